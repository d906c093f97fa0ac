/*
 * After each player model is posed, overwrites rotations and offsets of several model parts. This
 * happens when Passive_Animations and Do_Naruto are set and the entity passes three state checks.
 * The event handler is client-only, and the public execute applies the same logic to a given
 * entity and model without an event.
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
public class NarutoRunProcedure {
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
		// Needs m_20159_ false, m_20142_ true and m_20096_ true. FallProcedure skips whenever
		// m_20096_ holds, so the two never pose in the same pass.
		if (((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Passive_Animations)
				&& ((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_Naruto) && !(entity.m_20159_()) && entity.m_20142_()
				&& entity.m_20096_()) {
			// These values are stored as given and are not passed through Math.toRadians.
			playerModel.f_102811_.f_104203_ = 90;
			playerModel.f_102812_.f_104203_ = 90;
			playerModel.f_102810_.f_104203_ = 0.5F;

			playerModel.f_102813_.f_104202_ = 5;
			playerModel.f_102814_.f_104202_ = 5;
			playerModel.f_102810_.f_104202_ = -2;
			playerModel.f_102808_.f_104202_ = -2;
			playerModel.f_102808_.f_104201_ = 1.5F;
			playerModel.f_102810_.f_104201_ = 1.5F;
		}
	}
}
