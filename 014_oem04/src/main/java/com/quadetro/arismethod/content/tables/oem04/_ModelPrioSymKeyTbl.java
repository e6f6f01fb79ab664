package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;

/**
 * Holds one fixed table of ModelPrioSymKeyTbl pairs, built by literal assignments into a single
 * shared array. The class is final, so protected on the array gives access only within this
 * package, because no subclass can exist.
 */
public final class _ModelPrioSymKeyTbl {

	/**
	 * The array reference is final but its slots are not, so any class in the package can
	 * overwrite an entry. Its length of 5376 is a hard cap: an assignment at index 5376 or higher
	 * throws ArrayIndexOutOfBoundsException. Any slot that no assignment reaches holds null, so a
	 * reader walking the array must allow for null slots.
	 */
	protected static final ModelPrioSymKeyTbl aModelPrioSymKeyTbl[] = new ModelPrioSymKeyTbl[5376];

	/**
	 * Fills exactly indexes 599 to 698, which is 100 entries (698 - 599 + 1). The block is cut by
	 * count, not by the first constructor argument. The run for 16 starts here and carries on into
	 * static_load_method_8.
	 */
	private static void static_load_method_7() {

		// Within these methods the pairs rise strictly by first argument, then by second, with no
		// pair repeated. Indexes rise by one with no gaps. To insert a pair and keep that order,
		// every later index must be renumbered, including those in the next method.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[599] = new ModelPrioSymKeyTbl(15, 141);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[600] = new ModelPrioSymKeyTbl(15, 152);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[601] = new ModelPrioSymKeyTbl(15, 154);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[602] = new ModelPrioSymKeyTbl(15, 210);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[603] = new ModelPrioSymKeyTbl(15, 227);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[604] = new ModelPrioSymKeyTbl(15, 229);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[605] = new ModelPrioSymKeyTbl(15, 231);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[606] = new ModelPrioSymKeyTbl(15, 443);
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[607] = new ModelPrioSymKeyTbl(15, 544);
		// The run for first argument 16 starts at index 608, straight after the last 15 entry at
		// 607. It ends at 711 in the next method, so it holds 104 entries (711 - 608 + 1).
		// Splitting or merging the load methods must not reorder it.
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
		// This is the last slot this method sets. The next method resumes at 699, so the two
		// methods together cover 599 to 798 with no overlap. A new entry here would collide with
		// index 699 unless every later index is shifted.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[698] = new ModelPrioSymKeyTbl(16, 1708);
	}

	/**
	 * Fills exactly indexes 699 to 798, another 100 entries. It continues the run for 16 from the
	 * previous method and then starts the runs for 17 and 18. Its indexes depend on
	 * static_load_method_7 ending at 698. If that method gains or loses an entry, every index here
	 * is off by the same amount.
	 */
	private static void static_load_method_8() {

		// The second argument keeps rising from the previous method's last value of 1708. The sort
		// order therefore holds across the method boundary, not just within each method.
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
		// The run for 17 starts at 712 and ends at 778, which is 67 entries (778 - 712 + 1). Its
		// second arguments are not a copy of those under 16: 17 has no 2 and has 42 and 45 where
		// 16 has 41 and 44. Each run has to be edited on its own.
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
		// The run for 18 starts at 779 with a second argument of 1, lower than any second argument
		// under 16 or 17. This is why the order is by first argument before second argument, not
		// by second argument alone.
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
		// This is the last slot this method sets, the twentieth entry of the run for 18 (798 - 779
		// + 1). An entry added after it takes index 799, which must not clash with any other
		// assignment to the array.
		_ModelPrioSymKeyTbl.aModelPrioSymKeyTbl[798] = new ModelPrioSymKeyTbl(18, 73);
	}

}
