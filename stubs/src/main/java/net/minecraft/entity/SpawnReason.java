// Stand-in for Minecraft's SpawnReason: why a spawn check is made.
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL
}
