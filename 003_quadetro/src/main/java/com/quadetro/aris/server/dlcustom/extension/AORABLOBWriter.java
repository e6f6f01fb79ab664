/*
 * Keeps one BLOB SELECT and creates a new AORAPreparedBLOBWriter for it on each call, so rows
 * collected by one prepared writer never mix with another's.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IAfterOperation;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

public class AORABLOBWriter implements IAfterOperation
{
	private String m_sSQL;
	
	public AORABLOBWriter(String _sSQL)
	{
		m_sSQL = _sSQL;
	}

	public IPreparedAfterOperation createPreparedAfterOperation()
	{
		return new AORAPreparedBLOBWriter(m_sSQL);
	}
}
