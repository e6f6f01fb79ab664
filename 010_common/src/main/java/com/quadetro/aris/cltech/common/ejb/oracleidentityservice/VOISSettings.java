/*
 * Serializable data object with two flags, a default user group name, a URL and a nested attribute
 * settings object, all in public fields set directly or through the all-fields constructor.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VOISSettings
	implements Serializable, ITLObject
{
	static final long serialVersionUID = 578508213860729065L;
	public boolean m_bIsOISActive;
	public boolean m_bAutoCreateUser;
	public String m_sDefaultUserGroup;
	public String m_sURL;
	/**
	 * This is the only field that the convertor passes through a nested convertor; the others are
	 * copied.
	 */
	public VOISAllAttributeSettings m_attrSettings;

	
	public VOISSettings(){
	}
	
	public VOISSettings(
			boolean m_bIsOISActive,
			boolean m_bAutoCreateUser,
			String m_sDefaultUserGroup,
			String m_sURL,
			VOISAllAttributeSettings m_attrSettings){
		this.m_bIsOISActive=m_bIsOISActive;
		this.m_bAutoCreateUser=m_bAutoCreateUser;
		this.m_sDefaultUserGroup=m_sDefaultUserGroup;
		this.m_sURL=m_sURL;
		this.m_attrSettings=m_attrSettings;
	}
	
}
