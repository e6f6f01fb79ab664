package com.quadetro.aris.cltech.common.core.configservice;

/**
 * structure port
 */
public class Port implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Leaves the port number and all four coordinates at 0.
	 */
	public Port()
	{
	}

	/**
	 * Arguments are positional ints in the order number, FromX, FromY, ToX, ToY; swapping two of
	 * them still compiles.
	 */
	public Port (int SinglePortNum, int FromX, int FromY, int ToX, int ToY)
	{
		m_SinglePortNum = SinglePortNum;
		m_FromX = FromX;
		m_FromY = FromY;
		m_ToX = ToX;
		m_ToY = ToY;
	}

	/* memberfunction CLID() */
	public java.lang.String _getCLID()
	{
		// Fixed type identifier of the form IDL:module/name:version, here Port version 1.0; it is
		// the same for every instance.
		return "IDL:configservice/Port:1.0";
	}

	/** number of the single port */
	public int m_SinglePortNum;	

	/** FromX */
	public int m_FromX;	

	/** FromY */
	public int m_FromY;	

	/** ToX */
	public int m_ToX;	

	/** ToY */
	public int m_ToY;	

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = -9178112651512557667L;
}
