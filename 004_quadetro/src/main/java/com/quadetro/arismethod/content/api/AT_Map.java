/*
 * Builds a lookup from attribute type names to integer ids by filling the map held by ABaseAPIMap
 * through its put method. initMap runs four fill steps in a fixed order. The first copies by
 * reflection the int constants of IAttrTypeTblNum whose values lie below 1070 and adds three names
 * by hand. The other three put literal name and id pairs in rising bands: 1070 to 2077, 2078 to
 * 3209 and 3210 to 3880. That inherited map is the only state; every step writes to it and nothing
 * in this class reads it back. Names and ids are not one-to-one: a few ids are put under two keys,
 * and some ids inside the literal bands are skipped.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

/**
 * Maps attribute type names to their numeric ids.
 */

final class AT_Map extends ABaseAPIMap {

  // Ids below 1070: their entries are not in the sources here, but IAttrTypeTblNum holds these
  // attribute types as constants under the same names.
  private void _init_1() {
    // The three ids put by hand right after this call, 1000, 1008 and 1009, fall inside the
    // reflected range [0, 1070). If IAttrTypeTblNum holds constants with those values, each of
    // those ids is put once by reflection and once by hand. With equal names the second put
    // repeats the first; with different names the id is put under two keys. These three are the
    // only ids below 1070 written out literally in this class.
    putConstants(IAttrTypeTblNum.class, 0, 1070);
    // The user's name (a user's attribute, as the method's attribute type table names it).
    put("AT_USER_NAME", 1000);
    // Creation time and creator, the default attributes of a new model or object (the method's table names them).
    put("AT_CREAT_TIME_STMP", 1008);
    put("AT_CREATOR", 1009);
  }

  // Puts every int constant of the given interface whose value lies in [from, to), under its name.
  private void putConstants(Class constants, int from, int to) {
    // getFields yields only public fields, and for an interface it also yields the constants
    // inherited from its superinterfaces, so those are copied too when their values fall in range.
    // The Java platform returns these fields in no particular order. The sequence of put calls
    // from this loop may therefore differ between runtimes, which matters only where put reacts to
    // the order in which names or ids arrive.
    for (java.lang.reflect.Field field : constants.getFields()) {
      try {
        // getInt(null) reads a field without an instance, which works for an interface's fields
        // because they are implicitly static; an instance field would make it throw
        // NullPointerException. Fields of type byte, short, char or int are widened to int. A
        // long, float, double, boolean or reference field makes getInt throw
        // IllegalArgumentException, which the catch below does not take, so the class passed in
        // has to expose only int-compatible public fields for the fill to complete.
        int value = field.getInt(null);
        // The test is inclusive at from and exclusive at to. With the call's bounds 0 and 1070, a
        // value of 1069 is copied, 1070 is not, and a negative value is dropped. Leaving 1070 out
        // hands that id to _init_2, whose first literal entry uses exactly 1070.
        if (value >= from && value < to) {
          // The key is the Java field name exactly as declared, so reflected names and the literal
          // AT_ strings share one key space. A constant spelled like a literal entry in any later
          // method meets that entry under the same key.
          put(field.getName(), value);
        }
      } catch (IllegalAccessException e) {
        // IllegalAccessException is checked, so wrapping it in the unchecked IllegalStateException
        // lets putConstants, _init_1 and initMap go without a throws clause, and the original
        // exception stays available as the cause. The throw leaves the loop at once: fields after
        // the failing one are not copied, entries already put stay in the map, and the remaining
        // steps of initMap do not run.
        throw new IllegalStateException(e);
      }
    }
  }

