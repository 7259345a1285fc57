// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.management;

import net.minecraft.util.text.TextComponentString;

public class PlayerList{
	/**
	 * Prints to standard output and ignores the flag, unlike Minecraft, which also sends the
	 * message to each player.
	 */
	public void func_148544_a(TextComponentString text, boolean system){ System.out.println(text); }
}
