package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

public final class _ModelPruneAwayTbl
{
   /**
    * Holds 7897 slots, indices 0 to 7896. A slot that no load method assigns stays null, so
    * readers of the array can meet null entries. Writing an index past 7896 throws
    * ArrayIndexOutOfBoundsException.
    */
   protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];

   // Fills entries 1599 to 1698 of the table.
   private static void static_load_method_17(){
      // Rows run in ascending order of the first argument, then the second, third and fourth.
      // Indices are hard-coded positions, so slotting a row in between others means renumbering
      // every later index, including those in other load methods. In this range the last argument
      // is always -1, 0 or +1.
      aModelPruneAwayTbl[1599] = new ModelPruneAwayTbl(22,58,22,1610,-1);
      aModelPruneAwayTbl[1600] = new ModelPruneAwayTbl(22,58,22,1611,+1);
      aModelPruneAwayTbl[1601] = new ModelPruneAwayTbl(22,58,22,1612,-1);
      aModelPruneAwayTbl[1602] = new ModelPruneAwayTbl(22,58,22,1613,-1);
      aModelPruneAwayTbl[1603] = new ModelPruneAwayTbl(22,58,22,1614,-1);
      aModelPruneAwayTbl[1604] = new ModelPruneAwayTbl(22,58,22,1983,-1);
      aModelPruneAwayTbl[1605] = new ModelPruneAwayTbl(22,58,22,1988,+1);
      aModelPruneAwayTbl[1606] = new ModelPruneAwayTbl(22,58,22,1989,-1);
      aModelPruneAwayTbl[1607] = new ModelPruneAwayTbl(22,58,22,1990,+1);
      aModelPruneAwayTbl[1608] = new ModelPruneAwayTbl(22,58,22,1991,+1);
      aModelPruneAwayTbl[1609] = new ModelPruneAwayTbl(23,18,23,114,+1);
      aModelPruneAwayTbl[1610] = new ModelPruneAwayTbl(23,18,23,115,+1);
      aModelPruneAwayTbl[1611] = new ModelPruneAwayTbl(23,18,23,116,+1);
      aModelPruneAwayTbl[1612] = new ModelPruneAwayTbl(23,18,23,515,0);
      aModelPruneAwayTbl[1613] = new ModelPruneAwayTbl(23,18,23,516,0);
      aModelPruneAwayTbl[1614] = new ModelPruneAwayTbl(23,18,23,517,0);
      aModelPruneAwayTbl[1615] = new ModelPruneAwayTbl(23,18,23,518,0);
      aModelPruneAwayTbl[1616] = new ModelPruneAwayTbl(23,18,23,520,0);
      aModelPruneAwayTbl[1617] = new ModelPruneAwayTbl(23,18,23,525,0);
      aModelPruneAwayTbl[1618] = new ModelPruneAwayTbl(23,18,23,718,0);
      aModelPruneAwayTbl[1619] = new ModelPruneAwayTbl(23,50,23,113,0);
      aModelPruneAwayTbl[1620] = new ModelPruneAwayTbl(37,86,37,599,+1);
      aModelPruneAwayTbl[1621] = new ModelPruneAwayTbl(37,86,37,819,0);
      aModelPruneAwayTbl[1622] = new ModelPruneAwayTbl(37,86,37,1462,0);
      aModelPruneAwayTbl[1623] = new ModelPruneAwayTbl(37,108,37,1463,0);
      // From here the third argument stops matching the first. Groups starting with 39 use 59, and
      // groups starting with 42 use 8.
      aModelPruneAwayTbl[1624] = new ModelPruneAwayTbl(39,87,59,970,+1);
      aModelPruneAwayTbl[1625] = new ModelPruneAwayTbl(39,87,59,972,+1);
      aModelPruneAwayTbl[1626] = new ModelPruneAwayTbl(39,87,59,997,+1);
      aModelPruneAwayTbl[1627] = new ModelPruneAwayTbl(39,88,59,977,+1);
      aModelPruneAwayTbl[1628] = new ModelPruneAwayTbl(39,88,59,979,+1);
      aModelPruneAwayTbl[1629] = new ModelPruneAwayTbl(39,88,59,980,+1);
      aModelPruneAwayTbl[1630] = new ModelPruneAwayTbl(39,89,59,975,+1);
      aModelPruneAwayTbl[1631] = new ModelPruneAwayTbl(39,90,59,967,+1);
      aModelPruneAwayTbl[1632] = new ModelPruneAwayTbl(39,90,59,968,+1);
      aModelPruneAwayTbl[1633] = new ModelPruneAwayTbl(39,90,59,969,+1);
      aModelPruneAwayTbl[1634] = new ModelPruneAwayTbl(39,90,59,971,+1);
      aModelPruneAwayTbl[1635] = new ModelPruneAwayTbl(39,90,59,973,+1);
      aModelPruneAwayTbl[1636] = new ModelPruneAwayTbl(39,90,59,974,+1);
      aModelPruneAwayTbl[1637] = new ModelPruneAwayTbl(39,90,59,978,0);
      aModelPruneAwayTbl[1638] = new ModelPruneAwayTbl(39,90,59,981,0);
      aModelPruneAwayTbl[1639] = new ModelPruneAwayTbl(39,90,59,1495,+1);
      aModelPruneAwayTbl[1640] = new ModelPruneAwayTbl(39,90,59,1496,0);
      aModelPruneAwayTbl[1641] = new ModelPruneAwayTbl(39,94,59,1497,0);
      aModelPruneAwayTbl[1642] = new ModelPruneAwayTbl(39,94,59,1664,+1);
      aModelPruneAwayTbl[1643] = new ModelPruneAwayTbl(40,99,40,986,+1);
      aModelPruneAwayTbl[1644] = new ModelPruneAwayTbl(40,99,40,987,+1);
      aModelPruneAwayTbl[1645] = new ModelPruneAwayTbl(42,14,8,582,+1);
      aModelPruneAwayTbl[1646] = new ModelPruneAwayTbl(42,14,8,584,+1);
      aModelPruneAwayTbl[1647] = new ModelPruneAwayTbl(42,14,8,585,+1);
      aModelPruneAwayTbl[1648] = new ModelPruneAwayTbl(42,17,8,537,+1);
      aModelPruneAwayTbl[1649] = new ModelPruneAwayTbl(42,17,8,539,+1);
      aModelPruneAwayTbl[1650] = new ModelPruneAwayTbl(42,17,8,544,0);
      aModelPruneAwayTbl[1651] = new ModelPruneAwayTbl(42,17,8,551,0);
      aModelPruneAwayTbl[1652] = new ModelPruneAwayTbl(42,17,8,558,0);
      aModelPruneAwayTbl[1653] = new ModelPruneAwayTbl(42,17,8,583,0);
      aModelPruneAwayTbl[1654] = new ModelPruneAwayTbl(42,17,8,982,+1);
      aModelPruneAwayTbl[1655] = new ModelPruneAwayTbl(42,23,8,1510,+1);
      // The (44,11) rows appear twice: once with third argument 8 and once with 44, and both
      // copies carry the same fourth and fifth values, for example (44,11,8,515,+1) and
      // (44,11,44,515,+1). The (44,14) and (44,17) groups below follow the same pairing.
      aModelPruneAwayTbl[1656] = new ModelPruneAwayTbl(44,11,8,515,+1);
      aModelPruneAwayTbl[1657] = new ModelPruneAwayTbl(44,11,8,536,+1);
      aModelPruneAwayTbl[1658] = new ModelPruneAwayTbl(44,11,8,538,+1);
      aModelPruneAwayTbl[1659] = new ModelPruneAwayTbl(44,11,8,543,0);
      aModelPruneAwayTbl[1660] = new ModelPruneAwayTbl(44,11,8,550,0);
      aModelPruneAwayTbl[1661] = new ModelPruneAwayTbl(44,11,8,557,0);
      aModelPruneAwayTbl[1662] = new ModelPruneAwayTbl(44,11,8,695,+1);
      aModelPruneAwayTbl[1663] = new ModelPruneAwayTbl(44,11,8,1427,+1);
      aModelPruneAwayTbl[1664] = new ModelPruneAwayTbl(44,11,8,1512,0);
      // This is the third-argument-44 copy of the (44,11,8) group above. It has the same nine
      // fourth values, from 515 to 1512, in the same order.
      aModelPruneAwayTbl[1665] = new ModelPruneAwayTbl(44,11,44,515,+1);
      aModelPruneAwayTbl[1666] = new ModelPruneAwayTbl(44,11,44,536,+1);
      aModelPruneAwayTbl[1667] = new ModelPruneAwayTbl(44,11,44,538,+1);
      aModelPruneAwayTbl[1668] = new ModelPruneAwayTbl(44,11,44,543,0);
      aModelPruneAwayTbl[1669] = new ModelPruneAwayTbl(44,11,44,550,0);
      aModelPruneAwayTbl[1670] = new ModelPruneAwayTbl(44,11,44,557,0);
      aModelPruneAwayTbl[1671] = new ModelPruneAwayTbl(44,11,44,695,+1);
      aModelPruneAwayTbl[1672] = new ModelPruneAwayTbl(44,11,44,1427,+1);
      aModelPruneAwayTbl[1673] = new ModelPruneAwayTbl(44,11,44,1512,0);
      aModelPruneAwayTbl[1674] = new ModelPruneAwayTbl(44,14,8,516,+1);
      aModelPruneAwayTbl[1675] = new ModelPruneAwayTbl(44,14,8,563,+1);
      aModelPruneAwayTbl[1676] = new ModelPruneAwayTbl(44,14,8,1428,+1);
      aModelPruneAwayTbl[1677] = new ModelPruneAwayTbl(44,14,8,1433,0);
      aModelPruneAwayTbl[1678] = new ModelPruneAwayTbl(44,14,44,516,+1);
      aModelPruneAwayTbl[1679] = new ModelPruneAwayTbl(44,14,44,563,+1);
      aModelPruneAwayTbl[1680] = new ModelPruneAwayTbl(44,14,44,1428,+1);
      aModelPruneAwayTbl[1681] = new ModelPruneAwayTbl(44,14,44,1433,0);
      aModelPruneAwayTbl[1682] = new ModelPruneAwayTbl(44,17,8,517,+1);
      aModelPruneAwayTbl[1683] = new ModelPruneAwayTbl(44,17,8,537,+1);
      aModelPruneAwayTbl[1684] = new ModelPruneAwayTbl(44,17,8,539,+1);
      aModelPruneAwayTbl[1685] = new ModelPruneAwayTbl(44,17,8,544,0);
      aModelPruneAwayTbl[1686] = new ModelPruneAwayTbl(44,17,8,551,0);
      aModelPruneAwayTbl[1687] = new ModelPruneAwayTbl(44,17,8,558,0);
      aModelPruneAwayTbl[1688] = new ModelPruneAwayTbl(44,17,8,696,+1);
      aModelPruneAwayTbl[1689] = new ModelPruneAwayTbl(44,17,8,1429,+1);
      aModelPruneAwayTbl[1690] = new ModelPruneAwayTbl(44,17,8,1513,0);
      // This is the 44 copy of the (44,17,8) group. It stops at index 1698, where this method's
      // range ends, so it holds one row fewer than the 8 copy, which also has 1513.
      aModelPruneAwayTbl[1691] = new ModelPruneAwayTbl(44,17,44,517,+1);
      aModelPruneAwayTbl[1692] = new ModelPruneAwayTbl(44,17,44,537,+1);
      aModelPruneAwayTbl[1693] = new ModelPruneAwayTbl(44,17,44,539,+1);
      aModelPruneAwayTbl[1694] = new ModelPruneAwayTbl(44,17,44,544,0);
      aModelPruneAwayTbl[1695] = new ModelPruneAwayTbl(44,17,44,551,0);
      aModelPruneAwayTbl[1696] = new ModelPruneAwayTbl(44,17,44,558,0);
      aModelPruneAwayTbl[1697] = new ModelPruneAwayTbl(44,17,44,696,+1);
      aModelPruneAwayTbl[1698] = new ModelPruneAwayTbl(44,17,44,1429,+1);
   }
}
