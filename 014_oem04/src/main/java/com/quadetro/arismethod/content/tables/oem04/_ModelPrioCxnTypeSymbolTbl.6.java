package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds the shared array of schema rows; the private loader fills one range
 * of its slots.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
	
	/**
	 * The reference is final but its slots are not, so rows can be stored after the array exists.
	 * Any slot no assignment has reached holds null.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl;
	
	static
	{
		// This length makes 15313 the highest valid index. A store at 15314 or above throws
		// ArrayIndexOutOfBoundsException.
		aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];
	}
	
	/**
	 * Fills slots 1399 through 1498, which is 100 rows. In every row the first argument is the
	 * slot index plus 21: slot 1399 gets 1420 and slot 1498 gets 1519. Keep that offset when
	 * inserting or moving a row. The second argument never decreases down the range, so rows stay
	 * ordered by it. Each assignment replaces whatever the slot held, so running this again swaps
	 * in new objects for the same 100 slots.
	 */
	private static void static_load_method_15()
	{
		aModelPrioCxnTypeSymbolTbl[1399] = new ModelPrioCxnTypeSymbolTbl(1420, 855, 1, 0, 3250);
		aModelPrioCxnTypeSymbolTbl[1400] = new ModelPrioCxnTypeSymbolTbl(1421, 856, 1, 0, 3310);
		aModelPrioCxnTypeSymbolTbl[1401] = new ModelPrioCxnTypeSymbolTbl(1422, 857, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1402] = new ModelPrioCxnTypeSymbolTbl(1423, 858, 2, 0, 1510);
		aModelPrioCxnTypeSymbolTbl[1403] = new ModelPrioCxnTypeSymbolTbl(1424, 859, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1404] = new ModelPrioCxnTypeSymbolTbl(1425, 860, 1, 0, 1500);
		// Slots 1405 to 1416 put 0 in the third argument and 1 to 3 in the fourth, with 0 last.
		// Most other rows in this range do the reverse, with a nonzero third argument and 0
		// fourth.
		aModelPrioCxnTypeSymbolTbl[1405] = new ModelPrioCxnTypeSymbolTbl(1426, 861, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1406] = new ModelPrioCxnTypeSymbolTbl(1427, 862, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1407] = new ModelPrioCxnTypeSymbolTbl(1428, 863, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1408] = new ModelPrioCxnTypeSymbolTbl(1429, 864, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1409] = new ModelPrioCxnTypeSymbolTbl(1430, 865, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1410] = new ModelPrioCxnTypeSymbolTbl(1431, 866, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1411] = new ModelPrioCxnTypeSymbolTbl(1432, 867, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1412] = new ModelPrioCxnTypeSymbolTbl(1433, 868, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1413] = new ModelPrioCxnTypeSymbolTbl(1434, 869, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1414] = new ModelPrioCxnTypeSymbolTbl(1435, 870, 0, 3, 0);
		aModelPrioCxnTypeSymbolTbl[1415] = new ModelPrioCxnTypeSymbolTbl(1436, 871, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1416] = new ModelPrioCxnTypeSymbolTbl(1437, 872, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1417] = new ModelPrioCxnTypeSymbolTbl(1438, 873, 2, 0, 1520);
		aModelPrioCxnTypeSymbolTbl[1418] = new ModelPrioCxnTypeSymbolTbl(1439, 874, 1, 0, 1600);
		// Here and below, a second argument can appear on two neighbouring rows, such as 875 on
		// slots 1419 and 1420. Such pairs often split as third 0 with fourth nonzero on one row
		// and third nonzero with fourth 0 on the other. This is not universal: 876 to 878 pair 1
		// with 2 in the third argument.
		aModelPrioCxnTypeSymbolTbl[1419] = new ModelPrioCxnTypeSymbolTbl(1440, 875, 0, 1, 2100);
		aModelPrioCxnTypeSymbolTbl[1420] = new ModelPrioCxnTypeSymbolTbl(1441, 875, 1, 0, 1650);
		aModelPrioCxnTypeSymbolTbl[1421] = new ModelPrioCxnTypeSymbolTbl(1442, 876, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1422] = new ModelPrioCxnTypeSymbolTbl(1443, 876, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1423] = new ModelPrioCxnTypeSymbolTbl(1444, 877, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1424] = new ModelPrioCxnTypeSymbolTbl(1445, 877, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1425] = new ModelPrioCxnTypeSymbolTbl(1446, 878, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1426] = new ModelPrioCxnTypeSymbolTbl(1447, 878, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1427] = new ModelPrioCxnTypeSymbolTbl(1448, 879, 0, 2, 2100);
		aModelPrioCxnTypeSymbolTbl[1428] = new ModelPrioCxnTypeSymbolTbl(1449, 879, 1, 0, 1650);
		aModelPrioCxnTypeSymbolTbl[1429] = new ModelPrioCxnTypeSymbolTbl(1450, 880, 0, 3, 2100);
		aModelPrioCxnTypeSymbolTbl[1430] = new ModelPrioCxnTypeSymbolTbl(1451, 880, 1, 0, 1650);
		aModelPrioCxnTypeSymbolTbl[1431] = new ModelPrioCxnTypeSymbolTbl(1452, 881, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1432] = new ModelPrioCxnTypeSymbolTbl(1453, 882, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1433] = new ModelPrioCxnTypeSymbolTbl(1454, 883, 2, 0, 1700);
		aModelPrioCxnTypeSymbolTbl[1434] = new ModelPrioCxnTypeSymbolTbl(1455, 884, 1, 0, 1400);
		aModelPrioCxnTypeSymbolTbl[1435] = new ModelPrioCxnTypeSymbolTbl(1456, 885, 0, 7, 0);
		aModelPrioCxnTypeSymbolTbl[1436] = new ModelPrioCxnTypeSymbolTbl(1457, 886, 0, 6, 0);
		aModelPrioCxnTypeSymbolTbl[1437] = new ModelPrioCxnTypeSymbolTbl(1458, 887, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1438] = new ModelPrioCxnTypeSymbolTbl(1459, 888, 2, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1439] = new ModelPrioCxnTypeSymbolTbl(1460, 889, 0, 1, 1050);
		aModelPrioCxnTypeSymbolTbl[1440] = new ModelPrioCxnTypeSymbolTbl(1461, 889, 1, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[1441] = new ModelPrioCxnTypeSymbolTbl(1462, 890, 0, 4, 1050);
		aModelPrioCxnTypeSymbolTbl[1442] = new ModelPrioCxnTypeSymbolTbl(1463, 890, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1443] = new ModelPrioCxnTypeSymbolTbl(1464, 891, 0, 2, 1050);
		aModelPrioCxnTypeSymbolTbl[1444] = new ModelPrioCxnTypeSymbolTbl(1465, 891, 1, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[1445] = new ModelPrioCxnTypeSymbolTbl(1466, 892, 0, 5, 1050);
		aModelPrioCxnTypeSymbolTbl[1446] = new ModelPrioCxnTypeSymbolTbl(1467, 892, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1447] = new ModelPrioCxnTypeSymbolTbl(1468, 893, 0, 3, 1050);
		aModelPrioCxnTypeSymbolTbl[1448] = new ModelPrioCxnTypeSymbolTbl(1469, 893, 1, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[1449] = new ModelPrioCxnTypeSymbolTbl(1470, 894, 0, 6, 1050);
		aModelPrioCxnTypeSymbolTbl[1450] = new ModelPrioCxnTypeSymbolTbl(1471, 894, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1451] = new ModelPrioCxnTypeSymbolTbl(1472, 895, 1, 0, 1020);
		// Both the third and fourth arguments are 0 here, as at slots 1454, 1479 and 1480. These
		// are the only rows in the range with that combination.
		aModelPrioCxnTypeSymbolTbl[1452] = new ModelPrioCxnTypeSymbolTbl(1473, 895, 0, 0, 1020);
		aModelPrioCxnTypeSymbolTbl[1453] = new ModelPrioCxnTypeSymbolTbl(1474, 896, 1, 0, 1020);
		aModelPrioCxnTypeSymbolTbl[1454] = new ModelPrioCxnTypeSymbolTbl(1475, 896, 0, 0, 1020);
		aModelPrioCxnTypeSymbolTbl[1455] = new ModelPrioCxnTypeSymbolTbl(1476, 897, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1456] = new ModelPrioCxnTypeSymbolTbl(1477, 898, 1, 0, 1900);
		aModelPrioCxnTypeSymbolTbl[1457] = new ModelPrioCxnTypeSymbolTbl(1478, 899, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1458] = new ModelPrioCxnTypeSymbolTbl(1479, 900, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1459] = new ModelPrioCxnTypeSymbolTbl(1480, 901, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1460] = new ModelPrioCxnTypeSymbolTbl(1481, 902, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1461] = new ModelPrioCxnTypeSymbolTbl(1482, 903, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1462] = new ModelPrioCxnTypeSymbolTbl(1483, 904, 1, 0, 1510);
		aModelPrioCxnTypeSymbolTbl[1463] = new ModelPrioCxnTypeSymbolTbl(1484, 905, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1464] = new ModelPrioCxnTypeSymbolTbl(1485, 906, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1465] = new ModelPrioCxnTypeSymbolTbl(1486, 907, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1466] = new ModelPrioCxnTypeSymbolTbl(1487, 908, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1467] = new ModelPrioCxnTypeSymbolTbl(1488, 909, 1, 0, 1520);
		aModelPrioCxnTypeSymbolTbl[1468] = new ModelPrioCxnTypeSymbolTbl(1489, 910, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1469] = new ModelPrioCxnTypeSymbolTbl(1490, 911, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1470] = new ModelPrioCxnTypeSymbolTbl(1491, 912, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1471] = new ModelPrioCxnTypeSymbolTbl(1492, 913, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1472] = new ModelPrioCxnTypeSymbolTbl(1493, 914, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1473] = new ModelPrioCxnTypeSymbolTbl(1494, 915, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1474] = new ModelPrioCxnTypeSymbolTbl(1495, 916, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1475] = new ModelPrioCxnTypeSymbolTbl(1496, 917, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1476] = new ModelPrioCxnTypeSymbolTbl(1497, 918, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1477] = new ModelPrioCxnTypeSymbolTbl(1498, 919, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1478] = new ModelPrioCxnTypeSymbolTbl(1499, 920, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1479] = new ModelPrioCxnTypeSymbolTbl(1500, 921, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1480] = new ModelPrioCxnTypeSymbolTbl(1501, 922, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1481] = new ModelPrioCxnTypeSymbolTbl(1502, 923, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1482] = new ModelPrioCxnTypeSymbolTbl(1503, 924, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1483] = new ModelPrioCxnTypeSymbolTbl(1504, 925, 1, 0, 1550);
		aModelPrioCxnTypeSymbolTbl[1484] = new ModelPrioCxnTypeSymbolTbl(1505, 926, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1485] = new ModelPrioCxnTypeSymbolTbl(1506, 927, 1, 0, 1500);
		// The second argument jumps from 927 to 930, so 928 and 929 get no row in this range.
		aModelPrioCxnTypeSymbolTbl[1486] = new ModelPrioCxnTypeSymbolTbl(1507, 930, 1, 0, 1200);
		aModelPrioCxnTypeSymbolTbl[1487] = new ModelPrioCxnTypeSymbolTbl(1508, 931, 0, 3, 0);
		aModelPrioCxnTypeSymbolTbl[1488] = new ModelPrioCxnTypeSymbolTbl(1509, 932, 0, 3, 0);
		// From here to the end of the range the last argument is 0, with third 1 and fourth 0.
		aModelPrioCxnTypeSymbolTbl[1489] = new ModelPrioCxnTypeSymbolTbl(1510, 933, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1490] = new ModelPrioCxnTypeSymbolTbl(1511, 934, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1491] = new ModelPrioCxnTypeSymbolTbl(1512, 935, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1492] = new ModelPrioCxnTypeSymbolTbl(1513, 936, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1493] = new ModelPrioCxnTypeSymbolTbl(1514, 937, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1494] = new ModelPrioCxnTypeSymbolTbl(1515, 938, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1495] = new ModelPrioCxnTypeSymbolTbl(1516, 939, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1496] = new ModelPrioCxnTypeSymbolTbl(1517, 940, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1497] = new ModelPrioCxnTypeSymbolTbl(1518, 941, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1498] = new ModelPrioCxnTypeSymbolTbl(1519, 942, 1, 0, 0);
	}
}
