/*
 * Holds the numeric type codes for symbols, objects, models and attributes, plus a static table
 * that maps an ordered source and target symbol pair to a connection type number. The table is
 * filled once by the static initializer, keyed by the private Cxn pair, and read only by the two
 * getCxnTypeNum overloads; being private, nothing outside this class can change it. The IBICxn
 * overload prefers a type already stored on the connection and falls back to the table only when
 * that type is 0, logging and returning 0 when the pair is missing. The two name lookups go
 * through the state's current method instance and share nothing with the table.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIDebug;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBICxn;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers use the class name directly and keep no instance state.
 */
public class ABIMethodManager
{


    /**
     * Symbol type numbers. These form the from and to halves of the keys in m_mapCxnTypes, and
     * getCxnTypeNum compares them against the getType() values of a connection's source and
     * target.
     */
    public static final int ODS_SYMBOL = 969;
    public static final int INFOCUBE_SYMBOL = 956;    
    /**
     * UPDATERULE_SYMBOL, TRANSFORMATION_SYMBOL and TRANSFER_RULE_SYMBOL all equal 964, so any
     * comparison against one of them also matches the other two.
     */
    public static final int UPDATERULE_SYMBOL = 964;
    public static final int DATASOURCE_SYMBOL = 1321;
    public static final int INFOSOURCE_SYMBOL = 966 ;    
    public static final int QUERY_SYMBOL = 1019 ;
    public static final int AGGREGATE_SYMBOL = 1067 ;
    public static final int CHARACTERISTIC_SYMBOL = 968;    
    public static final int CHARACTERISTIC_UNIT_SYMBOL = 961;    
    public static final int CHARACTERISTIC_TIME_SYMBOL = 974;
    public static final int COMMUNICATION_STRUCTURE_SYMBOL = 579;
    public static final int TRANSFER_STRUCTURE_SYMBOL =  583;    
    public static final int MULTIPROVIDER_SYMBOL = 958 ;


    
    public static final int DATATRANSFERPROCESS_SYMBOL= 1320 ;
    public static final int TRANSACTIONALCUBE_SYMBOL = 963 ;
    public static final int REMOTECUBE_SYMBOL = 957 ;
    public static final int INFOAREA_SYMBOL = 1318 ;
    public static final int APPLICATION_FILE_SYMBOL = 971 ;
    public static final int APPLICATION_LOG_SYMBOL = 970 ;
    public static final int APPLICATION_R3_SYMBOL = 972 ;
    public static final int KPI_SYMBOL = 967 ;
    
    public static final int DIMENSION_SYMBOL = 960 ;
    public static final int FACTTABLE_SYMBOL = 962 ;
    /**
     * Same value as UPDATERULE_SYMBOL, so table entries written with either name land on one key;
     * for example (CHARACTERISTIC_SYMBOL, TRANSFORMATION_SYMBOL) and (CHARACTERISTIC_SYMBOL,
     * UPDATERULE_SYMBOL) are both the key (968, 964).
     */
    public static final int TRANSFORMATION_SYMBOL= 964;
    public static final int APPLICATION_CONNECT_SYMBOL = 1059;
    public static final int APPLICATION_PARTY_SYMBOL = 1060 ;
    
    /**
     * Also 964 and not named in any table entry; lookups with it still succeed through the entries
     * written under UPDATERULE_SYMBOL or TRANSFORMATION_SYMBOL.
     */
    public static final int TRANSFER_RULE_SYMBOL = 964;
    public static final int TRANSFER_RULE_CONSTANT_SYMBOL = 980;
    public static final int TRANSFER_RULE_ROUTINE_SYMBOL = 981;
    public static final int TRANSFER_RULE_MASTER_DATA_SYMBOL= 979;
    
     
    /**
     * 975 differs from 964, so the transfer update rule keeps its own table rows, separate from
     * the merged 964 rows.
     */
    public static final int TRANSFER_UPDATE_RULE_SYMBOL = 975;    
    public static final int TRANSFER_UPDATE_RULE_CONSTANT_SYMBOL = 984    ;
    public static final int TRANSFER_UPDATE_RULE_ROUTINE_SYMBOL = 982;
    
