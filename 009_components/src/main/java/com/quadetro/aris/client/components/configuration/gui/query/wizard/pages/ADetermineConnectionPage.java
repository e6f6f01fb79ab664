/*
 * Wizard page with a single-selection list of connection names, shown below the info pane and a
 * header label. init replaces the list model and selects a start row, using 0 when the requested
 * index is out of range. The page listens to its own list and remembers the last selected row so
 * that an empty selection can be restored. getInput wraps the selected index in a one-element int
 * array.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.search.gui.AModelListCellRenderer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ADetermineConnectionPage extends ADefaultSearchWizardPage
                                      implements ListSelectionListener
{
private static final String RES_KEY = "DetermineConnectionPage";
private static final String RES_SUFFIX = ".DBI";

private AList m_ConnectionList;
/**
 * Remembered row, set by init and updated in valueChanged.
 */
private int m_iSelectedListIdx;

public ADetermineConnectionPage(ADefaultWizard p_Wizard)
	{
	super(p_Wizard);

	addHeader();
	addList();
	}

public ADetermineConnectionPage(ADefaultWizard p_Wizard,
                                String[] p_ConnectionNames)
	{
	// Without an explicit start index, the first name is selected.
	this(p_Wizard, p_ConnectionNames, 0);
	}

public ADetermineConnectionPage(ADefaultWizard p_Wizard,
                                String[] p_ConnectionNames,
                                int p_iSelectedIdx)
	{
	// The delegating constructor builds the list first, so init has a list to fill.
	this(p_Wizard);
	init(p_ConnectionNames, p_iSelectedIdx);
	}

public String getHelpId()
	{
	return getWizard().getBundle().
		getString(getWizard().getContextKey() + RES_KEY + ".HLP");
	} // getHelpId

public Object getInput()
	{
	if (m_ConnectionList == null)
		return null;

	// The index is returned as a one-element int array, not as an Integer like the choose-query
	// page.
	return new int[]{m_ConnectionList.getSelectedIndex()};
	}

public void init(String[] p_ConnectionNames)
	{
	init(p_ConnectionNames, 0);
	} // init

public void init(String[] p_ConnectionNames, int p_iSelectedIdx)
	{
	// A null or empty array leaves the current list and remembered index unchanged.
	if (p_ConnectionNames == null || p_ConnectionNames.length == 0)
		return;

	m_iSelectedListIdx = p_iSelectedIdx;
	// Example: with three names, an index of 5 or -1 becomes 0, while 2 stays 2.
	if (m_iSelectedListIdx < 0 || m_iSelectedListIdx >= p_ConnectionNames.length)
		m_iSelectedListIdx = 0;

	m_ConnectionList.removeAll();

	// A new model each call replaces all entries shown before.
	DefaultListModel model = new DefaultListModel();
	for (int i = 0; i < p_ConnectionNames.length; i++)
		model.addElement(p_ConnectionNames[i]);


	m_ConnectionList.setModel(model);
	m_ConnectionList.setSelectedIndex(m_iSelectedListIdx);
	} // init

public void valueChanged(ListSelectionEvent p_evt)
	{
	// This handler acts only on events flagged as adjusting; then an empty selection is set back
	// to the remembered row, and a non-empty one is remembered.
	if (true == p_evt.getValueIsAdjusting())
		{
		// Selection is empty?
		int iIdx = m_ConnectionList.getSelectedIndex();

		if (iIdx < 0)
			m_ConnectionList.setSelectedIndex(m_iSelectedListIdx);
		else
			m_iSelectedListIdx = iIdx;
		}	
	}

protected String getResKey()
	{
	return RES_KEY;
	} // getResKey

private void addHeader()
	{
	// The info pane and then the header label take full-width rows above the list.
	add(getInfoPane());

	ALabel header = new ALabel(getString("DetermineConnection", RES_SUFFIX));
	add(header);
	} // addHeader

/**
 * Adds a list to its ALabelPanel.
 */
private void addList()
	{
	m_ConnectionList = new AList();
	m_ConnectionList.
		setName(
		AConfigurationDialogElementID.LIST_CONNECTIONS.toString());
	m_ConnectionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	m_ConnectionList.setCellRenderer(new AModelListCellRenderer());
	m_ConnectionList.addListSelectionListener(this);

	AScrollPane scrollContainer = new AScrollPane(m_ConnectionList);
	// The list's scroll pane grows in both directions.
	add(scrollContainer, AResizing.BOTH);
	}
} // class ADetermineConnectionPage
