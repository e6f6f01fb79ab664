/*
 * Defines a flat set of string constants whose values each equal their own identifier, for other
 * code to compare against or pass along as keys. There are no methods, no state and no required
 * call order, and every field is implicitly public, static and final because it sits in an
 * interface. Java forbids two fields of one interface from sharing a name, and each value equals
 * its name, so no two constants here hold the same string. These are compile-time constants, so
 * each class that reads one gets the literal copied in at compile time. An edited value reaches
 * that class only once it is recompiled.
 */
package com.quadetro.arismethod.content.api;

/**
 * The interface only holds constants. A class that implements it can use these names unqualified,
 * and any other class can write IModelTypeTblName.MT_EEPC instead.
 */
public interface IModelTypeTblName {

    /**
     * All values are upper case, and String.equals is case-sensitive, so a run-time string such as
     * "mt_org_chrt" matches none of them. Compare with equals rather than ==, since a string built
     * at run time need not be the same object as the interned literal.
     */
    String MT_ORG_CHRT = "MT_ORG_CHRT";
    String MT_SCRN_DGM = "MT_SCRN_DGM";
    String MT_NW_TOPLG = "MT_NW_TOPLG";
    String MT_NW_DGM = "MT_NW_DGM";
    /**
     * MT_EERM is a prefix of MT_EERM_ATTR_ALLOC_DGM below. A startsWith("MT_EERM") test is true
     * for both, so telling them apart needs an exact equals.
     */
    String MT_EERM = "MT_EERM";
    String MT_SAP_SERM = "MT_SAP_SERM";
    String MT_EERM_ATTR_ALLOC_DGM = "MT_EERM_ATTR_ALLOC_DGM";
    String MT_REL_DGM = "MT_REL_DGM";
    String MT_ATTR_ALLOC_DGM = "MT_ATTR_ALLOC_DGM";
    String MT_TBL_DGM = "MT_TBL_DGM";
    String MT_VAL_ADD_CHN_DGM = "MT_VAL_ADD_CHN_DGM";
    /**
     * Several other values here begin with this one, such as MT_EEPC_MAT, MT_EEPC_INST,
     * MT_EEPC_COLUMN, MT_EEPC_ROW, MT_EEPC_TAB and MT_EEPC_TAB_HORIZONTAL. Only an exact equals
     * selects MT_EEPC itself.
     */
    String MT_EEPC = "MT_EEPC";
    String MT_FUNC_ALLOC_DGM = "MT_FUNC_ALLOC_DGM";
    String MT_INFO_FLW_DGM = "MT_INFO_FLW_DGM";
    /**
     * MT_ACS_DGM has 10 characters and MT_ACS_DGM_PHYS below has 15. The second startsWith the
     * first, but equals between them is false.
     */
    String MT_ACS_DGM = "MT_ACS_DGM";
    String MT_ACS_DGM_PHYS = "MT_ACS_DGM_PHYS";
    String MT_PRCS_CHN_DGM = "MT_PRCS_CHN_DGM";
    String MT_FUNC_TREE = "MT_FUNC_TREE";
    String MT_APPL_SYS_TYPE_DGM = "MT_APPL_SYS_TYPE_DGM";
    String MT_TECH_TRM_MDL = "MT_TECH_TRM_MDL";
    /**
     * MT_EV_DGM and MT_EV_DGM_INST further down are two separate strings. Nothing in this
     * interface links them beyond the shared prefix.
     */
    String MT_EV_DGM = "MT_EV_DGM";
    String MT_RULE_DGM = "MT_RULE_DGM";
    String MT_FUNC_ORG_LVL_DGM = "MT_FUNC_ORG_LVL_DGM";
    String MT_CLS_ACS_DGM = "MT_CLS_ACS_DGM";
    /**
     * MT_PRCS_SLCT_MTX and MT_PRCS_SLCT_DIA further down differ only in their last segment. Code
     * handling both must list both values.
     */
    String MT_PRCS_SLCT_MTX = "MT_PRCS_SLCT_MTX";
    String MT_Y_DGM = "MT_Y_DGM";
    String MT_SAP_APPL_DGM = "MT_SAP_APPL_DGM";
    String MT_CLSFC_DGM = "MT_CLSFC_DGM";
    String MT_OBJ_DGM = "MT_OBJ_DGM";
    String MT_APPL_SYS_DGM = "MT_APPL_SYS_DGM";
    String MT_OBJ_MDL = "MT_OBJ_MDL";
    String MT_DYN_MDL = "MT_DYN_MDL";
    String MT_FUNC_MDL = "MT_FUNC_MDL";
    String MT_IEF_DATA_MDL = "MT_IEF_DATA_MDL";
    String MT_DATA_VAL_DCMP = "MT_DATA_VAL_DCMP";
    /**
     * MT_CLS_DGM, MT_CLS_DGM_UML and MT_CD_DGM are three distinct values. A check for one of them
     * matches neither of the others.
     */
    String MT_CLS_DGM = "MT_CLS_DGM";
    String MT_SYS_ATTR = "MT_SYS_ATTR";
    String MT_DOM_SYS_ATTR = "MT_DOM_SYS_ATTR";
    String MT_SEM_DATA_MDL = "MT_SEM_DATA_MDL";
    String MT_TECH_RES = "MT_TECH_RES";
    String MT_MAT_DGM = "MT_MAT_DGM";
    String MT_EEPC_MAT = "MT_EEPC_MAT";
    String MT_PCD_MAT = "MT_PCD_MAT";
    String MT_XCPT_HNDL = "MT_XCPT_HNDL";
    String MT_GRPH_DESC = "MT_GRPH_DESC";
    String MT_COMM_DGM = "MT_COMM_DGM";
    String MT_PRG_STRCT_CHRT = "MT_PRG_STRCT_CHRT";
    String MT_COST_TYPE_DGM = "MT_COST_TYPE_DGM";
    String MT_CLS_DESC_MDL = "MT_CLS_DESC_MDL";
    String MT_REQU_ANALY_MAN_SYS = "MT_REQU_ANALY_MAN_SYS";
    String MT_SAP_ALE_FUNC_MDL = "MT_SAP_ALE_FUNC_MDL"; // PI model: function model
    String MT_SAP_ALE_FLTR_MDL = "MT_SAP_ALE_FLTR_MDL"; // PI model: filter model
    String MT_SAP_ALE_MSG_FLW_MDL = "MT_SAP_ALE_MSG_FLW_MDL"; // PI model: message flow model
    String MT_SAP_ALE_MSG_TYPE_MDL = "MT_SAP_ALE_MSG_TYPE_MDL"; // PI model: message type model
    String MT_EEPC_INST = "MT_EEPC_INST";
    String MT_MAT_FLW_DGM = "MT_MAT_FLW_DGM";
    String MT_PPC = "MT_PPC";
    String MT_PRS = "MT_PRS";
    String MT_INFO_CARR_DGM = "MT_INFO_CARR_DGM";
    /**
     * MT_FUNC_ALLOC_DGM_INST adds an _INST suffix to MT_FUNC_ALLOC_DGM, as MT_EEPC_INST,
     * MT_EV_DGM_INST and MT_APPL_SYS_ALLOC_DGM_INST do for their bases. To equals, each pair is
     * simply two unrelated strings.
     */
    String MT_FUNC_ALLOC_DGM_INST = "MT_FUNC_ALLOC_DGM_INST";
    String MT_WRKFLW_RGHT_MAN = "MT_WRKFLW_RGHT_MAN";
    String MT_EV_DGM_INST = "MT_EV_DGM_INST";
    String MT_PRCS_ARCH = "MT_PRCS_ARCH";
    String MT_PRCS_MAN = "MT_PRCS_MAN";
    String MT_TSK_CHN_DGM = "MT_TSK_CHN_DGM";
    String MT_PERF_PROF = "MT_PERF_PROF";
    String MT_BUSY_CONTR_DGM = "MT_BUSY_CONTR_DGM";
    String MT_VALUE_ALLOC_DGM = "MT_VALUE_ALLOC_DGM";
    String MT_DRIV_DEF_MOD = "MT_DRIV_DEF_MOD";
    String MT_PROD_DEF_MOD = "MT_PROD_DEF_MOD";
    String MT_APPL_SYS_ALLOC_DGM = "MT_APPL_SYS_ALLOC_DGM";
    String MT_APPL_SYS_ALLOC_DGM_INST = "MT_APPL_SYS_ALLOC_DGM_INST";
    String MT_COT_DGM = "MT_COT_DGM";
    String MT_COT_ATTR_ALLOC_DGM = "MT_COT_ATTR_ALLOC_DGM"; // BPM: Attribute allocation diagram
    String MT_METH_ALLOC_DGM = "MT_METH_ALLOC_DGM"; // BPM: Method allocation diagram
    String MT_FUNC_PARAM_DGM = "MT_FUNC_PARAM_DGM"; // BPM: Function parameter diagram
    String MT_VALUE_TYPE_ALLOC_DGM = "MT_VALUE_TYPE_ALLOC_DGM";
    /**
     * startsWith("MT_PERF") is true for MT_PERF_MAP, MT_PERF_PROF, MT_PERF_OBJ_MOD, MT_PERF_TREE,
     * MT_PERF_CARACT_DGM and MT_PERFORM_TREE. MT_PERF_TREE and MT_PERFORM_TREE are still different
     * values.
     */
    String MT_PERF_MAP = "MT_PERF_MAP";
    String MT_ARC_MOD = "MT_ARC_MOD"; // UML: Archetype model
    String MT_PERF_OBJ_MOD = "MT_PERF_OBJ_MOD";
    String MT_PERF_TREE = "MT_PERF_TREE";
    String MT_PERF_CARACT_DGM = "MT_PERF_CARACT_DGM";
    String MT_PRDCT_TREE = "MT_PRDCT_TREE"; // Product / service related types
    String MT_PRDCT_SLCT_MTX = "MT_PRDCT_SLCT_MTX";
    String MT_OFFICE_PROC = "MT_OFFICE_PROC";
    String MT_PRDCT_ALLOC_DGM = "MT_PRDCT_ALLOC_DGM";
    String MT_COMP_FORCES = "MT_COMP_FORCES";
    String MT_IND_PROC = "MT_IND_PROC"; // BPM: Industry solution process

