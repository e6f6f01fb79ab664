/*
 * Builds a fixed table of 274 CustomerVersionKey objects, each made from a pair of integers, and
 * keeps them in one shared static array. The static initializer fills the array by calling three
 * private loaders in turn, and each loader writes one unbroken run of indices: 0–98, 99–198 and
 * 199–273. All writes happen during class initialization, so once it completes every slot holds an
 * object. Entries are in ascending order of the first integer and then of the second, and no pair
 * appears twice. The class has no other methods, so the array field is the only way in to the
 * data.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CustomerVersionKey;

/**
 * Declares no constructor, so Java supplies a default one, but no code here uses instances: all
 * state is in the static array. Because the class is final it can have no subclasses. The
 * protected modifier therefore gives access only to code in the same package.
 */
public final class _CustomerVersionKey {
	/**
	 * The length 274 matches the assignments in the three loaders, indices 0 to 273. final fixes
	 * only the reference: package code can still replace slots, and every reader of the field gets
	 * the same array object, so such a change is seen by all of them. If an entry is added without
	 * raising 274, the out-of-range write throws during static initialization. Java reports that
	 * as ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
	 */
	protected static final CustomerVersionKey[] aCustomerVersionKey = new CustomerVersionKey[274];

	static {
		// The three ranges do not overlap, and no loader reads a slot that another one writes, so
		// the call order does not change the result. What matters is that all three run. Leaving
		// one out would leave its whole index range at the array default of null.
		loadKeysPart1();
		// Starts at index 99, one past where the first loader stops. A gap between the ranges
		// would leave null slots, and an overlap would overwrite a key that was already stored.
		loadKeysPart2();
		// Covers indices 199 to 273, ending exactly at the last slot of the 274-element array.
		loadKeysPart3();
	}

