/*
 * Shows a panel of help tips with Start, Previous and Next buttons, and remembers the last tip
 * shown for each user role. Building the panel loads the tip IDs from AHelp, reads the stored tip
 * ID from ARegistry to choose the starting index, creates the help viewer, and then builds the tip
 * and button rows. Each button handler changes the shared index and start flag, shows the chosen
 * tip and refreshes the buttons. It then writes the tip ID back to the registry, so the next panel
 * built opens on that tip.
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
	
	private final AHomeComponent m_component;
	private AButton m_startButton;
	private AButton m_previousButton;
	private AButton m_nextButton;
	/**
	 * Set by loadData to true only when the stored tip ID matches a loaded ID; createTipsPanel
	 * adds the viewer only when this is true.
	 */
	private boolean m_hasHelpPage = true;
	private AHelp m_help;
	private JHelpContentViewer m_viewer;
	private String[] m_tipsIDs;
	/**
	 * Index into m_tipsIDs of the tip the viewer shows.
	 */
	private int m_currentTipID;
	private ALayoutablePanel m_mainPanel;
	/**
	 * When true, the Start and Previous buttons are disabled.
	 */
	private boolean m_isAtStart;

	
	public ATipsPanel (String resourceKey, AHomeComponent component) {
		super (resourceKey);
		m_component = component;
		createMainPanel ();
		setPanel (m_mainPanel);
		setBackground (getBackgroundColor());
		this.setPreferredSize (new Dimension(340, 230));
	}
	
	
	/**
	 * Method creates main panel with viewer and buttons - events for them are created on the start also
	 */
	private void createMainPanel() {
							
		m_mainPanel = new ALayoutablePanel();
		try {
			
			// The tip IDs must be loaded before the viewer is created, because loadData looks up
			// the stored ID in them.
			getTipsIDs();
			createHelpContentViewer();			
			m_mainPanel.add(createTipsPanel(), AResizing.BOTH);			
			m_mainPanel.add(createButtonsPanel(), AResizing.HORIZONTAL);
							 
			// This replaces the value createTipsPanel set, so the start flag depends only on the
			// index, and the buttons made in createButtonsPanel are refreshed to match.
			m_isAtStart = m_currentTipID == 0;			
			setButtonStates();
		} catch (Exception e) {
		}
					 
		m_mainPanel.setBackground(getBackgroundColor ());
	}
	
	
	
	private ALayoutablePanel createTipsPanel() {
		
		ALayoutablePanel mainPanel = new ALayoutablePanel();	 
		if (m_hasHelpPage) {
			mainPanel.add (m_viewer);
			m_isAtStart = false;
		} else {
			m_isAtStart = true;
		}		
		setViewerBackgroundColor();
		mainPanel.setBackground(getBackgroundColor ());
		return mainPanel;
	}
	
	
	private void setViewerBackgroundColor() {
		// The viewer's first child is expected to be a scroll pane; only the view inside its
		// viewport gets the panel's background.
		Component component = m_viewer.getComponent (0);
		if (component instanceof JScrollPane) {
			final JViewport viewport = ((JScrollPane)component).getViewport();
			if (viewport . getComponentCount() != 0)
			viewport.getComponent(0).setBackground (getBackgroundColor ());
		}
	}
	
	/**
	 * Loads tips IDs
	 */
	private void getTipsIDs() {
		// If there is no help instance, m_tipsIDs stays null, and loadData and the navigation
		// guards then skip their work.
		m_help = AHelp.getInstance ();
		if (m_help == null)
			return;
		m_tipsIDs = m_help.getTipIDs ();
	}

	
	/**
	 * Creates help viewer for tips
	 */
	private void createHelpContentViewer () {		
		
		loadData ();
		if (m_help == null)
			return;
		
		m_viewer = m_help.createHelpViewer ();		
		for (Component component : m_viewer.getComponents()) {
			if (component instanceof JComponent)                    
				((JComponent)component).setBorder (null);			
		}
		setCurrentTipID();
	}
	
	
	
	private void loadData () {
		
		if (m_tipsIDs == null)
			return;
		String tipID; 
		for (int i = 0; i < m_tipsIDs.length; i++) {
			// The stored ID is read separately for the architect and designer roles; the default
			// is the first tip ID, so a user with no saved entry starts at index 0.
			if (m_component . isArchitect ())
			tipID = ARegistry.getInstance().getStringProperty (AUserSectionType.HOME, AUserPropertyType.HOME_HELP_TIPS_ID_ARCHITECT, m_tipsIDs[0]);
			else 			
			tipID = ARegistry.getInstance().getStringProperty (AUserSectionType.HOME, AUserPropertyType.HOME_HELP_TIPS_ID_DESIGNER, m_tipsIDs[0]);
			if (m_tipsIDs[i].equals (tipID)) {
				m_currentTipID = i;				
				m_hasHelpPage = true;
				break;
			} else {
				// If nothing matches, the index keeps its earlier value, which is 0 on first use,
				// and the flag stays false.
				m_hasHelpPage = false;
			}
		}
	}
	
	
	private void saveData () {

		// The current ID is stored under the property for the user's role, which loadData reads
		// the next time the panel is built.
		if ((m_tipsIDs != null) && (m_tipsIDs.length > m_currentTipID)) {
			AUserPropertyType userPropertyType = null;
			if (m_component.isArchitect ())
				userPropertyType = AUserPropertyType.HOME_HELP_TIPS_ID_ARCHITECT;
			else
				userPropertyType = AUserPropertyType.HOME_HELP_TIPS_ID_DESIGNER;					
			ARegistry.getInstance().setProperty (AUserSectionType.HOME, userPropertyType, m_tipsIDs[m_currentTipID]);
		}
	}
	
	
	
	private ALayoutablePanel createButtonsPanel() {
		
		ALayoutablePanel mainPanel = new ALayoutablePanel();
		ARow row = new ARow (createGapPanel (), AResizing.HORIZONTAL);
		initButtons();		 
		row.add(m_startButton, AResizing.NONE);
		row.add(m_previousButton, AResizing.NONE);
		row.add(m_nextButton, AResizing.NONE);		 
		mainPanel.add(row);					 
		mainPanel.setBackground(getBackgroundColor());
		return mainPanel;
	}
	
	
	
	private void initButtons() {		 
		m_startButton = new AButton(getResourceBundle ("HOME.TIPS_PANEL.BUTTONS.START.STR"));
		m_previousButton = new AButton(getResourceBundle ("HOME.TIPS_PANEL.BUTTONS.PREVIOUS.STR"));
		m_nextButton = new AButton(getResourceBundle ("HOME.TIPS_PANEL.BUTTONS.NEXT.STR"));
		setButtonStates();
		m_startButton.addActionListener(new StartButtonActionListener ());
		m_previousButton.addActionListener(new PreviousButtonActionListener ());
		m_nextButton.addActionListener(new NextButtonActionListener ());
	}
	
	
	private void setButtonStates() {
		
		m_startButton.setEnabled(!m_isAtStart);
		m_previousButton.setEnabled(!m_isAtStart);
		// Next is enabled whenever tips are loaded and the index is within range, because its
		// handler wraps from the last tip back to the first.
		m_nextButton.setEnabled((m_tipsIDs != null) && (m_tipsIDs.length > m_currentTipID));
	}
	
	
	private class StartButtonActionListener implements ActionListener	{
		
		public void actionPerformed (ActionEvent e)	{			
			 m_isAtStart = true;
			 m_currentTipID = 0;
			 setCurrentTipID();
			 setButtonStates();
			 saveData ();
		}
	}
	
	
	private class PreviousButtonActionListener implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
			
			// The flag is computed before the decrement: index 1 becomes 0 and counts as the
			// start, while index 3 becomes 2 and does not.
			m_isAtStart = (m_currentTipID == 1);
			if (m_currentTipID > 0) {
				m_currentTipID--;
				setCurrentTipID();
			}
			setButtonStates();
			saveData ();
		}
	}
	
	
	private class NextButtonActionListener implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
			
			m_hasHelpPage = true;
			// With 5 tips, index 3 moves to 4, and index 4 wraps to 0, which sets the start flag.
			if (m_currentTipID < (m_tipsIDs.length - 1))
				m_currentTipID++;
			else 
				m_currentTipID = 0;
			
			setCurrentTipID();
			m_isAtStart = (m_currentTipID == 0);
			if (m_isAtStart)
				m_hasHelpPage = true;
			setButtonStates();
			saveData ();		
		}
	}
	
	
	private void setCurrentTipID() {
		// The bounds check means that when no tips are loaded or the index is out of range,
		// nothing happens and the viewer keeps its current page.
		if ((m_currentTipID >= 0) && (m_tipsIDs != null) && (m_tipsIDs.length > m_currentTipID)) {
			m_viewer.setCurrentID (m_tipsIDs[m_currentTipID]);		
		}
	}
	
	
	private String getResourceBundle(String resName) {
		return (m_component . getBundle ()).getString (resName);
	}	
}
