package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Holds one static table of allowed model symbol keys as a fixed-size array. Each load method
 * writes one block of slots. The class is final, so the table is reached only through this class
 * name.
 */
public final class _AllowedModelSymbolKey {
    /**
     * The array has 6272 slots, indices 0 to 6271. Storing at index 6272 or above throws
     * ArrayIndexOutOfBoundsException, so growing the table means raising this size. A slot no load
     * method writes stays null. The array reference is final, but package code can still replace
     * individual slots, because protected also grants package access.
     */
    protected static final AllowedModelSymbolKey aAllowedModelSymbolKey[] = new AllowedModelSymbolKey[6272];

    // Fills entries 399 to 498 of the allowed model symbol key table.
    private static void static_load_method_5() {
        // The first constructor argument is always the slot index plus one. Here slot 0x18f (399)
        // holds 0x190 (400), and the last row, slot 0x1f2 (498), holds 0x1f3 (499). Moving a row
        // to another slot without changing its first argument breaks this relation for that row.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x18f] = new AllowedModelSymbolKey(0x190, 0x11, 0x2e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x190] = new AllowedModelSymbolKey(0x191, 0x11, 0x2f, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x191] = new AllowedModelSymbolKey(0x192, 0x11, 0x30, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x192] = new AllowedModelSymbolKey(0x193, 0x11, 0x31, false, 7, 1);
        // Rows are grouped by the second argument, which never decreases across this block: 0x11,
        // then 0x12, 0x13 and 0x15. No 0x14 rows occur in this range. Inside a group, the third
        // argument is not sorted, so rows keep the order in which they are listed. No pair of
        // second and third argument repeats within this block. The fifth argument is 7 in every
        // row here.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x193] = new AllowedModelSymbolKey(0x194, 0x12, 1, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x194] = new AllowedModelSymbolKey(0x195, 0x12, 0x14f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x195] = new AllowedModelSymbolKey(0x196, 0x12, 0x5e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x196] = new AllowedModelSymbolKey(0x197, 0x12, 0xe3, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x197] = new AllowedModelSymbolKey(0x198, 0x12, 0xe4, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x198] = new AllowedModelSymbolKey(0x199, 0x12, 0xe5, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x199] = new AllowedModelSymbolKey(0x19a, 0x12, 0xe6, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19a] = new AllowedModelSymbolKey(0x19b, 0x12, 0x304, false, 7, 1);
        // These six rows, slots 0x19b to 0x1a0, are the only ones in this block whose last
        // argument is 9997 instead of 1. Their third arguments are 0x45d to 0x460, 0x33d and
        // 0x3d2.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19b] = new AllowedModelSymbolKey(0x19c, 0x12, 0x45d, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19c] = new AllowedModelSymbolKey(0x19d, 0x12, 0x45e, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19d] = new AllowedModelSymbolKey(0x19e, 0x12, 0x45f, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19e] = new AllowedModelSymbolKey(0x19f, 0x12, 0x460, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19f] = new AllowedModelSymbolKey(0x1a0, 0x12, 0x33d, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a0] = new AllowedModelSymbolKey(0x1a1, 0x12, 0x3d2, false, 7, 9997);
        // The third argument is not unique across the whole table, only within one second-argument
        // group. 0x2e, 0x2f and 0x30 appear here under 0x12 and again above under 0x11.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a1] = new AllowedModelSymbolKey(0x1a2, 0x12, 0x2a, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a2] = new AllowedModelSymbolKey(0x1a3, 0x12, 0x2c, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a3] = new AllowedModelSymbolKey(0x1a4, 0x12, 0x2b, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a4] = new AllowedModelSymbolKey(0x1a5, 0x12, 0x2d, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a5] = new AllowedModelSymbolKey(0x1a6, 0x12, 0x83, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a6] = new AllowedModelSymbolKey(0x1a7, 0x12, 0x84, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a7] = new AllowedModelSymbolKey(0x1a8, 0x12, 0x85, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a8] = new AllowedModelSymbolKey(0x1a9, 0x12, 0x87, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a9] = new AllowedModelSymbolKey(0x1aa, 0x12, 0x88, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1aa] = new AllowedModelSymbolKey(0x1ab, 0x12, 0x89, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ab] = new AllowedModelSymbolKey(0x1ac, 0x12, 4, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ac] = new AllowedModelSymbolKey(0x1ad, 0x12, 0xa1, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ad] = new AllowedModelSymbolKey(0x1ae, 0x12, 3, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ae] = new AllowedModelSymbolKey(0x1af, 0x12, 0x90, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1af] = new AllowedModelSymbolKey(0x1b0, 0x12, 0x61, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b0] = new AllowedModelSymbolKey(0x1b1, 0x12, 0xa9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b1] = new AllowedModelSymbolKey(0x1b2, 0x12, 0x5f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b2] = new AllowedModelSymbolKey(0x1b3, 0x12, 0xa8, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b3] = new AllowedModelSymbolKey(0x1b4, 0x12, 0x12b, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b4] = new AllowedModelSymbolKey(0x1b5, 0x12, 0x8f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b5] = new AllowedModelSymbolKey(0x1b6, 0x12, 0x1fe, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b6] = new AllowedModelSymbolKey(0x1b7, 0x12, 0x91, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b7] = new AllowedModelSymbolKey(0x1b8, 0x12, 2, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b8] = new AllowedModelSymbolKey(0x1b9, 0x12, 0x3a, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b9] = new AllowedModelSymbolKey(0x1ba, 0x12, 0xd1, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ba] = new AllowedModelSymbolKey(0x1bb, 0x12, 0xfc, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bb] = new AllowedModelSymbolKey(0x1bc, 0x12, 0xc, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bc] = new AllowedModelSymbolKey(0x1bd, 0x12, 0x1fd, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bd] = new AllowedModelSymbolKey(0x1be, 0x12, 0xd, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1be] = new AllowedModelSymbolKey(0x1bf, 0x12, 5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bf] = new AllowedModelSymbolKey(0x1c0, 0x12, 6, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c0] = new AllowedModelSymbolKey(0x1c1, 0x12, 7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c1] = new AllowedModelSymbolKey(0x1c2, 0x12, 0xe7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c2] = new AllowedModelSymbolKey(0x1c3, 0x12, 0xe8, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c3] = new AllowedModelSymbolKey(0x1c4, 0x12, 0xce, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c4] = new AllowedModelSymbolKey(0x1c5, 0x12, 8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c5] = new AllowedModelSymbolKey(0x1c6, 0x12, 9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c6] = new AllowedModelSymbolKey(0x1c7, 0x12, 0xa, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c7] = new AllowedModelSymbolKey(0x1c8, 0x12, 0x131, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c8] = new AllowedModelSymbolKey(0x1c9, 0x12, 0x144, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c9] = new AllowedModelSymbolKey(0x1ca, 0x12, 0x36, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ca] = new AllowedModelSymbolKey(0x1cb, 0x12, 0xfa, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cb] = new AllowedModelSymbolKey(0x1cc, 0x12, 0x1c3, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cc] = new AllowedModelSymbolKey(0x1cd, 0x12, 0x1c5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cd] = new AllowedModelSymbolKey(0x1ce, 0x12, 0x18c, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ce] = new AllowedModelSymbolKey(0x1cf, 0x12, 0x98, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cf] = new AllowedModelSymbolKey(0x1d0, 0x12, 0x1c7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d0] = new AllowedModelSymbolKey(0x1d1, 0x12, 0x9b, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d1] = new AllowedModelSymbolKey(0x1d2, 0x12, 0x18e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d2] = new AllowedModelSymbolKey(0x1d3, 0x12, 0x1c9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d3] = new AllowedModelSymbolKey(0x1d4, 0x12, 0x18d, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d4] = new AllowedModelSymbolKey(0x1d5, 0x12, 0x29e, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d5] = new AllowedModelSymbolKey(0x1d6, 0x12, 0xda, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d6] = new AllowedModelSymbolKey(0x1d7, 0x12, 0x1c, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d7] = new AllowedModelSymbolKey(0x1d8, 0x12, 0x1d, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d8] = new AllowedModelSymbolKey(0x1d9, 0x12, 0x2d9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d9] = new AllowedModelSymbolKey(0x1da, 0x12, 0xf7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1da] = new AllowedModelSymbolKey(0x1db, 0x12, 0xf8, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1db] = new AllowedModelSymbolKey(0x1dc, 0x12, 0x2d1, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1dc] = new AllowedModelSymbolKey(0x1dd, 0x12, 0x2d3, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1dd] = new AllowedModelSymbolKey(0x1de, 0x12, 0x1b, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1de] = new AllowedModelSymbolKey(0x1df, 0x12, 0x2d4, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1df] = new AllowedModelSymbolKey(0x1e0, 0x12, 0x2dc, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e0] = new AllowedModelSymbolKey(0x1e1, 0x12, 0x2e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e1] = new AllowedModelSymbolKey(0x1e2, 0x12, 0x2f, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e2] = new AllowedModelSymbolKey(0x1e3, 0x12, 0x2da, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e3] = new AllowedModelSymbolKey(0x1e4, 0x12, 0x30, false, 7, 1);
        // This is the only row in the block with second argument 0x13. Its third argument, 0x14f,
        // also appears under 0x12 and 0x15, so a lookup by third argument alone matches several
        // rows.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e4] = new AllowedModelSymbolKey(0x1e5, 0x13, 0x14f, true, 7, 1);
        // The 0x15 group starts here and runs to the end of this block. Its third arguments, such
        // as 0xe5 and 0xe6, repeat values already used under 0x12.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e5] = new AllowedModelSymbolKey(0x1e6, 0x15, 0xe, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e6] = new AllowedModelSymbolKey(0x1e7, 0x15, 0x21, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e7] = new AllowedModelSymbolKey(0x1e8, 0x15, 0xf, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e8] = new AllowedModelSymbolKey(0x1e9, 0x15, 0x29, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e9] = new AllowedModelSymbolKey(0x1ea, 0x15, 0xb8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ea] = new AllowedModelSymbolKey(0x1eb, 0x15, 0xb7, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1eb] = new AllowedModelSymbolKey(0x1ec, 0x15, 0x14f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ec] = new AllowedModelSymbolKey(0x1ed, 0x15, 0xe5, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ed] = new AllowedModelSymbolKey(0x1ee, 0x15, 0xe6, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ee] = new AllowedModelSymbolKey(0x1ef, 0x15, 0x11, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ef] = new AllowedModelSymbolKey(0x1f0, 0x15, 0x28, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1f0] = new AllowedModelSymbolKey(0x1f1, 0x15, 0x10, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1f1] = new AllowedModelSymbolKey(0x1f2, 0x15, 0x27, true, 7, 1);
        // This is the last slot this method fills, 0x1f2 (498). The next free slot is 0x1f3 (499).
        // A row added after this one must go there and take 0x1f4 (500) as its first argument,
        // keeping the index-plus-one rule.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1f2] = new AllowedModelSymbolKey(0x1f3, 0x15, 0x26, true, 7, 1);
    }
}
