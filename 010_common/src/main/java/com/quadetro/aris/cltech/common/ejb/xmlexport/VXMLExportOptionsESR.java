/*
 * Wraps one set of export options together with a flag named m_bSyncExport;
 * VXMLExportOptionsESRConvertor maps it to and from its core-side counterpart.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VXMLExportOptionsESR implements java.io.Serializable, ITLObject {

	static final long serialVersionUID = -4876310514178746521L;
	
	public VXMLExportOptions m_ExportOptions;
	public boolean m_bSyncExport;

	public VXMLExportOptionsESR() {
	}
	public VXMLExportOptionsESR(VXMLExportOptions a_ExportOptions, boolean a_bSyncExport) {
		m_ExportOptions = a_ExportOptions;
		m_bSyncExport = a_bSyncExport;
	}
}
