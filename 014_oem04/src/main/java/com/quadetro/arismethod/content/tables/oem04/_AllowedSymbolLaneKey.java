/*
 * Builds a fixed, class-wide table of AllowedSymbolLaneKey rows, each made from three int
 * arguments, when the class is first initialized. The first static block creates a 4271-slot array
 * and calls nine private loaders in a fixed order. Each loader writes one contiguous run of
 * literal slots: 0 to 298, 3299 to 3498, 3899 to 4098 and 4266 to 4270. The static block at the
 * bottom of the class then runs and swaps in a gap-free copy holding those 704 rows in slot order.
 * Readers see only the compacted array, so its indexes differ from the slot numbers written in the
 * loaders.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;

/**
 * The class has no members besides the shared array and its initialization code. The JVM runs both
 * static blocks once, on the first access to the array from code in the package, under its
 * class-initialization lock. The array is not final, so code in the package can still reassign it
 * or overwrite rows after that point.
 */
public final class _AllowedSymbolLaneKey {
    /**
     * The loaders fill it slot by slot; the static block at the end of the class leaves out the
     * slots that no loader fills, so every row of the table is set. Because the class is final,
     * protected amounts to package access.
     */
    protected static AllowedSymbolLaneKey[] aAllowedSymbolLaneKey;

    static {
        // The length 4271 only caps the highest slot a loader may write, here 4270. A write at
        // 4271 or above would throw ArrayIndexOutOfBoundsException inside the static initializer.
        // The final table length is not 4271 but the count of non-null slots: 299 + 200 + 200 + 5
        // = 704.
        aAllowedSymbolLaneKey = new AllowedSymbolLaneKey[4271];
        // The loaders write disjoint slot ranges, so their call order matters only if a later
        // loader reused a slot. In that case the later write would silently replace the earlier
        // one, and no error would be raised.
        _AllowedSymbolLaneKey.static_load_method_1();
        _AllowedSymbolLaneKey.static_load_method_2();
        _AllowedSymbolLaneKey.static_load_method_3();
        // The calls jump from loader 3 to loader 34, so slots 299 to 3298 stay null here. The
        // compaction drops them, which makes the row written at slot 3299 land at index 299 of the
        // final array.
        _AllowedSymbolLaneKey.static_load_method_34();
        // Loader 35 continues directly where loader 34 stops, at slot 3399. Between them they
        // cover 3299 to 3498, which become indexes 299 to 498 after compaction, an offset of 3000.
        _AllowedSymbolLaneKey.static_load_method_35();
        // After loader 35, slots 3499 to 3898 stay unwritten. Loader 40 resumes at slot 3899,
        // which compacts to index 499, an offset of 3400.
        _AllowedSymbolLaneKey.static_load_method_40();
        _AllowedSymbolLaneKey.static_load_method_41();
        // Loader 55 writes slots 4267 to 4270 and loader 56, called after it, writes slot 4266.
        // Compaction follows slot order, not call order. So loader 56's single row ends up at
        // index 699, ahead of loader 55's rows at indexes 700 to 703.
        _AllowedSymbolLaneKey.static_load_method_55();
        // If any constructor call or array write in these loaders throws, class initialization
        // fails with ExceptionInInitializerError. Every later attempt to use the class then fails
        // with NoClassDefFoundError, so one bad row disables the whole table.
        _AllowedSymbolLaneKey.static_load_method_56();
    }

    /**
     * Fills slots 0 to 98, 99 rows. Rows are grouped by first argument in ascending order, and
     * within a group the second argument rises strictly. The groups here have first arguments 1,
     * 2, 3 and 4, and group 4 continues into loader 2.
     */
    private static void static_load_method_1() {
        // Slots 0 to 298 are all filled, so for the three leading loaders the slot number equals
        // the final array index. For example, this row stays at index 0 after compaction.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[0] = new AllowedSymbolLaneKey(1, 1, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[1] = new AllowedSymbolLaneKey(1, 42, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[2] = new AllowedSymbolLaneKey(1, 43, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3] = new AllowedSymbolLaneKey(1, 44, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[4] = new AllowedSymbolLaneKey(1, 45, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[5] = new AllowedSymbolLaneKey(1, 56, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[6] = new AllowedSymbolLaneKey(1, 130, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[7] = new AllowedSymbolLaneKey(1, 131, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[8] = new AllowedSymbolLaneKey(1, 132, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[9] = new AllowedSymbolLaneKey(1, 133, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[10] = new AllowedSymbolLaneKey(1, 134, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[11] = new AllowedSymbolLaneKey(1, 135, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[12] = new AllowedSymbolLaneKey(1, 136, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[13] = new AllowedSymbolLaneKey(1, 137, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[14] = new AllowedSymbolLaneKey(1, 138, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[15] = new AllowedSymbolLaneKey(1, 1254, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[16] = new AllowedSymbolLaneKey(1, 1272, 1);
        // First-argument group 1 took slots 0 to 16, 17 rows. Group 2 starts here and runs to slot
        // 58, 42 rows.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[17] = new AllowedSymbolLaneKey(2, 3, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[18] = new AllowedSymbolLaneKey(2, 4, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[19] = new AllowedSymbolLaneKey(2, 33, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[20] = new AllowedSymbolLaneKey(2, 42, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[21] = new AllowedSymbolLaneKey(2, 43, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[22] = new AllowedSymbolLaneKey(2, 44, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[23] = new AllowedSymbolLaneKey(2, 45, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[24] = new AllowedSymbolLaneKey(2, 55, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[25] = new AllowedSymbolLaneKey(2, 94, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[26] = new AllowedSymbolLaneKey(2, 107, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[27] = new AllowedSymbolLaneKey(2, 130, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[28] = new AllowedSymbolLaneKey(2, 131, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[29] = new AllowedSymbolLaneKey(2, 132, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[30] = new AllowedSymbolLaneKey(2, 133, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[31] = new AllowedSymbolLaneKey(2, 134, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[32] = new AllowedSymbolLaneKey(2, 135, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[33] = new AllowedSymbolLaneKey(2, 136, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[34] = new AllowedSymbolLaneKey(2, 137, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[35] = new AllowedSymbolLaneKey(2, 138, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[36] = new AllowedSymbolLaneKey(2, 144, 1);
        // This is the first row whose third argument is not 1. The third argument is not fixed by
        // the second alone: second argument 145 carries 13 here but 1 in groups 7, 26 and 29 at
        // slots 144, 193 and 247.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[37] = new AllowedSymbolLaneKey(2, 145, 13);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[38] = new AllowedSymbolLaneKey(2, 161, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[39] = new AllowedSymbolLaneKey(2, 227, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[40] = new AllowedSymbolLaneKey(2, 228, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[41] = new AllowedSymbolLaneKey(2, 229, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[42] = new AllowedSymbolLaneKey(2, 230, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[43] = new AllowedSymbolLaneKey(2, 335, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[44] = new AllowedSymbolLaneKey(2, 398, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[45] = new AllowedSymbolLaneKey(2, 772, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[46] = new AllowedSymbolLaneKey(2, 829, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[47] = new AllowedSymbolLaneKey(2, 864, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[48] = new AllowedSymbolLaneKey(2, 978, 1);
        // The second arguments 1068 and 1080 carry a third argument of 25 in every group where
        // they appear here. That is groups 2, 6 and 29, at slots 49–50, 128–129 and 285–286.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[49] = new AllowedSymbolLaneKey(2, 1068, 25);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[50] = new AllowedSymbolLaneKey(2, 1080, 25);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[51] = new AllowedSymbolLaneKey(2, 1117, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[52] = new AllowedSymbolLaneKey(2, 1118, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[53] = new AllowedSymbolLaneKey(2, 1119, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[54] = new AllowedSymbolLaneKey(2, 1120, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[55] = new AllowedSymbolLaneKey(2, 1266, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[56] = new AllowedSymbolLaneKey(2, 1274, 1);
        // Two more rows with third argument 13 close group 2. Slot 58 holds the last group-2 row
        // and slot 59 starts group 3.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[57] = new AllowedSymbolLaneKey(2, 1425, 13);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[58] = new AllowedSymbolLaneKey(2, 1434, 13);
        // Group 3 spans slots 59 to 74, 16 rows. Its last row, at slot 74, pairs second argument
        // 942 with third argument 25.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[59] = new AllowedSymbolLaneKey(3, 5, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[60] = new AllowedSymbolLaneKey(3, 6, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[61] = new AllowedSymbolLaneKey(3, 7, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[62] = new AllowedSymbolLaneKey(3, 8, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[63] = new AllowedSymbolLaneKey(3, 9, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[64] = new AllowedSymbolLaneKey(3, 10, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[65] = new AllowedSymbolLaneKey(3, 13, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[66] = new AllowedSymbolLaneKey(3, 54, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[67] = new AllowedSymbolLaneKey(3, 206, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[68] = new AllowedSymbolLaneKey(3, 231, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[69] = new AllowedSymbolLaneKey(3, 232, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[70] = new AllowedSymbolLaneKey(3, 250, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[71] = new AllowedSymbolLaneKey(3, 451, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[72] = new AllowedSymbolLaneKey(3, 453, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[73] = new AllowedSymbolLaneKey(3, 670, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[74] = new AllowedSymbolLaneKey(3, 942, 25);
        // Group 4 starts at slot 75 and runs to slot 112 inside loader 2, 38 rows. A group's rows
        // are therefore not confined to one loader, and code that edits one group may need to
        // touch two methods.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[75] = new AllowedSymbolLaneKey(4, 27, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[76] = new AllowedSymbolLaneKey(4, 28, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[77] = new AllowedSymbolLaneKey(4, 29, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[78] = new AllowedSymbolLaneKey(4, 46, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[79] = new AllowedSymbolLaneKey(4, 47, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[80] = new AllowedSymbolLaneKey(4, 48, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[81] = new AllowedSymbolLaneKey(4, 49, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[82] = new AllowedSymbolLaneKey(4, 50, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[83] = new AllowedSymbolLaneKey(4, 51, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[84] = new AllowedSymbolLaneKey(4, 180, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[85] = new AllowedSymbolLaneKey(4, 218, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[86] = new AllowedSymbolLaneKey(4, 247, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[87] = new AllowedSymbolLaneKey(4, 248, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[88] = new AllowedSymbolLaneKey(4, 695, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[89] = new AllowedSymbolLaneKey(4, 696, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[90] = new AllowedSymbolLaneKey(4, 697, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[91] = new AllowedSymbolLaneKey(4, 698, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[92] = new AllowedSymbolLaneKey(4, 699, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[93] = new AllowedSymbolLaneKey(4, 700, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[94] = new AllowedSymbolLaneKey(4, 718, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[95] = new AllowedSymbolLaneKey(4, 721, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[96] = new AllowedSymbolLaneKey(4, 722, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[97] = new AllowedSymbolLaneKey(4, 723, 1);
        // Slot 98 is the last one loader 1 writes. Loader 2 picks up at slot 99 with the same
        // group 4, and its second argument 725 follows on from the 724 written here.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[98] = new AllowedSymbolLaneKey(4, 724, 1);
    }
/**
 * Table of allowed symbol lane keys. The static loader methods fill the
 * shared array slot by slot.
 */

