package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

// Holds the shared static table of ModelPrioCxnTypeSymbolTbl entries.
public final class _ModelPrioCxnTypeSymbolTbl
{

    // Fills the table from index 7099 to index 7198.
    private static void static_load_method_72()
    {
        // In every row of this block the first argument is the slot index plus 254, so slot 7099
        // gets 7353 and slot 7198 gets 7452. Moving a row to another slot without changing its
        // first argument breaks that offset. The second argument rises strictly from 512 to 1504,
        // with gaps. The third is always 1 and the fourth always 0. The fifth stays between 2002
        // and 2302 but follows no order. The literal indices need an array of at least 7199 slots;
        // a shorter one throws ArrayIndexOutOfBoundsException on the first write.
        aModelPrioCxnTypeSymbolTbl[7099] = new ModelPrioCxnTypeSymbolTbl(7353, 512, 1, 0, 2301);
        aModelPrioCxnTypeSymbolTbl[7100] = new ModelPrioCxnTypeSymbolTbl(7354, 515, 1, 0, 2002);
        aModelPrioCxnTypeSymbolTbl[7101] = new ModelPrioCxnTypeSymbolTbl(7355, 516, 1, 0, 2160);
        aModelPrioCxnTypeSymbolTbl[7102] = new ModelPrioCxnTypeSymbolTbl(7356, 517, 1, 0, 2092);
        aModelPrioCxnTypeSymbolTbl[7103] = new ModelPrioCxnTypeSymbolTbl(7357, 518, 1, 0, 2118);
        aModelPrioCxnTypeSymbolTbl[7104] = new ModelPrioCxnTypeSymbolTbl(7358, 520, 1, 0, 2237);
        aModelPrioCxnTypeSymbolTbl[7105] = new ModelPrioCxnTypeSymbolTbl(7359, 525, 1, 0, 2187);
        aModelPrioCxnTypeSymbolTbl[7106] = new ModelPrioCxnTypeSymbolTbl(7360, 532, 1, 0, 2132);
        aModelPrioCxnTypeSymbolTbl[7107] = new ModelPrioCxnTypeSymbolTbl(7361, 535, 1, 0, 2093);
        aModelPrioCxnTypeSymbolTbl[7108] = new ModelPrioCxnTypeSymbolTbl(7362, 820, 1, 0, 2273);
        aModelPrioCxnTypeSymbolTbl[7109] = new ModelPrioCxnTypeSymbolTbl(7363, 822, 1, 0, 2274);
        aModelPrioCxnTypeSymbolTbl[7110] = new ModelPrioCxnTypeSymbolTbl(7364, 824, 1, 0, 2266);
        aModelPrioCxnTypeSymbolTbl[7111] = new ModelPrioCxnTypeSymbolTbl(7365, 825, 1, 0, 2276);
        aModelPrioCxnTypeSymbolTbl[7112] = new ModelPrioCxnTypeSymbolTbl(7366, 828, 1, 0, 2278);
        aModelPrioCxnTypeSymbolTbl[7113] = new ModelPrioCxnTypeSymbolTbl(7367, 830, 1, 0, 2103);
        aModelPrioCxnTypeSymbolTbl[7114] = new ModelPrioCxnTypeSymbolTbl(7368, 833, 1, 0, 2168);
        aModelPrioCxnTypeSymbolTbl[7115] = new ModelPrioCxnTypeSymbolTbl(7369, 836, 1, 0, 2195);
        aModelPrioCxnTypeSymbolTbl[7116] = new ModelPrioCxnTypeSymbolTbl(7370, 839, 1, 0, 2275);
        aModelPrioCxnTypeSymbolTbl[7117] = new ModelPrioCxnTypeSymbolTbl(7371, 841, 1, 0, 2256);
        aModelPrioCxnTypeSymbolTbl[7118] = new ModelPrioCxnTypeSymbolTbl(7372, 895, 1, 0, 2005);
        aModelPrioCxnTypeSymbolTbl[7119] = new ModelPrioCxnTypeSymbolTbl(7373, 1034, 1, 0, 2119);
        aModelPrioCxnTypeSymbolTbl[7120] = new ModelPrioCxnTypeSymbolTbl(7374, 1036, 1, 0, 2238);
        aModelPrioCxnTypeSymbolTbl[7121] = new ModelPrioCxnTypeSymbolTbl(7375, 1038, 1, 0, 2120);
        aModelPrioCxnTypeSymbolTbl[7122] = new ModelPrioCxnTypeSymbolTbl(7376, 1040, 1, 0, 2240);
        aModelPrioCxnTypeSymbolTbl[7123] = new ModelPrioCxnTypeSymbolTbl(7377, 1051, 1, 0, 2123);
        aModelPrioCxnTypeSymbolTbl[7124] = new ModelPrioCxnTypeSymbolTbl(7378, 1074, 1, 0, 2241);
        aModelPrioCxnTypeSymbolTbl[7125] = new ModelPrioCxnTypeSymbolTbl(7379, 1084, 1, 0, 2267);
        aModelPrioCxnTypeSymbolTbl[7126] = new ModelPrioCxnTypeSymbolTbl(7380, 1086, 1, 0, 2263);
        aModelPrioCxnTypeSymbolTbl[7127] = new ModelPrioCxnTypeSymbolTbl(7381, 1088, 1, 0, 2270);
        aModelPrioCxnTypeSymbolTbl[7128] = new ModelPrioCxnTypeSymbolTbl(7382, 1093, 1, 0, 2006);
        aModelPrioCxnTypeSymbolTbl[7129] = new ModelPrioCxnTypeSymbolTbl(7383, 1094, 1, 0, 2162);
        aModelPrioCxnTypeSymbolTbl[7130] = new ModelPrioCxnTypeSymbolTbl(7384, 1095, 1, 0, 2098);
        aModelPrioCxnTypeSymbolTbl[7131] = new ModelPrioCxnTypeSymbolTbl(7385, 1096, 1, 0, 2122);
        aModelPrioCxnTypeSymbolTbl[7132] = new ModelPrioCxnTypeSymbolTbl(7386, 1097, 1, 0, 2189);
        aModelPrioCxnTypeSymbolTbl[7133] = new ModelPrioCxnTypeSymbolTbl(7387, 1103, 1, 0, 2133);
        aModelPrioCxnTypeSymbolTbl[7134] = new ModelPrioCxnTypeSymbolTbl(7388, 1106, 1, 0, 2099);
        aModelPrioCxnTypeSymbolTbl[7135] = new ModelPrioCxnTypeSymbolTbl(7389, 1107, 1, 0, 2013);
        aModelPrioCxnTypeSymbolTbl[7136] = new ModelPrioCxnTypeSymbolTbl(7390, 1108, 1, 0, 2165);
        aModelPrioCxnTypeSymbolTbl[7137] = new ModelPrioCxnTypeSymbolTbl(7391, 1109, 1, 0, 2104);
        aModelPrioCxnTypeSymbolTbl[7138] = new ModelPrioCxnTypeSymbolTbl(7392, 1110, 1, 0, 2124);
        aModelPrioCxnTypeSymbolTbl[7139] = new ModelPrioCxnTypeSymbolTbl(7393, 1111, 1, 0, 2192);
        aModelPrioCxnTypeSymbolTbl[7140] = new ModelPrioCxnTypeSymbolTbl(7394, 1117, 1, 0, 2135);
        aModelPrioCxnTypeSymbolTbl[7141] = new ModelPrioCxnTypeSymbolTbl(7395, 1120, 1, 0, 2102);
        // Rows 7142 to 7176 come in five runs of seven consecutive second arguments. Each run
        // starts 14 above the one before it: 1121, 1135, 1149, 1163 and 1177.
        aModelPrioCxnTypeSymbolTbl[7142] = new ModelPrioCxnTypeSymbolTbl(7396, 1121, 1, 0, 2027);
        aModelPrioCxnTypeSymbolTbl[7143] = new ModelPrioCxnTypeSymbolTbl(7397, 1122, 1, 0, 2169);
        aModelPrioCxnTypeSymbolTbl[7144] = new ModelPrioCxnTypeSymbolTbl(7398, 1123, 1, 0, 2107);
        aModelPrioCxnTypeSymbolTbl[7145] = new ModelPrioCxnTypeSymbolTbl(7399, 1124, 1, 0, 2130);
        aModelPrioCxnTypeSymbolTbl[7146] = new ModelPrioCxnTypeSymbolTbl(7400, 1125, 1, 0, 2196);
        aModelPrioCxnTypeSymbolTbl[7147] = new ModelPrioCxnTypeSymbolTbl(7401, 1126, 1, 0, 2154);
        aModelPrioCxnTypeSymbolTbl[7148] = new ModelPrioCxnTypeSymbolTbl(7402, 1127, 1, 0, 2179);
        aModelPrioCxnTypeSymbolTbl[7149] = new ModelPrioCxnTypeSymbolTbl(7403, 1135, 1, 0, 2038);
        aModelPrioCxnTypeSymbolTbl[7150] = new ModelPrioCxnTypeSymbolTbl(7404, 1136, 1, 0, 2170);
        aModelPrioCxnTypeSymbolTbl[7151] = new ModelPrioCxnTypeSymbolTbl(7405, 1137, 1, 0, 2109);
        aModelPrioCxnTypeSymbolTbl[7152] = new ModelPrioCxnTypeSymbolTbl(7406, 1138, 1, 0, 2137);
        aModelPrioCxnTypeSymbolTbl[7153] = new ModelPrioCxnTypeSymbolTbl(7407, 1139, 1, 0, 2197);
        aModelPrioCxnTypeSymbolTbl[7154] = new ModelPrioCxnTypeSymbolTbl(7408, 1140, 1, 0, 2155);
        aModelPrioCxnTypeSymbolTbl[7155] = new ModelPrioCxnTypeSymbolTbl(7409, 1141, 1, 0, 2180);
        aModelPrioCxnTypeSymbolTbl[7156] = new ModelPrioCxnTypeSymbolTbl(7410, 1149, 1, 0, 2050);
        aModelPrioCxnTypeSymbolTbl[7157] = new ModelPrioCxnTypeSymbolTbl(7411, 1150, 1, 0, 2172);
        aModelPrioCxnTypeSymbolTbl[7158] = new ModelPrioCxnTypeSymbolTbl(7412, 1151, 1, 0, 2111);
        aModelPrioCxnTypeSymbolTbl[7159] = new ModelPrioCxnTypeSymbolTbl(7413, 1152, 1, 0, 2147);
        aModelPrioCxnTypeSymbolTbl[7160] = new ModelPrioCxnTypeSymbolTbl(7414, 1153, 1, 0, 2199);
        aModelPrioCxnTypeSymbolTbl[7161] = new ModelPrioCxnTypeSymbolTbl(7415, 1154, 1, 0, 2156);
        aModelPrioCxnTypeSymbolTbl[7162] = new ModelPrioCxnTypeSymbolTbl(7416, 1155, 1, 0, 2181);
        aModelPrioCxnTypeSymbolTbl[7163] = new ModelPrioCxnTypeSymbolTbl(7417, 1163, 1, 0, 2066);
        aModelPrioCxnTypeSymbolTbl[7164] = new ModelPrioCxnTypeSymbolTbl(7418, 1164, 1, 0, 2174);
        aModelPrioCxnTypeSymbolTbl[7165] = new ModelPrioCxnTypeSymbolTbl(7419, 1165, 1, 0, 2113);
        aModelPrioCxnTypeSymbolTbl[7166] = new ModelPrioCxnTypeSymbolTbl(7420, 1166, 1, 0, 2149);
        aModelPrioCxnTypeSymbolTbl[7167] = new ModelPrioCxnTypeSymbolTbl(7421, 1167, 1, 0, 2201);
        aModelPrioCxnTypeSymbolTbl[7168] = new ModelPrioCxnTypeSymbolTbl(7422, 1168, 1, 0, 2157);
        aModelPrioCxnTypeSymbolTbl[7169] = new ModelPrioCxnTypeSymbolTbl(7423, 1169, 1, 0, 2182);
        aModelPrioCxnTypeSymbolTbl[7170] = new ModelPrioCxnTypeSymbolTbl(7424, 1177, 1, 0, 2087);
        aModelPrioCxnTypeSymbolTbl[7171] = new ModelPrioCxnTypeSymbolTbl(7425, 1178, 1, 0, 2176);
        aModelPrioCxnTypeSymbolTbl[7172] = new ModelPrioCxnTypeSymbolTbl(7426, 1179, 1, 0, 2115);
        aModelPrioCxnTypeSymbolTbl[7173] = new ModelPrioCxnTypeSymbolTbl(7427, 1180, 1, 0, 2151);
        aModelPrioCxnTypeSymbolTbl[7174] = new ModelPrioCxnTypeSymbolTbl(7428, 1181, 1, 0, 2204);
        aModelPrioCxnTypeSymbolTbl[7175] = new ModelPrioCxnTypeSymbolTbl(7429, 1182, 1, 0, 2158);
        aModelPrioCxnTypeSymbolTbl[7176] = new ModelPrioCxnTypeSymbolTbl(7430, 1183, 1, 0, 2183);
        // Over the next ten rows the second argument climbs in steps of 2, from 1283 to 1301.
        aModelPrioCxnTypeSymbolTbl[7177] = new ModelPrioCxnTypeSymbolTbl(7431, 1283, 1, 0, 2110);
        aModelPrioCxnTypeSymbolTbl[7178] = new ModelPrioCxnTypeSymbolTbl(7432, 1285, 1, 0, 2171);
        aModelPrioCxnTypeSymbolTbl[7179] = new ModelPrioCxnTypeSymbolTbl(7433, 1287, 1, 0, 2198);
        aModelPrioCxnTypeSymbolTbl[7180] = new ModelPrioCxnTypeSymbolTbl(7434, 1289, 1, 0, 2277);
        aModelPrioCxnTypeSymbolTbl[7181] = new ModelPrioCxnTypeSymbolTbl(7435, 1291, 1, 0, 2257);
        aModelPrioCxnTypeSymbolTbl[7182] = new ModelPrioCxnTypeSymbolTbl(7436, 1293, 1, 0, 2112);
        aModelPrioCxnTypeSymbolTbl[7183] = new ModelPrioCxnTypeSymbolTbl(7437, 1295, 1, 0, 2173);
        aModelPrioCxnTypeSymbolTbl[7184] = new ModelPrioCxnTypeSymbolTbl(7438, 1297, 1, 0, 2200);
        aModelPrioCxnTypeSymbolTbl[7185] = new ModelPrioCxnTypeSymbolTbl(7439, 1299, 1, 0, 2279);
        aModelPrioCxnTypeSymbolTbl[7186] = new ModelPrioCxnTypeSymbolTbl(7440, 1301, 1, 0, 2258);
        aModelPrioCxnTypeSymbolTbl[7187] = new ModelPrioCxnTypeSymbolTbl(7441, 1375, 1, 0, 2299);
        aModelPrioCxnTypeSymbolTbl[7188] = new ModelPrioCxnTypeSymbolTbl(7442, 1376, 1, 0, 2302);
        aModelPrioCxnTypeSymbolTbl[7189] = new ModelPrioCxnTypeSymbolTbl(7443, 1452, 1, 0, 2106);
        aModelPrioCxnTypeSymbolTbl[7190] = new ModelPrioCxnTypeSymbolTbl(7444, 1454, 1, 0, 2161);
        aModelPrioCxnTypeSymbolTbl[7191] = new ModelPrioCxnTypeSymbolTbl(7445, 1456, 1, 0, 2188);
        aModelPrioCxnTypeSymbolTbl[7192] = new ModelPrioCxnTypeSymbolTbl(7446, 1458, 1, 0, 2264);
        aModelPrioCxnTypeSymbolTbl[7193] = new ModelPrioCxnTypeSymbolTbl(7447, 1460, 1, 0, 2259);
        aModelPrioCxnTypeSymbolTbl[7194] = new ModelPrioCxnTypeSymbolTbl(7448, 1464, 1, 0, 2028);
        aModelPrioCxnTypeSymbolTbl[7195] = new ModelPrioCxnTypeSymbolTbl(7449, 1498, 1, 0, 2108);
        aModelPrioCxnTypeSymbolTbl[7196] = new ModelPrioCxnTypeSymbolTbl(7450, 1500, 1, 0, 2163);
        aModelPrioCxnTypeSymbolTbl[7197] = new ModelPrioCxnTypeSymbolTbl(7451, 1502, 1, 0, 2190);
        // This is the last slot written here, and this method never touches the slots outside 7099
        // to 7198. Each call builds new objects, so running the method again replaces these
        // entries instead of reusing them.
        aModelPrioCxnTypeSymbolTbl[7198] = new ModelPrioCxnTypeSymbolTbl(7452, 1504, 1, 0, 2268);
    }

    /**
     * The array is allocated during class initialization with every slot null, and its valid
     * indices run from 0 to 15313. The reference is final but its slots are not, so code in this
     * package can overwrite any entry. The class is final, so protected access reaches no further
     * than the package. This initializer runs in textual order with the other static initializers.
     * A load method called from a static block placed above this declaration would therefore find
     * the field still null and throw NullPointerException. Such calls must come after this line.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

}
