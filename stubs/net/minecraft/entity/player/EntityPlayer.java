// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity{
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/**
	 * Needs no GameProfile here, unlike Minecraft's constructor.
	 */
	public EntityPlayer(World world){ super(world); }
}
