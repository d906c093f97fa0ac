/*
 * On each client-side posture Pose.Post event, and through the public execute without an event,
 * sets f_104205_ of f_102812_ to -90.1 degrees and of f_102811_ to +90.1 degrees. This happens
 * when Do_TPose is set and Do_Zombie and Do_Dab are not both set. The two parts get mirrored
 * values, about -1.5725 and +1.5725 radians.
 */
package net.mj.mjsanimations.procedures;

import com.mrcrayfish.posture.api.event.PlayerModelEvent;

import javax.annotation.Nullable;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

@Mod.EventBusSubscriber
public class TPoseProcedure {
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
		// The negation covers only the Zombie-and-Dab pair. With Zombie on and Dab off, the T-pose
		// still applies, and ZombiePoseProcedure on the same event writes f_104203_ on these
		// parts, so both rotations can remain on the model.
		if (!((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_Zombie)
				&& (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_Dab))
				&& (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_TPose)) {
			playerModel.f_102812_.f_104205_ = (float) Math.toRadians(-90.1);
			playerModel.f_102811_.f_104205_ = (float) Math.toRadians(90.1);
		}
	}
}
