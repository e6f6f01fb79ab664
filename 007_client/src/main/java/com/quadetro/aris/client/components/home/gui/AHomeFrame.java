/*
 * Assembles the home page from the user actions, next start and tips panels, plus a login info
 * panel in the designer layout. It arranges them in one of two layouts chosen by whether the
 * component is in architect or designer mode. Everything goes into one outer panel that is framed
 * by gap panels and also handed to the client settings plugin. On screens of at most 800x600 the
 * application title is left out and the gap placement changes. Its public methods pass history,
 * task list and login updates on to the matching child panels.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.components.home.logic.AHistoryManager;
import com.quadetro.aris.client.components.home.logic.ATaskHistoryManager;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.IHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

public class AHomeFrame extends ALayoutablePanel implements IHelp{

	private final AHomeComponent m_component;
	
	/**
	 * Kept as a field because updatePanel rebuilds its history part later.
	 */
	private final AUserActionsPanel m_userActionsPanel;

	/**
	 * Assigned only in the designer layout, so updateLoginPanel relies on that layout having been
	 * built.
	 */
	private ALoginInfoPanel m_loginInfoPanel;
	private ATaskListPanel m_taskListPanel;

	public AHomeFrame(final AHomeComponent component) {

		this.m_component=component;

		// Outer container of the whole home layout; the same reference is passed to the settings
		// plugin at the end of the constructor.
		ALayoutablePanel poweredByPanel = new ALayoutablePanel() {

			@Override
			public void updateUI() {
				super.updateUI();
				this.setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		
		ARow title = new ARow();
		title.add(ALookAndFeel.createHomeComponentTitle(this.m_component.getContainer().getGuiPatternController().getApplicationTitle()), AResizing.NONE);
		final ALayoutablePanel titlePanel = new ALayoutablePanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getHomeBackground());
			}
		};
        // The title is added only when the screen is larger than 800x600.
        if (!isResolution800x600()) {
        	titlePanel.add(title);
        }

		this.m_userActionsPanel = new AUserActionsPanel(this.getResourceBundle("HOME.USER_ACTION_PANEL.TITLE.STR"), component); //$NON-NLS-1$

		ANextStartPanel nextStartPanel = new ANextStartPanel(this.getResourceBundle("HOME.NEXT_START_PANEL.TITLE.STR"), component); //$NON-NLS-1$

		ATipsPanel tipsPanel = new ATipsPanel(this.getResourceBundle("HOME.TIPS_PANEL.TITLE.STR"), component); //$NON-NLS-1$

		// Architect wins when both flags are true; when neither is, no home panels are added and
		// only the plugin call follows.
		if (this.m_component.isArchitect()) {
			this.createArchitectHomePanel(nextStartPanel, tipsPanel, poweredByPanel, titlePanel);
	    }
	    else if (this.m_component.isDesigner()) {
	        this.createDesignerHomePanel(poweredByPanel, titlePanel, tipsPanel, nextStartPanel, component);
	    }
		
		// Runs after either layout method has filled poweredByPanel.
		IClientSettingsPlugin plugin = AClientRuntime.getPlugin(IClientSettingsPlugin.class);
		plugin.addPoweredByAris(poweredByPanel, this.m_component.getBundle());
	}

	@Override
	public void updateUI() {
		super.updateUI();
		this.setBackground(ALookAndFeel.getHomeBackground());
	}
	
	/**
	 * Designer layout: two rows of three cells, user actions, tips and a gap in the first, next
	 * start, login info and a gap in the second.
	 */
	private void createDesignerHomePanel(final ALayoutablePanel poweredByPanel, final ALayoutablePanel titlePanel, final ATipsPanel tipsPanel, final ANextStartPanel nextStartPanel, final AHomeComponent component) {

		if (!this.isResolution800x600()) {
        	poweredByPanel.add(new ARow(titlePanel, AResizing.NONE), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        }
		
		// The trailing gap panel resizes in both directions and shares extra width with the two
		// real panels.
		ARow first = new ARow();
		first.add(this.m_userActionsPanel, AResizing.BOTH);
		first.add(tipsPanel, AResizing.BOTH);
		first.add(this.createGapPanel(), AResizing.BOTH);

		ARow second = new ARow();
		second.add(nextStartPanel, AResizing.BOTH);
		this.m_loginInfoPanel = new ALoginInfoPanel(this.getResourceBundle("HOME.LOGIN_INFO_PANEL.TITLE.STR"), component);
		second.add(this.m_loginInfoPanel, AResizing.BOTH);
		second.add(this.createGapPanel(), AResizing.BOTH);

		poweredByPanel.add(first);
		poweredByPanel.add(second);
		poweredByPanel.setBackground(ALookAndFeel.getHomeBackground());

		// On larger screens a vertical gap panel precedes the content in the row; on 800x600 a
		// horizontal gap is added above the row instead of below it.
		ARow row = new ARow();
		if (!this.isResolution800x600()) {
			row.add(this.createGapPanel(), AResizing.VERTICAL);
		}
		row.add(poweredByPanel, AResizing.BOTH);
		if (this.isResolution800x600()) {
			this.add(this.createGapPanel(), AResizing.HORIZONTAL);
		}
		this.add(row);
		if (!this.isResolution800x600()) {
		    this.add(this.createGapPanel(), AResizing.HORIZONTAL);
		}
	}

	/**
	 * Architect layout: a left column stacking user actions over next start and a right column
	 * holding tips, each row with a line space below it.
	 */
	private void createArchitectHomePanel(final ANextStartPanel nextStartPanel, final ATipsPanel tipsPanel, final ALayoutablePanel poweredByPanel,
	        final ALayoutablePanel titlePanel) {

		final ALayoutablePanel first = new ALayoutablePanel() {

			@Override
			public void updateUI() {
				super.updateUI();
				this.setBackground(ALookAndFeel.getHomeBackground());
			}
		};
		final ALayoutablePanel second = new ALayoutablePanel() {

			@Override
			public void updateUI() {
				super.updateUI();
				this.setBackground(ALookAndFeel.getHomeBackground());
			}
		};

	    ARow firstRow = new ARow(this.m_userActionsPanel, AResizing.BOTH);
	    first.add(firstRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

	    ARow secondRow = new ARow(nextStartPanel, AResizing.BOTH);
	    first.add(secondRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

	    ARow thirdRow = new ARow(tipsPanel, AResizing.BOTH);
	    second.add(thirdRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

	    ARow poweredFirstRow = new ARow();
	    poweredFirstRow.add(first, AResizing.BOTH);
	    poweredFirstRow.add(second, AResizing.BOTH);

	    if (!this.isResolution800x600()) {
	    	ARow rowTitle = new ARow(titlePanel, AResizing.NONE);
		    poweredByPanel.add(rowTitle, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	    }

	    poweredByPanel.add(poweredFirstRow);
	    poweredByPanel.setBackground(ALookAndFeel.getHomeBackground());

	    ARow row = new ARow();
	    if (!this.isResolution800x600()) {
	        row.add(this.createGapPanel(), AResizing.VERTICAL);
	    }
	    row.add(poweredByPanel, AResizing.BOTH);
	    // Unlike the designer layout, on larger screens gap panels flank the content on both
	    // sides.
	    if (!this.isResolution800x600()) {
	        row.add(this.createGapPanel(), AResizing.VERTICAL);
	    }
	    if (this.isResolution800x600()) {
	        this.add(this.createGapPanel(), AResizing.HORIZONTAL);
	    }
	    this.add(row);
	    if (!this.isResolution800x600()) {
	        this.add(this.createGapPanel(), AResizing.HORIZONTAL);
	    }
	}
	
	/**
	 * Test, ob die Anwendung mit der Resolution 800x600 gestartet wird.
	 * 
	 * @return	true, wenn 800x600
	 */
	private boolean isResolution800x600(){
		
        // Both dimensions must be at most 800 by 600, so a 1024x600 screen counts as large and
        // gets the title.
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        return screenSize.getWidth() <= 800 && screenSize.getHeight() <= 600;
	}
	
	/**
	 * Aktualisiert das History-Panel
	 * 
	 * @param historyEntry
	 * @param type
	 */
	public void updatePanel(final Object historyEntry, final int type){
		
		// Only history-manager sources trigger a rebuild, with type passed on to the user actions
		// panel; other sources change nothing here.
		if (historyEntry instanceof AHistoryManager) {
			this.m_userActionsPanel.rebuildHistoryPanel(type);
		} 
		else if (historyEntry instanceof ATaskHistoryManager) {
		}
	}
	
	/**
	 * Aktualisiert das Tasklist-Panel
	 */
	public void updateTaskListPanel(){
		// Checked because the field can be null.
		if (this.m_taskListPanel != null) {
			this.m_taskListPanel.update();
		}
	}
	
	/**
	 * Methode um leeren Raum aufzufuellen.
	 * 
	 * @return APanel
	 */
	private APanel createGapPanel() {
	
		// The anonymous subclass keeps the home background after every look-and-feel change.
		APanel gapPanel = new APanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				this.setBackground(ALookAndFeel.getHomeBackground());
			}
		};
	 	return gapPanel;
	}
	
	private String getResourceBundle(final String text) {
		return this.m_component.getBundle().getString(text);
	}
	
	public Component getComponent() {
		return this;
	}

	/**
	 * The id argument is ignored; every request gets the same first-steps help key from the
	 * bundle.
	 */
	public String getHelpId(final int Id) {
		return this.m_component.getBundle().getString("HID_FIRST_STEPS.HLP"); //$NON-NLS-1$
	}
	
	/**
	 * Aktualisiert das ALoginInfoPanel.
	 * 
	 */
	public void updateLoginPanel() {
		
		this.m_loginInfoPanel.updateLoginInfo();
	}
}
