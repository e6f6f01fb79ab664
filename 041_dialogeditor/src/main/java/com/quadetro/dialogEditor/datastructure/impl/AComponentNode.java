package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;

import java.util.List;

/**
 * A component of a dialog, with its place in its container and its data model element.
 */
public class AComponentNode extends AGUINode implements IComponentNode
{
    private AContainerNode m_parent;
    private IBaseDataModel m_dataModel;

    public AComponentNode(INodeType type, String id, ADialogNode dialog)
    {
        super(type, id, dialog);
    }

    public IContainerNode getParent()
    {
        return m_parent;
    }

    void setParent(AContainerNode parent)
    {
        m_parent = parent;
    }

    public IPageNode getParentPage()
    {
        IContainerNode parent = m_parent;
        while (parent != null && !parent.isPageNode())
        {
            parent = parent.getParent();
        }
        return (IPageNode) parent;
    }

    public IBaseDataModel getDataModel()
    {
        return m_dataModel;
    }

    /**
     * Sets the data model element and adds it to the dialog's data model (the one before is taken
     * out of it).
     */
    public void setDataModel(IBaseDataModel dataModel)
    {
        IDialogDataModel dialogModel = getDialog() == null ? null : getDialog().getDataModel();
        if (m_dataModel != null && dialogModel != null)
        {
            dialogModel.getDataModelElements().remove(m_dataModel);
        }
        m_dataModel = dataModel;
        if (dataModel != null && dialogModel != null && !dialogModel.getDataModelElements().contains(dataModel))
        {
            dialogModel.getDataModelElements().add(dataModel);
            dataModel.setDataModel(dialogModel);
        }
    }

    public boolean isPageNode()
    {
        return false;
    }

    public boolean isContainerNode()
    {
        return false;
    }

    /**
     * The siblings in the container; pages have the pages of their level as siblings.
     */
    protected List<? extends IComponentNode> getSiblings()
    {
        return m_parent == null ? null : m_parent.getChildren();
    }

    public IComponentNode getPreviousSibling()
    {
        List<? extends IComponentNode> siblings = getSiblings();
        int index = siblings == null ? -1 : siblings.indexOf(this);
        return index > 0 ? siblings.get(index - 1) : null;
    }

    public IComponentNode getNextSibling()
    {
        List<? extends IComponentNode> siblings = getSiblings();
        int index = siblings == null ? -1 : siblings.indexOf(this);
        return index >= 0 && index + 1 < siblings.size() ? siblings.get(index + 1) : null;
    }

    public IComponentNode createCopy()
    {
        AComponentNode copy = newCopy();
        fillCopy(copy);
        return copy;
    }

    /**
     * A new node of the same class and type with a new id.
     */
    protected AComponentNode newCopy()
    {
        return new AComponentNode(getType(), ADialogNode.newId(), getDialog());
    }

    /**
     * Copies attributes and a copy of the data model element into the copy.
     */
    protected void fillCopy(AComponentNode copy)
    {
        copyAttributesTo(copy);
        if (m_dataModel != null)
        {
            IBaseDataModel dataModel = m_dataModel.createCopy();
            dataModel.setDataModel(null);
            copy.m_dataModel = dataModel;
        }
    }
}
