package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

public final class _AllowedItemAttrTbl {

    /**
     * Each entry sits at its first constructor value minus one, so this length caps that value at
     * 12002. An index past 12001 throws ArrayIndexOutOfBoundsException while the table loads. Any
     * slot that no assignment fills stays null, so lookups must handle null.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];

	/**
	 * Fills exactly the 100 consecutive slots 6899 through 6998. Each row's first value must equal
	 * its slot plus one. For example, zIdx + 0 = 6899 holds 6900 and zIdx + 99 = 6998 holds 6999.
	 * A row with a mismatched offset does not fail; it silently overwrites another row or leaves a
	 * gap.
	 */
	private static void static_load_method_70() {
		// Base offset for the whole block. Changing it moves every row in this method, so all
		// first constructor values must shift by the same amount to keep the slot-plus-one rule.
		final int zIdx = 6899;
		aAllowedItemAttrTbl[zIdx] = new AllowedItemAttrTbl(6900,10009,159,1, 2800, true, 9996);
		aAllowedItemAttrTbl[zIdx + 1] = new AllowedItemAttrTbl(6901,10009,159,1, 2801, true, 9996);
		aAllowedItemAttrTbl[zIdx + 2] = new AllowedItemAttrTbl(6902,10009,159,1, 2802, true, 9996);
		aAllowedItemAttrTbl[zIdx + 3] = new AllowedItemAttrTbl(6903,10009,159,1, 2803, true, 9996);
		aAllowedItemAttrTbl[zIdx + 4] = new AllowedItemAttrTbl(6904,10009,159,1, 2804, true, 9996);
		aAllowedItemAttrTbl[zIdx + 5] = new AllowedItemAttrTbl(6905,10009,159,1, 2805, true, 9996);
		aAllowedItemAttrTbl[zIdx + 6] = new AllowedItemAttrTbl(6906,10009,159,1, 2806, true, 9996);
		aAllowedItemAttrTbl[zIdx + 7] = new AllowedItemAttrTbl(6907,10009,159,1, 2807, true, 9996);
		aAllowedItemAttrTbl[zIdx + 8] = new AllowedItemAttrTbl(6908,10009,159,1, 2808, true, 9996);
		aAllowedItemAttrTbl[zIdx + 9] = new AllowedItemAttrTbl(6909,10009,159,1, 2809, true, 9996);
		aAllowedItemAttrTbl[zIdx + 10] = new AllowedItemAttrTbl(6910,10009,159,1, 2810, true, 9996);
		aAllowedItemAttrTbl[zIdx + 11] = new AllowedItemAttrTbl(6911,10009,159,1, 3099, true, 9996);
		aAllowedItemAttrTbl[zIdx + 12] = new AllowedItemAttrTbl(6912,10009,22,1, 2793, true, 9997 );
		aAllowedItemAttrTbl[zIdx + 13] = new AllowedItemAttrTbl(6913,10009,22,1, 2786, true, 9996);
		aAllowedItemAttrTbl[zIdx + 14] = new AllowedItemAttrTbl(6914,10009,22,1, 2823, true, 9996);
		aAllowedItemAttrTbl[zIdx + 15] = new AllowedItemAttrTbl(6915,10009,22,1, 2795, true, 9996);
		aAllowedItemAttrTbl[zIdx + 16] = new AllowedItemAttrTbl(6916,10009,22,1, 2821, true, 9996);
		aAllowedItemAttrTbl[zIdx + 17] = new AllowedItemAttrTbl(6917,10009,22,1, 2822, true, 9996);
		aAllowedItemAttrTbl[zIdx + 18] = new AllowedItemAttrTbl(6918,10009,22,1, 2811, true, 9996);
		aAllowedItemAttrTbl[zIdx + 19] = new AllowedItemAttrTbl(6919,10009,22,1, 2812, true, 9996);
		aAllowedItemAttrTbl[zIdx + 20] = new AllowedItemAttrTbl(6920,10009,22,1, 2813, true, 9996);
		aAllowedItemAttrTbl[zIdx + 21] = new AllowedItemAttrTbl(6921,10009,22,1, 2814, true, 9996);
		aAllowedItemAttrTbl[zIdx + 22] = new AllowedItemAttrTbl(6922,10009,22,1, 2815, true, 9996);
		aAllowedItemAttrTbl[zIdx + 23] = new AllowedItemAttrTbl(6923,10009,22,1, 2816, true, 9996);
		aAllowedItemAttrTbl[zIdx + 24] = new AllowedItemAttrTbl(6924,10009,22,1, 2817, true, 9996);
		aAllowedItemAttrTbl[zIdx + 25] = new AllowedItemAttrTbl(6925,10009,22,1, 2818, true, 9996);
		aAllowedItemAttrTbl[zIdx + 26] = new AllowedItemAttrTbl(6926,10009,321,1, 2825, true, 9996);
		aAllowedItemAttrTbl[zIdx + 27] = new AllowedItemAttrTbl(6927,10009,321,1, 2826, true, 9996);
		aAllowedItemAttrTbl[zIdx + 28] = new AllowedItemAttrTbl(6928,10009,321,1, 2827, true, 9996);
		aAllowedItemAttrTbl[zIdx + 29] = new AllowedItemAttrTbl(6929,10009,321,1, 2842, true, 9996);
		aAllowedItemAttrTbl[zIdx + 30] = new AllowedItemAttrTbl(6930,10009,321,1, 2828, true, 9996);
		aAllowedItemAttrTbl[zIdx + 31] = new AllowedItemAttrTbl(6931,10009,321,1, 3093, true, 9996);
		aAllowedItemAttrTbl[zIdx + 32] = new AllowedItemAttrTbl(6932,10009,321,1, 3094, true, 9996);
		aAllowedItemAttrTbl[zIdx + 33] = new AllowedItemAttrTbl(6933,10009,321,1, 3095, true, 9996);
		aAllowedItemAttrTbl[zIdx + 34] = new AllowedItemAttrTbl(6934,10009,321,1, 2829, true, 9996);
		aAllowedItemAttrTbl[zIdx + 35] = new AllowedItemAttrTbl(6935,10009,321,1, 2830, true, 9996);
		aAllowedItemAttrTbl[zIdx + 36] = new AllowedItemAttrTbl(6936,10009,321,1, 2831, true, 9996);
		aAllowedItemAttrTbl[zIdx + 37] = new AllowedItemAttrTbl(6937,10009,321,1, 2832, true, 9996);
		aAllowedItemAttrTbl[zIdx + 38] = new AllowedItemAttrTbl(6938,10009,321,1, 2833, true, 9996);
		aAllowedItemAttrTbl[zIdx + 39] = new AllowedItemAttrTbl(6939,10009,321,1, 2834, true, 9996);
		aAllowedItemAttrTbl[zIdx + 40] = new AllowedItemAttrTbl(6940,10009,321,1, 2835, true, 9996);
		aAllowedItemAttrTbl[zIdx + 41] = new AllowedItemAttrTbl(6941,10009,321,1, 2836, true, 9996);
		// Rows follow the first-value sequence rather than the third column. Entries with 22 and
		// 321 interleave here, so nothing should assume that rows sharing a third value are
		// contiguous.
		aAllowedItemAttrTbl[zIdx + 42] = new AllowedItemAttrTbl(6942,10009,22,1, 2819, true, 9996);
		aAllowedItemAttrTbl[zIdx + 43] = new AllowedItemAttrTbl(6943,10009,321,1, 2837, true, 9996);
		aAllowedItemAttrTbl[zIdx + 44] = new AllowedItemAttrTbl(6944,10009,22,1, 2820, true, 9996);
		aAllowedItemAttrTbl[zIdx + 45] = new AllowedItemAttrTbl(6945,10009,22,1, 2840, true, 9996);
		aAllowedItemAttrTbl[zIdx + 46] = new AllowedItemAttrTbl(6946,10009,321,1, 2838, true, 9996);
		aAllowedItemAttrTbl[zIdx + 47] = new AllowedItemAttrTbl(6947,10009,22,1, 2841, true, 9996);
		aAllowedItemAttrTbl[zIdx + 48] = new AllowedItemAttrTbl(6948,10009,22, 1, 3096,true, 9996);
		aAllowedItemAttrTbl[zIdx + 49] = new AllowedItemAttrTbl(6949,10009,58, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 50] = new AllowedItemAttrTbl(6950,10009,58, 1, 3174,true, 21);
		// This is one of three rows in this block, with 6956 and 6997, whose fourth value is 2
		// instead of 1.
		aAllowedItemAttrTbl[zIdx + 51] = new AllowedItemAttrTbl(6951,10009,58, 2, 31,true, 21);
		aAllowedItemAttrTbl[zIdx + 52] = new AllowedItemAttrTbl(6952,10009,43, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 53] = new AllowedItemAttrTbl(6953,10009,43, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 54] = new AllowedItemAttrTbl(6954,10009,43, 1, 509,true, 1);
		aAllowedItemAttrTbl[zIdx + 55] = new AllowedItemAttrTbl(6955,10009,43, 1, 3161,true, 21);
		aAllowedItemAttrTbl[zIdx + 56] = new AllowedItemAttrTbl(6956,10009,244, 2, 17,true, 13);
		aAllowedItemAttrTbl[zIdx + 57] = new AllowedItemAttrTbl(6957,10009,18, 1, 2396,true, 18);
		aAllowedItemAttrTbl[zIdx + 58] = new AllowedItemAttrTbl(6958,10009,50, 1, 2381,true, 18);
		aAllowedItemAttrTbl[zIdx + 59] = new AllowedItemAttrTbl(6959,10009,128, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 60] = new AllowedItemAttrTbl(6960,10009,128, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 61] = new AllowedItemAttrTbl(6961,10009,151, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 62] = new AllowedItemAttrTbl(6962,10009,151, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 63] = new AllowedItemAttrTbl(6963,10009,46, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 64] = new AllowedItemAttrTbl(6964,10009,46, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 65] = new AllowedItemAttrTbl(6965,10009,46, 1, 3161,true, 21);
		aAllowedItemAttrTbl[zIdx + 66] = new AllowedItemAttrTbl(6966,10009,46, 1, 1578,true, 21);
		aAllowedItemAttrTbl[zIdx + 67] = new AllowedItemAttrTbl(6967,10009,54, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 68] = new AllowedItemAttrTbl(6968,10009,54, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 69] = new AllowedItemAttrTbl(6969,10009,54, 1, 3168,true, 21 );
		aAllowedItemAttrTbl[zIdx + 70] = new AllowedItemAttrTbl(6970,10009,45, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 71] = new AllowedItemAttrTbl(6971,10009,45, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 72] = new AllowedItemAttrTbl(6972,10009,44, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 73] = new AllowedItemAttrTbl(6973,10009,44, 1, 3098,true, 9996);
		// This is the only row in the block whose second value is not 10009 and whose third value
		// is 0. It still takes its place in the index sequence like any other row.
		aAllowedItemAttrTbl[zIdx + 74] = new AllowedItemAttrTbl(6974,10018,0, 1, 1,true, 19);
		aAllowedItemAttrTbl[zIdx + 75] = new AllowedItemAttrTbl(6975,10009,18, 1, 2400,true, 18);
		aAllowedItemAttrTbl[zIdx + 76] = new AllowedItemAttrTbl(6976,10009,323, 1, 3389,true, 19);
		aAllowedItemAttrTbl[zIdx + 77] = new AllowedItemAttrTbl(6977,10009,323, 1, 3387,true, 19);
		aAllowedItemAttrTbl[zIdx + 78] = new AllowedItemAttrTbl(6978,10009,333, 1, 3389,true, 19);
		aAllowedItemAttrTbl[zIdx + 79] = new AllowedItemAttrTbl(6979,10009,333, 1, 3387,true, 19);
		aAllowedItemAttrTbl[zIdx + 80] = new AllowedItemAttrTbl(6980,10009,333, 1, 3386,true, 19 );
		aAllowedItemAttrTbl[zIdx + 81] = new AllowedItemAttrTbl(6981,10009,22, 1, 3097,true, 9996);
		aAllowedItemAttrTbl[zIdx + 82] = new AllowedItemAttrTbl(6982,10009,22, 1, 3098,true, 9996);
		aAllowedItemAttrTbl[zIdx + 83] = new AllowedItemAttrTbl(6983,10009,22, 1, 3117,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 84] = new AllowedItemAttrTbl(6984,10009,22, 1, 3118,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 85] = new AllowedItemAttrTbl(6985,10009,13, 1, 2112,true, 9997);
		aAllowedItemAttrTbl[zIdx + 86] = new AllowedItemAttrTbl(6986,10009,13, 1, 2793,true, 9997);
		aAllowedItemAttrTbl[zIdx + 87] = new AllowedItemAttrTbl(6987,10009,13, 1, 3117,true, 9997);
		aAllowedItemAttrTbl[zIdx + 88] = new AllowedItemAttrTbl(6988,10009,13, 1, 3118,true, 9997);
		aAllowedItemAttrTbl[zIdx + 89] = new AllowedItemAttrTbl(6989,10009,13, 1, 3119,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 90] = new AllowedItemAttrTbl(6990,10009,17, 1, 2104,true, 9997);
		aAllowedItemAttrTbl[zIdx + 91] = new AllowedItemAttrTbl(6991,10009,17, 1, 2108,true, 1);
		aAllowedItemAttrTbl[zIdx + 92] = new AllowedItemAttrTbl(6992,10009,17, 1, 2112,true, 9997);
		aAllowedItemAttrTbl[zIdx + 93] = new AllowedItemAttrTbl(6993,10009,17, 1, 2793,true, 9997);
		aAllowedItemAttrTbl[zIdx + 94] = new AllowedItemAttrTbl(6994,10009,17, 1, 3117,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 95] = new AllowedItemAttrTbl(6995,10009,17, 1, 3118,true, 9997 );
		aAllowedItemAttrTbl[zIdx + 96] = new AllowedItemAttrTbl(6996,10009,17, 1, 3119,true,9997 );
		aAllowedItemAttrTbl[zIdx + 97] = new AllowedItemAttrTbl(6997,10009,18, 2, 17,true,13 );
		aAllowedItemAttrTbl[zIdx + 98] = new AllowedItemAttrTbl(6998,10009,22, 1, 3119,true,9997 );
		// This is the last slot this method fills. Assigning an index twice keeps only the later
		// object, with no warning, so row offsets must stay unique.
		aAllowedItemAttrTbl[zIdx + 99] = new AllowedItemAttrTbl(6999,10009,50, 1, 2400,true, 18 );

	}
}