    // UML: Class diagram
    String MT_CLS_DGM_UML = "MT_CLS_DGM_UML";

    // UML: Component diagram
    String MT_CMPNT_DGM_UML = "MT_CMPNT_DGM_UML";

    // UML: Use Case diagram
    String MT_USE_CSE_DGM_UML = "MT_USE_CSE_DGM_UML";

    /**
     * Each of these values is a constant expression, so it can serve as a case label in a switch
     * on a String. Because the values are pairwise distinct, no two such labels clash.
     */
    String MT_BUSY_FUNC_DGM = "MT_BUSY_FUNC_DGM";
    String MT_BUSY_PRCS_DGM = "MT_BUSY_PRCS_DGM";
    String MT_ORG_DGM_BAAN = "MT_ORG_DGM_BAAN"; // QIP: Organization structure diagram (BaaN)
    String MT_PRCS_INST = "MT_PRCS_INST";
    String MT_SHIFT_CAL = "MT_SHIFT_CAL"; // QIP: Shift calendar
    String MT_YEAR_CAL = "MT_YEAR_CAL"; // QIP: Year calendar
    String MT_BUS_GRP_DGM = "MT_BUS_GRP_DGM";
    String MT_BUS_ROLE_DGM = "MT_BUS_ROLE_DGM";
    String MT_BUS_ITEM_DGM = "MT_BUS_ITEM_DGM";

