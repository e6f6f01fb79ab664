package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

public final class _AllowedModelSymbolKey {
    /**
     * Only the array reference is final; its slots can still be assigned. Each slot stays null
     * until a load method fills it, and the length of 6272 allows indices 0 to 6271.
     */
    protected final static AllowedModelSymbolKey[] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];

    /******************************************************************************************************************/
    
    // Fills slots 1799 to 1898 of the table.
    private static void static_load_method_19() {
        // In the run whose second argument is 150, entries mostly come in pairs that share the
        // third argument, with a last argument of 4 and then 7. The exceptions are 393, which has
        // only the 7 form, and 529, which has only the 4 form. The 358 and 359 pairs are
        // interleaved, and only the two 359 entries carry false.
        aAllowedModelSymbolKey[1799] = new AllowedModelSymbolKey(1800, 150, 393, true, 7, 7);
        aAllowedModelSymbolKey[1800] = new AllowedModelSymbolKey(1801, 150, 467, true, 7, 4);
        aAllowedModelSymbolKey[1801] = new AllowedModelSymbolKey(1802, 150, 467, true, 7, 7);
        aAllowedModelSymbolKey[1802] = new AllowedModelSymbolKey(1803, 150, 358, true, 7, 4);
        aAllowedModelSymbolKey[1803] = new AllowedModelSymbolKey(1804, 150, 359, false, 7, 4);
        aAllowedModelSymbolKey[1804] = new AllowedModelSymbolKey(1805, 150, 358, true, 7, 7);
        aAllowedModelSymbolKey[1805] = new AllowedModelSymbolKey(1806, 150, 359, false, 7, 7);
        aAllowedModelSymbolKey[1806] = new AllowedModelSymbolKey(1807, 150, 360, true, 7, 4);
        aAllowedModelSymbolKey[1807] = new AllowedModelSymbolKey(1808, 150, 360, true, 7, 7);
        aAllowedModelSymbolKey[1808] = new AllowedModelSymbolKey(1809, 150, 375, true, 7, 4);
        aAllowedModelSymbolKey[1809] = new AllowedModelSymbolKey(1810, 150, 375, true, 7, 7);
        aAllowedModelSymbolKey[1810] = new AllowedModelSymbolKey(1811, 150, 353, true, 7, 4);
        aAllowedModelSymbolKey[1811] = new AllowedModelSymbolKey(1812, 150, 353, true, 7, 7);
        aAllowedModelSymbolKey[1812] = new AllowedModelSymbolKey(1813, 150, 669, true, 7, 4);
        aAllowedModelSymbolKey[1813] = new AllowedModelSymbolKey(1814, 150, 669, true, 7, 7);
        aAllowedModelSymbolKey[1814] = new AllowedModelSymbolKey(1815, 150, 523, true, 7, 4);
        aAllowedModelSymbolKey[1815] = new AllowedModelSymbolKey(1816, 150, 523, true, 7, 7);
        aAllowedModelSymbolKey[1816] = new AllowedModelSymbolKey(1817, 150, 522, true, 7, 4);
        aAllowedModelSymbolKey[1817] = new AllowedModelSymbolKey(1818, 150, 522, true, 7, 7);
        aAllowedModelSymbolKey[1818] = new AllowedModelSymbolKey(1819, 150, 519, true, 7, 4);
        aAllowedModelSymbolKey[1819] = new AllowedModelSymbolKey(1820, 150, 519, true, 7, 7);
        aAllowedModelSymbolKey[1820] = new AllowedModelSymbolKey(1821, 150, 529, true, 7, 4);
        // This starts the run for 152. From here to the end of the method the fifth argument stays
        // 7, and the last argument is 1 except in slots 1865 to 1870.
        aAllowedModelSymbolKey[1821] = new AllowedModelSymbolKey(1822, 152, 577, false, 7, 1);
        aAllowedModelSymbolKey[1822] = new AllowedModelSymbolKey(1823, 152, 579, false, 7, 1);
        aAllowedModelSymbolKey[1823] = new AllowedModelSymbolKey(1824, 152, 583, false, 7, 1);
        aAllowedModelSymbolKey[1824] = new AllowedModelSymbolKey(1825, 152, 570, true, 7, 1);
        aAllowedModelSymbolKey[1825] = new AllowedModelSymbolKey(1826, 152, 572, false, 7, 1);
        aAllowedModelSymbolKey[1826] = new AllowedModelSymbolKey(1827, 152, 576, false, 7, 1);
        aAllowedModelSymbolKey[1827] = new AllowedModelSymbolKey(1828, 152, 581, false, 7, 1);
        aAllowedModelSymbolKey[1828] = new AllowedModelSymbolKey(1829, 152, 582, false, 7, 1);
        aAllowedModelSymbolKey[1829] = new AllowedModelSymbolKey(1830, 152, 580, true, 7, 1);
        aAllowedModelSymbolKey[1830] = new AllowedModelSymbolKey(1831, 152, 586, false, 7, 1);
        aAllowedModelSymbolKey[1831] = new AllowedModelSymbolKey(1832, 152, 571, false, 7, 1);
        aAllowedModelSymbolKey[1832] = new AllowedModelSymbolKey(1833, 152, 578, false, 7, 1);
        aAllowedModelSymbolKey[1833] = new AllowedModelSymbolKey(1834, 152, 573, false, 7, 1);
        aAllowedModelSymbolKey[1834] = new AllowedModelSymbolKey(1835, 152, 8, true, 7, 1);
        aAllowedModelSymbolKey[1835] = new AllowedModelSymbolKey(1836, 152, 9, false, 7, 1);
        aAllowedModelSymbolKey[1836] = new AllowedModelSymbolKey(1837, 152, 10, false, 7, 1);
        // The run for 153 repeats several third arguments of the 152 run in the same relative
        // order, such as 577, 579 and 583 and later 570 through 573. Editing one run does not
        // change the other.
        aAllowedModelSymbolKey[1837] = new AllowedModelSymbolKey(1838, 153, 577, false, 7, 1);
        aAllowedModelSymbolKey[1838] = new AllowedModelSymbolKey(1839, 153, 579, false, 7, 1);
        aAllowedModelSymbolKey[1839] = new AllowedModelSymbolKey(1840, 153, 583, false, 7, 1);
        aAllowedModelSymbolKey[1840] = new AllowedModelSymbolKey(1841, 153, 574, true, 7, 1);
        aAllowedModelSymbolKey[1841] = new AllowedModelSymbolKey(1842, 153, 575, false, 7, 1);
        aAllowedModelSymbolKey[1842] = new AllowedModelSymbolKey(1843, 153, 584, false, 7, 1);
        aAllowedModelSymbolKey[1843] = new AllowedModelSymbolKey(1844, 153, 585, false, 7, 1);
        aAllowedModelSymbolKey[1844] = new AllowedModelSymbolKey(1845, 153, 570, true, 7, 1);
        aAllowedModelSymbolKey[1845] = new AllowedModelSymbolKey(1846, 153, 572, false, 7, 1);
        aAllowedModelSymbolKey[1846] = new AllowedModelSymbolKey(1847, 153, 576, false, 7, 1);
        aAllowedModelSymbolKey[1847] = new AllowedModelSymbolKey(1848, 153, 581, false, 7, 1);
        aAllowedModelSymbolKey[1848] = new AllowedModelSymbolKey(1849, 153, 582, false, 7, 1);
        aAllowedModelSymbolKey[1849] = new AllowedModelSymbolKey(1850, 153, 580, true, 7, 1);
        aAllowedModelSymbolKey[1850] = new AllowedModelSymbolKey(1851, 153, 586, false, 7, 1);
        aAllowedModelSymbolKey[1851] = new AllowedModelSymbolKey(1852, 153, 571, false, 7, 1);
        aAllowedModelSymbolKey[1852] = new AllowedModelSymbolKey(1853, 153, 578, false, 7, 1);
        aAllowedModelSymbolKey[1853] = new AllowedModelSymbolKey(1854, 153, 573, false, 7, 1);
        // The run for 154 is the last one in this method and is still in progress at slot 1898.
        aAllowedModelSymbolKey[1854] = new AllowedModelSymbolKey(1855, 154, 1, true, 7, 1);
        aAllowedModelSymbolKey[1855] = new AllowedModelSymbolKey(1856, 154, 841, false, 7, 1);
        aAllowedModelSymbolKey[1856] = new AllowedModelSymbolKey(1857, 154, 842, false, 7, 1);
        aAllowedModelSymbolKey[1857] = new AllowedModelSymbolKey(1858, 154, 843, false, 7, 1);
        aAllowedModelSymbolKey[1858] = new AllowedModelSymbolKey(1859, 154, 335, true, 7, 1);
        aAllowedModelSymbolKey[1859] = new AllowedModelSymbolKey(1860, 154, 94, false, 7, 1);
        aAllowedModelSymbolKey[1860] = new AllowedModelSymbolKey(1861, 154, 227, false, 7, 1);
        aAllowedModelSymbolKey[1861] = new AllowedModelSymbolKey(1862, 154, 228, false, 7, 1);
        aAllowedModelSymbolKey[1862] = new AllowedModelSymbolKey(1863, 154, 229, false, 7, 1);
        aAllowedModelSymbolKey[1863] = new AllowedModelSymbolKey(1864, 154, 230, false, 7, 1);
        aAllowedModelSymbolKey[1864] = new AllowedModelSymbolKey(1865, 154, 772, false, 7, 1);
        // Six entries, in slots 1865 to 1870, take 9997 as their last argument instead of the 1
        // used by the rest of this run. Keep them as written.
        aAllowedModelSymbolKey[1865] = new AllowedModelSymbolKey(1866, 154, 1117, false, 7, 9997);
        aAllowedModelSymbolKey[1866] = new AllowedModelSymbolKey(1867, 154, 1118, false, 7, 9997);
        aAllowedModelSymbolKey[1867] = new AllowedModelSymbolKey(1868, 154, 1119, false, 7, 9997);
        aAllowedModelSymbolKey[1868] = new AllowedModelSymbolKey(1869, 154, 1120, false, 7, 9997);
        aAllowedModelSymbolKey[1869] = new AllowedModelSymbolKey(1870, 154, 829, false, 7, 9997);
        aAllowedModelSymbolKey[1870] = new AllowedModelSymbolKey(1871, 154, 978, false, 7, 9997);
        aAllowedModelSymbolKey[1871] = new AllowedModelSymbolKey(1872, 154, 42, false, 7, 1);
        aAllowedModelSymbolKey[1872] = new AllowedModelSymbolKey(1873, 154, 44, false, 7, 1);
        aAllowedModelSymbolKey[1873] = new AllowedModelSymbolKey(1874, 154, 43, true, 7, 1);
        aAllowedModelSymbolKey[1874] = new AllowedModelSymbolKey(1875, 154, 45, false, 7, 1);
        aAllowedModelSymbolKey[1875] = new AllowedModelSymbolKey(1876, 154, 131, false, 7, 1);
        aAllowedModelSymbolKey[1876] = new AllowedModelSymbolKey(1877, 154, 132, false, 7, 1);
        aAllowedModelSymbolKey[1877] = new AllowedModelSymbolKey(1878, 154, 133, false, 7, 1);
        aAllowedModelSymbolKey[1878] = new AllowedModelSymbolKey(1879, 154, 135, false, 7, 1);
        aAllowedModelSymbolKey[1879] = new AllowedModelSymbolKey(1880, 154, 136, false, 7, 1);
        aAllowedModelSymbolKey[1880] = new AllowedModelSymbolKey(1881, 154, 137, false, 7, 1);
        aAllowedModelSymbolKey[1881] = new AllowedModelSymbolKey(1882, 154, 853, false, 7, 1);
        aAllowedModelSymbolKey[1882] = new AllowedModelSymbolKey(1883, 154, 4, true, 7, 1);
        aAllowedModelSymbolKey[1883] = new AllowedModelSymbolKey(1884, 154, 161, false, 7, 1);
        aAllowedModelSymbolKey[1884] = new AllowedModelSymbolKey(1885, 154, 3, true, 7, 1);
        aAllowedModelSymbolKey[1885] = new AllowedModelSymbolKey(1886, 154, 144, false, 7, 1);
        aAllowedModelSymbolKey[1886] = new AllowedModelSymbolKey(1887, 154, 97, true, 7, 1);
        aAllowedModelSymbolKey[1887] = new AllowedModelSymbolKey(1888, 154, 169, false, 7, 1);
        aAllowedModelSymbolKey[1888] = new AllowedModelSymbolKey(1889, 154, 95, true, 7, 1);
        aAllowedModelSymbolKey[1889] = new AllowedModelSymbolKey(1890, 154, 168, false, 7, 1);
        aAllowedModelSymbolKey[1890] = new AllowedModelSymbolKey(1891, 154, 299, false, 7, 1);
        aAllowedModelSymbolKey[1891] = new AllowedModelSymbolKey(1892, 154, 143, true, 7, 1);
        aAllowedModelSymbolKey[1892] = new AllowedModelSymbolKey(1893, 154, 510, false, 7, 1);
        aAllowedModelSymbolKey[1893] = new AllowedModelSymbolKey(1894, 154, 145, true, 7, 1);
        aAllowedModelSymbolKey[1894] = new AllowedModelSymbolKey(1895, 154, 2, true, 7, 1);
        aAllowedModelSymbolKey[1895] = new AllowedModelSymbolKey(1896, 154, 58, false, 7, 1);
        aAllowedModelSymbolKey[1896] = new AllowedModelSymbolKey(1897, 154, 209, true, 7, 1);
        aAllowedModelSymbolKey[1897] = new AllowedModelSymbolKey(1898, 154, 252, true, 7, 1);
        // This is the last slot this method fills. Slot 1899 is left as it was.
        aAllowedModelSymbolKey[1898] = new AllowedModelSymbolKey(1899, 154, 12, true, 7, 1);
    }
}
