package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class describes an attribute value that contains a numeric and a double value.
 */

public class SDoubleAndLong
	implements Serializable, ICLObject
{

	static final long serialVersionUID = 1633183402314300740L;
	public int m_Long;
	public double m_Double;

	public String _getCLID()
	{
		return "IDL:attributedefinition/SDoubleAndLong:1.0";
	}

	public SDoubleAndLong()
	{
	}

	/**
	 * The integer argument comes first and the double second, the reverse of the order in the type
	 * name.
	 */
	public SDoubleAndLong(int _Long, double _Double)
	{
		m_Long = _Long;
		m_Double = _Double;
	}
}
