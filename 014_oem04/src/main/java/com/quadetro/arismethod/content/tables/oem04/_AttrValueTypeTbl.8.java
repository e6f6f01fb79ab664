package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds one shared table of AttrValueTypeTbl entries, filled slot by slot by static load methods
 * such as the one below. The class is final and its members are static, so the table is reached
 * through the class itself, not through instances or subclasses.
 */
public final class _AttrValueTypeTbl {
    
    /**
     * The array has a fixed length of 5680, so valid slots run from 0 to 5679 and writing past
     * that throws ArrayIndexOutOfBoundsException. The final modifier fixes the array reference,
     * not its contents: any class in this package can still read or replace single slots. A slot
     * that no assignment reaches holds null, which is Java's default for reference arrays, so a
     * reader of such a slot gets null.
     */
    protected final static AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5680];
    
    /**
     * Fills the contiguous run of slots 1699 to 1798, one hundred entries, each written once.
     * Every entry here follows the same pattern, so a slot can be checked against its neighbours.
     * The first argument is the slot index plus 169, and the key string repeats that number. The
     * number in the last string is the slot index minus 652. Both middle arguments are 0. Running
     * the method again replaces each entry with a new object holding the same values.
     */
    private static void static_load_method_18() {
        // Worked example of the pattern: slot 1699 gets 1868 (1699 + 169) in the first argument
        // and in the key string, and AVT_VALUE_1047 (1699 - 652) as the last argument. Shifting
        // one entry to another slot without changing its numbers would break the offsets that the
        // rest of this run keeps.
        aAttrValueTypeTbl[1699] = new AttrValueTypeTbl(1868, "ID_AttrValueTypeTbl_1868.TRM", 0, 0, "AVT_VALUE_1047");
        // Each line advances the slot and both numbers by one, for example 1700, 1869 and 1048
        // here. So within this run no first argument or last string repeats, and no two entries
        // share a slot. A second assignment to the same slot would silently overwrite the first,
        // with the later line winning.
        aAttrValueTypeTbl[1700] = new AttrValueTypeTbl(1869, "ID_AttrValueTypeTbl_1869.TRM", 0, 0, "AVT_VALUE_1048");
        aAttrValueTypeTbl[1701] = new AttrValueTypeTbl(1870, "ID_AttrValueTypeTbl_1870.TRM", 0, 0, "AVT_VALUE_1049");
        aAttrValueTypeTbl[1702] = new AttrValueTypeTbl(1871, "ID_AttrValueTypeTbl_1871.TRM", 0, 0, "AVT_VALUE_1050");
        aAttrValueTypeTbl[1703] = new AttrValueTypeTbl(1872, "ID_AttrValueTypeTbl_1872.TRM", 0, 0, "AVT_VALUE_1051");
        aAttrValueTypeTbl[1704] = new AttrValueTypeTbl(1873, "ID_AttrValueTypeTbl_1873.TRM", 0, 0, "AVT_VALUE_1052");
        aAttrValueTypeTbl[1705] = new AttrValueTypeTbl(1874, "ID_AttrValueTypeTbl_1874.TRM", 0, 0, "AVT_VALUE_1053");
        aAttrValueTypeTbl[1706] = new AttrValueTypeTbl(1875, "ID_AttrValueTypeTbl_1875.TRM", 0, 0, "AVT_VALUE_1054");
        aAttrValueTypeTbl[1707] = new AttrValueTypeTbl(1876, "ID_AttrValueTypeTbl_1876.TRM", 0, 0, "AVT_VALUE_1055");
        aAttrValueTypeTbl[1708] = new AttrValueTypeTbl(1877, "ID_AttrValueTypeTbl_1877.TRM", 0, 0, "AVT_VALUE_1056");
        aAttrValueTypeTbl[1709] = new AttrValueTypeTbl(1878, "ID_AttrValueTypeTbl_1878.TRM", 0, 0, "AVT_VALUE_1057");
        aAttrValueTypeTbl[1710] = new AttrValueTypeTbl(1879, "ID_AttrValueTypeTbl_1879.TRM", 0, 0, "AVT_VALUE_1058");
        aAttrValueTypeTbl[1711] = new AttrValueTypeTbl(1880, "ID_AttrValueTypeTbl_1880.TRM", 0, 0, "AVT_VALUE_1059");
        aAttrValueTypeTbl[1712] = new AttrValueTypeTbl(1881, "ID_AttrValueTypeTbl_1881.TRM", 0, 0, "AVT_VALUE_1060");
        aAttrValueTypeTbl[1713] = new AttrValueTypeTbl(1882, "ID_AttrValueTypeTbl_1882.TRM", 0, 0, "AVT_VALUE_1061");
        aAttrValueTypeTbl[1714] = new AttrValueTypeTbl(1883, "ID_AttrValueTypeTbl_1883.TRM", 0, 0, "AVT_VALUE_1062");
        aAttrValueTypeTbl[1715] = new AttrValueTypeTbl(1884, "ID_AttrValueTypeTbl_1884.TRM", 0, 0, "AVT_VALUE_1063");
        aAttrValueTypeTbl[1716] = new AttrValueTypeTbl(1885, "ID_AttrValueTypeTbl_1885.TRM", 0, 0, "AVT_VALUE_1064");
        aAttrValueTypeTbl[1717] = new AttrValueTypeTbl(1886, "ID_AttrValueTypeTbl_1886.TRM", 0, 0, "AVT_VALUE_1065");
        aAttrValueTypeTbl[1718] = new AttrValueTypeTbl(1887, "ID_AttrValueTypeTbl_1887.TRM", 0, 0, "AVT_VALUE_1066");
        aAttrValueTypeTbl[1719] = new AttrValueTypeTbl(1888, "ID_AttrValueTypeTbl_1888.TRM", 0, 0, "AVT_VALUE_1067");
        aAttrValueTypeTbl[1720] = new AttrValueTypeTbl(1889, "ID_AttrValueTypeTbl_1889.TRM", 0, 0, "AVT_VALUE_1068");
        aAttrValueTypeTbl[1721] = new AttrValueTypeTbl(1890, "ID_AttrValueTypeTbl_1890.TRM", 0, 0, "AVT_VALUE_1069");
        aAttrValueTypeTbl[1722] = new AttrValueTypeTbl(1891, "ID_AttrValueTypeTbl_1891.TRM", 0, 0, "AVT_VALUE_1070");
        aAttrValueTypeTbl[1723] = new AttrValueTypeTbl(1892, "ID_AttrValueTypeTbl_1892.TRM", 0, 0, "AVT_VALUE_1071");
        aAttrValueTypeTbl[1724] = new AttrValueTypeTbl(1893, "ID_AttrValueTypeTbl_1893.TRM", 0, 0, "AVT_VALUE_1072");
        aAttrValueTypeTbl[1725] = new AttrValueTypeTbl(1894, "ID_AttrValueTypeTbl_1894.TRM", 0, 0, "AVT_VALUE_1073");
        aAttrValueTypeTbl[1726] = new AttrValueTypeTbl(1895, "ID_AttrValueTypeTbl_1895.TRM", 0, 0, "AVT_VALUE_1074");
        aAttrValueTypeTbl[1727] = new AttrValueTypeTbl(1896, "ID_AttrValueTypeTbl_1896.TRM", 0, 0, "AVT_VALUE_1075");
        aAttrValueTypeTbl[1728] = new AttrValueTypeTbl(1897, "ID_AttrValueTypeTbl_1897.TRM", 0, 0, "AVT_VALUE_1076");
        aAttrValueTypeTbl[1729] = new AttrValueTypeTbl(1898, "ID_AttrValueTypeTbl_1898.TRM", 0, 0, "AVT_VALUE_1077");
        aAttrValueTypeTbl[1730] = new AttrValueTypeTbl(1899, "ID_AttrValueTypeTbl_1899.TRM", 0, 0, "AVT_VALUE_1078");
        aAttrValueTypeTbl[1731] = new AttrValueTypeTbl(1900, "ID_AttrValueTypeTbl_1900.TRM", 0, 0, "AVT_VALUE_1079");
        aAttrValueTypeTbl[1732] = new AttrValueTypeTbl(1901, "ID_AttrValueTypeTbl_1901.TRM", 0, 0, "AVT_VALUE_1080");
        aAttrValueTypeTbl[1733] = new AttrValueTypeTbl(1902, "ID_AttrValueTypeTbl_1902.TRM", 0, 0, "AVT_VALUE_1081");
        aAttrValueTypeTbl[1734] = new AttrValueTypeTbl(1903, "ID_AttrValueTypeTbl_1903.TRM", 0, 0, "AVT_VALUE_1082");
        aAttrValueTypeTbl[1735] = new AttrValueTypeTbl(1904, "ID_AttrValueTypeTbl_1904.TRM", 0, 0, "AVT_VALUE_1083");
        aAttrValueTypeTbl[1736] = new AttrValueTypeTbl(1905, "ID_AttrValueTypeTbl_1905.TRM", 0, 0, "AVT_VALUE_1084");
        aAttrValueTypeTbl[1737] = new AttrValueTypeTbl(1906, "ID_AttrValueTypeTbl_1906.TRM", 0, 0, "AVT_VALUE_1085");
        aAttrValueTypeTbl[1738] = new AttrValueTypeTbl(1907, "ID_AttrValueTypeTbl_1907.TRM", 0, 0, "AVT_VALUE_1086");
        aAttrValueTypeTbl[1739] = new AttrValueTypeTbl(1908, "ID_AttrValueTypeTbl_1908.TRM", 0, 0, "AVT_VALUE_1087");
        aAttrValueTypeTbl[1740] = new AttrValueTypeTbl(1909, "ID_AttrValueTypeTbl_1909.TRM", 0, 0, "AVT_VALUE_1088");
        aAttrValueTypeTbl[1741] = new AttrValueTypeTbl(1910, "ID_AttrValueTypeTbl_1910.TRM", 0, 0, "AVT_VALUE_1089");
        aAttrValueTypeTbl[1742] = new AttrValueTypeTbl(1911, "ID_AttrValueTypeTbl_1911.TRM", 0, 0, "AVT_VALUE_1090");
        aAttrValueTypeTbl[1743] = new AttrValueTypeTbl(1912, "ID_AttrValueTypeTbl_1912.TRM", 0, 0, "AVT_VALUE_1091");
        aAttrValueTypeTbl[1744] = new AttrValueTypeTbl(1913, "ID_AttrValueTypeTbl_1913.TRM", 0, 0, "AVT_VALUE_1092");
        aAttrValueTypeTbl[1745] = new AttrValueTypeTbl(1914, "ID_AttrValueTypeTbl_1914.TRM", 0, 0, "AVT_VALUE_1093");
        aAttrValueTypeTbl[1746] = new AttrValueTypeTbl(1915, "ID_AttrValueTypeTbl_1915.TRM", 0, 0, "AVT_VALUE_1094");
        aAttrValueTypeTbl[1747] = new AttrValueTypeTbl(1916, "ID_AttrValueTypeTbl_1916.TRM", 0, 0, "AVT_VALUE_1095");
        aAttrValueTypeTbl[1748] = new AttrValueTypeTbl(1917, "ID_AttrValueTypeTbl_1917.TRM", 0, 0, "AVT_VALUE_1096");
        aAttrValueTypeTbl[1749] = new AttrValueTypeTbl(1918, "ID_AttrValueTypeTbl_1918.TRM", 0, 0, "AVT_VALUE_1097");
        aAttrValueTypeTbl[1750] = new AttrValueTypeTbl(1919, "ID_AttrValueTypeTbl_1919.TRM", 0, 0, "AVT_VALUE_1098");
        aAttrValueTypeTbl[1751] = new AttrValueTypeTbl(1920, "ID_AttrValueTypeTbl_1920.TRM", 0, 0, "AVT_VALUE_1099");
        aAttrValueTypeTbl[1752] = new AttrValueTypeTbl(1921, "ID_AttrValueTypeTbl_1921.TRM", 0, 0, "AVT_VALUE_1100");
        aAttrValueTypeTbl[1753] = new AttrValueTypeTbl(1922, "ID_AttrValueTypeTbl_1922.TRM", 0, 0, "AVT_VALUE_1101");
        aAttrValueTypeTbl[1754] = new AttrValueTypeTbl(1923, "ID_AttrValueTypeTbl_1923.TRM", 0, 0, "AVT_VALUE_1102");
        aAttrValueTypeTbl[1755] = new AttrValueTypeTbl(1924, "ID_AttrValueTypeTbl_1924.TRM", 0, 0, "AVT_VALUE_1103");
        aAttrValueTypeTbl[1756] = new AttrValueTypeTbl(1925, "ID_AttrValueTypeTbl_1925.TRM", 0, 0, "AVT_VALUE_1104");
        aAttrValueTypeTbl[1757] = new AttrValueTypeTbl(1926, "ID_AttrValueTypeTbl_1926.TRM", 0, 0, "AVT_VALUE_1105");
        aAttrValueTypeTbl[1758] = new AttrValueTypeTbl(1927, "ID_AttrValueTypeTbl_1927.TRM", 0, 0, "AVT_VALUE_1106");
        aAttrValueTypeTbl[1759] = new AttrValueTypeTbl(1928, "ID_AttrValueTypeTbl_1928.TRM", 0, 0, "AVT_VALUE_1107");
        aAttrValueTypeTbl[1760] = new AttrValueTypeTbl(1929, "ID_AttrValueTypeTbl_1929.TRM", 0, 0, "AVT_VALUE_1108");
        aAttrValueTypeTbl[1761] = new AttrValueTypeTbl(1930, "ID_AttrValueTypeTbl_1930.TRM", 0, 0, "AVT_VALUE_1109");
        aAttrValueTypeTbl[1762] = new AttrValueTypeTbl(1931, "ID_AttrValueTypeTbl_1931.TRM", 0, 0, "AVT_VALUE_1110");
        aAttrValueTypeTbl[1763] = new AttrValueTypeTbl(1932, "ID_AttrValueTypeTbl_1932.TRM", 0, 0, "AVT_VALUE_1111");
        aAttrValueTypeTbl[1764] = new AttrValueTypeTbl(1933, "ID_AttrValueTypeTbl_1933.TRM", 0, 0, "AVT_VALUE_1112");
        aAttrValueTypeTbl[1765] = new AttrValueTypeTbl(1934, "ID_AttrValueTypeTbl_1934.TRM", 0, 0, "AVT_VALUE_1113");
        aAttrValueTypeTbl[1766] = new AttrValueTypeTbl(1935, "ID_AttrValueTypeTbl_1935.TRM", 0, 0, "AVT_VALUE_1114");
        aAttrValueTypeTbl[1767] = new AttrValueTypeTbl(1936, "ID_AttrValueTypeTbl_1936.TRM", 0, 0, "AVT_VALUE_1115");
        aAttrValueTypeTbl[1768] = new AttrValueTypeTbl(1937, "ID_AttrValueTypeTbl_1937.TRM", 0, 0, "AVT_VALUE_1116");
        aAttrValueTypeTbl[1769] = new AttrValueTypeTbl(1938, "ID_AttrValueTypeTbl_1938.TRM", 0, 0, "AVT_VALUE_1117");
        aAttrValueTypeTbl[1770] = new AttrValueTypeTbl(1939, "ID_AttrValueTypeTbl_1939.TRM", 0, 0, "AVT_VALUE_1118");
        aAttrValueTypeTbl[1771] = new AttrValueTypeTbl(1940, "ID_AttrValueTypeTbl_1940.TRM", 0, 0, "AVT_VALUE_1119");
        aAttrValueTypeTbl[1772] = new AttrValueTypeTbl(1941, "ID_AttrValueTypeTbl_1941.TRM", 0, 0, "AVT_VALUE_1120");
        aAttrValueTypeTbl[1773] = new AttrValueTypeTbl(1942, "ID_AttrValueTypeTbl_1942.TRM", 0, 0, "AVT_VALUE_1121");
        aAttrValueTypeTbl[1774] = new AttrValueTypeTbl(1943, "ID_AttrValueTypeTbl_1943.TRM", 0, 0, "AVT_VALUE_1122");
        aAttrValueTypeTbl[1775] = new AttrValueTypeTbl(1944, "ID_AttrValueTypeTbl_1944.TRM", 0, 0, "AVT_VALUE_1123");
        aAttrValueTypeTbl[1776] = new AttrValueTypeTbl(1945, "ID_AttrValueTypeTbl_1945.TRM", 0, 0, "AVT_VALUE_1124");
        aAttrValueTypeTbl[1777] = new AttrValueTypeTbl(1946, "ID_AttrValueTypeTbl_1946.TRM", 0, 0, "AVT_VALUE_1125");
        aAttrValueTypeTbl[1778] = new AttrValueTypeTbl(1947, "ID_AttrValueTypeTbl_1947.TRM", 0, 0, "AVT_VALUE_1126");
        aAttrValueTypeTbl[1779] = new AttrValueTypeTbl(1948, "ID_AttrValueTypeTbl_1948.TRM", 0, 0, "AVT_VALUE_1127");
        aAttrValueTypeTbl[1780] = new AttrValueTypeTbl(1949, "ID_AttrValueTypeTbl_1949.TRM", 0, 0, "AVT_VALUE_1128");
        aAttrValueTypeTbl[1781] = new AttrValueTypeTbl(1950, "ID_AttrValueTypeTbl_1950.TRM", 0, 0, "AVT_VALUE_1129");
        aAttrValueTypeTbl[1782] = new AttrValueTypeTbl(1951, "ID_AttrValueTypeTbl_1951.TRM", 0, 0, "AVT_VALUE_1130");
        aAttrValueTypeTbl[1783] = new AttrValueTypeTbl(1952, "ID_AttrValueTypeTbl_1952.TRM", 0, 0, "AVT_VALUE_1131");
        aAttrValueTypeTbl[1784] = new AttrValueTypeTbl(1953, "ID_AttrValueTypeTbl_1953.TRM", 0, 0, "AVT_VALUE_1132");
        aAttrValueTypeTbl[1785] = new AttrValueTypeTbl(1954, "ID_AttrValueTypeTbl_1954.TRM", 0, 0, "AVT_VALUE_1133");
        aAttrValueTypeTbl[1786] = new AttrValueTypeTbl(1955, "ID_AttrValueTypeTbl_1955.TRM", 0, 0, "AVT_VALUE_1134");
        aAttrValueTypeTbl[1787] = new AttrValueTypeTbl(1956, "ID_AttrValueTypeTbl_1956.TRM", 0, 0, "AVT_VALUE_1135");
        aAttrValueTypeTbl[1788] = new AttrValueTypeTbl(1957, "ID_AttrValueTypeTbl_1957.TRM", 0, 0, "AVT_VALUE_1136");
        aAttrValueTypeTbl[1789] = new AttrValueTypeTbl(1958, "ID_AttrValueTypeTbl_1958.TRM", 0, 0, "AVT_VALUE_1137");
        aAttrValueTypeTbl[1790] = new AttrValueTypeTbl(1959, "ID_AttrValueTypeTbl_1959.TRM", 0, 0, "AVT_VALUE_1138");
        aAttrValueTypeTbl[1791] = new AttrValueTypeTbl(1960, "ID_AttrValueTypeTbl_1960.TRM", 0, 0, "AVT_VALUE_1139");
        aAttrValueTypeTbl[1792] = new AttrValueTypeTbl(1961, "ID_AttrValueTypeTbl_1961.TRM", 0, 0, "AVT_VALUE_1140");
        aAttrValueTypeTbl[1793] = new AttrValueTypeTbl(1962, "ID_AttrValueTypeTbl_1962.TRM", 0, 0, "AVT_VALUE_1141");
        aAttrValueTypeTbl[1794] = new AttrValueTypeTbl(1963, "ID_AttrValueTypeTbl_1963.TRM", 0, 0, "AVT_VALUE_1142");
        aAttrValueTypeTbl[1795] = new AttrValueTypeTbl(1964, "ID_AttrValueTypeTbl_1964.TRM", 0, 0, "AVT_VALUE_1143");
        aAttrValueTypeTbl[1796] = new AttrValueTypeTbl(1965, "ID_AttrValueTypeTbl_1965.TRM", 0, 0, "AVT_VALUE_1144");
        aAttrValueTypeTbl[1797] = new AttrValueTypeTbl(1966, "ID_AttrValueTypeTbl_1966.TRM", 0, 0, "AVT_VALUE_1145");
        // Last slot this method writes: 1798 + 169 gives 1967, and 1798 - 652 gives 1146. Slot
        // 1799 onward is not touched here.
        aAttrValueTypeTbl[1798] = new AttrValueTypeTbl(1967, "ID_AttrValueTypeTbl_1967.TRM", 0, 0, "AVT_VALUE_1146");
    }
}
