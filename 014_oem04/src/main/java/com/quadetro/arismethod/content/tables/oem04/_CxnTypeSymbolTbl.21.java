package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds a fixed table of CxnTypeSymbolTbl rows that are addressed by array index.
 */
public final class _CxnTypeSymbolTbl
{
    /**
     * The array reference is final, but its slots are not, so any class in this package can still
     * overwrite entries. The length of 10958 allows indices 0 to 10957, and any other index throws
     * ArrayIndexOutOfBoundsException. A slot that no loader assigns reads as null.
     */
    protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
    /**
     * Fills slots 6599 to 6698, exactly 100 rows, and touches no other slot. Each call builds new
     * objects, so a second call replaces every entry in that range with fresh instances.
     */
    private static void static_load_method_67()
    {
        // In every row here the first argument equals the index plus 646. For example, slot 6599
        // gets 7245 and slot 6698 gets 7344. Inserting a row mid-range breaks that pairing for
        // every later slot unless the later first arguments move with it.
        aCxnTypeSymbolTbl[6599] = new CxnTypeSymbolTbl(7245, 5554, 1038, 0, 4);
        aCxnTypeSymbolTbl[6600] = new CxnTypeSymbolTbl(7246, 5554, 1044, 0, 4);
        aCxnTypeSymbolTbl[6601] = new CxnTypeSymbolTbl(7247, 5555, 1025, 1022, 4);
        aCxnTypeSymbolTbl[6602] = new CxnTypeSymbolTbl(7248, 5555, 1025, 1023, 4);
        aCxnTypeSymbolTbl[6603] = new CxnTypeSymbolTbl(7249, 5555, 1025, 1024, 4);
        aCxnTypeSymbolTbl[6604] = new CxnTypeSymbolTbl(7250, 5555, 1025, 1028, 4);
        aCxnTypeSymbolTbl[6605] = new CxnTypeSymbolTbl(7251, 5555, 1025, 1029, 4);
        aCxnTypeSymbolTbl[6606] = new CxnTypeSymbolTbl(7252, 5555, 1025, 1030, 4);
        aCxnTypeSymbolTbl[6607] = new CxnTypeSymbolTbl(7253, 5555, 1025, 1035, 4);
        aCxnTypeSymbolTbl[6608] = new CxnTypeSymbolTbl(7254, 5555, 1025, 1033, 4);
        aCxnTypeSymbolTbl[6609] = new CxnTypeSymbolTbl(7255, 5555, 1025, 1036, 4);
        aCxnTypeSymbolTbl[6610] = new CxnTypeSymbolTbl(7256, 5555, 1025, 1037, 4);
        aCxnTypeSymbolTbl[6611] = new CxnTypeSymbolTbl(7257, 5555, 1025, 1038, 4);
        aCxnTypeSymbolTbl[6612] = new CxnTypeSymbolTbl(7258, 5555, 1025, 1044, 4);
        aCxnTypeSymbolTbl[6613] = new CxnTypeSymbolTbl(7259, 5556, 1025, 1025, 4);
        // Zero occurs only in the third and fourth arguments, sometimes in both, as in slots 6629
        // and 6630. The first, second and fifth arguments are never zero in these rows.
        aCxnTypeSymbolTbl[6614] = new CxnTypeSymbolTbl(7260, 5557, 1025, 0, 4);
        aCxnTypeSymbolTbl[6615] = new CxnTypeSymbolTbl(7261, 5558, 1025, 0, 4);
        aCxnTypeSymbolTbl[6616] = new CxnTypeSymbolTbl(7262, 5559, 0, 1022, 4);
        aCxnTypeSymbolTbl[6617] = new CxnTypeSymbolTbl(7263, 5559, 0, 1023, 4);
        aCxnTypeSymbolTbl[6618] = new CxnTypeSymbolTbl(7264, 5559, 0, 1024, 4);
        aCxnTypeSymbolTbl[6619] = new CxnTypeSymbolTbl(7265, 5559, 0, 1028, 4);
        aCxnTypeSymbolTbl[6620] = new CxnTypeSymbolTbl(7266, 5559, 0, 1029, 4);
        aCxnTypeSymbolTbl[6621] = new CxnTypeSymbolTbl(7267, 5559, 0, 1030, 4);
        aCxnTypeSymbolTbl[6622] = new CxnTypeSymbolTbl(7268, 5559, 0, 1035, 4);
        aCxnTypeSymbolTbl[6623] = new CxnTypeSymbolTbl(7269, 5559, 0, 1033, 4);
        aCxnTypeSymbolTbl[6624] = new CxnTypeSymbolTbl(7270, 5559, 0, 1036, 4);
        aCxnTypeSymbolTbl[6625] = new CxnTypeSymbolTbl(7271, 5559, 0, 1037, 4);
        aCxnTypeSymbolTbl[6626] = new CxnTypeSymbolTbl(7272, 5559, 0, 1038, 4);
        aCxnTypeSymbolTbl[6627] = new CxnTypeSymbolTbl(7273, 5559, 0, 1044, 4);
        aCxnTypeSymbolTbl[6628] = new CxnTypeSymbolTbl(7274, 5560, 0, 1025, 4);
        aCxnTypeSymbolTbl[6629] = new CxnTypeSymbolTbl(7275, 5561, 0, 0, 4);
        aCxnTypeSymbolTbl[6630] = new CxnTypeSymbolTbl(7276, 5562, 0, 0, 4);
        aCxnTypeSymbolTbl[6631] = new CxnTypeSymbolTbl(7277, 5563, 0, 1022, 4);
        aCxnTypeSymbolTbl[6632] = new CxnTypeSymbolTbl(7278, 5563, 0, 1023, 4);
        aCxnTypeSymbolTbl[6633] = new CxnTypeSymbolTbl(7279, 5563, 0, 1024, 4);
        aCxnTypeSymbolTbl[6634] = new CxnTypeSymbolTbl(7280, 5563, 0, 1028, 4);
        aCxnTypeSymbolTbl[6635] = new CxnTypeSymbolTbl(7281, 5563, 0, 1029, 4);
        aCxnTypeSymbolTbl[6636] = new CxnTypeSymbolTbl(7282, 5563, 0, 1030, 4);
        aCxnTypeSymbolTbl[6637] = new CxnTypeSymbolTbl(7283, 5563, 0, 1035, 4);
        aCxnTypeSymbolTbl[6638] = new CxnTypeSymbolTbl(7284, 5563, 0, 1033, 4);
        aCxnTypeSymbolTbl[6639] = new CxnTypeSymbolTbl(7285, 5563, 0, 1036, 4);
        aCxnTypeSymbolTbl[6640] = new CxnTypeSymbolTbl(7286, 5563, 0, 1037, 4);
        aCxnTypeSymbolTbl[6641] = new CxnTypeSymbolTbl(7287, 5563, 0, 1038, 4);
        aCxnTypeSymbolTbl[6642] = new CxnTypeSymbolTbl(7288, 5563, 0, 1044, 4);
        aCxnTypeSymbolTbl[6643] = new CxnTypeSymbolTbl(7289, 5564, 0, 1025, 4);
        aCxnTypeSymbolTbl[6644] = new CxnTypeSymbolTbl(7290, 5565, 0, 0, 4);
        aCxnTypeSymbolTbl[6645] = new CxnTypeSymbolTbl(7291, 5566, 0, 0, 4);
        aCxnTypeSymbolTbl[6646] = new CxnTypeSymbolTbl(7292, 5567, 0, 1032, 1);
        aCxnTypeSymbolTbl[6647] = new CxnTypeSymbolTbl(7293, 5568, 0, 1032, 1);
        aCxnTypeSymbolTbl[6648] = new CxnTypeSymbolTbl(7294, 5569, 0, 1032, 1);
        aCxnTypeSymbolTbl[6649] = new CxnTypeSymbolTbl(7295, 5570, 1032, 0, 1);
        aCxnTypeSymbolTbl[6650] = new CxnTypeSymbolTbl(7296, 5571, 1032, 0, 1);
        aCxnTypeSymbolTbl[6651] = new CxnTypeSymbolTbl(7297, 5572, 1032, 0, 1);
        // Rows are not sorted by the second argument. Slots 6652 to 6654 carry 5574 to 5576 before
        // slots 6655 to 6666 carry 5573, and lower values such as 4121, 3907, 3003, 3005 and 2341
        // sit among higher ones. Only the index orders the table, so a lookup by any other
        // argument has to scan rather than bisect.
        aCxnTypeSymbolTbl[6652] = new CxnTypeSymbolTbl(7298, 5574, 1031, 1025, 2);
        aCxnTypeSymbolTbl[6653] = new CxnTypeSymbolTbl(7299, 5575, 1031, 0, 2);
        aCxnTypeSymbolTbl[6654] = new CxnTypeSymbolTbl(7300, 5576, 1031, 0, 2);
        aCxnTypeSymbolTbl[6655] = new CxnTypeSymbolTbl(7301, 5573, 1031, 1022, 2);
        aCxnTypeSymbolTbl[6656] = new CxnTypeSymbolTbl(7302, 5573, 1031, 1023, 2);
        aCxnTypeSymbolTbl[6657] = new CxnTypeSymbolTbl(7303, 5573, 1031, 1028, 2);
        aCxnTypeSymbolTbl[6658] = new CxnTypeSymbolTbl(7304, 5573, 1031, 1029, 2);
        aCxnTypeSymbolTbl[6659] = new CxnTypeSymbolTbl(7305, 5573, 1031, 1030, 2);
        aCxnTypeSymbolTbl[6660] = new CxnTypeSymbolTbl(7306, 5573, 1031, 1033, 2);
        aCxnTypeSymbolTbl[6661] = new CxnTypeSymbolTbl(7307, 5573, 1031, 1035, 2);
        aCxnTypeSymbolTbl[6662] = new CxnTypeSymbolTbl(7308, 5573, 1031, 1036, 2);
        aCxnTypeSymbolTbl[6663] = new CxnTypeSymbolTbl(7309, 5573, 1031, 1037, 2);
        aCxnTypeSymbolTbl[6664] = new CxnTypeSymbolTbl(7310, 5573, 1031, 1038, 2);
        aCxnTypeSymbolTbl[6665] = new CxnTypeSymbolTbl(7311, 5573, 1031, 1044, 2);
        aCxnTypeSymbolTbl[6666] = new CxnTypeSymbolTbl(7312, 5573, 1031, 1024, 2);
        aCxnTypeSymbolTbl[6667] = new CxnTypeSymbolTbl(7313, 5577, 1038, 1023, 1);
        aCxnTypeSymbolTbl[6668] = new CxnTypeSymbolTbl(7314, 5578, 1038, 1025, 1);
        aCxnTypeSymbolTbl[6669] = new CxnTypeSymbolTbl(7315, 4121, 1052, 0, 1);
        aCxnTypeSymbolTbl[6670] = new CxnTypeSymbolTbl(7316, 5579, 1036, 0, 1);
        aCxnTypeSymbolTbl[6671] = new CxnTypeSymbolTbl(7317, 5579, 1044, 0, 1);
        aCxnTypeSymbolTbl[6672] = new CxnTypeSymbolTbl(7318, 5580, 0, 1049, 2);
        aCxnTypeSymbolTbl[6673] = new CxnTypeSymbolTbl(7319, 5581, 0, 1051, 2);
        aCxnTypeSymbolTbl[6674] = new CxnTypeSymbolTbl(7320, 3907, 0, 1051, 2);
        aCxnTypeSymbolTbl[6675] = new CxnTypeSymbolTbl(7321, 3003, 0, 1051, 2);
        aCxnTypeSymbolTbl[6676] = new CxnTypeSymbolTbl(7322, 5583, 0, 1050, 2);
        aCxnTypeSymbolTbl[6677] = new CxnTypeSymbolTbl(7323, 3005, 1052, 0, 2);
        aCxnTypeSymbolTbl[6678] = new CxnTypeSymbolTbl(7324, 5584, 1023, 0, 7);
        aCxnTypeSymbolTbl[6679] = new CxnTypeSymbolTbl(7325, 5584, 1036, 0, 7);
        aCxnTypeSymbolTbl[6680] = new CxnTypeSymbolTbl(7326, 5584, 1044, 0, 7);
        aCxnTypeSymbolTbl[6681] = new CxnTypeSymbolTbl(7327, 5585, 1046, 0, 1);
        aCxnTypeSymbolTbl[6682] = new CxnTypeSymbolTbl(7328, 5585, 1045, 0, 1);
        aCxnTypeSymbolTbl[6683] = new CxnTypeSymbolTbl(7329, 5585, 1023, 0, 1);
        aCxnTypeSymbolTbl[6684] = new CxnTypeSymbolTbl(7330, 5585, 1022, 0, 1);
        aCxnTypeSymbolTbl[6685] = new CxnTypeSymbolTbl(7331, 5586, 1050, 1053, 2);
        aCxnTypeSymbolTbl[6686] = new CxnTypeSymbolTbl(7332, 2341, 1026, 1022, 1);
        aCxnTypeSymbolTbl[6687] = new CxnTypeSymbolTbl(7333, 2341, 1026, 1023, 1);
        aCxnTypeSymbolTbl[6688] = new CxnTypeSymbolTbl(7334, 2341, 1026, 1024, 1);
        aCxnTypeSymbolTbl[6689] = new CxnTypeSymbolTbl(7335, 2341, 1026, 1028, 1);
        aCxnTypeSymbolTbl[6690] = new CxnTypeSymbolTbl(7336, 2341, 1026, 1030, 1);
        aCxnTypeSymbolTbl[6691] = new CxnTypeSymbolTbl(7337, 2341, 1026, 1033, 1);
        aCxnTypeSymbolTbl[6692] = new CxnTypeSymbolTbl(7338, 2341, 1026, 1035, 1);
        aCxnTypeSymbolTbl[6693] = new CxnTypeSymbolTbl(7339, 2341, 1026, 1036, 1);
        aCxnTypeSymbolTbl[6694] = new CxnTypeSymbolTbl(7340, 2341, 1026, 1037, 1);
        aCxnTypeSymbolTbl[6695] = new CxnTypeSymbolTbl(7341, 2341, 1026, 1038, 1);
        aCxnTypeSymbolTbl[6696] = new CxnTypeSymbolTbl(7342, 2341, 1026, 1044, 1);
        aCxnTypeSymbolTbl[6697] = new CxnTypeSymbolTbl(7343, 5175, 1026, 1026, 1);
        aCxnTypeSymbolTbl[6698] = new CxnTypeSymbolTbl(7344, 2824, 1026, 0, 1);
    }

}
