package com.quadetro.arismethod.content.api;

// String constants naming attribute value types.
public interface IAttrValueTypeTblName {
	/**
	 * Every value spells exactly its own constant name. Interface fields are public, static and
	 * final even without these modifiers, and each is a compile-time constant that the compiler
	 * copies into every class using it. A changed value reaches those classes only after they are
	 * recompiled. Compare values with equals rather than ==, since an equal string built at run
	 * time is a different object.
	 */
	public static final String AVT_BATCH = "AVT_BATCH";
	public static final String AVT_DLG = "AVT_DLG";
	public static final String AVT_MANU = "AVT_MANU";
	/**
	 * AVT_NULL is a non-null string, so a null check cannot tell whether this value was chosen. An
	 * unset reference and this constant are different things.
	 */
	public static final String AVT_NULL = "AVT_NULL";
	public static final String AVT_ONE = "AVT_ONE";
	/**
	 * Names ending in _1 or _2 are separate constants with separate values. This covers
	 * AVT_AUTO_2, AVT_INT_2, AVT_TIME_2, AVT_TXT_2, AVT_COMPLETED_2 and the others. "AVT_AUTO_1"
	 * never equals "AVT_AUTO_2", so picking the other suffix selects a different entry.
	 */
	public static final String AVT_AUTO_1 = "AVT_AUTO_1";
	public static final String AVT_NOT_AUTO = "AVT_NOT_AUTO";
	public static final String AVT_ELEM_FUNC = "AVT_ELEM_FUNC";
	public static final String AVT_FUNC_ADW = "AVT_FUNC_ADW";
	public static final String AVT_PROC_ADW = "AVT_PROC_ADW";
	public static final String AVT_SEQ_PROC_ADW = "AVT_SEQ_PROC_ADW";
	public static final String AVT_C = "AVT_C";
	public static final String AVT_CN = "AVT_CN";
	public static final String AVT_N = "AVT_N";
	public static final String AVT_DEC_TBL = "AVT_DEC_TBL";
	public static final String AVT_OR = "AVT_OR";
	public static final String AVT_XOR = "AVT_XOR";
	public static final String AVT_AND = "AVT_AND";
	public static final String AVT_OR_XOR = "AVT_OR_XOR";
	public static final String AVT_OR_AND = "AVT_OR_AND";
	public static final String AVT_XOR_OR = "AVT_XOR_OR";
	public static final String AVT_XOR_AND = "AVT_XOR_AND";
	public static final String AVT_AND_OR = "AVT_AND_OR";
	public static final String AVT_AND_XOR = "AVT_AND_XOR";
	public static final String AVT_DEM = "AVT_DEM";
	public static final String AVT_TDEM = "AVT_TDEM";
	public static final String AVT_MDEM = "AVT_MDEM";
	/**
	 * Like the time units, these strings carry no exchange rate and no order. AVT_FIM and AVT_EUR
	 * are declared much further down, so declaration position is no guide to grouping.
	 */
	public static final String AVT_USD = "AVT_USD";
	public static final String AVT_FRF = "AVT_FRF";
	public static final String AVT_ITL = "AVT_ITL";
	public static final String AVT_ATS = "AVT_ATS";
	public static final String AVT_SEK = "AVT_SEK";
	public static final String AVT_ESP = "AVT_ESP";
	public static final String AVT_DKK = "AVT_DKK";
	public static final String AVT_LUF = "AVT_LUF";
	public static final String AVT_YEN = "AVT_YEN";
	public static final String AVT_DZD = "AVT_DZD";
	public static final String AVT_GBP = "AVT_GBP";
	public static final String AVT_CAD = "AVT_CAD";
	public static final String AVT_CHF = "AVT_CHF";
	public static final String AVT_NLG = "AVT_NLG";
	public static final String AVT_KPW = "AVT_KPW";
	/**
	 * These units carry no conversion factor. A duration tagged AVT_HRS and one tagged AVT_MINS
	 * cannot be added until the caller applies a factor of its own. AVT_WEEKS is declared apart
	 * from this run, so a scan over these lines alone misses it.
	 */
	public static final String AVT_SECS = "AVT_SECS";
	public static final String AVT_MINS = "AVT_MINS";
	public static final String AVT_HRS = "AVT_HRS";
	public static final String AVT_DAYS = "AVT_DAYS";
	public static final String AVT_MON = "AVT_MON";
	public static final String AVT_YEARS = "AVT_YEARS";
	public static final String AVT_EMPL_HRS = "AVT_EMPL_HRS";
	public static final String AVT_EMPL_DAYS = "AVT_EMPL_DAYS";
	public static final String AVT_EMPL_MON = "AVT_EMPL_MON";
	public static final String AVT_EMLP_YEARS = "AVT_EMLP_YEARS";
	public static final String AVT_INTERNAL = "AVT_INTERNAL";
	public static final String AVT_EXTERNAL = "AVT_EXTERNAL";
	public static final String AVT_GOOD = "AVT_GOOD";
	public static final String AVT_AVG = "AVT_AVG";
	public static final String AVT_POOR = "AVT_POOR";
	public static final String AVT_STAND_SYS_FUNC = "AVT_STAND_SYS_FUNC";
	public static final String AVT_CUSTOM_FUNC = "AVT_CUSTOM_FUNC";
	public static final String AVT_MOD_STAND_SYS_FUNC = "AVT_MOD_STAND_SYS_FUNC";
	public static final String AVT_EXT_FUNC = "AVT_EXT_FUNC";
	public static final String AVT_SELL_PLANT = "AVT_SELL_PLANT";
	public static final String AVT_PLANT = "AVT_PLANT";
	public static final String AVT_BUILD = "AVT_BUILD";
	public static final String AVT_OFFICE = "AVT_OFFICE";
	public static final String AVT_WPLACE = "AVT_WPLACE";
	public static final String AVT_SYS_INT = "AVT_SYS_INT";
	public static final String AVT_SYS_EXT = "AVT_SYS_EXT";
	public static final String AVT_EXT_NOT_DV = "AVT_EXT_NOT_DV";
	public static final String AVT_ACTIVE_1 = "AVT_ACTIVE_1";
	public static final String AVT_DEACTIVE = "AVT_DEACTIVE";
	public static final String AVT_COMP_INT_1 = "AVT_COMP_INT_1";
	public static final String AVT_COMP_EXT_1 = "AVT_COMP_EXT_1";
	public static final String AVT_MINUS = "AVT_MINUS";
	public static final String AVT_NONE_1 = "AVT_NONE_1";
	public static final String AVT_CHAR = "AVT_CHAR";
	public static final String AVT_BOOL = "AVT_BOOL";
	public static final String AVT_CHAR_N = "AVT_CHAR_N";
	public static final String AVT_DATE_1 = "AVT_DATE_1";
	public static final String AVT_DEC_NM = "AVT_DEC_NM";
	public static final String AVT_FLOAT_1 = "AVT_FLOAT_1";
	/**
	 * AVT_HEX, AVT_OCT and AVT_BIN only name a base. They neither parse nor format numbers.
	 */
	public static final String AVT_HEX = "AVT_HEX";
	public static final String AVT_INT_1 = "AVT_INT_1";
	public static final String AVT_NUM_N = "AVT_NUM_N";
	public static final String AVT_OCT = "AVT_OCT";
	public static final String AVT_REAL = "AVT_REAL";
	public static final String AVT_SMALLINT = "AVT_SMALLINT";
	public static final String AVT_TIME_1 = "AVT_TIME_1";
	public static final String AVT_TIMEST = "AVT_TIMEST";
	public static final String AVT_VARCHAR_N = "AVT_VARCHAR_N";
	public static final String AVT_NUM_NM = "AVT_NUM_NM";
	public static final String AVT_RAW_N = "AVT_RAW_N";
	public static final String AVT_RAW_NM = "AVT_RAW_NM";
	public static final String AVT_CAN = "AVT_CAN";
	public static final String AVT_MUST = "AVT_MUST";
	public static final String AVT_2 = "AVT_2";
	public static final String AVT_ASC = "AVT_ASC";
	public static final String AVT_DESC = "AVT_DESC";
	public static final String AVT_CARD = "AVT_CARD";
	public static final String AVT_COMPUTER = "AVT_COMPUTER";
	public static final String AVT_NETW_COMPO = "AVT_NETW_COMPO";
	public static final String AVT_UNIQ = "AVT_UNIQ";
	public static final String AVT_NON_UNIQ = "AVT_NON_UNIQ";
	public static final String AVT_ASTER = "AVT_ASTER";
	public static final String AVT_RING = "AVT_RING";
	public static final String AVT_BUS = "AVT_BUS";
	public static final String AVT_LAN = "AVT_LAN";
	public static final String AVT_WAN = "AVT_WAN";
	public static final String AVT_MAN = "AVT_MAN";
	public static final String AVT_ETHERN = "AVT_ETHERN";
	public static final String AVT_TOK_RING = "AVT_TOK_RING";
	public static final String AVT_TOK_BUS = "AVT_TOK_BUS";
	public static final String AVT_FDDI = "AVT_FDDI";
	public static final String AVT_OTHERS_1 = "AVT_OTHERS_1";
	public static final String AVT_MESHED_NETW = "AVT_MESHED_NETW";
	public static final String AVT_CSMA_CD = "AVT_CSMA_CD";
	public static final String AVT_TOK_PASS = "AVT_TOK_PASS";
	public static final String AVT_SLOT_RING_PROT = "AVT_SLOT_RING_PROT";
	public static final String AVT_ADDITIONAL = "AVT_ADDITIONAL";
	public static final String AVT_APPL = "AVT_APPL";
	public static final String AVT_PRES = "AVT_PRES";
	public static final String AVT_MEET = "AVT_MEET";
	public static final String AVT_TRANSP = "AVT_TRANSP";
	public static final String AVT_NETW = "AVT_NETW";
	public static final String AVT_DATA = "AVT_DATA";
	public static final String AVT_PHYSIC = "AVT_PHYSIC";
	public static final String AVT_COMP_INT_2 = "AVT_COMP_INT_2";
	public static final String AVT_COMP_EXT_2 = "AVT_COMP_EXT_2";
	public static final String AVT_ASCII = "AVT_ASCII";
	public static final String AVT_BIN = "AVT_BIN";
	public static final String AVT_TXT_1 = "AVT_TXT_1";
	public static final String AVT_SIMPLE = "AVT_SIMPLE";
	public static final String AVT_SEGM = "AVT_SEGM";
	public static final String AVT_PART = "AVT_PART";
	public static final String AVT_AUTO_2 = "AVT_AUTO_2";
	public static final String AVT_NON_AUTO = "AVT_NON_AUTO";
	public static final String AVT_SALES_PROD = "AVT_SALES_PROD";
	public static final String AVT_BOUGHT_IN_PROD = "AVT_BOUGHT_IN_PROD";
	public static final String AVT_END_PROD = "AVT_END_PROD";
	public static final String AVT_INTERM_PROD = "AVT_INTERM_PROD";
	public static final String AVT_REM_QUANT_REUSE = "AVT_REM_QUANT_REUSE";
	public static final String AVT_REM_QUNAT_RECYC = "AVT_REM_QUNAT_RECYC";
	public static final String AVT_WASTE_DISP = "AVT_WASTE_DISP";
	public static final String AVT_WASTE_WMC = "AVT_WASTE_WMC";
	public static final String AVT_CONT_LIQ = "AVT_CONT_LIQ";
	public static final String AVT_CONT_SOL = "AVT_CONT_SOL";
	public static final String AVT_IN_PROC = "AVT_IN_PROC";
	public static final String AVT_COMPLETE = "AVT_COMPLETE";
	public static final String AVT_RELEASED = "AVT_RELEASED";
	public static final String AVT_LAST_CHG = "AVT_LAST_CHG";
	public static final String AVT_SECRET = "AVT_SECRET";
	public static final String AVT_CONFI = "AVT_CONFI";
	public static final String AVT_PUB_1 = "AVT_PUB_1";
	public static final String AVT_START = "AVT_START";
	public static final String AVT_END = "AVT_END";
	public static final String AVT_PRO_RATA = "AVT_PRO_RATA";
	public static final String AVT_START_NOT_BEF = "AVT_START_NOT_BEF";
	public static final String AVT_START_NOT_AFTER = "AVT_START_NOT_AFTER";
	public static final String AVT_NOT_BEF = "AVT_NOT_BEF";
	public static final String AVT_NOT_AFTER = "AVT_NOT_AFTER";
	public static final String AVT_MUST_START = "AVT_MUST_START";
	public static final String AVT_MUST_END = "AVT_MUST_END";
	public static final String AVT_AS_EARLY = "AVT_AS_EARLY";
	public static final String AVT_AS_LATE = "AVT_AS_LATE";
	public static final String AVT_NOT_COMPARE = "AVT_NOT_COMPARE";
	/**
	 * The rank of this scale is carried only by the constant names. The values are plain strings,
	 * and their natural order is alphabetical. For example, "AVT_HIGHER".compareTo("AVT_HIGHEST")
	 * is negative because 'R' comes before 'S', so sorting by value puts HIGHER ahead of HIGHEST.
	 * Ordering by priority needs a separate mapping from each constant to its rank.
	 */
	public static final String AVT_HIGHEST = "AVT_HIGHEST";
	public static final String AVT_VERY_HIGH = "AVT_VERY_HIGH";
	public static final String AVT_HIGHER = "AVT_HIGHER";
	public static final String AVT_HIGH = "AVT_HIGH";
	/**
	 * AVT_LOW_1 belongs to this priority run. AVT_LOW_2, declared further down among AVT_BINDING
	 * and AVT_MANDAT, is a different value and does not equal this one.
	 */
	public static final String AVT_LOW_1 = "AVT_LOW_1";
	public static final String AVT_LOWER = "AVT_LOWER";
	public static final String AVT_VERY_LOW = "AVT_VERY_LOW";
	public static final String AVT_LOWEST = "AVT_LOWEST";
	public static final String AVT_WEEKS = "AVT_WEEKS";
	public static final String AVT_FORW = "AVT_FORW";
	public static final String AVT_BACKW = "AVT_BACKW";
	public static final String AVT_IS_DEF_1 = "AVT_IS_DEF_1";
	public static final String AVT_IS_PLANNED = "AVT_IS_PLANNED";
	public static final String AVT_HAS_CONF = "AVT_HAS_CONF";
	public static final String AVT_IS_ACT = "AVT_IS_ACT";
	public static final String AVT_IS_INACT = "AVT_IS_INACT";
	public static final String AVT_AA = "AVT_AA";
	public static final String AVT_AE = "AVT_AE";
	public static final String AVT_EA = "AVT_EA";
	public static final String AVT_EE = "AVT_EE";
	public static final String AVT_TXT_2 = "AVT_TXT_2";
	public static final String AVT_FLOAT_2 = "AVT_FLOAT_2";
	public static final String AVT_INT_2 = "AVT_INT_2";
	public static final String AVT_ENUM_TYPE = "AVT_ENUM_TYPE";
	public static final String AVT_TIME_2 = "AVT_TIME_2";
	public static final String AVT_DURATION = "AVT_DURATION";
	/**
	 * These constants only name comparisons and perform none. Code that applies AVT_GREATER or
	 * AVT_LESS_EQUAL must map each name to its operator itself.
	 */
	public static final String AVT_EQUAL = "AVT_EQUAL";
	public static final String AVT_NOT_EQUAL = "AVT_NOT_EQUAL";
	public static final String AVT_GREATER = "AVT_GREATER";
	public static final String AVT_GREATER_EQUAL = "AVT_GREATER_EQUAL";
	public static final String AVT_LESS = "AVT_LESS";
	public static final String AVT_LESS_EQUAL = "AVT_LESS_EQUAL";
	public static final String AVT_SET = "AVT_SET";
	public static final String AVT_NOT_SET = "AVT_NOT_SET";
	public static final String AVT_NOT_REACHED = "AVT_NOT_REACHED";
	/**
	 * AVT_TRUE and AVT_FALSE are strings, not booleans. Boolean.parseBoolean returns false for
	 * both, because it accepts only "true" in any letter case. Test for them with equals.
	 */
	public static final String AVT_TRUE = "AVT_TRUE";
	public static final String AVT_FALSE = "AVT_FALSE";
	public static final String AVT_CANNOT_BE_REACHED_1 = "AVT_CANNOT_BE_REACHED_1";
	public static final String AVT_FILE = "AVT_FILE";
	public static final String AVT_REC = "AVT_REC";
	public static final String AVT_BPTS_OBJ = "AVT_BPTS_OBJ";
	public static final String AVT_OTHERS_2 = "AVT_OTHERS_2";
	public static final String AVT_AVAIL = "AVT_AVAIL";
	public static final String AVT_ILL = "AVT_ILL";
	public static final String AVT_ON_LEAVE = "AVT_ON_LEAVE";
	public static final String AVT_NO_LONGER_BE_MET = "AVT_NO_LONGER_BE_MET";
	public static final String AVT_BUSINESS_TRIP = "AVT_BUSINESS_TRIP";
	public static final String AVT_READY = "AVT_READY";
	public static final String AVT_FINISHED = "AVT_FINISHED";
	public static final String AVT_CANNOT_BE_REACHED_2 = "AVT_CANNOT_BE_REACHED_2";
	public static final String AVT_BINDING = "AVT_BINDING";
	public static final String AVT_OPTIONAL = "AVT_OPTIONAL";
	public static final String AVT_NOT_BE_CHG = "AVT_NOT_BE_CHG";
	public static final String AVT_MANDAT = "AVT_MANDAT";
	public static final String AVT_LOW_2 = "AVT_LOW_2";
	public static final String AVT_PERF_PROC = "AVT_PERF_PROC";
	public static final String AVT_SUPP_PROC = "AVT_SUPP_PROC";
	public static final String AVT_MGMT_PROC = "AVT_MGMT_PROC";
	public static final String AVT_FULFILL = "AVT_FULFILL";
	public static final String AVT_NOT_FULFILL = "AVT_NOT_FULFILL";
	public static final String AVT_DETERM = "AVT_DETERM";
	public static final String AVT_NOT_DETERM = "AVT_NOT_DETERM";
	public static final String AVT_ABORT = "AVT_ABORT";
	public static final String AVT_WILL_ABORT = "AVT_WILL_ABORT";
	public static final String AVT_SUSP = "AVT_SUSP";
	public static final String AVT_WILL_BE_SUSP = "AVT_WILL_BE_SUSP";
	public static final String AVT_WAIT = "AVT_WAIT";
	public static final String AVT_ERR_STAT = "AVT_ERR_STAT";
	public static final String AVT_NOT_MAINT = "AVT_NOT_MAINT";
	public static final String AVT_MAINT = "AVT_MAINT";
	public static final String AVT_NO_LONGER_MAINT = "AVT_NO_LONGER_MAINT";
	public static final String AVT_NOT_YET_COMPL = "AVT_NOT_YET_COMPL";
	public static final String AVT_COMPLETED_1 = "AVT_COMPLETED_1";
	public static final String AVT_NO_LONGER_COMPL = "AVT_NO_LONGER_COMPL";
	public static final String AVT_SCEN = "AVT_SCEN";
	public static final String AVT_APPL_COMP = "AVT_APPL_COMP";
	public static final String AVT_MODIF = "AVT_MODIF";
	public static final String AVT_INIT = "AVT_INIT";
	public static final String AVT_COPY = "AVT_COPY";
	public static final String AVT_WFADMIN = "AVT_WFADMIN";
	public static final String AVT_PROC_STARTER = "AVT_PROC_STARTER";
	public static final String AVT_PROC_MAN = "AVT_PROC_MAN";
	/**
	 * The value is the fourteen-character text "AVT_UNDERSCORE", not an underscore character.
	 */
	public static final String AVT_UNDERSCORE = "AVT_UNDERSCORE";
	/**
	 * AVT_T through AVT_J differ only in their final letter, so a one-letter slip still compiles
	 * and selects another constant.
	 */
	public static final String AVT_T = "AVT_T";
	public static final String AVT_W = "AVT_W";
	public static final String AVT_M = "AVT_M";
	public static final String AVT_Q = "AVT_Q";
	public static final String AVT_H = "AVT_H";
	public static final String AVT_J = "AVT_J";
	public static final String AVT_NO_CUST_SEGM = "AVT_NO_CUST_SEGM";
	public static final String AVT_PRIV_CUST = "AVT_PRIV_CUST";
	public static final String AVT_STAND_PRIV_CUST = "AVT_STAND_PRIV_CUST";
	public static final String AVT_INDIV_CUST = "AVT_INDIV_CUST";
	public static final String AVT_PK3 = "AVT_PK3";
	public static final String AVT_PK4 = "AVT_PK4";
	public static final String AVT_COM_CUST_COMP = "AVT_COM_CUST_COMP";
	public static final String AVT_COM_CUST = "AVT_COM_CUST";
	public static final String AVT_COMP = "AVT_COMP";
	public static final String AVT_FREELANC = "AVT_FREELANC";
	public static final String AVT_FK4 = "AVT_FK4";
	public static final String AVT_INST_CUST = "AVT_INST_CUST";
	public static final String AVT_IK1 = "AVT_IK1";
	public static final String AVT_IK2 = "AVT_IK2";
	public static final String AVT_IK3 = "AVT_IK3";
	public static final String AVT_IK4 = "AVT_IK4";
	public static final String AVT_ZK0 = "AVT_ZK0";
	public static final String AVT_ZK1 = "AVT_ZK1";
	public static final String AVT_ZK2 = "AVT_ZK2";
	public static final String AVT_ZK3 = "AVT_ZK3";
	public static final String AVT_ZK4 = "AVT_ZK4";
	public static final String AVT_COMBO_BOX = "AVT_COMBO_BOX";
	public static final String AVT_RADIO_BUT = "AVT_RADIO_BUT";
	public static final String AVT_LABEL_EDIT = "AVT_LABEL_EDIT";
	public static final String AVT_LABEL = "AVT_LABEL";
	public static final String AVT_EDIT = "AVT_EDIT";
	public static final String AVT_PERS_PLAN = "AVT_PERS_PLAN";
	public static final String AVT_COST_ACCOUNT = "AVT_COST_ACCOUNT";
	public static final String AVT_ADD_ON_1 = "AVT_ADD_ON_1";
	public static final String AVT_ADD_ON_2 = "AVT_ADD_ON_2";
	public static final String AVT_ADD_ON_3 = "AVT_ADD_ON_3";
	public static final String AVT_QUOTA = "AVT_QUOTA";
	public static final String AVT_QUOTA_EMC = "AVT_QUOTA_EMC";
	public static final String AVT_QUOTA_DRIV = "AVT_QUOTA_DRIV";
	public static final String AVT_SUBORD_ALSO = "AVT_SUBORD_ALSO";
	public static final String AVT_SUBORD_ONLY = "AVT_SUBORD_ONLY";
	public static final String AVT_PROC_1 = "AVT_PROC_1";
	public static final String AVT_SCEN_PROC = "AVT_SCEN_PROC";
	public static final String AVT_PSM_COMP = "AVT_PSM_COMP";
	public static final String AVT_PSM_ORG = "AVT_PSM_ORG";
	public static final String AVT_SSM = "AVT_SSM";
	public static final String AVT_SELEC_VAR = "AVT_SELEC_VAR";
	public static final String AVT_EXTEND_VAR = "AVT_EXTEND_VAR";
	public static final String AVT_GRAPH_VAR = "AVT_GRAPH_VAR";
	public static final String AVT_FULL_REF_VAR = "AVT_FULL_REF_VAR";
	public static final String AVT_PERM = "AVT_PERM";
	public static final String AVT_PERM_SESS = "AVT_PERM_SESS";
	public static final String AVT_TEMP = "AVT_TEMP";
	/**
	 * The value is the text "AVT_SET_ZERO", not the number zero.
	 */
	public static final String AVT_SET_ZERO = "AVT_SET_ZERO";
	public static final String AVT_RESTR = "AVT_RESTR";
	public static final String AVT_CASC = "AVT_CASC";
	public static final String AVT_YES_1 = "AVT_YES_1";
	public static final String AVT_NOT_ITSELF = "AVT_NOT_ITSELF";
	public static final String AVT_NO_1 = "AVT_NO_1";
	public static final String AVT_SOVER = "AVT_SOVER";
	public static final String AVT_FISC = "AVT_FISC";
	public static final String AVT_VOLUNT = "AVT_VOLUNT";
	public static final String AVT_SAME_WIDTH = "AVT_SAME_WIDTH";
	public static final String AVT_DEFAULT = "AVT_DEFAULT";
	public static final String AVT_RESIZE_PROP = "AVT_RESIZE_PROP";
	public static final String AVT_ALIGN_RIGHT = "AVT_ALIGN_RIGHT";
	public static final String AVT_ALIGN_LEFT = "AVT_ALIGN_LEFT";
	public static final String AVT_ALIGN_CENTER = "AVT_ALIGN_CENTER";
	public static final String AVT_ALIGN_LEFT_RIGHT = "AVT_ALIGN_LEFT_RIGHT";
	public static final String AVT_SEQ = "AVT_SEQ";
	public static final String AVT_GUARD = "AVT_GUARD";
	public static final String AVT_SYNCH = "AVT_SYNCH";
	public static final String AVT_PUB_2 = "AVT_PUB_2";
	public static final String AVT_PROTEC = "AVT_PROTEC";
	public static final String AVT_PRIV = "AVT_PRIV";
	public static final String AVT_IMPL = "AVT_IMPL";
	public static final String AVT_PROV = "AVT_PROV";
	public static final String AVT_REQ_1 = "AVT_REQ_1";
	public static final String AVT_FIM = "AVT_FIM";
	public static final String AVT_EUR = "AVT_EUR";
	public static final String AVT_IN_DEV = "AVT_IN_DEV";
	public static final String AVT_COMPLETED_2 = "AVT_COMPLETED_2";
	public static final String AVT_EXP = "AVT_EXP";
	public static final String AVT_BUSIN_PROC = "AVT_BUSIN_PROC";
	public static final String AVT_BAAN_SESS = "AVT_BAAN_SESS";
	public static final String AVT_CTRL_ACT = "AVT_CTRL_ACT";
	public static final String AVT_EXT_PROG = "AVT_EXT_PROG";
	public static final String AVT_STATIC = "AVT_STATIC";
	public static final String AVT_DYN = "AVT_DYN";
	public static final String AVT_STAND = "AVT_STAND";
	public static final String AVT_STAFF = "AVT_STAFF";
	public static final String AVT_SUBDIAG = "AVT_SUBDIAG";
	public static final String AVT_REF_MOD = "AVT_REF_MOD";
	public static final String AVT_PROJ_MOD = "AVT_PROJ_MOD";
	public static final String AVT_ABSOL = "AVT_ABSOL";
	public static final String AVT_REL = "AVT_REL";
	public static final String AVT_FIX = "AVT_FIX";
	public static final String AVT_EXTENSION = "AVT_EXTENSION";
	public static final String AVT_EXCHANGE = "AVT_EXCHANGE";
	public static final String AVT_HOLDAY = "AVT_HOLDAY";
	public static final String AVT_VAC = "AVT_VAC";
	public static final String AVT_PERS_LEAVE = "AVT_PERS_LEAVE";
/**
 * String constants that name attribute value types in the table.
 */
  /**
   * Every constant here holds a string equal to its own field name, and no two constants share a
   * value. New entries should keep both rules: two fields with one value would be equal under
   * String.equals and could not be told apart by value. The trailing $NON-NLS-1$ marker tells
   * Eclipse string externalization tooling that the first literal on the line is a key and not
   * text to translate. Without the marker, the tooling flags the line.
   */
  public static final String AVT_COMP_HOLDAY = "AVT_COMP_HOLDAY"; // $NON-NLS-1$
  /**
   * Interface fields are implicitly public static final. Because these are compile-time constant
   * strings, the compiler copies each value into every class that reads it. A changed value
   * therefore takes effect in those classes only after they are recompiled. String literals are
   * also interned, so these match equal literals elsewhere by reference. Strings built at run time
   * do not, so compare them with equals.
   */
  public static final String AVT_BUSIN_TRAVEL = "AVT_BUSIN_TRAVEL"; // $NON-NLS-1$
  public static final String AVT_CONTIN_EDU = "AVT_CONTIN_EDU"; // $NON-NLS-1$
  /**
   * The _3 suffix is part of the string, and neither an unsuffixed AVT_OTHERS nor an AVT_OTHERS_2
   * is defined here. Only the exact name matches.
   */
  public static final String AVT_OTHERS_3 = "AVT_OTHERS_3"; // $NON-NLS-1$
  public static final String AVT_PLUS = "AVT_PLUS"; // $NON-NLS-1$
  /**
   * No unsuffixed AVT_IS_DEF is defined here; the _2 belongs to the value itself. AVT_IS_NOT_DEF
   * further down carries no suffix, so the two names do not follow one pattern.
   */
  public static final String AVT_IS_DEF_2 = "AVT_IS_DEF_2"; // $NON-NLS-1$
  public static final String AVT_MULTIPL = "AVT_MULTIPL"; // $NON-NLS-1$
  public static final String AVT_ITEM_BASED = "AVT_ITEM_BASED"; // $NON-NLS-1$
  public static final String AVT_GRP_BASED = "AVT_GRP_BASED"; // $NON-NLS-1$
  public static final String AVT_TYPE_BASED = "AVT_TYPE_BASED"; // $NON-NLS-1$
  public static final String AVT_PAI = "AVT_PAI"; // $NON-NLS-1$
  public static final String AVT_PAN = "AVT_PAN"; // $NON-NLS-1$
  public static final String AVT_COST_CAT_DIAG = "AVT_COST_CAT_DIAG"; // $NON-NLS-1$
  public static final String AVT_CD_DIAG = "AVT_CD_DIAG"; // $NON-NLS-1$
  public static final String AVT_ORG_CHART = "AVT_ORG_CHART"; // $NON-NLS-1$
  public static final String AVT_FUNC = "AVT_FUNC"; // $NON-NLS-1$
  public static final String AVT_CD = "AVT_CD"; // $NON-NLS-1$
  public static final String AVT_CC = "AVT_CC"; // $NON-NLS-1$
  public static final String AVT_CCAT = "AVT_CCAT"; // $NON-NLS-1$
  public static final String AVT_PLAN = "AVT_PLAN"; // $NON-NLS-1$
  public static final String AVT_TRG = "AVT_TRG"; // $NON-NLS-1$
  public static final String AVT_ACTUAL = "AVT_ACTUAL"; // $NON-NLS-1$
  public static final String AVT_HOURLY = "AVT_HOURLY"; // $NON-NLS-1$
  public static final String AVT_DAILY = "AVT_DAILY"; // $NON-NLS-1$
  public static final String AVT_WEEKLY = "AVT_WEEKLY"; // $NON-NLS-1$
  public static final String AVT_MONTHLY = "AVT_MONTHLY"; // $NON-NLS-1$
  public static final String AVT_YEARLY = "AVT_YEARLY"; // $NON-NLS-1$
  public static final String AVT_SELDOM = "AVT_SELDOM"; // $NON-NLS-1$
  public static final String AVT_NEVER = "AVT_NEVER"; // $NON-NLS-1$
  public static final String AVT_SHARPLY_RIS = "AVT_SHARPLY_RIS"; // $NON-NLS-1$
  public static final String AVT_RIS = "AVT_RIS"; // $NON-NLS-1$
  public static final String AVT_STABLE = "AVT_STABLE"; // $NON-NLS-1$
  public static final String AVT_FALL = "AVT_FALL"; // $NON-NLS-1$
  public static final String AVT_SHARPLY_FALL = "AVT_SHARPLY_FALL"; // $NON-NLS-1$
  public static final String AVT_FEW = "AVT_FEW"; // $NON-NLS-1$
  public static final String AVT_MAX = "AVT_MAX"; // $NON-NLS-1$
  public static final String AVT_CONST = "AVT_CONST"; // $NON-NLS-1$
  public static final String AVT_EQUAL_DISTRIB = "AVT_EQUAL_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_NORM_DISTRIB = "AVT_NORM_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_LOG_NORM_DISTRIB = "AVT_LOG_NORM_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_EXPO_DISTRIB = "AVT_EXPO_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_ERLANG_DISTRIB = "AVT_ERLANG_DISTRIB"; // $NON-NLS-1$
  public static final String AVT_TRIANG_DISTRIB = "AVT_TRIANG_DISTRIB"; // $NON-NLS-1$
  /**
   * This starts the AVT_VALUE series. It continues with 11 to 70 further down and 71 to 78 near
   * the end, with no number skipped, so the next free number is 79. A prefix test such as
   * startsWith on AVT_VALUE_1 also matches AVT_VALUE_10 through AVT_VALUE_19 and the other values
   * that begin with those digits. Match these by the whole string.
   */
  public static final String AVT_VALUE_1 = "AVT_VALUE_1"; // $NON-NLS-1$
  public static final String AVT_VALUE_2 = "AVT_VALUE_2"; // $NON-NLS-1$
  public static final String AVT_VALUE_3 = "AVT_VALUE_3"; // $NON-NLS-1$
  public static final String AVT_VALUE_4 = "AVT_VALUE_4"; // $NON-NLS-1$
  public static final String AVT_VALUE_5 = "AVT_VALUE_5"; // $NON-NLS-1$
  public static final String AVT_VALUE_6 = "AVT_VALUE_6"; // $NON-NLS-1$
  public static final String AVT_VALUE_7 = "AVT_VALUE_7"; // $NON-NLS-1$
  public static final String AVT_VALUE_8 = "AVT_VALUE_8"; // $NON-NLS-1$
  public static final String AVT_VALUE_9 = "AVT_VALUE_9"; // $NON-NLS-1$
  public static final String AVT_VALUE_10 = "AVT_VALUE_10"; // $NON-NLS-1$
  public static final String AVT_COMPOS = "AVT_COMPOS"; // $NON-NLS-1$
  public static final String AVT_AGGREG = "AVT_AGGREG"; // $NON-NLS-1$
  public static final String AVT_INTEGR = "AVT_INTEGR"; // $NON-NLS-1$
  public static final String AVT_INTEGR_COMPO = "AVT_INTEGR_COMPO"; // $NON-NLS-1$
  public static final String AVT_SCEN_COMPO = "AVT_SCEN_COMPO"; // $NON-NLS-1$
  public static final String AVT_PROC_COMPO = "AVT_PROC_COMPO"; // $NON-NLS-1$
  public static final String AVT_MANAGER = "AVT_MANAGER"; // $NON-NLS-1$
  public static final String AVT_RECIP = "AVT_RECIP"; // $NON-NLS-1$
  /**
   * AVT_SYN_1 to AVT_SYN_9 are the only members of this series. Any name built from an index
   * outside 1 to 9 matches none of these constants.
   */
  public static final String AVT_SYN_1 = "AVT_SYN_1"; // $NON-NLS-1$
  public static final String AVT_SYN_2 = "AVT_SYN_2"; // $NON-NLS-1$
  public static final String AVT_SYN_3 = "AVT_SYN_3"; // $NON-NLS-1$
  public static final String AVT_SYN_4 = "AVT_SYN_4"; // $NON-NLS-1$
  public static final String AVT_SYN_5 = "AVT_SYN_5"; // $NON-NLS-1$
  public static final String AVT_SYN_6 = "AVT_SYN_6"; // $NON-NLS-1$
  public static final String AVT_SYN_7 = "AVT_SYN_7"; // $NON-NLS-1$
  public static final String AVT_SYN_8 = "AVT_SYN_8"; // $NON-NLS-1$
  public static final String AVT_SYN_9 = "AVT_SYN_9"; // $NON-NLS-1$
  public static final String AVT_ASYNCH_DIV = "AVT_ASYNCH_DIV"; // $NON-NLS-1$
  public static final String AVT_SYNCH_DIV = "AVT_SYNCH_DIV"; // $NON-NLS-1$
  public static final String AVT_WORK_LIST = "AVT_WORK_LIST"; // $NON-NLS-1$
  public static final String AVT_WORK_HOURS = "AVT_WORK_HOURS"; // $NON-NLS-1$
  public static final String AVT_WORK_DAYS = "AVT_WORK_DAYS"; // $NON-NLS-1$
  public static final String AVT_WORK_WEEKS = "AVT_WORK_WEEKS"; // $NON-NLS-1$
  public static final String AVT_WORK_MONTH = "AVT_WORK_MONTH"; // $NON-NLS-1$
  public static final String AVT_HOURS = "AVT_HOURS"; // $NON-NLS-1$
  public static final String AVT_CAL_DAYS = "AVT_CAL_DAYS"; // $NON-NLS-1$
  public static final String AVT_CAL_WEEKS = "AVT_CAL_WEEKS"; // $NON-NLS-1$
  public static final String AVT_CAL_MONTHS = "AVT_CAL_MONTHS"; // $NON-NLS-1$
  public static final String AVT_FROM_ACT_CONFIRM = "AVT_FROM_ACT_CONFIRM"; // $NON-NLS-1$
  public static final String AVT_PROC_BEGIN = "AVT_PROC_BEGIN"; // $NON-NLS-1$
  public static final String AVT_SRV = "AVT_SRV"; // $NON-NLS-1$
  public static final String AVT_CL = "AVT_CL"; // $NON-NLS-1$
  public static final String AVT_IF = "AVT_IF"; // $NON-NLS-1$
  public static final String AVT_ENDIF = "AVT_ENDIF"; // $NON-NLS-1$
  public static final String AVT_DO = "AVT_DO"; // $NON-NLS-1$
  public static final String AVT_UNTIL = "AVT_UNTIL"; // $NON-NLS-1$
  public static final String AVT_ALLOWED = "AVT_ALLOWED"; // $NON-NLS-1$
  public static final String AVT_NOT_ALLOWED = "AVT_NOT_ALLOWED"; // $NON-NLS-1$
  public static final String AVT_NOT_ALLOWED_SIM = "AVT_NOT_ALLOWED_SIM"; // $NON-NLS-1$
  public static final String AVT_INT_CL_FUNC = "AVT_INT_CL_FUNC"; // $NON-NLS-1$
  public static final String AVT_INT_SRV_FUNC = "AVT_INT_SRV_FUNC"; // $NON-NLS-1$
  public static final String AVT_EXT_CL_CALL_FORW = "AVT_EXT_CL_CALL_FORW"; // $NON-NLS-1$
  public static final String AVT_EXT_SRV_CALL_FORW = "AVT_EXT_SRV_CALL_FORW"; // $NON-NLS-1$
  public static final String AVT_EXT_CL_CALL_OPEN = "AVT_EXT_CL_CALL_OPEN"; // $NON-NLS-1$
  public static final String AVT_EXT_SRV_CALL_OPEN = "AVT_EXT_SRV_CALL_OPEN"; // $NON-NLS-1$
  public static final String AVT_CD_HIER = "AVT_CD_HIER"; // $NON-NLS-1$
  public static final String AVT_ATTR_NUM_PROC = "AVT_ATTR_NUM_PROC"; // $NON-NLS-1$
  public static final String AVT_GRD = "AVT_GRD"; // $NON-NLS-1$
  public static final String AVT_ZAR = "AVT_ZAR"; // $NON-NLS-1$
  public static final String AVT_INR = "AVT_INR"; // $NON-NLS-1$
  public static final String AVT_ILS = "AVT_ILS"; // $NON-NLS-1$
  public static final String AVT_QAR = "AVT_QAR"; // $NON-NLS-1$
  public static final String AVT_MYR = "AVT_MYR"; // $NON-NLS-1$
  public static final String AVT_MAD = "AVT_MAD"; // $NON-NLS-1$
  public static final String AVT_PTE = "AVT_PTE"; // $NON-NLS-1$
  public static final String AVT_THB = "AVT_THB"; // $NON-NLS-1$
  public static final String AVT_OTHER_CURR = "AVT_OTHER_CURR"; // $NON-NLS-1$
  public static final String AVT_POST_CODE = "AVT_POST_CODE"; // $NON-NLS-1$
  public static final String AVT_HRK = "AVT_HRK"; // $NON-NLS-1$
  public static final String AVT_HUF = "AVT_HUF"; // $NON-NLS-1$
  public static final String AVT_RUB = "AVT_RUB"; // $NON-NLS-1$
  public static final String AVT_BGN = "AVT_BGN"; // $NON-NLS-1$
  public static final String AVT_NOK = "AVT_NOK"; // $NON-NLS-1$
  public static final String AVT_SIT = "AVT_SIT"; // $NON-NLS-1$
  public static final String AVT_ADDITIVE = "AVT_ADDITIVE"; // $NON-NLS-1$
  public static final String AVT_ALTERNATIVE = "AVT_ALTERNATIVE"; // $NON-NLS-1$
  public static final String AVT_ATTR_USAGE_FAC = "AVT_ATTR_USAGE_FAC"; // $NON-NLS-1$
  public static final String AVT_PROB = "AVT_PROB"; // $NON-NLS-1$
  public static final String AVT_DATE_2 = "AVT_DATE_2"; // $NON-NLS-1$
  public static final String AVT_TIME_3 = "AVT_TIME_3"; // $NON-NLS-1$
  public static final String AVT_PROC_2 = "AVT_PROC_2"; // $NON-NLS-1$
  public static final String AVT_PROD = "AVT_PROD"; // $NON-NLS-1$
  public static final String AVT_DELIV_CHNL = "AVT_DELIV_CHNL"; // $NON-NLS-1$
  /**
   * The AVT_VALUE series resumes here from AVT_VALUE_10 above and runs without a gap to
   * AVT_VALUE_70.
   */
  public static final String AVT_VALUE_11 = "AVT_VALUE_11"; // $NON-NLS-1$
  public static final String AVT_VALUE_12 = "AVT_VALUE_12"; // $NON-NLS-1$
  public static final String AVT_VALUE_13 = "AVT_VALUE_13"; // $NON-NLS-1$
  public static final String AVT_VALUE_14 = "AVT_VALUE_14"; // $NON-NLS-1$
  public static final String AVT_VALUE_15 = "AVT_VALUE_15"; // $NON-NLS-1$
  public static final String AVT_VALUE_16 = "AVT_VALUE_16"; // $NON-NLS-1$
  public static final String AVT_VALUE_17 = "AVT_VALUE_17"; // $NON-NLS-1$
  public static final String AVT_VALUE_18 = "AVT_VALUE_18"; // $NON-NLS-1$
  public static final String AVT_VALUE_19 = "AVT_VALUE_19"; // $NON-NLS-1$
  public static final String AVT_VALUE_20 = "AVT_VALUE_20"; // $NON-NLS-1$
  public static final String AVT_VALUE_21 = "AVT_VALUE_21"; // $NON-NLS-1$
  public static final String AVT_VALUE_22 = "AVT_VALUE_22"; // $NON-NLS-1$
  public static final String AVT_VALUE_23 = "AVT_VALUE_23"; // $NON-NLS-1$
  public static final String AVT_VALUE_24 = "AVT_VALUE_24"; // $NON-NLS-1$
  public static final String AVT_VALUE_25 = "AVT_VALUE_25"; // $NON-NLS-1$
  public static final String AVT_VALUE_26 = "AVT_VALUE_26"; // $NON-NLS-1$
  public static final String AVT_VALUE_27 = "AVT_VALUE_27"; // $NON-NLS-1$
  public static final String AVT_VALUE_28 = "AVT_VALUE_28"; // $NON-NLS-1$
  public static final String AVT_VALUE_29 = "AVT_VALUE_29"; // $NON-NLS-1$
  public static final String AVT_VALUE_30 = "AVT_VALUE_30"; // $NON-NLS-1$
  public static final String AVT_VALUE_31 = "AVT_VALUE_31"; // $NON-NLS-1$
  public static final String AVT_VALUE_32 = "AVT_VALUE_32"; // $NON-NLS-1$
  public static final String AVT_VALUE_33 = "AVT_VALUE_33"; // $NON-NLS-1$
  public static final String AVT_VALUE_34 = "AVT_VALUE_34"; // $NON-NLS-1$
  public static final String AVT_VALUE_35 = "AVT_VALUE_35"; // $NON-NLS-1$
  public static final String AVT_VALUE_36 = "AVT_VALUE_36"; // $NON-NLS-1$
  public static final String AVT_VALUE_37 = "AVT_VALUE_37"; // $NON-NLS-1$
  public static final String AVT_VALUE_38 = "AVT_VALUE_38"; // $NON-NLS-1$
  public static final String AVT_VALUE_39 = "AVT_VALUE_39"; // $NON-NLS-1$
  public static final String AVT_VALUE_40 = "AVT_VALUE_40"; // $NON-NLS-1$
  public static final String AVT_VALUE_41 = "AVT_VALUE_41"; // $NON-NLS-1$
  public static final String AVT_VALUE_42 = "AVT_VALUE_42"; // $NON-NLS-1$
  public static final String AVT_VALUE_43 = "AVT_VALUE_43"; // $NON-NLS-1$
  public static final String AVT_VALUE_44 = "AVT_VALUE_44"; // $NON-NLS-1$
  public static final String AVT_VALUE_45 = "AVT_VALUE_45"; // $NON-NLS-1$
  public static final String AVT_VALUE_46 = "AVT_VALUE_46"; // $NON-NLS-1$
  public static final String AVT_VALUE_47 = "AVT_VALUE_47"; // $NON-NLS-1$
  public static final String AVT_VALUE_48 = "AVT_VALUE_48"; // $NON-NLS-1$
  public static final String AVT_VALUE_49 = "AVT_VALUE_49"; // $NON-NLS-1$
  public static final String AVT_VALUE_50 = "AVT_VALUE_50"; // $NON-NLS-1$
  public static final String AVT_VALUE_51 = "AVT_VALUE_51"; // $NON-NLS-1$
  public static final String AVT_VALUE_52 = "AVT_VALUE_52"; // $NON-NLS-1$
  public static final String AVT_VALUE_53 = "AVT_VALUE_53"; // $NON-NLS-1$
  public static final String AVT_VALUE_54 = "AVT_VALUE_54"; // $NON-NLS-1$
  public static final String AVT_VALUE_55 = "AVT_VALUE_55"; // $NON-NLS-1$
  public static final String AVT_VALUE_56 = "AVT_VALUE_56"; // $NON-NLS-1$
  public static final String AVT_VALUE_57 = "AVT_VALUE_57"; // $NON-NLS-1$
  public static final String AVT_VALUE_58 = "AVT_VALUE_58"; // $NON-NLS-1$
  public static final String AVT_VALUE_59 = "AVT_VALUE_59"; // $NON-NLS-1$
  public static final String AVT_VALUE_60 = "AVT_VALUE_60"; // $NON-NLS-1$
  public static final String AVT_VALUE_61 = "AVT_VALUE_61"; // $NON-NLS-1$
  public static final String AVT_VALUE_62 = "AVT_VALUE_62"; // $NON-NLS-1$
  public static final String AVT_VALUE_63 = "AVT_VALUE_63"; // $NON-NLS-1$
  public static final String AVT_VALUE_64 = "AVT_VALUE_64"; // $NON-NLS-1$
  public static final String AVT_VALUE_65 = "AVT_VALUE_65"; // $NON-NLS-1$
  public static final String AVT_VALUE_66 = "AVT_VALUE_66"; // $NON-NLS-1$
  public static final String AVT_VALUE_67 = "AVT_VALUE_67"; // $NON-NLS-1$
  public static final String AVT_VALUE_68 = "AVT_VALUE_68"; // $NON-NLS-1$
  public static final String AVT_VALUE_69 = "AVT_VALUE_69"; // $NON-NLS-1$
  public static final String AVT_VALUE_70 = "AVT_VALUE_70"; // $NON-NLS-1$
  /**
   * The other names ending in _DISTRIB sit together from AVT_EQUAL_DISTRIB to AVT_TRIANG_DISTRIB.
   * This one stands apart after the AVT_VALUE series, so finding all of them means searching by
   * suffix rather than reading one block.
   */
  public static final String AVT_GAMMA_DISTRIB = "AVT_GAMMA_DISTRIB"; // $NON-NLS-1$
  /**
   * The _1 suffix is part of the string; no other AVT_SIMPLE name is defined here.
   */
  public static final String AVT_SIMPLE_1 = "AVT_SIMPLE_1"; // $NON-NLS-1$
  public static final String AVT_COMPLEX = "AVT_COMPLEX"; // $NON-NLS-1$
  public static final String AVT_EXEC_REL = "AVT_EXEC_REL"; // $NON-NLS-1$
  public static final String AVT_GENERAL = "AVT_GENERAL"; // $NON-NLS-1$
  public static final String AVT_TASK_REL = "AVT_TASK_REL"; // $NON-NLS-1$
  public static final String AVT_ORG_REL = "AVT_ORG_REL"; // $NON-NLS-1$
  public static final String AVT_PERS_REL = "AVT_PERS_REL"; // $NON-NLS-1$
  public static final String AVT_OUTSTAND = "AVT_OUTSTAND"; // $NON-NLS-1$
  public static final String AVT_VERY_POOR = "AVT_VERY_POOR"; // $NON-NLS-1$
  public static final String AVT_LEAD_IND = "AVT_LEAD_IND"; // $NON-NLS-1$
  public static final String AVT_LAG_IND = "AVT_LAG_IND"; // $NON-NLS-1$
  public static final String AVT_TRANSI = "AVT_TRANSI"; // $NON-NLS-1$
  public static final String AVT_PERSI = "AVT_PERSI"; // $NON-NLS-1$
  public static final String AVT_VOLAT = "AVT_VOLAT"; // $NON-NLS-1$
  /**
   * AVT_REQ_2 and AVT_REQ_3 are distinct strings, and no unsuffixed AVT_REQ exists. Select them by
   * exact name.
   */
  public static final String AVT_REQ_2 = "AVT_REQ_2"; // $NON-NLS-1$
  public static final String AVT_SUPP = "AVT_SUPP"; // $NON-NLS-1$
  /**
   * AVT_NONE_2, AVT_YES_2 and AVT_NO_2 have no unsuffixed counterparts here. The suffix must be
   * kept when these strings are written anywhere else.
   */
  public static final String AVT_NONE_2 = "AVT_NONE_2"; // $NON-NLS-1$
  public static final String AVT_BEGIN = "AVT_BEGIN"; // $NON-NLS-1$
  public static final String AVT_SPOINT = "AVT_SPOINT"; // $NON-NLS-1$
  public static final String AVT_COMMIT = "AVT_COMMIT"; // $NON-NLS-1$
  public static final String AVT_ROLLB = "AVT_ROLLB"; // $NON-NLS-1$
  public static final String AVT_STOREFRONT = "AVT_STOREFRONT"; // $NON-NLS-1$
  public static final String AVT_BOFFICE = "AVT_BOFFICE"; // $NON-NLS-1$
  public static final String AVT_BGROUND_JOB = "AVT_BGROUND_JOB"; // $NON-NLS-1$
  public static final String AVT_SUB_PIPE = "AVT_SUB_PIPE"; // $NON-NLS-1$
  public static final String AVT_NEXT = "AVT_NEXT"; // $NON-NLS-1$
  public static final String AVT_YES_2 = "AVT_YES_2"; // $NON-NLS-1$
  public static final String AVT_NO_2 = "AVT_NO_2"; // $NON-NLS-1$
  public static final String AVT_ERR = "AVT_ERR"; // $NON-NLS-1$
  public static final String AVT_NOT_ASSIGN = "AVT_NOT_ASSIGN"; // $NON-NLS-1$
  public static final String AVT_DONE = "AVT_DONE"; // $NON-NLS-1$
  public static final String AVT_POSTPON = "AVT_POSTPON"; // $NON-NLS-1$
  public static final String AVT_CONCURR = "AVT_CONCURR"; // $NON-NLS-1$
  public static final String AVT_COMP_AREA = "AVT_COMP_AREA"; // $NON-NLS-1$
  public static final String AVT_PROC_GRP = "AVT_PROC_GRP"; // $NON-NLS-1$
  public static final String AVT_EQUAL_STRING = "AVT_EQUAL_STRING"; // $NON-NLS-1$
  public static final String AVT_NOT_EQUAL_STRING = "AVT_NOT_EQUAL_STRING"; // $NON-NLS-1$
  public static final String AVT_IS_NOT_DEF = "AVT_IS_NOT_DEF"; // $NON-NLS-1$
  public static final String AVT_VIEW = "AVT_VIEW"; // $NON-NLS-1$
  public static final String AVT_REJECT = "AVT_REJECT"; // $NON-NLS-1$
  public static final String AVT_R_DOLLAR = "AVT_R_DOLLAR"; // $NON-NLS-1$
  public static final String AVT_SGD = "AVT_SGD"; // $NON-NLS-1$
  public static final String AVT_IDR = "AVT_IDR"; // $NON-NLS-1$
  public static final String AVT_BND = "AVT_BND"; // $NON-NLS-1$
  public static final String AVT_PHP = "AVT_PHP"; // $NON-NLS-1$
  public static final String AVT_RMB = "AVT_RMB"; // $NON-NLS-1$
  public static final String AVT_TWD = "AVT_TWD"; // $NON-NLS-1$
  public static final String AVT_HKD = "AVT_HKD"; // $NON-NLS-1$
  public static final String AVT_PROP = "AVT_PROP"; // $NON-NLS-1$
  public static final String AVT_INVERS_PROP = "AVT_INVERS_PROP"; // $NON-NLS-1$
  public static final String AVT_CDATA = "AVT_CDATA"; // $NON-NLS-1$
  public static final String AVT_ID = "AVT_ID"; // $NON-NLS-1$
  /**
   * AVT_IDREF is a prefix of AVT_IDREFS, and the same holds for AVT_ENTITY and AVT_ENTITIES and
   * for AVT_NTOKEN and AVT_NTOKENS. A startsWith check on the shorter name would accept both.
   */
  public static final String AVT_IDREF = "AVT_IDREF"; // $NON-NLS-1$
  public static final String AVT_IDREFS = "AVT_IDREFS"; // $NON-NLS-1$
  public static final String AVT_ENTITY = "AVT_ENTITY"; // $NON-NLS-1$
  public static final String AVT_ENTITIES = "AVT_ENTITIES"; // $NON-NLS-1$
  public static final String AVT_NTOKEN = "AVT_NTOKEN"; // $NON-NLS-1$
  public static final String AVT_NTOKENS = "AVT_NTOKENS"; // $NON-NLS-1$
  public static final String AVT_NOT = "AVT_NOT"; // $NON-NLS-1$
  public static final String AVT_REQ_3 = "AVT_REQ_3"; // $NON-NLS-1$
  public static final String AVT_IMPIED = "AVT_IMPIED"; // $NON-NLS-1$
  public static final String AVT_FIXED = "AVT_FIXED"; // $NON-NLS-1$
  /**
   * AVT_CLASS is a prefix of AVT_CLASS_UTIL, and AVT_PARAM_CLASS and AVT_INST_CLASS are prefixes
   * of their _UTIL forms. Compare these names with equals, not by prefix.
   */
  public static final String AVT_CLASS = "AVT_CLASS"; // $NON-NLS-1$
  public static final String AVT_PARAM_CLASS = "AVT_PARAM_CLASS"; // $NON-NLS-1$
  public static final String AVT_INST_CLASS = "AVT_INST_CLASS"; // $NON-NLS-1$
  public static final String AVT_CLASS_UTIL = "AVT_CLASS_UTIL"; // $NON-NLS-1$
  public static final String AVT_PARAM_CLASS_UTIL = "AVT_PARAM_CLASS_UTIL"; // $NON-NLS-1$
  public static final String AVT_INST_CLASS_UTIL = "AVT_INST_CLASS_UTIL"; // $NON-NLS-1$
  public static final String AVT_META_CLASS = "AVT_META_CLASS"; // $NON-NLS-1$
  /**
   * The _2 suffix is part of the value; no unsuffixed AVT_ACTIVE exists in this interface.
   */
  public static final String AVT_ACTIVE_2 = "AVT_ACTIVE_2"; // $NON-NLS-1$
  public static final String AVT_BY_VALUE = "AVT_BY_VALUE"; // $NON-NLS-1$
  public static final String AVT_BY_REF = "AVT_BY_REF"; // $NON-NLS-1$
  public static final String AVT_UNSPEC = "AVT_UNSPEC"; // $NON-NLS-1$
  public static final String AVT_CONTING_PROC = "AVT_CONTING_PROC"; // $NON-NLS-1$
  public static final String AVT_CTRL_PROC = "AVT_CTRL_PROC"; // $NON-NLS-1$
  public static final String AVT_BLOB = "AVT_BLOB"; // $NON-NLS-1$
  public static final String AVT_DEF_TEXT = "AVT_DEF_TEXT"; // $NON-NLS-1$
  public static final String AVT_RICH_TEXT = "AVT_RICH_TEXT"; // $NON-NLS-1$
  public static final String AVT_SINGLE_LIST = "AVT_SINGLE_LIST"; // $NON-NLS-1$
  public static final String AVT_MULTIPLE_LIST = "AVT_MULTIPLE_LIST"; // $NON-NLS-1$
  public static final String AVT_EXT_LIST = "AVT_EXT_LIST"; // $NON-NLS-1$
  public static final String AVT_OPTBOX = "AVT_OPTBOX"; // $NON-NLS-1$
  public static final String AVT_CTRLBOX = "AVT_CTRLBOX"; // $NON-NLS-1$
  public static final String AVT_DEF_COMBOBOX = "AVT_DEF_COMBOBOX"; // $NON-NLS-1$
  public static final String AVT_DD_COMBOBOX = "AVT_DD_COMBOBOX"; // $NON-NLS-1$
  public static final String AVT_DL_COMBOBOX = "AVT_DL_COMBOBOX"; // $NON-NLS-1$
  public static final String AVT_LARGE_SYM = "AVT_LARGE_SYM"; // $NON-NLS-1$
  public static final String AVT_SMALL_SYM = "AVT_SMALL_SYM"; // $NON-NLS-1$
  public static final String AVT_LIST = "AVT_LIST"; // $NON-NLS-1$
  public static final String AVT_DETAILS = "AVT_DETAILS"; // $NON-NLS-1$
  public static final String AVT_IFACE = "AVT_IFACE"; // $NON-NLS-1$
  public static final String AVT_DATA_TYPE = "AVT_DATA_TYPE"; // $NON-NLS-1$
  public static final String AVT_UML_ENUM = "AVT_UML_ENUM"; // $NON-NLS-1$
  public static final String AVT_UML_PACK = "AVT_UML_PACK"; // $NON-NLS-1$
  public static final String AVT_PARA_IN = "AVT_PARA_IN"; // $NON-NLS-1$
  public static final String AVT_PARA_OUT = "AVT_PARA_OUT"; // $NON-NLS-1$
  public static final String AVT_PARA_INOUT = "AVT_PARA_INOUT"; // $NON-NLS-1$
  public static final String AVT_CHGABLE = "AVT_CHGABLE"; // $NON-NLS-1$
  public static final String AVT_FROZEN = "AVT_FROZEN"; // $NON-NLS-1$
  public static final String AVT_ADD_ONLY = "AVT_ADD_ONLY"; // $NON-NLS-1$
  public static final String AVT_REM_ONLY = "AVT_REM_ONLY"; // $NON-NLS-1$
  public static final String AVT_UML_OP = "AVT_UML_OP"; // $NON-NLS-1$
  public static final String AVT_UML_USE_CS = "AVT_UML_USE_CS"; // $NON-NLS-1$
  public static final String AVT_RISK_EXPERT = "AVT_RISK_EXPERT"; // $NON-NLS-1$
  public static final String AVT_RISK_EMPIRICAL = "AVT_RISK_EMPIRICAL"; // $NON-NLS-1$
  public static final String AVT_INSIGNIF = "AVT_INSIGNIF"; // $NON-NLS-1$
  public static final String AVT_CATASTROPH = "AVT_CATASTROPH"; // $NON-NLS-1$
  public static final String AVT_ASSOCI = "AVT_ASSOCI"; // $NON-NLS-1$
  public static final String AVT_RETURN = "AVT_RETURN"; // $NON-NLS-1$
  public static final String AVT_REENG = "AVT_REENG"; // $NON-NLS-1$
  public static final String AVT_INITIAL = "AVT_INITIAL"; // $NON-NLS-1$
  public static final String AVT_DEEP_HISTORY = "AVT_DEEP_HISTORY"; // $NON-NLS-1$
  public static final String AVT_SHALLOW_HISTORY = "AVT_SHALLOW_HISTORY"; // $NON-NLS-1$
  public static final String AVT_JOIN = "AVT_JOIN"; // $NON-NLS-1$
  public static final String AVT_FORK = "AVT_FORK"; // $NON-NLS-1$
  public static final String AVT_JUNCTION = "AVT_JUNCTION"; // $NON-NLS-1$
  public static final String AVT_CHOICE = "AVT_CHOICE"; // $NON-NLS-1$
  public static final String AVT_SIG_EVT = "AVT_SIG_EVT"; // $NON-NLS-1$
  public static final String AVT_CALL_EVT = "AVT_CALL_EVT"; // $NON-NLS-1$
  public static final String AVT_TIME_EVT = "AVT_TIME_EVT"; // $NON-NLS-1$
  public static final String AVT_CHG_EVT = "AVT_CHG_EVT"; // $NON-NLS-1$
  public static final String AVT_STATE = "AVT_STATE"; // $NON-NLS-1$
  public static final String AVT_SYNCH_STATE = "AVT_SYNCH_STATE"; // $NON-NLS-1$
  public static final String AVT_STUB_STATE = "AVT_STUB_STATE"; // $NON-NLS-1$
  public static final String AVT_FIN_STATE = "AVT_FIN_STATE"; // $NON-NLS-1$
  public static final String AVT_OBJ_FLOW_STATE = "AVT_OBJ_FLOW_STATE"; // $NON-NLS-1$
  public static final String AVT_ACTION_SEQ = "AVT_ACTION_SEQ"; // $NON-NLS-1$
  public static final String AVT_CREATE_ACTION = "AVT_CREATE_ACTION"; // $NON-NLS-1$
  public static final String AVT_CALL_ACTION = "AVT_CALL_ACTION"; // $NON-NLS-1$
  public static final String AVT_RETURN_ACTION = "AVT_RETURN_ACTION"; // $NON-NLS-1$
  public static final String AVT_SEND_ACTION = "AVT_SEND_ACTION"; // $NON-NLS-1$
  public static final String AVT_TERMIN_ACTION = "AVT_TERMIN_ACTION"; // $NON-NLS-1$
  public static final String AVT_DESTR_ACTION = "AVT_DESTR_ACTION"; // $NON-NLS-1$
  public static final String AVT_UNINTERPR_ACTION = "AVT_UNINTERPR_ACTION"; // $NON-NLS-1$
  public static final String AVT_ACTION_STATE = "AVT_ACTION_STATE"; // $NON-NLS-1$
  public static final String AVT_CALL_STATE = "AVT_CALL_STATE"; // $NON-NLS-1$
  /**
   * The AVT_VALUE series continues here from AVT_VALUE_70. AVT_VALUE_78 is the highest number
   * defined, so a new member would take 79.
   */
  public static final String AVT_VALUE_71 = "AVT_VALUE_71"; // $NON-NLS-1$
  public static final String AVT_VALUE_72 = "AVT_VALUE_72"; // $NON-NLS-1$
  public static final String AVT_VALUE_73 = "AVT_VALUE_73"; // $NON-NLS-1$
  public static final String AVT_VALUE_74 = "AVT_VALUE_74"; // $NON-NLS-1$
  public static final String AVT_VALUE_75 = "AVT_VALUE_75"; // $NON-NLS-1$
  public static final String AVT_VALUE_76 = "AVT_VALUE_76"; // $NON-NLS-1$
  public static final String AVT_VALUE_77 = "AVT_VALUE_77"; // $NON-NLS-1$
  public static final String AVT_VALUE_78 = "AVT_VALUE_78"; // $NON-NLS-1$
/**
 * Constants whose values are the names of attribute value types.
 */
   // Attribute value types

   public static final String AVT_VALUE_411 = "AVT_VALUE_411"; //$NON-NLS-1$
   /**
    * Every field here is a compile-time constant: a static final String set from a literal. Java
    * copies such values into each class that reads them when that class is compiled. Changing a
    * string here therefore reaches other code only after that code is recompiled as well. Every
    * value also equals its own field name. This keeps all values distinct, because field names in
    * one interface must differ. A new entry copied from a neighbour must change both the name and
    * the string. If only the name changes, two names end up sharing one value and nothing will
    * flag it. The trailing //$NON-NLS-1$ marker tells the Eclipse string-externalization tooling
    * not to offer this literal for translation; keep it on new lines too.
    */
   public static final String AVT_VALUE_412 = "AVT_VALUE_412"; //$NON-NLS-1$
   public static final String AVT_VALUE_413 = "AVT_VALUE_413"; //$NON-NLS-1$
   public static final String AVT_VALUE_414 = "AVT_VALUE_414"; //$NON-NLS-1$
   public static final String AVT_VALUE_415 = "AVT_VALUE_415"; //$NON-NLS-1$
   public static final String AVT_VALUE_416 = "AVT_VALUE_416"; //$NON-NLS-1$
   public static final String AVT_VALUE_417 = "AVT_VALUE_417"; //$NON-NLS-1$
   public static final String AVT_VALUE_418 = "AVT_VALUE_418"; //$NON-NLS-1$
   public static final String AVT_VALUE_419 = "AVT_VALUE_419"; //$NON-NLS-1$
   public static final String AVT_VALUE_420 = "AVT_VALUE_420"; //$NON-NLS-1$
   public static final String AVT_VALUE_421 = "AVT_VALUE_421"; //$NON-NLS-1$
   public static final String AVT_VALUE_422 = "AVT_VALUE_422"; //$NON-NLS-1$
   public static final String AVT_VALUE_423 = "AVT_VALUE_423"; //$NON-NLS-1$
   public static final String AVT_VALUE_424 = "AVT_VALUE_424"; //$NON-NLS-1$
   public static final String AVT_VALUE_425 = "AVT_VALUE_425"; //$NON-NLS-1$
   public static final String AVT_VALUE_426 = "AVT_VALUE_426"; //$NON-NLS-1$
   public static final String AVT_VALUE_427 = "AVT_VALUE_427"; //$NON-NLS-1$
   public static final String AVT_VALUE_428 = "AVT_VALUE_428"; //$NON-NLS-1$
   public static final String AVT_VALUE_429 = "AVT_VALUE_429"; //$NON-NLS-1$
   public static final String AVT_VALUE_430 = "AVT_VALUE_430"; //$NON-NLS-1$
   public static final String AVT_VALUE_431 = "AVT_VALUE_431"; //$NON-NLS-1$
   public static final String AVT_VALUE_432 = "AVT_VALUE_432"; //$NON-NLS-1$
   public static final String AVT_VALUE_433 = "AVT_VALUE_433"; //$NON-NLS-1$
   public static final String AVT_VALUE_434 = "AVT_VALUE_434"; //$NON-NLS-1$
   public static final String AVT_VALUE_435 = "AVT_VALUE_435"; //$NON-NLS-1$
   public static final String AVT_VALUE_436 = "AVT_VALUE_436"; //$NON-NLS-1$
   public static final String AVT_VALUE_437 = "AVT_VALUE_437"; //$NON-NLS-1$
   public static final String AVT_VALUE_438 = "AVT_VALUE_438"; //$NON-NLS-1$
   public static final String AVT_VALUE_439 = "AVT_VALUE_439"; //$NON-NLS-1$
   public static final String AVT_VALUE_440 = "AVT_VALUE_440"; //$NON-NLS-1$
   public static final String AVT_VALUE_441 = "AVT_VALUE_441"; //$NON-NLS-1$
   public static final String AVT_VALUE_442 = "AVT_VALUE_442"; //$NON-NLS-1$
   public static final String AVT_VALUE_443 = "AVT_VALUE_443"; //$NON-NLS-1$
   public static final String AVT_VALUE_444 = "AVT_VALUE_444"; //$NON-NLS-1$
   public static final String AVT_VALUE_445 = "AVT_VALUE_445"; //$NON-NLS-1$
   public static final String AVT_VALUE_446 = "AVT_VALUE_446"; //$NON-NLS-1$
   public static final String AVT_VALUE_447 = "AVT_VALUE_447"; //$NON-NLS-1$
   public static final String AVT_VALUE_448 = "AVT_VALUE_448"; //$NON-NLS-1$
   public static final String AVT_VALUE_449 = "AVT_VALUE_449"; //$NON-NLS-1$
   public static final String AVT_VALUE_450 = "AVT_VALUE_450"; //$NON-NLS-1$



   /**
    * The _2 suffix is part of both names and both values, so these two are distinct from any other
    * true or false value type. Keep the pair together when editing.
    */
   public static final String AVT_FALSE_2 = "AVT_FALSE_2"; //$NON-NLS-1$
   public static final String AVT_TRUE_2 = "AVT_TRUE_2"; //$NON-NLS-1$

   /**
    * The four BPML constants form two pairs by name: WFAA with FC, and SYNCH with NOT_SYNCH.
    * NOT_SYNCH contains SYNCH as a substring. Code that tests values by prefix or containment
    * rather than by equality would match both.
    */
   public static final String AVT_BPML_WFAA = "AVT_BPML_WFAA"; //$NON-NLS-1$
   public static final String AVT_BPML_FC = "AVT_BPML_FC"; //$NON-NLS-1$
   public static final String AVT_BPML_SYNCH = "AVT_BPML_SYNCH"; //$NON-NLS-1$
   public static final String AVT_BPML_NOT_SYNCH = "AVT_BPML_NOT_SYNCH"; //$NON-NLS-1$

   public static final String AVT_CZK = "AVT_CZK"; //$NON-NLS-1$

   /**
    * The numbered run is split. It goes from 411 to 450 above, is broken by the named types, and
    * resumes here at 451. It ends at 650 near the bottom of the numbered blocks. To find the next
    * unused number, scan the whole interface, not just the nearest block; the highest number
    * declared is 650. Blank lines between blocks are layout only and group nothing in the code.
    */
   public static final String AVT_VALUE_451 = "AVT_VALUE_451"; //$NON-NLS-1$
   public static final String AVT_VALUE_452 = "AVT_VALUE_452"; //$NON-NLS-1$
   public static final String AVT_VALUE_453 = "AVT_VALUE_453"; //$NON-NLS-1$
   public static final String AVT_VALUE_454 = "AVT_VALUE_454"; //$NON-NLS-1$
   public static final String AVT_VALUE_455 = "AVT_VALUE_455"; //$NON-NLS-1$
   public static final String AVT_VALUE_456 = "AVT_VALUE_456"; //$NON-NLS-1$
   public static final String AVT_VALUE_457 = "AVT_VALUE_457"; //$NON-NLS-1$
   public static final String AVT_VALUE_458 = "AVT_VALUE_458"; //$NON-NLS-1$
   public static final String AVT_VALUE_459 = "AVT_VALUE_459"; //$NON-NLS-1$
   public static final String AVT_VALUE_460 = "AVT_VALUE_460"; //$NON-NLS-1$
   public static final String AVT_VALUE_461 = "AVT_VALUE_461"; //$NON-NLS-1$
   public static final String AVT_VALUE_462 = "AVT_VALUE_462"; //$NON-NLS-1$
   public static final String AVT_VALUE_463 = "AVT_VALUE_463"; //$NON-NLS-1$
   public static final String AVT_VALUE_464 = "AVT_VALUE_464"; //$NON-NLS-1$
   public static final String AVT_VALUE_465 = "AVT_VALUE_465"; //$NON-NLS-1$
   public static final String AVT_VALUE_466 = "AVT_VALUE_466"; //$NON-NLS-1$
   public static final String AVT_VALUE_467 = "AVT_VALUE_467"; //$NON-NLS-1$
   public static final String AVT_VALUE_468 = "AVT_VALUE_468"; //$NON-NLS-1$
   public static final String AVT_VALUE_469 = "AVT_VALUE_469"; //$NON-NLS-1$
   public static final String AVT_VALUE_470 = "AVT_VALUE_470"; //$NON-NLS-1$
   public static final String AVT_VALUE_471 = "AVT_VALUE_471"; //$NON-NLS-1$
   public static final String AVT_VALUE_472 = "AVT_VALUE_472"; //$NON-NLS-1$
   public static final String AVT_VALUE_473 = "AVT_VALUE_473"; //$NON-NLS-1$
   public static final String AVT_VALUE_474 = "AVT_VALUE_474"; //$NON-NLS-1$
   public static final String AVT_VALUE_475 = "AVT_VALUE_475"; //$NON-NLS-1$
   public static final String AVT_VALUE_476 = "AVT_VALUE_476"; //$NON-NLS-1$
   public static final String AVT_VALUE_477 = "AVT_VALUE_477"; //$NON-NLS-1$
   public static final String AVT_VALUE_478 = "AVT_VALUE_478"; //$NON-NLS-1$
   public static final String AVT_VALUE_479 = "AVT_VALUE_479"; //$NON-NLS-1$
   public static final String AVT_VALUE_480 = "AVT_VALUE_480"; //$NON-NLS-1$
   public static final String AVT_VALUE_481 = "AVT_VALUE_481"; //$NON-NLS-1$
   public static final String AVT_VALUE_482 = "AVT_VALUE_482"; //$NON-NLS-1$
   public static final String AVT_VALUE_483 = "AVT_VALUE_483"; //$NON-NLS-1$
   public static final String AVT_VALUE_484 = "AVT_VALUE_484"; //$NON-NLS-1$
   public static final String AVT_VALUE_485 = "AVT_VALUE_485"; //$NON-NLS-1$
   public static final String AVT_VALUE_486 = "AVT_VALUE_486"; //$NON-NLS-1$
   public static final String AVT_VALUE_487 = "AVT_VALUE_487"; //$NON-NLS-1$
   public static final String AVT_VALUE_488 = "AVT_VALUE_488"; //$NON-NLS-1$
   public static final String AVT_VALUE_489 = "AVT_VALUE_489"; //$NON-NLS-1$
   public static final String AVT_VALUE_490 = "AVT_VALUE_490"; //$NON-NLS-1$

   public static final String AVT_VALUE_491 = "AVT_VALUE_491"; //$NON-NLS-1$
   public static final String AVT_VALUE_492 = "AVT_VALUE_492"; //$NON-NLS-1$
   public static final String AVT_VALUE_493 = "AVT_VALUE_493"; //$NON-NLS-1$
   public static final String AVT_VALUE_494 = "AVT_VALUE_494"; //$NON-NLS-1$
   public static final String AVT_VALUE_495 = "AVT_VALUE_495"; //$NON-NLS-1$
   public static final String AVT_VALUE_496 = "AVT_VALUE_496"; //$NON-NLS-1$
   public static final String AVT_VALUE_497 = "AVT_VALUE_497"; //$NON-NLS-1$
   public static final String AVT_VALUE_498 = "AVT_VALUE_498"; //$NON-NLS-1$
   public static final String AVT_VALUE_499 = "AVT_VALUE_499"; //$NON-NLS-1$
   public static final String AVT_VALUE_500 = "AVT_VALUE_500"; //$NON-NLS-1$
   public static final String AVT_VALUE_501 = "AVT_VALUE_501"; //$NON-NLS-1$
   public static final String AVT_VALUE_502 = "AVT_VALUE_502"; //$NON-NLS-1$
   public static final String AVT_VALUE_503 = "AVT_VALUE_503"; //$NON-NLS-1$
   public static final String AVT_VALUE_504 = "AVT_VALUE_504"; //$NON-NLS-1$
   public static final String AVT_VALUE_505 = "AVT_VALUE_505"; //$NON-NLS-1$
   public static final String AVT_VALUE_506 = "AVT_VALUE_506"; //$NON-NLS-1$
   public static final String AVT_VALUE_507 = "AVT_VALUE_507"; //$NON-NLS-1$
   public static final String AVT_VALUE_508 = "AVT_VALUE_508"; //$NON-NLS-1$
   public static final String AVT_VALUE_509 = "AVT_VALUE_509"; //$NON-NLS-1$
   public static final String AVT_VALUE_510 = "AVT_VALUE_510"; //$NON-NLS-1$

   /**
    * The missing space before the equals sign here, and the double space in AVT_VALUE_515 below,
    * are whitespace only. Name and value still match exactly, as everywhere else.
    */
   public static final String AVT_VALUE_511= "AVT_VALUE_511"; //$NON-NLS-1$
   public static final String AVT_VALUE_512 = "AVT_VALUE_512"; //$NON-NLS-1$
   public static final String AVT_VALUE_513 = "AVT_VALUE_513"; //$NON-NLS-1$
   public static final String AVT_VALUE_514 = "AVT_VALUE_514"; //$NON-NLS-1$
   public static final String AVT_VALUE_515  = "AVT_VALUE_515"; //$NON-NLS-1$
   public static final String AVT_VALUE_516 = "AVT_VALUE_516"; //$NON-NLS-1$
   public static final String AVT_VALUE_517 = "AVT_VALUE_517"; //$NON-NLS-1$
   public static final String AVT_VALUE_518 = "AVT_VALUE_518"; //$NON-NLS-1$
   public static final String AVT_VALUE_519 = "AVT_VALUE_519"; //$NON-NLS-1$
   public static final String AVT_VALUE_520 = "AVT_VALUE_520"; //$NON-NLS-1$
   public static final String AVT_VALUE_521 = "AVT_VALUE_521"; //$NON-NLS-1$
   public static final String AVT_VALUE_522 = "AVT_VALUE_522"; //$NON-NLS-1$
   public static final String AVT_VALUE_523 = "AVT_VALUE_523"; //$NON-NLS-1$
   public static final String AVT_VALUE_524 = "AVT_VALUE_524"; //$NON-NLS-1$
   public static final String AVT_VALUE_525 = "AVT_VALUE_525"; //$NON-NLS-1$
   public static final String AVT_VALUE_526 = "AVT_VALUE_526"; //$NON-NLS-1$
   public static final String AVT_VALUE_527 = "AVT_VALUE_527"; //$NON-NLS-1$

   public static final String AVT_VALUE_528 = "AVT_VALUE_528"; //$NON-NLS-1$
   public static final String AVT_VALUE_529 = "AVT_VALUE_529"; //$NON-NLS-1$
   public static final String AVT_VALUE_530 = "AVT_VALUE_530"; //$NON-NLS-1$
   public static final String AVT_VALUE_531 = "AVT_VALUE_531"; //$NON-NLS-1$
   public static final String AVT_VALUE_532 = "AVT_VALUE_532"; //$NON-NLS-1$

   public static final String AVT_VALUE_533 = "AVT_VALUE_533"; //$NON-NLS-1$

   public static final String AVT_VALUE_534 = "AVT_VALUE_534"; //$NON-NLS-1$
   public static final String AVT_VALUE_535 = "AVT_VALUE_535"; //$NON-NLS-1$
   public static final String AVT_VALUE_536 = "AVT_VALUE_536"; //$NON-NLS-1$
   public static final String AVT_VALUE_537 = "AVT_VALUE_537"; //$NON-NLS-1$

   public static final String AVT_VALUE_538 = "AVT_VALUE_538"; //$NON-NLS-1$
   public static final String AVT_VALUE_539 = "AVT_VALUE_539"; //$NON-NLS-1$

   public static final String AVT_VALUE_540 = "AVT_VALUE_540"; //$NON-NLS-1$
   public static final String AVT_VALUE_541 = "AVT_VALUE_541"; //$NON-NLS-1$
   public static final String AVT_VALUE_542 = "AVT_VALUE_542"; //$NON-NLS-1$
   public static final String AVT_VALUE_543 = "AVT_VALUE_543"; //$NON-NLS-1$
   public static final String AVT_VALUE_544 = "AVT_VALUE_544"; //$NON-NLS-1$
   public static final String AVT_VALUE_545 = "AVT_VALUE_545"; //$NON-NLS-1$

   public static final String AVT_VALUE_546 = "AVT_VALUE_546"; //$NON-NLS-1$
   public static final String AVT_VALUE_547 = "AVT_VALUE_547"; //$NON-NLS-1$
   public static final String AVT_VALUE_548 = "AVT_VALUE_548"; //$NON-NLS-1$
   public static final String AVT_VALUE_549 = "AVT_VALUE_549"; //$NON-NLS-1$
   public static final String AVT_VALUE_550 = "AVT_VALUE_550"; //$NON-NLS-1$
   public static final String AVT_VALUE_551 = "AVT_VALUE_551"; //$NON-NLS-1$
   public static final String AVT_VALUE_552 = "AVT_VALUE_552"; //$NON-NLS-1$
   public static final String AVT_VALUE_553 = "AVT_VALUE_553"; //$NON-NLS-1$
   public static final String AVT_VALUE_554 = "AVT_VALUE_554"; //$NON-NLS-1$
   public static final String AVT_VALUE_555 = "AVT_VALUE_555"; //$NON-NLS-1$
   public static final String AVT_VALUE_556 = "AVT_VALUE_556"; //$NON-NLS-1$
   public static final String AVT_VALUE_557 = "AVT_VALUE_557"; //$NON-NLS-1$
   public static final String AVT_VALUE_558 = "AVT_VALUE_558"; //$NON-NLS-1$
   public static final String AVT_VALUE_559 = "AVT_VALUE_559"; //$NON-NLS-1$
   public static final String AVT_VALUE_560 = "AVT_VALUE_560"; //$NON-NLS-1$
   public static final String AVT_VALUE_561 = "AVT_VALUE_561"; //$NON-NLS-1$
   public static final String AVT_VALUE_562 = "AVT_VALUE_562"; //$NON-NLS-1$
   public static final String AVT_VALUE_563 = "AVT_VALUE_563"; //$NON-NLS-1$
   public static final String AVT_VALUE_564 = "AVT_VALUE_564"; //$NON-NLS-1$
   public static final String AVT_VALUE_565 = "AVT_VALUE_565"; //$NON-NLS-1$
   public static final String AVT_VALUE_566 = "AVT_VALUE_566"; //$NON-NLS-1$
   public static final String AVT_VALUE_567 = "AVT_VALUE_567"; //$NON-NLS-1$
   public static final String AVT_VALUE_568 = "AVT_VALUE_568"; //$NON-NLS-1$
   public static final String AVT_VALUE_569 = "AVT_VALUE_569"; //$NON-NLS-1$
   public static final String AVT_VALUE_570 = "AVT_VALUE_570"; //$NON-NLS-1$
   public static final String AVT_VALUE_571 = "AVT_VALUE_571"; //$NON-NLS-1$
   public static final String AVT_VALUE_572 = "AVT_VALUE_572"; //$NON-NLS-1$
   public static final String AVT_VALUE_573 = "AVT_VALUE_573"; //$NON-NLS-1$
   public static final String AVT_VALUE_574 = "AVT_VALUE_574"; //$NON-NLS-1$
   public static final String AVT_VALUE_575 = "AVT_VALUE_575"; //$NON-NLS-1$
   public static final String AVT_VALUE_576 = "AVT_VALUE_576"; //$NON-NLS-1$
   public static final String AVT_VALUE_577 = "AVT_VALUE_577"; //$NON-NLS-1$
   public static final String AVT_VALUE_578 = "AVT_VALUE_578"; //$NON-NLS-1$
   public static final String AVT_VALUE_579 = "AVT_VALUE_579"; //$NON-NLS-1$
   public static final String AVT_VALUE_580 = "AVT_VALUE_580"; //$NON-NLS-1$
   public static final String AVT_VALUE_581 = "AVT_VALUE_581"; //$NON-NLS-1$
   public static final String AVT_VALUE_582 = "AVT_VALUE_582"; //$NON-NLS-1$
   public static final String AVT_VALUE_583 = "AVT_VALUE_583"; //$NON-NLS-1$
   public static final String AVT_VALUE_584 = "AVT_VALUE_584"; //$NON-NLS-1$
   public static final String AVT_VALUE_585 = "AVT_VALUE_585"; //$NON-NLS-1$
   public static final String AVT_VALUE_586 = "AVT_VALUE_586"; //$NON-NLS-1$
   public static final String AVT_VALUE_587 = "AVT_VALUE_587"; //$NON-NLS-1$
   public static final String AVT_VALUE_588 = "AVT_VALUE_588"; //$NON-NLS-1$

   public static final String AVT_VALUE_589 = "AVT_VALUE_589"; //$NON-NLS-1$
   public static final String AVT_VALUE_590 = "AVT_VALUE_590"; //$NON-NLS-1$
   public static final String AVT_VALUE_591 = "AVT_VALUE_591"; //$NON-NLS-1$
   public static final String AVT_VALUE_592 = "AVT_VALUE_592"; //$NON-NLS-1$
   public static final String AVT_VALUE_593 = "AVT_VALUE_593"; //$NON-NLS-1$
   public static final String AVT_VALUE_594 = "AVT_VALUE_594"; //$NON-NLS-1$
   public static final String AVT_VALUE_595 = "AVT_VALUE_595"; //$NON-NLS-1$
   public static final String AVT_VALUE_596 = "AVT_VALUE_596"; //$NON-NLS-1$
   public static final String AVT_VALUE_597 = "AVT_VALUE_597"; //$NON-NLS-1$
   public static final String AVT_VALUE_598 = "AVT_VALUE_598"; //$NON-NLS-1$
   public static final String AVT_VALUE_599 = "AVT_VALUE_599"; //$NON-NLS-1$
   public static final String AVT_VALUE_600 = "AVT_VALUE_600"; //$NON-NLS-1$
   public static final String AVT_VALUE_601 = "AVT_VALUE_601"; //$NON-NLS-1$
   public static final String AVT_VALUE_602 = "AVT_VALUE_602"; //$NON-NLS-1$
   public static final String AVT_VALUE_603 = "AVT_VALUE_603"; //$NON-NLS-1$
   public static final String AVT_VALUE_604 = "AVT_VALUE_604"; //$NON-NLS-1$
   public static final String AVT_VALUE_605 = "AVT_VALUE_605"; //$NON-NLS-1$
   public static final String AVT_VALUE_606 = "AVT_VALUE_606"; //$NON-NLS-1$
   public static final String AVT_VALUE_607 = "AVT_VALUE_607"; //$NON-NLS-1$
   public static final String AVT_VALUE_608 = "AVT_VALUE_608"; //$NON-NLS-1$
   public static final String AVT_VALUE_609 = "AVT_VALUE_609"; //$NON-NLS-1$
   public static final String AVT_VALUE_610 = "AVT_VALUE_610"; //$NON-NLS-1$

   public static final String AVT_VALUE_611 = "AVT_VALUE_611"; //$NON-NLS-1$
   public static final String AVT_VALUE_612 = "AVT_VALUE_612"; //$NON-NLS-1$
   public static final String AVT_VALUE_613 = "AVT_VALUE_613"; //$NON-NLS-1$
   public static final String AVT_VALUE_614 = "AVT_VALUE_614"; //$NON-NLS-1$
   public static final String AVT_VALUE_615 = "AVT_VALUE_615"; //$NON-NLS-1$
   public static final String AVT_VALUE_616 = "AVT_VALUE_616"; //$NON-NLS-1$
   public static final String AVT_VALUE_617 = "AVT_VALUE_617"; //$NON-NLS-1$
   public static final String AVT_VALUE_618 = "AVT_VALUE_618"; //$NON-NLS-1$
   public static final String AVT_VALUE_619 = "AVT_VALUE_619"; //$NON-NLS-1$
   public static final String AVT_VALUE_620 = "AVT_VALUE_620"; //$NON-NLS-1$
   public static final String AVT_VALUE_621 = "AVT_VALUE_621"; //$NON-NLS-1$
   public static final String AVT_VALUE_622 = "AVT_VALUE_622"; //$NON-NLS-1$
   public static final String AVT_VALUE_623 = "AVT_VALUE_623"; //$NON-NLS-1$
   public static final String AVT_VALUE_624 = "AVT_VALUE_624"; //$NON-NLS-1$
   public static final String AVT_VALUE_625 = "AVT_VALUE_625"; //$NON-NLS-1$
   public static final String AVT_VALUE_626 = "AVT_VALUE_626"; //$NON-NLS-1$
   public static final String AVT_VALUE_627 = "AVT_VALUE_627"; //$NON-NLS-1$
   public static final String AVT_VALUE_628 = "AVT_VALUE_628"; //$NON-NLS-1$
   public static final String AVT_VALUE_629 = "AVT_VALUE_629"; //$NON-NLS-1$
   public static final String AVT_VALUE_630 = "AVT_VALUE_630"; //$NON-NLS-1$
   public static final String AVT_VALUE_631 = "AVT_VALUE_631"; //$NON-NLS-1$
   public static final String AVT_VALUE_632 = "AVT_VALUE_632"; //$NON-NLS-1$
   public static final String AVT_VALUE_633 = "AVT_VALUE_633"; //$NON-NLS-1$
   public static final String AVT_VALUE_634 = "AVT_VALUE_634"; //$NON-NLS-1$
   public static final String AVT_VALUE_635 = "AVT_VALUE_635"; //$NON-NLS-1$
   public static final String AVT_VALUE_636 = "AVT_VALUE_636"; //$NON-NLS-1$
   public static final String AVT_VALUE_637 = "AVT_VALUE_637"; //$NON-NLS-1$
   public static final String AVT_VALUE_638 = "AVT_VALUE_638"; //$NON-NLS-1$
   public static final String AVT_VALUE_639 = "AVT_VALUE_639"; //$NON-NLS-1$
   public static final String AVT_VALUE_640 = "AVT_VALUE_640"; //$NON-NLS-1$
   public static final String AVT_VALUE_641 = "AVT_VALUE_641"; //$NON-NLS-1$
   public static final String AVT_VALUE_642 = "AVT_VALUE_642"; //$NON-NLS-1$
   public static final String AVT_VALUE_643 = "AVT_VALUE_643"; //$NON-NLS-1$
   public static final String AVT_VALUE_644 = "AVT_VALUE_644"; //$NON-NLS-1$
   public static final String AVT_VALUE_645 = "AVT_VALUE_645"; //$NON-NLS-1$
   public static final String AVT_VALUE_646 = "AVT_VALUE_646"; //$NON-NLS-1$
   public static final String AVT_VALUE_647 = "AVT_VALUE_647"; //$NON-NLS-1$
   public static final String AVT_VALUE_648 = "AVT_VALUE_648"; //$NON-NLS-1$
   public static final String AVT_VALUE_649 = "AVT_VALUE_649"; //$NON-NLS-1$
   public static final String AVT_VALUE_650 = "AVT_VALUE_650"; //$NON-NLS-1$

   /**
    * NOT_BINARY contains BINARY as a substring, so only whole-string comparison tells these two
    * apart.
    */
   public static final String AVT_UML_NOT_BINARY = "AVT_UML_NOT_BINARY"; //$NON-NLS-1$
   public static final String AVT_UML_BINARY = "AVT_UML_BINARY"; //$NON-NLS-1$
   
public static final String AVT_SOLAR_PROCESS_STEP = "AVT_SOLAR_PROCESS_STEP"; //$NON-NLS-1$
public static final String AVT_SOLAR_SOLUTION = "AVT_SOLAR_SOLUTION"; //$NON-NLS-1$

   /**
    * These four UML value types are declared next to each other. AVT_SOLAR_PROJECT follows them in
    * the same block but belongs with the SOLAR constants above by name.
    */
   public static final String AVT_UML_INT = "AVT_UML_INT"; //$NON-NLS-1$
   public static final String AVT_UML_STRING = "AVT_UML_STRING"; //$NON-NLS-1$
   public static final String AVT_UML_BOOL ="AVT_UML_BOOL"; //$NON-NLS-1$
   public static final String AVT_UML_EXPRESSION = "AVT_UML_EXPRESSION"; //$NON-NLS-1$
   public static final String AVT_SOLAR_PROJECT = "AVT_SOLAR_PROJECT"; //$NON-NLS-1$

  /**
   * Like all entries, these two are independent constants. Their position next to each other
   * implies no sequence between them.
   */
  public static final String AVT_PROPOSED = "AVT_PROPOSED"; //$NON-NLS-1$
  public static final String AVT_SUBMITTED_FOR_CHECKING = "AVT_SUBMITTED_FOR_CHECKING"; //$NON-NLS-1$
   
   /**
    * The five security levels differ only in the trailing digit inside the string. Nothing here
    * gives them a numeric value or an order. Code that ranks them has to map the strings itself,
    * so adding a sixth level here does not make it sort after the fifth.
    */
   public static final String AVT_EGOV_SECURITY_LEVEL_1= "AVT_EGOV_SECURITY_LEVEL_1"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_2= "AVT_EGOV_SECURITY_LEVEL_2"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_3= "AVT_EGOV_SECURITY_LEVEL_3"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_4= "AVT_EGOV_SECURITY_LEVEL_4"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_5= "AVT_EGOV_SECURITY_LEVEL_5"; //$NON-NLS-1$
   
   /**
    * USES and MODIFIES are the two values in this group, with no third choice defined here.
    */
   public static final String AVT_UML_OBJ_USAGE_USES = "AVT_UML_OBJ_USAGE_USES"; //$NON-NLS-1$
   public static final String AVT_UML_OBJ_USAGE_MODIFIES = "AVT_UML_OBJ_USAGE_MODIFIES"; //$NON-NLS-1$
   
   // Measurement point
   public static final String AVT_MEASUREMENT_POINT_START = "AVT_MEASUREMENT_POINT_START"; //$NON-NLS-1$
   public static final String AVT_MEASUREMENT_POINT_END = "AVT_MEASUREMENT_POINT_END"; //$NON-NLS-1$
   
   /**
    * This stands alone. It is not part of the AVT_UML_OBJ_USAGE pair above, although it shares the
    * UML prefix.
    */
   public static final String AVT_UML_REFERENCE = "AVT_UML_REFERENCE"; //$NON-NLS-1$
    
   public static final String AVT_AUD = "AVT_AUD"; //$NON-NLS-1$
   
   /**
    * These five values run from VERY_LOW to VERY_GREAT, but that scale exists only in the names.
    * As with the security levels, no order is encoded, and a value inserted between them carries
    * no position.
    */
   public static final String AVT_SUCCESS_VERY_LOW = "AVT_SUCCESS_VERY_LOW"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_LOW = "AVT_SUCCESS_LOW"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_AVERAGE = "AVT_SUCCESS_AVERAGE"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_GREAT = "AVT_SUCCESS_GREAT"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_VERY_GREAT = "AVT_SUCCESS_VERY_GREAT"; //$NON-NLS-1$
   
   /**
    * All nine event types share the AVT_BPMN_EV_TYPE_ prefix. New event types should keep it, so
    * that a lookup by prefix picks them up the same way.
    */
   public static final String AVT_BPMN_EV_TYPE_MESSAGE = "AVT_BPMN_EV_TYPE_MESSAGE"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_TIMER = "AVT_BPMN_EV_TYPE_TIMER"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_EXCEPTION = "AVT_BPMN_EV_TYPE_EXCEPTION"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_CANCEL = "AVT_BPMN_EV_TYPE_CANCEL"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_COMPENSATION = "AVT_BPMN_EV_TYPE_COMPENSATION"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_RULE = "AVT_BPMN_EV_TYPE_RULE"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_LINK = "AVT_BPMN_EV_TYPE_LINK"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_MULTIPLE = "AVT_BPMN_EV_TYPE_MULTIPLE"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_TERMINATE = "AVT_BPMN_EV_TYPE_TERMINATE"; //$NON-NLS-1$

   /**
    * The gateway types share the AVT_BPMN_GWAY_TYPE_ prefix. The two XOR entries differ only after
    * XOR_, so match them whole.
    */
   public static final String AVT_BPMN_GWAY_TYPE_COMPLEX = "AVT_BPMN_GWAY_TYPE_COMPLEX"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_XOR_DATABASED = "AVT_BPMN_GWAY_TYPE_XOR_DATABASED"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_XOR_EVENTBASED = "AVT_BPMN_GWAY_TYPE_XOR_EVENTBASED"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_OR = "AVT_BPMN_GWAY_TYPE_OR"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_AND = "AVT_BPMN_GWAY_TYPE_AND"; //$NON-NLS-1$

   /**
    * START and END form a pair of values, in the same way as the measurement point constants
    * above.
    */
   public static final String AVT_BPMN_ASSIGN_START = "AVT_BPMN_ASSIGN_START"; //$NON-NLS-1$
   public static final String AVT_BPMN_ASSIGN_END = "AVT_BPMN_ASSIGN_END"; //$NON-NLS-1$

   public static final String AVT_BPMN_EMBEDDED = "AVT_BPMN_EMBEDDED"; //$NON-NLS-1$
   public static final String AVT_BPMN_INDEPENDENT = "AVT_BPMN_INDEPENDENT"; //$NON-NLS-1$

   /**
    * The three transaction values share the AVT_BPMN_TRANSACTION_ prefix and are declared only
    * here.
    */
   public static final String AVT_BPMN_TRANSACTION_COMPENSATE = "AVT_BPMN_TRANSACTION_COMPENSATE"; //$NON-NLS-1$
   public static final String AVT_BPMN_TRANSACTION_STORE = "AVT_BPMN_TRANSACTION_STORE"; //$NON-NLS-1$
   public static final String AVT_BPMN_TRANSACTION_IMAGE = "AVT_BPMN_TRANSACTION_IMAGE"; //$NON-NLS-1$

   /**
    * STANDARD_LOOP and MULTI_INSTANCE_LOOP are the two loop kinds. The next constant has a
    * different pattern, with LOOP in the middle, and is used as it stands.
    */
   public static final String AVT_BPMN_STANDARD_LOOP = "AVT_BPMN_STANDARD_LOOP"; //$NON-NLS-1$
   public static final String AVT_BPMN_MULTI_INSTANCE_LOOP = "AVT_BPMN_MULTI_INSTANCE_LOOP"; //$NON-NLS-1$
   public static final String AVT_BPMN_LOOP_FLOW_CONDI_ALL = "AVT_BPMN_LOOP_FLOW_CONDI_ALL"; //$NON-NLS-1$
// Constants that name attribute value types, e.g. for BPMN, SAP XI, pool, BW, BPEL and hierarchy values.
		/**
		 * Every value here is a string literal, so each field is a compile-time constant that Java
		 * copies into the class files of the code reading it. A changed value reaches a caller
		 * only after that caller is recompiled, and a stale caller keeps the old string. Each
		 * value repeats its own identifier character for character. Renaming a field while keeping
		 * its string leaves the key unchanged, but editing the string changes the key even when
		 * the name stays.
		 */
		public static final String AVT_BPMN_LOOP_FLOW_CONDI_ONE = "AVT_BPMN_LOOP_FLOW_CONDI_ONE"; 
		public static final String AVT_BPMN_LOOP_FLOW_CONDI_COMPLEX = "AVT_BPMN_LOOP_FLOW_CONDI_COMPLEX";
		
		/**
		 * The seven task-type values share the prefix AVT_BPMN_TASK_TYPE_. Adding a type means
		 * adding a field here with a matching string, since callers see only these names.
		 */
		public static final String AVT_BPMN_TASK_TYPE_SERVICE = "AVT_BPMN_TASK_TYPE_SERVICE"; 
		public static final String AVT_BPMN_TASK_TYPE_RECEIVE = "AVT_BPMN_TASK_TYPE_RECEIVE";
		public static final String AVT_BPMN_TASK_TYPE_SEND = "AVT_BPMN_TASK_TYPE_SEND";
		public static final String AVT_BPMN_TASK_TYPE_USER = "AVT_BPMN_TASK_TYPE_USER";
		public static final String AVT_BPMN_TASK_TYPE_SCRIPT = "AVT_BPMN_TASK_TYPE_SCRIPT";
		public static final String AVT_BPMN_TASK_TYPE_ABSTRACT = "AVT_BPMN_TASK_TYPE_ABSTRACT";
		public static final String AVT_BPMN_TASK_TYPE_MANUAL = "AVT_BPMN_TASK_TYPE_MANUAL";
		
		/**
		 * AVT_BPMN_SEQ_FLOW_DEFAULT and AVT_BPMN_SEQ_FLOW_CONDITION_EXPRESSION are the only two
		 * sequence-flow values declared.
		 */
		public static final String AVT_BPMN_SEQ_FLOW_CONDITION_EXPRESSION = "AVT_BPMN_SEQ_FLOW_CONDITION_EXPRESSION"; 
		public static final String AVT_BPMN_SEQ_FLOW_DEFAULT = "AVT_BPMN_SEQ_FLOW_DEFAULT";
				
		public static final String AVT_SAP_XI_SEND_ALERT = "AVT_SAP_XI_SEND_ALERT";
		public static final String AVT_SAP_XI_THROUGH_EXCEPTION = "AVT_SAP_XI_THROUGH_EXCEPTION"; 
		public static final String AVT_SAP_XI_CANCEL = "AVT_SAP_XI_CANCEL";
		
		public static final String AVT_SAP_XI_MODE_SYNCH = "AVT_SAP_XI_MODE_SYNCH";
		public static final String AVT_SAP_XI_MODE_ASYNCH = "AVT_SAP_XI_MODE_ASYNCH"; 
		public static final String AVT_SAP_XI_MODE_ACJKNOWLEDGE = "AVT_SAP_XI_MODE_ACJKNOWLEDGE"; 
		
		public static final String AVT_SAP_XI_ACKNOWLEDGEMENT_POSITIVE = "AVT_SAP_XI_ACKNOWLEDGEMENT_POSITIVE";
		public static final String AVT_SAP_XI_ACKNOWLEDGEMENT_NEGATIVE = "AVT_SAP_XI_ACKNOWLEDGEMENT_NEGATIVE";
		 
		/**
		 * These acknowledgement choices use the prefix AVT_SAP_XI_ASYNCH_SEND_ACKNOW_, not
		 * AVT_SAP_XI_MODE_. A prefix test for the mode values above does not reach them.
		 */
		public static final String AVT_SAP_XI_ASYNCH_SEND_ACKNOW_NONE = "AVT_SAP_XI_ASYNCH_SEND_ACKNOW_NONE";
		public static final String AVT_SAP_XI_ASYNCH_SEND_ACKNOW_APPLIC = "AVT_SAP_XI_ASYNCH_SEND_ACKNOW_APPLIC"; 
		public static final String AVT_SAP_XI_ASYNCH_SEND_ACKNOW_TRANSPORT = "AVT_SAP_XI_ASYNCH_SEND_ACKNOW_TRANSPORT"; 
		
		public static final String AVT_SAP_XI_RECIVER_BY_SEND_CONT = "AVT_SAP_XI_RECIVER_BY_SEND_CONT"; 
		public static final String AVT_SAP_XI_RECEIVER_BY_LIST = "AVT_SAP_XI_RECEIVER_BY_LIST";
		public static final String AVT_SAP_XI_RECEIVER_BY_MESSAGE = "AVT_SAP_XI_RECEIVER_BY_MESSAGE"; 
		
		public static final String AVT_SAP_XI_BLOCK_STANDARD = "AVT_SAP_XI_BLOCK_STANDARD";
		public static final String AVT_SAP_XI_BLOCK_DYN_PARA = "AVT_SAP_XI_BLOCK_DYN_PARA"; 
		public static final String AVT_SAP_XI_BLOCK_DYN_SEQ = "AVT_SAP_XI_BLOCK_DYN_SEQ"; 
		
		public static final String AVT_SAP_XI_EXCEPTION_PATH = "AVT_SAP_XI_EXCEPTION_PATH";
		public static final String AVT_SAP_XI_DEADLINE_PATH = "AVT_SAP_XI_DEADLINE_PATH";
		
		/**
		 * The three call-operation message values share the prefix
		 * AVT_SAP_NETWEAV_CALL_OP_MESSAGE_. The variant values below use AVT_SAP_NETWEAV_ alone,
		 * so a test on the shorter prefix matches all five.
		 */
		public static final String AVT_SAP_NETWEAV_CALL_OP_MESSAGE_NEW = "AVT_SAP_NETWEAV_CALL_OP_MESSAGE_NEW";
		public static final String AVT_SAP_NETWEAV_CALL_OP_MESSAGE_EXISTING = "AVT_SAP_NETWEAV_CALL_OP_MESSAGE_EXISTING"; 		
		public static final String AVT_SAP_NETWEAV_CALL_OP_MESSAGE_CHANGES = "AVT_SAP_NETWEAV_CALL_OP_MESSAGE_CHANGES"; 
		
		public static final String AVT_SAP_NETWEAV_PROCESS_VARIANT = "AVT_SAP_NETWEAV_PROCESS_VARIANT";
		public static final String AVT_SAP_NETWEAV_SCENARIO_VARIANT = "AVT_SAP_NETWEAV_SCENARIO_VARIANT";
		
		public static final String AVT_POOL_TYPE_PRIVATE = "AVT_POOL_TYPE_PRIVATE"; 
		public static final String AVT_POOL_TYPE_ABSTRACT = "AVT_POOL_TYPE_ABSTRACT";
		public static final String AVT_POOL_TYPE_COLLABORATION = "AVT_POOL_TYPE_COLLABORATION";
		
		
		/**
		 * These are four of the nine AVT_BW_DATA_TYPE_ values. The other five come after the KPI
		 * types further down, so any lookup over all BW data types has to cover both blocks.
		 */
		public static final String AVT_BW_DATA_TYPE_CHAR = "AVT_BW_DATA_TYPE_CHAR";
		public static final String AVT_BW_DATA_TYPE_NUMC = "AVT_BW_DATA_TYPE_NUMC"; 		
		public static final String AVT_BW_DATA_TYPE_DATS = "AVT_BW_DATA_TYPE_DATS"; 
		public static final String AVT_BW_DATA_TYPE_TIMS = "AVT_BW_DATA_TYPE_TIMS";
		
		public static final String AVT_BW_VERSION_ACTIVE = "AVT_BW_VERSION_ACTIVE";
		public static final String AVT_BW_VERSION_SAVED = "AVT_BW_VERSION_SAVED"; 		
		public static final String AVT_BW_VERSION_DELIVERED = "AVT_BW_VERSION_DELIVERED"; 
		
		/**
		 * AVT_BW_STATUS_ACTIVE and AVT_BW_VERSION_ACTIVE are different strings. A check for
		 * "active" must name the set it means.
		 */
		public static final String AVT_BW_STATUS_ACTIVE = "AVT_BW_STATUS_ACTIVE";
		public static final String AVT_BW_STATUS_PRODUCTIVE = "AVT_BW_STATUS_PRODUCTIVE"; 		
		public static final String AVT_BW_STATUS_INACTIVE = "AVT_BW_STATUS_INACTIVE"; 
		public static final String AVT_BW_STATUS_SHUT_DOWN = "AVT_BW_STATUS_SHUT_DOWN";

		/**
		 * AVT_BW_KPI_TYPE_DATE and AVT_BW_KPI_TYPE_TIME are separate keys from
		 * AVT_BW_DATA_TYPE_DATS and AVT_BW_DATA_TYPE_TIMS. Matching one family does not match the
		 * other.
		 */
		public static final String AVT_BW_KPI_TYPE_AMOUNT = "AVT_BW_KPI_TYPE_AMOUNT";
		public static final String AVT_BW_KPI_TYPE_QUANT = "AVT_BW_KPI_TYPE_QUANT"; 		
		public static final String AVT_BW_KPI_TYPE_DATE = "AVT_BW_KPI_TYPE_DATE"; 
		public static final String AVT_BW_KPI_TYPE_TIME = "AVT_BW_KPI_TYPE_TIME";
		public static final String AVT_BW_KPI_TYPE_INTEGER = "AVT_BW_KPI_TYPE_INTEGER"; 
		
		/**
		 * These five finish the AVT_BW_DATA_TYPE_ set begun with CHAR, NUMC, DATS and TIMS, giving
		 * nine in all.
		 */
		public static final String AVT_BW_DATA_TYPE_CURR = "AVT_BW_DATA_TYPE_CURR";
		public static final String AVT_BW_DATA_TYPE_FLTP = "AVT_BW_DATA_TYPE_FLTP";		
		public static final String AVT_BW_DATA_TYPE_DEC = "AVT_BW_DATA_TYPE_DEC"; 
		public static final String AVT_BW_DATA_TYPE_QUAN = "AVT_BW_DATA_TYPE_QUAN";
		public static final String AVT_BW_DATA_TYPE_INT4 = "AVT_BW_DATA_TYPE_INT4";
		
		/**
		 * A prefix test on "AVT_BW_AGGREGATION_" matches only SUM, MIN and MAX. The exception
		 * values below carry EXCEPT_ before AGGREGATION_ and never match it.
		 */
		public static final String AVT_BW_AGGREGATION_SUM = "AVT_BW_AGGREGATION_SUM";
		public static final String AVT_BW_AGGREGATION_MIN = "AVT_BW_AGGREGATION_MIN";		
		public static final String AVT_BW_AGGREGATION_MAX = "AVT_BW_AGGREGATION_MAX"; 
		
		/**
		 * The values ending in _NONE_1, _NONE_2 and _NONE_3 are three distinct strings that never
		 * compare equal. Code treating them as one choice must list all three.
		 */
		public static final String AVT_BW_EXCEPT_AGGREGATION_FIRST_VAL = "AVT_BW_EXCEPT_AGGREGATION_FIRST_VAL";
		public static final String AVT_BW_EXCEPT_AGGREGATION_LAST_VAL = "AVT_BW_EXCEPT_AGGREGATION_LAST_VAL";		
		public static final String AVT_BW_EXCEPT_AGGREGATION_NONE_1 = "AVT_BW_EXCEPT_AGGREGATION_NONE_1"; 
		public static final String AVT_BW_EXCEPT_AGGREGATION_NONE_2 = "AVT_BW_EXCEPT_AGGREGATION_NONE_2";
		public static final String AVT_BW_EXCEPT_AGGREGATION_NONE_3= "AVT_BW_EXCEPT_AGGREGATION_NONE_3"; 
		public static final String AVT_BW_EXCEPT_AGGREGATION_DEVIATION = "AVT_BW_EXCEPT_AGGREGATION_DEVIATION";
		public static final String AVT_BW_EXCEPT_AGGREGATION_SUMMATION = "AVT_BW_EXCEPT_AGGREGATION_SUMMATION";
		public static final String AVT_BW_EXCEPT_AGGREGATION_VARIANCE = "AVT_BW_EXCEPT_AGGREGATION_VARIANCE"; 
		
				
		/**
		 * AVT_BW_MIN in this unit block is a different string from AVT_BW_AGGREGATION_MIN. The two
		 * cannot stand in for each other, even though both names end in MIN.
		 */
		public static final String AVT_BW_0CURR = "AVT_BW_0CURR";
		public static final String AVT_BW_0UNIT = "AVT_BW_0UNIT";
		public static final String AVT_BW_CM = "AVT_BW_CM";
		public static final String AVT_BW_METER = "AVT_BW_METER"; 
		public static final String AVT_BW_KM = "AVT_BW_KM"; 
		public static final String AVT_BW_GR = "AVT_BW_GR";
		public static final String AVT_BW_KG = "AVT_BW_KG";
		public static final String AVT_BW_T = "AVT_BW_T";
		public static final String AVT_BW_SEC = "AVT_BW_SEC";
		public static final String AVT_BW_MIN = "AVT_BW_MIN"; 
		public static final String AVT_BW_HOUR = "AVT_BW_HOUR"; 
		public static final String AVT_BW_DAY = "AVT_BW_DAY";
		public static final String AVT_BW_MON = "AVT_BW_MON";
		public static final String AVT_BW_YEAR = "AVT_BW_YEAR";
		
	
		public static final String AVT_BW_UPDATE_ADDITION = "AVT_BW_UPDATE_ADDITION";
		public static final String AVT_BW_UPDATE_OVERWRITE = "AVT_BW_UPDATE_OVERWRITE";
		public static final String AVT_BW_NO_UPDATE_INITIAL_VAL = "AVT_BW_NO_UPDATE_INITIAL_VAL";
		
		public static final String AVT_BW_SRC_KPI = "AVT_BW_SRC_KPI";
		public static final String AVT_BW_SRC_CHARACTERISTIC = "AVT_BW_SRC_CHARACTERISTIC";
		public static final String AVT_BW_FORMULA_ROUTINE = "AVT_BW_FORMULA_ROUTINE";
		public static final String AVT_BW_CONSTANT = "AVT_BW_CONSTANT";
		public static final String AVT_BW_MASTER_DATA_ATTR = "AVT_BW_MASTER_DATA_ATTR";
		
		/**
		 * AVT_BPEL_PATTERN_OUT is a prefix of AVT_BPEL_PATTERN_OUT_IN, so a startsWith test on the
		 * shorter value also matches the longer one. Compare whole values to tell the two apart.
		 */
		public static final String AVT_BPEL_PATTERN_IN = "AVT_BPEL_PATTERN_IN";
		public static final String AVT_BPEL_PATTERN_OUT = "AVT_BPEL_PATTERN_OUT";
		public static final String AVT_BPEL_PATTERN_OUT_IN = "AVT_BPEL_PATTERN_OUT_IN";
		public static final String AVT_BPEL_FOR = "AVT_BPEL_FOR";
		public static final String AVT_BPEL_UNTIL = "AVT_BPEL_UNTIL";
		public static final String AVT_BPEL_MY_ROLE = "AVT_BPEL_MY_ROLE";
		public static final String AVT_BPEL_PARTNER_ROLE = "AVT_BPEL_PARTNER_ROLE";
		
		/**
		 * All three hierarchy values end in TIME_DEPENDENT, including AVT_HIER_NOT_TIME_DEPENDENT.
		 * A suffix test on that text matches every one of them.
		 */
		public static final String AVT_HIER_NOT_TIME_DEPENDENT = "AVT_HIER_NOT_TIME_DEPENDENT";
		public static final String AVT_ENTIRE_HIER_TIME_DEPENDENT = "AVT_ENTIRE_HIER_TIME_DEPENDENT";
		public static final String AVT_HIER_STRUCTURE_TIME_DEPENDENT = "AVT_HIER_STRUCTURE_TIME_DEPENDENT";
		
		/**
		 * The fields from 651 to 801 inclusive form one unbroken run of 151 values, and the
		 * numeric suffix is also the end of each string. For example, "AVT_VALUE_" + 700 equals
		 * AVT_VALUE_700, while no number outside 651 to 801 has a field here.
		 */
		public static final String AVT_VALUE_651 = "AVT_VALUE_651";
		public static final String AVT_VALUE_652 = "AVT_VALUE_652";
		public static final String AVT_VALUE_653 = "AVT_VALUE_653";
		public static final String AVT_VALUE_654 = "AVT_VALUE_654";
		public static final String AVT_VALUE_655 = "AVT_VALUE_655";
		public static final String AVT_VALUE_656 = "AVT_VALUE_656";
		public static final String AVT_VALUE_657 = "AVT_VALUE_657";
		public static final String AVT_VALUE_658 = "AVT_VALUE_658";
		public static final String AVT_VALUE_659 = "AVT_VALUE_659";
		public static final String AVT_VALUE_660 = "AVT_VALUE_660";
		public static final String AVT_VALUE_661 = "AVT_VALUE_661";
		public static final String AVT_VALUE_662 = "AVT_VALUE_662";
		public static final String AVT_VALUE_663 = "AVT_VALUE_663";
		public static final String AVT_VALUE_664 = "AVT_VALUE_664";
		public static final String AVT_VALUE_665 = "AVT_VALUE_665";
		public static final String AVT_VALUE_666 = "AVT_VALUE_666";
		public static final String AVT_VALUE_667 = "AVT_VALUE_667";
		public static final String AVT_VALUE_668 = "AVT_VALUE_668";
		public static final String AVT_VALUE_669 = "AVT_VALUE_669";
		public static final String AVT_VALUE_670 = "AVT_VALUE_670";
		public static final String AVT_VALUE_671 = "AVT_VALUE_671";
		public static final String AVT_VALUE_672 = "AVT_VALUE_672";
		public static final String AVT_VALUE_673 = "AVT_VALUE_673";
		public static final String AVT_VALUE_674 = "AVT_VALUE_674";
		public static final String AVT_VALUE_675 = "AVT_VALUE_675";
		public static final String AVT_VALUE_676 = "AVT_VALUE_676";
		public static final String AVT_VALUE_677 = "AVT_VALUE_677";
		public static final String AVT_VALUE_678 = "AVT_VALUE_678";
		public static final String AVT_VALUE_679 = "AVT_VALUE_679";
		public static final String AVT_VALUE_680 = "AVT_VALUE_680";
		public static final String AVT_VALUE_681 = "AVT_VALUE_681";
		public static final String AVT_VALUE_682 = "AVT_VALUE_682";
		public static final String AVT_VALUE_683 = "AVT_VALUE_683";
		public static final String AVT_VALUE_684 = "AVT_VALUE_684";
		public static final String AVT_VALUE_685 = "AVT_VALUE_685";
		public static final String AVT_VALUE_686 = "AVT_VALUE_686";
		public static final String AVT_VALUE_687 = "AVT_VALUE_687";
		public static final String AVT_VALUE_688 = "AVT_VALUE_688";
		public static final String AVT_VALUE_689 = "AVT_VALUE_689";
		public static final String AVT_VALUE_690 = "AVT_VALUE_690";
		public static final String AVT_VALUE_691 = "AVT_VALUE_691";
		public static final String AVT_VALUE_692 = "AVT_VALUE_692";
		public static final String AVT_VALUE_693 = "AVT_VALUE_693";
		public static final String AVT_VALUE_694 = "AVT_VALUE_694";
		public static final String AVT_VALUE_695 = "AVT_VALUE_695";
		public static final String AVT_VALUE_696 = "AVT_VALUE_696";
		public static final String AVT_VALUE_697 = "AVT_VALUE_697";
		public static final String AVT_VALUE_698 = "AVT_VALUE_698";
		public static final String AVT_VALUE_699 = "AVT_VALUE_699";
		public static final String AVT_VALUE_700 = "AVT_VALUE_700";
		public static final String AVT_VALUE_701 = "AVT_VALUE_701";
		public static final String AVT_VALUE_702 = "AVT_VALUE_702";
		public static final String AVT_VALUE_703 = "AVT_VALUE_703";
		public static final String AVT_VALUE_704 = "AVT_VALUE_704";
		public static final String AVT_VALUE_705 = "AVT_VALUE_705";
		public static final String AVT_VALUE_706 = "AVT_VALUE_706";
		public static final String AVT_VALUE_707 = "AVT_VALUE_707";
		public static final String AVT_VALUE_708 = "AVT_VALUE_708";
		public static final String AVT_VALUE_709 = "AVT_VALUE_709";
		public static final String AVT_VALUE_710 = "AVT_VALUE_710";
		public static final String AVT_VALUE_711 = "AVT_VALUE_711";
		public static final String AVT_VALUE_712 = "AVT_VALUE_712";
		public static final String AVT_VALUE_713 = "AVT_VALUE_713";
		public static final String AVT_VALUE_714 = "AVT_VALUE_714";
		public static final String AVT_VALUE_715 = "AVT_VALUE_715";
		public static final String AVT_VALUE_716 = "AVT_VALUE_716";
		public static final String AVT_VALUE_717 = "AVT_VALUE_717";
		public static final String AVT_VALUE_718 = "AVT_VALUE_718";
		public static final String AVT_VALUE_719 = "AVT_VALUE_719";
		public static final String AVT_VALUE_720 = "AVT_VALUE_720";
		public static final String AVT_VALUE_721 = "AVT_VALUE_721";
		public static final String AVT_VALUE_722 = "AVT_VALUE_722";
		public static final String AVT_VALUE_723 = "AVT_VALUE_723";
		public static final String AVT_VALUE_724 = "AVT_VALUE_724";
		public static final String AVT_VALUE_725 = "AVT_VALUE_725";
		public static final String AVT_VALUE_726 = "AVT_VALUE_726";
		public static final String AVT_VALUE_727 = "AVT_VALUE_727";
		public static final String AVT_VALUE_728 = "AVT_VALUE_728";
		public static final String AVT_VALUE_729 = "AVT_VALUE_729";
		public static final String AVT_VALUE_730 = "AVT_VALUE_730";
		public static final String AVT_VALUE_731 = "AVT_VALUE_731";
		public static final String AVT_VALUE_732 = "AVT_VALUE_732";
		public static final String AVT_VALUE_733 = "AVT_VALUE_733";
		public static final String AVT_VALUE_734 = "AVT_VALUE_734";
		public static final String AVT_VALUE_735 = "AVT_VALUE_735";
		public static final String AVT_VALUE_736 = "AVT_VALUE_736";
		public static final String AVT_VALUE_737 = "AVT_VALUE_737";
		public static final String AVT_VALUE_738 = "AVT_VALUE_738";
		public static final String AVT_VALUE_739 = "AVT_VALUE_739";
		public static final String AVT_VALUE_740 = "AVT_VALUE_740";
		public static final String AVT_VALUE_741 = "AVT_VALUE_741";
		public static final String AVT_VALUE_742 = "AVT_VALUE_742";
		public static final String AVT_VALUE_743 = "AVT_VALUE_743";
		public static final String AVT_VALUE_744 = "AVT_VALUE_744";
		public static final String AVT_VALUE_745 = "AVT_VALUE_745";
		public static final String AVT_VALUE_746 = "AVT_VALUE_746";
		public static final String AVT_VALUE_747 = "AVT_VALUE_747";
		public static final String AVT_VALUE_748 = "AVT_VALUE_748";
		public static final String AVT_VALUE_749 = "AVT_VALUE_749";
		public static final String AVT_VALUE_750 = "AVT_VALUE_750";
		public static final String AVT_VALUE_751 = "AVT_VALUE_751";
		public static final String AVT_VALUE_752 = "AVT_VALUE_752";
		public static final String AVT_VALUE_753 = "AVT_VALUE_753";
		public static final String AVT_VALUE_754 = "AVT_VALUE_754";
		public static final String AVT_VALUE_755 = "AVT_VALUE_755";
		public static final String AVT_VALUE_756 = "AVT_VALUE_756";
		public static final String AVT_VALUE_757 = "AVT_VALUE_757";
		public static final String AVT_VALUE_758 = "AVT_VALUE_758";
		public static final String AVT_VALUE_759 = "AVT_VALUE_759";
		public static final String AVT_VALUE_760 = "AVT_VALUE_760";
		public static final String AVT_VALUE_761 = "AVT_VALUE_761";
		public static final String AVT_VALUE_762 = "AVT_VALUE_762";
		public static final String AVT_VALUE_763 = "AVT_VALUE_763";
		public static final String AVT_VALUE_764 = "AVT_VALUE_764";
		public static final String AVT_VALUE_765 = "AVT_VALUE_765";
		public static final String AVT_VALUE_766 = "AVT_VALUE_766";
		public static final String AVT_VALUE_767 = "AVT_VALUE_767";
		public static final String AVT_VALUE_768 = "AVT_VALUE_768";
		public static final String AVT_VALUE_769 = "AVT_VALUE_769";
		public static final String AVT_VALUE_770 = "AVT_VALUE_770";
		public static final String AVT_VALUE_771 = "AVT_VALUE_771";
		public static final String AVT_VALUE_772 = "AVT_VALUE_772";
		public static final String AVT_VALUE_773 = "AVT_VALUE_773";
		public static final String AVT_VALUE_774 = "AVT_VALUE_774";
		public static final String AVT_VALUE_775 = "AVT_VALUE_775";
		public static final String AVT_VALUE_776 = "AVT_VALUE_776";
		public static final String AVT_VALUE_777 = "AVT_VALUE_777";
		public static final String AVT_VALUE_778 = "AVT_VALUE_778";
		public static final String AVT_VALUE_779 = "AVT_VALUE_779";
		public static final String AVT_VALUE_780 = "AVT_VALUE_780";
		public static final String AVT_VALUE_781 = "AVT_VALUE_781";
		public static final String AVT_VALUE_782 = "AVT_VALUE_782";
		public static final String AVT_VALUE_783 = "AVT_VALUE_783";
		public static final String AVT_VALUE_784 = "AVT_VALUE_784";
		public static final String AVT_VALUE_785 = "AVT_VALUE_785";
		public static final String AVT_VALUE_786 = "AVT_VALUE_786";
		public static final String AVT_VALUE_787 = "AVT_VALUE_787";
		public static final String AVT_VALUE_788 = "AVT_VALUE_788";
		public static final String AVT_VALUE_789 = "AVT_VALUE_789";
		public static final String AVT_VALUE_790 = "AVT_VALUE_790";
		public static final String AVT_VALUE_791 = "AVT_VALUE_791";
		public static final String AVT_VALUE_792 = "AVT_VALUE_792";
		public static final String AVT_VALUE_793 = "AVT_VALUE_793";
		public static final String AVT_VALUE_794 = "AVT_VALUE_794";
		public static final String AVT_VALUE_795 = "AVT_VALUE_795";
		public static final String AVT_VALUE_796 = "AVT_VALUE_796";
		public static final String AVT_VALUE_797 = "AVT_VALUE_797";
		public static final String AVT_VALUE_798 = "AVT_VALUE_798";
		public static final String AVT_VALUE_799 = "AVT_VALUE_799";
		public static final String AVT_VALUE_800 = "AVT_VALUE_800";
		public static final String AVT_VALUE_801 = "AVT_VALUE_801";
/**
 * Every field here is a compile-time String constant whose value is exactly its own name. The
 * number suffixes run without a gap from 802 to 1124, one constant per number, so the 323 entries
 * are distinct in both name and value. The modifiers on each field are what an interface field
 * gets implicitly anyway. Any class that implements this interface can use the names without
 * qualification. If that class or another interface it implements declares a field with one of
 * these names, that declaration hides this one.
 */


  /**
   * The value of each constant is a literal. The compiler copies it into every class that reads
   * it, so changing a value only takes effect in callers once they are recompiled. Keep each value
   * identical to its field name. A mismatch would not fail to compile, but it would break the
   * one-to-one pairing that the rest of this list keeps.
   */
  public static final String AVT_VALUE_802 = "AVT_VALUE_802";

  public static final String AVT_VALUE_803 = "AVT_VALUE_803";

  public static final String AVT_VALUE_804 = "AVT_VALUE_804";

  public static final String AVT_VALUE_805 = "AVT_VALUE_805";

  public static final String AVT_VALUE_806 = "AVT_VALUE_806";

  public static final String AVT_VALUE_807 = "AVT_VALUE_807";

  public static final String AVT_VALUE_808 = "AVT_VALUE_808";

  public static final String AVT_VALUE_809 = "AVT_VALUE_809";

  public static final String AVT_VALUE_810 = "AVT_VALUE_810";

  public static final String AVT_VALUE_811 = "AVT_VALUE_811";

  public static final String AVT_VALUE_812 = "AVT_VALUE_812";

  public static final String AVT_VALUE_813 = "AVT_VALUE_813";

  public static final String AVT_VALUE_814 = "AVT_VALUE_814";

  public static final String AVT_VALUE_815 = "AVT_VALUE_815";

  public static final String AVT_VALUE_816 = "AVT_VALUE_816";

  public static final String AVT_VALUE_817 = "AVT_VALUE_817";

  public static final String AVT_VALUE_818 = "AVT_VALUE_818";

  public static final String AVT_VALUE_819 = "AVT_VALUE_819";

  public static final String AVT_VALUE_820 = "AVT_VALUE_820";

  public static final String AVT_VALUE_821 = "AVT_VALUE_821";

  public static final String AVT_VALUE_822 = "AVT_VALUE_822";

  public static final String AVT_VALUE_823 = "AVT_VALUE_823";

  public static final String AVT_VALUE_824 = "AVT_VALUE_824";

  public static final String AVT_VALUE_825 = "AVT_VALUE_825";

  public static final String AVT_VALUE_826 = "AVT_VALUE_826";

  public static final String AVT_VALUE_827 = "AVT_VALUE_827";

  public static final String AVT_VALUE_828 = "AVT_VALUE_828";

  public static final String AVT_VALUE_829 = "AVT_VALUE_829";

  public static final String AVT_VALUE_830 = "AVT_VALUE_830";

  public static final String AVT_VALUE_831 = "AVT_VALUE_831";

  public static final String AVT_VALUE_832 = "AVT_VALUE_832";

  public static final String AVT_VALUE_833 = "AVT_VALUE_833";

  public static final String AVT_VALUE_834 = "AVT_VALUE_834";

  public static final String AVT_VALUE_835 = "AVT_VALUE_835";

  public static final String AVT_VALUE_836 = "AVT_VALUE_836";

  public static final String AVT_VALUE_837 = "AVT_VALUE_837";

  public static final String AVT_VALUE_838 = "AVT_VALUE_838";

  public static final String AVT_VALUE_839 = "AVT_VALUE_839";

  public static final String AVT_VALUE_840 = "AVT_VALUE_840";

  public static final String AVT_VALUE_841 = "AVT_VALUE_841";

  public static final String AVT_VALUE_842 = "AVT_VALUE_842";

  public static final String AVT_VALUE_843 = "AVT_VALUE_843";

  public static final String AVT_VALUE_844 = "AVT_VALUE_844";

  public static final String AVT_VALUE_845 = "AVT_VALUE_845";

  public static final String AVT_VALUE_846 = "AVT_VALUE_846";

  public static final String AVT_VALUE_847 = "AVT_VALUE_847";

  public static final String AVT_VALUE_848 = "AVT_VALUE_848";

  public static final String AVT_VALUE_849 = "AVT_VALUE_849";

  public static final String AVT_VALUE_850 = "AVT_VALUE_850";

  public static final String AVT_VALUE_851 = "AVT_VALUE_851";

  public static final String AVT_VALUE_852 = "AVT_VALUE_852";

  public static final String AVT_VALUE_853 = "AVT_VALUE_853";

  public static final String AVT_VALUE_854 = "AVT_VALUE_854";

  public static final String AVT_VALUE_855 = "AVT_VALUE_855";

  public static final String AVT_VALUE_856 = "AVT_VALUE_856";

  public static final String AVT_VALUE_857 = "AVT_VALUE_857";

  public static final String AVT_VALUE_858 = "AVT_VALUE_858";

  public static final String AVT_VALUE_859 = "AVT_VALUE_859";

  public static final String AVT_VALUE_860 = "AVT_VALUE_860";

  public static final String AVT_VALUE_861 = "AVT_VALUE_861";

  public static final String AVT_VALUE_862 = "AVT_VALUE_862";

  public static final String AVT_VALUE_863 = "AVT_VALUE_863";

  public static final String AVT_VALUE_864 = "AVT_VALUE_864";

  public static final String AVT_VALUE_865 = "AVT_VALUE_865";

  public static final String AVT_VALUE_866 = "AVT_VALUE_866";

  public static final String AVT_VALUE_867 = "AVT_VALUE_867";

  public static final String AVT_VALUE_868 = "AVT_VALUE_868";

  public static final String AVT_VALUE_869 = "AVT_VALUE_869";

  public static final String AVT_VALUE_870 = "AVT_VALUE_870";

  public static final String AVT_VALUE_871 = "AVT_VALUE_871";

  public static final String AVT_VALUE_872 = "AVT_VALUE_872";

  public static final String AVT_VALUE_873 = "AVT_VALUE_873";

  public static final String AVT_VALUE_874 = "AVT_VALUE_874";

  public static final String AVT_VALUE_875 = "AVT_VALUE_875";

  public static final String AVT_VALUE_876 = "AVT_VALUE_876";

  public static final String AVT_VALUE_877 = "AVT_VALUE_877";

  public static final String AVT_VALUE_878 = "AVT_VALUE_878";

  public static final String AVT_VALUE_879 = "AVT_VALUE_879";

  public static final String AVT_VALUE_880 = "AVT_VALUE_880";

  public static final String AVT_VALUE_881 = "AVT_VALUE_881";

  public static final String AVT_VALUE_882 = "AVT_VALUE_882";

  public static final String AVT_VALUE_883 = "AVT_VALUE_883";

  public static final String AVT_VALUE_884 = "AVT_VALUE_884";

  public static final String AVT_VALUE_885 = "AVT_VALUE_885";

  public static final String AVT_VALUE_886 = "AVT_VALUE_886";

  public static final String AVT_VALUE_887 = "AVT_VALUE_887";

  public static final String AVT_VALUE_888 = "AVT_VALUE_888";

  public static final String AVT_VALUE_889 = "AVT_VALUE_889";

  public static final String AVT_VALUE_890 = "AVT_VALUE_890";

  public static final String AVT_VALUE_891 = "AVT_VALUE_891";

  public static final String AVT_VALUE_892 = "AVT_VALUE_892";

  public static final String AVT_VALUE_893 = "AVT_VALUE_893";

  public static final String AVT_VALUE_894 = "AVT_VALUE_894";

  public static final String AVT_VALUE_895 = "AVT_VALUE_895";

  public static final String AVT_VALUE_896 = "AVT_VALUE_896";

  public static final String AVT_VALUE_897 = "AVT_VALUE_897";

  public static final String AVT_VALUE_898 = "AVT_VALUE_898";

  public static final String AVT_VALUE_899 = "AVT_VALUE_899";

  public static final String AVT_VALUE_900 = "AVT_VALUE_900";

  public static final String AVT_VALUE_901 = "AVT_VALUE_901";

  public static final String AVT_VALUE_902 = "AVT_VALUE_902";

  public static final String AVT_VALUE_903 = "AVT_VALUE_903";

  public static final String AVT_VALUE_904 = "AVT_VALUE_904";

  public static final String AVT_VALUE_905 = "AVT_VALUE_905";

  public static final String AVT_VALUE_906 = "AVT_VALUE_906";

  public static final String AVT_VALUE_907 = "AVT_VALUE_907";

  public static final String AVT_VALUE_908 = "AVT_VALUE_908";

  public static final String AVT_VALUE_909 = "AVT_VALUE_909";

  public static final String AVT_VALUE_910 = "AVT_VALUE_910";

  public static final String AVT_VALUE_911 = "AVT_VALUE_911";

  public static final String AVT_VALUE_912 = "AVT_VALUE_912";

  public static final String AVT_VALUE_913 = "AVT_VALUE_913";

  public static final String AVT_VALUE_914 = "AVT_VALUE_914";

  public static final String AVT_VALUE_915 = "AVT_VALUE_915";

  public static final String AVT_VALUE_916 = "AVT_VALUE_916";

  public static final String AVT_VALUE_917 = "AVT_VALUE_917";

  public static final String AVT_VALUE_918 = "AVT_VALUE_918";

  public static final String AVT_VALUE_919 = "AVT_VALUE_919";

  public static final String AVT_VALUE_920 = "AVT_VALUE_920";

  public static final String AVT_VALUE_921 = "AVT_VALUE_921";

  public static final String AVT_VALUE_922 = "AVT_VALUE_922";

  public static final String AVT_VALUE_923 = "AVT_VALUE_923";

  public static final String AVT_VALUE_924 = "AVT_VALUE_924";

  public static final String AVT_VALUE_925 = "AVT_VALUE_925";

  public static final String AVT_VALUE_926 = "AVT_VALUE_926";

  public static final String AVT_VALUE_927 = "AVT_VALUE_927";

  public static final String AVT_VALUE_928 = "AVT_VALUE_928";

  public static final String AVT_VALUE_929 = "AVT_VALUE_929";

  public static final String AVT_VALUE_930 = "AVT_VALUE_930";

  public static final String AVT_VALUE_931 = "AVT_VALUE_931";

  public static final String AVT_VALUE_932 = "AVT_VALUE_932";

  public static final String AVT_VALUE_933 = "AVT_VALUE_933";

  public static final String AVT_VALUE_934 = "AVT_VALUE_934";

  public static final String AVT_VALUE_935 = "AVT_VALUE_935";

  public static final String AVT_VALUE_936 = "AVT_VALUE_936";

  public static final String AVT_VALUE_937 = "AVT_VALUE_937";

  public static final String AVT_VALUE_938 = "AVT_VALUE_938";

  public static final String AVT_VALUE_939 = "AVT_VALUE_939";

  public static final String AVT_VALUE_940 = "AVT_VALUE_940";

  public static final String AVT_VALUE_941 = "AVT_VALUE_941";

  public static final String AVT_VALUE_942 = "AVT_VALUE_942";

  public static final String AVT_VALUE_943 = "AVT_VALUE_943";

  public static final String AVT_VALUE_944 = "AVT_VALUE_944";

  public static final String AVT_VALUE_945 = "AVT_VALUE_945";

  public static final String AVT_VALUE_946 = "AVT_VALUE_946";

  public static final String AVT_VALUE_947 = "AVT_VALUE_947";

  public static final String AVT_VALUE_948 = "AVT_VALUE_948";

  public static final String AVT_VALUE_949 = "AVT_VALUE_949";

  public static final String AVT_VALUE_950 = "AVT_VALUE_950";

  public static final String AVT_VALUE_951 = "AVT_VALUE_951";

  public static final String AVT_VALUE_952 = "AVT_VALUE_952";

  public static final String AVT_VALUE_953 = "AVT_VALUE_953";

  public static final String AVT_VALUE_954 = "AVT_VALUE_954";

  public static final String AVT_VALUE_955 = "AVT_VALUE_955";

  public static final String AVT_VALUE_956 = "AVT_VALUE_956";

  public static final String AVT_VALUE_957 = "AVT_VALUE_957";

  public static final String AVT_VALUE_958 = "AVT_VALUE_958";

  public static final String AVT_VALUE_959 = "AVT_VALUE_959";

  public static final String AVT_VALUE_960 = "AVT_VALUE_960";

  public static final String AVT_VALUE_961 = "AVT_VALUE_961";

  public static final String AVT_VALUE_962 = "AVT_VALUE_962";

  public static final String AVT_VALUE_963 = "AVT_VALUE_963";

  public static final String AVT_VALUE_964 = "AVT_VALUE_964";

  public static final String AVT_VALUE_965 = "AVT_VALUE_965";

  public static final String AVT_VALUE_966 = "AVT_VALUE_966";

  public static final String AVT_VALUE_967 = "AVT_VALUE_967";

  public static final String AVT_VALUE_968 = "AVT_VALUE_968";

  public static final String AVT_VALUE_969 = "AVT_VALUE_969";

  public static final String AVT_VALUE_970 = "AVT_VALUE_970";

  public static final String AVT_VALUE_971 = "AVT_VALUE_971";

  public static final String AVT_VALUE_972 = "AVT_VALUE_972";

  public static final String AVT_VALUE_973 = "AVT_VALUE_973";

  public static final String AVT_VALUE_974 = "AVT_VALUE_974";

  public static final String AVT_VALUE_975 = "AVT_VALUE_975";

  public static final String AVT_VALUE_976 = "AVT_VALUE_976";

  public static final String AVT_VALUE_977 = "AVT_VALUE_977";

  public static final String AVT_VALUE_978 = "AVT_VALUE_978";

  public static final String AVT_VALUE_979 = "AVT_VALUE_979";

  public static final String AVT_VALUE_980 = "AVT_VALUE_980";

  public static final String AVT_VALUE_981 = "AVT_VALUE_981";

  public static final String AVT_VALUE_982 = "AVT_VALUE_982";

  public static final String AVT_VALUE_983 = "AVT_VALUE_983";

  public static final String AVT_VALUE_984 = "AVT_VALUE_984";

  public static final String AVT_VALUE_985 = "AVT_VALUE_985";

  public static final String AVT_VALUE_986 = "AVT_VALUE_986";

  public static final String AVT_VALUE_987 = "AVT_VALUE_987";

  public static final String AVT_VALUE_988 = "AVT_VALUE_988";

  public static final String AVT_VALUE_989 = "AVT_VALUE_989";

  public static final String AVT_VALUE_990 = "AVT_VALUE_990";

  public static final String AVT_VALUE_991 = "AVT_VALUE_991";

  public static final String AVT_VALUE_992 = "AVT_VALUE_992";

  public static final String AVT_VALUE_993 = "AVT_VALUE_993";

  public static final String AVT_VALUE_994 = "AVT_VALUE_994";

  public static final String AVT_VALUE_995 = "AVT_VALUE_995";

  public static final String AVT_VALUE_996 = "AVT_VALUE_996";

  public static final String AVT_VALUE_997 = "AVT_VALUE_997";

  public static final String AVT_VALUE_998 = "AVT_VALUE_998";

  public static final String AVT_VALUE_999 = "AVT_VALUE_999";

  /**
   * From here on the suffix has four digits, so the strings get one character longer. Sorting
   * these values as plain strings does not give numeric order.
   * "AVT_VALUE_1000".compareTo("AVT_VALUE_802") is negative because the characters first differ at
   * '1' versus '8'. As a result, the whole range from 1000 to 1124 sorts ahead of 802. Any
   * ordering by number has to parse the suffix after "AVT_VALUE_" rather than compare the whole
   * string.
   */
  public static final String AVT_VALUE_1000 = "AVT_VALUE_1000";

  public static final String AVT_VALUE_1001 = "AVT_VALUE_1001";

  public static final String AVT_VALUE_1002 = "AVT_VALUE_1002";

  public static final String AVT_VALUE_1003 = "AVT_VALUE_1003";

  public static final String AVT_VALUE_1004 = "AVT_VALUE_1004";

  public static final String AVT_VALUE_1005 = "AVT_VALUE_1005";

  public static final String AVT_VALUE_1006 = "AVT_VALUE_1006";

  public static final String AVT_VALUE_1007 = "AVT_VALUE_1007";

  public static final String AVT_VALUE_1008 = "AVT_VALUE_1008";

  public static final String AVT_VALUE_1009 = "AVT_VALUE_1009";

  public static final String AVT_VALUE_1010 = "AVT_VALUE_1010";

  public static final String AVT_VALUE_1011 = "AVT_VALUE_1011";

  public static final String AVT_VALUE_1012 = "AVT_VALUE_1012";

  public static final String AVT_VALUE_1013 = "AVT_VALUE_1013";

  public static final String AVT_VALUE_1014 = "AVT_VALUE_1014";

  public static final String AVT_VALUE_1015 = "AVT_VALUE_1015";

  public static final String AVT_VALUE_1016 = "AVT_VALUE_1016";

  public static final String AVT_VALUE_1017 = "AVT_VALUE_1017";

  public static final String AVT_VALUE_1018 = "AVT_VALUE_1018";

  public static final String AVT_VALUE_1019 = "AVT_VALUE_1019";

  public static final String AVT_VALUE_1020 = "AVT_VALUE_1020";

  public static final String AVT_VALUE_1021 = "AVT_VALUE_1021";

  public static final String AVT_VALUE_1022 = "AVT_VALUE_1022";

  public static final String AVT_VALUE_1023 = "AVT_VALUE_1023";

  public static final String AVT_VALUE_1024 = "AVT_VALUE_1024";

  public static final String AVT_VALUE_1025 = "AVT_VALUE_1025";

  public static final String AVT_VALUE_1026 = "AVT_VALUE_1026";

  public static final String AVT_VALUE_1027 = "AVT_VALUE_1027";

  public static final String AVT_VALUE_1028 = "AVT_VALUE_1028";

  public static final String AVT_VALUE_1029 = "AVT_VALUE_1029";

  public static final String AVT_VALUE_1030 = "AVT_VALUE_1030";

  public static final String AVT_VALUE_1031 = "AVT_VALUE_1031";

  public static final String AVT_VALUE_1032 = "AVT_VALUE_1032";

  public static final String AVT_VALUE_1033 = "AVT_VALUE_1033";

  public static final String AVT_VALUE_1034 = "AVT_VALUE_1034";

  public static final String AVT_VALUE_1035 = "AVT_VALUE_1035";

  public static final String AVT_VALUE_1036 = "AVT_VALUE_1036";

  public static final String AVT_VALUE_1037 = "AVT_VALUE_1037";

  public static final String AVT_VALUE_1038 = "AVT_VALUE_1038";

  public static final String AVT_VALUE_1039 = "AVT_VALUE_1039";

  public static final String AVT_VALUE_1040 = "AVT_VALUE_1040";

  public static final String AVT_VALUE_1041 = "AVT_VALUE_1041";

  public static final String AVT_VALUE_1042 = "AVT_VALUE_1042";

  public static final String AVT_VALUE_1043 = "AVT_VALUE_1043";

  public static final String AVT_VALUE_1044 = "AVT_VALUE_1044";

  public static final String AVT_VALUE_1045 = "AVT_VALUE_1045";

  public static final String AVT_VALUE_1046 = "AVT_VALUE_1046";

  public static final String AVT_VALUE_1047 = "AVT_VALUE_1047";

  public static final String AVT_VALUE_1048 = "AVT_VALUE_1048";

  public static final String AVT_VALUE_1049 = "AVT_VALUE_1049";

  public static final String AVT_VALUE_1050 = "AVT_VALUE_1050";

  public static final String AVT_VALUE_1051 = "AVT_VALUE_1051";

  public static final String AVT_VALUE_1052 = "AVT_VALUE_1052";

  public static final String AVT_VALUE_1053 = "AVT_VALUE_1053";

  public static final String AVT_VALUE_1054 = "AVT_VALUE_1054";

  public static final String AVT_VALUE_1055 = "AVT_VALUE_1055";

  public static final String AVT_VALUE_1056 = "AVT_VALUE_1056";

  public static final String AVT_VALUE_1057 = "AVT_VALUE_1057";

  public static final String AVT_VALUE_1058 = "AVT_VALUE_1058";

  public static final String AVT_VALUE_1059 = "AVT_VALUE_1059";

  public static final String AVT_VALUE_1060 = "AVT_VALUE_1060";

  public static final String AVT_VALUE_1061 = "AVT_VALUE_1061";

  public static final String AVT_VALUE_1062 = "AVT_VALUE_1062";

  public static final String AVT_VALUE_1063 = "AVT_VALUE_1063";

  public static final String AVT_VALUE_1064 = "AVT_VALUE_1064";

  public static final String AVT_VALUE_1065 = "AVT_VALUE_1065";

  public static final String AVT_VALUE_1066 = "AVT_VALUE_1066";

  public static final String AVT_VALUE_1067 = "AVT_VALUE_1067";

  public static final String AVT_VALUE_1068 = "AVT_VALUE_1068";

  public static final String AVT_VALUE_1069 = "AVT_VALUE_1069";

  public static final String AVT_VALUE_1070 = "AVT_VALUE_1070";

  public static final String AVT_VALUE_1071 = "AVT_VALUE_1071";

  public static final String AVT_VALUE_1072 = "AVT_VALUE_1072";

  public static final String AVT_VALUE_1073 = "AVT_VALUE_1073";

  public static final String AVT_VALUE_1074 = "AVT_VALUE_1074";

  public static final String AVT_VALUE_1075 = "AVT_VALUE_1075";

  public static final String AVT_VALUE_1076 = "AVT_VALUE_1076";

  public static final String AVT_VALUE_1077 = "AVT_VALUE_1077";

  public static final String AVT_VALUE_1078 = "AVT_VALUE_1078";

  public static final String AVT_VALUE_1079 = "AVT_VALUE_1079";

  public static final String AVT_VALUE_1080 = "AVT_VALUE_1080";

  public static final String AVT_VALUE_1081 = "AVT_VALUE_1081";

  public static final String AVT_VALUE_1082 = "AVT_VALUE_1082";

  public static final String AVT_VALUE_1083 = "AVT_VALUE_1083";

  public static final String AVT_VALUE_1084 = "AVT_VALUE_1084";

  public static final String AVT_VALUE_1085 = "AVT_VALUE_1085";

  public static final String AVT_VALUE_1086 = "AVT_VALUE_1086";

  public static final String AVT_VALUE_1087 = "AVT_VALUE_1087";

  public static final String AVT_VALUE_1088 = "AVT_VALUE_1088";

  public static final String AVT_VALUE_1089 = "AVT_VALUE_1089";

  public static final String AVT_VALUE_1090 = "AVT_VALUE_1090";

  public static final String AVT_VALUE_1091 = "AVT_VALUE_1091";

  public static final String AVT_VALUE_1092 = "AVT_VALUE_1092";

  public static final String AVT_VALUE_1093 = "AVT_VALUE_1093";

  public static final String AVT_VALUE_1094 = "AVT_VALUE_1094";

  public static final String AVT_VALUE_1095 = "AVT_VALUE_1095";

  public static final String AVT_VALUE_1096 = "AVT_VALUE_1096";

  public static final String AVT_VALUE_1097 = "AVT_VALUE_1097";

  public static final String AVT_VALUE_1098 = "AVT_VALUE_1098";

  public static final String AVT_VALUE_1099 = "AVT_VALUE_1099";

  public static final String AVT_VALUE_1100 = "AVT_VALUE_1100";

  public static final String AVT_VALUE_1101 = "AVT_VALUE_1101";

  public static final String AVT_VALUE_1102 = "AVT_VALUE_1102";

  public static final String AVT_VALUE_1103 = "AVT_VALUE_1103";

  public static final String AVT_VALUE_1104 = "AVT_VALUE_1104";

  public static final String AVT_VALUE_1105 = "AVT_VALUE_1105";

  public static final String AVT_VALUE_1106 = "AVT_VALUE_1106";

  public static final String AVT_VALUE_1107 = "AVT_VALUE_1107";

  public static final String AVT_VALUE_1108 = "AVT_VALUE_1108";

  public static final String AVT_VALUE_1109 = "AVT_VALUE_1109";

  public static final String AVT_VALUE_1110 = "AVT_VALUE_1110";

  public static final String AVT_VALUE_1111 = "AVT_VALUE_1111";

  public static final String AVT_VALUE_1112 = "AVT_VALUE_1112";

  public static final String AVT_VALUE_1113 = "AVT_VALUE_1113";

  public static final String AVT_VALUE_1114 = "AVT_VALUE_1114";

  public static final String AVT_VALUE_1115 = "AVT_VALUE_1115";

  public static final String AVT_VALUE_1116 = "AVT_VALUE_1116";

  public static final String AVT_VALUE_1117 = "AVT_VALUE_1117";

  public static final String AVT_VALUE_1118 = "AVT_VALUE_1118";

  public static final String AVT_VALUE_1119 = "AVT_VALUE_1119";

  public static final String AVT_VALUE_1120 = "AVT_VALUE_1120";

  public static final String AVT_VALUE_1121 = "AVT_VALUE_1121";

  public static final String AVT_VALUE_1122 = "AVT_VALUE_1122";

  public static final String AVT_VALUE_1123 = "AVT_VALUE_1123";

  /**
   * This is the highest suffix in the list. Adding a constant past it should continue the same
   * pattern, with the next number, a value equal to the name and no gaps or duplicates. That way
   * both the name set and the value set stay unique. Because string literals are interned by the
   * language, two classes that read the same constant get the same String instance. Value
   * comparisons should still use equals, since strings built at run time are not interned.
   */
  public static final String AVT_VALUE_1124 = "AVT_VALUE_1124";
/**
 * Every field here is a String compile-time constant, and each value is spelled exactly like its
 * field name. For example, AVT_VALUE_1125 holds "AVT_VALUE_1125". Interface fields are implicitly
 * public, static and final, so the explicit modifiers change nothing, and any class that
 * implements this interface can use the names without qualification. Because the values are
 * compile-time constants, the compiler copies them into every class that reads them. If a value is
 * edited, all users must be recompiled, or they keep the old text.
 */

	/**
	 * The suffixes run without gaps from 1125 through 1434, which gives 1434 - 1125 + 1 = 310
	 * constants. No two constants share a value. Each value is the 10-character prefix
	 * "AVT_VALUE_" plus a four-digit suffix, so every value is 14 characters long. A new entry
	 * that follows the pattern needs a suffix outside this range, or it would duplicate an
	 * existing name and value.
	 */
	final static String	AVT_VALUE_1125	= "AVT_VALUE_1125";
	final static String	AVT_VALUE_1126	= "AVT_VALUE_1126";
	final static String	AVT_VALUE_1127	= "AVT_VALUE_1127";
	final static String	AVT_VALUE_1128	= "AVT_VALUE_1128";
	final static String	AVT_VALUE_1129	= "AVT_VALUE_1129";
	final static String	AVT_VALUE_1130	= "AVT_VALUE_1130";
	final static String	AVT_VALUE_1131	= "AVT_VALUE_1131";
	final static String	AVT_VALUE_1132	= "AVT_VALUE_1132";
	final static String	AVT_VALUE_1133	= "AVT_VALUE_1133";
	final static String	AVT_VALUE_1134	= "AVT_VALUE_1134";
	final static String	AVT_VALUE_1135	= "AVT_VALUE_1135";
	final static String	AVT_VALUE_1136	= "AVT_VALUE_1136";
	final static String	AVT_VALUE_1137	= "AVT_VALUE_1137";
	final static String	AVT_VALUE_1138	= "AVT_VALUE_1138";
	final static String	AVT_VALUE_1139	= "AVT_VALUE_1139";
	final static String	AVT_VALUE_1140	= "AVT_VALUE_1140";
	final static String	AVT_VALUE_1141	= "AVT_VALUE_1141";
	final static String	AVT_VALUE_1142	= "AVT_VALUE_1142";
	final static String	AVT_VALUE_1143	= "AVT_VALUE_1143";
	final static String	AVT_VALUE_1144	= "AVT_VALUE_1144";
	final static String	AVT_VALUE_1145	= "AVT_VALUE_1145";
	final static String	AVT_VALUE_1146	= "AVT_VALUE_1146";
	final static String	AVT_VALUE_1147	= "AVT_VALUE_1147";
	final static String	AVT_VALUE_1148	= "AVT_VALUE_1148";
	final static String	AVT_VALUE_1149	= "AVT_VALUE_1149";
	final static String	AVT_VALUE_1150	= "AVT_VALUE_1150";
	final static String	AVT_VALUE_1151	= "AVT_VALUE_1151";
	final static String	AVT_VALUE_1152	= "AVT_VALUE_1152";
	final static String	AVT_VALUE_1153	= "AVT_VALUE_1153";
	final static String	AVT_VALUE_1154	= "AVT_VALUE_1154";
	final static String	AVT_VALUE_1155	= "AVT_VALUE_1155";
	final static String	AVT_VALUE_1156	= "AVT_VALUE_1156";
	final static String	AVT_VALUE_1157	= "AVT_VALUE_1157";
	final static String	AVT_VALUE_1158	= "AVT_VALUE_1158";
	final static String	AVT_VALUE_1159	= "AVT_VALUE_1159";
	final static String	AVT_VALUE_1160	= "AVT_VALUE_1160";
	final static String	AVT_VALUE_1161	= "AVT_VALUE_1161";
	final static String	AVT_VALUE_1162	= "AVT_VALUE_1162";
	final static String	AVT_VALUE_1163	= "AVT_VALUE_1163";
	final static String	AVT_VALUE_1164	= "AVT_VALUE_1164";
	final static String	AVT_VALUE_1165	= "AVT_VALUE_1165";
	final static String	AVT_VALUE_1166	= "AVT_VALUE_1166";
	final static String	AVT_VALUE_1167	= "AVT_VALUE_1167";
	final static String	AVT_VALUE_1168	= "AVT_VALUE_1168";
	final static String	AVT_VALUE_1169	= "AVT_VALUE_1169";
	final static String	AVT_VALUE_1170	= "AVT_VALUE_1170";
	final static String	AVT_VALUE_1171	= "AVT_VALUE_1171";
	final static String	AVT_VALUE_1172	= "AVT_VALUE_1172";
	final static String	AVT_VALUE_1173	= "AVT_VALUE_1173";
	final static String	AVT_VALUE_1174	= "AVT_VALUE_1174";
	final static String	AVT_VALUE_1175	= "AVT_VALUE_1175";
	final static String	AVT_VALUE_1176	= "AVT_VALUE_1176";
	final static String	AVT_VALUE_1177	= "AVT_VALUE_1177";
	final static String	AVT_VALUE_1178	= "AVT_VALUE_1178";
	final static String	AVT_VALUE_1179	= "AVT_VALUE_1179";
	final static String	AVT_VALUE_1180	= "AVT_VALUE_1180";
	final static String	AVT_VALUE_1181	= "AVT_VALUE_1181";
	final static String	AVT_VALUE_1182	= "AVT_VALUE_1182";
	final static String	AVT_VALUE_1183	= "AVT_VALUE_1183";
	final static String	AVT_VALUE_1184	= "AVT_VALUE_1184";
	final static String	AVT_VALUE_1185	= "AVT_VALUE_1185";
	final static String	AVT_VALUE_1186	= "AVT_VALUE_1186";
	final static String	AVT_VALUE_1187	= "AVT_VALUE_1187";
	final static String	AVT_VALUE_1188	= "AVT_VALUE_1188";
	final static String	AVT_VALUE_1189	= "AVT_VALUE_1189";
	final static String	AVT_VALUE_1190	= "AVT_VALUE_1190";
	final static String	AVT_VALUE_1191	= "AVT_VALUE_1191";
	final static String	AVT_VALUE_1192	= "AVT_VALUE_1192";
	final static String	AVT_VALUE_1193	= "AVT_VALUE_1193";
	final static String	AVT_VALUE_1194	= "AVT_VALUE_1194";
	final static String	AVT_VALUE_1195	= "AVT_VALUE_1195";
	final static String	AVT_VALUE_1196	= "AVT_VALUE_1196";
	final static String	AVT_VALUE_1197	= "AVT_VALUE_1197";
	final static String	AVT_VALUE_1198	= "AVT_VALUE_1198";
	final static String	AVT_VALUE_1199	= "AVT_VALUE_1199";
	/**
	 * Literal constants like these are interned, so two references to the same constant are the
	 * same String instance. A string with the same characters built at run time, for example by
	 * concatenating the prefix and a number, is not necessarily that instance. Such strings match
	 * these constants only through equals, not through ==.
	 */
	final static String	AVT_VALUE_1200	= "AVT_VALUE_1200";
	final static String	AVT_VALUE_1201	= "AVT_VALUE_1201";
	final static String	AVT_VALUE_1202	= "AVT_VALUE_1202";
	final static String	AVT_VALUE_1203	= "AVT_VALUE_1203";
	final static String	AVT_VALUE_1204	= "AVT_VALUE_1204";
	final static String	AVT_VALUE_1205	= "AVT_VALUE_1205";
	final static String	AVT_VALUE_1206	= "AVT_VALUE_1206";
	final static String	AVT_VALUE_1207	= "AVT_VALUE_1207";
	final static String	AVT_VALUE_1208	= "AVT_VALUE_1208";
	final static String	AVT_VALUE_1209	= "AVT_VALUE_1209";
	final static String	AVT_VALUE_1210	= "AVT_VALUE_1210";
	final static String	AVT_VALUE_1211	= "AVT_VALUE_1211";
	final static String	AVT_VALUE_1212	= "AVT_VALUE_1212";
	final static String	AVT_VALUE_1213	= "AVT_VALUE_1213";
	final static String	AVT_VALUE_1214	= "AVT_VALUE_1214";
	final static String	AVT_VALUE_1215	= "AVT_VALUE_1215";
	final static String	AVT_VALUE_1216	= "AVT_VALUE_1216";
	final static String	AVT_VALUE_1217	= "AVT_VALUE_1217";
	final static String	AVT_VALUE_1218	= "AVT_VALUE_1218";
	final static String	AVT_VALUE_1219	= "AVT_VALUE_1219";
	final static String	AVT_VALUE_1220	= "AVT_VALUE_1220";
	final static String	AVT_VALUE_1221	= "AVT_VALUE_1221";
	final static String	AVT_VALUE_1222	= "AVT_VALUE_1222";
	final static String	AVT_VALUE_1223	= "AVT_VALUE_1223";
	final static String	AVT_VALUE_1224	= "AVT_VALUE_1224";
	final static String	AVT_VALUE_1225	= "AVT_VALUE_1225";
	final static String	AVT_VALUE_1226	= "AVT_VALUE_1226";
	final static String	AVT_VALUE_1227	= "AVT_VALUE_1227";
	final static String	AVT_VALUE_1228	= "AVT_VALUE_1228";
	final static String	AVT_VALUE_1229	= "AVT_VALUE_1229";
	final static String	AVT_VALUE_1230	= "AVT_VALUE_1230";
	final static String	AVT_VALUE_1231	= "AVT_VALUE_1231";
	final static String	AVT_VALUE_1232	= "AVT_VALUE_1232";
	final static String	AVT_VALUE_1233	= "AVT_VALUE_1233";
	final static String	AVT_VALUE_1234	= "AVT_VALUE_1234";
	final static String	AVT_VALUE_1235	= "AVT_VALUE_1235";
	final static String	AVT_VALUE_1236	= "AVT_VALUE_1236";
	final static String	AVT_VALUE_1237	= "AVT_VALUE_1237";
	final static String	AVT_VALUE_1238	= "AVT_VALUE_1238";
	final static String	AVT_VALUE_1239	= "AVT_VALUE_1239";
	final static String	AVT_VALUE_1240	= "AVT_VALUE_1240";
	final static String	AVT_VALUE_1241	= "AVT_VALUE_1241";
	final static String	AVT_VALUE_1242	= "AVT_VALUE_1242";
	final static String	AVT_VALUE_1243	= "AVT_VALUE_1243";
	final static String	AVT_VALUE_1244	= "AVT_VALUE_1244";
	final static String	AVT_VALUE_1245	= "AVT_VALUE_1245";
	final static String	AVT_VALUE_1246	= "AVT_VALUE_1246";
	final static String	AVT_VALUE_1247	= "AVT_VALUE_1247";
	final static String	AVT_VALUE_1248	= "AVT_VALUE_1248";
	final static String	AVT_VALUE_1249	= "AVT_VALUE_1249";
	final static String	AVT_VALUE_1250	= "AVT_VALUE_1250";
	final static String	AVT_VALUE_1251	= "AVT_VALUE_1251";
	final static String	AVT_VALUE_1252	= "AVT_VALUE_1252";
	final static String	AVT_VALUE_1253	= "AVT_VALUE_1253";
	final static String	AVT_VALUE_1254	= "AVT_VALUE_1254";
	final static String	AVT_VALUE_1255	= "AVT_VALUE_1255";
	final static String	AVT_VALUE_1256	= "AVT_VALUE_1256";
	final static String	AVT_VALUE_1257	= "AVT_VALUE_1257";
	final static String	AVT_VALUE_1258	= "AVT_VALUE_1258";
	final static String	AVT_VALUE_1259	= "AVT_VALUE_1259";
	final static String	AVT_VALUE_1260	= "AVT_VALUE_1260";
	final static String	AVT_VALUE_1261	= "AVT_VALUE_1261";
	final static String	AVT_VALUE_1262	= "AVT_VALUE_1262";
	final static String	AVT_VALUE_1263	= "AVT_VALUE_1263";
	final static String	AVT_VALUE_1264	= "AVT_VALUE_1264";
	final static String	AVT_VALUE_1265	= "AVT_VALUE_1265";
	final static String	AVT_VALUE_1266	= "AVT_VALUE_1266";
	final static String	AVT_VALUE_1267	= "AVT_VALUE_1267";
	final static String	AVT_VALUE_1268	= "AVT_VALUE_1268";
	final static String	AVT_VALUE_1269	= "AVT_VALUE_1269";
	final static String	AVT_VALUE_1270	= "AVT_VALUE_1270";
	final static String	AVT_VALUE_1271	= "AVT_VALUE_1271";
	final static String	AVT_VALUE_1272	= "AVT_VALUE_1272";
	final static String	AVT_VALUE_1273	= "AVT_VALUE_1273";
	final static String	AVT_VALUE_1274	= "AVT_VALUE_1274";
	final static String	AVT_VALUE_1275	= "AVT_VALUE_1275";
	final static String	AVT_VALUE_1276	= "AVT_VALUE_1276";
	final static String	AVT_VALUE_1277	= "AVT_VALUE_1277";
	final static String	AVT_VALUE_1278	= "AVT_VALUE_1278";
	final static String	AVT_VALUE_1279	= "AVT_VALUE_1279";
	final static String	AVT_VALUE_1280	= "AVT_VALUE_1280";
	final static String	AVT_VALUE_1281	= "AVT_VALUE_1281";
	final static String	AVT_VALUE_1282	= "AVT_VALUE_1282";
	final static String	AVT_VALUE_1283	= "AVT_VALUE_1283";
	final static String	AVT_VALUE_1284	= "AVT_VALUE_1284";
	final static String	AVT_VALUE_1285	= "AVT_VALUE_1285";
	final static String	AVT_VALUE_1286	= "AVT_VALUE_1286";
	final static String	AVT_VALUE_1287	= "AVT_VALUE_1287";
	final static String	AVT_VALUE_1288	= "AVT_VALUE_1288";
	final static String	AVT_VALUE_1289	= "AVT_VALUE_1289";
	final static String	AVT_VALUE_1290	= "AVT_VALUE_1290";
	final static String	AVT_VALUE_1291	= "AVT_VALUE_1291";
	final static String	AVT_VALUE_1292	= "AVT_VALUE_1292";
	final static String	AVT_VALUE_1293	= "AVT_VALUE_1293";
	final static String	AVT_VALUE_1294	= "AVT_VALUE_1294";
	final static String	AVT_VALUE_1295	= "AVT_VALUE_1295";
	final static String	AVT_VALUE_1296	= "AVT_VALUE_1296";
	final static String	AVT_VALUE_1297	= "AVT_VALUE_1297";
	final static String	AVT_VALUE_1298	= "AVT_VALUE_1298";
	final static String	AVT_VALUE_1299	= "AVT_VALUE_1299";
	final static String	AVT_VALUE_1300	= "AVT_VALUE_1300";
	final static String	AVT_VALUE_1301	= "AVT_VALUE_1301";
	final static String	AVT_VALUE_1302	= "AVT_VALUE_1302";
	final static String	AVT_VALUE_1303	= "AVT_VALUE_1303";
	final static String	AVT_VALUE_1304	= "AVT_VALUE_1304";
	final static String	AVT_VALUE_1305	= "AVT_VALUE_1305";
	final static String	AVT_VALUE_1306	= "AVT_VALUE_1306";
	final static String	AVT_VALUE_1307	= "AVT_VALUE_1307";
	final static String	AVT_VALUE_1308	= "AVT_VALUE_1308";
	final static String	AVT_VALUE_1309	= "AVT_VALUE_1309";
	final static String	AVT_VALUE_1310	= "AVT_VALUE_1310";
	final static String	AVT_VALUE_1311	= "AVT_VALUE_1311";
	final static String	AVT_VALUE_1312	= "AVT_VALUE_1312";
	final static String	AVT_VALUE_1313	= "AVT_VALUE_1313";
	final static String	AVT_VALUE_1314	= "AVT_VALUE_1314";
	final static String	AVT_VALUE_1315	= "AVT_VALUE_1315";
	final static String	AVT_VALUE_1316	= "AVT_VALUE_1316";
	final static String	AVT_VALUE_1317	= "AVT_VALUE_1317";
	final static String	AVT_VALUE_1318	= "AVT_VALUE_1318";
	final static String	AVT_VALUE_1319	= "AVT_VALUE_1319";
	final static String	AVT_VALUE_1320	= "AVT_VALUE_1320";
	final static String	AVT_VALUE_1321	= "AVT_VALUE_1321";
	final static String	AVT_VALUE_1322	= "AVT_VALUE_1322";
	final static String	AVT_VALUE_1323	= "AVT_VALUE_1323";
	final static String	AVT_VALUE_1324	= "AVT_VALUE_1324";
	final static String	AVT_VALUE_1325	= "AVT_VALUE_1325";
	final static String	AVT_VALUE_1326	= "AVT_VALUE_1326";
	final static String	AVT_VALUE_1327	= "AVT_VALUE_1327";
	final static String	AVT_VALUE_1328	= "AVT_VALUE_1328";
	final static String	AVT_VALUE_1329	= "AVT_VALUE_1329";
	final static String	AVT_VALUE_1330	= "AVT_VALUE_1330";
	final static String	AVT_VALUE_1331	= "AVT_VALUE_1331";
	final static String	AVT_VALUE_1332	= "AVT_VALUE_1332";
	final static String	AVT_VALUE_1333	= "AVT_VALUE_1333";
	final static String	AVT_VALUE_1334	= "AVT_VALUE_1334";
	final static String	AVT_VALUE_1335	= "AVT_VALUE_1335";
	final static String	AVT_VALUE_1336	= "AVT_VALUE_1336";
	final static String	AVT_VALUE_1337	= "AVT_VALUE_1337";
	final static String	AVT_VALUE_1338	= "AVT_VALUE_1338";
	final static String	AVT_VALUE_1339	= "AVT_VALUE_1339";
	final static String	AVT_VALUE_1340	= "AVT_VALUE_1340";
	final static String	AVT_VALUE_1341	= "AVT_VALUE_1341";
	final static String	AVT_VALUE_1342	= "AVT_VALUE_1342";
	final static String	AVT_VALUE_1343	= "AVT_VALUE_1343";
	final static String	AVT_VALUE_1344	= "AVT_VALUE_1344";
	final static String	AVT_VALUE_1345	= "AVT_VALUE_1345";
	final static String	AVT_VALUE_1346	= "AVT_VALUE_1346";
	final static String	AVT_VALUE_1347	= "AVT_VALUE_1347";
	final static String	AVT_VALUE_1348	= "AVT_VALUE_1348";
	final static String	AVT_VALUE_1349	= "AVT_VALUE_1349";
	final static String	AVT_VALUE_1350	= "AVT_VALUE_1350";
	final static String	AVT_VALUE_1351	= "AVT_VALUE_1351";
	final static String	AVT_VALUE_1352	= "AVT_VALUE_1352";
	final static String	AVT_VALUE_1353	= "AVT_VALUE_1353";
	final static String	AVT_VALUE_1354	= "AVT_VALUE_1354";
	final static String	AVT_VALUE_1355	= "AVT_VALUE_1355";
	final static String	AVT_VALUE_1356	= "AVT_VALUE_1356";
	final static String	AVT_VALUE_1357	= "AVT_VALUE_1357";
	final static String	AVT_VALUE_1358	= "AVT_VALUE_1358";
	final static String	AVT_VALUE_1359	= "AVT_VALUE_1359";
	final static String	AVT_VALUE_1360	= "AVT_VALUE_1360";
	final static String	AVT_VALUE_1361	= "AVT_VALUE_1361";
	final static String	AVT_VALUE_1362	= "AVT_VALUE_1362";
	final static String	AVT_VALUE_1363	= "AVT_VALUE_1363";
	final static String	AVT_VALUE_1364	= "AVT_VALUE_1364";
	final static String	AVT_VALUE_1365	= "AVT_VALUE_1365";
	final static String	AVT_VALUE_1366	= "AVT_VALUE_1366";
	final static String	AVT_VALUE_1367	= "AVT_VALUE_1367";
	final static String	AVT_VALUE_1368	= "AVT_VALUE_1368";
	final static String	AVT_VALUE_1369	= "AVT_VALUE_1369";
	final static String	AVT_VALUE_1370	= "AVT_VALUE_1370";
	final static String	AVT_VALUE_1371	= "AVT_VALUE_1371";
	final static String	AVT_VALUE_1372	= "AVT_VALUE_1372";
	final static String	AVT_VALUE_1373	= "AVT_VALUE_1373";
	final static String	AVT_VALUE_1374	= "AVT_VALUE_1374";
	final static String	AVT_VALUE_1375	= "AVT_VALUE_1375";
	final static String	AVT_VALUE_1376	= "AVT_VALUE_1376";
	final static String	AVT_VALUE_1377	= "AVT_VALUE_1377";
	final static String	AVT_VALUE_1378	= "AVT_VALUE_1378";
	final static String	AVT_VALUE_1379	= "AVT_VALUE_1379";
	final static String	AVT_VALUE_1380	= "AVT_VALUE_1380";
	final static String	AVT_VALUE_1381	= "AVT_VALUE_1381";
	final static String	AVT_VALUE_1382	= "AVT_VALUE_1382";
	final static String	AVT_VALUE_1383	= "AVT_VALUE_1383";
	final static String	AVT_VALUE_1384	= "AVT_VALUE_1384";
	final static String	AVT_VALUE_1385	= "AVT_VALUE_1385";
	final static String	AVT_VALUE_1386	= "AVT_VALUE_1386";
	final static String	AVT_VALUE_1387	= "AVT_VALUE_1387";
	final static String	AVT_VALUE_1388	= "AVT_VALUE_1388";
	final static String	AVT_VALUE_1389	= "AVT_VALUE_1389";
	final static String	AVT_VALUE_1390	= "AVT_VALUE_1390";
	final static String	AVT_VALUE_1391	= "AVT_VALUE_1391";
	final static String	AVT_VALUE_1392	= "AVT_VALUE_1392";
	final static String	AVT_VALUE_1393	= "AVT_VALUE_1393";
	final static String	AVT_VALUE_1394	= "AVT_VALUE_1394";
	final static String	AVT_VALUE_1395	= "AVT_VALUE_1395";
	final static String	AVT_VALUE_1396	= "AVT_VALUE_1396";
	final static String	AVT_VALUE_1397	= "AVT_VALUE_1397";
	final static String	AVT_VALUE_1398	= "AVT_VALUE_1398";
	final static String	AVT_VALUE_1399	= "AVT_VALUE_1399";
	final static String	AVT_VALUE_1400	= "AVT_VALUE_1400";
	final static String	AVT_VALUE_1401	= "AVT_VALUE_1401";
	final static String	AVT_VALUE_1402	= "AVT_VALUE_1402";
	final static String	AVT_VALUE_1403	= "AVT_VALUE_1403";
	final static String	AVT_VALUE_1404	= "AVT_VALUE_1404";
	final static String	AVT_VALUE_1405	= "AVT_VALUE_1405";
	final static String	AVT_VALUE_1406	= "AVT_VALUE_1406";
	final static String	AVT_VALUE_1407	= "AVT_VALUE_1407";
	final static String	AVT_VALUE_1408	= "AVT_VALUE_1408";
	final static String	AVT_VALUE_1409	= "AVT_VALUE_1409";
	final static String	AVT_VALUE_1410	= "AVT_VALUE_1410";
	final static String	AVT_VALUE_1411	= "AVT_VALUE_1411";
	final static String	AVT_VALUE_1412	= "AVT_VALUE_1412";
	final static String	AVT_VALUE_1413	= "AVT_VALUE_1413";
	final static String	AVT_VALUE_1414	= "AVT_VALUE_1414";
	final static String	AVT_VALUE_1415	= "AVT_VALUE_1415";
	final static String	AVT_VALUE_1416	= "AVT_VALUE_1416";
	final static String	AVT_VALUE_1417	= "AVT_VALUE_1417";
	final static String	AVT_VALUE_1418	= "AVT_VALUE_1418";
	final static String	AVT_VALUE_1419	= "AVT_VALUE_1419";
	final static String	AVT_VALUE_1420	= "AVT_VALUE_1420";
	final static String	AVT_VALUE_1421	= "AVT_VALUE_1421";
	final static String	AVT_VALUE_1422	= "AVT_VALUE_1422";
	final static String	AVT_VALUE_1423	= "AVT_VALUE_1423";
	final static String	AVT_VALUE_1424	= "AVT_VALUE_1424";
	final static String	AVT_VALUE_1425	= "AVT_VALUE_1425";
	final static String	AVT_VALUE_1426	= "AVT_VALUE_1426";
	final static String	AVT_VALUE_1427	= "AVT_VALUE_1427";
	final static String	AVT_VALUE_1428	= "AVT_VALUE_1428";
	final static String	AVT_VALUE_1429	= "AVT_VALUE_1429";
	final static String	AVT_VALUE_1430	= "AVT_VALUE_1430";
	final static String	AVT_VALUE_1431	= "AVT_VALUE_1431";
	final static String	AVT_VALUE_1432	= "AVT_VALUE_1432";
	final static String	AVT_VALUE_1433	= "AVT_VALUE_1433";
	/**
	 * This is the highest suffix declared, 1434. The constants are individual fields, not an array
	 * or enum, so nothing here can iterate over them or report the range. Any code that walks the
	 * range 1125 to 1434 by number must be changed by hand if entries are added or removed.
	 */
	final static String	AVT_VALUE_1434	= "AVT_VALUE_1434";
/**
 * Holds 310 string constants, AVT_VALUE_2055 through AVT_VALUE_2364, with no gaps in the
 * numbering. The interface declares no methods, so a class that implements it only gains these
 * names as unqualified fields. Each value is the exact text of its own constant name. A lookup by
 * the string and a lookup by the field name therefore land on the same entry, and renaming a field
 * without changing its string breaks that match.
 */
	/**
	 * The sequence starts here at 2055. The numbers then rise by one per line up to 2364, so the
	 * count is 2364 - 2055 + 1 = 310. For any n in that range, "AVT_VALUE_" + n equals the
	 * constant with that suffix; for example, "AVT_VALUE_" + 2100 equals AVT_VALUE_2100. Outside
	 * the range, such as 2054 or 2365, no constant matches.
	 */
	public static final String AVT_VALUE_2055 = "AVT_VALUE_2055";
	/**
	 * In an interface, public, static and final are implied, so these modifiers only restate the
	 * defaults. Each field is a compile-time constant, and Java copies its text into every class
	 * that reads it. After a value here changes, classes compiled against the old text keep the
	 * old string until they are rebuilt.
	 */
	public static final String AVT_VALUE_2056 = "AVT_VALUE_2056";
	public static final String AVT_VALUE_2057 = "AVT_VALUE_2057";
	public static final String AVT_VALUE_2058 = "AVT_VALUE_2058";
	public static final String AVT_VALUE_2059 = "AVT_VALUE_2059";
	public static final String AVT_VALUE_2060 = "AVT_VALUE_2060";
	public static final String AVT_VALUE_2061 = "AVT_VALUE_2061";
	public static final String AVT_VALUE_2062 = "AVT_VALUE_2062";
	public static final String AVT_VALUE_2063 = "AVT_VALUE_2063";
	public static final String AVT_VALUE_2064 = "AVT_VALUE_2064";
	public static final String AVT_VALUE_2065 = "AVT_VALUE_2065";
	public static final String AVT_VALUE_2066 = "AVT_VALUE_2066";
	public static final String AVT_VALUE_2067 = "AVT_VALUE_2067";
	public static final String AVT_VALUE_2068 = "AVT_VALUE_2068";
	public static final String AVT_VALUE_2069 = "AVT_VALUE_2069";
	public static final String AVT_VALUE_2070 = "AVT_VALUE_2070";
	public static final String AVT_VALUE_2071 = "AVT_VALUE_2071";
	public static final String AVT_VALUE_2072 = "AVT_VALUE_2072";
	public static final String AVT_VALUE_2073 = "AVT_VALUE_2073";
	public static final String AVT_VALUE_2074 = "AVT_VALUE_2074";
	public static final String AVT_VALUE_2075 = "AVT_VALUE_2075";
	public static final String AVT_VALUE_2076 = "AVT_VALUE_2076";
	public static final String AVT_VALUE_2077 = "AVT_VALUE_2077";
	public static final String AVT_VALUE_2078 = "AVT_VALUE_2078";
	public static final String AVT_VALUE_2079 = "AVT_VALUE_2079";
	public static final String AVT_VALUE_2080 = "AVT_VALUE_2080";
	public static final String AVT_VALUE_2081 = "AVT_VALUE_2081";
	public static final String AVT_VALUE_2082 = "AVT_VALUE_2082";
	public static final String AVT_VALUE_2083 = "AVT_VALUE_2083";
	public static final String AVT_VALUE_2084 = "AVT_VALUE_2084";
	public static final String AVT_VALUE_2085 = "AVT_VALUE_2085";
	public static final String AVT_VALUE_2086 = "AVT_VALUE_2086";
	public static final String AVT_VALUE_2087 = "AVT_VALUE_2087";
	public static final String AVT_VALUE_2088 = "AVT_VALUE_2088";
	public static final String AVT_VALUE_2089 = "AVT_VALUE_2089";
	public static final String AVT_VALUE_2090 = "AVT_VALUE_2090";
	public static final String AVT_VALUE_2091 = "AVT_VALUE_2091";
	public static final String AVT_VALUE_2092 = "AVT_VALUE_2092";
	public static final String AVT_VALUE_2093 = "AVT_VALUE_2093";
	public static final String AVT_VALUE_2094 = "AVT_VALUE_2094";
	public static final String AVT_VALUE_2095 = "AVT_VALUE_2095";
	public static final String AVT_VALUE_2096 = "AVT_VALUE_2096";
	public static final String AVT_VALUE_2097 = "AVT_VALUE_2097";
	public static final String AVT_VALUE_2098 = "AVT_VALUE_2098";
	public static final String AVT_VALUE_2099 = "AVT_VALUE_2099";
	public static final String AVT_VALUE_2100 = "AVT_VALUE_2100";
	public static final String AVT_VALUE_2101 = "AVT_VALUE_2101";
	public static final String AVT_VALUE_2102 = "AVT_VALUE_2102";
	public static final String AVT_VALUE_2103 = "AVT_VALUE_2103";
	public static final String AVT_VALUE_2104 = "AVT_VALUE_2104";
	public static final String AVT_VALUE_2105 = "AVT_VALUE_2105";
	public static final String AVT_VALUE_2106 = "AVT_VALUE_2106";
	public static final String AVT_VALUE_2107 = "AVT_VALUE_2107";
	public static final String AVT_VALUE_2108 = "AVT_VALUE_2108";
	public static final String AVT_VALUE_2109 = "AVT_VALUE_2109";
	public static final String AVT_VALUE_2110 = "AVT_VALUE_2110";
	public static final String AVT_VALUE_2111 = "AVT_VALUE_2111";
	public static final String AVT_VALUE_2112 = "AVT_VALUE_2112";
	public static final String AVT_VALUE_2113 = "AVT_VALUE_2113";
	public static final String AVT_VALUE_2114 = "AVT_VALUE_2114";
	public static final String AVT_VALUE_2115 = "AVT_VALUE_2115";
	public static final String AVT_VALUE_2116 = "AVT_VALUE_2116";
	public static final String AVT_VALUE_2117 = "AVT_VALUE_2117";
	public static final String AVT_VALUE_2118 = "AVT_VALUE_2118";
	public static final String AVT_VALUE_2119 = "AVT_VALUE_2119";
	public static final String AVT_VALUE_2120 = "AVT_VALUE_2120";
	public static final String AVT_VALUE_2121 = "AVT_VALUE_2121";
	public static final String AVT_VALUE_2122 = "AVT_VALUE_2122";
	public static final String AVT_VALUE_2123 = "AVT_VALUE_2123";
	public static final String AVT_VALUE_2124 = "AVT_VALUE_2124";
	public static final String AVT_VALUE_2125 = "AVT_VALUE_2125";
	public static final String AVT_VALUE_2126 = "AVT_VALUE_2126";
	public static final String AVT_VALUE_2127 = "AVT_VALUE_2127";
	public static final String AVT_VALUE_2128 = "AVT_VALUE_2128";
	public static final String AVT_VALUE_2129 = "AVT_VALUE_2129";
	public static final String AVT_VALUE_2130 = "AVT_VALUE_2130";
	public static final String AVT_VALUE_2131 = "AVT_VALUE_2131";
	public static final String AVT_VALUE_2132 = "AVT_VALUE_2132";
	public static final String AVT_VALUE_2133 = "AVT_VALUE_2133";
	public static final String AVT_VALUE_2134 = "AVT_VALUE_2134";
	public static final String AVT_VALUE_2135 = "AVT_VALUE_2135";
	public static final String AVT_VALUE_2136 = "AVT_VALUE_2136";
	public static final String AVT_VALUE_2137 = "AVT_VALUE_2137";
	public static final String AVT_VALUE_2138 = "AVT_VALUE_2138";
	public static final String AVT_VALUE_2139 = "AVT_VALUE_2139";
	public static final String AVT_VALUE_2140 = "AVT_VALUE_2140";
	public static final String AVT_VALUE_2141 = "AVT_VALUE_2141";
	public static final String AVT_VALUE_2142 = "AVT_VALUE_2142";
	public static final String AVT_VALUE_2143 = "AVT_VALUE_2143";
	public static final String AVT_VALUE_2144 = "AVT_VALUE_2144";
	public static final String AVT_VALUE_2145 = "AVT_VALUE_2145";
	public static final String AVT_VALUE_2146 = "AVT_VALUE_2146";
	public static final String AVT_VALUE_2147 = "AVT_VALUE_2147";
	public static final String AVT_VALUE_2148 = "AVT_VALUE_2148";
	public static final String AVT_VALUE_2149 = "AVT_VALUE_2149";
	/**
	 * The values are string literals. Code that compares them should use equals rather than ==,
	 * because text from outside the program holds the same characters in a different String
	 * object. The == test would then fail even though the text matches.
	 */
	public static final String AVT_VALUE_2150 = "AVT_VALUE_2150";
	public static final String AVT_VALUE_2151 = "AVT_VALUE_2151";
	public static final String AVT_VALUE_2152 = "AVT_VALUE_2152";
	public static final String AVT_VALUE_2153 = "AVT_VALUE_2153";
	public static final String AVT_VALUE_2154 = "AVT_VALUE_2154";
	public static final String AVT_VALUE_2155 = "AVT_VALUE_2155";
	public static final String AVT_VALUE_2156 = "AVT_VALUE_2156";
	public static final String AVT_VALUE_2157 = "AVT_VALUE_2157";
	public static final String AVT_VALUE_2158 = "AVT_VALUE_2158";
	public static final String AVT_VALUE_2159 = "AVT_VALUE_2159";
	public static final String AVT_VALUE_2160 = "AVT_VALUE_2160";
	public static final String AVT_VALUE_2161 = "AVT_VALUE_2161";
	public static final String AVT_VALUE_2162 = "AVT_VALUE_2162";
	public static final String AVT_VALUE_2163 = "AVT_VALUE_2163";
	public static final String AVT_VALUE_2164 = "AVT_VALUE_2164";
	public static final String AVT_VALUE_2165 = "AVT_VALUE_2165";
	public static final String AVT_VALUE_2166 = "AVT_VALUE_2166";
	public static final String AVT_VALUE_2167 = "AVT_VALUE_2167";
	public static final String AVT_VALUE_2168 = "AVT_VALUE_2168";
	public static final String AVT_VALUE_2169 = "AVT_VALUE_2169";
	public static final String AVT_VALUE_2170 = "AVT_VALUE_2170";
	public static final String AVT_VALUE_2171 = "AVT_VALUE_2171";
	public static final String AVT_VALUE_2172 = "AVT_VALUE_2172";
	public static final String AVT_VALUE_2173 = "AVT_VALUE_2173";
	public static final String AVT_VALUE_2174 = "AVT_VALUE_2174";
	public static final String AVT_VALUE_2175 = "AVT_VALUE_2175";
	public static final String AVT_VALUE_2176 = "AVT_VALUE_2176";
	public static final String AVT_VALUE_2177 = "AVT_VALUE_2177";
	public static final String AVT_VALUE_2178 = "AVT_VALUE_2178";
	public static final String AVT_VALUE_2179 = "AVT_VALUE_2179";
	public static final String AVT_VALUE_2180 = "AVT_VALUE_2180";
	public static final String AVT_VALUE_2181 = "AVT_VALUE_2181";
	public static final String AVT_VALUE_2182 = "AVT_VALUE_2182";
	public static final String AVT_VALUE_2183 = "AVT_VALUE_2183";
	public static final String AVT_VALUE_2184 = "AVT_VALUE_2184";
	public static final String AVT_VALUE_2185 = "AVT_VALUE_2185";
	public static final String AVT_VALUE_2186 = "AVT_VALUE_2186";
	public static final String AVT_VALUE_2187 = "AVT_VALUE_2187";
	public static final String AVT_VALUE_2188 = "AVT_VALUE_2188";
	public static final String AVT_VALUE_2189 = "AVT_VALUE_2189";
	public static final String AVT_VALUE_2190 = "AVT_VALUE_2190";
	public static final String AVT_VALUE_2191 = "AVT_VALUE_2191";
	public static final String AVT_VALUE_2192 = "AVT_VALUE_2192";
	public static final String AVT_VALUE_2193 = "AVT_VALUE_2193";
	public static final String AVT_VALUE_2194 = "AVT_VALUE_2194";
	public static final String AVT_VALUE_2195 = "AVT_VALUE_2195";
	public static final String AVT_VALUE_2196 = "AVT_VALUE_2196";
	public static final String AVT_VALUE_2197 = "AVT_VALUE_2197";
	public static final String AVT_VALUE_2198 = "AVT_VALUE_2198";
	public static final String AVT_VALUE_2199 = "AVT_VALUE_2199";
	public static final String AVT_VALUE_2200 = "AVT_VALUE_2200";
	public static final String AVT_VALUE_2201 = "AVT_VALUE_2201";
	public static final String AVT_VALUE_2202 = "AVT_VALUE_2202";
	public static final String AVT_VALUE_2203 = "AVT_VALUE_2203";
	public static final String AVT_VALUE_2204 = "AVT_VALUE_2204";
	public static final String AVT_VALUE_2205 = "AVT_VALUE_2205";
	public static final String AVT_VALUE_2206 = "AVT_VALUE_2206";
	public static final String AVT_VALUE_2207 = "AVT_VALUE_2207";
	public static final String AVT_VALUE_2208 = "AVT_VALUE_2208";
	public static final String AVT_VALUE_2209 = "AVT_VALUE_2209";
	public static final String AVT_VALUE_2210 = "AVT_VALUE_2210";
	public static final String AVT_VALUE_2211 = "AVT_VALUE_2211";
	public static final String AVT_VALUE_2212 = "AVT_VALUE_2212";
	public static final String AVT_VALUE_2213 = "AVT_VALUE_2213";
	public static final String AVT_VALUE_2214 = "AVT_VALUE_2214";
	public static final String AVT_VALUE_2215 = "AVT_VALUE_2215";
	public static final String AVT_VALUE_2216 = "AVT_VALUE_2216";
	public static final String AVT_VALUE_2217 = "AVT_VALUE_2217";
	public static final String AVT_VALUE_2218 = "AVT_VALUE_2218";
	public static final String AVT_VALUE_2219 = "AVT_VALUE_2219";
	public static final String AVT_VALUE_2220 = "AVT_VALUE_2220";
	public static final String AVT_VALUE_2221 = "AVT_VALUE_2221";
	public static final String AVT_VALUE_2222 = "AVT_VALUE_2222";
	public static final String AVT_VALUE_2223 = "AVT_VALUE_2223";
	public static final String AVT_VALUE_2224 = "AVT_VALUE_2224";
	public static final String AVT_VALUE_2225 = "AVT_VALUE_2225";
	public static final String AVT_VALUE_2226 = "AVT_VALUE_2226";
	public static final String AVT_VALUE_2227 = "AVT_VALUE_2227";
	public static final String AVT_VALUE_2228 = "AVT_VALUE_2228";
	public static final String AVT_VALUE_2229 = "AVT_VALUE_2229";
	public static final String AVT_VALUE_2230 = "AVT_VALUE_2230";
	public static final String AVT_VALUE_2231 = "AVT_VALUE_2231";
	public static final String AVT_VALUE_2232 = "AVT_VALUE_2232";
	public static final String AVT_VALUE_2233 = "AVT_VALUE_2233";
	public static final String AVT_VALUE_2234 = "AVT_VALUE_2234";
	public static final String AVT_VALUE_2235 = "AVT_VALUE_2235";
	public static final String AVT_VALUE_2236 = "AVT_VALUE_2236";
	public static final String AVT_VALUE_2237 = "AVT_VALUE_2237";
	public static final String AVT_VALUE_2238 = "AVT_VALUE_2238";
	public static final String AVT_VALUE_2239 = "AVT_VALUE_2239";
	public static final String AVT_VALUE_2240 = "AVT_VALUE_2240";
	public static final String AVT_VALUE_2241 = "AVT_VALUE_2241";
	public static final String AVT_VALUE_2242 = "AVT_VALUE_2242";
	public static final String AVT_VALUE_2243 = "AVT_VALUE_2243";
	public static final String AVT_VALUE_2244 = "AVT_VALUE_2244";
	public static final String AVT_VALUE_2245 = "AVT_VALUE_2245";
	public static final String AVT_VALUE_2246 = "AVT_VALUE_2246";
	public static final String AVT_VALUE_2247 = "AVT_VALUE_2247";
	public static final String AVT_VALUE_2248 = "AVT_VALUE_2248";
	public static final String AVT_VALUE_2249 = "AVT_VALUE_2249";
	/**
	 * The values are unique only because each one repeats its own distinct field name. If two
	 * constants ever held the same text, a map or switch keyed on these strings would treat them
	 * as one entry or refuse to compile. Keep the value equal to the name whenever a line is
	 * edited.
	 */
	public static final String AVT_VALUE_2250 = "AVT_VALUE_2250";
	public static final String AVT_VALUE_2251 = "AVT_VALUE_2251";
	public static final String AVT_VALUE_2252 = "AVT_VALUE_2252";
	public static final String AVT_VALUE_2253 = "AVT_VALUE_2253";
	public static final String AVT_VALUE_2254 = "AVT_VALUE_2254";
	public static final String AVT_VALUE_2255 = "AVT_VALUE_2255";
	public static final String AVT_VALUE_2256 = "AVT_VALUE_2256";
	public static final String AVT_VALUE_2257 = "AVT_VALUE_2257";
	public static final String AVT_VALUE_2258 = "AVT_VALUE_2258";
	public static final String AVT_VALUE_2259 = "AVT_VALUE_2259";
	public static final String AVT_VALUE_2260 = "AVT_VALUE_2260";
	public static final String AVT_VALUE_2261 = "AVT_VALUE_2261";
	public static final String AVT_VALUE_2262 = "AVT_VALUE_2262";
	public static final String AVT_VALUE_2263 = "AVT_VALUE_2263";
	public static final String AVT_VALUE_2264 = "AVT_VALUE_2264";
	public static final String AVT_VALUE_2265 = "AVT_VALUE_2265";
	public static final String AVT_VALUE_2266 = "AVT_VALUE_2266";
	public static final String AVT_VALUE_2267 = "AVT_VALUE_2267";
	public static final String AVT_VALUE_2268 = "AVT_VALUE_2268";
	public static final String AVT_VALUE_2269 = "AVT_VALUE_2269";
	public static final String AVT_VALUE_2270 = "AVT_VALUE_2270";
	public static final String AVT_VALUE_2271 = "AVT_VALUE_2271";
	public static final String AVT_VALUE_2272 = "AVT_VALUE_2272";
	public static final String AVT_VALUE_2273 = "AVT_VALUE_2273";
	public static final String AVT_VALUE_2274 = "AVT_VALUE_2274";
	public static final String AVT_VALUE_2275 = "AVT_VALUE_2275";
	public static final String AVT_VALUE_2276 = "AVT_VALUE_2276";
	public static final String AVT_VALUE_2277 = "AVT_VALUE_2277";
	public static final String AVT_VALUE_2278 = "AVT_VALUE_2278";
	public static final String AVT_VALUE_2279 = "AVT_VALUE_2279";
	public static final String AVT_VALUE_2280 = "AVT_VALUE_2280";
	public static final String AVT_VALUE_2281 = "AVT_VALUE_2281";
	public static final String AVT_VALUE_2282 = "AVT_VALUE_2282";
	public static final String AVT_VALUE_2283 = "AVT_VALUE_2283";
	public static final String AVT_VALUE_2284 = "AVT_VALUE_2284";
	public static final String AVT_VALUE_2285 = "AVT_VALUE_2285";
	public static final String AVT_VALUE_2286 = "AVT_VALUE_2286";
	public static final String AVT_VALUE_2287 = "AVT_VALUE_2287";
	public static final String AVT_VALUE_2288 = "AVT_VALUE_2288";
	public static final String AVT_VALUE_2289 = "AVT_VALUE_2289";
	public static final String AVT_VALUE_2290 = "AVT_VALUE_2290";
	public static final String AVT_VALUE_2291 = "AVT_VALUE_2291";
	public static final String AVT_VALUE_2292 = "AVT_VALUE_2292";
	public static final String AVT_VALUE_2293 = "AVT_VALUE_2293";
	public static final String AVT_VALUE_2294 = "AVT_VALUE_2294";
	public static final String AVT_VALUE_2295 = "AVT_VALUE_2295";
	public static final String AVT_VALUE_2296 = "AVT_VALUE_2296";
	public static final String AVT_VALUE_2297 = "AVT_VALUE_2297";
	public static final String AVT_VALUE_2298 = "AVT_VALUE_2298";
	public static final String AVT_VALUE_2299 = "AVT_VALUE_2299";
	public static final String AVT_VALUE_2300 = "AVT_VALUE_2300";
	public static final String AVT_VALUE_2301 = "AVT_VALUE_2301";
	public static final String AVT_VALUE_2302 = "AVT_VALUE_2302";
	public static final String AVT_VALUE_2303 = "AVT_VALUE_2303";
	public static final String AVT_VALUE_2304 = "AVT_VALUE_2304";
	public static final String AVT_VALUE_2305 = "AVT_VALUE_2305";
	public static final String AVT_VALUE_2306 = "AVT_VALUE_2306";
	public static final String AVT_VALUE_2307 = "AVT_VALUE_2307";
	public static final String AVT_VALUE_2308 = "AVT_VALUE_2308";
	public static final String AVT_VALUE_2309 = "AVT_VALUE_2309";
	public static final String AVT_VALUE_2310 = "AVT_VALUE_2310";
	public static final String AVT_VALUE_2311 = "AVT_VALUE_2311";
	public static final String AVT_VALUE_2312 = "AVT_VALUE_2312";
	public static final String AVT_VALUE_2313 = "AVT_VALUE_2313";
	public static final String AVT_VALUE_2314 = "AVT_VALUE_2314";
	public static final String AVT_VALUE_2315 = "AVT_VALUE_2315";
	public static final String AVT_VALUE_2316 = "AVT_VALUE_2316";
	public static final String AVT_VALUE_2317 = "AVT_VALUE_2317";
	public static final String AVT_VALUE_2318 = "AVT_VALUE_2318";
	public static final String AVT_VALUE_2319 = "AVT_VALUE_2319";
	public static final String AVT_VALUE_2320 = "AVT_VALUE_2320";
	public static final String AVT_VALUE_2321 = "AVT_VALUE_2321";
	public static final String AVT_VALUE_2322 = "AVT_VALUE_2322";
	public static final String AVT_VALUE_2323 = "AVT_VALUE_2323";
	public static final String AVT_VALUE_2324 = "AVT_VALUE_2324";
	public static final String AVT_VALUE_2325 = "AVT_VALUE_2325";
	public static final String AVT_VALUE_2326 = "AVT_VALUE_2326";
	public static final String AVT_VALUE_2327 = "AVT_VALUE_2327";
	public static final String AVT_VALUE_2328 = "AVT_VALUE_2328";
	public static final String AVT_VALUE_2329 = "AVT_VALUE_2329";
	public static final String AVT_VALUE_2330 = "AVT_VALUE_2330";
	public static final String AVT_VALUE_2331 = "AVT_VALUE_2331";
	public static final String AVT_VALUE_2332 = "AVT_VALUE_2332";
	public static final String AVT_VALUE_2333 = "AVT_VALUE_2333";
	public static final String AVT_VALUE_2334 = "AVT_VALUE_2334";
	public static final String AVT_VALUE_2335 = "AVT_VALUE_2335";
	public static final String AVT_VALUE_2336 = "AVT_VALUE_2336";
	public static final String AVT_VALUE_2337 = "AVT_VALUE_2337";
	public static final String AVT_VALUE_2338 = "AVT_VALUE_2338";
	public static final String AVT_VALUE_2339 = "AVT_VALUE_2339";
	public static final String AVT_VALUE_2340 = "AVT_VALUE_2340";
	public static final String AVT_VALUE_2341 = "AVT_VALUE_2341";
	public static final String AVT_VALUE_2342 = "AVT_VALUE_2342";
	public static final String AVT_VALUE_2343 = "AVT_VALUE_2343";
	public static final String AVT_VALUE_2344 = "AVT_VALUE_2344";
	public static final String AVT_VALUE_2345 = "AVT_VALUE_2345";
	public static final String AVT_VALUE_2346 = "AVT_VALUE_2346";
	public static final String AVT_VALUE_2347 = "AVT_VALUE_2347";
	public static final String AVT_VALUE_2348 = "AVT_VALUE_2348";
	public static final String AVT_VALUE_2349 = "AVT_VALUE_2349";
	public static final String AVT_VALUE_2350 = "AVT_VALUE_2350";
	public static final String AVT_VALUE_2351 = "AVT_VALUE_2351";
	public static final String AVT_VALUE_2352 = "AVT_VALUE_2352";
	public static final String AVT_VALUE_2353 = "AVT_VALUE_2353";
	public static final String AVT_VALUE_2354 = "AVT_VALUE_2354";
	public static final String AVT_VALUE_2355 = "AVT_VALUE_2355";
	public static final String AVT_VALUE_2356 = "AVT_VALUE_2356";
	public static final String AVT_VALUE_2357 = "AVT_VALUE_2357";
	public static final String AVT_VALUE_2358 = "AVT_VALUE_2358";
	public static final String AVT_VALUE_2359 = "AVT_VALUE_2359";
	public static final String AVT_VALUE_2360 = "AVT_VALUE_2360";
	public static final String AVT_VALUE_2361 = "AVT_VALUE_2361";
	public static final String AVT_VALUE_2362 = "AVT_VALUE_2362";
	public static final String AVT_VALUE_2363 = "AVT_VALUE_2363";
	public static final String AVT_VALUE_2364 = "AVT_VALUE_2364";
/**
 * String constants naming attribute value types: AVT_VALUE_* names and
 * SAP BW related representation and BEx selection names.
 */

	/**
	 * Every value here is the field's own name, spelled exactly, so no two constants share a value
	 * and a lookup from string back to field is never ambiguous. Code that compares strings sees
	 * only the text. Renaming a field without its string, or changing a string without its field,
	 * breaks that one-to-one match silently.
	 */
	public final static String AVT_VALUE_2365 = "AVT_VALUE_2365";
	public final static String AVT_VALUE_2366 = "AVT_VALUE_2366";
	public final static String AVT_VALUE_2367 = "AVT_VALUE_2367";
	public final static String AVT_VALUE_2368 = "AVT_VALUE_2368";
	public final static String AVT_VALUE_2369 = "AVT_VALUE_2369";
	public final static String AVT_VALUE_2370 = "AVT_VALUE_2370";
	public final static String AVT_VALUE_2371 = "AVT_VALUE_2371";
	public final static String AVT_VALUE_2372 = "AVT_VALUE_2372";
	public final static String AVT_VALUE_2373 = "AVT_VALUE_2373";
	public final static String AVT_VALUE_2374 = "AVT_VALUE_2374";
	public final static String AVT_VALUE_2375 = "AVT_VALUE_2375";
	public final static String AVT_VALUE_2376 = "AVT_VALUE_2376";
	public final static String AVT_VALUE_2377 = "AVT_VALUE_2377";
	public final static String AVT_VALUE_2378 = "AVT_VALUE_2378";
	public final static String AVT_VALUE_2379 = "AVT_VALUE_2379";
	public final static String AVT_VALUE_2380 = "AVT_VALUE_2380";
	public final static String AVT_VALUE_2381 = "AVT_VALUE_2381";
	public final static String AVT_VALUE_2382 = "AVT_VALUE_2382";
	public final static String AVT_VALUE_2383 = "AVT_VALUE_2383";
	public final static String AVT_VALUE_2384 = "AVT_VALUE_2384";
	public final static String AVT_VALUE_2385 = "AVT_VALUE_2385";
	public final static String AVT_VALUE_2386 = "AVT_VALUE_2386";
	public final static String AVT_VALUE_2387 = "AVT_VALUE_2387";
	public final static String AVT_VALUE_2388 = "AVT_VALUE_2388";
	public final static String AVT_VALUE_2389 = "AVT_VALUE_2389";
	public final static String AVT_VALUE_2390 = "AVT_VALUE_2390";
	public final static String AVT_VALUE_2391 = "AVT_VALUE_2391";
	public final static String AVT_VALUE_2392 = "AVT_VALUE_2392";
	public final static String AVT_VALUE_2393 = "AVT_VALUE_2393";
	public final static String AVT_VALUE_2394 = "AVT_VALUE_2394";
	public final static String AVT_VALUE_2395 = "AVT_VALUE_2395";
	public final static String AVT_VALUE_2396 = "AVT_VALUE_2396";
	public final static String AVT_VALUE_2397 = "AVT_VALUE_2397";
	public final static String AVT_VALUE_2398 = "AVT_VALUE_2398";
	public final static String AVT_VALUE_2399 = "AVT_VALUE_2399";
	public final static String AVT_VALUE_2400 = "AVT_VALUE_2400";
	public final static String AVT_VALUE_2401 = "AVT_VALUE_2401";
	public final static String AVT_VALUE_2402 = "AVT_VALUE_2402";
	public final static String AVT_VALUE_2403 = "AVT_VALUE_2403";
	public final static String AVT_VALUE_2404 = "AVT_VALUE_2404";
	public final static String AVT_VALUE_2405 = "AVT_VALUE_2405";
	public final static String AVT_VALUE_2406 = "AVT_VALUE_2406";
	public final static String AVT_VALUE_2407 = "AVT_VALUE_2407";
	public final static String AVT_VALUE_2408 = "AVT_VALUE_2408";
	public final static String AVT_VALUE_2409 = "AVT_VALUE_2409";
	public final static String AVT_VALUE_2410 = "AVT_VALUE_2410";
	public final static String AVT_VALUE_2411 = "AVT_VALUE_2411";
	public final static String AVT_VALUE_2412 = "AVT_VALUE_2412";
	public final static String AVT_VALUE_2413 = "AVT_VALUE_2413";
	public final static String AVT_VALUE_2414 = "AVT_VALUE_2414";
	public final static String AVT_VALUE_2415 = "AVT_VALUE_2415";
	public final static String AVT_VALUE_2416 = "AVT_VALUE_2416";
	public final static String AVT_VALUE_2417 = "AVT_VALUE_2417";
	public final static String AVT_VALUE_2418 = "AVT_VALUE_2418";
	public final static String AVT_VALUE_2419 = "AVT_VALUE_2419";
	public final static String AVT_VALUE_2420 = "AVT_VALUE_2420";
	public final static String AVT_VALUE_2421 = "AVT_VALUE_2421";
	public final static String AVT_VALUE_2422 = "AVT_VALUE_2422";
	public final static String AVT_VALUE_2423 = "AVT_VALUE_2423";
	public final static String AVT_VALUE_2424 = "AVT_VALUE_2424";
	public final static String AVT_VALUE_2425 = "AVT_VALUE_2425";
	public final static String AVT_VALUE_2426 = "AVT_VALUE_2426";
	public final static String AVT_VALUE_2427 = "AVT_VALUE_2427";
	public final static String AVT_VALUE_2428 = "AVT_VALUE_2428";
	public final static String AVT_VALUE_2429 = "AVT_VALUE_2429";
	public final static String AVT_VALUE_2430 = "AVT_VALUE_2430";
	public final static String AVT_VALUE_2431 = "AVT_VALUE_2431";
	public final static String AVT_VALUE_2432 = "AVT_VALUE_2432";
	public final static String AVT_VALUE_2433 = "AVT_VALUE_2433";
	public final static String AVT_VALUE_2434 = "AVT_VALUE_2434";
	public final static String AVT_VALUE_2435 = "AVT_VALUE_2435";
	public final static String AVT_VALUE_2436 = "AVT_VALUE_2436";
	public final static String AVT_VALUE_2437 = "AVT_VALUE_2437";
	public final static String AVT_VALUE_2438 = "AVT_VALUE_2438";
	public final static String AVT_VALUE_2439 = "AVT_VALUE_2439";
	public final static String AVT_VALUE_2440 = "AVT_VALUE_2440";
	public final static String AVT_VALUE_2441 = "AVT_VALUE_2441";
	public final static String AVT_VALUE_2442 = "AVT_VALUE_2442";
	public final static String AVT_VALUE_2443 = "AVT_VALUE_2443";
	public final static String AVT_VALUE_2444 = "AVT_VALUE_2444";
	public final static String AVT_VALUE_2445 = "AVT_VALUE_2445";
	public final static String AVT_VALUE_2446 = "AVT_VALUE_2446";
	public final static String AVT_VALUE_2447 = "AVT_VALUE_2447";
	public final static String AVT_VALUE_2448 = "AVT_VALUE_2448";
	public final static String AVT_VALUE_2449 = "AVT_VALUE_2449";
	public final static String AVT_VALUE_2450 = "AVT_VALUE_2450";
	public final static String AVT_VALUE_2451 = "AVT_VALUE_2451";
	public final static String AVT_VALUE_2452 = "AVT_VALUE_2452";
	public final static String AVT_VALUE_2453 = "AVT_VALUE_2453";
	public final static String AVT_VALUE_2454 = "AVT_VALUE_2454";
	public final static String AVT_VALUE_2455 = "AVT_VALUE_2455";
	public final static String AVT_VALUE_2456 = "AVT_VALUE_2456";
	public final static String AVT_VALUE_2457 = "AVT_VALUE_2457";
	public final static String AVT_VALUE_2458 = "AVT_VALUE_2458";
	public final static String AVT_VALUE_2459 = "AVT_VALUE_2459";
	public final static String AVT_VALUE_2460 = "AVT_VALUE_2460";
	public final static String AVT_VALUE_2461 = "AVT_VALUE_2461";
	public final static String AVT_VALUE_2462 = "AVT_VALUE_2462";
	public final static String AVT_VALUE_2463 = "AVT_VALUE_2463";
	public final static String AVT_VALUE_2464 = "AVT_VALUE_2464";
	public final static String AVT_VALUE_2465 = "AVT_VALUE_2465";
	public final static String AVT_VALUE_2466 = "AVT_VALUE_2466";
	public final static String AVT_VALUE_2467 = "AVT_VALUE_2467";
	public final static String AVT_VALUE_2468 = "AVT_VALUE_2468";
	public final static String AVT_VALUE_2469 = "AVT_VALUE_2469";
	public final static String AVT_VALUE_2470 = "AVT_VALUE_2470";
	public final static String AVT_VALUE_2471 = "AVT_VALUE_2471";
	public final static String AVT_VALUE_2472 = "AVT_VALUE_2472";
	public final static String AVT_VALUE_2473 = "AVT_VALUE_2473";
	public final static String AVT_VALUE_2474 = "AVT_VALUE_2474";
	public final static String AVT_VALUE_2475 = "AVT_VALUE_2475";
	public final static String AVT_VALUE_2476 = "AVT_VALUE_2476";
	public final static String AVT_VALUE_2477 = "AVT_VALUE_2477";
	public final static String AVT_VALUE_2478 = "AVT_VALUE_2478";
	public final static String AVT_VALUE_2479 = "AVT_VALUE_2479";
	public final static String AVT_VALUE_2480 = "AVT_VALUE_2480";
	public final static String AVT_VALUE_2481 = "AVT_VALUE_2481";
	public final static String AVT_VALUE_2482 = "AVT_VALUE_2482";
	public final static String AVT_VALUE_2483 = "AVT_VALUE_2483";
	public final static String AVT_VALUE_2484 = "AVT_VALUE_2484";
	public final static String AVT_VALUE_2485 = "AVT_VALUE_2485";
	public final static String AVT_VALUE_2486 = "AVT_VALUE_2486";
	public final static String AVT_VALUE_2487 = "AVT_VALUE_2487";
	public final static String AVT_VALUE_2488 = "AVT_VALUE_2488";
	public final static String AVT_VALUE_2489 = "AVT_VALUE_2489";
	public final static String AVT_VALUE_2490 = "AVT_VALUE_2490";
	public final static String AVT_VALUE_2491 = "AVT_VALUE_2491";
	public final static String AVT_VALUE_2492 = "AVT_VALUE_2492";
	public final static String AVT_VALUE_2493 = "AVT_VALUE_2493";
	public final static String AVT_VALUE_2494 = "AVT_VALUE_2494";
	public final static String AVT_VALUE_2495 = "AVT_VALUE_2495";
	public final static String AVT_VALUE_2496 = "AVT_VALUE_2496";
	public final static String AVT_VALUE_2497 = "AVT_VALUE_2497";
	public final static String AVT_VALUE_2498 = "AVT_VALUE_2498";
	public final static String AVT_VALUE_2499 = "AVT_VALUE_2499";
	public final static String AVT_VALUE_2500 = "AVT_VALUE_2500";
	public final static String AVT_VALUE_2501 = "AVT_VALUE_2501";
	public final static String AVT_VALUE_2502 = "AVT_VALUE_2502";
	public final static String AVT_VALUE_2503 = "AVT_VALUE_2503";
	public final static String AVT_VALUE_2504 = "AVT_VALUE_2504";
	public final static String AVT_VALUE_2505 = "AVT_VALUE_2505";
	public final static String AVT_VALUE_2506 = "AVT_VALUE_2506";
	public final static String AVT_VALUE_2507 = "AVT_VALUE_2507";
	public final static String AVT_VALUE_2508 = "AVT_VALUE_2508";
	public final static String AVT_VALUE_2509 = "AVT_VALUE_2509";
	public final static String AVT_VALUE_2510 = "AVT_VALUE_2510";
	public final static String AVT_VALUE_2511 = "AVT_VALUE_2511";
	public final static String AVT_VALUE_2512 = "AVT_VALUE_2512";
	public final static String AVT_VALUE_2513 = "AVT_VALUE_2513";
	public final static String AVT_VALUE_2514 = "AVT_VALUE_2514";
	public final static String AVT_VALUE_2515 = "AVT_VALUE_2515";
	public final static String AVT_VALUE_2516 = "AVT_VALUE_2516";
	public final static String AVT_VALUE_2517 = "AVT_VALUE_2517";
	public final static String AVT_VALUE_2518 = "AVT_VALUE_2518";
	public final static String AVT_VALUE_2519 = "AVT_VALUE_2519";
	public final static String AVT_VALUE_2520 = "AVT_VALUE_2520";
	public final static String AVT_VALUE_2521 = "AVT_VALUE_2521";
	public final static String AVT_VALUE_2522 = "AVT_VALUE_2522";
	public final static String AVT_VALUE_2523 = "AVT_VALUE_2523";
	public final static String AVT_VALUE_2524 = "AVT_VALUE_2524";
	public final static String AVT_VALUE_2525 = "AVT_VALUE_2525";
	public final static String AVT_VALUE_2526 = "AVT_VALUE_2526";
	public final static String AVT_VALUE_2527 = "AVT_VALUE_2527";
	public final static String AVT_VALUE_2528 = "AVT_VALUE_2528";
	public final static String AVT_VALUE_2529 = "AVT_VALUE_2529";
	public final static String AVT_VALUE_2530 = "AVT_VALUE_2530";
	public final static String AVT_VALUE_2531 = "AVT_VALUE_2531";
	public final static String AVT_VALUE_2532 = "AVT_VALUE_2532";
	public final static String AVT_VALUE_2533 = "AVT_VALUE_2533";
	public final static String AVT_VALUE_2534 = "AVT_VALUE_2534";
	public final static String AVT_VALUE_2535 = "AVT_VALUE_2535";
	public final static String AVT_VALUE_2536 = "AVT_VALUE_2536";
	public final static String AVT_VALUE_2537 = "AVT_VALUE_2537";
	public final static String AVT_VALUE_2538 = "AVT_VALUE_2538";
	public final static String AVT_VALUE_2539 = "AVT_VALUE_2539";
	public final static String AVT_VALUE_2540 = "AVT_VALUE_2540";
	public final static String AVT_VALUE_2541 = "AVT_VALUE_2541";
	public final static String AVT_VALUE_2542 = "AVT_VALUE_2542";
	public final static String AVT_VALUE_2543 = "AVT_VALUE_2543";
	public final static String AVT_VALUE_2544 = "AVT_VALUE_2544";
	public final static String AVT_VALUE_2545 = "AVT_VALUE_2545";
	public final static String AVT_VALUE_2546 = "AVT_VALUE_2546";
	public final static String AVT_VALUE_2547 = "AVT_VALUE_2547";
	public final static String AVT_VALUE_2548 = "AVT_VALUE_2548";
	public final static String AVT_VALUE_2549 = "AVT_VALUE_2549";
	public final static String AVT_VALUE_2550 = "AVT_VALUE_2550";
	public final static String AVT_VALUE_2551 = "AVT_VALUE_2551";
	public final static String AVT_VALUE_2552 = "AVT_VALUE_2552";
	public final static String AVT_VALUE_2553 = "AVT_VALUE_2553";
	public final static String AVT_VALUE_2554 = "AVT_VALUE_2554";
	public final static String AVT_VALUE_2555 = "AVT_VALUE_2555";
	public final static String AVT_VALUE_2556 = "AVT_VALUE_2556";
	public final static String AVT_VALUE_2557 = "AVT_VALUE_2557";
	public final static String AVT_VALUE_2558 = "AVT_VALUE_2558";
	public final static String AVT_VALUE_2559 = "AVT_VALUE_2559";
	public final static String AVT_VALUE_2560 = "AVT_VALUE_2560";
	public final static String AVT_VALUE_2561 = "AVT_VALUE_2561";
	public final static String AVT_VALUE_2562 = "AVT_VALUE_2562";
	public final static String AVT_VALUE_2563 = "AVT_VALUE_2563";
	public final static String AVT_VALUE_2564 = "AVT_VALUE_2564";
	public final static String AVT_VALUE_2565 = "AVT_VALUE_2565";
	public final static String AVT_VALUE_2566 = "AVT_VALUE_2566";
	public final static String AVT_VALUE_2567 = "AVT_VALUE_2567";
	public final static String AVT_VALUE_2568 = "AVT_VALUE_2568";
	public final static String AVT_VALUE_2569 = "AVT_VALUE_2569";
	public final static String AVT_VALUE_2570 = "AVT_VALUE_2570";
	public final static String AVT_VALUE_2571 = "AVT_VALUE_2571";
	public final static String AVT_VALUE_2572 = "AVT_VALUE_2572";
	public final static String AVT_VALUE_2573 = "AVT_VALUE_2573";
	public final static String AVT_VALUE_2574 = "AVT_VALUE_2574";
	public final static String AVT_VALUE_2575 = "AVT_VALUE_2575";
	public final static String AVT_VALUE_2576 = "AVT_VALUE_2576";
	public final static String AVT_VALUE_2577 = "AVT_VALUE_2577";
	public final static String AVT_VALUE_2578 = "AVT_VALUE_2578";
	public final static String AVT_VALUE_2579 = "AVT_VALUE_2579";
	public final static String AVT_VALUE_2580 = "AVT_VALUE_2580";
	public final static String AVT_VALUE_2581 = "AVT_VALUE_2581";
	public final static String AVT_VALUE_2582 = "AVT_VALUE_2582";
	public final static String AVT_VALUE_2583 = "AVT_VALUE_2583";
	public final static String AVT_VALUE_2584 = "AVT_VALUE_2584";
	public final static String AVT_VALUE_2585 = "AVT_VALUE_2585";
	public final static String AVT_VALUE_2586 = "AVT_VALUE_2586";
	public final static String AVT_VALUE_2587 = "AVT_VALUE_2587";
	public final static String AVT_VALUE_2588 = "AVT_VALUE_2588";
	public final static String AVT_VALUE_2589 = "AVT_VALUE_2589";
	public final static String AVT_VALUE_2590 = "AVT_VALUE_2590";
	public final static String AVT_VALUE_2591 = "AVT_VALUE_2591";
	public final static String AVT_VALUE_2592 = "AVT_VALUE_2592";
	public final static String AVT_VALUE_2593 = "AVT_VALUE_2593";
	public final static String AVT_VALUE_2594 = "AVT_VALUE_2594";
	public final static String AVT_VALUE_2595 = "AVT_VALUE_2595";
	public final static String AVT_VALUE_2596 = "AVT_VALUE_2596";
	public final static String AVT_VALUE_2597 = "AVT_VALUE_2597";
	public final static String AVT_VALUE_2598 = "AVT_VALUE_2598";
	public final static String AVT_VALUE_2599 = "AVT_VALUE_2599";
	public final static String AVT_VALUE_2600 = "AVT_VALUE_2600";
	public final static String AVT_VALUE_2601 = "AVT_VALUE_2601";
	public final static String AVT_VALUE_2602 = "AVT_VALUE_2602";
	public final static String AVT_VALUE_2603 = "AVT_VALUE_2603";
	public final static String AVT_VALUE_2604 = "AVT_VALUE_2604";
	public final static String AVT_VALUE_2605 = "AVT_VALUE_2605";
	public final static String AVT_VALUE_2606 = "AVT_VALUE_2606";
	public final static String AVT_VALUE_2607 = "AVT_VALUE_2607";
	public final static String AVT_VALUE_2608 = "AVT_VALUE_2608";
	public final static String AVT_VALUE_2609 = "AVT_VALUE_2609";
	public final static String AVT_VALUE_2610 = "AVT_VALUE_2610";
	public final static String AVT_VALUE_2611 = "AVT_VALUE_2611";
	public final static String AVT_VALUE_2612 = "AVT_VALUE_2612";
	public final static String AVT_VALUE_2613 = "AVT_VALUE_2613";
	public final static String AVT_VALUE_2614 = "AVT_VALUE_2614";
	public final static String AVT_VALUE_2615 = "AVT_VALUE_2615";
	public final static String AVT_VALUE_2616 = "AVT_VALUE_2616";
	public final static String AVT_VALUE_2617 = "AVT_VALUE_2617";
	public final static String AVT_VALUE_2618 = "AVT_VALUE_2618";
	public final static String AVT_VALUE_2619 = "AVT_VALUE_2619";
	public final static String AVT_VALUE_2620 = "AVT_VALUE_2620";
	public final static String AVT_VALUE_2621 = "AVT_VALUE_2621";
	public final static String AVT_VALUE_2622 = "AVT_VALUE_2622";
	public final static String AVT_VALUE_2623 = "AVT_VALUE_2623";
	public final static String AVT_VALUE_2624 = "AVT_VALUE_2624";
	public final static String AVT_VALUE_2625 = "AVT_VALUE_2625";
	public final static String AVT_VALUE_2626 = "AVT_VALUE_2626";
	public final static String AVT_VALUE_2627 = "AVT_VALUE_2627";
	public final static String AVT_VALUE_2628 = "AVT_VALUE_2628";
	public final static String AVT_VALUE_2629 = "AVT_VALUE_2629";
	public final static String AVT_VALUE_2630 = "AVT_VALUE_2630";
	public final static String AVT_VALUE_2631 = "AVT_VALUE_2631";
	public final static String AVT_VALUE_2632 = "AVT_VALUE_2632";
	public final static String AVT_VALUE_2633 = "AVT_VALUE_2633";
	public final static String AVT_VALUE_2634 = "AVT_VALUE_2634";
	public final static String AVT_VALUE_2635 = "AVT_VALUE_2635";
	public final static String AVT_VALUE_2636 = "AVT_VALUE_2636";
	public final static String AVT_VALUE_2637 = "AVT_VALUE_2637";
	public final static String AVT_VALUE_2638 = "AVT_VALUE_2638";
	public final static String AVT_VALUE_2639 = "AVT_VALUE_2639";
	public final static String AVT_VALUE_2640 = "AVT_VALUE_2640";
	public final static String AVT_VALUE_2641 = "AVT_VALUE_2641";
	public final static String AVT_VALUE_2642 = "AVT_VALUE_2642";
	public final static String AVT_VALUE_2643 = "AVT_VALUE_2643";
	public final static String AVT_VALUE_2644 = "AVT_VALUE_2644";
	public final static String AVT_VALUE_2645 = "AVT_VALUE_2645";
	public final static String AVT_VALUE_2646 = "AVT_VALUE_2646";
	public final static String AVT_VALUE_2647 = "AVT_VALUE_2647";
	public final static String AVT_VALUE_2648 = "AVT_VALUE_2648";
	public final static String AVT_VALUE_2649 = "AVT_VALUE_2649";
	/**
	 * The numbered run ends at 2650. Nothing in this file depends on the run being unbroken, but
	 * the one-to-one match between name and value must still hold for any entry added here.
	 */
	public final static String AVT_VALUE_2650 = "AVT_VALUE_2650";

	/**
	 * The six representation names share only the prefix AVT_SAP_BW_REPRES_. No array or enum
	 * groups them, so code that needs all six must list each one itself and be kept in step with
	 * this block.
	 */
	public final static String AVT_SAP_BW_REPRES_NO_DISPLAY = "AVT_SAP_BW_REPRES_NO_DISPLAY";
	public final static String AVT_SAP_BW_REPRES_KEY_AND_TEXT = "AVT_SAP_BW_REPRES_KEY_AND_TEXT";
	public final static String AVT_SAP_BW_REPRES_TEXT = "AVT_SAP_BW_REPRES_TEXT";
	public final static String AVT_SAP_BW_REPRES_KEY = "AVT_SAP_BW_REPRES_KEY";
	public final static String AVT_SAP_BW_REPRES_LONG_TEXT = "AVT_SAP_BW_REPRES_LONG_TEXT";
	public final static String AVT_SAP_BW_REPRES_MEDIUM_TEXT = "AVT_SAP_BW_REPRES_MEDIUM_TEXT";

	/**
	 * The first two names use the prefix AVT_SAP_BW_BEX_DESC_ and the last four use
	 * AVT_SAP_BW_BEX_SELECT_. As with the representation names, only the prefix marks which group
	 * a constant belongs to.
	 */
	public final static String AVT_SAP_BW_BEX_DESC_SHORT = "AVT_SAP_BW_BEX_DESC_SHORT";
	public final static String AVT_SAP_BW_BEX_DESC_LONG = "AVT_SAP_BW_BEX_DESC_LONG";
	/**
	 * The four selection names are distinct strings, so a string-keyed switch or map over them has
	 * no overlapping cases. A fifth name added here must keep a text that no other constant uses.
	 */
	public final static String AVT_SAP_BW_BEX_SELECT_NO_RESTRICTION = "AVT_SAP_BW_BEX_SELECT_NO_RESTRICTION";
	public final static String AVT_SAP_BW_BEX_SELECT_UNIQUE = "AVT_SAP_BW_BEX_SELECT_UNIQUE";
	public final static String AVT_SAP_BW_BEX_SELECT_MASTER_DATA = "AVT_SAP_BW_BEX_SELECT_MASTER_DATA";
	public final static String AVT_SAP_BW_BEX_SELECT_INFO_PROVIDER = "AVT_SAP_BW_BEX_SELECT_INFO_PROVIDER";
/**
 * Every constant here holds a string equal to its own identifier, so a name can be turned into its
 * value, and back, without a lookup table. Interface fields are implicitly public, static and
 * final, and these are compile-time constants. A class that reads one gets a copy of the text at
 * compile time, so changing a value reaches that class only once it is recompiled.
 */

    /**
     * This run is contiguous from 205 to 375, which is 171 entries. The numeric suffix in each
     * value matches the one in its name. Values read from elsewhere should be compared with
     * equals, because only literal constants like these are guaranteed to be interned.
     */
    public static final String AVT_SAP_VALUE_205 = "AVT_SAP_VALUE_205";
    public static final String AVT_SAP_VALUE_206 = "AVT_SAP_VALUE_206";
    public static final String AVT_SAP_VALUE_207 = "AVT_SAP_VALUE_207";
    public static final String AVT_SAP_VALUE_208 = "AVT_SAP_VALUE_208";
    public static final String AVT_SAP_VALUE_209 = "AVT_SAP_VALUE_209";
    public static final String AVT_SAP_VALUE_210 = "AVT_SAP_VALUE_210";
    public static final String AVT_SAP_VALUE_211 = "AVT_SAP_VALUE_211";
    public static final String AVT_SAP_VALUE_212 = "AVT_SAP_VALUE_212";
    public static final String AVT_SAP_VALUE_213 = "AVT_SAP_VALUE_213";
    public static final String AVT_SAP_VALUE_214 = "AVT_SAP_VALUE_214";
    public static final String AVT_SAP_VALUE_215 = "AVT_SAP_VALUE_215";
    public static final String AVT_SAP_VALUE_216 = "AVT_SAP_VALUE_216";
    public static final String AVT_SAP_VALUE_217 = "AVT_SAP_VALUE_217";
    public static final String AVT_SAP_VALUE_218 = "AVT_SAP_VALUE_218";
    public static final String AVT_SAP_VALUE_219 = "AVT_SAP_VALUE_219";
    public static final String AVT_SAP_VALUE_220 = "AVT_SAP_VALUE_220";
    public static final String AVT_SAP_VALUE_221 = "AVT_SAP_VALUE_221";
    public static final String AVT_SAP_VALUE_222 = "AVT_SAP_VALUE_222";
    public static final String AVT_SAP_VALUE_223 = "AVT_SAP_VALUE_223";
    public static final String AVT_SAP_VALUE_224 = "AVT_SAP_VALUE_224";
    public static final String AVT_SAP_VALUE_225 = "AVT_SAP_VALUE_225";
    public static final String AVT_SAP_VALUE_226 = "AVT_SAP_VALUE_226";
    public static final String AVT_SAP_VALUE_227 = "AVT_SAP_VALUE_227";
    public static final String AVT_SAP_VALUE_228 = "AVT_SAP_VALUE_228";
    public static final String AVT_SAP_VALUE_229 = "AVT_SAP_VALUE_229";
    public static final String AVT_SAP_VALUE_230 = "AVT_SAP_VALUE_230";
    public static final String AVT_SAP_VALUE_231 = "AVT_SAP_VALUE_231";
    public static final String AVT_SAP_VALUE_232 = "AVT_SAP_VALUE_232";
    public static final String AVT_SAP_VALUE_233 = "AVT_SAP_VALUE_233";
    public static final String AVT_SAP_VALUE_234 = "AVT_SAP_VALUE_234";
    public static final String AVT_SAP_VALUE_235 = "AVT_SAP_VALUE_235";
    public static final String AVT_SAP_VALUE_236 = "AVT_SAP_VALUE_236";
    public static final String AVT_SAP_VALUE_237 = "AVT_SAP_VALUE_237";
    public static final String AVT_SAP_VALUE_238 = "AVT_SAP_VALUE_238";
    public static final String AVT_SAP_VALUE_239 = "AVT_SAP_VALUE_239";
    public static final String AVT_SAP_VALUE_240 = "AVT_SAP_VALUE_240";
    public static final String AVT_SAP_VALUE_241 = "AVT_SAP_VALUE_241";
    public static final String AVT_SAP_VALUE_242 = "AVT_SAP_VALUE_242";
    public static final String AVT_SAP_VALUE_243 = "AVT_SAP_VALUE_243";
    public static final String AVT_SAP_VALUE_244 = "AVT_SAP_VALUE_244";
    public static final String AVT_SAP_VALUE_245 = "AVT_SAP_VALUE_245";
    public static final String AVT_SAP_VALUE_246 = "AVT_SAP_VALUE_246";
    public static final String AVT_SAP_VALUE_247 = "AVT_SAP_VALUE_247";
    public static final String AVT_SAP_VALUE_248 = "AVT_SAP_VALUE_248";
    public static final String AVT_SAP_VALUE_249 = "AVT_SAP_VALUE_249";
    public static final String AVT_SAP_VALUE_250 = "AVT_SAP_VALUE_250";
    public static final String AVT_SAP_VALUE_251 = "AVT_SAP_VALUE_251";
    public static final String AVT_SAP_VALUE_252 = "AVT_SAP_VALUE_252";
    public static final String AVT_SAP_VALUE_253 = "AVT_SAP_VALUE_253";
    public static final String AVT_SAP_VALUE_254 = "AVT_SAP_VALUE_254";
    public static final String AVT_SAP_VALUE_255 = "AVT_SAP_VALUE_255";
    public static final String AVT_SAP_VALUE_256 = "AVT_SAP_VALUE_256";
    public static final String AVT_SAP_VALUE_257 = "AVT_SAP_VALUE_257";
    public static final String AVT_SAP_VALUE_258 = "AVT_SAP_VALUE_258";
    public static final String AVT_SAP_VALUE_259 = "AVT_SAP_VALUE_259";
    public static final String AVT_SAP_VALUE_260 = "AVT_SAP_VALUE_260";
    public static final String AVT_SAP_VALUE_261 = "AVT_SAP_VALUE_261";
    public static final String AVT_SAP_VALUE_262 = "AVT_SAP_VALUE_262";
    public static final String AVT_SAP_VALUE_263 = "AVT_SAP_VALUE_263";
    public static final String AVT_SAP_VALUE_264 = "AVT_SAP_VALUE_264";
    public static final String AVT_SAP_VALUE_265 = "AVT_SAP_VALUE_265";
    public static final String AVT_SAP_VALUE_266 = "AVT_SAP_VALUE_266";
    public static final String AVT_SAP_VALUE_267 = "AVT_SAP_VALUE_267";
    public static final String AVT_SAP_VALUE_268 = "AVT_SAP_VALUE_268";
    public static final String AVT_SAP_VALUE_269 = "AVT_SAP_VALUE_269";
    public static final String AVT_SAP_VALUE_270 = "AVT_SAP_VALUE_270";
    public static final String AVT_SAP_VALUE_271 = "AVT_SAP_VALUE_271";
    public static final String AVT_SAP_VALUE_272 = "AVT_SAP_VALUE_272";
    public static final String AVT_SAP_VALUE_273 = "AVT_SAP_VALUE_273";
    public static final String AVT_SAP_VALUE_274 = "AVT_SAP_VALUE_274";
    public static final String AVT_SAP_VALUE_275 = "AVT_SAP_VALUE_275";
    public static final String AVT_SAP_VALUE_276 = "AVT_SAP_VALUE_276";
    public static final String AVT_SAP_VALUE_277 = "AVT_SAP_VALUE_277";
    public static final String AVT_SAP_VALUE_278 = "AVT_SAP_VALUE_278";
    public static final String AVT_SAP_VALUE_279 = "AVT_SAP_VALUE_279";
    public static final String AVT_SAP_VALUE_280 = "AVT_SAP_VALUE_280";
    public static final String AVT_SAP_VALUE_281 = "AVT_SAP_VALUE_281";
    public static final String AVT_SAP_VALUE_282 = "AVT_SAP_VALUE_282";
    public static final String AVT_SAP_VALUE_283 = "AVT_SAP_VALUE_283";
    public static final String AVT_SAP_VALUE_284 = "AVT_SAP_VALUE_284";
    public static final String AVT_SAP_VALUE_285 = "AVT_SAP_VALUE_285";
    public static final String AVT_SAP_VALUE_286 = "AVT_SAP_VALUE_286";
    public static final String AVT_SAP_VALUE_287 = "AVT_SAP_VALUE_287";
    public static final String AVT_SAP_VALUE_288 = "AVT_SAP_VALUE_288";
    public static final String AVT_SAP_VALUE_289 = "AVT_SAP_VALUE_289";
    public static final String AVT_SAP_VALUE_290 = "AVT_SAP_VALUE_290";
    public static final String AVT_SAP_VALUE_291 = "AVT_SAP_VALUE_291";
    public static final String AVT_SAP_VALUE_292 = "AVT_SAP_VALUE_292";
    public static final String AVT_SAP_VALUE_293 = "AVT_SAP_VALUE_293";
    public static final String AVT_SAP_VALUE_294 = "AVT_SAP_VALUE_294";
    public static final String AVT_SAP_VALUE_295 = "AVT_SAP_VALUE_295";
    public static final String AVT_SAP_VALUE_296 = "AVT_SAP_VALUE_296";
    public static final String AVT_SAP_VALUE_297 = "AVT_SAP_VALUE_297";
    public static final String AVT_SAP_VALUE_298 = "AVT_SAP_VALUE_298";
    public static final String AVT_SAP_VALUE_299 = "AVT_SAP_VALUE_299";
    public static final String AVT_SAP_VALUE_300 = "AVT_SAP_VALUE_300";
    public static final String AVT_SAP_VALUE_301 = "AVT_SAP_VALUE_301";
    public static final String AVT_SAP_VALUE_302 = "AVT_SAP_VALUE_302";
    public static final String AVT_SAP_VALUE_303 = "AVT_SAP_VALUE_303";
    public static final String AVT_SAP_VALUE_304 = "AVT_SAP_VALUE_304";
    public static final String AVT_SAP_VALUE_305 = "AVT_SAP_VALUE_305";
    public static final String AVT_SAP_VALUE_306 = "AVT_SAP_VALUE_306";
    public static final String AVT_SAP_VALUE_307 = "AVT_SAP_VALUE_307";
    public static final String AVT_SAP_VALUE_308 = "AVT_SAP_VALUE_308";
    public static final String AVT_SAP_VALUE_309 = "AVT_SAP_VALUE_309";
    public static final String AVT_SAP_VALUE_310 = "AVT_SAP_VALUE_310";
    public static final String AVT_SAP_VALUE_311 = "AVT_SAP_VALUE_311";
    public static final String AVT_SAP_VALUE_312 = "AVT_SAP_VALUE_312";
    public static final String AVT_SAP_VALUE_313 = "AVT_SAP_VALUE_313";
    public static final String AVT_SAP_VALUE_314 = "AVT_SAP_VALUE_314";
    public static final String AVT_SAP_VALUE_315 = "AVT_SAP_VALUE_315";
    public static final String AVT_SAP_VALUE_316 = "AVT_SAP_VALUE_316";
    public static final String AVT_SAP_VALUE_317 = "AVT_SAP_VALUE_317";
    public static final String AVT_SAP_VALUE_318 = "AVT_SAP_VALUE_318";
    public static final String AVT_SAP_VALUE_319 = "AVT_SAP_VALUE_319";
    public static final String AVT_SAP_VALUE_320 = "AVT_SAP_VALUE_320";
    public static final String AVT_SAP_VALUE_321 = "AVT_SAP_VALUE_321";
    public static final String AVT_SAP_VALUE_322 = "AVT_SAP_VALUE_322";
    public static final String AVT_SAP_VALUE_323 = "AVT_SAP_VALUE_323";
    public static final String AVT_SAP_VALUE_324 = "AVT_SAP_VALUE_324";
    public static final String AVT_SAP_VALUE_325 = "AVT_SAP_VALUE_325";
    public static final String AVT_SAP_VALUE_326 = "AVT_SAP_VALUE_326";
    public static final String AVT_SAP_VALUE_327 = "AVT_SAP_VALUE_327";
    public static final String AVT_SAP_VALUE_328 = "AVT_SAP_VALUE_328";
    public static final String AVT_SAP_VALUE_329 = "AVT_SAP_VALUE_329";
    public static final String AVT_SAP_VALUE_330 = "AVT_SAP_VALUE_330";
    public static final String AVT_SAP_VALUE_331 = "AVT_SAP_VALUE_331";
    public static final String AVT_SAP_VALUE_332 = "AVT_SAP_VALUE_332";
    public static final String AVT_SAP_VALUE_333 = "AVT_SAP_VALUE_333";
    public static final String AVT_SAP_VALUE_334 = "AVT_SAP_VALUE_334";
    public static final String AVT_SAP_VALUE_335 = "AVT_SAP_VALUE_335";
    public static final String AVT_SAP_VALUE_336 = "AVT_SAP_VALUE_336";
    public static final String AVT_SAP_VALUE_337 = "AVT_SAP_VALUE_337";
    public static final String AVT_SAP_VALUE_338 = "AVT_SAP_VALUE_338";
    public static final String AVT_SAP_VALUE_339 = "AVT_SAP_VALUE_339";
    public static final String AVT_SAP_VALUE_340 = "AVT_SAP_VALUE_340";
    public static final String AVT_SAP_VALUE_341 = "AVT_SAP_VALUE_341";
    public static final String AVT_SAP_VALUE_342 = "AVT_SAP_VALUE_342";
    public static final String AVT_SAP_VALUE_343 = "AVT_SAP_VALUE_343";
    public static final String AVT_SAP_VALUE_344 = "AVT_SAP_VALUE_344";
    public static final String AVT_SAP_VALUE_345 = "AVT_SAP_VALUE_345";
    public static final String AVT_SAP_VALUE_346 = "AVT_SAP_VALUE_346";
    public static final String AVT_SAP_VALUE_347 = "AVT_SAP_VALUE_347";
    public static final String AVT_SAP_VALUE_348 = "AVT_SAP_VALUE_348";
    public static final String AVT_SAP_VALUE_349 = "AVT_SAP_VALUE_349";
    public static final String AVT_SAP_VALUE_350 = "AVT_SAP_VALUE_350";
    public static final String AVT_SAP_VALUE_351 = "AVT_SAP_VALUE_351";
    public static final String AVT_SAP_VALUE_352 = "AVT_SAP_VALUE_352";
    public static final String AVT_SAP_VALUE_353 = "AVT_SAP_VALUE_353";
    public static final String AVT_SAP_VALUE_354 = "AVT_SAP_VALUE_354";
    public static final String AVT_SAP_VALUE_355 = "AVT_SAP_VALUE_355";
    public static final String AVT_SAP_VALUE_356 = "AVT_SAP_VALUE_356";
    public static final String AVT_SAP_VALUE_357 = "AVT_SAP_VALUE_357";
    public static final String AVT_SAP_VALUE_358 = "AVT_SAP_VALUE_358";
    public static final String AVT_SAP_VALUE_359 = "AVT_SAP_VALUE_359";
    public static final String AVT_SAP_VALUE_360 = "AVT_SAP_VALUE_360";
    public static final String AVT_SAP_VALUE_361 = "AVT_SAP_VALUE_361";
    public static final String AVT_SAP_VALUE_362 = "AVT_SAP_VALUE_362";
    public static final String AVT_SAP_VALUE_363 = "AVT_SAP_VALUE_363";
    public static final String AVT_SAP_VALUE_364 = "AVT_SAP_VALUE_364";
    public static final String AVT_SAP_VALUE_365 = "AVT_SAP_VALUE_365";
    public static final String AVT_SAP_VALUE_366 = "AVT_SAP_VALUE_366";
    public static final String AVT_SAP_VALUE_367 = "AVT_SAP_VALUE_367";
    public static final String AVT_SAP_VALUE_368 = "AVT_SAP_VALUE_368";
    public static final String AVT_SAP_VALUE_369 = "AVT_SAP_VALUE_369";
    public static final String AVT_SAP_VALUE_370 = "AVT_SAP_VALUE_370";
    public static final String AVT_SAP_VALUE_371 = "AVT_SAP_VALUE_371";
    public static final String AVT_SAP_VALUE_372 = "AVT_SAP_VALUE_372";
    public static final String AVT_SAP_VALUE_373 = "AVT_SAP_VALUE_373";
    public static final String AVT_SAP_VALUE_374 = "AVT_SAP_VALUE_374";
    public static final String AVT_SAP_VALUE_375 = "AVT_SAP_VALUE_375";
    /**
     * These are plain text, not booleans. Boolean.parseBoolean("AVT_SAP_TRUE") returns false, so
     * the only way to test one is to compare it with the constant.
     */
    public static final String AVT_SAP_FALSE = "AVT_SAP_FALSE";
    public static final String AVT_SAP_TRUE = "AVT_SAP_TRUE";
    public static final String AVT_SOLAR_SAP_TRANSACTION = "AVT_SOLAR_SAP_TRANSACTION";
    public static final String AVT_SOLAR_PROGRAM = "AVT_SOLAR_PROGRAM";
    public static final String AVT_SOLAR_URL = "AVT_SOLAR_URL";
    public static final String AVT_SOLAR_PREDEFINED_URL = "AVT_SOLAR_PREDEFINED_URL";
    public static final String AVT_SOLAR_CRM_APPL = "AVT_SOLAR_CRM_APPL";
    public static final String AVT_JOD = "AVT_JOD";
    /**
     * Compare the whole value here. A suffix or substring test for "SYNCH" also matches the other
     * entry, because "AVT_XPDL_CALL_TYPE_ASYNCH".endsWith("SYNCH") is true.
     */
    public static final String AVT_XPDL_CALL_TYPE_SYNCH = "AVT_XPDL_CALL_TYPE_SYNCH";
    public static final String AVT_XPDL_CALL_TYPE_ASYNCH = "AVT_XPDL_CALL_TYPE_ASYNCH";
    public static final String AVT_BW_KPI_TYPE_COUNT = "AVT_BW_KPI_TYPE_COUNT";
    /**
     * Like the other TRUE and FALSE pairs, these are distinct strings. Each one equals only
     * itself, so a value from one pair never matches a value from another.
     */
    public static final String AVT_UA_BT_BOOL_FALSE = "AVT_UA_BT_BOOL_FALSE";
    public static final String AVT_UA_BT_BOOL_TRUE = "AVT_UA_BT_BOOL_TRUE";
    /**
     * The suffixes run from 1 to 20 without zero padding. A lexical sort therefore does not follow
     * the numbers: "AVT_UA_BT_VALUE_10" sorts before "AVT_UA_BT_VALUE_2".
     */
    public static final String AVT_UA_BT_VALUE_1 = "AVT_UA_BT_VALUE_1";
    public static final String AVT_UA_BT_VALUE_2 = "AVT_UA_BT_VALUE_2";
    public static final String AVT_UA_BT_VALUE_3 = "AVT_UA_BT_VALUE_3";
    public static final String AVT_UA_BT_VALUE_4 = "AVT_UA_BT_VALUE_4";
    public static final String AVT_UA_BT_VALUE_5 = "AVT_UA_BT_VALUE_5";
    public static final String AVT_UA_BT_VALUE_6 = "AVT_UA_BT_VALUE_6";
    public static final String AVT_UA_BT_VALUE_7 = "AVT_UA_BT_VALUE_7";
    public static final String AVT_UA_BT_VALUE_8 = "AVT_UA_BT_VALUE_8";
    public static final String AVT_UA_BT_VALUE_9 = "AVT_UA_BT_VALUE_9";
    public static final String AVT_UA_BT_VALUE_10 = "AVT_UA_BT_VALUE_10";
    public static final String AVT_UA_BT_VALUE_11 = "AVT_UA_BT_VALUE_11";
    public static final String AVT_UA_BT_VALUE_12 = "AVT_UA_BT_VALUE_12";
    public static final String AVT_UA_BT_VALUE_13 = "AVT_UA_BT_VALUE_13";
    public static final String AVT_UA_BT_VALUE_14 = "AVT_UA_BT_VALUE_14";
    public static final String AVT_UA_BT_VALUE_15 = "AVT_UA_BT_VALUE_15";
    public static final String AVT_UA_BT_VALUE_16 = "AVT_UA_BT_VALUE_16";
    public static final String AVT_UA_BT_VALUE_17 = "AVT_UA_BT_VALUE_17";
    public static final String AVT_UA_BT_VALUE_18 = "AVT_UA_BT_VALUE_18";
    public static final String AVT_UA_BT_VALUE_19 = "AVT_UA_BT_VALUE_19";
    public static final String AVT_UA_BT_VALUE_20 = "AVT_UA_BT_VALUE_20";
    /**
     * Each FALSE here has a TRUE with the same numeric suffix, and the suffix is part of the
     * value. "AVT_AAM_TRUE_1" and "AVT_AAM_TRUE_2" are different strings, so they are never equal
     * to each other.
     */
    public static final String AVT_AAM_FALSE_1 = "AVT_AAM_FALSE_1";
    public static final String AVT_AAM_TRUE_1 = "AVT_AAM_TRUE_1";
    /**
     * The four impact values are listed from lowest to highest, but the strings themselves carry
     * no order. Sorted alphabetically they come out as CRITICAL, DISASTROUS, LOW, MODERATE, so any
     * ranking has to come from the listed order, not from the text.
     */
    public static final String AVT_AAM_IMPACT_LOW = "AVT_AAM_IMPACT_LOW";
    public static final String AVT_AAM_IMPACT_MODERATE = "AVT_AAM_IMPACT_MODERATE";
    public static final String AVT_AAM_IMPACT_CRITICAL = "AVT_AAM_IMPACT_CRITICAL";
    public static final String AVT_AAM_IMPACT_DISASTROUS = "AVT_AAM_IMPACT_DISASTROUS";
    /**
     * The same holds for probability. Alphabetically the values sort as ALMOST_CERTAIN, LIKELY,
     * MODERATE, RARE, which is the reverse of the listed order.
     */
    public static final String AVT_AAM_PROBABILITY_RARE = "AVT_AAM_PROBABILITY_RARE";
    public static final String AVT_AAM_PROBABILITY_MODERATE = "AVT_AAM_PROBABILITY_MODERATE";
    public static final String AVT_AAM_PROBABILITY_LIKELY = "AVT_AAM_PROBABILITY_LIKELY";
    public static final String AVT_AAM_PROBABILITY_ALMOST_CERTAIN = "AVT_AAM_PROBABILITY_ALMOST_CERTAIN";
    public static final String AVT_AAM_FALSE_2 = "AVT_AAM_FALSE_2";
    public static final String AVT_AAM_TRUE_2 = "AVT_AAM_TRUE_2";
    public static final String AVT_AAM_FALSE_4 = "AVT_AAM_FALSE_4";
    public static final String AVT_AAM_TRUE_4 = "AVT_AAM_TRUE_4";
    /**
     * The listed order runs from most to least frequent, with EVENT_DRIVEN last. A lexical sort
     * gives ANNUALLY, DAILY, EVENT_DRIVEN, MONTHLY, QUARTERLY, SEMIANNUALLY, WEEKLY instead. These
     * values differ from the TEST_FREQUENCY ones with the same period:
     * "AVT_AAM_CTRL_FREQUENCY_DAILY" never equals "AVT_AAM_TEST_FREQUENCY_DAILY".
     */
    public static final String AVT_AAM_CTRL_FREQUENCY_DAILY = "AVT_AAM_CTRL_FREQUENCY_DAILY";
    public static final String AVT_AAM_CTRL_FREQUENCY_WEEKLY = "AVT_AAM_CTRL_FREQUENCY_WEEKLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_MONTHLY = "AVT_AAM_CTRL_FREQUENCY_MONTHLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_QUARTERLY = "AVT_AAM_CTRL_FREQUENCY_QUARTERLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_SEMIANNUALLY = "AVT_AAM_CTRL_FREQUENCY_SEMIANNUALLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_ANNUALLY = "AVT_AAM_CTRL_FREQUENCY_ANNUALLY";
    public static final String AVT_AAM_CTRL_FREQUENCY_EVENT_DRIVEN = "AVT_AAM_CTRL_FREQUENCY_EVENT_DRIVEN";
    /**
     * The two effect values have no common suffix. Tell them apart by full equality, not by part
     * of the text.
     */
    public static final String AVT_AAM_CTRL_EFFECT_PREVENTIVE = "AVT_AAM_CTRL_EFFECT_PREVENTIVE";
    public static final String AVT_AAM_CTRL_EFFECT_REVEALING = "AVT_AAM_CTRL_EFFECT_REVEALING";
    /**
     * This group has only the six periodic entries and no EVENT_DRIVEN counterpart. A value from
     * the CTRL_FREQUENCY group has no match here under any suffix mapping.
     */
    public static final String AVT_AAM_TEST_FREQUENCY_DAILY = "AVT_AAM_TEST_FREQUENCY_DAILY";
    public static final String AVT_AAM_TEST_FREQUENCY_WEEKLY = "AVT_AAM_TEST_FREQUENCY_WEEKLY";
    public static final String AVT_AAM_TEST_FREQUENCY_MONTHLY = "AVT_AAM_TEST_FREQUENCY_MONTHLY";
    public static final String AVT_AAM_TEST_FREQUENCY_QUARTERLY = "AVT_AAM_TEST_FREQUENCY_QUARTERLY";
    public static final String AVT_AAM_TEST_FREQUENCY_SEMIANNUALLY = "AVT_AAM_TEST_FREQUENCY_SEMIANNUALLY";
    public static final String AVT_AAM_TEST_FREQUENCY_ANNUALLY = "AVT_AAM_TEST_FREQUENCY_ANNUALLY";
    /**
     * Each value spells CRTL exactly as its name does. A key built with the CTRL spelling used in
     * the groups above will not equal any of these three.
     */
    public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_DAY = "AVT_AAM_TESTDEF_CRTL_PERIOD_DAY";
    public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_WEEK = "AVT_AAM_TESTDEF_CRTL_PERIOD_WEEK";
    public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_MONTH = "AVT_AAM_TESTDEF_CRTL_PERIOD_MONTH";
/**
 * Constants that name attribute value types.
 */

  
  /**
   * Each constant's value is its own identifier spelled exactly, so text that holds only the name
   * can be compared with the constant directly. A field's name and its string must be renamed
   * together, or that one-to-one match breaks.
   */
  public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_QUARTER = "AVT_AAM_TESTDEF_CRTL_PERIOD_QUARTER";
  public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_SEMIANNUAL = "AVT_AAM_TESTDEF_CRTL_PERIOD_SEMIANNUAL";
  public static final String AVT_AAM_TESTDEF_CRTL_PERIOD_YEAR = "AVT_AAM_TESTDEF_CRTL_PERIOD_YEAR";
  /**
   * FALSE and TRUE are a two-name pair for one yes/no choice, held as strings rather than a
   * boolean. A value that matches neither of the two is possible wherever a plain String is
   * accepted, so readers of this choice need a rule for that case.
   */
  public static final String AVT_AAM_TESTDEF_FOLLOWUP_FALSE = "AVT_AAM_TESTDEF_FOLLOWUP_FALSE";
  public static final String AVT_AAM_TESTDEF_FOLLOWUP_TRUE = "AVT_AAM_TESTDEF_FOLLOWUP_TRUE";
  
  /**
   * The numbered names run without a gap from 2651 to 2948, which is 298 constants. Nothing
   * computes the digits; each one is written out in both the field name and its value. A new entry
   * must repeat its number in both places.
   */
  public static final String AVT_VALUE_2651 = "AVT_VALUE_2651";
  public static final String AVT_VALUE_2652 = "AVT_VALUE_2652";
  public static final String AVT_VALUE_2653 = "AVT_VALUE_2653";
  public static final String AVT_VALUE_2654 = "AVT_VALUE_2654";
  public static final String AVT_VALUE_2655 = "AVT_VALUE_2655";
  public static final String AVT_VALUE_2656 = "AVT_VALUE_2656";
  public static final String AVT_VALUE_2657 = "AVT_VALUE_2657";
  public static final String AVT_VALUE_2658 = "AVT_VALUE_2658";
  public static final String AVT_VALUE_2659 = "AVT_VALUE_2659";
  public static final String AVT_VALUE_2660 = "AVT_VALUE_2660";
  public static final String AVT_VALUE_2661 = "AVT_VALUE_2661";
  public static final String AVT_VALUE_2662 = "AVT_VALUE_2662";
  public static final String AVT_VALUE_2663 = "AVT_VALUE_2663";
  public static final String AVT_VALUE_2664 = "AVT_VALUE_2664";
  public static final String AVT_VALUE_2665 = "AVT_VALUE_2665";
  public static final String AVT_VALUE_2666 = "AVT_VALUE_2666";
  public static final String AVT_VALUE_2667 = "AVT_VALUE_2667";
  public static final String AVT_VALUE_2668 = "AVT_VALUE_2668";
  public static final String AVT_VALUE_2669 = "AVT_VALUE_2669";
  public static final String AVT_VALUE_2670 = "AVT_VALUE_2670";
  public static final String AVT_VALUE_2671 = "AVT_VALUE_2671";
  public static final String AVT_VALUE_2672 = "AVT_VALUE_2672";
  public static final String AVT_VALUE_2673 = "AVT_VALUE_2673";
  public static final String AVT_VALUE_2674 = "AVT_VALUE_2674";
  public static final String AVT_VALUE_2675 = "AVT_VALUE_2675";
  public static final String AVT_VALUE_2676 = "AVT_VALUE_2676";
  public static final String AVT_VALUE_2677 = "AVT_VALUE_2677";
  public static final String AVT_VALUE_2678 = "AVT_VALUE_2678";
  public static final String AVT_VALUE_2679 = "AVT_VALUE_2679";
  public static final String AVT_VALUE_2680 = "AVT_VALUE_2680";
  public static final String AVT_VALUE_2681 = "AVT_VALUE_2681";
  public static final String AVT_VALUE_2682 = "AVT_VALUE_2682";
  public static final String AVT_VALUE_2683 = "AVT_VALUE_2683";
  public static final String AVT_VALUE_2684 = "AVT_VALUE_2684";
  public static final String AVT_VALUE_2685 = "AVT_VALUE_2685";
  public static final String AVT_VALUE_2686 = "AVT_VALUE_2686";
  public static final String AVT_VALUE_2687 = "AVT_VALUE_2687";
  public static final String AVT_VALUE_2688 = "AVT_VALUE_2688";
  public static final String AVT_VALUE_2689 = "AVT_VALUE_2689";
  public static final String AVT_VALUE_2690 = "AVT_VALUE_2690";
  public static final String AVT_VALUE_2691 = "AVT_VALUE_2691";
  public static final String AVT_VALUE_2692 = "AVT_VALUE_2692";
  public static final String AVT_VALUE_2693 = "AVT_VALUE_2693";
  public static final String AVT_VALUE_2694 = "AVT_VALUE_2694";
  public static final String AVT_VALUE_2695 = "AVT_VALUE_2695";
  public static final String AVT_VALUE_2696 = "AVT_VALUE_2696";
  public static final String AVT_VALUE_2697 = "AVT_VALUE_2697";
  public static final String AVT_VALUE_2698 = "AVT_VALUE_2698";
  public static final String AVT_VALUE_2699 = "AVT_VALUE_2699";
  public static final String AVT_VALUE_2700 = "AVT_VALUE_2700";
  public static final String AVT_VALUE_2701 = "AVT_VALUE_2701";
  public static final String AVT_VALUE_2702 = "AVT_VALUE_2702";
  public static final String AVT_VALUE_2703 = "AVT_VALUE_2703";
  public static final String AVT_VALUE_2704 = "AVT_VALUE_2704";
  public static final String AVT_VALUE_2705 = "AVT_VALUE_2705";
  public static final String AVT_VALUE_2706 = "AVT_VALUE_2706";
  public static final String AVT_VALUE_2707 = "AVT_VALUE_2707";
  public static final String AVT_VALUE_2708 = "AVT_VALUE_2708";
  public static final String AVT_VALUE_2709 = "AVT_VALUE_2709";
  public static final String AVT_VALUE_2710 = "AVT_VALUE_2710";
  public static final String AVT_VALUE_2711 = "AVT_VALUE_2711";
  public static final String AVT_VALUE_2712 = "AVT_VALUE_2712";
  public static final String AVT_VALUE_2713 = "AVT_VALUE_2713";
  public static final String AVT_VALUE_2714 = "AVT_VALUE_2714";
  public static final String AVT_VALUE_2715 = "AVT_VALUE_2715";
  public static final String AVT_VALUE_2716 = "AVT_VALUE_2716";
  public static final String AVT_VALUE_2717 = "AVT_VALUE_2717";
  public static final String AVT_VALUE_2718 = "AVT_VALUE_2718";
  public static final String AVT_VALUE_2719 = "AVT_VALUE_2719";
  public static final String AVT_VALUE_2720 = "AVT_VALUE_2720";
  public static final String AVT_VALUE_2721 = "AVT_VALUE_2721";
  public static final String AVT_VALUE_2722 = "AVT_VALUE_2722";
  public static final String AVT_VALUE_2723 = "AVT_VALUE_2723";
  public static final String AVT_VALUE_2724 = "AVT_VALUE_2724";
  public static final String AVT_VALUE_2725 = "AVT_VALUE_2725";
  public static final String AVT_VALUE_2726 = "AVT_VALUE_2726";
  public static final String AVT_VALUE_2727 = "AVT_VALUE_2727";
  public static final String AVT_VALUE_2728 = "AVT_VALUE_2728";
  public static final String AVT_VALUE_2729 = "AVT_VALUE_2729";
  public static final String AVT_VALUE_2730 = "AVT_VALUE_2730";
  public static final String AVT_VALUE_2731 = "AVT_VALUE_2731";
  public static final String AVT_VALUE_2732 = "AVT_VALUE_2732";
  public static final String AVT_VALUE_2733 = "AVT_VALUE_2733";
  public static final String AVT_VALUE_2734 = "AVT_VALUE_2734";
  public static final String AVT_VALUE_2735 = "AVT_VALUE_2735";
  public static final String AVT_VALUE_2736 = "AVT_VALUE_2736";
  public static final String AVT_VALUE_2737 = "AVT_VALUE_2737";
  public static final String AVT_VALUE_2738 = "AVT_VALUE_2738";
  public static final String AVT_VALUE_2739 = "AVT_VALUE_2739";
  public static final String AVT_VALUE_2740 = "AVT_VALUE_2740";
  public static final String AVT_VALUE_2741 = "AVT_VALUE_2741";
  public static final String AVT_VALUE_2742 = "AVT_VALUE_2742";
  public static final String AVT_VALUE_2743 = "AVT_VALUE_2743";
  public static final String AVT_VALUE_2744 = "AVT_VALUE_2744";
  public static final String AVT_VALUE_2745 = "AVT_VALUE_2745";
  public static final String AVT_VALUE_2746 = "AVT_VALUE_2746";
  public static final String AVT_VALUE_2747 = "AVT_VALUE_2747";
  public static final String AVT_VALUE_2748 = "AVT_VALUE_2748";
  public static final String AVT_VALUE_2749 = "AVT_VALUE_2749";
  public static final String AVT_VALUE_2750 = "AVT_VALUE_2750";
  public static final String AVT_VALUE_2751 = "AVT_VALUE_2751";
  public static final String AVT_VALUE_2752 = "AVT_VALUE_2752";
  public static final String AVT_VALUE_2753 = "AVT_VALUE_2753";
  public static final String AVT_VALUE_2754 = "AVT_VALUE_2754";
  public static final String AVT_VALUE_2755 = "AVT_VALUE_2755";
  public static final String AVT_VALUE_2756 = "AVT_VALUE_2756";
  public static final String AVT_VALUE_2757 = "AVT_VALUE_2757";
  public static final String AVT_VALUE_2758 = "AVT_VALUE_2758";
  public static final String AVT_VALUE_2759 = "AVT_VALUE_2759";
  public static final String AVT_VALUE_2760 = "AVT_VALUE_2760";
  public static final String AVT_VALUE_2761 = "AVT_VALUE_2761";
  public static final String AVT_VALUE_2762 = "AVT_VALUE_2762";
  public static final String AVT_VALUE_2763 = "AVT_VALUE_2763";
  public static final String AVT_VALUE_2764 = "AVT_VALUE_2764";
  public static final String AVT_VALUE_2765 = "AVT_VALUE_2765";
  public static final String AVT_VALUE_2766 = "AVT_VALUE_2766";
  public static final String AVT_VALUE_2767 = "AVT_VALUE_2767";
  public static final String AVT_VALUE_2768 = "AVT_VALUE_2768";
  public static final String AVT_VALUE_2769 = "AVT_VALUE_2769";
  public static final String AVT_VALUE_2770 = "AVT_VALUE_2770";
  public static final String AVT_VALUE_2771 = "AVT_VALUE_2771";
  public static final String AVT_VALUE_2772 = "AVT_VALUE_2772";
  public static final String AVT_VALUE_2773 = "AVT_VALUE_2773";
  public static final String AVT_VALUE_2774 = "AVT_VALUE_2774";
  public static final String AVT_VALUE_2775 = "AVT_VALUE_2775";
  public static final String AVT_VALUE_2776 = "AVT_VALUE_2776";
  public static final String AVT_VALUE_2777 = "AVT_VALUE_2777";
  public static final String AVT_VALUE_2778 = "AVT_VALUE_2778";
  public static final String AVT_VALUE_2779 = "AVT_VALUE_2779";
  public static final String AVT_VALUE_2780 = "AVT_VALUE_2780";
  public static final String AVT_VALUE_2781 = "AVT_VALUE_2781";
  public static final String AVT_VALUE_2782 = "AVT_VALUE_2782";
  public static final String AVT_VALUE_2783 = "AVT_VALUE_2783";
  public static final String AVT_VALUE_2784 = "AVT_VALUE_2784";
  public static final String AVT_VALUE_2785 = "AVT_VALUE_2785";
  public static final String AVT_VALUE_2786 = "AVT_VALUE_2786";
  public static final String AVT_VALUE_2787 = "AVT_VALUE_2787";
  public static final String AVT_VALUE_2788 = "AVT_VALUE_2788";
  public static final String AVT_VALUE_2789 = "AVT_VALUE_2789";
  public static final String AVT_VALUE_2790 = "AVT_VALUE_2790";
  public static final String AVT_VALUE_2791 = "AVT_VALUE_2791";
  public static final String AVT_VALUE_2792 = "AVT_VALUE_2792";
  public static final String AVT_VALUE_2793 = "AVT_VALUE_2793";
  public static final String AVT_VALUE_2794 = "AVT_VALUE_2794";
  public static final String AVT_VALUE_2795 = "AVT_VALUE_2795";
  public static final String AVT_VALUE_2796 = "AVT_VALUE_2796";
  public static final String AVT_VALUE_2797 = "AVT_VALUE_2797";
  public static final String AVT_VALUE_2798 = "AVT_VALUE_2798";
  public static final String AVT_VALUE_2799 = "AVT_VALUE_2799";
  public static final String AVT_VALUE_2800 = "AVT_VALUE_2800";
  public static final String AVT_VALUE_2801 = "AVT_VALUE_2801";
  public static final String AVT_VALUE_2802 = "AVT_VALUE_2802";
  public static final String AVT_VALUE_2803 = "AVT_VALUE_2803";
  public static final String AVT_VALUE_2804 = "AVT_VALUE_2804";
  public static final String AVT_VALUE_2805 = "AVT_VALUE_2805";
  public static final String AVT_VALUE_2806 = "AVT_VALUE_2806";
  public static final String AVT_VALUE_2807 = "AVT_VALUE_2807";
  public static final String AVT_VALUE_2808 = "AVT_VALUE_2808";
  public static final String AVT_VALUE_2809 = "AVT_VALUE_2809";
  public static final String AVT_VALUE_2810 = "AVT_VALUE_2810";
  public static final String AVT_VALUE_2811 = "AVT_VALUE_2811";
  public static final String AVT_VALUE_2812 = "AVT_VALUE_2812";
  public static final String AVT_VALUE_2813 = "AVT_VALUE_2813";
  public static final String AVT_VALUE_2814 = "AVT_VALUE_2814";
  public static final String AVT_VALUE_2815 = "AVT_VALUE_2815";
  public static final String AVT_VALUE_2816 = "AVT_VALUE_2816";
  public static final String AVT_VALUE_2817 = "AVT_VALUE_2817";
  public static final String AVT_VALUE_2818 = "AVT_VALUE_2818";
  public static final String AVT_VALUE_2819 = "AVT_VALUE_2819";
  public static final String AVT_VALUE_2820 = "AVT_VALUE_2820";
  public static final String AVT_VALUE_2821 = "AVT_VALUE_2821";
  public static final String AVT_VALUE_2822 = "AVT_VALUE_2822";
  public static final String AVT_VALUE_2823 = "AVT_VALUE_2823";
  public static final String AVT_VALUE_2824 = "AVT_VALUE_2824";
  public static final String AVT_VALUE_2825 = "AVT_VALUE_2825";
  public static final String AVT_VALUE_2826 = "AVT_VALUE_2826";
  public static final String AVT_VALUE_2827 = "AVT_VALUE_2827";
  public static final String AVT_VALUE_2828 = "AVT_VALUE_2828";
  public static final String AVT_VALUE_2829 = "AVT_VALUE_2829";
  public static final String AVT_VALUE_2830 = "AVT_VALUE_2830";
  public static final String AVT_VALUE_2831 = "AVT_VALUE_2831";
  public static final String AVT_VALUE_2832 = "AVT_VALUE_2832";
  public static final String AVT_VALUE_2833 = "AVT_VALUE_2833";
  public static final String AVT_VALUE_2834 = "AVT_VALUE_2834";
  public static final String AVT_VALUE_2835 = "AVT_VALUE_2835";
  public static final String AVT_VALUE_2836 = "AVT_VALUE_2836";
  public static final String AVT_VALUE_2837 = "AVT_VALUE_2837";
  public static final String AVT_VALUE_2838 = "AVT_VALUE_2838";
  public static final String AVT_VALUE_2839 = "AVT_VALUE_2839";
  public static final String AVT_VALUE_2840 = "AVT_VALUE_2840";
  public static final String AVT_VALUE_2841 = "AVT_VALUE_2841";
  public static final String AVT_VALUE_2842 = "AVT_VALUE_2842";
  public static final String AVT_VALUE_2843 = "AVT_VALUE_2843";
  public static final String AVT_VALUE_2844 = "AVT_VALUE_2844";
  public static final String AVT_VALUE_2845 = "AVT_VALUE_2845";
  public static final String AVT_VALUE_2846 = "AVT_VALUE_2846";
  public static final String AVT_VALUE_2847 = "AVT_VALUE_2847";
  public static final String AVT_VALUE_2848 = "AVT_VALUE_2848";
  public static final String AVT_VALUE_2849 = "AVT_VALUE_2849";
  public static final String AVT_VALUE_2850 = "AVT_VALUE_2850";
  public static final String AVT_VALUE_2851 = "AVT_VALUE_2851";
  public static final String AVT_VALUE_2852 = "AVT_VALUE_2852";
  public static final String AVT_VALUE_2853 = "AVT_VALUE_2853";
  public static final String AVT_VALUE_2854 = "AVT_VALUE_2854";
  public static final String AVT_VALUE_2855 = "AVT_VALUE_2855";
  public static final String AVT_VALUE_2856 = "AVT_VALUE_2856";
  public static final String AVT_VALUE_2857 = "AVT_VALUE_2857";
  public static final String AVT_VALUE_2858 = "AVT_VALUE_2858";
  public static final String AVT_VALUE_2859 = "AVT_VALUE_2859";
  public static final String AVT_VALUE_2860 = "AVT_VALUE_2860";
  public static final String AVT_VALUE_2861 = "AVT_VALUE_2861";
  public static final String AVT_VALUE_2862 = "AVT_VALUE_2862";
  public static final String AVT_VALUE_2863 = "AVT_VALUE_2863";
  public static final String AVT_VALUE_2864 = "AVT_VALUE_2864";
  public static final String AVT_VALUE_2865 = "AVT_VALUE_2865";
  public static final String AVT_VALUE_2866 = "AVT_VALUE_2866";
  public static final String AVT_VALUE_2867 = "AVT_VALUE_2867";
  public static final String AVT_VALUE_2868 = "AVT_VALUE_2868";
  public static final String AVT_VALUE_2869 = "AVT_VALUE_2869";
  public static final String AVT_VALUE_2870 = "AVT_VALUE_2870";
  public static final String AVT_VALUE_2871 = "AVT_VALUE_2871";
  public static final String AVT_VALUE_2872 = "AVT_VALUE_2872";
  public static final String AVT_VALUE_2873 = "AVT_VALUE_2873";
  public static final String AVT_VALUE_2874 = "AVT_VALUE_2874";
  public static final String AVT_VALUE_2875 = "AVT_VALUE_2875";
  public static final String AVT_VALUE_2876 = "AVT_VALUE_2876";
  public static final String AVT_VALUE_2877 = "AVT_VALUE_2877";
  public static final String AVT_VALUE_2878 = "AVT_VALUE_2878";
  public static final String AVT_VALUE_2879 = "AVT_VALUE_2879";
  public static final String AVT_VALUE_2880 = "AVT_VALUE_2880";
  public static final String AVT_VALUE_2881 = "AVT_VALUE_2881";
  public static final String AVT_VALUE_2882 = "AVT_VALUE_2882";
  public static final String AVT_VALUE_2883 = "AVT_VALUE_2883";
  public static final String AVT_VALUE_2884 = "AVT_VALUE_2884";
  public static final String AVT_VALUE_2885 = "AVT_VALUE_2885";
  public static final String AVT_VALUE_2886 = "AVT_VALUE_2886";
  public static final String AVT_VALUE_2887 = "AVT_VALUE_2887";
  public static final String AVT_VALUE_2888 = "AVT_VALUE_2888";
  public static final String AVT_VALUE_2889 = "AVT_VALUE_2889";
  public static final String AVT_VALUE_2890 = "AVT_VALUE_2890";
  public static final String AVT_VALUE_2891 = "AVT_VALUE_2891";
  public static final String AVT_VALUE_2892 = "AVT_VALUE_2892";
  public static final String AVT_VALUE_2893 = "AVT_VALUE_2893";
  public static final String AVT_VALUE_2894 = "AVT_VALUE_2894";
  public static final String AVT_VALUE_2895 = "AVT_VALUE_2895";
  public static final String AVT_VALUE_2896 = "AVT_VALUE_2896";
  public static final String AVT_VALUE_2897 = "AVT_VALUE_2897";
  public static final String AVT_VALUE_2898 = "AVT_VALUE_2898";
  public static final String AVT_VALUE_2899 = "AVT_VALUE_2899";
  public static final String AVT_VALUE_2900 = "AVT_VALUE_2900";
  public static final String AVT_VALUE_2901 = "AVT_VALUE_2901";
  public static final String AVT_VALUE_2902 = "AVT_VALUE_2902";
  public static final String AVT_VALUE_2903 = "AVT_VALUE_2903";
  public static final String AVT_VALUE_2904 = "AVT_VALUE_2904";
  public static final String AVT_VALUE_2905 = "AVT_VALUE_2905";
  public static final String AVT_VALUE_2906 = "AVT_VALUE_2906";
  public static final String AVT_VALUE_2907 = "AVT_VALUE_2907";
  public static final String AVT_VALUE_2908 = "AVT_VALUE_2908";
  public static final String AVT_VALUE_2909 = "AVT_VALUE_2909";
  public static final String AVT_VALUE_2910 = "AVT_VALUE_2910";
  public static final String AVT_VALUE_2911 = "AVT_VALUE_2911";
  public static final String AVT_VALUE_2912 = "AVT_VALUE_2912";
  public static final String AVT_VALUE_2913 = "AVT_VALUE_2913";
  public static final String AVT_VALUE_2914 = "AVT_VALUE_2914";
  public static final String AVT_VALUE_2915 = "AVT_VALUE_2915";
  public static final String AVT_VALUE_2916 = "AVT_VALUE_2916";
  public static final String AVT_VALUE_2917 = "AVT_VALUE_2917";
  public static final String AVT_VALUE_2918 = "AVT_VALUE_2918";
  public static final String AVT_VALUE_2919 = "AVT_VALUE_2919";
  public static final String AVT_VALUE_2920 = "AVT_VALUE_2920";
  public static final String AVT_VALUE_2921 = "AVT_VALUE_2921";
  public static final String AVT_VALUE_2922 = "AVT_VALUE_2922";
  public static final String AVT_VALUE_2923 = "AVT_VALUE_2923";
  public static final String AVT_VALUE_2924 = "AVT_VALUE_2924";
  public static final String AVT_VALUE_2925 = "AVT_VALUE_2925";
  public static final String AVT_VALUE_2926 = "AVT_VALUE_2926";
  public static final String AVT_VALUE_2927 = "AVT_VALUE_2927";
  public static final String AVT_VALUE_2928 = "AVT_VALUE_2928";
  public static final String AVT_VALUE_2929 = "AVT_VALUE_2929";
  public static final String AVT_VALUE_2930 = "AVT_VALUE_2930";
  public static final String AVT_VALUE_2931 = "AVT_VALUE_2931";
  public static final String AVT_VALUE_2932 = "AVT_VALUE_2932";
  public static final String AVT_VALUE_2933 = "AVT_VALUE_2933";
  public static final String AVT_VALUE_2934 = "AVT_VALUE_2934";
  public static final String AVT_VALUE_2935 = "AVT_VALUE_2935";
  public static final String AVT_VALUE_2936 = "AVT_VALUE_2936";
  public static final String AVT_VALUE_2937 = "AVT_VALUE_2937";
  public static final String AVT_VALUE_2938 = "AVT_VALUE_2938";
  public static final String AVT_VALUE_2939 = "AVT_VALUE_2939";
  public static final String AVT_VALUE_2940 = "AVT_VALUE_2940";
  public static final String AVT_VALUE_2941 = "AVT_VALUE_2941";
  public static final String AVT_VALUE_2942 = "AVT_VALUE_2942";
  public static final String AVT_VALUE_2943 = "AVT_VALUE_2943";
  public static final String AVT_VALUE_2944 = "AVT_VALUE_2944";
  public static final String AVT_VALUE_2945 = "AVT_VALUE_2945";
  public static final String AVT_VALUE_2946 = "AVT_VALUE_2946";
  public static final String AVT_VALUE_2947 = "AVT_VALUE_2947";
  /**
   * This is the last numbered name, so the range ends at 2948. A caller that walks the range by
   * building names from numbers has to stop here, since no field exists for 2949 or above.
   */
  public static final String AVT_VALUE_2948 = "AVT_VALUE_2948";
// String constants, each holding its own name.
    final public static String AVT_VALUE_2949 = "AVT_VALUE_2949";
    final public static String AVT_VALUE_2950 = "AVT_VALUE_2950";
    final public static String AVT_VALUE_2951 = "AVT_VALUE_2951";
    final public static String AVT_VALUE_2952 = "AVT_VALUE_2952";
    final public static String AVT_VALUE_2953 = "AVT_VALUE_2953";
    final public static String AVT_VALUE_2954 = "AVT_VALUE_2954";
    final public static String AVT_VALUE_2955 = "AVT_VALUE_2955";
    final public static String AVT_VALUE_2956 = "AVT_VALUE_2956";
    final public static String AVT_VALUE_2957 = "AVT_VALUE_2957";
    final public static String AVT_VALUE_2958 = "AVT_VALUE_2958";
    final public static String AVT_VALUE_2959 = "AVT_VALUE_2959";
    final public static String AVT_VALUE_2960 = "AVT_VALUE_2960";
    final public static String AVT_VALUE_2961 = "AVT_VALUE_2961";
    final public static String AVT_VALUE_2962 = "AVT_VALUE_2962";
    final public static String AVT_VALUE_2963 = "AVT_VALUE_2963";
    final public static String AVT_VALUE_2964 = "AVT_VALUE_2964";
    final public static String AVT_VALUE_2965 = "AVT_VALUE_2965";
    final public static String AVT_VALUE_2966 = "AVT_VALUE_2966";
    final public static String AVT_VALUE_2967 = "AVT_VALUE_2967";
    final public static String AVT_VALUE_2968 = "AVT_VALUE_2968";
    final public static String AVT_VALUE_2969 = "AVT_VALUE_2969";
    final public static String AVT_VALUE_2970 = "AVT_VALUE_2970";
    final public static String AVT_VALUE_2971 = "AVT_VALUE_2971";
    final public static String AVT_VALUE_2972 = "AVT_VALUE_2972";
    final public static String AVT_VALUE_2973 = "AVT_VALUE_2973";
    final public static String AVT_VALUE_2974 = "AVT_VALUE_2974";
    final public static String AVT_VALUE_2975 = "AVT_VALUE_2975";
    final public static String AVT_VALUE_2976 = "AVT_VALUE_2976";
    final public static String AVT_VALUE_2977 = "AVT_VALUE_2977";
    final public static String AVT_VALUE_2978 = "AVT_VALUE_2978";
    final public static String AVT_VALUE_2979 = "AVT_VALUE_2979";
    final public static String AVT_VALUE_2980 = "AVT_VALUE_2980";
    final public static String AVT_VALUE_2981 = "AVT_VALUE_2981";
    final public static String AVT_VALUE_2982 = "AVT_VALUE_2982";
    final public static String AVT_VALUE_2983 = "AVT_VALUE_2983";
    final public static String AVT_VALUE_2984 = "AVT_VALUE_2984";
    final public static String AVT_VALUE_2985 = "AVT_VALUE_2985";
    final public static String AVT_VALUE_2986 = "AVT_VALUE_2986";
    final public static String AVT_VALUE_2987 = "AVT_VALUE_2987";
    final public static String AVT_VALUE_2988 = "AVT_VALUE_2988";
    final public static String AVT_VALUE_2989 = "AVT_VALUE_2989";
    final public static String AVT_VALUE_2990 = "AVT_VALUE_2990";
    final public static String AVT_VALUE_2991 = "AVT_VALUE_2991";
    final public static String AVT_VALUE_2992 = "AVT_VALUE_2992";
    final public static String AVT_VALUE_2993 = "AVT_VALUE_2993";
    final public static String AVT_VALUE_2994 = "AVT_VALUE_2994";
    final public static String AVT_VALUE_2995 = "AVT_VALUE_2995";
    final public static String AVT_VALUE_2996 = "AVT_VALUE_2996";
    final public static String AVT_VALUE_2997 = "AVT_VALUE_2997";
    final public static String AVT_VALUE_2998 = "AVT_VALUE_2998";
    final public static String AVT_VALUE_2999 = "AVT_VALUE_2999";
    final public static String AVT_VALUE_3000 = "AVT_VALUE_3000";
    final public static String AVT_VALUE_3001 = "AVT_VALUE_3001";
    final public static String AVT_VALUE_3002 = "AVT_VALUE_3002";
    final public static String AVT_VALUE_3003 = "AVT_VALUE_3003";
    final public static String AVT_VALUE_3004 = "AVT_VALUE_3004";
    final public static String AVT_VALUE_3005 = "AVT_VALUE_3005";
    final public static String AVT_VALUE_3006 = "AVT_VALUE_3006";
    final public static String AVT_VALUE_3007 = "AVT_VALUE_3007";
    final public static String AVT_VALUE_3008 = "AVT_VALUE_3008";
    final public static String AVT_VALUE_3009 = "AVT_VALUE_3009";
    final public static String AVT_VALUE_3010 = "AVT_VALUE_3010";
    final public static String AVT_VALUE_3011 = "AVT_VALUE_3011";
    final public static String AVT_VALUE_3012 = "AVT_VALUE_3012";
    final public static String AVT_VALUE_3013 = "AVT_VALUE_3013";
    final public static String AVT_VALUE_3014 = "AVT_VALUE_3014";
    final public static String AVT_VALUE_3015 = "AVT_VALUE_3015";
    final public static String AVT_VALUE_3016 = "AVT_VALUE_3016";
    final public static String AVT_VALUE_3017 = "AVT_VALUE_3017";
    final public static String AVT_VALUE_3018 = "AVT_VALUE_3018";
    final public static String AVT_VALUE_3019 = "AVT_VALUE_3019";
    final public static String AVT_VALUE_3020 = "AVT_VALUE_3020";
    final public static String AVT_VALUE_3021 = "AVT_VALUE_3021";
    final public static String AVT_VALUE_3022 = "AVT_VALUE_3022";
    final public static String AVT_VALUE_3023 = "AVT_VALUE_3023";
    final public static String AVT_VALUE_3024 = "AVT_VALUE_3024";
    final public static String AVT_VALUE_3025 = "AVT_VALUE_3025";
    final public static String AVT_VALUE_3026 = "AVT_VALUE_3026";
    final public static String AVT_VALUE_3027 = "AVT_VALUE_3027";
    final public static String AVT_VALUE_3028 = "AVT_VALUE_3028";
    final public static String AVT_VALUE_3029 = "AVT_VALUE_3029";
    final public static String AVT_VALUE_3030 = "AVT_VALUE_3030";
    final public static String AVT_VALUE_3031 = "AVT_VALUE_3031";
    final public static String AVT_VALUE_3032 = "AVT_VALUE_3032";
    final public static String AVT_VALUE_3033 = "AVT_VALUE_3033";
    final public static String AVT_VALUE_3034 = "AVT_VALUE_3034";
    final public static String AVT_VALUE_3035 = "AVT_VALUE_3035";
    final public static String AVT_VALUE_3036 = "AVT_VALUE_3036";
    final public static String AVT_VALUE_3037 = "AVT_VALUE_3037";
    final public static String AVT_VALUE_3038 = "AVT_VALUE_3038";
    final public static String AVT_VALUE_3039 = "AVT_VALUE_3039";
    final public static String AVT_VALUE_3040 = "AVT_VALUE_3040";
    final public static String AVT_VALUE_3041 = "AVT_VALUE_3041";
    final public static String AVT_VALUE_3042 = "AVT_VALUE_3042";
    final public static String AVT_VALUE_3043 = "AVT_VALUE_3043";
    final public static String AVT_VALUE_3044 = "AVT_VALUE_3044";
    final public static String AVT_VALUE_3045 = "AVT_VALUE_3045";
    final public static String AVT_VALUE_3046 = "AVT_VALUE_3046";
    final public static String AVT_VALUE_3047 = "AVT_VALUE_3047";
    final public static String AVT_VALUE_3048 = "AVT_VALUE_3048";
    final public static String AVT_VALUE_3049 = "AVT_VALUE_3049";
    final public static String AVT_VALUE_3050 = "AVT_VALUE_3050";
    final public static String AVT_VALUE_3051 = "AVT_VALUE_3051";
    final public static String AVT_VALUE_3052 = "AVT_VALUE_3052";
    final public static String AVT_VALUE_3053 = "AVT_VALUE_3053";
    final public static String AVT_VALUE_3054 = "AVT_VALUE_3054";
    final public static String AVT_VALUE_3055 = "AVT_VALUE_3055";
    final public static String AVT_VALUE_3056 = "AVT_VALUE_3056";
    final public static String AVT_VALUE_3057 = "AVT_VALUE_3057";
    final public static String AVT_VALUE_3058 = "AVT_VALUE_3058";
    final public static String AVT_VALUE_3059 = "AVT_VALUE_3059";
    final public static String AVT_VALUE_3060 = "AVT_VALUE_3060";
    final public static String AVT_VALUE_3061 = "AVT_VALUE_3061";
    final public static String AVT_VALUE_3062 = "AVT_VALUE_3062";
    final public static String AVT_VALUE_3063 = "AVT_VALUE_3063";
    final public static String AVT_VALUE_3064 = "AVT_VALUE_3064";
    final public static String AVT_VALUE_3065 = "AVT_VALUE_3065";
    final public static String AVT_VALUE_3066 = "AVT_VALUE_3066";
    final public static String AVT_VALUE_3067 = "AVT_VALUE_3067";
    final public static String AVT_VALUE_3068 = "AVT_VALUE_3068";
    final public static String AVT_VALUE_3069 = "AVT_VALUE_3069";
    final public static String AVT_VALUE_3070 = "AVT_VALUE_3070";
    final public static String AVT_VALUE_3071 = "AVT_VALUE_3071";
    final public static String AVT_VALUE_3072 = "AVT_VALUE_3072";
    final public static String AVT_VALUE_3073 = "AVT_VALUE_3073";
    final public static String AVT_VALUE_3074 = "AVT_VALUE_3074";
    final public static String AVT_VALUE_3075 = "AVT_VALUE_3075";
    final public static String AVT_VALUE_3076 = "AVT_VALUE_3076";
    final public static String AVT_VALUE_3077 = "AVT_VALUE_3077";
    final public static String AVT_VALUE_3078 = "AVT_VALUE_3078";
    final public static String AVT_VALUE_3079 = "AVT_VALUE_3079";
    final public static String AVT_VALUE_3080 = "AVT_VALUE_3080";
    final public static String AVT_VALUE_3081 = "AVT_VALUE_3081";
    final public static String AVT_VALUE_3082 = "AVT_VALUE_3082";
    final public static String AVT_VALUE_3083 = "AVT_VALUE_3083";
    final public static String AVT_VALUE_3084 = "AVT_VALUE_3084";
    final public static String AVT_VALUE_3085 = "AVT_VALUE_3085";
    final public static String AVT_VALUE_3086 = "AVT_VALUE_3086";
    final public static String AVT_VALUE_3087 = "AVT_VALUE_3087";
    final public static String AVT_VALUE_3088 = "AVT_VALUE_3088";
    final public static String AVT_VALUE_3089 = "AVT_VALUE_3089";
    final public static String AVT_VALUE_3090 = "AVT_VALUE_3090";
    final public static String AVT_VALUE_3091 = "AVT_VALUE_3091";
    final public static String AVT_VALUE_3092 = "AVT_VALUE_3092";
    final public static String AVT_VALUE_3093 = "AVT_VALUE_3093";
    final public static String AVT_VALUE_3094 = "AVT_VALUE_3094";
    final public static String AVT_VALUE_3095 = "AVT_VALUE_3095";
    final public static String AVT_VALUE_3096 = "AVT_VALUE_3096";
    final public static String AVT_VALUE_3097 = "AVT_VALUE_3097";
    final public static String AVT_VALUE_3098 = "AVT_VALUE_3098";
    final public static String AVT_VALUE_3099 = "AVT_VALUE_3099";
    final public static String AVT_VALUE_3100 = "AVT_VALUE_3100";
    final public static String AVT_VALUE_3101 = "AVT_VALUE_3101";
    final public static String AVT_VALUE_3102 = "AVT_VALUE_3102";
    final public static String AVT_VALUE_3103 = "AVT_VALUE_3103";
    final public static String AVT_VALUE_3104 = "AVT_VALUE_3104";
    final public static String AVT_VALUE_3105 = "AVT_VALUE_3105";
    final public static String AVT_VALUE_3106 = "AVT_VALUE_3106";
    final public static String AVT_VALUE_3107 = "AVT_VALUE_3107";
    final public static String AVT_VALUE_3108 = "AVT_VALUE_3108";
    final public static String AVT_VALUE_3109 = "AVT_VALUE_3109";
    final public static String AVT_VALUE_3110 = "AVT_VALUE_3110";
    final public static String AVT_VALUE_3111 = "AVT_VALUE_3111";
    final public static String AVT_VALUE_3112 = "AVT_VALUE_3112";
    final public static String AVT_VALUE_3113 = "AVT_VALUE_3113";
    final public static String AVT_VALUE_3114 = "AVT_VALUE_3114";
    final public static String AVT_VALUE_3115 = "AVT_VALUE_3115";
    final public static String AVT_VALUE_3116 = "AVT_VALUE_3116";
    final public static String AVT_VALUE_3117 = "AVT_VALUE_3117";
    final public static String AVT_VALUE_3118 = "AVT_VALUE_3118";
    final public static String AVT_VALUE_3119 = "AVT_VALUE_3119";
    final public static String AVT_VALUE_3120 = "AVT_VALUE_3120";
    final public static String AVT_VALUE_3121 = "AVT_VALUE_3121";
    final public static String AVT_VALUE_3122 = "AVT_VALUE_3122";
    final public static String AVT_VALUE_3123 = "AVT_VALUE_3123";
    final public static String AVT_VALUE_3124 = "AVT_VALUE_3124";
    final public static String AVT_VALUE_3125 = "AVT_VALUE_3125";
    final public static String AVT_VALUE_3126 = "AVT_VALUE_3126";
    final public static String AVT_VALUE_3127 = "AVT_VALUE_3127";
    final public static String AVT_VALUE_3128 = "AVT_VALUE_3128";
    final public static String AVT_VALUE_3129 = "AVT_VALUE_3129";
    final public static String AVT_VALUE_3130 = "AVT_VALUE_3130";
    final public static String AVT_VALUE_3131 = "AVT_VALUE_3131";
    final public static String AVT_VALUE_3132 = "AVT_VALUE_3132";
    final public static String AVT_VALUE_3133 = "AVT_VALUE_3133";
    final public static String AVT_VALUE_3134 = "AVT_VALUE_3134";
    final public static String AVT_VALUE_3135 = "AVT_VALUE_3135";
    final public static String AVT_VALUE_3136 = "AVT_VALUE_3136";
    final public static String AVT_VALUE_3137 = "AVT_VALUE_3137";
    final public static String AVT_VALUE_3138 = "AVT_VALUE_3138";
    final public static String AVT_VALUE_3139 = "AVT_VALUE_3139";
    final public static String AVT_VALUE_3140 = "AVT_VALUE_3140";
    final public static String AVT_VALUE_3141 = "AVT_VALUE_3141";
    final public static String AVT_VALUE_3142 = "AVT_VALUE_3142";
    final public static String AVT_VALUE_3143 = "AVT_VALUE_3143";
    final public static String AVT_VALUE_3144 = "AVT_VALUE_3144";
    final public static String AVT_VALUE_3145 = "AVT_VALUE_3145";
    final public static String AVT_VALUE_3146 = "AVT_VALUE_3146";
    final public static String AVT_VALUE_3147 = "AVT_VALUE_3147";
    final public static String AVT_VALUE_3148 = "AVT_VALUE_3148";
    final public static String AVT_VALUE_3149 = "AVT_VALUE_3149";
    final public static String AVT_VALUE_3150 = "AVT_VALUE_3150";
    final public static String AVT_VALUE_3151 = "AVT_VALUE_3151";
    final public static String AVT_VALUE_3152 = "AVT_VALUE_3152";
    final public static String AVT_VALUE_3153 = "AVT_VALUE_3153";
    final public static String AVT_VALUE_3154 = "AVT_VALUE_3154";
    final public static String AVT_VALUE_3155 = "AVT_VALUE_3155";
    final public static String AVT_VALUE_3156 = "AVT_VALUE_3156";
    final public static String AVT_VALUE_3157 = "AVT_VALUE_3157";
    final public static String AVT_VALUE_3158 = "AVT_VALUE_3158";
    final public static String AVT_VALUE_3159 = "AVT_VALUE_3159";
    final public static String AVT_VALUE_3160 = "AVT_VALUE_3160";
    final public static String AVT_VALUE_3161 = "AVT_VALUE_3161";
    final public static String AVT_VALUE_3162 = "AVT_VALUE_3162";
    final public static String AVT_VALUE_3163 = "AVT_VALUE_3163";
    final public static String AVT_VALUE_3164 = "AVT_VALUE_3164";
    final public static String AVT_VALUE_3165 = "AVT_VALUE_3165";
    final public static String AVT_VALUE_3166 = "AVT_VALUE_3166";
    final public static String AVT_VALUE_3167 = "AVT_VALUE_3167";
    final public static String AVT_VALUE_3168 = "AVT_VALUE_3168";
    final public static String AVT_VALUE_3169 = "AVT_VALUE_3169";
    final public static String AVT_VALUE_3170 = "AVT_VALUE_3170";
    final public static String AVT_VALUE_3171 = "AVT_VALUE_3171";
    final public static String AVT_VALUE_3172 = "AVT_VALUE_3172";
    final public static String AVT_VALUE_3173 = "AVT_VALUE_3173";
    final public static String AVT_VALUE_3174 = "AVT_VALUE_3174";
    final public static String AVT_VALUE_3175 = "AVT_VALUE_3175";
    final public static String AVT_VALUE_3176 = "AVT_VALUE_3176";
    final public static String AVT_VALUE_3177 = "AVT_VALUE_3177";
    final public static String AVT_VALUE_3178 = "AVT_VALUE_3178";
    final public static String AVT_VALUE_3179 = "AVT_VALUE_3179";
    final public static String AVT_VALUE_3180 = "AVT_VALUE_3180";
    final public static String AVT_VALUE_3181 = "AVT_VALUE_3181";
    final public static String AVT_VALUE_3182 = "AVT_VALUE_3182";
    final public static String AVT_VALUE_3183 = "AVT_VALUE_3183";
    final public static String AVT_VALUE_3184 = "AVT_VALUE_3184";
    final public static String AVT_VALUE_3185 = "AVT_VALUE_3185";
    final public static String AVT_VALUE_3186 = "AVT_VALUE_3186";
    final public static String AVT_VALUE_3187 = "AVT_VALUE_3187";
    final public static String AVT_VALUE_3188 = "AVT_VALUE_3188";
    final public static String AVT_VALUE_3189 = "AVT_VALUE_3189";
    final public static String AVT_VALUE_3190 = "AVT_VALUE_3190";
    final public static String AVT_VALUE_3191 = "AVT_VALUE_3191";
    final public static String AVT_VALUE_3192 = "AVT_VALUE_3192";
    final public static String AVT_VALUE_3193 = "AVT_VALUE_3193";
    final public static String AVT_VALUE_3194 = "AVT_VALUE_3194";
    final public static String AVT_VALUE_3195 = "AVT_VALUE_3195";
    final public static String AVT_VALUE_3196 = "AVT_VALUE_3196";
    final public static String AVT_VALUE_3197 = "AVT_VALUE_3197";
    final public static String AVT_VALUE_3198 = "AVT_VALUE_3198";
    final public static String AVT_VALUE_3199 = "AVT_VALUE_3199";
    final public static String AVT_VALUE_3200 = "AVT_VALUE_3200";
    final public static String AVT_VALUE_3201 = "AVT_VALUE_3201";
    final public static String AVT_VALUE_3202 = "AVT_VALUE_3202";
    final public static String AVT_VALUE_3203 = "AVT_VALUE_3203";
    final public static String AVT_VALUE_3204 = "AVT_VALUE_3204";
    final public static String AVT_VALUE_3205 = "AVT_VALUE_3205";
    final public static String AVT_VALUE_3206 = "AVT_VALUE_3206";
    final public static String AVT_VALUE_3207 = "AVT_VALUE_3207";
    final public static String AVT_VALUE_3208 = "AVT_VALUE_3208";
    final public static String AVT_VALUE_3209 = "AVT_VALUE_3209";
    final public static String AVT_VALUE_3210 = "AVT_VALUE_3210";
    final public static String AVT_VALUE_3211 = "AVT_VALUE_3211";
    final public static String AVT_VALUE_3212 = "AVT_VALUE_3212";
    final public static String AVT_VALUE_3213 = "AVT_VALUE_3213";
    final public static String AVT_VALUE_3214 = "AVT_VALUE_3214";
    final public static String AVT_VALUE_3215 = "AVT_VALUE_3215";
    final public static String AVT_VALUE_3216 = "AVT_VALUE_3216";
    final public static String AVT_VALUE_3217 = "AVT_VALUE_3217";
    final public static String AVT_VALUE_3218 = "AVT_VALUE_3218";
    final public static String AVT_VALUE_3219 = "AVT_VALUE_3219";
    final public static String AVT_VALUE_3220 = "AVT_VALUE_3220";
    final public static String AVT_VALUE_3221 = "AVT_VALUE_3221";
    final public static String AVT_VALUE_3222 = "AVT_VALUE_3222";
    final public static String AVT_VALUE_3223 = "AVT_VALUE_3223";
    final public static String AVT_VALUE_3224 = "AVT_VALUE_3224";
    final public static String AVT_VALUE_3225 = "AVT_VALUE_3225";
    final public static String AVT_VALUE_3226 = "AVT_VALUE_3226";
    final public static String AVT_VALUE_3227 = "AVT_VALUE_3227";
    final public static String AVT_VALUE_3228 = "AVT_VALUE_3228";
    final public static String AVT_VALUE_3229 = "AVT_VALUE_3229";
    final public static String AVT_VALUE_3230 = "AVT_VALUE_3230";
    final public static String AVT_VALUE_3231 = "AVT_VALUE_3231";
    final public static String AVT_VALUE_3232 = "AVT_VALUE_3232";
    final public static String AVT_VALUE_3233 = "AVT_VALUE_3233";
    final public static String AVT_VALUE_3234 = "AVT_VALUE_3234";
    final public static String AVT_VALUE_3235 = "AVT_VALUE_3235";
    final public static String AVT_VALUE_3236 = "AVT_VALUE_3236";
    final public static String AVT_VALUE_3237 = "AVT_VALUE_3237";
    final public static String AVT_VALUE_3238 = "AVT_VALUE_3238";
    final public static String AVT_VALUE_3239 = "AVT_VALUE_3239";
    final public static String AVT_VALUE_3240 = "AVT_VALUE_3240";
    final public static String AVT_VALUE_3241 = "AVT_VALUE_3241";
    final public static String AVT_VALUE_3242 = "AVT_VALUE_3242";
    final public static String AVT_VALUE_3243 = "AVT_VALUE_3243";
    final public static String AVT_VALUE_3244 = "AVT_VALUE_3244";
    final public static String AVT_VALUE_3245 = "AVT_VALUE_3245";
    final public static String AVT_VALUE_3246 = "AVT_VALUE_3246";
    final public static String AVT_VALUE_3247 = "AVT_VALUE_3247";
    final public static String AVT_VALUE_3248 = "AVT_VALUE_3248";
    final public static String AVT_VALUE_3249 = "AVT_VALUE_3249";
    final public static String AVT_VALUE_3250 = "AVT_VALUE_3250";
    final public static String AVT_VALUE_3251 = "AVT_VALUE_3251";
    final public static String AVT_VALUE_3252 = "AVT_VALUE_3252";
    final public static String AVT_VALUE_3253 = "AVT_VALUE_3253";
    final public static String AVT_VALUE_3254 = "AVT_VALUE_3254";
    final public static String AVT_VALUE_3255 = "AVT_VALUE_3255";
    final public static String AVT_VALUE_3256 = "AVT_VALUE_3256";
    final public static String AVT_VALUE_3257 = "AVT_VALUE_3257";
    /**
     * This is the last entry of the run, so the highest suffix is 3258. A new constant that
     * extends the run would be AVT_VALUE_3259 with the value "AVT_VALUE_3259", added after this
     * line so that the suffixes keep rising one step per line. Removing an entry from the middle
     * would leave a gap that the rest of the list does not have. It would also break any class
     * already compiled against that field, since the field it refers to would no longer exist. A
     * class that only copied the text at compile time would keep working but would carry a value
     * that this interface no longer defines.
     */
    final public static String AVT_VALUE_3258 = "AVT_VALUE_3258";
/**
 * String constants naming attribute value types.
 */
	/**
	 * Each value is a compile-time constant equal to its own field name, so the compiler copies
	 * the string into every class that uses it, and a changed string reaches another class only
	 * after that class is recompiled. Renaming a field while keeping its string leaves the key
	 * unchanged, but editing the string changes the key itself. Constant strings are interned, so
	 * == holds between two uses of the same constant. A string read from input or storage must be
	 * compared with equals.
	 */
	public static final String AVT_VALUE_3259 = "AVT_VALUE_3259";
	public static final String AVT_VALUE_3260 = "AVT_VALUE_3260";
	public static final String AVT_VALUE_3261 = "AVT_VALUE_3261";
	public static final String AVT_VALUE_3262 = "AVT_VALUE_3262";
	public static final String AVT_VALUE_3263 = "AVT_VALUE_3263";
	public static final String AVT_VALUE_3264 = "AVT_VALUE_3264";
	public static final String AVT_VALUE_3265 = "AVT_VALUE_3265";
	public static final String AVT_VALUE_3266 = "AVT_VALUE_3266";
	public static final String AVT_VALUE_3267 = "AVT_VALUE_3267";
	public static final String AVT_VALUE_3268 = "AVT_VALUE_3268";
	public static final String AVT_VALUE_3269 = "AVT_VALUE_3269";
	public static final String AVT_VALUE_3270 = "AVT_VALUE_3270";
	public static final String AVT_VALUE_3271 = "AVT_VALUE_3271";
	public static final String AVT_VALUE_3272 = "AVT_VALUE_3272";
	public static final String AVT_VALUE_3273 = "AVT_VALUE_3273";
	public static final String AVT_VALUE_3274 = "AVT_VALUE_3274";
	public static final String AVT_VALUE_3275 = "AVT_VALUE_3275";
	public static final String AVT_VALUE_3276 = "AVT_VALUE_3276";
	public static final String AVT_VALUE_3277 = "AVT_VALUE_3277";
	public static final String AVT_VALUE_3278 = "AVT_VALUE_3278";
	public static final String AVT_VALUE_3279 = "AVT_VALUE_3279";
	public static final String AVT_VALUE_3280 = "AVT_VALUE_3280";
	public static final String AVT_VALUE_3281 = "AVT_VALUE_3281";
	public static final String AVT_VALUE_3282 = "AVT_VALUE_3282";
	public static final String AVT_VALUE_3283 = "AVT_VALUE_3283";
	public static final String AVT_VALUE_3284 = "AVT_VALUE_3284";
	public static final String AVT_VALUE_3285 = "AVT_VALUE_3285";
	public static final String AVT_VALUE_3286 = "AVT_VALUE_3286";
	public static final String AVT_VALUE_3287 = "AVT_VALUE_3287";
	public static final String AVT_VALUE_3288 = "AVT_VALUE_3288";
	public static final String AVT_VALUE_3289 = "AVT_VALUE_3289";
	public static final String AVT_VALUE_3290 = "AVT_VALUE_3290";
	public static final String AVT_VALUE_3291 = "AVT_VALUE_3291";
	public static final String AVT_VALUE_3292 = "AVT_VALUE_3292";
	public static final String AVT_VALUE_3293 = "AVT_VALUE_3293";
	public static final String AVT_VALUE_3294 = "AVT_VALUE_3294";
	public static final String AVT_VALUE_3295 = "AVT_VALUE_3295";
	public static final String AVT_VALUE_3296 = "AVT_VALUE_3296";
	public static final String AVT_VALUE_3297 = "AVT_VALUE_3297";
	public static final String AVT_VALUE_3298 = "AVT_VALUE_3298";
	public static final String AVT_VALUE_3299 = "AVT_VALUE_3299";
	public static final String AVT_VALUE_3300 = "AVT_VALUE_3300";
	public static final String AVT_VALUE_3301 = "AVT_VALUE_3301";
	public static final String AVT_VALUE_3302 = "AVT_VALUE_3302";
	public static final String AVT_VALUE_3303 = "AVT_VALUE_3303";
	public static final String AVT_VALUE_3304 = "AVT_VALUE_3304";
	public static final String AVT_VALUE_3305 = "AVT_VALUE_3305";
	public static final String AVT_VALUE_3306 = "AVT_VALUE_3306";
	public static final String AVT_VALUE_3307 = "AVT_VALUE_3307";
	public static final String AVT_VALUE_3308 = "AVT_VALUE_3308";
	public static final String AVT_VALUE_3309 = "AVT_VALUE_3309";
	public static final String AVT_VALUE_3310 = "AVT_VALUE_3310";
	public static final String AVT_VALUE_3311 = "AVT_VALUE_3311";
	public static final String AVT_VALUE_3312 = "AVT_VALUE_3312";
	public static final String AVT_VALUE_3313 = "AVT_VALUE_3313";
	public static final String AVT_VALUE_3314 = "AVT_VALUE_3314";
	public static final String AVT_VALUE_3315 = "AVT_VALUE_3315";
	public static final String AVT_VALUE_3316 = "AVT_VALUE_3316";
	public static final String AVT_VALUE_3317 = "AVT_VALUE_3317";
	public static final String AVT_VALUE_3318 = "AVT_VALUE_3318";
	public static final String AVT_VALUE_3319 = "AVT_VALUE_3319";
	public static final String AVT_VALUE_3320 = "AVT_VALUE_3320";
	public static final String AVT_VALUE_3321 = "AVT_VALUE_3321";
	public static final String AVT_VALUE_3322 = "AVT_VALUE_3322";
	public static final String AVT_VALUE_3323 = "AVT_VALUE_3323";
	public static final String AVT_VALUE_3324 = "AVT_VALUE_3324";
	public static final String AVT_VALUE_3325 = "AVT_VALUE_3325";
	public static final String AVT_VALUE_3326 = "AVT_VALUE_3326";
	public static final String AVT_VALUE_3327 = "AVT_VALUE_3327";
	public static final String AVT_VALUE_3328 = "AVT_VALUE_3328";
	public static final String AVT_VALUE_3329 = "AVT_VALUE_3329";
	public static final String AVT_VALUE_3330 = "AVT_VALUE_3330";
	public static final String AVT_VALUE_3331 = "AVT_VALUE_3331";
	public static final String AVT_VALUE_3332 = "AVT_VALUE_3332";
	public static final String AVT_VALUE_3333 = "AVT_VALUE_3333";
	public static final String AVT_VALUE_3334 = "AVT_VALUE_3334";
	public static final String AVT_VALUE_3335 = "AVT_VALUE_3335";
	public static final String AVT_VALUE_3336 = "AVT_VALUE_3336";
	public static final String AVT_VALUE_3337 = "AVT_VALUE_3337";
	public static final String AVT_VALUE_3338 = "AVT_VALUE_3338";
	public static final String AVT_VALUE_3339 = "AVT_VALUE_3339";
	public static final String AVT_VALUE_3340 = "AVT_VALUE_3340";
	public static final String AVT_VALUE_3341 = "AVT_VALUE_3341";
	public static final String AVT_VALUE_3342 = "AVT_VALUE_3342";
	public static final String AVT_VALUE_3343 = "AVT_VALUE_3343";
	public static final String AVT_VALUE_3344 = "AVT_VALUE_3344";
	public static final String AVT_VALUE_3345 = "AVT_VALUE_3345";
	public static final String AVT_VALUE_3346 = "AVT_VALUE_3346";
	public static final String AVT_VALUE_3347 = "AVT_VALUE_3347";
	public static final String AVT_VALUE_3348 = "AVT_VALUE_3348";
	public static final String AVT_VALUE_3349 = "AVT_VALUE_3349";
	public static final String AVT_VALUE_3350 = "AVT_VALUE_3350";
	public static final String AVT_VALUE_3351 = "AVT_VALUE_3351";
	public static final String AVT_VALUE_3352 = "AVT_VALUE_3352";
	public static final String AVT_VALUE_3353 = "AVT_VALUE_3353";
	public static final String AVT_VALUE_3354 = "AVT_VALUE_3354";
	public static final String AVT_VALUE_3355 = "AVT_VALUE_3355";
	public static final String AVT_VALUE_3356 = "AVT_VALUE_3356";
	public static final String AVT_VALUE_3357 = "AVT_VALUE_3357";
	public static final String AVT_VALUE_3358 = "AVT_VALUE_3358";
	public static final String AVT_VALUE_3359 = "AVT_VALUE_3359";
	public static final String AVT_VALUE_3360 = "AVT_VALUE_3360";
	public static final String AVT_VALUE_3361 = "AVT_VALUE_3361";
	public static final String AVT_VALUE_3362 = "AVT_VALUE_3362";
	public static final String AVT_VALUE_3363 = "AVT_VALUE_3363";
	public static final String AVT_VALUE_3364 = "AVT_VALUE_3364";
	public static final String AVT_VALUE_3365 = "AVT_VALUE_3365";
	public static final String AVT_VALUE_3366 = "AVT_VALUE_3366";
	public static final String AVT_VALUE_3367 = "AVT_VALUE_3367";
	public static final String AVT_VALUE_3368 = "AVT_VALUE_3368";
	public static final String AVT_VALUE_3369 = "AVT_VALUE_3369";
	public static final String AVT_VALUE_3370 = "AVT_VALUE_3370";
	public static final String AVT_VALUE_3371 = "AVT_VALUE_3371";
	public static final String AVT_VALUE_3372 = "AVT_VALUE_3372";
	public static final String AVT_VALUE_3373 = "AVT_VALUE_3373";
	public static final String AVT_VALUE_3374 = "AVT_VALUE_3374";
	public static final String AVT_VALUE_3375 = "AVT_VALUE_3375";
	public static final String AVT_VALUE_3376 = "AVT_VALUE_3376";
	public static final String AVT_VALUE_3377 = "AVT_VALUE_3377";
	public static final String AVT_VALUE_3378 = "AVT_VALUE_3378";
	public static final String AVT_VALUE_3379 = "AVT_VALUE_3379";
	public static final String AVT_VALUE_3380 = "AVT_VALUE_3380";
	public static final String AVT_VALUE_3381 = "AVT_VALUE_3381";
	public static final String AVT_VALUE_3382 = "AVT_VALUE_3382";
	public static final String AVT_VALUE_3383 = "AVT_VALUE_3383";
	public static final String AVT_VALUE_3384 = "AVT_VALUE_3384";
	public static final String AVT_VALUE_3385 = "AVT_VALUE_3385";
	public static final String AVT_VALUE_3386 = "AVT_VALUE_3386";
	public static final String AVT_VALUE_3387 = "AVT_VALUE_3387";
	public static final String AVT_VALUE_3388 = "AVT_VALUE_3388";
	public static final String AVT_VALUE_3389 = "AVT_VALUE_3389";
	public static final String AVT_VALUE_3390 = "AVT_VALUE_3390";
	public static final String AVT_VALUE_3391 = "AVT_VALUE_3391";
	public static final String AVT_VALUE_3392 = "AVT_VALUE_3392";
	public static final String AVT_VALUE_3393 = "AVT_VALUE_3393";
	public static final String AVT_VALUE_3394 = "AVT_VALUE_3394";
	public static final String AVT_VALUE_3395 = "AVT_VALUE_3395";
	public static final String AVT_VALUE_3396 = "AVT_VALUE_3396";
	public static final String AVT_VALUE_3397 = "AVT_VALUE_3397";
	public static final String AVT_VALUE_3398 = "AVT_VALUE_3398";
	public static final String AVT_VALUE_3399 = "AVT_VALUE_3399";
	/**
	 * The numbered entries run without a gap from 3259 up to this one. They resume at 3401 after
	 * the named entries, and none of the named entries takes a number from that run.
	 */
	public static final String AVT_VALUE_3400 = "AVT_VALUE_3400";
	/**
	 * Every string in this file is distinct, and a new entry needs a string no other entry uses,
	 * or two field names would stand for one key.
	 */
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_NOT_ZERO = "AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_NOT_ZERO";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_WEIGHT_DAYS = "AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_WEIGHT_DAYS";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREG_AVG_WEIGHT_WORK_DAYS = "AVT_SAP_BW_KPI_EXCEPT_AGGREG_AVG_WEIGHT_WORK_DAYS";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_ALL_VALUES = "AVT_SAP_BW_KPI_EXCEPT_AGGREGATION_AVG_ALL_VALUES";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_NOT_ZERO = "AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_NOT_ZERO";
	public static final String AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_ALL_VALUES = "AVT_SAP_BW_KPI_EXCEPT_AGGREG_COUNTER_ALL_VALUES";
	/**
	 * These two are plain strings, not booleans. Boolean.parseBoolean returns false for both, so
	 * test them with equals against these constants.
	 */
	public static final String AVT_AAM_SIGN_OFF_FALSE = "AVT_AAM_SIGN_OFF_FALSE";
	public static final String AVT_AAM_SIGN_OFF_TRUE = "AVT_AAM_SIGN_OFF_TRUE";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_1 = "AVT_SAP_NETWEAV_TRG_CARD_1";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_C = "AVT_SAP_NETWEAV_TRG_CARD_C";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_N = "AVT_SAP_NETWEAV_TRG_CARD_N";
	public static final String AVT_SAP_NETWEAV_TRG_CARD_CN = "AVT_SAP_NETWEAV_TRG_CARD_CN";
	public static final String AVT_FOR_SAP_NW_BUSINESS_SCEN_GRP = "AVT_FOR_SAP_NW_BUSINESS_SCEN_GRP";
	public static final String AVT_FOR_SAP_NW_BUSINESS_SCEN = "AVT_FOR_SAP_NW_BUSINESS_SCEN";
	public static final String AVT_FOR_SAP_NW_BUSINESS_PROC = "AVT_FOR_SAP_NW_BUSINESS_PROC";
	public static final String AVT_FOR_SAP_NW_MAIN_PROC = "AVT_FOR_SAP_NW_MAIN_PROC";
	public static final String AVT_FOR_SAP_NW_PROC_CAT = "AVT_FOR_SAP_NW_PROC_CAT";
	public static final String AVT_BW_KPI_TYPE_FLO = "AVT_BW_KPI_TYPE_FLO";
	public static final String AVT_SYSTEM_STATE_PLAN = "AVT_SYSTEM_STATE_PLAN";
	public static final String AVT_SYSTEM_STATE_PROCURE = "AVT_SYSTEM_STATE_PROCURE";
	public static final String AVT_SYSTEM_STATE_DEV = "AVT_SYSTEM_STATE_DEV";
	public static final String AVT_SYSTEM_STATE_TEST = "AVT_SYSTEM_STATE_TEST";
	public static final String AVT_SYSTEM_STATE_RUNNING = "AVT_SYSTEM_STATE_RUNNING";
	public static final String AVT_SYSTEM_STATE_SHUTTING_DOWN = "AVT_SYSTEM_STATE_SHUTTING_DOWN";
	public static final String AVT_SYSTEM_STATE_SHUT_DOWN = "AVT_SYSTEM_STATE_SHUT_DOWN";
	/**
	 * The user counts exist only inside the names. Sorting these strings lexically gives 100,
	 * 1000, 10000, 2500, 500, 5000, MORE_10000, so any ordering by size has to be kept apart from
	 * string order.
	 */
	public static final String AVT_NUMBER_USER_100 = "AVT_NUMBER_USER_100";
	public static final String AVT_NUMBER_USER_500 = "AVT_NUMBER_USER_500";
	public static final String AVT_NUMBER_USER_1000 = "AVT_NUMBER_USER_1000";
	public static final String AVT_NUMBER_USER_2500 = "AVT_NUMBER_USER_2500";
	public static final String AVT_NUMBER_USER_5000 = "AVT_NUMBER_USER_5000";
	public static final String AVT_NUMBER_USER_10000 = "AVT_NUMBER_USER_10000";
	public static final String AVT_NUMBER_USER_MORE_10000 = "AVT_NUMBER_USER_MORE_10000";
	/**
	 * Lexical order of this group is AVG_1, HIGH_1, LOW_3, VERY_HIGH_1, VERY_LOW_1, which is not
	 * the order of the scale the names suggest. Ranking them needs an explicit order rather than a
	 * string sort.
	 */
	public static final String AVT_VERY_LOW_1 = "AVT_VERY_LOW_1";
	public static final String AVT_LOW_3 = "AVT_LOW_3";
	public static final String AVT_AVG_1 = "AVT_AVG_1";
	public static final String AVT_HIGH_1 = "AVT_HIGH_1";
	public static final String AVT_VERY_HIGH_1 = "AVT_VERY_HIGH_1";
	/**
	 * The durations are likewise part of the names only. Lexical order is 1H, 1W, 24H, 3D, 4H,
	 * which differs from the order of the durations.
	 */
	public static final String AVT_MAX_DOWNTIME_1H = "AVT_MAX_DOWNTIME_1H";
	public static final String AVT_MAX_DOWNTIME_4H = "AVT_MAX_DOWNTIME_4H";
	public static final String AVT_MAX_DOWNTIME_24H = "AVT_MAX_DOWNTIME_24H";
	public static final String AVT_MAX_DOWNTIME_3D = "AVT_MAX_DOWNTIME_3D";
	public static final String AVT_MAX_DOWNTIME_1W = "AVT_MAX_DOWNTIME_1W";
	/**
	 * The digits here are single characters, so lexical and numeric order agree for 1 to 5. A
	 * tenth entry would sort between 1 and 2.
	 */
	public static final String AVT_AVAILABILITY_1 = "AVT_AVAILABILITY_1";
	public static final String AVT_AVAILABILITY_2 = "AVT_AVAILABILITY_2";
	public static final String AVT_AVAILABILITY_3 = "AVT_AVAILABILITY_3";
	public static final String AVT_AVAILABILITY_4 = "AVT_AVAILABILITY_4";
	public static final String AVT_AVAILABILITY_5 = "AVT_AVAILABILITY_5";
	public static final String AVT_OPERATING_STATE_TEST = "AVT_OPERATING_STATE_TEST";
	public static final String AVT_OPERATING_STATE_PRODUCTIVE = "AVT_OPERATING_STATE_PRODUCTIVE";
	public static final String AVT_OPERATING_STATE_SEMI_PRODUCTIVE = "AVT_OPERATING_STATE_SEMI_PRODUCTIVE";
	public static final String AVT_STATUS_STANDARDIZATION_NON_STANDARD = "AVT_STATUS_STANDARDIZATION_NON_STANDARD";
	public static final String AVT_STATUS_STANDARDIZATION_IN_EVALUATION = "AVT_STATUS_STANDARDIZATION_IN_EVALUATION";
	public static final String AVT_STATUS_STANDARDIZATION_REQ_FOR_STANDARD = "AVT_STATUS_STANDARDIZATION_REQ_FOR_STANDARD";
	public static final String AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_IN = "AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_IN";
	public static final String AVT_STATUS_STANDARDIZATION_STANDARD_LTD_USE = "AVT_STATUS_STANDARDIZATION_STANDARD_LTD_USE";
	public static final String AVT_STATUS_STANDARDIZATION_IS_STANDARD = "AVT_STATUS_STANDARDIZATION_IS_STANDARD";
	public static final String AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_OUT = "AVT_STATUS_STANDARDIZATION_TO_BE_PHASED_OUT";
	public static final String AVT_STATUS_STANDARDIZATION_IS_PHASED_OUT = "AVT_STATUS_STANDARDIZATION_IS_PHASED_OUT";
	public static final String AVT_STATUS_STANDARDIZATION_REFUSED = "AVT_STATUS_STANDARDIZATION_REFUSED";
	public static final String AVT_NO_3 = "AVT_NO_3";
	public static final String AVT_YES_3 = "AVT_YES_3";
	public static final String AVT_SUPPORT_TYPE_HOTLINE = "AVT_SUPPORT_TYPE_HOTLINE";
	public static final String AVT_SUPPORT_TYPE_1ST = "AVT_SUPPORT_TYPE_1ST";
	public static final String AVT_SUPPORT_TYPE_2ND = "AVT_SUPPORT_TYPE_2ND";
	public static final String AVT_SUPPORT_TYPE_3RD = "AVT_SUPPORT_TYPE_3RD";
	public static final String AVT_SUPPORT_TYPE_SYS_INTEGRATOR = "AVT_SUPPORT_TYPE_SYS_INTEGRATOR";
	public static final String AVT_SUPPORT_TYPE_FACILITY_OPERATOR = "AVT_SUPPORT_TYPE_FACILITY_OPERATOR";
	public static final String AVT_SUPPORT_TYPE_OPERATION_RESP = "AVT_SUPPORT_TYPE_OPERATION_RESP";
	public static final String AVT_SUPPORT_TYPE_SYS_RESP = "AVT_SUPPORT_TYPE_SYS_RESP";
	public static final String AVT_SUPPORT_TYPE_FAILURE_RESP = "AVT_SUPPORT_TYPE_FAILURE_RESP";
	/**
	 * FREE_11 is declared ahead of FREE_1 to FREE_10, and FREE_12 follows them. Declaration order
	 * has no meaning to the language, and Class.getFields does not promise any order, so code has
	 * to find these by their strings, not by position.
	 */
	public static final String AVT_SUPPORT_TYPE_FREE_11 = "AVT_SUPPORT_TYPE_FREE_11";
	public static final String AVT_SUPPORT_TYPE_SUBST_SYS_RESP = "AVT_SUPPORT_TYPE_SUBST_SYS_RESP";
	public static final String AVT_SUPPORT_TYPE_FREE_1 = "AVT_SUPPORT_TYPE_FREE_1";
	public static final String AVT_SUPPORT_TYPE_FREE_2 = "AVT_SUPPORT_TYPE_FREE_2";
	public static final String AVT_SUPPORT_TYPE_FREE_3 = "AVT_SUPPORT_TYPE_FREE_3";
	public static final String AVT_SUPPORT_TYPE_FREE_4 = "AVT_SUPPORT_TYPE_FREE_4";
	public static final String AVT_SUPPORT_TYPE_FREE_5 = "AVT_SUPPORT_TYPE_FREE_5";
	public static final String AVT_SUPPORT_TYPE_FREE_6 = "AVT_SUPPORT_TYPE_FREE_6";
	public static final String AVT_SUPPORT_TYPE_FREE_7 = "AVT_SUPPORT_TYPE_FREE_7";
	public static final String AVT_SUPPORT_TYPE_FREE_8 = "AVT_SUPPORT_TYPE_FREE_8";
	public static final String AVT_SUPPORT_TYPE_FREE_9 = "AVT_SUPPORT_TYPE_FREE_9";
	public static final String AVT_SUPPORT_TYPE_FREE_10 = "AVT_SUPPORT_TYPE_FREE_10";
	public static final String AVT_SUPPORT_TYPE_FREE_12 = "AVT_SUPPORT_TYPE_FREE_12";
	public static final String AVT_SUPPORT_TYPE_SUBST_OPERATION_RESP = "AVT_SUPPORT_TYPE_SUBST_OPERATION_RESP";
	public static final String AVT_LOC_DETAILS_EDPC = "AVT_LOC_DETAILS_EDPC";
	public static final String AVT_LOC_DETAILS_ROOM = "AVT_LOC_DETAILS_ROOM";
	/**
	 * The numbered run continues here at 3401, one past AVT_VALUE_3400 above.
	 */
	public static final String AVT_VALUE_3401 = "AVT_VALUE_3401";
	public static final String AVT_VALUE_3402 = "AVT_VALUE_3402";
	public static final String AVT_VALUE_3403 = "AVT_VALUE_3403";
	public static final String AVT_VALUE_3404 = "AVT_VALUE_3404";
	public static final String AVT_VALUE_3405 = "AVT_VALUE_3405";
	public static final String AVT_VALUE_3406 = "AVT_VALUE_3406";
	public static final String AVT_VALUE_3407 = "AVT_VALUE_3407";
	public static final String AVT_VALUE_3408 = "AVT_VALUE_3408";
	public static final String AVT_VALUE_3409 = "AVT_VALUE_3409";
	public static final String AVT_VALUE_3410 = "AVT_VALUE_3410";
	public static final String AVT_VALUE_3411 = "AVT_VALUE_3411";
	public static final String AVT_VALUE_3412 = "AVT_VALUE_3412";
	public static final String AVT_VALUE_3413 = "AVT_VALUE_3413";
	public static final String AVT_VALUE_3414 = "AVT_VALUE_3414";
	public static final String AVT_VALUE_3415 = "AVT_VALUE_3415";
	public static final String AVT_VALUE_3416 = "AVT_VALUE_3416";
	public static final String AVT_VALUE_3417 = "AVT_VALUE_3417";
/**
 * Each value equals its own field name, for example AVT_VALUE_3728 holds "AVT_VALUE_3728". Looking
 * a constant up by name with getField and reading it yields the same text as the name. A new entry
 * must keep name and value identical, or lookups by name and by value stop agreeing.
 */
    /**
     * Every field here is a compile-time constant, so javac copies the literal into each class
     * that reads it. Changing a value here does not reach callers that were already compiled until
     * they are compiled again. Renaming a field breaks every caller at compile time.
     */
    public static final String AVT_VALUE_3728 = "AVT_VALUE_3728";

    public static final String AVT_VALUE_3729 = "AVT_VALUE_3729";

    public static final String AVT_VALUE_3730 = "AVT_VALUE_3730";

    public static final String AVT_VALUE_3731 = "AVT_VALUE_3731";

    public static final String AVT_VALUE_3732 = "AVT_VALUE_3732";

    public static final String AVT_VALUE_3733 = "AVT_VALUE_3733";

    public static final String AVT_VALUE_3734 = "AVT_VALUE_3734";

    public static final String AVT_VALUE_3735 = "AVT_VALUE_3735";

    public static final String AVT_VALUE_3736 = "AVT_VALUE_3736";

    public static final String AVT_VALUE_3737 = "AVT_VALUE_3737";

    public static final String AVT_VALUE_3738 = "AVT_VALUE_3738";

    public static final String AVT_VALUE_3739 = "AVT_VALUE_3739";

    public static final String AVT_VALUE_3740 = "AVT_VALUE_3740";

    public static final String AVT_VALUE_3741 = "AVT_VALUE_3741";

    public static final String AVT_VALUE_3742 = "AVT_VALUE_3742";

    public static final String AVT_VALUE_3743 = "AVT_VALUE_3743";

    public static final String AVT_VALUE_3744 = "AVT_VALUE_3744";

    public static final String AVT_VALUE_3745 = "AVT_VALUE_3745";

    public static final String AVT_VALUE_3746 = "AVT_VALUE_3746";

    public static final String AVT_VALUE_3747 = "AVT_VALUE_3747";

    public static final String AVT_VALUE_3748 = "AVT_VALUE_3748";

    public static final String AVT_VALUE_3749 = "AVT_VALUE_3749";

    public static final String AVT_VALUE_3750 = "AVT_VALUE_3750";

    public static final String AVT_VALUE_3751 = "AVT_VALUE_3751";

    public static final String AVT_VALUE_3752 = "AVT_VALUE_3752";

    public static final String AVT_VALUE_3753 = "AVT_VALUE_3753";

    public static final String AVT_VALUE_3754 = "AVT_VALUE_3754";

    public static final String AVT_VALUE_3755 = "AVT_VALUE_3755";

    public static final String AVT_VALUE_3756 = "AVT_VALUE_3756";

    public static final String AVT_VALUE_3757 = "AVT_VALUE_3757";

    public static final String AVT_VALUE_3758 = "AVT_VALUE_3758";

    public static final String AVT_VALUE_3759 = "AVT_VALUE_3759";

    public static final String AVT_VALUE_3760 = "AVT_VALUE_3760";

    public static final String AVT_VALUE_3761 = "AVT_VALUE_3761";

    public static final String AVT_VALUE_3762 = "AVT_VALUE_3762";

    public static final String AVT_VALUE_3763 = "AVT_VALUE_3763";

    public static final String AVT_VALUE_3764 = "AVT_VALUE_3764";

    public static final String AVT_VALUE_3765 = "AVT_VALUE_3765";

    public static final String AVT_VALUE_3766 = "AVT_VALUE_3766";

    public static final String AVT_VALUE_3767 = "AVT_VALUE_3767";

    public static final String AVT_VALUE_3768 = "AVT_VALUE_3768";

    public static final String AVT_VALUE_3769 = "AVT_VALUE_3769";

    public static final String AVT_VALUE_3770 = "AVT_VALUE_3770";

    public static final String AVT_VALUE_3771 = "AVT_VALUE_3771";

    public static final String AVT_VALUE_3772 = "AVT_VALUE_3772";

    public static final String AVT_VALUE_3773 = "AVT_VALUE_3773";

    public static final String AVT_VALUE_3774 = "AVT_VALUE_3774";

    public static final String AVT_VALUE_3775 = "AVT_VALUE_3775";

    public static final String AVT_VALUE_3776 = "AVT_VALUE_3776";

    public static final String AVT_VALUE_3777 = "AVT_VALUE_3777";

    public static final String AVT_VALUE_3778 = "AVT_VALUE_3778";

    public static final String AVT_VALUE_3779 = "AVT_VALUE_3779";

    public static final String AVT_VALUE_3780 = "AVT_VALUE_3780";

    public static final String AVT_VALUE_3781 = "AVT_VALUE_3781";

    public static final String AVT_VALUE_3782 = "AVT_VALUE_3782";

    public static final String AVT_VALUE_3783 = "AVT_VALUE_3783";

    public static final String AVT_VALUE_3784 = "AVT_VALUE_3784";

    public static final String AVT_VALUE_3785 = "AVT_VALUE_3785";

    public static final String AVT_VALUE_3786 = "AVT_VALUE_3786";

    public static final String AVT_VALUE_3787 = "AVT_VALUE_3787";

    public static final String AVT_VALUE_3788 = "AVT_VALUE_3788";

    public static final String AVT_VALUE_3789 = "AVT_VALUE_3789";

    public static final String AVT_VALUE_3790 = "AVT_VALUE_3790";

    public static final String AVT_VALUE_3791 = "AVT_VALUE_3791";

    public static final String AVT_VALUE_3792 = "AVT_VALUE_3792";

    public static final String AVT_VALUE_3793 = "AVT_VALUE_3793";

    public static final String AVT_VALUE_3794 = "AVT_VALUE_3794";

    public static final String AVT_VALUE_3795 = "AVT_VALUE_3795";

    public static final String AVT_VALUE_3796 = "AVT_VALUE_3796";

    public static final String AVT_VALUE_3797 = "AVT_VALUE_3797";

    public static final String AVT_VALUE_3798 = "AVT_VALUE_3798";

    public static final String AVT_VALUE_3799 = "AVT_VALUE_3799";

    public static final String AVT_VALUE_3800 = "AVT_VALUE_3800";

    public static final String AVT_VALUE_3801 = "AVT_VALUE_3801";

    public static final String AVT_VALUE_3802 = "AVT_VALUE_3802";

    public static final String AVT_VALUE_3803 = "AVT_VALUE_3803";

    public static final String AVT_VALUE_3804 = "AVT_VALUE_3804";

    public static final String AVT_VALUE_3805 = "AVT_VALUE_3805";

    public static final String AVT_VALUE_3806 = "AVT_VALUE_3806";

    public static final String AVT_VALUE_3807 = "AVT_VALUE_3807";

    public static final String AVT_VALUE_3808 = "AVT_VALUE_3808";

    public static final String AVT_VALUE_3809 = "AVT_VALUE_3809";

    public static final String AVT_VALUE_3810 = "AVT_VALUE_3810";

    public static final String AVT_VALUE_3811 = "AVT_VALUE_3811";

    public static final String AVT_VALUE_3812 = "AVT_VALUE_3812";

    public static final String AVT_VALUE_3813 = "AVT_VALUE_3813";

    public static final String AVT_VALUE_3814 = "AVT_VALUE_3814";

    public static final String AVT_VALUE_3815 = "AVT_VALUE_3815";

    public static final String AVT_VALUE_3816 = "AVT_VALUE_3816";

    public static final String AVT_VALUE_3817 = "AVT_VALUE_3817";

    public static final String AVT_VALUE_3818 = "AVT_VALUE_3818";

    public static final String AVT_VALUE_3819 = "AVT_VALUE_3819";

    public static final String AVT_VALUE_3820 = "AVT_VALUE_3820";

    public static final String AVT_VALUE_3821 = "AVT_VALUE_3821";

    public static final String AVT_VALUE_3822 = "AVT_VALUE_3822";

    public static final String AVT_VALUE_3823 = "AVT_VALUE_3823";

    public static final String AVT_VALUE_3824 = "AVT_VALUE_3824";

    public static final String AVT_VALUE_3825 = "AVT_VALUE_3825";

    public static final String AVT_VALUE_3826 = "AVT_VALUE_3826";

    public static final String AVT_VALUE_3827 = "AVT_VALUE_3827";

    public static final String AVT_VALUE_3828 = "AVT_VALUE_3828";

    public static final String AVT_VALUE_3829 = "AVT_VALUE_3829";

    public static final String AVT_VALUE_3830 = "AVT_VALUE_3830";

    public static final String AVT_VALUE_3831 = "AVT_VALUE_3831";

    public static final String AVT_VALUE_3832 = "AVT_VALUE_3832";

    public static final String AVT_VALUE_3833 = "AVT_VALUE_3833";

    public static final String AVT_VALUE_3834 = "AVT_VALUE_3834";

    public static final String AVT_VALUE_3835 = "AVT_VALUE_3835";

    public static final String AVT_VALUE_3836 = "AVT_VALUE_3836";

    public static final String AVT_VALUE_3837 = "AVT_VALUE_3837";

    public static final String AVT_VALUE_3838 = "AVT_VALUE_3838";

    public static final String AVT_VALUE_3839 = "AVT_VALUE_3839";

    public static final String AVT_VALUE_3840 = "AVT_VALUE_3840";

    public static final String AVT_VALUE_3841 = "AVT_VALUE_3841";

    public static final String AVT_VALUE_3842 = "AVT_VALUE_3842";

    public static final String AVT_VALUE_3843 = "AVT_VALUE_3843";

    public static final String AVT_VALUE_3844 = "AVT_VALUE_3844";

    public static final String AVT_VALUE_3845 = "AVT_VALUE_3845";

    public static final String AVT_VALUE_3846 = "AVT_VALUE_3846";

    public static final String AVT_VALUE_3847 = "AVT_VALUE_3847";

    public static final String AVT_VALUE_3848 = "AVT_VALUE_3848";

    public static final String AVT_VALUE_3849 = "AVT_VALUE_3849";

    public static final String AVT_VALUE_3850 = "AVT_VALUE_3850";

    public static final String AVT_VALUE_3851 = "AVT_VALUE_3851";

    public static final String AVT_VALUE_3852 = "AVT_VALUE_3852";

    public static final String AVT_VALUE_3853 = "AVT_VALUE_3853";

    public static final String AVT_VALUE_3854 = "AVT_VALUE_3854";

    public static final String AVT_VALUE_3855 = "AVT_VALUE_3855";

    public static final String AVT_VALUE_3856 = "AVT_VALUE_3856";

    public static final String AVT_VALUE_3857 = "AVT_VALUE_3857";

    public static final String AVT_VALUE_3858 = "AVT_VALUE_3858";

    public static final String AVT_VALUE_3859 = "AVT_VALUE_3859";

    public static final String AVT_VALUE_3860 = "AVT_VALUE_3860";

    public static final String AVT_VALUE_3861 = "AVT_VALUE_3861";

    public static final String AVT_VALUE_3862 = "AVT_VALUE_3862";

    public static final String AVT_VALUE_3863 = "AVT_VALUE_3863";

    public static final String AVT_VALUE_3864 = "AVT_VALUE_3864";

    public static final String AVT_VALUE_3865 = "AVT_VALUE_3865";

    public static final String AVT_VALUE_3866 = "AVT_VALUE_3866";

    public static final String AVT_VALUE_3867 = "AVT_VALUE_3867";

    public static final String AVT_VALUE_3868 = "AVT_VALUE_3868";

    public static final String AVT_VALUE_3869 = "AVT_VALUE_3869";

    public static final String AVT_VALUE_3870 = "AVT_VALUE_3870";

    public static final String AVT_VALUE_3871 = "AVT_VALUE_3871";

    public static final String AVT_VALUE_3872 = "AVT_VALUE_3872";

    public static final String AVT_VALUE_3873 = "AVT_VALUE_3873";

    public static final String AVT_VALUE_3874 = "AVT_VALUE_3874";

    public static final String AVT_VALUE_3875 = "AVT_VALUE_3875";

    public static final String AVT_VALUE_3876 = "AVT_VALUE_3876";

    public static final String AVT_VALUE_3877 = "AVT_VALUE_3877";

    public static final String AVT_VALUE_3878 = "AVT_VALUE_3878";

    public static final String AVT_VALUE_3879 = "AVT_VALUE_3879";

    public static final String AVT_VALUE_3880 = "AVT_VALUE_3880";

    public static final String AVT_VALUE_3881 = "AVT_VALUE_3881";

    public static final String AVT_VALUE_3882 = "AVT_VALUE_3882";

    public static final String AVT_VALUE_3883 = "AVT_VALUE_3883";

    public static final String AVT_VALUE_3884 = "AVT_VALUE_3884";

    public static final String AVT_VALUE_3885 = "AVT_VALUE_3885";

    public static final String AVT_VALUE_3886 = "AVT_VALUE_3886";

    public static final String AVT_VALUE_3887 = "AVT_VALUE_3887";

    public static final String AVT_VALUE_3888 = "AVT_VALUE_3888";

    public static final String AVT_VALUE_3889 = "AVT_VALUE_3889";

    public static final String AVT_VALUE_3890 = "AVT_VALUE_3890";

    public static final String AVT_VALUE_3891 = "AVT_VALUE_3891";

    public static final String AVT_VALUE_3892 = "AVT_VALUE_3892";

    public static final String AVT_VALUE_3893 = "AVT_VALUE_3893";

    public static final String AVT_VALUE_3894 = "AVT_VALUE_3894";

    public static final String AVT_VALUE_3895 = "AVT_VALUE_3895";

    public static final String AVT_VALUE_3896 = "AVT_VALUE_3896";

    public static final String AVT_VALUE_3897 = "AVT_VALUE_3897";

    public static final String AVT_VALUE_3898 = "AVT_VALUE_3898";

    public static final String AVT_VALUE_3899 = "AVT_VALUE_3899";

    public static final String AVT_VALUE_3900 = "AVT_VALUE_3900";

    public static final String AVT_VALUE_3901 = "AVT_VALUE_3901";

    public static final String AVT_VALUE_3902 = "AVT_VALUE_3902";

    public static final String AVT_VALUE_3903 = "AVT_VALUE_3903";

    public static final String AVT_VALUE_3904 = "AVT_VALUE_3904";

    public static final String AVT_VALUE_3905 = "AVT_VALUE_3905";

    public static final String AVT_VALUE_3906 = "AVT_VALUE_3906";

    public static final String AVT_VALUE_3907 = "AVT_VALUE_3907";

    public static final String AVT_VALUE_3908 = "AVT_VALUE_3908";

    public static final String AVT_VALUE_3909 = "AVT_VALUE_3909";

    public static final String AVT_VALUE_3910 = "AVT_VALUE_3910";

    public static final String AVT_VALUE_3911 = "AVT_VALUE_3911";

    public static final String AVT_VALUE_3912 = "AVT_VALUE_3912";

    public static final String AVT_VALUE_3913 = "AVT_VALUE_3913";

    public static final String AVT_VALUE_3914 = "AVT_VALUE_3914";

    public static final String AVT_VALUE_3915 = "AVT_VALUE_3915";

    public static final String AVT_VALUE_3916 = "AVT_VALUE_3916";

    public static final String AVT_VALUE_3917 = "AVT_VALUE_3917";

    public static final String AVT_VALUE_3918 = "AVT_VALUE_3918";

    public static final String AVT_VALUE_3919 = "AVT_VALUE_3919";

    public static final String AVT_VALUE_3920 = "AVT_VALUE_3920";

    public static final String AVT_VALUE_3921 = "AVT_VALUE_3921";

    public static final String AVT_VALUE_3922 = "AVT_VALUE_3922";

    public static final String AVT_VALUE_3923 = "AVT_VALUE_3923";

    public static final String AVT_VALUE_3924 = "AVT_VALUE_3924";

    public static final String AVT_VALUE_3925 = "AVT_VALUE_3925";

    public static final String AVT_VALUE_3926 = "AVT_VALUE_3926";

    public static final String AVT_VALUE_3927 = "AVT_VALUE_3927";

    public static final String AVT_VALUE_3928 = "AVT_VALUE_3928";

    public static final String AVT_VALUE_3929 = "AVT_VALUE_3929";

    public static final String AVT_VALUE_3930 = "AVT_VALUE_3930";

    public static final String AVT_VALUE_3931 = "AVT_VALUE_3931";

    public static final String AVT_VALUE_3932 = "AVT_VALUE_3932";

    public static final String AVT_VALUE_3933 = "AVT_VALUE_3933";

    public static final String AVT_VALUE_3934 = "AVT_VALUE_3934";

    public static final String AVT_VALUE_3935 = "AVT_VALUE_3935";

    public static final String AVT_VALUE_3936 = "AVT_VALUE_3936";

    public static final String AVT_VALUE_3937 = "AVT_VALUE_3937";

    public static final String AVT_VALUE_3938 = "AVT_VALUE_3938";

    public static final String AVT_VALUE_3939 = "AVT_VALUE_3939";

    public static final String AVT_VALUE_3940 = "AVT_VALUE_3940";

    public static final String AVT_VALUE_3941 = "AVT_VALUE_3941";

    public static final String AVT_VALUE_3942 = "AVT_VALUE_3942";

    public static final String AVT_VALUE_3943 = "AVT_VALUE_3943";

    public static final String AVT_VALUE_3944 = "AVT_VALUE_3944";

    public static final String AVT_VALUE_3945 = "AVT_VALUE_3945";

    public static final String AVT_VALUE_3946 = "AVT_VALUE_3946";

    public static final String AVT_VALUE_3947 = "AVT_VALUE_3947";

    public static final String AVT_VALUE_3948 = "AVT_VALUE_3948";

    public static final String AVT_VALUE_3949 = "AVT_VALUE_3949";

    public static final String AVT_VALUE_3950 = "AVT_VALUE_3950";

    public static final String AVT_VALUE_3951 = "AVT_VALUE_3951";

    public static final String AVT_VALUE_3952 = "AVT_VALUE_3952";

    public static final String AVT_VALUE_3953 = "AVT_VALUE_3953";

    public static final String AVT_VALUE_3954 = "AVT_VALUE_3954";

    public static final String AVT_VALUE_3955 = "AVT_VALUE_3955";

    public static final String AVT_VALUE_3956 = "AVT_VALUE_3956";

    public static final String AVT_VALUE_3957 = "AVT_VALUE_3957";

    public static final String AVT_VALUE_3958 = "AVT_VALUE_3958";

    public static final String AVT_VALUE_3959 = "AVT_VALUE_3959";

    public static final String AVT_VALUE_3960 = "AVT_VALUE_3960";

    public static final String AVT_VALUE_3961 = "AVT_VALUE_3961";

    public static final String AVT_VALUE_3962 = "AVT_VALUE_3962";

    public static final String AVT_VALUE_3963 = "AVT_VALUE_3963";

    public static final String AVT_VALUE_3964 = "AVT_VALUE_3964";

    public static final String AVT_VALUE_3965 = "AVT_VALUE_3965";

    public static final String AVT_VALUE_3966 = "AVT_VALUE_3966";

    public static final String AVT_VALUE_3967 = "AVT_VALUE_3967";

    public static final String AVT_VALUE_3968 = "AVT_VALUE_3968";

    public static final String AVT_VALUE_3969 = "AVT_VALUE_3969";

    public static final String AVT_VALUE_3970 = "AVT_VALUE_3970";

    public static final String AVT_VALUE_3971 = "AVT_VALUE_3971";

    public static final String AVT_VALUE_3972 = "AVT_VALUE_3972";

    public static final String AVT_VALUE_3973 = "AVT_VALUE_3973";

    public static final String AVT_VALUE_3974 = "AVT_VALUE_3974";

    public static final String AVT_VALUE_3975 = "AVT_VALUE_3975";

    public static final String AVT_VALUE_3976 = "AVT_VALUE_3976";

    public static final String AVT_VALUE_3977 = "AVT_VALUE_3977";

    public static final String AVT_VALUE_3978 = "AVT_VALUE_3978";

    public static final String AVT_VALUE_3979 = "AVT_VALUE_3979";

    public static final String AVT_VALUE_3980 = "AVT_VALUE_3980";

    public static final String AVT_VALUE_3981 = "AVT_VALUE_3981";

    public static final String AVT_VALUE_3982 = "AVT_VALUE_3982";

    public static final String AVT_VALUE_3983 = "AVT_VALUE_3983";

    public static final String AVT_VALUE_3984 = "AVT_VALUE_3984";

    public static final String AVT_VALUE_3985 = "AVT_VALUE_3985";

    public static final String AVT_VALUE_3986 = "AVT_VALUE_3986";

    public static final String AVT_VALUE_3987 = "AVT_VALUE_3987";

    public static final String AVT_VALUE_3988 = "AVT_VALUE_3988";

    public static final String AVT_VALUE_3989 = "AVT_VALUE_3989";

    public static final String AVT_VALUE_3990 = "AVT_VALUE_3990";

    public static final String AVT_VALUE_3991 = "AVT_VALUE_3991";

    public static final String AVT_VALUE_3992 = "AVT_VALUE_3992";

    public static final String AVT_VALUE_3993 = "AVT_VALUE_3993";

    public static final String AVT_VALUE_3994 = "AVT_VALUE_3994";

    public static final String AVT_VALUE_3995 = "AVT_VALUE_3995";

    public static final String AVT_VALUE_3996 = "AVT_VALUE_3996";

    public static final String AVT_VALUE_3997 = "AVT_VALUE_3997";

    public static final String AVT_VALUE_3998 = "AVT_VALUE_3998";

    public static final String AVT_VALUE_3999 = "AVT_VALUE_3999";

    /**
     * Every suffix in the run has four digits, so sorting the values as strings gives the same
     * order as sorting by number. For example, "AVT_VALUE_3999" sorts before "AVT_VALUE_4000".
     * That holds only while suffixes stay between 1000 and 9999: "AVT_VALUE_10000" would sort
     * before "AVT_VALUE_3728".
     */
    public static final String AVT_VALUE_4000 = "AVT_VALUE_4000";

    public static final String AVT_VALUE_4001 = "AVT_VALUE_4001";

    public static final String AVT_VALUE_4002 = "AVT_VALUE_4002";

    public static final String AVT_VALUE_4003 = "AVT_VALUE_4003";

    public static final String AVT_VALUE_4004 = "AVT_VALUE_4004";

    public static final String AVT_VALUE_4005 = "AVT_VALUE_4005";

    public static final String AVT_VALUE_4006 = "AVT_VALUE_4006";

    public static final String AVT_VALUE_4007 = "AVT_VALUE_4007";

    public static final String AVT_VALUE_4008 = "AVT_VALUE_4008";

    public static final String AVT_VALUE_4009 = "AVT_VALUE_4009";

    public static final String AVT_VALUE_4010 = "AVT_VALUE_4010";

    public static final String AVT_VALUE_4011 = "AVT_VALUE_4011";

    public static final String AVT_VALUE_4012 = "AVT_VALUE_4012";

    public static final String AVT_VALUE_4013 = "AVT_VALUE_4013";

    public static final String AVT_VALUE_4014 = "AVT_VALUE_4014";

    public static final String AVT_VALUE_4015 = "AVT_VALUE_4015";

    public static final String AVT_VALUE_4016 = "AVT_VALUE_4016";

    public static final String AVT_VALUE_4017 = "AVT_VALUE_4017";

    public static final String AVT_VALUE_4018 = "AVT_VALUE_4018";

    public static final String AVT_VALUE_4019 = "AVT_VALUE_4019";

    public static final String AVT_VALUE_4020 = "AVT_VALUE_4020";

    public static final String AVT_VALUE_4021 = "AVT_VALUE_4021";

    public static final String AVT_VALUE_4022 = "AVT_VALUE_4022";

    public static final String AVT_VALUE_4023 = "AVT_VALUE_4023";

    public static final String AVT_VALUE_4024 = "AVT_VALUE_4024";

    public static final String AVT_VALUE_4025 = "AVT_VALUE_4025";

    public static final String AVT_VALUE_4026 = "AVT_VALUE_4026";

    public static final String AVT_VALUE_4027 = "AVT_VALUE_4027";

    public static final String AVT_VALUE_4028 = "AVT_VALUE_4028";

    public static final String AVT_VALUE_4029 = "AVT_VALUE_4029";

    public static final String AVT_VALUE_4030 = "AVT_VALUE_4030";

    public static final String AVT_VALUE_4031 = "AVT_VALUE_4031";

    public static final String AVT_VALUE_4032 = "AVT_VALUE_4032";

    public static final String AVT_VALUE_4033 = "AVT_VALUE_4033";

    public static final String AVT_VALUE_4034 = "AVT_VALUE_4034";

    public static final String AVT_VALUE_4035 = "AVT_VALUE_4035";

    public static final String AVT_VALUE_4036 = "AVT_VALUE_4036";

    /**
     * This is the highest suffix in the run. An entry numbered 4038 would extend the run without
     * leaving a gap.
     */
    public static final String AVT_VALUE_4037 = "AVT_VALUE_4037";
/**
 * Attribute value type name constants.
 */

	// attribute value types
 	public final static String AVT_VALUE_4038 = "AVT_VALUE_4038";
 	/**
 	 * Interface fields are implicitly public, static and final, and these strings are compile-time
 	 * constants, so Java copies each value into every class that reads it. A changed value reaches
 	 * those classes only once they are recompiled.
 	 */
 	public final static String AVT_VALUE_4039 = "AVT_VALUE_4039";
 	public final static String AVT_VALUE_4040 = "AVT_VALUE_4040";
 	public final static String AVT_VALUE_4041 = "AVT_VALUE_4041";
 	public final static String AVT_VALUE_4042 = "AVT_VALUE_4042";
 	public final static String AVT_VALUE_4043 = "AVT_VALUE_4043";
 	public final static String AVT_VALUE_4044 = "AVT_VALUE_4044";
 	public final static String AVT_VALUE_4045 = "AVT_VALUE_4045";
 	public final static String AVT_VALUE_4046 = "AVT_VALUE_4046";
 	public final static String AVT_VALUE_4047 = "AVT_VALUE_4047";
 	public final static String AVT_VALUE_4048 = "AVT_VALUE_4048";
 	public final static String AVT_VALUE_4049 = "AVT_VALUE_4049";
 	public final static String AVT_VALUE_4050 = "AVT_VALUE_4050";
 	public final static String AVT_VALUE_4051 = "AVT_VALUE_4051";
 	public final static String AVT_VALUE_4052 = "AVT_VALUE_4052";
 	public final static String AVT_VALUE_4053 = "AVT_VALUE_4053";
 	public final static String AVT_VALUE_4054 = "AVT_VALUE_4054";
 	public final static String AVT_VALUE_4055 = "AVT_VALUE_4055";
 	public final static String AVT_VALUE_4056 = "AVT_VALUE_4056";
 	public final static String AVT_VALUE_4057 = "AVT_VALUE_4057";
 	public final static String AVT_VALUE_4058 = "AVT_VALUE_4058";
 	public final static String AVT_VALUE_4059 = "AVT_VALUE_4059";
 	public final static String AVT_VALUE_4060 = "AVT_VALUE_4060";
 	public final static String AVT_VALUE_4061 = "AVT_VALUE_4061";
 	public final static String AVT_VALUE_4062 = "AVT_VALUE_4062";
 	public final static String AVT_VALUE_4063 = "AVT_VALUE_4063";
 	public final static String AVT_VALUE_4064 = "AVT_VALUE_4064";
 	public final static String AVT_VALUE_4065 = "AVT_VALUE_4065";
 	public final static String AVT_VALUE_4066 = "AVT_VALUE_4066";
 	public final static String AVT_VALUE_4067 = "AVT_VALUE_4067";
 	public final static String AVT_VALUE_4068 = "AVT_VALUE_4068";
 	public final static String AVT_VALUE_4069 = "AVT_VALUE_4069";
 	public final static String AVT_VALUE_4070 = "AVT_VALUE_4070";
 	public final static String AVT_VALUE_4071 = "AVT_VALUE_4071";
 	public final static String AVT_VALUE_4072 = "AVT_VALUE_4072";
 	public final static String AVT_VALUE_4073 = "AVT_VALUE_4073";
 	public final static String AVT_VALUE_4074 = "AVT_VALUE_4074";
 	public final static String AVT_VALUE_4075 = "AVT_VALUE_4075";
 	public final static String AVT_VALUE_4076 = "AVT_VALUE_4076";
 	public final static String AVT_VALUE_4077 = "AVT_VALUE_4077";
 	public final static String AVT_VALUE_4078 = "AVT_VALUE_4078";
 	public final static String AVT_VALUE_4079 = "AVT_VALUE_4079";
 	public final static String AVT_VALUE_4080 = "AVT_VALUE_4080";
 	public final static String AVT_VALUE_4081 = "AVT_VALUE_4081";
 	public final static String AVT_VALUE_4082 = "AVT_VALUE_4082";
 	public final static String AVT_VALUE_4083 = "AVT_VALUE_4083";
 	public final static String AVT_VALUE_4084 = "AVT_VALUE_4084";
 	public final static String AVT_VALUE_4085 = "AVT_VALUE_4085";
 	public final static String AVT_VALUE_4086 = "AVT_VALUE_4086";
 	public final static String AVT_VALUE_4087 = "AVT_VALUE_4087";
 	public final static String AVT_VALUE_4088 = "AVT_VALUE_4088";
 	public final static String AVT_VALUE_4089 = "AVT_VALUE_4089";
 	public final static String AVT_VALUE_4090 = "AVT_VALUE_4090";
 	public final static String AVT_VALUE_4091 = "AVT_VALUE_4091";
 	public final static String AVT_VALUE_4092 = "AVT_VALUE_4092";
 	public final static String AVT_VALUE_4093 = "AVT_VALUE_4093";
 	public final static String AVT_VALUE_4094 = "AVT_VALUE_4094";
 	public final static String AVT_VALUE_4095 = "AVT_VALUE_4095";
 	public final static String AVT_VALUE_4096 = "AVT_VALUE_4096";
 	public final static String AVT_VALUE_4097 = "AVT_VALUE_4097";
 	public final static String AVT_VALUE_4098 = "AVT_VALUE_4098";
 	public final static String AVT_VALUE_4099 = "AVT_VALUE_4099";
 	public final static String AVT_VALUE_4100 = "AVT_VALUE_4100";
 	public final static String AVT_VALUE_4101 = "AVT_VALUE_4101";
 	public final static String AVT_VALUE_4102 = "AVT_VALUE_4102";
 	public final static String AVT_VALUE_4103 = "AVT_VALUE_4103";
 	public final static String AVT_VALUE_4104 = "AVT_VALUE_4104";
 	public final static String AVT_VALUE_4105 = "AVT_VALUE_4105";
 	public final static String AVT_VALUE_4106 = "AVT_VALUE_4106";
 	public final static String AVT_VALUE_4107 = "AVT_VALUE_4107";
 	public final static String AVT_VALUE_4108 = "AVT_VALUE_4108";
 	public final static String AVT_VALUE_4109 = "AVT_VALUE_4109";
 	public final static String AVT_VALUE_4110 = "AVT_VALUE_4110";
 	public final static String AVT_VALUE_4111 = "AVT_VALUE_4111";

	// value types for Represented by
	public final static String AVT_REPRESENTED_BY_EMPTY = "AVT_REPRESENTED_BY_EMPTY";
	/**
	 * AVT_REPRESENTED_BY_EMPTY, declared above, is itself a non-empty string. It therefore stays
	 * distinct from null or "" wherever a value is compared.
	 */
	public final static String AVT_REPRESENTED_BY_ABSTR_ACT = "AVT_REPRESENTED_BY_ABSTR_ACT";
	public final static String AVT_REPRESENTED_BY_INVOKE = "AVT_REPRESENTED_BY_INVOKE";
	public final static String AVT_REPRESENTED_BY_RECEIVE = "AVT_REPRESENTED_BY_RECEIVE";
	
	//value types for Receiver, Carbon copy, Blind CC, Reply-to
	public final static String AVT_RECEIVER = "AVT_RECEIVER";
	public final static String AVT_CARBON_COPY = "AVT_CARBON_COPY";
	public final static String AVT_BLIND_CC = "AVT_BLIND_CC";
	public final static String AVT_REPLY_TO = "AVT_REPLY_TO";
	
	// value types for Priority
	public final static String AVT_PRIO_1 = "AVT_PRIO_1";
	/**
	 * The priorities are strings, so they compare as text, not as numbers. Text order still
	 * matches numeric order here because each suffix is a single digit: "AVT_PRIO_1" sorts before
	 * "AVT_PRIO_4".
	 */
	public final static String AVT_PRIO_2 = "AVT_PRIO_2";
	public final static String AVT_PRIO_3 = "AVT_PRIO_3";
	public final static String AVT_PRIO_4 = "AVT_PRIO_4";

	//value types for Routing Option
	public final static String AVT_GROUP_VOTE = "AVT_GROUP_VOTE";
	public final static String AVT_SINGLE_APPROVER = "AVT_SINGLE_APPROVER";

	//value types for Channel
	public final static String AVT_CHANNEL_EMAIL = "AVT_CHANNEL_EMAIL";
	public final static String AVT_CHANNEL_FAX = "AVT_CHANNEL_FAX";
	public final static String AVT_CHANNEL_PAGER = "AVT_CHANNEL_PAGER";
	public final static String AVT_CHANNEL_SMS = "AVT_CHANNEL_SMS";
	public final static String AVT_CHANNEL_VOICE = "AVT_CHANNEL_VOICE";

	// value types for Administrative messages
	public final static String AVT_WATCH_FALSE = "AVT_WATCH_FALSE";
	public final static String AVT_WATCH_TRUE = "AVT_WATCH_TRUE";

	// value types for Administrative notification
	public final static String AVT_WHEN_START = "AVT_WHEN_START";
	/**
	 * Five notification moments in all, with AVT_WHEN_START declared above.
	 */
	public final static String AVT_WHEN_COMPLETE = "AVT_WHEN_COMPLETE";
	public final static String AVT_WHEN_FAULT = "AVT_WHEN_FAULT";
	public final static String AVT_WHEN_RETRY = "AVT_WHEN_RETRY";
	public final static String AVT_WHEN_COMPENSATE = "AVT_WHEN_COMPENSATE";

	//value types for Assigned Users
	public final static String AVT_NUMBER_USER_0 = "AVT_NUMBER_USER_0";
	
	
	//value type for Routing Method
	public final static String AVT_MANAGEMENT_CHAIN = "AVT_MANAGEMENT_CHAIN";
	/**
	 * Together with AVT_MANAGEMENT_CHAIN above, the routing method has two values.
	 */
	public final static String AVT_SEQ_LIST_OF_APPROVERS = "AVT_SEQ_LIST_OF_APPROVERS"; 
	
	//value types for Routing Options
	public final static String AVT_FYI_ASSIGNEE = "AVT_FYI_ASSIGNEE"; 
	
	//value type for External routing service
	public final static String AVT_EXT_ROUTING_SERVICE = "AVT_EXT_ROUTING_SERVICE";
	
	//value types for Compensation handler
	public final static String AVT_ORACLE_FALSE = "AVT_ORACLE_FALSE"; 
	/**
	 * Only the FALSE/TRUE suffix separates the two values, as with AVT_WATCH_ and AVT_BPMN_.
	 */
	public final static String AVT_ORACLE_TRUE = "AVT_ORACLE_TRUE"; 
	
	//value types for Oracle status
	public final static String AVT_PRELIMINARY = "AVT_PRELIMINARY"; 
	public final static String AVT_REVIEWED = "AVT_REVIEWED"; 
	public final static String AVT_ACCEPTED = "AVT_ACCEPTED"; 
	public final static String AVT_TESTED = "AVT_TESTED"; 
	public final static String AVT_ACTIVE = "AVT_ACTIVE";
	
	//value types for Modeling Guideline type
	public final static String AVT_LAW = "AVT_LAW"; 
	public final static String AVT_POLICY = "AVT_POLICY"; 
	public final static String AVT_QUALITY_MANUAL = "AVT_QUALITY_MANUAL"; 
	public final static String AVT_ORGANIZATIONAL = "AVT_ORGANIZATIONAL"; 
	
	/**
	 * This value starts with the whole of AVT_ORGANIZATIONAL, so a startsWith test on
	 * AVT_ORGANIZATIONAL matches both constants. Only equals tells them apart.
	 */
	public final static String AVT_ORGANIZATIONAL_INSTRUCTION = "AVT_ORGANIZATIONAL_INSTRUCTION";
	
	//value types for Oracle definition method
	public final static String AVT_RULE_ENGINE = "AVT_RULE_ENGINE"; 
	
	/**
	 * These values follow AVT_RULE_ENGINE with no heading of their own.
	 */
	public final static String AVT_CODE_SCRIPT = "AVT_CODE_SCRIPT";
	public final static String AVT_DATABASE = "AVT_DATABASE";
	public final static String AVT_CHEN = "AVT_CHEN";
	public final static String AVT_SCHLAGETER_STUCKY = "AVT_SCHLAGETER_STUCKY";
	public final static String AVT_ISO_NOTATION = "AVT_ISO_NOTATION";
	
	//value types for Test Frequency
	public final static String AVT_AAM_TEST_FREQUENCY_ONE_OFF = "AVT_AAM_TEST_FREQUENCY_ONE_OFF";

	// value types for Resend / Cancel message settings
	public final static String AVT_ABS_ALWAYS = "AVT_ABS_ALWAYS"; 
	/**
	 * AVT_ABS_ONCE_PER_BATCH, declared further down under Test Frequency, also carries the
	 * AVT_ABS_ prefix. A prefix test on AVT_ABS_ALWAYS's group therefore reaches four constants,
	 * not three.
	 */
	public final static String AVT_ABS_ONCE_PER_PROC_INSTANCE = "AVT_ABS_ONCE_PER_PROC_INSTANCE"; 
	public final static String AVT_ABS_ONCE_PER_SIMU_RUN = "AVT_ABS_ONCE_PER_SIMU_RUN";

	//values types for Oracle model status
	public final static String AVT_ORACLE_MODEL_STATUS_DESIGN = "AVT_ORACLE_MODEL_STATUS_DESIGN"; 
	public final static String AVT_ORACLE_MODEL_STATUS_READY = "AVT_ORACLE_MODEL_STATUS_READY";
	public final static String AVT_ORACLE_MODEL_STATUS_IMPLEMENTED = "AVT_ORACLE_MODEL_STATUS_IMPLEMENTED";
	public final static String AVT_ORACLE_MODEL_STATUS_DISCARDED = "AVT_ORACLE_MODEL_STATUS_DISCARDED";
	public final static String AVT_ORACLE_MODEL_STATUS_NOT_FEASIBLE = "AVT_ORACLE_MODEL_STATUS_NOT_FEASIBLE";

	public final static String AVT_SAP_DIRECTION_IN = "AVT_SAP_DIRECTION_IN";
	public final static String AVT_SAP_DIRECTION_OUT = "AVT_SAP_DIRECTION_OUT";
	/**
	 * By prefix, this block holds two directions (IN, OUT), eight BO types (BPO through UICO), two
	 * modes and two BPVT classes.
	 */
	public final static String AVT_SAP_BO_TYPE_BPO = "AVT_SAP_BO_TYPE_BPO";
	public final static String AVT_SAP_BO_TYPE_MDO = "AVT_SAP_BO_TYPE_MDO";
	public final static String AVT_SAP_BO_TYPE_DO = "AVT_SAP_BO_TYPE_DO";
	public final static String AVT_SAP_BO_TYPE_MDRO = "AVT_SAP_BO_TYPE_MDRO";
	public final static String AVT_SAP_BO_TYPE_PCO = "AVT_SAP_BO_TYPE_PCO";
	public final static String AVT_SAP_BO_TYPE_TECO = "AVT_SAP_BO_TYPE_TECO";
	public final static String AVT_SAP_BO_TYPE_TO = "AVT_SAP_BO_TYPE_TO";
	public final static String AVT_SAP_BO_TYPE_UICO = "AVT_SAP_BO_TYPE_UICO";
	public final static String AVT_SAP_MODE_ASYNCHRONOUS = "AVT_SAP_MODE_ASYNCHRONOUS";
	public final static String AVT_SAP_MODE_SYNCHRONOUS = "AVT_SAP_MODE_SYNCHRONOUS";
	public final static String AVT_SAP_BPVT_CLASS_MAIN = "AVT_SAP_BPVT_CLASS_MAIN";
	public final static String AVT_SAP_BPVT_CLASS_ADDITIONAL = "AVT_SAP_BPVT_CLASS_ADDITIONAL";
	
	//SLA type
	public final static String AVT_SAP_DIRECTION_FREE_1 = "AVT_SAP_DIRECTION_FREE_1";
	/**
	 * By prefix, these FREE names extend the SAP groups above: one direction, starting with
	 * AVT_SAP_DIRECTION_FREE_1 just above, then three each for BO type, mode and BPVT class. A
	 * prefix test such as AVT_SAP_BO_TYPE_ also matches the FREE entries.
	 */
	public final static String AVT_SAP_BO_TYPE_FREE_1 = "AVT_SAP_BO_TYPE_FREE_1";
	public final static String AVT_SAP_BO_TYPE_FREE_2 = "AVT_SAP_BO_TYPE_FREE_2";
	public final static String AVT_SAP_BO_TYPE_FREE_3 = "AVT_SAP_BO_TYPE_FREE_3";
	public final static String AVT_SAP_MODE_FREE_1 = "AVT_SAP_MODE_FREE_1";
	public final static String AVT_SAP_MODE_FREE_2 = "AVT_SAP_MODE_FREE_2";
	public final static String AVT_SAP_MODE_FREE_3 = "AVT_SAP_MODE_FREE_3";
	public final static String AVT_SAP_BPVT_CLASS_FREE_1 = "AVT_SAP_BPVT_CLASS_FREE_1";
	public final static String AVT_SAP_BPVT_CLASS_FREE_2 = "AVT_SAP_BPVT_CLASS_FREE_2";
	public final static String AVT_SAP_BPVT_CLASS_FREE_3 = "AVT_SAP_BPVT_CLASS_FREE_3";
	
	
	//Test Frequency
	public final static String AVT_ABS_ONCE_PER_BATCH = "AVT_ABS_ONCE_PER_BATCH";
	
	//Implementation type
	public final static String AVT_BPMN_IMPL_WS = "AVT_BPMN_IMPL_WS";
	public final static String AVT_BPMN_IMPL_OTHER = "AVT_BPMN_IMPL_OTHER";
	public final static String AVT_BPMN_IMPL_UNSPEC = "AVT_BPMN_IMPL_UNSPEC";
	
	/**
	 * Another FALSE/TRUE pair. The AVT_BPMN_ prefix alone does not single it out, because the
	 * implementation type, parallel/sequential and role/entity values share that prefix.
	 */
	public final static String AVT_BPMN_FALSE = "AVT_BPMN_FALSE";
	public final static String AVT_BPMN_TRUE = "AVT_BPMN_TRUE";

	//SAP Delivery time category
	public final static String AVT_SAP_DTC_NDT = "AVT_SAP_DTC_NDT";
	public final static String AVT_SAP_DTC_MDT = "AVT_SAP_DTC_MDT";
	public final static String AVT_SAP_DTC_FDT = "AVT_SAP_DTC_FDT";
	public final static String AVT_SAP_DTC_QDT = "AVT_SAP_DTC_QDT";
	public final static String AVT_SAP_DTC_IDT = "AVT_SAP_DTC_IDT";
	public final static String AVT_SAP_DTC_ADT = "AVT_SAP_DTC_ADT";
	public final static String AVT_SAP_DTC_KDT = "AVT_SAP_DTC_KDT";
	
	//SAP Process Component type
	public final static String AVT_SAP_PROCOMP_TYPE_PC = "AVT_SAP_PROCOMP_TYPE_PC";
	public final static String AVT_SAP_PROCOMP_TYPE_RSC = "AVT_SAP_PROCOMP_TYPE_RSC";
	
	//SOLAR project
	public final static String AVT_SOLAR_PROJ_TYPE_IMPLEMENTATION = "AVT_SOLAR_PROJ_TYPE_IMPLEMENTATION";
	public final static String AVT_SOLAR_PROJ_TYPE_TEMPLATE = "AVT_SOLAR_PROJ_TYPE_TEMPLATE";
	public final static String AVT_SOLAR_PROJ_TYPE_MAINTENANCE = "AVT_SOLAR_PROJ_TYPE_MAINTENANCE";
	
	//SAP BPMN
	public final static String AVT_BPMN_PARALLEL = "AVT_BPMN_PARALLEL"; 
	public final static String AVT_BPMN_SEQUENTIAL = "AVT_BPMN_SEQUENTIAL"; 

	//Calculation Method
	public final static String AVT_BPMN_ROLE = "AVT_BPMN_ROLE"; 
	public final static String AVT_BPMN_ENTITY = "AVT_BPMN_ENTITY"; 

	//SAP Delivery time category
	public final static String AVT_SAP_DTC_CDT = "AVT_SAP_DTC_CDT";
	/**
	 * From AVT_SAP_DTC_CDT on, this block continues the delivery time category list begun with
	 * AVT_SAP_DTC_NDT. The two blocks together hold 13 AVT_SAP_DTC_ names, 7 there and 6 here.
	 */
	public final static String AVT_SAP_DTC_BGDT = "AVT_SAP_DTC_BGDT";
	public final static String AVT_SAP_DTC_AGDT = "AVT_SAP_DTC_AGDT";
	public final static String AVT_SAP_DTC_RCDT = "AVT_SAP_DTC_RCDT";
	public final static String AVT_SAP_DTC_RBGDT = "AVT_SAP_DTC_RBGDT";
	public final static String AVT_SAP_DTC_RAGDT = "AVT_SAP_DTC_RAGDT";
	
	//SLA Processing type
	public final static String AVT_SYSTEM = "AVT_SYSTEM";
	public final static String AVT_MANUAL = "AVT_MANUAL";
	public final static String AVT_NO_PROCESSING = "AVT_NO_PROCESSING";

	//SOLAR Project lifecycle 
	public final static String AVT_TO_BE_PHASED_IN = "AVT_TO_BE_PHASED_IN";
	/**
	 * The lifecycle names run in pairs: TO_BE_PHASED_IN then PHASED_IN, TO_BE_PHASED_OUT then
	 * PHASED_OUT. Each TO_BE_ name contains its partner as a suffix, so endsWith tests match both.
	 */
	public final static String AVT_PHASED_IN = "AVT_PHASED_IN";
	public final static String AVT_TO_BE_PHASED_OUT = "AVT_TO_BE_PHASED_OUT";
	public final static String AVT_PHASED_OUT = "AVT_PHASED_OUT";
	
	//SAP Release status type 
	public final static String AVT_SAP_NOT_RELEASED = "AVT_SAP_NOT_RELEASED";
	public final static String AVT_SAP_RELEASED_WITH_RESTRICT = "AVT_SAP_RELEASED_WITH_RESTRICT";
	public final static String AVT_SAP_RELEASED = "AVT_SAP_RELEASED";
	public final static String AVT_SAP_DEPRICATED = "AVT_SAP_DEPRICATED";
	public final static String AVT_SAP_REVOKED = "AVT_SAP_REVOKED";
	
	/**
	 * Shares the AVT_SAP_PROCOMP_TYPE_ prefix with AVT_SAP_PROCOMP_TYPE_PC and
	 * AVT_SAP_PROCOMP_TYPE_RSC under SAP Process Component type, so the group has three members in
	 * all.
	 */
	public final static String AVT_SAP_PROCOMP_TYPE_CPC = "AVT_SAP_PROCOMP_TYPE_CPC";
	
	

	public final static String AVT_SAP_A2A = "AVT_SAP_A2A";
	public final static String AVT_SAP_B2B = "AVT_SAP_B2B";
	public final static String AVT_SAP_A2X = "AVT_SAP_A2X";
	
	// Values for TREE column mode grid time units
	public final static String AVT_GRID_YEARS = "AVT_GRID_YEARS";
	/**
	 * The units run from largest to smallest, years down to seconds. Java gives declaration order
	 * no meaning for plain string constants, so any ordering by size must be done where the values
	 * are used.
	 */
	public final static String AVT_GRID_QUARTERS = "AVT_GRID_QUARTERS";		
	public final static String AVT_GRID_MONTHS = "AVT_GRID_MONTHS";		
	public final static String AVT_GRID_WEEKS = "AVT_GRID_WEEKS";		
	public final static String AVT_GRID_DAYS = "AVT_GRID_DAYS";		
	public final static String AVT_GRID_HOURS = "AVT_GRID_HOURS";		
	public final static String AVT_GRID_MINUTES = "AVT_GRID_MINUTES";
	public final static String AVT_GRID_SECONDS = "AVT_GRID_SECONDS";


	// Values for Copy to SAP execution environment
	public final static String AVT_SAP_NO = "AVT_SAP_NO";
	public final static String AVT_SAP_YES = "AVT_SAP_YES";
	
	// Values for SAP Executable Type
	public final static String AVT_SAP_TRANSACTION = "AVT_SAP_TRANSACTION";
	/**
	 * With AVT_SAP_TRANSACTION above, there are five executable types. AVT_SAP_BSP and
	 * AVT_SAP_WEB_DYNPRO are also the prefixes of the BSP and WEB Dynpro sub-type values below.
	 */
	public final static String AVT_SAP_IAC = "AVT_SAP_IAC";
	public final static String AVT_SAP_BSP = "AVT_SAP_BSP";
	public final static String AVT_SAP_WEB_DYNPRO = "AVT_SAP_WEB_DYNPRO";
	public final static String AVT_SAP_URL = "AVT_SAP_URL";
	
	// Values for SAP Transaction Type
	public final static String AVT_SAP_GUI_WIN = "AVT_SAP_GUI_WIN";
	/**
	 * With AVT_SAP_GUI_WIN above, there are three transaction types, each starting with
	 * AVT_SAP_GUI_.
	 */
	public final static String AVT_SAP_GUI_HTML = "AVT_SAP_GUI_HTML";
	public final static String AVT_SAP_GUI_JAVA = "AVT_SAP_GUI_JAVA";
	
	// Values for BSP Executable Type
	public final static String AVT_SAP_BSP_ALIAS = "AVT_SAP_BSP_ALIAS";
	public final static String AVT_SAP_BSP_APPL = "AVT_SAP_BSP_APPL";
	
	// Values for WEB Dynpro Executable Type
	public final static String AVT_SAP_WEB_DYNPRO_ABAP = "AVT_SAP_WEB_DYNPRO_ABAP";
	public final static String AVT_SAP_WEB_DYNPRO_JAVA = "AVT_SAP_WEB_DYNPRO_JAVA";
	
	// Values for Navigation panel initial state
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_AUTO = "AVT_SAP_NAVIG_PANEL_INIT_STATE_AUTO";
	/**
	 * ALWAYS_CLOSED is a separate value from CLOSED, and AUTO, declared above, makes four initial
	 * states.
	 */
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_OPEN = "AVT_SAP_NAVIG_PANEL_INIT_STATE_OPEN";
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_CLOSED = "AVT_SAP_NAVIG_PANEL_INIT_STATE_CLOSED";
	public final static String AVT_SAP_NAVIG_PANEL_INIT_STATE_ALWAYS_CLOSED = "AVT_SAP_NAVIG_PANEL_INIT_STATE_ALWAYS_CLOSED";
	
	// Values for Launch execution in
	public final static String AVT_SAP_LAUNCH_IN_CONTENT_AREA = "AVT_SAP_LAUNCH_IN_CONTENT_AREA";
	/**
	 * With AVT_SAP_LAUNCH_IN_CONTENT_AREA above, there are four launch targets. Three of them
	 * start with AVT_SAP_LAUNCH_IN_SEPARATE_.
	 */
	public final static String AVT_SAP_LAUNCH_IN_SEPARATE_WINDOW = "AVT_SAP_LAUNCH_IN_SEPARATE_WINDOW";
	public final static String AVT_SAP_LAUNCH_IN_SEPARATE_PORTAL_WINDOW = "AVT_SAP_LAUNCH_IN_SEPARATE_PORTAL_WINDOW";
	public final static String AVT_SAP_LAUNCH_IN_SEPARATE_HEADERL_PORTAL_WIN = "AVT_SAP_LAUNCH_IN_SEPARATE_HEADERL_PORTAL_WIN";

	//Transformation rule type
	public final static String AVT_MOD_TRANSFORM_INS = "AVT_MOD_TRANSFORM_INS"; 
	public final static String AVT_MOD_TRANSFORM_DEL = "AVT_MOD_TRANSFORM_DEL";
	public final static String AVT_MOD_TRANSFORM_CHANGED = "AVT_MOD_TRANSFORM_CHANGED";
	
	//PSV
	public final static String AVT_PSV_ALL = "AVT_PSV_ALL";
	/**
	 * AVT_PSV_ALL is a value of its own beside AS_IS, PLAN and TO_BE. Comparing with equals
	 * against one of the three specific values never matches it.
	 */
	public final static String AVT_PSV_AS_IS = "AVT_PSV_AS_IS";
	public final static String AVT_PSV_PLAN = "AVT_PSV_PLAN";
	public final static String AVT_PSV_TO_BE = "AVT_PSV_TO_BE";
	
	//transformation rule processing
	public final static String AVT_MOD_TRANSFORM_TRANSF_RULE = "AVT_MOD_TRANSFORM_TRANSF_RULE"; 
	/**
	 * Along with AVT_MOD_TRANSFORM_TRANSF_RULE above, these share the AVT_MOD_TRANSFORM_ prefix
	 * with INS, DEL and CHANGED from the rule type block. A prefix test alone spans both groups,
	 * seven values.
	 */
	public final static String AVT_MOD_TRANSFORM_SEM_CHECK_RULE = "AVT_MOD_TRANSFORM_SEM_CHECK_RULE";
	public final static String AVT_MOD_TRANSFORM_MOD_GEN_RULE = "AVT_MOD_TRANSFORM_MOD_GEN_RULE";
	public final static String AVT_MOD_TRANSFORM_RESOLVE_NEW = "AVT_MOD_TRANSFORM_RESOLVE_NEW";
/**
 * Names of the attribute value types.
 */
		/**
		 * Every field here is implicitly static, and each holds a string literal, so it is a
		 * compile-time constant that javac copies into every class that reads it. A changed value
		 * reaches such a class only after that class is recompiled against this interface.
		 */
		public final String AVT_MOD_TRANSFORM_RESOLVE_IN_PROCESS = "AVT_MOD_TRANSFORM_RESOLVE_IN_PROCESS";
		public final String AVT_MOD_TRANSFORM_RESOLVE_COMPLETED = "AVT_MOD_TRANSFORM_RESOLVE_COMPLETED";
		/**
		 * Each value is exactly the text of its own field name, in upper case. Keep that pairing
		 * when adding an entry. String.equals is case-sensitive, so "avt_abs_any" would not match
		 * AVT_ABS_ANY.
		 */
		public final String AVT_ABS_ANY = "AVT_ABS_ANY";
		public final String AVT_ABS_SAME = "AVT_ABS_SAME";
		public final String AVT_SAP_3RD_PARTY_A2A = "AVT_SAP_3RD_PARTY_A2A";
		public final String AVT_SAP_BTM = "AVT_SAP_BTM";
		public final String AVT_SAP_FDT = "AVT_SAP_FDT";
		public final String AVT_SAP_TENTATIVE_UPDATE = "AVT_SAP_TENTATIVE_UPDATE";
		public final String AVT_SAP_CONFIRM = "AVT_SAP_CONFIRM";
		public final String AVT_SAP_COMPENSATE = "AVT_SAP_COMPENSATE";
		public final String AVT_SAP_EO = "AVT_SAP_EO";
		public final String AVT_SAP_EOIO = "AVT_SAP_EOIO";
		public final String AVT_SAP_BO_TYPE_TEMPLATE = "AVT_SAP_BO_TYPE_TEMPLATE";
		public final String AVT_ENVISIONED = "AVT_ENVISIONED";
		public final String AVT_ACKNOWLEDGED = "AVT_ACKNOWLEDGED";
		public final String AVT_PLANNED = "AVT_PLANNED";
		public final String AVT_PROJECTED = "AVT_PROJECTED";
		public final String AVT_EXECUTED = "AVT_EXECUTED";
		public final String AVT_PHASE_IN = "AVT_PHASE_IN";
		public final String AVT_PHASE_OUT = "AVT_PHASE_OUT";
		public final String AVT_BPEL_PROC_TYPE_SYNCH = "AVT_BPEL_PROC_TYPE_SYNCH";
		public final String AVT_BPEL_PROC_TYPE_ASYNCH = "AVT_BPEL_PROC_TYPE_ASYNCH";
		public final String AVT_AT_THE_EARLIEST = "AVT_AT_THE_EARLIEST";
		public final String AVT_AT_THE_LATEST = "AVT_AT_THE_LATEST";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_ONE_OFF = "AVT_RM_ASSESSMENT_FREQUENCY_ONE_OFF";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_DAILY = "AVT_RM_ASSESSMENT_FREQUENCY_DAILY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_WEEKLY = "AVT_RM_ASSESSMENT_FREQUENCY_WEEKLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_MONTHLY = "AVT_RM_ASSESSMENT_FREQUENCY_MONTHLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_QUARTERLY = "AVT_RM_ASSESSMENT_FREQUENCY_QUARTERLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_SEMIANNUALLY = "AVT_RM_ASSESSMENT_FREQUENCY_SEMIANNUALLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_ANNUALLY = "AVT_RM_ASSESSMENT_FREQUENCY_ANNUALLY";
		public final String AVT_RM_ASSESSMENT_FREQUENCY_EVENT_DRIVEN = "AVT_RM_ASSESSMENT_FREQUENCY_EVENT_DRIVEN";
		/**
		 * The numeric suffix is plain text, not a number. Sorted as strings, "AVT_PRCS_MODE_10"
		 * comes before "AVT_PRCS_MODE_2" because the character '1' is less than '2'. Code that
		 * orders these entries must parse the suffix to get the sequence 1 through 10.
		 */
		public final String AVT_PRCS_MODE_1 = "AVT_PRCS_MODE_1";
		public final String AVT_PRCS_MODE_2 = "AVT_PRCS_MODE_2";
		public final String AVT_PRCS_MODE_3 = "AVT_PRCS_MODE_3";
		public final String AVT_PRCS_MODE_4 = "AVT_PRCS_MODE_4";
		public final String AVT_PRCS_MODE_5 = "AVT_PRCS_MODE_5";
		public final String AVT_PRCS_MODE_6 = "AVT_PRCS_MODE_6";
		public final String AVT_PRCS_MODE_7 = "AVT_PRCS_MODE_7";
		public final String AVT_PRCS_MODE_8 = "AVT_PRCS_MODE_8";
		public final String AVT_PRCS_MODE_9 = "AVT_PRCS_MODE_9";
		/**
		 * "AVT_PRCS_MODE_1" is a prefix of this value, so a prefix test for mode 1 also matches
		 * mode 10.
		 */
		public final String AVT_PRCS_MODE_10 = "AVT_PRCS_MODE_10";
		public final String AVT_BW_DSO_TYPE_DIRECT_UPDATE = "AVT_BW_DSO_TYPE_DIRECT_UPDATE";
		public final String AVT_BW_DSO_TYPE_WRITE_OPT = "AVT_BW_DSO_TYPE_WRITE_OPT";
		public final String AVT_TRY = "AVT_TRY";
		public final String AVT_AED = "AVT_AED";
		public final String AVT_BW_DTP_TYPE_REAL = "AVT_BW_DTP_TYPE_REAL";
		public final String AVT_BW_DTP_TYPE_REMT = "AVT_BW_DTP_TYPE_REMT";
		public final String AVT_BW_DTP_TYPE_EDTP = "AVT_BW_DTP_TYPE_EDTP";
		public final String AVT_BW_DTP_UPDATE_TYPE_DELTA = "AVT_BW_DTP_UPDATE_TYPE_DELTA";
		public final String AVT_BW_DTP_UPDATE_TYPE_FULL = "AVT_BW_DTP_UPDATE_TYPE_FULL";
		public final String AVT_BW_DTP_UPDATE_TYPE_INIT = "AVT_BW_DTP_UPDATE_TYPE_INIT";
		public final String AVT_NOTIFICATION_WHO_ASSIGNEES = "AVT_NOTIFICATION_WHO_ASSIGNEES";
		public final String AVT_NOTIFICATION_WHO_OWNER = "AVT_NOTIFICATION_WHO_OWNER";
		public final String AVT_NOTIFICATION_WHO_INITIATOR = "AVT_NOTIFICATION_WHO_INITIATOR";
		public final String AVT_NOTIFICATION_WHO_APPROVER = "AVT_NOTIFICATION_WHO_APPROVER";
		public final String AVT_NOTIFICATION_WHEN_ASSIGNMENT = "AVT_NOTIFICATION_WHEN_ASSIGNMENT";
		public final String AVT_NOTIFICATION_WHEN_COMPLETION = "AVT_NOTIFICATION_WHEN_COMPLETION";
		public final String AVT_NOTIFICATION_WHEN_ERROR = "AVT_NOTIFICATION_WHEN_ERROR";
		/**
		 * This numbered series starts at 0, unlike the AVT_PRCS_MODE_ and AVT_DOCUMENT_TYPE_
		 * series, which start at 1. Code that builds these names from an index must use the
		 * matching base, or it will produce a name that is not declared here.
		 */
		public final String AVT_NOTIFICATION_FREQUENCY_0 = "AVT_NOTIFICATION_FREQUENCY_0";
		public final String AVT_NOTIFICATION_FREQUENCY_1 = "AVT_NOTIFICATION_FREQUENCY_1";
		public final String AVT_NOTIFICATION_FREQUENCY_2 = "AVT_NOTIFICATION_FREQUENCY_2";
		public final String AVT_NOTIFICATION_FREQUENCY_3 = "AVT_NOTIFICATION_FREQUENCY_3";
		public final String AVT_NOTIFICATION_START_EXPIRATION = "AVT_NOTIFICATION_START_EXPIRATION";
		public final String AVT_NOTIFICATION_START_ASSIGNMENT = "AVT_NOTIFICATION_START_ASSIGNMENT";
		public final String AVT_CHANNEL_INSTANT_MESSAGE = "AVT_CHANNEL_INSTANT_MESSAGE";
		public final String AVT_CHANNEL_USER_NOTIFICATION = "AVT_CHANNEL_USER_NOTIFICATION";
		public final String AVT_VSM_SAFETY_STOCK = "AVT_VSM_SAFETY_STOCK";
		public final String AVT_VSM_BUFFER = "AVT_VSM_BUFFER";
		public final String AVT_SYSTEM_TYPE_SYSTEM = "AVT_SYSTEM_TYPE_SYSTEM";
		public final String AVT_SYSTEM_TYPE_COMPONENT = "AVT_SYSTEM_TYPE_COMPONENT";
		public final String AVT_SYSTEM_TYPE_SERVICE = "AVT_SYSTEM_TYPE_SERVICE";
		/**
		 * Several values here are prefixes of others: "AVT_Q1" begins "AVT_Q1_Q2", "AVT_Q1_Q4" and
		 * "AVT_Q1_Q2_Q3_Q4". Compare with String.equals, never startsWith or contains, or a test
		 * for AVT_Q1 would also accept the combined entries.
		 */
		public final String AVT_Q1 = "AVT_Q1";
		public final String AVT_Q2 = "AVT_Q2";
		public final String AVT_Q3 = "AVT_Q3";
		public final String AVT_Q4 = "AVT_Q4";
		public final String AVT_Q1_Q2 = "AVT_Q1_Q2";
		public final String AVT_Q2_Q3 = "AVT_Q2_Q3";
		public final String AVT_Q3_Q4 = "AVT_Q3_Q4";
		/**
		 * AVT_Q1_Q4 and AVT_Q1_Q2_Q3_Q4 are separate strings, and an exact comparison treats
		 * neither as equal to the other.
		 */
		public final String AVT_Q1_Q4 = "AVT_Q1_Q4";
		public final String AVT_Q1_Q2_Q3_Q4 = "AVT_Q1_Q2_Q3_Q4";
		public final String AVT_ARIS_IS_MASTER_FALSE = "AVT_ARIS_IS_MASTER_FALSE";
		public final String AVT_ARIS_IS_MASTER_TRUE = "AVT_ARIS_IS_MASTER_TRUE";
		public final String AVT_IPV4 = "AVT_IPV4";
		public final String AVT_IPV6 = "AVT_IPV6";
		public final String AVT_IPX = "AVT_IPX";
		public final String AVT_APPLETALK = "AVT_APPLETALK";
		public final String AVT_DECNET = "AVT_DECNET";
		public final String AVT_SNA = "AVT_SNA";
		public final String AVT_CONP = "AVT_CONP";
		public final String AVT_CLNP = "AVT_CLNP";
		public final String AVT_VINES = "AVT_VINES";
		public final String AVT_XNS = "AVT_XNS";
		public final String AVT_ATM = "AVT_ATM";
		public final String AVT_FRAME_RELAY = "AVT_FRAME_RELAY";
		public final String AVT_INFINIBAND = "AVT_INFINIBAND";
		public final String AVT_FIBRE_CHANNEL = "AVT_FIBRE_CHANNEL";
		public final String AVT_ISDN_BRI_ENDPOINT = "AVT_ISDN_BRI_ENDPOINT";
		public final String AVT_ISDN_B_CHANNEL_ENDPOINT = "AVT_ISDN_B_CHANNEL_ENDPOINT";
		public final String AVT_ISDN_D_CHANNEL_ENDPOINT = "AVT_ISDN_D_CHANNEL_ENDPOINT";
		/**
		 * "AVT_IPV4" is a prefix of this value, so only an exact comparison tells the two apart.
		 */
		public final String AVT_IPV4_V6 = "AVT_IPV4_V6";
		public final String AVT_BGP = "AVT_BGP";
		public final String AVT_OSPF = "AVT_OSPF";
		public final String AVT_MOLS = "AVT_MOLS";
		public final String AVT_UDP = "AVT_UDP";
		public final String AVT_TCP = "AVT_TCP";
		public final String AVT_PROTOCOL_TYPE_OTHER = "AVT_PROTOCOL_TYPE_OTHER";
		public final String AVT_VSM_SHIPMENT_TYPE_TRUCK = "AVT_VSM_SHIPMENT_TYPE_TRUCK";
		public final String AVT_VSM_SHIPMENT_TYPE_AIRPLANE = "AVT_VSM_SHIPMENT_TYPE_AIRPLANE";
		public final String AVT_VSM_SHIPMENT_TYPE_TRAIN = "AVT_VSM_SHIPMENT_TYPE_TRAIN";
		public final String AVT_VSM_SHIPMENT_TYPE_SHIP = "AVT_VSM_SHIPMENT_TYPE_SHIP";
		public final String AVT_VSM_SHIPMENT_TYPE_OTHER = "AVT_VSM_SHIPMENT_TYPE_OTHER";
		public final String AVT_UNICODE = "AVT_UNICODE";
		public final String AVT_PEM_FUNC = "AVT_PEM_FUNC";
		public final String AVT_PEM_ORG = "AVT_PEM_ORG";
		/**
		 * AVT_PEM_OTHER_1 and AVT_PEM_OTHER_2 differ only in the trailing digit and are distinct
		 * values.
		 */
		public final String AVT_PEM_OTHER_1 = "AVT_PEM_OTHER_1";
		public final String AVT_PEM_SMALL = "AVT_PEM_SMALL";
		public final String AVT_PEM_MEDIUM = "AVT_PEM_MEDIUM";
		public final String AVT_PEM_LARGE = "AVT_PEM_LARGE";
		public final String AVT_PEM_X_LARGE = "AVT_PEM_X_LARGE";
		public final String AVT_PEM_RED = "AVT_PEM_RED";
		public final String AVT_PEM_YELLOW = "AVT_PEM_YELLOW";
		public final String AVT_PEM_EXCEPT = "AVT_PEM_EXCEPT";
		public final String AVT_PEM_OTHER_2 = "AVT_PEM_OTHER_2";
		public final String AVT_VALUE_ADDING_MANUAL_WITHOUT_IT = "AVT_VALUE_ADDING_MANUAL_WITHOUT_IT";
		public final String AVT_VALUE_ADDING_MANUAL_WITH_IT = "AVT_VALUE_ADDING_MANUAL_WITH_IT";
		public final String AVT_VALUE_ADDING_AUTOMATED = "AVT_VALUE_ADDING_AUTOMATED";
		public final String AVT_NON_VALUE_ADDING_MANUAL_WITHOUT_IT = "AVT_NON_VALUE_ADDING_MANUAL_WITHOUT_IT";
		public final String AVT_NON_VALUE_ADDING_MANUAL_WITH_IT = "AVT_NON_VALUE_ADDING_MANUAL_WITH_IT";
		public final String AVT_NON_VALUE_ADDING_AUTOMATED = "AVT_NON_VALUE_ADDING_AUTOMATED";
		public final String AVT_VARIABLE_CONTEXT_SYSTEM = "AVT_VARIABLE_CONTEXT_SYSTEM";
		public final String AVT_VARIABLE_CONTEXT_PROCESS = "AVT_VARIABLE_CONTEXT_PROCESS";
		public final String AVT_VARIABLE_CONTEXT_PROCESS_INSTANCE = "AVT_VARIABLE_CONTEXT_PROCESS_INSTANCE";
		public final String AVT_VARIABLE_CONTEXT_TASK = "AVT_VARIABLE_CONTEXT_TASK";
		public final String AVT_REMOTE = "AVT_REMOTE";
		public final String AVT_LOCAL = "AVT_LOCAL";
		public final String AVT_ONLY_ONE_REQUIRED = "AVT_ONLY_ONE_REQUIRED";
		public final String AVT_ALL_FROM_PRESELECTION = "AVT_ALL_FROM_PRESELECTION";
		public final String AVT_ALL_REQUIRED = "AVT_ALL_REQUIRED";
		public final String AVT_VOTING = "AVT_VOTING";
		public final String AVT_ASSIGNED = "AVT_ASSIGNED";
		public final String AVT_ESCALATED = "AVT_ESCALATED";
		public final String AVT_REMINDER = "AVT_REMINDER";
		public final String AVT_MOD_TRANSFORM_XOR = "AVT_MOD_TRANSFORM_XOR";
		public final String AVT_MOD_TRANSFORM_AND = "AVT_MOD_TRANSFORM_AND";
		public final String AVT_MOD_TRANSFORM_MODIFIED = "AVT_MOD_TRANSFORM_MODIFIED";
		public final String AVT_MOD_TRANSFORM_OR = "AVT_MOD_TRANSFORM_OR";
		public final String AVT_MOD_EXTENSIBILITY_RESOLVE_CONFLICT = "AVT_MOD_EXTENSIBILITY_RESOLVE_CONFLICT";
		public final String AVT_MOD_EXTENSIBILITY_RESOLVE_OTHER = "AVT_MOD_EXTENSIBILITY_RESOLVE_OTHER";
		/**
		 * This value differs from AVT_MOD_TRANSFORM_RESOLVE_COMPLETED, which only ends with the
		 * same word. A suffix match such as endsWith("COMPLETED") would accept both.
		 */
		public final String AVT_COMPLETED = "AVT_COMPLETED";
		public final String AVT_BSP_APPLICATION = "AVT_BSP_APPLICATION";
		public final String AVT_WEB_DYNPRO_APPLICATION = "AVT_WEB_DYNPRO_APPLICATION";
		public final String AVT_JAVA_WEB_DYNPRO_APPLICATION = "AVT_JAVA_WEB_DYNPRO_APPLICATION";
		public final String AVT_LONG_URL = "AVT_LONG_URL";
		public final String AVT_SAME_PERFORMERS = "AVT_SAME_PERFORMERS";
		public final String AVT_OTHER_PERFORMERS = "AVT_OTHER_PERFORMERS";
		public final String AVT_ESR_SERVICE_REQUEST_REQUESTED = "AVT_ESR_SERVICE_REQUEST_REQUESTED";
		public final String AVT_ESR_SERVICE_REQUEST_IMPLEMENTED = "AVT_ESR_SERVICE_REQUEST_IMPLEMENTED";
		public final String AVT_BW_UPDATE_MAX = "AVT_BW_UPDATE_MAX";
		public final String AVT_BW_UPDATE_MIN = "AVT_BW_UPDATE_MIN";
		public final String AVT_SYSTEM_TYPE_BUILDING_BLOCK = "AVT_SYSTEM_TYPE_BUILDING_BLOCK";
		public final String AVT_DOCUMENT_TYPE_1 = "AVT_DOCUMENT_TYPE_1";
		public final String AVT_DOCUMENT_TYPE_2 = "AVT_DOCUMENT_TYPE_2";
		public final String AVT_DOCUMENT_TYPE_3 = "AVT_DOCUMENT_TYPE_3";
		public final String AVT_DOCUMENT_TYPE_4 = "AVT_DOCUMENT_TYPE_4";
		public final String AVT_DOCUMENT_TYPE_5 = "AVT_DOCUMENT_TYPE_5";
		public final String AVT_MODEL_RELEASE_CYCLE_MGT = "AVT_MODEL_RELEASE_CYCLE_MGT";
		public final String AVT_CHANGE_MGT = "AVT_CHANGE_MGT";
		public final String AVT_IT_PROJECT_GOVERNANCE = "AVT_IT_PROJECT_GOVERNANCE";
		public final String AVT_RISK_COMPLIANCE_PROJECT_GOVERNANCE = "AVT_RISK_COMPLIANCE_PROJECT_GOVERNANCE";
		public final String AVT_BPM_PROJECT_GOVERNANCE = "AVT_BPM_PROJECT_GOVERNANCE";
		public final String AVT_ESR_SERVICE_REQUEST_TO_BE_REVISED = "AVT_ESR_SERVICE_REQUEST_TO_BE_REVISED";
		public final String AVT_START_PLANNING_PHASE_IN = "AVT_START_PLANNING_PHASE_IN";
		public final String AVT_START_PLANNING_PHASE_OUT = "AVT_START_PLANNING_PHASE_OUT";
		public final String AVT_VALUE_ADDED = "AVT_VALUE_ADDED";
		/**
		 * "AVT_WASTE" is a prefix of AVT_WASTE_BUT_NEEDED on the next line, so the two must be
		 * matched exactly.
		 */
		public final String AVT_WASTE = "AVT_WASTE";
		public final String AVT_WASTE_BUT_NEEDED = "AVT_WASTE_BUT_NEEDED";
		public final String AVT_BPMN_EV_TYPE_ESCALATION = "AVT_BPMN_EV_TYPE_ESCALATION";
		public final String AVT_BPMN_EV_TYPE_SIGNAL = "AVT_BPMN_EV_TYPE_SIGNAL";
		/**
		 * "AVT_BPMN_TASK" is a prefix of AVT_BPMN_TASK_TYPE_BUSINESS_RULE, so the same exact-match
		 * rule applies.
		 */
		public final String AVT_BPMN_TASK = "AVT_BPMN_TASK";
		public final String AVT_BPMN_SUB_PROCESS = "AVT_BPMN_SUB_PROCESS";
		public final String AVT_BPMN_CALL_ACTIVITY = "AVT_BPMN_CALL_ACTIVITY";
		public final String AVT_BPMN_TASK_TYPE_BUSINESS_RULE = "AVT_BPMN_TASK_TYPE_BUSINESS_RULE";
		public final String AVT_BPMN_TRANSACTION = "AVT_BPMN_TRANSACTION";
		public final String AVT_BPMN_ADHOC_SUB_PROCESS = "AVT_BPMN_ADHOC_SUB_PROCESS";
		public final String AVT_BPMN_GLOBAL_TASK = "AVT_BPMN_GLOBAL_TASK";
		public final String AVT_BPMN_GLOBAL_PROCESS = "AVT_BPMN_GLOBAL_PROCESS";
		public final String AVT_EASY = "AVT_EASY";
		/**
		 * This holds the same word as AVT_PEM_MEDIUM but is a different string, because the
		 * AVT_PEM_ prefix is part of that value.
		 */
		public final String AVT_MEDIUM = "AVT_MEDIUM";
		public final String AVT_DIFFICULT = "AVT_DIFFICULT";
		public final String AVT_ORG_STRUCTURE = "AVT_ORG_STRUCTURE";
		public final String AVT_INFRASTRUCTURE = "AVT_INFRASTRUCTURE";
		public final String AVT_MATERIAL = "AVT_MATERIAL";
		public final String AVT_MGMT = "AVT_MGMT";
		public final String AVT_ENVIRONMENT = "AVT_ENVIRONMENT";
		public final String AVT_STRATEGY = "AVT_STRATEGY";
		public final String AVT_SYSTEM_1 = "AVT_SYSTEM_1";
		public final String AVT_APPROVED = "AVT_APPROVED";
		public final String AVT_SAP_BW_BEX_SELECT_SINGLE_VALUES_ONLY = "AVT_SAP_BW_BEX_SELECT_SINGLE_VALUES_ONLY";
		public final String AVT_SAP_BW_BEX_SELECT_NOT_ALLOWED = "AVT_SAP_BW_BEX_SELECT_NOT_ALLOWED";
		public final String AVT_BPMN_MULTI_INSTANCE_PARALLEL_LOOP = "AVT_BPMN_MULTI_INSTANCE_PARALLEL_LOOP";
		public final String AVT_BPMN_MULTI_INSTANCE_SEQUENTIAL_LOOP = "AVT_BPMN_MULTI_INSTANCE_SEQUENTIAL_LOOP";
		public final String AVT_BPMN_EXECUTABLE = "AVT_BPMN_EXECUTABLE";
		public final String AVT_BPMN_NON_EXECUTABLE = "AVT_BPMN_NON_EXECUTABLE";
		public final String AVT_BPMN_PUBLIC = "AVT_BPMN_PUBLIC";
		public final String AVT_US_DOLLARS = "AVT_US_DOLLARS";
		public final String AVT_PERCENTAGE = "AVT_PERCENTAGE";
		public final String AVT_NUMBER = "AVT_NUMBER";
		public final String AVT_TRANSPORT = "AVT_TRANSPORT";
		public final String AVT_MOTION = "AVT_MOTION";
		public final String AVT_WAITING = "AVT_WAITING";
		public final String AVT_INVENTORY = "AVT_INVENTORY";
		public final String AVT_OVER_PRODUCTION = "AVT_OVER_PRODUCTION";
		public final String AVT_OVER_PROCESSING = "AVT_OVER_PROCESSING";
		public final String AVT_INSPECTION_REWORK = "AVT_INSPECTION_REWORK";
		public final String AVT_TRUNCATED_NORMAL_DISTRIB = "AVT_TRUNCATED_NORMAL_DISTRIB";
		public final String AVT_WEIBULL_DISTRIB = "AVT_WEIBULL_DISTRIB";
		public final String AVT_CRTL_TRIGGER_FUNC = "AVT_CRTL_TRIGGER_FUNC";
		public final String AVT_CRTL_TRIGGER_NONE = "AVT_CRTL_TRIGGER_NONE";
}
