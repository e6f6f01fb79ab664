/*
 * Holds an export's name and its web server's name as two mutable fields, exposed through the
 * IBPExportInfo getters and setters without checks or defaults, so both start as null.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;

public class ABPExportInfo implements IBPExportInfo
{
	private String m_sExportName;
	private String m_sWebServerName;
	
	@Override
	public String getExportName()
	{
		return m_sExportName;
	}

	@Override
	public void setExportName(String m_sExportName)
	{
		this.m_sExportName = m_sExportName;
	}

	@Override
	public String getWebServerName()
	{
		return m_sWebServerName;
	}

	@Override
	public void setWebServerName(String m_sWebServerName)
	{
		this.m_sWebServerName = m_sWebServerName;
	}

}
