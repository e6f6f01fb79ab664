/*
 * Pseudo node that stands under a classifier and groups its instances. The classifier is the model
 * element passed at construction, and the label comes from the tree model's resource bundle.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;

public class InstancesNode extends UmlModelElementPseudoNode
{

    public InstancesNode(UmlPackageTreeModel umlpackagetreemodel, IUmlClassifier iumlclassifier)
    {
        super(umlpackagetreemodel, iumlclassifier);
    }

    public final IUmlClassifier getClassifier()
    {
        return (IUmlClassifier)getParentModelElement();
    }

    protected final String getName()
    {
        return getTreeModel().getResourceBundle().getString("INSTANCESNODE.NAME.STR");
    }

    /**
     * Two grouping nodes count as the same when their classifiers are equal. Repeated builds for
     * one classifier are therefore recognised as one node.
     */
    protected final boolean isSameNode(UmlPackageTreeNode umlpackagetreenode)
    {
        if(!(umlpackagetreenode instanceof InstancesNode))
            return false;
        InstancesNode instancesnode = (InstancesNode)umlpackagetreenode;
        return getClassifier().equals(instancesnode.getClassifier());
    }
}
