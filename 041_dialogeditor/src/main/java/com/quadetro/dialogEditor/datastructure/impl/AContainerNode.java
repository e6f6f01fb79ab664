package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.INodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * A component that holds other components in order.
 */
public class AContainerNode extends AComponentNode implements IContainerNode
{
    private final List<IComponentNode> m_children = new ArrayList<IComponentNode>();
    private boolean m_insertOrRemoveAllowed = true;

    public AContainerNode(INodeType type, String id, ADialogNode dialog)
    {
        super(type, id, dialog);
    }

    public List<IComponentNode> getChildren()
    {
        return m_children;
    }

    public void insertComponent(IComponentNode component, int position)
    {
        int index = Math.max(0, Math.min(position, m_children.size()));
        m_children.add(index, component);
        if (component instanceof AComponentNode)
        {
            ((AComponentNode) component).setParent(this);
            adopt((AComponentNode) component);
        }
    }

    /**
     * Makes the node and its children nodes of this dialog, and adds their data model elements to
     * the dialog's data model.
     */
    private void adopt(AComponentNode node)
    {
        if (node.getDialog() != getDialog())
        {
            node.setDialog(getDialog());
        }
        if (node.getDataModel() != null)
        {
            node.setDataModel(node.getDataModel());
        }
        if (node instanceof AContainerNode)
        {
            for (IComponentNode child : ((AContainerNode) node).getChildren())
            {
                if (child instanceof AComponentNode)
                {
                    adopt((AComponentNode) child);
                }
            }
        }
    }

    public IComponentNode remove(String id)
    {
        for (int i = 0; i < m_children.size(); i++)
        {
            IComponentNode child = m_children.get(i);
            if (child.getId().equals(id))
            {
                m_children.remove(i);
                if (child instanceof AComponentNode)
                {
                    ((AComponentNode) child).setParent(null);
                }
                return child;
            }
        }
        return null;
    }

    public IComponentNode getComponentById(String id)
    {
        if (getId().equals(id))
        {
            return this;
        }
        for (IComponentNode child : m_children)
        {
            if (child.getId().equals(id))
            {
                return child;
            }
            if (child instanceof IContainerNode)
            {
                IComponentNode found = ((IContainerNode) child).getComponentById(id);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    public List<IComponentNode> getAllChildrenByType(INodeType type)
    {
        List<IComponentNode> result = new ArrayList<IComponentNode>();
        collect(type, result);
        return result;
    }

    private void collect(INodeType type, List<IComponentNode> result)
    {
        for (IComponentNode child : m_children)
        {
            if (child.getType() == type)
            {
                result.add(child);
            }
            if (child instanceof AContainerNode)
            {
                ((AContainerNode) child).collect(type, result);
            }
        }
    }

    public IComponentNode createAndInsertComponent(INodeType type, int position)
    {
        IComponentNode node = getDialog().createComponent(type);
        insertComponent(node, position);
        return node;
    }

    public boolean canInsertOrRemoveComponent()
    {
        return m_insertOrRemoveAllowed;
    }

    public void setInsertOrRemoveComponentAllowed(boolean allowed)
    {
        m_insertOrRemoveAllowed = allowed;
    }

    @Override
    public boolean isContainerNode()
    {
        return true;
    }

    @Override
    protected AComponentNode newCopy()
    {
        return new AContainerNode(getType(), ADialogNode.newId(), getDialog());
    }

    @Override
    protected void fillCopy(AComponentNode copy)
    {
        super.fillCopy(copy);
        AContainerNode container = (AContainerNode) copy;
        container.m_insertOrRemoveAllowed = m_insertOrRemoveAllowed;
        for (IComponentNode child : m_children)
        {
            IComponentNode childCopy = child.createCopy();
            container.m_children.add(childCopy);
            if (childCopy instanceof AComponentNode)
            {
                ((AComponentNode) childCopy).setParent(container);
            }
        }
    }
}
