package com.quadetro.aris.client.serverproxy.simulation.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

/**
 * Constants and helper methods for the simulation statistics definition
 */
public class ASimStatsDefinition {
    private class OIDColumnNumber {
        public int STAT_ID;
        public int OID_COLUMN;
    }

    //<editor-fold desc="Statistic IDs">

    /** <code>int -1</code> cumulative stat */
    public static final int CUMUL_NONE_STAT_ID = -1;
    /** <code>int 1</code> cumulative stat */
    public static final int CUMUL_EVENT_STAT_ID = 1;
    /** <code>int 2</code> cumulative stat */
    public static final int CUMUL_FUNCTION_STAT_ID = 2;
    /** <code>int 3</code> cumulative stat */
    public static final int CUMUL_RULE_STAT_ID = 3;
    /** <code>int 4</code> cumulative stat */
    public static final int CUMUL_PROCESS_STAT_ID = 4;
    /** <code>int 5</code> cumulative stat */
    public static final int CUMUL_HUMAN_RESOURCE_STAT_ID = 5;
    /** <code>int 6</code> cumulative stat */
    public static final int CUMUL_TECHNICAL_RESOURCE_STAT_ID = 6;
    /** <code>int 7</code> cumulative stat */
    public static final int CUMUL_CAPACITY_RESOURCE_STAT_ID = 7;
    /** <code>int 8</code> cumulative stat */
    public static final int CUMUL_FUNCTION_COST_STAT_ID = 8;

    /** Base ID for BPMN statistics. Statistic IDs below this value belong to EPC, above it to BPMN */
    public static final int BPMN_BASE = 200;

    /** <code>int 201</code> cumulative stat ID for BPMN events */
    public static final int CUMUL_EVENT_STAT_ID_BPMN = 201;
    /** <code>int 202</code> cumulative stat ID for BPMN activities */
    public static final int CUMUL_ACTIVITY_STAT_ID_BPMN = 202;
    /** <code>int 203</code> cumulative stat ID for BPMN gateways*/
    public static final int CUMUL_GATEWAY_STAT_ID_BPMN = 203;
    /** <code>int 204</code> cumulative stat ID for BPMN processes*/
    public static final int CUMUL_PROCESS_STAT_ID_BPMN = 204;
    /** <code>int 205</code> cumulative stat ID for BPMN human resources */
    public static final int CUMUL_HUMAN_RESOURCE_STAT_ID_BPMN = 205;
    /** <code>int 206</code> cumulative stat ID for BPMN technical resources */
    public static final int CUMUL_TECHNICAL_RESOURCE_STAT_ID_BPMN = 206;
    /** <code>int 208</code> cumulative stat ID for BPMN activity costs */
    public static final int CUMUL_ACTIVITY_COST_STAT_ID_BPMN = 208;

    /** <code>int 50</code> cumulative stat "weak points" */
    public static final int WEAK_POINT_STAT_ID = 50;
    /** <code>int 250</code> BPMN cumulative stat "weak points" */
    public static final int WEAK_POINT_STAT_ID_BPMN = 250;


    /** count of columns in event cumulative statistics */
    public static final int CUMUL_EVENT_STAT_COUNT = 4;
    /** count of columns in function cumulative statistics */
    public static final int CUMUL_FUNCTION_STAT_COUNT = 15;
    /** count of columns in rule cumulative statistics */
    public static final int CUMUL_RULE_STAT_COUNT = 7;
    /** count of columns in process cumulative statistics */
    public static final int CUMUL_PROCESS_STAT_COUNT = 14;
    /** count of columns in human resource cumulative statistics */
    public static final int CUMUL_HUMAN_RESOURCE_STAT_COUNT = 13;
    /** count of columns in technical resource cumulative statistics */
    public static final int CUMUL_TECHNICAL_RESOURCE_STAT_COUNT = 11;
    /** count of columns in capacity resource cumulative statistics */
    public static final int CUMUL_CAPACITY_RESOURCE_STAT_COUNT = 4;
    /** count of columns in function cost cumulative statistics */
    public static final int CUMUL_FUNCTION_COST_STAT_COUNT = 12;

    /** count of columns in event cumulative statistics for BPMN */
    public static final int CUMUL_EVENT_STAT_BPMN_COUNT = 2;
    /** count of columns in event cumulative statistics for BPMN */
    public static final int CUMUL_EVENT_STAT_COUNT_BPMN = 7;
    /** count of columns in activity cumulative statistics for BPMN */
    public static final int CUMUL_ACTIVITY_STAT_COUNT_BPMN = 21;
    /** count of columns in gateway cumulative statistics for BPMN */
    public static final int CUMUL_GATEWAY_STAT_COUNT_BPMN = 6;
    /** count of columns in process cumulative statistics for BPMN */
    public static final int CUMUL_PROCESS_STAT_COUNT_BPMN = 15;
    /** count of columns in human resource cumulative statistics for BPMN */
    public static final int CUMUL_HUMAN_RESOURCE_STAT_COUNT_BPMN = 13;
    /** count of columns in technical resource cumulative statistics for BPMN */
    public static final int CUMUL_TECHNICAL_RESOURCE_STAT_COUNT_BPMN = 11;
    /** count of columns in activity cost cumulative statistics for BPMN */
    public static final int CUMUL_ACTIVITY_COST_STAT_COUNT_BPMN = 12;

