package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds a shared table of ModelPruneAwayTbl entries.
 */
public final class _ModelPruneAwayTbl {
  /**
   * Sized for 7897 slots, indices 0 to 7896; Java sets each slot to null until a load method
   * assigns it. The final modifier fixes only the array reference, so its slots can still be
   * reassigned.
   */
  protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];
  /**
   * Fills slots 1799 through 1898 inclusive, 100 entries in index order. Every row shares the
   * first three arguments 50, 22 and 14, and its last argument is only ever 0 or 1.
   */
  private static void static_load_method_19() {
    // Within this block the fourth argument rises strictly, from 105 here to 1183 on the last row,
    // so no value repeats. A row added or moved should keep that ascending order to stay
    // consistent with its neighbours.
    aModelPruneAwayTbl[1799] = new ModelPruneAwayTbl( 50, 22, 14,  105, 0);
    aModelPruneAwayTbl[1800] = new ModelPruneAwayTbl( 50, 22, 14,  109, 1);
    aModelPruneAwayTbl[1801] = new ModelPruneAwayTbl( 50, 22, 14,  129, 0);
    aModelPruneAwayTbl[1802] = new ModelPruneAwayTbl( 50, 22, 14,  140, 0);
    aModelPruneAwayTbl[1803] = new ModelPruneAwayTbl( 50, 22, 14,  151, 0);
    aModelPruneAwayTbl[1804] = new ModelPruneAwayTbl( 50, 22, 14,  163, 0);
    aModelPruneAwayTbl[1805] = new ModelPruneAwayTbl( 50, 22, 14,  214, 0);
    aModelPruneAwayTbl[1806] = new ModelPruneAwayTbl( 50, 22, 14,  246, 0);
    aModelPruneAwayTbl[1807] = new ModelPruneAwayTbl( 50, 22, 14,  247, 0);
    aModelPruneAwayTbl[1808] = new ModelPruneAwayTbl( 50, 22, 14,  250, 0);
    aModelPruneAwayTbl[1809] = new ModelPruneAwayTbl( 50, 22, 14,  273, 1);
    aModelPruneAwayTbl[1810] = new ModelPruneAwayTbl( 50, 22, 14,  274, 1);
    aModelPruneAwayTbl[1811] = new ModelPruneAwayTbl( 50, 22, 14,  275, 1);
    aModelPruneAwayTbl[1812] = new ModelPruneAwayTbl( 50, 22, 14,  276, 1);
    aModelPruneAwayTbl[1813] = new ModelPruneAwayTbl( 50, 22, 14,  277, 1);
    aModelPruneAwayTbl[1814] = new ModelPruneAwayTbl( 50, 22, 14,  278, 1);
    aModelPruneAwayTbl[1815] = new ModelPruneAwayTbl( 50, 22, 14,  279, 1);
    aModelPruneAwayTbl[1816] = new ModelPruneAwayTbl( 50, 22, 14,  280, 1);
    aModelPruneAwayTbl[1817] = new ModelPruneAwayTbl( 50, 22, 14,  388, 0);
    aModelPruneAwayTbl[1818] = new ModelPruneAwayTbl( 50, 22, 14,  392, 0);
    aModelPruneAwayTbl[1819] = new ModelPruneAwayTbl( 50, 22, 14,  400, 1);
    aModelPruneAwayTbl[1820] = new ModelPruneAwayTbl( 50, 22, 14,  401, 1);
    aModelPruneAwayTbl[1821] = new ModelPruneAwayTbl( 50, 22, 14,  462, 0);
    aModelPruneAwayTbl[1822] = new ModelPruneAwayTbl( 50, 22, 14,  464, 0);
    aModelPruneAwayTbl[1823] = new ModelPruneAwayTbl( 50, 22, 14,  466, 0);
    aModelPruneAwayTbl[1824] = new ModelPruneAwayTbl( 50, 22, 14,  468, 0);
    aModelPruneAwayTbl[1825] = new ModelPruneAwayTbl( 50, 22, 14,  470, 0);
    aModelPruneAwayTbl[1826] = new ModelPruneAwayTbl( 50, 22, 14,  472, 1);
    aModelPruneAwayTbl[1827] = new ModelPruneAwayTbl( 50, 22, 14,  512, 1);
    // The fourth argument is not contiguous: it jumps from 512 to 715 and later from 895 to 1034,
    // so the index and this value do not move in step.
    aModelPruneAwayTbl[1828] = new ModelPruneAwayTbl( 50, 22, 14,  715, 1);
    aModelPruneAwayTbl[1829] = new ModelPruneAwayTbl( 50, 22, 14,  722, 1);
    aModelPruneAwayTbl[1830] = new ModelPruneAwayTbl( 50, 22, 14,  819, 1);
    aModelPruneAwayTbl[1831] = new ModelPruneAwayTbl( 50, 22, 14,  820, 0);
    aModelPruneAwayTbl[1832] = new ModelPruneAwayTbl( 50, 22, 14,  822, 0);
    aModelPruneAwayTbl[1833] = new ModelPruneAwayTbl( 50, 22, 14,  825, 0);
    aModelPruneAwayTbl[1834] = new ModelPruneAwayTbl( 50, 22, 14,  828, 0);
    aModelPruneAwayTbl[1835] = new ModelPruneAwayTbl( 50, 22, 14,  830, 0);
    aModelPruneAwayTbl[1836] = new ModelPruneAwayTbl( 50, 22, 14,  833, 0);
    aModelPruneAwayTbl[1837] = new ModelPruneAwayTbl( 50, 22, 14,  836, 0);
    aModelPruneAwayTbl[1838] = new ModelPruneAwayTbl( 50, 22, 14,  839, 0);
    aModelPruneAwayTbl[1839] = new ModelPruneAwayTbl( 50, 22, 14,  841, 0);
    aModelPruneAwayTbl[1840] = new ModelPruneAwayTbl( 50, 22, 14,  895, 0);
    aModelPruneAwayTbl[1841] = new ModelPruneAwayTbl( 50, 22, 14, 1034, 0);
    aModelPruneAwayTbl[1842] = new ModelPruneAwayTbl( 50, 22, 14, 1036, 0);
    aModelPruneAwayTbl[1843] = new ModelPruneAwayTbl( 50, 22, 14, 1038, 0);
    aModelPruneAwayTbl[1844] = new ModelPruneAwayTbl( 50, 22, 14, 1040, 0);
    aModelPruneAwayTbl[1845] = new ModelPruneAwayTbl( 50, 22, 14, 1051, 0);
    aModelPruneAwayTbl[1846] = new ModelPruneAwayTbl( 50, 22, 14, 1074, 0);
    aModelPruneAwayTbl[1847] = new ModelPruneAwayTbl( 50, 22, 14, 1084, 0);
    aModelPruneAwayTbl[1848] = new ModelPruneAwayTbl( 50, 22, 14, 1086, 0);
    aModelPruneAwayTbl[1849] = new ModelPruneAwayTbl( 50, 22, 14, 1088, 0);
    aModelPruneAwayTbl[1850] = new ModelPruneAwayTbl( 50, 22, 14, 1093, 0);
    aModelPruneAwayTbl[1851] = new ModelPruneAwayTbl( 50, 22, 14, 1094, 0);
    aModelPruneAwayTbl[1852] = new ModelPruneAwayTbl( 50, 22, 14, 1095, 0);
    aModelPruneAwayTbl[1853] = new ModelPruneAwayTbl( 50, 22, 14, 1096, 0);
    aModelPruneAwayTbl[1854] = new ModelPruneAwayTbl( 50, 22, 14, 1097, 0);
    aModelPruneAwayTbl[1855] = new ModelPruneAwayTbl( 50, 22, 14, 1103, 0);
    aModelPruneAwayTbl[1856] = new ModelPruneAwayTbl( 50, 22, 14, 1106, 0);
    aModelPruneAwayTbl[1857] = new ModelPruneAwayTbl( 50, 22, 14, 1107, 0);
    aModelPruneAwayTbl[1858] = new ModelPruneAwayTbl( 50, 22, 14, 1108, 0);
    aModelPruneAwayTbl[1859] = new ModelPruneAwayTbl( 50, 22, 14, 1109, 0);
    aModelPruneAwayTbl[1860] = new ModelPruneAwayTbl( 50, 22, 14, 1110, 0);
    aModelPruneAwayTbl[1861] = new ModelPruneAwayTbl( 50, 22, 14, 1111, 0);
    aModelPruneAwayTbl[1862] = new ModelPruneAwayTbl( 50, 22, 14, 1117, 0);
    aModelPruneAwayTbl[1863] = new ModelPruneAwayTbl( 50, 22, 14, 1120, 0);
    // From here the 1 rows come in runs of seven consecutive values with a gap between runs. For
    // example, 1121 to 1127 is followed by 1135 to 1141, so each run starts 14 above the previous
    // one.
    aModelPruneAwayTbl[1864] = new ModelPruneAwayTbl( 50, 22, 14, 1121, 1);
    aModelPruneAwayTbl[1865] = new ModelPruneAwayTbl( 50, 22, 14, 1122, 1);
    aModelPruneAwayTbl[1866] = new ModelPruneAwayTbl( 50, 22, 14, 1123, 1);
    aModelPruneAwayTbl[1867] = new ModelPruneAwayTbl( 50, 22, 14, 1124, 1);
    aModelPruneAwayTbl[1868] = new ModelPruneAwayTbl( 50, 22, 14, 1125, 1);
    aModelPruneAwayTbl[1869] = new ModelPruneAwayTbl( 50, 22, 14, 1126, 1);
    aModelPruneAwayTbl[1870] = new ModelPruneAwayTbl( 50, 22, 14, 1127, 1);
    aModelPruneAwayTbl[1871] = new ModelPruneAwayTbl( 50, 22, 14, 1135, 1);
    aModelPruneAwayTbl[1872] = new ModelPruneAwayTbl( 50, 22, 14, 1136, 1);
    aModelPruneAwayTbl[1873] = new ModelPruneAwayTbl( 50, 22, 14, 1137, 1);
    aModelPruneAwayTbl[1874] = new ModelPruneAwayTbl( 50, 22, 14, 1138, 1);
    aModelPruneAwayTbl[1875] = new ModelPruneAwayTbl( 50, 22, 14, 1139, 1);
    aModelPruneAwayTbl[1876] = new ModelPruneAwayTbl( 50, 22, 14, 1140, 1);
    aModelPruneAwayTbl[1877] = new ModelPruneAwayTbl( 50, 22, 14, 1141, 1);
    aModelPruneAwayTbl[1878] = new ModelPruneAwayTbl( 50, 22, 14, 1149, 1);
    aModelPruneAwayTbl[1879] = new ModelPruneAwayTbl( 50, 22, 14, 1150, 1);
    aModelPruneAwayTbl[1880] = new ModelPruneAwayTbl( 50, 22, 14, 1151, 1);
    aModelPruneAwayTbl[1881] = new ModelPruneAwayTbl( 50, 22, 14, 1152, 1);
    aModelPruneAwayTbl[1882] = new ModelPruneAwayTbl( 50, 22, 14, 1153, 1);
    aModelPruneAwayTbl[1883] = new ModelPruneAwayTbl( 50, 22, 14, 1154, 1);
    aModelPruneAwayTbl[1884] = new ModelPruneAwayTbl( 50, 22, 14, 1155, 1);
    aModelPruneAwayTbl[1885] = new ModelPruneAwayTbl( 50, 22, 14, 1163, 1);
    aModelPruneAwayTbl[1886] = new ModelPruneAwayTbl( 50, 22, 14, 1164, 1);
    aModelPruneAwayTbl[1887] = new ModelPruneAwayTbl( 50, 22, 14, 1165, 1);
    aModelPruneAwayTbl[1888] = new ModelPruneAwayTbl( 50, 22, 14, 1166, 1);
    aModelPruneAwayTbl[1889] = new ModelPruneAwayTbl( 50, 22, 14, 1167, 1);
    aModelPruneAwayTbl[1890] = new ModelPruneAwayTbl( 50, 22, 14, 1168, 1);
    aModelPruneAwayTbl[1891] = new ModelPruneAwayTbl( 50, 22, 14, 1169, 1);
    aModelPruneAwayTbl[1892] = new ModelPruneAwayTbl( 50, 22, 14, 1177, 1);
    aModelPruneAwayTbl[1893] = new ModelPruneAwayTbl( 50, 22, 14, 1178, 1);
    aModelPruneAwayTbl[1894] = new ModelPruneAwayTbl( 50, 22, 14, 1179, 1);
    aModelPruneAwayTbl[1895] = new ModelPruneAwayTbl( 50, 22, 14, 1180, 1);
    aModelPruneAwayTbl[1896] = new ModelPruneAwayTbl( 50, 22, 14, 1181, 1);
    aModelPruneAwayTbl[1897] = new ModelPruneAwayTbl( 50, 22, 14, 1182, 1);
    // The block ends at index 1898. A new row must use an index no other assignment targets,
    // because assigning an index that is already set silently overwrites that entry. Any index of
    // 7897 or more throws ArrayIndexOutOfBoundsException when the method runs.
    aModelPruneAwayTbl[1898] = new ModelPruneAwayTbl( 50, 22, 14, 1183, 1);
  };
}
