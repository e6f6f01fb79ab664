package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds a fixed table of CxnTypeSymbolTbl rows in one static array, filled by position. Being
 * final with no subclasses, its protected array is reachable only from this package.
 */
public final class _CxnTypeSymbolTbl
{
  /**
   * The reference is final but the slots are not, so any package code can still replace or clear
   * single entries.
   */
  protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl;

  static {
    // Only allocates the array. Each slot stays null until a load method writes it, so readers
    // must allow for null slots.
    aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
  }

  /**
   * Fills slots 6099 to 6198, one row each. The order of the lines does not matter, since each
   * writes its own slot. A repeated index would silently replace the earlier row, and an index of
   * 10958 or more throws ArrayIndexOutOfBoundsException.
   */
  private static void static_load_method_62() {
    // Up to slot 6176 the first argument equals slot plus 635, e.g. 6099 + 635 = 6734. Keep that
    // offset when inserting rows here.
    aCxnTypeSymbolTbl[6099] = new CxnTypeSymbolTbl(6734, 2335, 1036, 1024, 1);
    aCxnTypeSymbolTbl[6100] = new CxnTypeSymbolTbl(6735, 2335, 1036, 1028, 1);
    aCxnTypeSymbolTbl[6101] = new CxnTypeSymbolTbl(6736, 2335, 1036, 1029, 1);
    aCxnTypeSymbolTbl[6102] = new CxnTypeSymbolTbl(6737, 2335, 1036, 1030, 1);
    aCxnTypeSymbolTbl[6103] = new CxnTypeSymbolTbl(6738, 2335, 1036, 1033, 1);
    aCxnTypeSymbolTbl[6104] = new CxnTypeSymbolTbl(6739, 2335, 1036, 1035, 1);
    aCxnTypeSymbolTbl[6105] = new CxnTypeSymbolTbl(6740, 2335, 1036, 1036, 1);
    aCxnTypeSymbolTbl[6106] = new CxnTypeSymbolTbl(6741, 2335, 1036, 1037, 1);
    aCxnTypeSymbolTbl[6107] = new CxnTypeSymbolTbl(6742, 2335, 1036, 1038, 1);
    aCxnTypeSymbolTbl[6108] = new CxnTypeSymbolTbl(6743, 2335, 1037, 1022, 1);
    aCxnTypeSymbolTbl[6109] = new CxnTypeSymbolTbl(6744, 2335, 1037, 1023, 1);
    aCxnTypeSymbolTbl[6110] = new CxnTypeSymbolTbl(6745, 2335, 1037, 1024, 1);
    aCxnTypeSymbolTbl[6111] = new CxnTypeSymbolTbl(6746, 2335, 1037, 1028, 1);
    aCxnTypeSymbolTbl[6112] = new CxnTypeSymbolTbl(6747, 2335, 1037, 1029, 1);
    aCxnTypeSymbolTbl[6113] = new CxnTypeSymbolTbl(6748, 2335, 1037, 1030, 1);
    aCxnTypeSymbolTbl[6114] = new CxnTypeSymbolTbl(6749, 2335, 1037, 1033, 1);
    aCxnTypeSymbolTbl[6115] = new CxnTypeSymbolTbl(6750, 2335, 1037, 1035, 1);
    aCxnTypeSymbolTbl[6116] = new CxnTypeSymbolTbl(6751, 2335, 1037, 1036, 1);
    aCxnTypeSymbolTbl[6117] = new CxnTypeSymbolTbl(6752, 2335, 1037, 1037, 1);
    aCxnTypeSymbolTbl[6118] = new CxnTypeSymbolTbl(6753, 2335, 1037, 1038, 1);
    aCxnTypeSymbolTbl[6119] = new CxnTypeSymbolTbl(6754, 2335, 1038, 1022, 1);
    aCxnTypeSymbolTbl[6120] = new CxnTypeSymbolTbl(6755, 2335, 1038, 1023, 1);
    aCxnTypeSymbolTbl[6121] = new CxnTypeSymbolTbl(6756, 2335, 1038, 1024, 1);
    aCxnTypeSymbolTbl[6122] = new CxnTypeSymbolTbl(6757, 2335, 1038, 1028, 1);
    aCxnTypeSymbolTbl[6123] = new CxnTypeSymbolTbl(6758, 2335, 1038, 1029, 1);
    aCxnTypeSymbolTbl[6124] = new CxnTypeSymbolTbl(6759, 2335, 1038, 1030, 1);
    aCxnTypeSymbolTbl[6125] = new CxnTypeSymbolTbl(6760, 2335, 1038, 1033, 1);
    aCxnTypeSymbolTbl[6126] = new CxnTypeSymbolTbl(6761, 2335, 1038, 1035, 1);
    aCxnTypeSymbolTbl[6127] = new CxnTypeSymbolTbl(6762, 2335, 1038, 1036, 1);
    aCxnTypeSymbolTbl[6128] = new CxnTypeSymbolTbl(6763, 2335, 1038, 1037, 1);
    aCxnTypeSymbolTbl[6129] = new CxnTypeSymbolTbl(6764, 2335, 1038, 1038, 1);
    // From here the third argument is 0 for the whole 2339 block.
    aCxnTypeSymbolTbl[6130] = new CxnTypeSymbolTbl(6765, 2339, 0, 1022, 1);
    aCxnTypeSymbolTbl[6131] = new CxnTypeSymbolTbl(6766, 2339, 0, 1023, 1);
    aCxnTypeSymbolTbl[6132] = new CxnTypeSymbolTbl(6767, 2339, 0, 1024, 1);
    aCxnTypeSymbolTbl[6133] = new CxnTypeSymbolTbl(6768, 2339, 0, 1028, 1);
    aCxnTypeSymbolTbl[6134] = new CxnTypeSymbolTbl(6769, 2339, 0, 1029, 1);
    aCxnTypeSymbolTbl[6135] = new CxnTypeSymbolTbl(6770, 2339, 0, 1030, 1);
    aCxnTypeSymbolTbl[6136] = new CxnTypeSymbolTbl(6771, 2339, 0, 1033, 1);
    aCxnTypeSymbolTbl[6137] = new CxnTypeSymbolTbl(6772, 2339, 0, 1035, 1);
    aCxnTypeSymbolTbl[6138] = new CxnTypeSymbolTbl(6773, 2339, 0, 1036, 1);
    aCxnTypeSymbolTbl[6139] = new CxnTypeSymbolTbl(6774, 2339, 0, 1037, 1);
    aCxnTypeSymbolTbl[6140] = new CxnTypeSymbolTbl(6775, 2339, 0, 1038, 1);
    // A single row whose fourth argument, 1044, appears nowhere else in this run except in slot
    // 6164.
    aCxnTypeSymbolTbl[6141] = new CxnTypeSymbolTbl(6776, 2340, 1034, 1044, 1);
    // In this 2336 block the fourth argument is 0 and the third carries the eleven-value cycle.
    aCxnTypeSymbolTbl[6142] = new CxnTypeSymbolTbl(6777, 2336, 1022, 0, 1);
    aCxnTypeSymbolTbl[6143] = new CxnTypeSymbolTbl(6778, 2336, 1023, 0, 1);
    aCxnTypeSymbolTbl[6144] = new CxnTypeSymbolTbl(6779, 2336, 1024, 0, 1);
    aCxnTypeSymbolTbl[6145] = new CxnTypeSymbolTbl(6780, 2336, 1028, 0, 1);
    aCxnTypeSymbolTbl[6146] = new CxnTypeSymbolTbl(6781, 2336, 1029, 0, 1);
    aCxnTypeSymbolTbl[6147] = new CxnTypeSymbolTbl(6782, 2336, 1030, 0, 1);
    aCxnTypeSymbolTbl[6148] = new CxnTypeSymbolTbl(6783, 2336, 1033, 0, 1);
    aCxnTypeSymbolTbl[6149] = new CxnTypeSymbolTbl(6784, 2336, 1035, 0, 1);
    aCxnTypeSymbolTbl[6150] = new CxnTypeSymbolTbl(6785, 2336, 1036, 0, 1);
    aCxnTypeSymbolTbl[6151] = new CxnTypeSymbolTbl(6786, 2336, 1037, 0, 1);
    aCxnTypeSymbolTbl[6152] = new CxnTypeSymbolTbl(6787, 2336, 1038, 0, 1);
    aCxnTypeSymbolTbl[6153] = new CxnTypeSymbolTbl(6788, 2340, 1034, 1022, 1);
    aCxnTypeSymbolTbl[6154] = new CxnTypeSymbolTbl(6789, 2340, 1034, 1023, 1);
    aCxnTypeSymbolTbl[6155] = new CxnTypeSymbolTbl(6790, 2340, 1034, 1024, 1);
    aCxnTypeSymbolTbl[6156] = new CxnTypeSymbolTbl(6791, 2340, 1034, 1028, 1);
    aCxnTypeSymbolTbl[6157] = new CxnTypeSymbolTbl(6792, 2340, 1034, 1029, 1);
    aCxnTypeSymbolTbl[6158] = new CxnTypeSymbolTbl(6793, 2340, 1034, 1030, 1);
    aCxnTypeSymbolTbl[6159] = new CxnTypeSymbolTbl(6794, 2340, 1034, 1033, 1);
    aCxnTypeSymbolTbl[6160] = new CxnTypeSymbolTbl(6795, 2340, 1034, 1035, 1);
    aCxnTypeSymbolTbl[6161] = new CxnTypeSymbolTbl(6796, 2340, 1034, 1036, 1);
    aCxnTypeSymbolTbl[6162] = new CxnTypeSymbolTbl(6797, 2340, 1034, 1037, 1);
    aCxnTypeSymbolTbl[6163] = new CxnTypeSymbolTbl(6798, 2340, 1034, 1038, 1);
    aCxnTypeSymbolTbl[6164] = new CxnTypeSymbolTbl(6799, 2341, 1020, 1044, 1);
    aCxnTypeSymbolTbl[6165] = new CxnTypeSymbolTbl(6800, 2337, 1022, 1034, 1);
    aCxnTypeSymbolTbl[6166] = new CxnTypeSymbolTbl(6801, 2337, 1023, 1034, 1);
    aCxnTypeSymbolTbl[6167] = new CxnTypeSymbolTbl(6802, 2337, 1024, 1034, 1);
    aCxnTypeSymbolTbl[6168] = new CxnTypeSymbolTbl(6803, 2337, 1028, 1034, 1);
    aCxnTypeSymbolTbl[6169] = new CxnTypeSymbolTbl(6804, 2337, 1029, 1034, 1);
    aCxnTypeSymbolTbl[6170] = new CxnTypeSymbolTbl(6805, 2337, 1030, 1034, 1);
    aCxnTypeSymbolTbl[6171] = new CxnTypeSymbolTbl(6806, 2337, 1033, 1034, 1);
    aCxnTypeSymbolTbl[6172] = new CxnTypeSymbolTbl(6807, 2337, 1035, 1034, 1);
    aCxnTypeSymbolTbl[6173] = new CxnTypeSymbolTbl(6808, 2337, 1036, 1034, 1);
    aCxnTypeSymbolTbl[6174] = new CxnTypeSymbolTbl(6809, 2337, 1037, 1034, 1);
    aCxnTypeSymbolTbl[6175] = new CxnTypeSymbolTbl(6810, 2337, 1038, 1034, 1);
    // This is the only row here with 5 as the last argument rather than 1.
    aCxnTypeSymbolTbl[6176] = new CxnTypeSymbolTbl(6811, 5510, 1020, 0, 2);
    // The first argument skips 6812, so from here on it equals slot plus 636, e.g. 6177 + 636 =
    // 6813.
    aCxnTypeSymbolTbl[6177] = new CxnTypeSymbolTbl(6813, 2338, 1022, 1021, 1);
    aCxnTypeSymbolTbl[6178] = new CxnTypeSymbolTbl(6814, 2338, 1023, 1021, 1);
    aCxnTypeSymbolTbl[6179] = new CxnTypeSymbolTbl(6815, 2338, 1024, 1021, 1);
    aCxnTypeSymbolTbl[6180] = new CxnTypeSymbolTbl(6816, 2338, 1028, 1021, 1);
    aCxnTypeSymbolTbl[6181] = new CxnTypeSymbolTbl(6817, 2338, 1029, 1021, 1);
    aCxnTypeSymbolTbl[6182] = new CxnTypeSymbolTbl(6818, 2338, 1030, 1021, 1);
    aCxnTypeSymbolTbl[6183] = new CxnTypeSymbolTbl(6819, 2338, 1033, 1021, 1);
    aCxnTypeSymbolTbl[6184] = new CxnTypeSymbolTbl(6820, 2338, 1035, 1021, 1);
    aCxnTypeSymbolTbl[6185] = new CxnTypeSymbolTbl(6821, 2338, 1036, 1021, 1);
    aCxnTypeSymbolTbl[6186] = new CxnTypeSymbolTbl(6822, 2338, 1037, 1021, 1);
    aCxnTypeSymbolTbl[6187] = new CxnTypeSymbolTbl(6823, 2338, 1038, 1021, 1);
    // The same eleven third values repeat with 1026 as the fourth argument in place of 1021.
    aCxnTypeSymbolTbl[6188] = new CxnTypeSymbolTbl(6824, 2338, 1022, 1026, 1);
    aCxnTypeSymbolTbl[6189] = new CxnTypeSymbolTbl(6825, 2338, 1023, 1026, 1);
    aCxnTypeSymbolTbl[6190] = new CxnTypeSymbolTbl(6826, 2338, 1024, 1026, 1);
    aCxnTypeSymbolTbl[6191] = new CxnTypeSymbolTbl(6827, 2338, 1028, 1026, 1);
    aCxnTypeSymbolTbl[6192] = new CxnTypeSymbolTbl(6828, 2338, 1029, 1026, 1);
    aCxnTypeSymbolTbl[6193] = new CxnTypeSymbolTbl(6829, 2338, 1030, 1026, 1);
    aCxnTypeSymbolTbl[6194] = new CxnTypeSymbolTbl(6830, 2338, 1033, 1026, 1);
    aCxnTypeSymbolTbl[6195] = new CxnTypeSymbolTbl(6831, 2338, 1035, 1026, 1);
    aCxnTypeSymbolTbl[6196] = new CxnTypeSymbolTbl(6832, 2338, 1036, 1026, 1);
    aCxnTypeSymbolTbl[6197] = new CxnTypeSymbolTbl(6833, 2338, 1037, 1026, 1);
    aCxnTypeSymbolTbl[6198] = new CxnTypeSymbolTbl(6834, 2338, 1038, 1026, 1);
  }
}
