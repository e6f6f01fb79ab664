package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

public final class _ModelPruneAwayTbl
{
  /**
   * The array has 7897 slots, indices 0 through 7896; any index of 7897 or more throws
   * ArrayIndexOutOfBoundsException. A slot that no loader assigns stays null, so readers must
   * allow for null. Because the class is final, protected gives only package access here. The
   * final modifier fixes the array reference, not its contents, so code in this package can still
   * replace any entry.
   */
  protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[1+7896];

/**
 * Fills only the consecutive slots 1299 through 1398, exactly one hundred entries, and leaves
 * every other slot untouched. Each slot is assigned once, so running this again replaces those
 * hundred entries with new equal objects rather than adding more.
 */
private static void static_load_method_14()
{
  // Rows in this block are ordered by the second argument, then by the fourth argument ascending.
  // The first and third arguments are 18 and 14 in every row. The last argument is always 0 or 1.
  // Indices run without gaps, so an added row with a repeated index silently overwrites an
  // existing entry instead of extending the table.
  aModelPruneAwayTbl[1299] = new ModelPruneAwayTbl(18,24,14,755, 0);
  aModelPruneAwayTbl[1300] = new ModelPruneAwayTbl(18,24,14,756, 0);
  aModelPruneAwayTbl[1301] = new ModelPruneAwayTbl(18,24,14,757, 0);
  aModelPruneAwayTbl[1302] = new ModelPruneAwayTbl(18,24,14,786, 1);
  aModelPruneAwayTbl[1303] = new ModelPruneAwayTbl(18,24,14,787, 1);
  aModelPruneAwayTbl[1304] = new ModelPruneAwayTbl(18,24,14,788, 1);
  aModelPruneAwayTbl[1305] = new ModelPruneAwayTbl(18,24,14,789, 1);
  aModelPruneAwayTbl[1306] = new ModelPruneAwayTbl(18,24,14,790, 1);
  aModelPruneAwayTbl[1307] = new ModelPruneAwayTbl(18,24,14,796, 1);
  aModelPruneAwayTbl[1308] = new ModelPruneAwayTbl(18,24,14,799, 1);
  // The second argument changes from 24 to 27 here, and the fourth argument starts a new ascending
  // run.
  aModelPruneAwayTbl[1309] = new ModelPruneAwayTbl(18,27,14,520, 1);
  aModelPruneAwayTbl[1310] = new ModelPruneAwayTbl(18,27,14,586, 0);
  aModelPruneAwayTbl[1311] = new ModelPruneAwayTbl(18,27,14,587, 0);
  aModelPruneAwayTbl[1312] = new ModelPruneAwayTbl(18,27,14,588, 0);
  aModelPruneAwayTbl[1313] = new ModelPruneAwayTbl(18,27,14,589, 0);
  aModelPruneAwayTbl[1314] = new ModelPruneAwayTbl(18,27,14,594, 0);
  aModelPruneAwayTbl[1315] = new ModelPruneAwayTbl(18,27,14,595, 0);
  aModelPruneAwayTbl[1316] = new ModelPruneAwayTbl(18,27,14,597, 0);
  aModelPruneAwayTbl[1317] = new ModelPruneAwayTbl(18,31,14,1624, 0);
  aModelPruneAwayTbl[1318] = new ModelPruneAwayTbl(18,37,14,772, 1);
  aModelPruneAwayTbl[1319] = new ModelPruneAwayTbl(18,37,14,773, 1);
  aModelPruneAwayTbl[1320] = new ModelPruneAwayTbl(18,37,14,774, 1);
  aModelPruneAwayTbl[1321] = new ModelPruneAwayTbl(18,37,14,775, 1);
  aModelPruneAwayTbl[1322] = new ModelPruneAwayTbl(18,37,14,776, 1);
  aModelPruneAwayTbl[1323] = new ModelPruneAwayTbl(18,37,14,782, 1);
  aModelPruneAwayTbl[1324] = new ModelPruneAwayTbl(18,37,14,785, 1);
  aModelPruneAwayTbl[1325] = new ModelPruneAwayTbl(18,37,14,1045, 0);
  aModelPruneAwayTbl[1326] = new ModelPruneAwayTbl(18,37,14,1052, 0);
  aModelPruneAwayTbl[1327] = new ModelPruneAwayTbl(18,37,14,1068, 0);
  aModelPruneAwayTbl[1328] = new ModelPruneAwayTbl(18,37,14,1075, 0);
  aModelPruneAwayTbl[1329] = new ModelPruneAwayTbl(18,37,14,1083, 0);
  aModelPruneAwayTbl[1330] = new ModelPruneAwayTbl(18,37,14,1210, 0);
  aModelPruneAwayTbl[1331] = new ModelPruneAwayTbl(18,37,14,1224, 0);
  aModelPruneAwayTbl[1332] = new ModelPruneAwayTbl(18,37,14,1237, 0);
  aModelPruneAwayTbl[1333] = new ModelPruneAwayTbl(18,37,14,1244, 0);
  aModelPruneAwayTbl[1334] = new ModelPruneAwayTbl(18,37,14,1254, 0);
  aModelPruneAwayTbl[1335] = new ModelPruneAwayTbl(18,37,14,1262, 0);
  aModelPruneAwayTbl[1336] = new ModelPruneAwayTbl(18,37,14,1275, 0);
  aModelPruneAwayTbl[1337] = new ModelPruneAwayTbl(18,37,14,1282, 0);
  aModelPruneAwayTbl[1338] = new ModelPruneAwayTbl(18,43,14,38, 1);
  aModelPruneAwayTbl[1339] = new ModelPruneAwayTbl(18,43,14,622, 1);
  aModelPruneAwayTbl[1340] = new ModelPruneAwayTbl(18,43,14,623, 1);
  aModelPruneAwayTbl[1341] = new ModelPruneAwayTbl(18,43,14,624, 1);
  aModelPruneAwayTbl[1342] = new ModelPruneAwayTbl(18,43,14,625, 1);
  aModelPruneAwayTbl[1343] = new ModelPruneAwayTbl(18,43,14,628, 1);
  aModelPruneAwayTbl[1344] = new ModelPruneAwayTbl(18,43,14,637, 1);
  aModelPruneAwayTbl[1345] = new ModelPruneAwayTbl(18,43,14,640, 1);
  aModelPruneAwayTbl[1346] = new ModelPruneAwayTbl(18,43,14,953, 1);
  aModelPruneAwayTbl[1347] = new ModelPruneAwayTbl(18,43,14,1042, 1);
  aModelPruneAwayTbl[1348] = new ModelPruneAwayTbl(18,43,14,1191, 1);
  aModelPruneAwayTbl[1349] = new ModelPruneAwayTbl(18,43,14,1192, 1);
  aModelPruneAwayTbl[1350] = new ModelPruneAwayTbl(18,43,14,1193, 1);
  aModelPruneAwayTbl[1351] = new ModelPruneAwayTbl(18,43,14,1194, 1);
  aModelPruneAwayTbl[1352] = new ModelPruneAwayTbl(18,43,14,1208, 1);
  aModelPruneAwayTbl[1353] = new ModelPruneAwayTbl(18,43,14,1245, 1);
  aModelPruneAwayTbl[1354] = new ModelPruneAwayTbl(18,43,14,1248, 1);
  aModelPruneAwayTbl[1355] = new ModelPruneAwayTbl(18,43,14,1514, 1);
  aModelPruneAwayTbl[1356] = new ModelPruneAwayTbl(18,43,14,1515, 1);
  aModelPruneAwayTbl[1357] = new ModelPruneAwayTbl(18,43,14,1516, 1);
  aModelPruneAwayTbl[1358] = new ModelPruneAwayTbl(18,43,14,1517, 1);
  aModelPruneAwayTbl[1359] = new ModelPruneAwayTbl(18,43,14,1518, 1);
  aModelPruneAwayTbl[1360] = new ModelPruneAwayTbl(18,43,14,1524, 1);
  aModelPruneAwayTbl[1361] = new ModelPruneAwayTbl(18,43,14,1527, 1);
  aModelPruneAwayTbl[1362] = new ModelPruneAwayTbl(18,43,14,1570, 1);
  aModelPruneAwayTbl[1363] = new ModelPruneAwayTbl(18,43,14,1571, 1);
  aModelPruneAwayTbl[1364] = new ModelPruneAwayTbl(18,43,14,1574, 1);
  aModelPruneAwayTbl[1365] = new ModelPruneAwayTbl(18,43,14,2157, 1);
  aModelPruneAwayTbl[1366] = new ModelPruneAwayTbl(18,43,14,2450, 1);
  aModelPruneAwayTbl[1367] = new ModelPruneAwayTbl(18,43,14,2467, 1);
  aModelPruneAwayTbl[1368] = new ModelPruneAwayTbl(18,43,14,2474, 1);
  aModelPruneAwayTbl[1369] = new ModelPruneAwayTbl(18,43,14,3413, 1);
  aModelPruneAwayTbl[1370] = new ModelPruneAwayTbl(18,43,14,3419, 1);
  aModelPruneAwayTbl[1371] = new ModelPruneAwayTbl(18,44,14,1050, 1);
  aModelPruneAwayTbl[1372] = new ModelPruneAwayTbl(18,44,14,1053, 1);
  aModelPruneAwayTbl[1373] = new ModelPruneAwayTbl(18,44,14,1054, 1);
  aModelPruneAwayTbl[1374] = new ModelPruneAwayTbl(18,44,14,1055, 1);
  aModelPruneAwayTbl[1375] = new ModelPruneAwayTbl(18,44,14,1056, 1);
  aModelPruneAwayTbl[1376] = new ModelPruneAwayTbl(18,44,14,1214, 1);
  aModelPruneAwayTbl[1377] = new ModelPruneAwayTbl(18,44,14,1216, 1);
  aModelPruneAwayTbl[1378] = new ModelPruneAwayTbl(18,44,14,1219, 1);
  aModelPruneAwayTbl[1379] = new ModelPruneAwayTbl(18,44,14,1220, 1);
  aModelPruneAwayTbl[1380] = new ModelPruneAwayTbl(18,44,14,1253, 1);
  aModelPruneAwayTbl[1381] = new ModelPruneAwayTbl(18,44,14,1255, 1);
  aModelPruneAwayTbl[1382] = new ModelPruneAwayTbl(18,44,14,1256, 1);
  aModelPruneAwayTbl[1383] = new ModelPruneAwayTbl(18,44,14,1257, 1);
  aModelPruneAwayTbl[1384] = new ModelPruneAwayTbl(18,44,14,1258, 1);
  aModelPruneAwayTbl[1385] = new ModelPruneAwayTbl(18,44,14,1304, 1);
  aModelPruneAwayTbl[1386] = new ModelPruneAwayTbl(18,44,14,1305, 1);
  aModelPruneAwayTbl[1387] = new ModelPruneAwayTbl(18,44,14,1306, 1);
  aModelPruneAwayTbl[1388] = new ModelPruneAwayTbl(18,44,14,1307, 1);
  aModelPruneAwayTbl[1389] = new ModelPruneAwayTbl(18,44,14,1312, 1);
  aModelPruneAwayTbl[1390] = new ModelPruneAwayTbl(18,44,14,1319, 1);
  aModelPruneAwayTbl[1391] = new ModelPruneAwayTbl(18,44,14,1322, 1);
  aModelPruneAwayTbl[1392] = new ModelPruneAwayTbl(18,44,14,2158, 1);
  aModelPruneAwayTbl[1393] = new ModelPruneAwayTbl(18,44,14,2451, 1);
  aModelPruneAwayTbl[1394] = new ModelPruneAwayTbl(18,44,14,2468, 1);
  aModelPruneAwayTbl[1395] = new ModelPruneAwayTbl(18,44,14,2475, 1);
  aModelPruneAwayTbl[1396] = new ModelPruneAwayTbl(18,44,14,3414, 1);
  aModelPruneAwayTbl[1397] = new ModelPruneAwayTbl(18,44,14,3420, 1);
  // This is the highest slot the method fills. It starts the run whose second argument is 45.
  aModelPruneAwayTbl[1398] = new ModelPruneAwayTbl(18,45,14,42, 1);
}//static_load_method_14
}//_ModelPruneAwayTbl
