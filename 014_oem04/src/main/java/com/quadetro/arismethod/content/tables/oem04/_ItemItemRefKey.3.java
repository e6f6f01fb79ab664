package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemItemRefKey;

/**
 * Table of item-to-item reference keys.
 */
public final class _ItemItemRefKey {
  /**
   * The length of 2140 bounds every index: any assignment at 2140 or above throws
   * ArrayIndexOutOfBoundsException at load time. Slots that no load method writes stay null. The
   * reference is final but the elements are not, so code with access can still overwrite single
   * entries.
   */
  protected static final ItemItemRefKey aItemItemRefKey[] = new ItemItemRefKey[2140];
  
  /**
   * Fills the 100 consecutive slots 1099 through 1198 and nothing else, so it never overlaps a
   * range written elsewhere as long as the other ranges stay disjoint. Each call builds new
   * objects, so a second call replaces these entries rather than adding to them.
   */
  private static void static_load_method_12() {
      // Rows are kept in ascending order of the second argument and, within it, the fourth. The
      // first and third arguments stay 10009 and 10005 throughout this range. Adding a row in the
      // middle means renumbering every later index by hand, for example turning 1100 into 1101, to
      // keep both the order and the contiguous block.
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
      // The fifth argument is true only on some rows (139, 126, 127 and 245 here). Copying a
      // neighbouring row as a template can silently carry the wrong flag.
      aItemItemRefKey[1120] = new ItemItemRefKey(10009, 230, 10005, 126, true, false, 1);
      aItemItemRefKey[1121] = new ItemItemRefKey(10009, 230, 10005, 127, true, false, 1);
      aItemItemRefKey[1122] = new ItemItemRefKey(10009, 230, 10005, 158, false, false, 1);
      aItemItemRefKey[1123] = new ItemItemRefKey(10009, 230, 10005, 220, false, false, 1);
      aItemItemRefKey[1124] = new ItemItemRefKey(10009, 230, 10005, 236, false, false, 17);
      aItemItemRefKey[1125] = new ItemItemRefKey(10009, 230, 10005, 245, true, false, 13);
      aItemItemRefKey[1126] = new ItemItemRefKey(10009, 231, 10005, 126, true, false, 1);
      aItemItemRefKey[1127] = new ItemItemRefKey(10009, 231, 10005, 158, false, false, 1);
      aItemItemRefKey[1128] = new ItemItemRefKey(10009, 231, 10005, 220, false, false, 1);
      // Here a run of 70 rows shares the second argument 232, indices 1129 to 1198. The fourth
      // argument rises with gaps (4, 20, 27 and 29 are skipped), so index minus 1128 is not the
      // fourth argument. Row 1147 carries 21, not 20.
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
      // The last argument is not always 1. It is 3 for fourth values 75 to 78, 6 for 82 and 84,
      // and 13, 15 or 17 on a few rows above. Check it per row when adding entries.
      aItemItemRefKey[1191] = new ItemItemRefKey(10009, 232, 10005, 75, false, false, 3);
      aItemItemRefKey[1192] = new ItemItemRefKey(10009, 232, 10005, 76, false, false, 3);
      aItemItemRefKey[1193] = new ItemItemRefKey(10009, 232, 10005, 77, false, false, 3);
      aItemItemRefKey[1194] = new ItemItemRefKey(10009, 232, 10005, 78, false, false, 3);
      aItemItemRefKey[1195] = new ItemItemRefKey(10009, 232, 10005, 79, false, false, 1);
      aItemItemRefKey[1196] = new ItemItemRefKey(10009, 232, 10005, 82, false, false, 6);
      aItemItemRefKey[1197] = new ItemItemRefKey(10009, 232, 10005, 84, false, false, 6);
      // This is the last slot this method writes: 1099 + 99 = 1198. The next free index for a
      // following range is 1199.
      aItemItemRefKey[1198] = new ItemItemRefKey(10009, 232, 10005, 93, false, false, 1);
  }

}
