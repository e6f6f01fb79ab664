package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

public final class _ModelPruneAwayTbl {
    /**
   * Fills entries 1499 to 1598 of the {@link ModelPruneAwayTbl} table.
   */
  private static void static_load_method_16() {
    // Indices run contiguously with no gaps or repeats, so 100 rows fill 1499 through 1598. Adding
    // or removing a row shifts every later index here and in the next loader, and the total must
    // stay within the array length.
    aModelPruneAwayTbl[1499] = new ModelPruneAwayTbl(18, 65, 14, 960, 0);
    aModelPruneAwayTbl[1500] = new ModelPruneAwayTbl(18, 65, 14, 964, 0);
    aModelPruneAwayTbl[1501] = new ModelPruneAwayTbl(18, 65, 14, 1218, 0);
    aModelPruneAwayTbl[1502] = new ModelPruneAwayTbl(18, 78, 14, 1072, 1);
    aModelPruneAwayTbl[1503] = new ModelPruneAwayTbl(18, 78, 14, 1076, 1);
    aModelPruneAwayTbl[1504] = new ModelPruneAwayTbl(18, 78, 14, 1077, 1);
    aModelPruneAwayTbl[1505] = new ModelPruneAwayTbl(18, 78, 14, 1078, 1);
    aModelPruneAwayTbl[1506] = new ModelPruneAwayTbl(18, 78, 14, 1079, 1);
    aModelPruneAwayTbl[1507] = new ModelPruneAwayTbl(18, 78, 14, 1236, 1);
    aModelPruneAwayTbl[1508] = new ModelPruneAwayTbl(18, 78, 14, 1238, 1);
    aModelPruneAwayTbl[1509] = new ModelPruneAwayTbl(18, 78, 14, 1239, 1);
    aModelPruneAwayTbl[1510] = new ModelPruneAwayTbl(18, 78, 14, 1240, 1);
    aModelPruneAwayTbl[1511] = new ModelPruneAwayTbl(18, 78, 14, 1241, 1);
    aModelPruneAwayTbl[1512] = new ModelPruneAwayTbl(18, 78, 14, 1274, 1);
    aModelPruneAwayTbl[1513] = new ModelPruneAwayTbl(18, 78, 14, 1276, 1);
    aModelPruneAwayTbl[1514] = new ModelPruneAwayTbl(18, 78, 14, 1277, 1);
    aModelPruneAwayTbl[1515] = new ModelPruneAwayTbl(18, 78, 14, 1278, 1);
    aModelPruneAwayTbl[1516] = new ModelPruneAwayTbl(18, 78, 14, 1279, 1);
    aModelPruneAwayTbl[1517] = new ModelPruneAwayTbl(18, 78, 14, 1324, 1);
    aModelPruneAwayTbl[1518] = new ModelPruneAwayTbl(18, 78, 14, 1325, 1);
    aModelPruneAwayTbl[1519] = new ModelPruneAwayTbl(18, 78, 14, 1326, 1);
    aModelPruneAwayTbl[1520] = new ModelPruneAwayTbl(18, 78, 14, 1327, 1);
    aModelPruneAwayTbl[1521] = new ModelPruneAwayTbl(18, 78, 14, 1332, 1);
    aModelPruneAwayTbl[1522] = new ModelPruneAwayTbl(18, 78, 14, 1339, 1);
    aModelPruneAwayTbl[1523] = new ModelPruneAwayTbl(18, 78, 14, 1342, 1);
    aModelPruneAwayTbl[1524] = new ModelPruneAwayTbl(18, 78, 14, 2162, 1);
    aModelPruneAwayTbl[1525] = new ModelPruneAwayTbl(18, 78, 14, 2453, 1);
    aModelPruneAwayTbl[1526] = new ModelPruneAwayTbl(18, 78, 14, 2464, 1);
    aModelPruneAwayTbl[1527] = new ModelPruneAwayTbl(18, 78, 14, 2470, 1);
    aModelPruneAwayTbl[1528] = new ModelPruneAwayTbl(18, 78, 14, 2477, 1);
    // The fourth argument is not contiguous inside a group; for example, 3417 and 3423 sit next to
    // each other with nothing between them.
    aModelPruneAwayTbl[1529] = new ModelPruneAwayTbl(18, 78, 14, 3417, 1);
    aModelPruneAwayTbl[1530] = new ModelPruneAwayTbl(18, 78, 14, 3423, 1);
    aModelPruneAwayTbl[1531] = new ModelPruneAwayTbl(18, 105, 14, 430, 1);
    aModelPruneAwayTbl[1532] = new ModelPruneAwayTbl(18, 105, 14, 431, 1);
    aModelPruneAwayTbl[1533] = new ModelPruneAwayTbl(18, 105, 14, 432, 1);
    aModelPruneAwayTbl[1534] = new ModelPruneAwayTbl(18, 105, 14, 433, 1);
    aModelPruneAwayTbl[1535] = new ModelPruneAwayTbl(18, 105, 14, 434, 1);
    aModelPruneAwayTbl[1536] = new ModelPruneAwayTbl(18, 105, 14, 440, 1);
    aModelPruneAwayTbl[1537] = new ModelPruneAwayTbl(18, 105, 14, 443, 1);
    aModelPruneAwayTbl[1538] = new ModelPruneAwayTbl(18, 105, 14, 824, 1);
    aModelPruneAwayTbl[1539] = new ModelPruneAwayTbl(18, 105, 14, 2337, 1);
    aModelPruneAwayTbl[1540] = new ModelPruneAwayTbl(18, 105, 14, 2338, 1);
    // Within this group the last argument switches between 0 and 1 as the fourth argument rises,
    // so the flag belongs to each row, not to the group.
    aModelPruneAwayTbl[1541] = new ModelPruneAwayTbl(18, 107, 14, 39, 0);
    aModelPruneAwayTbl[1542] = new ModelPruneAwayTbl(18, 107, 14, 43, 0);
    aModelPruneAwayTbl[1543] = new ModelPruneAwayTbl(18, 107, 14, 47, 0);
    aModelPruneAwayTbl[1544] = new ModelPruneAwayTbl(18, 107, 14, 51, 0);
    aModelPruneAwayTbl[1545] = new ModelPruneAwayTbl(18, 107, 14, 444, 1);
    aModelPruneAwayTbl[1546] = new ModelPruneAwayTbl(18, 107, 14, 445, 1);
    aModelPruneAwayTbl[1547] = new ModelPruneAwayTbl(18, 107, 14, 446, 1);
    aModelPruneAwayTbl[1548] = new ModelPruneAwayTbl(18, 107, 14, 447, 1);
    aModelPruneAwayTbl[1549] = new ModelPruneAwayTbl(18, 107, 14, 448, 1);
    aModelPruneAwayTbl[1550] = new ModelPruneAwayTbl(18, 107, 14, 454, 1);
    aModelPruneAwayTbl[1551] = new ModelPruneAwayTbl(18, 107, 14, 457, 1);
    aModelPruneAwayTbl[1552] = new ModelPruneAwayTbl(18, 107, 14, 954, 0);
    aModelPruneAwayTbl[1553] = new ModelPruneAwayTbl(18, 107, 14, 958, 0);
    aModelPruneAwayTbl[1554] = new ModelPruneAwayTbl(18, 107, 14, 962, 0);
    aModelPruneAwayTbl[1555] = new ModelPruneAwayTbl(18, 107, 14, 966, 0);
    aModelPruneAwayTbl[1556] = new ModelPruneAwayTbl(18, 128, 14, 50, 1);
    aModelPruneAwayTbl[1557] = new ModelPruneAwayTbl(18, 128, 14, 681, 1);
    aModelPruneAwayTbl[1558] = new ModelPruneAwayTbl(18, 128, 14, 682, 1);
    aModelPruneAwayTbl[1559] = new ModelPruneAwayTbl(18, 128, 14, 683, 1);
    aModelPruneAwayTbl[1560] = new ModelPruneAwayTbl(18, 128, 14, 684, 1);
    aModelPruneAwayTbl[1561] = new ModelPruneAwayTbl(18, 128, 14, 685, 1);
    aModelPruneAwayTbl[1562] = new ModelPruneAwayTbl(18, 128, 14, 691, 1);
    aModelPruneAwayTbl[1563] = new ModelPruneAwayTbl(18, 128, 14, 694, 1);
    aModelPruneAwayTbl[1564] = new ModelPruneAwayTbl(18, 128, 14, 965, 1);
    aModelPruneAwayTbl[1565] = new ModelPruneAwayTbl(18, 128, 14, 1082, 1);
    aModelPruneAwayTbl[1566] = new ModelPruneAwayTbl(18, 128, 14, 1203, 1);
    aModelPruneAwayTbl[1567] = new ModelPruneAwayTbl(18, 128, 14, 1204, 1);
    aModelPruneAwayTbl[1568] = new ModelPruneAwayTbl(18, 128, 14, 1205, 1);
    aModelPruneAwayTbl[1569] = new ModelPruneAwayTbl(18, 128, 14, 1206, 1);
    aModelPruneAwayTbl[1570] = new ModelPruneAwayTbl(18, 128, 14, 1243, 1);
    aModelPruneAwayTbl[1571] = new ModelPruneAwayTbl(18, 128, 14, 1281, 1);
    aModelPruneAwayTbl[1572] = new ModelPruneAwayTbl(18, 128, 14, 1556, 1);
    aModelPruneAwayTbl[1573] = new ModelPruneAwayTbl(18, 128, 14, 1557, 1);
    aModelPruneAwayTbl[1574] = new ModelPruneAwayTbl(18, 128, 14, 1558, 1);
    aModelPruneAwayTbl[1575] = new ModelPruneAwayTbl(18, 128, 14, 1559, 1);
    aModelPruneAwayTbl[1576] = new ModelPruneAwayTbl(18, 128, 14, 1560, 1);
    aModelPruneAwayTbl[1577] = new ModelPruneAwayTbl(18, 128, 14, 1566, 1);
    aModelPruneAwayTbl[1578] = new ModelPruneAwayTbl(18, 128, 14, 1569, 1);
    aModelPruneAwayTbl[1579] = new ModelPruneAwayTbl(18, 128, 14, 1584, 1);
    aModelPruneAwayTbl[1580] = new ModelPruneAwayTbl(18, 128, 14, 1586, 1);
    aModelPruneAwayTbl[1581] = new ModelPruneAwayTbl(18, 128, 14, 1588, 1);
    aModelPruneAwayTbl[1582] = new ModelPruneAwayTbl(18, 128, 14, 2163, 1);
    aModelPruneAwayTbl[1583] = new ModelPruneAwayTbl(18, 128, 14, 2449, 1);
    aModelPruneAwayTbl[1584] = new ModelPruneAwayTbl(18, 128, 14, 2466, 1);
    aModelPruneAwayTbl[1585] = new ModelPruneAwayTbl(18, 128, 14, 2473, 1);
    aModelPruneAwayTbl[1586] = new ModelPruneAwayTbl(18, 128, 14, 3418, 1);
    aModelPruneAwayTbl[1587] = new ModelPruneAwayTbl(18, 128, 14, 3424, 1);
    aModelPruneAwayTbl[1588] = new ModelPruneAwayTbl(18, 242, 14, 2486, 1);
    // This row begins a new first-argument group, which continues the count from the previous
    // loader's last group without a break in the indices.
    aModelPruneAwayTbl[1589] = new ModelPruneAwayTbl(19, 22, 19, 95, 1);
    aModelPruneAwayTbl[1590] = new ModelPruneAwayTbl(19, 22, 19, 97, 1);
    aModelPruneAwayTbl[1591] = new ModelPruneAwayTbl(19, 22, 19, 98, 1);
    // Here the third argument (61) differs from the first (19), unlike every other row in this
    // method.
    aModelPruneAwayTbl[1592] = new ModelPruneAwayTbl(19, 22, 61, 95, 1);
    // This is the only row in this range whose last argument is -1; the others use 0 or 1.
    aModelPruneAwayTbl[1593] = new ModelPruneAwayTbl(22, 58, 22, 701, -1);
    aModelPruneAwayTbl[1594] = new ModelPruneAwayTbl(22, 58, 22, 703, 1);
    aModelPruneAwayTbl[1595] = new ModelPruneAwayTbl(22, 58, 22, 708, 1);
    aModelPruneAwayTbl[1596] = new ModelPruneAwayTbl(22, 58, 22, 709, 1);
    aModelPruneAwayTbl[1597] = new ModelPruneAwayTbl(22, 58, 22, 710, 1);
    aModelPruneAwayTbl[1598] = new ModelPruneAwayTbl(22, 58, 22, 711, 1);
  }

  /**
   * Fixed at 7897 slots, so any row written at index 7897 or above throws
   * ArrayIndexOutOfBoundsException, and slots no loader fills stay null. Static initializers run
   * in textual order, so any static block that calls the loaders must sit after this declaration,
   * or the loaders would write into a null array.
   */
  protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];
}
