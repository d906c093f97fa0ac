/*
 * Sets Do_Naruto on the entity's player-variables capability to true only when it is false and
 * Passive_Animations is on, and to false in every other case. Repeated calls therefore toggle it
 * while passive animations are enabled.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class SetNarutoRunProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, both reads use a new default PlayerVariables, so the test
		// still gets values, but the ifPresent writes below then change nothing.
		if (!(entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_Naruto)
				&& (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MjsAnimationsModVariables.PlayerVariables()).Passive_Animations)) {
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Naruto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Naruto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