	private static void static_load_method_2() {
		// Fills slots 99 to 198, 100 rows. Each nPos local is assigned the literal that appears in
		// its own name and is read once, so every write still lands at a fixed slot. Renumbering a
		// row means changing both the local's value and any name that is expected to match it.
		int nPos99 = 99;
		aAllowedSymbolLaneKey[nPos99] = new AllowedSymbolLaneKey(4, 725, 1);
		int nPos100 = 100;
		aAllowedSymbolLaneKey[nPos100] = new AllowedSymbolLaneKey(4, 726, 1);
		int nPos101 = 101;
		aAllowedSymbolLaneKey[nPos101] = new AllowedSymbolLaneKey(4, 727, 1);
		int nPos102 = 102;
		aAllowedSymbolLaneKey[nPos102] = new AllowedSymbolLaneKey(4, 728, 1);
		int nPos103 = 103;
		aAllowedSymbolLaneKey[nPos103] = new AllowedSymbolLaneKey(4, 729, 1);
		int nPos104 = 104;
		aAllowedSymbolLaneKey[nPos104] = new AllowedSymbolLaneKey(4, 730, 1);
		int nPos105 = 105;
		aAllowedSymbolLaneKey[nPos105] = new AllowedSymbolLaneKey(4, 731, 1);
		int nPos106 = 106;
		aAllowedSymbolLaneKey[nPos106] = new AllowedSymbolLaneKey(4, 732, 1);
		int nPos107 = 107;
		aAllowedSymbolLaneKey[nPos107] = new AllowedSymbolLaneKey(4, 733, 1);
		int nPos108 = 108;
		aAllowedSymbolLaneKey[nPos108] = new AllowedSymbolLaneKey(4, 734, 1);
		int nPos109 = 109;
		aAllowedSymbolLaneKey[nPos109] = new AllowedSymbolLaneKey(4, 735, 1);
		int nPos110 = 110;
		aAllowedSymbolLaneKey[nPos110] = new AllowedSymbolLaneKey(4, 736, 1);
		int nPos111 = 111;
		// Slots 111 and 112 finish group 4 with second arguments 891 and 892. They are the only
		// group-4 rows whose second argument is above 736.
		aAllowedSymbolLaneKey[nPos111] = new AllowedSymbolLaneKey(4, 891, 1);
		int nPos112 = 112;
		aAllowedSymbolLaneKey[nPos112] = new AllowedSymbolLaneKey(4, 892, 1);
		int nPos113 = 113;
		// No row in the table has first argument 5, so group 6 follows group 4 directly at slot
		// 113. Group 6 covers slots 113 to 131, 19 rows.
		aAllowedSymbolLaneKey[nPos113] = new AllowedSymbolLaneKey(6, 14, 1);
		int nPos114 = 114;
		aAllowedSymbolLaneKey[nPos114] = new AllowedSymbolLaneKey(6, 15, 1);
		int nPos115 = 115;
		aAllowedSymbolLaneKey[nPos115] = new AllowedSymbolLaneKey(6, 33, 1);
		int nPos116 = 116;
		aAllowedSymbolLaneKey[nPos116] = new AllowedSymbolLaneKey(6, 41, 1);
		int nPos117 = 117;
		aAllowedSymbolLaneKey[nPos117] = new AllowedSymbolLaneKey(6, 107, 1);
		int nPos118 = 118;
		aAllowedSymbolLaneKey[nPos118] = new AllowedSymbolLaneKey(6, 108, 1);
		int nPos119 = 119;
		aAllowedSymbolLaneKey[nPos119] = new AllowedSymbolLaneKey(6, 183, 1);
		int nPos120 = 120;
		aAllowedSymbolLaneKey[nPos120] = new AllowedSymbolLaneKey(6, 184, 1);
		int nPos121 = 121;
		aAllowedSymbolLaneKey[nPos121] = new AllowedSymbolLaneKey(6, 185, 1);
		int nPos122 = 122;
		aAllowedSymbolLaneKey[nPos122] = new AllowedSymbolLaneKey(6, 816, 1);
		int nPos123 = 123;
		aAllowedSymbolLaneKey[nPos123] = new AllowedSymbolLaneKey(6, 817, 1);
		int nPos124 = 124;
		aAllowedSymbolLaneKey[nPos124] = new AllowedSymbolLaneKey(6, 818, 1);
		int nPos125 = 125;
		aAllowedSymbolLaneKey[nPos125] = new AllowedSymbolLaneKey(6, 819, 1);
		int nPos126 = 126;
		aAllowedSymbolLaneKey[nPos126] = new AllowedSymbolLaneKey(6, 820, 1);
		int nPos127 = 127;
		aAllowedSymbolLaneKey[nPos127] = new AllowedSymbolLaneKey(6, 821, 1);
		int nPos128 = 128;
		// Within group 6 the second argument still rises across these third-argument-25 rows: 821,
		// then 1068, 1080, 1274 and 1275.
		aAllowedSymbolLaneKey[nPos128] = new AllowedSymbolLaneKey(6, 1068, 25);
		int nPos129 = 129;
		aAllowedSymbolLaneKey[nPos129] = new AllowedSymbolLaneKey(6, 1080, 25);
		int nPos130 = 130;
		aAllowedSymbolLaneKey[nPos130] = new AllowedSymbolLaneKey(6, 1274, 1);
		int nPos131 = 131;
		aAllowedSymbolLaneKey[nPos131] = new AllowedSymbolLaneKey(6, 1275, 1);
		int nPos132 = 132;
		// Group 7 covers slots 132 to 154, 23 rows. Its second arguments 2, 3, 4, 12, 58 and 95
		// recur as leading values of groups 26 and 29.
		aAllowedSymbolLaneKey[nPos132] = new AllowedSymbolLaneKey(7, 2, 1);
		int nPos133 = 133;
		aAllowedSymbolLaneKey[nPos133] = new AllowedSymbolLaneKey(7, 3, 1);
		int nPos134 = 134;
		aAllowedSymbolLaneKey[nPos134] = new AllowedSymbolLaneKey(7, 4, 1);
		int nPos135 = 135;
		aAllowedSymbolLaneKey[nPos135] = new AllowedSymbolLaneKey(7, 12, 1);
		int nPos136 = 136;
		aAllowedSymbolLaneKey[nPos136] = new AllowedSymbolLaneKey(7, 25, 1);
		int nPos137 = 137;
		aAllowedSymbolLaneKey[nPos137] = new AllowedSymbolLaneKey(7, 26, 1);
		int nPos138 = 138;
		aAllowedSymbolLaneKey[nPos138] = new AllowedSymbolLaneKey(7, 58, 1);
		int nPos139 = 139;
		aAllowedSymbolLaneKey[nPos139] = new AllowedSymbolLaneKey(7, 95, 1);
		int nPos140 = 140;
		aAllowedSymbolLaneKey[nPos140] = new AllowedSymbolLaneKey(7, 97, 1);
		int nPos141 = 141;
		aAllowedSymbolLaneKey[nPos141] = new AllowedSymbolLaneKey(7, 119, 1);
		int nPos142 = 142;
		aAllowedSymbolLaneKey[nPos142] = new AllowedSymbolLaneKey(7, 143, 1);
		int nPos143 = 143;
		aAllowedSymbolLaneKey[nPos143] = new AllowedSymbolLaneKey(7, 144, 1);
		int nPos144 = 144;
		aAllowedSymbolLaneKey[nPos144] = new AllowedSymbolLaneKey(7, 145, 1);
		int nPos145 = 145;
		aAllowedSymbolLaneKey[nPos145] = new AllowedSymbolLaneKey(7, 161, 1);
		int nPos146 = 146;
		aAllowedSymbolLaneKey[nPos146] = new AllowedSymbolLaneKey(7, 168, 1);
		int nPos147 = 147;
		aAllowedSymbolLaneKey[nPos147] = new AllowedSymbolLaneKey(7, 169, 1);
		int nPos148 = 148;
		aAllowedSymbolLaneKey[nPos148] = new AllowedSymbolLaneKey(7, 198, 1);
		int nPos149 = 149;
		aAllowedSymbolLaneKey[nPos149] = new AllowedSymbolLaneKey(7, 209, 1);
		int nPos150 = 150;
		aAllowedSymbolLaneKey[nPos150] = new AllowedSymbolLaneKey(7, 246, 1);
		int nPos151 = 151;
		aAllowedSymbolLaneKey[nPos151] = new AllowedSymbolLaneKey(7, 252, 1);
		int nPos152 = 152;
		aAllowedSymbolLaneKey[nPos152] = new AllowedSymbolLaneKey(7, 299, 1);
		int nPos153 = 153;
		aAllowedSymbolLaneKey[nPos153] = new AllowedSymbolLaneKey(7, 509, 1);
		int nPos154 = 154;
		aAllowedSymbolLaneKey[nPos154] = new AllowedSymbolLaneKey(7, 510, 1);
		int nPos155 = 155;
		// Group 8 covers slots 155 to 158, 4 rows. The first argument then jumps to 13 at slot
		// 159, so first arguments 9 to 12 have no rows in the table.
		aAllowedSymbolLaneKey[nPos155] = new AllowedSymbolLaneKey(8, 16, 1);
		int nPos156 = 156;
		aAllowedSymbolLaneKey[nPos156] = new AllowedSymbolLaneKey(8, 17, 1);
		int nPos157 = 157;
		aAllowedSymbolLaneKey[nPos157] = new AllowedSymbolLaneKey(8, 39, 1);
		int nPos158 = 158;
		aAllowedSymbolLaneKey[nPos158] = new AllowedSymbolLaneKey(8, 40, 1);
		int nPos159 = 159;
		// Group 13 holds even second arguments 192 and 194, then 196 to 201. Group 14 at slots 167
		// and 168 holds the odd values 193 and 195, so no second argument between 192 and 201
		// appears in both groups.
		aAllowedSymbolLaneKey[nPos159] = new AllowedSymbolLaneKey(13, 192, 1);
		int nPos160 = 160;
		aAllowedSymbolLaneKey[nPos160] = new AllowedSymbolLaneKey(13, 194, 1);
		int nPos161 = 161;
		aAllowedSymbolLaneKey[nPos161] = new AllowedSymbolLaneKey(13, 196, 1);
		int nPos162 = 162;
		aAllowedSymbolLaneKey[nPos162] = new AllowedSymbolLaneKey(13, 197, 1);
		int nPos163 = 163;
		aAllowedSymbolLaneKey[nPos163] = new AllowedSymbolLaneKey(13, 198, 1);
		int nPos164 = 164;
		aAllowedSymbolLaneKey[nPos164] = new AllowedSymbolLaneKey(13, 199, 1);
		int nPos165 = 165;
		aAllowedSymbolLaneKey[nPos165] = new AllowedSymbolLaneKey(13, 200, 1);
		int nPos166 = 166;
		aAllowedSymbolLaneKey[nPos166] = new AllowedSymbolLaneKey(13, 201, 1);
		int nPos167 = 167;
		aAllowedSymbolLaneKey[nPos167] = new AllowedSymbolLaneKey(14, 193, 1);
		int nPos168 = 168;
		aAllowedSymbolLaneKey[nPos168] = new AllowedSymbolLaneKey(14, 195, 1);
		int nPos169 = 169;
		// First arguments 15, 16 and 17 each have exactly one row, at slots 169 to 171, and all
		// three carry third argument 6. No other row in the table uses 6.
		aAllowedSymbolLaneKey[nPos169] = new AllowedSymbolLaneKey(15, 296, 6);
		int nPos170 = 170;
		aAllowedSymbolLaneKey[nPos170] = new AllowedSymbolLaneKey(16, 335, 6);
		int nPos171 = 171;
		aAllowedSymbolLaneKey[nPos171] = new AllowedSymbolLaneKey(17, 298, 6);
		int nPos172 = 172;
		// First arguments 22, 23 and 24 each have one row, with second argument 0 and third
		// argument 1. Second argument 0 also appears at slot 233 for group 28 and at slot 290 for
		// group 30.
		aAllowedSymbolLaneKey[nPos172] = new AllowedSymbolLaneKey(22, 0, 1);
		int nPos173 = 173;
		aAllowedSymbolLaneKey[nPos173] = new AllowedSymbolLaneKey(23, 0, 1);
		int nPos174 = 174;
		aAllowedSymbolLaneKey[nPos174] = new AllowedSymbolLaneKey(24, 0, 1);
		int nPos175 = 175;
		// Group 25 covers slots 175 to 183, 9 rows. Its last two rows pair second arguments 1011
		// and 1396 with third argument 25.
		aAllowedSymbolLaneKey[nPos175] = new AllowedSymbolLaneKey(25, 152, 1);
		int nPos176 = 176;
		aAllowedSymbolLaneKey[nPos176] = new AllowedSymbolLaneKey(25, 155, 1);
		int nPos177 = 177;
		aAllowedSymbolLaneKey[nPos177] = new AllowedSymbolLaneKey(25, 305, 1);
		int nPos178 = 178;
		aAllowedSymbolLaneKey[nPos178] = new AllowedSymbolLaneKey(25, 324, 1);
		int nPos179 = 179;
		aAllowedSymbolLaneKey[nPos179] = new AllowedSymbolLaneKey(25, 396, 1);
		int nPos180 = 180;
		aAllowedSymbolLaneKey[nPos180] = new AllowedSymbolLaneKey(25, 455, 1);
		int nPos181 = 181;
		aAllowedSymbolLaneKey[nPos181] = new AllowedSymbolLaneKey(25, 457, 1);
		int nPos182 = 182;
		aAllowedSymbolLaneKey[nPos182] = new AllowedSymbolLaneKey(25, 1011, 25);
		int nPos183 = 183;
		aAllowedSymbolLaneKey[nPos183] = new AllowedSymbolLaneKey(25, 1396, 25);
		int nPos184 = 184;
		// Group 26 starts at slot 184 and continues in loader 3 up to slot 215, 32 rows in total.
		// It spans two loaders, like group 4 does.
		aAllowedSymbolLaneKey[nPos184] = new AllowedSymbolLaneKey(26, 2, 1);
		int nPos185 = 185;
		aAllowedSymbolLaneKey[nPos185] = new AllowedSymbolLaneKey(26, 3, 1);
		int nPos186 = 186;
		aAllowedSymbolLaneKey[nPos186] = new AllowedSymbolLaneKey(26, 4, 1);
		int nPos187 = 187;
		aAllowedSymbolLaneKey[nPos187] = new AllowedSymbolLaneKey(26, 12, 1);
		int nPos188 = 188;
		aAllowedSymbolLaneKey[nPos188] = new AllowedSymbolLaneKey(26, 33, 1);
		int nPos189 = 189;
		aAllowedSymbolLaneKey[nPos189] = new AllowedSymbolLaneKey(26, 58, 1);
		int nPos190 = 190;
		aAllowedSymbolLaneKey[nPos190] = new AllowedSymbolLaneKey(26, 95, 1);
		int nPos191 = 191;
		aAllowedSymbolLaneKey[nPos191] = new AllowedSymbolLaneKey(26, 143, 1);
		int nPos192 = 192;
		aAllowedSymbolLaneKey[nPos192] = new AllowedSymbolLaneKey(26, 144, 1);
		int nPos193 = 193;
		aAllowedSymbolLaneKey[nPos193] = new AllowedSymbolLaneKey(26, 145, 1);
		int nPos194 = 194;
		aAllowedSymbolLaneKey[nPos194] = new AllowedSymbolLaneKey(26, 161, 1);
		int nPos195 = 195;
		aAllowedSymbolLaneKey[nPos195] = new AllowedSymbolLaneKey(26, 168, 1);
		int nPos196 = 196;
		aAllowedSymbolLaneKey[nPos196] = new AllowedSymbolLaneKey(26, 209, 1);
		int nPos197 = 197;
		aAllowedSymbolLaneKey[nPos197] = new AllowedSymbolLaneKey(26, 211, 1);
		int nPos198 = 198;
		// Slot 198 is the last one loader 2 writes. Loader 3 resumes group 26 at slot 199 with
		// second argument 222, which follows the 212 written here.
		aAllowedSymbolLaneKey[nPos198] = new AllowedSymbolLaneKey(26, 212, 1);
	}

