/*
 * Toggles Passive_Animations on the entity's player-variables capability and sets Do_Naruto,
 * Do_Fall and Do_Squat to the same new value. Turning passive animations on enables all three, and
 * turning them off clears them. Each field is written and synced in its own ifPresent block.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class SetPassiveAnimationsButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The branch follows the current Passive_Animations. With no capability, the default
		// PlayerVariables is read here, and every ifPresent write below is skipped.
		if (!(entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MjsAnimationsModVariables.PlayerVariables()).Passive_Animations)) {
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Passive_Animations = _setval;
					// syncPlayerVariables runs after each single field change, so one call syncs
					// four times, and each sync carries one more updated field than the last.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Naruto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Fall = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Squat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// This branch mirrors the one above with false, leaving all four flags cleared.
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Passive_Animations = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Naruto = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Fall = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Do_Squat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
