package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds a fixed table of AllowedItemAttrTbl entries in one static array. Each entry lives at the
 * slot one below its first constructor argument.
 */
public final class _AllowedItemAttrTbl {
    /**
     * The array has 12002 slots (indices 0 to 12001). Java fills a new array with nulls, so any
     * slot not assigned stays null. The final modifier fixes only the array reference; its slots
     * can still be reassigned.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];

    /**
     * Fills slots 8699 through 8798, which is 100 consecutive entries. Running it again builds new
     * objects and replaces the ones already in those slots. Every entry here shares the second,
     * fourth, fifth, sixth and seventh arguments (10008, 2, 56, true, 9992). Only the third
     * argument changes, and it rises from 210 to 330.
     */
    private static void static_load_method_88() {
        // A short local alias for the same static array. Writes through it land in
        // aAllowedItemAttrTbl itself, not in a copy.
        AllowedItemAttrTbl[] atempl = aAllowedItemAttrTbl;
        // Worked rule: slot 8699 holds the entry whose first argument is 8700, so slot = first
        // argument - 1. Keep that offset when adding or moving lines, or an entry ends up in a
        // slot that does not match its own number.
        atempl[8699] = new AllowedItemAttrTbl(8700,10008,210,2,56,true,9992);
        atempl[8700] = new AllowedItemAttrTbl(8701,10008,211,2,56,true,9992);
        atempl[8701] = new AllowedItemAttrTbl(8702,10008,212,2,56,true,9992);
        atempl[8702] = new AllowedItemAttrTbl(8703,10008,213,2,56,true,9992);
        atempl[8703] = new AllowedItemAttrTbl(8704,10008,214,2,56,true,9992);
        atempl[8704] = new AllowedItemAttrTbl(8705,10008,215,2,56,true,9992);
        atempl[8705] = new AllowedItemAttrTbl(8706,10008,216,2,56,true,9992);
        atempl[8706] = new AllowedItemAttrTbl(8707,10008,217,2,56,true,9992);
        atempl[8707] = new AllowedItemAttrTbl(8708,10008,218,2,56,true,9992);
        atempl[8708] = new AllowedItemAttrTbl(8709,10008,219,2,56,true,9992);
        atempl[8709] = new AllowedItemAttrTbl(8710,10008,220,2,56,true,9992);
        atempl[8710] = new AllowedItemAttrTbl(8711,10008,221,2,56,true,9992);
        atempl[8711] = new AllowedItemAttrTbl(8712,10008,222,2,56,true,9992);
        atempl[8712] = new AllowedItemAttrTbl(8713,10008,223,2,56,true,9992);
        atempl[8713] = new AllowedItemAttrTbl(8714,10008,224,2,56,true,9992);
        atempl[8714] = new AllowedItemAttrTbl(8715,10008,225,2,56,true,9992);
        atempl[8715] = new AllowedItemAttrTbl(8716,10008,226,2,56,true,9992);
        atempl[8716] = new AllowedItemAttrTbl(8717,10008,227,2,56,true,9992);
        atempl[8717] = new AllowedItemAttrTbl(8718,10008,228,2,56,true,9992);
        atempl[8718] = new AllowedItemAttrTbl(8719,10008,229,2,56,true,9992);
        atempl[8719] = new AllowedItemAttrTbl(8720,10008,230,2,56,true,9992);
        atempl[8720] = new AllowedItemAttrTbl(8721,10008,231,2,56,true,9992);
        atempl[8721] = new AllowedItemAttrTbl(8722,10008,232,2,56,true,9992);
        atempl[8722] = new AllowedItemAttrTbl(8723,10008,233,2,56,true,9992);
        atempl[8723] = new AllowedItemAttrTbl(8724,10008,234,2,56,true,9992);
        // The third argument jumps from 234 to 238 here. Values 235 to 237 get no entry in this
        // block, and later lines skip further values (245, 250, 288 to 291 and others). The first
        // argument and the slot still rise by exactly one per line, so a gap in the third value
        // must not shift them.
        atempl[8724] = new AllowedItemAttrTbl(8725,10008,238,2,56,true,9992);
        atempl[8725] = new AllowedItemAttrTbl(8726,10008,239,2,56,true,9992);
        atempl[8726] = new AllowedItemAttrTbl(8727,10008,240,2,56,true,9992);
        atempl[8727] = new AllowedItemAttrTbl(8728,10008,241,2,56,true,9992);
        atempl[8728] = new AllowedItemAttrTbl(8729,10008,242,2,56,true,9992);
        atempl[8729] = new AllowedItemAttrTbl(8730,10008,243,2,56,true,9992);
        atempl[8730] = new AllowedItemAttrTbl(8731,10008,244,2,56,true,9992);
        atempl[8731] = new AllowedItemAttrTbl(8732,10008,246,2,56,true,9992);
        atempl[8732] = new AllowedItemAttrTbl(8733,10008,247,2,56,true,9992);
        atempl[8733] = new AllowedItemAttrTbl(8734,10008,248,2,56,true,9992);
        atempl[8734] = new AllowedItemAttrTbl(8735,10008,249,2,56,true,9992);
        atempl[8735] = new AllowedItemAttrTbl(8736,10008,251,2,56,true,9992);
        atempl[8736] = new AllowedItemAttrTbl(8737,10008,252,2,56,true,9992);
        atempl[8737] = new AllowedItemAttrTbl(8738,10008,253,2,56,true,9992);
        atempl[8738] = new AllowedItemAttrTbl(8739,10008,254,2,56,true,9992);
        atempl[8739] = new AllowedItemAttrTbl(8740,10008,255,2,56,true,9992);
        atempl[8740] = new AllowedItemAttrTbl(8741,10008,256,2,56,true,9992);
        atempl[8741] = new AllowedItemAttrTbl(8742,10008,257,2,56,true,9992);
        atempl[8742] = new AllowedItemAttrTbl(8743,10008,258,2,56,true,9992);
        atempl[8743] = new AllowedItemAttrTbl(8744,10008,259,2,56,true,9992);
        atempl[8744] = new AllowedItemAttrTbl(8745,10008,260,2,56,true,9992);
        atempl[8745] = new AllowedItemAttrTbl(8746,10008,261,2,56,true,9992);
        atempl[8746] = new AllowedItemAttrTbl(8747,10008,262,2,56,true,9992);
        atempl[8747] = new AllowedItemAttrTbl(8748,10008,263,2,56,true,9992);
        atempl[8748] = new AllowedItemAttrTbl(8749,10008,264,2,56,true,9992);
        atempl[8749] = new AllowedItemAttrTbl(8750,10008,265,2,56,true,9992);
        atempl[8750] = new AllowedItemAttrTbl(8751,10008,266,2,56,true,9992);
        atempl[8751] = new AllowedItemAttrTbl(8752,10008,267,2,56,true,9992);
        atempl[8752] = new AllowedItemAttrTbl(8753,10008,268,2,56,true,9992);
        atempl[8753] = new AllowedItemAttrTbl(8754,10008,269,2,56,true,9992);
        atempl[8754] = new AllowedItemAttrTbl(8755,10008,270,2,56,true,9992);
        atempl[8755] = new AllowedItemAttrTbl(8756,10008,271,2,56,true,9992);
        atempl[8756] = new AllowedItemAttrTbl(8757,10008,272,2,56,true,9992);
        atempl[8757] = new AllowedItemAttrTbl(8758,10008,273,2,56,true,9992);
        atempl[8758] = new AllowedItemAttrTbl(8759,10008,274,2,56,true,9992);
        atempl[8759] = new AllowedItemAttrTbl(8760,10008,275,2,56,true,9992);
        atempl[8760] = new AllowedItemAttrTbl(8761,10008,276,2,56,true,9992);
        atempl[8761] = new AllowedItemAttrTbl(8762,10008,277,2,56,true,9992);
        atempl[8762] = new AllowedItemAttrTbl(8763,10008,278,2,56,true,9992);
        atempl[8763] = new AllowedItemAttrTbl(8764,10008,279,2,56,true,9992);
        atempl[8764] = new AllowedItemAttrTbl(8765,10008,280,2,56,true,9992);
        atempl[8765] = new AllowedItemAttrTbl(8766,10008,281,2,56,true,9992);
        atempl[8766] = new AllowedItemAttrTbl(8767,10008,282,2,56,true,9992);
        atempl[8767] = new AllowedItemAttrTbl(8768,10008,283,2,56,true,9992);
        atempl[8768] = new AllowedItemAttrTbl(8769,10008,284,2,56,true,9992);
        atempl[8769] = new AllowedItemAttrTbl(8770,10008,285,2,56,true,9992);
        atempl[8770] = new AllowedItemAttrTbl(8771,10008,286,2,56,true,9992);
        atempl[8771] = new AllowedItemAttrTbl(8772,10008,287,2,56,true,9992);
        atempl[8772] = new AllowedItemAttrTbl(8773,10008,292,2,56,true,9992);
        atempl[8773] = new AllowedItemAttrTbl(8774,10008,293,2,56,true,9992);
        atempl[8774] = new AllowedItemAttrTbl(8775,10008,294,2,56,true,9992);
        atempl[8775] = new AllowedItemAttrTbl(8776,10008,295,2,56,true,9992);
        atempl[8776] = new AllowedItemAttrTbl(8777,10008,296,2,56,true,9992);
        atempl[8777] = new AllowedItemAttrTbl(8778,10008,300,2,56,true,9992);
        atempl[8778] = new AllowedItemAttrTbl(8779,10008,303,2,56,true,9992);
        atempl[8779] = new AllowedItemAttrTbl(8780,10008,305,2,56,true,9992);
        atempl[8780] = new AllowedItemAttrTbl(8781,10008,308,2,56,true,9992);
        atempl[8781] = new AllowedItemAttrTbl(8782,10008,313,2,56,true,9992);
        atempl[8782] = new AllowedItemAttrTbl(8783,10008,314,2,56,true,9992);
        atempl[8783] = new AllowedItemAttrTbl(8784,10008,315,2,56,true,9992);
        atempl[8784] = new AllowedItemAttrTbl(8785,10008,316,2,56,true,9992);
        atempl[8785] = new AllowedItemAttrTbl(8786,10008,317,2,56,true,9992);
        atempl[8786] = new AllowedItemAttrTbl(8787,10008,318,2,56,true,9992);
        atempl[8787] = new AllowedItemAttrTbl(8788,10008,319,2,56,true,9992);
        atempl[8788] = new AllowedItemAttrTbl(8789,10008,320,2,56,true,9992);
        atempl[8789] = new AllowedItemAttrTbl(8790,10008,321,2,56,true,9992);
        atempl[8790] = new AllowedItemAttrTbl(8791,10008,322,2,56,true,9992);
        atempl[8791] = new AllowedItemAttrTbl(8792,10008,323,2,56,true,9992);
        atempl[8792] = new AllowedItemAttrTbl(8793,10008,324,2,56,true,9992);
        atempl[8793] = new AllowedItemAttrTbl(8794,10008,325,2,56,true,9992);
        atempl[8794] = new AllowedItemAttrTbl(8795,10008,326,2,56,true,9992);
        atempl[8795] = new AllowedItemAttrTbl(8796,10008,327,2,56,true,9992);
        atempl[8796] = new AllowedItemAttrTbl(8797,10008,328,2,56,true,9992);
        atempl[8797] = new AllowedItemAttrTbl(8798,10008,329,2,56,true,9992);
        // Last slot filled by this method, 8798, which is well inside the 12002-slot array.
        atempl[8798] = new AllowedItemAttrTbl(8799,10008,330,2,56,true,9992);
    }
}
