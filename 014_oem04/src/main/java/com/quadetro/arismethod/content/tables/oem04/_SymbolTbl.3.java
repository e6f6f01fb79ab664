package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.SymbolTbl;

/**
 * Holds one static table of SymbolTbl entries; this method writes one fixed block of slots into
 * it, and any slot no code assigns stays null by Java array default.
 */
public final class _SymbolTbl {

	/**
	 * The reference is final but the slots are not, so entries are set after class load. The valid
	 * indexes are 0 through 1303, so the last slot written here, 1098, leaves 205 slots above it.
	 */
	protected static final SymbolTbl[] aSymbolTbl = new SymbolTbl[1304];

	/*
	 * Fills the symbol table entries from index 999 through 1098.
	 */
	@SuppressWarnings("javadoc")
	private static void static_load_method_11() {
		// The array slot is not the first constructor argument: slot 999 holds 1231, an offset of
		// 232. The offset grows at each gap in the first argument, so code that needs an entry by
		// that number cannot compute the slot from it.
		aSymbolTbl[999] = new SymbolTbl( 1231, "ID_SymbolTbl_1231.TRM", 111, 18, false,
			true, "ST_BPMN_TIMER_IE", 0
			);
		aSymbolTbl[1000] = new SymbolTbl( 1232, "ID_SymbolTbl_1232.TRM", 111, 18, false,
			true, "ST_BPMN_ERROR_IE", 0
			);
		aSymbolTbl[1001] = new SymbolTbl( 1233, "ID_SymbolTbl_1233.TRM", 111, 18, false,
			true, "ST_BPMN_CANCEL_IE", 0
			);
		aSymbolTbl[1002] = new SymbolTbl( 1234, "ID_SymbolTbl_1234.TRM", 111, 18, false,
			true, "ST_BPMN_COMPENSATION_IE", 0
			);
		aSymbolTbl[1003] = new SymbolTbl( 1235, "ID_SymbolTbl_1235.TRM", 111, 18, false,
			true, "ST_BPMN_RULE_IE", 0
			);
		aSymbolTbl[1004] = new SymbolTbl( 1236, "ID_SymbolTbl_1236.TRM", 111, 18, false,
			true, "ST_BPMN_LINK_IE", 0
			);
		aSymbolTbl[1005] = new SymbolTbl( 1237, "ID_SymbolTbl_1237.TRM", 111, 18, false,
			true, "ST_BPMN_MULTIPLE_IE", 0
			);
		aSymbolTbl[1006] = new SymbolTbl( 1238, "ID_SymbolTbl_1238.TRM", 111, 18, false,
			true, "ST_BPMN_MSG_EE", 0
			);
		aSymbolTbl[1007] = new SymbolTbl( 1239, "ID_SymbolTbl_1239.TRM", 111, 18, false,
			true, "ST_BPMN_ERROR_EE", 0
			);
		aSymbolTbl[1008] = new SymbolTbl( 1240, "ID_SymbolTbl_1240.TRM", 111, 18, false,
			true, "ST_BPMN_CANCEL_EE", 0
			);
		aSymbolTbl[1009] = new SymbolTbl( 1241, "ID_SymbolTbl_1241.TRM", 111, 18, false,
			true, "ST_BPMN_COMPENSATION_EE", 0
			);
		aSymbolTbl[1010] = new SymbolTbl( 1242, "ID_SymbolTbl_1242.TRM", 111, 18, false,
			true, "ST_BPMN_LINK_EE", 0
			);
		aSymbolTbl[1011] = new SymbolTbl( 1243, "ID_SymbolTbl_1243.TRM", 111, 18, false,
			true, "ST_BPMN_MULTIPLE_EE", 0
			);
		aSymbolTbl[1012] = new SymbolTbl( 1244, "ID_SymbolTbl_1244.TRM", 111, 18, false,
			true, "ST_BPMN_TERMINATE_EE", 0
			);
		// This is the first entry in the block with 0 in the third and fourth arguments. Here such
		// entries end with 1 or 2, apart from slots 1059 and 1060, which end with 0.
		aSymbolTbl[1013] = new SymbolTbl( 1245, "ID_SymbolTbl_1245.TRM", 0, 0, false,
			true, "ST_ARROW_FILLED_PNT_WHITE", 1
			);
		aSymbolTbl[1014] = new SymbolTbl( 1246, "ID_SymbolTbl_1246.TRM", 111, 367, false,
			true, "ST_PROCESS_SUPPORT_UNIT", 0
			);
		// This is the first entry here whose sixth argument is false. Slots 1015, 1016, 1055,
		// 1056, 1065, 1077, 1078, 1097 and 1098 share that value.
		aSymbolTbl[1015] = new SymbolTbl( 1247, "ID_SymbolTbl_1247.TRM", 0, 0, false,
			false, "ST_MANUAL", 2
			);
		aSymbolTbl[1016] = new SymbolTbl( 1248, "ID_SymbolTbl_1248.TRM", 0, 0, false,
			false, "ST_NO_PROCESSING", 2
			);
		// The first argument jumps from 1248 to 1253, so the offset changes from 232 to 236 (1017
		// plus 236 gives 1253).
		aSymbolTbl[1017] = new SymbolTbl( 1253, "ID_SymbolTbl_1253.TRM", 111, 367, false,
			true, "ST_PROCESS_SUPPORT_UNIT_1", 0
			);
		aSymbolTbl[1018] = new SymbolTbl( 1254, "ID_SymbolTbl_1254.TRM", 121, 18, false,
			true, "ST_QUALITY_GATE", 0
			);
		aSymbolTbl[1019] = new SymbolTbl( 1255, "ID_SymbolTbl_1255.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_XOR_1", 0
			);
		aSymbolTbl[1020] = new SymbolTbl( 1256, "ID_SymbolTbl_1256.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_XOR_2", 0
			);
		aSymbolTbl[1021] = new SymbolTbl( 1257, "ID_SymbolTbl_1257.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_OR", 0
			);
		aSymbolTbl[1022] = new SymbolTbl( 1258, "ID_SymbolTbl_1258.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_COMPLEX", 0
			);
		aSymbolTbl[1023] = new SymbolTbl( 1259, "ID_SymbolTbl_1259.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_AND", 0
			);
		// 1260 is skipped, so the offset becomes 237 (1024 plus 237 gives 1261).
		aSymbolTbl[1024] = new SymbolTbl( 1261, "ID_SymbolTbl_1261.TRM", 0, 0, false,
			true, "ST_SAP_NETWEAV_DERIVED_ARROW", 1
			);
		aSymbolTbl[1025] = new SymbolTbl( 1262, "ID_SymbolTbl_1262.TRM", 111, 31, false,
			true, "ST_SOLAR_ROLE", 0
			);
		aSymbolTbl[1026] = new SymbolTbl( 1263, "ID_SymbolTbl_1263.TRM", 111, 31, false,
			true, "ST_SOLAR_IVIEW", 0
			);
		aSymbolTbl[1027] = new SymbolTbl( 1264, "ID_SymbolTbl_1264.TRM", 111, 31, false,
			true, "ST_SOLAR_PAGE", 0
			);
		aSymbolTbl[1028] = new SymbolTbl( 1265, "ID_SymbolTbl_1265.TRM", 111, 31, false,
			true, "ST_SOLAR_WORKSET", 0
			);
		aSymbolTbl[1029] = new SymbolTbl( 1266, "ID_SymbolTbl_1266.TRM", 116, 22, false,
			true, "ST_SOLAR_FUNC_SHORTCUT", 0
			);
		aSymbolTbl[1030] = new SymbolTbl( 1267, "ID_SymbolTbl_1267.TRM", 111, 22, false,
			true, "ST_SOLAR_VAC_SHORTCUT", 0
			);
		aSymbolTbl[1031] = new SymbolTbl( 1268, "ID_SymbolTbl_1268.TRM", 111, 370, false,
			true, "ST_BRD_RULE_VOCABULARY", 0
			);
		aSymbolTbl[1032] = new SymbolTbl( 1269, "ID_SymbolTbl_1269.TRM", 111, 371, false,
			true, "ST_BRD_RULE_SHEET", 0
			);
		aSymbolTbl[1033] = new SymbolTbl( 1270, "ID_SymbolTbl_1270.TRM", 111, 372, false,
			true, "ST_BRD_RULE_FLOW", 0
			);
		aSymbolTbl[1034] = new SymbolTbl( 1271, "ID_SymbolTbl_1271.TRM", 111, 373, false,
			true, "ST_BRD_RULE_TEST", 0
			);
		aSymbolTbl[1035] = new SymbolTbl( 1272, "ID_SymbolTbl_1272.TRM", 120, 18, false,
			true, "ST_MILESTONE", 0
			);
		aSymbolTbl[1036] = new SymbolTbl( 1273, "ID_SymbolTbl_1273.TRM", 111, 294, false,
			true, "ST_BUSINESS_SERVICE", 0
			);
		aSymbolTbl[1037] = new SymbolTbl( 1274, "ID_SymbolTbl_1274.TRM", 111, 6, false,
			true, "ST_SW_SERVICE_TYPE", 0
			);
		aSymbolTbl[1038] = new SymbolTbl( 1275, "ID_SymbolTbl_1275.TRM", 111, 105, false,
			true, "ST_SW_SERVICE_OPERATION_TYPE", 0
			);
		aSymbolTbl[1039] = new SymbolTbl( 1276, "ID_SymbolTbl_1276.TRM", 111, 374, false,
			true, "ST_TRANSFORM_PROFILE", 0
			);
		aSymbolTbl[1040] = new SymbolTbl( 1277, "ID_SymbolTbl_1277.TRM", 111, 375, false,
			true, "ST_TRANSFORM_PATTERN", 0
			);
		aSymbolTbl[1041] = new SymbolTbl( 1278, "ID_SymbolTbl_1278.TRM", 111, 376, false,
			true, "ST_TRANSFORM_PATTERN_COMPONENT_SRC", 0
			);
		aSymbolTbl[1042] = new SymbolTbl( 1279, "ID_SymbolTbl_1279.TRM", 111, 376, false,
			true, "ST_TRANSFORM_PATTERN_COMPONENT_TRG", 0
			);
		aSymbolTbl[1043] = new SymbolTbl( 1280, "ID_SymbolTbl_1280.TRM", 111, 377, false,
			true, "ST_TRANSFORM_ATTR", 0
			);
		aSymbolTbl[1044] = new SymbolTbl( 1281, "ID_SymbolTbl_1281.TRM", 111, 378, false,
			true, "ST_TRANSFORM_OPERATOR", 0
			);
		aSymbolTbl[1045] = new SymbolTbl( 1282, "ID_SymbolTbl_1282.TRM", 111, 379, false,
			true, "ST_TRANSFORM_TXT", 0
			);
		aSymbolTbl[1046] = new SymbolTbl( 1283, "ID_SymbolTbl_1283.TRM", 111, 380, false,
			true, "ST_TRANSFORM_OBJ_ELEM", 0
			);
		aSymbolTbl[1047] = new SymbolTbl( 1284, "ID_SymbolTbl_1284.TRM", 111, 376, false,
			true, "ST_TRANSFORM_PATTERN_COMPONENT_ATTR_MAP", 0
			);
		// 1285 is skipped, so the offset becomes 238 (1048 plus 238 gives 1286).
		aSymbolTbl[1048] = new SymbolTbl( 1286, "ID_SymbolTbl_1286.TRM", 111, 381, false,
			true, "ST_TRANSFORM_XML_ELEM", 0
			);
		aSymbolTbl[1049] = new SymbolTbl( 1287, "ID_SymbolTbl_1287.TRM", 111, 382, false,
			true, "ST_TRANSFORM_XML_ATTR", 0
			);
		aSymbolTbl[1050] = new SymbolTbl( 1288, "ID_SymbolTbl_1288.TRM", 0, 0, false,
			true, "ST_MAINTAINED_ATTR_SMALL", 2
			);
		aSymbolTbl[1051] = new SymbolTbl( 1289, "ID_SymbolTbl_1289.TRM", 0, 0, false,
			true, "ST_MAINTAINED_ATTR_AVG", 2
			);
		aSymbolTbl[1052] = new SymbolTbl( 1290, "ID_SymbolTbl_1290.TRM", 0, 0, false,
			true, "ST_MAINTAINED_ATTR_LARGE", 2
			);
		aSymbolTbl[1053] = new SymbolTbl( 1291, "ID_SymbolTbl_1291.TRM", 111, 383, false,
			true, "ST_ABS_CALENDAR_EVENT", 0
			);
		aSymbolTbl[1054] = new SymbolTbl( 1292, "ID_SymbolTbl_1292.TRM", 111, 384, false,
			true, "ST_ABS_SCHEDULE", 0
			);
		aSymbolTbl[1055] = new SymbolTbl( 1293, "ID_SymbolTbl_1293.TRM", 0, 0, false,
			false, "ST_ABS_UNSCHEDULED_TIME_TRUE", 2
			);
		aSymbolTbl[1056] = new SymbolTbl( 1294, "ID_SymbolTbl_1294.TRM", 0, 0, false,
			false, "ST_ABS_UNSCHEDULED_TIME_FALSE", 2
			);
		// 1295 through 1298 are skipped, so the offset becomes 242 (1057 plus 242 gives 1299).
		aSymbolTbl[1057] = new SymbolTbl( 1299, "ID_SymbolTbl_1299.TRM", 120, 143, false,
			true, "ST_MILESTONE_INSTANCE", 0
			);
		aSymbolTbl[1058] = new SymbolTbl( 1300, "ID_SymbolTbl_1300.TRM", 121, 143, false,
			true, "ST_QUALITYGATE_INSTANCE", 0
			);
		// The third and fourth arguments are 0, as with the entries that end in 1 or 2, but this
		// entry and the next end with 0.
		aSymbolTbl[1059] = new SymbolTbl( 1301, "ID_SymbolTbl_1301.TRM", 0, 0, false,
			true, "ST_SAP_REQ_ACT_BY_PARENT", 0
			);
		// 1302 is skipped, so the offset becomes 243 and holds to the end of the block (1098 plus
		// 243 gives 1341).
		aSymbolTbl[1060] = new SymbolTbl( 1303, "ID_SymbolTbl_1303.TRM", 0, 0, false,
			true, "ST_SAP_SUG_BY_PARENT", 0
			);
		aSymbolTbl[1061] = new SymbolTbl( 1304, "ID_SymbolTbl_1304.TRM", 111, 137, false,
			true, "ST_PROGRAM", 0
			);
		aSymbolTbl[1062] = new SymbolTbl( 1305, "ID_SymbolTbl_1305.TRM", 111, 311, false,
			true, "ST_DATA_STORE_OBJ", 0
			);
		aSymbolTbl[1063] = new SymbolTbl( 1306, "ID_SymbolTbl_1306.TRM", 111, 387, false,
			true, "ST_REQUIREMENT", 0
			);
		aSymbolTbl[1064] = new SymbolTbl( 1307, "ID_SymbolTbl_1307.TRM", 111, 137, false,
			true, "ST_PROJECT", 0
			);
		aSymbolTbl[1065] = new SymbolTbl( 1308, "ID_SymbolTbl_1308.TRM", 0, 0, false,
			false, "ST_WHITE_ARROW_SRC", 1
			);
		aSymbolTbl[1066] = new SymbolTbl( 1309, "ID_SymbolTbl_1309.TRM", 11, 50, false,
			true, "ST_ORACLE_FLOW_N", 0
			);
		aSymbolTbl[1067] = new SymbolTbl( 1310, "ID_SymbolTbl_1310.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_PLACEHOLDER", 2
			);
		aSymbolTbl[1068] = new SymbolTbl( 1311, "ID_SymbolTbl_1311.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_MRG_INS", 2
			);
		aSymbolTbl[1069] = new SymbolTbl( 1312, "ID_SymbolTbl_1312.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_MRG_DEL", 2
			);
		aSymbolTbl[1070] = new SymbolTbl( 1313, "ID_SymbolTbl_1313.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_MRG_CHNG", 2
			);
		aSymbolTbl[1071] = new SymbolTbl( 1314, "ID_SymbolTbl_1314.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_STRCT_REL_ELEM", 2
			);
		aSymbolTbl[1072] = new SymbolTbl( 1315, "ID_SymbolTbl_1315.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_AT_DEF_LEVEL", 2
			);
		aSymbolTbl[1073] = new SymbolTbl( 1316, "ID_SymbolTbl_1316.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_CONSIDER_SYM", 2
			);
		aSymbolTbl[1074] = new SymbolTbl( 1317, "ID_SymbolTbl_1317.TRM", 111, 232, false,
			true, "ST_DW_LAYER", 0
			);
		aSymbolTbl[1075] = new SymbolTbl( 1318, "ID_SymbolTbl_1318.TRM", 111, 232, false,
			true, "ST_DW_INFO_AREA", 0
			);
		aSymbolTbl[1076] = new SymbolTbl( 1319, "ID_SymbolTbl_1319.TRM", 111, 14, false,
			true, "ST_DW_EXTRACTION", 0
			);
		aSymbolTbl[1077] = new SymbolTbl( 1320, "ID_SymbolTbl_1320.TRM", 111, 22, false,
			false, "ST_DW_DATA_TRANSFER_PRC", 0
			);
		aSymbolTbl[1078] = new SymbolTbl( 1321, "ID_SymbolTbl_1321.TRM", 111, 14, false,
			false, "ST_DW_DATA_SOURCE", 0
			);
		aSymbolTbl[1079] = new SymbolTbl( 1322, "ID_SymbolTbl_1322.TRM", 111, 14, false,
			true, "ST_DW_QUERY", 0
			);
		aSymbolTbl[1080] = new SymbolTbl( 1323, "ID_SymbolTbl_1323.TRM", 111, 22, false,
			true, "ST_DW_TRANSFORMATION", 0
			);
		aSymbolTbl[1081] = new SymbolTbl( 1324, "ID_SymbolTbl_1324.TRM", 111, 43, false,
			true, "ST_VSM_OUTSIDE_SOURCE", 0
			);
		aSymbolTbl[1082] = new SymbolTbl( 1325, "ID_SymbolTbl_1325.TRM", 111, 22, false,
			true, "ST_VSM_PROCESS", 0
			);
		aSymbolTbl[1083] = new SymbolTbl( 1326, "ID_SymbolTbl_1326.TRM", 111, 6, false,
			true, "ST_VSM_CENTRALIZED_SYS", 0
			);
		aSymbolTbl[1084] = new SymbolTbl( 1327, "ID_SymbolTbl_1327.TRM", 111, 27, false,
			true, "ST_VSM_GO_SEE", 0
			);
		aSymbolTbl[1085] = new SymbolTbl( 1328, "ID_SymbolTbl_1328.TRM", 111, 27, false,
			true, "ST_VSM_SIGNAL_KANBAN", 0
			);
		aSymbolTbl[1086] = new SymbolTbl( 1329, "ID_SymbolTbl_1329.TRM", 111, 27, false,
			true, "ST_VSM_PRODUCTION_KANBAN", 0
			);
		aSymbolTbl[1087] = new SymbolTbl( 1330, "ID_SymbolTbl_1330.TRM", 111, 27, false,
			true, "ST_VSM_WITHDRRAWAL_KANBAN", 0
			);
		aSymbolTbl[1088] = new SymbolTbl( 1331, "ID_SymbolTbl_1331.TRM", 111, 27, false,
			true, "ST_VSM_VERBAL_INFO", 0
			);
		aSymbolTbl[1089] = new SymbolTbl( 1332, "ID_SymbolTbl_1332.TRM", 111, 54, false,
			true, "ST_VSM_KANBAN_POST", 0
			);
		aSymbolTbl[1090] = new SymbolTbl( 1333, "ID_SymbolTbl_1333.TRM", 111, 54, false,
			true, "ST_VSM_SUPERMARKET", 0
			);
		aSymbolTbl[1091] = new SymbolTbl( 1334, "ID_SymbolTbl_1334.TRM", 111, 54, false,
			true, "ST_VSM_SAFETY_STOCK", 0
			);
		aSymbolTbl[1092] = new SymbolTbl( 1335, "ID_SymbolTbl_1335.TRM", 111, 46, false,
			true, "ST_VSM_OPERATOR", 0
			);
		aSymbolTbl[1093] = new SymbolTbl( 1336, "ID_SymbolTbl_1336.TRM", 111, 27, false,
			true, "ST_VSM_OXOX", 0
			);
		aSymbolTbl[1094] = new SymbolTbl( 1337, "ID_SymbolTbl_1337.TRM", 0, 0, false,
			true, "ST_VSM_FIFO_ARROW", 1
			);
		aSymbolTbl[1095] = new SymbolTbl( 1338, "ID_SymbolTbl_1338.TRM", 0, 0, false,
			true, "ST_VSM_WITHDRAWAL_ARROW", 1
			);
		aSymbolTbl[1096] = new SymbolTbl( 1339, "ID_SymbolTbl_1339.TRM", 0, 0, false,
			true, "ST_VSM_SEQ_PULL_ARROW", 1
			);
		aSymbolTbl[1097] = new SymbolTbl( 1340, "ID_SymbolTbl_1340.TRM", 0, 0, false,
			false, "ST_VSM_AIRPLANE", 2
			);
		// This is the last slot this method assigns. Inserting an entry in the middle would shift
		// every later slot and its offset, so append new entries or update every dependent index.
		aSymbolTbl[1098] = new SymbolTbl( 1341, "ID_SymbolTbl_1341.TRM", 0, 0, false,
			false, "ST_VSM_TRUCK", 2
			);
	}
} // _SymbolTbl