    // UML: Class diagram (Consultant Edition)
    String MT_CD_DGM = "MT_CD_DGM";

    // QIP: Integration diagram
    String MT_INTEG_DGM_CMP = "MT_INTEG_DGM_CMP";
    String MT_SB_EPK = "MT_SB_EPK"; // Extended Scenario EPC model
    String MT_PB_EPK = "MT_PB_EPK"; // Extended Process EPC model
    String MT_AGGREG_SCN_PRES = "MT_AGGREG_SCN_PRES";
    /**
     * Some constants here end in _UML, such as MT_CLS_DGM_UML, while others begin with MT_UML_,
     * such as this one. A prefix or suffix test written for one form misses the other.
     */
    String MT_UML_ACTIVITY_DGM = "MT_UML_ACTIVITY_DGM";

    // QIP: Information flow diagram
    String MT_IN_OUT_DGM = "MT_IN_OUT_DGM";
    String MT_KNWLDG_STRCT_DGM = "MT_KNWLDG_STRCT_DGM"; // Knowledge mapping: Knowledge structure diagram
    String MT_KNWLDG_MAP = "MT_KNWLDG_MAP"; // Knowledge mapping: Knowledge map
    String MT_UML_COLAB_DGM = "MT_UML_COLAB_DGM";
    String MT_UML_CLS_DESC_DGM = "MT_UML_CLS_DESC_DGM";
    String MT_UML_STATE_CHRT_DGM = "MT_UML_STATE_CHRT_DGM";
    String MT_PERFORM_TREE = "MT_PERFORM_TREE"; // Balanced Scorecard
    String MT_PROD_SERV_EXCH_DGM = "MT_PROD_SERV_EXCH_DGM"; // Product / service related types
    String MT_STRCT_DGM = "MT_STRCT_DGM";
    String MT_EEPC_COLUMN = "MT_EEPC_COLUMN";
    /**
     * MT_PRCS_ARCH_COLUMN extends MT_PRCS_ARCH. MT_TASK_CHAIN_COLUMN spells its words differently
     * from MT_TSK_CHN_DGM, so no shared prefix connects those two.
     */
    String MT_PRCS_ARCH_COLUMN = "MT_PRCS_ARCH_COLUMN";
    String MT_TASK_CHAIN_COLUMN = "MT_TASK_CHAIN_COLUMN";
    String MT_LLOVC = "MT_LLOVC"; // QIP: Line length oriented value chain
    String MT_PLOVC = "MT_PLOVC";
    String MT_PF = "MT_PF";
    String MT_EEPC_ROW = "MT_EEPC_ROW";
    String MT_PRCS_SLCT_DIA = "MT_PRCS_SLCT_DIA";
    String MT_PRCS_SPLT = "MT_PRCS_SPLT";
    String MT_PRCS_CNTXT_DGM = "MT_PRCS_CNTXT_DGM";
    String MT_AUTH_MAP = "MT_AUTH_MAP";
    String MT_AUTH_HIER = "MT_AUTH_HIER";
    String MT_ROLE_DGM = "MT_ROLE_DGM";
    String MT_SCEN_DGM = "MT_SCEN_DGM"; // ITI: Scenario diagram
    String MT_CAUSE_EFFECT_DGM = "MT_CAUSE_EFFECT_DGM";

