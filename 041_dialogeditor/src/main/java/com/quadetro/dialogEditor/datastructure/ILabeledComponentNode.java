package com.quadetro.dialogEditor.datastructure;

/**
 * A container of a label and the component that it labels.
 */
public interface ILabeledComponentNode extends IContainerNode
{
    IComponentNode getLabel();

    IComponentNode getLabledComponent();
}