  // Registers attribute type names with their numeric ids.
  private final void _init_2() {
    // From here ids rise by one per line, and only eight ids between 1070 and 2077 are skipped:
    // 1149, 1173, 1192, 1383, 1386, 1420, 1967 and 1968. That is why the 1000 put calls in this
    // method span 1008 ids. Each gap shows as a jump between neighbouring lines, for example
    // AT_PLAN_DURATION at 1148 followed by AT_CALENDAR_START at 1150.
    put("AT_DEAD_TIME" ,1070);
    put("AT_DEAD_DATE" ,1071);
    // A numeric suffix in these mixed names does not order the ids: AT_PRIO_5 takes 1072,
    // AT_PRIO_6 takes 1119 and AT_PRIO_3 takes 1423. An id can be derived from a suffix only
    // inside the numbered series further on, and there only with that run's own offset.
    put("AT_PRIO_5" ,1072);
    put("AT_NORM_DAYS" ,1073);
    put("AT_NORM_TIME" ,1074);
    put("AT_LOG_VAL" ,1075);
    put("AT_PARA_VAL" ,1076);
    put("AT_OPT_TYPE" ,1077);
    put("AT_OPT_STAGE" ,1078);
    put("AT_ROLE_BAAN" ,1079);
    put("AT_BUS_FUNC_CAT" ,1080);
    put("AT_BUS_PRCS_CAT" ,1081);
    put("AT_ACTIV_CAT" ,1082);
    put("AT_CONECT_PRCS" ,1083);
    put("AT_PRCS_KEY" ,1084);
    put("AT_FUNC_KEY" ,1085);
    put("AT_BAAN_PARA" ,1086);
    put("AT_SET_BY_RULE" ,1087);
    put("AT_FIRM_KEY" ,1088);
    put("AT_IS_PRCS_PART" ,1089);
    put("AT_BUS_MDL_KEY_BAAN" ,1090);
    put("AT_KEY_TEMPL" ,1091);
    put("AT_VERS_TEMPL" ,1092);
    put("AT_STANDARD" ,1093);
    put("AT_COND_KEY_BAAN" ,1094);
    put("AT_DYN_COND" ,1095);
    put("AT_OBJ_NUM" ,1096);
    put("AT_NUM_CYC" ,1097);
    put("AT_PHASE_KEY" ,1098);
    put("AT_COLOR_RGB" ,1099);
    put("AT_RESPON_CODE" ,1100);
    put("AT_PERFORM_ACTI" ,1101);
    put("AT_EMPL_KEY" ,1102);
    put("AT_BAAN_USER" ,1103);
    put("AT_SYS_LOGIN" ,1104);
    put("AT_NOT_DYN_COND" ,1105);
    put("AT_DESC_DYN_COND" ,1106);
    put("AT_SYNCHRO_TIME" ,1107);
    put("AT_DGR_PERF" ,1108);
    put("AT_REL_DGR_PERF" ,1109);
    // The three single times at 1110 to 1112 are followed by a block of four _SUM names at 1113 to
    // 1116. The extra member, AT_DYN_WAIT_TIME_SUM at 1114, has no single-time partner among the
    // names put in this class, so the sums are not the singles shifted by a fixed three.
    put("AT_STAT_WAIT_TIME" ,1110);
    put("AT_TRAIN_TIME" ,1111);
    put("AT_WORK_TIME" ,1112);
    put("AT_STAT_WAIT_TIME_SUM" ,1113);
    put("AT_DYN_WAIT_TIME_SUM" ,1114);
    put("AT_TRAIN_TIME_SUM" ,1115);
    put("AT_WORK_TIME_SUM" ,1116);
    put("AT_NUM_EDITS" ,1117);
    put("AT_REL_DGR_PRCS" ,1118);
    put("AT_PRIO_6" ,1119);
    put("AT_PRCS_INST" ,1120);
    put("AT_INCOM_PRC_MAPS" ,1121);
    put("AT_ACTIV" ,1122);
    put("AT_DGR_ACTIV" ,1123);
    put("AT_REL_DGR_ACTIV" ,1124);
    put("AT_COMP_VAL_LOG" ,1125);
    put("AT_COMP_VAL_NUM" ,1126);
    // The five capacity names take consecutive ids in the order CURR, MAX, MIN, START, AVER (1127
    // to 1131), not sorted by any min-to-max rule. AT_CAPAC and AT_REQU_CAPAC sit apart from them
    // at 1304 and 1307.
    put("AT_CURR_CAPAC" ,1127);
    put("AT_MAX_CAPAC" ,1128);
    put("AT_MIN_CAPAC" ,1129);
    put("AT_START_CAPAC" ,1130);
    put("AT_AVER_CAPAC" ,1131);
    put("AT_NUM_CONSUM_FUNC_EXEC" ,1132);
    put("AT_PROD_CONSUM_FUNC_EXEC" ,1133);
    put("AT_UTIL_CONSUM_FUNC_EXEC" ,1134);
    put("AT_FUNC_EXEC" ,1135);
    put("AT_VAL_5" ,1136);
    put("AT_VAL_NUM" ,1137);
    put("AT_VAL_LOG" ,1138);
    put("AT_REL_INTERVAL_START" ,1139);
    put("AT_REL_INTERVAL_END" ,1140);
    put("AT_DISTRIBUT" ,1141);
    put("AT_NUM_PRCS_INST" ,1142);
    put("AT_REPEAT_CYCL" ,1143);
    put("AT_CYCL_START" ,1144);
    put("AT_CYCL_DURATION" ,1145);
    put("AT_REPEAT_INTERVAL" ,1146);
    put("AT_PLAN_START" ,1147);
    // 1149 is the first skipped id: this line takes 1148 and the next one 1150, so no put in this
    // class uses 1149.
    put("AT_PLAN_DURATION" ,1148);
    put("AT_CALENDAR_START" ,1150);
    put("AT_CALENDAR_END" ,1151);
    put("AT_TARGET_TYPE" ,1152);
    put("AT_TARGET_START" ,1153);
    put("AT_TARGET_END" ,1154);
    put("AT_REL_BREAK_START" ,1155);
    put("AT_BREAK_DURATION" ,1156);
    put("AT_REL_SHIFT_START" ,1157);
    put("AT_SHIFT_DURATION" ,1158);
    put("AT_OPR_3" ,1159);
    put("AT_OPRT" ,1160);
    put("AT_OPRT_LOG" ,1161);
    put("AT_OPRT_NUM" ,1162);
    put("AT_ROLE_DATA_TYPE" ,1163);
    put("AT_CD_NUM" ,1164);
    put("AT_CD_RAT_NUM" ,1165);
    put("AT_CD_RAT_DENUM" ,1166);
    put("AT_COST_CNT" ,1167);
    put("AT_CALC_METH" ,1168);
    put("AT_PERIOD" ,1169);
    put("AT_COST_VOL" ,1170);
    put("AT_COST_CNT_PERFORM" ,1171);
    put("AT_PROP" ,1172);
    put("AT_TYPE_7" ,1174);
    put("AT_LAST_CHNG_2" ,1175);
    put("AT_USER_PREFIX" ,1176);
    put("AT_STANDARD_PREFIX" ,1177);
    put("AT_DEFAULT_PREFIX" ,1178);
    put("AT_PREF_ADMIN" ,1179);
    put("AT_TRANS_FREQU" ,1180);
    put("AT_MEANING" ,1181);
    put("AT_DGR_COVERAGE" ,1182);
    put("AT_KNWLDG_ADVNTG" ,1183);
    put("AT_KNWLDG_USAGE" ,1184);
    put("AT_DESIRED_DGR_COVERAGE" ,1185);
    put("AT_FUT_MEANING" ,1186);
    put("AT_STRUC_CHNG_SPEED" ,1187);
    put("AT_COV_QUAL" ,1188);
    put("AT_ENTRY_1" ,1189);
    put("AT_DO_1" ,1190);
    // AT_ENTRY_1, AT_DO_1 and this name take 1189 to 1191, and the next line jumps to 1193, so
    // 1192 is unused by this class.
    put("AT_EXIT_1" ,1191);
    put("AT_IS_COMP" ,1193);
    put("AT_CONDITION" ,1194);
    put("AT_MESSAGE_NUM" ,1195);
    put("AT_EVENT" ,1196);
    put("AT_ACTION" ,1197);
    put("AT_IS_MULTI_TRIGG" ,1198);
    put("AT_UML_OP" ,1199);
    put("AT_UML_STATE" ,1200);
    put("AT_EVAL" ,1201);
    put("AT_TRANS_TIME" ,1202);
    put("AT_VOL" ,1203);
    put("AT_DESC_CALC_METH" ,1204);
    put("AT_PRCS_COST_LMI" ,1205);
    put("AT_WEIGHTING" ,1206);
    // AT_UA_TXT_3 to AT_UA_TXT_12 take 1207 to 1216, so the id is the suffix plus 1204 (3 gives
    // 1207, 12 gives 1216). No AT_UA_TXT_1 or _2 is put anywhere in this class. From _13 on, the
    // series restarts in later runs with other offsets.
    put("AT_UA_TXT_3" ,1207);
    put("AT_UA_TXT_4" ,1208);
    put("AT_UA_TXT_5" ,1209);
    put("AT_UA_TXT_6" ,1210);
    put("AT_UA_TXT_7" ,1211);
    put("AT_UA_TXT_8" ,1212);
    put("AT_UA_TXT_9" ,1213);
    put("AT_UA_TXT_10" ,1214);
    put("AT_UA_TXT_11" ,1215);
    put("AT_UA_TXT_12" ,1216);
    // AT_UA_VAL_1 and _2 sit right after the text series at 1217 and 1218, so the id is the suffix
    // plus 1216. The value series resumes at _3 with 1345, where the offset becomes 1342.
    put("AT_UA_VAL_1" ,1217);
    put("AT_UA_VAL_2" ,1218);
    put("AT_AGGRE_KIND" ,1219);
    put("AT_CLIENT_NAME" ,1220);
    put("AT_PROJ_NAME_1" ,1221);
    put("AT_PROJ_DESC_1" ,1222);
    put("AT_SEC_CLASS" ,1223);
    put("AT_LNC_TITLE1" ,1224);
    put("AT_LNC_LINK1" ,1225);
    put("AT_SAP_ATTR" ,1226);
    put("AT_ONLINE" ,1227);
    put("AT_AUTO_CRTL" ,1228);
    put("AT_BATCH_CRTL" ,1229);
    put("AT_REQUIREMENT" ,1230);
    put("AT_SAP_DGR_COVER" ,1231);
    put("AT_AUTO_EVENT" ,1232);
    put("AT_SAP_CREATOR" ,1233);
    put("AT_SAP_TIME_GEN" ,1234);
    put("AT_SAP_LAST_USR" ,1235);
    put("AT_SAP_LAST_CHG" ,1236);
    put("AT_SAP_ORIGIN_LAN" ,1237);
    put("AT_CREATE_R3" ,1238);
    put("AT_LAST_CHG_R3" ,1239);
    put("AT_SAP_GUID_GROUPS" ,1240);
    put("AT_INDIV_ACCSS_PRIV" ,1241);
    put("AT_LANGUAGE" ,1242);
    // AT_FIRST_NAME takes 1243 here, while AT_LAST_NAME is put only in _init_4, at 3757.
    put("AT_FIRST_NAME" ,1243);
    put("AT_TITLE" ,1244);
    put("AT_ROLE_BINDING" ,1245);
    put("AT_WRKFLW_DMAIN" ,1246);
    put("AT_POSITION" ,1247);
    put("AT_MILESTONE" ,1248);
    put("AT_PRIO_CHG_ALLOWED" ,1249);
    put("AT_SKIP_ALLOW" ,1250);
    put("AT_FORWARD_ALLOW" ,1251);
    put("AT_AUTOMATIC" ,1252);
    put("AT_ASSIGN_TYPE" ,1253);
    put("AT_TIME_LIMIT_CALC" ,1254);
    put("AT_TRIGG_FUNCT" ,1255);
    put("AT_TRIGG_TO_BE_REL" ,1256);
    put("AT_TIME_LIM_FIX_DATE_CALC" ,1257);
    put("AT_UNIT_DATE_CALC" ,1258);
    put("AT_CALC_TYPE_FIX_DATE_CALC" ,1259);
    put("AT_REG_VAR_DATE_CALC" ,1260);
    put("AT_PRCS_TYPE1" ,1261);
    put("AT_USAGE_TYPE" ,1262);
    put("AT_WFLOW_CLASS" ,1263);
    put("AT_MULTI_PROCEDURES" ,1264);
    put("AT_PRIVILEGE" ,1265);
    put("AT_FREE_SEARCH_ACCSS" ,1266);
    put("AT_SRCH_PRIVIL_OU_CRRENT_USER" ,1267);
    put("AT_SRCH_PRIVIL_POS1_OU_CRRENT_USER" ,1268);
    put("AT_SRCH_PRIVIL_POS1_SUP_OU_CRRENT_USER" ,1269);
    put("AT_SRCH_PRIVIL_CREATOR" ,1270);
    put("AT_SRCH_PRIVIL_OU_CREATOR" ,1271);
    put("AT_SRCH_PRIVIL_PREV_WF_USERS" ,1272);
    put("AT_PRIVILEGE_CHG_CURR_USER" ,1273);
    put("AT_PRIVILEGE_CHG_CREATOR" ,1274);
    put("AT_CALL_TIME_EXCEEDED" ,1275);
    put("AT_ACT_TIME_EXCEEDED" ,1276);
    put("AT_PRIM_AFFIL" ,1277);
    put("AT_EXEC_SEQU" ,1278);
    put("AT_TRIGGERTYP" ,1279);
    put("AT_REL_FRQ" ,1280);
    put("AT_UPDATEFLG" ,1281);
    put("AT_LOCKFLG" ,1282);
    put("AT_PERCENT_UTIL" ,1283);
    put("AT_UTILIZAT" ,1284);
    put("AT_HIER_DEPTH" ,1285);
    put("AT_CON_FUNC_ALL_DIA" ,1286);
    put("AT_UF_MODE" ,1287);
    put("AT_CALC_PRC_PERF" ,1288);
    put("AT_CALC_CC_PERC_UTIL" ,1289);
    put("AT_LUSER" ,1290);
    put("AT_PATH" ,1291);
    put("AT_BANK_CODE" ,1292);
    put("AT_LOGO" ,1293);
    put("AT_DB_EXP" ,1294);
    put("AT_COST_RATE" ,1295);
    put("AT_CC_NUM" ,1296);
    put("AT_INTRR" ,1297);
    put("AT_RES_ALLOC" ,1298);
    put("AT_PRC_TO_PRC" ,1299);
    put("AT_NUM_INTRR_ORIEN" ,1300);
    put("AT_NUM_INTRR_PRC" ,1301);
    put("AT_SUM_INTRR_TME_ORIEN" ,1302);
    put("AT_SUM_INTRR_TME_PRC" ,1303);
    put("AT_CAPAC" ,1304);
    put("AT_USGE_TME_SUM" ,1305);
    put("AT_INTRR_TME_SUM" ,1306);
    put("AT_REQU_CAPAC" ,1307);
    put("AT_UF_MODE_IND" ,1308);
    put("AT_CD_OUT" ,1309);
    // AT_UA_TXT_13 to _37 take 1310 to 1334, so the id is the suffix plus 1297 (13 gives 1310, 37
    // gives 1334). These are 25 names with no gap; the series picks up again at _38 with offset
    // 1671.
    put("AT_UA_TXT_13" ,1310);
    put("AT_UA_TXT_14" ,1311);
    put("AT_UA_TXT_15" ,1312);
    put("AT_UA_TXT_16" ,1313);
    put("AT_UA_TXT_17" ,1314);
    put("AT_UA_TXT_18" ,1315);
    put("AT_UA_TXT_19" ,1316);
    put("AT_UA_TXT_20" ,1317);
    put("AT_UA_TXT_21" ,1318);
    put("AT_UA_TXT_22" ,1319);
    put("AT_UA_TXT_23" ,1320);
    put("AT_UA_TXT_24" ,1321);
    put("AT_UA_TXT_25" ,1322);
    put("AT_UA_TXT_26" ,1323);
    put("AT_UA_TXT_27" ,1324);
    put("AT_UA_TXT_28" ,1325);
    put("AT_UA_TXT_29" ,1326);
    put("AT_UA_TXT_30" ,1327);
    put("AT_UA_TXT_31" ,1328);
    put("AT_UA_TXT_32" ,1329);
    put("AT_UA_TXT_33" ,1330);
    put("AT_UA_TXT_34" ,1331);
    put("AT_UA_TXT_35" ,1332);
    put("AT_UA_TXT_36" ,1333);
    put("AT_UA_TXT_37" ,1334);
    // AT_USER_ATTR_BOOL_3 to _9 and the three names after them take 1335 to 1344, so the id is the
    // suffix plus 1332 (3 gives 1335, 12 gives 1344). No suffix 1 or 2 of this series is put in
    // this class.
    put("AT_USER_ATTR_BOOL_3" ,1335);
    put("AT_USER_ATTR_BOOL_4" ,1336);
    put("AT_USER_ATTR_BOOL_5" ,1337);
    put("AT_USER_ATTR_BOOL_6" ,1338);
    put("AT_USER_ATTR_BOOL_7" ,1339);
    put("AT_USER_ATTR_BOOL_8" ,1340);
    put("AT_USER_ATTR_BOOL_9" ,1341);
    // From suffix 10 the key drops the underscore, AT_USER_ATTR_BOOL10 rather than
    // AT_USER_ATTR_BOOL_10, while the id keeps following suffix plus 1332. The later runs from _13
    // use the underscored form again, so a key built with one pattern for all suffixes would miss
    // 10 to 12.
    put("AT_USER_ATTR_BOOL10" ,1342);
    put("AT_USER_ATTR_BOOL11" ,1343);
    put("AT_USER_ATTR_BOOL12" ,1344);
    // AT_UA_VAL_3 to _12 take 1345 to 1354, so the id is the suffix plus 1342 (3 gives 1345, 12
    // gives 1354). The numbering continues from _1 and _2, but the offset does not.
    put("AT_UA_VAL_3" ,1345);
    put("AT_UA_VAL_4" ,1346);
    put("AT_UA_VAL_5" ,1347);
    put("AT_UA_VAL_6" ,1348);
    put("AT_UA_VAL_7" ,1349);
    put("AT_UA_VAL_8" ,1350);
    put("AT_UA_VAL_9" ,1351);
    put("AT_UA_VAL_10" ,1352);
    put("AT_UA_VAL_11" ,1353);
    put("AT_UA_VAL_12" ,1354);
    // The integer series has no underscore before its suffix from the start: AT_USER_ATTR_INT3 to
    // INT7 take 1355 to 1359, so the id is the suffix plus 1352. It resumes at INT8 with 1810, and
    // no INT1 or INT2 is put here.
    put("AT_USER_ATTR_INT3" ,1355);
    put("AT_USER_ATTR_INT4" ,1356);
    put("AT_USER_ATTR_INT5" ,1357);
    put("AT_USER_ATTR_INT6" ,1358);
    put("AT_USER_ATTR_INT7" ,1359);
    put("AT_UP_LIMIT" ,1360);
    put("AT_LOW_LIMIT" ,1361);
    put("AT_ASS_ROLE_SRC" ,1362);
    put("AT_ASS_ROLE_TRG" ,1363);
    put("AT_MOD_CODE" ,1364);
    put("AT_COND_4" ,1365);
    put("AT_TYPE_8" ,1366);
    put("AT_CONFLIKT_TYPE" ,1367);
    put("AT_CONFLIKT_CLS" ,1368);
    put("AT_VAL_6" ,1369);
    put("AT_BSC" ,1370);
    put("AT_TRG_VAL_TIME" ,1371);
    put("AT_PL_VAL_MAX" ,1372);
    put("AT_PL_VAL_MIN" ,1373);
    put("AT_PL_VAL" ,1374);
    put("AT_VAL_TOL" ,1375);
    put("AT_ACT_VAL_TIME" ,1376);
    put("AT_ACT_VAL" ,1377);
    put("AT_TRG_ACHIEV" ,1378);
    put("AT_TRG_VAL" ,1379);
    put("AT_BSC_UNIT" ,1380);
    put("AT_BSC_REM" ,1381);
    put("AT_KPI_IND_TYPE" ,1382);
    // AT_KPI_IND_TYPE took 1382 and this line takes 1384, leaving 1383 unused. Right after,
    // AT_WEIGHTING_1 at 1385 and AT_MODEL_AT at 1387 leave 1386 unused as well.
    put("AT_KPI_ACHIEV" ,1384);
    put("AT_WEIGHTING_1" ,1385);
    put("AT_MODEL_AT" ,1387);
    put("AT_RES_OCC" ,1388);
    put("AT_TEMPLATE" ,1389);
    put("AT_HIER_NUM" ,1390);
    put("AT_SESS_MOD_PIP" ,1391);
    put("AT_CLSS_PIP" ,1392);
    put("AT_CONF_KEY_PIP" ,1393);
    put("AT_CONF_VAL_PIP" ,1394);
    put("AT_TEMP_PIP" ,1395);
    put("AT_TEMP_DYN_PIP" ,1396);
    put("AT_TRANS_PIP" ,1397);
    put("AT_COND_KEY_PIP" ,1398);
    put("AT_COND_VAL_PIP" ,1399);
    put("AT_TRANS_STRG_PIP" ,1400);
    put("AT_STORE_PIP" ,1401);
    put("AT_BACK_PIP" ,1402);
    put("AT_BACK_JOP_PIP" ,1403);
    put("AT_SUP_PIP" ,1404);
    put("AT_VER_PIP" ,1405);
    put("AT_TYP_PIP" ,1406);
    put("AT_CALL_PIP" ,1407);
    put("AT_PARA_PIP" ,1408);
    put("AT_PARA_DESC_PIP" ,1409);
    put("AT_EBUS_PIP" ,1410);
    put("AT_CONFIG" ,1411);
    put("AT_IO_DATA" ,1412);
    put("AT_TEMPLAT" ,1413);
    put("AT_PRO_DI" ,1414);
    put("AT_PRO_KEY" ,1415);
    put("AT_PRO_CLSS" ,1416);
    put("AT_PRO_IN" ,1417);
    put("AT_PRO_DES" ,1418);
    put("AT_PRO_CON" ,1419);
    // AT_PRO_CON at 1419 is followed by this line at 1421, so 1420 is unused. The six AT_PRO_
    // names just before take 1414 to 1419, while AT_PRO_GRP and AT_PRO_OUT come much later, at
    // 1466 and 1467.
    put("AT_TRANS" ,1421);
    put("AT_STATUS" ,1422);
    put("AT_PRIO_3" ,1423);
    put("AT_DEADL" ,1424);
    put("AT_ACTION_2" ,1425);
    put("AT_RESPON" ,1426);
    put("AT_IMPROVE" ,1427);
    put("AT_REGIST" ,1428);
    put("AT_NOTE_2" ,1429);
    put("AT_LAST_STATUS" ,1430);
    put("AT_IMPRV_MGMT" ,1431);
    put("AT_DEADL_2" ,1432);
    put("AT_USER_ADM" ,1433);
    put("AT_TOP_LEFT" ,1434);
    put("AT_TOP_CEN" ,1435);
    put("AT_TOP_RIGHT" ,1436);
    put("AT_BOT_LEFT" ,1437);
    put("AT_BOT_CEN" ,1438);
    put("AT_BOT_RIGHT" ,1439);
    put("AT_LEFT_MAR" ,1440);
    put("AT_RIGHT_MAR" ,1441);
    put("AT_TOP_MAR" ,1442);
    put("AT_BOT" ,1443);
    put("AT_NAV" ,1444);
    put("AT_DRAW" ,1445);
    put("AT_HOR" ,1446);
    put("AT_CHR_SET" ,1447);
    put("AT_FNAME" ,1448);
    put("AT_FSIZE" ,1449);
    put("AT_PBOLD" ,1450);
    put("AT_PITALIC" ,1451);
    put("AT_DBLOGO" ,1452);
    put("AT_CHG_ADMIN" ,1453);
    put("AT_TMPLT" ,1454);
    put("AT_LEAF" ,1455);
    put("AT_ROOT" ,1456);
    put("AT_CONCUR" ,1457);
    put("AT_ACT_GROUP" ,1458);
    put("AT_SAP_DOM" ,1459);
    put("AT_SAP_EXT_HELP" ,1460);
    // MIN, AVG and MAX come first at 1461 to 1463, and the plain AT_CYCLE_TIME follows at 1464, so
    // the base name is not the lowest id of its group.
    put("AT_CYCLE_TIME_MIN" ,1461);
    put("AT_CYCLE_TIME_AVG" ,1462);
    put("AT_CYCLE_TIME_MAX" ,1463);
    put("AT_CYCLE_TIME" ,1464);
    put("AT_RETURN" ,1465);
    put("AT_PRO_GRP" ,1466);
    put("AT_PRO_OUT" ,1467);
    put("AT_AVAIL_TMPL" ,1468);
    put("AT_BUFFERED" ,1469);
    put("AT_COMP_OP" ,1470);
    put("AT_COST_VOL_TOT" ,1471);
    put("AT_HISTORY" ,1472);
    put("AT_XML_VERSION" ,1473);
    put("AT_XML_ENCODING" ,1474);
    // Four groups of six start here. The base name of group k (k from 0 to 3) takes 1475 + 6k, and
    // its member _m takes that plus m. For example, AT_PARM_ENTITY is group 2 at 1487, so
    // AT_PARM_ENTITY_4 is 1491, and AT_NOTATION_5 closes the run at 1493 + 5 = 1498.
    put("AT_INT_ENTITY" ,1475);
    put("AT_INT_ENTITY_1" ,1476);
    put("AT_INT_ENTITY_2" ,1477);
    put("AT_INT_ENTITY_3" ,1478);
    put("AT_INT_ENTITY_4" ,1479);
    put("AT_INT_ENTITY_5" ,1480);
    put("AT_EXT_ENTITY" ,1481);
    put("AT_EXT_ENTITY_1" ,1482);
    put("AT_EXT_ENTITY_2" ,1483);
    put("AT_EXT_ENTITY_3" ,1484);
    put("AT_EXT_ENTITY_4" ,1485);
    put("AT_EXT_ENTITY_5" ,1486);
    put("AT_PARM_ENTITY" ,1487);
    put("AT_PARM_ENTITY_1" ,1488);
    put("AT_PARM_ENTITY_2" ,1489);
    put("AT_PARM_ENTITY_3" ,1490);
    put("AT_PARM_ENTITY_4" ,1491);
    put("AT_PARM_ENTITY_5" ,1492);
    put("AT_NOTATION" ,1493);
    put("AT_NOTATION_1" ,1494);
    put("AT_NOTATION_2" ,1495);
    put("AT_NOTATION_3" ,1496);
    put("AT_NOTATION_4" ,1497);
    put("AT_NOTATION_5" ,1498);
    put("AT_KEY_INDIC_RATING" ,1499);
    put("AT_XML_SEQ" ,1500);
    put("AT_XML_DATATYPE" ,1501);
    put("AT_XML_ATTR_DEFAULT" ,1502);
    put("AT_XML_ENUMATTRTYPE" ,1503);
    put("AT_UML_USECASE" ,1504);
    put("AT_ROWSTATUS" ,1505);
    put("AT_XML_IGNORE" ,1506);
    put("AT_XML_ATTR_VALUE" ,1507);
    put("AT_CLASS_TYPE" ,1508);
    put("AT_CLASS_SPACE" ,1509);
    put("AT_CLASS_FRIEND" ,1510);
    put("AT_CLASS_VIRT_INHERIT" ,1511);
    put("AT_SOURCE" ,1512);
    put("AT_TARGET" ,1513);
    // The four SRC and TRG pairs from 1514 to 1521 put SRC on the even id and TRG on the odd one
    // (AT_FRIEND_SRC 1520, AT_FRIEND_TRG 1521). AT_CONTAIN_SRC and AT_CONTAIN_TRG later take 1529
    // and 1530, so this parity holds only inside this run.
    put("AT_VISIBIL_SRC" ,1514);
    put("AT_VISIBIL_TRG" ,1515);
    put("AT_CONSTRAINT_SRC" ,1516);
    put("AT_CONSTRAINT_TRG" ,1517);
    put("AT_STATIC_SRC" ,1518);
    put("AT_STATIC_TRG" ,1519);
    put("AT_FRIEND_SRC" ,1520);
    put("AT_FRIEND_TRG" ,1521);
    put("AT_CONTAIN" ,1522);
    put("AT_STATIC" ,1523);
    put("AT_OP_PROTOCOL" ,1524);
    put("AT_OP_QUALIFIC" ,1525);
    put("AT_OP_EXCEPT" ,1526);
    put("AT_OP_SIZE" ,1527);
    put("AT_NAMEDIR" ,1528);
    put("AT_CONTAIN_SRC" ,1529);
    put("AT_CONTAIN_TRG" ,1530);
    put("AT_OP_TIME" ,1531);
    put("AT_DEGREE_OF_INFL" ,1532);
    put("AT_ORG_LEVEL" ,1533);
    put("AT_DISABLED" ,1534);
    put("AT_OID" ,1535);
    put("AT_CLS_ISSTATIC" ,1536);
    put("AT_ISVOLATILE" ,1537);
    put("AT_INTERF_IMPL" ,1538);
    put("AT_UML_LINK" ,1539);
    put("AT_VALIDITY" ,1540);
    put("AT_START_DATE" ,1541);
    put("AT_DURATION" ,1542);
    // AT_USER_ATTR_FLOAT3 to FLOAT10 take 1543 to 1550, so the id is the suffix plus 1540 (3 gives
    // 1543, 10 gives 1550). The series resumes at FLOAT11 with 1891.
    put("AT_USER_ATTR_FLOAT3" ,1543);
    put("AT_USER_ATTR_FLOAT4" ,1544);
    put("AT_USER_ATTR_FLOAT5" ,1545);
    put("AT_USER_ATTR_FLOAT6" ,1546);
    put("AT_USER_ATTR_FLOAT7" ,1547);
    put("AT_USER_ATTR_FLOAT8" ,1548);
    put("AT_USER_ATTR_FLOAT9" ,1549);
    put("AT_USER_ATTR_FLOAT10" ,1550);
    // Four triples follow from 1551 to 1562, but their order differs. The plain and FREQU_ triples
    // run MAX, AVG, MIN (1551 to 1556), while the RED_FREQU_ and RED_ triples run MIN, AVG, MAX
    // (1557 to 1562). So AT_RED_FREQU_MAX_LOSS is 1559, not 1557, and no id follows from a shared
    // position inside a triple.
    put("AT_MAX_LOSS" ,1551);
    put("AT_AVG_LOSS" ,1552);
    put("AT_MIN_LOSS" ,1553);
    put("AT_FREQU_MAX_LOSS" ,1554);
    put("AT_FREQU_AVG_LOSS" ,1555);
    put("AT_FREQU_MIN_LOSS" ,1556);
    put("AT_RED_FREQU_MIN_LOSS" ,1557);
    put("AT_RED_FREQU_AVG_LOSS" ,1558);
    put("AT_RED_FREQU_MAX_LOSS" ,1559);
    put("AT_RED_MIN_LOSS" ,1560);
    put("AT_RED_AVG_LOSS" ,1561);
    put("AT_RED_MAX_LOSS" ,1562);
    put("AT_LAST_EVALUATION" ,1563);
    put("AT_LOSS" ,1564);
    put("AT_FREQU_LOSS" ,1565);
    put("AT_RED_FREQU_LOSS" ,1566);
    put("AT_RED_LOSS" ,1567);
    put("AT_RM" ,1568);
    put("AT_REDUCTION_LOSS" ,1569);
    put("AT_REDUCTION_FREQU_LOSS" ,1570);
    put("AT_COLOUR_HEX" ,1571);
    put("AT_PROCESS_TYPE" ,1572);
    put("AT_REL_POB" ,1573);
    put("AT_NAME_1" ,1574);
    put("AT_EMAIL_ADDR_RM" ,1575);
    put("AT_RM_FUNC" ,1576);
    put("AT_PPM_QUERY" ,1577);
    put("AT_USRMAN_DISTNAME" ,1578);
    // The three URL names take 1579 to 1581, so the id is the suffix plus 1578.
    put("AT_LDAP_AUTH_SERVER_URL_1" ,1579);
    put("AT_LDAP_AUTH_SERVER_URL_2" ,1580);
    put("AT_LDAP_AUTH_SERVER_URL_3" ,1581);
    put("AT_COMPANY" ,1582);
    put("AT_ORGUNIT" ,1583);
    put("AT_PERS_RESP" ,1584);
    put("AT_SAPSRV" ,1585);
    put("AT_TEXTBOX_TYPE" ,1586);
    put("AT_CRYPTED" ,1587);
    put("AT_TABINDEX" ,1588);
    put("AT_HYPLINK" ,1589);
    put("AT_OPT_CTRL_TYPE" ,1590);
    put("AT_COMBOBOX_TYPE" ,1591);
    put("AT_BUTTONS" ,1592);
    put("AT_LINES" ,1593);
    put("AT_LINES_AT_ROOT" ,1594);
    put("AT_CHECKBOXES" ,1595);
    put("AT_VIEW" ,1596);
    put("AT_UML_CL_TYPE" ,1597);
    put("AT_UML_ANNOT" ,1598);
    put("AT_UML_CHG_HIST" ,1599);
    put("AT_UML_CONT_PERS" ,1600);
    put("AT_UML_INVAR" ,1601);
    put("AT_UML_NFUNC_REQ" ,1602);
    put("AT_PROC_DESC" ,1603);
    put("AT_UML_RESULT" ,1604);
    put("AT_UML_RULES" ,1605);
    put("AT_UML_SRVI" ,1606);
    put("AT_UML_TRIG" ,1607);
    put("AT_MISC_REQ" ,1608);
    put("AT_UML_VARI" ,1609);
    put("AT_UML_DIAGR" ,1610);
    put("AT_PARA_DIRECT" ,1611);
    put("AT_UML_DEF_VAL" ,1612);
    put("AT_CHGBILITY" ,1613);
    put("AT_UML_FUNC_TYPE" ,1614);
    put("AT_UML_MLTIP" ,1615);
    put("AT_UML_LANG" ,1616);
    put("AT_MATRIX" ,1617);
    put("AT_ORD_NUM" ,1618);
    put("AT_LDAP_AUTHORIZATION" ,1619);
    put("AT_MATRIX_CLMN_TIT" ,1620);
    put("AT_MATRIX_ROW_TIT" ,1621);
    put("AT_MATRIX_CXN_SHORT" ,1622);
    put("AT_QUANT_ASSESS" ,1623);
    put("AT_QUAL_ASSESS" ,1624);
    put("AT_LOSS_QUAL" ,1625);
    put("AT_FREQU_LOSS_QUAL" ,1626);
    put("AT_REV_PERIOD" ,1627);
    put("AT_DEPEND" ,1628);
    put("AT_LOSS_ALTERN" ,1629);
    put("AT_EARL_DATE_OF_OCC" ,1630);
    put("AT_LOSS_DURA" ,1631);
    put("AT_RED_REL_PROB" ,1632);
    put("AT_REL_PROBABILITIES" ,1633);
    // The probability names run MIN and MAX at 1634 and 1635, then MIN, AVG and MAX of the RED_
    // form at 1636 to 1638. No plain AVG name is put between MIN and MAX, so the two groups have
    // different sizes.
    put("AT_MIN_REL_PROB" ,1634);
    put("AT_MAX_REL_PROB" ,1635);
    put("AT_MIN_RED_REL_PROB" ,1636);
    put("AT_AVG_RED_REL_PROB" ,1637);
    put("AT_MAX_RED_REL_PROB" ,1638);
    put("AT_EARL_WARN_IND" ,1639);
    put("AT_RED_LOSS_QUAL" ,1640);
    put("AT_RED_FREQU_LOSS_QUAL" ,1641);
    put("AT_RISK_EST" ,1642);
    put("AT_RISK_DTA_ORIG" ,1643);
    put("AT_UML_LOC" ,1644);
    put("AT_IS_PERSTST" ,1645);
    put("AT_IS_ACTIVE" ,1646);
    put("AT_SEM" ,1647);
    put("AT_ASS_KND" ,1648);
    put("AT_TRG_SCOPE" ,1649);
    put("AT_IS_SPEC" ,1650);
    put("AT_MAP" ,1651);
    // Fifteen AT_RBE names take 1652 to 1666 with no gap. The bare AT_RBE sits inside the run at
    // 1664 rather than at its start.
    put("AT_RBE_EXTR_NAME" ,1652);
    put("AT_RBE_ANAL_NAME" ,1653);
    put("AT_RBE_TRAN_EVAL_PERIOD" ,1654);
    put("AT_RBE_EXTR_TIME" ,1655);
    put("AT_RBE_REL" ,1656);
    put("AT_RBE_AVG_TRAN_FRQ" ,1657);
    put("AT_RBE_LOWEST_REL" ,1658);
    put("AT_RBE_HIGHEST_REL" ,1659);
    put("AT_RBE_AUTHOR" ,1660);
    put("AT_RBE_ADDED" ,1661);
    put("AT_RBE_USG_FACT" ,1662);
    put("AT_RBE_OBJ_ID" ,1663);
    put("AT_RBE" ,1664);
    put("AT_RBE_LOC_TXT" ,1665);
    put("AT_RBE_ENG_TXT" ,1666);
    put("AT_UML_ATTRIBUTE" ,1667);
    put("AT_UML_ACTOR" ,1668);
    put("AT_FOR_SALE" ,1669);
    put("AT_ITERA_KEY" ,1670);
    put("AT_ELEM_KEY" ,1671);
    put("AT_EDITOR" ,1672);
    put("AT_DISCRIM" ,1673);
    put("AT_IS_INSTANTIABLE" ,1674);
    put("AT_PSTATE_KIND" ,1675);
    put("AT_BOUND" ,1676);
    put("AT_REF_STATE" ,1677);
    put("AT_IS_CONC" ,1678);
    put("AT_IS_SYNCH" ,1679);
    put("AT_UML_EVT_TYPE" ,1680);
    put("AT_UML_SERV_TYPE" ,1681);
    put("AT_UML_SPEC" ,1682);
    put("AT_UML_ACT_TYPE" ,1683);
    put("AT_IS_ASYNCH" ,1684);
    // The BODY and LANG pairs from 1685 to 1694 put BODY on the odd id and LANG on the even one
    // (AT_DYN_ARGU_BODY 1693, AT_DYN_ARGU_LANG 1694). AT_IS_DYN and AT_UML_ACT_STATE then take
    // 1695 and 1696. The next pair again starts odd (1697, 1698), but AT_COND_LANG at 1699 has no
    // BODY partner, so AT_TIME_EXPR_BODY lands on the even 1700.
    put("AT_RECURR_BODY" ,1685);
    put("AT_RECURR_LANG" ,1686);
    put("AT_SCRIPT_BODY" ,1687);
    put("AT_SCRIPT_LANG" ,1688);
    put("AT_TRG_BODY" ,1689);
    put("AT_TRG_LANG" ,1690);
    put("AT_VAL_BODY" ,1691);
    put("AT_VAL_LANG" ,1692);
    put("AT_DYN_ARGU_BODY" ,1693);
    put("AT_DYN_ARGU_LANG" ,1694);
    put("AT_IS_DYN" ,1695);
    put("AT_UML_ACT_STATE" ,1696);
    put("AT_CHN_EXPR_BODY" ,1697);
    put("AT_CHN_EXPR_LANG" ,1698);
    put("AT_COND_LANG" ,1699);
    put("AT_TIME_EXPR_BODY" ,1700);
    put("AT_TIME_EXPR_LANG" ,1701);
    put("AT_UML_EVT" ,1702);
    put("AT_INIT_VAL_LANG" ,1703);
    put("AT_MAP_LANG" ,1704);
    put("AT_UML_DEF_VAL_LANG" ,1705);
    put("AT_UML_DISPLAY_OPT" ,1706);
    put("AT_UML_NODE" ,1707);
    put("AT_UML_NODEINST" ,1708);
    // AT_UA_TXT_38 to _100 take 1709 to 1771, so the id is the suffix plus 1671 (38 gives 1709,
    // 100 gives 1771). These are 63 names without a gap.
    put("AT_UA_TXT_38" ,1709);
    put("AT_UA_TXT_39" ,1710);
    put("AT_UA_TXT_40" ,1711);
    put("AT_UA_TXT_41" ,1712);
    put("AT_UA_TXT_42" ,1713);
    put("AT_UA_TXT_43" ,1714);
    put("AT_UA_TXT_44" ,1715);
    put("AT_UA_TXT_45" ,1716);
    put("AT_UA_TXT_46" ,1717);
    put("AT_UA_TXT_47" ,1718);
    put("AT_UA_TXT_48" ,1719);
    put("AT_UA_TXT_49" ,1720);
    put("AT_UA_TXT_50" ,1721);
    put("AT_UA_TXT_51" ,1722);
    put("AT_UA_TXT_52" ,1723);
    put("AT_UA_TXT_53" ,1724);
    put("AT_UA_TXT_54" ,1725);
    put("AT_UA_TXT_55" ,1726);
    put("AT_UA_TXT_56" ,1727);
    put("AT_UA_TXT_57" ,1728);
    put("AT_UA_TXT_58" ,1729);
    put("AT_UA_TXT_59" ,1730);
    put("AT_UA_TXT_60" ,1731);
    put("AT_UA_TXT_61" ,1732);
    put("AT_UA_TXT_62" ,1733);
    put("AT_UA_TXT_63" ,1734);
    put("AT_UA_TXT_64" ,1735);
    put("AT_UA_TXT_65" ,1736);
    put("AT_UA_TXT_66" ,1737);
    put("AT_UA_TXT_67" ,1738);
    put("AT_UA_TXT_68" ,1739);
    put("AT_UA_TXT_69" ,1740);
    put("AT_UA_TXT_70" ,1741);
    put("AT_UA_TXT_71" ,1742);
    put("AT_UA_TXT_72" ,1743);
    put("AT_UA_TXT_73" ,1744);
    put("AT_UA_TXT_74" ,1745);
    put("AT_UA_TXT_75" ,1746);
    put("AT_UA_TXT_76" ,1747);
    put("AT_UA_TXT_77" ,1748);
    put("AT_UA_TXT_78" ,1749);
    put("AT_UA_TXT_79" ,1750);
    put("AT_UA_TXT_80" ,1751);
    put("AT_UA_TXT_81" ,1752);
    put("AT_UA_TXT_82" ,1753);
    put("AT_UA_TXT_83" ,1754);
    put("AT_UA_TXT_84" ,1755);
    put("AT_UA_TXT_85" ,1756);
    put("AT_UA_TXT_86" ,1757);
    put("AT_UA_TXT_87" ,1758);
    put("AT_UA_TXT_88" ,1759);
    put("AT_UA_TXT_89" ,1760);
    put("AT_UA_TXT_90" ,1761);
    put("AT_UA_TXT_91" ,1762);
    put("AT_UA_TXT_92" ,1763);
    put("AT_UA_TXT_93" ,1764);
    put("AT_UA_TXT_94" ,1765);
    put("AT_UA_TXT_95" ,1766);
    put("AT_UA_TXT_96" ,1767);
    put("AT_UA_TXT_97" ,1768);
    put("AT_UA_TXT_98" ,1769);
    put("AT_UA_TXT_99" ,1770);
    put("AT_UA_TXT_100" ,1771);
    // AT_USER_ATTR_BOOL_13 to _50 take 1772 to 1809, so the id is the suffix plus 1759 (13 gives
    // 1772, 50 gives 1809). The series continues from _51 in _init_3 with offset 2792.
    put("AT_USER_ATTR_BOOL_13" ,1772);
    put("AT_USER_ATTR_BOOL_14" ,1773);
    put("AT_USER_ATTR_BOOL_15" ,1774);
    put("AT_USER_ATTR_BOOL_16" ,1775);
    put("AT_USER_ATTR_BOOL_17" ,1776);
    put("AT_USER_ATTR_BOOL_18" ,1777);
    put("AT_USER_ATTR_BOOL_19" ,1778);
    put("AT_USER_ATTR_BOOL_20" ,1779);
    put("AT_USER_ATTR_BOOL_21" ,1780);
    put("AT_USER_ATTR_BOOL_22" ,1781);
    put("AT_USER_ATTR_BOOL_23" ,1782);
    put("AT_USER_ATTR_BOOL_24" ,1783);
    put("AT_USER_ATTR_BOOL_25" ,1784);
    put("AT_USER_ATTR_BOOL_26" ,1785);
    put("AT_USER_ATTR_BOOL_27" ,1786);
    put("AT_USER_ATTR_BOOL_28" ,1787);
    put("AT_USER_ATTR_BOOL_29" ,1788);
    put("AT_USER_ATTR_BOOL_30" ,1789);
    put("AT_USER_ATTR_BOOL_31" ,1790);
    put("AT_USER_ATTR_BOOL_32" ,1791);
    put("AT_USER_ATTR_BOOL_33" ,1792);
    put("AT_USER_ATTR_BOOL_34" ,1793);
    put("AT_USER_ATTR_BOOL_35" ,1794);
    put("AT_USER_ATTR_BOOL_36" ,1795);
    put("AT_USER_ATTR_BOOL_37" ,1796);
    put("AT_USER_ATTR_BOOL_38" ,1797);
    put("AT_USER_ATTR_BOOL_39" ,1798);
    put("AT_USER_ATTR_BOOL_40" ,1799);
    put("AT_USER_ATTR_BOOL_41" ,1800);
    put("AT_USER_ATTR_BOOL_42" ,1801);
    put("AT_USER_ATTR_BOOL_43" ,1802);
    put("AT_USER_ATTR_BOOL_44" ,1803);
    put("AT_USER_ATTR_BOOL_45" ,1804);
    put("AT_USER_ATTR_BOOL_46" ,1805);
    put("AT_USER_ATTR_BOOL_47" ,1806);
    put("AT_USER_ATTR_BOOL_48" ,1807);
    put("AT_USER_ATTR_BOOL_49" ,1808);
    put("AT_USER_ATTR_BOOL_50" ,1809);
    // AT_USER_ATTR_INT8 to INT50 take 1810 to 1852, so the id is the suffix plus 1802 (8 gives
    // 1810, 50 gives 1852), 43 names in all. No INT51 or higher is put anywhere in this class.
    put("AT_USER_ATTR_INT8" ,1810);
    put("AT_USER_ATTR_INT9" ,1811);
    put("AT_USER_ATTR_INT10" ,1812);
    put("AT_USER_ATTR_INT11" ,1813);
    put("AT_USER_ATTR_INT12" ,1814);
    put("AT_USER_ATTR_INT13" ,1815);
    put("AT_USER_ATTR_INT14" ,1816);
    put("AT_USER_ATTR_INT15" ,1817);
    put("AT_USER_ATTR_INT16" ,1818);
    put("AT_USER_ATTR_INT17" ,1819);
    put("AT_USER_ATTR_INT18" ,1820);
    put("AT_USER_ATTR_INT19" ,1821);
    put("AT_USER_ATTR_INT20" ,1822);
    put("AT_USER_ATTR_INT21" ,1823);
    put("AT_USER_ATTR_INT22" ,1824);
    put("AT_USER_ATTR_INT23" ,1825);
    put("AT_USER_ATTR_INT24" ,1826);
    put("AT_USER_ATTR_INT25" ,1827);
    put("AT_USER_ATTR_INT26" ,1828);
    put("AT_USER_ATTR_INT27" ,1829);
    put("AT_USER_ATTR_INT28" ,1830);
    put("AT_USER_ATTR_INT29" ,1831);
    put("AT_USER_ATTR_INT30" ,1832);
    put("AT_USER_ATTR_INT31" ,1833);
    put("AT_USER_ATTR_INT32" ,1834);
    put("AT_USER_ATTR_INT33" ,1835);
    put("AT_USER_ATTR_INT34" ,1836);
    put("AT_USER_ATTR_INT35" ,1837);
    put("AT_USER_ATTR_INT36" ,1838);
    put("AT_USER_ATTR_INT37" ,1839);
    put("AT_USER_ATTR_INT38" ,1840);
    put("AT_USER_ATTR_INT39" ,1841);
    put("AT_USER_ATTR_INT40" ,1842);
    put("AT_USER_ATTR_INT41" ,1843);
    put("AT_USER_ATTR_INT42" ,1844);
    put("AT_USER_ATTR_INT43" ,1845);
    put("AT_USER_ATTR_INT44" ,1846);
    put("AT_USER_ATTR_INT45" ,1847);
    put("AT_USER_ATTR_INT46" ,1848);
    put("AT_USER_ATTR_INT47" ,1849);
    put("AT_USER_ATTR_INT48" ,1850);
    put("AT_USER_ATTR_INT49" ,1851);
    put("AT_USER_ATTR_INT50" ,1852);
    // AT_UA_VAL_13 to _50 take 1853 to 1890, so the id is the suffix plus 1840 (13 gives 1853, 50
    // gives 1890). _51 to _54 come at the end of this method, at 2074 to 2077.
    put("AT_UA_VAL_13" ,1853);
    put("AT_UA_VAL_14" ,1854);
    put("AT_UA_VAL_15" ,1855);
    put("AT_UA_VAL_16" ,1856);
    put("AT_UA_VAL_17" ,1857);
    put("AT_UA_VAL_18" ,1858);
    put("AT_UA_VAL_19" ,1859);
    put("AT_UA_VAL_20" ,1860);
    put("AT_UA_VAL_21" ,1861);
    put("AT_UA_VAL_22" ,1862);
    put("AT_UA_VAL_23" ,1863);
    put("AT_UA_VAL_24" ,1864);
    put("AT_UA_VAL_25" ,1865);
    put("AT_UA_VAL_26" ,1866);
    put("AT_UA_VAL_27" ,1867);
    put("AT_UA_VAL_28" ,1868);
    put("AT_UA_VAL_29" ,1869);
    put("AT_UA_VAL_30" ,1870);
    put("AT_UA_VAL_31" ,1871);
    put("AT_UA_VAL_32" ,1872);
    put("AT_UA_VAL_33" ,1873);
    put("AT_UA_VAL_34" ,1874);
    put("AT_UA_VAL_35" ,1875);
    put("AT_UA_VAL_36" ,1876);
    put("AT_UA_VAL_37" ,1877);
    put("AT_UA_VAL_38" ,1878);
    put("AT_UA_VAL_39" ,1879);
    put("AT_UA_VAL_40" ,1880);
    put("AT_UA_VAL_41" ,1881);
    put("AT_UA_VAL_42" ,1882);
    put("AT_UA_VAL_43" ,1883);
    put("AT_UA_VAL_44" ,1884);
    put("AT_UA_VAL_45" ,1885);
    put("AT_UA_VAL_46" ,1886);
    put("AT_UA_VAL_47" ,1887);
    put("AT_UA_VAL_48" ,1888);
    put("AT_UA_VAL_49" ,1889);
    put("AT_UA_VAL_50" ,1890);
    // AT_USER_ATTR_FLOAT11 to FLOAT50 take 1891 to 1930, so the id is the suffix plus 1880 (11
    // gives 1891, 50 gives 1930). No FLOAT51 or higher is put in this class.
    put("AT_USER_ATTR_FLOAT11" ,1891);
    put("AT_USER_ATTR_FLOAT12" ,1892);
    put("AT_USER_ATTR_FLOAT13" ,1893);
    put("AT_USER_ATTR_FLOAT14" ,1894);
    put("AT_USER_ATTR_FLOAT15" ,1895);
    put("AT_USER_ATTR_FLOAT16" ,1896);
    put("AT_USER_ATTR_FLOAT17" ,1897);
    put("AT_USER_ATTR_FLOAT18" ,1898);
    put("AT_USER_ATTR_FLOAT19" ,1899);
    put("AT_USER_ATTR_FLOAT20" ,1900);
    put("AT_USER_ATTR_FLOAT21" ,1901);
    put("AT_USER_ATTR_FLOAT22" ,1902);
    put("AT_USER_ATTR_FLOAT23" ,1903);
    put("AT_USER_ATTR_FLOAT24" ,1904);
    put("AT_USER_ATTR_FLOAT25" ,1905);
    put("AT_USER_ATTR_FLOAT26" ,1906);
    put("AT_USER_ATTR_FLOAT27" ,1907);
    put("AT_USER_ATTR_FLOAT28" ,1908);
    put("AT_USER_ATTR_FLOAT29" ,1909);
    put("AT_USER_ATTR_FLOAT30" ,1910);
    put("AT_USER_ATTR_FLOAT31" ,1911);
    put("AT_USER_ATTR_FLOAT32" ,1912);
    put("AT_USER_ATTR_FLOAT33" ,1913);
    put("AT_USER_ATTR_FLOAT34" ,1914);
    put("AT_USER_ATTR_FLOAT35" ,1915);
    put("AT_USER_ATTR_FLOAT36" ,1916);
    put("AT_USER_ATTR_FLOAT37" ,1917);
    put("AT_USER_ATTR_FLOAT38" ,1918);
    put("AT_USER_ATTR_FLOAT39" ,1919);
    put("AT_USER_ATTR_FLOAT40" ,1920);
    put("AT_USER_ATTR_FLOAT41" ,1921);
    put("AT_USER_ATTR_FLOAT42" ,1922);
    put("AT_USER_ATTR_FLOAT43" ,1923);
    put("AT_USER_ATTR_FLOAT44" ,1924);
    put("AT_USER_ATTR_FLOAT45" ,1925);
    put("AT_USER_ATTR_FLOAT46" ,1926);
    put("AT_USER_ATTR_FLOAT47" ,1927);
    put("AT_USER_ATTR_FLOAT48" ,1928);
    put("AT_USER_ATTR_FLOAT49" ,1929);
    put("AT_USER_ATTR_FLOAT50" ,1930);
    // Four blocks of nine follow from 1931: DATE, TIME, TIMESTAMP and PERIOD, each with suffixes 2
    // to 10. Block k (k from 0 to 3) starts at 1931 + 9k, and suffix n in it takes that start + n
    // − 2. For example, AT_USER_ATTR_TIMESTAMP7 is in block 2, so its id is 1949 + 5 = 1954. None
    // of the four blocks has a suffix 1 in this class.
    put("AT_USER_ATTR_DATE2" ,1931);
    put("AT_USER_ATTR_DATE3" ,1932);
    put("AT_USER_ATTR_DATE4" ,1933);
    put("AT_USER_ATTR_DATE5" ,1934);
    put("AT_USER_ATTR_DATE6" ,1935);
    put("AT_USER_ATTR_DATE7" ,1936);
    put("AT_USER_ATTR_DATE8" ,1937);
    put("AT_USER_ATTR_DATE9" ,1938);
    put("AT_USER_ATTR_DATE10" ,1939);
    put("AT_USER_ATTR_TIME2" ,1940);
    put("AT_USER_ATTR_TIME3" ,1941);
    put("AT_USER_ATTR_TIME4" ,1942);
    put("AT_USER_ATTR_TIME5" ,1943);
    put("AT_USER_ATTR_TIME6" ,1944);
    put("AT_USER_ATTR_TIME7" ,1945);
    put("AT_USER_ATTR_TIME8" ,1946);
    put("AT_USER_ATTR_TIME9" ,1947);
    put("AT_USER_ATTR_TIME10" ,1948);
    put("AT_USER_ATTR_TIMESTAMP2" ,1949);
    put("AT_USER_ATTR_TIMESTAMP3" ,1950);
    put("AT_USER_ATTR_TIMESTAMP4" ,1951);
    put("AT_USER_ATTR_TIMESTAMP5" ,1952);
    put("AT_USER_ATTR_TIMESTAMP6" ,1953);
    put("AT_USER_ATTR_TIMESTAMP7" ,1954);
    put("AT_USER_ATTR_TIMESTAMP8" ,1955);
    put("AT_USER_ATTR_TIMESTAMP9" ,1956);
    put("AT_USER_ATTR_TIMESTAMP10" ,1957);
    put("AT_USER_ATTR_PERIOD2" ,1958);
    put("AT_USER_ATTR_PERIOD3" ,1959);
    put("AT_USER_ATTR_PERIOD4" ,1960);
    put("AT_USER_ATTR_PERIOD5" ,1961);
    put("AT_USER_ATTR_PERIOD6" ,1962);
    put("AT_USER_ATTR_PERIOD7" ,1963);
    put("AT_USER_ATTR_PERIOD8" ,1964);
    put("AT_USER_ATTR_PERIOD9" ,1965);
    put("AT_USER_ATTR_PERIOD10" ,1966);
    // After AT_USER_ATTR_PERIOD10 at 1966 the next id is 1969, so 1967 and 1968 are the last two
    // ids this method skips.
    put("AT_SAP_CUSTOMIZING_VIEW" ,1969);
    put("AT_SAP_CUSTOMIZING_TRANSACTION" ,1970);
    put("AT_SQL_DATA_TYPE" ,1971);
    put("AT_BPML_SYNCH" ,1972);
    // AT_UA_TXT_101 to _200 take 1973 to 2072, so the id is the suffix plus 1872 (101 gives 1973,
    // 128 gives 2000, 200 gives 2072). These are 100 names without a gap. From _201 on, the series
    // is scattered over several runs in _init_3.
    put("AT_UA_TXT_101" ,1973);
    put("AT_UA_TXT_102" ,1974);
    put("AT_UA_TXT_103" ,1975);
    put("AT_UA_TXT_104" ,1976);
    put("AT_UA_TXT_105" ,1977);
    put("AT_UA_TXT_106" ,1978);
    put("AT_UA_TXT_107" ,1979);
    put("AT_UA_TXT_108" ,1980);
    put("AT_UA_TXT_109" ,1981);
    put("AT_UA_TXT_110" ,1982);
    put("AT_UA_TXT_111" ,1983);
    put("AT_UA_TXT_112" ,1984);
    put("AT_UA_TXT_113" ,1985);
    put("AT_UA_TXT_114" ,1986);
    put("AT_UA_TXT_115" ,1987);
    put("AT_UA_TXT_116" ,1988);
    put("AT_UA_TXT_117" ,1989);
    put("AT_UA_TXT_118" ,1990);
    put("AT_UA_TXT_119" ,1991);
    put("AT_UA_TXT_120" ,1992);
    put("AT_UA_TXT_121" ,1993);
    put("AT_UA_TXT_122" ,1994);
    put("AT_UA_TXT_123" ,1995);
    put("AT_UA_TXT_124" ,1996);
    put("AT_UA_TXT_125" ,1997);
    put("AT_UA_TXT_126" ,1998);
    put("AT_UA_TXT_127" ,1999);
    put("AT_UA_TXT_128" ,2000);
    put("AT_UA_TXT_129" ,2001);
    put("AT_UA_TXT_130" ,2002);
    put("AT_UA_TXT_131" ,2003);
    put("AT_UA_TXT_132" ,2004);
    put("AT_UA_TXT_133" ,2005);
    put("AT_UA_TXT_134" ,2006);
    put("AT_UA_TXT_135" ,2007);
    put("AT_UA_TXT_136" ,2008);
    put("AT_UA_TXT_137" ,2009);
    put("AT_UA_TXT_138" ,2010);
    put("AT_UA_TXT_139" ,2011);
    put("AT_UA_TXT_140" ,2012);
    put("AT_UA_TXT_141" ,2013);
    put("AT_UA_TXT_142" ,2014);
    put("AT_UA_TXT_143" ,2015);
    put("AT_UA_TXT_144" ,2016);
    put("AT_UA_TXT_145" ,2017);
    put("AT_UA_TXT_146" ,2018);
    put("AT_UA_TXT_147" ,2019);
    put("AT_UA_TXT_148" ,2020);
    put("AT_UA_TXT_149" ,2021);
    put("AT_UA_TXT_150" ,2022);
    put("AT_UA_TXT_151" ,2023);
    put("AT_UA_TXT_152" ,2024);
    put("AT_UA_TXT_153" ,2025);
    put("AT_UA_TXT_154" ,2026);
    put("AT_UA_TXT_155" ,2027);
    put("AT_UA_TXT_156" ,2028);
    put("AT_UA_TXT_157" ,2029);
    put("AT_UA_TXT_158" ,2030);
    put("AT_UA_TXT_159" ,2031);
    put("AT_UA_TXT_160" ,2032);
    put("AT_UA_TXT_161" ,2033);
    put("AT_UA_TXT_162" ,2034);
    put("AT_UA_TXT_163" ,2035);
    put("AT_UA_TXT_164" ,2036);
    put("AT_UA_TXT_165" ,2037);
    put("AT_UA_TXT_166" ,2038);
    put("AT_UA_TXT_167" ,2039);
    put("AT_UA_TXT_168" ,2040);
    put("AT_UA_TXT_169" ,2041);
    put("AT_UA_TXT_170" ,2042);
    put("AT_UA_TXT_171" ,2043);
    put("AT_UA_TXT_172" ,2044);
    put("AT_UA_TXT_173" ,2045);
    put("AT_UA_TXT_174" ,2046);
    put("AT_UA_TXT_175" ,2047);
    put("AT_UA_TXT_176" ,2048);
    put("AT_UA_TXT_177" ,2049);
    put("AT_UA_TXT_178" ,2050);
    put("AT_UA_TXT_179" ,2051);
    put("AT_UA_TXT_180" ,2052);
    put("AT_UA_TXT_181" ,2053);
    put("AT_UA_TXT_182" ,2054);
    put("AT_UA_TXT_183" ,2055);
    put("AT_UA_TXT_184" ,2056);
    put("AT_UA_TXT_185" ,2057);
    put("AT_UA_TXT_186" ,2058);
    put("AT_UA_TXT_187" ,2059);
    put("AT_UA_TXT_188" ,2060);
    put("AT_UA_TXT_189" ,2061);
    put("AT_UA_TXT_190" ,2062);
    put("AT_UA_TXT_191" ,2063);
    put("AT_UA_TXT_192" ,2064);
    put("AT_UA_TXT_193" ,2065);
    put("AT_UA_TXT_194" ,2066);
    put("AT_UA_TXT_195" ,2067);
    put("AT_UA_TXT_196" ,2068);
    put("AT_UA_TXT_197" ,2069);
    put("AT_UA_TXT_198" ,2070);
    put("AT_UA_TXT_199" ,2071);
    put("AT_UA_TXT_200" ,2072);
    // This name shares its stem with AT_BPML_SYNCH at 1972. The two are 101 ids apart, with the
    // whole AT_UA_TXT_101 to _200 run between them.
    put("AT_BPML_SYNCHNUM" ,2073);
    // AT_UA_VAL_51 to _54 take 2074 to 2077, so the id is the suffix plus 2023. The same offset
    // carries on into _init_3, whose first lines put _55 to _60 at 2078 to 2083, so the series
    // crosses the method boundary with no break in ids.
    put("AT_UA_VAL_51" ,2074);
    put("AT_UA_VAL_52" ,2075);
    put("AT_UA_VAL_53" ,2076);
    // 2077 is the highest id of this method, and _init_3 opens with 2078, so the two bands touch
    // without overlapping.
    put("AT_UA_VAL_54" ,2077);
  }

