/*
 * Fills a lookup table held by ABaseAPIMap with pairs of upper-case string keys, each starting
 * with MT_, and integer codes. The inherited initMap hook is the only entry point shown. It
 * delegates to the private initEntries, which makes one put call per pair in a fixed order. The
 * codes rise strictly from 1 to 246 across the calls, so no code is given twice, but the sequence
 * has gaps. Any state lives in the base class, since this class declares no fields of its own.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

/**
 * Declared final and package-private, so it cannot be subclassed and cannot be named outside
 * com.quadetro.arismethod.content.api. Its only behaviour is supplying entries through the
 * inherited put method.
 */
final class MT_Map extends ABaseAPIMap {
  /**
   * Holds every put call, so initMap stays a single delegation. Entries are listed in ascending
   * code order. A new pair should keep that order and use a code not already present, because
   * nothing here checks for clashes, and what put does with a repeated key or code is up to
   * ABaseAPIMap.
   */
  private void initEntries() {
    // Codes start at 1, not 0, so the first key maps to 1.
    put("MT_ORG_CHRT", 1);
    put("MT_SCRN_DGM", 2);
    put("MT_NW_TOPLG", 3);
    // Code 4 is skipped here, the first of several gaps; 20, 27, 29 and 32 through 35 are also
    // absent. The codes therefore cannot be treated as dense array indices or counted to find the
    // number of entries.
    put("MT_NW_DGM", 5);
    put("MT_EERM", 6);
    put("MT_SAP_SERM", 7);
    put("MT_EERM_ATTR_ALLOC_DGM", 8);
    put("MT_REL_DGM", 9);
    put("MT_ATTR_ALLOC_DGM", 10);
    put("MT_TBL_DGM", 11);
    put("MT_VAL_ADD_CHN_DGM", 12);
    put("MT_EEPC", 13);
    put("MT_FUNC_ALLOC_DGM", 14);
    put("MT_INFO_FLW_DGM", 15);
    put("MT_ACS_DGM", 16);
    put("MT_ACS_DGM_PHYS", 17);
    put("MT_PRCS_CHN_DGM", 18);
    put("MT_FUNC_TREE", 19);
    put("MT_APPL_SYS_TYPE_DGM", 21);
    put("MT_TECH_TRM_MDL", 22);
    put("MT_EV_DGM", 23);
    put("MT_RULE_DGM", 24);
    put("MT_FUNC_ORG_LVL_DGM", 25);
    put("MT_CLS_ACS_DGM", 26);
    put("MT_PRCS_SLCT_MTX", 28);
    put("MT_Y_DGM", 30);
    put("MT_SAP_APPL_DGM", 31);
    // The sequence jumps from 31 straight to 36, the widest gap in the low range.
    put("MT_CLSFC_DGM", 36);
    put("MT_OBJ_DGM", 37);
    put("MT_APPL_SYS_DGM", 38);
    put("MT_OBJ_MDL", 39);
    put("MT_DYN_MDL", 40);
    put("MT_FUNC_MDL", 41);
    put("MT_IEF_DATA_MDL", 42);
    put("MT_DATA_VAL_DCMP", 43);
    put("MT_CLS_DGM", 44);
    put("MT_SYS_ATTR", 45);
    put("MT_DOM_SYS_ATTR", 46);
    put("MT_SEM_DATA_MDL", 47);
    put("MT_TECH_RES", 48);
    put("MT_MAT_DGM", 49);
    put("MT_EEPC_MAT", 50);
    put("MT_PCD_MAT", 51);
    put("MT_XCPT_HNDL", 52);
    put("MT_GRPH_DESC", 53);
    put("MT_COMM_DGM", 54);
    put("MT_PRG_STRCT_CHRT", 55);
    put("MT_COST_TYPE_DGM", 57);
    put("MT_CLS_DESC_MDL", 59);
    put("MT_REQU_ANALY_MAN_SYS", 60);
    put("MT_SAP_ALE_FUNC_MDL", 61);
    put("MT_SAP_ALE_FLTR_MDL", 62);
    put("MT_SAP_ALE_MSG_FLW_MDL", 63);
    put("MT_SAP_ALE_MSG_TYPE_MDL", 64);
    put("MT_EEPC_INST", 65);
    put("MT_MAT_FLW_DGM", 66);
    put("MT_PPC", 67);
    put("MT_PRS", 68);
    put("MT_INFO_CARR_DGM", 70);
    put("MT_FUNC_ALLOC_DGM_INST", 72);
    put("MT_WRKFLW_RGHT_MAN", 73);
    put("MT_EV_DGM_INST", 74);
    put("MT_PRCS_ARCH", 75);
    put("MT_PRCS_MAN", 76);
    put("MT_TSK_CHN_DGM", 77);
    put("MT_PERF_PROF", 78);
    put("MT_BUSY_CONTR_DGM", 79);
    put("MT_VALUE_ALLOC_DGM", 81);
    put("MT_DRIV_DEF_MOD", 82);
    put("MT_PROD_DEF_MOD", 84);
    put("MT_APPL_SYS_ALLOC_DGM", 86);
    put("MT_APPL_SYS_ALLOC_DGM_INST", 87);
    put("MT_COT_DGM", 88);
    put("MT_COT_ATTR_ALLOC_DGM", 89);
    put("MT_METH_ALLOC_DGM", 90);
    put("MT_FUNC_PARAM_DGM", 91);
    put("MT_VALUE_TYPE_ALLOC_DGM", 92);
    put("MT_PERF_MAP", 93);
    put("MT_ARC_MOD", 94);
    put("MT_PERF_OBJ_MOD", 95);
    put("MT_PERF_TREE", 96);
    put("MT_PERF_CARACT_DGM", 97);
    put("MT_PRDCT_TREE", 98);
    put("MT_PRDCT_SLCT_MTX", 99);
    put("MT_OFFICE_PROC", 100);
    put("MT_PRDCT_ALLOC_DGM", 101);
    put("MT_COMP_FORCES", 102);
    put("MT_IND_PROC", 103);
    put("MT_CLS_DGM_UML", 104);
    put("MT_CMPNT_DGM_UML", 105);
    put("MT_USE_CSE_DGM_UML", 106);
    put("MT_BUSY_FUNC_DGM", 107);
    put("MT_BUSY_PRCS_DGM", 108);
    put("MT_ORG_DGM_BAAN", 109);
    // Codes 110 and 111 are absent, so this entry follows 109 directly.
    put("MT_PRCS_INST", 112);
    put("MT_SHIFT_CAL", 113);
    put("MT_YEAR_CAL", 114);
    put("MT_BUS_GRP_DGM", 115);
    put("MT_BUS_ROLE_DGM", 116);
    put("MT_BUS_ITEM_DGM", 117);
    put("MT_CD_DGM", 118);
    put("MT_INTEG_DGM_CMP", 120);
    put("MT_SB_EPK", 121);
    put("MT_PB_EPK", 122);
    put("MT_AGGREG_SCN_PRES", 123);
    put("MT_UML_ACTIVITY_DGM", 124);
    put("MT_IN_OUT_DGM", 125);
    put("MT_KNWLDG_STRCT_DGM", 126);
    put("MT_KNWLDG_MAP", 127);
    put("MT_UML_COLAB_DGM", 128);
    put("MT_UML_CLS_DESC_DGM", 129);
    put("MT_UML_STATE_CHRT_DGM", 130);
    // MT_PERFORM_TREE at 131 is a separate key from MT_PERF_TREE at 96. Both spellings are
    // present, so callers must pass the exact key string to reach the intended code.
    put("MT_PERFORM_TREE", 131);
    put("MT_PROD_SERV_EXCH_DGM", 132);
    put("MT_STRCT_DGM", 133);
    put("MT_EEPC_COLUMN", 134);
    put("MT_PRCS_ARCH_COLUMN", 135);
    put("MT_TASK_CHAIN_COLUMN", 136);
    put("MT_LLOVC", 137);
    put("MT_PLOVC", 138);
    put("MT_PF", 139);
    put("MT_EEPC_ROW", 140);
    put("MT_PRCS_SLCT_DIA", 141);
    put("MT_PRCS_SPLT", 142);
    put("MT_PRCS_CNTXT_DGM", 143);
    put("MT_AUTH_MAP", 144);
    put("MT_AUTH_HIER", 145);
    put("MT_ROLE_DGM", 146);
    put("MT_SCEN_DGM", 147);
    // Code 148 is skipped, the last gap in the sequence. From 149 onward every code up to 246 is
    // used.
    put("MT_CAUSE_EFFECT_DGM", 149);
    put("MT_KPI_ALLOC_DGM", 150);
    put("MT_PIPELINE", 151);
    put("MT_DW_STRUC", 152);
    put("MT_DW_TRANS", 153);
    put("MT_EEPC_TAB", 154);
    // MT_IN_OUT_DGM_2 at 155 is distinct from MT_IN_OUT_DGM at 125. The suffix is simply part of
    // the key text and is not parsed by this class.
    put("MT_IN_OUT_DGM_2", 155);
    put("MT_RAD", 156);
    put("MT_PRCS_MAP", 157);
    put("MT_CASUALMOD", 158);
    put("MT_BI_DW_MOD", 159);
    put("MT_DTD", 160);
    put("MT_C3METHOD", 161);
    put("MT_RISK_DGM", 162);
    put("MT_SCREEN_DES", 163);
    put("MT_SCREEN_NAV", 164);
    put("MT_KPI_TREE", 165);
    put("MT_SEQ_DIAGR", 166);
    put("MT_DEPLOY_DIAGR", 167);
    put("MT_ENTERPRISE_ARCHITECTURE_TREE", 168);
    put("MT_ENTERPRISE_ARCHITECTURE_CLMNS", 169);
    put("MT_APPL_SYS_TYPE_DGM_CLMNS", 170);
    put("MT_IS_CONTEXT", 171);
    put("MT_SCM_STRUCTURE_DIAGR", 172);
    put("MT_EEPC_TAB_HORIZONTAL", 173);
    put("MT_SOLAR_FUNCTION_MAP_CUSTOMER_TO_SAP", 174);
    put("MT_SOLAR_FUNCTION_MAP_SAP_TO_CUSTOMER", 175);
    put("MT_CAPABILITY_NETWORK", 176);
    put("MT_BUSINESS_SEGMENT_MATRIX", 177);
    put("MT_BPD_BPMN", 178);
    put("MT_SAP_INTERGATION_PROCESS", 179);
    put("MT_SAP_SCENARIO_CATALOG", 180);
    put("MT_SAP_SCENARIO_VARIANT_MODEL", 181);
    put("MT_SAP_PROCESS_SPECIFICATION", 182);
    put("MT_DODAF_NODE_DGM", 183);
    put("MT_DISTORTING_FACTOR_DGM", 184);
    put("MT_BW_DATA_FLOW", 185);
    put("MT_SAP_PROC_INTERACT_INTERACTION", 186);
    put("MT_IS_ACTIVATION_MODEL", 187);
    put("MT_BPEL_PROCESS", 188);
    put("MT_BPEL_ALLOCATION_DIAGRAM", 189);
    put("MT_SAP_BW_TRANSFORMATION", 190);
    put("MT_SAP_BW_STRUCTURE", 191);
    put("MT_FUNCTION_MAPPING", 192);
    put("MT_SYS_LAY_OUT_PLAN", 193);
    put("MT_SAP_PROC_COMP_MASTER", 194);
    put("MT_SAP_SERVICE_IFACE_MASTER", 195);
    put("MT_SAP_SERVICE_CONSUMER_MOD", 196);
    put("MT_SAP_BO_MAP", 197);
    put("MT_SAP_PROC_COMP_VAR_TYPE", 198);
    put("MT_SAP_PROC_VAR_TYPE_ACTIVATION_MOD", 199);
    put("MT_SAP_BUSINESS_OBJECT_MOD", 200);
    put("MT_SAP_DATA_TYPE_MOD", 201);
    put("MT_SAP_INTERFACE_MOD", 202);
    put("MT_SAP_BUSINESS_OBJ_NODE_MOD", 203);
    put("MT_SAP_ALLOC_DGM", 204);
    put("MT_IT_ARCH_MAP", 205);
    put("MT_IT_ARCH_MATRIX", 206);
    put("MT_SAP_BW_MAP_MULTI_PROVIDER", 207);
    put("MT_SAP_BUSINESS_PACKAGE_MOD", 208);
    put("MT_SAP_BUSINESS_SCENARIO_VARIANT_REALIZATION_MOD", 209);
    put("MT_SAP_BUSINESS_SCENARIO_MOD", 210);
    put("MT_SAP_CODE_LIST", 211);
    put("MT_SAP_PRO_COMP_TASK_MOD", 212);
    put("MT_BUSINESS_RULES_ALLOC_DGM", 213);
    put("MT_SAP_QUALIFIER_LIST", 214);
    put("MT_BRD_RULE_SHEET", 215);
    put("MT_BRD_RULE_FLOW", 216);
    put("MT_BPMN_ALLOC_DIAGR", 217);
    put("MT_SOLAR_ORG_ELEM_MAP_CUST_TO_SAP", 218);
    put("MT_BRD_RULE_VOCABULARY", 219);
    put("MT_MATRIX_MOD", 220);
    put("MT_PROCESS_SCHEDULE", 221);
    put("MT_BRD_RULE_TEST", 222);
    put("MT_MODEL_TRANSFORMATION", 223);
    put("MT_ATTRIBUTE_MAPPING", 224);
    put("MT_MOD_TRANSFORM_XML", 225);
    put("MT_SIPOC", 226);
    put("MT_ABS_SCHEDULE", 227);
    put("MT_ABS_COMPOSITE_SCHEDULE", 228);
    put("MT_BRD_BUSINESS_RULE_ARCHITECTURE_DIAGRAM", 229);
    put("MT_SAP_MSG_TYPE_MOD", 230);
    put("MT_SAP_BO_ACTION_CALL_MOD", 231);
    put("MT_SAP_BUSINESS_ADAPT_MOD", 232);
    put("MT_PROJECT_SCHEDULE", 233);
    put("MT_WORK_BREAKDOWN_STRUCTURE", 234);
    put("MT_SAP_WORKCENTER_MOD", 235);
    put("MT_ARCHIMATE", 236);
    put("MT_REQUIREMENTS_TREE", 237);
    put("MT_REQUIREMENT_ALLOCATION_DIAGRAM", 238);
    put("MT_VALUE_STREAM_MAP", 239);
    put("MT_AUXILIARY", 240);
    put("MT_DATA_FLOW_DIAGRAM", 241);
    put("MT_TRANSFORM_PROFILE_MOD", 242);
    put("MT_FISHBONE", 243);
    put("MT_CT_X_TREE", 244);
    put("MT_DEFENSE", 245);
    // This is the last and highest code, 246. A pair appended after it should take a code above
    // 246 to keep the list ascending and free of repeats.
    put("MT_BPMN_PROCESS_DIAGRAM", 246);
  }

  /**
   * Overrides the hook declared in ABaseAPIMap. The whole table is filled by this one delegating
   * call, with no other setup before or after it.
   */
  @Override
  protected void initMap() {
    initEntries();
  }
}