    public static final int INFO_SET_SYMBOL = 1100;
    
    
    
    
    
/****************** Object code **************************/
    
    
    public static final int FUNCTION_OBJECT = 22    ;
    /**
     * Object type numbers; none of them is part of a key in the connection table.
     */
    public static final int APPL_SYS_OBJECT = 64    ;
    public static final int CLUSTER_OBJECT = 14    ;
    public static final int DATA_STORE_OBJECT = 311    ;
    public static final int ENTITYTYP_OBJECT = 17    ;        
    
    
/********************model code ************************/    
    public static final int DATAFLOW_MODEL = 185 ;
    public static final int STRUCTURE_MODEL = 191 ;
    public static final int TRANSFORM_MODEL = 190 ;
    public static final int MULTIPROVIDER_MODEL = 207 ;
    
    
/************attr code *****************************/
    
    public static final int NAME_ATTR = 1;
    public static final int NAME_FULL_ATTR = 28;
    public static final int SOLAR_AREA_ATTR = 2112;
    public static final int SAP_BW_DESC_ATTR =2237;    
    public static final int SAP_BW_VERSION_ATTR =2234;
    public static final int SAP_BW_STATUS_ATTR = 2235;
    public static final int SAP_BW_RESPONSABLE_ATTR = 2238;
    public static final int SAP_LAST_USR_ATTR = 1235 ;
    public static final int SAP_BW_ORIG_SYS_ATTR = 2240;
    public static final int SAP_BW_CONT_RELEASE_ATTR = 2239;
    
    public static final int SAP_BW_INFOSOURCE_TRANSFER_METHOD_ATTR= 2623;
    public static final int SAP_BW_INFOSOURCE_UPDATE_TYPE_ATTR= 2622;
    
    public static final int SAP_BW_TECH_NAME_20_ATTR= 2618;
    public static final int SAP_BW_TECH_NAME_ATTR= 2236;
    public static final int SAP_BW_TECH_NAME_30_ATTR= 2619;
    public static final int SAP_BW_TECH_NAME2_10_ATTR= 2785;
    public static final int SAP_BW_TECH_NAME_10_ATTR=2731;
    public static final int DW_AUTORESTART_ATTR= 3633 ;    
    public static final int BW_DTP_UPDATE_TYPE_ATTR= 3638;    
    public static final int BW_PRCS_MODE_ATTR= 3624;        
    public static final int BW_DTP_TYPE_ATTR= 3634;        
    public static final int DW_INFO_AREA_ID_ATTR= 3637;        
    public static final int SAP_BW_PARTITIONING_ATTR= 2612; 
    public static final int DW_INSERTONLY_ATTR= 3627; 
    public static final int DW_DELTACHECK_ATTR= 3626; 
    public static final int DW_AUTOCOMPRFL_ATTR= 3625; 
    public static final int DW_KEY_NOT_UNIQUE_ATTR= 3628; 
    
    
    public static final int SAP_BW_ODS_TYPE_ATTR= 2608; 
    public static final int SAP_BW_TECH_NAME_8_ATTR= 2620; 
    public static final int SAP_BW_ODS_BEX_REPORTING_ATTR= 2607; 
    public static final int SAP_BW_ODS_AUTO_OK_ATTR= 2609; 
    public static final int SAP_BW_ODS_AUTO_ACTIVATED_ATTR= 2610; 
    public static final int SAP_BW_ODS_AUTO_ATTR= 2611; 
    
