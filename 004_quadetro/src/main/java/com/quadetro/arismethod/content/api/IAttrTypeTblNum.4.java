package com.quadetro.arismethod.content.api;

/**
 * Integer constants that identify attribute types.
 */
public interface IAttrTypeTblNum {

  /**
   * Each value here is a compile-time constant, so Java copies it into every class that reads it.
   * A changed value reaches only callers that are recompiled. Values rise in file order from 2239
   * to 2717, and no two names share a value. A new constant needs a value no name here uses, or
   * two names will identify the same attribute type.
   */
  public static final int AT_SAP_BW_CONT_RELEASE = 2239;
  public static final int AT_SAP_BW_ORIG_SYS = 2240;


  public static final int AT_SAP_BW_KPI_DATA_TYPE_ATG = 2241;
  public static final int AT_SAP_BW_KPI_TYPE = 2242;
  public static final int AT_SAP_BW_KPI_DATA_TYPE = 2243;
  public static final int AT_SAP_BW_KPI_AGGREG_ATG = 2244;
  public static final int AT_SAP_BW_KPI_AGGREGATION = 2245;
  public static final int AT_SAP_BW_KPI_EXCEPT_AGGREGATION = 2246;

  public static final int AT_SAP_BW_CURR_UNIT_ATG = 2247;
  public static final int AT_SAP_BW_CURR = 2248;
  public static final int AT_SAP_BW_UNIT = 2249;
  public static final int AT_SAP_BW_CURR_UNIT = 2250;
  
  public static final int AT_KPI_ATG = 2251;
  public static final int AT_CHARACTER_ATG = 2252;

  public static final int AT_MAX_ACCURACY = 2253;
  public static final int AT_ATTR_EXCLUSIVE = 2254;


  public static final int AT_DATA_ELEMENT = 2255;
  public static final int AT_REFERENCE_CHAR = 2256;

  public static final int AT_CUM_NON_CUM_VAL_AZG = 2257;
  public static final int AT_CUMULATIVE_VALUE = 2258;
  public static final int AT_NON_CUMM_VAL = 2259;
  public static final int AT_NON_CUM_VAL_CHG = 2260;
  public static final int AT_NON_CUMM_VAL_IN_OUT = 2261;
  public static final int AT_NON_CUMM_VAL_INFLOW = 2262;
  public static final int AT_NON_CUMM_VAL_OUTFLOW = 2263;

  public static final int AT_SAP_BW_ATG = 2264;
  
  //Symbol Attribute
  public static final int AT_ASSIGNMENT_SYMBOL = 2265;

  public static final int AT_SAP_BW_APPND_FUNC_ATG = 2266;
  public static final int AT_SAP_BW_TRANS_FUNC_ATG = 2267;
  public static final int AT_SAP_BW_START_ROUTINE = 2268;
  public static final int AT_SAP_BW_UPDATE_TYPE = 2269;
  public static final int AT_SAP_BW_UPDATE_METHOD = 2270;
  
  /**
   * In this run AT_UA_TXT_n equals 2068 + n, so 203 gives 2271 and 206 gives 2274. The numbering
   * resumes further down with a different offset, so one formula does not cover every AT_UA_TXT
   * name.
   */
  public static final int AT_UA_TXT_203 = 2271;
  public static final int AT_UA_TXT_204 = 2272;
  public static final int AT_UA_TXT_205 = 2273;
  public static final int AT_UA_TXT_206 = 2274;
  
  //Assignement Symbol Name
  public static final int AT_UML_ASSIGNMENT_SYMBOL_LABEL = 2275;

