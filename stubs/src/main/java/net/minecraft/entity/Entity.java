// Stand-in for Minecraft's Entity: a thing of a type in a world; no movement or ticking.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public final World world;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.world = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	/** The packet that makes this entity on clients. */
	public abstract IPacket<?> func_213297_N();

	/** Drops the stack into this entity's world. */
	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(world, stack);
		world.addEntity(item);
		return item;
	}
}
