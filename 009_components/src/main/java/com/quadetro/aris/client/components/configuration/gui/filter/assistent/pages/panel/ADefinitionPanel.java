package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataUpdatePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

/**
 * Basis for panels that define the interior of a filter
 */
public abstract class ADefinitionPanel extends ADataUpdatePanel
{
	protected AFilterInput m_input;	
	
	/** factory to create the list items */
	private AListBoxItemFactory m_factory;
	
	/**
	 * Creates a new definition panel.
	 * @param input input parameters
	 */
	public ADefinitionPanel( AFilterInput input )
	{
		// m_input is set only after the superclass constructor returns, so code run from it sees
		// null.
		super( input.getBundle() );
		m_factory = input.createListboxItemFactory();
		m_input = input;
	}
	
	protected void initPanel( String headline )
	{
		// Preferred sizes are set before the panels are added to their rows.
		getDataSourcePanel().setPreferredSize( getDataSourcePanelDimension() );
		getPanelForUserInput().setPreferredSize( getPanelForUserInputDimension() );
		
		ARow row = new ARow();
		row.add( new ALabel( headline ), AResizing.HORIZONTAL );
		add( row );
		
		// Data source and user input panels sit side by side below the headline, and both resize
		// in both directions.
		ARow tableRow = new ARow();
		tableRow.add( getDataSourcePanel(), AResizing.BOTH );
		tableRow.add( getPanelForUserInput(), AResizing.BOTH );
		add( tableRow );
	}
	
	/**
	 * @return the item factory
	 */
	public AListBoxItemFactory getFactory()
	{
		return m_factory;
	}
}
