/*
 * Tree node for a model element that may or may not be a UML namespace. Namespace status decides
 * whether the node can hold nested elements and which metaclasses it allows, through the metaclass
 * nesting table. Two such nodes count as the same when their elements are equal. On reload,
 * namespace nodes also reload their nested diagrams through the package tree data provider of
 * their environment.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;

public class UmlNamespaceElementNode extends UmlModelElementBaseNode implements INamespaceHierarchyNode
{

    public UmlNamespaceElementNode( UmlPackageTreeModel treeModel, IUmlModelElement modelElement )
    {
        super( treeModel, modelElement );
    }

    protected boolean isSameNode( UmlPackageTreeNode node )
    {
        if ( !(node instanceof UmlNamespaceElementNode) )
            return false;
        UmlNamespaceElementNode treeNode = (UmlNamespaceElementNode) node;
        return getUmlModelElement().equals( treeNode.getUmlModelElement() );
    }

    public final boolean isRootNode()
    {
        return false;
    }

    public final boolean isNamespaceNode()
    {
        return getUmlModelElement() instanceof IUmlNamespace;
    }

    public final IUmlNamespace getNamespace()
    {
        IUmlModelElement element = getUmlModelElement();
        if ( element instanceof IUmlNamespace )
            return (IUmlNamespace) element;
        else
            return null;
    }

    public final boolean canHaveNestables()
    {
        return isNamespaceNode();
    }

    /**
     * A non-namespace element gets an empty array rather than null, so callers can iterate without
     * a null check.
     */
    public final UmlMetaclass[] getNestables()
    {
        IUmlModelElement me = getUmlModelElement();
        if ( me instanceof IUmlNamespace )
            return NamespaceHierarchyInfo.getNestablesArray( me.getMetaclass() );
        else
            return new UmlMetaclass[0];
    }

    /**
     * For a non-namespace element getNamespace is null, so only the superclass reload runs and no
     * nested diagrams are reloaded.
     */
    protected void reloadNodeData()
        throws UmlDesignerException
    {
        super.reloadNodeData();
        IUmlNamespace namespace = getNamespace();
        if ( namespace != null )
            getDesignerContainer().getPackageTreeDataProvider( getUmlRuntimeEnvironment() ).reloadNestedDiagrams( namespace );
    }
}