  /**
   * Puts the band from 2078 to 3209 as literal pairs. this.put reaches the same inherited put as
   * the bare calls in the other methods, since AT_Map declares no put of its own. Ids rise line by
   * line except where two names are repeated with a trailing blank (2714, 2715) and at skipped
   * runs, the longest being 2547 to 2585. The band begins and ends inside AT_UA_VAL_ runs that
   * continue into the neighbouring methods with unchanged offsets.
   */
  private void _init_3() {
    // Together with the four names at the end of _init_2, these give AT_UA_VAL_51 to _60 on 2074
    // to 2083; for example, _58 is 58 + 2023 = 2081. The next member, _61, jumps to 2448.
    this.put("AT_UA_VAL_55", 2078);
    this.put("AT_UA_VAL_56", 2079);
    this.put("AT_UA_VAL_57", 2080);
    this.put("AT_UA_VAL_58", 2081);
    this.put("AT_UA_VAL_59", 2082);
    this.put("AT_UA_VAL_60", 2083);
    this.put("AT_UML_IS_BINARY", 2084);
    this.put("AT_ZONE_ATTR", 2085);
    this.put("AT_DISTRICT_ATTR", 2086);
    this.put("AT_BUILD_CLUST_ATTR", 2087);
    this.put("AT_FUNC_BLOCK_ATTR", 2088);
    // AT_FREE_ATG_1 to _5 take 2089 to 2093, so the id is the suffix plus 2088. _6 to _50 follow
    // much later, at 2276 to 2320, with offset 2270.
    this.put("AT_FREE_ATG_1", 2089);
    this.put("AT_FREE_ATG_2", 2090);
    this.put("AT_FREE_ATG_3", 2091);
    this.put("AT_FREE_ATG_4", 2092);
    this.put("AT_FREE_ATG_5", 2093);
    // The AT_UA_TXT_ series is split from here on: _201 at 2094, _202 at 2176, _203 to _206 at
    // 2271 to 2274, and _207 to _251 at 2321 to 2365. Each run has its own offset (1893, 1974,
    // 2068, 2114), so none can be computed from another.
    this.put("AT_UA_TXT_201", 2094);
    this.put("AT_UA_FUNC_CLUST", 2095);
    this.put("AT_UA_AST", 2096);
    this.put("AT_IT_SYS_ATTRIBUTES", 2097);
    this.put("AT_SUB_SYS_ATTRIBUTES", 2098);
    this.put("AT_IT_SW_ATTRIBUTES", 2099);
    this.put("AT_IT_BLOCK_ATTRIBUTES", 2100);
    this.put("AT_UML_BASE_CLASS", 2101);
    this.put("AT_UML_TAG_TYPE", 2102);
    this.put("AT_UML_DATA_VALUE", 2103);
    this.put("AT_SOLAR_SAP_COMPONENT", 2104);
    this.put("AT_SOLAR_CONTEXT", 2105);
    this.put("AT_SOLAR_DEFAULT_TRANSACTION", 2106);
    this.put("AT_MYSAP_GROUP", 2107);
    this.put("AT_SOLAR_ORIGINAL_NAME", 2108);
    this.put("AT_SOLAR_SOLUTION_NAME", 2109);
    this.put("AT_SOLAR_ENTERPRISE_AREA", 2110);
    this.put("AT_UML_IS_ROOT_ELEMENT", 2111);
    this.put("AT_SOLAR_AREA_ID", 2112);
    this.put("AT_UML_IS_STEREOTYPE", 2113);
    this.put("AT_UML_NAME_LABEL", 2114);
    this.put("AT_UML_SOURCE_LABEL", 2115);
    this.put("AT_UML_TARGET_LABEL", 2116);
    this.put("AT_UML_FONT_LABEL", 2117);
    this.put("AT_RISK_HISTORY", 2118);
    this.put("AT_INITIATIVE_STATUS", 2119);
    this.put("AT_EGOV_RELEVANT", 2120);
    this.put("AT_EGOV_ELAK_ID", 2121);
    this.put("AT_EGOV_MANDATORY", 2122);
    this.put("AT_EGOV_FINISHS", 2123);
    this.put("AT_EGOV_SECURITY_LEVEL", 2124);
    this.put("AT_OBJECT_USAGE", 2125);
    this.put("AT_MEASUREMENT_POINT_TYPE", 2126);
    this.put("AT_UML_REFERENCE_TYPE", 2127);
    this.put("AT_BUSINESS_SEGMENT_STRATEGY", 2128);
    this.put("AT_CRITICAL_FACTOR_ANALYSIS", 2129);
    this.put("AT_SUCCESS_ACTUAL", 2130);
    this.put("AT_SUCCESS_PLANNED", 2131);
    this.put("AT_SUCCESS_COMPETITOR", 2132);
    this.put("AT_PROCESS_BENCHMARK", 2133);
    this.put("AT_PROCESS_PERFORMANCE", 2134);
    this.put("AT_PROC_CRIT_FACTOR_COMPLIANCE", 2135);
    // Forty names run from 2136 to 2175 without a gap, two of them spelled AT_BMPN_ rather than
    // AT_BPMN_. Later names with the AT_BPMN_ prefix, such as AT_BPMN_POOL_TYPE at 2220 and
    // AT_BPMN_INCOMING_COND at 2379, lie outside this run, so the prefix does not mark one id
    // range.
    this.put("AT_BPMN_GROUP", 2136);
    this.put("AT_BPMN_EV_TYPE", 2137);
    this.put("AT_BPMN_MESSAGE", 2138);
    this.put("AT_BPMN_TIMER_GROUP", 2139);
    this.put("AT_BPMN_TIMEDATE", 2140);
    this.put("AT_BPMN_TIMECYCLE", 2141);
    this.put("AT_BPMN_RULE_EXPRESSION", 2142);
    this.put("AT_BPMN_LINK_NAME", 2143);
    this.put("AT_BPMN_MULTIPLE", 2144);
    this.put("AT_BPMN_ERROR_CODE", 2145);
    this.put("AT_BPMN_COMPENSATION", 2146);
    this.put("AT_BPMN_GATEWAY_TYPE", 2147);
    this.put("AT_BPMN_ADHOC", 2148);
    this.put("AT_BPMN_COMPLETION_CONDI", 2149);
    this.put("AT_BPMN_ASSIGN_TIME", 2150);
    this.put("AT_BPMN_ASSIGN_EXPRESSION", 2151);
    this.put("AT_BPMN_PROCESS", 2152);
    this.put("AT_BPMN_SUB_PROCESS", 2153);
    this.put("AT_BPMN_SUB_PROC_TYPE", 2154);
    this.put("AT_BPMN_PROC_REF", 2155);
    this.put("AT_BPMN_PROCESS_NAME", 2156);
    this.put("AT_BPMN_INPUT_MAP", 2157);
    this.put("AT_BPMN_OUTPUT_MAP", 2158);
    this.put("AT_BPMN_TRANSACTION", 2159);
    this.put("AT_BPMN_TRANSACTION_ID", 2160);
    this.put("AT_BPMN_TRANSACTION_PROTOCOL", 2161);
    this.put("AT_BPMN_TRANSACTION_METHOD", 2162);
    this.put("AT_BPMN_LOOP_TYPE", 2163);
    this.put("AT_BPMN_LOOP_CONDITION", 2164);
    this.put("AT_BPMN_MAX_LOOP", 2165);
    this.put("AT_BPMN_LOOP_TEST_TIME", 2166);
    this.put("AT_BPMN_LOOP_INST_GEN", 2167);
    this.put("AT_BMPN_LOOP_FLOW_CONDI", 2168);
    this.put("AT_BPMN_LOOP_FLOW_CONDI_COMPLEX", 2169);
    this.put("AT_BPMN_TASK_TYPE", 2170);
    this.put("AT_BPMN_TASK_INSTANTIATE", 2171);
    this.put("AT_BPMN_TASK", 2172);
    this.put("AT_BMPN_ABSTRACT_TYPE", 2173);
    this.put("AT_BPMN_SEQ_FLOW_CONDITION", 2174);
    this.put("AT_BPMN_CONDITION_EXPRESSION", 2175);
    this.put("AT_UA_TXT_202", 2176);
    this.put("AT_SAP_BLUEPRINT_REL", 2177);
    this.put("AT_SAP_DOC_TYPE", 2178);
    this.put("AT_SAP_STATUS", 2179);
    this.put("AT_SAP_TECH_NAME", 2180);
    this.put("AT_SAP_PRIO", 2181);
    this.put("AT_SAP_OWNER", 2182);
    this.put("AT_SAP_PRIO_KEY", 2183);
    this.put("AT_SAP_STATUS_KEY", 2184);
    this.put("AT_SAP_DOC_TYPE_KEY", 2185);
    this.put("AT_SAP_XI_MESSAGE", 2186);
    this.put("AT_SAP_XI_WAIT_UNTIL", 2187);
    this.put("AT_SAP_XI_TIMESPAN", 2188);
    this.put("AT_SAP_XI_PATH_CONDITION", 2189);
    this.put("AT_SAP_XI_END_CONDITION", 2190);
    this.put("AT_SAP_XI_ASSIGN", 2191);
    this.put("AT_SAP_XI_CONTROL_TYPE", 2192);
    this.put("AT_SAP_XI_INTERFACE_MAPPING", 2193);
    this.put("AT_SAP_XI_EXCEPTION_EXPRESSION", 2194);
    this.put("AT_SAP_XI_SEND_MODE", 2195);
    this.put("AT_SAP_XI_SEND_CONTEXT", 2196);
    this.put("AT_SAP_XI_ACKNOWLEDGEMENT_TYPE", 2197);
    this.put("AT_SAP_XI_ACKNOWLEDGEMENT", 2198);
    this.put("AT_SAP_XI_SYNCH_IFACE", 2199);
    this.put("AT_SAP_XI_SYCH_REQUEST_MESSAGE", 2200);
    this.put("AT_SAP_XI_SYCH_RESPONSE_MESSAGE", 2201);
    this.put("AT_SAP_XI_RECEIVER_BY", 2202);
    this.put("AT_SAP_RECEIVER_LIST", 2203);
    this.put("AT_SAP_RESPONSE_MESSAGE", 2204);
    this.put("AT_SAP_XI_RECEIVER", 2205);
    this.put("AT_SAP_XI_SOURCE_MESSAGE", 2206);
    this.put("AT_SAP_XI_TARGET_MESSAGE", 2207);
    this.put("AT_SAP_XI_ALERT_TYPE", 2208);
    this.put("AT_SAP_XI_ALERT_MESSAGE", 2209);
    this.put("AT_SAP_XI_EXCEPTION", 2210);
    this.put("AT_SAP_XI_SYNCHRONOUS_CALL", 2211);
    this.put("AT_SAP_BLOCK_MODE", 2212);
    this.put("AT_SAP_XI_PATH_TYPE", 2213);
    this.put("AT_SAP_XI_ATTR_TYPE_GROUP", 2214);
    this.put("AT_SAP_NETWEAV_CALL_OP_MESSAGE_STATUS", 2215);
    this.put("AT_SAP_NETWEAV_CONDITION", 2216);
    this.put("AT_DODAF_ATTRTYPE_GROUP", 2217);
    this.put("AT_DODAF_HIERARCHY_NM", 2218);
    this.put("AT_DODAF_DISCRIMINATOR", 2219);
    this.put("AT_BPMN_POOL_TYPE", 2220);
    this.put("AT_SAP_XI_SYNCHRONOUS_MESSAGE", 2221);
    this.put("AT_WEAK_POINT_ANALYSIS", 2222);
    this.put("AT_CAUSE", 2223);
    this.put("AT_EFFECT", 2224);
    this.put("AT_REFERENCE_VALUE", 2225);
    this.put("AT_PROBABILITY_WEAK_POINT", 2226);
    this.put("AT_CONSEQUENCES", 2227);
    this.put("AT_NUMBER_REF_VALUE", 2228);
    this.put("AT_QUANTIFICATION_WEAK_POINT", 2229);
    this.put("AT_UML_ICON", 2230);
    this.put("AT_SYS_EVENT", 2231);
    this.put("AT_SAP_BW_DATA_TYPE", 2232);
    this.put("AT_SAP_BW_LENGHT", 2233);
    this.put("AT_SAP_BW_VERSION", 2234);
    this.put("AT_SAP_BW_STATUS", 2235);
    this.put("AT_SAP_BW_TECH_NAME", 2236);
    this.put("AT_SAP_BW_DESC", 2237);
    this.put("AT_SAP_BW_RESPONSABLE", 2238);
    this.put("AT_SAP_BW_CONT_RELEASE", 2239);
    this.put("AT_SAP_BW_ORIG_SYS", 2240);
    this.put("AT_SAP_BW_KPI_DATA_TYPE_ATG", 2241);
    this.put("AT_SAP_BW_KPI_TYPE", 2242);
    this.put("AT_SAP_BW_KPI_DATA_TYPE", 2243);
    this.put("AT_SAP_BW_KPI_AGGREG_ATG", 2244);
    this.put("AT_SAP_BW_KPI_AGGREGATION", 2245);
    this.put("AT_SAP_BW_KPI_EXCEPT_AGGREGATION", 2246);
    this.put("AT_SAP_BW_CURR_UNIT_ATG", 2247);
    this.put("AT_SAP_BW_CURR", 2248);
    this.put("AT_SAP_BW_UNIT", 2249);
    this.put("AT_SAP_BW_CURR_UNIT", 2250);
    this.put("AT_KPI_ATG", 2251);
    this.put("AT_CHARACTER_ATG", 2252);
    this.put("AT_MAX_ACCURACY", 2253);
    this.put("AT_ATTR_EXCLUSIVE", 2254);
    this.put("AT_DATA_ELEMENT", 2255);
    this.put("AT_REFERENCE_CHAR", 2256);
    this.put("AT_CUM_NON_CUM_VAL_AZG", 2257);
    this.put("AT_CUMULATIVE_VALUE", 2258);
    this.put("AT_NON_CUMM_VAL", 2259);
    this.put("AT_NON_CUM_VAL_CHG", 2260);
    this.put("AT_NON_CUMM_VAL_IN_OUT", 2261);
    this.put("AT_NON_CUMM_VAL_INFLOW", 2262);
    this.put("AT_NON_CUMM_VAL_OUTFLOW", 2263);
    this.put("AT_SAP_BW_ATG", 2264);
    this.put("AT_ASSIGNMENT_SYMBOL", 2265);
    this.put("AT_SAP_BW_APPND_FUNC_ATG", 2266);
    this.put("AT_SAP_BW_TRANS_FUNC_ATG", 2267);
    this.put("AT_SAP_BW_START_ROUTINE", 2268);
    this.put("AT_SAP_BW_UPDATE_TYPE", 2269);
    this.put("AT_SAP_BW_UPDATE_METHOD", 2270);
    // AT_UA_TXT_203 to _206 take 2271 to 2274, so the id is the suffix plus 2068.
    this.put("AT_UA_TXT_203", 2271);
    this.put("AT_UA_TXT_204", 2272);
    this.put("AT_UA_TXT_205", 2273);
    this.put("AT_UA_TXT_206", 2274);
    this.put("AT_UML_ASSIGNMENT_SYMBOL_LABEL", 2275);
    // AT_FREE_ATG_6 to _50 take 2276 to 2320, so the id is the suffix plus 2270 (6 gives 2276, 50
    // gives 2320), 45 names without a gap. With _1 to _5, the series has 50 names in two runs.
    this.put("AT_FREE_ATG_6", 2276);
    this.put("AT_FREE_ATG_7", 2277);
    this.put("AT_FREE_ATG_8", 2278);
    this.put("AT_FREE_ATG_9", 2279);
    this.put("AT_FREE_ATG_10", 2280);
    this.put("AT_FREE_ATG_11", 2281);
    this.put("AT_FREE_ATG_12", 2282);
    this.put("AT_FREE_ATG_13", 2283);
    this.put("AT_FREE_ATG_14", 2284);
    this.put("AT_FREE_ATG_15", 2285);
    this.put("AT_FREE_ATG_16", 2286);
    this.put("AT_FREE_ATG_17", 2287);
    this.put("AT_FREE_ATG_18", 2288);
    this.put("AT_FREE_ATG_19", 2289);
    this.put("AT_FREE_ATG_20", 2290);
    this.put("AT_FREE_ATG_21", 2291);
    this.put("AT_FREE_ATG_22", 2292);
    this.put("AT_FREE_ATG_23", 2293);
    this.put("AT_FREE_ATG_24", 2294);
    this.put("AT_FREE_ATG_25", 2295);
    this.put("AT_FREE_ATG_26", 2296);
    this.put("AT_FREE_ATG_27", 2297);
    this.put("AT_FREE_ATG_28", 2298);
    this.put("AT_FREE_ATG_29", 2299);
    this.put("AT_FREE_ATG_30", 2300);
    this.put("AT_FREE_ATG_31", 2301);
    this.put("AT_FREE_ATG_32", 2302);
    this.put("AT_FREE_ATG_33", 2303);
    this.put("AT_FREE_ATG_34", 2304);
    this.put("AT_FREE_ATG_35", 2305);
    this.put("AT_FREE_ATG_36", 2306);
    this.put("AT_FREE_ATG_37", 2307);
    this.put("AT_FREE_ATG_38", 2308);
    this.put("AT_FREE_ATG_39", 2309);
    this.put("AT_FREE_ATG_40", 2310);
    this.put("AT_FREE_ATG_41", 2311);
    this.put("AT_FREE_ATG_42", 2312);
    this.put("AT_FREE_ATG_43", 2313);
    this.put("AT_FREE_ATG_44", 2314);
    this.put("AT_FREE_ATG_45", 2315);
    this.put("AT_FREE_ATG_46", 2316);
    this.put("AT_FREE_ATG_47", 2317);
    this.put("AT_FREE_ATG_48", 2318);
    this.put("AT_FREE_ATG_49", 2319);
    this.put("AT_FREE_ATG_50", 2320);
    // AT_UA_TXT_207 to _251 take 2321 to 2365, so the id is the suffix plus 2114 (207 gives 2321,
    // 251 gives 2365). _251 is the highest AT_UA_TXT_ suffix put in this class.
    this.put("AT_UA_TXT_207", 2321);
    this.put("AT_UA_TXT_208", 2322);
    this.put("AT_UA_TXT_209", 2323);
    this.put("AT_UA_TXT_210", 2324);
    this.put("AT_UA_TXT_211", 2325);
    this.put("AT_UA_TXT_212", 2326);
    this.put("AT_UA_TXT_213", 2327);
    this.put("AT_UA_TXT_214", 2328);
    this.put("AT_UA_TXT_215", 2329);
    this.put("AT_UA_TXT_216", 2330);
    this.put("AT_UA_TXT_217", 2331);
    this.put("AT_UA_TXT_218", 2332);
    this.put("AT_UA_TXT_219", 2333);
    this.put("AT_UA_TXT_220", 2334);
    this.put("AT_UA_TXT_221", 2335);
    this.put("AT_UA_TXT_222", 2336);
    this.put("AT_UA_TXT_223", 2337);
    this.put("AT_UA_TXT_224", 2338);
    this.put("AT_UA_TXT_225", 2339);
    this.put("AT_UA_TXT_226", 2340);
    this.put("AT_UA_TXT_227", 2341);
    this.put("AT_UA_TXT_228", 2342);
    this.put("AT_UA_TXT_229", 2343);
    this.put("AT_UA_TXT_230", 2344);
    this.put("AT_UA_TXT_231", 2345);
    this.put("AT_UA_TXT_232", 2346);
    this.put("AT_UA_TXT_233", 2347);
    this.put("AT_UA_TXT_234", 2348);
    this.put("AT_UA_TXT_235", 2349);
    this.put("AT_UA_TXT_236", 2350);
    this.put("AT_UA_TXT_237", 2351);
    this.put("AT_UA_TXT_238", 2352);
    this.put("AT_UA_TXT_239", 2353);
    this.put("AT_UA_TXT_240", 2354);
    this.put("AT_UA_TXT_241", 2355);
    this.put("AT_UA_TXT_242", 2356);
    this.put("AT_UA_TXT_243", 2357);
    this.put("AT_UA_TXT_244", 2358);
    this.put("AT_UA_TXT_245", 2359);
    this.put("AT_UA_TXT_246", 2360);
    this.put("AT_UA_TXT_247", 2361);
    this.put("AT_UA_TXT_248", 2362);
    this.put("AT_UA_TXT_249", 2363);
    this.put("AT_UA_TXT_250", 2364);
    this.put("AT_UA_TXT_251", 2365);
    this.put("AT_SAP_BW_FORMULA", 2366);
    this.put("AT_SAP_BW_FORMULA_ROUTINE_NAME", 2367);
    this.put("AT_SAP_BW_RETURN_TABLE", 2368);
    this.put("AT_SAP_BW_UNIT_CALC_IN_ROUTINE", 2369);
    this.put("AT_SAP_BW_LOWERCASE_LETTERS", 2370);
    this.put("AT_SAP_BW_CONVERSION_ROUTINE", 2371);
    this.put("AT_SAP_BW_OUTPUT_LENGH", 2372);
    this.put("AT_SAP_BW_SID_TABLE", 2373);
    this.put("AT_SAP_BW_TRANSFER_ROUTINE_EXISTS", 2374);
    this.put("AT_SAP_BW_TRANSFER_ROUTINE", 2375);
    // The line before took 2375 and this one takes 2377, so 2376 is unused by this class.
    this.put("AT_SAP_BW_CONSTANT", 2377);
    this.put("AT_SAP_BW_CHARACTERISTIC_DOC_ATTR", 2378);
    this.put("AT_BPMN_INCOMING_COND", 2379);
    this.put("AT_BPMN_OUTGOING_COND", 2380);
    this.put("AT_BPEL_ATG", 2381);
    this.put("AT_BPEL_ABSTRACT_PROCESS", 2382);
    this.put("AT_BPEL_JOIN_CONDITION", 2383);
    this.put("AT_BPEL_SUPPRESS_JOIN_FAILURE", 2384);
    this.put("AT_BPEL_QUERY_LANGUAGE", 2385);
    this.put("AT_BPEL_EXPRESSION_LANGUAGE", 2386);
    this.put("AT_BPEL_INSTANCE_COMPENSATION", 2387);
    this.put("AT_BPEL_NMS_URI", 2388);
    this.put("AT_BPEL_CREATE_INSTANCE", 2389);
    // After 2389 the next id is 2392, so 2390 and 2391 are unused by this class.
    this.put("AT_BPEL_INITIATE", 2392);
    this.put("AT_BPEL_PATTERN", 2393);
    this.put("AT_BPEL_TYPE_1", 2394);
    this.put("AT_BPEL_CONDITION_EXPRESSION", 2395);
    this.put("AT_BPEL_VARI_ACCESS_SERIALIZABLE", 2396);
    this.put("AT_BPEL_TRANSITION_CONDITION", 2397);
    this.put("AT_BPEL_IS_OF_PARTNER_LINK_TYPE", 2398);
    this.put("AT_BPEL_ROLE_TYPE", 2399);
    this.put("AT_BPEL_EXTENSION_XML", 2400);
    this.put("AT_BPEL_OPAQUE", 2401);
    this.put("AT_BPEL_QUERY_EXPRESSION", 2402);
    this.put("AT_BPEL_FROM_EXPRESSION", 2403);
    this.put("AT_BPEL_FROM_LITERAL", 2404);
    this.put("AT_BPEL_SEQ_ORDER", 2405);
    this.put("AT_BPEL_DEFAULT", 2406);
    this.put("AT_BPEL_IMPORTED", 2407);
    // Six quadruples run from 2408 to 2431. Quadruple k (k from 0 to 5) puts its _NAME at 2408 +
    // 4k, then its NAMESPACE, SWCV and maintained names at +1, +2 and +3; for example, k = 3 gives
    // 2420 to 2423. The suffixes are not spelled alike in all six: 2411 ends _IS_MAINTAINED where
    // the others end _ISMAINTAINED, and 2414 ends _SWVC where the others end _SWCV. Each key
    // therefore has to be used exactly as written.
    this.put("AT_XI_BO_NAME", 2408);
    this.put("AT_XI_BO_NAMESPACE", 2409);
    this.put("AT_XI_BO_SWCV", 2410);
    this.put("AT_XI_BO_IS_MAINTAINED", 2411);
    this.put("AT_XI_IFMOPER_NAME", 2412);
    this.put("AT_XI_IFMOPER_NAMESPACE", 2413);
    this.put("AT_XI_IFMOPER_SWVC", 2414);
    this.put("AT_XI_IFMOPER_ISMAINTAINED", 2415);
    this.put("AT_XI_IFMMESSAGE_NAME", 2416);
    this.put("AT_XI_IFMMESSAGE_NAMESPACE", 2417);
    this.put("AT_XI_IFMMESSAGE_SWCV", 2418);
    this.put("AT_XI_IFMMESSAGE_ISMAINTAINED", 2419);
    this.put("AT_XI_TRAFO_NAME", 2420);
    this.put("AT_XI_TRAFO_NAMESPACE", 2421);
    this.put("AT_XI_TRAFO_SWCV", 2422);
    this.put("AT_XI_TRAFO_ISMAINTAINED", 2423);
    this.put("AT_XI_MAP_ARCHIVE_PRG_NAME", 2424);
    this.put("AT_XI_MAP_ARCHIVE_PRG_NAMESPACE", 2425);
    this.put("AT_XI_MAP_ARCHIVE_PRG_SWCV", 2426);
    this.put("AT_XI_MAP_ARCHIVE_PRG_ISMAINTAINED", 2427);
    this.put("AT_XI_IFMMESSIF_NAME", 2428);
    this.put("AT_XI_IFMMESSIF_NAMESPACE", 2429);
    this.put("AT_XI_IFMMESSIF_SWCV", 2430);
    this.put("AT_XI_IFMMESSIF_ISMAINTAINED", 2431);
    this.put("AT_BW_HIERARCHY", 2432);
    this.put("AT_BW_HIERARCHIES_VERS_DEPENDENT", 2433);
    this.put("AT_BW_TIME_DEPENDENCY", 2434);
    this.put("AT_BW_HIERARCHIES_INTERVALS_ALLOWED", 2435);
    this.put("AT_BW_REVERSE_SIGN", 2436);
    this.put("AT_BW_MD_AUTHORIZATION", 2437);
    // The previous line took 2437 and this one takes 2440, so 2438 and 2439 are unused by this
    // class.
    this.put("AT_BW_EXPORT_DATA_SRC", 2440);
    this.put("AT_BW_SHORT_TXT_EXISTS", 2441);
    this.put("AT_BW_MLENGTH_TXT_EXISTS", 2442);
    this.put("AT_BW_LONG_TXT_EXISTS", 2443);
    this.put("AT_BW_TXT_LANG_DEPENDENT", 2444);
    this.put("AT_BW_TXT_TIME_DEPENDENT", 2445);
    this.put("AT_BW_MASTER_DATA_TXT", 2446);
    this.put("AT_BW_WITH_HIER", 2447);
    // AT_UA_VAL_61 to _70 take 2448 to 2457, so the id is the suffix plus 2387. _71 onward
    // continues at 2943 with offset 2872.
    this.put("AT_UA_VAL_61", 2448);
    this.put("AT_UA_VAL_62", 2449);
    this.put("AT_UA_VAL_63", 2450);
    this.put("AT_UA_VAL_64", 2451);
    this.put("AT_UA_VAL_65", 2452);
    this.put("AT_UA_VAL_66", 2453);
    this.put("AT_UA_VAL_67", 2454);
    this.put("AT_UA_VAL_68", 2455);
    this.put("AT_UA_VAL_69", 2456);
    this.put("AT_UA_VAL_70", 2457);
    this.put("AT_BPEL_IMPORT_LOCATION", 2458);
    this.put("AT_UML_SYMBOL_NAME_LABEL", 2459);
    this.put("AT_SAP_BW_ADDITIONAL_FEATURES", 2460);
    this.put("AT_SAP_BW_BEX", 2461);
    this.put("AT_SAP_BW_MISCELLANEOUS", 2462);
    this.put("AT_SAP_BW_COMPOUNDING", 2463);
    this.put("AT_SAP_BW_BEX_MAP", 2464);
    this.put("AT_SAP_BW_BEX_REPRESENTATION", 2465);
    this.put("AT_SAP_BW_BEX_DESC", 2466);
    this.put("AT_SAP_BW_SELECT", 2467);
    this.put("AT_SAP_BW_FILTER_SELECT_QUERY_DEFI", 2468);
    this.put("AT_SAP_BW_FILTER_SELECT_QUERY_EXECUTION", 2469);
    this.put("AT_SAP_BW_CURRENCY_ATTRIBUTE", 2470);
    this.put("AT_SAP_BW_AUTHORIZATION_RELEVANT", 2471);
    this.put("AT_SAP_BW_GEO_TYPE", 2472);
    this.put("AT_SAP_BW_GEO_ATTRIBUTE", 2473);
    this.put("AT_SAP_BW_TEXT_TBL_PROPS", 2474);
    this.put("AT_SAP_BW_MASTER_DATA", 2475);
    // The ids jump here. The previous line took 2475; the three _1 names take 2506, 2526 and 2546,
    // each 20 apart; the next line takes 2586. No put in this class uses 2476 to 2505, 2507 to
    // 2525, 2527 to 2545 or 2547 to 2585, and no _2 or higher suffix of these three names is put.
    this.put("AT_SAP_BW_ATTRIBUTES_NAVIGATION_1", 2506);
    this.put("AT_SAP_BW_ATTRIBUTES_TIME_DEPENDENT_1", 2526);
    this.put("AT_SAP_BW_ATTRIBUTES_TEXT_1", 2546);
    this.put("AT_SAP_BW_GENERAL", 2586);
    this.put("AT_SAP_WITH_TEXTS", 2587);
    this.put("AT_SAP_WITH_MASTER_DATA", 2588);
    // After 2588 the next id is 2601, leaving 2589 to 2600 unused. Three lines on, 2603 is
    // followed by 2605, leaving 2604 unused.
    this.put("AT_SAP_BW_TEXT_TYPE", 2601);
    this.put("AT_SAP_BW_BEX_DECIMAL_PLACES", 2602);
    this.put("AT_SAP_BW_REPRES_SCALING", 2603);
    this.put("AT_SAP_BW_BEX_1", 2605);
    this.put("AT_SAP_BW_ODS_SETTINGS", 2606);
    this.put("AT_SAP_BW_ODS_BEX_REPORTING", 2607);
    this.put("AT_SAP_BW_ODS_TYPE", 2608);
    this.put("AT_SAP_BW_ODS_AUTO_OK", 2609);
    this.put("AT_SAP_BW_ODS_AUTO_ACTIVATED", 2610);
    this.put("AT_SAP_BW_ODS_AUTO", 2611);
    this.put("AT_SAP_BW_PARTITIONING", 2612);
    this.put("AT_SAP_BW_KEY_FIELD", 2613);
    this.put("AT_SAP_BW_INDEX", 2614);
    this.put("AT_SAP_BW_INFOCUBE_ATG", 2615);
    this.put("AT_SAP_BW_INFOSOURCE_ATG", 2616);
    this.put("AT_SAP_BW_DATASOURCE_ATG", 2617);
    // The three names ending _20, _30 and _8 take 2618 to 2620. Their numeric suffixes have no
    // relation to the ids.
    this.put("AT_SAP_BW_TECH_NAME_20", 2618);
    this.put("AT_SAP_BW_TECH_NAME_30", 2619);
    this.put("AT_SAP_BW_TECH_NAME_8", 2620);
    this.put("AT_SAP_BW_QUERY_ATG", 2621);
    this.put("AT_SAP_BW_INFOSOURCE_UPDATE_TYPE", 2622);
    this.put("AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD", 2623);
    // Five numbered blocks follow back to back from 2624 to 2688: five _FREE_ names, 25 _TXT_, 25
    // _VAL_, five _BOOL_ and five _LINK_ names, 65 ids with no gap. Within each block the id is
    // the block start plus the suffix minus 1. So the 25th text name is 2629 + 24 = 2653, and the
    // first value name is 2654.
    this.put("AT_FREE_SAP_ATTR_1", 2624);
    this.put("AT_FREE_SAP_ATTR_2", 2625);
    this.put("AT_FREE_SAP_ATTR_3", 2626);
    this.put("AT_FREE_SAP_ATTR_4", 2627);
    this.put("AT_FREE_SAP_ATTR_5", 2628);
    this.put("AT_SAP_UA_TXT_1", 2629);
    this.put("AT_SAP_UA_TXT_2", 2630);
    this.put("AT_SAP_UA_TXT_3", 2631);
    this.put("AT_SAP_UA_TXT_4", 2632);
    this.put("AT_SAP_UA_TXT_5", 2633);
    this.put("AT_SAP_UA_TXT_6", 2634);
    this.put("AT_SAP_UA_TXT_7", 2635);
    this.put("AT_SAP_UA_TXT_8", 2636);
    this.put("AT_SAP_UA_TXT_9", 2637);
    this.put("AT_SAP_UA_TXT_10", 2638);
    this.put("AT_SAP_UA_TXT_11", 2639);
    this.put("AT_SAP_UA_TXT_12", 2640);
    this.put("AT_SAP_UA_TXT_13", 2641);
    this.put("AT_SAP_UA_TXT_14", 2642);
    this.put("AT_SAP_UA_TXT_15", 2643);
    this.put("AT_SAP_UA_TXT_16", 2644);
    this.put("AT_SAP_UA_TXT_17", 2645);
    this.put("AT_SAP_UA_TXT_18", 2646);
    this.put("AT_SAP_UA_TXT_19", 2647);
    this.put("AT_SAP_UA_TXT_20", 2648);
    this.put("AT_SAP_UA_TXT_21", 2649);
    this.put("AT_SAP_UA_TXT_22", 2650);
    this.put("AT_SAP_UA_TXT_23", 2651);
    this.put("AT_SAP_UA_TXT_24", 2652);
    this.put("AT_SAP_UA_TXT_25", 2653);
    this.put("AT_SAP_UA_VAL_1", 2654);
    this.put("AT_SAP_UA_VAL_2", 2655);
    this.put("AT_SAP_UA_VAL_3", 2656);
    this.put("AT_SAP_UA_VAL_4", 2657);
    this.put("AT_SAP_UA_VAL_5", 2658);
    this.put("AT_SAP_UA_VAL_6", 2659);
    this.put("AT_SAP_UA_VAL_7", 2660);
    this.put("AT_SAP_UA_VAL_8", 2661);
    this.put("AT_SAP_UA_VAL_9", 2662);
    this.put("AT_SAP_UA_VAL_10", 2663);
    this.put("AT_SAP_UA_VAL_11", 2664);
    this.put("AT_SAP_UA_VAL_12", 2665);
    this.put("AT_SAP_UA_VAL_13", 2666);
    this.put("AT_SAP_UA_VAL_14", 2667);
    this.put("AT_SAP_UA_VAL_15", 2668);
    this.put("AT_SAP_UA_VAL_16", 2669);
    this.put("AT_SAP_UA_VAL_17", 2670);
    this.put("AT_SAP_UA_VAL_18", 2671);
    this.put("AT_SAP_UA_VAL_19", 2672);
    this.put("AT_SAP_UA_VAL_20", 2673);
    this.put("AT_SAP_UA_VAL_21", 2674);
    this.put("AT_SAP_UA_VAL_22", 2675);
    this.put("AT_SAP_UA_VAL_23", 2676);
    this.put("AT_SAP_UA_VAL_24", 2677);
    this.put("AT_SAP_UA_VAL_25", 2678);
    this.put("AT_SAP_UA_BOOL_1", 2679);
    this.put("AT_SAP_UA_BOOL_2", 2680);
    this.put("AT_SAP_UA_BOOL_3", 2681);
    this.put("AT_SAP_UA_BOOL_4", 2682);
    this.put("AT_SAP_UA_BOOL_5", 2683);
    this.put("AT_SAP_UA_LINK_1", 2684);
    this.put("AT_SAP_UA_LINK_2", 2685);
    this.put("AT_SAP_UA_LINK_3", 2686);
    this.put("AT_SAP_UA_LINK_4", 2687);
    this.put("AT_SAP_UA_LINK_5", 2688);
    this.put("AT_SOLAR_TRANSACTION_TYPE", 2689);
    this.put("AT_ARCH_OBJTV_TX", 2690);
    this.put("AT_PLND_ACT_CAT_CD", 2691);
    this.put("AT_CALDT", 2692);
    this.put("AT_ARCH_ID", 2693);
    this.put("AT_ARCH_NODE_ROLE_CD", 2694);
    this.put("AT_ARCH_NODE_EXTNL_CD", 2695);
    this.put("AT_AMPA_REF_ID_TX", 2696);
    this.put("AT_AMPA_LEAF_CD", 2697);
    this.put("AT_USE_TY_CD", 2698);
    this.put("AT_NTWK_ID", 2699);
    this.put("AT_CAT_CD", 2700);
    this.put("AT_ELEM_ID", 2701);
    this.put("AT_CSC_ID", 2702);
    this.put("AT_SC_CD", 2703);
    this.put("AT_IR_ACC_DESCR_TX", 2704);
    this.put("AT_IR_EXCH_FREQ_TX", 2705);
    this.put("AT_IR_TIMELINESS_CD", 2706);
    this.put("AT_IR_TRNSACT_TY_TX", 2707);
    this.put("AT_ITREQ_CAT_CD", 2708);
    this.put("AT_IER_FREQ_QY", 2709);
    this.put("AT_IER_TIMELIN_LOW_Q", 2710);
    this.put("AT_IER_TIMELIN_HI_QY", 2711);
    this.put("AT_IERA_INFO_CRIT_CD", 2712);
    this.put("AT_SYSA_ID", 2713);
    this.put("AT_SYSAME_ID", 2714);
    this.put("AT_SYSA_TY_CD", 2715);
    // The method's own names keep their trailing blank (as its attribute table and AML export write them).
    this.put("AT_SYSAME_ID ", 2714);
    this.put("AT_SYSA_TY_CD ", 2715);
    // The two blank-suffixed repeats just above take no new id, so numbering continues here at
    // 2716, right after 2715.
    this.put("AT_TECHSA_VERS_ID", 2716);
    this.put("AT_DODAF_PLOITICAL_SITUATION", 2717);
    this.put("AT_TECHS_AVAIL_STA_CD", 2718);
    this.put("AT_CAT_ID", 2719);
    this.put("AT_TECHSTDPE_ID", 2720);
    this.put("AT_TECHS_ID", 2721);
    this.put("AT_TIME_FRAME_PRD_ID", 2722);
    this.put("AT_ARCHP_ASSUMP_AND_CONSTRAINTS", 2723);
    this.put("AT_ARCHP_EFFORT_QY", 2724);
    // AT_ARCHP_EFFORT_QY took 2724 and this line takes 2726, so 2725 is unused by this class.
    this.put("AT_NODE_LOC_TX", 2726);
    this.put("AT_SOLAR_TRANSACTION_PARENTS", 2727);
    this.put("AT_XPLD_ATTRIBUTES", 2728);
    this.put("AT_XPLD_SUBPROC_CALL_TYPE", 2729);
    this.put("AT_SAP_BW_DIMENSION_ATG", 2730);
    this.put("AT_SAP_BW_TECH_NAME_10", 2731);
    this.put("AT_SAP_BW_REF_OBJ", 2732);
    this.put("AT_SAP_BW_LINE_ITEM", 2733);
    this.put("AT_SAP_BW_HIGH_CARD", 2734);
    this.put("AT_SAP_BW_MISCELLANEOUS_CHAR", 2735);
    this.put("AT_DODAF_RULE", 2736);
    this.put("AT_DODAF_STA_CD", 2737);
    this.put("AT_DODAF_SRC_SNK_ID", 2738);
    this.put("AT_DODAF_FORMAT_TYPE", 2739);
    this.put("AT_DODAF_MEDIA_TYPE", 2740);
    this.put("AT_DODAF_DATA_STD", 2741);
    this.put("AT_DODAF_UNITS_MEASUREMENT", 2742);
    this.put("AT_DODAF_TRIGGER_EV", 2743);
    this.put("AT_DODAF_INTEROP_LVL", 2744);
    this.put("AT_DODAF_SIZE", 2745);
    this.put("AT_DODAF_AVAIL_EFFORT_CD", 2746);
    this.put("AT_DODAF_ACCESS_CTRL_TYPE_CD", 2747);
    this.put("AT_DODAF_CONFID_TYPE_CD", 2748);
    this.put("AT_DODAF_DISSEMINATION_CTRL_TYPE_CD", 2749);
    this.put("AT_DODAF_INFO_CRIT_CD", 2750);
    this.put("AT_DODAF_NON_REPUD_RECEIVE_CD", 2751);
    this.put("AT_DODAF_NON_REPUD_SEND_CD", 2752);
    this.put("AT_DODAF_INTEGR_TYPE_CD", 2753);
    this.put("AT_DODAF_ACCOUNT_TYPE_CD", 2754);
    this.put("AT_DODAF_PROT_DURA_CD", 2755);
    this.put("AT_DODAF_PROT_ELAPSED_TQUAL", 2756);
    this.put("AT_DODAF_PROT_SUSPENSE_CALDT", 2757);
    this.put("AT_DODAF_RELEASABILITY_CD", 2758);
    this.put("AT_DODAF_OPTIONS", 2759);
    this.put("AT_DODAF_PARAMETERS", 2760);
    this.put("AT_DODAF_DISCUSSION", 2761);
    this.put("AT_DODAF_CONFID_FACTOR", 2762);
    this.put("AT_DODAF_ACTUAL_TIME_PERIOD", 2763);
    this.put("AT_DODAF_ACTUAL_VALUE", 2764);
    this.put("AT_DODAF_TARGET_TIME_PERIOD", 2765);
    this.put("AT_DODAF_TARGET_VALUE", 2766);
    this.put("AT_DODAF_LANGUAGE", 2767);
    this.put("AT_DODAF_THROUGHPUT", 2768);
    // These four names follow the same NAME, NAMESPACE, SWCV, IS_MAINTAINED order at +0 to +3 as
    // the quadruples from 2408, here from 2769 to 2772, with the flag spelled _IS_MAINTAINED.
    this.put("AT_AGENT_NAME", 2769);
    this.put("AT_AGENT_NAMESPACE", 2770);
    this.put("AT_AGENT_SWCV", 2771);
    this.put("AT_AGENT_IS_MAINTAINED", 2772);
    // Ten base types take 2773 to 2782, MULTILINE through FILE, and AT_UA_BT_ATG follows at 2784,
    // one past 2783. Their numbered members _1 to _3 are put in _init_4, in two separate runs.
    this.put("AT_UA_BT_MULTILINE", 2773);
    this.put("AT_UA_BT_BOOL", 2774);
    this.put("AT_UA_BT_VALUE", 2775);
    this.put("AT_UA_BT_INTEGER", 2776);
    this.put("AT_UA_BT_FLOAT", 2777);
    this.put("AT_UA_BT_DATE", 2778);
    this.put("AT_UA_BT_TIME", 2779);
    this.put("AT_UA_BT_TIMESTAMP", 2780);
    this.put("AT_UA_BT_TIMESPAN", 2781);
    this.put("AT_UA_BT_FILE", 2782);
    this.put("AT_FACT_TAB_ATG", 2783);
    this.put("AT_UA_BT_ATG", 2784);
    this.put("AT_SAP_BW_TECH_NAME2_10", 2785);
    // The AT_AAM_ names between 2786 and 2842 mix names ending _ATG with names sharing their
    // stems, and these are not always adjacent. AT_AAM_CTRL_EXECUTION_ATG is at 2819, while
    // _MANUAL and _IT come at 2840 and 2841. AT_AAM_TEST_NATURE_ATG at 2825 has _INQUIRY to
    // _REPERFORMANCE right after it, but _EXAMINATION sits at 2842.
    this.put("AT_AAM_ATG", 2786);
    this.put("AT_AAM_ANNUAL_ACCOUNTS_ITEM", 2787);
    // AT_UA_LINK_2 to _6 take 2788 to 2792, so the id is the suffix plus 2786. No AT_UA_LINK_1 is
    // put in this class.
    this.put("AT_UA_LINK_2", 2788);
    this.put("AT_UA_LINK_3", 2789);
    this.put("AT_UA_LINK_4", 2790);
    this.put("AT_UA_LINK_5", 2791);
    this.put("AT_UA_LINK_6", 2792);
    this.put("AT_SOLAR_ORIGIN", 2793);
    this.put("AT_BW_ATG_AGGREGATES", 2794);
    this.put("AT_AAM_ATG_CONTROL", 2795);
    this.put("AT_AAM_IMPACT", 2796);
    this.put("AT_AAM_PROBABILITY", 2797);
    this.put("AT_AAM_ATG_RISK_TYPES", 2798);
    this.put("AT_AAM_RISK_TYPE_FINANCIAL_REPORT", 2799);
    this.put("AT_AAM_RISK_TYPE_COMPLIANCE", 2800);
    this.put("AT_AAM_RISK_TYPE_OPERATIONS", 2801);
    this.put("AT_AAM_ATG_ASSERTIONS", 2802);
    this.put("AT_AAM_ASSERTIONS_EXIST_OCCURRENCE", 2803);
    this.put("AT_AAM_ASSERTIONS_COMPLETENESS", 2804);
    this.put("AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS", 2805);
    this.put("AT_AAM_ASSERTIONS_VALUATION_ALLOCATION", 2806);
    this.put("AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE", 2807);
    this.put("AT_AAM_ASSERTIONS_NA", 2808);
    this.put("AT_AAM_RISK_CATALOG_1", 2809);
    this.put("AT_AAM_RISK_CATALOG_2", 2810);
    this.put("AT_AAM_ATG_COSO_COMPONENT", 2811);
    this.put("AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT", 2812);
    this.put("AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT", 2813);
    this.put("AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES", 2814);
    this.put("AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION", 2815);
    this.put("AT_AAM_COSO_COMPONENT_MONITORING", 2816);
    this.put("AT_AAM_CTRL_ACTIVITY", 2817);
    this.put("AT_AAM_CTRL_FREQUENCY", 2818);
    this.put("AT_AAM_CTRL_EXECUTION_ATG", 2819);
    this.put("AT_AAM_CTRL_EFFECT", 2820);
    this.put("AT_AAM_CTRL_OBJECTIVE", 2821);
    this.put("AT_AAM_KEY_CTRL", 2822);
    this.put("AT_AAM_CTRL_ID", 2823);
    this.put("AT_AAM_TEST_ACTIVITY", 2824);
    this.put("AT_AAM_TEST_NATURE_ATG", 2825);
    this.put("AT_AAM_TEST_NATURE_INQUIRY", 2826);
    this.put("AT_AAM_TEST_NATURE_OBSERVATION", 2827);
    this.put("AT_AAM_TEST_NATURE_REPERFORMANCE", 2828);
    this.put("AT_AAM_TEST_SCOPE", 2829);
    this.put("AT_AAM_TEST_FREQUENCY", 2830);
    this.put("AT_AAM_TEST_DURATION", 2831);
    this.put("AT_AAM_TESTDEF_START_DATE", 2832);
    this.put("AT_AAM_TESTDEF_END_DATE", 2833);
    this.put("AT_AAM_TESTDEF_CTRL_PERIOD", 2834);
    this.put("AT_AAM_TESTDEF_OFFSET", 2835);
    this.put("AT_AAM_TESTDEF_WALKTHROUGH_NAME", 2836);
    this.put("AT_AAM_TESTDEF_WALKTHROUGH_COUNTER", 2837);
    this.put("AT_AAM_TESTDEF_FOLLOWUP", 2838);
    this.put("AT_AAM_RISK_ID", 2839);
    this.put("AT_AAM_CTRL_EXECUTION_MANUAL", 2840);
    this.put("AT_AAM_CTRL_EXECUTION_IT", 2841);
    this.put("AT_AAM_TEST_NATURE_EXAMINATION", 2842);
    // AT_USER_ATTR_BOOL_51 to _150 take 2843 to 2942, so the id is the suffix plus 2792 (51 gives
    // 2843, 100 gives 2892, 150 gives 2942), 100 names without a gap. With the earlier runs, the
    // series covers suffixes 3 to 150 using three offsets: 1332, 1759 and 2792.
    this.put("AT_USER_ATTR_BOOL_51", 2843);
    this.put("AT_USER_ATTR_BOOL_52", 2844);
    this.put("AT_USER_ATTR_BOOL_53", 2845);
    this.put("AT_USER_ATTR_BOOL_54", 2846);
    this.put("AT_USER_ATTR_BOOL_55", 2847);
    this.put("AT_USER_ATTR_BOOL_56", 2848);
    this.put("AT_USER_ATTR_BOOL_57", 2849);
    this.put("AT_USER_ATTR_BOOL_58", 2850);
    this.put("AT_USER_ATTR_BOOL_59", 2851);
    this.put("AT_USER_ATTR_BOOL_60", 2852);
    this.put("AT_USER_ATTR_BOOL_61", 2853);
    this.put("AT_USER_ATTR_BOOL_62", 2854);
    this.put("AT_USER_ATTR_BOOL_63", 2855);
    this.put("AT_USER_ATTR_BOOL_64", 2856);
    this.put("AT_USER_ATTR_BOOL_65", 2857);
    this.put("AT_USER_ATTR_BOOL_66", 2858);
    this.put("AT_USER_ATTR_BOOL_67", 2859);
    this.put("AT_USER_ATTR_BOOL_68", 2860);
    this.put("AT_USER_ATTR_BOOL_69", 2861);
    this.put("AT_USER_ATTR_BOOL_70", 2862);
    this.put("AT_USER_ATTR_BOOL_71", 2863);
    this.put("AT_USER_ATTR_BOOL_72", 2864);
    this.put("AT_USER_ATTR_BOOL_73", 2865);
    this.put("AT_USER_ATTR_BOOL_74", 2866);
    this.put("AT_USER_ATTR_BOOL_75", 2867);
    this.put("AT_USER_ATTR_BOOL_76", 2868);
    this.put("AT_USER_ATTR_BOOL_77", 2869);
    this.put("AT_USER_ATTR_BOOL_78", 2870);
    this.put("AT_USER_ATTR_BOOL_79", 2871);
    this.put("AT_USER_ATTR_BOOL_80", 2872);
    this.put("AT_USER_ATTR_BOOL_81", 2873);
    this.put("AT_USER_ATTR_BOOL_82", 2874);
    this.put("AT_USER_ATTR_BOOL_83", 2875);
    this.put("AT_USER_ATTR_BOOL_84", 2876);
    this.put("AT_USER_ATTR_BOOL_85", 2877);
    this.put("AT_USER_ATTR_BOOL_86", 2878);
    this.put("AT_USER_ATTR_BOOL_87", 2879);
    this.put("AT_USER_ATTR_BOOL_88", 2880);
    this.put("AT_USER_ATTR_BOOL_89", 2881);
    this.put("AT_USER_ATTR_BOOL_90", 2882);
    this.put("AT_USER_ATTR_BOOL_91", 2883);
    this.put("AT_USER_ATTR_BOOL_92", 2884);
    this.put("AT_USER_ATTR_BOOL_93", 2885);
    this.put("AT_USER_ATTR_BOOL_94", 2886);
    this.put("AT_USER_ATTR_BOOL_95", 2887);
    this.put("AT_USER_ATTR_BOOL_96", 2888);
    this.put("AT_USER_ATTR_BOOL_97", 2889);
    this.put("AT_USER_ATTR_BOOL_98", 2890);
    this.put("AT_USER_ATTR_BOOL_99", 2891);
    this.put("AT_USER_ATTR_BOOL_100", 2892);
    this.put("AT_USER_ATTR_BOOL_101", 2893);
    this.put("AT_USER_ATTR_BOOL_102", 2894);
    this.put("AT_USER_ATTR_BOOL_103", 2895);
    this.put("AT_USER_ATTR_BOOL_104", 2896);
    this.put("AT_USER_ATTR_BOOL_105", 2897);
    this.put("AT_USER_ATTR_BOOL_106", 2898);
    this.put("AT_USER_ATTR_BOOL_107", 2899);
    this.put("AT_USER_ATTR_BOOL_108", 2900);
    this.put("AT_USER_ATTR_BOOL_109", 2901);
    this.put("AT_USER_ATTR_BOOL_110", 2902);
    this.put("AT_USER_ATTR_BOOL_111", 2903);
    this.put("AT_USER_ATTR_BOOL_112", 2904);
    this.put("AT_USER_ATTR_BOOL_113", 2905);
    this.put("AT_USER_ATTR_BOOL_114", 2906);
    this.put("AT_USER_ATTR_BOOL_115", 2907);
    this.put("AT_USER_ATTR_BOOL_116", 2908);
    this.put("AT_USER_ATTR_BOOL_117", 2909);
    this.put("AT_USER_ATTR_BOOL_118", 2910);
    this.put("AT_USER_ATTR_BOOL_119", 2911);
    this.put("AT_USER_ATTR_BOOL_120", 2912);
    this.put("AT_USER_ATTR_BOOL_121", 2913);
    this.put("AT_USER_ATTR_BOOL_122", 2914);
    this.put("AT_USER_ATTR_BOOL_123", 2915);
    this.put("AT_USER_ATTR_BOOL_124", 2916);
    this.put("AT_USER_ATTR_BOOL_125", 2917);
    this.put("AT_USER_ATTR_BOOL_126", 2918);
    this.put("AT_USER_ATTR_BOOL_127", 2919);
    this.put("AT_USER_ATTR_BOOL_128", 2920);
    this.put("AT_USER_ATTR_BOOL_129", 2921);
    this.put("AT_USER_ATTR_BOOL_130", 2922);
    this.put("AT_USER_ATTR_BOOL_131", 2923);
    this.put("AT_USER_ATTR_BOOL_132", 2924);
    this.put("AT_USER_ATTR_BOOL_133", 2925);
    this.put("AT_USER_ATTR_BOOL_134", 2926);
    this.put("AT_USER_ATTR_BOOL_135", 2927);
    this.put("AT_USER_ATTR_BOOL_136", 2928);
    this.put("AT_USER_ATTR_BOOL_137", 2929);
    this.put("AT_USER_ATTR_BOOL_138", 2930);
    this.put("AT_USER_ATTR_BOOL_139", 2931);
    this.put("AT_USER_ATTR_BOOL_140", 2932);
    this.put("AT_USER_ATTR_BOOL_141", 2933);
    this.put("AT_USER_ATTR_BOOL_142", 2934);
    this.put("AT_USER_ATTR_BOOL_143", 2935);
    this.put("AT_USER_ATTR_BOOL_144", 2936);
    this.put("AT_USER_ATTR_BOOL_145", 2937);
    this.put("AT_USER_ATTR_BOOL_146", 2938);
    this.put("AT_USER_ATTR_BOOL_147", 2939);
    this.put("AT_USER_ATTR_BOOL_148", 2940);
    this.put("AT_USER_ATTR_BOOL_149", 2941);
    this.put("AT_USER_ATTR_BOOL_150", 2942);
    // AT_UA_VAL_71 to _220 take 2943 to 3092, so the id is the suffix plus 2872 (71 gives 2943,
    // 220 gives 3092). These 150 names form the longest run of this series, starting at the id
    // right after AT_USER_ATTR_BOOL_150.
    this.put("AT_UA_VAL_71", 2943);
    this.put("AT_UA_VAL_72", 2944);
    this.put("AT_UA_VAL_73", 2945);
    this.put("AT_UA_VAL_74", 2946);
    this.put("AT_UA_VAL_75", 2947);
    this.put("AT_UA_VAL_76", 2948);
    this.put("AT_UA_VAL_77", 2949);
    this.put("AT_UA_VAL_78", 2950);
    this.put("AT_UA_VAL_79", 2951);
    this.put("AT_UA_VAL_80", 2952);
    this.put("AT_UA_VAL_81", 2953);
    this.put("AT_UA_VAL_82", 2954);
    this.put("AT_UA_VAL_83", 2955);
    this.put("AT_UA_VAL_84", 2956);
    this.put("AT_UA_VAL_85", 2957);
    this.put("AT_UA_VAL_86", 2958);
    this.put("AT_UA_VAL_87", 2959);
    this.put("AT_UA_VAL_88", 2960);
    this.put("AT_UA_VAL_89", 2961);
    this.put("AT_UA_VAL_90", 2962);
    this.put("AT_UA_VAL_91", 2963);
    this.put("AT_UA_VAL_92", 2964);
    this.put("AT_UA_VAL_93", 2965);
    this.put("AT_UA_VAL_94", 2966);
    this.put("AT_UA_VAL_95", 2967);
    this.put("AT_UA_VAL_96", 2968);
    this.put("AT_UA_VAL_97", 2969);
    this.put("AT_UA_VAL_98", 2970);
    this.put("AT_UA_VAL_99", 2971);
    this.put("AT_UA_VAL_100", 2972);
    this.put("AT_UA_VAL_101", 2973);
    this.put("AT_UA_VAL_102", 2974);
    this.put("AT_UA_VAL_103", 2975);
    this.put("AT_UA_VAL_104", 2976);
    this.put("AT_UA_VAL_105", 2977);
    this.put("AT_UA_VAL_106", 2978);
    this.put("AT_UA_VAL_107", 2979);
    this.put("AT_UA_VAL_108", 2980);
    this.put("AT_UA_VAL_109", 2981);
    this.put("AT_UA_VAL_110", 2982);
    this.put("AT_UA_VAL_111", 2983);
    this.put("AT_UA_VAL_112", 2984);
    this.put("AT_UA_VAL_113", 2985);
    this.put("AT_UA_VAL_114", 2986);
    this.put("AT_UA_VAL_115", 2987);
    this.put("AT_UA_VAL_116", 2988);
    this.put("AT_UA_VAL_117", 2989);
    this.put("AT_UA_VAL_118", 2990);
    this.put("AT_UA_VAL_119", 2991);
    this.put("AT_UA_VAL_120", 2992);
    this.put("AT_UA_VAL_121", 2993);
    this.put("AT_UA_VAL_122", 2994);
    this.put("AT_UA_VAL_123", 2995);
    this.put("AT_UA_VAL_124", 2996);
    this.put("AT_UA_VAL_125", 2997);
    this.put("AT_UA_VAL_126", 2998);
    this.put("AT_UA_VAL_127", 2999);
    this.put("AT_UA_VAL_128", 3000);
    this.put("AT_UA_VAL_129", 3001);
    this.put("AT_UA_VAL_130", 3002);
    this.put("AT_UA_VAL_131", 3003);
    this.put("AT_UA_VAL_132", 3004);
    this.put("AT_UA_VAL_133", 3005);
    this.put("AT_UA_VAL_134", 3006);
    this.put("AT_UA_VAL_135", 3007);
    this.put("AT_UA_VAL_136", 3008);
    this.put("AT_UA_VAL_137", 3009);
    this.put("AT_UA_VAL_138", 3010);
    this.put("AT_UA_VAL_139", 3011);
    this.put("AT_UA_VAL_140", 3012);
    this.put("AT_UA_VAL_141", 3013);
    this.put("AT_UA_VAL_142", 3014);
    this.put("AT_UA_VAL_143", 3015);
    this.put("AT_UA_VAL_144", 3016);
    this.put("AT_UA_VAL_145", 3017);
    this.put("AT_UA_VAL_146", 3018);
    this.put("AT_UA_VAL_147", 3019);
    this.put("AT_UA_VAL_148", 3020);
    this.put("AT_UA_VAL_149", 3021);
    this.put("AT_UA_VAL_150", 3022);
    this.put("AT_UA_VAL_151", 3023);
    this.put("AT_UA_VAL_152", 3024);
    this.put("AT_UA_VAL_153", 3025);
    this.put("AT_UA_VAL_154", 3026);
    this.put("AT_UA_VAL_155", 3027);
    this.put("AT_UA_VAL_156", 3028);
    this.put("AT_UA_VAL_157", 3029);
    this.put("AT_UA_VAL_158", 3030);
    this.put("AT_UA_VAL_159", 3031);
    this.put("AT_UA_VAL_160", 3032);
    this.put("AT_UA_VAL_161", 3033);
    this.put("AT_UA_VAL_162", 3034);
    this.put("AT_UA_VAL_163", 3035);
    this.put("AT_UA_VAL_164", 3036);
    this.put("AT_UA_VAL_165", 3037);
    this.put("AT_UA_VAL_166", 3038);
    this.put("AT_UA_VAL_167", 3039);
    this.put("AT_UA_VAL_168", 3040);
    this.put("AT_UA_VAL_169", 3041);
    this.put("AT_UA_VAL_170", 3042);
    this.put("AT_UA_VAL_171", 3043);
    this.put("AT_UA_VAL_172", 3044);
    this.put("AT_UA_VAL_173", 3045);
    this.put("AT_UA_VAL_174", 3046);
    this.put("AT_UA_VAL_175", 3047);
    this.put("AT_UA_VAL_176", 3048);
    this.put("AT_UA_VAL_177", 3049);
    this.put("AT_UA_VAL_178", 3050);
    this.put("AT_UA_VAL_179", 3051);
    this.put("AT_UA_VAL_180", 3052);
    this.put("AT_UA_VAL_181", 3053);
    this.put("AT_UA_VAL_182", 3054);
    this.put("AT_UA_VAL_183", 3055);
    this.put("AT_UA_VAL_184", 3056);
    this.put("AT_UA_VAL_185", 3057);
    this.put("AT_UA_VAL_186", 3058);
    this.put("AT_UA_VAL_187", 3059);
    this.put("AT_UA_VAL_188", 3060);
    this.put("AT_UA_VAL_189", 3061);
    this.put("AT_UA_VAL_190", 3062);
    this.put("AT_UA_VAL_191", 3063);
    this.put("AT_UA_VAL_192", 3064);
    this.put("AT_UA_VAL_193", 3065);
    this.put("AT_UA_VAL_194", 3066);
    this.put("AT_UA_VAL_195", 3067);
    this.put("AT_UA_VAL_196", 3068);
    this.put("AT_UA_VAL_197", 3069);
    this.put("AT_UA_VAL_198", 3070);
    this.put("AT_UA_VAL_199", 3071);
    this.put("AT_UA_VAL_200", 3072);
    this.put("AT_UA_VAL_201", 3073);
    this.put("AT_UA_VAL_202", 3074);
    this.put("AT_UA_VAL_203", 3075);
    this.put("AT_UA_VAL_204", 3076);
    this.put("AT_UA_VAL_205", 3077);
    this.put("AT_UA_VAL_206", 3078);
    this.put("AT_UA_VAL_207", 3079);
    this.put("AT_UA_VAL_208", 3080);
    this.put("AT_UA_VAL_209", 3081);
    this.put("AT_UA_VAL_210", 3082);
    this.put("AT_UA_VAL_211", 3083);
    this.put("AT_UA_VAL_212", 3084);
    this.put("AT_UA_VAL_213", 3085);
    this.put("AT_UA_VAL_214", 3086);
    this.put("AT_UA_VAL_215", 3087);
    this.put("AT_UA_VAL_216", 3088);
    this.put("AT_UA_VAL_217", 3089);
    this.put("AT_UA_VAL_218", 3090);
    this.put("AT_UA_VAL_219", 3091);
    this.put("AT_UA_VAL_220", 3092);
    this.put("AT_AAM_TEST_TYPE_ATG", 3093);
    this.put("AT_AAM_TEST_TYPE_DESIGN", 3094);
    this.put("AT_AAM_TEST_TYPE_EFFECTIVENESS", 3095);
    this.put("AT_AAM_SIGN_OFF_RELEVANT", 3096);
    this.put("AT_AAM_OBJ_LINK", 3097);
    this.put("AT_AAM_MOD_LINK", 3098);
    this.put("AT_AAM_EXPORT_RELEVANT", 3099);
    // Two more quadruples follow the NAME, NAMESPACE, SWCV, IS_MAINTAINED order: one at 3100 to
    // 3103 and one at 3104 to 3107.
    this.put("AT_COMPONENT_NAME", 3100);
    this.put("AT_COMPONENT_NAMESPACE", 3101);
    this.put("AT_COMPONENT_SWCV", 3102);
    this.put("AT_COMPONENT_IS_MAINTAINED", 3103);
    this.put("AT_COMMUNICATION_CHANNEL_TEMPLATE_NAME", 3104);
    this.put("AT_COMMUNICATION_CHANNEL_TEMPLATE_NAMESPACE", 3105);
    this.put("AT_COMMUNICATION_CHANNEL_TEMPLATE_SWCV", 3106);
    this.put("AT_COMMUNICATION_CHANNEL_TEMPLATE_IS_MAINTAINED", 3107);
    this.put("AT_SAP_NETWEAV_TRG_CARDINALITY_1", 3108);
    this.put("AT_SAP_NETWEAV_TRG_CARDINALITY_2", 3109);
    this.put("AT_SAP_NETWEAV_SRC_CARDINALITY_1", 3110);
    this.put("AT_SAP_NETWEAV_CARD_NUM_MIN", 3111);
    this.put("AT_SAP_NETWEAV_CARD_NUM_MAX", 3112);
    this.put("AT_SAP_NETWEAV_CARD_NUM_AVG", 3113);
    this.put("AT_SAP_NETWEAV_TEMP", 3114);
    this.put("AT_FOR_SAP_NW_CALCULATION", 3115);
    this.put("AT_FOR_SAP_NW_OBJECTIVE_CAT", 3116);
    this.put("AT_FOR_SAP_NW_PARTNER_PROD", 3117);
    this.put("AT_FOR_SAP_NW_PROD_AVAILABILITY", 3118);
    this.put("AT_FOR_SAP_NW_PROJ_STATUS", 3119);
    this.put("AT_UML_FULL_NAME", 3120);
    this.put("AT_PORT", 3121);
    // After 3121 the next id is 3128, leaving 3122 to 3127 unused. AT_DATA_TYPE_NAME opens a
    // quadruple like those at 3100 and 3104, but its other three names are put apart from it, at
    // 3170 to 3172.
    this.put("AT_DATA_TYPE_NAME", 3128);
    this.put("AT_SYSTEM_STATE", 3129);
    this.put("AT_NUMBER_USER_INTERNAL", 3130);
    this.put("AT_NUMBER_USER_EXTERNAL", 3131);
    this.put("AT_CRITICALITY", 3132);
    this.put("AT_MAX_DOWNTIME", 3133);
    this.put("AT_AVAILABILITY", 3134);
    this.put("AT_GUARANTY", 3135);
    this.put("AT_OPERATING_STATE", 3136);
    this.put("AT_STATUS_STANDARDIZATION", 3137);
    // Eleven START and END pairs take 3138 to 3159 without a gap, START always on the even id and
    // END on the next odd one. The fifth pair is therefore 3138 + 2·4 = 3146 and 3147.
    this.put("AT_EVALUATION_START", 3138);
    this.put("AT_EVALUATION_END", 3139);
    this.put("AT_REQUESTED_FOR_STANDARD_START", 3140);
    this.put("AT_REQUESTED_FOR_STANDARD_END", 3141);
    this.put("AT_TO_BE_PHASED_IN_START", 3142);
    this.put("AT_TO_BE_PHASED_IN_END", 3143);
    this.put("AT_STANDARD_START", 3144);
    this.put("AT_STANDARD_END", 3145);
    this.put("AT_TO_BE_PHASED_OUT_START", 3146);
    this.put("AT_TO_BE_PHASED_OUT_END", 3147);
    this.put("AT_DEVELOPMENT_PHASE_START", 3148);
    this.put("AT_DEVELOPMENT_PHASE_END", 3149);
    this.put("AT_OPERATION_PHASE_START", 3150);
    this.put("AT_OPERATION_PHASE_END", 3151);
    this.put("AT_DEACTIVATION_PHASE_START", 3152);
    this.put("AT_DEACTIVATION_PHASE_END", 3153);
    this.put("AT_PROCUREMENT_PHASE_START", 3154);
    this.put("AT_PROCUREMENT_PHASE_END", 3155);
    this.put("AT_PLANNING_PHASE_START", 3156);
    this.put("AT_PLANNING_PHASE_END", 3157);
    this.put("AT_TEST_PHASE_START", 3158);
    this.put("AT_TEST_PHASE_END", 3159);
    this.put("AT_INDIVIDUAL_DEVELOPMENT", 3160);
    // These three LDAP names take 3161 to 3163, apart from the LDAP URL names at 1579 to 1581 and
    // AT_LDAP_AUTHORIZATION at 1619.
    this.put("AT_LDAP_USR_ID", 3161);
    this.put("AT_LDAP_USRGRP_IDS", 3162);
    this.put("AT_LDAP_INTEGRATION", 3163);
    this.put("AT_IP_ADDRESS", 3164);
    this.put("AT_HOSTNAME", 3165);
    this.put("AT_ATG_LIFE_CYCLE", 3166);
    this.put("AT_SUPPORT_TYPE", 3167);
    this.put("AT_LOC_DETAILS", 3168);
    this.put("AT_BPEL_DEFINES_PROC_PARTNERLINK", 3169);
    // These three complete the quadruple begun by AT_DATA_TYPE_NAME at 3128, so its members sit at
    // 3128, 3170, 3171 and 3172 rather than on four consecutive ids.
    this.put("AT_DATA_TYPE_NAMESPACE", 3170);
    this.put("AT_DATA_TYPE_SWCV", 3171);
    this.put("AT_DATA_TYPE_IS_MAINTAINED", 3172);
    this.put("AT_ESI_LINK_ATG", 3173);
    this.put("AT_ARCH_ELEMENT", 3174);
    this.put("AT_BW_FULL_UPLOAD", 3175);
    this.put("AT_SWCV_ID", 3176);
    // AT_UA_VAL_221 to _253 take 3177 to 3209, so the id is the suffix plus 2956 (221 gives 3177,
    // 253 gives 3209). _init_4 continues with _254 at 3210 under the same offset.
    this.put("AT_UA_VAL_221", 3177);
    this.put("AT_UA_VAL_222", 3178);
    this.put("AT_UA_VAL_223", 3179);
    this.put("AT_UA_VAL_224", 3180);
    this.put("AT_UA_VAL_225", 3181);
    this.put("AT_UA_VAL_226", 3182);
    this.put("AT_UA_VAL_227", 3183);
    this.put("AT_UA_VAL_228", 3184);
    this.put("AT_UA_VAL_229", 3185);
    this.put("AT_UA_VAL_230", 3186);
    this.put("AT_UA_VAL_231", 3187);
    this.put("AT_UA_VAL_232", 3188);
    this.put("AT_UA_VAL_233", 3189);
    this.put("AT_UA_VAL_234", 3190);
    this.put("AT_UA_VAL_235", 3191);
    this.put("AT_UA_VAL_236", 3192);
    this.put("AT_UA_VAL_237", 3193);
    this.put("AT_UA_VAL_238", 3194);
    this.put("AT_UA_VAL_239", 3195);
    this.put("AT_UA_VAL_240", 3196);
    this.put("AT_UA_VAL_241", 3197);
    this.put("AT_UA_VAL_242", 3198);
    this.put("AT_UA_VAL_243", 3199);
    this.put("AT_UA_VAL_244", 3200);
    this.put("AT_UA_VAL_245", 3201);
    this.put("AT_UA_VAL_246", 3202);
    this.put("AT_UA_VAL_247", 3203);
    this.put("AT_UA_VAL_248", 3204);
    this.put("AT_UA_VAL_249", 3205);
    this.put("AT_UA_VAL_250", 3206);
    this.put("AT_UA_VAL_251", 3207);
    this.put("AT_UA_VAL_252", 3208);
    // 3209 is the highest id of this method, and _init_4 starts at 3210, so the bands again meet
    // without overlap.
    this.put("AT_UA_VAL_253", 3209);
  }

