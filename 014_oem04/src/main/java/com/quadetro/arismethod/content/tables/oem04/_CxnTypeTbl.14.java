package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Holds one shared connection type table. It is final with only static members, so it is used
 * through the static array rather than through instances.
 */
public final class _CxnTypeTbl
{

	/**
	 * The length is fixed at 6894, so the valid slots are 0 to 6893. A slot that no load method
	 * assigns stays null, and readers must allow for that.
	 */
	protected static final com.quadetro.arismethod.content.schema.CxnTypeTbl[] aCxnTypeTbl = new com.quadetro.arismethod.content.schema.CxnTypeTbl[6894];


	/**
	 * Fills slots 6199 to 6298 of the connection type table.
	 */
	private static void static_load_method_63()
	{
		// The first argument rises strictly from slot to slot but skips values, so a slot index
		// cannot be derived from it by a fixed offset. For example, slot 6199 holds 7171 (a
		// difference of 972), but slot 6221 holds 7194 (a difference of 973).
		aCxnTypeTbl[6199] = new CxnTypeTbl(7171, 715, 10009, 46, 10009, 378);
		aCxnTypeTbl[6200] = new CxnTypeTbl(7172, 715, 10009, 78, 10009, 378);
		aCxnTypeTbl[6201] = new CxnTypeTbl(7173, 715, 10009, 27, 10009, 378);
		aCxnTypeTbl[6202] = new CxnTypeTbl(7174, 715, 10009, 378, 10009, 14);
		aCxnTypeTbl[6203] = new CxnTypeTbl(7175, 732, 10009, 137, 10009, 76);
		aCxnTypeTbl[6204] = new CxnTypeTbl(7176, 732, 10009, 137, 10009, 24);
		aCxnTypeTbl[6205] = new CxnTypeTbl(7177, 732, 10009, 137, 10009, 6);
		aCxnTypeTbl[6206] = new CxnTypeTbl(7178, 728, 10009, 387, 10009, 76);
		aCxnTypeTbl[6207] = new CxnTypeTbl(7179, 728, 10009, 387, 10009, 24);
		aCxnTypeTbl[6208] = new CxnTypeTbl(7180, 728, 10009, 387, 10009, 64);
		aCxnTypeTbl[6209] = new CxnTypeTbl(7181, 740, 10009, 22, 10009, 22);
		aCxnTypeTbl[6210] = new CxnTypeTbl(7182, 740, 10009, 54, 10009, 22);
		aCxnTypeTbl[6211] = new CxnTypeTbl(7183, 49, 10009, 27, 10009, 27);
		aCxnTypeTbl[6212] = new CxnTypeTbl(7184, 50, 10009, 27, 10009, 27);
		aCxnTypeTbl[6213] = new CxnTypeTbl(7185, 699, 10009, 22, 10009, 14);
		aCxnTypeTbl[6214] = new CxnTypeTbl(7186, 699, 10009, 303, 10009, 14);
		aCxnTypeTbl[6215] = new CxnTypeTbl(7187, 371, 10009, 31, 10009, 14);
		aCxnTypeTbl[6216] = new CxnTypeTbl(7188, 7, 10009, 43, 10009, 78);
		aCxnTypeTbl[6217] = new CxnTypeTbl(7189, 7, 10009, 128, 10009, 78);
		aCxnTypeTbl[6218] = new CxnTypeTbl(7190, 395, 10009, 78, 10009, 43);
		aCxnTypeTbl[6219] = new CxnTypeTbl(7191, 395, 10009, 78, 10009, 128);
		aCxnTypeTbl[6220] = new CxnTypeTbl(7192, 663, 10009, 22, 10009, 45);
		// Here the first argument skips from 7192 to 7194. Every later slot is therefore one
		// further off from the offset used in the slots above.
		aCxnTypeTbl[6221] = new CxnTypeTbl(7194, 221, 10009, 323, 10009, 293);
		aCxnTypeTbl[6222] = new CxnTypeTbl(7195, 221, 10009, 317, 10009, 293);
		aCxnTypeTbl[6223] = new CxnTypeTbl(7196, 221, 10009, 333, 10009, 293);
		aCxnTypeTbl[6224] = new CxnTypeTbl(7197, 155, 10009, 6, 10009, 317);
		aCxnTypeTbl[6225] = new CxnTypeTbl(7198, 155, 10009, 6, 10009, 333);
		aCxnTypeTbl[6226] = new CxnTypeTbl(7199, 212, 10009, 323, 10009, 7);
		aCxnTypeTbl[6227] = new CxnTypeTbl(7200, 155, 10009, 6, 10009, 323);
		aCxnTypeTbl[6228] = new CxnTypeTbl(7201, 221, 10009, 312, 10009, 294);
		aCxnTypeTbl[6229] = new CxnTypeTbl(7202, 221, 10009, 323, 10009, 22);
		aCxnTypeTbl[6230] = new CxnTypeTbl(7203, 220, 10009, 43, 10009, 323);
		aCxnTypeTbl[6231] = new CxnTypeTbl(7204, 220, 10009, 44, 10009, 323);
		aCxnTypeTbl[6232] = new CxnTypeTbl(7205, 220, 10009, 45, 10009, 323);
		aCxnTypeTbl[6233] = new CxnTypeTbl(7206, 220, 10009, 78, 10009, 323);
		aCxnTypeTbl[6234] = new CxnTypeTbl(7207, 220, 10009, 46, 10009, 323);
		aCxnTypeTbl[6235] = new CxnTypeTbl(7208, 220, 10009, 128, 10009, 323);
		aCxnTypeTbl[6236] = new CxnTypeTbl(7209, 455, 10009, 312, 10009, 22);
		aCxnTypeTbl[6237] = new CxnTypeTbl(7210, 221, 10009, 317, 10009, 22);
		// Here the first argument jumps from 7210 to 7221 while the slot index only advances by
		// one. Searching for an entry by that value requires a lookup, not arithmetic.
		aCxnTypeTbl[6238] = new CxnTypeTbl(7221, 220, 10009, 43, 10009, 333);
		aCxnTypeTbl[6239] = new CxnTypeTbl(7222, 220, 10009, 44, 10009, 333);
		aCxnTypeTbl[6240] = new CxnTypeTbl(7223, 220, 10009, 45, 10009, 333);
		aCxnTypeTbl[6241] = new CxnTypeTbl(7224, 220, 10009, 78, 10009, 333);
		aCxnTypeTbl[6242] = new CxnTypeTbl(7225, 220, 10009, 46, 10009, 333);
		aCxnTypeTbl[6243] = new CxnTypeTbl(7226, 220, 10009, 128, 10009, 333);
		// From here the entries come in blocks of six. The fourth argument cycles through 43, 44,
		// 45, 78, 46 and 128, and the other arguments stay fixed within a block. Inserting or
		// dropping a row shifts every later slot.
		aCxnTypeTbl[6244] = new CxnTypeTbl(7227, 168, 10009, 43, 10009, 323);
		aCxnTypeTbl[6245] = new CxnTypeTbl(7228, 168, 10009, 44, 10009, 323);
		aCxnTypeTbl[6246] = new CxnTypeTbl(7229, 168, 10009, 45, 10009, 323);
		aCxnTypeTbl[6247] = new CxnTypeTbl(7230, 168, 10009, 78, 10009, 323);
		aCxnTypeTbl[6248] = new CxnTypeTbl(7231, 168, 10009, 46, 10009, 323);
		aCxnTypeTbl[6249] = new CxnTypeTbl(7232, 168, 10009, 128, 10009, 323);
		aCxnTypeTbl[6250] = new CxnTypeTbl(7233, 168, 10009, 43, 10009, 333);
		aCxnTypeTbl[6251] = new CxnTypeTbl(7234, 168, 10009, 44, 10009, 333);
		aCxnTypeTbl[6252] = new CxnTypeTbl(7235, 168, 10009, 45, 10009, 333);
		aCxnTypeTbl[6253] = new CxnTypeTbl(7236, 168, 10009, 78, 10009, 333);
		aCxnTypeTbl[6254] = new CxnTypeTbl(7237, 168, 10009, 46, 10009, 333);
		aCxnTypeTbl[6255] = new CxnTypeTbl(7238, 168, 10009, 128, 10009, 333);
		aCxnTypeTbl[6256] = new CxnTypeTbl(7239, 230, 10009, 43, 10009, 323);
		aCxnTypeTbl[6257] = new CxnTypeTbl(7240, 230, 10009, 44, 10009, 323);
		aCxnTypeTbl[6258] = new CxnTypeTbl(7241, 230, 10009, 45, 10009, 323);
		aCxnTypeTbl[6259] = new CxnTypeTbl(7242, 230, 10009, 78, 10009, 323);
		aCxnTypeTbl[6260] = new CxnTypeTbl(7243, 230, 10009, 46, 10009, 323);
		aCxnTypeTbl[6261] = new CxnTypeTbl(7244, 230, 10009, 128, 10009, 323);
		aCxnTypeTbl[6262] = new CxnTypeTbl(7245, 230, 10009, 43, 10009, 333);
		aCxnTypeTbl[6263] = new CxnTypeTbl(7246, 230, 10009, 44, 10009, 333);
		aCxnTypeTbl[6264] = new CxnTypeTbl(7247, 230, 10009, 45, 10009, 333);
		aCxnTypeTbl[6265] = new CxnTypeTbl(7248, 230, 10009, 78, 10009, 333);
		aCxnTypeTbl[6266] = new CxnTypeTbl(7249, 230, 10009, 46, 10009, 333);
		aCxnTypeTbl[6267] = new CxnTypeTbl(7250, 230, 10009, 128, 10009, 333);
		aCxnTypeTbl[6268] = new CxnTypeTbl(7253, 221, 10009, 333, 10009, 294);
		aCxnTypeTbl[6269] = new CxnTypeTbl(7254, 221, 10009, 333, 10009, 86);
		aCxnTypeTbl[6270] = new CxnTypeTbl(7257, 221, 10009, 312, 10009, 293);
		aCxnTypeTbl[6271] = new CxnTypeTbl(7258, 60, 10009, 333, 10009, 22);
		aCxnTypeTbl[6272] = new CxnTypeTbl(7259, 60, 10009, 333, 10009, 104);
		aCxnTypeTbl[6273] = new CxnTypeTbl(7260, 231, 10009, 43, 10009, 333);
		aCxnTypeTbl[6274] = new CxnTypeTbl(7261, 231, 10009, 44, 10009, 333);
		aCxnTypeTbl[6275] = new CxnTypeTbl(7262, 231, 10009, 45, 10009, 333);
		aCxnTypeTbl[6276] = new CxnTypeTbl(7263, 231, 10009, 78, 10009, 333);
		aCxnTypeTbl[6277] = new CxnTypeTbl(7264, 231, 10009, 46, 10009, 333);
		aCxnTypeTbl[6278] = new CxnTypeTbl(7265, 231, 10009, 128, 10009, 333);
		aCxnTypeTbl[6279] = new CxnTypeTbl(7266, 231, 10009, 43, 10009, 323);
		aCxnTypeTbl[6280] = new CxnTypeTbl(7267, 231, 10009, 44, 10009, 323);
		aCxnTypeTbl[6281] = new CxnTypeTbl(7268, 231, 10009, 45, 10009, 323);
		aCxnTypeTbl[6282] = new CxnTypeTbl(7269, 231, 10009, 78, 10009, 323);
		aCxnTypeTbl[6283] = new CxnTypeTbl(7270, 231, 10009, 46, 10009, 323);
		aCxnTypeTbl[6284] = new CxnTypeTbl(7271, 231, 10009, 128, 10009, 323);
		aCxnTypeTbl[6285] = new CxnTypeTbl(7272, 401, 10009, 43, 10009, 317);
		aCxnTypeTbl[6286] = new CxnTypeTbl(7273, 401, 10009, 44, 10009, 317);
		aCxnTypeTbl[6287] = new CxnTypeTbl(7274, 401, 10009, 45, 10009, 317);
		aCxnTypeTbl[6288] = new CxnTypeTbl(7275, 401, 10009, 78, 10009, 317);
		aCxnTypeTbl[6289] = new CxnTypeTbl(7276, 401, 10009, 46, 10009, 317);
		aCxnTypeTbl[6290] = new CxnTypeTbl(7277, 401, 10009, 128, 10009, 317);
		aCxnTypeTbl[6291] = new CxnTypeTbl(7278, 402, 10009, 43, 10009, 317);
		aCxnTypeTbl[6292] = new CxnTypeTbl(7279, 402, 10009, 44, 10009, 317);
		aCxnTypeTbl[6293] = new CxnTypeTbl(7280, 402, 10009, 45, 10009, 317);
		aCxnTypeTbl[6294] = new CxnTypeTbl(7281, 402, 10009, 78, 10009, 317);
		aCxnTypeTbl[6295] = new CxnTypeTbl(7282, 402, 10009, 46, 10009, 317);
		aCxnTypeTbl[6296] = new CxnTypeTbl(7283, 402, 10009, 128, 10009, 317);
		aCxnTypeTbl[6297] = new CxnTypeTbl(7287, 741, 10009, 312, 10009, 14);
		// This is the last slot this method fills, matching the upper bound of its documented
		// range. Every entry in the method passes 10009 as both the third and fifth arguments.
		aCxnTypeTbl[6298] = new CxnTypeTbl(7289, 455, 10009, 312, 10009, 312);
	}

}
