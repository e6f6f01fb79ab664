package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Holds a static table of AllowedModelSymbolKey entries, filled range by
 * range from static loading methods.
 */
final public class _AllowedModelSymbolKey {
    /**
     * Fixed capacity of 6272 slots, indexed from 0; every id written here must stay below 6273 or
     * the store throws ArrayIndexOutOfBoundsException. The array reference is final but its slots
     * are not, and any slot no loader has written stays null.
     */
    protected final static AllowedModelSymbolKey[] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];

    /**
     * Fills slots 1099 through 1198, exactly 100 consecutive entries, all with 7 as the fifth
     * argument. Running it again replaces those slots with new but equal entries.
     */
    private static void static_load_method_12() {
        // Each slot holds the entry whose first argument is the slot index plus one, so slot 1099
        // carries 1100 and slot 1198 carries 1199. Keep this offset when adding or moving a line,
        // or a lookup by index minus one will find the wrong entry.
        aAllowedModelSymbolKey[1099] = new AllowedModelSymbolKey(1100, 72,
                237, true, 7, 1);
        aAllowedModelSymbolKey[1100] = new AllowedModelSymbolKey(1101, 72,
                238, false, 7, 1);
        aAllowedModelSymbolKey[1101] = new AllowedModelSymbolKey(1102, 73,
                33, true, 7, 1);
        aAllowedModelSymbolKey[1102] = new AllowedModelSymbolKey(1103, 73,
                5, true, 7, 1);
        aAllowedModelSymbolKey[1103] = new AllowedModelSymbolKey(1104, 73,
                6, true, 7, 1);
        aAllowedModelSymbolKey[1104] = new AllowedModelSymbolKey(1105, 73,
                7, false, 7, 1);
        aAllowedModelSymbolKey[1105] = new AllowedModelSymbolKey(1106, 73,
                13, true, 7, 1);
        aAllowedModelSymbolKey[1106] = new AllowedModelSymbolKey(1107, 73,
                41, true, 7, 1);
        aAllowedModelSymbolKey[1107] = new AllowedModelSymbolKey(1108, 73,
                54, true, 7, 1);
        aAllowedModelSymbolKey[1108] = new AllowedModelSymbolKey(1109, 73,
                183, true, 7, 1);
        aAllowedModelSymbolKey[1109] = new AllowedModelSymbolKey(1110, 73,
                8, true, 7, 1);
        aAllowedModelSymbolKey[1110] = new AllowedModelSymbolKey(1111, 73,
                9, false, 7, 1);
        aAllowedModelSymbolKey[1111] = new AllowedModelSymbolKey(1112, 73,
                10, false, 7, 1);
        aAllowedModelSymbolKey[1112] = new AllowedModelSymbolKey(1113, 73,
                305, true, 7, 1);
        aAllowedModelSymbolKey[1113] = new AllowedModelSymbolKey(1114, 73,
                324, true, 7, 1);
        aAllowedModelSymbolKey[1114] = new AllowedModelSymbolKey(1115, 73,
                335, true, 7, 1);
        aAllowedModelSymbolKey[1115] = new AllowedModelSymbolKey(1116, 73,
                3, true, 7, 1);
        aAllowedModelSymbolKey[1116] = new AllowedModelSymbolKey(1117, 73,
                144, false, 7, 1);
        aAllowedModelSymbolKey[1117] = new AllowedModelSymbolKey(1118, 73,
                143, true, 7, 1);
        aAllowedModelSymbolKey[1118] = new AllowedModelSymbolKey(1119, 73,
                2, true, 7, 1);
        aAllowedModelSymbolKey[1119] = new AllowedModelSymbolKey(1120, 73,
                58, false, 7, 1);
        aAllowedModelSymbolKey[1120] = new AllowedModelSymbolKey(1121, 73,
                145, true, 7, 1);
        aAllowedModelSymbolKey[1121] = new AllowedModelSymbolKey(1122, 73,
                209, true, 7, 1);
        aAllowedModelSymbolKey[1122] = new AllowedModelSymbolKey(1123, 73,
                12, true, 7, 1);
        // From here to slot 1149 the second argument runs 75 to 78 and the last argument is 3; in
        // the runs before and after it is 1.
        aAllowedModelSymbolKey[1123] = new AllowedModelSymbolKey(1124, 75,
                144, true, 7, 3);
        aAllowedModelSymbolKey[1124] = new AllowedModelSymbolKey(1125, 75,
                161, true, 7, 3);
        aAllowedModelSymbolKey[1125] = new AllowedModelSymbolKey(1126, 75,
                263, true, 7, 3);
        aAllowedModelSymbolKey[1126] = new AllowedModelSymbolKey(1127, 75,
                264, false, 7, 3);
        aAllowedModelSymbolKey[1127] = new AllowedModelSymbolKey(1128, 75,
                265, false, 7, 3);
        aAllowedModelSymbolKey[1128] = new AllowedModelSymbolKey(1129, 75,
                266, true, 7, 3);
        aAllowedModelSymbolKey[1129] = new AllowedModelSymbolKey(1130, 75,
                267, true, 7, 3);
        aAllowedModelSymbolKey[1130] = new AllowedModelSymbolKey(1131, 76,
                161, true, 7, 3);
        aAllowedModelSymbolKey[1131] = new AllowedModelSymbolKey(1132, 76,
                143, true, 7, 3);
        aAllowedModelSymbolKey[1132] = new AllowedModelSymbolKey(1133, 76,
                186, true, 7, 3);
        aAllowedModelSymbolKey[1133] = new AllowedModelSymbolKey(1134, 76,
                209, true, 7, 3);
        aAllowedModelSymbolKey[1134] = new AllowedModelSymbolKey(1135, 76,
                267, true, 7, 3);
        aAllowedModelSymbolKey[1135] = new AllowedModelSymbolKey(1136, 76,
                268, true, 7, 3);
        aAllowedModelSymbolKey[1136] = new AllowedModelSymbolKey(1137, 77,
                33, true, 7, 3);
        aAllowedModelSymbolKey[1137] = new AllowedModelSymbolKey(1138, 77,
                1, true, 7, 3);
        aAllowedModelSymbolKey[1138] = new AllowedModelSymbolKey(1139, 77,
                335, true, 7, 3);
        aAllowedModelSymbolKey[1139] = new AllowedModelSymbolKey(1140, 77,
                274, false, 7, 3);
        aAllowedModelSymbolKey[1140] = new AllowedModelSymbolKey(1141, 77,
                41, true, 7, 3);
        aAllowedModelSymbolKey[1141] = new AllowedModelSymbolKey(1142, 77,
                144, true, 7, 3);
        aAllowedModelSymbolKey[1142] = new AllowedModelSymbolKey(1143, 77,
                161, true, 7, 3);
        aAllowedModelSymbolKey[1143] = new AllowedModelSymbolKey(1144, 77,
                143, true, 7, 3);
        aAllowedModelSymbolKey[1144] = new AllowedModelSymbolKey(1145, 77,
                42, true, 7, 3);
        aAllowedModelSymbolKey[1145] = new AllowedModelSymbolKey(1146, 77,
                43, false, 7, 3);
        aAllowedModelSymbolKey[1146] = new AllowedModelSymbolKey(1147, 77,
                44, false, 7, 3);
        aAllowedModelSymbolKey[1147] = new AllowedModelSymbolKey(1148, 77,
                183, true, 7, 3);
        aAllowedModelSymbolKey[1148] = new AllowedModelSymbolKey(1149, 78,
                264, true, 7, 3);
        aAllowedModelSymbolKey[1149] = new AllowedModelSymbolKey(1150, 78,
                269, true, 7, 3);
        aAllowedModelSymbolKey[1150] = new AllowedModelSymbolKey(1151, 79,
                282, true, 7, 1);
        // This is the only entry in this range whose last argument is 7 and not 1 or 3, which sets
        // it apart from its neighbours under 79.
        aAllowedModelSymbolKey[1151] = new AllowedModelSymbolKey(1152, 79,
                688, true, 7, 7);
        aAllowedModelSymbolKey[1152] = new AllowedModelSymbolKey(1153, 79,
                283, true, 7, 1);
        aAllowedModelSymbolKey[1153] = new AllowedModelSymbolKey(1154, 79,
                284, true, 7, 1);
        aAllowedModelSymbolKey[1154] = new AllowedModelSymbolKey(1155, 79,
                1065, true, 7, 1);
        // Entries are grouped in runs by the second argument, rising from 72 to 102 across this
        // method. Within a run the third arguments are not sorted, but none repeats, so a given
        // pair of second and third values appears at most once here.
        aAllowedModelSymbolKey[1155] = new AllowedModelSymbolKey(1156, 93,
                380, false, 7, 1);
        aAllowedModelSymbolKey[1156] = new AllowedModelSymbolKey(1157, 93,
                378, true, 7, 1);
        aAllowedModelSymbolKey[1157] = new AllowedModelSymbolKey(1158, 93,
                532, false, 7, 1);
        aAllowedModelSymbolKey[1158] = new AllowedModelSymbolKey(1159, 93,
                355, true, 7, 1);
        aAllowedModelSymbolKey[1159] = new AllowedModelSymbolKey(1160, 93,
                374, false, 7, 1);
        aAllowedModelSymbolKey[1160] = new AllowedModelSymbolKey(1161, 93,
                356, true, 7, 1);
        aAllowedModelSymbolKey[1161] = new AllowedModelSymbolKey(1162, 93,
                393, true, 7, 1);
        aAllowedModelSymbolKey[1162] = new AllowedModelSymbolKey(1163, 93,
                361, true, 7, 1);
        aAllowedModelSymbolKey[1163] = new AllowedModelSymbolKey(1164, 93,
                467, true, 7, 1);
        aAllowedModelSymbolKey[1164] = new AllowedModelSymbolKey(1165, 93,
                375, true, 7, 1);
        aAllowedModelSymbolKey[1165] = new AllowedModelSymbolKey(1166, 93,
                360, true, 7, 1);
        aAllowedModelSymbolKey[1166] = new AllowedModelSymbolKey(1167, 93,
                358, true, 7, 1);
        aAllowedModelSymbolKey[1167] = new AllowedModelSymbolKey(1168, 93,
                359, false, 7, 1);
        aAllowedModelSymbolKey[1168] = new AllowedModelSymbolKey(1169, 93,
                362, true, 7, 1);
        aAllowedModelSymbolKey[1169] = new AllowedModelSymbolKey(1170, 93,
                371, false, 7, 1);
        aAllowedModelSymbolKey[1170] = new AllowedModelSymbolKey(1171, 93,
                383, false, 7, 1);
        aAllowedModelSymbolKey[1171] = new AllowedModelSymbolKey(1172, 93,
                384, false, 7, 1);
        aAllowedModelSymbolKey[1172] = new AllowedModelSymbolKey(1173, 93,
                392, false, 7, 1);
        aAllowedModelSymbolKey[1173] = new AllowedModelSymbolKey(1174, 93,
                367, true, 7, 1);
        aAllowedModelSymbolKey[1174] = new AllowedModelSymbolKey(1175, 93,
                368, false, 7, 1);
        aAllowedModelSymbolKey[1175] = new AllowedModelSymbolKey(1176, 93,
                370, true, 7, 1);
        aAllowedModelSymbolKey[1176] = new AllowedModelSymbolKey(1177, 93,
                372, true, 7, 1);
        aAllowedModelSymbolKey[1177] = new AllowedModelSymbolKey(1178, 93,
                373, false, 7, 1);
        // The first three entries under 96 reuse the third values 380, 378 and 532 from the 93
        // run, with the same true or false pattern. A third value is therefore not unique across
        // the table, only within one second-argument run.
        aAllowedModelSymbolKey[1178] = new AllowedModelSymbolKey(1179, 96,
                380, false, 7, 1);
        aAllowedModelSymbolKey[1179] = new AllowedModelSymbolKey(1180, 96,
                378, true, 7, 1);
        aAllowedModelSymbolKey[1180] = new AllowedModelSymbolKey(1181, 96,
                532, false, 7, 1);
        aAllowedModelSymbolKey[1181] = new AllowedModelSymbolKey(1182, 96,
                394, true, 7, 1);
        // 377 appears as the third argument under 98, 99 and 101, one slot each, again showing
        // that the key only holds for the pair.
        aAllowedModelSymbolKey[1182] = new AllowedModelSymbolKey(1183, 98,
                377, true, 7, 1);
        aAllowedModelSymbolKey[1183] = new AllowedModelSymbolKey(1184, 99,
                377, true, 7, 1);
        aAllowedModelSymbolKey[1184] = new AllowedModelSymbolKey(1185, 99,
                335, true, 7, 1);
        aAllowedModelSymbolKey[1185] = new AllowedModelSymbolKey(1186, 99,
                3, true, 7, 1);
        aAllowedModelSymbolKey[1186] = new AllowedModelSymbolKey(1187, 100,
                356, true, 7, 1);
        aAllowedModelSymbolKey[1187] = new AllowedModelSymbolKey(1188, 100,
                355, true, 7, 1);
        aAllowedModelSymbolKey[1188] = new AllowedModelSymbolKey(1189, 101,
                377, true, 7, 1);
        aAllowedModelSymbolKey[1189] = new AllowedModelSymbolKey(1190, 101,
                530, false, 7, 1);
        aAllowedModelSymbolKey[1190] = new AllowedModelSymbolKey(1191, 101,
                531, false, 7, 1);
        aAllowedModelSymbolKey[1191] = new AllowedModelSymbolKey(1192, 101,
                465, false, 7, 1);
        aAllowedModelSymbolKey[1192] = new AllowedModelSymbolKey(1193, 101,
                335, true, 7, 1);
        aAllowedModelSymbolKey[1193] = new AllowedModelSymbolKey(1194, 101,
                3, true, 7, 1);
        aAllowedModelSymbolKey[1194] = new AllowedModelSymbolKey(1195, 101,
                144, false, 7, 1);
        // Under 102 the third value 378 is false, while under 93 and 96 the same value is true;
        // the boolean belongs to the pair, not to the third value alone.
        aAllowedModelSymbolKey[1195] = new AllowedModelSymbolKey(1196, 102,
                378, false, 7, 1);
        aAllowedModelSymbolKey[1196] = new AllowedModelSymbolKey(1197, 102,
                379, false, 7, 1);
        aAllowedModelSymbolKey[1197] = new AllowedModelSymbolKey(1198, 102,
                380, true, 7, 1);
        // Last slot written by this method; slot 1199 and beyond are left as they were.
        aAllowedModelSymbolKey[1198] = new AllowedModelSymbolKey(1199, 102,
                381, false, 7, 1);
    }

}
