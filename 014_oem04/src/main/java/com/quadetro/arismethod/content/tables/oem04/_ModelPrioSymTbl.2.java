package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;

/**
 * Static table of ModelPrioSymTbl entries, filled slot by slot by the
 * static loader methods.
 */
public final class _ModelPrioSymTbl
{
  /**
   * The final modifier fixes only the array reference, so any code that can see this field can
   * still replace its elements. Slots that no loader assigns keep Java's default of null, so
   * readers must allow for null entries.
   */
  protected static final ModelPrioSymTbl[] aModelPrioSymTbl = new ModelPrioSymTbl[1839];

  /**
   * Fills slots 399 to 498, a run of 100 that ends right where the next loader starts at 499. The
   * blocks must stay disjoint, because a second write to a slot silently replaces the first and
   * whichever loader runs later wins.
   */
  private static void static_load_method_5()
  {
    // This is a local alias of the shared array, not a copy, so every store below lands in
    // aModelPrioSymTbl itself.
    ModelPrioSymTbl[] mpst = aModelPrioSymTbl;
    
    // The first argument is not the slot index. It starts 43 above it, and the gap widens wherever
    // a value is skipped: slot 452 holds 496 because 495 is absent. Across all slots shown, the
    // first argument strictly increases, and the third argument is always 0 or 1.
    mpst[399] = new ModelPrioSymTbl(442, 335, 0, 0, 2);
    mpst[400] = new ModelPrioSymTbl(443, 335, 0, 0, 0);
    mpst[401] = new ModelPrioSymTbl(444, 335, 1, 0, 0);
    mpst[402] = new ModelPrioSymTbl(445, 336, 1, 0, 0);
    mpst[403] = new ModelPrioSymTbl(446, 337, 1, 0, 0);
    mpst[404] = new ModelPrioSymTbl(447, 338, 1, 0, 0);
    mpst[405] = new ModelPrioSymTbl(448, 339, 1, 0, 0);
    mpst[406] = new ModelPrioSymTbl(449, 340, 1, 0, 0);
    mpst[407] = new ModelPrioSymTbl(450, 341, 1, 0, 0);
    mpst[408] = new ModelPrioSymTbl(451, 343, 1, 0, 0);
    mpst[409] = new ModelPrioSymTbl(452, 344, 1, 0, 0);
    mpst[410] = new ModelPrioSymTbl(453, 345, 1, 0, 0);
    mpst[411] = new ModelPrioSymTbl(454, 346, 1, 0, 0);
    mpst[412] = new ModelPrioSymTbl(455, 347, 1, 0, 0);
    mpst[413] = new ModelPrioSymTbl(456, 348, 1, 0, 0);
    mpst[414] = new ModelPrioSymTbl(457, 349, 1, 0, 0);
    mpst[415] = new ModelPrioSymTbl(458, 350, 1, 0, 0);
    mpst[416] = new ModelPrioSymTbl(459, 351, 1, 0, 0);
    mpst[417] = new ModelPrioSymTbl(460, 352, 1, 0, 0);
    mpst[418] = new ModelPrioSymTbl(461, 353, 1, 0, 0);
    mpst[419] = new ModelPrioSymTbl(462, 354, 1, 0, 0);
    mpst[420] = new ModelPrioSymTbl(463, 355, 0, 0, 2);
    mpst[421] = new ModelPrioSymTbl(464, 356, 0, 0, 1);
    mpst[422] = new ModelPrioSymTbl(465, 357, 0, 0, 3);
    mpst[423] = new ModelPrioSymTbl(466, 358, 1, 0, 0);
    mpst[424] = new ModelPrioSymTbl(467, 359, 1, 0, 0);
    mpst[425] = new ModelPrioSymTbl(468, 360, 1, 0, 0);
    mpst[426] = new ModelPrioSymTbl(469, 361, 1, 0, 0);
    mpst[427] = new ModelPrioSymTbl(470, 362, 1, 0, 0);
    mpst[428] = new ModelPrioSymTbl(471, 363, 1, 0, 0);
    mpst[429] = new ModelPrioSymTbl(472, 364, 1, 0, 0);
    mpst[430] = new ModelPrioSymTbl(473, 365, 1, 0, 0);
    mpst[431] = new ModelPrioSymTbl(474, 366, 1, 0, 0);
    mpst[432] = new ModelPrioSymTbl(475, 367, 1, 0, 0);
    mpst[433] = new ModelPrioSymTbl(476, 368, 1, 0, 0);
    mpst[434] = new ModelPrioSymTbl(477, 369, 1, 0, 0);
    mpst[435] = new ModelPrioSymTbl(478, 370, 1, 0, 0);
    mpst[436] = new ModelPrioSymTbl(479, 371, 1, 0, 0);
    mpst[437] = new ModelPrioSymTbl(480, 372, 1, 0, 0);
    mpst[438] = new ModelPrioSymTbl(481, 373, 1, 0, 0);
    mpst[439] = new ModelPrioSymTbl(482, 374, 0, 0, 2);
    mpst[440] = new ModelPrioSymTbl(483, 375, 1, 0, 0);
    mpst[441] = new ModelPrioSymTbl(484, 404, 0, 0, 0);
    mpst[442] = new ModelPrioSymTbl(485, 377, 0, 0, 0);
    mpst[443] = new ModelPrioSymTbl(486, 342, 1, 0, 0);
    mpst[444] = new ModelPrioSymTbl(487, 376, 1, 0, 0);
    mpst[445] = new ModelPrioSymTbl(488, 393, 1, 0, 0);
    mpst[446] = new ModelPrioSymTbl(489, 394, 1, 0, 0);
    mpst[447] = new ModelPrioSymTbl(490, 395, 1, 0, 0);
    mpst[448] = new ModelPrioSymTbl(491, 396, 1, 0, 0);
    mpst[449] = new ModelPrioSymTbl(492, 397, 1, 0, 0);
    mpst[450] = new ModelPrioSymTbl(493, 398, 1, 0, 0);
    mpst[451] = new ModelPrioSymTbl(494, 399, 1, 0, 0);
    mpst[452] = new ModelPrioSymTbl(496, 401, 0, 0, 4);
    mpst[453] = new ModelPrioSymTbl(497, 402, 1, 0, 0);
    mpst[454] = new ModelPrioSymTbl(499, 378, 1, 0, 0);
    mpst[455] = new ModelPrioSymTbl(500, 379, 1, 0, 0);
    mpst[456] = new ModelPrioSymTbl(501, 380, 1, 0, 0);
    mpst[457] = new ModelPrioSymTbl(502, 381, 1, 0, 0);
    mpst[458] = new ModelPrioSymTbl(504, 383, 1, 0, 0);
    mpst[459] = new ModelPrioSymTbl(505, 384, 1, 0, 0);
    mpst[460] = new ModelPrioSymTbl(506, 385, 1, 0, 0);
    mpst[461] = new ModelPrioSymTbl(507, 386, 1, 0, 0);
    mpst[462] = new ModelPrioSymTbl(508, 387, 1, 0, 0);
    mpst[463] = new ModelPrioSymTbl(509, 388, 1, 0, 0);
    mpst[464] = new ModelPrioSymTbl(510, 389, 1, 0, 0);
    mpst[465] = new ModelPrioSymTbl(511, 390, 1, 0, 0);
    mpst[466] = new ModelPrioSymTbl(512, 392, 0, 0, 0);
    mpst[467] = new ModelPrioSymTbl(513, 455, 1, 0, 0);
    mpst[468] = new ModelPrioSymTbl(514, 457, 1, 0, 0);
    mpst[469] = new ModelPrioSymTbl(515, 451, 1, 0, 0);
    mpst[470] = new ModelPrioSymTbl(516, 453, 1, 0, 0);
    // The second argument is not unique. Here 451 and 453 recur with the third argument 0 instead
    // of the 1 used two slots above, so a lookup by that value can match more than one entry.
    mpst[471] = new ModelPrioSymTbl(517, 451, 0, 0, 0);
    mpst[472] = new ModelPrioSymTbl(518, 453, 0, 0, 0);
    // In slots 473 to 490 the last argument steps by 5 from 1005, following 1005 + 5 × (slot −
    // 473); slot 490 gives 1005 + 85 = 1090. Everywhere else in the shown rows the last argument
    // stays at 11 or below.
    mpst[473] = new ModelPrioSymTbl(519, 5, 1, 0, 1005);
    mpst[474] = new ModelPrioSymTbl(520, 6, 1, 0, 1010);
    mpst[475] = new ModelPrioSymTbl(521, 13, 1, 0, 1015);
    mpst[476] = new ModelPrioSymTbl(522, 14, 1, 0, 1020);
    mpst[477] = new ModelPrioSymTbl(523, 27, 1, 0, 1025);
    mpst[478] = new ModelPrioSymTbl(524, 28, 1, 0, 1030);
    mpst[479] = new ModelPrioSymTbl(525, 29, 1, 0, 1035);
    mpst[480] = new ModelPrioSymTbl(526, 33, 1, 0, 1040);
    mpst[481] = new ModelPrioSymTbl(527, 46, 1, 0, 1045);
    mpst[482] = new ModelPrioSymTbl(528, 47, 1, 0, 1050);
    mpst[483] = new ModelPrioSymTbl(529, 49, 1, 0, 1055);
    mpst[484] = new ModelPrioSymTbl(530, 50, 1, 0, 1060);
    mpst[485] = new ModelPrioSymTbl(531, 51, 1, 0, 1065);
    mpst[486] = new ModelPrioSymTbl(532, 152, 1, 0, 1070);
    mpst[487] = new ModelPrioSymTbl(533, 217, 1, 0, 1075);
    mpst[488] = new ModelPrioSymTbl(534, 247, 1, 0, 1080);
    mpst[489] = new ModelPrioSymTbl(535, 396, 1, 0, 1085);
    mpst[490] = new ModelPrioSymTbl(536, 402, 1, 0, 1090);
    mpst[491] = new ModelPrioSymTbl(537, 465, 1, 0, 0);
    mpst[492] = new ModelPrioSymTbl(538, 435, 0, 0, 0);
    mpst[493] = new ModelPrioSymTbl(539, 386, 0, 0, 0);
    mpst[494] = new ModelPrioSymTbl(540, 392, 1, 0, 0);
    mpst[495] = new ModelPrioSymTbl(541, 224, 0, 0, 0);
    mpst[496] = new ModelPrioSymTbl(542, 389, 0, 0, 0);
    mpst[497] = new ModelPrioSymTbl(543, 388, 0, 0, 0);
    mpst[498] = new ModelPrioSymTbl(544, 385, 0, 0, 0);
  }

