/*
 * Serves as the shared base for tree creators whose new model element lives inside a namespace. It
 * overrides two hooks of ModelElementCreator. One hook attaches the new element to its parent, and
 * the other builds the element's tree node. Parent handling depends on the node kind: a namespace
 * element node gets an ownership relation, a namespace root node marks the element as a root, and
 * any other node gets neither.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.ArrayList;

public abstract class NewNamespaceElementCreator extends ModelElementCreator
{
    public NewNamespaceElementCreator(UmlPackageTreeModel treeModel, String strText)
    {
        super(treeModel, strText);
    }

    public NewNamespaceElementCreator(UmlPackageTreeModel treeModel, String strText, UmlPredefinedStereotypeKind predefinedStereotype)
    {
        super(treeModel, strText, predefinedStereotype);
    }

    @Override
    protected void modelElementCreated(UmlHasEnvironmentNode parentNode, IUmlModelElement newElement, ArrayList changeContainer)
    {
        // The ownership relation is only added to changeContainer here; it is created by the
        // element factory of the container's own runtime environment.
        if (parentNode instanceof UmlNamespaceElementNode)
        {
            // Der neue Element soll unter einem anderen in UmlNamespaceElementNode angehängt werden
            IUmlModelElement container = ((UmlNamespaceElementNode)parentNode).getUmlModelElement();
            if (container instanceof IUmlNamespace)
            {
                UmlRuntimeEnvironment re = ((IUmlNamespace)container).getRuntimeEnvironment();
                IUmlNamespace parentNamespace = (IUmlNamespace)container;
                IUmlElementOwnership mrel = re.getElementFactory().createElementOwnership(newElement, parentNamespace);
                final IUmlElementOwnership newOwnership = mrel;
                // A null ownership from the factory is skipped, so changeContainer then holds no
                // relation for this element.
                if (newOwnership != null)
                {
                    changeContainer.add(newOwnership);
                }                
            }
            else
            {
                // For a non-namespace container the element gets no owner and only a debug line is
                // printed.
                ADebug.println("NewNamespaceElementCreator.createItem: Der ParentNode ist kein Namespace!!");                                
            } 
        }
        else if (parentNode instanceof UmlNamespaceRootNode)
        {
            // der neue Knoten ist ein RootPackage des Models
            parentNode.getPackageTreeContainer().markAsNamespaceRootElement(newElement);
        }
    }

    @Override
    protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel treeModel, IUmlModelElement newElement)
    {
        // ist der Typ sichtbar ?
        UmlPackageTreeSettingsBase settings = treeModel.getSettings();
        // If the new element's metaclass is filtered out of the tree, it is made visible and the
        // settings are stored before the node is built.
        if (!settings.isTypeVisible(newElement.getMetaclass()))
        {
            settings.setTypeVisibility(newElement.getMetaclass(), true);
            settings.storeSettings();
        }
        return new UmlNamespaceElementNode(treeModel, newElement);
    }
}
