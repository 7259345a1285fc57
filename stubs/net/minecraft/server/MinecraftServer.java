// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;

public class MinecraftServer{
	/**
	 * Made with the server, so never null, unlike Minecraft, where the running server sets its
	 * player list later.
	 */
	private final PlayerList playerList = new PlayerList();
	public PlayerList func_184103_al(){ return playerList; }
}
