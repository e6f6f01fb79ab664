/*
 * Lets the user pick one group through a dialog: selectGroup builds an ABrowseGroupPage, calls its
 * init to build a group-only browser, runs an AActionDialog around it, then reads the page's
 * stored selection. The browser's handler writes each new selection into the page and fires a
 * state change, so the dialog can re-ask isInValidState, which accepts exactly one group or one
 * connected database node. A confirmed database choice is turned into that database's root group.
 * The page registers itself as an event handler when built and unregisters in dispose, which
 * selectGroup always calls in its finally block.
 */
package com.quadetro.aris.client.components.search.gui.dialog.browse;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.search.gui.ASearchDialogHelper;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Helper class for getting a group via dialog
 * 
 */
public class ABrowseGroupDialog {

    /**
     * Prefix for the resource keys used here (.Title.DBT, .Label.DBI, .Group.DBI) and the id
     * handed to the dialog handler.
     */
    private static final String DIALOG_ID = "ID_BROWSE_GROUP_DIALOG";
    
    /**
     * Static method to run the dialog
     * 
     * @param clientComponent the client component
     * @param bundle the resource bundle
     *  
     * @return the selected group, or the root group of the selected database
     */
    public static INodeId selectGroup(IClientComponent clientComponent, IResourceBundle bundle) {
        
        // Built before the try because the constructor already registers for events; the finally
        // block must unregister it even when init fails or an exception is thrown.
        ABrowseGroupPage browseGroupModelPage = new ABrowseGroupPage(clientComponent, bundle);
        try {
	        // Initialize page. If the initialisation fails, don't open the dialog.
	        if (!browseGroupModelPage.init()) {
	            // Null when init finds no connected database outside the isBusinessArchitect case.
	            return null;
	        }
	        
	        String title = bundle.getString(DIALOG_ID + ".Title.DBT");
	        
	        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(title, DIALOG_ID, browseGroupModelPage, ARegistry.getInstance());
	        
	        AActionDialog m_dialog = new AActionDialog(clientComponent.getParentFrame(), dialogHandler);
	        
	        // run the dialog
	        boolean dialogOk = m_dialog.startDialog();
	        if (!dialogOk) {
	            return null;
	        }
	        
	        if (!browseGroupModelPage.isInValidState()) {
	            return null;
	        }
	        
	        // The outer class may read the nested class's private field directly.
	        INodeId selected = browseGroupModelPage.m_selection[0];
	        if (selected.getKind().equals(ANodeKind.GROUP)) {
	            return selected;
	        }
	        else {
	            // isInValidState lets only a group or a connected database through, so this branch
	            // gets a connected database node and returns its root group.
	            return ASearchDialogHelper.getRootGroupID(selected.getDatabaseContext());
	        }
        }
        finally {
        	browseGroupModelPage.dispose();
        }
    }
    
    
    /**
     * Dialog page that holds the browser panel and the current selection, and re-reports its
     * validity on selection changes and on some client events.
     */
    private static class ABrowseGroupPage extends ADefaultPage implements IEventHandler {
        
        private final IClientComponent m_clientComponent;
        private ALayoutablePanel m_panel;
        private IResourceBundle m_bundle;
        /**
         * Last array from the browser handler; null until the first selection arrives.
         */
        private INodeId[] m_selection;
        
        /**
         * Constructor
         * 
         * @param clientComponent the client component
         * @param bundle the resource bundle
         */
        public ABrowseGroupPage(IClientComponent clientComponent, IResourceBundle bundle) {
            m_clientComponent = clientComponent;
            m_bundle = bundle;
            // Registration here means every page must later be disposed, or the component keeps a
            // reference to it.
            registerForEventProcessing();
        }

        public void dispose() {
        	unregisterForEventProcessing();
        }
        
        public String getHelpId() {
            return "HID_BROWSE_GROUP_DIALOG.HLP";
        }

        @Override
        public APanel getGuiPanel() {
            return m_panel;
        }

