package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/*
 * Static loader that fills one slice of the shared AllowedItemAttrTbl
 * array with fixed row entries.
 */
public final class _AllowedItemAttrTbl
{

    // Fields
    protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[0x2ee2];

    /**
     * Fills exactly 100 consecutive slots of the shared table, 8299 through 8398, and every row
     * here passes true as the sixth argument. The array holds 12002 slots (0x2ee2), so an index
     * above 12001 would throw ArrayIndexOutOfBoundsException during loading. Slots that no
     * assignment reaches stay null.
     */
    private static void static_load_method_84()
    {
        // Each row's first argument is its array index plus one; for example, slot 8299 holds row
        // 8300, so finding a row by that number means subtracting one. Keep this offset when
        // adding or moving a row. An assignment replaces whatever the slot already holds, so a
        // slot written twice silently keeps only the later row.
        aAllowedItemAttrTbl[8299] = new AllowedItemAttrTbl(8300, 10005, 185, 1, 2112, true, 20);
        aAllowedItemAttrTbl[8300] = new AllowedItemAttrTbl(8301, 10005, 5, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8301] = new AllowedItemAttrTbl(8302, 10005, 17, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8302] = new AllowedItemAttrTbl(8303, 10005, 38, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8303] = new AllowedItemAttrTbl(8304, 10009, 7, 1, 3658, true, 21);
        aAllowedItemAttrTbl[8304] = new AllowedItemAttrTbl(8305, 10009, 6, 1, 3656, true, 21);
        aAllowedItemAttrTbl[8305] = new AllowedItemAttrTbl(8306, 10009, 6, 1, 3657, true, 21);
        aAllowedItemAttrTbl[8306] = new AllowedItemAttrTbl(8307, 10009, 64, 1, 3656, true, 21);
        aAllowedItemAttrTbl[8307] = new AllowedItemAttrTbl(8308, 10009, 6, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8308] = new AllowedItemAttrTbl(8309, 10009, 6, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8309] = new AllowedItemAttrTbl(8310, 10009, 6, 1, 3661, true, 26);
        aAllowedItemAttrTbl[8310] = new AllowedItemAttrTbl(8311, 10009, 64, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8311] = new AllowedItemAttrTbl(8312, 10009, 64, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8312] = new AllowedItemAttrTbl(8313, 10009, 64, 1, 3661, true, 26);
        aAllowedItemAttrTbl[8313] = new AllowedItemAttrTbl(8314, 10009, 22, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8314] = new AllowedItemAttrTbl(8315, 10009, 22, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8315] = new AllowedItemAttrTbl(8316, 10009, 22, 1, 3661, true, 26);
        aAllowedItemAttrTbl[8316] = new AllowedItemAttrTbl(8317, 10009, 76, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8317] = new AllowedItemAttrTbl(8318, 10009, 76, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8318] = new AllowedItemAttrTbl(8319, 10009, 85, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8319] = new AllowedItemAttrTbl(8320, 10009, 85, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8320] = new AllowedItemAttrTbl(8321, 10009, 79, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8321] = new AllowedItemAttrTbl(8322, 10009, 79, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8322] = new AllowedItemAttrTbl(8323, 10009, 293, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8323] = new AllowedItemAttrTbl(8324, 10009, 293, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8324] = new AllowedItemAttrTbl(8325, 10009, 343, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8325] = new AllowedItemAttrTbl(8326, 10009, 343, 1, 3660, true, 26);
        // These eight rows share the second and third arguments 10009 and 79. They differ only in
        // the fifth argument, which runs from 3662 to 3669 without gaps.
        aAllowedItemAttrTbl[8326] = new AllowedItemAttrTbl(8327, 10009, 79, 1, 3662, true, 21);
        aAllowedItemAttrTbl[8327] = new AllowedItemAttrTbl(8328, 10009, 79, 1, 3663, true, 21);
        aAllowedItemAttrTbl[8328] = new AllowedItemAttrTbl(8329, 10009, 79, 1, 3664, true, 21);
        aAllowedItemAttrTbl[8329] = new AllowedItemAttrTbl(8330, 10009, 79, 1, 3665, true, 21);
        aAllowedItemAttrTbl[8330] = new AllowedItemAttrTbl(8331, 10009, 79, 1, 3666, true, 21);
        aAllowedItemAttrTbl[8331] = new AllowedItemAttrTbl(8332, 10009, 79, 1, 3667, true, 21);
        aAllowedItemAttrTbl[8332] = new AllowedItemAttrTbl(8333, 10009, 79, 1, 3668, true, 21);
        aAllowedItemAttrTbl[8333] = new AllowedItemAttrTbl(8334, 10009, 79, 1, 3669, true, 21);
        aAllowedItemAttrTbl[8334] = new AllowedItemAttrTbl(8335, 10009, 54, 1, 3659, true, 26);
        aAllowedItemAttrTbl[8335] = new AllowedItemAttrTbl(8336, 10009, 54, 1, 3660, true, 26);
        aAllowedItemAttrTbl[8336] = new AllowedItemAttrTbl(8337, 10009, 64, 1, 3657, true, 21);
        aAllowedItemAttrTbl[8337] = new AllowedItemAttrTbl(8338, 10009, 76, 1, 3657, true, 21);
        aAllowedItemAttrTbl[8338] = new AllowedItemAttrTbl(8339, 10009, 382, 1, 3521, true, 9990);
        aAllowedItemAttrTbl[8339] = new AllowedItemAttrTbl(8340, 10005, 225, 1, 1473, true, 9990);
        aAllowedItemAttrTbl[8340] = new AllowedItemAttrTbl(8341, 10005, 225, 1, 1474, true, 9990);
        aAllowedItemAttrTbl[8341] = new AllowedItemAttrTbl(8342, 10009, 64, 1, 2240, true, 20);
        aAllowedItemAttrTbl[8342] = new AllowedItemAttrTbl(8343, 10009, 24, 1, 114, true, 1);
        aAllowedItemAttrTbl[8343] = new AllowedItemAttrTbl(8344, 10009, 76, 1, 114, true, 1);
        aAllowedItemAttrTbl[8344] = new AllowedItemAttrTbl(8345, 10009, 14, 1, 3680, true, 1);
        aAllowedItemAttrTbl[8345] = new AllowedItemAttrTbl(8346, 10009, 14, 1, 3681, true, 1);
        aAllowedItemAttrTbl[8346] = new AllowedItemAttrTbl(8347, 10009, 14, 1, 3682, true, 1);
        aAllowedItemAttrTbl[8347] = new AllowedItemAttrTbl(8348, 10009, 14, 1, 3686, true, 1);
        aAllowedItemAttrTbl[8348] = new AllowedItemAttrTbl(8349, 10009, 14, 1, 3687, true, 1);
        aAllowedItemAttrTbl[8349] = new AllowedItemAttrTbl(8350, 10009, 14, 1, 3689, true, 1);
        aAllowedItemAttrTbl[8350] = new AllowedItemAttrTbl(8351, 10009, 14, 1, 3690, true, 1);
        aAllowedItemAttrTbl[8351] = new AllowedItemAttrTbl(8352, 10009, 14, 1, 3688, true, 1);
        aAllowedItemAttrTbl[8352] = new AllowedItemAttrTbl(8353, 10009, 14, 1, 3691, true, 1);
        aAllowedItemAttrTbl[8353] = new AllowedItemAttrTbl(8354, 10009, 14, 1, 3692, true, 1);
        // Rows with third argument 17 do not list their fifth arguments in numeric order. The
        // values 3680, 3690 and 3691 also appear with third argument 14, so no fifth argument
        // identifies a single row here. Order in the array follows the slot numbers, not these
        // values.
        aAllowedItemAttrTbl[8354] = new AllowedItemAttrTbl(8355, 10009, 17, 1, 3680, true, 1);
        aAllowedItemAttrTbl[8355] = new AllowedItemAttrTbl(8356, 10009, 17, 1, 3683, true, 1);
        aAllowedItemAttrTbl[8356] = new AllowedItemAttrTbl(8357, 10009, 17, 1, 3684, true, 1);
        aAllowedItemAttrTbl[8357] = new AllowedItemAttrTbl(8358, 10009, 17, 1, 3685, true, 1);
        aAllowedItemAttrTbl[8358] = new AllowedItemAttrTbl(8359, 10009, 17, 1, 3693, true, 1);
        aAllowedItemAttrTbl[8359] = new AllowedItemAttrTbl(8360, 10009, 17, 1, 3701, true, 1);
        aAllowedItemAttrTbl[8360] = new AllowedItemAttrTbl(8361, 10009, 17, 1, 3702, true, 1);
        aAllowedItemAttrTbl[8361] = new AllowedItemAttrTbl(8362, 10009, 17, 1, 3703, true, 1);
        aAllowedItemAttrTbl[8362] = new AllowedItemAttrTbl(8363, 10009, 17, 1, 3704, true, 1);
        aAllowedItemAttrTbl[8363] = new AllowedItemAttrTbl(8364, 10009, 17, 1, 3705, true, 1);
        aAllowedItemAttrTbl[8364] = new AllowedItemAttrTbl(8365, 10009, 17, 1, 3699, true, 1);
        aAllowedItemAttrTbl[8365] = new AllowedItemAttrTbl(8366, 10009, 17, 1, 3700, true, 1);
        aAllowedItemAttrTbl[8366] = new AllowedItemAttrTbl(8367, 10009, 17, 1, 3694, true, 1);
        aAllowedItemAttrTbl[8367] = new AllowedItemAttrTbl(8368, 10009, 17, 1, 3697, true, 1);
        aAllowedItemAttrTbl[8368] = new AllowedItemAttrTbl(8369, 10009, 17, 1, 3695, true, 1);
        aAllowedItemAttrTbl[8369] = new AllowedItemAttrTbl(8370, 10009, 17, 1, 3706, true, 1);
        aAllowedItemAttrTbl[8370] = new AllowedItemAttrTbl(8371, 10009, 17, 1, 3707, true, 1);
        aAllowedItemAttrTbl[8371] = new AllowedItemAttrTbl(8372, 10009, 17, 1, 3708, true, 1);
        aAllowedItemAttrTbl[8372] = new AllowedItemAttrTbl(8373, 10009, 17, 1, 3709, true, 1);
        aAllowedItemAttrTbl[8373] = new AllowedItemAttrTbl(8374, 10009, 17, 1, 3696, true, 1);
        aAllowedItemAttrTbl[8374] = new AllowedItemAttrTbl(8375, 10009, 17, 1, 3698, true, 1);
        aAllowedItemAttrTbl[8375] = new AllowedItemAttrTbl(8376, 10009, 17, 1, 3690, true, 1);
        aAllowedItemAttrTbl[8376] = new AllowedItemAttrTbl(8377, 10009, 17, 1, 3691, true, 1);
        // Only these four rows pass 2 as the fourth argument; every other row in this method
        // passes 1. They share 10005 and 241 and differ in the fifth and last arguments.
        aAllowedItemAttrTbl[8377] = new AllowedItemAttrTbl(8378, 10005, 241, 2, 4, true, 31);
        aAllowedItemAttrTbl[8378] = new AllowedItemAttrTbl(8379, 10005, 241, 2, 41, true, 9997);
        aAllowedItemAttrTbl[8379] = new AllowedItemAttrTbl(8380, 10005, 241, 2, 52, true, 9995);
        aAllowedItemAttrTbl[8380] = new AllowedItemAttrTbl(8381, 10005, 241, 2, 54, true, 9994);
        aAllowedItemAttrTbl[8381] = new AllowedItemAttrTbl(8382, 10008, 715, 1, 3675, true, 31);
        aAllowedItemAttrTbl[8382] = new AllowedItemAttrTbl(8383, 10008, 715, 1, 3679, true, 31);
        aAllowedItemAttrTbl[8383] = new AllowedItemAttrTbl(8384, 10009, 31, 1, 3676, true, 31);
        aAllowedItemAttrTbl[8384] = new AllowedItemAttrTbl(8385, 10009, 14, 1, 3678, true, 31);
        aAllowedItemAttrTbl[8385] = new AllowedItemAttrTbl(8386, 10009, 27, 1, 3677, true, 31);
        aAllowedItemAttrTbl[8386] = new AllowedItemAttrTbl(8387, 10009, 333, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8387] = new AllowedItemAttrTbl(8388, 10009, 312, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8388] = new AllowedItemAttrTbl(8389, 10009, 317, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8389] = new AllowedItemAttrTbl(8390, 10009, 150, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8390] = new AllowedItemAttrTbl(8391, 10009, 333, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8391] = new AllowedItemAttrTbl(8392, 10009, 312, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8392] = new AllowedItemAttrTbl(8393, 10009, 317, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8393] = new AllowedItemAttrTbl(8394, 10009, 150, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8394] = new AllowedItemAttrTbl(8395, 10009, 6, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8395] = new AllowedItemAttrTbl(8396, 10009, 323, 1, 2107, true, 25);
        aAllowedItemAttrTbl[8396] = new AllowedItemAttrTbl(8397, 10009, 323, 1, 3710, true, 25);
        aAllowedItemAttrTbl[8397] = new AllowedItemAttrTbl(8398, 10009, 54, 1, 3655, true, 24);
        // The last slot filled here is 8398, which holds row 8399 under the index-plus-one rule.
        aAllowedItemAttrTbl[8398] = new AllowedItemAttrTbl(8399, 10008, 737, 1, 3670, true, 24);
    }

}
