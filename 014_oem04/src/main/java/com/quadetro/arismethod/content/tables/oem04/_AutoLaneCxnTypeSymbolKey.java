package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;

/*
 * Table of lane connection type symbol keys, filled in the static initializer
 * by the numbered loader methods.
 */
public final class _AutoLaneCxnTypeSymbolKey {
  /**
   * The array has exactly 1181 slots. A store at index 1181 or above throws
   * ArrayIndexOutOfBoundsException during class initialization. The reference is final but the
   * elements are not, so code in this package can overwrite entries after loading. Any slot no
   * loader assigns stays null.
   */
  protected static final AutoLaneCxnTypeSymbolKey[] aAutoLaneCxnTypeSymbolKey =
      new AutoLaneCxnTypeSymbolKey[1181];
  static {
    // The static block must stay below the array's declaration. Static initializers run in textual
    // order. The qualified field name lets the loaders compile even if the block is moved above
    // the field, but the array would then still be null. The first store would throw, class
    // initialization would fail, and every later use of the class would fail too.
    _AutoLaneCxnTypeSymbolKey.static_load_method_1();
    _AutoLaneCxnTypeSymbolKey.static_load_method_2();
    _AutoLaneCxnTypeSymbolKey.static_load_method_3();
    _AutoLaneCxnTypeSymbolKey.static_load_method_4();
    _AutoLaneCxnTypeSymbolKey.static_load_method_5();
    _AutoLaneCxnTypeSymbolKey.static_load_method_6();
    _AutoLaneCxnTypeSymbolKey.static_load_method_7();
    _AutoLaneCxnTypeSymbolKey.static_load_method_8();
    _AutoLaneCxnTypeSymbolKey.static_load_method_9();
    _AutoLaneCxnTypeSymbolKey.static_load_method_10();
    _AutoLaneCxnTypeSymbolKey.static_load_method_11();
    _AutoLaneCxnTypeSymbolKey.static_load_method_12();
  }

  /**
   * Fills indices 0 to 98 (99 rows) with no gaps. Rows run ascending by first argument (22, then
   * 23, then 24), and within each of those by second argument. Adding a row in the middle means
   * renumbering every later index in this method. The JVM caps each method's bytecode at 64 KB. A
   * single block holding every row of the table could exceed that, so the rows are spread across
   * separate methods.
   */
  private static void static_load_method_1() {
    // For first argument 22, each second value usually has two rows: one ending (7, 2) and one
    // ending (26, 9999).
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
    // 3030 has only the (26, 9999) row, with no (7, 2) partner.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[10] = new AutoLaneCxnTypeSymbolKey(22, 3030, 26, 9999);
    // For first argument 23, the paired endings are (2, 24) and (24, 66).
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
    // 11000 and 11001 have only the (24, 66) row. 11002 and 11003 instead have a single row ending
    // (24, 2).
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
    // For first argument 24, the paired endings are (23, 2) and (66, 23). Each mirrors a pair in
    // the 23 group with its last two values swapped and 23 in place of 24. For example, (2, 24)
    // becomes (23, 2).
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
    // 11000 and 11001 again have one row each, here ending (2, 23) instead of the usual pair.
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[97] = new AutoLaneCxnTypeSymbolKey(24, 11000, 2, 23);
    _AutoLaneCxnTypeSymbolKey.aAutoLaneCxnTypeSymbolKey[98] = new AutoLaneCxnTypeSymbolKey(24, 11001, 2, 23);
  }
}
