/*
 * Construction builds the elements and subscribes this instance to the mod event bus, so Forge
 * calls the three annotated methods below. Common setup is passed to every element in sortid
 * order, and each item and entity-type registry event registers the objects that the elements'
 * suppliers produce.
 */
package zaldanex;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's main class: it creates the elements, registers what they add and runs their setup.
 */
@Mod("polish_youtubers")
public class ZaldaNexMod {
	public final ZaldaNexModElements elements;

	public ZaldaNexMod() {
		elements = new ZaldaNexModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// get() is called here, so each supplier builds its object only when the registry event
		// arrives.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}
}
