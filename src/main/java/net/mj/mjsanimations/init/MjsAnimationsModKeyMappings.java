/*
 * Declares four client key mappings with default keys K, N, Z and H in one category. It registers
 * them during client setup on the mod bus and handles key input through a nested listener. Input
 * is acted on only while Minecraft.m_91087_().f_91080_ is null. Each message sent to the server is
 * matched by a local pressAction call with the same type and duration, so client and server get
 * identical values.
 */
package net.mj.mjsanimations.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.mj.mjsanimations.MjsAnimationsMod;
import net.mj.mjsanimations.network.DabKeybindMessage;
import net.mj.mjsanimations.network.PassiveAnimationsMenuOpenKeybindMessage;
import net.mj.mjsanimations.network.TPoseKeybindMessage;
import net.mj.mjsanimations.network.ZombieKeybindMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MjsAnimationsModKeyMappings {
	public static final KeyMapping PASSIVE_ANIMATIONS_MENU_OPEN_KEYBIND = new KeyMapping("key.mjs_animations.passive_animations_menu_open_keybind", GLFW.GLFW_KEY_K, "key.categories.mjs_animations");
	public static final KeyMapping T_POSE_KEYBIND = new KeyMapping("key.mjs_animations.t_pose_keybind", GLFW.GLFW_KEY_N, "key.categories.mjs_animations");
	public static final KeyMapping ZOMBIE_KEYBIND = new KeyMapping("key.mjs_animations.zombie_keybind", GLFW.GLFW_KEY_Z, "key.categories.mjs_animations");
	public static final KeyMapping DAB_KEYBIND = new KeyMapping("key.mjs_animations.dab_keybind", GLFW.GLFW_KEY_H, "key.categories.mjs_animations");
	/**
	 * Holds the time in milliseconds of the last recorded press for each held key, shared across
	 * events. Because it starts at zero, a release with no recorded press measures from the epoch,
	 * and the int cast keeps only the low 32 bits.
	 */
	private static long T_POSE_KEYBIND_LASTPRESS = 0;
	private static long ZOMBIE_KEYBIND_LASTPRESS = 0;
	private static long DAB_KEYBIND_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(PASSIVE_ANIMATIONS_MENU_OPEN_KEYBIND);
		ClientRegistry.registerKeyBinding(T_POSE_KEYBIND);
		ClientRegistry.registerKeyBinding(ZOMBIE_KEYBIND);
		ClientRegistry.registerKeyBinding(DAB_KEYBIND);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Each key is compared with the mapping's current key code from m_84873_, so a
				// rebinding takes effect here. The menu key reacts to press only, with type 0 and
				// duration 0.
				if (event.getKey() == PASSIVE_ANIMATIONS_MENU_OPEN_KEYBIND.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					MjsAnimationsMod.PACKET_HANDLER.sendToServer(new PassiveAnimationsMenuOpenKeybindMessage(0, 0));
					PassiveAnimationsMenuOpenKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				// T-pose sends type 0 on press and type 1 on release, with the held time as the
				// second value; a press at 1000 ms and a release at 1250 ms send 1 and 250.
				if (event.getKey() == T_POSE_KEYBIND.getKey().m_84873_()) {
					if (event.getAction() == GLFW.GLFW_PRESS) {
						MjsAnimationsMod.PACKET_HANDLER.sendToServer(new TPoseKeybindMessage(0, 0));
						TPoseKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
						T_POSE_KEYBIND_LASTPRESS = System.currentTimeMillis();
					} else if (event.getAction() == GLFW.GLFW_RELEASE) {
						int dt = (int) (System.currentTimeMillis() - T_POSE_KEYBIND_LASTPRESS);
						MjsAnimationsMod.PACKET_HANDLER.sendToServer(new TPoseKeybindMessage(1, dt));
						TPoseKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
					}
				}
				if (event.getKey() == ZOMBIE_KEYBIND.getKey().m_84873_()) {
					// Zombie sends nothing on press and only records the time; its single message,
					// on release, carries type 1 and the held duration.
					if (event.getAction() == GLFW.GLFW_PRESS) {
						ZOMBIE_KEYBIND_LASTPRESS = System.currentTimeMillis();
					} else if (event.getAction() == GLFW.GLFW_RELEASE) {
						int dt = (int) (System.currentTimeMillis() - ZOMBIE_KEYBIND_LASTPRESS);
						MjsAnimationsMod.PACKET_HANDLER.sendToServer(new ZombieKeybindMessage(1, dt));
						ZombieKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
					}
				}
				if (event.getKey() == DAB_KEYBIND.getKey().m_84873_()) {
					if (event.getAction() == GLFW.GLFW_PRESS) {
						MjsAnimationsMod.PACKET_HANDLER.sendToServer(new DabKeybindMessage(0, 0));
						DabKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
						DAB_KEYBIND_LASTPRESS = System.currentTimeMillis();
					} else if (event.getAction() == GLFW.GLFW_RELEASE) {
						int dt = (int) (System.currentTimeMillis() - DAB_KEYBIND_LASTPRESS);
						MjsAnimationsMod.PACKET_HANDLER.sendToServer(new DabKeybindMessage(1, dt));
						DabKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
					}
				}
			}
		}
	}
}
