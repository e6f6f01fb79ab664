/*
 * Backs a three-column Swing table of database sessions: session id, database name and user name,
 * with each cell rendered as a string. init copies the sessions of one session object into an
 * internal list, sorts it and notifies listeners, while sort(int) picks a comparator by column and
 * re-sorts the same list. The chosen comparator is kept across init calls, so a refilled table
 * keeps the last selected order.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.AAbstractSessionSessionIdComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ADatabaseSession;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ADatabaseSessionDbComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ADatabaseSessionUserComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASession;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;

final class ADatabaseSessionTableModel extends ABaseTableModel
{
	private static final int COLUMN_COUNT = 3;
	 
	public int getColumnCount() 
	{
		return COLUMN_COUNT;
	}
	
	public String getColumnName(int column)
	{
		String sColumnName;
		switch (column) 
		{
		case 0: 
			sColumnName = m_Res.getString("DATABASE_SESSION_TABLE.COLUMN_TITLE.SESSION_ID.TBT");
			break;
		case 1: 
			sColumnName = m_Res.getString("DATABASE_SESSION_TABLE.COLUMN_TITLE.DATABASE.TBT");
			break;
		case 2: 
			sColumnName = m_Res.getString("DATABASE_SESSION_TABLE.COLUMN_TITLE.USER.TBT");
			break;
		default:
			sColumnName = ""; 
		}
		return sColumnName;
	}

	public Object getValueAt(int row, int column) 
	{
		// Rejects any cell outside the current list size or the three columns instead of returning
		// a placeholder value.
		if (row < 0 || row >= m_dbSessionList.size() || column < 0 || column >= COLUMN_COUNT)
		{
			throw new IllegalArgumentException("Bad cell ("+ row + "," + column + ")!");
		}

		ADatabaseSession dbSession = (ADatabaseSession)m_dbSessionList.get(row);
		String sTableValue="";
		switch (column) 
		{
		case 0:				
			// The numeric session id is turned into its decimal text, so an id of 42 is shown as
			// "42".
			sTableValue = new Long(dbSession.getSessionId()).toString();
			break;
		case 1:
			sTableValue = dbSession.getDatabaseName();
			break;
		case 2: 
			sTableValue = dbSession.getUserName();
			
			break;
		default:
			throw new IllegalStateException();
		}
		return sTableValue;
	}
	
	public int getRowCount() 
	{
		return m_dbSessionList.size();
	}    
	
	public ADatabaseSessionTableModel() 
	{
		m_dbSessionList = new ArrayList();
		m_comparator= null;
	}
	

	
	void sort(int column) 
	{
		// Column -1 clears the comparator so sorting falls back to the sessions' natural ordering;
		// any column other than -1 to 2 throws.
		switch (column) 
		{
		case -1: 
			m_comparator = null;
			break;
		case 0: 
			m_comparator = AAbstractSessionSessionIdComparator.getInstance();
			break;
		case 1: 
			m_comparator = ADatabaseSessionDbComparator.getInstance();
			break;
		case 2: 
			m_comparator = ADatabaseSessionUserComparator.getInstance();
			break;
		default:
        throw new IllegalArgumentException("Invalid Column '" + column + "'");
		}
		sort();
		// A plain TableModelEvent tells listeners that all rows may have changed, so the view
		// redraws the whole reordered list.
		fireTableChanged(new TableModelEvent(this));
	}
	
	void init(ASession podAsSession) 
	{
		// Clearing first means a null session leaves an empty table, and listeners are still
		// notified of the change.
		m_dbSessionList.clear();
		
		
		if (podAsSession != null) 
		{			
	      for (Iterator iter = podAsSession.getDatabaseSessions(); iter.hasNext();) 
	      {
	        m_dbSessionList.add(iter.next());
	      }
	      sort();
	    }
		fireTableChanged(new TableModelEvent(this));
	}

  
  private void sort() 
  {
    if (m_comparator != null) 
    {
      Collections.sort(m_dbSessionList, m_comparator);
    } 
    else 
    {
      // Without a comparator Collections.sort uses natural ordering, which requires the list
      // elements to be mutually comparable.
      Collections.sort(m_dbSessionList);
    }
  }
 
  
	private IResourceBundle m_Res = AAdminToolBundle.getBundle();
	private ArrayList m_dbSessionList; 
	private Comparator m_comparator;
	
}
