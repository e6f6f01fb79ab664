/*
 * Struct pairing one attribute config with an array of attribute mappings;
 * VOISAttributeSettingsConvertor copies it across packages, and the no-argument constructor leaves
 * both fields null.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Struct class for : VOISAttributeSettings
 *  
 *
 */
public final class VOISAttributeSettings
	implements org.omg.CORBA.portable.IDLEntity
{
        public VOISAttributeSettings ()
        {
        } // ctor

	public VOISAttributeConfig m_attrConfig;
	public com.quadetro.aris.cltech.common.corba.webuseradministrator.VARISToLDAPAttrMapping[] m_attrMapping;

	public VOISAttributeSettings (VOISAttributeConfig m_attrConfig, com.quadetro.aris.cltech.common.corba.webuseradministrator.VARISToLDAPAttrMapping[] m_attrMapping)
	{
		this.m_attrConfig = m_attrConfig;
		// Stores the caller's array reference itself, so later changes to that array show through
		// this struct.
		this.m_attrMapping = m_attrMapping;
	}

	private static final String _ob_id = "IDL:oracleidentityservice/VOISAttributeSettings:1.0";

}
