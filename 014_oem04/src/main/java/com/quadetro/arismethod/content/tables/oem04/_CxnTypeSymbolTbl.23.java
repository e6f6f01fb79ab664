package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

// Holds the shared table array and a static loader that fills slots 6999 to 7098
// of it with new CxnTypeSymbolTbl entries.
public final class _CxnTypeSymbolTbl
{
    /**
     * Sized to hold every slot any loader writes, so an index of 10958 or more throws
     * ArrayIndexOutOfBoundsException while loading. Slots that no loader assigns stay null, so
     * readers must handle null entries. The reference is final but the elements are not, so a
     * later write to a slot replaces the earlier entry.
     */
    protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

    /**
     * Fills exactly the 100 contiguous slots 6999 through 7098 (7098 - 6999 + 1 = 100) and touches
     * no other slot. Each statement writes its own slot, so the order of the lines does not
     * matter, but a repeated index would keep only the last entry.
     */
    private static final void static_load_method_71()
    {
        // The first argument rises with the slot index but skips values (7815 is followed by
        // 7827), so slot and first argument differ by no fixed offset: slot 6999 holds 7814 and
        // slot 7098 holds 7958. Find entries by slot rather than by computing from the first
        // value.
        aCxnTypeSymbolTbl[6999] = new CxnTypeSymbolTbl(7814, 5852, 1035, 0, 2);
        aCxnTypeSymbolTbl[7000] = new CxnTypeSymbolTbl(7815, 5853, 1035, 0, 2);
        aCxnTypeSymbolTbl[7001] = new CxnTypeSymbolTbl(7827, 5861, 0, 0, 2);
        aCxnTypeSymbolTbl[7002] = new CxnTypeSymbolTbl(7828, 5862, 0, 0, 2);
        aCxnTypeSymbolTbl[7003] = new CxnTypeSymbolTbl(7829, 5863, 0, 0, 2);
        aCxnTypeSymbolTbl[7004] = new CxnTypeSymbolTbl(7830, 5864, 0, 0, 2);
        aCxnTypeSymbolTbl[7005] = new CxnTypeSymbolTbl(7831, 5865, 0, 0, 2);
        aCxnTypeSymbolTbl[7006] = new CxnTypeSymbolTbl(7832, 5866, 0, 0, 1);
        aCxnTypeSymbolTbl[7007] = new CxnTypeSymbolTbl(7833, 5867, 0, 0, 1);
        aCxnTypeSymbolTbl[7008] = new CxnTypeSymbolTbl(7834, 5868, 0, 0, 1);
        aCxnTypeSymbolTbl[7009] = new CxnTypeSymbolTbl(7835, 5869, 0, 0, 1);
        aCxnTypeSymbolTbl[7010] = new CxnTypeSymbolTbl(7836, 5870, 0, 0, 1);
        aCxnTypeSymbolTbl[7011] = new CxnTypeSymbolTbl(7837, 5871, 0, 0, 1);
        aCxnTypeSymbolTbl[7012] = new CxnTypeSymbolTbl(7867, 5896, 0, 0, 2);
        aCxnTypeSymbolTbl[7013] = new CxnTypeSymbolTbl(7868, 5897, 0, 0, 2);
        aCxnTypeSymbolTbl[7014] = new CxnTypeSymbolTbl(7869, 5898, 0, 0, 2);
        aCxnTypeSymbolTbl[7015] = new CxnTypeSymbolTbl(7870, 5899, 0, 0, 2);
        aCxnTypeSymbolTbl[7016] = new CxnTypeSymbolTbl(7871, 5900, 0, 0, 1);
        aCxnTypeSymbolTbl[7017] = new CxnTypeSymbolTbl(7872, 5901, 0, 0, 1);
        aCxnTypeSymbolTbl[7018] = new CxnTypeSymbolTbl(7874, 5903, 0, 0, 1);
        aCxnTypeSymbolTbl[7019] = new CxnTypeSymbolTbl(7875, 5904, 0, 0, 1);
        aCxnTypeSymbolTbl[7020] = new CxnTypeSymbolTbl(7876, 5905, 0, 0, 1);
        aCxnTypeSymbolTbl[7021] = new CxnTypeSymbolTbl(7877, 5906, 0, 0, 1);
        aCxnTypeSymbolTbl[7022] = new CxnTypeSymbolTbl(7878, 5907, 0, 0, 1);
        aCxnTypeSymbolTbl[7023] = new CxnTypeSymbolTbl(7879, 5908, 0, 0, 1);
        aCxnTypeSymbolTbl[7024] = new CxnTypeSymbolTbl(7880, 5909, 0, 0, 1);
        aCxnTypeSymbolTbl[7025] = new CxnTypeSymbolTbl(7881, 5910, 0, 0, 1);
        aCxnTypeSymbolTbl[7026] = new CxnTypeSymbolTbl(7882, 5911, 0, 0, 1);
        aCxnTypeSymbolTbl[7027] = new CxnTypeSymbolTbl(7883, 5912, 0, 0, 1);
        aCxnTypeSymbolTbl[7028] = new CxnTypeSymbolTbl(7884, 5913, 0, 0, 1);
        aCxnTypeSymbolTbl[7029] = new CxnTypeSymbolTbl(7885, 5914, 0, 0, 1);
        aCxnTypeSymbolTbl[7030] = new CxnTypeSymbolTbl(7886, 5915, 0, 0, 1);
        aCxnTypeSymbolTbl[7031] = new CxnTypeSymbolTbl(7887, 5916, 0, 0, 1);
        aCxnTypeSymbolTbl[7032] = new CxnTypeSymbolTbl(7888, 5917, 0, 0, 1);
        aCxnTypeSymbolTbl[7033] = new CxnTypeSymbolTbl(7889, 5918, 0, 0, 1);
        aCxnTypeSymbolTbl[7034] = new CxnTypeSymbolTbl(7890, 5919, 0, 0, 1);
        aCxnTypeSymbolTbl[7035] = new CxnTypeSymbolTbl(7891, 5920, 0, 0, 1);
        aCxnTypeSymbolTbl[7036] = new CxnTypeSymbolTbl(7892, 5921, 0, 0, 1);
        aCxnTypeSymbolTbl[7037] = new CxnTypeSymbolTbl(7894, 5923, 0, 0, 1);
        aCxnTypeSymbolTbl[7038] = new CxnTypeSymbolTbl(7896, 5925, 0, 0, 1);
        aCxnTypeSymbolTbl[7039] = new CxnTypeSymbolTbl(7897, 5926, 0, 0, 1);
        aCxnTypeSymbolTbl[7040] = new CxnTypeSymbolTbl(7898, 5927, 0, 0, 1);
        aCxnTypeSymbolTbl[7041] = new CxnTypeSymbolTbl(7899, 5928, 0, 0, 1);
        aCxnTypeSymbolTbl[7042] = new CxnTypeSymbolTbl(7900, 5929, 0, 0, 1);
        // Across this range the fifth argument takes only the values 1, 2, 32, 33, 34 and 35, and
        // runs of one value can be broken by a single row like this one.
        aCxnTypeSymbolTbl[7043] = new CxnTypeSymbolTbl(7902, 5930, 0, 0, 34);
        aCxnTypeSymbolTbl[7044] = new CxnTypeSymbolTbl(7903, 5931, 0, 0, 2);
        aCxnTypeSymbolTbl[7045] = new CxnTypeSymbolTbl(7904, 5932, 0, 0, 2);
        aCxnTypeSymbolTbl[7046] = new CxnTypeSymbolTbl(7905, 5933, 0, 0, 2);
        // Only a few rows in this range pass nonzero third and fourth arguments; the rest pass 0
        // for both.
        aCxnTypeSymbolTbl[7047] = new CxnTypeSymbolTbl(7906, 5934, 969, 1100, 1);
        aCxnTypeSymbolTbl[7048] = new CxnTypeSymbolTbl(7907, 5935, 968, 1100, 1);
        aCxnTypeSymbolTbl[7049] = new CxnTypeSymbolTbl(7908, 5936, 0, 0, 32);
        aCxnTypeSymbolTbl[7050] = new CxnTypeSymbolTbl(7909, 5937, 0, 0, 32);
        aCxnTypeSymbolTbl[7051] = new CxnTypeSymbolTbl(7910, 5938, 0, 0, 32);
        aCxnTypeSymbolTbl[7052] = new CxnTypeSymbolTbl(7911, 5939, 0, 0, 32);
        aCxnTypeSymbolTbl[7053] = new CxnTypeSymbolTbl(7912, 5940, 0, 0, 32);
        aCxnTypeSymbolTbl[7054] = new CxnTypeSymbolTbl(7913, 5941, 0, 0, 32);
        aCxnTypeSymbolTbl[7055] = new CxnTypeSymbolTbl(7914, 5942, 0, 0, 32);
        aCxnTypeSymbolTbl[7056] = new CxnTypeSymbolTbl(7915, 5943, 0, 0, 32);
        aCxnTypeSymbolTbl[7057] = new CxnTypeSymbolTbl(7916, 5944, 0, 0, 32);
        aCxnTypeSymbolTbl[7058] = new CxnTypeSymbolTbl(7917, 5945, 0, 0, 33);
        aCxnTypeSymbolTbl[7059] = new CxnTypeSymbolTbl(7918, 5946, 0, 0, 33);
        aCxnTypeSymbolTbl[7060] = new CxnTypeSymbolTbl(7919, 5947, 0, 0, 33);
        aCxnTypeSymbolTbl[7061] = new CxnTypeSymbolTbl(7920, 5948, 0, 0, 33);
        aCxnTypeSymbolTbl[7062] = new CxnTypeSymbolTbl(7921, 5949, 0, 0, 33);
        aCxnTypeSymbolTbl[7063] = new CxnTypeSymbolTbl(7922, 5950, 0, 0, 33);
        aCxnTypeSymbolTbl[7064] = new CxnTypeSymbolTbl(7923, 5951, 0, 0, 33);
        aCxnTypeSymbolTbl[7065] = new CxnTypeSymbolTbl(7924, 5952, 0, 0, 33);
        aCxnTypeSymbolTbl[7066] = new CxnTypeSymbolTbl(7925, 5953, 0, 0, 33);
        aCxnTypeSymbolTbl[7067] = new CxnTypeSymbolTbl(7926, 5954, 0, 0, 33);
        aCxnTypeSymbolTbl[7068] = new CxnTypeSymbolTbl(7927, 5955, 0, 0, 33);
        aCxnTypeSymbolTbl[7069] = new CxnTypeSymbolTbl(7928, 5956, 0, 0, 2);
        aCxnTypeSymbolTbl[7070] = new CxnTypeSymbolTbl(7929, 5957, 0, 0, 2);
        aCxnTypeSymbolTbl[7071] = new CxnTypeSymbolTbl(7930, 5958, 0, 0, 34);
        aCxnTypeSymbolTbl[7072] = new CxnTypeSymbolTbl(7931, 5959, 0, 0, 34);
        aCxnTypeSymbolTbl[7073] = new CxnTypeSymbolTbl(7932, 5960, 0, 0, 34);
        aCxnTypeSymbolTbl[7074] = new CxnTypeSymbolTbl(7933, 5961, 0, 0, 34);
        aCxnTypeSymbolTbl[7075] = new CxnTypeSymbolTbl(7934, 5962, 0, 0, 34);
        aCxnTypeSymbolTbl[7076] = new CxnTypeSymbolTbl(7935, 5963, 0, 0, 34);
        aCxnTypeSymbolTbl[7077] = new CxnTypeSymbolTbl(7936, 5964, 0, 0, 34);
        aCxnTypeSymbolTbl[7078] = new CxnTypeSymbolTbl(7937, 5965, 0, 0, 2);
        aCxnTypeSymbolTbl[7079] = new CxnTypeSymbolTbl(7938, 5966, 0, 0, 2);
        aCxnTypeSymbolTbl[7080] = new CxnTypeSymbolTbl(7940, 5968, 0, 0, 1);
        aCxnTypeSymbolTbl[7081] = new CxnTypeSymbolTbl(7941, 5969, 0, 0, 1);
        aCxnTypeSymbolTbl[7082] = new CxnTypeSymbolTbl(7942, 5970, 0, 0, 1);
        aCxnTypeSymbolTbl[7083] = new CxnTypeSymbolTbl(7943, 5971, 0, 0, 35);
        aCxnTypeSymbolTbl[7084] = new CxnTypeSymbolTbl(7944, 5972, 0, 0, 2);
        aCxnTypeSymbolTbl[7085] = new CxnTypeSymbolTbl(7945, 5973, 0, 0, 2);
        aCxnTypeSymbolTbl[7086] = new CxnTypeSymbolTbl(7946, 5974, 0, 0, 2);
        aCxnTypeSymbolTbl[7087] = new CxnTypeSymbolTbl(7947, 5975, 0, 0, 2);
        aCxnTypeSymbolTbl[7088] = new CxnTypeSymbolTbl(7948, 5976, 0, 0, 2);
        aCxnTypeSymbolTbl[7089] = new CxnTypeSymbolTbl(7949, 5977, 0, 0, 2);
        aCxnTypeSymbolTbl[7090] = new CxnTypeSymbolTbl(7950, 5978, 0, 0, 2);
        aCxnTypeSymbolTbl[7091] = new CxnTypeSymbolTbl(7951, 5979, 0, 0, 2);
        aCxnTypeSymbolTbl[7092] = new CxnTypeSymbolTbl(7952, 5980, 0, 0, 2);
        // The second argument 5548 breaks the otherwise rising run (5980 before it, 5981 after
        // it), so the second value cannot be derived from the slot index either.
        aCxnTypeSymbolTbl[7093] = new CxnTypeSymbolTbl(7953, 5548, 1028, 1025, 1);
        aCxnTypeSymbolTbl[7094] = new CxnTypeSymbolTbl(7954, 5981, 0, 0, 33);
        aCxnTypeSymbolTbl[7095] = new CxnTypeSymbolTbl(7955, 5982, 0, 0, 1);
        aCxnTypeSymbolTbl[7096] = new CxnTypeSymbolTbl(7956, 5983, 0, 0, 1);
        aCxnTypeSymbolTbl[7097] = new CxnTypeSymbolTbl(7957, 5984, 0, 0, 1);
        aCxnTypeSymbolTbl[7098] = new CxnTypeSymbolTbl(7958, 5985, 0, 0, 1);
    }
}
