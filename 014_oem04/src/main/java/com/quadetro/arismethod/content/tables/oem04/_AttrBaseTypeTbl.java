/*
 * Keeps the attribute base type rows of the oem04 profile in one static array, which a static
 * initializer fills once when the class is first initialized. AARISMethod.getAttrBaseTypeTbl
 * returns this same array to callers.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;

/**
 * AttrBaseTypeTbl rows of this method profile.
 */
public final class _AttrBaseTypeTbl {
  /**
   * The size of 19 matches the rows that load writes, slots 0 to 18. A smaller array would throw
   * ArrayIndexOutOfBoundsException during class initialization. A larger one would leave null
   * slots at the end of what callers receive. The reference is final, but its slots can still be
   * written.
   */
  protected static final AttrBaseTypeTbl[] aAttrBaseTypeTbl = new AttrBaseTypeTbl[19];

  static {
    load();
  }

  private static void load() {
    // Each row keeps its index, its first argument and the number inside its ".TRM" key string in
    // step. For example, slot 4 holds 5 and "ID_AttrBaseTypeTbl_5.TRM", and slot 18 holds 19 and
    // "..._19.TRM".
    aAttrBaseTypeTbl[0] = new AttrBaseTypeTbl(1, "ID_AttrBaseTypeTbl_1.TRM", "1", "ABT_MULTILINE");
    aAttrBaseTypeTbl[1] = new AttrBaseTypeTbl(2, "ID_AttrBaseTypeTbl_2.TRM", "2", "ABT_BOOL");
    aAttrBaseTypeTbl[2] = new AttrBaseTypeTbl(3, "ID_AttrBaseTypeTbl_3.TRM", "2", "ABT_VALUE");
    aAttrBaseTypeTbl[3] = new AttrBaseTypeTbl(4, "ID_AttrBaseTypeTbl_4.TRM", "1", "ABT_SINGLELINE");
    aAttrBaseTypeTbl[4] = new AttrBaseTypeTbl(5, "ID_AttrBaseTypeTbl_5.TRM", "3", "ABT_INTEGER");
    aAttrBaseTypeTbl[5] = new AttrBaseTypeTbl(6, "ID_AttrBaseTypeTbl_6.TRM", "3", "ABT_RANGEINTEGER");
    aAttrBaseTypeTbl[6] = new AttrBaseTypeTbl(7, "ID_AttrBaseTypeTbl_7.TRM", "3", "ABT_FLOAT");
    aAttrBaseTypeTbl[7] = new AttrBaseTypeTbl(8, "ID_AttrBaseTypeTbl_8.TRM", "3", "ABT_RANGEFLOAT");
    aAttrBaseTypeTbl[8] = new AttrBaseTypeTbl(9, "ID_AttrBaseTypeTbl_9.TRM", "4", "ABT_DATE");
    aAttrBaseTypeTbl[9] = new AttrBaseTypeTbl(10, "ID_AttrBaseTypeTbl_10.TRM", "4", "ABT_TIME");
    aAttrBaseTypeTbl[10] = new AttrBaseTypeTbl(11, "ID_AttrBaseTypeTbl_11.TRM", "4", "ABT_TIMESTAMP");
    aAttrBaseTypeTbl[11] = new AttrBaseTypeTbl(12, "ID_AttrBaseTypeTbl_12.TRM", "4", "ABT_TIMESPAN");
    aAttrBaseTypeTbl[12] = new AttrBaseTypeTbl(13, "ID_AttrBaseTypeTbl_13.TRM", "5", "ABT_FILE");
    aAttrBaseTypeTbl[13] = new AttrBaseTypeTbl(14, "ID_AttrBaseTypeTbl_14.TRM", "6", "ABT_FOREIGN_ID");
    aAttrBaseTypeTbl[14] = new AttrBaseTypeTbl(15, "ID_AttrBaseTypeTbl_15.TRM", "7", "ABT_COMBINED");
    aAttrBaseTypeTbl[15] = new AttrBaseTypeTbl(16, "ID_AttrBaseTypeTbl_16.TRM", "8", "ABT_ITEMTYPE");
    aAttrBaseTypeTbl[16] = new AttrBaseTypeTbl(17, "ID_AttrBaseTypeTbl_17.TRM", "7", "ABT_LONGTEXT");
    aAttrBaseTypeTbl[17] = new AttrBaseTypeTbl(18, "ID_AttrBaseTypeTbl_18.TRM", "7", "ABT_BITMAP");
    aAttrBaseTypeTbl[18] = new AttrBaseTypeTbl(19, "ID_AttrBaseTypeTbl_19.TRM", "8", "ABT_BLOB");
  }
}
