/*
 * Holds the fixed text of the simulation model XML: element names, attribute names and the values
 * those attributes may carry, plus a few integer codes. Every member is a constant. Interface
 * fields are implicitly public, static and final, whatever modifiers are written. The interface
 * declares no methods, so implementing it, as ISimXMLModelElementsPOA does, only lets a class use
 * these names unqualified. Matching against the values is by exact, case-sensitive text. Changing
 * a value therefore changes what any code using the constant reads or writes, while renaming a
 * constant affects only Java sources.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public interface ISimXMLModelElementsOperations {

    /**
     * Element names for gateways (AND, OR and XOR splits and joins), events, tasks, processes and
     * their links, resources, schedules, pools and lanes. Case matters: "ANDJoin" and "AndJoin"
     * are different tags.
     */
    static final String AND_JOIN = "ANDJoin";
    static final String AND_SPLIT = "ANDSplit";
    static final String DEFINITION = "Definition";
    static final String OCCURENCE_ID = "OccurrenceID";
    static final String END_EVENT = "EndEvent";
    static final String INTERMEDIATE_EVENT = "IntermediateEvent";
    static final String OR_JOIN = "ORJoin";
    static final String OR_SPLIT = "ORSplit";
    static final String PROCESS = "Process";
    static final String PROCESS_LINK = "ProcessLink";
    static final String SEQ_FLOW = "SequenceFlow";
    static final String START_EVENT = "StartEvent";
    static final String TASK = "Task";
    static final String XOR_JOIN = "XORJoin";
    static final String XOR_SPLIT = "XORSplit";
    static final String XOR_EVENT_BASED_SPLIT = "XOREventBasedSplit";
    static final String SUB_PROCESS_LINK = "SubProcessLink";
    static final String MODEL = "Model";
    static final String USER_ATTRIBUTE = "UserAttribute";
    static final String RESOURCE = "Resource";
    static final String RESOURCE_ALLOCATION = "ResourceAllocation";
    static final String ERM_ATTRIBUTE = "ERMAttribute";
    static final String MSG_FLOW = "MessageFlow";
    static final String SCHEDULE = "Schedule";
    static final String CALENDAR_EVENT = "CalendarEvent";
    static final String SCHEDULE_ALLOCATION = "ScheduleAllocation";
    static final String FLEX_TIME = "FlexTime";
    static final String RESOURCE_HIERARCHY = "ResourceHierarchy";
    static final String RESOURCE_LINK = "ResourceLink";
    /**
     * Every typed task name starts with the text of TASK. A startsWith("Task") test matches all
     * eight task constants, for example "TaskScript", while an equals test on TASK matches only
     * the plain "Task".
     */
    static final String TASK_MANUAL = "TaskManual";
    static final String TASK_RECEIVE = "TaskReceive";
    static final String TASK_SEND = "TaskSend";
    static final String TASK_SERVICE = "TaskService";
    static final String TASK_USER = "TaskUser";
    static final String TASK_SCRIPT = "TaskScript";
    static final String TASK_REFERENCE = "TaskReference";
    static final String BOUNDARY_EVENT = "BoundaryEvent";
    static final String POOL = "Pool";
    static final String LANE = "Lane";

    // OBPM Attribute/Properties of Tags
    static final String ID = "ID";
    /**
     * The source and target constants below come in pairs that name the two ends of a connection,
     * such as "SourceObjectID" and "TargetObjectID". A writer and a reader must use the same
     * member of each pair.
     */
    static final String ID_REF = "IdRef";
    static final String FRIENDLY_NAME = "FriendlyName";
    static final String VALUE = "Value";
    static final String ERM_TEXT_VALUE = "ERMTextValue";
    static final String ERM_LOGICAL_VALUE = "ERMLogicalValue";
    static final String ERM_NUMERIC_VALUE = "ERMNumericValue";
    static final String ERM_OPERATOR = "ERMOperator";
    static final String PROBABILITY = "Probability";
    static final String SRC_OBJ_ID = "SourceObjectID";
    static final String TRG_OBJ_ID = "TargetObjectID";
    static final String SRC_PROCESS_ID = "SourceProcessID";
    static final String TRG_PROCESS_ID = "TargetProcessID";
    static final String SRC_ERM_ID = "SourceERMID";
    static final String SESSION_ID = "SessionID";
    /**
     * Both texts carry the XML "xsi" prefix. The prefixed schema-location attribute resolves only
     * where the "xmlns:xsi" declaration is also in scope, so the two are emitted together.
     */
    static final String SCHEMA_LOCATION = "xsi:noNamespaceSchemaLocation";
    static final String NAME_SPACE = "xmlns:xsi";
    static final String IS_PROCESS_CONNECTOR = "IsProcessConnector";
    /**
     * Unlike most names here, these start with a lower-case letter. Exact matching means
     * "ProcessingTime" would not match PROCESSING_TIME.
     */
    static final String STATIC_WAIT_TIME = "staticWaitTime";
    static final String ORIENTATION_TIME = "orientationTime";
    static final String PROCESSING_TIME = "processingTime";
    static final String ORIENTATION_NECESSARY = "OrientationNecessary";
    static final String PROCESSES_TO_BE_PROCESSED = "processesToBeProcessed";
    static final String RESOUCES_ALLOCATION = "resoucesAllocation";
    static final String INTERRUPTIBLE = "interruptible";
    static final String PARENT_ID = "ParentID";
    static final String CHILD_ID = "ChildID";
    static final String MODEL_SEMANTIC = "ModelSemantics";
    /**
     * The text is only the generic "Type". It is the constant name, not the XML name, that limits
     * it to events.
     */
    static final String EVENT_TYPE = "Type";
    static final String CARRIER_ID = "CarrierID";
    static final String INSTANTIATE = "Instantiate";
    static final String IS_REFERENCED_PROCESS = "IsReferencedProcess";
    static final String TIME_CYCLE = "TimeCycle";
    static final String TIME_DATE = "TimeDate";
    static final String LOOP_CYCLES = "LoopCycles";
    static final String IS_MULTI_INTANCE = "IsMultiInstance";
    static final String TARGET = "Target";
    static final String CREATE_TOKENS = "CreateTokens";
    static final String IS_COMPENSATION_ACTIVITY = "IsCompensationActivity";
    static final String RULE_EXPRESSION = "RuleExpression";
    static final String REFERENCED_PROCESS_ID = "ReferencedProcessId";
    static final String IS_DEFAULT = "isDefault"; 

    static final String OPERAND_ID_RIGHT = "ROperandID"; 	// GatewayDefinition specific definitions
    static final String OPERAND_ID_LEFT = "LOperandID";
    static final String COMPARISION_OPERATOR = "ComparisionOperator";
    static final String COMPARISION_VALUE = "ComparisionValue"; 	// GatewayDefinition specific definitions 
    
    static final String ERM_DATATYPE = "ERMDataType";
    /**
     * Three data-type codes, numbered from 0 without gaps: bool 0, double 1, string 2.
     */
    static final int ERM_DATATYPE_BOOL = 0;
    static final int ERM_DATATYPE_DOUBLE = 1;
    static final int ERM_DATATYPE_STRING = 2;
    /**
     * Twelve operator codes, numbered 1 to 12 without gaps, so 0 names no operator. The codes
     * group as arithmetic 1–4, comparisons 5–10 and logical 11–12.
     */
    static final int BINARY_OPERATOR_TYPE_ADD = 1;
    static final int BINARY_OPERATOR_TYPE_SUBTRACT = 2;
    static final int BINARY_OPERATOR_TYPE_MULTIPLY = 3;
    static final int BINARY_OPERATOR_TYPE_DIVIDE = 4;
    static final int BINARY_OPERATOR_TYPE_LESSTHAN = 5;
    static final int BINARY_OPERATOR_TYPE_LESSTHANOREQUAL = 6;
    static final int BINARY_OPERATOR_TYPE_GREATERTHAN = 7;
    static final int BINARY_OPERATOR_TYPE_GREATERTHANOREQUAL = 8;
    static final int BINARY_OPERATOR_TYPE_EQUALS = 9;
    static final int BINARY_OPERATOR_TYPE_NOTEQUALS = 10;
    static final int BINARY_OPERATOR_TYPE_AND = 11;
    static final int BINARY_OPERATOR_TYPE_OR = 12;
    /**
     * Eight distribution-type values. The hyphen in "Log-Normal" is part of the value and has to
     * be kept.
     */
    static final String DISTRIBUTION_TYPE = "DistributionType";
    static final String DISTRIBUTION_TYPE_CONST = "Constant";
    static final String DISTRIBUTION_TYPE_EQUAL = "Equal";
    static final String DISTRIBUTION_TYPE_GAMMA = "Gamma";
    static final String DISTRIBUTION_TYPE_TRIANG = "Triangular";
    static final String DISTRIBUTION_TYPE_EXP = "Exponential";
    static final String DISTRIBUTION_TYPE_NORMAL = "Normal";
    static final String DISTRIBUTION_TYPE_LOG_NORMAL = "Log-Normal";
    static final String DISTRIBUTION_TYPE_ERLANG = "Erlang";
    /**
     * Each parameter-element name is its distribution-type text followed by "DistributionParam".
     * For example, "Log-Normal" gives "Log-NormalDistributionParam", and "Erlang" gives
     * "ErlangDistributionParam".
     */
    static final String DISTRIBUTION_PARAM_CONST = "ConstantDistributionParam";
    static final String DISTRIBUTION_PARAM_EQUAL = "EqualDistributionParam";
    static final String DISTRIBUTION_PARAM_GAMMA = "GammaDistributionParam";
    static final String DISTRIBUTION_PARAM_TRIANG = "TriangularDistributionParam";
    static final String DISTRIBUTION_PARAM_EXP = "ExponentialDistributionParam";
    static final String DISTRIBUTION_PARAM_NORMAL = "NormalDistributionParam";
    static final String DISTRIBUTION_PARAM_LOG_NORMAL = "Log-NormalDistributionParam";
    static final String DISTRIBUTION_PARAM_ERLANG = "ErlangDistributionParam";
    static final String DISTRIBUTION_VALUE_CONST = "value";
    static final String DISTRIBUTION_VALUE_MIN = "min";
    static final String DISTRIBUTION_VALUE_MAX = "max";
    static final String DISTRIBUTION_VALUE_MEAN = "mean";
    static final String DISTRIBUTION_VALUE_STD_DEV = "stdDev";
    static final String DISTRIBUTION_VALUE_MOST_LIKELY = "mostLikely";
    static final String DISTRIBUTION_VALUE_SHAPE = "shape";
    static final String DISTRIBUTION_VALUE_SCALE = "scale";
    static final String DISTRIBUTION_VALUE_K = "k";
    /**
     * RES_TYPE_CAPACITY and RES_CAPACITY have the same text, "Capacity". Comparing a read value
     * with either constant therefore gives the same result.
     */
    static final String RES_TYPE = "ResourceType";
    static final String RES_TYPE_HUMAN = "Human";
    static final String RES_TYPE_TECHNICAL = "Technical";
    static final String RES_TYPE_CAPACITY = "Capacity";
    static final String RES_CAPACITY = "Capacity";
    static final String RES_MIN_CAPACITY = "MinCapacity";
    static final String RES_MAX_CAPACITY = "MaxCapacity";
    static final String RES_PRIORITY = "Priority";
    static final String RES_ALLOCATING_OBJ_ID = "AllocatingObjectID";
    static final String RES_ALLOCATED_RES_ID = "ResourceObjectID";
    static final String RES_NUM_EXECS = "NumberOfExecutions";

    static final String RES_NEEDS_ADDITIVE_ALLOC = "NeedsAdditiveAllocation";
    static final String RES_COMMIT_RES = "CommitResource";
    static final String RES_NUM_USED = "NumberUsed";
    static final String RES_NUM_CONSUMED = "NumberConsumed";
    static final String RES_NUM_PRODUCED = "NumberProduced";
    static final String RES_QUANTITY = "Quantity";
    static final String RES_ALLOCATION_GENRE = "AllocationGenre";
    static final String RES_ALLOCATION_TYPE = "AllocationType"; 			// ResourceAllocation   
    /**
     * RES_ALLOCATION_TYPE_NONE and RES_VALUE_NONE are both "none". An equals test cannot tell
     * which of the two constants a value was written from.
     */
    static final String RES_ALLOCATION_TYPE_USED = "used";					// heuristic rule
    static final String RES_ALLOCATION_TYPE_PRODUCED = "produced";
    static final String RES_ALLOCATION_TYPE_CONSUMED = "consumed";
    static final String RES_ALLOCATION_TYPE_NONE = "none";
    static final String RES_HUMAN_ALLOCATION_TYPE_CONTRIBUTES_TO = "contributesTo";
    static final String RES_HUMAN_ALLOCATION_TYPE_CARIES_OUT = "cariesOut";
    static final String RES_TECHNICAL_ALLOCATION_TYPE_IS_OPERATING_RESOURCE_OF = "isOperatingResourceOf";
    static final String RES_TECHNICAL_ALLOCATION_TYPE_IS_ALTERNATIVE_OPERATING_RESOURCE_OF = "isAlternativeOperatingResourceOf";
    /**
     * "true" and "false" match the text of Boolean.toString, so Boolean.parseBoolean turns them
     * back into booleans. That method would also read "none" as false.
     */
    static final String RES_VALUE_TRUE = "true";							// heuristic values						
    static final String RES_VALUE_FALSE = "false";
    static final String RES_VALUE_NONE = "none";

    static final String ICAL_EXPRESSION = "ICalExpression";
    static final String UNSCHEDULED = "Unscheduled";
    static final String INSTANT_QUANTITY = "InstantiationQuantity";
    static final String ALLOCATED_SCHEDULE = "ScheduleObjectID";
    
    static final String EPC_MODEL = "EPC";
    static final String BDP_MODEL = "BPD";
    
    /**
     * Ten event-type values, starting with "None".
     */
    static final String EVENT_TYPE_NONE = "None";
    static final String EVENT_TYPE_MESSAGE = "Message";
    static final String EVENT_TYPE_LINK = "Link";
    static final String EVENT_TYPE_TIMER = "Timer";
    static final String EVENT_TYPE_CANCEL = "Cancel";
    static final String EVENT_TYPE_COMPENSATION = "Compensation";
    static final String EVENT_TYPE_ERROR = "Error";
    static final String EVENT_TYPE_RULE = "Rule";
    static final String EVENT_TYPE_TERMINATE = "Terminate";
    static final String EVENT_TYPE_MULTIPLE = "Multiple";
    
    /**
     * Four output-rule values, ranging from every time ("Always") to once per batch.
     */
    static final String ORN_ALWAYS = "Always";  							// OutputRuleNumber
    static final String ORN_ONCE_PER_PROCESSS_INSTANCE = "OncePerProcessInstance";  
    static final String ORN_ONCE_PER_SIMULATION_RUN = "OncePerSimulationRun";        
    static final String ORN_ONCE_PER_BATCH = "OncePerBatch";        
    
   	static final String NUMBER_OF_REPLICATION = "NumberOfReplications";
}
