/*
 * Builds two SQL texts in parallel, one for the working area and one for the archiving area.
 * Shared text goes into both, table names are qualified separately for each area, and
 * area-specific text goes into only one. Each finished text is read with its own toString method.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;

public class ASQLStatementStringBuffer 
{
	private StringBuffer m_bufNormal;
	private StringBuffer m_bufArchiving;
	
	public ASQLStatementStringBuffer(int capacity)
	{
		m_bufNormal = new StringBuffer(capacity);
		m_bufArchiving = new StringBuffer(capacity);
	}
	
	public String toStringNormal()
	{
		return m_bufNormal.toString();
	}
	
	public String toStringArchiving()
	{
		return m_bufArchiving.toString();
	}
	
	public ASQLStatementStringBuffer append(String str)
	{
		m_bufNormal.append(str);
		m_bufArchiving.append(str);
		return this;
	}
	
	public ASQLStatementStringBuffer append(char c)
	{
		m_bufNormal.append(c);
		m_bufArchiving.append(c);
		return this;
	}
	
	public ASQLStatementStringBuffer append(APTable table, IInternalDatabase db)
	{
		m_bufNormal.append(APlanNodeBuilder.getSchemaQualifiedTableName(db, table, false));
		// The archive table name is requested only when the table has archiving enabled; otherwise
		// both buffers get the same qualified name.
		m_bufArchiving.append(APlanNodeBuilder.getSchemaQualifiedTableName(db, table, table.isArchivedEnabled()));
		return this;
	}
	
	public ASQLStatementStringBuffer appendWorkingArea(String str)
	{
		m_bufNormal.append(str);
		return this;
	}
	
	public ASQLStatementStringBuffer appendArchivingArea(String str)
	{
		m_bufArchiving.append(str);
		return this;
	}
}