    public static final int DW_END_ROUTINE_GUID_ATTR= 3630 ;
    public static final int DW_EXPERT_GUID_ATTR= 3631 ;
    public static final int DW_GLBCODE_GUID_ATTR= 3632 ;
    public static final int DW_START_ROUTINE_GUID_ATTR= 3629 ;
    public static final int BW_LONG_TXT_EXISTS_ATTR =2443;
    public static final int BW_TXT_LANG_DEPENDENT_ATTR =2444;
    public static final int BW_SHORT_TXT_EXISTS_ATTR =2441;
    public static final int BW_MLENGTH_TXT_EXISTS_ATTR= 2442;
    public static final int BW_MD_AUTHORIZATION_ATTR= 2437;
    public static final int SAP_WITH_TEXTS_ATTR= 2587;
    public static final int SAP_WITH_MASTER_DATA_ATTR= 2588; 
    public static final int BW_TXT_TIME_DEPENDENT_ATTR =2445;    
    public static final int BW_HIERARCHIES_INTERVALS_ALLOWED_ATTR = 2435;
    public static final int ATTR_EXCLUSIVE_ATTR= 2254;
    public static final int SAP_BW_TRANSFER_ROUTINE_EXISTS_ATTR= 2374;
    public static final int SAP_BW_LOWERCASE_LETTERS_ATTR= 2370;
    public static final int BW_EXPORT_DATA_SRC_ATTR= 2440;
    public static final int SAP_BW_CHARACTERISTIC_DOC_ATTR= 2378;
    public static final int BW_REVERSE_SIGN_ATTR =2436;    
    public static final int SAP_BW_AUTHORIZATION_RELEVANT_ATTR =2471;    
    public static final int BW_HIERARCHIES_VERS_DEPENDENT_ATTR= 2433;
    public static final int BW_WITH_HIER_ATTR =2447;    
    public static final int SAP_BW_LENGHT_ATTR =2233;    
    public static final int SAP_BW_OUTPUT_LENGH_ATTR = 2372;
    public static final int SAP_BW_TRANSFER_ROUTINE_ATTR = 2375;
    public static final int SAP_BW_REF_OBJ_ATTR = 2732;
    public static final int SAP_BW_GEO_ATTRIBUTE_ATTR = 2473; 
    public static final int SAP_BW_CONVERSION_ROUTINE_ATTR = 2371;
    public static final int SAP_BW_CURRENCY_ATTRIBUTE_ATTR = 2470; 
    public static final int SAP_BW_CONSTANT_ATTR= 2377;
    public static final int SAP_BW_SID_TABLE_ATTR= 2373;
    public static final int SAP_BW_UNIT_ATTR= 2249;
    public static final int SAP_BW_BEX_DESC_ATTR= 2466;
    public static final int SAP_BW_FILTER_SELECT_QUERY_DEFI_ATTR= 2468;
    public static final int BW_TIME_DEPENDENCY_ATTR= 2434;
    public static final int SAP_BW_GEO_TYPE_ATTR= 2472;
    public static final int SAP_BW_FILTER_SELECT_QUERY_EXECUTION_ATTR= 2469;
    public static final int SAP_BW_SELECT_ATTR= 2467;
    public static final int SAP_BW_TEXT_TYPE_ATTR= 2601;
    public static final int SAP_BW_BEX_REPRESENTATION_ATTR= 2465;
    public static final int SAP_BW_DATA_TYPE_ATTR= 2232;
    public static final int MAX_ACCURACY_ATTR= 2253;
    public static final int NON_CUMM_VAL_ATTR= 2259;
    public static final int CUMULATIVE_VALUE_ATTR= 2258;
    public static final int NON_CUMM_VAL_IN_OUT_ATTR= 2261;
    public static final int REFERENCE_CHAR_ATTR= 2256;
    public static final int NON_CUM_VAL_CHG_ATTR= 2260;
    public static final int NON_CUMM_VAL_INFLOW_ATTR= 2262;
    public static final int NON_CUMM_VAL_OUTFLOW_ATTR= 2263;
    public static final int DATA_ELEMENT_ATTR= 2255;
    public static final int SAP_BW_CURR_UNIT_ATTR =2250;    
    public static final int SAP_BW_REPRES_SCALING= 2603;
    public static final int SAP_BW_BEX_DECIMAL_PLACES_ATTR= 2602;
    
    public static final int SAP_BW_CURR_ATTR= 2248;
    public static final int SAP_BW_KPI_TYPE_ATTR= 2242;
    public static final int SAP_BW_KPI_DATA_TYPE_ATTR= 2243;
    public static final int SAP_BW_KEY_FIELD_ATTR= 2613;
    public static final int SAP_BW_ATTRIBUTTES_NAVIGATION_1_ATTR= 2506;
    public static final int  SAP_BW_TECH_NAME_2_ATTR= 3765;
    
    public static final int SAP_BW_UPDATE_TYPE_ATTR= 2269;
    
