package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;

/**
 * Because the class is final, no subclass can exist, so the protected field can only be reached
 * from code in the same package.
 */
public final class _AutoLaneCxnTypeSymbolKey {
    /**
     * The final modifier fixes only the array reference, not its contents, so code in this package
     * can still overwrite any slot. Rows are addressed by their position, so moving a row to
     * another index changes what a read of that index returns.
     */
    protected static final AutoLaneCxnTypeSymbolKey[] aAutoLaneCxnTypeSymbolKey;

    static {
        // A length of 1181 gives valid indices 0 to 1180. Java fills a new reference array with
        // null, so any slot that no load method assigns stays null, and readers have to expect
        // that. Writing to index 1181 or higher throws ArrayIndexOutOfBoundsException, so adding
        // rows beyond 1180 means raising this length first.
        aAutoLaneCxnTypeSymbolKey = new AutoLaneCxnTypeSymbolKey[1181];
    }

    /**
     * Fills entries 999 to 1098 of the {@link AutoLaneCxnTypeSymbolKey} table.
     */
    private static void static_load_method_11()
    {
        // This method sets 1098 - 999 + 1 = 100 slots, and leaves indices 1099 to 1180 unset.
        // Every row here has 9998 as its first argument. The second argument rises strictly from
        // 1151 to 2314 as the index rises, so a new row has to go in at the index that keeps that
        // order. Every row also has 67 in either the third or the fourth position.
        aAutoLaneCxnTypeSymbolKey[999] = new AutoLaneCxnTypeSymbolKey(9998, 1151, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1000] = new AutoLaneCxnTypeSymbolKey(9998, 1152, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1001] = new AutoLaneCxnTypeSymbolKey(9998, 1153, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1002] = new AutoLaneCxnTypeSymbolKey(9998, 1154, 67, 87);
        aAutoLaneCxnTypeSymbolKey[1003] = new AutoLaneCxnTypeSymbolKey(9998, 1155, 67, 87);

        // The blank lines split this stretch into runs that share the last two arguments: 67, 87
        // above, then 67, 88, then 67, 89.
        aAutoLaneCxnTypeSymbolKey[1004] = new AutoLaneCxnTypeSymbolKey(9998, 1163, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1005] = new AutoLaneCxnTypeSymbolKey(9998, 1164, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1006] = new AutoLaneCxnTypeSymbolKey(9998, 1165, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1007] = new AutoLaneCxnTypeSymbolKey(9998, 1166, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1008] = new AutoLaneCxnTypeSymbolKey(9998, 1167, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1009] = new AutoLaneCxnTypeSymbolKey(9998, 1168, 67, 88);
        aAutoLaneCxnTypeSymbolKey[1010] = new AutoLaneCxnTypeSymbolKey(9998, 1169, 67, 88);

        aAutoLaneCxnTypeSymbolKey[1011] = new AutoLaneCxnTypeSymbolKey(9998, 1177, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1012] = new AutoLaneCxnTypeSymbolKey(9998, 1178, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1013] = new AutoLaneCxnTypeSymbolKey(9998, 1179, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1014] = new AutoLaneCxnTypeSymbolKey(9998, 1180, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1015] = new AutoLaneCxnTypeSymbolKey(9998, 1181, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1016] = new AutoLaneCxnTypeSymbolKey(9998, 1182, 67, 89);
        aAutoLaneCxnTypeSymbolKey[1017] = new AutoLaneCxnTypeSymbolKey(9998, 1183, 67, 89);

        // The second argument jumps from 1183 to 1283 here, so no row in this method has a second
        // argument between them. From this point, 67 moves mostly to the fourth position.
        aAutoLaneCxnTypeSymbolKey[1018] = new AutoLaneCxnTypeSymbolKey(9998, 1283, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1019] = new AutoLaneCxnTypeSymbolKey(9998, 1285, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1020] = new AutoLaneCxnTypeSymbolKey(9998, 1287, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1021] = new AutoLaneCxnTypeSymbolKey(9998, 1289, 72, 67);
        aAutoLaneCxnTypeSymbolKey[1022] = new AutoLaneCxnTypeSymbolKey(9998, 1291, 72, 67);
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

        aAutoLaneCxnTypeSymbolKey[1054] = new AutoLaneCxnTypeSymbolKey(9998, 1799, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1055] = new AutoLaneCxnTypeSymbolKey(9998, 1801, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1056] = new AutoLaneCxnTypeSymbolKey(9998, 1803, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1057] = new AutoLaneCxnTypeSymbolKey(9998, 1805, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1058] = new AutoLaneCxnTypeSymbolKey(9998, 1807, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1059] = new AutoLaneCxnTypeSymbolKey(9998, 1811, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1060] = new AutoLaneCxnTypeSymbolKey(9998, 1813, 76, 67);
        aAutoLaneCxnTypeSymbolKey[1061] = new AutoLaneCxnTypeSymbolKey(9998, 1815, 76, 67);

        // Below this line the second arguments are mostly consecutive. The side that holds 67
        // changes from row to row, so each row has to be checked on its own when editing.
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
        aAutoLaneCxnTypeSymbolKey[1098] = new AutoLaneCxnTypeSymbolKey(9998, 2314, 67, 78);
    }
}
