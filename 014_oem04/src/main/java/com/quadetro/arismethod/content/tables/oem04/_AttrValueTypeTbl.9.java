package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Table of attribute value types, filled slot by slot through private static
 * loader methods.
 */
public final class _AttrValueTypeTbl {

	/**
	 * Fills slots 1799 to 1898, one hundred consecutive entries with no gaps. Every entry follows
	 * one pattern. The first argument is the slot plus 169, and the key string repeats that same
	 * number. The last argument ends in the slot minus 652. The two middle arguments are 0 in
	 * every entry here. Nothing in this method checks that these values agree, so keep all of them
	 * in step when an entry is added, moved or removed.
	 */
	private static void static_load_method_19()
	{
		// First slot filled by this method: 1799 + 169 gives 1968, and 1799 - 652 gives 1147.
		aAttrValueTypeTbl[1799] = new AttrValueTypeTbl(
			1968,
			"ID_AttrValueTypeTbl_1968.TRM",
			0,
			0,
			"AVT_VALUE_1147"
		);

		aAttrValueTypeTbl[1800] = new AttrValueTypeTbl(
			1969,
			"ID_AttrValueTypeTbl_1969.TRM",
			0,
			0,
			"AVT_VALUE_1148"
		);

		aAttrValueTypeTbl[1801] = new AttrValueTypeTbl(
			1970,
			"ID_AttrValueTypeTbl_1970.TRM",
			0,
			0,
			"AVT_VALUE_1149"
		);

		aAttrValueTypeTbl[1802] = new AttrValueTypeTbl(
			1971,
			"ID_AttrValueTypeTbl_1971.TRM",
			0,
			0,
			"AVT_VALUE_1150"
		);

		aAttrValueTypeTbl[1803] = new AttrValueTypeTbl(
			1972,
			"ID_AttrValueTypeTbl_1972.TRM",
			0,
			0,
			"AVT_VALUE_1151"
		);

		aAttrValueTypeTbl[1804] = new AttrValueTypeTbl(
			1973,
			"ID_AttrValueTypeTbl_1973.TRM",
			0,
			0,
			"AVT_VALUE_1152"
		);

		aAttrValueTypeTbl[1805] = new AttrValueTypeTbl(
			1974,
			"ID_AttrValueTypeTbl_1974.TRM",
			0,
			0,
			"AVT_VALUE_1153"
		);

		aAttrValueTypeTbl[1806] = new AttrValueTypeTbl(
			1975,
			"ID_AttrValueTypeTbl_1975.TRM",
			0,
			0,
			"AVT_VALUE_1154"
		);

		aAttrValueTypeTbl[1807] = new AttrValueTypeTbl(
			1976,
			"ID_AttrValueTypeTbl_1976.TRM",
			0,
			0,
			"AVT_VALUE_1155"
		);

		aAttrValueTypeTbl[1808] = new AttrValueTypeTbl(
			1977,
			"ID_AttrValueTypeTbl_1977.TRM",
			0,
			0,
			"AVT_VALUE_1156"
		);

		aAttrValueTypeTbl[1809] = new AttrValueTypeTbl(
			1978,
			"ID_AttrValueTypeTbl_1978.TRM",
			0,
			0,
			"AVT_VALUE_1157"
		);

		aAttrValueTypeTbl[1810] = new AttrValueTypeTbl(
			1979,
			"ID_AttrValueTypeTbl_1979.TRM",
			0,
			0,
			"AVT_VALUE_1158"
		);

		aAttrValueTypeTbl[1811] = new AttrValueTypeTbl(
			1980,
			"ID_AttrValueTypeTbl_1980.TRM",
			0,
			0,
			"AVT_VALUE_1159"
		);

		aAttrValueTypeTbl[1812] = new AttrValueTypeTbl(
			1981,
			"ID_AttrValueTypeTbl_1981.TRM",
			0,
			0,
			"AVT_VALUE_1160"
		);

		aAttrValueTypeTbl[1813] = new AttrValueTypeTbl(
			1982,
			"ID_AttrValueTypeTbl_1982.TRM",
			0,
			0,
			"AVT_VALUE_1161"
		);

		aAttrValueTypeTbl[1814] = new AttrValueTypeTbl(
			1983,
			"ID_AttrValueTypeTbl_1983.TRM",
			0,
			0,
			"AVT_VALUE_1162"
		);

		aAttrValueTypeTbl[1815] = new AttrValueTypeTbl(
			1984,
			"ID_AttrValueTypeTbl_1984.TRM",
			0,
			0,
			"AVT_VALUE_1163"
		);

		aAttrValueTypeTbl[1816] = new AttrValueTypeTbl(
			1985,
			"ID_AttrValueTypeTbl_1985.TRM",
			0,
			0,
			"AVT_VALUE_1164"
		);

		aAttrValueTypeTbl[1817] = new AttrValueTypeTbl(
			1986,
			"ID_AttrValueTypeTbl_1986.TRM",
			0,
			0,
			"AVT_VALUE_1165"
		);

		aAttrValueTypeTbl[1818] = new AttrValueTypeTbl(
			1987,
			"ID_AttrValueTypeTbl_1987.TRM",
			0,
			0,
			"AVT_VALUE_1166"
		);

		aAttrValueTypeTbl[1819] = new AttrValueTypeTbl(
			1988,
			"ID_AttrValueTypeTbl_1988.TRM",
			0,
			0,
			"AVT_VALUE_1167"
		);

		aAttrValueTypeTbl[1820] = new AttrValueTypeTbl(
			1989,
			"ID_AttrValueTypeTbl_1989.TRM",
			0,
			0,
			"AVT_VALUE_1168"
		);

		aAttrValueTypeTbl[1821] = new AttrValueTypeTbl(
			1990,
			"ID_AttrValueTypeTbl_1990.TRM",
			0,
			0,
			"AVT_VALUE_1169"
		);

		aAttrValueTypeTbl[1822] = new AttrValueTypeTbl(
			1991,
			"ID_AttrValueTypeTbl_1991.TRM",
			0,
			0,
			"AVT_VALUE_1170"
		);

		aAttrValueTypeTbl[1823] = new AttrValueTypeTbl(
			1992,
			"ID_AttrValueTypeTbl_1992.TRM",
			0,
			0,
			"AVT_VALUE_1171"
		);

		aAttrValueTypeTbl[1824] = new AttrValueTypeTbl(
			1993,
			"ID_AttrValueTypeTbl_1993.TRM",
			0,
			0,
			"AVT_VALUE_1172"
		);

		aAttrValueTypeTbl[1825] = new AttrValueTypeTbl(
			1994,
			"ID_AttrValueTypeTbl_1994.TRM",
			0,
			0,
			"AVT_VALUE_1173"
		);

		aAttrValueTypeTbl[1826] = new AttrValueTypeTbl(
			1995,
			"ID_AttrValueTypeTbl_1995.TRM",
			0,
			0,
			"AVT_VALUE_1174"
		);

		aAttrValueTypeTbl[1827] = new AttrValueTypeTbl(
			1996,
			"ID_AttrValueTypeTbl_1996.TRM",
			0,
			0,
			"AVT_VALUE_1175"
		);

		aAttrValueTypeTbl[1828] = new AttrValueTypeTbl(
			1997,
			"ID_AttrValueTypeTbl_1997.TRM",
			0,
			0,
			"AVT_VALUE_1176"
		);

		aAttrValueTypeTbl[1829] = new AttrValueTypeTbl(
			1998,
			"ID_AttrValueTypeTbl_1998.TRM",
			0,
			0,
			"AVT_VALUE_1177"
		);

		aAttrValueTypeTbl[1830] = new AttrValueTypeTbl(
			1999,
			"ID_AttrValueTypeTbl_1999.TRM",
			0,
			0,
			"AVT_VALUE_1178"
		);

		// The pattern holds unchanged where the first argument reaches four round digits: 1831 +
		// 169 = 2000, and 1831 - 652 = 1179.
		aAttrValueTypeTbl[1831] = new AttrValueTypeTbl(
			2000,
			"ID_AttrValueTypeTbl_2000.TRM",
			0,
			0,
			"AVT_VALUE_1179"
		);

		aAttrValueTypeTbl[1832] = new AttrValueTypeTbl(
			2001,
			"ID_AttrValueTypeTbl_2001.TRM",
			0,
			0,
			"AVT_VALUE_1180"
		);

		aAttrValueTypeTbl[1833] = new AttrValueTypeTbl(
			2002,
			"ID_AttrValueTypeTbl_2002.TRM",
			0,
			0,
			"AVT_VALUE_1181"
		);

		aAttrValueTypeTbl[1834] = new AttrValueTypeTbl(
			2003,
			"ID_AttrValueTypeTbl_2003.TRM",
			0,
			0,
			"AVT_VALUE_1182"
		);

		aAttrValueTypeTbl[1835] = new AttrValueTypeTbl(
			2004,
			"ID_AttrValueTypeTbl_2004.TRM",
			0,
			0,
			"AVT_VALUE_1183"
		);

		aAttrValueTypeTbl[1836] = new AttrValueTypeTbl(
			2005,
			"ID_AttrValueTypeTbl_2005.TRM",
			0,
			0,
			"AVT_VALUE_1184"
		);

		aAttrValueTypeTbl[1837] = new AttrValueTypeTbl(
			2006,
			"ID_AttrValueTypeTbl_2006.TRM",
			0,
			0,
			"AVT_VALUE_1185"
		);

		aAttrValueTypeTbl[1838] = new AttrValueTypeTbl(
			2007,
			"ID_AttrValueTypeTbl_2007.TRM",
			0,
			0,
			"AVT_VALUE_1186"
		);

		aAttrValueTypeTbl[1839] = new AttrValueTypeTbl(
			2008,
			"ID_AttrValueTypeTbl_2008.TRM",
			0,
			0,
			"AVT_VALUE_1187"
		);

		aAttrValueTypeTbl[1840] = new AttrValueTypeTbl(
			2009,
			"ID_AttrValueTypeTbl_2009.TRM",
			0,
			0,
			"AVT_VALUE_1188"
		);

		aAttrValueTypeTbl[1841] = new AttrValueTypeTbl(
			2010,
			"ID_AttrValueTypeTbl_2010.TRM",
			0,
			0,
			"AVT_VALUE_1189"
		);

		aAttrValueTypeTbl[1842] = new AttrValueTypeTbl(
			2011,
			"ID_AttrValueTypeTbl_2011.TRM",
			0,
			0,
			"AVT_VALUE_1190"
		);

		aAttrValueTypeTbl[1843] = new AttrValueTypeTbl(
			2012,
			"ID_AttrValueTypeTbl_2012.TRM",
			0,
			0,
			"AVT_VALUE_1191"
		);

		aAttrValueTypeTbl[1844] = new AttrValueTypeTbl(
			2013,
			"ID_AttrValueTypeTbl_2013.TRM",
			0,
			0,
			"AVT_VALUE_1192"
		);

		aAttrValueTypeTbl[1845] = new AttrValueTypeTbl(
			2014,
			"ID_AttrValueTypeTbl_2014.TRM",
			0,
			0,
			"AVT_VALUE_1193"
		);

		aAttrValueTypeTbl[1846] = new AttrValueTypeTbl(
			2015,
			"ID_AttrValueTypeTbl_2015.TRM",
			0,
			0,
			"AVT_VALUE_1194"
		);

		aAttrValueTypeTbl[1847] = new AttrValueTypeTbl(
			2016,
			"ID_AttrValueTypeTbl_2016.TRM",
			0,
			0,
			"AVT_VALUE_1195"
		);

		aAttrValueTypeTbl[1848] = new AttrValueTypeTbl(
			2017,
			"ID_AttrValueTypeTbl_2017.TRM",
			0,
			0,
			"AVT_VALUE_1196"
		);

		aAttrValueTypeTbl[1849] = new AttrValueTypeTbl(
			2018,
			"ID_AttrValueTypeTbl_2018.TRM",
			0,
			0,
			"AVT_VALUE_1197"
		);

		aAttrValueTypeTbl[1850] = new AttrValueTypeTbl(
			2019,
			"ID_AttrValueTypeTbl_2019.TRM",
			0,
			0,
			"AVT_VALUE_1198"
		);

		aAttrValueTypeTbl[1851] = new AttrValueTypeTbl(
			2020,
			"ID_AttrValueTypeTbl_2020.TRM",
			0,
			0,
			"AVT_VALUE_1199"
		);

		aAttrValueTypeTbl[1852] = new AttrValueTypeTbl(
			2021,
			"ID_AttrValueTypeTbl_2021.TRM",
			0,
			0,
			"AVT_VALUE_1200"
		);

		aAttrValueTypeTbl[1853] = new AttrValueTypeTbl(
			2022,
			"ID_AttrValueTypeTbl_2022.TRM",
			0,
			0,
			"AVT_VALUE_1201"
		);

		aAttrValueTypeTbl[1854] = new AttrValueTypeTbl(
			2023,
			"ID_AttrValueTypeTbl_2023.TRM",
			0,
			0,
			"AVT_VALUE_1202"
		);

		aAttrValueTypeTbl[1855] = new AttrValueTypeTbl(
			2024,
			"ID_AttrValueTypeTbl_2024.TRM",
			0,
			0,
			"AVT_VALUE_1203"
		);

		aAttrValueTypeTbl[1856] = new AttrValueTypeTbl(
			2025,
			"ID_AttrValueTypeTbl_2025.TRM",
			0,
			0,
			"AVT_VALUE_1204"
		);

		aAttrValueTypeTbl[1857] = new AttrValueTypeTbl(
			2026,
			"ID_AttrValueTypeTbl_2026.TRM",
			0,
			0,
			"AVT_VALUE_1205"
		);

		aAttrValueTypeTbl[1858] = new AttrValueTypeTbl(
			2027,
			"ID_AttrValueTypeTbl_2027.TRM",
			0,
			0,
			"AVT_VALUE_1206"
		);

		aAttrValueTypeTbl[1859] = new AttrValueTypeTbl(
			2028,
			"ID_AttrValueTypeTbl_2028.TRM",
			0,
			0,
			"AVT_VALUE_1207"
		);

		aAttrValueTypeTbl[1860] = new AttrValueTypeTbl(
			2029,
			"ID_AttrValueTypeTbl_2029.TRM",
			0,
			0,
			"AVT_VALUE_1208"
		);

		aAttrValueTypeTbl[1861] = new AttrValueTypeTbl(
			2030,
			"ID_AttrValueTypeTbl_2030.TRM",
			0,
			0,
			"AVT_VALUE_1209"
		);

		aAttrValueTypeTbl[1862] = new AttrValueTypeTbl(
			2031,
			"ID_AttrValueTypeTbl_2031.TRM",
			0,
			0,
			"AVT_VALUE_1210"
		);

		aAttrValueTypeTbl[1863] = new AttrValueTypeTbl(
			2032,
			"ID_AttrValueTypeTbl_2032.TRM",
			0,
			0,
			"AVT_VALUE_1211"
		);

		aAttrValueTypeTbl[1864] = new AttrValueTypeTbl(
			2033,
			"ID_AttrValueTypeTbl_2033.TRM",
			0,
			0,
			"AVT_VALUE_1212"
		);

		aAttrValueTypeTbl[1865] = new AttrValueTypeTbl(
			2034,
			"ID_AttrValueTypeTbl_2034.TRM",
			0,
			0,
			"AVT_VALUE_1213"
		);

		aAttrValueTypeTbl[1866] = new AttrValueTypeTbl(
			2035,
			"ID_AttrValueTypeTbl_2035.TRM",
			0,
			0,
			"AVT_VALUE_1214"
		);

		aAttrValueTypeTbl[1867] = new AttrValueTypeTbl(
			2036,
			"ID_AttrValueTypeTbl_2036.TRM",
			0,
			0,
			"AVT_VALUE_1215"
		);

		aAttrValueTypeTbl[1868] = new AttrValueTypeTbl(
			2037,
			"ID_AttrValueTypeTbl_2037.TRM",
			0,
			0,
			"AVT_VALUE_1216"
		);

		aAttrValueTypeTbl[1869] = new AttrValueTypeTbl(
			2038,
			"ID_AttrValueTypeTbl_2038.TRM",
			0,
			0,
			"AVT_VALUE_1217"
		);

		aAttrValueTypeTbl[1870] = new AttrValueTypeTbl(
			2039,
			"ID_AttrValueTypeTbl_2039.TRM",
			0,
			0,
			"AVT_VALUE_1218"
		);

		aAttrValueTypeTbl[1871] = new AttrValueTypeTbl(
			2040,
			"ID_AttrValueTypeTbl_2040.TRM",
			0,
			0,
			"AVT_VALUE_1219"
		);

		aAttrValueTypeTbl[1872] = new AttrValueTypeTbl(
			2041,
			"ID_AttrValueTypeTbl_2041.TRM",
			0,
			0,
			"AVT_VALUE_1220"
		);

		aAttrValueTypeTbl[1873] = new AttrValueTypeTbl(
			2042,
			"ID_AttrValueTypeTbl_2042.TRM",
			0,
			0,
			"AVT_VALUE_1221"
		);

		aAttrValueTypeTbl[1874] = new AttrValueTypeTbl(
			2043,
			"ID_AttrValueTypeTbl_2043.TRM",
			0,
			0,
			"AVT_VALUE_1222"
		);

		aAttrValueTypeTbl[1875] = new AttrValueTypeTbl(
			2044,
			"ID_AttrValueTypeTbl_2044.TRM",
			0,
			0,
			"AVT_VALUE_1223"
		);

		aAttrValueTypeTbl[1876] = new AttrValueTypeTbl(
			2045,
			"ID_AttrValueTypeTbl_2045.TRM",
			0,
			0,
			"AVT_VALUE_1224"
		);

		aAttrValueTypeTbl[1877] = new AttrValueTypeTbl(
			2046,
			"ID_AttrValueTypeTbl_2046.TRM",
			0,
			0,
			"AVT_VALUE_1225"
		);

		aAttrValueTypeTbl[1878] = new AttrValueTypeTbl(
			2047,
			"ID_AttrValueTypeTbl_2047.TRM",
			0,
			0,
			"AVT_VALUE_1226"
		);

		aAttrValueTypeTbl[1879] = new AttrValueTypeTbl(
			2048,
			"ID_AttrValueTypeTbl_2048.TRM",
			0,
			0,
			"AVT_VALUE_1227"
		);

		aAttrValueTypeTbl[1880] = new AttrValueTypeTbl(
			2049,
			"ID_AttrValueTypeTbl_2049.TRM",
			0,
			0,
			"AVT_VALUE_1228"
		);

		aAttrValueTypeTbl[1881] = new AttrValueTypeTbl(
			2050,
			"ID_AttrValueTypeTbl_2050.TRM",
			0,
			0,
			"AVT_VALUE_1229"
		);

		aAttrValueTypeTbl[1882] = new AttrValueTypeTbl(
			2051,
			"ID_AttrValueTypeTbl_2051.TRM",
			0,
			0,
			"AVT_VALUE_1230"
		);

		aAttrValueTypeTbl[1883] = new AttrValueTypeTbl(
			2052,
			"ID_AttrValueTypeTbl_2052.TRM",
			0,
			0,
			"AVT_VALUE_1231"
		);

		aAttrValueTypeTbl[1884] = new AttrValueTypeTbl(
			2053,
			"ID_AttrValueTypeTbl_2053.TRM",
			0,
			0,
			"AVT_VALUE_1232"
		);

		aAttrValueTypeTbl[1885] = new AttrValueTypeTbl(
			2054,
			"ID_AttrValueTypeTbl_2054.TRM",
			0,
			0,
			"AVT_VALUE_1233"
		);

		aAttrValueTypeTbl[1886] = new AttrValueTypeTbl(
			2055,
			"ID_AttrValueTypeTbl_2055.TRM",
			0,
			0,
			"AVT_VALUE_1234"
		);

		aAttrValueTypeTbl[1887] = new AttrValueTypeTbl(
			2056,
			"ID_AttrValueTypeTbl_2056.TRM",
			0,
			0,
			"AVT_VALUE_1235"
		);

		aAttrValueTypeTbl[1888] = new AttrValueTypeTbl(
			2057,
			"ID_AttrValueTypeTbl_2057.TRM",
			0,
			0,
			"AVT_VALUE_1236"
		);

		aAttrValueTypeTbl[1889] = new AttrValueTypeTbl(
			2058,
			"ID_AttrValueTypeTbl_2058.TRM",
			0,
			0,
			"AVT_VALUE_1237"
		);

		aAttrValueTypeTbl[1890] = new AttrValueTypeTbl(
			2059,
			"ID_AttrValueTypeTbl_2059.TRM",
			0,
			0,
			"AVT_VALUE_1238"
		);

		aAttrValueTypeTbl[1891] = new AttrValueTypeTbl(
			2060,
			"ID_AttrValueTypeTbl_2060.TRM",
			0,
			0,
			"AVT_VALUE_1239"
		);

		aAttrValueTypeTbl[1892] = new AttrValueTypeTbl(
			2061,
			"ID_AttrValueTypeTbl_2061.TRM",
			0,
			0,
			"AVT_VALUE_1240"
		);

		aAttrValueTypeTbl[1893] = new AttrValueTypeTbl(
			2062,
			"ID_AttrValueTypeTbl_2062.TRM",
			0,
			0,
			"AVT_VALUE_1241"
		);

		aAttrValueTypeTbl[1894] = new AttrValueTypeTbl(
			2063,
			"ID_AttrValueTypeTbl_2063.TRM",
			0,
			0,
			"AVT_VALUE_1242"
		);

		aAttrValueTypeTbl[1895] = new AttrValueTypeTbl(
			2064,
			"ID_AttrValueTypeTbl_2064.TRM",
			0,
			0,
			"AVT_VALUE_1243"
		);

		aAttrValueTypeTbl[1896] = new AttrValueTypeTbl(
			2065,
			"ID_AttrValueTypeTbl_2065.TRM",
			0,
			0,
			"AVT_VALUE_1244"
		);

		aAttrValueTypeTbl[1897] = new AttrValueTypeTbl(
			2066,
			"ID_AttrValueTypeTbl_2066.TRM",
			0,
			0,
			"AVT_VALUE_1245"
		);

		// Last slot filled by this method: 1898 + 169 gives 2067, and 1898 - 652 gives 1246. Slots
		// from 1899 upward are not touched here.
		aAttrValueTypeTbl[1898] = new AttrValueTypeTbl(
			2067,
			"ID_AttrValueTypeTbl_2067.TRM",
			0,
			0,
			"AVT_VALUE_1246"
		);
	}

	/** Table of attribute value types, indexed by slot. */
	protected static final AttrValueTypeTbl []aAttrValueTypeTbl = new AttrValueTypeTbl[5680];
}
