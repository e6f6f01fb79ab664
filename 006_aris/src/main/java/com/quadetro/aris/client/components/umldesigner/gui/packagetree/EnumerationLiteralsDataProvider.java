/*
 * Builds and maintains the package-tree children of an enumeration node: one literal node per
 * literal, kept in step with model notifications, plus a single creator for new literals.
 * getChildNodes builds the first list from getLiterals. handleUmlNotify then runs three steps in
 * order: it drops a stale literal node, adds a node for a newly reported literal, and re-sorts
 * when a position changes. Each step first resolves the enumeration through getEnumerationFromNode
 * and returns early when the node does not wrap one. Membership is always judged by object
 * identity against the enumeration's current literal array.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnumerationLiteralsDataProvider extends TreeDataProvider
{
    public EnumerationLiteralsDataProvider(UmlPackageTreeModel treeModel)
    {
        super(treeModel);
    }

    /**
     * Builds one node per literal in array order. Nodes that are not enumerations get the shared
     * immutable empty list, so callers must not add to that result.
     */
    public List getChildNodes(UmlPackageTreeNode packageTreeNode) throws UmlDesignerException
    {
        IUmlEnumeration enumeration = getEnumerationFromNode(packageTreeNode);
        if (enumeration == null) return Collections.EMPTY_LIST;

        List newChildren = new ArrayList();
        UmlPackageTreeModel treeModel = getTreeModel();
        IUmlEnumerationLiteral[] literals = enumeration.getLiterals();
        for (int i = 0; i < literals.length; i++)
        {
            IUmlEnumerationLiteral literal = literals[i];
            newChildren.add(new UmlEnumerationLiteralNode(treeModel, literal));
        }

        return newChildren;
    }

    /**
     * The same node and hint go through all three steps, and each step returns early unless the
     * node and hint have the shape it handles.
     */
    public void handleUmlNotify(UmlPackageTreeNode packageTreeNode, UpdateHint hint)
    {
        // drop this node if its literal no longer belongs to the parent enumeration
        removeLiteral(packageTreeNode);

        addLiteral(packageTreeNode, hint);
        sortLiterals(packageTreeNode, hint);
    }

    private void sortLiterals(UmlPackageTreeNode packageTreeNode, UpdateHint hint)
    {
        // Only a position-change hint triggers sorting. The hint's literal must belong to this
        // enumeration, so a reorder in some other enumeration leaves this node's children alone.
        if (!(hint instanceof IUmlEnumeration.LiteralPositionChangedHint)) return;
        IUmlEnumeration enumeration = getEnumerationFromNode(packageTreeNode);
        if (enumeration == null) return;
        IUmlEnumerationLiteral literal = ((IUmlEnumeration.LiteralPositionChangedHint) hint).getEnumerationLiteral();
        if (hasLiteral(enumeration, literal))
        {
            packageTreeNode.sortChildNodes();
        }
    }

    private void removeLiteral(UmlPackageTreeNode packageTreeNode)
    {
        // Only literal nodes are candidates for removal, and the owning enumeration is read from
        // the parent. A node without a parent, or one under a parent that is not an enumeration,
        // is left alone.
        if (!(packageTreeNode instanceof UmlEnumerationLiteralNode)) return;
        UmlPackageTreeNode parent = packageTreeNode.getParentNode();
        if (parent == null) return;
        IUmlEnumeration enumeration = getEnumerationFromNode(parent);
        if (enumeration == null) return;
        IUmlEnumerationLiteral literal = ((UmlEnumerationLiteralNode) packageTreeNode).getEnumerationLiteral();
        if (!hasLiteral(enumeration, literal))
        {
            parent.removeChildNode(packageTreeNode);
        }
    }

    private void addLiteral(UmlPackageTreeNode packageTreeNode, UpdateHint hint)
    {
        // Deletion hints never add nodes, even when the originator is a literal still listed in
        // this enumeration.
        if (hint instanceof IUmlElement.ElementWillBeDeletedHint
                || hint instanceof IUmlElement.ElementDeletedHint) return;
        IUmlEnumeration enumeration = getEnumerationFromNode(packageTreeNode);
        if (enumeration == null) return;

        UmlPackageTreeModel treeModel = getTreeModel();

        Observable originator = hint.getOriginator();
        // A node is added in two cases: the enumeration itself reports LiteralAddedHint, or a
        // notification originates from a literal that hasLiteral finds in this enumeration.
        // Neither branch checks the existing children before adding.
        if (originator == enumeration)
        {
            if (hint instanceof IUmlEnumeration.LiteralAddedHint)
            {
                IUmlEnumerationLiteral literal = ((IUmlEnumeration.LiteralAddedHint) hint).getEnumerationLiteral();
                // The literal must still be in getLiterals when the hint arrives. A null literal
                // is rejected as well, because hasLiteral returns false for null.
                if (hasLiteral(enumeration, literal))
                {
                    UmlEnumerationLiteralNode newNode = new UmlEnumerationLiteralNode(treeModel, literal);
                    packageTreeNode.addChildNode(newNode);
                }
            }
        }
        else if (originator instanceof IUmlEnumerationLiteral)
        {
            IUmlEnumerationLiteral literal = (IUmlEnumerationLiteral) originator;
            if (hasLiteral(enumeration, literal))
            {
                UmlEnumerationLiteralNode newNode = new UmlEnumerationLiteralNode(treeModel, literal);
                packageTreeNode.addChildNode(newNode);
            }
        }
    }

    /**
     * Does a linear scan with reference equality (==), not equals. For example, with literals [A,
     * B], passing B returns true at index 1, while a different object equal to B returns false. A
     * null literal returns false without scanning.
     */
    private static boolean hasLiteral(IUmlEnumeration enumeration, IUmlEnumerationLiteral literal)
    {
        if (literal == null) return false;
        IUmlEnumerationLiteral[] allLiterals = enumeration.getLiterals();
        for (int i = 0; i < allLiterals.length; i++)
        {
            IUmlEnumerationLiteral testLiteral = allLiterals[i];
            if (literal == testLiteral) return true;
        }
        return false;
    }

    /**
     * Offers exactly one creator, and only for enumeration nodes; every other node gets the
     * immutable empty list.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode packageTreeNode)
    {
        IUmlEnumeration enumeration = getEnumerationFromNode(packageTreeNode);
        if (enumeration == null) return Collections.EMPTY_LIST;

        List retval = new ArrayList();
        UmlPackageTreeModel treeModel = getTreeModel();
        retval.add(new LiteralCreator(treeModel));
        return retval;
    }

    /**
     * Supplies three ModelElementCreator hooks for the "enumerationliteral" variant: build the
     * literal with the runtime environment's element factory, attach it to the enumeration, and
     * wrap it in a tree node.
     */
    private static class LiteralCreator extends ModelElementCreator
    {
        public LiteralCreator(UmlPackageTreeModel treeModel)
        {
            super(treeModel, "enumerationliteral");
        }

        protected IUmlModelElement createModelElement(String name, UmlPredefinedStereotypeKind ste,
                                                      UmlRuntimeEnvironment runtimeEnvironment)
        {
            return runtimeEnvironment.getElementFactory().createEnumerationLiteral(name, ste);
        }

        protected void modelElementCreated(UmlHasEnvironmentNode hasEnvironmentNode,
                                           IUmlModelElement modelElement,
                                           ArrayList changedElements) {
            // Requires hasEnvironmentNode to wrap an enumeration. Otherwise getEnumerationFromNode
            // returns null and the next line throws NullPointerException.
            IUmlEnumeration enumeration = getEnumerationFromNode(hasEnvironmentNode);
            enumeration.addLiteral((IUmlEnumerationLiteral) modelElement);
            // The enumeration is the element recorded as changed, because its literal list is what
            // the add modified.
            changedElements.add(enumeration);
        }

        protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel treeModel,
                                                           IUmlModelElement modelElement)
        {
            return new UmlEnumerationLiteralNode(treeModel, (IUmlEnumerationLiteral) modelElement);
        }
    }

    /**
     * Returns null unless the node is a namespace element node whose model element is an
     * IUmlEnumeration.
     */
    private static IUmlEnumeration getEnumerationFromNode(UmlPackageTreeNode packageTreeNode)
    {
        if (!(packageTreeNode instanceof UmlNamespaceElementNode)) return null;
        IUmlModelElement modelElement = ((UmlNamespaceElementNode) packageTreeNode).getUmlModelElement();
        if (modelElement instanceof IUmlEnumeration) return (IUmlEnumeration) modelElement;
        return null;
    }
}
