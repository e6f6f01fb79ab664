/*
 * Collects the parts of a SQL projection clause as columns are added: the comma-separated column
 * text, each column's 1-based result set index, and the lock infos and result set consumers
 * gathered alongside. Adding "T.A" then "T.B" yields "T.A,T.B" with indices 1 and 2, a count of 2
 * and a last index of 2.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABuildProjInfo
	{
	private List<IResultSetConsumer>	m_listResultSetConsumer;
	private StringBuilder m_sProjClauseBuffer;
	private List<ALockInfo> m_listLockInfo;
	private Map<String, Integer> m_mapProjColumNamesToResultSetIndex;
	private int m_nResultSetIndex;
	private int m_nCountProjColumn;
	
	public ABuildProjInfo()
		{
		// initialize items that have an own lifecycle
		m_listResultSetConsumer = new ArrayList<IResultSetConsumer>();
		m_sProjClauseBuffer = new StringBuilder(200);
		m_mapProjColumNamesToResultSetIndex = new HashMap<String, Integer>(23);
		m_listLockInfo = new ArrayList<ALockInfo>();
		m_nResultSetIndex = 1;
		m_nCountProjColumn = 0;
		}

	public List<ALockInfo> getLockInfos()
		{
		// Returns a copy, so callers cannot change the stored list through it.
		return new ArrayList<ALockInfo>(m_listLockInfo);
		}
		
	/**
	 * @param info the lock info to add
	 */
	public void addLockInfo(ALockInfo info)
		{
		m_listLockInfo.add(info);
		}

	public List<IResultSetConsumer> getResultSetConsumers()
		{
		return new ArrayList<IResultSetConsumer>(m_listResultSetConsumer);
		}
		
	/**
	 * add a new result set consumer to the list of all those
	 * @param consumer the new consumer
	 */
	public void addResultSetConsumer( IResultSetConsumer consumer )
		{
		m_listResultSetConsumer.add( consumer );
		}
		
	public String getProjClauseSQL()
		{
		return m_sProjClauseBuffer.toString();
		}
		
	public void addProjClauseColumn(String sProjColumn)
		{
		if (m_nCountProjColumn > 0) 
			{
			m_sProjClauseBuffer.append(',');
			}
		
		m_sProjClauseBuffer.append(sProjColumn);
		m_nCountProjColumn++;
		// Adding the same column text twice appends it again, and the map keeps the newer index.
		m_mapProjColumNamesToResultSetIndex.put(
			sProjColumn, new Integer(m_nResultSetIndex));
		m_nResultSetIndex++;
		}
	
	public int getCountProjClauses()
		{
		return m_nCountProjColumn;
		}
		
	public int getLastResultSetIndex()
		{
		return m_nResultSetIndex - 1;
		}
		
	public int getResultSetIndex(String sProjClause)
		{
		Integer nIndex =  
			m_mapProjColumNamesToResultSetIndex.get(sProjClause);
		if (nIndex == null)
			{
			// 0 signals an unknown column, since the indices handed out here start at 1.
			return 0;
			}
		else
			{
			return nIndex.intValue();
			}
		}
	}
