/*
 * After each player model is posed, sets f_104203_ on parts f_102811_ and f_102812_. This happens
 * when Passive_Animations and Do_Fall are both set and no skip condition holds. One skip condition
 * is NearGround, which IsNearGroundProcedure rewrites every player tick, so this procedure only
 * reads state that the other one writes. The event handler is client-only.
 */
package net.mj.mjsanimations.procedures;

import com.mrcrayfish.posture.api.event.PlayerModelEvent;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

@Mod.EventBusSubscriber
public class FallProcedure {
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
		if ((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Passive_Animations && (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_Fall) {
			// Any one of these cancels the pose: m_20068_, m_20159_, m_21255_ on a living entity,
			// m_20096_, creative game mode, or NearGround. Because m_21255_ makes this skip, it
			// never writes in the same pass as FlyProcedure, which requires m_21255_.
			if (!((entity.m_20068_()) || (entity.m_20159_()) || ((entity instanceof LivingEntity livingEntity && livingEntity.m_21255_())) || ((entity.m_20096_())) || (new Object() {
				public boolean checkGamemode(Entity ent) {
					// A server player is judged by its own game mode. On the client side, the mode
					// comes from the player list entry keyed by the profile id, and that entry is
					// null-checked before it is read. Any other entity counts as not creative.
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (ent.f_19853_.m_5776_() && ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) || ((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).NearGround))) {
				// 160 is stored as given, with no Math.toRadians conversion.
				playerModel.f_102811_.f_104203_ = 160;
				playerModel.f_102812_.f_104203_ = 160;
			}
		}
	}
}
