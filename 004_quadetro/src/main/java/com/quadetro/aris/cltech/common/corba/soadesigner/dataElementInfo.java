package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * Data structure describing a data element by its name and id.
 */
public final class dataElementInfo implements org.omg.CORBA.portable.IDLEntity {

	private static final String _ob_id = "IDL:soadesigner/dataElementInfo:1.0";

	// instance variables for a member called 'elementName' of type wstring
	public String elementName;

	// instance variables for a member called 'elementId' of type
	// webactionobject/VNodeId
	public VNodeId elementId;

	/**
	 * Leaves both fields null; set them before the struct is marshalled.
	 */
	public dataElementInfo() {
	};

	public dataElementInfo(String elementName, VNodeId elementId) {
		this.elementName = elementName;
		this.elementId = elementId;
	}

} // class dataElementInfo
