package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds one static table of AttrValueTypeTbl entries addressed by slot index. Every member here is
 * static and the class is final, so it is used only through that shared state.
 */
public final class _AttrValueTypeTbl {

    /**
     * The length 5680 makes 5679 the highest usable slot; a larger index throws
     * ArrayIndexOutOfBoundsException. final fixes only the array reference, so any code in this
     * package can still replace single entries. A slot that is never assigned stays null.
     */
    protected static final AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5680];

    /** Fills slots 999 to 1098 of the attribute value type table. */
    private static void static_load_method_11() {
        // Each statement is a plain assignment, so their order does not matter, but reusing a slot
        // index would silently replace the earlier entry. In this method the first argument is
        // always the slot index plus 107, and the number in the .TRM name is that same value in
        // decimal. For example, slot 999 gets 0x452, which is 1106, so the name ends in _1106. The
        // suffix of the last string is the slot index minus 507, here 999 - 507 = 492. Keep all
        // three in step when adding or moving an entry. The third and fourth arguments are 0 for
        // every entry here.
        aAttrValueTypeTbl[999] = new AttrValueTypeTbl(0x00000452, "ID_AttrValueTypeTbl_1106.TRM", 0x00000000, 0x00000000, "AVT_VALUE_492");
        // The first argument rises by exactly one per slot: 1000 + 107 = 1107 = 0x453, and the
        // suffix is 1000 - 507 = 493.
        aAttrValueTypeTbl[1000] = new AttrValueTypeTbl(0x00000453, "ID_AttrValueTypeTbl_1107.TRM", 0x00000000, 0x00000000, "AVT_VALUE_493");
        aAttrValueTypeTbl[1001] = new AttrValueTypeTbl(0x00000454, "ID_AttrValueTypeTbl_1108.TRM", 0x00000000, 0x00000000, "AVT_VALUE_494");
        aAttrValueTypeTbl[1002] = new AttrValueTypeTbl(0x00000455, "ID_AttrValueTypeTbl_1109.TRM", 0x00000000, 0x00000000, "AVT_VALUE_495");
        aAttrValueTypeTbl[1003] = new AttrValueTypeTbl(0x00000456, "ID_AttrValueTypeTbl_1110.TRM", 0x00000000, 0x00000000, "AVT_VALUE_496");
        aAttrValueTypeTbl[1004] = new AttrValueTypeTbl(0x00000457, "ID_AttrValueTypeTbl_1111.TRM", 0x00000000, 0x00000000, "AVT_VALUE_497");
        aAttrValueTypeTbl[1005] = new AttrValueTypeTbl(0x00000458, "ID_AttrValueTypeTbl_1112.TRM", 0x00000000, 0x00000000, "AVT_VALUE_498");
        aAttrValueTypeTbl[1006] = new AttrValueTypeTbl(0x00000459, "ID_AttrValueTypeTbl_1113.TRM", 0x00000000, 0x00000000, "AVT_VALUE_499");
        // The hex digit rolls over here, from 0x459 to 0x45A, while the decimal name only steps
        // from 1113 to 1114. Check the decimal value rather than the hex text when matching a name
        // to its number.
        aAttrValueTypeTbl[1007] = new AttrValueTypeTbl(0x0000045A, "ID_AttrValueTypeTbl_1114.TRM", 0x00000000, 0x00000000, "AVT_VALUE_500");
        aAttrValueTypeTbl[1008] = new AttrValueTypeTbl(0x0000045B, "ID_AttrValueTypeTbl_1115.TRM", 0x00000000, 0x00000000, "AVT_VALUE_501");
        aAttrValueTypeTbl[1009] = new AttrValueTypeTbl(0x0000045C, "ID_AttrValueTypeTbl_1116.TRM", 0x00000000, 0x00000000, "AVT_VALUE_502");
        aAttrValueTypeTbl[1010] = new AttrValueTypeTbl(0x0000045D, "ID_AttrValueTypeTbl_1117.TRM", 0x00000000, 0x00000000, "AVT_VALUE_503");
        aAttrValueTypeTbl[1011] = new AttrValueTypeTbl(0x0000045E, "ID_AttrValueTypeTbl_1118.TRM", 0x00000000, 0x00000000, "AVT_VALUE_504");
        aAttrValueTypeTbl[1012] = new AttrValueTypeTbl(0x0000045F, "ID_AttrValueTypeTbl_1119.TRM", 0x00000000, 0x00000000, "AVT_VALUE_505");
        // Another rollover, from 0x45F to 0x460: 0x460 is 1120, which matches the name _1120 and
        // the suffix 1013 - 507 = 506.
        aAttrValueTypeTbl[1013] = new AttrValueTypeTbl(0x00000460, "ID_AttrValueTypeTbl_1120.TRM", 0x00000000, 0x00000000, "AVT_VALUE_506");
        aAttrValueTypeTbl[1014] = new AttrValueTypeTbl(0x00000461, "ID_AttrValueTypeTbl_1121.TRM", 0x00000000, 0x00000000, "AVT_VALUE_507");
        aAttrValueTypeTbl[1015] = new AttrValueTypeTbl(0x00000462, "ID_AttrValueTypeTbl_1122.TRM", 0x00000000, 0x00000000, "AVT_VALUE_508");
        aAttrValueTypeTbl[1016] = new AttrValueTypeTbl(0x00000463, "ID_AttrValueTypeTbl_1123.TRM", 0x00000000, 0x00000000, "AVT_VALUE_509");
        aAttrValueTypeTbl[1017] = new AttrValueTypeTbl(0x00000464, "ID_AttrValueTypeTbl_1124.TRM", 0x00000000, 0x00000000, "AVT_VALUE_510");
        aAttrValueTypeTbl[1018] = new AttrValueTypeTbl(0x00000465, "ID_AttrValueTypeTbl_1125.TRM", 0x00000000, 0x00000000, "AVT_VALUE_511");
        aAttrValueTypeTbl[1019] = new AttrValueTypeTbl(0x00000466, "ID_AttrValueTypeTbl_1126.TRM", 0x00000000, 0x00000000, "AVT_VALUE_512");
        aAttrValueTypeTbl[1020] = new AttrValueTypeTbl(0x00000467, "ID_AttrValueTypeTbl_1127.TRM", 0x00000000, 0x00000000, "AVT_VALUE_513");
        aAttrValueTypeTbl[1021] = new AttrValueTypeTbl(0x00000468, "ID_AttrValueTypeTbl_1128.TRM", 0x00000000, 0x00000000, "AVT_VALUE_514");
        aAttrValueTypeTbl[1022] = new AttrValueTypeTbl(0x00000469, "ID_AttrValueTypeTbl_1129.TRM", 0x00000000, 0x00000000, "AVT_VALUE_515");
        aAttrValueTypeTbl[1023] = new AttrValueTypeTbl(0x0000046A, "ID_AttrValueTypeTbl_1130.TRM", 0x00000000, 0x00000000, "AVT_VALUE_516");
        aAttrValueTypeTbl[1024] = new AttrValueTypeTbl(0x0000046B, "ID_AttrValueTypeTbl_1131.TRM", 0x00000000, 0x00000000, "AVT_VALUE_517");
        aAttrValueTypeTbl[1025] = new AttrValueTypeTbl(0x0000046C, "ID_AttrValueTypeTbl_1132.TRM", 0x00000000, 0x00000000, "AVT_VALUE_518");
        aAttrValueTypeTbl[1026] = new AttrValueTypeTbl(0x0000046D, "ID_AttrValueTypeTbl_1133.TRM", 0x00000000, 0x00000000, "AVT_VALUE_519");
        aAttrValueTypeTbl[1027] = new AttrValueTypeTbl(0x0000046E, "ID_AttrValueTypeTbl_1134.TRM", 0x00000000, 0x00000000, "AVT_VALUE_520");
        aAttrValueTypeTbl[1028] = new AttrValueTypeTbl(0x0000046F, "ID_AttrValueTypeTbl_1135.TRM", 0x00000000, 0x00000000, "AVT_VALUE_521");
        aAttrValueTypeTbl[1029] = new AttrValueTypeTbl(0x00000470, "ID_AttrValueTypeTbl_1136.TRM", 0x00000000, 0x00000000, "AVT_VALUE_522");
        aAttrValueTypeTbl[1030] = new AttrValueTypeTbl(0x00000471, "ID_AttrValueTypeTbl_1137.TRM", 0x00000000, 0x00000000, "AVT_VALUE_523");
        aAttrValueTypeTbl[1031] = new AttrValueTypeTbl(0x00000472, "ID_AttrValueTypeTbl_1138.TRM", 0x00000000, 0x00000000, "AVT_VALUE_524");
        aAttrValueTypeTbl[1032] = new AttrValueTypeTbl(0x00000473, "ID_AttrValueTypeTbl_1139.TRM", 0x00000000, 0x00000000, "AVT_VALUE_525");
        aAttrValueTypeTbl[1033] = new AttrValueTypeTbl(0x00000474, "ID_AttrValueTypeTbl_1140.TRM", 0x00000000, 0x00000000, "AVT_VALUE_526");
        aAttrValueTypeTbl[1034] = new AttrValueTypeTbl(0x00000475, "ID_AttrValueTypeTbl_1141.TRM", 0x00000000, 0x00000000, "AVT_VALUE_527");
        aAttrValueTypeTbl[1035] = new AttrValueTypeTbl(0x00000476, "ID_AttrValueTypeTbl_1142.TRM", 0x00000000, 0x00000000, "AVT_VALUE_528");
        aAttrValueTypeTbl[1036] = new AttrValueTypeTbl(0x00000477, "ID_AttrValueTypeTbl_1143.TRM", 0x00000000, 0x00000000, "AVT_VALUE_529");
        aAttrValueTypeTbl[1037] = new AttrValueTypeTbl(0x00000478, "ID_AttrValueTypeTbl_1144.TRM", 0x00000000, 0x00000000, "AVT_VALUE_530");
        aAttrValueTypeTbl[1038] = new AttrValueTypeTbl(0x00000479, "ID_AttrValueTypeTbl_1145.TRM", 0x00000000, 0x00000000, "AVT_VALUE_531");
        aAttrValueTypeTbl[1039] = new AttrValueTypeTbl(0x0000047A, "ID_AttrValueTypeTbl_1146.TRM", 0x00000000, 0x00000000, "AVT_VALUE_532");
        aAttrValueTypeTbl[1040] = new AttrValueTypeTbl(0x0000047B, "ID_AttrValueTypeTbl_1147.TRM", 0x00000000, 0x00000000, "AVT_VALUE_533");
        aAttrValueTypeTbl[1041] = new AttrValueTypeTbl(0x0000047C, "ID_AttrValueTypeTbl_1148.TRM", 0x00000000, 0x00000000, "AVT_VALUE_534");
        aAttrValueTypeTbl[1042] = new AttrValueTypeTbl(0x0000047D, "ID_AttrValueTypeTbl_1149.TRM", 0x00000000, 0x00000000, "AVT_VALUE_535");
        aAttrValueTypeTbl[1043] = new AttrValueTypeTbl(0x0000047E, "ID_AttrValueTypeTbl_1150.TRM", 0x00000000, 0x00000000, "AVT_VALUE_536");
        aAttrValueTypeTbl[1044] = new AttrValueTypeTbl(0x0000047F, "ID_AttrValueTypeTbl_1151.TRM", 0x00000000, 0x00000000, "AVT_VALUE_537");
        // 0x480 is 1152, that is 1045 + 107. The suffix 538 is 1045 - 507.
        aAttrValueTypeTbl[1045] = new AttrValueTypeTbl(0x00000480, "ID_AttrValueTypeTbl_1152.TRM", 0x00000000, 0x00000000, "AVT_VALUE_538");
        aAttrValueTypeTbl[1046] = new AttrValueTypeTbl(0x00000481, "ID_AttrValueTypeTbl_1153.TRM", 0x00000000, 0x00000000, "AVT_VALUE_539");
        aAttrValueTypeTbl[1047] = new AttrValueTypeTbl(0x00000482, "ID_AttrValueTypeTbl_1154.TRM", 0x00000000, 0x00000000, "AVT_VALUE_540");
        aAttrValueTypeTbl[1048] = new AttrValueTypeTbl(0x00000483, "ID_AttrValueTypeTbl_1155.TRM", 0x00000000, 0x00000000, "AVT_VALUE_541");
        aAttrValueTypeTbl[1049] = new AttrValueTypeTbl(0x00000484, "ID_AttrValueTypeTbl_1156.TRM", 0x00000000, 0x00000000, "AVT_VALUE_542");
        aAttrValueTypeTbl[1050] = new AttrValueTypeTbl(0x00000485, "ID_AttrValueTypeTbl_1157.TRM", 0x00000000, 0x00000000, "AVT_VALUE_543");
        aAttrValueTypeTbl[1051] = new AttrValueTypeTbl(0x00000486, "ID_AttrValueTypeTbl_1158.TRM", 0x00000000, 0x00000000, "AVT_VALUE_544");
        aAttrValueTypeTbl[1052] = new AttrValueTypeTbl(0x00000487, "ID_AttrValueTypeTbl_1159.TRM", 0x00000000, 0x00000000, "AVT_VALUE_545");
        aAttrValueTypeTbl[1053] = new AttrValueTypeTbl(0x00000488, "ID_AttrValueTypeTbl_1160.TRM", 0x00000000, 0x00000000, "AVT_VALUE_546");
        aAttrValueTypeTbl[1054] = new AttrValueTypeTbl(0x00000489, "ID_AttrValueTypeTbl_1161.TRM", 0x00000000, 0x00000000, "AVT_VALUE_547");
        aAttrValueTypeTbl[1055] = new AttrValueTypeTbl(0x0000048A, "ID_AttrValueTypeTbl_1162.TRM", 0x00000000, 0x00000000, "AVT_VALUE_548");
        aAttrValueTypeTbl[1056] = new AttrValueTypeTbl(0x0000048B, "ID_AttrValueTypeTbl_1163.TRM", 0x00000000, 0x00000000, "AVT_VALUE_549");
        aAttrValueTypeTbl[1057] = new AttrValueTypeTbl(0x0000048C, "ID_AttrValueTypeTbl_1164.TRM", 0x00000000, 0x00000000, "AVT_VALUE_550");
        aAttrValueTypeTbl[1058] = new AttrValueTypeTbl(0x0000048D, "ID_AttrValueTypeTbl_1165.TRM", 0x00000000, 0x00000000, "AVT_VALUE_551");
        aAttrValueTypeTbl[1059] = new AttrValueTypeTbl(0x0000048E, "ID_AttrValueTypeTbl_1166.TRM", 0x00000000, 0x00000000, "AVT_VALUE_552");
        aAttrValueTypeTbl[1060] = new AttrValueTypeTbl(0x0000048F, "ID_AttrValueTypeTbl_1167.TRM", 0x00000000, 0x00000000, "AVT_VALUE_553");
        aAttrValueTypeTbl[1061] = new AttrValueTypeTbl(0x00000490, "ID_AttrValueTypeTbl_1168.TRM", 0x00000000, 0x00000000, "AVT_VALUE_554");
        aAttrValueTypeTbl[1062] = new AttrValueTypeTbl(0x00000491, "ID_AttrValueTypeTbl_1169.TRM", 0x00000000, 0x00000000, "AVT_VALUE_555");
        aAttrValueTypeTbl[1063] = new AttrValueTypeTbl(0x00000492, "ID_AttrValueTypeTbl_1170.TRM", 0x00000000, 0x00000000, "AVT_VALUE_556");
        aAttrValueTypeTbl[1064] = new AttrValueTypeTbl(0x00000493, "ID_AttrValueTypeTbl_1171.TRM", 0x00000000, 0x00000000, "AVT_VALUE_557");
        aAttrValueTypeTbl[1065] = new AttrValueTypeTbl(0x00000494, "ID_AttrValueTypeTbl_1172.TRM", 0x00000000, 0x00000000, "AVT_VALUE_558");
        aAttrValueTypeTbl[1066] = new AttrValueTypeTbl(0x00000495, "ID_AttrValueTypeTbl_1173.TRM", 0x00000000, 0x00000000, "AVT_VALUE_559");
        aAttrValueTypeTbl[1067] = new AttrValueTypeTbl(0x00000496, "ID_AttrValueTypeTbl_1174.TRM", 0x00000000, 0x00000000, "AVT_VALUE_560");
        aAttrValueTypeTbl[1068] = new AttrValueTypeTbl(0x00000497, "ID_AttrValueTypeTbl_1175.TRM", 0x00000000, 0x00000000, "AVT_VALUE_561");
        aAttrValueTypeTbl[1069] = new AttrValueTypeTbl(0x00000498, "ID_AttrValueTypeTbl_1176.TRM", 0x00000000, 0x00000000, "AVT_VALUE_562");
        aAttrValueTypeTbl[1070] = new AttrValueTypeTbl(0x00000499, "ID_AttrValueTypeTbl_1177.TRM", 0x00000000, 0x00000000, "AVT_VALUE_563");
        aAttrValueTypeTbl[1071] = new AttrValueTypeTbl(0x0000049A, "ID_AttrValueTypeTbl_1178.TRM", 0x00000000, 0x00000000, "AVT_VALUE_564");
        aAttrValueTypeTbl[1072] = new AttrValueTypeTbl(0x0000049B, "ID_AttrValueTypeTbl_1179.TRM", 0x00000000, 0x00000000, "AVT_VALUE_565");
        aAttrValueTypeTbl[1073] = new AttrValueTypeTbl(0x0000049C, "ID_AttrValueTypeTbl_1180.TRM", 0x00000000, 0x00000000, "AVT_VALUE_566");
        aAttrValueTypeTbl[1074] = new AttrValueTypeTbl(0x0000049D, "ID_AttrValueTypeTbl_1181.TRM", 0x00000000, 0x00000000, "AVT_VALUE_567");
        aAttrValueTypeTbl[1075] = new AttrValueTypeTbl(0x0000049E, "ID_AttrValueTypeTbl_1182.TRM", 0x00000000, 0x00000000, "AVT_VALUE_568");
        aAttrValueTypeTbl[1076] = new AttrValueTypeTbl(0x0000049F, "ID_AttrValueTypeTbl_1183.TRM", 0x00000000, 0x00000000, "AVT_VALUE_569");
        aAttrValueTypeTbl[1077] = new AttrValueTypeTbl(0x000004A0, "ID_AttrValueTypeTbl_1184.TRM", 0x00000000, 0x00000000, "AVT_VALUE_570");
        aAttrValueTypeTbl[1078] = new AttrValueTypeTbl(0x000004A1, "ID_AttrValueTypeTbl_1185.TRM", 0x00000000, 0x00000000, "AVT_VALUE_571");
        aAttrValueTypeTbl[1079] = new AttrValueTypeTbl(0x000004A2, "ID_AttrValueTypeTbl_1186.TRM", 0x00000000, 0x00000000, "AVT_VALUE_572");
        aAttrValueTypeTbl[1080] = new AttrValueTypeTbl(0x000004A3, "ID_AttrValueTypeTbl_1187.TRM", 0x00000000, 0x00000000, "AVT_VALUE_573");
        aAttrValueTypeTbl[1081] = new AttrValueTypeTbl(0x000004A4, "ID_AttrValueTypeTbl_1188.TRM", 0x00000000, 0x00000000, "AVT_VALUE_574");
        aAttrValueTypeTbl[1082] = new AttrValueTypeTbl(0x000004A5, "ID_AttrValueTypeTbl_1189.TRM", 0x00000000, 0x00000000, "AVT_VALUE_575");
        aAttrValueTypeTbl[1083] = new AttrValueTypeTbl(0x000004A6, "ID_AttrValueTypeTbl_1190.TRM", 0x00000000, 0x00000000, "AVT_VALUE_576");
        aAttrValueTypeTbl[1084] = new AttrValueTypeTbl(0x000004A7, "ID_AttrValueTypeTbl_1191.TRM", 0x00000000, 0x00000000, "AVT_VALUE_577");
        aAttrValueTypeTbl[1085] = new AttrValueTypeTbl(0x000004A8, "ID_AttrValueTypeTbl_1192.TRM", 0x00000000, 0x00000000, "AVT_VALUE_578");
        aAttrValueTypeTbl[1086] = new AttrValueTypeTbl(0x000004A9, "ID_AttrValueTypeTbl_1193.TRM", 0x00000000, 0x00000000, "AVT_VALUE_579");
        aAttrValueTypeTbl[1087] = new AttrValueTypeTbl(0x000004AA, "ID_AttrValueTypeTbl_1194.TRM", 0x00000000, 0x00000000, "AVT_VALUE_580");
        aAttrValueTypeTbl[1088] = new AttrValueTypeTbl(0x000004AB, "ID_AttrValueTypeTbl_1195.TRM", 0x00000000, 0x00000000, "AVT_VALUE_581");
        aAttrValueTypeTbl[1089] = new AttrValueTypeTbl(0x000004AC, "ID_AttrValueTypeTbl_1196.TRM", 0x00000000, 0x00000000, "AVT_VALUE_582");
        aAttrValueTypeTbl[1090] = new AttrValueTypeTbl(0x000004AD, "ID_AttrValueTypeTbl_1197.TRM", 0x00000000, 0x00000000, "AVT_VALUE_583");
        aAttrValueTypeTbl[1091] = new AttrValueTypeTbl(0x000004AE, "ID_AttrValueTypeTbl_1198.TRM", 0x00000000, 0x00000000, "AVT_VALUE_584");
        aAttrValueTypeTbl[1092] = new AttrValueTypeTbl(0x000004AF, "ID_AttrValueTypeTbl_1199.TRM", 0x00000000, 0x00000000, "AVT_VALUE_585");
        // 0x4B0 is 1200, so the name ends in _1200, and the suffix is 1093 - 507 = 586.
        aAttrValueTypeTbl[1093] = new AttrValueTypeTbl(0x000004B0, "ID_AttrValueTypeTbl_1200.TRM", 0x00000000, 0x00000000, "AVT_VALUE_586");
        aAttrValueTypeTbl[1094] = new AttrValueTypeTbl(0x000004B1, "ID_AttrValueTypeTbl_1201.TRM", 0x00000000, 0x00000000, "AVT_VALUE_587");
        aAttrValueTypeTbl[1095] = new AttrValueTypeTbl(0x000004B2, "ID_AttrValueTypeTbl_1202.TRM", 0x00000000, 0x00000000, "AVT_VALUE_588");
        aAttrValueTypeTbl[1096] = new AttrValueTypeTbl(0x000004B3, "ID_AttrValueTypeTbl_1203.TRM", 0x00000000, 0x00000000, "AVT_VALUE_589");
        aAttrValueTypeTbl[1097] = new AttrValueTypeTbl(0x000004B4, "ID_AttrValueTypeTbl_1204.TRM", 0x00000000, 0x00000000, "AVT_VALUE_590");
        // Last slot this method sets: 1098 + 107 = 1205 = 0x4B5, with the suffix 1098 - 507 = 591.
        // Slots 1099 and above are not touched here, so they keep whatever they held before, null
        // if nothing else assigned them.
        aAttrValueTypeTbl[1098] = new AttrValueTypeTbl(0x000004B5, "ID_AttrValueTypeTbl_1205.TRM", 0x00000000, 0x00000000, "AVT_VALUE_591");
    }
}
