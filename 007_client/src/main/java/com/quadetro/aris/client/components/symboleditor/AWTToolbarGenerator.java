/*
 * Builds the symbol editor's toolbar as a Swing JToolBar. initToolbar must run first to create the
 * bar, and then items and separators are appended in display order. toolbarFinished adds a
 * toolbar-selection combo and docks the bar at the north edge of the symbol editor's content pane.
 * Every added item is also recorded in m_allToolbarButtons as a Pair of component and action, and
 * updateToolbarStates walks that list to refresh button states from their actions.
 */
package com.quadetro.aris.client.components.symboleditor;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.components.symboleditor.gui.toolbar.IToolbarGenerator;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.AButton;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * Concrete generator of the symbol editor toolbar using a Swing JToolBar.
 */
public class AWTToolbarGenerator implements IToolbarGenerator, ActionListener {
	private SymbolEditor m_symbolEditor;
	JToolBar toolbar = null;
	/**
	 * Holds pairs of component and action; the action is null for items added as plain components.
	 */
	private ArrayList m_allToolbarButtons = new ArrayList();

	private JComboBox m_toolBarNamesCombo;

	/**
	 * Maps toolbar name entries to their IToolBarHandler, and is reset by initToolbar.
	 */
	private HashMap m_toolBars;

	public AWTToolbarGenerator(SymbolEditor symeditor) {
		m_symbolEditor = symeditor;
	}

	public void initToolbar() {
		toolbar = new JToolBar();
		// The combo is created by toolbarFinished, so it stays null until then.
		m_toolBarNamesCombo = null;
		m_toolBars = new HashMap();
	}

	public void addToolbarItem(JComponent theItem, String toolTipText) {
		m_allToolbarButtons.add(new Pair(theItem, null));
		theItem.setToolTipText(toolTipText);
		toolbar.add(theItem);
	}

	public void addToolbarItem(StandardActionBase action) {
		// The button is built from the action and kept paired with it, so that
		// updateToolbarButtons can refresh it from that action.
		AButton button = StandardActionHelper.getButton(action, false, true);
		m_allToolbarButtons.add(new Pair(button, action));
		toolbar.add(button);
	}

	public void addToolbarSeparator() {
		toolbar.addSeparator();
	}

	public void updateToolbarStates() {
		updateToolbarButtons();
	}

	public void toolbarFinished() {
		// The combo is added after all the items, so it ends up at the end of the bar.
		addToolbarCombo(toolbar);		
		m_symbolEditor.getContentPane().add(toolbar, java.awt.BorderLayout.NORTH);
	}

	private void updateToolbarButtons() {
		Pair currentPair;
		for (int i = 0; i < m_allToolbarButtons.size(); i++) {
			currentPair = (Pair) m_allToolbarButtons.get(i);
			// Only AButton entries are refreshed, and other components keep whatever state they
			// were given.
			if (currentPair.getFirst() instanceof AButton)
				StandardActionHelper.update((AButton) currentPair.getFirst(),
						(StandardActionBase) currentPair.getSecond(), false);

		}

	}

	private void addToolbarCombo(JToolBar toolbar) {
		Object list[] = { "ArrangeBar - Ein" };
		m_toolBarNamesCombo = new JComboBox(list);
		// The width is fixed at 120 while the combo keeps its natural height; setting the maximum
		// as well stops the toolbar's box layout from stretching it.
		Dimension size = new Dimension(120, m_toolBarNamesCombo
				.getPreferredSize().height);
		m_toolBarNamesCombo.setPreferredSize(size);
		m_toolBarNamesCombo.setMaximumSize(size);
		m_toolBarNamesCombo.addActionListener(this);
		toolbar.add(new JLabel("Toolbars: "));
		toolbar.add(m_toolBarNamesCombo);
	}

	public void actionPerformed(ActionEvent evt) {
		// Only events from the names combo are handled, and all others are ignored.
		if (evt.getSource() == m_toolBarNamesCombo) {
			toolBarNamesComboAction();
			return;
		}
	}

	private void createToolBar(IToolBarHandler toolBar, String toolBarName) {
		String selectedItem = (String) m_toolBarNamesCombo.getSelectedItem();
		int selectedIndex = m_toolBarNamesCombo.getSelectedIndex();
		if (selectedItem.equals(toolBarName + " - Ein")) {
			m_toolBars.remove(toolBarName + " - Ein");
			m_toolBars.put(toolBarName + " - Aus", toolBar);
			m_toolBarNamesCombo
					.insertItemAt(toolBarName + " - Aus", selectedIndex);
			m_toolBarNamesCombo.removeItem(toolBarName + " - Ein");
			m_symbolEditor.getDesignerComponent().getDesignerFrame()
					.registerToolBar(toolBar);
		}
	}

	private void removeToolBar(IToolBarHandler toolBar, String toolBarName) {
		int selectedIndex = m_toolBarNamesCombo.getSelectedIndex();
		IToolBarHandler removedTB = (IToolBarHandler) m_toolBars
				.get(toolBarName + " - Aus");
		m_toolBars.remove(toolBarName + " - Aus");
		m_toolBars.put(toolBarName + " - Ein", removedTB);
		m_toolBarNamesCombo.insertItemAt(toolBarName + " - Ein", selectedIndex);
		m_toolBarNamesCombo.removeItem(toolBarName + " - Aus");
		m_symbolEditor.getDesignerComponent().getDesignerFrame()
				.unregisterToolBar(removedTB);
	}

	private void toolBarNamesComboAction() {

	}
}