    // Balanced Scorecard: KPI allocation diagram (between report and KPI node)
    String MT_KPI_ALLOC_DGM = "MT_KPI_ALLOC_DGM";
    String MT_PIPELINE = "MT_PIPELINE"; // Pipeline model
    String MT_DW_STRUC = "MT_DW_STRUC"; // Data warehouse structure model
    String MT_DW_TRANS = "MT_DW_TRANS"; // Data warehouse transformation model
    String MT_EEPC_TAB = "MT_EEPC_TAB"; // Vertical Tab-EEPC 
    /**
     * "MT_IN_OUT_DGM" has 13 characters and this value has 15.
     * MT_IN_OUT_DGM.equals(MT_IN_OUT_DGM_2) is false, while startsWith gives true.
     */
    String MT_IN_OUT_DGM_2 = "MT_IN_OUT_DGM_2";
    String MT_RAD = "MT_RAD";
    String MT_PRCS_MAP = "MT_PRCS_MAP";
    String MT_CASUALMOD = "MT_CASUALMOD";
    String MT_BI_DW_MOD = "MT_BI_DW_MOD"; // BI: Data warehouse structures
    String MT_DTD = "MT_DTD";
    String MT_C3METHOD = "MT_C3METHOD";
    String MT_RISK_DGM = "MT_RISK_DGM";
    String MT_SCREEN_DES = "MT_SCREEN_DES";
    String MT_SCREEN_NAV = "MT_SCREEN_NAV";
    String MT_KPI_TREE = "MT_KPI_TREE";

