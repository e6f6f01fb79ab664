package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class describes an attribute value that contains a text and a numeric value.
 */

public class STextAndLong
	implements Serializable, ICLObject
{

	static final long serialVersionUID = 5924483825553178319L;
	/**
	 * This is null after the no-argument constructor, and nothing in this class checks it.
	 */
	public String m_text;
	public int m_Long;

	public String _getCLID()
	{
		return "IDL:attributedefinition/STextAndLong:1.0";
	}

	public STextAndLong()
	{
	}

	public STextAndLong(String text, int _Long)
	{
		m_text = text;
		m_Long = _Long;
	}
}
