package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/*
 * Static table of AllowedModelSymbolKey entries, filled range by range
 * in static loader methods.
 */
public final class _AllowedModelSymbolKey {

	/**
	 * Fills the hundred slots 2799 through 2898, one constructor call per slot. Slots outside this
	 * range are left as they are. Every index must fall below the array length of 6272, or loading
	 * throws ArrayIndexOutOfBoundsException. Each assignment replaces whatever the slot already
	 * held, so writing the same index twice anywhere in the table silently keeps only the later
	 * entry.
	 */
	private static void static_load_method_29() {

		// Throughout this range the first constructor argument is the slot index plus one: slot
		// 2799 holds 2800 and slot 2898 holds 2899. Inserting or removing a line without
		// renumbering the ones after it breaks that pairing for every following slot.
		aAllowedModelSymbolKey[2799] = new AllowedModelSymbolKey(2800, 154, 0x1a, true, 7, 1);
		aAllowedModelSymbolKey[2800] = new AllowedModelSymbolKey(2801, 154, 0xf6, true, 7, 1);
		aAllowedModelSymbolKey[2801] = new AllowedModelSymbolKey(2802, 154, 0xc6, true, 7, 1);
		aAllowedModelSymbolKey[2802] = new AllowedModelSymbolKey(2803, 140, 0x6b, true, 7, 1);
		aAllowedModelSymbolKey[2803] = new AllowedModelSymbolKey(2804, 140, 0x1a, true, 7, 1);
		aAllowedModelSymbolKey[2804] = new AllowedModelSymbolKey(2805, 140, 0x29, true, 7, 1);
		aAllowedModelSymbolKey[2805] = new AllowedModelSymbolKey(2806, 140, 0x6c, true, 7, 1);
		aAllowedModelSymbolKey[2806] = new AllowedModelSymbolKey(2807, 140, 0xf6, true, 7, 1);
		aAllowedModelSymbolKey[2807] = new AllowedModelSymbolKey(2808, 140, 0xc6, true, 7, 1);
		aAllowedModelSymbolKey[2808] = new AllowedModelSymbolKey(2809, 18, 0xf6, true, 7, 1);
		aAllowedModelSymbolKey[2809] = new AllowedModelSymbolKey(2810, 18, 0xc6, true, 7, 1);
		aAllowedModelSymbolKey[2810] = new AllowedModelSymbolKey(2811, 18, 0x81, true, 7, 1);
		aAllowedModelSymbolKey[2811] = new AllowedModelSymbolKey(2812, 18, 0x1d1, true, 7, 1);
		aAllowedModelSymbolKey[2812] = new AllowedModelSymbolKey(2813, 18, 0x212, false, 7, 1);
		aAllowedModelSymbolKey[2813] = new AllowedModelSymbolKey(2814, 18, 0x213, false, 7, 1);
		aAllowedModelSymbolKey[2814] = new AllowedModelSymbolKey(2815, 51, 0xc1, true, 7, 1);
		aAllowedModelSymbolKey[2815] = new AllowedModelSymbolKey(2816, 51, 0xc3, true, 7, 1);
		aAllowedModelSymbolKey[2816] = new AllowedModelSymbolKey(2817, 51, 0x81, true, 7, 1);
		aAllowedModelSymbolKey[2817] = new AllowedModelSymbolKey(2818, 51, 0x1d1, true, 7, 1);
		aAllowedModelSymbolKey[2818] = new AllowedModelSymbolKey(2819, 51, 0x212, false, 7, 1);
		aAllowedModelSymbolKey[2819] = new AllowedModelSymbolKey(2820, 51, 0x213, false, 7, 1);
		aAllowedModelSymbolKey[2820] = new AllowedModelSymbolKey(2821, 14, 0xc1, true, 7, 1);
		aAllowedModelSymbolKey[2821] = new AllowedModelSymbolKey(2822, 14, 0xc3, true, 7, 1);
		aAllowedModelSymbolKey[2822] = new AllowedModelSymbolKey(2823, 14, 0xc2, true, 7, 1);
		aAllowedModelSymbolKey[2823] = new AllowedModelSymbolKey(2824, 14, 0xc9, true, 7, 1);
		aAllowedModelSymbolKey[2824] = new AllowedModelSymbolKey(2825, 14, 0xc4, true, 7, 1);
		aAllowedModelSymbolKey[2825] = new AllowedModelSymbolKey(2826, 14, 0xc8, true, 7, 1);
		aAllowedModelSymbolKey[2826] = new AllowedModelSymbolKey(2827, 21, 0x81, true, 7, 1);
		aAllowedModelSymbolKey[2827] = new AllowedModelSymbolKey(2828, 21, 0x6d, true, 7, 1);
		aAllowedModelSymbolKey[2828] = new AllowedModelSymbolKey(2829, 21, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2829] = new AllowedModelSymbolKey(2830, 21, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2830] = new AllowedModelSymbolKey(2831, 21, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2831] = new AllowedModelSymbolKey(2832, 21, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2832] = new AllowedModelSymbolKey(2833, 21, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2833] = new AllowedModelSymbolKey(2834, 21, 0x335, false, 7, 1);
		aAllowedModelSymbolKey[2834] = new AllowedModelSymbolKey(2835, 21, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2835] = new AllowedModelSymbolKey(2836, 21, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2836] = new AllowedModelSymbolKey(2837, 21, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2837] = new AllowedModelSymbolKey(2838, 21, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2838] = new AllowedModelSymbolKey(2839, 6, 0x21, true, 7, 1);
		aAllowedModelSymbolKey[2839] = new AllowedModelSymbolKey(2840, 16, 0x71, true, 7, 1);
		aAllowedModelSymbolKey[2840] = new AllowedModelSymbolKey(2841, 16, 0x181, true, 7, 1);
		aAllowedModelSymbolKey[2841] = new AllowedModelSymbolKey(2842, 16, 0x191, true, 7, 1);
		aAllowedModelSymbolKey[2842] = new AllowedModelSymbolKey(2843, 16, 0x18d, true, 7, 1);
		aAllowedModelSymbolKey[2843] = new AllowedModelSymbolKey(2844, 16, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2844] = new AllowedModelSymbolKey(2845, 16, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2845] = new AllowedModelSymbolKey(2846, 170, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2846] = new AllowedModelSymbolKey(2847, 170, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2847] = new AllowedModelSymbolKey(2848, 170, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2848] = new AllowedModelSymbolKey(2849, 170, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2849] = new AllowedModelSymbolKey(2850, 170, 0x32a, true, 7, 1);
		aAllowedModelSymbolKey[2850] = new AllowedModelSymbolKey(2851, 170, 0x32f, true, 7, 1);
		aAllowedModelSymbolKey[2851] = new AllowedModelSymbolKey(2852, 170, 0x21, true, 7, 1);
		aAllowedModelSymbolKey[2852] = new AllowedModelSymbolKey(2853, 170, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2853] = new AllowedModelSymbolKey(2854, 170, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2854] = new AllowedModelSymbolKey(2855, 170, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2855] = new AllowedModelSymbolKey(2856, 170, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2856] = new AllowedModelSymbolKey(2857, 170, 0xb7, true, 7, 1);
		aAllowedModelSymbolKey[2857] = new AllowedModelSymbolKey(2858, 170, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2858] = new AllowedModelSymbolKey(2859, 170, 0x335, true, 7, 1);
		aAllowedModelSymbolKey[2859] = new AllowedModelSymbolKey(2860, 163, 0x2fb, true, 7, 1);
		aAllowedModelSymbolKey[2860] = new AllowedModelSymbolKey(2861, 48, 0xc9, true, 7, 1);
		aAllowedModelSymbolKey[2861] = new AllowedModelSymbolKey(2862, 79, 0x81, true, 7, 1);
		// This is the only entry in this method whose last argument is 15 rather than 1. The fifth
		// argument is 7 on every line here.
		aAllowedModelSymbolKey[2862] = new AllowedModelSymbolKey(2863, 124, 0x192, true, 7, 15);
		aAllowedModelSymbolKey[2863] = new AllowedModelSymbolKey(2864, 132, 0xc1, true, 7, 1);
		aAllowedModelSymbolKey[2864] = new AllowedModelSymbolKey(2865, 132, 0xc3, true, 7, 1);
		aAllowedModelSymbolKey[2865] = new AllowedModelSymbolKey(2866, 171, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2866] = new AllowedModelSymbolKey(2867, 171, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2867] = new AllowedModelSymbolKey(2868, 171, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2868] = new AllowedModelSymbolKey(2869, 171, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2869] = new AllowedModelSymbolKey(2870, 171, 0x32a, false, 7, 1);
		aAllowedModelSymbolKey[2870] = new AllowedModelSymbolKey(2871, 171, 0x32f, false, 7, 1);
		aAllowedModelSymbolKey[2871] = new AllowedModelSymbolKey(2872, 171, 0x21, true, 7, 1);
		aAllowedModelSymbolKey[2872] = new AllowedModelSymbolKey(2873, 171, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2873] = new AllowedModelSymbolKey(2874, 171, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2874] = new AllowedModelSymbolKey(2875, 171, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2875] = new AllowedModelSymbolKey(2876, 171, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2876] = new AllowedModelSymbolKey(2877, 171, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2877] = new AllowedModelSymbolKey(2878, 171, 0xb7, false, 7, 1);
		aAllowedModelSymbolKey[2878] = new AllowedModelSymbolKey(2879, 171, 0x335, false, 7, 1);
		aAllowedModelSymbolKey[2879] = new AllowedModelSymbolKey(2880, 171, 0x14f, true, 7, 1);
		aAllowedModelSymbolKey[2880] = new AllowedModelSymbolKey(2881, 171, 0xd, true, 7, 1);
		aAllowedModelSymbolKey[2881] = new AllowedModelSymbolKey(2882, 171, 0x5, true, 7, 1);
		aAllowedModelSymbolKey[2882] = new AllowedModelSymbolKey(2883, 171, 0x7, false, 7, 1);
		aAllowedModelSymbolKey[2883] = new AllowedModelSymbolKey(2884, 171, 0x6, true, 7, 1);
		aAllowedModelSymbolKey[2884] = new AllowedModelSymbolKey(2885, 171, 0x8, true, 7, 1);
		aAllowedModelSymbolKey[2885] = new AllowedModelSymbolKey(2886, 171, 0x9, false, 7, 1);
		// The second argument does not mark one contiguous block. Value 6 appears at slot 2838 and
		// again from 2886 to 2896, and value 16 appears at 2839 to 2844 and again at 2897 and
		// 2898. The table is therefore not grouped by that value, and a new entry can go in any
		// free slot without disturbing such groupings.
		aAllowedModelSymbolKey[2886] = new AllowedModelSymbolKey(2887, 6, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2887] = new AllowedModelSymbolKey(2888, 6, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2888] = new AllowedModelSymbolKey(2889, 6, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2889] = new AllowedModelSymbolKey(2890, 6, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2890] = new AllowedModelSymbolKey(2891, 6, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2891] = new AllowedModelSymbolKey(2892, 6, 0x335, false, 7, 1);
		aAllowedModelSymbolKey[2892] = new AllowedModelSymbolKey(2893, 6, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2893] = new AllowedModelSymbolKey(2894, 6, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2894] = new AllowedModelSymbolKey(2895, 6, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2895] = new AllowedModelSymbolKey(2896, 6, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2896] = new AllowedModelSymbolKey(2897, 6, 0xb7, true, 7, 1);
		aAllowedModelSymbolKey[2897] = new AllowedModelSymbolKey(2898, 16, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2898] = new AllowedModelSymbolKey(2899, 16, 0x32e, false, 7, 1);
	}
	
	/**
	 * The array is created by this field's initializer during class initialization. A loader
	 * method that runs before that point in the static initialization sequence finds the field
	 * still null and fails with a NullPointerException on its first store. Slots that no loader
	 * assigns stay null, so a reader of the array has to allow for null elements.
	 */
	protected static final AllowedModelSymbolKey[] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];
}
