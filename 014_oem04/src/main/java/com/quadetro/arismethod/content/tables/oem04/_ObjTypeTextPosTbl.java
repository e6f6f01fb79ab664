/*
 * Builds a fixed table of 681 ObjTypeTextPosTbl rows when the class is first initialized, each row
 * made from six int constants passed straight to the ObjTypeTextPosTbl constructor. The static
 * block calls seven private load methods in turn, and each one fills its own contiguous range of
 * slots in the shared array aObjTypeTextPosTbl. The class holds no other state, so other classes
 * in the same package read the array directly. Rows are listed in ascending order of the first
 * argument, then the second, then the third, and no two rows share the same first three values.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;

/** 
 * Class represents the object type text positions table with the ObjTypeTextPosTbl implementations of the OEM version 04.
 * For internal use only - Data is automatically loaded when the class is first accessed. 
 */
public final class _ObjTypeTextPosTbl {

	/**
	 * Array of ObjTypeTextPosTbl implementations of the OEM version 04.
	 * For internal use only.
	 */
	protected static final ObjTypeTextPosTbl[] aObjTypeTextPosTbl = new ObjTypeTextPosTbl[681];
	
	/**
	 * initial loading of ObjTypeTextPosTbl implementations of the OEM version 04.
	 * For internal use only - Data is automatically loaded when the class is first accessed. 
	 */
	static {
		// The JVM runs this block exactly once, when the class is initialized, and that happens
		// the first time other code reads aObjTypeTextPosTbl or otherwise actively uses the class.
		// Other threads wait until it finishes, so no reader sees a partly filled array. Each load
		// method writes a separate index range, so their relative order does not change the
		// result. If any constructor call throws, class initialization fails with
		// ExceptionInInitializerError, and every later use of the class fails with
		// NoClassDefFoundError.
		loadPart1();
		loadPart2();
		loadPart3();
		loadPart4();
		loadPart5();
		loadPart6();
		// This call comes last and writes up to index 680, which is the array length 681 minus
		// one. The JVM caps each method's bytecode at 64 KB, so new rows can go into a further
		// loadPart method called from this block instead of making one method longer.
		loadPart7();
	}
	
