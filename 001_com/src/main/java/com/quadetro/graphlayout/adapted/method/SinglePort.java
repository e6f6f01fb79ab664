package com.quadetro.graphlayout.adapted.method;

/**
 * Stores port information saved in the symbol and loaded
 * by the adapter.
 */
public class SinglePort {

	/** Unique port id. */
	private int m_singlePortID;

	/** x from-port. */
	private int m_fromPointX;

	/** y from-port. */
	private int m_fromPointY;

	/** x to-port. */
	private int m_toPointX;

	/** y to-port. */
	private int m_toPointY;

	/** Interval size. */
	private int m_intervalSize;

	/** cnx id. */
	private int m_cxnTypeID;

	/** the port type beginning/target/bidirectional */
	private int m_portType;

	/**
	 * Creates a single port stored in the symbol and loaded by the adapter.
	 */
	public SinglePort (int singlePortID)
	{
		// All other fields stay 0 until set, so a new port is bidirectional, generic for every
		// connection type and spans only the point (0, 0).
		m_singlePortID = singlePortID;
	}

	/**
	 * Gets the port id.
	 */
	public int getSinglePortID ()
	{
		return m_singlePortID;
	}

	/**
	 * X- Beginning point of the single port.
	 */
	public int getFromPointX ()
	{
		return m_fromPointX;
	}

	/**
	 * Sets the beginning x point of the port.
	 */
	public void setFromPointX (int FromPointX)
	{
		// Coordinates are percent of the node's bounding box. From and to may come in either
		// order, because PortMapper orders each pair before use.
		m_fromPointX = FromPointX;
	}

	/**
	 * X- Target point of the single port.
	 */
	public int getToPointX ()
	{
		return m_toPointX;
	}

	/**
	 * Sets the target x point of the port.
	 */
	public void setToPointX (int ToPointX)
	{
		m_toPointX = ToPointX;
	}

	/**
	 * Y- Beginning point of the single port.
	 */
	public int getFromPointY ()
	{
		return m_fromPointY;
	}

	/**
	 * Sets the beginning y point of the port.
	 */
	public void setFromPointY (int FromPointY)
	{
		m_fromPointY = FromPointY;
	}

	/**
	 * Y- Target point of the single port.
	 */
	public int getToPointY ()
	{
		return m_toPointY;
	}

	/**
	 * Sets the target y point of the port.
	 */
	public void setToPointY (int ToPointY)
	{
		m_toPointY = ToPointY;
	}

	/**
	 * Size of the interval of the port.
	 */
	public int getIntervalSize ()
	{
		return m_intervalSize;
	}

	/**
	 * Sets the interval size of the port.
	 */
	public void setIntervalSize (int IntervalSize)
	{
		m_intervalSize = IntervalSize;
	}

	/**
	 * Returns the cnx type id which uses this port.
	 */
	public int getCxnTypeID ()
	{
		return m_cxnTypeID;
	}

	/**
	 * Stores the cnx type id for the connection which uses this port.
	 */
	public void setCxnTypeID (int CxnTypeID)
	{
		// 0 marks a generic port, which PortMapper uses only when no port names the edge's
		// connection type.
		m_cxnTypeID = CxnTypeID;
	}

	/**
	 * Stores the information if the port is primary beginning or target.
	 */
	public void setPortType (int portType) {
		// 0 means bidirectional, 1 outgoing (source end) and 2 incoming (target end).
		m_portType = portType;
	}

	/**
	 * Gets the type of the port.
	 */
	public int getPortType () {
		return m_portType;
	}

	/**
	 * Prints the information.
	 */
	@Override
	public String toString ()
	{
		String parsed = "PortID:" + m_singlePortID;
		parsed += " F(" + m_fromPointX + ":" + m_fromPointY + ")";
		parsed += " T(" + m_toPointX + ":" + m_toPointY + ")";
		parsed += " [" + m_intervalSize + "]";
		parsed += " cxnID:" + m_cxnTypeID + " ";
		// Any value other than 0 or 1 prints as I.
		parsed += m_portType==0 ? "B" : (m_portType==1 ? "O" : "I");
		return parsed;
	}

}
