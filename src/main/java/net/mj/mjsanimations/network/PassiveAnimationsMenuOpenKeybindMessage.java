/*
 * Carries presses of the menu key from client to server and answers each press by opening the
 * Passive Animations menu for the sender. A MenuProvider is built on the spot, and its menu is a
 * PassiveAnimationsMenuMenu holding pos. NetworkHooks.openGui also writes pos into the extra data
 * it sends, so the client builds its copy of the menu with the same coordinates.
 */
package net.mj.mjsanimations.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.mj.mjsanimations.world.inventory.PassiveAnimationsMenuMenu;

public class PassiveAnimationsMenuOpenKeybindMessage {
	private final int type, pressedms;

	public PassiveAnimationsMenuOpenKeybindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PassiveAnimationsMenuOpenKeybindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PassiveAnimationsMenuOpenKeybindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(PassiveAnimationsMenuOpenKeybindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
	}

	/**
	 * Type 0 is the key's press and type 1 its release; pressedms is how long it was held.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Only the server opens the menu; the client's own call does nothing.
		if (type == 0 && entity instanceof ServerPlayer serverPlayer) {
			// A release, type 1, reaches no code, so holding the key opens the menu once, on the
			// press.
			BlockPos pos = serverPlayer.m_142538_();
			NetworkHooks.openGui(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Passive Animations Menu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new PassiveAnimationsMenuMenu(id, inventory, pos);
				}
			}, buffer -> buffer.m_130064_(pos));
		}
	}
}
