/*
 * Lets the user pick one or more models in a modal browser dialog and opens each chosen model in
 * the designer. getState records the latest client event, and execute uses it to preselect a node
 * only when that event carries exactly one selected node. selectModels builds the inner page
 * first, and that page's init can cancel the whole operation when no database is available. It
 * then shows the dialog and opens models only after the dialog is confirmed and the selection is
 * still valid. The page's browser handler allows only models and model shortcuts to form a valid
 * selection, and it writes every selection change into the page's m_selection, which selectModels
 * reads at the end.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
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

/**
 * Operationhandler for opening models
 */
class AOpenModelOperationHandler implements IOperationHandler
{
    private final ADesignerComponent m_designer;

    /**
     * Overwritten by every getState call and read by execute. It stays null until the framework
     * has asked for the state once, and in that case execute opens the dialog with no
     * preselection.
     */
    private IClientEvent m_lastEvent;

    public AOpenModelOperationHandler(ADesignerComponent designer)
    {
        m_designer = designer;
    }

    @Override
    public void execute()
    {
        INodeId selectedGroup = null;
        if (m_lastEvent != null)
        {
            INodeId[] nodes = m_lastEvent.getSelectedNodes();
            // Zero or several selected nodes give no preselection, so the browser opens without a
            // selected node.
            if (nodes != null && nodes.length == 1)
            {
                selectedGroup = nodes[0];
            }
        }
        selectModels(selectedGroup);
    }

    @Override
    public int[] getEventsForUpdate()
    {
        return new int[] {3000, 6210};
    }

    @Override
    public AGuiActionState getState(IClientEvent clientEvent)
    {
        m_lastEvent = clientEvent;
        // The action is always enabled; the event is recorded only to derive the preselected node
        // later.
        return AGuiActionState.ACTIVE;
    }

    public void selectModels(INodeId selectedGroup)
    {
        APage page = new APage();
        // Outside Business Architect, init returns false when no connected database is found, and
        // then no dialog is shown at all.
        if (!page.init(selectedGroup))
        {
            return;
        }
        AActionDialog dlg = new AActionDialog(m_designer.getParentFrame(),
                new ADefaultActionDialogHandler(m_designer.getBundle().getString("OPENMODEL_DIALOG.Title.DBT"),
                        "OPENMODEL_DIALOG", page, ARegistry.getInstance())
                {
                    public String getHelpId(int page)
                    {
                        return "HID_OPEN_MODEL_DIALOG.HLP";
                    }
                });
        // A false result means the dialog was not confirmed, and nothing is opened.
        if (!dlg.startDialog())
        {
            return;
        }
        // The browser control's validity is checked again after the dialog closes, so an accepted
        // dialog whose selection is not valid opens nothing.
        if (!page.isInValidState())
        {
            return;
        }
        // m_selection holds the last array passed to selectionChanged. Each entry is opened
        // separately, in array order, with the same flags.
        for (int i = 0; i < page.m_selection.length; i++)
        {
            INodeId nid = page.m_selection[i];
            m_designer.openModel(nid, true, true, false);
        }
    }

    // default page
    private class APage extends ADefaultPage
    {
        private ALayoutablePanel m_panel;
        private ABrowserControl m_control;

        /**
         * Stays null until the browser reports its first selection change.
         */
        private INodeId[] m_selection = null;

        public String getHelpId()
        {
            return m_designer.getBundle().getString("HID_OPEN_MODEL_DIALOG.HLP");
        }

