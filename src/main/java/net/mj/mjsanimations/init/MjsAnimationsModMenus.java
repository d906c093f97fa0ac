/*
 * Creates the menu type for the Passive Animations menu and registers it as
 * mjs_animations:passive_animations_menu when Forge fires the menu registry event on the mod bus.
 */
package net.mj.mjsanimations.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.mjsanimations.MjsAnimationsMod;
import net.mj.mjsanimations.world.inventory.PassiveAnimationsMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MjsAnimationsModMenus {
	/**
	 * IForgeMenuType.create makes the client build the menu through the constructor that takes a
	 * FriendlyByteBuf, which is how the server's extra data reaches it.
	 */
	public static final MenuType<PassiveAnimationsMenuMenu> PASSIVE_ANIMATIONS_MENU = IForgeMenuType.create(PassiveAnimationsMenuMenu::new);

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().register(PASSIVE_ANIMATIONS_MENU.setRegistryName(new ResourceLocation(MjsAnimationsMod.MODID, "passive_animations_menu")));
	}
}
