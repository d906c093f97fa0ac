/*
 * Binds the passive animations menu type to PassiveAnimationsMenuScreen's constructor, so opening
 * that menu on the client builds this screen.
 */
package net.mj.mjsanimations.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.mj.mjsanimations.client.gui.PassiveAnimationsMenuScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MjsAnimationsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread rather than running it during parallel
		// setup dispatch.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MjsAnimationsModMenus.PASSIVE_ANIMATIONS_MENU, PassiveAnimationsMenuScreen::new);
		});
	}
}
