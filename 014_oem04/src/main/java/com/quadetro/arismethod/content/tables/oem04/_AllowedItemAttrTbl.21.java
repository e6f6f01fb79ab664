package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds one fixed-size table of allowed item attribute rows, filled in blocks by numbered static
 * load methods. The class is final and has no instance state.
 */
public final class _AllowedItemAttrTbl {

	/**
	 * The length of 12002 gives valid indices 0 to 12001. The reference is final, but any slot can
	 * still be reassigned. Slots not yet assigned stay null, so readers must expect null entries.
	 */
	protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

	// Fills table entries 7499 to 7598 with allowed item attribute rows.
	private static void static_load_method_76() {
		// Every row here takes as its first argument its array index plus one. For example, slot
		// 7499 holds row 7500 and slot 7598 holds row 7599. Inserting or moving a row means
		// renumbering both the index and that argument.
		aAllowedItemAttrTbl[7499] = new AllowedItemAttrTbl(7500, 10008, 44, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7500] = new AllowedItemAttrTbl(7501, 10008, 44, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7501] = new AllowedItemAttrTbl(7502, 10008, 44, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7502] = new AllowedItemAttrTbl(7503, 10008, 44, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7503] = new AllowedItemAttrTbl(7504, 10008, 44, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7504] = new AllowedItemAttrTbl(7505, 10008, 44, 1, 2174, true, 1);
		aAllowedItemAttrTbl[7505] = new AllowedItemAttrTbl(7506, 10008, 54, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7506] = new AllowedItemAttrTbl(7507, 10008, 54, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7507] = new AllowedItemAttrTbl(7508, 10008, 54, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7508] = new AllowedItemAttrTbl(7509, 10008, 54, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7509] = new AllowedItemAttrTbl(7510, 10008, 54, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7510] = new AllowedItemAttrTbl(7511, 10008, 54, 1, 2174, true, 1);
		aAllowedItemAttrTbl[7511] = new AllowedItemAttrTbl(7512, 10008, 118, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7512] = new AllowedItemAttrTbl(7513, 10008, 118, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7513] = new AllowedItemAttrTbl(7514, 10008, 118, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7514] = new AllowedItemAttrTbl(7515, 10008, 118, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7515] = new AllowedItemAttrTbl(7516, 10008, 118, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7516] = new AllowedItemAttrTbl(7517, 10008, 118, 1, 2174, true, 1);
		aAllowedItemAttrTbl[7517] = new AllowedItemAttrTbl(7518, 10008, 116, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7518] = new AllowedItemAttrTbl(7519, 10008, 116, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7519] = new AllowedItemAttrTbl(7520, 10008, 116, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7520] = new AllowedItemAttrTbl(7521, 10008, 116, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7521] = new AllowedItemAttrTbl(7522, 10008, 116, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7522] = new AllowedItemAttrTbl(7523, 10008, 116, 1, 2174, true, 1);
		// The group for third argument 117 has five rows and no 2174 row, so the groups do not all
		// share one fixed size.
		aAllowedItemAttrTbl[7523] = new AllowedItemAttrTbl(7524, 10008, 117, 1, 3805, true, 1);
		aAllowedItemAttrTbl[7524] = new AllowedItemAttrTbl(7525, 10008, 117, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7525] = new AllowedItemAttrTbl(7526, 10008, 117, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7526] = new AllowedItemAttrTbl(7527, 10008, 117, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7527] = new AllowedItemAttrTbl(7528, 10008, 117, 1, 3815, true, 1);
		// The rows for 10008 and 477 are not contiguous. This block holds four of them, and its
		// 3803 row sits apart at slot 7548. Code reading the table must not assume that a group's
		// rows are adjacent.
		aAllowedItemAttrTbl[7528] = new AllowedItemAttrTbl(7529, 10008, 477, 1, 3808, true, 1);
		aAllowedItemAttrTbl[7529] = new AllowedItemAttrTbl(7530, 10008, 477, 1, 3809, true, 1);
		aAllowedItemAttrTbl[7530] = new AllowedItemAttrTbl(7531, 10008, 477, 1, 3815, true, 1);
		aAllowedItemAttrTbl[7531] = new AllowedItemAttrTbl(7532, 10008, 477, 1, 3805, true, 1);
		// From here, rows with second argument 10009 or 10005 are interleaved rather than grouped.
		aAllowedItemAttrTbl[7532] = new AllowedItemAttrTbl(7533, 10009, 22, 1, 3874, true, 1);
		aAllowedItemAttrTbl[7533] = new AllowedItemAttrTbl(7534, 10009, 22, 1, 3879, true, 1);
		aAllowedItemAttrTbl[7534] = new AllowedItemAttrTbl(7535, 10009, 401, 1, 3878, true, 1);
		aAllowedItemAttrTbl[7535] = new AllowedItemAttrTbl(7536, 10009, 303, 1, 3881, true, 1);
		aAllowedItemAttrTbl[7536] = new AllowedItemAttrTbl(7537, 10009, 303, 1, 3882, true, 1);
		aAllowedItemAttrTbl[7537] = new AllowedItemAttrTbl(7538, 10009, 303, 1, 3883, true, 1);
		aAllowedItemAttrTbl[7538] = new AllowedItemAttrTbl(7539, 10009, 303, 1, 3884, true, 1);
		aAllowedItemAttrTbl[7539] = new AllowedItemAttrTbl(7540, 10009, 303, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7540] = new AllowedItemAttrTbl(7541, 10009, 401, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7541] = new AllowedItemAttrTbl(7542, 10009, 22, 1, 3877, true, 1);
		aAllowedItemAttrTbl[7542] = new AllowedItemAttrTbl(7543, 10005, 246, 1, 3887, true, 1);
		aAllowedItemAttrTbl[7543] = new AllowedItemAttrTbl(7544, 10005, 246, 1, 3886, true, 1);
		aAllowedItemAttrTbl[7544] = new AllowedItemAttrTbl(7545, 10005, 247, 1, 3886, true, 1);
		aAllowedItemAttrTbl[7545] = new AllowedItemAttrTbl(7546, 10005, 246, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7546] = new AllowedItemAttrTbl(7547, 10005, 247, 1, 3803, true, 1);
		// This is the only row in this method whose last argument is 24 instead of 1.
		aAllowedItemAttrTbl[7547] = new AllowedItemAttrTbl(7548, 10009, 22, 1, 3885, true, 24);
		aAllowedItemAttrTbl[7548] = new AllowedItemAttrTbl(7549, 10008, 477, 1, 3803, true, 1);
		aAllowedItemAttrTbl[7549] = new AllowedItemAttrTbl(7550, 10009, 18, 1, 3870, true, 1);
		aAllowedItemAttrTbl[7550] = new AllowedItemAttrTbl(7551, 10009, 18, 1, 3910, true, 1);
		aAllowedItemAttrTbl[7551] = new AllowedItemAttrTbl(7552, 10009, 18, 1, 3908, true, 1);
		aAllowedItemAttrTbl[7552] = new AllowedItemAttrTbl(7553, 10009, 18, 1, 3909, true, 1);
		// From here to the end of the method, every row has 10005 as its second argument, 2 as its
		// fourth, 54 as its fifth and 9994 as its last. Only the third argument changes.
		aAllowedItemAttrTbl[7553] = new AllowedItemAttrTbl(7554, 10005, 1, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7554] = new AllowedItemAttrTbl(7555, 10005, 2, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7555] = new AllowedItemAttrTbl(7556, 10005, 3, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7556] = new AllowedItemAttrTbl(7557, 10005, 5, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7557] = new AllowedItemAttrTbl(7558, 10005, 6, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7558] = new AllowedItemAttrTbl(7559, 10005, 7, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7559] = new AllowedItemAttrTbl(7560, 10005, 8, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7560] = new AllowedItemAttrTbl(7561, 10005, 9, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7561] = new AllowedItemAttrTbl(7562, 10005, 10, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7562] = new AllowedItemAttrTbl(7563, 10005, 11, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7563] = new AllowedItemAttrTbl(7564, 10005, 12, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7564] = new AllowedItemAttrTbl(7565, 10005, 13, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7565] = new AllowedItemAttrTbl(7566, 10005, 14, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7566] = new AllowedItemAttrTbl(7567, 10005, 15, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7567] = new AllowedItemAttrTbl(7568, 10005, 16, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7568] = new AllowedItemAttrTbl(7569, 10005, 17, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7569] = new AllowedItemAttrTbl(7570, 10005, 18, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7570] = new AllowedItemAttrTbl(7571, 10005, 19, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7571] = new AllowedItemAttrTbl(7572, 10005, 21, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7572] = new AllowedItemAttrTbl(7573, 10005, 22, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7573] = new AllowedItemAttrTbl(7574, 10005, 23, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7574] = new AllowedItemAttrTbl(7575, 10005, 24, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7575] = new AllowedItemAttrTbl(7576, 10005, 25, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7576] = new AllowedItemAttrTbl(7577, 10005, 26, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7577] = new AllowedItemAttrTbl(7578, 10005, 28, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7578] = new AllowedItemAttrTbl(7579, 10005, 30, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7579] = new AllowedItemAttrTbl(7580, 10005, 31, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7580] = new AllowedItemAttrTbl(7581, 10005, 36, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7581] = new AllowedItemAttrTbl(7582, 10005, 37, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7582] = new AllowedItemAttrTbl(7583, 10005, 38, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7583] = new AllowedItemAttrTbl(7584, 10005, 39, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7584] = new AllowedItemAttrTbl(7585, 10005, 40, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7585] = new AllowedItemAttrTbl(7586, 10005, 41, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7586] = new AllowedItemAttrTbl(7587, 10005, 42, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7587] = new AllowedItemAttrTbl(7588, 10005, 43, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7588] = new AllowedItemAttrTbl(7589, 10005, 44, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7589] = new AllowedItemAttrTbl(7590, 10005, 45, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7590] = new AllowedItemAttrTbl(7591, 10005, 46, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7591] = new AllowedItemAttrTbl(7592, 10005, 47, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7592] = new AllowedItemAttrTbl(7593, 10005, 48, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7593] = new AllowedItemAttrTbl(7594, 10005, 49, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7594] = new AllowedItemAttrTbl(7595, 10005, 50, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7595] = new AllowedItemAttrTbl(7596, 10005, 51, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7596] = new AllowedItemAttrTbl(7597, 10005, 52, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7597] = new AllowedItemAttrTbl(7598, 10005, 53, 2, 54, true, 9994);
		aAllowedItemAttrTbl[7598] = new AllowedItemAttrTbl(7599, 10005, 54, 2, 54, true, 9994);
	}

}
