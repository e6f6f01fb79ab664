package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemItemRefKey;

/**
 * Table of item-to-item reference keys.
 */
public final class _ItemItemRefKey {
  /**
   * Sized to hold exactly the rows the loaders write. The last loader fills indices 2099 through
   * 2139, so no slot is spare. Adding a row means raising this length and shifting the start
   * indexes below. A write past index 2139 throws ArrayIndexOutOfBoundsException. Removing a row
   * leaves the last slot unwritten, so it stays null.
   */
  protected static final ItemItemRefKey[] aItemItemRefKey = new ItemItemRefKey[2140];

  /**
   * Loads the later item-to-item reference key entries.
   */
  private static void static_load_method_21() {
    // The start index is a fixed literal, not carried over from another loader. It must equal the
    // number of rows written at lower indices. This method writes 100 rows, filling indices 1999
    // to 2098, which is why the next loader starts at 2099.
    int i = 1999;
    // Every row here has 10009 and 10005 as its first and third arguments. Rows are grouped by the
    // second argument, and within a group they ascend by the fourth. Keep that order when
    // inserting rows, then recount both start indexes and the array length.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 159, true, false, 20);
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
    // Unlike the rest of the 376 group, this row has its first boolean false. The same holds for
    // every row below whose fourth value is 158 or 220.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 221, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 222, true, false, 23);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 223, true, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 224, true, false, 9995);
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
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 376, 10005, 254, true, false, 1);
    // From here on, every group has rows for 158 and 220, both with false booleans and the group's
    // own last value. Groups with extra rows place them in ascending order around those two.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 377, 10005, 158, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 377, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 378, 10005, 158, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 378, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 379, 10005, 158, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 379, 10005, 220, false, false, 9995);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 380, 10005, 158, false, false, 31);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 380, 10005, 220, false, false, 31);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 381, 10005, 158, false, false, 9990);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 381, 10005, 220, false, false, 9990);
    // This is one of only three rows in the table with both booleans true. The other two are the
    // 387 rows for 237 and 238.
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
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 237, true, true, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 238, true, true, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 387, 10005, 250, true, false, 32);
    // In group 388, 21 sorts ahead of 158, so this row comes first even though most groups start
    // with 158.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 388, 10005, 21, true, false, 25);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 388, 10005, 158, false, false, 25);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 388, 10005, 220, false, false, 25);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 389, 10005, 158, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 389, 10005, 220, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 390, 10005, 158, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 390, 10005, 220, false, false, 13);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 390, 10005, 245, true, false, 13);
  }

  /**
   * Loads the remaining item-to-item reference key entries.
   */
  private static void static_load_method_22() {
    // This resumes exactly where the previous loader stopped (2098 + 1 = 2099). Its 41 rows fill
    // indices 2099 to 2139, the last slot of the 2140-entry array. Any row added here also needs a
    // larger array length.
    int i = 2099;
    // Groups 391 and 395 hold the same fourth values (130, 132, 158, 166, 220, 245) with the same
    // booleans, all ending in 13. Keep them aligned if one changes.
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
    // Group 394 leads with 6, 7, 42 and 104 ahead of 158, keeping the ascending order within the
    // group.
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
    // Groups 396, 397, 399 and 400 repeat one pattern. Each has 158 and 220 with false booleans
    // plus 250 with the first boolean true, all ending in 32.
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
    // Group 401 holds the table's final rows. The 251 row lands at index 2139, the last valid
    // index.
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 158, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 220, false, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 247, true, false, 1);
    aItemItemRefKey[i++] = new ItemItemRefKey(10009, 401, 10005, 251, true, false, 1);
  }
}
