package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;

/**
 * Static table of ModelPrioSymKeyTbl entries. The static loader methods fill
 * consecutive slots of the shared array.
 */
public final class _ModelPrioSymKeyTbl
{

  /**
   * Fixed size of 5376 slots, indices 0 through 5375. A slot stays null until the loader method
   * that writes it has run, so a reader that scans the array finds gaps for any loader not yet
   * called. Writing a row past index 5375 needs a larger array, or the assignment throws
   * ArrayIndexOutOfBoundsException.
   */
  protected static final ModelPrioSymKeyTbl aModelPrioSymKeyTbl[] = new ModelPrioSymKeyTbl[5376];

  /**
   * Fills slots 2599 through 2698, exactly 100 entries, and leaves every other slot untouched.
   * Rows are in ascending order of the first argument. Within one first value they are in
   * ascending order of the second, with no pair repeated. Inserting a row here shifts every later
   * index by one. All following assignments, in this method and the next, must then be renumbered
   * to keep the slots consecutive without gaps or overwrites.
   */
  private static void static_load_method_27()
  {
    // Continues the run of first value 126 from the preceding slots. Its second values climb by
    // one per slot, from 878 here up to 899 at slot 2620.
    aModelPrioSymKeyTbl[2599] = new ModelPrioSymKeyTbl(126, 878);
    aModelPrioSymKeyTbl[2600] = new ModelPrioSymKeyTbl(126, 879);
    aModelPrioSymKeyTbl[2601] = new ModelPrioSymKeyTbl(126, 880);
    aModelPrioSymKeyTbl[2602] = new ModelPrioSymKeyTbl(126, 881);
    aModelPrioSymKeyTbl[2603] = new ModelPrioSymKeyTbl(126, 882);
    aModelPrioSymKeyTbl[2604] = new ModelPrioSymKeyTbl(126, 883);
    aModelPrioSymKeyTbl[2605] = new ModelPrioSymKeyTbl(126, 884);
    aModelPrioSymKeyTbl[2606] = new ModelPrioSymKeyTbl(126, 885);
    aModelPrioSymKeyTbl[2607] = new ModelPrioSymKeyTbl(126, 886);
    aModelPrioSymKeyTbl[2608] = new ModelPrioSymKeyTbl(126, 887);
    aModelPrioSymKeyTbl[2609] = new ModelPrioSymKeyTbl(126, 888);
    aModelPrioSymKeyTbl[2610] = new ModelPrioSymKeyTbl(126, 889);
    aModelPrioSymKeyTbl[2611] = new ModelPrioSymKeyTbl(126, 890);
    aModelPrioSymKeyTbl[2612] = new ModelPrioSymKeyTbl(126, 891);
    aModelPrioSymKeyTbl[2613] = new ModelPrioSymKeyTbl(126, 892);
    aModelPrioSymKeyTbl[2614] = new ModelPrioSymKeyTbl(126, 893);
    aModelPrioSymKeyTbl[2615] = new ModelPrioSymKeyTbl(126, 894);
    aModelPrioSymKeyTbl[2616] = new ModelPrioSymKeyTbl(126, 895);
    aModelPrioSymKeyTbl[2617] = new ModelPrioSymKeyTbl(126, 896);
    aModelPrioSymKeyTbl[2618] = new ModelPrioSymKeyTbl(126, 897);
    aModelPrioSymKeyTbl[2619] = new ModelPrioSymKeyTbl(126, 898);
    aModelPrioSymKeyTbl[2620] = new ModelPrioSymKeyTbl(126, 899);
    // First value 127 starts here and holds 12 slots, 2621 through 2632. Its second values are not
    // contiguous, so a slot index cannot be computed from the pair.
    aModelPrioSymKeyTbl[2621] = new ModelPrioSymKeyTbl(127, 5);
    aModelPrioSymKeyTbl[2622] = new ModelPrioSymKeyTbl(127, 8);
    aModelPrioSymKeyTbl[2623] = new ModelPrioSymKeyTbl(127, 11);
    aModelPrioSymKeyTbl[2624] = new ModelPrioSymKeyTbl(127, 37);
    aModelPrioSymKeyTbl[2625] = new ModelPrioSymKeyTbl(127, 113);
    aModelPrioSymKeyTbl[2626] = new ModelPrioSymKeyTbl(127, 208);
    aModelPrioSymKeyTbl[2627] = new ModelPrioSymKeyTbl(127, 211);
    aModelPrioSymKeyTbl[2628] = new ModelPrioSymKeyTbl(127, 213);
    aModelPrioSymKeyTbl[2629] = new ModelPrioSymKeyTbl(127, 294);
    aModelPrioSymKeyTbl[2630] = new ModelPrioSymKeyTbl(127, 397);
    aModelPrioSymKeyTbl[2631] = new ModelPrioSymKeyTbl(127, 515);
    aModelPrioSymKeyTbl[2632] = new ModelPrioSymKeyTbl(127, 862);
    aModelPrioSymKeyTbl[2633] = new ModelPrioSymKeyTbl(128, 215);
    aModelPrioSymKeyTbl[2634] = new ModelPrioSymKeyTbl(128, 222);
    aModelPrioSymKeyTbl[2635] = new ModelPrioSymKeyTbl(128, 295);
    aModelPrioSymKeyTbl[2636] = new ModelPrioSymKeyTbl(128, 490);
    aModelPrioSymKeyTbl[2637] = new ModelPrioSymKeyTbl(128, 863);
    aModelPrioSymKeyTbl[2638] = new ModelPrioSymKeyTbl(128, 974);
    aModelPrioSymKeyTbl[2639] = new ModelPrioSymKeyTbl(128, 986);
    aModelPrioSymKeyTbl[2640] = new ModelPrioSymKeyTbl(128, 989);
    aModelPrioSymKeyTbl[2641] = new ModelPrioSymKeyTbl(128, 991);
    aModelPrioSymKeyTbl[2642] = new ModelPrioSymKeyTbl(128, 994);
    aModelPrioSymKeyTbl[2643] = new ModelPrioSymKeyTbl(128, 997);
    aModelPrioSymKeyTbl[2644] = new ModelPrioSymKeyTbl(128, 1009);
    aModelPrioSymKeyTbl[2645] = new ModelPrioSymKeyTbl(128, 1010);
    aModelPrioSymKeyTbl[2646] = new ModelPrioSymKeyTbl(128, 1130);
    aModelPrioSymKeyTbl[2647] = new ModelPrioSymKeyTbl(128, 1131);
    aModelPrioSymKeyTbl[2648] = new ModelPrioSymKeyTbl(128, 1132);
    aModelPrioSymKeyTbl[2649] = new ModelPrioSymKeyTbl(129, 108);
    aModelPrioSymKeyTbl[2650] = new ModelPrioSymKeyTbl(129, 215);
    aModelPrioSymKeyTbl[2651] = new ModelPrioSymKeyTbl(129, 220);
    aModelPrioSymKeyTbl[2652] = new ModelPrioSymKeyTbl(129, 222);
    aModelPrioSymKeyTbl[2653] = new ModelPrioSymKeyTbl(129, 490);
    aModelPrioSymKeyTbl[2654] = new ModelPrioSymKeyTbl(129, 497);
    aModelPrioSymKeyTbl[2655] = new ModelPrioSymKeyTbl(129, 513);
    aModelPrioSymKeyTbl[2656] = new ModelPrioSymKeyTbl(129, 828);
    aModelPrioSymKeyTbl[2657] = new ModelPrioSymKeyTbl(129, 934);
    aModelPrioSymKeyTbl[2658] = new ModelPrioSymKeyTbl(129, 935);
    aModelPrioSymKeyTbl[2659] = new ModelPrioSymKeyTbl(129, 1218);
    aModelPrioSymKeyTbl[2660] = new ModelPrioSymKeyTbl(130, 2);
    aModelPrioSymKeyTbl[2661] = new ModelPrioSymKeyTbl(130, 215);
    aModelPrioSymKeyTbl[2662] = new ModelPrioSymKeyTbl(130, 221);
    aModelPrioSymKeyTbl[2663] = new ModelPrioSymKeyTbl(130, 222);
    aModelPrioSymKeyTbl[2664] = new ModelPrioSymKeyTbl(130, 490);
    aModelPrioSymKeyTbl[2665] = new ModelPrioSymKeyTbl(130, 491);
    aModelPrioSymKeyTbl[2666] = new ModelPrioSymKeyTbl(130, 513);
    aModelPrioSymKeyTbl[2667] = new ModelPrioSymKeyTbl(130, 864);
    aModelPrioSymKeyTbl[2668] = new ModelPrioSymKeyTbl(130, 865);
    aModelPrioSymKeyTbl[2669] = new ModelPrioSymKeyTbl(130, 866);
    aModelPrioSymKeyTbl[2670] = new ModelPrioSymKeyTbl(130, 934);
    aModelPrioSymKeyTbl[2671] = new ModelPrioSymKeyTbl(130, 965);
    aModelPrioSymKeyTbl[2672] = new ModelPrioSymKeyTbl(130, 968);
    aModelPrioSymKeyTbl[2673] = new ModelPrioSymKeyTbl(130, 979);
    aModelPrioSymKeyTbl[2674] = new ModelPrioSymKeyTbl(130, 980);
    aModelPrioSymKeyTbl[2675] = new ModelPrioSymKeyTbl(130, 981);
    aModelPrioSymKeyTbl[2676] = new ModelPrioSymKeyTbl(130, 982);
    aModelPrioSymKeyTbl[2677] = new ModelPrioSymKeyTbl(130, 983);
    aModelPrioSymKeyTbl[2678] = new ModelPrioSymKeyTbl(130, 988);
    aModelPrioSymKeyTbl[2679] = new ModelPrioSymKeyTbl(130, 990);
    aModelPrioSymKeyTbl[2680] = new ModelPrioSymKeyTbl(130, 998);
    aModelPrioSymKeyTbl[2681] = new ModelPrioSymKeyTbl(130, 999);
    aModelPrioSymKeyTbl[2682] = new ModelPrioSymKeyTbl(130, 1000);
    aModelPrioSymKeyTbl[2683] = new ModelPrioSymKeyTbl(130, 1130);
    aModelPrioSymKeyTbl[2684] = new ModelPrioSymKeyTbl(130, 1131);
    aModelPrioSymKeyTbl[2685] = new ModelPrioSymKeyTbl(130, 1132);
    aModelPrioSymKeyTbl[2686] = new ModelPrioSymKeyTbl(130, 1216);
    // The rows for first value 131 do not end with this method. Slots 2687 through 2698 are
    // written here and 2699 through 2701 in static_load_method_28, so both methods must run before
    // the 131 rows are complete.
    aModelPrioSymKeyTbl[2687] = new ModelPrioSymKeyTbl(131, 4);
    aModelPrioSymKeyTbl[2688] = new ModelPrioSymKeyTbl(131, 7);
    aModelPrioSymKeyTbl[2689] = new ModelPrioSymKeyTbl(131, 10);
    aModelPrioSymKeyTbl[2690] = new ModelPrioSymKeyTbl(131, 36);
    aModelPrioSymKeyTbl[2691] = new ModelPrioSymKeyTbl(131, 183);
    aModelPrioSymKeyTbl[2692] = new ModelPrioSymKeyTbl(131, 207);
    aModelPrioSymKeyTbl[2693] = new ModelPrioSymKeyTbl(131, 210);
    aModelPrioSymKeyTbl[2694] = new ModelPrioSymKeyTbl(131, 212);
    aModelPrioSymKeyTbl[2695] = new ModelPrioSymKeyTbl(131, 227);
    aModelPrioSymKeyTbl[2696] = new ModelPrioSymKeyTbl(131, 293);
    aModelPrioSymKeyTbl[2697] = new ModelPrioSymKeyTbl(131, 444);
    aModelPrioSymKeyTbl[2698] = new ModelPrioSymKeyTbl(131, 550);
  }
  
