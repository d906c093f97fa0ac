// Stand-in for Forge's NetworkEvent.Context: who sent a message, and work queued for the receiving side's main thread, which the host runs after each command.
package net.minecraftforge.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static final Queue<Runnable> WORK = new ArrayDeque<>();

	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void enqueueWork(Runnable runnable) {
			WORK.add(runnable);
		}
	}
}
