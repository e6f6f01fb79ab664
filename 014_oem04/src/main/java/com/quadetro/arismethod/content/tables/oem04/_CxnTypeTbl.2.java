package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Static table of CxnTypeTbl rows. The private load methods write the rows into a single array by
 * explicit slot number.
 */
public final class _CxnTypeTbl
{
	/**
	 * The size is fixed at 6894 when the class loads. Every slot a load method writes must be
	 * below that, or the assignment throws ArrayIndexOutOfBoundsException. A slot that no load
	 * method writes stays null. The reference is final but the elements are not, so any code that
	 * can reach the field can still replace a row. Because the class is final, no subclass can
	 * exist, so protected access here means access from this package only.
	 */
	protected final static CxnTypeTbl[] aCxnTypeTbl = new CxnTypeTbl[6894];

	/**
	 * Fills slots 499 through 598, exactly 100 rows, and stops one slot before
	 * static_load_method_7 begins. Keep each block of constructor calls small enough to stay under
	 * the JVM's 64 KB limit on a single method's bytecode. Put new rows in a further method rather
	 * than growing one without bound.
	 */
	private static void static_load_method_6() {
		// Rows run in ascending order of the second argument, then the fourth, then the sixth. The
		// first argument rises strictly from row to row. The third and fifth arguments are 10009
		// in every row here. A row inserted in the middle means renumbering every later slot, in
		// this method and in the ones after it. The first argument cannot be found from the slot
		// by a fixed offset: slot 499 holds 510, so the offset starts at 11.
		aCxnTypeTbl[499] = new CxnTypeTbl( 510, 70, 10009, 76, 10009, 67 );
		aCxnTypeTbl[500] = new CxnTypeTbl( 511, 70, 10009, 76, 10009, 107 );
		aCxnTypeTbl[501] = new CxnTypeTbl( 512, 73, 10009, 22, 10009, 31 );
		aCxnTypeTbl[502] = new CxnTypeTbl( 513, 73, 10009, 137, 10009, 31 );
		aCxnTypeTbl[503] = new CxnTypeTbl( 514, 75, 10009, 8, 10009, 18 );
		aCxnTypeTbl[504] = new CxnTypeTbl( 515, 75, 10009, 11, 10009, 18 );
		aCxnTypeTbl[505] = new CxnTypeTbl( 516, 75, 10009, 14, 10009, 18 );
		aCxnTypeTbl[506] = new CxnTypeTbl( 517, 75, 10009, 17, 10009, 18 );
		aCxnTypeTbl[507] = new CxnTypeTbl( 518, 75, 10009, 19, 10009, 18 );
		aCxnTypeTbl[508] = new CxnTypeTbl( 519, 75, 10009, 21, 10009, 18 );
		aCxnTypeTbl[509] = new CxnTypeTbl( 520, 75, 10009, 27, 10009, 18 );
		aCxnTypeTbl[510] = new CxnTypeTbl( 521, 75, 10009, 27, 10009, 143 );
		aCxnTypeTbl[511] = new CxnTypeTbl( 522, 75, 10009, 51, 10009, 18 );
		aCxnTypeTbl[512] = new CxnTypeTbl( 523, 75, 10009, 55, 10009, 18 );
		aCxnTypeTbl[513] = new CxnTypeTbl( 524, 75, 10009, 57, 10009, 18 );
		aCxnTypeTbl[514] = new CxnTypeTbl( 525, 75, 10009, 58, 10009, 18 );
		aCxnTypeTbl[515] = new CxnTypeTbl( 526, 75, 10009, 75, 10009, 18 );
		aCxnTypeTbl[516] = new CxnTypeTbl( 527, 75, 10009, 138, 10009, 143 );
		aCxnTypeTbl[517] = new CxnTypeTbl( 528, 75, 10009, 139, 10009, 143 );
		aCxnTypeTbl[518] = new CxnTypeTbl( 529, 75, 10009, 140, 10009, 143 );
		aCxnTypeTbl[519] = new CxnTypeTbl( 530, 75, 10009, 141, 10009, 143 );
		aCxnTypeTbl[520] = new CxnTypeTbl( 531, 75, 10009, 142, 10009, 143 );
		aCxnTypeTbl[521] = new CxnTypeTbl( 532, 75, 10009, 179, 10009, 18 );
		aCxnTypeTbl[522] = new CxnTypeTbl( 533, 75, 10009, 180, 10009, 143 );
		aCxnTypeTbl[523] = new CxnTypeTbl( 534, 75, 10009, 181, 10009, 143 );
		aCxnTypeTbl[524] = new CxnTypeTbl( 535, 75, 10009, 182, 10009, 18 );
		aCxnTypeTbl[525] = new CxnTypeTbl( 536, 76, 10009, 11, 10009, 23 );
		aCxnTypeTbl[526] = new CxnTypeTbl( 537, 76, 10009, 17, 10009, 23 );
		aCxnTypeTbl[527] = new CxnTypeTbl( 538, 77, 10009, 11, 10009, 23 );
		aCxnTypeTbl[528] = new CxnTypeTbl( 539, 77, 10009, 17, 10009, 23 );
		aCxnTypeTbl[529] = new CxnTypeTbl( 540, 78, 10009, 8, 10009, 51 );
		aCxnTypeTbl[530] = new CxnTypeTbl( 541, 78, 10009, 11, 10009, 19 );
		aCxnTypeTbl[531] = new CxnTypeTbl( 542, 78, 10009, 17, 10009, 19 );
		aCxnTypeTbl[532] = new CxnTypeTbl( 543, 78, 10009, 19, 10009, 11 );
		aCxnTypeTbl[533] = new CxnTypeTbl( 544, 78, 10009, 19, 10009, 17 );
		// The values 545 and 546 are skipped. This row holds 547 in slot 534, so from here the
		// slot-to-value offset is 13 instead of 11.
		aCxnTypeTbl[534] = new CxnTypeTbl( 547, 79, 10009, 8, 10009, 51 );
		aCxnTypeTbl[535] = new CxnTypeTbl( 548, 79, 10009, 11, 10009, 19 );
		aCxnTypeTbl[536] = new CxnTypeTbl( 549, 79, 10009, 17, 10009, 19 );
		aCxnTypeTbl[537] = new CxnTypeTbl( 550, 79, 10009, 19, 10009, 11 );
		aCxnTypeTbl[538] = new CxnTypeTbl( 551, 79, 10009, 19, 10009, 17 );
		aCxnTypeTbl[539] = new CxnTypeTbl( 554, 80, 10009, 8, 10009, 51 );
		aCxnTypeTbl[540] = new CxnTypeTbl( 555, 80, 10009, 11, 10009, 19 );
		aCxnTypeTbl[541] = new CxnTypeTbl( 556, 80, 10009, 17, 10009, 19 );
		aCxnTypeTbl[542] = new CxnTypeTbl( 557, 80, 10009, 19, 10009, 11 );
		aCxnTypeTbl[543] = new CxnTypeTbl( 558, 80, 10009, 19, 10009, 17 );
		aCxnTypeTbl[544] = new CxnTypeTbl( 563, 83, 10009, 14, 10009, 14 );
		aCxnTypeTbl[545] = new CxnTypeTbl( 564, 84, 10009, 8, 10009, 19 );
		aCxnTypeTbl[546] = new CxnTypeTbl( 565, 84, 10009, 12, 10009, 43 );
		aCxnTypeTbl[547] = new CxnTypeTbl( 566, 84, 10009, 12, 10009, 45 );
		aCxnTypeTbl[548] = new CxnTypeTbl( 567, 84, 10009, 12, 10009, 121 );
		aCxnTypeTbl[549] = new CxnTypeTbl( 568, 84, 10009, 13, 10009, 43 );
		aCxnTypeTbl[550] = new CxnTypeTbl( 569, 84, 10009, 13, 10009, 44 );
		aCxnTypeTbl[551] = new CxnTypeTbl( 570, 84, 10009, 13, 10009, 117 );
		aCxnTypeTbl[552] = new CxnTypeTbl( 571, 84, 10009, 16, 10009, 20 );
		aCxnTypeTbl[553] = new CxnTypeTbl( 572, 84, 10009, 21, 10009, 8 );
		aCxnTypeTbl[554] = new CxnTypeTbl( 573, 84, 10009, 21, 10009, 11 );
		aCxnTypeTbl[555] = new CxnTypeTbl( 574, 84, 10009, 21, 10009, 19 );
		aCxnTypeTbl[556] = new CxnTypeTbl( 575, 84, 10009, 47, 10009, 16 );
		aCxnTypeTbl[557] = new CxnTypeTbl( 576, 84, 10009, 55, 10009, 11 );
		aCxnTypeTbl[558] = new CxnTypeTbl( 577, 84, 10009, 55, 10009, 17 );
		aCxnTypeTbl[559] = new CxnTypeTbl( 578, 84, 10009, 55, 10009, 51 );
		aCxnTypeTbl[560] = new CxnTypeTbl( 579, 84, 10009, 55, 10009, 57 );
		aCxnTypeTbl[561] = new CxnTypeTbl( 580, 84, 10009, 75, 10009, 57 );
		aCxnTypeTbl[562] = new CxnTypeTbl( 581, 85, 10009, 14, 10009, 11 );
		aCxnTypeTbl[563] = new CxnTypeTbl( 582, 85, 10009, 14, 10009, 14 );
		aCxnTypeTbl[564] = new CxnTypeTbl( 583, 85, 10009, 14, 10009, 17 );
		aCxnTypeTbl[565] = new CxnTypeTbl( 584, 85, 10009, 14, 10009, 19 );
		aCxnTypeTbl[566] = new CxnTypeTbl( 585, 85, 10009, 14, 10009, 23 );
		aCxnTypeTbl[567] = new CxnTypeTbl( 586, 86, 10009, 11, 10009, 27 );
		aCxnTypeTbl[568] = new CxnTypeTbl( 587, 86, 10009, 14, 10009, 27 );
		aCxnTypeTbl[569] = new CxnTypeTbl( 588, 86, 10009, 17, 10009, 27 );
		aCxnTypeTbl[570] = new CxnTypeTbl( 589, 86, 10009, 19, 10009, 27 );
		aCxnTypeTbl[571] = new CxnTypeTbl( 590, 86, 10009, 27, 10009, 11 );
		aCxnTypeTbl[572] = new CxnTypeTbl( 591, 86, 10009, 27, 10009, 14 );
		aCxnTypeTbl[573] = new CxnTypeTbl( 592, 86, 10009, 27, 10009, 17 );
		aCxnTypeTbl[574] = new CxnTypeTbl( 593, 86, 10009, 27, 10009, 19 );
		aCxnTypeTbl[575] = new CxnTypeTbl( 594, 86, 10009, 58, 10009, 27 );
		aCxnTypeTbl[576] = new CxnTypeTbl( 595, 86, 10009, 179, 10009, 27 );
		aCxnTypeTbl[577] = new CxnTypeTbl( 596, 86, 10009, 180, 10009, 27 );
		aCxnTypeTbl[578] = new CxnTypeTbl( 597, 86, 10009, 182, 10009, 27 );
		aCxnTypeTbl[579] = new CxnTypeTbl( 598, 87, 10009, 57, 10009, 57 );
		aCxnTypeTbl[580] = new CxnTypeTbl( 599, 87, 10009, 86, 10009, 86 );
		aCxnTypeTbl[581] = new CxnTypeTbl( 600, 91, 10009, 57, 10009, 51 );
		aCxnTypeTbl[582] = new CxnTypeTbl( 601, 93, 10009, 53, 10009, 21 );
		aCxnTypeTbl[583] = new CxnTypeTbl( 602, 93, 10009, 53, 10009, 55 );
		aCxnTypeTbl[584] = new CxnTypeTbl( 603, 95, 10009, 55, 10009, 21 );
		aCxnTypeTbl[585] = new CxnTypeTbl( 604, 96, 10009, 21, 10009, 47 );
		aCxnTypeTbl[586] = new CxnTypeTbl( 605, 98, 10009, 43, 10009, 21 );
		aCxnTypeTbl[587] = new CxnTypeTbl( 606, 98, 10009, 43, 10009, 55 );
		aCxnTypeTbl[588] = new CxnTypeTbl( 607, 98, 10009, 45, 10009, 21 );
		aCxnTypeTbl[589] = new CxnTypeTbl( 608, 98, 10009, 45, 10009, 55 );
		aCxnTypeTbl[590] = new CxnTypeTbl( 609, 98, 10009, 46, 10009, 21 );
		aCxnTypeTbl[591] = new CxnTypeTbl( 610, 98, 10009, 46, 10009, 55 );
		aCxnTypeTbl[592] = new CxnTypeTbl( 611, 100, 10009, 8, 10009, 43 );
		aCxnTypeTbl[593] = new CxnTypeTbl( 612, 100, 10009, 8, 10009, 45 );
		aCxnTypeTbl[594] = new CxnTypeTbl( 613, 100, 10009, 8, 10009, 46 );
		aCxnTypeTbl[595] = new CxnTypeTbl( 614, 100, 10009, 51, 10009, 43 );
		aCxnTypeTbl[596] = new CxnTypeTbl( 615, 100, 10009, 51, 10009, 45 );
		aCxnTypeTbl[597] = new CxnTypeTbl( 616, 100, 10009, 51, 10009, 46 );
		aCxnTypeTbl[598] = new CxnTypeTbl( 617, 100, 10009, 57, 10009, 43 );
	}

