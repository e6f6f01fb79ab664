package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Get the tags for content writing
 * 
 *  
 */
public interface IContentTags extends ICommonTags {
	// content tags
	String SCS_CONTENT = "SCSContent";
	String ITEM = "Item";
	String GUID = "Guid";
	String TYPE = "Type";
	String MINISYMBOLSASSIGNMENT = "MiniSymbolsAssignment";
	/**
	 * Distinct from ICONATTRASSIGN ("IconAttrAssign") below; the two constants carry different
	 * element text.
	 */
	String ITEMICONATTRASSIGN = "IconAttributeAssign";
	String ATTRTYPENUM = "AttrTypeNum";
	String ATTRGUID = "AttrGuid";
	String ICONTYPENUM = "IconTypeNum";
	String ICONTYPEGUID = "IconTypeGuid";

	// used for mini symbols check
	String ITEMICONTYPEGUID = "IconGuid";

    // used to bundle attribute/value
    String ATTRVALUE = "AttrValue";

	// icon attribute assignment
	String	ICONATTRASSIGN = "IconAttrAssign";
}
