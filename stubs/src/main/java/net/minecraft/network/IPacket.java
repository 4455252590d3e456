// Stand-in for Minecraft's IPacket: a message that its receiver processes; nothing is sent.
package net.minecraft.network;

public interface IPacket<T> {
	void processPacket(T handler);
}
