/*
 * Pairs a VOISAttributeConfig with an array of VARISToLDAPAttrMapping entries;
 * VOISAllAttributeSettings holds three of these, for users, groups and roles. The constructor
 * keeps the caller's array reference rather than copying it, and the no-argument form leaves both
 * fields null.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** struct VOISAttributeSettings **************
 *
 * Attribute settings
 * 
 */
public class VOISAttributeSettings
	implements Serializable, ICLObject
{

	public VOISAttributeSettings()
	{
	}

	public VOISAttributeSettings(VOISAttributeConfig attrConfig, VARISToLDAPAttrMapping attrMapping[])
	{
		m_attrConfig = attrConfig;
		m_attrMapping = attrMapping;
	}

	public String _getCLID()
	{
		return "IDL:oracleidentityservice/VOISAttributeSettings:1.0";
	}

	public VOISAttributeConfig m_attrConfig;
	public VARISToLDAPAttrMapping m_attrMapping[];
	static final long serialVersionUID = -4670149524517027928L;
}
