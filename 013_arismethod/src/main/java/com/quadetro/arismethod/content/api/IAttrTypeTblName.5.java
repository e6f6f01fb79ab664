package com.quadetro.arismethod.content.api;

/**
 * Every value here is a compile-time constant, so Java copies it into each class that reads it.
 * Changing a value therefore takes effect only after all users are recompiled. The modifiers are
 * implicit in an interface, and a class that implements it can use the names unqualified.
 */
public interface IAttrTypeTblName {
	// RBE
	public static final String AT_RBE_LOWEST_REL		= "AT_RBE_LOWEST_REL";
	public static final String AT_RBE_HIGHEST_REL		= "AT_RBE_HIGHEST_REL";
	public static final String AT_RBE_AUTHOR			= "AT_RBE_AUTHOR";
	public static final String AT_RBE_ADDED				= "AT_RBE_ADDED";
	public static final String AT_RBE_USG_FACT			= "AT_RBE_USG_FACT";
	public static final String AT_RBE_OBJ_ID			= "AT_RBE_OBJ_ID";
	public static final String AT_RBE					= "AT_RBE";
	public static final String AT_RBE_LOC_TXT			= "AT_RBE_LOC_TXT";
	public static final String AT_RBE_ENG_TXT			= "AT_RBE_ENG_TXT";
    public static final String AT_UML_ATTRIBUTE = "AT_UML_ATTRIBUTE";
    public static final String AT_UML_ACTOR =  "AT_UML_ACTOR";

	
	public static final String AT_FOR_SALE				= "AT_FOR_SALE";
	public static final String AT_ITERA_KEY				= "AT_ITERA_KEY";
	public static final String AT_ELEM_KEY				= "AT_ELEM_KEY";
	public static final String AT_EDITOR				= "AT_EDITOR";

	public static final String AT_DISCRIM				= "AT_DISCRIM";

	public static final String AT_IS_INSTANTIABLE		= "AT_IS_INSTANTIABLE";
	public static final String AT_PSTATE_KIND			= "AT_PSTATE_KIND";
	public static final String AT_BOUND					= "AT_BOUND";
	public static final String AT_REF_STATE				= "AT_REF_STATE";
	public static final String AT_IS_CONC				= "AT_IS_CONC";
	public static final String AT_IS_SYNCH				= "AT_IS_SYNCH";
	public static final String AT_UML_EVT_TYPE			= "AT_UML_EVT_TYPE";
	public static final String AT_UML_SERV_TYPE			= "AT_UML_SERV_TYPE";
	public static final String AT_UML_SPEC				= "AT_UML_SPEC";
	public static final String AT_UML_ACT_TYPE			= "AT_UML_ACT_TYPE";
	public static final String AT_IS_ASYNCH				= "AT_IS_ASYNCH";

	/**
	 * The keys from here to AT_DYN_ARGU_LANG come in pairs of a _BODY key and a _LANG key with the
	 * same stem. When one key of a pair is added, renamed or removed, the other should be handled
	 * alongside it.
	 */
	public static final String AT_RECURR_BODY			= "AT_RECURR_BODY";
	public static final String AT_RECURR_LANG			= "AT_RECURR_LANG";

	public static final String AT_SCRIPT_BODY			= "AT_SCRIPT_BODY";
	public static final String AT_SCRIPT_LANG			= "AT_SCRIPT_LANG";

	public static final String AT_TRG_BODY				= "AT_TRG_BODY";
	public static final String AT_TRG_LANG				= "AT_TRG_LANG";

	public static final String AT_VAL_BODY				= "AT_VAL_BODY";
	public static final String AT_VAL_LANG				= "AT_VAL_LANG";
	
	public static final String AT_DYN_ARGU_BODY			= "AT_DYN_ARGU_BODY";
	public static final String AT_DYN_ARGU_LANG			= "AT_DYN_ARGU_LANG";
	
	public static final String AT_IS_DYN				= "AT_IS_DYN";
	public static final String AT_UML_ACT_STATE			= "AT_UML_ACT_STATE";
	