    /** <code>int -1</code> detailed stat */
    public static final int DETAILED_NONE_STAT_ID = -1;
    /** <code>int 101</code> detailed stat */
    public static final int DETAILED_EVENT_STAT_ID = 101;
    /** <code>int 102</code> detailed stat */
    public static final int DETAILED_FUNCTION_STAT_ID = 102;
    /** <code>int 103</code> detailed stat */
    public static final int DETAILED_RULE_STAT_ID = 103;
    /** <code>int 104</code> detailed stat */
    public static final int DETAILED_PROCESS_STAT_ID = 104;
    /** <code>int 105</code> detailed stat */
    public static final int DETAILED_HUMAN_RESOURCE_STAT_ID = 105;
    /** <code>int 106</code> detailed stat */
    public static final int DETAILED_TECHNICAL_RESOURCE_STAT_ID = 106;
    /** <code>int 107</code> detailed stat */
    public static final int DETAILED_CAPACITY_RESOURCE_STAT_ID = 107;
    /** <code>int 301</code> detailed stat for BPMN */
    public static final int DETAILED_EVENT_STAT_ID_BPMN = 301;
    /** <code>int 302</code> detailed stat for BPMN */
    public static final int DETAILED_ACTIVITY_STAT_ID_BPMN = 302;
    /** <code>int 303</code> detailed stat for BPMN */
    public static final int DETAILED_GATEWAY_STAT_ID_BPMN = 303;
    /** <code>int 304</code> detailed stat for BPMN */
    public static final int DETAILED_PROCESS_STAT_ID_BPMN = 304;
    /** <code>int 305</code> detailed stat for BPMN */
    public static final int DETAILED_HUMAN_RESOURCE_STAT_ID_BPMN = 305;
    /** <code>int 306</code> detailed stat for BPMN */
    public static final int DETAILED_TECHNICAL_RESOURCE_STAT_ID_BPMN = 306;

    /** count of columns in event detailed statistics */
    public static final int DETAILED_EVENT_STAT_COUNT = 3;
    /** count of columns in function detailed statistics */
    public static final int DETAILED_FUNCTION_STAT_COUNT = 17;
    /** count of columns in rule detailed statistics */
    public static final int DETAILED_RULE_STAT_COUNT = 6;
    /** count of columns in process detailed statistics */
    public static final int DETAILED_PROCESS_STAT_COUNT = 14;
    /** count of columns in resource detailed statistics */
    public static final int DETAILED_HUMAN_RESOURCE_STAT_COUNT = 10;
    /** count of columns in resource detailed statistics */
    public static final int DETAILED_TECHNICAL_RESOURCE_STAT_COUNT = 10;
    /** count of columns in resource detailed statistics */
    public static final int DETAILED_CAPACITY_RESOURCE_STAT_COUNT = 5;

    /** count of columns in event detailed statistics for BPMN */
    public static final int DETAILED_EVENT_STAT_COUNT_BPMN = 6;
    /** count of columns in activity detailed statistics for BPMN */
    public static final int DETAILED_ACTIVITY_STAT_COUNT_BPMN = 19;
    /** count of columns in gateway detailed statistics for BPMN */
    public static final int DETAILED_GATEWAY_STAT_COUNT_BPMN = 6;
    /** count of columns in process detailed statistics for BPMN */
    public static final int DETAILED_PROCESS_STAT_COUNT_BPMN = 16;
    /** count of columns in human resource detailed statistics for BPMN */
    public static final int DETAILED_HUMAN_RESOURCE_STAT_COUNT_BPMN = 11;
    /** count of columns in technical resource detailed statistics for BPMN */
    public static final int DETAILED_TECHNICAL_RESOURCE_STAT_COUNT_BPMN = 11;

    /** map of the statistics */
    public static int[] STAT_ID_MAP = new int[0];
    /** map of the cumulative statistics */
    public static int[] CUMUL_STAT_ID_MAP = new int[0];
    /** map of the detailed statistics */
    public static int[] DETAIL_STAT_ID_MAP = new int[0];

    /** flag which shows that the modelling will stop when the last created process must be finished */
    public static boolean SIMULATION_UNTIL_PROCESS_FINISHED = false;

