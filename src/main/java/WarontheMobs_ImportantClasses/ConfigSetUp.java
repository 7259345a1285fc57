/*
 * Tunables read once from JVM system properties at class load, defaulting to 7 and 20.
 */
package WarontheMobs_ImportantClasses;

public class ConfigSetUp{

	public static int invasionDays = Integer.getInteger("wotm.invasionDays", 7);
	public static int retaliationMin = Integer.getInteger("wotm.retaliationMin", 20);
}
