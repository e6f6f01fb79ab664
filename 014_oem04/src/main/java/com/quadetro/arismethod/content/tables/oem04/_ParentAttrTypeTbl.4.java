package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

/**
 * Holds a fixed-size table of ParentAttrTypeTbl entries. Private static methods fill it in slices,
 * and each method writes one contiguous run of array indices.
 */
public final class _ParentAttrTypeTbl
{

  /**
   * The array has 3061 slots, so valid indices run from 0 to 3060, and writing index 3061 or above
   * throws ArrayIndexOutOfBoundsException. Being final fixes only the array reference: any code
   * that can see the field can still replace its slots. A slot that no load method has written
   * holds null, so readers cannot assume every index is filled.
   */
  protected static final ParentAttrTypeTbl aParentAttrTypeTbl[] = new ParentAttrTypeTbl[3061];

  /**
   * Fills indices 1199 to 1298, exactly 100 entries. The first constructor argument is always the
   * array index plus 521, and the second is 984 for every entry here. Calling this again replaces
   * each slot with a new object carrying the same values.
   */
  private static void static_load_method_13()
  {
    // Worked example of the offset: index 1199 gets 1720, because 1199 + 521 = 1720.
    aParentAttrTypeTbl[1199] = new ParentAttrTypeTbl(1720, 984);
    aParentAttrTypeTbl[1200] = new ParentAttrTypeTbl(1721, 984);
    aParentAttrTypeTbl[1201] = new ParentAttrTypeTbl(1722, 984);
    aParentAttrTypeTbl[1202] = new ParentAttrTypeTbl(1723, 984);
    aParentAttrTypeTbl[1203] = new ParentAttrTypeTbl(1724, 984);
    aParentAttrTypeTbl[1204] = new ParentAttrTypeTbl(1725, 984);
    aParentAttrTypeTbl[1205] = new ParentAttrTypeTbl(1726, 984);
    aParentAttrTypeTbl[1206] = new ParentAttrTypeTbl(1727, 984);
    aParentAttrTypeTbl[1207] = new ParentAttrTypeTbl(1728, 984);
    aParentAttrTypeTbl[1208] = new ParentAttrTypeTbl(1729, 984);
    aParentAttrTypeTbl[1209] = new ParentAttrTypeTbl(1730, 984);
    aParentAttrTypeTbl[1210] = new ParentAttrTypeTbl(1731, 984);
    aParentAttrTypeTbl[1211] = new ParentAttrTypeTbl(1732, 984);
    aParentAttrTypeTbl[1212] = new ParentAttrTypeTbl(1733, 984);
    aParentAttrTypeTbl[1213] = new ParentAttrTypeTbl(1734, 984);
    aParentAttrTypeTbl[1214] = new ParentAttrTypeTbl(1735, 984);
    aParentAttrTypeTbl[1215] = new ParentAttrTypeTbl(1736, 984);
    aParentAttrTypeTbl[1216] = new ParentAttrTypeTbl(1737, 984);
    aParentAttrTypeTbl[1217] = new ParentAttrTypeTbl(1738, 984);
    aParentAttrTypeTbl[1218] = new ParentAttrTypeTbl(1739, 984);
    aParentAttrTypeTbl[1219] = new ParentAttrTypeTbl(1740, 984);
    aParentAttrTypeTbl[1220] = new ParentAttrTypeTbl(1741, 984);
    aParentAttrTypeTbl[1221] = new ParentAttrTypeTbl(1742, 984);
    aParentAttrTypeTbl[1222] = new ParentAttrTypeTbl(1743, 984);
    aParentAttrTypeTbl[1223] = new ParentAttrTypeTbl(1744, 984);
    aParentAttrTypeTbl[1224] = new ParentAttrTypeTbl(1745, 984);
    aParentAttrTypeTbl[1225] = new ParentAttrTypeTbl(1746, 984);
    aParentAttrTypeTbl[1226] = new ParentAttrTypeTbl(1747, 984);
    aParentAttrTypeTbl[1227] = new ParentAttrTypeTbl(1748, 984);
    aParentAttrTypeTbl[1228] = new ParentAttrTypeTbl(1749, 984);
    aParentAttrTypeTbl[1229] = new ParentAttrTypeTbl(1750, 984);
    aParentAttrTypeTbl[1230] = new ParentAttrTypeTbl(1751, 984);
    aParentAttrTypeTbl[1231] = new ParentAttrTypeTbl(1752, 984);
    aParentAttrTypeTbl[1232] = new ParentAttrTypeTbl(1753, 984);
    aParentAttrTypeTbl[1233] = new ParentAttrTypeTbl(1754, 984);
    aParentAttrTypeTbl[1234] = new ParentAttrTypeTbl(1755, 984);
    aParentAttrTypeTbl[1235] = new ParentAttrTypeTbl(1756, 984);
    aParentAttrTypeTbl[1236] = new ParentAttrTypeTbl(1757, 984);
    aParentAttrTypeTbl[1237] = new ParentAttrTypeTbl(1758, 984);
    aParentAttrTypeTbl[1238] = new ParentAttrTypeTbl(1759, 984);
    aParentAttrTypeTbl[1239] = new ParentAttrTypeTbl(1760, 984);
    aParentAttrTypeTbl[1240] = new ParentAttrTypeTbl(1761, 984);
    aParentAttrTypeTbl[1241] = new ParentAttrTypeTbl(1762, 984);
    aParentAttrTypeTbl[1242] = new ParentAttrTypeTbl(1763, 984);
    aParentAttrTypeTbl[1243] = new ParentAttrTypeTbl(1764, 984);
    aParentAttrTypeTbl[1244] = new ParentAttrTypeTbl(1765, 984);
    aParentAttrTypeTbl[1245] = new ParentAttrTypeTbl(1766, 984);
    aParentAttrTypeTbl[1246] = new ParentAttrTypeTbl(1767, 984);
    aParentAttrTypeTbl[1247] = new ParentAttrTypeTbl(1768, 984);
    aParentAttrTypeTbl[1248] = new ParentAttrTypeTbl(1769, 984);
    aParentAttrTypeTbl[1249] = new ParentAttrTypeTbl(1770, 984);
    aParentAttrTypeTbl[1250] = new ParentAttrTypeTbl(1771, 984);
    aParentAttrTypeTbl[1251] = new ParentAttrTypeTbl(1772, 984);
    aParentAttrTypeTbl[1252] = new ParentAttrTypeTbl(1773, 984);
    aParentAttrTypeTbl[1253] = new ParentAttrTypeTbl(1774, 984);
    aParentAttrTypeTbl[1254] = new ParentAttrTypeTbl(1775, 984);
    aParentAttrTypeTbl[1255] = new ParentAttrTypeTbl(1776, 984);
    aParentAttrTypeTbl[1256] = new ParentAttrTypeTbl(1777, 984);
    aParentAttrTypeTbl[1257] = new ParentAttrTypeTbl(1778, 984);
    aParentAttrTypeTbl[1258] = new ParentAttrTypeTbl(1779, 984);
    aParentAttrTypeTbl[1259] = new ParentAttrTypeTbl(1780, 984);
    aParentAttrTypeTbl[1260] = new ParentAttrTypeTbl(1781, 984);
    aParentAttrTypeTbl[1261] = new ParentAttrTypeTbl(1782, 984);
    aParentAttrTypeTbl[1262] = new ParentAttrTypeTbl(1783, 984);
    aParentAttrTypeTbl[1263] = new ParentAttrTypeTbl(1784, 984);
    aParentAttrTypeTbl[1264] = new ParentAttrTypeTbl(1785, 984);
    aParentAttrTypeTbl[1265] = new ParentAttrTypeTbl(1786, 984);
    aParentAttrTypeTbl[1266] = new ParentAttrTypeTbl(1787, 984);
    aParentAttrTypeTbl[1267] = new ParentAttrTypeTbl(1788, 984);
    aParentAttrTypeTbl[1268] = new ParentAttrTypeTbl(1789, 984);
    aParentAttrTypeTbl[1269] = new ParentAttrTypeTbl(1790, 984);
    aParentAttrTypeTbl[1270] = new ParentAttrTypeTbl(1791, 984);
    aParentAttrTypeTbl[1271] = new ParentAttrTypeTbl(1792, 984);
    aParentAttrTypeTbl[1272] = new ParentAttrTypeTbl(1793, 984);
    aParentAttrTypeTbl[1273] = new ParentAttrTypeTbl(1794, 984);
    aParentAttrTypeTbl[1274] = new ParentAttrTypeTbl(1795, 984);
    aParentAttrTypeTbl[1275] = new ParentAttrTypeTbl(1796, 984);
    aParentAttrTypeTbl[1276] = new ParentAttrTypeTbl(1797, 984);
    aParentAttrTypeTbl[1277] = new ParentAttrTypeTbl(1798, 984);
    aParentAttrTypeTbl[1278] = new ParentAttrTypeTbl(1799, 984);
    aParentAttrTypeTbl[1279] = new ParentAttrTypeTbl(1800, 984);
    aParentAttrTypeTbl[1280] = new ParentAttrTypeTbl(1801, 984);
    aParentAttrTypeTbl[1281] = new ParentAttrTypeTbl(1802, 984);
    aParentAttrTypeTbl[1282] = new ParentAttrTypeTbl(1803, 984);
    aParentAttrTypeTbl[1283] = new ParentAttrTypeTbl(1804, 984);
    aParentAttrTypeTbl[1284] = new ParentAttrTypeTbl(1805, 984);
    aParentAttrTypeTbl[1285] = new ParentAttrTypeTbl(1806, 984);
    aParentAttrTypeTbl[1286] = new ParentAttrTypeTbl(1807, 984);
    aParentAttrTypeTbl[1287] = new ParentAttrTypeTbl(1808, 984);
    aParentAttrTypeTbl[1288] = new ParentAttrTypeTbl(1809, 984);
    aParentAttrTypeTbl[1289] = new ParentAttrTypeTbl(1810, 984);
    aParentAttrTypeTbl[1290] = new ParentAttrTypeTbl(1811, 984);
    aParentAttrTypeTbl[1291] = new ParentAttrTypeTbl(1812, 984);
    aParentAttrTypeTbl[1292] = new ParentAttrTypeTbl(1813, 984);
    aParentAttrTypeTbl[1293] = new ParentAttrTypeTbl(1814, 984);
    aParentAttrTypeTbl[1294] = new ParentAttrTypeTbl(1815, 984);
    aParentAttrTypeTbl[1295] = new ParentAttrTypeTbl(1816, 984);
    aParentAttrTypeTbl[1296] = new ParentAttrTypeTbl(1817, 984);
    aParentAttrTypeTbl[1297] = new ParentAttrTypeTbl(1818, 984);
    // This is the last slot this method writes: index 1298 gets 1819 (1298 + 521). Index 1299
    // belongs to static_load_method_14, so the two ranges meet without a gap or an overlap.
    aParentAttrTypeTbl[1298] = new ParentAttrTypeTbl(1819, 984);
  }

