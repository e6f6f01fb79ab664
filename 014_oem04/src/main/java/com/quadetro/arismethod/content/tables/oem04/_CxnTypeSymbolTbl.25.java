package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Declares the shared array of symbol table entries and fills one range of
 * that array with new entries.
 */
public final class _CxnTypeSymbolTbl
{
	/**
	 * The array has 10958 slots, so valid indices run from 0 to 10957. Java leaves every slot null
	 * until something assigns it, so a reader must expect null at any index that no loader has
	 * filled. The reference is final but the slots are not, and any code in this package can
	 * overwrite an entry.
	 */
	protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

	/**
	 * This method fills exactly the 100 slots 7499 through 7598 and no others. Throughout this
	 * range the first constructor argument is the slot index plus 994, and the last argument is
	 * always 1. Running it again replaces each of these slots with a new object carrying the same
	 * values.
	 */
	private static void static_load_method_76()
	{
		// Slot 7499 holds 8493 (7499 + 994), and the last slot, 7598, holds 8592. Keep this offset
		// when inserting or moving a line, or the first arguments fall out of step with their
		// indices.
		aCxnTypeSymbolTbl[7499] = new CxnTypeSymbolTbl(8493, 2335, 1029, 1172, 1);
		aCxnTypeSymbolTbl[7500] = new CxnTypeSymbolTbl(8494, 2335, 1028, 1172, 1);
		aCxnTypeSymbolTbl[7501] = new CxnTypeSymbolTbl(8495, 2335, 1024, 1172, 1);
		aCxnTypeSymbolTbl[7502] = new CxnTypeSymbolTbl(8496, 2335, 1023, 1172, 1);
		aCxnTypeSymbolTbl[7503] = new CxnTypeSymbolTbl(8497, 2335, 1022, 1172, 1);
		// From here, entries come in groups of four that share the first three varying arguments,
		// and the fourth steps through 1169, 1170, 1171 and 1172.
		aCxnTypeSymbolTbl[7504] = new CxnTypeSymbolTbl(8498, 2341, 1026, 1169, 1);
		aCxnTypeSymbolTbl[7505] = new CxnTypeSymbolTbl(8499, 2341, 1026, 1170, 1);
		aCxnTypeSymbolTbl[7506] = new CxnTypeSymbolTbl(8500, 2341, 1026, 1171, 1);
		aCxnTypeSymbolTbl[7507] = new CxnTypeSymbolTbl(8501, 2341, 1026, 1172, 1);
		aCxnTypeSymbolTbl[7508] = new CxnTypeSymbolTbl(8502, 2335, 1037, 1169, 1);
		aCxnTypeSymbolTbl[7509] = new CxnTypeSymbolTbl(8503, 2335, 1037, 1170, 1);
		aCxnTypeSymbolTbl[7510] = new CxnTypeSymbolTbl(8504, 2335, 1037, 1171, 1);
		aCxnTypeSymbolTbl[7511] = new CxnTypeSymbolTbl(8505, 2335, 1037, 1172, 1);
		aCxnTypeSymbolTbl[7512] = new CxnTypeSymbolTbl(8506, 2341, 1025, 1169, 1);
		aCxnTypeSymbolTbl[7513] = new CxnTypeSymbolTbl(8507, 2341, 1025, 1170, 1);
		aCxnTypeSymbolTbl[7514] = new CxnTypeSymbolTbl(8508, 2341, 1025, 1171, 1);
		aCxnTypeSymbolTbl[7515] = new CxnTypeSymbolTbl(8509, 2341, 1025, 1172, 1);
		aCxnTypeSymbolTbl[7516] = new CxnTypeSymbolTbl(8510, 2335, 1035, 1169, 1);
		aCxnTypeSymbolTbl[7517] = new CxnTypeSymbolTbl(8511, 2335, 1035, 1170, 1);
		aCxnTypeSymbolTbl[7518] = new CxnTypeSymbolTbl(8512, 2335, 1035, 1171, 1);
		aCxnTypeSymbolTbl[7519] = new CxnTypeSymbolTbl(8513, 2335, 1035, 1172, 1);
		aCxnTypeSymbolTbl[7520] = new CxnTypeSymbolTbl(8514, 2335, 1036, 1169, 1);
		aCxnTypeSymbolTbl[7521] = new CxnTypeSymbolTbl(8515, 2335, 1036, 1170, 1);
		aCxnTypeSymbolTbl[7522] = new CxnTypeSymbolTbl(8516, 2335, 1036, 1171, 1);
		aCxnTypeSymbolTbl[7523] = new CxnTypeSymbolTbl(8517, 2335, 1036, 1172, 1);
		aCxnTypeSymbolTbl[7524] = new CxnTypeSymbolTbl(8518, 2341, 1020, 1169, 1);
		aCxnTypeSymbolTbl[7525] = new CxnTypeSymbolTbl(8519, 2341, 1020, 1170, 1);
		aCxnTypeSymbolTbl[7526] = new CxnTypeSymbolTbl(8520, 2341, 1020, 1171, 1);
		aCxnTypeSymbolTbl[7527] = new CxnTypeSymbolTbl(8521, 2341, 1020, 1172, 1);
		aCxnTypeSymbolTbl[7528] = new CxnTypeSymbolTbl(8522, 2340, 1034, 1169, 1);
		aCxnTypeSymbolTbl[7529] = new CxnTypeSymbolTbl(8523, 2340, 1034, 1170, 1);
		aCxnTypeSymbolTbl[7530] = new CxnTypeSymbolTbl(8524, 2340, 1034, 1171, 1);
		aCxnTypeSymbolTbl[7531] = new CxnTypeSymbolTbl(8525, 2340, 1034, 1172, 1);
		// These four entries pass 0 as the third argument, where the neighbouring groups pass a
		// nonzero value.
		aCxnTypeSymbolTbl[7532] = new CxnTypeSymbolTbl(8526, 2339, 0, 1169, 1);
		aCxnTypeSymbolTbl[7533] = new CxnTypeSymbolTbl(8527, 2339, 0, 1170, 1);
		aCxnTypeSymbolTbl[7534] = new CxnTypeSymbolTbl(8528, 2339, 0, 1171, 1);
		aCxnTypeSymbolTbl[7535] = new CxnTypeSymbolTbl(8529, 2339, 0, 1172, 1);
		aCxnTypeSymbolTbl[7536] = new CxnTypeSymbolTbl(8530, 2335, 1038, 1169, 1);
		aCxnTypeSymbolTbl[7537] = new CxnTypeSymbolTbl(8531, 2335, 1038, 1170, 1);
		aCxnTypeSymbolTbl[7538] = new CxnTypeSymbolTbl(8532, 2335, 1038, 1171, 1);
		aCxnTypeSymbolTbl[7539] = new CxnTypeSymbolTbl(8533, 2335, 1038, 1172, 1);
		aCxnTypeSymbolTbl[7540] = new CxnTypeSymbolTbl(8534, 2335, 1030, 1169, 1);
		aCxnTypeSymbolTbl[7541] = new CxnTypeSymbolTbl(8535, 2335, 1030, 1170, 1);
		aCxnTypeSymbolTbl[7542] = new CxnTypeSymbolTbl(8536, 2335, 1030, 1171, 1);
		aCxnTypeSymbolTbl[7543] = new CxnTypeSymbolTbl(8537, 2335, 1030, 1172, 1);
		// From here, the values 1169 to 1172 move from the fourth argument into the third.
		aCxnTypeSymbolTbl[7544] = new CxnTypeSymbolTbl(8538, 2335, 1169, 1028, 1);
		aCxnTypeSymbolTbl[7545] = new CxnTypeSymbolTbl(8539, 2335, 1170, 1028, 1);
		aCxnTypeSymbolTbl[7546] = new CxnTypeSymbolTbl(8540, 2335, 1171, 1028, 1);
		aCxnTypeSymbolTbl[7547] = new CxnTypeSymbolTbl(8541, 2335, 1172, 1028, 1);
		aCxnTypeSymbolTbl[7548] = new CxnTypeSymbolTbl(8542, 5535, 1169, 1045, 1);
		aCxnTypeSymbolTbl[7549] = new CxnTypeSymbolTbl(8543, 5535, 1170, 1045, 1);
		aCxnTypeSymbolTbl[7550] = new CxnTypeSymbolTbl(8544, 5535, 1171, 1045, 1);
		aCxnTypeSymbolTbl[7551] = new CxnTypeSymbolTbl(8545, 5535, 1172, 1045, 1);
		// Each run of 14 lines keeps the third argument fixed and steps the fourth through the
		// same order: 1044, 1023, 1169 to 1172, 1024, 1028, 1030, 1033, 1035, 1036, 1038, 1022.
		// For example, the run with 1169 fills slots 7552 to 7565.
		aCxnTypeSymbolTbl[7552] = new CxnTypeSymbolTbl(8546, 5604, 1169, 1044, 1);
		aCxnTypeSymbolTbl[7553] = new CxnTypeSymbolTbl(8547, 5604, 1169, 1023, 1);
		aCxnTypeSymbolTbl[7554] = new CxnTypeSymbolTbl(8548, 5604, 1169, 1169, 1);
		aCxnTypeSymbolTbl[7555] = new CxnTypeSymbolTbl(8549, 5604, 1169, 1170, 1);
		aCxnTypeSymbolTbl[7556] = new CxnTypeSymbolTbl(8550, 5604, 1169, 1171, 1);
		aCxnTypeSymbolTbl[7557] = new CxnTypeSymbolTbl(8551, 5604, 1169, 1172, 1);
		aCxnTypeSymbolTbl[7558] = new CxnTypeSymbolTbl(8552, 5604, 1169, 1024, 1);
		aCxnTypeSymbolTbl[7559] = new CxnTypeSymbolTbl(8553, 5604, 1169, 1028, 1);
		aCxnTypeSymbolTbl[7560] = new CxnTypeSymbolTbl(8554, 5604, 1169, 1030, 1);
		aCxnTypeSymbolTbl[7561] = new CxnTypeSymbolTbl(8555, 5604, 1169, 1033, 1);
		aCxnTypeSymbolTbl[7562] = new CxnTypeSymbolTbl(8556, 5604, 1169, 1035, 1);
		aCxnTypeSymbolTbl[7563] = new CxnTypeSymbolTbl(8557, 5604, 1169, 1036, 1);
		aCxnTypeSymbolTbl[7564] = new CxnTypeSymbolTbl(8558, 5604, 1169, 1038, 1);
		aCxnTypeSymbolTbl[7565] = new CxnTypeSymbolTbl(8559, 5604, 1169, 1022, 1);
		aCxnTypeSymbolTbl[7566] = new CxnTypeSymbolTbl(8560, 5604, 1170, 1044, 1);
		aCxnTypeSymbolTbl[7567] = new CxnTypeSymbolTbl(8561, 5604, 1170, 1023, 1);
		aCxnTypeSymbolTbl[7568] = new CxnTypeSymbolTbl(8562, 5604, 1170, 1169, 1);
		aCxnTypeSymbolTbl[7569] = new CxnTypeSymbolTbl(8563, 5604, 1170, 1170, 1);
		aCxnTypeSymbolTbl[7570] = new CxnTypeSymbolTbl(8564, 5604, 1170, 1171, 1);
		aCxnTypeSymbolTbl[7571] = new CxnTypeSymbolTbl(8565, 5604, 1170, 1172, 1);
		aCxnTypeSymbolTbl[7572] = new CxnTypeSymbolTbl(8566, 5604, 1170, 1024, 1);
		aCxnTypeSymbolTbl[7573] = new CxnTypeSymbolTbl(8567, 5604, 1170, 1028, 1);
		aCxnTypeSymbolTbl[7574] = new CxnTypeSymbolTbl(8568, 5604, 1170, 1030, 1);
		aCxnTypeSymbolTbl[7575] = new CxnTypeSymbolTbl(8569, 5604, 1170, 1033, 1);
		aCxnTypeSymbolTbl[7576] = new CxnTypeSymbolTbl(8570, 5604, 1170, 1035, 1);
		aCxnTypeSymbolTbl[7577] = new CxnTypeSymbolTbl(8571, 5604, 1170, 1036, 1);
		aCxnTypeSymbolTbl[7578] = new CxnTypeSymbolTbl(8572, 5604, 1170, 1038, 1);
		aCxnTypeSymbolTbl[7579] = new CxnTypeSymbolTbl(8573, 5604, 1170, 1022, 1);
		aCxnTypeSymbolTbl[7580] = new CxnTypeSymbolTbl(8574, 5604, 1171, 1044, 1);
		aCxnTypeSymbolTbl[7581] = new CxnTypeSymbolTbl(8575, 5604, 1171, 1023, 1);
		aCxnTypeSymbolTbl[7582] = new CxnTypeSymbolTbl(8576, 5604, 1171, 1169, 1);
		aCxnTypeSymbolTbl[7583] = new CxnTypeSymbolTbl(8577, 5604, 1171, 1170, 1);
		aCxnTypeSymbolTbl[7584] = new CxnTypeSymbolTbl(8578, 5604, 1171, 1171, 1);
		aCxnTypeSymbolTbl[7585] = new CxnTypeSymbolTbl(8579, 5604, 1171, 1172, 1);
		aCxnTypeSymbolTbl[7586] = new CxnTypeSymbolTbl(8580, 5604, 1171, 1024, 1);
		aCxnTypeSymbolTbl[7587] = new CxnTypeSymbolTbl(8581, 5604, 1171, 1028, 1);
		aCxnTypeSymbolTbl[7588] = new CxnTypeSymbolTbl(8582, 5604, 1171, 1030, 1);
		aCxnTypeSymbolTbl[7589] = new CxnTypeSymbolTbl(8583, 5604, 1171, 1033, 1);
		aCxnTypeSymbolTbl[7590] = new CxnTypeSymbolTbl(8584, 5604, 1171, 1035, 1);
		aCxnTypeSymbolTbl[7591] = new CxnTypeSymbolTbl(8585, 5604, 1171, 1036, 1);
		aCxnTypeSymbolTbl[7592] = new CxnTypeSymbolTbl(8586, 5604, 1171, 1038, 1);
		aCxnTypeSymbolTbl[7593] = new CxnTypeSymbolTbl(8587, 5604, 1171, 1022, 1);
		aCxnTypeSymbolTbl[7594] = new CxnTypeSymbolTbl(8588, 5604, 1172, 1044, 1);
		aCxnTypeSymbolTbl[7595] = new CxnTypeSymbolTbl(8589, 5604, 1172, 1023, 1);
		aCxnTypeSymbolTbl[7596] = new CxnTypeSymbolTbl(8590, 5604, 1172, 1169, 1);
		aCxnTypeSymbolTbl[7597] = new CxnTypeSymbolTbl(8591, 5604, 1172, 1170, 1);
		aCxnTypeSymbolTbl[7598] = new CxnTypeSymbolTbl(8592, 5604, 1172, 1171, 1);
	}
}
