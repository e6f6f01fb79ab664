/*
 * Represents an instance-of relationship in the package tree by showing the relationship's
 * instance as the node's model element. Construction attaches the node as an observer of the
 * relationship and disposeImpl detaches it, so each node must be disposed to end that
 * registration. The relationship is also added to the GC root objects the base class collects. The
 * node is always a leaf.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;

import java.util.ArrayList;

//##########################################################

public class UmlInstanceNode extends UmlModelElementBaseNode
{
    private final IUmlInstanceOfRelationship m_relationship;
//-----------------------------------------------------

    public UmlInstanceNode(UmlPackageTreeModel treeModel, IUmlInstanceOfRelationship relationship)
    {
        super(treeModel, relationship.getInstance());
        m_relationship = relationship;

        m_relationship.attachObserver(this);
    }
//-----------------------------------------------------

    protected void disposeImpl()
    {
        super.disposeImpl();
        m_relationship.detachObserver(this);
    }
    
    protected void collectGCRootObjects(ArrayList objects)
    {
        super.collectGCRootObjects(objects);
        objects.add(m_relationship);
    }
     //-----------------------------------------------------

    public final IUmlInstanceOfRelationship getRelationship()
    {
        return m_relationship;
    }

    public final IUmlInstance getInstance()
    {
        // The instance is read from the relationship on each call instead of from the base class's
        // stored element.
        return m_relationship.getInstance();
    }
    //-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlInstanceNode))
        {
            return false;
        }
        UmlInstanceNode other = (UmlInstanceNode)node;
        // Identity compares instances, so two relationships for the same instance count as one
        // node.
        return getInstance().equals(other.getInstance());
    }
//-----------------------------------------------------

    public boolean isLeaf()
    {
        return true;
    }
//-----------------------------------------------------    
}
//##########################################################
