package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds the item attribute table as one static array that is filled slot by slot. Each load method
 * covers one contiguous range of indices.
 */
public final class _AllowedItemAttrTbl
{

	/**
	 * Length 12002 gives indices 0 to 12001, so the largest first argument that fits under the
	 * offset rule is 12002. Writing to index 12002 or above throws ArrayIndexOutOfBoundsException.
	 * Slots that no load method assigns stay null, so readers must handle a null entry. The
	 * reference is final, but the elements can still be replaced.
	 */
	protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];
	
	/**
	 * Fills slots 1399 to 1498 inclusive, 100 entries. Each assignment stands alone, so the order
	 * of lines does not matter. If an index appears twice, the later line silently replaces the
	 * earlier one, so each index must occur once. Running the method again builds new objects and
	 * replaces every slot in this range.
	 */
	private static void static_load_method_15() {
        	// Each slot holds the entry whose first constructor argument is the slot index plus
        	// one: slot 1399 holds 1400, and slot 1498 holds 1499. Keep this offset when adding or
        	// moving an entry. A lookup by that first value at index value - 1 would otherwise
        	// return a different entry, with no error.
        	aAllowedItemAttrTbl[1399] = new AllowedItemAttrTbl(1400, 10009, 277, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1400] = new AllowedItemAttrTbl(1401, 10009, 279, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1401] = new AllowedItemAttrTbl(1402, 10009, 280, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1402] = new AllowedItemAttrTbl(1403, 10009, 281, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1403] = new AllowedItemAttrTbl(1404, 10009, 282, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1404] = new AllowedItemAttrTbl(1405, 10009, 283, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1405] = new AllowedItemAttrTbl(1406, 10009, 284, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1406] = new AllowedItemAttrTbl(1407, 10009, 285, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1407] = new AllowedItemAttrTbl(1408, 10009, 286, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1408] = new AllowedItemAttrTbl(1409, 10009, 287, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1409] = new AllowedItemAttrTbl(1410, 10009, 288, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1410] = new AllowedItemAttrTbl(1411, 10009, 289, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1411] = new AllowedItemAttrTbl(1412, 10009, 290, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1412] = new AllowedItemAttrTbl(1413, 10009, 291, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1413] = new AllowedItemAttrTbl(1414, 10009, 292, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1414] = new AllowedItemAttrTbl(1415, 10009, 293, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1415] = new AllowedItemAttrTbl(1416, 10009, 294, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1416] = new AllowedItemAttrTbl(1417, 10009, 295, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1417] = new AllowedItemAttrTbl(1418, 10009, 296, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1418] = new AllowedItemAttrTbl(1419, 10009, 297, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1419] = new AllowedItemAttrTbl(1420, 10009, 298, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1420] = new AllowedItemAttrTbl(1421, 10009, 299, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1421] = new AllowedItemAttrTbl(1422, 10009, 300, 2, 42, true, 9997);
        	// The third argument skips 301 and later 305 to 309. Within a run of equal second
        	// arguments the third argument strictly rises, and no third value repeats.
        	aAllowedItemAttrTbl[1422] = new AllowedItemAttrTbl(1423, 10009, 302, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1423] = new AllowedItemAttrTbl(1424, 10009, 303, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1424] = new AllowedItemAttrTbl(1425, 10009, 304, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1425] = new AllowedItemAttrTbl(1426, 10009, 310, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1426] = new AllowedItemAttrTbl(1427, 10009, 311, 2, 42, true, 9997);
        	// The fifth argument here is 60 rather than the 42 used for the rest of the 10009 run.
        	// The same holds for third arguments 317, 323 and 333. These differences are data, so
        	// copying a neighbouring line as a template can carry the wrong value.
        	aAllowedItemAttrTbl[1427] = new AllowedItemAttrTbl(1428, 10009, 312, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1428] = new AllowedItemAttrTbl(1429, 10009, 317, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1429] = new AllowedItemAttrTbl(1430, 10009, 320, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1430] = new AllowedItemAttrTbl(1431, 10009, 321, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1431] = new AllowedItemAttrTbl(1432, 10009, 322, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1432] = new AllowedItemAttrTbl(1433, 10009, 323, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1433] = new AllowedItemAttrTbl(1434, 10009, 333, 2, 60, true, 9997);
        	aAllowedItemAttrTbl[1434] = new AllowedItemAttrTbl(1435, 10009, 343, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1435] = new AllowedItemAttrTbl(1436, 10009, 360, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1436] = new AllowedItemAttrTbl(1437, 10009, 361, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1437] = new AllowedItemAttrTbl(1438, 10009, 365, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1438] = new AllowedItemAttrTbl(1439, 10009, 366, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1439] = new AllowedItemAttrTbl(1440, 10009, 367, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1440] = new AllowedItemAttrTbl(1441, 10009, 370, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1441] = new AllowedItemAttrTbl(1442, 10009, 371, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1442] = new AllowedItemAttrTbl(1443, 10009, 372, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1443] = new AllowedItemAttrTbl(1444, 10009, 373, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1444] = new AllowedItemAttrTbl(1445, 10009, 374, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1445] = new AllowedItemAttrTbl(1446, 10009, 375, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1446] = new AllowedItemAttrTbl(1447, 10009, 376, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1447] = new AllowedItemAttrTbl(1448, 10009, 377, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1448] = new AllowedItemAttrTbl(1449, 10009, 378, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1449] = new AllowedItemAttrTbl(1450, 10009, 379, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1450] = new AllowedItemAttrTbl(1451, 10009, 380, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1451] = new AllowedItemAttrTbl(1452, 10009, 381, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1452] = new AllowedItemAttrTbl(1453, 10009, 382, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1453] = new AllowedItemAttrTbl(1454, 10009, 383, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1454] = new AllowedItemAttrTbl(1455, 10009, 384, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1455] = new AllowedItemAttrTbl(1456, 10009, 387, 2, 42, true, 9997);
        	aAllowedItemAttrTbl[1456] = new AllowedItemAttrTbl(1457, 10009, 401, 2, 42, true, 9997);
        	// From this slot onward the second argument changes from 10009 to 10005 and the last
        	// argument from 9997 to 9995. The two always change together in this block. The third
        	// argument starts again at 1 and rises, with gaps such as 4, 20, 26, 27 and 29.
        	aAllowedItemAttrTbl[1457] = new AllowedItemAttrTbl(1458, 10005, 1, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1458] = new AllowedItemAttrTbl(1459, 10005, 2, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1459] = new AllowedItemAttrTbl(1460, 10005, 3, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1460] = new AllowedItemAttrTbl(1461, 10005, 5, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1461] = new AllowedItemAttrTbl(1462, 10005, 6, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1462] = new AllowedItemAttrTbl(1463, 10005, 7, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1463] = new AllowedItemAttrTbl(1464, 10005, 8, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1464] = new AllowedItemAttrTbl(1465, 10005, 9, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1465] = new AllowedItemAttrTbl(1466, 10005, 10, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1466] = new AllowedItemAttrTbl(1467, 10005, 11, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1467] = new AllowedItemAttrTbl(1468, 10005, 12, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1468] = new AllowedItemAttrTbl(1469, 10005, 13, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1469] = new AllowedItemAttrTbl(1470, 10005, 14, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1470] = new AllowedItemAttrTbl(1471, 10005, 15, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1471] = new AllowedItemAttrTbl(1472, 10005, 16, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1472] = new AllowedItemAttrTbl(1473, 10005, 17, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1473] = new AllowedItemAttrTbl(1474, 10005, 18, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1474] = new AllowedItemAttrTbl(1475, 10005, 19, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1475] = new AllowedItemAttrTbl(1476, 10005, 21, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1476] = new AllowedItemAttrTbl(1477, 10005, 22, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1477] = new AllowedItemAttrTbl(1478, 10005, 23, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1478] = new AllowedItemAttrTbl(1479, 10005, 24, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1479] = new AllowedItemAttrTbl(1480, 10005, 25, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1480] = new AllowedItemAttrTbl(1481, 10005, 28, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1481] = new AllowedItemAttrTbl(1482, 10005, 30, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1482] = new AllowedItemAttrTbl(1483, 10005, 31, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1483] = new AllowedItemAttrTbl(1484, 10005, 36, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1484] = new AllowedItemAttrTbl(1485, 10005, 37, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1485] = new AllowedItemAttrTbl(1486, 10005, 38, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1486] = new AllowedItemAttrTbl(1487, 10005, 39, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1487] = new AllowedItemAttrTbl(1488, 10005, 40, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1488] = new AllowedItemAttrTbl(1489, 10005, 41, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1489] = new AllowedItemAttrTbl(1490, 10005, 42, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1490] = new AllowedItemAttrTbl(1491, 10005, 43, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1491] = new AllowedItemAttrTbl(1492, 10005, 44, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1492] = new AllowedItemAttrTbl(1493, 10005, 45, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1493] = new AllowedItemAttrTbl(1494, 10005, 46, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1494] = new AllowedItemAttrTbl(1495, 10005, 47, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1495] = new AllowedItemAttrTbl(1496, 10005, 48, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1496] = new AllowedItemAttrTbl(1497, 10005, 49, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1497] = new AllowedItemAttrTbl(1498, 10005, 50, 2, 52, true, 9995);
        	aAllowedItemAttrTbl[1498] = new AllowedItemAttrTbl(1499, 10005, 51, 2, 52, true, 9995);
    }
}
