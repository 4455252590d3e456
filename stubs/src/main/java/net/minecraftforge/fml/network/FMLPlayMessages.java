// Stand-in for Forge's FMLPlayMessages: the spawn message, handled by a client's world.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<World> {
		private final EntityType<?> type;

		public SpawnEntity(Entity entity) {
			type = entity.getType();
		}

		/** The client makes the entity through its type's client factory and adds it to its world. */
		@Override
		public void processPacket(World clientWorld) {
			clientWorld.addEntity(type.customClientSpawn(this, clientWorld));
		}
	}
}
