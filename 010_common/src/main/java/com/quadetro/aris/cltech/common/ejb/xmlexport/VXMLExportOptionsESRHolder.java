/*
 * Serializable box around one VXMLExportOptionsESR value, converted by
 * VXMLExportOptionsESRHolderConvertor; the value is public and may be replaced at any time.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VXMLExportOptionsESRHolder implements java.io.Serializable, ICLObject {

	static final long serialVersionUID = -4910891155447219713L;
	
	public VXMLExportOptionsESR value;

	public VXMLExportOptionsESRHolder() {
	}
	public VXMLExportOptionsESRHolder(VXMLExportOptionsESR a_value) {
		value = a_value;
	}
}
