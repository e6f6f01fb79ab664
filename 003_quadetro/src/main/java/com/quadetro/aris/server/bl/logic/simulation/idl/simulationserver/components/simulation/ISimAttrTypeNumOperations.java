/*
 * Declares the operations side of the ISimAttrTypeNum interface, which holds no methods, only int
 * attribute type numbers for simulation settings. ISimAttrTypeNum extends this interface and
 * redeclares each constant with the same value. ISimAttrTypeNumPOA implements this interface and
 * ISimAttrTypeNumPOATie delegates to it, so servant code sees the numbers declared here while
 * clients of the object interface see that interface's copies.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Interface definition : ISimAttrTypeNum
 */
public interface ISimAttrTypeNumOperations 
{  
	/**
	 * Each value here must equal its counterpart in ISimAttrTypeNum. If one list changes alone,
	 * the same name gives different numbers depending on which interface qualifies it.
	 */
	public static final int FUNCTION_COSTS_AVG_TOTAL_COSTS = 65;
	public static final int FUNCTION_COSTS_AVG_MATERIAL_COSTS = 58;
	public static final int FUNCTION_COSTS_AVG_PERSONNEL_COSTS = 59;
    public static final int FUNCTION_COSTS_AVG_OPERATING_SUPPLIES_COSTS = 60;
    public static final int FUNCTION_COSTS_AVG_ENERGY_COSTS = 61;
    public static final int FUNCTION_COSTS_AVG_VARIOUS_OVERHEAD_COSTS = 64;
    public static final int FUNCTION_COSTS_AVG_COSTS_FOR_DEPRECIATION_REPAIR_MAINTENANCE = 62;
    public static final int FUNCTION_COSTS_AVG_IMPUTED_INTEREST = 63;
    public static final int FUNCTION_COSTS_AVG_OTHER_COSTS = 57;

	/**
	 * For each time kind the average, minimum and maximum sit in separate runs; for example, the
	 * processing time group uses 68, 190 and 194.
	 */
	public static final int FUNCTION_TIMES_WAIT_TIME_AVG_WAIT_TIME = 66;
	public static final int FUNCTION_TIMES_WAIT_TIME_MIN_WAIT_TIME = 188;
    public static final int FUNCTION_TIMES_WAIT_TIME_MAX_WAIT_TIME = 192;
    public static final int FUNCTION_TIMES_ORIENTATION_TIME_AVG_WAIT_TIME = 67;
    public static final int FUNCTION_TIMES_ORIENTATION_TIME_MIN_WAIT_TIME = 189;
    public static final int FUNCTION_TIMES_ORIENTATION_TIME_MAX_WAIT_TIME = 193;
    public static final int FUNCTION_TIMES_PROCESSING_TIME_AVG_WAIT_TIME = 68;
    public static final int FUNCTION_TIMES_PROCESSING_TIME_MIN_WAIT_TIME = 190;
    public static final int FUNCTION_TIMES_PROCESSING_TIME_MAX_WAIT_TIME = 194;

	public static final int FUNCTION_SIMULATION_STATIC_WAIT_TIME = 1110;
	public static final int FUNCTION_SIMULATION_ORIENTATION_TIME = 1111;
	public static final int FUNCTION_SIMULATION_PROCESSING_TIME = 1112;
	public static final int FUNCTION_SIMULATION_ORIENTATION_NECESSARY = 578;
	/**
	 * A true or false answer is stored as 5 or 4, the same pair used for the interruptable
	 * setting.
	 */
	public static final int FUNCTION_SIMULATION_ORIENTATION_NECESSARY_TRUE = 5;
	public static final int FUNCTION_SIMULATION_ORIENTATION_NECESSARY_FALSE = 4;
	public static final int FUNCTION_SIMULATION_INTERRUPTABLE = 1297;
	public static final int FUNCTION_SIMULATION_INTERRUPTABLE_TRUE = 5;
	public static final int FUNCTION_SIMULATION_INTERRUPTABLE_FALSE = 4;
	public static final int FUNCTION_SIMULATION_PROCESSES_TO_BE_PROCESSED = 1299;
	public static final int FUNCTION_SIMULATION_RESOURCE_ALLOCATION = 1298;
	public static final int FUNCTION_SIMULATION_RESOURCE_ALLOCATION_ADDITIVE = 472;
	public static final int FUNCTION_SIMULATION_RESOURCE_ALLOCATION_ALTERNATIVE = 473;
	public static final int FUNCTION_SIMULATION_PROBABILITY = 199;
	