    // UML: Sequence diagram
    String MT_SEQ_DIAGR = "MT_SEQ_DIAGR";

    // UML: Deployment diagram
    String MT_DEPLOY_DIAGR = "MT_DEPLOY_DIAGR";
    String MT_ENTERPRISE_ARCHITECTURE_TREE = "MT_ENTERPRISE_ARCHITECTURE_TREE"; // Enterprise architecture diagram
    String MT_ENTERPRISE_ARCHITECTURE_CLMNS = "MT_ENTERPRISE_ARCHITECTURE_CLMNS"; // Enterprise architecture II diagram
    /**
     * MT_APPL_SYS_TYPE_DGM_CLMNS begins with MT_APPL_SYS_TYPE_DGM, so the same prefix caution
     * holds for this pair.
     */
    String MT_APPL_SYS_TYPE_DGM_CLMNS = "MT_APPL_SYS_TYPE_DGM_CLMNS";
    String MT_IS_CONTEXT = "MT_IS_CONTEXT";
    String MT_SCM_STRUCTURE_DIAGR = "MT_SCM_STRUCTURE_DIAGR";
    String MT_EEPC_TAB_HORIZONTAL = "MT_EEPC_TAB_HORIZONTAL";
    String MT_SOLAR_FUNCTION_MAP_CUSTOMER_TO_SAP = "MT_SOLAR_FUNCTION_MAP_CUSTOMER_TO_SAP";
    String MT_SOLAR_FUNCTION_MAP_SAP_TO_CUSTOMER = "MT_SOLAR_FUNCTION_MAP_SAP_TO_CUSTOMER";
    String MT_CAPABILITY_NETWORK = "MT_CAPABILITY_NETWORK"; // BPM: Capability Network
    String MT_BUSINESS_SEGMENT_MATRIX = "MT_BUSINESS_SEGMENT_MATRIX"; // BPM: Business segment matrix
    String MT_BPD_BPMN = "MT_BPD_BPMN"; // BPM: BPD BPMN
    /**
     * The value repeats the name letter for letter, and equals compares only the value. Editing
     * only the value would make it differ from the name and from any stored text that used the old
     * string; editing only the name changes no stored text.
     */
    String MT_SAP_INTERGATION_PROCESS = "MT_SAP_INTERGATION_PROCESS";

    String MT_SAP_SCENARIO_CATALOG = "MT_SAP_SCENARIO_CATALOG";
    String MT_SAP_SCENARIO_VARIANT_MODEL = "MT_SAP_SCENARIO_VARIANT_MODEL";
    String MT_SAP_PROCESS_SPECIFICATION = "MT_SAP_PROCESS_SPECIFICATION";
    String MT_DODAF_NODE_DGM = "MT_DODAF_NODE_DGM"; // DODAF 2: Node diagram
    String MT_DISTORTING_FACTOR_DGM = "MT_DISTORTING_FACTOR_DGM"; // ODDIT: Distorting factor diagram
    String MT_BW_DATA_FLOW = "MT_BW_DATA_FLOW";
    String MT_SAP_PROC_INTERACT_INTERACTION = "MT_SAP_PROC_INTERACT_INTERACTION";
    String MT_IS_ACTIVATION_MODEL = "MT_IS_ACTIVATION_MODEL";
    String MT_BPEL_PROCESS = "MT_BPEL_PROCESS";
    String MT_BPEL_ALLOCATION_DIAGRAM = "MT_BPEL_ALLOCATION_DIAGRAM";

    String MT_SAP_BW_TRANSFORMATION = "MT_SAP_BW_TRANSFORMATION";
    String MT_SAP_BW_STRUCTURE = "MT_SAP_BW_STRUCTURE";

