/*
 * Holds two strings, a search attribute type and a unique attribute type, which
 * VOISAttributeSettings pairs with its attribute mapping; _getCLID returns a constant IDL-style
 * type identifier.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** Struct VOISAttributeConfig **************
 *
 * Attribute configuration
 * 
 */
public class VOISAttributeConfig
	implements Serializable, ICLObject
{

	public VOISAttributeConfig()
	{
	}

	/**
	 * Both parameters are strings, so passing them in the wrong order compiles silently; the
	 * search type comes first.
	 */
	public VOISAttributeConfig(String searchAttributeType, String uniqueAttributeType)
	{
		m_sSearchAttributeType = searchAttributeType;
		m_sUniqueAttributeType = uniqueAttributeType;
	}

	public String _getCLID()
	{
		return "IDL:oracleidentityservice/VOISAttributeConfig:1.0";
	}

	public String m_sSearchAttributeType;
	public String m_sUniqueAttributeType;
	static final long serialVersionUID = -4736819521980551792L;
}
