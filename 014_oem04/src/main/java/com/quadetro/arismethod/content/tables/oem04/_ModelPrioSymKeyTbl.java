/*
 * Builds, once at class initialization, a static table of ModelPrioSymKeyTbl pairs that package
 * code reads through the array field. The field initializer first creates a 5376-slot array. The
 * first static block then calls ten loaders, each writing new pairs into fixed slot numbers. The
 * last static block replaces the array with a compact copy of its non-null slots, kept in slot
 * order. After initialization the array holds 813 rows, and a pair's row is its slot number minus
 * the count of null slots below it, so slot 599 becomes row 5; Java runs the field initializer and
 * both static blocks in textual order, and each step needs the one before it.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;

/**
 * Apart from the final static block, nothing in the class reads the table, and every member is
 * static, so an instance has nothing to use. The first read of the field from another class
 * triggers initialization, which runs the loaders and the compaction before the read completes, so
 * that reader gets the 813-row array. A loader that throws, for example on a slot above 5375,
 * aborts initialization with ExceptionInInitializerError, and later uses of the class then fail
 * with NoClassDefFoundError.
 */
public final class _ModelPrioSymKeyTbl {

	/**
	 * The loaders fill it slot by slot; the static block at the end of the class leaves out the
	 * slots that no loader fills, so every row of the table is set. Because the class is final,
	 * protected amounts to package access.
	 */
	protected static ModelPrioSymKeyTbl aModelPrioSymKeyTbl[] = new ModelPrioSymKeyTbl[5376];

	static {
		// The ten calls write disjoint slots, so their order changes no row; a pair's place in the
		// final table comes from its slot number, not from when its loader ran. If two loaders
		// ever wrote the same slot, the later call here would win and the earlier pair would
		// vanish without error. The array must exist when this block starts, which holds because
		// the field initializer sits above it; writing through a null field would throw
		// NullPointerException. static_load_method_6 fills slots 596 to 598, which become rows 2
		// to 4.
		static_load_method_6();
		// Slots 599 to 698 become rows 5 to 104, directly after the three rows written by the call
		// above.
		static_load_method_7();
		// Slots 699 to 798 become rows 105 to 204.
		static_load_method_8();
		// Slots 2199 to 2298 become rows 206 to 305; row 205, between them and the previous
		// loader's rows, comes from slot 1000, written by static_load_method_33.
		static_load_method_23();
		// Slots 2299 to 2398 become rows 306 to 405.
		static_load_method_24();
		// Slots 2599 to 2698 become rows 406 to 505, since slots 2399 to 2598 hold nothing and
		// drop out.
		static_load_method_27();
		// Slots 2699 to 2798 become rows 506 to 605.
		static_load_method_28();
		// Slots 2999 to 3098 become rows 606 to 705, after the null slots 2799 to 2998 drop out.
		static_load_method_31();
		// Slots 3099 to 3198 become rows 706 to 805.
		static_load_method_32();
		// Runs last but places its ten pairs among the others by slot: slots 594 and 595 become
		// rows 0 and 1, slot 1000 row 205, slots 3300 and 3301 rows 806 and 807, and slots 3400 to
		// 3404 rows 808 to 812, the end of the table.
		static_load_method_33();
	}

	/**
	 * The EPC's (13) priority of its function symbol 1266 (ModelPrioSymTbl 1697: no satellite),
	 * which the model generation reads, and of the event and function symbols 1 and 335 (1, 2),
	 * which the designer places; no file holds the EPC's rows (slots below 599).
	 */
	private static void static_load_method_6() {
		// Slot 598 is written before 596 and 597. The compacted table still lists these three as
		// (13, 1), (13, 2) and (13, 1697) at rows 2, 3 and 4, because the compaction walks the
		// slots from 0 upward. Between 597 and 598 there is no free slot, so placing another pair
		// for 13 between (13, 2) and (13, 1697) would need these slots renumbered.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[598] = new ModelPrioSymKeyTbl(13, 1697);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[596] = new ModelPrioSymKeyTbl(13, 1);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[597] = new ModelPrioSymKeyTbl(13, 2);
	}

	/**
	 * Fills slots 599 to 698 with one hundred pairs. The first argument is 15 in slots 599 to 607,
	 * nine rows, and 16 in slots 608 to 698, ninety-one rows. The group for 16 does not end here:
	 * static_load_method_8 carries it on for thirteen more rows through slot 711, because the
	 * loaders split at every hundredth slot rather than at a change of first argument.
	 */
	private static void static_load_method_7() {

		// Slot 599 follows slot 598 with no gap, so (13, 1697) at row 4 runs straight into (15,
		// 141) at row 5; the one pair for 14, (14, 2), sits at row 0 because its slot is 594.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[599] = new ModelPrioSymKeyTbl(15, 141);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[600] = new ModelPrioSymKeyTbl(15, 152);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[601] = new ModelPrioSymKeyTbl(15, 154);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[602] = new ModelPrioSymKeyTbl(15, 210);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[603] = new ModelPrioSymKeyTbl(15, 227);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[604] = new ModelPrioSymKeyTbl(15, 229);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[605] = new ModelPrioSymKeyTbl(15, 231);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[606] = new ModelPrioSymKeyTbl(15, 443);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[607] = new ModelPrioSymKeyTbl(15, 544);
		// From here to slot 711 the second argument rises strictly within the group: 2, 4, 7, and
		// so on up to 2088. Every group written by the hundred-row loaders keeps that order. A new
		// pair for 16 keeps it only if its slot lies between its neighbours by value, which here
		// means shifting the later slots.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[608] = new ModelPrioSymKeyTbl(16, 2);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[609] = new ModelPrioSymKeyTbl(16, 4);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[610] = new ModelPrioSymKeyTbl(16, 7);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[611] = new ModelPrioSymKeyTbl(16, 10);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[612] = new ModelPrioSymKeyTbl(16, 14);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[613] = new ModelPrioSymKeyTbl(16, 17);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[614] = new ModelPrioSymKeyTbl(16, 20);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[615] = new ModelPrioSymKeyTbl(16, 22);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[616] = new ModelPrioSymKeyTbl(16, 26);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[617] = new ModelPrioSymKeyTbl(16, 30);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[618] = new ModelPrioSymKeyTbl(16, 36);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[619] = new ModelPrioSymKeyTbl(16, 39);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[620] = new ModelPrioSymKeyTbl(16, 41);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[621] = new ModelPrioSymKeyTbl(16, 44);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[622] = new ModelPrioSymKeyTbl(16, 51);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[623] = new ModelPrioSymKeyTbl(16, 54);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[624] = new ModelPrioSymKeyTbl(16, 55);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[625] = new ModelPrioSymKeyTbl(16, 60);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[626] = new ModelPrioSymKeyTbl(16, 63);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[627] = new ModelPrioSymKeyTbl(16, 64);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[628] = new ModelPrioSymKeyTbl(16, 65);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[629] = new ModelPrioSymKeyTbl(16, 66);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[630] = new ModelPrioSymKeyTbl(16, 69);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[631] = new ModelPrioSymKeyTbl(16, 71);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[632] = new ModelPrioSymKeyTbl(16, 74);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[633] = new ModelPrioSymKeyTbl(16, 78);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[634] = new ModelPrioSymKeyTbl(16, 79);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[635] = new ModelPrioSymKeyTbl(16, 80);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[636] = new ModelPrioSymKeyTbl(16, 82);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[637] = new ModelPrioSymKeyTbl(16, 83);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[638] = new ModelPrioSymKeyTbl(16, 85);
		// Slots 639 to 644 hold the unbroken run 101 to 106, followed by 108 and 112. The same
		// eight values appear, each time in consecutive slots, in groups 17, 101, 134 and 140.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[639] = new ModelPrioSymKeyTbl(16, 101);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[640] = new ModelPrioSymKeyTbl(16, 102);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[641] = new ModelPrioSymKeyTbl(16, 103);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[642] = new ModelPrioSymKeyTbl(16, 104);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[643] = new ModelPrioSymKeyTbl(16, 105);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[644] = new ModelPrioSymKeyTbl(16, 106);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[645] = new ModelPrioSymKeyTbl(16, 108);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[646] = new ModelPrioSymKeyTbl(16, 112);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[647] = new ModelPrioSymKeyTbl(16, 169);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[648] = new ModelPrioSymKeyTbl(16, 173);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[649] = new ModelPrioSymKeyTbl(16, 175);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[650] = new ModelPrioSymKeyTbl(16, 177);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[651] = new ModelPrioSymKeyTbl(16, 180);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[652] = new ModelPrioSymKeyTbl(16, 183);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[653] = new ModelPrioSymKeyTbl(16, 207);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[654] = new ModelPrioSymKeyTbl(16, 210);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[655] = new ModelPrioSymKeyTbl(16, 212);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[656] = new ModelPrioSymKeyTbl(16, 221);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[657] = new ModelPrioSymKeyTbl(16, 227);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[658] = new ModelPrioSymKeyTbl(16, 240);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[659] = new ModelPrioSymKeyTbl(16, 245);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[660] = new ModelPrioSymKeyTbl(16, 250);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[661] = new ModelPrioSymKeyTbl(16, 288);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[662] = new ModelPrioSymKeyTbl(16, 293);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[663] = new ModelPrioSymKeyTbl(16, 303);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[664] = new ModelPrioSymKeyTbl(16, 318);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[665] = new ModelPrioSymKeyTbl(16, 320);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[666] = new ModelPrioSymKeyTbl(16, 444);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[667] = new ModelPrioSymKeyTbl(16, 492);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[668] = new ModelPrioSymKeyTbl(16, 506);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[669] = new ModelPrioSymKeyTbl(16, 515);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[670] = new ModelPrioSymKeyTbl(16, 516);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[671] = new ModelPrioSymKeyTbl(16, 537);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[672] = new ModelPrioSymKeyTbl(16, 696);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[673] = new ModelPrioSymKeyTbl(16, 828);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[674] = new ModelPrioSymKeyTbl(16, 852);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[675] = new ModelPrioSymKeyTbl(16, 877);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[676] = new ModelPrioSymKeyTbl(16, 956);
		// The same six second arguments, 1018 to 1023, occur with first argument 140 in slots 3129
		// to 3134 of static_load_method_32.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[677] = new ModelPrioSymKeyTbl(16, 1018);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[678] = new ModelPrioSymKeyTbl(16, 1019);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[679] = new ModelPrioSymKeyTbl(16, 1020);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[680] = new ModelPrioSymKeyTbl(16, 1021);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[681] = new ModelPrioSymKeyTbl(16, 1022);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[682] = new ModelPrioSymKeyTbl(16, 1023);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[683] = new ModelPrioSymKeyTbl(16, 1028);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[684] = new ModelPrioSymKeyTbl(16, 1029);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[685] = new ModelPrioSymKeyTbl(16, 1051);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[686] = new ModelPrioSymKeyTbl(16, 1052);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[687] = new ModelPrioSymKeyTbl(16, 1053);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[688] = new ModelPrioSymKeyTbl(16, 1056);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[689] = new ModelPrioSymKeyTbl(16, 1057);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[690] = new ModelPrioSymKeyTbl(16, 1058);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[691] = new ModelPrioSymKeyTbl(16, 1128);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[692] = new ModelPrioSymKeyTbl(16, 1150);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[693] = new ModelPrioSymKeyTbl(16, 1454);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[694] = new ModelPrioSymKeyTbl(16, 1456);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[695] = new ModelPrioSymKeyTbl(16, 1460);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[696] = new ModelPrioSymKeyTbl(16, 1541);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[697] = new ModelPrioSymKeyTbl(16, 1676);
		// Slot 698 ends this loader with (16, 1708) at row 104. The next pair of the same group,
		// (16, 1711), is in slot 699 at the top of static_load_method_8, so reading one loader's
		// body for a group can miss part of it.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[698] = new ModelPrioSymKeyTbl(16, 1708);
	}