	/**
	 * Fills slots 199 to 298, 100 rows. These are the last contiguous slots before the gap at 299
	 * to 3298, and they keep the same nPos-local pattern as loader 2.
	 */
	private static void static_load_method_3() {
		int nPos199 = 199;
		aAllowedSymbolLaneKey[nPos199] = new AllowedSymbolLaneKey(26, 222, 1);
		int nPos200 = 200;
		aAllowedSymbolLaneKey[nPos200] = new AllowedSymbolLaneKey(26, 223, 1);
		int nPos201 = 201;
		aAllowedSymbolLaneKey[nPos201] = new AllowedSymbolLaneKey(26, 299, 1);
		int nPos202 = 202;
		aAllowedSymbolLaneKey[nPos202] = new AllowedSymbolLaneKey(26, 358, 1);
		int nPos203 = 203;
		aAllowedSymbolLaneKey[nPos203] = new AllowedSymbolLaneKey(26, 359, 1);
		int nPos204 = 204;
		aAllowedSymbolLaneKey[nPos204] = new AllowedSymbolLaneKey(26, 360, 1);
		int nPos205 = 205;
		aAllowedSymbolLaneKey[nPos205] = new AllowedSymbolLaneKey(26, 361, 1);
		int nPos206 = 206;
		aAllowedSymbolLaneKey[nPos206] = new AllowedSymbolLaneKey(26, 362, 1);
		int nPos207 = 207;
		aAllowedSymbolLaneKey[nPos207] = new AllowedSymbolLaneKey(26, 371, 1);
		int nPos208 = 208;
		aAllowedSymbolLaneKey[nPos208] = new AllowedSymbolLaneKey(26, 375, 1);
		int nPos209 = 209;
		aAllowedSymbolLaneKey[nPos209] = new AllowedSymbolLaneKey(26, 383, 1);
		int nPos210 = 210;
		aAllowedSymbolLaneKey[nPos210] = new AllowedSymbolLaneKey(26, 384, 1);
		int nPos211 = 211;
		aAllowedSymbolLaneKey[nPos211] = new AllowedSymbolLaneKey(26, 390, 1);
		int nPos212 = 212;
		aAllowedSymbolLaneKey[nPos212] = new AllowedSymbolLaneKey(26, 391, 1);
		int nPos213 = 213;
		aAllowedSymbolLaneKey[nPos213] = new AllowedSymbolLaneKey(26, 392, 1);
		int nPos214 = 214;
		aAllowedSymbolLaneKey[nPos214] = new AllowedSymbolLaneKey(26, 393, 1);
		int nPos215 = 215;
		// Slot 215 closes group 26 with second argument 1262, the only value above 393 in that
		// group. Group 27 begins at the next slot.
		aAllowedSymbolLaneKey[nPos215] = new AllowedSymbolLaneKey(26, 1262, 1);
		int nPos216 = 216;
		// Group 27 covers slots 216 to 232, 17 rows. Its first three second arguments, 263 to 265,
		// are also the first three of group 31 at slots 291 to 293.
		aAllowedSymbolLaneKey[nPos216] = new AllowedSymbolLaneKey(27, 263, 1);
		int nPos217 = 217;
		aAllowedSymbolLaneKey[nPos217] = new AllowedSymbolLaneKey(27, 264, 1);
		int nPos218 = 218;
		aAllowedSymbolLaneKey[nPos218] = new AllowedSymbolLaneKey(27, 265, 1);
		int nPos219 = 219;
		aAllowedSymbolLaneKey[nPos219] = new AllowedSymbolLaneKey(27, 377, 1);
		int nPos220 = 220;
		aAllowedSymbolLaneKey[nPos220] = new AllowedSymbolLaneKey(27, 378, 1);
		int nPos221 = 221;
		aAllowedSymbolLaneKey[nPos221] = new AllowedSymbolLaneKey(27, 379, 1);
		int nPos222 = 222;
		aAllowedSymbolLaneKey[nPos222] = new AllowedSymbolLaneKey(27, 380, 1);
		int nPos223 = 223;
		aAllowedSymbolLaneKey[nPos223] = new AllowedSymbolLaneKey(27, 381, 1);
		int nPos224 = 224;
		aAllowedSymbolLaneKey[nPos224] = new AllowedSymbolLaneKey(27, 457, 1);
		int nPos225 = 225;
		aAllowedSymbolLaneKey[nPos225] = new AllowedSymbolLaneKey(27, 458, 1);
		int nPos226 = 226;
		aAllowedSymbolLaneKey[nPos226] = new AllowedSymbolLaneKey(27, 459, 1);
		int nPos227 = 227;
		aAllowedSymbolLaneKey[nPos227] = new AllowedSymbolLaneKey(27, 460, 1);
		int nPos228 = 228;
		aAllowedSymbolLaneKey[nPos228] = new AllowedSymbolLaneKey(27, 465, 1);
		int nPos229 = 229;
		aAllowedSymbolLaneKey[nPos229] = new AllowedSymbolLaneKey(27, 524, 1);
		int nPos230 = 230;
		aAllowedSymbolLaneKey[nPos230] = new AllowedSymbolLaneKey(27, 530, 1);
		int nPos231 = 231;
		aAllowedSymbolLaneKey[nPos231] = new AllowedSymbolLaneKey(27, 531, 1);
		int nPos232 = 232;
		aAllowedSymbolLaneKey[nPos232] = new AllowedSymbolLaneKey(27, 532, 1);
		int nPos233 = 233;
		// Group 28 has a single row, with second argument 0. Group 29 follows at slot 234.
		aAllowedSymbolLaneKey[nPos233] = new AllowedSymbolLaneKey(28, 0, 1);
		int nPos234 = 234;
		// Group 29 covers slots 234 to 289, 56 rows, the largest group among slots 0 to 298. Its
		// second arguments include all of group 26's from 209 to 393, plus runs such as 810 to
		// 821.
		aAllowedSymbolLaneKey[nPos234] = new AllowedSymbolLaneKey(29, 2, 1);
		int nPos235 = 235;
		aAllowedSymbolLaneKey[nPos235] = new AllowedSymbolLaneKey(29, 3, 1);
		int nPos236 = 236;
		aAllowedSymbolLaneKey[nPos236] = new AllowedSymbolLaneKey(29, 4, 1);
		int nPos237 = 237;
		aAllowedSymbolLaneKey[nPos237] = new AllowedSymbolLaneKey(29, 12, 1);
		int nPos238 = 238;
		aAllowedSymbolLaneKey[nPos238] = new AllowedSymbolLaneKey(29, 14, 1);
		int nPos239 = 239;
		aAllowedSymbolLaneKey[nPos239] = new AllowedSymbolLaneKey(29, 33, 1);
		int nPos240 = 240;
		aAllowedSymbolLaneKey[nPos240] = new AllowedSymbolLaneKey(29, 41, 1);
		int nPos241 = 241;
		aAllowedSymbolLaneKey[nPos241] = new AllowedSymbolLaneKey(29, 58, 1);
		int nPos242 = 242;
		aAllowedSymbolLaneKey[nPos242] = new AllowedSymbolLaneKey(29, 95, 1);
		int nPos243 = 243;
		aAllowedSymbolLaneKey[nPos243] = new AllowedSymbolLaneKey(29, 97, 1);
		int nPos244 = 244;
		aAllowedSymbolLaneKey[nPos244] = new AllowedSymbolLaneKey(29, 107, 1);
		int nPos245 = 245;
		aAllowedSymbolLaneKey[nPos245] = new AllowedSymbolLaneKey(29, 143, 1);
		int nPos246 = 246;
		aAllowedSymbolLaneKey[nPos246] = new AllowedSymbolLaneKey(29, 144, 1);
		int nPos247 = 247;
		aAllowedSymbolLaneKey[nPos247] = new AllowedSymbolLaneKey(29, 145, 1);
		int nPos248 = 248;
		aAllowedSymbolLaneKey[nPos248] = new AllowedSymbolLaneKey(29, 161, 1);
		int nPos249 = 249;
		aAllowedSymbolLaneKey[nPos249] = new AllowedSymbolLaneKey(29, 168, 1);
		int nPos250 = 250;
		aAllowedSymbolLaneKey[nPos250] = new AllowedSymbolLaneKey(29, 169, 1);
		int nPos251 = 251;
		aAllowedSymbolLaneKey[nPos251] = new AllowedSymbolLaneKey(29, 183, 1);
		int nPos252 = 252;
		aAllowedSymbolLaneKey[nPos252] = new AllowedSymbolLaneKey(29, 209, 1);
		int nPos253 = 253;
		aAllowedSymbolLaneKey[nPos253] = new AllowedSymbolLaneKey(29, 211, 1);
		int nPos254 = 254;
		aAllowedSymbolLaneKey[nPos254] = new AllowedSymbolLaneKey(29, 212, 1);
		int nPos255 = 255;
		aAllowedSymbolLaneKey[nPos255] = new AllowedSymbolLaneKey(29, 222, 1);
		int nPos256 = 256;
		aAllowedSymbolLaneKey[nPos256] = new AllowedSymbolLaneKey(29, 223, 1);
		int nPos257 = 257;
		aAllowedSymbolLaneKey[nPos257] = new AllowedSymbolLaneKey(29, 252, 1);
		int nPos258 = 258;
		aAllowedSymbolLaneKey[nPos258] = new AllowedSymbolLaneKey(29, 299, 1);
		int nPos259 = 259;
		aAllowedSymbolLaneKey[nPos259] = new AllowedSymbolLaneKey(29, 358, 1);
		int nPos260 = 260;
		aAllowedSymbolLaneKey[nPos260] = new AllowedSymbolLaneKey(29, 359, 1);
		int nPos261 = 261;
		aAllowedSymbolLaneKey[nPos261] = new AllowedSymbolLaneKey(29, 360, 1);
		int nPos262 = 262;
		aAllowedSymbolLaneKey[nPos262] = new AllowedSymbolLaneKey(29, 361, 1);
		int nPos263 = 263;
		aAllowedSymbolLaneKey[nPos263] = new AllowedSymbolLaneKey(29, 362, 1);
		int nPos264 = 264;
		aAllowedSymbolLaneKey[nPos264] = new AllowedSymbolLaneKey(29, 371, 1);
		int nPos265 = 265;
		aAllowedSymbolLaneKey[nPos265] = new AllowedSymbolLaneKey(29, 375, 1);
		int nPos266 = 266;
		aAllowedSymbolLaneKey[nPos266] = new AllowedSymbolLaneKey(29, 383, 1);
		int nPos267 = 267;
		aAllowedSymbolLaneKey[nPos267] = new AllowedSymbolLaneKey(29, 384, 1);
		int nPos268 = 268;
		aAllowedSymbolLaneKey[nPos268] = new AllowedSymbolLaneKey(29, 390, 1);
		int nPos269 = 269;
		aAllowedSymbolLaneKey[nPos269] = new AllowedSymbolLaneKey(29, 391, 1);
		int nPos270 = 270;
		aAllowedSymbolLaneKey[nPos270] = new AllowedSymbolLaneKey(29, 392, 1);
		int nPos271 = 271;
		aAllowedSymbolLaneKey[nPos271] = new AllowedSymbolLaneKey(29, 393, 1);
		int nPos272 = 272;
		aAllowedSymbolLaneKey[nPos272] = new AllowedSymbolLaneKey(29, 510, 1);
		int nPos273 = 273;
		aAllowedSymbolLaneKey[nPos273] = new AllowedSymbolLaneKey(29, 810, 1);
		int nPos274 = 274;
		aAllowedSymbolLaneKey[nPos274] = new AllowedSymbolLaneKey(29, 811, 1);
		int nPos275 = 275;
		aAllowedSymbolLaneKey[nPos275] = new AllowedSymbolLaneKey(29, 812, 1);
		int nPos276 = 276;
		aAllowedSymbolLaneKey[nPos276] = new AllowedSymbolLaneKey(29, 813, 1);
		int nPos277 = 277;
		aAllowedSymbolLaneKey[nPos277] = new AllowedSymbolLaneKey(29, 814, 1);
		int nPos278 = 278;
		aAllowedSymbolLaneKey[nPos278] = new AllowedSymbolLaneKey(29, 815, 1);
		int nPos279 = 279;
		aAllowedSymbolLaneKey[nPos279] = new AllowedSymbolLaneKey(29, 816, 1);
		int nPos280 = 280;
		aAllowedSymbolLaneKey[nPos280] = new AllowedSymbolLaneKey(29, 817, 1);
		int nPos281 = 281;
		aAllowedSymbolLaneKey[nPos281] = new AllowedSymbolLaneKey(29, 818, 1);
		int nPos282 = 282;
		aAllowedSymbolLaneKey[nPos282] = new AllowedSymbolLaneKey(29, 819, 1);
		int nPos283 = 283;
		aAllowedSymbolLaneKey[nPos283] = new AllowedSymbolLaneKey(29, 820, 1);
		int nPos284 = 284;
		aAllowedSymbolLaneKey[nPos284] = new AllowedSymbolLaneKey(29, 821, 1);
		int nPos285 = 285;
		// As in groups 2 and 6, the second arguments 1068 and 1080 carry third argument 25 here.
		// The three rows after them go back to 1.
		aAllowedSymbolLaneKey[nPos285] = new AllowedSymbolLaneKey(29, 1068, 25);
		int nPos286 = 286;
		aAllowedSymbolLaneKey[nPos286] = new AllowedSymbolLaneKey(29, 1080, 25);
		int nPos287 = 287;
		aAllowedSymbolLaneKey[nPos287] = new AllowedSymbolLaneKey(29, 1273, 1);
		int nPos288 = 288;
		aAllowedSymbolLaneKey[nPos288] = new AllowedSymbolLaneKey(29, 1274, 1);
		int nPos289 = 289;
		aAllowedSymbolLaneKey[nPos289] = new AllowedSymbolLaneKey(29, 1275, 1);
		int nPos290 = 290;
		// First arguments 30, 31 and 32 all carry third argument 3. They cover slots 290 to 298,
		// and no other row in the table uses 3.
		aAllowedSymbolLaneKey[nPos290] = new AllowedSymbolLaneKey(30, 0, 3);
		int nPos291 = 291;
		aAllowedSymbolLaneKey[nPos291] = new AllowedSymbolLaneKey(31, 263, 3);
		int nPos292 = 292;
		aAllowedSymbolLaneKey[nPos292] = new AllowedSymbolLaneKey(31, 264, 3);
		int nPos293 = 293;
		aAllowedSymbolLaneKey[nPos293] = new AllowedSymbolLaneKey(31, 265, 3);
		int nPos294 = 294;
		aAllowedSymbolLaneKey[nPos294] = new AllowedSymbolLaneKey(31, 266, 3);
		int nPos295 = 295;
		aAllowedSymbolLaneKey[nPos295] = new AllowedSymbolLaneKey(31, 267, 3);
		int nPos296 = 296;
		// Group 32 covers slots 296 to 298, 3 rows. Slot 298 is the last non-null slot before
		// 3299, so it ends up as index 298 and the next row in the final array comes from loader
		// 34.
		aAllowedSymbolLaneKey[nPos296] = new AllowedSymbolLaneKey(32, 1, 3);
		int nPos297 = 297;
		aAllowedSymbolLaneKey[nPos297] = new AllowedSymbolLaneKey(32, 33, 3);
		int nPos298 = 298;
		aAllowedSymbolLaneKey[nPos298] = new AllowedSymbolLaneKey(32, 41, 3);
	}
// Table of AllowedSymbolLaneKey entries, filled slot by slot by the static loader methods.
	/**
	 * The array is created once and never replaced, but its slots remain writable, so same-package
	 * code can overwrite any entry. Because the class is final, protected grants nothing here
	 * beyond same-package access.
	 */
		// With length 4271, the valid slots are 0 to 4270, and a write at 4271 or above throws
		// ArrayIndexOutOfBoundsException. Any slot that no loader has assigned holds null, so
		// readers cannot assume every index is filled.

