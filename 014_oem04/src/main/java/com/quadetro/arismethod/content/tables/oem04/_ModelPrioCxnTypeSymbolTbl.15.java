package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

public final class _ModelPrioCxnTypeSymbolTbl {
    /**
     * Fixed length of 15314, so valid indices run from 0 to 15313; any slot no load method assigns
     * stays null. The final modifier fixes only the array reference, and the slots can still be
     * reassigned. Since the class is final, protected access here amounts to package access.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    /**
     * Fills the table entries at indices 2899 through 2998.
     */
    private static void static_load_method_30() {
        // Throughout this method the first constructor argument is the array index plus 96, for
        // example 2899 gives 2995 and 2998 gives 3094. Moving an entry to another index without
        // changing its first argument breaks that offset.
        aModelPrioCxnTypeSymbolTbl[2899] = new ModelPrioCxnTypeSymbolTbl(2995, 1801, 0, 0, 1390);
        aModelPrioCxnTypeSymbolTbl[2900] = new ModelPrioCxnTypeSymbolTbl(2996, 1802, 1, 0, 1390);
        aModelPrioCxnTypeSymbolTbl[2901] = new ModelPrioCxnTypeSymbolTbl(2997, 1802, 0, 0, 1390);
        aModelPrioCxnTypeSymbolTbl[2902] = new ModelPrioCxnTypeSymbolTbl(2998, 1803, 1, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2903] = new ModelPrioCxnTypeSymbolTbl(2999, 1803, 0, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2904] = new ModelPrioCxnTypeSymbolTbl(3000, 1804, 1, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2905] = new ModelPrioCxnTypeSymbolTbl(3001, 1804, 0, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2906] = new ModelPrioCxnTypeSymbolTbl(3002, 1805, 0, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2907] = new ModelPrioCxnTypeSymbolTbl(3003, 1805, 1, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2908] = new ModelPrioCxnTypeSymbolTbl(3004, 1806, 1, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2909] = new ModelPrioCxnTypeSymbolTbl(3005, 1806, 0, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2910] = new ModelPrioCxnTypeSymbolTbl(3006, 1807, 1, 0, 1690);
        aModelPrioCxnTypeSymbolTbl[2911] = new ModelPrioCxnTypeSymbolTbl(3007, 1807, 0, 0, 1690);
        aModelPrioCxnTypeSymbolTbl[2912] = new ModelPrioCxnTypeSymbolTbl(3008, 1808, 1, 0, 1690);
        aModelPrioCxnTypeSymbolTbl[2913] = new ModelPrioCxnTypeSymbolTbl(3009, 1808, 0, 0, 1690);
        // 1809 and 1810 each have a single entry, and their last argument is 0.
        aModelPrioCxnTypeSymbolTbl[2914] = new ModelPrioCxnTypeSymbolTbl(3010, 1809, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2915] = new ModelPrioCxnTypeSymbolTbl(3011, 1810, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2916] = new ModelPrioCxnTypeSymbolTbl(3012, 1811, 1, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2917] = new ModelPrioCxnTypeSymbolTbl(3013, 1811, 0, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2918] = new ModelPrioCxnTypeSymbolTbl(3014, 1812, 1, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2919] = new ModelPrioCxnTypeSymbolTbl(3015, 1812, 0, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2920] = new ModelPrioCxnTypeSymbolTbl(3016, 1813, 1, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2921] = new ModelPrioCxnTypeSymbolTbl(3017, 1813, 0, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2922] = new ModelPrioCxnTypeSymbolTbl(3018, 1814, 1, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2923] = new ModelPrioCxnTypeSymbolTbl(3019, 1814, 0, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2924] = new ModelPrioCxnTypeSymbolTbl(3020, 1815, 1, 0, 1790);
        // This pair for 1816 uses third arguments 2 and 1, not the 1 and 0 of the pairs above, and
        // its last argument is 0.
        aModelPrioCxnTypeSymbolTbl[2925] = new ModelPrioCxnTypeSymbolTbl(3021, 1816, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2926] = new ModelPrioCxnTypeSymbolTbl(3022, 1816, 1, 0, 0);
        // From here to index 2976 every entry has fourth argument 1 and zeros in the third and
        // fifth. The second argument rises by one per row, from 1833 to 1882, which makes 50 rows.
        // The first argument still keeps the same offset of 96.
        aModelPrioCxnTypeSymbolTbl[2927] = new ModelPrioCxnTypeSymbolTbl(3023, 1833, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2928] = new ModelPrioCxnTypeSymbolTbl(3024, 1834, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2929] = new ModelPrioCxnTypeSymbolTbl(3025, 1835, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2930] = new ModelPrioCxnTypeSymbolTbl(3026, 1836, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2931] = new ModelPrioCxnTypeSymbolTbl(3027, 1837, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2932] = new ModelPrioCxnTypeSymbolTbl(3028, 1838, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2933] = new ModelPrioCxnTypeSymbolTbl(3029, 1839, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2934] = new ModelPrioCxnTypeSymbolTbl(3030, 1840, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2935] = new ModelPrioCxnTypeSymbolTbl(3031, 1841, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2936] = new ModelPrioCxnTypeSymbolTbl(3032, 1842, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2937] = new ModelPrioCxnTypeSymbolTbl(3033, 1843, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2938] = new ModelPrioCxnTypeSymbolTbl(3034, 1844, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2939] = new ModelPrioCxnTypeSymbolTbl(3035, 1845, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2940] = new ModelPrioCxnTypeSymbolTbl(3036, 1846, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2941] = new ModelPrioCxnTypeSymbolTbl(3037, 1847, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2942] = new ModelPrioCxnTypeSymbolTbl(3038, 1848, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2943] = new ModelPrioCxnTypeSymbolTbl(3039, 1849, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2944] = new ModelPrioCxnTypeSymbolTbl(3040, 1850, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2945] = new ModelPrioCxnTypeSymbolTbl(3041, 1851, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2946] = new ModelPrioCxnTypeSymbolTbl(3042, 1852, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2947] = new ModelPrioCxnTypeSymbolTbl(3043, 1853, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2948] = new ModelPrioCxnTypeSymbolTbl(3044, 1854, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2949] = new ModelPrioCxnTypeSymbolTbl(3045, 1855, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2950] = new ModelPrioCxnTypeSymbolTbl(3046, 1856, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2951] = new ModelPrioCxnTypeSymbolTbl(3047, 1857, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2952] = new ModelPrioCxnTypeSymbolTbl(3048, 1858, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2953] = new ModelPrioCxnTypeSymbolTbl(3049, 1859, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2954] = new ModelPrioCxnTypeSymbolTbl(3050, 1860, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2955] = new ModelPrioCxnTypeSymbolTbl(3051, 1861, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2956] = new ModelPrioCxnTypeSymbolTbl(3052, 1862, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2957] = new ModelPrioCxnTypeSymbolTbl(3053, 1863, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2958] = new ModelPrioCxnTypeSymbolTbl(3054, 1864, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2959] = new ModelPrioCxnTypeSymbolTbl(3055, 1865, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2960] = new ModelPrioCxnTypeSymbolTbl(3056, 1866, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2961] = new ModelPrioCxnTypeSymbolTbl(3057, 1867, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2962] = new ModelPrioCxnTypeSymbolTbl(3058, 1868, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2963] = new ModelPrioCxnTypeSymbolTbl(3059, 1869, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2964] = new ModelPrioCxnTypeSymbolTbl(3060, 1870, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2965] = new ModelPrioCxnTypeSymbolTbl(3061, 1871, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2966] = new ModelPrioCxnTypeSymbolTbl(3062, 1872, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2967] = new ModelPrioCxnTypeSymbolTbl(3063, 1873, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2968] = new ModelPrioCxnTypeSymbolTbl(3064, 1874, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2969] = new ModelPrioCxnTypeSymbolTbl(3065, 1875, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2970] = new ModelPrioCxnTypeSymbolTbl(3066, 1876, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2971] = new ModelPrioCxnTypeSymbolTbl(3067, 1877, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2972] = new ModelPrioCxnTypeSymbolTbl(3068, 1878, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2973] = new ModelPrioCxnTypeSymbolTbl(3069, 1879, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2974] = new ModelPrioCxnTypeSymbolTbl(3070, 1880, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2975] = new ModelPrioCxnTypeSymbolTbl(3071, 1881, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2976] = new ModelPrioCxnTypeSymbolTbl(3072, 1882, 0, 1, 0);
        // These three rows carry second arguments 1984 to 1986 and sit between 1882 and 1887. So
        // the second argument is not sorted across the array, and a lookup by it cannot rely on
        // ascending order or stop early.
        aModelPrioCxnTypeSymbolTbl[2977] = new ModelPrioCxnTypeSymbolTbl(3073, 1984, 1, 0, 2550);
        aModelPrioCxnTypeSymbolTbl[2978] = new ModelPrioCxnTypeSymbolTbl(3074, 1985, 1, 0, 2550);
        aModelPrioCxnTypeSymbolTbl[2979] = new ModelPrioCxnTypeSymbolTbl(3075, 1986, 1, 0, 2550);
        aModelPrioCxnTypeSymbolTbl[2980] = new ModelPrioCxnTypeSymbolTbl(3076, 1887, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2981] = new ModelPrioCxnTypeSymbolTbl(3077, 1888, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2982] = new ModelPrioCxnTypeSymbolTbl(3078, 1904, 1, 0, 1491);
        aModelPrioCxnTypeSymbolTbl[2983] = new ModelPrioCxnTypeSymbolTbl(3079, 1904, 0, 0, 1491);
        aModelPrioCxnTypeSymbolTbl[2984] = new ModelPrioCxnTypeSymbolTbl(3080, 1919, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2985] = new ModelPrioCxnTypeSymbolTbl(3081, 1920, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2986] = new ModelPrioCxnTypeSymbolTbl(3082, 1921, 0, 1, 0);
        // From here to the end of the method each second argument appears on only one row, and the
        // last argument varies from row to row.
        aModelPrioCxnTypeSymbolTbl[2987] = new ModelPrioCxnTypeSymbolTbl(3083, 1927, 0, 0, 1550);
        aModelPrioCxnTypeSymbolTbl[2988] = new ModelPrioCxnTypeSymbolTbl(3084, 1928, 0, 0, 1550);
        aModelPrioCxnTypeSymbolTbl[2989] = new ModelPrioCxnTypeSymbolTbl(3085, 1929, 1, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[2990] = new ModelPrioCxnTypeSymbolTbl(3086, 1930, 1, 0, 1710);
        // 1931 is the only single row in this method with a third argument of 2.
        aModelPrioCxnTypeSymbolTbl[2991] = new ModelPrioCxnTypeSymbolTbl(3087, 1931, 2, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[2992] = new ModelPrioCxnTypeSymbolTbl(3088, 1932, 1, 0, 1410);
        aModelPrioCxnTypeSymbolTbl[2993] = new ModelPrioCxnTypeSymbolTbl(3089, 1933, 1, 0, 1995);
        aModelPrioCxnTypeSymbolTbl[2994] = new ModelPrioCxnTypeSymbolTbl(3090, 1934, 1, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[2995] = new ModelPrioCxnTypeSymbolTbl(3091, 1935, 1, 0, 1710);
        aModelPrioCxnTypeSymbolTbl[2996] = new ModelPrioCxnTypeSymbolTbl(3092, 1936, 1, 0, 1310);
        aModelPrioCxnTypeSymbolTbl[2997] = new ModelPrioCxnTypeSymbolTbl(3093, 1937, 1, 0, 1350);
        aModelPrioCxnTypeSymbolTbl[2998] = new ModelPrioCxnTypeSymbolTbl(3094, 1938, 1, 0, 1420);
    }
}