  /**
   * AT_FREE_ATG_n equals 2270 + n for n from 6 to 50, so AT_FREE_ATG_6 is 2276 and AT_FREE_ATG_50
   * is 2320. This interface has no AT_FREE_ATG_1 to AT_FREE_ATG_5.
   */
  public static final int AT_FREE_ATG_6 = 2276;
  public static final int AT_FREE_ATG_7 = 2277;
  public static final int AT_FREE_ATG_8 = 2278;
  public static final int AT_FREE_ATG_9 = 2279;
  public static final int AT_FREE_ATG_10 = 2280;
  public static final int AT_FREE_ATG_11 = 2281;
  public static final int AT_FREE_ATG_12 = 2282;
  public static final int AT_FREE_ATG_13 = 2283;
  public static final int AT_FREE_ATG_14 = 2284;
  public static final int AT_FREE_ATG_15 = 2285;
  public static final int AT_FREE_ATG_16 = 2286;
  public static final int AT_FREE_ATG_17 = 2287;
  public static final int AT_FREE_ATG_18 = 2288;
  public static final int AT_FREE_ATG_19 = 2289;
  public static final int AT_FREE_ATG_20 = 2290;
  public static final int AT_FREE_ATG_21 = 2291;
  public static final int AT_FREE_ATG_22 = 2292;
  public static final int AT_FREE_ATG_23 = 2293;
  public static final int AT_FREE_ATG_24 = 2294;
  public static final int AT_FREE_ATG_25 = 2295;
  public static final int AT_FREE_ATG_26 = 2296;
  public static final int AT_FREE_ATG_27 = 2297;
  public static final int AT_FREE_ATG_28 = 2298;
  public static final int AT_FREE_ATG_29 = 2299;
  public static final int AT_FREE_ATG_30 = 2300;
  public static final int AT_FREE_ATG_31 = 2301;
  public static final int AT_FREE_ATG_32 = 2302;
  public static final int AT_FREE_ATG_33 = 2303;
  public static final int AT_FREE_ATG_34 = 2304;
  public static final int AT_FREE_ATG_35 = 2305;
  public static final int AT_FREE_ATG_36 = 2306;
  public static final int AT_FREE_ATG_37 = 2307;
  public static final int AT_FREE_ATG_38 = 2308;
  public static final int AT_FREE_ATG_39 = 2309;
  public static final int AT_FREE_ATG_40 = 2310;
  public static final int AT_FREE_ATG_41 = 2311;
  public static final int AT_FREE_ATG_42 = 2312;
  public static final int AT_FREE_ATG_43 = 2313;
  public static final int AT_FREE_ATG_44 = 2314;
  public static final int AT_FREE_ATG_45 = 2315;
  public static final int AT_FREE_ATG_46 = 2316;
  public static final int AT_FREE_ATG_47 = 2317;
  public static final int AT_FREE_ATG_48 = 2318;
  public static final int AT_FREE_ATG_49 = 2319;
  public static final int AT_FREE_ATG_50 = 2320;

  /**
   * Here AT_UA_TXT_n equals 2114 + n for n from 207 to 251: 207 gives 2321 and 251 gives 2365.
   */
  public static final int AT_UA_TXT_207 = 2321;
  public static final int AT_UA_TXT_208 = 2322;
  public static final int AT_UA_TXT_209 = 2323;
  public static final int AT_UA_TXT_210 = 2324;
  public static final int AT_UA_TXT_211 = 2325;
  public static final int AT_UA_TXT_212 = 2326;
  public static final int AT_UA_TXT_213 = 2327;
  public static final int AT_UA_TXT_214 = 2328;
  public static final int AT_UA_TXT_215 = 2329;
  public static final int AT_UA_TXT_216 = 2330;
  public static final int AT_UA_TXT_217 = 2331;
  public static final int AT_UA_TXT_218 = 2332;
  public static final int AT_UA_TXT_219 = 2333;
  public static final int AT_UA_TXT_220 = 2334;
  public static final int AT_UA_TXT_221 = 2335;
  public static final int AT_UA_TXT_222 = 2336;
  public static final int AT_UA_TXT_223 = 2337;
  public static final int AT_UA_TXT_224 = 2338;
  public static final int AT_UA_TXT_225 = 2339;
  public static final int AT_UA_TXT_226 = 2340;
  public static final int AT_UA_TXT_227 = 2341;
  public static final int AT_UA_TXT_228 = 2342;
  public static final int AT_UA_TXT_229 = 2343;
  public static final int AT_UA_TXT_230 = 2344;
  public static final int AT_UA_TXT_231 = 2345;
  public static final int AT_UA_TXT_232 = 2346;
  public static final int AT_UA_TXT_233 = 2347;
  public static final int AT_UA_TXT_234 = 2348;
  public static final int AT_UA_TXT_235 = 2349;
  public static final int AT_UA_TXT_236 = 2350;
  public static final int AT_UA_TXT_237 = 2351;
  public static final int AT_UA_TXT_238 = 2352;
  public static final int AT_UA_TXT_239 = 2353;
  public static final int AT_UA_TXT_240 = 2354;
  public static final int AT_UA_TXT_241 = 2355;
  public static final int AT_UA_TXT_242 = 2356;
  public static final int AT_UA_TXT_243 = 2357;
  public static final int AT_UA_TXT_244 = 2358;
  public static final int AT_UA_TXT_245 = 2359;
  public static final int AT_UA_TXT_246 = 2360;
  public static final int AT_UA_TXT_247 = 2361;
  public static final int AT_UA_TXT_248 = 2362;
  public static final int AT_UA_TXT_249 = 2363;
  public static final int AT_UA_TXT_250 = 2364;
  public static final int AT_UA_TXT_251 = 2365;

