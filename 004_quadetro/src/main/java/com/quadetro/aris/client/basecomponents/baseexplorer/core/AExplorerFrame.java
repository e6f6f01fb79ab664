/*
 * Lays out an explorer as a vertical stack of rows: an optional title bar, a tool bar pane, a
 * configuration panel, and the explorer's own pane filling the rest. The tree constructor puts the
 * tool bar in a plain panel. The table constructor wraps it in a tool bar panel with a customize
 * icon, adds a title bar with an arrow and a line border, and keeps the table component for border
 * changes. Both create a DefaultToolBarController, which fills the tool bar and the configuration
 * panel through the getters here and shows or hides the tool bar pane, hidden at first, with
 * setToolBarVisible.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.core;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultToolBarController;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATitleBarArrow;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.LineBorder;

public class AExplorerFrame extends ALayoutablePanel implements IExplorerFrame {

	private final IToolBarController m_toolBarController;
	/**
	 * Set only by the table constructor; for trees it stays null, which makes setPaneBorder do
	 * nothing.
	 */
	private AExplorerTableComponent m_explorerComp;

	private ATitleBarArrow m_titleBarArrow;
	private AToolBar m_toolBar;
	private final APanel m_toolBarPane;
	private final ALayoutablePanel m_configurationPanel;

	public AExplorerFrame(final AExplorerTreeComponent treeComp, JComponent pane) {
		// createGUI reads m_toolBarPane and m_configurationPanel, so both must be built before it
		// is called.
		m_toolBarController = new DefaultToolBarController(treeComp);
		
		m_toolBar = new AToolBar();
		m_toolBar.setBackground(UIManager.getColor("Panel.background"));
		
		m_toolBarPane = new APanel(new BorderLayout());
		m_toolBarPane.add(m_toolBar, BorderLayout.CENTER);
		
		m_configurationPanel = new ALayoutablePanel();
		createGUI(pane, false);
		
		// This matte border replaces the AToolBarBorder that createGUI has just set, so the tree
		// layout gets only a one-pixel bottom line.
		m_toolBarPane.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, UIManager.getColor("A_SECONDARY2")));
	}

	public AExplorerFrame(final AExplorerTableComponent tableComp, JComponent pane) {
		m_toolBarController = new DefaultToolBarController(tableComp);
		m_explorerComp = tableComp;
		
		m_toolBar = new AToolBar();
		m_toolBar.setBackground(UIManager.getColor("ToolBar.background"));
		m_toolBarPane = new AToolBarPanel(m_toolBar, AIconType.CUSTOMIZE.getIcon());
		
		m_configurationPanel = new ALayoutablePanel();
		
		APanel titelBar = new APanel(new BorderLayout());
		titelBar.setBorder(new APanelBorder(new Insets(1, 6, 1, 4), false, false, false, false, UIManager.getColor("A_SECONDARY2")));
		titelBar.setBackground(UIManager.getColor("A_TITLEBAR_BACKGROUND_COLOR"));
		titelBar.setOpaque(true);
		// The height is fixed at 19 pixels; the width of 0 is left to the row's horizontal
		// resizing.
		titelBar.setPreferredSize(new Dimension(0, 19));
		
		m_titleBarArrow = new ATitleBarArrow("", false, false, null);
		((ATitleBarArrow.ArrowButtonMouseListener)m_titleBarArrow.getMouseListener()).init(null, m_titleBarArrow);
		titelBar.add(m_titleBarArrow, BorderLayout.CENTER);		
		
		setBorder(new LineBorder(UIManager.getColor("A_SECONDARY2")));
		ARow row = new ARow();
		row.add(titelBar, AResizing.HORIZONTAL);
		// The title bar row is added before createGUI runs, so it sits above the tool bar row.
		addRow(row);
		
		createGUI(pane, true);
	}
	
	private void createGUI(JComponent pane, boolean hasTitleBar) {
		m_toolBarPane.setBorder(new AToolBarBorder(hasTitleBar));
		// The pane starts hidden; DefaultToolBarController shows it when a handler is registered
		// and hides it again in removeAll.
		m_toolBarPane.setVisible(false);

		ARow row = new ARow();
		row.add(m_toolBarPane, AResizing.HORIZONTAL);
		addRow(row);

		ARow iconBarRow = new ARow();
		iconBarRow.add(m_configurationPanel, AResizing.HORIZONTAL);
		m_configurationPanel.setBorder(new AConfigurationBorder());
		
		addRow(iconBarRow);

		ARow r = new ARow();
		// Only the explorer pane resizes in both directions, so it takes the space left by the
		// other rows.
		r.add(pane, AResizing.BOTH);
		addRow(r);
	}
	
	private void addRow(ARow row) {
		add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}
	
	@Override
	public void setToolBarVisible(boolean b) {
		m_toolBarPane.setVisible(b);
	}
	
	@Override
	public IToolBarController getToolBarController(){
		return m_toolBarController;
	}
	
	private class AToolBarBorder extends AbstractBorder {
		
		boolean m_hasTitleBar;
		
		public AToolBarBorder(boolean hasTitleBar) {
			m_hasTitleBar = hasTitleBar;
		}
		
		@Override 
		public void paintBorder( Component c, Graphics g, int x, int y, int width, int height ) { 
			g.setColor(UIManager.getColor("A_PANE_BORDER_COLOR")); 
			// Draws the top, left and right edges; no bottom edge is drawn.
			g.drawLine(x, y, width, y);
		    g.drawLine(x, y, x, height - 1);
		    g.drawLine(x + width - 1, y, x + width - 1, height -1);
		} 

		@Override
		public Insets getBorderInsets(Component c) {
			// Swing asks for insets during layout, so this is where the table container gets its
			// top line; the same border is set again on each request.
			setPaneBorder();
			return m_hasTitleBar ? new Insets(1, 0, 1, 0) : new Insets(0, 0, 1, 0);
		}

		private void setPaneBorder() {
			if (m_explorerComp == null)
				return;

			m_explorerComp.getTableContainer().setBorder(
					BorderFactory.createMatteBorder(1, 0, 0, 0,
							UIManager.getColor("A_PANE_BORDER_COLOR")));
		}

	}

	public ATitleBarArrow getTitleBarArrow() {
		return m_titleBarArrow;
	}
	
	public AToolBar getToolBar() {
		return m_toolBar;
	}

	public ALayoutablePanel getConfigurationPanel() {
		return m_configurationPanel;
	}
	

	private class AConfigurationBorder extends AbstractBorder {

		@Override
		public void paintBorder(Component c, Graphics g, int x, int y,
				int width, int height) {
			// The bottom line is drawn only while the panel holds at least one child, so an empty
			// configuration panel shows no separator.
			if (!isConfigurationPanelEmpty()) {
				g.setColor(UIManager.getColor("A_PANE_BORDER_COLOR"));
				// With zero insets, the line is drawn over the panel's last pixel row.
				g.drawLine(x, y + height - 1, x + width, y + height - 1);
			}
		}

		@Override
		public Insets getBorderInsets(Component c) {
			return new Insets(0, 0, 0, 0);
		}

	}

	/**
	 * Counts direct children, so each row that DefaultToolBarController adds counts as one.
	 */
	private boolean isConfigurationPanelEmpty() {
		return m_configurationPanel.getComponentCount() == 0;
	}
}
