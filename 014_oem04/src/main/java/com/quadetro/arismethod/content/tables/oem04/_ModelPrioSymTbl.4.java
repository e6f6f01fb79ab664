package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;

// Holds the shared table array; the loader method below fills entries 1399 to 1498 with
// ModelPrioSymTbl records.
public final class _ModelPrioSymTbl {
  /**
   * A length of 1839 allows indices 0 to 1838. Any assignment at 1839 or above throws
   * ArrayIndexOutOfBoundsException during loading. Because the field is final, the reference
   * cannot be reassigned, but its slots can still be overwritten by any code that can reach this
   * protected field.
   */
  protected static final ModelPrioSymTbl[] aModelPrioSymTbl = new ModelPrioSymTbl[1839];

  /**
   * Fills only slots 1399 to 1498, a block of 100 entries. Every other slot keeps whatever it
   * already holds, which is null until other code assigns it. Running this again builds new
   * records and replaces the ones already stored here.
   */
  private static void static_load_method_15() {
      // The first argument rises strictly from slot to slot, from 1648 here to 1809 at slot 1498.
      // The second argument may repeat; for example, 1274 and 1275 each occur five times. A new
      // line needs an index that no other line assigns, because a second write to a slot silently
      // replaces the first record. The hex literals are plain int values, so 0x00000003 is 3.
      aModelPrioSymTbl[1399] = new ModelPrioSymTbl( 1648, 1237, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1400] = new ModelPrioSymTbl( 1649, 1238, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1401] = new ModelPrioSymTbl( 1650, 1239, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1402] = new ModelPrioSymTbl( 1651, 1240, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1403] = new ModelPrioSymTbl( 1652, 1241, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1404] = new ModelPrioSymTbl( 1653, 1242, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1405] = new ModelPrioSymTbl( 1654, 1243, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1406] = new ModelPrioSymTbl( 1655, 1244, 0x00000000, 0x00000000, 0x00000001 );
      // From here to slot 1426, the second arguments 1225 to 1244 run again. The values 1237 to
      // 1244 already appear in slots 1399 to 1406, where the last argument is 1 instead of 0. Both
      // sets of records are kept, and their first arguments differ: for 1237, slot 1399 holds 1648
      // and slot 1419 holds 1668.
      aModelPrioSymTbl[1407] = new ModelPrioSymTbl( 1656, 1225, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1408] = new ModelPrioSymTbl( 1657, 1226, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1409] = new ModelPrioSymTbl( 1658, 1227, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1410] = new ModelPrioSymTbl( 1659, 1228, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1411] = new ModelPrioSymTbl( 1660, 1229, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1412] = new ModelPrioSymTbl( 1661, 1230, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1413] = new ModelPrioSymTbl( 1662, 1231, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1414] = new ModelPrioSymTbl( 1663, 1232, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1415] = new ModelPrioSymTbl( 1664, 1233, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1416] = new ModelPrioSymTbl( 1665, 1234, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1417] = new ModelPrioSymTbl( 1666, 1235, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1418] = new ModelPrioSymTbl( 1667, 1236, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1419] = new ModelPrioSymTbl( 1668, 1237, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1420] = new ModelPrioSymTbl( 1669, 1238, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1421] = new ModelPrioSymTbl( 1670, 1239, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1422] = new ModelPrioSymTbl( 1671, 1240, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1423] = new ModelPrioSymTbl( 1672, 1241, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1424] = new ModelPrioSymTbl( 1673, 1242, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1425] = new ModelPrioSymTbl( 1674, 1243, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1426] = new ModelPrioSymTbl( 1675, 1244, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1427] = new ModelPrioSymTbl( 1676, 1246, 0x00000001, 0x00000000, 0x00000000 );
      // Array index and first argument are not a fixed distance apart. Slot 1399 holds 1648, an
      // offset of 249, while this slot holds 1682 after the jump from 1676, an offset of 254. A
      // record therefore cannot be found by adding a constant to its first argument.
      aModelPrioSymTbl[1428] = new ModelPrioSymTbl( 1682, 1253, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1429] = new ModelPrioSymTbl( 1683, 1254, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1430] = new ModelPrioSymTbl( 1684, 1255, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1431] = new ModelPrioSymTbl( 1685, 1256, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1432] = new ModelPrioSymTbl( 1686, 1257, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1433] = new ModelPrioSymTbl( 1687, 1258, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1434] = new ModelPrioSymTbl( 1688, 1259, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1435] = new ModelPrioSymTbl( 1691, 942, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1436] = new ModelPrioSymTbl( 1692, 1016, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1437] = new ModelPrioSymTbl( 1693, 1262, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1438] = new ModelPrioSymTbl( 1694, 1263, 0x00000000, 0x00000000, 0x00000004 );
      aModelPrioSymTbl[1439] = new ModelPrioSymTbl( 1695, 1264, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1440] = new ModelPrioSymTbl( 1696, 1265, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1441] = new ModelPrioSymTbl( 1697, 1266, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1442] = new ModelPrioSymTbl( 1698, 1267, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1443] = new ModelPrioSymTbl( 1699, 1266, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1444] = new ModelPrioSymTbl( 1700, 1268, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1445] = new ModelPrioSymTbl( 1701, 1269, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1446] = new ModelPrioSymTbl( 1702, 1269, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1447] = new ModelPrioSymTbl( 1703, 1270, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1448] = new ModelPrioSymTbl( 1704, 1270, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1449] = new ModelPrioSymTbl( 1705, 1271, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1450] = new ModelPrioSymTbl( 1706, 1272, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1451] = new ModelPrioSymTbl( 1707, 1273, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1452] = new ModelPrioSymTbl( 1708, 1273, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1453] = new ModelPrioSymTbl( 1709, 1273, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1454] = new ModelPrioSymTbl( 1710, 1274, 0x00000001, 0x00000000, 0x00000000 );
      // Slots 1455, 1456, 1460, 1463 and 1487 are the only entries in this block with a nonzero
      // fourth argument. In each of them, the third and fifth arguments are zero. Across the whole
      // block, at most one of the last three arguments is nonzero in any entry.
      aModelPrioSymTbl[1455] = new ModelPrioSymTbl( 1711, 1274, 0x00000000, 0x00000001, 0x00000000 );
      aModelPrioSymTbl[1456] = new ModelPrioSymTbl( 1712, 1274, 0x00000000, 0x00000002, 0x00000000 );
      aModelPrioSymTbl[1457] = new ModelPrioSymTbl( 1713, 1274, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1458] = new ModelPrioSymTbl( 1714, 1274, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1459] = new ModelPrioSymTbl( 1715, 1275, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1460] = new ModelPrioSymTbl( 1716, 1275, 0x00000000, 0x00000002, 0x00000000 );
      aModelPrioSymTbl[1461] = new ModelPrioSymTbl( 1717, 1275, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1462] = new ModelPrioSymTbl( 1718, 1275, 0x00000000, 0x00000000, 0x00000005 );
      aModelPrioSymTbl[1463] = new ModelPrioSymTbl( 1719, 1275, 0x00000000, 0x00000003, 0x00000000 );
      aModelPrioSymTbl[1464] = new ModelPrioSymTbl( 1720, 1276, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1465] = new ModelPrioSymTbl( 1721, 1277, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1466] = new ModelPrioSymTbl( 1722, 1278, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1467] = new ModelPrioSymTbl( 1723, 1279, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1468] = new ModelPrioSymTbl( 1724, 1284, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1469] = new ModelPrioSymTbl( 1725, 1280, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1470] = new ModelPrioSymTbl( 1726, 1281, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1471] = new ModelPrioSymTbl( 1729, 1286, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1472] = new ModelPrioSymTbl( 1730, 1287, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1473] = new ModelPrioSymTbl( 1731, 168, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1474] = new ModelPrioSymTbl( 1733, 771, 0x00000000, 0x00000000, 0x00000000 );
      // At 7, this is the largest last argument in the block; everywhere else it ranges from 0 to
      // 6. The third argument is only ever 0 or 1, and the fourth ranges from 0 to 3.
      aModelPrioSymTbl[1475] = new ModelPrioSymTbl( 1734, 455, 0x00000000, 0x00000000, 0x00000007 );
      aModelPrioSymTbl[1476] = new ModelPrioSymTbl( 1735, 510, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1477] = new ModelPrioSymTbl( 1736, 72, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1478] = new ModelPrioSymTbl( 1737, 1262, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1479] = new ModelPrioSymTbl( 1739, 1291, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1480] = new ModelPrioSymTbl( 1740, 1292, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1481] = new ModelPrioSymTbl( 1778, 1068, 0x00000000, 0x00000000, 0x00000004 );
      aModelPrioSymTbl[1482] = new ModelPrioSymTbl( 1789, 1299, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1483] = new ModelPrioSymTbl( 1790, 1300, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1484] = new ModelPrioSymTbl( 1794, 1306, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1485] = new ModelPrioSymTbl( 1795, 1307, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1486] = new ModelPrioSymTbl( 1796, 1309, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1487] = new ModelPrioSymTbl( 1797, 1309, 0x00000000, 0x00000003, 0x00000000 );
      aModelPrioSymTbl[1488] = new ModelPrioSymTbl( 1798, 1306, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1489] = new ModelPrioSymTbl( 1799, 129, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1490] = new ModelPrioSymTbl( 1800, 550, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1491] = new ModelPrioSymTbl( 1801, 550, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1492] = new ModelPrioSymTbl( 1802, 1304, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1493] = new ModelPrioSymTbl( 1804, 1305, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1494] = new ModelPrioSymTbl( 1805, 1317, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1495] = new ModelPrioSymTbl( 1806, 1318, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1496] = new ModelPrioSymTbl( 1807, 1319, 0x00000000, 0x00000000, 0x00000005 );
      aModelPrioSymTbl[1497] = new ModelPrioSymTbl( 1808, 1322, 0x00000000, 0x00000000, 0x00000006 );
      aModelPrioSymTbl[1498] = new ModelPrioSymTbl( 1809, 1323, 0x00000000, 0x00000000, 0x00000004 );
  }
}