  public static final int AT_SAP_BW_FORMULA = 2366;
  public static final int AT_SAP_BW_FORMULA_ROUTINE_NAME = 2367;
  public static final int AT_SAP_BW_RETURN_TABLE = 2368;
  public static final int AT_SAP_BW_UNIT_CALC_IN_ROUTINE = 2369;
  public static final int AT_SAP_BW_LOWERCASE_LETTERS = 2370;
  public static final int AT_SAP_BW_CONVERSION_ROUTINE = 2371;
  public static final int AT_SAP_BW_OUTPUT_LENGH = 2372;
  public static final int AT_SAP_BW_SID_TABLE = 2373;
  public static final int AT_SAP_BW_TRANSFER_ROUTINE_EXISTS = 2374;
  public static final int AT_SAP_BW_TRANSFER_ROUTINE = 2375;
  /**
   * No constant here has the value 2376, so AT_SAP_BW_CONSTANT is not AT_SAP_BW_TRANSFER_ROUTINE
   * plus one. Closing the gap by renumbering would change the value that compiled callers already
   * hold.
   */
  public static final int AT_SAP_BW_CONSTANT = 2377;
  public static final int AT_SAP_BW_CHARACTERISTIC_DOC_ATTR = 2378;

  // for BPMN conditions on incoming and outgoing sequence flows
  public static final int AT_BPMN_INCOMING_COND = 2379;
  public static final int AT_BPMN_OUTGOING_COND = 2380;

  //for BPEL objects
  public static final int AT_BPEL_ATG = 2381;
  public static final int AT_BPEL_ABSTRACT_PROCESS = 2382;
  public static final int AT_BPEL_JOIN_CONDITION = 2383;
  public static final int AT_BPEL_SUPPRESS_JOIN_FAILURE = 2384;
  public static final int AT_BPEL_QUERY_LANGUAGE = 2385;
  public static final int AT_BPEL_EXPRESSION_LANGUAGE = 2386;
  public static final int AT_BPEL_INSTANCE_COMPENSATION = 2387;
  public static final int AT_BPEL_NMS_URI = 2388;
  public static final int AT_BPEL_CREATE_INSTANCE = 2389;
  /**
   * The values 2390 and 2391 are skipped here, so AT_BPEL_INITIATE is three above
   * AT_BPEL_CREATE_INSTANCE, not one.
   */
  public static final int AT_BPEL_INITIATE = 2392;
  public static final int AT_BPEL_PATTERN = 2393;
  public static final int AT_BPEL_TYPE_1 = 2394;
  public static final int AT_BPEL_CONDITION_EXPRESSION = 2395;
  public static final int AT_BPEL_VARI_ACCESS_SERIALIZABLE = 2396;
  public static final int AT_BPEL_TRANSITION_CONDITION = 2397;
  public static final int AT_BPEL_IS_OF_PARTNER_LINK_TYPE = 2398;
  public static final int AT_BPEL_ROLE_TYPE = 2399;
  public static final int AT_BPEL_EXTENSION_XML = 2400;
  public static final int AT_BPEL_OPAQUE = 2401;
  public static final int AT_BPEL_QUERY_EXPRESSION = 2402;
  public static final int AT_BPEL_FROM_EXPRESSION = 2403;
  public static final int AT_BPEL_FROM_LITERAL = 2404;
  public static final int AT_BPEL_SEQ_ORDER = 2405;
  public static final int AT_BPEL_DEFAULT = 2406;
  public static final int AT_BPEL_IMPORTED = 2407;


