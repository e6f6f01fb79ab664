package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Table of connection type definitions.
 */
public final class _CxnTypeTbl
{

	/**
	 * Slots are read and written by index. The final modifier fixes only the array reference, so
	 * any slot can still be overwritten, and a slot never assigned stays null.
	 */
	protected static final CxnTypeTbl aCxnTypeTbl[];

	// Sets entries 999 to 1098 of the table.
	private static void static_load_method_11()
	{
		// Rows are ordered by second argument, then fourth, then sixth. Inserting or removing a
		// row shifts every later index and breaks the plus-36 offset.
		aCxnTypeTbl[999] = new CxnTypeTbl(1035, 218, 10009, 44, 10009, 137);
		aCxnTypeTbl[1000] = new CxnTypeTbl(1036, 218, 10009, 78, 10009, 22);
		aCxnTypeTbl[1001] = new CxnTypeTbl(1037, 218, 10009, 78, 10009, 137);
		aCxnTypeTbl[1002] = new CxnTypeTbl(1038, 219, 10009, 44, 10009, 22);
		aCxnTypeTbl[1003] = new CxnTypeTbl(1039, 219, 10009, 44, 10009, 137);
		aCxnTypeTbl[1004] = new CxnTypeTbl(1040, 219, 10009, 78, 10009, 22);
		aCxnTypeTbl[1005] = new CxnTypeTbl(1041, 219, 10009, 78, 10009, 137);
		aCxnTypeTbl[1006] = new CxnTypeTbl(1042, 220, 10009, 43, 10009, 6);
		aCxnTypeTbl[1007] = new CxnTypeTbl(1043, 220, 10009, 43, 10009, 7);
		aCxnTypeTbl[1008] = new CxnTypeTbl(1044, 220, 10009, 43, 10009, 15);
		aCxnTypeTbl[1009] = new CxnTypeTbl(1045, 220, 10009, 43, 10009, 37);
		aCxnTypeTbl[1010] = new CxnTypeTbl(1046, 220, 10009, 43, 10009, 38);
		aCxnTypeTbl[1011] = new CxnTypeTbl(1047, 220, 10009, 43, 10009, 105);
		aCxnTypeTbl[1012] = new CxnTypeTbl(1048, 220, 10009, 43, 10009, 106);
		aCxnTypeTbl[1013] = new CxnTypeTbl(1049, 220, 10009, 44, 10009, 6);
		aCxnTypeTbl[1014] = new CxnTypeTbl(1050, 220, 10009, 44, 10009, 7);
		aCxnTypeTbl[1015] = new CxnTypeTbl(1051, 220, 10009, 44, 10009, 22);
		aCxnTypeTbl[1016] = new CxnTypeTbl(1052, 220, 10009, 44, 10009, 37);
		aCxnTypeTbl[1017] = new CxnTypeTbl(1053, 220, 10009, 44, 10009, 64);
		aCxnTypeTbl[1018] = new CxnTypeTbl(1054, 220, 10009, 44, 10009, 65);
		aCxnTypeTbl[1019] = new CxnTypeTbl(1055, 220, 10009, 44, 10009, 105);
		aCxnTypeTbl[1020] = new CxnTypeTbl(1056, 220, 10009, 44, 10009, 107);
		aCxnTypeTbl[1021] = new CxnTypeTbl(1057, 220, 10009, 44, 10009, 137);
		aCxnTypeTbl[1022] = new CxnTypeTbl(1058, 220, 10009, 45, 10009, 6);
		aCxnTypeTbl[1023] = new CxnTypeTbl(1059, 220, 10009, 45, 10009, 7);
		aCxnTypeTbl[1024] = new CxnTypeTbl(1060, 220, 10009, 45, 10009, 15);
		aCxnTypeTbl[1025] = new CxnTypeTbl(1061, 220, 10009, 45, 10009, 37);
		aCxnTypeTbl[1026] = new CxnTypeTbl(1062, 220, 10009, 45, 10009, 38);
		aCxnTypeTbl[1027] = new CxnTypeTbl(1063, 220, 10009, 45, 10009, 105);
		aCxnTypeTbl[1028] = new CxnTypeTbl(1064, 220, 10009, 45, 10009, 106);
		aCxnTypeTbl[1029] = new CxnTypeTbl(1065, 220, 10009, 46, 10009, 6);
		aCxnTypeTbl[1030] = new CxnTypeTbl(1066, 220, 10009, 46, 10009, 7);
		aCxnTypeTbl[1031] = new CxnTypeTbl(1067, 220, 10009, 46, 10009, 15);
		aCxnTypeTbl[1032] = new CxnTypeTbl(1068, 220, 10009, 46, 10009, 37);
		aCxnTypeTbl[1033] = new CxnTypeTbl(1069, 220, 10009, 46, 10009, 38);
		aCxnTypeTbl[1034] = new CxnTypeTbl(1070, 220, 10009, 46, 10009, 105);
		aCxnTypeTbl[1035] = new CxnTypeTbl(1071, 220, 10009, 46, 10009, 106);
		aCxnTypeTbl[1036] = new CxnTypeTbl(1072, 220, 10009, 78, 10009, 6);
		aCxnTypeTbl[1037] = new CxnTypeTbl(1073, 220, 10009, 78, 10009, 7);
		aCxnTypeTbl[1038] = new CxnTypeTbl(1074, 220, 10009, 78, 10009, 22);
		aCxnTypeTbl[1039] = new CxnTypeTbl(1075, 220, 10009, 78, 10009, 37);
		aCxnTypeTbl[1040] = new CxnTypeTbl(1076, 220, 10009, 78, 10009, 64);
		aCxnTypeTbl[1041] = new CxnTypeTbl(1077, 220, 10009, 78, 10009, 65);
		aCxnTypeTbl[1042] = new CxnTypeTbl(1078, 220, 10009, 78, 10009, 105);
		aCxnTypeTbl[1043] = new CxnTypeTbl(1079, 220, 10009, 78, 10009, 107);
		aCxnTypeTbl[1044] = new CxnTypeTbl(1080, 220, 10009, 78, 10009, 137);
		aCxnTypeTbl[1045] = new CxnTypeTbl(1081, 220, 10009, 128, 10009, 6);
		aCxnTypeTbl[1046] = new CxnTypeTbl(1082, 220, 10009, 128, 10009, 7);
		aCxnTypeTbl[1047] = new CxnTypeTbl(1083, 220, 10009, 128, 10009, 37);
		aCxnTypeTbl[1048] = new CxnTypeTbl(1084, 221, 10009, 6, 10009, 22);
		aCxnTypeTbl[1049] = new CxnTypeTbl(1085, 221, 10009, 6, 10009, 137);
		aCxnTypeTbl[1050] = new CxnTypeTbl(1086, 221, 10009, 7, 10009, 22);
		aCxnTypeTbl[1051] = new CxnTypeTbl(1087, 221, 10009, 7, 10009, 137);
		aCxnTypeTbl[1052] = new CxnTypeTbl(1088, 221, 10009, 37, 10009, 22);
		aCxnTypeTbl[1053] = new CxnTypeTbl(1089, 221, 10009, 37, 10009, 137);
		aCxnTypeTbl[1054] = new CxnTypeTbl(1090, 221, 10009, 38, 10009, 22);
		aCxnTypeTbl[1055] = new CxnTypeTbl(1091, 221, 10009, 105, 10009, 22);
		aCxnTypeTbl[1056] = new CxnTypeTbl(1092, 221, 10009, 106, 10009, 22);
		// The 222 and 223 groups hold the same fourth and sixth argument pairs, in the same order.
		aCxnTypeTbl[1057] = new CxnTypeTbl(1093, 222, 10009, 11, 10009, 22);
		aCxnTypeTbl[1058] = new CxnTypeTbl(1094, 222, 10009, 14, 10009, 22);
		aCxnTypeTbl[1059] = new CxnTypeTbl(1095, 222, 10009, 17, 10009, 22);
		aCxnTypeTbl[1060] = new CxnTypeTbl(1096, 222, 10009, 19, 10009, 22);
		aCxnTypeTbl[1061] = new CxnTypeTbl(1097, 222, 10009, 58, 10009, 22);
		aCxnTypeTbl[1062] = new CxnTypeTbl(1098, 222, 10009, 138, 10009, 137);
		aCxnTypeTbl[1063] = new CxnTypeTbl(1099, 222, 10009, 139, 10009, 137);
		aCxnTypeTbl[1064] = new CxnTypeTbl(1100, 222, 10009, 140, 10009, 137);
		aCxnTypeTbl[1065] = new CxnTypeTbl(1101, 222, 10009, 141, 10009, 137);
		aCxnTypeTbl[1066] = new CxnTypeTbl(1102, 222, 10009, 142, 10009, 137);
		aCxnTypeTbl[1067] = new CxnTypeTbl(1103, 222, 10009, 179, 10009, 22);
		aCxnTypeTbl[1068] = new CxnTypeTbl(1104, 222, 10009, 180, 10009, 137);
		aCxnTypeTbl[1069] = new CxnTypeTbl(1105, 222, 10009, 181, 10009, 137);
		aCxnTypeTbl[1070] = new CxnTypeTbl(1106, 222, 10009, 182, 10009, 22);
		aCxnTypeTbl[1071] = new CxnTypeTbl(1107, 223, 10009, 11, 10009, 22);
		aCxnTypeTbl[1072] = new CxnTypeTbl(1108, 223, 10009, 14, 10009, 22);
		aCxnTypeTbl[1073] = new CxnTypeTbl(1109, 223, 10009, 17, 10009, 22);
		aCxnTypeTbl[1074] = new CxnTypeTbl(1110, 223, 10009, 19, 10009, 22);
		aCxnTypeTbl[1075] = new CxnTypeTbl(1111, 223, 10009, 58, 10009, 22);
		aCxnTypeTbl[1076] = new CxnTypeTbl(1112, 223, 10009, 138, 10009, 137);
		aCxnTypeTbl[1077] = new CxnTypeTbl(1113, 223, 10009, 139, 10009, 137);
		aCxnTypeTbl[1078] = new CxnTypeTbl(1114, 223, 10009, 140, 10009, 137);
		aCxnTypeTbl[1079] = new CxnTypeTbl(1115, 223, 10009, 141, 10009, 137);
		aCxnTypeTbl[1080] = new CxnTypeTbl(1116, 223, 10009, 142, 10009, 137);
		aCxnTypeTbl[1081] = new CxnTypeTbl(1117, 223, 10009, 179, 10009, 22);
		aCxnTypeTbl[1082] = new CxnTypeTbl(1118, 223, 10009, 180, 10009, 137);
		aCxnTypeTbl[1083] = new CxnTypeTbl(1119, 223, 10009, 181, 10009, 137);
		aCxnTypeTbl[1084] = new CxnTypeTbl(1120, 223, 10009, 182, 10009, 22);
		// The 224 group repeats the 222 and 223 pairs with the fourth and sixth arguments swapped.
		// For example, 222 has (11, 22) where 224 has (22, 11), and 222 has (138, 137) where 224
		// has (137, 138).
		aCxnTypeTbl[1085] = new CxnTypeTbl(1121, 224, 10009, 22, 10009, 11);
		aCxnTypeTbl[1086] = new CxnTypeTbl(1122, 224, 10009, 22, 10009, 14);
		aCxnTypeTbl[1087] = new CxnTypeTbl(1123, 224, 10009, 22, 10009, 17);
		aCxnTypeTbl[1088] = new CxnTypeTbl(1124, 224, 10009, 22, 10009, 19);
		aCxnTypeTbl[1089] = new CxnTypeTbl(1125, 224, 10009, 22, 10009, 58);
		aCxnTypeTbl[1090] = new CxnTypeTbl(1126, 224, 10009, 22, 10009, 179);
		aCxnTypeTbl[1091] = new CxnTypeTbl(1127, 224, 10009, 22, 10009, 182);
		aCxnTypeTbl[1092] = new CxnTypeTbl(1128, 224, 10009, 137, 10009, 138);
		aCxnTypeTbl[1093] = new CxnTypeTbl(1129, 224, 10009, 137, 10009, 139);
		aCxnTypeTbl[1094] = new CxnTypeTbl(1130, 224, 10009, 137, 10009, 140);
		aCxnTypeTbl[1095] = new CxnTypeTbl(1131, 224, 10009, 137, 10009, 141);
		aCxnTypeTbl[1096] = new CxnTypeTbl(1132, 224, 10009, 137, 10009, 142);
		aCxnTypeTbl[1097] = new CxnTypeTbl(1133, 224, 10009, 137, 10009, 180);
		aCxnTypeTbl[1098] = new CxnTypeTbl(1134, 224, 10009, 137, 10009, 181);
	}

	static
	{
		// A length of 6894 allows indices 0 to 6893, and a store outside that range throws
		// ArrayIndexOutOfBoundsException. This block only allocates the array and fills no slot.
		aCxnTypeTbl = new CxnTypeTbl[6894];
	}
}
