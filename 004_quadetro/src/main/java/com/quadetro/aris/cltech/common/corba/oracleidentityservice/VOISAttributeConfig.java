/*
 * Plain struct of two strings, a search attribute type and a unique attribute type, sent over
 * CORBA as wide strings by VOISAttributeConfigHelper; the no-argument constructor leaves both
 * null.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Struct class for : VOISAttributeConfig
 *  
 *
 */
public final class VOISAttributeConfig
	implements org.omg.CORBA.portable.IDLEntity
{
        public VOISAttributeConfig ()
        {
        } // ctor

	public String m_sSearchAttributeType;
	public String m_sUniqueAttributeType;

	public VOISAttributeConfig (String m_sSearchAttributeType, String m_sUniqueAttributeType)
	{
		this.m_sSearchAttributeType = m_sSearchAttributeType;
		this.m_sUniqueAttributeType = m_sUniqueAttributeType;
	}

	private static final String _ob_id = "IDL:oracleidentityservice/VOISAttributeConfig:1.0";

}