	/**
	 * AT_CHN_EXPR and AT_TIME_EXPR follow the same _BODY and _LANG pairing. AT_COND_LANG and the
	 * _LANG keys below it have no _BODY partner in this interface.
	 */
	public static final String AT_CHN_EXPR_BODY			= "AT_CHN_EXPR_BODY";
	public static final String AT_CHN_EXPR_LANG			= "AT_CHN_EXPR_LANG";
	public static final String AT_COND_LANG				= "AT_COND_LANG";
	public static final String AT_TIME_EXPR_BODY		= "AT_TIME_EXPR_BODY";
	public static final String AT_TIME_EXPR_LANG		= "AT_TIME_EXPR_LANG";
	public static final String AT_UML_EVT				= "AT_UML_EVT";
	
	public static final String AT_INIT_VAL_LANG			= "AT_INIT_VAL_LANG";
	public static final String AT_MAP_LANG				= "AT_MAP_LANG";
	public static final String AT_UML_DEF_VAL_LANG		= "AT_UML_DEF_VAL_LANG";
	public static final String AT_UML_DISPLAY_OPT		= "AT_UML_DISPLAY_OPT";
	public static final String AT_UML_NODE				= "AT_UML_NODE";
	public static final String AT_UML_NODEINST			= "AT_UML_NODEINST";
	
	/**
	 * This text series is contiguous from 38 to 100, giving 63 keys. The number appears in both
	 * the identifier and the value, so a new entry such as 101 must carry the same suffix in both
	 * places.
	 */
	public static final String AT_UA_TXT_38				= "AT_UA_TXT_38";
	public static final String AT_UA_TXT_39				= "AT_UA_TXT_39";
	public static final String AT_UA_TXT_40				= "AT_UA_TXT_40";
	public static final String AT_UA_TXT_41				= "AT_UA_TXT_41";
	public static final String AT_UA_TXT_42				= "AT_UA_TXT_42";
	public static final String AT_UA_TXT_43				= "AT_UA_TXT_43";
	public static final String AT_UA_TXT_44				= "AT_UA_TXT_44";
	public static final String AT_UA_TXT_45				= "AT_UA_TXT_45";
	public static final String AT_UA_TXT_46				= "AT_UA_TXT_46";
	public static final String AT_UA_TXT_47				= "AT_UA_TXT_47";
	public static final String AT_UA_TXT_48				= "AT_UA_TXT_48";
	public static final String AT_UA_TXT_49				= "AT_UA_TXT_49";
	public static final String AT_UA_TXT_50				= "AT_UA_TXT_50";
	public static final String AT_UA_TXT_51				= "AT_UA_TXT_51";
	public static final String AT_UA_TXT_52				= "AT_UA_TXT_52";
	public static final String AT_UA_TXT_53				= "AT_UA_TXT_53";
	public static final String AT_UA_TXT_54				= "AT_UA_TXT_54";
	public static final String AT_UA_TXT_55				= "AT_UA_TXT_55";
	public static final String AT_UA_TXT_56				= "AT_UA_TXT_56";
	public static final String AT_UA_TXT_57				= "AT_UA_TXT_57";
	public static final String AT_UA_TXT_58				= "AT_UA_TXT_58";
	public static final String AT_UA_TXT_59				= "AT_UA_TXT_59";
	public static final String AT_UA_TXT_60				= "AT_UA_TXT_60";
	public static final String AT_UA_TXT_61				= "AT_UA_TXT_61";
	public static final String AT_UA_TXT_62				= "AT_UA_TXT_62";
	public static final String AT_UA_TXT_63				= "AT_UA_TXT_63";
	public static final String AT_UA_TXT_64				= "AT_UA_TXT_64";
	public static final String AT_UA_TXT_65				= "AT_UA_TXT_65";
	public static final String AT_UA_TXT_66				= "AT_UA_TXT_66";
	public static final String AT_UA_TXT_67				= "AT_UA_TXT_67";
	public static final String AT_UA_TXT_68				= "AT_UA_TXT_68";
	public static final String AT_UA_TXT_69				= "AT_UA_TXT_69";
	public static final String AT_UA_TXT_70				= "AT_UA_TXT_70";
	public static final String AT_UA_TXT_71				= "AT_UA_TXT_71";
	public static final String AT_UA_TXT_72				= "AT_UA_TXT_72";
	public static final String AT_UA_TXT_73				= "AT_UA_TXT_73";
	public static final String AT_UA_TXT_74				= "AT_UA_TXT_74";
	public static final String AT_UA_TXT_75				= "AT_UA_TXT_75";
	public static final String AT_UA_TXT_76				= "AT_UA_TXT_76";
	public static final String AT_UA_TXT_77				= "AT_UA_TXT_77";
	public static final String AT_UA_TXT_78				= "AT_UA_TXT_78";
	public static final String AT_UA_TXT_79				= "AT_UA_TXT_79";
	public static final String AT_UA_TXT_80				= "AT_UA_TXT_80";
	public static final String AT_UA_TXT_81				= "AT_UA_TXT_81";
	public static final String AT_UA_TXT_82				= "AT_UA_TXT_82";
	public static final String AT_UA_TXT_83				= "AT_UA_TXT_83";
	public static final String AT_UA_TXT_84				= "AT_UA_TXT_84";
	public static final String AT_UA_TXT_85				= "AT_UA_TXT_85";
	public static final String AT_UA_TXT_86				= "AT_UA_TXT_86";
	public static final String AT_UA_TXT_87				= "AT_UA_TXT_87";
	public static final String AT_UA_TXT_88				= "AT_UA_TXT_88";
	public static final String AT_UA_TXT_89				= "AT_UA_TXT_89";
	public static final String AT_UA_TXT_90				= "AT_UA_TXT_90";
	public static final String AT_UA_TXT_91				= "AT_UA_TXT_91";
	public static final String AT_UA_TXT_92				= "AT_UA_TXT_92";
	public static final String AT_UA_TXT_93				= "AT_UA_TXT_93";
	public static final String AT_UA_TXT_94				= "AT_UA_TXT_94";
	public static final String AT_UA_TXT_95				= "AT_UA_TXT_95";
	public static final String AT_UA_TXT_96				= "AT_UA_TXT_96";
	public static final String AT_UA_TXT_97				= "AT_UA_TXT_97";
	public static final String AT_UA_TXT_98				= "AT_UA_TXT_98";
	public static final String AT_UA_TXT_99				= "AT_UA_TXT_99";
	public static final String AT_UA_TXT_100			= "AT_UA_TXT_100";	
	
