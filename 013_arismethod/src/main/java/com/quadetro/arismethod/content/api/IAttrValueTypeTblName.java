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
}
