// Stand-in for Forge's NetworkHooks.openGui: makes the menu on the server, then on the client through the registered menu type with the extra data, and shows its screen.
package net.minecraftforge.network;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		AbstractContainerMenu menu = containerSupplier.m_7208_(1, player.inventory, player);
		FriendlyByteBuf extraData = new FriendlyByteBuf();
		extraDataWriter.accept(extraData);
		MenuType<?> type = Objects.requireNonNull(MenuType.REGISTRY.get(menu.menuType.getRegistryName()), "menu type not registered");
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		AbstractContainerMenu clientMenu = type.factory.create(1, client.inventory, extraData);
		Minecraft.m_91087_().m_91152_(MenuScreens.create(type, clientMenu, client.inventory, containerSupplier.m_5446_()));
	}
}
