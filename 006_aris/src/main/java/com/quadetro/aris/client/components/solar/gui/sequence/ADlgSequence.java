/*
 * Shows a list of ASequence items in a three-column table and lets the user reorder them with up
 * and down buttons, then renumbers them on apply. The constructor sorts the caller's list in place
 * and builds the buttons, table and layout, in that order. Each move swaps two adjacent list
 * entries, rebuilds the whole table from the list and reselects the moved row. Table row i always
 * shows list element i, so the selected row index is used directly as a list index. The list
 * object and the selected index are the state the handlers share.
 */
package com.quadetro.aris.client.components.solar.gui.sequence;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;

/**
 * Page to define the sequence of the listed items.
 */
public class ADlgSequence extends ADefaultPage
{

	/**
	 * Built once by createAndSetPanel and handed out by getGuiPanel.
	 */
	private APanel m_panel;

	private ASolarComponent m_clientComponent;

	private AButton m_buttonUp;
	private AButton m_buttonDown ;
	private ASelectionTable m_tableSequence ;
	/**
	 * The caller's own list, reordered in place by the sort and by every move, so the caller sees
	 * the new order even without apply.
	 */
	private List<ASequence> m_colSequence;
	
	/**
	 * Written only by enableButtons, and only when exactly one row is selected in a table of at
	 * least two rows; pressedUp and pressedDown read it.
	 */
	private int m_nSelectedIndex;
	/**
	 * Kept so the move handlers can push freshly built row data into the same table.
	 */
	private ADefaultTableDefHandler m_tableDefHandler;

	public ADlgSequence(ASolarComponent component, List<ASequence> col)
	{
		super();
		this.m_clientComponent = component;
		m_colSequence = col;
		// ASequence.compareTo puts numbered items in ascending order, ties by name, and items
		// numbered 0 last.
		Collections.sort(m_colSequence);
        setTitle(m_clientComponent.getResourceString("SOLAR.SEQUENCEDLG.TITLE.DBT"));
        // The buttons must exist before createAndSetPanel, because the navigation panel places
        // them and addListeners attaches to them.
        m_buttonUp = new AButton();
        m_buttonUp.setIcon(AIconType.ADD_UP.getIcon());
        m_buttonDown = new AButton();
        m_buttonDown.setIcon(AIconType.ADD_DOWN.getIcon());
		createAndSetPanel();
	}

	protected void createAndSetPanel()
	{
		ALayoutablePanel panel = new ALayoutablePanel();

		// .. Action info
		ARow row = new ARow();
		AInfoPane labelName = new AInfoPane(getComponent().getResourceString("SOLAR.SEQUENCEDLG.LABEL.DBI"));
		row.add(labelName, AResizing.HORIZONTAL);
		ARow nextRow = new ARow();
		
		// Must run before createTablePanelWithNavigation, which puts m_tableSequence into a row
		// and would otherwise get null.
		createTable();
		
		APanel tablePanel = createTablePanelWithNavigation(); 
		
		nextRow.add(tablePanel, AResizing.BOTH);

		panel.add(row);
		panel.add(nextRow);

		m_panel = panel;
		// Registered before the initial selection below, so the selection handler already exists
		// when the last row is selected.
		addListeners();
		
        
        // An empty table never gets a selection that could update the buttons, so both are
        // disabled explicitly.
        if (m_tableSequence.getRowCount() > 0)
        {
            m_tableSequence.updateData();
            m_tableSequence.setSelectedRow(m_tableSequence.getRowCount()-1);
            m_tableSequence.scrollToFirstSelectedRow();
        }
        else
        {
        	m_buttonDown.setEnabled(false);
        	m_buttonUp.setEnabled(false);
        }
	}

