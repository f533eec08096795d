/*
 * Wraps the client Main for tests. boot and run hand their work to capture, which redirects
 * System.out into a buffer for the call's length and returns the text. player and all read Main's
 * current server player and its level, so they follow whichever world the latest boot created.
 */
package org.bb.echoes_of_calamity_weapons;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// Drives the stand-in host as the console does, and returns what it printed.
final class Host {
    static String boot(String... args) {
        return capture(() -> {
            try {
                Main.boot(args);
            } catch (Exception e) {
                // Checked exceptions from boot are wrapped so the call fits a Runnable.
                throw new IllegalStateException(e);
            }
        });
    }

    static String run(String... lines) {
        return capture(() -> {
            for (String line : lines) Main.run(line);
        });
    }

    static ServerPlayer player() {
        return Main.serverPlayer;
    }

    static <T extends Entity> List<T> all(Class<T> type) {
        // isInstance keeps subclasses too, so asking for Entity returns every entity.
        return player().level().getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static String capture(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer. The finally block restores the real
        // stream even when the action throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
