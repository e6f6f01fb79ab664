/*
 * Tree leaf for one enumeration literal, ordered by its position within the enclosing enumeration
 * rather than by name alone. The position is found by going to the parent tree node, taking its
 * model element when that node is a namespace element node, and looking the literal up in that
 * enumeration's literal list.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

//##########################################################

public class UmlEnumerationLiteralNode extends UmlModelElementBaseNode
{
//-----------------------------------------------------

    public UmlEnumerationLiteralNode(UmlPackageTreeModel treeModel, IUmlEnumerationLiteral literal)
    {
        super(treeModel, literal);
    }
//-----------------------------------------------------

    public IUmlEnumerationLiteral getEnumerationLiteral()
    {
        // The cast holds because the constructor only accepts literals.
        return (IUmlEnumerationLiteral)this.getUmlModelElement();
    }
    //-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlEnumerationLiteralNode))
        {
            return false;
        }
        UmlEnumerationLiteralNode other = (UmlEnumerationLiteralNode)node;
        return this.getEnumerationLiteral().equals(other.getEnumerationLiteral());
    }
//-----------------------------------------------------

    public boolean isLeaf()
    {
        return true;
    }
//-----------------------------------------------------
    
    protected String getSortKey()
    {
        // The key is the type, then the position, then the name. The position is zero-padded, so
        // positions sort in numeric order.
        String key = String.format("%010d", getLiteralPosition());
        // For a literal named RED at index 2 the key is the type text followed by 0000000002RED,
        // so RED sorts after the literals at 0 and 1 whatever their names.
        return getType() + key + getEnumerationLiteral().getName();
    }

    /**
     * Position of the literal in its parent enumeration, 0 if the parent is no enumeration.
     */
    private int getLiteralPosition()
    {
        final UmlPackageTreeNode parentNode = getParentNode();
        if(!(parentNode instanceof UmlNamespaceElementNode))
        {
            return 0;
        }
        final IUmlModelElement element = ((UmlNamespaceElementNode) parentNode).getUmlModelElement();
        if(!(element instanceof IUmlEnumeration))
        {
            return 0;
        }
        // indexOf gives -1 when the literal is not in the list, which formats as -000000001.
        return ((IUmlEnumeration) element).getLiterals().indexOf(getEnumerationLiteral());
    }
    //-----------------------------------------------------
}