	private static void static_load_method_34() {
		// Fills slots 3299 to 3398, 100 rows. For these slots the final index is the slot minus
		// 3000, so this row ends up at index 299. Group 143 runs through slot 3397, 99 rows.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3299] = new AllowedSymbolLaneKey(143, 228, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3300] = new AllowedSymbolLaneKey(143, 229, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3301] = new AllowedSymbolLaneKey(143, 230, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3302] = new AllowedSymbolLaneKey(143, 231, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3303] = new AllowedSymbolLaneKey(143, 232, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3304] = new AllowedSymbolLaneKey(143, 234, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3305] = new AllowedSymbolLaneKey(143, 235, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3306] = new AllowedSymbolLaneKey(143, 236, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3307] = new AllowedSymbolLaneKey(143, 237, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3308] = new AllowedSymbolLaneKey(143, 238, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3309] = new AllowedSymbolLaneKey(143, 239, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3310] = new AllowedSymbolLaneKey(143, 240, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3311] = new AllowedSymbolLaneKey(143, 241, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3312] = new AllowedSymbolLaneKey(143, 242, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3313] = new AllowedSymbolLaneKey(143, 243, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3314] = new AllowedSymbolLaneKey(143, 246, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3315] = new AllowedSymbolLaneKey(143, 247, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3316] = new AllowedSymbolLaneKey(143, 248, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3317] = new AllowedSymbolLaneKey(143, 250, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3318] = new AllowedSymbolLaneKey(143, 251, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3319] = new AllowedSymbolLaneKey(143, 252, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3320] = new AllowedSymbolLaneKey(143, 253, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3321] = new AllowedSymbolLaneKey(143, 255, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3322] = new AllowedSymbolLaneKey(143, 299, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3323] = new AllowedSymbolLaneKey(143, 305, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3324] = new AllowedSymbolLaneKey(143, 324, 1);
		// Second argument 335 appears here with third argument 1. It also appears at slot 43 for
		// group 2 and at slot 170 for group 16, where the third argument is 6.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3325] = new AllowedSymbolLaneKey(143, 335, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3326] = new AllowedSymbolLaneKey(143, 396, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3327] = new AllowedSymbolLaneKey(143, 397, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3328] = new AllowedSymbolLaneKey(143, 398, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3329] = new AllowedSymbolLaneKey(143, 435, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3330] = new AllowedSymbolLaneKey(143, 451, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3331] = new AllowedSymbolLaneKey(143, 453, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3332] = new AllowedSymbolLaneKey(143, 455, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3333] = new AllowedSymbolLaneKey(143, 457, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3334] = new AllowedSymbolLaneKey(143, 465, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3335] = new AllowedSymbolLaneKey(143, 509, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3336] = new AllowedSymbolLaneKey(143, 510, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3337] = new AllowedSymbolLaneKey(143, 530, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3338] = new AllowedSymbolLaneKey(143, 531, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3339] = new AllowedSymbolLaneKey(143, 533, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3340] = new AllowedSymbolLaneKey(143, 552, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3341] = new AllowedSymbolLaneKey(143, 670, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3342] = new AllowedSymbolLaneKey(143, 688, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3343] = new AllowedSymbolLaneKey(143, 695, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3344] = new AllowedSymbolLaneKey(143, 696, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3345] = new AllowedSymbolLaneKey(143, 697, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3346] = new AllowedSymbolLaneKey(143, 698, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3347] = new AllowedSymbolLaneKey(143, 699, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3348] = new AllowedSymbolLaneKey(143, 700, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3349] = new AllowedSymbolLaneKey(143, 718, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3350] = new AllowedSymbolLaneKey(143, 721, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3351] = new AllowedSymbolLaneKey(143, 722, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3352] = new AllowedSymbolLaneKey(143, 723, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3353] = new AllowedSymbolLaneKey(143, 724, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3354] = new AllowedSymbolLaneKey(143, 725, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3355] = new AllowedSymbolLaneKey(143, 726, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3356] = new AllowedSymbolLaneKey(143, 727, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3357] = new AllowedSymbolLaneKey(143, 728, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3358] = new AllowedSymbolLaneKey(143, 729, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3359] = new AllowedSymbolLaneKey(143, 730, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3360] = new AllowedSymbolLaneKey(143, 731, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3361] = new AllowedSymbolLaneKey(143, 732, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3362] = new AllowedSymbolLaneKey(143, 733, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3363] = new AllowedSymbolLaneKey(143, 734, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3364] = new AllowedSymbolLaneKey(143, 735, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3365] = new AllowedSymbolLaneKey(143, 736, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3366] = new AllowedSymbolLaneKey(143, 772, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3367] = new AllowedSymbolLaneKey(143, 810, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3368] = new AllowedSymbolLaneKey(143, 811, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3369] = new AllowedSymbolLaneKey(143, 812, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3370] = new AllowedSymbolLaneKey(143, 813, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3371] = new AllowedSymbolLaneKey(143, 814, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3372] = new AllowedSymbolLaneKey(143, 815, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3373] = new AllowedSymbolLaneKey(143, 816, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3374] = new AllowedSymbolLaneKey(143, 817, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3375] = new AllowedSymbolLaneKey(143, 818, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3376] = new AllowedSymbolLaneKey(143, 819, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3377] = new AllowedSymbolLaneKey(143, 820, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3378] = new AllowedSymbolLaneKey(143, 821, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3379] = new AllowedSymbolLaneKey(143, 829, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3380] = new AllowedSymbolLaneKey(143, 841, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3381] = new AllowedSymbolLaneKey(143, 842, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3382] = new AllowedSymbolLaneKey(143, 843, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3383] = new AllowedSymbolLaneKey(143, 853, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3384] = new AllowedSymbolLaneKey(143, 891, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3385] = new AllowedSymbolLaneKey(143, 892, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3386] = new AllowedSymbolLaneKey(143, 978, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3387] = new AllowedSymbolLaneKey(143, 1117, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3388] = new AllowedSymbolLaneKey(143, 1118, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3389] = new AllowedSymbolLaneKey(143, 1119, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3390] = new AllowedSymbolLaneKey(143, 1120, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3391] = new AllowedSymbolLaneKey(143, 1167, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3392] = new AllowedSymbolLaneKey(143, 1266, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3393] = new AllowedSymbolLaneKey(143, 1272, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3394] = new AllowedSymbolLaneKey(143, 1299, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3395] = new AllowedSymbolLaneKey(143, 1304, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3396] = new AllowedSymbolLaneKey(143, 1307, 1);
		// Slot 3397 closes group 143 with second argument 1523. Group 147 at slot 4049 ends on the
		// same value.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3397] = new AllowedSymbolLaneKey(143, 1523, 1);
		// The last slot of loader 34 opens group 144. The table's group-144 rows therefore span
		// slots 3398 to 3498, 101 rows that compact to indexes 398 to 498.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3398] = new AllowedSymbolLaneKey(144, 1, 1);
	}