  /**
   * The AT_XI names come in groups of four, one group per prefix, each group holding a name, a
   * namespace, a software component value and a maintained flag in that order. For example
   * AT_XI_BO_NAME is 2408 and AT_XI_IFMOPER_NAME is 2412. AT_XI_IFMOPER_SWVC is spelled
   * differently from the other SWCV names but holds the third slot of its group.
   */
  public static final int AT_XI_BO_NAME = 2408;
  public static final int AT_XI_BO_NAMESPACE = 2409;
  public static final int AT_XI_BO_SWCV = 2410;
  public static final int AT_XI_BO_IS_MAINTAINED = 2411;
  public static final int AT_XI_IFMOPER_NAME = 2412;
  public static final int AT_XI_IFMOPER_NAMESPACE = 2413;
  public static final int AT_XI_IFMOPER_SWVC = 2414;
  public static final int AT_XI_IFMOPER_ISMAINTAINED = 2415;
  public static final int AT_XI_IFMMESSAGE_NAME = 2416;
  public static final int AT_XI_IFMMESSAGE_NAMESPACE = 2417;
  public static final int AT_XI_IFMMESSAGE_SWCV = 2418;
  public static final int AT_XI_IFMMESSAGE_ISMAINTAINED = 2419;
  public static final int AT_XI_TRAFO_NAME = 2420;
  public static final int AT_XI_TRAFO_NAMESPACE = 2421;
  public static final int AT_XI_TRAFO_SWCV = 2422;
  public static final int AT_XI_TRAFO_ISMAINTAINED = 2423;
  public static final int AT_XI_MAP_ARCHIVE_PRG_NAME = 2424;
  public static final int AT_XI_MAP_ARCHIVE_PRG_NAMESPACE = 2425;
  public static final int AT_XI_MAP_ARCHIVE_PRG_SWCV = 2426;
  public static final int AT_XI_MAP_ARCHIVE_PRG_ISMAINTAINED = 2427;
  public static final int AT_XI_IFMMESSIF_NAME = 2428;
  public static final int AT_XI_IFMMESSIF_NAMESPACE = 2429;
  public static final int AT_XI_IFMMESSIF_SWCV = 2430;
  public static final int AT_XI_IFMMESSIF_ISMAINTAINED = 2431;

  /**
   * Used to declare that a characteristic supports hierarchies
   */
  public static final int AT_BW_HIERARCHY = 2432;
  /**
   * Used to declare that a hierarchy supports several versions
   */
  public static final int AT_BW_HIERARCHIES_VERS_DEPENDENT = 2433;
  /**
   * Used to declare that a hierarchy is time dependent
   */
  public static final int AT_BW_TIME_DEPENDENCY = 2434;
  /**
   * Used to declare that a hierarchy supports intervals
   */
  public static final int AT_BW_HIERARCHIES_INTERVALS_ALLOWED = 2435;
  /**
   * Used to declare that a key figure reverses its sign for business transactions
   */
  public static final int AT_BW_REVERSE_SIGN = 2436;
  /**
   * Indicates that master data access has to be restricted by authorization.
   */
  public static final int AT_BW_MD_AUTHORIZATION = 2437;

  /**
   * Used to declare that a master data tables object is possible data source for export data source.
   */
  public static final int AT_BW_EXPORT_DATA_SRC = 2440;
  /**
   * Used to declare that a master data table in SAP BW supports short text.
   */
  public static final int AT_BW_SHORT_TXT_EXISTS = 2441;
  /**
   * Used to declare that a master data table in SAP BW supports medium length text.
   */
  public static final int AT_BW_MLENGTH_TXT_EXISTS = 2442;
  /**
   * Used to declare that a master data table in SAP BW supports long text.
   */
  public static final int AT_BW_LONG_TXT_EXISTS = 2443;
  /**
   * Used to declare that a master data table in SAP BW supports language dependent text.
   */
  public static final int AT_BW_TXT_LANG_DEPENDENT = 2444;
  /**
   * Used to declare that a master data table in SAP BW supports time dependent text.
   */
  public static final int AT_BW_TXT_TIME_DEPENDENT = 2445;
  /**
   * Used to declare that a master data table represents a master data object in SAP BW
   */
  public static final int AT_BW_MASTER_DATA_TXT = 2446;
  /**
   * Declares characteristic as "Characteristic with hierarchy"
   */
  public static final int AT_BW_WITH_HIER = 2447;

