// Stand-in for Minecraft's EntityMob.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Only the constructor is kept; Minecraft's mob also has attack and spawn light checks.
 */
public class EntityMob extends Entity{
	public EntityMob(World world){ super(world); }
}
