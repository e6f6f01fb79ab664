/*
 * Serializable box holding one VXMLExportOptionsExpress in a public field, set through the
 * constructor or directly and shared by reference.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VXMLExportOptionsExpressHolder implements java.io.Serializable, ICLObject {

	static final long serialVersionUID = -8722306386950274508L;
	
	public VXMLExportOptionsExpress value;

	public VXMLExportOptionsExpressHolder() {
	}
	public VXMLExportOptionsExpressHolder(VXMLExportOptionsExpress a_value) {
		value = a_value;
	}
}
