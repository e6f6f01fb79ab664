/*
 * Builds a table of ItemItemRefKey records once, when the class is initialized, and holds it in
 * the single static array aItemItemRefKey. The array starts as 2140 null slots. The first static
 * block then calls eleven loader methods, and each one writes constructor calls into its own fixed
 * range of slot numbers. The static block at the end replaces the array with a copy that keeps
 * only the non-null slots, in slot order. Java runs static initializers in textual order, so the
 * array exists before any loader writes and the compaction sees every loader's rows.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemItemRefKey;

/**
 * Table of item-to-item reference keys, filled by the static loader methods.
 */
public final class _ItemItemRefKey {

    /**
     * The loaders fill it slot by slot; the static block at the end of the class leaves out the
     * slots that no loader fills, so every row of the table is set. Because the class is final,
     * protected amounts to package access.
     */
    protected static ItemItemRefKey[] aItemItemRefKey = new ItemItemRefKey[2140];

    static {
        // Static field initializers and static blocks run in the order they appear, so this block
        // runs after the 2140-slot array is created and before the compacting block at the end of
        // the class. If this block sat below that one, the compaction would turn the all-null
        // array into a zero-length array. The first write, slot 0 in static_load_method_1, would
        // then throw ArrayIndexOutOfBoundsException. static_load_method_1 fills slots 0 to 98.
        _ItemItemRefKey.static_load_method_1();
        // static_load_method_2 writes slots 99 to 102, 230 and 285, and none of these overlaps
        // another loader's range. Calling it before or after static_load_method_1 therefore gives
        // the same table. Call order matters only when two loaders write the same slot; then the
        // later call silently wins.
        _ItemItemRefKey.static_load_method_2();
        // static_load_method_8 fills slots 699 to 798, one hundred rows. No loader writes slots
        // 286 to 698, so compaction moves slot 699 to position 105.
        _ItemItemRefKey.static_load_method_8();
        // static_load_method_9 fills 799 to 898, directly after static_load_method_8's range. The
        // rows with second argument 116 start at slot 797 in the one method and carry on at 799 in
        // the other, so they stay together only while the two ranges stay adjacent.
        _ItemItemRefKey.static_load_method_9();
        // static_load_method_12 fills 1099 to 1198. No loader writes slots 899 to 1098, so those
        // nulls vanish in the compaction.
        _ItemItemRefKey.static_load_method_12();
        // static_load_method_15 fills 1399 to 1498 using hexadecimal literals. Slots 1199 to 1398
        // are written by no loader.
        _ItemItemRefKey.static_load_method_15();
        // static_load_method_19 fills 1799 to 1898 and ends with second argument 376.
        // static_load_method_21 continues that second argument from slot 1999. After compaction,
        // the six rows from slots 1980 to 1983 and 1990 to 1991 lie between them, at positions 605
        // to 610.
        _ItemItemRefKey.static_load_method_19();
        // static_load_method_21 does not write fixed indices. It counts up from 1999 and, with one
        // hundred rows, ends at 2098, just below the 2099 where static_load_method_22 starts its
        // own count. Swapping these two calls would give the same table, since the ranges meet but
        // do not overlap.
        _ItemItemRefKey.static_load_method_21();
        // static_load_method_22 counts from 2099 to 2139 with its 41 rows, and 2139 is the last
        // index the 2140-slot array allows. This range and static_load_method_21's depend on how
        // many rows each method has, not on indices written in the rows.
        _ItemItemRefKey.static_load_method_22();
        // static_load_method_1990 and static_load_method_1980 are called in reverse slot order.
        // The compaction keeps slot order, not call order, so the rows of slots 1980 to 1983 still
        // come before those of 1990 and 1991 in the final array. Both methods' slots lie between
        // 1898 and 1999 and overlap no other loader.
        static_load_method_1990();
        // This is the last loader call, but the class is not initialized until the compacting
        // block below also finishes. The JVM makes any other thread that uses the class wait for
        // that, so other threads only ever see the compacted array.
        static_load_method_1980();
    }

    /**
     * The model transformation's assignments that its admin makes, in slots 99 and 100: the table
     * mapping object (376) to its table mapping model (225), the profile (374) to its profile model
     * (242). The method's own rows for them carry 9995, a version no customer has.
     */
    private static void static_load_method_2() {
        // Slots 0 to 102 are all filled, so slot 99 keeps position 99 after compaction. The pair
        // of second argument 376 and fourth argument 225 appears again in static_load_method_21,
        // at slot 2044, with last argument 9990 instead of 1 and the same flags. Nothing in this
        // class merges or removes such pairs, because the compaction drops only nulls.
        aItemItemRefKey[99] = new ItemItemRefKey(10009, 376, 10005, 225, true, false, 1);
        // Slot 100 matches slot 1875 in static_load_method_19, (374, 242, true, true), in every
        // argument but the last, which is 1 here and 9995 there. Both rows stay in the table.
        aItemItemRefKey[100] = new ItemItemRefKey(10009, 374, 10005, 242, true, true, 1);
        // a rule's source pattern (376) to its pattern model, here a BPMN 2.0 process diagram (246), and its
        // attribute mapping (376) to its mapping model (224), slots 101 and 102
        aItemItemRefKey[101] = new ItemItemRefKey(10009, 376, 10005, 246, true, false, 1);
        // Slots 101 and 102 also have counterparts in static_load_method_21, with fourth arguments
        // 246 and 224 and last argument 9995 there. Slots 230 and 285, written next, are the only
        // slots between 103 and 698 that any loader fills, so compaction moves them to positions
        // 103 and 104.
        aItemItemRefKey[102] = new ItemItemRefKey(10009, 376, 10005, 224, true, false, 1);
        // the test composition's test object (a function, 22) to the EPC (13) of its children, slot 230
        aItemItemRefKey[230] = new ItemItemRefKey(10009, 22, 10005, 13, false, true, 1);
        // a process step (a function, 22) to its data-flow model (241), as the data flow modeller creates it, slot 285
        aItemItemRefKey[285] = new ItemItemRefKey(10009, 22, 10005, 241, false, true, 1);
    }

