package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Final holder for one static lookup table of AttrTypeAttrTypeValueKey rows. Rows are written by
 * numbered private load methods, each filling its own block of slots.
 */
public final class _AttrTypeAttrTypeValueKey {

    /**
     * The array holds 7238 slots, so valid indices run from 0 to 7237, and any write outside that
     * range throws ArrayIndexOutOfBoundsException. Only the array reference is final: its slots
     * can still be reassigned, and each one stays null until a load method writes it.
     */
    protected final static AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];

    // Fills table entries 4199 to 4298.
    private static void static_load_method_43() {
        // In every row here, the first constructor argument is the slot index plus one. For
        // example, slot 4199 holds 4200 and slot 4298 holds 4299. Keep that offset when adding or
        // moving rows. This row is the only one here whose last-but-one value is not 102 or 103,
        // and whose second value appears only once.
        aAttrTypeAttrTypeValueKey[4199] = new AttrTypeAttrTypeValueKey(4200,1669, 4, 780, 100);
        // From here on, the second value repeats in consecutive pairs, one row with (5, 102) and
        // one with (4, 103). For 1536 the (4, 103) row comes first. For 1227 onward the (5, 102)
        // row leads.
        aAttrTypeAttrTypeValueKey[4200] = new AttrTypeAttrTypeValueKey(4201,1536, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4201] = new AttrTypeAttrTypeValueKey(4202,1536, 5, 102, 100);
        // Nothing checks that a pair is complete or that a second value is unique. A duplicated or
        // reordered row is stored as written, and a repeated slot index silently replaces the
        // earlier row.
        aAttrTypeAttrTypeValueKey[4202] = new AttrTypeAttrTypeValueKey(4203,1227, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4203] = new AttrTypeAttrTypeValueKey(4204,1227, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4204] = new AttrTypeAttrTypeValueKey(4205,1228, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4205] = new AttrTypeAttrTypeValueKey(4206,1228, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4206] = new AttrTypeAttrTypeValueKey(4207,1229, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4207] = new AttrTypeAttrTypeValueKey(4208,1229, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4208] = new AttrTypeAttrTypeValueKey(4209,1232, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4209] = new AttrTypeAttrTypeValueKey(4210,1232, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4210] = new AttrTypeAttrTypeValueKey(4211,1241, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4211] = new AttrTypeAttrTypeValueKey(4212,1241, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4212] = new AttrTypeAttrTypeValueKey(4213,1245, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4213] = new AttrTypeAttrTypeValueKey(4214,1245, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4214] = new AttrTypeAttrTypeValueKey(4215,1248, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4215] = new AttrTypeAttrTypeValueKey(4216,1248, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4216] = new AttrTypeAttrTypeValueKey(4217,1249, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4217] = new AttrTypeAttrTypeValueKey(4218,1249, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4218] = new AttrTypeAttrTypeValueKey(4219,1250, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4219] = new AttrTypeAttrTypeValueKey(4220,1250, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4220] = new AttrTypeAttrTypeValueKey(4221,1251, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4221] = new AttrTypeAttrTypeValueKey(4222,1251, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4222] = new AttrTypeAttrTypeValueKey(4223,1252, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4223] = new AttrTypeAttrTypeValueKey(4224,1252, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4224] = new AttrTypeAttrTypeValueKey(4225,1255, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4225] = new AttrTypeAttrTypeValueKey(4226,1255, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4226] = new AttrTypeAttrTypeValueKey(4227,1263, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4227] = new AttrTypeAttrTypeValueKey(4228,1263, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4228] = new AttrTypeAttrTypeValueKey(4229,1266, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4229] = new AttrTypeAttrTypeValueKey(4230,1266, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4230] = new AttrTypeAttrTypeValueKey(4231,1267, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4231] = new AttrTypeAttrTypeValueKey(4232,1267, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4232] = new AttrTypeAttrTypeValueKey(4233,1268, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4233] = new AttrTypeAttrTypeValueKey(4234,1268, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4234] = new AttrTypeAttrTypeValueKey(4235,1269, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4235] = new AttrTypeAttrTypeValueKey(4236,1269, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4236] = new AttrTypeAttrTypeValueKey(4237,1270, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4237] = new AttrTypeAttrTypeValueKey(4238,1270, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4238] = new AttrTypeAttrTypeValueKey(4239,1271, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4239] = new AttrTypeAttrTypeValueKey(4240,1271, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4240] = new AttrTypeAttrTypeValueKey(4241,1272, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4241] = new AttrTypeAttrTypeValueKey(4242,1272, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4242] = new AttrTypeAttrTypeValueKey(4243,1273, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4243] = new AttrTypeAttrTypeValueKey(4244,1273, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4244] = new AttrTypeAttrTypeValueKey(4245,1274, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4245] = new AttrTypeAttrTypeValueKey(4246,1274, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4246] = new AttrTypeAttrTypeValueKey(4247,1275, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4247] = new AttrTypeAttrTypeValueKey(4248,1275, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4248] = new AttrTypeAttrTypeValueKey(4249,1277, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4249] = new AttrTypeAttrTypeValueKey(4250,1277, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4250] = new AttrTypeAttrTypeValueKey(4251,1297, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4251] = new AttrTypeAttrTypeValueKey(4252,1297, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4252] = new AttrTypeAttrTypeValueKey(4253,1388, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4253] = new AttrTypeAttrTypeValueKey(4254,1388, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4254] = new AttrTypeAttrTypeValueKey(4255,1419, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4255] = new AttrTypeAttrTypeValueKey(4256,1419, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4256] = new AttrTypeAttrTypeValueKey(4257,1444, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4257] = new AttrTypeAttrTypeValueKey(4258,1444, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4258] = new AttrTypeAttrTypeValueKey(4259,1445, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4259] = new AttrTypeAttrTypeValueKey(4260,1445, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4260] = new AttrTypeAttrTypeValueKey(4261,1446, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4261] = new AttrTypeAttrTypeValueKey(4262,1446, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4262] = new AttrTypeAttrTypeValueKey(4263,1460, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4263] = new AttrTypeAttrTypeValueKey(4264,1460, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4264] = new AttrTypeAttrTypeValueKey(4265,1469, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4265] = new AttrTypeAttrTypeValueKey(4266,1469, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4266] = new AttrTypeAttrTypeValueKey(4267,1503, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4267] = new AttrTypeAttrTypeValueKey(4268,1503, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4268] = new AttrTypeAttrTypeValueKey(4269,1506, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4269] = new AttrTypeAttrTypeValueKey(4270,1506, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4270] = new AttrTypeAttrTypeValueKey(4271,1510, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4271] = new AttrTypeAttrTypeValueKey(4272,1510, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4272] = new AttrTypeAttrTypeValueKey(4273,1511, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4273] = new AttrTypeAttrTypeValueKey(4274,1511, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4274] = new AttrTypeAttrTypeValueKey(4275,1518, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4275] = new AttrTypeAttrTypeValueKey(4276,1518, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4276] = new AttrTypeAttrTypeValueKey(4277,1519, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4277] = new AttrTypeAttrTypeValueKey(4278,1519, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4278] = new AttrTypeAttrTypeValueKey(4279,1520, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4279] = new AttrTypeAttrTypeValueKey(4280,1520, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4280] = new AttrTypeAttrTypeValueKey(4281,1521, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4281] = new AttrTypeAttrTypeValueKey(4282,1521, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4282] = new AttrTypeAttrTypeValueKey(4283,1523, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4283] = new AttrTypeAttrTypeValueKey(4284,1523, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4284] = new AttrTypeAttrTypeValueKey(4285,1534, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4285] = new AttrTypeAttrTypeValueKey(4286,1534, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4286] = new AttrTypeAttrTypeValueKey(4287,1537, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4287] = new AttrTypeAttrTypeValueKey(4288,1537, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4288] = new AttrTypeAttrTypeValueKey(4289,1587, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4289] = new AttrTypeAttrTypeValueKey(4290,1587, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4290] = new AttrTypeAttrTypeValueKey(4291,1592, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4291] = new AttrTypeAttrTypeValueKey(4292,1592, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4292] = new AttrTypeAttrTypeValueKey(4293,1593, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4293] = new AttrTypeAttrTypeValueKey(4294,1593, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4294] = new AttrTypeAttrTypeValueKey(4295,1594, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4295] = new AttrTypeAttrTypeValueKey(4296,1594, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4296] = new AttrTypeAttrTypeValueKey(4297,1629, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4297] = new AttrTypeAttrTypeValueKey(4298,1629, 4, 103, 100);
        // This is the last slot this method writes. Second value 1645 appears only in this row
        // here, with (5, 102). Every row in this method ends with 100.
        aAttrTypeAttrTypeValueKey[4298] = new AttrTypeAttrTypeValueKey(4299,1645, 5, 102, 100);
    }

}
