package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Shared table of allowed item attributes, indexed by position.
 */
public final class _AllowedItemAttrTbl {

    /**
     * The length is 12001 + 1 = 12002, so valid indices run from 0 to 12001. Any row index above
     * 12001 throws ArrayIndexOutOfBoundsException. Every slot starts as null and stays null until
     * a load method assigns it, so readers must not assume every index holds a row. The final
     * modifier fixes only the array reference; its elements can still be reassigned.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12001 + 1];

    /** Fills rows 9099 through 9198. **/
    private static void static_load_method_92() {
        // Rows 9099 through 9130 share the second argument 10008. Within that run the third
        // argument rises strictly from 698 to 740, but it skips values such as 709, 710 and 713.
        // It therefore cannot be computed from the index and must be listed row by row.
        aAllowedItemAttrTbl[9099] = new AllowedItemAttrTbl(9100, 10008, 698, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9100] = new AllowedItemAttrTbl(9101, 10008, 699, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9101] = new AllowedItemAttrTbl(9102, 10008, 700, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9102] = new AllowedItemAttrTbl(9103, 10008, 701, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9103] = new AllowedItemAttrTbl(9104, 10008, 702, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9104] = new AllowedItemAttrTbl(9105, 10008, 703, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9105] = new AllowedItemAttrTbl(9106, 10008, 704, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9106] = new AllowedItemAttrTbl(9107, 10008, 705, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9107] = new AllowedItemAttrTbl(9108, 10008, 706, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9108] = new AllowedItemAttrTbl(9109, 10008, 707, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9109] = new AllowedItemAttrTbl(9110, 10008, 708, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9110] = new AllowedItemAttrTbl(9111, 10008, 711, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9111] = new AllowedItemAttrTbl(9112, 10008, 712, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9112] = new AllowedItemAttrTbl(9113, 10008, 714, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9113] = new AllowedItemAttrTbl(9114, 10008, 715, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9114] = new AllowedItemAttrTbl(9115, 10008, 716, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9115] = new AllowedItemAttrTbl(9116, 10008, 717, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9116] = new AllowedItemAttrTbl(9117, 10008, 718, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9117] = new AllowedItemAttrTbl(9118, 10008, 719, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9118] = new AllowedItemAttrTbl(9119, 10008, 720, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9119] = new AllowedItemAttrTbl(9120, 10008, 721, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9120] = new AllowedItemAttrTbl(9121, 10008, 728, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9121] = new AllowedItemAttrTbl(9122, 10008, 729, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9122] = new AllowedItemAttrTbl(9123, 10008, 730, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9123] = new AllowedItemAttrTbl(9124, 10008, 731, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9124] = new AllowedItemAttrTbl(9125, 10008, 732, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9125] = new AllowedItemAttrTbl(9126, 10008, 733, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9126] = new AllowedItemAttrTbl(9127, 10008, 734, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9127] = new AllowedItemAttrTbl(9128, 10008, 737, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9128] = new AllowedItemAttrTbl(9129, 10008, 738, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9129] = new AllowedItemAttrTbl(9130, 10008, 739, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9130] = new AllowedItemAttrTbl(9131, 10008, 740, 2, 56, true, 9992);
        // From this slot on, the second argument changes to 10009 and the third restarts at 6. The
        // third argument still rises strictly, reaching 85 at slot 9198. Rows are therefore
        // ordered by second argument first, then by third.
        aAllowedItemAttrTbl[9131] = new AllowedItemAttrTbl(9132, 10009, 6, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9132] = new AllowedItemAttrTbl(9133, 10009, 7, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9133] = new AllowedItemAttrTbl(9134, 10009, 8, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9134] = new AllowedItemAttrTbl(9135, 10009, 9, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9135] = new AllowedItemAttrTbl(9136, 10009, 10, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9136] = new AllowedItemAttrTbl(9137, 10009, 11, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9137] = new AllowedItemAttrTbl(9138, 10009, 12, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9138] = new AllowedItemAttrTbl(9139, 10009, 13, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9139] = new AllowedItemAttrTbl(9140, 10009, 14, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9140] = new AllowedItemAttrTbl(9141, 10009, 15, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9141] = new AllowedItemAttrTbl(9142, 10009, 16, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9142] = new AllowedItemAttrTbl(9143, 10009, 17, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9143] = new AllowedItemAttrTbl(9144, 10009, 18, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9144] = new AllowedItemAttrTbl(9145, 10009, 19, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9145] = new AllowedItemAttrTbl(9146, 10009, 20, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9146] = new AllowedItemAttrTbl(9147, 10009, 21, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9147] = new AllowedItemAttrTbl(9148, 10009, 22, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9148] = new AllowedItemAttrTbl(9149, 10009, 23, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9149] = new AllowedItemAttrTbl(9150, 10009, 24, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9150] = new AllowedItemAttrTbl(9151, 10009, 25, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9151] = new AllowedItemAttrTbl(9152, 10009, 26, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9152] = new AllowedItemAttrTbl(9153, 10009, 27, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9153] = new AllowedItemAttrTbl(9154, 10009, 28, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9154] = new AllowedItemAttrTbl(9155, 10009, 29, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9155] = new AllowedItemAttrTbl(9156, 10009, 30, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9156] = new AllowedItemAttrTbl(9157, 10009, 31, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9157] = new AllowedItemAttrTbl(9158, 10009, 32, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9158] = new AllowedItemAttrTbl(9159, 10009, 33, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9159] = new AllowedItemAttrTbl(9160, 10009, 36, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9160] = new AllowedItemAttrTbl(9161, 10009, 37, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9161] = new AllowedItemAttrTbl(9162, 10009, 38, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9162] = new AllowedItemAttrTbl(9163, 10009, 39, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9163] = new AllowedItemAttrTbl(9164, 10009, 40, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9164] = new AllowedItemAttrTbl(9165, 10009, 42, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9165] = new AllowedItemAttrTbl(9166, 10009, 43, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9166] = new AllowedItemAttrTbl(9167, 10009, 44, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9167] = new AllowedItemAttrTbl(9168, 10009, 45, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9168] = new AllowedItemAttrTbl(9169, 10009, 46, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9169] = new AllowedItemAttrTbl(9170, 10009, 47, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9170] = new AllowedItemAttrTbl(9171, 10009, 50, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9171] = new AllowedItemAttrTbl(9172, 10009, 51, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9172] = new AllowedItemAttrTbl(9173, 10009, 53, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9173] = new AllowedItemAttrTbl(9174, 10009, 54, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9174] = new AllowedItemAttrTbl(9175, 10009, 55, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9175] = new AllowedItemAttrTbl(9176, 10009, 57, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9176] = new AllowedItemAttrTbl(9177, 10009, 58, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9177] = new AllowedItemAttrTbl(9178, 10009, 59, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9178] = new AllowedItemAttrTbl(9179, 10009, 60, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9179] = new AllowedItemAttrTbl(9180, 10009, 64, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9180] = new AllowedItemAttrTbl(9181, 10009, 65, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9181] = new AllowedItemAttrTbl(9182, 10009, 66, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9182] = new AllowedItemAttrTbl(9183, 10009, 67, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9183] = new AllowedItemAttrTbl(9184, 10009, 68, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9184] = new AllowedItemAttrTbl(9185, 10009, 69, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9185] = new AllowedItemAttrTbl(9186, 10009, 70, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9186] = new AllowedItemAttrTbl(9187, 10009, 72, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9187] = new AllowedItemAttrTbl(9188, 10009, 73, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9188] = new AllowedItemAttrTbl(9189, 10009, 74, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9189] = new AllowedItemAttrTbl(9190, 10009, 75, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9190] = new AllowedItemAttrTbl(9191, 10009, 76, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9191] = new AllowedItemAttrTbl(9192, 10009, 77, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9192] = new AllowedItemAttrTbl(9193, 10009, 78, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9193] = new AllowedItemAttrTbl(9194, 10009, 79, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9194] = new AllowedItemAttrTbl(9195, 10009, 80, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9195] = new AllowedItemAttrTbl(9196, 10009, 81, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9196] = new AllowedItemAttrTbl(9197, 10009, 82, 2, 56, true, 9992);
        aAllowedItemAttrTbl[9197] = new AllowedItemAttrTbl(9198, 10009, 83, 2, 56, true, 9992);
        // This is the last slot filled here; slot 9199 is not touched by this method.
        aAllowedItemAttrTbl[9198] = new AllowedItemAttrTbl(9199, 10009, 85, 2, 56, true, 9992);
    }
}
