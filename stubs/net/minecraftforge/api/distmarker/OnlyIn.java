// Stand-in for Forge's OnlyIn: marks a member as present on one side only; the stand-in runs both sides.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
