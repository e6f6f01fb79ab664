/*
 * Copies one constant node, fixed at construction, into the client clipboard, then announces the
 * copy by sending event 3004 with that node as the selection.
 */
package com.quadetro.aris.client.components.age.constantspool.action;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

import java.awt.datatransfer.StringSelection;

import javax.swing.Icon;

public class ACopyConstantAction extends AGuiAction
{
    private final INodeId m_nodeid;

    private final AConstantsPoolComponent m_component;

    public ACopyConstantAction(AConstantsPoolComponent component, String text, Icon icon, String toolTipText, INodeId nodeid)
    {
        super(text, icon, toolTipText);
        m_component = component;
        m_nodeid = nodeid;
    }

    protected void execute()
    {
        super.execute();
        // This one-element array goes into both the clipboard context and the event, so both name
        // the same node.
        INodeId[] selectedNodes = new INodeId[] { m_nodeid };
        IClientContainer container = m_component.getContainer();
        
        // The transfer context is keyed by this component's id and carries the node ids. Its
        // plain-text part is an empty string selection.
        container.getClipboardController().setClipboardContent(new ATransferSourceContext(m_component.getComponentId(), selectedNodes,
            new StringSelection("")));
        
        // The event is sent only after the clipboard content is set.
        container.getEventController().sendEvent(AClientEventFactory.createEvent(3004, m_component, selectedNodes));
    }
}
