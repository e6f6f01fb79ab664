package com.quadetro.aris.client.components.soadesigner.actions.serviceview;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * "Open" in the popup menu of the service views: opens the selected model in its designer.
 */
public class AOpenModelInServiceView implements IOperationHandler
{
    /** The model selected at the last state update. */
    private INodeId m_model = null;

    public void execute()
    {
        if (m_model == null)
        {
            return;
        }
        // The service views are components of the first container, like their open interaction.
        IClientComponent component = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();
        AContainerHelper.openModel(component, m_model);
    }

    /**
     * Active for a single selected model.
     */
    public AGuiActionState getState(IClientEvent event)
    {
        INodeId[] nodes = event.getSelectedNodes();
        m_model = (nodes != null && nodes.length == 1 && nodes[0] != null && nodes[0].getKind() == ANodeKind.MODEL) ? nodes[0] : null;
        return m_model != null ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    public int[] getEventsForUpdate()
    {
        return new int[] { 3000, 6210 };
    }
}