	/**
	 * Fills slots 699 to 798 with one hundred pairs: the last thirteen rows for 16 in slots 699 to
	 * 711, sixty-seven rows for 17 in slots 712 to 778, and twenty rows for 18 in slots 779 to
	 * 798. Group 16 thus spans 104 rows over two loaders, from slot 608 to slot 711, which compact
	 * to rows 14 to 117.
	 */
	private static void static_load_method_8() {

		// (16, 1711) follows (16, 1708) from slot 698, so the second argument still rises across
		// the boundary between the two loaders.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[699] = new ModelPrioSymKeyTbl(16, 1711);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[700] = new ModelPrioSymKeyTbl(16, 1719);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[701] = new ModelPrioSymKeyTbl(16, 1794);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[702] = new ModelPrioSymKeyTbl(16, 1834);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[703] = new ModelPrioSymKeyTbl(16, 1836);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[704] = new ModelPrioSymKeyTbl(16, 1837);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[705] = new ModelPrioSymKeyTbl(16, 1924);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[706] = new ModelPrioSymKeyTbl(16, 1933);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[707] = new ModelPrioSymKeyTbl(16, 2072);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[708] = new ModelPrioSymKeyTbl(16, 2073);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[709] = new ModelPrioSymKeyTbl(16, 2074);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[710] = new ModelPrioSymKeyTbl(16, 2086);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[711] = new ModelPrioSymKeyTbl(16, 2088);
		// Group 17 starts at slot 712, row 118, and ends at slot 778, row 184, with (17, 2105),
		// the largest second argument written anywhere in this class.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[712] = new ModelPrioSymKeyTbl(17, 4);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[713] = new ModelPrioSymKeyTbl(17, 7);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[714] = new ModelPrioSymKeyTbl(17, 10);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[715] = new ModelPrioSymKeyTbl(17, 14);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[716] = new ModelPrioSymKeyTbl(17, 17);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[717] = new ModelPrioSymKeyTbl(17, 20);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[718] = new ModelPrioSymKeyTbl(17, 22);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[719] = new ModelPrioSymKeyTbl(17, 26);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[720] = new ModelPrioSymKeyTbl(17, 30);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[721] = new ModelPrioSymKeyTbl(17, 36);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[722] = new ModelPrioSymKeyTbl(17, 39);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[723] = new ModelPrioSymKeyTbl(17, 42);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[724] = new ModelPrioSymKeyTbl(17, 45);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[725] = new ModelPrioSymKeyTbl(17, 51);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[726] = new ModelPrioSymKeyTbl(17, 54);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[727] = new ModelPrioSymKeyTbl(17, 55);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[728] = new ModelPrioSymKeyTbl(17, 64);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[729] = new ModelPrioSymKeyTbl(17, 65);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[730] = new ModelPrioSymKeyTbl(17, 66);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[731] = new ModelPrioSymKeyTbl(17, 69);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[732] = new ModelPrioSymKeyTbl(17, 71);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[733] = new ModelPrioSymKeyTbl(17, 75);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[734] = new ModelPrioSymKeyTbl(17, 82);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[735] = new ModelPrioSymKeyTbl(17, 83);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[736] = new ModelPrioSymKeyTbl(17, 86);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[737] = new ModelPrioSymKeyTbl(17, 101);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[738] = new ModelPrioSymKeyTbl(17, 102);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[739] = new ModelPrioSymKeyTbl(17, 103);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[740] = new ModelPrioSymKeyTbl(17, 104);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[741] = new ModelPrioSymKeyTbl(17, 105);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[742] = new ModelPrioSymKeyTbl(17, 106);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[743] = new ModelPrioSymKeyTbl(17, 108);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[744] = new ModelPrioSymKeyTbl(17, 112);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[745] = new ModelPrioSymKeyTbl(17, 158);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[746] = new ModelPrioSymKeyTbl(17, 160);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[747] = new ModelPrioSymKeyTbl(17, 162);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[748] = new ModelPrioSymKeyTbl(17, 165);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[749] = new ModelPrioSymKeyTbl(17, 168);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[750] = new ModelPrioSymKeyTbl(17, 170);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[751] = new ModelPrioSymKeyTbl(17, 171);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[752] = new ModelPrioSymKeyTbl(17, 173);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[753] = new ModelPrioSymKeyTbl(17, 175);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[754] = new ModelPrioSymKeyTbl(17, 183);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[755] = new ModelPrioSymKeyTbl(17, 207);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[756] = new ModelPrioSymKeyTbl(17, 210);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[757] = new ModelPrioSymKeyTbl(17, 212);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[758] = new ModelPrioSymKeyTbl(17, 221);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[759] = new ModelPrioSymKeyTbl(17, 227);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[760] = new ModelPrioSymKeyTbl(17, 240);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[761] = new ModelPrioSymKeyTbl(17, 246);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[762] = new ModelPrioSymKeyTbl(17, 251);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[763] = new ModelPrioSymKeyTbl(17, 255);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[764] = new ModelPrioSymKeyTbl(17, 288);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[765] = new ModelPrioSymKeyTbl(17, 293);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[766] = new ModelPrioSymKeyTbl(17, 303);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[767] = new ModelPrioSymKeyTbl(17, 318);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[768] = new ModelPrioSymKeyTbl(17, 320);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[769] = new ModelPrioSymKeyTbl(17, 444);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[770] = new ModelPrioSymKeyTbl(17, 506);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[771] = new ModelPrioSymKeyTbl(17, 515);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[772] = new ModelPrioSymKeyTbl(17, 516);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[773] = new ModelPrioSymKeyTbl(17, 696);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[774] = new ModelPrioSymKeyTbl(17, 828);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[775] = new ModelPrioSymKeyTbl(17, 877);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[776] = new ModelPrioSymKeyTbl(17, 1150);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[777] = new ModelPrioSymKeyTbl(17, 1966);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[778] = new ModelPrioSymKeyTbl(17, 2105);
		// Group 18's twenty second arguments, 1 through 73, are the same twenty that open group
		// 134 in slots 2738 to 2757 and group 140 in slots 3010 to 3029.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[779] = new ModelPrioSymKeyTbl(18, 1);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[780] = new ModelPrioSymKeyTbl(18, 4);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[781] = new ModelPrioSymKeyTbl(18, 7);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[782] = new ModelPrioSymKeyTbl(18, 10);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[783] = new ModelPrioSymKeyTbl(18, 14);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[784] = new ModelPrioSymKeyTbl(18, 17);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[785] = new ModelPrioSymKeyTbl(18, 20);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[786] = new ModelPrioSymKeyTbl(18, 22);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[787] = new ModelPrioSymKeyTbl(18, 26);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[788] = new ModelPrioSymKeyTbl(18, 30);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[789] = new ModelPrioSymKeyTbl(18, 36);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[790] = new ModelPrioSymKeyTbl(18, 39);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[791] = new ModelPrioSymKeyTbl(18, 40);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[792] = new ModelPrioSymKeyTbl(18, 48);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[793] = new ModelPrioSymKeyTbl(18, 49);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[794] = new ModelPrioSymKeyTbl(18, 63);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[795] = new ModelPrioSymKeyTbl(18, 64);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[796] = new ModelPrioSymKeyTbl(18, 65);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[797] = new ModelPrioSymKeyTbl(18, 66);
		// Slot 798, row 204, is the last slot this loader reaches. Slots 799 to 999 are never
		// assigned, so after compaction (18, 73) is followed directly by (21, 2) from slot 1000 at
		// row 205.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[798] = new ModelPrioSymKeyTbl(18, 73);
	}
    /**
     * The field is final but the array is not, so any slot can still be replaced after loading.
     * The class is final and has no subclasses, so protected here gives access only within this
     * package.
     */
        // With length 5376 the valid indices are 0 to 5375, and any slot that no load method
        // assigns stays null. The array must exist before a load method runs, because each one
        // writes straight into it.
    
