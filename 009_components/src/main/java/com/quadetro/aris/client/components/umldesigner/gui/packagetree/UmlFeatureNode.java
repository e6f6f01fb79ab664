/*
 * Tree node for one classifier feature, sorted by the feature's position in its owner. It is
 * treated as a leaf only when the feature is an attribute, so other features can have children.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;

//##########################################################

public class UmlFeatureNode extends UmlModelElementBaseNode
{
//-----------------------------------------------------

    public UmlFeatureNode(UmlPackageTreeModel treeModel, IUmlFeature feature)
    {
        super(treeModel, feature);
    }
//-----------------------------------------------------

    public final IUmlFeature getUmlFeature()
    {
        return (IUmlFeature)this.getUmlModelElement();
    }
    //-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlFeatureNode))
        {
            return false;
        }
        UmlFeatureNode other = (UmlFeatureNode)node;
        // Identity compares the wrapped features themselves.
        return other.getUmlModelElement().equals(this.getUmlModelElement());
    }
    //-----------------------------------------------------

    public boolean isLeaf()
    {
        return (this.getUmlFeature() instanceof IUmlAttribute);
    }
    //-----------------------------------------------------
    
    protected String getSortKey()
    {
        final IUmlFeature feature = getUmlFeature();
        // A feature without owner keeps a single space in place of the position; since a space
        // sorts before any digit, such features come ahead of positioned ones of the same type.
        // For a feature at position 3 named size, the key is the type text followed by
        // 0000000003size.
        String pos = " ";
        if(feature.getOwner() != null)
        {
            // The position becomes zero-padded text, so within one type, positions sort in numeric order.
            pos = String.format("%010d", feature.getOwner().getFeaturePosition(feature));
        }
        return getType() + pos + feature.getName(); 
    }
//-----------------------------------------------------
}
//##########################################################
