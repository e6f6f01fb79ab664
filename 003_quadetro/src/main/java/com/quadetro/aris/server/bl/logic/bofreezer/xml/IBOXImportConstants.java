package com.quadetro.aris.server.bl.logic.bofreezer.xml;

/**
 * Constants and values for the XML Import.
 */
interface IBOXImportConstants {
	/** XML graph element. */
	String GRAPH = "Graph";
	/** XML model element. */
	String MODEL = "Model";
	/** XML object element. */
	String OBJECT = "Obj";
	/** XML object occurrence reference element. */
	String OBJECT_REF = "ObjRef";
	/** XML connection element. */
	String CONNECTION = "Cxn";
	/** XML connection occurrence reference element. */
	String CONNECTION_REF = "CxnRef";
	/** XML attribute element. */
	String ATTRIBUTE = "Attr";
	/** XML ID attribute value. */
	String ATTR_ID = "Id";
	/** XML ID reference attribute value. */
	String ATTR_REF = "Ref";
	/** XML type attribute value. */
	String ATTR_TYPE = "Type";
	/** XML value attribute value. */
	String ATTR_VALUE = "Value";
	/** XML unit attribute value. */
	String ATTR_UNIT = "Unit";
	/** XML fid attribute value. */
	String ATTR_FID = "FID";
	/** XML symbol number attribute value. */
	String ATTR_SYMBOL = "Symbol";
	/** XML virtual attribute value. */
	String ATTR_VIRTUAL = "Virtual";
	/** XML source attribute value. */
	String ATTR_SOURCE = "Src";
	/** XML target attribute value. */
	String ATTR_TARGET = "Dest";
	/** XML enumeration value "Yes". */
	String VALUE_YES = "Yes";
}
