/*
 * Base for a wizard-style page where the user builds a list of database nodes (models, groups,
 * object definitions, or models and objects) in a table. The Add button opens a browser dialog
 * whose view type, titles and validity check all follow m_selectionType; accepted nodes not yet
 * present are added to both the selected-node set and the table. Remove drops the selected rows
 * from both, and after either change update refreshes the table, resets the selection and fires a
 * state change. Table selection events only toggle the Remove button.
 */
package com.quadetro.aris.client.common.gui.pages;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class AAbstractSelectionPage extends AAbstractListPage
    implements ActionListener, ListSelectionListener {
	/**
	 * Allowed values of m_selectionType; they choose the dialog texts, the browser view type and
	 * which node kinds isStateValid accepts.
	 */
	public final static int MODEL_SELECTION = 0, GROUP_SELECTION = 1, OBJECT_SELECTION = 2, MODEL_OBJECT_SELECTION = 3;
	protected final int m_selectionType;
	protected ABrowserDialog m_browseDialog;

	/**
	 * Help ID passed to each browser dialog; it stays null unless a subclass sets it.
	 */
	protected String m_browseDialogHID;

	public AAbstractSelectionPage(
		IClientComponent component,
		List<INodeId> selectedNodes,
		IDatabaseContext databaseContext,
		String title,
		int selectionType) {
		super(component, selectedNodes, databaseContext, title);
		// selectedNodes must not be null
		assert (selectedNodes != null && databaseContext != null);
		m_selectionType = selectionType;
	}

	protected void createControls(Set<INodeId> colorCandidates) {
		super.createControls(colorCandidates);
		// Registered before the buttons exist, so valueChanged relies on m_remove being created
		// right after.
		m_table.getTable().getSelectionModel().addListSelectionListener(this);
		// create buttons.
		m_add =
			new AButton(getString("ID_SELECTION_PAGE_ADD.BTN"));
		m_add.setMnemonic( getMnemonic("ID_SELECTION_PAGE_ADD.BTN") );
		m_add.addActionListener(this);

		m_remove =
			new AButton(getString("ID_SELECTION_PAGE_REMOVE.BTN"));
		m_remove.setMnemonic( getMnemonic( "ID_SELECTION_PAGE_REMOVE.BTN" ) );
		m_remove.addActionListener(this);
		// Disabled at first because no row is selected yet.
		m_remove.setEnabled(false);

	}

	/**
	 * returns an array containing buttons for inserting the data into the table
	 * @return returns an array consisting of "Add" and "Remove"
	 *
	 */

	protected AButton[] getAdditionalButtons() {
		// Holds nulls if called before createControls has created the buttons.
		AButton[] buttons = {
			m_add, m_remove };
		return buttons;
	}

	protected AButton m_remove, m_add;

	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == m_remove) {
			// Row indices are read before any removal, and the table data is fetched first so each
			// index still maps to its original row when looking up the node.
			int[] selected = m_table.getSelectedRows();
			ITableValue[][] data = m_tableHandler.getData();
			/* remove all selected nodes from the set */
			for (int s = 0; s < selected.length; s++) {
				m_selectedNodes.remove(m_rowNodeMap.get(data[selected[s]][0]));
			}
			// Rows are removed from the highest index down so earlier removals don't shift the
			// rest; with rows 1 and 3 selected, removing 1 first would move row 3 to index 2.
			Arrays.sort(selected);
			for (int s = selected.length - 1; s >= 0; s--) {
				m_tableHandler.removeRow(selected[s]);
			}
			update();
		}
		if (e.getSource() == m_add) {
			ASelectionBrowserControllHandler c = new ASelectionBrowserControllHandler(getViewType(m_selectionType));
			ABrowserDialog abd =
				new ABrowserDialog(
					m_component,
					c,
					getBrowserTitle(),
					getBrowserLable (),              
					getBrowserLableMnemonic(), 
					m_databaseContext);
                abd.setHelpID(m_browseDialogHID);
			// Only an accepted dialog changes anything; a cancelled one leaves the list as it was.
			if (abd.startDialog()) {
				createGroupPaths(c.getSelectedNodeIDs ());
				for (INodeId elem : c.getSelectedNodeIDs ()) {
					// Skips nodes already listed, so picking a node twice gives no duplicate row.
					if (!m_selectedNodes.contains(elem) ) {
						m_selectedNodes.add(elem);
						m_tableHandler.addRow(createRow(elem));
					}
				}
				update();
			}
		}
	}
	private String getBrowserTitle () {
		switch (m_selectionType) {
			case MODEL_SELECTION:
				return( getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBT"));
			case GROUP_SELECTION:
				return( getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBT"));
			case OBJECT_SELECTION:
				return( getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBT"));
			default: 
				return( getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT"));
		}
	}
	/**
	 * The default branch reads the same key as the default title.
	 */
	private String getBrowserLable () {
		switch (m_selectionType) {
			case MODEL_SELECTION:
				return( getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBI"));
			case GROUP_SELECTION:
				return( getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBI"));
			case OBJECT_SELECTION:
				return( getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBI"));
			default: 
				return( getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT"));
		}
	}
    private char getBrowserLableMnemonic () {
        switch (m_selectionType) {
            case MODEL_SELECTION:
                // Takes the first character of the localized text as the mnemonic.
                return( getString("ID_SELECTION_PAGE_BROWSER_MODELS.DBI.MNE").charAt(0) );
            case GROUP_SELECTION:
                return( getString("ID_SELECTION_PAGE_BROWSER_GROUPS.DBI.MNE").charAt(0) );
            case OBJECT_SELECTION:
                return( getString("ID_SELECTION_PAGE_BROWSER_OBJECTS.DBI.MNE").charAt(0) );
            default: 
                return( getString("ID_SELECTION_PAGE_BROWSER_ELEMENTS.DBT.MNE").charAt(0) );
        }
    }

	

	protected void update() {
		m_table.updateData();
		m_table.getTable().validate();
		m_table.getTable().updateUI();
		m_table.getTable().repaint();
		m_remove.setEnabled(m_table.getSelectedRows().length > 0);
		// A fresh selection model drops the old row selection after rows were added or removed,
		// and the page must register itself on it again because listeners don't carry over.
		m_table.getTable().setSelectionModel(
			new DefaultListSelectionModel());
		m_table.getTable().getSelectionModel().addListSelectionListener(this);
		fireStateHasChanged();
	}

	private static ABrowserViewType getViewType (int selectionType) {
		switch (selectionType) {
			case MODEL_SELECTION:
				return ( ABrowserViewType.GROUP_MODEL);
			case GROUP_SELECTION:
				return ( ABrowserViewType.GROUP_ONLY);
			case OBJECT_SELECTION:
				return ( ABrowserViewType.GROUP_OBJECT);
			// Both this value and any unknown type show groups, models and objects.
			case MODEL_OBJECT_SELECTION:
				return ( ABrowserViewType.GROUP_MODEL_OBJECT);
			default : 
				return ( ABrowserViewType.GROUP_MODEL_OBJECT);
		}
	}
	private class ASelectionBrowserControllHandler extends ABrowserControlHandler {
		private ASelectionBrowserControllHandler (ABrowserViewType viewType) {
			super( viewType );
		}
		/**
		 * Checks the handler's own current selection instead of the argument; an empty selection
		 * always passes, and a type outside the four constants accepts any node kind.
		 */
		public boolean isStateValid(INodeId[] selected) {
			/* only models might get selected */
			if (m_selectionType == MODEL_SELECTION) {
				for (INodeId element : getSelectedNodeIDs ()) {
					if ( (element.getKind() != ANodeKind.MODEL)
						&& (element.getKind() != ANodeKind.MODELSHORTCUT)){
						return false;
					}
				}
			}
			if (m_selectionType == MODEL_OBJECT_SELECTION) {
				for (INodeId element : getSelectedNodeIDs ()) {
					if ( (element.getKind() != ANodeKind.MODEL)
						&& (element.getKind() != ANodeKind.MODELSHORTCUT)
						&& (element.getKind() != ANodeKind.OBJDEF)){
						return false;
					}
				}
			}
			/* check if anything else than an object definition was selected */
			if (m_selectionType == OBJECT_SELECTION) {
				INodeId[] selSet = getSelectedNodeIDs ();
				for (int l = 0; l < selSet.length; l++) {
					if (selSet[l].getKind() != ANodeKind.OBJDEF) {
						return false;
					}
				}

			}
			/* check if anything else than an group was selected */
			if (m_selectionType == GROUP_SELECTION) {
				INodeId[] selSet = getSelectedNodeIDs ();
				for (int l = 0; l < selSet.length; l++) {
					if (selSet[l].getKind() != ANodeKind.GROUP) {
						return false;
					}                   
				}

			}
			return true;
		}
	}
	/**
	 * Returns a list containing INodeIDs of all selected nodes.
	 * @return returns an list of INodeIDs
	 * 
	 *
	 */
	public List<INodeId> getSelectedNodes() {
		// Returns a copy, so callers changing the list leave the page's selection untouched.
		ArrayList nodes = new ArrayList(m_selectedNodes.size());
		nodes.addAll(m_selectedNodes);
		return nodes;
	}
	protected INodeId getSelectedRowNodeId() {
		int [] selected = m_table.getSelectedRows();
		ITableValue [][] data = m_tableHandler.getData () ;
		// Gives a node only when exactly one row is selected, otherwise null.
		if (  ( selected != null)  
				&&  ( selected.length == 1 )) { 
			return (INodeId) (m_rowNodeMap.get ( data [selected[0]][0] ));
		}
		return null;
	}

	public void valueChanged(ListSelectionEvent e) {
		boolean checkEnableRefresh= (m_table.getSelectedRows().length>0);
		m_remove.setEnabled(checkEnableRefresh);
	}


}
