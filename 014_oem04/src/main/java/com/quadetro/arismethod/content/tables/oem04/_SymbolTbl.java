/*
 * Builds a static table of SymbolTbl rows. Each row gives a symbol number, the resource key
 * "ID_SymbolTbl_" plus that number plus ".TRM", further numbers and flags, and an API name. Class
 * initialization allocates 1304 slots, the first static block runs twelve loaders that write their
 * rows into fixed slots, and the closing static block replaces the array with a copy that holds
 * only the filled slots, in slot order. Checked loader by loader, no slot is written twice, so the
 * call order doesn't change the rows; the loaders need only all run before the compaction. Code
 * reading the field afterwards sees 441 rows, whose indexes above slot 78 differ from the slots
 * written here.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.SymbolTbl;

/**
 * All state is static and is built during class initialization. The JVM runs that once per class
 * loader and under its initialization lock, so neither the loaders nor the compaction need locking
 * of their own. An exception in any of them leaves the class unusable, and later uses throw
 * NoClassDefFoundError.
 */
public final class _SymbolTbl {

    /**
     * The loaders fill it slot by slot; the static block at the end of the class leaves out the
     * slots that no loader fills, so every row of the table is set. Because the class is final,
     * protected amounts to package access.
     */
    protected static SymbolTbl[] aSymbolTbl = new SymbolTbl[1304];

    static {
        // Three loaders together fill slots 0 to 78. This one writes slots 0 and 12 to 14,
        // static_load_method_15 writes 1 and 2, and static_load_method_i54 writes 3 to 11 and 15
        // to 78. Because that run has no gap, those 79 rows keep their slot numbers as indexes
        // after compaction.
        static_load_method_1();
        // Fills slots 399 to 498, which become indexes 87 to 186 after compaction, because 87
        // filled slots lie below them: 0 to 78, plus 125, 131, 134, 250, 300, 301, 305 and 359.
        static_load_method_5();
        // Fills slots 599 to 698, which are compacted to indexes 187 to 286. The four rows that
        // static_load_method_1 puts at slots 720 to 723 follow them as indexes 287 to 290.
        static_load_method_7();
        // Writes six scattered slots: 982, 993, 994, 1250, 1251 and 1259. It runs before
        // static_load_method_1120, whose slot 1120 + i reaches 1250 only at i = 130, so that
        // loader's list can grow to 130 pairs before its writes would replace the pool row written
        // here.
        static_load_method_10();
        // Fills slots 999 to 1098, which are compacted to indexes 298 to 397. Together with
        // static_load_method_10's slots 993 and 994, static_load_method_i52b's 995 to 998,
        // static_load_method_i53b's 1099 and static_load_method_1100's 1100 to 1111, they form one
        // unbroken run of slots from 993 to 1111.
        static_load_method_11();
        // Writes slots 1277 to 1279, the highest slots any loader writes; after compaction they
        // are the last three rows, indexes 438 to 440. The array's 1304 slots allow writes up to
        // slot 1303. A write past that throws ArrayIndexOutOfBoundsException, which during class
        // initialization surfaces as ExceptionInInitializerError.
        static_load_method_13();
        // Fills slots 1 and 2, the two gaps that static_load_method_1 and static_load_method_i54
        // leave at the start of the table.
        static_load_method_15();
        // Runs before static_load_method_1100 although its slots are higher. That order decides
        // any overlap, because a later write to a slot replaces an earlier one without any check.
        // Its 24 rows fill slots 1120 to 1143, which are compacted to indexes 411 to 434.
        static_load_method_1120();
        // Its loop writes slot 1100 + i, so its list has room for 20 pairs, slots 1100 to 1119. A
        // 21st pair would land on slot 1120 and, because this call comes after
        // static_load_method_1120, would silently replace that loader's ST_BW_INFO_CUBE row. Its
        // 12 rows fill slots 1100 to 1111, which are compacted to indexes 399 to 410.
        static_load_method_1100();
        // Writes slots 3 to 11 and 15 to 78 and skips 12 to 14, which static_load_method_1 already
        // holds. Because this call comes later, writing any of those three slots would replace
        // that loader's cluster, assignment operator and variable rows.
        static_load_method_i54();
        // Fills slot 1099 alone, which is compacted to index 398.
        static_load_method_i53b();
        // Fills slots 995 to 998, which are compacted to indexes 294 to 297. Although this call
        // comes last, these rows still sit after static_load_method_10's slot 994 and before
        // static_load_method_11's slot 999, because compaction orders rows by slot, not by when
        // they were written.
        static_load_method_i52b();
    }

    /** The organizational unit and the internal person of an organigram, which the process automation hands to its user management. */
    private static void static_load_method_15() {
        // Slot 1 holds symbol 2 and slot 2 holds symbol 3, so here the symbol number is the slot
        // plus one, as it is at slot 0. That relation breaks right after (slot 3 holds symbol 12),
        // so neither number can be derived from the other.
        aSymbolTbl[1] = new SymbolTbl(2, "ID_SymbolTbl_2.TRM", 111, 46, false, true, "ST_PERS_INT", 0);
        aSymbolTbl[2] = new SymbolTbl(3, "ID_SymbolTbl_3.TRM", 111, 43, false, true, "ST_ORG_UNIT_1", 0);
    }

    /** The event and the function of an EPC, which the designer places; the UML class and association; the UML package; the SOA profile's profiles, stereotypes, tag definitions and tagged values; the UML component, interface, operation and attribute that the WSDL import creates; the cluster that the variables view creates as a variable; the data flow modeller's assignment operator and placed variable. */
    private static void static_load_method_1() {
        // Slot 0 takes symbol 1. The rest of this loader writes slots 12 to 14 and far-apart slots
        // from 125 to 723. After compaction, slot 125 becomes index 79, 131 becomes 80, 134
        // becomes 81, 250 becomes 82, 300 becomes 83, 301 becomes 84, 305 becomes 85 and 359
        // becomes 86.
        aSymbolTbl[0] = new SymbolTbl(1, "ID_SymbolTbl_1.TRM", 111, 18, false, true, "ST_EV", 0);
        aSymbolTbl[250] = new SymbolTbl(335, "ID_SymbolTbl_335.TRM", 111, 22, false, true, "ST_FUNC", 0);
        aSymbolTbl[125] = new SymbolTbl(146, "ID_SymbolTbl_146.TRM", 111, 87, false, true, "ST_ASSOC", 0);
        // ST_CLS here, ST_IF below and ST_CLASS in static_load_method_5 all pass 90 as the fourth
        // argument, so that value is shared by several rows and does not single out one symbol.
        aSymbolTbl[131] = new SymbolTbl(152, "ID_SymbolTbl_152.TRM", 111, 90, false, true, "ST_CLS", 0);
        aSymbolTbl[300] = new SymbolTbl(396, "ID_SymbolTbl_396.TRM", 111, 187, false, true, "ST_PACK", 0);
        aSymbolTbl[134] = new SymbolTbl(155, "ID_SymbolTbl_155.TRM", 111, 19, false, true, "ST_ATTR_3", 0);
        aSymbolTbl[301] = new SymbolTbl(397, "ID_SymbolTbl_397.TRM", 111, 188, false, true, "ST_CMP", 0);
        aSymbolTbl[305] = new SymbolTbl(401, "ID_SymbolTbl_401.TRM", 111, 90, false, true, "ST_IF", 0);
        aSymbolTbl[359] = new SymbolTbl(455, "ID_SymbolTbl_455.TRM", 111, 22, false, true, "ST_OP_1", 0);
        // Slots 720 to 723 are the only filled slots between 699 and 981. After compaction they
        // follow static_load_method_7's last row as indexes 287 to 290.
        aSymbolTbl[720] = new SymbolTbl(825, "ID_SymbolTbl_825.TRM", 111, 297, false, true, "ST_STEREOTYPE", 0);
        aSymbolTbl[721] = new SymbolTbl(826, "ID_SymbolTbl_826.TRM", 111, 298, false, true, "ST_TAG_DEF", 0);
        aSymbolTbl[722] = new SymbolTbl(827, "ID_SymbolTbl_827.TRM", 111, 299, false, true, "ST_TAGGED_VAL", 0);
        aSymbolTbl[723] = new SymbolTbl(828, "ID_SymbolTbl_828.TRM", 111, 300, false, true, "ST_UML_PROFILE", 0);
        // Slots 12 to 14 lie inside the span that static_load_method_i54 fills and are exactly the
        // slots it skips. Slot 13 holds symbol 1354, which shows that a symbol number here has no
        // relation to its slot.
        aSymbolTbl[12] = new SymbolTbl(13, "ID_SymbolTbl_13.TRM", 111, 14, false, true, "ST_CLST", 0);
        aSymbolTbl[13] = new SymbolTbl(1354, "ID_SymbolTbl_1354.TRM", 111, 378, false, true, "ST_ASSIGN_OPERATOR", 0);
        aSymbolTbl[14] = new SymbolTbl(1376, "ID_SymbolTbl_1376.TRM", 111, 14, false, true, "ST_VARIABLE", 0);
    }

    /** The sub-process (a function), the message start event and the timer start event (whose recurrence the process
     * automation's engine schedules) that the BPMN process allows, which the designer places. */
    private static void static_load_method_10() {
        // Slot 982 is compacted to index 291, right after the four rows at slots 720 to 723; slots
        // 983 to 992 stay empty.
        aSymbolTbl[982] = new SymbolTbl(1214, "ID_SymbolTbl_1214.TRM", 111, 22, false, true, "ST_BPMN_SUB_PROC_EXPANDED", 0);
        aSymbolTbl[993] = new SymbolTbl(1225, "ID_SymbolTbl_1225.TRM", 111, 18, false, true, "ST_BPMN_MSG_SE", 0);
        // the pool (303) that a BizTalk orchestration's process lies in
        aSymbolTbl[1250] = new SymbolTbl(864, "ID_SymbolTbl_864.TRM", 111, 303, false, true, "ST_BPMN_POOL", 0);
        // the plain start and end events of a BPMN process
        aSymbolTbl[1251] = new SymbolTbl(841, "ID_SymbolTbl_841.TRM", 111, 18, false, true, "ST_BPMN_START_EV", 0);
        // Slot 1259 holds symbol 843, while symbol 1259, ST_BPMN_RULE_AND, sits in slot 1023 in
        // static_load_method_11. Slot numbers and symbol numbers are independent, so neither can
        // be read off the other.
        aSymbolTbl[1259] = new SymbolTbl(843, "ID_SymbolTbl_843.TRM", 111, 18, false, true, "ST_BPMN_END_EV", 0);
        // This is written after slot 1259 although its slot is lower. Statement order within a
        // loader has no effect, because compaction sorts rows by slot and puts this one at index
        // 293, between slot 993 (index 292) and slot 995 (index 294).
        aSymbolTbl[994] = new SymbolTbl(1226, "ID_SymbolTbl_1226.TRM", 111, 18, false, true, "ST_BPMN_TIMER_SE", 0);
    }

    /** The whiteboard's stage and activity stickies (functions), which the ARIS Align import places. */
    private static void static_load_method_13() {
        // the model transformation's rule group (232) in a profile model, which its profile view places
        aSymbolTbl[1279] = new SymbolTbl(1400, "ID_SymbolTbl_1400.TRM", 111, 232, false, true, "ST_TRANSFORM_PATTERN_GROUP", 0);
        // Slots 1277 and 1278 are compacted to indexes 438 and 439. The rule group at slot 1279
        // becomes index 440, the table's last row.
        aSymbolTbl[1277] = new SymbolTbl(1514, "ID_SymbolTbl_1514.TRM", 111, 22, false, true, "ST_WHITEBOARD_STAGE", 0);
        aSymbolTbl[1278] = new SymbolTbl(1515, "ID_SymbolTbl_1515.TRM", 111, 22, false, true, "ST_WHITEBOARD_ACTIVITY", 0);
    }

