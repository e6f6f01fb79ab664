package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

/**
 * Static table of ParentAttrTypeTbl entries, filled by several static load methods.
 */
public final class _ParentAttrTypeTbl {

  /**
   * Fixed at 3061 slots, so valid indices are 0 to 3060; writing beyond 3060 throws
   * ArrayIndexOutOfBoundsException. Only the array reference is final, so slots can still be
   * reassigned, and a slot stays null until a load method stores into it.
   */
  protected final static ParentAttrTypeTbl aParentAttrTypeTbl[] = new ParentAttrTypeTbl[3061];

  // Loads entries 2799 to 2898 of the table.
  private static void static_load_method_29() {
    // Entries are kept in ascending order of the first value, and equal first values are ordered
    // by the second, e.g. 3696 with 3684 then 3685.
    aParentAttrTypeTbl[2799] = new ParentAttrTypeTbl(3689,3685);
    aParentAttrTypeTbl[2800] = new ParentAttrTypeTbl(3690,3682);
    aParentAttrTypeTbl[2801] = new ParentAttrTypeTbl(3690,3685);
    aParentAttrTypeTbl[2802] = new ParentAttrTypeTbl(3691,3682);
    aParentAttrTypeTbl[2803] = new ParentAttrTypeTbl(3691,3685);
    aParentAttrTypeTbl[2804] = new ParentAttrTypeTbl(3692,3682);
    aParentAttrTypeTbl[2805] = new ParentAttrTypeTbl(3693,3685);
    aParentAttrTypeTbl[2806] = new ParentAttrTypeTbl(3694,3685);
    aParentAttrTypeTbl[2807] = new ParentAttrTypeTbl(3695,3685);
    aParentAttrTypeTbl[2808] = new ParentAttrTypeTbl(3696,3684);
    aParentAttrTypeTbl[2809] = new ParentAttrTypeTbl(3696,3685);
    aParentAttrTypeTbl[2810] = new ParentAttrTypeTbl(3697,3683);
    aParentAttrTypeTbl[2811] = new ParentAttrTypeTbl(3697,3685);
    aParentAttrTypeTbl[2812] = new ParentAttrTypeTbl(3698,3683);
    aParentAttrTypeTbl[2813] = new ParentAttrTypeTbl(3698,3684);
    // A first value may repeat with different second values; 3698 takes three consecutive slots
    // (2812 to 2814), one per second value.
    aParentAttrTypeTbl[2814] = new ParentAttrTypeTbl(3698,3685);
    aParentAttrTypeTbl[2815] = new ParentAttrTypeTbl(3699,3684);
    aParentAttrTypeTbl[2816] = new ParentAttrTypeTbl(3700,3684);
    aParentAttrTypeTbl[2817] = new ParentAttrTypeTbl(3701,3683);
    aParentAttrTypeTbl[2818] = new ParentAttrTypeTbl(3702,3683);
    aParentAttrTypeTbl[2819] = new ParentAttrTypeTbl(3703,3683);
    aParentAttrTypeTbl[2820] = new ParentAttrTypeTbl(3704,3683);
    aParentAttrTypeTbl[2821] = new ParentAttrTypeTbl(3705,3683);
    aParentAttrTypeTbl[2822] = new ParentAttrTypeTbl(3706,3684);
    aParentAttrTypeTbl[2823] = new ParentAttrTypeTbl(3707,3684);
    aParentAttrTypeTbl[2824] = new ParentAttrTypeTbl(3707,3685);
    aParentAttrTypeTbl[2825] = new ParentAttrTypeTbl(3708,3684);
    aParentAttrTypeTbl[2826] = new ParentAttrTypeTbl(3708,3685);
    aParentAttrTypeTbl[2827] = new ParentAttrTypeTbl(3709,3684);
    aParentAttrTypeTbl[2828] = new ParentAttrTypeTbl(3709,3685);
    aParentAttrTypeTbl[2829] = new ParentAttrTypeTbl(3710,2107);
    aParentAttrTypeTbl[2830] = new ParentAttrTypeTbl(3713,3671);
    aParentAttrTypeTbl[2831] = new ParentAttrTypeTbl(3716,3675);
    aParentAttrTypeTbl[2832] = new ParentAttrTypeTbl(3717,3675);
    aParentAttrTypeTbl[2833] = new ParentAttrTypeTbl(3718,3675);
    aParentAttrTypeTbl[2834] = new ParentAttrTypeTbl(3719,3675);
    aParentAttrTypeTbl[2835] = new ParentAttrTypeTbl(3720,3675);
    aParentAttrTypeTbl[2836] = new ParentAttrTypeTbl(3721,3675);
    aParentAttrTypeTbl[2837] = new ParentAttrTypeTbl(3722,3675);
    aParentAttrTypeTbl[2838] = new ParentAttrTypeTbl(3723,3675);
    aParentAttrTypeTbl[2839] = new ParentAttrTypeTbl(3724,3675);
    aParentAttrTypeTbl[2840] = new ParentAttrTypeTbl(3725,3675);
    aParentAttrTypeTbl[2841] = new ParentAttrTypeTbl(3726,3675);
    aParentAttrTypeTbl[2842] = new ParentAttrTypeTbl(3728,3675);
    aParentAttrTypeTbl[2843] = new ParentAttrTypeTbl(3729,3675);
    aParentAttrTypeTbl[2844] = new ParentAttrTypeTbl(3730,3675);
    aParentAttrTypeTbl[2845] = new ParentAttrTypeTbl(3731,3675);
    aParentAttrTypeTbl[2846] = new ParentAttrTypeTbl(3732,3675);
    aParentAttrTypeTbl[2847] = new ParentAttrTypeTbl(3733,3675);
    aParentAttrTypeTbl[2848] = new ParentAttrTypeTbl(3734,3675);
    aParentAttrTypeTbl[2849] = new ParentAttrTypeTbl(3735,3675);
    aParentAttrTypeTbl[2850] = new ParentAttrTypeTbl(3737,3675);
    aParentAttrTypeTbl[2851] = new ParentAttrTypeTbl(3738,3556);
    aParentAttrTypeTbl[2852] = new ParentAttrTypeTbl(3739,3556);
    aParentAttrTypeTbl[2853] = new ParentAttrTypeTbl(3740,3675);
    aParentAttrTypeTbl[2854] = new ParentAttrTypeTbl(3741,3675);
    aParentAttrTypeTbl[2855] = new ParentAttrTypeTbl(3744,3675);
    aParentAttrTypeTbl[2856] = new ParentAttrTypeTbl(3745,3675);
    aParentAttrTypeTbl[2857] = new ParentAttrTypeTbl(3755,2107);
    aParentAttrTypeTbl[2858] = new ParentAttrTypeTbl(3755,3389);
    aParentAttrTypeTbl[2859] = new ParentAttrTypeTbl(3758,3675);
    // 3759 appears here as a first value and then as the second value of later slots (2861
    // onward), so one pair can chain to another.
    aParentAttrTypeTbl[2860] = new ParentAttrTypeTbl(3759,3675);
    aParentAttrTypeTbl[2861] = new ParentAttrTypeTbl(3760,3759);
    aParentAttrTypeTbl[2862] = new ParentAttrTypeTbl(3761,3759);
    aParentAttrTypeTbl[2863] = new ParentAttrTypeTbl(3762,3759);
    aParentAttrTypeTbl[2864] = new ParentAttrTypeTbl(3763,3675);
    aParentAttrTypeTbl[2865] = new ParentAttrTypeTbl(3764,2107);
    aParentAttrTypeTbl[2866] = new ParentAttrTypeTbl(3765,2621);
    aParentAttrTypeTbl[2867] = new ParentAttrTypeTbl(3766,3675);
    aParentAttrTypeTbl[2868] = new ParentAttrTypeTbl(3768,3675);
    aParentAttrTypeTbl[2869] = new ParentAttrTypeTbl(3769,3166);
    aParentAttrTypeTbl[2870] = new ParentAttrTypeTbl(3770,3759);
    aParentAttrTypeTbl[2871] = new ParentAttrTypeTbl(3771,3759);
    aParentAttrTypeTbl[2872] = new ParentAttrTypeTbl(3772,3759);
    aParentAttrTypeTbl[2873] = new ParentAttrTypeTbl(3793,3759);
    aParentAttrTypeTbl[2874] = new ParentAttrTypeTbl(3794,3675);
    aParentAttrTypeTbl[2875] = new ParentAttrTypeTbl(3795,3675);
    aParentAttrTypeTbl[2876] = new ParentAttrTypeTbl(3798,3675);
    aParentAttrTypeTbl[2877] = new ParentAttrTypeTbl(3799,3675);
    aParentAttrTypeTbl[2878] = new ParentAttrTypeTbl(3800,3759);
    aParentAttrTypeTbl[2879] = new ParentAttrTypeTbl(3801,3759);
    aParentAttrTypeTbl[2880] = new ParentAttrTypeTbl(3804,2617);
    // Chains can be two levels deep: 3808 points to 3805 at 2884, and 3805 points to 3803 here.
    aParentAttrTypeTbl[2881] = new ParentAttrTypeTbl(3805,3803);
    aParentAttrTypeTbl[2882] = new ParentAttrTypeTbl(3806,3803);
    aParentAttrTypeTbl[2883] = new ParentAttrTypeTbl(3807,3803);
    aParentAttrTypeTbl[2884] = new ParentAttrTypeTbl(3808,3805);
    aParentAttrTypeTbl[2885] = new ParentAttrTypeTbl(3809,3805);
    aParentAttrTypeTbl[2886] = new ParentAttrTypeTbl(3810,3759);
    aParentAttrTypeTbl[2887] = new ParentAttrTypeTbl(3812,3675);
    aParentAttrTypeTbl[2888] = new ParentAttrTypeTbl(3813,3675);
    aParentAttrTypeTbl[2889] = new ParentAttrTypeTbl(3814,3675);
    aParentAttrTypeTbl[2890] = new ParentAttrTypeTbl(3815,3805);
    aParentAttrTypeTbl[2891] = new ParentAttrTypeTbl(3818,3636);
    // 3819 is listed with 2107 before the six slots (2893 to 2898) that use 3819 as their second
    // value.
    aParentAttrTypeTbl[2892] = new ParentAttrTypeTbl(3819,2107);
    aParentAttrTypeTbl[2893] = new ParentAttrTypeTbl(3820,3819);
    aParentAttrTypeTbl[2894] = new ParentAttrTypeTbl(3821,3819);
    aParentAttrTypeTbl[2895] = new ParentAttrTypeTbl(3822,3819);
    aParentAttrTypeTbl[2896] = new ParentAttrTypeTbl(3823,3819);
    aParentAttrTypeTbl[2897] = new ParentAttrTypeTbl(3824,3819);
    aParentAttrTypeTbl[2898] = new ParentAttrTypeTbl(3825,3819);
  }
}
