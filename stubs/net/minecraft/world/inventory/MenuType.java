// Stand-in for Minecraft's MenuType: makes a menu on the client; REGISTRY holds the registered ones by name.
package net.minecraft.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	public static final Map<ResourceLocation, MenuType<?>> REGISTRY = new HashMap<>();
	public final IContainerFactory<T> factory;
	private ResourceLocation registryName;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	public MenuType<T> setRegistryName(ResourceLocation name) {
		this.registryName = name;
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
