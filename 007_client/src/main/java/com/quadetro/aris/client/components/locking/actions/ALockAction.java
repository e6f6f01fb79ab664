/*
 * Lock operation for the current selection. execute builds ALockOptions from the nodes cached by
 * getState, sets the selection type from the first node's kind and always opens an ALockDialog.
 * The options are sent through the locking proxy's visualisator to lockItems only when the dialog
 * returns true.
 */
package com.quadetro.aris.client.components.locking.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.locking.data.ALockOptions;
import com.quadetro.aris.client.components.locking.gui.ALockDialog;
import com.quadetro.aris.client.components.locking.logic.ALockingProxyVisualisator;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IBaseLockingOptions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.List;

public class ALockAction extends AAbstractOperationHandler
{

    public ALockAction(IClientComponent component, IResourceBundle bundle)
    {
        super(component, bundle);
    }

    @Override
    public void execute()
    {

        // The selection comes from the event last passed to getState.
        INodeId[] nodeIds = m_lastEvent.getSelectedNodes();

        if (nodeIds == null || nodeIds.length <= 0)
            return;

        List<INodeId> nodes = Arrays.asList(m_lastEvent.getSelectedNodes());

        // Mixed kinds are rejected with IllegalArgumentException before any dialog opens.
        if (!checkNodeKindValid(nodes))
            throw new IllegalArgumentException("not all node kinds have the same type");

        ALockOptions options = new ALockOptions();
        options.setSelectedNodes(nodes);

        ANodeKind kind = nodeIds[0].getKind();
        IDatabaseContext dbCtx = nodeIds[0].getDatabaseContext();

        // Unlike unlocking, groups, models and object definitions all go through the dialog; the
        // kind only picks the selection type.
        if (kind == ANodeKind.MODEL)
            options.setSelectionType(IBaseLockingOptions.Selection.Models);

        if (kind == ANodeKind.GROUP)
            options.setSelectionType(IBaseLockingOptions.Selection.Groups);

        if (kind == ANodeKind.OBJDEF)
            options.setSelectionType(IBaseLockingOptions.Selection.Objects);

        // The dialog receives the same options object that is later sent, along with the first
        // node's database context.
        ALockDialog dlg = new ALockDialog(m_component.getParentFrame(), options, m_bundle, m_component, dbCtx);
        boolean startServerCall = dlg.startDialog();

        if (startServerCall)
        {
            ILockingProxy proxy = getServerProxy(dbCtx);
            // The proxy is bound to the first node's server context, so all selected nodes are
            // sent to that server.
            ALockingProxyVisualisator.getVisualisator(m_bundle, proxy, m_component).lockItems(options);
        }
    }

    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        AGuiActionState state = super.getState(event);

        // Base states other than ACTIVE are returned unchanged.
        if (state != AGuiActionState.ACTIVE)
            return state;

        return event.getSelectedNodes()[0].getKind() == ANodeKind.OBJDEF
                || event.getSelectedNodes()[0].getKind() == ANodeKind.MODEL
                || event.getSelectedNodes()[0].getKind() == ANodeKind.GROUP ? AGuiActionState.ACTIVE : state;
    }

}
