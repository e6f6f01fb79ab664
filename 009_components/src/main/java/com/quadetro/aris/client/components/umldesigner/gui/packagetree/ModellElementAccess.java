/*
 * Adapts one fixed model element to the package tree's namespace-element access. Name, namespace
 * and runtime environment are read from the element. Root marking goes through the package tree
 * container, and visibility goes through the tree settings, keyed by the element's metaclass.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

import java.util.ArrayList;

public class ModellElementAccess extends AbstractNamespaceElementAccess
{

    public ModellElementAccess(IUmlModelElement modelElement, UmlPackageTreeModel treeModel)
    {
        super(treeModel);
        m_modelElement = modelElement;
    }

    public UmlRuntimeEnvironment getRuntimeEnvironment()
    {
        return m_modelElement.getRuntimeEnvironment();
    }

    public IUmlModelElement getModelElement()
    {
        return m_modelElement;
    }

    public UmlPackageTreeNode getTreeNode()
    {
        // Each call builds a new node instance rather than returning a cached one.
        return new UmlNamespaceElementNode(getTreeModel(), m_modelElement);
    }

    public String getName()
    {
        return m_modelElement.getDisplayName();
    }

    public IUmlNamespace getNamespace()
    {
        return m_modelElement.getNamespace();
    }

    public boolean isRootElement()
    {
        return getTreeModel().getPackageTreeContainer().isNamespaceRootElement(m_modelElement);
    }

    /**
     * Marks the element through the package tree container first, then saves only this element. A
     * UmlDesignerException from the save propagates after the mark has already been applied.
     */
    public void markAsRootElement()
        throws UmlDesignerException
    {
        getTreeModel().getPackageTreeContainer().markAsNamespaceRootElement(m_modelElement);
        ArrayList elementsToSave = new ArrayList();
        elementsToSave.add(m_modelElement);
        getTreeModel().getDesignerContainer().saveUmlElements(elementsToSave);
    }

    /**
     * Visibility is kept per metaclass, so the answer here applies to every element of the same
     * type.
     */
    public boolean isVisible(UmlPackageTreeSettingsBase treeSettings)
    {
        return treeSettings.isTypeVisible(m_modelElement.getMetaclass());
    }

    /**
     * Always sets the type to visible, which shows every element of this metaclass, not just this
     * one.
     */
    public void setVisible(UmlPackageTreeSettingsBase treeSettings)
    {
        treeSettings.setTypeVisibility(m_modelElement.getMetaclass(), true);
    }

    private final IUmlModelElement m_modelElement;
}