	/**
	 * this method adds all listeners to components.
	 */
	protected void addListeners()
	{
		m_tableSequence.registerHandler(new ADefaultTableSelectionHandler()
        {
            public void selectionChanged(int[] selectedRows, int[] previouslySelectedRows)
            {
            	enableButtons(selectedRows);
            }
        });
        
        m_buttonUp.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e)
			{
				pressedUp();
			}
        });
        m_buttonDown.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e)
			{
				pressedDown();
			}
        });

	}
	
	/**
	 * Places the table in column 0, growing both ways, and the up/down stack in column 1, growing
	 * only vertically, with line space between the two buttons.
	 */
	private APanel createTablePanelWithNavigation()
	{

		ALayoutablePanel panel = new ALayoutablePanel();

		ALayoutablePanel navPanel = new ALayoutablePanel();
		ARow upRow = new ARow(m_buttonUp, AResizing.NONE);
		navPanel.add(upRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		ARow downRow = new ARow(m_buttonDown, AResizing.NONE);
		navPanel.add(downRow, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		
		ALayoutablePanel tablePanel = new ALayoutablePanel();
		ARow row = new ARow(m_tableSequence, AResizing.BOTH);
		tablePanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		
		ARow nextRow = new ARow();
		nextRow.add(0, 1, tablePanel, AResizing.BOTH);
		nextRow.add(1, 1, navPanel, AResizing.VERTICAL);

		tablePanel.setPreferredSize(new Dimension(150, 100));
		
		panel.add(nextRow);

		return panel;
	}
	 
	
	/**
	 * Three non-sortable columns, item with icon, symbol and sequence number, sized 250, 250 and
	 * 100; the handler overrides the resize mode so all columns share width changes.
	 */
	private void createTable()
	{
		m_tableSequence = new ASelectionTable("ID_TABLE_SEQUENCE");
		
        // create columns of table
		ADefaultColumnHeader[] columnHeaders = {
				new ADefaultColumnHeader("ID_OCCNAME", getComponent().getResourceString("SOLAR.SEQUENCEDLG.TABLECOLUMN_ITEM.DBI"),250,APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID_SYMBOL", getComponent().getResourceString("SOLAR.SEQUENCEDLG.TABLECOLUMN_SYMBOL.DBI"),250,APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID_SEQUENCE", getComponent().getResourceString("SOLAR.SEQUENCEDLG.TABLECOLUMN_SEQUENCE.DBI"),100,APossibleSortOrder.NOT_SORTABLE, true)
        };		

		ITableValue[][] tableValues = convertSequenceToTableValue();
		m_tableDefHandler = new ADefaultTableDefHandler(tableValues, columnHeaders)
		{
			@Override
			public int getAutoResizeMode()
			{
				return JTable.AUTO_RESIZE_ALL_COLUMNS;
			}
		};
		
		
		m_tableSequence.registerHandler(m_tableDefHandler);
		
		
	}

	/**
	 * Builds one row per list element in list order, e.g. an element with sequence 3 becomes name
	 * with icon, symbol and "3"; an empty list gives zero rows.
	 */
	private ITableValue[][] convertSequenceToTableValue()
	{
		ITableValue[][] retval = new ITableValue[m_colSequence.size()][3];
		int nRow = 0; 
		for(final ASequence seq: m_colSequence)
		{
			ANonEditableStringValue occ = new ANonEditableStringValue(seq.getName());
			occ.setIcon(seq.getIcon());
			retval[nRow][0] = occ;
			retval[nRow][1] = new ANonEditableStringValue(seq.getSymbol());
			retval[nRow++][2] = new ANonEditableStringValue(Integer.toString(seq.getSequence()));
		}
		return retval;
	}
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.IPage#getGuiPanel()
	 */
	public APanel getGuiPanel()
	{
		return m_panel;
	}

	protected ASolarComponent getComponent()
	{
		return m_clientComponent;
	}


	/**
	 * This method returns the Help-ID-string of this page.
	 * @return the String representing the Help-ID of this page.
	 */
	public String getHelpId()
	{
		return getComponent().getResourceString("HID_SOLAR_SEQUENCEDLG.HLP");
	}
	
	
	/**
	 * this method will be called if user presses the cancel button. 
	 * The method returns true if the parent dialog shall be closed.
	 */
	public boolean cancel()
	{
		// Changes no sequence numbers, but the list keeps any order the buttons gave it.
		return true;
	}
	
	/**
	 * this method will be called if user presses the apply button. 
	 * The method returns true if the parent dialog shall be closed.
	 */
	public boolean apply()
	{
		// Numbers items 1 to n by list position, closing gaps and giving numbers to items that had
		// 0. Example: sorted list B(5), C(7), A(0) becomes B=1, C=2, A=3.
		int counter = 1;
		for(final ASequence seq: m_colSequence)
		{
			seq.setSequence(counter++);
		}
		return true;	
	}

	/**
	 * Assumes m_nSelectedIndex is at least 1, which holds only because enableButtons enables Up
	 * just for index > 0. Example: index 2 swaps entries 1 and 2, then row 1 is selected so the
	 * moved item stays selected.
	 */
	private void pressedUp()
	{
		ASequence help = m_colSequence.get(m_nSelectedIndex-1);
		m_colSequence.set(m_nSelectedIndex-1,m_colSequence.get(m_nSelectedIndex));
		m_colSequence.set(m_nSelectedIndex, help);
		m_tableDefHandler.setData(convertSequenceToTableValue());
		m_tableSequence.updateData();
		m_tableSequence.setSelectedRow(m_nSelectedIndex-1);
	}
	
	/**
	 * Mirror of pressedUp; assumes the index is at most row count minus 2, which enableButtons
	 * guarantees by enabling Down only then.
	 */
	private void pressedDown()
	{
		ASequence help = m_colSequence.get(m_nSelectedIndex+1);
		m_colSequence.set(m_nSelectedIndex+1,m_colSequence.get(m_nSelectedIndex));
		m_colSequence.set(m_nSelectedIndex, help);
		m_tableDefHandler.setData(convertSequenceToTableValue());
		m_tableSequence.updateData();
		m_tableSequence.setSelectedRow(m_nSelectedIndex+1);
	}
	
	/**
	 * Disables both buttons unless exactly one row is selected in a table of two or more rows;
	 * otherwise Down is off on the last row and Up on the first. Example: three rows with row 0
	 * selected enables only Down. The early return leaves m_nSelectedIndex at its previous value.
	 */
	private void enableButtons(int[] nRows)
	{
        if ( (nRows.length != 1) || (m_tableSequence.getRowCount() < 2))
        {
            m_buttonDown.setEnabled(false);
            m_buttonUp.setEnabled(false);
            return;
        }
        m_nSelectedIndex = nRows[0];
    	m_buttonDown.setEnabled(m_nSelectedIndex < m_tableSequence.getRowCount()-1);
    	m_buttonUp.setEnabled(m_nSelectedIndex > 0);
	}

	
	
}
