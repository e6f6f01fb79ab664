package com.quadetro.aris.client.components.solar.gui.conflicts;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

/**
 * The page for resolving conflicts. This is a special solar page. it also uses conflicts directly and not
 * context resolvers.
 */
public class AResolveConflictDialogPage extends ADefaultPage implements IConflictSelectionListener {

	private ASolarComponent m_clientComponent;
	
	private APanel m_panel;
	
	private String m_sProjectId;
	
	private IResourceBundle m_resourceBundle;

	private List<AConflict> m_conflicts;
	
	private AConflictTable m_conflictTable;
	
	private boolean m_bSelectionMade;

	private IServerContext m_serverContext;
	
	/** Constructor */
	public AResolveConflictDialogPage(ASolarComponent clientComponent, IServerContext serverContext, 
			List<AConflict> listConflicts, String sProjectId) {
		super();
		m_clientComponent = clientComponent;
		m_serverContext = serverContext;
		m_conflicts = listConflicts;
		m_sProjectId = sProjectId;
		// The bundle must be set before the title and panel are built, since both read it.
		m_resourceBundle = m_clientComponent.getBundle();
		setTitle(m_resourceBundle.getString("SOLAR.CONTEXTDLG.TITLE.DBT"));
		createAndSetPanel(); 
		// This needs the table, which only createAndSetPanel creates, so the two calls cannot be
		// swapped.
		refreshConflictTable(); 
	}
	
	/**
	 * Creates and sets the panel to display.
	 */
	protected void createAndSetPanel() {
		ALayoutablePanel cfLayoutablePanel = new ALayoutablePanel();
		ARow headerRow = new ARow();
		ARow tableRow = new ARow();
		
		headerRow.add(
				new AInfoPane(m_resourceBundle.getString("SOLAR.CONTEXTDLG.LABEL.DBI")), 
				AResizing.HORIZONTAL);
		tableRow.add(
				new AScrollPane(createAndSetConflictTable()),
				AResizing.BOTH);
		cfLayoutablePanel.add(headerRow);
		cfLayoutablePanel.add(tableRow);
		
		m_panel = cfLayoutablePanel;
	}
	
	/**
	 * Creates, configures and set the table.
	 * @return the table the conflicts get displayed in.
	 */
	protected AConflictTable createAndSetConflictTable() {	
		m_conflictTable= new AConflictTable(m_resourceBundle);
		
		m_conflictTable.addKeyListener(new KeyListener() {
			
			/**
			 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
			 */
			public void keyTyped(KeyEvent e) {
				// Key-typed events carry VK_UNDEFINED as key code, so Escape matches only on press
				// and release. closeDialogByCancel may therefore run twice for one keystroke.
				processEvent(e);
			}
			
			/**
			 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
			 */
			public void keyReleased(KeyEvent e) {
				processEvent(e);
			}
			
			/**
			 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				processEvent(e);
			}
			
			private void processEvent(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					closeDialogByCancel(true);
				}				
			}
		}); 		
		// The page listens to its own table, so combo choices come back through
		// conflictSelectionChanged.
		m_conflictTable.addListener(this); 
		
		return m_conflictTable;
	}
	
	/**
	 * Returns the panel to display.
	 * @return the panel
	 */
	public APanel getGuiPanel() {
		return m_panel;
	}
	
	/**
	 * Sets the panel to display.
	 * @param panel - the panel to use
	 */
	protected void setGuiPanel(APanel panel) {
		m_panel = panel;
	}
	
	protected String getProjectId() {
		return m_sProjectId;
	}
	
	protected ASolarComponent getComponent() {
		return m_clientComponent;
	}
	
	/**
	 * @return String help topic HID_SOLAR_CONTEXTDLG.HLP
	 */
	public String getHelpId() {
		// The help id is itself looked up in the resource bundle.
		return m_resourceBundle.getString("HID_SOLAR_CONTEXTDLG.HLP");
	}

	/**
	 * Refreshes the conflict table from m_conflicts.
	 */
	private void refreshConflictTable() {
		m_conflictTable.refreshConflicts(m_conflicts);
	}

	/**
	 * 
	 * @return List - of conflicts to solve.
	 */
	protected List<AConflict> getConflicts() {
		return m_conflicts;
	}
	
	/**
	 * Set new list of conflicts and refresh table.
	 * 
	 * @param listConflict - list of conflicts to set. 
	 * @param sProjectId - project id
	 */
	protected void setConflictsAndProjectThenRefreshConflictTable(List<AConflict> listConflict, String sProjectId) { 
	    m_sProjectId = sProjectId;
		m_conflicts = listConflict;
		refreshConflictTable(); 
	}
	
	/**
	 * Callback for row changed.
	 */
	public void conflictSelectionChanged(AConflictSelectionEvent event) {
		
	    try {
	        // Without connection data the change is dropped silently and the table is not
	        // refreshed. The finally block still resets the cursor.
	        AR3CxnData r3CxnData = AR3Helper.getAppendUserData(m_clientComponent);
	        if (r3CxnData == null) {
	            return;
	        }
	        AArisGuiHelper.setWaitCursor(m_clientComponent, true);
	        // The chosen name is written into the conflict before the server call, so the request
	        // carries the user's choice.
	        event.getSelectedConflict().getLogicalComponent().setNameOfLogicalComponent(event.getSelectedComponent());

	        // The row passed is the conflict's line number taken from the event. The returned list
	        // must have at least as many entries as m_conflicts.
	        List listConflict = m_clientComponent.getProxy(getServerContext()).getConflicts(r3CxnData, m_sProjectId, true, m_conflicts, event.getSelectedRow());
	        
	        // one cannot rely on the list identity, a new list is coming back from the call
	        for (int i = 0; i < m_conflicts.size(); i++) {
	            ((List) m_conflicts).set(i, listConflict.get(i));
	        }
	    }
	    catch (AProxyException e) {
	        // proxy call failed, tell the user and show the conflicts as they now stand
	        m_clientComponent.reportProxyException(e);
	    }
	    finally {
	        // This runs on every exit path, including the early returns above.
	        AArisGuiHelper.setWaitCursor(m_clientComponent, false);
	    }
	    // Rebuilds all rows and combo boxes from the updated conflicts.
	    refreshConflictTable(); 
	}
	
	/**
	 * Function to convert the list of conflicts into an array of ContextResolver.
	 * Does only work for resolved conflicts.
	 * 
	 * @return ContextResolver[] - converted output.
	 */
	public ContextResolver[] getResolvedContext() {
		// no context resolver when user hasnt choosen
		if (!m_bSelectionMade) {
			// Null means the page was cancelled or never applied.
			return null;
		}
		// Converts every conflict in the current list, in list order.
		return AConflict.convertToCorbaContextResolver(
				m_conflicts.toArray(new AConflict[]{}));	
	}
	
	/**
	 * Callback for the cancel operation.
	 * @return true to let happen.
	 */
	public boolean cancel() {
		// user has cancelled selection
		m_bSelectionMade = false;
		return true;
	}

	/**
	 * Callback for the next operation.
	 * @return true if valid, false cancels the moving to next page.
	 */
	public boolean apply() {
		// user has made a selection
		m_bSelectionMade = true;
		return true;
	}

	/**
	 * @param panel the panel to use
	 */
	protected void setPanel(APanel panel) {
		m_panel = panel;
	}

	/**
	 * @return Returns the conflictTable.
	 */
	protected AConflictTable getConflictTable() {
		return m_conflictTable;
	}
	
	/**
	 * 
	 * @return server context
	 */
	public IServerContext getServerContext() {
	    return m_serverContext;
	}
	
}
