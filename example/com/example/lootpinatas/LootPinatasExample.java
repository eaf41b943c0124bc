/*
 * Runs one scripted piñata round with no game running. It registers the mod's handlers on a Forge
 * bus and on a separate mod bus, then spawns a piñata through the command and drives it with
 * hand-built hurt, drop, pickup, interact and tick events. After that it edits a setting through
 * the editor screen and renders the piñata. Each step prints one line, so the output traces the
 * whole round; the test captures these lines and compares them. The static level, dispatcher, draw
 * log and renderer are shared with the tests, which import them, so later tests see the state this
 * round leaves.
 */
package com.example.lootpinatas;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;

public final class LootPinatasExample {
	static final ServerLevel LEVEL = new ServerLevel();
	static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
	/**
	 * Each entry is a texture followed by red, green, blue and alpha, for example
	 * "minecraft:zombie.png 0.95 0.42 0.08 0.62".
	 */
	static final List<String> DRAWN = new ArrayList<>();
	/**
	 * For any render type this returns a consumer that logs into DRAWN instead of drawing
	 * anything.
	 */
	static final MultiBufferSource BUFFERS = type -> (r, g, b, a) -> DRAWN.add(type.texture() + " " + r + " " + g + " " + b + " " + a);
	/**
	 * The texture id has no namespace, so it resolves to minecraft:zombie.png; the layer list
	 * starts empty.
	 */
	static final LivingEntityRenderer RENDERER = new LivingEntityRenderer(new EntityModel() {}, ResourceLocation.m_135820_("zombie.png"), new ArrayList<>());

	public static void main(String[] args) {
		// Global game events go to the Forge bus and setup-time client events to a second bus, and
		// the client handler classes are split the same way below.
		MinecraftForge bus = MinecraftForge.EVENT_BUS, modBus = new MinecraftForge();
		new LootPinatas();
		bus.register(LootPinatasClient.class);
		modBus.register(LootPinatasClient.ModEvents.class);
		// Both command events carry the same dispatcher, so the server "lootpinata" tree and the
		// client "lootpinatas" tree sit side by side and the later editor command can run through
		// COMMANDS.
		bus.post(new RegisterCommandsEvent(COMMANDS));
		bus.post(new RegisterClientCommandsEvent(COMMANDS));
		// Hands RENDERER to the client handlers under the living entity type; the same renderer
		// draws the piñata at the end of the round.
		modBus.post(new EntityRenderersEvent.AddLayers(Map.of(EntityType.f_20501_, RENDERER)));
		// This must come before the command, because an unregistered type makes the spawn fail and
		// the round stop after its first message.
		LootPinatasApi.registerType(new LootPinataType("candy", "zombie", List.of("ender_pearl,1,40")));
		List<String> messages = new ArrayList<>();
		// Runs with permission 4 at y 64. With the arguments "candy gold", as the test passes
		// them, the result is 1 and the first message is "Spawned a gold candy piñata".
		int spawned = COMMANDS.execute("lootpinata spawn " + String.join(" ", args), new CommandSourceStack(LEVEL, new Vec3(0, 64, 0), messages, 4));
		System.out.println(messages.get(0));
		// A failed spawn leaves nothing to hit, so the round ends after printing the failure.
		if (spawned == 0) {
			return;
		}
		// Relies on the piñata being the first entity added to LEVEL.
		LivingEntity pinata = (LivingEntity) LEVEL.m_8583_().get(0);
		Player alice = new Player(LEVEL), bob = new Player(LEVEL);
		// Alice hits once and Bob twice; each hit is posted as a hurt event with the player as its
		// source.
		List.of(alice, bob, bob).forEach(player -> bus.post(new LivingHurtEvent(pinata, player)));
		// Starts as one stack of 3 bones with a max stack of 64. The list is mutable because the
		// drop handler may rewrite it, and the expected shares show it grown to six stacks.
		List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(LEVEL, 0, 64, 0, new ItemStack(new Item("bone", 64), 3))));
		bus.post(new LivingDropsEvent(pinata, drops));
		pinata.m_146870_();
		drops.forEach(LEVEL::m_7967_);
		// The pearl stacks never exceed 16, the max stack size the item registry gives
		// ender_pearl.
		System.out.println("Shares: " + drops.stream().map(ItemEntity::m_32055_).toList());
		// The pickup event names no player, and the expected answer is that it is cancelled.
		System.out.println("Pickup cancelled: " + bus.post(new EntityItemPickupEvent(drops.get(0))).isCanceled());
		// With the piñata removed, index 0 now holds the first entity added after it.
		Entity hitbox = LEVEL.m_8583_().get(0);
		// Bob clicks first; the expected inventories are "bob []" and "alice [2 bone]".
		bus.post(new PlayerInteractEvent.EntityInteract(bob, hitbox));
		bus.post(new PlayerInteractEvent.EntityInteract(alice, hitbox));
		System.out.println("Right-clicks: bob " + bob.f_36093_ + ", alice " + alice.f_36093_);
		// Each of the 600 ticks advances game time by one before the end-of-tick event is posted.
		// Afterwards no entities are expected to remain, and the second drop is expected to show
		// the name "1s".
		for (int tick = 1; tick <= 600; tick++) {
			LEVEL.m_8793_(() -> true);
			bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, LEVEL));
		}
		System.out.println("Tick 600: " + LEVEL.m_8583_().size() + " entities, last shown " + drops.get(1).m_7770_().getString());
		// The client editor command runs with a null source and opens the editor as the current
		// screen, whose widgets are read next.
		COMMANDS.execute("lootpinatas editor", null);
		// Going by the expected output, widget 1 is the bronze weight box and pressing widget 30
		// saves, so the typed 12.5 becomes the stored weight.
		List<Object> widgets = Minecraft.m_91087_().f_91080_.f_96540_;
		((EditBox) widgets.get(1)).m_94144_("12.5");
		((Button) widgets.get(30)).m_5691_();
		System.out.println("Editor saved bronze weight " + LootPinatasConfig.rarityWeight("bronze"));
		// Renders with light 15 into BUFFERS. The expected log is a single entry: the gold shader
		// texture in white at alpha 0.42.
		RENDERER.m_7392_(pinata, 0, 1, new PoseStack(), BUFFERS, 15);
		System.out.println("Rendered: " + DRAWN);
	}
}
