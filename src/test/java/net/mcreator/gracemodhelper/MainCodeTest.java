package net.mcreator.gracemodhelper;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.Test;

public class MainCodeTest {
    static MinecraftServer server;
    static List<String> performed;
    static List<ServerPlayer> players;

    static { NeoForge.EVENT_BUS.register(MainCode.class); }

    static void online(String... names) {
        server = new MinecraftServer();
        performed = server.getCommands().performed;
        players = server.getPlayerList().getPlayers();
        for (String name : names) players.add(new ServerPlayer(server, name));
    }

    static int tickToSpawn() {
        // Returns the tick count, from 1 up to 3600, at which performed grew, so a spawn on the
        // first tick returns 1.
        for (int size = performed.size(), ticks = 1; ticks <= 3600; ticks++) {
            server.tickServer();
            if (performed.size() > size) return ticks;
        }
        throw new AssertionError("no spawn");
    }

    @Test
    public void spawnsRunOneEntityForEachOnlinePlayerAtLevelFour() {
        online();
        // With nobody online, a full 3600 ticks must record no command.
        for (int i = 0; i < 3600; i++) server.tickServer();
        assertTrue(performed.isEmpty());
        online("Alice", "Bob");
        // This first spawn's gap is not checked.
        tickToSpawn();
        // Each spawn adds Alice's command and then Bob's, so i steps by 2 over 2 to 40, which is
        // twenty spawns.
        for (int i = 2; i < 42; i += 2) {
            assertTrue(tickToSpawn() >= 600);
            assertTrue(performed.get(i).matches("Alice 4 spawnentity Entity(Dozer|Sorrow|Litany) Alice"));
            assertEquals(performed.get(i).replace("Alice", "Bob"), performed.get(i + 1));
        }
    }

    @Test
    public void warningIsEntitySubtitleInRedOncePerPlayerAndEntity() {
        var subtitles = Map.of("EntityDozer", "Kneel To Him, Dont dare to move.",
                "EntityLitany", "Kneel to Him,", "EntitySorrow", "He can see you from above, dont let him.");
        Style red = Style.EMPTY.withColor(ChatFormatting.RED);
        for (int world = 0; world < 2; world++) {
            online("Carol", "Dave");
            for (int spawn = 0; spawn < 20; spawn++) tickToSpawn();
        }
        for (ServerPlayer player : players) {
            // The expected warnings are this player's distinct commands in order, each mapped by
            // its fourth word (the entity) to its subtitle in red.
            assertEquals(performed.stream().filter(command -> command.endsWith(player.name())).distinct()
                    .map(command -> Component.literal(subtitles.get(command.split(" ")[3])).setStyle(red)).toList(),
                    player.actionBar());
        }
    }
}
