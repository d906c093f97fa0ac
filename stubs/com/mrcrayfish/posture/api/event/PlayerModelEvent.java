// Stand-in for Posture's PlayerModelEvent: Pose.Post is posted after the player model is set up for a frame.
package com.mrcrayfish.posture.api.event;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerModelEvent extends Event {
	private final Player player;
	private final PlayerModel playerModel;

	public PlayerModelEvent(Player player, PlayerModel playerModel) {
		this.player = player;
		this.playerModel = playerModel;
	}

	public Player getPlayer() {
		return player;
	}

	public PlayerModel getPlayerModel() {
		return playerModel;
	}

	public static class Pose extends PlayerModelEvent {
		public Pose(Player player, PlayerModel playerModel) {
			super(player, playerModel);
		}

		public static class Post extends Pose {
			public Post(Player player, PlayerModel playerModel) {
				super(player, playerModel);
			}
		}
	}
}