  /**
   * Puts the band from 3210 to 3880 as literal pairs grouped under topic remarks and blank lines,
   * so line positions say nothing about ids here. The ids still rise call by call, except that
   * 3619 is put twice. Skipped ids include 3362, 3542, 3545, 3767, 3773 to 3792, 3803 to 3809,
   * 3815 to 3855 and 3857 to 3879. Running last in initMap, its puts come after those of every
   * other band.
   */
  private void _init_4 () {
        // AT_UA_VAL_254 to _320 take 3210 to 3276, so the id is the suffix plus 2956. With the run
        // closing _init_3, this gives _221 to _320 on 3177 to 3276: 100 names with no gap across
        // the method boundary. _320 is the highest AT_UA_VAL_ suffix put in this class.
        put("AT_UA_VAL_254", 3210);
        put("AT_UA_VAL_255", 3211);
        put("AT_UA_VAL_256", 3212);
        put("AT_UA_VAL_257", 3213);
        put("AT_UA_VAL_258", 3214);
        put("AT_UA_VAL_259", 3215);
        put("AT_UA_VAL_260", 3216);
        put("AT_UA_VAL_261", 3217);
        put("AT_UA_VAL_262", 3218);
        put("AT_UA_VAL_263", 3219);
        put("AT_UA_VAL_264", 3220);
        put("AT_UA_VAL_265", 3221);
        put("AT_UA_VAL_266", 3222);
        put("AT_UA_VAL_267", 3223);
        put("AT_UA_VAL_268", 3224);
        put("AT_UA_VAL_269", 3225);
        put("AT_UA_VAL_270", 3226);
        put("AT_UA_VAL_271", 3227);
        put("AT_UA_VAL_272", 3228);
        put("AT_UA_VAL_273", 3229);
        put("AT_UA_VAL_274", 3230);
        put("AT_UA_VAL_275", 3231);
        put("AT_UA_VAL_276", 3232);
        put("AT_UA_VAL_277", 3233);
        put("AT_UA_VAL_278", 3234);
        put("AT_UA_VAL_279", 3235);
        put("AT_UA_VAL_280", 3236);
        put("AT_UA_VAL_281", 3237);
        put("AT_UA_VAL_282", 3238);
        put("AT_UA_VAL_283", 3239);
        put("AT_UA_VAL_284", 3240);
        put("AT_UA_VAL_285", 3241);
        put("AT_UA_VAL_286", 3242);
        put("AT_UA_VAL_287", 3243);
        put("AT_UA_VAL_288", 3244);
        put("AT_UA_VAL_289", 3245);
        put("AT_UA_VAL_290", 3246);
        put("AT_UA_VAL_291", 3247);
        put("AT_UA_VAL_292", 3248);
        put("AT_UA_VAL_293", 3249);
        put("AT_UA_VAL_294", 3250);
        put("AT_UA_VAL_295", 3251);
        put("AT_UA_VAL_296", 3252);
        put("AT_UA_VAL_297", 3253);
        put("AT_UA_VAL_298", 3254);
        put("AT_UA_VAL_299", 3255);
        put("AT_UA_VAL_300", 3256);
        put("AT_UA_VAL_301", 3257);
        put("AT_UA_VAL_302", 3258);
        put("AT_UA_VAL_303", 3259);
        put("AT_UA_VAL_304", 3260);
        put("AT_UA_VAL_305", 3261);
        put("AT_UA_VAL_306", 3262);
        put("AT_UA_VAL_307", 3263);
        put("AT_UA_VAL_308", 3264);
        put("AT_UA_VAL_309", 3265);
        put("AT_UA_VAL_310", 3266);
        put("AT_UA_VAL_311", 3267);
        put("AT_UA_VAL_312", 3268);
        put("AT_UA_VAL_313", 3269);
        put("AT_UA_VAL_314", 3270);
        put("AT_UA_VAL_315", 3271);
        put("AT_UA_VAL_316", 3272);
        put("AT_UA_VAL_317", 3273);
        put("AT_UA_VAL_318", 3274);
        put("AT_UA_VAL_319", 3275);
        put("AT_UA_VAL_320", 3276);


        //Oracle
        put("AT_ORACLE_ATG", 3277);
        // The nineteen names from 3277 on the previous line to 3295 follow without a gap.
        put("AT_ORACLE_AUTOMATED_ACTIVITY_ATG", 3278);
        put("AT_ORACLE_HUMAN_TASK_ATG", 3279);
        put("AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY", 3280);
        put("AT_ORACLE_COST", 3281);
        put("AT_ORACLE_KIND_OF_COPY", 3282);
        put("AT_ORACLE_MODEL_STATUS", 3283);
        put("AT_ORACLE_LAST_TRANSFORMATION_TIME", 3284);
        put("AT_ORACLE_ORIGIN", 3285);
        put("AT_ORACLE_XSLT", 3286);
        put("AT_ORACLE_HUMAN_TASK_TITLE", 3287);
        put("AT_ORACLE_HUMAN_TASK_PAYLOAD", 3288);
        put("AT_ORACLE_HUMAN_TASK_OWNER", 3289);
        put("AT_ORACLE_HUMAN_TASK_PRIO", 3290);
        put("AT_ORACLE_HUMAN_TASK_ATTACHMENT", 3291);
        put("AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN", 3292);
        put("AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS", 3293);
        put("AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER", 3294);
        put("AT_ORACLE_HUMAN_TASK_DISPLAY", 3295);

        // The blank line above marks no gap: these four names continue at 3296 to 3299, and the
        // next group resumes at 3300.
        put("AT_TRANSFORM_ACTIVITY_ATG", 3296);
        put("AT_XML_DATA", 3297);
        put("AT_BPEL_WORKFLOW_PATTERN", 3298);
        put("AT_ORACLE_HUMAN_TASK_PAGE_FLOW", 3299);

        // Basis attributes
        put("AT_UA_BT_MULTILINE_1", 3300);
        // The first run of numbered members of the ten base types from 2773 covers fifteen names
        // at 3300 to 3314. MULTILINE and FLOAT get three members, BOOL and VALUE get two, and
        // INTEGER, DATE, TIMESTAMP, TIMESPAN and FILE get one; TIME gets none here. The second run
        // below adds the rest.
        put("AT_UA_BT_MULTILINE_2", 3301);
        put("AT_UA_BT_MULTILINE_3", 3302);
        put("AT_UA_BT_BOOL_1", 3303);
        put("AT_UA_BT_BOOL_2", 3304);
        put("AT_UA_BT_INTEGER_1", 3305);
        put("AT_UA_BT_VALUE_1", 3306);
        put("AT_UA_BT_VALUE_2", 3307);
        put("AT_UA_BT_FLOAT_1", 3308);
        put("AT_UA_BT_FLOAT_2", 3309);
        put("AT_UA_BT_FLOAT_3", 3310);
        put("AT_UA_BT_DATE_1", 3311);
        put("AT_UA_BT_TIMESTAMP_1", 3312);
        put("AT_UA_BT_TIMESPAN_1", 3313);
        put("AT_UA_BT_FILE_1", 3314);


        put("AT_REPOSITORY", 3315);
        put("AT_CATALOG", 3316);

        // Rules
        put("AT_RULES", 3317);
        put("AT_RULE_FACTS", 3318);
        put("AT_RULE_WATCH", 3319);

        put("AT_CHANNEL", 3320);
        put("AT_RECEIVER", 3321);
        put("AT_FROM", 3322);
        put("AT_BCC", 3323);
        put("AT_CC", 3324);
        put("AT_REPLY_TO", 3325);

        put("AT_ORACLE_HUMAN_TASK_ADHOC_ROUTING", 3326);
        put("AT_ORACLE_NOTIFICATION_ATTACHMENT", 3327);

        put("AT_ORACLE_SENSOR_WATCH",3328);
        put("AT_ORACLE_SENSOR_WHEN_TO_WATCH",3329);
        put("AT_ORACLE_SENSOR_WHAT_TO_WATCH",3330);
        put("AT_ORACLE_SENSOR_ACTION",3331);
        put("AT_ORACLE_KPI_ATG",3332);
        put("AT_ORACLE_NOTIFICATION_ATG",3333);

        // ATG for business rules
        put("AT_BUSINESS_RULES_ATG",3334);

        // AT_BPEL_TXT_1 to _7 take 3335 to 3341, so the id is the suffix plus 3334.
        put("AT_BPEL_TXT_1",3335);
        put("AT_BPEL_TXT_2",3336);
        put("AT_BPEL_TXT_3",3337);
        put("AT_BPEL_TXT_4",3338);
        put("AT_BPEL_TXT_5",3339);
        put("AT_BPEL_TXT_6",3340);
        put("AT_BPEL_TXT_7",3341);

        put("AT_RULE_STATUS", 3342);
        put("AT_BUSINESS_AREA", 3343);
        put("AT_RULE_CATEGORY", 3344);
        put("AT_RULE_IMPLEMENTATION", 3345);
        put("AT_REFERENCE_LINK", 3346);
        put("AT_EERM_MODELING_CONVENTIONS", 3347);
        put("AT_RULE_REFERENCE", 3348);

        // Basis attributes
        put("AT_UA_BT_BOOL_3", 3349);
        // The second run of base-type members starts at 3349 on the previous line and ends at
        // 3364, with one id skipped as noted. It adds BOOL_3, VALUE_3, INTEGER_2 and _3, DATE_2
        // and _3, TIME_1 to _3, TIMESTAMP_2 and _3, TIMESPAN_2 and _3, and FILE_2 and _3. Together
        // with the run at 3300 this makes 30 names, _1 to _3 for each of the ten types.
        put("AT_UA_BT_VALUE_3", 3350);
        put("AT_UA_BT_INTEGER_2", 3351);
        put("AT_UA_BT_INTEGER_3", 3352);
        put("AT_UA_BT_DATE_2", 3353);
        put("AT_UA_BT_DATE_3", 3354);
        put("AT_UA_BT_TIME_1", 3355);
        put("AT_UA_BT_TIME_2", 3356);
        put("AT_UA_BT_TIME_3", 3357);
        put("AT_UA_BT_TIMESTAMP_2", 3358);
        put("AT_UA_BT_TIMESTAMP_3", 3359);
        put("AT_UA_BT_TIMESPAN_2", 3360);
        put("AT_UA_BT_TIMESPAN_3", 3361);
        // 3362 is not used
        put("AT_UA_BT_FILE_2", 3363);
        put("AT_UA_BT_FILE_3", 3364);

        put("AT_ESR_WSDL", 3365);
        put("AT_ORACLE_BPEL_XML", 3366);
        put("AT_ORACLE_BPA_PROCESS", 3367);

        // Oracle-Attributes
        put("AT_ORACLE_HUMAN_TASK_EXPIRATION",3368);

        
        put("AT_ORACLE_ROLE", 3369);
        put("AT_ORACLE_HUMAN_TASK_OUTCOME", 3370);
        put("AT_ORACLE_BR_ATG", 3371);
        put("AT_BPEL_LAST_CHANGE", 3372);

        // ATG for ABS objects
        put("AT_ABS_ATG", 3373);
        // The seven names from 3373 to 3379 follow without a gap. AT_ABS_RESULTS here at 3374
        // shares its stem with AT_ABS_RESULTS_1 at 3618.
        put("AT_ABS_RESULTS", 3374);
        put("AT_ORIENTATION_NECESSARY", 3375);
        put("AT_NUMBER_PROC_FOLDERS_WAITING",3376);
        put("AT_NUMBER_PROC_FOLDERS_DISCARDED",3377);
        put("AT_PROC_FOLDERS_RECEIVED",3378);
        put("AT_ABS_CXN_ATG", 3379);

        put("AT_SAP_DIRECTION", 3380);
        put("AT_SAP_MODE", 3381);
        put("AT_SAP_BO_TYPE", 3382);
        put("AT_SAP_BPVT_CLASS", 3383);
        put("AT_SAP_MESSAGE_TYPE_REQUEST", 3384);
        put("AT_SAP_MESSAGE_TYPE_RESPONSE", 3385);
        put("AT_SAP_CONSTANT_NAME", 3386);
        put("AT_SAP_TECHNICAL_NAME", 3387);
        put("AT_SAP_FORM_MESSAGE_TYPE", 3388);
        put("AT_SAP_NETWEAVER_ATG", 3389);

        // Another NAME, NAMESPACE, SWCV, IS_MAINTAINED quadruple, at 3390 to 3393.
        put("AT_RSC_NAME", 3390);
        put("AT_RSC_NAMESPACE", 3391);
        put("AT_RSC_SWCV", 3392);
        put("AT_RSC_IS_MAINTAINED", 3393);

        // BPMN ATGs
        put("AT_BPMN_ASSIGNMENT_ATG", 3394);
        put("AT_BPMN_WEB_SERVICE_ATG", 3395);
        put("AT_BPMN_RULE_NAME", 3396);
        put("AT_BPMN_RULE_ATG", 3397);
        put("AT_BPMN_IMPLEMENTATION", 3398);

        // Bpmn specific attributes
        put("AT_BPMN_WS_PARTICIPANT", 3399);
        put("AT_BPMN_WS_INTERFACE", 3400);
        put("AT_BPMN_WS_OPERATION", 3401);

        put("AT_BPMN_ASSIGN_TO", 3402);
        put("AT_BPMN_COMPENSATION_ACTIVITY", 3403);
        put("AT_BPMN_LINK_ATG", 3404);
        put("AT_BPMN_MESSAGE_ATG", 3405);

        // SAP BW
        put("AT_SAP_DATA_TYPE_CLASSIFICATION", 3406);

        // SAP PI
        put("AT_SAP_CONNECTOR_NAME", 3407);
        put("AT_SAP_PROCOMP_TYPE", 3408);

        // BPMN record attributes
        put("AT_BPMN_EXPRESSION_LANG", 3409);
        put("AT_BPMN_QUERY_LANG", 3410);
        put("AT_BPMN_START_QUANT", 3411);
        put("AT_BPMN_MI_CONDITION", 3412);
        put("AT_BPMN_I_O_RULE_EXPRESSION", 3413);

        // Solar Attributes
        put("AT_SOLAR_KEYWORDS", 3414);
        put("AT_SOLAR_PROJ_TYPE", 3415);
        put("AT_SOLAR_SOURCE_ID", 3416);
        // BR laws attributes
        put("AT_BRD_RULE_STRUCTURE", 3417);
        put("AT_RULE_LOCALIZATION", 3418);

        // BPMN record attributes
        put("AT_BPMN_ENABLE_INST_COMPENS", 3419);
        put("AT_BPMN_REQU_4_START", 3420);
        put("AT_BPMN_PRODUCED_AT_COMPLET", 3421);
        put("AT_BPMN_SCRIPT", 3422);
        put("AT_BPMN_AD_HOC_ORDER", 3423);

        put("AT_BPMN_PROC_NAME", 3424);

        // BPMN Participants
        put("AT_BPMN_PARTICIPANT_ATG", 3425);
        put("AT_BPMN_PARTICIPANT_TYPE", 3426);
        put("AT_BPMN_ROLE_ENTITY", 3427);
        put("AT_BPMN_STATE", 3428);
        put("AT_BPMN_QUANT", 3429);
        put("AT_BPMN_CORRELATION", 3430);

        // ABS attributes
        put("AT_ABS_PRIORITY_OF_CALENDER_EVENT", 3431); //priority of calendar event definitions
        put("AT_USR_PRIV_FORM_ATTR", 3432);
        put("AT_SOLAR_END_USR_ROLE_TYPE", 3433);
        put("AT_RULE_VOCABULARY",3434);

        put("AT_PROCESSING_TYPE",3435);
        put("AT_PHASE_IN_PLAN",3436);
        put("AT_PHASE_IN_AS_IS",3437);
        put("AT_PHASE_OUT_PLAN",3438);
        put("AT_PHASE_OUT_AS_IS",3439);
        put("AT_PROC_SUPPORT_STATUS",3440);
        put("AT_TO_BE",3441);

        put("AT_SAP_RELEASE_STATUS", 3442);
        put("AT_SAP_A2A_B2B",3443);

        // AT_BPEL_ANNOTATION_1 to _4 take 3444 to 3447, so the id is the suffix plus 3443.
        put("AT_BPEL_ANNOTATION_1",3444);
        put("AT_BPEL_ANNOTATION_2",3445);
        put("AT_BPEL_ANNOTATION_3",3446);
        put("AT_BPEL_ANNOTATION_4",3447);

        put("AT_SOLAR_CONFIGURATION", 3448);
        put("AT_HIDDEN_PROC_SUPPORT", 3449);

        // The COL and ROW names from 3450 to 3457 alternate only in the first pair (3450 COL, 3451
        // ROW). After that, the three COL settings take 3452 to 3454 and the three ROW settings
        // take 3455 to 3457, each in the order orientation, alignment, size.
        put("AT_ALLOWED_OBJ_TYPES_COL", 3450);
        put("AT_ALLOWED_OBJ_TYPES_ROW", 3451);
        put("AT_HEADER_ORIENTATION_COL", 3452);
        put("AT_ALIGNMENT_COL", 3453);
        put("AT_HEADER_SIZE_COL", 3454);
        put("AT_HEADER_ORIENTATION_ROW", 3455);
        put("AT_ALIGNMENT_ROW", 3456);
        put("AT_HEADER_SIZE_ROW", 3457);

        put("AT_ALLOWED_CXN_TYPES", 3458);

        // The grid names come in two runs: five at 3459 to 3463 and six at 3464 to 3469.
        // AT_MAIN_GRID at 3466 sits in the second run without the _CONCRETE ending of its
        // neighbours, so it has to be looked up by its exact spelling.
        put("AT_GRID_START_ABSTRACT", 3459);
        put("AT_GRID_END_ABSTRACT", 3460);
        put("AT_MAIN_GRID_ABSTRACT", 3461);
        put("AT_SUB_GRID_ABSTRACT", 3462);
        put("AT_GRID_WIDTH", 3463);

        put("AT_GRID_START_CONCRETE", 3464);
        put("AT_GRID_END_CONCRETE", 3465);
        put("AT_MAIN_GRID", 3466);
        put("AT_SUB_GRID_CONCRETE", 3467);
        put("AT_GRID_LEFT_MARGIN", 3468);
        put("AT_GRID_RIGHT_MARGIN", 3469);

        put("AT_LABELING_STYLE",3470);
        
        // AT_POSITION_ATTR at 3471 and AT_SIZE_ATTR at 3472 have _GUID counterparts much later, at
        // 3619 and 3620.
        put("AT_POSITION_ATTR",3471);
        put("AT_SIZE_ATTR",3472);

        put("AT_SAP_SYMPTOM", 3473);
        put("AT_SAP_PORTAL_ATG", 3474);
        put("AT_SAP_PORTAL_IVIEW_ATG", 3475);
        put("AT_SAP_PORTAL_IAC_IVIEW_ATG", 3476);
        put("AT_SAP_PORTAL_TRANSACTION_IVIEW_ATG", 3477);
        put("AT_SAP_PORTAL_BSP_IVIEW_ATG", 3478);
        put("AT_SAP_PORTAL_WEB_DYNPRO_ATG", 3479);

        // Twenty names take 3480 to 3499 without a gap.
        put("AT_SAP_PORTAL_ID", 3480);
        put("AT_SAP_TEMPLATE_ID", 3481);
        put("AT_SAP_SRC_PORTAL_ID", 3482);
        put("AT_SAP_MERGE_ID", 3483);
        put("AT_SAP_IVIEW_TYPE", 3484);
        put("AT_SAP_SYSTEM", 3485);
        put("AT_SAP_APPL_PARAM", 3486);
        put("AT_SAP_IAC", 3487);
        put("AT_SAP_GUI_TYPE", 3488);
        put("AT_SAP_APPL_NAMESPACE", 3489);
        put("AT_SAP_CUSTOMER_NAMESPACE", 3490);
        put("AT_SAP_BSP_DEF_TYPE", 3491);
        put("AT_SAP_APPL_NAME", 3492);
        put("AT_SAP_NAMESPACE", 3493);
        put("AT_SAP_ENTRY_POINT", 3494);
        put("AT_SAP_INVISIBLE_IN_NAVIG_AREA", 3495);
        put("AT_SAP_INITIAL_STATE_OF_NAVIG_PANEL", 3496);
        put("AT_SAP_LAUNCH_IN_NEW_WINDOW", 3497);
        put("AT_SAP_WEB_DYNPRO_DEF_TYPE", 3498);
        put("AT_SAP_BSP_START_PAGE",3499);

        // Solar attributes for test cases
        put("AT_SOLAR_TEST_SRC_ID", 3500);
        put("AT_UML_DO_NOT_SYNCHRONIZE_PACKAGETREE", 3501);
        put("AT_SOLAR_SOLUTION_ID",3502);
        put("AT_SAP_LOCAL_COMMCOMP", 3503);

        // Eighteen AT_MOD_TRANSFORM_ names take 3504 to 3521 here. Names with the same prefix also
        // appear at 3554, 3599 to 3603, 3605, 3606, 3711, 3738 and 3739, so the prefix does not
        // mark one id range.
        put("AT_MOD_TRANSFORM_ATTR_ID", 3504);
        put("AT_MOD_TRANSFORM_SETTINGS", 3505);
        put("AT_MOD_TRANSFORM_DEFAULT", 3506);
        put("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE", 3507);
        put("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 3508);
        put("AT_MOD_TRANSFORM_SERIALIZED_TRANSFORM", 3509);
        put("AT_MOD_TRANSFORM_PLACEHOLDER", 3510);
        put("AT_MOD_TRANSFORM_FACTOR", 3511);
        put("AT_MOD_TRANSFORM_MERGE_STATE", 3512);
        put("AT_MOD_TRANSFORM_SRC_OBJ", 3513);
        put("AT_MOD_TRANSFORM_IS_MAINTAINED", 3514);
        put("AT_MOD_TRANSFORM_GUID_RELEVANT_MOD", 3515);
        put("AT_MOD_TRANSFORM_GUID_PARENT", 3516);
        put("AT_MOD_TRANSFORM_ONLY_AT_DEF_LEVEL", 3517);
        put("AT_MOD_TRANSFORM_STRUC_RELEV_ELEM", 3518);
        put("AT_MOD_TRANSFORM_CONDITIONS", 3519);
        put("AT_MOD_TRANSFORM_SEQ", 3520);
        put("AT_MOD_TRANSFORM_VALUE", 3521);

        put("AT_MASTER_FONT", 3522);  // "Fontvorlage"

        // Two more NAME, NAMESPACE, SWCV, IS_MAINTAINED quadruples take 3523 to 3526 and 3527 to
        // 3530. With those at 2408, 2769, 3100, 3104 and 3390 and the split one at 3128, this
        // pattern recurs across _init_3 and _init_4.
        put("AT_TASKTYPE_NAME", 3523);
        put("AT_TASKTYPE_NAMESPACE", 3524);
        put("AT_TASKTYPE_SWCV", 3525);
        put("AT_TASKTYPE_IS_MAINTAINED", 3526);

        put("AT_TASKAGENT_NAME", 3527);
        put("AT_TASKAGENT_NAMESPACE", 3528);
        put("AT_TASKAGENT_SWCV", 3529);
        put("AT_TASKAGENT_IS_MAINTAINED", 3530);

        put("AT_ABS_MESSAGES_RECEIVED", 3531);
        put("AT_ABS_MESSAGES_WAITING", 3532);
        put("AT_ABS_ABORTS", 3533);
        put("AT_ABS_CANCELLATIONS", 3534);

        put("AT_PROCESS_SUPPORT_VIEW", 3535);

        put("AT_ANALYSIS_DATE", 3536);
        put("AT_START_PLAN_PHASE_IN", 3537);
        put("AT_START_PLAN_PHASE_OUT", 3538);

        put("AT_BRD_GUI_LAYOUT", 3539);

        // Each of the first three title and link pairs takes two ids and leaves the next one
        // unused, so 3542 and 3545 are skipped. The fourth pair comes after AT_EXTERNAL_ID at 3548
        // and takes 3549 and 3550 with no skip.
        put("AT_DMS_TITLE_1", 3540);
        put("AT_DMS_LINK_1", 3541);
        put("AT_DMS_TITLE_2", 3543);
        put("AT_DMS_LINK_2", 3544);
        put("AT_DMS_TITLE_3", 3546);
        put("AT_DMS_LINK_3", 3547);

        // Other names with this stem sit far apart: AT_EXTERNAL_SYS_ID at 3673 and
        // AT_EXTERNAL_ID_INVISIBLE at 3802.
        put("AT_EXTERNAL_ID", 3548);
        put("AT_DMS_TITLE_4", 3549);
        put("AT_DMS_LINK_4", 3550);
        put("AT_STRUCTURE_ID", 3551);
        put("AT_SYMBOLS_WITH_ATTRIBUTE_POSITION", 3552);
        put("AT_SYMBOLS_WITH_ATTRIBUTE_DIMENSION", 3553);

        put("AT_MOD_TRANSFORM_MUST_CONSIDER_SYM", 3554);
        put("AT_PERMANENT_LOCK", 3555);        
        put("AT_MOD_TRANS_ATG", 3556);        
        put("AT_MOD_TRANS_RESOLVE_STATE", 3557);

        // ABS attributes
        put("AT_ABS_ATG_RECURRENCE", 3558);  //ATG regarding recurrence rules
        put("AT_ABS_RESOURCE_FOR_RESUMPTION", 3559);  //Resource for potential resource suspension
        put("AT_ABS_ACCUMULATED_SCHEDULE_TIME", 3560);  //Accumulated time consumption from model
        put("AT_ABS_ACCUMULATED_IDLE_TIME", 3561);  //Accumulated idle time caused by alternating shifts
        put("AT_ABS_ACCUMULATED_OVERTIME", 3562);  //Accumulated overtime caused by exeptional calendar events
        put("AT_ABS_START_DATE", 3563);  //Start date
        put("AT_ABS_END_DATE", 3564);  //End date
        put("AT_ABS_DURATION", 3565);  //Duration
        put("AT_ABS_FREQUENCY_OF_RECURRENCE", 3566);  //Frequency of recurrence
        put("AT_ABS_INTERVAL_OF_RECURRENCE", 3567);  //Interval of recurrence
        put("AT_ABS_MONTH_OF_RECURRENCE", 3568);  //Month of recurrence
        put("AT_ABS_DAY_OF_MONTH_OF_RECURRENCE", 3569);  //Day of month of recurrence
        put("AT_ABS_DAY_OF_WEEK_OF_RECURRENCE", 3570);  //Day of week of recurrence
        put("AT_ABS_COUNT_OF_RECURRENCE", 3571);  //Recurrence count
        put("AT_ABS_END_DATE_OF_RECURRENCE", 3572);  //Recurrence end date
        put("AT_ABS_START_DATE_DISTRIBUTION", 3573);  //Start date distribution of all recurrences
        put("AT_ABS_UNSCHEDULED_TIME", 3574);  //Accumulated time which could not be scheduled 

        // attributes rel BPM Integration
        put("AT_ORACLE_SOURCE_PROCESS_MODEL", 3575);
        put("AT_ORACLE_PROCESS_UPDATE_BY_IT_ALLOWED", 3576);

        // SAP attributes
        put("AT_SAP_AUTOMATIC_ONLY", 3577);
        put("AT_SAP_SINGLE_OPERATION_IFACE", 3578);
        put("AT_SAP_CONTENT_TYPE", 3579);
        put("AT_SAP_TUC_ROLE", 3580);
        put("AT_SAP_SEQ_TYPE", 3581);
        put("AT_SAP_REQ_BY_PARENT", 3582);
        put("AT_SAP_SUG_BY_PARENT", 3583);
        put("AT_SAP_ACT_BY_PARENT", 3584);
        put("AT_SAP_ALLOWS_ONE_INST", 3585);

        //Attributes for Planning
        put("AT_MATURITY_OF_PLANNING", 3586);
        put("AT_PLANNING_COMMENT", 3587);

        //Atts for rules
        put("AT_ACTION_TYPE", 3588);

        // SAP WS
        put("AT_SAP_ABSTRACT", 3589);

        // Oracle BPEL
        put("AT_ORACLE_N",3590);

        //Attributes for Requirements Management
        put("AT_REQUIREMENTS_MANAGEMENT", 3591);
        // AT_REQUIREMENTS_MANAGEMENT at 3591 is followed by seven names at 3592 to 3598 without a
        // gap.
        put("AT_REQUEST_ID", 3592);
        put("AT_RATIONALE", 3593);
        put("AT_REALIZATION_EFFORT", 3594);
        put("AT_COMPLEXITY", 3595);
        put("AT_PRIORITY_INTERNAL", 3596);
        put("AT_PRIORITY_EXTERNAL", 3597);
        put("AT_REALIZATION_STATUS", 3598);

        // attributes rel to model transformation
        put("AT_MOD_TRANSFORM_HIERARCHY_LEVEL", 3599);
        // This run takes 3599 to 3603. AT_XML_SOAP_VERSION then takes 3604, between this run and
        // the two model-transform names at 3605 and 3606.
        put("AT_MOD_TRANSFORM_GEN_TRG_MOD", 3600);
        put("AT_MOD_TRANSFORM_MRG_STATE_INFO", 3601);
        put("AT_MOD_TRANSFORM_REL_BUILD_ITEM", 3602);
        put("AT_MOD_TRANSFORM_GRP_PATH", 3603);

        // Oracle Attribute
        put("AT_XML_SOAP_VERSION", 3604);

        put("AT_MOD_TRANSFORM_SOURCE", 3605);
        put("AT_MOD_TRANSFORM_TARGET", 3606);

        put("AT_BPEL_PROCESS_TYPE", 3607);
        put("AT_UML_PREDEFINED_STEREOTYPE", 3608);

        // Depend type for uml modeling
        put("AT_DEPEND_TYPE", 3609);

        // Oracle Attribute
        put("AT_ORACLE_PROCESS_UPDATED_BY_IT", 3610);

        // GRC attributes
        put("AT_GRC", 3611);
        // The AT_GRC_ names run from 3611 to 3617. One more, AT_GRC_RISK_ASSESSMENT_DURATION,
        // follows at 3621, after the results, position and size entries.
        put("AT_GRC_RISK_MANAGEMENT_RELEVANT", 3612);
        put("AT_GRC_ASSESSMENT_ACTIVITIES", 3613);
        put("AT_GRC_ASSESSMENT_FREQUENCY", 3614);
        put("AT_GRC_EVENT_DRIVEN_ASSESSMENTS_ALLOWED", 3615);
        put("AT_GRC_START_DATE_OF_RISK_ASSESSMENTS", 3616);
        put("AT_GRC_END_DATE_OF_RISK_ASSESSMENTS", 3617);
        
        // This name takes 3618 and shares its stem with AT_ABS_RESULTS at 3374.
        put("AT_ABS_RESULTS_1", 3618);
        put("AT_POSITION_ATTR_GUID",3619);
        // 3619 is put a second time under a key ending in a blank, like the pair at 2714 and 2715
        // in _init_3. AT_SIZE_ATTR_GUID at 3620 is put only under its unblanked key. The repeat
        // takes no new id, so numbering continues at 3620.
        put("AT_POSITION_ATTR_GUID ",3619);
        put("AT_SIZE_ATTR_GUID",3620);

        // GRC attribute
        put("AT_GRC_RISK_ASSESSMENT_DURATION", 3621);
        put("AT_ESR_WSDL_MAINTAINED", 3622); //marks whether the WSDL has been changed in the service description
        // BW Attribs
        put("AT_DW_ATG", 3623); //DW-specific object attribute groups
        // The eighteen names from 3623 on the previous line to 3640 follow without a gap.
        put("AT_BW_PRCS_MODE", 3624); //Data Transfer Process Type
        put("AT_DW_AUTOCOMPRFL", 3625); //Automatic Conversion of Request in Archive
        put("AT_DW_DELTACHECK", 3626); //Check for Deltas
        put("AT_DW_INSERTONLY", 3627); //Only Generate INSERT Statements
        put("AT_DW_KEY_NOT_UNIQUE", 3628); //Key is not Unique Indicator
        put("AT_DW_START_ROUTINE_GUID", 3629);
        put("AT_DW_END_ROUTINE_GUID", 3630);
        put("AT_DW_EXPERT_GUID", 3631);
        put("AT_DW_GLBCODE_GUID", 3632);
        put("AT_DW_AUTORESTART", 3633); //automatic restart of InfoPackages in case of failure
        put("AT_BW_DTP_TYPE", 3634); //DTP Type
        put("AT_BW_DTP_GRP", 3635); // change Data Transfer Process
        put("AT_BW_TRANSFORMATION", 3636); // Transformation
        put("AT_DW_INFO_AREA_ID", 3637); //InfoArea Description
        put("AT_BW_DTP_UPDATE_TYPE", 3638); //Type of target update
        put("AT_DW_FUNC_ATG", 3639); //DW-specific function attribute groups
        put("AT_DW_SETTINGS_ATG", 3640); //DW-specific settings attribute groups

        //For human tasks
        put("AT_HUMAN_TASK_RESULTS", 3641);
        put("AT_PARAMETER_APPROVER_EDITABLE", 3642);
        put("AT_USE_NOTIFICATION_EXPIRATION", 3643);

        // Eleven names take 3644 to 3654 without a gap, six of them, from 3648 to 3653, starting
        // AT_NOTIFICATION_.
        put("AT_CALC_ACTIVITY_PROC_TIME", 3644);
        put("AT_CALC_RATE_OF_EXCEPTIONS", 3645);
        put("AT_AUTOMATED_ACTIVITY_OPERATION", 3646);
        put("AT_SERVICE_CATEGORY", 3647);
        put("AT_NOTIFICATION_SETTINGS", 3648);
        put("AT_NOTIFICATION_EXPIRATION", 3649);
        put("AT_NOTIFICATION_WHO", 3650);
        put("AT_NOTIFICATION_WHEN", 3651);
        put("AT_NOTIFICATION_FREQUENCY", 3652);
        put("AT_NOTIFICATION_START", 3653);
        put("AT_ORACLE_BPA_SIMULATION_DATA", 3654);

        // VSM
        put("AT_VSM_SAFETY_STOCK_TYPE", 3655);

        // General Attribute
        put("AT_SYSTEM_TYPE", 3656);
        put("AT_CHANGE_HISTORY", 3657);

        // PPM Rel
        put("AT_QUADRANT", 3658);

        put("AT_RECONCILIATION_IDENTITY", 3659);
        put("AT_ARIS_IS_MASTER", 3660);
        put("AT_CMDB_MAPPING_KEY", 3661);

        // Technical Rel
         put("AT_PROTOCOL_TYPE", 3662);
         // These eight names, from 3662 on the previous line to 3669, are indented differently
         // from their neighbours, but they are ordinary put calls on the same map.
         put("AT_PORT_NUMBER", 3663);
         put("AT_GROUP_ADDRESS", 3664);
         put("AT_LAN_ID", 3665);
         put("AT_MAC_ADDRESS", 3666);
         put("AT_ALIAS_ADDRESS", 3667);
         put("AT_PREFIX_LENGTH", 3668);
         put("AT_SUBNET_MASK", 3669);
        // VSM
        put ("AT_VSM_SHIPMENT_TYPE", 3670);
        // The space before the parenthesis changes nothing; these three calls take 3670 to 3672
        // like any other put.
        put ("AT_VSM_INVENTORY", 3671);
          put("AT_VSM_PRODUCT_NAME", 3672);

        put("AT_EXTERNAL_SYS_ID", 3673);


        put("AT_VSM_TIME",3674);   // VSM material flow start time, Time speciication expressed in very seconds, e.g "630" means 10 min 30 sec

        // process automation
        put("AT_PROCESS_AUTOMATION",3675);
        put("AT_EXECUTABLE_FORM",3676);
        put("AT_ENCODING",3677);   // Oracle
        put("AT_MESSAGE_TYPE",3678);
        put("AT_MESSAGE_PART",3679);

        // Process Excellence Manager model types
        put("AT_PEM_CONFIG", 3680);
        // AT_PEM_CONFIG at 3680 is followed by five config names at 3681 to 3685. Then 24 AT_PEM_
        // names run from 3686 to 3709 without a gap.
        put("AT_PEM_CONFIG_DASHBOARD", 3681);
        put("AT_PEM_CONFIG_DIMENSION", 3682);
        put("AT_PEM_CONFIG_KEY_FIGURE", 3683);
        put("AT_PEM_CONFIG_EXCEPTION", 3684);
        put("AT_PEM_CONFIG_DIMENSION_VALUE", 3685);
        
        // Process Excellence Manager attributes
        put("AT_PEM_DASHBOARD_ID", 3686);
        put("AT_PEM_DASHBOARD_TYPE", 3687);
        put("AT_PEM_PROCESS_INSTANCE_TYPE", 3688);
        put("AT_PEM_DIMENSION_ID", 3689);
        put("AT_PEM_PPM_EXPORT", 3690);
        put("AT_PEM_CONSIDER_UPDATES_PPM_EXPORT", 3691);
        put("AT_PEM_AUTO_EXTEND", 3692);
        put("AT_PEM_DIMENSION_VALUE_ID", 3693);
        put("AT_PEM_IS_SINK", 3694);
        put("AT_PEM_SYMBOL_DIM_VAL", 3695);
        put("AT_PEM_SIZE", 3696);
        put("AT_PEM_IS_VISIBLE", 3697);
        put("AT_PEM_DISPLAY_ORDER", 3698);
        put("AT_PEM_EXCEPTION_ID", 3699);
        put("AT_PEM_SENSITIVITY", 3700);
        put("AT_PEM_KPI_ID", 3701);
        put("AT_PEM_KPI_TYPE", 3702);
        put("AT_PEM_POSITIVE_ASSESSMENT", 3703);
        put("AT_PEM_PARAMETER", 3704);
        put("AT_PEM_PROCESS_KPI", 3705);
        put("AT_PEM_SYMOL_EXCEPT", 3706);
        put("AT_PEM_CUSTOMIZED_SYMBOL", 3707);
        put("AT_PEM_X_POSITION", 3708);
        put("AT_PEM_Y_POSITION", 3709);

        put("AT_ESR_SWCV_NAME", 3710);

        // attributes for model transformaiton
        put("AT_MOD_TRANSFORM_IS_OPTIONAL",3711);

        // These two take 3712 and 3713, directly after the model-transform name at 3711.
        put("AT_VSM_MAX_NUMBER_PIECES",3712);
        put("AT_VSM_DEFECTIVE_DELIVERIES",3713);  // no. of defective deliveries which a supplier has to carry out to deactivate the connection to the supplier


        // From 3714 to 3735 the ids rise by one across these small groups; the blank lines between
        // them mark no gap.
        put("AT_WEEKEND_OFF",3714);
        put("AT_ASSESSMENT_OF_VALUE_ADDED",3715);
        put("AT_CANCEL_ACTIVITY",3716);   // defines using of batch and asynchroneous features during web service call


        put("AT_VARIABLE_CONTEXT",3717);      // used in Data models for a transformed GDRS model to identify variables for objects (e.g. ERM-Entities) and mark them as used for the same task (e.g. transactions)
        put("AT_PARAMETER_NAME",3718);        // denotes the name of the parameter used in a WSDL a BPEL web service


        put("AT_DEPRECATED",3719);
        put("AT_SERVER_ADDRESS",3720);
        
        put("AT_OPERATOR_EXPRESSION",3721);
        put("AT_VALUE_OF_CONSTANT",3722);
        put("AT_PROCESS_AUTOMATION_RELEVANT",3723);
        put("AT_SW_SERVICE_TYPE",3724);
        
        put("AT_TYPE_SAFETY_CHECK", 3725);

        put("AT_EXTERNAL_USER_GROUP_ID", 3726);

        put("AT_LOGIN", 3727);

        put("AT_PERFORMER_SELECTION", 3728);
        put("AT_GUID_EXECUTED_REPORT", 3729);
        put("AT_LICENCE_KEY", 3730);

        put("AT_GUID_ORG_CHRT", 3731);
        put("AT_EXECUTION_CONTEXT", 3732);
        put("AT_RULE_EVENT_TYPE", 3733);

        //BRD attributes
        put("AT_TERMINATION_RULE", 3734);

        put("AT_SCRIPT_META_DATA", 3735);

        // From 3736 the ids again rise by one across the groups, up to AT_PASSWORD at 3766.
        put("AT_ABS_ATG_2", 3736);
        put("AT_PERFORMER_SELECTION_FLAG", 3737);
        put("AT_MOD_TRANSFORM_OPERATOR_TYPE", 3738);
        put("AT_MOD_TRANSFORM_ALTERNATIVE_TYPES", 3739);
        put("AT_REFERENCED_ELEMENTS_FOR_VERSIONING", 3740);
        put("AT_INFORM_ONLY_INVOLVED_PEOPLE",3741);
        put("AT_MOD_EXTENSIBILITY_RESOLVE_STATE",3742);
        put("AT_MOD_EXTENSIBILITY_ATG",3743);

        put("AT_DATA_FLOW_ID",3744);

        put("AT_SEND_EMAIL_NOTIFICATION_AS",3745);
        put("AT_SAP_MULTIPLE_RECEIVERS",3746);
        put("AT_BPEL_NOTIFICATION_SETTINGS",3747);
        put("AT_BPEL_TASK_PARAMETERS",3748);
        put("AT_BPEL_DATA_IN",3749);
        put("AT_BPEL_DATA_OUT",3750);
        put("AT_LAST_UPDATE_PSM",3751);
        put("AT_LAST_GENERATED_VIEW_PSM",3752);


        put("AT_DB_SECURITY_CLASSIFICATION",3753);
        put("AT_DOC_SECURITY_CLASSIFICATION",3754);
        put("AT_ESR_SERVICE_REQUEST_ID",3755);
        put("AT_BPEL_SERVICE",3756);
        put("AT_LAST_NAME",3757);

        put("AT_SEMANTIC_CHECK_SUCCESSFUL", 3758);

        put("AT_LIFECYCLE_ATG", 3759);
        put("AT_MODELING_AUDIT_TRAIL", 3760);
        put("AT_REVIEW_AUDIT_TRAIL", 3761);
        put("AT_APPROVAL_AUDIT_TRAIL", 3762);
        put("AT_COMMIT_RESOURCE", 3763);
        put("AT_ESR_SERVICE_REQUEST_STATE", 3764);
        put("AT_SAP_BW_TECH_NAME_2", 3765);

        put("AT_PASSWORD", 3766);

        // AT_PASSWORD took 3766 and this line takes 3768, so 3767 is unused by this class.
        put("AT_PROCESS_ADMINISTRATOR", 3768);
        put("AT_ASSOCIATED_ARCHITECTURE_ELEMENT", 3769);

        //UML
        put("AT_MAJOR_VERSION" 	, 3770	);
        // The three version names take 3770 to 3772. The next id put is 3793, so 3773 to 3792 are
        // unused by this class.
        put("AT_MINOR_VERSION" 	, 3771	);
        put("AT_REVISION_NUMBER"	, 3772	);
        //new Oracle Attributes
        put("AT_MODEL_STATUS",3793);

        // Change History
        put("AT_ACTIVE_USER",3794);

        //BRD attributes
        put("AT_SCHEDULING_PERIOD",3795);
        put("AT_CLIMATE",3796);
        put("AT_LIGHT_CONDITIONS",3797);
        put("AT_AUTOMATION_CATEGORY",3798);
        put("AT_SCRIPT_ID",3799);

        // Reviews ...
        put("AT_REQUIRED_REVIEW_PATTERN" , 3800);
        // 3800 to 3802 continue the run from 3793. The next id put after 3802 is 3810, so 3803 to
        // 3809 are unused.
        put("AT_ACTIVE_REVIEW_PATTERN"   , 3801);
        
        // for external ID
        put("AT_EXTERNAL_ID_INVISIBLE" , 3802);
        
        //new system assessment attributes
        put("AT_LAST_CHECK_FOR_OBJECT_CHANGES" , 3810);
        // AT_PERCENT_UTIL_1 at 3811 shares its stem with AT_PERCENT_UTIL at 1283 in _init_2; the
        // suffixed name is nowhere near the base id.
        put("AT_PERCENT_UTIL_1" , 3811);
        put("AT_XSD_DATA_TYPE",3812);
        // Deployment DB
        put("AT_DEPLOYMENT_DATABASE",3813);

        // 3814 ends the run that starts at 3810. The two names below jump to 3856 and 3880,
        // leaving 3815 to 3855 and 3857 to 3879 unused.
        put("AT_TIME_OF_LAST_SEMANTIC_CHECK" , 3814);

        // the links between a business process and the BPMN process transformed from it
        put("AT_TARGET_BPMN_PROCESS", 3856);
        // 3880 is the highest id put anywhere in this class: the reflected step stops below 1070,
        // and each literal band ends below the next band's start.
        put("AT_SOURCE_BUSINESS_PROCESS", 3880);

    }

    /**
     * Fills the map in four steps whose order matches the id bands: reflected and hand-written ids
     * below 1070, then 1070 to 2077, 2078 to 3209, and 3210 to 3880. The literal bands do not
     * overlap, so swapping the calls changes no id unless a name is put in two steps, where put's
     * handling of a repeated key decides the outcome. An exception from the reflected step in
     * _init_1 propagates out of initMap, and the three literal steps never run.
     */
    @Override
    protected void initMap()
    {
        this._init_1  ();
        this._init_2  ();
        this._init_3  ();
        this._init_4  ();
    }
}
