package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/*
 * Holds a table of ModelPrioCxnTypeSymbolTbl entries, filled range by range
 * by static loader methods.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
	
    /**
     * The array has a fixed length of 15314, so valid slots are 0 to 15313. Any slot no loader
     * assigns stays null, so code reading the array has to allow for null entries.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    // Fills table slots 499 to 598.
    private static void static_load_method_6() {
        // In every row of this method the first argument equals the slot index plus 9; for
        // example, slot 499 gets 508 and slot 598 gets 607. Keep that offset when editing a row.
        // Moving a row to another slot without changing its first argument breaks the pattern.
        aModelPrioCxnTypeSymbolTbl[499] = new ModelPrioCxnTypeSymbolTbl(508, 308, 0, 1, 3120);
        aModelPrioCxnTypeSymbolTbl[500] = new ModelPrioCxnTypeSymbolTbl(509, 309, 0, 1, 3770);
        aModelPrioCxnTypeSymbolTbl[501] = new ModelPrioCxnTypeSymbolTbl(510, 310, 0, 1, 3520);
        aModelPrioCxnTypeSymbolTbl[502] = new ModelPrioCxnTypeSymbolTbl(511, 311, 0, 1, 3820);
        aModelPrioCxnTypeSymbolTbl[503] = new ModelPrioCxnTypeSymbolTbl(512, 312, 0, 1, 3620);
        aModelPrioCxnTypeSymbolTbl[504] = new ModelPrioCxnTypeSymbolTbl(513, 313, 0, 1, 3220);
        aModelPrioCxnTypeSymbolTbl[505] = new ModelPrioCxnTypeSymbolTbl(514, 314, 0, 1, 3920);
        aModelPrioCxnTypeSymbolTbl[506] = new ModelPrioCxnTypeSymbolTbl(515, 315, 0, 1, 3970);
        aModelPrioCxnTypeSymbolTbl[507] = new ModelPrioCxnTypeSymbolTbl(516, 316, 0, 1, 3870);
        // The fourth argument runs in blocks: 1 for slots 499 to 507, 2 for slots 508 to 520, and
        // 7 for slots 521 to 531.
        aModelPrioCxnTypeSymbolTbl[508] = new ModelPrioCxnTypeSymbolTbl(517, 317, 0, 2, 3570);
        aModelPrioCxnTypeSymbolTbl[509] = new ModelPrioCxnTypeSymbolTbl(518, 318, 0, 2, 3020);
        aModelPrioCxnTypeSymbolTbl[510] = new ModelPrioCxnTypeSymbolTbl(519, 319, 0, 2, 3170);
        aModelPrioCxnTypeSymbolTbl[511] = new ModelPrioCxnTypeSymbolTbl(520, 320, 0, 2, 3070);
        aModelPrioCxnTypeSymbolTbl[512] = new ModelPrioCxnTypeSymbolTbl(521, 321, 0, 2, 3120);
        aModelPrioCxnTypeSymbolTbl[513] = new ModelPrioCxnTypeSymbolTbl(522, 322, 0, 2, 3970);
        aModelPrioCxnTypeSymbolTbl[514] = new ModelPrioCxnTypeSymbolTbl(523, 323, 0, 2, 3520);
        aModelPrioCxnTypeSymbolTbl[515] = new ModelPrioCxnTypeSymbolTbl(524, 324, 0, 2, 3820);
        aModelPrioCxnTypeSymbolTbl[516] = new ModelPrioCxnTypeSymbolTbl(525, 325, 0, 2, 3870);
        aModelPrioCxnTypeSymbolTbl[517] = new ModelPrioCxnTypeSymbolTbl(526, 326, 0, 2, 3220);
        aModelPrioCxnTypeSymbolTbl[518] = new ModelPrioCxnTypeSymbolTbl(527, 327, 0, 2, 3920);
        aModelPrioCxnTypeSymbolTbl[519] = new ModelPrioCxnTypeSymbolTbl(528, 328, 0, 2, 3970);
        aModelPrioCxnTypeSymbolTbl[520] = new ModelPrioCxnTypeSymbolTbl(529, 329, 0, 2, 3870);
        aModelPrioCxnTypeSymbolTbl[521] = new ModelPrioCxnTypeSymbolTbl(530, 330, 0, 7, 3570);
        aModelPrioCxnTypeSymbolTbl[522] = new ModelPrioCxnTypeSymbolTbl(531, 331, 0, 7, 3020);
        aModelPrioCxnTypeSymbolTbl[523] = new ModelPrioCxnTypeSymbolTbl(532, 332, 0, 7, 3170);
        aModelPrioCxnTypeSymbolTbl[524] = new ModelPrioCxnTypeSymbolTbl(533, 333, 0, 7, 3070);
        aModelPrioCxnTypeSymbolTbl[525] = new ModelPrioCxnTypeSymbolTbl(534, 334, 0, 7, 3120);
        aModelPrioCxnTypeSymbolTbl[526] = new ModelPrioCxnTypeSymbolTbl(535, 335, 0, 7, 3770);
        aModelPrioCxnTypeSymbolTbl[527] = new ModelPrioCxnTypeSymbolTbl(536, 336, 0, 7, 3520);
        aModelPrioCxnTypeSymbolTbl[528] = new ModelPrioCxnTypeSymbolTbl(537, 337, 0, 7, 3820);
        aModelPrioCxnTypeSymbolTbl[529] = new ModelPrioCxnTypeSymbolTbl(538, 338, 0, 7, 3620);
        aModelPrioCxnTypeSymbolTbl[530] = new ModelPrioCxnTypeSymbolTbl(539, 339, 0, 7, 3220);
        aModelPrioCxnTypeSymbolTbl[531] = new ModelPrioCxnTypeSymbolTbl(540, 340, 0, 7, 3870);
        // The second argument usually rises by one per slot, but from here on it can repeat across
        // consecutive rows, such as 343 in slots 534 and 535, or 348 in slots 544 to 546. These
        // two rows and every row with 2 as the third argument have 0 in both the fourth and fifth
        // arguments.
        aModelPrioCxnTypeSymbolTbl[532] = new ModelPrioCxnTypeSymbolTbl(541, 341, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[533] = new ModelPrioCxnTypeSymbolTbl(542, 342, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[534] = new ModelPrioCxnTypeSymbolTbl(543, 343, 0, 3, 3570);
        aModelPrioCxnTypeSymbolTbl[535] = new ModelPrioCxnTypeSymbolTbl(544, 343, 1, 0, 3910);
        aModelPrioCxnTypeSymbolTbl[536] = new ModelPrioCxnTypeSymbolTbl(545, 344, 0, 3, 3020);
        aModelPrioCxnTypeSymbolTbl[537] = new ModelPrioCxnTypeSymbolTbl(546, 344, 1, 0, 3010);
        aModelPrioCxnTypeSymbolTbl[538] = new ModelPrioCxnTypeSymbolTbl(547, 345, 0, 3, 3170);
        aModelPrioCxnTypeSymbolTbl[539] = new ModelPrioCxnTypeSymbolTbl(548, 345, 1, 0, 3310);
        aModelPrioCxnTypeSymbolTbl[540] = new ModelPrioCxnTypeSymbolTbl(549, 346, 0, 3, 3070);
        aModelPrioCxnTypeSymbolTbl[541] = new ModelPrioCxnTypeSymbolTbl(550, 346, 1, 0, 3110);
        aModelPrioCxnTypeSymbolTbl[542] = new ModelPrioCxnTypeSymbolTbl(551, 347, 0, 3, 3120);
        aModelPrioCxnTypeSymbolTbl[543] = new ModelPrioCxnTypeSymbolTbl(552, 347, 1, 0, 3210);
        aModelPrioCxnTypeSymbolTbl[544] = new ModelPrioCxnTypeSymbolTbl(553, 348, 0, 3, 3770);
        aModelPrioCxnTypeSymbolTbl[545] = new ModelPrioCxnTypeSymbolTbl(554, 348, 0, 6, 3770);
        aModelPrioCxnTypeSymbolTbl[546] = new ModelPrioCxnTypeSymbolTbl(555, 348, 1, 0, 3550);
        aModelPrioCxnTypeSymbolTbl[547] = new ModelPrioCxnTypeSymbolTbl(556, 349, 0, 3, 3520);
        aModelPrioCxnTypeSymbolTbl[548] = new ModelPrioCxnTypeSymbolTbl(557, 349, 1, 0, 3810);
        aModelPrioCxnTypeSymbolTbl[549] = new ModelPrioCxnTypeSymbolTbl(558, 350, 0, 3, 3820);
        aModelPrioCxnTypeSymbolTbl[550] = new ModelPrioCxnTypeSymbolTbl(559, 350, 0, 6, 3820);
        aModelPrioCxnTypeSymbolTbl[551] = new ModelPrioCxnTypeSymbolTbl(560, 350, 1, 0, 3710);
        aModelPrioCxnTypeSymbolTbl[552] = new ModelPrioCxnTypeSymbolTbl(561, 351, 0, 3, 3620);
        aModelPrioCxnTypeSymbolTbl[553] = new ModelPrioCxnTypeSymbolTbl(562, 351, 1, 0, 3510);
        aModelPrioCxnTypeSymbolTbl[554] = new ModelPrioCxnTypeSymbolTbl(563, 352, 0, 3, 3220);
        aModelPrioCxnTypeSymbolTbl[555] = new ModelPrioCxnTypeSymbolTbl(564, 352, 1, 0, 3410);
        aModelPrioCxnTypeSymbolTbl[556] = new ModelPrioCxnTypeSymbolTbl(565, 353, 0, 3, 3870);
        aModelPrioCxnTypeSymbolTbl[557] = new ModelPrioCxnTypeSymbolTbl(566, 353, 0, 6, 3870);
        aModelPrioCxnTypeSymbolTbl[558] = new ModelPrioCxnTypeSymbolTbl(567, 353, 1, 0, 3610);
        aModelPrioCxnTypeSymbolTbl[559] = new ModelPrioCxnTypeSymbolTbl(568, 354, 0, 6, 3570);
        // Here, every row with 2 as the third argument has 0 in the fourth and fifth arguments.
        // Each one directly follows a row with the same second argument and 0 as the third
        // argument, such as 354 in slots 559 and 560.
        aModelPrioCxnTypeSymbolTbl[560] = new ModelPrioCxnTypeSymbolTbl(569, 354, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[561] = new ModelPrioCxnTypeSymbolTbl(570, 355, 0, 6, 3020);
        aModelPrioCxnTypeSymbolTbl[562] = new ModelPrioCxnTypeSymbolTbl(571, 355, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[563] = new ModelPrioCxnTypeSymbolTbl(572, 356, 0, 6, 3170);
        aModelPrioCxnTypeSymbolTbl[564] = new ModelPrioCxnTypeSymbolTbl(573, 356, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[565] = new ModelPrioCxnTypeSymbolTbl(574, 357, 0, 6, 3070);
        aModelPrioCxnTypeSymbolTbl[566] = new ModelPrioCxnTypeSymbolTbl(575, 357, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[567] = new ModelPrioCxnTypeSymbolTbl(576, 358, 0, 6, 3120);
        aModelPrioCxnTypeSymbolTbl[568] = new ModelPrioCxnTypeSymbolTbl(577, 358, 2, 0, 0);
        // In this method the fourth argument is 10 only in slots 569, 572 and 577. Each of those
        // rows is the only one with its second argument.
        aModelPrioCxnTypeSymbolTbl[569] = new ModelPrioCxnTypeSymbolTbl(578, 359, 0, 10, 3770);
        aModelPrioCxnTypeSymbolTbl[570] = new ModelPrioCxnTypeSymbolTbl(579, 360, 0, 6, 3520);
        aModelPrioCxnTypeSymbolTbl[571] = new ModelPrioCxnTypeSymbolTbl(580, 360, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[572] = new ModelPrioCxnTypeSymbolTbl(581, 361, 0, 10, 3820);
        aModelPrioCxnTypeSymbolTbl[573] = new ModelPrioCxnTypeSymbolTbl(582, 362, 0, 6, 3620);
        aModelPrioCxnTypeSymbolTbl[574] = new ModelPrioCxnTypeSymbolTbl(583, 362, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[575] = new ModelPrioCxnTypeSymbolTbl(584, 363, 0, 6, 3220);
        aModelPrioCxnTypeSymbolTbl[576] = new ModelPrioCxnTypeSymbolTbl(585, 363, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[577] = new ModelPrioCxnTypeSymbolTbl(586, 364, 0, 10, 3870);
        aModelPrioCxnTypeSymbolTbl[578] = new ModelPrioCxnTypeSymbolTbl(587, 365, 0, 3, 3570);
        aModelPrioCxnTypeSymbolTbl[579] = new ModelPrioCxnTypeSymbolTbl(588, 366, 0, 3, 3020);
        aModelPrioCxnTypeSymbolTbl[580] = new ModelPrioCxnTypeSymbolTbl(589, 367, 0, 3, 3170);
        aModelPrioCxnTypeSymbolTbl[581] = new ModelPrioCxnTypeSymbolTbl(590, 368, 0, 3, 3070);
        aModelPrioCxnTypeSymbolTbl[582] = new ModelPrioCxnTypeSymbolTbl(591, 369, 0, 3, 3120);
        aModelPrioCxnTypeSymbolTbl[583] = new ModelPrioCxnTypeSymbolTbl(592, 370, 0, 3, 3770);
        aModelPrioCxnTypeSymbolTbl[584] = new ModelPrioCxnTypeSymbolTbl(593, 371, 0, 3, 3520);
        aModelPrioCxnTypeSymbolTbl[585] = new ModelPrioCxnTypeSymbolTbl(594, 372, 0, 3, 3820);
        aModelPrioCxnTypeSymbolTbl[586] = new ModelPrioCxnTypeSymbolTbl(595, 373, 0, 3, 3620);
        aModelPrioCxnTypeSymbolTbl[587] = new ModelPrioCxnTypeSymbolTbl(596, 374, 0, 3, 3220);
        aModelPrioCxnTypeSymbolTbl[588] = new ModelPrioCxnTypeSymbolTbl(597, 375, 0, 3, 3920);
        aModelPrioCxnTypeSymbolTbl[589] = new ModelPrioCxnTypeSymbolTbl(598, 376, 0, 3, 3970);
        aModelPrioCxnTypeSymbolTbl[590] = new ModelPrioCxnTypeSymbolTbl(599, 377, 0, 3, 3870);
        // From slot 591 onward, rows come in pairs that share the second and fifth arguments and
        // differ only in the third: 1 in the first row of each pair, 0 in the second. Slots 591
        // and 592 both carry 378 and 3340.
        aModelPrioCxnTypeSymbolTbl[591] = new ModelPrioCxnTypeSymbolTbl(600, 378, 1, 0, 3340);
        aModelPrioCxnTypeSymbolTbl[592] = new ModelPrioCxnTypeSymbolTbl(601, 378, 0, 0, 3340);
        aModelPrioCxnTypeSymbolTbl[593] = new ModelPrioCxnTypeSymbolTbl(602, 379, 1, 0, 3140);
        aModelPrioCxnTypeSymbolTbl[594] = new ModelPrioCxnTypeSymbolTbl(603, 379, 0, 0, 3140);
        aModelPrioCxnTypeSymbolTbl[595] = new ModelPrioCxnTypeSymbolTbl(604, 380, 1, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[596] = new ModelPrioCxnTypeSymbolTbl(605, 380, 0, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[597] = new ModelPrioCxnTypeSymbolTbl(606, 381, 1, 0, 3440);
        aModelPrioCxnTypeSymbolTbl[598] = new ModelPrioCxnTypeSymbolTbl(607, 381, 0, 0, 3440);
		
    }

}
