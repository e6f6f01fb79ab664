/*
 * Holds string constants that name lane-type tables, one per lane type, and each value is spelled
 * exactly like the constant's own identifier. Each name pairs by identifier with an int constant
 * in ILaneTypeTblNum, and the trailing number comment on every line repeats that int. A reader can
 * therefore move between a table's name and its number by looking up the same identifier in the
 * other interface. As interface fields, all members are implicitly public, static and final
 * compile-time constants, so any class that reads one gets the literal copied in when it is
 * compiled.
 */
package com.quadetro.arismethod.content.api;

/**interface contains constants for the table names
 * 
 * two interfaces one containing the Name and one containing the id
 * do not mix them up!!
 */


public interface ILaneTypeTblName{

	/**
	 * Lines are ordered by the number in their trailing comment. That number rises by one from 1
	 * to 163 and then jumps to 9998 and 9999 for the last two entries, and ILaneTypeTblNum holds
	 * exactly those numbers under the same identifiers. A new entry here needs a matching int
	 * constant there with the same identifier, or the name has no number to pair with.
	 */
	public static final String LT_EVT = "LT_EVT";					//1
	public static final String LT_FUNC = "LT_FUNC";					//2
	/**
	 * LT_DATA_1, LT_DATA_2 and LT_DATA_8 are separate tables with the numbers 3, 38 and 108. The
	 * digit at the end of a name belongs to the identifier and is not an index that any number can
	 * be computed from.
	 */
	public static final String LT_DATA_1 = "LT_DATA_1";				//3
	public static final String LT_MEDIUM = "LT_MEDIUM";				//4
	public static final String LT_PROCESSING = "LT_PROCESSING";		//5
	public static final String LT_APPL_SYS = "LT_APPL_SYS";			//6
	public static final String LT_ORG_UNIT = "LT_ORG_UNIT";			//7
	public static final String LT_SCRN_LST = "LT_SCRN_LST";			//8
	public static final String LT_HW_CMP = "LT_HW_CMP";				//9
	public static final String LT_BAT = "LT_BAT";					//10
	public static final String LT_DLG = "LT_DLG";					//11
	public static final String LT_MAN = "LT_MAN";					//12
	public static final String LT_TECH_RES = "LT_TECH_RES";			//13
	public static final String LT_MAT_PACK = "LT_MAT_PACK";			//14
	public static final String LT_DRV_DEF = "LT_DRV_DEF";			//15
	public static final String LT_PSP_FUNC = "LT_PSP_FUNC";			//16
	public static final String LT_PROD = "LT_PROD";					//17
	public static final String LT_MEASURE = "LT_MEASURE";			//18
	/**
	 * The value is built by joining an empty literal with "LT_EFFECTS". Both operands are
	 * constants, so Java folds this at compile time into the plain string "LT_EFFECTS". It then
	 * behaves like every other entry here: it can be used as a switch label, and it is inlined
	 * into callers.
	 */
	public static final String LT_EFFECTS=""+"LT_EFFECTS";			//19
	public static final String LT_FUNC_LEV = "LT_FUNC_LEV";			//20
	public static final String LT_EFFECT_LEV = "LT_EFFECT_LEV";		//21
	public static final String LT_EXEC_1 = "LT_EXEC_1";				//22
	public static final String LT_OUT = "LT_OUT";					//23
	public static final String LT_INP = "LT_INP";					//24
	public static final String LT_OBJS = "LT_OBJS";					//25
	public static final String LT_ORGELEM = "LT_ORGELEM";			//26
	public static final String LT_PERF = "LT_PERF";					//27
	public static final String LT_EXEC_SUPP = "LT_EXEC_SUPP";		//28
	public static final String LT_ORGELEM_APPSYS = "LT_ORGELEM_APPSYS";//29
	public static final String LT_BELONGS_TO_TYPE = "LT_BELONGS_TO_TYPE";//30
	public static final String LT_PRCS_PERF = "LT_PRCS_PERF";		//31
	public static final String LT_EXEC_2 = "LT_EXEC_2";				//32
	public static final String LT_FER = "LT_FER";					//33
	public static final String LT_ORG_APPLSYS_MAT = "LT_ORG_APPLSYS_MAT";//34
	public static final String LT_CUST = "LT_CUST";					//35
	public static final String LT_INT_EXT = "LT_INT_EXT";			//36
	public static final String LT_BUSI_AREA = "LT_BUSI_AREA";		//37
	public static final String LT_DATA_2 = "LT_DATA_2";				//38
	public static final String LT_TIME_LINE = "LT_TIME_LINE";		//39
	public static final String LT_OWNER = "LT_OWNER";				//40
	public static final String LT_CLM2 = "LT_CLM2";					//41
	public static final String LT_DEPT_JOB = "LT_DEPT_JOB";			//42
	public static final String LT_AUTO = "LT_AUTO";					//43
	public static final String LT_CAN_SUPP = "LT_CAN_SUPP";			//44
	/**
	 * The nine relation names ending in _1, numbered 45 to 53, have counterparts ending in _2 at
	 * 69 to 77, but in a different order. For example, LT_CONTR_TO_1 is 45 and LT_CONTR_TO_2 is
	 * 69, a gap of 24, while LT_DECID_ON_1 is 46 and LT_DECID_ON_2 is 72, a gap of 26. No fixed
	 * offset maps one group onto the other, so each must be looked up by its own identifier.
	 */
	public static final String LT_CONTR_TO_1 = "LT_CONTR_TO_1";		//45
	public static final String LT_DECID_ON_1 = "LT_DECID_ON_1";		//46
	public static final String LT_IS_DP_RESP_1 = "LT_IS_DP_RESP_1";	//47
	public static final String LT_IS_TECH_RESP_1 = "LT_IS_TECH_RESP_1";//48
	public static final String LT_MUST_BE_INFO_ON_CNC_1 = "LT_MUST_BE_INFO_ON_CNC_1";//49
	public static final String LT_MUST_INFO_ABT_RES_1 = "LT_MUST_INFO_ABT_RES_1";//50
	public static final String LT_MUST_BE_INFO_ABT_1 = "LT_MUST_BE_INFO_ABT_1";//51
	public static final String LT_AGREES_1 = "LT_AGREES_1";			//52
	public static final String LT_HAS_CONSLT_ROLE_IN_1 = "LT_HAS_CONSLT_ROLE_IN_1";//53
	public static final String LT_MAIN_PRCS = "LT_MAIN_PRCS";		//54
	public static final String LT_SCENARIO = "LT_SCENARIO";			//55
	public static final String LT_CONS_OF = "LT_CONS_OF";			//56
	public static final String LT_BELONGS_TO = "LT_BELONGS_TO";		//57
	public static final String LT_OBJCTV = "LT_OBJCTV";				//58
	public static final String LT_OTHERS_1 = "LT_OTHERS_1";			//59
	public static final String LT_EXEC_3 = "LT_EXEC_3";				//60
	public static final String LT_BUS_PART = "LT_BUS_PART";			//61
	public static final String LT_STRATEGY_2 = "LT_STRATEGY_2";		//62
	public static final String LT_PERSPEC = "LT_PERSPEC";			//63
	public static final String LT_REL_PERSPEC = "LT_REL_PERSPEC";	//64
	public static final String LT_CAUSE_EFFECT = "LT_CAUSE_EFFECT";	//65
	public static final String LT_DATA_INFO_CARR = "LT_DATA_INFO_CARR";//66
	public static final String LT_PRCS = "LT_PRCS";					//67
	public static final String LT_EXEC_4 = "LT_EXEC_4";				//68
	public static final String LT_CONTR_TO_2 = "LT_CONTR_TO_2";		//69
	/**
	 * This entry is spelled LT_IS_TECH_RES_2, while its _1 counterpart at number 48 is
	 * LT_IS_TECH_RESP_1. Code that matches or builds these names as text must use each spelling as
	 * written, because the strings differ in more than the suffix.
	 */
	public static final String LT_IS_TECH_RES_2 = "LT_IS_TECH_RES_2";//70
	public static final String LT_IS_DP_RESP_2 = "LT_IS_DP_RESP_2";	//71
	public static final String LT_DECID_ON_2 = "LT_DECID_ON_2";		//72
	public static final String LT_MUST_INFO_ABT_RES_2 = "LT_MUST_INFO_ABT_RES_2";//73
	public static final String LT_MUST_BE_INFO_ABT_2 = "LT_MUST_BE_INFO_ABT_2";//74
	public static final String LT_MUST_BE_INFO_ON_CNC_2 = "LT_MUST_BE_INFO_ON_CNC_2";//75
	public static final String LT_HAS_CONSLT_ROLE_IN_2 = "LT_HAS_CONSLT_ROLE_IN_2";//76
	public static final String LT_AGREES_2 = "LT_AGREES_2";			//77
	public static final String LT_SUPP = "LT_SUPP";					//78
	public static final String LT_IS_INP_FOR = "LT_IS_INP_FOR";		//79
	public static final String LT_IS_GRANT_BY = "LT_IS_GRANT_BY";	//80
	public static final String LT_IS_CHCKD_BY = "LT_IS_CHCKD_BY";	//81
	public static final String LT_IS_USED_BY = "LT_IS_USED_BY";		//82
	public static final String LT_IS_NEEDED_BY = "LT_IS_NEEDED_BY";	//83
	public static final String LT_HAS_OUT = "LT_HAS_OUT";			//84
	public static final String LT_CHNG = "LT_CHNG";					//85
	public static final String LT_ARCH = "LT_ARCH";					//86
	/**
	 * LT_CRT_1 at 87 and LT_CRT_2 at 91 are distinct tables separated by three other entries, not
	 * two numbers for one table.
	 */
	public static final String LT_CRT_1 = "LT_CRT_1";				//87
	public static final String LT_DEL = "LT_DEL";					//88
	public static final String LT_DISTR = "LT_DISTR";				//89
	public static final String LT_READ = "LT_READ";					//90
	public static final String LT_CRT_2 = "LT_CRT_2";				//91
	public static final String LT_IS_AVAILABLE = "LT_IS_AVAILABLE";	//92
	public static final String LT_IS_ASSIG = "LT_IS_ASSIG";			//93
	public static final String LT_OTHERS_2 = "LT_OTHERS_2";			//94
	public static final String LT_USER = "LT_USER";					//95
	public static final String LT_SCRN = "LT_SCRN";					//96
	public static final String LT_CAN_BE_USER = "LT_CAN_BE_USER";	//97
	public static final String LT_CROSS = "LT_CROSS";				//98
	public static final String LT_COMPETENCE = "LT_COMPETENCE";		//99
	public static final String LT_CREATIVES = "LT_CREATIVES";		//100
	public static final String LT_FUNC_KPI = "LT_FUNC_KPI";			//101
	public static final String LT_ORG_KNOWL = "LT_ORG_KNOWL";		//102
	public static final String LT_TOOL_IMPROV_TRG = "LT_TOOL_IMPROV_TRG";//103
	public static final String LT_FUNC_ORG_IMPROV = "LT_FUNC_ORG_IMPROV";//104
	public static final String LT_ORG_KPI_TOOL = "LT_ORG_KPI_TOOL";	//105
	public static final String LT_FUNC_KNOWL_TRG = "LT_FUNC_KNOWL_TRG";	//106
	public static final String LT_LAYOUT = "LT_LAYOUT";				//107
	public static final String LT_DATA_8 = "LT_DATA_8";				//108
	/**
	 * LT_FUNC_1 at 109 is a different table from LT_FUNC at 2.
	 */
	public static final String LT_FUNC_1 = "LT_FUNC_1";				//109
	public static final String LT_SUPERIOR = "LT_SUPERIOR";			//110
	public static final String LT_SUBSUMES = "LT_SUBSUMES";			//111
	public static final String LT_IS_ASSIGN_1 = "LT_IS_ASSIGN_1";	//112
	public static final String LT_SOLAR_SAP_FUNC = "LT_SOLAR_SAP_FUNC";	//113
	public static final String LT_SOLAR_FUNC = "LT_SOLAR_FUNC";			//114
	public static final String LT_SOLAR_CORRESPONDS = "LT_SOLAR_CORRESPONDS";//115
    public static final String LT_MARKET = "LT_MARKET";                     //116
    public static final String LT_BELONGS_TO_BUSINESS_SEGMENT = "LT_BELONGS_TO_BUSINESS_SEGMENT";//117
    public static final String LT_PRODUCT_SERVICE = "LT_PRODUCT_SERVICE";   //118
    public static final String LT_MEASURED_BY = "LT_MEASURED_BY";   //119
    /**
     * LT_FUNCTION at 120 and LT_FUNCTIONS at 121 differ only by the final S. Together with
     * LT_FUNC, LT_FUNC_1 and LT_FUNCTION_1 at 127, there are five function-like names, each with
     * its own string and number. A typo between them still compiles but selects a different table.
     */
    public static final String LT_FUNCTION = "LT_FUNCTION";         //120
    public static final String LT_FUNCTIONS = "LT_FUNCTIONS";       //121
    public static final String LT_IMPLEMENTS = "LT_IMPLEMENTS";     //122
    public static final String LT_CAN_BE_LOC_AT = "LT_CAN_BE_LOC_AT";    //123
    public static final String LT_SUPPORTS = "LT_SUPPORTS";         //124
    public static final String LT_CAN_BE_USER_2 = "LT_CAN_BE_USER_2";    //125
    public static final String LT_ORGELEM_1 = "LT_ORGELEM_1";         //126
    public static final String LT_FUNCTION_1 = "LT_FUNCTION_1";       //127
    public static final String LT_ARCH_LAYER = "LT_ARCH_LAYER";     //128
    public static final String LT_ARCH_ELEMENT = "LT_ARCH_ELEMENT";    //129
    public static final String LT_SUBSUMES_2 = "LT_SUBSUMES_2";    //130
    public static final String LT_CATEGORY = "LT_CATEGORY";    //131  
    public static final String LT_BELONGS_TO_CATEGORY = "LT_BELONGS_TO_CATEGORY";    //132 
    public static final String LT_ARCH_LAYER_ELEM = "LT_ARCH_LAYER_ELEM";    //133 
    public static final String LT_SOLAR_END_USR_ROLES = "LT_SOLAR_END_USR_ROLES";    //134  
    public static final String LT_QUALITY_GATES = "LT_QUALITY_GATES";    //135    
    public static final String LT_ORG_ELEMENTS = "LT_ORG_ELEMENTS";    //136   
    public static final String LT_SYSTEMS = "LT_SYSTEMS";    //137  
    /**
     * The LT_PRCS_SCHEDULE_ block runs without gaps from 138 to 148. Its names repeat role words
     * from the _1 and _2 groups under a shared prefix, but its numbers are unrelated to theirs.
     * LT_SUPPLIER follows directly at 149.
     */
    public static final String LT_PRCS_SCHEDULE_RELATIONSHIPS = "LT_PRCS_SCHEDULE_RELATIONSHIPS";    //138    
    public static final String LT_PRCS_SCHEDULE_CONTR_TO = "LT_PRCS_SCHEDULE_CONTR_TO";    //139      
    public static final String LT_PRCS_SCHEDULE_DECID_ON = "LT_PRCS_SCHEDULE_DECID_ON";    //140     
    public static final String LT_PRCS_SCHEDULE_IS_IT_RESP = "LT_PRCS_SCHEDULE_IS_IT_RESP";    //141      
    public static final String LT_PRCS_SCHEDULE_IS_TECH_RESP = "LT_PRCS_SCHEDULE_IS_TECH_RESP";    //142     
    public static final String LT_PRCS_SCHEDULE_MUST_BE_INFO_ON_CNC = "LT_PRCS_SCHEDULE_MUST_BE_INFO_ON_CNC";    //143      
    public static final String LT_PRCS_SCHEDULE_MUST_INFO_ABT_RES = "LT_PRCS_SCHEDULE_MUST_INFO_ABT_RES";    //144
    public static final String LT_PRCS_SCHEDULE_MUST_BE_INFO_ABT = "LT_PRCS_SCHEDULE_MUST_BE_INFO_ABT";    //145   
    public static final String LT_PRCS_SCHEDULE_ACCEPTS = "LT_PRCS_SCHEDULE_ACCEPTS";    //146       
    public static final String LT_PRCS_SCHEDULE_HAS_CONSLT_ROLE_IN = "LT_PRCS_SCHEDULE_HAS_CONSLT_ROLE_IN";    //147
    public static final String LT_PRCS_SCHEDULE_IS_ASSIGNED = "LT_PRCS_SCHEDULE_IS_ASSIGNED";    //148
    public static final String LT_SUPPLIER = "LT_SUPPLIER";    //149
    /**
     * LT_RELSHIP_2 at 150 and LT_RELSHP at 9998 near the end have close spellings. Their strings
     * and numbers are different, so the two are not interchangeable.
     */
    public static final String LT_RELSHIP_2 = "LT_RELSHIP_2";    //150 
    public static final String LT_INPUT_2 = "LT_INPUT_2";    //151  
    public static final String LT_OUTPUT_2 = "LT_OUTPUT_2";    //152  
    public static final String LT_CUSTOMER_2 = "LT_CUSTOMER_2";    //153   
    
