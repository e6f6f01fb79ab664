package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Static table of allowed item attributes. Each static_load_method fills a
 * range of entries in the shared AllowedItemAttrTbl array.
 */
public final class _AllowedItemAttrTbl {
    /**
     * The array has 12002 slots, so valid indices run from 0 to 12001; writing at 12002 or above
     * throws ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference.
     * Slots stay writable, so a second assignment to the same index silently replaces the first
     * entry.
     */
    protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

    /**
     * Fills the 100 consecutive slots 10199 through 10298 and no others. In every entry here, the
     * first constructor argument is the slot index plus one: slot 10199 gets 10200, and slot 10298
     * gets 10299. Keep that offset when adding or moving an entry, or the stored number and the
     * array position will disagree.
     */
    private static void static_load_method_103() {
        // The second, fourth, fifth and sixth arguments are the same in every entry of this
        // method: 10008, 2, 11 and true. The third argument rises strictly from 201 to 325 but has
        // gaps. For example, 202, 203, 206 and 207 never appear, so it cannot be derived from the
        // slot index.
        aAllowedItemAttrTbl[10199] = new AllowedItemAttrTbl(10200, 10008, 201, 2, 11, true, 1);
        aAllowedItemAttrTbl[10200] = new AllowedItemAttrTbl(10201, 10008, 204, 2, 11, true, 1);
        aAllowedItemAttrTbl[10201] = new AllowedItemAttrTbl(10202, 10008, 205, 2, 11, true, 1);
        aAllowedItemAttrTbl[10202] = new AllowedItemAttrTbl(10203, 10008, 208, 2, 11, true, 1);
        aAllowedItemAttrTbl[10203] = new AllowedItemAttrTbl(10204, 10008, 209, 2, 11, true, 1);
        aAllowedItemAttrTbl[10204] = new AllowedItemAttrTbl(10205, 10008, 210, 2, 11, true, 1);
        aAllowedItemAttrTbl[10205] = new AllowedItemAttrTbl(10206, 10008, 211, 2, 11, true, 1);
        aAllowedItemAttrTbl[10206] = new AllowedItemAttrTbl(10207, 10008, 212, 2, 11, true, 1);
        aAllowedItemAttrTbl[10207] = new AllowedItemAttrTbl(10208, 10008, 213, 2, 11, true, 1);
        aAllowedItemAttrTbl[10208] = new AllowedItemAttrTbl(10209, 10008, 214, 2, 11, true, 1);
        aAllowedItemAttrTbl[10209] = new AllowedItemAttrTbl(10210, 10008, 215, 2, 11, true, 1);
        aAllowedItemAttrTbl[10210] = new AllowedItemAttrTbl(10211, 10008, 216, 2, 11, true, 1);
        aAllowedItemAttrTbl[10211] = new AllowedItemAttrTbl(10212, 10008, 217, 2, 11, true, 1);
        // This is one of only two entries in this method whose last argument is 19 instead of 1.
        // The other is slot 10214.
        aAllowedItemAttrTbl[10212] = new AllowedItemAttrTbl(10213, 10008, 218, 2, 11, true, 19);
        aAllowedItemAttrTbl[10213] = new AllowedItemAttrTbl(10214, 10008, 219, 2, 11, true, 1);
        // This is the second entry whose last argument is 19. It is two slots after the first one
        // at 10212.
        aAllowedItemAttrTbl[10214] = new AllowedItemAttrTbl(10215, 10008, 220, 2, 11, true, 19);
        aAllowedItemAttrTbl[10215] = new AllowedItemAttrTbl(10216, 10008, 221, 2, 11, true, 1);
        aAllowedItemAttrTbl[10216] = new AllowedItemAttrTbl(10217, 10008, 222, 2, 11, true, 1);
        aAllowedItemAttrTbl[10217] = new AllowedItemAttrTbl(10218, 10008, 223, 2, 11, true, 1);
        aAllowedItemAttrTbl[10218] = new AllowedItemAttrTbl(10219, 10008, 224, 2, 11, true, 1);
        aAllowedItemAttrTbl[10219] = new AllowedItemAttrTbl(10220, 10008, 225, 2, 11, true, 1);
        aAllowedItemAttrTbl[10220] = new AllowedItemAttrTbl(10221, 10008, 226, 2, 11, true, 1);
        aAllowedItemAttrTbl[10221] = new AllowedItemAttrTbl(10222, 10008, 227, 2, 11, true, 1);
        aAllowedItemAttrTbl[10222] = new AllowedItemAttrTbl(10223, 10008, 228, 2, 11, true, 1);
        aAllowedItemAttrTbl[10223] = new AllowedItemAttrTbl(10224, 10008, 229, 2, 11, true, 1);
        aAllowedItemAttrTbl[10224] = new AllowedItemAttrTbl(10225, 10008, 230, 2, 11, true, 1);
        aAllowedItemAttrTbl[10225] = new AllowedItemAttrTbl(10226, 10008, 231, 2, 11, true, 1);
        aAllowedItemAttrTbl[10226] = new AllowedItemAttrTbl(10227, 10008, 232, 2, 11, true, 1);
        aAllowedItemAttrTbl[10227] = new AllowedItemAttrTbl(10228, 10008, 233, 2, 11, true, 1);
        aAllowedItemAttrTbl[10228] = new AllowedItemAttrTbl(10229, 10008, 234, 2, 11, true, 1);
        // The third argument jumps from 234 to 238 here, skipping 235 to 237. Similar gaps occur
        // at 246, 251, 292, 300, 303, 305, 308 and 313.
        aAllowedItemAttrTbl[10229] = new AllowedItemAttrTbl(10230, 10008, 238, 2, 11, true, 1);
        aAllowedItemAttrTbl[10230] = new AllowedItemAttrTbl(10231, 10008, 239, 2, 11, true, 1);
        aAllowedItemAttrTbl[10231] = new AllowedItemAttrTbl(10232, 10008, 240, 2, 11, true, 1);
        aAllowedItemAttrTbl[10232] = new AllowedItemAttrTbl(10233, 10008, 241, 2, 11, true, 1);
        aAllowedItemAttrTbl[10233] = new AllowedItemAttrTbl(10234, 10008, 242, 2, 11, true, 1);
        aAllowedItemAttrTbl[10234] = new AllowedItemAttrTbl(10235, 10008, 243, 2, 11, true, 1);
        aAllowedItemAttrTbl[10235] = new AllowedItemAttrTbl(10236, 10008, 244, 2, 11, true, 1);
        aAllowedItemAttrTbl[10236] = new AllowedItemAttrTbl(10237, 10008, 246, 2, 11, true, 1);
        aAllowedItemAttrTbl[10237] = new AllowedItemAttrTbl(10238, 10008, 247, 2, 11, true, 1);
        aAllowedItemAttrTbl[10238] = new AllowedItemAttrTbl(10239, 10008, 248, 2, 11, true, 1);
        aAllowedItemAttrTbl[10239] = new AllowedItemAttrTbl(10240, 10008, 249, 2, 11, true, 1);
        aAllowedItemAttrTbl[10240] = new AllowedItemAttrTbl(10241, 10008, 251, 2, 11, true, 1);
        aAllowedItemAttrTbl[10241] = new AllowedItemAttrTbl(10242, 10008, 252, 2, 11, true, 1);
        aAllowedItemAttrTbl[10242] = new AllowedItemAttrTbl(10243, 10008, 253, 2, 11, true, 1);
        aAllowedItemAttrTbl[10243] = new AllowedItemAttrTbl(10244, 10008, 254, 2, 11, true, 1);
        aAllowedItemAttrTbl[10244] = new AllowedItemAttrTbl(10245, 10008, 255, 2, 11, true, 1);
        aAllowedItemAttrTbl[10245] = new AllowedItemAttrTbl(10246, 10008, 256, 2, 11, true, 1);
        aAllowedItemAttrTbl[10246] = new AllowedItemAttrTbl(10247, 10008, 257, 2, 11, true, 1);
        aAllowedItemAttrTbl[10247] = new AllowedItemAttrTbl(10248, 10008, 258, 2, 11, true, 1);
        aAllowedItemAttrTbl[10248] = new AllowedItemAttrTbl(10249, 10008, 259, 2, 11, true, 1);
        aAllowedItemAttrTbl[10249] = new AllowedItemAttrTbl(10250, 10008, 260, 2, 11, true, 1);
        aAllowedItemAttrTbl[10250] = new AllowedItemAttrTbl(10251, 10008, 261, 2, 11, true, 1);
        aAllowedItemAttrTbl[10251] = new AllowedItemAttrTbl(10252, 10008, 262, 2, 11, true, 1);
        aAllowedItemAttrTbl[10252] = new AllowedItemAttrTbl(10253, 10008, 263, 2, 11, true, 1);
        aAllowedItemAttrTbl[10253] = new AllowedItemAttrTbl(10254, 10008, 264, 2, 11, true, 1);
        aAllowedItemAttrTbl[10254] = new AllowedItemAttrTbl(10255, 10008, 265, 2, 11, true, 1);
        aAllowedItemAttrTbl[10255] = new AllowedItemAttrTbl(10256, 10008, 266, 2, 11, true, 1);
        aAllowedItemAttrTbl[10256] = new AllowedItemAttrTbl(10257, 10008, 267, 2, 11, true, 1);
        aAllowedItemAttrTbl[10257] = new AllowedItemAttrTbl(10258, 10008, 268, 2, 11, true, 1);
        aAllowedItemAttrTbl[10258] = new AllowedItemAttrTbl(10259, 10008, 269, 2, 11, true, 1);
        aAllowedItemAttrTbl[10259] = new AllowedItemAttrTbl(10260, 10008, 270, 2, 11, true, 1);
        aAllowedItemAttrTbl[10260] = new AllowedItemAttrTbl(10261, 10008, 271, 2, 11, true, 1);
        aAllowedItemAttrTbl[10261] = new AllowedItemAttrTbl(10262, 10008, 272, 2, 11, true, 1);
        aAllowedItemAttrTbl[10262] = new AllowedItemAttrTbl(10263, 10008, 273, 2, 11, true, 1);
        aAllowedItemAttrTbl[10263] = new AllowedItemAttrTbl(10264, 10008, 274, 2, 11, true, 1);
        aAllowedItemAttrTbl[10264] = new AllowedItemAttrTbl(10265, 10008, 275, 2, 11, true, 1);
        aAllowedItemAttrTbl[10265] = new AllowedItemAttrTbl(10266, 10008, 276, 2, 11, true, 1);
        aAllowedItemAttrTbl[10266] = new AllowedItemAttrTbl(10267, 10008, 277, 2, 11, true, 1);
        aAllowedItemAttrTbl[10267] = new AllowedItemAttrTbl(10268, 10008, 278, 2, 11, true, 1);
        aAllowedItemAttrTbl[10268] = new AllowedItemAttrTbl(10269, 10008, 279, 2, 11, true, 1);
        aAllowedItemAttrTbl[10269] = new AllowedItemAttrTbl(10270, 10008, 280, 2, 11, true, 1);
        aAllowedItemAttrTbl[10270] = new AllowedItemAttrTbl(10271, 10008, 281, 2, 11, true, 1);
        aAllowedItemAttrTbl[10271] = new AllowedItemAttrTbl(10272, 10008, 282, 2, 11, true, 1);
        aAllowedItemAttrTbl[10272] = new AllowedItemAttrTbl(10273, 10008, 283, 2, 11, true, 1);
        aAllowedItemAttrTbl[10273] = new AllowedItemAttrTbl(10274, 10008, 284, 2, 11, true, 1);
        aAllowedItemAttrTbl[10274] = new AllowedItemAttrTbl(10275, 10008, 285, 2, 11, true, 1);
        aAllowedItemAttrTbl[10275] = new AllowedItemAttrTbl(10276, 10008, 286, 2, 11, true, 1);
        aAllowedItemAttrTbl[10276] = new AllowedItemAttrTbl(10277, 10008, 287, 2, 11, true, 1);
        aAllowedItemAttrTbl[10277] = new AllowedItemAttrTbl(10278, 10008, 292, 2, 11, true, 1);
        aAllowedItemAttrTbl[10278] = new AllowedItemAttrTbl(10279, 10008, 293, 2, 11, true, 1);
        aAllowedItemAttrTbl[10279] = new AllowedItemAttrTbl(10280, 10008, 294, 2, 11, true, 1);
        aAllowedItemAttrTbl[10280] = new AllowedItemAttrTbl(10281, 10008, 295, 2, 11, true, 1);
        aAllowedItemAttrTbl[10281] = new AllowedItemAttrTbl(10282, 10008, 296, 2, 11, true, 1);
        aAllowedItemAttrTbl[10282] = new AllowedItemAttrTbl(10283, 10008, 300, 2, 11, true, 1);
        aAllowedItemAttrTbl[10283] = new AllowedItemAttrTbl(10284, 10008, 303, 2, 11, true, 1);
        aAllowedItemAttrTbl[10284] = new AllowedItemAttrTbl(10285, 10008, 305, 2, 11, true, 1);
        aAllowedItemAttrTbl[10285] = new AllowedItemAttrTbl(10286, 10008, 308, 2, 11, true, 1);
        aAllowedItemAttrTbl[10286] = new AllowedItemAttrTbl(10287, 10008, 313, 2, 11, true, 1);
        aAllowedItemAttrTbl[10287] = new AllowedItemAttrTbl(10288, 10008, 314, 2, 11, true, 1);
        aAllowedItemAttrTbl[10288] = new AllowedItemAttrTbl(10289, 10008, 315, 2, 11, true, 1);
        aAllowedItemAttrTbl[10289] = new AllowedItemAttrTbl(10290, 10008, 316, 2, 11, true, 1);
        aAllowedItemAttrTbl[10290] = new AllowedItemAttrTbl(10291, 10008, 317, 2, 11, true, 1);
        aAllowedItemAttrTbl[10291] = new AllowedItemAttrTbl(10292, 10008, 318, 2, 11, true, 1);
        aAllowedItemAttrTbl[10292] = new AllowedItemAttrTbl(10293, 10008, 319, 2, 11, true, 1);
        aAllowedItemAttrTbl[10293] = new AllowedItemAttrTbl(10294, 10008, 320, 2, 11, true, 1);
        aAllowedItemAttrTbl[10294] = new AllowedItemAttrTbl(10295, 10008, 321, 2, 11, true, 1);
        aAllowedItemAttrTbl[10295] = new AllowedItemAttrTbl(10296, 10008, 322, 2, 11, true, 1);
        aAllowedItemAttrTbl[10296] = new AllowedItemAttrTbl(10297, 10008, 323, 2, 11, true, 1);
        aAllowedItemAttrTbl[10297] = new AllowedItemAttrTbl(10298, 10008, 324, 2, 11, true, 1);
        // This is the last slot this method writes. Slot 10299 is left untouched by it.
        aAllowedItemAttrTbl[10298] = new AllowedItemAttrTbl(10299, 10008, 325, 2, 11, true, 1);
    }
}