	/**
	 * This boolean series is contiguous from 13 to 50, giving 38 keys. It writes an underscore
	 * before the number.
	 */
	public static final String AT_USER_ATTR_BOOL_13		= "AT_USER_ATTR_BOOL_13";
	public static final String AT_USER_ATTR_BOOL_14		= "AT_USER_ATTR_BOOL_14";
	public static final String AT_USER_ATTR_BOOL_15		= "AT_USER_ATTR_BOOL_15";
	public static final String AT_USER_ATTR_BOOL_16		= "AT_USER_ATTR_BOOL_16";
	public static final String AT_USER_ATTR_BOOL_17		= "AT_USER_ATTR_BOOL_17";
	public static final String AT_USER_ATTR_BOOL_18		= "AT_USER_ATTR_BOOL_18";
	public static final String AT_USER_ATTR_BOOL_19		= "AT_USER_ATTR_BOOL_19";
	public static final String AT_USER_ATTR_BOOL_20		= "AT_USER_ATTR_BOOL_20";
	public static final String AT_USER_ATTR_BOOL_21		= "AT_USER_ATTR_BOOL_21";
	public static final String AT_USER_ATTR_BOOL_22		= "AT_USER_ATTR_BOOL_22";
	public static final String AT_USER_ATTR_BOOL_23		= "AT_USER_ATTR_BOOL_23";
	public static final String AT_USER_ATTR_BOOL_24		= "AT_USER_ATTR_BOOL_24";
	public static final String AT_USER_ATTR_BOOL_25		= "AT_USER_ATTR_BOOL_25";
	public static final String AT_USER_ATTR_BOOL_26		= "AT_USER_ATTR_BOOL_26";
	public static final String AT_USER_ATTR_BOOL_27		= "AT_USER_ATTR_BOOL_27";
	public static final String AT_USER_ATTR_BOOL_28		= "AT_USER_ATTR_BOOL_28";
	public static final String AT_USER_ATTR_BOOL_29		= "AT_USER_ATTR_BOOL_29";
	public static final String AT_USER_ATTR_BOOL_30		= "AT_USER_ATTR_BOOL_30";
	public static final String AT_USER_ATTR_BOOL_31		= "AT_USER_ATTR_BOOL_31";
	public static final String AT_USER_ATTR_BOOL_32		= "AT_USER_ATTR_BOOL_32";
	public static final String AT_USER_ATTR_BOOL_33		= "AT_USER_ATTR_BOOL_33";
	public static final String AT_USER_ATTR_BOOL_34		= "AT_USER_ATTR_BOOL_34";
	public static final String AT_USER_ATTR_BOOL_35		= "AT_USER_ATTR_BOOL_35";
	public static final String AT_USER_ATTR_BOOL_36		= "AT_USER_ATTR_BOOL_36";
	public static final String AT_USER_ATTR_BOOL_37		= "AT_USER_ATTR_BOOL_37";
	public static final String AT_USER_ATTR_BOOL_38		= "AT_USER_ATTR_BOOL_38";
	public static final String AT_USER_ATTR_BOOL_39		= "AT_USER_ATTR_BOOL_39";
	public static final String AT_USER_ATTR_BOOL_40		= "AT_USER_ATTR_BOOL_40";
	public static final String AT_USER_ATTR_BOOL_41		= "AT_USER_ATTR_BOOL_41";
	public static final String AT_USER_ATTR_BOOL_42		= "AT_USER_ATTR_BOOL_42";
	public static final String AT_USER_ATTR_BOOL_43		= "AT_USER_ATTR_BOOL_43";
	public static final String AT_USER_ATTR_BOOL_44		= "AT_USER_ATTR_BOOL_44";
	public static final String AT_USER_ATTR_BOOL_45		= "AT_USER_ATTR_BOOL_45";
	public static final String AT_USER_ATTR_BOOL_46		= "AT_USER_ATTR_BOOL_46";
	public static final String AT_USER_ATTR_BOOL_47		= "AT_USER_ATTR_BOOL_47";
	public static final String AT_USER_ATTR_BOOL_48		= "AT_USER_ATTR_BOOL_48";
	public static final String AT_USER_ATTR_BOOL_49		= "AT_USER_ATTR_BOOL_49";
	public static final String AT_USER_ATTR_BOOL_50		= "AT_USER_ATTR_BOOL_50";
	
