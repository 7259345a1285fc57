/*
 * Block singletons: four blocks that each build one tile entity class through a constructor
 * reference, and cpe, a plain block with no tile entity, which the test places to remove the HQ's.
 */
package WarontheMobs_ImportantClasses;

import java.util.function.Supplier;

import TorviTix.CommandPostTE;
import TorviTix.MobHQTE;
import TorviTix.PlayerHQTE;
import TorviTix.SupplyCommandPostTE;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class wotm_Blocks{

	public static final Block mhq = new TileEntityBlock(MobHQTE::new);
	public static final Block cohq = new TileEntityBlock(PlayerHQTE::new);
	public static final Block coscp = new TileEntityBlock(SupplyCommandPostTE::new);
	public static final Block cocp = new TileEntityBlock(CommandPostTE::new);
	public static final Block cpe = new Block();

	static class TileEntityBlock extends Block implements ITileEntityProvider{

		private final Supplier<TileEntity> factory;

		TileEntityBlock(Supplier<TileEntity> factory){
			this.factory = factory;
		}

		@Override
		public TileEntity func_149915_a(World world, int meta){
			// Calls the supplier on each request, so every placement gets a new tile entity; world
			// and meta are ignored.
			return factory.get();
		}
	}
}
