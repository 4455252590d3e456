/*
 * Checks the mod's two items and its creative tab after HostLauncher.load has run. It covers the
 * tab's label, contents, icon and search settings, the registration and holder fields of
 * polandyoutube and the shovel, the shovel's durability and tier values, and which stacks can
 * repair it. Items are fetched from the Forge item registry by polish_youtubers id and compared by
 * identity with the static holder fields.
 */
package zaldanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import zaldanex.item.PolandyoutubeItem;
import zaldanex.item.PolishYoutubeshovelItem;
import zaldanex.itemgroup.PolischyoutubeItemGroup;

class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		HostLauncher.load();
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("polish_youtubers", name));
	}

	@Test
	void creativeTabListsTheModsItemsUnderThePolandyoutubeIcon() {
		assertEquals("tabpolischyoutube", PolischyoutubeItemGroup.tab.getTabLabel());
		// The tab must list exactly the registry's items in registry order, so every registered
		// item has to belong to this tab.
		assertEquals(new ArrayList<>(ForgeRegistries.ITEMS.getValues()), PolischyoutubeItemGroup.tab.getItems());
		assertSame(item("polandyoutube"), PolischyoutubeItemGroup.tab.func_78016_d().getItem());
		assertTrue(PolischyoutubeItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", PolischyoutubeItemGroup.tab.getBackgroundImageName());
	}

	@Test
	void polandyoutubeIsRegisteredInTheTabAndHeld() {
		assertNotNull(item("polandyoutube"));
		// Identity with the registry entry shows that Forge filled the ObjectHolder field after
		// registration.
		assertSame(item("polandyoutube"), PolandyoutubeItem.item);
		assertSame(PolischyoutubeItemGroup.tab, PolandyoutubeItem.item.getGroup());
	}

	@Test
	void shovelIsRegisteredWithItsTier() {
		assertNotNull(item("polish_youtubeshovel"));
		assertSame(item("polish_youtubeshovel"), PolishYoutubeshovelItem.item);
		assertSame(PolischyoutubeItemGroup.tab, PolishYoutubeshovelItem.item.getGroup());
		assertEquals(2000, PolishYoutubeshovelItem.item.getMaxDamage());
		IItemTier tier = ((ShovelItem) PolishYoutubeshovelItem.item).getTier();
		assertEquals(2f, tier.func_200928_b());
		assertEquals(0f, tier.func_200929_c());
		assertEquals(4, tier.func_200925_d());
		assertEquals(2, tier.func_200927_e());
	}

	@Test
	void shovelIsRepairedByPolandyoutubeAndNothingElse() {
		ShovelItem shovel = (ShovelItem) PolishYoutubeshovelItem.item;
		ItemStack damaged = new ItemStack(shovel, 1);
		assertTrue(shovel.getIsRepairable(damaged, new ItemStack(PolandyoutubeItem.item, 1)));
		assertFalse(shovel.getIsRepairable(damaged, new ItemStack(Items.field_151007_F, 1)));
		// Besides an unrelated item, a second shovel is tried, so the shovel must not be
		// repairable by itself either.
		assertFalse(shovel.getIsRepairable(damaged, new ItemStack(shovel, 1)));
	}
}
