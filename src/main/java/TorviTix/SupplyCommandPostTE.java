/*
 * Empty CommandPostTE subclass; the coscp block creates it and GetClosestCP counts it.
 */
package TorviTix;

public class SupplyCommandPostTE extends CommandPostTE{

}
