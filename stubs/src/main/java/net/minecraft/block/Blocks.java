// Stand-in for Minecraft's Blocks: only the vanilla blocks the mod names.
package net.minecraft.block;

/**
 * Each field is a bare Block, unlike the game's registered blocks.
 */
public class Blocks {
	public static final Block field_150473_bD = new Block();
	public static final Block field_150478_aa = new Block();
	public static final Block field_150479_bC = new Block();
	public static final Block field_196584_bK = new Block();
	public static final Block field_196607_be = new Block();
	public static final Block field_196633_cV = new Block();
	public static final Block field_196814_hQ = new Block();
	public static final Block field_196830_iD = new Block();
	public static final Block field_196884_jh = new Block();
}
