/*
 * Wraps one integer locale id for an interface language, set in the constructor and replaceable
 * through setLocaleId; the value is not checked.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;

public class ABPInterfaceLanguageInfo implements IBPInterfaceLanguageInfo
{	
	private int m_LocaleId;
	
	public ABPInterfaceLanguageInfo(int localeId)
	{
		m_LocaleId = localeId;
	}
	
	@Override
	public int getLocaleId()
	{
		return m_LocaleId;
	}

	@Override
	public void setLocaleId(int localeId)
	{
		m_LocaleId = localeId;
	}

}
