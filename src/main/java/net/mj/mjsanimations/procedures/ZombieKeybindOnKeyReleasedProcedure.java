/*
 * Flips Do_Zombie on the entity's player-variables capability and syncs it, so each call toggles
 * the flag that ZombiePoseProcedure checks before posing the model.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class ZombieKeybindOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MjsAnimationsModVariables.PlayerVariables()).Do_Zombie)) {
			{
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Zombie = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Without the capability, the default reads false, so this branch runs, but
				// ifPresent writes nothing.
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Zombie = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
