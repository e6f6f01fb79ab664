/*
 * Carries the full settings record that getOISSettings and getGlobalOISSettings return and the
 * edit methods accept: two flags, a default user group name, a URL and the nested attribute
 * settings. The no-argument constructor leaves both flags false and the three references null.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** struct VOISSettings **************
 *
 * Struct with all OIS settings
 * 
 */
public class VOISSettings
	implements Serializable, ICLObject
{

	public VOISSettings()
	{
	}

	public VOISSettings(boolean isOISActive, boolean autoCreateUser, String defaultUserGroup, String url, VOISAllAttributeSettings attrSettings)
	{
		m_bIsOISActive = isOISActive;
		m_bAutoCreateUser = autoCreateUser;
		m_sDefaultUserGroup = defaultUserGroup;
		m_sURL = url;
		m_attrSettings = attrSettings;
	}

	public String _getCLID()
	{
		return "IDL:oracleidentityservice/VOISSettings:1.0";
	}

	public boolean m_bIsOISActive;
	public boolean m_bAutoCreateUser;
	public String m_sDefaultUserGroup;
	public String m_sURL;
	public VOISAllAttributeSettings m_attrSettings;
	static final long serialVersionUID = -3456954735754336765L;
}