	/**
	 * The integer series runs from 8 to 50 with no underscore before the number, as in
	 * AT_USER_ATTR_INT8. The boolean series does put an underscore there, as in
	 * AT_USER_ATTR_BOOL_13. Copy the spelling of the series you extend, because a string like
	 * AT_USER_ATTR_INT_51 would not match this pattern.
	 */
	public static final String AT_USER_ATTR_INT8		= "AT_USER_ATTR_INT8";
	public static final String AT_USER_ATTR_INT9		= "AT_USER_ATTR_INT9";
	public static final String AT_USER_ATTR_INT10		= "AT_USER_ATTR_INT10";
	public static final String AT_USER_ATTR_INT11		= "AT_USER_ATTR_INT11";
	public static final String AT_USER_ATTR_INT12		= "AT_USER_ATTR_INT12";
	public static final String AT_USER_ATTR_INT13		= "AT_USER_ATTR_INT13";
	public static final String AT_USER_ATTR_INT14		= "AT_USER_ATTR_INT14";
	public static final String AT_USER_ATTR_INT15		= "AT_USER_ATTR_INT15";
	public static final String AT_USER_ATTR_INT16		= "AT_USER_ATTR_INT16";
	public static final String AT_USER_ATTR_INT17		= "AT_USER_ATTR_INT17";
	public static final String AT_USER_ATTR_INT18		= "AT_USER_ATTR_INT18";
	public static final String AT_USER_ATTR_INT19		= "AT_USER_ATTR_INT19";
	public static final String AT_USER_ATTR_INT20		= "AT_USER_ATTR_INT20";
	public static final String AT_USER_ATTR_INT21		= "AT_USER_ATTR_INT21";
	public static final String AT_USER_ATTR_INT22		= "AT_USER_ATTR_INT22";
	public static final String AT_USER_ATTR_INT23		= "AT_USER_ATTR_INT23";
	public static final String AT_USER_ATTR_INT24		= "AT_USER_ATTR_INT24";
	public static final String AT_USER_ATTR_INT25		= "AT_USER_ATTR_INT25";
	public static final String AT_USER_ATTR_INT26		= "AT_USER_ATTR_INT26";
	public static final String AT_USER_ATTR_INT27		= "AT_USER_ATTR_INT27";
	public static final String AT_USER_ATTR_INT28		= "AT_USER_ATTR_INT28";
	public static final String AT_USER_ATTR_INT29		= "AT_USER_ATTR_INT29";
	public static final String AT_USER_ATTR_INT30		= "AT_USER_ATTR_INT30";
	public static final String AT_USER_ATTR_INT31		= "AT_USER_ATTR_INT31";
	public static final String AT_USER_ATTR_INT32		= "AT_USER_ATTR_INT32";
	public static final String AT_USER_ATTR_INT33		= "AT_USER_ATTR_INT33";
	public static final String AT_USER_ATTR_INT34		= "AT_USER_ATTR_INT34";
	public static final String AT_USER_ATTR_INT35		= "AT_USER_ATTR_INT35";
	public static final String AT_USER_ATTR_INT36		= "AT_USER_ATTR_INT36";
	public static final String AT_USER_ATTR_INT37		= "AT_USER_ATTR_INT37";
	public static final String AT_USER_ATTR_INT38		= "AT_USER_ATTR_INT38";
	public static final String AT_USER_ATTR_INT39		= "AT_USER_ATTR_INT39";
	public static final String AT_USER_ATTR_INT40		= "AT_USER_ATTR_INT40";
	public static final String AT_USER_ATTR_INT41		= "AT_USER_ATTR_INT41";
	public static final String AT_USER_ATTR_INT42		= "AT_USER_ATTR_INT42";
	public static final String AT_USER_ATTR_INT43		= "AT_USER_ATTR_INT43";
	public static final String AT_USER_ATTR_INT44		= "AT_USER_ATTR_INT44";
	public static final String AT_USER_ATTR_INT45		= "AT_USER_ATTR_INT45";
	public static final String AT_USER_ATTR_INT46		= "AT_USER_ATTR_INT46";
	public static final String AT_USER_ATTR_INT47		= "AT_USER_ATTR_INT47";
	public static final String AT_USER_ATTR_INT48		= "AT_USER_ATTR_INT48";
	public static final String AT_USER_ATTR_INT49		= "AT_USER_ATTR_INT49";
	public static final String AT_USER_ATTR_INT50		= "AT_USER_ATTR_INT50";
	
