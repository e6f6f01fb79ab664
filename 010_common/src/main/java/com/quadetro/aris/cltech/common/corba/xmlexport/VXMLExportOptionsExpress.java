/*
 * CORBA struct that holds base export options plus a flag for exporting GUIDs, marshalled field by
 * field by VXMLExportOptionsExpressHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public final class VXMLExportOptionsExpress implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Repository id, equal to the string that VXMLExportOptionsExpressHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:xmlexport/VXMLExportOptionsExpress:1.0";
	public VXMLExportOptions m_ExportOptions;
	public boolean m_bExportGUIDs;
	public VXMLExportOptionsExpress () {}
	public VXMLExportOptionsExpress (VXMLExportOptions m_ExportOptions, boolean m_bExportGUIDs)
	{
		this.m_ExportOptions = m_ExportOptions;
		this.m_bExportGUIDs = m_bExportGUIDs;
	}
}
