package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Table holder where the entry with id n is stored at index n - 1. For example, id 5000 sits in
 * slot 4999, so lookups by id must subtract one.
 */
public final class _AllowedItemAttrTbl
{
    /**
     * Final fixes only the array reference. Individual slots can still be reassigned by code that
     * can reach this field.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl;

    static{
        // The 12002 slots allow ids 1 to 12002. An entry with a higher id would throw
        // ArrayIndexOutOfBoundsException when stored. Every slot starts as null until some load
        // method assigns it, so readers must expect null in any slot not yet filled.
        aAllowedItemAttrTbl= new AllowedItemAttrTbl [12002];
    }

    /**
     * Fills the contiguous block of slots 4999 to 5098, which holds ids 5000 to 5099, 100 entries
     * in all. When adding or moving a row, keep each index equal to its id minus one. A gap or
     * overlap with a neighbouring block would leave a null slot or overwrite another entry.
     * Calling this again replaces these 100 objects with new ones of equal content.
     */
    private static void static_load_method_51()
    {
        // The first row shows the offset: id 5000 goes to index 4999.
        aAllowedItemAttrTbl[4999]= new AllowedItemAttrTbl(5000, 10009, 18, 1, 1412, true, 5);
        aAllowedItemAttrTbl[5000]= new AllowedItemAttrTbl(5001, 10009, 22, 1, 1300, true, 1);
        aAllowedItemAttrTbl[5001]= new AllowedItemAttrTbl(5002, 10009, 50, 1, 1412, true, 5);
        aAllowedItemAttrTbl[5002]= new AllowedItemAttrTbl(5003, 10005, 151, 1, 1412, true, 5);
        aAllowedItemAttrTbl[5003]= new AllowedItemAttrTbl(5004, 10009, 18, 1, 1413, true, 5);
        aAllowedItemAttrTbl[5004]= new AllowedItemAttrTbl(5005, 10009, 50, 1, 1413, true, 5);
        aAllowedItemAttrTbl[5005]= new AllowedItemAttrTbl(5006, 10005, 151, 1, 1413, true, 5);
        aAllowedItemAttrTbl[5006]= new AllowedItemAttrTbl(5007, 10009, 90, 1, 1421, true, 5);
        aAllowedItemAttrTbl[5007]= new AllowedItemAttrTbl(5008, 10009, 90, 1, 1419, true, 5);
        aAllowedItemAttrTbl[5008]= new AllowedItemAttrTbl(5009, 10009, 244, 1, 1384, true, 1);
        aAllowedItemAttrTbl[5009]= new AllowedItemAttrTbl(5010, 10009, 108, 1, 1432, true, 1);
        aAllowedItemAttrTbl[5010]= new AllowedItemAttrTbl(5011, 10009, 86, 1, 1432, true, 1);
        aAllowedItemAttrTbl[5011]= new AllowedItemAttrTbl(5012, 10005, 151, 1, 1411, true, 5);
        aAllowedItemAttrTbl[5012]= new AllowedItemAttrTbl(5013, 10005, 151, 1, 1410, true, 5);
        aAllowedItemAttrTbl[5013]= new AllowedItemAttrTbl(5014, 10009, 18, 1, 1410, true, 5);
        aAllowedItemAttrTbl[5014]= new AllowedItemAttrTbl(5015, 10009, 22, 1, 1301, true, 1);
        aAllowedItemAttrTbl[5015]= new AllowedItemAttrTbl(5016, 10009, 50, 1, 1410, true, 5);
        aAllowedItemAttrTbl[5016]= new AllowedItemAttrTbl(5017, 10009, 18, 1, 1391, true, 5);
        aAllowedItemAttrTbl[5017]= new AllowedItemAttrTbl(5018, 10009, 18, 1, 1407, true, 1);
        aAllowedItemAttrTbl[5018]= new AllowedItemAttrTbl(5019, 10009, 90, 1, 1392, true, 5);
        aAllowedItemAttrTbl[5019]= new AllowedItemAttrTbl(5020, 10009, 90, 1, 1393, true, 5);
        aAllowedItemAttrTbl[5020]= new AllowedItemAttrTbl(5021, 10009, 90, 1, 1394, true, 5);
        aAllowedItemAttrTbl[5021]= new AllowedItemAttrTbl(5022, 10009, 22, 1, 1302, true, 1);
        aAllowedItemAttrTbl[5022]= new AllowedItemAttrTbl(5023, 10009, 22, 1, 1303, true, 1);
        aAllowedItemAttrTbl[5023]= new AllowedItemAttrTbl(5024, 10005, 151, 1, 1406, true, 1);
        aAllowedItemAttrTbl[5024]= new AllowedItemAttrTbl(5025, 10005, 151, 1, 1405, true, 1);
        aAllowedItemAttrTbl[5025]= new AllowedItemAttrTbl(5026, 10009, 18, 1, 1408, true, 1);
        aAllowedItemAttrTbl[5026]= new AllowedItemAttrTbl(5027, 10009, 18, 1, 1409, true, 5);
        // The rows from here up to id 5048 differ from the rows above. They carry 0 as the third
        // argument and 19 as the last.
        aAllowedItemAttrTbl[5027]= new AllowedItemAttrTbl(5028, 10006, 0, 1, 55, false, 19);
        aAllowedItemAttrTbl[5028]= new AllowedItemAttrTbl(5029, 10007, 0, 1, 1433, false, 19);
        aAllowedItemAttrTbl[5029]= new AllowedItemAttrTbl(5030, 10001, 0, 1, 1434, false, 19);
        aAllowedItemAttrTbl[5030]= new AllowedItemAttrTbl(5031, 10001, 0, 1, 1435, false, 19);
        aAllowedItemAttrTbl[5031]= new AllowedItemAttrTbl(5032, 10001, 0, 1, 1436, false, 19);
        aAllowedItemAttrTbl[5032]= new AllowedItemAttrTbl(5033, 10001, 0, 1, 1437, false, 19);
        aAllowedItemAttrTbl[5033]= new AllowedItemAttrTbl(5034, 10001, 0, 1, 1438, false, 19);
        aAllowedItemAttrTbl[5034]= new AllowedItemAttrTbl(5035, 10001, 0, 1, 1439, false, 19);
        aAllowedItemAttrTbl[5035]= new AllowedItemAttrTbl(5036, 10001, 0, 1, 1440, false, 19);
        aAllowedItemAttrTbl[5036]= new AllowedItemAttrTbl(5037, 10001, 0, 1, 1141, true, 19);
        aAllowedItemAttrTbl[5037]= new AllowedItemAttrTbl(5038, 10001, 0, 1, 1142, true, 19);
        aAllowedItemAttrTbl[5038]= new AllowedItemAttrTbl(5039, 10001, 0, 1, 1443, false, 19);
        aAllowedItemAttrTbl[5039]= new AllowedItemAttrTbl(5040, 10001, 0, 1, 1444, false, 19);
        aAllowedItemAttrTbl[5040]= new AllowedItemAttrTbl(5041, 10001, 0, 1, 1445, false, 19);
        aAllowedItemAttrTbl[5041]= new AllowedItemAttrTbl(5042, 10001, 0, 1, 1446, false, 19);
        aAllowedItemAttrTbl[5042]= new AllowedItemAttrTbl(5043, 10001, 0, 1, 1447, false, 19);
        aAllowedItemAttrTbl[5043]= new AllowedItemAttrTbl(5044, 10001, 0, 1, 1448, false, 19);
        aAllowedItemAttrTbl[5044]= new AllowedItemAttrTbl(5045, 10001, 0, 1, 1449, false, 19);
        aAllowedItemAttrTbl[5045]= new AllowedItemAttrTbl(5046, 10001, 0, 1, 1450, false, 19);
        aAllowedItemAttrTbl[5046]= new AllowedItemAttrTbl(5047, 10001, 0, 1, 1451, false, 19);
        aAllowedItemAttrTbl[5047]= new AllowedItemAttrTbl(5048, 10001, 0, 1, 1452, false, 19);
        // From here on, rows come in pairs sharing the second argument 10020 and one
        // third-argument value, counting up from 62. The first row of each pair has 1 and false,
        // and the second has 9 and true. For example, ids 5049 and 5050 form the pair for 62.
        aAllowedItemAttrTbl[5048]= new AllowedItemAttrTbl(5049, 10020, 62, 1, 1, false, 1);
        aAllowedItemAttrTbl[5049]= new AllowedItemAttrTbl(5050, 10020, 62, 1, 9, true, 1);
        aAllowedItemAttrTbl[5050]= new AllowedItemAttrTbl(5051, 10020, 63, 1, 1, false, 1);
        aAllowedItemAttrTbl[5051]= new AllowedItemAttrTbl(5052, 10020, 63, 1, 9, true, 1);
        aAllowedItemAttrTbl[5052]= new AllowedItemAttrTbl(5053, 10020, 64, 1, 1, false, 1);
        aAllowedItemAttrTbl[5053]= new AllowedItemAttrTbl(5054, 10020, 64, 1, 9, true, 1);
        aAllowedItemAttrTbl[5054]= new AllowedItemAttrTbl(5055, 10020, 65, 1, 1, false, 1);
        aAllowedItemAttrTbl[5055]= new AllowedItemAttrTbl(5056, 10020, 65, 1, 9, true, 1);
        aAllowedItemAttrTbl[5056]= new AllowedItemAttrTbl(5057, 10020, 66, 1, 1, false, 1);
        aAllowedItemAttrTbl[5057]= new AllowedItemAttrTbl(5058, 10020, 66, 1, 9, true, 1);
        aAllowedItemAttrTbl[5058]= new AllowedItemAttrTbl(5059, 10020, 67, 1, 1, false, 1);
        aAllowedItemAttrTbl[5059]= new AllowedItemAttrTbl(5060, 10020, 67, 1, 9, true, 1);
        aAllowedItemAttrTbl[5060]= new AllowedItemAttrTbl(5061, 10020, 68, 1, 1, false, 1);
        aAllowedItemAttrTbl[5061]= new AllowedItemAttrTbl(5062, 10020, 68, 1, 9, true, 1);
        aAllowedItemAttrTbl[5062]= new AllowedItemAttrTbl(5063, 10020, 69, 1, 1, false, 1);
        aAllowedItemAttrTbl[5063]= new AllowedItemAttrTbl(5064, 10020, 69, 1, 9, true, 1);
        aAllowedItemAttrTbl[5064]= new AllowedItemAttrTbl(5065, 10020, 70, 1, 1, false, 1);
        aAllowedItemAttrTbl[5065]= new AllowedItemAttrTbl(5066, 10020, 70, 1, 9, true, 1);
        aAllowedItemAttrTbl[5066]= new AllowedItemAttrTbl(5067, 10020, 71, 1, 1, false, 1);
        aAllowedItemAttrTbl[5067]= new AllowedItemAttrTbl(5068, 10020, 71, 1, 9, true, 1);
        aAllowedItemAttrTbl[5068]= new AllowedItemAttrTbl(5069, 10020, 72, 1, 1, false, 1);
        aAllowedItemAttrTbl[5069]= new AllowedItemAttrTbl(5070, 10020, 72, 1, 9, true, 1);
        aAllowedItemAttrTbl[5070]= new AllowedItemAttrTbl(5071, 10020, 73, 1, 1, false, 1);
        aAllowedItemAttrTbl[5071]= new AllowedItemAttrTbl(5072, 10020, 73, 1, 9, true, 1);
        aAllowedItemAttrTbl[5072]= new AllowedItemAttrTbl(5073, 10020, 74, 1, 1, false, 1);
        aAllowedItemAttrTbl[5073]= new AllowedItemAttrTbl(5074, 10020, 74, 1, 9, true, 1);
        aAllowedItemAttrTbl[5074]= new AllowedItemAttrTbl(5075, 10020, 75, 1, 1, false, 1);
        aAllowedItemAttrTbl[5075]= new AllowedItemAttrTbl(5076, 10020, 75, 1, 9, true, 1);
        aAllowedItemAttrTbl[5076]= new AllowedItemAttrTbl(5077, 10020, 76, 1, 1, false, 1);
        aAllowedItemAttrTbl[5077]= new AllowedItemAttrTbl(5078, 10020, 76, 1, 9, true, 1);
        aAllowedItemAttrTbl[5078]= new AllowedItemAttrTbl(5079, 10020, 77, 1, 1, false, 1);
        aAllowedItemAttrTbl[5079]= new AllowedItemAttrTbl(5080, 10020, 77, 1, 9, true, 1);
        aAllowedItemAttrTbl[5080]= new AllowedItemAttrTbl(5081, 10020, 78, 1, 1, false, 1);
        aAllowedItemAttrTbl[5081]= new AllowedItemAttrTbl(5082, 10020, 78, 1, 9, true, 1);
        aAllowedItemAttrTbl[5082]= new AllowedItemAttrTbl(5083, 10020, 79, 1, 1, false, 1);
        aAllowedItemAttrTbl[5083]= new AllowedItemAttrTbl(5084, 10020, 79, 1, 9, true, 1);
        aAllowedItemAttrTbl[5084]= new AllowedItemAttrTbl(5085, 10020, 80, 1, 1, false, 1);
        aAllowedItemAttrTbl[5085]= new AllowedItemAttrTbl(5086, 10020, 80, 1, 9, true, 1);
        aAllowedItemAttrTbl[5086]= new AllowedItemAttrTbl(5087, 10020, 81, 1, 1, false, 1);
        aAllowedItemAttrTbl[5087]= new AllowedItemAttrTbl(5088, 10020, 81, 1, 9, true, 1);
        aAllowedItemAttrTbl[5088]= new AllowedItemAttrTbl(5089, 10020, 82, 1, 1, false, 1);
        aAllowedItemAttrTbl[5089]= new AllowedItemAttrTbl(5090, 10020, 82, 1, 9, true, 1);
        aAllowedItemAttrTbl[5090]= new AllowedItemAttrTbl(5091, 10020, 83, 1, 1, false, 1);
        aAllowedItemAttrTbl[5091]= new AllowedItemAttrTbl(5092, 10020, 83, 1, 9, true, 1);
        aAllowedItemAttrTbl[5092]= new AllowedItemAttrTbl(5093, 10020, 84, 1, 1, false, 1);
        aAllowedItemAttrTbl[5093]= new AllowedItemAttrTbl(5094, 10020, 84, 1, 9, true, 1);
        aAllowedItemAttrTbl[5094]= new AllowedItemAttrTbl(5095, 10020, 85, 1, 1, false, 1);
        aAllowedItemAttrTbl[5095]= new AllowedItemAttrTbl(5096, 10020, 85, 1, 9, true, 1);
        aAllowedItemAttrTbl[5096]= new AllowedItemAttrTbl(5097, 10020, 86, 1, 1, false, 1);
        aAllowedItemAttrTbl[5097]= new AllowedItemAttrTbl(5098, 10020, 86, 1, 9, true, 1);
        // This is only the first half of the pair for 87. The matching 9/true row would fall in
        // slot 5099, which this method never writes, so that slot keeps whatever was there before
        // and stays null if nothing else sets it.
        aAllowedItemAttrTbl[5098]= new AllowedItemAttrTbl(5099, 10020, 87, 1, 1, false, 1);
    }

}
