/*
 * Shared string keys for the MT modules: MC_-prefixed attribute and parameter names, the textual
 * TRUE and FALSE values, executor generation-mode flags, layout properties of sub-items and
 * connection inflection points, transformation property names, and context information keys.
 * Interface fields are implicitly public static final compile-time constants, so their values are
 * inlined into every class that uses them, and changing a value requires recompiling those
 * classes. The value of a constant is not always its name: several constants carry a different or
 * unprefixed string.
 */
package com.quadetro.aris.common.mt.common;

/**
 * This interface contains constants that are 
 * valid for most MT modules.
 *
 */
public interface IMTCommonConstants 
{
	/**
	 * Most values starting with "MC_" begin with this prefix text, but they are written out in
	 * full rather than built from this constant.
	 */
	String MC_PREFIX 					= "MC_";

	/**
	 * Boolean values are spelled in upper case, so a comparison against these strings is
	 * case-sensitive.
	 */
	String MC_TRUE						= "TRUE";
	String MC_FALSE						= "FALSE";
	
	//
	// The constant OID_ATTRIBUTE, valid ONLY FOR CORRESPONDENCE FILTER, names the extended attribute
	// that holds the real OID of an object.
	//
	String OID_ATTRIBUTE				= "MC_CORRESPONDENCE";			
	
	// Executor Generation Mode
	String MC_TARGET_GUID_TO_SOURCE_OBJECT					= "MC_TARGET_GUID_TO_SOURCE_OBJECT";
	/**
	 * These generation-mode keys use their own names as their values.
	 */
	String MC_ASSYNCHRONOUS_END					= "MC_ASSYNCHRONOUS_END";
	String MC_USE_SIMPLE_ASSYNCHRONOUS_END					= "MC_USE_SIMPLE_ASSYNCHRONOUS_END";
	String MC_DEFAULT_ASSYNCHRONOUS		= "MC_DEFAULT_ASSYNCHRONOUS"; 		// When present, it defines the object def transformation as an assynchronous one
	String MC_DONT_USE_OTHER_RULES      = "MC_DONT_USE_OTHER_RULES";

	/**
	 * Same value as OID_ATTRIBUTE, so either constant addresses the same attribute name.
	 */
	String MC_CORRESPONDENCE	= "MC_CORRESPONDENCE";
	String MC_ADD_STEREOTYPE	= "MC_ADD_STEREOTYPE";
	String MC_DONT_APPLY_ATTRIBUTES	= "MC_DONT_APPLY_ATTRIBUTES";
	String MC_ADD_NAMESPACE	= "MC_ADD_NAMESPACE";
	String MC_DEF_CANNOT_HAVE_MORE_OCC	= "MC_DEF_CANNOT_HAVE_MORE_OCC";
	String MC_STEREOTYPE	= "MC_STEREOTYPE";
	String MC_SHARE_OBJECT_BETWEEN_CONTAINERS	= "MC_SHARE_OBJECT_BETWEEN_CONTAINERS";
	String MC_ASSIGNMENT 	= "MC_ASSIGNMENT";
	String MC_EXTERNAL_GUID	= "MC_EXTERNAL_GUID";
    String EXTERNAL_GUID = "EXTERNAL_GUID";// used for all the guid system attributes (GUID,EXTERNAL_GUID,UML_STEREOTYPE_TARGETATTR_EXTGUID)
	String MC_MERGE_IDENTIFIER	= "MC_MERGE_IDENTIFIER";
    
	// SubItem Instances Parameters           
	String MC_BGCOLOR							= "MC_BGCOLOR";
	/**
	 * Layout keys for sub-item instances: position, start and end points, z-order, size, shadow,
	 * pen and brush.
	 */
	String MC_POSX								= "MC_POSX";
	String MC_POSY								= "MC_POSY";
	String MC_POSSTART_X						= "MC_POSSTART_X";
	String MC_POSSTART_Y						= "MC_POSSTART_Y";
	String MC_POSEND_X							= "MC_POSEND_X";
	String MC_POSEND_Y							= "MC_POSEND_Y";
	String MC_ZORDER							= "MC_ZORDER";
	String MC_SIZEX								= "MC_SIZEX";
	String MC_SIZEY								= "MC_SIZEY";
	String MC_SHADOW							= "MC_SHADOW";
	String MC_PENCOLOR							= "MC_PENCOLOR";
	String MC_PENSTYLE							= "MC_PENSTYLE";
	String MC_PENWIDTH							= "MC_PENWIDTH";
	String MC_BRUSHCOLOR						= "MC_BRUSHCOLOR";
	String MC_INFLECTIONPOINTS					= "MC_INFLECTIONPOINTS";
	String MC_DEPENDENCY						= "MC_DEPENDENCY";
	String MC_DONT_CONSOLIDATE					= "MC_DONT_CONSOLIDATE";
	
