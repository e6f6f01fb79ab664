/*
 * Removes selected package-tree nodes from a namespace root. Namespace element nodes are unmarked
 * as root elements and saved; diagram nodes are removed through the diagram editor. getRootNodes
 * returns nodes only when the whole selection sits directly under one UmlNamespaceRootNode, and
 * isActiveImpl enables the action from that result. actionPerformed removes each node according to
 * its type and collects the distinct parent nodes. It then refreshes each collected parent once,
 * after all removals.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceElementNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceRootNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeContainer;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RemoveNamespaceRootElementGuiAction extends PackageTreeNodeGuiAction {

    public RemoveNamespaceRootElementGuiAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, "RemoveNamespaceRootElementNode", new ActionConfig(APopupActionConfig.UML_REMOVEFROMPACKAGETREEROOT), workingSet);
    }

    protected boolean isActiveImpl() {
        return !getRootNodes().isEmpty();
    }

    /**
     * The first UmlDesignerException ends this loop, so later nodes are not removed; parents
     * collected before the failure are still refreshed by the second block.
     */
    protected void actionPerformed() {
        Set parentsOfRemovedRoots = new HashSet();
        try {
            for (Iterator iter = getRootNodes().iterator(); iter.hasNext();) {
                UmlPackageTreeNode rootNode = (UmlPackageTreeNode) iter.next();
                if (rootNode instanceof UmlNamespaceElementNode) {
                    removeNamespaceElementNodeFromRoot((UmlNamespaceElementNode) rootNode);
                } else if (rootNode instanceof UmlDiagramNode) {
                    removeDiagramNodeFromRoot((UmlDiagramNode) rootNode);
                }
                // The parent is only recorded when the removal above did not throw. Because
                // getRootNodes requires one shared parent, the set normally ends up with a single
                // entry.
                UmlPackageTreeNode parent = rootNode.getParentNode();
                if (parent != null) {
                    parentsOfRemovedRoots.add(parent);
                }
            }
        } catch (UmlDesignerException e) {
            showErrorMessage(e);
        }

        // This is a separate try, so a failed removal does not prevent refreshing the parents
        // already collected.
        try {
            for (Iterator iter = parentsOfRemovedRoots.iterator(); iter.hasNext();) {
                UmlPackageTreeNode parent = (UmlPackageTreeNode) iter.next();
                parent.refreshNode();
            }
        } catch (UmlDesignerException e) {
            showErrorMessage(e);
        }

    }

    /**
     * Without a diagram editor this returns silently and the diagram node stays under the root.
     */
    private void removeDiagramNodeFromRoot(UmlDiagramNode diagramNode) throws UmlDesignerException {
        IUmlDiagramEditor editor = getDesignerContainer().getDiagramEditor();
        if (editor == null) {
            return;
        }

        editor.removeDiagramFromNamespaceRoot(diagramNode.getDiagramDescriptor());
    }

    /**
     * Returns silently when the node has no package tree container.
     */
    private void removeNamespaceElementNodeFromRoot(UmlNamespaceElementNode node) throws UmlDesignerException {
        UmlPackageTreeContainer packageTreeContainer = node.getPackageTreeContainer();
        if (packageTreeContainer == null) {
            return;
        }

        IUmlModelElement nsElem = node.getUmlModelElement();
        // The element is saved, as a one-element list through the node's own designer container,
        // only when unmarking reports a change.
        if (packageTreeContainer.unmarkAsNamespaceRootElement(nsElem)) {
            List saveList = new ArrayList();
            saveList.add(nsElem);
            node.getDesignerContainer().saveUmlElements(saveList);
        }
    }

    /**
     * Returns an empty list when nothing is selected, when the first node's parent is not a
     * UmlNamespaceRootNode, or when any node has a different parent. For example, a namespace
     * element node and a diagram node under the same root are both returned, but adding a node
     * from a package empties the result.
     */
    private List getRootNodes() {
        List result = new ArrayList();

        List treeNodes = getTreeNodes();
        if (treeNodes.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        UmlPackageTreeNode parent = ((UmlPackageTreeNode) treeNodes.get(0)).getParentNode();
        if (!(parent instanceof UmlNamespaceRootNode)) {
            return Collections.EMPTY_LIST;
        }
        UmlNamespaceRootNode root = (UmlNamespaceRootNode) parent;

        for (Iterator iter = treeNodes.iterator(); iter.hasNext();) {
            UmlPackageTreeNode treeNode = (UmlPackageTreeNode) iter.next();
            // Compares by reference, so the parents must be the same node object, not just an
            // equal one.
            if (treeNode.getParentNode() != root) {
                return Collections.EMPTY_LIST;
            }
            // Other node types under the same root are skipped without emptying the result.
            if (treeNode instanceof UmlNamespaceElementNode || treeNode instanceof UmlDiagramNode) {
                result.add(treeNode);
            }
        }

        return result;
    }

}
