package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds one static, fixed table of AttrTypeAttrTypeValueKey rows, filled slot by slot from literal
 * values.
 */
public final class _AttrTypeAttrTypeValueKey {
    /**
     * Sized for 7238 slots. Each slot is filled once by one of the load methods, and a slot no
     * method writes stays null. The final modifier fixes only the array reference, not its
     * elements.
     */
    protected static final AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = (new AttrTypeAttrTypeValueKey[7238]);

    // Fills table entries 499 to 598.
    private static void static_load_method_6() {
        // This is a short local alias for the shared static array, not a copy. Every write below
        // lands in aAttrTypeAttrTypeValueKey itself.
        final AttrTypeAttrTypeValueKey[] atavkv = aAttrTypeAttrTypeValueKey;
        // In every row here the first argument is the slot index plus one, e.g. slot 499 gets 500.
        // Keep that offset when adding or moving rows. Rows are ordered by the second argument,
        // and rows sharing it sit next to each other.
        atavkv[499] = new AttrTypeAttrTypeValueKey(500, 747, 5, 102, 100);
        atavkv[500] = new AttrTypeAttrTypeValueKey(501, 747, 4, 103, 100);
        atavkv[501] = new AttrTypeAttrTypeValueKey(502, 757, 5, 102, 100);
        atavkv[502] = new AttrTypeAttrTypeValueKey(503, 757, 4, 103, 100);
        atavkv[503] = new AttrTypeAttrTypeValueKey(504, 758, 5, 102, 100);
        atavkv[504] = new AttrTypeAttrTypeValueKey(505, 758, 4, 103, 100);
        // Rows with 0, 0 as the last two arguments carry a third argument that rises by one from
        // row to row, never repeating. Here it runs 257 to 277 for 762, then continues from 278
        // under the following second arguments up to 307. Inserting a row in this run shifts every
        // later slot and first argument.
        atavkv[505] = new AttrTypeAttrTypeValueKey(506, 762, 257, 0, 0);
        atavkv[506] = new AttrTypeAttrTypeValueKey(507, 762, 258, 0, 0);
        atavkv[507] = new AttrTypeAttrTypeValueKey(508, 762, 259, 0, 0);
        atavkv[508] = new AttrTypeAttrTypeValueKey(509, 762, 260, 0, 0);
        atavkv[509] = new AttrTypeAttrTypeValueKey(510, 762, 261, 0, 0);
        atavkv[510] = new AttrTypeAttrTypeValueKey(511, 762, 262, 0, 0);
        atavkv[511] = new AttrTypeAttrTypeValueKey(512, 762, 263, 0, 0);
        atavkv[512] = new AttrTypeAttrTypeValueKey(513, 762, 264, 0, 0);
        atavkv[513] = new AttrTypeAttrTypeValueKey(514, 762, 265, 0, 0);
        atavkv[514] = new AttrTypeAttrTypeValueKey(515, 762, 266, 0, 0);
        atavkv[515] = new AttrTypeAttrTypeValueKey(516, 762, 267, 0, 0);
        atavkv[516] = new AttrTypeAttrTypeValueKey(517, 762, 268, 0, 0);
        atavkv[517] = new AttrTypeAttrTypeValueKey(518, 762, 269, 0, 0);
        atavkv[518] = new AttrTypeAttrTypeValueKey(519, 762, 270, 0, 0);
        atavkv[519] = new AttrTypeAttrTypeValueKey(520, 762, 271, 0, 0);
        atavkv[520] = new AttrTypeAttrTypeValueKey(521, 762, 272, 0, 0);
        atavkv[521] = new AttrTypeAttrTypeValueKey(522, 762, 273, 0, 0);
        atavkv[522] = new AttrTypeAttrTypeValueKey(523, 762, 274, 0, 0);
        atavkv[523] = new AttrTypeAttrTypeValueKey(524, 762, 275, 0, 0);
        atavkv[524] = new AttrTypeAttrTypeValueKey(525, 762, 276, 0, 0);
        atavkv[525] = new AttrTypeAttrTypeValueKey(526, 762, 277, 0, 0);
        atavkv[526] = new AttrTypeAttrTypeValueKey(527, 777, 5, 102, 100);
        atavkv[527] = new AttrTypeAttrTypeValueKey(528, 777, 4, 103, 100);
        atavkv[528] = new AttrTypeAttrTypeValueKey(529, 778, 5, 102, 100);
        atavkv[529] = new AttrTypeAttrTypeValueKey(530, 778, 4, 103, 100);
        atavkv[530] = new AttrTypeAttrTypeValueKey(531, 779, 5, 102, 100);
        atavkv[531] = new AttrTypeAttrTypeValueKey(532, 779, 4, 103, 100);
        atavkv[532] = new AttrTypeAttrTypeValueKey(533, 780, 5, 102, 100);
        atavkv[533] = new AttrTypeAttrTypeValueKey(534, 780, 4, 103, 100);
        atavkv[534] = new AttrTypeAttrTypeValueKey(535, 790, 278, 0, 0);
        atavkv[535] = new AttrTypeAttrTypeValueKey(536, 790, 279, 0, 0);
        atavkv[536] = new AttrTypeAttrTypeValueKey(537, 798, 280, 0, 0);
        atavkv[537] = new AttrTypeAttrTypeValueKey(538, 798, 281, 0, 0);
        atavkv[538] = new AttrTypeAttrTypeValueKey(539, 798, 282, 0, 0);
        atavkv[539] = new AttrTypeAttrTypeValueKey(540, 808, 283, 0, 0);
        atavkv[540] = new AttrTypeAttrTypeValueKey(541, 808, 284, 0, 0);
        atavkv[541] = new AttrTypeAttrTypeValueKey(542, 808, 285, 0, 0);
        atavkv[542] = new AttrTypeAttrTypeValueKey(543, 808, 286, 0, 0);
        atavkv[543] = new AttrTypeAttrTypeValueKey(544, 808, 287, 0, 0);
        atavkv[544] = new AttrTypeAttrTypeValueKey(545, 826, 288, 0, 0);
        atavkv[545] = new AttrTypeAttrTypeValueKey(546, 826, 289, 0, 0);
        atavkv[546] = new AttrTypeAttrTypeValueKey(547, 826, 290, 0, 0);
        atavkv[547] = new AttrTypeAttrTypeValueKey(548, 828, 291, 0, 0);
        atavkv[548] = new AttrTypeAttrTypeValueKey(549, 828, 292, 0, 0);
        atavkv[549] = new AttrTypeAttrTypeValueKey(550, 829, 5, 102, 100);
        atavkv[550] = new AttrTypeAttrTypeValueKey(551, 829, 4, 103, 100);
        atavkv[551] = new AttrTypeAttrTypeValueKey(552, 852, 293, 0, 0);
        atavkv[552] = new AttrTypeAttrTypeValueKey(553, 852, 294, 0, 0);
        atavkv[553] = new AttrTypeAttrTypeValueKey(554, 852, 295, 0, 0);
        atavkv[554] = new AttrTypeAttrTypeValueKey(555, 852, 296, 0, 0);
        atavkv[555] = new AttrTypeAttrTypeValueKey(556, 852, 297, 0, 0);
        atavkv[556] = new AttrTypeAttrTypeValueKey(557, 853, 298, 0, 0);
        atavkv[557] = new AttrTypeAttrTypeValueKey(558, 853, 299, 0, 0);
        atavkv[558] = new AttrTypeAttrTypeValueKey(559, 853, 300, 0, 0);
        atavkv[559] = new AttrTypeAttrTypeValueKey(560, 853, 301, 0, 0);
        atavkv[560] = new AttrTypeAttrTypeValueKey(561, 863, 5, 102, 100);
        atavkv[561] = new AttrTypeAttrTypeValueKey(562, 863, 4, 103, 100);
        atavkv[562] = new AttrTypeAttrTypeValueKey(563, 864, 302, 0, 0);
        atavkv[563] = new AttrTypeAttrTypeValueKey(564, 864, 303, 0, 0);
        atavkv[564] = new AttrTypeAttrTypeValueKey(565, 864, 304, 0, 0);
        atavkv[565] = new AttrTypeAttrTypeValueKey(566, 865, 5, 102, 100);
        atavkv[566] = new AttrTypeAttrTypeValueKey(567, 865, 4, 103, 100);
        // Rows with 102, 100 or 103, 100 come in pairs on the same second argument. The 102 row
        // comes first, with third argument 5 or 1059, and the 103 row follows with 4 or 1058.
        atavkv[567] = new AttrTypeAttrTypeValueKey(568, 867, 1059, 102, 100);
        atavkv[568] = new AttrTypeAttrTypeValueKey(569, 867, 1058, 103, 100);
        atavkv[569] = new AttrTypeAttrTypeValueKey(570, 873, 5, 102, 100);
        atavkv[570] = new AttrTypeAttrTypeValueKey(571, 873, 4, 103, 100);
        atavkv[571] = new AttrTypeAttrTypeValueKey(572, 874, 5, 102, 100);
        atavkv[572] = new AttrTypeAttrTypeValueKey(573, 874, 4, 103, 100);
        atavkv[573] = new AttrTypeAttrTypeValueKey(574, 875, 5, 102, 100);
        atavkv[574] = new AttrTypeAttrTypeValueKey(575, 875, 4, 103, 100);
        atavkv[575] = new AttrTypeAttrTypeValueKey(576, 876, 5, 102, 100);
        atavkv[576] = new AttrTypeAttrTypeValueKey(577, 876, 4, 103, 100);
        atavkv[577] = new AttrTypeAttrTypeValueKey(578, 877, 305, 0, 0);
        atavkv[578] = new AttrTypeAttrTypeValueKey(579, 877, 306, 0, 0);
        atavkv[579] = new AttrTypeAttrTypeValueKey(580, 877, 307, 0, 0);
        atavkv[580] = new AttrTypeAttrTypeValueKey(581, 892, 5, 102, 100);
        atavkv[581] = new AttrTypeAttrTypeValueKey(582, 892, 4, 103, 100);
        atavkv[582] = new AttrTypeAttrTypeValueKey(583, 893, 5, 102, 100);
        atavkv[583] = new AttrTypeAttrTypeValueKey(584, 893, 4, 103, 100);
        atavkv[584] = new AttrTypeAttrTypeValueKey(585, 897, 1059, 102, 100);
        atavkv[585] = new AttrTypeAttrTypeValueKey(586, 897, 1058, 103, 100);
        atavkv[586] = new AttrTypeAttrTypeValueKey(587, 898, 1059, 102, 100);
        atavkv[587] = new AttrTypeAttrTypeValueKey(588, 898, 1058, 103, 100);
        atavkv[588] = new AttrTypeAttrTypeValueKey(589, 899, 1059, 102, 100);
        atavkv[589] = new AttrTypeAttrTypeValueKey(590, 899, 1058, 103, 100);
        atavkv[590] = new AttrTypeAttrTypeValueKey(591, 900, 1059, 102, 100);
        atavkv[591] = new AttrTypeAttrTypeValueKey(592, 900, 1058, 103, 100);
        atavkv[592] = new AttrTypeAttrTypeValueKey(593, 902, 5, 102, 100);
        atavkv[593] = new AttrTypeAttrTypeValueKey(594, 902, 4, 103, 100);
        atavkv[594] = new AttrTypeAttrTypeValueKey(595, 903, 5, 102, 100);
        atavkv[595] = new AttrTypeAttrTypeValueKey(596, 903, 4, 103, 100);
        atavkv[596] = new AttrTypeAttrTypeValueKey(597, 904, 5, 102, 100);
        atavkv[597] = new AttrTypeAttrTypeValueKey(598, 904, 4, 103, 100);
        // This is the last slot this method writes. Slot 599 is not set here, so this row has no
        // 103 partner within the method.
        atavkv[598] = new AttrTypeAttrTypeValueKey(599, 905, 5, 102, 100);
    }
}
