/*
 * Pairs one set of export options with a single flag, as a plain IDL struct whose public fields
 * are set directly or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL struct "VXMLExportOptionsESR"
 */

public final class VXMLExportOptionsESR implements IDLEntity
{
	private static final String _ob_id = "IDL:xmlexport/VXMLExportOptionsESR:1.0" ;
	/**
	 * Stays null after the no-argument constructor until assigned.
	 */
	public VXMLExportOptions m_ExportOptions;
	public boolean m_bSyncExport;

	public VXMLExportOptionsESR()
	{
	}

	public VXMLExportOptionsESR(VXMLExportOptions initial_m_ExportOptions, boolean initial_m_bSyncExport)
	{
		m_ExportOptions = initial_m_ExportOptions;
		m_bSyncExport = initial_m_bSyncExport;
	}
}