	/**
	 * This series also covers 13 to 50, but its prefix is AT_UA_VAL_ rather than
	 * AT_USER_ATTR_BOOL_. The two series share a numeric range while their strings stay distinct.
	 */
	public static final String AT_UA_VAL_13 			= "AT_UA_VAL_13";
	public static final String AT_UA_VAL_14 			= "AT_UA_VAL_14";
	public static final String AT_UA_VAL_15 			= "AT_UA_VAL_15";
	public static final String AT_UA_VAL_16 			= "AT_UA_VAL_16";
	public static final String AT_UA_VAL_17 			= "AT_UA_VAL_17";
	public static final String AT_UA_VAL_18 			= "AT_UA_VAL_18";
	public static final String AT_UA_VAL_19 			= "AT_UA_VAL_19";
	public static final String AT_UA_VAL_20 			= "AT_UA_VAL_20";
	public static final String AT_UA_VAL_21 			= "AT_UA_VAL_21";
	public static final String AT_UA_VAL_22 			= "AT_UA_VAL_22";
	public static final String AT_UA_VAL_23 			= "AT_UA_VAL_23";
	public static final String AT_UA_VAL_24 			= "AT_UA_VAL_24";
	public static final String AT_UA_VAL_25 			= "AT_UA_VAL_25";
	public static final String AT_UA_VAL_26 			= "AT_UA_VAL_26";
	public static final String AT_UA_VAL_27 			= "AT_UA_VAL_27";
	public static final String AT_UA_VAL_28 			= "AT_UA_VAL_28";
	public static final String AT_UA_VAL_29 			= "AT_UA_VAL_29";
	public static final String AT_UA_VAL_30 			= "AT_UA_VAL_30";
	public static final String AT_UA_VAL_31 			= "AT_UA_VAL_31";
	public static final String AT_UA_VAL_32 			= "AT_UA_VAL_32";
	public static final String AT_UA_VAL_33 			= "AT_UA_VAL_33";
	public static final String AT_UA_VAL_34 			= "AT_UA_VAL_34";
	public static final String AT_UA_VAL_35 			= "AT_UA_VAL_35";
	public static final String AT_UA_VAL_36 			= "AT_UA_VAL_36";
	public static final String AT_UA_VAL_37 			= "AT_UA_VAL_37";
	public static final String AT_UA_VAL_38 			= "AT_UA_VAL_38";
	public static final String AT_UA_VAL_39 			= "AT_UA_VAL_39";
	public static final String AT_UA_VAL_40 			= "AT_UA_VAL_40";
	public static final String AT_UA_VAL_41 			= "AT_UA_VAL_41";
	public static final String AT_UA_VAL_42 			= "AT_UA_VAL_42";
	public static final String AT_UA_VAL_43 			= "AT_UA_VAL_43";
	public static final String AT_UA_VAL_44 			= "AT_UA_VAL_44";
	public static final String AT_UA_VAL_45 			= "AT_UA_VAL_45";
	public static final String AT_UA_VAL_46 			= "AT_UA_VAL_46";
	public static final String AT_UA_VAL_47 			= "AT_UA_VAL_47";
	public static final String AT_UA_VAL_48 			= "AT_UA_VAL_48";
	public static final String AT_UA_VAL_49 			= "AT_UA_VAL_49";
	public static final String AT_UA_VAL_50 			= "AT_UA_VAL_50";
	
