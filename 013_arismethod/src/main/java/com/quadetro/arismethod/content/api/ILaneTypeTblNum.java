/*
 * Gives each lane type an int table number under the same identifier used for its name in
 * ILaneTypeTblName, so ILaneTypeTblNum.X and ILaneTypeTblName.X describe one table. Values rise by
 * one from 1 to 163 in declaration order, with no gaps or repeats, and are followed by two
 * outliers at 9998 and 9999. As interface fields they are compile-time constants copied into any
 * class that reads them, so a changed number reaches only callers that are recompiled. Nothing
 * here converts a number to a name or back; that pairing rests only on the identifiers matching in
 * both interfaces.
 */
package com.quadetro.arismethod.content.api;

/**interface contains constants for the table nr
 * 
 * the matching names are in ILaneTypeTblName
 */

public interface ILaneTypeTblNum {

  /**
   * Numbering starts at 1, so no constant has the value 0. An int field that was never assigned
   * keeps its default of 0 and therefore matches no lane type.
   */
  public static final int LT_EVT = 1;                   //1
  public static final int LT_FUNC = 2;                  //2
  public static final int LT_DATA_1 = 3;                //3
  public static final int LT_MEDIUM = 4;                //4
  public static final int LT_PROCESSING = 5;            //5
  public static final int LT_APPL_SYS = 6;              //6
  public static final int LT_ORG_UNIT = 7;              //7
  public static final int LT_SCRN_LST = 8;              //8
  public static final int LT_HW_CMP = 9;                //9
  public static final int LT_BAT = 10;                  //10
  public static final int LT_DLG = 11;                  //11
  public static final int LT_MAN = 12;                  //12
  public static final int LT_TECH_RES = 13;             //13
  public static final int LT_MAT_PACK = 14;             //14
  public static final int LT_DRV_DEF = 15;              //15
  public static final int LT_PSP_FUNC = 16;             //16
  public static final int LT_PROD = 17;                 //17
  public static final int LT_MEASURE = 18;              //18
  public static final int LT_EFFECTS = 19;              //19
  public static final int LT_FUNC_LEV = 20;             //20
  public static final int LT_EFFECT_LEV = 21;           //21
  public static final int LT_EXEC_1 = 22;               //22
  public static final int LT_OUT = 23;                  //23
  public static final int LT_INP = 24;                  //24
  public static final int LT_OBJS = 25;                 //25
  public static final int LT_ORGELEM = 26;              //26
  public static final int LT_PERF = 27;                 //27
  public static final int LT_EXEC_SUPP = 28;            //28
  public static final int LT_ORGELEM_APPSYS = 29;       //29
  public static final int LT_BELONGS_TO_TYPE = 30;      //30
  public static final int LT_PRCS_PERF = 31;            //31
  public static final int LT_EXEC_2 = 32;               //32
  public static final int LT_FER = 33;                  //33
  public static final int LT_ORG_APPLSYS_MAT = 34;      //34
  public static final int LT_CUST = 35;                 //35
  public static final int LT_INT_EXT = 36;              //36
  public static final int LT_BUSI_AREA = 37;            //37
  public static final int LT_DATA_2 = 38;               //38
  public static final int LT_TIME_LINE = 39;            //39
  public static final int LT_OWNER = 40;                //40
  public static final int LT_CLM2 = 41;                 //41
  public static final int LT_DEPT_JOB = 42;             //42
  public static final int LT_AUTO = 43;                 //43
  public static final int LT_CAN_SUPP = 44;             //44
  /**
   * The role relations ending in _1 take 45 to 53, and their _2 counterparts take 69 to 77 in a
   * different order. For example, LT_AGREES_1 is 52 and LT_AGREES_2 is 77, a gap of 25, while
   * LT_HAS_CONSLT_ROLE_IN_1 is 53 and LT_HAS_CONSLT_ROLE_IN_2 is 76, a gap of 23. Because the gaps
   * differ, a number in one group cannot be derived from the other.
   */
  public static final int LT_CONTR_TO_1 = 45;           //45
  public static final int LT_DECID_ON_1 = 46;           //46
  public static final int LT_IS_DP_RESP_1 = 47;         //47
  public static final int LT_IS_TECH_RESP_1 = 48;       //48
  public static final int LT_MUST_BE_INFO_ON_CNC_1 = 49; //49
  public static final int LT_MUST_INFO_ABT_RES_1 = 50;   //50
  public static final int LT_MUST_BE_INFO_ABT_1 = 51;    //51
  public static final int LT_AGREES_1 = 52;             //52
  public static final int LT_HAS_CONSLT_ROLE_IN_1 = 53; //53
  public static final int LT_MAIN_PRCS = 54;            //54
  public static final int LT_SCENARIO = 55;              //55
  public static final int LT_CONS_OF = 56;              //56
  public static final int LT_BELONGS_TO = 57;           //57
  public static final int LT_OBJCTV = 58;               //58
  public static final int LT_OTHERS_1 = 59;             //59
  public static final int LT_EXEC_3 = 60;               //60
  public static final int LT_BUS_PART = 61;             //61
  public static final int LT_STRATEGY_2 = 62;           //62
  public static final int LT_PERSPEC = 63;              //63
  public static final int LT_REL_PERSPEC = 64;          //64
  public static final int LT_CAUSE_EFFECT = 65;         //65
  public static final int LT_DATA_INFO_CARR = 66;       //66
  public static final int LT_PRCS = 67;                 //67
  public static final int LT_EXEC_4 = 68;               //68
  public static final int LT_CONTR_TO_2 = 69;           //69
  /**
   * LT_IS_TECH_RES_2 is 70, and its _1 counterpart is named LT_IS_TECH_RESP_1 with the value 48.
   * Both spellings must match ILaneTypeTblName exactly, or the identifier pairing between the two
   * interfaces breaks.
   */
  public static final int LT_IS_TECH_RES_2 = 70;        //70
  public static final int LT_IS_DP_RESP_2 = 71;         //71
  public static final int LT_DECID_ON_2 = 72;           //72
  public static final int LT_MUST_INFO_ABT_RES_2 = 73;  //73
  public static final int LT_MUST_BE_INFO_ABT_2 = 74;   //74
  public static final int LT_MUST_BE_INFO_ON_CNC_2 = 75;//75
  public static final int LT_HAS_CONSLT_ROLE_IN_2 = 76; //76
  public static final int LT_AGREES_2 = 77;             //77
  public static final int LT_SUPP = 78;                 //78
  public static final int LT_IS_INP_FOR = 79;           //79
  public static final int LT_IS_GRANT_BY = 80;          //80
  public static final int LT_IS_CHCKD_BY = 81;          //81
  public static final int LT_IS_USED_BY = 82;           //82
  public static final int LT_IS_NEEDED_BY = 83;         //83
  public static final int LT_HAS_OUT = 84;              //84
  public static final int LT_CHNG = 85;                 //85
  public static final int LT_ARCH = 86;                 //86
  public static final int LT_CRT_1 = 87;                //87
  public static final int LT_DEL = 88;                  //88
  public static final int LT_DISTR = 89;                //89
  public static final int LT_READ = 90;                 //90
  public static final int LT_CRT_2 = 91;                //91
  public static final int LT_IS_AVAILABLE = 92;         //92
  public static final int LT_IS_ASSIG = 93;             //93
  public static final int LT_OTHERS_2 = 94;             //94
  public static final int LT_USER = 95;                 //95
  public static final int LT_SCRN = 96;                 //96
  public static final int LT_CAN_BE_USER = 97;          //97
  public static final int LT_CROSS = 98;                //98
  public static final int LT_COMPETENCE = 99;           //99
  public static final int LT_CREATIVES = 100;           //100
  public static final int LT_FUNC_KPI = 101;            //101
  public static final int LT_ORG_KNOWL = 102;           //102
  public static final int LT_TOOL_IMPROV_TRG = 103;     //103
  public static final int LT_FUNC_ORG_IMPROV = 104;     //104
  public static final int LT_ORG_KPI_TOOL = 105;        //105
  public static final int LT_FUNC_KNOWL_TRG = 106;      //106
  public static final int LT_LAYOUT = 107;              //107
  /**
   * LT_DATA_8 is 108 and comes right after LT_LAYOUT. The 8 in its name is part of the identifier
   * and is unrelated to its value, just as LT_DATA_1 is 3 and LT_DATA_2 is 38.
   */
  public static final int LT_DATA_8 = 108;              //108
  public static final int LT_FUNC_1 = 109;              //109
  public static final int LT_SUPERIOR = 110;            //110
  public static final int LT_SUBSUMES = 111;            //111
  public static final int LT_IS_ASSIGN_1 = 112;          //112
  public static final int LT_SOLAR_SAP_FUNC = 113;          //113
  public static final int LT_SOLAR_FUNC = 114;          //114
  public static final int LT_SOLAR_CORRESPONDS = 115;  //115
    /**
     * The indentation changes here, but the values simply continue from 115 to 116 in the same
     * single sequence.
     */
    public static final int LT_MARKET = 116;                   //116
    public static final int LT_BELONGS_TO_BUSINESS_SEGMENT= 117;//117
    public static final int LT_PRODUCT_SERVICE = 118;          //118
    public static final int LT_MEASURED_BY = 119;              //119 
    public static final int LT_FUNCTION = 120;                 //120 
    public static final int LT_FUNCTIONS = 121;                //121 
    public static final int LT_IMPLEMENTS = 122;               //122 
    public static final int LT_CAN_BE_LOC_AT = 123;            //123 
    public static final int LT_SUPPORTS = 124;                 //124 
    public static final int LT_CAN_BE_USER_2 = 125;            //125 
    public static final int LT_ORGELEM_1 = 126;                //126 
    public static final int LT_FUNCTION_1 = 127;     //127     
    public static final int LT_ARCH_LAYER = 128; //128     
    public static final int LT_ARCH_ELEMENT = 129; //129     
    public static final int LT_SUBSUMES_2 = 130; //130
    public static final int LT_CATEGORY = 131; //131   
    public static final int LT_BELONGS_TO_CATEGORY = 132; //132   
    public static final int LT_ARCH_LAYER_ELEM = 133; //133   
    public static final int LT_SOLAR_END_USR_ROLES = 134; //134       
    public static final int LT_QUALITY_GATES = 135; //135          
    public static final int LT_ORG_ELEMENTS = 136; //136           
    public static final int LT_SYSTEMS = 137; //137  
    /**
     * The schedule relations fill 138 to 148 contiguously, one number per role name. Inserting an
     * entry inside this block would shift nothing automatically, because every value is written
     * out by hand.
     */
    public static final int LT_PRCS_SCHEDULE_RELATIONSHIPS = 138; //138              
    public static final int LT_PRCS_SCHEDULE_CONTR_TO = 139; //139                
    public static final int LT_PRCS_SCHEDULE_DECID_ON = 140; //140              
    public static final int LT_PRCS_SCHEDULE_IS_IT_RESP = 141; //141              
    public static final int LT_PRCS_SCHEDULE_IS_TECH_RESP = 142; //142                  
    public static final int LT_PRCS_SCHEDULE_MUST_BE_INFO_ON_CNC = 143; //143                      
    public static final int LT_PRCS_SCHEDULE_MUST_INFO_ABT_RES = 144; //144              
    public static final int LT_PRCS_SCHEDULE_MUST_BE_INFO_ABT = 145; //145                  
    public static final int LT_PRCS_SCHEDULE_ACCEPTS = 146; //146      
    public static final int LT_PRCS_SCHEDULE_HAS_CONSLT_ROLE_IN = 147; //147                      
    public static final int LT_PRCS_SCHEDULE_IS_ASSIGNED = 148; //148      
    public static final int LT_SUPPLIER = 149; //149                 
    /**
     * LT_RELSHIP_2 is 150, a different constant from LT_RELSHP at 9998, despite the near-identical
     * spelling.
     */
    public static final int LT_RELSHIP_2 = 150; //150                 
    public static final int LT_INPUT_2 = 151; //151                 
    public static final int LT_OUTPUT_2 = 152; //152                 
    public static final int LT_CUSTOMER_2 = 153; //153                 
    public static final int LT_LANES = 154; //154                 
    /**
     * From here on, lines carry no trailing number comment, and the literal itself is the only
     * record of the value. The sequence still continues with 155 and 156.
     */
    public static final int LT_ABS_CALENDAR_EVENTS = 155;
    public static final int LT_PROGRAM_PROJECT = 156;
    
    
    /**
     * The whiteboard entries take 157 and 158 here and then 159 to 163 below. LT_WHITEBOARD_STAGES
     * at 157 and LT_WHITEBOARD_STAGE at 159 differ only by the final S.
     */
    public static final int LT_WHITEBOARD_STAGES = 157;    
    public static final int LT_WHITEBOARD_ACTIVITIES = 158;    
       
    public static final int LT_WHITEBOARD_STAGE = 159;    
    public static final int LT_WHITEBOARD_GOAL = 160;    
    public static final int LT_WHITEBOARD_DETAIL = 161;    
    public static final int LT_WHITEBOARD_KPI_INSTANCE = 162;    
    public static final int LT_WHITEBOARD_OVERALL_GOAL = 163;    
    
      
    
    /**
     * These two values are far outside the 1 to 163 run. For example, an array of length 164
     * indexed by table number covers LT_EVT at index 1 through LT_WHITEBOARD_OVERALL_GOAL at index
     * 163. Index 9998 or 9999 would throw ArrayIndexOutOfBoundsException, so these two need
     * handling separate from the dense range.
     */
    public static final int LT_RELSHP = 9998;         //9998
    /**
     * LT_DEFAULT is the highest number declared here, one above LT_RELSHP. Any new number added to
     * the dense run stays far below both.
     */
    public static final int LT_DEFAULT = 9999;        //9999

}
