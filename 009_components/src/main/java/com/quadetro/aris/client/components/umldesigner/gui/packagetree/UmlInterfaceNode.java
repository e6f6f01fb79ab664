/*
 * Represents an interface realization in the package tree by showing the realized interface, which
 * is the realization's target. Construction attaches the node as an observer of the realization
 * and disposeImpl detaches it, and the realization is added to the GC root objects the base class
 * collects. The node is always a leaf.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;

import java.util.ArrayList;

//##########################################################

public class UmlInterfaceNode extends UmlModelElementBaseNode
{
    private final IUmlRealization m_realization;
//-----------------------------------------------------

    public UmlInterfaceNode(UmlPackageTreeModel treeModel, IUmlRealization realization)
    {
        // A static helper is needed here because instance members cannot be used before the super
        // constructor call completes.
        super(treeModel, getInterface(realization));
        m_realization = realization;

        m_realization.attachObserver(this);
    }

//-----------------------------------------------------

    protected void disposeImpl()
    {
        super.disposeImpl();
        m_realization.detachObserver(this);
    }
     //-----------------------------------------------------

    protected void collectGCRootObjects(ArrayList objects)
    {
        super.collectGCRootObjects(objects);
        objects.add(m_realization);
    }
    //-----------------------------------------------------

    public IUmlInterface getInterface()
    {
        return getInterface(m_realization);
    }

    public IUmlRealization getRealization()
    {
        return m_realization;
    }
    //-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlInterfaceNode))
        {
            return false;
        }
        UmlInterfaceNode other = (UmlInterfaceNode)node;
        // Identity compares interfaces, so several realizations of one interface map to the same
        // node.
        return getInterface().equals(other.getInterface());
    }
//-----------------------------------------------------

    private static IUmlInterface getInterface(IUmlRealization realization)
    {
        // The cast assumes the realization targets an interface.
        return (IUmlInterface)realization.getTarget();
    }
//-----------------------------------------------------

    public boolean isLeaf()
    {
        return true;
    }
//-----------------------------------------------------
}
//##########################################################
