/*
 * Drives the mod through text commands and checks the text each command prints. The commands cover
 * key events, clicks at screen coordinates, ticks, block and player-state changes, and render
 * lines that give each model part's rotations and offsets. JUnit makes a new instance for every
 * test method, so each test starts with a fresh Main and output stream.
 */
package net.mj.mjsanimations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;

/**
 * Each job through the stand-in's console, as a player would drive it. A tick after each change
 * makes the server send its values back, so a change the server missed would show.
 */
class JobsTest {
	/**
	 * A part line ending in this text has all three rotations and all three offsets at zero.
	 */
	private static final String REST = "xRot 0.0 yRot 0.0 zRot 0.0 x 0.0 y 0.0 z 0.0";
	/**
	 * Texture line of a checked box at x 140. A row's y is appended, so CHECK_ON + 80 matches the
	 * Naruto Run row.
	 */
	private static final String CHECK_ON = "texture mjs_animations:textures/screens/check_on.png 140 ";
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final Main main = new Main(new PrintStream(output, true, StandardCharsets.UTF_8));

	private String run(String... commands) {
		// Clears earlier output so the result holds only these commands' lines.
		output.reset();
		for (String command : commands)
			main.run(command);
		return output.toString(StandardCharsets.UTF_8);
	}

	private static void assertPose(String output, String... parts) {
		for (String part : parts)
			assertTrue(output.contains(part), output);
	}

	private static void assertNoPose(String output) {
		// Six part lines at rest means no part is posed; a pose on any part drops the count below
		// six.
		assertEquals(6, output.lines().filter(line -> line.endsWith(REST)).count(), output);
	}

	private void masterOn() {
		// The click at 170,60 lands inside the Passive Animations button (167,53, 119 by 20). The
		// player then stands at y 64 with a block at y 62 below, and the tick turns the master
		// switch on.
		run("key press K", "click 170 60", "key press ESCAPE", "pos 0 64 0", "block 0 62 0", "tick");
	}

	@Test
	void modLoadsWithItsKeyMappings() {
		assertEquals("""
				MJ's Animations: Passive Animations Menu = K
				MJ's Animations: T-Pose = N
				MJ's Animations: Zombie = Z
				MJ's Animations: Dab = H
				""", run("controls"));
	}

	@Test
	void kOpensTheMenuOnPressOnlyAndEscapeClosesIt() {
		// Without a press first, a repeat and a release both leave no screen open.
		assertEquals("none\n", run("key repeat K", "key release K", "screen"));
		String screen = run("key press K", "key repeat K", "key release K", "screen");
		assertTrue(screen.startsWith("""
				PassiveAnimationsMenuScreen
				button "Passive Animations" 167 53 119 20
				button "Naruto Run" 167 80 77 20
				button "Fall" 167 107 46 20
				button "Squat" 167 134 51 20
				texture mjs_animations:textures/screens/passive_animations_menu.png 125 37 176 166
				"""), screen);
		assertEquals(4, screen.lines().filter(line -> line.contains("check_off.png")).count(), screen);
		assertTrue(!screen.contains("check_on"), screen);
		assertEquals("none\n", run("key press ESCAPE", "screen"));
	}

	@Test
	void menuButtonsNeedTheMasterSwitchAndServerAndClientAgree() {
		// 200,140 is inside the Squat button (167,134, 51 by 20), clicked while the master switch
		// is off.
		run("key press K", "click 200 140");
		assertTrue(!run("tick", "screen").contains(CHECK_ON), "Squat stays off while the master is off");
		String all = run("click 170 60", "tick", "screen");
		for (int row : new int[] { 53, 80, 107, 134 })
			assertTrue(all.contains(CHECK_ON + row), all);
		// 170,90 is inside Naruto Run (167,80, 77 by 20), so only row 80 turns off while Squat at
		// 134 stays on.
		String narutoOff = run("click 170 90", "tick", "screen");
		assertTrue(!narutoOff.contains(CHECK_ON + 80) && narutoOff.contains(CHECK_ON + 134), narutoOff);
		assertTrue(!run("click 170 60", "tick", "screen").contains(CHECK_ON));
	}

