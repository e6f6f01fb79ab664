package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * The class is final, so its protected members can only be reached from this package; no subclass
 * can exist to widen that access.
 */
public final class _CxnTypeSymbolTbl
{
    /**
     * The length 10958 is fixed. Any index at or above it throws ArrayIndexOutOfBoundsException
     * when the load method runs. A slot that no load method assigns stays null, so readers must
     * allow for null entries. The final modifier fixes only the array reference; its elements can
     * still be overwritten.
     */
    protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

    /**
     * Fills slots 7799 to 7898, which is 100 rows. Each slot is written once, so the order of the
     * statements does not change the result. Running the method again replaces every row with a
     * new object at the same index.
     */
    private static void static_load_method_79()
    {
        // Throughout this method the first argument equals the index plus 994. For example, slot
        // 7799 gets 8793 and slot 7898 gets 8892. Keep that offset when adding or moving a row so
        // it matches its neighbours.
        aCxnTypeSymbolTbl[7799] = new CxnTypeSymbolTbl(8793, 5551, 1171, 1172, 4);
        aCxnTypeSymbolTbl[7800] = new CxnTypeSymbolTbl(8794, 5551, 1172, 1169, 4);
        aCxnTypeSymbolTbl[7801] = new CxnTypeSymbolTbl(8795, 5551, 1172, 1170, 4);
        aCxnTypeSymbolTbl[7802] = new CxnTypeSymbolTbl(8796, 5551, 1172, 1171, 4);
        aCxnTypeSymbolTbl[7803] = new CxnTypeSymbolTbl(8797, 5551, 1172, 1172, 4);
        aCxnTypeSymbolTbl[7804] = new CxnTypeSymbolTbl(8798, 5551, 1169, 1022, 4);
        aCxnTypeSymbolTbl[7805] = new CxnTypeSymbolTbl(8799, 5551, 1170, 1022, 4);
        aCxnTypeSymbolTbl[7806] = new CxnTypeSymbolTbl(8800, 5551, 1171, 1022, 4);
        aCxnTypeSymbolTbl[7807] = new CxnTypeSymbolTbl(8801, 5551, 1172, 1022, 4);
        aCxnTypeSymbolTbl[7808] = new CxnTypeSymbolTbl(8802, 5551, 1169, 1033, 4);
        aCxnTypeSymbolTbl[7809] = new CxnTypeSymbolTbl(8803, 5551, 1170, 1033, 4);
        aCxnTypeSymbolTbl[7810] = new CxnTypeSymbolTbl(8804, 5551, 1171, 1033, 4);
        aCxnTypeSymbolTbl[7811] = new CxnTypeSymbolTbl(8805, 5551, 1172, 1033, 4);
        // In this run and the one at slot 7820, the fourth argument is 0 while the third steps
        // through 1169 to 1172.
        aCxnTypeSymbolTbl[7812] = new CxnTypeSymbolTbl(8806, 5553, 1169, 0, 4);
        aCxnTypeSymbolTbl[7813] = new CxnTypeSymbolTbl(8807, 5553, 1170, 0, 4);
        aCxnTypeSymbolTbl[7814] = new CxnTypeSymbolTbl(8808, 5553, 1171, 0, 4);
        aCxnTypeSymbolTbl[7815] = new CxnTypeSymbolTbl(8809, 5553, 1172, 0, 4);
        aCxnTypeSymbolTbl[7816] = new CxnTypeSymbolTbl(8810, 5552, 1169, 1025, 4);
        aCxnTypeSymbolTbl[7817] = new CxnTypeSymbolTbl(8811, 5552, 1170, 1025, 4);
        aCxnTypeSymbolTbl[7818] = new CxnTypeSymbolTbl(8812, 5552, 1171, 1025, 4);
        aCxnTypeSymbolTbl[7819] = new CxnTypeSymbolTbl(8813, 5552, 1172, 1025, 4);
        aCxnTypeSymbolTbl[7820] = new CxnTypeSymbolTbl(8814, 5554, 1169, 0, 4);
        aCxnTypeSymbolTbl[7821] = new CxnTypeSymbolTbl(8815, 5554, 1170, 0, 4);
        aCxnTypeSymbolTbl[7822] = new CxnTypeSymbolTbl(8816, 5554, 1171, 0, 4);
        aCxnTypeSymbolTbl[7823] = new CxnTypeSymbolTbl(8817, 5554, 1172, 0, 4);
        // From here the stepping value moves to the fourth position, and the third holds the fixed
        // value for each run of four.
        aCxnTypeSymbolTbl[7824] = new CxnTypeSymbolTbl(8818, 5551, 1030, 1169, 4);
        aCxnTypeSymbolTbl[7825] = new CxnTypeSymbolTbl(8819, 5551, 1030, 1170, 4);
        aCxnTypeSymbolTbl[7826] = new CxnTypeSymbolTbl(8820, 5551, 1030, 1171, 4);
        aCxnTypeSymbolTbl[7827] = new CxnTypeSymbolTbl(8821, 5551, 1030, 1172, 4);
        aCxnTypeSymbolTbl[7828] = new CxnTypeSymbolTbl(8822, 5551, 1022, 1169, 4);
        aCxnTypeSymbolTbl[7829] = new CxnTypeSymbolTbl(8823, 5551, 1022, 1170, 4);
        aCxnTypeSymbolTbl[7830] = new CxnTypeSymbolTbl(8824, 5551, 1022, 1171, 4);
        aCxnTypeSymbolTbl[7831] = new CxnTypeSymbolTbl(8825, 5551, 1022, 1172, 4);
        aCxnTypeSymbolTbl[7832] = new CxnTypeSymbolTbl(8826, 5551, 1038, 1169, 4);
        aCxnTypeSymbolTbl[7833] = new CxnTypeSymbolTbl(8827, 5551, 1038, 1170, 4);
        aCxnTypeSymbolTbl[7834] = new CxnTypeSymbolTbl(8828, 5551, 1038, 1171, 4);
        aCxnTypeSymbolTbl[7835] = new CxnTypeSymbolTbl(8829, 5551, 1038, 1172, 4);
        aCxnTypeSymbolTbl[7836] = new CxnTypeSymbolTbl(8830, 5551, 1028, 1169, 4);
        aCxnTypeSymbolTbl[7837] = new CxnTypeSymbolTbl(8831, 5551, 1028, 1170, 4);
        aCxnTypeSymbolTbl[7838] = new CxnTypeSymbolTbl(8832, 5551, 1028, 1171, 4);
        aCxnTypeSymbolTbl[7839] = new CxnTypeSymbolTbl(8833, 5551, 1028, 1172, 4);
        aCxnTypeSymbolTbl[7840] = new CxnTypeSymbolTbl(8834, 5551, 1044, 1169, 4);
        aCxnTypeSymbolTbl[7841] = new CxnTypeSymbolTbl(8835, 5551, 1044, 1170, 4);
        aCxnTypeSymbolTbl[7842] = new CxnTypeSymbolTbl(8836, 5551, 1044, 1171, 4);
        aCxnTypeSymbolTbl[7843] = new CxnTypeSymbolTbl(8837, 5551, 1044, 1172, 4);
        aCxnTypeSymbolTbl[7844] = new CxnTypeSymbolTbl(8838, 5551, 1037, 1169, 4);
        aCxnTypeSymbolTbl[7845] = new CxnTypeSymbolTbl(8839, 5551, 1037, 1170, 4);
        aCxnTypeSymbolTbl[7846] = new CxnTypeSymbolTbl(8840, 5551, 1037, 1171, 4);
        aCxnTypeSymbolTbl[7847] = new CxnTypeSymbolTbl(8841, 5551, 1037, 1172, 4);
        aCxnTypeSymbolTbl[7848] = new CxnTypeSymbolTbl(8842, 5551, 1036, 1169, 4);
        aCxnTypeSymbolTbl[7849] = new CxnTypeSymbolTbl(8843, 5551, 1036, 1170, 4);
        aCxnTypeSymbolTbl[7850] = new CxnTypeSymbolTbl(8844, 5551, 1036, 1171, 4);
        aCxnTypeSymbolTbl[7851] = new CxnTypeSymbolTbl(8845, 5551, 1036, 1172, 4);
        aCxnTypeSymbolTbl[7852] = new CxnTypeSymbolTbl(8846, 5551, 1033, 1169, 4);
        aCxnTypeSymbolTbl[7853] = new CxnTypeSymbolTbl(8847, 5551, 1033, 1170, 4);
        aCxnTypeSymbolTbl[7854] = new CxnTypeSymbolTbl(8848, 5551, 1033, 1171, 4);
        aCxnTypeSymbolTbl[7855] = new CxnTypeSymbolTbl(8849, 5551, 1033, 1172, 4);
        aCxnTypeSymbolTbl[7856] = new CxnTypeSymbolTbl(8850, 5551, 1035, 1169, 4);
        aCxnTypeSymbolTbl[7857] = new CxnTypeSymbolTbl(8851, 5551, 1035, 1170, 4);
        aCxnTypeSymbolTbl[7858] = new CxnTypeSymbolTbl(8852, 5551, 1035, 1171, 4);
        aCxnTypeSymbolTbl[7859] = new CxnTypeSymbolTbl(8853, 5551, 1035, 1172, 4);
        aCxnTypeSymbolTbl[7860] = new CxnTypeSymbolTbl(8854, 5551, 1029, 1169, 4);
        aCxnTypeSymbolTbl[7861] = new CxnTypeSymbolTbl(8855, 5551, 1029, 1170, 4);
        aCxnTypeSymbolTbl[7862] = new CxnTypeSymbolTbl(8856, 5551, 1029, 1171, 4);
        aCxnTypeSymbolTbl[7863] = new CxnTypeSymbolTbl(8857, 5551, 1029, 1172, 4);
        aCxnTypeSymbolTbl[7864] = new CxnTypeSymbolTbl(8858, 5551, 1024, 1169, 4);
        aCxnTypeSymbolTbl[7865] = new CxnTypeSymbolTbl(8859, 5551, 1024, 1170, 4);
        aCxnTypeSymbolTbl[7866] = new CxnTypeSymbolTbl(8860, 5551, 1024, 1171, 4);
        aCxnTypeSymbolTbl[7867] = new CxnTypeSymbolTbl(8861, 5551, 1024, 1172, 4);
        aCxnTypeSymbolTbl[7868] = new CxnTypeSymbolTbl(8862, 5555, 1025, 1169, 4);
        aCxnTypeSymbolTbl[7869] = new CxnTypeSymbolTbl(8863, 5555, 1025, 1170, 4);
        aCxnTypeSymbolTbl[7870] = new CxnTypeSymbolTbl(8864, 5555, 1025, 1171, 4);
        aCxnTypeSymbolTbl[7871] = new CxnTypeSymbolTbl(8865, 5555, 1025, 1172, 4);
        // Here the 0 moves to the third position, and the fourth steps through 1169 to 1172.
        aCxnTypeSymbolTbl[7872] = new CxnTypeSymbolTbl(8866, 5559, 0, 1169, 4);
        aCxnTypeSymbolTbl[7873] = new CxnTypeSymbolTbl(8867, 5559, 0, 1170, 4);
        aCxnTypeSymbolTbl[7874] = new CxnTypeSymbolTbl(8868, 5559, 0, 1171, 4);
        aCxnTypeSymbolTbl[7875] = new CxnTypeSymbolTbl(8869, 5559, 0, 1172, 4);
        aCxnTypeSymbolTbl[7876] = new CxnTypeSymbolTbl(8870, 5563, 0, 1169, 4);
        aCxnTypeSymbolTbl[7877] = new CxnTypeSymbolTbl(8871, 5563, 0, 1170, 4);
        aCxnTypeSymbolTbl[7878] = new CxnTypeSymbolTbl(8872, 5563, 0, 1171, 4);
        aCxnTypeSymbolTbl[7879] = new CxnTypeSymbolTbl(8873, 5563, 0, 1172, 4);
        // From slot 7880 onward the last argument is 1 instead of 4, and it stays 1 to the end of
        // this method.
        aCxnTypeSymbolTbl[7880] = new CxnTypeSymbolTbl(8874, 5541, 1169, 1052, 1);
        aCxnTypeSymbolTbl[7881] = new CxnTypeSymbolTbl(8875, 5541, 1170, 1052, 1);
        aCxnTypeSymbolTbl[7882] = new CxnTypeSymbolTbl(8876, 5541, 1171, 1052, 1);
        aCxnTypeSymbolTbl[7883] = new CxnTypeSymbolTbl(8877, 5541, 1172, 1052, 1);
        aCxnTypeSymbolTbl[7884] = new CxnTypeSymbolTbl(8878, 5545, 1169, 0, 1);
        aCxnTypeSymbolTbl[7885] = new CxnTypeSymbolTbl(8879, 5545, 1170, 0, 1);
        aCxnTypeSymbolTbl[7886] = new CxnTypeSymbolTbl(8880, 5545, 1171, 0, 1);
        aCxnTypeSymbolTbl[7887] = new CxnTypeSymbolTbl(8881, 5545, 1172, 0, 1);
        aCxnTypeSymbolTbl[7888] = new CxnTypeSymbolTbl(8882, 5541, 1035, 1169, 1);
        aCxnTypeSymbolTbl[7889] = new CxnTypeSymbolTbl(8883, 5541, 1035, 1170, 1);
        aCxnTypeSymbolTbl[7890] = new CxnTypeSymbolTbl(8884, 5541, 1035, 1171, 1);
        aCxnTypeSymbolTbl[7891] = new CxnTypeSymbolTbl(8885, 5541, 1035, 1172, 1);
        aCxnTypeSymbolTbl[7892] = new CxnTypeSymbolTbl(8886, 5541, 1046, 1169, 1);
        aCxnTypeSymbolTbl[7893] = new CxnTypeSymbolTbl(8887, 5541, 1046, 1170, 1);
        aCxnTypeSymbolTbl[7894] = new CxnTypeSymbolTbl(8888, 5541, 1046, 1171, 1);
        aCxnTypeSymbolTbl[7895] = new CxnTypeSymbolTbl(8889, 5541, 1046, 1172, 1);
        aCxnTypeSymbolTbl[7896] = new CxnTypeSymbolTbl(8890, 5541, 1047, 1169, 1);
        aCxnTypeSymbolTbl[7897] = new CxnTypeSymbolTbl(8891, 5541, 1047, 1170, 1);
        aCxnTypeSymbolTbl[7898] = new CxnTypeSymbolTbl(8892, 5541, 1047, 1171, 1);
    }
}
