package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemItemRefKey;

public final class _ItemItemRefKey {
	/**
	 * Fixed length of 2140, so the valid indices run from 0 to 2139. Writing at 2140 or above
	 * throws ArrayIndexOutOfBoundsException when the class initialises. The final modifier fixes
	 * only the array reference, not its elements. A slot holds null until something assigns it.
	 */
	protected static final ItemItemRefKey[] aItemItemRefKey = new ItemItemRefKey[2140]; 

    /*
     * Fills a slice of the shared array of item-to-item reference keys with fixed entries.
     */
    private static void static_load_method_15() {
        // This method fills indices 1399 through 1498, which is 100 consecutive slots. Every entry
        // here has the same first three arguments (10009, 0x00f6, 10005). Only the fourth, fifth
        // and last arguments vary. Within the slice the fourth argument strictly increases, from
        // 0x003d at 1399 to 0x00c1 at 1498. Assigning the same index twice keeps only the later
        // value. A new entry therefore needs an index no other line uses.
        aItemItemRefKey[1399] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x003d, false, false,  0x0001);
        aItemItemRefKey[1400] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x003e, false, false,  0x0001);
        aItemItemRefKey[1401] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x003f, false, false,  0x0001);
        aItemItemRefKey[1402] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0040, false, false,  0x0001);
        aItemItemRefKey[1403] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0041, false, false,  0x0001);
        aItemItemRefKey[1404] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0042, false, false,  0x0001);
        aItemItemRefKey[1405] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0043, false, false,  0x0001);
        aItemItemRefKey[1406] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0044, false, false,  0x0001);
        // The fourth argument jumps from 0x0044 to 0x0046 here, so 0x0045 has no entry. The array
        // index still advances by one. Index and fourth argument are not linked by a fixed offset,
        // so neither can be computed from the other.
        aItemItemRefKey[1407] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0046, false, false,  0x0001);
        aItemItemRefKey[1408] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0048, false, false,  0x0001);
        aItemItemRefKey[1409] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0049, false, false,  0x0001);
        aItemItemRefKey[1410] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004a, false, false,  0x0001);
        aItemItemRefKey[1411] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004b, false, false,  0x0003);
        aItemItemRefKey[1412] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004c, false, false,  0x0003);
        aItemItemRefKey[1413] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004d, false, false,  0x0003);
        aItemItemRefKey[1414] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004e, false, false,  0x0003);
        aItemItemRefKey[1415] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x004f, false, false,  0x0001);
        // Another gap follows: 0x0050, 0x0051 and 0x0053 are skipped. Larger gaps appear later,
        // for example 0x0055 through 0x005c before index 1418.
        aItemItemRefKey[1416] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0052, false, false,  0x0006);
        aItemItemRefKey[1417] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0054, false, false,  0x0006);
        aItemItemRefKey[1418] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x005d, false, false,  0x0001);
        aItemItemRefKey[1419] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0060, false, false,  0x0001);
        aItemItemRefKey[1420] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0061, false, false,  0x0001);
        aItemItemRefKey[1421] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0062, false, false,  0x0001);
        aItemItemRefKey[1422] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0063, false, false,  0x0001);
        aItemItemRefKey[1423] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0064, false, false,  0x0001);
        aItemItemRefKey[1424] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0065, false, false,  0x0001);
        aItemItemRefKey[1425] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0066, false, false,  0x0001);
        aItemItemRefKey[1426] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0067, false, false,  0x0001);
        aItemItemRefKey[1427] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0068, false, false,  0x000f);
        aItemItemRefKey[1428] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0069, false, false,  0x000f);
        aItemItemRefKey[1429] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006a, false, false,  0x000f);
        aItemItemRefKey[1430] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006b, false, false,  0x0001);
        aItemItemRefKey[1431] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006c, false, false,  0x0001);
        aItemItemRefKey[1432] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x006d, false, false,  0x0001);
        aItemItemRefKey[1433] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0070, false, false,  0x0001);
        aItemItemRefKey[1434] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0076, false, false,  0x0001);
        aItemItemRefKey[1435] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007c, false, false,  0x000f);
        aItemItemRefKey[1436] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007d, false, false,  0x0001);
        aItemItemRefKey[1437] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007e, false, false,  0x0001);
        aItemItemRefKey[1438] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x007f, false, false,  0x0001);
        aItemItemRefKey[1439] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0080, false, false,  0x000f);
        aItemItemRefKey[1440] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0081, false, false,  0x0001);
        aItemItemRefKey[1441] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0082, false, false,  0x000f);
        aItemItemRefKey[1442] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0083, false, false,  0x0001);
        aItemItemRefKey[1443] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0084, false, false,  0x0001);
        aItemItemRefKey[1444] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0085, false, false,  0x0001);
        aItemItemRefKey[1445] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0086, false, false,  0x0001);
        aItemItemRefKey[1446] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0087, false, false,  0x0003);
        aItemItemRefKey[1447] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0088, false, false,  0x0003);
        aItemItemRefKey[1448] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0089, false, false,  0x0002);
        aItemItemRefKey[1449] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008a, false, false,  0x0002);
        aItemItemRefKey[1450] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008b, false, false,  0x0001);
        aItemItemRefKey[1451] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008c, false, false,  0x0001);
        aItemItemRefKey[1452] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008d, false, false,  0x0001);
        aItemItemRefKey[1453] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008e, false, false,  0x0003);
        aItemItemRefKey[1454] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x008f, false, false,  0x0003);
        aItemItemRefKey[1455] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0090, false, false,  0x0001);
        aItemItemRefKey[1456] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0091, false, false,  0x0001);
        aItemItemRefKey[1457] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0092, false, false,  0x0001);
        aItemItemRefKey[1458] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0093, false, false,  0x0001);
        aItemItemRefKey[1459] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0095, false, false,  0x0004);
        aItemItemRefKey[1460] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0096, false, false,  0x0001);
        aItemItemRefKey[1461] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0097, false, false,  0x0005);
        aItemItemRefKey[1462] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0098, false, false,  0x0001);
        aItemItemRefKey[1463] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x0099, false, false,  0x0001);
        aItemItemRefKey[1464] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009a, false, false,  0x0001);
        aItemItemRefKey[1465] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009b, false, false,  0x0001);
        aItemItemRefKey[1466] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009c, false, false,  0x0001);
        aItemItemRefKey[1467] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009d, false, false,  0x0003);
        aItemItemRefKey[1468] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009e, false, false,  0x0001);
        // The last argument is not limited to a few values. This slice uses 0x0001, 0x0002,
        // 0x0003, 0x0004, 0x0005, 0x0006, 0x0007, 0x000d, 0x000e, 0x000f, 0x0012, 0x0014 and
        // 0x0015.
        aItemItemRefKey[1469] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x009f, false, false,  0x0014);
        aItemItemRefKey[1470] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a0, false, false,  0x0001);
        aItemItemRefKey[1471] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a1, false, false,  0x0001);
        aItemItemRefKey[1472] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a2, false, false,  0x0007);
        aItemItemRefKey[1473] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a3, false, false,  0x0001);
        aItemItemRefKey[1474] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a4, false, false,  0x0001);
        aItemItemRefKey[1475] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a5, false, false,  0x0004);
        aItemItemRefKey[1476] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a6, false, false,  0x000f);
        aItemItemRefKey[1477] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a7, false, false,  0x000f);
        aItemItemRefKey[1478] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a8, false, false,  0x0001);
        aItemItemRefKey[1479] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00a9, false, false,  0x0001);
        aItemItemRefKey[1480] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00aa, false, false,  0x0001);
        aItemItemRefKey[1481] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ab, false, false,  0x0001);
        // This is the only entry in the slice whose fifth argument is true. Every other line
        // passes false there. Changing it affects only this one slot.
        aItemItemRefKey[1482] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ac,  true, false,  0x000e);
        aItemItemRefKey[1483] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ad, false, false,  0x0001);
        aItemItemRefKey[1484] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00ae, false, false,  0x0001);
        aItemItemRefKey[1485] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00af, false, false,  0x0001);
        aItemItemRefKey[1486] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b1, false, false,  0x0001);
        aItemItemRefKey[1487] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b2, false, false,  0x0001);
        aItemItemRefKey[1488] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b3, false, false,  0x0001);
        aItemItemRefKey[1489] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b7, false, false,  0x0001);
        aItemItemRefKey[1490] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b8, false, false,  0x000e);
        aItemItemRefKey[1491] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00b9, false, false,  0x0014);
        aItemItemRefKey[1492] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bb, false, false,  0x0001);
        aItemItemRefKey[1493] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bc, false, false,  0x0012);
        aItemItemRefKey[1494] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bd, false, false,  0x0012);
        aItemItemRefKey[1495] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00be, false, false,  0x0014);
        aItemItemRefKey[1496] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00bf, false, false,  0x0014);
        aItemItemRefKey[1497] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00c0, false, false,  0x000d);
        // Last slot filled by this method. Index 1499 is the first one after the slice, and that
        // is where a following block would continue without overlapping.
        aItemItemRefKey[1498] = new ItemItemRefKey (10009, 0x00f6, 10005, 0x00c1, false, false,  0x0015);

    }
}
