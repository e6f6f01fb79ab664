package com.quadetro.aris.server.bl.logic.bomerge;

public class ABOMergeMatrix
{
	/** db session id of source database */
	private long m_SourceDBSessionId;

	/** db session id of target database */
	private long m_TargetDBSessionId;

	/**
	 * The array given to the constructor is kept as is. After destroy() it is null, and size() and
	 * getElementAt() then throw NullPointerException.
	 */
	private ABOSourceIdDestId[] m_SheetSetInstance;

	/**
	 * 
	 * @param sourceSessionId
	 * @param targetSessionId
	 * @param set
	 */
	public ABOMergeMatrix(long sourceSessionId, long targetSessionId, ABOSourceIdDestId[] set)
	{
		m_SourceDBSessionId = sourceSessionId;
		m_TargetDBSessionId = targetSessionId;
		m_SheetSetInstance = set;
	}

	/**
	 * 
	 * @return number of sheet data exchange objects.
	 */
	public int size()
	{
		return m_SheetSetInstance.length;
	}

	/**
	 * 
	 * @param index
	 * @return sheet data exchange object.
	 */
	public ABOSourceIdDestId getElementAt(int index)
	{
		// The index must be in 0..size()-1, or ArrayIndexOutOfBoundsException is thrown.
		return m_SheetSetInstance[index];
	}

	/**
	 * Check, if source db-session id equals target db-session id of the same db. This is very important, if two assign
	 * operation (oids) are only comparable, if base on the same database.
	 * 
	 * @return true, if source db-id equals target db-id.
	 */
	public boolean isSourceEqualTarget()
	{
		return m_SourceDBSessionId == m_TargetDBSessionId;
	}

	/**
	 * Just clean-up transfer resources.
	 */
	public void destroy()
	{
		// Clears the entries of the same array the constructor got, so other holders of that array
		// also see nulls. A second call does nothing.
		if (m_SheetSetInstance != null)
		{
			for (int i = 0; i < m_SheetSetInstance.length; i++)
			{
				m_SheetSetInstance[i] = null;
			}
			m_SheetSetInstance = null;
		}
	}
}
