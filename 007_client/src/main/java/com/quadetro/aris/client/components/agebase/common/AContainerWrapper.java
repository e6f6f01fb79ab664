/*
 * Reads a client container's selection and turns its first selected node into a server context, an
 * object occurrence or an object definition. It returns null when the selection is empty or does
 * not fit.
 */
package com.quadetro.aris.client.components.agebase.common;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import org.apache.commons.lang.ArrayUtils;

/**
 * Gives access to the current selection of a client container.
 */
public class AContainerWrapper
{

    private final IClientContainer m_container;

    public AContainerWrapper(IClientContainer container)
    {
        m_container = container;
    }

    public IServerContext getServerContext()
    {
        // Only the first selected node is used; an empty or null array gives null.
        INodeId[] selectedNodes = m_container.getSelectionController().getSelectedNodes();
        return ArrayUtils.isEmpty(selectedNodes) ? null : selectedNodes[0].getServerContext();
    }

    public INodeId getSelectedNode()
    {
        INodeId[] selectedNodes = m_container.getSelectionController().getSelectedNodes();
        if (!ArrayUtils.isEmpty(selectedNodes))
        {
            return selectedNodes[0];
        }
        return null;
    }

    /**
     * Accepts only a node of kind OBJOCC that the factory resolves to an IObjOcc; anything else
     * gives null.
     */
    public IObjOcc getSelectedObjOcc()
    {
        INodeId selectedNode = getSelectedNode();
        if (selectedNode != null && selectedNode.getKind() == ANodeKind.OBJOCC)
        {
            AMacroObject obj = AMacroObjectFactory.createObject(selectedNode);
            if (obj instanceof IObjOcc)
            {
                return (IObjOcc) obj;
            }
        }
        return null;
    }

    /**
     * An occurrence is resolved to its definition through AGEUtil.Designer with this container,
     * and a node that is already a definition is returned as it is. Other node kinds give null.
     */
    public IObjDef getSelectedObjDef()
    {
        INodeId selectedNode = getSelectedNode();
        if (selectedNode != null && (selectedNode.getKind() == ANodeKind.OBJOCC || selectedNode.getKind() == ANodeKind.OBJDEF))
        {
            AMacroObject obj = AMacroObjectFactory.createObject(selectedNode);
            if (obj instanceof IObjOcc)
                return AGEUtil.Designer.getObjDef(m_container, (IObjOcc) obj);
            else if (obj instanceof IObjDef)
            {
                return (IObjDef) obj;
            }
        }
        return null;
    }

}
