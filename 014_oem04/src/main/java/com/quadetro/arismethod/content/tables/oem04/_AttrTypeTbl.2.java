package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

final public class _AttrTypeTbl {
    /**
     * Holds 3406 slots. The reference is final, but the array itself can still be written, and
     * these loaders fill it slot by slot. Any slot that no loader assigns stays null, so readers
     * must either skip nulls or run only after every slot has been filled.
     */
    protected static final AttrTypeTbl[] aAttrTypeTbl = new AttrTypeTbl[3406];

    /*
     * Fills entries 899 to 998 of the shared attribute type array.
     */
    private static void static_load_method_10() {
        // A slot index is a position, not the type number in the first argument. Here slot 899
        // holds 1195, an offset of 296. By slot 998 the entry is 1310, an offset of 312. The
        // offset grows at each gap in the numbering, so a type cannot be found by subtracting a
        // fixed amount from its number.
        aAttrTypeTbl[899] = new AttrTypeTbl( 1195, "ID_AttrTypeTbl_1195.TRM", 100, 1, 0, 0, 1, 0, 0, true, "AT_MESSAGE_NUM", 0, false, 0 );
        aAttrTypeTbl[900] = new AttrTypeTbl( 1196, "ID_AttrTypeTbl_1196.TRM", 100, 1, 0, 0, 1, 0, 0, true, "AT_EVENT", 0, false, 0 );
        aAttrTypeTbl[901] = new AttrTypeTbl( 1197, "ID_AttrTypeTbl_1197.TRM", 100, 1, 0, 0, 1, 0, 0, true, "AT_ACTION", 0, false, 0 );
        // In this block, every entry whose first four arguments are 2, 2, 0, 1 also passes 4 as
        // the ninth argument. Entry 1294 also uses 4, but with a different third argument. A new
        // entry that copies this shape should keep the 4 unless it is known to differ.
        aAttrTypeTbl[902] = new AttrTypeTbl( 1198, "ID_AttrTypeTbl_1198.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_IS_MULTI_TRIGG", 0, false, 0 );
        // The entries for 1199, 1200, 1201 and 1226 pass zero for every numeric argument and false
        // for the boolean. Entry 1265 differs only by a 1 in the fourth argument.
        aAttrTypeTbl[903] = new AttrTypeTbl( 1199, "ID_AttrTypeTbl_1199.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_UML_OP", 0, false, 0 );
        aAttrTypeTbl[904] = new AttrTypeTbl( 1200, "ID_AttrTypeTbl_1200.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_UML_STATE", 0, false, 0 );
        aAttrTypeTbl[905] = new AttrTypeTbl( 1201, "ID_AttrTypeTbl_1201.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_EVAL", 0, false, 0 );
        aAttrTypeTbl[906] = new AttrTypeTbl( 1202, "ID_AttrTypeTbl_1202.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_TRANS_TIME", 0, false, 0 );
        aAttrTypeTbl[907] = new AttrTypeTbl( 1203, "ID_AttrTypeTbl_1203.TRM", 10, 7, 0, 1, 1, 0, 0, true, "AT_VOL", 0, false, 0 );
        // Numbers 1204 to 1206 have no entry, so this slot holds 1207 and the offset rises from
        // 296 to 299.
        aAttrTypeTbl[908] = new AttrTypeTbl( 1207, "ID_AttrTypeTbl_1207.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_3", 0, false, 0 );
        aAttrTypeTbl[909] = new AttrTypeTbl( 1208, "ID_AttrTypeTbl_1208.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_4", 0, false, 0 );
        aAttrTypeTbl[910] = new AttrTypeTbl( 1209, "ID_AttrTypeTbl_1209.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_5", 0, false, 0 );
        aAttrTypeTbl[911] = new AttrTypeTbl( 1210, "ID_AttrTypeTbl_1210.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_6", 0, false, 0 );
        aAttrTypeTbl[912] = new AttrTypeTbl( 1211, "ID_AttrTypeTbl_1211.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_7", 0, false, 0 );
        aAttrTypeTbl[913] = new AttrTypeTbl( 1212, "ID_AttrTypeTbl_1212.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_8", 0, false, 0 );
        aAttrTypeTbl[914] = new AttrTypeTbl( 1213, "ID_AttrTypeTbl_1213.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_9", 0, false, 0 );
        aAttrTypeTbl[915] = new AttrTypeTbl( 1214, "ID_AttrTypeTbl_1214.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_10", 0, false, 0 );
        aAttrTypeTbl[916] = new AttrTypeTbl( 1215, "ID_AttrTypeTbl_1215.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_11", 0, false, 0 );
        aAttrTypeTbl[917] = new AttrTypeTbl( 1216, "ID_AttrTypeTbl_1216.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_12", 0, false, 0 );
        aAttrTypeTbl[918] = new AttrTypeTbl( 1217, "ID_AttrTypeTbl_1217.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_UA_VAL_1", 0, false, 0 );
        aAttrTypeTbl[919] = new AttrTypeTbl( 1218, "ID_AttrTypeTbl_1218.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_UA_VAL_2", 0, false, 0 );
        aAttrTypeTbl[920] = new AttrTypeTbl( 1219, "ID_AttrTypeTbl_1219.TRM", 15, 3, 0, 1, 1, 0, 0, true, "AT_AGGRE_KIND", 0, false, 0 );
        aAttrTypeTbl[921] = new AttrTypeTbl( 1220, "ID_AttrTypeTbl_1220.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_CLIENT_NAME", 0, false, 0 );
        aAttrTypeTbl[922] = new AttrTypeTbl( 1221, "ID_AttrTypeTbl_1221.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_PROJ_NAME_1", 0, false, 0 );
        aAttrTypeTbl[923] = new AttrTypeTbl( 1222, "ID_AttrTypeTbl_1222.TRM", 1032, 1, 0, 0, 1, 0, 0, true, "AT_PROJ_DESC_1", 0, false, 0 );
        aAttrTypeTbl[924] = new AttrTypeTbl( 1223, "ID_AttrTypeTbl_1223.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_SEC_CLASS", 0, false, 0 );
        aAttrTypeTbl[925] = new AttrTypeTbl( 1224, "ID_AttrTypeTbl_1224.TRM", 100, 1, 0, 2, 1, 0, 0, true, "AT_LNC_TITLE1", 0, false, 0 );
        // This key ends in ".ZZZ", while most keys here end in ".TRM". The key text therefore
        // cannot be rebuilt from the type number with one fixed suffix, and each string has to
        // stay exactly as written.
        aAttrTypeTbl[926] = new AttrTypeTbl( 1225, "ID_AttrTypeTbl_1225.ZZZ", 1000, 1, 2, 2, 0, 0, 0, false, "AT_LNC_LINK1", 0, false, 0 );
        aAttrTypeTbl[927] = new AttrTypeTbl( 1226, "ID_AttrTypeTbl_1226.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SAP_ATTR", 0, false, 0 );
        aAttrTypeTbl[928] = new AttrTypeTbl( 1227, "ID_AttrTypeTbl_1227.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_ONLINE", 0, false, 0 );
        aAttrTypeTbl[929] = new AttrTypeTbl( 1228, "ID_AttrTypeTbl_1228.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_AUTO_CRTL", 0, false, 0 );
        aAttrTypeTbl[930] = new AttrTypeTbl( 1229, "ID_AttrTypeTbl_1229.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_BATCH_CRTL", 0, false, 0 );
        aAttrTypeTbl[931] = new AttrTypeTbl( 1230, "ID_AttrTypeTbl_1230.TRM", 20, 4, 0, 2, 1, 0, 0, true, "AT_REQUIREMENT", 0, false, 0 );
        aAttrTypeTbl[932] = new AttrTypeTbl( 1231, "ID_AttrTypeTbl_1231.TRM", 5, 8, 0, 1, 1, 0, 0, true, "AT_SAP_DGR_COVER", 0, false, 0 );
        aAttrTypeTbl[933] = new AttrTypeTbl( 1232, "ID_AttrTypeTbl_1232.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_AUTO_EVENT", 0, false, 0 );
        aAttrTypeTbl[934] = new AttrTypeTbl( 1233, "ID_AttrTypeTbl_1233.TRM", 10000000, 1, 1, 2, 1, 0, 0, true, "AT_SAP_CREATOR", 0, false, 0 );
        aAttrTypeTbl[935] = new AttrTypeTbl( 1234, "ID_AttrTypeTbl_1234.TRM", 20, 11, 1, 1, 1, 0, 0, true, "AT_SAP_TIME_GEN", 0, false, 0 );
        aAttrTypeTbl[936] = new AttrTypeTbl( 1235, "ID_AttrTypeTbl_1235.TRM", 10000000, 1, 1, 2, 1, 0, 0, true, "AT_SAP_LAST_USR", 0, false, 0 );
        aAttrTypeTbl[937] = new AttrTypeTbl( 1236, "ID_AttrTypeTbl_1236.TRM", 20, 11, 1, 1, 1, 0, 0, true, "AT_SAP_LAST_CHG", 0, false, 0 );
        aAttrTypeTbl[938] = new AttrTypeTbl( 1237, "ID_AttrTypeTbl_1237.TRM", 2, 1, 0, 2, 1, 0, 0, true, "AT_SAP_ORIGIN_LAN", 0, false, 0 );
        aAttrTypeTbl[939] = new AttrTypeTbl( 1238, "ID_AttrTypeTbl_1238.TRM", 4, 1, 1, 2, 1, 0, 0, true, "AT_CREATE_R3", 0, false, 0 );
        aAttrTypeTbl[940] = new AttrTypeTbl( 1239, "ID_AttrTypeTbl_1239.TRM", 4, 1, 1, 2, 1, 0, 0, true, "AT_LAST_CHG_R3", 0, false, 0 );
        // Number 1240 is absent, so the offset rises to 300 from this slot onward.
        aAttrTypeTbl[941] = new AttrTypeTbl( 1241, "ID_AttrTypeTbl_1241.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_INDIV_ACCSS_PRIV", 0, false, 0 );
        aAttrTypeTbl[942] = new AttrTypeTbl( 1242, "ID_AttrTypeTbl_1242.TRM", 3, 1, 0, 2, 1, 0, 0, true, "AT_LANGUAGE", 0, false, 0 );
        aAttrTypeTbl[943] = new AttrTypeTbl( 1243, "ID_AttrTypeTbl_1243.TRM", 64, 1, 0, 2, 1, 0, 0, true, "AT_FIRST_NAME", 0, false, 0 );
        aAttrTypeTbl[944] = new AttrTypeTbl( 1244, "ID_AttrTypeTbl_1244.TRM", 64, 1, 0, 2, 1, 0, 0, true, "AT_TITLE", 0, false, 0 );
        aAttrTypeTbl[945] = new AttrTypeTbl( 1245, "ID_AttrTypeTbl_1245.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_ROLE_BINDING", 0, false, 0 );
        aAttrTypeTbl[946] = new AttrTypeTbl( 1246, "ID_AttrTypeTbl_1246.TRM", 256, 1, 0, 2, 1, 0, 0, true, "AT_WRKFLW_DMAIN", 0, false, 0 );
        aAttrTypeTbl[947] = new AttrTypeTbl( 1247, "ID_AttrTypeTbl_1247.TRM", 15, 3, 0, 1, 1, 0, 0, true, "AT_POSITION", 0, false, 0 );
        aAttrTypeTbl[948] = new AttrTypeTbl( 1248, "ID_AttrTypeTbl_1248.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_MILESTONE", 0, false, 0 );
        aAttrTypeTbl[949] = new AttrTypeTbl( 1249, "ID_AttrTypeTbl_1249.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIO_CHG_ALLOWED", 0, false, 0 );
        aAttrTypeTbl[950] = new AttrTypeTbl( 1250, "ID_AttrTypeTbl_1250.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SKIP_ALLOW", 0, false, 0 );
        aAttrTypeTbl[951] = new AttrTypeTbl( 1251, "ID_AttrTypeTbl_1251.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_FORWARD_ALLOW", 0, false, 0 );
        aAttrTypeTbl[952] = new AttrTypeTbl( 1252, "ID_AttrTypeTbl_1252.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_AUTOMATIC", 0, false, 0 );
        aAttrTypeTbl[953] = new AttrTypeTbl( 1253, "ID_AttrTypeTbl_1253.TRM", 25, 3, 0, 1, 1, 0, 0, true, "AT_ASSIGN_TYPE", 0, false, 0 );
        aAttrTypeTbl[954] = new AttrTypeTbl( 1254, "ID_AttrTypeTbl_1254.TRM", 256, 1, 0, 2, 1, 0, 0, true, "AT_TIME_LIMIT_CALC", 0, false, 0 );
        aAttrTypeTbl[955] = new AttrTypeTbl( 1255, "ID_AttrTypeTbl_1255.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_TRIGG_FUNCT", 0, false, 0 );
        aAttrTypeTbl[956] = new AttrTypeTbl( 1256, "ID_AttrTypeTbl_1256.TRM", 1024, 1, 0, 2, 1, 0, 0, true, "AT_TRIGG_TO_BE_REL", 0, false, 0 );
        aAttrTypeTbl[957] = new AttrTypeTbl( 1257, "ID_AttrTypeTbl_1257.TRM", 4, 5, 0, 1, 1, 0, 0, true, "AT_TIME_LIM_FIX_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[958] = new AttrTypeTbl( 1258, "ID_AttrTypeTbl_1258.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_UNIT_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[959] = new AttrTypeTbl( 1259, "ID_AttrTypeTbl_1259.TRM", 30, 3, 0, 1, 1, 0, 0, true, "AT_CALC_TYPE_FIX_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[960] = new AttrTypeTbl( 1260, "ID_AttrTypeTbl_1260.TRM", 1024, 1, 0, 2, 1, 0, 0, true, "AT_REG_VAR_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[961] = new AttrTypeTbl( 1261, "ID_AttrTypeTbl_1261.TRM", 10, 3, 0, 1, 1, 0, 0, true, "AT_PRCS_TYPE1", 0, false, 0 );
        aAttrTypeTbl[962] = new AttrTypeTbl( 1262, "ID_AttrTypeTbl_1262.TRM", 10, 3, 0, 1, 1, 0, 0, true, "AT_USAGE_TYPE", 0, false, 0 );
        aAttrTypeTbl[963] = new AttrTypeTbl( 1263, "ID_AttrTypeTbl_1263.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_WFLOW_CLASS", 0, false, 0 );
        aAttrTypeTbl[964] = new AttrTypeTbl( 1264, "ID_AttrTypeTbl_1264.TRM", 30, 3, 0, 1, 1, 0, 0, true, "AT_MULTI_PROCEDURES", 0, false, 0 );
        aAttrTypeTbl[965] = new AttrTypeTbl( 1265, "ID_AttrTypeTbl_1265.TRM", 0, 0, 0, 1, 0, 0, 0, false, "AT_PRIVILEGE", 0, false, 0 );
        aAttrTypeTbl[966] = new AttrTypeTbl( 1266, "ID_AttrTypeTbl_1266.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_FREE_SEARCH_ACCSS", 0, false, 0 );
        aAttrTypeTbl[967] = new AttrTypeTbl( 1267, "ID_AttrTypeTbl_1267.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_OU_CRRENT_USER", 0, false, 0 );
        aAttrTypeTbl[968] = new AttrTypeTbl( 1268, "ID_AttrTypeTbl_1268.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_POS1_OU_CRRENT_USER", 0, false, 0 );
        aAttrTypeTbl[969] = new AttrTypeTbl( 1269, "ID_AttrTypeTbl_1269.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_POS1_SUP_OU_CRRENT_USER", 0, false, 0 );
        aAttrTypeTbl[970] = new AttrTypeTbl( 1270, "ID_AttrTypeTbl_1270.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_CREATOR", 0, false, 0 );
        aAttrTypeTbl[971] = new AttrTypeTbl( 1271, "ID_AttrTypeTbl_1271.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_OU_CREATOR", 0, false, 0 );
        aAttrTypeTbl[972] = new AttrTypeTbl( 1272, "ID_AttrTypeTbl_1272.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_PREV_WF_USERS", 0, false, 0 );
        aAttrTypeTbl[973] = new AttrTypeTbl( 1273, "ID_AttrTypeTbl_1273.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIVILEGE_CHG_CURR_USER", 0, false, 0 );
        aAttrTypeTbl[974] = new AttrTypeTbl( 1274, "ID_AttrTypeTbl_1274.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIVILEGE_CHG_CREATOR", 0, false, 0 );
        aAttrTypeTbl[975] = new AttrTypeTbl( 1275, "ID_AttrTypeTbl_1275.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_CALL_TIME_EXCEEDED", 0, false, 0 );
        aAttrTypeTbl[976] = new AttrTypeTbl( 1276, "ID_AttrTypeTbl_1276.TRM", 1024, 1, 0, 2, 1, 0, 0, true, "AT_ACT_TIME_EXCEEDED", 0, false, 0 );
        aAttrTypeTbl[977] = new AttrTypeTbl( 1277, "ID_AttrTypeTbl_1277.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIM_AFFIL", 0, false, 0 );
        aAttrTypeTbl[978] = new AttrTypeTbl( 1278, "ID_AttrTypeTbl_1278.TRM", 4, 5, 0, 1, 1, 0, 0, true, "AT_EXEC_SEQU", 0, false, 0 );
        aAttrTypeTbl[979] = new AttrTypeTbl( 1279, "ID_AttrTypeTbl_1279.TRM", 50, 3, 0, 1, 1, 0, 0, true, "AT_TRIGGERTYP", 0, false, 0 );
        aAttrTypeTbl[980] = new AttrTypeTbl( 1280, "ID_AttrTypeTbl_1280.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_REL_FRQ", 0, false, 0 );
        // Numbers 1281 to 1289 and 1291 are absent. That is why 1290 follows 1280 here and 1292
        // follows in the next slot.
        aAttrTypeTbl[981] = new AttrTypeTbl( 1290, "ID_AttrTypeTbl_1290.TRM", 100, 1, 1, 1, 1, 0, 0, true, "AT_LUSER", 0, false, 0 );
        aAttrTypeTbl[982] = new AttrTypeTbl( 1292, "ID_AttrTypeTbl_1292.TRM", 9, 5, 0, 1, 1, 0, 0, true, "AT_BANK_CODE", 0, false, 0 );
        // This is the second ".ZZZ" key in the block, after the one for 1225. It is also the only
        // entry here whose third argument is 0 while its fourth is non-zero.
        aAttrTypeTbl[983] = new AttrTypeTbl( 1293, "ID_AttrTypeTbl_1293.ZZZ", 0, 18, 2, 1, 0, 0, 0, false, "AT_LOGO", 0, false, 0 );
        // This entry and those for 1199, 1200, 1201, 1225, 1226, 1265 and 1293 are the only ones
        // in the block that pass false as the tenth argument. All the rest pass true.
        aAttrTypeTbl[984] = new AttrTypeTbl( 1294, "ID_AttrTypeTbl_1294.TRM", 2, 2, 2, 1, 0, 0, 4, false, "AT_DB_EXP", 0, false, 0 );
        // This is the only entry in the block with a non-zero eighth argument (70), paired with
        // 331 as the ninth. Every other entry passes 0 as the eighth argument.
        aAttrTypeTbl[985] = new AttrTypeTbl( 1295, "ID_AttrTypeTbl_1295.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_RATE", 0, false, 0 );
        aAttrTypeTbl[986] = new AttrTypeTbl( 1296, "ID_AttrTypeTbl_1296.TRM", 20, 4, 0, 2, 1, 0, 0, true, "AT_CC_NUM", 0, false, 0 );
        aAttrTypeTbl[987] = new AttrTypeTbl( 1297, "ID_AttrTypeTbl_1297.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_INTRR", 0, false, 0 );
        aAttrTypeTbl[988] = new AttrTypeTbl( 1298, "ID_AttrTypeTbl_1298.TRM", 20, 3, 0, 0, 1, 0, 0, true, "AT_RES_ALLOC", 0, false, 0 );
        aAttrTypeTbl[989] = new AttrTypeTbl( 1299, "ID_AttrTypeTbl_1299.TRM", 8, 6, 0, 1, 1, 0, 0, true, "AT_PRC_TO_PRC", 0, false, 0 );
        aAttrTypeTbl[990] = new AttrTypeTbl( 1300, "ID_AttrTypeTbl_1300.TRM", 8, 5, 1, 1, 1, 0, 0, true, "AT_NUM_INTRR_ORIEN", 0, false, 0 );
        aAttrTypeTbl[991] = new AttrTypeTbl( 1301, "ID_AttrTypeTbl_1301.TRM", 8, 5, 1, 1, 1, 0, 0, true, "AT_NUM_INTRR_PRC", 0, false, 0 );
        aAttrTypeTbl[992] = new AttrTypeTbl( 1302, "ID_AttrTypeTbl_1302.TRM", 8, 12, 1, 1, 1, 0, 0, true, "AT_SUM_INTRR_TME_ORIEN", 0, false, 0 );
        aAttrTypeTbl[993] = new AttrTypeTbl( 1303, "ID_AttrTypeTbl_1303.TRM", 8, 12, 1, 1, 1, 0, 0, true, "AT_SUM_INTRR_TME_PRC", 0, false, 0 );
        aAttrTypeTbl[994] = new AttrTypeTbl( 1304, "ID_AttrTypeTbl_1304.TRM", 8, 6, 0, 1, 1, 0, 0, true, "AT_CAPAC", 0, false, 0 );
        aAttrTypeTbl[995] = new AttrTypeTbl( 1305, "ID_AttrTypeTbl_1305.TRM", 20, 12, 1, 1, 1, 0, 0, true, "AT_USGE_TME_SUM", 0, false, 0 );
        aAttrTypeTbl[996] = new AttrTypeTbl( 1306, "ID_AttrTypeTbl_1306.TRM", 20, 12, 1, 1, 1, 0, 0, true, "AT_INTRR_TME_SUM", 0, false, 0 );
        aAttrTypeTbl[997] = new AttrTypeTbl( 1307, "ID_AttrTypeTbl_1307.TRM", 8, 6, 0, 1, 1, 0, 0, true, "AT_REQU_CAPAC", 0, false, 0 );
        // This is the last slot this method writes, so the next block starts at 999. Numbers 1308
        // and 1309 have no entry, which puts 1310 directly after 1307.
        aAttrTypeTbl[998] = new AttrTypeTbl( 1310, "ID_AttrTypeTbl_1310.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_13", 0, false, 0 );
    }
}
