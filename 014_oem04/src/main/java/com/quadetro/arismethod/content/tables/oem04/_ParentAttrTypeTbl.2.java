package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

public final class _ParentAttrTypeTbl
		{
		/**
		 * Fixed at 3061 slots, so valid indices run from 0 to 3060. A write past that throws
		 * ArrayIndexOutOfBoundsException when the loader runs, and any slot that no loader assigns
		 * stays null. The array reference is final but its elements are not. Because the class
		 * itself is final, protected here gives only same-package access.
		 */
		protected static final ParentAttrTypeTbl[] aParentAttrTypeTbl = new ParentAttrTypeTbl[3061];

		/**
		 * Fills slots 199 through 298, exactly 100 rows, ending right before the first slot that
		 * static_load_method_4 fills. If two loaders wrote the same slot, whichever ran later
		 * would silently replace the earlier row, so new ranges must not overlap. Blocks of 100
		 * rows keep each method's bytecode far below the JVM's 64 KB per-method limit.
		 */
		private static final void static_load_method_3()
			{
			// Rows are sorted by the first argument, then by the second. A first value may repeat
			// with different second values: 494 fills slots 262 to 265 with 321, 575, 3373 and
			// 3736. Keep that order when inserting rows.
			aParentAttrTypeTbl[199] = new ParentAttrTypeTbl(391, 390);
			aParentAttrTypeTbl[200] = new ParentAttrTypeTbl(392, 391);
			aParentAttrTypeTbl[201] = new ParentAttrTypeTbl(393, 391);
			aParentAttrTypeTbl[202] = new ParentAttrTypeTbl(394, 391);
			aParentAttrTypeTbl[203] = new ParentAttrTypeTbl(395, 391);
			aParentAttrTypeTbl[204] = new ParentAttrTypeTbl(396, 391);
			aParentAttrTypeTbl[205] = new ParentAttrTypeTbl(398, 390);
			// A second value can appear as a first value in another row, and that row may come
			// later. Here 402 is a second value in slot 206, but its own row (402, 390) only
			// appears in slot 208. The table does not require a value's own row to come before its
			// uses.
			aParentAttrTypeTbl[206] = new ParentAttrTypeTbl(400, 402);
			aParentAttrTypeTbl[207] = new ParentAttrTypeTbl(401, 402);
			aParentAttrTypeTbl[208] = new ParentAttrTypeTbl(402, 390);
			aParentAttrTypeTbl[209] = new ParentAttrTypeTbl(408, 391);
			aParentAttrTypeTbl[210] = new ParentAttrTypeTbl(409, 402);
			aParentAttrTypeTbl[211] = new ParentAttrTypeTbl(410, 391);
			aParentAttrTypeTbl[212] = new ParentAttrTypeTbl(411, 402);
			aParentAttrTypeTbl[213] = new ParentAttrTypeTbl(412, 391);
			aParentAttrTypeTbl[214] = new ParentAttrTypeTbl(413, 391);
			aParentAttrTypeTbl[215] = new ParentAttrTypeTbl(415, 402);
			aParentAttrTypeTbl[216] = new ParentAttrTypeTbl(416, 402);
			aParentAttrTypeTbl[217] = new ParentAttrTypeTbl(417, 402);
			aParentAttrTypeTbl[218] = new ParentAttrTypeTbl(418, 391);
			aParentAttrTypeTbl[219] = new ParentAttrTypeTbl(419, 391);
			aParentAttrTypeTbl[220] = new ParentAttrTypeTbl(423, 402);
			aParentAttrTypeTbl[221] = new ParentAttrTypeTbl(424, 390);
			aParentAttrTypeTbl[222] = new ParentAttrTypeTbl(426, 390);
			aParentAttrTypeTbl[223] = new ParentAttrTypeTbl(427, 391);
			aParentAttrTypeTbl[224] = new ParentAttrTypeTbl(428, 391);
			aParentAttrTypeTbl[225] = new ParentAttrTypeTbl(429, 390);
			aParentAttrTypeTbl[226] = new ParentAttrTypeTbl(430, 391);
			aParentAttrTypeTbl[227] = new ParentAttrTypeTbl(431, 402);
			aParentAttrTypeTbl[228] = new ParentAttrTypeTbl(432, 402);
			aParentAttrTypeTbl[229] = new ParentAttrTypeTbl(433, 391);
			aParentAttrTypeTbl[230] = new ParentAttrTypeTbl(434, 402);
			aParentAttrTypeTbl[231] = new ParentAttrTypeTbl(435, 391);
			aParentAttrTypeTbl[232] = new ParentAttrTypeTbl(436, 390);
			aParentAttrTypeTbl[233] = new ParentAttrTypeTbl(437, 390);
			aParentAttrTypeTbl[234] = new ParentAttrTypeTbl(438, 391);
			aParentAttrTypeTbl[235] = new ParentAttrTypeTbl(440, 390);
			aParentAttrTypeTbl[236] = new ParentAttrTypeTbl(441, 390);
			aParentAttrTypeTbl[237] = new ParentAttrTypeTbl(442, 390);
			aParentAttrTypeTbl[238] = new ParentAttrTypeTbl(443, 390);
			aParentAttrTypeTbl[239] = new ParentAttrTypeTbl(452, 469);
			aParentAttrTypeTbl[240] = new ParentAttrTypeTbl(454, 469);
			aParentAttrTypeTbl[241] = new ParentAttrTypeTbl(457, 134);
			aParentAttrTypeTbl[242] = new ParentAttrTypeTbl(458, 134);
			aParentAttrTypeTbl[243] = new ParentAttrTypeTbl(459, 134);
			aParentAttrTypeTbl[244] = new ParentAttrTypeTbl(460, 134);
			aParentAttrTypeTbl[245] = new ParentAttrTypeTbl(462, 390);
			aParentAttrTypeTbl[246] = new ParentAttrTypeTbl(463, 390);
			aParentAttrTypeTbl[247] = new ParentAttrTypeTbl(465, 390);
			aParentAttrTypeTbl[248] = new ParentAttrTypeTbl(466, 391);
			aParentAttrTypeTbl[249] = new ParentAttrTypeTbl(467, 134);
			aParentAttrTypeTbl[250] = new ParentAttrTypeTbl(471, 469);
			aParentAttrTypeTbl[251] = new ParentAttrTypeTbl(483, 390);
			aParentAttrTypeTbl[252] = new ParentAttrTypeTbl(484, 390);
			aParentAttrTypeTbl[253] = new ParentAttrTypeTbl(485, 390);
			aParentAttrTypeTbl[254] = new ParentAttrTypeTbl(486, 390);
			aParentAttrTypeTbl[255] = new ParentAttrTypeTbl(487, 390);
			aParentAttrTypeTbl[256] = new ParentAttrTypeTbl(488, 390);
			aParentAttrTypeTbl[257] = new ParentAttrTypeTbl(489, 390);
			aParentAttrTypeTbl[258] = new ParentAttrTypeTbl(490, 390);
			aParentAttrTypeTbl[259] = new ParentAttrTypeTbl(491, 390);
			aParentAttrTypeTbl[260] = new ParentAttrTypeTbl(492, 390);
			// 3333 is larger than the highest index, 3060, so this second value cannot be an index
			// into this array. Arguments are not bounded by the array length.
			aParentAttrTypeTbl[261] = new ParentAttrTypeTbl(493, 3333);
			aParentAttrTypeTbl[262] = new ParentAttrTypeTbl(494, 321);
			aParentAttrTypeTbl[263] = new ParentAttrTypeTbl(494, 575);
			aParentAttrTypeTbl[264] = new ParentAttrTypeTbl(494, 3373);
			aParentAttrTypeTbl[265] = new ParentAttrTypeTbl(494, 3736);
			aParentAttrTypeTbl[266] = new ParentAttrTypeTbl(495, 321);
			aParentAttrTypeTbl[267] = new ParentAttrTypeTbl(497, 321);
			aParentAttrTypeTbl[268] = new ParentAttrTypeTbl(497, 575);
			aParentAttrTypeTbl[269] = new ParentAttrTypeTbl(497, 3373);
			aParentAttrTypeTbl[270] = new ParentAttrTypeTbl(497, 3736);
			aParentAttrTypeTbl[271] = new ParentAttrTypeTbl(498, 321);
			aParentAttrTypeTbl[272] = new ParentAttrTypeTbl(498, 575);
			aParentAttrTypeTbl[273] = new ParentAttrTypeTbl(498, 3373);
			aParentAttrTypeTbl[274] = new ParentAttrTypeTbl(498, 3736);
			aParentAttrTypeTbl[275] = new ParentAttrTypeTbl(499, 321);
			aParentAttrTypeTbl[276] = new ParentAttrTypeTbl(501, 321);
			aParentAttrTypeTbl[277] = new ParentAttrTypeTbl(504, 321);
			aParentAttrTypeTbl[278] = new ParentAttrTypeTbl(505, 321);
			aParentAttrTypeTbl[279] = new ParentAttrTypeTbl(507, 321);
			aParentAttrTypeTbl[280] = new ParentAttrTypeTbl(508, 321);
			aParentAttrTypeTbl[281] = new ParentAttrTypeTbl(510, 321);
			aParentAttrTypeTbl[282] = new ParentAttrTypeTbl(511, 321);
			aParentAttrTypeTbl[283] = new ParentAttrTypeTbl(512, 321);
			aParentAttrTypeTbl[284] = new ParentAttrTypeTbl(513, 321);
			aParentAttrTypeTbl[285] = new ParentAttrTypeTbl(514, 321);
			aParentAttrTypeTbl[286] = new ParentAttrTypeTbl(518, 321);
			aParentAttrTypeTbl[287] = new ParentAttrTypeTbl(519, 1199);
			aParentAttrTypeTbl[288] = new ParentAttrTypeTbl(522, 856);
			aParentAttrTypeTbl[289] = new ParentAttrTypeTbl(525, 321);
			aParentAttrTypeTbl[290] = new ParentAttrTypeTbl(526, 537);
			aParentAttrTypeTbl[291] = new ParentAttrTypeTbl(527, 537);
			aParentAttrTypeTbl[292] = new ParentAttrTypeTbl(528, 537);
			aParentAttrTypeTbl[293] = new ParentAttrTypeTbl(529, 538);
			aParentAttrTypeTbl[294] = new ParentAttrTypeTbl(530, 538);
			aParentAttrTypeTbl[295] = new ParentAttrTypeTbl(531, 538);
			aParentAttrTypeTbl[296] = new ParentAttrTypeTbl(532, 539);
			aParentAttrTypeTbl[297] = new ParentAttrTypeTbl(533, 539);
			aParentAttrTypeTbl[298] = new ParentAttrTypeTbl(534, 539);
			return;
			}

		/**
		 * Fills slots 299 through 398, exactly 100 rows, continuing without a gap or overlap from
		 * static_load_method_3.
		 */
		private static final void static_load_method_4()
			{
			// Here the second value, 196, is smaller than the first. Rows do not require the
			// second value to be larger than the first.
			aParentAttrTypeTbl[299] = new ParentAttrTypeTbl(535, 196);
			aParentAttrTypeTbl[300] = new ParentAttrTypeTbl(536, 680);
			aParentAttrTypeTbl[301] = new ParentAttrTypeTbl(537, 680);
			aParentAttrTypeTbl[302] = new ParentAttrTypeTbl(538, 680);
			aParentAttrTypeTbl[303] = new ParentAttrTypeTbl(539, 680);
			aParentAttrTypeTbl[304] = new ParentAttrTypeTbl(542, 541);
			aParentAttrTypeTbl[305] = new ParentAttrTypeTbl(543, 541);
			aParentAttrTypeTbl[306] = new ParentAttrTypeTbl(544, 541);
			aParentAttrTypeTbl[307] = new ParentAttrTypeTbl(549, 548);
			aParentAttrTypeTbl[308] = new ParentAttrTypeTbl(550, 548);
			aParentAttrTypeTbl[309] = new ParentAttrTypeTbl(551, 548);
			aParentAttrTypeTbl[310] = new ParentAttrTypeTbl(552, 548);
			aParentAttrTypeTbl[311] = new ParentAttrTypeTbl(553, 548);
			aParentAttrTypeTbl[312] = new ParentAttrTypeTbl(554, 548);
			aParentAttrTypeTbl[313] = new ParentAttrTypeTbl(555, 548);
			aParentAttrTypeTbl[314] = new ParentAttrTypeTbl(557, 556);
			aParentAttrTypeTbl[315] = new ParentAttrTypeTbl(558, 556);
			aParentAttrTypeTbl[316] = new ParentAttrTypeTbl(559, 556);
			aParentAttrTypeTbl[317] = new ParentAttrTypeTbl(560, 556);
			aParentAttrTypeTbl[318] = new ParentAttrTypeTbl(564, 574);
			aParentAttrTypeTbl[319] = new ParentAttrTypeTbl(565, 574);
			// Second values chain through other rows. Slot 320 pairs 566 with 565, and slot 319
			// pairs 565 with 574, so following second values leads from 566 to 565 to 574.
			aParentAttrTypeTbl[320] = new ParentAttrTypeTbl(566, 565);
			aParentAttrTypeTbl[321] = new ParentAttrTypeTbl(567, 565);
			aParentAttrTypeTbl[322] = new ParentAttrTypeTbl(568, 574);
			aParentAttrTypeTbl[323] = new ParentAttrTypeTbl(569, 568);
			aParentAttrTypeTbl[324] = new ParentAttrTypeTbl(570, 568);
			aParentAttrTypeTbl[325] = new ParentAttrTypeTbl(572, 571);
			aParentAttrTypeTbl[326] = new ParentAttrTypeTbl(578, 469);
			// 578 repeats with 469 and then 575, following the same order of ascending second
			// values as 494 in the previous block.
			aParentAttrTypeTbl[327] = new ParentAttrTypeTbl(578, 575);
			aParentAttrTypeTbl[328] = new ParentAttrTypeTbl(580, 469);
			aParentAttrTypeTbl[329] = new ParentAttrTypeTbl(580, 575);
			aParentAttrTypeTbl[330] = new ParentAttrTypeTbl(580, 3379);
			aParentAttrTypeTbl[331] = new ParentAttrTypeTbl(583, 321);
			aParentAttrTypeTbl[332] = new ParentAttrTypeTbl(584, 321);
			aParentAttrTypeTbl[333] = new ParentAttrTypeTbl(590, 1201);
			aParentAttrTypeTbl[334] = new ParentAttrTypeTbl(590, 3374);
			aParentAttrTypeTbl[335] = new ParentAttrTypeTbl(591, 1201);
			aParentAttrTypeTbl[336] = new ParentAttrTypeTbl(591, 3374);
			aParentAttrTypeTbl[337] = new ParentAttrTypeTbl(591, 3618);
			aParentAttrTypeTbl[338] = new ParentAttrTypeTbl(608, 607);
			aParentAttrTypeTbl[339] = new ParentAttrTypeTbl(609, 607);
			aParentAttrTypeTbl[340] = new ParentAttrTypeTbl(610, 607);
			aParentAttrTypeTbl[341] = new ParentAttrTypeTbl(611, 607);
			aParentAttrTypeTbl[342] = new ParentAttrTypeTbl(612, 607);
			aParentAttrTypeTbl[343] = new ParentAttrTypeTbl(613, 607);
			aParentAttrTypeTbl[344] = new ParentAttrTypeTbl(614, 607);
			aParentAttrTypeTbl[345] = new ParentAttrTypeTbl(615, 607);
			aParentAttrTypeTbl[346] = new ParentAttrTypeTbl(616, 607);
			aParentAttrTypeTbl[347] = new ParentAttrTypeTbl(617, 607);
			aParentAttrTypeTbl[348] = new ParentAttrTypeTbl(618, 607);
			aParentAttrTypeTbl[349] = new ParentAttrTypeTbl(619, 607);
			aParentAttrTypeTbl[350] = new ParentAttrTypeTbl(620, 607);
			aParentAttrTypeTbl[351] = new ParentAttrTypeTbl(621, 607);
			aParentAttrTypeTbl[352] = new ParentAttrTypeTbl(622, 607);
			aParentAttrTypeTbl[353] = new ParentAttrTypeTbl(623, 1201);
			aParentAttrTypeTbl[354] = new ParentAttrTypeTbl(623, 3374);
			aParentAttrTypeTbl[355] = new ParentAttrTypeTbl(624, 1201);
			aParentAttrTypeTbl[356] = new ParentAttrTypeTbl(624, 3374);
			aParentAttrTypeTbl[357] = new ParentAttrTypeTbl(625, 1201);
			aParentAttrTypeTbl[358] = new ParentAttrTypeTbl(625, 3374);
			aParentAttrTypeTbl[359] = new ParentAttrTypeTbl(626, 1201);
			aParentAttrTypeTbl[360] = new ParentAttrTypeTbl(626, 3374);
			aParentAttrTypeTbl[361] = new ParentAttrTypeTbl(627, 321);
			aParentAttrTypeTbl[362] = new ParentAttrTypeTbl(628, 321);
			aParentAttrTypeTbl[363] = new ParentAttrTypeTbl(629, 321);
			aParentAttrTypeTbl[364] = new ParentAttrTypeTbl(630, 321);
			aParentAttrTypeTbl[365] = new ParentAttrTypeTbl(631, 321);
			aParentAttrTypeTbl[366] = new ParentAttrTypeTbl(632, 321);
			aParentAttrTypeTbl[367] = new ParentAttrTypeTbl(633, 321);
			aParentAttrTypeTbl[368] = new ParentAttrTypeTbl(634, 321);
			aParentAttrTypeTbl[369] = new ParentAttrTypeTbl(635, 321);
			aParentAttrTypeTbl[370] = new ParentAttrTypeTbl(636, 321);
			aParentAttrTypeTbl[371] = new ParentAttrTypeTbl(637, 321);
			aParentAttrTypeTbl[372] = new ParentAttrTypeTbl(639, 680);
			aParentAttrTypeTbl[373] = new ParentAttrTypeTbl(640, 680);
			aParentAttrTypeTbl[374] = new ParentAttrTypeTbl(641, 680);
			aParentAttrTypeTbl[375] = new ParentAttrTypeTbl(642, 641);
			aParentAttrTypeTbl[376] = new ParentAttrTypeTbl(643, 641);
			aParentAttrTypeTbl[377] = new ParentAttrTypeTbl(644, 641);
			aParentAttrTypeTbl[378] = new ParentAttrTypeTbl(645, 680);
			aParentAttrTypeTbl[379] = new ParentAttrTypeTbl(646, 645);
			aParentAttrTypeTbl[380] = new ParentAttrTypeTbl(647, 645);
			aParentAttrTypeTbl[381] = new ParentAttrTypeTbl(648, 645);
			aParentAttrTypeTbl[382] = new ParentAttrTypeTbl(649, 321);
			aParentAttrTypeTbl[383] = new ParentAttrTypeTbl(650, 321);
			aParentAttrTypeTbl[384] = new ParentAttrTypeTbl(651, 321);
			aParentAttrTypeTbl[385] = new ParentAttrTypeTbl(652, 321);
			aParentAttrTypeTbl[386] = new ParentAttrTypeTbl(653, 321);
			aParentAttrTypeTbl[387] = new ParentAttrTypeTbl(654, 321);
			aParentAttrTypeTbl[388] = new ParentAttrTypeTbl(655, 321);
			aParentAttrTypeTbl[389] = new ParentAttrTypeTbl(656, 321);
			aParentAttrTypeTbl[390] = new ParentAttrTypeTbl(657, 321);
			aParentAttrTypeTbl[391] = new ParentAttrTypeTbl(658, 321);
			aParentAttrTypeTbl[392] = new ParentAttrTypeTbl(659, 321);
			aParentAttrTypeTbl[393] = new ParentAttrTypeTbl(660, 321);
			aParentAttrTypeTbl[394] = new ParentAttrTypeTbl(661, 658);
			aParentAttrTypeTbl[395] = new ParentAttrTypeTbl(662, 658);
			aParentAttrTypeTbl[396] = new ParentAttrTypeTbl(665, 321);
			aParentAttrTypeTbl[397] = new ParentAttrTypeTbl(666, 641);
			aParentAttrTypeTbl[398] = new ParentAttrTypeTbl(667, 645);
			return;
			}
		}
