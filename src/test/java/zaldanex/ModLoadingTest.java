/*
 * Loads the mod, then checks that the item and entity registries hold exactly the expected ids.
 * The items are the two named items plus one per creature, and there is one entity type per
 * creature. Both sides are namespaced and sorted before comparing, so registration order does not
 * matter, while any extra or missing entry fails.
 */
package zaldanex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

class ModLoadingTest {
	private static final List<String> CREATURES = Arrays.asList("martuner", "masterczulek", "mine_cartoon", "minecraft_blowek",
			"minecraft_ljay", "minecraft_pl", "minecraft_vito", "mr_blaszka", "multi", "olek_olkowski", "ospanno", "pabel_93");

	@Test
	void loadingTheModRegistersItsItemsAndEntityTypes() throws Exception {
		HostLauncher.load();
		assertEquals(sorted(Stream.concat(Stream.of("polandyoutube", "polish_youtubeshovel"), CREATURES.stream())),
				names(ForgeRegistries.ITEMS.getValues()));
		assertEquals(sorted(CREATURES.stream()), names(ForgeRegistries.ENTITIES.getValues()));
	}

	private static List<String> names(Collection<? extends ForgeRegistryEntry<?>> entries) {
		return sorted(entries.stream().map(entry -> entry.getRegistryName().toString()));
	}

	private static List<String> sorted(Stream<String> names) {
		// Bare names get the polish_youtubers namespace and full ids pass through, so martuner
		// becomes polish_youtubers:martuner.
		return names.map(name -> name.contains(":") ? name : "polish_youtubers:" + name).sorted().collect(Collectors.toList());
	}
}
