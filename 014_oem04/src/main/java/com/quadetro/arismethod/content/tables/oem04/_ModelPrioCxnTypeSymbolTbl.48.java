package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

public final class _ModelPrioCxnTypeSymbolTbl {
  /**
   * Fixes the array length at 15314, so valid slots run from 0 to 15313. Writing an index at or
   * above 15314 throws ArrayIndexOutOfBoundsException when the load method runs.
   */
  private static final int nStaticEntries = 15314;

  /**
   * The final modifier fixes only the array reference, and the elements can still be assigned. Any
   * slot that no load method writes stays null.
   */
  protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[nStaticEntries];

// <editor-fold desc="Static load method 134">
  private static void static_load_method_134()
  {
    // Slots 13299 to 13398 are written here, 100 in a row, each with a new object. If another load
    // method reuses one of these indexes, the last assignment silently replaces the entry.
    aModelPrioCxnTypeSymbolTbl[13299] = new ModelPrioCxnTypeSymbolTbl(14751, 11116, 1, 0, 1501);
    aModelPrioCxnTypeSymbolTbl[13300] = new ModelPrioCxnTypeSymbolTbl(14752, 11117, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13301] = new ModelPrioCxnTypeSymbolTbl(14753, 11118, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13302] = new ModelPrioCxnTypeSymbolTbl(14754, 11119, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13303] = new ModelPrioCxnTypeSymbolTbl(14755, 6402, 0, 2, 0);
    aModelPrioCxnTypeSymbolTbl[13304] = new ModelPrioCxnTypeSymbolTbl(14756, 11120, 2, 0, 2610);
    aModelPrioCxnTypeSymbolTbl[13305] = new ModelPrioCxnTypeSymbolTbl(14757, 11121, 0, 0, 3736);
    // The first argument skips 14758, so the gap between slot index and first argument grows from
    // 1452 to 1453. Slots therefore cannot be found by subtracting a fixed offset from the first
    // argument.
    aModelPrioCxnTypeSymbolTbl[13306] = new ModelPrioCxnTypeSymbolTbl(14759, 11163, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13307] = new ModelPrioCxnTypeSymbolTbl(14760, 11122, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13308] = new ModelPrioCxnTypeSymbolTbl(14761, 11122, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13309] = new ModelPrioCxnTypeSymbolTbl(14762, 11123, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13310] = new ModelPrioCxnTypeSymbolTbl(14763, 11123, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13311] = new ModelPrioCxnTypeSymbolTbl(14764, 11124, 1, 0, 3501);
    aModelPrioCxnTypeSymbolTbl[13312] = new ModelPrioCxnTypeSymbolTbl(14765, 11125, 1, 0, 1501);
    aModelPrioCxnTypeSymbolTbl[13313] = new ModelPrioCxnTypeSymbolTbl(14766, 11126, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13314] = new ModelPrioCxnTypeSymbolTbl(14767, 11127, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13315] = new ModelPrioCxnTypeSymbolTbl(14768, 11128, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13316] = new ModelPrioCxnTypeSymbolTbl(14769, 11129, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13317] = new ModelPrioCxnTypeSymbolTbl(14770, 11130, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13318] = new ModelPrioCxnTypeSymbolTbl(14771, 11131, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13319] = new ModelPrioCxnTypeSymbolTbl(14772, 11132, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13320] = new ModelPrioCxnTypeSymbolTbl(14773, 11133, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13321] = new ModelPrioCxnTypeSymbolTbl(14774, 11134, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13322] = new ModelPrioCxnTypeSymbolTbl(14775, 11135, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13323] = new ModelPrioCxnTypeSymbolTbl(14776, 11136, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13324] = new ModelPrioCxnTypeSymbolTbl(14777, 11137, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13325] = new ModelPrioCxnTypeSymbolTbl(14778, 11138, 1, 0, 1558);
    // From here, second values 11126 to 11137 recur with third value 0 instead of 1, keeping the
    // fifth value 1558. 11131 and 11138 get no such row, so the two groups do not pair one to one.
    aModelPrioCxnTypeSymbolTbl[13326] = new ModelPrioCxnTypeSymbolTbl(14779, 11126, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13327] = new ModelPrioCxnTypeSymbolTbl(14780, 11127, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13328] = new ModelPrioCxnTypeSymbolTbl(14781, 11128, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13329] = new ModelPrioCxnTypeSymbolTbl(14782, 11129, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13330] = new ModelPrioCxnTypeSymbolTbl(14783, 11130, 0, 0, 1558);
    // The first argument skips 14784, so the gap becomes 1454 (13331 holds 14785, while 13330 held
    // 14783).
    aModelPrioCxnTypeSymbolTbl[13331] = new ModelPrioCxnTypeSymbolTbl(14785, 11132, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13332] = new ModelPrioCxnTypeSymbolTbl(14786, 11133, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13333] = new ModelPrioCxnTypeSymbolTbl(14787, 11134, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13334] = new ModelPrioCxnTypeSymbolTbl(14788, 11135, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13335] = new ModelPrioCxnTypeSymbolTbl(14789, 11136, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13336] = new ModelPrioCxnTypeSymbolTbl(14790, 11137, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13337] = new ModelPrioCxnTypeSymbolTbl(14791, 11139, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13338] = new ModelPrioCxnTypeSymbolTbl(14792, 11140, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13339] = new ModelPrioCxnTypeSymbolTbl(14793, 11141, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13340] = new ModelPrioCxnTypeSymbolTbl(14794, 11142, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13341] = new ModelPrioCxnTypeSymbolTbl(14795, 11143, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13342] = new ModelPrioCxnTypeSymbolTbl(14796, 11144, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13343] = new ModelPrioCxnTypeSymbolTbl(14797, 11145, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13344] = new ModelPrioCxnTypeSymbolTbl(14798, 11146, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13345] = new ModelPrioCxnTypeSymbolTbl(14799, 11147, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13346] = new ModelPrioCxnTypeSymbolTbl(14800, 11148, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13347] = new ModelPrioCxnTypeSymbolTbl(14801, 11149, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13348] = new ModelPrioCxnTypeSymbolTbl(14802, 11150, 1, 0, 3783);
    // Second values 11139 to 11149 recur here with third value 0 and fifth value 3783. 11143 and
    // 11150 get no such row.
    aModelPrioCxnTypeSymbolTbl[13349] = new ModelPrioCxnTypeSymbolTbl(14803, 11139, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13350] = new ModelPrioCxnTypeSymbolTbl(14804, 11140, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13351] = new ModelPrioCxnTypeSymbolTbl(14805, 11141, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13352] = new ModelPrioCxnTypeSymbolTbl(14806, 11142, 0, 0, 3783);
    // The first argument skips 14807, so the gap becomes 1455 (13353 holds 14808).
    aModelPrioCxnTypeSymbolTbl[13353] = new ModelPrioCxnTypeSymbolTbl(14808, 11144, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13354] = new ModelPrioCxnTypeSymbolTbl(14809, 11145, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13355] = new ModelPrioCxnTypeSymbolTbl(14810, 11146, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13356] = new ModelPrioCxnTypeSymbolTbl(14811, 11147, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13357] = new ModelPrioCxnTypeSymbolTbl(14812, 11148, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13358] = new ModelPrioCxnTypeSymbolTbl(14813, 11149, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13359] = new ModelPrioCxnTypeSymbolTbl(14814, 11151, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13360] = new ModelPrioCxnTypeSymbolTbl(14815, 11152, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13361] = new ModelPrioCxnTypeSymbolTbl(14816, 11153, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13362] = new ModelPrioCxnTypeSymbolTbl(14817, 11154, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13363] = new ModelPrioCxnTypeSymbolTbl(14818, 11155, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13364] = new ModelPrioCxnTypeSymbolTbl(14819, 11156, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13365] = new ModelPrioCxnTypeSymbolTbl(14820, 11157, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13366] = new ModelPrioCxnTypeSymbolTbl(14821, 11158, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13367] = new ModelPrioCxnTypeSymbolTbl(14822, 11159, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13368] = new ModelPrioCxnTypeSymbolTbl(14823, 11160, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13369] = new ModelPrioCxnTypeSymbolTbl(14824, 11161, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13370] = new ModelPrioCxnTypeSymbolTbl(14825, 11162, 1, 0, 1557);
    // Second values 11151 to 11161 recur here with third value 0 and fifth value 1557. 11155 and
    // 11162 get no such row.
    aModelPrioCxnTypeSymbolTbl[13371] = new ModelPrioCxnTypeSymbolTbl(14826, 11151, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13372] = new ModelPrioCxnTypeSymbolTbl(14827, 11152, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13373] = new ModelPrioCxnTypeSymbolTbl(14828, 11153, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13374] = new ModelPrioCxnTypeSymbolTbl(14829, 11154, 0, 0, 1557);
    // The first argument skips 14830, so the gap becomes 1456 and stays there through 13398, which
    // holds 14854.
    aModelPrioCxnTypeSymbolTbl[13375] = new ModelPrioCxnTypeSymbolTbl(14831, 11156, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13376] = new ModelPrioCxnTypeSymbolTbl(14832, 11157, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13377] = new ModelPrioCxnTypeSymbolTbl(14833, 11158, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13378] = new ModelPrioCxnTypeSymbolTbl(14834, 11159, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13379] = new ModelPrioCxnTypeSymbolTbl(14835, 11160, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13380] = new ModelPrioCxnTypeSymbolTbl(14836, 11161, 0, 0, 1557);
    // These rows continue the second value 11163 from slot 13306 with 11164 to 11167, sharing its
    // third value 1 and fifth value 412.
    aModelPrioCxnTypeSymbolTbl[13381] = new ModelPrioCxnTypeSymbolTbl(14837, 11164, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13382] = new ModelPrioCxnTypeSymbolTbl(14838, 11165, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13383] = new ModelPrioCxnTypeSymbolTbl(14839, 11166, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13384] = new ModelPrioCxnTypeSymbolTbl(14840, 11167, 1, 0, 412);
    // From here to the end of the method, the last three arguments are all 0.
    aModelPrioCxnTypeSymbolTbl[13385] = new ModelPrioCxnTypeSymbolTbl(14841, 11168, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13386] = new ModelPrioCxnTypeSymbolTbl(14842, 11169, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13387] = new ModelPrioCxnTypeSymbolTbl(14843, 11170, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13388] = new ModelPrioCxnTypeSymbolTbl(14844, 11171, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13389] = new ModelPrioCxnTypeSymbolTbl(14845, 11172, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13390] = new ModelPrioCxnTypeSymbolTbl(14846, 11173, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13391] = new ModelPrioCxnTypeSymbolTbl(14847, 11175, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13392] = new ModelPrioCxnTypeSymbolTbl(14848, 11176, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13393] = new ModelPrioCxnTypeSymbolTbl(14849, 11177, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13394] = new ModelPrioCxnTypeSymbolTbl(14850, 11178, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13395] = new ModelPrioCxnTypeSymbolTbl(14851, 11179, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13396] = new ModelPrioCxnTypeSymbolTbl(14852, 11180, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13397] = new ModelPrioCxnTypeSymbolTbl(14853, 11181, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13398] = new ModelPrioCxnTypeSymbolTbl(14854, 11182, 0, 0, 0);
  }
// </editor-fold>
}
