package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * A final class holding only static data, so it cannot be extended.
 */
public final class _CxnTypeSymbolTbl
{

    /**
     * The array has 10958 slots, numbered 0 to 10957. Any slot not assigned stays null. Code
     * reading it must handle null for indexes this class never fills. The field is final, but its
     * elements are not. The class is final and the field is protected, so only code in this
     * package can reach the array directly.
     */
    protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

    /**
     * Fills the 100 slots from 5399 to 5498, one per row, in ascending order. Each row writes its
     * own slot, so the order of the rows does not affect the result. The method is private and
     * static, so only code inside this class can run it.
     */
    private static void static_load_method_55()
    {
        // In every entry of this method, the first argument is exactly 789 more than the second.
        // For example, 5761 - 4972 = 789 here, and 5863 - 5074 = 789 in the last entry. Keep that
        // difference when adding or editing a row, unless the rule is meant to change.
        aCxnTypeSymbolTbl[5399] = new CxnTypeSymbolTbl(5761, 4972, 0, 0, 20);
        aCxnTypeSymbolTbl[5400] = new CxnTypeSymbolTbl(5762, 4973, 0, 0, 4);
        aCxnTypeSymbolTbl[5401] = new CxnTypeSymbolTbl(5763, 4974, 0, 0, 9);
        aCxnTypeSymbolTbl[5402] = new CxnTypeSymbolTbl(5764, 4975, 0, 0, 2);
        aCxnTypeSymbolTbl[5403] = new CxnTypeSymbolTbl(5765, 4976, 0, 0, 2);
        aCxnTypeSymbolTbl[5404] = new CxnTypeSymbolTbl(5766, 4977, 0, 0, 1);
        // The first argument jumps from 5766 to 5769, and the second from 4977 to 4980, while the
        // array index only moves from 5404 to 5405. Values 5767-5768 and 4978-4979 have no row
        // here. Each number is unique within this method rather than tied to the index by a fixed
        // offset.
        aCxnTypeSymbolTbl[5405] = new CxnTypeSymbolTbl(5769, 4980, 0, 0, 4);
        aCxnTypeSymbolTbl[5406] = new CxnTypeSymbolTbl(5770, 4981, 0, 0, 9);
        aCxnTypeSymbolTbl[5407] = new CxnTypeSymbolTbl(5771, 4982, 0, 0, 4);
        aCxnTypeSymbolTbl[5408] = new CxnTypeSymbolTbl(5772, 4983, 0, 0, 9);
        aCxnTypeSymbolTbl[5409] = new CxnTypeSymbolTbl(5773, 4984, 0, 0, 1);
        aCxnTypeSymbolTbl[5410] = new CxnTypeSymbolTbl(5774, 4985, 0, 0, 1);
        aCxnTypeSymbolTbl[5411] = new CxnTypeSymbolTbl(5775, 4986, 0, 0, 1);
        aCxnTypeSymbolTbl[5412] = new CxnTypeSymbolTbl(5776, 4987, 0, 0, 1);
        aCxnTypeSymbolTbl[5413] = new CxnTypeSymbolTbl(5777, 4988, 0, 0, 1);
        aCxnTypeSymbolTbl[5414] = new CxnTypeSymbolTbl(5778, 4989, 0, 0, 1);
        aCxnTypeSymbolTbl[5415] = new CxnTypeSymbolTbl(5779, 4990, 0, 0, 2);
        aCxnTypeSymbolTbl[5416] = new CxnTypeSymbolTbl(5780, 4991, 0, 0, 2);
        aCxnTypeSymbolTbl[5417] = new CxnTypeSymbolTbl(5781, 4992, 0, 0, 2);
        aCxnTypeSymbolTbl[5418] = new CxnTypeSymbolTbl(5782, 4993, 0, 0, 2);
        aCxnTypeSymbolTbl[5419] = new CxnTypeSymbolTbl(5783, 4994, 0, 0, 1);
        aCxnTypeSymbolTbl[5420] = new CxnTypeSymbolTbl(5784, 4995, 0, 0, 1);
        aCxnTypeSymbolTbl[5421] = new CxnTypeSymbolTbl(5785, 4996, 0, 0, 1);
        aCxnTypeSymbolTbl[5422] = new CxnTypeSymbolTbl(5786, 4997, 0, 0, 2);
        aCxnTypeSymbolTbl[5423] = new CxnTypeSymbolTbl(5787, 4998, 0, 0, 2);
        aCxnTypeSymbolTbl[5424] = new CxnTypeSymbolTbl(5788, 4999, 0, 0, 2);
        aCxnTypeSymbolTbl[5425] = new CxnTypeSymbolTbl(5789, 5000, 0, 0, 4);
        aCxnTypeSymbolTbl[5426] = new CxnTypeSymbolTbl(5790, 5001, 0, 0, 9);
        aCxnTypeSymbolTbl[5427] = new CxnTypeSymbolTbl(5791, 5002, 0, 0, 1);
        aCxnTypeSymbolTbl[5428] = new CxnTypeSymbolTbl(5792, 5003, 0, 0, 1);
        aCxnTypeSymbolTbl[5429] = new CxnTypeSymbolTbl(5793, 5004, 0, 0, 1);
        aCxnTypeSymbolTbl[5430] = new CxnTypeSymbolTbl(5794, 5005, 0, 0, 2);
        aCxnTypeSymbolTbl[5431] = new CxnTypeSymbolTbl(5795, 5006, 0, 0, 4);
        aCxnTypeSymbolTbl[5432] = new CxnTypeSymbolTbl(5796, 5007, 0, 0, 4);
        aCxnTypeSymbolTbl[5433] = new CxnTypeSymbolTbl(5797, 5008, 0, 0, 2);
        aCxnTypeSymbolTbl[5434] = new CxnTypeSymbolTbl(5798, 5009, 0, 0, 2);
        aCxnTypeSymbolTbl[5435] = new CxnTypeSymbolTbl(5799, 5010, 0, 0, 2);
        aCxnTypeSymbolTbl[5436] = new CxnTypeSymbolTbl(5800, 5011, 0, 0, 2);
        aCxnTypeSymbolTbl[5437] = new CxnTypeSymbolTbl(5801, 5012, 0, 0, 2);
        aCxnTypeSymbolTbl[5438] = new CxnTypeSymbolTbl(5802, 5013, 0, 0, 2);
        aCxnTypeSymbolTbl[5439] = new CxnTypeSymbolTbl(5803, 5014, 0, 0, 2);
        aCxnTypeSymbolTbl[5440] = new CxnTypeSymbolTbl(5804, 5015, 0, 0, 2);
        aCxnTypeSymbolTbl[5441] = new CxnTypeSymbolTbl(5805, 5016, 0, 0, 2);
        aCxnTypeSymbolTbl[5442] = new CxnTypeSymbolTbl(5806, 5017, 0, 0, 2);
        aCxnTypeSymbolTbl[5443] = new CxnTypeSymbolTbl(5807, 5018, 0, 0, 2);
        aCxnTypeSymbolTbl[5444] = new CxnTypeSymbolTbl(5808, 5019, 0, 0, 2);
        aCxnTypeSymbolTbl[5445] = new CxnTypeSymbolTbl(5809, 5020, 0, 0, 2);
        aCxnTypeSymbolTbl[5446] = new CxnTypeSymbolTbl(5810, 5021, 0, 0, 2);
        aCxnTypeSymbolTbl[5447] = new CxnTypeSymbolTbl(5811, 5022, 0, 0, 2);
        aCxnTypeSymbolTbl[5448] = new CxnTypeSymbolTbl(5812, 5023, 0, 0, 2);
        aCxnTypeSymbolTbl[5449] = new CxnTypeSymbolTbl(5813, 5024, 0, 0, 2);
        aCxnTypeSymbolTbl[5450] = new CxnTypeSymbolTbl(5814, 5025, 0, 0, 2);
        aCxnTypeSymbolTbl[5451] = new CxnTypeSymbolTbl(5815, 5026, 0, 0, 2);
        aCxnTypeSymbolTbl[5452] = new CxnTypeSymbolTbl(5816, 5027, 0, 0, 2);
        aCxnTypeSymbolTbl[5453] = new CxnTypeSymbolTbl(5817, 5028, 0, 0, 2);
        aCxnTypeSymbolTbl[5454] = new CxnTypeSymbolTbl(5818, 5029, 0, 0, 2);
        aCxnTypeSymbolTbl[5455] = new CxnTypeSymbolTbl(5819, 5030, 0, 0, 2);
        aCxnTypeSymbolTbl[5456] = new CxnTypeSymbolTbl(5820, 5031, 0, 0, 2);
        aCxnTypeSymbolTbl[5457] = new CxnTypeSymbolTbl(5821, 5032, 0, 0, 2);
        aCxnTypeSymbolTbl[5458] = new CxnTypeSymbolTbl(5822, 5033, 0, 0, 2);
        aCxnTypeSymbolTbl[5459] = new CxnTypeSymbolTbl(5823, 5034, 0, 0, 2);
        aCxnTypeSymbolTbl[5460] = new CxnTypeSymbolTbl(5824, 5035, 0, 0, 2);
        aCxnTypeSymbolTbl[5461] = new CxnTypeSymbolTbl(5825, 5036, 0, 0, 2);
        aCxnTypeSymbolTbl[5462] = new CxnTypeSymbolTbl(5826, 5037, 0, 0, 2);
        aCxnTypeSymbolTbl[5463] = new CxnTypeSymbolTbl(5827, 5038, 0, 0, 2);
        aCxnTypeSymbolTbl[5464] = new CxnTypeSymbolTbl(5828, 5039, 0, 0, 1);
        aCxnTypeSymbolTbl[5465] = new CxnTypeSymbolTbl(5829, 5040, 0, 0, 1);
        aCxnTypeSymbolTbl[5466] = new CxnTypeSymbolTbl(5830, 5041, 0, 0, 2);
        aCxnTypeSymbolTbl[5467] = new CxnTypeSymbolTbl(5831, 5042, 0, 0, 2);
        aCxnTypeSymbolTbl[5468] = new CxnTypeSymbolTbl(5832, 5043, 0, 0, 2);
        aCxnTypeSymbolTbl[5469] = new CxnTypeSymbolTbl(5833, 5044, 0, 0, 1);
        aCxnTypeSymbolTbl[5470] = new CxnTypeSymbolTbl(5834, 5045, 0, 0, 1);
        aCxnTypeSymbolTbl[5471] = new CxnTypeSymbolTbl(5835, 5046, 0, 0, 2);
        aCxnTypeSymbolTbl[5472] = new CxnTypeSymbolTbl(5836, 5047, 0, 0, 2);
        aCxnTypeSymbolTbl[5473] = new CxnTypeSymbolTbl(5837, 5048, 0, 0, 2);
        // There is a second gap here: 5838 and 5049 are skipped. From this row on, the first
        // argument is the index plus 365 (5474 + 365 = 5839).
        aCxnTypeSymbolTbl[5474] = new CxnTypeSymbolTbl(5839, 5050, 0, 0, 2);
        aCxnTypeSymbolTbl[5475] = new CxnTypeSymbolTbl(5840, 5051, 0, 0, 1);
        aCxnTypeSymbolTbl[5476] = new CxnTypeSymbolTbl(5841, 5052, 0, 0, 1);
        aCxnTypeSymbolTbl[5477] = new CxnTypeSymbolTbl(5842, 5053, 0, 0, 1);
        aCxnTypeSymbolTbl[5478] = new CxnTypeSymbolTbl(5843, 5054, 0, 0, 1);
        aCxnTypeSymbolTbl[5479] = new CxnTypeSymbolTbl(5844, 5055, 0, 0, 1);
        aCxnTypeSymbolTbl[5480] = new CxnTypeSymbolTbl(5845, 5056, 0, 0, 1);
        aCxnTypeSymbolTbl[5481] = new CxnTypeSymbolTbl(5846, 5057, 0, 0, 1);
        aCxnTypeSymbolTbl[5482] = new CxnTypeSymbolTbl(5847, 5058, 0, 0, 1);
        aCxnTypeSymbolTbl[5483] = new CxnTypeSymbolTbl(5848, 5059, 0, 0, 1);
        aCxnTypeSymbolTbl[5484] = new CxnTypeSymbolTbl(5849, 5060, 0, 0, 1);
        aCxnTypeSymbolTbl[5485] = new CxnTypeSymbolTbl(5850, 5061, 0, 0, 1);
        aCxnTypeSymbolTbl[5486] = new CxnTypeSymbolTbl(5851, 5062, 0, 0, 1);
        aCxnTypeSymbolTbl[5487] = new CxnTypeSymbolTbl(5852, 5063, 0, 0, 1);
        aCxnTypeSymbolTbl[5488] = new CxnTypeSymbolTbl(5853, 5064, 0, 0, 1);
        aCxnTypeSymbolTbl[5489] = new CxnTypeSymbolTbl(5854, 5065, 0, 0, 1);
        aCxnTypeSymbolTbl[5490] = new CxnTypeSymbolTbl(5855, 5066, 0, 0, 1);
        aCxnTypeSymbolTbl[5491] = new CxnTypeSymbolTbl(5856, 5067, 0, 0, 1);
        aCxnTypeSymbolTbl[5492] = new CxnTypeSymbolTbl(5857, 5068, 0, 0, 1);
        aCxnTypeSymbolTbl[5493] = new CxnTypeSymbolTbl(5858, 5069, 0, 0, 1);
        aCxnTypeSymbolTbl[5494] = new CxnTypeSymbolTbl(5859, 5070, 0, 0, 1);
        aCxnTypeSymbolTbl[5495] = new CxnTypeSymbolTbl(5860, 5071, 0, 0, 1);
        aCxnTypeSymbolTbl[5496] = new CxnTypeSymbolTbl(5861, 5072, 0, 0, 1);
        aCxnTypeSymbolTbl[5497] = new CxnTypeSymbolTbl(5862, 5073, 0, 0, 1);
        aCxnTypeSymbolTbl[5498] = new CxnTypeSymbolTbl(5863, 5074, 0, 0, 1);
    }

}
