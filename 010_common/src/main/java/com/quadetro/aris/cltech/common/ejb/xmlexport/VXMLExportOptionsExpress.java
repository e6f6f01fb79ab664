/*
 * Pairs one set of export options with a flag named m_bExportGUIDs;
 * VXMLExportOptionsExpressConvertor maps it to and from its core-side counterpart, converting the
 * nested options too.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VXMLExportOptionsExpress implements java.io.Serializable, ITLObject {

	static final long serialVersionUID = 3492257853927925438L;
	
	public VXMLExportOptions m_ExportOptions;
	public boolean m_bExportGUIDs;

	public VXMLExportOptionsExpress() {
	}
	public VXMLExportOptionsExpress(VXMLExportOptions a_ExportOptions, boolean a_bExportGUIDs) {
		m_ExportOptions = a_ExportOptions;
		m_bExportGUIDs = a_bExportGUIDs;
	}
}