        /** Map containing all connections with associated connection types. Key is a pair of source and target symbol types, 
     *  value is the connection type.
     */
    private static final Map<Cxn, Integer> m_mapCxnTypes = new HashMap<Cxn, Integer>();
    
    
    static {
        // Runs once when the class loads. Each put pairs an ordered (from, to) symbol couple with
        // a connection type number, and putting a key that is already present replaces its value,
        // so for pairs built from the shared 964 the last put decides. For example (964, 968) is
        // written as 50 by TRANSFORMATION_SYMBOL to CHARACTERISTIC_SYMBOL and again as 50 by
        // UPDATERULE_SYMBOL to CHARACTERISTIC_SYMBOL. A new entry must use a pair not written
        // before unless replacing it is intended.
        m_mapCxnTypes.put (new Cxn(APPLICATION_CONNECT_SYMBOL, REMOTECUBE_SYMBOL),592);
        m_mapCxnTypes.put (new Cxn(APPLICATION_FILE_SYMBOL, DATASOURCE_SYMBOL), 592);
        m_mapCxnTypes.put (new Cxn(APPLICATION_FILE_SYMBOL,REMOTECUBE_SYMBOL), 592);
        m_mapCxnTypes.put (new Cxn(APPLICATION_FILE_SYMBOL, INFOSOURCE_SYMBOL), 592);
        m_mapCxnTypes.put (new Cxn(APPLICATION_LOG_SYMBOL,DATASOURCE_SYMBOL), 592);
         m_mapCxnTypes.put (new Cxn(APPLICATION_LOG_SYMBOL,REMOTECUBE_SYMBOL), 592);
         m_mapCxnTypes.put (new Cxn(APPLICATION_LOG_SYMBOL,INFOSOURCE_SYMBOL), 592);
       m_mapCxnTypes.put (new Cxn(APPLICATION_R3_SYMBOL, DATASOURCE_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(APPLICATION_R3_SYMBOL,REMOTECUBE_SYMBOL), 592);
       m_mapCxnTypes.put (new Cxn(APPLICATION_R3_SYMBOL,INFOSOURCE_SYMBOL), 592);
       m_mapCxnTypes.put (new Cxn(APPLICATION_PARTY_SYMBOL,REMOTECUBE_SYMBOL), 592);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,CHARACTERISTIC_SYMBOL), 614 );
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,CHARACTERISTIC_TIME_SYMBOL), 614);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL), 614);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,DATASOURCE_SYMBOL), 49);
       // Direction is part of the key: (968, 956) maps to 615 here, and (956, 968) maps to 615 in
       // the InfoCube rows. Both keys hash to 1924 but stay separate because equals compares each
       // side.
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,INFOCUBE_SYMBOL), 615);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,INFO_SET_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,KPI_SYMBOL), 614);
       // Every pair in the table whose target is MULTIPROVIDER_SYMBOL uses 404.
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,MULTIPROVIDER_SYMBOL), 404);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,ODS_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,QUERY_SYMBOL), 591);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,TRANSFORMATION_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,TRANSFER_RULE_CONSTANT_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,TRANSFER_RULE_MASTER_DATA_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,TRANSFER_RULE_ROUTINE_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,TRANSFER_UPDATE_RULE_CONSTANT_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,TRANSFER_UPDATE_RULE_ROUTINE_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,TRANSFER_UPDATE_RULE_SYMBOL), 49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_SYMBOL,UPDATERULE_SYMBOL), 49);
       // The time and unit characteristic rows repeat the 49 entries of the plain characteristic,
       // but they have no InfoCube, KPI, MultiProvider, Query or characteristic targets. So (974,
       // 956) has no entry: the int overload would throw and the IBICxn overload would return 0.
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,DATASOURCE_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,INFO_SET_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,ODS_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,UPDATERULE_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,TRANSFER_RULE_CONSTANT_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,TRANSFER_RULE_MASTER_DATA_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,TRANSFER_RULE_ROUTINE_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,TRANSFER_UPDATE_RULE_CONSTANT_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,TRANSFER_UPDATE_RULE_ROUTINE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_TIME_SYMBOL,TRANSFER_UPDATE_RULE_SYMBOL),49); 
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,DATASOURCE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,INFO_SET_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,ODS_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,TRANSFER_RULE_CONSTANT_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,TRANSFER_RULE_MASTER_DATA_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,TRANSFER_RULE_ROUTINE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,TRANSFER_UPDATE_RULE_CONSTANT_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,TRANSFER_UPDATE_RULE_ROUTINE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(CHARACTERISTIC_UNIT_SYMBOL,TRANSFER_UPDATE_RULE_SYMBOL),49);
       // 461 appears only in the communication structure and transfer structure rows, each to the
       // characteristic, unit, time characteristic and KPI targets.
       m_mapCxnTypes.put (new Cxn(COMMUNICATION_STRUCTURE_SYMBOL,CHARACTERISTIC_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(COMMUNICATION_STRUCTURE_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(COMMUNICATION_STRUCTURE_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(COMMUNICATION_STRUCTURE_SYMBOL,KPI_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(DATATRANSFERPROCESS_SYMBOL,CHARACTERISTIC_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(DATATRANSFERPROCESS_SYMBOL,ODS_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(DATASOURCE_SYMBOL,DATATRANSFERPROCESS_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(DATASOURCE_SYMBOL,INFOSOURCE_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(DATASOURCE_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(DIMENSION_SYMBOL,CHARACTERISTIC_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(DIMENSION_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(DIMENSION_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(FACTTABLE_SYMBOL,DIMENSION_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(FACTTABLE_SYMBOL,KPI_SYMBOL),85);
       // The InfoCube, MultiProvider, RemoteCube and transactional cube rows are the only ones
       // with an aggregate target, and each of them uses 646.
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,AGGREGATE_SYMBOL),646);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,CHARACTERISTIC_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,DATATRANSFERPROCESS_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,DIMENSION_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,FACTTABLE_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,INFO_SET_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,KPI_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,MULTIPROVIDER_SYMBOL),404);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,QUERY_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(INFOCUBE_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(INFO_SET_SYMBOL,CHARACTERISTIC_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFO_SET_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFO_SET_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFO_SET_SYMBOL,KPI_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(INFO_SET_SYMBOL,MULTIPROVIDER_SYMBOL),404);
       m_mapCxnTypes.put (new Cxn(INFO_SET_SYMBOL,QUERY_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,CHARACTERISTIC_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,COMMUNICATION_STRUCTURE_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,REMOTECUBE_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,KPI_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,TRANSFER_STRUCTURE_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(INFOSOURCE_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,DATASOURCE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,INFO_SET_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,KPI_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,ODS_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,MULTIPROVIDER_SYMBOL),404);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,TRANSFER_RULE_CONSTANT_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,TRANSFER_RULE_MASTER_DATA_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,TRANSFER_RULE_ROUTINE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,TRANSFER_UPDATE_RULE_CONSTANT_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,TRANSFER_UPDATE_RULE_ROUTINE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,TRANSFER_UPDATE_RULE_SYMBOL),49);
        m_mapCxnTypes.put (new Cxn(KPI_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(MULTIPROVIDER_SYMBOL,AGGREGATE_SYMBOL),646);
       m_mapCxnTypes.put (new Cxn(MULTIPROVIDER_SYMBOL,DIMENSION_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(MULTIPROVIDER_SYMBOL,FACTTABLE_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(MULTIPROVIDER_SYMBOL,QUERY_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,CHARACTERISTIC_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),615);
       // ODS to data transfer process uses 49, while the InfoCube, RemoteCube and transactional
       // cube rows use 592 for the same target.
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,DATATRANSFERPROCESS_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,INFO_SET_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,KPI_SYMBOL),615);
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,MULTIPROVIDER_SYMBOL),404);
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,QUERY_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(ODS_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,AGGREGATE_SYMBOL),646);
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,DATATRANSFERPROCESS_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,DIMENSION_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,FACTTABLE_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,INFO_SET_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,MULTIPROVIDER_SYMBOL),404 );
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,QUERY_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(REMOTECUBE_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,AGGREGATE_SYMBOL),646);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,DATATRANSFERPROCESS_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,DIMENSION_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,FACTTABLE_SYMBOL),85);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,INFO_SET_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,MULTIPROVIDER_SYMBOL),404);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,QUERY_SYMBOL),592);
       m_mapCxnTypes.put (new Cxn(TRANSACTIONALCUBE_SYMBOL,UPDATERULE_SYMBOL),49);
       m_mapCxnTypes.put (new Cxn(TRANSFORMATION_SYMBOL,CHARACTERISTIC_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFORMATION_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFORMATION_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFORMATION_SYMBOL,KPI_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_CONSTANT_SYMBOL,CHARACTERISTIC_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_CONSTANT_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_CONSTANT_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_CONSTANT_SYMBOL,KPI_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_MASTER_DATA_SYMBOL,CHARACTERISTIC_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_MASTER_DATA_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_MASTER_DATA_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_MASTER_DATA_SYMBOL,KPI_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_ROUTINE_SYMBOL, CHARACTERISTIC_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_ROUTINE_SYMBOL, CHARACTERISTIC_TIME_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_ROUTINE_SYMBOL, CHARACTERISTIC_UNIT_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_RULE_ROUTINE_SYMBOL, KPI_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_STRUCTURE_SYMBOL,CHARACTERISTIC_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(TRANSFER_STRUCTURE_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(TRANSFER_STRUCTURE_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(TRANSFER_STRUCTURE_SYMBOL,KPI_SYMBOL),461);
       m_mapCxnTypes.put (new Cxn(TRANSFER_UPDATE_RULE_SYMBOL,CHARACTERISTIC_TIME_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_UPDATE_RULE_SYMBOL,CHARACTERISTIC_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_UPDATE_RULE_SYMBOL,CHARACTERISTIC_UNIT_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(TRANSFER_UPDATE_RULE_SYMBOL,KPI_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(UPDATERULE_SYMBOL,CHARACTERISTIC_SYMBOL),50);
       m_mapCxnTypes.put (new Cxn(UPDATERULE_SYMBOL,INFOCUBE_SYMBOL),50);
       // The only 626 in the table; the other update rule targets get 50.
       m_mapCxnTypes.put (new Cxn(UPDATERULE_SYMBOL,TRANSACTIONALCUBE_SYMBOL),626);
       m_mapCxnTypes.put (new Cxn(UPDATERULE_SYMBOL,REMOTECUBE_SYMBOL),50);
       m_mapCxnTypes.put (new  Cxn(UPDATERULE_SYMBOL,ODS_SYMBOL), 50);
       m_mapCxnTypes.put (new Cxn(UPDATERULE_SYMBOL,INFOSOURCE_SYMBOL),50);      
       
  
    } 
    
    /**
     * Map key for an ordered pair of symbol types. The fields are not final, but the table never
     * changes a key after putting it; changing a stored key's fields would move its hash and leave
     * the entry unreachable.
     */
    private static class Cxn {
        int m_nSymbolFrom;
        int m_nSymbolTo;
        
        Cxn (int nSymbolFrom, int nSymbolTo) {
            m_nSymbolFrom = nSymbolFrom;
            m_nSymbolTo = nSymbolTo;
        }
        
        @Override
        public int hashCode() {     // TODO: quick and dirty implentierung
            // Sums the two types, so swapped pairs and pairs with equal totals share a hash and a
            // bucket; lookups still find the right entry because equals checks both sides. For
            // example (968, 956) and (956, 968) both give 1924.
            return m_nSymbolFrom + m_nSymbolTo;
        }
        
        @Override
        public boolean equals(Object oCxn) {
            // Compares from with from and to with to, so (a, b) equals (b, a) only when a equals
            // b. A non-Cxn argument, null included, fails instanceof and gives false.
            return oCxn instanceof Cxn && m_nSymbolFrom == ((Cxn) oCxn).m_nSymbolFrom && m_nSymbolTo == ((Cxn) oCxn).m_nSymbolTo;
        }
    }
    
    /**
     * Looks the pair up directly with no fallback. A pair without an entry makes get return null,
     * and calling intValue on that null throws NullPointerException, so callers must pass only
     * pairs present in the table. Example: (1321, 964) returns 49.
     */
    public static int getCxnTypeNum (int nSymbolTypeFrom, int nSymbolTypeTo) {
        return m_mapCxnTypes.get(new Cxn(nSymbolTypeFrom, nSymbolTypeTo)).intValue();
    }
    
    /**
     * Resolves the type in two steps: a nonzero type already on the connection wins; otherwise the
     * types of its source and target are looked up. When the stored type is 0, getSource() and
     * getTarget() must be non-null, or the call throws NullPointerException.
     */
    public static int getCxnTypeNum (IBICxn cxn) {

        // 0 means no type is set. Any other value is returned as is, even one absent from the
        // table, and the symbol types are not checked.
        if (cxn.getType() != 0)
            return cxn.getType();
        
        // Source first and target second, matching the key order of the table. A connection from a
        // datasource (1321) to an update rule (964) gives 49; the reverse direction has no entry.
        Cxn key = new Cxn(cxn.getSource().getType(), cxn.getTarget().getType());
        Integer intWrapper = m_mapCxnTypes.get(key);

        // A missing pair is logged with both type numbers and reported as 0. That is the same
        // value that marks an unset type on a connection, so the result alone does not tell the
        // two cases apart.
        if ( intWrapper == null)
		{
			ABIDebug.println("ERROR ABIMethodManager: No connection maintained between source: " + cxn.getSource().getType() + " and target: " + cxn.getTarget().getType());
			return 0;
		}
        return intWrapper.intValue();
    }
    
    
    public static String getSymbolTypeName (AState state, int nSymbolType) {
        // Delegates to the symbol method of the state's current method instance and does not use
        // the table or the constants here. Each object in the chain from state to symbol method
        // must be non-null, or the call throws NullPointerException.
        return state.getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolName(nSymbolType);
    }

    public static String getModelTypeName(AState state, int nModelType) {
        // Same delegation as getSymbolTypeName, but through the model method of the current method
        // instance. The same non-null rule holds for each step of the chain.
        return state.getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(nModelType);
    }
}