        /**
         * Perform initialization of the page
         *    
         * @return true if initialization was successful, false otherwise
         */
        public boolean init() {
            // A new panel on each init; getGuiPanel returns null until init has run.
            m_panel = new ALayoutablePanel();
            
            ALabel titleLabel = new ALabel(m_bundle.getString(DIALOG_ID + ".Label.DBI"));
            
            ABrowserControl explorer;
            // In the isBusinessArchitect case the browser is made without a database; otherwise it
            // is tied to the first connected database, and init fails if none exists.
            if (AContainerHelper.isBusinessArchitect(m_clientComponent.getContainer())) {
                explorer = new ABrowserControl(m_clientComponent, new AExplorerControlHandler());
            }
            else {
                IDatabaseContext databaseContext = findDatabase();
                if (databaseContext == null) {
                    return false;
                }
                explorer = new ABrowserControl(m_clientComponent, new AExplorerControlHandler(), databaseContext);
            }
            
            ALabel groupLabel = new ALabel(m_bundle.getString(DIALOG_ID + ".Group.DBI"));
            AGuiHelper.setDisplayedMnemonic(groupLabel, m_bundle.getMnemonic(DIALOG_ID + ".Group.DBI"));
            // Links the label's mnemonic to the explorer so the mnemonic moves focus to it.
            groupLabel.setLabelFor(explorer);
            
            m_panel.add(new ARow(titleLabel, AResizing.NONE));
            m_panel.add(new ARow(groupLabel, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
            // Only the explorer resizes in both directions, so it takes up extra dialog space.
            m_panel.add(new ARow(explorer, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);
            
            // add filler panel that assures a proper adjustment of the dialog
            ARow fillerRow = new ARow();
            // Horizontally resizing empty panel appended last.
            fillerRow.add(new ARow(new APanel(), AResizing.HORIZONTAL));
            
            m_panel.add(fillerRow);            
            
            return true;
        }

        @Override
        public boolean isInValidState() {
            // Null before any selection; an empty or multi-element array is also rejected.
            if ((m_selection == null) || (m_selection.length != 1)) {
                return false;
            }
            INodeId selId = m_selection[0];
            ANodeKind kind = selId.getKind();
            // For example, a GROUP node is accepted whatever its connection state; a DATABASE node
            // whose context is disconnected is rejected; every other kind is rejected.
            return ((kind == ANodeKind.GROUP) || 
                    ((kind == ANodeKind.DATABASE) && (selId.getDatabaseContext().isConnected())));
        }
        
        public void processEvent(IClientEvent event) {
            // Only event ids 6202 and 6203 trigger a state re-check; all other events are ignored.
            switch (event.getID()) {
            	case 6202:
            	case 6203:
            		fireStateHasChanged();
            		break;
            }
        }

        /**
         * Shows groups only and allows a single selection; each change is stored and reported so
         * the dialog re-queries isInValidState.
         */
        private class AExplorerControlHandler extends ABrowserControlHandler {
        
            public AExplorerControlHandler() {
                super(ABrowserViewType.GROUP_ONLY);
            }
            
            @Override
            public void selectionChanged(INodeId[] nodeIDs) {
                m_selection = nodeIDs;
                fireStateHasChanged();
            }
            
            @Override
            public AExplorerSelectionMode getSelectionMode() {
                return AExplorerSelectionMode.SINGLE;
            }
        }
        
        /**
         * Walks the servers in order, skipping disconnected ones, and returns the first connected
         * database of the type passed below. An AServerAccessException on one server is swallowed
         * and the search goes on with the next; null when nothing matches.
         */
        private IDatabaseContext findDatabase() {
            IServerContext[] servers = m_clientComponent.getContainer().getServerAccessController().getServerContexts();
            for (int i = 0; i < servers.length; i++) {
                if (servers[i].isConnected()) {
                    try {
                        IDatabaseContext[] databases = servers[i].getDatabaseContexts(ADatabaseType.ARIS);
                        for (int j = 0; j < databases.length; j++) {
                            if (databases[j].isConnected()) {
                                return databases[j];
                            }
                        }
                    }
                    catch (AServerAccessException e) {
                    }
                }
            }
            return null;
        }
        
        private ASearchComponent getSearchComponent() {
            // For any other component type, registration is skipped, and only selection changes
            // update the dialog state.
            return (m_clientComponent instanceof ASearchComponent) ? (ASearchComponent)m_clientComponent : null;
        }

        private void registerForEventProcessing() {
            ASearchComponent component = getSearchComponent();
            if (component != null) {
                component.registerEventHandler(this);
            }
        }
        
        private void unregisterForEventProcessing() {
            ASearchComponent component = getSearchComponent();
            if (component != null) {
                component.unregisterEventHandler(this);
            }
        }
    }
}
