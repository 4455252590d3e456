// Stand-in for Minecraft's Block: only what the mod uses, a block that can be put in an item stack.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	private final Item item = new Item(new Item.Properties());

	/** The block's item form, which an ItemStack of the block holds. */
	public Item asItem() {
		return item;
	}
}
