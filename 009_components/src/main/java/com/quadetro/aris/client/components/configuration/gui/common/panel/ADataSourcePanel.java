/*
 * Abstract label panel for a source list of types. Subclasses set and sort the items, select one
 * by index, report the selected types as an int array, and add or remove list selection listeners.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.ListSelectionListener;

public abstract class ADataSourcePanel extends ALabelPanel {

	/**
	 * Constructor for ADataSourcePanel.
	 * @param bundle
	 */
	public ADataSourcePanel(IResourceBundle bundle) {
		super(bundle);
	}

	public abstract void setSelectedIndex(int index);
	
	public abstract void addListSelectionListener(ListSelectionListener listSelectionlistener);
	public abstract void removeListSelectionListener(ListSelectionListener listSelectionlistener);
	
	public abstract void setItems(AListBoxItemType[] typeList);
	/**
	 * Returns an int array, unlike setItems, which takes AListBoxItemType objects.
	 */
	public abstract int[] getSelectedTypes();
		
	public abstract void sort();
	
}
