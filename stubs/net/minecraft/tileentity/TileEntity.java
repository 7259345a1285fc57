// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity{
	protected World field_145850_b;
	protected BlockPos field_174879_c;
	/**
	 * Writes nothing into the tag here; Minecraft's version adds the id and position.
	 */
	public NBTTagCompound func_189515_b(NBTTagCompound tag){ return tag; }
	public void func_145839_a(NBTTagCompound tag){}
	public void func_145843_s(){}
	public void func_70296_d(){}
	public BlockPos func_174877_v(){ return field_174879_c; }
	public void func_145834_a(World world){ field_145850_b = world; }
	public void func_174878_a(BlockPos pos){ field_174879_c = pos; }
}
