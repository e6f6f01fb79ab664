package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds a table of model priority connection type symbol entries, filled in
 * slot by slot with entries built from numeric values.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
    /**
     * Fixed at 15314 slots, so valid indices run from 0 to 15313, and writing past that throws
     * ArrayIndexOutOfBoundsException. The reference is final but the slots are not, so code in the
     * same package can replace an entry. A slot that no load method has assigned holds null.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    /**
     * Fills slots 1599 through 1698, a contiguous run of 100, and writes no other slot. Each call
     * builds new entry objects, so calling it again replaces every entry in that run instead of
     * adding to it. No slot is written twice here, so the order of the statements does not change
     * the result.
     */
    private static final void static_load_method_17() {
        // Throughout this run the first argument equals the slot index plus 30, so slot 1599 gets
        // 1629 and slot 1698 gets 1728. Keep that offset when inserting or moving an entry. The
        // second argument never decreases from one slot to the next, and entries that share it sit
        // side by side, as 1030 does at slots 1601 and 1602. The third argument stays within 0 to
        // 2.
        aModelPrioCxnTypeSymbolTbl[1599] = new ModelPrioCxnTypeSymbolTbl(1629, 1028, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1600] = new ModelPrioCxnTypeSymbolTbl(1630, 1029, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1601] = new ModelPrioCxnTypeSymbolTbl(1631, 1030, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1602] = new ModelPrioCxnTypeSymbolTbl(1632, 1030, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1603] = new ModelPrioCxnTypeSymbolTbl(1633, 1031, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1604] = new ModelPrioCxnTypeSymbolTbl(1634, 1032, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1605] = new ModelPrioCxnTypeSymbolTbl(1635, 1032, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1606] = new ModelPrioCxnTypeSymbolTbl(1636, 1033, 1, 0, 0);
        // From this slot on, the fifth argument is nonzero in some entries. One second argument
        // can pair with several fifth values, as 1034 does with 1210 and 2210 in the next two
        // slots.
        aModelPrioCxnTypeSymbolTbl[1607] = new ModelPrioCxnTypeSymbolTbl(1637, 1034, 1, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1608] = new ModelPrioCxnTypeSymbolTbl(1638, 1034, 1, 0, 2210);
        aModelPrioCxnTypeSymbolTbl[1609] = new ModelPrioCxnTypeSymbolTbl(1639, 1034, 0, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1610] = new ModelPrioCxnTypeSymbolTbl(1640, 1035, 1, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1611] = new ModelPrioCxnTypeSymbolTbl(1641, 1035, 0, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1612] = new ModelPrioCxnTypeSymbolTbl(1642, 1036, 1, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1613] = new ModelPrioCxnTypeSymbolTbl(1643, 1036, 0, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1614] = new ModelPrioCxnTypeSymbolTbl(1644, 1037, 1, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1615] = new ModelPrioCxnTypeSymbolTbl(1645, 1037, 0, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1616] = new ModelPrioCxnTypeSymbolTbl(1646, 1038, 1, 0, 2220);
        aModelPrioCxnTypeSymbolTbl[1617] = new ModelPrioCxnTypeSymbolTbl(1647, 1038, 1, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1618] = new ModelPrioCxnTypeSymbolTbl(1648, 1038, 0, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1619] = new ModelPrioCxnTypeSymbolTbl(1649, 1039, 1, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1620] = new ModelPrioCxnTypeSymbolTbl(1650, 1039, 0, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1621] = new ModelPrioCxnTypeSymbolTbl(1651, 1040, 1, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1622] = new ModelPrioCxnTypeSymbolTbl(1652, 1040, 0, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1623] = new ModelPrioCxnTypeSymbolTbl(1653, 1041, 1, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1624] = new ModelPrioCxnTypeSymbolTbl(1654, 1041, 0, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1625] = new ModelPrioCxnTypeSymbolTbl(1655, 1042, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1626] = new ModelPrioCxnTypeSymbolTbl(1656, 1042, 1, 0, 0);
        // The fourth argument is nonzero only in entries whose third argument is 0, and in this
        // run it stays within 1 to 6. A third argument of 0 does not force a nonzero fourth, as
        // slot 1609 shows with 0 in both.
        aModelPrioCxnTypeSymbolTbl[1627] = new ModelPrioCxnTypeSymbolTbl(1657, 1042, 0, 1, 1110);
        aModelPrioCxnTypeSymbolTbl[1628] = new ModelPrioCxnTypeSymbolTbl(1658, 1042, 1, 0, 1107);
        aModelPrioCxnTypeSymbolTbl[1629] = new ModelPrioCxnTypeSymbolTbl(1659, 1043, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1630] = new ModelPrioCxnTypeSymbolTbl(1660, 1043, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1631] = new ModelPrioCxnTypeSymbolTbl(1661, 1043, 0, 4, 1110);
        aModelPrioCxnTypeSymbolTbl[1632] = new ModelPrioCxnTypeSymbolTbl(1662, 1044, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1633] = new ModelPrioCxnTypeSymbolTbl(1663, 1044, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1634] = new ModelPrioCxnTypeSymbolTbl(1664, 1045, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1635] = new ModelPrioCxnTypeSymbolTbl(1665, 1045, 0, 2, 1110);
        aModelPrioCxnTypeSymbolTbl[1636] = new ModelPrioCxnTypeSymbolTbl(1666, 1045, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1637] = new ModelPrioCxnTypeSymbolTbl(1667, 1045, 1, 0, 1107);
        aModelPrioCxnTypeSymbolTbl[1638] = new ModelPrioCxnTypeSymbolTbl(1668, 1046, 0, 5, 1110);
        aModelPrioCxnTypeSymbolTbl[1639] = new ModelPrioCxnTypeSymbolTbl(1669, 1046, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1640] = new ModelPrioCxnTypeSymbolTbl(1670, 1047, 0, 3, 1110);
        aModelPrioCxnTypeSymbolTbl[1641] = new ModelPrioCxnTypeSymbolTbl(1671, 1047, 1, 0, 1107);
        aModelPrioCxnTypeSymbolTbl[1642] = new ModelPrioCxnTypeSymbolTbl(1672, 1048, 0, 6, 1110);
        aModelPrioCxnTypeSymbolTbl[1643] = new ModelPrioCxnTypeSymbolTbl(1673, 1048, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1644] = new ModelPrioCxnTypeSymbolTbl(1674, 1049, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1645] = new ModelPrioCxnTypeSymbolTbl(1675, 1049, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1646] = new ModelPrioCxnTypeSymbolTbl(1676, 1049, 0, 1, 1230);
        aModelPrioCxnTypeSymbolTbl[1647] = new ModelPrioCxnTypeSymbolTbl(1677, 1049, 1, 0, 1209);
        aModelPrioCxnTypeSymbolTbl[1648] = new ModelPrioCxnTypeSymbolTbl(1678, 1050, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1649] = new ModelPrioCxnTypeSymbolTbl(1679, 1050, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1650] = new ModelPrioCxnTypeSymbolTbl(1680, 1051, 1, 0, 2230);
        aModelPrioCxnTypeSymbolTbl[1651] = new ModelPrioCxnTypeSymbolTbl(1681, 1051, 1, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1652] = new ModelPrioCxnTypeSymbolTbl(1682, 1051, 0, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1653] = new ModelPrioCxnTypeSymbolTbl(1683, 1052, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1654] = new ModelPrioCxnTypeSymbolTbl(1684, 1052, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1655] = new ModelPrioCxnTypeSymbolTbl(1685, 1052, 0, 2, 1230);
        aModelPrioCxnTypeSymbolTbl[1656] = new ModelPrioCxnTypeSymbolTbl(1686, 1052, 1, 0, 1209);
        aModelPrioCxnTypeSymbolTbl[1657] = new ModelPrioCxnTypeSymbolTbl(1687, 1053, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1658] = new ModelPrioCxnTypeSymbolTbl(1688, 1053, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1659] = new ModelPrioCxnTypeSymbolTbl(1689, 1054, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1660] = new ModelPrioCxnTypeSymbolTbl(1690, 1054, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1661] = new ModelPrioCxnTypeSymbolTbl(1691, 1055, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1662] = new ModelPrioCxnTypeSymbolTbl(1692, 1055, 0, 3, 1230);
        aModelPrioCxnTypeSymbolTbl[1663] = new ModelPrioCxnTypeSymbolTbl(1693, 1055, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1664] = new ModelPrioCxnTypeSymbolTbl(1694, 1055, 1, 0, 1209);
        aModelPrioCxnTypeSymbolTbl[1665] = new ModelPrioCxnTypeSymbolTbl(1695, 1056, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1666] = new ModelPrioCxnTypeSymbolTbl(1696, 1056, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1667] = new ModelPrioCxnTypeSymbolTbl(1697, 1057, 1, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1668] = new ModelPrioCxnTypeSymbolTbl(1698, 1057, 0, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1669] = new ModelPrioCxnTypeSymbolTbl(1699, 1058, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1670] = new ModelPrioCxnTypeSymbolTbl(1700, 1058, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1671] = new ModelPrioCxnTypeSymbolTbl(1701, 1058, 0, 1, 1310);
        aModelPrioCxnTypeSymbolTbl[1672] = new ModelPrioCxnTypeSymbolTbl(1702, 1058, 1, 0, 1307);
        aModelPrioCxnTypeSymbolTbl[1673] = new ModelPrioCxnTypeSymbolTbl(1703, 1059, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1674] = new ModelPrioCxnTypeSymbolTbl(1704, 1059, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1675] = new ModelPrioCxnTypeSymbolTbl(1705, 1059, 0, 4, 1310);
        aModelPrioCxnTypeSymbolTbl[1676] = new ModelPrioCxnTypeSymbolTbl(1706, 1060, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1677] = new ModelPrioCxnTypeSymbolTbl(1707, 1060, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1678] = new ModelPrioCxnTypeSymbolTbl(1708, 1061, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1679] = new ModelPrioCxnTypeSymbolTbl(1709, 1061, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1680] = new ModelPrioCxnTypeSymbolTbl(1710, 1061, 0, 2, 1310);
        aModelPrioCxnTypeSymbolTbl[1681] = new ModelPrioCxnTypeSymbolTbl(1711, 1061, 1, 0, 1307);
        aModelPrioCxnTypeSymbolTbl[1682] = new ModelPrioCxnTypeSymbolTbl(1712, 1062, 0, 5, 1310);
        aModelPrioCxnTypeSymbolTbl[1683] = new ModelPrioCxnTypeSymbolTbl(1713, 1062, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1684] = new ModelPrioCxnTypeSymbolTbl(1714, 1063, 0, 3, 1310);
        aModelPrioCxnTypeSymbolTbl[1685] = new ModelPrioCxnTypeSymbolTbl(1715, 1063, 1, 0, 1307);
        aModelPrioCxnTypeSymbolTbl[1686] = new ModelPrioCxnTypeSymbolTbl(1716, 1064, 0, 6, 1310);
        aModelPrioCxnTypeSymbolTbl[1687] = new ModelPrioCxnTypeSymbolTbl(1717, 1064, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1688] = new ModelPrioCxnTypeSymbolTbl(1718, 1065, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1689] = new ModelPrioCxnTypeSymbolTbl(1719, 1065, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1690] = new ModelPrioCxnTypeSymbolTbl(1720, 1065, 0, 1, 1410);
        aModelPrioCxnTypeSymbolTbl[1691] = new ModelPrioCxnTypeSymbolTbl(1721, 1065, 1, 0, 1407);
        aModelPrioCxnTypeSymbolTbl[1692] = new ModelPrioCxnTypeSymbolTbl(1722, 1066, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1693] = new ModelPrioCxnTypeSymbolTbl(1723, 1066, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1694] = new ModelPrioCxnTypeSymbolTbl(1724, 1066, 0, 4, 1410);
        aModelPrioCxnTypeSymbolTbl[1695] = new ModelPrioCxnTypeSymbolTbl(1725, 1067, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1696] = new ModelPrioCxnTypeSymbolTbl(1726, 1067, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1697] = new ModelPrioCxnTypeSymbolTbl(1727, 1068, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1698] = new ModelPrioCxnTypeSymbolTbl(1728, 1068, 0, 2, 1410);
    }
}
