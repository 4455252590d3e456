// Stand-in for Minecraft's ItemEntity: a dropped stack lying in a world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(World world, ItemStack stack) {
		super(null, world);
		this.stack = stack;
	}

	public ItemStack getItem() {
		return stack;
	}

	/** Dropped items are not sent to clients by this stand-in. */
	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
