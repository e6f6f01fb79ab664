package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Static table of allowed item attribute rows, filled in sections by the
 * static load methods.
 */
public final class _AllowedItemAttrTbl {
	/**
	 * Sized for 12002 rows, indexes 0 to 12001. Writing outside that range throws
	 * ArrayIndexOutOfBoundsException while the table loads. Any slot not assigned by a load method
	 * stays null. final fixes only the array reference, so its elements can still be replaced by
	 * code that can see this field. Because the class is final and cannot be subclassed, protected
	 * access reaches only classes in this package.
	 */
	protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];

	/**
	 * Fills slots 11199 through 11298, one hundred rows, and writes no other slot. In every row
	 * here the first argument is the slot index plus one, e.g. slot 11199 holds 11200. The second,
	 * fourth, fifth and sixth arguments never change: 10008, 2, 55 and true. Only the third
	 * argument and the last, a flag value, vary. A row added or moved in this block has to keep
	 * the index-plus-one rule, or its first argument no longer matches its position.
	 */
	private static void static_load_method_113() {
		// The third argument rises strictly from row to row but skips values, e.g. 119, 123 and
		// 129 never appear. It therefore cannot be derived from the slot index and must be written
		// out per row. This row and the next set 0x13, for third arguments 117 and 118.
		aAllowedItemAttrTbl[11199] = new AllowedItemAttrTbl(11200, 10008, 117, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11200] = new AllowedItemAttrTbl(11201, 10008, 118, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11201] = new AllowedItemAttrTbl(11202, 10008, 120, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11202] = new AllowedItemAttrTbl(11203, 10008, 121, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11203] = new AllowedItemAttrTbl(11204, 10008, 122, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11204] = new AllowedItemAttrTbl(11205, 10008, 124, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11205] = new AllowedItemAttrTbl(11206, 10008, 125, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11206] = new AllowedItemAttrTbl(11207, 10008, 126, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11207] = new AllowedItemAttrTbl(11208, 10008, 127, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11208] = new AllowedItemAttrTbl(11209, 10008, 128, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11209] = new AllowedItemAttrTbl(11210, 10008, 130, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11210] = new AllowedItemAttrTbl(11211, 10008, 135, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11211] = new AllowedItemAttrTbl(11212, 10008, 137, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11212] = new AllowedItemAttrTbl(11213, 10008, 138, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11213] = new AllowedItemAttrTbl(11214, 10008, 145, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11214] = new AllowedItemAttrTbl(11215, 10008, 146, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11215] = new AllowedItemAttrTbl(11216, 10008, 147, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11216] = new AllowedItemAttrTbl(11217, 10008, 148, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11217] = new AllowedItemAttrTbl(11218, 10008, 149, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11218] = new AllowedItemAttrTbl(11219, 10008, 150, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11219] = new AllowedItemAttrTbl(11220, 10008, 152, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11220] = new AllowedItemAttrTbl(11221, 10008, 155, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11221] = new AllowedItemAttrTbl(11222, 10008, 156, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11222] = new AllowedItemAttrTbl(11223, 10008, 157, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11223] = new AllowedItemAttrTbl(11224, 10008, 158, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11224] = new AllowedItemAttrTbl(11225, 10008, 159, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11225] = new AllowedItemAttrTbl(11226, 10008, 160, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11226] = new AllowedItemAttrTbl(11227, 10008, 161, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11227] = new AllowedItemAttrTbl(11228, 10008, 162, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11228] = new AllowedItemAttrTbl(11229, 10008, 163, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11229] = new AllowedItemAttrTbl(11230, 10008, 165, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11230] = new AllowedItemAttrTbl(11231, 10008, 166, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11231] = new AllowedItemAttrTbl(11232, 10008, 167, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11232] = new AllowedItemAttrTbl(11233, 10008, 168, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11233] = new AllowedItemAttrTbl(11234, 10008, 169, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11234] = new AllowedItemAttrTbl(11235, 10008, 170, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11235] = new AllowedItemAttrTbl(11236, 10008, 171, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11236] = new AllowedItemAttrTbl(11237, 10008, 172, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11237] = new AllowedItemAttrTbl(11238, 10008, 173, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11238] = new AllowedItemAttrTbl(11239, 10008, 174, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11239] = new AllowedItemAttrTbl(11240, 10008, 175, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11240] = new AllowedItemAttrTbl(11241, 10008, 177, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11241] = new AllowedItemAttrTbl(11242, 10008, 178, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11242] = new AllowedItemAttrTbl(11243, 10008, 179, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11243] = new AllowedItemAttrTbl(11244, 10008, 184, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11244] = new AllowedItemAttrTbl(11245, 10008, 185, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11245] = new AllowedItemAttrTbl(11246, 10008, 186, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11246] = new AllowedItemAttrTbl(11247, 10008, 187, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11247] = new AllowedItemAttrTbl(11248, 10008, 188, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11248] = new AllowedItemAttrTbl(11249, 10008, 189, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11249] = new AllowedItemAttrTbl(11250, 10008, 190, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11250] = new AllowedItemAttrTbl(11251, 10008, 191, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11251] = new AllowedItemAttrTbl(11252, 10008, 192, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11252] = new AllowedItemAttrTbl(11253, 10008, 193, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11253] = new AllowedItemAttrTbl(11254, 10008, 194, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11254] = new AllowedItemAttrTbl(11255, 10008, 195, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11255] = new AllowedItemAttrTbl(11256, 10008, 196, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11256] = new AllowedItemAttrTbl(11257, 10008, 197, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11257] = new AllowedItemAttrTbl(11258, 10008, 198, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11258] = new AllowedItemAttrTbl(11259, 10008, 200, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11259] = new AllowedItemAttrTbl(11260, 10008, 201, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11260] = new AllowedItemAttrTbl(11261, 10008, 204, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11261] = new AllowedItemAttrTbl(11262, 10008, 205, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11262] = new AllowedItemAttrTbl(11263, 10008, 208, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11263] = new AllowedItemAttrTbl(11264, 10008, 209, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11264] = new AllowedItemAttrTbl(11265, 10008, 210, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11265] = new AllowedItemAttrTbl(11266, 10008, 211, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11266] = new AllowedItemAttrTbl(11267, 10008, 212, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11267] = new AllowedItemAttrTbl(11268, 10008, 213, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11268] = new AllowedItemAttrTbl(11269, 10008, 214, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11269] = new AllowedItemAttrTbl(11270, 10008, 215, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11270] = new AllowedItemAttrTbl(11271, 10008, 216, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11271] = new AllowedItemAttrTbl(11272, 10008, 217, 2, 55, true, 0x1);
		// This row and the one two below set 0x13 instead of 0x1, for third arguments 218 and 220.
		// 0x13 is 0x10 | 0x2 | 0x1, so it still contains the 0x1 bit that every other row in this
		// block sets.
		aAllowedItemAttrTbl[11272] = new AllowedItemAttrTbl(11273, 10008, 218, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11273] = new AllowedItemAttrTbl(11274, 10008, 219, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11274] = new AllowedItemAttrTbl(11275, 10008, 220, 2, 55, true, 0x13);
		aAllowedItemAttrTbl[11275] = new AllowedItemAttrTbl(11276, 10008, 221, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11276] = new AllowedItemAttrTbl(11277, 10008, 222, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11277] = new AllowedItemAttrTbl(11278, 10008, 223, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11278] = new AllowedItemAttrTbl(11279, 10008, 224, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11279] = new AllowedItemAttrTbl(11280, 10008, 225, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11280] = new AllowedItemAttrTbl(11281, 10008, 226, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11281] = new AllowedItemAttrTbl(11282, 10008, 227, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11282] = new AllowedItemAttrTbl(11283, 10008, 228, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11283] = new AllowedItemAttrTbl(11284, 10008, 229, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11284] = new AllowedItemAttrTbl(11285, 10008, 230, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11285] = new AllowedItemAttrTbl(11286, 10008, 231, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11286] = new AllowedItemAttrTbl(11287, 10008, 232, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11287] = new AllowedItemAttrTbl(11288, 10008, 233, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11288] = new AllowedItemAttrTbl(11289, 10008, 234, 2, 55, true, 0x1);
		// The third argument jumps from 234 to 238 here. 235 to 237 get no row in this block.
		aAllowedItemAttrTbl[11289] = new AllowedItemAttrTbl(11290, 10008, 238, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11290] = new AllowedItemAttrTbl(11291, 10008, 239, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11291] = new AllowedItemAttrTbl(11292, 10008, 240, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11292] = new AllowedItemAttrTbl(11293, 10008, 241, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11293] = new AllowedItemAttrTbl(11294, 10008, 242, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11294] = new AllowedItemAttrTbl(11295, 10008, 243, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11295] = new AllowedItemAttrTbl(11296, 10008, 244, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11296] = new AllowedItemAttrTbl(11297, 10008, 246, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11297] = new AllowedItemAttrTbl(11298, 10008, 247, 2, 55, true, 0x1);
		aAllowedItemAttrTbl[11298] = new AllowedItemAttrTbl(11299, 10008, 248, 2, 55, true, 0x1);
	}

}
