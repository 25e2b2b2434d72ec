// Stand-in for Minecraft's server, the host: loads the mod and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import net.mcreator.gracemodhelper.MainCode;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(new ArrayList<>());
    private final Commands commands = new Commands();
    private int tickCount;

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        for (String name : args) server.playerList.getPlayers().add(new ServerPlayer(server, name));
        NeoForge.EVENT_BUS.register(MainCode.class);
        for (int i = 0; i < 24000; i++) server.tickServer();
    }

    public int getTickCount() { return tickCount; }

    public PlayerList getPlayerList() { return playerList; }

    public Commands getCommands() { return commands; }

    /**
     * This only counts the tick and posts Post, while the real tick also fires Pre and runs worlds
     * and players.
     */
    public void tickServer() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
