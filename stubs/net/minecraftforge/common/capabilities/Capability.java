// Stand-in for Forge's Capability: one per type; an entity answers it only once it is registered.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
