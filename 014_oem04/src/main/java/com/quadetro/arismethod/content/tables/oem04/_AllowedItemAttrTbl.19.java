package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Allowed item attribute table; its rows are filled in by the static load methods.
 */
public final class _AllowedItemAttrTbl
{
	/**
	 * Only the array reference is final; its elements are assigned later by the load methods.
	 * Because the class is final, protected here grants nothing beyond package access.
	 */
	protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl; 

    static {
        // The length is 12002, so valid indices run from 0 to 12001. A slot holds null until the
        // load method covering its range has run.
        aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];
    }

    // Fills table rows 6299 to 6398.
    private static void static_load_method_64()
    {
        aAllowedItemAttrTbl[6299] = new AllowedItemAttrTbl(6300, 10009, 280, 1, 2111, false, 15);
        // Rows sharing the same third argument sit next to each other. In the 10009 rows, each new
        // third argument starts with a row of 2 and 18. Most such groups end with a row of 2 and
        // 16, but 288, 292 and 297 do not.
        aAllowedItemAttrTbl[6300] = new AllowedItemAttrTbl(6301, 10009, 280, 2, 16, true, 15);
        aAllowedItemAttrTbl[6301] = new AllowedItemAttrTbl(6302, 10009, 281, 2, 18, true, 15);
        aAllowedItemAttrTbl[6302] = new AllowedItemAttrTbl(6303, 10009, 281, 1, 968, true, 15);
        aAllowedItemAttrTbl[6303] = new AllowedItemAttrTbl(6304, 10009, 281, 1, 969, true, 15);
        aAllowedItemAttrTbl[6304] = new AllowedItemAttrTbl(6305, 10009, 281, 1, 970, true, 15);
        aAllowedItemAttrTbl[6305] = new AllowedItemAttrTbl(6306, 10009, 281, 1, 971, true, 15);
        aAllowedItemAttrTbl[6306] = new AllowedItemAttrTbl(6307, 10009, 281, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6307] = new AllowedItemAttrTbl(6308, 10009, 281, 1, 1647, true, 15);
        aAllowedItemAttrTbl[6308] = new AllowedItemAttrTbl(6309, 10009, 281, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6309] = new AllowedItemAttrTbl(6310, 10009, 281, 2, 16, true, 15);
        aAllowedItemAttrTbl[6310] = new AllowedItemAttrTbl(6311, 10009, 282, 2, 18, true, 15);
        aAllowedItemAttrTbl[6311] = new AllowedItemAttrTbl(6312, 10009, 282, 1, 968, true, 15);
        aAllowedItemAttrTbl[6312] = new AllowedItemAttrTbl(6313, 10009, 282, 1, 969, true, 15);
        aAllowedItemAttrTbl[6313] = new AllowedItemAttrTbl(6314, 10009, 282, 1, 970, true, 15);
        aAllowedItemAttrTbl[6314] = new AllowedItemAttrTbl(6315, 10009, 282, 1, 1536, true, 15);
        aAllowedItemAttrTbl[6315] = new AllowedItemAttrTbl(6316, 10009, 282, 1, 981, true, 15);
        aAllowedItemAttrTbl[6316] = new AllowedItemAttrTbl(6317, 10009, 282, 1, 975, true, 15);
        aAllowedItemAttrTbl[6317] = new AllowedItemAttrTbl(6318, 10009, 282, 1, 1682, true, 15);
        aAllowedItemAttrTbl[6318] = new AllowedItemAttrTbl(6319, 10009, 282, 1, 971, true, 15);
        aAllowedItemAttrTbl[6319] = new AllowedItemAttrTbl(6320, 10009, 282, 2, 16, true, 15);
        aAllowedItemAttrTbl[6320] = new AllowedItemAttrTbl(6321, 10009, 283, 2, 18, true, 15);
        aAllowedItemAttrTbl[6321] = new AllowedItemAttrTbl(6322, 10009, 283, 1, 968, true, 15);
        aAllowedItemAttrTbl[6322] = new AllowedItemAttrTbl(6323, 10009, 283, 1, 969, true, 15);
        aAllowedItemAttrTbl[6323] = new AllowedItemAttrTbl(6324, 10009, 283, 1, 970, true, 15);
        aAllowedItemAttrTbl[6324] = new AllowedItemAttrTbl(6325, 10009, 283, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6325] = new AllowedItemAttrTbl(6326, 10009, 283, 1, 1647, true, 15);
        aAllowedItemAttrTbl[6326] = new AllowedItemAttrTbl(6327, 10009, 283, 1, 971, true, 15);
        aAllowedItemAttrTbl[6327] = new AllowedItemAttrTbl(6328, 10009, 283, 2, 16, true, 15);
        aAllowedItemAttrTbl[6328] = new AllowedItemAttrTbl(6329, 10009, 284, 2, 18, true, 15);
        aAllowedItemAttrTbl[6329] = new AllowedItemAttrTbl(6330, 10009, 284, 1, 1684, true, 15);
        aAllowedItemAttrTbl[6330] = new AllowedItemAttrTbl(6331, 10009, 284, 1, 1685, true, 15);
        aAllowedItemAttrTbl[6331] = new AllowedItemAttrTbl(6332, 10009, 284, 1, 1686, true, 15);
        aAllowedItemAttrTbl[6332] = new AllowedItemAttrTbl(6333, 10009, 284, 1, 1687, true, 15);
        aAllowedItemAttrTbl[6333] = new AllowedItemAttrTbl(6334, 10009, 284, 1, 1688, true, 15);
        aAllowedItemAttrTbl[6334] = new AllowedItemAttrTbl(6335, 10009, 284, 1, 1689, true, 15);
        aAllowedItemAttrTbl[6335] = new AllowedItemAttrTbl(6336, 10009, 284, 1, 1690, true, 15);
        aAllowedItemAttrTbl[6336] = new AllowedItemAttrTbl(6337, 10009, 284, 1, 971, true, 15);
        aAllowedItemAttrTbl[6337] = new AllowedItemAttrTbl(6338, 10009, 284, 2, 16, true, 15);
        aAllowedItemAttrTbl[6338] = new AllowedItemAttrTbl(6339, 10009, 285, 2, 18, true, 15);
        aAllowedItemAttrTbl[6339] = new AllowedItemAttrTbl(6340, 10009, 285, 1, 1691, true, 15);
        aAllowedItemAttrTbl[6340] = new AllowedItemAttrTbl(6341, 10009, 285, 1, 1692, true, 15);
        aAllowedItemAttrTbl[6341] = new AllowedItemAttrTbl(6342, 10009, 285, 1, 971, true, 15);
        aAllowedItemAttrTbl[6342] = new AllowedItemAttrTbl(6343, 10009, 285, 2, 16, true, 15);
        aAllowedItemAttrTbl[6343] = new AllowedItemAttrTbl(6344, 10009, 286, 2, 18, true, 15);
        aAllowedItemAttrTbl[6344] = new AllowedItemAttrTbl(6345, 10009, 286, 1, 971, true, 15);
        aAllowedItemAttrTbl[6345] = new AllowedItemAttrTbl(6346, 10009, 286, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6346] = new AllowedItemAttrTbl(6347, 10009, 286, 2, 16, true, 15);
        aAllowedItemAttrTbl[6347] = new AllowedItemAttrTbl(6348, 10009, 287, 2, 18, true, 15);
        aAllowedItemAttrTbl[6348] = new AllowedItemAttrTbl(6349, 10009, 287, 1, 971, true, 15);
        aAllowedItemAttrTbl[6349] = new AllowedItemAttrTbl(6350, 10009, 287, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6350] = new AllowedItemAttrTbl(6351, 10009, 287, 2, 16, true, 15);
        aAllowedItemAttrTbl[6351] = new AllowedItemAttrTbl(6352, 10009, 288, 2, 18, true, 15);
        aAllowedItemAttrTbl[6352] = new AllowedItemAttrTbl(6353, 10009, 288, 1, 971, true, 15);
        aAllowedItemAttrTbl[6353] = new AllowedItemAttrTbl(6354, 10009, 289, 2, 18, true, 15);
        aAllowedItemAttrTbl[6354] = new AllowedItemAttrTbl(6355, 10009, 289, 1, 968, true, 15);
        aAllowedItemAttrTbl[6355] = new AllowedItemAttrTbl(6356, 10009, 289, 1, 969, true, 15);
        aAllowedItemAttrTbl[6356] = new AllowedItemAttrTbl(6357, 10009, 289, 1, 970, true, 15);
        aAllowedItemAttrTbl[6357] = new AllowedItemAttrTbl(6358, 10009, 289, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6358] = new AllowedItemAttrTbl(6359, 10009, 289, 1, 1647, true, 15);
        aAllowedItemAttrTbl[6359] = new AllowedItemAttrTbl(6360, 10009, 289, 1, 971, true, 15);
        aAllowedItemAttrTbl[6360] = new AllowedItemAttrTbl(6361, 10009, 289, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6361] = new AllowedItemAttrTbl(6362, 10009, 289, 2, 16, true, 15);
        aAllowedItemAttrTbl[6362] = new AllowedItemAttrTbl(6363, 10009, 290, 2, 18, true, 15);
        aAllowedItemAttrTbl[6363] = new AllowedItemAttrTbl(6364, 10009, 290, 1, 1645, true, 15);
        aAllowedItemAttrTbl[6364] = new AllowedItemAttrTbl(6365, 10009, 290, 1, 971, true, 15);
        aAllowedItemAttrTbl[6365] = new AllowedItemAttrTbl(6366, 10009, 290, 2, 16, true, 15);
        aAllowedItemAttrTbl[6366] = new AllowedItemAttrTbl(6367, 10009, 291, 2, 18, true, 15);
        aAllowedItemAttrTbl[6367] = new AllowedItemAttrTbl(6368, 10009, 291, 1, 971, true, 15);
        aAllowedItemAttrTbl[6368] = new AllowedItemAttrTbl(6369, 10009, 291, 2, 16, true, 15);
        aAllowedItemAttrTbl[6369] = new AllowedItemAttrTbl(6370, 10009, 292, 2, 18, true, 15);
        aAllowedItemAttrTbl[6370] = new AllowedItemAttrTbl(6371, 10009, 292, 1, 971, true, 15);
        // Every other row here with 2111 passes false as the sixth argument; this one passes true.
        // The flag is set row by row, not by the fifth argument.
        aAllowedItemAttrTbl[6371] = new AllowedItemAttrTbl(6372, 10009, 292, 1, 2111, true, 15);
        aAllowedItemAttrTbl[6372] = new AllowedItemAttrTbl(6373, 10009, 297, 2, 18, true, 15);
        aAllowedItemAttrTbl[6373] = new AllowedItemAttrTbl(6374, 10009, 297, 1, 2101, true, 15);
        aAllowedItemAttrTbl[6374] = new AllowedItemAttrTbl(6375, 10009, 297, 1, 2111, false, 15);
        // For third argument 297, the fifth arguments 968, 969 and 970 pass false as the sixth
        // argument. In the earlier groups, the same values pass true.
        aAllowedItemAttrTbl[6375] = new AllowedItemAttrTbl(6376, 10009, 297, 1, 968, false, 15);
        aAllowedItemAttrTbl[6376] = new AllowedItemAttrTbl(6377, 10009, 297, 1, 969, false, 15);
        aAllowedItemAttrTbl[6377] = new AllowedItemAttrTbl(6378, 10009, 297, 1, 970, false, 15);
        aAllowedItemAttrTbl[6378] = new AllowedItemAttrTbl(6379, 10009, 297, 1, 2113, false, 15);
        aAllowedItemAttrTbl[6379] = new AllowedItemAttrTbl(6380, 10009, 297, 1, 2230, false, 15);
        aAllowedItemAttrTbl[6380] = new AllowedItemAttrTbl(6381, 10009, 298, 2, 18, true, 15);
        aAllowedItemAttrTbl[6381] = new AllowedItemAttrTbl(6382, 10009, 298, 1, 2102, true, 15);
        aAllowedItemAttrTbl[6382] = new AllowedItemAttrTbl(6383, 10009, 298, 1, 1615, true, 15);
        aAllowedItemAttrTbl[6383] = new AllowedItemAttrTbl(6384, 10009, 298, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6384] = new AllowedItemAttrTbl(6385, 10009, 298, 1, 2127, true, 15);
        aAllowedItemAttrTbl[6385] = new AllowedItemAttrTbl(6386, 10009, 298, 2, 16, true, 15);
        aAllowedItemAttrTbl[6386] = new AllowedItemAttrTbl(6387, 10009, 299, 2, 18, true, 15);
        aAllowedItemAttrTbl[6387] = new AllowedItemAttrTbl(6388, 10009, 299, 1, 2103, true, 15);
        aAllowedItemAttrTbl[6388] = new AllowedItemAttrTbl(6389, 10009, 299, 2, 16, true, 15);
        aAllowedItemAttrTbl[6389] = new AllowedItemAttrTbl(6390, 10009, 300, 2, 18, true, 15);
        aAllowedItemAttrTbl[6390] = new AllowedItemAttrTbl(6391, 10009, 300, 1, 2111, false, 15);
        aAllowedItemAttrTbl[6391] = new AllowedItemAttrTbl(6392, 10009, 300, 2, 16, true, 15);
        // From here the second argument is 10005, and the last argument follows the kind of row.
        // Rows of 1 and 2786 carry 9996, and rows of 2 and 17 carry 13. The third arguments in
        // this block skip values: 1, 5, 12, 13, 14, 16, 17.
        aAllowedItemAttrTbl[6392] = new AllowedItemAttrTbl(6393, 10005, 1, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6393] = new AllowedItemAttrTbl(6394, 10005, 5, 2, 17, true, 13);
        aAllowedItemAttrTbl[6394] = new AllowedItemAttrTbl(6395, 10005, 12, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6395] = new AllowedItemAttrTbl(6396, 10005, 13, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6396] = new AllowedItemAttrTbl(6397, 10005, 14, 1, 2786, true, 9996);
        aAllowedItemAttrTbl[6397] = new AllowedItemAttrTbl(6398, 10005, 16, 2, 17, true, 13);
        // This is the last slot this method fills; slot 6399 lies outside its range.
        aAllowedItemAttrTbl[6398] = new AllowedItemAttrTbl(6399, 10005, 17, 2, 17, true, 13);
    }
}
