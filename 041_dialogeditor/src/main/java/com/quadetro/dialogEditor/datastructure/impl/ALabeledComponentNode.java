package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.ILabeledComponentNode;

/**
 * A container of a label (its first label child) and the component that it labels (its first
 * other child).
 */
public class ALabeledComponentNode extends AContainerNode implements ILabeledComponentNode
{
    public ALabeledComponentNode(String id, ADialogNode dialog)
    {
        super(ContainerTypes.labelComponentContainer, id, dialog);
    }

    public IComponentNode getLabel()
    {
        for (IComponentNode child : getChildren())
        {
            if (child.getType() == ComponentTypes.label)
            {
                return child;
            }
        }
        return null;
    }

    public IComponentNode getLabledComponent()
    {
        for (IComponentNode child : getChildren())
        {
            if (child.getType() != ComponentTypes.label)
            {
                return child;
            }
        }
        return null;
    }

    @Override
    protected AComponentNode newCopy()
    {
        return new ALabeledComponentNode(ADialogNode.newId(), getDialog());
    }
}
