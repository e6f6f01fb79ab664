package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

// Holds a table of allowed item attribute rows.
public final class _AllowedItemAttrTbl
{

    /**
     * The array size 12002 makes 12001 the highest usable slot. The final modifier fixes only the
     * array reference, so its slots can still be written. Any slot that no load method assigns
     * stays null, and readers must allow for that.
     */
    protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

    // Fills a range of table slots with fixed rows.
    private static void static_load_method_59()
    {
        // This method fills slots 5799 through 5898 in order with no gaps, 100 rows in all. In
        // every row the first argument is the slot plus one, so slot 5799 holds 5800. Inserting or
        // removing a row means shifting every later slot and its id together. The second argument
        // is always 0x2718 and the last is always 15 in this range.
        aAllowedItemAttrTbl[5799] = new AllowedItemAttrTbl(5800, 0x2718, 421, 1, 981, true, 15);
        aAllowedItemAttrTbl[5800] = new AllowedItemAttrTbl(5801, 0x2718, 421, 1, 971, true, 15);
        aAllowedItemAttrTbl[5801] = new AllowedItemAttrTbl(5802, 0x2718, 421, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5802] = new AllowedItemAttrTbl(5803, 0x2718, 421, 2, 16, true, 15);
        // Most blocks open with a row carrying 2 and 15 and close with one carrying 2 and 16, with
        // rows carrying 1 between them. The block for 421 starts partway through at slot 5799, so
        // it has no opening row here.
        aAllowedItemAttrTbl[5803] = new AllowedItemAttrTbl(5804, 0x2718, 422, 2, 15, true, 15);
        aAllowedItemAttrTbl[5804] = new AllowedItemAttrTbl(5805, 0x2718, 422, 1, 981, true, 15);
        aAllowedItemAttrTbl[5805] = new AllowedItemAttrTbl(5806, 0x2718, 422, 1, 999, true, 15);
        aAllowedItemAttrTbl[5806] = new AllowedItemAttrTbl(5807, 0x2718, 422, 1, 971, true, 15);
        aAllowedItemAttrTbl[5807] = new AllowedItemAttrTbl(5808, 0x2718, 422, 2, 16, true, 15);
        aAllowedItemAttrTbl[5808] = new AllowedItemAttrTbl(5809, 0x2718, 423, 2, 15, true, 15);
        aAllowedItemAttrTbl[5809] = new AllowedItemAttrTbl(5810, 0x2718, 423, 1, 971, true, 15);
        aAllowedItemAttrTbl[5810] = new AllowedItemAttrTbl(5811, 0x2718, 423, 2, 16, true, 15);
        aAllowedItemAttrTbl[5811] = new AllowedItemAttrTbl(5812, 0x2718, 424, 2, 15, true, 15);
        aAllowedItemAttrTbl[5812] = new AllowedItemAttrTbl(5813, 0x2718, 424, 1, 971, true, 15);
        aAllowedItemAttrTbl[5813] = new AllowedItemAttrTbl(5814, 0x2718, 424, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5814] = new AllowedItemAttrTbl(5815, 0x2718, 424, 2, 16, true, 15);
        aAllowedItemAttrTbl[5815] = new AllowedItemAttrTbl(5816, 0x2718, 425, 2, 15, true, 15);
        aAllowedItemAttrTbl[5816] = new AllowedItemAttrTbl(5817, 0x2718, 425, 1, 971, true, 15);
        aAllowedItemAttrTbl[5817] = new AllowedItemAttrTbl(5818, 0x2718, 425, 1, 981, true, 15);
        aAllowedItemAttrTbl[5818] = new AllowedItemAttrTbl(5819, 0x2718, 425, 1, 1013, true, 15);
        aAllowedItemAttrTbl[5819] = new AllowedItemAttrTbl(5820, 0x2718, 425, 1, 998, true, 15);
        // In this range the boolean is false only in rows whose fifth argument is 2111, here and
        // at slots 5850 and 5882.
        aAllowedItemAttrTbl[5820] = new AllowedItemAttrTbl(5821, 0x2718, 425, 1, 2111, false, 15);
        aAllowedItemAttrTbl[5821] = new AllowedItemAttrTbl(5822, 0x2718, 425, 2, 16, true, 15);
        aAllowedItemAttrTbl[5822] = new AllowedItemAttrTbl(5823, 0x2718, 426, 2, 15, true, 15);
        aAllowedItemAttrTbl[5823] = new AllowedItemAttrTbl(5824, 0x2718, 426, 1, 971, true, 15);
        aAllowedItemAttrTbl[5824] = new AllowedItemAttrTbl(5825, 0x2718, 426, 2, 16, true, 15);
        aAllowedItemAttrTbl[5825] = new AllowedItemAttrTbl(5826, 0x2718, 427, 2, 15, true, 15);
        aAllowedItemAttrTbl[5826] = new AllowedItemAttrTbl(5827, 0x2718, 427, 1, 971, true, 15);
        aAllowedItemAttrTbl[5827] = new AllowedItemAttrTbl(5828, 0x2718, 427, 2, 16, true, 15);
        // The block for 445 has only the opening and closing pair, with no rows between. The
        // blocks for 508, 512 and 518 follow the same shape.
        aAllowedItemAttrTbl[5828] = new AllowedItemAttrTbl(5829, 0x2718, 445, 2, 15, true, 15);
        aAllowedItemAttrTbl[5829] = new AllowedItemAttrTbl(5830, 0x2718, 445, 2, 16, true, 15);
        aAllowedItemAttrTbl[5830] = new AllowedItemAttrTbl(5831, 0x2718, 456, 2, 15, true, 15);
        aAllowedItemAttrTbl[5831] = new AllowedItemAttrTbl(5832, 0x2718, 456, 1, 971, true, 15);
        aAllowedItemAttrTbl[5832] = new AllowedItemAttrTbl(5833, 0x2718, 456, 1, 1013, true, 15);
        aAllowedItemAttrTbl[5833] = new AllowedItemAttrTbl(5834, 0x2718, 456, 1, 1012, true, 15);
        aAllowedItemAttrTbl[5834] = new AllowedItemAttrTbl(5835, 0x2718, 456, 1, 1014, true, 15);
        aAllowedItemAttrTbl[5835] = new AllowedItemAttrTbl(5836, 0x2718, 456, 1, 1518, true, 15);
        aAllowedItemAttrTbl[5836] = new AllowedItemAttrTbl(5837, 0x2718, 456, 1, 1613, true, 15);
        aAllowedItemAttrTbl[5837] = new AllowedItemAttrTbl(5838, 0x2718, 456, 1, 1615, true, 15);
        aAllowedItemAttrTbl[5838] = new AllowedItemAttrTbl(5839, 0x2718, 456, 1, 1362, true, 15);
        aAllowedItemAttrTbl[5839] = new AllowedItemAttrTbl(5840, 0x2718, 456, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5840] = new AllowedItemAttrTbl(5841, 0x2718, 456, 1, 981, true, 15);
        aAllowedItemAttrTbl[5841] = new AllowedItemAttrTbl(5842, 0x2718, 456, 1, 1645, true, 15);
        aAllowedItemAttrTbl[5842] = new AllowedItemAttrTbl(5843, 0x2718, 456, 2, 16, true, 15);
        aAllowedItemAttrTbl[5843] = new AllowedItemAttrTbl(5844, 0x2718, 457, 2, 15, true, 15);
        aAllowedItemAttrTbl[5844] = new AllowedItemAttrTbl(5845, 0x2718, 457, 1, 971, true, 15);
        aAllowedItemAttrTbl[5845] = new AllowedItemAttrTbl(5846, 0x2718, 457, 2, 16, true, 15);
        aAllowedItemAttrTbl[5846] = new AllowedItemAttrTbl(5847, 0x2718, 458, 2, 15, true, 15);
        aAllowedItemAttrTbl[5847] = new AllowedItemAttrTbl(5848, 0x2718, 458, 1, 971, true, 15);
        aAllowedItemAttrTbl[5848] = new AllowedItemAttrTbl(5849, 0x2718, 458, 1, 1651, true, 15);
        aAllowedItemAttrTbl[5849] = new AllowedItemAttrTbl(5850, 0x2718, 458, 1, 1704, true, 15);
        aAllowedItemAttrTbl[5850] = new AllowedItemAttrTbl(5851, 0x2718, 458, 1, 2111, false, 15);
        aAllowedItemAttrTbl[5851] = new AllowedItemAttrTbl(5852, 0x2718, 458, 2, 16, true, 15);
        aAllowedItemAttrTbl[5852] = new AllowedItemAttrTbl(5853, 0x2718, 459, 2, 15, true, 15);
        aAllowedItemAttrTbl[5853] = new AllowedItemAttrTbl(5854, 0x2718, 459, 1, 1193, true, 15);
        aAllowedItemAttrTbl[5854] = new AllowedItemAttrTbl(5855, 0x2718, 459, 1, 971, true, 15);
        aAllowedItemAttrTbl[5855] = new AllowedItemAttrTbl(5856, 0x2718, 459, 1, 2125, true, 15);
        aAllowedItemAttrTbl[5856] = new AllowedItemAttrTbl(5857, 0x2718, 459, 2, 16, true, 15);
        aAllowedItemAttrTbl[5857] = new AllowedItemAttrTbl(5858, 0x2718, 460, 2, 15, true, 15);
        aAllowedItemAttrTbl[5858] = new AllowedItemAttrTbl(5859, 0x2718, 460, 1, 1193, true, 15);
        aAllowedItemAttrTbl[5859] = new AllowedItemAttrTbl(5860, 0x2718, 460, 1, 971, true, 15);
        aAllowedItemAttrTbl[5860] = new AllowedItemAttrTbl(5861, 0x2718, 460, 2, 16, true, 15);
        // Blocks 488, 489 and 490 have no closing row carrying 16. Block 491 is a single row with
        // 971.
        aAllowedItemAttrTbl[5861] = new AllowedItemAttrTbl(5862, 0x2718, 488, 2, 15, true, 15);
        aAllowedItemAttrTbl[5862] = new AllowedItemAttrTbl(5863, 0x2718, 488, 1, 971, true, 15);
        aAllowedItemAttrTbl[5863] = new AllowedItemAttrTbl(5864, 0x2718, 489, 2, 15, true, 15);
        aAllowedItemAttrTbl[5864] = new AllowedItemAttrTbl(5865, 0x2718, 489, 1, 1193, true, 15);
        aAllowedItemAttrTbl[5865] = new AllowedItemAttrTbl(5866, 0x2718, 489, 1, 1699, true, 15);
        aAllowedItemAttrTbl[5866] = new AllowedItemAttrTbl(5867, 0x2718, 489, 1, 971, true, 15);
        aAllowedItemAttrTbl[5867] = new AllowedItemAttrTbl(5868, 0x2718, 490, 2, 15, true, 15);
        aAllowedItemAttrTbl[5868] = new AllowedItemAttrTbl(5869, 0x2718, 490, 1, 971, true, 15);
        aAllowedItemAttrTbl[5869] = new AllowedItemAttrTbl(5870, 0x2718, 490, 1, 999, true, 15);
        aAllowedItemAttrTbl[5870] = new AllowedItemAttrTbl(5871, 0x2718, 490, 1, 1650, true, 15);
        aAllowedItemAttrTbl[5871] = new AllowedItemAttrTbl(5872, 0x2718, 490, 1, 981, true, 15);
        aAllowedItemAttrTbl[5872] = new AllowedItemAttrTbl(5873, 0x2718, 491, 1, 971, true, 15);
        aAllowedItemAttrTbl[5873] = new AllowedItemAttrTbl(5874, 0x2718, 508, 2, 15, true, 15);
        aAllowedItemAttrTbl[5874] = new AllowedItemAttrTbl(5875, 0x2718, 508, 2, 16, true, 15);
        aAllowedItemAttrTbl[5875] = new AllowedItemAttrTbl(5876, 0x2718, 510, 2, 15, true, 15);
        aAllowedItemAttrTbl[5876] = new AllowedItemAttrTbl(5877, 0x2718, 510, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5877] = new AllowedItemAttrTbl(5878, 0x2718, 510, 2, 16, true, 15);
        aAllowedItemAttrTbl[5878] = new AllowedItemAttrTbl(5879, 0x2718, 511, 2, 15, true, 15);
        aAllowedItemAttrTbl[5879] = new AllowedItemAttrTbl(5880, 0x2718, 511, 1, 971, true, 15);
        aAllowedItemAttrTbl[5880] = new AllowedItemAttrTbl(5881, 0x2718, 511, 1, 1651, true, 15);
        aAllowedItemAttrTbl[5881] = new AllowedItemAttrTbl(5882, 0x2718, 511, 1, 1704, true, 15);
        aAllowedItemAttrTbl[5882] = new AllowedItemAttrTbl(5883, 0x2718, 511, 1, 2111, false, 15);
        aAllowedItemAttrTbl[5883] = new AllowedItemAttrTbl(5884, 0x2718, 511, 2, 16, true, 15);
        aAllowedItemAttrTbl[5884] = new AllowedItemAttrTbl(5885, 0x2718, 512, 2, 15, true, 15);
        aAllowedItemAttrTbl[5885] = new AllowedItemAttrTbl(5886, 0x2718, 512, 2, 16, true, 15);
        aAllowedItemAttrTbl[5886] = new AllowedItemAttrTbl(5887, 0x2718, 513, 2, 15, true, 15);
        aAllowedItemAttrTbl[5887] = new AllowedItemAttrTbl(5888, 0x2718, 513, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5888] = new AllowedItemAttrTbl(5889, 0x2718, 513, 2, 16, true, 15);
        aAllowedItemAttrTbl[5889] = new AllowedItemAttrTbl(5890, 0x2718, 514, 2, 15, true, 15);
        aAllowedItemAttrTbl[5890] = new AllowedItemAttrTbl(5891, 0x2718, 514, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5891] = new AllowedItemAttrTbl(5892, 0x2718, 514, 2, 16, true, 15);
        aAllowedItemAttrTbl[5892] = new AllowedItemAttrTbl(5893, 0x2718, 515, 2, 15, true, 15);
        aAllowedItemAttrTbl[5893] = new AllowedItemAttrTbl(5894, 0x2718, 515, 1, 1618, true, 15);
        aAllowedItemAttrTbl[5894] = new AllowedItemAttrTbl(5895, 0x2718, 515, 2, 16, true, 15);
        aAllowedItemAttrTbl[5895] = new AllowedItemAttrTbl(5896, 0x2718, 518, 2, 15, true, 15);
        aAllowedItemAttrTbl[5896] = new AllowedItemAttrTbl(5897, 0x2718, 518, 2, 16, true, 15);
        aAllowedItemAttrTbl[5897] = new AllowedItemAttrTbl(5898, 0x2718, 525, 2, 15, true, 15);
        // The range ends at slot 5898, which holds 5899.
        aAllowedItemAttrTbl[5898] = new AllowedItemAttrTbl(5899, 0x2718, 525, 1, 971, true, 15);
    }
}
