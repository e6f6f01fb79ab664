package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemItemRefKey;

/**
 * The class is final and, as shown, declares only static members, so it is used as a holder for
 * the shared table rather than instantiated for data.
 */
public final class _ItemItemRefKey {

	/**
	 * With a length of 2140 the valid slots are 0 through 2139; a write outside that range throws
	 * ArrayIndexOutOfBoundsException, and any slot never assigned stays null. The final modifier
	 * fixes only the array reference, so the elements can still be reassigned from anywhere in the
	 * package.
	 */
	protected static final ItemItemRefKey aItemItemRefKey[] = new ItemItemRefKey[2140];


	// Fills a range of slots in the shared ItemItemRefKey array with preset key records.
	private static void static_load_method_19() {
		// This method fills the 100 contiguous slots 1799 through 1898, each exactly once. Every
		// row here has 10009 as its first argument and 10005 as its third. Rows are ordered by the
		// second argument ascending, then by the fourth argument ascending. Because the indices
		// are written out by hand, inserting a row means renumbering every later slot; assigning
		// the same index twice keeps only the later write.
		aItemItemRefKey[1799] = new ItemItemRefKey(10009, 300, 10005, 154, false, false, 1);
		aItemItemRefKey[1800] = new ItemItemRefKey(10009, 300, 10005, 158, false, false, 1);
		aItemItemRefKey[1801] = new ItemItemRefKey(10009, 300, 10005, 166, false, false, 15);
		aItemItemRefKey[1802] = new ItemItemRefKey(10009, 300, 10005, 167, false, false, 15);
		aItemItemRefKey[1803] = new ItemItemRefKey(10009, 300, 10005, 173, false, false, 1);
		aItemItemRefKey[1804] = new ItemItemRefKey(10009, 300, 10005, 220, false, false, 15);
		aItemItemRefKey[1805] = new ItemItemRefKey(10009, 300, 10005, 221, false, false, 1);
		aItemItemRefKey[1806] = new ItemItemRefKey(10009, 302, 10005, 12, true, false, 1);
		aItemItemRefKey[1807] = new ItemItemRefKey(10009, 302, 10005, 37, true, false, 1);
		aItemItemRefKey[1808] = new ItemItemRefKey(10009, 302, 10005, 158, false, false, 1);
		aItemItemRefKey[1809] = new ItemItemRefKey(10009, 302, 10005, 220, false, false, 1);
		aItemItemRefKey[1810] = new ItemItemRefKey(10009, 303, 10005, 5, true, false, 13);
		aItemItemRefKey[1811] = new ItemItemRefKey(10009, 303, 10005, 16, true, false, 13);
		aItemItemRefKey[1812] = new ItemItemRefKey(10009, 303, 10005, 130, true, false, 13);
		aItemItemRefKey[1813] = new ItemItemRefKey(10009, 303, 10005, 132, true, false, 13);
		aItemItemRefKey[1814] = new ItemItemRefKey(10009, 303, 10005, 158, false, false, 1);
		aItemItemRefKey[1815] = new ItemItemRefKey(10009, 303, 10005, 178, true, false, 1);
		// This is the first row in this block where the fifth and sixth arguments are both true.
		// Elsewhere the mix varies: slot 1820 has false then true.
		aItemItemRefKey[1816] = new ItemItemRefKey(10009, 303, 10005, 183, true, true, 1);
		aItemItemRefKey[1817] = new ItemItemRefKey(10009, 303, 10005, 192, false, false, 13);
		aItemItemRefKey[1818] = new ItemItemRefKey(10009, 303, 10005, 217, true, true, 1);
		aItemItemRefKey[1819] = new ItemItemRefKey(10009, 303, 10005, 220, false, false, 1);
		aItemItemRefKey[1820] = new ItemItemRefKey(10009, 303, 10005, 241, false, true, 31);
		aItemItemRefKey[1821] = new ItemItemRefKey(10009, 303, 10005, 245, true, false, 13);
		aItemItemRefKey[1822] = new ItemItemRefKey(10009, 303, 10005, 246, true, false, 1);
		aItemItemRefKey[1823] = new ItemItemRefKey(10009, 303, 10005, 247, true, false, 1);
		aItemItemRefKey[1824] = new ItemItemRefKey(10009, 303, 10005, 252, true, true, 1);
		aItemItemRefKey[1825] = new ItemItemRefKey(10009, 304, 10005, 158, false, false, 1);
		aItemItemRefKey[1826] = new ItemItemRefKey(10009, 304, 10005, 217, true, true, 1);
		aItemItemRefKey[1827] = new ItemItemRefKey(10009, 304, 10005, 220, false, false, 1);
		aItemItemRefKey[1828] = new ItemItemRefKey(10009, 310, 10005, 158, false, false, 14);
		aItemItemRefKey[1829] = new ItemItemRefKey(10009, 311, 10005, 133, false, false, 20);
		aItemItemRefKey[1830] = new ItemItemRefKey(10009, 311, 10005, 158, false, false, 20);
		aItemItemRefKey[1831] = new ItemItemRefKey(10009, 311, 10005, 159, false, false, 20);
		aItemItemRefKey[1832] = new ItemItemRefKey(10009, 311, 10005, 185, false, true, 20);
		aItemItemRefKey[1833] = new ItemItemRefKey(10009, 311, 10005, 190, true, true, 20);
		aItemItemRefKey[1834] = new ItemItemRefKey(10009, 311, 10005, 220, false, false, 20);
		aItemItemRefKey[1835] = new ItemItemRefKey(10009, 320, 10005, 158, false, false, 18);
		aItemItemRefKey[1836] = new ItemItemRefKey(10009, 320, 10005, 220, false, false, 18);
		aItemItemRefKey[1837] = new ItemItemRefKey(10009, 321, 10005, 158, false, false, 1);
		aItemItemRefKey[1838] = new ItemItemRefKey(10009, 321, 10005, 220, false, false, 1);
		// Within one second-argument group the last argument is not always the same. Here slot
		// 1839 has 18 and slot 1840 has 1.
		aItemItemRefKey[1839] = new ItemItemRefKey(10009, 322, 10005, 158, false, false, 18);
		aItemItemRefKey[1840] = new ItemItemRefKey(10009, 322, 10005, 220, false, false, 1);
		aItemItemRefKey[1841] = new ItemItemRefKey(10009, 333, 10005, 240, true, false, 25);
		aItemItemRefKey[1842] = new ItemItemRefKey(10009, 343, 10005, 158, false, false, 21);
		aItemItemRefKey[1843] = new ItemItemRefKey(10009, 343, 10005, 206, true, false, 21);
		aItemItemRefKey[1844] = new ItemItemRefKey(10009, 343, 10005, 220, false, false, 21);
		aItemItemRefKey[1845] = new ItemItemRefKey(10009, 343, 10005, 250, true, false, 32);
		aItemItemRefKey[1846] = new ItemItemRefKey(10009, 360, 10005, 158, false, false, 1);
		aItemItemRefKey[1847] = new ItemItemRefKey(10009, 360, 10005, 213, true, true, 23);
		aItemItemRefKey[1848] = new ItemItemRefKey(10009, 360, 10005, 215, true, false, 23);
		aItemItemRefKey[1849] = new ItemItemRefKey(10009, 360, 10005, 216, true, false, 23);
		aItemItemRefKey[1850] = new ItemItemRefKey(10009, 360, 10005, 220, false, false, 1);
		aItemItemRefKey[1851] = new ItemItemRefKey(10009, 360, 10005, 229, true, true, 23);
		aItemItemRefKey[1852] = new ItemItemRefKey(10009, 360, 10005, 245, true, false, 13);
		aItemItemRefKey[1853] = new ItemItemRefKey(10009, 360, 10005, 250, true, false, 32);
		aItemItemRefKey[1854] = new ItemItemRefKey(10009, 365, 10005, 158, false, false, 1);
		aItemItemRefKey[1855] = new ItemItemRefKey(10009, 365, 10005, 220, false, false, 1);
		aItemItemRefKey[1856] = new ItemItemRefKey(10009, 366, 10005, 158, false, false, 1);
		aItemItemRefKey[1857] = new ItemItemRefKey(10009, 366, 10005, 220, false, false, 1);
		aItemItemRefKey[1858] = new ItemItemRefKey(10009, 367, 10005, 16, true, false, 21);
		aItemItemRefKey[1859] = new ItemItemRefKey(10009, 367, 10005, 158, false, false, 21);
		aItemItemRefKey[1860] = new ItemItemRefKey(10009, 367, 10005, 220, false, false, 21);
		aItemItemRefKey[1861] = new ItemItemRefKey(10009, 370, 10005, 158, false, false, 23);
		aItemItemRefKey[1862] = new ItemItemRefKey(10009, 370, 10005, 219, true, true, 23);
		aItemItemRefKey[1863] = new ItemItemRefKey(10009, 370, 10005, 220, false, false, 23);
		aItemItemRefKey[1864] = new ItemItemRefKey(10009, 371, 10005, 158, false, false, 23);
		aItemItemRefKey[1865] = new ItemItemRefKey(10009, 371, 10005, 215, true, true, 23);
		aItemItemRefKey[1866] = new ItemItemRefKey(10009, 371, 10005, 220, false, false, 23);
		aItemItemRefKey[1867] = new ItemItemRefKey(10009, 372, 10005, 158, false, false, 23);
		aItemItemRefKey[1868] = new ItemItemRefKey(10009, 372, 10005, 216, true, true, 23);
		aItemItemRefKey[1869] = new ItemItemRefKey(10009, 372, 10005, 220, false, false, 23);
		aItemItemRefKey[1870] = new ItemItemRefKey(10009, 373, 10005, 158, false, false, 23);
		aItemItemRefKey[1871] = new ItemItemRefKey(10009, 373, 10005, 220, false, false, 23);
		aItemItemRefKey[1872] = new ItemItemRefKey(10009, 373, 10005, 222, true, true, 23);
		// From this slot to the end of the method, every row has 9995 as its last argument.
		aItemItemRefKey[1873] = new ItemItemRefKey(10009, 374, 10005, 158, false, false, 9995);
		aItemItemRefKey[1874] = new ItemItemRefKey(10009, 374, 10005, 220, false, false, 9995);
		aItemItemRefKey[1875] = new ItemItemRefKey(10009, 374, 10005, 242, true, true, 9995);
		aItemItemRefKey[1876] = new ItemItemRefKey(10009, 375, 10005, 158, false, false, 9995);
		aItemItemRefKey[1877] = new ItemItemRefKey(10009, 375, 10005, 220, false, false, 9995);
		// The rows for 376 step through the fourth argument as 1, 2, 3, then 5 to 19, then 21 to
		// 23, so 4 and 20 are absent. All of them have true as the fifth argument and false as the
		// sixth.
		aItemItemRefKey[1878] = new ItemItemRefKey(10009, 376, 10005, 1, true, false, 9995);
		aItemItemRefKey[1879] = new ItemItemRefKey(10009, 376, 10005, 2, true, false, 9995);
		aItemItemRefKey[1880] = new ItemItemRefKey(10009, 376, 10005, 3, true, false, 9995);
		aItemItemRefKey[1881] = new ItemItemRefKey(10009, 376, 10005, 5, true, false, 9995);
		aItemItemRefKey[1882] = new ItemItemRefKey(10009, 376, 10005, 6, true, false, 9995);
		aItemItemRefKey[1883] = new ItemItemRefKey(10009, 376, 10005, 7, true, false, 9995);
		aItemItemRefKey[1884] = new ItemItemRefKey(10009, 376, 10005, 8, true, false, 9995);
		aItemItemRefKey[1885] = new ItemItemRefKey(10009, 376, 10005, 9, true, false, 9995);
		aItemItemRefKey[1886] = new ItemItemRefKey(10009, 376, 10005, 10, true, false, 9995);
		aItemItemRefKey[1887] = new ItemItemRefKey(10009, 376, 10005, 11, true, false, 9995);
		aItemItemRefKey[1888] = new ItemItemRefKey(10009, 376, 10005, 12, true, false, 9995);
		aItemItemRefKey[1889] = new ItemItemRefKey(10009, 376, 10005, 13, true, false, 9995);
		aItemItemRefKey[1890] = new ItemItemRefKey(10009, 376, 10005, 14, true, false, 9995);
		aItemItemRefKey[1891] = new ItemItemRefKey(10009, 376, 10005, 15, true, false, 9995);
		aItemItemRefKey[1892] = new ItemItemRefKey(10009, 376, 10005, 16, true, false, 9995);
		aItemItemRefKey[1893] = new ItemItemRefKey(10009, 376, 10005, 17, true, false, 9995);
		aItemItemRefKey[1894] = new ItemItemRefKey(10009, 376, 10005, 18, true, false, 9995);
		aItemItemRefKey[1895] = new ItemItemRefKey(10009, 376, 10005, 19, true, false, 9995);
		aItemItemRefKey[1896] = new ItemItemRefKey(10009, 376, 10005, 21, true, false, 9995);
		aItemItemRefKey[1897] = new ItemItemRefKey(10009, 376, 10005, 22, true, false, 9995);
		// This is the last slot this method writes. Index 1899 is the next free position, so a
		// following range that starts lower would overwrite rows set here.
		aItemItemRefKey[1898] = new ItemItemRefKey(10009, 376, 10005, 23, true, false, 9995);
	}
}
