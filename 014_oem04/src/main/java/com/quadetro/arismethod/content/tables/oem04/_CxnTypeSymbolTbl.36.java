package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Static table of connection type symbols.
 */
public final class _CxnTypeSymbolTbl
{
	/**
	 * The array has 10958 slots, indices 0 to 10957, and it is created empty. Any slot that no
	 * load method assigns stays null, so readers must allow for null entries. The final modifier
	 * fixes only the array reference; its elements can still be reassigned.
	 */
	protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
	
	// fills entries 10499 to 10598 of the table
	private static void static_load_method_106
		() {

		// Up to index 10594, the first argument equals the index plus 1588 (10499 gives 12087,
		// 10594 gives 12182). From index 10595 onward the offset is 1589, so no entry in this
		// range carries 12183. Keep this in mind before inserting or renumbering rows. The highest
		// index written here is 10598, which requires the table length to stay above 10598;
		// otherwise this method throws ArrayIndexOutOfBoundsException. Each row is an independent
		// assignment, so the order of rows has no effect, and running the method again replaces
		// the objects in these slots.
		aCxnTypeSymbolTbl[10499] = new CxnTypeSymbolTbl(12087, 7505, 0, 0, 2);
		aCxnTypeSymbolTbl[10500] = new CxnTypeSymbolTbl(12088, 7506, 0, 0, 2);
		aCxnTypeSymbolTbl[10501] = new CxnTypeSymbolTbl(12089, 7507, 0x14f, 0x14f, 1);
		aCxnTypeSymbolTbl[10502] = new CxnTypeSymbolTbl(12090, 7508, 0, 0, 1);
		aCxnTypeSymbolTbl[10503] = new CxnTypeSymbolTbl(12091, 7509, 0, 0, 2);
		aCxnTypeSymbolTbl[10504] = new CxnTypeSymbolTbl(12092, 7548, 0, 0, 1);
		aCxnTypeSymbolTbl[10505] = new CxnTypeSymbolTbl(12093, 7511, 0, 0, 2);
		aCxnTypeSymbolTbl[10506] = new CxnTypeSymbolTbl(12094, 7549, 0, 0, 1);
		aCxnTypeSymbolTbl[10507] = new CxnTypeSymbolTbl(12095, 7513, 0, 0, 1);
		aCxnTypeSymbolTbl[10508] = new CxnTypeSymbolTbl(12096, 7514, 0, 0, 4);
		aCxnTypeSymbolTbl[10509] = new CxnTypeSymbolTbl(12097, 7515, 0x59b, 0, 4);
		aCxnTypeSymbolTbl[10510] = new CxnTypeSymbolTbl(12098, 7516, 0, 0, 4);
		aCxnTypeSymbolTbl[10511] = new CxnTypeSymbolTbl(12099, 7517, 0, 0, 4);
		aCxnTypeSymbolTbl[10512] = new CxnTypeSymbolTbl(12100, 7518, 0, 0, 4);
		aCxnTypeSymbolTbl[10513] = new CxnTypeSymbolTbl(12101, 7519, 0, 0, 4);
		aCxnTypeSymbolTbl[10514] = new CxnTypeSymbolTbl(12102, 7520, 0, 0, 4);
		aCxnTypeSymbolTbl[10515] = new CxnTypeSymbolTbl(12103, 7521, 0, 0, 4);
		aCxnTypeSymbolTbl[10516] = new CxnTypeSymbolTbl(12104, 7522, 0, 0, 1);
		aCxnTypeSymbolTbl[10517] = new CxnTypeSymbolTbl(12105, 7524, 0x59d, 0, 1);
		aCxnTypeSymbolTbl[10518] = new CxnTypeSymbolTbl(12106, 7525, 0x59e, 0x451, 1);
		aCxnTypeSymbolTbl[10519] = new CxnTypeSymbolTbl(12107, 7526, 0x451, 0x451, 1);
		aCxnTypeSymbolTbl[10520] = new CxnTypeSymbolTbl(12108, 6136, 0x59e, 0x595, 1);
		aCxnTypeSymbolTbl[10521] = new CxnTypeSymbolTbl(12109, 7528, 0, 0, 1);
		aCxnTypeSymbolTbl[10522] = new CxnTypeSymbolTbl(12110, 7529, 0, 0, 1);
		aCxnTypeSymbolTbl[10523] = new CxnTypeSymbolTbl(12111, 7530, 0, 0, 1);
		aCxnTypeSymbolTbl[10524] = new CxnTypeSymbolTbl(12112, 7531, 0, 0, 1);
		aCxnTypeSymbolTbl[10525] = new CxnTypeSymbolTbl(12113, 7532, 0, 0, 1);
		aCxnTypeSymbolTbl[10526] = new CxnTypeSymbolTbl(12114, 7533, 0, 0, 1);
		aCxnTypeSymbolTbl[10527] = new CxnTypeSymbolTbl(12115, 7534, 0, 0, 1);
		aCxnTypeSymbolTbl[10528] = new CxnTypeSymbolTbl(12116, 7535, 0, 0, 1);
		aCxnTypeSymbolTbl[10529] = new CxnTypeSymbolTbl(12117, 7527, 0, 0, 4);
		aCxnTypeSymbolTbl[10530] = new CxnTypeSymbolTbl(12118, 7536, 0, 0, 1);
		aCxnTypeSymbolTbl[10531] = new CxnTypeSymbolTbl(12119, 7537, 0, 0, 1);
		aCxnTypeSymbolTbl[10532] = new CxnTypeSymbolTbl(12120, 7538, 0, 0, 1);
		aCxnTypeSymbolTbl[10533] = new CxnTypeSymbolTbl(12121, 7539, 0, 0, 1);
		aCxnTypeSymbolTbl[10534] = new CxnTypeSymbolTbl(12122, 7540, 0, 0, 2);
		aCxnTypeSymbolTbl[10535] = new CxnTypeSymbolTbl(12123, 7541, 0, 0, 2);
		aCxnTypeSymbolTbl[10536] = new CxnTypeSymbolTbl(12124, 7542, 0, 0, 1);
		aCxnTypeSymbolTbl[10537] = new CxnTypeSymbolTbl(12125, 7543, 0, 0, 2);
		aCxnTypeSymbolTbl[10538] = new CxnTypeSymbolTbl(12126, 7544, 0, 0, 2);
		aCxnTypeSymbolTbl[10539] = new CxnTypeSymbolTbl(12127, 7545, 0, 0, 2);
		aCxnTypeSymbolTbl[10540] = new CxnTypeSymbolTbl(12128, 7546, 0, 0, 2);
		aCxnTypeSymbolTbl[10541] = new CxnTypeSymbolTbl(12129, 7547, 0, 0, 2);
		aCxnTypeSymbolTbl[10542] = new CxnTypeSymbolTbl(12130, 7550, 0, 0, 1);
		aCxnTypeSymbolTbl[10543] = new CxnTypeSymbolTbl(12131, 7551, 0, 0, 1);
		aCxnTypeSymbolTbl[10544] = new CxnTypeSymbolTbl(12132, 7552, 0, 0, 1);
		aCxnTypeSymbolTbl[10545] = new CxnTypeSymbolTbl(12133, 7553, 0, 0, 1);
		aCxnTypeSymbolTbl[10546] = new CxnTypeSymbolTbl(12134, 7554, 0, 0, 1);
		aCxnTypeSymbolTbl[10547] = new CxnTypeSymbolTbl(12135, 7555, 0, 0, 1);
		aCxnTypeSymbolTbl[10548] = new CxnTypeSymbolTbl(12136, 7556, 0, 0, 1);
		aCxnTypeSymbolTbl[10549] = new CxnTypeSymbolTbl(12137, 7557, 0, 0, 1);
		aCxnTypeSymbolTbl[10550] = new CxnTypeSymbolTbl(12138, 7558, 0, 0, 1);
		aCxnTypeSymbolTbl[10551] = new CxnTypeSymbolTbl(12139, 7559, 0, 0, 1);
		aCxnTypeSymbolTbl[10552] = new CxnTypeSymbolTbl(12140, 7560, 0, 0, 1);
		aCxnTypeSymbolTbl[10553] = new CxnTypeSymbolTbl(12141, 7561, 0, 0, 1);
		aCxnTypeSymbolTbl[10554] = new CxnTypeSymbolTbl(12142, 7562, 0, 0, 1);
		aCxnTypeSymbolTbl[10555] = new CxnTypeSymbolTbl(12143, 7461, 0, 0x14f, 1);
		aCxnTypeSymbolTbl[10556] = new CxnTypeSymbolTbl(12144, 7462, 0x14f, 0, 1);
		aCxnTypeSymbolTbl[10557] = new CxnTypeSymbolTbl(12145, 7563, 0, 0, 2);
		aCxnTypeSymbolTbl[10558] = new CxnTypeSymbolTbl(12146, 7564, 13, 0, 1);
		aCxnTypeSymbolTbl[10559] = new CxnTypeSymbolTbl(12147, 7565, 13, 0, 1);
		aCxnTypeSymbolTbl[10560] = new CxnTypeSymbolTbl(12148, 7566, 13, 0, 1);
		aCxnTypeSymbolTbl[10561] = new CxnTypeSymbolTbl(12149, 7567, 0, 13, 1);
		aCxnTypeSymbolTbl[10562] = new CxnTypeSymbolTbl(12150, 7568, 0, 13, 1);
		aCxnTypeSymbolTbl[10563] = new CxnTypeSymbolTbl(12151, 7569, 0, 13, 1);
		aCxnTypeSymbolTbl[10564] = new CxnTypeSymbolTbl(12152, 7570, 0, 0, 2);
		aCxnTypeSymbolTbl[10565] = new CxnTypeSymbolTbl(12153, 7571, 0, 0, 2);
		aCxnTypeSymbolTbl[10566] = new CxnTypeSymbolTbl(12154, 7572, 0, 0, 2);
		aCxnTypeSymbolTbl[10567] = new CxnTypeSymbolTbl(12155, 7573, 0, 0, 2);
		aCxnTypeSymbolTbl[10568] = new CxnTypeSymbolTbl(12156, 7574, 0, 0, 2);
		aCxnTypeSymbolTbl[10569] = new CxnTypeSymbolTbl(12157, 7575, 0, 0, 2);
		aCxnTypeSymbolTbl[10570] = new CxnTypeSymbolTbl(12158, 7576, 0, 0, 2);
		aCxnTypeSymbolTbl[10571] = new CxnTypeSymbolTbl(12159, 7577, 0, 0, 2);
		aCxnTypeSymbolTbl[10572] = new CxnTypeSymbolTbl(12160, 7578, 0, 0, 2);
		aCxnTypeSymbolTbl[10573] = new CxnTypeSymbolTbl(12161, 7579, 0, 0, 2);
		aCxnTypeSymbolTbl[10574] = new CxnTypeSymbolTbl(12162, 7580, 0, 0, 2);
		aCxnTypeSymbolTbl[10575] = new CxnTypeSymbolTbl(12163, 7581, 0, 0, 2);
		aCxnTypeSymbolTbl[10576] = new CxnTypeSymbolTbl(12164, 7582, 0, 0, 2);
		aCxnTypeSymbolTbl[10577] = new CxnTypeSymbolTbl(12165, 7583, 0, 0, 2);
		aCxnTypeSymbolTbl[10578] = new CxnTypeSymbolTbl(12166, 7584, 0, 0, 2);
		aCxnTypeSymbolTbl[10579] = new CxnTypeSymbolTbl(12167, 7585, 0, 0, 2);
		aCxnTypeSymbolTbl[10580] = new CxnTypeSymbolTbl(12168, 7586, 0, 0, 2);
		aCxnTypeSymbolTbl[10581] = new CxnTypeSymbolTbl(12169, 7587, 0, 0, 2);
		aCxnTypeSymbolTbl[10582] = new CxnTypeSymbolTbl(12170, 5297, 0x3c6, 0x3bd, 1);
		aCxnTypeSymbolTbl[10583] = new CxnTypeSymbolTbl(12171, 5301, 0x3cb, 0x3bd, 1);
		// The second argument is not unique across entries. 2617 appears three times in a row
		// here, and 5301 appears several times nearby with different third arguments. Code that
		// searches by the second value can therefore match more than one entry.
		aCxnTypeSymbolTbl[10584] = new CxnTypeSymbolTbl(12172, 2617, 0x586, 0x58a, 2);
		aCxnTypeSymbolTbl[10585] = new CxnTypeSymbolTbl(12173, 2617, 0x587, 0x588, 2);
		aCxnTypeSymbolTbl[10586] = new CxnTypeSymbolTbl(12174, 2617, 0x588, 0x589, 2);
		aCxnTypeSymbolTbl[10587] = new CxnTypeSymbolTbl(12175, 5301, 0x423, 0x3bd, 1);
		aCxnTypeSymbolTbl[10588] = new CxnTypeSymbolTbl(12176, 5301, 0x424, 0x3bd, 1);
		aCxnTypeSymbolTbl[10589] = new CxnTypeSymbolTbl(12177, 7588, 0, 0, 2);
		aCxnTypeSymbolTbl[10590] = new CxnTypeSymbolTbl(12178, 7589, 0, 0, 2);
		aCxnTypeSymbolTbl[10591] = new CxnTypeSymbolTbl(12179, 5301, 0x3ca, 0x3bd, 1);
		aCxnTypeSymbolTbl[10592] = new CxnTypeSymbolTbl(12180, 7590, 0x21, 0, 1);
		aCxnTypeSymbolTbl[10593] = new CxnTypeSymbolTbl(12181, 7591, 0, 0, 1);
		aCxnTypeSymbolTbl[10594] = new CxnTypeSymbolTbl(12182, 7592, 0, 0, 1);
		// The last four entries use 0x24 as the fifth argument, while every other entry in this
		// range uses 1, 2 or 4. They also take small values as the second argument.
		aCxnTypeSymbolTbl[10595] = new CxnTypeSymbolTbl(12184, 0x65, 0, 0, 0x24);
		aCxnTypeSymbolTbl[10596] = new CxnTypeSymbolTbl(12185, 0x74, 0, 0, 0x24);
		aCxnTypeSymbolTbl[10597] = new CxnTypeSymbolTbl(12186, 0x6d, 0, 0, 0x24);
		aCxnTypeSymbolTbl[10598] = new CxnTypeSymbolTbl(12187, 0x2d2, 0, 0, 0x24);
	}

}