	@Test
	void tPoseWhileNIsHeld() {
		assertPose(run("key press N", "tick", "render"), "rightArm xRot 0.0 yRot 0.0 zRot 90.1", "leftArm xRot 0.0 yRot 0.0 zRot -90.1");
		assertNoPose(run("key release N", "tick", "render"));
	}

	@Test
	void zombieTogglesOnEachRelease() {
		assertPose(run("key press Z", "key release Z", "tick", "render"), "head xRot 0.0 yRot 0.0 zRot 10.0", "rightArm xRot -89.5", "leftArm xRot -89.5");
		assertNoPose(run("key press Z", "key release Z", "tick", "render"));
	}

	@Test
	void dabWhileHIsHeld() {
		assertPose(run("key press H", "tick", "render"), "head xRot 15.0 yRot -25.0", "rightArm xRot 0.0 yRot 0.0 zRot 90.0", "leftArm xRot -110.0 yRot 45.0");
		assertNoPose(run("key release H", "tick", "render"));
	}

	@Test
	void tPoseZombieAndDabAllAtOnceCancelEachOther() {
		assertNoPose(run("key press Z", "key release Z", "key press N", "key press H", "tick", "render"));
	}

	@Test
	void narutoRunWhileSprintingOnTheGroundNotRiding() {
		masterOn();
		assertPose(run("set sprinting on", "render"), "body xRot 28.6 yRot 0.0 zRot 0.0 x 0.0 y 1.5 z -2.0", "rightArm xRot 5156.6", "leftArm xRot 5156.6");
		// Riding, or leaving the ground, each remove the Naruto Run pose.
		assertNoPose(run("set passenger on", "render"));
		assertNoPose(run("set passenger off", "set onground off", "render"));
	}

	@Test
	void fallWithNothingBelowUnlessCreativeRidingGlidingOrWeightless() {
		masterOn();
		run("set onground off");
		assertNoPose(run("render"));
		assertPose(run("block 0 62 0 air", "tick", "render"), "rightArm xRot 9167.3", "leftArm xRot 9167.3");
		// Riding, no gravity and elytra gliding each leave the left arm at rest on their own, and
		// each is switched off before the next.
		for (String state : new String[] { "passenger", "nogravity", "fallflying" })
			assertPose(run("set " + state + " on", "render", "set " + state + " off"), "leftArm " + REST);
		assertNoPose(run("gamemode creative", "render", "gamemode survival"));
		assertPose(run("render"), "leftArm xRot 9167.3");
		// 170,117 is inside the Fall button (167,107, 46 by 20), so this turns Fall off.
		run("key press K", "click 170 117", "key press ESCAPE");
		assertNoPose(run("tick", "render"));
	}

	@Test
	void squatWhileSneakingOnTheGround() {
		masterOn();
		assertPose(run("set sneaking on", "render"), "rightArm xRot -90.0", "leftArm xRot -90.0");
		assertNoPose(run("set onground off", "render"));
	}

	@Test
	void flyOnAnElytraWithTheMasterOn() {
		String flying = run("set onground off", "set fallflying on", "render");
		assertNoPose(flying);
		masterOn();
		assertPose(run("render"), "rightArm xRot 160.0", "leftArm " + REST);
		// Clicks Naruto Run, Fall and Squat; the fly pose remains, so it depends on none of them.
		run("key press K", "click 170 87", "click 170 114", "click 170 141", "key press ESCAPE");
		assertPose(run("render"), "rightArm xRot 160.0");
	}

	@Test
	void nearGroundIsTheServersAndReachesTheClient() {
		masterOn();
		run("block 0 62 0 air", "set onground off");
		// The solid block at y 61 is added through the server player's level, so the client's pose
		// changes only once the server's NearGround value reaches it.
		Minecraft.m_91087_().serverPlayer.f_19853_.solidBlocks.add(new BlockPos(0, 61, 0));
		assertNoPose(run("tick", "render"));
	}
}
