package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds one fixed table of AllowedItemAttrTbl rows, filled by numbered static load methods that
 * each write their own block of slots. Because the class is final, the protected array has no
 * subclasses and is reachable only from this package.
 */
public final class _AllowedItemAttrTbl
{
	/**
	 * The array holds 12002 slots, indexed 0 to 12001. Only its reference is final, so the
	 * elements can still be overwritten. Any slot no load method assigns stays null, since Java
	 * fills new object arrays with null, and readers must allow for that. With the offset used
	 * below, the largest first constructor argument that fits is 12002.
	 */
	protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002]; 
	
	
	/**
	 * This method writes slots 1199 to 1298, which is 100 rows, and no others. Each statement
	 * writes a different slot, so the order of the lines does not change the result. Calling the
	 * method again replaces those slots with new instances. The JVM limits one method to 64 KB of
	 * bytecode, so new rows belong in another numbered method rather than in a longer one.
	 */
	private static void static_load_method_13()
	{
		// Every row keeps slot = first argument - 1; for example, slot 1199 holds 1200. A lookup
		// that turns the first argument back into a slot depends on this offset, so a row placed
		// in any other slot would not be found there. In this block the second, fourth, fifth,
		// sixth and seventh arguments are the same in every row, and only the third changes.
		aAllowedItemAttrTbl[1199] = new AllowedItemAttrTbl( 1200, 10009, 14, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1200] = new AllowedItemAttrTbl( 1201, 10009, 15, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1201] = new AllowedItemAttrTbl( 1202, 10009, 16, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1202] = new AllowedItemAttrTbl( 1203, 10009, 17, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1203] = new AllowedItemAttrTbl( 1204, 10009, 18, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1204] = new AllowedItemAttrTbl( 1205, 10009, 19, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1205] = new AllowedItemAttrTbl( 1206, 10009, 20, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1206] = new AllowedItemAttrTbl( 1207, 10009, 21, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1207] = new AllowedItemAttrTbl( 1208, 10009, 22, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1208] = new AllowedItemAttrTbl( 1209, 10009, 23, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1209] = new AllowedItemAttrTbl( 1210, 10009, 24, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1210] = new AllowedItemAttrTbl( 1211, 10009, 25, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1211] = new AllowedItemAttrTbl( 1212, 10009, 26, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1212] = new AllowedItemAttrTbl( 1213, 10009, 27, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1213] = new AllowedItemAttrTbl( 1214, 10009, 28, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1214] = new AllowedItemAttrTbl( 1215, 10009, 29, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1215] = new AllowedItemAttrTbl( 1216, 10009, 30, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1216] = new AllowedItemAttrTbl( 1217, 10009, 31, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1217] = new AllowedItemAttrTbl( 1218, 10009, 32, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1218] = new AllowedItemAttrTbl( 1219, 10009, 33, 2, 42, true, 9997 );
		// The third argument rises in every row but is not contiguous: 34 and 35 are skipped here.
		// Later rows also skip 41, 48, 49, 52, 56, 61 to 63, 71, 84, 91, 92, 100 and 101. Code
		// must not work out a slot from the third argument.
		aAllowedItemAttrTbl[1219] = new AllowedItemAttrTbl( 1220, 10009, 36, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1220] = new AllowedItemAttrTbl( 1221, 10009, 37, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1221] = new AllowedItemAttrTbl( 1222, 10009, 38, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1222] = new AllowedItemAttrTbl( 1223, 10009, 39, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1223] = new AllowedItemAttrTbl( 1224, 10009, 40, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1224] = new AllowedItemAttrTbl( 1225, 10009, 42, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1225] = new AllowedItemAttrTbl( 1226, 10009, 43, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1226] = new AllowedItemAttrTbl( 1227, 10009, 44, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1227] = new AllowedItemAttrTbl( 1228, 10009, 45, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1228] = new AllowedItemAttrTbl( 1229, 10009, 46, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1229] = new AllowedItemAttrTbl( 1230, 10009, 47, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1230] = new AllowedItemAttrTbl( 1231, 10009, 50, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1231] = new AllowedItemAttrTbl( 1232, 10009, 51, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1232] = new AllowedItemAttrTbl( 1233, 10009, 53, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1233] = new AllowedItemAttrTbl( 1234, 10009, 54, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1234] = new AllowedItemAttrTbl( 1235, 10009, 55, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1235] = new AllowedItemAttrTbl( 1236, 10009, 57, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1236] = new AllowedItemAttrTbl( 1237, 10009, 58, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1237] = new AllowedItemAttrTbl( 1238, 10009, 59, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1238] = new AllowedItemAttrTbl( 1239, 10009, 60, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1239] = new AllowedItemAttrTbl( 1240, 10009, 64, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1240] = new AllowedItemAttrTbl( 1241, 10009, 65, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1241] = new AllowedItemAttrTbl( 1242, 10009, 66, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1242] = new AllowedItemAttrTbl( 1243, 10009, 67, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1243] = new AllowedItemAttrTbl( 1244, 10009, 68, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1244] = new AllowedItemAttrTbl( 1245, 10009, 69, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1245] = new AllowedItemAttrTbl( 1246, 10009, 70, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1246] = new AllowedItemAttrTbl( 1247, 10009, 72, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1247] = new AllowedItemAttrTbl( 1248, 10009, 73, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1248] = new AllowedItemAttrTbl( 1249, 10009, 74, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1249] = new AllowedItemAttrTbl( 1250, 10009, 75, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1250] = new AllowedItemAttrTbl( 1251, 10009, 76, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1251] = new AllowedItemAttrTbl( 1252, 10009, 77, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1252] = new AllowedItemAttrTbl( 1253, 10009, 78, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1253] = new AllowedItemAttrTbl( 1254, 10009, 79, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1254] = new AllowedItemAttrTbl( 1255, 10009, 80, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1255] = new AllowedItemAttrTbl( 1256, 10009, 81, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1256] = new AllowedItemAttrTbl( 1257, 10009, 82, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1257] = new AllowedItemAttrTbl( 1258, 10009, 83, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1258] = new AllowedItemAttrTbl( 1259, 10009, 85, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1259] = new AllowedItemAttrTbl( 1260, 10009, 86, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1260] = new AllowedItemAttrTbl( 1261, 10009, 87, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1261] = new AllowedItemAttrTbl( 1262, 10009, 88, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1262] = new AllowedItemAttrTbl( 1263, 10009, 89, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1263] = new AllowedItemAttrTbl( 1264, 10009, 90, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1264] = new AllowedItemAttrTbl( 1265, 10009, 93, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1265] = new AllowedItemAttrTbl( 1266, 10009, 94, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1266] = new AllowedItemAttrTbl( 1267, 10009, 95, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1267] = new AllowedItemAttrTbl( 1268, 10009, 96, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1268] = new AllowedItemAttrTbl( 1269, 10009, 97, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1269] = new AllowedItemAttrTbl( 1270, 10009, 98, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1270] = new AllowedItemAttrTbl( 1271, 10009, 99, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1271] = new AllowedItemAttrTbl( 1272, 10009, 102, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1272] = new AllowedItemAttrTbl( 1273, 10009, 103, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1273] = new AllowedItemAttrTbl( 1274, 10009, 104, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1274] = new AllowedItemAttrTbl( 1275, 10009, 105, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1275] = new AllowedItemAttrTbl( 1276, 10009, 106, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1276] = new AllowedItemAttrTbl( 1277, 10009, 107, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1277] = new AllowedItemAttrTbl( 1278, 10009, 108, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1278] = new AllowedItemAttrTbl( 1279, 10009, 109, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1279] = new AllowedItemAttrTbl( 1280, 10009, 110, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1280] = new AllowedItemAttrTbl( 1281, 10009, 111, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1281] = new AllowedItemAttrTbl( 1282, 10009, 112, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1282] = new AllowedItemAttrTbl( 1283, 10009, 113, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1283] = new AllowedItemAttrTbl( 1284, 10009, 114, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1284] = new AllowedItemAttrTbl( 1285, 10009, 115, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1285] = new AllowedItemAttrTbl( 1286, 10009, 116, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1286] = new AllowedItemAttrTbl( 1287, 10009, 117, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1287] = new AllowedItemAttrTbl( 1288, 10009, 118, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1288] = new AllowedItemAttrTbl( 1289, 10009, 119, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1289] = new AllowedItemAttrTbl( 1290, 10009, 120, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1290] = new AllowedItemAttrTbl( 1291, 10009, 121, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1291] = new AllowedItemAttrTbl( 1292, 10009, 122, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1292] = new AllowedItemAttrTbl( 1293, 10009, 123, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1293] = new AllowedItemAttrTbl( 1294, 10009, 124, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1294] = new AllowedItemAttrTbl( 1295, 10009, 125, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1295] = new AllowedItemAttrTbl( 1296, 10009, 126, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1296] = new AllowedItemAttrTbl( 1297, 10009, 127, 2, 42, true, 9997 );
		aAllowedItemAttrTbl[1297] = new AllowedItemAttrTbl( 1298, 10009, 128, 2, 42, true, 9997 );
		// This row ends the block at slot 1298 with third argument 129.
		aAllowedItemAttrTbl[1298] = new AllowedItemAttrTbl( 1299, 10009, 129, 2, 42, true, 9997 );
	}
}
