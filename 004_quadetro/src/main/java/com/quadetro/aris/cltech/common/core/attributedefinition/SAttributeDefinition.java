/*
 * Pairs an attribute type number and a language id with an SAttributeValue payload as public
 * fields; the three-argument constructor stores the payload reference as given.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class describes an attribute by its type number, language and value.
 */

public class SAttributeDefinition
	implements Serializable, ICLObject
{

	static final long serialVersionUID = 1055507149948787537L;
	public int m_AttrTypeNum;
	public int m_LanguageID;
	public SAttributeValue m_Value;

	/**
	 * Returns the same fixed identifier for every instance.
	 */
	public String _getCLID()
	{
		return "IDL:attributedefinition/SAttributeDefinition:1.0";
	}

	public SAttributeDefinition()
	{
	}

	public SAttributeDefinition(int AttrTypeNum, int LanguageID, SAttributeValue Value)
	{
		m_AttrTypeNum = AttrTypeNum;
		m_LanguageID = LanguageID;
		m_Value = Value;
	}
}