    /**
     * Fills slots 1120 to 1143 with the SAP BW symbols that the BI modeller's method check asks
     * (ABIMethodCheck) and no row held, each of the object type the check names for it (the
     * InfoProviders clusters, the rules functions, the source systems application system types, the
     * InfoObjects entity types, the ODS object a data store), with the API names of the method's API map.
     */
    private static void static_load_method_1120() {
        // Each pair is {symbol number, fourth constructor argument}. Pair i goes to slot 1120 + i
        // and takes apis[i] as its API name, so the two arrays are parallel and must keep the same
        // length and order.
        int[][] symbols = {
            { 956, 14 }, { 957, 14 }, { 958, 14 }, { 960, 14 }, { 961, 17 }, { 962, 14 }, { 963, 14 }, { 964, 22 },
            { 966, 14 }, { 967, 17 }, { 968, 17 }, { 969, 311 }, { 970, 64 }, { 971, 64 }, { 972, 64 }, { 974, 17 },
            { 975, 22 }, { 982, 22 }, { 984, 22 }, { 1019, 14 }, { 1059, 64 }, { 1060, 64 }, { 1067, 14 }, { 1100, 14 } };
        // Names match the pairs by position. For example, apis[11], "ST_BW_ODS", belongs to pair
        // 11, {969, 311}, which the loop puts in slot 1131 with the fourth argument 311 that
        // ST_DATA_STORE_OBJ also passes.
        String[] apis = {
            "ST_BW_INFO_CUBE", "ST_BW_REMOTE_CUBE", "ST_BW_MULTI_PROVIDER", "ST_BW_DIMENSION",
            "ST_BW_KAT_DIM", "ST_BW_FACT_TBL", "ST_BW_TRANSACTIONAL_CUBE", "ST_BW_APPND_FUNC",
            "ST_BW_INFO_SOURCE", "ST_BW_KPI", "ST_BW_KAT", "ST_BW_ODS",
            "ST_BW_SRC_SYS_LOG", "ST_BW_SRC_SYS_FILE", "ST_BW_SRC_SYS_R3", "ST_BW_KAT_TIME",
            "ST_BW_TRANS_FUNC", "ST_BW_TRANS_FUNC_ROUTINE", "ST_BW_TRANS_FUNC_CONSTANT", "ST_BW_QUERY",
            "ST_SAP_BW_DB_CONNECT", "ST_SAP_BW_RD_PARTY", "ST_BW_AGGREGATE", "ST_BW_INFOSET" };
        // The loop is bounded by symbols.length only. If apis were shorter, apis[i] would throw
        // ArrayIndexOutOfBoundsException during class initialization; if it were longer, the extra
        // names would be ignored without notice. For example, i = 0 builds SymbolTbl(956,
        // "ID_SymbolTbl_956.TRM", 111, 14, false, true, "ST_BW_INFO_CUBE", 0) in slot 1120, and
        // the last pair, i = 23, lands in slot 1143.
        for (int i = 0; i < symbols.length; i++)
            aSymbolTbl[1120 + i] = new SymbolTbl(symbols[i][0], "ID_SymbolTbl_" + symbols[i][0] + ".TRM", 111, symbols[i][1], false, true, apis[i], 0);
    }

