// Stand-in for Minecraft's Material: only the grass material that the mod names.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151577_b = new Material();
}
