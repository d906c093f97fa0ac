// Stand-in for Minecraft's Entity: a position, the states set from the console, and the capabilities attached as it is made.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	public final Level f_19853_;
	public double x, y = 64, z;
	/** sprinting, sneaking, onground, passenger, fallflying, nogravity */
	public final Set<String> states = new HashSet<>(Set.of("onground"));
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(Level level) {
		this.f_19853_ = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this, capabilities));
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!cap.isRegistered())
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public BlockPos m_142538_() {
		return new BlockPos(x, y, z);
	}

	/**
	 * These flags come only from the states set, which the console edits, instead of from movement
	 * and synced entity data as in Minecraft.
	 */
	public boolean m_20142_() {
		return states.contains("sprinting");
	}

	public boolean m_6144_() {
		return states.contains("sneaking");
	}

	public boolean m_20096_() {
		return states.contains("onground");
	}

	public boolean m_20159_() {
		return states.contains("passenger");
	}

	public boolean m_20068_() {
		return states.contains("nogravity");
	}
}
