/*
 * Value object for one connection occurrence, identified by connection base type, source symbol
 * and destination symbol. Both equals and hashCode read the same three fields, so a HashSet keeps
 * each combination once.
 */
package com.quadetro.aris.server.bl.logic.configuration;

class ACxnOccInfo
{
	private int m_nSourceSymbol;

	private int m_nDestinationSymbol;

	private int m_nCxnBaseTypeNum;

	private final static int m_hashMultiplier = 59;

	public ACxnOccInfo(int nCxnBaseTypeNum, int nSource, int nDestination)
	{
		m_nCxnBaseTypeNum = nCxnBaseTypeNum;
		m_nDestinationSymbol = nDestination;
		m_nSourceSymbol = nSource;
	}

	public int getCxnBaseTypeNum()
	{
		return m_nCxnBaseTypeNum;
	}

	public int getDestinationSymbol()
	{
		return m_nDestinationSymbol;
	}

	public int getSourceSymbol()
	{
		return m_nSourceSymbol;
	}

	public int hashCode()
	{
		int hash = 0;

		// The hash is (source·59+destination)·59+base type and wraps on overflow. For example,
		// source 1, destination 2 and base type 3 give (1·59+2)·59+3 = 3602.
		hash = hash * m_hashMultiplier + m_nSourceSymbol;
		hash = hash * m_hashMultiplier + m_nDestinationSymbol;
		hash = hash * m_hashMultiplier + m_nCxnBaseTypeNum;

		return hash;
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof ACxnOccInfo))
		{
			return false;
		}

		ACxnOccInfo testObj = (ACxnOccInfo) obj;

		return (testObj.m_nCxnBaseTypeNum == m_nCxnBaseTypeNum && testObj.m_nDestinationSymbol == m_nDestinationSymbol && testObj.m_nSourceSymbol == m_nSourceSymbol);
	}
}