  /**
   * Fills indices 1299 to 1398, the 100 slots right after those of static_load_method_13. It
   * follows the same pattern: the first argument is the index plus 521 and the second is 984.
   * Neither method writes a slot the other writes, so running them in either order gives the same
   * array contents.
   */
  private static void static_load_method_14()
  {
    // Index 1299 gets 1820 (1299 + 521). Adding or removing a line in this run without shifting
    // the indices after it would break the index-plus-521 pattern and the 100-entry slice that
    // both methods follow.
    aParentAttrTypeTbl[1299] = new ParentAttrTypeTbl(1820, 984);
    aParentAttrTypeTbl[1300] = new ParentAttrTypeTbl(1821, 984);
    aParentAttrTypeTbl[1301] = new ParentAttrTypeTbl(1822, 984);
    aParentAttrTypeTbl[1302] = new ParentAttrTypeTbl(1823, 984);
    aParentAttrTypeTbl[1303] = new ParentAttrTypeTbl(1824, 984);
    aParentAttrTypeTbl[1304] = new ParentAttrTypeTbl(1825, 984);
    aParentAttrTypeTbl[1305] = new ParentAttrTypeTbl(1826, 984);
    aParentAttrTypeTbl[1306] = new ParentAttrTypeTbl(1827, 984);
    aParentAttrTypeTbl[1307] = new ParentAttrTypeTbl(1828, 984);
    aParentAttrTypeTbl[1308] = new ParentAttrTypeTbl(1829, 984);
    aParentAttrTypeTbl[1309] = new ParentAttrTypeTbl(1830, 984);
    aParentAttrTypeTbl[1310] = new ParentAttrTypeTbl(1831, 984);
    aParentAttrTypeTbl[1311] = new ParentAttrTypeTbl(1832, 984);
    aParentAttrTypeTbl[1312] = new ParentAttrTypeTbl(1833, 984);
    aParentAttrTypeTbl[1313] = new ParentAttrTypeTbl(1834, 984);
    aParentAttrTypeTbl[1314] = new ParentAttrTypeTbl(1835, 984);
    aParentAttrTypeTbl[1315] = new ParentAttrTypeTbl(1836, 984);
    aParentAttrTypeTbl[1316] = new ParentAttrTypeTbl(1837, 984);
    aParentAttrTypeTbl[1317] = new ParentAttrTypeTbl(1838, 984);
    aParentAttrTypeTbl[1318] = new ParentAttrTypeTbl(1839, 984);
    aParentAttrTypeTbl[1319] = new ParentAttrTypeTbl(1840, 984);
    aParentAttrTypeTbl[1320] = new ParentAttrTypeTbl(1841, 984);
    aParentAttrTypeTbl[1321] = new ParentAttrTypeTbl(1842, 984);
    aParentAttrTypeTbl[1322] = new ParentAttrTypeTbl(1843, 984);
    aParentAttrTypeTbl[1323] = new ParentAttrTypeTbl(1844, 984);
    aParentAttrTypeTbl[1324] = new ParentAttrTypeTbl(1845, 984);
    aParentAttrTypeTbl[1325] = new ParentAttrTypeTbl(1846, 984);
    aParentAttrTypeTbl[1326] = new ParentAttrTypeTbl(1847, 984);
    aParentAttrTypeTbl[1327] = new ParentAttrTypeTbl(1848, 984);
    aParentAttrTypeTbl[1328] = new ParentAttrTypeTbl(1849, 984);
    aParentAttrTypeTbl[1329] = new ParentAttrTypeTbl(1850, 984);
    aParentAttrTypeTbl[1330] = new ParentAttrTypeTbl(1851, 984);
    aParentAttrTypeTbl[1331] = new ParentAttrTypeTbl(1852, 984);
    aParentAttrTypeTbl[1332] = new ParentAttrTypeTbl(1853, 984);
    aParentAttrTypeTbl[1333] = new ParentAttrTypeTbl(1854, 984);
    aParentAttrTypeTbl[1334] = new ParentAttrTypeTbl(1855, 984);
    aParentAttrTypeTbl[1335] = new ParentAttrTypeTbl(1856, 984);
    aParentAttrTypeTbl[1336] = new ParentAttrTypeTbl(1857, 984);
    aParentAttrTypeTbl[1337] = new ParentAttrTypeTbl(1858, 984);
    aParentAttrTypeTbl[1338] = new ParentAttrTypeTbl(1859, 984);
    aParentAttrTypeTbl[1339] = new ParentAttrTypeTbl(1860, 984);
    aParentAttrTypeTbl[1340] = new ParentAttrTypeTbl(1861, 984);
    aParentAttrTypeTbl[1341] = new ParentAttrTypeTbl(1862, 984);
    aParentAttrTypeTbl[1342] = new ParentAttrTypeTbl(1863, 984);
    aParentAttrTypeTbl[1343] = new ParentAttrTypeTbl(1864, 984);
    aParentAttrTypeTbl[1344] = new ParentAttrTypeTbl(1865, 984);
    aParentAttrTypeTbl[1345] = new ParentAttrTypeTbl(1866, 984);
    aParentAttrTypeTbl[1346] = new ParentAttrTypeTbl(1867, 984);
    aParentAttrTypeTbl[1347] = new ParentAttrTypeTbl(1868, 984);
    aParentAttrTypeTbl[1348] = new ParentAttrTypeTbl(1869, 984);
    aParentAttrTypeTbl[1349] = new ParentAttrTypeTbl(1870, 984);
    aParentAttrTypeTbl[1350] = new ParentAttrTypeTbl(1871, 984);
    aParentAttrTypeTbl[1351] = new ParentAttrTypeTbl(1872, 984);
    aParentAttrTypeTbl[1352] = new ParentAttrTypeTbl(1873, 984);
    aParentAttrTypeTbl[1353] = new ParentAttrTypeTbl(1874, 984);
    aParentAttrTypeTbl[1354] = new ParentAttrTypeTbl(1875, 984);
    aParentAttrTypeTbl[1355] = new ParentAttrTypeTbl(1876, 984);
    aParentAttrTypeTbl[1356] = new ParentAttrTypeTbl(1877, 984);
    aParentAttrTypeTbl[1357] = new ParentAttrTypeTbl(1878, 984);
    aParentAttrTypeTbl[1358] = new ParentAttrTypeTbl(1879, 984);
    aParentAttrTypeTbl[1359] = new ParentAttrTypeTbl(1880, 984);
    aParentAttrTypeTbl[1360] = new ParentAttrTypeTbl(1881, 984);
    aParentAttrTypeTbl[1361] = new ParentAttrTypeTbl(1882, 984);
    aParentAttrTypeTbl[1362] = new ParentAttrTypeTbl(1883, 984);
    aParentAttrTypeTbl[1363] = new ParentAttrTypeTbl(1884, 984);
    aParentAttrTypeTbl[1364] = new ParentAttrTypeTbl(1885, 984);
    aParentAttrTypeTbl[1365] = new ParentAttrTypeTbl(1886, 984);
    aParentAttrTypeTbl[1366] = new ParentAttrTypeTbl(1887, 984);
    aParentAttrTypeTbl[1367] = new ParentAttrTypeTbl(1888, 984);
    aParentAttrTypeTbl[1368] = new ParentAttrTypeTbl(1889, 984);
    aParentAttrTypeTbl[1369] = new ParentAttrTypeTbl(1890, 984);
    aParentAttrTypeTbl[1370] = new ParentAttrTypeTbl(1891, 984);
    aParentAttrTypeTbl[1371] = new ParentAttrTypeTbl(1892, 984);
    aParentAttrTypeTbl[1372] = new ParentAttrTypeTbl(1893, 984);
    aParentAttrTypeTbl[1373] = new ParentAttrTypeTbl(1894, 984);
    aParentAttrTypeTbl[1374] = new ParentAttrTypeTbl(1895, 984);
    aParentAttrTypeTbl[1375] = new ParentAttrTypeTbl(1896, 984);
    aParentAttrTypeTbl[1376] = new ParentAttrTypeTbl(1897, 984);
    aParentAttrTypeTbl[1377] = new ParentAttrTypeTbl(1898, 984);
    aParentAttrTypeTbl[1378] = new ParentAttrTypeTbl(1899, 984);
    aParentAttrTypeTbl[1379] = new ParentAttrTypeTbl(1900, 984);
    aParentAttrTypeTbl[1380] = new ParentAttrTypeTbl(1901, 984);
    aParentAttrTypeTbl[1381] = new ParentAttrTypeTbl(1902, 984);
    aParentAttrTypeTbl[1382] = new ParentAttrTypeTbl(1903, 984);
    aParentAttrTypeTbl[1383] = new ParentAttrTypeTbl(1904, 984);
    aParentAttrTypeTbl[1384] = new ParentAttrTypeTbl(1905, 984);
    aParentAttrTypeTbl[1385] = new ParentAttrTypeTbl(1906, 984);
    aParentAttrTypeTbl[1386] = new ParentAttrTypeTbl(1907, 984);
    aParentAttrTypeTbl[1387] = new ParentAttrTypeTbl(1908, 984);
    aParentAttrTypeTbl[1388] = new ParentAttrTypeTbl(1909, 984);
    aParentAttrTypeTbl[1389] = new ParentAttrTypeTbl(1910, 984);
    aParentAttrTypeTbl[1390] = new ParentAttrTypeTbl(1911, 984);
    aParentAttrTypeTbl[1391] = new ParentAttrTypeTbl(1912, 984);
    aParentAttrTypeTbl[1392] = new ParentAttrTypeTbl(1913, 984);
    aParentAttrTypeTbl[1393] = new ParentAttrTypeTbl(1914, 984);
    aParentAttrTypeTbl[1394] = new ParentAttrTypeTbl(1915, 984);
    aParentAttrTypeTbl[1395] = new ParentAttrTypeTbl(1916, 984);
    aParentAttrTypeTbl[1396] = new ParentAttrTypeTbl(1917, 984);
    aParentAttrTypeTbl[1397] = new ParentAttrTypeTbl(1918, 984);
    // This is the last slot written here: index 1398 gets 1919 (1398 + 521). Together the two
    // methods fill 200 of the 3061 slots.
    aParentAttrTypeTbl[1398] = new ParentAttrTypeTbl(1919, 984);
  }
}
