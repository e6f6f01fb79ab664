package com.quadetro.graphlayout.adapted.method;

import java.util.LinkedList;

/**
 * This class is needed to store the single port ID for each symbol.
 */
public class PortIDStructure {

	/** The id of the symbol the portList are included */
	private Integer m_symbolID;
	
	/** A list with portIDs, whereas the symbol is included */
	private LinkedList<Integer> m_ports;

	/**
	 * Initializes a new PortIDStructure for the given symbol ID.
	 */
	public PortIDStructure (Integer symbolID)
	{
		// The list keeps insertion order and accepts duplicate port IDs.
		m_ports = new LinkedList<Integer> ();
		m_symbolID = symbolID;
	}

	/**
	 * Gets the ID of the symbol this portIDStructure stores information for.
	 */
	public Integer getSymbolID ()
	{
		return m_symbolID;
	}

	/**
	 * Adds a single port ID into the structure.
	 */
	public void addSinglePortID (Integer portID)
	{
		m_ports.add (portID);
	}
	
	/**
	 * Gets the list of all port IDs of the symbol.
	 * @see SinglePort#getSinglePortID()
	 */
	public LinkedList<Integer> getPortIDs ()
	{
		// The internal list itself is returned, so changes made by the caller change this
		// structure.
		return m_ports;
	}

	/**
	 * Returns the structure as String, speaking for itself. The symbol is
	 * followed by a list of all ID's of the ports of that symbol.
	 */
	@Override
	public String toString ()
	{
		String resultString = "SymbolID:" + m_symbolID + " -> ";
		for (Integer integer : m_ports) {
			resultString += integer + " ";
		}
		// Each structure ends with a line break, so PortMapper.toString prints one symbol per
		// line.
		resultString += "\n";
		return resultString;
	}
	

}
