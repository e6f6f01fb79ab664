package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

public final class _CxnTypeTbl {

  /**
   * Length 6894 allows indexes 0 to 6893; a write past 6893 throws ArrayIndexOutOfBoundsException,
   * and a slot no loader writes stays null. The final modifier fixes only the array reference, so
   * a later write to a slot replaces its entry.
   */
  protected static final CxnTypeTbl aCxnTypeTbl[] = new CxnTypeTbl[6894];

  // Fills slots 2499 to 2598 of the shared table with connection type entries.
  private static void static_load_method_26() {
    // The first argument runs one ahead per slot and is 231 above the slot index here, for example
    // slot 2499 holds 2730. Arguments three and five are 10009 in every row of this method.
    aCxnTypeTbl[2499] = new CxnTypeTbl(2730, 318, 10009, 44, 10009, 46);
    aCxnTypeTbl[2500] = new CxnTypeTbl(2731, 318, 10009, 44, 10009, 54);
    aCxnTypeTbl[2501] = new CxnTypeTbl(2732, 318, 10009, 44, 10009, 78);
    aCxnTypeTbl[2502] = new CxnTypeTbl(2733, 318, 10009, 44, 10009, 128);
    aCxnTypeTbl[2503] = new CxnTypeTbl(2734, 318, 10009, 45, 10009, 43);
    aCxnTypeTbl[2504] = new CxnTypeTbl(2735, 318, 10009, 45, 10009, 44);
    aCxnTypeTbl[2505] = new CxnTypeTbl(2736, 318, 10009, 45, 10009, 54);
    aCxnTypeTbl[2506] = new CxnTypeTbl(2737, 318, 10009, 45, 10009, 78);
    aCxnTypeTbl[2507] = new CxnTypeTbl(2738, 318, 10009, 45, 10009, 128);
    aCxnTypeTbl[2508] = new CxnTypeTbl(2739, 318, 10009, 46, 10009, 43);
    aCxnTypeTbl[2509] = new CxnTypeTbl(2740, 318, 10009, 46, 10009, 44);
    aCxnTypeTbl[2510] = new CxnTypeTbl(2741, 318, 10009, 46, 10009, 54);
    aCxnTypeTbl[2511] = new CxnTypeTbl(2742, 318, 10009, 46, 10009, 78);
    aCxnTypeTbl[2512] = new CxnTypeTbl(2743, 318, 10009, 46, 10009, 128);
    aCxnTypeTbl[2513] = new CxnTypeTbl(2744, 318, 10009, 54, 10009, 43);
    aCxnTypeTbl[2514] = new CxnTypeTbl(2745, 318, 10009, 54, 10009, 44);
    aCxnTypeTbl[2515] = new CxnTypeTbl(2746, 318, 10009, 54, 10009, 45);
    aCxnTypeTbl[2516] = new CxnTypeTbl(2747, 318, 10009, 54, 10009, 46);
    aCxnTypeTbl[2517] = new CxnTypeTbl(2748, 318, 10009, 54, 10009, 54);
    aCxnTypeTbl[2518] = new CxnTypeTbl(2749, 318, 10009, 54, 10009, 78);
    aCxnTypeTbl[2519] = new CxnTypeTbl(2750, 318, 10009, 54, 10009, 128);
    aCxnTypeTbl[2520] = new CxnTypeTbl(2751, 318, 10009, 78, 10009, 43);
    aCxnTypeTbl[2521] = new CxnTypeTbl(2752, 318, 10009, 78, 10009, 44);
    aCxnTypeTbl[2522] = new CxnTypeTbl(2753, 318, 10009, 78, 10009, 45);
    aCxnTypeTbl[2523] = new CxnTypeTbl(2754, 318, 10009, 78, 10009, 46);
    aCxnTypeTbl[2524] = new CxnTypeTbl(2755, 318, 10009, 78, 10009, 54);
    aCxnTypeTbl[2525] = new CxnTypeTbl(2756, 318, 10009, 78, 10009, 78);
    aCxnTypeTbl[2526] = new CxnTypeTbl(2757, 318, 10009, 78, 10009, 128);
    aCxnTypeTbl[2527] = new CxnTypeTbl(2758, 318, 10009, 128, 10009, 43);
    aCxnTypeTbl[2528] = new CxnTypeTbl(2759, 318, 10009, 128, 10009, 44);
    aCxnTypeTbl[2529] = new CxnTypeTbl(2760, 318, 10009, 128, 10009, 45);
    aCxnTypeTbl[2530] = new CxnTypeTbl(2761, 318, 10009, 128, 10009, 46);
    aCxnTypeTbl[2531] = new CxnTypeTbl(2762, 318, 10009, 128, 10009, 54);
    aCxnTypeTbl[2532] = new CxnTypeTbl(2763, 318, 10009, 128, 10009, 78);
    aCxnTypeTbl[2533] = new CxnTypeTbl(2764, 318, 10009, 128, 10009, 128);
    // Rows with 394 all end in 22 and differ only in the fourth value.
    aCxnTypeTbl[2534] = new CxnTypeTbl(2765, 394, 10009, 43, 10009, 22);
    aCxnTypeTbl[2535] = new CxnTypeTbl(2766, 394, 10009, 44, 10009, 22);
    aCxnTypeTbl[2536] = new CxnTypeTbl(2767, 394, 10009, 54, 10009, 22);
    aCxnTypeTbl[2537] = new CxnTypeTbl(2768, 394, 10009, 78, 10009, 22);
    aCxnTypeTbl[2538] = new CxnTypeTbl(2769, 394, 10009, 128, 10009, 22);
    // Rows with 49 have 90 as the fourth value, and rows with 50 have it as the sixth. Slot 2539
    // (90 to 38) and slot 2545 (38 to 90) show the mirrored pair.
    aCxnTypeTbl[2539] = new CxnTypeTbl(2770, 49, 10009, 90, 10009, 38);
    aCxnTypeTbl[2540] = new CxnTypeTbl(2771, 49, 10009, 90, 10009, 105);
    aCxnTypeTbl[2541] = new CxnTypeTbl(2772, 49, 10009, 90, 10009, 37);
    aCxnTypeTbl[2542] = new CxnTypeTbl(2773, 49, 10009, 90, 10009, 106);
    aCxnTypeTbl[2543] = new CxnTypeTbl(2774, 50, 10009, 7, 10009, 90);
    aCxnTypeTbl[2544] = new CxnTypeTbl(2775, 50, 10009, 6, 10009, 90);
    aCxnTypeTbl[2545] = new CxnTypeTbl(2776, 50, 10009, 38, 10009, 90);
    aCxnTypeTbl[2546] = new CxnTypeTbl(2777, 50, 10009, 105, 10009, 90);
    aCxnTypeTbl[2547] = new CxnTypeTbl(2778, 50, 10009, 37, 10009, 90);
    aCxnTypeTbl[2548] = new CxnTypeTbl(2779, 50, 10009, 106, 10009, 90);
    aCxnTypeTbl[2549] = new CxnTypeTbl(2780, 49, 10009, 90, 10009, 7);
    aCxnTypeTbl[2550] = new CxnTypeTbl(2781, 49, 10009, 90, 10009, 6);
    aCxnTypeTbl[2551] = new CxnTypeTbl(2782, 49, 10009, 90, 10009, 64);
    aCxnTypeTbl[2552] = new CxnTypeTbl(2783, 49, 10009, 90, 10009, 65);
    aCxnTypeTbl[2553] = new CxnTypeTbl(2784, 49, 10009, 90, 10009, 66);
    aCxnTypeTbl[2554] = new CxnTypeTbl(2785, 49, 10009, 90, 10009, 107);
    aCxnTypeTbl[2555] = new CxnTypeTbl(2786, 50, 10009, 64, 10009, 90);
    aCxnTypeTbl[2556] = new CxnTypeTbl(2787, 50, 10009, 65, 10009, 90);
    aCxnTypeTbl[2557] = new CxnTypeTbl(2788, 50, 10009, 66, 10009, 90);
    aCxnTypeTbl[2558] = new CxnTypeTbl(2789, 50, 10009, 107, 10009, 90);
    aCxnTypeTbl[2559] = new CxnTypeTbl(2790, 173, 10009, 90, 10009, 76);
    // Rows with 458 end in 90; the 478 rows that follow swap the same three values, so slot 2560
    // (107 to 90) mirrors slot 2563 (90 to 107).
    aCxnTypeTbl[2560] = new CxnTypeTbl(2791, 458, 10009, 107, 10009, 90);
    aCxnTypeTbl[2561] = new CxnTypeTbl(2792, 458, 10009, 64, 10009, 90);
    aCxnTypeTbl[2562] = new CxnTypeTbl(2793, 458, 10009, 65, 10009, 90);
    aCxnTypeTbl[2563] = new CxnTypeTbl(2794, 478, 10009, 90, 10009, 107);
    aCxnTypeTbl[2564] = new CxnTypeTbl(2795, 478, 10009, 90, 10009, 64);
    aCxnTypeTbl[2565] = new CxnTypeTbl(2796, 478, 10009, 90, 10009, 65);
    // Every row with 87 ends in 232.
    aCxnTypeTbl[2566] = new CxnTypeTbl(2797, 87, 10009, 22, 10009, 232);
    aCxnTypeTbl[2567] = new CxnTypeTbl(2798, 87, 10009, 43, 10009, 232);
    aCxnTypeTbl[2568] = new CxnTypeTbl(2799, 87, 10009, 44, 10009, 232);
    aCxnTypeTbl[2569] = new CxnTypeTbl(2800, 87, 10009, 45, 10009, 232);
    aCxnTypeTbl[2570] = new CxnTypeTbl(2801, 87, 10009, 46, 10009, 232);
    aCxnTypeTbl[2571] = new CxnTypeTbl(2802, 87, 10009, 54, 10009, 232);
    aCxnTypeTbl[2572] = new CxnTypeTbl(2803, 87, 10009, 78, 10009, 232);
    aCxnTypeTbl[2573] = new CxnTypeTbl(2804, 87, 10009, 128, 10009, 232);
    aCxnTypeTbl[2574] = new CxnTypeTbl(2805, 87, 10009, 254, 10009, 232);
    aCxnTypeTbl[2575] = new CxnTypeTbl(2806, 87, 10009, 17, 10009, 232);
    aCxnTypeTbl[2576] = new CxnTypeTbl(2807, 87, 10009, 255, 10009, 232);
    aCxnTypeTbl[2577] = new CxnTypeTbl(2808, 87, 10009, 230, 10009, 232);
    aCxnTypeTbl[2578] = new CxnTypeTbl(2809, 87, 10009, 86, 10009, 232);
    aCxnTypeTbl[2579] = new CxnTypeTbl(2810, 75, 10009, 90, 10009, 18);
    // From this slot on, the first argument is 232 above the index: 2812 sits in slot 2580, and
    // 2811 is in no slot of this method. A lookup cannot derive the slot from that argument with
    // one fixed offset.
    aCxnTypeTbl[2580] = new CxnTypeTbl(2812, 230, 10009, 45, 10009, 10);
    aCxnTypeTbl[2581] = new CxnTypeTbl(2813, 230, 10009, 46, 10009, 10);
    aCxnTypeTbl[2582] = new CxnTypeTbl(2814, 230, 10009, 43, 10009, 10);
    aCxnTypeTbl[2583] = new CxnTypeTbl(2815, 230, 10009, 44, 10009, 10);
    aCxnTypeTbl[2584] = new CxnTypeTbl(2816, 230, 10009, 54, 10009, 10);
    aCxnTypeTbl[2585] = new CxnTypeTbl(2817, 230, 10009, 78, 10009, 10);
    aCxnTypeTbl[2586] = new CxnTypeTbl(2818, 149, 10009, 45, 10009, 72);
    aCxnTypeTbl[2587] = new CxnTypeTbl(2819, 149, 10009, 46, 10009, 72);
    aCxnTypeTbl[2588] = new CxnTypeTbl(2820, 149, 10009, 43, 10009, 72);
    aCxnTypeTbl[2589] = new CxnTypeTbl(2821, 149, 10009, 44, 10009, 72);
    aCxnTypeTbl[2590] = new CxnTypeTbl(2822, 149, 10009, 54, 10009, 72);
    aCxnTypeTbl[2591] = new CxnTypeTbl(2823, 149, 10009, 78, 10009, 72);
    aCxnTypeTbl[2592] = new CxnTypeTbl(2824, 477, 10009, 18, 10009, 50);
    aCxnTypeTbl[2593] = new CxnTypeTbl(2825, 477, 10009, 50, 10009, 50);
    aCxnTypeTbl[2594] = new CxnTypeTbl(2826, 477, 10009, 50, 10009, 18);
    // Rows with 222 and 223 run 90 to 22, and rows with 224 and 225 run 22 to 90.
    aCxnTypeTbl[2595] = new CxnTypeTbl(2827, 222, 10009, 90, 10009, 22);
    aCxnTypeTbl[2596] = new CxnTypeTbl(2828, 223, 10009, 90, 10009, 22);
    aCxnTypeTbl[2597] = new CxnTypeTbl(2829, 224, 10009, 22, 10009, 90);
    aCxnTypeTbl[2598] = new CxnTypeTbl(2830, 225, 10009, 22, 10009, 90);
  }
}