	/**
	 * Continues the same numbering, slots 599 through 698, another 100 rows. No two load methods
	 * may write the same slot. A second write replaces the first row without any error, and which
	 * row survives depends only on which method runs later.
	 */
	private static void static_load_method_7() {
		aCxnTypeTbl[599] = new CxnTypeTbl( 618, 100, 10009, 57, 10009, 45 );
		aCxnTypeTbl[600] = new CxnTypeTbl( 619, 100, 10009, 57, 10009, 46 );
		aCxnTypeTbl[601] = new CxnTypeTbl( 620, 101, 10009, 13, 10009, 13 );
		aCxnTypeTbl[602] = new CxnTypeTbl( 621, 102, 10009, 43, 10009, 8 );
		aCxnTypeTbl[603] = new CxnTypeTbl( 622, 102, 10009, 43, 10009, 11 );
		aCxnTypeTbl[604] = new CxnTypeTbl( 623, 102, 10009, 43, 10009, 14 );
		aCxnTypeTbl[605] = new CxnTypeTbl( 624, 102, 10009, 43, 10009, 17 );
		aCxnTypeTbl[606] = new CxnTypeTbl( 625, 102, 10009, 43, 10009, 19 );
		aCxnTypeTbl[607] = new CxnTypeTbl( 626, 102, 10009, 43, 10009, 51 );
		aCxnTypeTbl[608] = new CxnTypeTbl( 627, 102, 10009, 43, 10009, 57 );
		aCxnTypeTbl[609] = new CxnTypeTbl( 628, 102, 10009, 43, 10009, 58 );
		aCxnTypeTbl[610] = new CxnTypeTbl( 629, 102, 10009, 43, 10009, 73 );
		aCxnTypeTbl[611] = new CxnTypeTbl( 630, 102, 10009, 43, 10009, 74 );
		aCxnTypeTbl[612] = new CxnTypeTbl( 631, 102, 10009, 43, 10009, 75 );
		aCxnTypeTbl[613] = new CxnTypeTbl( 632, 102, 10009, 43, 10009, 138 );
		aCxnTypeTbl[614] = new CxnTypeTbl( 633, 102, 10009, 43, 10009, 139 );
		aCxnTypeTbl[615] = new CxnTypeTbl( 634, 102, 10009, 43, 10009, 140 );
		aCxnTypeTbl[616] = new CxnTypeTbl( 635, 102, 10009, 43, 10009, 141 );
		aCxnTypeTbl[617] = new CxnTypeTbl( 636, 102, 10009, 43, 10009, 142 );
		aCxnTypeTbl[618] = new CxnTypeTbl( 637, 102, 10009, 43, 10009, 179 );
		aCxnTypeTbl[619] = new CxnTypeTbl( 638, 102, 10009, 43, 10009, 180 );
		aCxnTypeTbl[620] = new CxnTypeTbl( 639, 102, 10009, 43, 10009, 181 );
		aCxnTypeTbl[621] = new CxnTypeTbl( 640, 102, 10009, 43, 10009, 182 );
		aCxnTypeTbl[622] = new CxnTypeTbl( 641, 102, 10009, 45, 10009, 8 );
		aCxnTypeTbl[623] = new CxnTypeTbl( 642, 102, 10009, 45, 10009, 11 );
		aCxnTypeTbl[624] = new CxnTypeTbl( 643, 102, 10009, 45, 10009, 14 );
		aCxnTypeTbl[625] = new CxnTypeTbl( 644, 102, 10009, 45, 10009, 17 );
		aCxnTypeTbl[626] = new CxnTypeTbl( 645, 102, 10009, 45, 10009, 19 );
		aCxnTypeTbl[627] = new CxnTypeTbl( 646, 102, 10009, 45, 10009, 51 );
		aCxnTypeTbl[628] = new CxnTypeTbl( 647, 102, 10009, 45, 10009, 57 );
		aCxnTypeTbl[629] = new CxnTypeTbl( 648, 102, 10009, 45, 10009, 58 );
		aCxnTypeTbl[630] = new CxnTypeTbl( 649, 102, 10009, 45, 10009, 73 );
		aCxnTypeTbl[631] = new CxnTypeTbl( 650, 102, 10009, 45, 10009, 74 );
		aCxnTypeTbl[632] = new CxnTypeTbl( 651, 102, 10009, 45, 10009, 75 );
		aCxnTypeTbl[633] = new CxnTypeTbl( 652, 102, 10009, 45, 10009, 138 );
		aCxnTypeTbl[634] = new CxnTypeTbl( 653, 102, 10009, 45, 10009, 139 );
		aCxnTypeTbl[635] = new CxnTypeTbl( 654, 102, 10009, 45, 10009, 140 );
		aCxnTypeTbl[636] = new CxnTypeTbl( 655, 102, 10009, 45, 10009, 141 );
		aCxnTypeTbl[637] = new CxnTypeTbl( 656, 102, 10009, 45, 10009, 142 );
		aCxnTypeTbl[638] = new CxnTypeTbl( 657, 102, 10009, 45, 10009, 179 );
		aCxnTypeTbl[639] = new CxnTypeTbl( 658, 102, 10009, 45, 10009, 180 );
		aCxnTypeTbl[640] = new CxnTypeTbl( 659, 102, 10009, 45, 10009, 181 );
		aCxnTypeTbl[641] = new CxnTypeTbl( 660, 102, 10009, 45, 10009, 182 );
		aCxnTypeTbl[642] = new CxnTypeTbl( 661, 102, 10009, 46, 10009, 8 );
		aCxnTypeTbl[643] = new CxnTypeTbl( 662, 102, 10009, 46, 10009, 11 );
		aCxnTypeTbl[644] = new CxnTypeTbl( 663, 102, 10009, 46, 10009, 14 );
		aCxnTypeTbl[645] = new CxnTypeTbl( 664, 102, 10009, 46, 10009, 17 );
		aCxnTypeTbl[646] = new CxnTypeTbl( 665, 102, 10009, 46, 10009, 19 );
		aCxnTypeTbl[647] = new CxnTypeTbl( 666, 102, 10009, 46, 10009, 51 );
		aCxnTypeTbl[648] = new CxnTypeTbl( 667, 102, 10009, 46, 10009, 57 );
		aCxnTypeTbl[649] = new CxnTypeTbl( 668, 102, 10009, 46, 10009, 58 );
		aCxnTypeTbl[650] = new CxnTypeTbl( 669, 102, 10009, 46, 10009, 73 );
		aCxnTypeTbl[651] = new CxnTypeTbl( 670, 102, 10009, 46, 10009, 74 );
		aCxnTypeTbl[652] = new CxnTypeTbl( 671, 102, 10009, 46, 10009, 75 );
		aCxnTypeTbl[653] = new CxnTypeTbl( 672, 102, 10009, 46, 10009, 138 );
		aCxnTypeTbl[654] = new CxnTypeTbl( 673, 102, 10009, 46, 10009, 139 );
		aCxnTypeTbl[655] = new CxnTypeTbl( 674, 102, 10009, 46, 10009, 140 );
		aCxnTypeTbl[656] = new CxnTypeTbl( 675, 102, 10009, 46, 10009, 141 );
		aCxnTypeTbl[657] = new CxnTypeTbl( 676, 102, 10009, 46, 10009, 142 );
		aCxnTypeTbl[658] = new CxnTypeTbl( 677, 102, 10009, 46, 10009, 179 );
		aCxnTypeTbl[659] = new CxnTypeTbl( 678, 102, 10009, 46, 10009, 180 );
		aCxnTypeTbl[660] = new CxnTypeTbl( 679, 102, 10009, 46, 10009, 181 );
		aCxnTypeTbl[661] = new CxnTypeTbl( 680, 102, 10009, 46, 10009, 182 );
		aCxnTypeTbl[662] = new CxnTypeTbl( 681, 102, 10009, 128, 10009, 11 );
		aCxnTypeTbl[663] = new CxnTypeTbl( 682, 102, 10009, 128, 10009, 14 );
		aCxnTypeTbl[664] = new CxnTypeTbl( 683, 102, 10009, 128, 10009, 17 );
		aCxnTypeTbl[665] = new CxnTypeTbl( 684, 102, 10009, 128, 10009, 19 );
		aCxnTypeTbl[666] = new CxnTypeTbl( 685, 102, 10009, 128, 10009, 58 );
		aCxnTypeTbl[667] = new CxnTypeTbl( 686, 102, 10009, 128, 10009, 138 );
		aCxnTypeTbl[668] = new CxnTypeTbl( 687, 102, 10009, 128, 10009, 139 );
		aCxnTypeTbl[669] = new CxnTypeTbl( 688, 102, 10009, 128, 10009, 140 );
		aCxnTypeTbl[670] = new CxnTypeTbl( 689, 102, 10009, 128, 10009, 141 );
		aCxnTypeTbl[671] = new CxnTypeTbl( 690, 102, 10009, 128, 10009, 142 );
		aCxnTypeTbl[672] = new CxnTypeTbl( 691, 102, 10009, 128, 10009, 179 );
		aCxnTypeTbl[673] = new CxnTypeTbl( 692, 102, 10009, 128, 10009, 180 );
		aCxnTypeTbl[674] = new CxnTypeTbl( 693, 102, 10009, 128, 10009, 181 );
		aCxnTypeTbl[675] = new CxnTypeTbl( 694, 102, 10009, 128, 10009, 182 );
		aCxnTypeTbl[676] = new CxnTypeTbl( 695, 103, 10009, 11, 10009, 11 );
		aCxnTypeTbl[677] = new CxnTypeTbl( 696, 103, 10009, 17, 10009, 11 );
		// Value 697 is skipped, so from this row the offset is 20. The last row in this method,
		// slot 698, holds 718.
		aCxnTypeTbl[678] = new CxnTypeTbl( 698, 105, 10009, 17, 10009, 17 );
		aCxnTypeTbl[679] = new CxnTypeTbl( 699, 106, 10009, 17, 10009, 17 );
		aCxnTypeTbl[680] = new CxnTypeTbl( 700, 107, 10009, 17, 10009, 17 );
		aCxnTypeTbl[681] = new CxnTypeTbl( 701, 111, 10009, 58, 10009, 58 );
		aCxnTypeTbl[682] = new CxnTypeTbl( 702, 111, 10009, 150, 10009, 150 );
		aCxnTypeTbl[683] = new CxnTypeTbl( 703, 112, 10009, 58, 10009, 58 );
		aCxnTypeTbl[684] = new CxnTypeTbl( 704, 113, 10009, 8, 10009, 11 );
		aCxnTypeTbl[685] = new CxnTypeTbl( 705, 113, 10009, 51, 10009, 11 );
		aCxnTypeTbl[686] = new CxnTypeTbl( 706, 113, 10009, 51, 10009, 17 );
		aCxnTypeTbl[687] = new CxnTypeTbl( 707, 113, 10009, 57, 10009, 14 );
		aCxnTypeTbl[688] = new CxnTypeTbl( 708, 113, 10009, 58, 10009, 11 );
		aCxnTypeTbl[689] = new CxnTypeTbl( 709, 113, 10009, 58, 10009, 14 );
		aCxnTypeTbl[690] = new CxnTypeTbl( 710, 113, 10009, 58, 10009, 17 );
		aCxnTypeTbl[691] = new CxnTypeTbl( 711, 113, 10009, 58, 10009, 19 );
		aCxnTypeTbl[692] = new CxnTypeTbl( 712, 114, 10009, 36, 10009, 33 );
		aCxnTypeTbl[693] = new CxnTypeTbl( 713, 115, 10009, 22, 10009, 36 );
		aCxnTypeTbl[694] = new CxnTypeTbl( 714, 116, 10009, 6, 10009, 50 );
		aCxnTypeTbl[695] = new CxnTypeTbl( 715, 116, 10009, 22, 10009, 50 );
		aCxnTypeTbl[696] = new CxnTypeTbl( 716, 116, 10009, 37, 10009, 50 );
		aCxnTypeTbl[697] = new CxnTypeTbl( 717, 116, 10009, 105, 10009, 50 );
		aCxnTypeTbl[698] = new CxnTypeTbl( 718, 117, 10009, 50, 10009, 18 );
	}

}
