package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

// Holds a table of AllowedItemAttrTbl entries, filled block by block by static load methods.
public final class _AllowedItemAttrTbl {
  /**
   * Only the array reference is final. Its slots are still assigned one by one by the load
   * methods, so any code that can reach this field can also replace entries.
   */
  protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl;
  static {
    // Slots hold null until a load method assigns them. Readers must expect null for any index
    // whose block has not been loaded. Indexes above 12001 throw ArrayIndexOutOfBoundsException.
    aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];
  }

  /**
   * Fills slots 1599 through 1698, which is exactly 100 entries. Blocks must not overlap, because
   * a later assignment to the same slot silently replaces the earlier entry.
   */
  private static void static_load_method_17() {
    // Every row is stored one below its first constructor argument. For example, slot 1599 holds
    // 1600, and slot 1698 holds 1699. A lookup by first argument n can read slot n - 1 only while
    // this offset holds, so a moved or inserted row must keep its index and first argument in
    // step.
    aAllowedItemAttrTbl [1599]= new AllowedItemAttrTbl(1600, 10005, 204, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1600]= new AllowedItemAttrTbl(1601, 10005, 205, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1601]= new AllowedItemAttrTbl(1602, 10005, 206, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1602]= new AllowedItemAttrTbl(1603, 10005, 207, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1603]= new AllowedItemAttrTbl(1604, 10005, 213, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1604]= new AllowedItemAttrTbl(1605, 10005, 215, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1605]= new AllowedItemAttrTbl(1606, 10005, 216, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1606]= new AllowedItemAttrTbl(1607, 10005, 217, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1607]= new AllowedItemAttrTbl(1608, 10005, 218, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1608]= new AllowedItemAttrTbl(1609, 10005, 219, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1609]= new AllowedItemAttrTbl(1610, 10005, 220, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1610]= new AllowedItemAttrTbl(1611, 10005, 221, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1611]= new AllowedItemAttrTbl(1612, 10005, 222, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1612]= new AllowedItemAttrTbl(1613, 10005, 223, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1613]= new AllowedItemAttrTbl(1614, 10005, 224, 2, 52, true, 9995);
    // This row ends in 9990, while every other row in this block ends in 9995. Bulk edits that
    // rewrite the last argument across the block would overwrite this difference.
    aAllowedItemAttrTbl [1614]= new AllowedItemAttrTbl(1615, 10005, 225, 2, 52, true, 9990);
    aAllowedItemAttrTbl [1615]= new AllowedItemAttrTbl(1616, 10005, 226, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1616]= new AllowedItemAttrTbl(1617, 10005, 227, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1617]= new AllowedItemAttrTbl(1618, 10005, 228, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1618]= new AllowedItemAttrTbl(1619, 10005, 229, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1619]= new AllowedItemAttrTbl(1620, 10005, 233, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1620]= new AllowedItemAttrTbl(1621, 10005, 234, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1621]= new AllowedItemAttrTbl(1622, 10005, 237, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1622]= new AllowedItemAttrTbl(1623, 10005, 238, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1623]= new AllowedItemAttrTbl(1624, 10005, 239, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1624]= new AllowedItemAttrTbl(1625, 10005, 240, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1625]= new AllowedItemAttrTbl(1626, 10005, 243, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1626]= new AllowedItemAttrTbl(1627, 10005, 244, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1627]= new AllowedItemAttrTbl(1628, 10005, 246, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1628]= new AllowedItemAttrTbl(1629, 10005, 247, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1629]= new AllowedItemAttrTbl(1630, 10005, 251, 2, 52, true, 9995);
    aAllowedItemAttrTbl [1630]= new AllowedItemAttrTbl(1631, 10005, 252, 2, 52, true, 9995);
    // The second argument changes from 10005 to 10008 here, and the fifth from 52 to 49. Rows with
    // the same second argument are kept together, and within each group the third argument rises
    // (3, 4, 6, ...). It skips values, so its position cannot be computed from the slot index.
    aAllowedItemAttrTbl [1631]= new AllowedItemAttrTbl(1632, 10008, 3, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1632]= new AllowedItemAttrTbl(1633, 10008, 4, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1633]= new AllowedItemAttrTbl(1634, 10008, 6, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1634]= new AllowedItemAttrTbl(1635, 10008, 7, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1635]= new AllowedItemAttrTbl(1636, 10008, 8, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1636]= new AllowedItemAttrTbl(1637, 10008, 9, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1637]= new AllowedItemAttrTbl(1638, 10008, 10, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1638]= new AllowedItemAttrTbl(1639, 10008, 11, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1639]= new AllowedItemAttrTbl(1640, 10008, 12, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1640]= new AllowedItemAttrTbl(1641, 10008, 14, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1641]= new AllowedItemAttrTbl(1642, 10008, 17, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1642]= new AllowedItemAttrTbl(1643, 10008, 18, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1643]= new AllowedItemAttrTbl(1644, 10008, 25, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1644]= new AllowedItemAttrTbl(1645, 10008, 26, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1645]= new AllowedItemAttrTbl(1646, 10008, 27, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1646]= new AllowedItemAttrTbl(1647, 10008, 28, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1647]= new AllowedItemAttrTbl(1648, 10008, 30, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1648]= new AllowedItemAttrTbl(1649, 10008, 33, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1649]= new AllowedItemAttrTbl(1650, 10008, 39, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1650]= new AllowedItemAttrTbl(1651, 10008, 40, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1651]= new AllowedItemAttrTbl(1652, 10008, 41, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1652]= new AllowedItemAttrTbl(1653, 10008, 42, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1653]= new AllowedItemAttrTbl(1654, 10008, 43, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1654]= new AllowedItemAttrTbl(1655, 10008, 44, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1655]= new AllowedItemAttrTbl(1656, 10008, 45, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1656]= new AllowedItemAttrTbl(1657, 10008, 46, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1657]= new AllowedItemAttrTbl(1658, 10008, 47, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1658]= new AllowedItemAttrTbl(1659, 10008, 48, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1659]= new AllowedItemAttrTbl(1660, 10008, 49, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1660]= new AllowedItemAttrTbl(1661, 10008, 50, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1661]= new AllowedItemAttrTbl(1662, 10008, 51, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1662]= new AllowedItemAttrTbl(1663, 10008, 52, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1663]= new AllowedItemAttrTbl(1664, 10008, 53, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1664]= new AllowedItemAttrTbl(1665, 10008, 54, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1665]= new AllowedItemAttrTbl(1666, 10008, 56, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1666]= new AllowedItemAttrTbl(1667, 10008, 57, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1667]= new AllowedItemAttrTbl(1668, 10008, 60, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1668]= new AllowedItemAttrTbl(1669, 10008, 61, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1669]= new AllowedItemAttrTbl(1670, 10008, 65, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1670]= new AllowedItemAttrTbl(1671, 10008, 66, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1671]= new AllowedItemAttrTbl(1672, 10008, 67, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1672]= new AllowedItemAttrTbl(1673, 10008, 69, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1673]= new AllowedItemAttrTbl(1674, 10008, 70, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1674]= new AllowedItemAttrTbl(1675, 10008, 73, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1675]= new AllowedItemAttrTbl(1676, 10008, 75, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1676]= new AllowedItemAttrTbl(1677, 10008, 76, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1677]= new AllowedItemAttrTbl(1678, 10008, 77, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1678]= new AllowedItemAttrTbl(1679, 10008, 78, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1679]= new AllowedItemAttrTbl(1680, 10008, 79, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1680]= new AllowedItemAttrTbl(1681, 10008, 80, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1681]= new AllowedItemAttrTbl(1682, 10008, 83, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1682]= new AllowedItemAttrTbl(1683, 10008, 84, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1683]= new AllowedItemAttrTbl(1684, 10008, 85, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1684]= new AllowedItemAttrTbl(1685, 10008, 86, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1685]= new AllowedItemAttrTbl(1686, 10008, 87, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1686]= new AllowedItemAttrTbl(1687, 10008, 91, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1687]= new AllowedItemAttrTbl(1688, 10008, 93, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1688]= new AllowedItemAttrTbl(1689, 10008, 95, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1689]= new AllowedItemAttrTbl(1690, 10008, 96, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1690]= new AllowedItemAttrTbl(1691, 10008, 98, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1691]= new AllowedItemAttrTbl(1692, 10008, 100, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1692]= new AllowedItemAttrTbl(1693, 10008, 101, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1693]= new AllowedItemAttrTbl(1694, 10008, 102, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1694]= new AllowedItemAttrTbl(1695, 10008, 103, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1695]= new AllowedItemAttrTbl(1696, 10008, 105, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1696]= new AllowedItemAttrTbl(1697, 10008, 106, 2, 49, true, 9995);
    aAllowedItemAttrTbl [1697]= new AllowedItemAttrTbl(1698, 10008, 107, 2, 49, true, 9995);
    // This is the last slot filled here (1698, first argument 1699). Slot 1699 and above belong to
    // other blocks, so appending here would collide with them.
    aAllowedItemAttrTbl [1698]= new AllowedItemAttrTbl(1699, 10008, 111, 2, 49, true, 9995);
  }

}
