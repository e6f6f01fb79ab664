package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

public final class _CxnTypeTbl {

    /**
     * Holds 6894 slots, indices 0 to 6893. Final fixes only the array reference, so slots can
     * still be reassigned. Any slot never assigned stays null, so readers must expect null
     * entries.
     */
    protected static final CxnTypeTbl[] aCxnTypeTbl = new CxnTypeTbl[6894];

    // Fills one range of entries of the connection type table.
    private static void static_load_method_18()
    {
    	// Slot 1699 gets first argument 1792, an offset of 93 that holds through slot 0x6C7. The
    	// third and fifth arguments are 10009 in every entry of this method.
    	aCxnTypeTbl[0x6A3] = new CxnTypeTbl(1792, 351, 10009, 128, 10009, 19);
    	aCxnTypeTbl[0x6A4] = new CxnTypeTbl(1793, 351, 10009, 128, 10009, 58);
    	aCxnTypeTbl[0x6A5] = new CxnTypeTbl(1794, 351, 10009, 128, 10009, 179);
    	aCxnTypeTbl[0x6A6] = new CxnTypeTbl(1795, 351, 10009, 128, 10009, 182);
    	aCxnTypeTbl[0x6A7] = new CxnTypeTbl(1796, 352, 10009, 78, 10009, 22);
    	aCxnTypeTbl[0x6A8] = new CxnTypeTbl(1797, 352, 10009, 78, 10009, 137);
    	aCxnTypeTbl[0x6A9] = new CxnTypeTbl(1798, 354, 10009, 155, 10009, 108);
    	aCxnTypeTbl[0x6AA] = new CxnTypeTbl(1799, 355, 10009, 43, 10009, 22);
    	aCxnTypeTbl[0x6AB] = new CxnTypeTbl(1800, 355, 10009, 43, 10009, 137);
    	aCxnTypeTbl[0x6AC] = new CxnTypeTbl(1801, 355, 10009, 45, 10009, 22);
    	aCxnTypeTbl[0x6AD] = new CxnTypeTbl(1802, 355, 10009, 45, 10009, 137);
    	aCxnTypeTbl[0x6AE] = new CxnTypeTbl(1803, 355, 10009, 46, 10009, 22);
    	aCxnTypeTbl[0x6AF] = new CxnTypeTbl(1804, 355, 10009, 46, 10009, 137);
    	aCxnTypeTbl[0x6B0] = new CxnTypeTbl(1805, 355, 10009, 128, 10009, 22);
    	aCxnTypeTbl[0x6B1] = new CxnTypeTbl(1806, 355, 10009, 128, 10009, 137);
    	aCxnTypeTbl[0x6B2] = new CxnTypeTbl(1807, 355, 10009, 151, 10009, 22);
    	aCxnTypeTbl[0x6B3] = new CxnTypeTbl(1808, 355, 10009, 151, 10009, 137);
    	aCxnTypeTbl[0x6B4] = new CxnTypeTbl(1809, 356, 10009, 17, 10009, 23);
    	aCxnTypeTbl[0x6B5] = new CxnTypeTbl(1810, 357, 10009, 17, 10009, 23);
    	aCxnTypeTbl[0x6B6] = new CxnTypeTbl(1811, 358, 10009, 44, 10009, 22);
    	aCxnTypeTbl[0x6B7] = new CxnTypeTbl(1812, 358, 10009, 44, 10009, 137);
    	aCxnTypeTbl[0x6B8] = new CxnTypeTbl(1813, 358, 10009, 78, 10009, 22);
    	aCxnTypeTbl[0x6B9] = new CxnTypeTbl(1814, 358, 10009, 78, 10009, 137);
    	aCxnTypeTbl[0x6BA] = new CxnTypeTbl(1815, 358, 10009, 128, 10009, 22);
    	// The fourth and sixth arguments may be equal, as here and in slots 0x6C0, 0x6FB and
    	// 0x6FC.
    	aCxnTypeTbl[0x6BB] = new CxnTypeTbl(1816, 359, 10009, 151, 10009, 151);
    	aCxnTypeTbl[0x6BC] = new CxnTypeTbl(1817, 360, 10009, 22, 10009, 27);
    	aCxnTypeTbl[0x6BD] = new CxnTypeTbl(1818, 360, 10009, 22, 10009, 43);
    	aCxnTypeTbl[0x6BE] = new CxnTypeTbl(1819, 360, 10009, 22, 10009, 137);
    	aCxnTypeTbl[0x6BF] = new CxnTypeTbl(1820, 361, 10009, 22, 10009, 159);
    	aCxnTypeTbl[0x6C0] = new CxnTypeTbl(1821, 362, 10009, 22, 10009, 22);
    	aCxnTypeTbl[0x6C1] = new CxnTypeTbl(1822, 363, 10009, 159, 10009, 22);
    	aCxnTypeTbl[0x6C2] = new CxnTypeTbl(1823, 364, 10009, 159, 10009, 27);
    	aCxnTypeTbl[0x6C3] = new CxnTypeTbl(1824, 365, 10009, 159, 10009, 43);
    	aCxnTypeTbl[0x6C4] = new CxnTypeTbl(1825, 365, 10009, 159, 10009, 137);
    	aCxnTypeTbl[0x6C5] = new CxnTypeTbl(1826, 366, 10009, 22, 10009, 27);
    	aCxnTypeTbl[0x6C6] = new CxnTypeTbl(1827, 366, 10009, 22, 10009, 43);
    	aCxnTypeTbl[0x6C7] = new CxnTypeTbl(1828, 366, 10009, 22, 10009, 137);
    	// The first argument jumps from 1828 to 1833 here, so the offset between slot and first
    	// argument grows to 97. Later gaps widen it further, up to 1928 at slot 1798, an offset of
    	// 130.
    	aCxnTypeTbl[0x6C8] = new CxnTypeTbl(1833, 370, 10009, 31, 10009, 164);
    	aCxnTypeTbl[0x6C9] = new CxnTypeTbl(1834, 370, 10009, 31, 10009, 165);
    	aCxnTypeTbl[0x6CA] = new CxnTypeTbl(1835, 370, 10009, 31, 10009, 166);
    	aCxnTypeTbl[0x6CB] = new CxnTypeTbl(1836, 370, 10009, 31, 10009, 183);
    	aCxnTypeTbl[0x6CC] = new CxnTypeTbl(1837, 370, 10009, 164, 10009, 165);
    	aCxnTypeTbl[0x6CD] = new CxnTypeTbl(1838, 370, 10009, 164, 10009, 166);
    	aCxnTypeTbl[0x6CE] = new CxnTypeTbl(1839, 370, 10009, 164, 10009, 183);
    	// This entry has fourth argument 165 and sixth argument 166, and slot 0x6D1 has them the
    	// other way round as a separate entry, so the order of the fourth and sixth arguments is
    	// significant.
    	aCxnTypeTbl[0x6CF] = new CxnTypeTbl(1840, 370, 10009, 165, 10009, 166);
    	aCxnTypeTbl[0x6D0] = new CxnTypeTbl(1841, 370, 10009, 165, 10009, 183);
    	aCxnTypeTbl[0x6D1] = new CxnTypeTbl(1842, 370, 10009, 166, 10009, 165);
    	aCxnTypeTbl[0x6D2] = new CxnTypeTbl(1843, 370, 10009, 166, 10009, 183);
    	aCxnTypeTbl[0x6D3] = new CxnTypeTbl(1844, 370, 10009, 183, 10009, 164);
    	aCxnTypeTbl[0x6D4] = new CxnTypeTbl(1845, 370, 10009, 183, 10009, 165);
    	aCxnTypeTbl[0x6D5] = new CxnTypeTbl(1846, 370, 10009, 183, 10009, 166);
    	aCxnTypeTbl[0x6D6] = new CxnTypeTbl(1847, 371, 10009, 31, 10009, 19);
    	aCxnTypeTbl[0x6D7] = new CxnTypeTbl(1848, 371, 10009, 31, 10009, 167);
    	aCxnTypeTbl[0x6D8] = new CxnTypeTbl(1849, 371, 10009, 31, 10009, 168);
    	aCxnTypeTbl[0x6D9] = new CxnTypeTbl(1850, 371, 10009, 31, 10009, 169);
    	aCxnTypeTbl[0x6DA] = new CxnTypeTbl(1851, 371, 10009, 31, 10009, 179);
    	aCxnTypeTbl[0x6DB] = new CxnTypeTbl(1852, 371, 10009, 31, 10009, 184);
    	aCxnTypeTbl[0x6DC] = new CxnTypeTbl(1853, 371, 10009, 164, 10009, 19);
    	aCxnTypeTbl[0x6DD] = new CxnTypeTbl(1854, 371, 10009, 164, 10009, 167);
    	aCxnTypeTbl[0x6DE] = new CxnTypeTbl(1855, 371, 10009, 164, 10009, 168);
    	aCxnTypeTbl[0x6DF] = new CxnTypeTbl(1856, 371, 10009, 164, 10009, 169);
    	aCxnTypeTbl[0x6E0] = new CxnTypeTbl(1857, 371, 10009, 164, 10009, 179);
    	aCxnTypeTbl[0x6E1] = new CxnTypeTbl(1858, 371, 10009, 164, 10009, 184);
    	aCxnTypeTbl[0x6E2] = new CxnTypeTbl(1859, 371, 10009, 165, 10009, 19);
    	aCxnTypeTbl[0x6E3] = new CxnTypeTbl(1860, 371, 10009, 165, 10009, 167);
    	aCxnTypeTbl[0x6E4] = new CxnTypeTbl(1861, 371, 10009, 165, 10009, 168);
    	aCxnTypeTbl[0x6E5] = new CxnTypeTbl(1862, 371, 10009, 165, 10009, 169);
    	aCxnTypeTbl[0x6E6] = new CxnTypeTbl(1863, 371, 10009, 165, 10009, 179);
    	aCxnTypeTbl[0x6E7] = new CxnTypeTbl(1864, 371, 10009, 165, 10009, 184);
    	aCxnTypeTbl[0x6E8] = new CxnTypeTbl(1865, 371, 10009, 166, 10009, 19);
    	aCxnTypeTbl[0x6E9] = new CxnTypeTbl(1866, 371, 10009, 166, 10009, 167);
    	aCxnTypeTbl[0x6EA] = new CxnTypeTbl(1867, 371, 10009, 166, 10009, 168);
    	aCxnTypeTbl[0x6EB] = new CxnTypeTbl(1868, 371, 10009, 166, 10009, 169);
    	aCxnTypeTbl[0x6EC] = new CxnTypeTbl(1869, 371, 10009, 166, 10009, 179);
    	aCxnTypeTbl[0x6ED] = new CxnTypeTbl(1870, 371, 10009, 166, 10009, 184);
    	aCxnTypeTbl[0x6EE] = new CxnTypeTbl(1871, 371, 10009, 183, 10009, 179);
    	aCxnTypeTbl[0x6EF] = new CxnTypeTbl(1872, 371, 10009, 183, 10009, 184);
    	aCxnTypeTbl[0x6F0] = new CxnTypeTbl(1873, 372, 10009, 170, 10009, 19);
    	aCxnTypeTbl[0x6F1] = new CxnTypeTbl(1874, 372, 10009, 170, 10009, 31);
    	aCxnTypeTbl[0x6F2] = new CxnTypeTbl(1875, 372, 10009, 170, 10009, 164);
    	aCxnTypeTbl[0x6F3] = new CxnTypeTbl(1876, 372, 10009, 170, 10009, 165);
    	aCxnTypeTbl[0x6F4] = new CxnTypeTbl(1877, 372, 10009, 170, 10009, 166);
    	aCxnTypeTbl[0x6F5] = new CxnTypeTbl(1878, 372, 10009, 170, 10009, 167);
    	aCxnTypeTbl[0x6F6] = new CxnTypeTbl(1879, 372, 10009, 170, 10009, 168);
    	aCxnTypeTbl[0x6F7] = new CxnTypeTbl(1880, 372, 10009, 170, 10009, 179);
    	aCxnTypeTbl[0x6F8] = new CxnTypeTbl(1881, 372, 10009, 170, 10009, 183);
    	aCxnTypeTbl[0x6F9] = new CxnTypeTbl(1882, 372, 10009, 170, 10009, 184);
    	aCxnTypeTbl[0x6FA] = new CxnTypeTbl(1883, 373, 10009, 175, 10009, 171);
    	aCxnTypeTbl[0x6FB] = new CxnTypeTbl(1887, 374, 10009, 165, 10009, 165);
    	aCxnTypeTbl[0x6FC] = new CxnTypeTbl(1888, 374, 10009, 166, 10009, 166);
    	aCxnTypeTbl[0x6FD] = new CxnTypeTbl(1890, 376, 10009, 173, 10009, 22);
    	aCxnTypeTbl[0x6FE] = new CxnTypeTbl(1891, 377, 10009, 174, 10009, 22);
    	aCxnTypeTbl[0x6FF] = new CxnTypeTbl(1892, 378, 10009, 173, 10009, 174);
    	aCxnTypeTbl[0x700] = new CxnTypeTbl(1904, 384, 10009, 46, 10009, 137);
    	aCxnTypeTbl[0x701] = new CxnTypeTbl(1919, 389, 10009, 17, 10009, 31);
    	aCxnTypeTbl[0x702] = new CxnTypeTbl(1920, 389, 10009, 105, 10009, 31);
    	aCxnTypeTbl[0x703] = new CxnTypeTbl(1921, 389, 10009, 182, 10009, 31);
    	aCxnTypeTbl[0x704] = new CxnTypeTbl(1924, 391, 10009, 179, 10009, 19);
    	aCxnTypeTbl[0x705] = new CxnTypeTbl(1927, 394, 10009, 45, 10009, 22);
    	aCxnTypeTbl[0x706] = new CxnTypeTbl(1928, 394, 10009, 46, 10009, 22);
    }

}