    String MT_FUNCTION_MAPPING = "MT_FUNCTION_MAPPING";

    // System layout plan
    String MT_SYS_LAY_OUT_PLAN = "MT_SYS_LAY_OUT_PLAN";

    String MT_SAP_PROC_COMP_MASTER = "MT_SAP_PROC_COMP_MASTER";

    String MT_SAP_SERVICE_IFACE_MASTER = "MT_SAP_SERVICE_IFACE_MASTER";

    // SOA - Service Consumer Object Model (Enterprise Service Repository)
    String MT_SAP_SERVICE_CONSUMER_MOD = "MT_SAP_SERVICE_CONSUMER_MOD";

    // EA: BO Mapping Diagram (enterprise service repository)
    String MT_SAP_BO_MAP = "MT_SAP_BO_MAP";

    String MT_SAP_PROC_COMP_VAR_TYPE = "MT_SAP_PROC_COMP_VAR_TYPE";

    // Enterprise Service Repository: Proc. Component Variable Activation Model
    String MT_SAP_PROC_VAR_TYPE_ACTIVATION_MOD = "MT_SAP_PROC_VAR_TYPE_ACTIVATION_MOD";

    String MT_SAP_BUSINESS_OBJECT_MOD = "MT_SAP_BUSINESS_OBJECT_MOD";

    String MT_SAP_DATA_TYPE_MOD = "MT_SAP_DATA_TYPE_MOD";

    String MT_SAP_INTERFACE_MOD = "MT_SAP_INTERFACE_MOD";

    String MT_SAP_BUSINESS_OBJ_NODE_MOD = "MT_SAP_BUSINESS_OBJ_NODE_MOD";

    String MT_SAP_ALLOC_DGM = "MT_SAP_ALLOC_DGM"; // Allocation diagram (Enterprise Modeling)

    String MT_IT_ARCH_MAP = "MT_IT_ARCH_MAP"; // IT architecture map (mySAP)

    String MT_IT_ARCH_MATRIX = "MT_IT_ARCH_MATRIX";

    String MT_SAP_BW_MAP_MULTI_PROVIDER = "MT_SAP_BW_MAP_MULTI_PROVIDER";

    String MT_SAP_BUSINESS_PACKAGE_MOD = "MT_SAP_BUSINESS_PACKAGE_MOD";

    /**
     * The value is split across two source lines only for width. It is one literal, identical to
     * the constant's name.
     */
    String MT_SAP_BUSINESS_SCENARIO_VARIANT_REALIZATION_MOD =
        "MT_SAP_BUSINESS_SCENARIO_VARIANT_REALIZATION_MOD";

    String MT_SAP_BUSINESS_SCENARIO_MOD = "MT_SAP_BUSINESS_SCENARIO_MOD";

    String MT_SAP_CODE_LIST = "MT_SAP_CODE_LIST";

    String MT_SAP_PRO_COMP_TASK_MOD = "MT_SAP_PRO_COMP_TASK_MOD";

    String MT_BUSINESS_RULES_ALLOC_DGM = "MT_BUSINESS_RULES_ALLOC_DGM";

    String MT_SAP_QUALIFIER_LIST = "MT_SAP_QUALIFIER_LIST";

    // BRD: Rule Set
    String MT_BRD_RULE_SHEET = "MT_BRD_RULE_SHEET";
    String MT_BRD_RULE_FLOW = "MT_BRD_RULE_FLOW";
    /**
     * MT_BPMN_ALLOC_DIAGR and MT_BPMN_ALLOCATION_DIAGRAM, declared later, are two different
     * strings. Code that recognises one will not recognise the other unless it lists both.
     */
    String MT_BPMN_ALLOC_DIAGR = "MT_BPMN_ALLOC_DIAGR";
    String MT_SOLAR_ORG_ELEM_MAP_CUST_TO_SAP = "MT_SOLAR_ORG_ELEM_MAP_CUST_TO_SAP";
    // BRD: Rule Vocabulary
    String MT_BRD_RULE_VOCABULARY = "MT_BRD_RULE_VOCABULARY";