	/**
	 * Fills indices 0 to 98, which is 99 rows. The next four methods fill 100 rows each and
	 * loadPart7 fills 82, so 99 + 4×100 + 82 = 681 covers every slot exactly once. Index literals
	 * are written out in full, so inserting a row in the middle means renumbering every later
	 * literal in every later method and raising the array size by one. A slot that no method
	 * assigns stays null.
	 */
	private static void loadPart1() {
		// The first row for first value 6 has second value 0 and the tail 1, 1, 0, 5. The same
		// six-value shape, with only the first value changing, repeats for the single rows of 7
		// through 11 at indices 4 to 8.
		aObjTypeTextPosTbl[0] = new ObjTypeTextPosTbl(6, 0, 1, 1, 0, 5);
		// Rows that share a first value sit next to each other in ascending order of the second
		// value. For 6 the order is 0, 353, 537 and 1326 at indices 0 to 3.
		aObjTypeTextPosTbl[1] = new ObjTypeTextPosTbl(6, 353, 1, 2, 0, 6);
		aObjTypeTextPosTbl[2] = new ObjTypeTextPosTbl(6, 537, 1, 1, 0, 5);
		aObjTypeTextPosTbl[3] = new ObjTypeTextPosTbl(6, 1326, 1, 1, 0, 8);
		aObjTypeTextPosTbl[4] = new ObjTypeTextPosTbl(7, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[5] = new ObjTypeTextPosTbl(8, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[6] = new ObjTypeTextPosTbl(9, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[7] = new ObjTypeTextPosTbl(10, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[8] = new ObjTypeTextPosTbl(11, 0, 1, 1, 0, 5);
		// The shape third 1, fourth 2, fifth 0, sixth 6 shows up on many non-zero second values
		// across the table. Here it follows the second-0 row for first value 11.
		aObjTypeTextPosTbl[9] = new ObjTypeTextPosTbl(11, 519, 1, 2, 0, 6);
		aObjTypeTextPosTbl[10] = new ObjTypeTextPosTbl(12, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[11] = new ObjTypeTextPosTbl(13, 0, 1, 1, 0, 5);
		// First value 14 covers indices 12 to 28, which is 17 rows. Their second values rise from
		// 0 to 1321, and all rows after the first carry sixth value 6, except index 14, which has
		// 8.
		aObjTypeTextPosTbl[12] = new ObjTypeTextPosTbl(14, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[13] = new ObjTypeTextPosTbl(14, 521, 1, 2, 0, 6);
		aObjTypeTextPosTbl[14] = new ObjTypeTextPosTbl(14, 535, 1, 1, 0, 8);
		aObjTypeTextPosTbl[15] = new ObjTypeTextPosTbl(14, 956, 1, 1, 0, 6);
		aObjTypeTextPosTbl[16] = new ObjTypeTextPosTbl(14, 957, 1, 1, 0, 6);
		aObjTypeTextPosTbl[17] = new ObjTypeTextPosTbl(14, 958, 1, 1, 0, 6);
		// The fourth argument here is 0 instead of the usual 1. Across the table the fourth
		// argument takes only the values 0, 1 and 2, and index 26 below, for second 1019, is the
		// other row of first value 14 with 0.
		aObjTypeTextPosTbl[18] = new ObjTypeTextPosTbl(14, 959, 1, 0, 0, 6);
		aObjTypeTextPosTbl[19] = new ObjTypeTextPosTbl(14, 960, 1, 1, 0, 6);
		aObjTypeTextPosTbl[20] = new ObjTypeTextPosTbl(14, 962, 1, 1, 0, 6);
		aObjTypeTextPosTbl[21] = new ObjTypeTextPosTbl(14, 963, 1, 1, 0, 6);
		aObjTypeTextPosTbl[22] = new ObjTypeTextPosTbl(14, 965, 1, 1, 0, 6);
		aObjTypeTextPosTbl[23] = new ObjTypeTextPosTbl(14, 966, 1, 1, 0, 6);
		aObjTypeTextPosTbl[24] = new ObjTypeTextPosTbl(14, 973, 1, 1, 0, 6);
		aObjTypeTextPosTbl[25] = new ObjTypeTextPosTbl(14, 976, 1, 1, 0, 6);
		aObjTypeTextPosTbl[26] = new ObjTypeTextPosTbl(14, 1019, 1, 0, 0, 6);
		aObjTypeTextPosTbl[27] = new ObjTypeTextPosTbl(14, 1067, 1, 1, 0, 6);
		aObjTypeTextPosTbl[28] = new ObjTypeTextPosTbl(14, 1321, 1, 1, 0, 6);
		aObjTypeTextPosTbl[29] = new ObjTypeTextPosTbl(15, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[30] = new ObjTypeTextPosTbl(16, 0, 1, 1, 0, 5);
		// First value 17 spans indices 31 to 36. As with 14, its second-0 row has sixth value 5
		// and its later rows have 6.
		aObjTypeTextPosTbl[31] = new ObjTypeTextPosTbl(17, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[32] = new ObjTypeTextPosTbl(17, 522, 1, 2, 0, 6);
		aObjTypeTextPosTbl[33] = new ObjTypeTextPosTbl(17, 961, 1, 1, 0, 6);
		aObjTypeTextPosTbl[34] = new ObjTypeTextPosTbl(17, 967, 1, 1, 0, 6);
		aObjTypeTextPosTbl[35] = new ObjTypeTextPosTbl(17, 968, 1, 1, 0, 6);
		aObjTypeTextPosTbl[36] = new ObjTypeTextPosTbl(17, 974, 1, 1, 0, 6);
		// First value 18 covers indices 37 to 61, which is 25 rows. It has no row with second
		// value 0, so its lowest second value, 1, comes first.
		aObjTypeTextPosTbl[37] = new ObjTypeTextPosTbl(18, 1, 1, 1, 0, 5);
		aObjTypeTextPosTbl[38] = new ObjTypeTextPosTbl(18, 356, 1, 2, 0, 6);
		aObjTypeTextPosTbl[39] = new ObjTypeTextPosTbl(18, 515, 1, 2, 0, 6);
		aObjTypeTextPosTbl[40] = new ObjTypeTextPosTbl(18, 516, 1, 2, 0, 6);
		aObjTypeTextPosTbl[41] = new ObjTypeTextPosTbl(18, 554, 1, 2, 0, 6);
		// This row and index 41 share first value 18 and second value 554, so the third value
		// decides the order: 1 comes before 1407. In every row whose fifth argument is 1, the
		// third argument is not 1. The converse does not hold, as index 101 shows with third 1398
		// and fifth 0.
		aObjTypeTextPosTbl[42] = new ObjTypeTextPosTbl(18, 554, 1407, 1, 1, 10);
		aObjTypeTextPosTbl[43] = new ObjTypeTextPosTbl(18, 562, 1, 1, 0, 5);
		aObjTypeTextPosTbl[44] = new ObjTypeTextPosTbl(18, 626, 1, 1, 0, 5);
		// Same split as indices 41 and 42, this time for second value 632. Here the third-1 row
		// ends with 2, 0, 2 rather than 2, 0, 6, while its partner at index 46 repeats the exact
		// tail 1407, 1, 1, 10.
		aObjTypeTextPosTbl[45] = new ObjTypeTextPosTbl(18, 632, 1, 2, 0, 2);
		aObjTypeTextPosTbl[46] = new ObjTypeTextPosTbl(18, 632, 1407, 1, 1, 10);
		aObjTypeTextPosTbl[47] = new ObjTypeTextPosTbl(18, 776, 1, 1, 0, 8);
		aObjTypeTextPosTbl[48] = new ObjTypeTextPosTbl(18, 777, 1, 0, 0, 6);
		// Four rows of first value 18 at indices 49 to 52, for second values 893, 894, 909 and
		// 910, all end with sixth value 2 instead of 5 or 6.
		aObjTypeTextPosTbl[49] = new ObjTypeTextPosTbl(18, 893, 1, 1, 0, 2);
		aObjTypeTextPosTbl[50] = new ObjTypeTextPosTbl(18, 894, 1, 1, 0, 2);
		aObjTypeTextPosTbl[51] = new ObjTypeTextPosTbl(18, 909, 1, 1, 0, 2);
		aObjTypeTextPosTbl[52] = new ObjTypeTextPosTbl(18, 910, 1, 1, 0, 2);
		aObjTypeTextPosTbl[53] = new ObjTypeTextPosTbl(18, 1020, 1, 1, 0, 5);
		aObjTypeTextPosTbl[54] = new ObjTypeTextPosTbl(18, 1021, 1, 1, 0, 5);
		aObjTypeTextPosTbl[55] = new ObjTypeTextPosTbl(18, 1025, 1, 1, 0, 5);
		aObjTypeTextPosTbl[56] = new ObjTypeTextPosTbl(18, 1026, 1, 1, 0, 5);
		aObjTypeTextPosTbl[57] = new ObjTypeTextPosTbl(18, 1254, 1, 1, 0, 5);
		aObjTypeTextPosTbl[58] = new ObjTypeTextPosTbl(18, 1272, 1, 1, 0, 2);
		aObjTypeTextPosTbl[59] = new ObjTypeTextPosTbl(18, 1380, 1, 1, 0, 5);
		aObjTypeTextPosTbl[60] = new ObjTypeTextPosTbl(18, 1381, 1, 1, 0, 5);
		aObjTypeTextPosTbl[61] = new ObjTypeTextPosTbl(18, 1382, 1, 1, 0, 5);
		// First value 19 takes indices 62 to 64.
		aObjTypeTextPosTbl[62] = new ObjTypeTextPosTbl(19, 0, 1, 1, 0, 5);
		// This row has third value 981, fourth 0 and fifth 1. Index 93 repeats those last four
		// values exactly under first value 22 with second 455.
		aObjTypeTextPosTbl[63] = new ObjTypeTextPosTbl(19, 155, 981, 0, 1, 6);
		aObjTypeTextPosTbl[64] = new ObjTypeTextPosTbl(19, 529, 1, 2, 0, 6);
		aObjTypeTextPosTbl[65] = new ObjTypeTextPosTbl(20, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[66] = new ObjTypeTextPosTbl(21, 0, 1, 1, 0, 5);
		// First value 22 starts here at index 67 and runs to index 195 in loadPart2, which is 195
		// − 67 + 1 = 129 rows, the largest group in the table. The split between load methods
		// falls at fixed indices (98/99), not where the first value changes, so one group can span
		// two methods.
		aObjTypeTextPosTbl[67] = new ObjTypeTextPosTbl(22, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[68] = new ObjTypeTextPosTbl(22, 71, 1, 1, 0, 5);
		aObjTypeTextPosTbl[69] = new ObjTypeTextPosTbl(22, 72, 1, 1, 0, 5);
		aObjTypeTextPosTbl[70] = new ObjTypeTextPosTbl(22, 73, 1, 1, 0, 5);
		aObjTypeTextPosTbl[71] = new ObjTypeTextPosTbl(22, 76, 1, 1, 0, 5);
		aObjTypeTextPosTbl[72] = new ObjTypeTextPosTbl(22, 77, 1, 1, 0, 5);
		aObjTypeTextPosTbl[73] = new ObjTypeTextPosTbl(22, 78, 1, 1, 0, 5);
		aObjTypeTextPosTbl[74] = new ObjTypeTextPosTbl(22, 82, 1, 1, 0, 5);
		aObjTypeTextPosTbl[75] = new ObjTypeTextPosTbl(22, 83, 1, 1, 0, 5);
		aObjTypeTextPosTbl[76] = new ObjTypeTextPosTbl(22, 84, 1, 1, 0, 5);
		aObjTypeTextPosTbl[77] = new ObjTypeTextPosTbl(22, 94, 1, 1, 0, 5);
		aObjTypeTextPosTbl[78] = new ObjTypeTextPosTbl(22, 105, 1, 1, 0, 5);
		aObjTypeTextPosTbl[79] = new ObjTypeTextPosTbl(22, 141, 1, 1, 0, 5);
		aObjTypeTextPosTbl[80] = new ObjTypeTextPosTbl(22, 227, 1, 1, 0, 5);
		aObjTypeTextPosTbl[81] = new ObjTypeTextPosTbl(22, 228, 1, 1, 0, 5);
		aObjTypeTextPosTbl[82] = new ObjTypeTextPosTbl(22, 229, 1, 1, 0, 5);
		aObjTypeTextPosTbl[83] = new ObjTypeTextPosTbl(22, 230, 1, 1, 0, 5);
		aObjTypeTextPosTbl[84] = new ObjTypeTextPosTbl(22, 274, 1, 1, 0, 5);
		aObjTypeTextPosTbl[85] = new ObjTypeTextPosTbl(22, 284, 1, 1, 0, 5);
		aObjTypeTextPosTbl[86] = new ObjTypeTextPosTbl(22, 335, 1, 1, 0, 5);
		aObjTypeTextPosTbl[87] = new ObjTypeTextPosTbl(22, 355, 1, 2, 0, 6);
		aObjTypeTextPosTbl[88] = new ObjTypeTextPosTbl(22, 374, 1, 2, 0, 6);
		aObjTypeTextPosTbl[89] = new ObjTypeTextPosTbl(22, 398, 1, 1, 0, 5);
		aObjTypeTextPosTbl[90] = new ObjTypeTextPosTbl(22, 417, 1, 1, 0, 5);
		aObjTypeTextPosTbl[91] = new ObjTypeTextPosTbl(22, 418, 1, 1, 0, 5);
		aObjTypeTextPosTbl[92] = new ObjTypeTextPosTbl(22, 455, 1, 1, 0, 5);
		// Index 92 holds (22, 455) with third value 1, and this row holds the same pair with third
		// 981, so the pair is ordered by its third value.
		aObjTypeTextPosTbl[93] = new ObjTypeTextPosTbl(22, 455, 981, 0, 1, 6);
		aObjTypeTextPosTbl[94] = new ObjTypeTextPosTbl(22, 456, 1, 1, 0, 5);
		aObjTypeTextPosTbl[95] = new ObjTypeTextPosTbl(22, 468, 1, 1, 0, 5);
		aObjTypeTextPosTbl[96] = new ObjTypeTextPosTbl(22, 469, 1, 1, 0, 5);
		aObjTypeTextPosTbl[97] = new ObjTypeTextPosTbl(22, 508, 1, 1, 0, 5);
		// Index 98 is the last slot written by loadPart1. Index 99 continues first value 22 with
		// second value 512, so the ascending order carries straight across the method boundary.
		aObjTypeTextPosTbl[98] = new ObjTypeTextPosTbl(22, 511, 1, 2, 0, 6);
	}

	/**
	 * Fills indices 99 to 198, 100 rows. The first 97 rows continue first value 22, and the last
	 * three start first values 23 and 24.
	 */
	private static void loadPart2() {
		aObjTypeTextPosTbl[99] = new ObjTypeTextPosTbl(22, 512, 1, 2, 0, 6);
		aObjTypeTextPosTbl[100] = new ObjTypeTextPosTbl(22, 538, 1, 1, 0, 5);
		// Second value 558 under first value 22 has three rows, with third values 1398, 1399 and
		// 1470, all ending in 2, 0, 3. No row has third value 1 for this pair.
		aObjTypeTextPosTbl[101] = new ObjTypeTextPosTbl(22, 558, 1398, 2, 0, 3);
		aObjTypeTextPosTbl[102] = new ObjTypeTextPosTbl(22, 558, 1399, 2, 0, 3);
		aObjTypeTextPosTbl[103] = new ObjTypeTextPosTbl(22, 558, 1470, 2, 0, 3);
		aObjTypeTextPosTbl[104] = new ObjTypeTextPosTbl(22, 560, 1, 2, 0, 6);
		aObjTypeTextPosTbl[105] = new ObjTypeTextPosTbl(22, 561, 1, 2, 0, 6);
		aObjTypeTextPosTbl[106] = new ObjTypeTextPosTbl(22, 574, 1, 1, 0, 5);
		aObjTypeTextPosTbl[107] = new ObjTypeTextPosTbl(22, 575, 1, 1, 0, 5);
		aObjTypeTextPosTbl[108] = new ObjTypeTextPosTbl(22, 584, 1, 1, 0, 5);
		aObjTypeTextPosTbl[109] = new ObjTypeTextPosTbl(22, 585, 1, 1, 0, 5);
		// Second value 623 repeats the same three third values and the same tail as 558 at indices
		// 101 to 103.
		aObjTypeTextPosTbl[110] = new ObjTypeTextPosTbl(22, 623, 1398, 2, 0, 3);
		aObjTypeTextPosTbl[111] = new ObjTypeTextPosTbl(22, 623, 1399, 2, 0, 3);
		aObjTypeTextPosTbl[112] = new ObjTypeTextPosTbl(22, 623, 1470, 2, 0, 3);
		aObjTypeTextPosTbl[113] = new ObjTypeTextPosTbl(22, 624, 1, 1, 0, 2);
		aObjTypeTextPosTbl[114] = new ObjTypeTextPosTbl(22, 625, 1, 2, 0, 6);
		aObjTypeTextPosTbl[115] = new ObjTypeTextPosTbl(22, 715, 1, 1, 0, 5);
		aObjTypeTextPosTbl[116] = new ObjTypeTextPosTbl(22, 719, 1, 2, 0, 6);
		aObjTypeTextPosTbl[117] = new ObjTypeTextPosTbl(22, 720, 1, 2, 0, 6);
		// Another row with fourth value 0, for (22, 738). Its sixth value is 6, the same as the
		// fourth-2 rows around it.
		aObjTypeTextPosTbl[118] = new ObjTypeTextPosTbl(22, 738, 1, 0, 0, 6);
		aObjTypeTextPosTbl[119] = new ObjTypeTextPosTbl(22, 772, 1, 1, 0, 5);
		// Indices 120 and 121 share third value 1670 on consecutive second values 778 and 779, but
		// their tails differ: 0, 0, 3 against 2, 0, 7.
		aObjTypeTextPosTbl[120] = new ObjTypeTextPosTbl(22, 778, 1670, 0, 0, 3);
		aObjTypeTextPosTbl[121] = new ObjTypeTextPosTbl(22, 779, 1670, 2, 0, 7);
		aObjTypeTextPosTbl[122] = new ObjTypeTextPosTbl(22, 829, 1, 1, 0, 5);
		aObjTypeTextPosTbl[123] = new ObjTypeTextPosTbl(22, 869, 1, 1, 0, 5);
		aObjTypeTextPosTbl[124] = new ObjTypeTextPosTbl(22, 895, 1, 1, 0, 2);
		aObjTypeTextPosTbl[125] = new ObjTypeTextPosTbl(22, 896, 1, 1, 0, 2);
		aObjTypeTextPosTbl[126] = new ObjTypeTextPosTbl(22, 901, 1, 1, 0, 2);
		// The pair (22, 901) has a third-1 row at index 126 and this row with third 2192, whose
		// tail 1, 1, 9 includes fifth value 1.
		aObjTypeTextPosTbl[127] = new ObjTypeTextPosTbl(22, 901, 2192, 1, 1, 9);
		aObjTypeTextPosTbl[128] = new ObjTypeTextPosTbl(22, 902, 1, 1, 0, 2);
		aObjTypeTextPosTbl[129] = new ObjTypeTextPosTbl(22, 903, 1, 1, 0, 2);
		aObjTypeTextPosTbl[130] = new ObjTypeTextPosTbl(22, 904, 1, 1, 0, 2);
		aObjTypeTextPosTbl[131] = new ObjTypeTextPosTbl(22, 907, 1, 1, 0, 2);
		// Indices 132 to 140 cover second values 964 to 984 with sixth value 6. The exception is
		// index 134, for 978, which has 5.
		aObjTypeTextPosTbl[132] = new ObjTypeTextPosTbl(22, 964, 1, 1, 0, 6);
		aObjTypeTextPosTbl[133] = new ObjTypeTextPosTbl(22, 975, 1, 1, 0, 6);
		aObjTypeTextPosTbl[134] = new ObjTypeTextPosTbl(22, 978, 1, 1, 0, 5);
		aObjTypeTextPosTbl[135] = new ObjTypeTextPosTbl(22, 979, 1, 1, 0, 6);
		aObjTypeTextPosTbl[136] = new ObjTypeTextPosTbl(22, 980, 1, 1, 0, 6);
		aObjTypeTextPosTbl[137] = new ObjTypeTextPosTbl(22, 981, 1, 1, 0, 6);
		aObjTypeTextPosTbl[138] = new ObjTypeTextPosTbl(22, 982, 1, 1, 0, 6);
		aObjTypeTextPosTbl[139] = new ObjTypeTextPosTbl(22, 983, 1, 1, 0, 6);
		aObjTypeTextPosTbl[140] = new ObjTypeTextPosTbl(22, 984, 1, 1, 0, 6);
		aObjTypeTextPosTbl[141] = new ObjTypeTextPosTbl(22, 1022, 1, 1, 0, 5);
		aObjTypeTextPosTbl[142] = new ObjTypeTextPosTbl(22, 1023, 1, 1, 0, 5);
		aObjTypeTextPosTbl[143] = new ObjTypeTextPosTbl(22, 1024, 1, 1, 0, 5);
		aObjTypeTextPosTbl[144] = new ObjTypeTextPosTbl(22, 1028, 1, 1, 0, 5);
		aObjTypeTextPosTbl[145] = new ObjTypeTextPosTbl(22, 1029, 1, 1, 0, 5);
		aObjTypeTextPosTbl[146] = new ObjTypeTextPosTbl(22, 1030, 1, 1, 0, 5);
		aObjTypeTextPosTbl[147] = new ObjTypeTextPosTbl(22, 1032, 1, 1, 0, 5);
		aObjTypeTextPosTbl[148] = new ObjTypeTextPosTbl(22, 1033, 1, 1, 0, 5);
		aObjTypeTextPosTbl[149] = new ObjTypeTextPosTbl(22, 1035, 1, 1, 0, 5);
		aObjTypeTextPosTbl[150] = new ObjTypeTextPosTbl(22, 1036, 1, 1, 0, 5);
		aObjTypeTextPosTbl[151] = new ObjTypeTextPosTbl(22, 1037, 1, 1, 0, 5);
		aObjTypeTextPosTbl[152] = new ObjTypeTextPosTbl(22, 1038, 1, 1, 0, 5);
		aObjTypeTextPosTbl[153] = new ObjTypeTextPosTbl(22, 1044, 1, 1, 0, 5);
		aObjTypeTextPosTbl[154] = new ObjTypeTextPosTbl(22, 1045, 1, 1, 0, 5);
		aObjTypeTextPosTbl[155] = new ObjTypeTextPosTbl(22, 1046, 1, 1, 0, 5);
		aObjTypeTextPosTbl[156] = new ObjTypeTextPosTbl(22, 1047, 1, 1, 0, 5);
		aObjTypeTextPosTbl[157] = new ObjTypeTextPosTbl(22, 1052, 1, 1, 0, 5);
		aObjTypeTextPosTbl[158] = new ObjTypeTextPosTbl(22, 1063, 1, 1, 0, 5);
		aObjTypeTextPosTbl[159] = new ObjTypeTextPosTbl(22, 1064, 1, 1, 0, 5);
		aObjTypeTextPosTbl[160] = new ObjTypeTextPosTbl(22, 1066, 1, 1, 0, 5);
		aObjTypeTextPosTbl[161] = new ObjTypeTextPosTbl(22, 1117, 1, 1, 0, 5);
		aObjTypeTextPosTbl[162] = new ObjTypeTextPosTbl(22, 1118, 1, 1, 0, 5);
		aObjTypeTextPosTbl[163] = new ObjTypeTextPosTbl(22, 1119, 1, 1, 0, 5);
		aObjTypeTextPosTbl[164] = new ObjTypeTextPosTbl(22, 1120, 1, 1, 0, 5);
		aObjTypeTextPosTbl[165] = new ObjTypeTextPosTbl(22, 1164, 1, 1, 0, 5);
		aObjTypeTextPosTbl[166] = new ObjTypeTextPosTbl(22, 1165, 1, 1, 0, 5);
		aObjTypeTextPosTbl[167] = new ObjTypeTextPosTbl(22, 1166, 1, 1, 0, 5);
		aObjTypeTextPosTbl[168] = new ObjTypeTextPosTbl(22, 1169, 1, 1, 0, 5);
		aObjTypeTextPosTbl[169] = new ObjTypeTextPosTbl(22, 1170, 1, 1, 0, 5);
		aObjTypeTextPosTbl[170] = new ObjTypeTextPosTbl(22, 1171, 1, 1, 0, 5);
		aObjTypeTextPosTbl[171] = new ObjTypeTextPosTbl(22, 1172, 1, 1, 0, 5);
		aObjTypeTextPosTbl[172] = new ObjTypeTextPosTbl(22, 1174, 1, 1, 0, 5);
		aObjTypeTextPosTbl[173] = new ObjTypeTextPosTbl(22, 1213, 1, 1, 0, 5);
		aObjTypeTextPosTbl[174] = new ObjTypeTextPosTbl(22, 1214, 1, 1, 0, 5);
		aObjTypeTextPosTbl[175] = new ObjTypeTextPosTbl(22, 1217, 1, 1, 0, 5);
		aObjTypeTextPosTbl[176] = new ObjTypeTextPosTbl(22, 1218, 1, 1, 0, 5);
		aObjTypeTextPosTbl[177] = new ObjTypeTextPosTbl(22, 1221, 1, 1, 0, 5);
		aObjTypeTextPosTbl[178] = new ObjTypeTextPosTbl(22, 1266, 1, 1, 0, 5);
		aObjTypeTextPosTbl[179] = new ObjTypeTextPosTbl(22, 1267, 1, 1, 0, 5);
		aObjTypeTextPosTbl[180] = new ObjTypeTextPosTbl(22, 1320, 1, 1, 0, 6);
		aObjTypeTextPosTbl[181] = new ObjTypeTextPosTbl(22, 1323, 1, 1, 0, 5);
		// Indices 182 and 183, second values 1325 and 1344, carry sixth value 10. Their neighbours
		// on both sides have 5 or 6.
		aObjTypeTextPosTbl[182] = new ObjTypeTextPosTbl(22, 1325, 1, 1, 0, 10);
		aObjTypeTextPosTbl[183] = new ObjTypeTextPosTbl(22, 1344, 1, 1, 0, 10);
		aObjTypeTextPosTbl[184] = new ObjTypeTextPosTbl(22, 1383, 1, 1, 0, 5);
		aObjTypeTextPosTbl[185] = new ObjTypeTextPosTbl(22, 1384, 1, 1, 0, 5);
		aObjTypeTextPosTbl[186] = new ObjTypeTextPosTbl(22, 1385, 1, 1, 0, 5);
		aObjTypeTextPosTbl[187] = new ObjTypeTextPosTbl(22, 1386, 1, 1, 0, 5);
		aObjTypeTextPosTbl[188] = new ObjTypeTextPosTbl(22, 1387, 1, 1, 0, 5);
		aObjTypeTextPosTbl[189] = new ObjTypeTextPosTbl(22, 1388, 1, 1, 0, 5);
		aObjTypeTextPosTbl[190] = new ObjTypeTextPosTbl(22, 1389, 1, 1, 0, 5);
		aObjTypeTextPosTbl[191] = new ObjTypeTextPosTbl(22, 1390, 1, 1, 0, 5);
		aObjTypeTextPosTbl[192] = new ObjTypeTextPosTbl(22, 1408, 1, 1, 0, 5);
		aObjTypeTextPosTbl[193] = new ObjTypeTextPosTbl(22, 1424, 1, 1, 0, 5);
		aObjTypeTextPosTbl[194] = new ObjTypeTextPosTbl(22, 1532, 1, 1, 0, 5);
		aObjTypeTextPosTbl[195] = new ObjTypeTextPosTbl(22, 1535, 1, 1, 0, 5);
		// First value 23 has two rows, with second values 0 and 275. Index 198 then holds the
		// single row for 24, ending loadPart2.
		aObjTypeTextPosTbl[196] = new ObjTypeTextPosTbl(23, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[197] = new ObjTypeTextPosTbl(23, 275, 1, 1, 0, 8);
		aObjTypeTextPosTbl[198] = new ObjTypeTextPosTbl(24, 0, 1, 1, 0, 5);
	}

	/**
	 * Fills indices 199 to 298, 100 rows. Most of them belong to first value 27 (indices 202 to
	 * 272, 71 rows) and to 31 (indices 276 to 297, 22 rows).
	 */
	private static void loadPart3() {
		aObjTypeTextPosTbl[199] = new ObjTypeTextPosTbl(25, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[200] = new ObjTypeTextPosTbl(26, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[201] = new ObjTypeTextPosTbl(26, 385, 1, 2, 0, 6);
		// The second-0 row for first value 27 ends in sixth value 6, unlike the 5 that most
		// second-0 rows carry.
		aObjTypeTextPosTbl[202] = new ObjTypeTextPosTbl(27, 0, 1, 1, 0, 6);
		aObjTypeTextPosTbl[203] = new ObjTypeTextPosTbl(27, 27, 1, 1, 0, 5);
		aObjTypeTextPosTbl[204] = new ObjTypeTextPosTbl(27, 28, 1, 1, 0, 5);
		aObjTypeTextPosTbl[205] = new ObjTypeTextPosTbl(27, 29, 1, 1, 0, 5);
		// (27, 29) appears twice, once with third value 1 and once with third 2124 and the tail 1,
		// 1, 3.
		aObjTypeTextPosTbl[206] = new ObjTypeTextPosTbl(27, 29, 2124, 1, 1, 3);
		aObjTypeTextPosTbl[207] = new ObjTypeTextPosTbl(27, 47, 1, 1, 0, 8);
		aObjTypeTextPosTbl[208] = new ObjTypeTextPosTbl(27, 51, 1, 1, 0, 5);
		aObjTypeTextPosTbl[209] = new ObjTypeTextPosTbl(27, 180, 1, 1, 0, 5);
		aObjTypeTextPosTbl[210] = new ObjTypeTextPosTbl(27, 247, 1, 1, 0, 5);
		// Indices 211 to 228 hold 18 rows with the tail 1, 2, 0, 6. Their second values run
		// through 336 to 352, which is 352 − 336 + 1 = 17 rows, and then 354 makes the eighteenth.
		// No row (27, 353) exists.
		aObjTypeTextPosTbl[211] = new ObjTypeTextPosTbl(27, 336, 1, 2, 0, 6);
		aObjTypeTextPosTbl[212] = new ObjTypeTextPosTbl(27, 337, 1, 2, 0, 6);
		aObjTypeTextPosTbl[213] = new ObjTypeTextPosTbl(27, 338, 1, 2, 0, 6);
		aObjTypeTextPosTbl[214] = new ObjTypeTextPosTbl(27, 339, 1, 2, 0, 6);
		aObjTypeTextPosTbl[215] = new ObjTypeTextPosTbl(27, 340, 1, 2, 0, 6);
		aObjTypeTextPosTbl[216] = new ObjTypeTextPosTbl(27, 341, 1, 2, 0, 6);
		aObjTypeTextPosTbl[217] = new ObjTypeTextPosTbl(27, 342, 1, 2, 0, 6);
		aObjTypeTextPosTbl[218] = new ObjTypeTextPosTbl(27, 343, 1, 2, 0, 6);
		aObjTypeTextPosTbl[219] = new ObjTypeTextPosTbl(27, 344, 1, 2, 0, 6);
		aObjTypeTextPosTbl[220] = new ObjTypeTextPosTbl(27, 345, 1, 2, 0, 6);
		aObjTypeTextPosTbl[221] = new ObjTypeTextPosTbl(27, 346, 1, 2, 0, 6);
		aObjTypeTextPosTbl[222] = new ObjTypeTextPosTbl(27, 347, 1, 2, 0, 6);
		aObjTypeTextPosTbl[223] = new ObjTypeTextPosTbl(27, 348, 1, 2, 0, 6);
		aObjTypeTextPosTbl[224] = new ObjTypeTextPosTbl(27, 349, 1, 2, 0, 6);
		aObjTypeTextPosTbl[225] = new ObjTypeTextPosTbl(27, 350, 1, 2, 0, 6);
		aObjTypeTextPosTbl[226] = new ObjTypeTextPosTbl(27, 351, 1, 2, 0, 6);
		aObjTypeTextPosTbl[227] = new ObjTypeTextPosTbl(27, 352, 1, 2, 0, 6);
		aObjTypeTextPosTbl[228] = new ObjTypeTextPosTbl(27, 354, 1, 2, 0, 6);
		// Indices 229 to 253 hold second values 482 to 506 in steps of one, 506 − 482 + 1 = 25
		// rows, all with the tail 1, 1, 0, 8. Second values 496 to 498 also appear with this tail
		// under first value 118 at indices 441 to 443.
		aObjTypeTextPosTbl[229] = new ObjTypeTextPosTbl(27, 482, 1, 1, 0, 8);
		aObjTypeTextPosTbl[230] = new ObjTypeTextPosTbl(27, 483, 1, 1, 0, 8);
		aObjTypeTextPosTbl[231] = new ObjTypeTextPosTbl(27, 484, 1, 1, 0, 8);
		aObjTypeTextPosTbl[232] = new ObjTypeTextPosTbl(27, 485, 1, 1, 0, 8);
		aObjTypeTextPosTbl[233] = new ObjTypeTextPosTbl(27, 486, 1, 1, 0, 8);
		aObjTypeTextPosTbl[234] = new ObjTypeTextPosTbl(27, 487, 1, 1, 0, 8);
		aObjTypeTextPosTbl[235] = new ObjTypeTextPosTbl(27, 488, 1, 1, 0, 8);
		aObjTypeTextPosTbl[236] = new ObjTypeTextPosTbl(27, 489, 1, 1, 0, 8);
		aObjTypeTextPosTbl[237] = new ObjTypeTextPosTbl(27, 490, 1, 1, 0, 8);
		aObjTypeTextPosTbl[238] = new ObjTypeTextPosTbl(27, 491, 1, 1, 0, 8);
		aObjTypeTextPosTbl[239] = new ObjTypeTextPosTbl(27, 492, 1, 1, 0, 8);
		aObjTypeTextPosTbl[240] = new ObjTypeTextPosTbl(27, 493, 1, 1, 0, 8);
		aObjTypeTextPosTbl[241] = new ObjTypeTextPosTbl(27, 494, 1, 1, 0, 8);
		aObjTypeTextPosTbl[242] = new ObjTypeTextPosTbl(27, 495, 1, 1, 0, 8);
		aObjTypeTextPosTbl[243] = new ObjTypeTextPosTbl(27, 496, 1, 1, 0, 8);
		aObjTypeTextPosTbl[244] = new ObjTypeTextPosTbl(27, 497, 1, 1, 0, 8);
		aObjTypeTextPosTbl[245] = new ObjTypeTextPosTbl(27, 498, 1, 1, 0, 8);
		aObjTypeTextPosTbl[246] = new ObjTypeTextPosTbl(27, 499, 1, 1, 0, 8);
		aObjTypeTextPosTbl[247] = new ObjTypeTextPosTbl(27, 500, 1, 1, 0, 8);
		aObjTypeTextPosTbl[248] = new ObjTypeTextPosTbl(27, 501, 1, 1, 0, 8);
		aObjTypeTextPosTbl[249] = new ObjTypeTextPosTbl(27, 502, 1, 1, 0, 8);
		aObjTypeTextPosTbl[250] = new ObjTypeTextPosTbl(27, 503, 1, 1, 0, 8);
		aObjTypeTextPosTbl[251] = new ObjTypeTextPosTbl(27, 504, 1, 1, 0, 8);
		aObjTypeTextPosTbl[252] = new ObjTypeTextPosTbl(27, 505, 1, 1, 0, 8);
		aObjTypeTextPosTbl[253] = new ObjTypeTextPosTbl(27, 506, 1, 1, 0, 8);
		aObjTypeTextPosTbl[254] = new ObjTypeTextPosTbl(27, 569, 1, 2, 0, 6);
		// The rows for second values 589 to 605 also end in sixth value 8 rather than the 5 or 6
		// used elsewhere in this group.
		aObjTypeTextPosTbl[255] = new ObjTypeTextPosTbl(27, 589, 1, 1, 0, 8);
		aObjTypeTextPosTbl[256] = new ObjTypeTextPosTbl(27, 592, 1, 1, 0, 8);
		aObjTypeTextPosTbl[257] = new ObjTypeTextPosTbl(27, 593, 1, 1, 0, 8);
		aObjTypeTextPosTbl[258] = new ObjTypeTextPosTbl(27, 604, 1, 1, 0, 8);
		aObjTypeTextPosTbl[259] = new ObjTypeTextPosTbl(27, 605, 1, 1, 0, 8);
		aObjTypeTextPosTbl[260] = new ObjTypeTextPosTbl(27, 891, 1, 1, 0, 5);
		aObjTypeTextPosTbl[261] = new ObjTypeTextPosTbl(27, 892, 1, 1, 0, 5);
		aObjTypeTextPosTbl[262] = new ObjTypeTextPosTbl(27, 947, 1, 1, 0, 5);
		aObjTypeTextPosTbl[263] = new ObjTypeTextPosTbl(27, 955, 1, 1, 0, 5);
		aObjTypeTextPosTbl[264] = new ObjTypeTextPosTbl(27, 1173, 1, 1, 0, 5);
		aObjTypeTextPosTbl[265] = new ObjTypeTextPosTbl(27, 1327, 1, 1, 0, 8);
		aObjTypeTextPosTbl[266] = new ObjTypeTextPosTbl(27, 1328, 1, 1, 0, 8);
		aObjTypeTextPosTbl[267] = new ObjTypeTextPosTbl(27, 1329, 1, 1, 0, 8);
		aObjTypeTextPosTbl[268] = new ObjTypeTextPosTbl(27, 1330, 1, 1, 0, 8);
		aObjTypeTextPosTbl[269] = new ObjTypeTextPosTbl(27, 1331, 1, 1, 0, 8);
		aObjTypeTextPosTbl[270] = new ObjTypeTextPosTbl(27, 1336, 1, 1, 0, 8);
		aObjTypeTextPosTbl[271] = new ObjTypeTextPosTbl(27, 1361, 1, 1, 0, 8);
		aObjTypeTextPosTbl[272] = new ObjTypeTextPosTbl(27, 1362, 1, 1, 0, 8);
		aObjTypeTextPosTbl[273] = new ObjTypeTextPosTbl(28, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[274] = new ObjTypeTextPosTbl(29, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[275] = new ObjTypeTextPosTbl(30, 0, 1, 1, 0, 5);
		// First value 31 has no second-0 row, so it starts at second value 39.
		aObjTypeTextPosTbl[276] = new ObjTypeTextPosTbl(31, 39, 1, 1, 0, 5);
		aObjTypeTextPosTbl[277] = new ObjTypeTextPosTbl(31, 479, 1, 1, 0, 5);
		aObjTypeTextPosTbl[278] = new ObjTypeTextPosTbl(31, 525, 1, 2, 0, 6);
		// Second values 556, 557, 621 and 622 each have a pair of rows: third 1395 with tail 2, 0,
		// 6, and third 1396 with tail 1, 1, 5. Only 557 and 622 also have a third-1 row, and by
		// the third-value order it sits before the pair (indices 281 and 286).
		aObjTypeTextPosTbl[279] = new ObjTypeTextPosTbl(31, 556, 1395, 2, 0, 6);
		aObjTypeTextPosTbl[280] = new ObjTypeTextPosTbl(31, 556, 1396, 1, 1, 5);
		aObjTypeTextPosTbl[281] = new ObjTypeTextPosTbl(31, 557, 1, 2, 0, 6);
		aObjTypeTextPosTbl[282] = new ObjTypeTextPosTbl(31, 557, 1395, 2, 0, 6);
		aObjTypeTextPosTbl[283] = new ObjTypeTextPosTbl(31, 557, 1396, 1, 1, 5);
		aObjTypeTextPosTbl[284] = new ObjTypeTextPosTbl(31, 621, 1395, 2, 0, 6);
		aObjTypeTextPosTbl[285] = new ObjTypeTextPosTbl(31, 621, 1396, 1, 1, 5);
		aObjTypeTextPosTbl[286] = new ObjTypeTextPosTbl(31, 622, 1, 1, 0, 2);
		aObjTypeTextPosTbl[287] = new ObjTypeTextPosTbl(31, 622, 1395, 2, 0, 6);
		aObjTypeTextPosTbl[288] = new ObjTypeTextPosTbl(31, 622, 1396, 1, 1, 5);
		aObjTypeTextPosTbl[289] = new ObjTypeTextPosTbl(31, 764, 1, 1, 0, 5);
		aObjTypeTextPosTbl[290] = new ObjTypeTextPosTbl(31, 765, 1, 1, 0, 5);
		aObjTypeTextPosTbl[291] = new ObjTypeTextPosTbl(31, 766, 1, 1, 0, 5);
		aObjTypeTextPosTbl[292] = new ObjTypeTextPosTbl(31, 767, 1, 1, 0, 5);
		aObjTypeTextPosTbl[293] = new ObjTypeTextPosTbl(31, 768, 1, 1, 0, 5);
		aObjTypeTextPosTbl[294] = new ObjTypeTextPosTbl(31, 1262, 1, 1, 0, 5);
		aObjTypeTextPosTbl[295] = new ObjTypeTextPosTbl(31, 1263, 1, 1, 0, 5);
		aObjTypeTextPosTbl[296] = new ObjTypeTextPosTbl(31, 1264, 1, 1, 0, 5);
		aObjTypeTextPosTbl[297] = new ObjTypeTextPosTbl(31, 1265, 1, 1, 0, 5);
		// Index 298 holds first value 32 and is the last slot written by loadPart3.
		aObjTypeTextPosTbl[298] = new ObjTypeTextPosTbl(32, 0, 1, 1, 0, 5);
	}

	/**
	 * Fills indices 299 to 398, 100 rows, covering first values 33 to 90.
	 */
	private static void loadPart4() {
		// First values are not contiguous: 33 is followed directly by 36. Array indices therefore
		// count rows, not first values, and a value's index cannot be computed from the value
		// itself.
		aObjTypeTextPosTbl[299] = new ObjTypeTextPosTbl(33, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[300] = new ObjTypeTextPosTbl(36, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[301] = new ObjTypeTextPosTbl(37, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[302] = new ObjTypeTextPosTbl(38, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[303] = new ObjTypeTextPosTbl(39, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[304] = new ObjTypeTextPosTbl(40, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[305] = new ObjTypeTextPosTbl(42, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[306] = new ObjTypeTextPosTbl(43, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[307] = new ObjTypeTextPosTbl(43, 361, 1, 2, 0, 6);
		aObjTypeTextPosTbl[308] = new ObjTypeTextPosTbl(43, 383, 1, 2, 0, 6);
		aObjTypeTextPosTbl[309] = new ObjTypeTextPosTbl(43, 384, 1, 2, 0, 6);
		aObjTypeTextPosTbl[310] = new ObjTypeTextPosTbl(43, 390, 1, 2, 0, 6);
		aObjTypeTextPosTbl[311] = new ObjTypeTextPosTbl(43, 391, 1, 2, 0, 6);
		aObjTypeTextPosTbl[312] = new ObjTypeTextPosTbl(43, 392, 1, 2, 0, 6);
		aObjTypeTextPosTbl[313] = new ObjTypeTextPosTbl(44, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[314] = new ObjTypeTextPosTbl(44, 393, 1, 2, 0, 6);
		aObjTypeTextPosTbl[315] = new ObjTypeTextPosTbl(45, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[316] = new ObjTypeTextPosTbl(45, 467, 1, 2, 0, 6);
		aObjTypeTextPosTbl[317] = new ObjTypeTextPosTbl(46, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[318] = new ObjTypeTextPosTbl(46, 358, 1, 2, 0, 6);
		aObjTypeTextPosTbl[319] = new ObjTypeTextPosTbl(46, 359, 1, 2, 0, 6);
		aObjTypeTextPosTbl[320] = new ObjTypeTextPosTbl(46, 477, 1, 1, 0, 8);
		aObjTypeTextPosTbl[321] = new ObjTypeTextPosTbl(46, 478, 1, 1, 0, 8);
		aObjTypeTextPosTbl[322] = new ObjTypeTextPosTbl(46, 1335, 1, 1, 0, 8);
		aObjTypeTextPosTbl[323] = new ObjTypeTextPosTbl(47, 0, 1, 1, 0, 5);
		// First value 50 has no second-0 row. Its first and last rows, indices 325 and 335, both
		// use third value 2147 with the tail 1, 1, 5, for second values 853 and 1522.
		aObjTypeTextPosTbl[324] = new ObjTypeTextPosTbl(50, 517, 1, 2, 0, 6);
		aObjTypeTextPosTbl[325] = new ObjTypeTextPosTbl(50, 853, 2147, 1, 1, 5);
		aObjTypeTextPosTbl[326] = new ObjTypeTextPosTbl(50, 897, 1, 1, 0, 2);
		aObjTypeTextPosTbl[327] = new ObjTypeTextPosTbl(50, 898, 1, 1, 0, 2);
		aObjTypeTextPosTbl[328] = new ObjTypeTextPosTbl(50, 899, 1, 1, 0, 2);
		aObjTypeTextPosTbl[329] = new ObjTypeTextPosTbl(50, 900, 1, 1, 0, 2);
		aObjTypeTextPosTbl[330] = new ObjTypeTextPosTbl(50, 905, 1, 1, 0, 2);
		aObjTypeTextPosTbl[331] = new ObjTypeTextPosTbl(50, 906, 1, 1, 0, 2);
		aObjTypeTextPosTbl[332] = new ObjTypeTextPosTbl(50, 1027, 1, 1, 0, 5);
		aObjTypeTextPosTbl[333] = new ObjTypeTextPosTbl(50, 1031, 1, 1, 0, 5);
		aObjTypeTextPosTbl[334] = new ObjTypeTextPosTbl(50, 1309, 1, 1, 0, 5);
		aObjTypeTextPosTbl[335] = new ObjTypeTextPosTbl(50, 1522, 2147, 1, 1, 5);
		aObjTypeTextPosTbl[336] = new ObjTypeTextPosTbl(51, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[337] = new ObjTypeTextPosTbl(53, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[338] = new ObjTypeTextPosTbl(54, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[339] = new ObjTypeTextPosTbl(54, 362, 1, 2, 0, 6);
		aObjTypeTextPosTbl[340] = new ObjTypeTextPosTbl(54, 371, 1, 2, 0, 6);
		aObjTypeTextPosTbl[341] = new ObjTypeTextPosTbl(54, 1332, 1, 1, 0, 8);
		aObjTypeTextPosTbl[342] = new ObjTypeTextPosTbl(54, 1333, 1, 1, 0, 8);
		aObjTypeTextPosTbl[343] = new ObjTypeTextPosTbl(54, 1334, 1, 1, 0, 8);
		aObjTypeTextPosTbl[344] = new ObjTypeTextPosTbl(55, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[345] = new ObjTypeTextPosTbl(57, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[346] = new ObjTypeTextPosTbl(58, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[347] = new ObjTypeTextPosTbl(58, 376, 1, 2, 0, 6);
		aObjTypeTextPosTbl[348] = new ObjTypeTextPosTbl(58, 523, 1, 2, 0, 6);
		aObjTypeTextPosTbl[349] = new ObjTypeTextPosTbl(59, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[350] = new ObjTypeTextPosTbl(60, 0, 1, 1, 0, 5);
		// First value 64 spans indices 351 to 358. Its rows mix sixth values 5, 6 and 8.
		aObjTypeTextPosTbl[351] = new ObjTypeTextPosTbl(64, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[352] = new ObjTypeTextPosTbl(64, 669, 1, 1, 0, 6);
		aObjTypeTextPosTbl[353] = new ObjTypeTextPosTbl(64, 970, 1, 1, 0, 8);
		aObjTypeTextPosTbl[354] = new ObjTypeTextPosTbl(64, 971, 1, 1, 0, 8);
		aObjTypeTextPosTbl[355] = new ObjTypeTextPosTbl(64, 972, 1, 1, 0, 8);
		aObjTypeTextPosTbl[356] = new ObjTypeTextPosTbl(64, 977, 1, 1, 0, 6);
		aObjTypeTextPosTbl[357] = new ObjTypeTextPosTbl(64, 1059, 1, 1, 0, 8);
		aObjTypeTextPosTbl[358] = new ObjTypeTextPosTbl(64, 1060, 1, 1, 0, 8);
		aObjTypeTextPosTbl[359] = new ObjTypeTextPosTbl(65, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[360] = new ObjTypeTextPosTbl(66, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[361] = new ObjTypeTextPosTbl(67, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[362] = new ObjTypeTextPosTbl(68, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[363] = new ObjTypeTextPosTbl(69, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[364] = new ObjTypeTextPosTbl(70, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[365] = new ObjTypeTextPosTbl(72, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[366] = new ObjTypeTextPosTbl(73, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[367] = new ObjTypeTextPosTbl(74, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[368] = new ObjTypeTextPosTbl(75, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[369] = new ObjTypeTextPosTbl(76, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[370] = new ObjTypeTextPosTbl(77, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[371] = new ObjTypeTextPosTbl(78, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[372] = new ObjTypeTextPosTbl(78, 360, 1, 2, 0, 6);
		aObjTypeTextPosTbl[373] = new ObjTypeTextPosTbl(78, 399, 1, 2, 0, 6);
		aObjTypeTextPosTbl[374] = new ObjTypeTextPosTbl(79, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[375] = new ObjTypeTextPosTbl(80, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[376] = new ObjTypeTextPosTbl(81, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[377] = new ObjTypeTextPosTbl(82, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[378] = new ObjTypeTextPosTbl(83, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[379] = new ObjTypeTextPosTbl(83, 386, 1, 2, 0, 6);
		aObjTypeTextPosTbl[380] = new ObjTypeTextPosTbl(85, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[381] = new ObjTypeTextPosTbl(86, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[382] = new ObjTypeTextPosTbl(86, 394, 1, 2, 0, 6);
		// Indices 383 and 384, second values 1516 and 1558, carry fourth value 0 with sixth 6.
		aObjTypeTextPosTbl[383] = new ObjTypeTextPosTbl(86, 1516, 1, 0, 0, 6);
		aObjTypeTextPosTbl[384] = new ObjTypeTextPosTbl(86, 1558, 1, 0, 0, 6);
		// (87, 0, 1, 0, 0, 4) is a second-0 row with fourth value 0 and sixth 4. Index 459 repeats
		// this tail for first value 129.
		aObjTypeTextPosTbl[385] = new ObjTypeTextPosTbl(87, 0, 1, 0, 0, 4);
		aObjTypeTextPosTbl[386] = new ObjTypeTextPosTbl(88, 0, 1, 1, 0, 8);
		// Both rows of first value 89 have second value 0, so the third value orders them: 1 at
		// index 387, then 145 at index 388.
		aObjTypeTextPosTbl[387] = new ObjTypeTextPosTbl(89, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[388] = new ObjTypeTextPosTbl(89, 0, 145, 0, 0, 7);
		// First value 90 covers indices 389 to 408. It crosses from loadPart4 into loadPart5
		// between indices 398 and 399 and has no second-0 row.
		aObjTypeTextPosTbl[389] = new ObjTypeTextPosTbl(90, 152, 1, 1, 0, 5);
		aObjTypeTextPosTbl[390] = new ObjTypeTextPosTbl(90, 401, 1, 1, 0, 5);
		aObjTypeTextPosTbl[391] = new ObjTypeTextPosTbl(90, 461, 1, 1, 0, 5);
		aObjTypeTextPosTbl[392] = new ObjTypeTextPosTbl(90, 520, 1, 2, 0, 6);
		aObjTypeTextPosTbl[393] = new ObjTypeTextPosTbl(90, 555, 1, 2, 0, 6);
		// Third value 1421 pairs with second values 555, 598, 620 and 627 under first value 90.
		// Each pair puts its third-1 row first. For 598 that row differs from the others, with
		// fourth 0 and sixth 4.
		aObjTypeTextPosTbl[394] = new ObjTypeTextPosTbl(90, 555, 1421, 1, 1, 5);
		aObjTypeTextPosTbl[395] = new ObjTypeTextPosTbl(90, 598, 1, 0, 0, 4);
		aObjTypeTextPosTbl[396] = new ObjTypeTextPosTbl(90, 598, 1421, 1, 0, 5);
		aObjTypeTextPosTbl[397] = new ObjTypeTextPosTbl(90, 620, 1, 1, 0, 2);
		aObjTypeTextPosTbl[398] = new ObjTypeTextPosTbl(90, 620, 1421, 1, 1, 5);
	}

	/**
	 * Fills indices 399 to 498, 100 rows, from the end of first value 90 through 155.
	 */
	private static void loadPart5() {
		aObjTypeTextPosTbl[399] = new ObjTypeTextPosTbl(90, 627, 1, 1, 0, 2);
		aObjTypeTextPosTbl[400] = new ObjTypeTextPosTbl(90, 627, 1421, 1, 0, 5);
		// Third value 28 on second values 701 and 702, with the tail 2, 0, 3, is the smallest
		// third value above 1 in the table.
		aObjTypeTextPosTbl[401] = new ObjTypeTextPosTbl(90, 701, 28, 2, 0, 3);
		aObjTypeTextPosTbl[402] = new ObjTypeTextPosTbl(90, 702, 28, 2, 0, 3);
		aObjTypeTextPosTbl[403] = new ObjTypeTextPosTbl(90, 883, 1, 1, 0, 5);
		aObjTypeTextPosTbl[404] = new ObjTypeTextPosTbl(90, 1049, 1, 1, 0, 5);
		aObjTypeTextPosTbl[405] = new ObjTypeTextPosTbl(90, 1051, 1, 1, 0, 5);
		aObjTypeTextPosTbl[406] = new ObjTypeTextPosTbl(90, 1056, 1, 1, 0, 5);
		aObjTypeTextPosTbl[407] = new ObjTypeTextPosTbl(90, 1057, 1, 1, 0, 5);
		aObjTypeTextPosTbl[408] = new ObjTypeTextPosTbl(90, 1110, 1, 1, 0, 5);
		// First values 93 through 99, at indices 409 to 416, each have a second-0 row with the
		// common tail 1, 1, 0, 5. Only 98 adds a second row, for 387.
		aObjTypeTextPosTbl[409] = new ObjTypeTextPosTbl(93, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[410] = new ObjTypeTextPosTbl(94, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[411] = new ObjTypeTextPosTbl(95, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[412] = new ObjTypeTextPosTbl(96, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[413] = new ObjTypeTextPosTbl(97, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[414] = new ObjTypeTextPosTbl(98, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[415] = new ObjTypeTextPosTbl(98, 387, 1, 2, 0, 6);
		aObjTypeTextPosTbl[416] = new ObjTypeTextPosTbl(99, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[417] = new ObjTypeTextPosTbl(102, 0, 1, 1, 0, 5);
		// Second value 401 here under first value 102 also appears under 90 at index 390. A second
		// value alone therefore does not pick out a row, and only the pair (first, second) plus
		// the third value does.
		aObjTypeTextPosTbl[418] = new ObjTypeTextPosTbl(102, 401, 1, 2, 0, 6);
		aObjTypeTextPosTbl[419] = new ObjTypeTextPosTbl(103, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[420] = new ObjTypeTextPosTbl(104, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[421] = new ObjTypeTextPosTbl(105, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[422] = new ObjTypeTextPosTbl(106, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[423] = new ObjTypeTextPosTbl(107, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[424] = new ObjTypeTextPosTbl(108, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[425] = new ObjTypeTextPosTbl(109, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[426] = new ObjTypeTextPosTbl(110, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[427] = new ObjTypeTextPosTbl(111, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[428] = new ObjTypeTextPosTbl(112, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[429] = new ObjTypeTextPosTbl(113, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[430] = new ObjTypeTextPosTbl(114, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[431] = new ObjTypeTextPosTbl(115, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[432] = new ObjTypeTextPosTbl(116, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[433] = new ObjTypeTextPosTbl(116, 367, 1, 2, 0, 6);
		aObjTypeTextPosTbl[434] = new ObjTypeTextPosTbl(116, 368, 1, 2, 0, 6);
		aObjTypeTextPosTbl[435] = new ObjTypeTextPosTbl(117, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[436] = new ObjTypeTextPosTbl(117, 369, 1, 2, 0, 6);
		// First value 118 covers indices 437 to 443: the second-0 row, three rows with tail 2, 0,
		// 6 for 364 to 366, and three rows with tail 1, 1, 0, 8 for 496 to 498.
		aObjTypeTextPosTbl[437] = new ObjTypeTextPosTbl(118, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[438] = new ObjTypeTextPosTbl(118, 364, 1, 2, 0, 6);
		aObjTypeTextPosTbl[439] = new ObjTypeTextPosTbl(118, 365, 1, 2, 0, 6);
		aObjTypeTextPosTbl[440] = new ObjTypeTextPosTbl(118, 366, 1, 2, 0, 6);
		aObjTypeTextPosTbl[441] = new ObjTypeTextPosTbl(118, 496, 1, 1, 0, 8);
		aObjTypeTextPosTbl[442] = new ObjTypeTextPosTbl(118, 497, 1, 1, 0, 8);
		aObjTypeTextPosTbl[443] = new ObjTypeTextPosTbl(118, 498, 1, 1, 0, 8);
		aObjTypeTextPosTbl[444] = new ObjTypeTextPosTbl(119, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[445] = new ObjTypeTextPosTbl(119, 370, 1, 2, 0, 6);
		aObjTypeTextPosTbl[446] = new ObjTypeTextPosTbl(120, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[447] = new ObjTypeTextPosTbl(121, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[448] = new ObjTypeTextPosTbl(122, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[449] = new ObjTypeTextPosTbl(123, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[450] = new ObjTypeTextPosTbl(124, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[451] = new ObjTypeTextPosTbl(125, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[452] = new ObjTypeTextPosTbl(126, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[453] = new ObjTypeTextPosTbl(126, 372, 1, 2, 0, 6);
		aObjTypeTextPosTbl[454] = new ObjTypeTextPosTbl(126, 373, 1, 2, 0, 6);
		aObjTypeTextPosTbl[455] = new ObjTypeTextPosTbl(127, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[456] = new ObjTypeTextPosTbl(127, 363, 1, 2, 0, 6);
		aObjTypeTextPosTbl[457] = new ObjTypeTextPosTbl(128, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[458] = new ObjTypeTextPosTbl(128, 375, 1, 2, 0, 6);
		// Same tail 1, 0, 0, 4 as first value 87 at index 385.
		aObjTypeTextPosTbl[459] = new ObjTypeTextPosTbl(129, 0, 1, 0, 0, 4);
		aObjTypeTextPosTbl[460] = new ObjTypeTextPosTbl(130, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[461] = new ObjTypeTextPosTbl(130, 388, 1, 2, 0, 6);
		aObjTypeTextPosTbl[462] = new ObjTypeTextPosTbl(132, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[463] = new ObjTypeTextPosTbl(135, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[464] = new ObjTypeTextPosTbl(136, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[465] = new ObjTypeTextPosTbl(136, 389, 1, 2, 0, 6);
		aObjTypeTextPosTbl[466] = new ObjTypeTextPosTbl(136, 1508, 1, 1, 0, 6);
		aObjTypeTextPosTbl[467] = new ObjTypeTextPosTbl(137, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[468] = new ObjTypeTextPosTbl(137, 553, 1, 1, 0, 8);
		aObjTypeTextPosTbl[469] = new ObjTypeTextPosTbl(138, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[470] = new ObjTypeTextPosTbl(139, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[471] = new ObjTypeTextPosTbl(140, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[472] = new ObjTypeTextPosTbl(141, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[473] = new ObjTypeTextPosTbl(142, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[474] = new ObjTypeTextPosTbl(143, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[475] = new ObjTypeTextPosTbl(144, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[476] = new ObjTypeTextPosTbl(145, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[477] = new ObjTypeTextPosTbl(145, 518, 1, 2, 0, 6);
		// First value 150 has no second-0 row. Its second value 942 appears twice, with third 1
		// and then third 2411 and tail 1, 1, 7.
		aObjTypeTextPosTbl[478] = new ObjTypeTextPosTbl(150, 250, 1, 1, 0, 5);
		aObjTypeTextPosTbl[479] = new ObjTypeTextPosTbl(150, 942, 1, 1, 0, 5);
		aObjTypeTextPosTbl[480] = new ObjTypeTextPosTbl(150, 942, 2411, 1, 1, 7);
		aObjTypeTextPosTbl[481] = new ObjTypeTextPosTbl(150, 943, 1, 1, 0, 5);
		aObjTypeTextPosTbl[482] = new ObjTypeTextPosTbl(151, 0, 1, 1, 0, 5);
		// First value 152 has its only row here, a second-0 row ending in sixth value 8.
		aObjTypeTextPosTbl[483] = new ObjTypeTextPosTbl(152, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[484] = new ObjTypeTextPosTbl(153, 0, 1, 1, 0, 5);
		// Within first value 153, second value 298 carries third 1669 with fourth 0 and fifth 1,
		// which places it before the third-1 rows of the higher second values.
		aObjTypeTextPosTbl[485] = new ObjTypeTextPosTbl(153, 298, 1669, 0, 1, 3);
		aObjTypeTextPosTbl[486] = new ObjTypeTextPosTbl(153, 377, 1, 1, 0, 5);
		aObjTypeTextPosTbl[487] = new ObjTypeTextPosTbl(153, 378, 1, 2, 0, 6);
		aObjTypeTextPosTbl[488] = new ObjTypeTextPosTbl(153, 379, 1, 2, 0, 6);
		aObjTypeTextPosTbl[489] = new ObjTypeTextPosTbl(153, 380, 1, 2, 0, 6);
		aObjTypeTextPosTbl[490] = new ObjTypeTextPosTbl(153, 381, 1, 2, 0, 6);
		aObjTypeTextPosTbl[491] = new ObjTypeTextPosTbl(153, 459, 1, 2, 0, 6);
		aObjTypeTextPosTbl[492] = new ObjTypeTextPosTbl(153, 460, 1, 2, 0, 6);
		aObjTypeTextPosTbl[493] = new ObjTypeTextPosTbl(153, 524, 1, 2, 0, 6);
		aObjTypeTextPosTbl[494] = new ObjTypeTextPosTbl(153, 532, 1, 2, 0, 6);
		aObjTypeTextPosTbl[495] = new ObjTypeTextPosTbl(153, 590, 1, 1, 0, 8);
		aObjTypeTextPosTbl[496] = new ObjTypeTextPosTbl(153, 591, 1, 1, 0, 8);
		aObjTypeTextPosTbl[497] = new ObjTypeTextPosTbl(154, 0, 1, 1, 0, 5);
		// Index 498, first value 155, is the last slot written by loadPart5.
		aObjTypeTextPosTbl[498] = new ObjTypeTextPosTbl(155, 0, 1, 1, 0, 5);
	}

	/**
	 * Fills indices 499 to 598, 100 rows, for first values 156 to 273.
	 */
	private static void loadPart6() {
		aObjTypeTextPosTbl[499] = new ObjTypeTextPosTbl(156, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[500] = new ObjTypeTextPosTbl(157, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[501] = new ObjTypeTextPosTbl(158, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[502] = new ObjTypeTextPosTbl(159, 0, 1, 1, 0, 5);
		// First values 160 to 163 have no rows, so 159 at index 502 is followed by 164 at index
		// 503.
		aObjTypeTextPosTbl[503] = new ObjTypeTextPosTbl(164, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[504] = new ObjTypeTextPosTbl(165, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[505] = new ObjTypeTextPosTbl(166, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[506] = new ObjTypeTextPosTbl(167, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[507] = new ObjTypeTextPosTbl(168, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[508] = new ObjTypeTextPosTbl(169, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[509] = new ObjTypeTextPosTbl(170, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[510] = new ObjTypeTextPosTbl(171, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[511] = new ObjTypeTextPosTbl(173, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[512] = new ObjTypeTextPosTbl(174, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[513] = new ObjTypeTextPosTbl(175, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[514] = new ObjTypeTextPosTbl(176, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[515] = new ObjTypeTextPosTbl(179, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[516] = new ObjTypeTextPosTbl(180, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[517] = new ObjTypeTextPosTbl(181, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[518] = new ObjTypeTextPosTbl(182, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[519] = new ObjTypeTextPosTbl(183, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[520] = new ObjTypeTextPosTbl(184, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[521] = new ObjTypeTextPosTbl(185, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[522] = new ObjTypeTextPosTbl(186, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[523] = new ObjTypeTextPosTbl(186, 395, 1, 1, 0, 5);
		aObjTypeTextPosTbl[524] = new ObjTypeTextPosTbl(187, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[525] = new ObjTypeTextPosTbl(187, 588, 1, 2, 0, 6);
		aObjTypeTextPosTbl[526] = new ObjTypeTextPosTbl(188, 0, 1, 1, 0, 5);
		// The largest gap in first values is here: 188 at index 526 is followed by 212 at index
		// 527.
		aObjTypeTextPosTbl[527] = new ObjTypeTextPosTbl(212, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[528] = new ObjTypeTextPosTbl(213, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[529] = new ObjTypeTextPosTbl(214, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[530] = new ObjTypeTextPosTbl(215, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[531] = new ObjTypeTextPosTbl(216, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[532] = new ObjTypeTextPosTbl(217, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[533] = new ObjTypeTextPosTbl(218, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[534] = new ObjTypeTextPosTbl(226, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[535] = new ObjTypeTextPosTbl(230, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[536] = new ObjTypeTextPosTbl(230, 452, 1, 2, 0, 6);
		aObjTypeTextPosTbl[537] = new ObjTypeTextPosTbl(231, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[538] = new ObjTypeTextPosTbl(232, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[539] = new ObjTypeTextPosTbl(232, 1058, 1, 1, 0, 6);
		aObjTypeTextPosTbl[540] = new ObjTypeTextPosTbl(232, 1533, 1, 1, 0, 10);
		// First values 233 to 240, indices 541 to 549, have second-0 rows ending in sixth value 8.
		// First value 237 also has a row for 1436 ending in 5.
		aObjTypeTextPosTbl[541] = new ObjTypeTextPosTbl(233, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[542] = new ObjTypeTextPosTbl(234, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[543] = new ObjTypeTextPosTbl(235, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[544] = new ObjTypeTextPosTbl(236, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[545] = new ObjTypeTextPosTbl(237, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[546] = new ObjTypeTextPosTbl(237, 1436, 1, 1, 0, 5);
		aObjTypeTextPosTbl[547] = new ObjTypeTextPosTbl(238, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[548] = new ObjTypeTextPosTbl(239, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[549] = new ObjTypeTextPosTbl(240, 0, 1, 1, 0, 8);
		// First value 241 has no second-0 row, and its three rows start at second value 514.
		aObjTypeTextPosTbl[550] = new ObjTypeTextPosTbl(241, 514, 1, 2, 0, 6);
		aObjTypeTextPosTbl[551] = new ObjTypeTextPosTbl(241, 908, 1, 1, 0, 2);
		aObjTypeTextPosTbl[552] = new ObjTypeTextPosTbl(241, 1034, 1, 1, 0, 5);
		aObjTypeTextPosTbl[553] = new ObjTypeTextPosTbl(242, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[554] = new ObjTypeTextPosTbl(243, 0, 1, 1, 0, 8);
		aObjTypeTextPosTbl[555] = new ObjTypeTextPosTbl(244, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[556] = new ObjTypeTextPosTbl(244, 1518, 1, 0, 0, 6);
		// First value 245 has just one row, for second value 619, and no second-0 row.
		aObjTypeTextPosTbl[557] = new ObjTypeTextPosTbl(245, 619, 1, 1, 0, 8);
		aObjTypeTextPosTbl[558] = new ObjTypeTextPosTbl(246, 0, 1, 1, 0, 5);
		// First value 246 covers indices 558 to 570, 13 rows, and its sixth values vary more than
		// any other group's, from 2 up to 11.
		aObjTypeTextPosTbl[559] = new ObjTypeTextPosTbl(246, 640, 1, 1, 0, 11);
		aObjTypeTextPosTbl[560] = new ObjTypeTextPosTbl(246, 641, 1, 1, 0, 4);
		aObjTypeTextPosTbl[561] = new ObjTypeTextPosTbl(246, 642, 1, 1, 0, 6);
		aObjTypeTextPosTbl[562] = new ObjTypeTextPosTbl(246, 659, 1, 1, 0, 6);
		aObjTypeTextPosTbl[563] = new ObjTypeTextPosTbl(246, 662, 1, 1, 0, 3);
		aObjTypeTextPosTbl[564] = new ObjTypeTextPosTbl(246, 663, 1, 1, 0, 3);
		aObjTypeTextPosTbl[565] = new ObjTypeTextPosTbl(246, 664, 1, 1, 0, 6);
		aObjTypeTextPosTbl[566] = new ObjTypeTextPosTbl(246, 703, 1, 1, 0, 2);
		// Indices 567 to 569, second values 704 to 706, have fourth value 0, with sixth values 6,
		// 10 and 11.
		aObjTypeTextPosTbl[567] = new ObjTypeTextPosTbl(246, 704, 1, 0, 0, 6);
		aObjTypeTextPosTbl[568] = new ObjTypeTextPosTbl(246, 705, 1, 0, 0, 10);
		aObjTypeTextPosTbl[569] = new ObjTypeTextPosTbl(246, 706, 1, 0, 0, 11);
		aObjTypeTextPosTbl[570] = new ObjTypeTextPosTbl(246, 1121, 1, 1, 0, 2);
		aObjTypeTextPosTbl[571] = new ObjTypeTextPosTbl(247, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[572] = new ObjTypeTextPosTbl(248, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[573] = new ObjTypeTextPosTbl(249, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[574] = new ObjTypeTextPosTbl(252, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[575] = new ObjTypeTextPosTbl(253, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[576] = new ObjTypeTextPosTbl(254, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[577] = new ObjTypeTextPosTbl(255, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[578] = new ObjTypeTextPosTbl(256, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[579] = new ObjTypeTextPosTbl(257, 0, 1, 1, 0, 5);
		// First values 257, 258 and 259 each have two second-0 rows ordered by third value: 1
		// first, then 1586, 1590 or 1591 respectively, each with fifth value 1.
		aObjTypeTextPosTbl[580] = new ObjTypeTextPosTbl(257, 0, 1586, 1, 1, 4);
		aObjTypeTextPosTbl[581] = new ObjTypeTextPosTbl(258, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[582] = new ObjTypeTextPosTbl(258, 0, 1590, 1, 1, 4);
		aObjTypeTextPosTbl[583] = new ObjTypeTextPosTbl(259, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[584] = new ObjTypeTextPosTbl(259, 0, 1591, 1, 1, 6);
		aObjTypeTextPosTbl[585] = new ObjTypeTextPosTbl(260, 0, 1, 1, 0, 6);
		// First values 261 and 262 have second-0 rows ending in sixth value 2.
		aObjTypeTextPosTbl[586] = new ObjTypeTextPosTbl(261, 0, 1, 1, 0, 2);
		aObjTypeTextPosTbl[587] = new ObjTypeTextPosTbl(262, 0, 1, 1, 0, 2);
		aObjTypeTextPosTbl[588] = new ObjTypeTextPosTbl(263, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[589] = new ObjTypeTextPosTbl(264, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[590] = new ObjTypeTextPosTbl(265, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[591] = new ObjTypeTextPosTbl(266, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[592] = new ObjTypeTextPosTbl(267, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[593] = new ObjTypeTextPosTbl(268, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[594] = new ObjTypeTextPosTbl(269, 0, 1, 1, 0, 5);
		// From here the second value is not 0 but tracks the first: 270 + 511 = 781, 271 + 511 =
		// 782, and so on up to 277 → 788 in loadPart7.
		aObjTypeTextPosTbl[595] = new ObjTypeTextPosTbl(270, 781, 1, 1, 0, 5);
		aObjTypeTextPosTbl[596] = new ObjTypeTextPosTbl(271, 782, 1, 1, 0, 5);
		aObjTypeTextPosTbl[597] = new ObjTypeTextPosTbl(272, 783, 1, 1, 0, 5);
		aObjTypeTextPosTbl[598] = new ObjTypeTextPosTbl(273, 784, 1, 1, 0, 5);
	}

	/**
	 * Fills the last 82 slots, indices 599 to 680, for first values 274 to 401.
	 */
	private static void loadPart7() {
		aObjTypeTextPosTbl[599] = new ObjTypeTextPosTbl(274, 785, 1, 1, 0, 5);
		aObjTypeTextPosTbl[600] = new ObjTypeTextPosTbl(275, 786, 1, 1, 0, 5);
		aObjTypeTextPosTbl[601] = new ObjTypeTextPosTbl(276, 787, 1, 1, 0, 5);
		aObjTypeTextPosTbl[602] = new ObjTypeTextPosTbl(277, 788, 1, 1, 0, 5);
		// First value 278 has no row. The offset changes to 512 here (279 + 512 = 791), so the
		// second value is given per row rather than derived.
		aObjTypeTextPosTbl[603] = new ObjTypeTextPosTbl(279, 791, 1, 1, 0, 5);
		aObjTypeTextPosTbl[604] = new ObjTypeTextPosTbl(280, 792, 1, 1, 0, 5);
		aObjTypeTextPosTbl[605] = new ObjTypeTextPosTbl(281, 793, 1, 1, 0, 5);
		// First value 281 has a second row, for 1043, ordered after 793.
		aObjTypeTextPosTbl[606] = new ObjTypeTextPosTbl(281, 1043, 1, 1, 0, 5);
		aObjTypeTextPosTbl[607] = new ObjTypeTextPosTbl(282, 794, 1, 1, 0, 5);
		aObjTypeTextPosTbl[608] = new ObjTypeTextPosTbl(283, 795, 1, 1, 0, 5);
		// Second values here do not rise with the first value: 285 has 802 but 286 has 796. The
		// table is ordered by first value before second value, so this is still in order.
		aObjTypeTextPosTbl[609] = new ObjTypeTextPosTbl(284, 801, 1, 1, 0, 5);
		aObjTypeTextPosTbl[610] = new ObjTypeTextPosTbl(285, 802, 1, 1, 0, 5);
		aObjTypeTextPosTbl[611] = new ObjTypeTextPosTbl(286, 796, 1, 1, 0, 5);
		aObjTypeTextPosTbl[612] = new ObjTypeTextPosTbl(287, 803, 1, 1, 0, 5);
		aObjTypeTextPosTbl[613] = new ObjTypeTextPosTbl(288, 804, 1, 1, 0, 5);
		aObjTypeTextPosTbl[614] = new ObjTypeTextPosTbl(289, 797, 1, 1, 0, 5);
		aObjTypeTextPosTbl[615] = new ObjTypeTextPosTbl(290, 807, 1, 1, 0, 5);
		aObjTypeTextPosTbl[616] = new ObjTypeTextPosTbl(293, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[617] = new ObjTypeTextPosTbl(294, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[618] = new ObjTypeTextPosTbl(295, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[619] = new ObjTypeTextPosTbl(296, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[620] = new ObjTypeTextPosTbl(297, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[621] = new ObjTypeTextPosTbl(300, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[622] = new ObjTypeTextPosTbl(302, 0, 1, 1, 0, 8);
		// First values 303 and 304 each have two rows and no second-0 row: 864 and 1530 for 303,
		// 865 and 1531 for 304.
		aObjTypeTextPosTbl[623] = new ObjTypeTextPosTbl(303, 864, 1, 1, 0, 5);
		aObjTypeTextPosTbl[624] = new ObjTypeTextPosTbl(303, 1530, 1, 1, 0, 5);
		aObjTypeTextPosTbl[625] = new ObjTypeTextPosTbl(304, 865, 1, 1, 0, 5);
		aObjTypeTextPosTbl[626] = new ObjTypeTextPosTbl(304, 1531, 1, 1, 0, 5);
		aObjTypeTextPosTbl[627] = new ObjTypeTextPosTbl(310, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[628] = new ObjTypeTextPosTbl(311, 0, 1, 1, 0, 6);
		aObjTypeTextPosTbl[629] = new ObjTypeTextPosTbl(311, 1305, 1, 1, 0, 5);
		aObjTypeTextPosTbl[630] = new ObjTypeTextPosTbl(312, 0, 1, 1, 0, 5);
		// First values 312 and 317 have extra second-0 rows beyond their third-1 row: third 2415
		// for 312, and 2431 then 3622 for 317, with fifth value 1.
		aObjTypeTextPosTbl[631] = new ObjTypeTextPosTbl(312, 0, 2415, 1, 1, 7);
		aObjTypeTextPosTbl[632] = new ObjTypeTextPosTbl(317, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[633] = new ObjTypeTextPosTbl(317, 0, 2431, 1, 1, 7);
		aObjTypeTextPosTbl[634] = new ObjTypeTextPosTbl(317, 0, 3622, 1, 1, 9);
		aObjTypeTextPosTbl[635] = new ObjTypeTextPosTbl(320, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[636] = new ObjTypeTextPosTbl(321, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[637] = new ObjTypeTextPosTbl(322, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[638] = new ObjTypeTextPosTbl(323, 0, 1, 1, 0, 5);
		// First value 333 has no third-1 row for second value 0, only third 3103. Second value 0
		// still sorts before 1080 at index 640.
		aObjTypeTextPosTbl[639] = new ObjTypeTextPosTbl(333, 0, 3103, 1, 1, 7);
		aObjTypeTextPosTbl[640] = new ObjTypeTextPosTbl(333, 1080, 1, 1, 0, 5);
		aObjTypeTextPosTbl[641] = new ObjTypeTextPosTbl(343, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[642] = new ObjTypeTextPosTbl(360, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[643] = new ObjTypeTextPosTbl(361, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[644] = new ObjTypeTextPosTbl(365, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[645] = new ObjTypeTextPosTbl(365, 1517, 1, 0, 0, 6);
		aObjTypeTextPosTbl[646] = new ObjTypeTextPosTbl(367, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[647] = new ObjTypeTextPosTbl(367, 1253, 1, 1, 0, 10);
		aObjTypeTextPosTbl[648] = new ObjTypeTextPosTbl(370, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[649] = new ObjTypeTextPosTbl(371, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[650] = new ObjTypeTextPosTbl(372, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[651] = new ObjTypeTextPosTbl(373, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[652] = new ObjTypeTextPosTbl(374, 0, 1, 1, 0, 5);
		// The extra second-0 row for 374 has third value 3506 with fourth 2 and fifth 0.
		aObjTypeTextPosTbl[653] = new ObjTypeTextPosTbl(374, 0, 3506, 2, 0, 7);
		aObjTypeTextPosTbl[654] = new ObjTypeTextPosTbl(375, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[655] = new ObjTypeTextPosTbl(376, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[656] = new ObjTypeTextPosTbl(377, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[657] = new ObjTypeTextPosTbl(378, 0, 1, 1, 0, 3);
		// (378, 1441) has third value 3829 but fifth value 0, so a third value above 1 does not
		// imply fifth value 1.
		aObjTypeTextPosTbl[658] = new ObjTypeTextPosTbl(378, 1441, 3829, 1, 0, 8);
		aObjTypeTextPosTbl[659] = new ObjTypeTextPosTbl(379, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[660] = new ObjTypeTextPosTbl(380, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[661] = new ObjTypeTextPosTbl(381, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[662] = new ObjTypeTextPosTbl(382, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[663] = new ObjTypeTextPosTbl(383, 0, 1, 1, 0, 5);
		// First value 383 gets an extra second-0 row with third 3574 and the tail 1, 1, 9.
		aObjTypeTextPosTbl[664] = new ObjTypeTextPosTbl(383, 0, 3574, 1, 1, 9);
		aObjTypeTextPosTbl[665] = new ObjTypeTextPosTbl(384, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[666] = new ObjTypeTextPosTbl(387, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[667] = new ObjTypeTextPosTbl(388, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[668] = new ObjTypeTextPosTbl(389, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[669] = new ObjTypeTextPosTbl(390, 0, 1, 1, 0, 5);
		// First values 391 and 392 have second-0 rows ending in sixth value 10.
		aObjTypeTextPosTbl[670] = new ObjTypeTextPosTbl(391, 0, 1, 1, 0, 10);
		aObjTypeTextPosTbl[671] = new ObjTypeTextPosTbl(392, 0, 1, 1, 0, 10);
		aObjTypeTextPosTbl[672] = new ObjTypeTextPosTbl(393, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[673] = new ObjTypeTextPosTbl(394, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[674] = new ObjTypeTextPosTbl(395, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[675] = new ObjTypeTextPosTbl(396, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[676] = new ObjTypeTextPosTbl(397, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[677] = new ObjTypeTextPosTbl(398, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[678] = new ObjTypeTextPosTbl(399, 0, 1, 1, 0, 5);
		aObjTypeTextPosTbl[679] = new ObjTypeTextPosTbl(400, 0, 1, 1, 0, 5);
		// Index 680 is the final slot of the 681-element array, holding first value 401. Writing
		// index 681 here would throw ArrayIndexOutOfBoundsException during class initialization.
		aObjTypeTextPosTbl[680] = new ObjTypeTextPosTbl(401, 0, 1, 1, 0, 8);
	}
}
