package com.taltavia.freedomkiller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import standin.ConsoleServer;

public class FreedomKillerTest {
    // runs the stand-in server on target/classes: P, looking at the block 1, 63, 0, then the lines
    static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // P's eyes are at 65.62 and look along (1, -1, 0), so they drop below y 64 after moving
        // 1.62 in x, which floors to the stone block at 1, 63, 0.
        System.setIn(new ByteArrayInputStream(("join P 0 64 0.5 1 -1 0\n" + String.join("\n", lines)).getBytes("UTF-8")));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            ConsoleServer.main(new String[] {"target/classes"});
        } finally {
            // Restored in finally so that a failing server run does not leave later tests printing
            // into this buffer.
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
    }

    @Test
    public void logsOnEnableAndDisable() throws Exception {
        assertTrue(run("stop").equals("[INFO] FreedomKiller has been start!\n[INFO] FreedomKiller has stopped!\n"));
    }

    @Test
    public void noArguments() throws Exception {
        String out = run("P /fkill", "/fkill");
        assertTrue(out.contains("[to P] For More Info Type /fkill help"));
        assertTrue(out.contains("[to CONSOLE] This plugin can only"));
    }

    @Test
    public void helpAndUsage() throws Exception {
        String out = run("P /fkill help", "/fkill help", "P /fkill foo");
        assertTrue(out.contains("[to P] §c/fkill superkill§f"));
        assertTrue(out.contains("[to CONSOLE] §4This command can only"));
        assertTrue(out.contains("[to P] /fkill thunder|explode|"));
    }

    @Test
    public void thunder() throws Exception {
        String out = run("P /fkill thunder", "P click");
        assertTrue(out.contains("Lightning strikes at 1.0, 63.0, 0.0") && !out.contains("Explosion"));
        // The 99 run expects power 4.0 rather than 99, right after the lightning line.
        out = run("P /fkill thunder true 10", "P click", "P /fkill thunder true 99", "P click");
        assertTrue(out.contains("power 10.0 at 1.0, 63.0, 0.0"));
        assertTrue(out.contains("Lightning strikes at 1.0, 63.0, 0.0\nExplosion of power 4.0"));
    }

    @Test
    public void explode() throws Exception {
        String out = run("P /fkill explode 7", "P click", "P /fkill explode x", "P click");
        assertTrue(out.contains("power 7.0 at 1.0, 63.0, 0.0"));
        assertTrue(out.contains("power 4.0"));
    }

    @Test
    public void superbreakReachesTheBlockBehind() throws Exception {
        // The first click clears 1, 63, 0, so the second ray passes through it and meets 2, 63, 0,
        // where the eyes have dropped to 63.62.
        String out = run("P /fkill superbreak", "P click", "P click");
        assertTrue(out.contains("Block at 1.0, 63.0, 0.0 set to id 0\nBlock at 2.0, 63.0, 0.0 set to id 0"));
    }

    @Test
    public void superkillOnlyOnTheBlockLookedAt() throws Exception {
        // V stands on the stone set at 10, 64, 0, the first solid block on K's line of sight (eyes
        // at 65.62 fall to 64.62 over ten blocks); P must get no health line.
        String out = run("join K 0 64 0.5 1 -0.1 0", "join V 10.5 65 0.5 1 0 0", "set 10 64 0 1", "K /fkill superkill", "K click");
        assertTrue(out.contains("V's health is now 0.0") && !out.contains("P's health"));
    }

    @Test
    public void superarrowDoublesVelocity() throws Exception {
        String out = run("join R 0 64 0 1 0 0", "R /fkill superarrow", "R click");
        assertTrue(out.contains("at (1.0, 0.0, 0.0)\nArrow velocity is now (2.0, 0.0, 0.0)"));
    }

    @Test
    public void noneAndRightClicksFireNothing() throws Exception {
        assertFalse(run("P /fkill explode", "P rightclick", "P /fkill none", "P click").contains("Explosion"));
    }

    @Test
    public void breakCancelledWhileSelected() throws Exception {
        // N has no mode selected and breaks 1, 63, 5 freely; P's break is cancelled while thunder
        // is selected and goes through after none.
        String out = run("join N 0 64 5.5 1 -1 0", "N break", "P /fkill thunder", "P break", "P /fkill none", "P break");
        assertTrue(out.contains("5.0 set to id 0") && out.contains("Break cancelled"));
        assertTrue(out.contains("Block at 1.0, 63.0, 0.0 set to id 0"));
    }
}