    /**
     * Writes 100 rows into slots 399 to 498, and each slot holds symbol number slot + 86 without a
     * break (399 → 485, 420 → 506, 498 → 584). Unlike most loaders, many rows here pass false as
     * the sixth argument, and several pass a third argument other than 111.
     */
    private static void static_load_method_5() {
        aSymbolTbl[399] = new SymbolTbl(485, "ID_SymbolTbl_485.TRM", 111, 27, false, false, "ST_ELECTRONIC_FOLDER", 0);
        aSymbolTbl[400] = new SymbolTbl(486, "ID_SymbolTbl_486.TRM", 111, 27, false, false, "ST_FAX_1", 0);
        aSymbolTbl[401] = new SymbolTbl(487, "ID_SymbolTbl_487.TRM", 111, 27, false, false, "ST_FOLDER", 0);
        aSymbolTbl[402] = new SymbolTbl(488, "ID_SymbolTbl_488.TRM", 111, 27, false, false, "ST_LAN", 0);
        aSymbolTbl[403] = new SymbolTbl(489, "ID_SymbolTbl_489.TRM", 111, 27, false, false, "ST_EMAIL", 0);
        aSymbolTbl[404] = new SymbolTbl(490, "ID_SymbolTbl_490.TRM", 111, 27, false, false, "ST_MAIL", 0);
        aSymbolTbl[405] = new SymbolTbl(491, "ID_SymbolTbl_491.TRM", 111, 27, false, false, "ST_OFFICE_SYSTEM", 0);
        aSymbolTbl[406] = new SymbolTbl(492, "ID_SymbolTbl_492.TRM", 111, 27, false, false, "ST_INTERNET", 0);
        aSymbolTbl[407] = new SymbolTbl(493, "ID_SymbolTbl_493.TRM", 111, 27, false, false, "ST_PRINTER", 0);
        aSymbolTbl[408] = new SymbolTbl(494, "ID_SymbolTbl_494.TRM", 111, 27, false, false, "ST_WASTE_BIN", 0);
        aSymbolTbl[409] = new SymbolTbl(495, "ID_SymbolTbl_495.TRM", 111, 27, false, false, "ST_PERSON", 0);
        // Slots 410 to 412 pass 118 as the fourth argument, while the other rows from 399 to 419
        // all pass 27.
        aSymbolTbl[410] = new SymbolTbl(496, "ID_SymbolTbl_496.TRM", 111, 118, false, false, "ST_AIRPLANE", 0);
        aSymbolTbl[411] = new SymbolTbl(497, "ID_SymbolTbl_497.TRM", 111, 118, false, false, "ST_TRUCK", 0);
        aSymbolTbl[412] = new SymbolTbl(498, "ID_SymbolTbl_498.TRM", 111, 118, false, false, "ST_FORK_LIFT_TRUCK", 0);
        aSymbolTbl[413] = new SymbolTbl(499, "ID_SymbolTbl_499.TRM", 111, 27, false, false, "ST_DOC_1", 0);
        aSymbolTbl[414] = new SymbolTbl(500, "ID_SymbolTbl_500.TRM", 111, 27, false, false, "ST_BAR_CODE", 0);
        aSymbolTbl[415] = new SymbolTbl(501, "ID_SymbolTbl_501.TRM", 111, 27, false, false, "ST_MICROFICHE_1", 0);
        aSymbolTbl[416] = new SymbolTbl(502, "ID_SymbolTbl_502.TRM", 111, 27, false, false, "ST_MAGNET_TAPE", 0);
        aSymbolTbl[417] = new SymbolTbl(503, "ID_SymbolTbl_503.TRM", 111, 27, false, false, "ST_TELEPHONE", 0);
        aSymbolTbl[418] = new SymbolTbl(504, "ID_SymbolTbl_504.TRM", 111, 27, false, false, "ST_HARD_DISK", 0);
        aSymbolTbl[419] = new SymbolTbl(505, "ID_SymbolTbl_505.TRM", 111, 27, false, false, "ST_DISKETTE", 0);
        // ST_EXPERT is this loader's first row with true as the sixth argument; every row from
        // slot 399 to 419 before it passes false.
        aSymbolTbl[420] = new SymbolTbl(506, "ID_SymbolTbl_506.TRM", 111, 27, false, true, "ST_EXPERT", 0);
        // This is one of the few rows here whose third argument isn't 111. The others are ST_PRC
        // and ST_CLUSTER_2 (29), ST_BRANCH (5), ST_BUS_PROC (32), the rows from ST_START to
        // ST_END_1 (33 to 38), and the rows that pass zeros.
        aSymbolTbl[421] = new SymbolTbl(507, "ID_SymbolTbl_507.TRM", 29, 14, false, false, "ST_CLUSTER", 0);
        aSymbolTbl[422] = new SymbolTbl(508, "ID_SymbolTbl_508.TRM", 29, 22, false, false, "ST_PRC", 0);
        aSymbolTbl[423] = new SymbolTbl(509, "ID_SymbolTbl_509.TRM", 111, 54, false, true, "ST_WORK_PLACE", 0);
        aSymbolTbl[424] = new SymbolTbl(510, "ID_SymbolTbl_510.TRM", 111, 78, false, true, "ST_JOB_DESC", 0);
        aSymbolTbl[425] = new SymbolTbl(511, "ID_SymbolTbl_511.TRM", 111, 22, false, true, "ST_PRC2", 0);
        aSymbolTbl[426] = new SymbolTbl(512, "ID_SymbolTbl_512.TRM", 111, 22, false, true, "ST_PRC_MAN", 0);
        aSymbolTbl[427] = new SymbolTbl(513, "ID_SymbolTbl_513.TRM", 5, 50, false, true, "ST_BRANCH", 0);
        aSymbolTbl[428] = new SymbolTbl(514, "ID_SymbolTbl_514.TRM", 111, 241, false, true, "ST_LLIMIT_START", 0);
        aSymbolTbl[429] = new SymbolTbl(515, "ID_SymbolTbl_515.TRM", 111, 18, false, true, "ST_LLIMIT_END", 0);
        aSymbolTbl[430] = new SymbolTbl(516, "ID_SymbolTbl_516.TRM", 111, 18, false, true, "ST_TERMINAT", 0);
        aSymbolTbl[431] = new SymbolTbl(517, "ID_SymbolTbl_517.TRM", 111, 50, false, true, "ST_CONNEC", 0);
        aSymbolTbl[432] = new SymbolTbl(518, "ID_SymbolTbl_518.TRM", 111, 145, false, false, "ST_GEN_RESRC", 0);
        aSymbolTbl[433] = new SymbolTbl(519, "ID_SymbolTbl_519.TRM", 111, 11, false, false, "ST_RELAT_TYPE", 0);
        aSymbolTbl[434] = new SymbolTbl(520, "ID_SymbolTbl_520.TRM", 111, 90, false, false, "ST_CLASS", 0);
        aSymbolTbl[435] = new SymbolTbl(521, "ID_SymbolTbl_521.TRM", 29, 14, false, false, "ST_CLUSTER_2", 0);
        aSymbolTbl[436] = new SymbolTbl(522, "ID_SymbolTbl_522.TRM", 111, 17, false, false, "ST_ET", 0);
        aSymbolTbl[437] = new SymbolTbl(523, "ID_SymbolTbl_523.TRM", 111, 58, false, false, "ST_TTERM", 0);
        aSymbolTbl[438] = new SymbolTbl(524, "ID_SymbolTbl_524.TRM", 111, 153, false, false, "ST_PROD_SERV", 0);
        aSymbolTbl[439] = new SymbolTbl(525, "ID_SymbolTbl_525.TRM", 111, 31, false, false, "ST_SCRN_2", 0);
        aSymbolTbl[440] = new SymbolTbl(526, "ID_SymbolTbl_526.TRM", 111, 50, false, false, "ST_AND", 0);
        aSymbolTbl[441] = new SymbolTbl(527, "ID_SymbolTbl_527.TRM", 111, 50, false, false, "ST_OR", 0);
        aSymbolTbl[442] = new SymbolTbl(528, "ID_SymbolTbl_528.TRM", 111, 50, false, false, "ST_XOR", 0);
        aSymbolTbl[443] = new SymbolTbl(529, "ID_SymbolTbl_529.TRM", 111, 19, false, false, "ST_ERM_ATTR", 0);
        aSymbolTbl[444] = new SymbolTbl(530, "ID_SymbolTbl_530.TRM", 111, 153, false, true, "ST_SERV", 0);
        aSymbolTbl[445] = new SymbolTbl(531, "ID_SymbolTbl_531.TRM", 111, 153, false, true, "ST_INF_SERV", 0);
        aSymbolTbl[446] = new SymbolTbl(532, "ID_SymbolTbl_532.TRM", 111, 153, false, false, "ST_INF_SERV_PIC", 0);
        aSymbolTbl[447] = new SymbolTbl(533, "ID_SymbolTbl_533.TRM", 111, 242, false, true, "ST_AUTH_COND", 0);
        aSymbolTbl[448] = new SymbolTbl(534, "ID_SymbolTbl_534.TRM", 111, 44, false, true, "ST_BUS_PART", 0);
        aSymbolTbl[449] = new SymbolTbl(535, "ID_SymbolTbl_535.TRM", 111, 14, false, true, "ST_BUS_DOC", 0);
        aSymbolTbl[450] = new SymbolTbl(536, "ID_SymbolTbl_536.TRM", 111, 78, false, true, "ST_EMPL_ROLE", 0);
        aSymbolTbl[451] = new SymbolTbl(537, "ID_SymbolTbl_537.TRM", 111, 6, false, true, "ST_BUS_COM", 0);
        aSymbolTbl[452] = new SymbolTbl(538, "ID_SymbolTbl_538.TRM", 32, 22, false, true, "ST_BUS_PROC", 0);
        // Slots 453 to 459 pass 0 as both the third and fourth arguments, false as the sixth and 2
        // as the last. ST_MARKED and ST_NOT_MARKED right after pass the same zeros but 0 as the
        // last argument, so zero third and fourth arguments do not by themselves imply a last
        // argument of 2.
        aSymbolTbl[453] = new SymbolTbl(539, "ID_SymbolTbl_539.TRM", 0, 0, false, false, "ST_SUP", 2);
        aSymbolTbl[454] = new SymbolTbl(540, "ID_SymbolTbl_540.TRM", 0, 0, false, false, "ST_GOOD", 2);
        aSymbolTbl[455] = new SymbolTbl(541, "ID_SymbolTbl_541.TRM", 0, 0, false, false, "ST_MODERATE", 2);
        aSymbolTbl[456] = new SymbolTbl(542, "ID_SymbolTbl_542.TRM", 0, 0, false, false, "ST_WEAK", 2);
        aSymbolTbl[457] = new SymbolTbl(543, "ID_SymbolTbl_543.TRM", 0, 0, false, false, "ST_POOR", 2);
        aSymbolTbl[458] = new SymbolTbl(544, "ID_SymbolTbl_544.TRM", 0, 0, false, false, "ST_LEAD_IND", 2);
        aSymbolTbl[459] = new SymbolTbl(545, "ID_SymbolTbl_545.TRM", 0, 0, false, false, "ST_LAG_IND", 2);
        aSymbolTbl[460] = new SymbolTbl(546, "ID_SymbolTbl_546.TRM", 0, 0, false, false, "ST_MARKED", 0);
        aSymbolTbl[461] = new SymbolTbl(547, "ID_SymbolTbl_547.TRM", 0, 0, false, false, "ST_NOT_MARKED", 0);
        aSymbolTbl[462] = new SymbolTbl(548, "ID_SymbolTbl_548.TRM", 111, 243, false, false, "ST_PERSPEC", 0);
        aSymbolTbl[463] = new SymbolTbl(549, "ID_SymbolTbl_549.TRM", 111, 239, false, false, "ST_STRATEGY_2", 0);
        aSymbolTbl[464] = new SymbolTbl(550, "ID_SymbolTbl_550.TRM", 111, 86, false, true, "ST_STRAT_OBJCTV", 0);
        aSymbolTbl[465] = new SymbolTbl(551, "ID_SymbolTbl_551.TRM", 111, 108, false, true, "ST_CRIT_FACT_2", 0);
        aSymbolTbl[466] = new SymbolTbl(552, "ID_SymbolTbl_552.TRM", 111, 244, false, true, "ST_KPI", 0);
        aSymbolTbl[467] = new SymbolTbl(553, "ID_SymbolTbl_553.TRM", 111, 137, false, false, "ST_INITIATIVE", 0);
        aSymbolTbl[468] = new SymbolTbl(554, "ID_SymbolTbl_554.TRM", 33, 18, false, false, "ST_START", 0);
        aSymbolTbl[469] = new SymbolTbl(555, "ID_SymbolTbl_555.TRM", 34, 90, false, false, "ST_PIP", 0);
        aSymbolTbl[470] = new SymbolTbl(556, "ID_SymbolTbl_556.TRM", 37, 31, false, false, "ST_INTER", 0);
        aSymbolTbl[471] = new SymbolTbl(557, "ID_SymbolTbl_557.TRM", 34, 31, false, false, "ST_INTERCON", 0);
        aSymbolTbl[472] = new SymbolTbl(558, "ID_SymbolTbl_558.TRM", 38, 22, false, false, "ST_DEC", 0);
        aSymbolTbl[473] = new SymbolTbl(559, "ID_SymbolTbl_559.TRM", 36, 50, false, false, "ST_JOIN", 0);
        aSymbolTbl[474] = new SymbolTbl(560, "ID_SymbolTbl_560.TRM", 34, 22, false, false, "ST_CALL", 0);
        aSymbolTbl[475] = new SymbolTbl(561, "ID_SymbolTbl_561.TRM", 37, 22, false, false, "ST_JUMP", 0);
        aSymbolTbl[476] = new SymbolTbl(562, "ID_SymbolTbl_562.TRM", 37, 18, false, false, "ST_END_1", 0);
        // Slots 477 to 481 repeat the zero pattern with last argument 2. ST_QUEST at slot 482
        // keeps the zeros but passes 0 as the last argument.
        aSymbolTbl[477] = new SymbolTbl(563, "ID_SymbolTbl_563.TRM", 0, 0, false, false, "ST_BEGIN_1", 2);
        aSymbolTbl[478] = new SymbolTbl(564, "ID_SymbolTbl_564.TRM", 0, 0, false, false, "ST_COMMIT", 2);
        aSymbolTbl[479] = new SymbolTbl(565, "ID_SymbolTbl_565.TRM", 0, 0, false, false, "ST_SAVE", 2);
        aSymbolTbl[480] = new SymbolTbl(566, "ID_SymbolTbl_566.TRM", 0, 0, false, false, "ST_ROLL", 2);
        aSymbolTbl[481] = new SymbolTbl(567, "ID_SymbolTbl_567.TRM", 0, 0, false, false, "ST_PIPLET", 2);
        aSymbolTbl[482] = new SymbolTbl(568, "ID_SymbolTbl_568.TRM", 0, 0, false, false, "ST_QUEST", 0);
        aSymbolTbl[483] = new SymbolTbl(569, "ID_SymbolTbl_569.TRM", 111, 27, false, false, "ST_FILE_PIC_2", 0);
        // From slot 484 to the end of this loader, every row passes 111 as the third argument and
        // true as the sixth, and the fourth argument takes only the values 14, 17 and 22.
        aSymbolTbl[484] = new SymbolTbl(570, "ID_SymbolTbl_570.TRM", 111, 14, false, true, "ST_DIM", 0);
        aSymbolTbl[485] = new SymbolTbl(571, "ID_SymbolTbl_571.TRM", 111, 17, false, true, "ST_KAT_DIM", 0);
        aSymbolTbl[486] = new SymbolTbl(572, "ID_SymbolTbl_572.TRM", 111, 14, false, true, "ST_FACT_TAB", 0);
        aSymbolTbl[487] = new SymbolTbl(573, "ID_SymbolTbl_573.TRM", 111, 17, false, true, "ST_FIX", 0);
        aSymbolTbl[488] = new SymbolTbl(574, "ID_SymbolTbl_574.TRM", 111, 22, false, true, "ST_APPND_FUNC", 0);
        aSymbolTbl[489] = new SymbolTbl(575, "ID_SymbolTbl_575.TRM", 111, 22, false, true, "ST_APPND_FUNC_NO_CHANG", 0);
        aSymbolTbl[490] = new SymbolTbl(576, "ID_SymbolTbl_576.TRM", 111, 14, false, true, "ST_HIERARC_TAB", 0);
        aSymbolTbl[491] = new SymbolTbl(577, "ID_SymbolTbl_577.TRM", 111, 14, false, true, "ST_INFO_CUBE", 0);
        aSymbolTbl[492] = new SymbolTbl(578, "ID_SymbolTbl_578.TRM", 111, 17, false, true, "ST_KPI_2", 0);
        aSymbolTbl[493] = new SymbolTbl(579, "ID_SymbolTbl_579.TRM", 111, 14, false, true, "ST_COM_STRUC", 0);
        aSymbolTbl[494] = new SymbolTbl(580, "ID_SymbolTbl_580.TRM", 111, 17, false, true, "ST_KAT", 0);
        aSymbolTbl[495] = new SymbolTbl(581, "ID_SymbolTbl_581.TRM", 111, 14, false, true, "ST_XXX_TAB", 0);
        aSymbolTbl[496] = new SymbolTbl(582, "ID_SymbolTbl_582.TRM", 111, 14, false, true, "ST_TXT_TAB", 0);
        aSymbolTbl[497] = new SymbolTbl(583, "ID_SymbolTbl_583.TRM", 111, 14, false, true, "ST_TRANS_STRUC", 0);
        aSymbolTbl[498] = new SymbolTbl(584, "ID_SymbolTbl_584.TRM", 111, 22, false, true, "ST_TRANS_FUNC", 0);
    }
/**
 * Static table of symbol definitions.
 */

