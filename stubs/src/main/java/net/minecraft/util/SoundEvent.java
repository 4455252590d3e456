// Stand-in for Minecraft's SoundEvent: a named sound; plays nothing.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/** A sound is registered under its own name. */
	public SoundEvent(ResourceLocation name) {
		setRegistryName(name);
	}
}
