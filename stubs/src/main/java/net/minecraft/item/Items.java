// Stand-in for Minecraft's Items: only the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_151007_F = new Item(new Item.Properties());
	public static final Item field_151050_s = new Item(new Item.Properties());
	public static final Item field_151074_bl = new Item(new Item.Properties());
	public static final Item field_196124_bl = new Item(new Item.Properties());
	public static final Item field_222081_ls = new Item(new Item.Properties());
}
