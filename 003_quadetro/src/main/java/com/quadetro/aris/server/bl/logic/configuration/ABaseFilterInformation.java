/*
 * Bundles the model, object and connection type numbers that AFilterCreator reads from the
 * database with its group id, which serves here as the filter type.
 */
package com.quadetro.aris.server.bl.logic.configuration;

final class ABaseFilterInformation
{
	private final int[] m_nModelTypeNums;
	private final int[] m_nObjTypeNums;
	private final int[] m_nCxnTypeNums;
	/**
	 * Group id passed in by AFilterCreator; only its comparison with zero is used.
	 */
	private final short m_shFilterType;

	ABaseFilterInformation(int[] nModelTypeNums, int[] nObjTypeNums, int[] nCxnTypeNums, short shFilterType)
	{
		m_shFilterType = shFilterType;
		m_nCxnTypeNums = nCxnTypeNums;
		m_nModelTypeNums = nModelTypeNums;
		m_nObjTypeNums = nObjTypeNums;
	}

	int[] getModelTypeNums()
	{
		return m_nModelTypeNums;
	}

	int[] getObjTypeNums()
	{
		return m_nObjTypeNums;
	}

	int[] getCxnTypeNums()
	{
		return m_nCxnTypeNums;
	}

	boolean isMethodFilter()
	{
		// filter type 0 denotes a method filter
		return (m_shFilterType == 0);
	}

}
