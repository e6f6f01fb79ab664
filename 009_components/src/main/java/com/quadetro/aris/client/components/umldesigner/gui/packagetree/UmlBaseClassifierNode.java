/*
 * Represents a generalization in the package tree by showing its parent element, while keeping the
 * generalization itself as extra observed state. Construction attaches the node as an observer of
 * the generalization and disposeImpl detaches it, so each node must be disposed to end that
 * registration. The generalization is also added to the GC root objects the base class collects.
 * The node never has children.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;

import java.util.ArrayList;

//##########################################################

public class UmlBaseClassifierNode extends UmlModelElementBaseNode
{
    private final IUmlGeneralization m_generalization;

//-----------------------------------------------------

    public UmlBaseClassifierNode(UmlPackageTreeModel treeModel, IUmlGeneralization generalization)
    {
        super(treeModel, generalization.getParent());
        m_generalization = generalization;
    
        // Attaching only after the field is assigned means observer callbacks never see an unset
        // generalization.
        m_generalization.attachObserver(this);
    }
 //-----------------------------------------------------

    protected void disposeImpl()
    {
        super.disposeImpl();
        m_generalization.detachObserver(this);
    }
 //-----------------------------------------------------

    protected void collectGCRootObjects(ArrayList objects)
    {
        super.collectGCRootObjects(objects);
        objects.add(m_generalization);
    }
    //-----------------------------------------------------

    public IUmlGeneralizableElement getGeneralizableElement()
    {
        // The cast relies on the generalization's parent, the element passed to the base
        // constructor, being generalizable.
        return (IUmlGeneralizableElement)this.getUmlModelElement();
    }
    //-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlBaseClassifierNode))
        {
            return false;
        }
        UmlBaseClassifierNode other = (UmlBaseClassifierNode)node;
        // Identity compares the shown parent elements, so two generalizations with the same parent
        // count as the same node.
        return getUmlModelElement().equals(other.getUmlModelElement());
    }
    //-----------------------------------------------------

    public boolean isLeaf()
    {
        return true;
    }
//-----------------------------------------------------
}
//##########################################################
