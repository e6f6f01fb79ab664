/*
 * Builds a fixed in-memory table of AutoLaneCxnTypeSymbolKey rows, each made from four integer
 * literals, when the class is initialized. The field initializer allocates 1181 null slots. The
 * first static block has three private loaders write the disjoint slot ranges 0–98, 699–798 and
 * 999–1098. The last static block then swaps the array for a copy holding only the written slots,
 * which leaves 299 rows in slot order. Java runs these initializers in textual order, so the copy
 * is made only after every loader has run, and code in the package reads the resulting shared
 * array directly.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;

/*
 * Table of lane connection type symbol keys, filled in the static initializer
 * by the numbered loader methods.
 */
public final class _AutoLaneCxnTypeSymbolKey {
  /**
   * The loaders fill it slot by slot; the static block at the end of the class leaves out the
   * slots that no loader fills, so every row of the table is set. Because the class is final,
   * protected amounts to package access.
   */
  protected static AutoLaneCxnTypeSymbolKey[] aAutoLaneCxnTypeSymbolKey =
      new AutoLaneCxnTypeSymbolKey[1181];
  static {
    // The three loaders write disjoint slot ranges, so the order of these calls does not change
    // the table: the final order comes from slot numbers, because compaction walks the array from
    // index 0 upward. A new loader has to be called from this block, which runs while the array
    // still has all 1181 slots; the compacting block further down shrinks it, and writes made
    // after that at the old slot numbers would fall out of range.
    _AutoLaneCxnTypeSymbolKey.static_load_method_1();
    // Slot 699 follows slot 98 with 600 unwritten slots between them. Compaction closes that gap,
    // so the row written to slot 699 ends up at index 99 and the one written to slot 798 at index
    // 198.
    _AutoLaneCxnTypeSymbolKey.static_load_method_8();
    // After compaction, slots 999 to 1098 become indices 199 to 298, the end of the table.
    // Together with the gap of 200 slots before slot 999, the three gaps hold 882 null slots, all
    // of which compaction drops.
    _AutoLaneCxnTypeSymbolKey.static_load_method_11();
  }

