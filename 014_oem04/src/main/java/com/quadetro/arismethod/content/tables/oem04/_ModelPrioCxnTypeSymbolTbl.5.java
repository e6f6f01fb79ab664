package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds the shared table of ModelPrioCxnTypeSymbolTbl entries; each loading
 * step fills one block of that table with its preset rows.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
    /**
     * The final modifier fixes only the array reference, so any loading step can still reassign a
     * slot. With a length of 15314, valid indexes run from 0 to 15313, and a write past 15313
     * throws ArrayIndexOutOfBoundsException. A slot that no step writes stays null, so readers
     * must handle null entries.
     */
    protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

    /**
     * Fills slots 999 through 1098, which is 100 rows, and writes each slot exactly once. If
     * another step also writes one of these slots, whichever step runs last silently replaces the
     * other's row. Every row in this block passes 0 as its fifth argument.
     */
    private static void static_load_method_11() {
        // In this block the first argument is always the slot index plus 19. For example, slot 999
        // holds 1018 and slot 1098 holds 1117. A row inserted or moved to another slot without
        // adjusting its first argument breaks that pattern.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[999] = new ModelPrioCxnTypeSymbolTbl(1018, 611, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1000] = new ModelPrioCxnTypeSymbolTbl(1019, 611, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1001] = new ModelPrioCxnTypeSymbolTbl(1020, 612, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1002] = new ModelPrioCxnTypeSymbolTbl(1021, 612, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1003] = new ModelPrioCxnTypeSymbolTbl(1022, 613, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1004] = new ModelPrioCxnTypeSymbolTbl(1023, 613, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1005] = new ModelPrioCxnTypeSymbolTbl(1024, 614, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1006] = new ModelPrioCxnTypeSymbolTbl(1025, 614, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1007] = new ModelPrioCxnTypeSymbolTbl(1026, 615, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1008] = new ModelPrioCxnTypeSymbolTbl(1027, 615, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1009] = new ModelPrioCxnTypeSymbolTbl(1028, 616, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1010] = new ModelPrioCxnTypeSymbolTbl(1029, 616, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1011] = new ModelPrioCxnTypeSymbolTbl(1030, 617, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1012] = new ModelPrioCxnTypeSymbolTbl(1031, 617, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1013] = new ModelPrioCxnTypeSymbolTbl(1032, 618, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1014] = new ModelPrioCxnTypeSymbolTbl(1033, 618, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1015] = new ModelPrioCxnTypeSymbolTbl(1034, 619, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1016] = new ModelPrioCxnTypeSymbolTbl(1035, 619, 2, 0, 0);
        // This is the only row in this block with a nonzero fourth argument, 6. It is also one of
        // only two rows whose third argument is 0; the other is at slot 1026.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1017] = new ModelPrioCxnTypeSymbolTbl(1036, 620, 0, 6, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1018] = new ModelPrioCxnTypeSymbolTbl(1037, 621, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1019] = new ModelPrioCxnTypeSymbolTbl(1038, 621, 2, 0, 0);
        // Several pairs, starting here with 622, put the row with third argument 2 before the row
        // with 1. Others put 1 first. Slot position is the only ordering the table records, so
        // swapping two rows changes which one a scan by index meets first.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1020] = new ModelPrioCxnTypeSymbolTbl(1039, 622, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1021] = new ModelPrioCxnTypeSymbolTbl(1040, 622, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1022] = new ModelPrioCxnTypeSymbolTbl(1041, 623, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1023] = new ModelPrioCxnTypeSymbolTbl(1042, 623, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1024] = new ModelPrioCxnTypeSymbolTbl(1043, 624, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1025] = new ModelPrioCxnTypeSymbolTbl(1044, 624, 2, 0, 0);
        // Second argument 624 has three rows, at slots 1024 to 1026, where most values here have a
        // pair. This third row carries 0 in the third argument, while its neighbours carry 1 and
        // 2.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1026] = new ModelPrioCxnTypeSymbolTbl(1045, 624, 0, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1027] = new ModelPrioCxnTypeSymbolTbl(1046, 625, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1028] = new ModelPrioCxnTypeSymbolTbl(1047, 625, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1029] = new ModelPrioCxnTypeSymbolTbl(1048, 626, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1030] = new ModelPrioCxnTypeSymbolTbl(1049, 626, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1031] = new ModelPrioCxnTypeSymbolTbl(1050, 627, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1032] = new ModelPrioCxnTypeSymbolTbl(1051, 627, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1033] = new ModelPrioCxnTypeSymbolTbl(1052, 628, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1034] = new ModelPrioCxnTypeSymbolTbl(1053, 628, 1, 0, 0);
        // Second arguments 629, 630 and 631 each get a single row with third argument 1 instead of
        // a pair. Slots 1072 to 1074, for 649 to 651, follow the same shape.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1035] = new ModelPrioCxnTypeSymbolTbl(1054, 629, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1036] = new ModelPrioCxnTypeSymbolTbl(1055, 630, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1037] = new ModelPrioCxnTypeSymbolTbl(1056, 631, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1038] = new ModelPrioCxnTypeSymbolTbl(1057, 632, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1039] = new ModelPrioCxnTypeSymbolTbl(1058, 632, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1040] = new ModelPrioCxnTypeSymbolTbl(1059, 633, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1041] = new ModelPrioCxnTypeSymbolTbl(1060, 633, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1042] = new ModelPrioCxnTypeSymbolTbl(1061, 634, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1043] = new ModelPrioCxnTypeSymbolTbl(1062, 634, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1044] = new ModelPrioCxnTypeSymbolTbl(1063, 635, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1045] = new ModelPrioCxnTypeSymbolTbl(1064, 635, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1046] = new ModelPrioCxnTypeSymbolTbl(1065, 636, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1047] = new ModelPrioCxnTypeSymbolTbl(1066, 636, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1048] = new ModelPrioCxnTypeSymbolTbl(1067, 637, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1049] = new ModelPrioCxnTypeSymbolTbl(1068, 637, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1050] = new ModelPrioCxnTypeSymbolTbl(1069, 638, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1051] = new ModelPrioCxnTypeSymbolTbl(1070, 638, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1052] = new ModelPrioCxnTypeSymbolTbl(1071, 639, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1053] = new ModelPrioCxnTypeSymbolTbl(1072, 639, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1054] = new ModelPrioCxnTypeSymbolTbl(1073, 640, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1055] = new ModelPrioCxnTypeSymbolTbl(1074, 640, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1056] = new ModelPrioCxnTypeSymbolTbl(1075, 641, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1057] = new ModelPrioCxnTypeSymbolTbl(1076, 641, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1058] = new ModelPrioCxnTypeSymbolTbl(1077, 642, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1059] = new ModelPrioCxnTypeSymbolTbl(1078, 642, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1060] = new ModelPrioCxnTypeSymbolTbl(1079, 643, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1061] = new ModelPrioCxnTypeSymbolTbl(1080, 643, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1062] = new ModelPrioCxnTypeSymbolTbl(1081, 644, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1063] = new ModelPrioCxnTypeSymbolTbl(1082, 644, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1064] = new ModelPrioCxnTypeSymbolTbl(1083, 645, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1065] = new ModelPrioCxnTypeSymbolTbl(1084, 645, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1066] = new ModelPrioCxnTypeSymbolTbl(1085, 646, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1067] = new ModelPrioCxnTypeSymbolTbl(1086, 646, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1068] = new ModelPrioCxnTypeSymbolTbl(1087, 647, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1069] = new ModelPrioCxnTypeSymbolTbl(1088, 647, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1070] = new ModelPrioCxnTypeSymbolTbl(1089, 648, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1071] = new ModelPrioCxnTypeSymbolTbl(1090, 648, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1072] = new ModelPrioCxnTypeSymbolTbl(1091, 649, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1073] = new ModelPrioCxnTypeSymbolTbl(1092, 650, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1074] = new ModelPrioCxnTypeSymbolTbl(1093, 651, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1075] = new ModelPrioCxnTypeSymbolTbl(1094, 652, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1076] = new ModelPrioCxnTypeSymbolTbl(1095, 652, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1077] = new ModelPrioCxnTypeSymbolTbl(1096, 653, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1078] = new ModelPrioCxnTypeSymbolTbl(1097, 653, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1079] = new ModelPrioCxnTypeSymbolTbl(1098, 654, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1080] = new ModelPrioCxnTypeSymbolTbl(1099, 654, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1081] = new ModelPrioCxnTypeSymbolTbl(1100, 655, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1082] = new ModelPrioCxnTypeSymbolTbl(1101, 655, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1083] = new ModelPrioCxnTypeSymbolTbl(1102, 656, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1084] = new ModelPrioCxnTypeSymbolTbl(1103, 656, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1085] = new ModelPrioCxnTypeSymbolTbl(1104, 657, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1086] = new ModelPrioCxnTypeSymbolTbl(1105, 657, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1087] = new ModelPrioCxnTypeSymbolTbl(1106, 658, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1088] = new ModelPrioCxnTypeSymbolTbl(1107, 658, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1089] = new ModelPrioCxnTypeSymbolTbl(1108, 659, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1090] = new ModelPrioCxnTypeSymbolTbl(1109, 659, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1091] = new ModelPrioCxnTypeSymbolTbl(1110, 660, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1092] = new ModelPrioCxnTypeSymbolTbl(1111, 660, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1093] = new ModelPrioCxnTypeSymbolTbl(1112, 661, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1094] = new ModelPrioCxnTypeSymbolTbl(1113, 661, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1095] = new ModelPrioCxnTypeSymbolTbl(1114, 662, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1096] = new ModelPrioCxnTypeSymbolTbl(1115, 662, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1097] = new ModelPrioCxnTypeSymbolTbl(1116, 663, 2, 0, 0);
        // Slot 1098 is the last one this step writes. Slots from 1099 onward are not touched here.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1098] = new ModelPrioCxnTypeSymbolTbl(1117, 663, 1, 0, 0);
    }
}
