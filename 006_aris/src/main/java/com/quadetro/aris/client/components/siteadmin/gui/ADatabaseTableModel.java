/*
 * Backs a two-column Swing table listing the databases of one or more database servers, showing
 * each name and whether its schema is ARIS or BO. The model registers itself as an observer on
 * every server passed to init. Each update call rebuilds the row list from all attached servers,
 * re-sorts it and fires a full table change. Calling init again first detaches the model from the
 * previous servers, so only the current ones drive updates. Row indexes refer to the sorted list,
 * which getDatabaseAt hands to callers.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.ADatabase;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseDbNameComparator;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseDbTypeComparator;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseServer;
import com.quadetro.aris.client.components.siteadmin.logic.IObserver;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;

final class ADatabaseTableModel extends ABaseTableModel implements IObserver 
{
	private IResourceBundle m_Res = AAdminToolBundle.getBundle();
	private ArrayList m_databaseServerList;
	private ArrayList m_databaseList; 
	private Comparator m_comparator;
	
	private static final int COLUMN_COUNT_WITHOUT_SERVER = 2;
	/**
	 * Sort directions handed to the comparators; each is flipped before use, so the first sort on
	 * a column passes false.
	 */
	private boolean m_bDbNameUp = true; 
	private boolean p_bDbTypeNameUp = true; 
	
	
    public int getColumnCount() 
	{
		return COLUMN_COUNT_WITHOUT_SERVER;
	}
	
	
	public String getColumnName(int column)
	{
		String sColumnName;
		switch (column) 
		{
		case 0:
			sColumnName =m_Res.getString("DATABASE_TABLE_DATABASE_COLUMN.TBT");			
			break;
		case 1: 
			sColumnName =m_Res.getString("DATABASE_TABLE_DBType_COLUMN.TBT");	
			break;
		default:
			sColumnName = ""; 
		}
		return sColumnName;
	}

	public Object getValueAt(int row, int column) 
	{
		if (row < 0 || row >= m_databaseList.size() || column < 0 || column >= COLUMN_COUNT_WITHOUT_SERVER){
			throw new IllegalArgumentException("Bad cell ("+ row + "," + column + ")!");
		}

		ADatabase database = (ADatabase)m_databaseList.get(row);
		
		
		String sTableValue="";
		switch (column) {
		case 0:
				
			sTableValue =database.getName();
		
			break;
		case 1: 
			
			
			// Any schema name other than "aris", in any letter case, is shown as BO.
			if("aris".equalsIgnoreCase(database.getDbInfo().m_sDbSchemaName))
                sTableValue = "ARIS";
			else
                sTableValue = "BO";
       
			break;
		default:
			throw new IllegalStateException();
		}
		return sTableValue;
	}
	
	public int getRowCount() 
	{
		return m_databaseList.size();
	}
	
	
	 
	 /* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.siteadmin.logic.IObserver#update()
	 */
	public void update() 
	{
	  fillList();
	  fireTableChanged(new TableModelEvent(this));
	}
  
	ADatabaseTableModel() 
	{
	  m_databaseList = new ArrayList();
	  m_databaseServerList = new ArrayList();
	  m_comparator= null;
	}
	
	
	
	void init(Iterator iterator) 
	{
	  if (iterator == null) 
	  {
		throw new IllegalArgumentException("The argument 'databaseServerIterator' must not be null!");        
	  }

	  // Servers from an earlier init must stop notifying this model before the new set is
	  // attached.
	  detachDbServer();
	  
	  while (iterator.hasNext()) 
	  {
        ADatabaseServer dbServer = (ADatabaseServer)iterator.next(); 
        attachDbServer(dbServer);
	  }
	  // An empty iterator leaves no servers attached, so update produces an empty table.
	  update();
	}
	private void attachDbServer(ADatabaseServer dbServer)
	{
      m_databaseServerList.add(dbServer);
      dbServer.attach(this);
	}
	
	private void detachDbServer()
	{
	  for (Iterator iter = m_databaseServerList.iterator(); iter.hasNext(); )
	  {
	    ADatabaseServer dbServer = (ADatabaseServer)iter.next();
	    // Each server is detached before the lists are cleared, since clearing first would lose
	    // the references needed to unregister.
	    dbServer.detach(this);		
	  }
	  m_databaseList.clear();
	  m_databaseServerList.clear(); 
	}
	
	
	void init(ADatabaseServer dbServer) 
	{
	  if (dbServer == null) 
	  {
		throw new IllegalArgumentException("The argument 'databaseServer' must not be null!");        
	  }
	  detachDbServer();
	  attachDbServer(dbServer);
	  update();      
	}
    
	ADatabase getDatabaseAt(int row) 
    {
	  if (row < 0 || row >= getRowCount()) 
	  {
		// Rejects rows outside the current list, whose size changes whenever update refills it.
		throw new IndexOutOfBoundsException("There is no row for the specified index 'nRow'!");
	  }
	  return(( ADatabase) m_databaseList.get(row));
	}
    
      
    void sort(int column) 
    {
      switch (column) 
      {
        case -1: 
          m_comparator = null;
          break;
        case 0: 
        {
          // Each call for the same column flips the direction: starting from true, the first
          // sort(0) sorts with false and the second with true.
          m_bDbNameUp = !m_bDbNameUp;
          // The direction is pushed into the comparator obtained here before sort() runs, so it
          // applies to this very sort.
          m_comparator = ADatabaseDbNameComparator.getInstance();
          ((ADatabaseDbNameComparator)m_comparator).setDbSort(m_bDbNameUp);
          break;
        }
        case 1: 
        {
          p_bDbTypeNameUp = !p_bDbTypeNameUp;
          m_comparator = ADatabaseDbTypeComparator.getInstance();
          ((ADatabaseDbTypeComparator)m_comparator).setDbTypeSort(p_bDbTypeNameUp);
          break;
        }
        
        default:
          throw new IllegalArgumentException("Invalid Column '" + column + "'");
      }
      sort();
      fireTableChanged(new TableModelEvent(this));
    }

	private void fillList() 
	{
	  m_databaseList.clear();
	  for (Iterator iterDbServer = m_databaseServerList.iterator(); iterDbServer.hasNext(); )
	  {
        ADatabaseServer dbServer = (ADatabaseServer)iterDbServer.next();
        for(Iterator iterDbs = dbServer.getDatabases(); iterDbs.hasNext(); ){
          
          // Databases from all attached servers are merged into one list before sorting.
          m_databaseList.add(iterDbs.next());
        }
	  }
      sort();
    }

    private void sort() 
    {
		if (m_comparator != null) 
		{
			Collections.sort(m_databaseList, m_comparator);
		} 
		else 
		{
			// With no comparator, the databases' natural ordering is used.
			Collections.sort(m_databaseList);
		}
	}

}