    private static void static_load_method_23() {
        // The field is not declared final: the static block at the end of the class assigns it a
        // new, shorter array, so the array these assignments write is not the one readers see once
        // initialization ends. This loader fills slots 2199 to 2298, rows 206 to 305. It writes
        // thirty-one pairs for 100 in slots 2199 to 2229 and sixty-nine for 101 in slots 2230 to
        // 2298. Group 101 runs on into slot 2299 of the next loader.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2199] = new ModelPrioSymKeyTbl(100, 482);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2200] = new ModelPrioSymKeyTbl(100, 483);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2201] = new ModelPrioSymKeyTbl(100, 486);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2202] = new ModelPrioSymKeyTbl(100, 489);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2203] = new ModelPrioSymKeyTbl(100, 499);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2204] = new ModelPrioSymKeyTbl(100, 501);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2205] = new ModelPrioSymKeyTbl(100, 515);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2206] = new ModelPrioSymKeyTbl(100, 516);
        // From 546 on, the last twenty-three second arguments of group 100 (slots 2207 to 2229,
        // ending at 1542) match the last twenty-three of group 103 in slots 2355 to 2377.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2207] = new ModelPrioSymKeyTbl(100, 546);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2208] = new ModelPrioSymKeyTbl(100, 547);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2209] = new ModelPrioSymKeyTbl(100, 548);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2210] = new ModelPrioSymKeyTbl(100, 569);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2211] = new ModelPrioSymKeyTbl(100, 570);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2212] = new ModelPrioSymKeyTbl(100, 571);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2213] = new ModelPrioSymKeyTbl(100, 572);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2214] = new ModelPrioSymKeyTbl(100, 573);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2215] = new ModelPrioSymKeyTbl(100, 574);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2216] = new ModelPrioSymKeyTbl(100, 575);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2217] = new ModelPrioSymKeyTbl(100, 576);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2218] = new ModelPrioSymKeyTbl(100, 577);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2219] = new ModelPrioSymKeyTbl(100, 578);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2220] = new ModelPrioSymKeyTbl(100, 579);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2221] = new ModelPrioSymKeyTbl(100, 580);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2222] = new ModelPrioSymKeyTbl(100, 614);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2223] = new ModelPrioSymKeyTbl(100, 696);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2224] = new ModelPrioSymKeyTbl(100, 761);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2225] = new ModelPrioSymKeyTbl(100, 920);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2226] = new ModelPrioSymKeyTbl(100, 1278);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2227] = new ModelPrioSymKeyTbl(100, 1279);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2228] = new ModelPrioSymKeyTbl(100, 1400);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2229] = new ModelPrioSymKeyTbl(100, 1542);
        // Group 101 starts at slot 2230, row 237, and has seventy rows through slot 2299, row 306.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2230] = new ModelPrioSymKeyTbl(101, 1);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2231] = new ModelPrioSymKeyTbl(101, 4);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2232] = new ModelPrioSymKeyTbl(101, 7);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2233] = new ModelPrioSymKeyTbl(101, 10);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2234] = new ModelPrioSymKeyTbl(101, 14);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2235] = new ModelPrioSymKeyTbl(101, 17);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2236] = new ModelPrioSymKeyTbl(101, 39);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2237] = new ModelPrioSymKeyTbl(101, 64);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2238] = new ModelPrioSymKeyTbl(101, 65);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2239] = new ModelPrioSymKeyTbl(101, 66);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2240] = new ModelPrioSymKeyTbl(101, 101);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2241] = new ModelPrioSymKeyTbl(101, 102);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2242] = new ModelPrioSymKeyTbl(101, 103);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2243] = new ModelPrioSymKeyTbl(101, 104);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2244] = new ModelPrioSymKeyTbl(101, 105);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2245] = new ModelPrioSymKeyTbl(101, 106);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2246] = new ModelPrioSymKeyTbl(101, 108);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2247] = new ModelPrioSymKeyTbl(101, 112);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2248] = new ModelPrioSymKeyTbl(101, 183);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2249] = new ModelPrioSymKeyTbl(101, 207);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2250] = new ModelPrioSymKeyTbl(101, 210);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2251] = new ModelPrioSymKeyTbl(101, 212);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2252] = new ModelPrioSymKeyTbl(101, 221);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2253] = new ModelPrioSymKeyTbl(101, 227);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2254] = new ModelPrioSymKeyTbl(101, 240);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2255] = new ModelPrioSymKeyTbl(101, 293);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2256] = new ModelPrioSymKeyTbl(101, 303);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2257] = new ModelPrioSymKeyTbl(101, 339);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2258] = new ModelPrioSymKeyTbl(101, 340);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2259] = new ModelPrioSymKeyTbl(101, 366);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2260] = new ModelPrioSymKeyTbl(101, 442);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2261] = new ModelPrioSymKeyTbl(101, 485);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2262] = new ModelPrioSymKeyTbl(101, 487);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2263] = new ModelPrioSymKeyTbl(101, 515);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2264] = new ModelPrioSymKeyTbl(101, 516);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2265] = new ModelPrioSymKeyTbl(101, 583);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2266] = new ModelPrioSymKeyTbl(101, 606);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2267] = new ModelPrioSymKeyTbl(101, 607);
        // (101, 867) is followed by the unbroken run 878 to 899 in slots 2269 to 2290. The same
        // twenty-two values make up the whole of group 126 in slots 2599 to 2620 and recur for 140
        // in slots 3105 to 3126.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2268] = new ModelPrioSymKeyTbl(101, 867);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2269] = new ModelPrioSymKeyTbl(101, 878);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2270] = new ModelPrioSymKeyTbl(101, 879);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2271] = new ModelPrioSymKeyTbl(101, 880);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2272] = new ModelPrioSymKeyTbl(101, 881);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2273] = new ModelPrioSymKeyTbl(101, 882);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2274] = new ModelPrioSymKeyTbl(101, 883);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2275] = new ModelPrioSymKeyTbl(101, 884);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2276] = new ModelPrioSymKeyTbl(101, 885);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2277] = new ModelPrioSymKeyTbl(101, 886);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2278] = new ModelPrioSymKeyTbl(101, 887);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2279] = new ModelPrioSymKeyTbl(101, 888);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2280] = new ModelPrioSymKeyTbl(101, 889);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2281] = new ModelPrioSymKeyTbl(101, 890);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2282] = new ModelPrioSymKeyTbl(101, 891);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2283] = new ModelPrioSymKeyTbl(101, 892);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2284] = new ModelPrioSymKeyTbl(101, 893);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2285] = new ModelPrioSymKeyTbl(101, 894);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2286] = new ModelPrioSymKeyTbl(101, 895);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2287] = new ModelPrioSymKeyTbl(101, 896);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2288] = new ModelPrioSymKeyTbl(101, 897);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2289] = new ModelPrioSymKeyTbl(101, 898);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2290] = new ModelPrioSymKeyTbl(101, 899);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2291] = new ModelPrioSymKeyTbl(101, 954);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2292] = new ModelPrioSymKeyTbl(101, 955);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2293] = new ModelPrioSymKeyTbl(101, 956);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2294] = new ModelPrioSymKeyTbl(101, 1794);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2295] = new ModelPrioSymKeyTbl(101, 2072);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2296] = new ModelPrioSymKeyTbl(101, 2073);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2297] = new ModelPrioSymKeyTbl(101, 2074);
        // Slot 2298, row 305, ends the loader with (101, 2086); (101, 2088) follows in slot 2299,
        // the first assignment of static_load_method_24.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2298] = new ModelPrioSymKeyTbl(101, 2086);
    }
    
    /**
     * Fills slots 2299 to 2398, rows 306 to 405. It writes one pair closing group 101, nine for
     * 102 in slots 2300 to 2308, sixty-nine for 103 in slots 2309 to 2377 and twenty-one for 104
     * in slots 2378 to 2398.
     */
    private static void static_load_method_24() {
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2299] = new ModelPrioSymKeyTbl(101, 2088);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2300] = new ModelPrioSymKeyTbl(102, 499);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2301] = new ModelPrioSymKeyTbl(102, 500);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2302] = new ModelPrioSymKeyTbl(102, 501);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2303] = new ModelPrioSymKeyTbl(102, 502);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2304] = new ModelPrioSymKeyTbl(102, 504);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2305] = new ModelPrioSymKeyTbl(102, 505);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2306] = new ModelPrioSymKeyTbl(102, 511);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2307] = new ModelPrioSymKeyTbl(102, 512);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2308] = new ModelPrioSymKeyTbl(102, 762);
        // Group 103 opens with (103, 112) at slot 2309, row 316, and then jumps to the unbroken
        // run that begins at 445.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2309] = new ModelPrioSymKeyTbl(103, 112);
        // Slots 2310 to 2348 hold the unbroken run 445 to 483, thirty-nine values, one per slot.
        // Each value equals its slot number minus 1865, for example 2310 − 1865 = 445, so a value
        // out of step with its slot stands out.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2310] = new ModelPrioSymKeyTbl(103, 445);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2311] = new ModelPrioSymKeyTbl(103, 446);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2312] = new ModelPrioSymKeyTbl(103, 447);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2313] = new ModelPrioSymKeyTbl(103, 448);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2314] = new ModelPrioSymKeyTbl(103, 449);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2315] = new ModelPrioSymKeyTbl(103, 450);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2316] = new ModelPrioSymKeyTbl(103, 451);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2317] = new ModelPrioSymKeyTbl(103, 452);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2318] = new ModelPrioSymKeyTbl(103, 453);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2319] = new ModelPrioSymKeyTbl(103, 454);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2320] = new ModelPrioSymKeyTbl(103, 455);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2321] = new ModelPrioSymKeyTbl(103, 456);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2322] = new ModelPrioSymKeyTbl(103, 457);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2323] = new ModelPrioSymKeyTbl(103, 458);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2324] = new ModelPrioSymKeyTbl(103, 459);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2325] = new ModelPrioSymKeyTbl(103, 460);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2326] = new ModelPrioSymKeyTbl(103, 461);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2327] = new ModelPrioSymKeyTbl(103, 462);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2328] = new ModelPrioSymKeyTbl(103, 463);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2329] = new ModelPrioSymKeyTbl(103, 464);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2330] = new ModelPrioSymKeyTbl(103, 465);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2331] = new ModelPrioSymKeyTbl(103, 466);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2332] = new ModelPrioSymKeyTbl(103, 467);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2333] = new ModelPrioSymKeyTbl(103, 468);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2334] = new ModelPrioSymKeyTbl(103, 469);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2335] = new ModelPrioSymKeyTbl(103, 470);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2336] = new ModelPrioSymKeyTbl(103, 471);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2337] = new ModelPrioSymKeyTbl(103, 472);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2338] = new ModelPrioSymKeyTbl(103, 473);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2339] = new ModelPrioSymKeyTbl(103, 474);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2340] = new ModelPrioSymKeyTbl(103, 475);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2341] = new ModelPrioSymKeyTbl(103, 476);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2342] = new ModelPrioSymKeyTbl(103, 477);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2343] = new ModelPrioSymKeyTbl(103, 478);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2344] = new ModelPrioSymKeyTbl(103, 479);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2345] = new ModelPrioSymKeyTbl(103, 480);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2346] = new ModelPrioSymKeyTbl(103, 481);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2347] = new ModelPrioSymKeyTbl(103, 482);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2348] = new ModelPrioSymKeyTbl(103, 483);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2349] = new ModelPrioSymKeyTbl(103, 489);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2350] = new ModelPrioSymKeyTbl(103, 499);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2351] = new ModelPrioSymKeyTbl(103, 501);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2352] = new ModelPrioSymKeyTbl(103, 514);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2353] = new ModelPrioSymKeyTbl(103, 515);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2354] = new ModelPrioSymKeyTbl(103, 516);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2355] = new ModelPrioSymKeyTbl(103, 546);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2356] = new ModelPrioSymKeyTbl(103, 547);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2357] = new ModelPrioSymKeyTbl(103, 548);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2358] = new ModelPrioSymKeyTbl(103, 569);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2359] = new ModelPrioSymKeyTbl(103, 570);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2360] = new ModelPrioSymKeyTbl(103, 571);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2361] = new ModelPrioSymKeyTbl(103, 572);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2362] = new ModelPrioSymKeyTbl(103, 573);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2363] = new ModelPrioSymKeyTbl(103, 574);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2364] = new ModelPrioSymKeyTbl(103, 575);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2365] = new ModelPrioSymKeyTbl(103, 576);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2366] = new ModelPrioSymKeyTbl(103, 577);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2367] = new ModelPrioSymKeyTbl(103, 578);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2368] = new ModelPrioSymKeyTbl(103, 579);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2369] = new ModelPrioSymKeyTbl(103, 580);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2370] = new ModelPrioSymKeyTbl(103, 614);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2371] = new ModelPrioSymKeyTbl(103, 696);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2372] = new ModelPrioSymKeyTbl(103, 761);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2373] = new ModelPrioSymKeyTbl(103, 920);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2374] = new ModelPrioSymKeyTbl(103, 1278);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2375] = new ModelPrioSymKeyTbl(103, 1279);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2376] = new ModelPrioSymKeyTbl(103, 1400);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2377] = new ModelPrioSymKeyTbl(103, 1542);
        // Group 104 starts at slot 2378, row 385, and ends with (104, 990) at slot 2398, row 405.
        // Slots 2399 to 2598 stay null, so row 406 is (126, 878) from the next loader.
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2378] = new ModelPrioSymKeyTbl(104, 215);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2379] = new ModelPrioSymKeyTbl(104, 220);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2380] = new ModelPrioSymKeyTbl(104, 222);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2381] = new ModelPrioSymKeyTbl(104, 490);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2382] = new ModelPrioSymKeyTbl(104, 513);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2383] = new ModelPrioSymKeyTbl(104, 615);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2384] = new ModelPrioSymKeyTbl(104, 616);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2385] = new ModelPrioSymKeyTbl(104, 617);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2386] = new ModelPrioSymKeyTbl(104, 618);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2387] = new ModelPrioSymKeyTbl(104, 934);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2388] = new ModelPrioSymKeyTbl(104, 935);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2389] = new ModelPrioSymKeyTbl(104, 937);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2390] = new ModelPrioSymKeyTbl(104, 962);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2391] = new ModelPrioSymKeyTbl(104, 963);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2392] = new ModelPrioSymKeyTbl(104, 966);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2393] = new ModelPrioSymKeyTbl(104, 967);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2394] = new ModelPrioSymKeyTbl(104, 969);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2395] = new ModelPrioSymKeyTbl(104, 970);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2396] = new ModelPrioSymKeyTbl(104, 971);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2397] = new ModelPrioSymKeyTbl(104, 986);
        _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[2398] = new ModelPrioSymKeyTbl(104, 990);
    }
