package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds the shared attribute value type table and static loader methods that fill
 * ranges of its entries with attribute value type rows.
 */
public final class _AttrValueTypeTbl {

    /**
     * Protected on a final class gives package-level access only, since no subclass can exist. The
     * reference is final, but the array slots are not, so any class in this package can replace or
     * null out an entry after loading.
     */
    protected static final AttrValueTypeTbl[] aAttrValueTypeTbl;

    static {
        // The array starts with all 5680 slots null, so valid indices are 0 to 5679. A slot stays
        // null until some loader assigns it, so readers of this table must handle a null entry for
        // any index outside the ranges that have already been filled.
        aAttrValueTypeTbl = new AttrValueTypeTbl[5680];
    }

    /**
     * Fills the contiguous block of 100 slots from 2499 to 2598, one row per slot in ascending
     * order, and touches no other slot. Every row here keeps the same rules: the first argument
     * equals the slot index plus 169, the key string embeds that same number before ".TRM", and
     * the numeric suffix of the last string equals the slot index minus 652. The two middle
     * arguments are 0 in every row. Running the method again builds new row objects and overwrites
     * the same slots, so a repeated call replaces the earlier entries rather than adding to them.
     * It does not synchronize, so it should run before other threads read these slots.
     */
    private static void static_load_method_26() {
        // This is the first row of the block: slot 2499 gets id 2668 (2499 + 169), key
        // "ID_AttrValueTypeTbl_2668.TRM" and name "AVT_VALUE_1847" (2499 - 652). When inserting or
        // moving a row, keep all three numbers in step with the slot index. If one is shifted,
        // lookups that rely on that pairing will disagree.
        aAttrValueTypeTbl[2499] =
                new AttrValueTypeTbl(
                        2668,
                        "ID_AttrValueTypeTbl_2668.TRM",
                        0,
                        0,
                        "AVT_VALUE_1847");
        // Each following row advances the slot, the id and the name suffix by exactly one. For
        // example, slot 2500 pairs with id 2669 and "AVT_VALUE_1848". Skipping a number in one
        // column but not the others breaks the fixed offsets for every row after it.
        aAttrValueTypeTbl[2500] =
                new AttrValueTypeTbl(
                        2669,
                        "ID_AttrValueTypeTbl_2669.TRM",
                        0,
                        0,
                        "AVT_VALUE_1848");
        aAttrValueTypeTbl[2501] =
                new AttrValueTypeTbl(
                        2670,
                        "ID_AttrValueTypeTbl_2670.TRM",
                        0,
                        0,
                        "AVT_VALUE_1849");
        aAttrValueTypeTbl[2502] =
                new AttrValueTypeTbl(
                        2671,
                        "ID_AttrValueTypeTbl_2671.TRM",
                        0,
                        0,
                        "AVT_VALUE_1850");
        aAttrValueTypeTbl[2503] =
                new AttrValueTypeTbl(
                        2672,
                        "ID_AttrValueTypeTbl_2672.TRM",
                        0,
                        0,
                        "AVT_VALUE_1851");
        aAttrValueTypeTbl[2504] =
                new AttrValueTypeTbl(
                        2673,
                        "ID_AttrValueTypeTbl_2673.TRM",
                        0,
                        0,
                        "AVT_VALUE_1852");
        aAttrValueTypeTbl[2505] =
                new AttrValueTypeTbl(
                        2674,
                        "ID_AttrValueTypeTbl_2674.TRM",
                        0,
                        0,
                        "AVT_VALUE_1853");
        aAttrValueTypeTbl[2506] =
                new AttrValueTypeTbl(
                        2675,
                        "ID_AttrValueTypeTbl_2675.TRM",
                        0,
                        0,
                        "AVT_VALUE_1854");
        aAttrValueTypeTbl[2507] =
                new AttrValueTypeTbl(
                        2676,
                        "ID_AttrValueTypeTbl_2676.TRM",
                        0,
                        0,
                        "AVT_VALUE_1855");
        aAttrValueTypeTbl[2508] =
                new AttrValueTypeTbl(
                        2677,
                        "ID_AttrValueTypeTbl_2677.TRM",
                        0,
                        0,
                        "AVT_VALUE_1856");
        aAttrValueTypeTbl[2509] =
                new AttrValueTypeTbl(
                        2678,
                        "ID_AttrValueTypeTbl_2678.TRM",
                        0,
                        0,
                        "AVT_VALUE_1857");
        aAttrValueTypeTbl[2510] =
                new AttrValueTypeTbl(
                        2679,
                        "ID_AttrValueTypeTbl_2679.TRM",
                        0,
                        0,
                        "AVT_VALUE_1858");
        aAttrValueTypeTbl[2511] =
                new AttrValueTypeTbl(
                        2680,
                        "ID_AttrValueTypeTbl_2680.TRM",
                        0,
                        0,
                        "AVT_VALUE_1859");
        aAttrValueTypeTbl[2512] =
                new AttrValueTypeTbl(
                        2681,
                        "ID_AttrValueTypeTbl_2681.TRM",
                        0,
                        0,
                        "AVT_VALUE_1860");
        aAttrValueTypeTbl[2513] =
                new AttrValueTypeTbl(
                        2682,
                        "ID_AttrValueTypeTbl_2682.TRM",
                        0,
                        0,
                        "AVT_VALUE_1861");
        aAttrValueTypeTbl[2514] =
                new AttrValueTypeTbl(
                        2683,
                        "ID_AttrValueTypeTbl_2683.TRM",
                        0,
                        0,
                        "AVT_VALUE_1862");
        aAttrValueTypeTbl[2515] =
                new AttrValueTypeTbl(
                        2684,
                        "ID_AttrValueTypeTbl_2684.TRM",
                        0,
                        0,
                        "AVT_VALUE_1863");
        aAttrValueTypeTbl[2516] =
                new AttrValueTypeTbl(
                        2685,
                        "ID_AttrValueTypeTbl_2685.TRM",
                        0,
                        0,
                        "AVT_VALUE_1864");
        aAttrValueTypeTbl[2517] =
                new AttrValueTypeTbl(
                        2686,
                        "ID_AttrValueTypeTbl_2686.TRM",
                        0,
                        0,
                        "AVT_VALUE_1865");
        aAttrValueTypeTbl[2518] =
                new AttrValueTypeTbl(
                        2687,
                        "ID_AttrValueTypeTbl_2687.TRM",
                        0,
                        0,
                        "AVT_VALUE_1866");
        aAttrValueTypeTbl[2519] =
                new AttrValueTypeTbl(
                        2688,
                        "ID_AttrValueTypeTbl_2688.TRM",
                        0,
                        0,
                        "AVT_VALUE_1867");
        aAttrValueTypeTbl[2520] =
                new AttrValueTypeTbl(
                        2689,
                        "ID_AttrValueTypeTbl_2689.TRM",
                        0,
                        0,
                        "AVT_VALUE_1868");
        aAttrValueTypeTbl[2521] =
                new AttrValueTypeTbl(
                        2690,
                        "ID_AttrValueTypeTbl_2690.TRM",
                        0,
                        0,
                        "AVT_VALUE_1869");
        aAttrValueTypeTbl[2522] =
                new AttrValueTypeTbl(
                        2691,
                        "ID_AttrValueTypeTbl_2691.TRM",
                        0,
                        0,
                        "AVT_VALUE_1870");
        aAttrValueTypeTbl[2523] =
                new AttrValueTypeTbl(
                        2692,
                        "ID_AttrValueTypeTbl_2692.TRM",
                        0,
                        0,
                        "AVT_VALUE_1871");
        aAttrValueTypeTbl[2524] =
                new AttrValueTypeTbl(
                        2693,
                        "ID_AttrValueTypeTbl_2693.TRM",
                        0,
                        0,
                        "AVT_VALUE_1872");
        aAttrValueTypeTbl[2525] =
                new AttrValueTypeTbl(
                        2694,
                        "ID_AttrValueTypeTbl_2694.TRM",
                        0,
                        0,
                        "AVT_VALUE_1873");
        aAttrValueTypeTbl[2526] =
                new AttrValueTypeTbl(
                        2695,
                        "ID_AttrValueTypeTbl_2695.TRM",
                        0,
                        0,
                        "AVT_VALUE_1874");
        aAttrValueTypeTbl[2527] =
                new AttrValueTypeTbl(
                        2696,
                        "ID_AttrValueTypeTbl_2696.TRM",
                        0,
                        0,
                        "AVT_VALUE_1875");
        aAttrValueTypeTbl[2528] =
                new AttrValueTypeTbl(
                        2697,
                        "ID_AttrValueTypeTbl_2697.TRM",
                        0,
                        0,
                        "AVT_VALUE_1876");
        aAttrValueTypeTbl[2529] =
                new AttrValueTypeTbl(
                        2698,
                        "ID_AttrValueTypeTbl_2698.TRM",
                        0,
                        0,
                        "AVT_VALUE_1877");
        aAttrValueTypeTbl[2530] =
                new AttrValueTypeTbl(
                        2699,
                        "ID_AttrValueTypeTbl_2699.TRM",
                        0,
                        0,
                        "AVT_VALUE_1878");
        aAttrValueTypeTbl[2531] =
                new AttrValueTypeTbl(
                        2700,
                        "ID_AttrValueTypeTbl_2700.TRM",
                        0,
                        0,
                        "AVT_VALUE_1879");
        aAttrValueTypeTbl[2532] =
                new AttrValueTypeTbl(
                        2701,
                        "ID_AttrValueTypeTbl_2701.TRM",
                        0,
                        0,
                        "AVT_VALUE_1880");
        aAttrValueTypeTbl[2533] =
                new AttrValueTypeTbl(
                        2702,
                        "ID_AttrValueTypeTbl_2702.TRM",
                        0,
                        0,
                        "AVT_VALUE_1881");
        aAttrValueTypeTbl[2534] =
                new AttrValueTypeTbl(
                        2703,
                        "ID_AttrValueTypeTbl_2703.TRM",
                        0,
                        0,
                        "AVT_VALUE_1882");
        aAttrValueTypeTbl[2535] =
                new AttrValueTypeTbl(
                        2704,
                        "ID_AttrValueTypeTbl_2704.TRM",
                        0,
                        0,
                        "AVT_VALUE_1883");
        aAttrValueTypeTbl[2536] =
                new AttrValueTypeTbl(
                        2705,
                        "ID_AttrValueTypeTbl_2705.TRM",
                        0,
                        0,
                        "AVT_VALUE_1884");
        aAttrValueTypeTbl[2537] =
                new AttrValueTypeTbl(
                        2706,
                        "ID_AttrValueTypeTbl_2706.TRM",
                        0,
                        0,
                        "AVT_VALUE_1885");
        aAttrValueTypeTbl[2538] =
                new AttrValueTypeTbl(
                        2707,
                        "ID_AttrValueTypeTbl_2707.TRM",
                        0,
                        0,
                        "AVT_VALUE_1886");
        aAttrValueTypeTbl[2539] =
                new AttrValueTypeTbl(
                        2708,
                        "ID_AttrValueTypeTbl_2708.TRM",
                        0,
                        0,
                        "AVT_VALUE_1887");
        aAttrValueTypeTbl[2540] =
                new AttrValueTypeTbl(
                        2709,
                        "ID_AttrValueTypeTbl_2709.TRM",
                        0,
                        0,
                        "AVT_VALUE_1888");
        aAttrValueTypeTbl[2541] =
                new AttrValueTypeTbl(
                        2710,
                        "ID_AttrValueTypeTbl_2710.TRM",
                        0,
                        0,
                        "AVT_VALUE_1889");
        aAttrValueTypeTbl[2542] =
                new AttrValueTypeTbl(
                        2711,
                        "ID_AttrValueTypeTbl_2711.TRM",
                        0,
                        0,
                        "AVT_VALUE_1890");
        aAttrValueTypeTbl[2543] =
                new AttrValueTypeTbl(
                        2712,
                        "ID_AttrValueTypeTbl_2712.TRM",
                        0,
                        0,
                        "AVT_VALUE_1891");
        aAttrValueTypeTbl[2544] =
                new AttrValueTypeTbl(
                        2713,
                        "ID_AttrValueTypeTbl_2713.TRM",
                        0,
                        0,
                        "AVT_VALUE_1892");
        aAttrValueTypeTbl[2545] =
                new AttrValueTypeTbl(
                        2714,
                        "ID_AttrValueTypeTbl_2714.TRM",
                        0,
                        0,
                        "AVT_VALUE_1893");
        aAttrValueTypeTbl[2546] =
                new AttrValueTypeTbl(
                        2715,
                        "ID_AttrValueTypeTbl_2715.TRM",
                        0,
                        0,
                        "AVT_VALUE_1894");
        aAttrValueTypeTbl[2547] =
                new AttrValueTypeTbl(
                        2716,
                        "ID_AttrValueTypeTbl_2716.TRM",
                        0,
                        0,
                        "AVT_VALUE_1895");
        aAttrValueTypeTbl[2548] =
                new AttrValueTypeTbl(
                        2717,
                        "ID_AttrValueTypeTbl_2717.TRM",
                        0,
                        0,
                        "AVT_VALUE_1896");
        aAttrValueTypeTbl[2549] =
                new AttrValueTypeTbl(
                        2718,
                        "ID_AttrValueTypeTbl_2718.TRM",
                        0,
                        0,
                        "AVT_VALUE_1897");
        // Worked check in the middle of the block: 2550 + 169 = 2719, which matches both the id
        // and the key, and 2550 - 652 = 1898, which matches the name suffix.
        aAttrValueTypeTbl[2550] =
                new AttrValueTypeTbl(
                        2719,
                        "ID_AttrValueTypeTbl_2719.TRM",
                        0,
                        0,
                        "AVT_VALUE_1898");
        aAttrValueTypeTbl[2551] =
                new AttrValueTypeTbl(
                        2720,
                        "ID_AttrValueTypeTbl_2720.TRM",
                        0,
                        0,
                        "AVT_VALUE_1899");
        aAttrValueTypeTbl[2552] =
                new AttrValueTypeTbl(
                        2721,
                        "ID_AttrValueTypeTbl_2721.TRM",
                        0,
                        0,
                        "AVT_VALUE_1900");
        aAttrValueTypeTbl[2553] =
                new AttrValueTypeTbl(
                        2722,
                        "ID_AttrValueTypeTbl_2722.TRM",
                        0,
                        0,
                        "AVT_VALUE_1901");
        aAttrValueTypeTbl[2554] =
                new AttrValueTypeTbl(
                        2723,
                        "ID_AttrValueTypeTbl_2723.TRM",
                        0,
                        0,
                        "AVT_VALUE_1902");
        aAttrValueTypeTbl[2555] =
                new AttrValueTypeTbl(
                        2724,
                        "ID_AttrValueTypeTbl_2724.TRM",
                        0,
                        0,
                        "AVT_VALUE_1903");
        aAttrValueTypeTbl[2556] =
                new AttrValueTypeTbl(
                        2725,
                        "ID_AttrValueTypeTbl_2725.TRM",
                        0,
                        0,
                        "AVT_VALUE_1904");
        aAttrValueTypeTbl[2557] =
                new AttrValueTypeTbl(
                        2726,
                        "ID_AttrValueTypeTbl_2726.TRM",
                        0,
                        0,
                        "AVT_VALUE_1905");
        aAttrValueTypeTbl[2558] =
                new AttrValueTypeTbl(
                        2727,
                        "ID_AttrValueTypeTbl_2727.TRM",
                        0,
                        0,
                        "AVT_VALUE_1906");
        aAttrValueTypeTbl[2559] =
                new AttrValueTypeTbl(
                        2728,
                        "ID_AttrValueTypeTbl_2728.TRM",
                        0,
                        0,
                        "AVT_VALUE_1907");
        aAttrValueTypeTbl[2560] =
                new AttrValueTypeTbl(
                        2729,
                        "ID_AttrValueTypeTbl_2729.TRM",
                        0,
                        0,
                        "AVT_VALUE_1908");
        aAttrValueTypeTbl[2561] =
                new AttrValueTypeTbl(
                        2730,
                        "ID_AttrValueTypeTbl_2730.TRM",
                        0,
                        0,
                        "AVT_VALUE_1909");
        aAttrValueTypeTbl[2562] =
                new AttrValueTypeTbl(
                        2731,
                        "ID_AttrValueTypeTbl_2731.TRM",
                        0,
                        0,
                        "AVT_VALUE_1910");
        aAttrValueTypeTbl[2563] =
                new AttrValueTypeTbl(
                        2732,
                        "ID_AttrValueTypeTbl_2732.TRM",
                        0,
                        0,
                        "AVT_VALUE_1911");
        aAttrValueTypeTbl[2564] =
                new AttrValueTypeTbl(
                        2733,
                        "ID_AttrValueTypeTbl_2733.TRM",
                        0,
                        0,
                        "AVT_VALUE_1912");
        aAttrValueTypeTbl[2565] =
                new AttrValueTypeTbl(
                        2734,
                        "ID_AttrValueTypeTbl_2734.TRM",
                        0,
                        0,
                        "AVT_VALUE_1913");
        aAttrValueTypeTbl[2566] =
                new AttrValueTypeTbl(
                        2735,
                        "ID_AttrValueTypeTbl_2735.TRM",
                        0,
                        0,
                        "AVT_VALUE_1914");
        aAttrValueTypeTbl[2567] =
                new AttrValueTypeTbl(
                        2736,
                        "ID_AttrValueTypeTbl_2736.TRM",
                        0,
                        0,
                        "AVT_VALUE_1915");
        aAttrValueTypeTbl[2568] =
                new AttrValueTypeTbl(
                        2737,
                        "ID_AttrValueTypeTbl_2737.TRM",
                        0,
                        0,
                        "AVT_VALUE_1916");
        aAttrValueTypeTbl[2569] =
                new AttrValueTypeTbl(
                        2738,
                        "ID_AttrValueTypeTbl_2738.TRM",
                        0,
                        0,
                        "AVT_VALUE_1917");
        aAttrValueTypeTbl[2570] =
                new AttrValueTypeTbl(
                        2739,
                        "ID_AttrValueTypeTbl_2739.TRM",
                        0,
                        0,
                        "AVT_VALUE_1918");
        aAttrValueTypeTbl[2571] =
                new AttrValueTypeTbl(
                        2740,
                        "ID_AttrValueTypeTbl_2740.TRM",
                        0,
                        0,
                        "AVT_VALUE_1919");
        aAttrValueTypeTbl[2572] =
                new AttrValueTypeTbl(
                        2741,
                        "ID_AttrValueTypeTbl_2741.TRM",
                        0,
                        0,
                        "AVT_VALUE_1920");
        aAttrValueTypeTbl[2573] =
                new AttrValueTypeTbl(
                        2742,
                        "ID_AttrValueTypeTbl_2742.TRM",
                        0,
                        0,
                        "AVT_VALUE_1921");
        aAttrValueTypeTbl[2574] =
                new AttrValueTypeTbl(
                        2743,
                        "ID_AttrValueTypeTbl_2743.TRM",
                        0,
                        0,
                        "AVT_VALUE_1922");
        aAttrValueTypeTbl[2575] =
                new AttrValueTypeTbl(
                        2744,
                        "ID_AttrValueTypeTbl_2744.TRM",
                        0,
                        0,
                        "AVT_VALUE_1923");
        aAttrValueTypeTbl[2576] =
                new AttrValueTypeTbl(
                        2745,
                        "ID_AttrValueTypeTbl_2745.TRM",
                        0,
                        0,
                        "AVT_VALUE_1924");
        aAttrValueTypeTbl[2577] =
                new AttrValueTypeTbl(
                        2746,
                        "ID_AttrValueTypeTbl_2746.TRM",
                        0,
                        0,
                        "AVT_VALUE_1925");
        aAttrValueTypeTbl[2578] =
                new AttrValueTypeTbl(
                        2747,
                        "ID_AttrValueTypeTbl_2747.TRM",
                        0,
                        0,
                        "AVT_VALUE_1926");
        aAttrValueTypeTbl[2579] =
                new AttrValueTypeTbl(
                        2748,
                        "ID_AttrValueTypeTbl_2748.TRM",
                        0,
                        0,
                        "AVT_VALUE_1927");
        aAttrValueTypeTbl[2580] =
                new AttrValueTypeTbl(
                        2749,
                        "ID_AttrValueTypeTbl_2749.TRM",
                        0,
                        0,
                        "AVT_VALUE_1928");
        aAttrValueTypeTbl[2581] =
                new AttrValueTypeTbl(
                        2750,
                        "ID_AttrValueTypeTbl_2750.TRM",
                        0,
                        0,
                        "AVT_VALUE_1929");
        aAttrValueTypeTbl[2582] =
                new AttrValueTypeTbl(
                        2751,
                        "ID_AttrValueTypeTbl_2751.TRM",
                        0,
                        0,
                        "AVT_VALUE_1930");
        aAttrValueTypeTbl[2583] =
                new AttrValueTypeTbl(
                        2752,
                        "ID_AttrValueTypeTbl_2752.TRM",
                        0,
                        0,
                        "AVT_VALUE_1931");
        aAttrValueTypeTbl[2584] =
                new AttrValueTypeTbl(
                        2753,
                        "ID_AttrValueTypeTbl_2753.TRM",
                        0,
                        0,
                        "AVT_VALUE_1932");
        aAttrValueTypeTbl[2585] =
                new AttrValueTypeTbl(
                        2754,
                        "ID_AttrValueTypeTbl_2754.TRM",
                        0,
                        0,
                        "AVT_VALUE_1933");
        aAttrValueTypeTbl[2586] =
                new AttrValueTypeTbl(
                        2755,
                        "ID_AttrValueTypeTbl_2755.TRM",
                        0,
                        0,
                        "AVT_VALUE_1934");
        aAttrValueTypeTbl[2587] =
                new AttrValueTypeTbl(
                        2756,
                        "ID_AttrValueTypeTbl_2756.TRM",
                        0,
                        0,
                        "AVT_VALUE_1935");
        aAttrValueTypeTbl[2588] =
                new AttrValueTypeTbl(
                        2757,
                        "ID_AttrValueTypeTbl_2757.TRM",
                        0,
                        0,
                        "AVT_VALUE_1936");
        aAttrValueTypeTbl[2589] =
                new AttrValueTypeTbl(
                        2758,
                        "ID_AttrValueTypeTbl_2758.TRM",
                        0,
                        0,
                        "AVT_VALUE_1937");
        aAttrValueTypeTbl[2590] =
                new AttrValueTypeTbl(
                        2759,
                        "ID_AttrValueTypeTbl_2759.TRM",
                        0,
                        0,
                        "AVT_VALUE_1938");
        aAttrValueTypeTbl[2591] =
                new AttrValueTypeTbl(
                        2760,
                        "ID_AttrValueTypeTbl_2760.TRM",
                        0,
                        0,
                        "AVT_VALUE_1939");
        aAttrValueTypeTbl[2592] =
                new AttrValueTypeTbl(
                        2761,
                        "ID_AttrValueTypeTbl_2761.TRM",
                        0,
                        0,
                        "AVT_VALUE_1940");
        aAttrValueTypeTbl[2593] =
                new AttrValueTypeTbl(
                        2762,
                        "ID_AttrValueTypeTbl_2762.TRM",
                        0,
                        0,
                        "AVT_VALUE_1941");
        aAttrValueTypeTbl[2594] =
                new AttrValueTypeTbl(
                        2763,
                        "ID_AttrValueTypeTbl_2763.TRM",
                        0,
                        0,
                        "AVT_VALUE_1942");
        aAttrValueTypeTbl[2595] =
                new AttrValueTypeTbl(
                        2764,
                        "ID_AttrValueTypeTbl_2764.TRM",
                        0,
                        0,
                        "AVT_VALUE_1943");
        aAttrValueTypeTbl[2596] =
                new AttrValueTypeTbl(
                        2765,
                        "ID_AttrValueTypeTbl_2765.TRM",
                        0,
                        0,
                        "AVT_VALUE_1944");
        aAttrValueTypeTbl[2597] =
                new AttrValueTypeTbl(
                        2766,
                        "ID_AttrValueTypeTbl_2766.TRM",
                        0,
                        0,
                        "AVT_VALUE_1945");
        // This is the last slot this method fills: 2598 + 169 = 2767 and 2598 - 652 = 1946. The
        // next free index is 2599. A new row placed beyond 5679 would throw
        // ArrayIndexOutOfBoundsException when the method runs, and assigning a slot that another
        // loader also fills silently replaces whichever entry was written first.
        aAttrValueTypeTbl[2598] =
                new AttrValueTypeTbl(
                        2767,
                        "ID_AttrValueTypeTbl_2767.TRM",
                        0,
                        0,
                        "AVT_VALUE_1946");
    }
}