	/**
	 * Fills indices 0–98 with all pairs whose first value runs from 1 up to 18. It also writes the
	 * first six pairs with first value 19 (19/1 to 19/5 are the last of these), and the next
	 * loader carries on from 19/6.
	 */
	private static void loadKeysPart1() {
		// First value 1 is paired with 27 second values: 1–6, 8–14, 16–18, 20–27 and 30–32, at
		// indices 0–26. Second values 7, 15, 19, 28 and 29 are skipped. For example, 1/6 at index
		// 5 is followed directly by 1/8 at index 6.
		aCustomerVersionKey[0] /*    CUSTOMERVERSION_KEY=1/1         */ = new CustomerVersionKey(1, 1);
		aCustomerVersionKey[1] /*    CUSTOMERVERSION_KEY=1/2         */ = new CustomerVersionKey(1, 2);
		aCustomerVersionKey[2] /*    CUSTOMERVERSION_KEY=1/3         */ = new CustomerVersionKey(1, 3);
		aCustomerVersionKey[3] /*    CUSTOMERVERSION_KEY=1/4         */ = new CustomerVersionKey(1, 4);
		aCustomerVersionKey[4] /*    CUSTOMERVERSION_KEY=1/5         */ = new CustomerVersionKey(1, 5);
		aCustomerVersionKey[5] /*    CUSTOMERVERSION_KEY=1/6         */ = new CustomerVersionKey(1, 6);
		aCustomerVersionKey[6] /*    CUSTOMERVERSION_KEY=1/8         */ = new CustomerVersionKey(1, 8);
		aCustomerVersionKey[7] /*    CUSTOMERVERSION_KEY=1/9         */ = new CustomerVersionKey(1, 9);
		aCustomerVersionKey[8] /*    CUSTOMERVERSION_KEY=1/10        */ = new CustomerVersionKey(1, 10);
		aCustomerVersionKey[9] /*    CUSTOMERVERSION_KEY=1/11        */ = new CustomerVersionKey(1, 11);
		aCustomerVersionKey[10] /*   CUSTOMERVERSION_KEY=1/12        */ = new CustomerVersionKey(1, 12);
		aCustomerVersionKey[11] /*   CUSTOMERVERSION_KEY=1/13        */ = new CustomerVersionKey(1, 13);
		aCustomerVersionKey[12] /*   CUSTOMERVERSION_KEY=1/14        */ = new CustomerVersionKey(1, 14);
		aCustomerVersionKey[13] /*   CUSTOMERVERSION_KEY=1/16        */ = new CustomerVersionKey(1, 16);
		aCustomerVersionKey[14] /*   CUSTOMERVERSION_KEY=1/17        */ = new CustomerVersionKey(1, 17);
		aCustomerVersionKey[15] /*   CUSTOMERVERSION_KEY=1/18        */ = new CustomerVersionKey(1, 18);
		aCustomerVersionKey[16] /*   CUSTOMERVERSION_KEY=1/20        */ = new CustomerVersionKey(1, 20);
		aCustomerVersionKey[17] /*   CUSTOMERVERSION_KEY=1/21        */ = new CustomerVersionKey(1, 21);
		aCustomerVersionKey[18] /*   CUSTOMERVERSION_KEY=1/22        */ = new CustomerVersionKey(1, 22);
		aCustomerVersionKey[19] /*   CUSTOMERVERSION_KEY=1/23        */ = new CustomerVersionKey(1, 23);
		aCustomerVersionKey[20] /*   CUSTOMERVERSION_KEY=1/24        */ = new CustomerVersionKey(1, 24);
		aCustomerVersionKey[21] /*   CUSTOMERVERSION_KEY=1/25        */ = new CustomerVersionKey(1, 25);
		aCustomerVersionKey[22] /*   CUSTOMERVERSION_KEY=1/26        */ = new CustomerVersionKey(1, 26);
		aCustomerVersionKey[23] /*   CUSTOMERVERSION_KEY=1/27        */ = new CustomerVersionKey(1, 27);
		aCustomerVersionKey[24] /*   CUSTOMERVERSION_KEY=1/30        */ = new CustomerVersionKey(1, 30);
		aCustomerVersionKey[25] /*   CUSTOMERVERSION_KEY=1/31        */ = new CustomerVersionKey(1, 31);
		aCustomerVersionKey[26] /*   CUSTOMERVERSION_KEY=1/32        */ = new CustomerVersionKey(1, 32);
		// Indices 27–31 hold one entry each for first values 2 to 6, and in each the second value
		// equals the first. Index 32 is therefore where the first-value-7 pairs begin.
		aCustomerVersionKey[27] /*   CUSTOMERVERSION_KEY=2/2         */ = new CustomerVersionKey(2, 2);
		aCustomerVersionKey[28] /*   CUSTOMERVERSION_KEY=3/3         */ = new CustomerVersionKey(3, 3);
		aCustomerVersionKey[29] /*   CUSTOMERVERSION_KEY=4/4         */ = new CustomerVersionKey(4, 4);
		aCustomerVersionKey[30] /*   CUSTOMERVERSION_KEY=5/5         */ = new CustomerVersionKey(5, 5);
		aCustomerVersionKey[31] /*   CUSTOMERVERSION_KEY=6/6         */ = new CustomerVersionKey(6, 6);
		// First value 7 has 26 entries at indices 32–57. The second values are the same 27 as for
		// first value 1, less 22.
		aCustomerVersionKey[32] /*   CUSTOMERVERSION_KEY=7/1         */ = new CustomerVersionKey(7, 1);
		aCustomerVersionKey[33] /*   CUSTOMERVERSION_KEY=7/2         */ = new CustomerVersionKey(7, 2);
		aCustomerVersionKey[34] /*   CUSTOMERVERSION_KEY=7/3         */ = new CustomerVersionKey(7, 3);
		aCustomerVersionKey[35] /*   CUSTOMERVERSION_KEY=7/4         */ = new CustomerVersionKey(7, 4);
		aCustomerVersionKey[36] /*   CUSTOMERVERSION_KEY=7/5         */ = new CustomerVersionKey(7, 5);
		aCustomerVersionKey[37] /*   CUSTOMERVERSION_KEY=7/6         */ = new CustomerVersionKey(7, 6);
		aCustomerVersionKey[38] /*   CUSTOMERVERSION_KEY=7/8         */ = new CustomerVersionKey(7, 8);
		aCustomerVersionKey[39] /*   CUSTOMERVERSION_KEY=7/9         */ = new CustomerVersionKey(7, 9);
		aCustomerVersionKey[40] /*   CUSTOMERVERSION_KEY=7/10        */ = new CustomerVersionKey(7, 10);
		aCustomerVersionKey[41] /*   CUSTOMERVERSION_KEY=7/11        */ = new CustomerVersionKey(7, 11);
		aCustomerVersionKey[42] /*   CUSTOMERVERSION_KEY=7/12        */ = new CustomerVersionKey(7, 12);
		aCustomerVersionKey[43] /*   CUSTOMERVERSION_KEY=7/13        */ = new CustomerVersionKey(7, 13);
		aCustomerVersionKey[44] /*   CUSTOMERVERSION_KEY=7/14        */ = new CustomerVersionKey(7, 14);
		aCustomerVersionKey[45] /*   CUSTOMERVERSION_KEY=7/16        */ = new CustomerVersionKey(7, 16);
		aCustomerVersionKey[46] /*   CUSTOMERVERSION_KEY=7/17        */ = new CustomerVersionKey(7, 17);
		aCustomerVersionKey[47] /*   CUSTOMERVERSION_KEY=7/18        */ = new CustomerVersionKey(7, 18);
		aCustomerVersionKey[48] /*   CUSTOMERVERSION_KEY=7/20        */ = new CustomerVersionKey(7, 20);
		aCustomerVersionKey[49] /*   CUSTOMERVERSION_KEY=7/21        */ = new CustomerVersionKey(7, 21);
		// Second value 22 is absent for first value 7: 7/21 at index 49 is followed directly by
		// 7/23 at index 50. That makes this run one entry shorter than the first-value-1 run.
		aCustomerVersionKey[50] /*   CUSTOMERVERSION_KEY=7/23        */ = new CustomerVersionKey(7, 23);
		aCustomerVersionKey[51] /*   CUSTOMERVERSION_KEY=7/24        */ = new CustomerVersionKey(7, 24);
		aCustomerVersionKey[52] /*   CUSTOMERVERSION_KEY=7/25        */ = new CustomerVersionKey(7, 25);
		aCustomerVersionKey[53] /*   CUSTOMERVERSION_KEY=7/26        */ = new CustomerVersionKey(7, 26);
		aCustomerVersionKey[54] /*   CUSTOMERVERSION_KEY=7/27        */ = new CustomerVersionKey(7, 27);
		aCustomerVersionKey[55] /*   CUSTOMERVERSION_KEY=7/30        */ = new CustomerVersionKey(7, 30);
		aCustomerVersionKey[56] /*   CUSTOMERVERSION_KEY=7/31        */ = new CustomerVersionKey(7, 31);
		aCustomerVersionKey[57] /*   CUSTOMERVERSION_KEY=7/32        */ = new CustomerVersionKey(7, 32);
		// Single matching pairs 8/8, 9/9, 11/11, 13/13 and 14/14 fill indices 58–62. First values
		// 10 and 12 have no entry at all.
		aCustomerVersionKey[58] /*   CUSTOMERVERSION_KEY=8/8         */ = new CustomerVersionKey(8, 8);
		aCustomerVersionKey[59] /*   CUSTOMERVERSION_KEY=9/9         */ = new CustomerVersionKey(9, 9);
		aCustomerVersionKey[60] /*   CUSTOMERVERSION_KEY=11/11       */ = new CustomerVersionKey(11, 11);
		aCustomerVersionKey[61] /*   CUSTOMERVERSION_KEY=13/13       */ = new CustomerVersionKey(13, 13);
		aCustomerVersionKey[62] /*   CUSTOMERVERSION_KEY=14/14       */ = new CustomerVersionKey(14, 14);
		// First value 15 repeats the full 27-value pattern of first value 1 at indices 63–89.
		// Since 63 + 27 = 90, 16/16 comes next at index 90.
		aCustomerVersionKey[63] /*   CUSTOMERVERSION_KEY=15/1        */ = new CustomerVersionKey(15, 1);
		aCustomerVersionKey[64] /*   CUSTOMERVERSION_KEY=15/2        */ = new CustomerVersionKey(15, 2);
		aCustomerVersionKey[65] /*   CUSTOMERVERSION_KEY=15/3        */ = new CustomerVersionKey(15, 3);
		aCustomerVersionKey[66] /*   CUSTOMERVERSION_KEY=15/4        */ = new CustomerVersionKey(15, 4);
		aCustomerVersionKey[67] /*   CUSTOMERVERSION_KEY=15/5        */ = new CustomerVersionKey(15, 5);
		aCustomerVersionKey[68] /*   CUSTOMERVERSION_KEY=15/6        */ = new CustomerVersionKey(15, 6);
		aCustomerVersionKey[69] /*   CUSTOMERVERSION_KEY=15/8        */ = new CustomerVersionKey(15, 8);
		aCustomerVersionKey[70] /*   CUSTOMERVERSION_KEY=15/9        */ = new CustomerVersionKey(15, 9);
		aCustomerVersionKey[71] /*   CUSTOMERVERSION_KEY=15/10       */ = new CustomerVersionKey(15, 10);
		aCustomerVersionKey[72] /*   CUSTOMERVERSION_KEY=15/11       */ = new CustomerVersionKey(15, 11);
		aCustomerVersionKey[73] /*   CUSTOMERVERSION_KEY=15/12       */ = new CustomerVersionKey(15, 12);
		aCustomerVersionKey[74] /*   CUSTOMERVERSION_KEY=15/13       */ = new CustomerVersionKey(15, 13);
		aCustomerVersionKey[75] /*   CUSTOMERVERSION_KEY=15/14       */ = new CustomerVersionKey(15, 14);
		aCustomerVersionKey[76] /*   CUSTOMERVERSION_KEY=15/16       */ = new CustomerVersionKey(15, 16);
		aCustomerVersionKey[77] /*   CUSTOMERVERSION_KEY=15/17       */ = new CustomerVersionKey(15, 17);
		aCustomerVersionKey[78] /*   CUSTOMERVERSION_KEY=15/18       */ = new CustomerVersionKey(15, 18);
		aCustomerVersionKey[79] /*   CUSTOMERVERSION_KEY=15/20       */ = new CustomerVersionKey(15, 20);
		aCustomerVersionKey[80] /*   CUSTOMERVERSION_KEY=15/21       */ = new CustomerVersionKey(15, 21);
		aCustomerVersionKey[81] /*   CUSTOMERVERSION_KEY=15/22       */ = new CustomerVersionKey(15, 22);
		aCustomerVersionKey[82] /*   CUSTOMERVERSION_KEY=15/23       */ = new CustomerVersionKey(15, 23);
		aCustomerVersionKey[83] /*   CUSTOMERVERSION_KEY=15/24       */ = new CustomerVersionKey(15, 24);
		aCustomerVersionKey[84] /*   CUSTOMERVERSION_KEY=15/25       */ = new CustomerVersionKey(15, 25);
		aCustomerVersionKey[85] /*   CUSTOMERVERSION_KEY=15/26       */ = new CustomerVersionKey(15, 26);
		aCustomerVersionKey[86] /*   CUSTOMERVERSION_KEY=15/27       */ = new CustomerVersionKey(15, 27);
		aCustomerVersionKey[87] /*   CUSTOMERVERSION_KEY=15/30       */ = new CustomerVersionKey(15, 30);
		aCustomerVersionKey[88] /*   CUSTOMERVERSION_KEY=15/31       */ = new CustomerVersionKey(15, 31);
		aCustomerVersionKey[89] /*   CUSTOMERVERSION_KEY=15/32       */ = new CustomerVersionKey(15, 32);
		aCustomerVersionKey[90] /*   CUSTOMERVERSION_KEY=16/16       */ = new CustomerVersionKey(16, 16);
		aCustomerVersionKey[91] /*   CUSTOMERVERSION_KEY=17/17       */ = new CustomerVersionKey(17, 17);
		aCustomerVersionKey[92] /*   CUSTOMERVERSION_KEY=18/18       */ = new CustomerVersionKey(18, 18);
		// First value 18 is the only one in this loader with exactly two entries, 18/18 and 18/22.
		// Putting 18/22 after 18/18 and before 19/1 keeps the ascending order.
		aCustomerVersionKey[93] /*   CUSTOMERVERSION_KEY=18/22       */ = new CustomerVersionKey(18, 22);
		// First value 19 has the longest run, 29 entries at indices 94–122. These are the 27
		// second values of the first-value-1 run plus 28 and 29. The run spans the boundary
		// between the first and second loaders.
		aCustomerVersionKey[94] /*   CUSTOMERVERSION_KEY=19/1        */ = new CustomerVersionKey(19, 1);
		aCustomerVersionKey[95] /*   CUSTOMERVERSION_KEY=19/2        */ = new CustomerVersionKey(19, 2);
		aCustomerVersionKey[96] /*   CUSTOMERVERSION_KEY=19/3        */ = new CustomerVersionKey(19, 3);
		aCustomerVersionKey[97] /*   CUSTOMERVERSION_KEY=19/4        */ = new CustomerVersionKey(19, 4);
		aCustomerVersionKey[98] /*   CUSTOMERVERSION_KEY=19/5        */ = new CustomerVersionKey(19, 5);
	}
	/**
	 * Fills indices 99–198. It writes the rest of the first-value-19 run and the single pairs for
	 * 20 to 32, including 21/26. It then writes the four-digit first values 9990, 9992, 9993, 9994
	 * and 9995, and the first three 9996 entries.
	 */
	private static void loadKeysPart2() {
		// Continues the first-value-19 run with 19/6, directly after 19/5 at index 98, so the
		// ascending order holds across the method boundary.
		aCustomerVersionKey[99] /*   CUSTOMERVERSION_KEY=19/6        */ = new CustomerVersionKey(19, 6);
		aCustomerVersionKey[100] /*  CUSTOMERVERSION_KEY=19/8        */ = new CustomerVersionKey(19, 8);
		aCustomerVersionKey[101] /*  CUSTOMERVERSION_KEY=19/9        */ = new CustomerVersionKey(19, 9);
		aCustomerVersionKey[102] /*  CUSTOMERVERSION_KEY=19/10       */ = new CustomerVersionKey(19, 10);
		aCustomerVersionKey[103] /*  CUSTOMERVERSION_KEY=19/11       */ = new CustomerVersionKey(19, 11);
		aCustomerVersionKey[104] /*  CUSTOMERVERSION_KEY=19/12       */ = new CustomerVersionKey(19, 12);
		aCustomerVersionKey[105] /*  CUSTOMERVERSION_KEY=19/13       */ = new CustomerVersionKey(19, 13);
		aCustomerVersionKey[106] /*  CUSTOMERVERSION_KEY=19/14       */ = new CustomerVersionKey(19, 14);
		aCustomerVersionKey[107] /*  CUSTOMERVERSION_KEY=19/16       */ = new CustomerVersionKey(19, 16);
		aCustomerVersionKey[108] /*  CUSTOMERVERSION_KEY=19/17       */ = new CustomerVersionKey(19, 17);
		aCustomerVersionKey[109] /*  CUSTOMERVERSION_KEY=19/18       */ = new CustomerVersionKey(19, 18);
		aCustomerVersionKey[110] /*  CUSTOMERVERSION_KEY=19/20       */ = new CustomerVersionKey(19, 20);
		aCustomerVersionKey[111] /*  CUSTOMERVERSION_KEY=19/21       */ = new CustomerVersionKey(19, 21);
		aCustomerVersionKey[112] /*  CUSTOMERVERSION_KEY=19/22       */ = new CustomerVersionKey(19, 22);
		aCustomerVersionKey[113] /*  CUSTOMERVERSION_KEY=19/23       */ = new CustomerVersionKey(19, 23);
		aCustomerVersionKey[114] /*  CUSTOMERVERSION_KEY=19/24       */ = new CustomerVersionKey(19, 24);
		aCustomerVersionKey[115] /*  CUSTOMERVERSION_KEY=19/25       */ = new CustomerVersionKey(19, 25);
		aCustomerVersionKey[116] /*  CUSTOMERVERSION_KEY=19/26       */ = new CustomerVersionKey(19, 26);
		aCustomerVersionKey[117] /*  CUSTOMERVERSION_KEY=19/27       */ = new CustomerVersionKey(19, 27);
		// Second values 28 and 29 appear only with first value 19 here and first value 9993 later.
		// No other first value is paired with them.
		aCustomerVersionKey[118] /*  CUSTOMERVERSION_KEY=19/28       */ = new CustomerVersionKey(19, 28);
		aCustomerVersionKey[119] /*  CUSTOMERVERSION_KEY=19/29       */ = new CustomerVersionKey(19, 29);
		aCustomerVersionKey[120] /*  CUSTOMERVERSION_KEY=19/30       */ = new CustomerVersionKey(19, 30);
		aCustomerVersionKey[121] /*  CUSTOMERVERSION_KEY=19/31       */ = new CustomerVersionKey(19, 31);
		aCustomerVersionKey[122] /*  CUSTOMERVERSION_KEY=19/32       */ = new CustomerVersionKey(19, 32);
		aCustomerVersionKey[123] /*  CUSTOMERVERSION_KEY=20/20       */ = new CustomerVersionKey(20, 20);
		aCustomerVersionKey[124] /*  CUSTOMERVERSION_KEY=21/21       */ = new CustomerVersionKey(21, 21);
		// 21/26 is the only entry besides 21/21 for first value 21. It sits between 21/21 and
		// 22/22, which keeps the ascending order.
		aCustomerVersionKey[125] /*  CUSTOMERVERSION_KEY=21/26       */ = new CustomerVersionKey(21, 26);
		aCustomerVersionKey[126] /*  CUSTOMERVERSION_KEY=22/22       */ = new CustomerVersionKey(22, 22);
		aCustomerVersionKey[127] /*  CUSTOMERVERSION_KEY=23/23       */ = new CustomerVersionKey(23, 23);
		aCustomerVersionKey[128] /*  CUSTOMERVERSION_KEY=24/24       */ = new CustomerVersionKey(24, 24);
		aCustomerVersionKey[129] /*  CUSTOMERVERSION_KEY=25/25       */ = new CustomerVersionKey(25, 25);
		aCustomerVersionKey[130] /*  CUSTOMERVERSION_KEY=26/26       */ = new CustomerVersionKey(26, 26);
		// First values jump from 26 to 30, so 27, 28 and 29 have no entry. Indices 131–133 hold
		// the matching pairs for 30, 31 and 32.
		aCustomerVersionKey[131] /*  CUSTOMERVERSION_KEY=30/30       */ = new CustomerVersionKey(30, 30);
		aCustomerVersionKey[132] /*  CUSTOMERVERSION_KEY=31/31       */ = new CustomerVersionKey(31, 31);
		aCustomerVersionKey[133] /*  CUSTOMERVERSION_KEY=32/32       */ = new CustomerVersionKey(32, 32);
		// From index 134 onward the first values have four digits. 9990 has only two entries, with
		// second values 18 and 31, and no entry has first value 9991.
		aCustomerVersionKey[134] /*  CUSTOMERVERSION_KEY=9990/18     */ = new CustomerVersionKey(9990, 18);
		aCustomerVersionKey[135] /*  CUSTOMERVERSION_KEY=9990/31     */ = new CustomerVersionKey(9990, 31);
		// First value 9992 has 27 entries at indices 136–162, the same second values as first
		// value 1, including 22.
		aCustomerVersionKey[136] /*  CUSTOMERVERSION_KEY=9992/1      */ = new CustomerVersionKey(9992, 1);
		aCustomerVersionKey[137] /*  CUSTOMERVERSION_KEY=9992/2      */ = new CustomerVersionKey(9992, 2);
		aCustomerVersionKey[138] /*  CUSTOMERVERSION_KEY=9992/3      */ = new CustomerVersionKey(9992, 3);
		aCustomerVersionKey[139] /*  CUSTOMERVERSION_KEY=9992/4      */ = new CustomerVersionKey(9992, 4);
		aCustomerVersionKey[140] /*  CUSTOMERVERSION_KEY=9992/5      */ = new CustomerVersionKey(9992, 5);
		aCustomerVersionKey[141] /*  CUSTOMERVERSION_KEY=9992/6      */ = new CustomerVersionKey(9992, 6);
		aCustomerVersionKey[142] /*  CUSTOMERVERSION_KEY=9992/8      */ = new CustomerVersionKey(9992, 8);
		aCustomerVersionKey[143] /*  CUSTOMERVERSION_KEY=9992/9      */ = new CustomerVersionKey(9992, 9);
		aCustomerVersionKey[144] /*  CUSTOMERVERSION_KEY=9992/10     */ = new CustomerVersionKey(9992, 10);
		aCustomerVersionKey[145] /*  CUSTOMERVERSION_KEY=9992/11     */ = new CustomerVersionKey(9992, 11);
		aCustomerVersionKey[146] /*  CUSTOMERVERSION_KEY=9992/12     */ = new CustomerVersionKey(9992, 12);
		aCustomerVersionKey[147] /*  CUSTOMERVERSION_KEY=9992/13     */ = new CustomerVersionKey(9992, 13);
		aCustomerVersionKey[148] /*  CUSTOMERVERSION_KEY=9992/14     */ = new CustomerVersionKey(9992, 14);
		aCustomerVersionKey[149] /*  CUSTOMERVERSION_KEY=9992/16     */ = new CustomerVersionKey(9992, 16);
		aCustomerVersionKey[150] /*  CUSTOMERVERSION_KEY=9992/17     */ = new CustomerVersionKey(9992, 17);
		aCustomerVersionKey[151] /*  CUSTOMERVERSION_KEY=9992/18     */ = new CustomerVersionKey(9992, 18);
		aCustomerVersionKey[152] /*  CUSTOMERVERSION_KEY=9992/20     */ = new CustomerVersionKey(9992, 20);
		aCustomerVersionKey[153] /*  CUSTOMERVERSION_KEY=9992/21     */ = new CustomerVersionKey(9992, 21);
		aCustomerVersionKey[154] /*  CUSTOMERVERSION_KEY=9992/22     */ = new CustomerVersionKey(9992, 22);
		aCustomerVersionKey[155] /*  CUSTOMERVERSION_KEY=9992/23     */ = new CustomerVersionKey(9992, 23);
		aCustomerVersionKey[156] /*  CUSTOMERVERSION_KEY=9992/24     */ = new CustomerVersionKey(9992, 24);
		aCustomerVersionKey[157] /*  CUSTOMERVERSION_KEY=9992/25     */ = new CustomerVersionKey(9992, 25);
		aCustomerVersionKey[158] /*  CUSTOMERVERSION_KEY=9992/26     */ = new CustomerVersionKey(9992, 26);
		aCustomerVersionKey[159] /*  CUSTOMERVERSION_KEY=9992/27     */ = new CustomerVersionKey(9992, 27);
		aCustomerVersionKey[160] /*  CUSTOMERVERSION_KEY=9992/30     */ = new CustomerVersionKey(9992, 30);
		aCustomerVersionKey[161] /*  CUSTOMERVERSION_KEY=9992/31     */ = new CustomerVersionKey(9992, 31);
		aCustomerVersionKey[162] /*  CUSTOMERVERSION_KEY=9992/32     */ = new CustomerVersionKey(9992, 32);
		// First value 9993 has just five entries at indices 163–167: second values 12, 25, 27, 28
		// and 29, in ascending order.
		aCustomerVersionKey[163] /*  CUSTOMERVERSION_KEY=9993/12     */ = new CustomerVersionKey(9993, 12);
		aCustomerVersionKey[164] /*  CUSTOMERVERSION_KEY=9993/25     */ = new CustomerVersionKey(9993, 25);
		aCustomerVersionKey[165] /*  CUSTOMERVERSION_KEY=9993/27     */ = new CustomerVersionKey(9993, 27);
		aCustomerVersionKey[166] /*  CUSTOMERVERSION_KEY=9993/28     */ = new CustomerVersionKey(9993, 28);
		aCustomerVersionKey[167] /*  CUSTOMERVERSION_KEY=9993/29     */ = new CustomerVersionKey(9993, 29);
		// First value 9994 has 27 entries at indices 168–194, the same second values as first
		// values 1, 15 and 9992.
		aCustomerVersionKey[168] /*  CUSTOMERVERSION_KEY=9994/1      */ = new CustomerVersionKey(9994, 1);
		aCustomerVersionKey[169] /*  CUSTOMERVERSION_KEY=9994/2      */ = new CustomerVersionKey(9994, 2);
		aCustomerVersionKey[170] /*  CUSTOMERVERSION_KEY=9994/3      */ = new CustomerVersionKey(9994, 3);
		aCustomerVersionKey[171] /*  CUSTOMERVERSION_KEY=9994/4      */ = new CustomerVersionKey(9994, 4);
		aCustomerVersionKey[172] /*  CUSTOMERVERSION_KEY=9994/5      */ = new CustomerVersionKey(9994, 5);
		aCustomerVersionKey[173] /*  CUSTOMERVERSION_KEY=9994/6      */ = new CustomerVersionKey(9994, 6);
		aCustomerVersionKey[174] /*  CUSTOMERVERSION_KEY=9994/8      */ = new CustomerVersionKey(9994, 8);
		aCustomerVersionKey[175] /*  CUSTOMERVERSION_KEY=9994/9      */ = new CustomerVersionKey(9994, 9);
		aCustomerVersionKey[176] /*  CUSTOMERVERSION_KEY=9994/10     */ = new CustomerVersionKey(9994, 10);
		aCustomerVersionKey[177] /*  CUSTOMERVERSION_KEY=9994/11     */ = new CustomerVersionKey(9994, 11);
		aCustomerVersionKey[178] /*  CUSTOMERVERSION_KEY=9994/12     */ = new CustomerVersionKey(9994, 12);
		aCustomerVersionKey[179] /*  CUSTOMERVERSION_KEY=9994/13     */ = new CustomerVersionKey(9994, 13);
		aCustomerVersionKey[180] /*  CUSTOMERVERSION_KEY=9994/14     */ = new CustomerVersionKey(9994, 14);
		aCustomerVersionKey[181] /*  CUSTOMERVERSION_KEY=9994/16     */ = new CustomerVersionKey(9994, 16);
		aCustomerVersionKey[182] /*  CUSTOMERVERSION_KEY=9994/17     */ = new CustomerVersionKey(9994, 17);
		aCustomerVersionKey[183] /*  CUSTOMERVERSION_KEY=9994/18     */ = new CustomerVersionKey(9994, 18);
		aCustomerVersionKey[184] /*  CUSTOMERVERSION_KEY=9994/20     */ = new CustomerVersionKey(9994, 20);
		aCustomerVersionKey[185] /*  CUSTOMERVERSION_KEY=9994/21     */ = new CustomerVersionKey(9994, 21);
		aCustomerVersionKey[186] /*  CUSTOMERVERSION_KEY=9994/22     */ = new CustomerVersionKey(9994, 22);
		aCustomerVersionKey[187] /*  CUSTOMERVERSION_KEY=9994/23     */ = new CustomerVersionKey(9994, 23);
		aCustomerVersionKey[188] /*  CUSTOMERVERSION_KEY=9994/24     */ = new CustomerVersionKey(9994, 24);
		aCustomerVersionKey[189] /*  CUSTOMERVERSION_KEY=9994/25     */ = new CustomerVersionKey(9994, 25);
		aCustomerVersionKey[190] /*  CUSTOMERVERSION_KEY=9994/26     */ = new CustomerVersionKey(9994, 26);
		aCustomerVersionKey[191] /*  CUSTOMERVERSION_KEY=9994/27     */ = new CustomerVersionKey(9994, 27);
		aCustomerVersionKey[192] /*  CUSTOMERVERSION_KEY=9994/30     */ = new CustomerVersionKey(9994, 30);
		aCustomerVersionKey[193] /*  CUSTOMERVERSION_KEY=9994/31     */ = new CustomerVersionKey(9994, 31);
		aCustomerVersionKey[194] /*  CUSTOMERVERSION_KEY=9994/32     */ = new CustomerVersionKey(9994, 32);
		// First value 9995 has one entry, 9995/31, at index 195. The first-value-9996 run
		// therefore starts at 196.
		aCustomerVersionKey[195] /*  CUSTOMERVERSION_KEY=9995/31     */ = new CustomerVersionKey(9995, 31);
		// First value 9996 has 26 entries at indices 196–221, split across loaders: 196–198 are
		// written here and 199–221 in the third loader.
		aCustomerVersionKey[196] /*  CUSTOMERVERSION_KEY=9996/1      */ = new CustomerVersionKey(9996, 1);
		aCustomerVersionKey[197] /*  CUSTOMERVERSION_KEY=9996/2      */ = new CustomerVersionKey(9996, 2);
		aCustomerVersionKey[198] /*  CUSTOMERVERSION_KEY=9996/3      */ = new CustomerVersionKey(9996, 3);
	}
	/**
	 * Fills indices 199–273. It writes the rest of the first-value-9996 run, then the full
	 * first-value-9997 and first-value-9998 runs.
	 */
	private static void loadKeysPart3() {
		// Continues the first-value-9996 run with 9996/4, directly after 9996/3 at index 198, so
		// the ascending order holds across the method boundary.
		aCustomerVersionKey[199] /*  CUSTOMERVERSION_KEY=9996/4      */ = new CustomerVersionKey(9996, 4);
		aCustomerVersionKey[200] /*  CUSTOMERVERSION_KEY=9996/5      */ = new CustomerVersionKey(9996, 5);
		aCustomerVersionKey[201] /*  CUSTOMERVERSION_KEY=9996/6      */ = new CustomerVersionKey(9996, 6);
		aCustomerVersionKey[202] /*  CUSTOMERVERSION_KEY=9996/8      */ = new CustomerVersionKey(9996, 8);
		aCustomerVersionKey[203] /*  CUSTOMERVERSION_KEY=9996/9      */ = new CustomerVersionKey(9996, 9);
		aCustomerVersionKey[204] /*  CUSTOMERVERSION_KEY=9996/10     */ = new CustomerVersionKey(9996, 10);
		aCustomerVersionKey[205] /*  CUSTOMERVERSION_KEY=9996/11     */ = new CustomerVersionKey(9996, 11);
		aCustomerVersionKey[206] /*  CUSTOMERVERSION_KEY=9996/12     */ = new CustomerVersionKey(9996, 12);
		aCustomerVersionKey[207] /*  CUSTOMERVERSION_KEY=9996/13     */ = new CustomerVersionKey(9996, 13);
		aCustomerVersionKey[208] /*  CUSTOMERVERSION_KEY=9996/14     */ = new CustomerVersionKey(9996, 14);
		aCustomerVersionKey[209] /*  CUSTOMERVERSION_KEY=9996/16     */ = new CustomerVersionKey(9996, 16);
		aCustomerVersionKey[210] /*  CUSTOMERVERSION_KEY=9996/17     */ = new CustomerVersionKey(9996, 17);
		aCustomerVersionKey[211] /*  CUSTOMERVERSION_KEY=9996/18     */ = new CustomerVersionKey(9996, 18);
		aCustomerVersionKey[212] /*  CUSTOMERVERSION_KEY=9996/20     */ = new CustomerVersionKey(9996, 20);
		aCustomerVersionKey[213] /*  CUSTOMERVERSION_KEY=9996/21     */ = new CustomerVersionKey(9996, 21);
		// Second value 22 is absent for 9996: 9996/21 at index 213 is followed by 9996/23 at index
		// 214, the same gap as in the first-value-7 run.
		aCustomerVersionKey[214] /*  CUSTOMERVERSION_KEY=9996/23     */ = new CustomerVersionKey(9996, 23);
		aCustomerVersionKey[215] /*  CUSTOMERVERSION_KEY=9996/24     */ = new CustomerVersionKey(9996, 24);
		aCustomerVersionKey[216] /*  CUSTOMERVERSION_KEY=9996/25     */ = new CustomerVersionKey(9996, 25);
		aCustomerVersionKey[217] /*  CUSTOMERVERSION_KEY=9996/26     */ = new CustomerVersionKey(9996, 26);
		aCustomerVersionKey[218] /*  CUSTOMERVERSION_KEY=9996/27     */ = new CustomerVersionKey(9996, 27);
		aCustomerVersionKey[219] /*  CUSTOMERVERSION_KEY=9996/30     */ = new CustomerVersionKey(9996, 30);
		aCustomerVersionKey[220] /*  CUSTOMERVERSION_KEY=9996/31     */ = new CustomerVersionKey(9996, 31);
		aCustomerVersionKey[221] /*  CUSTOMERVERSION_KEY=9996/32     */ = new CustomerVersionKey(9996, 32);
		// First value 9997 has 26 entries at indices 222–247. It lacks 22 as well: 9997/21 at
		// index 239 is followed by 9997/23 at index 240.
		aCustomerVersionKey[222] /*  CUSTOMERVERSION_KEY=9997/1      */ = new CustomerVersionKey(9997, 1);
		aCustomerVersionKey[223] /*  CUSTOMERVERSION_KEY=9997/2      */ = new CustomerVersionKey(9997, 2);
		aCustomerVersionKey[224] /*  CUSTOMERVERSION_KEY=9997/3      */ = new CustomerVersionKey(9997, 3);
		aCustomerVersionKey[225] /*  CUSTOMERVERSION_KEY=9997/4      */ = new CustomerVersionKey(9997, 4);
		aCustomerVersionKey[226] /*  CUSTOMERVERSION_KEY=9997/5      */ = new CustomerVersionKey(9997, 5);
		aCustomerVersionKey[227] /*  CUSTOMERVERSION_KEY=9997/6      */ = new CustomerVersionKey(9997, 6);
		// First value 9998 has the last 26 entries at indices 248–273, with the same second values
		// as 9996 and 9997 and again without 22.
		aCustomerVersionKey[228] /*  CUSTOMERVERSION_KEY=9997/8      */ = new CustomerVersionKey(9997, 8);
		aCustomerVersionKey[229] /*  CUSTOMERVERSION_KEY=9997/9      */ = new CustomerVersionKey(9997, 9);
		aCustomerVersionKey[230] /*  CUSTOMERVERSION_KEY=9997/10     */ = new CustomerVersionKey(9997, 10);
		aCustomerVersionKey[231] /*  CUSTOMERVERSION_KEY=9997/11     */ = new CustomerVersionKey(9997, 11);
		aCustomerVersionKey[232] /*  CUSTOMERVERSION_KEY=9997/12     */ = new CustomerVersionKey(9997, 12);
		aCustomerVersionKey[233] /*  CUSTOMERVERSION_KEY=9997/13     */ = new CustomerVersionKey(9997, 13);
		aCustomerVersionKey[234] /*  CUSTOMERVERSION_KEY=9997/14     */ = new CustomerVersionKey(9997, 14);
		aCustomerVersionKey[235] /*  CUSTOMERVERSION_KEY=9997/16     */ = new CustomerVersionKey(9997, 16);
		aCustomerVersionKey[236] /*  CUSTOMERVERSION_KEY=9997/17     */ = new CustomerVersionKey(9997, 17);
		aCustomerVersionKey[237] /*  CUSTOMERVERSION_KEY=9997/18     */ = new CustomerVersionKey(9997, 18);
		aCustomerVersionKey[238] /*  CUSTOMERVERSION_KEY=9997/20     */ = new CustomerVersionKey(9997, 20);
		aCustomerVersionKey[239] /*  CUSTOMERVERSION_KEY=9997/21     */ = new CustomerVersionKey(9997, 21);
		aCustomerVersionKey[240] /*  CUSTOMERVERSION_KEY=9997/23     */ = new CustomerVersionKey(9997, 23);
		aCustomerVersionKey[241] /*  CUSTOMERVERSION_KEY=9997/24     */ = new CustomerVersionKey(9997, 24);
		aCustomerVersionKey[242] /*  CUSTOMERVERSION_KEY=9997/25     */ = new CustomerVersionKey(9997, 25);
		aCustomerVersionKey[243] /*  CUSTOMERVERSION_KEY=9997/26     */ = new CustomerVersionKey(9997, 26);
		aCustomerVersionKey[244] /*  CUSTOMERVERSION_KEY=9997/27     */ = new CustomerVersionKey(9997, 27);
		aCustomerVersionKey[245] /*  CUSTOMERVERSION_KEY=9997/30     */ = new CustomerVersionKey(9997, 30);
		// The gap at 22 shows here as 9998/21 at index 265 followed by 9998/23 at index 266.
		aCustomerVersionKey[246] /*  CUSTOMERVERSION_KEY=9997/31     */ = new CustomerVersionKey(9997, 31);
		aCustomerVersionKey[247] /*  CUSTOMERVERSION_KEY=9997/32     */ = new CustomerVersionKey(9997, 32);
		aCustomerVersionKey[248] /*  CUSTOMERVERSION_KEY=9998/1      */ = new CustomerVersionKey(9998, 1);
		aCustomerVersionKey[249] /*  CUSTOMERVERSION_KEY=9998/2      */ = new CustomerVersionKey(9998, 2);
		aCustomerVersionKey[250] /*  CUSTOMERVERSION_KEY=9998/3      */ = new CustomerVersionKey(9998, 3);
		aCustomerVersionKey[251] /*  CUSTOMERVERSION_KEY=9998/4      */ = new CustomerVersionKey(9998, 4);
		aCustomerVersionKey[252] /*  CUSTOMERVERSION_KEY=9998/5      */ = new CustomerVersionKey(9998, 5);
		aCustomerVersionKey[253] /*  CUSTOMERVERSION_KEY=9998/6      */ = new CustomerVersionKey(9998, 6);
		aCustomerVersionKey[254] /*  CUSTOMERVERSION_KEY=9998/8      */ = new CustomerVersionKey(9998, 8);
		aCustomerVersionKey[255] /*  CUSTOMERVERSION_KEY=9998/9      */ = new CustomerVersionKey(9998, 9);
		aCustomerVersionKey[256] /*  CUSTOMERVERSION_KEY=9998/10     */ = new CustomerVersionKey(9998, 10);
		aCustomerVersionKey[257] /*  CUSTOMERVERSION_KEY=9998/11     */ = new CustomerVersionKey(9998, 11);
		aCustomerVersionKey[258] /*  CUSTOMERVERSION_KEY=9998/12     */ = new CustomerVersionKey(9998, 12);
		aCustomerVersionKey[259] /*  CUSTOMERVERSION_KEY=9998/13     */ = new CustomerVersionKey(9998, 13);
		aCustomerVersionKey[260] /*  CUSTOMERVERSION_KEY=9998/14     */ = new CustomerVersionKey(9998, 14);
		aCustomerVersionKey[261] /*  CUSTOMERVERSION_KEY=9998/16     */ = new CustomerVersionKey(9998, 16);
		aCustomerVersionKey[262] /*  CUSTOMERVERSION_KEY=9998/17     */ = new CustomerVersionKey(9998, 17);
		aCustomerVersionKey[263] /*  CUSTOMERVERSION_KEY=9998/18     */ = new CustomerVersionKey(9998, 18);
		aCustomerVersionKey[264] /*  CUSTOMERVERSION_KEY=9998/20     */ = new CustomerVersionKey(9998, 20);
		aCustomerVersionKey[265] /*  CUSTOMERVERSION_KEY=9998/21     */ = new CustomerVersionKey(9998, 21);
		aCustomerVersionKey[266] /*  CUSTOMERVERSION_KEY=9998/23     */ = new CustomerVersionKey(9998, 23);
		aCustomerVersionKey[267] /*  CUSTOMERVERSION_KEY=9998/24     */ = new CustomerVersionKey(9998, 24);
		aCustomerVersionKey[268] /*  CUSTOMERVERSION_KEY=9998/25     */ = new CustomerVersionKey(9998, 25);
		aCustomerVersionKey[269] /*  CUSTOMERVERSION_KEY=9998/26     */ = new CustomerVersionKey(9998, 26);
		aCustomerVersionKey[270] /*  CUSTOMERVERSION_KEY=9998/27     */ = new CustomerVersionKey(9998, 27);
		aCustomerVersionKey[271] /*  CUSTOMERVERSION_KEY=9998/30     */ = new CustomerVersionKey(9998, 30);
		aCustomerVersionKey[272] /*  CUSTOMERVERSION_KEY=9998/31     */ = new CustomerVersionKey(9998, 31);
		// Fills index 273, the last slot of the array. A new pair with a first value above 9998
		// would go after this line, at index 274, and the array size would have to rise to 275.
		// Any other new pair must go at its sorted position to keep the ascending order, with
		// every later index moved up by one.
		aCustomerVersionKey[273] /*  CUSTOMERVERSION_KEY=9998/32     */ = new CustomerVersionKey(9998, 32);
	}
}