    // Loads the entries 599 to 698 into the shared array.
    private static void static_load_method_7()
    {
        // Up to slot 684, each slot here holds symbol slot + 104 (599 → 703, 684 → 788). From slot
        // 685 the offset becomes 105 (685 → 790, 698 → 803), so symbol 789 has no row in this run.
        aSymbolTbl[  599] = new SymbolTbl(703,  "ID_SymbolTbl_703.TRM",  111,  246,   false,  true,  "ST_OBJECT_51", 0);
        aSymbolTbl[  600] = new SymbolTbl(704,  "ID_SymbolTbl_704.TRM",  111,  246,   false,  true,  "ST_OBJECT_52", 0);
        aSymbolTbl[  601] = new SymbolTbl(705,  "ID_SymbolTbl_705.TRM",  111,  246,   false,  true,  "ST_OBJECT_53", 0);
        aSymbolTbl[  602] = new SymbolTbl(706,  "ID_SymbolTbl_706.TRM",  111,  246,   false,  true,  "ST_OBJECT_54", 0);
        aSymbolTbl[  603] = new SymbolTbl(707,  "ID_SymbolTbl_707.TRM",  111,  246,   false,  true,  "ST_OBJECT_55", 0);
        aSymbolTbl[  604] = new SymbolTbl(708,  "ID_SymbolTbl_708.TRM",  111,  17,    false,  true,  "ST_KPI_EXACT", 0);
        aSymbolTbl[  605] = new SymbolTbl(709,  "ID_SymbolTbl_709.TRM",  111,  17,    false,  true,  "ST_KPI_ESTIMATED", 0);
        aSymbolTbl[  606] = new SymbolTbl(710,  "ID_SymbolTbl_710.TRM",  111,  255,   false,  true,  "ST_TOOL_TRG", 0);
        aSymbolTbl[  607] = new SymbolTbl(711,  "ID_SymbolTbl_711.TRM",  111,  255,   false,  true,  "ST_TOOL_ACT", 0);
        aSymbolTbl[  608] = new SymbolTbl(712,  "ID_SymbolTbl_712.TRM",  111,  254,   false,  true,  "ST_IMPROVE_QUAL", 0);
        aSymbolTbl[  609] = new SymbolTbl(713,  "ID_SymbolTbl_713.TRM",  111,  254,   false,  true,  "ST_IMPROVE_QUANT", 0);
        aSymbolTbl[  610] = new SymbolTbl(714,  "ID_SymbolTbl_714.TRM",  111,  230,   false,  true,  "ST_CORE_COMPETENCE", 0);
        aSymbolTbl[  611] = new SymbolTbl(715,  "ID_SymbolTbl_715.TRM",  111,  22,    false,  true,  "ST_TASK", 0);
        aSymbolTbl[  612] = new SymbolTbl(716,  "ID_SymbolTbl_716.TRM",  111,  232,   false,  true,  "ST_HEAD", 0);
        // ST_DECLINED is the first row of this loader to pass zeros as the third and fourth
        // arguments; like it, every such row here passes false as the sixth argument and 2 as the
        // last.
        aSymbolTbl[  613] = new SymbolTbl(717,  "ID_SymbolTbl_717.TRM",  0,    0,     false,  false, "ST_DECLINED",  2);
        aSymbolTbl[  614] = new SymbolTbl(718,  "ID_SymbolTbl_718.TRM",  111,  27,    false,  true,  "ST_EMAIL_1", 0);
        aSymbolTbl[  615] = new SymbolTbl(719,  "ID_SymbolTbl_719.TRM",  111,  22,    false,  true,  "ST_IN_OUTPUT", 0);
        // ST_SUBPROG passes 46 as the third argument. The loader's other rows whose third argument
        // is neither 111 nor 0 are ST_MARKET_INST (54), ST_PRCS_MOD (118), ST_STOP (37),
        // ST_STOP_TURNED (41), ST_LOOP (107), ST_LOOP_TURNED (108), the three rows at slots 677 to
        // 679 (91) and the five state rows (72).
        aSymbolTbl[  616] = new SymbolTbl(720,  "ID_SymbolTbl_720.TRM",  46,   22,    false,  true,  "ST_SUBPROG", 0);
        aSymbolTbl[  617] = new SymbolTbl(721,  "ID_SymbolTbl_721.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_LETTER", 0);
        aSymbolTbl[  618] = new SymbolTbl(722,  "ID_SymbolTbl_722.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_FDD", 0);
        aSymbolTbl[  619] = new SymbolTbl(723,  "ID_SymbolTbl_723.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_BOOK", 0);
        aSymbolTbl[  620] = new SymbolTbl(724,  "ID_SymbolTbl_724.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_FCABIN", 0);
        aSymbolTbl[  621] = new SymbolTbl(725,  "ID_SymbolTbl_725.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_NOTE", 0);
        aSymbolTbl[  622] = new SymbolTbl(726,  "ID_SymbolTbl_726.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_INTERN", 0);
        aSymbolTbl[  623] = new SymbolTbl(727,  "ID_SymbolTbl_727.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_FILE_BIN", 0);
        aSymbolTbl[  624] = new SymbolTbl(728,  "ID_SymbolTbl_728.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EDI", 0);
        aSymbolTbl[  625] = new SymbolTbl(729,  "ID_SymbolTbl_729.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EDOC", 0);
        aSymbolTbl[  626] = new SymbolTbl(730,  "ID_SymbolTbl_730.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EFOLDER", 0);
        aSymbolTbl[  627] = new SymbolTbl(731,  "ID_SymbolTbl_731.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_LAN", 0);
        aSymbolTbl[  628] = new SymbolTbl(732,  "ID_SymbolTbl_732.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EXPERT", 0);
        aSymbolTbl[  629] = new SymbolTbl(733,  "ID_SymbolTbl_733.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_HANDY", 0);
        aSymbolTbl[  630] = new SymbolTbl(734,  "ID_SymbolTbl_734.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_INTRANET", 0);
        aSymbolTbl[  631] = new SymbolTbl(735,  "ID_SymbolTbl_735.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_EXTRA", 0);
        aSymbolTbl[  632] = new SymbolTbl(736,  "ID_SymbolTbl_736.TRM",  111,  27,    false,  true,  "ST_INFO_CARR_DVD", 0);
        // The non-zero rows of this loader that pass false as the sixth argument are ST_RISK_PIC,
        // ST_TEXTBOX, ST_OPT_CTRL, ST_COMBOBOX, the two spin boxes, ST_TREECTRL, ST_LISTCTRL,
        // ST_BUTTON, ST_UML_PARA, and the four stop and loop rows; every other non-zero row passes
        // true.
        aSymbolTbl[  633] = new SymbolTbl(737,  "ID_SymbolTbl_737.TRM",  111,  159,   false,  false, "ST_RISK_PIC", 0);
        aSymbolTbl[  634] = new SymbolTbl(738,  "ID_SymbolTbl_738.TRM",  111,  22,    false,  true,  "ST_PROGMOD", 0);
        aSymbolTbl[  635] = new SymbolTbl(739,  "ID_SymbolTbl_739.TRM",  0,    0,     false,  false, "ST_DEFTEXTBOX",  2);
        aSymbolTbl[  636] = new SymbolTbl(740,  "ID_SymbolTbl_740.TRM",  0,    0,     false,  false, "ST_RICH_TEXTBOX",  2);
        aSymbolTbl[  637] = new SymbolTbl(741,  "ID_SymbolTbl_741.TRM",  0,    0,     false,  false, "ST_SINGLE_LISTBOX",  2);
        aSymbolTbl[  638] = new SymbolTbl(742,  "ID_SymbolTbl_742.TRM",  0,    0,     false,  false, "ST_MULTIPLE_LISTBOX",  2);
        aSymbolTbl[  639] = new SymbolTbl(743,  "ID_SymbolTbl_743.TRM",  0,    0,     false,  false, "ST_DD_LISTBOX",  2);
        aSymbolTbl[  640] = new SymbolTbl(744,  "ID_SymbolTbl_744.TRM",  111,  257,   false,  false, "ST_TEXTBOX", 0);
        aSymbolTbl[  641] = new SymbolTbl(745,  "ID_SymbolTbl_745.TRM",  111,  168,   false,  true,  "ST_TXT_1", 0);
        aSymbolTbl[  642] = new SymbolTbl(746,  "ID_SymbolTbl_746.TRM",  111,  258,   false,  false, "ST_OPT_CTRL", 0);
        aSymbolTbl[  643] = new SymbolTbl(747,  "ID_SymbolTbl_747.TRM",  0,    0,     false,  false, "ST_OPTBOX",  2);
        aSymbolTbl[  644] = new SymbolTbl(748,  "ID_SymbolTbl_748.TRM",  0,    0,     false,  false, "ST_CTRLBOX",  2);
        aSymbolTbl[  645] = new SymbolTbl(749,  "ID_SymbolTbl_749.TRM",  111,  259,   false,  false, "ST_COMBOBOX", 0);
        aSymbolTbl[  646] = new SymbolTbl(750,  "ID_SymbolTbl_750.TRM",  0,    0,     false,  false, "ST_DD_COMBOBOX",  2);
        aSymbolTbl[  647] = new SymbolTbl(751,  "ID_SymbolTbl_751.TRM",  0,    0,     false,  false, "ST_DL_COMBOBOX",  2);
        aSymbolTbl[  648] = new SymbolTbl(752,  "ID_SymbolTbl_752.TRM",  0,    0,     false,  false, "ST_DEF_COMBOBOX",  2);
        aSymbolTbl[  649] = new SymbolTbl(753,  "ID_SymbolTbl_753.TRM",  111,  260,   false,  false, "ST_SPINBOX_VERT", 0);
        aSymbolTbl[  650] = new SymbolTbl(754,  "ID_SymbolTbl_754.TRM",  111,  260,   false,  false, "ST_SPINBOX_HORIZ", 0);
        aSymbolTbl[  651] = new SymbolTbl(755,  "ID_SymbolTbl_755.TRM",  111,  261,   false,  false, "ST_TREECTRL", 0);
        aSymbolTbl[  652] = new SymbolTbl(756,  "ID_SymbolTbl_756.TRM",  111,  262,   false,  false, "ST_LISTCTRL", 0);
        aSymbolTbl[  653] = new SymbolTbl(757,  "ID_SymbolTbl_757.TRM",  111,  263,   false,  false, "ST_BUTTON", 0);
        aSymbolTbl[  654] = new SymbolTbl(758,  "ID_SymbolTbl_758.TRM",  111,  167,   false,  true,  "ST_PICTURE", 0);
        aSymbolTbl[  655] = new SymbolTbl(759,  "ID_SymbolTbl_759.TRM",  111,  184,   false,  false, "ST_UML_PARA", 0);
        aSymbolTbl[  656] = new SymbolTbl(760,  "ID_SymbolTbl_760.TRM",  0,    0,     false,  false, "ST_UML_PACK",  2);
        aSymbolTbl[  657] = new SymbolTbl(761,  "ID_SymbolTbl_761.TRM",  111,  264,   false,  true,  "ST_ASSOC_CLS", 0);
        aSymbolTbl[  658] = new SymbolTbl(762,  "ID_SymbolTbl_762.TRM",  111,  265,   false,  true,  "ST_EXT_PT", 0);
        aSymbolTbl[  659] = new SymbolTbl(763,  "ID_SymbolTbl_763.TRM",  111,  266,   false,  true,  "ST_ENUM_LIT", 0);
        aSymbolTbl[  660] = new SymbolTbl(764,  "ID_SymbolTbl_764.TRM",  111,  31,    false,  true,  "ST_TAB", 0);
        aSymbolTbl[  661] = new SymbolTbl(765,  "ID_SymbolTbl_765.TRM",  111,  31,    false,  true,  "ST_DLG", 0);
        aSymbolTbl[  662] = new SymbolTbl(766,  "ID_SymbolTbl_766.TRM",  111,  31,    false,  true,  "ST_WINDOW", 0);
        aSymbolTbl[  663] = new SymbolTbl(767,  "ID_SymbolTbl_767.TRM",  111,  31,    false,  true,  "ST_FRAME", 0);
        aSymbolTbl[  664] = new SymbolTbl(768,  "ID_SymbolTbl_768.TRM",  111,  31,    false,  true,  "ST_WEBSITE", 0);
        aSymbolTbl[  665] = new SymbolTbl(769,  "ID_SymbolTbl_769.TRM",  111,  267,   false,  true,  "ST_WANT", 0);
        aSymbolTbl[  666] = new SymbolTbl(770,  "ID_SymbolTbl_770.TRM",  54,   268,   false,  true,  "ST_MARKET_INST", 0);
        aSymbolTbl[  667] = new SymbolTbl(771,  "ID_SymbolTbl_771.TRM",  111,  269,   false,  true,  "ST_SALES_CHAN", 0);
        aSymbolTbl[  668] = new SymbolTbl(772,  "ID_SymbolTbl_772.TRM",  118,  22,    false,  true,  "ST_PRCS_MOD", 0);
        aSymbolTbl[  669] = new SymbolTbl(773,  "ID_SymbolTbl_773.TRM",  0,    0,     false,  false, "ST_ENTERP_EXT",  2);
        aSymbolTbl[  670] = new SymbolTbl(774,  "ID_SymbolTbl_774.TRM",  0,    0,     false,  false, "ST_ENTRP_INT",  2);
        aSymbolTbl[  671] = new SymbolTbl(775,  "ID_SymbolTbl_775.TRM",  0,    0,     false,  false, "ST_SALES_PROD",  2);
        aSymbolTbl[  672] = new SymbolTbl(776,  "ID_SymbolTbl_776.TRM",  37,   18,    false,  false, "ST_STOP", 0);
        aSymbolTbl[  673] = new SymbolTbl(777,  "ID_SymbolTbl_777.TRM",  41,   18,    false,  false, "ST_STOP_TURNED", 0);
        aSymbolTbl[  674] = new SymbolTbl(778,  "ID_SymbolTbl_778.TRM",  107,  22,    false,  false, "ST_LOOP", 0);
        aSymbolTbl[  675] = new SymbolTbl(779,  "ID_SymbolTbl_779.TRM",  108,  22,    false,  false, "ST_LOOP_TURNED", 0);
        aSymbolTbl[  676] = new SymbolTbl(780,  "ID_SymbolTbl_780.TRM",  0,    0,     false,  false, "ST_DUMMY",  2);
        aSymbolTbl[  677] = new SymbolTbl(781,  "ID_SymbolTbl_781.TRM",  91,   270,   false,  true,  "ST_SUBSYSY", 0);
        aSymbolTbl[  678] = new SymbolTbl(782,  "ID_SymbolTbl_782.TRM",  91,   271,   false,  true,  "ST_SUBSYSY_INST", 0);
        aSymbolTbl[  679] = new SymbolTbl(783,  "ID_SymbolTbl_783.TRM",  91,   272,   false,  true,  "ST_UML_MOD", 0);
        aSymbolTbl[  680] = new SymbolTbl(784,  "ID_SymbolTbl_784.TRM",  111,  273,   false,  true,  "ST_USECASE_INST", 0);
        aSymbolTbl[  681] = new SymbolTbl(785,  "ID_SymbolTbl_785.TRM",  111,  274,   false,  true,  "ST_LINK_OBJ", 0);
        aSymbolTbl[  682] = new SymbolTbl(786,  "ID_SymbolTbl_786.TRM",  111,  275,   false,  true,  "ST_ASS_ROLE", 0);
        aSymbolTbl[  683] = new SymbolTbl(787,  "ID_SymbolTbl_787.TRM",  111,  276,   false,  true,  "ST_CLS_ROLE", 0);
        aSymbolTbl[  684] = new SymbolTbl(788,  "ID_SymbolTbl_788.TRM",  111,  277,   false,  true,  "ST_ATTR_LINK", 0);
        aSymbolTbl[  685] = new SymbolTbl(790,  "ID_SymbolTbl_790.TRM",  72,   50,    false,  true,  "ST_PSTATE", 0);
        aSymbolTbl[  686] = new SymbolTbl(791,  "ID_SymbolTbl_791.TRM",  72,   279,   false,  true,  "ST_STATE_MACH", 0);
        aSymbolTbl[  687] = new SymbolTbl(792,  "ID_SymbolTbl_792.TRM",  111,  280,   false,  true,  "ST_UML_SIGNAL", 0);
        aSymbolTbl[  688] = new SymbolTbl(793,  "ID_SymbolTbl_793.TRM",  111,  281,   false,  true,  "ST_UML_EXCEP", 0);
        aSymbolTbl[  689] = new SymbolTbl(794,  "ID_SymbolTbl_794.TRM",  111,  282,   false,  true,  "ST_UML_RECEPT", 0);
        aSymbolTbl[  690] = new SymbolTbl(795,  "ID_SymbolTbl_795.TRM",  111,  283,   false,  true,  "ST_CLS_IN_STATE", 0);
        aSymbolTbl[  691] = new SymbolTbl(796,  "ID_SymbolTbl_796.TRM",  111,  286,   false,  true,  "ST_COLLABORATION", 0);
        aSymbolTbl[  692] = new SymbolTbl(797,  "ID_SymbolTbl_797.TRM",  111,  289,   false,  true,  "ST_ARTIFACT", 0);
        aSymbolTbl[  693] = new SymbolTbl(798,  "ID_SymbolTbl_798.TRM",  72,   50,    false,  true,  "ST_PSTATE_DH", 0);
        aSymbolTbl[  694] = new SymbolTbl(799,  "ID_SymbolTbl_799.TRM",  72,   50,    false,  true,  "ST_PSTATE_SH", 0);
        aSymbolTbl[  695] = new SymbolTbl(800,  "ID_SymbolTbl_800.TRM",  72,   50,    false,  true,  "ST_PSTATE_CH", 0);
        aSymbolTbl[  696] = new SymbolTbl(801,  "ID_SymbolTbl_801.TRM",  111,  284,   false,  true,  "ST_ACTION", 0);
        aSymbolTbl[  697] = new SymbolTbl(802,  "ID_SymbolTbl_802.TRM",  111,  285,   false,  true,  "ST_ARGUM", 0);
        // Slot 698 is this loader's last, and slots 699 to 719 stay empty. A new row can take one
        // of those slots without displacing any row, but it still shifts the compacted index of
        // every row above it by one.
        aSymbolTbl[  698] = new SymbolTbl(803,  "ID_SymbolTbl_803.TRM",  111,  287,   false,  true,  "ST_ACT_GRAPH", 0);
    }

