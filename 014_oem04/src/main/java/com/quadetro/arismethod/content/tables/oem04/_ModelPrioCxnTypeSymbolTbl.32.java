package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Final holder of one static table; in this class the table is only written, each time through an
 * assignment to a fixed index.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
	/**
	 * The size 0 + 15314 is computed at compile time, so valid slots are 0 to 15313. A slot that
	 * no loader assigns stays null, and reading it yields null rather than an entry.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[0 + 15314];
	
	// Fills table slots 7399 to 7498 with preset entries.
	private static void static_load_method_75()
	{
		// Each assignment replaces whatever the slot held, so if two loaders wrote the same slot,
		// the one run later would win. Up to slot 7438 the first argument equals the slot plus
		// 255, for example 7399 gives 7654.
		aModelPrioCxnTypeSymbolTbl[7399] = new ModelPrioCxnTypeSymbolTbl(7654, 5434, 1, 0, 2126);
		
		aModelPrioCxnTypeSymbolTbl[7400] = new ModelPrioCxnTypeSymbolTbl(7655, 5435, 1, 0, 2127);
		
		aModelPrioCxnTypeSymbolTbl[7401] = new ModelPrioCxnTypeSymbolTbl(7656, 5436, 1, 0, 2128);
		
		aModelPrioCxnTypeSymbolTbl[7402] = new ModelPrioCxnTypeSymbolTbl(7657, 5482, 1, 0, 2271);
		
		aModelPrioCxnTypeSymbolTbl[7403] = new ModelPrioCxnTypeSymbolTbl(7658, 5483, 1, 0, 2272);
		
		aModelPrioCxnTypeSymbolTbl[7404] = new ModelPrioCxnTypeSymbolTbl(7659, 5496, 1, 0, 2185);
		
		aModelPrioCxnTypeSymbolTbl[7405] = new ModelPrioCxnTypeSymbolTbl(7660, 5510, 1, 0, 2233);
		
		// The second argument is not unique. 5555 to 5558 return at slots 7411 to 7414 with the
		// fourth argument 0 instead of 2, and 5559 returns at 7415. A search by second argument
		// can therefore match more than one entry.
		aModelPrioCxnTypeSymbolTbl[7406] = new ModelPrioCxnTypeSymbolTbl(7661, 5555, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7407] = new ModelPrioCxnTypeSymbolTbl(7662, 5556, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7408] = new ModelPrioCxnTypeSymbolTbl(7663, 5557, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7409] = new ModelPrioCxnTypeSymbolTbl(7664, 5558, 0, 2, 0);
		
		// In this block the fifth argument is non-zero only where the third argument is 1, as here
		// with 404. Rows whose third argument is 0 or 2 carry 0 there.
		aModelPrioCxnTypeSymbolTbl[7410] = new ModelPrioCxnTypeSymbolTbl(7665, 5559, 1, 0, 404);
		
		aModelPrioCxnTypeSymbolTbl[7411] = new ModelPrioCxnTypeSymbolTbl(7666, 5555, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7412] = new ModelPrioCxnTypeSymbolTbl(7667, 5556, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7413] = new ModelPrioCxnTypeSymbolTbl(7668, 5557, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7414] = new ModelPrioCxnTypeSymbolTbl(7669, 5558, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7415] = new ModelPrioCxnTypeSymbolTbl(7670, 5559, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7416] = new ModelPrioCxnTypeSymbolTbl(7671, 5560, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7417] = new ModelPrioCxnTypeSymbolTbl(7672, 5560, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7418] = new ModelPrioCxnTypeSymbolTbl(7673, 5561, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7419] = new ModelPrioCxnTypeSymbolTbl(7674, 5562, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7420] = new ModelPrioCxnTypeSymbolTbl(7675, 5561, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7421] = new ModelPrioCxnTypeSymbolTbl(7676, 5562, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7422] = new ModelPrioCxnTypeSymbolTbl(7677, 5563, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7423] = new ModelPrioCxnTypeSymbolTbl(7678, 5564, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7424] = new ModelPrioCxnTypeSymbolTbl(7679, 5565, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7425] = new ModelPrioCxnTypeSymbolTbl(7680, 5566, 0, 0, 0);
		
		// From here the fifth argument runs 3001 to 3006, and from slot 7432 it runs 1001 to 1007,
		// rising by one per row. The second argument does not follow that order: 5514 sits at 7431
		// and 5511 at 7432.
		aModelPrioCxnTypeSymbolTbl[7426] = new ModelPrioCxnTypeSymbolTbl(7681, 5526, 1, 0, 3001);
		
		aModelPrioCxnTypeSymbolTbl[7427] = new ModelPrioCxnTypeSymbolTbl(7682, 5527, 1, 0, 3002);
		
		aModelPrioCxnTypeSymbolTbl[7428] = new ModelPrioCxnTypeSymbolTbl(7683, 5528, 1, 0, 3003);
		
		aModelPrioCxnTypeSymbolTbl[7429] = new ModelPrioCxnTypeSymbolTbl(7684, 5529, 1, 0, 3004);
		
		aModelPrioCxnTypeSymbolTbl[7430] = new ModelPrioCxnTypeSymbolTbl(7685, 5530, 1, 0, 3005);
		
		aModelPrioCxnTypeSymbolTbl[7431] = new ModelPrioCxnTypeSymbolTbl(7686, 5514, 1, 0, 3006);
		
		aModelPrioCxnTypeSymbolTbl[7432] = new ModelPrioCxnTypeSymbolTbl(7687, 5511, 1, 0, 1001);
		
		aModelPrioCxnTypeSymbolTbl[7433] = new ModelPrioCxnTypeSymbolTbl(7688, 5521, 1, 0, 1002);
		
		aModelPrioCxnTypeSymbolTbl[7434] = new ModelPrioCxnTypeSymbolTbl(7689, 5522, 1, 0, 1003);
		
		aModelPrioCxnTypeSymbolTbl[7435] = new ModelPrioCxnTypeSymbolTbl(7690, 5523, 1, 0, 1004);
		
		aModelPrioCxnTypeSymbolTbl[7436] = new ModelPrioCxnTypeSymbolTbl(7691, 5524, 1, 0, 1005);
		
		aModelPrioCxnTypeSymbolTbl[7437] = new ModelPrioCxnTypeSymbolTbl(7692, 5525, 1, 0, 1006);
		
		aModelPrioCxnTypeSymbolTbl[7438] = new ModelPrioCxnTypeSymbolTbl(7693, 5513, 1, 0, 1007);
		
		// The first argument skips 7694 here, so from this slot on it equals the slot plus 256
		// (7439 gives 7695) rather than plus 255. No single fixed offset converts between slot and
		// first argument across the whole block.
		aModelPrioCxnTypeSymbolTbl[7439] = new ModelPrioCxnTypeSymbolTbl(7695, 5567, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7440] = new ModelPrioCxnTypeSymbolTbl(7696, 5568, 0, 0, 0);
		
		// The third argument takes the value 2 for the first time here. Later rows reuse earlier
		// second arguments with third argument 2. For example, 5571 appears at slot 7443 with 0
		// and again at 7447 with 2.
		aModelPrioCxnTypeSymbolTbl[7441] = new ModelPrioCxnTypeSymbolTbl(7697, 5569, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7442] = new ModelPrioCxnTypeSymbolTbl(7698, 5570, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7443] = new ModelPrioCxnTypeSymbolTbl(7699, 5571, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7444] = new ModelPrioCxnTypeSymbolTbl(7700, 5572, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7445] = new ModelPrioCxnTypeSymbolTbl(7701, 5573, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7446] = new ModelPrioCxnTypeSymbolTbl(7702, 5574, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7447] = new ModelPrioCxnTypeSymbolTbl(7703, 5571, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7448] = new ModelPrioCxnTypeSymbolTbl(7704, 5572, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7449] = new ModelPrioCxnTypeSymbolTbl(7705, 5573, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7450] = new ModelPrioCxnTypeSymbolTbl(7706, 5567, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7451] = new ModelPrioCxnTypeSymbolTbl(7707, 5575, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7452] = new ModelPrioCxnTypeSymbolTbl(7708, 5576, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7453] = new ModelPrioCxnTypeSymbolTbl(7709, 5577, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7454] = new ModelPrioCxnTypeSymbolTbl(7710, 5578, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7455] = new ModelPrioCxnTypeSymbolTbl(7711, 5579, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7456] = new ModelPrioCxnTypeSymbolTbl(7712, 5580, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7457] = new ModelPrioCxnTypeSymbolTbl(7713, 5581, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7458] = new ModelPrioCxnTypeSymbolTbl(7714, 5582, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7459] = new ModelPrioCxnTypeSymbolTbl(7715, 5575, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7460] = new ModelPrioCxnTypeSymbolTbl(7716, 5579, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7461] = new ModelPrioCxnTypeSymbolTbl(7717, 5580, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7462] = new ModelPrioCxnTypeSymbolTbl(7718, 5581, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7463] = new ModelPrioCxnTypeSymbolTbl(7719, 5583, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7464] = new ModelPrioCxnTypeSymbolTbl(7720, 5584, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7465] = new ModelPrioCxnTypeSymbolTbl(7721, 5587, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7466] = new ModelPrioCxnTypeSymbolTbl(7722, 5588, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7467] = new ModelPrioCxnTypeSymbolTbl(7723, 5589, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7468] = new ModelPrioCxnTypeSymbolTbl(7724, 5590, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7469] = new ModelPrioCxnTypeSymbolTbl(7725, 5585, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7470] = new ModelPrioCxnTypeSymbolTbl(7726, 5586, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7471] = new ModelPrioCxnTypeSymbolTbl(7727, 5587, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7472] = new ModelPrioCxnTypeSymbolTbl(7728, 5588, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7473] = new ModelPrioCxnTypeSymbolTbl(7729, 5583, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7474] = new ModelPrioCxnTypeSymbolTbl(7730, 5589, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7475] = new ModelPrioCxnTypeSymbolTbl(7731, 5591, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7476] = new ModelPrioCxnTypeSymbolTbl(7732, 5592, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7477] = new ModelPrioCxnTypeSymbolTbl(7733, 5593, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7478] = new ModelPrioCxnTypeSymbolTbl(7734, 5594, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7479] = new ModelPrioCxnTypeSymbolTbl(7735, 5595, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7480] = new ModelPrioCxnTypeSymbolTbl(7736, 5596, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7481] = new ModelPrioCxnTypeSymbolTbl(7737, 5597, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7482] = new ModelPrioCxnTypeSymbolTbl(7738, 5598, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7483] = new ModelPrioCxnTypeSymbolTbl(7739, 5591, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7484] = new ModelPrioCxnTypeSymbolTbl(7740, 5595, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7485] = new ModelPrioCxnTypeSymbolTbl(7741, 5596, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7486] = new ModelPrioCxnTypeSymbolTbl(7742, 5597, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7487] = new ModelPrioCxnTypeSymbolTbl(7743, 5599, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7488] = new ModelPrioCxnTypeSymbolTbl(7744, 5600, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7489] = new ModelPrioCxnTypeSymbolTbl(7745, 5603, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7490] = new ModelPrioCxnTypeSymbolTbl(7746, 5604, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7491] = new ModelPrioCxnTypeSymbolTbl(7747, 5605, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7492] = new ModelPrioCxnTypeSymbolTbl(7748, 5606, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7493] = new ModelPrioCxnTypeSymbolTbl(7749, 5599, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7494] = new ModelPrioCxnTypeSymbolTbl(7750, 5603, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7495] = new ModelPrioCxnTypeSymbolTbl(7751, 5604, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7496] = new ModelPrioCxnTypeSymbolTbl(7752, 5601, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7497] = new ModelPrioCxnTypeSymbolTbl(7753, 5602, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7498] = new ModelPrioCxnTypeSymbolTbl(7754, 5605, 2, 0, 0);
		
	}
}
