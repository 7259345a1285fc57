// The host's part.
import WarontheMobs.wotm;
import WarontheMobs_ImportantClasses.ConfigSetUp;
import WarontheMobs_ImportantClasses.wotm_Blocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Example{
	public static void main(String[] args){
		World world = new World();
		FMLCommonHandler.instance().server = new MinecraftServer();
		wotm.instance = new wotm();
		wotm.instance.preInit(null);
		world.func_175656_a(new BlockPos(0, 64, 0), wotm_Blocks.mhq.func_176223_P());
		world.func_175656_a(new BlockPos(100, 64, 0), wotm_Blocks.cocp.func_176223_P());
		EntityPlayer player = new EntityPlayer(world);
		player.func_70107_b(100, 64, 10);
		world.func_72838_d(player);
		for (int i = 0; i < ConfigSetUp.invasionDays * 24000 + 11000; i++) world.func_72939_s();
		player.func_70107_b(0, 64, 10);
		world.func_72939_s();
		System.out.println(world.field_72996_f.size() + " entities");
	}
}