	/*
	 * Fills the symbol table entries from index 999 through 1098.
	 */
	@SuppressWarnings("javadoc")
	private static void static_load_method_11() {
		// From slot 999 to 1016, slot and symbol differ by 232 (999 → 1231, 1016 → 1248). The
		// difference widens at 1017 → 1253, 1024 → 1261, 1048 → 1286, 1057 → 1299 and 1060 → 1303,
		// and reaches 243 at the last row, 1098 → 1341.
		aSymbolTbl[999] = new SymbolTbl( 1231, "ID_SymbolTbl_1231.TRM", 111, 18, false,
			true, "ST_BPMN_TIMER_IE", 0
			);
		aSymbolTbl[1000] = new SymbolTbl( 1232, "ID_SymbolTbl_1232.TRM", 111, 18, false,
			true, "ST_BPMN_ERROR_IE", 0
			);
		aSymbolTbl[1001] = new SymbolTbl( 1233, "ID_SymbolTbl_1233.TRM", 111, 18, false,
			true, "ST_BPMN_CANCEL_IE", 0
			);
		aSymbolTbl[1002] = new SymbolTbl( 1234, "ID_SymbolTbl_1234.TRM", 111, 18, false,
			true, "ST_BPMN_COMPENSATION_IE", 0
			);
		aSymbolTbl[1003] = new SymbolTbl( 1235, "ID_SymbolTbl_1235.TRM", 111, 18, false,
			true, "ST_BPMN_RULE_IE", 0
			);
		aSymbolTbl[1004] = new SymbolTbl( 1236, "ID_SymbolTbl_1236.TRM", 111, 18, false,
			true, "ST_BPMN_LINK_IE", 0
			);
		aSymbolTbl[1005] = new SymbolTbl( 1237, "ID_SymbolTbl_1237.TRM", 111, 18, false,
			true, "ST_BPMN_MULTIPLE_IE", 0
			);
		aSymbolTbl[1006] = new SymbolTbl( 1238, "ID_SymbolTbl_1238.TRM", 111, 18, false,
			true, "ST_BPMN_MSG_EE", 0
			);
		aSymbolTbl[1007] = new SymbolTbl( 1239, "ID_SymbolTbl_1239.TRM", 111, 18, false,
			true, "ST_BPMN_ERROR_EE", 0
			);
		aSymbolTbl[1008] = new SymbolTbl( 1240, "ID_SymbolTbl_1240.TRM", 111, 18, false,
			true, "ST_BPMN_CANCEL_EE", 0
			);
		aSymbolTbl[1009] = new SymbolTbl( 1241, "ID_SymbolTbl_1241.TRM", 111, 18, false,
			true, "ST_BPMN_COMPENSATION_EE", 0
			);
		aSymbolTbl[1010] = new SymbolTbl( 1242, "ID_SymbolTbl_1242.TRM", 111, 18, false,
			true, "ST_BPMN_LINK_EE", 0
			);
		aSymbolTbl[1011] = new SymbolTbl( 1243, "ID_SymbolTbl_1243.TRM", 111, 18, false,
			true, "ST_BPMN_MULTIPLE_EE", 0
			);
		aSymbolTbl[1012] = new SymbolTbl( 1244, "ID_SymbolTbl_1244.TRM", 111, 18, false,
			true, "ST_BPMN_TERMINATE_EE", 0
			);
		// This row passes zeros as the third and fourth arguments, true as the sixth and 1 as the
		// last. The loader's other rows with last argument 1 are ST_SAP_NETWEAV_DERIVED_ARROW,
		// ST_WHITE_ARROW_SRC and the three ST_VSM arrow rows, all with the same zeros; only
		// ST_WHITE_ARROW_SRC passes false as the sixth argument.
		aSymbolTbl[1013] = new SymbolTbl( 1245, "ID_SymbolTbl_1245.TRM", 0, 0, false,
			true, "ST_ARROW_FILLED_PNT_WHITE", 1
			);
		aSymbolTbl[1014] = new SymbolTbl( 1246, "ID_SymbolTbl_1246.TRM", 111, 367, false,
			true, "ST_PROCESS_SUPPORT_UNIT", 0
			);
		aSymbolTbl[1015] = new SymbolTbl( 1247, "ID_SymbolTbl_1247.TRM", 0, 0, false,
			false, "ST_MANUAL", 2
			);
		aSymbolTbl[1016] = new SymbolTbl( 1248, "ID_SymbolTbl_1248.TRM", 0, 0, false,
			false, "ST_NO_PROCESSING", 2
			);
		aSymbolTbl[1017] = new SymbolTbl( 1253, "ID_SymbolTbl_1253.TRM", 111, 367, false,
			true, "ST_PROCESS_SUPPORT_UNIT_1", 0
			);
		// ST_QUALITY_GATE and ST_QUALITYGATE_INSTANCE pass 121 as the third argument. ST_MILESTONE
		// and ST_MILESTONE_INSTANCE pass 120, ST_SOLAR_FUNC_SHORTCUT passes 116 and
		// ST_ORACLE_FLOW_N passes 11; apart from 111 and 0, these are the only third-argument
		// values in this loader.
		aSymbolTbl[1018] = new SymbolTbl( 1254, "ID_SymbolTbl_1254.TRM", 121, 18, false,
			true, "ST_QUALITY_GATE", 0
			);
		aSymbolTbl[1019] = new SymbolTbl( 1255, "ID_SymbolTbl_1255.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_XOR_1", 0
			);
		aSymbolTbl[1020] = new SymbolTbl( 1256, "ID_SymbolTbl_1256.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_XOR_2", 0
			);
		aSymbolTbl[1021] = new SymbolTbl( 1257, "ID_SymbolTbl_1257.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_OR", 0
			);
		aSymbolTbl[1022] = new SymbolTbl( 1258, "ID_SymbolTbl_1258.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_COMPLEX", 0
			);
		aSymbolTbl[1023] = new SymbolTbl( 1259, "ID_SymbolTbl_1259.TRM", 111, 50, false,
			true, "ST_BPMN_RULE_AND", 0
			);
		aSymbolTbl[1024] = new SymbolTbl( 1261, "ID_SymbolTbl_1261.TRM", 0, 0, false,
			true, "ST_SAP_NETWEAV_DERIVED_ARROW", 1
			);
		aSymbolTbl[1025] = new SymbolTbl( 1262, "ID_SymbolTbl_1262.TRM", 111, 31, false,
			true, "ST_SOLAR_ROLE", 0
			);
		aSymbolTbl[1026] = new SymbolTbl( 1263, "ID_SymbolTbl_1263.TRM", 111, 31, false,
			true, "ST_SOLAR_IVIEW", 0
			);
		aSymbolTbl[1027] = new SymbolTbl( 1264, "ID_SymbolTbl_1264.TRM", 111, 31, false,
			true, "ST_SOLAR_PAGE", 0
			);
		aSymbolTbl[1028] = new SymbolTbl( 1265, "ID_SymbolTbl_1265.TRM", 111, 31, false,
			true, "ST_SOLAR_WORKSET", 0
			);
		aSymbolTbl[1029] = new SymbolTbl( 1266, "ID_SymbolTbl_1266.TRM", 116, 22, false,
			true, "ST_SOLAR_FUNC_SHORTCUT", 0
			);
		aSymbolTbl[1030] = new SymbolTbl( 1267, "ID_SymbolTbl_1267.TRM", 111, 22, false,
			true, "ST_SOLAR_VAC_SHORTCUT", 0
			);
		aSymbolTbl[1031] = new SymbolTbl( 1268, "ID_SymbolTbl_1268.TRM", 111, 370, false,
			true, "ST_BRD_RULE_VOCABULARY", 0
			);
		aSymbolTbl[1032] = new SymbolTbl( 1269, "ID_SymbolTbl_1269.TRM", 111, 371, false,
			true, "ST_BRD_RULE_SHEET", 0
			);
		aSymbolTbl[1033] = new SymbolTbl( 1270, "ID_SymbolTbl_1270.TRM", 111, 372, false,
			true, "ST_BRD_RULE_FLOW", 0
			);
		aSymbolTbl[1034] = new SymbolTbl( 1271, "ID_SymbolTbl_1271.TRM", 111, 373, false,
			true, "ST_BRD_RULE_TEST", 0
			);
		aSymbolTbl[1035] = new SymbolTbl( 1272, "ID_SymbolTbl_1272.TRM", 120, 18, false,
			true, "ST_MILESTONE", 0
			);
		aSymbolTbl[1036] = new SymbolTbl( 1273, "ID_SymbolTbl_1273.TRM", 111, 294, false,
			true, "ST_BUSINESS_SERVICE", 0
			);
		aSymbolTbl[1037] = new SymbolTbl( 1274, "ID_SymbolTbl_1274.TRM", 111, 6, false,
			true, "ST_SW_SERVICE_TYPE", 0
			);
		aSymbolTbl[1038] = new SymbolTbl( 1275, "ID_SymbolTbl_1275.TRM", 111, 105, false,
			true, "ST_SW_SERVICE_OPERATION_TYPE", 0
			);
		aSymbolTbl[1039] = new SymbolTbl( 1276, "ID_SymbolTbl_1276.TRM", 111, 374, false,
			true, "ST_TRANSFORM_PROFILE", 0
			);
		aSymbolTbl[1040] = new SymbolTbl( 1277, "ID_SymbolTbl_1277.TRM", 111, 375, false,
			true, "ST_TRANSFORM_PATTERN", 0
			);
		aSymbolTbl[1041] = new SymbolTbl( 1278, "ID_SymbolTbl_1278.TRM", 111, 376, false,
			true, "ST_TRANSFORM_PATTERN_COMPONENT_SRC", 0
			);
		aSymbolTbl[1042] = new SymbolTbl( 1279, "ID_SymbolTbl_1279.TRM", 111, 376, false,
			true, "ST_TRANSFORM_PATTERN_COMPONENT_TRG", 0
			);
		aSymbolTbl[1043] = new SymbolTbl( 1280, "ID_SymbolTbl_1280.TRM", 111, 377, false,
			true, "ST_TRANSFORM_ATTR", 0
			);
		aSymbolTbl[1044] = new SymbolTbl( 1281, "ID_SymbolTbl_1281.TRM", 111, 378, false,
			true, "ST_TRANSFORM_OPERATOR", 0
			);
		aSymbolTbl[1045] = new SymbolTbl( 1282, "ID_SymbolTbl_1282.TRM", 111, 379, false,
			true, "ST_TRANSFORM_TXT", 0
			);
		aSymbolTbl[1046] = new SymbolTbl( 1283, "ID_SymbolTbl_1283.TRM", 111, 380, false,
			true, "ST_TRANSFORM_OBJ_ELEM", 0
			);
		aSymbolTbl[1047] = new SymbolTbl( 1284, "ID_SymbolTbl_1284.TRM", 111, 376, false,
			true, "ST_TRANSFORM_PATTERN_COMPONENT_ATTR_MAP", 0
			);
		aSymbolTbl[1048] = new SymbolTbl( 1286, "ID_SymbolTbl_1286.TRM", 111, 381, false,
			true, "ST_TRANSFORM_XML_ELEM", 0
			);
		aSymbolTbl[1049] = new SymbolTbl( 1287, "ID_SymbolTbl_1287.TRM", 111, 382, false,
			true, "ST_TRANSFORM_XML_ATTR", 0
			);
		// These three rows pass zeros with last argument 2 but true as the sixth argument, as do
		// the ST_MOD_TRANSFORM rows at slots 1067 to 1073. Every zero row of static_load_method_5
		// and static_load_method_7 passes false there.
		aSymbolTbl[1050] = new SymbolTbl( 1288, "ID_SymbolTbl_1288.TRM", 0, 0, false,
			true, "ST_MAINTAINED_ATTR_SMALL", 2
			);
		aSymbolTbl[1051] = new SymbolTbl( 1289, "ID_SymbolTbl_1289.TRM", 0, 0, false,
			true, "ST_MAINTAINED_ATTR_AVG", 2
			);
		aSymbolTbl[1052] = new SymbolTbl( 1290, "ID_SymbolTbl_1290.TRM", 0, 0, false,
			true, "ST_MAINTAINED_ATTR_LARGE", 2
			);
		aSymbolTbl[1053] = new SymbolTbl( 1291, "ID_SymbolTbl_1291.TRM", 111, 383, false,
			true, "ST_ABS_CALENDAR_EVENT", 0
			);
		aSymbolTbl[1054] = new SymbolTbl( 1292, "ID_SymbolTbl_1292.TRM", 111, 384, false,
			true, "ST_ABS_SCHEDULE", 0
			);
		aSymbolTbl[1055] = new SymbolTbl( 1293, "ID_SymbolTbl_1293.TRM", 0, 0, false,
			false, "ST_ABS_UNSCHEDULED_TIME_TRUE", 2
			);
		aSymbolTbl[1056] = new SymbolTbl( 1294, "ID_SymbolTbl_1294.TRM", 0, 0, false,
			false, "ST_ABS_UNSCHEDULED_TIME_FALSE", 2
			);
		aSymbolTbl[1057] = new SymbolTbl( 1299, "ID_SymbolTbl_1299.TRM", 120, 143, false,
			true, "ST_MILESTONE_INSTANCE", 0
			);
		aSymbolTbl[1058] = new SymbolTbl( 1300, "ID_SymbolTbl_1300.TRM", 121, 143, false,
			true, "ST_QUALITYGATE_INSTANCE", 0
			);
		// This row and the next are the only zero rows in this loader whose last argument is 0;
		// both pass true as the sixth argument.
		aSymbolTbl[1059] = new SymbolTbl( 1301, "ID_SymbolTbl_1301.TRM", 0, 0, false,
			true, "ST_SAP_REQ_ACT_BY_PARENT", 0
			);
		aSymbolTbl[1060] = new SymbolTbl( 1303, "ID_SymbolTbl_1303.TRM", 0, 0, false,
			true, "ST_SAP_SUG_BY_PARENT", 0
			);
		aSymbolTbl[1061] = new SymbolTbl( 1304, "ID_SymbolTbl_1304.TRM", 111, 137, false,
			true, "ST_PROGRAM", 0
			);
		aSymbolTbl[1062] = new SymbolTbl( 1305, "ID_SymbolTbl_1305.TRM", 111, 311, false,
			true, "ST_DATA_STORE_OBJ", 0
			);
		aSymbolTbl[1063] = new SymbolTbl( 1306, "ID_SymbolTbl_1306.TRM", 111, 387, false,
			true, "ST_REQUIREMENT", 0
			);
		aSymbolTbl[1064] = new SymbolTbl( 1307, "ID_SymbolTbl_1307.TRM", 111, 137, false,
			true, "ST_PROJECT", 0
			);
		aSymbolTbl[1065] = new SymbolTbl( 1308, "ID_SymbolTbl_1308.TRM", 0, 0, false,
			false, "ST_WHITE_ARROW_SRC", 1
			);
		aSymbolTbl[1066] = new SymbolTbl( 1309, "ID_SymbolTbl_1309.TRM", 11, 50, false,
			true, "ST_ORACLE_FLOW_N", 0
			);
		aSymbolTbl[1067] = new SymbolTbl( 1310, "ID_SymbolTbl_1310.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_PLACEHOLDER", 2
			);
		aSymbolTbl[1068] = new SymbolTbl( 1311, "ID_SymbolTbl_1311.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_MRG_INS", 2
			);
		aSymbolTbl[1069] = new SymbolTbl( 1312, "ID_SymbolTbl_1312.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_MRG_DEL", 2
			);
		aSymbolTbl[1070] = new SymbolTbl( 1313, "ID_SymbolTbl_1313.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_MRG_CHNG", 2
			);
		aSymbolTbl[1071] = new SymbolTbl( 1314, "ID_SymbolTbl_1314.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_STRCT_REL_ELEM", 2
			);
		aSymbolTbl[1072] = new SymbolTbl( 1315, "ID_SymbolTbl_1315.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_AT_DEF_LEVEL", 2
			);
		aSymbolTbl[1073] = new SymbolTbl( 1316, "ID_SymbolTbl_1316.TRM", 0, 0, false,
			true, "ST_MOD_TRANSFORM_CONSIDER_SYM", 2
			);
		aSymbolTbl[1074] = new SymbolTbl( 1317, "ID_SymbolTbl_1317.TRM", 111, 232, false,
			true, "ST_DW_LAYER", 0
			);
		aSymbolTbl[1075] = new SymbolTbl( 1318, "ID_SymbolTbl_1318.TRM", 111, 232, false,
			true, "ST_DW_INFO_AREA", 0
			);
		aSymbolTbl[1076] = new SymbolTbl( 1319, "ID_SymbolTbl_1319.TRM", 111, 14, false,
			true, "ST_DW_EXTRACTION", 0
			);
		// This row and the next are the only rows in this loader with non-zero third and fourth
		// arguments that pass false as the sixth argument.
		aSymbolTbl[1077] = new SymbolTbl( 1320, "ID_SymbolTbl_1320.TRM", 111, 22, false,
			false, "ST_DW_DATA_TRANSFER_PRC", 0
			);
		aSymbolTbl[1078] = new SymbolTbl( 1321, "ID_SymbolTbl_1321.TRM", 111, 14, false,
			false, "ST_DW_DATA_SOURCE", 0
			);
		aSymbolTbl[1079] = new SymbolTbl( 1322, "ID_SymbolTbl_1322.TRM", 111, 14, false,
			true, "ST_DW_QUERY", 0
			);
		aSymbolTbl[1080] = new SymbolTbl( 1323, "ID_SymbolTbl_1323.TRM", 111, 22, false,
			true, "ST_DW_TRANSFORMATION", 0
			);
		aSymbolTbl[1081] = new SymbolTbl( 1324, "ID_SymbolTbl_1324.TRM", 111, 43, false,
			true, "ST_VSM_OUTSIDE_SOURCE", 0
			);
		aSymbolTbl[1082] = new SymbolTbl( 1325, "ID_SymbolTbl_1325.TRM", 111, 22, false,
			true, "ST_VSM_PROCESS", 0
			);
		aSymbolTbl[1083] = new SymbolTbl( 1326, "ID_SymbolTbl_1326.TRM", 111, 6, false,
			true, "ST_VSM_CENTRALIZED_SYS", 0
			);
		aSymbolTbl[1084] = new SymbolTbl( 1327, "ID_SymbolTbl_1327.TRM", 111, 27, false,
			true, "ST_VSM_GO_SEE", 0
			);
		aSymbolTbl[1085] = new SymbolTbl( 1328, "ID_SymbolTbl_1328.TRM", 111, 27, false,
			true, "ST_VSM_SIGNAL_KANBAN", 0
			);
		aSymbolTbl[1086] = new SymbolTbl( 1329, "ID_SymbolTbl_1329.TRM", 111, 27, false,
			true, "ST_VSM_PRODUCTION_KANBAN", 0
			);
		aSymbolTbl[1087] = new SymbolTbl( 1330, "ID_SymbolTbl_1330.TRM", 111, 27, false,
			true, "ST_VSM_WITHDRRAWAL_KANBAN", 0
			);
		aSymbolTbl[1088] = new SymbolTbl( 1331, "ID_SymbolTbl_1331.TRM", 111, 27, false,
			true, "ST_VSM_VERBAL_INFO", 0
			);
		aSymbolTbl[1089] = new SymbolTbl( 1332, "ID_SymbolTbl_1332.TRM", 111, 54, false,
			true, "ST_VSM_KANBAN_POST", 0
			);
		aSymbolTbl[1090] = new SymbolTbl( 1333, "ID_SymbolTbl_1333.TRM", 111, 54, false,
			true, "ST_VSM_SUPERMARKET", 0
			);
		aSymbolTbl[1091] = new SymbolTbl( 1334, "ID_SymbolTbl_1334.TRM", 111, 54, false,
			true, "ST_VSM_SAFETY_STOCK", 0
			);
		aSymbolTbl[1092] = new SymbolTbl( 1335, "ID_SymbolTbl_1335.TRM", 111, 46, false,
			true, "ST_VSM_OPERATOR", 0
			);
		aSymbolTbl[1093] = new SymbolTbl( 1336, "ID_SymbolTbl_1336.TRM", 111, 27, false,
			true, "ST_VSM_OXOX", 0
			);
		aSymbolTbl[1094] = new SymbolTbl( 1337, "ID_SymbolTbl_1337.TRM", 0, 0, false,
			true, "ST_VSM_FIFO_ARROW", 1
			);
		aSymbolTbl[1095] = new SymbolTbl( 1338, "ID_SymbolTbl_1338.TRM", 0, 0, false,
			true, "ST_VSM_WITHDRAWAL_ARROW", 1
			);
		aSymbolTbl[1096] = new SymbolTbl( 1339, "ID_SymbolTbl_1339.TRM", 0, 0, false,
			true, "ST_VSM_SEQ_PULL_ARROW", 1
			);
		aSymbolTbl[1097] = new SymbolTbl( 1340, "ID_SymbolTbl_1340.TRM", 0, 0, false,
			false, "ST_VSM_AIRPLANE", 2
			);
		// Slot 1098, holding symbol 1341, is compacted to index 397. static_load_method_i53b fills
		// the next slot, 1099.
		aSymbolTbl[1098] = new SymbolTbl( 1341, "ID_SymbolTbl_1341.TRM", 0, 0, false,
			false, "ST_VSM_TRUCK", 2
			);
	}

