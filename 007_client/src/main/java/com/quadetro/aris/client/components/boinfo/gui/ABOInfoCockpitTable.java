/*
 * Table for the cockpit view that resizes all of its columns together and lets the user select
 * several ranges of rows. After the base class handles a selection change, a cockpit client
 * component is told to refresh its button states.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.components.boinfo.common.ABOInfoCokpitSubComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableModel;

/**
 * Special Table for Cockpit View.
 */

public class ABOInfoCockpitTable extends ABOAbstractInfoTable
{


	public ABOInfoCockpitTable(ABOInfoSubComponent clientComponent, TableModel model)
	{
		super(clientComponent, model);
		
		setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		super.valueChanged(e);
		// Only cockpit subcomponents expose updateButtonStates; other client components are left
		// alone.
		if (getClientComponent() instanceof ABOInfoCokpitSubComponent)
		{
			((ABOInfoCokpitSubComponent)getClientComponent()).updateButtonStates();
		}
	}

}