    /**
     * After LT_CUSTOMER_2, the trailing numbers continue from 154 through 163 without a gap, even
     * though blank lines split these entries into small groups.
     */
    public static final String LT_LANES = "LT_LANES";    //154   
    public static final String LT_ABS_CALENDAR_EVENTS = "LT_ABS_CALENDAR_EVENTS";    //155 
    
    public static final String LT_PROGRAM_PROJECT = "LT_PROGRAM_PROJECT";    //156
    
    
    public static final String LT_WHITEBOARD_STAGES = "LT_WHITEBOARD_STAGES";    //157
    public static final String LT_WHITEBOARD_ACTIVITIES = "LT_WHITEBOARD_ACTIVITIES";    //158
    
    /**
     * LT_WHITEBOARD_STAGES at 157 and LT_WHITEBOARD_STAGE at 159 differ only by the final S and
     * name different tables.
     */
    public static final String LT_WHITEBOARD_STAGE = "LT_WHITEBOARD_STAGE";    //159
    public static final String LT_WHITEBOARD_GOAL = "LT_WHITEBOARD_GOAL";    //160
    public static final String LT_WHITEBOARD_DETAIL = "LT_WHITEBOARD_DETAIL";    //161
    public static final String LT_WHITEBOARD_KPI_INSTANCE = "LT_WHITEBOARD_KPI_INSTANCE";    //162
    public static final String LT_WHITEBOARD_OVERALL_GOAL = "LT_WHITEBOARD_OVERALL_GOAL";    //163
    
    
    /**
     * The last two entries sit outside the run from 1 to 163, at 9998 and 9999. A check that
     * treats numbers up to the highest contiguous value as valid would reject them. LT_DEFAULT
     * carries the largest number of all.
     */
    public static final String LT_RELSHP = "LT_RELSHP";	            //9998
	public static final String LT_DEFAULT = "LT_DEFAULT";	        //9999
}
