package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Holds the attribute type table.
 * This loader fills table slots 2399 to 2498 with attribute type entries.
 */
public final class _AttrTypeTbl {

  /**
   * The array has 3406 slots, so valid indexes run from 0 to 3405. Every slot starts as null, and
   * a slot stays null until some code assigns it. Callers that read a slot must therefore expect
   * null for any index that was never filled. Only the array reference is final; its contents can
   * still be replaced. The class is final and so cannot be subclassed, which means protected here
   * in effect grants access only within this package. Code in the package can overwrite any slot,
   * and the last write wins.
   */
  protected static final AttrTypeTbl[] aAttrTypeTbl = new AttrTypeTbl[3406];

  private static void static_load_method_25() {
  /*2399*/  aAttrTypeTbl[2399] = new AttrTypeTbl(2892,"ID_AttrTypeTbl_2892.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_100",0,false,0);
  /*2400*/  aAttrTypeTbl[2400] = new AttrTypeTbl(2893,"ID_AttrTypeTbl_2893.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_101",0,false,0);
  /*2401*/  aAttrTypeTbl[2401] = new AttrTypeTbl(2894,"ID_AttrTypeTbl_2894.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_102",0,false,0);
  /*2402*/  aAttrTypeTbl[2402] = new AttrTypeTbl(2895,"ID_AttrTypeTbl_2895.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_103",0,false,0);
  /*2403*/  aAttrTypeTbl[2403] = new AttrTypeTbl(2896,"ID_AttrTypeTbl_2896.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_104",0,false,0);
  /*2404*/  aAttrTypeTbl[2404] = new AttrTypeTbl(2897,"ID_AttrTypeTbl_2897.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_105",0,false,0);
  /*2405*/  aAttrTypeTbl[2405] = new AttrTypeTbl(2898,"ID_AttrTypeTbl_2898.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_106",0,false,0);
  /*2406*/  aAttrTypeTbl[2406] = new AttrTypeTbl(2899,"ID_AttrTypeTbl_2899.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_107",0,false,0);
  /*2407*/  aAttrTypeTbl[2407] = new AttrTypeTbl(2900,"ID_AttrTypeTbl_2900.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_108",0,false,0);
  /*2408*/  aAttrTypeTbl[2408] = new AttrTypeTbl(2901,"ID_AttrTypeTbl_2901.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_109",0,false,0);
  /*2409*/  aAttrTypeTbl[2409] = new AttrTypeTbl(2902,"ID_AttrTypeTbl_2902.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_110",0,false,0);
  /*2410*/  aAttrTypeTbl[2410] = new AttrTypeTbl(2903,"ID_AttrTypeTbl_2903.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_111",0,false,0);
  /*2411*/  aAttrTypeTbl[2411] = new AttrTypeTbl(2904,"ID_AttrTypeTbl_2904.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_112",0,false,0);
  /*2412*/  aAttrTypeTbl[2412] = new AttrTypeTbl(2905,"ID_AttrTypeTbl_2905.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_113",0,false,0);
  /*2413*/  aAttrTypeTbl[2413] = new AttrTypeTbl(2906,"ID_AttrTypeTbl_2906.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_114",0,false,0);
  /*2414*/  aAttrTypeTbl[2414] = new AttrTypeTbl(2907,"ID_AttrTypeTbl_2907.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_115",0,false,0);
  /*2415*/  aAttrTypeTbl[2415] = new AttrTypeTbl(2908,"ID_AttrTypeTbl_2908.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_116",0,false,0);
  /*2416*/  aAttrTypeTbl[2416] = new AttrTypeTbl(2909,"ID_AttrTypeTbl_2909.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_117",0,false,0);
  /*2417*/  aAttrTypeTbl[2417] = new AttrTypeTbl(2910,"ID_AttrTypeTbl_2910.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_118",0,false,0);
  /*2418*/  aAttrTypeTbl[2418] = new AttrTypeTbl(2911,"ID_AttrTypeTbl_2911.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_119",0,false,0);
  /*2419*/  aAttrTypeTbl[2419] = new AttrTypeTbl(2912,"ID_AttrTypeTbl_2912.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_120",0,false,0);
  /*2420*/  aAttrTypeTbl[2420] = new AttrTypeTbl(2913,"ID_AttrTypeTbl_2913.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_121",0,false,0);
  /*2421*/  aAttrTypeTbl[2421] = new AttrTypeTbl(2914,"ID_AttrTypeTbl_2914.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_122",0,false,0);
  /*2422*/  aAttrTypeTbl[2422] = new AttrTypeTbl(2915,"ID_AttrTypeTbl_2915.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_123",0,false,0);
  /*2423*/  aAttrTypeTbl[2423] = new AttrTypeTbl(2916,"ID_AttrTypeTbl_2916.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_124",0,false,0);
  /*2424*/  aAttrTypeTbl[2424] = new AttrTypeTbl(2917,"ID_AttrTypeTbl_2917.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_125",0,false,0);
  /*2425*/  aAttrTypeTbl[2425] = new AttrTypeTbl(2918,"ID_AttrTypeTbl_2918.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_126",0,false,0);
  /*2426*/  aAttrTypeTbl[2426] = new AttrTypeTbl(2919,"ID_AttrTypeTbl_2919.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_127",0,false,0);
  /*2427*/  aAttrTypeTbl[2427] = new AttrTypeTbl(2920,"ID_AttrTypeTbl_2920.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_128",0,false,0);
  /*2428*/  aAttrTypeTbl[2428] = new AttrTypeTbl(2921,"ID_AttrTypeTbl_2921.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_129",0,false,0);
  /*2429*/  aAttrTypeTbl[2429] = new AttrTypeTbl(2922,"ID_AttrTypeTbl_2922.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_130",0,false,0);
  /*2430*/  aAttrTypeTbl[2430] = new AttrTypeTbl(2923,"ID_AttrTypeTbl_2923.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_131",0,false,0);
  /*2431*/  aAttrTypeTbl[2431] = new AttrTypeTbl(2924,"ID_AttrTypeTbl_2924.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_132",0,false,0);
  /*2432*/  aAttrTypeTbl[2432] = new AttrTypeTbl(2925,"ID_AttrTypeTbl_2925.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_133",0,false,0);
  /*2433*/  aAttrTypeTbl[2433] = new AttrTypeTbl(2926,"ID_AttrTypeTbl_2926.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_134",0,false,0);
  /*2434*/  aAttrTypeTbl[2434] = new AttrTypeTbl(2927,"ID_AttrTypeTbl_2927.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_135",0,false,0);
  /*2435*/  aAttrTypeTbl[2435] = new AttrTypeTbl(2928,"ID_AttrTypeTbl_2928.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_136",0,false,0);
  /*2436*/  aAttrTypeTbl[2436] = new AttrTypeTbl(2929,"ID_AttrTypeTbl_2929.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_137",0,false,0);
  /*2437*/  aAttrTypeTbl[2437] = new AttrTypeTbl(2930,"ID_AttrTypeTbl_2930.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_138",0,false,0);
  /*2438*/  aAttrTypeTbl[2438] = new AttrTypeTbl(2931,"ID_AttrTypeTbl_2931.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_139",0,false,0);
  /*2439*/  aAttrTypeTbl[2439] = new AttrTypeTbl(2932,"ID_AttrTypeTbl_2932.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_140",0,false,0);
  /*2440*/  aAttrTypeTbl[2440] = new AttrTypeTbl(2933,"ID_AttrTypeTbl_2933.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_141",0,false,0);
  /*2441*/  aAttrTypeTbl[2441] = new AttrTypeTbl(2934,"ID_AttrTypeTbl_2934.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_142",0,false,0);
  /*2442*/  aAttrTypeTbl[2442] = new AttrTypeTbl(2935,"ID_AttrTypeTbl_2935.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_143",0,false,0);
  /*2443*/  aAttrTypeTbl[2443] = new AttrTypeTbl(2936,"ID_AttrTypeTbl_2936.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_144",0,false,0);
  /*2444*/  aAttrTypeTbl[2444] = new AttrTypeTbl(2937,"ID_AttrTypeTbl_2937.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_145",0,false,0);
  /*2445*/  aAttrTypeTbl[2445] = new AttrTypeTbl(2938,"ID_AttrTypeTbl_2938.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_146",0,false,0);
  /*2446*/  aAttrTypeTbl[2446] = new AttrTypeTbl(2939,"ID_AttrTypeTbl_2939.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_147",0,false,0);
  /*2447*/  aAttrTypeTbl[2447] = new AttrTypeTbl(2940,"ID_AttrTypeTbl_2940.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_148",0,false,0);
  /*2448*/  aAttrTypeTbl[2448] = new AttrTypeTbl(2941,"ID_AttrTypeTbl_2941.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_149",0,false,0);
  /*2449*/  aAttrTypeTbl[2449] = new AttrTypeTbl(2942,"ID_AttrTypeTbl_2942.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_150",0,false,0);
   /*2450*/  aAttrTypeTbl[2450] = new AttrTypeTbl(2943,"ID_AttrTypeTbl_2943.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_71",0,false,0);
   /*2451*/  aAttrTypeTbl[2451] = new AttrTypeTbl(2944,"ID_AttrTypeTbl_2944.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_72",0,false,0);
   /*2452*/  aAttrTypeTbl[2452] = new AttrTypeTbl(2945,"ID_AttrTypeTbl_2945.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_73",0,false,0);
   /*2453*/  aAttrTypeTbl[2453] = new AttrTypeTbl(2946,"ID_AttrTypeTbl_2946.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_74",0,false,0);
   /*2454*/  aAttrTypeTbl[2454] = new AttrTypeTbl(2947,"ID_AttrTypeTbl_2947.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_75",0,false,0);
   /*2455*/  aAttrTypeTbl[2455] = new AttrTypeTbl(2948,"ID_AttrTypeTbl_2948.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_76",0,false,0);
   /*2456*/  aAttrTypeTbl[2456] = new AttrTypeTbl(2949,"ID_AttrTypeTbl_2949.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_77",0,false,0);
   /*2457*/  aAttrTypeTbl[2457] = new AttrTypeTbl(2950,"ID_AttrTypeTbl_2950.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_78",0,false,0);
   /*2458*/  aAttrTypeTbl[2458] = new AttrTypeTbl(2951,"ID_AttrTypeTbl_2951.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_79",0,false,0);
   /*2459*/  aAttrTypeTbl[2459] = new AttrTypeTbl(2952,"ID_AttrTypeTbl_2952.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_80",0,false,0);
   /*2460*/  aAttrTypeTbl[2460] = new AttrTypeTbl(2953,"ID_AttrTypeTbl_2953.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_81",0,false,0);
   /*2461*/  aAttrTypeTbl[2461] = new AttrTypeTbl(2954,"ID_AttrTypeTbl_2954.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_82",0,false,0);
   /*2462*/  aAttrTypeTbl[2462] = new AttrTypeTbl(2955,"ID_AttrTypeTbl_2955.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_83",0,false,0);
   /*2463*/  aAttrTypeTbl[2463] = new AttrTypeTbl(2956,"ID_AttrTypeTbl_2956.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_84",0,false,0);
   /*2464*/  aAttrTypeTbl[2464] = new AttrTypeTbl(2957,"ID_AttrTypeTbl_2957.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_85",0,false,0);
   /*2465*/  aAttrTypeTbl[2465] = new AttrTypeTbl(2958,"ID_AttrTypeTbl_2958.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_86",0,false,0);
   /*2466*/  aAttrTypeTbl[2466] = new AttrTypeTbl(2959,"ID_AttrTypeTbl_2959.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_87",0,false,0);
   /*2467*/  aAttrTypeTbl[2467] = new AttrTypeTbl(2960,"ID_AttrTypeTbl_2960.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_88",0,false,0);
   /*2468*/  aAttrTypeTbl[2468] = new AttrTypeTbl(2961,"ID_AttrTypeTbl_2961.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_89",0,false,0);
   /*2469*/  aAttrTypeTbl[2469] = new AttrTypeTbl(2962,"ID_AttrTypeTbl_2962.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_90",0,false,0);
   /*2470*/  aAttrTypeTbl[2470] = new AttrTypeTbl(2963,"ID_AttrTypeTbl_2963.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_91",0,false,0);
   /*2471*/  aAttrTypeTbl[2471] = new AttrTypeTbl(2964,"ID_AttrTypeTbl_2964.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_92",0,false,0);
   /*2472*/  aAttrTypeTbl[2472] = new AttrTypeTbl(2965,"ID_AttrTypeTbl_2965.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_93",0,false,0);
   /*2473*/  aAttrTypeTbl[2473] = new AttrTypeTbl(2966,"ID_AttrTypeTbl_2966.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_94",0,false,0);
   /*2474*/  aAttrTypeTbl[2474] = new AttrTypeTbl(2967,"ID_AttrTypeTbl_2967.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_95",0,false,0);
   /*2475*/  aAttrTypeTbl[2475] = new AttrTypeTbl(2968,"ID_AttrTypeTbl_2968.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_96",0,false,0);
   /*2476*/  aAttrTypeTbl[2476] = new AttrTypeTbl(2969,"ID_AttrTypeTbl_2969.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_97",0,false,0);
   /*2477*/  aAttrTypeTbl[2477] = new AttrTypeTbl(2970,"ID_AttrTypeTbl_2970.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_98",0,false,0);
   /*2478*/  aAttrTypeTbl[2478] = new AttrTypeTbl(2971,"ID_AttrTypeTbl_2971.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_99",0,false,0);
   /*2479*/  aAttrTypeTbl[2479] = new AttrTypeTbl(2972,"ID_AttrTypeTbl_2972.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_100",0,false,0);
   /*2480*/  aAttrTypeTbl[2480] = new AttrTypeTbl(2973,"ID_AttrTypeTbl_2973.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_101",0,false,0);
   /*2481*/  aAttrTypeTbl[2481] = new AttrTypeTbl(2974,"ID_AttrTypeTbl_2974.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_102",0,false,0);
   /*2482*/  aAttrTypeTbl[2482] = new AttrTypeTbl(2975,"ID_AttrTypeTbl_2975.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_103",0,false,0);
   /*2483*/  aAttrTypeTbl[2483] = new AttrTypeTbl(2976,"ID_AttrTypeTbl_2976.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_104",0,false,0);
   /*2484*/  aAttrTypeTbl[2484] = new AttrTypeTbl(2977,"ID_AttrTypeTbl_2977.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_105",0,false,0);
   /*2485*/  aAttrTypeTbl[2485] = new AttrTypeTbl(2978,"ID_AttrTypeTbl_2978.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_106",0,false,0);
   /*2486*/  aAttrTypeTbl[2486] = new AttrTypeTbl(2979,"ID_AttrTypeTbl_2979.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_107",0,false,0);
   /*2487*/  aAttrTypeTbl[2487] = new AttrTypeTbl(2980,"ID_AttrTypeTbl_2980.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_108",0,false,0);
   /*2488*/  aAttrTypeTbl[2488] = new AttrTypeTbl(2981,"ID_AttrTypeTbl_2981.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_109",0,false,0);
   /*2489*/  aAttrTypeTbl[2489] = new AttrTypeTbl(2982,"ID_AttrTypeTbl_2982.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_110",0,false,0);
   /*2490*/  aAttrTypeTbl[2490] = new AttrTypeTbl(2983,"ID_AttrTypeTbl_2983.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_111",0,false,0);
   /*2491*/  aAttrTypeTbl[2491] = new AttrTypeTbl(2984,"ID_AttrTypeTbl_2984.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_112",0,false,0);
   /*2492*/  aAttrTypeTbl[2492] = new AttrTypeTbl(2985,"ID_AttrTypeTbl_2985.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_113",0,false,0);
   /*2493*/  aAttrTypeTbl[2493] = new AttrTypeTbl(2986,"ID_AttrTypeTbl_2986.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_114",0,false,0);
   /*2494*/  aAttrTypeTbl[2494] = new AttrTypeTbl(2987,"ID_AttrTypeTbl_2987.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_115",0,false,0);
   /*2495*/  aAttrTypeTbl[2495] = new AttrTypeTbl(2988,"ID_AttrTypeTbl_2988.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_116",0,false,0);
   /*2496*/  aAttrTypeTbl[2496] = new AttrTypeTbl(2989,"ID_AttrTypeTbl_2989.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_117",0,false,0);
   /*2497*/  aAttrTypeTbl[2497] = new AttrTypeTbl(2990,"ID_AttrTypeTbl_2990.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_118",0,false,0);
   /*2498*/  aAttrTypeTbl[2498] = new AttrTypeTbl(2991,"ID_AttrTypeTbl_2991.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_119",0,false,0);
  }
}
