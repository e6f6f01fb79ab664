package com.quadetro.arismethod.content.tables.oem04;

// Shared table of allowed item attributes, filled by static loader methods.
public final class _AllowedItemAttrTbl {

    /**
     * The array has 12002 slots, indices 0 to 12001. Any slot no loader assigns stays null by Java
     * default, so readers must allow for null entries. final fixes only the array reference, and
     * the slots themselves remain writable. Because the class is final, protected here opens the
     * array to this package alone.
     */
    protected static final com.quadetro.arismethod.content.schema.AllowedItemAttrTbl[]
            aAllowedItemAttrTbl = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl[12002];

    /**
     * Fills exactly 100 consecutive slots, 6199 through 6298, and every row it writes passes 10009
     * as the second argument. Each assignment builds a new object, so running the method again
     * replaces the objects in those slots rather than reusing them. An index above 12001 would
     * throw ArrayIndexOutOfBoundsException and stop the load partway.
     */
    private static void static_load_method_63()
    {
      // Each row's first argument is its slot index plus one: slot 6199 carries 6200, and slot
      // 6298 carries 6299. Every row in this method keeps that pairing. Moving a row to another
      // slot without changing its first argument breaks it.
      aAllowedItemAttrTbl[6199] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6200, 10009, 186, 1, 976, true, 15);
      // A row whose fourth argument is 2 carries only 16 or 18 as its fifth argument. Here 2, 16
      // closes group 186, the first group this method touches.
      aAllowedItemAttrTbl[6200] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6201, 10009, 186, 2, 16, true, 15);
      // Rows are grouped by the third argument, which only rises through the method (186, 187,
      // 188, 264, 265, 266, 270 … 277, 279, 280), with gaps such as 189 to 263 and 278. From here
      // on, each group opens with a 2, 18 row. Where a group closes inside this method, it ends
      // with a 2, 16 row.
      aAllowedItemAttrTbl[6201] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6202, 10009, 187, 2, 18, true, 15);
      aAllowedItemAttrTbl[6202] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6203, 10009, 187, 1, 968, true, 15);
      aAllowedItemAttrTbl[6203] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6204, 10009, 187, 1, 969, true, 15);
      aAllowedItemAttrTbl[6204] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6205, 10009, 187, 1, 970, true, 15);
      aAllowedItemAttrTbl[6205] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6206, 10009, 187, 1, 971, true, 15);
      // In this method, false appears only on rows whose fifth argument is 2111 or 2084, as here
      // and in slots 6215, 6227 and 6228. Every other row passes true, so editing a row with
      // either value means checking this flag as well.
      aAllowedItemAttrTbl[6206] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6207, 10009, 187, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6207] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6208, 10009, 187, 2, 16, true, 15);
      // Within a group the fifth arguments are not sorted by value. Group 187 lists 971 after 970,
      // while group 188 lists it before 968. Code reading this table should not assume rows are
      // ordered by that value.
      aAllowedItemAttrTbl[6208] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6209, 10009, 188, 2, 18, true, 15);
      aAllowedItemAttrTbl[6209] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6210, 10009, 188, 1, 971, true, 15);
      aAllowedItemAttrTbl[6210] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6211, 10009, 188, 1, 968, true, 15);
      aAllowedItemAttrTbl[6211] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6212, 10009, 188, 1, 969, true, 15);
      aAllowedItemAttrTbl[6212] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6213, 10009, 188, 1, 970, true, 15);
      aAllowedItemAttrTbl[6213] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6214, 10009, 188, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6214] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6215, 10009, 188, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6215] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6216, 10009, 188, 1, 2111, false, 15);
      // This is the only row in the method whose last argument is 18 rather than 15. It is also
      // the only row using 2381.
      aAllowedItemAttrTbl[6216] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6217, 10009, 188, 1, 2381, true, 18);
      aAllowedItemAttrTbl[6217] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6218, 10009, 264, 2, 18, true, 15);
      aAllowedItemAttrTbl[6218] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6219, 10009, 264, 1, 968, true, 15);
      aAllowedItemAttrTbl[6219] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6220, 10009, 264, 1, 969, true, 15);
      aAllowedItemAttrTbl[6220] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6221, 10009, 264, 1, 970, true, 15);
      aAllowedItemAttrTbl[6221] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6222, 10009, 264, 1, 971, true, 15);
      aAllowedItemAttrTbl[6222] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6223, 10009, 264, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6223] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6224, 10009, 264, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6224] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6225, 10009, 264, 1, 144, true, 15);
      aAllowedItemAttrTbl[6225] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6226, 10009, 264, 1, 1648, true, 15);
      aAllowedItemAttrTbl[6226] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6227, 10009, 264, 1, 1646, true, 15);
      aAllowedItemAttrTbl[6227] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6228, 10009, 264, 1, 2084, false, 15);
      aAllowedItemAttrTbl[6228] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6229, 10009, 264, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6229] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6230, 10009, 264, 2, 16, true, 15);
      aAllowedItemAttrTbl[6230] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6231, 10009, 265, 2, 18, true, 15);
      aAllowedItemAttrTbl[6231] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6232, 10009, 265, 1, 971, true, 15);
      aAllowedItemAttrTbl[6232] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6233, 10009, 265, 1, 1644, true, 15);
      aAllowedItemAttrTbl[6233] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6234, 10009, 265, 2, 16, true, 15);
      aAllowedItemAttrTbl[6234] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6235, 10009, 266, 2, 18, true, 15);
      aAllowedItemAttrTbl[6235] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6236, 10009, 266, 1, 971, true, 15);
      aAllowedItemAttrTbl[6236] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6237, 10009, 266, 2, 16, true, 15);
      // Group 270 opens with 1674, a value no other group in this method uses, ahead of the shared
      // run 968, 969, 970, 1645, 1647.
      aAllowedItemAttrTbl[6237] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6238, 10009, 270, 2, 18, true, 15);
      aAllowedItemAttrTbl[6238] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6239, 10009, 270, 1, 1674, true, 15);
      aAllowedItemAttrTbl[6239] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6240, 10009, 270, 1, 968, true, 15);
      aAllowedItemAttrTbl[6240] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6241, 10009, 270, 1, 969, true, 15);
      aAllowedItemAttrTbl[6241] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6242, 10009, 270, 1, 970, true, 15);
      aAllowedItemAttrTbl[6242] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6243, 10009, 270, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6243] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6244, 10009, 270, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6244] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6245, 10009, 270, 1, 971, true, 15);
      aAllowedItemAttrTbl[6245] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6246, 10009, 270, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6246] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6247, 10009, 270, 2, 16, true, 15);
      aAllowedItemAttrTbl[6247] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6248, 10009, 271, 2, 18, true, 15);
      aAllowedItemAttrTbl[6248] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6249, 10009, 271, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6249] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6250, 10009, 271, 1, 971, true, 15);
      aAllowedItemAttrTbl[6250] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6251, 10009, 271, 2, 16, true, 15);
      aAllowedItemAttrTbl[6251] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6252, 10009, 272, 2, 18, true, 15);
      aAllowedItemAttrTbl[6252] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6253, 10009, 272, 1, 971, true, 15);
      aAllowedItemAttrTbl[6253] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6254, 10009, 272, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6254] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6255, 10009, 272, 2, 16, true, 15);
      aAllowedItemAttrTbl[6255] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6256, 10009, 273, 2, 18, true, 15);
      aAllowedItemAttrTbl[6256] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6257, 10009, 273, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6257] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6258, 10009, 273, 1, 971, true, 15);
      aAllowedItemAttrTbl[6258] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6259, 10009, 273, 2, 16, true, 15);
      aAllowedItemAttrTbl[6259] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6260, 10009, 274, 2, 18, true, 15);
      aAllowedItemAttrTbl[6260] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6261, 10009, 274, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6261] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6262, 10009, 274, 1, 971, true, 15);
      aAllowedItemAttrTbl[6262] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6263, 10009, 274, 1, 2084, false, 15);
      aAllowedItemAttrTbl[6263] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6264, 10009, 274, 2, 16, true, 15);
      aAllowedItemAttrTbl[6264] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6265, 10009, 275, 2, 18, true, 15);
      aAllowedItemAttrTbl[6265] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6266, 10009, 275, 1, 144, true, 15);
      aAllowedItemAttrTbl[6266] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6267, 10009, 275, 1, 1648, true, 15);
      aAllowedItemAttrTbl[6267] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6268, 10009, 275, 1, 971, true, 15);
      aAllowedItemAttrTbl[6268] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6269, 10009, 275, 1, 968, true, 15);
      aAllowedItemAttrTbl[6269] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6270, 10009, 275, 1, 969, true, 15);
      aAllowedItemAttrTbl[6270] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6271, 10009, 275, 1, 970, true, 15);
      aAllowedItemAttrTbl[6271] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6272, 10009, 275, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6272] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6273, 10009, 275, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6273] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6274, 10009, 275, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6274] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6275, 10009, 275, 2, 16, true, 15);
      aAllowedItemAttrTbl[6275] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6276, 10009, 276, 2, 18, true, 15);
      // Group 276 follows the same layout as group 270, but with 1615 as its first single row in
      // place of 1674.
      aAllowedItemAttrTbl[6276] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6277, 10009, 276, 1, 1615, true, 15);
      aAllowedItemAttrTbl[6277] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6278, 10009, 276, 1, 968, true, 15);
      aAllowedItemAttrTbl[6278] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6279, 10009, 276, 1, 969, true, 15);
      aAllowedItemAttrTbl[6279] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6280, 10009, 276, 1, 970, true, 15);
      aAllowedItemAttrTbl[6280] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6281, 10009, 276, 1, 1645, true, 15);
      aAllowedItemAttrTbl[6281] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6282, 10009, 276, 1, 1647, true, 15);
      aAllowedItemAttrTbl[6282] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6283, 10009, 276, 1, 971, true, 15);
      aAllowedItemAttrTbl[6283] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6284, 10009, 276, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6284] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6285, 10009, 276, 2, 16, true, 15);
      aAllowedItemAttrTbl[6285] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6286, 10009, 277, 2, 18, true, 15);
      aAllowedItemAttrTbl[6286] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6287, 10009, 277, 1, 971, true, 15);
      aAllowedItemAttrTbl[6287] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6288, 10009, 277, 2, 16, true, 15);
      aAllowedItemAttrTbl[6288] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6289, 10009, 279, 2, 18, true, 15);
      aAllowedItemAttrTbl[6289] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6290, 10009, 279, 1, 971, true, 15);
      aAllowedItemAttrTbl[6290] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6291, 10009, 279, 1, 2111, false, 15);
      aAllowedItemAttrTbl[6291] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6292, 10009, 279, 2, 16, true, 15);
      aAllowedItemAttrTbl[6292] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6293, 10009, 280, 2, 18, true, 15);
      aAllowedItemAttrTbl[6293] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6294, 10009, 280, 1, 968, true, 15);
      aAllowedItemAttrTbl[6294] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6295, 10009, 280, 1, 969, true, 15);
      aAllowedItemAttrTbl[6295] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6296, 10009, 280, 1, 970, true, 15);
      aAllowedItemAttrTbl[6296] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6297, 10009, 280, 1, 971, true, 15);
      aAllowedItemAttrTbl[6297] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6298, 10009, 280, 1, 1645, true, 15);
      // This is the last slot the method fills. Group 280 ends here after 1647 without a 2, 16
      // row, so nothing in this method marks a close for that group.
      aAllowedItemAttrTbl[6298] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(6299, 10009, 280, 1, 1647, true, 15);
    }

}
