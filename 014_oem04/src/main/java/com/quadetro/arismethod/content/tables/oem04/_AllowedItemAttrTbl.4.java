package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Allowed-item-attribute table, filled with fixed entries.
 */
public final class _AllowedItemAttrTbl 
{
    /**
     * The table has a fixed 12002 slots, so indices 0 through 12001 are valid. Any slot that no
     * load method assigns stays null, so readers must allow for null entries. Each entry sits one
     * slot below the value of its own first constructor argument.
     */
    protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[]
            = new AllowedItemAttrTbl[12002];
    
    /**
     * Fills exactly 100 slots, 1299 through 1398, and touches no others, so other load methods can
     * cover other ranges without overlapping these. Running it again replaces these slots with new
     * objects holding the same values. Every entry here has 10009 as its second argument, 2 as its
     * fourth, true as its sixth and 9997 as its seventh; only the third and fifth arguments vary.
     */
    private static void static_load_method_14()
    {
    // Slot n always gets an entry whose first argument is n + 1, so slot 1299 gets 1300 and slot
    // 1398 gets 1399. When adding, removing or moving a line, keep that pairing and keep the third
    // argument rising.
    aAllowedItemAttrTbl[1299] = new AllowedItemAttrTbl(1300,10009,130,2,42,true,9997);
    aAllowedItemAttrTbl[1300] = new AllowedItemAttrTbl(1301,10009,132,2,42,true,9997);
    aAllowedItemAttrTbl[1301] = new AllowedItemAttrTbl(1302,10009,135,2,42,true,9997);
    aAllowedItemAttrTbl[1302] = new AllowedItemAttrTbl(1303,10009,136,2,42,true,9997);
    aAllowedItemAttrTbl[1303] = new AllowedItemAttrTbl(1304,10009,137,2,42,true,9997);
    aAllowedItemAttrTbl[1304] = new AllowedItemAttrTbl(1305,10009,138,2,42,true,9997);
    aAllowedItemAttrTbl[1305] = new AllowedItemAttrTbl(1306,10009,139,2,42,true,9997);
    aAllowedItemAttrTbl[1306] = new AllowedItemAttrTbl(1307,10009,140,2,42,true,9997);
    aAllowedItemAttrTbl[1307] = new AllowedItemAttrTbl(1308,10009,141,2,42,true,9997);
    aAllowedItemAttrTbl[1308] = new AllowedItemAttrTbl(1309,10009,142,2,42,true,9997);
    aAllowedItemAttrTbl[1309] = new AllowedItemAttrTbl(1310,10009,143,2,42,true,9997);
    aAllowedItemAttrTbl[1310] = new AllowedItemAttrTbl(1311,10009,144,2,42,true,9997);
    aAllowedItemAttrTbl[1311] = new AllowedItemAttrTbl(1312,10009,145,2,42,true,9997);
    // This is the only entry in this block with 60 as its fifth argument; all the others use 42.
    // Using a neighbouring line as a template would silently drop this difference. The third
    // argument also skips from 145 to 150 here.
    aAllowedItemAttrTbl[1312] = new AllowedItemAttrTbl(1313,10009,150,2,60,true,9997);
    aAllowedItemAttrTbl[1313] = new AllowedItemAttrTbl(1314,10009,151,2,42,true,9997);
    aAllowedItemAttrTbl[1314] = new AllowedItemAttrTbl(1315,10009,152,2,42,true,9997);
    aAllowedItemAttrTbl[1315] = new AllowedItemAttrTbl(1316,10009,153,2,42,true,9997);
    aAllowedItemAttrTbl[1316] = new AllowedItemAttrTbl(1317,10009,154,2,42,true,9997);
    aAllowedItemAttrTbl[1317] = new AllowedItemAttrTbl(1318,10009,155,2,42,true,9997);
    aAllowedItemAttrTbl[1318] = new AllowedItemAttrTbl(1319,10009,156,2,42,true,9997);
    aAllowedItemAttrTbl[1319] = new AllowedItemAttrTbl(1320,10009,157,2,42,true,9997);
    aAllowedItemAttrTbl[1320] = new AllowedItemAttrTbl(1321,10009,158,2,42,true,9997);
    aAllowedItemAttrTbl[1321] = new AllowedItemAttrTbl(1322,10009,159,2,42,true,9997);
    // The third argument jumps from 159 to 164 here. Its values rise but are not contiguous, so it
    // cannot be worked out from the slot number.
    aAllowedItemAttrTbl[1322] = new AllowedItemAttrTbl(1323,10009,164,2,42,true,9997);
    aAllowedItemAttrTbl[1323] = new AllowedItemAttrTbl(1324,10009,165,2,42,true,9997);
    aAllowedItemAttrTbl[1324] = new AllowedItemAttrTbl(1325,10009,166,2,42,true,9997);
    aAllowedItemAttrTbl[1325] = new AllowedItemAttrTbl(1326,10009,167,2,42,true,9997);
    aAllowedItemAttrTbl[1326] = new AllowedItemAttrTbl(1327,10009,168,2,42,true,9997);
    aAllowedItemAttrTbl[1327] = new AllowedItemAttrTbl(1328,10009,169,2,42,true,9997);
    aAllowedItemAttrTbl[1328] = new AllowedItemAttrTbl(1329,10009,170,2,42,true,9997);
    aAllowedItemAttrTbl[1329] = new AllowedItemAttrTbl(1330,10009,171,2,42,true,9997);
    // The third argument skips 172, going from 171 to 173.
    aAllowedItemAttrTbl[1330] = new AllowedItemAttrTbl(1331,10009,173,2,42,true,9997);
    aAllowedItemAttrTbl[1331] = new AllowedItemAttrTbl(1332,10009,174,2,42,true,9997);
    aAllowedItemAttrTbl[1332] = new AllowedItemAttrTbl(1333,10009,175,2,42,true,9997);
    aAllowedItemAttrTbl[1333] = new AllowedItemAttrTbl(1334,10009,176,2,42,true,9997);
    // The third argument skips 177 and 178, going from 176 to 179.
    aAllowedItemAttrTbl[1334] = new AllowedItemAttrTbl(1335,10009,179,2,42,true,9997);
    aAllowedItemAttrTbl[1335] = new AllowedItemAttrTbl(1336,10009,180,2,42,true,9997);
    aAllowedItemAttrTbl[1336] = new AllowedItemAttrTbl(1337,10009,181,2,42,true,9997);
    aAllowedItemAttrTbl[1337] = new AllowedItemAttrTbl(1338,10009,182,2,42,true,9997);
    aAllowedItemAttrTbl[1338] = new AllowedItemAttrTbl(1339,10009,183,2,42,true,9997);
    aAllowedItemAttrTbl[1339] = new AllowedItemAttrTbl(1340,10009,184,2,42,true,9997);
    aAllowedItemAttrTbl[1340] = new AllowedItemAttrTbl(1341,10009,185,2,42,true,9997);
    aAllowedItemAttrTbl[1341] = new AllowedItemAttrTbl(1342,10009,186,2,42,true,9997);
    aAllowedItemAttrTbl[1342] = new AllowedItemAttrTbl(1343,10009,187,2,42,true,9997);
    aAllowedItemAttrTbl[1343] = new AllowedItemAttrTbl(1344,10009,188,2,42,true,9997);
    // This is the largest gap in the third argument, from 188 to 212. No entry in this block has a
    // value from 189 through 211.
    aAllowedItemAttrTbl[1344] = new AllowedItemAttrTbl(1345,10009,212,2,42,true,9997);
    aAllowedItemAttrTbl[1345] = new AllowedItemAttrTbl(1346,10009,213,2,42,true,9997);
    aAllowedItemAttrTbl[1346] = new AllowedItemAttrTbl(1347,10009,214,2,42,true,9997);
    aAllowedItemAttrTbl[1347] = new AllowedItemAttrTbl(1348,10009,215,2,42,true,9997);
    aAllowedItemAttrTbl[1348] = new AllowedItemAttrTbl(1349,10009,216,2,42,true,9997);
    aAllowedItemAttrTbl[1349] = new AllowedItemAttrTbl(1350,10009,217,2,42,true,9997);
    aAllowedItemAttrTbl[1350] = new AllowedItemAttrTbl(1351,10009,218,2,42,true,9997);
    // The third argument jumps from 218 to 226, then to 230 on the next line, with nothing in
    // between.
    aAllowedItemAttrTbl[1351] = new AllowedItemAttrTbl(1352,10009,226,2,42,true,9997);
    aAllowedItemAttrTbl[1352] = new AllowedItemAttrTbl(1353,10009,230,2,42,true,9997);
    aAllowedItemAttrTbl[1353] = new AllowedItemAttrTbl(1354,10009,231,2,42,true,9997);
    aAllowedItemAttrTbl[1354] = new AllowedItemAttrTbl(1355,10009,232,2,42,true,9997);
    aAllowedItemAttrTbl[1355] = new AllowedItemAttrTbl(1356,10009,233,2,42,true,9997);
    aAllowedItemAttrTbl[1356] = new AllowedItemAttrTbl(1357,10009,234,2,42,true,9997);
    aAllowedItemAttrTbl[1357] = new AllowedItemAttrTbl(1358,10009,235,2,42,true,9997);
    aAllowedItemAttrTbl[1358] = new AllowedItemAttrTbl(1359,10009,236,2,42,true,9997);
    aAllowedItemAttrTbl[1359] = new AllowedItemAttrTbl(1360,10009,237,2,42,true,9997);
    aAllowedItemAttrTbl[1360] = new AllowedItemAttrTbl(1361,10009,238,2,42,true,9997);
    aAllowedItemAttrTbl[1361] = new AllowedItemAttrTbl(1362,10009,239,2,42,true,9997);
    aAllowedItemAttrTbl[1362] = new AllowedItemAttrTbl(1363,10009,240,2,42,true,9997);
    aAllowedItemAttrTbl[1363] = new AllowedItemAttrTbl(1364,10009,241,2,42,true,9997);
    aAllowedItemAttrTbl[1364] = new AllowedItemAttrTbl(1365,10009,242,2,42,true,9997);
    aAllowedItemAttrTbl[1365] = new AllowedItemAttrTbl(1366,10009,243,2,42,true,9997);
    aAllowedItemAttrTbl[1366] = new AllowedItemAttrTbl(1367,10009,244,2,42,true,9997);
    aAllowedItemAttrTbl[1367] = new AllowedItemAttrTbl(1368,10009,245,2,42,true,9997);
    aAllowedItemAttrTbl[1368] = new AllowedItemAttrTbl(1369,10009,246,2,42,true,9997);
    aAllowedItemAttrTbl[1369] = new AllowedItemAttrTbl(1370,10009,247,2,42,true,9997);
    aAllowedItemAttrTbl[1370] = new AllowedItemAttrTbl(1371,10009,248,2,42,true,9997);
    aAllowedItemAttrTbl[1371] = new AllowedItemAttrTbl(1372,10009,249,2,42,true,9997);
    aAllowedItemAttrTbl[1372] = new AllowedItemAttrTbl(1373,10009,250,2,42,true,9997);
    aAllowedItemAttrTbl[1373] = new AllowedItemAttrTbl(1374,10009,251,2,42,true,9997);
    aAllowedItemAttrTbl[1374] = new AllowedItemAttrTbl(1375,10009,252,2,42,true,9997);
    aAllowedItemAttrTbl[1375] = new AllowedItemAttrTbl(1376,10009,253,2,42,true,9997);
    aAllowedItemAttrTbl[1376] = new AllowedItemAttrTbl(1377,10009,254,2,42,true,9997);
    aAllowedItemAttrTbl[1377] = new AllowedItemAttrTbl(1378,10009,255,2,42,true,9997);
    aAllowedItemAttrTbl[1378] = new AllowedItemAttrTbl(1379,10009,256,2,42,true,9997);
    aAllowedItemAttrTbl[1379] = new AllowedItemAttrTbl(1380,10009,257,2,42,true,9997);
    aAllowedItemAttrTbl[1380] = new AllowedItemAttrTbl(1381,10009,258,2,42,true,9997);
    aAllowedItemAttrTbl[1381] = new AllowedItemAttrTbl(1382,10009,259,2,42,true,9997);
    aAllowedItemAttrTbl[1382] = new AllowedItemAttrTbl(1383,10009,260,2,42,true,9997);
    aAllowedItemAttrTbl[1383] = new AllowedItemAttrTbl(1384,10009,261,2,42,true,9997);
    aAllowedItemAttrTbl[1384] = new AllowedItemAttrTbl(1385,10009,262,2,42,true,9997);
    aAllowedItemAttrTbl[1385] = new AllowedItemAttrTbl(1386,10009,263,2,42,true,9997);
    aAllowedItemAttrTbl[1386] = new AllowedItemAttrTbl(1387,10009,264,2,42,true,9997);
    aAllowedItemAttrTbl[1387] = new AllowedItemAttrTbl(1388,10009,265,2,42,true,9997);
    aAllowedItemAttrTbl[1388] = new AllowedItemAttrTbl(1389,10009,266,2,42,true,9997);
    aAllowedItemAttrTbl[1389] = new AllowedItemAttrTbl(1390,10009,267,2,42,true,9997);
    aAllowedItemAttrTbl[1390] = new AllowedItemAttrTbl(1391,10009,268,2,42,true,9997);
    aAllowedItemAttrTbl[1391] = new AllowedItemAttrTbl(1392,10009,269,2,42,true,9997);
    aAllowedItemAttrTbl[1392] = new AllowedItemAttrTbl(1393,10009,270,2,42,true,9997);
    aAllowedItemAttrTbl[1393] = new AllowedItemAttrTbl(1394,10009,271,2,42,true,9997);
    aAllowedItemAttrTbl[1394] = new AllowedItemAttrTbl(1395,10009,272,2,42,true,9997);
    aAllowedItemAttrTbl[1395] = new AllowedItemAttrTbl(1396,10009,273,2,42,true,9997);
    aAllowedItemAttrTbl[1396] = new AllowedItemAttrTbl(1397,10009,274,2,42,true,9997);
    aAllowedItemAttrTbl[1397] = new AllowedItemAttrTbl(1398,10009,275,2,42,true,9997);
    aAllowedItemAttrTbl[1398] = new AllowedItemAttrTbl(1399,10009,276,2,42,true,9997);
    }
    
}
