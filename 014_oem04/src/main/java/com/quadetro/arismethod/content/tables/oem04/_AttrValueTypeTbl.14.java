package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

// Holds the static table of attribute value type entries; each loader method fills one block
// of slots in that table.
public final class _AttrValueTypeTbl
{
    
    /**
     * Fills the 100 consecutive slots 2599 to 2698 of aAttrValueTypeTbl, one new AttrValueTypeTbl
     * per slot, with both integer arguments 0 throughout this block. The method is private, so
     * only code in this class can run it. It must run after the array field is initialised, or the
     * first store throws a NullPointerException. Running it again replaces each slot with a fresh
     * object, so references taken earlier keep pointing at the old entries.
     */
    private static void static_load_method_27()
    {
        // Each entry follows fixed offsets from its slot. The first argument is the slot plus 169,
        // the resource name repeats that number, and the key suffix is the slot minus 652. Here,
        // slot 2599 gives 2768, "ID_AttrValueTypeTbl_2768.TRM" and "AVT_VALUE_1947". A row
        // inserted or removed by hand breaks this pattern for every slot after it, so shift the
        // numbers of all later rows together.
        aAttrValueTypeTbl[2599] = new AttrValueTypeTbl(2768, "ID_AttrValueTypeTbl_2768.TRM", 0, 0, "AVT_VALUE_1947");
        aAttrValueTypeTbl[2600] = new AttrValueTypeTbl(2769, "ID_AttrValueTypeTbl_2769.TRM", 0, 0, "AVT_VALUE_1948");
        aAttrValueTypeTbl[2601] = new AttrValueTypeTbl(2770, "ID_AttrValueTypeTbl_2770.TRM", 0, 0, "AVT_VALUE_1949");
        aAttrValueTypeTbl[2602] = new AttrValueTypeTbl(2771, "ID_AttrValueTypeTbl_2771.TRM", 0, 0, "AVT_VALUE_1950");
        aAttrValueTypeTbl[2603] = new AttrValueTypeTbl(2772, "ID_AttrValueTypeTbl_2772.TRM", 0, 0, "AVT_VALUE_1951");
        aAttrValueTypeTbl[2604] = new AttrValueTypeTbl(2773, "ID_AttrValueTypeTbl_2773.TRM", 0, 0, "AVT_VALUE_1952");
        aAttrValueTypeTbl[2605] = new AttrValueTypeTbl(2774, "ID_AttrValueTypeTbl_2774.TRM", 0, 0, "AVT_VALUE_1953");
        aAttrValueTypeTbl[2606] = new AttrValueTypeTbl(2775, "ID_AttrValueTypeTbl_2775.TRM", 0, 0, "AVT_VALUE_1954");
        aAttrValueTypeTbl[2607] = new AttrValueTypeTbl(2776, "ID_AttrValueTypeTbl_2776.TRM", 0, 0, "AVT_VALUE_1955");
        aAttrValueTypeTbl[2608] = new AttrValueTypeTbl(2777, "ID_AttrValueTypeTbl_2777.TRM", 0, 0, "AVT_VALUE_1956");
        aAttrValueTypeTbl[2609] = new AttrValueTypeTbl(2778, "ID_AttrValueTypeTbl_2778.TRM", 0, 0, "AVT_VALUE_1957");
        aAttrValueTypeTbl[2610] = new AttrValueTypeTbl(2779, "ID_AttrValueTypeTbl_2779.TRM", 0, 0, "AVT_VALUE_1958");
        aAttrValueTypeTbl[2611] = new AttrValueTypeTbl(2780, "ID_AttrValueTypeTbl_2780.TRM", 0, 0, "AVT_VALUE_1959");
        aAttrValueTypeTbl[2612] = new AttrValueTypeTbl(2781, "ID_AttrValueTypeTbl_2781.TRM", 0, 0, "AVT_VALUE_1960");
        aAttrValueTypeTbl[2613] = new AttrValueTypeTbl(2782, "ID_AttrValueTypeTbl_2782.TRM", 0, 0, "AVT_VALUE_1961");
        aAttrValueTypeTbl[2614] = new AttrValueTypeTbl(2783, "ID_AttrValueTypeTbl_2783.TRM", 0, 0, "AVT_VALUE_1962");
        aAttrValueTypeTbl[2615] = new AttrValueTypeTbl(2784, "ID_AttrValueTypeTbl_2784.TRM", 0, 0, "AVT_VALUE_1963");
        aAttrValueTypeTbl[2616] = new AttrValueTypeTbl(2785, "ID_AttrValueTypeTbl_2785.TRM", 0, 0, "AVT_VALUE_1964");
        aAttrValueTypeTbl[2617] = new AttrValueTypeTbl(2786, "ID_AttrValueTypeTbl_2786.TRM", 0, 0, "AVT_VALUE_1965");
        aAttrValueTypeTbl[2618] = new AttrValueTypeTbl(2787, "ID_AttrValueTypeTbl_2787.TRM", 0, 0, "AVT_VALUE_1966");
        aAttrValueTypeTbl[2619] = new AttrValueTypeTbl(2788, "ID_AttrValueTypeTbl_2788.TRM", 0, 0, "AVT_VALUE_1967");
        aAttrValueTypeTbl[2620] = new AttrValueTypeTbl(2789, "ID_AttrValueTypeTbl_2789.TRM", 0, 0, "AVT_VALUE_1968");
        aAttrValueTypeTbl[2621] = new AttrValueTypeTbl(2790, "ID_AttrValueTypeTbl_2790.TRM", 0, 0, "AVT_VALUE_1969");
        aAttrValueTypeTbl[2622] = new AttrValueTypeTbl(2791, "ID_AttrValueTypeTbl_2791.TRM", 0, 0, "AVT_VALUE_1970");
        aAttrValueTypeTbl[2623] = new AttrValueTypeTbl(2792, "ID_AttrValueTypeTbl_2792.TRM", 0, 0, "AVT_VALUE_1971");
        aAttrValueTypeTbl[2624] = new AttrValueTypeTbl(2793, "ID_AttrValueTypeTbl_2793.TRM", 0, 0, "AVT_VALUE_1972");
        aAttrValueTypeTbl[2625] = new AttrValueTypeTbl(2794, "ID_AttrValueTypeTbl_2794.TRM", 0, 0, "AVT_VALUE_1973");
        aAttrValueTypeTbl[2626] = new AttrValueTypeTbl(2795, "ID_AttrValueTypeTbl_2795.TRM", 0, 0, "AVT_VALUE_1974");
        aAttrValueTypeTbl[2627] = new AttrValueTypeTbl(2796, "ID_AttrValueTypeTbl_2796.TRM", 0, 0, "AVT_VALUE_1975");
        aAttrValueTypeTbl[2628] = new AttrValueTypeTbl(2797, "ID_AttrValueTypeTbl_2797.TRM", 0, 0, "AVT_VALUE_1976");
        aAttrValueTypeTbl[2629] = new AttrValueTypeTbl(2798, "ID_AttrValueTypeTbl_2798.TRM", 0, 0, "AVT_VALUE_1977");
        aAttrValueTypeTbl[2630] = new AttrValueTypeTbl(2799, "ID_AttrValueTypeTbl_2799.TRM", 0, 0, "AVT_VALUE_1978");
        aAttrValueTypeTbl[2631] = new AttrValueTypeTbl(2800, "ID_AttrValueTypeTbl_2800.TRM", 0, 0, "AVT_VALUE_1979");
        aAttrValueTypeTbl[2632] = new AttrValueTypeTbl(2801, "ID_AttrValueTypeTbl_2801.TRM", 0, 0, "AVT_VALUE_1980");
        aAttrValueTypeTbl[2633] = new AttrValueTypeTbl(2802, "ID_AttrValueTypeTbl_2802.TRM", 0, 0, "AVT_VALUE_1981");
        aAttrValueTypeTbl[2634] = new AttrValueTypeTbl(2803, "ID_AttrValueTypeTbl_2803.TRM", 0, 0, "AVT_VALUE_1982");
        aAttrValueTypeTbl[2635] = new AttrValueTypeTbl(2804, "ID_AttrValueTypeTbl_2804.TRM", 0, 0, "AVT_VALUE_1983");
        aAttrValueTypeTbl[2636] = new AttrValueTypeTbl(2805, "ID_AttrValueTypeTbl_2805.TRM", 0, 0, "AVT_VALUE_1984");
        aAttrValueTypeTbl[2637] = new AttrValueTypeTbl(2806, "ID_AttrValueTypeTbl_2806.TRM", 0, 0, "AVT_VALUE_1985");
        aAttrValueTypeTbl[2638] = new AttrValueTypeTbl(2807, "ID_AttrValueTypeTbl_2807.TRM", 0, 0, "AVT_VALUE_1986");
        aAttrValueTypeTbl[2639] = new AttrValueTypeTbl(2808, "ID_AttrValueTypeTbl_2808.TRM", 0, 0, "AVT_VALUE_1987");
        aAttrValueTypeTbl[2640] = new AttrValueTypeTbl(2809, "ID_AttrValueTypeTbl_2809.TRM", 0, 0, "AVT_VALUE_1988");
        aAttrValueTypeTbl[2641] = new AttrValueTypeTbl(2810, "ID_AttrValueTypeTbl_2810.TRM", 0, 0, "AVT_VALUE_1989");
        aAttrValueTypeTbl[2642] = new AttrValueTypeTbl(2811, "ID_AttrValueTypeTbl_2811.TRM", 0, 0, "AVT_VALUE_1990");
        aAttrValueTypeTbl[2643] = new AttrValueTypeTbl(2812, "ID_AttrValueTypeTbl_2812.TRM", 0, 0, "AVT_VALUE_1991");
        aAttrValueTypeTbl[2644] = new AttrValueTypeTbl(2813, "ID_AttrValueTypeTbl_2813.TRM", 0, 0, "AVT_VALUE_1992");
        aAttrValueTypeTbl[2645] = new AttrValueTypeTbl(2814, "ID_AttrValueTypeTbl_2814.TRM", 0, 0, "AVT_VALUE_1993");
        aAttrValueTypeTbl[2646] = new AttrValueTypeTbl(2815, "ID_AttrValueTypeTbl_2815.TRM", 0, 0, "AVT_VALUE_1994");
        aAttrValueTypeTbl[2647] = new AttrValueTypeTbl(2816, "ID_AttrValueTypeTbl_2816.TRM", 0, 0, "AVT_VALUE_1995");
        aAttrValueTypeTbl[2648] = new AttrValueTypeTbl(2817, "ID_AttrValueTypeTbl_2817.TRM", 0, 0, "AVT_VALUE_1996");
        aAttrValueTypeTbl[2649] = new AttrValueTypeTbl(2818, "ID_AttrValueTypeTbl_2818.TRM", 0, 0, "AVT_VALUE_1997");
        aAttrValueTypeTbl[2650] = new AttrValueTypeTbl(2819, "ID_AttrValueTypeTbl_2819.TRM", 0, 0, "AVT_VALUE_1998");
        aAttrValueTypeTbl[2651] = new AttrValueTypeTbl(2820, "ID_AttrValueTypeTbl_2820.TRM", 0, 0, "AVT_VALUE_1999");
        // Past this point the key suffix has four digits, but the offsets stay the same: slot 2652
        // + 169 = 2821 and 2652 - 652 = 2000.
        aAttrValueTypeTbl[2652] = new AttrValueTypeTbl(2821, "ID_AttrValueTypeTbl_2821.TRM", 0, 0, "AVT_VALUE_2000");
        aAttrValueTypeTbl[2653] = new AttrValueTypeTbl(2822, "ID_AttrValueTypeTbl_2822.TRM", 0, 0, "AVT_VALUE_2001");
        aAttrValueTypeTbl[2654] = new AttrValueTypeTbl(2823, "ID_AttrValueTypeTbl_2823.TRM", 0, 0, "AVT_VALUE_2002");
        aAttrValueTypeTbl[2655] = new AttrValueTypeTbl(2824, "ID_AttrValueTypeTbl_2824.TRM", 0, 0, "AVT_VALUE_2003");
        aAttrValueTypeTbl[2656] = new AttrValueTypeTbl(2825, "ID_AttrValueTypeTbl_2825.TRM", 0, 0, "AVT_VALUE_2004");
        aAttrValueTypeTbl[2657] = new AttrValueTypeTbl(2826, "ID_AttrValueTypeTbl_2826.TRM", 0, 0, "AVT_VALUE_2005");
        aAttrValueTypeTbl[2658] = new AttrValueTypeTbl(2827, "ID_AttrValueTypeTbl_2827.TRM", 0, 0, "AVT_VALUE_2006");
        aAttrValueTypeTbl[2659] = new AttrValueTypeTbl(2828, "ID_AttrValueTypeTbl_2828.TRM", 0, 0, "AVT_VALUE_2007");
        aAttrValueTypeTbl[2660] = new AttrValueTypeTbl(2829, "ID_AttrValueTypeTbl_2829.TRM", 0, 0, "AVT_VALUE_2008");
        aAttrValueTypeTbl[2661] = new AttrValueTypeTbl(2830, "ID_AttrValueTypeTbl_2830.TRM", 0, 0, "AVT_VALUE_2009");
        aAttrValueTypeTbl[2662] = new AttrValueTypeTbl(2831, "ID_AttrValueTypeTbl_2831.TRM", 0, 0, "AVT_VALUE_2010");
        aAttrValueTypeTbl[2663] = new AttrValueTypeTbl(2832, "ID_AttrValueTypeTbl_2832.TRM", 0, 0, "AVT_VALUE_2011");
        aAttrValueTypeTbl[2664] = new AttrValueTypeTbl(2833, "ID_AttrValueTypeTbl_2833.TRM", 0, 0, "AVT_VALUE_2012");
        aAttrValueTypeTbl[2665] = new AttrValueTypeTbl(2834, "ID_AttrValueTypeTbl_2834.TRM", 0, 0, "AVT_VALUE_2013");
        aAttrValueTypeTbl[2666] = new AttrValueTypeTbl(2835, "ID_AttrValueTypeTbl_2835.TRM", 0, 0, "AVT_VALUE_2014");
        aAttrValueTypeTbl[2667] = new AttrValueTypeTbl(2836, "ID_AttrValueTypeTbl_2836.TRM", 0, 0, "AVT_VALUE_2015");
        aAttrValueTypeTbl[2668] = new AttrValueTypeTbl(2837, "ID_AttrValueTypeTbl_2837.TRM", 0, 0, "AVT_VALUE_2016");
        aAttrValueTypeTbl[2669] = new AttrValueTypeTbl(2838, "ID_AttrValueTypeTbl_2838.TRM", 0, 0, "AVT_VALUE_2017");
        aAttrValueTypeTbl[2670] = new AttrValueTypeTbl(2839, "ID_AttrValueTypeTbl_2839.TRM", 0, 0, "AVT_VALUE_2018");
        aAttrValueTypeTbl[2671] = new AttrValueTypeTbl(2840, "ID_AttrValueTypeTbl_2840.TRM", 0, 0, "AVT_VALUE_2019");
        aAttrValueTypeTbl[2672] = new AttrValueTypeTbl(2841, "ID_AttrValueTypeTbl_2841.TRM", 0, 0, "AVT_VALUE_2020");
        aAttrValueTypeTbl[2673] = new AttrValueTypeTbl(2842, "ID_AttrValueTypeTbl_2842.TRM", 0, 0, "AVT_VALUE_2021");
        aAttrValueTypeTbl[2674] = new AttrValueTypeTbl(2843, "ID_AttrValueTypeTbl_2843.TRM", 0, 0, "AVT_VALUE_2022");
        aAttrValueTypeTbl[2675] = new AttrValueTypeTbl(2844, "ID_AttrValueTypeTbl_2844.TRM", 0, 0, "AVT_VALUE_2023");
        aAttrValueTypeTbl[2676] = new AttrValueTypeTbl(2845, "ID_AttrValueTypeTbl_2845.TRM", 0, 0, "AVT_VALUE_2024");
        aAttrValueTypeTbl[2677] = new AttrValueTypeTbl(2846, "ID_AttrValueTypeTbl_2846.TRM", 0, 0, "AVT_VALUE_2025");
        aAttrValueTypeTbl[2678] = new AttrValueTypeTbl(2847, "ID_AttrValueTypeTbl_2847.TRM", 0, 0, "AVT_VALUE_2026");
        aAttrValueTypeTbl[2679] = new AttrValueTypeTbl(2848, "ID_AttrValueTypeTbl_2848.TRM", 0, 0, "AVT_VALUE_2027");
        aAttrValueTypeTbl[2680] = new AttrValueTypeTbl(2849, "ID_AttrValueTypeTbl_2849.TRM", 0, 0, "AVT_VALUE_2028");
        aAttrValueTypeTbl[2681] = new AttrValueTypeTbl(2850, "ID_AttrValueTypeTbl_2850.TRM", 0, 0, "AVT_VALUE_2029");
        aAttrValueTypeTbl[2682] = new AttrValueTypeTbl(2851, "ID_AttrValueTypeTbl_2851.TRM", 0, 0, "AVT_VALUE_2030");
        aAttrValueTypeTbl[2683] = new AttrValueTypeTbl(2852, "ID_AttrValueTypeTbl_2852.TRM", 0, 0, "AVT_VALUE_2031");
        aAttrValueTypeTbl[2684] = new AttrValueTypeTbl(2853, "ID_AttrValueTypeTbl_2853.TRM", 0, 0, "AVT_VALUE_2032");
        aAttrValueTypeTbl[2685] = new AttrValueTypeTbl(2854, "ID_AttrValueTypeTbl_2854.TRM", 0, 0, "AVT_VALUE_2033");
        aAttrValueTypeTbl[2686] = new AttrValueTypeTbl(2855, "ID_AttrValueTypeTbl_2855.TRM", 0, 0, "AVT_VALUE_2034");
        aAttrValueTypeTbl[2687] = new AttrValueTypeTbl(2856, "ID_AttrValueTypeTbl_2856.TRM", 0, 0, "AVT_VALUE_2035");
        aAttrValueTypeTbl[2688] = new AttrValueTypeTbl(2857, "ID_AttrValueTypeTbl_2857.TRM", 0, 0, "AVT_VALUE_2036");
        aAttrValueTypeTbl[2689] = new AttrValueTypeTbl(2858, "ID_AttrValueTypeTbl_2858.TRM", 0, 0, "AVT_VALUE_2037");
        aAttrValueTypeTbl[2690] = new AttrValueTypeTbl(2859, "ID_AttrValueTypeTbl_2859.TRM", 0, 0, "AVT_VALUE_2038");
        aAttrValueTypeTbl[2691] = new AttrValueTypeTbl(2860, "ID_AttrValueTypeTbl_2860.TRM", 0, 0, "AVT_VALUE_2039");
        aAttrValueTypeTbl[2692] = new AttrValueTypeTbl(2861, "ID_AttrValueTypeTbl_2861.TRM", 0, 0, "AVT_VALUE_2040");
        aAttrValueTypeTbl[2693] = new AttrValueTypeTbl(2862, "ID_AttrValueTypeTbl_2862.TRM", 0, 0, "AVT_VALUE_2041");
        aAttrValueTypeTbl[2694] = new AttrValueTypeTbl(2863, "ID_AttrValueTypeTbl_2863.TRM", 0, 0, "AVT_VALUE_2042");
        aAttrValueTypeTbl[2695] = new AttrValueTypeTbl(2864, "ID_AttrValueTypeTbl_2864.TRM", 0, 0, "AVT_VALUE_2043");
        aAttrValueTypeTbl[2696] = new AttrValueTypeTbl(2865, "ID_AttrValueTypeTbl_2865.TRM", 0, 0, "AVT_VALUE_2044");
        aAttrValueTypeTbl[2697] = new AttrValueTypeTbl(2866, "ID_AttrValueTypeTbl_2866.TRM", 0, 0, "AVT_VALUE_2045");
        // Last slot of this block: 2698 + 169 = 2867 and 2698 - 652 = 2046. The key suffixes
        // therefore run from 1947 to 2046 without gaps, and the ids from 2768 to 2867. A block
        // that continues after this one would start at slot 2699, id 2868 and key AVT_VALUE_2047
        // to keep both sequences unbroken.
        aAttrValueTypeTbl[2698] = new AttrValueTypeTbl(2867, "ID_AttrValueTypeTbl_2867.TRM", 0, 0, "AVT_VALUE_2046");
    }

    /**
     * Sized for 5680 slots, so every loader must write only indices 0 to 5679. An index of 5680 or
     * more throws ArrayIndexOutOfBoundsException when its loader runs. Any slot that no loader
     * assigns stays null, so readers that walk the whole array meet nulls there. final fixes only
     * the array reference; its elements can still be overwritten. The class is final and the field
     * protected, so only code in this package can reach the array.
     */
    protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];

}