	private static void static_load_method_35() {
		// Fills slots 3399 to 3498, 100 rows, all in group 144, which compact to indexes 399 to
		// 498. The second argument continues from 1, written at slot 3398, up through 509.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3399] = new AllowedSymbolLaneKey(144, 2, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3400] = new AllowedSymbolLaneKey(144, 3, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3401] = new AllowedSymbolLaneKey(144, 4, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3402] = new AllowedSymbolLaneKey(144, 5, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3403] = new AllowedSymbolLaneKey(144, 6, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3404] = new AllowedSymbolLaneKey(144, 7, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3405] = new AllowedSymbolLaneKey(144, 8, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3406] = new AllowedSymbolLaneKey(144, 9, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3407] = new AllowedSymbolLaneKey(144, 10, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3408] = new AllowedSymbolLaneKey(144, 12, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3409] = new AllowedSymbolLaneKey(144, 13, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3410] = new AllowedSymbolLaneKey(144, 14, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3411] = new AllowedSymbolLaneKey(144, 16, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3412] = new AllowedSymbolLaneKey(144, 17, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3413] = new AllowedSymbolLaneKey(144, 26, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3414] = new AllowedSymbolLaneKey(144, 27, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3415] = new AllowedSymbolLaneKey(144, 28, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3416] = new AllowedSymbolLaneKey(144, 29, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3417] = new AllowedSymbolLaneKey(144, 33, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3418] = new AllowedSymbolLaneKey(144, 39, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3419] = new AllowedSymbolLaneKey(144, 40, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3420] = new AllowedSymbolLaneKey(144, 41, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3421] = new AllowedSymbolLaneKey(144, 42, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3422] = new AllowedSymbolLaneKey(144, 43, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3423] = new AllowedSymbolLaneKey(144, 44, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3424] = new AllowedSymbolLaneKey(144, 45, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3425] = new AllowedSymbolLaneKey(144, 46, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3426] = new AllowedSymbolLaneKey(144, 47, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3427] = new AllowedSymbolLaneKey(144, 48, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3428] = new AllowedSymbolLaneKey(144, 49, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3429] = new AllowedSymbolLaneKey(144, 50, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3430] = new AllowedSymbolLaneKey(144, 51, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3431] = new AllowedSymbolLaneKey(144, 54, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3432] = new AllowedSymbolLaneKey(144, 58, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3433] = new AllowedSymbolLaneKey(144, 94, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3434] = new AllowedSymbolLaneKey(144, 95, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3435] = new AllowedSymbolLaneKey(144, 97, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3436] = new AllowedSymbolLaneKey(144, 107, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3437] = new AllowedSymbolLaneKey(144, 108, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3438] = new AllowedSymbolLaneKey(144, 129, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3439] = new AllowedSymbolLaneKey(144, 131, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3440] = new AllowedSymbolLaneKey(144, 132, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3441] = new AllowedSymbolLaneKey(144, 133, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3442] = new AllowedSymbolLaneKey(144, 135, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3443] = new AllowedSymbolLaneKey(144, 136, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3444] = new AllowedSymbolLaneKey(144, 137, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3445] = new AllowedSymbolLaneKey(144, 143, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3446] = new AllowedSymbolLaneKey(144, 144, 1);
		// Second arguments 143, 144 and 145 appear in group 144 with third argument 1, unlike
		// (2,145) at slot 37, which carries 13.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3447] = new AllowedSymbolLaneKey(144, 145, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3448] = new AllowedSymbolLaneKey(144, 152, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3449] = new AllowedSymbolLaneKey(144, 155, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3450] = new AllowedSymbolLaneKey(144, 161, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3451] = new AllowedSymbolLaneKey(144, 168, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3452] = new AllowedSymbolLaneKey(144, 169, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3453] = new AllowedSymbolLaneKey(144, 180, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3454] = new AllowedSymbolLaneKey(144, 183, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3455] = new AllowedSymbolLaneKey(144, 185, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3456] = new AllowedSymbolLaneKey(144, 198, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3457] = new AllowedSymbolLaneKey(144, 206, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3458] = new AllowedSymbolLaneKey(144, 209, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3459] = new AllowedSymbolLaneKey(144, 218, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3460] = new AllowedSymbolLaneKey(144, 224, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3461] = new AllowedSymbolLaneKey(144, 227, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3462] = new AllowedSymbolLaneKey(144, 228, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3463] = new AllowedSymbolLaneKey(144, 229, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3464] = new AllowedSymbolLaneKey(144, 230, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3465] = new AllowedSymbolLaneKey(144, 231, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3466] = new AllowedSymbolLaneKey(144, 232, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3467] = new AllowedSymbolLaneKey(144, 234, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3468] = new AllowedSymbolLaneKey(144, 235, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3469] = new AllowedSymbolLaneKey(144, 236, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3470] = new AllowedSymbolLaneKey(144, 237, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3471] = new AllowedSymbolLaneKey(144, 238, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3472] = new AllowedSymbolLaneKey(144, 239, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3473] = new AllowedSymbolLaneKey(144, 240, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3474] = new AllowedSymbolLaneKey(144, 241, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3475] = new AllowedSymbolLaneKey(144, 242, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3476] = new AllowedSymbolLaneKey(144, 243, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3477] = new AllowedSymbolLaneKey(144, 246, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3478] = new AllowedSymbolLaneKey(144, 247, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3479] = new AllowedSymbolLaneKey(144, 248, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3480] = new AllowedSymbolLaneKey(144, 250, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3481] = new AllowedSymbolLaneKey(144, 251, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3482] = new AllowedSymbolLaneKey(144, 252, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3483] = new AllowedSymbolLaneKey(144, 253, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3484] = new AllowedSymbolLaneKey(144, 255, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3485] = new AllowedSymbolLaneKey(144, 299, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3486] = new AllowedSymbolLaneKey(144, 305, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3487] = new AllowedSymbolLaneKey(144, 324, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3488] = new AllowedSymbolLaneKey(144, 335, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3489] = new AllowedSymbolLaneKey(144, 396, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3490] = new AllowedSymbolLaneKey(144, 397, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3491] = new AllowedSymbolLaneKey(144, 398, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3492] = new AllowedSymbolLaneKey(144, 435, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3493] = new AllowedSymbolLaneKey(144, 451, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3494] = new AllowedSymbolLaneKey(144, 453, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3495] = new AllowedSymbolLaneKey(144, 455, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3496] = new AllowedSymbolLaneKey(144, 457, 1);
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3497] = new AllowedSymbolLaneKey(144, 465, 1);
		// Slot 3498 is the last row loader 35 writes. Slots 3499 to 3898 stay null, so no row of
		// group 144 with a second argument above 509 is in the table.
		_AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3498] = new AllowedSymbolLaneKey(144, 509, 1);
	}