    public static Hashtable<Integer,ASimStatisticInfo> allStatNames = new Hashtable<Integer, ASimStatisticInfo>(11);

    /**
     * IDs below BPMN_BASE count as EPC, including the -1 "none" IDs. Only IDs above it count as
     * BPMN, so 200 itself belongs to neither. An unknown model type returns false.
     */
    public static boolean isStatisticBelongsToModelType(int modelType, int statID){
        switch (modelType){
            case SIM_MODEL_TYPE_EPC:
                if(statID < BPMN_BASE){
                    return true;
                }
                break;
            case SIM_MODEL_TYPE_BPMN:
                if(statID > BPMN_BASE){
                    return true;
                }
                break;
        }
        return false;
    }

    //<editor-fold desc="Detiled and Cumulative Statistic type check">

    public static boolean isCumulativeStatistic(int statID){
        // CUMUL_STAT_ID_MAP is declared empty, so this returns false for every ID until that array
        // is replaced.
        for(int i = 0; i < CUMUL_STAT_ID_MAP.length; i++)
            if(statID == CUMUL_STAT_ID_MAP[i]){
                return true;
            }
        return false;
    }

    /**
     * Return true if statistics may be use in animation
     * @param statID <code>int</code> statistics ID
     * @return <code>boolean</code>
     */
    public static boolean isStatisticForaNIMATION(int statID){
        // The three excluded IDs return false even when listed in CUMUL_STAT_ID_MAP. Every other
        // ID is animated only if it is in that map. The initial true is overwritten on both
        // branches.
        boolean cumulative = true;
        if(statID == CUMUL_FUNCTION_COST_STAT_ID || statID == WEAK_POINT_STAT_ID || statID == CUMUL_PROCESS_STAT_ID){
            cumulative = false;
        } else{
            cumulative = false;
            for(int i = 0; i < CUMUL_STAT_ID_MAP.length; i++)
                if(statID == CUMUL_STAT_ID_MAP[i]){
                    cumulative = true;
                    break;
                }
        }
        return cumulative;
    }

    public static boolean isDetailedStatistic(int statID){
        // DETAIL_STAT_ID_MAP is declared empty, so this returns false for every ID until that
        // array is replaced.
        for(int i = 0; i < DETAIL_STAT_ID_MAP.length; i++)
            if(statID == DETAIL_STAT_ID_MAP[i])
                return true;
        return false;
    }

