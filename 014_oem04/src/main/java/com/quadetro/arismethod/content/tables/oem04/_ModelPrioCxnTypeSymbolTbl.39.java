package com.quadetro.arismethod.content.tables.oem04;

/**
 * Holds a table of ModelPrioCxnTypeSymbolTbl entries.
 * static_load_method_103 fills a range of slots in the array with
 * entries built from literal values.
 */
final public class _ModelPrioCxnTypeSymbolTbl
{

   /**
    * The array has 15314 slots, so valid indexes run from 0 to 15313, and writing at 15314 or
    * above throws ArrayIndexOutOfBoundsException. Slots that no statement assigns stay null, so
    * readers must handle null entries. The final modifier only fixes the array reference; its
    * elements can still be reassigned by any code in this package, because the class is final and
    * protected therefore adds only package access.
    */
   protected static final com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl[15314];
   
   /**
    * Fills the 100 contiguous slots 10199 through 10298 (10298 - 10199 + 1 = 100). Each statement
    * replaces whatever the slot held before, so running it again swaps in new objects rather than
    * adding entries. Keep the index range contiguous and inside the array when adding rows.
    */
   private static void static_load_method_103()
   {
     // This is the only row in the range whose fourth argument is nonzero (2). Its first argument
     // 11093 is also 42 below the next row's 11135, so the index-to-first-value offset is not
     // constant: 10199 maps to 11093 but 10200 maps to 11135.
     aModelPrioCxnTypeSymbolTbl[10199] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11093,8249,0,2,0);
     // From here the first argument mostly rises by one per slot, giving an offset of 935 (10200 +
     // 935 = 11135). Do not compute one value from the other, because the step breaks at slot
     // 10238.
     aModelPrioCxnTypeSymbolTbl[10200] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11135,8281,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10201] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11136,8282,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10202] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11137,8283,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10203] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11138,8284,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10204] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11139,8285,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10205] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11140,8286,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10206] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11141,8287,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10207] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11142,8288,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10208] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11143,8289,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10209] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11144,8290,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10210] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11145,8291,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10211] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11146,8292,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10212] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11147,8293,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10213] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11148,8294,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10214] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11149,8295,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10215] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11150,8296,1,0,1503);
     // These fourteen rows reuse the second arguments 8281 to 8294 from slots 10200 to 10213, but
     // with 0 instead of 1 as the third argument. Pairs that share a second value therefore differ
     // only in their first and third arguments.
     aModelPrioCxnTypeSymbolTbl[10216] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11151,8281,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10217] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11152,8282,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10218] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11153,8283,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10219] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11154,8284,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10220] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11155,8285,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10221] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11156,8286,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10222] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11157,8287,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10223] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11158,8288,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10224] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11159,8289,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10225] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11160,8290,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10226] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11161,8291,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10227] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11162,8292,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10228] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11163,8293,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10229] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11164,8294,0,0,1503);
     // The fifth argument takes only the values 0, 1500, 1503 and 3500 in this method. This row
     // pairs 1500 with a third argument of 0, while slots 10273 to 10276 pair 1500 with 1.
     aModelPrioCxnTypeSymbolTbl[10230] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11165,8297,0,0,1500);
     aModelPrioCxnTypeSymbolTbl[10231] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11166,8298,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10232] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11167,8299,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10233] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11168,8300,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10234] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11169,8301,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10235] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11170,8302,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10236] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11171,8303,1,0,1503);
     // Slots 10236 and 10237 share the second argument 8303 and differ only in the third argument,
     // 1 and then 0.
     aModelPrioCxnTypeSymbolTbl[10237] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11172,8303,0,0,1503);
     // At this slot the first argument jumps from 11172 to 11174 and the second from 8303 to 8305.
     // The offset from index to first value is 936 from here on (10238 + 936 = 11174), and 11173
     // does not appear in this range.
     aModelPrioCxnTypeSymbolTbl[10238] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11174,8305,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10239] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11175,8306,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10240] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11176,8307,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10241] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11177,8308,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10242] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11178,8309,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10243] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11179,8310,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10244] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11180,8311,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10245] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11181,8312,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10246] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11182,8313,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10247] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11183,8314,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10248] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11184,8315,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10249] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11185,8316,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10250] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11186,8317,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10251] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11187,8318,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10252] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11188,8319,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10253] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11189,8320,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10254] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11190,8321,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10255] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11191,8322,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10256] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11192,8323,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10257] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11193,8324,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10258] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11194,8325,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10259] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11195,8326,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10260] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11196,8327,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10261] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11197,8328,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10262] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11198,8329,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10263] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11199,8330,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10264] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11200,8331,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10265] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11201,8332,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10266] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11202,8333,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10267] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11203,8334,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10268] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11204,8335,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10269] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11205,8336,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10270] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11206,8337,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10271] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11207,8338,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10272] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11208,8339,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10273] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11209,8340,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10274] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11210,8341,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10275] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11211,8342,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10276] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11212,8343,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10277] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11213,8344,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10278] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11214,8345,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10279] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11215,8346,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10280] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11216,8347,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10281] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11217,8348,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10282] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11218,8349,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10283] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11219,8350,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10284] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11220,8351,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10285] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11221,8352,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10286] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11222,8353,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10287] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11223,8354,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10288] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11224,8355,0,0,0);
     // The four rows at slots 10289 to 10292 are the only ones in this range with 3500 as the
     // fifth argument. All four also have 1 as the third argument.
     aModelPrioCxnTypeSymbolTbl[10289] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11225,8356,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10290] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11226,8357,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10291] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11227,8358,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10292] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11228,8359,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10293] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11229,8360,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10294] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11230,8361,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10295] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11231,8362,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10296] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11232,8363,0,0,0);
     // The third argument is always 0 or 1 in this method. The last two rows, at slots 10297 and
     // 10298, close the range with 1, 0 and 0 as the last three arguments.
     aModelPrioCxnTypeSymbolTbl[10297] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11233,8364,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10298] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11234,8365,1,0,0);
   }

}
