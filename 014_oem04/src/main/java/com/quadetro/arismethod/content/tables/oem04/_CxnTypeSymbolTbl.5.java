package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/*
 * Holds the shared array of connection type symbol table entries.
 */
public final class _CxnTypeSymbolTbl {
    /**
     * The length 10958 allows indices 0 to 10957, and any write past that throws
     * ArrayIndexOutOfBoundsException. The array reference is final but its elements are not, so
     * entries are filled slot by slot and each slot stays null until it is assigned. Because the
     * class is final, protected here reaches no further than package access, so only code in this
     * package can read or replace entries.
     */
    protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

    // Fills slots 1199 to 1298 of the table.
    private static void static_load_method_13() {
        // In this method each entry's first two arguments both equal the slot index plus 36, and
        // the last three are always 0, 0 and 2. For example, slot 1199 holds 1235 and slot 1298
        // holds 1334. The index and the values are written separately on each line, so changing
        // one does not change the other.
        aCxnTypeSymbolTbl[1199] = new CxnTypeSymbolTbl(1235, 1235, 0, 0, 2);
        aCxnTypeSymbolTbl[1200] = new CxnTypeSymbolTbl(1236, 1236, 0, 0, 2);
        aCxnTypeSymbolTbl[1201] = new CxnTypeSymbolTbl(1237, 1237, 0, 0, 2);
        aCxnTypeSymbolTbl[1202] = new CxnTypeSymbolTbl(1238, 1238, 0, 0, 2);
        aCxnTypeSymbolTbl[1203] = new CxnTypeSymbolTbl(1239, 1239, 0, 0, 2);
        aCxnTypeSymbolTbl[1204] = new CxnTypeSymbolTbl(1240, 1240, 0, 0, 2);
        aCxnTypeSymbolTbl[1205] = new CxnTypeSymbolTbl(1241, 1241, 0, 0, 2);
        aCxnTypeSymbolTbl[1206] = new CxnTypeSymbolTbl(1242, 1242, 0, 0, 2);
        aCxnTypeSymbolTbl[1207] = new CxnTypeSymbolTbl(1243, 1243, 0, 0, 2);
        aCxnTypeSymbolTbl[1208] = new CxnTypeSymbolTbl(1244, 1244, 0, 0, 2);
        aCxnTypeSymbolTbl[1209] = new CxnTypeSymbolTbl(1245, 1245, 0, 0, 2);
        aCxnTypeSymbolTbl[1210] = new CxnTypeSymbolTbl(1246, 1246, 0, 0, 2);
        aCxnTypeSymbolTbl[1211] = new CxnTypeSymbolTbl(1247, 1247, 0, 0, 2);
        aCxnTypeSymbolTbl[1212] = new CxnTypeSymbolTbl(1248, 1248, 0, 0, 2);
        aCxnTypeSymbolTbl[1213] = new CxnTypeSymbolTbl(1249, 1249, 0, 0, 2);
        aCxnTypeSymbolTbl[1214] = new CxnTypeSymbolTbl(1250, 1250, 0, 0, 2);
        aCxnTypeSymbolTbl[1215] = new CxnTypeSymbolTbl(1251, 1251, 0, 0, 2);
        aCxnTypeSymbolTbl[1216] = new CxnTypeSymbolTbl(1252, 1252, 0, 0, 2);
        aCxnTypeSymbolTbl[1217] = new CxnTypeSymbolTbl(1253, 1253, 0, 0, 2);
        aCxnTypeSymbolTbl[1218] = new CxnTypeSymbolTbl(1254, 1254, 0, 0, 2);
        aCxnTypeSymbolTbl[1219] = new CxnTypeSymbolTbl(1255, 1255, 0, 0, 2);
        aCxnTypeSymbolTbl[1220] = new CxnTypeSymbolTbl(1256, 1256, 0, 0, 2);
        aCxnTypeSymbolTbl[1221] = new CxnTypeSymbolTbl(1257, 1257, 0, 0, 2);
        aCxnTypeSymbolTbl[1222] = new CxnTypeSymbolTbl(1258, 1258, 0, 0, 2);
        aCxnTypeSymbolTbl[1223] = new CxnTypeSymbolTbl(1259, 1259, 0, 0, 2);
        aCxnTypeSymbolTbl[1224] = new CxnTypeSymbolTbl(1260, 1260, 0, 0, 2);
        aCxnTypeSymbolTbl[1225] = new CxnTypeSymbolTbl(1261, 1261, 0, 0, 2);
        aCxnTypeSymbolTbl[1226] = new CxnTypeSymbolTbl(1262, 1262, 0, 0, 2);
        aCxnTypeSymbolTbl[1227] = new CxnTypeSymbolTbl(1263, 1263, 0, 0, 2);
        aCxnTypeSymbolTbl[1228] = new CxnTypeSymbolTbl(1264, 1264, 0, 0, 2);
        aCxnTypeSymbolTbl[1229] = new CxnTypeSymbolTbl(1265, 1265, 0, 0, 2);
        aCxnTypeSymbolTbl[1230] = new CxnTypeSymbolTbl(1266, 1266, 0, 0, 2);
        aCxnTypeSymbolTbl[1231] = new CxnTypeSymbolTbl(1267, 1267, 0, 0, 2);
        aCxnTypeSymbolTbl[1232] = new CxnTypeSymbolTbl(1268, 1268, 0, 0, 2);
        aCxnTypeSymbolTbl[1233] = new CxnTypeSymbolTbl(1269, 1269, 0, 0, 2);
        aCxnTypeSymbolTbl[1234] = new CxnTypeSymbolTbl(1270, 1270, 0, 0, 2);
        aCxnTypeSymbolTbl[1235] = new CxnTypeSymbolTbl(1271, 1271, 0, 0, 2);
        aCxnTypeSymbolTbl[1236] = new CxnTypeSymbolTbl(1272, 1272, 0, 0, 2);
        aCxnTypeSymbolTbl[1237] = new CxnTypeSymbolTbl(1273, 1273, 0, 0, 2);
        aCxnTypeSymbolTbl[1238] = new CxnTypeSymbolTbl(1274, 1274, 0, 0, 2);
        aCxnTypeSymbolTbl[1239] = new CxnTypeSymbolTbl(1275, 1275, 0, 0, 2);
        aCxnTypeSymbolTbl[1240] = new CxnTypeSymbolTbl(1276, 1276, 0, 0, 2);
        aCxnTypeSymbolTbl[1241] = new CxnTypeSymbolTbl(1277, 1277, 0, 0, 2);
        aCxnTypeSymbolTbl[1242] = new CxnTypeSymbolTbl(1278, 1278, 0, 0, 2);
        aCxnTypeSymbolTbl[1243] = new CxnTypeSymbolTbl(1279, 1279, 0, 0, 2);
        aCxnTypeSymbolTbl[1244] = new CxnTypeSymbolTbl(1280, 1280, 0, 0, 2);
        aCxnTypeSymbolTbl[1245] = new CxnTypeSymbolTbl(1281, 1281, 0, 0, 2);
        aCxnTypeSymbolTbl[1246] = new CxnTypeSymbolTbl(1282, 1282, 0, 0, 2);
        aCxnTypeSymbolTbl[1247] = new CxnTypeSymbolTbl(1283, 1283, 0, 0, 2);
        aCxnTypeSymbolTbl[1248] = new CxnTypeSymbolTbl(1284, 1284, 0, 0, 2);
        aCxnTypeSymbolTbl[1249] = new CxnTypeSymbolTbl(1285, 1285, 0, 0, 2);
        aCxnTypeSymbolTbl[1250] = new CxnTypeSymbolTbl(1286, 1286, 0, 0, 2);
        aCxnTypeSymbolTbl[1251] = new CxnTypeSymbolTbl(1287, 1287, 0, 0, 2);
        aCxnTypeSymbolTbl[1252] = new CxnTypeSymbolTbl(1288, 1288, 0, 0, 2);
        aCxnTypeSymbolTbl[1253] = new CxnTypeSymbolTbl(1289, 1289, 0, 0, 2);
        aCxnTypeSymbolTbl[1254] = new CxnTypeSymbolTbl(1290, 1290, 0, 0, 2);
        aCxnTypeSymbolTbl[1255] = new CxnTypeSymbolTbl(1291, 1291, 0, 0, 2);
        aCxnTypeSymbolTbl[1256] = new CxnTypeSymbolTbl(1292, 1292, 0, 0, 2);
        aCxnTypeSymbolTbl[1257] = new CxnTypeSymbolTbl(1293, 1293, 0, 0, 2);
        aCxnTypeSymbolTbl[1258] = new CxnTypeSymbolTbl(1294, 1294, 0, 0, 2);
        aCxnTypeSymbolTbl[1259] = new CxnTypeSymbolTbl(1295, 1295, 0, 0, 2);
        aCxnTypeSymbolTbl[1260] = new CxnTypeSymbolTbl(1296, 1296, 0, 0, 2);
        aCxnTypeSymbolTbl[1261] = new CxnTypeSymbolTbl(1297, 1297, 0, 0, 2);
        aCxnTypeSymbolTbl[1262] = new CxnTypeSymbolTbl(1298, 1298, 0, 0, 2);
        aCxnTypeSymbolTbl[1263] = new CxnTypeSymbolTbl(1299, 1299, 0, 0, 2);
        aCxnTypeSymbolTbl[1264] = new CxnTypeSymbolTbl(1300, 1300, 0, 0, 2);
        aCxnTypeSymbolTbl[1265] = new CxnTypeSymbolTbl(1301, 1301, 0, 0, 2);
        aCxnTypeSymbolTbl[1266] = new CxnTypeSymbolTbl(1302, 1302, 0, 0, 2);
        aCxnTypeSymbolTbl[1267] = new CxnTypeSymbolTbl(1303, 1303, 0, 0, 2);
        aCxnTypeSymbolTbl[1268] = new CxnTypeSymbolTbl(1304, 1304, 0, 0, 2);
        aCxnTypeSymbolTbl[1269] = new CxnTypeSymbolTbl(1305, 1305, 0, 0, 2);
        aCxnTypeSymbolTbl[1270] = new CxnTypeSymbolTbl(1306, 1306, 0, 0, 2);
        aCxnTypeSymbolTbl[1271] = new CxnTypeSymbolTbl(1307, 1307, 0, 0, 2);
        aCxnTypeSymbolTbl[1272] = new CxnTypeSymbolTbl(1308, 1308, 0, 0, 2);
        aCxnTypeSymbolTbl[1273] = new CxnTypeSymbolTbl(1309, 1309, 0, 0, 2);
        aCxnTypeSymbolTbl[1274] = new CxnTypeSymbolTbl(1310, 1310, 0, 0, 2);
        aCxnTypeSymbolTbl[1275] = new CxnTypeSymbolTbl(1311, 1311, 0, 0, 2);
        aCxnTypeSymbolTbl[1276] = new CxnTypeSymbolTbl(1312, 1312, 0, 0, 2);
        aCxnTypeSymbolTbl[1277] = new CxnTypeSymbolTbl(1313, 1313, 0, 0, 2);
        aCxnTypeSymbolTbl[1278] = new CxnTypeSymbolTbl(1314, 1314, 0, 0, 2);
        aCxnTypeSymbolTbl[1279] = new CxnTypeSymbolTbl(1315, 1315, 0, 0, 2);
        aCxnTypeSymbolTbl[1280] = new CxnTypeSymbolTbl(1316, 1316, 0, 0, 2);
        aCxnTypeSymbolTbl[1281] = new CxnTypeSymbolTbl(1317, 1317, 0, 0, 2);
        aCxnTypeSymbolTbl[1282] = new CxnTypeSymbolTbl(1318, 1318, 0, 0, 2);
        aCxnTypeSymbolTbl[1283] = new CxnTypeSymbolTbl(1319, 1319, 0, 0, 2);
        aCxnTypeSymbolTbl[1284] = new CxnTypeSymbolTbl(1320, 1320, 0, 0, 2);
        aCxnTypeSymbolTbl[1285] = new CxnTypeSymbolTbl(1321, 1321, 0, 0, 2);
        aCxnTypeSymbolTbl[1286] = new CxnTypeSymbolTbl(1322, 1322, 0, 0, 2);
        aCxnTypeSymbolTbl[1287] = new CxnTypeSymbolTbl(1323, 1323, 0, 0, 2);
        aCxnTypeSymbolTbl[1288] = new CxnTypeSymbolTbl(1324, 1324, 0, 0, 2);
        aCxnTypeSymbolTbl[1289] = new CxnTypeSymbolTbl(1325, 1325, 0, 0, 2);
        aCxnTypeSymbolTbl[1290] = new CxnTypeSymbolTbl(1326, 1326, 0, 0, 2);
        aCxnTypeSymbolTbl[1291] = new CxnTypeSymbolTbl(1327, 1327, 0, 0, 2);
        aCxnTypeSymbolTbl[1292] = new CxnTypeSymbolTbl(1328, 1328, 0, 0, 2);
        aCxnTypeSymbolTbl[1293] = new CxnTypeSymbolTbl(1329, 1329, 0, 0, 2);
        aCxnTypeSymbolTbl[1294] = new CxnTypeSymbolTbl(1330, 1330, 0, 0, 2);
        aCxnTypeSymbolTbl[1295] = new CxnTypeSymbolTbl(1331, 1331, 0, 0, 2);
        aCxnTypeSymbolTbl[1296] = new CxnTypeSymbolTbl(1332, 1332, 0, 0, 2);
        aCxnTypeSymbolTbl[1297] = new CxnTypeSymbolTbl(1333, 1333, 0, 0, 2);
        // The method writes exactly 100 slots, 1199 through 1298, and leaves every other slot as
        // it was. Each slot is assigned once, so the order of these lines does not matter. Calling
        // the method again replaces these hundred entries with new objects.
        aCxnTypeSymbolTbl[1298] = new CxnTypeSymbolTbl(1334, 1334, 0, 0, 2);
    }
}