/**
 * Holds the shared table of AllowedSymbolLaneKey entries. Private loader
 * methods each fill a range of slots in that table.
 */
  // CHECKSTYLE:OFF

  private static void static_load_method_40()
  {
    // Fills slots 3899 to 3998, 100 rows. Here the final index is the slot minus 3400, so this row
    // ends up at index 499. Group 147 starts at second argument 14, and the table has no group-147
    // row with a smaller second argument.
    aAllowedSymbolLaneKey[3899] = new AllowedSymbolLaneKey(147, 14, 1);
    aAllowedSymbolLaneKey[3900] = new AllowedSymbolLaneKey(147, 16, 1);
    aAllowedSymbolLaneKey[3901] = new AllowedSymbolLaneKey(147, 17, 1);
    aAllowedSymbolLaneKey[3902] = new AllowedSymbolLaneKey(147, 26, 1);
    aAllowedSymbolLaneKey[3903] = new AllowedSymbolLaneKey(147, 27, 1);
    aAllowedSymbolLaneKey[3904] = new AllowedSymbolLaneKey(147, 28, 1);
    aAllowedSymbolLaneKey[3905] = new AllowedSymbolLaneKey(147, 29, 1);
    aAllowedSymbolLaneKey[3906] = new AllowedSymbolLaneKey(147, 33, 1);
    aAllowedSymbolLaneKey[3907] = new AllowedSymbolLaneKey(147, 39, 1);
    aAllowedSymbolLaneKey[3908] = new AllowedSymbolLaneKey(147, 40, 1);
    aAllowedSymbolLaneKey[3909] = new AllowedSymbolLaneKey(147, 41, 1);
    aAllowedSymbolLaneKey[3910] = new AllowedSymbolLaneKey(147, 42, 1);
    aAllowedSymbolLaneKey[3911] = new AllowedSymbolLaneKey(147, 43, 1);
    aAllowedSymbolLaneKey[3912] = new AllowedSymbolLaneKey(147, 44, 1);
    aAllowedSymbolLaneKey[3913] = new AllowedSymbolLaneKey(147, 45, 1);
    aAllowedSymbolLaneKey[3914] = new AllowedSymbolLaneKey(147, 46, 1);
    aAllowedSymbolLaneKey[3915] = new AllowedSymbolLaneKey(147, 47, 1);
    aAllowedSymbolLaneKey[3916] = new AllowedSymbolLaneKey(147, 48, 1);
    aAllowedSymbolLaneKey[3917] = new AllowedSymbolLaneKey(147, 49, 1);
    aAllowedSymbolLaneKey[3918] = new AllowedSymbolLaneKey(147, 50, 1);
    aAllowedSymbolLaneKey[3919] = new AllowedSymbolLaneKey(147, 51, 1);
    aAllowedSymbolLaneKey[3920] = new AllowedSymbolLaneKey(147, 54, 1);
    aAllowedSymbolLaneKey[3921] = new AllowedSymbolLaneKey(147, 58, 1);
    aAllowedSymbolLaneKey[3922] = new AllowedSymbolLaneKey(147, 94, 1);
    aAllowedSymbolLaneKey[3923] = new AllowedSymbolLaneKey(147, 95, 1);
    aAllowedSymbolLaneKey[3924] = new AllowedSymbolLaneKey(147, 97, 1);
    aAllowedSymbolLaneKey[3925] = new AllowedSymbolLaneKey(147, 107, 1);
    aAllowedSymbolLaneKey[3926] = new AllowedSymbolLaneKey(147, 108, 1);
    aAllowedSymbolLaneKey[3927] = new AllowedSymbolLaneKey(147, 129, 1);
    aAllowedSymbolLaneKey[3928] = new AllowedSymbolLaneKey(147, 131, 1);
    aAllowedSymbolLaneKey[3929] = new AllowedSymbolLaneKey(147, 132, 1);
    aAllowedSymbolLaneKey[3930] = new AllowedSymbolLaneKey(147, 133, 1);
    aAllowedSymbolLaneKey[3931] = new AllowedSymbolLaneKey(147, 135, 1);
    aAllowedSymbolLaneKey[3932] = new AllowedSymbolLaneKey(147, 136, 1);
    aAllowedSymbolLaneKey[3933] = new AllowedSymbolLaneKey(147, 137, 1);
    aAllowedSymbolLaneKey[3934] = new AllowedSymbolLaneKey(147, 143, 1);
    aAllowedSymbolLaneKey[3935] = new AllowedSymbolLaneKey(147, 144, 1);
    aAllowedSymbolLaneKey[3936] = new AllowedSymbolLaneKey(147, 145, 1);
    aAllowedSymbolLaneKey[3937] = new AllowedSymbolLaneKey(147, 152, 1);
    aAllowedSymbolLaneKey[3938] = new AllowedSymbolLaneKey(147, 155, 1);
    aAllowedSymbolLaneKey[3939] = new AllowedSymbolLaneKey(147, 161, 1);
    aAllowedSymbolLaneKey[3940] = new AllowedSymbolLaneKey(147, 168, 1);
    aAllowedSymbolLaneKey[3941] = new AllowedSymbolLaneKey(147, 169, 1);
    aAllowedSymbolLaneKey[3942] = new AllowedSymbolLaneKey(147, 180, 1);
    aAllowedSymbolLaneKey[3943] = new AllowedSymbolLaneKey(147, 183, 1);
    aAllowedSymbolLaneKey[3944] = new AllowedSymbolLaneKey(147, 185, 1);
    aAllowedSymbolLaneKey[3945] = new AllowedSymbolLaneKey(147, 198, 1);
    aAllowedSymbolLaneKey[3946] = new AllowedSymbolLaneKey(147, 206, 1);
    aAllowedSymbolLaneKey[3947] = new AllowedSymbolLaneKey(147, 209, 1);
    aAllowedSymbolLaneKey[3948] = new AllowedSymbolLaneKey(147, 218, 1);
    aAllowedSymbolLaneKey[3949] = new AllowedSymbolLaneKey(147, 224, 1);
    aAllowedSymbolLaneKey[3950] = new AllowedSymbolLaneKey(147, 227, 1);
    aAllowedSymbolLaneKey[3951] = new AllowedSymbolLaneKey(147, 228, 1);
    aAllowedSymbolLaneKey[3952] = new AllowedSymbolLaneKey(147, 229, 1);
    aAllowedSymbolLaneKey[3953] = new AllowedSymbolLaneKey(147, 230, 1);
    aAllowedSymbolLaneKey[3954] = new AllowedSymbolLaneKey(147, 231, 1);
    aAllowedSymbolLaneKey[3955] = new AllowedSymbolLaneKey(147, 232, 1);
    aAllowedSymbolLaneKey[3956] = new AllowedSymbolLaneKey(147, 234, 1);
    aAllowedSymbolLaneKey[3957] = new AllowedSymbolLaneKey(147, 235, 1);
    aAllowedSymbolLaneKey[3958] = new AllowedSymbolLaneKey(147, 236, 1);
    aAllowedSymbolLaneKey[3959] = new AllowedSymbolLaneKey(147, 237, 1);
    aAllowedSymbolLaneKey[3960] = new AllowedSymbolLaneKey(147, 238, 1);
    aAllowedSymbolLaneKey[3961] = new AllowedSymbolLaneKey(147, 239, 1);
    aAllowedSymbolLaneKey[3962] = new AllowedSymbolLaneKey(147, 240, 1);
    aAllowedSymbolLaneKey[3963] = new AllowedSymbolLaneKey(147, 241, 1);
    aAllowedSymbolLaneKey[3964] = new AllowedSymbolLaneKey(147, 242, 1);
    aAllowedSymbolLaneKey[3965] = new AllowedSymbolLaneKey(147, 243, 1);
    aAllowedSymbolLaneKey[3966] = new AllowedSymbolLaneKey(147, 246, 1);
    // The group-147 second arguments from 228 onward repeat the group-143 list at slots 3299 to
    // 3397 value for value. Group 147 sits at slot 3967 here, and group 143 held the same value
    // 247 at slot 3315.
    aAllowedSymbolLaneKey[3967] = new AllowedSymbolLaneKey(147, 247, 1);
    aAllowedSymbolLaneKey[3968] = new AllowedSymbolLaneKey(147, 248, 1);
    aAllowedSymbolLaneKey[3969] = new AllowedSymbolLaneKey(147, 250, 1);
    aAllowedSymbolLaneKey[3970] = new AllowedSymbolLaneKey(147, 251, 1);
    aAllowedSymbolLaneKey[3971] = new AllowedSymbolLaneKey(147, 252, 1);
    aAllowedSymbolLaneKey[3972] = new AllowedSymbolLaneKey(147, 253, 1);
    aAllowedSymbolLaneKey[3973] = new AllowedSymbolLaneKey(147, 255, 1);
    aAllowedSymbolLaneKey[3974] = new AllowedSymbolLaneKey(147, 299, 1);
    aAllowedSymbolLaneKey[3975] = new AllowedSymbolLaneKey(147, 305, 1);
    aAllowedSymbolLaneKey[3976] = new AllowedSymbolLaneKey(147, 324, 1);
    aAllowedSymbolLaneKey[3977] = new AllowedSymbolLaneKey(147, 335, 1);
    aAllowedSymbolLaneKey[3978] = new AllowedSymbolLaneKey(147, 396, 1);
    aAllowedSymbolLaneKey[3979] = new AllowedSymbolLaneKey(147, 397, 1);
    aAllowedSymbolLaneKey[3980] = new AllowedSymbolLaneKey(147, 398, 1);
    aAllowedSymbolLaneKey[3981] = new AllowedSymbolLaneKey(147, 435, 1);
    aAllowedSymbolLaneKey[3982] = new AllowedSymbolLaneKey(147, 451, 1);
    aAllowedSymbolLaneKey[3983] = new AllowedSymbolLaneKey(147, 453, 1);
    aAllowedSymbolLaneKey[3984] = new AllowedSymbolLaneKey(147, 455, 1);
    aAllowedSymbolLaneKey[3985] = new AllowedSymbolLaneKey(147, 457, 1);
    aAllowedSymbolLaneKey[3986] = new AllowedSymbolLaneKey(147, 465, 1);
    aAllowedSymbolLaneKey[3987] = new AllowedSymbolLaneKey(147, 509, 1);
    aAllowedSymbolLaneKey[3988] = new AllowedSymbolLaneKey(147, 510, 1);
    aAllowedSymbolLaneKey[3989] = new AllowedSymbolLaneKey(147, 530, 1);
    aAllowedSymbolLaneKey[3990] = new AllowedSymbolLaneKey(147, 531, 1);
    aAllowedSymbolLaneKey[3991] = new AllowedSymbolLaneKey(147, 533, 1);
    aAllowedSymbolLaneKey[3992] = new AllowedSymbolLaneKey(147, 552, 1);
    aAllowedSymbolLaneKey[3993] = new AllowedSymbolLaneKey(147, 670, 1);
    aAllowedSymbolLaneKey[3994] = new AllowedSymbolLaneKey(147, 688, 1);
    aAllowedSymbolLaneKey[3995] = new AllowedSymbolLaneKey(147, 695, 1);
    aAllowedSymbolLaneKey[3996] = new AllowedSymbolLaneKey(147, 696, 1);
    aAllowedSymbolLaneKey[3997] = new AllowedSymbolLaneKey(147, 697, 1);
    // Slot 3998, which compacts to index 598, is the last row of loader 40. Loader 41 resumes
    // group 147 at second argument 699, so group 147 spans two loaders.
    aAllowedSymbolLaneKey[3998] = new AllowedSymbolLaneKey(147, 698, 1);
  }

  private static void static_load_method_41()
  {
    // Fills slots 3999 to 4098, 100 rows, which compact to indexes 599 to 698. Group 147 ends at
    // slot 4049 and group 148 takes the rest.
    aAllowedSymbolLaneKey[3999] = new AllowedSymbolLaneKey(147, 699, 1);
    aAllowedSymbolLaneKey[4000] = new AllowedSymbolLaneKey(147, 700, 1);
    aAllowedSymbolLaneKey[4001] = new AllowedSymbolLaneKey(147, 718, 1);
    aAllowedSymbolLaneKey[4002] = new AllowedSymbolLaneKey(147, 721, 1);
    aAllowedSymbolLaneKey[4003] = new AllowedSymbolLaneKey(147, 722, 1);
    aAllowedSymbolLaneKey[4004] = new AllowedSymbolLaneKey(147, 723, 1);
    aAllowedSymbolLaneKey[4005] = new AllowedSymbolLaneKey(147, 724, 1);
    aAllowedSymbolLaneKey[4006] = new AllowedSymbolLaneKey(147, 725, 1);
    aAllowedSymbolLaneKey[4007] = new AllowedSymbolLaneKey(147, 726, 1);
    aAllowedSymbolLaneKey[4008] = new AllowedSymbolLaneKey(147, 727, 1);
    aAllowedSymbolLaneKey[4009] = new AllowedSymbolLaneKey(147, 728, 1);
    aAllowedSymbolLaneKey[4010] = new AllowedSymbolLaneKey(147, 729, 1);
    aAllowedSymbolLaneKey[4011] = new AllowedSymbolLaneKey(147, 730, 1);
    aAllowedSymbolLaneKey[4012] = new AllowedSymbolLaneKey(147, 731, 1);
    aAllowedSymbolLaneKey[4013] = new AllowedSymbolLaneKey(147, 732, 1);
    aAllowedSymbolLaneKey[4014] = new AllowedSymbolLaneKey(147, 733, 1);
    aAllowedSymbolLaneKey[4015] = new AllowedSymbolLaneKey(147, 734, 1);
    aAllowedSymbolLaneKey[4016] = new AllowedSymbolLaneKey(147, 735, 1);
    aAllowedSymbolLaneKey[4017] = new AllowedSymbolLaneKey(147, 736, 1);
    aAllowedSymbolLaneKey[4018] = new AllowedSymbolLaneKey(147, 772, 1);
    aAllowedSymbolLaneKey[4019] = new AllowedSymbolLaneKey(147, 810, 1);
    aAllowedSymbolLaneKey[4020] = new AllowedSymbolLaneKey(147, 811, 1);
    aAllowedSymbolLaneKey[4021] = new AllowedSymbolLaneKey(147, 812, 1);
    aAllowedSymbolLaneKey[4022] = new AllowedSymbolLaneKey(147, 813, 1);
    aAllowedSymbolLaneKey[4023] = new AllowedSymbolLaneKey(147, 814, 1);
    aAllowedSymbolLaneKey[4024] = new AllowedSymbolLaneKey(147, 815, 1);
    aAllowedSymbolLaneKey[4025] = new AllowedSymbolLaneKey(147, 816, 1);
    aAllowedSymbolLaneKey[4026] = new AllowedSymbolLaneKey(147, 817, 1);
    aAllowedSymbolLaneKey[4027] = new AllowedSymbolLaneKey(147, 818, 1);
    aAllowedSymbolLaneKey[4028] = new AllowedSymbolLaneKey(147, 819, 1);
    aAllowedSymbolLaneKey[4029] = new AllowedSymbolLaneKey(147, 820, 1);
    aAllowedSymbolLaneKey[4030] = new AllowedSymbolLaneKey(147, 821, 1);
    aAllowedSymbolLaneKey[4031] = new AllowedSymbolLaneKey(147, 829, 1);
    aAllowedSymbolLaneKey[4032] = new AllowedSymbolLaneKey(147, 841, 1);
    aAllowedSymbolLaneKey[4033] = new AllowedSymbolLaneKey(147, 842, 1);
    aAllowedSymbolLaneKey[4034] = new AllowedSymbolLaneKey(147, 843, 1);
    aAllowedSymbolLaneKey[4035] = new AllowedSymbolLaneKey(147, 853, 1);
    aAllowedSymbolLaneKey[4036] = new AllowedSymbolLaneKey(147, 891, 1);
    aAllowedSymbolLaneKey[4037] = new AllowedSymbolLaneKey(147, 892, 1);
    aAllowedSymbolLaneKey[4038] = new AllowedSymbolLaneKey(147, 978, 1);
    aAllowedSymbolLaneKey[4039] = new AllowedSymbolLaneKey(147, 1117, 1);
    aAllowedSymbolLaneKey[4040] = new AllowedSymbolLaneKey(147, 1118, 1);
    aAllowedSymbolLaneKey[4041] = new AllowedSymbolLaneKey(147, 1119, 1);
    aAllowedSymbolLaneKey[4042] = new AllowedSymbolLaneKey(147, 1120, 1);
    aAllowedSymbolLaneKey[4043] = new AllowedSymbolLaneKey(147, 1167, 1);
    aAllowedSymbolLaneKey[4044] = new AllowedSymbolLaneKey(147, 1266, 1);
    aAllowedSymbolLaneKey[4045] = new AllowedSymbolLaneKey(147, 1272, 1);
    aAllowedSymbolLaneKey[4046] = new AllowedSymbolLaneKey(147, 1299, 1);
    aAllowedSymbolLaneKey[4047] = new AllowedSymbolLaneKey(147, 1304, 1);
    aAllowedSymbolLaneKey[4048] = new AllowedSymbolLaneKey(147, 1307, 1);
    // Slot 4049 closes group 147, which spans slots 3899 to 4049, 151 rows, the largest group in
    // the table.
    aAllowedSymbolLaneKey[4049] = new AllowedSymbolLaneKey(147, 1523, 1);
    // Group 148 covers slots 4050 to 4098, 49 rows. Its second arguments match the start of group
    // 144's list from slot 3398 on, from 1 through 144.
    aAllowedSymbolLaneKey[4050] = new AllowedSymbolLaneKey(148, 1, 1);
    aAllowedSymbolLaneKey[4051] = new AllowedSymbolLaneKey(148, 2, 1);
    aAllowedSymbolLaneKey[4052] = new AllowedSymbolLaneKey(148, 3, 1);
    aAllowedSymbolLaneKey[4053] = new AllowedSymbolLaneKey(148, 4, 1);
    aAllowedSymbolLaneKey[4054] = new AllowedSymbolLaneKey(148, 5, 1);
    aAllowedSymbolLaneKey[4055] = new AllowedSymbolLaneKey(148, 6, 1);
    aAllowedSymbolLaneKey[4056] = new AllowedSymbolLaneKey(148, 7, 1);
    aAllowedSymbolLaneKey[4057] = new AllowedSymbolLaneKey(148, 8, 1);
    aAllowedSymbolLaneKey[4058] = new AllowedSymbolLaneKey(148, 9, 1);
    aAllowedSymbolLaneKey[4059] = new AllowedSymbolLaneKey(148, 10, 1);
    aAllowedSymbolLaneKey[4060] = new AllowedSymbolLaneKey(148, 12, 1);
    aAllowedSymbolLaneKey[4061] = new AllowedSymbolLaneKey(148, 13, 1);
    aAllowedSymbolLaneKey[4062] = new AllowedSymbolLaneKey(148, 14, 1);
    aAllowedSymbolLaneKey[4063] = new AllowedSymbolLaneKey(148, 16, 1);
    aAllowedSymbolLaneKey[4064] = new AllowedSymbolLaneKey(148, 17, 1);
    aAllowedSymbolLaneKey[4065] = new AllowedSymbolLaneKey(148, 26, 1);
    aAllowedSymbolLaneKey[4066] = new AllowedSymbolLaneKey(148, 27, 1);
    aAllowedSymbolLaneKey[4067] = new AllowedSymbolLaneKey(148, 28, 1);
    aAllowedSymbolLaneKey[4068] = new AllowedSymbolLaneKey(148, 29, 1);
    aAllowedSymbolLaneKey[4069] = new AllowedSymbolLaneKey(148, 33, 1);
    aAllowedSymbolLaneKey[4070] = new AllowedSymbolLaneKey(148, 39, 1);
    aAllowedSymbolLaneKey[4071] = new AllowedSymbolLaneKey(148, 40, 1);
    aAllowedSymbolLaneKey[4072] = new AllowedSymbolLaneKey(148, 41, 1);
    aAllowedSymbolLaneKey[4073] = new AllowedSymbolLaneKey(148, 42, 1);
    aAllowedSymbolLaneKey[4074] = new AllowedSymbolLaneKey(148, 43, 1);
    aAllowedSymbolLaneKey[4075] = new AllowedSymbolLaneKey(148, 44, 1);
    aAllowedSymbolLaneKey[4076] = new AllowedSymbolLaneKey(148, 45, 1);
    aAllowedSymbolLaneKey[4077] = new AllowedSymbolLaneKey(148, 46, 1);
    aAllowedSymbolLaneKey[4078] = new AllowedSymbolLaneKey(148, 47, 1);
    aAllowedSymbolLaneKey[4079] = new AllowedSymbolLaneKey(148, 48, 1);
    aAllowedSymbolLaneKey[4080] = new AllowedSymbolLaneKey(148, 49, 1);
    aAllowedSymbolLaneKey[4081] = new AllowedSymbolLaneKey(148, 50, 1);
    aAllowedSymbolLaneKey[4082] = new AllowedSymbolLaneKey(148, 51, 1);
    aAllowedSymbolLaneKey[4083] = new AllowedSymbolLaneKey(148, 54, 1);
    aAllowedSymbolLaneKey[4084] = new AllowedSymbolLaneKey(148, 58, 1);
    aAllowedSymbolLaneKey[4085] = new AllowedSymbolLaneKey(148, 94, 1);
    aAllowedSymbolLaneKey[4086] = new AllowedSymbolLaneKey(148, 95, 1);
    aAllowedSymbolLaneKey[4087] = new AllowedSymbolLaneKey(148, 97, 1);
    aAllowedSymbolLaneKey[4088] = new AllowedSymbolLaneKey(148, 107, 1);
    aAllowedSymbolLaneKey[4089] = new AllowedSymbolLaneKey(148, 108, 1);
    aAllowedSymbolLaneKey[4090] = new AllowedSymbolLaneKey(148, 129, 1);
    aAllowedSymbolLaneKey[4091] = new AllowedSymbolLaneKey(148, 131, 1);
    aAllowedSymbolLaneKey[4092] = new AllowedSymbolLaneKey(148, 132, 1);
    aAllowedSymbolLaneKey[4093] = new AllowedSymbolLaneKey(148, 133, 1);
    aAllowedSymbolLaneKey[4094] = new AllowedSymbolLaneKey(148, 135, 1);
    aAllowedSymbolLaneKey[4095] = new AllowedSymbolLaneKey(148, 136, 1);
    aAllowedSymbolLaneKey[4096] = new AllowedSymbolLaneKey(148, 137, 1);
    aAllowedSymbolLaneKey[4097] = new AllowedSymbolLaneKey(148, 143, 1);
    // Slot 4098 is the last row of loader 41 and ends up at index 698. Slots 4099 to 4265 stay
    // null and vanish in compaction.
    aAllowedSymbolLaneKey[4098] = new AllowedSymbolLaneKey(148, 144, 1);
  }

  // CHECKSTYLE:ON

    /**
     * The whiteboard's stage symbol in its stage lane (157), the activity symbol in its activity lane
     * (158), both in the stage columns (159).
     */
    private static void static_load_method_55() {
        // Unlike the earlier loaders, these four slots are not ordered by first argument: 159,
        // 159, 157, 158. Together with the 9999 row compacted ahead of them, this means the final
        // array is not sorted by first argument over its whole length. A lookup that assumes such
        // an order, such as a binary search, would miss rows here.
        aAllowedSymbolLaneKey[4267] = new AllowedSymbolLaneKey(159, 1514, 1);
        aAllowedSymbolLaneKey[4268] = new AllowedSymbolLaneKey(159, 1515, 1);
        aAllowedSymbolLaneKey[4269] = new AllowedSymbolLaneKey(157, 1514, 1);
        aAllowedSymbolLaneKey[4270] = new AllowedSymbolLaneKey(158, 1515, 1);
    }

    /**
     * The default lane (9999) of a model without lanes: every symbol of the model (symbol 0).
     */
    private static void static_load_method_56() {
        // Slot 4266 lies just below loader 55's slots, so this row compacts to index 699 even
        // though its loader runs last. Its first argument, 9999, is the largest in the table, and
        // its second argument is 0, like groups 22, 23, 24, 28 and 30.
        aAllowedSymbolLaneKey[4266] = new AllowedSymbolLaneKey(9999, 0, 1);
    }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Runs only after the first static block, because Java runs static blocks in source order. If
    // it ran first, the array would still be null and Arrays.stream would throw
    // NullPointerException. The stream keeps slot order, the filter drops every null, and toArray
    // with the generator returns a new array of exactly 704 rows that replaces the field. Any row
    // set to null in a loader would be dropped silently and would shift every later index down by
    // one.
    aAllowedSymbolLaneKey = java.util.Arrays.stream(aAllowedSymbolLaneKey).filter(java.util.Objects::nonNull).toArray(AllowedSymbolLaneKey[]::new);
  }
}
