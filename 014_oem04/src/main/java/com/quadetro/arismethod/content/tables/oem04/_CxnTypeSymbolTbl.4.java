package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds a static table of CxnTypeSymbolTbl entries, filled by static loader methods.
 */
public final class _CxnTypeSymbolTbl {

  /**
   * The array is fixed at 10958 slots, so valid indices run from 0 through 10957, and a write
   * outside that range throws ArrayIndexOutOfBoundsException. Being final fixes only the array
   * reference. Code in this package can still replace elements, and any slot that no loader writes
   * stays null, so readers must allow for null entries.
   */
  protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

  /**
   * Fills the contiguous slots 999 through 1098, which is 100 entries. Every line writes a
   * different index, so the order of the lines does not change the result. If the same index were
   * assigned again here or in another loader, the later write would silently replace the earlier
   * entry.
   */
  private static void static_load_method_11() {
    // In every entry of this method, the first two arguments are equal to each other and to the
    // slot index plus 36. For example, slot 999 gets 1035 and slot 1098 gets 1134. The third and
    // fourth arguments are always 0 here, so a row added with a different offset or nonzero middle
    // values departs from the pattern.
    aCxnTypeSymbolTbl[999] = new CxnTypeSymbolTbl(1035, 1035, 0, 0, 2);
    aCxnTypeSymbolTbl[1000] = new CxnTypeSymbolTbl(1036, 1036, 0, 0, 2);
    aCxnTypeSymbolTbl[1001] = new CxnTypeSymbolTbl(1037, 1037, 0, 0, 2);
    aCxnTypeSymbolTbl[1002] = new CxnTypeSymbolTbl(1038, 1038, 0, 0, 2);
    aCxnTypeSymbolTbl[1003] = new CxnTypeSymbolTbl(1039, 1039, 0, 0, 2);
    aCxnTypeSymbolTbl[1004] = new CxnTypeSymbolTbl(1040, 1040, 0, 0, 2);
    aCxnTypeSymbolTbl[1005] = new CxnTypeSymbolTbl(1041, 1041, 0, 0, 2);
    aCxnTypeSymbolTbl[1006] = new CxnTypeSymbolTbl(1042, 1042, 0, 0, 2);
    aCxnTypeSymbolTbl[1007] = new CxnTypeSymbolTbl(1043, 1043, 0, 0, 2);
    aCxnTypeSymbolTbl[1008] = new CxnTypeSymbolTbl(1044, 1044, 0, 0, 2);
    aCxnTypeSymbolTbl[1009] = new CxnTypeSymbolTbl(1045, 1045, 0, 0, 2);
    aCxnTypeSymbolTbl[1010] = new CxnTypeSymbolTbl(1046, 1046, 0, 0, 2);
    aCxnTypeSymbolTbl[1011] = new CxnTypeSymbolTbl(1047, 1047, 0, 0, 2);
    aCxnTypeSymbolTbl[1012] = new CxnTypeSymbolTbl(1048, 1048, 0, 0, 2);
    aCxnTypeSymbolTbl[1013] = new CxnTypeSymbolTbl(1049, 1049, 0, 0, 2);
    aCxnTypeSymbolTbl[1014] = new CxnTypeSymbolTbl(1050, 1050, 0, 0, 2);
    aCxnTypeSymbolTbl[1015] = new CxnTypeSymbolTbl(1051, 1051, 0, 0, 2);
    aCxnTypeSymbolTbl[1016] = new CxnTypeSymbolTbl(1052, 1052, 0, 0, 2);
    aCxnTypeSymbolTbl[1017] = new CxnTypeSymbolTbl(1053, 1053, 0, 0, 2);
    aCxnTypeSymbolTbl[1018] = new CxnTypeSymbolTbl(1054, 1054, 0, 0, 2);
    aCxnTypeSymbolTbl[1019] = new CxnTypeSymbolTbl(1055, 1055, 0, 0, 2);
    aCxnTypeSymbolTbl[1020] = new CxnTypeSymbolTbl(1056, 1056, 0, 0, 2);
    aCxnTypeSymbolTbl[1021] = new CxnTypeSymbolTbl(1057, 1057, 0, 0, 2);
    aCxnTypeSymbolTbl[1022] = new CxnTypeSymbolTbl(1058, 1058, 0, 0, 2);
    aCxnTypeSymbolTbl[1023] = new CxnTypeSymbolTbl(1059, 1059, 0, 0, 2);
    aCxnTypeSymbolTbl[1024] = new CxnTypeSymbolTbl(1060, 1060, 0, 0, 2);
    aCxnTypeSymbolTbl[1025] = new CxnTypeSymbolTbl(1061, 1061, 0, 0, 2);
    aCxnTypeSymbolTbl[1026] = new CxnTypeSymbolTbl(1062, 1062, 0, 0, 2);
    aCxnTypeSymbolTbl[1027] = new CxnTypeSymbolTbl(1063, 1063, 0, 0, 2);
    aCxnTypeSymbolTbl[1028] = new CxnTypeSymbolTbl(1064, 1064, 0, 0, 2);
    aCxnTypeSymbolTbl[1029] = new CxnTypeSymbolTbl(1065, 1065, 0, 0, 2);
    aCxnTypeSymbolTbl[1030] = new CxnTypeSymbolTbl(1066, 1066, 0, 0, 2);
    aCxnTypeSymbolTbl[1031] = new CxnTypeSymbolTbl(1067, 1067, 0, 0, 2);
    aCxnTypeSymbolTbl[1032] = new CxnTypeSymbolTbl(1068, 1068, 0, 0, 2);
    aCxnTypeSymbolTbl[1033] = new CxnTypeSymbolTbl(1069, 1069, 0, 0, 2);
    aCxnTypeSymbolTbl[1034] = new CxnTypeSymbolTbl(1070, 1070, 0, 0, 2);
    aCxnTypeSymbolTbl[1035] = new CxnTypeSymbolTbl(1071, 1071, 0, 0, 2);
    aCxnTypeSymbolTbl[1036] = new CxnTypeSymbolTbl(1072, 1072, 0, 0, 2);
    aCxnTypeSymbolTbl[1037] = new CxnTypeSymbolTbl(1073, 1073, 0, 0, 2);
    aCxnTypeSymbolTbl[1038] = new CxnTypeSymbolTbl(1074, 1074, 0, 0, 2);
    aCxnTypeSymbolTbl[1039] = new CxnTypeSymbolTbl(1075, 1075, 0, 0, 2);
    aCxnTypeSymbolTbl[1040] = new CxnTypeSymbolTbl(1076, 1076, 0, 0, 2);
    aCxnTypeSymbolTbl[1041] = new CxnTypeSymbolTbl(1077, 1077, 0, 0, 2);
    aCxnTypeSymbolTbl[1042] = new CxnTypeSymbolTbl(1078, 1078, 0, 0, 2);
    aCxnTypeSymbolTbl[1043] = new CxnTypeSymbolTbl(1079, 1079, 0, 0, 2);
    aCxnTypeSymbolTbl[1044] = new CxnTypeSymbolTbl(1080, 1080, 0, 0, 2);
    aCxnTypeSymbolTbl[1045] = new CxnTypeSymbolTbl(1081, 1081, 0, 0, 2);
    aCxnTypeSymbolTbl[1046] = new CxnTypeSymbolTbl(1082, 1082, 0, 0, 2);
    aCxnTypeSymbolTbl[1047] = new CxnTypeSymbolTbl(1083, 1083, 0, 0, 2);
    aCxnTypeSymbolTbl[1048] = new CxnTypeSymbolTbl(1084, 1084, 0, 0, 2);
    aCxnTypeSymbolTbl[1049] = new CxnTypeSymbolTbl(1085, 1085, 0, 0, 2);
    aCxnTypeSymbolTbl[1050] = new CxnTypeSymbolTbl(1086, 1086, 0, 0, 2);
    aCxnTypeSymbolTbl[1051] = new CxnTypeSymbolTbl(1087, 1087, 0, 0, 2);
    aCxnTypeSymbolTbl[1052] = new CxnTypeSymbolTbl(1088, 1088, 0, 0, 2);
    aCxnTypeSymbolTbl[1053] = new CxnTypeSymbolTbl(1089, 1089, 0, 0, 2);
    aCxnTypeSymbolTbl[1054] = new CxnTypeSymbolTbl(1090, 1090, 0, 0, 2);
    aCxnTypeSymbolTbl[1055] = new CxnTypeSymbolTbl(1091, 1091, 0, 0, 2);
    aCxnTypeSymbolTbl[1056] = new CxnTypeSymbolTbl(1092, 1092, 0, 0, 2);
    // From this slot onward, the last argument changes from 2 to 1. Slots 999 through 1056 (58
    // entries) use 2, and slots 1057 through 1098 (42 entries) use 1. Moving an entry across this
    // boundary therefore also means changing its last argument.
    aCxnTypeSymbolTbl[1057] = new CxnTypeSymbolTbl(1093, 1093, 0, 0, 1);
    aCxnTypeSymbolTbl[1058] = new CxnTypeSymbolTbl(1094, 1094, 0, 0, 1);
    aCxnTypeSymbolTbl[1059] = new CxnTypeSymbolTbl(1095, 1095, 0, 0, 1);
    aCxnTypeSymbolTbl[1060] = new CxnTypeSymbolTbl(1096, 1096, 0, 0, 1);
    aCxnTypeSymbolTbl[1061] = new CxnTypeSymbolTbl(1097, 1097, 0, 0, 1);
    aCxnTypeSymbolTbl[1062] = new CxnTypeSymbolTbl(1098, 1098, 0, 0, 1);
    aCxnTypeSymbolTbl[1063] = new CxnTypeSymbolTbl(1099, 1099, 0, 0, 1);
    aCxnTypeSymbolTbl[1064] = new CxnTypeSymbolTbl(1100, 1100, 0, 0, 1);
    aCxnTypeSymbolTbl[1065] = new CxnTypeSymbolTbl(1101, 1101, 0, 0, 1);
    aCxnTypeSymbolTbl[1066] = new CxnTypeSymbolTbl(1102, 1102, 0, 0, 1);
    aCxnTypeSymbolTbl[1067] = new CxnTypeSymbolTbl(1103, 1103, 0, 0, 1);
    aCxnTypeSymbolTbl[1068] = new CxnTypeSymbolTbl(1104, 1104, 0, 0, 1);
    aCxnTypeSymbolTbl[1069] = new CxnTypeSymbolTbl(1105, 1105, 0, 0, 1);
    aCxnTypeSymbolTbl[1070] = new CxnTypeSymbolTbl(1106, 1106, 0, 0, 1);
    aCxnTypeSymbolTbl[1071] = new CxnTypeSymbolTbl(1107, 1107, 0, 0, 1);
    aCxnTypeSymbolTbl[1072] = new CxnTypeSymbolTbl(1108, 1108, 0, 0, 1);
    aCxnTypeSymbolTbl[1073] = new CxnTypeSymbolTbl(1109, 1109, 0, 0, 1);
    aCxnTypeSymbolTbl[1074] = new CxnTypeSymbolTbl(1110, 1110, 0, 0, 1);
    aCxnTypeSymbolTbl[1075] = new CxnTypeSymbolTbl(1111, 1111, 0, 0, 1);
    aCxnTypeSymbolTbl[1076] = new CxnTypeSymbolTbl(1112, 1112, 0, 0, 1);
    aCxnTypeSymbolTbl[1077] = new CxnTypeSymbolTbl(1113, 1113, 0, 0, 1);
    aCxnTypeSymbolTbl[1078] = new CxnTypeSymbolTbl(1114, 1114, 0, 0, 1);
    aCxnTypeSymbolTbl[1079] = new CxnTypeSymbolTbl(1115, 1115, 0, 0, 1);
    aCxnTypeSymbolTbl[1080] = new CxnTypeSymbolTbl(1116, 1116, 0, 0, 1);
    aCxnTypeSymbolTbl[1081] = new CxnTypeSymbolTbl(1117, 1117, 0, 0, 1);
    aCxnTypeSymbolTbl[1082] = new CxnTypeSymbolTbl(1118, 1118, 0, 0, 1);
    aCxnTypeSymbolTbl[1083] = new CxnTypeSymbolTbl(1119, 1119, 0, 0, 1);
    aCxnTypeSymbolTbl[1084] = new CxnTypeSymbolTbl(1120, 1120, 0, 0, 1);
    aCxnTypeSymbolTbl[1085] = new CxnTypeSymbolTbl(1121, 1121, 0, 0, 1);
    aCxnTypeSymbolTbl[1086] = new CxnTypeSymbolTbl(1122, 1122, 0, 0, 1);
    aCxnTypeSymbolTbl[1087] = new CxnTypeSymbolTbl(1123, 1123, 0, 0, 1);
    aCxnTypeSymbolTbl[1088] = new CxnTypeSymbolTbl(1124, 1124, 0, 0, 1);
    aCxnTypeSymbolTbl[1089] = new CxnTypeSymbolTbl(1125, 1125, 0, 0, 1);
    aCxnTypeSymbolTbl[1090] = new CxnTypeSymbolTbl(1126, 1126, 0, 0, 1);
    aCxnTypeSymbolTbl[1091] = new CxnTypeSymbolTbl(1127, 1127, 0, 0, 1);
    aCxnTypeSymbolTbl[1092] = new CxnTypeSymbolTbl(1128, 1128, 0, 0, 1);
    aCxnTypeSymbolTbl[1093] = new CxnTypeSymbolTbl(1129, 1129, 0, 0, 1);
    aCxnTypeSymbolTbl[1094] = new CxnTypeSymbolTbl(1130, 1130, 0, 0, 1);
    aCxnTypeSymbolTbl[1095] = new CxnTypeSymbolTbl(1131, 1131, 0, 0, 1);
    aCxnTypeSymbolTbl[1096] = new CxnTypeSymbolTbl(1132, 1132, 0, 0, 1);
    aCxnTypeSymbolTbl[1097] = new CxnTypeSymbolTbl(1133, 1133, 0, 0, 1);
    aCxnTypeSymbolTbl[1098] = new CxnTypeSymbolTbl(1134, 1134, 0, 0, 1);

  }

}
