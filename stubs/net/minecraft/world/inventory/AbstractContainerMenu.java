// Stand-in for Minecraft's AbstractContainerMenu: a menu of a registered type.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	public final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int id) {
		this.menuType = menuType;
	}

	public abstract boolean m_6875_(Player player);
}
