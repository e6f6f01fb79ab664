package com.quadetro.arismethod.content.tables.oem04;

/**
 * Holds the shared table array and static loader methods that fill blocks of its entries
 * with schema records.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
  
  /**
   * The reference is final but the slots are not, so code with access can replace any entry after
   * loading. Because the class is final and has no subclasses, protected here gives access only
   * within this package. Length 15314 gives valid indices 0 to 15313, and an index outside that
   * range throws ArrayIndexOutOfBoundsException when its loader runs. Slots that no loader has
   * written hold null, so readers must expect null for any index not yet filled.
   */
  protected static final com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl[]
      aModelPrioCxnTypeSymbolTbl = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl[15314];
  
  /**
   * Fills the 100 contiguous slots 12999 through 13098, each exactly once, so the order of the
   * assignments inside does not matter. Every call builds new record objects and overwrites
   * whatever those slots held, without checking for an existing entry. Across this block the first
   * argument is always the slot index plus 1448, and the fourth argument is always 0. A row moved
   * to another slot breaks that offset unless its first argument is shifted by the same amount.
   */
  private static void static_load_method_131() {
    // Worked offset: slot 12999 takes 14447, since 12999 + 1448 = 14447. The last slot, 13098,
    // takes 14546.
    aModelPrioCxnTypeSymbolTbl[12999] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14447,
    8098, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13000] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14448,
    8110, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13001] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14449,
    8090, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13002] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14450,
    8096, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13003] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14451,
    7919, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13004] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14452,
    10947, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13005] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14453,
    9016, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13006] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14454,
    7890, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13007] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14455,
    7889, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13008] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14456,
    7959, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13009] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14457,
    7888, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13010] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14458,
    7887, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13011] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14459,
    870, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13012] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14460,
    7904, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13013] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14461,
    9018, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13014] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14462,
    8099, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13015] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14463,
    9017, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13016] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14464,
    8111, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13017] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14465,
    7927, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13018] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14466,
    10948, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13019] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14467,
    9021, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13020] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14468,
    7940, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13021] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14469,
    462, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13022] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14470,
    6342, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13023] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14471,
    9055, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13024] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14472,
    8061, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13025] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14473,
    2463, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13026] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14474,
    9047, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13027] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14475,
    8998, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13028] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14476,
    10949, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13029] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14477,
    10950, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13030] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14478,
    8063, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13031] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14479,
    2037, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13032] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14480,
    8017, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13033] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14481,
    8039, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13034] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14482,
    10951, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13035] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14483,
    8996, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13036] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14484,
    861, 2, 0, 0);
    // Rows here take one of two shapes. The first shape is a third argument of 2 with a fifth
    // argument of 0. The second is a third argument of 1 with a nonzero fifth argument, as in this
    // row with 1504. No row in this block pairs 2 with a nonzero fifth value or 1 with 0.
    aModelPrioCxnTypeSymbolTbl[13037] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14485,
    9146, 1, 0, 1504);
    aModelPrioCxnTypeSymbolTbl[13038] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14486,
    8088, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13039] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14487,
    7943, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13040] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14488,
    8087, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13041] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14489,
    8077, 1, 0, 1505);
    aModelPrioCxnTypeSymbolTbl[13042] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14490,
    10952, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13043] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14491,
    3521, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13044] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14492,
    8991, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13045] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14493,
    7995, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13046] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14494,
    5461, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13047] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14495,
    875, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13048] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14496,
    8989, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13049] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14497,
    10953, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13050] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14498,
    8990, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13051] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14499,
    9070, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13052] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14500,
    8053, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13053] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14501,
    8030, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13054] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14502,
    8997, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13055] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14503,
    9049, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13056] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14504,
    9051, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13057] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14505,
    9050, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13058] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14506,
    9052, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13059] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14507,
    9057, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13060] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14508,
    9058, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13061] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14509,
    9056, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13062] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14510,
    9054, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13063] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14511,
    6337, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13064] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14512,
    9037, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13065] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14513,
    74, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13066] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14514,
    9038, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13067] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14515,
    9039, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13068] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14516,
    3523, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13069] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14517,
    9042, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13070] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14518,
    8999, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13071] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14519,
    9013, 2, 0, 0);
    // Two consecutive rows take the second shape with different fifth values, 3504 and 3026, so
    // the fifth value is not fixed within a block.
    aModelPrioCxnTypeSymbolTbl[13072] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14520,
    10954, 1, 0, 3504);
    aModelPrioCxnTypeSymbolTbl[13073] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14521,
    10955, 1, 0, 3026);
    aModelPrioCxnTypeSymbolTbl[13074] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14522,
    10956, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13075] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14523,
    10957, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13076] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14524,
    3522, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13077] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14525,
    7868, 2, 0, 0);
    // The fifth value 3200 appears in three rows of this block, at slots 13078, 13091 and 13095,
    // so it is not unique among the rows.
    aModelPrioCxnTypeSymbolTbl[13078] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14526,
    10958, 1, 0, 3200);
    aModelPrioCxnTypeSymbolTbl[13079] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14527,
    10959, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13080] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14528,
    10960, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13081] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14529,
    10961, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13082] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14530,
    10962, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13083] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14531,
    10963, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13084] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14532,
    10964, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13085] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14533,
    3317, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13086] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14534,
    3309, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13087] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14535,
    8126, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13088] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14536,
    8113, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13089] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14537,
    8007, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13090] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14538,
    3315, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13091] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14539,
    3308, 1, 0, 3200);
    aModelPrioCxnTypeSymbolTbl[13092] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14540,
    8114, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13093] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14541,
    8004, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13094] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14542,
    8127, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13095] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14543,
    9311, 1, 0, 3200);
    aModelPrioCxnTypeSymbolTbl[13096] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14544,
    2200, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13097] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14545,
    3319, 2, 0, 0);
    // This is the last slot this method writes. Slot 13099 is left untouched here and stays null
    // unless other code fills it. Index 15313 is the end of the array, which leaves 2215 slots
    // after this one.
    aModelPrioCxnTypeSymbolTbl[13098] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14546,
    8002, 2, 0, 0);
  }
  
}