	/**
	 * The float series runs from 11 to 50 and, like the integer series, has no underscore before
	 * the number, as in AT_USER_ATTR_FLOAT11.
	 */
	public static final String AT_USER_ATTR_FLOAT11		= "AT_USER_ATTR_FLOAT11";
	public static final String AT_USER_ATTR_FLOAT12		= "AT_USER_ATTR_FLOAT12";
	public static final String AT_USER_ATTR_FLOAT13		= "AT_USER_ATTR_FLOAT13";
	public static final String AT_USER_ATTR_FLOAT14		= "AT_USER_ATTR_FLOAT14";
	public static final String AT_USER_ATTR_FLOAT15		= "AT_USER_ATTR_FLOAT15";
	public static final String AT_USER_ATTR_FLOAT16		= "AT_USER_ATTR_FLOAT16";
	public static final String AT_USER_ATTR_FLOAT17		= "AT_USER_ATTR_FLOAT17";
	public static final String AT_USER_ATTR_FLOAT18		= "AT_USER_ATTR_FLOAT18";
	public static final String AT_USER_ATTR_FLOAT19		= "AT_USER_ATTR_FLOAT19";
	public static final String AT_USER_ATTR_FLOAT20		= "AT_USER_ATTR_FLOAT20";
	public static final String AT_USER_ATTR_FLOAT21		= "AT_USER_ATTR_FLOAT21";
	public static final String AT_USER_ATTR_FLOAT22		= "AT_USER_ATTR_FLOAT22";
	public static final String AT_USER_ATTR_FLOAT23		= "AT_USER_ATTR_FLOAT23";
	public static final String AT_USER_ATTR_FLOAT24		= "AT_USER_ATTR_FLOAT24";
	public static final String AT_USER_ATTR_FLOAT25		= "AT_USER_ATTR_FLOAT25";
	public static final String AT_USER_ATTR_FLOAT26		= "AT_USER_ATTR_FLOAT26";
	public static final String AT_USER_ATTR_FLOAT27		= "AT_USER_ATTR_FLOAT27";
	public static final String AT_USER_ATTR_FLOAT28		= "AT_USER_ATTR_FLOAT28";
	public static final String AT_USER_ATTR_FLOAT29		= "AT_USER_ATTR_FLOAT29";
	public static final String AT_USER_ATTR_FLOAT30		= "AT_USER_ATTR_FLOAT30";
	public static final String AT_USER_ATTR_FLOAT31		= "AT_USER_ATTR_FLOAT31";
	public static final String AT_USER_ATTR_FLOAT32		= "AT_USER_ATTR_FLOAT32";
	public static final String AT_USER_ATTR_FLOAT33		= "AT_USER_ATTR_FLOAT33";
	public static final String AT_USER_ATTR_FLOAT34		= "AT_USER_ATTR_FLOAT34";
	public static final String AT_USER_ATTR_FLOAT35		= "AT_USER_ATTR_FLOAT35";
	public static final String AT_USER_ATTR_FLOAT36		= "AT_USER_ATTR_FLOAT36";
	public static final String AT_USER_ATTR_FLOAT37		= "AT_USER_ATTR_FLOAT37";
	public static final String AT_USER_ATTR_FLOAT38		= "AT_USER_ATTR_FLOAT38";
	public static final String AT_USER_ATTR_FLOAT39		= "AT_USER_ATTR_FLOAT39";
	public static final String AT_USER_ATTR_FLOAT40		= "AT_USER_ATTR_FLOAT40";
	public static final String AT_USER_ATTR_FLOAT41		= "AT_USER_ATTR_FLOAT41";
	public static final String AT_USER_ATTR_FLOAT42		= "AT_USER_ATTR_FLOAT42";
	public static final String AT_USER_ATTR_FLOAT43		= "AT_USER_ATTR_FLOAT43";
	public static final String AT_USER_ATTR_FLOAT44		= "AT_USER_ATTR_FLOAT44";
	public static final String AT_USER_ATTR_FLOAT45		= "AT_USER_ATTR_FLOAT45";
	public static final String AT_USER_ATTR_FLOAT46		= "AT_USER_ATTR_FLOAT46";
	public static final String AT_USER_ATTR_FLOAT47		= "AT_USER_ATTR_FLOAT47";
	public static final String AT_USER_ATTR_FLOAT48		= "AT_USER_ATTR_FLOAT48";
	public static final String AT_USER_ATTR_FLOAT49		= "AT_USER_ATTR_FLOAT49";
	public static final String AT_USER_ATTR_FLOAT50		= "AT_USER_ATTR_FLOAT50";
	
	/**
	 * The date series holds only 2 to 5 and follows the same no-underscore spelling, as in
	 * AT_USER_ATTR_DATE2.
	 */
	public static final String AT_USER_ATTR_DATE2		= "AT_USER_ATTR_DATE2";
	public static final String AT_USER_ATTR_DATE3		= "AT_USER_ATTR_DATE3";
	public static final String AT_USER_ATTR_DATE4		= "AT_USER_ATTR_DATE4";
	public static final String AT_USER_ATTR_DATE5		= "AT_USER_ATTR_DATE5";

}