  private static void static_load_method_6()
  {
    ModelPrioSymTbl[] mpst = aModelPrioSymTbl;
    
    // Continues directly after slot 498 and fills slots 499 to 598. The first argument resumes at
    // 545, one above the last value written by the previous loader.
    mpst[499] = new ModelPrioSymTbl(545, 466, 0, 0, 0);
    mpst[500] = new ModelPrioSymTbl(546, 467, 1, 0, 0);
    mpst[501] = new ModelPrioSymTbl(547, 454, 1, 0, 0);
    mpst[502] = new ModelPrioSymTbl(548, 452, 1, 0, 0);
    mpst[503] = new ModelPrioSymTbl(549, 455, 0, 0, 2);
    mpst[504] = new ModelPrioSymTbl(550, 457, 0, 0, 0);
    mpst[505] = new ModelPrioSymTbl(551, 420, 0, 0, 3);
    mpst[506] = new ModelPrioSymTbl(552, 421, 0, 0, 2);
    mpst[507] = new ModelPrioSymTbl(553, 422, 0, 0, 1);
    mpst[508] = new ModelPrioSymTbl(554, 423, 0, 0, 1);
    mpst[509] = new ModelPrioSymTbl(555, 424, 0, 0, 2);
    mpst[510] = new ModelPrioSymTbl(556, 425, 0, 0, 3);
    mpst[511] = new ModelPrioSymTbl(557, 426, 0, 0, 4);
    // This is the only row shown with a non-zero fourth argument. It shares the second argument
    // 509 with the next slot, which sets the third argument instead.
    mpst[512] = new ModelPrioSymTbl(558, 509, 0, 4, 0);
    mpst[513] = new ModelPrioSymTbl(559, 509, 1, 0, 0);
    mpst[514] = new ModelPrioSymTbl(560, 510, 1, 0, 0);
    // The value 561 is skipped as a first argument, so from here on the first argument runs 47
    // above the slot index (515 + 47 = 562).
    mpst[515] = new ModelPrioSymTbl(562, 511, 0, 0, 1);
    mpst[516] = new ModelPrioSymTbl(563, 512, 0, 0, 4);
    mpst[517] = new ModelPrioSymTbl(564, 513, 0, 0, 5);
    mpst[518] = new ModelPrioSymTbl(565, 514, 0, 0, 6);
    mpst[519] = new ModelPrioSymTbl(566, 515, 0, 0, 7);
    mpst[520] = new ModelPrioSymTbl(567, 516, 0, 0, 8);
    mpst[521] = new ModelPrioSymTbl(568, 517, 0, 0, 9);
    mpst[522] = new ModelPrioSymTbl(569, 518, 1, 0, 0);
    mpst[523] = new ModelPrioSymTbl(570, 519, 1, 0, 0);
    mpst[524] = new ModelPrioSymTbl(571, 520, 1, 0, 0);
    mpst[525] = new ModelPrioSymTbl(572, 521, 1, 0, 0);
    mpst[526] = new ModelPrioSymTbl(573, 522, 1, 0, 0);
    mpst[527] = new ModelPrioSymTbl(574, 523, 1, 0, 0);
    mpst[528] = new ModelPrioSymTbl(575, 524, 1, 0, 0);
    mpst[529] = new ModelPrioSymTbl(576, 525, 1, 0, 0);
    mpst[530] = new ModelPrioSymTbl(577, 526, 0, 0, 3);
    mpst[531] = new ModelPrioSymTbl(578, 527, 0, 0, 3);
    mpst[532] = new ModelPrioSymTbl(579, 528, 0, 0, 3);
    mpst[533] = new ModelPrioSymTbl(580, 529, 1, 0, 0);
    mpst[534] = new ModelPrioSymTbl(581, 294, 1, 0, 0);
    mpst[535] = new ModelPrioSymTbl(582, 299, 1, 0, 0);
    mpst[536] = new ModelPrioSymTbl(583, 465, 0, 0, 0);
    mpst[537] = new ModelPrioSymTbl(584, 361, 0, 0, 5);
    mpst[538] = new ModelPrioSymTbl(585, 362, 0, 0, 6);
    mpst[539] = new ModelPrioSymTbl(586, 371, 0, 0, 6);
    mpst[540] = new ModelPrioSymTbl(587, 375, 0, 0, 7);
    mpst[541] = new ModelPrioSymTbl(588, 378, 0, 0, 1);
    mpst[542] = new ModelPrioSymTbl(589, 380, 0, 0, 1);
    mpst[543] = new ModelPrioSymTbl(590, 383, 0, 0, 5);
    mpst[544] = new ModelPrioSymTbl(591, 384, 0, 0, 5);
    mpst[545] = new ModelPrioSymTbl(592, 393, 0, 0, 3);
    mpst[546] = new ModelPrioSymTbl(593, 356, 1, 0, 0);
    mpst[547] = new ModelPrioSymTbl(594, 359, 0, 0, 4);
    mpst[548] = new ModelPrioSymTbl(595, 360, 0, 0, 4);
    mpst[549] = new ModelPrioSymTbl(596, 465, 0, 0, 3);
    mpst[550] = new ModelPrioSymTbl(597, 209, 0, 0, 11);
    mpst[551] = new ModelPrioSymTbl(598, 4, 0, 0, 6);
    mpst[552] = new ModelPrioSymTbl(599, 2, 0, 0, 7);
    mpst[553] = new ModelPrioSymTbl(600, 145, 0, 0, 8);
    mpst[554] = new ModelPrioSymTbl(601, 3, 0, 0, 9);
    mpst[555] = new ModelPrioSymTbl(602, 12, 0, 0, 10);
    mpst[556] = new ModelPrioSymTbl(603, 358, 0, 0, 4);
    mpst[557] = new ModelPrioSymTbl(604, 530, 0, 0, 4);
    mpst[558] = new ModelPrioSymTbl(605, 531, 0, 0, 5);
    // 530 and 531 reappear with last argument 0 after slots 557 and 558 gave them 4 and 5, and
    // again at slots 565 and 566 with third argument 1. The same second argument can therefore
    // appear in three rows.
    mpst[559] = new ModelPrioSymTbl(606, 530, 0, 0, 0);
    mpst[560] = new ModelPrioSymTbl(607, 531, 0, 0, 0);
    mpst[561] = new ModelPrioSymTbl(608, 532, 0, 0, 1);
    mpst[562] = new ModelPrioSymTbl(609, 380, 0, 0, 0);
    mpst[563] = new ModelPrioSymTbl(610, 378, 0, 0, 0);
    mpst[564] = new ModelPrioSymTbl(611, 532, 0, 0, 0);
    mpst[565] = new ModelPrioSymTbl(612, 530, 1, 0, 0);
    mpst[566] = new ModelPrioSymTbl(613, 531, 1, 0, 0);
    mpst[567] = new ModelPrioSymTbl(614, 532, 1, 0, 0);
    mpst[568] = new ModelPrioSymTbl(615, 401, 0, 0, 0);
    mpst[569] = new ModelPrioSymTbl(616, 146, 0, 0, 0);
    mpst[570] = new ModelPrioSymTbl(617, 396, 0, 0, 0);
    mpst[571] = new ModelPrioSymTbl(618, 402, 0, 0, 0);
    mpst[572] = new ModelPrioSymTbl(619, 355, 1, 0, 0);
    mpst[573] = new ModelPrioSymTbl(620, 374, 1, 0, 0);
    mpst[574] = new ModelPrioSymTbl(621, 459, 1, 0, 0);
    mpst[575] = new ModelPrioSymTbl(622, 460, 0, 0, 4);
    mpst[576] = new ModelPrioSymTbl(623, 456, 0, 0, 1);
    mpst[577] = new ModelPrioSymTbl(624, 462, 0, 0, 3);
    mpst[578] = new ModelPrioSymTbl(625, 463, 0, 0, 3);
    mpst[579] = new ModelPrioSymTbl(626, 464, 0, 0, 3);
    mpst[580] = new ModelPrioSymTbl(627, 533, 0, 0, 0);
    mpst[581] = new ModelPrioSymTbl(628, 533, 1, 0, 0);
    mpst[582] = new ModelPrioSymTbl(629, 418, 0, 0, 2);
    mpst[583] = new ModelPrioSymTbl(630, 468, 0, 0, 2);
    mpst[584] = new ModelPrioSymTbl(631, 481, 1, 0, 0);
    mpst[585] = new ModelPrioSymTbl(632, 482, 1, 0, 0);
    mpst[586] = new ModelPrioSymTbl(633, 483, 1, 0, 0);
    mpst[587] = new ModelPrioSymTbl(634, 484, 1, 0, 0);
    mpst[588] = new ModelPrioSymTbl(635, 485, 1, 0, 0);
    mpst[589] = new ModelPrioSymTbl(636, 486, 1, 0, 0);
    mpst[590] = new ModelPrioSymTbl(637, 487, 1, 0, 0);
    mpst[591] = new ModelPrioSymTbl(638, 488, 1, 0, 0);
    mpst[592] = new ModelPrioSymTbl(639, 489, 1, 0, 0);
    mpst[593] = new ModelPrioSymTbl(640, 490, 1, 0, 0);
    mpst[594] = new ModelPrioSymTbl(641, 491, 1, 0, 0);
    mpst[595] = new ModelPrioSymTbl(642, 492, 1, 0, 0);
    mpst[596] = new ModelPrioSymTbl(643, 493, 1, 0, 0);
    mpst[597] = new ModelPrioSymTbl(644, 494, 1, 0, 0);
    mpst[598] = new ModelPrioSymTbl(645, 495, 1, 0, 0);
  }
}
