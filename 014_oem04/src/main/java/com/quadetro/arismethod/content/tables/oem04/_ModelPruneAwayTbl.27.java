package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/*
 * Holds a static array of pruning-table records; the loader methods fill ranges of its
 * slots with new records during static loading.
 */
public final class _ModelPruneAwayTbl {

  /**
   * Protected static and final, so the array reference cannot be reassigned, but any class in the
   * package or a subclass can still overwrite its slots.
   */
  protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl;
  static {
    // Gives 7897 slots, indices 0 to 7896, all null until a loader writes them. Any hard-coded
    // index of 7897 or above throws ArrayIndexOutOfBoundsException.
    aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];
  }

  //------------------------------------------------------------------------------------------------
  private static void static_load_method_78() {
    // Writes 100 consecutive slots, 7699 through 7798, each with a fresh record. Running it again
    // replaces those slots with new instances. Slots 7799 to 7896 are not written here.
    aModelPruneAwayTbl[7699] = new ModelPruneAwayTbl(0xbc, 320, 0xbd, 6895, 1);
    aModelPruneAwayTbl[7700] = new ModelPruneAwayTbl(0xbc, 320, 0xbd, 6902, 1);
    // A new group (0xbc, 322, 0xbd) starts here, after the two rows for 320. The fourth values
    // restart lower, at 6839, because ordering holds only within a group.
    aModelPruneAwayTbl[7701] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 6839, 0);
    aModelPruneAwayTbl[7702] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 6895, 0);
    aModelPruneAwayTbl[7703] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 6903, 1);
    aModelPruneAwayTbl[7704] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7040, 1);
    aModelPruneAwayTbl[7705] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7041, 0);
    aModelPruneAwayTbl[7706] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7042, 0);
    aModelPruneAwayTbl[7707] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7043, 1);
    aModelPruneAwayTbl[7708] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7050, 1);
    aModelPruneAwayTbl[7709] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7292, 1);
    aModelPruneAwayTbl[7710] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7295, 0);
    aModelPruneAwayTbl[7711] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7318, 1);
    aModelPruneAwayTbl[7712] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7361, 1);
    // This group (0xdd, 18, 23) is the largest in this method and fills slots 7713 to 7766, which
    // is 54 rows. Its fourth values run from 100 to 6333.
    aModelPruneAwayTbl[7713] = new ModelPruneAwayTbl(0xdd, 18, 23, 100, 1);
    aModelPruneAwayTbl[7714] = new ModelPruneAwayTbl(0xdd, 18, 23, 102, 1);
    aModelPruneAwayTbl[7715] = new ModelPruneAwayTbl(0xdd, 18, 23, 103, 1);
    aModelPruneAwayTbl[7716] = new ModelPruneAwayTbl(0xdd, 18, 23, 108, 0);
    aModelPruneAwayTbl[7717] = new ModelPruneAwayTbl(0xdd, 18, 23, 109, 0);
    aModelPruneAwayTbl[7718] = new ModelPruneAwayTbl(0xdd, 18, 23, 110, 0);
    aModelPruneAwayTbl[7719] = new ModelPruneAwayTbl(0xdd, 18, 23, 111, 0);
    aModelPruneAwayTbl[7720] = new ModelPruneAwayTbl(0xdd, 18, 23, 515, 0);
    aModelPruneAwayTbl[7721] = new ModelPruneAwayTbl(0xdd, 18, 23, 516, 0);
    aModelPruneAwayTbl[7722] = new ModelPruneAwayTbl(0xdd, 18, 23, 517, 0);
    aModelPruneAwayTbl[7723] = new ModelPruneAwayTbl(0xdd, 18, 23, 518, 0);
    aModelPruneAwayTbl[7724] = new ModelPruneAwayTbl(0xdd, 18, 23, 520, 0);
    aModelPruneAwayTbl[7725] = new ModelPruneAwayTbl(0xdd, 18, 23, 525, 0);
    aModelPruneAwayTbl[7726] = new ModelPruneAwayTbl(0xdd, 18, 23, 532, 0);
    aModelPruneAwayTbl[7727] = new ModelPruneAwayTbl(0xdd, 18, 23, 535, 0);
    aModelPruneAwayTbl[7728] = new ModelPruneAwayTbl(0xdd, 18, 23, 718, 0);
    aModelPruneAwayTbl[7729] = new ModelPruneAwayTbl(0xdd, 18, 23, 824, 0);
    aModelPruneAwayTbl[7730] = new ModelPruneAwayTbl(0xdd, 18, 23, 1690, 0);
    aModelPruneAwayTbl[7731] = new ModelPruneAwayTbl(0xdd, 18, 23, 1692, 0);
    aModelPruneAwayTbl[7732] = new ModelPruneAwayTbl(0xdd, 18, 23, 1708, 0);
    aModelPruneAwayTbl[7733] = new ModelPruneAwayTbl(0xdd, 18, 23, 1710, 0);
    // Unlike its neighbours in this group, this row ends in 1. Single rows with a different last
    // value appear here and at 5025 and 6333.
    aModelPruneAwayTbl[7734] = new ModelPruneAwayTbl(0xdd, 18, 23, 2042, 1);
    aModelPruneAwayTbl[7735] = new ModelPruneAwayTbl(0xdd, 18, 23, 2337, 0);
    aModelPruneAwayTbl[7736] = new ModelPruneAwayTbl(0xdd, 18, 23, 2338, 0);
    aModelPruneAwayTbl[7737] = new ModelPruneAwayTbl(0xdd, 18, 23, 3027, 0);
    aModelPruneAwayTbl[7738] = new ModelPruneAwayTbl(0xdd, 18, 23, 3028, 0);
    aModelPruneAwayTbl[7739] = new ModelPruneAwayTbl(0xdd, 18, 23, 3321, 0);
    aModelPruneAwayTbl[7740] = new ModelPruneAwayTbl(0xdd, 18, 23, 5004, 0);
    aModelPruneAwayTbl[7741] = new ModelPruneAwayTbl(0xdd, 18, 23, 5005, 0);
    aModelPruneAwayTbl[7742] = new ModelPruneAwayTbl(0xdd, 18, 23, 5006, 0);
    aModelPruneAwayTbl[7743] = new ModelPruneAwayTbl(0xdd, 18, 23, 5007, 0);
    aModelPruneAwayTbl[7744] = new ModelPruneAwayTbl(0xdd, 18, 23, 5008, 0);
    aModelPruneAwayTbl[7745] = new ModelPruneAwayTbl(0xdd, 18, 23, 5009, 0);
    aModelPruneAwayTbl[7746] = new ModelPruneAwayTbl(0xdd, 18, 23, 5010, 0);
    aModelPruneAwayTbl[7747] = new ModelPruneAwayTbl(0xdd, 18, 23, 5011, 0);
    aModelPruneAwayTbl[7748] = new ModelPruneAwayTbl(0xdd, 18, 23, 5012, 1);
    aModelPruneAwayTbl[7749] = new ModelPruneAwayTbl(0xdd, 18, 23, 5013, 1);
    aModelPruneAwayTbl[7750] = new ModelPruneAwayTbl(0xdd, 18, 23, 5014, 1);
    aModelPruneAwayTbl[7751] = new ModelPruneAwayTbl(0xdd, 18, 23, 5015, 1);
    aModelPruneAwayTbl[7752] = new ModelPruneAwayTbl(0xdd, 18, 23, 5016, 1);
    aModelPruneAwayTbl[7753] = new ModelPruneAwayTbl(0xdd, 18, 23, 5017, 1);
    aModelPruneAwayTbl[7754] = new ModelPruneAwayTbl(0xdd, 18, 23, 5018, 0);
    aModelPruneAwayTbl[7755] = new ModelPruneAwayTbl(0xdd, 18, 23, 5019, 0);
    aModelPruneAwayTbl[7756] = new ModelPruneAwayTbl(0xdd, 18, 23, 5020, 0);
    aModelPruneAwayTbl[7757] = new ModelPruneAwayTbl(0xdd, 18, 23, 5021, 0);
    aModelPruneAwayTbl[7758] = new ModelPruneAwayTbl(0xdd, 18, 23, 5022, 0);
    aModelPruneAwayTbl[7759] = new ModelPruneAwayTbl(0xdd, 18, 23, 5023, 0);
    aModelPruneAwayTbl[7760] = new ModelPruneAwayTbl(0xdd, 18, 23, 5024, 0);
    aModelPruneAwayTbl[7761] = new ModelPruneAwayTbl(0xdd, 18, 23, 5025, 1);
    aModelPruneAwayTbl[7762] = new ModelPruneAwayTbl(0xdd, 18, 23, 5434, 0);
    aModelPruneAwayTbl[7763] = new ModelPruneAwayTbl(0xdd, 18, 23, 5435, 0);
    aModelPruneAwayTbl[7764] = new ModelPruneAwayTbl(0xdd, 18, 23, 5436, 0);
    aModelPruneAwayTbl[7765] = new ModelPruneAwayTbl(0xdd, 18, 23, 5510, 0);
    aModelPruneAwayTbl[7766] = new ModelPruneAwayTbl(0xdd, 18, 23, 6333, 1);
    // The last group (0xdd, 22, 14) starts at slot 7767. Its second and third arguments differ
    // from the group before, not just the fourth.
    aModelPruneAwayTbl[7767] = new ModelPruneAwayTbl(0xdd, 22, 14, 140, 0);
    aModelPruneAwayTbl[7768] = new ModelPruneAwayTbl(0xdd, 22, 14, 274, 1);
    aModelPruneAwayTbl[7769] = new ModelPruneAwayTbl(0xdd, 22, 14, 819, 1);
    aModelPruneAwayTbl[7770] = new ModelPruneAwayTbl(0xdd, 22, 14, 1094, 0);
    aModelPruneAwayTbl[7771] = new ModelPruneAwayTbl(0xdd, 22, 14, 1108, 0);
    aModelPruneAwayTbl[7772] = new ModelPruneAwayTbl(0xdd, 22, 14, 1122, 1);
    aModelPruneAwayTbl[7773] = new ModelPruneAwayTbl(0xdd, 22, 14, 1136, 1);
    aModelPruneAwayTbl[7774] = new ModelPruneAwayTbl(0xdd, 22, 14, 1150, 1);
    aModelPruneAwayTbl[7775] = new ModelPruneAwayTbl(0xdd, 22, 14, 1164, 1);
    aModelPruneAwayTbl[7776] = new ModelPruneAwayTbl(0xdd, 22, 14, 1178, 1);
    aModelPruneAwayTbl[7777] = new ModelPruneAwayTbl(0xdd, 22, 14, 1594, 0);
    aModelPruneAwayTbl[7778] = new ModelPruneAwayTbl(0xdd, 22, 14, 1596, 0);
    aModelPruneAwayTbl[7779] = new ModelPruneAwayTbl(0xdd, 22, 14, 2364, 1);
    aModelPruneAwayTbl[7780] = new ModelPruneAwayTbl(0xdd, 22, 14, 2426, 1);
    aModelPruneAwayTbl[7781] = new ModelPruneAwayTbl(0xdd, 22, 14, 2440, 1);
    aModelPruneAwayTbl[7782] = new ModelPruneAwayTbl(0xdd, 22, 14, 2483, 0);
    aModelPruneAwayTbl[7783] = new ModelPruneAwayTbl(0xdd, 22, 14, 2484, 1);
    aModelPruneAwayTbl[7784] = new ModelPruneAwayTbl(0xdd, 22, 14, 2485, 1);
    aModelPruneAwayTbl[7785] = new ModelPruneAwayTbl(0xdd, 22, 14, 2599, 0);
    aModelPruneAwayTbl[7786] = new ModelPruneAwayTbl(0xdd, 22, 14, 2600, 0);
    aModelPruneAwayTbl[7787] = new ModelPruneAwayTbl(0xdd, 22, 14, 2601, 0);
    aModelPruneAwayTbl[7788] = new ModelPruneAwayTbl(0xdd, 22, 14, 2602, 0);
    aModelPruneAwayTbl[7789] = new ModelPruneAwayTbl(0xdd, 22, 14, 2603, 0);
    aModelPruneAwayTbl[7790] = new ModelPruneAwayTbl(0xdd, 22, 14, 2604, 0);
    aModelPruneAwayTbl[7791] = new ModelPruneAwayTbl(0xdd, 22, 14, 2605, 0);
    aModelPruneAwayTbl[7792] = new ModelPruneAwayTbl(0xdd, 22, 14, 2606, 0);
    aModelPruneAwayTbl[7793] = new ModelPruneAwayTbl(0xdd, 22, 14, 2607, 0);
    aModelPruneAwayTbl[7794] = new ModelPruneAwayTbl(0xdd, 22, 14, 2608, 0);
    aModelPruneAwayTbl[7795] = new ModelPruneAwayTbl(0xdd, 22, 14, 2609, 0);
    aModelPruneAwayTbl[7796] = new ModelPruneAwayTbl(0xdd, 22, 14, 2610, 0);
    aModelPruneAwayTbl[7797] = new ModelPruneAwayTbl(0xdd, 22, 14, 2983, 1);
    // This is the highest slot written here, 7798, which is 98 below the array's last index of
    // 7896.
    aModelPruneAwayTbl[7798] = new ModelPruneAwayTbl(0xdd, 22, 14, 3438, 0);
  }


}