        public boolean init(INodeId selectedGroup)
        {
            // create panel
            m_panel = new ALayoutablePanel();

            // database
            ALabel l = new ALabel(m_designer.getBundle().getString("OPENMODEL_DIALOG.Label.DBI"));

            // find databasecontext
            if (AContainerHelper.isBusinessArchitect(m_designer.getContainer()))
            {
                // In a Business Architect container the browser is created without a database
                // context. Otherwise it is bound to the database that findDatabase returns.
                m_control = new ABrowserControl(m_designer, new AExplorerControlHandler());
            }
            else
            {
                IDatabaseContext dctx = findDatabase();
                if (dctx == null)
                {
                    return false;
                }
                m_control = new ABrowserControl(m_designer, new AExplorerControlHandler(), dctx);
            }

            // A group node passes through unchanged. Any other node is replaced by its owner
            // group, so the browser opens on the group that contains the preselected object.
            INodeId topnid = getGroup(selectedGroup, m_designer.getContainer());

            if (topnid != null)
            {
                m_control.selectNode(topnid);
            }

            ALabel tit = new ALabel(m_designer.getBundle().getString("OPENMODEL_DIALOG.Group.LBL"));
            tit.setLabelFor(m_control);
            AGuiHelper.setDisplayedMnemonic(tit, m_designer.getBundle().getMnemonic("OPENMODEL_DIALOG.Group.LBL"));

            // Rows stack from top to bottom: the database label, the group caption, then the
            // browser. Only the browser gets AResizing.BOTH, so it takes up the dialog's spare
            // space.
            m_panel.add(new ARow(l, AResizing.NONE));
            m_panel.add(new ARow(tit, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
            m_panel.add(new ARow(m_control, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);

            // The trailing row holds an empty panel that resizes only horizontally.
            ARow end = new ARow();
            end.add(new ARow(new APanel(), AResizing.HORIZONTAL));
            m_panel.add(end);

            return true;
        }

        /**
         * Scans servers in the order the server access controller returns them and returns the
         * first connected database of type ARIS on a connected server. If a server's database
         * lookup throws AServerAccessException, that server is skipped and the scan moves on to
         * the next one. Null means no connected database was found.
         */
        private IDatabaseContext findDatabase()
        {
            // first connected database of a connected server
            IServerContext[] sctxs = m_designer.getContainer().getServerAccessController().getServerContexts();
            for (int i = 0; i < sctxs.length; i++)
            {
                if (sctxs[i].isConnected())
                {
                    try
                    {
                        IDatabaseContext[] dctxs = sctxs[i].getDatabaseContexts(ADatabaseType.ARIS);
                        for (int j = 0; j < dctxs.length; j++)
                        {
                            if (dctxs[j].isConnected())
                            {
                                return dctxs[j];
                            }
                        }
                    }
                    catch (AServerAccessException ex)
                    {
                        // ignore
                    }
                }
            }
            return null;
        }

        public INodeId getGroup(INodeId nid, IClientContainer container)
        {
            ANodeKind ndkind = nid == null ? null : nid.getKind();
            // A null node is returned as null, which leaves the browser without a preselected
            // node.
            if (nid == null || ndkind == ANodeKind.GROUP)
            {
                // initial nodeid is a group or null to open the explorer on
                // model-level
                return nid;
            }
            // otherwise we assume that nid is some kind of object:
            // => pick the owner group of this object
            IMacroExplorer explorer = (IMacroExplorer) AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.EXPLORER).getInterface();

            try
            {
                // Any exception while wrapping the node or resolving its parent yields null, so
                // dialog setup continues without a preselection.
                IGroup topgroup = explorer.getParent(AMacroObjectFactory.createObject(nid));
                return topgroup == null ? null : AObjectAccessor.getNodeId(topgroup);
            }
            catch (Exception e)
            {
                // ignore
                return null;
            }
        }

        public APanel getGuiPanel()
        {
            return m_panel;
        }

        public boolean isInValidState()
        {
            return m_control.isInValidState();
        }

        /**
         * Configures the browser as a group/model view with multi-selection and decides which
         * selections count as valid.
         */
        private class AExplorerControlHandler extends ABrowserControlHandler
        {
            public AExplorerControlHandler()
            {
                super(ABrowserViewType.GROUP_MODEL);
            }

            /**
             * Valid only for a non-empty selection made up entirely of models or model shortcuts.
             * For example, two models plus one group give false because of the group.
             */
            public boolean isStateValid(INodeId[] selection)
            {
                if (selection == null || selection.length == 0)
                {
                    return false;
                }
                for (int i = 0; i < selection.length; i++)
                {
                    if (selection[i].getKind() != ANodeKind.MODEL && selection[i].getKind() != ANodeKind.MODELSHORTCUT)
                    {
                        return false;
                    }
                }
                return true;
            }

            public AExplorerSelectionMode getSelectionMode()
            {
                return AExplorerSelectionMode.MULTI;
            }

            /**
             * Only groups are treated as expandable; models and every other node kind are leaves.
             */
            public boolean isLeaf(INodeId nid)
            {
                return nid.getKind() != ANodeKind.GROUP;
            }

            public void selectionChanged(INodeId[] selection)
            {
                // Stores the array in the enclosing page, where selectModels reads it after the
                // dialog closes, and then fires the page's state-change notification.
                m_selection = selection;
                fireStateHasChanged();
            }
        }
    }
}