  /**
   * Writes slots 0 to 98 without gaps, 99 rows in all, each passing four literals straight to the
   * AutoLaneCxnTypeSymbolKey constructor. The rows are in non-decreasing order of the first
   * argument (22, then 23, then 24) and, within each, of the second argument. The later loaders
   * continue that order, so the compacted table stays ordered on those two values. The
   * class-qualified field name used here refers to the same static array that the other loaders
   * name directly.
   */
  private static void static_load_method_1() {
    // Rows with first argument 22 come in pairs that share the second argument: the first row of a
    // pair has 7 and 2 as its last two arguments and the second has 26 and 9999. Second value 3030
    // at slot 10 has only the 26, 9999 row, so after it the pairs start on odd slots.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[0] = new AutoLaneCxnTypeSymbolKey(22, 462, 7, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[1] = new AutoLaneCxnTypeSymbolKey(22, 462, 26, 9999);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[2] = new AutoLaneCxnTypeSymbolKey(22, 464, 7, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[3] = new AutoLaneCxnTypeSymbolKey(22, 464, 26, 9999);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[4] = new AutoLaneCxnTypeSymbolKey(22, 466, 7, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[5] = new AutoLaneCxnTypeSymbolKey(22, 466, 26, 9999);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[6] = new AutoLaneCxnTypeSymbolKey(22, 468, 7, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[7] = new AutoLaneCxnTypeSymbolKey(22, 468, 26, 9999);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[8] = new AutoLaneCxnTypeSymbolKey(22, 1036, 7, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[9] = new AutoLaneCxnTypeSymbolKey(22, 1036, 26, 9999);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[10] = new AutoLaneCxnTypeSymbolKey(22, 3030, 26, 9999);
    // From slot 11 the first argument is 23, and every row for it has 24 as its third or fourth
    // argument. Most second values get two rows, the first with 2, 24 and the second with 24, 66.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[11] = new AutoLaneCxnTypeSymbolKey(23, 82, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[12] = new AutoLaneCxnTypeSymbolKey(23, 82, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[13] = new AutoLaneCxnTypeSymbolKey(23, 83, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[14] = new AutoLaneCxnTypeSymbolKey(23, 83, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[15] = new AutoLaneCxnTypeSymbolKey(23, 253, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[16] = new AutoLaneCxnTypeSymbolKey(23, 253, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[17] = new AutoLaneCxnTypeSymbolKey(23, 254, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[18] = new AutoLaneCxnTypeSymbolKey(23, 254, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[19] = new AutoLaneCxnTypeSymbolKey(23, 273, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[20] = new AutoLaneCxnTypeSymbolKey(23, 273, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[21] = new AutoLaneCxnTypeSymbolKey(23, 274, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[22] = new AutoLaneCxnTypeSymbolKey(23, 274, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[23] = new AutoLaneCxnTypeSymbolKey(23, 275, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[24] = new AutoLaneCxnTypeSymbolKey(23, 275, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[25] = new AutoLaneCxnTypeSymbolKey(23, 276, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[26] = new AutoLaneCxnTypeSymbolKey(23, 276, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[27] = new AutoLaneCxnTypeSymbolKey(23, 306, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[28] = new AutoLaneCxnTypeSymbolKey(23, 306, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[29] = new AutoLaneCxnTypeSymbolKey(23, 307, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[30] = new AutoLaneCxnTypeSymbolKey(23, 307, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[31] = new AutoLaneCxnTypeSymbolKey(23, 2190, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[32] = new AutoLaneCxnTypeSymbolKey(23, 2190, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[33] = new AutoLaneCxnTypeSymbolKey(23, 2275, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[34] = new AutoLaneCxnTypeSymbolKey(23, 2275, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[35] = new AutoLaneCxnTypeSymbolKey(23, 3288, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[36] = new AutoLaneCxnTypeSymbolKey(23, 3288, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[37] = new AutoLaneCxnTypeSymbolKey(23, 3297, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[38] = new AutoLaneCxnTypeSymbolKey(23, 3297, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[39] = new AutoLaneCxnTypeSymbolKey(23, 5424, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[40] = new AutoLaneCxnTypeSymbolKey(23, 5424, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[41] = new AutoLaneCxnTypeSymbolKey(23, 5450, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[42] = new AutoLaneCxnTypeSymbolKey(23, 5450, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[43] = new AutoLaneCxnTypeSymbolKey(23, 6153, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[44] = new AutoLaneCxnTypeSymbolKey(23, 6153, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[45] = new AutoLaneCxnTypeSymbolKey(23, 6303, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[46] = new AutoLaneCxnTypeSymbolKey(23, 6303, 24, 66);
    // Second values 11000 and 11001 get only a 24, 66 row, and 11002 and 11003 at slots 49 and 50
    // get only a 24, 2 row. This stretch therefore has single rows, and the pairs resume at slot
    // 51.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[47] = new AutoLaneCxnTypeSymbolKey(23, 11000, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[48] = new AutoLaneCxnTypeSymbolKey(23, 11001, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[49] = new AutoLaneCxnTypeSymbolKey(23, 11002, 24, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[50] = new AutoLaneCxnTypeSymbolKey(23, 11003, 24, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[51] = new AutoLaneCxnTypeSymbolKey(23, 11343, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[52] = new AutoLaneCxnTypeSymbolKey(23, 11343, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[53] = new AutoLaneCxnTypeSymbolKey(23, 12038, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[54] = new AutoLaneCxnTypeSymbolKey(23, 12038, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[55] = new AutoLaneCxnTypeSymbolKey(23, 12040, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[56] = new AutoLaneCxnTypeSymbolKey(23, 12040, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[57] = new AutoLaneCxnTypeSymbolKey(23, 12046, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[58] = new AutoLaneCxnTypeSymbolKey(23, 12046, 24, 66);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[59] = new AutoLaneCxnTypeSymbolKey(23, 12150, 2, 24);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[60] = new AutoLaneCxnTypeSymbolKey(23, 12150, 24, 66);
    // From slot 61 the first argument is 24, and every row for it has 23 as its third or fourth
    // argument, just as each row for 23 carries 24. The pairs here are 23, 2 followed by 66, 23.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[61] = new AutoLaneCxnTypeSymbolKey(24, 129, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[62] = new AutoLaneCxnTypeSymbolKey(24, 129, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[63] = new AutoLaneCxnTypeSymbolKey(24, 138, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[64] = new AutoLaneCxnTypeSymbolKey(24, 138, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[65] = new AutoLaneCxnTypeSymbolKey(24, 140, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[66] = new AutoLaneCxnTypeSymbolKey(24, 140, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[67] = new AutoLaneCxnTypeSymbolKey(24, 143, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[68] = new AutoLaneCxnTypeSymbolKey(24, 143, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[69] = new AutoLaneCxnTypeSymbolKey(24, 149, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[70] = new AutoLaneCxnTypeSymbolKey(24, 149, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[71] = new AutoLaneCxnTypeSymbolKey(24, 151, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[72] = new AutoLaneCxnTypeSymbolKey(24, 151, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[73] = new AutoLaneCxnTypeSymbolKey(24, 155, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[74] = new AutoLaneCxnTypeSymbolKey(24, 155, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[75] = new AutoLaneCxnTypeSymbolKey(24, 163, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[76] = new AutoLaneCxnTypeSymbolKey(24, 163, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[77] = new AutoLaneCxnTypeSymbolKey(24, 387, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[78] = new AutoLaneCxnTypeSymbolKey(24, 387, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[79] = new AutoLaneCxnTypeSymbolKey(24, 388, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[80] = new AutoLaneCxnTypeSymbolKey(24, 388, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[81] = new AutoLaneCxnTypeSymbolKey(24, 2189, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[82] = new AutoLaneCxnTypeSymbolKey(24, 2189, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[83] = new AutoLaneCxnTypeSymbolKey(24, 2277, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[84] = new AutoLaneCxnTypeSymbolKey(24, 2277, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[85] = new AutoLaneCxnTypeSymbolKey(24, 3282, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[86] = new AutoLaneCxnTypeSymbolKey(24, 3282, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[87] = new AutoLaneCxnTypeSymbolKey(24, 3293, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[88] = new AutoLaneCxnTypeSymbolKey(24, 3293, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[89] = new AutoLaneCxnTypeSymbolKey(24, 5431, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[90] = new AutoLaneCxnTypeSymbolKey(24, 5431, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[91] = new AutoLaneCxnTypeSymbolKey(24, 5454, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[92] = new AutoLaneCxnTypeSymbolKey(24, 5454, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[93] = new AutoLaneCxnTypeSymbolKey(24, 6152, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[94] = new AutoLaneCxnTypeSymbolKey(24, 6152, 66, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[95] = new AutoLaneCxnTypeSymbolKey(24, 6304, 23, 2);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[96] = new AutoLaneCxnTypeSymbolKey(24, 6304, 66, 23);
    // Slots 97 and 98 are single 2, 23 rows for second values 11000 and 11001, the same second
    // values that slots 47 and 48 use under first argument 23.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[97] = new AutoLaneCxnTypeSymbolKey(24, 11000, 2, 23);
    // Slot 98 is the last slot this loader writes. Slots 99 to 698 stay null, so in the compacted
    // table the row after this one is the one written to slot 699.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[98] = new AutoLaneCxnTypeSymbolKey(24, 11001, 2, 23);
  }