	public static final int EVENT_FREQUENCY_FREQUENCY_DAILY = 20;
	public static final int EVENT_FREQUENCY_FREQUENCY_WEEKLY = 22;
	public static final int EVENT_FREQUENCY_FREQUENCY_MONTHLY = 19;	
	public static final int EVENT_FREQUENCY_FREQUENCY_ANNUALLY = 21;
	/**
	 * EVENT_SIMULATION_PROBABILITY is defined as FUNCTION_SIMULATION_PROBABILITY, so both are 199
	 * and change together.
	 */
	public static final int EVENT_SIMULATION_PROBABILITY	 = FUNCTION_SIMULATION_PROBABILITY;
	public static final int EVENT_SIMULATION_PRIORITY = 1119;
    public static final int EVENT_SIMULATION_COMPARISON_OPERATOR = 497;
    public static final int EVENT_SIMULATION_COMPARISON_VALUE = 498;
    public static final int EVENT_SIMULATION_COMPARISON_VALUE_NUMERIC = 1126;
    public static final int EVENT_SIMULATION_COMPARISON_VALUE_LOGICAL = 1125;
    public static final int EVENT_SIMULATION_COMMIT_RESOURCE = 1388;
    
    public static final int RULE_SIMULATION_SYNCHRONIZATION_TIME = 1107;
	
	public static final int HUMAN_RESOURCES_SIMULATION_NUMBER_OF_EMPLOYEES= 3;	
	/**
	 * Both resource priority constants reuse EVENT_SIMULATION_PRIORITY, 1119, rather than a number
	 * of their own.
	 */
	public static final int HUMAN_RESOURCES_SIMULATION_PRIORITY = EVENT_SIMULATION_PRIORITY;
	
	public static final int TECHNICAL_RESOURCES_SIMULATION_CAPACITY				= 1304;	
	public static final int TECHNICAL_RESOURCES_SIMULATION_PRIORITY = EVENT_SIMULATION_PRIORITY;
	
	public static final int CAPACITY_RESOURCES_SIMULATION_MINIMUM_CAPACITY = 1129;
	public static final int CAPACITY_RESOURCES_SIMULATION_MAXIMUM_CAPACITY = 1128;
    public static final int CAPACITY_RESOURCES_SIMULATION_INITIAL_CAPACITY = 1130;
	
	public static final int ERM_ATTRIBUTE_SIMULATION_DATA_TYPE                         		= 4949;
	
	public static final int CONNECTIONS_HUMAN_RESOURCE_FUNCTION_CARRIES_OUT_NUMBER_OF_REQUIRED_EMPLOYEES = 580;
	public static final int CONNECTIONS_HUMAN_RESOURCE_FUNCTION_CONTRIBUTES_TO_NUMBER_OF_REQUIRED_EMPLOYEES = 55;
	/**
	 * Three connection constants share 1203 and cannot be told apart by value; a switch that lists
	 * two of them as case labels would not compile.
	 */
	public static final int CONNECTIONS_FUNCTION_CAPACITY_RESOURCE_PRODUCES_QUANTITY = 1203;
	public static final int CONNECTIONS_CAPACITY_RESOURCE_FUNCTION_IS_CONSUMED_BY_QUANTITY = 1203;
	public static final int CONNECTIONS_CAPACITY_RESOURCE_FUNCTION_IS_USED_BY_QUANTITY = 1203;
	
 
} // interface ISimAttrTypeNumOperations
