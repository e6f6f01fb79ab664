package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds the shared array of ModelPruneAwayTbl entries and the static loaders
 * that fill it with fixed records.
 */
public final class _ModelPruneAwayTbl {
  /**
   * The length 7897 makes 7896 the highest valid slot. Any slot no loader writes stays null. Only
   * the array reference is final, so a loader can still overwrite a slot that is already set.
   */
  protected final static ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

  /**
   * Fills slots 6099 to 6198 of the shared array.
   */
  private static void static_load_method_62() {
    // Entries run in ascending order of the first argument, then the second, third and fourth. An
    // entry added out of that order breaks the sequence the rest of the block keeps.
    aModelPruneAwayTbl[6099] = new ModelPruneAwayTbl(154, 128, 14, 1566, 1);
    aModelPruneAwayTbl[6100] = new ModelPruneAwayTbl(154, 128, 14, 1569, 1);
    aModelPruneAwayTbl[6101] = new ModelPruneAwayTbl(154, 128, 14, 1584, 1);
    aModelPruneAwayTbl[6102] = new ModelPruneAwayTbl(154, 128, 14, 1586, 1);
    aModelPruneAwayTbl[6103] = new ModelPruneAwayTbl(154, 128, 14, 1588, 1);
    aModelPruneAwayTbl[6104] = new ModelPruneAwayTbl(154, 128, 14, 2163, 1);
    aModelPruneAwayTbl[6105] = new ModelPruneAwayTbl(154, 128, 14, 2449, 1);
    aModelPruneAwayTbl[6106] = new ModelPruneAwayTbl(154, 128, 14, 2466, 1);
    aModelPruneAwayTbl[6107] = new ModelPruneAwayTbl(154, 128, 14, 2473, 1);
    aModelPruneAwayTbl[6108] = new ModelPruneAwayTbl(154, 128, 14, 3418, 1);
    aModelPruneAwayTbl[6109] = new ModelPruneAwayTbl(154, 128, 14, 3424, 1);
    // The second argument moves from 128 to 242 while the first stays at 154. Ordering on the
    // fourth argument starts again for this new pair.
    aModelPruneAwayTbl[6110] = new ModelPruneAwayTbl(154, 242, 14, 2486, 1);
    // From here until the first entry with 173, the third argument equals the first (160, 162,
    // 165) rather than 14.
    aModelPruneAwayTbl[6111] = new ModelPruneAwayTbl(160, 247, 160, 2985, 1);
    aModelPruneAwayTbl[6112] = new ModelPruneAwayTbl(160, 247, 160, 2988, 1);
    aModelPruneAwayTbl[6113] = new ModelPruneAwayTbl(160, 247, 160, 2989, 1);
    aModelPruneAwayTbl[6114] = new ModelPruneAwayTbl(160, 247, 160, 2990, 1);
    aModelPruneAwayTbl[6115] = new ModelPruneAwayTbl(160, 247, 160, 2991, 1);
    aModelPruneAwayTbl[6116] = new ModelPruneAwayTbl(160, 247, 160, 2992, 1);
    aModelPruneAwayTbl[6117] = new ModelPruneAwayTbl(160, 247, 160, 2993, 1);
    aModelPruneAwayTbl[6118] = new ModelPruneAwayTbl(160, 247, 160, 2994, 1);
    aModelPruneAwayTbl[6119] = new ModelPruneAwayTbl(160, 247, 160, 2995, 1);
    aModelPruneAwayTbl[6120] = new ModelPruneAwayTbl(160, 247, 160, 2996, 1);
    aModelPruneAwayTbl[6121] = new ModelPruneAwayTbl(160, 247, 160, 3025, 1);
    aModelPruneAwayTbl[6122] = new ModelPruneAwayTbl(160, 247, 160, 3026, 1);
    aModelPruneAwayTbl[6123] = new ModelPruneAwayTbl(160, 247, 160, 3037, 1);
    aModelPruneAwayTbl[6124] = new ModelPruneAwayTbl(160, 247, 160, 3038, 1);
    aModelPruneAwayTbl[6125] = new ModelPruneAwayTbl(160, 247, 160, 3039, 1);
    aModelPruneAwayTbl[6126] = new ModelPruneAwayTbl(160, 247, 160, 3040, 1);
    aModelPruneAwayTbl[6127] = new ModelPruneAwayTbl(160, 250, 160, 3001, 1);
    aModelPruneAwayTbl[6128] = new ModelPruneAwayTbl(160, 250, 160, 3002, 1);
    aModelPruneAwayTbl[6129] = new ModelPruneAwayTbl(160, 250, 160, 3003, 1);
    aModelPruneAwayTbl[6130] = new ModelPruneAwayTbl(160, 250, 160, 3004, 1);
    aModelPruneAwayTbl[6131] = new ModelPruneAwayTbl(160, 250, 160, 3005, 1);
    aModelPruneAwayTbl[6132] = new ModelPruneAwayTbl(160, 250, 160, 3006, 1);
    aModelPruneAwayTbl[6133] = new ModelPruneAwayTbl(160, 250, 160, 3007, 1);
    aModelPruneAwayTbl[6134] = new ModelPruneAwayTbl(160, 250, 160, 3008, 1);
    aModelPruneAwayTbl[6135] = new ModelPruneAwayTbl(160, 250, 160, 3013, 1);
    aModelPruneAwayTbl[6136] = new ModelPruneAwayTbl(160, 250, 160, 3014, 1);
    aModelPruneAwayTbl[6137] = new ModelPruneAwayTbl(160, 250, 160, 3015, 1);
    aModelPruneAwayTbl[6138] = new ModelPruneAwayTbl(160, 250, 160, 3016, 1);
    aModelPruneAwayTbl[6139] = new ModelPruneAwayTbl(160, 251, 160, 2997, 1);
    aModelPruneAwayTbl[6140] = new ModelPruneAwayTbl(160, 251, 160, 2998, 1);
    aModelPruneAwayTbl[6141] = new ModelPruneAwayTbl(160, 251, 160, 2999, 1);
    aModelPruneAwayTbl[6142] = new ModelPruneAwayTbl(160, 251, 160, 3000, 1);
    aModelPruneAwayTbl[6143] = new ModelPruneAwayTbl(160, 251, 160, 3009, 1);
    aModelPruneAwayTbl[6144] = new ModelPruneAwayTbl(160, 251, 160, 3010, 1);
    aModelPruneAwayTbl[6145] = new ModelPruneAwayTbl(160, 251, 160, 3011, 1);
    aModelPruneAwayTbl[6146] = new ModelPruneAwayTbl(160, 251, 160, 3012, 1);
    aModelPruneAwayTbl[6147] = new ModelPruneAwayTbl(160, 251, 160, 3017, 1);
    aModelPruneAwayTbl[6148] = new ModelPruneAwayTbl(160, 251, 160, 3018, 1);
    aModelPruneAwayTbl[6149] = new ModelPruneAwayTbl(160, 251, 160, 3019, 1);
    aModelPruneAwayTbl[6150] = new ModelPruneAwayTbl(160, 251, 160, 3020, 1);
    aModelPruneAwayTbl[6151] = new ModelPruneAwayTbl(160, 253, 160, 3024, 1);
    aModelPruneAwayTbl[6152] = new ModelPruneAwayTbl(162, 159, 162, 5993, 1);
    aModelPruneAwayTbl[6153] = new ModelPruneAwayTbl(162, 256, 162, 3436, 1);
    aModelPruneAwayTbl[6154] = new ModelPruneAwayTbl(162, 256, 162, 3437, 1);
    aModelPruneAwayTbl[6155] = new ModelPruneAwayTbl(165, 244, 165, 3618, 1);
    // The third argument returns to 14 for the entries that start with 173.
    aModelPruneAwayTbl[6156] = new ModelPruneAwayTbl(173, 6, 14, 758, 1);
    aModelPruneAwayTbl[6157] = new ModelPruneAwayTbl(173, 6, 14, 759, 1);
    aModelPruneAwayTbl[6158] = new ModelPruneAwayTbl(173, 6, 14, 760, 1);
    aModelPruneAwayTbl[6159] = new ModelPruneAwayTbl(173, 6, 14, 761, 1);
    aModelPruneAwayTbl[6160] = new ModelPruneAwayTbl(173, 6, 14, 762, 1);
    aModelPruneAwayTbl[6161] = new ModelPruneAwayTbl(173, 6, 14, 768, 1);
    aModelPruneAwayTbl[6162] = new ModelPruneAwayTbl(173, 6, 14, 771, 1);
    // Within the same 173, 6, 14 group the last argument drops from 1 to 0, and the fourth
    // argument keeps rising. Every entry with 1 comes before every entry with 0.
    aModelPruneAwayTbl[6163] = new ModelPruneAwayTbl(173, 6, 14, 1042, 0);
    aModelPruneAwayTbl[6164] = new ModelPruneAwayTbl(173, 6, 14, 1049, 0);
    aModelPruneAwayTbl[6165] = new ModelPruneAwayTbl(173, 6, 14, 1065, 0);
    aModelPruneAwayTbl[6166] = new ModelPruneAwayTbl(173, 6, 14, 1081, 0);
    aModelPruneAwayTbl[6167] = new ModelPruneAwayTbl(173, 6, 14, 1207, 0);
    aModelPruneAwayTbl[6168] = new ModelPruneAwayTbl(173, 6, 14, 1221, 0);
    aModelPruneAwayTbl[6169] = new ModelPruneAwayTbl(173, 6, 14, 1235, 0);
    aModelPruneAwayTbl[6170] = new ModelPruneAwayTbl(173, 6, 14, 1242, 0);
    aModelPruneAwayTbl[6171] = new ModelPruneAwayTbl(173, 6, 14, 1252, 0);
    aModelPruneAwayTbl[6172] = new ModelPruneAwayTbl(173, 6, 14, 1259, 0);
    aModelPruneAwayTbl[6173] = new ModelPruneAwayTbl(173, 6, 14, 1273, 0);
    aModelPruneAwayTbl[6174] = new ModelPruneAwayTbl(173, 6, 14, 1280, 0);
    aModelPruneAwayTbl[6175] = new ModelPruneAwayTbl(173, 6, 14, 1679, 0);
    aModelPruneAwayTbl[6176] = new ModelPruneAwayTbl(173, 6, 14, 1680, 0);
    aModelPruneAwayTbl[6177] = new ModelPruneAwayTbl(173, 6, 14, 1684, 0);
    aModelPruneAwayTbl[6178] = new ModelPruneAwayTbl(173, 7, 14, 1043, 0);
    aModelPruneAwayTbl[6179] = new ModelPruneAwayTbl(173, 7, 14, 1059, 0);
    aModelPruneAwayTbl[6180] = new ModelPruneAwayTbl(173, 7, 14, 1073, 0);
    aModelPruneAwayTbl[6181] = new ModelPruneAwayTbl(173, 7, 14, 1215, 0);
    aModelPruneAwayTbl[6182] = new ModelPruneAwayTbl(173, 7, 14, 1229, 0);
    aModelPruneAwayTbl[6183] = new ModelPruneAwayTbl(173, 7, 14, 1246, 0);
    aModelPruneAwayTbl[6184] = new ModelPruneAwayTbl(173, 7, 14, 1267, 0);
    aModelPruneAwayTbl[6185] = new ModelPruneAwayTbl(173, 17, 14, 588, 1);
    aModelPruneAwayTbl[6186] = new ModelPruneAwayTbl(173, 18, 14, 116, 1);
    aModelPruneAwayTbl[6187] = new ModelPruneAwayTbl(173, 18, 14, 2042, 1);
    // The third argument changes from 14 to 23 under the same 173, 18 pair. The fourth argument
    // drops from 2042 to 100 because ordering on the third argument comes first.
    aModelPruneAwayTbl[6188] = new ModelPruneAwayTbl(173, 18, 23, 100, 1);
    aModelPruneAwayTbl[6189] = new ModelPruneAwayTbl(173, 18, 23, 102, 1);
    aModelPruneAwayTbl[6190] = new ModelPruneAwayTbl(173, 18, 23, 103, 1);
    // The last argument switches to 0 partway through the 173, 18, 23 group, as it does in the
    // 173, 6, 14 group.
    aModelPruneAwayTbl[6191] = new ModelPruneAwayTbl(173, 18, 23, 108, 0);
    aModelPruneAwayTbl[6192] = new ModelPruneAwayTbl(173, 18, 23, 109, 0);
    aModelPruneAwayTbl[6193] = new ModelPruneAwayTbl(173, 18, 23, 110, 0);
    aModelPruneAwayTbl[6194] = new ModelPruneAwayTbl(173, 18, 23, 111, 0);
    aModelPruneAwayTbl[6195] = new ModelPruneAwayTbl(173, 18, 23, 515, 0);
    aModelPruneAwayTbl[6196] = new ModelPruneAwayTbl(173, 18, 23, 516, 0);
    aModelPruneAwayTbl[6197] = new ModelPruneAwayTbl(173, 18, 23, 517, 0);
    // 6198 is the last slot this loader writes.
    aModelPruneAwayTbl[6198] = new ModelPruneAwayTbl(173, 18, 23, 518, 0);
  }
}