    /**
     * Fills slots 1100 to 1111 with the symbols that the Solution Manager synchronisation's method check
     * asks (solar's AMethodCheck: its functions, value-added chains, transactions, documents, systems,
     * organisational units and roles) and no row held, each of the object type solar's method manager
     * names for it, with the API names of the method's API map. The entity type (5) is also the symbol that the business
     * rules designer places for an entity in its vocabulary model (BRDesignerElementUtils.getCorrespondingSymbolTblNum).
     */
    private static void static_load_method_1100() {
        // Each pair is {symbol number, fourth constructor argument}, and pair i goes to slot 1100
        // + i. For example, pair 1, {5, 17}, puts the entity type symbol in slot 1101.
        int[][] symbols = {
            { 4, 44 }, { 5, 17 }, { 33, 6 }, { 39, 31 }, { 97, 13 }, { 107, 64 }, { 143, 45 },
            { 145, 78 }, { 829, 22 }, { 891, 27 }, { 892, 27 }, { 1063, 22 } };
        // Names match the pairs by position. For example, apis[8], "ST_SOLAR_FUNC", belongs to
        // pair 8, {829, 22}, which lands in slot 1108; inserting a name without its pair shifts
        // every later name onto the wrong symbol.
        String[] apis = {
            "ST_ORG_UNIT_TYPE_1", "ST_ENT_TYPE", "ST_APPL_SYS_TYPE",
            "ST_SCRN", "ST_SYS_ORG_UNIT_TYPE_1", "ST_APPL_SYS", "ST_POS",
            "ST_EMPL_TYPE", "ST_SOLAR_FUNC", "ST_SAP_GENERAL_DOC", "ST_SAP_PROJ_DOC",
            "ST_SOLAR_VAC" };
        // The loop is bounded by symbols.length only, so a shorter apis array throws
        // ArrayIndexOutOfBoundsException during class initialization, and a longer one leaves its
        // extra names unused. The worked first row is SymbolTbl(4, "ID_SymbolTbl_4.TRM", 111, 44,
        // false, true, "ST_ORG_UNIT_TYPE_1", 0) in slot 1100.
        for (int i = 0; i < symbols.length; i++)
            aSymbolTbl[1100 + i] = new SymbolTbl(symbols[i][0], "ID_SymbolTbl_" + symbols[i][0] + ".TRM", 111, symbols[i][1], false, true, apis[i], 0);
    }

