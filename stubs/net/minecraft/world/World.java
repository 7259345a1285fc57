// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World{
	public boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();

	public IBlockState func_180495_p(BlockPos pos){ return states.get(pos); }

	public TileEntity func_175625_s(BlockPos pos){
		for (TileEntity te : field_147482_g) if (te.func_174877_v().equals(pos)) return te;
		return null;
	}

	/**
	 * Always returns true and builds a new tile entity even for the state already there; Minecraft
	 * returns false and keeps the old one.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state){
		TileEntity old = func_175625_s(pos);
		if (old != null){ old.func_145843_s(); field_147482_g.remove(old); }
		states.put(pos, state);
		if (state.func_177230_c() instanceof ITileEntityProvider){
			TileEntity te = ((ITileEntityProvider) state.func_177230_c()).func_149915_a(this, 0);
			te.func_145834_a(this); te.func_174878_a(pos); field_147482_g.add(te);
		}
		return true;
	}

	public boolean func_72838_d(Entity entity){
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
		return field_72996_f.add(entity);
	}

	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator){
		EntityPlayer closest = null;
		double best = distance * distance;
		for (EntityPlayer p : field_73010_i){
			double dx = p.field_70165_t - x, dy = p.field_70163_u - y, dz = p.field_70161_v - z, d = dx * dx + dy * dy + dz * dz;
			if (d < best){ best = d; closest = p; }
		}
		return closest;
	}

	/**
	 * Ticks only tickable tile entities, not entities, unlike Minecraft.
	 */
	public void func_72939_s(){
		for (TileEntity te : new ArrayList<>(field_147482_g)) if (te instanceof ITickable && field_147482_g.contains(te)) ((ITickable) te).func_73660_a();
	}
}
