/*
 * On each client-side posture Pose.Post event, and through the public execute without an event,
 * sets f_104203_ of f_102811_ and f_102812_ to -90 degrees (about -1.5708 radians). This happens
 * when Passive_Animations and Do_Squat are both set and the entity passes three further checks.
 * Both entry points share the private method.
 */
package net.mj.mjsanimations.procedures;

import com.mrcrayfish.posture.api.event.PlayerModelEvent;

import javax.annotation.Nullable;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

@Mod.EventBusSubscriber
public class SquatProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onPlayerPose(PlayerModelEvent.Pose.Post event) {
		execute(event, event.getPlayer(), event.getPlayerModel());
	}

	public static void execute(Entity entity, PlayerModel playerModel) {
		execute(null, entity, playerModel);
	}

	private static void execute(@Nullable Event event, Entity entity, PlayerModel playerModel) {
		if (entity == null || playerModel == null)
			return;
		if ((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MjsAnimationsModVariables.PlayerVariables()).Passive_Animations)
				&& (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_Squat)) {
			// The pose needs m_20159_ false, m_20096_ true, the value of m_150110_().m_35947_()
			// under 0.5, and m_6144_ true. A non-player counts as 0.0F in the third check, so it
			// always passes that one.
			if (!entity.m_20159_()) {
				if (entity.m_20096_()) {
					if (((entity instanceof Player _player ? _player.m_150110_().m_35947_() : 0.0F) < 0.5)
							&& entity.m_6144_()) {
						playerModel.f_102811_.f_104203_ = (float) Math.toRadians(-90);
						playerModel.f_102812_.f_104203_ = (float) Math.toRadians(-90);
					}
				}
			}
		}
	}
}
