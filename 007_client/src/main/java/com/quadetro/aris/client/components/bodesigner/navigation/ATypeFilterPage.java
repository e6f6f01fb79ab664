/*
 * Builds a wizard page with two tabs of checkbox tables, one listing node symbols and one listing
 * edge symbols from the frame's symbol handler. Every row starts checked, so all types are allowed
 * until the user unchecks them. getAllowedTypes reads the checked rows of both tables and returns
 * the user types of those symbols. Labels come from the wizard's bundle under keys built by
 * createResKey. The constructor builds both tables, so the table fields are set before any other
 * method runs.
 */
package com.quadetro.aris.client.components.bodesigner.navigation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbolHandler;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Type-Selection page for Navigation Wizard.
 */
public class ATypeFilterPage extends ADefaultWizardPage
{

	/**
	 * Used to reach the frame's symbol handler for the table contents.
	 */
	private final ANavigationWizard m_wizard;
	private JTable m_lstNodes = null;
	private JTable m_lstEdges = null;
	private final IResourceBundle m_bundle;

	/**
	 * ATypeFilterPage constructor
	 * 
	 * @param wizard 
	 */
	public ATypeFilterPage(ANavigationWizard wizard)
	{
		m_wizard = wizard;
		// Must be set before initContent, because every getString call reads it.
		m_bundle = wizard.getBundle();
		initContent();
	}

	private void initContent()
	{
		ATabbedPane filterTabPane = new ATabbedPane();
		ASymbolCellRenderer cellRenderer = new ASymbolCellRenderer();
		filterTabPane.addTab(getString("NodeList", "TAB"), createNodeList(cellRenderer));
		filterTabPane.addTab(getString("EdgeList", "TAB"), createEdgeList(cellRenderer));
		AInfoPane infoPanel = new AInfoPane(getString("InfoPane", "DBI"));
		ALayoutablePanel guiPanel = (ALayoutablePanel) getGuiPanel();
		guiPanel.add(infoPanel, AResizing.HORIZONTAL);
		guiPanel.add(filterTabPane, AResizing.BOTH);
	}

	public String getTitle()
	{
		return getString("DialogTitle", "DBT");
	}

	private JScrollPane createNodeList(TableCellRenderer cellRenderer)
	{
		m_lstNodes = createTable(getSymbolHandler().getNodeSymbols(), cellRenderer);
		return new JScrollPane(m_lstNodes);
	}

	private JScrollPane createEdgeList(TableCellRenderer cellRenderer)
	{
		m_lstEdges = createTable(getSymbolHandler().getEdgeSymbols(true), cellRenderer);
		return new JScrollPane(m_lstEdges);
	}

	private static JTable createTable(ASymbol[] symbols, TableCellRenderer cellRenderer)
	{
		// Column 0 holds a Boolean checkbox that starts as TRUE, and column 1 holds the symbol
		// shown through the shared renderer.
		Object[][] data = new Object[symbols.length][2];
		for (int i = 0; i < symbols.length; i++)
		{
			data[i][0] = Boolean.TRUE;
			data[i][1] = symbols[i];
		}
		JTable table = new JTable(data, new String[] {"",""}) {

			// Only the checkbox column can be edited. Reporting Boolean.class makes JTable draw
			// and edit that column as a checkbox, which keeps its values Boolean.
			public boolean isCellEditable(int row, int col) { return col==0; }
			public Class getColumnClass(int col) { return (col==0) ? Boolean.class : ASymbol.class; }
		};
		// Both column names are empty, so the header is removed.
		table.setTableHeader(null);
		TableColumnModel columnModel = table.getColumnModel();
		columnModel.getColumn(0).setMaxWidth(30);
		columnModel.getColumn(1).setCellRenderer(cellRenderer);
		table.setPreferredScrollableViewportSize(new Dimension(300, 160));
		return table;
	}

	/**
	 * Returns the selected user-types
	 */
	public INodeId[] getAllowedTypes()
	{
		// Node symbols come first, then edge symbols. Each checked symbol adds all of its user
		// types, and duplicates across symbols are kept.
		ArrayList allowedList = new ArrayList();
		allowedList.addAll(getAllowedSymbols(m_lstNodes));
		allowedList.addAll(getAllowedSymbols(m_lstEdges));
		ArrayList allowedTypes = new ArrayList();
		for (int i = 0; i < allowedList.size(); i++)
			allowedTypes.addAll(Arrays.asList(((ASymbol) allowedList.get(i)).getUserTypes()));
		return (INodeId[]) allowedTypes.toArray(new INodeId[allowedTypes.size()]);
	}

	private static ArrayList getAllowedSymbols(JTable table)
	{
		ArrayList allowedList = new ArrayList();
		for (int i = 0; i < table.getRowCount(); i++)
		{
			// Unboxes the cell value, which depends on column 0 holding only Boolean values.
			if ((Boolean) table.getValueAt(i, 0))
				allowedList.add(table.getValueAt(i, 1));
		}
		return allowedList;
	}

	private ANavigationWizard getNavWizard()
	{
		return m_wizard;
	}

	private ASymbolHandler getSymbolHandler()
	{
		return getNavWizard().getFrame().getSymbolHandler();
	}

	private String getString(String key, String type)
	{
		return m_bundle.getString(createResKey(key, type));
	}

	private static String createResKey(String key, String type)
	{
		// For example, key "NodeList" with type "TAB" gives
		// "ID_NAVIGATION_WIZARD.TypeFilter.NodeList.TAB".
		return new StringBuffer("ID_NAVIGATION_WIZARD").append(".").append(
				"TypeFilter").append(".").append(key).append(".").append(type).toString();
	}

	public String getHelpId()
	{
		// This fixed key is not built by createResKey.
		return m_bundle.getString("ID_NAVIGATION_WIZARD_TYPEFILTER.HLP");
	}
}
