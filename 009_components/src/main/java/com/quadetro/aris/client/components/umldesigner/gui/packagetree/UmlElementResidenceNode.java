/*
 * Represents an element residence in the package tree by showing its resident element, while
 * observing the residence relationship itself. Construction attaches the node as an observer of
 * the residence and disposeImpl detaches it, and the residence is added to the GC root objects the
 * base class collects. The node is always a leaf.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;

import java.util.ArrayList;

//##########################################################

public class UmlElementResidenceNode extends UmlModelElementBaseNode
{
    private final IUmlElementResidence elementResidence;

//-----------------------------------------------------

    public UmlElementResidenceNode(UmlPackageTreeModel model, IUmlElementResidence elementResidence)
    {
        // The resident, not the residence, becomes the node's model element.
        super(model, elementResidence.getResident());
        this.elementResidence = elementResidence;

        this.elementResidence.attachObserver(this);
    }
//-----------------------------------------------------

    protected void disposeImpl()
    {
        super.disposeImpl();
        elementResidence.detachObserver(this);
    }
    
    protected void collectGCRootObjects(ArrayList objects)
    {
        super.collectGCRootObjects(objects);
        objects.add(elementResidence);
    }
//-----------------------------------------------------

    public final IUmlElementResidence getUmlElementResidence()
    {
        return elementResidence;
    }

    public boolean isLeaf()
    {
        return true;
    }
    //-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlElementResidenceNode))
        {
            return false;
        }
        UmlElementResidenceNode other = (UmlElementResidenceNode)node;
        // Identity compares residences, so one resident reached through two residences yields two
        // distinct nodes.
        return getUmlElementResidence().equals(other.getUmlElementResidence());
    }
//-----------------------------------------------------
}
//##########################################################
