package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

// Static table of ModelPruneAwayTbl entries, filled slot by slot by private loader methods.
public final class _ModelPruneAwayTbl
{
    /**
     * The fixed length of 7897 caps every slot index at 7896; a store beyond that throws
     * ArrayIndexOutOfBoundsException. Any slot that no loader assigns stays null, so code reading
     * the array must allow for null entries.
     */
    protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];

    /**
     * Assigns the contiguous slots 2799 to 2898, which is 100 entries. A second store to the same
     * index silently replaces the first, so every slot index must be written only once.
     */
    private static void static_load_method_29()
    {
        // Within this block the first and third arguments are always 51 and 14. Rows are ordered
        // by the second argument (44, 45, 46, 50, 54, 64) and then by the fourth argument,
        // ascending. Keep that order when adding rows, and shift the later indices to match.
        aModelPruneAwayTbl[2799] = new ModelPruneAwayTbl(51, 44, 14, 2468, 1);
        aModelPruneAwayTbl[2800] = new ModelPruneAwayTbl(51, 44, 14, 2475, 1);
        aModelPruneAwayTbl[2801] = new ModelPruneAwayTbl(51, 44, 14, 3414, 1);
        aModelPruneAwayTbl[2802] = new ModelPruneAwayTbl(51, 44, 14, 3420, 1);
        // The 45 group spans slots 2803 to 2839 and the 46 group spans 2840 to 2874. Their fourth
        // arguments form similar runs, for example 642 to 660 against 662 to 680.
        aModelPruneAwayTbl[2803] = new ModelPruneAwayTbl(51, 45, 14, 42, 1);
        aModelPruneAwayTbl[2804] = new ModelPruneAwayTbl(51, 45, 14, 642, 1);
        aModelPruneAwayTbl[2805] = new ModelPruneAwayTbl(51, 45, 14, 643, 1);
        aModelPruneAwayTbl[2806] = new ModelPruneAwayTbl(51, 45, 14, 644, 1);
        aModelPruneAwayTbl[2807] = new ModelPruneAwayTbl(51, 45, 14, 645, 1);
        aModelPruneAwayTbl[2808] = new ModelPruneAwayTbl(51, 45, 14, 648, 1);
        aModelPruneAwayTbl[2809] = new ModelPruneAwayTbl(51, 45, 14, 657, 1);
        aModelPruneAwayTbl[2810] = new ModelPruneAwayTbl(51, 45, 14, 660, 1);
        aModelPruneAwayTbl[2811] = new ModelPruneAwayTbl(51, 45, 14, 957, 1);
        aModelPruneAwayTbl[2812] = new ModelPruneAwayTbl(51, 45, 14, 1058, 1);
        aModelPruneAwayTbl[2813] = new ModelPruneAwayTbl(51, 45, 14, 1059, 1);
        aModelPruneAwayTbl[2814] = new ModelPruneAwayTbl(51, 45, 14, 1061, 1);
        aModelPruneAwayTbl[2815] = new ModelPruneAwayTbl(51, 45, 14, 1195, 1);
        aModelPruneAwayTbl[2816] = new ModelPruneAwayTbl(51, 45, 14, 1196, 1);
        aModelPruneAwayTbl[2817] = new ModelPruneAwayTbl(51, 45, 14, 1197, 1);
        aModelPruneAwayTbl[2818] = new ModelPruneAwayTbl(51, 45, 14, 1198, 1);
        aModelPruneAwayTbl[2819] = new ModelPruneAwayTbl(51, 45, 14, 1221, 1);
        aModelPruneAwayTbl[2820] = new ModelPruneAwayTbl(51, 45, 14, 1222, 1);
        aModelPruneAwayTbl[2821] = new ModelPruneAwayTbl(51, 45, 14, 1224, 1);
        aModelPruneAwayTbl[2822] = new ModelPruneAwayTbl(51, 45, 14, 1259, 1);
        aModelPruneAwayTbl[2823] = new ModelPruneAwayTbl(51, 45, 14, 1260, 1);
        aModelPruneAwayTbl[2824] = new ModelPruneAwayTbl(51, 45, 14, 1262, 1);
        aModelPruneAwayTbl[2825] = new ModelPruneAwayTbl(51, 45, 14, 1528, 1);
        aModelPruneAwayTbl[2826] = new ModelPruneAwayTbl(51, 45, 14, 1529, 1);
        aModelPruneAwayTbl[2827] = new ModelPruneAwayTbl(51, 45, 14, 1530, 1);
        aModelPruneAwayTbl[2828] = new ModelPruneAwayTbl(51, 45, 14, 1531, 1);
        aModelPruneAwayTbl[2829] = new ModelPruneAwayTbl(51, 45, 14, 1532, 1);
        aModelPruneAwayTbl[2830] = new ModelPruneAwayTbl(51, 45, 14, 1538, 1);
        aModelPruneAwayTbl[2831] = new ModelPruneAwayTbl(51, 45, 14, 1541, 1);
        aModelPruneAwayTbl[2832] = new ModelPruneAwayTbl(51, 45, 14, 1576, 1);
        aModelPruneAwayTbl[2833] = new ModelPruneAwayTbl(51, 45, 14, 1578, 1);
        aModelPruneAwayTbl[2834] = new ModelPruneAwayTbl(51, 45, 14, 2160, 1);
        aModelPruneAwayTbl[2835] = new ModelPruneAwayTbl(51, 45, 14, 2455, 1);
        aModelPruneAwayTbl[2836] = new ModelPruneAwayTbl(51, 45, 14, 2472, 1);
        aModelPruneAwayTbl[2837] = new ModelPruneAwayTbl(51, 45, 14, 2479, 1);
        aModelPruneAwayTbl[2838] = new ModelPruneAwayTbl(51, 45, 14, 3415, 1);
        aModelPruneAwayTbl[2839] = new ModelPruneAwayTbl(51, 45, 14, 3421, 1);
        aModelPruneAwayTbl[2840] = new ModelPruneAwayTbl(51, 46, 14, 46, 1);
        aModelPruneAwayTbl[2841] = new ModelPruneAwayTbl(51, 46, 14, 662, 1);
        aModelPruneAwayTbl[2842] = new ModelPruneAwayTbl(51, 46, 14, 663, 1);
        aModelPruneAwayTbl[2843] = new ModelPruneAwayTbl(51, 46, 14, 664, 1);
        aModelPruneAwayTbl[2844] = new ModelPruneAwayTbl(51, 46, 14, 665, 1);
        aModelPruneAwayTbl[2845] = new ModelPruneAwayTbl(51, 46, 14, 668, 1);
        aModelPruneAwayTbl[2846] = new ModelPruneAwayTbl(51, 46, 14, 677, 1);
        aModelPruneAwayTbl[2847] = new ModelPruneAwayTbl(51, 46, 14, 680, 1);
        aModelPruneAwayTbl[2848] = new ModelPruneAwayTbl(51, 46, 14, 961, 1);
        aModelPruneAwayTbl[2849] = new ModelPruneAwayTbl(51, 46, 14, 1065, 1);
        aModelPruneAwayTbl[2850] = new ModelPruneAwayTbl(51, 46, 14, 1066, 1);
        aModelPruneAwayTbl[2851] = new ModelPruneAwayTbl(51, 46, 14, 1068, 1);
        aModelPruneAwayTbl[2852] = new ModelPruneAwayTbl(51, 46, 14, 1199, 1);
        aModelPruneAwayTbl[2853] = new ModelPruneAwayTbl(51, 46, 14, 1200, 1);
        aModelPruneAwayTbl[2854] = new ModelPruneAwayTbl(51, 46, 14, 1201, 1);
        aModelPruneAwayTbl[2855] = new ModelPruneAwayTbl(51, 46, 14, 1202, 1);
        aModelPruneAwayTbl[2856] = new ModelPruneAwayTbl(51, 46, 14, 1228, 1);
        aModelPruneAwayTbl[2857] = new ModelPruneAwayTbl(51, 46, 14, 1229, 1);
        aModelPruneAwayTbl[2858] = new ModelPruneAwayTbl(51, 46, 14, 1231, 1);
        aModelPruneAwayTbl[2859] = new ModelPruneAwayTbl(51, 46, 14, 1266, 1);
        aModelPruneAwayTbl[2860] = new ModelPruneAwayTbl(51, 46, 14, 1267, 1);
        aModelPruneAwayTbl[2861] = new ModelPruneAwayTbl(51, 46, 14, 1269, 1);
        aModelPruneAwayTbl[2862] = new ModelPruneAwayTbl(51, 46, 14, 1542, 1);
        aModelPruneAwayTbl[2863] = new ModelPruneAwayTbl(51, 46, 14, 1543, 1);
        aModelPruneAwayTbl[2864] = new ModelPruneAwayTbl(51, 46, 14, 1544, 1);
        aModelPruneAwayTbl[2865] = new ModelPruneAwayTbl(51, 46, 14, 1545, 1);
        aModelPruneAwayTbl[2866] = new ModelPruneAwayTbl(51, 46, 14, 1546, 1);
        aModelPruneAwayTbl[2867] = new ModelPruneAwayTbl(51, 46, 14, 1552, 1);
        aModelPruneAwayTbl[2868] = new ModelPruneAwayTbl(51, 46, 14, 1555, 1);
        aModelPruneAwayTbl[2869] = new ModelPruneAwayTbl(51, 46, 14, 1580, 1);
        aModelPruneAwayTbl[2870] = new ModelPruneAwayTbl(51, 46, 14, 1582, 1);
        aModelPruneAwayTbl[2871] = new ModelPruneAwayTbl(51, 46, 14, 2159, 1);
        aModelPruneAwayTbl[2872] = new ModelPruneAwayTbl(51, 46, 14, 2452, 1);
        aModelPruneAwayTbl[2873] = new ModelPruneAwayTbl(51, 46, 14, 2469, 1);
        aModelPruneAwayTbl[2874] = new ModelPruneAwayTbl(51, 46, 14, 2476, 1);
        aModelPruneAwayTbl[2875] = new ModelPruneAwayTbl(51, 50, 14, 394, 1);
        aModelPruneAwayTbl[2876] = new ModelPruneAwayTbl(51, 50, 14, 718, 1);
        // This is the only row in the 54 group whose fifth argument is 0; the other six rows carry
        // 1.
        aModelPruneAwayTbl[2877] = new ModelPruneAwayTbl(51, 54, 14, 1697, 0);
        aModelPruneAwayTbl[2878] = new ModelPruneAwayTbl(51, 54, 14, 2161, 1);
        aModelPruneAwayTbl[2879] = new ModelPruneAwayTbl(51, 54, 14, 2454, 1);
        aModelPruneAwayTbl[2880] = new ModelPruneAwayTbl(51, 54, 14, 2471, 1);
        aModelPruneAwayTbl[2881] = new ModelPruneAwayTbl(51, 54, 14, 2478, 1);
        aModelPruneAwayTbl[2882] = new ModelPruneAwayTbl(51, 54, 14, 3416, 1);
        aModelPruneAwayTbl[2883] = new ModelPruneAwayTbl(51, 54, 14, 3422, 1);
        // In the 64 group, the fifth argument is 0 for 36, 40, 44 and 48, then 1 for the run from
        // 402 to 415. This shows the flag is set row by row rather than once per group.
        aModelPruneAwayTbl[2884] = new ModelPruneAwayTbl(51, 64, 14, 36, 0);
        aModelPruneAwayTbl[2885] = new ModelPruneAwayTbl(51, 64, 14, 40, 0);
        aModelPruneAwayTbl[2886] = new ModelPruneAwayTbl(51, 64, 14, 44, 0);
        aModelPruneAwayTbl[2887] = new ModelPruneAwayTbl(51, 64, 14, 48, 0);
        aModelPruneAwayTbl[2888] = new ModelPruneAwayTbl(51, 64, 14, 402, 1);
        aModelPruneAwayTbl[2889] = new ModelPruneAwayTbl(51, 64, 14, 403, 1);
        aModelPruneAwayTbl[2890] = new ModelPruneAwayTbl(51, 64, 14, 404, 1);
        aModelPruneAwayTbl[2891] = new ModelPruneAwayTbl(51, 64, 14, 405, 1);
        aModelPruneAwayTbl[2892] = new ModelPruneAwayTbl(51, 64, 14, 406, 1);
        aModelPruneAwayTbl[2893] = new ModelPruneAwayTbl(51, 64, 14, 412, 1);
        aModelPruneAwayTbl[2894] = new ModelPruneAwayTbl(51, 64, 14, 415, 1);
        // The 64 group's fifth argument returns to 0 for 951, 955, 959 and 963. These step by 4,
        // just as 36 to 48 do at the start of the group.
        aModelPruneAwayTbl[2895] = new ModelPruneAwayTbl(51, 64, 14, 951, 0);
        aModelPruneAwayTbl[2896] = new ModelPruneAwayTbl(51, 64, 14, 955, 0);
        aModelPruneAwayTbl[2897] = new ModelPruneAwayTbl(51, 64, 14, 959, 0);
        aModelPruneAwayTbl[2898] = new ModelPruneAwayTbl(51, 64, 14, 963, 0);
    }
}
