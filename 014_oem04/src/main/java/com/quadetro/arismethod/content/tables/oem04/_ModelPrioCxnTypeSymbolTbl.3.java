package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Table of ModelPrioCxnTypeSymbolTbl entries, filled by a series of
 * static load methods, each of which loads a run of slots in the
 * shared array.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
    // The table of entries. Each load method fills its own run of slots.
    protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl
        = new ModelPrioCxnTypeSymbolTbl[15314];
    /**
     * Writes only slots 399 through 498 of the shared array. The first constructor argument is
     * always the slot index plus 9, so slot 399 gets 408 and slot 498 gets 507. Keep that offset
     * if rows are added or moved.
     */
    private static void static_load_method_5() {
        // This local holds the same array object as the static field, so every write below lands
        // in the shared table.
        final ModelPrioCxnTypeSymbolTbl[] table
            = aModelPrioCxnTypeSymbolTbl;
        // The second argument never decreases across this run. Rows with the same second value sit
        // next to each other, from 256 at slot 399 up to 307 at slot 498.
        table[399] = new ModelPrioCxnTypeSymbolTbl(408, 256, 0, 4, 3770);
        table[400] = new ModelPrioCxnTypeSymbolTbl(409, 257, 0, 1, 3520);
        // In this run, a row whose third argument is 1 always has 0 as its fourth argument.
        table[401] = new ModelPrioCxnTypeSymbolTbl(410, 257, 1, 0, 3810);
        table[402] = new ModelPrioCxnTypeSymbolTbl(411, 258, 0, 1, 3820);
        table[403] = new ModelPrioCxnTypeSymbolTbl(412, 258, 0, 4, 3820);
        table[404] = new ModelPrioCxnTypeSymbolTbl(413, 258, 1, 0, 3710);
        table[405] = new ModelPrioCxnTypeSymbolTbl(414, 259, 0, 1, 3620);
        table[406] = new ModelPrioCxnTypeSymbolTbl(415, 259, 1, 0, 2510);
        table[407] = new ModelPrioCxnTypeSymbolTbl(416, 260, 0, 1, 3220);
        table[408] = new ModelPrioCxnTypeSymbolTbl(417, 260, 1, 0, 3410);
        table[409] = new ModelPrioCxnTypeSymbolTbl(418, 261, 0, 1, 3860);
        table[410] = new ModelPrioCxnTypeSymbolTbl(419, 261, 0, 4, 3870);
        table[411] = new ModelPrioCxnTypeSymbolTbl(420, 261, 1, 0, 3610);
        table[412] = new ModelPrioCxnTypeSymbolTbl(421, 262, 0, 4, 3570);
        // In this run, a row whose third argument is 2 always has 0 in both of its last two
        // arguments.
        table[413] = new ModelPrioCxnTypeSymbolTbl(422, 262, 2, 0, 0);
        table[414] = new ModelPrioCxnTypeSymbolTbl(423, 263, 0, 4, 3020);
        table[415] = new ModelPrioCxnTypeSymbolTbl(424, 263, 2, 0, 0);
        table[416] = new ModelPrioCxnTypeSymbolTbl(425, 264, 0, 4, 3170);
        table[417] = new ModelPrioCxnTypeSymbolTbl(426, 264, 2, 0, 0);
        table[418] = new ModelPrioCxnTypeSymbolTbl(427, 265, 0, 4, 3070);
        table[419] = new ModelPrioCxnTypeSymbolTbl(428, 265, 2, 0, 0);
        table[420] = new ModelPrioCxnTypeSymbolTbl(429, 266, 0, 4, 3120);
        table[421] = new ModelPrioCxnTypeSymbolTbl(430, 266, 2, 0, 0);
        // Rows with 8 as the fourth argument, for second values 267, 269 and 272, are the only row
        // for their second value.
        table[422] = new ModelPrioCxnTypeSymbolTbl(431, 267, 0, 8, 3770);
        table[423] = new ModelPrioCxnTypeSymbolTbl(432, 268, 0, 4, 3520);
        table[424] = new ModelPrioCxnTypeSymbolTbl(433, 268, 2, 0, 0);
        table[425] = new ModelPrioCxnTypeSymbolTbl(434, 269, 0, 8, 3820);
        table[426] = new ModelPrioCxnTypeSymbolTbl(435, 270, 0, 4, 3620);
        table[427] = new ModelPrioCxnTypeSymbolTbl(436, 270, 2, 0, 0);
        table[428] = new ModelPrioCxnTypeSymbolTbl(437, 271, 0, 4, 3220);
        table[429] = new ModelPrioCxnTypeSymbolTbl(438, 271, 2, 0, 0);
        table[430] = new ModelPrioCxnTypeSymbolTbl(439, 272, 0, 8, 3870);
        table[431] = new ModelPrioCxnTypeSymbolTbl(440, 273, 1, 0, 1012);
        // In the run for second values 273 to 281, every row has 0 as its fourth argument. The
        // third argument alone tells the paired rows apart.
        table[432] = new ModelPrioCxnTypeSymbolTbl(441, 273, 0, 0, 1012);
        table[433] = new ModelPrioCxnTypeSymbolTbl(442, 274, 1, 0, 410);
        table[434] = new ModelPrioCxnTypeSymbolTbl(443, 274, 0, 0, 1019);
        table[435] = new ModelPrioCxnTypeSymbolTbl(444, 274, 1, 0, 1019);
        table[436] = new ModelPrioCxnTypeSymbolTbl(445, 275, 1, 0, 1013);
        table[437] = new ModelPrioCxnTypeSymbolTbl(446, 275, 0, 0, 1013);
        // All three trailing arguments are 0 here, the same as in slot 450.
        table[438] = new ModelPrioCxnTypeSymbolTbl(447, 275, 0, 0, 0);
        table[439] = new ModelPrioCxnTypeSymbolTbl(448, 276, 0, 0, 1014);
        table[440] = new ModelPrioCxnTypeSymbolTbl(449, 276, 1, 0, 1014);
        table[441] = new ModelPrioCxnTypeSymbolTbl(450, 277, 1, 0, 1023);
        table[442] = new ModelPrioCxnTypeSymbolTbl(451, 277, 0, 0, 1023);
        table[443] = new ModelPrioCxnTypeSymbolTbl(452, 277, 1, 0, 460);
        table[444] = new ModelPrioCxnTypeSymbolTbl(453, 278, 1, 0, 1024);
        table[445] = new ModelPrioCxnTypeSymbolTbl(454, 278, 0, 0, 1024);
        table[446] = new ModelPrioCxnTypeSymbolTbl(455, 279, 1, 0, 1018);
        table[447] = new ModelPrioCxnTypeSymbolTbl(456, 279, 0, 0, 1018);
        table[448] = new ModelPrioCxnTypeSymbolTbl(457, 280, 0, 0, 1021);
        table[449] = new ModelPrioCxnTypeSymbolTbl(458, 280, 1, 0, 1021);
        table[450] = new ModelPrioCxnTypeSymbolTbl(459, 281, 0, 0, 0);
        table[451] = new ModelPrioCxnTypeSymbolTbl(460, 282, 0, 2, 3570);
        table[452] = new ModelPrioCxnTypeSymbolTbl(461, 282, 1, 0, 3910);
        table[453] = new ModelPrioCxnTypeSymbolTbl(462, 283, 0, 2, 3020);
        table[454] = new ModelPrioCxnTypeSymbolTbl(463, 283, 1, 0, 3010);
        table[455] = new ModelPrioCxnTypeSymbolTbl(464, 284, 0, 2, 3170);
        table[456] = new ModelPrioCxnTypeSymbolTbl(465, 284, 1, 0, 3310);
        table[457] = new ModelPrioCxnTypeSymbolTbl(466, 285, 0, 2, 3070);
        table[458] = new ModelPrioCxnTypeSymbolTbl(467, 285, 1, 0, 3110);
        table[459] = new ModelPrioCxnTypeSymbolTbl(468, 286, 0, 2, 3120);
        table[460] = new ModelPrioCxnTypeSymbolTbl(469, 286, 1, 0, 3210);
        table[461] = new ModelPrioCxnTypeSymbolTbl(470, 287, 0, 2, 3770);
        table[462] = new ModelPrioCxnTypeSymbolTbl(471, 287, 0, 5, 3770);
        table[463] = new ModelPrioCxnTypeSymbolTbl(472, 287, 1, 0, 3550);
        table[464] = new ModelPrioCxnTypeSymbolTbl(473, 288, 0, 2, 3520);
        table[465] = new ModelPrioCxnTypeSymbolTbl(474, 288, 1, 0, 3810);
        table[466] = new ModelPrioCxnTypeSymbolTbl(475, 289, 0, 2, 3820);
        table[467] = new ModelPrioCxnTypeSymbolTbl(476, 289, 0, 5, 3820);
        table[468] = new ModelPrioCxnTypeSymbolTbl(477, 289, 1, 0, 3710);
        table[469] = new ModelPrioCxnTypeSymbolTbl(478, 290, 0, 2, 3620);
        table[470] = new ModelPrioCxnTypeSymbolTbl(479, 290, 1, 0, 3510);
        table[471] = new ModelPrioCxnTypeSymbolTbl(480, 291, 0, 2, 3220);
        table[472] = new ModelPrioCxnTypeSymbolTbl(481, 291, 1, 0, 3410);
        table[473] = new ModelPrioCxnTypeSymbolTbl(482, 292, 0, 2, 3870);
        table[474] = new ModelPrioCxnTypeSymbolTbl(483, 292, 0, 5, 3870);
        table[475] = new ModelPrioCxnTypeSymbolTbl(484, 292, 1, 0, 3610);
        table[476] = new ModelPrioCxnTypeSymbolTbl(485, 293, 0, 5, 3570);
        table[477] = new ModelPrioCxnTypeSymbolTbl(486, 293, 2, 0, 0);
        table[478] = new ModelPrioCxnTypeSymbolTbl(487, 294, 0, 5, 3020);
        table[479] = new ModelPrioCxnTypeSymbolTbl(488, 294, 2, 0, 0);
        table[480] = new ModelPrioCxnTypeSymbolTbl(489, 295, 0, 5, 3170);
        table[481] = new ModelPrioCxnTypeSymbolTbl(490, 295, 2, 0, 0);
        table[482] = new ModelPrioCxnTypeSymbolTbl(491, 296, 0, 5, 3070);
        table[483] = new ModelPrioCxnTypeSymbolTbl(492, 296, 2, 0, 0);
        table[484] = new ModelPrioCxnTypeSymbolTbl(493, 297, 0, 5, 3120);
        table[485] = new ModelPrioCxnTypeSymbolTbl(494, 297, 2, 0, 0);
        // Rows with 9 as the fourth argument, for second values 298, 300 and 303, are the only row
        // for their second value, as with 8 earlier.
        table[486] = new ModelPrioCxnTypeSymbolTbl(495, 298, 0, 9, 3770);
        table[487] = new ModelPrioCxnTypeSymbolTbl(496, 299, 0, 5, 3520);
        table[488] = new ModelPrioCxnTypeSymbolTbl(497, 299, 2, 0, 0);
        table[489] = new ModelPrioCxnTypeSymbolTbl(498, 300, 0, 9, 3820);
        table[490] = new ModelPrioCxnTypeSymbolTbl(499, 301, 0, 5, 3620);
        table[491] = new ModelPrioCxnTypeSymbolTbl(500, 301, 2, 0, 0);
        table[492] = new ModelPrioCxnTypeSymbolTbl(501, 302, 0, 5, 3220);
        table[493] = new ModelPrioCxnTypeSymbolTbl(502, 302, 2, 0, 0);
        table[494] = new ModelPrioCxnTypeSymbolTbl(503, 303, 0, 9, 3870);
        // Each of the last four rows has its own second value. The method writes nothing past slot
        // 498.
        table[495] = new ModelPrioCxnTypeSymbolTbl(504, 304, 0, 1, 3570);
        table[496] = new ModelPrioCxnTypeSymbolTbl(505, 305, 0, 1, 3020);
        table[497] = new ModelPrioCxnTypeSymbolTbl(506, 306, 0, 1, 3170);
        table[498] = new ModelPrioCxnTypeSymbolTbl(507, 307, 0, 1, 3070);
    }
}