  /**
   * Fills entries 699 to 798 of the lane connection type symbol key table.
   */
  private static void static_load_method_8() {
    // Every row in this loader has 9999 as its fourth argument and 136 or 137 as its third. The
    // first argument runs from 140 to 144 in order, so all of these rows sort after every row of
    // the first loader, and within each first argument the second values rise.
    aAutoLaneCxnTypeSymbolKey[699] = new AutoLaneCxnTypeSymbolKey(140, 1289, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[700] = new AutoLaneCxnTypeSymbolKey(140, 1290, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[701] = new AutoLaneCxnTypeSymbolKey(140, 1291, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[702] = new AutoLaneCxnTypeSymbolKey(140, 1712, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[703] = new AutoLaneCxnTypeSymbolKey(140, 1713, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[704] = new AutoLaneCxnTypeSymbolKey(140, 2599, 136, 9999);
    // Second values 10764, 10783 and 11435 with third argument 137 appear in the groups for 140,
    // 141 and 143. Under 142, 10764 and 10783 carry 137 but 11435 at slot 774 carries 136, and the
    // group for 144 has none of the three.
    aAutoLaneCxnTypeSymbolKey[705] = new AutoLaneCxnTypeSymbolKey(140, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[706] = new AutoLaneCxnTypeSymbolKey(140, 10783, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[707] = new AutoLaneCxnTypeSymbolKey(140, 11435, 137, 9999);
    // The first argument moves to 141 at slot 708. Its first row, second value 829 with 137, comes
    // before rows carrying 136, because the order follows the second argument and not the third.
    aAutoLaneCxnTypeSymbolKey[708] = new AutoLaneCxnTypeSymbolKey(141, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[709] = new AutoLaneCxnTypeSymbolKey(141, 830, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[710] = new AutoLaneCxnTypeSymbolKey(141, 832, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[711] = new AutoLaneCxnTypeSymbolKey(141, 833, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[712] = new AutoLaneCxnTypeSymbolKey(141, 835, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[713] = new AutoLaneCxnTypeSymbolKey(141, 836, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[714] = new AutoLaneCxnTypeSymbolKey(141, 838, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[715] = new AutoLaneCxnTypeSymbolKey(141, 839, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[716] = new AutoLaneCxnTypeSymbolKey(141, 840, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[717] = new AutoLaneCxnTypeSymbolKey(141, 841, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[718] = new AutoLaneCxnTypeSymbolKey(141, 1038, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[719] = new AutoLaneCxnTypeSymbolKey(141, 1039, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[720] = new AutoLaneCxnTypeSymbolKey(141, 1040, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[721] = new AutoLaneCxnTypeSymbolKey(141, 1041, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[722] = new AutoLaneCxnTypeSymbolKey(141, 1058, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[723] = new AutoLaneCxnTypeSymbolKey(141, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[724] = new AutoLaneCxnTypeSymbolKey(141, 10783, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[725] = new AutoLaneCxnTypeSymbolKey(141, 11435, 137, 9999);
    // The group for 142 runs from slot 726 to slot 776, 51 rows, the largest group in this loader.
    // Its second values start at 26, lower than any second value the groups for 140 and 141 use in
    // this loader.
    aAutoLaneCxnTypeSymbolKey[726] = new AutoLaneCxnTypeSymbolKey(142, 26, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[727] = new AutoLaneCxnTypeSymbolKey(142, 27, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[728] = new AutoLaneCxnTypeSymbolKey(142, 28, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[729] = new AutoLaneCxnTypeSymbolKey(142, 29, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[730] = new AutoLaneCxnTypeSymbolKey(142, 30, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[731] = new AutoLaneCxnTypeSymbolKey(142, 31, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[732] = new AutoLaneCxnTypeSymbolKey(142, 32, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[733] = new AutoLaneCxnTypeSymbolKey(142, 33, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[734] = new AutoLaneCxnTypeSymbolKey(142, 34, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[735] = new AutoLaneCxnTypeSymbolKey(142, 38, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[736] = new AutoLaneCxnTypeSymbolKey(142, 42, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[737] = new AutoLaneCxnTypeSymbolKey(142, 46, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[738] = new AutoLaneCxnTypeSymbolKey(142, 50, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[739] = new AutoLaneCxnTypeSymbolKey(142, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[740] = new AutoLaneCxnTypeSymbolKey(142, 1042, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[741] = new AutoLaneCxnTypeSymbolKey(142, 1043, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[742] = new AutoLaneCxnTypeSymbolKey(142, 1045, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[743] = new AutoLaneCxnTypeSymbolKey(142, 1049, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[744] = new AutoLaneCxnTypeSymbolKey(142, 1050, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[745] = new AutoLaneCxnTypeSymbolKey(142, 1051, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[746] = new AutoLaneCxnTypeSymbolKey(142, 1052, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[747] = new AutoLaneCxnTypeSymbolKey(142, 1053, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[748] = new AutoLaneCxnTypeSymbolKey(142, 1054, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[749] = new AutoLaneCxnTypeSymbolKey(142, 1055, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[750] = new AutoLaneCxnTypeSymbolKey(142, 1056, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[751] = new AutoLaneCxnTypeSymbolKey(142, 1057, 136, 9999);
    // Under 142, second value 1058 at slot 752 carries 136, while under 141, 143 and 144 the same
    // second value carries 137 (slots 722, 778 and 794). The third argument is written out for
    // each row and is not fixed by the second.
    aAutoLaneCxnTypeSymbolKey[752] = new AutoLaneCxnTypeSymbolKey(142, 1058, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[753] = new AutoLaneCxnTypeSymbolKey(142, 1059, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[754] = new AutoLaneCxnTypeSymbolKey(142, 1061, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[755] = new AutoLaneCxnTypeSymbolKey(142, 1065, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[756] = new AutoLaneCxnTypeSymbolKey(142, 1066, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[757] = new AutoLaneCxnTypeSymbolKey(142, 1068, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[758] = new AutoLaneCxnTypeSymbolKey(142, 1072, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[759] = new AutoLaneCxnTypeSymbolKey(142, 1073, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[760] = new AutoLaneCxnTypeSymbolKey(142, 1074, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[761] = new AutoLaneCxnTypeSymbolKey(142, 1075, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[762] = new AutoLaneCxnTypeSymbolKey(142, 1076, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[763] = new AutoLaneCxnTypeSymbolKey(142, 1077, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[764] = new AutoLaneCxnTypeSymbolKey(142, 1078, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[765] = new AutoLaneCxnTypeSymbolKey(142, 1079, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[766] = new AutoLaneCxnTypeSymbolKey(142, 1080, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[767] = new AutoLaneCxnTypeSymbolKey(142, 1081, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[768] = new AutoLaneCxnTypeSymbolKey(142, 1082, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[769] = new AutoLaneCxnTypeSymbolKey(142, 1083, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[770] = new AutoLaneCxnTypeSymbolKey(142, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[771] = new AutoLaneCxnTypeSymbolKey(142, 10783, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[772] = new AutoLaneCxnTypeSymbolKey(142, 11433, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[773] = new AutoLaneCxnTypeSymbolKey(142, 11434, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[774] = new AutoLaneCxnTypeSymbolKey(142, 11435, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[775] = new AutoLaneCxnTypeSymbolKey(142, 11437, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[776] = new AutoLaneCxnTypeSymbolKey(142, 11438, 136, 9999);
    // From slot 777 the first argument is 143. Like 144, it opens with rows for 829 and 1058
    // carrying 137 before its rows carrying 136.
    aAutoLaneCxnTypeSymbolKey[777] = new AutoLaneCxnTypeSymbolKey(143, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[778] = new AutoLaneCxnTypeSymbolKey(143, 1058, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[779] = new AutoLaneCxnTypeSymbolKey(143, 1671, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[780] = new AutoLaneCxnTypeSymbolKey(143, 1672, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[781] = new AutoLaneCxnTypeSymbolKey(143, 1673, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[782] = new AutoLaneCxnTypeSymbolKey(143, 1674, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[783] = new AutoLaneCxnTypeSymbolKey(143, 1675, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[784] = new AutoLaneCxnTypeSymbolKey(143, 1676, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[785] = new AutoLaneCxnTypeSymbolKey(143, 1677, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[786] = new AutoLaneCxnTypeSymbolKey(143, 1678, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[787] = new AutoLaneCxnTypeSymbolKey(143, 1796, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[788] = new AutoLaneCxnTypeSymbolKey(143, 1797, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[789] = new AutoLaneCxnTypeSymbolKey(143, 2600, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[790] = new AutoLaneCxnTypeSymbolKey(143, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[791] = new AutoLaneCxnTypeSymbolKey(143, 10783, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[792] = new AutoLaneCxnTypeSymbolKey(143, 11435, 137, 9999);
    // The group for 144 fills the last six slots of this loader, 793 to 798. The next written slot
    // is 999, so slots 799 to 998 stay null until compaction removes them.
    aAutoLaneCxnTypeSymbolKey[793] = new AutoLaneCxnTypeSymbolKey(144, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[794] = new AutoLaneCxnTypeSymbolKey(144, 1058, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[795] = new AutoLaneCxnTypeSymbolKey(144, 1452, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[796] = new AutoLaneCxnTypeSymbolKey(144, 1453, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[797] = new AutoLaneCxnTypeSymbolKey(144, 1454, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[798] = new AutoLaneCxnTypeSymbolKey(144, 1455, 136, 9999);
  }
    /**
     * The final modifier fixes only the array reference, not its contents, so code in this package
     * can still overwrite any slot. Rows are addressed by their position, so moving a row to
     * another index changes what a read of that index returns.
     */
        // A length of 1181 gives valid indices 0 to 1180. Java fills a new reference array with
        // null, so any slot that no load method assigns stays null, and readers have to expect
        // that. Writing to index 1181 or higher throws ArrayIndexOutOfBoundsException, so adding
        // rows beyond 1180 means raising this length first.

    /**
     * Fills entries 999 to 1098 of the {@link AutoLaneCxnTypeSymbolKey} table.
     */
    private static void static_load_method_11()
    {
        // Every row here has first argument 9998, higher than every first argument in the two
        // earlier loaders, so these rows end the compacted table, ordered by the second argument.
        // Every row also has 67 as either its third or its fourth argument.
        aAutoLaneCxnTypeSymbolKey[999] = new AutoLaneCxnTypeSymbolKey(9998, 1151, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1000] = new AutoLaneCxnTypeSymbolKey(9998, 1152, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1001] = new AutoLaneCxnTypeSymbolKey(9998, 1153, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1002] = new AutoLaneCxnTypeSymbolKey(9998, 1154, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1003] = new AutoLaneCxnTypeSymbolKey(9998, 1155, 67, 87);

        // Slots 1004 to 1010 pair 67 with 88, after slots 999 to 1003 paired it with 87. The
        // second value jumps from 1155 to 1163 across the blank line.
        aAutoLaneCxnTypeSymbolKey[1004] = new AutoLaneCxnTypeSymbolKey(9998, 1163, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1005] = new AutoLaneCxnTypeSymbolKey(9998, 1164, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1006] = new AutoLaneCxnTypeSymbolKey(9998, 1165, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1007] = new AutoLaneCxnTypeSymbolKey(9998, 1166, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1008] = new AutoLaneCxnTypeSymbolKey(9998, 1167, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1009] = new AutoLaneCxnTypeSymbolKey(9998, 1168, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1010] = new AutoLaneCxnTypeSymbolKey(9998, 1169, 67, 88);

        // Slots 1011 to 1017 pair 67 with 89. The 1181 passed at slot 1015 is only a constructor
        // argument, not a slot, so it is unrelated to the 1181-slot array length and is not
        // bounded by it.
        aAutoLaneCxnTypeSymbolKey[1011] = new AutoLaneCxnTypeSymbolKey(9998, 1177, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1012] = new AutoLaneCxnTypeSymbolKey(9998, 1178, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1013] = new AutoLaneCxnTypeSymbolKey(9998, 1179, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1014] = new AutoLaneCxnTypeSymbolKey(9998, 1180, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1015] = new AutoLaneCxnTypeSymbolKey(9998, 1181, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1016] = new AutoLaneCxnTypeSymbolKey(9998, 1182, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1017] = new AutoLaneCxnTypeSymbolKey(9998, 1183, 67, 89);

        // From slot 1018 most rows put 67 fourth, with third values such as 72, 69, 73, 74 and 75.
        // Slot 1035 (67, 68) and slot 1041 (67, 91) keep 67 third, so the position of 67 cannot be
        // assumed from the neighbouring rows.
        aAutoLaneCxnTypeSymbolKey[1018] = new AutoLaneCxnTypeSymbolKey(9998, 1283, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1019] = new AutoLaneCxnTypeSymbolKey(9998, 1285, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1020] = new AutoLaneCxnTypeSymbolKey(9998, 1287, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1021] = new AutoLaneCxnTypeSymbolKey(9998, 1289, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1022] = new AutoLaneCxnTypeSymbolKey(9998, 1291, 72, 67);
        // At slot 1023 the third argument changes from 72 to 69 with no blank line. The second
        // values keep stepping by 2, from 1283 up to 1301 across slots 1018 to 1027.
        aAutoLaneCxnTypeSymbolKey[1023] = new AutoLaneCxnTypeSymbolKey(9998, 1293, 69, 67);
        aAutoLaneCxnTypeSymbolKey[1024] = new AutoLaneCxnTypeSymbolKey(9998, 1295, 69, 67);
        aAutoLaneCxnTypeSymbolKey[1025] = new AutoLaneCxnTypeSymbolKey(9998, 1297, 69, 67);
        aAutoLaneCxnTypeSymbolKey[1026] = new AutoLaneCxnTypeSymbolKey(9998, 1299, 69, 67);
        aAutoLaneCxnTypeSymbolKey[1027] = new AutoLaneCxnTypeSymbolKey(9998, 1301, 69, 67);
        aAutoLaneCxnTypeSymbolKey[1028] = new AutoLaneCxnTypeSymbolKey(9998, 1352, 78, 67);
        aAutoLaneCxnTypeSymbolKey[1029] = new AutoLaneCxnTypeSymbolKey(9998, 1434, 93, 67);
        aAutoLaneCxnTypeSymbolKey[1030] = new AutoLaneCxnTypeSymbolKey(9998, 1452, 73, 67);
        aAutoLaneCxnTypeSymbolKey[1031] = new AutoLaneCxnTypeSymbolKey(9998, 1454, 73, 67);
        aAutoLaneCxnTypeSymbolKey[1032] = new AutoLaneCxnTypeSymbolKey(9998, 1456, 73, 67);
        aAutoLaneCxnTypeSymbolKey[1033] = new AutoLaneCxnTypeSymbolKey(9998, 1458, 73, 67);
        aAutoLaneCxnTypeSymbolKey[1034] = new AutoLaneCxnTypeSymbolKey(9998, 1460, 73, 67);
        aAutoLaneCxnTypeSymbolKey[1035] = new AutoLaneCxnTypeSymbolKey(9998, 1464, 67, 68);
        aAutoLaneCxnTypeSymbolKey[1036] = new AutoLaneCxnTypeSymbolKey(9998, 1498, 74, 67);
        aAutoLaneCxnTypeSymbolKey[1037] = new AutoLaneCxnTypeSymbolKey(9998, 1500, 74, 67);
        aAutoLaneCxnTypeSymbolKey[1038] = new AutoLaneCxnTypeSymbolKey(9998, 1502, 74, 67);
        aAutoLaneCxnTypeSymbolKey[1039] = new AutoLaneCxnTypeSymbolKey(9998, 1504, 74, 67);
        aAutoLaneCxnTypeSymbolKey[1040] = new AutoLaneCxnTypeSymbolKey(9998, 1506, 74, 67);
        aAutoLaneCxnTypeSymbolKey[1041] = new AutoLaneCxnTypeSymbolKey(9998, 1508, 67, 91);
        aAutoLaneCxnTypeSymbolKey[1042] = new AutoLaneCxnTypeSymbolKey(9998, 1671, 75, 67);
        aAutoLaneCxnTypeSymbolKey[1043] = new AutoLaneCxnTypeSymbolKey(9998, 1673, 75, 67);
        aAutoLaneCxnTypeSymbolKey[1044] = new AutoLaneCxnTypeSymbolKey(9998, 1675, 75, 67);
        aAutoLaneCxnTypeSymbolKey[1045] = new AutoLaneCxnTypeSymbolKey(9998, 1677, 75, 67);
        aAutoLaneCxnTypeSymbolKey[1046] = new AutoLaneCxnTypeSymbolKey(9998, 1712, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1047] = new AutoLaneCxnTypeSymbolKey(9998, 1714, 69, 67);
        aAutoLaneCxnTypeSymbolKey[1048] = new AutoLaneCxnTypeSymbolKey(9998, 1716, 73, 67);
        aAutoLaneCxnTypeSymbolKey[1049] = new AutoLaneCxnTypeSymbolKey(9998, 1718, 74, 67);
        aAutoLaneCxnTypeSymbolKey[1050] = new AutoLaneCxnTypeSymbolKey(9998, 1747, 68, 67);
        aAutoLaneCxnTypeSymbolKey[1051] = new AutoLaneCxnTypeSymbolKey(9998, 1748, 68, 67);
        aAutoLaneCxnTypeSymbolKey[1052] = new AutoLaneCxnTypeSymbolKey(9998, 1749, 68, 67);
        aAutoLaneCxnTypeSymbolKey[1053] = new AutoLaneCxnTypeSymbolKey(9998, 1796, 75, 67);

        // Slots 1054 to 1061 all carry 76 and 67. The second values step by 2, except for the jump
        // from 1807 to 1811 between slots 1058 and 1059.
        aAutoLaneCxnTypeSymbolKey[1054] = new AutoLaneCxnTypeSymbolKey(9998, 1799, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1055] = new AutoLaneCxnTypeSymbolKey(9998, 1801, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1056] = new AutoLaneCxnTypeSymbolKey(9998, 1803, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1057] = new AutoLaneCxnTypeSymbolKey(9998, 1805, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1058] = new AutoLaneCxnTypeSymbolKey(9998, 1807, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1059] = new AutoLaneCxnTypeSymbolKey(9998, 1811, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1060] = new AutoLaneCxnTypeSymbolKey(9998, 1813, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1061] = new AutoLaneCxnTypeSymbolKey(9998, 1815, 76, 67);

        // The last run, slots 1062 to 1098, has 67 in either position with the other value between
        // 68 and 91. Its second values rise from 2024 to 2314, which keeps the ascending order.
        aAutoLaneCxnTypeSymbolKey[1062] = new AutoLaneCxnTypeSymbolKey(9998, 2024, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1063] = new AutoLaneCxnTypeSymbolKey(9998, 2025, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1064] = new AutoLaneCxnTypeSymbolKey(9998, 2109, 77, 67);
        aAutoLaneCxnTypeSymbolKey[1065] = new AutoLaneCxnTypeSymbolKey(9998, 2135, 82, 67);
        aAutoLaneCxnTypeSymbolKey[1066] = new AutoLaneCxnTypeSymbolKey(9998, 2136, 67, 91);
        aAutoLaneCxnTypeSymbolKey[1067] = new AutoLaneCxnTypeSymbolKey(9998, 2164, 83, 67);
        aAutoLaneCxnTypeSymbolKey[1068] = new AutoLaneCxnTypeSymbolKey(9998, 2165, 83, 67);
        aAutoLaneCxnTypeSymbolKey[1069] = new AutoLaneCxnTypeSymbolKey(9998, 2166, 67, 91);
        aAutoLaneCxnTypeSymbolKey[1070] = new AutoLaneCxnTypeSymbolKey(9998, 2167, 67, 91);
        aAutoLaneCxnTypeSymbolKey[1071] = new AutoLaneCxnTypeSymbolKey(9998, 2168, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1072] = new AutoLaneCxnTypeSymbolKey(9998, 2169, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1073] = new AutoLaneCxnTypeSymbolKey(9998, 2187, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1074] = new AutoLaneCxnTypeSymbolKey(9998, 2188, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1075] = new AutoLaneCxnTypeSymbolKey(9998, 2189, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1076] = new AutoLaneCxnTypeSymbolKey(9998, 2190, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1077] = new AutoLaneCxnTypeSymbolKey(9998, 2244, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1078] = new AutoLaneCxnTypeSymbolKey(9998, 2245, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1079] = new AutoLaneCxnTypeSymbolKey(9998, 2281, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1080] = new AutoLaneCxnTypeSymbolKey(9998, 2282, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1081] = new AutoLaneCxnTypeSymbolKey(9998, 2283, 80, 67);
        aAutoLaneCxnTypeSymbolKey[1082] = new AutoLaneCxnTypeSymbolKey(9998, 2284, 81, 67);
        aAutoLaneCxnTypeSymbolKey[1083] = new AutoLaneCxnTypeSymbolKey(9998, 2285, 67, 85);
        aAutoLaneCxnTypeSymbolKey[1084] = new AutoLaneCxnTypeSymbolKey(9998, 2286, 67, 86);
        aAutoLaneCxnTypeSymbolKey[1085] = new AutoLaneCxnTypeSymbolKey(9998, 2287, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1086] = new AutoLaneCxnTypeSymbolKey(9998, 2288, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1087] = new AutoLaneCxnTypeSymbolKey(9998, 2289, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1088] = new AutoLaneCxnTypeSymbolKey(9998, 2295, 68, 67);
        aAutoLaneCxnTypeSymbolKey[1089] = new AutoLaneCxnTypeSymbolKey(9998, 2296, 68, 67);
        aAutoLaneCxnTypeSymbolKey[1090] = new AutoLaneCxnTypeSymbolKey(9998, 2297, 68, 67);
        aAutoLaneCxnTypeSymbolKey[1091] = new AutoLaneCxnTypeSymbolKey(9998, 2298, 68, 67);
        aAutoLaneCxnTypeSymbolKey[1092] = new AutoLaneCxnTypeSymbolKey(9998, 2299, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1093] = new AutoLaneCxnTypeSymbolKey(9998, 2300, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1094] = new AutoLaneCxnTypeSymbolKey(9998, 2301, 67, 84);
        aAutoLaneCxnTypeSymbolKey[1095] = new AutoLaneCxnTypeSymbolKey(9998, 2302, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1096] = new AutoLaneCxnTypeSymbolKey(9998, 2303, 79, 67);
        aAutoLaneCxnTypeSymbolKey[1097] = new AutoLaneCxnTypeSymbolKey(9998, 2304, 79, 67);
        // Slot 1098 is the highest slot any loader writes. After compaction this row is the last
        // element, at index 298 of a 299-element array.
        aAutoLaneCxnTypeSymbolKey[1098] = new AutoLaneCxnTypeSymbolKey(9998, 2314, 67, 78);
    }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Arrays.stream walks all 1181 slots in index order, and filter drops the 882 nulls. The
    // toArray call with the constructor reference builds an AutoLaneCxnTypeSymbolKey[] of exactly
    // 299 elements, so slot 699 lands at index 99 and slot 999 at index 199; a plain toArray()
    // would return Object[], which this field could not take. Valid indices become 0 to 298.
    // Placed above the loader block, this line would leave a zero-length array, and the first
    // write to index 0 would fail class initialization with ExceptionInInitializerError.
    aAutoLaneCxnTypeSymbolKey = java.util.Arrays.stream(aAutoLaneCxnTypeSymbolKey).filter(java.util.Objects::nonNull).toArray(AutoLaneCxnTypeSymbolKey[]::new);
  }
}
