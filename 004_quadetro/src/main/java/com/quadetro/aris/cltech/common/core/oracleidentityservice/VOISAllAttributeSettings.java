/*
 * Bundles three VOISAttributeSettings blocks, for users, groups and roles, into the value that
 * VOISSettings carries as m_attrSettings. The no-argument constructor leaves all three null, and
 * _getCLID returns a constant IDL-style type identifier.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** struct VOISAllAttributeSettings **************
 *
 * All attribute settings
 * 
 */
public class VOISAllAttributeSettings
	implements Serializable, ICLObject
{

	public VOISAllAttributeSettings()
	{
	}

	/**
	 * All three parameters share one type, so a swapped user, group or role argument still
	 * compiles without error.
	 */
	public VOISAllAttributeSettings(VOISAttributeSettings userAttrSettings, VOISAttributeSettings groupAttrSettings, VOISAttributeSettings roleAttrSettings)
	{
		m_userAttrSettings = userAttrSettings;
		m_groupAttrSettings = groupAttrSettings;
		m_roleAttrSettings = roleAttrSettings;
	}

	public String _getCLID()
	{
		return "IDL:oracleidentityservice/VOISAllAttributeSettings:1.0";
	}

	public VOISAttributeSettings m_userAttrSettings;
	public VOISAttributeSettings m_groupAttrSettings;
	public VOISAttributeSettings m_roleAttrSettings;
	static final long serialVersionUID = -843178360336712896L;
}
