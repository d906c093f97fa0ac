/*
 * Sets Do_Squat on the entity's player-variables capability to true only when it is false and
 * Passive_Animations is on, and to false otherwise. Calls therefore toggle it while passive
 * animations are enabled and force it off when they are disabled.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class SetSquatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_Squat)
				&& (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MjsAnimationsModVariables.PlayerVariables()).Passive_Animations)) {
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Squat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// The else branch also covers passive animations being off, so this procedure
				// cannot leave Do_Squat set in that state.
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Squat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