    /**
     * Slots 3 to 11 and 15 to 78: the symbols that the Express window's kinds allow and no row held (the organizational
     * chart 1, network topology 3, value-added chain diagram 12, application system type diagram 21 and casual model 158
     * as the first commit's _AllowedModelSymbolKey rows allow them; the casual model's objects, 246, as _ObjTypeTextPosTbl
     * pairs them, the type _AllowedExpandTbl pairs with 158; the BPMN collaboration diagram's, 247, as the BPMN 2 method
     * names them). Each is of the object type _ObjTypeTextPosTbl pairs it with, else the type at its end of the first
     * commit's connection rows naming it, else the type its API name names (ST_Map, OT_Map); a BPMN 2 symbol, else, of the
     * type of the symbol _SymDependKey pairs it with. API names of ST_Map; the BPMN 2 symbols, which it lacks, named
     * after the BPMN 2 method's getters.
     */
    private static void static_load_method_i54() {
        // Slot 3 holds symbol 12. From here the symbol numbers rise with the slot but jump
        // irregularly (slot 11 → 38, slot 15 → 41, slot 44 → 1121), so no fixed offset relates the
        // two.
        aSymbolTbl[3] = new SymbolTbl(12, "ID_SymbolTbl_12.TRM", 111, 54, false, true, "ST_LOC_1", 0);
        aSymbolTbl[4] = new SymbolTbl(14, "ID_SymbolTbl_14.TRM", 111, 7, false, true, "ST_APPL_SYS_CLS", 0);
        aSymbolTbl[5] = new SymbolTbl(15, "ID_SymbolTbl_15.TRM", 111, 38, false, true, "ST_MOD_CLS", 0);
        aSymbolTbl[6] = new SymbolTbl(16, "ID_SymbolTbl_16.TRM", 111, 32, false, true, "ST_SCRN_DSGN", 0);
        aSymbolTbl[7] = new SymbolTbl(23, "ID_SymbolTbl_23.TRM", 111, 42, false, true, "ST_NW_CLS", 0);
        aSymbolTbl[8] = new SymbolTbl(24, "ID_SymbolTbl_24.TRM", 111, 39, false, true, "ST_NW_TYPE", 0);
        aSymbolTbl[9] = new SymbolTbl(25, "ID_SymbolTbl_25.TRM", 111, 25, false, true, "ST_HW_CMP_CLS", 0);
        aSymbolTbl[10] = new SymbolTbl(26, "ID_SymbolTbl_26.TRM", 111, 24, false, true, "ST_HW_CMP_TYPE", 0);
        aSymbolTbl[11] = new SymbolTbl(38, "ID_SymbolTbl_38.TRM", 111, 9, false, true, "ST_GRPH_UI_TYPE", 0);
        aSymbolTbl[15] = new SymbolTbl(41, "ID_SymbolTbl_41.TRM", 111, 37, false, true, "ST_MOD_TYPE", 0);
        aSymbolTbl[16] = new SymbolTbl(58, "ID_SymbolTbl_58.TRM", 111, 46, false, true, "ST_PERS_EXT", 0);
        aSymbolTbl[17] = new SymbolTbl(59, "ID_SymbolTbl_59.TRM", 111, 60, false, true, "ST_ORG_CHRT", 0);
        aSymbolTbl[18] = new SymbolTbl(95, "ID_SymbolTbl_95.TRM", 111, 12, false, true, "ST_SYS_ORG_UNIT_1", 0);
        aSymbolTbl[19] = new SymbolTbl(109, "ID_SymbolTbl_109.TRM", 111, 66, false, true, "ST_PRG_MOD_TYPE", 0);
        aSymbolTbl[20] = new SymbolTbl(121, "ID_SymbolTbl_121.TRM", 111, 40, false, true, "ST_NW_NODE_TYPE", 0);
        aSymbolTbl[21] = new SymbolTbl(124, "ID_SymbolTbl_124.TRM", 111, 81, false, true, "ST_NW_LINE_TYPE", 0);
        aSymbolTbl[22] = new SymbolTbl(129, "ID_SymbolTbl_129.TRM", 111, 86, false, true, "ST_OBJCTV", 0);
        aSymbolTbl[23] = new SymbolTbl(144, "ID_SymbolTbl_144.TRM", 111, 43, false, true, "ST_ORG_UNIT_2", 0);
        aSymbolTbl[24] = new SymbolTbl(161, "ID_SymbolTbl_161.TRM", 111, 44, false, true, "ST_ORG_UNIT_TYPE_2", 0);
        aSymbolTbl[25] = new SymbolTbl(168, "ID_SymbolTbl_168.TRM", 111, 12, false, true, "ST_SYS_ORG_UNIT_2", 0);
        aSymbolTbl[26] = new SymbolTbl(169, "ID_SymbolTbl_169.TRM", 111, 13, false, true, "ST_SYS_ORG_UNIT_TYPE_2", 0);
        aSymbolTbl[27] = new SymbolTbl(182, "ID_SymbolTbl_182.TRM", 111, 104, false, true, "ST_NW_PROT", 0);
        aSymbolTbl[28] = new SymbolTbl(183, "ID_SymbolTbl_183.TRM", 111, 105, false, true, "ST_DP_FUNC_TYPE", 0);
        aSymbolTbl[29] = new SymbolTbl(184, "ID_SymbolTbl_184.TRM", 111, 106, false, true, "ST_DP_FUNC_CLS", 0);
        aSymbolTbl[30] = new SymbolTbl(209, "ID_SymbolTbl_209.TRM", 111, 128, false, true, "ST_GRP", 0);
        aSymbolTbl[31] = new SymbolTbl(229, "ID_SymbolTbl_229.TRM", 111, 22, false, true, "ST_SYS_FUNC_ACT", 0);
        aSymbolTbl[32] = new SymbolTbl(230, "ID_SymbolTbl_230.TRM", 111, 22, false, true, "ST_SYS_FUNC_TRG", 0);
        aSymbolTbl[33] = new SymbolTbl(284, "ID_SymbolTbl_284.TRM", 111, 22, false, true, "ST_CONTR", 0);
        aSymbolTbl[34] = new SymbolTbl(299, "ID_SymbolTbl_299.TRM", 111, 44, false, true, "ST_POS_TYPE", 0);
        // Slots 35 to 41 and slot 44 pass 246 as the fourth argument, as do the ST_OBJECT_51 to
        // ST_OBJECT_55 rows at slots 599 to 603 in static_load_method_7.
        aSymbolTbl[35] = new SymbolTbl(640, "ID_SymbolTbl_640.TRM", 111, 246, false, true, "ST_OBJECT_7", 0);
        aSymbolTbl[36] = new SymbolTbl(641, "ID_SymbolTbl_641.TRM", 111, 246, false, true, "ST_OBJECT_8", 0);
        aSymbolTbl[37] = new SymbolTbl(642, "ID_SymbolTbl_642.TRM", 111, 246, false, true, "ST_OBJECT_9", 0);
        aSymbolTbl[38] = new SymbolTbl(659, "ID_SymbolTbl_659.TRM", 111, 246, false, true, "ST_OBJECT_25", 0);
        aSymbolTbl[39] = new SymbolTbl(662, "ID_SymbolTbl_662.TRM", 111, 246, false, true, "ST_OBJECT_28", 0);
        aSymbolTbl[40] = new SymbolTbl(663, "ID_SymbolTbl_663.TRM", 111, 246, false, true, "ST_OBJECT_29", 0);
        aSymbolTbl[41] = new SymbolTbl(664, "ID_SymbolTbl_664.TRM", 111, 246, false, true, "ST_OBJECT_32", 0);
        aSymbolTbl[42] = new SymbolTbl(688, "ID_SymbolTbl_688.TRM", 111, 159, false, true, "ST_RISK_1", 0);
        aSymbolTbl[43] = new SymbolTbl(821, "ID_SymbolTbl_821.TRM", 111, 296, false, true, "ST_SOCKET", 0);
        aSymbolTbl[44] = new SymbolTbl(1121, "ID_SymbolTbl_1121.TRM", 111, 246, false, true, "ST_OBJECT_56", 0);
        // Every row from slot 45 to 78 has an ST_BPMN2 API name, with symbol numbers from 1456 to
        // 1554 rising with the slot. Their fourth arguments take only the values 18, 22, 50, 136,
        // 232, 303 and 304.
        aSymbolTbl[45] = new SymbolTbl(1456, "ID_SymbolTbl_1456.TRM", 111, 18, false, true, "ST_BPMN2_INTERMEDIATE_COMPENSATION_BOUNDARY_INTERRUPTING", 0);
        aSymbolTbl[46] = new SymbolTbl(1473, "ID_SymbolTbl_1473.TRM", 111, 18, false, true, "ST_BPMN2_INTERMEDIATE_LINK_THROWING", 0);
        aSymbolTbl[47] = new SymbolTbl(1476, "ID_SymbolTbl_1476.TRM", 111, 22, false, true, "ST_BPMN2_SUB_PROCESS_EXPANDED", 0);
        aSymbolTbl[48] = new SymbolTbl(1478, "ID_SymbolTbl_1478.TRM", 111, 22, false, true, "ST_BPMN2_TASK_MANUAL", 0);
        aSymbolTbl[49] = new SymbolTbl(1483, "ID_SymbolTbl_1483.TRM", 111, 22, false, true, "ST_BPMN2_TASK_SEND", 0);
        aSymbolTbl[50] = new SymbolTbl(1484, "ID_SymbolTbl_1484.TRM", 111, 22, false, true, "ST_BPMN2_TASK_SERVICE", 0);
        aSymbolTbl[51] = new SymbolTbl(1508, "ID_SymbolTbl_1508.TRM", 111, 136, false, true, "ST_BPMN2_MESSAGE_OBJECT", 0);
        aSymbolTbl[52] = new SymbolTbl(1510, "ID_SymbolTbl_1510.TRM", 111, 22, false, true, "ST_BPMN2_SUB_PROCESS_TRANSACTION_EXPANDED", 0);
        aSymbolTbl[53] = new SymbolTbl(1512, "ID_SymbolTbl_1512.TRM", 111, 18, false, true, "ST_BPMN2_INTERMEDIATE_MULTIPLE_CATCHING", 0);
        aSymbolTbl[54] = new SymbolTbl(1519, "ID_SymbolTbl_1519.TRM", 111, 18, false, true, "ST_BPMN2_START_EVENT_NONE", 0);
        aSymbolTbl[55] = new SymbolTbl(1521, "ID_SymbolTbl_1521.TRM", 111, 18, false, true, "ST_BPMN2_END_EVENT_NONE", 0);
        aSymbolTbl[56] = new SymbolTbl(1522, "ID_SymbolTbl_1522.TRM", 111, 50, false, true, "ST_BPMN2_GATEWAY_EXCLUSIVE", 0);
        aSymbolTbl[57] = new SymbolTbl(1530, "ID_SymbolTbl_1530.TRM", 111, 303, false, true, "ST_BPMN2_POOL", 0);
        aSymbolTbl[58] = new SymbolTbl(1531, "ID_SymbolTbl_1531.TRM", 111, 304, false, true, "ST_BPMN2_LANE", 0);
        aSymbolTbl[59] = new SymbolTbl(1532, "ID_SymbolTbl_1532.TRM", 111, 22, false, true, "ST_BPMN2_SUB_PROCESS_COLLAPSED", 0);
        aSymbolTbl[60] = new SymbolTbl(1533, "ID_SymbolTbl_1533.TRM", 111, 232, false, true, "ST_BPMN2_GROUP", 0);
        aSymbolTbl[61] = new SymbolTbl(1535, "ID_SymbolTbl_1535.TRM", 111, 22, false, true, "ST_BPMN2_SUB_PROCESS_TRANSACTION_COLLAPSED", 0);
        aSymbolTbl[62] = new SymbolTbl(1536, "ID_SymbolTbl_1536.TRM", 111, 18, false, true, "ST_BPMN2_START_EVENT_MESSAGE_TOP_LEVEL", 0);
        aSymbolTbl[63] = new SymbolTbl(1537, "ID_SymbolTbl_1537.TRM", 111, 18, false, true, "ST_BPMN2_START_EVENT_TIMER_TOP_LEVEL", 0);
        aSymbolTbl[64] = new SymbolTbl(1540, "ID_SymbolTbl_1540.TRM", 111, 18, false, true, "ST_BPMN2_INTERMEDIATE_TIMER_CATCHING", 0);
        aSymbolTbl[65] = new SymbolTbl(1541, "ID_SymbolTbl_1541.TRM", 111, 18, false, true, "ST_BPMN2_INTERMEDIATE_ERROR_BOUNDARY_INTERRUPTING", 0);
        aSymbolTbl[66] = new SymbolTbl(1542, "ID_SymbolTbl_1542.TRM", 111, 18, false, true, "ST_BPMN2_INTERMEDIATE_CANCEL_BOUNDARY_INTERRUPTING", 0);
        aSymbolTbl[67] = new SymbolTbl(1543, "ID_SymbolTbl_1543.TRM", 111, 18, false, true, "ST_BPMN2_INTERMEDIATE_CONDITIONAL_CATCHING", 0);
        aSymbolTbl[68] = new SymbolTbl(1544, "ID_SymbolTbl_1544.TRM", 111, 18, false, true, "ST_BPMN2_END_EVENT_MESSAGE", 0);
        aSymbolTbl[69] = new SymbolTbl(1545, "ID_SymbolTbl_1545.TRM", 111, 18, false, true, "ST_BPMN2_END_EVENT_ERROR", 0);
        aSymbolTbl[70] = new SymbolTbl(1546, "ID_SymbolTbl_1546.TRM", 111, 18, false, true, "ST_BPMN2_END_EVENT_CANCEL", 0);
        aSymbolTbl[71] = new SymbolTbl(1547, "ID_SymbolTbl_1547.TRM", 111, 18, false, true, "ST_BPMN2_END_EVENT_COMPENSATION", 0);
        aSymbolTbl[72] = new SymbolTbl(1548, "ID_SymbolTbl_1548.TRM", 111, 18, false, true, "ST_BPMN2_END_EVENT_MULTIPLE", 0);
        aSymbolTbl[73] = new SymbolTbl(1549, "ID_SymbolTbl_1549.TRM", 111, 18, false, true, "ST_BPMN2_END_EVENT_TERMINATE", 0);
        aSymbolTbl[74] = new SymbolTbl(1550, "ID_SymbolTbl_1550.TRM", 111, 50, false, true, "ST_BPMN2_GATEWAY_EXCLUSIVE_WITH_X", 0);
        aSymbolTbl[75] = new SymbolTbl(1551, "ID_SymbolTbl_1551.TRM", 111, 50, false, true, "ST_BPMN2_GATEWAY_EVENT_BASED", 0);
        aSymbolTbl[76] = new SymbolTbl(1552, "ID_SymbolTbl_1552.TRM", 111, 50, false, true, "ST_BPMN2_GATEWAY_INCLUSIVE", 0);
        aSymbolTbl[77] = new SymbolTbl(1553, "ID_SymbolTbl_1553.TRM", 111, 50, false, true, "ST_BPMN2_GATEWAY_COMPLEX", 0);
        // Slot 78 closes the run from 0 to 78 that three loaders share. Slots 79 to 124 stay
        // empty, so the next compacted row, index 79, is static_load_method_1's slot 125.
        aSymbolTbl[78] = new SymbolTbl(1554, "ID_SymbolTbl_1554.TRM", 111, 50, false, true, "ST_BPMN2_GATEWAY_PARALLEL", 0);
    }

