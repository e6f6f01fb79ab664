package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.awt.event.ActionListener;

/**
 * Type panel - shows a check list of types
 * 
 * 
 */
public class ATypePanel extends ALabelPanel
{
	/**
	 * Supplies the bundle, the locale and the list box item factory.
	 */
	protected ADialogInputBase m_input;

	// Listbox with all occurrence types
	private ATypeCheckListBox m_methodTypeList; // List of types (in the method)

	/**
	 * Standard constructor.
	 */
	public ATypePanel( ADialogInputBase input )
	{
		super( input.getBundle() );

		m_input = input;

		m_methodTypeList = new ATypeCheckListBox( m_input.getInterfaceLocale() );
		// The list box is named after a fixed dialog element ID so it can be found by that name.
		m_methodTypeList.setName( AConfigurationDialogElementID.LISTBOX_OBJECT_TYPES.toString() );
	}

	/**
	 * Returns an array with all checked type numbers.
	 * 
	 * @return type numbers
	 */
	public int[] getCheckedTypes()
	{
		return m_methodTypeList.getCheckedTypes();
	}

	/**
	 * Returns true if the user has checked any object type or the list is empty.
	 * 
	 * @return true if contains checked types or no types at all, otherwise false
	 */
	public boolean hasCheckedTypes()
	{
		// An empty list counts as satisfied. For example, 0 items gives true, while 5 items with
		// none checked gives false.
		return ( getCheckedTypes().length > 0 || m_methodTypeList.getItems().length == 0 );
	}

	/**
	 * Registers an action listener that listens for user actions.
	 * 
	 * @param listener
	 */
	public void registerCheckListener( ActionListener listener )
	{
		// The listener is registered on the type list itself.
		m_methodTypeList.addActionListener( listener );
	}

	// creates the list box item factory of the dialog input
	protected AListBoxItemFactory createListboxItemFactory()
	{

		// Delegates to the dialog input, so the factory depends on that input.
		return m_input.createListboxItemFactory();
	}

	public ATypeCheckListBox getTypeList()
	{
		return m_methodTypeList;
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		// Only the type list is reported as having a read-only state.
		return new IHasReadOnlyState[] { getTypeList() };
	}
}
