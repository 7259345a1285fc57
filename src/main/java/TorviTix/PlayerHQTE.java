/*
 * Empty CommandPostTE subclass, so GetClosestCP also counts these blocks as command posts.
 */
package TorviTix;

public class PlayerHQTE extends CommandPostTE{

}