    /** The UML comment (note, object type 186 as _ObjTypeTextPosTbl pairs it), which the XML schema import makes of an annotation. */
    private static void static_load_method_i53b() {
        aSymbolTbl[1099] = new SymbolTbl(395, "ID_SymbolTbl_395.TRM", 111, 186, false, true, "ST_NOTE", 0);
    }

    /**
     * Slots 998 to 995: the symbols of the ESR service viewer's objects that the first commit's _AllowedModelSymbolKey
     * rows allow and no row held: the business object (250, in models 7, 50 and 221), and the process component (1080),
     * service interface (1016) and operation (1011) in the EPC of the ESR connectivity's version 25. Each of the object
     * type _ObjTypeTextPosTbl pairs it with (1080 with 333, 250 with 150), else the type its API name names (ST_Map,
     * OT_Map: 317, 312); API names of ST_Map.
     */
    private static void static_load_method_i52b() {
        // Slots are written from 998 down to 995, but the order has no effect: compaction places
        // slot 995 (symbol 1080) at index 294 and slot 998 (symbol 250) at index 297.
        aSymbolTbl[998] = new SymbolTbl(250, "ID_SymbolTbl_250.TRM", 111, 150, false, true, "ST_BUSY_OBJ", 0);
        aSymbolTbl[997] = new SymbolTbl(1011, "ID_SymbolTbl_1011.TRM", 111, 312, false, true, "ST_SAP_OPERATION", 0);
        aSymbolTbl[996] = new SymbolTbl(1016, "ID_SymbolTbl_1016.TRM", 111, 317, false, true, "ST_SAP_INTERFACE", 0);
        aSymbolTbl[995] = new SymbolTbl(1080, "ID_SymbolTbl_1080.TRM", 111, 333, false, true, "ST_SAP_NETWEAV_PROCESS_A2A_1", 0);
    }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Arrays.stream keeps array order and the filter drops empty slots, so each row's new index is
    // the number of filled slots below its old one. 441 rows remain; slot 125 becomes index 79 and
    // slot 1250 becomes index 435. Java runs static initializers in textual order, so this block
    // must stay after the loading block; placed before it, it would leave a zero-length array and
    // the first loader write would throw. This reassignment is also why the field cannot be final.
    aSymbolTbl = java.util.Arrays.stream(aSymbolTbl).filter(java.util.Objects::nonNull).toArray(SymbolTbl[]::new);
  }
}
