package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one static table of ModelPrioCxnTypeSymbolTbl rows. Loader methods such as the one below
 * fill it one slot at a time. A row's slot index is part of its data, so moving a row to another
 * slot changes what that slot holds.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

	/**
	 * The length 15314 allows slots 0 to 15313. Writing to slot 15314 or above throws
	 * ArrayIndexOutOfBoundsException while loading. final fixes only the reference, and the slots
	 * stay writable. Any slot no loader fills stays null, so readers must allow for null.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

	// Fills table entries 1799 to 1898.
	private static void static_load_method_19() {
		// Each row's first argument is its slot index plus 30. For example, slot 1799 gets 1829
		// and slot 1898 gets 1928, so keep that offset when adding or moving rows. Slot 1799's
		// second argument, 1113, has no partner row in this method.
		aModelPrioCxnTypeSymbolTbl[1799] = new ModelPrioCxnTypeSymbolTbl(1829, 1113, 0x0000,
						0x0000, 0xc3a);

		// From slot 1800 on, rows come in pairs that share the second argument, and that value
		// rises by one per pair. The rule is second = 1114 + (index - 1800) / 2, so 1800 and 1801
		// get 1114, and 1896 and 1897 get 1162. Within a pair, one row has 0x0001 as the third
		// argument and the other has 0x0000. The fourth argument is 0x0000 in every row here.
		aModelPrioCxnTypeSymbolTbl[1800] = new ModelPrioCxnTypeSymbolTbl(1830, 1114, 0x0001,
						0x0000, 0xbd6);

		aModelPrioCxnTypeSymbolTbl[1801] = new ModelPrioCxnTypeSymbolTbl(1831, 1114, 0x0000,
						0x0000, 0xbd6);

		aModelPrioCxnTypeSymbolTbl[1802] = new ModelPrioCxnTypeSymbolTbl(1832, 1115, 0x0001,
						0x0000, 0xd66);

		aModelPrioCxnTypeSymbolTbl[1803] = new ModelPrioCxnTypeSymbolTbl(1833, 1115, 0x0000,
						0x0000, 0xd66);

		aModelPrioCxnTypeSymbolTbl[1804] = new ModelPrioCxnTypeSymbolTbl(1834, 1116, 0x0001,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1805] = new ModelPrioCxnTypeSymbolTbl(1835, 1116, 0x0000,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1806] = new ModelPrioCxnTypeSymbolTbl(1836, 1117, 0x0001,
						0x0000, 0xcb5);

		// This pair also differs in its last argument, 0xcb5 against 0xc9e. The pair at 1812 and
		// 1813 differs the same way, 0xc38 against 0xcb5. Every other pair repeats its last
		// argument.
		aModelPrioCxnTypeSymbolTbl[1807] = new ModelPrioCxnTypeSymbolTbl(1837, 1117, 0x0000,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1808] = new ModelPrioCxnTypeSymbolTbl(1838, 1118, 0x0001,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1809] = new ModelPrioCxnTypeSymbolTbl(1839, 1118, 0x0000,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1810] = new ModelPrioCxnTypeSymbolTbl(1840, 1119, 0x0001,
						0x0000, 0xc3a);

		aModelPrioCxnTypeSymbolTbl[1811] = new ModelPrioCxnTypeSymbolTbl(1841, 1119, 0x0000,
						0x0000, 0xc3a);

		aModelPrioCxnTypeSymbolTbl[1812] = new ModelPrioCxnTypeSymbolTbl(1842, 1120, 0x0001,
						0x0000, 0xc38);

		aModelPrioCxnTypeSymbolTbl[1813] = new ModelPrioCxnTypeSymbolTbl(1843, 1120, 0x0000,
						0x0000, 0xcb5);

		aModelPrioCxnTypeSymbolTbl[1814] = new ModelPrioCxnTypeSymbolTbl(1844, 1121, 0x0001,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1815] = new ModelPrioCxnTypeSymbolTbl(1845, 1121, 0x0000,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1816] = new ModelPrioCxnTypeSymbolTbl(1846, 1122, 0x0001,
						0x0000, 0xd16);

		aModelPrioCxnTypeSymbolTbl[1817] = new ModelPrioCxnTypeSymbolTbl(1847, 1122, 0x0000,
						0x0000, 0xd16);

		// Here the 0x0000 row comes first. The same holds for the pairs starting at 1820, 1822,
		// 1844, 1848, 1850, 1854, 1872, 1876 and 1880. So the order within a pair does not tell
		// which row carries 0x0001.
		aModelPrioCxnTypeSymbolTbl[1818] = new ModelPrioCxnTypeSymbolTbl(1848, 1123, 0x0000,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1819] = new ModelPrioCxnTypeSymbolTbl(1849, 1123, 0x0001,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1820] = new ModelPrioCxnTypeSymbolTbl(1850, 1124, 0x0000,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1821] = new ModelPrioCxnTypeSymbolTbl(1851, 1124, 0x0001,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1822] = new ModelPrioCxnTypeSymbolTbl(1852, 1125, 0x0000,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1823] = new ModelPrioCxnTypeSymbolTbl(1853, 1125, 0x0001,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1824] = new ModelPrioCxnTypeSymbolTbl(1854, 1126, 0x0001,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1825] = new ModelPrioCxnTypeSymbolTbl(1855, 1126, 0x0000,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1826] = new ModelPrioCxnTypeSymbolTbl(1856, 1127, 0x0001,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1827] = new ModelPrioCxnTypeSymbolTbl(1857, 1127, 0x0000,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1828] = new ModelPrioCxnTypeSymbolTbl(1858, 1128, 0x0001,
						0x0000, 0xd16);

		aModelPrioCxnTypeSymbolTbl[1829] = new ModelPrioCxnTypeSymbolTbl(1859, 1128, 0x0000,
						0x0000, 0xd16);

		aModelPrioCxnTypeSymbolTbl[1830] = new ModelPrioCxnTypeSymbolTbl(1860, 1129, 0x0001,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1831] = new ModelPrioCxnTypeSymbolTbl(1861, 1129, 0x0000,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1832] = new ModelPrioCxnTypeSymbolTbl(1862, 1130, 0x0001,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1833] = new ModelPrioCxnTypeSymbolTbl(1863, 1130, 0x0000,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1834] = new ModelPrioCxnTypeSymbolTbl(1864, 1131, 0x0001,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1835] = new ModelPrioCxnTypeSymbolTbl(1865, 1131, 0x0000,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1836] = new ModelPrioCxnTypeSymbolTbl(1866, 1132, 0x0001,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1837] = new ModelPrioCxnTypeSymbolTbl(1867, 1132, 0x0000,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1838] = new ModelPrioCxnTypeSymbolTbl(1868, 1133, 0x0001,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1839] = new ModelPrioCxnTypeSymbolTbl(1869, 1133, 0x0000,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1840] = new ModelPrioCxnTypeSymbolTbl(1870, 1134, 0x0001,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1841] = new ModelPrioCxnTypeSymbolTbl(1871, 1134, 0x0000,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1842] = new ModelPrioCxnTypeSymbolTbl(1872, 1135, 0x0001,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1843] = new ModelPrioCxnTypeSymbolTbl(1873, 1135, 0x0000,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1844] = new ModelPrioCxnTypeSymbolTbl(1874, 1136, 0x0000,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1845] = new ModelPrioCxnTypeSymbolTbl(1875, 1136, 0x0001,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1846] = new ModelPrioCxnTypeSymbolTbl(1876, 1137, 0x0001,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1847] = new ModelPrioCxnTypeSymbolTbl(1877, 1137, 0x0000,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1848] = new ModelPrioCxnTypeSymbolTbl(1878, 1138, 0x0000,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1849] = new ModelPrioCxnTypeSymbolTbl(1879, 1138, 0x0001,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1850] = new ModelPrioCxnTypeSymbolTbl(1880, 1139, 0x0000,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1851] = new ModelPrioCxnTypeSymbolTbl(1881, 1139, 0x0001,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1852] = new ModelPrioCxnTypeSymbolTbl(1882, 1140, 0x0001,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1853] = new ModelPrioCxnTypeSymbolTbl(1883, 1140, 0x0000,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1854] = new ModelPrioCxnTypeSymbolTbl(1884, 1141, 0x0000,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1855] = new ModelPrioCxnTypeSymbolTbl(1885, 1141, 0x0001,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1856] = new ModelPrioCxnTypeSymbolTbl(1886, 1142, 0x0001,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1857] = new ModelPrioCxnTypeSymbolTbl(1887, 1142, 0x0000,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1858] = new ModelPrioCxnTypeSymbolTbl(1888, 1143, 0x0001,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1859] = new ModelPrioCxnTypeSymbolTbl(1889, 1143, 0x0000,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1860] = new ModelPrioCxnTypeSymbolTbl(1890, 1144, 0x0001,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1861] = new ModelPrioCxnTypeSymbolTbl(1891, 1144, 0x0000,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1862] = new ModelPrioCxnTypeSymbolTbl(1892, 1145, 0x0001,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1863] = new ModelPrioCxnTypeSymbolTbl(1893, 1145, 0x0000,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1864] = new ModelPrioCxnTypeSymbolTbl(1894, 1146, 0x0001,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1865] = new ModelPrioCxnTypeSymbolTbl(1895, 1146, 0x0000,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1866] = new ModelPrioCxnTypeSymbolTbl(1896, 1147, 0x0001,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1867] = new ModelPrioCxnTypeSymbolTbl(1897, 1147, 0x0000,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1868] = new ModelPrioCxnTypeSymbolTbl(1898, 1148, 0x0001,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1869] = new ModelPrioCxnTypeSymbolTbl(1899, 1148, 0x0000,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1870] = new ModelPrioCxnTypeSymbolTbl(1900, 1149, 0x0001,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1871] = new ModelPrioCxnTypeSymbolTbl(1901, 1149, 0x0000,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1872] = new ModelPrioCxnTypeSymbolTbl(1902, 1150, 0x0000,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1873] = new ModelPrioCxnTypeSymbolTbl(1903, 1150, 0x0001,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1874] = new ModelPrioCxnTypeSymbolTbl(1904, 1151, 0x0001,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1875] = new ModelPrioCxnTypeSymbolTbl(1905, 1151, 0x0000,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1876] = new ModelPrioCxnTypeSymbolTbl(1906, 1152, 0x0000,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1877] = new ModelPrioCxnTypeSymbolTbl(1907, 1152, 0x0001,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1878] = new ModelPrioCxnTypeSymbolTbl(1908, 1153, 0x0001,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1879] = new ModelPrioCxnTypeSymbolTbl(1909, 1153, 0x0000,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1880] = new ModelPrioCxnTypeSymbolTbl(1910, 1154, 0x0000,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1881] = new ModelPrioCxnTypeSymbolTbl(1911, 1154, 0x0001,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1882] = new ModelPrioCxnTypeSymbolTbl(1912, 1155, 0x0001,
						0x0000, 0xd42);

		aModelPrioCxnTypeSymbolTbl[1883] = new ModelPrioCxnTypeSymbolTbl(1913, 1155, 0x0000,
						0x0000, 0xd42);

		aModelPrioCxnTypeSymbolTbl[1884] = new ModelPrioCxnTypeSymbolTbl(1914, 1156, 0x0001,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1885] = new ModelPrioCxnTypeSymbolTbl(1915, 1156, 0x0000,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1886] = new ModelPrioCxnTypeSymbolTbl(1916, 1157, 0x0001,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1887] = new ModelPrioCxnTypeSymbolTbl(1917, 1157, 0x0000,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1888] = new ModelPrioCxnTypeSymbolTbl(1918, 1158, 0x0001,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1889] = new ModelPrioCxnTypeSymbolTbl(1919, 1158, 0x0000,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1890] = new ModelPrioCxnTypeSymbolTbl(1920, 1159, 0x0001,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1891] = new ModelPrioCxnTypeSymbolTbl(1921, 1159, 0x0000,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1892] = new ModelPrioCxnTypeSymbolTbl(1922, 1160, 0x0001,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1893] = new ModelPrioCxnTypeSymbolTbl(1923, 1160, 0x0000,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1894] = new ModelPrioCxnTypeSymbolTbl(1924, 1161, 0x0001,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1895] = new ModelPrioCxnTypeSymbolTbl(1925, 1161, 0x0000,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1896] = new ModelPrioCxnTypeSymbolTbl(1926, 1162, 0x0001,
						0x0000, 0xd42);

		aModelPrioCxnTypeSymbolTbl[1897] = new ModelPrioCxnTypeSymbolTbl(1927, 1162, 0x0000,
						0x0000, 0xd42);

		// Slot 1898 gets second argument 1163 and has no partner row in this method. The pair rule
		// gives the same value: 1114 + (1898 - 1800) / 2 = 1114 + 49.
		aModelPrioCxnTypeSymbolTbl[1898] = new ModelPrioCxnTypeSymbolTbl(1928, 1163, 0x0001,
						0x0000, 0xc08);

	}


}
