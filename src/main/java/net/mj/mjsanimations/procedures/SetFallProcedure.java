/*
 * Flips Do_Fall on the player-variables capability and syncs it, but only turns it on while
 * Passive_Animations is set.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class SetFallProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For example, Do_Fall false with Passive_Animations true sets Do_Fall to true. Do_Fall
		// true, or Passive_Animations false, goes to the else branch and writes false.
		if (!((entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Do_Fall) && (entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MjsAnimationsModVariables.PlayerVariables())).Passive_Animations) {
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Fall = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Fall = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