    /**
     * Writes slots 0 to 98 in order, one row per slot, naming the field through the class as
     * _ItemItemRefKey.aItemItemRefKey; the other loaders name the same static field without the
     * qualifier. Slots 0 to 8 are the only rows in the table whose first argument is 10008, and
     * every other row has 10009. Every row in the table has 10005 as its third argument.
     */
    private static void static_load_method_1() {
        // Slots 0 to 4 differ only in their second argument (43, 48, 54, 116, 117), and all of
        // them point to fourth argument 217 with the same flags and last argument 1. Throughout
        // this method, rows are ordered by first argument, then second argument, then fourth
        // argument.
        _ItemItemRefKey.aItemItemRefKey[0] = new ItemItemRefKey(10008, 43, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[1] = new ItemItemRefKey(10008, 48, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[2] = new ItemItemRefKey(10008, 54, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[3] = new ItemItemRefKey(10008, 116, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[4] = new ItemItemRefKey(10008, 117, 10005, 217, true, false, 1);
        // Slots 5 and 6 share second argument 502 and differ in fourth argument and in last
        // argument, 21 and 32. Every row in the table whose fourth argument is 250 has last
        // argument 32. Slot 6 is the only one of those rows with fifth false and sixth true.
        _ItemItemRefKey.aItemItemRefKey[5] = new ItemItemRefKey(10008, 502, 10005, 55, false, true, 21);
        _ItemItemRefKey.aItemItemRefKey[6] = new ItemItemRefKey(10008, 502, 10005, 250, false, true, 32);
        _ItemItemRefKey.aItemItemRefKey[7] = new ItemItemRefKey(10008, 720, 10005, 233, true, false, 1);
        // Every row in the table whose fourth argument is 245 has fifth argument true and last
        // argument 13. Slot 8 is the only such row whose sixth argument is also true.
        _ItemItemRefKey.aItemItemRefKey[8] = new ItemItemRefKey(10008, 750, 10005, 245, true, true, 13);
        // Slots 9 to 32 hold the 24 rows with second argument 6. Second argument 105 in
        // static_load_method_8 (slots 751 to 765) repeats fourth arguments 6, 11, 16, 21, 42, 55,
        // 79, 104, 139, 158, 164, 170, 220 and 236 from this run, with the same fifth, sixth and
        // last arguments.
        _ItemItemRefKey.aItemItemRefKey[9] = new ItemItemRefKey(10009, 6, 10005, 6, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[10] = new ItemItemRefKey(10009, 6, 10005, 11, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[11] = new ItemItemRefKey(10009, 6, 10005, 16, false, true, 1);
        _ItemItemRefKey.aItemItemRefKey[12] = new ItemItemRefKey(10009, 6, 10005, 21, false, true, 1);
        _ItemItemRefKey.aItemItemRefKey[13] = new ItemItemRefKey(10009, 6, 10005, 38, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[14] = new ItemItemRefKey(10009, 6, 10005, 42, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[15] = new ItemItemRefKey(10009, 6, 10005, 55, false, true, 1);
        _ItemItemRefKey.aItemItemRefKey[16] = new ItemItemRefKey(10009, 6, 10005, 79, true, false, 1);
        // Slots 17 to 22 pair fourth arguments 104, 105, 106, 124, 128 and 130 with last argument
        // 15, and slot 26 does the same for 166. Fifth is true for the first three and false for
        // the rest.
        _ItemItemRefKey.aItemItemRefKey[17] = new ItemItemRefKey(10009, 6, 10005, 104, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[18] = new ItemItemRefKey(10009, 6, 10005, 105, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[19] = new ItemItemRefKey(10009, 6, 10005, 106, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[20] = new ItemItemRefKey(10009, 6, 10005, 124, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[21] = new ItemItemRefKey(10009, 6, 10005, 128, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[22] = new ItemItemRefKey(10009, 6, 10005, 130, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[23] = new ItemItemRefKey(10009, 6, 10005, 139, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[24] = new ItemItemRefKey(10009, 6, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[25] = new ItemItemRefKey(10009, 6, 10005, 164, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[26] = new ItemItemRefKey(10009, 6, 10005, 166, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[27] = new ItemItemRefKey(10009, 6, 10005, 170, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[28] = new ItemItemRefKey(10009, 6, 10005, 193, false, false, 21);
        _ItemItemRefKey.aItemItemRefKey[29] = new ItemItemRefKey(10009, 6, 10005, 206, true, false, 21);
        _ItemItemRefKey.aItemItemRefKey[30] = new ItemItemRefKey(10009, 6, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[31] = new ItemItemRefKey(10009, 6, 10005, 236, false, false, 17);
        _ItemItemRefKey.aItemItemRefKey[32] = new ItemItemRefKey(10009, 6, 10005, 250, true, false, 32);
        _ItemItemRefKey.aItemItemRefKey[33] = new ItemItemRefKey(10009, 7, 10005, 3, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[34] = new ItemItemRefKey(10009, 7, 10005, 21, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[35] = new ItemItemRefKey(10009, 7, 10005, 79, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[36] = new ItemItemRefKey(10009, 7, 10005, 129, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[37] = new ItemItemRefKey(10009, 7, 10005, 139, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[38] = new ItemItemRefKey(10009, 7, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[39] = new ItemItemRefKey(10009, 7, 10005, 206, true, false, 21);
        _ItemItemRefKey.aItemItemRefKey[40] = new ItemItemRefKey(10009, 7, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[41] = new ItemItemRefKey(10009, 7, 10005, 250, true, false, 32);
        _ItemItemRefKey.aItemItemRefKey[42] = new ItemItemRefKey(10009, 8, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[43] = new ItemItemRefKey(10009, 8, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[44] = new ItemItemRefKey(10009, 9, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[45] = new ItemItemRefKey(10009, 9, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[46] = new ItemItemRefKey(10009, 10, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[47] = new ItemItemRefKey(10009, 10, 10005, 220, false, false, 1);
        // Under second arguments 11, 12, 13 and 17, every row with fourth argument 1, 8, 44, 144
        // or 204 has both flags true. The rows for 158 and 220 keep both flags false.
        _ItemItemRefKey.aItemItemRefKey[48] = new ItemItemRefKey(10009, 11, 10005, 8, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[49] = new ItemItemRefKey(10009, 11, 10005, 44, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[50] = new ItemItemRefKey(10009, 11, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[51] = new ItemItemRefKey(10009, 11, 10005, 160, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[52] = new ItemItemRefKey(10009, 11, 10005, 163, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[53] = new ItemItemRefKey(10009, 11, 10005, 220, false, false, 1);
        // Second arguments 12 and 13 have the same rows for fourth arguments 1, 127, 144, 158 and
        // 220, and 13 adds 204. Second argument 128 in static_load_method_9 repeats those five
        // rows again, with equal flags and last arguments, at slots 836, 841, 844, 846 and 849.
        _ItemItemRefKey.aItemItemRefKey[54] = new ItemItemRefKey(10009, 12, 10005, 1, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[55] = new ItemItemRefKey(10009, 12, 10005, 127, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[56] = new ItemItemRefKey(10009, 12, 10005, 144, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[57] = new ItemItemRefKey(10009, 12, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[58] = new ItemItemRefKey(10009, 12, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[59] = new ItemItemRefKey(10009, 13, 10005, 1, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[60] = new ItemItemRefKey(10009, 13, 10005, 127, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[61] = new ItemItemRefKey(10009, 13, 10005, 144, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[62] = new ItemItemRefKey(10009, 13, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[63] = new ItemItemRefKey(10009, 13, 10005, 204, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[64] = new ItemItemRefKey(10009, 13, 10005, 220, false, false, 1);
        // Slots 65 to 91 are the 27 rows of second argument 14, the largest run in this method.
        // Their last arguments vary more than elsewhere in it. For example, 125, 155 and 245 take
        // 13, 133 takes 14, 104 takes 15, 236 takes 17, and 159, 185, 190, 191 and 207 take 20.
        _ItemItemRefKey.aItemItemRefKey[65] = new ItemItemRefKey(10009, 14, 10005, 6, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[66] = new ItemItemRefKey(10009, 14, 10005, 7, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[67] = new ItemItemRefKey(10009, 14, 10005, 10, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[68] = new ItemItemRefKey(10009, 14, 10005, 39, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[69] = new ItemItemRefKey(10009, 14, 10005, 42, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[70] = new ItemItemRefKey(10009, 14, 10005, 44, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[71] = new ItemItemRefKey(10009, 14, 10005, 47, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[72] = new ItemItemRefKey(10009, 14, 10005, 104, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[73] = new ItemItemRefKey(10009, 14, 10005, 125, true, false, 13);
        _ItemItemRefKey.aItemItemRefKey[74] = new ItemItemRefKey(10009, 14, 10005, 133, false, false, 14);
        _ItemItemRefKey.aItemItemRefKey[75] = new ItemItemRefKey(10009, 14, 10005, 152, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[76] = new ItemItemRefKey(10009, 14, 10005, 153, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[77] = new ItemItemRefKey(10009, 14, 10005, 155, true, false, 13);
        _ItemItemRefKey.aItemItemRefKey[78] = new ItemItemRefKey(10009, 14, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[79] = new ItemItemRefKey(10009, 14, 10005, 159, false, false, 20);
        _ItemItemRefKey.aItemItemRefKey[80] = new ItemItemRefKey(10009, 14, 10005, 160, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[81] = new ItemItemRefKey(10009, 14, 10005, 163, true, false, 1);
        // Slot 82 (fourth argument 185) equals slot 1832 of second argument 311 in every argument
        // after the second. Slot 83 (fourth argument 190) differs from slot 1833 in both flags.
        _ItemItemRefKey.aItemItemRefKey[82] = new ItemItemRefKey(10009, 14, 10005, 185, false, true, 20);
        _ItemItemRefKey.aItemItemRefKey[83] = new ItemItemRefKey(10009, 14, 10005, 190, false, false, 20);
        _ItemItemRefKey.aItemItemRefKey[84] = new ItemItemRefKey(10009, 14, 10005, 191, true, true, 20);
        _ItemItemRefKey.aItemItemRefKey[85] = new ItemItemRefKey(10009, 14, 10005, 204, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[86] = new ItemItemRefKey(10009, 14, 10005, 207, true, true, 20);
        _ItemItemRefKey.aItemItemRefKey[87] = new ItemItemRefKey(10009, 14, 10005, 217, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[88] = new ItemItemRefKey(10009, 14, 10005, 220, false, false, 1);
        // Every row in the table with fourth argument 236 has last argument 17.
        // Static_load_method_21's row for second argument 376 is the only one of them with fifth
        // argument true.
        _ItemItemRefKey.aItemItemRefKey[89] = new ItemItemRefKey(10009, 14, 10005, 236, false, false, 17);
        _ItemItemRefKey.aItemItemRefKey[90] = new ItemItemRefKey(10009, 14, 10005, 245, true, false, 13);
        _ItemItemRefKey.aItemItemRefKey[91] = new ItemItemRefKey(10009, 14, 10005, 250, true, false, 32);
        _ItemItemRefKey.aItemItemRefKey[92] = new ItemItemRefKey(10009, 15, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[93] = new ItemItemRefKey(10009, 15, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[94] = new ItemItemRefKey(10009, 16, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[95] = new ItemItemRefKey(10009, 16, 10005, 220, false, false, 1);
        // Slot 98 is the last slot this method writes, and static_load_method_2, called next,
        // writes slot 99. A row added here at index 99 would be replaced by static_load_method_2's
        // first row without any error, because the later assignment to a slot simply wins.
        _ItemItemRefKey.aItemItemRefKey[96] = new ItemItemRefKey(10009, 17, 10005, 8, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[97] = new ItemItemRefKey(10009, 17, 10005, 10, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[98] = new ItemItemRefKey(10009, 17, 10005, 44, true, true, 1);
    }
/**
 * Static table of ItemItemRefKey entries, filled in sections by the
 * static_load_method_N methods.
 */

	private static void static_load_method_8() {
		// Writes slots 699 to 798, opening with second argument 90 at fourth argument 106. Rows
		// follow the same order as in static_load_method_1, by second argument and then by fourth
		// argument. Second argument 116 runs past the end of this method into
		// static_load_method_9's first three slots.
		aItemItemRefKey[699] = new ItemItemRefKey(10009, 90, 10005, 106, true, false,  15);
		aItemItemRefKey[700] = new ItemItemRefKey(10009, 90, 10005, 124, true, false,  15);
		aItemItemRefKey[701] = new ItemItemRefKey(10009, 90, 10005, 128, false, false,  15);
		aItemItemRefKey[702] = new ItemItemRefKey(10009, 90, 10005, 129, true, true,  1);
		aItemItemRefKey[703] = new ItemItemRefKey(10009, 90, 10005, 130, true, false,  15);
		aItemItemRefKey[704] = new ItemItemRefKey(10009, 90, 10005, 134, true, false,  1);
		aItemItemRefKey[705] = new ItemItemRefKey(10009, 90, 10005, 140, true, false,  1);
		aItemItemRefKey[706] = new ItemItemRefKey(10009, 90, 10005, 154, true, false,  1);
		aItemItemRefKey[707] = new ItemItemRefKey(10009, 90, 10005, 158, false, false,  1);
		aItemItemRefKey[708] = new ItemItemRefKey(10009, 90, 10005, 163, true, false,  1);
		aItemItemRefKey[709] = new ItemItemRefKey(10009, 90, 10005, 166, false, false,  15);
		aItemItemRefKey[710] = new ItemItemRefKey(10009, 90, 10005, 173, true, false,  1);
		// Every row in the table with fourth argument 189 has last argument 18: slots 711, 787 and
		// 1494, and static_load_method_21's row for 376. Only 711 and 787 have both flags true.
		aItemItemRefKey[711] = new ItemItemRefKey(10009, 90, 10005, 189, true, true,  18);
		aItemItemRefKey[712] = new ItemItemRefKey(10009, 90, 10005, 220, false, false,  1);
		aItemItemRefKey[713] = new ItemItemRefKey(10009, 90, 10005, 221, true, false,  1);
		aItemItemRefKey[714] = new ItemItemRefKey(10009, 90, 10005, 236, false, false,  17);
		aItemItemRefKey[715] = new ItemItemRefKey(10009, 90, 10005, 245, true, false,  13);
		aItemItemRefKey[716] = new ItemItemRefKey(10009, 90, 10005, 250, true, false,  32);
		aItemItemRefKey[717] = new ItemItemRefKey(10009, 93, 10005, 158, false, false,  1);
		aItemItemRefKey[718] = new ItemItemRefKey(10009, 93, 10005, 220, false, false,  1);
		// Second arguments 94, 98 and 129 give fourth arguments 104, 124, 128 and 166 the same
		// row: both flags false and last argument 15. Under second argument 90 just above, 106,
		// 124 and 130 have fifth true instead.
		aItemItemRefKey[719] = new ItemItemRefKey(10009, 94, 10005, 104, false, false,  15);
		aItemItemRefKey[720] = new ItemItemRefKey(10009, 94, 10005, 124, false, false,  15);
		aItemItemRefKey[721] = new ItemItemRefKey(10009, 94, 10005, 128, false, false,  15);
		aItemItemRefKey[722] = new ItemItemRefKey(10009, 94, 10005, 158, false, false,  1);
		aItemItemRefKey[723] = new ItemItemRefKey(10009, 94, 10005, 166, false, false,  15);
		aItemItemRefKey[724] = new ItemItemRefKey(10009, 94, 10005, 220, false, false,  1);
		// Many second arguments from 93 on have only the two rows with fourth arguments 158 and
		// 220, for example 93, 97, 102, 103, 110 and 112 to 115. Every row in the table with
		// fourth argument 158 or 220 has both flags false.
		aItemItemRefKey[725] = new ItemItemRefKey(10009, 95, 10005, 41, true, false,  1);
		aItemItemRefKey[726] = new ItemItemRefKey(10009, 95, 10005, 158, false, false,  1);
		aItemItemRefKey[727] = new ItemItemRefKey(10009, 95, 10005, 220, false, false,  1);
		aItemItemRefKey[728] = new ItemItemRefKey(10009, 96, 10005, 39, true, false,  1);
		aItemItemRefKey[729] = new ItemItemRefKey(10009, 96, 10005, 158, false, false,  1);
		aItemItemRefKey[730] = new ItemItemRefKey(10009, 96, 10005, 220, false, false,  1);
		aItemItemRefKey[731] = new ItemItemRefKey(10009, 97, 10005, 158, false, false,  1);
		aItemItemRefKey[732] = new ItemItemRefKey(10009, 97, 10005, 220, false, false,  1);
		aItemItemRefKey[733] = new ItemItemRefKey(10009, 98, 10005, 39, true, false,  1);
		aItemItemRefKey[734] = new ItemItemRefKey(10009, 98, 10005, 43, true, false,  1);
		aItemItemRefKey[735] = new ItemItemRefKey(10009, 98, 10005, 104, false, false,  15);
		aItemItemRefKey[736] = new ItemItemRefKey(10009, 98, 10005, 124, false, false,  15);
		aItemItemRefKey[737] = new ItemItemRefKey(10009, 98, 10005, 128, false, false,  15);
		aItemItemRefKey[738] = new ItemItemRefKey(10009, 98, 10005, 158, false, false,  1);
		aItemItemRefKey[739] = new ItemItemRefKey(10009, 98, 10005, 166, false, false,  15);
		aItemItemRefKey[740] = new ItemItemRefKey(10009, 98, 10005, 220, false, false,  1);
		aItemItemRefKey[741] = new ItemItemRefKey(10009, 99, 10005, 40, true, false,  1);
		aItemItemRefKey[742] = new ItemItemRefKey(10009, 99, 10005, 158, false, false,  1);
		aItemItemRefKey[743] = new ItemItemRefKey(10009, 99, 10005, 220, false, false,  1);
		aItemItemRefKey[744] = new ItemItemRefKey(10009, 102, 10005, 158, false, false,  1);
		aItemItemRefKey[745] = new ItemItemRefKey(10009, 102, 10005, 220, false, false,  1);
		aItemItemRefKey[746] = new ItemItemRefKey(10009, 103, 10005, 158, false, false,  1);
		aItemItemRefKey[747] = new ItemItemRefKey(10009, 103, 10005, 220, false, false,  1);
		aItemItemRefKey[748] = new ItemItemRefKey(10009, 104, 10005, 158, false, false,  1);
		aItemItemRefKey[749] = new ItemItemRefKey(10009, 104, 10005, 220, false, false,  1);
		aItemItemRefKey[750] = new ItemItemRefKey(10009, 104, 10005, 245, true, false,  13);
		aItemItemRefKey[751] = new ItemItemRefKey(10009, 105, 10005, 6, false, false,  1);
		aItemItemRefKey[752] = new ItemItemRefKey(10009, 105, 10005, 11, false, false,  1);
		aItemItemRefKey[753] = new ItemItemRefKey(10009, 105, 10005, 16, false, true,  1);
		aItemItemRefKey[754] = new ItemItemRefKey(10009, 105, 10005, 21, false, true,  1);
		aItemItemRefKey[755] = new ItemItemRefKey(10009, 105, 10005, 42, false, false,  1);
		aItemItemRefKey[756] = new ItemItemRefKey(10009, 105, 10005, 55, false, true,  1);
		aItemItemRefKey[757] = new ItemItemRefKey(10009, 105, 10005, 79, true, false,  1);
		aItemItemRefKey[758] = new ItemItemRefKey(10009, 105, 10005, 104, true, false,  15);
		aItemItemRefKey[759] = new ItemItemRefKey(10009, 105, 10005, 139, true, false,  1);
		aItemItemRefKey[760] = new ItemItemRefKey(10009, 105, 10005, 158, false, false,  1);
		aItemItemRefKey[761] = new ItemItemRefKey(10009, 105, 10005, 163, true, false,  1);
		aItemItemRefKey[762] = new ItemItemRefKey(10009, 105, 10005, 164, true, false,  1);
		aItemItemRefKey[763] = new ItemItemRefKey(10009, 105, 10005, 170, false, false,  1);
		aItemItemRefKey[764] = new ItemItemRefKey(10009, 105, 10005, 220, false, false,  1);
		aItemItemRefKey[765] = new ItemItemRefKey(10009, 105, 10005, 236, false, false,  17);
		aItemItemRefKey[766] = new ItemItemRefKey(10009, 106, 10005, 79, true, false,  1);
		aItemItemRefKey[767] = new ItemItemRefKey(10009, 106, 10005, 139, true, false,  1);
		aItemItemRefKey[768] = new ItemItemRefKey(10009, 106, 10005, 158, false, false,  1);
		aItemItemRefKey[769] = new ItemItemRefKey(10009, 106, 10005, 220, false, false,  1);
		aItemItemRefKey[770] = new ItemItemRefKey(10009, 107, 10005, 17, true, false,  1);
		aItemItemRefKey[771] = new ItemItemRefKey(10009, 107, 10005, 38, true, false,  1);
		aItemItemRefKey[772] = new ItemItemRefKey(10009, 107, 10005, 79, true, false,  1);
		aItemItemRefKey[773] = new ItemItemRefKey(10009, 107, 10005, 139, true, false,  1);
		aItemItemRefKey[774] = new ItemItemRefKey(10009, 107, 10005, 158, false, false,  1);
		aItemItemRefKey[775] = new ItemItemRefKey(10009, 107, 10005, 220, false, false,  1);
		aItemItemRefKey[776] = new ItemItemRefKey(10009, 108, 10005, 150, true, true,  1);
		aItemItemRefKey[777] = new ItemItemRefKey(10009, 108, 10005, 158, false, false,  1);
		aItemItemRefKey[778] = new ItemItemRefKey(10009, 108, 10005, 220, false, false,  1);
		aItemItemRefKey[779] = new ItemItemRefKey(10009, 109, 10005, 46, true, false,  1);
		aItemItemRefKey[780] = new ItemItemRefKey(10009, 109, 10005, 158, false, false,  1);
		aItemItemRefKey[781] = new ItemItemRefKey(10009, 109, 10005, 220, false, false,  1);
		aItemItemRefKey[782] = new ItemItemRefKey(10009, 110, 10005, 158, false, false,  1);
		aItemItemRefKey[783] = new ItemItemRefKey(10009, 110, 10005, 220, false, false,  1);
		aItemItemRefKey[784] = new ItemItemRefKey(10009, 111, 10005, 9, true, false,  1);
		aItemItemRefKey[785] = new ItemItemRefKey(10009, 111, 10005, 10, true, false,  1);
		aItemItemRefKey[786] = new ItemItemRefKey(10009, 111, 10005, 158, false, false,  1);
		aItemItemRefKey[787] = new ItemItemRefKey(10009, 111, 10005, 189, true, true,  18);
		aItemItemRefKey[788] = new ItemItemRefKey(10009, 111, 10005, 220, false, false,  1);
		aItemItemRefKey[789] = new ItemItemRefKey(10009, 112, 10005, 158, false, false,  1);
		aItemItemRefKey[790] = new ItemItemRefKey(10009, 112, 10005, 220, false, false,  1);
		aItemItemRefKey[791] = new ItemItemRefKey(10009, 113, 10005, 158, false, false,  1);
		aItemItemRefKey[792] = new ItemItemRefKey(10009, 113, 10005, 220, false, false,  1);
		aItemItemRefKey[793] = new ItemItemRefKey(10009, 114, 10005, 158, false, false,  1);
		aItemItemRefKey[794] = new ItemItemRefKey(10009, 114, 10005, 220, false, false,  1);
		aItemItemRefKey[795] = new ItemItemRefKey(10009, 115, 10005, 158, false, false,  1);
		aItemItemRefKey[796] = new ItemItemRefKey(10009, 115, 10005, 220, false, false,  1);
		aItemItemRefKey[797] = new ItemItemRefKey(10009, 116, 10005, 48, true, false,  1);
		// Slot 798 is this method's last row, and static_load_method_9 writes 799. The two ranges
		// meet with no null slot between them, so compaction puts slots 798 and 799 at positions
		// 204 and 205.
		aItemItemRefKey[798] = new ItemItemRefKey(10009, 116, 10005, 158, false, false,  1);
	}
	/**
	 * Writes slots 799 to 898. The first three finish second argument 116, whose fourth arguments
	 * 48 and 158 sit at slots 797 and 798 in static_load_method_8. The run therefore reads 48,
	 * 158, 166, 220, 245 across the two methods.
	 */
	private static void static_load_method_9() {
		// Fourth argument 166 takes last argument 13 here and in static_load_method_22's rows for
		// 391 and 395. It takes 15 under second arguments 6, 90, 94, 98, 128, 129, 188, 300 and
		// 376.
		aItemItemRefKey[799] = new ItemItemRefKey(10009, 116, 10005, 166, true, false,  13);
		aItemItemRefKey[800] = new ItemItemRefKey(10009, 116, 10005, 220, false, false,  1);
		aItemItemRefKey[801] = new ItemItemRefKey(10009, 116, 10005, 245, true, false,  13);
		aItemItemRefKey[802] = new ItemItemRefKey(10009, 117, 10005, 158, false, false,  1);
		aItemItemRefKey[803] = new ItemItemRefKey(10009, 117, 10005, 220, false, false,  1);
		aItemItemRefKey[804] = new ItemItemRefKey(10009, 118, 10005, 158, false, false,  1);
		aItemItemRefKey[805] = new ItemItemRefKey(10009, 118, 10005, 220, false, false,  1);
		aItemItemRefKey[806] = new ItemItemRefKey(10009, 119, 10005, 158, false, false,  1);
		aItemItemRefKey[807] = new ItemItemRefKey(10009, 119, 10005, 220, false, false,  1);
		// Second arguments 120 to 123 each have the same five rows, with fourth arguments 113,
		// 158, 220, 227 and 228 and identical flags and last arguments. Static_load_method_21's
		// rows for 384 use 158, 220, 227 and 228 the same way.
		aItemItemRefKey[808] = new ItemItemRefKey(10009, 120, 10005, 113, true, false,  1);
		aItemItemRefKey[809] = new ItemItemRefKey(10009, 120, 10005, 158, false, false,  1);
		aItemItemRefKey[810] = new ItemItemRefKey(10009, 120, 10005, 220, false, false,  1);
		aItemItemRefKey[811] = new ItemItemRefKey(10009, 120, 10005, 227, true, false,  1);
		aItemItemRefKey[812] = new ItemItemRefKey(10009, 120, 10005, 228, true, false,  1);
		aItemItemRefKey[813] = new ItemItemRefKey(10009, 121, 10005, 113, true, false,  1);
		aItemItemRefKey[814] = new ItemItemRefKey(10009, 121, 10005, 158, false, false,  1);
		aItemItemRefKey[815] = new ItemItemRefKey(10009, 121, 10005, 220, false, false,  1);
		aItemItemRefKey[816] = new ItemItemRefKey(10009, 121, 10005, 227, true, false,  1);
		aItemItemRefKey[817] = new ItemItemRefKey(10009, 121, 10005, 228, true, false,  1);
		aItemItemRefKey[818] = new ItemItemRefKey(10009, 122, 10005, 113, true, false,  1);
		aItemItemRefKey[819] = new ItemItemRefKey(10009, 122, 10005, 158, false, false,  1);
		aItemItemRefKey[820] = new ItemItemRefKey(10009, 122, 10005, 220, false, false,  1);
		aItemItemRefKey[821] = new ItemItemRefKey(10009, 122, 10005, 227, true, false,  1);
		aItemItemRefKey[822] = new ItemItemRefKey(10009, 122, 10005, 228, true, false,  1);
		aItemItemRefKey[823] = new ItemItemRefKey(10009, 123, 10005, 113, true, false,  1);
		aItemItemRefKey[824] = new ItemItemRefKey(10009, 123, 10005, 158, false, false,  1);
		aItemItemRefKey[825] = new ItemItemRefKey(10009, 123, 10005, 220, false, false,  1);
		aItemItemRefKey[826] = new ItemItemRefKey(10009, 123, 10005, 227, true, false,  1);
		aItemItemRefKey[827] = new ItemItemRefKey(10009, 123, 10005, 228, true, false,  1);
		aItemItemRefKey[828] = new ItemItemRefKey(10009, 124, 10005, 158, false, false,  1);
		aItemItemRefKey[829] = new ItemItemRefKey(10009, 124, 10005, 220, false, false,  1);
		aItemItemRefKey[830] = new ItemItemRefKey(10009, 125, 10005, 158, false, false,  1);
		aItemItemRefKey[831] = new ItemItemRefKey(10009, 125, 10005, 220, false, false,  1);
		aItemItemRefKey[832] = new ItemItemRefKey(10009, 126, 10005, 158, false, false,  1);
		aItemItemRefKey[833] = new ItemItemRefKey(10009, 126, 10005, 220, false, false,  1);
		aItemItemRefKey[834] = new ItemItemRefKey(10009, 127, 10005, 158, false, false,  1);
		aItemItemRefKey[835] = new ItemItemRefKey(10009, 127, 10005, 220, false, false,  1);
		// Slots 836 to 853 hold the 18 rows of second argument 128, the longest run in this
		// method. They repeat second argument 12's rows for 1, 127 and 144, give 104, 124, 128,
		// 130 and 166 last argument 15, and add 149 with last argument 4 and 193 with 21.
		aItemItemRefKey[836] = new ItemItemRefKey(10009, 128, 10005, 1, true, true,  1);
		aItemItemRefKey[837] = new ItemItemRefKey(10009, 128, 10005, 6, false, false,  1);
		aItemItemRefKey[838] = new ItemItemRefKey(10009, 128, 10005, 104, false, false,  15);
		aItemItemRefKey[839] = new ItemItemRefKey(10009, 128, 10005, 113, false, false,  1);
		aItemItemRefKey[840] = new ItemItemRefKey(10009, 128, 10005, 124, false, false,  15);
		aItemItemRefKey[841] = new ItemItemRefKey(10009, 128, 10005, 127, true, false,  1);
		aItemItemRefKey[842] = new ItemItemRefKey(10009, 128, 10005, 128, false, false,  15);
		aItemItemRefKey[843] = new ItemItemRefKey(10009, 128, 10005, 130, false, false,  15);
		aItemItemRefKey[844] = new ItemItemRefKey(10009, 128, 10005, 144, true, true,  1);
		// Fourth argument 149 carries last argument 4 here and in static_load_method_15's row at
		// slot 1459, where 0x95 is 149 and 0x0004 is 4.
		aItemItemRefKey[845] = new ItemItemRefKey(10009, 128, 10005, 149, false, false,  4);
		aItemItemRefKey[846] = new ItemItemRefKey(10009, 128, 10005, 158, false, false,  1);
		aItemItemRefKey[847] = new ItemItemRefKey(10009, 128, 10005, 166, false, false,  15);
		aItemItemRefKey[848] = new ItemItemRefKey(10009, 128, 10005, 193, true, false,  21);
		aItemItemRefKey[849] = new ItemItemRefKey(10009, 128, 10005, 220, false, false,  1);
		aItemItemRefKey[850] = new ItemItemRefKey(10009, 128, 10005, 227, true, false,  1);
		aItemItemRefKey[851] = new ItemItemRefKey(10009, 128, 10005, 228, true, false,  1);
		aItemItemRefKey[852] = new ItemItemRefKey(10009, 128, 10005, 236, false, false,  17);
		aItemItemRefKey[853] = new ItemItemRefKey(10009, 128, 10005, 250, true, false,  32);
		aItemItemRefKey[854] = new ItemItemRefKey(10009, 129, 10005, 104, false, false,  15);
		aItemItemRefKey[855] = new ItemItemRefKey(10009, 129, 10005, 124, false, false,  15);
		aItemItemRefKey[856] = new ItemItemRefKey(10009, 129, 10005, 128, false, false,  15);
		aItemItemRefKey[857] = new ItemItemRefKey(10009, 129, 10005, 158, false, false,  1);
		aItemItemRefKey[858] = new ItemItemRefKey(10009, 129, 10005, 166, false, false,  15);
		aItemItemRefKey[859] = new ItemItemRefKey(10009, 129, 10005, 220, false, false,  1);
		// Second argument 130 has the only rows in this method with last arguments 2 and 3, at
		// slots 860 and 863. Fourth arguments 6, 7, 39, 44, 47, 152 and 160 have fifth true under
		// second argument 14 but false here. In this run only 28 and 141 have fifth true.
		aItemItemRefKey[860] = new ItemItemRefKey(10009, 130, 10005, 6, false, false,  2);
		aItemItemRefKey[861] = new ItemItemRefKey(10009, 130, 10005, 7, false, false,  1);
		aItemItemRefKey[862] = new ItemItemRefKey(10009, 130, 10005, 28, true, false,  1);
		aItemItemRefKey[863] = new ItemItemRefKey(10009, 130, 10005, 39, false, false,  3);
		aItemItemRefKey[864] = new ItemItemRefKey(10009, 130, 10005, 42, false, false,  1);
		aItemItemRefKey[865] = new ItemItemRefKey(10009, 130, 10005, 44, false, false,  1);
		aItemItemRefKey[866] = new ItemItemRefKey(10009, 130, 10005, 47, false, false,  1);
		aItemItemRefKey[867] = new ItemItemRefKey(10009, 130, 10005, 104, false, false,  15);
		aItemItemRefKey[868] = new ItemItemRefKey(10009, 130, 10005, 141, true, false,  1);
		aItemItemRefKey[869] = new ItemItemRefKey(10009, 130, 10005, 152, false, false,  1);
		aItemItemRefKey[870] = new ItemItemRefKey(10009, 130, 10005, 158, false, false,  1);
		aItemItemRefKey[871] = new ItemItemRefKey(10009, 130, 10005, 160, false, false,  1);
		aItemItemRefKey[872] = new ItemItemRefKey(10009, 130, 10005, 191, false, false,  20);
		aItemItemRefKey[873] = new ItemItemRefKey(10009, 130, 10005, 220, false, false,  1);
		aItemItemRefKey[874] = new ItemItemRefKey(10009, 132, 10005, 158, false, false,  1);
		aItemItemRefKey[875] = new ItemItemRefKey(10009, 132, 10005, 220, false, false,  1);
		aItemItemRefKey[876] = new ItemItemRefKey(10009, 135, 10005, 158, false, false,  1);
		aItemItemRefKey[877] = new ItemItemRefKey(10009, 135, 10005, 220, false, false,  1);
		aItemItemRefKey[878] = new ItemItemRefKey(10009, 136, 10005, 64, true, false,  1);
		aItemItemRefKey[879] = new ItemItemRefKey(10009, 136, 10005, 158, false, false,  1);
		aItemItemRefKey[880] = new ItemItemRefKey(10009, 136, 10005, 220, false, false,  1);
		aItemItemRefKey[881] = new ItemItemRefKey(10009, 137, 10005, 65, true, false,  1);
		aItemItemRefKey[882] = new ItemItemRefKey(10009, 137, 10005, 67, true, false,  1);
		aItemItemRefKey[883] = new ItemItemRefKey(10009, 137, 10005, 72, true, true,  1);
		aItemItemRefKey[884] = new ItemItemRefKey(10009, 137, 10005, 158, false, false,  1);
		aItemItemRefKey[885] = new ItemItemRefKey(10009, 137, 10005, 161, false, false,  1);
		aItemItemRefKey[886] = new ItemItemRefKey(10009, 137, 10005, 220, false, false,  1);
		aItemItemRefKey[887] = new ItemItemRefKey(10009, 137, 10005, 233, false, false,  1);
		aItemItemRefKey[888] = new ItemItemRefKey(10009, 137, 10005, 234, true, true,  1);
		aItemItemRefKey[889] = new ItemItemRefKey(10009, 137, 10005, 245, true, false,  13);
		aItemItemRefKey[890] = new ItemItemRefKey(10009, 137, 10005, 250, true, false,  32);
		aItemItemRefKey[891] = new ItemItemRefKey(10009, 138, 10005, 70, true, false,  1);
		aItemItemRefKey[892] = new ItemItemRefKey(10009, 138, 10005, 158, false, false,  1);
		aItemItemRefKey[893] = new ItemItemRefKey(10009, 138, 10005, 220, false, false,  1);
		aItemItemRefKey[894] = new ItemItemRefKey(10009, 139, 10005, 158, false, false,  1);
		aItemItemRefKey[895] = new ItemItemRefKey(10009, 139, 10005, 220, false, false,  1);
		aItemItemRefKey[896] = new ItemItemRefKey(10009, 140, 10005, 158, false, false,  1);
		aItemItemRefKey[897] = new ItemItemRefKey(10009, 140, 10005, 220, false, false,  1);
		// Slot 898 is this method's last row, and no loader writes slots 899 to 1098. Compaction
		// therefore places this row at position 304, followed at 305 by slot 1099,
		// static_load_method_12's first row.
		aItemItemRefKey[898] = new ItemItemRefKey(10009, 141, 10005, 158, false, false,  1);
	}
/**
 * Table of item-to-item reference keys.
 */
  
  private static void static_load_method_12() {
      // Writes slots 1099 to 1198. Fourth arguments 166 and 167 under second argument 188 take
      // last argument 15, as they do under second argument 300 (slots 1801 and 1802) and under 376
      // in static_load_method_21.
      aItemItemRefKey[1099] = new ItemItemRefKey(10009, 188, 10005, 139, true, false, 1);
      aItemItemRefKey[1100] = new ItemItemRefKey(10009, 188, 10005, 158, false, false, 1);
      aItemItemRefKey[1101] = new ItemItemRefKey(10009, 188, 10005, 166, false, false, 15);
      aItemItemRefKey[1102] = new ItemItemRefKey(10009, 188, 10005, 167, false, false, 15);
      aItemItemRefKey[1103] = new ItemItemRefKey(10009, 188, 10005, 220, false, false, 1);
      aItemItemRefKey[1104] = new ItemItemRefKey(10009, 212, 10005, 158, false, false, 1);
      aItemItemRefKey[1105] = new ItemItemRefKey(10009, 212, 10005, 220, false, false, 1);
      aItemItemRefKey[1106] = new ItemItemRefKey(10009, 213, 10005, 158, false, false, 1);
      aItemItemRefKey[1107] = new ItemItemRefKey(10009, 213, 10005, 220, false, false, 1);
      aItemItemRefKey[1108] = new ItemItemRefKey(10009, 214, 10005, 158, false, false, 1);
      aItemItemRefKey[1109] = new ItemItemRefKey(10009, 214, 10005, 220, false, false, 1);
      aItemItemRefKey[1110] = new ItemItemRefKey(10009, 215, 10005, 158, false, false, 1);
      aItemItemRefKey[1111] = new ItemItemRefKey(10009, 215, 10005, 220, false, false, 1);
      aItemItemRefKey[1112] = new ItemItemRefKey(10009, 216, 10005, 158, false, false, 1);
      aItemItemRefKey[1113] = new ItemItemRefKey(10009, 216, 10005, 220, false, false, 1);
      aItemItemRefKey[1114] = new ItemItemRefKey(10009, 217, 10005, 158, false, false, 1);
      aItemItemRefKey[1115] = new ItemItemRefKey(10009, 217, 10005, 220, false, false, 1);
      aItemItemRefKey[1116] = new ItemItemRefKey(10009, 218, 10005, 158, false, false, 1);
      aItemItemRefKey[1117] = new ItemItemRefKey(10009, 218, 10005, 220, false, false, 1);
      aItemItemRefKey[1118] = new ItemItemRefKey(10009, 226, 10005, 158, false, false, 1);
      aItemItemRefKey[1119] = new ItemItemRefKey(10009, 226, 10005, 220, false, false, 1);
      aItemItemRefKey[1120] = new ItemItemRefKey(10009, 230, 10005, 126, true, false, 1);
      aItemItemRefKey[1121] = new ItemItemRefKey(10009, 230, 10005, 127, true, false, 1);
      aItemItemRefKey[1122] = new ItemItemRefKey(10009, 230, 10005, 158, false, false, 1);
      aItemItemRefKey[1123] = new ItemItemRefKey(10009, 230, 10005, 220, false, false, 1);
      aItemItemRefKey[1124] = new ItemItemRefKey(10009, 230, 10005, 236, false, false, 17);
      aItemItemRefKey[1125] = new ItemItemRefKey(10009, 230, 10005, 245, true, false, 13);
      aItemItemRefKey[1126] = new ItemItemRefKey(10009, 231, 10005, 126, true, false, 1);
      aItemItemRefKey[1127] = new ItemItemRefKey(10009, 231, 10005, 158, false, false, 1);
      aItemItemRefKey[1128] = new ItemItemRefKey(10009, 231, 10005, 220, false, false, 1);
      // Slots 1129 to 1198 are the 70 rows of second argument 232, every one with both flags false
      // and fourth arguments ascending from 1 to 93. Last argument is 1, except 3 for fourth
      // arguments 75 to 78 and 6 for 82 and 84.
      aItemItemRefKey[1129] = new ItemItemRefKey(10009, 232, 10005, 1, false, false, 1);
      aItemItemRefKey[1130] = new ItemItemRefKey(10009, 232, 10005, 2, false, false, 1);
      aItemItemRefKey[1131] = new ItemItemRefKey(10009, 232, 10005, 3, false, false, 1);
      aItemItemRefKey[1132] = new ItemItemRefKey(10009, 232, 10005, 5, false, false, 1);
      aItemItemRefKey[1133] = new ItemItemRefKey(10009, 232, 10005, 6, false, false, 1);
      aItemItemRefKey[1134] = new ItemItemRefKey(10009, 232, 10005, 7, false, false, 1);
      aItemItemRefKey[1135] = new ItemItemRefKey(10009, 232, 10005, 8, false, false, 1);
      aItemItemRefKey[1136] = new ItemItemRefKey(10009, 232, 10005, 9, false, false, 1);
      aItemItemRefKey[1137] = new ItemItemRefKey(10009, 232, 10005, 10, false, false, 1);
      aItemItemRefKey[1138] = new ItemItemRefKey(10009, 232, 10005, 11, false, false, 1);
      aItemItemRefKey[1139] = new ItemItemRefKey(10009, 232, 10005, 12, false, false, 1);
      aItemItemRefKey[1140] = new ItemItemRefKey(10009, 232, 10005, 13, false, false, 1);
      aItemItemRefKey[1141] = new ItemItemRefKey(10009, 232, 10005, 14, false, false, 1);
      aItemItemRefKey[1142] = new ItemItemRefKey(10009, 232, 10005, 15, false, false, 1);
      aItemItemRefKey[1143] = new ItemItemRefKey(10009, 232, 10005, 16, false, false, 1);
      aItemItemRefKey[1144] = new ItemItemRefKey(10009, 232, 10005, 17, false, false, 1);
      aItemItemRefKey[1145] = new ItemItemRefKey(10009, 232, 10005, 18, false, false, 1);
      aItemItemRefKey[1146] = new ItemItemRefKey(10009, 232, 10005, 19, false, false, 1);
      aItemItemRefKey[1147] = new ItemItemRefKey(10009, 232, 10005, 21, false, false, 1);
      aItemItemRefKey[1148] = new ItemItemRefKey(10009, 232, 10005, 22, false, false, 1);
      aItemItemRefKey[1149] = new ItemItemRefKey(10009, 232, 10005, 23, false, false, 1);
      aItemItemRefKey[1150] = new ItemItemRefKey(10009, 232, 10005, 24, false, false, 1);
      aItemItemRefKey[1151] = new ItemItemRefKey(10009, 232, 10005, 25, false, false, 1);
      aItemItemRefKey[1152] = new ItemItemRefKey(10009, 232, 10005, 26, false, false, 1);
      aItemItemRefKey[1153] = new ItemItemRefKey(10009, 232, 10005, 28, false, false, 1);
      aItemItemRefKey[1154] = new ItemItemRefKey(10009, 232, 10005, 30, false, false, 1);
      aItemItemRefKey[1155] = new ItemItemRefKey(10009, 232, 10005, 31, false, false, 1);
      aItemItemRefKey[1156] = new ItemItemRefKey(10009, 232, 10005, 36, false, false, 1);
      aItemItemRefKey[1157] = new ItemItemRefKey(10009, 232, 10005, 37, false, false, 1);
      aItemItemRefKey[1158] = new ItemItemRefKey(10009, 232, 10005, 38, false, false, 1);
      aItemItemRefKey[1159] = new ItemItemRefKey(10009, 232, 10005, 39, false, false, 1);
      aItemItemRefKey[1160] = new ItemItemRefKey(10009, 232, 10005, 40, false, false, 1);
      aItemItemRefKey[1161] = new ItemItemRefKey(10009, 232, 10005, 41, false, false, 1);
      aItemItemRefKey[1162] = new ItemItemRefKey(10009, 232, 10005, 42, false, false, 1);
      aItemItemRefKey[1163] = new ItemItemRefKey(10009, 232, 10005, 43, false, false, 1);
      aItemItemRefKey[1164] = new ItemItemRefKey(10009, 232, 10005, 44, false, false, 1);
      aItemItemRefKey[1165] = new ItemItemRefKey(10009, 232, 10005, 45, false, false, 1);
      aItemItemRefKey[1166] = new ItemItemRefKey(10009, 232, 10005, 46, false, false, 1);
      aItemItemRefKey[1167] = new ItemItemRefKey(10009, 232, 10005, 47, false, false, 1);
      aItemItemRefKey[1168] = new ItemItemRefKey(10009, 232, 10005, 48, false, false, 1);
      aItemItemRefKey[1169] = new ItemItemRefKey(10009, 232, 10005, 49, false, false, 1);
      aItemItemRefKey[1170] = new ItemItemRefKey(10009, 232, 10005, 50, false, false, 1);
      aItemItemRefKey[1171] = new ItemItemRefKey(10009, 232, 10005, 51, false, false, 1);
      aItemItemRefKey[1172] = new ItemItemRefKey(10009, 232, 10005, 52, false, false, 1);
      aItemItemRefKey[1173] = new ItemItemRefKey(10009, 232, 10005, 53, false, false, 1);
      aItemItemRefKey[1174] = new ItemItemRefKey(10009, 232, 10005, 54, false, false, 1);
      aItemItemRefKey[1175] = new ItemItemRefKey(10009, 232, 10005, 55, false, false, 1);
      aItemItemRefKey[1176] = new ItemItemRefKey(10009, 232, 10005, 57, false, false, 1);
      aItemItemRefKey[1177] = new ItemItemRefKey(10009, 232, 10005, 59, false, false, 1);
      aItemItemRefKey[1178] = new ItemItemRefKey(10009, 232, 10005, 60, false, false, 1);
      aItemItemRefKey[1179] = new ItemItemRefKey(10009, 232, 10005, 61, false, false, 1);
      aItemItemRefKey[1180] = new ItemItemRefKey(10009, 232, 10005, 62, false, false, 1);
      aItemItemRefKey[1181] = new ItemItemRefKey(10009, 232, 10005, 63, false, false, 1);
      aItemItemRefKey[1182] = new ItemItemRefKey(10009, 232, 10005, 64, false, false, 1);
      aItemItemRefKey[1183] = new ItemItemRefKey(10009, 232, 10005, 65, false, false, 1);
      aItemItemRefKey[1184] = new ItemItemRefKey(10009, 232, 10005, 66, false, false, 1);
      aItemItemRefKey[1185] = new ItemItemRefKey(10009, 232, 10005, 67, false, false, 1);
      aItemItemRefKey[1186] = new ItemItemRefKey(10009, 232, 10005, 68, false, false, 1);
      aItemItemRefKey[1187] = new ItemItemRefKey(10009, 232, 10005, 70, false, false, 1);
      aItemItemRefKey[1188] = new ItemItemRefKey(10009, 232, 10005, 72, false, false, 1);
      aItemItemRefKey[1189] = new ItemItemRefKey(10009, 232, 10005, 73, false, false, 1);
      aItemItemRefKey[1190] = new ItemItemRefKey(10009, 232, 10005, 74, false, false, 1);
      // The 3 for fourth arguments 75 to 78 and the 6 for 82 and 84 recur unchanged in
      // static_load_method_15, where second argument 246 takes the same fourth arguments. There
      // they appear as 0x4b to 0x4e and 0x52 and 0x54, at slots 1411 to 1414, 1416 and 1417.
      aItemItemRefKey[1191] = new ItemItemRefKey(10009, 232, 10005, 75, false, false, 3);
      aItemItemRefKey[1192] = new ItemItemRefKey(10009, 232, 10005, 76, false, false, 3);
      aItemItemRefKey[1193] = new ItemItemRefKey(10009, 232, 10005, 77, false, false, 3);
      aItemItemRefKey[1194] = new ItemItemRefKey(10009, 232, 10005, 78, false, false, 3);
      aItemItemRefKey[1195] = new ItemItemRefKey(10009, 232, 10005, 79, false, false, 1);
      aItemItemRefKey[1196] = new ItemItemRefKey(10009, 232, 10005, 82, false, false, 6);
      aItemItemRefKey[1197] = new ItemItemRefKey(10009, 232, 10005, 84, false, false, 6);
      // Slot 1198 ends this method, and slots 1199 to 1398 are written by no loader. After
      // compaction this row sits at position 404, and the row of slot 1399 follows at 405.
      aItemItemRefKey[1198] = new ItemItemRefKey(10009, 232, 10005, 93, false, false, 1);
  }

    /*
     * Fills a slice of the shared array of item-to-item reference keys with fixed entries.
     */
    private static void static_load_method_15() {
        // Writes slots 1399 to 1498, with second argument 246 in every row. The hexadecimal
        // literals denote the same int values as the decimals elsewhere: 0x00f6 is 246, fourth
        // arguments run from 0x003d (61) to 0x00c1 (193), and last argument 0x000f is 15. A row
        // sought by value, for example fourth argument 104, appears here as 0x0068.
        aItemItemRefKey[1399] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x003d, false, false,  0x0001);
        aItemItemRefKey[1400] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x003e, false, false,  0x0001);
        aItemItemRefKey[1401] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x003f, false, false,  0x0001);
        aItemItemRefKey[1402] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0040, false, false,  0x0001);
        aItemItemRefKey[1403] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0041, false, false,  0x0001);
        aItemItemRefKey[1404] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0042, false, false,  0x0001);
        aItemItemRefKey[1405] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0043, false, false,  0x0001);
        aItemItemRefKey[1406] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0044, false, false,  0x0001);
        aItemItemRefKey[1407] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0046, false, false,  0x0001);
        aItemItemRefKey[1408] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0048, false, false,  0x0001);
        aItemItemRefKey[1409] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0049, false, false,  0x0001);
        aItemItemRefKey[1410] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004a, false, false,  0x0001);
        aItemItemRefKey[1411] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004b, false, false,  0x0003);
        aItemItemRefKey[1412] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004c, false, false,  0x0003);
        aItemItemRefKey[1413] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004d, false, false,  0x0003);
        aItemItemRefKey[1414] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004e, false, false,  0x0003);
        aItemItemRefKey[1415] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004f, false, false,  0x0001);
        aItemItemRefKey[1416] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0052, false, false,  0x0006);
        aItemItemRefKey[1417] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0054, false, false,  0x0006);
        aItemItemRefKey[1418] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x005d, false, false,  0x0001);
        aItemItemRefKey[1419] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0060, false, false,  0x0001);
        aItemItemRefKey[1420] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0061, false, false,  0x0001);
        aItemItemRefKey[1421] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0062, false, false,  0x0001);
        aItemItemRefKey[1422] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0063, false, false,  0x0001);
        aItemItemRefKey[1423] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0064, false, false,  0x0001);
        aItemItemRefKey[1424] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0065, false, false,  0x0001);
        aItemItemRefKey[1425] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0066, false, false,  0x0001);
        aItemItemRefKey[1426] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0067, false, false,  0x0001);
        // Fourth arguments 104 to 106 (0x68 to 0x6a), 124 (0x7c), 128 (0x80), 130 (0x82), 166
        // (0xa6) and 167 (0xa7) take last argument 15 here. The decimal loaders give these values
        // 15 under second arguments such as 6 and 90.
        aItemItemRefKey[1427] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0068, false, false,  0x000f);
        aItemItemRefKey[1428] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0069, false, false,  0x000f);
        aItemItemRefKey[1429] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006a, false, false,  0x000f);
        aItemItemRefKey[1430] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006b, false, false,  0x0001);
        aItemItemRefKey[1431] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006c, false, false,  0x0001);
        aItemItemRefKey[1432] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006d, false, false,  0x0001);
        aItemItemRefKey[1433] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0070, false, false,  0x0001);
        aItemItemRefKey[1434] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0076, false, false,  0x0001);
        aItemItemRefKey[1435] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007c, false, false,  0x000f);
        aItemItemRefKey[1436] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007d, false, false,  0x0001);
        aItemItemRefKey[1437] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007e, false, false,  0x0001);
        aItemItemRefKey[1438] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007f, false, false,  0x0001);
        aItemItemRefKey[1439] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0080, false, false,  0x000f);
        aItemItemRefKey[1440] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0081, false, false,  0x0001);
        aItemItemRefKey[1441] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0082, false, false,  0x000f);
        aItemItemRefKey[1442] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0083, false, false,  0x0001);
        aItemItemRefKey[1443] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0084, false, false,  0x0001);
        aItemItemRefKey[1444] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0085, false, false,  0x0001);
        aItemItemRefKey[1445] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0086, false, false,  0x0001);
        aItemItemRefKey[1446] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0087, false, false,  0x0003);
        aItemItemRefKey[1447] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0088, false, false,  0x0003);
        aItemItemRefKey[1448] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0089, false, false,  0x0002);
        aItemItemRefKey[1449] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008a, false, false,  0x0002);
        aItemItemRefKey[1450] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008b, false, false,  0x0001);
        aItemItemRefKey[1451] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008c, false, false,  0x0001);
        aItemItemRefKey[1452] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008d, false, false,  0x0001);
        aItemItemRefKey[1453] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008e, false, false,  0x0003);
        aItemItemRefKey[1454] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008f, false, false,  0x0003);
        aItemItemRefKey[1455] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0090, false, false,  0x0001);
        aItemItemRefKey[1456] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0091, false, false,  0x0001);
        aItemItemRefKey[1457] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0092, false, false,  0x0001);
        aItemItemRefKey[1458] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0093, false, false,  0x0001);
        aItemItemRefKey[1459] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0095, false, false,  0x0004);
        aItemItemRefKey[1460] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0096, false, false,  0x0001);
        aItemItemRefKey[1461] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0097, false, false,  0x0005);
        aItemItemRefKey[1462] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0098, false, false,  0x0001);
        aItemItemRefKey[1463] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0099, false, false,  0x0001);
        aItemItemRefKey[1464] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009a, false, false,  0x0001);
        aItemItemRefKey[1465] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009b, false, false,  0x0001);
        aItemItemRefKey[1466] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009c, false, false,  0x0001);
        aItemItemRefKey[1467] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009d, false, false,  0x0003);
        aItemItemRefKey[1468] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009e, false, false,  0x0001);
        // 0x9f with 0x0014 is fourth argument 159 with last argument 20, matching slot 79 (second
        // argument 14) and slot 1831 (second argument 311). In this method 0xb9, 0xbe and 0xbf,
        // which are 185, 190 and 191, also take 20.
        aItemItemRefKey[1469] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009f, false, false,  0x0014);
        aItemItemRefKey[1470] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a0, false, false,  0x0001);
        aItemItemRefKey[1471] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a1, false, false,  0x0001);
        // 0xa2 with 0x0007 is fourth argument 162 with last argument 7, the same value
        // static_load_method_21 gives 376 with 162.
        aItemItemRefKey[1472] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a2, false, false,  0x0007);
        aItemItemRefKey[1473] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a3, false, false,  0x0001);
        aItemItemRefKey[1474] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a4, false, false,  0x0001);
        aItemItemRefKey[1475] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a5, false, false,  0x0004);
        aItemItemRefKey[1476] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a6, false, false,  0x000f);
        aItemItemRefKey[1477] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a7, false, false,  0x000f);
        aItemItemRefKey[1478] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a8, false, false,  0x0001);
        aItemItemRefKey[1479] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a9, false, false,  0x0001);
        aItemItemRefKey[1480] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00aa, false, false,  0x0001);
        aItemItemRefKey[1481] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ab, false, false,  0x0001);
        // Slot 1482 is the only row in this method with fifth argument true. Its fourth argument
        // 0xac (172) and last argument 0x0e (14) match static_load_method_21's row for 376 and
        // 172.
        aItemItemRefKey[1482] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ac,  true, false,  0x000e);
        aItemItemRefKey[1483] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ad, false, false,  0x0001);
        aItemItemRefKey[1484] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ae, false, false,  0x0001);
        aItemItemRefKey[1485] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00af, false, false,  0x0001);
        aItemItemRefKey[1486] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b1, false, false,  0x0001);
        aItemItemRefKey[1487] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b2, false, false,  0x0001);
        aItemItemRefKey[1488] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b3, false, false,  0x0001);
        aItemItemRefKey[1489] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b7, false, false,  0x0001);
        aItemItemRefKey[1490] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b8, false, false,  0x000e);
        aItemItemRefKey[1491] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b9, false, false,  0x0014);
        aItemItemRefKey[1492] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bb, false, false,  0x0001);
        aItemItemRefKey[1493] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bc, false, false,  0x0012);
        aItemItemRefKey[1494] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bd, false, false,  0x0012);
        aItemItemRefKey[1495] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00be, false, false,  0x0014);
        aItemItemRefKey[1496] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bf, false, false,  0x0014);
        // 0xc0 with 0x000d is fourth argument 192 with last argument 13, as in slot 1817 for
        // second argument 303 and static_load_method_21's row for 376.
        aItemItemRefKey[1497] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00c0, false, false,  0x000d);
        // Slot 1498 ends this method with fourth argument 0xc1 (193) and last argument 0x15 (21).
        // Every row with fourth argument 193 carries 21: slots 28 and 848 and
        // static_load_method_21's row for 376. The next slot any loader writes is 1799.
        aItemItemRefKey[1498] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00c1, false, false,  0x0015);

    }


	// Fills a range of slots in the shared ItemItemRefKey array with preset key records.
	private static void static_load_method_19() {
		// Writes slots 1799 to 1898. The rows for fourth arguments 158 and 220 under one second
		// argument need not share a last argument. Under 300, slot 1800 has 1 and slot 1804 has
		// 15; under 322, slots 1839 and 1840 have 18 and 1.
		aItemItemRefKey[1799] = new ItemItemRefKey(10009, 300, 10005, 154, false, false, 1);
		aItemItemRefKey[1800] = new ItemItemRefKey(10009, 300, 10005, 158, false, false, 1);
		aItemItemRefKey[1801] = new ItemItemRefKey(10009, 300, 10005, 166, false, false, 15);
		aItemItemRefKey[1802] = new ItemItemRefKey(10009, 300, 10005, 167, false, false, 15);
		aItemItemRefKey[1803] = new ItemItemRefKey(10009, 300, 10005, 173, false, false, 1);
		aItemItemRefKey[1804] = new ItemItemRefKey(10009, 300, 10005, 220, false, false, 15);
		aItemItemRefKey[1805] = new ItemItemRefKey(10009, 300, 10005, 221, false, false, 1);
		aItemItemRefKey[1806] = new ItemItemRefKey(10009, 302, 10005, 12, true, false, 1);
		aItemItemRefKey[1807] = new ItemItemRefKey(10009, 302, 10005, 37, true, false, 1);
		aItemItemRefKey[1808] = new ItemItemRefKey(10009, 302, 10005, 158, false, false, 1);
		aItemItemRefKey[1809] = new ItemItemRefKey(10009, 302, 10005, 220, false, false, 1);
		// Slots 1810 to 1824 are the 15 rows of second argument 303, the only run in this method
		// with all four combinations of the two flags. 183, 217 and 252 have both true, 241 has
		// fifth false and sixth true, and 192, 158 and 220 have both false.
		aItemItemRefKey[1810] = new ItemItemRefKey(10009, 303, 10005, 5, true, false, 13);
		aItemItemRefKey[1811] = new ItemItemRefKey(10009, 303, 10005, 16, true, false, 13);
		aItemItemRefKey[1812] = new ItemItemRefKey(10009, 303, 10005, 130, true, false, 13);
		aItemItemRefKey[1813] = new ItemItemRefKey(10009, 303, 10005, 132, true, false, 13);
		aItemItemRefKey[1814] = new ItemItemRefKey(10009, 303, 10005, 158, false, false, 1);
		aItemItemRefKey[1815] = new ItemItemRefKey(10009, 303, 10005, 178, true, false, 1);
		aItemItemRefKey[1816] = new ItemItemRefKey(10009, 303, 10005, 183, true, true, 1);
		aItemItemRefKey[1817] = new ItemItemRefKey(10009, 303, 10005, 192, false, false, 13);
		aItemItemRefKey[1818] = new ItemItemRefKey(10009, 303, 10005, 217, true, true, 1);
		aItemItemRefKey[1819] = new ItemItemRefKey(10009, 303, 10005, 220, false, false, 1);
		// Last argument 31 for fourth argument 241 recurs in static_load_method_21's row for 376
		// and 241, but with the flags reversed. 31 is also the last argument of both rows of
		// second argument 380 there.
		aItemItemRefKey[1820] = new ItemItemRefKey(10009, 303, 10005, 241, false, true, 31);
		aItemItemRefKey[1821] = new ItemItemRefKey(10009, 303, 10005, 245, true, false, 13);
		aItemItemRefKey[1822] = new ItemItemRefKey(10009, 303, 10005, 246, true, false, 1);
		aItemItemRefKey[1823] = new ItemItemRefKey(10009, 303, 10005, 247, true, false, 1);
		aItemItemRefKey[1824] = new ItemItemRefKey(10009, 303, 10005, 252, true, true, 1);
		aItemItemRefKey[1825] = new ItemItemRefKey(10009, 304, 10005, 158, false, false, 1);
		aItemItemRefKey[1826] = new ItemItemRefKey(10009, 304, 10005, 217, true, true, 1);
		aItemItemRefKey[1827] = new ItemItemRefKey(10009, 304, 10005, 220, false, false, 1);
		aItemItemRefKey[1828] = new ItemItemRefKey(10009, 310, 10005, 158, false, false, 14);
		aItemItemRefKey[1829] = new ItemItemRefKey(10009, 311, 10005, 133, false, false, 20);
		aItemItemRefKey[1830] = new ItemItemRefKey(10009, 311, 10005, 158, false, false, 20);
		aItemItemRefKey[1831] = new ItemItemRefKey(10009, 311, 10005, 159, false, false, 20);
		aItemItemRefKey[1832] = new ItemItemRefKey(10009, 311, 10005, 185, false, true, 20);
		aItemItemRefKey[1833] = new ItemItemRefKey(10009, 311, 10005, 190, true, true, 20);
		aItemItemRefKey[1834] = new ItemItemRefKey(10009, 311, 10005, 220, false, false, 20);
		aItemItemRefKey[1835] = new ItemItemRefKey(10009, 320, 10005, 158, false, false, 18);
		aItemItemRefKey[1836] = new ItemItemRefKey(10009, 320, 10005, 220, false, false, 18);
		aItemItemRefKey[1837] = new ItemItemRefKey(10009, 321, 10005, 158, false, false, 1);
		aItemItemRefKey[1838] = new ItemItemRefKey(10009, 321, 10005, 220, false, false, 1);
		aItemItemRefKey[1839] = new ItemItemRefKey(10009, 322, 10005, 158, false, false, 18);
		aItemItemRefKey[1840] = new ItemItemRefKey(10009, 322, 10005, 220, false, false, 1);
		// Slot 1841 is the single row with second argument 333. Last argument 25 appears elsewhere
		// only on the three rows of second argument 388 in static_load_method_21.
		aItemItemRefKey[1841] = new ItemItemRefKey(10009, 333, 10005, 240, true, false, 25);
		aItemItemRefKey[1842] = new ItemItemRefKey(10009, 343, 10005, 158, false, false, 21);
		aItemItemRefKey[1843] = new ItemItemRefKey(10009, 343, 10005, 206, true, false, 21);
		aItemItemRefKey[1844] = new ItemItemRefKey(10009, 343, 10005, 220, false, false, 21);
		aItemItemRefKey[1845] = new ItemItemRefKey(10009, 343, 10005, 250, true, false, 32);
		aItemItemRefKey[1846] = new ItemItemRefKey(10009, 360, 10005, 158, false, false, 1);
		// Fourth arguments 213, 215, 216 and 229 under second argument 360, and 219, 215, 216 and
		// 222 under 370 to 373, all take last argument 23. The 370 to 373 rows have both flags
		// true; under 360 only 213 and 229 do. Static_load_method_21 gives 376 those fourth
		// arguments with 23, fifth true and sixth false.
		aItemItemRefKey[1847] = new ItemItemRefKey(10009, 360, 10005, 213, true, true, 23);
		aItemItemRefKey[1848] = new ItemItemRefKey(10009, 360, 10005, 215, true, false, 23);
		aItemItemRefKey[1849] = new ItemItemRefKey(10009, 360, 10005, 216, true, false, 23);
		aItemItemRefKey[1850] = new ItemItemRefKey(10009, 360, 10005, 220, false, false, 1);
		aItemItemRefKey[1851] = new ItemItemRefKey(10009, 360, 10005, 229, true, true, 23);
		aItemItemRefKey[1852] = new ItemItemRefKey(10009, 360, 10005, 245, true, false, 13);
		aItemItemRefKey[1853] = new ItemItemRefKey(10009, 360, 10005, 250, true, false, 32);
		aItemItemRefKey[1854] = new ItemItemRefKey(10009, 365, 10005, 158, false, false, 1);
		aItemItemRefKey[1855] = new ItemItemRefKey(10009, 365, 10005, 220, false, false, 1);
		aItemItemRefKey[1856] = new ItemItemRefKey(10009, 366, 10005, 158, false, false, 1);
		aItemItemRefKey[1857] = new ItemItemRefKey(10009, 366, 10005, 220, false, false, 1);
		aItemItemRefKey[1858] = new ItemItemRefKey(10009, 367, 10005, 16, true, false, 21);
		aItemItemRefKey[1859] = new ItemItemRefKey(10009, 367, 10005, 158, false, false, 21);
		aItemItemRefKey[1860] = new ItemItemRefKey(10009, 367, 10005, 220, false, false, 21);
		aItemItemRefKey[1861] = new ItemItemRefKey(10009, 370, 10005, 158, false, false, 23);
		aItemItemRefKey[1862] = new ItemItemRefKey(10009, 370, 10005, 219, true, true, 23);
		aItemItemRefKey[1863] = new ItemItemRefKey(10009, 370, 10005, 220, false, false, 23);
		aItemItemRefKey[1864] = new ItemItemRefKey(10009, 371, 10005, 158, false, false, 23);
		aItemItemRefKey[1865] = new ItemItemRefKey(10009, 371, 10005, 215, true, true, 23);
		aItemItemRefKey[1866] = new ItemItemRefKey(10009, 371, 10005, 220, false, false, 23);
		aItemItemRefKey[1867] = new ItemItemRefKey(10009, 372, 10005, 158, false, false, 23);
		aItemItemRefKey[1868] = new ItemItemRefKey(10009, 372, 10005, 216, true, true, 23);
		aItemItemRefKey[1869] = new ItemItemRefKey(10009, 372, 10005, 220, false, false, 23);
		aItemItemRefKey[1870] = new ItemItemRefKey(10009, 373, 10005, 158, false, false, 23);
		aItemItemRefKey[1871] = new ItemItemRefKey(10009, 373, 10005, 220, false, false, 23);
		aItemItemRefKey[1872] = new ItemItemRefKey(10009, 373, 10005, 222, true, true, 23);
		aItemItemRefKey[1873] = new ItemItemRefKey(10009, 374, 10005, 158, false, false, 9995);
		aItemItemRefKey[1874] = new ItemItemRefKey(10009, 374, 10005, 220, false, false, 9995);
		aItemItemRefKey[1875] = new ItemItemRefKey(10009, 374, 10005, 242, true, true, 9995);
		aItemItemRefKey[1876] = new ItemItemRefKey(10009, 375, 10005, 158, false, false, 9995);
		aItemItemRefKey[1877] = new ItemItemRefKey(10009, 375, 10005, 220, false, false, 9995);
		// Slots 1878 to 1898 start second argument 376 with fourth arguments from 1 to 23, all
		// with fifth true, sixth false and last argument 9995. Its rows carry on at slot 1999, but
		// compaction places six other rows between position 604 (slot 1898) and position 611 (slot
		// 1999). The 376 rows are therefore not contiguous in the final array.
		aItemItemRefKey[1878] = new ItemItemRefKey(10009, 376, 10005, 1, true, false, 9995);
		aItemItemRefKey[1879] = new ItemItemRefKey(10009, 376, 10005, 2, true, false, 9995);
		aItemItemRefKey[1880] = new ItemItemRefKey(10009, 376, 10005, 3, true, false, 9995);
		aItemItemRefKey[1881] = new ItemItemRefKey(10009, 376, 10005, 5, true, false, 9995);
		aItemItemRefKey[1882] = new ItemItemRefKey(10009, 376, 10005, 6, true, false, 9995);
		aItemItemRefKey[1883] = new ItemItemRefKey(10009, 376, 10005, 7, true, false, 9995);
		aItemItemRefKey[1884] = new ItemItemRefKey(10009, 376, 10005, 8, true, false, 9995);
		aItemItemRefKey[1885] = new ItemItemRefKey(10009, 376, 10005, 9, true, false, 9995);
		aItemItemRefKey[1886] = new ItemItemRefKey(10009, 376, 10005, 10, true, false, 9995);
		aItemItemRefKey[1887] = new ItemItemRefKey(10009, 376, 10005, 11, true, false, 9995);
		aItemItemRefKey[1888] = new ItemItemRefKey(10009, 376, 10005, 12, true, false, 9995);
		aItemItemRefKey[1889] = new ItemItemRefKey(10009, 376, 10005, 13, true, false, 9995);
		aItemItemRefKey[1890] = new ItemItemRefKey(10009, 376, 10005, 14, true, false, 9995);
		aItemItemRefKey[1891] = new ItemItemRefKey(10009, 376, 10005, 15, true, false, 9995);
		aItemItemRefKey[1892] = new ItemItemRefKey(10009, 376, 10005, 16, true, false, 9995);
		aItemItemRefKey[1893] = new ItemItemRefKey(10009, 376, 10005, 17, true, false, 9995);
		aItemItemRefKey[1894] = new ItemItemRefKey(10009, 376, 10005, 18, true, false, 9995);
		aItemItemRefKey[1895] = new ItemItemRefKey(10009, 376, 10005, 19, true, false, 9995);
		aItemItemRefKey[1896] = new ItemItemRefKey(10009, 376, 10005, 21, true, false, 9995);
		aItemItemRefKey[1897] = new ItemItemRefKey(10009, 376, 10005, 22, true, false, 9995);
		aItemItemRefKey[1898] = new ItemItemRefKey(10009, 376, 10005, 23, true, false, 9995);
	}
