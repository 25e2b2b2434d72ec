/*
 * Runs after each server tick and, at a random interval, picks one of three entity names and
 * issues a spawn command for every online player. It then shows each player a red action-bar line
 * the first time that entity comes for them. Static fields carry the due tick, the last seen tick
 * and the keys of lines already shown between ticks.
 */
package net.mcreator.gracemodhelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class MainCode {
    /**
     * -1 means nothing is scheduled yet, since every real due tick is the current tick plus at
     * least 600.
     */
    private static long nextSpawnTick = -1;
    /**
     * Only the keys matter, because the values are always true. Keys are cleared only on a reset,
     * so each player sees each entity's line at most once per run.
     */
    private static Map<String, Boolean> spawnedEntities = new HashMap<>();
    private static long lastTick;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        long currentTick = server.getTickCount();

        // First spawn on this server
        if (nextSpawnTick == -1 || currentTick < lastTick) {
            // A tick count below the last seen one means the counter restarted, as with a new
            // server while static fields keep old values, so the state resets.
            spawnedEntities.clear();
            // A draw of 0.5 gives 600 + 1500, so the spawn is due 2100 ticks from now.
            nextSpawnTick = currentTick + (long) (Math.random() * 3000 + 600); // 30 sec to 3 min
            System.out.println("[GraceMod] First spawn scheduled at tick: " + nextSpawnTick);
        }
        lastTick = currentTick;

        // Time to spawn
        if (currentTick >= nextSpawnTick) {
            // The loop works over a copy of the players online at this tick.
            List<ServerPlayer> players = new ArrayList<>(server.getPlayerList().getPlayers());

            System.out.println("[GraceMod] Spawn triggered! Players online: " + players.size());

            if (!players.isEmpty()) {
                String[] entities = {"EntityDozer", "EntitySorrow", "EntityLitany"};
                // The index is 0 to 2: a draw of 0.7 gives 2.1, cast to 2, which picks
                // EntityLitany.
                String chosenEntity = entities[(int) (Math.random() * entities.length)];

                System.out.println("[GraceMod] Chosen entity: " + chosenEntity);

                for (ServerPlayer player : players) {
                    String playerName = player.getName().getString();

                    // Use simple spawnentity command for all players
                    String command = "spawnentity " + chosenEntity + " " + playerName;
                    System.out.println("[GraceMod] Executing command: /" + command + " for " + playerName);

                    try {
                        // Level 4 runs the command whatever the player's own permissions, and the
                        // catch keeps one failure from skipping later players.
                        player.getServer().getCommands().performPrefixedCommand(
                                player.createCommandSourceStack().withPermission(4),
                                command
                        );
                        System.out.println("[GraceMod] Command executed successfully");
                    } catch (Exception e) {
                        System.out.println("[GraceMod] Command failed: " + e.getMessage());
                        e.printStackTrace();
                    }

                    // Show subtitle *after spawn* and only once per player/entity
                    String trackingKey = "spawned_" + chosenEntity + "_" + player.getUUID().toString();
                    if (!spawnedEntities.containsKey(trackingKey)) {
                        String subtitle = "";
                        switch (chosenEntity) {
                            case "EntityDozer":
                                subtitle = "Kneel To Him, Dont dare to move.";
                                break;
                            case "EntityLitany":
                                subtitle = "Kneel to Him,";
                                break;
                            case "EntitySorrow":
                                subtitle = "He can see you from above, dont let him.";
                                break;
                        }

                        // The true flag shows the text in the action bar rather than chat.
                        player.displayClientMessage(
                                Component.literal(subtitle)
                                        .setStyle(Style.EMPTY.withColor(ChatFormatting.RED)),
                                true
                        );
                        System.out.println("[GraceMod] Showed subtitle to " + playerName + ": " + subtitle);

                        spawnedEntities.put(trackingKey, true);
                    }
                }
            }

            // Schedule next spawn
            nextSpawnTick = currentTick + (long) (Math.random() * 3000 + 600); // 30 sec to 3 min
            System.out.println("[GraceMod] Next spawn scheduled at tick: " + nextSpawnTick);
        }
    }
}
