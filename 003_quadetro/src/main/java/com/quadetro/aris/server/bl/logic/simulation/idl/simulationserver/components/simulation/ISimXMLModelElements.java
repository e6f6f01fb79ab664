/*
 * Constant vocabulary for the XML that describes simulation models. The string constants give
 * element names, attribute names and enumerated attribute values. The int constants give codes for
 * ERM data types and binary operators. XML names are case-sensitive, so a reader and a writer must
 * agree on each value exactly, whatever the constant's own name says.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: <code>ISimXMLModelElements</code>
 *              com/quadetro/aris/server/bl/logic/simulation/idl/simulationserver/components/simulation/ISimXMLModelElements.java
 */
public interface ISimXMLModelElements extends ISimXMLModelElementsOperations,
    org.omg.CORBA.Object, IDLEntity {

    /**
     * Node kinds start here: joins and splits, events, processes and the links between them.
     */
    final static String AND_JOIN = "ANDJoin";
    final static String AND_SPLIT = "ANDSplit";
    final static String DEFINITION = "Definition";
    /**
     * The constant name is spelled OCCURENCE, but the value is OccurrenceID, and matching uses the
     * value.
     */
    final static String OCCURENCE_ID = "OccurrenceID";
    final static String END_EVENT = "EndEvent";
    final static String INTERMEDIATE_EVENT = "IntermediateEvent";
    final static String OR_JOIN = "ORJoin";
    final static String OR_SPLIT = "ORSplit";
    final static String PROCESS = "Process";
    final static String PROCESS_LINK = "ProcessLink";
    final static String SEQ_FLOW = "SequenceFlow";
    final static String START_EVENT = "StartEvent";
    final static String TASK = "Task";
    final static String XOR_JOIN = "XORJoin";
    final static String XOR_SPLIT = "XORSplit";
    final static String XOR_EVENT_BASED_SPLIT = "XOREventBasedSplit";
    final static String SUB_PROCESS_LINK = "SubProcessLink";
    /**
     * From here on come names for the model, attributes, resources and schedules, with MessageFlow
     * as the second edge name besides SequenceFlow.
     */
    final static String MODEL = "Model";
    final static String USER_ATTRIBUTE = "UserAttribute";
    final static String RESOURCE = "Resource";
    final static String RESOURCE_ALLOCATION = "ResourceAllocation";
    final static String ERM_ATTRIBUTE = "ERMAttribute";
    final static String MSG_FLOW = "MessageFlow";
    final static String SCHEDULE = "Schedule";
    final static String CALENDAR_EVENT = "CalendarEvent";
    final static String SCHEDULE_ALLOCATION = "ScheduleAllocation";
    final static String FLEX_TIME = "FlexTime";
    final static String RESOURCE_HIERARCHY = "ResourceHierarchy";
    final static String RESOURCE_LINK = "ResourceLink";
    /**
     * Every task subtype value starts with Task, so a prefix test on Task also matches TaskManual,
     * TaskReceive and the rest.
     */
    final static String TASK_MANUAL = "TaskManual";
    final static String TASK_RECEIVE = "TaskReceive";
    final static String TASK_SEND = "TaskSend";
    final static String TASK_SERVICE = "TaskService";
    final static String TASK_USER = "TaskUser";
    final static String TASK_SCRIPT = "TaskScript";
    final static String TASK_REFERENCE = "TaskReference";
    final static String BOUNDARY_EVENT = "BoundaryEvent";
    final static String POOL = "Pool";
    final static String LANE = "Lane";
    /**
     * Attribute names begin here. Note the case: the value ID is all upper case, while IdRef mixes
     * case.
     */
    final static String ID = "ID";
    final static String ID_REF = "IdRef";
    final static String FRIENDLY_NAME = "FriendlyName";
    final static String VALUE = "Value";
    final static String ERM_TEXT_VALUE = "ERMTextValue";
    final static String ERM_LOGICAL_VALUE = "ERMLogicalValue";
    final static String ERM_NUMERIC_VALUE = "ERMNumericValue";
    final static String ERM_OPERATOR = "ERMOperator";
    final static String PROBABILITY = "Probability";
    /**
     * Link ends are given by object, process or ERM id, and ERM has only a source-side name.
     */
    final static String SRC_OBJ_ID = "SourceObjectID";
    final static String TRG_OBJ_ID = "TargetObjectID";
    final static String SRC_PROCESS_ID = "SourceProcessID";
    final static String TRG_PROCESS_ID = "TargetProcessID";
    final static String SRC_ERM_ID = "SourceERMID";
    final static String SESSION_ID = "SessionID";
    /**
     * Both values carry the xsi prefix of the XML Schema instance namespace. A document that uses
     * noNamespaceSchemaLocation must also declare xmlns:xsi, which is the value of NAME_SPACE.
     */
    final static String SCHEMA_LOCATION = "xsi:noNamespaceSchemaLocation";
    final static String NAME_SPACE = "xmlns:xsi";
    final static String IS_PROCESS_CONNECTOR = "IsProcessConnector";
    /**
     * The values from staticWaitTime through interruptible begin with a lower-case letter, unlike
     * most values here.
     */
    final static String STATIC_WAIT_TIME = "staticWaitTime";
    final static String ORIENTATION_TIME = "orientationTime";
    final static String PROCESSING_TIME = "processingTime";
    final static String ORIENTATION_NECESSARY = "OrientationNecessary";
    final static String PROCESSES_TO_BE_PROCESSED = "processesToBeProcessed";
    /**
     * This value matches only as spelled, resoucesAllocation.
     */
    final static String RESOUCES_ALLOCATION = "resoucesAllocation";
    final static String INTERRUPTIBLE = "interruptible";
    final static String PARENT_ID = "ParentID";
    final static String CHILD_ID = "ChildID";
    final static String MODEL_SEMANTIC = "ModelSemantics";
    /**
     * The value is just Type, not EventType.
     */
    final static String EVENT_TYPE = "Type";
    final static String CARRIER_ID = "CarrierID";
    final static String INSTANTIATE = "Instantiate";
    final static String IS_REFERENCED_PROCESS = "IsReferencedProcess";
    final static String TIME_CYCLE = "TimeCycle";
    final static String TIME_DATE = "TimeDate";
    final static String LOOP_CYCLES = "LoopCycles";
    /**
     * The constant name reads INTANCE, but the value is IsMultiInstance.
     */
    final static String IS_MULTI_INTANCE = "IsMultiInstance";
    final static String TARGET = "Target";
    final static String CREATE_TOKENS = "CreateTokens";
    final static String IS_COMPENSATION_ACTIVITY = "IsCompensationActivity";
    final static String RULE_EXPRESSION = "RuleExpression";
    final static String REFERENCED_PROCESS_ID = "ReferencedProcessId";
    /**
     * isDefault begins lower case, unlike the values around it.
     */
    final static String IS_DEFAULT = "isDefault";
    final static String OPERAND_ID_RIGHT = "ROperandID";
    final static String OPERAND_ID_LEFT = "LOperandID";
    /**
     * Both values are spelled Comparision, and documents must use that spelling to match.
     */
    final static String COMPARISION_OPERATOR = "ComparisionOperator";
    final static String COMPARISION_VALUE = "ComparisionValue";
    /**
     * The int codes that follow are named after this attribute: 0 for BOOL, 1 for DOUBLE, 2 for
     * STRING.
     */
    final static String ERM_DATATYPE = "ERMDataType";
    final static int ERM_DATATYPE_BOOL = 0;
    final static int ERM_DATATYPE_DOUBLE = 1;
    final static int ERM_DATATYPE_STRING = 2;
    /**
     * Operator codes run from 1 to 12, with 0 unassigned. By their names, 1 to 4 are arithmetic, 5
     * to 10 are comparisons, and 11 and 12 are AND and OR.
     */
    final static int BINARY_OPERATOR_TYPE_ADD = 1;
    final static int BINARY_OPERATOR_TYPE_SUBTRACT = 2;
    final static int BINARY_OPERATOR_TYPE_MULTIPLY = 3;
    final static int BINARY_OPERATOR_TYPE_DIVIDE = 4;
    final static int BINARY_OPERATOR_TYPE_LESSTHAN = 5;
    final static int BINARY_OPERATOR_TYPE_LESSTHANOREQUAL = 6;
    final static int BINARY_OPERATOR_TYPE_GREATERTHAN = 7;
    final static int BINARY_OPERATOR_TYPE_GREATERTHANOREQUAL = 8;
    final static int BINARY_OPERATOR_TYPE_EQUALS = 9;
    final static int BINARY_OPERATOR_TYPE_NOTEQUALS = 10;
    final static int BINARY_OPERATOR_TYPE_AND = 11;
    final static int BINARY_OPERATOR_TYPE_OR = 12;
    /**
     * Each type value has a parameter element value made of the type value plus DistributionParam.
     * For example, Constant gives ConstantDistributionParam, and Log-Normal gives
     * Log-NormalDistributionParam with the hyphen kept.
     */
    final static String DISTRIBUTION_TYPE = "DistributionType";
    final static String DISTRIBUTION_TYPE_CONST = "Constant";
    final static String DISTRIBUTION_TYPE_EQUAL = "Equal";
    final static String DISTRIBUTION_TYPE_GAMMA = "Gamma";
    final static String DISTRIBUTION_TYPE_TRIANG = "Triangular";
    final static String DISTRIBUTION_TYPE_EXP = "Exponential";
    final static String DISTRIBUTION_TYPE_NORMAL = "Normal";
    final static String DISTRIBUTION_TYPE_LOG_NORMAL = "Log-Normal";
    final static String DISTRIBUTION_TYPE_ERLANG = "Erlang";
    final static String DISTRIBUTION_PARAM_CONST = "ConstantDistributionParam";
    final static String DISTRIBUTION_PARAM_EQUAL = "EqualDistributionParam";
    final static String DISTRIBUTION_PARAM_GAMMA = "GammaDistributionParam";
    final static String DISTRIBUTION_PARAM_TRIANG = "TriangularDistributionParam";
    final static String DISTRIBUTION_PARAM_EXP = "ExponentialDistributionParam";
    final static String DISTRIBUTION_PARAM_NORMAL = "NormalDistributionParam";
    final static String DISTRIBUTION_PARAM_LOG_NORMAL = "Log-NormalDistributionParam";
    final static String DISTRIBUTION_PARAM_ERLANG = "ErlangDistributionParam";
    /**
     * Every distribution parameter name begins lower case, from value through k.
     */
    final static String DISTRIBUTION_VALUE_CONST = "value";
    final static String DISTRIBUTION_VALUE_MIN = "min";
    final static String DISTRIBUTION_VALUE_MAX = "max";
    final static String DISTRIBUTION_VALUE_MEAN = "mean";
    final static String DISTRIBUTION_VALUE_STD_DEV = "stdDev";
    final static String DISTRIBUTION_VALUE_MOST_LIKELY = "mostLikely";
    final static String DISTRIBUTION_VALUE_SHAPE = "shape";
    final static String DISTRIBUTION_VALUE_SCALE = "scale";
    final static String DISTRIBUTION_VALUE_K = "k";
    /**
     * The values Human, Technical and Capacity follow the ResourceType attribute name.
     */
    final static String RES_TYPE = "ResourceType";
    final static String RES_TYPE_HUMAN = "Human";
    final static String RES_TYPE_TECHNICAL = "Technical";
    final static String RES_TYPE_CAPACITY = "Capacity";
    /**
     * RES_CAPACITY and RES_TYPE_CAPACITY both hold Capacity. A plain string comparison cannot tell
     * the capacity attribute from the capacity resource type, so the surrounding element must
     * decide.
     */
    final static String RES_CAPACITY = "Capacity";
    final static String RES_MIN_CAPACITY = "MinCapacity";
    final static String RES_MAX_CAPACITY = "MaxCapacity";
    final static String RES_PRIORITY = "Priority";
    final static String RES_ALLOCATING_OBJ_ID = "AllocatingObjectID";
    final static String RES_ALLOCATED_RES_ID = "ResourceObjectID";
    final static String RES_NUM_EXECS = "NumberOfExecutions";
    final static String RES_NEEDS_ADDITIVE_ALLOC = "NeedsAdditiveAllocation";
    final static String RES_COMMIT_RES = "CommitResource";
    final static String RES_NUM_USED = "NumberUsed";
    final static String RES_NUM_CONSUMED = "NumberConsumed";
    final static String RES_NUM_PRODUCED = "NumberProduced";
    final static String RES_QUANTITY = "Quantity";
    /**
     * AllocationGenre and AllocationType are separate names, and the lower-case values used,
     * produced, consumed and none come after AllocationType.
     */
    final static String RES_ALLOCATION_GENRE = "AllocationGenre";
    final static String RES_ALLOCATION_TYPE = "AllocationType";
    final static String RES_ALLOCATION_TYPE_USED = "used";
    final static String RES_ALLOCATION_TYPE_PRODUCED = "produced";
    final static String RES_ALLOCATION_TYPE_CONSUMED = "consumed";
    /**
     * RES_VALUE_NONE holds the same string none, so the two constants compare equal.
     */
    final static String RES_ALLOCATION_TYPE_NONE = "none";
    /**
     * Human and technical allocation kinds are in lower camel case. The value cariesOut keeps the
     * single r of its constant name.
     */
    final static String RES_HUMAN_ALLOCATION_TYPE_CONTRIBUTES_TO = "contributesTo";
    final static String RES_HUMAN_ALLOCATION_TYPE_CARIES_OUT = "cariesOut";
    final static String RES_TECHNICAL_ALLOCATION_TYPE_IS_OPERATING_RESOURCE_OF = "isOperatingResourceOf";
    final static String RES_TECHNICAL_ALLOCATION_TYPE_IS_ALTERNATIVE_OPERATING_RESOURCE_OF = "isAlternativeOperatingResourceOf";
    /**
     * Resource values are the strings true, false and none, so a reader gets three states rather
     * than a boolean.
     */
    final static String RES_VALUE_TRUE = "true";
    final static String RES_VALUE_FALSE = "false";
    final static String RES_VALUE_NONE = "none";
    final static String ICAL_EXPRESSION = "ICalExpression";
    final static String UNSCHEDULED = "Unscheduled";
    final static String INSTANT_QUANTITY = "InstantiationQuantity";
    /**
     * The value ScheduleObjectID follows the same ObjectID pattern as AllocatingObjectID and
     * ResourceObjectID.
     */
    final static String ALLOCATED_SCHEDULE = "ScheduleObjectID";
    /**
     * These are the string forms of the model kinds, and ISimModelTypes holds them as the int
     * codes 0 and 1. BDP_MODEL's value is BPD.
     */
    final static String EPC_MODEL = "EPC";
    final static String BDP_MODEL = "BPD";
    /**
     * Event type values are capitalized, so None here differs from the lower-case none used for
     * resources.
     */
    final static String EVENT_TYPE_NONE = "None";
    final static String EVENT_TYPE_MESSAGE = "Message";
    final static String EVENT_TYPE_LINK = "Link";
    final static String EVENT_TYPE_TIMER = "Timer";
    final static String EVENT_TYPE_CANCEL = "Cancel";
    final static String EVENT_TYPE_COMPENSATION = "Compensation";
    final static String EVENT_TYPE_ERROR = "Error";
    final static String EVENT_TYPE_RULE = "Rule";
    final static String EVENT_TYPE_TERMINATE = "Terminate";
    final static String EVENT_TYPE_MULTIPLE = "Multiple";
    /**
     * The constant ORN_ONCE_PER_PROCESSS_INSTANCE has three S, but its value,
     * OncePerProcessInstance, matches with two.
     */
    final static String ORN_ALWAYS = "Always";
    final static String ORN_ONCE_PER_PROCESSS_INSTANCE = "OncePerProcessInstance";
    final static String ORN_ONCE_PER_SIMULATION_RUN = "OncePerSimulationRun";
    final static String ORN_ONCE_PER_BATCH = "OncePerBatch";
    /**
     * The value is plural, NumberOfReplications, though the constant name is singular.
     */
    final static String NUMBER_OF_REPLICATION = "NumberOfReplications";
}
