/*
 * Wizard page that lists query informations, keeps exactly one of them selected and shows the
 * selected query's description in a read-only text area below the list. setQueryInfos fills the
 * list and selects the first row, while selectQuery selects a row by GUID. The page itself listens
 * to list selection and puts the remembered row back when the selection becomes empty. A double
 * click on a row asks the wizard for the next page, and getInput reports the selected row index,
 * which lines up with the array passed to setQueryInfos.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AChooseQueryPage extends ADefaultSearchWizardPage implements ListSelectionListener
{
private static final String RES_KEY = "ChooseQueryPage";
private static final String RES_SUFFIX = ".DBI";

/**
 * Rows are the AInformation objects themselves, so a row index is also an index into m_QueryInfos;
 * selectQuery, the mouse handler and updateQueryDescArea rely on that.
 */
private AList m_QueryList = new AList();
private ATextArea m_QueryDescArea;

private AInformation[] m_QueryInfos;

/**
 * Last non-empty selection, starting at 0; valueChanged restores it when the selection becomes
 * empty.
 */
private int m_iSelectedQueryIdx;

public AChooseQueryPage(ADefaultWizard p_Wizard)
	{
	super(p_Wizard);

	// Rows stack in call order, so the info pane sits above the list and the description area
	// comes last.
	addHeader();
	addChooseQueryList();
	addQueryDescArea();
	}

public String getHelpId()
	{
	return getWizard().getBundle().
		getString(getWizard().getContextKey() + RES_KEY + ".HLP");
	} // getHelpId

public Object getInput()
	{
	// The index is boxed as an Integer for the wizard; it counts positions in the array given to
	// setQueryInfos.
	return new Integer(m_QueryList.getSelectedIndex());
	}

public void selectQuery(IGUID pi_guidQuery)
	{
	// Nothing happens before infos are set or for the null GUID; pi_guidQuery must not be null
	// because equals is called on it, and only the first matching row is selected.
	if (null != m_QueryInfos &&
	    !pi_guidQuery.equals(
			AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()))
		{
		for (int iI = 0; iI < m_QueryInfos.length; iI++)
			{
			if (m_QueryInfos[iI].getGuid().equals(pi_guidQuery))
				{
				m_QueryList.setSelectedIndex(iI);
				updateQueryDescArea(iI);

				break;
				}
			}
		}
	} // selectQuery

public void setQueryInfos(AInformation[] pi_QueryInfos)
	{
	// A null or empty array keeps the previous list and infos; otherwise, e.g. with three infos,
	// row 0 is selected and infos[0]'s description is shown.
	if (pi_QueryInfos==null || pi_QueryInfos.length==0)
		return;
	m_QueryInfos = pi_QueryInfos;

	m_QueryList.setListData(m_QueryInfos);
	m_QueryList.setSelectedIndex(0);
	m_QueryDescArea.setText(m_QueryInfos[0].getDescription());
	}

/** List query list events
 */
public void valueChanged(ListSelectionEvent pi_e)
	{
	// Only non-adjusting events are handled: an empty selection is reset to the remembered row, a
	// non-empty one becomes the new remembered row.
	if (false == pi_e.getValueIsAdjusting())
		{
		// Selection is empty?
		int iIdx = m_QueryList.getSelectedIndex();

		// Example: remembered row 2, the user deselects it, the index is negative and row 2 is
		// selected again, which fires a further event that records it.
		if (iIdx < 0)
			m_QueryList.setSelectedIndex(m_iSelectedQueryIdx);
		else
			m_iSelectedQueryIdx = iIdx;

		// The index is read again because the branch above may have just reset the selection.
		updateQueryDescArea(m_QueryList.getSelectedIndex());
		}
	}

protected void addHeader()
	{
	add(getInfoPane());
	} // addHeader

protected String getResKey()
	{
	return RES_KEY;
	} // getResKey

private void addChooseQueryList()
	{
	ALabel ltQueryHeader = new ALabel(getString("ChooseQuery", RES_SUFFIX));
	
	m_QueryList.setCellRenderer(new AQueryTypeListCellRenderer());
	m_QueryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	// Shows three rows before the scroll pane scrolls.
	m_QueryList.setVisibleRowCount(3);
	MouseAdapter ll_mouseAdapter = new MouseAdapter()
		{
		public void mouseClicked(MouseEvent e)
			{
			int index = m_QueryList.locationToIndex(e.getPoint());
			
			// Clicks below the last row give no valid index and are ignored; a single click
			// refreshes the description, a double click advances the wizard.
			if (index >= 0 && index < m_QueryInfos.length)
				if (e.getClickCount() > 1)
					getWizard().nextRequested();
				else
					updateQueryDescArea(index);
			}
		};
	m_QueryList.addMouseListener(ll_mouseAdapter);
	m_QueryList.addListSelectionListener(this);
	AScrollPane queryListPanel = new AScrollPane(m_QueryList);
	
	add(ltQueryHeader);
	add(queryListPanel, AResizing.BOTH);
	}

private void addQueryDescArea()
	{
	ALabel ltQueryDescHeader =
		new ALabel(getString("QueryDescription", RES_SUFFIX));
	
	// Information pane displaying selected query description
	m_QueryDescArea = new ATextArea(2,1);
	// Read-only and wrapped at word boundaries, so long descriptions need only vertical scrolling.
	m_QueryDescArea.setEditable(false);
	m_QueryDescArea.setLineWrap(true);
	m_QueryDescArea.setWrapStyleWord(true);
	m_QueryDescArea.setName(
		AConfigurationDialogElementID.TEXTAREA_NEW_QUERY_DESCRIPTION.toString());

	AScrollPane queryDescScrollPane = new AScrollPane(m_QueryDescArea);

	add(ltQueryDescHeader);
	add(queryDescScrollPane, AResizing.BOTH);
	}

private void updateQueryDescArea(int pi_iIdx)
	{
	// Out-of-range indexes, such as a negative one for an empty selection, leave the current text
	// unchanged.
	if (pi_iIdx >= 0 && pi_iIdx < m_QueryInfos.length)
		m_QueryDescArea.setText(m_QueryInfos[pi_iIdx].getDescription());
	} // updateQueryDescArea
} // class AChooseQueryPage
