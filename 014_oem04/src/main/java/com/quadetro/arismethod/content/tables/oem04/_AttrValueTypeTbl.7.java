package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 *
 * This class loads the system table of attribute value types.
 *
 */
public final class _AttrValueTypeTbl {

	/**
	 * The length is 5677 + 1 + 2 = 5680, so valid indexes run from 0 to 5679. Storing at 5680 or
	 * above throws ArrayIndexOutOfBoundsException. The reference is final, but the elements are
	 * not, so any slot can still be reassigned. A slot that no loader sets stays null, and readers
	 * must expect that. Being protected in a final class, the field is reachable only from this
	 * package.
	 */
	protected final static AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5677 + 1 + 2];

	/**
	 * Fills the 100 consecutive slots 1299 through 1398, one per statement. In every row the slot
	 * index is the first constructor argument minus 169. For example, 1468 - 169 = 1299 and 1567 -
	 * 169 = 1398. Keep that offset when adding or moving a row. An entry stored under another
	 * index silently replaces whatever that slot already held, and nothing reports the collision.
	 * The third and fourth arguments are 0 in every row here. Calling this again rebuilds the same
	 * 100 slots with new objects.
	 */
	private static void static_load_method_14() {
		// The string argument repeats the first argument between "ID_AttrValueTypeTbl_" and
		// ".TRM", here 1468. If the first argument changes, change the string with it so that both
		// keep the same number.
		aAttrValueTypeTbl[1299] = new AttrValueTypeTbl(1468, "ID_AttrValueTypeTbl_1468.TRM", 0, 0, "AVT_BPEL_PARTNER_ROLE");
		aAttrValueTypeTbl[1300] = new AttrValueTypeTbl(1469, "ID_AttrValueTypeTbl_1469.TRM", 0, 0, "AVT_HIER_NOT_TIME_DEPENDENT");
		aAttrValueTypeTbl[1301] = new AttrValueTypeTbl(1470, "ID_AttrValueTypeTbl_1470.TRM", 0, 0, "AVT_ENTIRE_HIER_TIME_DEPENDENT");
		aAttrValueTypeTbl[1302] = new AttrValueTypeTbl(1471, "ID_AttrValueTypeTbl_1471.TRM", 0, 0, "AVT_HIER_STRUCTURE_TIME_DEPENDENT");
		// From this row on, the last argument ends in a number equal to the first argument minus
		// 821. For example, 1472 - 821 = 651 and 1567 - 821 = 746. The four rows above do not
		// follow this numbering and carry their own names.
		aAttrValueTypeTbl[1303] = new AttrValueTypeTbl(1472, "ID_AttrValueTypeTbl_1472.TRM", 0, 0, "AVT_VALUE_651");
		aAttrValueTypeTbl[1304] = new AttrValueTypeTbl(1473, "ID_AttrValueTypeTbl_1473.TRM", 0, 0, "AVT_VALUE_652");
		aAttrValueTypeTbl[1305] = new AttrValueTypeTbl(1474, "ID_AttrValueTypeTbl_1474.TRM", 0, 0, "AVT_VALUE_653");
		aAttrValueTypeTbl[1306] = new AttrValueTypeTbl(1475, "ID_AttrValueTypeTbl_1475.TRM", 0, 0, "AVT_VALUE_654");
		aAttrValueTypeTbl[1307] = new AttrValueTypeTbl(1476, "ID_AttrValueTypeTbl_1476.TRM", 0, 0, "AVT_VALUE_655");
		aAttrValueTypeTbl[1308] = new AttrValueTypeTbl(1477, "ID_AttrValueTypeTbl_1477.TRM", 0, 0, "AVT_VALUE_656");
		aAttrValueTypeTbl[1309] = new AttrValueTypeTbl(1478, "ID_AttrValueTypeTbl_1478.TRM", 0, 0, "AVT_VALUE_657");
		aAttrValueTypeTbl[1310] = new AttrValueTypeTbl(1479, "ID_AttrValueTypeTbl_1479.TRM", 0, 0, "AVT_VALUE_658");
		aAttrValueTypeTbl[1311] = new AttrValueTypeTbl(1480, "ID_AttrValueTypeTbl_1480.TRM", 0, 0, "AVT_VALUE_659");
		aAttrValueTypeTbl[1312] = new AttrValueTypeTbl(1481, "ID_AttrValueTypeTbl_1481.TRM", 0, 0, "AVT_VALUE_660");
		aAttrValueTypeTbl[1313] = new AttrValueTypeTbl(1482, "ID_AttrValueTypeTbl_1482.TRM", 0, 0, "AVT_VALUE_661");
		aAttrValueTypeTbl[1314] = new AttrValueTypeTbl(1483, "ID_AttrValueTypeTbl_1483.TRM", 0, 0, "AVT_VALUE_662");
		aAttrValueTypeTbl[1315] = new AttrValueTypeTbl(1484, "ID_AttrValueTypeTbl_1484.TRM", 0, 0, "AVT_VALUE_663");
		aAttrValueTypeTbl[1316] = new AttrValueTypeTbl(1485, "ID_AttrValueTypeTbl_1485.TRM", 0, 0, "AVT_VALUE_664");
		aAttrValueTypeTbl[1317] = new AttrValueTypeTbl(1486, "ID_AttrValueTypeTbl_1486.TRM", 0, 0, "AVT_VALUE_665");
		aAttrValueTypeTbl[1318] = new AttrValueTypeTbl(1487, "ID_AttrValueTypeTbl_1487.TRM", 0, 0, "AVT_VALUE_666");
		aAttrValueTypeTbl[1319] = new AttrValueTypeTbl(1488, "ID_AttrValueTypeTbl_1488.TRM", 0, 0, "AVT_VALUE_667");
		aAttrValueTypeTbl[1320] = new AttrValueTypeTbl(1489, "ID_AttrValueTypeTbl_1489.TRM", 0, 0, "AVT_VALUE_668");
		aAttrValueTypeTbl[1321] = new AttrValueTypeTbl(1490, "ID_AttrValueTypeTbl_1490.TRM", 0, 0, "AVT_VALUE_669");
		aAttrValueTypeTbl[1322] = new AttrValueTypeTbl(1491, "ID_AttrValueTypeTbl_1491.TRM", 0, 0, "AVT_VALUE_670");
		aAttrValueTypeTbl[1323] = new AttrValueTypeTbl(1492, "ID_AttrValueTypeTbl_1492.TRM", 0, 0, "AVT_VALUE_671");
		aAttrValueTypeTbl[1324] = new AttrValueTypeTbl(1493, "ID_AttrValueTypeTbl_1493.TRM", 0, 0, "AVT_VALUE_672");
		aAttrValueTypeTbl[1325] = new AttrValueTypeTbl(1494, "ID_AttrValueTypeTbl_1494.TRM", 0, 0, "AVT_VALUE_673");
		aAttrValueTypeTbl[1326] = new AttrValueTypeTbl(1495, "ID_AttrValueTypeTbl_1495.TRM", 0, 0, "AVT_VALUE_674");
		aAttrValueTypeTbl[1327] = new AttrValueTypeTbl(1496, "ID_AttrValueTypeTbl_1496.TRM", 0, 0, "AVT_VALUE_675");
		aAttrValueTypeTbl[1328] = new AttrValueTypeTbl(1497, "ID_AttrValueTypeTbl_1497.TRM", 0, 0, "AVT_VALUE_676");
		aAttrValueTypeTbl[1329] = new AttrValueTypeTbl(1498, "ID_AttrValueTypeTbl_1498.TRM", 0, 0, "AVT_VALUE_677");
		aAttrValueTypeTbl[1330] = new AttrValueTypeTbl(1499, "ID_AttrValueTypeTbl_1499.TRM", 0, 0, "AVT_VALUE_678");
		aAttrValueTypeTbl[1331] = new AttrValueTypeTbl(1500, "ID_AttrValueTypeTbl_1500.TRM", 0, 0, "AVT_VALUE_679");
		aAttrValueTypeTbl[1332] = new AttrValueTypeTbl(1501, "ID_AttrValueTypeTbl_1501.TRM", 0, 0, "AVT_VALUE_680");
		aAttrValueTypeTbl[1333] = new AttrValueTypeTbl(1502, "ID_AttrValueTypeTbl_1502.TRM", 0, 0, "AVT_VALUE_681");
		aAttrValueTypeTbl[1334] = new AttrValueTypeTbl(1503, "ID_AttrValueTypeTbl_1503.TRM", 0, 0, "AVT_VALUE_682");
		aAttrValueTypeTbl[1335] = new AttrValueTypeTbl(1504, "ID_AttrValueTypeTbl_1504.TRM", 0, 0, "AVT_VALUE_683");
		aAttrValueTypeTbl[1336] = new AttrValueTypeTbl(1505, "ID_AttrValueTypeTbl_1505.TRM", 0, 0, "AVT_VALUE_684");
		aAttrValueTypeTbl[1337] = new AttrValueTypeTbl(1506, "ID_AttrValueTypeTbl_1506.TRM", 0, 0, "AVT_VALUE_685");
		aAttrValueTypeTbl[1338] = new AttrValueTypeTbl(1507, "ID_AttrValueTypeTbl_1507.TRM", 0, 0, "AVT_VALUE_686");
		aAttrValueTypeTbl[1339] = new AttrValueTypeTbl(1508, "ID_AttrValueTypeTbl_1508.TRM", 0, 0, "AVT_VALUE_687");
		aAttrValueTypeTbl[1340] = new AttrValueTypeTbl(1509, "ID_AttrValueTypeTbl_1509.TRM", 0, 0, "AVT_VALUE_688");
		aAttrValueTypeTbl[1341] = new AttrValueTypeTbl(1510, "ID_AttrValueTypeTbl_1510.TRM", 0, 0, "AVT_VALUE_689");
		aAttrValueTypeTbl[1342] = new AttrValueTypeTbl(1511, "ID_AttrValueTypeTbl_1511.TRM", 0, 0, "AVT_VALUE_690");
		aAttrValueTypeTbl[1343] = new AttrValueTypeTbl(1512, "ID_AttrValueTypeTbl_1512.TRM", 0, 0, "AVT_VALUE_691");
		aAttrValueTypeTbl[1344] = new AttrValueTypeTbl(1513, "ID_AttrValueTypeTbl_1513.TRM", 0, 0, "AVT_VALUE_692");
		aAttrValueTypeTbl[1345] = new AttrValueTypeTbl(1514, "ID_AttrValueTypeTbl_1514.TRM", 0, 0, "AVT_VALUE_693");
		aAttrValueTypeTbl[1346] = new AttrValueTypeTbl(1515, "ID_AttrValueTypeTbl_1515.TRM", 0, 0, "AVT_VALUE_694");
		aAttrValueTypeTbl[1347] = new AttrValueTypeTbl(1516, "ID_AttrValueTypeTbl_1516.TRM", 0, 0, "AVT_VALUE_695");
		aAttrValueTypeTbl[1348] = new AttrValueTypeTbl(1517, "ID_AttrValueTypeTbl_1517.TRM", 0, 0, "AVT_VALUE_696");
		aAttrValueTypeTbl[1349] = new AttrValueTypeTbl(1518, "ID_AttrValueTypeTbl_1518.TRM", 0, 0, "AVT_VALUE_697");
		aAttrValueTypeTbl[1350] = new AttrValueTypeTbl(1519, "ID_AttrValueTypeTbl_1519.TRM", 0, 0, "AVT_VALUE_698");
		aAttrValueTypeTbl[1351] = new AttrValueTypeTbl(1520, "ID_AttrValueTypeTbl_1520.TRM", 0, 0, "AVT_VALUE_699");
		aAttrValueTypeTbl[1352] = new AttrValueTypeTbl(1521, "ID_AttrValueTypeTbl_1521.TRM", 0, 0, "AVT_VALUE_700");
		aAttrValueTypeTbl[1353] = new AttrValueTypeTbl(1522, "ID_AttrValueTypeTbl_1522.TRM", 0, 0, "AVT_VALUE_701");
		aAttrValueTypeTbl[1354] = new AttrValueTypeTbl(1523, "ID_AttrValueTypeTbl_1523.TRM", 0, 0, "AVT_VALUE_702");
		aAttrValueTypeTbl[1355] = new AttrValueTypeTbl(1524, "ID_AttrValueTypeTbl_1524.TRM", 0, 0, "AVT_VALUE_703");
		aAttrValueTypeTbl[1356] = new AttrValueTypeTbl(1525, "ID_AttrValueTypeTbl_1525.TRM", 0, 0, "AVT_VALUE_704");
		aAttrValueTypeTbl[1357] = new AttrValueTypeTbl(1526, "ID_AttrValueTypeTbl_1526.TRM", 0, 0, "AVT_VALUE_705");
		aAttrValueTypeTbl[1358] = new AttrValueTypeTbl(1527, "ID_AttrValueTypeTbl_1527.TRM", 0, 0, "AVT_VALUE_706");
		aAttrValueTypeTbl[1359] = new AttrValueTypeTbl(1528, "ID_AttrValueTypeTbl_1528.TRM", 0, 0, "AVT_VALUE_707");
		aAttrValueTypeTbl[1360] = new AttrValueTypeTbl(1529, "ID_AttrValueTypeTbl_1529.TRM", 0, 0, "AVT_VALUE_708");
		aAttrValueTypeTbl[1361] = new AttrValueTypeTbl(1530, "ID_AttrValueTypeTbl_1530.TRM", 0, 0, "AVT_VALUE_709");
		aAttrValueTypeTbl[1362] = new AttrValueTypeTbl(1531, "ID_AttrValueTypeTbl_1531.TRM", 0, 0, "AVT_VALUE_710");
		aAttrValueTypeTbl[1363] = new AttrValueTypeTbl(1532, "ID_AttrValueTypeTbl_1532.TRM", 0, 0, "AVT_VALUE_711");
		aAttrValueTypeTbl[1364] = new AttrValueTypeTbl(1533, "ID_AttrValueTypeTbl_1533.TRM", 0, 0, "AVT_VALUE_712");
		aAttrValueTypeTbl[1365] = new AttrValueTypeTbl(1534, "ID_AttrValueTypeTbl_1534.TRM", 0, 0, "AVT_VALUE_713");
		aAttrValueTypeTbl[1366] = new AttrValueTypeTbl(1535, "ID_AttrValueTypeTbl_1535.TRM", 0, 0, "AVT_VALUE_714");
		aAttrValueTypeTbl[1367] = new AttrValueTypeTbl(1536, "ID_AttrValueTypeTbl_1536.TRM", 0, 0, "AVT_VALUE_715");
		aAttrValueTypeTbl[1368] = new AttrValueTypeTbl(1537, "ID_AttrValueTypeTbl_1537.TRM", 0, 0, "AVT_VALUE_716");
		aAttrValueTypeTbl[1369] = new AttrValueTypeTbl(1538, "ID_AttrValueTypeTbl_1538.TRM", 0, 0, "AVT_VALUE_717");
		aAttrValueTypeTbl[1370] = new AttrValueTypeTbl(1539, "ID_AttrValueTypeTbl_1539.TRM", 0, 0, "AVT_VALUE_718");
		aAttrValueTypeTbl[1371] = new AttrValueTypeTbl(1540, "ID_AttrValueTypeTbl_1540.TRM", 0, 0, "AVT_VALUE_719");
		aAttrValueTypeTbl[1372] = new AttrValueTypeTbl(1541, "ID_AttrValueTypeTbl_1541.TRM", 0, 0, "AVT_VALUE_720");
		aAttrValueTypeTbl[1373] = new AttrValueTypeTbl(1542, "ID_AttrValueTypeTbl_1542.TRM", 0, 0, "AVT_VALUE_721");
		aAttrValueTypeTbl[1374] = new AttrValueTypeTbl(1543, "ID_AttrValueTypeTbl_1543.TRM", 0, 0, "AVT_VALUE_722");
		aAttrValueTypeTbl[1375] = new AttrValueTypeTbl(1544, "ID_AttrValueTypeTbl_1544.TRM", 0, 0, "AVT_VALUE_723");
		aAttrValueTypeTbl[1376] = new AttrValueTypeTbl(1545, "ID_AttrValueTypeTbl_1545.TRM", 0, 0, "AVT_VALUE_724");
		aAttrValueTypeTbl[1377] = new AttrValueTypeTbl(1546, "ID_AttrValueTypeTbl_1546.TRM", 0, 0, "AVT_VALUE_725");
		aAttrValueTypeTbl[1378] = new AttrValueTypeTbl(1547, "ID_AttrValueTypeTbl_1547.TRM", 0, 0, "AVT_VALUE_726");
		aAttrValueTypeTbl[1379] = new AttrValueTypeTbl(1548, "ID_AttrValueTypeTbl_1548.TRM", 0, 0, "AVT_VALUE_727");
		aAttrValueTypeTbl[1380] = new AttrValueTypeTbl(1549, "ID_AttrValueTypeTbl_1549.TRM", 0, 0, "AVT_VALUE_728");
		aAttrValueTypeTbl[1381] = new AttrValueTypeTbl(1550, "ID_AttrValueTypeTbl_1550.TRM", 0, 0, "AVT_VALUE_729");
		aAttrValueTypeTbl[1382] = new AttrValueTypeTbl(1551, "ID_AttrValueTypeTbl_1551.TRM", 0, 0, "AVT_VALUE_730");
		aAttrValueTypeTbl[1383] = new AttrValueTypeTbl(1552, "ID_AttrValueTypeTbl_1552.TRM", 0, 0, "AVT_VALUE_731");
		aAttrValueTypeTbl[1384] = new AttrValueTypeTbl(1553, "ID_AttrValueTypeTbl_1553.TRM", 0, 0, "AVT_VALUE_732");
		aAttrValueTypeTbl[1385] = new AttrValueTypeTbl(1554, "ID_AttrValueTypeTbl_1554.TRM", 0, 0, "AVT_VALUE_733");
		aAttrValueTypeTbl[1386] = new AttrValueTypeTbl(1555, "ID_AttrValueTypeTbl_1555.TRM", 0, 0, "AVT_VALUE_734");
		aAttrValueTypeTbl[1387] = new AttrValueTypeTbl(1556, "ID_AttrValueTypeTbl_1556.TRM", 0, 0, "AVT_VALUE_735");
		aAttrValueTypeTbl[1388] = new AttrValueTypeTbl(1557, "ID_AttrValueTypeTbl_1557.TRM", 0, 0, "AVT_VALUE_736");
		aAttrValueTypeTbl[1389] = new AttrValueTypeTbl(1558, "ID_AttrValueTypeTbl_1558.TRM", 0, 0, "AVT_VALUE_737");
		aAttrValueTypeTbl[1390] = new AttrValueTypeTbl(1559, "ID_AttrValueTypeTbl_1559.TRM", 0, 0, "AVT_VALUE_738");
		aAttrValueTypeTbl[1391] = new AttrValueTypeTbl(1560, "ID_AttrValueTypeTbl_1560.TRM", 0, 0, "AVT_VALUE_739");
		aAttrValueTypeTbl[1392] = new AttrValueTypeTbl(1561, "ID_AttrValueTypeTbl_1561.TRM", 0, 0, "AVT_VALUE_740");
		aAttrValueTypeTbl[1393] = new AttrValueTypeTbl(1562, "ID_AttrValueTypeTbl_1562.TRM", 0, 0, "AVT_VALUE_741");
		aAttrValueTypeTbl[1394] = new AttrValueTypeTbl(1563, "ID_AttrValueTypeTbl_1563.TRM", 0, 0, "AVT_VALUE_742");
		aAttrValueTypeTbl[1395] = new AttrValueTypeTbl(1564, "ID_AttrValueTypeTbl_1564.TRM", 0, 0, "AVT_VALUE_743");
		aAttrValueTypeTbl[1396] = new AttrValueTypeTbl(1565, "ID_AttrValueTypeTbl_1565.TRM", 0, 0, "AVT_VALUE_744");
		aAttrValueTypeTbl[1397] = new AttrValueTypeTbl(1566, "ID_AttrValueTypeTbl_1566.TRM", 0, 0, "AVT_VALUE_745");
		aAttrValueTypeTbl[1398] = new AttrValueTypeTbl(1567, "ID_AttrValueTypeTbl_1567.TRM", 0, 0, "AVT_VALUE_746");
	}

}
