/*
 * Builds package tree children that show which interfaces a classifier realizes, and keeps them
 * current as model notifications arrive. A namespace element node for a classifier gets one
 * InterfacesNode grouping child. That grouping node gets one UmlInterfaceNode per client
 * dependency that is a realization targeting an interface. On a notification, an interface node
 * whose realization has gone is removed from its grouping parent, and a grouping node gains nodes
 * for realizations newly added to its classifier. This provider offers no create-new items.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;

import java.util.ArrayList;
import java.util.List;

public class InterfacesDataProvider extends TreeDataProvider
{
    public InterfacesDataProvider(UmlPackageTreeModel model)
    {
        super(model);
    }

    /**
     * Every other node type gets an empty list, never null.
     */
    public List getChildNodes(UmlPackageTreeNode node)
    {
        if(node instanceof UmlNamespaceElementNode)
            return getInterfacesNode((UmlNamespaceElementNode)node);
        else if(node instanceof InterfacesNode)
            return getInterfaceNodes((InterfacesNode)node);
        else
            return new ArrayList();
    }

    /**
     * A classifier always gets exactly one grouping node, even if it realizes no interface.
     * Elements that are not classifiers get an empty list.
     */
    private List getInterfacesNode(UmlNamespaceElementNode node)
    {
        List ret = new ArrayList();
        IUmlClassifier classifier = getClassifierFromTreeNode(node);
        if(classifier != null)
            ret.add(new InterfacesNode(getTreeModel(), classifier));
        return ret;
    }

    private List getInterfaceNodes(InterfacesNode node)
    {
        List nodes = new ArrayList();
        IUmlClassifier classifier = node.getClassifier();
        UmlPackageTreeModel model = getTreeModel();
        // The cast through the raw List types the untyped dependency list for the loop. Each
        // element must really be an IUmlDependency, or the loop throws ClassCastException.
        for(IUmlDependency dependency : (List<IUmlDependency>)(List)classifier.getClientDependencies())
        {
            if(isInterfaceRealization(dependency))
                nodes.add(new UmlInterfaceNode(model, (IUmlRealization)dependency));
        }
        return nodes;
    }

    private boolean isInterfaceRealization(IUmlDependency dependency)
    {
        // Both conditions must hold. A realization whose target is a class fails, and a dependency
        // that is not a realization fails even if it targets an interface.
        return dependency instanceof IUmlRealization && dependency.getTarget() instanceof IUmlInterface;
    }

    // Drops interface nodes that are no longer realized, then adds newly realized ones
    public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint uHint)
    {
        // Both steps run on every notification, and each returns at once unless the node has the
        // type it handles. So an interface node can only be removed, and a grouping node can only
        // gain children.
        removeInterfaceNode(node);
        addInterfaceNode(node, uHint);
    }

    private void removeInterfaceNode(UmlPackageTreeNode node)
    {
        // Only interface nodes sitting under an InterfacesNode are checked. Such a node is removed
        // once the parent's classifier has no realization left that targets the same interface
        // object.
        if(!(node instanceof UmlInterfaceNode))
            return;
        UmlPackageTreeNode parentTreeNode = node.getParentNode();
        if(!(parentTreeNode instanceof InterfacesNode))
            return;
        else if(!hasInterface(((InterfacesNode)parentTreeNode).getClassifier(), ((UmlInterfaceNode)node).getInterface()))
            parentTreeNode.removeChildNode(node);
    }

    private boolean hasInterface(IUmlClassifier classifier, IUmlInterface iface)
    {
        for(IUmlDependency dependency : (List<IUmlDependency>)(List)classifier.getClientDependencies())
        {
            // Interfaces are compared by identity (==), not equals, so only the very same
            // interface object counts as still realized.
            if(dependency instanceof IUmlRealization && dependency.getTarget() instanceof IUmlInterface && iface == dependency.getTarget())
                return true;
        }
        return false;
    }

    private void addInterfaceNode(UmlPackageTreeNode node, UpdateHint uHint)
    {
        // Hints about deleted or soon-deleted elements never add nodes, so a realization on its
        // way out is not shown again.
        if((Object)uHint instanceof IUmlElement.ElementWillBeDeletedHint || (Object)uHint instanceof IUmlElement.ElementDeletedHint)
            return;
        if(!(node instanceof InterfacesNode))
            return;
        IUmlClassifier classifier = ((InterfacesNode)node).getClassifier();
        UmlPackageTreeModel model = getTreeModel();
        Observable originator = uHint.getOriginator();
        // Nodes are added in two cases. The first is a ClientDependencyAddedHint sent by the
        // grouping node's own classifier. The second is a notification from a realization whose
        // source is that classifier and whose target is an interface. Any other hint from the
        // classifier adds nothing.
        if(classifier == originator)
        {
            if((Object)uHint instanceof IUmlModelElement.ClientDependencyAddedHint)
            {
                IUmlModelElement.ClientDependencyAddedHint dependencyAddedHint = (IUmlModelElement.ClientDependencyAddedHint)(Object)uHint;
                IUmlDependency dependency = dependencyAddedHint.getDependency();
                if(isInterfaceRealization(dependency))
                    node.addChildNode(new UmlInterfaceNode(model, (IUmlRealization)dependency));
                return;
            }
        } else
        if(originator instanceof IUmlRealization)
        {
            IUmlRealization realization = (IUmlRealization)originator;
            // In this branch the target has to be an interface.
            if(realization != null && realization.getTarget() instanceof IUmlInterface && realization.getSource() == classifier)
                node.addChildNode(new UmlInterfaceNode(model, realization));
            return;
        }
    }

    /**
     * Returns null rather than an empty list, so callers must handle null here.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode node)
    {
        return null;
    }

    private IUmlClassifier getClassifierFromTreeNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlNamespaceElementNode))
            return null;
        IUmlModelElement elem = ((UmlNamespaceElementNode)node).getUmlModelElement();
        if(elem instanceof IUmlClassifier)
            return (IUmlClassifier)elem;
        else
            return null;
    }
}
