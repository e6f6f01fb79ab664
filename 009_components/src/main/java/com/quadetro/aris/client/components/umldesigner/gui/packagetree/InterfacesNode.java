/*
 * Grouping pseudo node placed under a classifier. It is labelled with a localized name, and the
 * classifier's realized interfaces are listed beneath it.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;

public final class InterfacesNode extends UmlModelElementPseudoNode
{

    public InterfacesNode(UmlPackageTreeModel treeModel, IUmlClassifier classifier)
    {
        super(treeModel, classifier);
    }

    /**
     * The classifier is the parent model element handed to the superclass constructor.
     */
    public IUmlClassifier getClassifier()
    {
        return (IUmlClassifier)getParentModelElement();
    }

    protected String getName()
    {
        return getTreeModel().getResourceBundle().getString("INTERFACESNODE.NAME.STR");
    }

    /**
     * Two InterfacesNodes are the same node when their classifiers are equal, regardless of
     * instance. This gives one grouping identity per classifier.
     */
    protected boolean isSameNode(UmlPackageTreeNode other)
    {
        if(!(other instanceof InterfacesNode))
        {
            return false;
        } else
        {
            InterfacesNode otherChildsNode = (InterfacesNode)other;
            return getClassifier().equals(otherChildsNode.getClassifier());
        }
    }
}
