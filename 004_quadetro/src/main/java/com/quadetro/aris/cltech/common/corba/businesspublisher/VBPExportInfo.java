/*
 * Plain IDL struct holding an export name and a web server name, which VBPExportInfoHelper
 * marshals as two wide strings in that order.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:businesspublisher/VBPExportInfo:1.0";
	public String m_sExportName;
	public String m_sWebServerName;

	public VBPExportInfo()
	{
	}

	public VBPExportInfo(String sExportName, String sWebServerName)
	{
		m_sExportName = sExportName;
		m_sWebServerName = sWebServerName;
	}

}
