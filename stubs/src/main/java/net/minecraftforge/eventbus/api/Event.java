// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

public class Event {
	/** For a generic event, the type argument a listener must name to receive it; else null. */
	public Class<?> getGenericType() {
		return null;
	}
}
