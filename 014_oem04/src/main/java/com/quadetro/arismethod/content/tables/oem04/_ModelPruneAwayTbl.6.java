package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * This holds a static lookup table of ModelPruneAwayTbl rows, each row built from five integers
 * and placed at a fixed index.
 */
public final class _ModelPruneAwayTbl {

    /**
     * The array has 7897 slots, indices 0 to 7896, and any slot that no load step assigns stays
     * null. The final modifier fixes only the array reference, so entries can still be replaced
     * after loading.
     */
    protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];

    // Fills the table entries 1699 to 1798.
    private static void static_load_method_18() {
        // This covers 100 slots (1798 - 1699 + 1). Rows run in ascending order of the first four
        // arguments taken together. Because every index is a literal, adding a row at its sorted
        // position means renumbering every row after it.
        aModelPruneAwayTbl[1699] = new ModelPruneAwayTbl(44, 17, 44, 1513, 0);
        // From here to 1723, each row with third argument 8 has a twin with third argument 44 and
        // the same other values, so edit such rows in pairs. Row 1699 has no twin with 8 in this
        // range.
        aModelPruneAwayTbl[1700] = new ModelPruneAwayTbl(44, 18, 8, 101, 1);
        aModelPruneAwayTbl[1701] = new ModelPruneAwayTbl(44, 18, 8, 116, 1);
        aModelPruneAwayTbl[1702] = new ModelPruneAwayTbl(44, 18, 8, 718, 0);
        aModelPruneAwayTbl[1703] = new ModelPruneAwayTbl(44, 18, 44, 101, 1);
        aModelPruneAwayTbl[1704] = new ModelPruneAwayTbl(44, 18, 44, 116, 1);
        aModelPruneAwayTbl[1705] = new ModelPruneAwayTbl(44, 18, 44, 718, 0);
        aModelPruneAwayTbl[1706] = new ModelPruneAwayTbl(44, 19, 8, 518, 1);
        aModelPruneAwayTbl[1707] = new ModelPruneAwayTbl(44, 19, 8, 732, 1);
        aModelPruneAwayTbl[1708] = new ModelPruneAwayTbl(44, 19, 8, 1511, 1);
        aModelPruneAwayTbl[1709] = new ModelPruneAwayTbl(44, 19, 44, 518, 1);
        aModelPruneAwayTbl[1710] = new ModelPruneAwayTbl(44, 19, 44, 732, 1);
        aModelPruneAwayTbl[1711] = new ModelPruneAwayTbl(44, 19, 44, 1511, 1);
        aModelPruneAwayTbl[1712] = new ModelPruneAwayTbl(44, 22, 8, 105, 0);
        aModelPruneAwayTbl[1713] = new ModelPruneAwayTbl(44, 22, 8, 109, 1);
        aModelPruneAwayTbl[1714] = new ModelPruneAwayTbl(44, 22, 8, 715, 1);
        aModelPruneAwayTbl[1715] = new ModelPruneAwayTbl(44, 22, 44, 105, 0);
        aModelPruneAwayTbl[1716] = new ModelPruneAwayTbl(44, 22, 44, 109, 1);
        aModelPruneAwayTbl[1717] = new ModelPruneAwayTbl(44, 22, 44, 715, 1);
        aModelPruneAwayTbl[1718] = new ModelPruneAwayTbl(44, 23, 8, 1510, 1);
        aModelPruneAwayTbl[1719] = new ModelPruneAwayTbl(44, 23, 44, 1510, 1);
        aModelPruneAwayTbl[1720] = new ModelPruneAwayTbl(44, 58, 8, 525, 1);
        aModelPruneAwayTbl[1721] = new ModelPruneAwayTbl(44, 58, 8, 1431, 1);
        aModelPruneAwayTbl[1722] = new ModelPruneAwayTbl(44, 58, 44, 525, 1);
        aModelPruneAwayTbl[1723] = new ModelPruneAwayTbl(44, 58, 44, 1431, 1);
        // In this range the last argument is always 0 or 1. Within one group it can change, as
        // here: 1724 to 1730 carry 1 and 1731 to 1733 carry 0.
        aModelPruneAwayTbl[1724] = new ModelPruneAwayTbl(50, 6, 14, 758, 1);
        aModelPruneAwayTbl[1725] = new ModelPruneAwayTbl(50, 6, 14, 759, 1);
        aModelPruneAwayTbl[1726] = new ModelPruneAwayTbl(50, 6, 14, 760, 1);
        aModelPruneAwayTbl[1727] = new ModelPruneAwayTbl(50, 6, 14, 761, 1);
        aModelPruneAwayTbl[1728] = new ModelPruneAwayTbl(50, 6, 14, 762, 1);
        aModelPruneAwayTbl[1729] = new ModelPruneAwayTbl(50, 6, 14, 768, 1);
        aModelPruneAwayTbl[1730] = new ModelPruneAwayTbl(50, 6, 14, 771, 1);
        aModelPruneAwayTbl[1731] = new ModelPruneAwayTbl(50, 6, 14, 1679, 0);
        aModelPruneAwayTbl[1732] = new ModelPruneAwayTbl(50, 6, 14, 1680, 0);
        aModelPruneAwayTbl[1733] = new ModelPruneAwayTbl(50, 6, 14, 1684, 0);
        aModelPruneAwayTbl[1734] = new ModelPruneAwayTbl(50, 17, 14, 588, 1);
        aModelPruneAwayTbl[1735] = new ModelPruneAwayTbl(50, 18, 14, 116, 1);
        aModelPruneAwayTbl[1736] = new ModelPruneAwayTbl(50, 18, 14, 2042, 1);
        // This is the largest group: the 54 rows from 1737 to 1790 share 50, 18, 23 and differ
        // only in the fourth argument, which rises from 100 to 6333.
        aModelPruneAwayTbl[1737] = new ModelPruneAwayTbl(50, 18, 23, 100, 1);
        aModelPruneAwayTbl[1738] = new ModelPruneAwayTbl(50, 18, 23, 102, 1);
        aModelPruneAwayTbl[1739] = new ModelPruneAwayTbl(50, 18, 23, 103, 1);
        aModelPruneAwayTbl[1740] = new ModelPruneAwayTbl(50, 18, 23, 108, 0);
        aModelPruneAwayTbl[1741] = new ModelPruneAwayTbl(50, 18, 23, 109, 0);
        aModelPruneAwayTbl[1742] = new ModelPruneAwayTbl(50, 18, 23, 110, 0);
        aModelPruneAwayTbl[1743] = new ModelPruneAwayTbl(50, 18, 23, 111, 0);
        aModelPruneAwayTbl[1744] = new ModelPruneAwayTbl(50, 18, 23, 515, 0);
        aModelPruneAwayTbl[1745] = new ModelPruneAwayTbl(50, 18, 23, 516, 0);
        aModelPruneAwayTbl[1746] = new ModelPruneAwayTbl(50, 18, 23, 517, 0);
        aModelPruneAwayTbl[1747] = new ModelPruneAwayTbl(50, 18, 23, 518, 0);
        aModelPruneAwayTbl[1748] = new ModelPruneAwayTbl(50, 18, 23, 520, 0);
        aModelPruneAwayTbl[1749] = new ModelPruneAwayTbl(50, 18, 23, 525, 0);
        aModelPruneAwayTbl[1750] = new ModelPruneAwayTbl(50, 18, 23, 532, 0);
        aModelPruneAwayTbl[1751] = new ModelPruneAwayTbl(50, 18, 23, 535, 0);
        aModelPruneAwayTbl[1752] = new ModelPruneAwayTbl(50, 18, 23, 718, 0);
        aModelPruneAwayTbl[1753] = new ModelPruneAwayTbl(50, 18, 23, 824, 0);
        aModelPruneAwayTbl[1754] = new ModelPruneAwayTbl(50, 18, 23, 1690, 0);
        aModelPruneAwayTbl[1755] = new ModelPruneAwayTbl(50, 18, 23, 1692, 0);
        aModelPruneAwayTbl[1756] = new ModelPruneAwayTbl(50, 18, 23, 1708, 0);
        aModelPruneAwayTbl[1757] = new ModelPruneAwayTbl(50, 18, 23, 1710, 0);
        // Value 2042 also appears at 1736 with third argument 14, and both rows carry 1 as the
        // last argument.
        aModelPruneAwayTbl[1758] = new ModelPruneAwayTbl(50, 18, 23, 2042, 1);
        aModelPruneAwayTbl[1759] = new ModelPruneAwayTbl(50, 18, 23, 2337, 0);
        aModelPruneAwayTbl[1760] = new ModelPruneAwayTbl(50, 18, 23, 2338, 0);
        aModelPruneAwayTbl[1761] = new ModelPruneAwayTbl(50, 18, 23, 3027, 0);
        aModelPruneAwayTbl[1762] = new ModelPruneAwayTbl(50, 18, 23, 3028, 0);
        aModelPruneAwayTbl[1763] = new ModelPruneAwayTbl(50, 18, 23, 3321, 0);
        aModelPruneAwayTbl[1764] = new ModelPruneAwayTbl(50, 18, 23, 5004, 0);
        aModelPruneAwayTbl[1765] = new ModelPruneAwayTbl(50, 18, 23, 5005, 0);
        aModelPruneAwayTbl[1766] = new ModelPruneAwayTbl(50, 18, 23, 5006, 0);
        aModelPruneAwayTbl[1767] = new ModelPruneAwayTbl(50, 18, 23, 5007, 0);
        aModelPruneAwayTbl[1768] = new ModelPruneAwayTbl(50, 18, 23, 5008, 0);
        aModelPruneAwayTbl[1769] = new ModelPruneAwayTbl(50, 18, 23, 5009, 0);
        aModelPruneAwayTbl[1770] = new ModelPruneAwayTbl(50, 18, 23, 5010, 0);
        aModelPruneAwayTbl[1771] = new ModelPruneAwayTbl(50, 18, 23, 5011, 0);
        aModelPruneAwayTbl[1772] = new ModelPruneAwayTbl(50, 18, 23, 5012, 1);
        aModelPruneAwayTbl[1773] = new ModelPruneAwayTbl(50, 18, 23, 5013, 1);
        aModelPruneAwayTbl[1774] = new ModelPruneAwayTbl(50, 18, 23, 5014, 1);
        aModelPruneAwayTbl[1775] = new ModelPruneAwayTbl(50, 18, 23, 5015, 1);
        aModelPruneAwayTbl[1776] = new ModelPruneAwayTbl(50, 18, 23, 5016, 1);
        aModelPruneAwayTbl[1777] = new ModelPruneAwayTbl(50, 18, 23, 5017, 1);
        aModelPruneAwayTbl[1778] = new ModelPruneAwayTbl(50, 18, 23, 5018, 0);
        aModelPruneAwayTbl[1779] = new ModelPruneAwayTbl(50, 18, 23, 5019, 0);
        aModelPruneAwayTbl[1780] = new ModelPruneAwayTbl(50, 18, 23, 5020, 0);
        aModelPruneAwayTbl[1781] = new ModelPruneAwayTbl(50, 18, 23, 5021, 0);
        aModelPruneAwayTbl[1782] = new ModelPruneAwayTbl(50, 18, 23, 5022, 0);
        aModelPruneAwayTbl[1783] = new ModelPruneAwayTbl(50, 18, 23, 5023, 0);
        aModelPruneAwayTbl[1784] = new ModelPruneAwayTbl(50, 18, 23, 5024, 0);
        aModelPruneAwayTbl[1785] = new ModelPruneAwayTbl(50, 18, 23, 5025, 1);
        aModelPruneAwayTbl[1786] = new ModelPruneAwayTbl(50, 18, 23, 5434, 0);
        aModelPruneAwayTbl[1787] = new ModelPruneAwayTbl(50, 18, 23, 5435, 0);
        aModelPruneAwayTbl[1788] = new ModelPruneAwayTbl(50, 18, 23, 5436, 0);
        aModelPruneAwayTbl[1789] = new ModelPruneAwayTbl(50, 18, 23, 5510, 0);
        aModelPruneAwayTbl[1790] = new ModelPruneAwayTbl(50, 18, 23, 6333, 1);
        aModelPruneAwayTbl[1791] = new ModelPruneAwayTbl(50, 22, 14, 26, 0);
        aModelPruneAwayTbl[1792] = new ModelPruneAwayTbl(50, 22, 14, 28, 0);
        aModelPruneAwayTbl[1793] = new ModelPruneAwayTbl(50, 22, 14, 30, 0);
        aModelPruneAwayTbl[1794] = new ModelPruneAwayTbl(50, 22, 14, 32, 0);
        aModelPruneAwayTbl[1795] = new ModelPruneAwayTbl(50, 22, 14, 34, 0);
        aModelPruneAwayTbl[1796] = new ModelPruneAwayTbl(50, 22, 14, 70, 0);
        aModelPruneAwayTbl[1797] = new ModelPruneAwayTbl(50, 22, 14, 83, 1);
        aModelPruneAwayTbl[1798] = new ModelPruneAwayTbl(50, 22, 14, 101, 0);
    }
}
