package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Static lookup table of AllowedItemAttrTbl rows, filled slot by slot by private loader methods.
 * The class is final and the array is protected, so outside this package no code can reach the
 * array directly.
 */
public final class _AllowedItemAttrTbl
{
    /**
     * Length 12002 gives valid slots 0 to 12001. Since each row's first argument is its slot plus
     * one, the highest first argument that fits is 12002. A row written past slot 12001 throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the reference: any slot can
     * still be overwritten, and slots no loader writes stay null.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];

    /**
     * Fills the 100 consecutive slots 7999 to 8098 and nothing else. In every row the first
     * argument equals the slot index plus one (slot 7999 holds 8000, slot 8098 holds 8099), so
     * keep both numbers in step when inserting or moving a row. The method only assigns, so
     * running it again replaces these entries with new objects holding the same values.
     */
    private static final void static_load_method_81()
    {
        aAllowedItemAttrTbl[7999] = new AllowedItemAttrTbl(8000, 10003, 0, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8000] = new AllowedItemAttrTbl(8001, 10012, 0, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8001] = new AllowedItemAttrTbl(8002, 10006, 0, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8002] = new AllowedItemAttrTbl(8003, 10007, 0, 2, 54, true, 9994);
        // The next five rows repeat the second argument 10005 with different third arguments. Row
        // 21 breaks the run with 10009 before row 22 returns to 10005.
        aAllowedItemAttrTbl[8003] = new AllowedItemAttrTbl(8004, 10005, 243, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8004] = new AllowedItemAttrTbl(8005, 10005, 244, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8005] = new AllowedItemAttrTbl(8006, 10005, 246, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8006] = new AllowedItemAttrTbl(8007, 10005, 247, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8007] = new AllowedItemAttrTbl(8008, 10005, 251, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8008] = new AllowedItemAttrTbl(8009, 10009, 401, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8009] = new AllowedItemAttrTbl(8010, 10005, 252, 2, 54, true, 9994);
        // From here to row 92 the last four arguments are the same (1, 3608, true, 15). Only the
        // second and third arguments vary.
        aAllowedItemAttrTbl[8010] = new AllowedItemAttrTbl(8011, 10009, 22, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8011] = new AllowedItemAttrTbl(8012, 10009, 24, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8012] = new AllowedItemAttrTbl(8013, 10009, 43, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8013] = new AllowedItemAttrTbl(8014, 10009, 45, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8014] = new AllowedItemAttrTbl(8015, 10009, 46, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8015] = new AllowedItemAttrTbl(8016, 10009, 76, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8016] = new AllowedItemAttrTbl(8017, 10009, 78, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8017] = new AllowedItemAttrTbl(8018, 10009, 87, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8018] = new AllowedItemAttrTbl(8019, 10009, 88, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8019] = new AllowedItemAttrTbl(8020, 10009, 90, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8020] = new AllowedItemAttrTbl(8021, 10009, 94, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8021] = new AllowedItemAttrTbl(8022, 10009, 98, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8022] = new AllowedItemAttrTbl(8023, 10009, 128, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8023] = new AllowedItemAttrTbl(8024, 10009, 129, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8024] = new AllowedItemAttrTbl(8025, 10009, 153, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8025] = new AllowedItemAttrTbl(8026, 10009, 184, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8026] = new AllowedItemAttrTbl(8027, 10009, 186, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8027] = new AllowedItemAttrTbl(8028, 10009, 187, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8028] = new AllowedItemAttrTbl(8029, 10009, 188, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8029] = new AllowedItemAttrTbl(8030, 10009, 264, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8030] = new AllowedItemAttrTbl(8031, 10009, 265, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8031] = new AllowedItemAttrTbl(8032, 10009, 266, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8032] = new AllowedItemAttrTbl(8033, 10009, 270, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8033] = new AllowedItemAttrTbl(8034, 10009, 271, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8034] = new AllowedItemAttrTbl(8035, 10009, 272, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8035] = new AllowedItemAttrTbl(8036, 10009, 273, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8036] = new AllowedItemAttrTbl(8037, 10009, 274, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8037] = new AllowedItemAttrTbl(8038, 10009, 275, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8038] = new AllowedItemAttrTbl(8039, 10009, 276, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8039] = new AllowedItemAttrTbl(8040, 10009, 277, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8040] = new AllowedItemAttrTbl(8041, 10009, 279, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8041] = new AllowedItemAttrTbl(8042, 10009, 280, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8042] = new AllowedItemAttrTbl(8043, 10009, 281, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8043] = new AllowedItemAttrTbl(8044, 10009, 282, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8044] = new AllowedItemAttrTbl(8045, 10009, 283, 1, 3608, true, 15);
        // Third argument 50 appears again at row 72 with second argument 10008, and 43 appears at
        // rows 25, 76 and 111. These rows are told apart by their other arguments, so a repeated
        // third argument alone is expected.
        aAllowedItemAttrTbl[8045] = new AllowedItemAttrTbl(8046, 10009, 50, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8046] = new AllowedItemAttrTbl(8047, 10009, 6, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8047] = new AllowedItemAttrTbl(8048, 10009, 19, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8048] = new AllowedItemAttrTbl(8049, 10009, 284, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8049] = new AllowedItemAttrTbl(8050, 10009, 285, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8050] = new AllowedItemAttrTbl(8051, 10009, 286, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8051] = new AllowedItemAttrTbl(8052, 10009, 287, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8052] = new AllowedItemAttrTbl(8053, 10009, 288, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8053] = new AllowedItemAttrTbl(8054, 10009, 289, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8054] = new AllowedItemAttrTbl(8055, 10009, 290, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8055] = new AllowedItemAttrTbl(8056, 10009, 291, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8056] = new AllowedItemAttrTbl(8057, 10009, 292, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8057] = new AllowedItemAttrTbl(8058, 10009, 18, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8058] = new AllowedItemAttrTbl(8059, 10008, 49, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8059] = new AllowedItemAttrTbl(8060, 10008, 50, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8060] = new AllowedItemAttrTbl(8061, 10008, 118, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8061] = new AllowedItemAttrTbl(8062, 10008, 360, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8062] = new AllowedItemAttrTbl(8063, 10008, 415, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8063] = new AllowedItemAttrTbl(8064, 10008, 43, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8064] = new AllowedItemAttrTbl(8065, 10008, 536, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8065] = new AllowedItemAttrTbl(8066, 10008, 554, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8066] = new AllowedItemAttrTbl(8067, 10008, 424, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8067] = new AllowedItemAttrTbl(8068, 10008, 425, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8068] = new AllowedItemAttrTbl(8069, 10008, 116, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8069] = new AllowedItemAttrTbl(8070, 10008, 456, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8070] = new AllowedItemAttrTbl(8071, 10008, 458, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8071] = new AllowedItemAttrTbl(8072, 10008, 459, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8072] = new AllowedItemAttrTbl(8073, 10008, 460, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8073] = new AllowedItemAttrTbl(8074, 10008, 488, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8074] = new AllowedItemAttrTbl(8075, 10008, 489, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8075] = new AllowedItemAttrTbl(8076, 10008, 511, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8076] = new AllowedItemAttrTbl(8077, 10008, 526, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8077] = new AllowedItemAttrTbl(8078, 10008, 535, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8078] = new AllowedItemAttrTbl(8079, 10008, 528, 1, 3608, true, 15);
        aAllowedItemAttrTbl[8079] = new AllowedItemAttrTbl(8080, 10008, 556, 1, 3608, true, 15);
        // Each of 729, 730 and 731 is paired with each of 3609, 492 and 390: three values times
        // three gives the nine rows through row 101.
        aAllowedItemAttrTbl[8080] = new AllowedItemAttrTbl(8081, 10008, 729, 1, 3609, true, 1);
        aAllowedItemAttrTbl[8081] = new AllowedItemAttrTbl(8082, 10008, 729, 1, 492, true, 1);
        aAllowedItemAttrTbl[8082] = new AllowedItemAttrTbl(8083, 10008, 729, 1, 390, true, 1);
        aAllowedItemAttrTbl[8083] = new AllowedItemAttrTbl(8084, 10008, 730, 1, 3609, true, 1);
        aAllowedItemAttrTbl[8084] = new AllowedItemAttrTbl(8085, 10008, 730, 1, 492, true, 1);
        aAllowedItemAttrTbl[8085] = new AllowedItemAttrTbl(8086, 10008, 730, 1, 390, true, 1);
        aAllowedItemAttrTbl[8086] = new AllowedItemAttrTbl(8087, 10008, 731, 1, 3609, true, 1);
        aAllowedItemAttrTbl[8087] = new AllowedItemAttrTbl(8088, 10008, 731, 1, 492, true, 1);
        aAllowedItemAttrTbl[8088] = new AllowedItemAttrTbl(8089, 10008, 731, 1, 390, true, 1);
        // Third argument 236 is listed once for each of four (fifth, seventh) pairs. The pair (54,
        // 9994) is the same one used in rows 12 to 22.
        aAllowedItemAttrTbl[8089] = new AllowedItemAttrTbl(8090, 10005, 236, 2, 4, true, 17);
        aAllowedItemAttrTbl[8090] = new AllowedItemAttrTbl(8091, 10005, 236, 2, 52, true, 9995);
        aAllowedItemAttrTbl[8091] = new AllowedItemAttrTbl(8092, 10005, 236, 2, 41, true, 9997);
        aAllowedItemAttrTbl[8092] = new AllowedItemAttrTbl(8093, 10005, 236, 2, 54, true, 9994);
        // These two rows are the only ones in this method whose sixth argument is false.
        aAllowedItemAttrTbl[8093] = new AllowedItemAttrTbl(8094, 10009, 90, 1, 3604, false, 1);
        aAllowedItemAttrTbl[8094] = new AllowedItemAttrTbl(8095, 10009, 188, 1, 3604, false, 1);
        aAllowedItemAttrTbl[8095] = new AllowedItemAttrTbl(8096, 10005, 178, 1, 3610, true, 22);
        aAllowedItemAttrTbl[8096] = new AllowedItemAttrTbl(8097, 10009, 122, 1, 1300, true, 1);
        aAllowedItemAttrTbl[8097] = new AllowedItemAttrTbl(8098, 10009, 122, 1, 1301, true, 1);
        aAllowedItemAttrTbl[8098] = new AllowedItemAttrTbl(8099, 10008, 43, 1, 3373, true, 1);
    }

}
