/*
 * Declares the mod and its one network channel, and registers the six message types that travel on
 * that channel. The keybind and menu-button messages are handled with the sending server player.
 * The player-variables sync message goes from the server back to one client. Every message is
 * encoded by its static buffer method, decoded by its buffer constructor and run by its handler.
 */
package net.mj.mjsanimations;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.mj.mjsanimations.network.DabKeybindMessage;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;
import net.mj.mjsanimations.network.PassiveAnimationsMenuButtonMessage;
import net.mj.mjsanimations.network.PassiveAnimationsMenuOpenKeybindMessage;
import net.mj.mjsanimations.network.TPoseKeybindMessage;
import net.mj.mjsanimations.network.ZombieKeybindMessage;

@Mod("mjs_animations")
public class MjsAnimationsMod {
	public static final String MODID = "mjs_animations";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer connects only when it reports exactly the same version string, so a peer without this
	 * channel, or with any other PROTOCOL_VERSION, is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	/**
	 * Every message is registered here, when Forge constructs the mod, before any can be sent.
	 */
	public MjsAnimationsMod() {
		// The numbers 0 to 5 identify each message type on the wire, so both sides must register
		// the same class under the same number.
		PACKET_HANDLER.registerMessage(0, TPoseKeybindMessage.class, TPoseKeybindMessage::buffer, TPoseKeybindMessage::new, TPoseKeybindMessage::handler);
		PACKET_HANDLER.registerMessage(1, ZombieKeybindMessage.class, ZombieKeybindMessage::buffer, ZombieKeybindMessage::new, ZombieKeybindMessage::handler);
		PACKET_HANDLER.registerMessage(2, DabKeybindMessage.class, DabKeybindMessage::buffer, DabKeybindMessage::new, DabKeybindMessage::handler);
		PACKET_HANDLER.registerMessage(3, PassiveAnimationsMenuOpenKeybindMessage.class, PassiveAnimationsMenuOpenKeybindMessage::buffer, PassiveAnimationsMenuOpenKeybindMessage::new, PassiveAnimationsMenuOpenKeybindMessage::handler);
		PACKET_HANDLER.registerMessage(4, PassiveAnimationsMenuButtonMessage.class, PassiveAnimationsMenuButtonMessage::buffer, PassiveAnimationsMenuButtonMessage::new, PassiveAnimationsMenuButtonMessage::handler);
		PACKET_HANDLER.registerMessage(5, MjsAnimationsModVariables.PlayerVariablesSyncMessage.class, MjsAnimationsModVariables.PlayerVariablesSyncMessage::buffer, MjsAnimationsModVariables.PlayerVariablesSyncMessage::new,
				MjsAnimationsModVariables.PlayerVariablesSyncMessage::handler);
	}
}
