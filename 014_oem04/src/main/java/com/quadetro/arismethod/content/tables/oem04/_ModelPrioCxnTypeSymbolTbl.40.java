package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

// Holds the model priority connection type symbol entries in one shared table array.
public final class _ModelPrioCxnTypeSymbolTbl {

  // model priority connection type symbol table
  protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

  // create/initialize the records of one slice of the table
  private static void static_load_method_114() {
    // This slice fills array slots 11299 to 11398, one hundred consecutive entries well inside the
    // 15314-slot array. Java leaves any slot that no loader assigns as null, so readers must not
    // assume every index holds an entry.
    aModelPrioCxnTypeSymbolTbl[11299] = new ModelPrioCxnTypeSymbolTbl(12320, 8021, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11300] = new ModelPrioCxnTypeSymbolTbl(12321, 8026, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11301] = new ModelPrioCxnTypeSymbolTbl(12322, 8039, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11302] = new ModelPrioCxnTypeSymbolTbl(12323, 1951, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11303] = new ModelPrioCxnTypeSymbolTbl(12324, 1950, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11304] = new ModelPrioCxnTypeSymbolTbl(12325, 2031, 1, 0, 0);
    // The fourth value is nonzero only in rows 11305, 11306, 11372, 11373 and 11376. Each of those
    // rows has 0 in the third and fifth values.
    aModelPrioCxnTypeSymbolTbl[11305] = new ModelPrioCxnTypeSymbolTbl(12326, 2145, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11306] = new ModelPrioCxnTypeSymbolTbl(12327, 2456, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11307] = new ModelPrioCxnTypeSymbolTbl(12328, 8211, 0, 0, 0);
    // Most rows with third value 1 also carry a nonzero fifth value, and here rows with third
    // value 0 or 2 always carry 0 there. Row 11359 is the one case with third value 1 and fifth
    // value 0, so code must not infer one field from the other.
    aModelPrioCxnTypeSymbolTbl[11308] = new ModelPrioCxnTypeSymbolTbl(12329, 8995, 1, 0, 3113);
    aModelPrioCxnTypeSymbolTbl[11309] = new ModelPrioCxnTypeSymbolTbl(12330, 8047, 1, 0, 3114);
    aModelPrioCxnTypeSymbolTbl[11310] = new ModelPrioCxnTypeSymbolTbl(12331, 8027, 1, 0, 3115);
    aModelPrioCxnTypeSymbolTbl[11311] = new ModelPrioCxnTypeSymbolTbl(12332, 9026, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11312] = new ModelPrioCxnTypeSymbolTbl(12333, 8083, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11313] = new ModelPrioCxnTypeSymbolTbl(12334, 8084, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11314] = new ModelPrioCxnTypeSymbolTbl(12335, 7871, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11315] = new ModelPrioCxnTypeSymbolTbl(12336, 2397, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11316] = new ModelPrioCxnTypeSymbolTbl(12337, 2378, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11317] = new ModelPrioCxnTypeSymbolTbl(12338, 8064, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11318] = new ModelPrioCxnTypeSymbolTbl(12339, 8062, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11319] = new ModelPrioCxnTypeSymbolTbl(12340, 682, 1, 0, 3116);
    aModelPrioCxnTypeSymbolTbl[11320] = new ModelPrioCxnTypeSymbolTbl(12341, 9036, 1, 0, 3117);
    aModelPrioCxnTypeSymbolTbl[11321] = new ModelPrioCxnTypeSymbolTbl(12342, 685, 1, 0, 3118);
    aModelPrioCxnTypeSymbolTbl[11322] = new ModelPrioCxnTypeSymbolTbl(12343, 8057, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11323] = new ModelPrioCxnTypeSymbolTbl(12344, 9039, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11324] = new ModelPrioCxnTypeSymbolTbl(12345, 7909, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11325] = new ModelPrioCxnTypeSymbolTbl(12346, 9040, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11326] = new ModelPrioCxnTypeSymbolTbl(12347, 7910, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11327] = new ModelPrioCxnTypeSymbolTbl(12348, 623, 1, 0, 3119);
    aModelPrioCxnTypeSymbolTbl[11328] = new ModelPrioCxnTypeSymbolTbl(12349, 9044, 1, 0, 3320);
    aModelPrioCxnTypeSymbolTbl[11329] = new ModelPrioCxnTypeSymbolTbl(12350, 628, 1, 0, 3121);
    aModelPrioCxnTypeSymbolTbl[11330] = new ModelPrioCxnTypeSymbolTbl(12351, 9045, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11331] = new ModelPrioCxnTypeSymbolTbl(12352, 8081, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11332] = new ModelPrioCxnTypeSymbolTbl(12353, 7914, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11333] = new ModelPrioCxnTypeSymbolTbl(12354, 8072, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11334] = new ModelPrioCxnTypeSymbolTbl(12355, 7912, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11335] = new ModelPrioCxnTypeSymbolTbl(12356, 7913, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11336] = new ModelPrioCxnTypeSymbolTbl(12357, 8058, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11337] = new ModelPrioCxnTypeSymbolTbl(12358, 1325, 1, 0, 3122);
    aModelPrioCxnTypeSymbolTbl[11338] = new ModelPrioCxnTypeSymbolTbl(12359, 9034, 1, 0, 3123);
    aModelPrioCxnTypeSymbolTbl[11339] = new ModelPrioCxnTypeSymbolTbl(12360, 1332, 1, 0, 3124);
    aModelPrioCxnTypeSymbolTbl[11340] = new ModelPrioCxnTypeSymbolTbl(12361, 9035, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11341] = new ModelPrioCxnTypeSymbolTbl(12362, 8080, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11342] = new ModelPrioCxnTypeSymbolTbl(12363, 7911, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11343] = new ModelPrioCxnTypeSymbolTbl(12364, 8071, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11344] = new ModelPrioCxnTypeSymbolTbl(12365, 7908, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11345] = new ModelPrioCxnTypeSymbolTbl(12366, 8059, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11346] = new ModelPrioCxnTypeSymbolTbl(12367, 8046, 1, 0, 3125);
    // The second values 8021 and 8026 already appear at slots 11299 and 11300 with third value 2.
    // Here they come again with third value 1, so the second value alone does not identify an
    // entry.
    aModelPrioCxnTypeSymbolTbl[11347] = new ModelPrioCxnTypeSymbolTbl(12368, 8021, 1, 0, 3126);
    aModelPrioCxnTypeSymbolTbl[11348] = new ModelPrioCxnTypeSymbolTbl(12369, 8026, 1, 0, 3127);
    aModelPrioCxnTypeSymbolTbl[11349] = new ModelPrioCxnTypeSymbolTbl(12370, 8055, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11350] = new ModelPrioCxnTypeSymbolTbl(12371, 8054, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11351] = new ModelPrioCxnTypeSymbolTbl(12372, 9049, 1, 0, 3128);
    aModelPrioCxnTypeSymbolTbl[11352] = new ModelPrioCxnTypeSymbolTbl(12373, 9050, 1, 0, 3129);
    aModelPrioCxnTypeSymbolTbl[11353] = new ModelPrioCxnTypeSymbolTbl(12374, 9051, 1, 0, 3130);
    aModelPrioCxnTypeSymbolTbl[11354] = new ModelPrioCxnTypeSymbolTbl(12375, 9052, 0, 0, 0);
    // From here the fifth values run in the 1500s instead of the 3100s, so they do not form one
    // running sequence across the slice. Slot 11375 repeats 1503, which is also set at slot 11356,
    // so the fifth value is not unique either.
    aModelPrioCxnTypeSymbolTbl[11355] = new ModelPrioCxnTypeSymbolTbl(12376, 9053, 1, 0, 1502);
    aModelPrioCxnTypeSymbolTbl[11356] = new ModelPrioCxnTypeSymbolTbl(12377, 9054, 1, 0, 1503);
    aModelPrioCxnTypeSymbolTbl[11357] = new ModelPrioCxnTypeSymbolTbl(12378, 9055, 1, 0, 1504);
    aModelPrioCxnTypeSymbolTbl[11358] = new ModelPrioCxnTypeSymbolTbl(12379, 9056, 1, 0, 1505);
    aModelPrioCxnTypeSymbolTbl[11359] = new ModelPrioCxnTypeSymbolTbl(12380, 2051, 1, 0, 0);
    // The first values skip 12381, so from this slot on the offset is 1022, for example 12382 -
    // 11360 = 1022. A slot index therefore cannot be derived from the first value with a single
    // fixed offset.
    aModelPrioCxnTypeSymbolTbl[11360] = new ModelPrioCxnTypeSymbolTbl(12382, 8042, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11361] = new ModelPrioCxnTypeSymbolTbl(12383, 9057, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11362] = new ModelPrioCxnTypeSymbolTbl(12384, 9058, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11363] = new ModelPrioCxnTypeSymbolTbl(12385, 9059, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11364] = new ModelPrioCxnTypeSymbolTbl(12386, 9060, 1, 0, 1510);
    aModelPrioCxnTypeSymbolTbl[11365] = new ModelPrioCxnTypeSymbolTbl(12387, 9061, 1, 0, 1511);
    aModelPrioCxnTypeSymbolTbl[11366] = new ModelPrioCxnTypeSymbolTbl(12388, 9062, 1, 0, 1512);
    aModelPrioCxnTypeSymbolTbl[11367] = new ModelPrioCxnTypeSymbolTbl(12389, 9063, 1, 0, 1513);
    aModelPrioCxnTypeSymbolTbl[11368] = new ModelPrioCxnTypeSymbolTbl(12390, 9064, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11369] = new ModelPrioCxnTypeSymbolTbl(12391, 9065, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11370] = new ModelPrioCxnTypeSymbolTbl(12392, 9066, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11371] = new ModelPrioCxnTypeSymbolTbl(12393, 9067, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11372] = new ModelPrioCxnTypeSymbolTbl(12394, 9068, 0, 4, 0);
    aModelPrioCxnTypeSymbolTbl[11373] = new ModelPrioCxnTypeSymbolTbl(12395, 9069, 0, 4, 0);
    aModelPrioCxnTypeSymbolTbl[11374] = new ModelPrioCxnTypeSymbolTbl(12396, 9070, 1, 0, 1501);
    aModelPrioCxnTypeSymbolTbl[11375] = new ModelPrioCxnTypeSymbolTbl(12397, 8053, 1, 0, 1503);
    aModelPrioCxnTypeSymbolTbl[11376] = new ModelPrioCxnTypeSymbolTbl(12398, 9071, 0, 4, 0);
    aModelPrioCxnTypeSymbolTbl[11377] = new ModelPrioCxnTypeSymbolTbl(12399, 9072, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11378] = new ModelPrioCxnTypeSymbolTbl(12400, 9073, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11379] = new ModelPrioCxnTypeSymbolTbl(12401, 9074, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11380] = new ModelPrioCxnTypeSymbolTbl(12402, 9075, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11381] = new ModelPrioCxnTypeSymbolTbl(12403, 9076, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11382] = new ModelPrioCxnTypeSymbolTbl(12404, 9077, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11383] = new ModelPrioCxnTypeSymbolTbl(12405, 9078, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11384] = new ModelPrioCxnTypeSymbolTbl(12406, 9079, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11385] = new ModelPrioCxnTypeSymbolTbl(12407, 9080, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11386] = new ModelPrioCxnTypeSymbolTbl(12408, 9081, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11387] = new ModelPrioCxnTypeSymbolTbl(12409, 9082, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11388] = new ModelPrioCxnTypeSymbolTbl(12410, 9083, 0, 0, 0);
    // The first values skip 12411 and the second values skip 9084, which raises the offset to
    // 1023, for example 12412 - 11389 = 1023. After this, both the first and second values again
    // rise by one per slot up to 11398.
    aModelPrioCxnTypeSymbolTbl[11389] = new ModelPrioCxnTypeSymbolTbl(12412, 9085, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11390] = new ModelPrioCxnTypeSymbolTbl(12413, 9086, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11391] = new ModelPrioCxnTypeSymbolTbl(12414, 9087, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11392] = new ModelPrioCxnTypeSymbolTbl(12415, 9088, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11393] = new ModelPrioCxnTypeSymbolTbl(12416, 9089, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11394] = new ModelPrioCxnTypeSymbolTbl(12417, 9090, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11395] = new ModelPrioCxnTypeSymbolTbl(12418, 9091, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11396] = new ModelPrioCxnTypeSymbolTbl(12419, 9092, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11397] = new ModelPrioCxnTypeSymbolTbl(12420, 9093, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11398] = new ModelPrioCxnTypeSymbolTbl(12421, 9094, 0, 0, 0);
  }
  
  
}
