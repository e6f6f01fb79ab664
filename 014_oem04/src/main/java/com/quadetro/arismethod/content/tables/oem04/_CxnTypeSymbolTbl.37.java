package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Table of connection type symbol entries.
 */
public final class _CxnTypeSymbolTbl
{

	/**
	 * Length 10958 makes 10957 the highest valid slot. An assignment past it throws
	 * ArrayIndexOutOfBoundsException when the filling method runs, and any slot no method assigns
	 * stays null. The final modifier fixes only the array reference, so its elements can still be
	 * replaced.
	 */
	static protected final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

	// Fills entries 10599 to 10698 of the table.
	private static void static_load_method_107()
	{
		// No fixed offset links a slot to its first argument: 10599 holds 12188 (offset 1589), but
		// 10602 holds 12192 (offset 1590) because 12191 never appears. Adding or removing a row
		// therefore means renumbering every later slot by hand. The third and fourth arguments are
		// 0 in every row of this block.
		aCxnTypeSymbolTbl[10599] = new CxnTypeSymbolTbl( 12188, 715, 0, 0, 36 );
		aCxnTypeSymbolTbl[10600] = new CxnTypeSymbolTbl( 12189, 718, 0, 0, 36 );
		aCxnTypeSymbolTbl[10601] = new CxnTypeSymbolTbl( 12190, 105, 0, 0, 36 );
		// The second argument breaks its pattern here: 6470 and 5287 do not continue from the rows
		// above. The consecutive run starting at 7593 only begins in the next slot.
		aCxnTypeSymbolTbl[10602] = new CxnTypeSymbolTbl( 12192, 6470, 0, 0, 2 );
		aCxnTypeSymbolTbl[10603] = new CxnTypeSymbolTbl( 12193, 5287, 0, 0, 2 );
		aCxnTypeSymbolTbl[10604] = new CxnTypeSymbolTbl( 12194, 7593, 0, 0, 4 );
		aCxnTypeSymbolTbl[10605] = new CxnTypeSymbolTbl( 12195, 7594, 0, 0, 4 );
		aCxnTypeSymbolTbl[10606] = new CxnTypeSymbolTbl( 12196, 7595, 0, 0, 4 );
		aCxnTypeSymbolTbl[10607] = new CxnTypeSymbolTbl( 12197, 7596, 0, 0, 4 );
		aCxnTypeSymbolTbl[10608] = new CxnTypeSymbolTbl( 12198, 7597, 0, 0, 4 );
		aCxnTypeSymbolTbl[10609] = new CxnTypeSymbolTbl( 12199, 7598, 0, 0, 4 );
		aCxnTypeSymbolTbl[10610] = new CxnTypeSymbolTbl( 12200, 7599, 0, 0, 4 );
		aCxnTypeSymbolTbl[10611] = new CxnTypeSymbolTbl( 12201, 7600, 0, 0, 4 );
		aCxnTypeSymbolTbl[10612] = new CxnTypeSymbolTbl( 12202, 7601, 0, 0, 4 );
		aCxnTypeSymbolTbl[10613] = new CxnTypeSymbolTbl( 12203, 7602, 0, 0, 4 );
		aCxnTypeSymbolTbl[10614] = new CxnTypeSymbolTbl( 12204, 7603, 0, 0, 4 );
		aCxnTypeSymbolTbl[10615] = new CxnTypeSymbolTbl( 12205, 7604, 0, 0, 4 );
		aCxnTypeSymbolTbl[10616] = new CxnTypeSymbolTbl( 12206, 7605, 0, 0, 4 );
		aCxnTypeSymbolTbl[10617] = new CxnTypeSymbolTbl( 12207, 7606, 0, 0, 4 );
		aCxnTypeSymbolTbl[10618] = new CxnTypeSymbolTbl( 12208, 7607, 0, 0, 4 );
		aCxnTypeSymbolTbl[10619] = new CxnTypeSymbolTbl( 12209, 7608, 0, 0, 4 );
		aCxnTypeSymbolTbl[10620] = new CxnTypeSymbolTbl( 12210, 7609, 0, 0, 4 );
		aCxnTypeSymbolTbl[10621] = new CxnTypeSymbolTbl( 12211, 7610, 0, 0, 4 );
		aCxnTypeSymbolTbl[10622] = new CxnTypeSymbolTbl( 12212, 7611, 0, 0, 4 );
		aCxnTypeSymbolTbl[10623] = new CxnTypeSymbolTbl( 12213, 7612, 0, 0, 4 );
		aCxnTypeSymbolTbl[10624] = new CxnTypeSymbolTbl( 12214, 7613, 0, 0, 4 );
		aCxnTypeSymbolTbl[10625] = new CxnTypeSymbolTbl( 12215, 7614, 0, 0, 4 );
		aCxnTypeSymbolTbl[10626] = new CxnTypeSymbolTbl( 12216, 7615, 0, 0, 4 );
		aCxnTypeSymbolTbl[10627] = new CxnTypeSymbolTbl( 12217, 7616, 0, 0, 4 );
		aCxnTypeSymbolTbl[10628] = new CxnTypeSymbolTbl( 12218, 7617, 0, 0, 4 );
		aCxnTypeSymbolTbl[10629] = new CxnTypeSymbolTbl( 12219, 7618, 0, 0, 4 );
		aCxnTypeSymbolTbl[10630] = new CxnTypeSymbolTbl( 12220, 7619, 0, 0, 4 );
		aCxnTypeSymbolTbl[10631] = new CxnTypeSymbolTbl( 12221, 7620, 0, 0, 4 );
		// Here the first argument skips 12222 and the second skips 7621, so from 10604 through
		// 10698 the second still equals the first minus 4601 (12223 − 7622 = 4601). The slot
		// index, however, now trails the first argument by 1591 rather than 1590.
		aCxnTypeSymbolTbl[10632] = new CxnTypeSymbolTbl( 12223, 7622, 0, 0, 4 );
		aCxnTypeSymbolTbl[10633] = new CxnTypeSymbolTbl( 12224, 7623, 0, 0, 4 );
		aCxnTypeSymbolTbl[10634] = new CxnTypeSymbolTbl( 12225, 7624, 0, 0, 4 );
		aCxnTypeSymbolTbl[10635] = new CxnTypeSymbolTbl( 12226, 7625, 0, 0, 4 );
		aCxnTypeSymbolTbl[10636] = new CxnTypeSymbolTbl( 12227, 7626, 0, 0, 4 );
		aCxnTypeSymbolTbl[10637] = new CxnTypeSymbolTbl( 12228, 7627, 0, 0, 4 );
		aCxnTypeSymbolTbl[10638] = new CxnTypeSymbolTbl( 12229, 7628, 0, 0, 4 );
		aCxnTypeSymbolTbl[10639] = new CxnTypeSymbolTbl( 12230, 7629, 0, 0, 4 );
		aCxnTypeSymbolTbl[10640] = new CxnTypeSymbolTbl( 12231, 7630, 0, 0, 4 );
		aCxnTypeSymbolTbl[10641] = new CxnTypeSymbolTbl( 12232, 7631, 0, 0, 4 );
		aCxnTypeSymbolTbl[10642] = new CxnTypeSymbolTbl( 12233, 7632, 0, 0, 4 );
		aCxnTypeSymbolTbl[10643] = new CxnTypeSymbolTbl( 12234, 7633, 0, 0, 4 );
		aCxnTypeSymbolTbl[10644] = new CxnTypeSymbolTbl( 12235, 7634, 0, 0, 4 );
		aCxnTypeSymbolTbl[10645] = new CxnTypeSymbolTbl( 12236, 7635, 0, 0, 4 );
		aCxnTypeSymbolTbl[10646] = new CxnTypeSymbolTbl( 12237, 7636, 0, 0, 4 );
		aCxnTypeSymbolTbl[10647] = new CxnTypeSymbolTbl( 12238, 7637, 0, 0, 4 );
		aCxnTypeSymbolTbl[10648] = new CxnTypeSymbolTbl( 12239, 7638, 0, 0, 4 );
		aCxnTypeSymbolTbl[10649] = new CxnTypeSymbolTbl( 12240, 7639, 0, 0, 4 );
		aCxnTypeSymbolTbl[10650] = new CxnTypeSymbolTbl( 12241, 7640, 0, 0, 4 );
		aCxnTypeSymbolTbl[10651] = new CxnTypeSymbolTbl( 12242, 7641, 0, 0, 4 );
		aCxnTypeSymbolTbl[10652] = new CxnTypeSymbolTbl( 12243, 7642, 0, 0, 4 );
		aCxnTypeSymbolTbl[10653] = new CxnTypeSymbolTbl( 12244, 7643, 0, 0, 4 );
		aCxnTypeSymbolTbl[10654] = new CxnTypeSymbolTbl( 12245, 7644, 0, 0, 4 );
		aCxnTypeSymbolTbl[10655] = new CxnTypeSymbolTbl( 12246, 7645, 0, 0, 4 );
		aCxnTypeSymbolTbl[10656] = new CxnTypeSymbolTbl( 12247, 7646, 0, 0, 4 );
		aCxnTypeSymbolTbl[10657] = new CxnTypeSymbolTbl( 12248, 7647, 0, 0, 4 );
		aCxnTypeSymbolTbl[10658] = new CxnTypeSymbolTbl( 12249, 7648, 0, 0, 4 );
		aCxnTypeSymbolTbl[10659] = new CxnTypeSymbolTbl( 12250, 7649, 0, 0, 4 );
		aCxnTypeSymbolTbl[10660] = new CxnTypeSymbolTbl( 12251, 7650, 0, 0, 4 );
		aCxnTypeSymbolTbl[10661] = new CxnTypeSymbolTbl( 12252, 7651, 0, 0, 4 );
		aCxnTypeSymbolTbl[10662] = new CxnTypeSymbolTbl( 12253, 7652, 0, 0, 4 );
		aCxnTypeSymbolTbl[10663] = new CxnTypeSymbolTbl( 12254, 7653, 0, 0, 4 );
		aCxnTypeSymbolTbl[10664] = new CxnTypeSymbolTbl( 12255, 7654, 0, 0, 4 );
		aCxnTypeSymbolTbl[10665] = new CxnTypeSymbolTbl( 12256, 7655, 0, 0, 4 );
		aCxnTypeSymbolTbl[10666] = new CxnTypeSymbolTbl( 12257, 7656, 0, 0, 4 );
		aCxnTypeSymbolTbl[10667] = new CxnTypeSymbolTbl( 12258, 7657, 0, 0, 4 );
		aCxnTypeSymbolTbl[10668] = new CxnTypeSymbolTbl( 12259, 7658, 0, 0, 4 );
		aCxnTypeSymbolTbl[10669] = new CxnTypeSymbolTbl( 12260, 7659, 0, 0, 4 );
		aCxnTypeSymbolTbl[10670] = new CxnTypeSymbolTbl( 12261, 7660, 0, 0, 4 );
		aCxnTypeSymbolTbl[10671] = new CxnTypeSymbolTbl( 12262, 7661, 0, 0, 4 );
		aCxnTypeSymbolTbl[10672] = new CxnTypeSymbolTbl( 12263, 7662, 0, 0, 4 );
		aCxnTypeSymbolTbl[10673] = new CxnTypeSymbolTbl( 12264, 7663, 0, 0, 4 );
		aCxnTypeSymbolTbl[10674] = new CxnTypeSymbolTbl( 12265, 7664, 0, 0, 4 );
		aCxnTypeSymbolTbl[10675] = new CxnTypeSymbolTbl( 12266, 7665, 0, 0, 4 );
		aCxnTypeSymbolTbl[10676] = new CxnTypeSymbolTbl( 12267, 7666, 0, 0, 4 );
		aCxnTypeSymbolTbl[10677] = new CxnTypeSymbolTbl( 12268, 7667, 0, 0, 4 );
		aCxnTypeSymbolTbl[10678] = new CxnTypeSymbolTbl( 12269, 7668, 0, 0, 4 );
		// The last argument drops from 4 to 2 here and stays 2 through the end of the block,
		// except for 10696 (1) and 10698 (4).
		aCxnTypeSymbolTbl[10679] = new CxnTypeSymbolTbl( 12270, 7669, 0, 0, 2 );
		aCxnTypeSymbolTbl[10680] = new CxnTypeSymbolTbl( 12271, 7670, 0, 0, 2 );
		aCxnTypeSymbolTbl[10681] = new CxnTypeSymbolTbl( 12272, 7671, 0, 0, 2 );
		aCxnTypeSymbolTbl[10682] = new CxnTypeSymbolTbl( 12273, 7672, 0, 0, 2 );
		aCxnTypeSymbolTbl[10683] = new CxnTypeSymbolTbl( 12274, 7673, 0, 0, 2 );
		aCxnTypeSymbolTbl[10684] = new CxnTypeSymbolTbl( 12275, 7674, 0, 0, 2 );
		aCxnTypeSymbolTbl[10685] = new CxnTypeSymbolTbl( 12276, 7675, 0, 0, 2 );
		aCxnTypeSymbolTbl[10686] = new CxnTypeSymbolTbl( 12277, 7676, 0, 0, 2 );
		aCxnTypeSymbolTbl[10687] = new CxnTypeSymbolTbl( 12278, 7677, 0, 0, 2 );
		aCxnTypeSymbolTbl[10688] = new CxnTypeSymbolTbl( 12279, 7678, 0, 0, 2 );
		aCxnTypeSymbolTbl[10689] = new CxnTypeSymbolTbl( 12280, 7679, 0, 0, 2 );
		aCxnTypeSymbolTbl[10690] = new CxnTypeSymbolTbl( 12281, 7680, 0, 0, 2 );
		aCxnTypeSymbolTbl[10691] = new CxnTypeSymbolTbl( 12282, 7681, 0, 0, 2 );
		aCxnTypeSymbolTbl[10692] = new CxnTypeSymbolTbl( 12283, 7682, 0, 0, 2 );
		aCxnTypeSymbolTbl[10693] = new CxnTypeSymbolTbl( 12284, 7683, 0, 0, 2 );
		aCxnTypeSymbolTbl[10694] = new CxnTypeSymbolTbl( 12285, 7684, 0, 0, 2 );
		aCxnTypeSymbolTbl[10695] = new CxnTypeSymbolTbl( 12286, 7685, 0, 0, 2 );
		aCxnTypeSymbolTbl[10696] = new CxnTypeSymbolTbl( 12287, 7686, 0, 0, 1 );
		aCxnTypeSymbolTbl[10697] = new CxnTypeSymbolTbl( 12288, 7687, 0, 0, 2 );
		aCxnTypeSymbolTbl[10698] = new CxnTypeSymbolTbl( 12289, 7688, 0, 0, 4 );
	}

}
