package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IHandlerNode;

/**
 * The handler of a dialog: its buttons, a wizard's step text and whether an option dialog's page
 * tree is expanded at start.
 */
public class AHandlerNode extends AContainerNode implements IHandlerNode
{
    private String m_stepText;
    private Boolean m_treeExpandedAtStart;

    public AHandlerNode(String id, ADialogNode dialog)
    {
        super(ContainerTypes.handler, id, dialog);
    }

    public String getStepText()
    {
        return m_stepText;
    }

    public void setStepText(String stepText)
    {
        m_stepText = stepText;
    }

    public Boolean getTreeExpandedAtStart()
    {
        return m_treeExpandedAtStart;
    }

    public void setTreeExpandedAtStart(Boolean treeExpandedAtStart)
    {
        m_treeExpandedAtStart = treeExpandedAtStart;
    }

    @Override
    protected AComponentNode newCopy()
    {
        AHandlerNode copy = new AHandlerNode(ADialogNode.newId(), getDialog());
        copy.m_stepText = m_stepText;
        copy.m_treeExpandedAtStart = m_treeExpandedAtStart;
        return copy;
    }
}
