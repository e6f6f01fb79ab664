/*
 * Holds a fixed table of 46 ClassItemClassKey entries, each built from two ints and filled once
 * when the class is initialized. The static block runs the loader before the class's members can
 * be used, so a read of the array through this class sees every slot written. The array is
 * protected in a final class, so only code in this package can reach it. Entries are ordered by
 * first argument, then by second argument.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ClassItemClassKey;

public final class _ClassItemClassKey
{
  /**
   * The length must equal the number of writes in loadItemClassKeys. A write past index 45 throws
   * ArrayIndexOutOfBoundsException during class initialization, and any slot left unwritten stays
   * null.
   */
  protected static final ClassItemClassKey[] aClassItemClassKey = new ClassItemClassKey[46];
  
  static
  {
    loadItemClassKeys();
  }
  
  /**
   * Fills slots 0 to 45 in order. The first arguments take the values 1 to 4, the same set as the
   * ids in _ClassTbl.
   */
  private static void loadItemClassKeys()
  {
    // First group: 14 entries in slots 0 to 13, with second arguments 1 to 13 and then 100.
    aClassItemClassKey[0] = new ClassItemClassKey(1, 1);
    aClassItemClassKey[1] = new ClassItemClassKey(1, 2);
    aClassItemClassKey[2] = new ClassItemClassKey(1, 3);
    aClassItemClassKey[3] = new ClassItemClassKey(1, 4);
    aClassItemClassKey[4] = new ClassItemClassKey(1, 5);
    aClassItemClassKey[5] = new ClassItemClassKey(1, 6);
    aClassItemClassKey[6] = new ClassItemClassKey(1, 7);
    aClassItemClassKey[7] = new ClassItemClassKey(1, 8);
    aClassItemClassKey[8] = new ClassItemClassKey(1, 9);
    aClassItemClassKey[9] = new ClassItemClassKey(1, 10);
    aClassItemClassKey[10] = new ClassItemClassKey(1, 11);
    aClassItemClassKey[11] = new ClassItemClassKey(1, 12);
    aClassItemClassKey[12] = new ClassItemClassKey(1, 13);
    aClassItemClassKey[13] = new ClassItemClassKey(1, 100);
    
    // Second group: 22 entries in slots 14 to 35. The second values ascend but are not contiguous;
    // for example, 22, 24, 31, 33 and 39 do not occur.
    aClassItemClassKey[14] = new ClassItemClassKey(2, 14);
    aClassItemClassKey[15] = new ClassItemClassKey(2, 15);
    aClassItemClassKey[16] = new ClassItemClassKey(2, 16);
    aClassItemClassKey[17] = new ClassItemClassKey(2, 17);
    aClassItemClassKey[18] = new ClassItemClassKey(2, 18);
    aClassItemClassKey[19] = new ClassItemClassKey(2, 19);
    aClassItemClassKey[20] = new ClassItemClassKey(2, 20);
    aClassItemClassKey[21] = new ClassItemClassKey(2, 21);
    aClassItemClassKey[22] = new ClassItemClassKey(2, 23);
    aClassItemClassKey[23] = new ClassItemClassKey(2, 25);
    aClassItemClassKey[24] = new ClassItemClassKey(2, 26);
    aClassItemClassKey[25] = new ClassItemClassKey(2, 27);
    aClassItemClassKey[26] = new ClassItemClassKey(2, 28);
    aClassItemClassKey[27] = new ClassItemClassKey(2, 29);
    aClassItemClassKey[28] = new ClassItemClassKey(2, 30);
    aClassItemClassKey[29] = new ClassItemClassKey(2, 32);
    aClassItemClassKey[30] = new ClassItemClassKey(2, 34);
    aClassItemClassKey[31] = new ClassItemClassKey(2, 35);
    aClassItemClassKey[32] = new ClassItemClassKey(2, 36);
    aClassItemClassKey[33] = new ClassItemClassKey(2, 37);
    aClassItemClassKey[34] = new ClassItemClassKey(2, 38);
    aClassItemClassKey[35] = new ClassItemClassKey(2, 40);
    
    // Third group: 7 entries in slots 36 to 42.
    aClassItemClassKey[36] = new ClassItemClassKey(3, 51);
    aClassItemClassKey[37] = new ClassItemClassKey(3, 53);
    aClassItemClassKey[38] = new ClassItemClassKey(3, 61);
    aClassItemClassKey[39] = new ClassItemClassKey(3, 62);
    aClassItemClassKey[40] = new ClassItemClassKey(3, 65);
    aClassItemClassKey[41] = new ClassItemClassKey(3, 71);
    aClassItemClassKey[42] = new ClassItemClassKey(3, 81);
    
    // Last group: 3 entries in slots 43 to 45. No second value repeats anywhere in the table.
    aClassItemClassKey[43] = new ClassItemClassKey(4, 200);
    aClassItemClassKey[44] = new ClassItemClassKey(4, 201);
    aClassItemClassKey[45] = new ClassItemClassKey(4, 202);
  }
}
