/*
 * At the end of every player tick, sets the NearGround flag and syncs it. The flag becomes false
 * when m_46859_ holds at all three block positions one, two and three below the player, and true
 * otherwise. FallProcedure reads this flag to decide whether to skip its pose.
 */
package net.mj.mjsanimations.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

@Mod.EventBusSubscriber
public class IsNearGroundProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The offsets change only the Y coordinate, so a player at Y 70.0 checks Y 69, 68 and 67.
		// The && chain stops at the first position that fails, and that sends control to the true
		// branch.
		if (((world.m_46859_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - (1)), entity.m_20189_())))) && ((world.m_46859_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - (2)), entity.m_20189_())))) && ((world.m_46859_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - (3)), entity.m_20189_()))))) {
			{
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NearGround = _setval;
					// This syncs every tick, whether or not the value changed.
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NearGround = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