  /**
   * AT_UA_VAL_n equals 2387 + n for n from 61 to 70, so 61 gives 2448 and 70 gives 2457.
   */
  public static final int AT_UA_VAL_61 = 2448;

  public static final int AT_UA_VAL_62 = 2449;

  public static final int AT_UA_VAL_63 = 2450;

  public static final int AT_UA_VAL_64 = 2451;

  public static final int AT_UA_VAL_65 = 2452;

  public static final int AT_UA_VAL_66 = 2453;

  public static final int AT_UA_VAL_67 = 2454;

  public static final int AT_UA_VAL_68 = 2455;

  public static final int AT_UA_VAL_69 = 2456;

  public static final int AT_UA_VAL_70 = 2457;
  
  /**
   * This BPEL constant lies at 2458, apart from the other BPEL values 2381–2407, so a check by
   * that range alone does not include it.
   */
  public static final int AT_BPEL_IMPORT_LOCATION = 2458;

  //Symbol Name
  public static final int AT_UML_SYMBOL_NAME_LABEL = 2459;

  public static final int AT_SAP_BW_ADDITIONAL_FEATURES = 2460;

  public static final int AT_SAP_BW_BEX = 2461;
  public static final int AT_SAP_BW_MISCELLANEOUS = 2462;
  public static final int AT_SAP_BW_COMPOUNDING = 2463;
  public static final int AT_SAP_BW_BEX_MAP = 2464;

  public static final int AT_SAP_BW_BEX_REPRESENTATION = 2465;
  public static final int AT_SAP_BW_BEX_DESC = 2466;
  public static final int AT_SAP_BW_SELECT = 2467;
  public static final int AT_SAP_BW_FILTER_SELECT_QUERY_DEFI = 2468;
  public static final int AT_SAP_BW_FILTER_SELECT_QUERY_EXECUTION = 2469;
  public static final int AT_SAP_BW_CURRENCY_ATTRIBUTE = 2470;
  public static final int AT_SAP_BW_AUTHORIZATION_RELEVANT = 2471;
  public static final int AT_SAP_BW_GEO_TYPE = 2472;
  public static final int AT_SAP_BW_GEO_ATTRIBUTE = 2473;

  public static final int AT_SAP_BW_TEXT_TBL_PROPS = 2474;

  public static final int AT_SAP_BW_MASTER_DATA = 2475;
  /**
   * AT_SAP_BW_MASTER_DATA is 2475, and the three _1 names that follow are 2506, 2526 and 2546,
   * each 20 apart. No constant in this interface uses 2476–2505, 2507–2525, 2527–2545 or
   * 2547–2585. Adding one means checking that the value is not already in use.
   */
  public static final int AT_SAP_BW_ATTRIBUTES_NAVIGATION_1 = 2506;
  public static final int AT_SAP_BW_ATTRIBUTES_TIME_DEPENDENT_1 = 2526;
  public static final int AT_SAP_BW_ATTRIBUTES_TEXT_1 = 2546;

  /**
   * AT_SAP_BW_GENERAL at 2586 follows the 2546 above it, with 2547–2585 unused in this interface.
   */
  public static final int AT_SAP_BW_GENERAL = 2586;
  public static final int AT_SAP_WITH_TEXTS = 2587;

  public static final int AT_SAP_WITH_MASTER_DATA = 2588;

  /**
   * The values 2589–2600 are skipped between AT_SAP_WITH_MASTER_DATA and AT_SAP_BW_TEXT_TYPE.
   */
  public static final int AT_SAP_BW_TEXT_TYPE = 2601;
  public static final int AT_SAP_BW_BEX_DECIMAL_PLACES = 2602;
  public static final int AT_SAP_BW_REPRES_SCALING = 2603;

  /**
   * 2604 is skipped, so AT_SAP_BW_BEX_1 is two above AT_SAP_BW_REPRES_SCALING.
   */
  public static final int AT_SAP_BW_BEX_1 = 2605;