/**
 * Static table of ModelPrioSymKeyTbl entries. The static loader methods fill
 * consecutive slots of the shared array.
 */

  private static void static_load_method_27()
  {
    // Writes the field by its simple name, where earlier loaders write
    // _ModelPrioSymKeyTbl.aModelPrioSymKeyTbl. Both forms reach the same static field, since these
    // loaders declare no local variable or parameter that shadows the name. Slots 2599 to 2698,
    // rows 406 to 505, hold six groups: 126 with twenty-two rows, 127 with twelve, 128 with
    // sixteen, 129 with eleven, 130 with twenty-seven and 131 with twelve. Group 131 continues
    // into the next loader.
    aModelPrioSymKeyTbl[2599] = new ModelPrioSymKeyTbl(126, 878);
    aModelPrioSymKeyTbl[2600] = new ModelPrioSymKeyTbl(126, 879);
    aModelPrioSymKeyTbl[2601] = new ModelPrioSymKeyTbl(126, 880);
    aModelPrioSymKeyTbl[2602] = new ModelPrioSymKeyTbl(126, 881);
    aModelPrioSymKeyTbl[2603] = new ModelPrioSymKeyTbl(126, 882);
    aModelPrioSymKeyTbl[2604] = new ModelPrioSymKeyTbl(126, 883);
    aModelPrioSymKeyTbl[2605] = new ModelPrioSymKeyTbl(126, 884);
    aModelPrioSymKeyTbl[2606] = new ModelPrioSymKeyTbl(126, 885);
    aModelPrioSymKeyTbl[2607] = new ModelPrioSymKeyTbl(126, 886);
    aModelPrioSymKeyTbl[2608] = new ModelPrioSymKeyTbl(126, 887);
    aModelPrioSymKeyTbl[2609] = new ModelPrioSymKeyTbl(126, 888);
    aModelPrioSymKeyTbl[2610] = new ModelPrioSymKeyTbl(126, 889);
    aModelPrioSymKeyTbl[2611] = new ModelPrioSymKeyTbl(126, 890);
    aModelPrioSymKeyTbl[2612] = new ModelPrioSymKeyTbl(126, 891);
    aModelPrioSymKeyTbl[2613] = new ModelPrioSymKeyTbl(126, 892);
    aModelPrioSymKeyTbl[2614] = new ModelPrioSymKeyTbl(126, 893);
    aModelPrioSymKeyTbl[2615] = new ModelPrioSymKeyTbl(126, 894);
    aModelPrioSymKeyTbl[2616] = new ModelPrioSymKeyTbl(126, 895);
    aModelPrioSymKeyTbl[2617] = new ModelPrioSymKeyTbl(126, 896);
    aModelPrioSymKeyTbl[2618] = new ModelPrioSymKeyTbl(126, 897);
    aModelPrioSymKeyTbl[2619] = new ModelPrioSymKeyTbl(126, 898);
    aModelPrioSymKeyTbl[2620] = new ModelPrioSymKeyTbl(126, 899);
    aModelPrioSymKeyTbl[2621] = new ModelPrioSymKeyTbl(127, 5);
    aModelPrioSymKeyTbl[2622] = new ModelPrioSymKeyTbl(127, 8);
    aModelPrioSymKeyTbl[2623] = new ModelPrioSymKeyTbl(127, 11);
    aModelPrioSymKeyTbl[2624] = new ModelPrioSymKeyTbl(127, 37);
    aModelPrioSymKeyTbl[2625] = new ModelPrioSymKeyTbl(127, 113);
    aModelPrioSymKeyTbl[2626] = new ModelPrioSymKeyTbl(127, 208);
    aModelPrioSymKeyTbl[2627] = new ModelPrioSymKeyTbl(127, 211);
    aModelPrioSymKeyTbl[2628] = new ModelPrioSymKeyTbl(127, 213);
    aModelPrioSymKeyTbl[2629] = new ModelPrioSymKeyTbl(127, 294);
    aModelPrioSymKeyTbl[2630] = new ModelPrioSymKeyTbl(127, 397);
    aModelPrioSymKeyTbl[2631] = new ModelPrioSymKeyTbl(127, 515);
    aModelPrioSymKeyTbl[2632] = new ModelPrioSymKeyTbl(127, 862);
    aModelPrioSymKeyTbl[2633] = new ModelPrioSymKeyTbl(128, 215);
    aModelPrioSymKeyTbl[2634] = new ModelPrioSymKeyTbl(128, 222);
    aModelPrioSymKeyTbl[2635] = new ModelPrioSymKeyTbl(128, 295);
    aModelPrioSymKeyTbl[2636] = new ModelPrioSymKeyTbl(128, 490);
    aModelPrioSymKeyTbl[2637] = new ModelPrioSymKeyTbl(128, 863);
    aModelPrioSymKeyTbl[2638] = new ModelPrioSymKeyTbl(128, 974);
    aModelPrioSymKeyTbl[2639] = new ModelPrioSymKeyTbl(128, 986);
    aModelPrioSymKeyTbl[2640] = new ModelPrioSymKeyTbl(128, 989);
    aModelPrioSymKeyTbl[2641] = new ModelPrioSymKeyTbl(128, 991);
    aModelPrioSymKeyTbl[2642] = new ModelPrioSymKeyTbl(128, 994);
    aModelPrioSymKeyTbl[2643] = new ModelPrioSymKeyTbl(128, 997);
    aModelPrioSymKeyTbl[2644] = new ModelPrioSymKeyTbl(128, 1009);
    aModelPrioSymKeyTbl[2645] = new ModelPrioSymKeyTbl(128, 1010);
    aModelPrioSymKeyTbl[2646] = new ModelPrioSymKeyTbl(128, 1130);
    aModelPrioSymKeyTbl[2647] = new ModelPrioSymKeyTbl(128, 1131);
    aModelPrioSymKeyTbl[2648] = new ModelPrioSymKeyTbl(128, 1132);
    // Group 129, slots 2649 to 2659 and rows 456 to 466, starts with (129, 108), below the 215
    // that opens group 128. The second argument restarts with each new first argument rather than
    // continuing from the group before.
    aModelPrioSymKeyTbl[2649] = new ModelPrioSymKeyTbl(129, 108);
    aModelPrioSymKeyTbl[2650] = new ModelPrioSymKeyTbl(129, 215);
    aModelPrioSymKeyTbl[2651] = new ModelPrioSymKeyTbl(129, 220);
    aModelPrioSymKeyTbl[2652] = new ModelPrioSymKeyTbl(129, 222);
    aModelPrioSymKeyTbl[2653] = new ModelPrioSymKeyTbl(129, 490);
    aModelPrioSymKeyTbl[2654] = new ModelPrioSymKeyTbl(129, 497);
    aModelPrioSymKeyTbl[2655] = new ModelPrioSymKeyTbl(129, 513);
    aModelPrioSymKeyTbl[2656] = new ModelPrioSymKeyTbl(129, 828);
    aModelPrioSymKeyTbl[2657] = new ModelPrioSymKeyTbl(129, 934);
    aModelPrioSymKeyTbl[2658] = new ModelPrioSymKeyTbl(129, 935);
    aModelPrioSymKeyTbl[2659] = new ModelPrioSymKeyTbl(129, 1218);
    // Group 130 is the largest in this loader, with twenty-seven rows in slots 2660 to 2686 (rows
    // 467 to 493). It is also the only group here whose first second argument is 2.
    aModelPrioSymKeyTbl[2660] = new ModelPrioSymKeyTbl(130, 2);
    aModelPrioSymKeyTbl[2661] = new ModelPrioSymKeyTbl(130, 215);
    aModelPrioSymKeyTbl[2662] = new ModelPrioSymKeyTbl(130, 221);
    aModelPrioSymKeyTbl[2663] = new ModelPrioSymKeyTbl(130, 222);
    aModelPrioSymKeyTbl[2664] = new ModelPrioSymKeyTbl(130, 490);
    aModelPrioSymKeyTbl[2665] = new ModelPrioSymKeyTbl(130, 491);
    aModelPrioSymKeyTbl[2666] = new ModelPrioSymKeyTbl(130, 513);
    aModelPrioSymKeyTbl[2667] = new ModelPrioSymKeyTbl(130, 864);
    aModelPrioSymKeyTbl[2668] = new ModelPrioSymKeyTbl(130, 865);
    aModelPrioSymKeyTbl[2669] = new ModelPrioSymKeyTbl(130, 866);
    aModelPrioSymKeyTbl[2670] = new ModelPrioSymKeyTbl(130, 934);
    aModelPrioSymKeyTbl[2671] = new ModelPrioSymKeyTbl(130, 965);
    aModelPrioSymKeyTbl[2672] = new ModelPrioSymKeyTbl(130, 968);
    aModelPrioSymKeyTbl[2673] = new ModelPrioSymKeyTbl(130, 979);
    aModelPrioSymKeyTbl[2674] = new ModelPrioSymKeyTbl(130, 980);
    aModelPrioSymKeyTbl[2675] = new ModelPrioSymKeyTbl(130, 981);
    aModelPrioSymKeyTbl[2676] = new ModelPrioSymKeyTbl(130, 982);
    aModelPrioSymKeyTbl[2677] = new ModelPrioSymKeyTbl(130, 983);
    aModelPrioSymKeyTbl[2678] = new ModelPrioSymKeyTbl(130, 988);
    aModelPrioSymKeyTbl[2679] = new ModelPrioSymKeyTbl(130, 990);
    aModelPrioSymKeyTbl[2680] = new ModelPrioSymKeyTbl(130, 998);
    aModelPrioSymKeyTbl[2681] = new ModelPrioSymKeyTbl(130, 999);
    aModelPrioSymKeyTbl[2682] = new ModelPrioSymKeyTbl(130, 1000);
    aModelPrioSymKeyTbl[2683] = new ModelPrioSymKeyTbl(130, 1130);
    aModelPrioSymKeyTbl[2684] = new ModelPrioSymKeyTbl(130, 1131);
    aModelPrioSymKeyTbl[2685] = new ModelPrioSymKeyTbl(130, 1132);
    aModelPrioSymKeyTbl[2686] = new ModelPrioSymKeyTbl(130, 1216);
    // Group 131 begins at slot 2687, row 494. Twelve of its fifteen rows are here; the last three,
    // 583, 606 and 607, sit in slots 2699 to 2701 of static_load_method_28, so the compacted group
    // still runs without a gap.
    aModelPrioSymKeyTbl[2687] = new ModelPrioSymKeyTbl(131, 4);
    aModelPrioSymKeyTbl[2688] = new ModelPrioSymKeyTbl(131, 7);
    aModelPrioSymKeyTbl[2689] = new ModelPrioSymKeyTbl(131, 10);
    aModelPrioSymKeyTbl[2690] = new ModelPrioSymKeyTbl(131, 36);
    aModelPrioSymKeyTbl[2691] = new ModelPrioSymKeyTbl(131, 183);
    aModelPrioSymKeyTbl[2692] = new ModelPrioSymKeyTbl(131, 207);
    aModelPrioSymKeyTbl[2693] = new ModelPrioSymKeyTbl(131, 210);
    aModelPrioSymKeyTbl[2694] = new ModelPrioSymKeyTbl(131, 212);
    aModelPrioSymKeyTbl[2695] = new ModelPrioSymKeyTbl(131, 227);
    aModelPrioSymKeyTbl[2696] = new ModelPrioSymKeyTbl(131, 293);
    aModelPrioSymKeyTbl[2697] = new ModelPrioSymKeyTbl(131, 444);
    aModelPrioSymKeyTbl[2698] = new ModelPrioSymKeyTbl(131, 550);
  }
  
  /**
   * Fills slots 2699 to 2798, rows 506 to 605. It writes three pairs closing group 131,
   * thirty-three for 132 in slots 2702 to 2734, three for 133 in slots 2735 to 2737 and sixty-one
   * for 134 in slots 2738 to 2798.
   */
  private static void static_load_method_28()
  {
    aModelPrioSymKeyTbl[2699] = new ModelPrioSymKeyTbl(131, 583);
    aModelPrioSymKeyTbl[2700] = new ModelPrioSymKeyTbl(131, 606);
    aModelPrioSymKeyTbl[2701] = new ModelPrioSymKeyTbl(131, 607);
    // Group 132 opens at slot 2702, row 509, and closes at slot 2734, row 541.
    aModelPrioSymKeyTbl[2702] = new ModelPrioSymKeyTbl(132, 2);
    aModelPrioSymKeyTbl[2703] = new ModelPrioSymKeyTbl(132, 14);
    aModelPrioSymKeyTbl[2704] = new ModelPrioSymKeyTbl(132, 39);
    aModelPrioSymKeyTbl[2705] = new ModelPrioSymKeyTbl(132, 108);
    aModelPrioSymKeyTbl[2706] = new ModelPrioSymKeyTbl(132, 267);
    aModelPrioSymKeyTbl[2707] = new ModelPrioSymKeyTbl(132, 269);
    aModelPrioSymKeyTbl[2708] = new ModelPrioSymKeyTbl(132, 271);
    aModelPrioSymKeyTbl[2709] = new ModelPrioSymKeyTbl(132, 275);
    aModelPrioSymKeyTbl[2710] = new ModelPrioSymKeyTbl(132, 303);
    aModelPrioSymKeyTbl[2711] = new ModelPrioSymKeyTbl(132, 442);
    aModelPrioSymKeyTbl[2712] = new ModelPrioSymKeyTbl(132, 596);
    aModelPrioSymKeyTbl[2713] = new ModelPrioSymKeyTbl(132, 597);
    aModelPrioSymKeyTbl[2714] = new ModelPrioSymKeyTbl(132, 598);
    aModelPrioSymKeyTbl[2715] = new ModelPrioSymKeyTbl(132, 599);
    aModelPrioSymKeyTbl[2716] = new ModelPrioSymKeyTbl(132, 600);
    aModelPrioSymKeyTbl[2717] = new ModelPrioSymKeyTbl(132, 601);
    aModelPrioSymKeyTbl[2718] = new ModelPrioSymKeyTbl(132, 602);
    aModelPrioSymKeyTbl[2719] = new ModelPrioSymKeyTbl(132, 604);
    aModelPrioSymKeyTbl[2720] = new ModelPrioSymKeyTbl(132, 605);
    aModelPrioSymKeyTbl[2721] = new ModelPrioSymKeyTbl(132, 954);
    aModelPrioSymKeyTbl[2722] = new ModelPrioSymKeyTbl(132, 1043);
    aModelPrioSymKeyTbl[2723] = new ModelPrioSymKeyTbl(132, 1044);
    aModelPrioSymKeyTbl[2724] = new ModelPrioSymKeyTbl(132, 1389);
    aModelPrioSymKeyTbl[2725] = new ModelPrioSymKeyTbl(132, 1565);
    aModelPrioSymKeyTbl[2726] = new ModelPrioSymKeyTbl(132, 1566);
    aModelPrioSymKeyTbl[2727] = new ModelPrioSymKeyTbl(132, 1567);
    aModelPrioSymKeyTbl[2728] = new ModelPrioSymKeyTbl(132, 1568);
    // The six rows from (132, 1794) to (132, 2088) carry the same second arguments as the last six
    // rows of group 101, slots 2294 to 2299, which also straddle a loader boundary.
    aModelPrioSymKeyTbl[2729] = new ModelPrioSymKeyTbl(132, 1794);
    aModelPrioSymKeyTbl[2730] = new ModelPrioSymKeyTbl(132, 2072);
    aModelPrioSymKeyTbl[2731] = new ModelPrioSymKeyTbl(132, 2073);
    aModelPrioSymKeyTbl[2732] = new ModelPrioSymKeyTbl(132, 2074);
    aModelPrioSymKeyTbl[2733] = new ModelPrioSymKeyTbl(132, 2086);
    aModelPrioSymKeyTbl[2734] = new ModelPrioSymKeyTbl(132, 2088);
    // Group 133 has three rows, in slots 2735 to 2737 and rows 542 to 544, with second arguments
    // 545, 2001 and 2003.
    aModelPrioSymKeyTbl[2735] = new ModelPrioSymKeyTbl(133, 545);
    aModelPrioSymKeyTbl[2736] = new ModelPrioSymKeyTbl(133, 2001);
    aModelPrioSymKeyTbl[2737] = new ModelPrioSymKeyTbl(133, 2003);
    // Group 134 begins at slot 2738, row 545, and runs to slot 2798, row 605, the last slot of
    // this loader. Its sixty-one second arguments, 1 through 293, match the first sixty-one of
    // group 140 in slots 3010 to 3070, where 140 then continues with 303 and higher.
    aModelPrioSymKeyTbl[2738] = new ModelPrioSymKeyTbl(134, 1);
    aModelPrioSymKeyTbl[2739] = new ModelPrioSymKeyTbl(134, 4);
    aModelPrioSymKeyTbl[2740] = new ModelPrioSymKeyTbl(134, 7);
    aModelPrioSymKeyTbl[2741] = new ModelPrioSymKeyTbl(134, 10);
    aModelPrioSymKeyTbl[2742] = new ModelPrioSymKeyTbl(134, 14);
    aModelPrioSymKeyTbl[2743] = new ModelPrioSymKeyTbl(134, 17);
    aModelPrioSymKeyTbl[2744] = new ModelPrioSymKeyTbl(134, 20);
    aModelPrioSymKeyTbl[2745] = new ModelPrioSymKeyTbl(134, 22);
    aModelPrioSymKeyTbl[2746] = new ModelPrioSymKeyTbl(134, 26);
    aModelPrioSymKeyTbl[2747] = new ModelPrioSymKeyTbl(134, 30);
    aModelPrioSymKeyTbl[2748] = new ModelPrioSymKeyTbl(134, 36);
    aModelPrioSymKeyTbl[2749] = new ModelPrioSymKeyTbl(134, 39);
    aModelPrioSymKeyTbl[2750] = new ModelPrioSymKeyTbl(134, 40);
    aModelPrioSymKeyTbl[2751] = new ModelPrioSymKeyTbl(134, 48);
    aModelPrioSymKeyTbl[2752] = new ModelPrioSymKeyTbl(134, 49);
    aModelPrioSymKeyTbl[2753] = new ModelPrioSymKeyTbl(134, 63);
    aModelPrioSymKeyTbl[2754] = new ModelPrioSymKeyTbl(134, 64);
    aModelPrioSymKeyTbl[2755] = new ModelPrioSymKeyTbl(134, 65);
    aModelPrioSymKeyTbl[2756] = new ModelPrioSymKeyTbl(134, 66);
    aModelPrioSymKeyTbl[2757] = new ModelPrioSymKeyTbl(134, 73);
    aModelPrioSymKeyTbl[2758] = new ModelPrioSymKeyTbl(134, 82);
    aModelPrioSymKeyTbl[2759] = new ModelPrioSymKeyTbl(134, 83);
    aModelPrioSymKeyTbl[2760] = new ModelPrioSymKeyTbl(134, 84);
    aModelPrioSymKeyTbl[2761] = new ModelPrioSymKeyTbl(134, 89);
    aModelPrioSymKeyTbl[2762] = new ModelPrioSymKeyTbl(134, 92);
    aModelPrioSymKeyTbl[2763] = new ModelPrioSymKeyTbl(134, 95);
    aModelPrioSymKeyTbl[2764] = new ModelPrioSymKeyTbl(134, 98);
    aModelPrioSymKeyTbl[2765] = new ModelPrioSymKeyTbl(134, 101);
    aModelPrioSymKeyTbl[2766] = new ModelPrioSymKeyTbl(134, 102);
    aModelPrioSymKeyTbl[2767] = new ModelPrioSymKeyTbl(134, 103);
    aModelPrioSymKeyTbl[2768] = new ModelPrioSymKeyTbl(134, 104);
    aModelPrioSymKeyTbl[2769] = new ModelPrioSymKeyTbl(134, 105);
    aModelPrioSymKeyTbl[2770] = new ModelPrioSymKeyTbl(134, 106);
    aModelPrioSymKeyTbl[2771] = new ModelPrioSymKeyTbl(134, 108);
    aModelPrioSymKeyTbl[2772] = new ModelPrioSymKeyTbl(134, 112);
    aModelPrioSymKeyTbl[2773] = new ModelPrioSymKeyTbl(134, 150);
    aModelPrioSymKeyTbl[2774] = new ModelPrioSymKeyTbl(134, 152);
    aModelPrioSymKeyTbl[2775] = new ModelPrioSymKeyTbl(134, 154);
    aModelPrioSymKeyTbl[2776] = new ModelPrioSymKeyTbl(134, 157);
    aModelPrioSymKeyTbl[2777] = new ModelPrioSymKeyTbl(134, 159);
    aModelPrioSymKeyTbl[2778] = new ModelPrioSymKeyTbl(134, 183);
    aModelPrioSymKeyTbl[2779] = new ModelPrioSymKeyTbl(134, 185);
    aModelPrioSymKeyTbl[2780] = new ModelPrioSymKeyTbl(134, 188);
    aModelPrioSymKeyTbl[2781] = new ModelPrioSymKeyTbl(134, 191);
    aModelPrioSymKeyTbl[2782] = new ModelPrioSymKeyTbl(134, 194);
    aModelPrioSymKeyTbl[2783] = new ModelPrioSymKeyTbl(134, 197);
    aModelPrioSymKeyTbl[2784] = new ModelPrioSymKeyTbl(134, 200);
    aModelPrioSymKeyTbl[2785] = new ModelPrioSymKeyTbl(134, 207);
    aModelPrioSymKeyTbl[2786] = new ModelPrioSymKeyTbl(134, 210);
    aModelPrioSymKeyTbl[2787] = new ModelPrioSymKeyTbl(134, 212);
    aModelPrioSymKeyTbl[2788] = new ModelPrioSymKeyTbl(134, 221);
    aModelPrioSymKeyTbl[2789] = new ModelPrioSymKeyTbl(134, 222);
    aModelPrioSymKeyTbl[2790] = new ModelPrioSymKeyTbl(134, 227);
    aModelPrioSymKeyTbl[2791] = new ModelPrioSymKeyTbl(134, 229);
    aModelPrioSymKeyTbl[2792] = new ModelPrioSymKeyTbl(134, 231);
    aModelPrioSymKeyTbl[2793] = new ModelPrioSymKeyTbl(134, 240);
    aModelPrioSymKeyTbl[2794] = new ModelPrioSymKeyTbl(134, 244);
    aModelPrioSymKeyTbl[2795] = new ModelPrioSymKeyTbl(134, 254);
    aModelPrioSymKeyTbl[2796] = new ModelPrioSymKeyTbl(134, 276);
    aModelPrioSymKeyTbl[2797] = new ModelPrioSymKeyTbl(134, 288);
    // Slots 2799 to 2998 are never assigned, so after compaction (134, 293) at row 605 is followed
    // by (138, 667) from slot 2999 at row 606.
    aModelPrioSymKeyTbl[2798] = new ModelPrioSymKeyTbl(134, 293);
  }

    /**
     * Fills slots 2999 to 3098, rows 606 to 705. It writes a single pair for 138 in slot 2999, ten
     * for 139 in slots 3000 to 3009 and eighty-nine for 140 in slots 3010 to 3098. Group 140 then
     * takes seventy-seven more rows in static_load_method_32, through slot 3175, for 166 rows in
     * all, the largest group in the table.
     */
    private static void static_load_method_31()
    {
        aModelPrioSymKeyTbl[2999] = new ModelPrioSymKeyTbl(138, 667);
        // Group 139's seven values 562 to 568 take consecutive slots 3000 to 3006, so each equals
        // its slot number minus 2438, and a shifted row in the run stands out.
        aModelPrioSymKeyTbl[3000] = new ModelPrioSymKeyTbl(139, 562);
        aModelPrioSymKeyTbl[3001] = new ModelPrioSymKeyTbl(139, 563);
        aModelPrioSymKeyTbl[3002] = new ModelPrioSymKeyTbl(139, 564);
        aModelPrioSymKeyTbl[3003] = new ModelPrioSymKeyTbl(139, 565);
        aModelPrioSymKeyTbl[3004] = new ModelPrioSymKeyTbl(139, 566);
        aModelPrioSymKeyTbl[3005] = new ModelPrioSymKeyTbl(139, 567);
        aModelPrioSymKeyTbl[3006] = new ModelPrioSymKeyTbl(139, 568);
        aModelPrioSymKeyTbl[3007] = new ModelPrioSymKeyTbl(139, 868);
        aModelPrioSymKeyTbl[3008] = new ModelPrioSymKeyTbl(139, 869);
        aModelPrioSymKeyTbl[3009] = new ModelPrioSymKeyTbl(139, 921);
        // Group 140 starts at slot 3010, row 617. Once compacted, its 166 rows run unbroken to row
        // 782, even though two loaders write them.
        aModelPrioSymKeyTbl[3010] = new ModelPrioSymKeyTbl(140, 1);
        aModelPrioSymKeyTbl[3011] = new ModelPrioSymKeyTbl(140, 4);
        aModelPrioSymKeyTbl[3012] = new ModelPrioSymKeyTbl(140, 7);
        aModelPrioSymKeyTbl[3013] = new ModelPrioSymKeyTbl(140, 10);
        aModelPrioSymKeyTbl[3014] = new ModelPrioSymKeyTbl(140, 14);
        aModelPrioSymKeyTbl[3015] = new ModelPrioSymKeyTbl(140, 17);
        aModelPrioSymKeyTbl[3016] = new ModelPrioSymKeyTbl(140, 20);
        aModelPrioSymKeyTbl[3017] = new ModelPrioSymKeyTbl(140, 22);
        aModelPrioSymKeyTbl[3018] = new ModelPrioSymKeyTbl(140, 26);
        aModelPrioSymKeyTbl[3019] = new ModelPrioSymKeyTbl(140, 30);
        aModelPrioSymKeyTbl[3020] = new ModelPrioSymKeyTbl(140, 36);
        aModelPrioSymKeyTbl[3021] = new ModelPrioSymKeyTbl(140, 39);
        aModelPrioSymKeyTbl[3022] = new ModelPrioSymKeyTbl(140, 40);
        aModelPrioSymKeyTbl[3023] = new ModelPrioSymKeyTbl(140, 48);
        aModelPrioSymKeyTbl[3024] = new ModelPrioSymKeyTbl(140, 49);
        aModelPrioSymKeyTbl[3025] = new ModelPrioSymKeyTbl(140, 63);
        aModelPrioSymKeyTbl[3026] = new ModelPrioSymKeyTbl(140, 64);
        aModelPrioSymKeyTbl[3027] = new ModelPrioSymKeyTbl(140, 65);
        aModelPrioSymKeyTbl[3028] = new ModelPrioSymKeyTbl(140, 66);
        aModelPrioSymKeyTbl[3029] = new ModelPrioSymKeyTbl(140, 73);
        aModelPrioSymKeyTbl[3030] = new ModelPrioSymKeyTbl(140, 82);
        aModelPrioSymKeyTbl[3031] = new ModelPrioSymKeyTbl(140, 83);
        aModelPrioSymKeyTbl[3032] = new ModelPrioSymKeyTbl(140, 84);
        aModelPrioSymKeyTbl[3033] = new ModelPrioSymKeyTbl(140, 89);
        aModelPrioSymKeyTbl[3034] = new ModelPrioSymKeyTbl(140, 92);
        aModelPrioSymKeyTbl[3035] = new ModelPrioSymKeyTbl(140, 95);
        aModelPrioSymKeyTbl[3036] = new ModelPrioSymKeyTbl(140, 98);
        aModelPrioSymKeyTbl[3037] = new ModelPrioSymKeyTbl(140, 101);
        aModelPrioSymKeyTbl[3038] = new ModelPrioSymKeyTbl(140, 102);
        aModelPrioSymKeyTbl[3039] = new ModelPrioSymKeyTbl(140, 103);
        aModelPrioSymKeyTbl[3040] = new ModelPrioSymKeyTbl(140, 104);
        aModelPrioSymKeyTbl[3041] = new ModelPrioSymKeyTbl(140, 105);
        aModelPrioSymKeyTbl[3042] = new ModelPrioSymKeyTbl(140, 106);
        aModelPrioSymKeyTbl[3043] = new ModelPrioSymKeyTbl(140, 108);
        aModelPrioSymKeyTbl[3044] = new ModelPrioSymKeyTbl(140, 112);
        aModelPrioSymKeyTbl[3045] = new ModelPrioSymKeyTbl(140, 150);
        aModelPrioSymKeyTbl[3046] = new ModelPrioSymKeyTbl(140, 152);
        aModelPrioSymKeyTbl[3047] = new ModelPrioSymKeyTbl(140, 154);
        aModelPrioSymKeyTbl[3048] = new ModelPrioSymKeyTbl(140, 157);
        aModelPrioSymKeyTbl[3049] = new ModelPrioSymKeyTbl(140, 159);
        aModelPrioSymKeyTbl[3050] = new ModelPrioSymKeyTbl(140, 183);
        aModelPrioSymKeyTbl[3051] = new ModelPrioSymKeyTbl(140, 185);
        aModelPrioSymKeyTbl[3052] = new ModelPrioSymKeyTbl(140, 188);
        aModelPrioSymKeyTbl[3053] = new ModelPrioSymKeyTbl(140, 191);
        aModelPrioSymKeyTbl[3054] = new ModelPrioSymKeyTbl(140, 194);
        aModelPrioSymKeyTbl[3055] = new ModelPrioSymKeyTbl(140, 197);
        aModelPrioSymKeyTbl[3056] = new ModelPrioSymKeyTbl(140, 200);
        aModelPrioSymKeyTbl[3057] = new ModelPrioSymKeyTbl(140, 207);
        aModelPrioSymKeyTbl[3058] = new ModelPrioSymKeyTbl(140, 210);
        aModelPrioSymKeyTbl[3059] = new ModelPrioSymKeyTbl(140, 212);
        aModelPrioSymKeyTbl[3060] = new ModelPrioSymKeyTbl(140, 221);
        aModelPrioSymKeyTbl[3061] = new ModelPrioSymKeyTbl(140, 222);
        aModelPrioSymKeyTbl[3062] = new ModelPrioSymKeyTbl(140, 227);
        aModelPrioSymKeyTbl[3063] = new ModelPrioSymKeyTbl(140, 229);
        aModelPrioSymKeyTbl[3064] = new ModelPrioSymKeyTbl(140, 231);
        aModelPrioSymKeyTbl[3065] = new ModelPrioSymKeyTbl(140, 240);
        aModelPrioSymKeyTbl[3066] = new ModelPrioSymKeyTbl(140, 244);
        aModelPrioSymKeyTbl[3067] = new ModelPrioSymKeyTbl(140, 254);
        aModelPrioSymKeyTbl[3068] = new ModelPrioSymKeyTbl(140, 276);
        aModelPrioSymKeyTbl[3069] = new ModelPrioSymKeyTbl(140, 288);
        aModelPrioSymKeyTbl[3070] = new ModelPrioSymKeyTbl(140, 293);
        // (140, 303) at slot 3071 is the first value of group 140 beyond the sixty-one it shares
        // with group 134, which ends at 293 in slot 2798.
        aModelPrioSymKeyTbl[3071] = new ModelPrioSymKeyTbl(140, 303);
        aModelPrioSymKeyTbl[3072] = new ModelPrioSymKeyTbl(140, 312);
        aModelPrioSymKeyTbl[3073] = new ModelPrioSymKeyTbl(140, 313);
        aModelPrioSymKeyTbl[3074] = new ModelPrioSymKeyTbl(140, 315);
        aModelPrioSymKeyTbl[3075] = new ModelPrioSymKeyTbl(140, 317);
        aModelPrioSymKeyTbl[3076] = new ModelPrioSymKeyTbl(140, 319);
        aModelPrioSymKeyTbl[3077] = new ModelPrioSymKeyTbl(140, 321);
        aModelPrioSymKeyTbl[3078] = new ModelPrioSymKeyTbl(140, 322);
        aModelPrioSymKeyTbl[3079] = new ModelPrioSymKeyTbl(140, 338);
        aModelPrioSymKeyTbl[3080] = new ModelPrioSymKeyTbl(140, 339);
        aModelPrioSymKeyTbl[3081] = new ModelPrioSymKeyTbl(140, 340);
        aModelPrioSymKeyTbl[3082] = new ModelPrioSymKeyTbl(140, 344);
        aModelPrioSymKeyTbl[3083] = new ModelPrioSymKeyTbl(140, 346);
        aModelPrioSymKeyTbl[3084] = new ModelPrioSymKeyTbl(140, 406);
        aModelPrioSymKeyTbl[3085] = new ModelPrioSymKeyTbl(140, 427);
        aModelPrioSymKeyTbl[3086] = new ModelPrioSymKeyTbl(140, 442);
        aModelPrioSymKeyTbl[3087] = new ModelPrioSymKeyTbl(140, 457);
        aModelPrioSymKeyTbl[3088] = new ModelPrioSymKeyTbl(140, 491);
        aModelPrioSymKeyTbl[3089] = new ModelPrioSymKeyTbl(140, 492);
        aModelPrioSymKeyTbl[3090] = new ModelPrioSymKeyTbl(140, 514);
        aModelPrioSymKeyTbl[3091] = new ModelPrioSymKeyTbl(140, 515);
        aModelPrioSymKeyTbl[3092] = new ModelPrioSymKeyTbl(140, 516);
        aModelPrioSymKeyTbl[3093] = new ModelPrioSymKeyTbl(140, 537);
        aModelPrioSymKeyTbl[3094] = new ModelPrioSymKeyTbl(140, 549);
        aModelPrioSymKeyTbl[3095] = new ModelPrioSymKeyTbl(140, 559);
        aModelPrioSymKeyTbl[3096] = new ModelPrioSymKeyTbl(140, 560);
        aModelPrioSymKeyTbl[3097] = new ModelPrioSymKeyTbl(140, 582);
        // (140, 612) at slot 3098, row 705, is the last pair of this loader; (140, 613) at slot
        // 3099, row 706, follows in static_load_method_32.
        aModelPrioSymKeyTbl[3098] = new ModelPrioSymKeyTbl(140, 612);
    }

    /**
     * Fills slots 3099 to 3198, rows 706 to 805. It writes the last seventy-seven pairs of group
     * 140 in slots 3099 to 3175, seven each for 141, 142 and 143 in slots 3176 to 3196, and two
     * for 144 in slots 3197 and 3198.
     */
    private static void static_load_method_32()
    {
        aModelPrioSymKeyTbl[3099] = new ModelPrioSymKeyTbl(140, 613);
        aModelPrioSymKeyTbl[3100] = new ModelPrioSymKeyTbl(140, 628);
        aModelPrioSymKeyTbl[3101] = new ModelPrioSymKeyTbl(140, 696);
        aModelPrioSymKeyTbl[3102] = new ModelPrioSymKeyTbl(140, 822);
        aModelPrioSymKeyTbl[3103] = new ModelPrioSymKeyTbl(140, 867);
        aModelPrioSymKeyTbl[3104] = new ModelPrioSymKeyTbl(140, 877);
        // Slots 3105 to 3126 carry the same twenty-two values, 878 to 899, as group 126 and as
        // slots 2269 to 2290 of group 101. Here each value equals its slot number minus 2227.
        aModelPrioSymKeyTbl[3105] = new ModelPrioSymKeyTbl(140, 878);
        aModelPrioSymKeyTbl[3106] = new ModelPrioSymKeyTbl(140, 879);
        aModelPrioSymKeyTbl[3107] = new ModelPrioSymKeyTbl(140, 880);
        aModelPrioSymKeyTbl[3108] = new ModelPrioSymKeyTbl(140, 881);
        aModelPrioSymKeyTbl[3109] = new ModelPrioSymKeyTbl(140, 882);
        aModelPrioSymKeyTbl[3110] = new ModelPrioSymKeyTbl(140, 883);
        aModelPrioSymKeyTbl[3111] = new ModelPrioSymKeyTbl(140, 884);
        aModelPrioSymKeyTbl[3112] = new ModelPrioSymKeyTbl(140, 885);
        aModelPrioSymKeyTbl[3113] = new ModelPrioSymKeyTbl(140, 886);
        aModelPrioSymKeyTbl[3114] = new ModelPrioSymKeyTbl(140, 887);
        aModelPrioSymKeyTbl[3115] = new ModelPrioSymKeyTbl(140, 888);
        aModelPrioSymKeyTbl[3116] = new ModelPrioSymKeyTbl(140, 889);
        aModelPrioSymKeyTbl[3117] = new ModelPrioSymKeyTbl(140, 890);
        aModelPrioSymKeyTbl[3118] = new ModelPrioSymKeyTbl(140, 891);
        aModelPrioSymKeyTbl[3119] = new ModelPrioSymKeyTbl(140, 892);
        aModelPrioSymKeyTbl[3120] = new ModelPrioSymKeyTbl(140, 893);
        aModelPrioSymKeyTbl[3121] = new ModelPrioSymKeyTbl(140, 894);
        aModelPrioSymKeyTbl[3122] = new ModelPrioSymKeyTbl(140, 895);
        aModelPrioSymKeyTbl[3123] = new ModelPrioSymKeyTbl(140, 896);
        aModelPrioSymKeyTbl[3124] = new ModelPrioSymKeyTbl(140, 897);
        aModelPrioSymKeyTbl[3125] = new ModelPrioSymKeyTbl(140, 898);
        aModelPrioSymKeyTbl[3126] = new ModelPrioSymKeyTbl(140, 899);
        aModelPrioSymKeyTbl[3127] = new ModelPrioSymKeyTbl(140, 933);
        aModelPrioSymKeyTbl[3128] = new ModelPrioSymKeyTbl(140, 957);
        // The run 1018 to 1023 in slots 3129 to 3134 matches group 16's slots 677 to 682.
        aModelPrioSymKeyTbl[3129] = new ModelPrioSymKeyTbl(140, 1018);
        aModelPrioSymKeyTbl[3130] = new ModelPrioSymKeyTbl(140, 1019);
        aModelPrioSymKeyTbl[3131] = new ModelPrioSymKeyTbl(140, 1020);
        aModelPrioSymKeyTbl[3132] = new ModelPrioSymKeyTbl(140, 1021);
        aModelPrioSymKeyTbl[3133] = new ModelPrioSymKeyTbl(140, 1022);
        aModelPrioSymKeyTbl[3134] = new ModelPrioSymKeyTbl(140, 1023);
        aModelPrioSymKeyTbl[3135] = new ModelPrioSymKeyTbl(140, 1045);
        aModelPrioSymKeyTbl[3136] = new ModelPrioSymKeyTbl(140, 1047);
        aModelPrioSymKeyTbl[3137] = new ModelPrioSymKeyTbl(140, 1048);
        aModelPrioSymKeyTbl[3138] = new ModelPrioSymKeyTbl(140, 1049);
        aModelPrioSymKeyTbl[3139] = new ModelPrioSymKeyTbl(140, 1050);
        aModelPrioSymKeyTbl[3140] = new ModelPrioSymKeyTbl(140, 1116);
        aModelPrioSymKeyTbl[3141] = new ModelPrioSymKeyTbl(140, 1127);
        aModelPrioSymKeyTbl[3142] = new ModelPrioSymKeyTbl(140, 1135);
        aModelPrioSymKeyTbl[3143] = new ModelPrioSymKeyTbl(140, 1143);
        aModelPrioSymKeyTbl[3144] = new ModelPrioSymKeyTbl(140, 1144);
        aModelPrioSymKeyTbl[3145] = new ModelPrioSymKeyTbl(140, 1145);
        aModelPrioSymKeyTbl[3146] = new ModelPrioSymKeyTbl(140, 1146);
        aModelPrioSymKeyTbl[3147] = new ModelPrioSymKeyTbl(140, 1173);
        aModelPrioSymKeyTbl[3148] = new ModelPrioSymKeyTbl(140, 1174);
        aModelPrioSymKeyTbl[3149] = new ModelPrioSymKeyTbl(140, 1218);
        aModelPrioSymKeyTbl[3150] = new ModelPrioSymKeyTbl(140, 1234);
        aModelPrioSymKeyTbl[3151] = new ModelPrioSymKeyTbl(140, 1235);
        aModelPrioSymKeyTbl[3152] = new ModelPrioSymKeyTbl(140, 1267);
        aModelPrioSymKeyTbl[3153] = new ModelPrioSymKeyTbl(140, 1399);
        aModelPrioSymKeyTbl[3154] = new ModelPrioSymKeyTbl(140, 1415);
        aModelPrioSymKeyTbl[3155] = new ModelPrioSymKeyTbl(140, 1429);
        aModelPrioSymKeyTbl[3156] = new ModelPrioSymKeyTbl(140, 1433);
        aModelPrioSymKeyTbl[3157] = new ModelPrioSymKeyTbl(140, 1434);
        aModelPrioSymKeyTbl[3158] = new ModelPrioSymKeyTbl(140, 1486);
        aModelPrioSymKeyTbl[3159] = new ModelPrioSymKeyTbl(140, 1487);
        aModelPrioSymKeyTbl[3160] = new ModelPrioSymKeyTbl(140, 1488);
        aModelPrioSymKeyTbl[3161] = new ModelPrioSymKeyTbl(140, 1489);
        aModelPrioSymKeyTbl[3162] = new ModelPrioSymKeyTbl(140, 1535);
        aModelPrioSymKeyTbl[3163] = new ModelPrioSymKeyTbl(140, 1536);
        aModelPrioSymKeyTbl[3164] = new ModelPrioSymKeyTbl(140, 1537);
        aModelPrioSymKeyTbl[3165] = new ModelPrioSymKeyTbl(140, 1541);
        aModelPrioSymKeyTbl[3166] = new ModelPrioSymKeyTbl(140, 1544);
        aModelPrioSymKeyTbl[3167] = new ModelPrioSymKeyTbl(140, 1560);
        aModelPrioSymKeyTbl[3168] = new ModelPrioSymKeyTbl(140, 1683);
        aModelPrioSymKeyTbl[3169] = new ModelPrioSymKeyTbl(140, 1699);
        aModelPrioSymKeyTbl[3170] = new ModelPrioSymKeyTbl(140, 1706);
        aModelPrioSymKeyTbl[3171] = new ModelPrioSymKeyTbl(140, 1708);
        aModelPrioSymKeyTbl[3172] = new ModelPrioSymKeyTbl(140, 1710);
        aModelPrioSymKeyTbl[3173] = new ModelPrioSymKeyTbl(140, 1715);
        aModelPrioSymKeyTbl[3174] = new ModelPrioSymKeyTbl(140, 1929);
        aModelPrioSymKeyTbl[3175] = new ModelPrioSymKeyTbl(140, 2087);
        // Group 141 takes slots 3176 to 3182, rows 783 to 789, directly after the last row of
        // group 140 at row 782.
        aModelPrioSymKeyTbl[3176] = new ModelPrioSymKeyTbl(141, 7);
        aModelPrioSymKeyTbl[3177] = new ModelPrioSymKeyTbl(141, 130);
        aModelPrioSymKeyTbl[3178] = new ModelPrioSymKeyTbl(141, 131);
        aModelPrioSymKeyTbl[3179] = new ModelPrioSymKeyTbl(141, 132);
        aModelPrioSymKeyTbl[3180] = new ModelPrioSymKeyTbl(141, 210);
        aModelPrioSymKeyTbl[3181] = new ModelPrioSymKeyTbl(141, 1617);
        aModelPrioSymKeyTbl[3182] = new ModelPrioSymKeyTbl(141, 1618);
        // Groups 142 and 143 hold the same seven second arguments, 210, 227 and 672 to 676, in
        // slots 3183 to 3189 and 3190 to 3196. Each pair is its own ModelPrioSymKeyTbl created by
        // new, so changing a row of one group leaves the other group's row unchanged.
        aModelPrioSymKeyTbl[3183] = new ModelPrioSymKeyTbl(142, 210);
        aModelPrioSymKeyTbl[3184] = new ModelPrioSymKeyTbl(142, 227);
        aModelPrioSymKeyTbl[3185] = new ModelPrioSymKeyTbl(142, 672);
        aModelPrioSymKeyTbl[3186] = new ModelPrioSymKeyTbl(142, 673);
        aModelPrioSymKeyTbl[3187] = new ModelPrioSymKeyTbl(142, 674);
        aModelPrioSymKeyTbl[3188] = new ModelPrioSymKeyTbl(142, 675);
        aModelPrioSymKeyTbl[3189] = new ModelPrioSymKeyTbl(142, 676);
        // Group 143, rows 797 to 803, repeats group 142's rows 790 to 796 value for value.
        aModelPrioSymKeyTbl[3190] = new ModelPrioSymKeyTbl(143, 210);
        aModelPrioSymKeyTbl[3191] = new ModelPrioSymKeyTbl(143, 227);
        aModelPrioSymKeyTbl[3192] = new ModelPrioSymKeyTbl(143, 672);
        aModelPrioSymKeyTbl[3193] = new ModelPrioSymKeyTbl(143, 673);
        aModelPrioSymKeyTbl[3194] = new ModelPrioSymKeyTbl(143, 674);
        aModelPrioSymKeyTbl[3195] = new ModelPrioSymKeyTbl(143, 675);
        aModelPrioSymKeyTbl[3196] = new ModelPrioSymKeyTbl(143, 676);
        // Group 144 closes the loader runs with (144, 5) and (144, 8) at rows 804 and 805. The
        // next non-null slot is 3300, so row 806 is (178, 2) from static_load_method_33.
        aModelPrioSymKeyTbl[3197] = new ModelPrioSymKeyTbl(144, 5);
        aModelPrioSymKeyTbl[3198] = new ModelPrioSymKeyTbl(144, 8);
    }

	/**
	 * The priority of the symbols that the model generation places for a function and an event in each
	 * other model type its wizard offers (ModelPrioSymTbl 1: 1, 2: 335, 381: 284, 1656: 1225, 1830: 1476,
	 * 1831: 1515, 1832: 1456; no satellites); no file holds these types' rows.
	 */
	private static void static_load_method_33() {
		// Each of the ten assignments here targets a slot outside every hundred-slot range the
		// other loaders fill. Slots 594 and 595 lie just below static_load_method_6's 596; slot
		// 1000 lies in the gap between 798 and 2199; slots 3300, 3301 and 3400 to 3404 lie above
		// 3198. (12, 381) in slot 595 therefore lands at row 1, after (14, 2) in slot 594 at row
		// 0, because slot order and not the first argument decides position.
		aModelPrioSymKeyTbl[595] = new ModelPrioSymKeyTbl(12, 381);
		aModelPrioSymKeyTbl[594] = new ModelPrioSymKeyTbl(14, 2);
		// Slot 1000 is the only slot assigned between 799 and 2198, so (21, 2) becomes row 205,
		// between (18, 73) at row 204 and (100, 482) at row 206.
		aModelPrioSymKeyTbl[1000] = new ModelPrioSymKeyTbl(21, 2);
		// (178, 2) in slot 3300 and (178, 1656) in slot 3301 are written four statements apart,
		// yet they end up adjacent as rows 806 and 807 because their slots are adjacent.
		aModelPrioSymKeyTbl[3300] = new ModelPrioSymKeyTbl(178, 2);
		// Slots 3400 to 3404 become rows 808 to 812 in slot order: (246, 2), (247, 1830), (254,
		// 1831), (246, 1), (247, 1832). In this tail the two rows for 246 and the two for 247 are
		// not adjacent, unlike the groups in the loader runs.
		aModelPrioSymKeyTbl[3400] = new ModelPrioSymKeyTbl(246, 2);
		// Across the whole compacted table, pairs rise by first and then second argument from each
		// row to the next, except at two steps. One is row 0 (14, 2) to row 1 (12, 381); the other
		// is row 810 (254, 1831) to row 811 (246, 1). Both steps come from slots this loader
		// writes.
		aModelPrioSymKeyTbl[3401] = new ModelPrioSymKeyTbl(247, 1830);
		aModelPrioSymKeyTbl[3402] = new ModelPrioSymKeyTbl(254, 1831);
		aModelPrioSymKeyTbl[3301] = new ModelPrioSymKeyTbl(178, 1656);
		// (246, 1) is written after (246, 2) and also sits after it in the table, at row 811
		// against row 808, because its slot, 3403, is higher.
		aModelPrioSymKeyTbl[3403] = new ModelPrioSymKeyTbl(246, 1);
		// Slot 3404 is the highest slot any loader writes, while 5375 is the highest the 5376-slot
		// array accepts, so slots 3405 to 5375 all stay null and drop out at compaction.
		aModelPrioSymKeyTbl[3404] = new ModelPrioSymKeyTbl(247, 1832);
	}

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Streams the array in index order, keeps the non-null slots and copies them, via the array
    // constructor reference, into a new ModelPrioSymKeyTbl[] of exactly their number, here 813
    // from 5376. Encounter order is kept, so position follows slot number: slot 3404 becomes row
    // 812. The block has to follow the loader block; placed above it, the field would become a
    // zero-length array, and the first loader's write to slot 598 would throw
    // ArrayIndexOutOfBoundsException and fail class initialization. If no slot were filled, the
    // result would be an empty array, not null.
    aModelPrioSymKeyTbl = java.util.Arrays.stream(aModelPrioSymKeyTbl).filter(java.util.Objects::nonNull).toArray(ModelPrioSymKeyTbl[]::new);
  }
}
