package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

/**
 * Holds the table as fixed array slots. The class is final, so the protected array is reachable
 * only from this package. Rows are ordered by first value, then by second value, across both
 * loader methods.
 */
public final class _ParentAttrTypeTbl {
	
	/**
	 * The array has 3061 slots, indexed 0 to 3060. A slot that no loader writes stays null, so
	 * code that reads it must expect null. The field reference is final, but its elements can
	 * still be reassigned.
	 */
	protected static final ParentAttrTypeTbl aParentAttrTypeTbl[] = new ParentAttrTypeTbl[3061];
	
	/**
	 * Fills exactly the 100 slots 999 to 1098 with no gaps. Each assignment overwrites its slot,
	 * so writing a row at an index already used here or in another loader replaces that entry.
	 */
	private static void static_load_method_11() {
		// The first values rise with gaps, for example 1419 and then 1421. A missing number means
		// that value has no row here, not a hole in the array.
		aParentAttrTypeTbl[999] = new ParentAttrTypeTbl(1415, 1412);
		aParentAttrTypeTbl[1000] = new ParentAttrTypeTbl(1416, 1412);
		aParentAttrTypeTbl[1001] = new ParentAttrTypeTbl(1417, 1412);
		aParentAttrTypeTbl[1002] = new ParentAttrTypeTbl(1418, 1412);
		aParentAttrTypeTbl[1003] = new ParentAttrTypeTbl(1419, 1410);
		aParentAttrTypeTbl[1004] = new ParentAttrTypeTbl(1421, 1410);
		aParentAttrTypeTbl[1005] = new ParentAttrTypeTbl(1422, 1431);
		aParentAttrTypeTbl[1006] = new ParentAttrTypeTbl(1423, 1431);
		aParentAttrTypeTbl[1007] = new ParentAttrTypeTbl(1424, 1431);
		aParentAttrTypeTbl[1008] = new ParentAttrTypeTbl(1425, 1431);
		aParentAttrTypeTbl[1009] = new ParentAttrTypeTbl(1426, 1431);
		aParentAttrTypeTbl[1010] = new ParentAttrTypeTbl(1427, 1431);
		aParentAttrTypeTbl[1011] = new ParentAttrTypeTbl(1428, 1431);
		aParentAttrTypeTbl[1012] = new ParentAttrTypeTbl(1429, 1431);
		aParentAttrTypeTbl[1013] = new ParentAttrTypeTbl(1430, 1431);
		aParentAttrTypeTbl[1014] = new ParentAttrTypeTbl(1432, 1370);
		aParentAttrTypeTbl[1015] = new ParentAttrTypeTbl(1433, 1001);
		aParentAttrTypeTbl[1016] = new ParentAttrTypeTbl(1453, 1001);
		aParentAttrTypeTbl[1017] = new ParentAttrTypeTbl(1457, 1199);
		aParentAttrTypeTbl[1018] = new ParentAttrTypeTbl(1458, 1226);
		aParentAttrTypeTbl[1019] = new ParentAttrTypeTbl(1459, 1226);
		// One first value can have several rows, one slot per pair. Here 1459 pairs with both 1226
		// and 2107, and the second values rise within the run. Code that collects rows for one
		// first value must read every matching slot, not stop at the first.
		aParentAttrTypeTbl[1020] = new ParentAttrTypeTbl(1459, 2107);
		aParentAttrTypeTbl[1021] = new ParentAttrTypeTbl(1460, 134);
		aParentAttrTypeTbl[1022] = new ParentAttrTypeTbl(1460, 2107);
		aParentAttrTypeTbl[1023] = new ParentAttrTypeTbl(1461, 1464);
		aParentAttrTypeTbl[1024] = new ParentAttrTypeTbl(1462, 1464);
		aParentAttrTypeTbl[1025] = new ParentAttrTypeTbl(1463, 1464);
		// The value 1464 is the second value for slots 1023 to 1025 and is also a first value
		// here. Rows therefore chain, and following second values can pass through several
		// entries.
		aParentAttrTypeTbl[1026] = new ParentAttrTypeTbl(1464, 36);
		aParentAttrTypeTbl[1027] = new ParentAttrTypeTbl(1465, 1199);
		aParentAttrTypeTbl[1028] = new ParentAttrTypeTbl(1466, 1412);
		aParentAttrTypeTbl[1029] = new ParentAttrTypeTbl(1467, 1412);
		aParentAttrTypeTbl[1030] = new ParentAttrTypeTbl(1468, 1412);
		aParentAttrTypeTbl[1031] = new ParentAttrTypeTbl(1469, 1413);
		aParentAttrTypeTbl[1032] = new ParentAttrTypeTbl(1470, 1410);
		aParentAttrTypeTbl[1033] = new ParentAttrTypeTbl(1472, 1431);
		aParentAttrTypeTbl[1034] = new ParentAttrTypeTbl(1476, 1475);
		aParentAttrTypeTbl[1035] = new ParentAttrTypeTbl(1477, 1475);
		aParentAttrTypeTbl[1036] = new ParentAttrTypeTbl(1478, 1475);
		aParentAttrTypeTbl[1037] = new ParentAttrTypeTbl(1479, 1475);
		aParentAttrTypeTbl[1038] = new ParentAttrTypeTbl(1480, 1475);
		aParentAttrTypeTbl[1039] = new ParentAttrTypeTbl(1482, 1481);
		aParentAttrTypeTbl[1040] = new ParentAttrTypeTbl(1483, 1481);
		aParentAttrTypeTbl[1041] = new ParentAttrTypeTbl(1484, 1481);
		aParentAttrTypeTbl[1042] = new ParentAttrTypeTbl(1485, 1481);
		aParentAttrTypeTbl[1043] = new ParentAttrTypeTbl(1486, 1481);
		aParentAttrTypeTbl[1044] = new ParentAttrTypeTbl(1488, 1487);
		aParentAttrTypeTbl[1045] = new ParentAttrTypeTbl(1489, 1487);
		aParentAttrTypeTbl[1046] = new ParentAttrTypeTbl(1490, 1487);
		aParentAttrTypeTbl[1047] = new ParentAttrTypeTbl(1491, 1487);
		aParentAttrTypeTbl[1048] = new ParentAttrTypeTbl(1492, 1487);
		aParentAttrTypeTbl[1049] = new ParentAttrTypeTbl(1494, 1493);
		aParentAttrTypeTbl[1050] = new ParentAttrTypeTbl(1495, 1493);
		aParentAttrTypeTbl[1051] = new ParentAttrTypeTbl(1496, 1493);
		aParentAttrTypeTbl[1052] = new ParentAttrTypeTbl(1497, 1493);
		aParentAttrTypeTbl[1053] = new ParentAttrTypeTbl(1498, 1493);
		aParentAttrTypeTbl[1054] = new ParentAttrTypeTbl(1499, 1370);
		aParentAttrTypeTbl[1055] = new ParentAttrTypeTbl(1514, 1512);
		aParentAttrTypeTbl[1056] = new ParentAttrTypeTbl(1515, 1513);
		aParentAttrTypeTbl[1057] = new ParentAttrTypeTbl(1516, 1512);
		aParentAttrTypeTbl[1058] = new ParentAttrTypeTbl(1517, 1513);
		aParentAttrTypeTbl[1059] = new ParentAttrTypeTbl(1518, 1512);
		aParentAttrTypeTbl[1060] = new ParentAttrTypeTbl(1519, 1513);
		aParentAttrTypeTbl[1061] = new ParentAttrTypeTbl(1520, 1512);
		aParentAttrTypeTbl[1062] = new ParentAttrTypeTbl(1521, 1513);
		aParentAttrTypeTbl[1063] = new ParentAttrTypeTbl(1522, 1667);
		aParentAttrTypeTbl[1064] = new ParentAttrTypeTbl(1523, 1667);
		aParentAttrTypeTbl[1065] = new ParentAttrTypeTbl(1524, 1199);
		aParentAttrTypeTbl[1066] = new ParentAttrTypeTbl(1525, 1199);
		aParentAttrTypeTbl[1067] = new ParentAttrTypeTbl(1526, 1199);
		// This is the second row for 1526. The run keeps second values in rising order, 1199 then
		// 1504.
		aParentAttrTypeTbl[1068] = new ParentAttrTypeTbl(1526, 1504);
		aParentAttrTypeTbl[1069] = new ParentAttrTypeTbl(1527, 1199);
		aParentAttrTypeTbl[1070] = new ParentAttrTypeTbl(1529, 1512);
		aParentAttrTypeTbl[1071] = new ParentAttrTypeTbl(1530, 1513);
		aParentAttrTypeTbl[1072] = new ParentAttrTypeTbl(1531, 1199);
		aParentAttrTypeTbl[1073] = new ParentAttrTypeTbl(1532, 1370);
		aParentAttrTypeTbl[1074] = new ParentAttrTypeTbl(1536, 1199);
		aParentAttrTypeTbl[1075] = new ParentAttrTypeTbl(1537, 1667);
		aParentAttrTypeTbl[1076] = new ParentAttrTypeTbl(1541, 1540);
		aParentAttrTypeTbl[1077] = new ParentAttrTypeTbl(1542, 1540);
		aParentAttrTypeTbl[1078] = new ParentAttrTypeTbl(1543, 984);
		aParentAttrTypeTbl[1079] = new ParentAttrTypeTbl(1544, 984);
		aParentAttrTypeTbl[1080] = new ParentAttrTypeTbl(1545, 984);
		aParentAttrTypeTbl[1081] = new ParentAttrTypeTbl(1546, 984);
		aParentAttrTypeTbl[1082] = new ParentAttrTypeTbl(1547, 984);
		aParentAttrTypeTbl[1083] = new ParentAttrTypeTbl(1548, 984);
		aParentAttrTypeTbl[1084] = new ParentAttrTypeTbl(1549, 984);
		aParentAttrTypeTbl[1085] = new ParentAttrTypeTbl(1550, 984);
		aParentAttrTypeTbl[1086] = new ParentAttrTypeTbl(1551, 1564);
		aParentAttrTypeTbl[1087] = new ParentAttrTypeTbl(1552, 1564);
		aParentAttrTypeTbl[1088] = new ParentAttrTypeTbl(1553, 1564);
		aParentAttrTypeTbl[1089] = new ParentAttrTypeTbl(1554, 1565);
		aParentAttrTypeTbl[1090] = new ParentAttrTypeTbl(1555, 1565);
		aParentAttrTypeTbl[1091] = new ParentAttrTypeTbl(1556, 1565);
		aParentAttrTypeTbl[1092] = new ParentAttrTypeTbl(1557, 1566);
		aParentAttrTypeTbl[1093] = new ParentAttrTypeTbl(1558, 1566);
		aParentAttrTypeTbl[1094] = new ParentAttrTypeTbl(1559, 1566);
		aParentAttrTypeTbl[1095] = new ParentAttrTypeTbl(1560, 1567);
		aParentAttrTypeTbl[1096] = new ParentAttrTypeTbl(1561, 1567);
		aParentAttrTypeTbl[1097] = new ParentAttrTypeTbl(1562, 1567);
		aParentAttrTypeTbl[1098] = new ParentAttrTypeTbl(1563, 1568);
	}