/**
 * Table of item-to-item reference keys.
 */

  /**
   * Loads the later item-to-item reference key entries.
   */
  private static void static_load_method_21() {
    // i is local. Each assignment uses its current value and then adds one, so the k-th row,
    // counting from zero, lands in slot 1999 + k, and the hundredth lands in 2098. Inserting a row
    // here moves every later row up one slot and pushes the last one to 2099.
    // Static_load_method_22, called afterwards, then writes its first row over it without any
    // error.
    int i = 1999;
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 159, true, false, 20);
    // Last argument 9995 is the most frequent value in this run, but several rows take the value
    // the same fourth argument has elsewhere. For example, 159 takes 20 as in slot 79, and 166
    // takes 15 as in slot 26.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 160, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 161, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 162, true, false, 7);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 163, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 164, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 165, true, false, 4);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 166, true, false, 15);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 167, true, false, 15);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 168, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 169, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 170, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 171, true, false, 9995);
    // Slots 2012 and 2020 pair fourth arguments 172 and 184 with last argument 14. Slot 1482 in
    // static_load_method_15 gives 172 the same value.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 172, true, false, 14);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 173, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 174, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 175, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 177, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 178, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 179, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 183, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 184, true, false, 14);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 185, true, false, 20);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 187, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 188, true, false, 18);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 189, true, false, 18);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 190, true, false, 20);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 191, true, false, 20);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 192, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 193, true, false, 21);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 204, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 205, true, false, 21);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 206, true, false, 21);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 207, true, false, 20);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 213, true, false, 23);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 215, true, false, 23);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 216, true, false, 23);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 217, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 218, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 219, true, false, 23);
    // Slot 2039 is the one row of second argument 376 in this method with fifth argument false. It
    // fits the rule that every row with fourth argument 220 has both flags false.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 221, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 222, true, false, 23);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 223, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 224, true, false, 9995);
    // Slot 2044 holds 376 and 225 with last argument 9990, while slot 99 holds the same pair with
    // last argument 1 and equal flags. Apart from this row, 9990 appears only in the rows of
    // second arguments 381 and 382.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 225, true, false, 9990);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 226, true, false, 24);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 227, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 228, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 229, true, false, 23);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 233, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 234, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 236, true, false, 17);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 237, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 238, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 239, true, false, 24);
    // Slot 2055, fourth argument 241 with last argument 31, agrees with slot 1820 of
    // static_load_method_19 in the last argument. The flags differ: true and false here, false and
    // true there.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 241, true, false, 31);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 242, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 243, true, false, 24);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 244, true, false, 24);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 245, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 246, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 247, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 250, true, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 251, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 252, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 253, true, false, 32);
    // Slot 2066, fourth argument 254 with last argument 1, closes the run of second argument 376.
    // Together with static_load_method_19, that second argument has 21 + 68 = 89 rows.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 254, true, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 377, 10005, 158, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 377, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 378, 10005, 158, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 378, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 379, 10005, 158, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 379, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 380, 10005, 158, false, false, 31);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 380, 10005, 220, false, false, 31);
    // Slots 2075 to 2077 give second argument 381 last argument 9990, with 225 carrying both flags
    // true. Slot 2044 gives 376 the same fourth argument 225 and the same last argument, but with
    // sixth false.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 381, 10005, 158, false, false, 9990);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 381, 10005, 220, false, false, 9990);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 381, 10005, 225, true, true, 9990);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 382, 10005, 158, false, false, 9990);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 382, 10005, 220, false, false, 9990);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 383, 10005, 158, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 383, 10005, 220, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 384, 10005, 158, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 384, 10005, 220, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 384, 10005, 227, true, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 384, 10005, 228, true, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 158, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 220, false, false, 1);
    // Slots 2088 and 2089 are the rows of second argument 387 with both flags true, for fourth
    // arguments 237 and 238. Second argument 376 has those fourth arguments with fifth true, sixth
    // false and last argument 9995.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 237, true, true, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 238, true, true, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 250, true, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 388, 10005, 21, true, false, 25);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 388, 10005, 158, false, false, 25);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 388, 10005, 220, false, false, 25);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 389, 10005, 158, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 389, 10005, 220, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 390, 10005, 158, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 390, 10005, 220, false, false, 13);
    // Slot 2098 is the last row here. i now holds 2099, but the value is discarded when the method
    // returns, and static_load_method_22 sets its own start independently.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 390, 10005, 245, true, false, 13);
  }

  /**
   * Loads the remaining item-to-item reference key entries.
   */
  private static void static_load_method_22() {
    // Starts at 2099, one past static_load_method_21's last slot. The 41 rows fill 2099 to 2139,
    // and 2139 is the highest index the 2140-slot array has. A 42nd row would throw
    // ArrayIndexOutOfBoundsException inside the static initializer. The JVM would then raise
    // ExceptionInInitializerError and leave the class unusable for the rest of the run.
    int i = 2099;
    // Second arguments 391 and 395 have identical rows (slots 2099 to 2104 and 2118 to 2123). Both
    // use fourth arguments 130, 132, 158, 166, 220 and 245 with the same flags and last argument
    // 13. Second arguments 392 and 393 take three of them: 158, 220 and 245.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 391, 10005, 130, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 391, 10005, 132, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 391, 10005, 158, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 391, 10005, 166, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 391, 10005, 220, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 391, 10005, 245, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 392, 10005, 158, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 392, 10005, 220, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 392, 10005, 245, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 393, 10005, 158, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 393, 10005, 220, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 393, 10005, 245, true, false, 13);
    // Slots 2111 to 2117, second argument 394, all carry last argument 13. That includes fourth
    // arguments 6, 7, 42 and 104, which take 1 or 15 under second argument 14 in
    // static_load_method_1.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 394, 10005, 6, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 394, 10005, 7, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 394, 10005, 42, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 394, 10005, 104, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 394, 10005, 158, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 394, 10005, 220, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 394, 10005, 245, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 395, 10005, 130, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 395, 10005, 132, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 395, 10005, 158, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 395, 10005, 166, true, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 395, 10005, 220, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 395, 10005, 245, true, false, 13);
    // Second arguments 396, 397, 399 and 400 each have three rows, with fourth arguments 158, 220
    // and 250 and last argument 32 on all of them. Even their 158 and 220 rows take the value that
    // every row with fourth argument 250 has.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 396, 10005, 158, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 396, 10005, 220, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 396, 10005, 250, true, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 397, 10005, 158, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 397, 10005, 220, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 397, 10005, 250, true, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 399, 10005, 158, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 399, 10005, 220, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 399, 10005, 250, true, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 400, 10005, 158, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 400, 10005, 220, false, false, 32);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 400, 10005, 250, true, false, 32);
    // Slots 2136 to 2139 belong to second argument 401 with last argument 1, and its rows for 247
    // and 251 have fifth true. 2139 is the array's final index.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 158, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 220, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 247, true, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 251, true, false, 1);
  }

  /**
   * Fills slots 1990 and 1991 with the assignments of an entity type (17) and a function (22) to the
   * SAP BW transformation model (190) that the BI modeller's method check asks and no version held,
   * in the SAP BW version (20) of the model's other assignments.
   */
  private static void static_load_method_1990() {
    // Slot 1990 ends up at position 609 after compaction, behind the four rows of
    // static_load_method_1980, even though that method runs later. Fourth argument 190 has last
    // argument 20 in every row that uses it: slots 83, 1495, 1833 and 1991, and
    // static_load_method_21's row for 376.
    aItemItemRefKey[1990] = new ItemItemRefKey(10009, 17, 10005, 190, false, false, 20);
    // Slot 1991 differs from slot 1990 only in its second argument, 22 instead of 17. It lands at
    // position 610, right before slot 1999 at 611.
    aItemItemRefKey[1991] = new ItemItemRefKey(10009, 22, 10005, 190, false, false, 20);
  }

  /**
   * Fills slots 1980 to 1983 with the assignments the Solution Manager synchronisation's method check
   * asks and no version held (a function to the function allocation diagram 14, the value-added
   * chain 12 and the roles model 218; an entity type to the SAP allocation diagram 204), in the SAP
   * customers' version 9993; a function assigned its function allocation diagram is placed in it, as
   * the synchronisation then finds it there.
   */
  private static void static_load_method_1980() {
    // Slots 1980 to 1983 are the only rows in the table with last argument 9993, and they compact
    // to positions 605 to 608. Slot 1980 has sixth true; the other three keep both flags false.
    aItemItemRefKey[1980] = new ItemItemRefKey(10009, 22, 10005, 14, false, true, 9993);
    aItemItemRefKey[1981] = new ItemItemRefKey(10009, 22, 10005, 12, false, false, 9993);
    // Fourth argument 204 appears with both flags true under second arguments 13 and 14 (slots 63
    // and 85), and with fifth true under 376. Here, under second argument 17, both flags are
    // false.
    aItemItemRefKey[1982] = new ItemItemRefKey(10009, 17, 10005, 204, false, false, 9993);
    aItemItemRefKey[1983] = new ItemItemRefKey(10009, 22, 10005, 218, false, false, 9993);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Arrays.stream over an array is ordered, and filter and toArray keep that order, so rows end
    // up in slot order whatever order the loaders ran in. With the current loaders 752 of the 2140
    // slots are non-null, so the field becomes a 752-element array. Slot numbers stop matching
    // positions after the first null range: slot 230 lands at 103, 699 at 105, 1999 at 611 and
    // 2139 at 751. A slot no loader writes raises no error here, and rows with equal arguments are
    // all kept.
    aItemItemRefKey = java.util.Arrays.stream(aItemItemRefKey).filter(java.util.Objects::nonNull).toArray(ItemItemRefKey[]::new);
  }
}
