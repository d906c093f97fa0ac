/*
 * Sets the Do_Dab flag on the entity's player-variables capability to true and syncs it. It does
 * nothing for a null entity or for an entity without the capability.
 */
package net.mj.mjsanimations.procedures;

import net.minecraft.world.entity.Entity;
import net.mj.mjsanimations.network.MjsAnimationsModVariables;

public class DabKeybindOnKeyPressedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        boolean value = true;
        entity.getCapability(MjsAnimationsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.Do_Dab = value;
            capability.syncPlayerVariables(entity);
        });
    }
}
