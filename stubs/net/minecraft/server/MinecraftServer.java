// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer{
	private final PlayerList playerList = new PlayerList();
	private final World world;
	public MinecraftServer(World world){ this.world = world; }
	public PlayerList func_184103_al(){ return playerList; }
	public World func_130014_f_(){ return world; }
}
