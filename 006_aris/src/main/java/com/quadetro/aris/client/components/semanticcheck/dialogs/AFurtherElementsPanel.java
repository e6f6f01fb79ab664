package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

/**
 *		Panel, which contains a table of further elements.
 */

public class AFurtherElementsPanel extends ALayoutablePanel {

    // Table with further elements
	AFurtherElementsTable       m_FurtherElementsTable;
    /**
     * These fields are only held so that createRestrictAttrsTable can hand them to the table.
     */
    IClientContainer            m_container;
	IResourceBundle             m_bundle;
    IMethod                     m_method;
    int                         m_iItemKind;

	//**************************************************************************
	//  constructors

	public AFurtherElementsPanel(IClientContainer cont, IResourceBundle bundle,
									  IMethod method, int kind) 
	{
        // The constructor only stores its arguments. No table exists until addAttrsTable is
        // called, so nothing is shown before that call.
        m_container = cont;
		m_bundle = bundle;
        m_method = method;
        m_iItemKind = kind;
	}


	//**************************************************************************
	//  protected methods
        
	/**
	 * Adds the table, wrapped in a scroll pane, to this panel.
	 */
	protected void addAttrsTable() {
		ALayoutablePanel    p = new ALayoutablePanel();
		ARow                row = new ARow();
		// Creating the table also stores it in m_FurtherElementsTable. Each call replaces that
		// reference and adds one more row to this panel.
		row.add(new AScrollPane(createRestrictAttrsTable()), AResizing.BOTH);
		p.add(row);

		// BOTH lets the scrolling table take all spare space in either direction.
		addPanel(p, AResizing.BOTH);
	}
	
	/**
	 * Creates the table and remembers it in this panel.
	 */
	protected AFurtherElementsTable createRestrictAttrsTable() {      
		//create Table  	                                                                      
		m_FurtherElementsTable = new AFurtherElementsTable (m_container, this, m_bundle, m_method);
		return m_FurtherElementsTable;
	}
        
}
