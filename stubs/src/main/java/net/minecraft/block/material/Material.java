// Stand-in for Minecraft's Material: only the grass and sand materials that the mod names.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151577_b = new Material();
	public static final Material field_151595_p = new Material();
}
