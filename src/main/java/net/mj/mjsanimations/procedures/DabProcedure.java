/*
 * After each player model is posed, rotates several parts of the model into a fixed pose while the
 * entity's Do_Dab flag is set. Both public entry points lead to the private execute, which reads
 * the flags from the player-variables capability. Do_Dab itself is written by the key press and
 * key release procedures. The event handler is client-only.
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
public class DabProcedure {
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
		// The pose applies when Do_Dab is set, unless Do_TPose and Do_Zombie are both set. For
		// example, Dab true, TPose true and Zombie false still applies it. If the capability is
		// missing, the check falls back to a fresh PlayerVariables, so that object's default flags
		// decide.
		if (!((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_TPose
				&& (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_Zombie)
				&& (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_Dab) {
			// Each angle goes through Math.toRadians, so 90 becomes about 1.571 and -110 becomes
			// about -1.920.
			playerModel.f_102811_.f_104205_ = (float) Math.toRadians(90);
			playerModel.f_102812_.f_104203_ = (float) Math.toRadians(-110);
			playerModel.f_102812_.f_104204_ = (float) Math.toRadians(45);
			playerModel.f_102808_.f_104204_ = (float) Math.toRadians(-25);
			playerModel.f_102808_.f_104203_ = (float) Math.toRadians(15);
			playerModel.f_102808_.f_104201_ = (float) Math.toRadians(0.01);
			playerModel.f_102808_.f_104200_ = (float) Math.toRadians(0.01);
			playerModel.f_102808_.f_104202_ = (float) Math.toRadians(0.01);
		}
	}
}
