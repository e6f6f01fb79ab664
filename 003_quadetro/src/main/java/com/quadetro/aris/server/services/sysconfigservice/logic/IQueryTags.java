/*
 * Holds the element and attribute names for the query file handling, and inherits further tags
 * from IBaseInfoTags.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Constants shared by SCSQuery.xml and NativeQueries
 */
public interface IQueryTags extends IBaseInfoTags {
	
	public static final String SCS_QUERY = "SCSQuery";

	public static final String QUERYDATA = "QueryData";

	// some spaces
	public static final String SPACE = "      ";

	/**
	 * Lower-case "type", while the other tags here start with a capital letter; matching is
	 * case-sensitive.
	 */
	public static final String TYPE = "type";

	public static final String ATTRTYPENUMLIST = "AttrTypeNumList";

	public static final String CXNTYPENUMLIST = "CxnTypeNumList";

	public static final String INPUTTYPENUMLIST = "InputTypeNumList";

	public static final String OUTPUTTYPENUMLIST = "OutputTypeNumList";

	public static final String ITEMKIND = "ItemKind";

	public static final String SRC = "Src";

	public static final String DEST = "Dest";
	
	public static final String ITEM = "Item";
	
	public static final String VALUE = "Value";

	/** contains the first queryid */
	public static final String FIRSTQUERYID = "FirstQueryId";

	/** contains the second queryid */
	public static final String SECONDQUERYID = "SecondQueryId";

	/**
	 * GUID and ITEM have the same text as the constants of the same name in IMethodExtensionTags.
	 */
	public static final String GUID = "Guid";

	public static final String OBJTOMODEL = "ObjToModel";

	public static final String MODELTOOBJ ="ModelToObj";

	public static final String CONNECTION = "Connection";
 
}
