package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a dialog; a sub page knows the page above it.
 */
public class APageNode extends AContainerNode implements IPageNode
{
    private APageNode m_parentPage;

    public APageNode(String id, ADialogNode dialog)
    {
        super(ContainerTypes.page, id, dialog);
    }

    @Override
    public IPageNode getParentPage()
    {
        return m_parentPage;
    }

    void setParentPage(APageNode parentPage)
    {
        m_parentPage = parentPage;
    }

    @Override
    public boolean isPageNode()
    {
        return true;
    }

    /**
     * The pages of the dialog with the same page above.
     */
    @Override
    protected List<? extends IComponentNode> getSiblings()
    {
        List<IComponentNode> siblings = new ArrayList<IComponentNode>();
        if (getDialog() != null)
        {
            for (IPageNode page : getDialog().getPages())
            {
                if (page.getParentPage() == m_parentPage)
                {
                    siblings.add(page);
                }
            }
        }
        return siblings;
    }

    @Override
    protected AComponentNode newCopy()
    {
        APageNode copy = new APageNode(ADialogNode.newId(), getDialog());
        copy.m_parentPage = m_parentPage;
        return copy;
    }
}