  public static final int AT_SAP_BW_ODS_SETTINGS = 2606;
  public static final int AT_SAP_BW_ODS_BEX_REPORTING = 2607;
  public static final int AT_SAP_BW_ODS_TYPE = 2608;
  public static final int AT_SAP_BW_ODS_AUTO_OK = 2609;
  public static final int AT_SAP_BW_ODS_AUTO_ACTIVATED = 2610;
  public static final int AT_SAP_BW_ODS_AUTO = 2611;
  public static final int AT_SAP_BW_PARTITIONING = 2612;
  public static final int AT_SAP_BW_KEY_FIELD = 2613;

  public static final int AT_SAP_BW_INDEX = 2614;

  public static final int AT_SAP_BW_INFOCUBE_ATG = 2615;
  public static final int AT_SAP_BW_INFOSOURCE_ATG = 2616;
  public static final int AT_SAP_BW_DATASOURCE_ATG = 2617;
  public static final int AT_SAP_BW_TECH_NAME_20 = 2618;
  public static final int AT_SAP_BW_TECH_NAME_30 = 2619;
  public static final int AT_SAP_BW_TECH_NAME_8 = 2620;
  public static final int AT_SAP_BW_QUERY_ATG = 2621;
  public static final int AT_SAP_BW_INFOSOURCE_UPDATE_TYPE = 2622;
  public static final int AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD = 2623;

  /**
   * AT_FREE_SAP_ATTR_n equals 2623 + n for n from 1 to 5, so 1 gives 2624 and 5 gives 2628.
   */
  public static final int AT_FREE_SAP_ATTR_1 = 2624;
  public static final int AT_FREE_SAP_ATTR_2 = 2625;
  public static final int AT_FREE_SAP_ATTR_3 = 2626;
  public static final int AT_FREE_SAP_ATTR_4 = 2627;
  public static final int AT_FREE_SAP_ATTR_5 = 2628;

  /**
   * AT_SAP_UA_TXT_n equals 2628 + n for n from 1 to 25, so 1 gives 2629 and 25 gives 2653.
   */
  public static final int AT_SAP_UA_TXT_1 = 2629;
  public static final int AT_SAP_UA_TXT_2 = 2630;
  public static final int AT_SAP_UA_TXT_3 = 2631;
  public static final int AT_SAP_UA_TXT_4 = 2632;
  public static final int AT_SAP_UA_TXT_5 = 2633;
  public static final int AT_SAP_UA_TXT_6 = 2634;
  public static final int AT_SAP_UA_TXT_7 = 2635;
  public static final int AT_SAP_UA_TXT_8 = 2636;
  public static final int AT_SAP_UA_TXT_9 = 2637;
  public static final int AT_SAP_UA_TXT_10 = 2638;
  public static final int AT_SAP_UA_TXT_11 = 2639;
  public static final int AT_SAP_UA_TXT_12 = 2640;
  public static final int AT_SAP_UA_TXT_13 = 2641;
  public static final int AT_SAP_UA_TXT_14 = 2642;
  public static final int AT_SAP_UA_TXT_15 = 2643;
  public static final int AT_SAP_UA_TXT_16 = 2644;
  public static final int AT_SAP_UA_TXT_17 = 2645;
  public static final int AT_SAP_UA_TXT_18 = 2646;
  public static final int AT_SAP_UA_TXT_19 = 2647;
  public static final int AT_SAP_UA_TXT_20 = 2648;
  public static final int AT_SAP_UA_TXT_21 = 2649;
  public static final int AT_SAP_UA_TXT_22 = 2650;
  public static final int AT_SAP_UA_TXT_23 = 2651;
  public static final int AT_SAP_UA_TXT_24 = 2652;
  public static final int AT_SAP_UA_TXT_25 = 2653;

