// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity{
	public double field_70165_t, field_70163_u, field_70161_v;
	/**
	 * The world is ignored here, while Minecraft's Entity stores it.
	 */
	public Entity(World world){}
	public void func_70107_b(double x, double y, double z){ field_70165_t = x; field_70163_u = y; field_70161_v = z; }
}
