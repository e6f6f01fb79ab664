package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one shared table of ModelPrioCxnTypeSymbolTbl rows indexed by slot number; each assignment
 * replaces whatever the slot held before.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

	/**
	 * The length of 15314 bounds every slot index, so writing index 15314 or above throws
	 * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so its
	 * slots stay assignable, and a slot reads null until it is assigned.
	 */
	protected final static ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];
	
	// Fills table slots 14999 to 15098.
	private static void static_load_method_151() {
		// Up to slot 15082 the first argument is the slot index plus 1574, for example 14999 +
		// 1574 = 16573.
		aModelPrioCxnTypeSymbolTbl[14999] = new ModelPrioCxnTypeSymbolTbl(16573, 12375, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15000] = new ModelPrioCxnTypeSymbolTbl(16574, 12379, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15001] = new ModelPrioCxnTypeSymbolTbl(16575, 12383, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15002] = new ModelPrioCxnTypeSymbolTbl(16576, 12386, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15003] = new ModelPrioCxnTypeSymbolTbl(16577, 12196, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15004] = new ModelPrioCxnTypeSymbolTbl(16578, 12216, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15005] = new ModelPrioCxnTypeSymbolTbl(16579, 12232, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15006] = new ModelPrioCxnTypeSymbolTbl(16580, 12252, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15007] = new ModelPrioCxnTypeSymbolTbl(16581, 12272, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15008] = new ModelPrioCxnTypeSymbolTbl(16582, 12281, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15009] = new ModelPrioCxnTypeSymbolTbl(16583, 12394, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15010] = new ModelPrioCxnTypeSymbolTbl(16584, 12395, 1, 0, 0);
		// The second argument is not unique: 12394 appears at slots 15009, 15011 and 15019 with
		// third arguments 1, 2 and 0.
		aModelPrioCxnTypeSymbolTbl[15011] = new ModelPrioCxnTypeSymbolTbl(16585, 12394, 2, 0, 0);
		// This row repeats the second and third arguments of slot 15010, 12395 and 1, and differs
		// only in the fifth, 1520 instead of 0. Even those two arguments together do not identify
		// a row.
		aModelPrioCxnTypeSymbolTbl[15012] = new ModelPrioCxnTypeSymbolTbl(16586, 12395, 1, 0, 1520);
		aModelPrioCxnTypeSymbolTbl[15013] = new ModelPrioCxnTypeSymbolTbl(16587, 6481, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15014] = new ModelPrioCxnTypeSymbolTbl(16588, 6466, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15015] = new ModelPrioCxnTypeSymbolTbl(16589, 5463, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15016] = new ModelPrioCxnTypeSymbolTbl(16590, 5473, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15017] = new ModelPrioCxnTypeSymbolTbl(16591, 12382, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15018] = new ModelPrioCxnTypeSymbolTbl(16592, 12382, 2, 0, 0);
		// From here the second arguments 12394, 12395, 6481, 6466, 5463 and 5473 recur with third
		// argument 0. For example, 6481 sits at slot 15013 with 2 and at slot 15021 with 0.
		aModelPrioCxnTypeSymbolTbl[15019] = new ModelPrioCxnTypeSymbolTbl(16593, 12394, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15020] = new ModelPrioCxnTypeSymbolTbl(16594, 12395, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15021] = new ModelPrioCxnTypeSymbolTbl(16595, 6481, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15022] = new ModelPrioCxnTypeSymbolTbl(16596, 6466, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15023] = new ModelPrioCxnTypeSymbolTbl(16597, 5463, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15024] = new ModelPrioCxnTypeSymbolTbl(16598, 5473, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15025] = new ModelPrioCxnTypeSymbolTbl(16599, 12392, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15026] = new ModelPrioCxnTypeSymbolTbl(16600, 10461, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15027] = new ModelPrioCxnTypeSymbolTbl(16601, 12393, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15028] = new ModelPrioCxnTypeSymbolTbl(16602, 11004, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15029] = new ModelPrioCxnTypeSymbolTbl(16603, 587, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15030] = new ModelPrioCxnTypeSymbolTbl(16604, 1008, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15031] = new ModelPrioCxnTypeSymbolTbl(16605, 3361, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15032] = new ModelPrioCxnTypeSymbolTbl(16606, 3365, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15033] = new ModelPrioCxnTypeSymbolTbl(16607, 3364, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15034] = new ModelPrioCxnTypeSymbolTbl(16608, 3362, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15035] = new ModelPrioCxnTypeSymbolTbl(16609, 664, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15036] = new ModelPrioCxnTypeSymbolTbl(16610, 644, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15037] = new ModelPrioCxnTypeSymbolTbl(16611, 683, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15038] = new ModelPrioCxnTypeSymbolTbl(16612, 3287, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15039] = new ModelPrioCxnTypeSymbolTbl(16613, 265, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15040] = new ModelPrioCxnTypeSymbolTbl(16614, 3281, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15041] = new ModelPrioCxnTypeSymbolTbl(16615, 150, 0, 0, 0);
		// In this method the fifth argument is nonzero only where the third is 1 or 2, and the
		// fourth is always 0.
		aModelPrioCxnTypeSymbolTbl[15042] = new ModelPrioCxnTypeSymbolTbl(16616, 889, 2, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[15043] = new ModelPrioCxnTypeSymbolTbl(16617, 52, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15044] = new ModelPrioCxnTypeSymbolTbl(16618, 54, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15045] = new ModelPrioCxnTypeSymbolTbl(16619, 53, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15046] = new ModelPrioCxnTypeSymbolTbl(16620, 62, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15047] = new ModelPrioCxnTypeSymbolTbl(16621, 8120, 2, 0, 1052);
		aModelPrioCxnTypeSymbolTbl[15048] = new ModelPrioCxnTypeSymbolTbl(16622, 8121, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15049] = new ModelPrioCxnTypeSymbolTbl(16623, 11721, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15050] = new ModelPrioCxnTypeSymbolTbl(16624, 11706, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15051] = new ModelPrioCxnTypeSymbolTbl(16625, 11707, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15052] = new ModelPrioCxnTypeSymbolTbl(16626, 5006, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15053] = new ModelPrioCxnTypeSymbolTbl(16627, 5011, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15054] = new ModelPrioCxnTypeSymbolTbl(16628, 5009, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15055] = new ModelPrioCxnTypeSymbolTbl(16629, 5008, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15056] = new ModelPrioCxnTypeSymbolTbl(16630, 5018, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15057] = new ModelPrioCxnTypeSymbolTbl(16631, 5023, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15058] = new ModelPrioCxnTypeSymbolTbl(16632, 5021, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15059] = new ModelPrioCxnTypeSymbolTbl(16633, 5020, 0, 0, 0);
		// Slots 15060 to 15063 reuse 52, 62, 54 and 53 from slots 15043 to 15046, now with third
		// and fifth arguments 0 instead of 2 and 1990.
		aModelPrioCxnTypeSymbolTbl[15060] = new ModelPrioCxnTypeSymbolTbl(16634, 52, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15061] = new ModelPrioCxnTypeSymbolTbl(16635, 62, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15062] = new ModelPrioCxnTypeSymbolTbl(16636, 54, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15063] = new ModelPrioCxnTypeSymbolTbl(16637, 53, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15064] = new ModelPrioCxnTypeSymbolTbl(16638, 14, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15065] = new ModelPrioCxnTypeSymbolTbl(16639, 2458, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15066] = new ModelPrioCxnTypeSymbolTbl(16640, 2457, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15067] = new ModelPrioCxnTypeSymbolTbl(16641, 2465, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15068] = new ModelPrioCxnTypeSymbolTbl(16642, 2461, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15069] = new ModelPrioCxnTypeSymbolTbl(16643, 6526, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15070] = new ModelPrioCxnTypeSymbolTbl(16644, 6559, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15071] = new ModelPrioCxnTypeSymbolTbl(16645, 6535, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15072] = new ModelPrioCxnTypeSymbolTbl(16646, 6532, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15073] = new ModelPrioCxnTypeSymbolTbl(16647, 1, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15074] = new ModelPrioCxnTypeSymbolTbl(16648, 24, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15075] = new ModelPrioCxnTypeSymbolTbl(16649, 19, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15076] = new ModelPrioCxnTypeSymbolTbl(16650, 12396, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15077] = new ModelPrioCxnTypeSymbolTbl(16651, 12397, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15078] = new ModelPrioCxnTypeSymbolTbl(16652, 852, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15079] = new ModelPrioCxnTypeSymbolTbl(16653, 12398, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15080] = new ModelPrioCxnTypeSymbolTbl(16654, 12399, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15081] = new ModelPrioCxnTypeSymbolTbl(16655, 12400, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15082] = new ModelPrioCxnTypeSymbolTbl(16656, 2536, 0, 0, 0);
		// The first argument skips 16657 and 16658 here. From this slot on it is the slot index
		// plus 1576, for example 15083 + 1576 = 16659, so no single fixed offset maps every slot
		// to its first argument.
		aModelPrioCxnTypeSymbolTbl[15083] = new ModelPrioCxnTypeSymbolTbl(16659, 8140, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15084] = new ModelPrioCxnTypeSymbolTbl(16660, 864, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15085] = new ModelPrioCxnTypeSymbolTbl(16661, 1948, 1, 0, 1502);
		aModelPrioCxnTypeSymbolTbl[15086] = new ModelPrioCxnTypeSymbolTbl(16662, 6, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15087] = new ModelPrioCxnTypeSymbolTbl(16663, 8991, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15088] = new ModelPrioCxnTypeSymbolTbl(16664, 9020, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15089] = new ModelPrioCxnTypeSymbolTbl(16665, 7919, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15090] = new ModelPrioCxnTypeSymbolTbl(16666, 9011, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15091] = new ModelPrioCxnTypeSymbolTbl(16667, 7922, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15092] = new ModelPrioCxnTypeSymbolTbl(16668, 805, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15093] = new ModelPrioCxnTypeSymbolTbl(16669, 806, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15094] = new ModelPrioCxnTypeSymbolTbl(16670, 808, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15095] = new ModelPrioCxnTypeSymbolTbl(16671, 803, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15096] = new ModelPrioCxnTypeSymbolTbl(16672, 870, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15097] = new ModelPrioCxnTypeSymbolTbl(16673, 79, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15098] = new ModelPrioCxnTypeSymbolTbl(16674, 1014, 0, 0, 0);
	}
}
