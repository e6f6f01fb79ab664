/*
 * Keeps the attribute range rows of the oem04 profile in a static array, five int arguments per
 * row, which a static initializer fills once. AARISMethod.getAttrRangeTbl returns this array
 * itself, so every caller sees the same row objects. Rows are written in ascending order of their
 * first argument, from 3 up to 3989.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrRangeTbl;

/**
 * AttrRangeTbl rows of this method profile.
 */
public final class _AttrRangeTbl {
  /**
   * The length of 75 must match the slots filled in load, indices 0 to 74. A shorter array makes
   * class initialization fail with ArrayIndexOutOfBoundsException. A longer one leaves null rows
   * at the end that callers would meet.
   */
  protected static final AttrRangeTbl[] aAttrRangeTbl = new AttrRangeTbl[75];

  static {
    // Runs once, when the JVM first initializes the class, for example on the first call to the
    // getter in AARISMethod. After that the array is already full.
    load();
  }

  /**
   * Fills the slots strictly by index, one assignment per row, with no lookup or sorting. The
   * ascending order of first arguments therefore holds only because rows are written that way.
   * Inserting a row between others to keep that order means renumbering every later slot.
   */
  private static void load() {
    // In every row the second argument is not greater than the third, and the fifth lies between
    // them. Here that is 1 ≤ 1 ≤ 10000000. The fourth argument is either 0 or 1 throughout the
    // table.
    aAttrRangeTbl[0] = new AttrRangeTbl(3, 1, 10000000, 0, 1);
    aAttrRangeTbl[1] = new AttrRangeTbl(199, 0, 1, 0, 1);
    // Integer.MAX_VALUE is 2147483647, the largest int. Rows that use it place that value in the
    // third column, where other rows, such as slot 0, use a smaller literal like 10000000.
    aAttrRangeTbl[2] = new AttrRangeTbl(1166, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[3] = new AttrRangeTbl(1181, 0, 100, 0, 100);
    aAttrRangeTbl[4] = new AttrRangeTbl(1182, 0, 100, 0, 0);
    aAttrRangeTbl[5] = new AttrRangeTbl(1183, 0, 100, 0, 0);
    aAttrRangeTbl[6] = new AttrRangeTbl(1184, 0, 100, 0, 0);
    aAttrRangeTbl[7] = new AttrRangeTbl(1185, 0, 100, 0, 0);
    aAttrRangeTbl[8] = new AttrRangeTbl(1187, 0, 100, 0, 0);
    aAttrRangeTbl[9] = new AttrRangeTbl(1231, 0, 100, 0, 0);
    aAttrRangeTbl[10] = new AttrRangeTbl(1280, 0, 1, 0, 0);
    aAttrRangeTbl[11] = new AttrRangeTbl(1299, 1, 10000000, 0, 1);
    aAttrRangeTbl[12] = new AttrRangeTbl(1304, 0, 10000000, 0, 0);
    aAttrRangeTbl[13] = new AttrRangeTbl(1307, 0, 10000000, 0, 0);
    aAttrRangeTbl[14] = new AttrRangeTbl(1385, 0, 1, 0, 1);
    aAttrRangeTbl[15] = new AttrRangeTbl(1423, 0, 9, 1, 0);
    aAttrRangeTbl[16] = new AttrRangeTbl(1532, 0, 1, 0, 0);
    aAttrRangeTbl[17] = new AttrRangeTbl(1542, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[18] = new AttrRangeTbl(1573, 0, 1, 0, 1);
    aAttrRangeTbl[19] = new AttrRangeTbl(1634, 0, 1, 0, 1);
    aAttrRangeTbl[20] = new AttrRangeTbl(1635, 0, 1, 0, 1);
    aAttrRangeTbl[21] = new AttrRangeTbl(1636, 0, 1, 0, 1);
    aAttrRangeTbl[22] = new AttrRangeTbl(1637, 0, 1, 0, 1);
    aAttrRangeTbl[23] = new AttrRangeTbl(1638, 0, 1, 0, 1);
    aAttrRangeTbl[24] = new AttrRangeTbl(2134, 0, 99, 1, 0);
    aAttrRangeTbl[25] = new AttrRangeTbl(2135, 0, 99, 1, 0);
    aAttrRangeTbl[26] = new AttrRangeTbl(2226, 0, 100, 1, 0);
    aAttrRangeTbl[27] = new AttrRangeTbl(2831, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[28] = new AttrRangeTbl(2835, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[29] = new AttrRangeTbl(3121, 0, 65000, 1, 0);
    aAttrRangeTbl[30] = new AttrRangeTbl(3376, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[31] = new AttrRangeTbl(3377, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[32] = new AttrRangeTbl(3411, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[33] = new AttrRangeTbl(3429, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[34] = new AttrRangeTbl(3431, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[35] = new AttrRangeTbl(3461, 0, Integer.MAX_VALUE, 0, 1);
    aAttrRangeTbl[36] = new AttrRangeTbl(3462, 0, Integer.MAX_VALUE, 0, 0);
    aAttrRangeTbl[37] = new AttrRangeTbl(3463, 0, Integer.MAX_VALUE, 0, 0);
    aAttrRangeTbl[38] = new AttrRangeTbl(3468, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[39] = new AttrRangeTbl(3469, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[40] = new AttrRangeTbl(3471, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[41] = new AttrRangeTbl(3472, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[42] = new AttrRangeTbl(3531, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[43] = new AttrRangeTbl(3532, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[44] = new AttrRangeTbl(3533, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[45] = new AttrRangeTbl(3534, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[46] = new AttrRangeTbl(3567, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[47] = new AttrRangeTbl(3571, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[48] = new AttrRangeTbl(3590, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[49] = new AttrRangeTbl(3599, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[50] = new AttrRangeTbl(3621, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[51] = new AttrRangeTbl(3698, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[52] = new AttrRangeTbl(3708, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[53] = new AttrRangeTbl(3709, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[54] = new AttrRangeTbl(3712, 0, Integer.MAX_VALUE, 1, 0);
    aAttrRangeTbl[55] = new AttrRangeTbl(3713, 0, 100, 0, 0);
    aAttrRangeTbl[56] = new AttrRangeTbl(3811, 0, 1, 0, 0);
    aAttrRangeTbl[57] = new AttrRangeTbl(3818, 0, 99, 1, 0);
    aAttrRangeTbl[58] = new AttrRangeTbl(3861, 1, 10, 0, 1);
    aAttrRangeTbl[59] = new AttrRangeTbl(3862, 1, 1000, 0, 1);
    aAttrRangeTbl[60] = new AttrRangeTbl(3863, 1, 10, 0, 1);
    aAttrRangeTbl[61] = new AttrRangeTbl(3864, 1, 10, 0, 1);
    // Slots 62 and 63 are the only rows whose second and fifth arguments are 2. Every other row
    // uses 0 or 1 there, except slot 3, whose fifth argument is 100.
    aAttrRangeTbl[62] = new AttrRangeTbl(3882, 2, Integer.MAX_VALUE, 1, 2);
    aAttrRangeTbl[63] = new AttrRangeTbl(3883, 2, Integer.MAX_VALUE, 1, 2);
    aAttrRangeTbl[64] = new AttrRangeTbl(3972, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[65] = new AttrRangeTbl(3973, 0, 1, 0, 0);
    aAttrRangeTbl[66] = new AttrRangeTbl(3974, 0, 1, 0, 0);
    aAttrRangeTbl[67] = new AttrRangeTbl(3975, 0, 1, 0, 0);
    aAttrRangeTbl[68] = new AttrRangeTbl(3979, 0, Integer.MAX_VALUE, 0, 1);
    aAttrRangeTbl[69] = new AttrRangeTbl(3980, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[70] = new AttrRangeTbl(3982, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[71] = new AttrRangeTbl(3985, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[72] = new AttrRangeTbl(3986, 1, Integer.MAX_VALUE, 1, 1);
    aAttrRangeTbl[73] = new AttrRangeTbl(3987, 1, Integer.MAX_VALUE, 1, 1);
    // This is the last slot. Index 74 is the array length minus one, so appending a row also means
    // raising the array size to 76.
    aAttrRangeTbl[74] = new AttrRangeTbl(3989, 1, Integer.MAX_VALUE, 1, 1);
  }
}
