package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

public final class _AttrTypeAttrTypeValueKey {
    /**
     * The length 7238 leaves room for first arguments 1 to 7238, provided every slot keeps the
     * rule that slot n holds the entry whose first argument is n + 1. The reference is final, but
     * the slots are not, so each load method fills its own range in place.
     */
    protected final static AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];
    /**
     * Fills slots 1799 to 1898, exactly 100 entries, and touches no other slot. A new entry added
     * here must keep to this range, or it will overwrite a slot that another load method fills.
     */
    private static void static_load_method_19() {
        // Each entry's first argument is its slot index plus one (slot 1799 holds 1800), so that
        // argument is the only one unique per row. Keep this offset if entries are inserted or
        // renumbered.
        aAttrTypeAttrTypeValueKey[ 1799 ] = new AttrTypeAttrTypeValueKey( 1800, 2082, 1230, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1800 ] = new AttrTypeAttrTypeValueKey( 1801, 2082, 1231, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1801 ] = new AttrTypeAttrTypeValueKey( 1802, 2082, 1232, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1802 ] = new AttrTypeAttrTypeValueKey( 1803, 2082, 1233, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1803 ] = new AttrTypeAttrTypeValueKey( 1804, 2082, 1234, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1804 ] = new AttrTypeAttrTypeValueKey( 1805, 2082, 1235, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1805 ] = new AttrTypeAttrTypeValueKey( 1806, 2082, 1236, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1806 ] = new AttrTypeAttrTypeValueKey( 1807, 2082, 1237, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1807 ] = new AttrTypeAttrTypeValueKey( 1808, 2082, 1238, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1808 ] = new AttrTypeAttrTypeValueKey( 1809, 2082, 1239, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1809 ] = new AttrTypeAttrTypeValueKey( 1810, 2082, 1240, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1810 ] = new AttrTypeAttrTypeValueKey( 1811, 2082, 1241, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1811 ] = new AttrTypeAttrTypeValueKey( 1812, 2082, 1242, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1812 ] = new AttrTypeAttrTypeValueKey( 1813, 2082, 1243, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1813 ] = new AttrTypeAttrTypeValueKey( 1814, 2082, 1244, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1814 ] = new AttrTypeAttrTypeValueKey( 1815, 2083, 1245, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1815 ] = new AttrTypeAttrTypeValueKey( 1816, 2083, 1246, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1816 ] = new AttrTypeAttrTypeValueKey( 1817, 2083, 1247, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1817 ] = new AttrTypeAttrTypeValueKey( 1818, 2083, 1248, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1818 ] = new AttrTypeAttrTypeValueKey( 1819, 2083, 1249, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1819 ] = new AttrTypeAttrTypeValueKey( 1820, 2083, 1250, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1820 ] = new AttrTypeAttrTypeValueKey( 1821, 2083, 1251, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1821 ] = new AttrTypeAttrTypeValueKey( 1822, 2083, 1252, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1822 ] = new AttrTypeAttrTypeValueKey( 1823, 2083, 1253, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1823 ] = new AttrTypeAttrTypeValueKey( 1824, 2083, 1254, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1824 ] = new AttrTypeAttrTypeValueKey( 1825, 2083, 1255, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1825 ] = new AttrTypeAttrTypeValueKey( 1826, 2083, 1256, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1826 ] = new AttrTypeAttrTypeValueKey( 1827, 2083, 1257, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1827 ] = new AttrTypeAttrTypeValueKey( 1828, 2083, 1258, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1828 ] = new AttrTypeAttrTypeValueKey( 1829, 2083, 1259, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1829 ] = new AttrTypeAttrTypeValueKey( 1830, 2083, 1260, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1830 ] = new AttrTypeAttrTypeValueKey( 1831, 2083, 1261, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1831 ] = new AttrTypeAttrTypeValueKey( 1832, 2083, 1262, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1832 ] = new AttrTypeAttrTypeValueKey( 1833, 2083, 1263, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1833 ] = new AttrTypeAttrTypeValueKey( 1834, 2083, 1264, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1834 ] = new AttrTypeAttrTypeValueKey( 1835, 2084, 1265, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1835 ] = new AttrTypeAttrTypeValueKey( 1836, 2084, 1266, 0, 0 );
        // The last two arguments are either both 0 or a nonzero value followed by 100. No row in
        // this method pairs a nonzero fourth argument with a 0 fifth.
        aAttrTypeAttrTypeValueKey[ 1836 ] = new AttrTypeAttrTypeValueKey( 1837, 1344, 1058, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1837 ] = new AttrTypeAttrTypeValueKey( 1838, 1344, 1059, 102, 100 );
        // The third argument is not unique. 1267 and 1268 appear here under 673 and again under
        // 852, so a lookup by third argument alone can match several rows.
        aAttrTypeAttrTypeValueKey[ 1838 ] = new AttrTypeAttrTypeValueKey( 1839, 673, 1267, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1839 ] = new AttrTypeAttrTypeValueKey( 1840, 673, 1268, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1840 ] = new AttrTypeAttrTypeValueKey( 1841, 852, 1267, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1841 ] = new AttrTypeAttrTypeValueKey( 1842, 852, 1268, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1842 ] = new AttrTypeAttrTypeValueKey( 1843, 2106, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1843 ] = new AttrTypeAttrTypeValueKey( 1844, 2106, 5, 102, 100 );
        aAttrTypeAttrTypeValueKey[ 1844 ] = new AttrTypeAttrTypeValueKey( 1845, 2102, 1269, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1845 ] = new AttrTypeAttrTypeValueKey( 1846, 2102, 1270, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1846 ] = new AttrTypeAttrTypeValueKey( 1847, 2102, 1271, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1847 ] = new AttrTypeAttrTypeValueKey( 1848, 2102, 1272, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1848 ] = new AttrTypeAttrTypeValueKey( 1849, 673, 1325, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1849 ] = new AttrTypeAttrTypeValueKey( 1850, 852, 1325, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1850 ] = new AttrTypeAttrTypeValueKey( 1851, 2119, 1326, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1851 ] = new AttrTypeAttrTypeValueKey( 1852, 2119, 148, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1852 ] = new AttrTypeAttrTypeValueKey( 1853, 2119, 1327, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1853 ] = new AttrTypeAttrTypeValueKey( 1854, 2119, 150, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1854 ] = new AttrTypeAttrTypeValueKey( 1855, 2119, 581, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1855 ] = new AttrTypeAttrTypeValueKey( 1856, 2120, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1856 ] = new AttrTypeAttrTypeValueKey( 1857, 2120, 5, 102, 100 );
        aAttrTypeAttrTypeValueKey[ 1857 ] = new AttrTypeAttrTypeValueKey( 1858, 2122, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1858 ] = new AttrTypeAttrTypeValueKey( 1859, 2122, 5, 102, 100 );
        aAttrTypeAttrTypeValueKey[ 1859 ] = new AttrTypeAttrTypeValueKey( 1860, 2123, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1860 ] = new AttrTypeAttrTypeValueKey( 1861, 2123, 5, 102, 100 );
        // In this run the fourth argument steps with the third: 1328 to 1332 pair with 831 to 835.
        // Edit the two together.
        aAttrTypeAttrTypeValueKey[ 1861 ] = new AttrTypeAttrTypeValueKey( 1862, 2124, 1328, 831, 100 );
        aAttrTypeAttrTypeValueKey[ 1862 ] = new AttrTypeAttrTypeValueKey( 1863, 2124, 1329, 832, 100 );
        aAttrTypeAttrTypeValueKey[ 1863 ] = new AttrTypeAttrTypeValueKey( 1864, 2124, 1330, 833, 100 );
        aAttrTypeAttrTypeValueKey[ 1864 ] = new AttrTypeAttrTypeValueKey( 1865, 2124, 1331, 834, 100 );
        aAttrTypeAttrTypeValueKey[ 1865 ] = new AttrTypeAttrTypeValueKey( 1866, 2124, 1332, 835, 100 );
        // Rows are not sorted by the second argument. 2119 returns here after 2124, and 2102
        // returns further down, so a search must not stop at the first change in that value.
        aAttrTypeAttrTypeValueKey[ 1866 ] = new AttrTypeAttrTypeValueKey( 1867, 2119, 573, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1867 ] = new AttrTypeAttrTypeValueKey( 1868, 2125, 1333, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1868 ] = new AttrTypeAttrTypeValueKey( 1869, 2125, 1334, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1869 ] = new AttrTypeAttrTypeValueKey( 1870, 2126, 1335, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1870 ] = new AttrTypeAttrTypeValueKey( 1871, 2126, 1336, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1871 ] = new AttrTypeAttrTypeValueKey( 1872, 2102, 1337, 0, 0 );
        // One third argument, 3902, is shared by three different second arguments in consecutive
        // slots.
        aAttrTypeAttrTypeValueKey[ 1872 ] = new AttrTypeAttrTypeValueKey( 1873, 70, 3902, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1873 ] = new AttrTypeAttrTypeValueKey( 1874, 299, 3902, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1874 ] = new AttrTypeAttrTypeValueKey( 1875, 398, 3902, 0, 0 );
        // Third arguments 4 and 5 do not always come with 103 and 102. Under 1179, 1294, 1453 and
        // 1433 they carry 0, 0, while under 1619 and 2106 they carry 103 and 102. Copying a
        // neighbouring row therefore does not give the right trailing values.
        aAttrTypeAttrTypeValueKey[ 1875 ] = new AttrTypeAttrTypeValueKey( 1876, 1179, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1876 ] = new AttrTypeAttrTypeValueKey( 1877, 1179, 5, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1877 ] = new AttrTypeAttrTypeValueKey( 1878, 1294, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1878 ] = new AttrTypeAttrTypeValueKey( 1879, 1294, 5, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1879 ] = new AttrTypeAttrTypeValueKey( 1880, 1453, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1880 ] = new AttrTypeAttrTypeValueKey( 1881, 1453, 5, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1881 ] = new AttrTypeAttrTypeValueKey( 1882, 1619, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1882 ] = new AttrTypeAttrTypeValueKey( 1883, 1619, 5, 102, 100 );
        aAttrTypeAttrTypeValueKey[ 1883 ] = new AttrTypeAttrTypeValueKey( 1884, 1433, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1884 ] = new AttrTypeAttrTypeValueKey( 1885, 1433, 5, 0, 0 );
        // The same five third arguments, 1339 to 1343, repeat under 2130, 2131 and 2132. The 2132
        // block stops at 1342 in slot 1898, the last slot this method writes.
        aAttrTypeAttrTypeValueKey[ 1885 ] = new AttrTypeAttrTypeValueKey( 1886, 2130, 1339, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1886 ] = new AttrTypeAttrTypeValueKey( 1887, 2130, 1340, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1887 ] = new AttrTypeAttrTypeValueKey( 1888, 2130, 1341, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1888 ] = new AttrTypeAttrTypeValueKey( 1889, 2130, 1342, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1889 ] = new AttrTypeAttrTypeValueKey( 1890, 2130, 1343, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1890 ] = new AttrTypeAttrTypeValueKey( 1891, 2131, 1339, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1891 ] = new AttrTypeAttrTypeValueKey( 1892, 2131, 1340, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1892 ] = new AttrTypeAttrTypeValueKey( 1893, 2131, 1341, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1893 ] = new AttrTypeAttrTypeValueKey( 1894, 2131, 1342, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1894 ] = new AttrTypeAttrTypeValueKey( 1895, 2131, 1343, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1895 ] = new AttrTypeAttrTypeValueKey( 1896, 2132, 1339, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1896 ] = new AttrTypeAttrTypeValueKey( 1897, 2132, 1340, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1897 ] = new AttrTypeAttrTypeValueKey( 1898, 2132, 1341, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1898 ] = new AttrTypeAttrTypeValueKey( 1899, 2132, 1342, 0, 0 );
    }
}
