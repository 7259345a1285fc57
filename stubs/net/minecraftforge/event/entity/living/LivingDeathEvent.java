// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;

public class LivingDeathEvent{
	private final Entity entity;
	/**
	 * Needs no damage source, unlike Forge's event.
	 */
	public LivingDeathEvent(Entity entity){ this.entity = entity; }
	public Entity getEntityLiving(){ return entity; }
}
