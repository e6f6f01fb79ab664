package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Final, with only static members shown, so the table lives in the class and not in any instance.
 * The load method writes slots directly rather than going through a constructor.
 */
public final class _AttrValueTypeTbl
{
    /**
     * The final modifier fixes the array reference but not its slots, which stay writable. A slot
     * that no load step has written reads as null, so a reader must not assume every index holds a
     * record. Valid indexes are 0 to 5679; anything outside throws ArrayIndexOutOfBoundsException.
     * Because the class is final, protected adds no subclass access and the field is reachable
     * only from this class and its package.
     */
    protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];

    // Fills table entries 2699 to 2798 with attribute value type records.
    private static void static_load_method_28()
    {
        // Three numbers advance by one per line across this block. The slot index plus 169 gives
        // the first argument, so slot 2699 holds 2868. The same number reappears inside the key
        // string. The first argument minus 821 gives the name suffix, so 2868 becomes
        // AVT_VALUE_2047. The last line keeps the pattern: slot 2798 holds 2967 and
        // AVT_VALUE_2146. Inserting or removing a line inside the block shifts every later slot
        // and breaks both offsets from that point on. Change a record in place and keep all three
        // numbers in step.
        aAttrValueTypeTbl[2699] = new AttrValueTypeTbl(2868, "ID_AttrValueTypeTbl_2868.TRM", 0, 0, "AVT_VALUE_2047");
        // Every record in this block passes 0 for the third and fourth arguments. A record with
        // different values there does not follow the block's pattern and needs its own check.
        aAttrValueTypeTbl[2700] = new AttrValueTypeTbl(2869, "ID_AttrValueTypeTbl_2869.TRM", 0, 0, "AVT_VALUE_2048");
        aAttrValueTypeTbl[2701] = new AttrValueTypeTbl(2870, "ID_AttrValueTypeTbl_2870.TRM", 0, 0, "AVT_VALUE_2049");
        aAttrValueTypeTbl[2702] = new AttrValueTypeTbl(2871, "ID_AttrValueTypeTbl_2871.TRM", 0, 0, "AVT_VALUE_2050");
        aAttrValueTypeTbl[2703] = new AttrValueTypeTbl(2872, "ID_AttrValueTypeTbl_2872.TRM", 0, 0, "AVT_VALUE_2051");
        aAttrValueTypeTbl[2704] = new AttrValueTypeTbl(2873, "ID_AttrValueTypeTbl_2873.TRM", 0, 0, "AVT_VALUE_2052");
        aAttrValueTypeTbl[2705] = new AttrValueTypeTbl(2874, "ID_AttrValueTypeTbl_2874.TRM", 0, 0, "AVT_VALUE_2053");
        aAttrValueTypeTbl[2706] = new AttrValueTypeTbl(2875, "ID_AttrValueTypeTbl_2875.TRM", 0, 0, "AVT_VALUE_2054");
        aAttrValueTypeTbl[2707] = new AttrValueTypeTbl(2876, "ID_AttrValueTypeTbl_2876.TRM", 0, 0, "AVT_VALUE_2055");
        aAttrValueTypeTbl[2708] = new AttrValueTypeTbl(2877, "ID_AttrValueTypeTbl_2877.TRM", 0, 0, "AVT_VALUE_2056");
        aAttrValueTypeTbl[2709] = new AttrValueTypeTbl(2878, "ID_AttrValueTypeTbl_2878.TRM", 0, 0, "AVT_VALUE_2057");
        aAttrValueTypeTbl[2710] = new AttrValueTypeTbl(2879, "ID_AttrValueTypeTbl_2879.TRM", 0, 0, "AVT_VALUE_2058");
        aAttrValueTypeTbl[2711] = new AttrValueTypeTbl(2880, "ID_AttrValueTypeTbl_2880.TRM", 0, 0, "AVT_VALUE_2059");
        aAttrValueTypeTbl[2712] = new AttrValueTypeTbl(2881, "ID_AttrValueTypeTbl_2881.TRM", 0, 0, "AVT_VALUE_2060");
        aAttrValueTypeTbl[2713] = new AttrValueTypeTbl(2882, "ID_AttrValueTypeTbl_2882.TRM", 0, 0, "AVT_VALUE_2061");
        aAttrValueTypeTbl[2714] = new AttrValueTypeTbl(2883, "ID_AttrValueTypeTbl_2883.TRM", 0, 0, "AVT_VALUE_2062");
        aAttrValueTypeTbl[2715] = new AttrValueTypeTbl(2884, "ID_AttrValueTypeTbl_2884.TRM", 0, 0, "AVT_VALUE_2063");
        aAttrValueTypeTbl[2716] = new AttrValueTypeTbl(2885, "ID_AttrValueTypeTbl_2885.TRM", 0, 0, "AVT_VALUE_2064");
        aAttrValueTypeTbl[2717] = new AttrValueTypeTbl(2886, "ID_AttrValueTypeTbl_2886.TRM", 0, 0, "AVT_VALUE_2065");
        aAttrValueTypeTbl[2718] = new AttrValueTypeTbl(2887, "ID_AttrValueTypeTbl_2887.TRM", 0, 0, "AVT_VALUE_2066");
        aAttrValueTypeTbl[2719] = new AttrValueTypeTbl(2888, "ID_AttrValueTypeTbl_2888.TRM", 0, 0, "AVT_VALUE_2067");
        aAttrValueTypeTbl[2720] = new AttrValueTypeTbl(2889, "ID_AttrValueTypeTbl_2889.TRM", 0, 0, "AVT_VALUE_2068");
        aAttrValueTypeTbl[2721] = new AttrValueTypeTbl(2890, "ID_AttrValueTypeTbl_2890.TRM", 0, 0, "AVT_VALUE_2069");
        aAttrValueTypeTbl[2722] = new AttrValueTypeTbl(2891, "ID_AttrValueTypeTbl_2891.TRM", 0, 0, "AVT_VALUE_2070");
        aAttrValueTypeTbl[2723] = new AttrValueTypeTbl(2892, "ID_AttrValueTypeTbl_2892.TRM", 0, 0, "AVT_VALUE_2071");
        aAttrValueTypeTbl[2724] = new AttrValueTypeTbl(2893, "ID_AttrValueTypeTbl_2893.TRM", 0, 0, "AVT_VALUE_2072");
        aAttrValueTypeTbl[2725] = new AttrValueTypeTbl(2894, "ID_AttrValueTypeTbl_2894.TRM", 0, 0, "AVT_VALUE_2073");
        aAttrValueTypeTbl[2726] = new AttrValueTypeTbl(2895, "ID_AttrValueTypeTbl_2895.TRM", 0, 0, "AVT_VALUE_2074");
        aAttrValueTypeTbl[2727] = new AttrValueTypeTbl(2896, "ID_AttrValueTypeTbl_2896.TRM", 0, 0, "AVT_VALUE_2075");
        aAttrValueTypeTbl[2728] = new AttrValueTypeTbl(2897, "ID_AttrValueTypeTbl_2897.TRM", 0, 0, "AVT_VALUE_2076");
        aAttrValueTypeTbl[2729] = new AttrValueTypeTbl(2898, "ID_AttrValueTypeTbl_2898.TRM", 0, 0, "AVT_VALUE_2077");
        aAttrValueTypeTbl[2730] = new AttrValueTypeTbl(2899, "ID_AttrValueTypeTbl_2899.TRM", 0, 0, "AVT_VALUE_2078");
        aAttrValueTypeTbl[2731] = new AttrValueTypeTbl(2900, "ID_AttrValueTypeTbl_2900.TRM", 0, 0, "AVT_VALUE_2079");
        aAttrValueTypeTbl[2732] = new AttrValueTypeTbl(2901, "ID_AttrValueTypeTbl_2901.TRM", 0, 0, "AVT_VALUE_2080");
        aAttrValueTypeTbl[2733] = new AttrValueTypeTbl(2902, "ID_AttrValueTypeTbl_2902.TRM", 0, 0, "AVT_VALUE_2081");
        aAttrValueTypeTbl[2734] = new AttrValueTypeTbl(2903, "ID_AttrValueTypeTbl_2903.TRM", 0, 0, "AVT_VALUE_2082");
        aAttrValueTypeTbl[2735] = new AttrValueTypeTbl(2904, "ID_AttrValueTypeTbl_2904.TRM", 0, 0, "AVT_VALUE_2083");
        aAttrValueTypeTbl[2736] = new AttrValueTypeTbl(2905, "ID_AttrValueTypeTbl_2905.TRM", 0, 0, "AVT_VALUE_2084");
        aAttrValueTypeTbl[2737] = new AttrValueTypeTbl(2906, "ID_AttrValueTypeTbl_2906.TRM", 0, 0, "AVT_VALUE_2085");
        aAttrValueTypeTbl[2738] = new AttrValueTypeTbl(2907, "ID_AttrValueTypeTbl_2907.TRM", 0, 0, "AVT_VALUE_2086");
        aAttrValueTypeTbl[2739] = new AttrValueTypeTbl(2908, "ID_AttrValueTypeTbl_2908.TRM", 0, 0, "AVT_VALUE_2087");
        aAttrValueTypeTbl[2740] = new AttrValueTypeTbl(2909, "ID_AttrValueTypeTbl_2909.TRM", 0, 0, "AVT_VALUE_2088");
        aAttrValueTypeTbl[2741] = new AttrValueTypeTbl(2910, "ID_AttrValueTypeTbl_2910.TRM", 0, 0, "AVT_VALUE_2089");
        aAttrValueTypeTbl[2742] = new AttrValueTypeTbl(2911, "ID_AttrValueTypeTbl_2911.TRM", 0, 0, "AVT_VALUE_2090");
        aAttrValueTypeTbl[2743] = new AttrValueTypeTbl(2912, "ID_AttrValueTypeTbl_2912.TRM", 0, 0, "AVT_VALUE_2091");
        aAttrValueTypeTbl[2744] = new AttrValueTypeTbl(2913, "ID_AttrValueTypeTbl_2913.TRM", 0, 0, "AVT_VALUE_2092");
        aAttrValueTypeTbl[2745] = new AttrValueTypeTbl(2914, "ID_AttrValueTypeTbl_2914.TRM", 0, 0, "AVT_VALUE_2093");
        aAttrValueTypeTbl[2746] = new AttrValueTypeTbl(2915, "ID_AttrValueTypeTbl_2915.TRM", 0, 0, "AVT_VALUE_2094");
        aAttrValueTypeTbl[2747] = new AttrValueTypeTbl(2916, "ID_AttrValueTypeTbl_2916.TRM", 0, 0, "AVT_VALUE_2095");
        aAttrValueTypeTbl[2748] = new AttrValueTypeTbl(2917, "ID_AttrValueTypeTbl_2917.TRM", 0, 0, "AVT_VALUE_2096");
        aAttrValueTypeTbl[2749] = new AttrValueTypeTbl(2918, "ID_AttrValueTypeTbl_2918.TRM", 0, 0, "AVT_VALUE_2097");
        aAttrValueTypeTbl[2750] = new AttrValueTypeTbl(2919, "ID_AttrValueTypeTbl_2919.TRM", 0, 0, "AVT_VALUE_2098");
        aAttrValueTypeTbl[2751] = new AttrValueTypeTbl(2920, "ID_AttrValueTypeTbl_2920.TRM", 0, 0, "AVT_VALUE_2099");
        aAttrValueTypeTbl[2752] = new AttrValueTypeTbl(2921, "ID_AttrValueTypeTbl_2921.TRM", 0, 0, "AVT_VALUE_2100");
        aAttrValueTypeTbl[2753] = new AttrValueTypeTbl(2922, "ID_AttrValueTypeTbl_2922.TRM", 0, 0, "AVT_VALUE_2101");
        aAttrValueTypeTbl[2754] = new AttrValueTypeTbl(2923, "ID_AttrValueTypeTbl_2923.TRM", 0, 0, "AVT_VALUE_2102");
        aAttrValueTypeTbl[2755] = new AttrValueTypeTbl(2924, "ID_AttrValueTypeTbl_2924.TRM", 0, 0, "AVT_VALUE_2103");
        aAttrValueTypeTbl[2756] = new AttrValueTypeTbl(2925, "ID_AttrValueTypeTbl_2925.TRM", 0, 0, "AVT_VALUE_2104");
        aAttrValueTypeTbl[2757] = new AttrValueTypeTbl(2926, "ID_AttrValueTypeTbl_2926.TRM", 0, 0, "AVT_VALUE_2105");
        aAttrValueTypeTbl[2758] = new AttrValueTypeTbl(2927, "ID_AttrValueTypeTbl_2927.TRM", 0, 0, "AVT_VALUE_2106");
        aAttrValueTypeTbl[2759] = new AttrValueTypeTbl(2928, "ID_AttrValueTypeTbl_2928.TRM", 0, 0, "AVT_VALUE_2107");
        aAttrValueTypeTbl[2760] = new AttrValueTypeTbl(2929, "ID_AttrValueTypeTbl_2929.TRM", 0, 0, "AVT_VALUE_2108");
        aAttrValueTypeTbl[2761] = new AttrValueTypeTbl(2930, "ID_AttrValueTypeTbl_2930.TRM", 0, 0, "AVT_VALUE_2109");
        aAttrValueTypeTbl[2762] = new AttrValueTypeTbl(2931, "ID_AttrValueTypeTbl_2931.TRM", 0, 0, "AVT_VALUE_2110");
        aAttrValueTypeTbl[2763] = new AttrValueTypeTbl(2932, "ID_AttrValueTypeTbl_2932.TRM", 0, 0, "AVT_VALUE_2111");
        aAttrValueTypeTbl[2764] = new AttrValueTypeTbl(2933, "ID_AttrValueTypeTbl_2933.TRM", 0, 0, "AVT_VALUE_2112");
        aAttrValueTypeTbl[2765] = new AttrValueTypeTbl(2934, "ID_AttrValueTypeTbl_2934.TRM", 0, 0, "AVT_VALUE_2113");
        aAttrValueTypeTbl[2766] = new AttrValueTypeTbl(2935, "ID_AttrValueTypeTbl_2935.TRM", 0, 0, "AVT_VALUE_2114");
        aAttrValueTypeTbl[2767] = new AttrValueTypeTbl(2936, "ID_AttrValueTypeTbl_2936.TRM", 0, 0, "AVT_VALUE_2115");
        aAttrValueTypeTbl[2768] = new AttrValueTypeTbl(2937, "ID_AttrValueTypeTbl_2937.TRM", 0, 0, "AVT_VALUE_2116");
        aAttrValueTypeTbl[2769] = new AttrValueTypeTbl(2938, "ID_AttrValueTypeTbl_2938.TRM", 0, 0, "AVT_VALUE_2117");
        aAttrValueTypeTbl[2770] = new AttrValueTypeTbl(2939, "ID_AttrValueTypeTbl_2939.TRM", 0, 0, "AVT_VALUE_2118");
        aAttrValueTypeTbl[2771] = new AttrValueTypeTbl(2940, "ID_AttrValueTypeTbl_2940.TRM", 0, 0, "AVT_VALUE_2119");
        aAttrValueTypeTbl[2772] = new AttrValueTypeTbl(2941, "ID_AttrValueTypeTbl_2941.TRM", 0, 0, "AVT_VALUE_2120");
        aAttrValueTypeTbl[2773] = new AttrValueTypeTbl(2942, "ID_AttrValueTypeTbl_2942.TRM", 0, 0, "AVT_VALUE_2121");
        aAttrValueTypeTbl[2774] = new AttrValueTypeTbl(2943, "ID_AttrValueTypeTbl_2943.TRM", 0, 0, "AVT_VALUE_2122");
        aAttrValueTypeTbl[2775] = new AttrValueTypeTbl(2944, "ID_AttrValueTypeTbl_2944.TRM", 0, 0, "AVT_VALUE_2123");
        aAttrValueTypeTbl[2776] = new AttrValueTypeTbl(2945, "ID_AttrValueTypeTbl_2945.TRM", 0, 0, "AVT_VALUE_2124");
        aAttrValueTypeTbl[2777] = new AttrValueTypeTbl(2946, "ID_AttrValueTypeTbl_2946.TRM", 0, 0, "AVT_VALUE_2125");
        aAttrValueTypeTbl[2778] = new AttrValueTypeTbl(2947, "ID_AttrValueTypeTbl_2947.TRM", 0, 0, "AVT_VALUE_2126");
        aAttrValueTypeTbl[2779] = new AttrValueTypeTbl(2948, "ID_AttrValueTypeTbl_2948.TRM", 0, 0, "AVT_VALUE_2127");
        aAttrValueTypeTbl[2780] = new AttrValueTypeTbl(2949, "ID_AttrValueTypeTbl_2949.TRM", 0, 0, "AVT_VALUE_2128");
        aAttrValueTypeTbl[2781] = new AttrValueTypeTbl(2950, "ID_AttrValueTypeTbl_2950.TRM", 0, 0, "AVT_VALUE_2129");
        aAttrValueTypeTbl[2782] = new AttrValueTypeTbl(2951, "ID_AttrValueTypeTbl_2951.TRM", 0, 0, "AVT_VALUE_2130");
        aAttrValueTypeTbl[2783] = new AttrValueTypeTbl(2952, "ID_AttrValueTypeTbl_2952.TRM", 0, 0, "AVT_VALUE_2131");
        aAttrValueTypeTbl[2784] = new AttrValueTypeTbl(2953, "ID_AttrValueTypeTbl_2953.TRM", 0, 0, "AVT_VALUE_2132");
        aAttrValueTypeTbl[2785] = new AttrValueTypeTbl(2954, "ID_AttrValueTypeTbl_2954.TRM", 0, 0, "AVT_VALUE_2133");
        aAttrValueTypeTbl[2786] = new AttrValueTypeTbl(2955, "ID_AttrValueTypeTbl_2955.TRM", 0, 0, "AVT_VALUE_2134");
        aAttrValueTypeTbl[2787] = new AttrValueTypeTbl(2956, "ID_AttrValueTypeTbl_2956.TRM", 0, 0, "AVT_VALUE_2135");
        aAttrValueTypeTbl[2788] = new AttrValueTypeTbl(2957, "ID_AttrValueTypeTbl_2957.TRM", 0, 0, "AVT_VALUE_2136");
        aAttrValueTypeTbl[2789] = new AttrValueTypeTbl(2958, "ID_AttrValueTypeTbl_2958.TRM", 0, 0, "AVT_VALUE_2137");
        aAttrValueTypeTbl[2790] = new AttrValueTypeTbl(2959, "ID_AttrValueTypeTbl_2959.TRM", 0, 0, "AVT_VALUE_2138");
        aAttrValueTypeTbl[2791] = new AttrValueTypeTbl(2960, "ID_AttrValueTypeTbl_2960.TRM", 0, 0, "AVT_VALUE_2139");
        aAttrValueTypeTbl[2792] = new AttrValueTypeTbl(2961, "ID_AttrValueTypeTbl_2961.TRM", 0, 0, "AVT_VALUE_2140");
        aAttrValueTypeTbl[2793] = new AttrValueTypeTbl(2962, "ID_AttrValueTypeTbl_2962.TRM", 0, 0, "AVT_VALUE_2141");
        aAttrValueTypeTbl[2794] = new AttrValueTypeTbl(2963, "ID_AttrValueTypeTbl_2963.TRM", 0, 0, "AVT_VALUE_2142");
        aAttrValueTypeTbl[2795] = new AttrValueTypeTbl(2964, "ID_AttrValueTypeTbl_2964.TRM", 0, 0, "AVT_VALUE_2143");
        aAttrValueTypeTbl[2796] = new AttrValueTypeTbl(2965, "ID_AttrValueTypeTbl_2965.TRM", 0, 0, "AVT_VALUE_2144");
        aAttrValueTypeTbl[2797] = new AttrValueTypeTbl(2966, "ID_AttrValueTypeTbl_2966.TRM", 0, 0, "AVT_VALUE_2145");
        // Slot 2798 is the last one this method writes, and slot 2799 is left untouched here.
        // Calling the method again replaces each of the hundred slots with a new instance, so
        // references taken before the second call still point at the earlier objects.
        aAttrValueTypeTbl[2798] = new AttrValueTypeTbl(2967, "ID_AttrValueTypeTbl_2967.TRM", 0, 0, "AVT_VALUE_2146");
    }

}
