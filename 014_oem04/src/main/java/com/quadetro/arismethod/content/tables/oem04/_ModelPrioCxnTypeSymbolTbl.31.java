package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/*
 * Holds the shared table of ModelPrioCxnTypeSymbolTbl entries and a loader method
 * that fills one contiguous block of slots in that table.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
	/**
	 * The length 15314 limits valid slots to 0 through 15313, and storing outside that range
	 * throws ArrayIndexOutOfBoundsException when the loader runs. Slots that nothing has filled
	 * stay null, so readers must expect null. final only stops the field from being reassigned.
	 * The elements can still be replaced, and a later store to the same index silently wins.
	 * Because the class is final, protected gives no wider access than package scope.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[ 15314 ];

	/**
	 * Fills exactly the 100 contiguous slots 7199 through 7298 with one new object each. It never
	 * reads the table, so the stores may run in any order. Calling it again replaces every slot in
	 * the block with fresh objects. Any other code that stores into this range would overwrite
	 * these entries, or be overwritten, depending on which runs last.
	 */
	private static void static_load_method_73()
	{
		// In this block the first argument rises steadily from 7453 to 7553, but it is not a fixed
		// offset of the slot. Here it is slot + 254 (7199 + 254 = 7453). From slot 7213 on it is
		// slot + 255, so subtracting one constant from the first value gives the wrong slot past
		// 7212. The third and fourth arguments are 1 and 0 in every entry of this block.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7199] = new ModelPrioCxnTypeSymbolTbl( 7453, 1506, 1, 0, 2260 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7200] = new ModelPrioCxnTypeSymbolTbl( 7454, 1508, 1, 0, 2300 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7201] = new ModelPrioCxnTypeSymbolTbl( 7455, 1671, 1, 0, 2114 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7202] = new ModelPrioCxnTypeSymbolTbl( 7456, 1673, 1, 0, 2175 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7203] = new ModelPrioCxnTypeSymbolTbl( 7457, 1675, 1, 0, 2202 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7204] = new ModelPrioCxnTypeSymbolTbl( 7458, 1677, 1, 0, 2289 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7205] = new ModelPrioCxnTypeSymbolTbl( 7459, 1690, 1, 0, 2121 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7206] = new ModelPrioCxnTypeSymbolTbl( 7460, 1692, 1, 0, 2134 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7207] = new ModelPrioCxnTypeSymbolTbl( 7461, 1708, 1, 0, 2125 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7208] = new ModelPrioCxnTypeSymbolTbl( 7462, 1710, 1, 0, 2136 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7209] = new ModelPrioCxnTypeSymbolTbl( 7463, 1712, 1, 0, 2242 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7210] = new ModelPrioCxnTypeSymbolTbl( 7464, 1714, 1, 0, 2243 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7211] = new ModelPrioCxnTypeSymbolTbl( 7465, 1716, 1, 0, 2244 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7212] = new ModelPrioCxnTypeSymbolTbl( 7466, 1718, 1, 0, 2245 );

		// The first value jumps from 7466 to 7468 while the slot only advances by one. This moves
		// the slot-to-value offset from 254 to 255 for the rest of the block.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7213] = new ModelPrioCxnTypeSymbolTbl( 7468, 1722, 1, 0, 2313 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7214] = new ModelPrioCxnTypeSymbolTbl( 7469, 1796, 1, 0, 2247 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7215] = new ModelPrioCxnTypeSymbolTbl( 7470, 1799, 1, 0, 2116 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7216] = new ModelPrioCxnTypeSymbolTbl( 7471, 1801, 1, 0, 2177 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7217] = new ModelPrioCxnTypeSymbolTbl( 7472, 1803, 1, 0, 2205 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7218] = new ModelPrioCxnTypeSymbolTbl( 7473, 1807, 1, 0, 2261 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7219] = new ModelPrioCxnTypeSymbolTbl( 7474, 1811, 1, 0, 2152 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7220] = new ModelPrioCxnTypeSymbolTbl( 7475, 1813, 1, 0, 2248 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7221] = new ModelPrioCxnTypeSymbolTbl( 7476, 1815, 1, 0, 2293 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7222] = new ModelPrioCxnTypeSymbolTbl( 7477, 2109, 1, 0, 2095 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7223] = new ModelPrioCxnTypeSymbolTbl( 7478, 2135, 1, 0, 2310 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7224] = new ModelPrioCxnTypeSymbolTbl( 7479, 2136, 1, 0, 2311 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7225] = new ModelPrioCxnTypeSymbolTbl( 7480, 2137, 1, 0, 2312 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7226] = new ModelPrioCxnTypeSymbolTbl( 7481, 2187, 1, 0, 2333 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7227] = new ModelPrioCxnTypeSymbolTbl( 7482, 2188, 1, 0, 2334 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7228] = new ModelPrioCxnTypeSymbolTbl( 7483, 2189, 1, 0, 2335 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7229] = new ModelPrioCxnTypeSymbolTbl( 7484, 2190, 1, 0, 2336 );

		// The second argument is not ordered by slot. It falls from 2190 to 163 here and jumps
		// elsewhere, for example to 482 at slot 7254 and 2364 at slot 7259. The fifth argument is
		// also unordered, dropping from 2309 to 2003 at slot 7259. Neither column can be searched
		// by bisecting on slot order.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7230] = new ModelPrioCxnTypeSymbolTbl( 7485, 163, 1, 0, 2337 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7231] = new ModelPrioCxnTypeSymbolTbl( 7486, 2025, 1, 0, 2338 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7232] = new ModelPrioCxnTypeSymbolTbl( 7487, 2042, 1, 0, 2339 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7233] = new ModelPrioCxnTypeSymbolTbl( 7488, 2164, 1, 0, 2328 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7234] = new ModelPrioCxnTypeSymbolTbl( 7489, 2165, 1, 0, 2329 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7235] = new ModelPrioCxnTypeSymbolTbl( 7490, 2166, 1, 0, 2330 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7236] = new ModelPrioCxnTypeSymbolTbl( 7491, 2167, 1, 0, 2331 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7237] = new ModelPrioCxnTypeSymbolTbl( 7492, 1512, 1, 0, 2327 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7238] = new ModelPrioCxnTypeSymbolTbl( 7493, 1513, 1, 0, 2326 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7239] = new ModelPrioCxnTypeSymbolTbl( 7494, 1511, 1, 0, 2325 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7240] = new ModelPrioCxnTypeSymbolTbl( 7495, 2281, 1, 0, 2314 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7241] = new ModelPrioCxnTypeSymbolTbl( 7496, 2282, 1, 0, 2315 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7242] = new ModelPrioCxnTypeSymbolTbl( 7497, 2283, 1, 0, 2316 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7243] = new ModelPrioCxnTypeSymbolTbl( 7498, 2284, 1, 0, 2317 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7244] = new ModelPrioCxnTypeSymbolTbl( 7499, 2285, 1, 0, 2318 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7245] = new ModelPrioCxnTypeSymbolTbl( 7500, 2286, 1, 0, 2319 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7246] = new ModelPrioCxnTypeSymbolTbl( 7501, 2287, 1, 0, 2320 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7247] = new ModelPrioCxnTypeSymbolTbl( 7502, 2288, 1, 0, 2321 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7248] = new ModelPrioCxnTypeSymbolTbl( 7503, 2289, 1, 0, 2322 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7249] = new ModelPrioCxnTypeSymbolTbl( 7504, 2321, 1, 0, 2250 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7250] = new ModelPrioCxnTypeSymbolTbl( 7505, 2322, 1, 0, 2251 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7251] = new ModelPrioCxnTypeSymbolTbl( 7506, 2323, 1, 0, 2252 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7252] = new ModelPrioCxnTypeSymbolTbl( 7507, 2024, 1, 0, 2253 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7253] = new ModelPrioCxnTypeSymbolTbl( 7508, 2169, 1, 0, 2254 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7254] = new ModelPrioCxnTypeSymbolTbl( 7509, 482, 1, 0, 2305 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7255] = new ModelPrioCxnTypeSymbolTbl( 7510, 483, 1, 0, 2306 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7256] = new ModelPrioCxnTypeSymbolTbl( 7511, 484, 1, 0, 2307 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7257] = new ModelPrioCxnTypeSymbolTbl( 7512, 1594, 1, 0, 2308 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7258] = new ModelPrioCxnTypeSymbolTbl( 7513, 1596, 1, 0, 2309 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7259] = new ModelPrioCxnTypeSymbolTbl( 7514, 2364, 1, 0, 2003 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7260] = new ModelPrioCxnTypeSymbolTbl( 7515, 694, 1, 0, 2007 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7261] = new ModelPrioCxnTypeSymbolTbl( 7516, 2336, 1, 0, 2008 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7262] = new ModelPrioCxnTypeSymbolTbl( 7517, 2337, 1, 0, 2009 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7263] = new ModelPrioCxnTypeSymbolTbl( 7518, 2338, 1, 0, 2010 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7264] = new ModelPrioCxnTypeSymbolTbl( 7519, 819, 1, 0, 2004 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7265] = new ModelPrioCxnTypeSymbolTbl( 7520, 2425, 1, 0, 2011 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7266] = new ModelPrioCxnTypeSymbolTbl( 7521, 2426, 1, 0, 2012 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7267] = new ModelPrioCxnTypeSymbolTbl( 7522, 2427, 1, 0, 2031 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7268] = new ModelPrioCxnTypeSymbolTbl( 7523, 2429, 1, 0, 2015 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7269] = new ModelPrioCxnTypeSymbolTbl( 7524, 2430, 1, 0, 2016 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7270] = new ModelPrioCxnTypeSymbolTbl( 7525, 2431, 1, 0, 2017 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7271] = new ModelPrioCxnTypeSymbolTbl( 7526, 2428, 1, 0, 2045 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7272] = new ModelPrioCxnTypeSymbolTbl( 7527, 2433, 1, 0, 2018 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7273] = new ModelPrioCxnTypeSymbolTbl( 7528, 2434, 1, 0, 2019 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7274] = new ModelPrioCxnTypeSymbolTbl( 7529, 2435, 1, 0, 2020 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7275] = new ModelPrioCxnTypeSymbolTbl( 7530, 2436, 1, 0, 2021 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7276] = new ModelPrioCxnTypeSymbolTbl( 7531, 2437, 1, 0, 2057 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7277] = new ModelPrioCxnTypeSymbolTbl( 7532, 2438, 1, 0, 2023 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7278] = new ModelPrioCxnTypeSymbolTbl( 7533, 2439, 1, 0, 2024 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7279] = new ModelPrioCxnTypeSymbolTbl( 7534, 2440, 1, 0, 2025 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7280] = new ModelPrioCxnTypeSymbolTbl( 7535, 2483, 1, 0, 2029 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7281] = new ModelPrioCxnTypeSymbolTbl( 7536, 2484, 1, 0, 2030 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7282] = new ModelPrioCxnTypeSymbolTbl( 7537, 2485, 1, 0, 2026 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7283] = new ModelPrioCxnTypeSymbolTbl( 7538, 2486, 1, 0, 2032 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7284] = new ModelPrioCxnTypeSymbolTbl( 7539, 2466, 1, 0, 2034 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7285] = new ModelPrioCxnTypeSymbolTbl( 7540, 2467, 1, 0, 2035 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7286] = new ModelPrioCxnTypeSymbolTbl( 7541, 2468, 1, 0, 2036 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7287] = new ModelPrioCxnTypeSymbolTbl( 7542, 2469, 1, 0, 2037 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7288] = new ModelPrioCxnTypeSymbolTbl( 7543, 2470, 1, 0, 2039 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7289] = new ModelPrioCxnTypeSymbolTbl( 7544, 2471, 1, 0, 2040 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7290] = new ModelPrioCxnTypeSymbolTbl( 7545, 2472, 1, 0, 2041 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7291] = new ModelPrioCxnTypeSymbolTbl( 7546, 2474, 1, 0, 2042 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7292] = new ModelPrioCxnTypeSymbolTbl( 7547, 2475, 1, 0, 2043 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7293] = new ModelPrioCxnTypeSymbolTbl( 7548, 2476, 1, 0, 2044 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7294] = new ModelPrioCxnTypeSymbolTbl( 7549, 2477, 1, 0, 2046 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7295] = new ModelPrioCxnTypeSymbolTbl( 7550, 2478, 1, 0, 2047 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7296] = new ModelPrioCxnTypeSymbolTbl( 7551, 2479, 1, 0, 2048 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7297] = new ModelPrioCxnTypeSymbolTbl( 7552, 2449, 1, 0, 2049 );

		// Slot 7298 is the last slot this method fills. Slot 7299 and above stay null unless other
		// code stores into them.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7298] = new ModelPrioCxnTypeSymbolTbl( 7553, 2450, 1, 0, 2051 );
	}
}
