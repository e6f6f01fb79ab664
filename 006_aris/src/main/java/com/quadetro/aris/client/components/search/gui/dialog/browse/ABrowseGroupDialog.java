/*
 * Shows a modal dialog in which the user picks one group from an explorer tree, and returns that
 * group's node ID. selectGroup builds an ABrowseGroupPage and lets init build its panel and
 * browser control. It then runs an AActionDialog around the page and, once the dialog closes,
 * reads the selection the page has stored. The page keeps the latest explorer selection in
 * m_selection, which the nested handler updates. It asks for a state recheck on each selection
 * change and on two client events it receives while registered with a search component.
 * Registration happens in the page constructor, so dispose has to run afterwards on every path.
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

public class ABrowseGroupDialog {

    /**
     * Static function. Invokes the group browser dialog.
     * 
     * @param clientComponent
     *            the client component
     * @return ID of the selected group (or <code>null</code> if the user has
     *         canceled the dialog)
     */
    public static INodeId selectGroup(IClientComponent clientComponent, IResourceBundle bundle) {
        // The page registers itself for events as soon as it is built, which is why everything
        // after this sits in a try whose finally unregisters it.
        ABrowseGroupPage page = new ABrowseGroupPage(clientComponent, bundle);
        try {
            // init returns false when it finds no connected database, so the caller gets null and
            // no dialog is shown.
            if (!page.init())
                return null;
            String title = bundle.getString("ID_BROWSE_GROUP_DIALOG.Title.DBT");
            AActionDialog dialog = new AActionDialog(clientComponent.getParentFrame(), //
                            new ADefaultActionDialogHandler(title, DIALOG_ID, page, ARegistry.getInstance()));

            // A false result from startDialog is returned as null, which the javadoc describes as
            // a canceled dialog.
            if (!dialog.startDialog())
                return null;

            // Guards the m_selection[0] access below: the check holds only when exactly one node
            // is selected and it is a group or a connected database.
            if (!page.isInValidState())
                return null;
            INodeId nodeId = page.m_selection[0];
            // A selected database node is mapped to the root group of its database context, and a
            // group node is returned unchanged.
            return nodeId.getKind().equals(ANodeKind.GROUP) ? nodeId : ASearchDialogHelper
                            .getRootGroupID(nodeId.getDatabaseContext());
        }
        finally {
            // Runs on every exit, including the early returns and any exception, so the page does
            // not stay registered with the search component.
            page.dispose();
        }
    }

    private static final String DIALOG_ID = "ID_BROWSE_GROUP_DIALOG";

    /**
     * Dialog page for browsing groups in the explorer
     */
    private static class ABrowseGroupPage extends ADefaultPage implements IEventHandler {

        private final IClientComponent m_clientComponent;
        private ALayoutablePanel       m_panel;
        private IResourceBundle        m_bundle;
        /**
         * Latest selection reported by the explorer handler; it is null until the first
         * selectionChanged call.
         */
        private INodeId[]              m_selection;

        public ABrowseGroupPage(IClientComponent clientComponent, IResourceBundle bundle) {
            m_clientComponent = clientComponent;
            m_bundle = bundle;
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
         * Builds the panel and the browser control; it must run before the page is shown, because
         * getGuiPanel returns null until then.
         */
        public boolean init() {
            m_panel = new ALayoutablePanel();
            ALabel wizardLabel = new ALabel(m_bundle.getString("ID_BROWSE_GROUP_DIALOG.Label.DBI"));
            ABrowserControl control;
            // In a business architect container the control is created without a database context;
            // otherwise it is tied to the first connected ARIS database that findDatabase returns.
            if (AContainerHelper.isBusinessArchitect(m_clientComponent.getContainer())) {
                control = new ABrowserControl(m_clientComponent, new AExplorerControlHandler());
            }
            else {
                final IDatabaseContext dbContext = findDatabase();
                if (dbContext == null)
                    return false;
                control = new ABrowserControl(m_clientComponent, new AExplorerControlHandler(), dbContext);
            }

            ALabel groupLabel = new ALabel(m_bundle.getString("ID_BROWSE_GROUP_DIALOG.Group.DBI"));
            AGuiHelper.setDisplayedMnemonic(groupLabel, m_bundle.getMnemonic("ID_BROWSE_GROUP_DIALOG.Group.DBI"));
            // Links the label to the control, so the label's mnemonic moves focus to the browser
            // control.
            groupLabel.setLabelFor(control);
            m_panel.add(new ARow(wizardLabel, AResizing.NONE));
            m_panel.add(new ARow(groupLabel, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
            // Only the control row resizes in both directions, so extra dialog space goes to the
            // tree.
            m_panel.add(new ARow(control, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);
            ARow row = new ARow();
            // The trailing row holds an empty panel that stretches only horizontally.
            row.add(new ARow(new APanel(), AResizing.HORIZONTAL));
            m_panel.add(row);

            return true;
        }

        /**
         * Because && binds tighter than ||, a group passes whether or not it is connected, while a
         * database must be connected; a null selection, or one with zero or several nodes, fails.
         */
        public boolean isInValidState() {
            if (m_selection != null && m_selection.length == 1) {
                INodeId id = m_selection[0];
                ANodeKind kind = id.getKind();
                return kind == ANodeKind.GROUP || kind == ANodeKind.DATABASE && id.getDatabaseContext().isConnected();
            }
            return false;
        }

        /**
         * Either of these two event IDs makes the page report a state change, so the selection is
         * checked again; all other events are ignored.
         */
        public void processEvent(IClientEvent event) {
            if (event.getID() == 6202
                            || event.getID() == 6203)
                fireStateHasChanged();
        }

        /**
         * Walks the server contexts in order and returns the first connected ARIS database of the
         * first connected server that has one, or null if there is none.
         */
        private IDatabaseContext findDatabase() {
            IServerContext[] serverContexts = m_clientComponent.getContainer().getServerAccessController()
                            .getServerContexts();
            for (int i = 0; i < serverContexts.length; i++) {
                if (!serverContexts[i].isConnected())
                    continue;
                // If listing a server's databases throws AServerAccessException, that server is
                // skipped and the loop moves on to the next one.
                try {
                    IDatabaseContext[] databaseContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
                    for (int j = 0; j < databaseContexts.length; j++) {
                        if (databaseContexts[j].isConnected()) {
                            return databaseContexts[j];
                        }
                    }
                }
                catch (AServerAccessException e) {
                }
            }
            return null;
        }

        private ASearchComponent getSearchComponent() {
            // Returns null for any other component type; in that case no event handler is
            // registered or unregistered.
            return m_clientComponent instanceof ASearchComponent ? (ASearchComponent) m_clientComponent : null;
        }

        private void registerForEventProcessing() {
            ASearchComponent comp = getSearchComponent();
            if (comp != null)
                comp.registerEventHandler(this);
        }

        private void unregisterForEventProcessing() {
            ASearchComponent comp = getSearchComponent();
            if (comp != null)
                comp.unregisterEventHandler(this);
        }

        /**
         * Handler given to the browser control: it limits the tree to groups, allows a single
         * selection and passes each selection to the page.
         */
        private class AExplorerControlHandler extends ABrowserControlHandler {

            public AExplorerControlHandler() {
                super(ABrowserViewType.GROUP_ONLY);
            }

            @Override
            public void selectionChanged(INodeId[] selectedIds) {
                // Stored before firing, so that anything reacting to the state change sees the new
                // selection through isInValidState.
                m_selection = selectedIds;
                fireStateHasChanged();
            }

            @Override
            public AExplorerSelectionMode getSelectionMode() {
                return AExplorerSelectionMode.SINGLE;
            }
        }
    }
}
