package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Table of connection type symbol entries, held in one shared array.
 */
public final class _CxnTypeSymbolTbl {
  /**
   * The length 10958 allows indices 0 to 10957. Any index outside that range throws
   * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference; its slots
   * can still be reassigned.
   */
  protected final static CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

  // Fills slots 7699 to 7798 of the shared array.
  private static void static_load_method_78() {
 // In every row of this method the first argument equals the slot index plus 994, so slot 7699
 // holds 8693 and slot 7798 holds 8792. A row added, moved or removed here must keep that offset,
 // or later rows will no longer line up.
 aCxnTypeSymbolTbl[7699] = new CxnTypeSymbolTbl(8693, 5529, 1172, 1035, 2);
 aCxnTypeSymbolTbl[7700] = new CxnTypeSymbolTbl(8694, 5529, 1169, 1022, 2);
 aCxnTypeSymbolTbl[7701] = new CxnTypeSymbolTbl(8695, 5529, 1170, 1022, 2);
 aCxnTypeSymbolTbl[7702] = new CxnTypeSymbolTbl(8696, 5529, 1171, 1022, 2);
 aCxnTypeSymbolTbl[7703] = new CxnTypeSymbolTbl(8697, 5529, 1172, 1022, 2);
 aCxnTypeSymbolTbl[7704] = new CxnTypeSymbolTbl(8698, 5529, 1169, 1029, 2);
 aCxnTypeSymbolTbl[7705] = new CxnTypeSymbolTbl(8699, 5529, 1170, 1029, 2);
 aCxnTypeSymbolTbl[7706] = new CxnTypeSymbolTbl(8700, 5529, 1171, 1029, 2);
 aCxnTypeSymbolTbl[7707] = new CxnTypeSymbolTbl(8701, 5529, 1172, 1029, 2);
 aCxnTypeSymbolTbl[7708] = new CxnTypeSymbolTbl(8702, 5529, 1169, 1030, 2);
 aCxnTypeSymbolTbl[7709] = new CxnTypeSymbolTbl(8703, 5529, 1170, 1030, 2);
 aCxnTypeSymbolTbl[7710] = new CxnTypeSymbolTbl(8704, 5529, 1171, 1030, 2);
 aCxnTypeSymbolTbl[7711] = new CxnTypeSymbolTbl(8705, 5529, 1172, 1030, 2);
 aCxnTypeSymbolTbl[7712] = new CxnTypeSymbolTbl(8706, 5529, 1169, 1033, 2);
 aCxnTypeSymbolTbl[7713] = new CxnTypeSymbolTbl(8707, 5529, 1170, 1033, 2);
 aCxnTypeSymbolTbl[7714] = new CxnTypeSymbolTbl(8708, 5529, 1171, 1033, 2);
 aCxnTypeSymbolTbl[7715] = new CxnTypeSymbolTbl(8709, 5529, 1172, 1033, 2);
 // Rows come in runs of four that differ only in the value 1169, 1170, 1171 or 1172. Within a run
 // of the same second argument, the fifth argument stays constant, here 1 for 5604.
 aCxnTypeSymbolTbl[7716] = new CxnTypeSymbolTbl(8710, 5604, 1023, 1169, 1);
 aCxnTypeSymbolTbl[7717] = new CxnTypeSymbolTbl(8711, 5604, 1023, 1170, 1);
 aCxnTypeSymbolTbl[7718] = new CxnTypeSymbolTbl(8712, 5604, 1023, 1171, 1);
 aCxnTypeSymbolTbl[7719] = new CxnTypeSymbolTbl(8713, 5604, 1023, 1172, 1);
 aCxnTypeSymbolTbl[7720] = new CxnTypeSymbolTbl(8714, 5513, 1025, 1169, 2);
 aCxnTypeSymbolTbl[7721] = new CxnTypeSymbolTbl(8715, 5513, 1025, 1170, 2);
 aCxnTypeSymbolTbl[7722] = new CxnTypeSymbolTbl(8716, 5513, 1025, 1171, 2);
 aCxnTypeSymbolTbl[7723] = new CxnTypeSymbolTbl(8717, 5513, 1025, 1172, 2);
 aCxnTypeSymbolTbl[7724] = new CxnTypeSymbolTbl(8718, 5513, 1020, 1169, 2);
 aCxnTypeSymbolTbl[7725] = new CxnTypeSymbolTbl(8719, 5513, 1020, 1170, 2);
 aCxnTypeSymbolTbl[7726] = new CxnTypeSymbolTbl(8720, 5513, 1020, 1171, 2);
 aCxnTypeSymbolTbl[7727] = new CxnTypeSymbolTbl(8721, 5513, 1020, 1172, 2);
 // The fourth argument is 0 for the 5584, 5585 and 4220 rows, while the 1169 to 1172 cycle moves
 // to the third argument. Code reading these rows must accept 0 in that position.
 aCxnTypeSymbolTbl[7728] = new CxnTypeSymbolTbl(8722, 5584, 1169, 0, 7);
 aCxnTypeSymbolTbl[7729] = new CxnTypeSymbolTbl(8723, 5584, 1170, 0, 7);
 aCxnTypeSymbolTbl[7730] = new CxnTypeSymbolTbl(8724, 5584, 1171, 0, 7);
 aCxnTypeSymbolTbl[7731] = new CxnTypeSymbolTbl(8725, 5584, 1172, 0, 7);
 aCxnTypeSymbolTbl[7732] = new CxnTypeSymbolTbl(8726, 5585, 1169, 0, 1);
 aCxnTypeSymbolTbl[7733] = new CxnTypeSymbolTbl(8727, 5585, 1170, 0, 1);
 aCxnTypeSymbolTbl[7734] = new CxnTypeSymbolTbl(8728, 5585, 1171, 0, 1);
 aCxnTypeSymbolTbl[7735] = new CxnTypeSymbolTbl(8729, 5585, 1172, 0, 1);
 aCxnTypeSymbolTbl[7736] = new CxnTypeSymbolTbl(8730, 4220, 1169, 0, 2);
 aCxnTypeSymbolTbl[7737] = new CxnTypeSymbolTbl(8731, 4220, 1170, 0, 2);
 aCxnTypeSymbolTbl[7738] = new CxnTypeSymbolTbl(8732, 4220, 1171, 0, 2);
 aCxnTypeSymbolTbl[7739] = new CxnTypeSymbolTbl(8733, 4220, 1172, 0, 2);
 aCxnTypeSymbolTbl[7740] = new CxnTypeSymbolTbl(8734, 5573, 1031, 1169, 2);
 aCxnTypeSymbolTbl[7741] = new CxnTypeSymbolTbl(8735, 5573, 1031, 1170, 2);
 aCxnTypeSymbolTbl[7742] = new CxnTypeSymbolTbl(8736, 5573, 1031, 1171, 2);
 aCxnTypeSymbolTbl[7743] = new CxnTypeSymbolTbl(8737, 5573, 1031, 1172, 2);
 aCxnTypeSymbolTbl[7744] = new CxnTypeSymbolTbl(8738, 5551, 1169, 1030, 4);
 aCxnTypeSymbolTbl[7745] = new CxnTypeSymbolTbl(8739, 5551, 1170, 1030, 4);
 aCxnTypeSymbolTbl[7746] = new CxnTypeSymbolTbl(8740, 5551, 1171, 1030, 4);
 aCxnTypeSymbolTbl[7747] = new CxnTypeSymbolTbl(8741, 5551, 1172, 1030, 4);
 aCxnTypeSymbolTbl[7748] = new CxnTypeSymbolTbl(8742, 5551, 1169, 1044, 4);
 aCxnTypeSymbolTbl[7749] = new CxnTypeSymbolTbl(8743, 5551, 1170, 1044, 4);
 aCxnTypeSymbolTbl[7750] = new CxnTypeSymbolTbl(8744, 5551, 1171, 1044, 4);
 aCxnTypeSymbolTbl[7751] = new CxnTypeSymbolTbl(8745, 5551, 1172, 1044, 4);
 aCxnTypeSymbolTbl[7752] = new CxnTypeSymbolTbl(8746, 5551, 1169, 1038, 4);
 aCxnTypeSymbolTbl[7753] = new CxnTypeSymbolTbl(8747, 5551, 1170, 1038, 4);
 aCxnTypeSymbolTbl[7754] = new CxnTypeSymbolTbl(8748, 5551, 1171, 1038, 4);
 aCxnTypeSymbolTbl[7755] = new CxnTypeSymbolTbl(8749, 5551, 1172, 1038, 4);
 aCxnTypeSymbolTbl[7756] = new CxnTypeSymbolTbl(8750, 5551, 1169, 1037, 4);
 aCxnTypeSymbolTbl[7757] = new CxnTypeSymbolTbl(8751, 5551, 1170, 1037, 4);
 aCxnTypeSymbolTbl[7758] = new CxnTypeSymbolTbl(8752, 5551, 1171, 1037, 4);
 aCxnTypeSymbolTbl[7759] = new CxnTypeSymbolTbl(8753, 5551, 1172, 1037, 4);
 aCxnTypeSymbolTbl[7760] = new CxnTypeSymbolTbl(8754, 5551, 1169, 1036, 4);
 aCxnTypeSymbolTbl[7761] = new CxnTypeSymbolTbl(8755, 5551, 1170, 1036, 4);
 aCxnTypeSymbolTbl[7762] = new CxnTypeSymbolTbl(8756, 5551, 1171, 1036, 4);
 aCxnTypeSymbolTbl[7763] = new CxnTypeSymbolTbl(8757, 5551, 1172, 1036, 4);
 aCxnTypeSymbolTbl[7764] = new CxnTypeSymbolTbl(8758, 5551, 1169, 1035, 4);
 aCxnTypeSymbolTbl[7765] = new CxnTypeSymbolTbl(8759, 5551, 1170, 1035, 4);
 aCxnTypeSymbolTbl[7766] = new CxnTypeSymbolTbl(8760, 5551, 1171, 1035, 4);
 aCxnTypeSymbolTbl[7767] = new CxnTypeSymbolTbl(8761, 5551, 1172, 1035, 4);
 aCxnTypeSymbolTbl[7768] = new CxnTypeSymbolTbl(8762, 5551, 1169, 1029, 4);
 aCxnTypeSymbolTbl[7769] = new CxnTypeSymbolTbl(8763, 5551, 1170, 1029, 4);
 aCxnTypeSymbolTbl[7770] = new CxnTypeSymbolTbl(8764, 5551, 1171, 1029, 4);
 aCxnTypeSymbolTbl[7771] = new CxnTypeSymbolTbl(8765, 5551, 1172, 1029, 4);
 aCxnTypeSymbolTbl[7772] = new CxnTypeSymbolTbl(8766, 5551, 1169, 1028, 4);
 aCxnTypeSymbolTbl[7773] = new CxnTypeSymbolTbl(8767, 5551, 1170, 1028, 4);
 aCxnTypeSymbolTbl[7774] = new CxnTypeSymbolTbl(8768, 5551, 1171, 1028, 4);
 aCxnTypeSymbolTbl[7775] = new CxnTypeSymbolTbl(8769, 5551, 1172, 1028, 4);
 aCxnTypeSymbolTbl[7776] = new CxnTypeSymbolTbl(8770, 5551, 1169, 1024, 4);
 aCxnTypeSymbolTbl[7777] = new CxnTypeSymbolTbl(8771, 5551, 1170, 1024, 4);
 aCxnTypeSymbolTbl[7778] = new CxnTypeSymbolTbl(8772, 5551, 1171, 1024, 4);
 aCxnTypeSymbolTbl[7779] = new CxnTypeSymbolTbl(8773, 5551, 1172, 1024, 4);
 aCxnTypeSymbolTbl[7780] = new CxnTypeSymbolTbl(8774, 5551, 1169, 1023, 4);
 aCxnTypeSymbolTbl[7781] = new CxnTypeSymbolTbl(8775, 5551, 1170, 1023, 4);
 aCxnTypeSymbolTbl[7782] = new CxnTypeSymbolTbl(8776, 5551, 1171, 1023, 4);
 aCxnTypeSymbolTbl[7783] = new CxnTypeSymbolTbl(8777, 5551, 1172, 1023, 4);
 // In this block the 1169 to 1172 cycle is in the fourth argument instead of the third, with 1023
 // in the third.
 aCxnTypeSymbolTbl[7784] = new CxnTypeSymbolTbl(8778, 5551, 1023, 1169, 4);
 aCxnTypeSymbolTbl[7785] = new CxnTypeSymbolTbl(8779, 5551, 1023, 1170, 4);
 aCxnTypeSymbolTbl[7786] = new CxnTypeSymbolTbl(8780, 5551, 1023, 1171, 4);
 aCxnTypeSymbolTbl[7787] = new CxnTypeSymbolTbl(8781, 5551, 1023, 1172, 4);
 // From here both the third and fourth arguments come from 1169 to 1172, with the fourth cycling
 // fastest: (1169,1169), (1169,1170) and so on. The method stops at (1171,1171) in slot 7798, so
 // the pairs (1171,1172) and (1172,x) are not set here.
 aCxnTypeSymbolTbl[7788] = new CxnTypeSymbolTbl(8782, 5551, 1169, 1169, 4);
 aCxnTypeSymbolTbl[7789] = new CxnTypeSymbolTbl(8783, 5551, 1169, 1170, 4);
 aCxnTypeSymbolTbl[7790] = new CxnTypeSymbolTbl(8784, 5551, 1169, 1171, 4);
 aCxnTypeSymbolTbl[7791] = new CxnTypeSymbolTbl(8785, 5551, 1169, 1172, 4);
 aCxnTypeSymbolTbl[7792] = new CxnTypeSymbolTbl(8786, 5551, 1170, 1169, 4);
 aCxnTypeSymbolTbl[7793] = new CxnTypeSymbolTbl(8787, 5551, 1170, 1170, 4);
 aCxnTypeSymbolTbl[7794] = new CxnTypeSymbolTbl(8788, 5551, 1170, 1171, 4);
 aCxnTypeSymbolTbl[7795] = new CxnTypeSymbolTbl(8789, 5551, 1170, 1172, 4);
 aCxnTypeSymbolTbl[7796] = new CxnTypeSymbolTbl(8790, 5551, 1171, 1169, 4);
 aCxnTypeSymbolTbl[7797] = new CxnTypeSymbolTbl(8791, 5551, 1171, 1170, 4);
 aCxnTypeSymbolTbl[7798] = new CxnTypeSymbolTbl(8792, 5551, 1171, 1171, 4);
    }

}