	/**
	 * These three values drop the MC_ prefix and differ from the constant names, for example
	 * MC_TYPE is "TYPE_NAME".
	 */
	String MC_TYPE								= "TYPE_NAME";
	String MC_TYPE_APINAME						= "TYPE_APINAME";
	String MC_TYPE_SYMBOL						= "TYPE_SYMBOL";

	// Connections InflectionPoints           
	String MC_INFLECTIONS_POINTS_POSITION_X		= "MC_INFLECTION_POINTS_POSITION_X";
	/**
	 * The constant names say INFLECTIONS but the values say INFLECTION, for example
	 * "MC_INFLECTION_POINTS_POSITION_Y".
	 */
	String MC_INFLECTIONS_POINTS_POSITION_Y		= "MC_INFLECTION_POINTS_POSITION_Y";
	String MC_INFLECTIONS_POINTS_COUNT			= "MC_INFLECTION_POINTS_COUNT";
	String MC_INFLECTION_POINT_ORDER			= "MC_INFLECTION_POINT_ORDER";

	// General Attributes Names               
	String MC_FACTOR							= "MC_FACTOR";
	/**
	 * The value is unprefixed and equals the constant name.
	 */
	String OBJDEF_GUID							= "OBJDEF_GUID";

	
	//
	// Transformation Properties
	//
	String TRANSFORMATION_PROPERTIES_DISABLE_AUTOMATIC_CORREESPONDENCE = "DISABLE_AUTOMATIC_CORREESPONDENCE";

	/**
	 * The value is shorter than the constant name: "OBJECT_CXN_IN_DIFFERENT_POOLS".
	 */
	String TRANSFORMATION_PROPERTIES_CREATE_CXN_BETWEEN_OBJECT_IN_DIFFERENT_POOLS = "OBJECT_CXN_IN_DIFFERENT_POOLS";
	String TRANSFORMATION_PROPERTIES_FINAL_CONSOLIDATION= "FINAL_CONSOLIDATION";
	String TRANSFORMATION_PROPERTIES_OVERRULE_DEFAULT_LINKING_ATTRIBUTES= "OVERRULE_DEFAULT_LINKING_ATTRIBUTES";
	String TRANSFORMATION_PROPERTIES_OVERRULE_SOURCE_ATTRIBUTE_API_NAME= "OVERRULE_SOURCE_ATTRIBUTE_API_NAME";
	String TRANSFORMATION_PROPERTIES_OVERRULE_TARGET_ATTRIBUTE_API_NAME= "OVERRULE_TARGET_ATTRIBUTE_API_NAME";



	//
	// Transformation Rule Context Information
	//
	String CTX_INFO_PREFIX                  = "CTX_INFO_";     
	/**
	 * Concatenating two constants is still a compile-time constant; this one evaluates to
	 * "CTX_INFO_LOGIN_LANGUAGE_NAME".
	 */
	String CTX_INFO_LOGIN_LANGUAGE_NAME     = CTX_INFO_PREFIX + "LOGIN_LANGUAGE_NAME";
	String CTX_INFO_LOGIN_LANGUAGE_LOCALEID = CTX_INFO_PREFIX + "LOGIN_LANGUAGE_LOCALEID";
	String CTX_INFO_LOGIN_LANGUAGE_CODEPAGE = CTX_INFO_PREFIX + "LOGIN_LANGUAGE_CODEPAGE";
	String CTX_INFO_LOGIN_USER_NAME         = CTX_INFO_PREFIX + "LOGIN_USER_NAME";
	String CTX_INFO_LOGIN_FILTER_KEY        = CTX_INFO_PREFIX + "LOGIN_FILTER_KEY";
	String CTX_INFO_FALLBACK_LANGUAGE_NAME  = CTX_INFO_PREFIX + "FALLBACK_LANGUAGE_NAME";
	String CTX_INFO_FALLBACK_LANGUAGE_LOCALEID = CTX_INFO_PREFIX + "FALLBACK_LANGUAGE_LOCALEID"; 
	String CTX_INFO_FALLBACK_LANGUAGE_CODEPAGE = CTX_INFO_PREFIX + "FALLBACK_LANGUAGE_CODEPAGE"; 
	String CTX_INFO_TIMESTAMP           = CTX_INFO_PREFIX + "TIMESTAMP";
	String CTX_INFO_TRANSFORMATION_ID   = CTX_INFO_PREFIX + "TRANSFORMATION_ID";
	String CTX_INFO_PROFILE_ID          = CTX_INFO_PREFIX + "PROFILE_ID";
	String CTX_INFO_DATABASE_NAME       = CTX_INFO_PREFIX + "DATABASE_NAME";
	/**
	 * Like every context key, this value is CTX_INFO_PREFIX followed by the suffix, giving
	 * "CTX_INFO_SERVER_NAME".
	 */
	String CTX_INFO_SERVER_NAME         = CTX_INFO_PREFIX + "SERVER_NAME";
}
