/*
 * Two-column table model listing services by name and by localized state. init replaces the row
 * list with the AServiceInfo objects from an iterator and then calls update, which fires a
 * whole-table change event and also serves as the IObserver callback. Cells are built on demand
 * from the stored objects, so a refresh shows whatever state each object reports at that moment.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.AServiceInfo;
import com.quadetro.aris.client.components.siteadmin.logic.IObserver;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;

final class AProcessStateTableModel extends ABaseTableModel implements IObserver
{
	
	private static final int COLUMN_COUNT_WITH_SERVER = 2;

	public AProcessStateTableModel()
	{
		m_serviceInfoList = new ArrayList();
		m_comparator = null;
	}

	public int getColumnCount()
	{
		return COLUMN_COUNT_WITH_SERVER;
	}

	public String getColumnName(int index)
	{
		String columnTitle = null;

		switch (index)
		{
			case 0 :
				columnTitle = m_Res.getString("PROCESS_STATE_TABLE.COLUMN_TITLE.SERVICE.TBT");
				break;

			case 1 :
				columnTitle = m_Res.getString("PROCESS_STATE_TABLE.COLUMN_TITLE.STATUS.TBT");
				break;

			default :
				columnTitle = "";
				break;
		}

		return columnTitle;
	}

	public Object getValueAt(int iRowIndex, int iColumnIndex)
	{
		// Out-of-range cells throw instead of returning null; with two rows, asking for (2,0) or
		// (0,2) fails.
		if (   iRowIndex < 0
			|| iRowIndex >= m_serviceInfoList.size()
			|| iColumnIndex < 0
			|| iColumnIndex >= COLUMN_COUNT_WITH_SERVER)
		{
			throw new IllegalArgumentException("Bad cell (" + iRowIndex + "," + iColumnIndex + ")!");
		}
		AServiceInfo serviceInfo = (AServiceInfo)m_serviceInfoList.get(iRowIndex);
		String str = "";

		switch (iColumnIndex)
		{
			case 0 :
				str = serviceInfo.getName();
				break;

			case 1 :
				str = getStateString(serviceInfo.getState().value());
				break;

			default :
				throw new IllegalStateException();
		}

		return str;
	}

	/**
	 * Values 0 through 8 each select a resource string, for example 2 gives the
	 * SERVICE_STATE_STARTED text; any other value throws IllegalStateException, which propagates
	 * out of getValueAt.
	 */
	private String getStateString(int state)
	{
		String stateString = "";
		switch (state)
		{
			case 0:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_UNKNOWN.NAME.STR");
				break;

			case 1:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_STARTING.NAME.STR");
				break;

			case 2:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_STARTED.NAME.STR");
				break;

			case 3:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_STOPPING.NAME.STR");
				break;

			case 4:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_STOPPED.NAME.STR");
				break;

			case 5:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_SUSPENDING.NAME.STR");
				break;

			case 6:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_SUSPENDED.NAME.STR");
				break;

			case 7:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_ABORTING.NAME.STR");
				break;

			case 8:
				stateString = AAdminToolBundle.getBundle().getString("SERVICE_STATE_ABORTED.NAME.STR");
				break;

			default :
				throw new IllegalStateException();
		}
		return stateString;
	}

	public int getRowCount()
	{
		return m_serviceInfoList.size();
	}

	/**
	 * One event with no row range tells listening views to re-read the row count and every cell.
	 */
	public void update()
	{
		fireTableChanged(new TableModelEvent(this));
	}

	void init(Iterator databaseServerIterator)
	{
		if (databaseServerIterator == null)
		{
			throw new IllegalArgumentException("The argument 'databaseServerIterator' must not be null!");
		}
		// Clearing first makes init a full replacement; an empty iterator leaves zero rows.
		m_serviceInfoList.clear();
		
		while (databaseServerIterator.hasNext())
		{
			// Each element must be an AServiceInfo; otherwise the cast throws part way through,
			// keeping only the rows read so far.
			AServiceInfo serviceInfo = (AServiceInfo)databaseServerIterator.next();
			m_serviceInfoList.add(serviceInfo);
		}

		update();
	}

	/**
	 * The column index is ignored; the order depends only on m_comparator.
	 */
	void sort(int column)
	{
		sort();
	}

	private void sort()
	{
		// With no comparator the rows keep the order in which init added them.
		if (m_comparator != null)
		{
			Collections.sort(m_serviceInfoList, m_comparator);
		}
	}


	private ArrayList m_serviceInfoList;
	private Comparator m_comparator;
	private IResourceBundle m_Res = AAdminToolBundle.getBundle();
}