    // DODAF 2: Matrix
    String MT_MATRIX_MOD = "MT_MATRIX_MOD";

    String MT_PROCESS_SCHEDULE = "MT_PROCESS_SCHEDULE";
    String MT_BRD_RULE_TEST = "MT_BRD_RULE_TEST";

    String MT_MODEL_TRANSFORMATION = "MT_MODEL_TRANSFORMATION";
    String MT_ATTRIBUTE_MAPPING = "MT_ATTRIBUTE_MAPPING";
    String MT_MOD_TRANSFORM_XML = "MT_MOD_TRANSFORM_XML";

    String MT_SIPOC = "MT_SIPOC";

    String MT_ABS_SCHEDULE = "MT_ABS_SCHEDULE";
    String MT_ABS_COMPOSITE_SCHEDULE = "MT_ABS_COMPOSITE_SCHEDULE";

    /**
     * Like the other split literal above, this value is still a single compile-time string equal
     * to its name. Splitting a literal this way does not change what equals sees.
     */
    String MT_BRD_BUSINESS_RULE_ARCHITECTURE_DIAGRAM =
        "MT_BRD_BUSINESS_RULE_ARCHITECTURE_DIAGRAM";
    String MT_SAP_MSG_TYPE_MOD = "MT_SAP_MSG_TYPE_MOD";

    String MT_SAP_BO_ACTION_CALL_MOD = "MT_SAP_BO_ACTION_CALL_MOD";

    String MT_SAP_BUSINESS_ADAPT_MOD = "MT_SAP_BUSINESS_ADAPT_MOD";

    String MT_PROJECT_SCHEDULE = "MT_PROJECT_SCHEDULE";
    String MT_WORK_BREAKDOWN_STRUCTURE = "MT_WORK_BREAKDOWN_STRUCTURE";

    String MT_SAP_WORKCENTER_MOD = "MT_SAP_WORKCENTER_MOD";

    String MT_ARCHIMATE = "MT_ARCHIMATE";

    String MT_REQUIREMENTS_TREE = "MT_REQUIREMENTS_TREE";
    String MT_REQUIREMENT_ALLOCATION_DIAGRAM = "MT_REQUIREMENT_ALLOCATION_DIAGRAM";

    String MT_VALUE_STREAM_MAP = "MT_VALUE_STREAM_MAP";

    String MT_AUXILIARY = "MT_AUXILIARY";

    String MT_DATA_FLOW_DIAGRAM = "MT_DATA_FLOW_DIAGRAM";

    String MT_TRANSFORM_PROFILE_MOD = "MT_TRANSFORM_PROFILE_MOD";

    String MT_FISHBONE = "MT_FISHBONE";

    String MT_CT_X_TREE = "MT_CT_X_TREE";
    // Bedrohungstabelle Military
    String MT_DEFENSE = "MT_DEFENSE";
    // BPMN Collaboration Diagram
    String MT_BPMN_COLLABORATION_DIAGRAM = "MT_BPMN_COLLABORATION_DIAGRAM";

    String MT_BPMN_PROCESS_DIAGRAM = "MT_BPMN_PROCESS_DIAGRAM";

    String MT_TOGAF_DIAGRAM = "MT_TOGAF_DIAGRAM";

    String MT_BPMN_CONVERSATION_DIAGRAM = "MT_BPMN_CONVERSATION_DIAGRAM";

    String MT_BPMN_ALLOCATION_DIAGRAM = "MT_BPMN_ALLOCATION_DIAGRAM";

    String MT_BUSINESS_FOOTPRINT_DIAGRAM = "MT_BUSINESS_FOOTPRINT_DIAGRAM";

    /**
     * A constant added after this one keeps the set duplicate-free only if its value equals its
     * own name, because the compiler already rejects repeated field names. Classes compiled
     * against the old interface will not see a new constant until they are rebuilt.
     */
    String MT_WHITEBOARD = "MT_WHITEBOARD";
}
