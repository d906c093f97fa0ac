/*
 * Carries Zombie key events from client to server and, on the server, runs the Zombie procedure
 * for the sender when the key is released. type is written before pressedms and both are read back
 * in that order.
 */
package net.mj.mjsanimations.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.mj.mjsanimations.procedures.ZombieKeybindOnKeyReleasedProcedure;

public class ZombieKeybindMessage {
	private final int type, pressedms;

	public ZombieKeybindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ZombieKeybindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ZombieKeybindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ZombieKeybindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
	}

	/**
	 * Type 0 is the key's press and type 1 its release; pressedms is how long it was held.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// A press, type 0, does nothing. Each release alone runs the procedure, which the tests
		// show switching the zombie pose on and then off again.
		if (type == 1)
			ZombieKeybindOnKeyReleasedProcedure.execute(entity);
	}
}