    /**
     * Counts the entries of array that appear in CUMUL_STAT_ID_MAP. A repeated ID in array is
     * counted each time, while the break stops a duplicated map entry from counting twice. Empty
     * inputs give 0.
     */
    public static int countOfCumulativeStatistic(int [] array){
        int result = 0;
        for(int i = 0; i < array.length; i++){
            for(int j = 0; j < CUMUL_STAT_ID_MAP.length; j++){
                if (array[i] == CUMUL_STAT_ID_MAP[j]){
                    result++;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Follows the same counting rule as countOfCumulativeStatistic, checked against
     * DETAIL_STAT_ID_MAP.
     */
    public static int countOfDetailStatistic(int [] array){
        int result = 0;
        for(int i = 0; i < array.length; i++){
            for(int j = 0; j < DETAIL_STAT_ID_MAP.length; j++){
                if (array[i] == DETAIL_STAT_ID_MAP[j]){
                    result++;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Two passes over the same loops: the first sizes the result and the second fills it, so both
     * must test the same condition or the array is filled wrongly. The output follows columnIDsMap
     * order and holds each map entry at most once. For example, array {3, 1, 3} with map {1, 2, 3}
     * gives {1, 3}.
     */
    public static int [] getStatisticIDsByMap(int [] array, int [] columnIDsMap){
        int result = 0;
        for(int i = 0; i < columnIDsMap.length; i++){
            for(int j = 0; j < array.length; j++){
                if (array[j] == columnIDsMap[i]){
                    result++;
                    break;
                }
            }
        }
        int [] statIDs = new int [result];
        result = 0;
        for(int i = 0; i < columnIDsMap.length; i++){
            for(int j = 0; j < array.length; j++){
                if (array[j] == columnIDsMap[i]){
                    statIDs[result] = array[j];
                    result++;
                    break;
                }
            }
        }
        return statIDs;
    }
    //</editor-fold>

    public static final boolean STEP_CACHE_BLOCKING_TYPE = false;
    /** Maximum number of time steps which are storing in the Steps Cache */
    public static final int STEP_CACHE_CACHE_SIZE = 10;
    /** Step size of the Steps Cache */
    public static final int STEP_CACHE_STEP_SIZE = 10;

    /** Maximum number of rows which are displayed in the detailed statistic table */
    public static final int DETAILED_STAT_MAX_DISPLAYED_ROWS = 51;
    /** Maximum number of rows which are displayed in the cumulative statistic table */
    public static final int CUMUL_STAT_MAX_DISPLAYED_ROWS = Integer.MAX_VALUE;
    /** Cumulative Process table position, which number of created processes */
    public static final int CUMUL_PROCESS_STAT_COLUMN_POSITION_NUMBER_OF_CREATED_PROCESSES = 0;
    /** Cumulative Process table position, which number of finished processes */
    public static final int CUMUL_PROCESS_STAT_COLUMN_POSITION_NUMBER_OF_FINISHED_PROCESSES = 1;

    //</editor-fold>

    //<editor-fold desc="MODEL_TYPE Constants">
    /** EPC diagram model types */
    public static final int[] EPC_DIAGRAMS = {14, 23, 1};
    /** EPC model types */
    public static final int[] EPC_MODELS = {13, 134, 65, 50, 140, 154, 173, 51, 18, 100, 103};
    /**
     * Must stay below EPC_MODELS and EPC_DIAGRAMS. Static fields initialize in textual order, and
     * union treats a null argument as empty, so a qualified forward reference would silently drop
     * those types. The result holds 14 distinct types in no fixed order, because union collects
     * them through a HashSet.
     */
    public static final int[] EPC_ALL_MODELS = union(EPC_MODELS, EPC_DIAGRAMS);

    /** BPMN diagram model types */
    public static final int[] BPMN_DIAGRAMS = {14, 1, 217};
    /** BPMN model types */
    public static final int[] BPMN_MODELS = {178};
    /**
     * The same ordering rule as EPC_ALL_MODELS applies. Types 14 and 1 are in both EPC_DIAGRAMS
     * and BPMN_DIAGRAMS, so they belong to both combined groups. This union has 4 entries.
     */
    public static final int[] BPMN_ALL_MODELS = union(BPMN_MODELS, BPMN_DIAGRAMS);

    /**
     * Combines only the model lists, not the diagram lists, so diagram types such as 23 or 217 are
     * not supported here even though isAllowedCombinationOfModels accepts them. The result has 12
     * entries.
     */
    public static final int[] SUPPORTED_MODELS = union(EPC_MODELS, BPMN_MODELS);

    public static final int SIM_MODEL_TYPE_EPC = 0;
    public static final int SIM_MODEL_TYPE_BPMN = 1;

    /**
     * Only model types count, not diagram types: 13 and 178 pass, but 14 does not.
     */
    public static boolean isModelSupported(int modelType){
        for(int i = 0; i < SUPPORTED_MODELS.length; i++){
            if(modelType == SUPPORTED_MODELS[i]){
                return true;
            }
        }
        return false;
    }

    public static final int SIM_OBJ_TYPE_SUBPROCESS_EXPANDED = -1;
    public static final int SIM_OBJ_TYPE_SUBPROCESS_COLLAPSED = -2;

    /** Maximum size of the speed value field */
    public static final Dimension MAX_AINTFIELD_DIMENSION = new Dimension(55, 20);
    public static final int MAX_AINTFIELD_VALUE = 100;
    public static final int MIN_AINTFIELD_VALUE = 1;
    /**
     * Field values from 90 to 100 also drive a multiplier from 0 to 10. See
     * countSpeedMultiplierFromValue.
     */
    public static final int MIN_AINTFIELD_VALUE_TO_USE_MULTIPLIER = 90;
    public static final int MAX_AINTFIELD_VALUE_TO_USE_MULTIPLIER = 100;
    public static final int MIN_MULTIPLIER = 0;
    public static final int MAX_MULTIPLIER = 10;
    /**
     * Speed is a delay, so the slowest setting is the larger number. MIN_SIMULATION_SPEED 1000
     * maps to field value 1, and MAX_SIMULATION_SPEED 0 maps to field value 100.
     */
    public static final int MIN_SIMULATION_SPEED = 1000;
    public static final int MAX_SIMULATION_SPEED = 0;

    /** column IDs of the event cumulative statistics */
    public static final int[] CUMUL_EVENT_STAT_COLUMNS_MAP = {1121, 1122, 1123};
    /** column IDs of the function cumulative statistics */
    public static final int[] CUMUL_FUNCTION_STAT_COLUMNS_MAP = {1121, 1117, 1114, 1116, 1115, 1113, 624, 625, 626, 623,
            1302, 1303, 1300, 1301};
    /** column IDs of the rule cumulative statistics */
    public static final int[] CUMUL_RULE_STAT_COLUMNS_MAP = {1121, 3376, 3377, 1122, 1123, 590};
    /** column IDs of the human resource cumulative statistics */
    public static final int[] CUMUL_HUMAN_RESOURCE_STAT_COLUMNS_MAP = {1135, 1115, 1116, 591, 1300, 1301, 3562, 3561,
            3560};
    /** column IDs of the technical resource cumulative statistics */
    public static final int[] CUMUL_TECHNICAL_RESOURCE_STAT_COLUMNS_MAP = {1135, 1115, 1116, 591, 1300, 1301, 3562,
            3561, 3560};
    /** column IDs of the capacity resource cumulative statistics */
    public static final int[] CUMUL_CAPACITY_RESOURCE_STAT_COLUMNS_MAP = {1127, 1131};
    /** column IDs of the event cumulative statistics for BPMN */
    public static final int[] CUMUL_EVENT_STAT_BPMN_COLUMNS_MAP = {-1, 1121, 3531, 3376, 3532, 1122, 1123};
    /** column IDs of the activity cumulative statistics for BPMN */
    public static final int[] CUMUL_ACTIVITY_STAT_BPMN_COLUMNS_MAP = {-1, 1121, 3531, 3376, 3532, 1117, 625, 624, 626,
            623, 1114, 1113, 1115, 1116, 3533, 3534, 1302, 1303, 1300, 1301};
    /** column IDs of the gateway cumulative statistics for BPMN */
    public static final int[] CUMUL_GATEWAY_STAT_BPMN_COLUMNS_MAP = {1121, 3376, 1122, 1123, 590};
    /** column IDs of the process cumulative statistics for BPMN */
    public static final int[] CUMUL_PROCESS_STAT_BPMN_COLUMNS_MAP = {-1, 1117, -1, -1, 625, 624, 626, 623, 1114, 1113,
            1115, 1116};
    /** column IDs of the human resource cumulative statistics for BPMN */
    public static final int[] CUMUL_HUMAN_RESOURCE_STAT_BPMN_COLUMNS_MAP = {1135, 1115, 1116, 591, 1300, 1301, 3562,
            3561, 3560};
    /** column IDs of the technical resource cumulative statistics for BPMN */
    public static final int[] CUMUL_TECHNICAL_RESOURCE_STAT_BPMN_COLUMNS_MAP = {1135, 1115, 1116, 591, 1300, 1301, 3562,
            3561, 3560};

    /**
     * Runs during class initialization. An exception from getInstance aborts it, and later uses of
     * the class then fail with NoClassDefFoundError.
     */
    public static ARegistry CONFIG = ARegistry.getInstance();

    /** positions of the time value columns in the detailed statistics */
    public static final int[] DETAILED_EVENT_TIME_VALUES_POSITIONS_MAP = new int[0];
    public static final int[] DETAILED_FUNCTION_TIME_VALUES_POSITIONS_MAP = new int[0];
    public static final int[] DETAILED_RULE_TIME_VALUES_POSITIONS_MAP = new int[0];
    public static final int[] DETAILED_PROCESS_TIME_VALUES_POSITIONS_MAP = new int[0];
    public static final int[] DETAILED_HUMAN_RESOURCE_TIME_VALUES_POSITIONS_MAP = new int[0];
    public static final int[] DETAILED_TECHNICAL_RESOURCE_TIME_VALUES_POSITIONS_MAP = new int[0];

    /**
     * Gives the object-is-active column position for the listed cumulative IDs. Every other ID,
     * including the EPC event, function, rule and process IDs, gives -1.
     */
    public static int getObjectIsActivePosition(int statID){
        switch (statID){
            case CUMUL_HUMAN_RESOURCE_STAT_ID:
                return 9;

            case CUMUL_TECHNICAL_RESOURCE_STAT_ID:
                return 9;

            case CUMUL_CAPACITY_RESOURCE_STAT_ID:
                return 2;

            case CUMUL_EVENT_STAT_ID_BPMN:
                return 5;

            case CUMUL_ACTIVITY_STAT_ID_BPMN:
                return 9;

            case CUMUL_GATEWAY_STAT_ID_BPMN:
                return 3;

            case CUMUL_PROCESS_STAT_ID_BPMN:
                return 7;

            case CUMUL_HUMAN_RESOURCE_STAT_ID_BPMN:
                return 9;

            case CUMUL_TECHNICAL_RESOURCE_STAT_ID_BPMN:
                return 9;
        }
        return -1;
    }

    /**
     * Builds a new array on each call, so a caller may modify it. IDs not listed get an empty
     * array, never null.
     */
    public static int [] getObjectSpecialIsActivePositions(int statID){
        switch (statID){
            case CUMUL_HUMAN_RESOURCE_STAT_ID:
                return new int [] {9, 10, 11};

            case CUMUL_TECHNICAL_RESOURCE_STAT_ID:
                return new int [] {9};

            case CUMUL_CAPACITY_RESOURCE_STAT_ID:
                return new int [] {2};

            case CUMUL_HUMAN_RESOURCE_STAT_ID_BPMN:
                return new int [] {9, 10, 11};

            case CUMUL_TECHNICAL_RESOURCE_STAT_ID_BPMN:
                return new int [] {9};
        }
        return new int [] {};
    }

    /**
     * Return OID column position in the cumulative statistics, by cumulative statistic ID
     * @param cumulStatID <code>int</code> cumulative statistic ID
     * @return <code>int</code> value or -1
     */
    public static int getOIDColumnPosition(int cumulStatID){
        // Each position is the matching *_STAT_COUNT minus one, which puts the OID in the last
        // column. Event 4 gives 3, function 15 gives 14, and BPMN activity 21 gives 20. A change
        // to a column count needs the matching position here changed with it. Unknown IDs keep -1.
        int position = -1;
        switch (cumulStatID){
            case ASimStatsDefinition.CUMUL_EVENT_STAT_ID:
                position = 3;
                break;
            case ASimStatsDefinition.CUMUL_FUNCTION_STAT_ID:
                position = 14;
                break;
            case ASimStatsDefinition.CUMUL_RULE_STAT_ID:
                position = 6;
                break;
            case ASimStatsDefinition.CUMUL_PROCESS_STAT_ID:
                position = 13;
                break;
            case ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_ID:
                position = 12;
                break;
            case ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_ID:
                position = 10;
                break;
            case ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_ID:
                position = 3;
                break;
            case ASimStatsDefinition.CUMUL_FUNCTION_COST_STAT_ID:
                position = 11;
                break;

            case ASimStatsDefinition.CUMUL_EVENT_STAT_ID_BPMN:
                position = 6;
                break;
            case ASimStatsDefinition.CUMUL_ACTIVITY_STAT_ID_BPMN:
                position = 20;
                break;
            case ASimStatsDefinition.CUMUL_GATEWAY_STAT_ID_BPMN:
                position = 5;
                break;
            case ASimStatsDefinition.CUMUL_PROCESS_STAT_ID_BPMN:
                position = 14;
                break;
            case ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_ID_BPMN:
                position = 12;
                break;
            case ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_ID_BPMN:
                position = 10;
                break;

            case ASimStatsDefinition.CUMUL_ACTIVITY_COST_STAT_ID_BPMN:
                position = 11;
                break;
        }
        return position;
    }

    /**
     * Only EPC cumulative IDs are produced here, and unknown object types give -1.
     */
    public static int getStatIDByObjType(int objType){
        int statID = -1;
        switch(objType){
            case 22:
                statID = ASimStatsDefinition.CUMUL_FUNCTION_STAT_ID;
                break;
            case 18:
                statID = ASimStatsDefinition.CUMUL_EVENT_STAT_ID;
                break;
            case 50:
                statID = ASimStatsDefinition.CUMUL_RULE_STAT_ID;
                break;
            case 43:
            case 45:
            case 46:
            case 78:
            case 128:
                statID = ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_ID;
                break;
            case 120:
            case 121:
            case 122:
            case 123:
                statID = ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_ID;
                break;
            case 145:
            case 153:
                statID = ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_ID;
                break;
        }
        return statID;
    }

    /**
     * Must stay in step with getStatIDByObjType, so that each object type returns the column map
     * of the statistic that method gives it. Unknown types get a fresh empty array.
     */
    public static int [] getMapByObjectType(int objType){
        int [] map = new int[0];
        switch(objType){
            case 22:
                map = ASimStatsDefinition.CUMUL_FUNCTION_STAT_COLUMNS_MAP;
                break;
            case 18:
                map = ASimStatsDefinition.CUMUL_EVENT_STAT_COLUMNS_MAP;
                break;
            case 50:
                map = ASimStatsDefinition.CUMUL_RULE_STAT_COLUMNS_MAP;
                break;
            case 43:
            case 45:
            case 46:
            case 78:
            case 128:
                map = ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_COLUMNS_MAP;
                break;
            case 120:
            case 121:
            case 122:
            case 123:
                map = ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_COLUMNS_MAP;
                break;
            case 145:
            case 153:
                map = ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_COLUMNS_MAP;
                break;
        }
        return map;
    }

    /**
     * Returns the shared static arrays themselves, so writing into the result changes the constant
     * for every caller. The EPC process, function cost and BPMN activity cost IDs have no case
     * here and get an empty array.
     */
    public static int [] getMapByStatID(int statID){
        int [] map = new int[0];
        switch(statID){
            case ASimStatsDefinition.CUMUL_FUNCTION_STAT_ID:
                map = ASimStatsDefinition.CUMUL_FUNCTION_STAT_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_EVENT_STAT_ID:
                map = ASimStatsDefinition.CUMUL_EVENT_STAT_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_RULE_STAT_ID:
                map = ASimStatsDefinition.CUMUL_RULE_STAT_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_ID:
                map = ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_ID:
                map = ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_ID:
                map = ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_COLUMNS_MAP;
                break;
            // BPMN statistics
            case ASimStatsDefinition.CUMUL_EVENT_STAT_ID_BPMN:
                map = ASimStatsDefinition.CUMUL_EVENT_STAT_BPMN_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_ACTIVITY_STAT_ID_BPMN:
                map = ASimStatsDefinition.CUMUL_ACTIVITY_STAT_BPMN_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_GATEWAY_STAT_ID_BPMN:
                map = ASimStatsDefinition.CUMUL_GATEWAY_STAT_BPMN_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_PROCESS_STAT_ID_BPMN:
                map = ASimStatsDefinition.CUMUL_PROCESS_STAT_BPMN_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_ID_BPMN:
                map = ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_BPMN_COLUMNS_MAP;
                break;
            case ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_ID_BPMN:
                map = ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_BPMN_COLUMNS_MAP;
                break;
        }
        return map;
    }

    /**
     * Returns the positions of the time value columns in the detailed statistics
     * with the given id
     * @param detailedStatID <code>int</code> detailed statistic id
     * @return <code>int []</code> array which contains the time value columns positions
     */
    public static int [] getColumnsPositionsForTimeConversion(int detailedStatID){
        // Every *_TIME_VALUES_POSITIONS_MAP is declared empty, so each ID yields an empty array.
        // Unknown IDs get a new empty one.
        int [] returnArray = new int [] {};
        switch (detailedStatID){
            case ASimStatsDefinition.DETAILED_EVENT_STAT_ID:
                returnArray = DETAILED_EVENT_TIME_VALUES_POSITIONS_MAP;
                break;
            case ASimStatsDefinition.DETAILED_FUNCTION_STAT_ID:
                returnArray = DETAILED_FUNCTION_TIME_VALUES_POSITIONS_MAP;
                break;
            case ASimStatsDefinition.DETAILED_RULE_STAT_ID:
                returnArray = DETAILED_RULE_TIME_VALUES_POSITIONS_MAP;
                break;
            case ASimStatsDefinition.DETAILED_PROCESS_STAT_ID:
                returnArray = DETAILED_PROCESS_TIME_VALUES_POSITIONS_MAP;
                break;
            case ASimStatsDefinition.DETAILED_HUMAN_RESOURCE_STAT_ID:
                returnArray = DETAILED_HUMAN_RESOURCE_TIME_VALUES_POSITIONS_MAP;
                break;
            case ASimStatsDefinition.DETAILED_TECHNICAL_RESOURCE_STAT_ID:
                returnArray = DETAILED_TECHNICAL_RESOURCE_TIME_VALUES_POSITIONS_MAP;
                break;
        }
        return returnArray;
    }

    /**
     * Returns the resource bundle key for the given plugin message id
     * @param messageId <code>int</code> plugin message id
     * @return <code>String</code> properties key or an empty string
     */
    public static String getKeyForBundle(int messageId){
        String key = "";
        switch(messageId){
            case 4001:
                key = "AMBIGUITY_CHILD_PROCESS.ERR";
                break;
            case 4002:
                key = "AMBIGUITY_PARENT_PROCESS.ERR";
                break;
            case 4003:
                key = "NO_START_EVENT.DBI";
                break;
        }
        return key;
    }

    /**
     * Converts a simulation speed (delay) into the value shown in the speed field
     * @param speedValue <code>int</code> speed value from 0 to 1000
     * @return <code>int</code> field value from 1 to 100
     */
    public static int countValueFromSpeed(int speedValue){
        int value = 0;
        // The formula below would give 0 for speed 1000, which is under MIN_AINTFIELD_VALUE, hence
        // the explicit ends. These are MAX_SIMULATION_SPEED and MIN_SIMULATION_SPEED.
        if(speedValue == 0){
            value = 100;
        } else if(speedValue == 1000){
            value = 1;
        } else{
            // Integer division in steps of 10: speed 250 gives 75 and 990 gives 1. Speeds not
            // divisible by 10 lose precision: 255 gives 74, which countSpeedFromValue turns back
            // into 260.
            value = ((1000 - speedValue) / 10);
        }
        return value;
    }

    /**
     * Calculates the simulation speed (delay) from the speed field value
     * @param value <code>int</code> value between 1 and 100
     * @return <code>int</code> delay value between 0 and 990
     */
    public static int countSpeedFromValue(int value){
        int speedValue = 0;
        // The inverse of countValueFromSpeed in steps of 10: value 75 gives 250, 100 gives 0, and
        // 1 gives 990. Values above 100 clamp to 0. A value of 0 or below gives 1000 or more, with
        // no clamp on that side.
        speedValue = 1000 - 10 * value;
        if(speedValue <= 0){
            speedValue = 0;
        }
        return speedValue;
    }

    /**
     * Calculates the speed multiplier for speed field values from 90 to 100
     * @param sXSpeedValue <code>int</code> simulation speed value
     * @return <code>int</code> value from 0 to 10
     */
    public static int countSpeedMultiplierFromValue(int sXSpeedValue){
        int result = 0;
        // These literals repeat MIN_AINTFIELD_VALUE_TO_USE_MULTIPLIER,
        // MAX_AINTFIELD_VALUE_TO_USE_MULTIPLIER and MAX_MULTIPLIER without referring to them, so
        // changing those constants does not change this method. For example, 95 gives 5, 100 gives
        // 10, and any value below 90 or above 100 gives 0.
        int startValue = 90;
        int stopValue = 100;
        int maxCount = 10;
        if(sXSpeedValue <= stopValue && sXSpeedValue >= 1){
            if(sXSpeedValue <= stopValue && sXSpeedValue >= startValue){
                result = sXSpeedValue - startValue;
                if(result > maxCount){
                    result = maxCount;
                } else if(result < 0){
                    result = 0;
                }
            }
        }
        return result;
    }

    /**
     * True when every entry of group appears in models, so the second argument is the one being
     * tested. An empty group yields true.
     */
    private static boolean groupContainModels(int [] models, int [] group){
        boolean allContain = true;
        for(int i = 0; i < group.length; i++){
            boolean contain = false;
            for(int j = 0; j < models.length; j++){
                if(group[i] == models[j]){
                    contain = true;
                    break;
                }
            }
            if(!contain){
                allContain = false;
                break;
            }
        }
        return allContain;
    }

    /**
     * Both types must come from the same combined group. 13 with 14 passes the EPC check, 178 with
     * 14 passes the BPMN check, and 13 with 178 fails both.
     */
    public static boolean isAllowedCombinationOfModels(int modelType1, int modelType2){
        int [] array = new int [] {modelType1, modelType2};
        if(groupContainModels(BPMN_ALL_MODELS, array)){
            return true;
        } else if(groupContainModels(EPC_ALL_MODELS, array)){
            return true;
        }
        return false;
    }

    /**
     * BPMN is checked first, so a type found in both groups, such as 14 or 1, resolves to
     * SIM_MODEL_TYPE_BPMN. Any type in neither group, including unknown ones, falls back to EPC.
     */
    public static int getSimModelType(int modelType){
        int result = SIM_MODEL_TYPE_EPC;
        if(groupContainModels(BPMN_ALL_MODELS, new int [] {modelType})){
            result = SIM_MODEL_TYPE_BPMN;
        }
        return result;
    }

    /**
     * Gives the same answer as getSimModelType for every input: 14 and 1 map to BPMN, and anything
     * not in BPMN_ALL_MODELS maps to EPC. The loop keeps scanning after a match, which does not
     * change the result.
     */
    public static int getModelTypeForExperiments(int modelType){
        int result = SIM_MODEL_TYPE_EPC;
        for(int i = 0; i < BPMN_ALL_MODELS.length; i++){
            if(BPMN_ALL_MODELS[i] == modelType){
                result = SIM_MODEL_TYPE_BPMN;
            }
        }
        return result;
    }

    //</editor-fold>

    private static int [] union(final int [] first, final int [] second){
        // The order of the result follows HashSet iteration, not input order, and a value repeated
        // within or across the arguments appears once. Null arguments are skipped, so two nulls
        // give an empty array.
        HashSet arrayList = new HashSet();
        if(first != null){
            for(int i:first)arrayList.add(i);
        }
        if(second != null){
            for(int i:second) arrayList.add(i);
        }
        int [] returnArray = new int[arrayList.size()];
        if(returnArray.length > 0){
            int count = 0;
            for(Iterator it = arrayList.iterator(); it.hasNext();){
                returnArray[count] = (Integer)it.next();
                count++;
            }
        }
        return returnArray;
    }

    static public String createLocaleString(IResourceBundle bundle){
        // A null bundle yields "" without consulting any locale.
        if(bundle != null){
          return createLocaleString(bundle.getLocale());
        }
        return "";
    }

    /**
     * Joins the parts with '#', variant first: de/DE gives "de#DE", and with variant v it gives
     * "v#de#DE". A country alone gives just the country. Any other combination, such as a language
     * without a country, gives "", as does a null locale.
     */
    static public String createLocaleString(Locale locale){
        String language, country, variant;
        String ret = "";
        if(locale != null){
            variant = locale.getVariant();
            language = locale.getLanguage();
            country = locale.getCountry();
            if(variant.length() != 0 && language.length() != 0 && country.length() != 0){
                ret = variant + '#' + language + '#' + country;
            } else if(variant.length() == 0 && language.length() != 0 && country.length() != 0){
                ret = language + '#' + country;
            } else if(variant.length() == 0 && language.length() == 0 && country.length() != 0){
                ret = country;
            } else{
                ret = "";
            }
        }
        return ret;
    }

}
