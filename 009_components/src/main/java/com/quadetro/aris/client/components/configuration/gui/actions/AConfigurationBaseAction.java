/*
 * Shared base for configuration tree actions. It holds an ANodeActionHelper with the action input
 * and selected nodes, a resource key and an icon, and it derives the action's name, tooltip and
 * mnemonic from that key through the helper's resources. Subclasses decide availability through
 * the getState overloads. These hide the action outside the administration module, otherwise check
 * the first selected node's kind, and store the event's selection in the helper as they go.
 * Progress dialogs, explorer tree events and prepareAction later read that stored selection and
 * the helper's input, so getState should have run with the current event before they are used.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.swcversion.ISwcVersionProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.IProgress;

import javax.swing.Icon;

public abstract class AConfigurationBaseAction implements IHasDebugId, IConfigOperationHandler
{

    /**
     * Used by every accessor below; it carries the action input, the server context and the
     * selection that the getState overloads refresh.
     */
    private ANodeActionHelper m_actionHelper;
    /**
     * Base resource key. The name uses it as is, the tooltip appends ".TTP" and
     * getActionResourceID appends "_", so a key "X" gives "X", "X.TTP" and "X_".
     */
    private String m_actionResourceID;
    private Icon m_icon;

    /**
     * Konstruktor.
     * 
     * @param input
     *            action input
     * @param ida
     *            selected node ids
     * @param actionResourceID
     *            ID of action resource key
     * @param icon
     *            action icon
     */
    public AConfigurationBaseAction(
        final IActionInput input,
        final INodeId[] ida,
        final String actionResourceID,
        final Icon icon)
    {
        // Builds a fresh helper from the input and node ids, so the action starts with this
        // selection until a getState overload replaces it.
        this(new ANodeActionHelper(input, ida), actionResourceID, icon);
    }

    /**
     * Konstruktor mit direktem nutzen der Helper
     * 
     * @param actionHelper
     *            ANodeActionHelper
     * @param actionResourceID
     *            ID of action resource key
     * @param icon
     *            action icon
     */
    public AConfigurationBaseAction(
        final ANodeActionHelper actionHelper,
        final String actionResourceID,
        final Icon icon)
    {
        m_actionHelper = actionHelper;
        m_actionResourceID = actionResourceID;
        m_icon = icon;
    }

    /**
     * @return the actionHelper
     */
    public ANodeActionHelper getActionHelper()
    {
        return m_actionHelper;
    }

    /**
     * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
     */
    public String getDebugId()
    {
        return "configuration action";
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler#getName()
     */
    public String getName()
    {
        return getString(m_actionResourceID);
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler#getIcon()
     */
    public Icon getIcon()
    {
        return m_icon;
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler#getToolTip()
     */
    public String getToolTip()
    {
        return getString(m_actionResourceID + ".TTP");
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler#getMnemonic()
     */
    public char getMnemonic()
    {
        // The mnemonic is looked up for the plain key through the input's resource access handler,
        // not through getString.
        return getActionHelper().getActionInput().getResourceAccessHandler().getMnemonic(
            m_actionResourceID);
    }

    /**
     * @return action resource ID followed by "_"
     */
    public String getActionResourceID()
    {
        return this.m_actionResourceID + "_";
    }

    /**
     * @param key
     *            ID of resource
     * @return resource for given key from component resources
     */
    protected String getString(final String key)
    {
        return getActionHelper().getString(key);
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler#isActive()
     */
    public boolean isActive()
    {
        return true;
    }

    /**
     * Simple form for IOperationHandler: it ignores the event and maps isActive to ACTIVE or
     * INACTIVE, never INVISIBLE, so a subclass that overrides isActive changes this result too.
     */
    public AGuiActionState getState(final IClientEvent ev)
    {
        return isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
     */
    public int[] getEventsForUpdate()
    {
        // AConfigurationPropertyOperationHandler returns the same pair, so both refresh on the
        // same events.
        return new int[] { 6218, 3000 };
    }

    /**
     * Liefert die Clientkomponente
     * 
     * @return IClientComponent
     */
    public IClientComponent getClientComponent()
    {
        return getActionHelper().getActionInput().getClientComponent();
    }

    /**
     * 
     * @return boolean
     */
    protected final boolean isAdminModuleActive()
    {
        // True only while the administration module is selected in the container's module
        // controller.
        return getClientComponent().getContainer().getModuleController().isModuleSelected(
            AModuleType.ADMINISTRATION);
    }

    /**
     * 
     * @param ev
     *            IClientEvent
     * @param nodeKind
     *            ANodeKind
     * @return boolean
     */
    protected final boolean isValidSelection(final IClientEvent ev, final ANodeKind nodeKind)
    {
        INodeId[] selectedNodes = ev.getSelectedNodes();
        // Only the first node's kind is compared, so a mixed selection whose first node matches
        // still passes. A null or empty selection gives false.
        return (selectedNodes != null) && (selectedNodes.length != 0)
            && (selectedNodes[0].getKind() == nodeKind);
    }

    /**
     * 
     * @param ev
     *            IClientEvent
     * @param nodeKind
     *            ANodeKind
     * @return AGuiActionState
     */
    protected final AGuiActionState getState(final IClientEvent ev, final ANodeKind nodeKind)
    {
        // Same as the three-argument form, with multiple selection allowed.
        return getState(ev, nodeKind, false);
    }

    /**
     * 
     * @param ev
     *            IClientEvent
     * @param nodeKind
     *            ANodeKind
     * @param singleSelectionOnly
     *            boolean
     * @return AGuiActionState
     */
    protected final AGuiActionState getState(
        final IClientEvent ev,
        final ANodeKind nodeKind,
        final boolean singleSelectionOnly)
    {

        // Checked before the selection, so outside the administration module the result is
        // INVISIBLE rather than INACTIVE and the helper's stored selection stays unchanged.
        if (!isAdminModuleActive())
        {
            return AGuiActionState.INVISIBLE;
        }
        if (isValidSelection(ev, nodeKind))
        {
            // Stored before the single-selection check because isSingleSelection reads the
            // helper's selection. An invalid selection is never stored, so the helper keeps the
            // previous one.
            getActionHelper().setSelectedNodes(ev.getSelectedNodes());
            // Example: two matching nodes with singleSelectionOnly true give INACTIVE, and with
            // false they give ACTIVE.
            if (singleSelectionOnly && !getActionHelper().isSingleSelection())
            {
                return AGuiActionState.INACTIVE;
            }
            else
            {
                return AGuiActionState.ACTIVE;
            }
        }
        else
        {
            return AGuiActionState.INACTIVE;
        }
    }

    /**
     * 
     * @param nodeKind
     *            ANodeKind
     * @return boolean
     */
    protected final boolean isSingleSelectionActive(final ANodeKind nodeKind)
    {
        // Reads the selection last stored by getState; the kind comparison runs only after the
        // helper confirms a single selection.
        if (!getActionHelper().isSingleSelection())
        {
            return false;
        }
        return nodeKind == getActionHelper().getSelectedNode().getKind();
    }

    /**
     * 
     * @param title
     *            String
     * @param text
     *            String
     * @param abortOptionText
     *            String
     * @return IProgress
     */
    protected IProgress createProgress(
        final String title,
        final String text,
        final String abortOptionText)
    {
        AServerActionProgressDialog progress = new AServerActionProgressDialog(getActionHelper()
            .getActionInput(), title, text, abortOptionText);
        // A null abort text hides the cancel button, so the dialog then offers no way to cancel.
        if (abortOptionText == null)
        {
            progress.showCancelButton(false);
        }
        return progress;
    }

    /**
     * Fires an update event on the explorer tree.
     * 
     * @param id
     *            id of the updated node.
     */
    protected void fireExplorerTreeUpdate(final IIdentifier id)
    {
        // The cast requires id to be an INodeId; any other IIdentifier throws ClassCastException.
        AActionEventHelper.fireExplorerTreeUpdate(getClientComponent(), (INodeId) id);
    }

    /**
     * Updates the tree for the node currently selected in the helper.
     */
    protected void fireExplorerTreeUpdate()
    {
        fireExplorerTreeUpdate(getActionHelper().getSelectedNode());
    }

    /**
     * Fires an node changed event on the selected node.
     */
    protected void fireNodeChanged()
    {
        AActionEventHelper.fireNodeChanged(getClientComponent(), getActionHelper()
            .getSelectedNode());
    }

    /**
     * Liefert den CommandController des Client Containers
     * 
     * @param infoType
     *            IConfigSWCConcerningInfoTypes
     * @param errorKey
     *            String
     * @return ICommandController
     */
    protected ICommandController prepareAction(final int infoType, final String errorKey)
    {
        // The controller is returned in every case; the SWC-concerning action is begun only when
        // the server reports at least one version.
        ICommandController cmdController = getActionHelper().getActionInput()
            .getIClientContainer().getCommandController();
        ISwcVersionProxy swcProxy = AServerProxyFactory
            .getSwcVersionProxy(getActionHelper().getServerContext());
        try
        {
            // The first entry of the version context is taken as the current version. A null or
            // empty result leaves the controller untouched.
            VSwcVersionInfo[] versions = swcProxy.getVersionContext();
            if ((versions != null) && (versions.length > 0))
            {
                // aktuelle SWC Version setzen
                cmdController.beginSWCConcerningAction(versions[0].m_VersionNr, infoType, true);
            }
        }
        catch (ServerException e)
        {
            // On a ServerException the localized text for errorKey is only written to the debug
            // output, no action is begun, and the caller still receives the controller.
            AClientDebug.println(getString(errorKey));
        }
        return cmdController;
    }
}
