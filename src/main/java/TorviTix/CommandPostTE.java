/*
 * Empty tile entity for command posts; GetClosestCP finds these, subclasses included.
 */
package TorviTix;

import net.minecraft.tileentity.TileEntity;

public class CommandPostTE extends TileEntity{

}
