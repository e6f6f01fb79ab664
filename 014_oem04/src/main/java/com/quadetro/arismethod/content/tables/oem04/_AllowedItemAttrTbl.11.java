package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Table of allowed item attributes, filled entry by entry by the static load
 * methods.
 */
public final class _AllowedItemAttrTbl {

  /**
   * The array has 12002 slots, indices 0 to 12001. Final fixes only the reference, so the load
   * methods write the entries into it in place. Any slot that no method sets stays null. Protected
   * in a final class gives access only within this package.
   */
  protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

  /**
   * Fills the 100 consecutive slots 2799 to 2898 with no gaps, and sets no other slot. Each
   * entry's first argument is its slot index plus one, so slot 2799 holds 2800 and slot 2898 holds
   * 2899. Keep that offset when adding or moving an entry.
   */
  private static void static_load_method_29() {
    aAllowedItemAttrTbl[2799] = new AllowedItemAttrTbl(2800, 10008, 416, 1,
        1520, true, 1);
    aAllowedItemAttrTbl[2800] = new AllowedItemAttrTbl(2801, 10008, 420, 1,
        982, true, 1);
    aAllowedItemAttrTbl[2801] = new AllowedItemAttrTbl(2802, 10008, 420, 1,
        983, true, 1);
    aAllowedItemAttrTbl[2802] = new AllowedItemAttrTbl(2803, 10008, 425, 1,
        9, true, 1);
    aAllowedItemAttrTbl[2803] = new AllowedItemAttrTbl(2804, 10008, 448, 1,
        1165, true, 1);
    aAllowedItemAttrTbl[2804] = new AllowedItemAttrTbl(2805, 10008, 448, 1,
        1166, true, 1);
    // The same fifth argument can appear under more than one third argument. For example, 1182 and
    // 1188 appear under both 452 and 453, and 9 appears under 425 and 456. The fifth argument
    // alone therefore does not pick out one entry.
    aAllowedItemAttrTbl[2805] = new AllowedItemAttrTbl(2806, 10008, 452, 1,
        1182, true, 1);
    aAllowedItemAttrTbl[2806] = new AllowedItemAttrTbl(2807, 10008, 452, 1,
        1188, true, 1);
    aAllowedItemAttrTbl[2807] = new AllowedItemAttrTbl(2808, 10008, 453, 1,
        1182, true, 1);
    aAllowedItemAttrTbl[2808] = new AllowedItemAttrTbl(2809, 10008, 453, 1,
        1188, true, 1);
    aAllowedItemAttrTbl[2809] = new AllowedItemAttrTbl(2810, 10008, 456, 1,
        1015, true, 1);
    aAllowedItemAttrTbl[2810] = new AllowedItemAttrTbl(2811, 10008, 456, 1,
        967, true, 1);
    aAllowedItemAttrTbl[2811] = new AllowedItemAttrTbl(2812, 10008, 456, 1,
        9, true, 1);
    aAllowedItemAttrTbl[2812] = new AllowedItemAttrTbl(2813, 10008, 459, 1,
        1198, true, 1);
    aAllowedItemAttrTbl[2813] = new AllowedItemAttrTbl(2814, 10008, 459, 1,
        1196, true, 1);
    aAllowedItemAttrTbl[2814] = new AllowedItemAttrTbl(2815, 10008, 459, 1,
        1197, true, 1);
    aAllowedItemAttrTbl[2815] = new AllowedItemAttrTbl(2816, 10008, 460, 1,
        1194, true, 1);
    aAllowedItemAttrTbl[2816] = new AllowedItemAttrTbl(2817, 10008, 460, 1,
        1195, true, 1);
    aAllowedItemAttrTbl[2817] = new AllowedItemAttrTbl(2818, 10008, 460, 1,
        519, true, 1);
    // From here on, the second argument is 10009 instead of 10008. Within one value of the second
    // argument, the third argument never falls: it runs 6, 8, 9, 10, 11, 12 below. Entries that
    // share both values sit next to each other.
    aAllowedItemAttrTbl[2818] = new AllowedItemAttrTbl(2819, 10009, 6, 1, 23, true, 1);
    aAllowedItemAttrTbl[2819] = new AllowedItemAttrTbl(2820, 10009, 6, 1, 268, true, 1);
    aAllowedItemAttrTbl[2820] = new AllowedItemAttrTbl(2821, 10009, 6, 1, 17, true, 1);
    aAllowedItemAttrTbl[2821] = new AllowedItemAttrTbl(2822, 10009, 6, 1, 24, true, 1);
    aAllowedItemAttrTbl[2822] = new AllowedItemAttrTbl(2823, 10009, 6, 1, 124, true, 1);
    aAllowedItemAttrTbl[2823] = new AllowedItemAttrTbl(2824, 10009, 6, 1, 125, true, 1);
    aAllowedItemAttrTbl[2824] = new AllowedItemAttrTbl(2825, 10009, 6, 1, 126, true, 1);
    aAllowedItemAttrTbl[2825] = new AllowedItemAttrTbl(2826, 10009, 6, 1, 127, true, 1);
    aAllowedItemAttrTbl[2826] = new AllowedItemAttrTbl(2827, 10009, 6, 1, 128, true, 1);
    aAllowedItemAttrTbl[2827] = new AllowedItemAttrTbl(2828, 10009, 6, 1, 129, true, 1);
    aAllowedItemAttrTbl[2828] = new AllowedItemAttrTbl(2829, 10009, 6, 1, 110, true, 1);
    aAllowedItemAttrTbl[2829] = new AllowedItemAttrTbl(2830, 10009, 6, 1, 111, true, 1);
    aAllowedItemAttrTbl[2830] = new AllowedItemAttrTbl(2831, 10009, 6, 1, 112, true, 1);
    aAllowedItemAttrTbl[2831] = new AllowedItemAttrTbl(2832, 10009, 6, 1, 116, true, 1);
    aAllowedItemAttrTbl[2832] = new AllowedItemAttrTbl(2833, 10009, 6, 1, 117, true, 1);
    aAllowedItemAttrTbl[2833] = new AllowedItemAttrTbl(2834, 10009, 6, 1, 118, true, 1);
    aAllowedItemAttrTbl[2834] = new AllowedItemAttrTbl(2835, 10009, 6, 1, 217, true, 1);
    aAllowedItemAttrTbl[2835] = new AllowedItemAttrTbl(2836, 10009, 6, 1, 114, true, 1);
    aAllowedItemAttrTbl[2836] = new AllowedItemAttrTbl(2837, 10009, 6, 1, 218, true, 1);
    aAllowedItemAttrTbl[2837] = new AllowedItemAttrTbl(2838, 10009, 6, 1, 219, true, 1);
    aAllowedItemAttrTbl[2838] = new AllowedItemAttrTbl(2839, 10009, 6, 1, 106, true, 1);
    aAllowedItemAttrTbl[2839] = new AllowedItemAttrTbl(2840, 10009, 6, 1, 50, true, 1);
    aAllowedItemAttrTbl[2840] = new AllowedItemAttrTbl(2841, 10009, 6, 1, 113, true, 1);
    aAllowedItemAttrTbl[2841] = new AllowedItemAttrTbl(2842, 10009, 6, 1, 321, true, 1);
    aAllowedItemAttrTbl[2842] = new AllowedItemAttrTbl(2843, 10009, 6, 1, 508, true, 1);
    aAllowedItemAttrTbl[2843] = new AllowedItemAttrTbl(2844, 10009, 6, 1, 848, true, 1);
    // The last argument changes from 1 to 9998 for this run. In every entry of this method the
    // fourth argument is 1 and the boolean is true, so only the third, fifth and last arguments
    // vary.
    aAllowedItemAttrTbl[2844] = new AllowedItemAttrTbl(2845, 10009, 6, 1, 856,
        true, 9998);
    aAllowedItemAttrTbl[2845] = new AllowedItemAttrTbl(2846, 10009, 6, 1, 858,
        true, 9998);
    aAllowedItemAttrTbl[2846] = new AllowedItemAttrTbl(2847, 10009, 6, 1, 860,
        true, 9998);
    aAllowedItemAttrTbl[2847] = new AllowedItemAttrTbl(2848, 10009, 6, 1, 861,
        true, 9998);
    aAllowedItemAttrTbl[2848] = new AllowedItemAttrTbl(2849, 10009, 6, 1, 862,
        true, 9998);
    aAllowedItemAttrTbl[2849] = new AllowedItemAttrTbl(2850, 10009, 6, 1, 786,
        true, 9998);
    aAllowedItemAttrTbl[2850] = new AllowedItemAttrTbl(2851, 10009, 6, 1, 522,
        true, 9998);
    aAllowedItemAttrTbl[2851] = new AllowedItemAttrTbl(2852, 10009, 6, 1, 787,
        true, 9998);
    // This entry has 1 as its last argument, even though the entries on both sides of it have
    // 9998.
    aAllowedItemAttrTbl[2852] = new AllowedItemAttrTbl(2853, 10009, 6, 1, 791, true, 1);
    aAllowedItemAttrTbl[2853] = new AllowedItemAttrTbl(2854, 10009, 6, 1, 882,
        true, 9998);
    aAllowedItemAttrTbl[2854] = new AllowedItemAttrTbl(2855, 10009, 6, 1, 883,
        true, 9998);
    aAllowedItemAttrTbl[2855] = new AllowedItemAttrTbl(2856, 10009, 8, 1, 88, true, 1);
    aAllowedItemAttrTbl[2856] = new AllowedItemAttrTbl(2857, 10009, 8, 1, 131, true, 1);
    aAllowedItemAttrTbl[2857] = new AllowedItemAttrTbl(2858, 10009, 8, 1, 113, true, 1);
    aAllowedItemAttrTbl[2858] = new AllowedItemAttrTbl(2859, 10009, 8, 1, 107, true, 1);
    aAllowedItemAttrTbl[2859] = new AllowedItemAttrTbl(2860, 10009, 9, 1, 216, true, 1);
    aAllowedItemAttrTbl[2860] = new AllowedItemAttrTbl(2861, 10009, 9, 1, 23, true, 1);
    aAllowedItemAttrTbl[2861] = new AllowedItemAttrTbl(2862, 10009, 9, 1, 268, true, 1);
    aAllowedItemAttrTbl[2862] = new AllowedItemAttrTbl(2863, 10009, 9, 1, 218, true, 1);
    aAllowedItemAttrTbl[2863] = new AllowedItemAttrTbl(2864, 10009, 9, 1, 219, true, 1);
    aAllowedItemAttrTbl[2864] = new AllowedItemAttrTbl(2865, 10009, 10, 1, 23, true, 1);
    aAllowedItemAttrTbl[2865] = new AllowedItemAttrTbl(2866, 10009, 10, 1,
        268, true, 1);
    aAllowedItemAttrTbl[2866] = new AllowedItemAttrTbl(2867, 10009, 10, 1,
        218, true, 1);
    aAllowedItemAttrTbl[2867] = new AllowedItemAttrTbl(2868, 10009, 10, 1,
        219, true, 1);
    aAllowedItemAttrTbl[2868] = new AllowedItemAttrTbl(2869, 10009, 11, 1,
        130, true, 1);
    aAllowedItemAttrTbl[2869] = new AllowedItemAttrTbl(2870, 10009, 11, 1,
        273, true, 1);
    aAllowedItemAttrTbl[2870] = new AllowedItemAttrTbl(2871, 10009, 11, 1, 97, true, 1);
    aAllowedItemAttrTbl[2871] = new AllowedItemAttrTbl(2872, 10009, 11, 1, 88, true, 1);
    aAllowedItemAttrTbl[2872] = new AllowedItemAttrTbl(2873, 10009, 11, 1,
        131, true, 1);
    aAllowedItemAttrTbl[2873] = new AllowedItemAttrTbl(2874, 10009, 11, 1,
        223, true, 1);
    aAllowedItemAttrTbl[2874] = new AllowedItemAttrTbl(2875, 10009, 11, 1, 48, true, 1);
    aAllowedItemAttrTbl[2875] = new AllowedItemAttrTbl(2876, 10009, 11, 1, 49, true, 1);
    aAllowedItemAttrTbl[2876] = new AllowedItemAttrTbl(2877, 10009, 11, 1, 50, true, 1);
    aAllowedItemAttrTbl[2877] = new AllowedItemAttrTbl(2878, 10009, 11, 1, 51, true, 1);
    aAllowedItemAttrTbl[2878] = new AllowedItemAttrTbl(2879, 10009, 11, 1,
        272, true, 1);
    aAllowedItemAttrTbl[2879] = new AllowedItemAttrTbl(2880, 10009, 11, 1,
        456, true, 1);
    aAllowedItemAttrTbl[2880] = new AllowedItemAttrTbl(2881, 10009, 11, 1, 54, true, 1);
    aAllowedItemAttrTbl[2881] = new AllowedItemAttrTbl(2882, 10009, 11, 1, 56, true, 1);
    aAllowedItemAttrTbl[2882] = new AllowedItemAttrTbl(2883, 10009, 11, 1,
        321, true, 1);
    aAllowedItemAttrTbl[2883] = new AllowedItemAttrTbl(2884, 10009, 11, 1,
        501, true, 1);
    aAllowedItemAttrTbl[2884] = new AllowedItemAttrTbl(2885, 10009, 11, 1,
        668, true, 1);
    aAllowedItemAttrTbl[2885] = new AllowedItemAttrTbl(2886, 10009, 11, 1,
        733, true, 1);
    aAllowedItemAttrTbl[2886] = new AllowedItemAttrTbl(2887, 10009, 11, 1,
        734, true, 1);
    aAllowedItemAttrTbl[2887] = new AllowedItemAttrTbl(2888, 10009, 11, 1,
        848, true, 1);
    // Under third argument 11, the fifth arguments 856, 858, 860, 861 and 862 take 9998 again,
    // just as they do under 6.
    aAllowedItemAttrTbl[2888] = new AllowedItemAttrTbl(2889, 10009, 11, 1,
        856, true, 9998);
    aAllowedItemAttrTbl[2889] = new AllowedItemAttrTbl(2890, 10009, 11, 1,
        858, true, 9998);
    aAllowedItemAttrTbl[2890] = new AllowedItemAttrTbl(2891, 10009, 11, 1,
        860, true, 9998);
    aAllowedItemAttrTbl[2891] = new AllowedItemAttrTbl(2892, 10009, 11, 1,
        861, true, 9998);
    aAllowedItemAttrTbl[2892] = new AllowedItemAttrTbl(2893, 10009, 11, 1,
        862, true, 9998);
    aAllowedItemAttrTbl[2893] = new AllowedItemAttrTbl(2894, 10009, 11, 1,
        863, true, 9998);
    aAllowedItemAttrTbl[2894] = new AllowedItemAttrTbl(2895, 10009, 11, 1,
        898, true, 9998);
    aAllowedItemAttrTbl[2895] = new AllowedItemAttrTbl(2896, 10009, 11, 1,
        864, true, 9998);
    // The 9998 run for third argument 11 ends here, and this entry goes back to 1.
    aAllowedItemAttrTbl[2896] = new AllowedItemAttrTbl(2897, 10009, 11, 1,
        951, true, 1);
    // The method ends after the second entry under third argument 12, at slot 2898.
    aAllowedItemAttrTbl[2897] = new AllowedItemAttrTbl(2898, 10009, 12, 1, 92, true, 1);
    aAllowedItemAttrTbl[2898] = new AllowedItemAttrTbl(2899, 10009, 12, 1,
        737, true, 1);
  }

}
