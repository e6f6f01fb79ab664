package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Fills a static table of AttrTypeAttrTypeValueKey entries in static loading
 * methods.
 */
public final class _AttrTypeAttrTypeValueKey {
  /* one big table */
  protected final static AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];
  /**
   * Assigns slots 399 to 498 of the table, one hundred entries; every other slot is left as it is,
   * null unless assigned elsewhere. Each loader method must stay under the JVM's 64 KB bytecode
   * limit per method, so adding many rows to this one can stop the class from compiling.
   */
  private static void static_load_method_5() {
    // The first argument is always the slot index plus one: slot 399 holds 400, and slot 498 holds
    // 499. Moving a row to another slot without changing that number, or the other way round,
    // breaks this pairing.
    aAttrTypeAttrTypeValueKey[399] = new AttrTypeAttrTypeValueKey(400, 550, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[400] = new AttrTypeAttrTypeValueKey(401, 550, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[401] = new AttrTypeAttrTypeValueKey(402, 550, 222, 0, 0);
    aAttrTypeAttrTypeValueKey[402] = new AttrTypeAttrTypeValueKey(403, 551, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[403] = new AttrTypeAttrTypeValueKey(404, 551, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[404] = new AttrTypeAttrTypeValueKey(405, 551, 222, 0, 0);
    aAttrTypeAttrTypeValueKey[405] = new AttrTypeAttrTypeValueKey(406, 552, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[406] = new AttrTypeAttrTypeValueKey(407, 552, 227, 0, 0);
    aAttrTypeAttrTypeValueKey[407] = new AttrTypeAttrTypeValueKey(408, 553, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[408] = new AttrTypeAttrTypeValueKey(409, 553, 227, 0, 0);
    aAttrTypeAttrTypeValueKey[409] = new AttrTypeAttrTypeValueKey(410, 554, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[410] = new AttrTypeAttrTypeValueKey(411, 554, 227, 0, 0);
    aAttrTypeAttrTypeValueKey[411] = new AttrTypeAttrTypeValueKey(412, 555, 228, 0, 0);
    aAttrTypeAttrTypeValueKey[412] = new AttrTypeAttrTypeValueKey(413, 555, 229, 0, 0);
    aAttrTypeAttrTypeValueKey[413] = new AttrTypeAttrTypeValueKey(414, 557, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[414] = new AttrTypeAttrTypeValueKey(415, 557, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[415] = new AttrTypeAttrTypeValueKey(416, 557, 222, 0, 0);
    aAttrTypeAttrTypeValueKey[416] = new AttrTypeAttrTypeValueKey(417, 558, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[417] = new AttrTypeAttrTypeValueKey(418, 558, 227, 0, 0);
    // Only rows whose third argument is 5 or 4 carry nonzero last two arguments. A 5 always comes
    // with 102, 100 and a 4 with 103, 100; all other rows end in 0, 0. For example, slot 418 holds
    // 419, 578, 5, 102, 100.
    aAttrTypeAttrTypeValueKey[418] = new AttrTypeAttrTypeValueKey(419, 578, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[419] = new AttrTypeAttrTypeValueKey(420, 578, 4, 103, 100);
    // The 627 group is the largest here, with nine rows in slots 420 to 428 numbered 421 to 429.
    // Its third arguments are not in ascending order, so the order within a group is not sorted by
    // that value.
    aAttrTypeAttrTypeValueKey[420] = new AttrTypeAttrTypeValueKey(421, 627, 215, 0, 0);
    aAttrTypeAttrTypeValueKey[421] = new AttrTypeAttrTypeValueKey(422, 627, 148, 0, 0);
    aAttrTypeAttrTypeValueKey[422] = new AttrTypeAttrTypeValueKey(423, 627, 216, 0, 0);
    aAttrTypeAttrTypeValueKey[423] = new AttrTypeAttrTypeValueKey(424, 627, 230, 0, 0);
    aAttrTypeAttrTypeValueKey[424] = new AttrTypeAttrTypeValueKey(425, 627, 231, 0, 0);
    aAttrTypeAttrTypeValueKey[425] = new AttrTypeAttrTypeValueKey(426, 627, 232, 0, 0);
    aAttrTypeAttrTypeValueKey[426] = new AttrTypeAttrTypeValueKey(427, 627, 233, 0, 0);
    aAttrTypeAttrTypeValueKey[427] = new AttrTypeAttrTypeValueKey(428, 627, 234, 0, 0);
    aAttrTypeAttrTypeValueKey[428] = new AttrTypeAttrTypeValueKey(429, 627, 235, 0, 0);
    aAttrTypeAttrTypeValueKey[429] = new AttrTypeAttrTypeValueKey(430, 634, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[430] = new AttrTypeAttrTypeValueKey(431, 634, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[431] = new AttrTypeAttrTypeValueKey(432, 665, 239, 0, 0);
    aAttrTypeAttrTypeValueKey[432] = new AttrTypeAttrTypeValueKey(433, 665, 240, 0, 0);
    aAttrTypeAttrTypeValueKey[433] = new AttrTypeAttrTypeValueKey(434, 665, 241, 0, 0);
    aAttrTypeAttrTypeValueKey[434] = new AttrTypeAttrTypeValueKey(435, 669, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[435] = new AttrTypeAttrTypeValueKey(436, 669, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[436] = new AttrTypeAttrTypeValueKey(437, 670, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[437] = new AttrTypeAttrTypeValueKey(438, 670, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[438] = new AttrTypeAttrTypeValueKey(439, 671, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[439] = new AttrTypeAttrTypeValueKey(440, 671, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[440] = new AttrTypeAttrTypeValueKey(441, 671, 222, 0, 0);
    aAttrTypeAttrTypeValueKey[441] = new AttrTypeAttrTypeValueKey(442, 673, 242, 0, 0);
    aAttrTypeAttrTypeValueKey[442] = new AttrTypeAttrTypeValueKey(443, 673, 243, 0, 0);
    aAttrTypeAttrTypeValueKey[443] = new AttrTypeAttrTypeValueKey(444, 674, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[444] = new AttrTypeAttrTypeValueKey(445, 674, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[445] = new AttrTypeAttrTypeValueKey(446, 675, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[446] = new AttrTypeAttrTypeValueKey(447, 675, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[447] = new AttrTypeAttrTypeValueKey(448, 676, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[448] = new AttrTypeAttrTypeValueKey(449, 676, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[449] = new AttrTypeAttrTypeValueKey(450, 677, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[450] = new AttrTypeAttrTypeValueKey(451, 677, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[451] = new AttrTypeAttrTypeValueKey(452, 678, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[452] = new AttrTypeAttrTypeValueKey(453, 678, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[453] = new AttrTypeAttrTypeValueKey(454, 686, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[454] = new AttrTypeAttrTypeValueKey(455, 686, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[455] = new AttrTypeAttrTypeValueKey(456, 687, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[456] = new AttrTypeAttrTypeValueKey(457, 687, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[457] = new AttrTypeAttrTypeValueKey(458, 688, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[458] = new AttrTypeAttrTypeValueKey(459, 688, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[459] = new AttrTypeAttrTypeValueKey(460, 689, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[460] = new AttrTypeAttrTypeValueKey(461, 689, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[461] = new AttrTypeAttrTypeValueKey(462, 690, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[462] = new AttrTypeAttrTypeValueKey(463, 690, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[463] = new AttrTypeAttrTypeValueKey(464, 691, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[464] = new AttrTypeAttrTypeValueKey(465, 691, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[465] = new AttrTypeAttrTypeValueKey(466, 692, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[466] = new AttrTypeAttrTypeValueKey(467, 692, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[467] = new AttrTypeAttrTypeValueKey(468, 693, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[468] = new AttrTypeAttrTypeValueKey(469, 693, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[469] = new AttrTypeAttrTypeValueKey(470, 694, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[470] = new AttrTypeAttrTypeValueKey(471, 694, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[471] = new AttrTypeAttrTypeValueKey(472, 695, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[472] = new AttrTypeAttrTypeValueKey(473, 695, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[473] = new AttrTypeAttrTypeValueKey(474, 697, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[474] = new AttrTypeAttrTypeValueKey(475, 697, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[475] = new AttrTypeAttrTypeValueKey(476, 698, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[476] = new AttrTypeAttrTypeValueKey(477, 698, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[477] = new AttrTypeAttrTypeValueKey(478, 699, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[478] = new AttrTypeAttrTypeValueKey(479, 699, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[479] = new AttrTypeAttrTypeValueKey(480, 701, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[480] = new AttrTypeAttrTypeValueKey(481, 701, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[481] = new AttrTypeAttrTypeValueKey(482, 702, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[482] = new AttrTypeAttrTypeValueKey(483, 702, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[483] = new AttrTypeAttrTypeValueKey(484, 703, 244, 0, 0);
    aAttrTypeAttrTypeValueKey[484] = new AttrTypeAttrTypeValueKey(485, 703, 245, 0, 0);
    aAttrTypeAttrTypeValueKey[485] = new AttrTypeAttrTypeValueKey(486, 703, 246, 0, 0);
    aAttrTypeAttrTypeValueKey[486] = new AttrTypeAttrTypeValueKey(487, 731, 247, 0, 0);
    aAttrTypeAttrTypeValueKey[487] = new AttrTypeAttrTypeValueKey(488, 731, 248, 0, 0);
    aAttrTypeAttrTypeValueKey[488] = new AttrTypeAttrTypeValueKey(489, 731, 249, 0, 0);
    aAttrTypeAttrTypeValueKey[489] = new AttrTypeAttrTypeValueKey(490, 735, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[490] = new AttrTypeAttrTypeValueKey(491, 735, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[491] = new AttrTypeAttrTypeValueKey(492, 738, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[492] = new AttrTypeAttrTypeValueKey(493, 738, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[493] = new AttrTypeAttrTypeValueKey(494, 746, 43, 0, 0);
    aAttrTypeAttrTypeValueKey[494] = new AttrTypeAttrTypeValueKey(495, 746, 44, 0, 0);
    aAttrTypeAttrTypeValueKey[495] = new AttrTypeAttrTypeValueKey(496, 746, 45, 0, 0);
    aAttrTypeAttrTypeValueKey[496] = new AttrTypeAttrTypeValueKey(497, 746, 46, 0, 0);
    aAttrTypeAttrTypeValueKey[497] = new AttrTypeAttrTypeValueKey(498, 746, 47, 0, 0);
    // This is the last slot assigned here. Slot 498 holds number 499, which keeps the one-based
    // numbering of the table in step with its zero-based index.
    aAttrTypeAttrTypeValueKey[498] = new AttrTypeAttrTypeValueKey(499, 746, 48, 0, 0);
  }
}
