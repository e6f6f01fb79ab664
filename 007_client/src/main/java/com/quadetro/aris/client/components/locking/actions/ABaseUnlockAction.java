/*
 * Shared flow for unlocking the current selection. execute builds AUnlockOptions from the nodes
 * cached by getState and hands them to the subclass's serverCall. Groups go through an
 * AUnlockDialog that decides whether to continue, while models and object definitions are unlocked
 * directly. The group flag splits instances into one that is visible only for groups and one that
 * is visible only for other kinds.
 */
package com.quadetro.aris.client.components.locking.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.locking.data.AUnlockOptions;
import com.quadetro.aris.client.components.locking.gui.AUnlockDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IBaseLockingOptions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.List;

public abstract class ABaseUnlockAction extends AAbstractOperationHandler
{

    private final boolean m_isGroupAction;

    public ABaseUnlockAction(IClientComponent component, IResourceBundle bundle, boolean isGroupAction)
    {
        super(component, bundle);
        this.m_isGroupAction = isGroupAction;
    }

    @Override
    public void execute()
    {

        INodeId[] nodeIds = m_lastEvent.getSelectedNodes();

        if (nodeIds == null || nodeIds.length <= 0)
            return;

        boolean startServerCall = false;

        List<INodeId> nodes = Arrays.asList(m_lastEvent.getSelectedNodes());

        // Mixed selections, such as a model plus a group, are rejected with an exception rather
        // than partly processed.
        if (!checkNodeKindValid(nodes))
            throw new IllegalArgumentException("not all node kinds have the same type");

        AUnlockOptions options = new AUnlockOptions();
        options.setSelectedNodes(nodes);

        // The first node's kind and database context stand for the whole selection, which is
        // already known to be of one kind.
        ANodeKind kind = nodeIds[0].getKind();
        IDatabaseContext dbCtx = nodeIds[0].getDatabaseContext();

        if (kind == ANodeKind.GROUP)
        {
            options.setSelectionType(IBaseLockingOptions.Selection.Groups);

            AUnlockDialog dlg = new AUnlockDialog(m_component.getParentFrame(), options, m_bundle, m_component,
                    isAdminUnlock());
            // The dialog's result decides whether anything is unlocked, and isAdminUnlock tells
            // the dialog which variant is running.
            startServerCall = dlg.startDialog();
        }

        if (kind == ANodeKind.MODEL)
        {
            options.setSelectionType(IBaseLockingOptions.Selection.Models);
            options.setUnlockModels(true);
            startServerCall = true;
        }

        if (kind == ANodeKind.OBJDEF)
        {
            options.setSelectionType(IBaseLockingOptions.Selection.Objects);
            options.setUnlockObjects(true);
            startServerCall = true;
        }

        // Kinds other than group, model or object definition leave startServerCall false, so
        // execute then does nothing.
        if (startServerCall)
        {
            if (kind == ANodeKind.MODEL || kind == ANodeKind.OBJDEF || kind == ANodeKind.GROUP)
            {
                serverCall(dbCtx, options);
                return;
            }

            throw new IllegalStateException();
        }
    }

    protected abstract void serverCall(IDatabaseContext dbCtx, AUnlockOptions options);

    protected abstract boolean isAdminUnlock();

    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        AGuiActionState state = super.getState(event);

        // Any base state other than ACTIVE is reported as INACTIVE.
        if (state != AGuiActionState.ACTIVE)
            return AGuiActionState.INACTIVE;

        INodeId[] nodeIds = event.getSelectedNodes();

        if (nodeIds == null || nodeIds.length <= 0)
            return AGuiActionState.INACTIVE;

        if (nodeIds[0] == null)
            return AGuiActionState.INACTIVE;

        // Equality binds left to right, so this reads (kind == GROUP) == m_isGroupAction. A group
        // action with a model selected gives false == true, which is INVISIBLE; the non-group
        // action with a model gives false == false, which is ACTIVE.
        return nodeIds[0].getKind() == ANodeKind.GROUP == m_isGroupAction ? AGuiActionState.ACTIVE
                : AGuiActionState.INVISIBLE;
    }

}