  /**
   * AT_SAP_UA_VAL_n equals 2653 + n for n from 1 to 25, so 1 gives 2654 and 25 gives 2678.
   */
  public static final int AT_SAP_UA_VAL_1 = 2654;
  public static final int AT_SAP_UA_VAL_2 = 2655;
  public static final int AT_SAP_UA_VAL_3 = 2656;
  public static final int AT_SAP_UA_VAL_4 = 2657;
  public static final int AT_SAP_UA_VAL_5 = 2658;
  public static final int AT_SAP_UA_VAL_6 = 2659;
  public static final int AT_SAP_UA_VAL_7 = 2660;
  public static final int AT_SAP_UA_VAL_8 = 2661;
  public static final int AT_SAP_UA_VAL_9 = 2662;
  public static final int AT_SAP_UA_VAL_10 = 2663;
  public static final int AT_SAP_UA_VAL_11 = 2664;
  public static final int AT_SAP_UA_VAL_12 = 2665;
  public static final int AT_SAP_UA_VAL_13 = 2666;
  public static final int AT_SAP_UA_VAL_14 = 2667;
  public static final int AT_SAP_UA_VAL_15 = 2668;
  public static final int AT_SAP_UA_VAL_16 = 2669;
  public static final int AT_SAP_UA_VAL_17 = 2670;
  public static final int AT_SAP_UA_VAL_18 = 2671;
  public static final int AT_SAP_UA_VAL_19 = 2672;
  public static final int AT_SAP_UA_VAL_20 = 2673;
  public static final int AT_SAP_UA_VAL_21 = 2674;
  public static final int AT_SAP_UA_VAL_22 = 2675;
  public static final int AT_SAP_UA_VAL_23 = 2676;
  public static final int AT_SAP_UA_VAL_24 = 2677;
  public static final int AT_SAP_UA_VAL_25 = 2678;

  /**
   * AT_SAP_UA_BOOL_n equals 2678 + n for n from 1 to 5, so 1 gives 2679 and 5 gives 2683.
   */
  public static final int AT_SAP_UA_BOOL_1 = 2679;
  public static final int AT_SAP_UA_BOOL_2 = 2680;
  public static final int AT_SAP_UA_BOOL_3 = 2681;
  public static final int AT_SAP_UA_BOOL_4 = 2682;
  public static final int AT_SAP_UA_BOOL_5 = 2683;

  /**
   * AT_SAP_UA_LINK_n equals 2683 + n for n from 1 to 5, so 1 gives 2684 and 5 gives 2688.
   */
  public static final int AT_SAP_UA_LINK_1 = 2684;
  public static final int AT_SAP_UA_LINK_2 = 2685;
  public static final int AT_SAP_UA_LINK_3 = 2686;
  public static final int AT_SAP_UA_LINK_4 = 2687;
  public static final int AT_SAP_UA_LINK_5 = 2688;

  public static final int AT_SOLAR_TRANSACTION_TYPE = 2689;
  public static final int AT_ARCH_OBJTV_TX = 2690;
  public static final int AT_PLND_ACT_CAT_CD = 2691;
  public static final int AT_CALDT = 2692;
  public static final int AT_ARCH_ID = 2693;
  public static final int AT_ARCH_NODE_ROLE_CD = 2694;
  public static final int AT_ARCH_NODE_EXTNL_CD = 2695;
  public static final int AT_AMPA_REF_ID_TX = 2696;
  public static final int AT_AMPA_LEAF_CD = 2697;
  public static final int AT_USE_TY_CD = 2698;
  public static final int AT_NTWK_ID = 2699;
  public static final int AT_CAT_CD = 2700;
  public static final int AT_ELEM_ID = 2701;
  public static final int AT_CSC_ID = 2702;
  public static final int AT_SC_CD = 2703;
  public static final int AT_IR_ACC_DESCR_TX = 2704;
  public static final int AT_IR_EXCH_FREQ_TX = 2705;
  public static final int AT_IR_TIMELINESS_CD = 2706;
  public static final int AT_IR_TRNSACT_TY_TX = 2707;
  public static final int AT_ITREQ_CAT_CD = 2708;
  public static final int AT_IER_FREQ_QY = 2709;
  public static final int AT_IER_TIMELIN_LOW_Q = 2710;
  public static final int AT_IER_TIMELIN_HI_QY = 2711;
  public static final int AT_IERA_INFO_CRIT_CD = 2712;
  public static final int AT_SYSA_ID = 2713;
  public static final int AT_SYSAME_ID = 2714;
  public static final int AT_SYSA_TY_CD = 2715;
  /**
   * The last constant below uses 2717, the highest value in this interface, so 2718 is the next
   * value that keeps the rising order.
   */
  public static final int AT_TECHSA_VERS_ID = 2716;
  
  //DoDAF
  public static final int AT_DODAF_PLOITICAL_SITUATION = 2717;

}
