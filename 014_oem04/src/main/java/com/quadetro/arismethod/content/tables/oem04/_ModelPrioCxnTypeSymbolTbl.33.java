package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Static table of ModelPrioCxnTypeSymbolTbl entries, filled by loader methods
 * that assign entries at fixed indexes in the shared array.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
	/**
	 * The length is fixed at 15314, so every index a loader writes must be below it or that loader
	 * throws ArrayIndexOutOfBoundsException. Slots that no loader assigns stay null. Final fixes
	 * only the array reference; the loaders still overwrite its elements.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];
	
	
	/**
	 * Fills the 100 consecutive slots 7799 to 7898 and no others. The first argument rises with
	 * the index but is not contiguous, so it cannot be used as an index into this array.
	 */
	private static void static_load_method_79()
	{
		// Up to slot 7892 the first argument is the index plus 268, for example 7799 + 268 = 8067.
		aModelPrioCxnTypeSymbolTbl[7799] = new ModelPrioCxnTypeSymbolTbl(8067, 5973, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7800] = new ModelPrioCxnTypeSymbolTbl(8068, 5974, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7801] = new ModelPrioCxnTypeSymbolTbl(8069, 5975, 0, (short) 0, 0);
		// In this method the fourth argument is always 0. The explicit (short) cast is required
		// because Java does not narrow an int literal when passing it to a method or constructor
		// parameter.
		aModelPrioCxnTypeSymbolTbl[7802] = new ModelPrioCxnTypeSymbolTbl(8070, 5976, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7803] = new ModelPrioCxnTypeSymbolTbl(8071, 5977, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7804] = new ModelPrioCxnTypeSymbolTbl(8072, 5978, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7805] = new ModelPrioCxnTypeSymbolTbl(8073, 5979, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7806] = new ModelPrioCxnTypeSymbolTbl(8074, 5980, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7807] = new ModelPrioCxnTypeSymbolTbl(8075, 5981, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7808] = new ModelPrioCxnTypeSymbolTbl(8076, 5982, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7809] = new ModelPrioCxnTypeSymbolTbl(8077, 5983, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7810] = new ModelPrioCxnTypeSymbolTbl(8078, 5984, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7811] = new ModelPrioCxnTypeSymbolTbl(8079, 5985, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7812] = new ModelPrioCxnTypeSymbolTbl(8080, 5986, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7813] = new ModelPrioCxnTypeSymbolTbl(8081, 5987, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7814] = new ModelPrioCxnTypeSymbolTbl(8082, 5988, 0, (short) 0, 0);
		// The second argument leaves the consecutive run 5973 to 5988 here and takes scattered
		// values until slot 7825.
		aModelPrioCxnTypeSymbolTbl[7815] = new ModelPrioCxnTypeSymbolTbl(8083, 1629, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7816] = new ModelPrioCxnTypeSymbolTbl(8084, 1625, 1, (short) 0, 0);
		// The fifth argument is nonzero for the first time here and steps by 10 (455, 465, 475).
		// The neighbouring rows with third argument 1 keep 0.
		aModelPrioCxnTypeSymbolTbl[7817] = new ModelPrioCxnTypeSymbolTbl(8085, 543, 1, (short) 0, 455);
		aModelPrioCxnTypeSymbolTbl[7818] = new ModelPrioCxnTypeSymbolTbl(8086, 550, 1, (short) 0, 465);
		aModelPrioCxnTypeSymbolTbl[7819] = new ModelPrioCxnTypeSymbolTbl(8087, 557, 1, (short) 0, 475);
		aModelPrioCxnTypeSymbolTbl[7820] = new ModelPrioCxnTypeSymbolTbl(8088, 581, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7821] = new ModelPrioCxnTypeSymbolTbl(8089, 5989, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7822] = new ModelPrioCxnTypeSymbolTbl(8090, 5990, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7823] = new ModelPrioCxnTypeSymbolTbl(8091, 5991, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7824] = new ModelPrioCxnTypeSymbolTbl(8092, 5992, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7825] = new ModelPrioCxnTypeSymbolTbl(8093, 5993, 0, (short) 0, 0);
		// A block where the third argument is 2 and the fifth is never 0. The fifth starts at 3002
		// and steps by 10 up to 3402 at slot 7866, while the second argument takes several
		// separate runs.
		aModelPrioCxnTypeSymbolTbl[7826] = new ModelPrioCxnTypeSymbolTbl(8094, 2217, 2, (short) 0, 3002);
		aModelPrioCxnTypeSymbolTbl[7827] = new ModelPrioCxnTypeSymbolTbl(8095, 2218, 2, (short) 0, 3012);
		aModelPrioCxnTypeSymbolTbl[7828] = new ModelPrioCxnTypeSymbolTbl(8096, 2219, 2, (short) 0, 3022);
		aModelPrioCxnTypeSymbolTbl[7829] = new ModelPrioCxnTypeSymbolTbl(8097, 2220, 2, (short) 0, 3032);
		aModelPrioCxnTypeSymbolTbl[7830] = new ModelPrioCxnTypeSymbolTbl(8098, 2221, 2, (short) 0, 3042);
		aModelPrioCxnTypeSymbolTbl[7831] = new ModelPrioCxnTypeSymbolTbl(8099, 2222, 2, (short) 0, 3052);
		aModelPrioCxnTypeSymbolTbl[7832] = new ModelPrioCxnTypeSymbolTbl(8100, 2223, 2, (short) 0, 3062);
		aModelPrioCxnTypeSymbolTbl[7833] = new ModelPrioCxnTypeSymbolTbl(8101, 2224, 2, (short) 0, 3072);
		aModelPrioCxnTypeSymbolTbl[7834] = new ModelPrioCxnTypeSymbolTbl(8102, 2225, 2, (short) 0, 3082);
		aModelPrioCxnTypeSymbolTbl[7835] = new ModelPrioCxnTypeSymbolTbl(8103, 2226, 2, (short) 0, 3092);
		aModelPrioCxnTypeSymbolTbl[7836] = new ModelPrioCxnTypeSymbolTbl(8104, 2227, 2, (short) 0, 3102);
		aModelPrioCxnTypeSymbolTbl[7837] = new ModelPrioCxnTypeSymbolTbl(8105, 2228, 2, (short) 0, 3112);
		aModelPrioCxnTypeSymbolTbl[7838] = new ModelPrioCxnTypeSymbolTbl(8106, 2229, 2, (short) 0, 3122);
		aModelPrioCxnTypeSymbolTbl[7839] = new ModelPrioCxnTypeSymbolTbl(8107, 2230, 2, (short) 0, 3132);
		aModelPrioCxnTypeSymbolTbl[7840] = new ModelPrioCxnTypeSymbolTbl(8108, 2231, 2, (short) 0, 3142);
		aModelPrioCxnTypeSymbolTbl[7841] = new ModelPrioCxnTypeSymbolTbl(8109, 2232, 2, (short) 0, 3152);
		aModelPrioCxnTypeSymbolTbl[7842] = new ModelPrioCxnTypeSymbolTbl(8110, 2233, 2, (short) 0, 3162);
		aModelPrioCxnTypeSymbolTbl[7843] = new ModelPrioCxnTypeSymbolTbl(8111, 2234, 2, (short) 0, 3172);
		aModelPrioCxnTypeSymbolTbl[7844] = new ModelPrioCxnTypeSymbolTbl(8112, 2235, 2, (short) 0, 3182);
		aModelPrioCxnTypeSymbolTbl[7845] = new ModelPrioCxnTypeSymbolTbl(8113, 2236, 2, (short) 0, 3192);
		aModelPrioCxnTypeSymbolTbl[7846] = new ModelPrioCxnTypeSymbolTbl(8114, 2237, 2, (short) 0, 3202);
		aModelPrioCxnTypeSymbolTbl[7847] = new ModelPrioCxnTypeSymbolTbl(8115, 2238, 2, (short) 0, 3212);
		aModelPrioCxnTypeSymbolTbl[7848] = new ModelPrioCxnTypeSymbolTbl(8116, 2239, 2, (short) 0, 3222);
		aModelPrioCxnTypeSymbolTbl[7849] = new ModelPrioCxnTypeSymbolTbl(8117, 2240, 2, (short) 0, 3232);
		aModelPrioCxnTypeSymbolTbl[7850] = new ModelPrioCxnTypeSymbolTbl(8118, 2241, 2, (short) 0, 3242);
		aModelPrioCxnTypeSymbolTbl[7851] = new ModelPrioCxnTypeSymbolTbl(8119, 2242, 2, (short) 0, 3252);
		aModelPrioCxnTypeSymbolTbl[7852] = new ModelPrioCxnTypeSymbolTbl(8120, 2243, 2, (short) 0, 3262);
		aModelPrioCxnTypeSymbolTbl[7853] = new ModelPrioCxnTypeSymbolTbl(8121, 1950, 2, (short) 0, 3272);
		aModelPrioCxnTypeSymbolTbl[7854] = new ModelPrioCxnTypeSymbolTbl(8122, 1951, 2, (short) 0, 3282);
		aModelPrioCxnTypeSymbolTbl[7855] = new ModelPrioCxnTypeSymbolTbl(8123, 2032, 2, (short) 0, 3292);
		aModelPrioCxnTypeSymbolTbl[7856] = new ModelPrioCxnTypeSymbolTbl(8124, 2033, 2, (short) 0, 3302);
		aModelPrioCxnTypeSymbolTbl[7857] = new ModelPrioCxnTypeSymbolTbl(8125, 2034, 2, (short) 0, 3312);
		aModelPrioCxnTypeSymbolTbl[7858] = new ModelPrioCxnTypeSymbolTbl(8126, 2035, 2, (short) 0, 3322);
		aModelPrioCxnTypeSymbolTbl[7859] = new ModelPrioCxnTypeSymbolTbl(8127, 2036, 2, (short) 0, 3332);
		aModelPrioCxnTypeSymbolTbl[7860] = new ModelPrioCxnTypeSymbolTbl(8128, 2365, 2, (short) 0, 3342);
		aModelPrioCxnTypeSymbolTbl[7861] = new ModelPrioCxnTypeSymbolTbl(8129, 2366, 2, (short) 0, 3352);
		aModelPrioCxnTypeSymbolTbl[7862] = new ModelPrioCxnTypeSymbolTbl(8130, 2367, 2, (short) 0, 3362);
		aModelPrioCxnTypeSymbolTbl[7863] = new ModelPrioCxnTypeSymbolTbl(8131, 2368, 2, (short) 0, 3372);
		aModelPrioCxnTypeSymbolTbl[7864] = new ModelPrioCxnTypeSymbolTbl(8132, 2369, 2, (short) 0, 3382);
		aModelPrioCxnTypeSymbolTbl[7865] = new ModelPrioCxnTypeSymbolTbl(8133, 2370, 2, (short) 0, 3392);
		aModelPrioCxnTypeSymbolTbl[7866] = new ModelPrioCxnTypeSymbolTbl(8134, 2216, 2, (short) 0, 3402);
		// The fifth argument restarts at 1502 and steps by 10 to 1672, so it is not monotonic
		// across the table and cannot be used to order it.
		aModelPrioCxnTypeSymbolTbl[7867] = new ModelPrioCxnTypeSymbolTbl(8135, 1948, 2, (short) 0, 1502);
		aModelPrioCxnTypeSymbolTbl[7868] = new ModelPrioCxnTypeSymbolTbl(8136, 2025, 2, (short) 0, 1512);
		aModelPrioCxnTypeSymbolTbl[7869] = new ModelPrioCxnTypeSymbolTbl(8137, 2027, 2, (short) 0, 1522);
		aModelPrioCxnTypeSymbolTbl[7870] = new ModelPrioCxnTypeSymbolTbl(8138, 2028, 2, (short) 0, 1532);
		aModelPrioCxnTypeSymbolTbl[7871] = new ModelPrioCxnTypeSymbolTbl(8139, 2029, 2, (short) 0, 1542);
		aModelPrioCxnTypeSymbolTbl[7872] = new ModelPrioCxnTypeSymbolTbl(8140, 2030, 2, (short) 0, 1552);
		aModelPrioCxnTypeSymbolTbl[7873] = new ModelPrioCxnTypeSymbolTbl(8141, 2031, 2, (short) 0, 1562);
		aModelPrioCxnTypeSymbolTbl[7874] = new ModelPrioCxnTypeSymbolTbl(8142, 2037, 2, (short) 0, 1572);
		aModelPrioCxnTypeSymbolTbl[7875] = new ModelPrioCxnTypeSymbolTbl(8143, 2044, 2, (short) 0, 1582);
		aModelPrioCxnTypeSymbolTbl[7876] = new ModelPrioCxnTypeSymbolTbl(8144, 2048, 2, (short) 0, 1592);
		aModelPrioCxnTypeSymbolTbl[7877] = new ModelPrioCxnTypeSymbolTbl(8145, 2049, 2, (short) 0, 1602);
		aModelPrioCxnTypeSymbolTbl[7878] = new ModelPrioCxnTypeSymbolTbl(8146, 2050, 2, (short) 0, 1612);
		aModelPrioCxnTypeSymbolTbl[7879] = new ModelPrioCxnTypeSymbolTbl(8147, 2371, 2, (short) 0, 1622);
		aModelPrioCxnTypeSymbolTbl[7880] = new ModelPrioCxnTypeSymbolTbl(8148, 2372, 2, (short) 0, 1632);
		aModelPrioCxnTypeSymbolTbl[7881] = new ModelPrioCxnTypeSymbolTbl(8149, 2373, 2, (short) 0, 1642);
		aModelPrioCxnTypeSymbolTbl[7882] = new ModelPrioCxnTypeSymbolTbl(8150, 2374, 2, (short) 0, 1652);
		aModelPrioCxnTypeSymbolTbl[7883] = new ModelPrioCxnTypeSymbolTbl(8151, 2375, 2, (short) 0, 1662);
		aModelPrioCxnTypeSymbolTbl[7884] = new ModelPrioCxnTypeSymbolTbl(8152, 2376, 2, (short) 0, 1672);
		// The third and fifth arguments return to 0, and the second argument resumes at 5994,
		// directly after the 5993 used at slot 7825.
		aModelPrioCxnTypeSymbolTbl[7885] = new ModelPrioCxnTypeSymbolTbl(8153, 5994, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7886] = new ModelPrioCxnTypeSymbolTbl(8154, 5995, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7887] = new ModelPrioCxnTypeSymbolTbl(8155, 5996, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7888] = new ModelPrioCxnTypeSymbolTbl(8156, 5997, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7889] = new ModelPrioCxnTypeSymbolTbl(8157, 5998, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7890] = new ModelPrioCxnTypeSymbolTbl(8158, 5999, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7891] = new ModelPrioCxnTypeSymbolTbl(8159, 6000, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7892] = new ModelPrioCxnTypeSymbolTbl(8160, 6001, 0, (short) 0, 0);
		// The first argument jumps from 8160 to 8164 and the second from 6001 to 6005, so both
		// skip three values together. From here the first argument is the index plus 271 rather
		// than plus 268.
		aModelPrioCxnTypeSymbolTbl[7893] = new ModelPrioCxnTypeSymbolTbl(8164, 6005, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7894] = new ModelPrioCxnTypeSymbolTbl(8165, 6006, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7895] = new ModelPrioCxnTypeSymbolTbl(8166, 6007, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7896] = new ModelPrioCxnTypeSymbolTbl(8167, 6008, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7897] = new ModelPrioCxnTypeSymbolTbl(8168, 6009, 0, (short) 0, 0);
		// Both columns skip one more value here (8169 and 6010), which moves the offset to plus
		// 272.
		aModelPrioCxnTypeSymbolTbl[7898] = new ModelPrioCxnTypeSymbolTbl(8170, 6011, 0, (short) 0, 0);
	}

}