  /**
   * Picks up at slot 2699, one past the last slot of static_load_method_27, and fills 100 slots
   * through 2798. If the preceding method changes its row count, this starting index has to move
   * with it.
   */
  private static void static_load_method_28()
  {
    aModelPrioSymKeyTbl[2699] = new ModelPrioSymKeyTbl(131, 583);
    aModelPrioSymKeyTbl[2700] = new ModelPrioSymKeyTbl(131, 606);
    aModelPrioSymKeyTbl[2701] = new ModelPrioSymKeyTbl(131, 607);
    // First value 132 occupies slots 2702 through 2734, 33 rows.
    aModelPrioSymKeyTbl[2702] = new ModelPrioSymKeyTbl(132, 2);
    aModelPrioSymKeyTbl[2703] = new ModelPrioSymKeyTbl(132, 14);
    aModelPrioSymKeyTbl[2704] = new ModelPrioSymKeyTbl(132, 39);
    aModelPrioSymKeyTbl[2705] = new ModelPrioSymKeyTbl(132, 108);
    aModelPrioSymKeyTbl[2706] = new ModelPrioSymKeyTbl(132, 267);
    aModelPrioSymKeyTbl[2707] = new ModelPrioSymKeyTbl(132, 269);
    aModelPrioSymKeyTbl[2708] = new ModelPrioSymKeyTbl(132, 271);
    aModelPrioSymKeyTbl[2709] = new ModelPrioSymKeyTbl(132, 275);
    aModelPrioSymKeyTbl[2710] = new ModelPrioSymKeyTbl(132, 303);
    aModelPrioSymKeyTbl[2711] = new ModelPrioSymKeyTbl(132, 442);
    aModelPrioSymKeyTbl[2712] = new ModelPrioSymKeyTbl(132, 596);
    aModelPrioSymKeyTbl[2713] = new ModelPrioSymKeyTbl(132, 597);
    aModelPrioSymKeyTbl[2714] = new ModelPrioSymKeyTbl(132, 598);
    aModelPrioSymKeyTbl[2715] = new ModelPrioSymKeyTbl(132, 599);
    aModelPrioSymKeyTbl[2716] = new ModelPrioSymKeyTbl(132, 600);
    aModelPrioSymKeyTbl[2717] = new ModelPrioSymKeyTbl(132, 601);
    aModelPrioSymKeyTbl[2718] = new ModelPrioSymKeyTbl(132, 602);
    aModelPrioSymKeyTbl[2719] = new ModelPrioSymKeyTbl(132, 604);
    aModelPrioSymKeyTbl[2720] = new ModelPrioSymKeyTbl(132, 605);
    aModelPrioSymKeyTbl[2721] = new ModelPrioSymKeyTbl(132, 954);
    aModelPrioSymKeyTbl[2722] = new ModelPrioSymKeyTbl(132, 1043);
    aModelPrioSymKeyTbl[2723] = new ModelPrioSymKeyTbl(132, 1044);
    aModelPrioSymKeyTbl[2724] = new ModelPrioSymKeyTbl(132, 1389);
    aModelPrioSymKeyTbl[2725] = new ModelPrioSymKeyTbl(132, 1565);
    aModelPrioSymKeyTbl[2726] = new ModelPrioSymKeyTbl(132, 1566);
    aModelPrioSymKeyTbl[2727] = new ModelPrioSymKeyTbl(132, 1567);
    aModelPrioSymKeyTbl[2728] = new ModelPrioSymKeyTbl(132, 1568);
    aModelPrioSymKeyTbl[2729] = new ModelPrioSymKeyTbl(132, 1794);
    aModelPrioSymKeyTbl[2730] = new ModelPrioSymKeyTbl(132, 2072);
    aModelPrioSymKeyTbl[2731] = new ModelPrioSymKeyTbl(132, 2073);
    aModelPrioSymKeyTbl[2732] = new ModelPrioSymKeyTbl(132, 2074);
    aModelPrioSymKeyTbl[2733] = new ModelPrioSymKeyTbl(132, 2086);
    aModelPrioSymKeyTbl[2734] = new ModelPrioSymKeyTbl(132, 2088);
    aModelPrioSymKeyTbl[2735] = new ModelPrioSymKeyTbl(133, 545);
    aModelPrioSymKeyTbl[2736] = new ModelPrioSymKeyTbl(133, 2001);
    aModelPrioSymKeyTbl[2737] = new ModelPrioSymKeyTbl(133, 2003);
    // The rows for first value 134 begin at slot 2738 and fill the rest of this method, through
    // slot 2798.
    aModelPrioSymKeyTbl[2738] = new ModelPrioSymKeyTbl(134, 1);
    aModelPrioSymKeyTbl[2739] = new ModelPrioSymKeyTbl(134, 4);
    aModelPrioSymKeyTbl[2740] = new ModelPrioSymKeyTbl(134, 7);
    aModelPrioSymKeyTbl[2741] = new ModelPrioSymKeyTbl(134, 10);
    aModelPrioSymKeyTbl[2742] = new ModelPrioSymKeyTbl(134, 14);
    aModelPrioSymKeyTbl[2743] = new ModelPrioSymKeyTbl(134, 17);
    aModelPrioSymKeyTbl[2744] = new ModelPrioSymKeyTbl(134, 20);
    aModelPrioSymKeyTbl[2745] = new ModelPrioSymKeyTbl(134, 22);
    aModelPrioSymKeyTbl[2746] = new ModelPrioSymKeyTbl(134, 26);
    aModelPrioSymKeyTbl[2747] = new ModelPrioSymKeyTbl(134, 30);
    aModelPrioSymKeyTbl[2748] = new ModelPrioSymKeyTbl(134, 36);
    aModelPrioSymKeyTbl[2749] = new ModelPrioSymKeyTbl(134, 39);
    aModelPrioSymKeyTbl[2750] = new ModelPrioSymKeyTbl(134, 40);
    aModelPrioSymKeyTbl[2751] = new ModelPrioSymKeyTbl(134, 48);
    aModelPrioSymKeyTbl[2752] = new ModelPrioSymKeyTbl(134, 49);
    aModelPrioSymKeyTbl[2753] = new ModelPrioSymKeyTbl(134, 63);
    aModelPrioSymKeyTbl[2754] = new ModelPrioSymKeyTbl(134, 64);
    aModelPrioSymKeyTbl[2755] = new ModelPrioSymKeyTbl(134, 65);
    aModelPrioSymKeyTbl[2756] = new ModelPrioSymKeyTbl(134, 66);
    aModelPrioSymKeyTbl[2757] = new ModelPrioSymKeyTbl(134, 73);
    aModelPrioSymKeyTbl[2758] = new ModelPrioSymKeyTbl(134, 82);
    aModelPrioSymKeyTbl[2759] = new ModelPrioSymKeyTbl(134, 83);
    aModelPrioSymKeyTbl[2760] = new ModelPrioSymKeyTbl(134, 84);
    aModelPrioSymKeyTbl[2761] = new ModelPrioSymKeyTbl(134, 89);
    aModelPrioSymKeyTbl[2762] = new ModelPrioSymKeyTbl(134, 92);
    aModelPrioSymKeyTbl[2763] = new ModelPrioSymKeyTbl(134, 95);
    aModelPrioSymKeyTbl[2764] = new ModelPrioSymKeyTbl(134, 98);
    aModelPrioSymKeyTbl[2765] = new ModelPrioSymKeyTbl(134, 101);
    aModelPrioSymKeyTbl[2766] = new ModelPrioSymKeyTbl(134, 102);
    aModelPrioSymKeyTbl[2767] = new ModelPrioSymKeyTbl(134, 103);
    aModelPrioSymKeyTbl[2768] = new ModelPrioSymKeyTbl(134, 104);
    aModelPrioSymKeyTbl[2769] = new ModelPrioSymKeyTbl(134, 105);
    aModelPrioSymKeyTbl[2770] = new ModelPrioSymKeyTbl(134, 106);
    aModelPrioSymKeyTbl[2771] = new ModelPrioSymKeyTbl(134, 108);
    aModelPrioSymKeyTbl[2772] = new ModelPrioSymKeyTbl(134, 112);
    aModelPrioSymKeyTbl[2773] = new ModelPrioSymKeyTbl(134, 150);
    aModelPrioSymKeyTbl[2774] = new ModelPrioSymKeyTbl(134, 152);
    aModelPrioSymKeyTbl[2775] = new ModelPrioSymKeyTbl(134, 154);
    aModelPrioSymKeyTbl[2776] = new ModelPrioSymKeyTbl(134, 157);
    aModelPrioSymKeyTbl[2777] = new ModelPrioSymKeyTbl(134, 159);
    aModelPrioSymKeyTbl[2778] = new ModelPrioSymKeyTbl(134, 183);
    aModelPrioSymKeyTbl[2779] = new ModelPrioSymKeyTbl(134, 185);
    aModelPrioSymKeyTbl[2780] = new ModelPrioSymKeyTbl(134, 188);
    aModelPrioSymKeyTbl[2781] = new ModelPrioSymKeyTbl(134, 191);
    aModelPrioSymKeyTbl[2782] = new ModelPrioSymKeyTbl(134, 194);
    aModelPrioSymKeyTbl[2783] = new ModelPrioSymKeyTbl(134, 197);
    aModelPrioSymKeyTbl[2784] = new ModelPrioSymKeyTbl(134, 200);
    aModelPrioSymKeyTbl[2785] = new ModelPrioSymKeyTbl(134, 207);
    aModelPrioSymKeyTbl[2786] = new ModelPrioSymKeyTbl(134, 210);
    aModelPrioSymKeyTbl[2787] = new ModelPrioSymKeyTbl(134, 212);
    aModelPrioSymKeyTbl[2788] = new ModelPrioSymKeyTbl(134, 221);
    aModelPrioSymKeyTbl[2789] = new ModelPrioSymKeyTbl(134, 222);
    aModelPrioSymKeyTbl[2790] = new ModelPrioSymKeyTbl(134, 227);
    aModelPrioSymKeyTbl[2791] = new ModelPrioSymKeyTbl(134, 229);
    aModelPrioSymKeyTbl[2792] = new ModelPrioSymKeyTbl(134, 231);
    aModelPrioSymKeyTbl[2793] = new ModelPrioSymKeyTbl(134, 240);
    aModelPrioSymKeyTbl[2794] = new ModelPrioSymKeyTbl(134, 244);
    aModelPrioSymKeyTbl[2795] = new ModelPrioSymKeyTbl(134, 254);
    aModelPrioSymKeyTbl[2796] = new ModelPrioSymKeyTbl(134, 276);
    aModelPrioSymKeyTbl[2797] = new ModelPrioSymKeyTbl(134, 288);
    aModelPrioSymKeyTbl[2798] = new ModelPrioSymKeyTbl(134, 293);
  }

}
