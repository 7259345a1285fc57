// Stand-in for Minecraft's EntityTNTPrimed.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity{
	/**
	 * Never explodes here, unlike Minecraft, where the fuse starts at 80 ticks.
	 */
	public EntityTNTPrimed(World world, double x, double y, double z, Entity igniter){ super(world); func_70107_b(x, y, z); }
}
