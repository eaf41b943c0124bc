/*
 * Checks the example round's printed output, then exercises the API, the command, the editor
 * screen and the overlay renderer against the same static level, dispatcher and draw log the
 * example uses. The example runs once before all tests with the arguments "candy gold". The tests
 * therefore start from the state that round left, including its registered types and changed
 * config.
 */
package com.example.lootpinatas;

import static com.example.lootpinatas.LootPinatasExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class LootPinatasTest {
	/**
	 * Collects everything the example prints, which is compared below as one block of text.
	 */
	static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
	/**
	 * A y of 1 passes the sky spawn rule registered below, which requires y above 0.
	 */
	final Vec3 high = new Vec3(0, 1, 0);

	@BeforeAll
	static void runExample() {
		// Output is redirected before main runs, so every println of the round is captured.
		System.setOut(new PrintStream(PRINTED));
		main(new String[]{"candy", "gold"});
	}

	@Test
	void exampleRoundPrintsEachStep() {
		assertEquals("""
				Spawned a gold candy piñata
				Shares: [2 bone, 1 bone, 16 ender_pearl, 4 ender_pearl, 16 ender_pearl, 4 ender_pearl]
				Pickup cancelled: true
				Right-clicks: bob [], alice [2 bone]
				Tick 600: 0 entities, last shown 1s
				Editor saved bronze weight 12.5
				Rendered: [lootpinatas:textures/entity/gold_shader.png 1.0 1.0 1.0 0.42]
				""", PRINTED.toString());
	}

	@Test
	void apiRegistrationsDecideWhatSpawnsAndCommandReportsFailure() {
		LootPinatasApi.registerType(new LootPinataType("sky", "zombie", List.of()));
		LootPinatasApi.registerRarity(new LootPinataRarity("cosmic", 1, "RED", 3, 2));
		LootPinatasApi.registerSpawnRules("sky", (level, position) -> position.f_82480_ > 0);
		// Sets every configured rarity weight to zero; with that, an untiered sky spawn is
		// expected to have 60 health.
		for (String[] rarity : LootPinatasConfig.Rarities.ALL) {
			LootPinatasConfig.setRarityWeight(rarity[0], 0);
		}
		assertEquals(60, ((LivingEntity) LootPinatasApi.runtime().spawn(LEVEL, "sky", null, high)).m_21223_());
		// A y of 0 fails the sky rule, so even an explicit tier yields null.
		assertNull(LootPinatasApi.runtime().spawn(LEVEL, "sky", "cosmic", new Vec3(0, 0, 0)));
		List<String> messages = new ArrayList<>();
		// "cake" was never registered, so the command puts its failure message into the list.
		COMMANDS.execute("lootpinata spawn cake cosmic", new CommandSourceStack(LEVEL, high, messages, 2));
		assertEquals(List.of("No cake piñata could spawn"), messages);
		// Permission 0 is below the required 2, so the dispatcher finds no child it may enter and
		// throws.
		assertThrows(NoSuchElementException.class, () -> COMMANDS.execute("lootpinata spawn sky", new CommandSourceStack(LEVEL, high, messages, 0)));
		LootPinatasConfig.setRarityEnabled("mythic", false);
		assertNull(LootPinatasApi.runtime().spawn(LEVEL, "sky", "mythic", high));
	}

	@Test
	void editorTogglesAndKeepsUnparsableNumbers() {
		// Opening the screen reinitialises it, which gives a fresh widget list.
		Minecraft.m_91087_().m_91152_(new LootPinataEditorScreen());
		List<Object> widgets = Minecraft.m_91087_().f_91080_.f_96540_;
		((Button) widgets.get(5)).m_5691_();
		((EditBox) widgets.get(8)).m_94144_("lots");
		((Button) widgets.get(30)).m_5691_();
		// Button 5 toggled silver off. "lots" does not parse, so silver health stays at 1.75, and
		// saving also closes the screen.
		assertFalse(LootPinatasConfig.rarityEnabled("silver"));
		assertEquals(1.75, LootPinatasConfig.rarityHealth("silver"));
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	@Test
	void renderOverlayDrawsTintedBaseThenMaterial() {
		// Clears what the example round already logged.
		DRAWN.clear();
		// The expected log is the renderer's zombie texture tinted for bronze, followed by the
		// bronze shader texture in white.
		MetallicLayer.renderOverlay(RENDERER, null, BUFFERS, 15, null, 1, 0, 0, 0, "bronze");
		assertEquals(List.of("minecraft:zombie.png 0.95 0.42 0.08 0.62", "lootpinatas:textures/entity/bronze_shader.png 1.0 1.0 1.0 0.24"), DRAWN);
	}
}
