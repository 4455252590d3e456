/*
 * Checks, for each of the twelve rows in CREATURES, that the loaded mod provides the expected
 * entity type, spawn egg, goals, attributes, sounds, death drop, biome spawn entries, placement
 * rule, dungeon entry, renderer and client spawn packet. HostLauncher.load runs once before any
 * test. After that, each test looks creatures up in the Forge registries by their polish_youtubers
 * id. Tests build fresh World objects rather than sharing one, so entity counts in a world come
 * only from that test's own actions. The helpers at the end build one-block placement worlds and
 * turn goal selectors into class-to-priority maps for comparison.
 */
package zaldanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class CreaturesTest {
	/** name, tracking range, max health, death drop, spawn weight (0: none), texture, egg colours, biomes (none: all) */
	private static final List<Creature> CREATURES = Arrays.asList(
			new Creature("martuner", 64, 10, Items.field_222081_ls, 80, "martuner", -20480, -65536, "desert"),
			new Creature("masterczulek", 64, 10, Blocks.field_196884_jh.asItem(), 120, "masterczulek", -14870247, -13983),
			new Creature("mine_cartoon", 80, 10, Blocks.field_196607_be.asItem(), 120, "minecartoon", -16713985, -1842450, "plains"),
			new Creature("minecraft_blowek", 64, 12, Items.field_151007_F, 200, "minecraftblowek", -65536, -15133162),
			new Creature("minecraft_ljay", 64, 14, Blocks.field_196830_iD.asItem(), 200, "minecraftljay", -26880, -16711698),
			new Creature("minecraft_pl", 64, 12, Blocks.field_196584_bK.asItem(), 200, "minecraftpl", -15132908, -27323),
			new Creature("minecraft_vito", 64, 10, Items.field_196124_bl, 0, "minecraftvito", -15859457, -9145228),
			new Creature("mr_blaszka", 64, 12, Blocks.field_150478_aa.asItem(), 200, "mrblaszka", -14015202, -30673),
			new Creature("multi", 64, 10, Items.field_151074_bl, 320, "multi", -13230305, -9728),
			new Creature("olek_olkowski", 64, 12, Blocks.field_196633_cV.asItem(), 600, "olek_olkowski", -29138, -65536, "savanna"),
			new Creature("ospanno", 64, 12, Items.field_151050_s, 400, "ospanno", -24754, -14476774, "swamp", "giant_tree_taiga"),
			new Creature("pabel_93", 64, 12, Blocks.field_196814_hQ.asItem(), 280, "pabel93", -12310254, -5878784));

	/**
	 * Every test reads types, items, biomes and placement data that exist only after the mod has
	 * loaded.
	 */
	@BeforeAll
	static void load() throws Exception {
		HostLauncher.load();
	}

	@Test
	void entityTypesHaveTheirSettings() {
		for (Creature creature : CREATURES) {
			EntityType<?> type = creature.type();
			// A null here means no entity is registered under that row's name; the name labels the
			// failure.
			assertNotNull(type, creature.name);
			assertEquals(EntityClassification.CREATURE, type.getClassification());
			// Size, update interval and velocity updates are the same for every creature. Only
			// tracking range differs: 80 for mine_cartoon, 64 for the rest.
			assertEquals(0.6f, type.getWidth());
			assertEquals(1.8f, type.getHeight());
			assertEquals(creature.trackingRange, type.getTrackingRange(), creature.name);
			assertEquals(3, type.getUpdateInterval());
			assertTrue(type.shouldReceiveVelocityUpdates());
		}
	}

	@Test
	void spawnEggsMakeTheirOwnCreatures() {
		for (Creature creature : CREATURES) {
			// The egg shares its creature's id, so any other item under that id fails the cast.
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(creature.id());
			// Index 0 is compared with the row's primary colour and index 1 with its secondary
			// colour.
			assertEquals(creature.primaryColor, egg.getColor(0), creature.name);
			assertEquals(creature.secondaryColor, egg.getColor(1), creature.name);
			// A fresh world for each creature, so the last check sees only what this egg made.
			World world = new World(false);
			Entity made = egg.onItemUse(world);
			assertSame(creature.type(), made.getType(), creature.name);
			// The egg must add exactly the entity it returned, and nothing more.
			assertEquals(Arrays.asList(made), world.getEntities());
		}
	}

	@Test
	void creatureInAServerWorldHasItsGoalsAttributesAndSounds() {
		for (Creature creature : CREATURES) {
			CreatureEntity made = creature.make(new World(false));
			// Goals are compared as class-to-priority maps. The main selector must hold melee
			// attack 1, random walking 2, random looking 4 and swimming 5, and the target selector
			// hurt-by-target 3.
			Map<Class<?>, Integer> goals = priorities(made.field_70714_bg);
			assertEquals(map(MeleeAttackGoal.class, 1, RandomWalkingGoal.class, 2, LookRandomlyGoal.class, 4, SwimGoal.class, 5), goals);
			assertEquals(map(HurtByTargetGoal.class, 3), priorities(made.field_70715_bh));
			// Speeds are read from the goal objects themselves: 1.2 for melee attack and 1 for
			// random walking. Other goal kinds are not speed-checked.
			for (Goal goal : made.field_70714_bg.getGoals().keySet()) {
				if (goal instanceof MeleeAttackGoal)
					assertEquals(1.2, ((MeleeAttackGoal) goal).speed);
				if (goal instanceof RandomWalkingGoal)
					assertEquals(1, ((RandomWalkingGoal) goal).speed);
			}
			// Base values ignore modifiers. Max health comes from the row (10, 12 or 14); the
			// other three bases are 0.3, 0 and 5 for every creature.
			assertEquals(0.3, base(made, SharedMonsterAttributes.field_111263_d));
			assertEquals(creature.maxHealth, base(made, SharedMonsterAttributes.field_111267_a), creature.name);
			assertEquals(0, base(made, SharedMonsterAttributes.field_188791_g));
			assertEquals(5, base(made, SharedMonsterAttributes.field_111264_e));
			assertEquals(0, made.field_70728_aV);
			assertFalse(made.isAIDisabled());
			assertSame(CreatureAttribute.field_223222_a_, made.func_70668_bt());
			// Sounds are compared by identity with the registered generic events, so an equal but
			// separate SoundEvent fails.
			assertSame(sound("entity.generic.hurt"), made.func_184601_bQ(new DamageSource("generic")));
			assertSame(sound("entity.generic.death"), made.func_184615_bR());
		}
	}

	@Test
	void deathDropsOneStackOfItsItem() {
		for (Creature creature : CREATURES) {
			World world = new World(false);
			// onDeath passes looting 0 and no recent hit, so the plain drop alone is expected.
			creature.make(world).onDeath(new DamageSource("generic"));
			// The fresh world must then hold only the dropped item entity, so a second drop fails
			// here.
			assertEquals(1, world.getEntities().size(), creature.name);
			ItemEntity drop = (ItemEntity) world.getEntities().get(0);
			assertSame(creature.drop, drop.getItem().getItem(), creature.name);
			assertEquals(1, drop.getItem().getCount());
		}
	}

	@Test
	void olekOlkowskiWearsHisOutfit() {
		// Index 9 of CREATURES is olek_olkowski, so reordering the list breaks this test.
		CreatureEntity olek = CREATURES.get(9).make(new World(false));
		assertSame(Blocks.field_150479_bC.asItem(), olek.getItemStackFromSlot(EquipmentSlotType.LEGS).getItem());
		assertSame(Blocks.field_150473_bD.asItem(), olek.getItemStackFromSlot(EquipmentSlotType.FEET).getItem());
	}

	@Test
	void biomesListTheCreaturesThatSpawnInThem() {
		// For each registered biome, each creature must have one entry with its own weight and a
		// group size of exactly 1 where it spawns, and none elsewhere.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			List<Biome.SpawnListEntry> entries = biome.func_76747_a(EntityClassification.CREATURE);
			for (Creature creature : CREATURES) {
				// Weight 0 means no biome, and an empty biome list means every biome. For example,
				// ospanno (400, swamp and giant_tree_taiga) needs an entry in those two biomes
				// only, multi (320, no list) needs one in all, and minecraft_vito (0) in none.
				boolean spawnsHere = creature.weight > 0
						&& (creature.biomes.isEmpty() || creature.biomes.contains(biome.getRegistryName().getPath()));
				// Matching on weight and group counts as well as type means an entry with the
				// right type but another weight counts as missing.
				long found = entries.stream().filter(entry -> entry.entityType == creature.type()
						&& entry.itemWeight == creature.weight && entry.minGroupCount == 1 && entry.maxGroupCount == 1).count();
				assertEquals(spawnsHere ? 1 : 0, found, creature.name + " in " + biome.getRegistryName());
			}
			// Every creature-class entry in the biome must be one of these types, so no other
			// creature may be listed.
			assertTrue(entries.stream().allMatch(entry -> CREATURES.stream().anyMatch(c -> c.type() == entry.entityType)));
		}
	}

	@Test
	void placementAllowsTheGroundOfItsBiomesInLightAboveEight() {
		for (Creature creature : CREATURES) {
			EntityType<?> type = creature.type();
			// minecraft_vito is the only row with weight 0, and it must have no placement rule at
			// all.
			if (creature.weight == 0) {
				assertNull(EntitySpawnPlacementRegistry.getPlacementType(type));
				continue;
			}
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementType(type));
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySpawnPlacementRegistry.getHeightmapType(type));
			// Light 9 on the creature's own ground must pass: sand for martuner, grass for every
			// other creature.
			assertTrue(canSpawn(type, creature.ground(), 9), creature.name);
		}
	}

	@Test
	void placementRefusesLightOfEightOrAnotherGround() {
		for (Creature creature : CREATURES) {
			if (creature.weight == 0)
				continue;
			// Light 8 must fail even on the right ground, so the rule is light above 8, not 8 or
			// more.
			assertFalse(canSpawn(creature.type(), creature.ground(), 8), creature.name);
			// A new Material, neither grass nor sand, must fail even at light 15.
			assertFalse(canSpawn(creature.type(), new Material(), 15), creature.name);
		}
	}

	@Test
	void masterczulekIsInTheDungeonSpawnerList() {
		// masterczulek, index 1, must be listed with weight 180, and the size check makes it the
		// only dungeon mob.
		assertEquals(180, DungeonHooks.DUNGEON_MOBS.get(CREATURES.get(1).type()));
		assertEquals(1, DungeonHooks.DUNGEON_MOBS.size());
	}

	@Test
	void renderersDrawBipedsInArmourWithShippedTextures() {
		for (Creature creature : CREATURES) {
			// The registered factory must give a BipedRenderer for every type, or the cast fails.
			BipedRenderer renderer = (BipedRenderer) RenderingRegistry.createRenderer(creature.type(), new EntityRendererManager());
			// The entity is made in a World(true), the client side that
			// spawnPacketMakesTheCreatureOnAClient also uses.
			ResourceLocation texture = renderer.func_110775_a(creature.make(new World(true)));
			// Most texture names drop the underscores: minecraft_blowek expects
			// textures/minecraftblowek.png, while olek_olkowski keeps its underscore.
			assertEquals(new ResourceLocation("polish_youtubers:textures/" + creature.texture + ".png"), texture);
			// The texture must also exist on the test classpath under /assets/polish_youtubers/,
			// so a texture that is named but not shipped fails.
			assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
			// Exactly one layer is allowed, and it must be the armour layer.
			assertEquals(1, renderer.getLayers().size());
			assertTrue(renderer.getLayers().get(0) instanceof BipedArmorLayer);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void spawnPacketMakesTheCreatureOnAClient() {
		for (Creature creature : CREATURES) {
			CreatureEntity onServer = creature.make(new World(false));
			World client = new World(true);
			((IPacket<World>) onServer.func_213297_N()).processPacket(client);
			assertEquals(1, client.getEntities().size());
			Entity onClient = client.getEntities().get(0);
			assertSame(onServer.getClass(), onClient.getClass(), creature.name);
			assertSame(creature.type(), onClient.getType());
			assertSame(client, onClient.world);
		}
	}

	/**
	 * Only ground material and light are set, so the placement predicate can only depend on those
	 * two. Callers skip creatures with no placement, because the registry would allow those
	 * anywhere.
	 */
	private static boolean canSpawn(EntityType<?> type, Material ground, int light) {
		World world = new World(false);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.setBlockState(pos.func_177977_b(), new BlockState(ground));
		world.setLight(pos, light);
		return EntitySpawnPlacementRegistry.canSpawnEntity(type, world, SpawnReason.NATURAL, pos, new Random());
	}

	/**
	 * Two goals of one class share one key, so this map cannot show a duplicated goal.
	 */
	private static Map<Class<?>, Integer> priorities(GoalSelector selector) {
		Map<Class<?>, Integer> priorities = new HashMap<>();
		selector.getGoals().forEach((goal, priority) -> priorities.put(goal.getClass(), priority));
		return priorities;
	}

	/**
	 * Takes alternating class and priority arguments: (MeleeAttackGoal.class, 1, SwimGoal.class,
	 * 5) gives {MeleeAttackGoal=1, SwimGoal=5}. An odd count throws an index error, and misplaced
	 * types fail the casts.
	 */
	private static Map<Class<?>, Integer> map(Object... classesAndPriorities) {
		Map<Class<?>, Integer> map = new HashMap<>();
		for (int i = 0; i < classesAndPriorities.length; i += 2)
			map.put((Class<?>) classesAndPriorities[i], (Integer) classesAndPriorities[i + 1]);
		return map;
	}

	private static double base(CreatureEntity entity, RangedAttribute attribute) {
		return entity.func_110148_a(attribute).getBaseValue();
	}

	/**
	 * The result is only compared by identity, so Object is enough.
	 */
	private static Object sound(String name) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name));
	}

	private static final class Creature {
		final String name;
		final int trackingRange;
		final double maxHealth;
		final Item drop;
		final int weight;
		final String texture;
		final int primaryColor;
		final int secondaryColor;
		final List<String> biomes;

		Creature(String name, int trackingRange, double maxHealth, Item drop, int weight, String texture, int primaryColor,
				int secondaryColor, String... biomes) {
			this.name = name;
			this.trackingRange = trackingRange;
			this.maxHealth = maxHealth;
			this.drop = drop;
			this.weight = weight;
			this.texture = texture;
			this.primaryColor = primaryColor;
			this.secondaryColor = secondaryColor;
			// Entries are biome registry paths without namespace, matched against
			// getRegistryName().getPath().
			this.biomes = Arrays.asList(biomes);
		}

		/**
		 * The entity type and its spawn egg share this id, for example
		 * polish_youtubers:mr_blaszka.
		 */
		ResourceLocation id() {
			return new ResourceLocation("polish_youtubers", name);
		}

		/** The floor of its biomes: sand in the desert, grass elsewhere. */
		Material ground() {
			// Only martuner lists desert, so it alone expects sand.
			return biomes.contains("desert") ? Material.field_151595_p : Material.field_151577_b;
		}

		EntityType<?> type() {
			return ForgeRegistries.ENTITIES.getValue(id());
		}

		CreatureEntity make(World world) {
			// The cast fails if a type's factory builds an entity that is not a CreatureEntity.
			return (CreatureEntity) type().create(world);
		}
	}
}