	/**
	 * Continues at slot 1099, right after the last slot of the previous loader. The two blocks
	 * together cover 999 to 1198 contiguously. Inserting a row anywhere here shifts every later
	 * index, including indices in other loaders.
	 */
	private static void static_load_method_12() {
		aParentAttrTypeTbl[1099] = new ParentAttrTypeTbl(1564, 1623);
		aParentAttrTypeTbl[1100] = new ParentAttrTypeTbl(1565, 1623);
		aParentAttrTypeTbl[1101] = new ParentAttrTypeTbl(1566, 1623);
		aParentAttrTypeTbl[1102] = new ParentAttrTypeTbl(1567, 1623);
		// The second value is not always smaller than the first. 1568 maps to 3611 here, so code
		// should not assume any order between the two values of a pair.
		aParentAttrTypeTbl[1103] = new ParentAttrTypeTbl(1568, 3611);
		// 1568 is itself a first value in slot 1103 and the second value for many rows below. The
		// chains run through entries such as 1624, 1628, 1632 and 1633, each of which is also a
		// first value.
		aParentAttrTypeTbl[1104] = new ParentAttrTypeTbl(1569, 1568);
		aParentAttrTypeTbl[1105] = new ParentAttrTypeTbl(1570, 1568);
		aParentAttrTypeTbl[1106] = new ParentAttrTypeTbl(1571, 1568);
		aParentAttrTypeTbl[1107] = new ParentAttrTypeTbl(1572, 1568);
		aParentAttrTypeTbl[1108] = new ParentAttrTypeTbl(1573, 1633);
		aParentAttrTypeTbl[1109] = new ParentAttrTypeTbl(1574, 1568);
		aParentAttrTypeTbl[1110] = new ParentAttrTypeTbl(1575, 1568);
		aParentAttrTypeTbl[1111] = new ParentAttrTypeTbl(1576, 3611);
		aParentAttrTypeTbl[1112] = new ParentAttrTypeTbl(1577, 1568);
		aParentAttrTypeTbl[1113] = new ParentAttrTypeTbl(1585, 134);
		aParentAttrTypeTbl[1114] = new ParentAttrTypeTbl(1585, 2107);
		aParentAttrTypeTbl[1115] = new ParentAttrTypeTbl(1598, 1504);
		aParentAttrTypeTbl[1116] = new ParentAttrTypeTbl(1599, 1504);
		aParentAttrTypeTbl[1117] = new ParentAttrTypeTbl(1600, 1504);
		aParentAttrTypeTbl[1118] = new ParentAttrTypeTbl(1601, 1504);
		aParentAttrTypeTbl[1119] = new ParentAttrTypeTbl(1602, 1504);
		aParentAttrTypeTbl[1120] = new ParentAttrTypeTbl(1603, 1504);
		aParentAttrTypeTbl[1121] = new ParentAttrTypeTbl(1604, 1504);
		aParentAttrTypeTbl[1122] = new ParentAttrTypeTbl(1605, 1504);
		aParentAttrTypeTbl[1123] = new ParentAttrTypeTbl(1606, 1504);
		aParentAttrTypeTbl[1124] = new ParentAttrTypeTbl(1607, 1504);
		aParentAttrTypeTbl[1125] = new ParentAttrTypeTbl(1608, 1504);
		aParentAttrTypeTbl[1126] = new ParentAttrTypeTbl(1609, 1504);
		aParentAttrTypeTbl[1127] = new ParentAttrTypeTbl(1610, 1504);
		aParentAttrTypeTbl[1128] = new ParentAttrTypeTbl(1613, 1667);
		aParentAttrTypeTbl[1129] = new ParentAttrTypeTbl(1615, 1667);
		aParentAttrTypeTbl[1130] = new ParentAttrTypeTbl(1615, 1696);
		aParentAttrTypeTbl[1131] = new ParentAttrTypeTbl(1623, 1568);
		aParentAttrTypeTbl[1132] = new ParentAttrTypeTbl(1624, 1568);
		aParentAttrTypeTbl[1133] = new ParentAttrTypeTbl(1625, 1624);
		aParentAttrTypeTbl[1134] = new ParentAttrTypeTbl(1626, 1624);
		aParentAttrTypeTbl[1135] = new ParentAttrTypeTbl(1627, 1568);
		aParentAttrTypeTbl[1136] = new ParentAttrTypeTbl(1628, 1568);
		aParentAttrTypeTbl[1137] = new ParentAttrTypeTbl(1629, 1628);
		aParentAttrTypeTbl[1138] = new ParentAttrTypeTbl(1630, 1628);
		aParentAttrTypeTbl[1139] = new ParentAttrTypeTbl(1631, 1628);
		aParentAttrTypeTbl[1140] = new ParentAttrTypeTbl(1632, 1568);
		aParentAttrTypeTbl[1141] = new ParentAttrTypeTbl(1633, 1568);
		aParentAttrTypeTbl[1142] = new ParentAttrTypeTbl(1634, 1633);
		aParentAttrTypeTbl[1143] = new ParentAttrTypeTbl(1635, 1633);
		aParentAttrTypeTbl[1144] = new ParentAttrTypeTbl(1636, 1632);
		aParentAttrTypeTbl[1145] = new ParentAttrTypeTbl(1637, 1632);
		aParentAttrTypeTbl[1146] = new ParentAttrTypeTbl(1638, 1632);
		aParentAttrTypeTbl[1147] = new ParentAttrTypeTbl(1639, 1568);
		aParentAttrTypeTbl[1148] = new ParentAttrTypeTbl(1640, 1624);
		aParentAttrTypeTbl[1149] = new ParentAttrTypeTbl(1641, 1624);
		aParentAttrTypeTbl[1150] = new ParentAttrTypeTbl(1642, 1568);
		aParentAttrTypeTbl[1151] = new ParentAttrTypeTbl(1643, 1568);
		// The four rows for 1645 occupy slots 1152 to 1155, with second values 1504, 1668, 1707
		// and 1708 in rising order. Removing one leaves a null slot unless later rows are shifted
		// down.
		aParentAttrTypeTbl[1152] = new ParentAttrTypeTbl(1645, 1504);
		aParentAttrTypeTbl[1153] = new ParentAttrTypeTbl(1645, 1668);
		aParentAttrTypeTbl[1154] = new ParentAttrTypeTbl(1645, 1707);
		aParentAttrTypeTbl[1155] = new ParentAttrTypeTbl(1645, 1708);
		// The rows for 1647 share three second values with the run for 1645 above, 1504, 1668 and
		// 1707. It adds 1199 and omits 1708, so the two runs are not interchangeable.
		aParentAttrTypeTbl[1156] = new ParentAttrTypeTbl(1647, 1199);
		aParentAttrTypeTbl[1157] = new ParentAttrTypeTbl(1647, 1504);
		aParentAttrTypeTbl[1158] = new ParentAttrTypeTbl(1647, 1668);
		aParentAttrTypeTbl[1159] = new ParentAttrTypeTbl(1647, 1707);
		aParentAttrTypeTbl[1160] = new ParentAttrTypeTbl(1652, 1664);
		aParentAttrTypeTbl[1161] = new ParentAttrTypeTbl(1653, 1664);
		aParentAttrTypeTbl[1162] = new ParentAttrTypeTbl(1654, 1664);
		aParentAttrTypeTbl[1163] = new ParentAttrTypeTbl(1655, 1664);
		aParentAttrTypeTbl[1164] = new ParentAttrTypeTbl(1656, 1664);
		aParentAttrTypeTbl[1165] = new ParentAttrTypeTbl(1657, 1664);
		aParentAttrTypeTbl[1166] = new ParentAttrTypeTbl(1658, 1664);
		aParentAttrTypeTbl[1167] = new ParentAttrTypeTbl(1659, 1664);
		aParentAttrTypeTbl[1168] = new ParentAttrTypeTbl(1660, 1664);
		aParentAttrTypeTbl[1169] = new ParentAttrTypeTbl(1661, 1664);
		aParentAttrTypeTbl[1170] = new ParentAttrTypeTbl(1662, 1664);
		aParentAttrTypeTbl[1171] = new ParentAttrTypeTbl(1663, 1664);
		// 1664 is the second value for the rows on either side and also a first value mapping to
		// 737. That is a lower number, consistent with pairs having no ordering rule between their
		// two values.
		aParentAttrTypeTbl[1172] = new ParentAttrTypeTbl(1664, 737);
		aParentAttrTypeTbl[1173] = new ParentAttrTypeTbl(1665, 1664);
		aParentAttrTypeTbl[1174] = new ParentAttrTypeTbl(1666, 1664);
		aParentAttrTypeTbl[1175] = new ParentAttrTypeTbl(1670, 1410);
		aParentAttrTypeTbl[1176] = new ParentAttrTypeTbl(1671, 1410);
		aParentAttrTypeTbl[1177] = new ParentAttrTypeTbl(1672, 1412);
		aParentAttrTypeTbl[1178] = new ParentAttrTypeTbl(1678, 1696);
		aParentAttrTypeTbl[1179] = new ParentAttrTypeTbl(1689, 2217);
		aParentAttrTypeTbl[1180] = new ParentAttrTypeTbl(1693, 1696);
		aParentAttrTypeTbl[1181] = new ParentAttrTypeTbl(1694, 1696);
		aParentAttrTypeTbl[1182] = new ParentAttrTypeTbl(1695, 1696);
		aParentAttrTypeTbl[1183] = new ParentAttrTypeTbl(1697, 1702);
		aParentAttrTypeTbl[1184] = new ParentAttrTypeTbl(1698, 1702);
		aParentAttrTypeTbl[1185] = new ParentAttrTypeTbl(1700, 1702);
		aParentAttrTypeTbl[1186] = new ParentAttrTypeTbl(1701, 1702);
		aParentAttrTypeTbl[1187] = new ParentAttrTypeTbl(1703, 1667);
		aParentAttrTypeTbl[1188] = new ParentAttrTypeTbl(1709, 984);
		aParentAttrTypeTbl[1189] = new ParentAttrTypeTbl(1710, 984);
		aParentAttrTypeTbl[1190] = new ParentAttrTypeTbl(1711, 984);
		aParentAttrTypeTbl[1191] = new ParentAttrTypeTbl(1712, 984);
		aParentAttrTypeTbl[1192] = new ParentAttrTypeTbl(1713, 984);
		aParentAttrTypeTbl[1193] = new ParentAttrTypeTbl(1714, 984);
		aParentAttrTypeTbl[1194] = new ParentAttrTypeTbl(1715, 984);
		aParentAttrTypeTbl[1195] = new ParentAttrTypeTbl(1716, 984);
		aParentAttrTypeTbl[1196] = new ParentAttrTypeTbl(1717, 984);
		aParentAttrTypeTbl[1197] = new ParentAttrTypeTbl(1718, 984);
		// This is the last slot written in this block, 1198. Slots above it up to 3060 are filled
		// only by other loaders, if at all.
		aParentAttrTypeTbl[1198] = new ParentAttrTypeTbl(1719, 984);
	}

}
