/*
 * Carries a click on a Passive Animations menu button from client to server as a button ID and
 * three coordinates. On the server, it runs the matching procedure for the sending player. All
 * four ints are written and read back in the same order.
 */
package net.mj.mjsanimations.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.mj.mjsanimations.procedures.SetFallProcedure;
import net.mj.mjsanimations.procedures.SetNarutoRunProcedure;
import net.mj.mjsanimations.procedures.SetPassiveAnimationsButtonProcedure;
import net.mj.mjsanimations.procedures.SetSquatProcedure;

public class PassiveAnimationsMenuButtonMessage {
	private final int buttonID, x, y, z;

	public PassiveAnimationsMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PassiveAnimationsMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public static void buffer(PassiveAnimationsMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PassiveAnimationsMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the server player who clicked. The work is queued so the procedure runs on
		// the main thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Button IDs follow the screen's rows: 0 the master switch, 1 Naruto Run, 2 Fall, 3 Squat.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each ID is tested on its own, so an ID outside 0 to 3 runs nothing. For example, 2 runs
		// only SetFallProcedure.
		if (buttonID == 0)
			SetPassiveAnimationsButtonProcedure.execute(entity);
		if (buttonID == 1)
			SetNarutoRunProcedure.execute(entity);
		if (buttonID == 2)
			SetFallProcedure.execute(entity);
		if (buttonID == 3)
			SetSquatProcedure.execute(entity);
	}
}
