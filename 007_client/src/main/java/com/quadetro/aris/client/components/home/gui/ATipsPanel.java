/*
 * Shows help tips in an embedded JavaHelp content viewer, with Start, Previous and Next buttons
 * stepping through the tip IDs that AHelp supplies. The shared state is the position
 * m_currentTipID, which is restored from and saved to the registry per role. Each button handler
 * updates it, points the viewer at the matching ID, refreshes the button states and persists it.
 * Construction order matters: tip IDs are fetched first, then the viewer is created and the stored
 * position read, and only then are the tips and button panels built. An exception at any step ends
 * construction with whatever had been added so far.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.help.JHelpContentViewer;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

class ATipsPanel extends AOvalPanel {
	private final AHomeComponent	m_component;

	private AButton								m_startButton;

	private AButton								m_previousButton;

	private AButton								m_nextButton;

	/**
	 * True when the stored tip ID was found; when false, the viewer is not added and the panel
	 * counts as at start.
	 */
	private boolean								m_hasHelpPage	= true;

	private AHelp									m_help;
	private JHelpContentViewer		m_viewer;

	/**
	 * Null when no AHelp instance exists, and every method that uses the IDs checks for that.
	 */
	private String[]							m_tipsIDs;

	/**
	 * Index into m_tipsIDs, 0 unless loadData finds the stored ID.
	 */
	private int										m_currentTipID;

	private ALayoutablePanel			m_mainPanel;

	/**
	 * When true, Start and Previous are disabled.
	 */
	private boolean								m_isAtStart;

	public ATipsPanel(final String caption, final AHomeComponent component) {
		super(caption);
		m_component = component;
		createMainPanel();
		setPanel(m_mainPanel);
		setPreferredSize(new Dimension(340, 230));
	}

	@Override
	public void updateUI() {
		super.updateUI();
		setBackground(ALookAndFeel.getHomeBackground());
		// m_viewer is null until createHelpContentViewer runs, and stays null when there is no
		// help instance.
		if (m_viewer != null) {
			for (final Component component : m_viewer.getComponents()) {
				if (component instanceof JComponent) {
					((JComponent) component).setBorder(null);
				}
			}
			m_viewer.setBackground(ALookAndFeel.getHomeBackground());
		}
	}

	private void createMainPanel() {
		m_mainPanel = new ALayoutablePanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		try {
			getTipsIDs();
			createHelpContentViewer();
			m_mainPanel.add(createTipsPanel(), AResizing.BOTH);
			m_mainPanel.add(createButtonsPanel(), AResizing.HORIZONTAL);
			// Overrides the value set in createTipsPanel: the panel counts as at start exactly
			// when the position is 0.
			m_isAtStart = ((m_currentTipID == 0) ? true : false);
			setButtonStates();
		} catch (final Exception e) {
		}
	}

	private ALayoutablePanel createTipsPanel() {
		final ALayoutablePanel panel = new ALayoutablePanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		if (m_hasHelpPage) {
			panel.add(m_viewer);
			m_isAtStart = false;
		} else
			m_isAtStart = true;

		// Relies on m_viewer already having been created by createHelpContentViewer.
		setViewerBackgroundColor();
		return panel;
	}

	/**
	 * Assumes the viewer's first child is the scroll pane holding the page and colors the view
	 * inside its viewport.
	 */
	private void setViewerBackgroundColor() {
		final Component viewerComponent = m_viewer.getComponent(0);
		if (viewerComponent instanceof JScrollPane) {
			final JViewport viewport = ((JScrollPane) viewerComponent)
					.getViewport();
			if (viewport.getComponentCount() != 0) {
				viewport.getComponent(0).setBackground(
						ALookAndFeel.getHomeBackground());
			}
		}
	}

	private void getTipsIDs() {
		m_help = AHelp.getInstance();
		if (m_help == null)
			return;
		m_tipsIDs = m_help.getTipIDs();
	}

	private void createHelpContentViewer() {
		// Must run first so that setCurrentTipID shows the restored position.
		loadData();
		if (m_help == null)
			return;
		m_viewer = m_help.createHelpViewer();
		for (final Component component : m_viewer.getComponents()) {
			if (component instanceof JComponent) {
				((JComponent) component).setBorder(null);
			}
		}
		setCurrentTipID();
	}

	/**
	 * Non-architects always use the designer key, and the first tip ID is the default. Example:
	 * for IDs a, b, c with b stored, i=0 misses and clears m_hasHelpPage, then i=1 matches and
	 * sets index 1 and true. With nothing stored, a matches at i=0. An unknown ID leaves index 0
	 * and m_hasHelpPage false.
	 */
	private void loadData() {
		if (m_tipsIDs == null)
			return;

		for (int i = 0; i < m_tipsIDs.length; i++) {
			String tip;
			if (m_component.isArchitect())
				tip = ARegistry.getInstance().getStringProperty(
						AUserSectionType.HOME,
								AUserPropertyType.HOME_HELP_TIPS_ID_ARCHITECT,
								m_tipsIDs[0]);
			else
				tip = ARegistry.getInstance().getStringProperty(
						AUserSectionType.HOME,
								AUserPropertyType.HOME_HELP_TIPS_ID_DESIGNER,
								m_tipsIDs[0]);
			if (m_tipsIDs[i].equals(tip)) {
				m_currentTipID = i;
				m_hasHelpPage = true;
				break;
			} else
				m_hasHelpPage = false;
		}
	}

	private void saveData() {
		// The bounds check keeps a missing ID list or an out-of-range index from being written.
		if (m_tipsIDs != null && m_tipsIDs.length > m_currentTipID) {
			final AUserPropertyType propertyType = m_component.isArchitect() ? AUserPropertyType.HOME_HELP_TIPS_ID_ARCHITECT
					: AUserPropertyType.HOME_HELP_TIPS_ID_DESIGNER;
			ARegistry.getInstance().setProperty(AUserSectionType.HOME,
					propertyType, m_tipsIDs[m_currentTipID]);
		}
	}

	private ALayoutablePanel createButtonsPanel() {
		final ALayoutablePanel panel = new ALayoutablePanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		final ARow row = new ARow(createGapPanel(), AResizing.HORIZONTAL);

		initButtons();
		row.add(m_startButton, AResizing.NONE);
		row.add(m_previousButton, AResizing.NONE);
		row.add(m_nextButton, AResizing.NONE);
		panel.add(row);
		return panel;
	}

	private void initButtons() {
		m_startButton = new AButton(
				getResourceBundle("HOME.TIPS_PANEL.BUTTONS.START.STR"));
		m_previousButton = new AButton(
				getResourceBundle("HOME.TIPS_PANEL.BUTTONS.PREVIOUS.STR"));
		m_nextButton = new AButton(
				getResourceBundle("HOME.TIPS_PANEL.BUTTONS.NEXT.STR"));

		setButtonStates();

		m_startButton.addActionListener(new StartButtonActionListener());
		m_previousButton.addActionListener(new PreviousButtonActionListener());
		m_nextButton.addActionListener(new NextButtonActionListener());
	}

	private void setButtonStates() {
		m_startButton.setEnabled(!m_isAtStart);
		m_previousButton.setEnabled(!m_isAtStart);
		// Next stays enabled whenever the index is in range, because it wraps around rather than
		// stopping at the last tip.
		m_nextButton
				.setEnabled((m_tipsIDs != null && m_tipsIDs.length > m_currentTipID));
	}

	private void setCurrentTipID() {
		// Leaves the viewer's page unchanged when the IDs are missing or the index is out of
		// range.
		if ((m_currentTipID >= 0) && (m_tipsIDs != null)
				&& (m_tipsIDs.length > m_currentTipID))
			m_viewer.setCurrentID(m_tipsIDs[m_currentTipID]);
	}

	private class StartButtonActionListener implements ActionListener {
		public void actionPerformed(final ActionEvent event) {
			m_isAtStart = true;
			m_currentTipID = 0;
			setCurrentTipID();
			setButtonStates();
			saveData();
		}
	}

	private class PreviousButtonActionListener implements ActionListener {
		public void actionPerformed(final ActionEvent event) {
			// The start state is computed from the index before the decrement: 1 goes to 0 and
			// counts as at start, while 0 stays at 0.
			m_isAtStart = (m_currentTipID == 1 ? true : false);
			if (m_currentTipID > 0) {
				m_currentTipID--;
				setCurrentTipID();
			}
			setButtonStates();
			saveData();
		}
	}

	private class NextButtonActionListener implements ActionListener {
		public void actionPerformed(final ActionEvent event) {
			m_hasHelpPage = true;
			// Wraps around: with three IDs, index 2 goes to 0, after which Start and Previous are
			// disabled.
			if (m_currentTipID < m_tipsIDs.length - 1)
				m_currentTipID++;
			else
				m_currentTipID = 0;

			setCurrentTipID();
			m_isAtStart = (m_currentTipID == 0 ? true : false);
			if (m_isAtStart)
				m_hasHelpPage = true;
			setButtonStates();
			saveData();
		}
	}

	private String getResourceBundle(final String key) {
		return m_component.getBundle().getString(key);
	}
}
