package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.server.bl.logic.xmi.export.IDataLoader;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

/**
 * Build export package tree
 *
 * Example for nested elements:
 *
 *  Example one deep (not full correct):
 *
 +-------+                  +-------+     +---------+
 |Package|      has         |Element|     |Qualifier|
 |Diagram| <>-------------> | Node  | <>--|  Edge   |
 -------------              ---------     -----------

 = Root
 <> = Leaf
 */

public class AXMIPackageTree {

    /**
     * The key is the node's ID. Parent lookup and getEmbeddedDiagrams use
     * getElementBase().getIdString() as the key, so both must yield the same string. Only one node
     * is kept per ID.
     */
    private HashMap m_NamespaceTree                    = null;            // All nodes.

    public AXMIPackageTree() {
        m_NamespaceTree      = new HashMap();
    }

    /**
     * Gets all nodes.
     * @return map
     */
    public HashMap getNamespaceTree() {
        return this.m_NamespaceTree;
    }

    /**
     * Adds nested element like:
     *   Qualifier (class) -> Dependency (Association class) -> Operation (Class) -> Parameter (Class)
     * @param iUmlChild Normal parents are possible packages or (operation or association class).
     * @param iUmlTheNestedElement Nested element
     */
    public void addNestedElement(IUmlNamespace iUmlChild, IUmlElement iUmlTheNestedElement) {
        // The child namespace is stored together with the nested element. Then its owner
        // namespaces are added as element-free nodes without complete export.
        putInTree(new ANameSpaceNode(iUmlChild), iUmlTheNestedElement);
        parsePackagePathTillRoot(iUmlChild, false);
    }

    /**
     * Builds up tree using every node.
     */
    public void createParentChildHierarchie() {
        // Run this only after all nodes are inserted, because a parent added later is not linked.
        // An owner namespace that is not in the tree leaves the node without a parent, so it
        // counts as a root.
        for(Iterator oNamespaceTreeKeyIterator = this.m_NamespaceTree.keySet().iterator(); oNamespaceTreeKeyIterator.hasNext(); ) {
            ANameSpaceNode oNameSpaceNode = (ANameSpaceNode)this.m_NamespaceTree.get((String)oNamespaceTreeKeyIterator.next());
            IUmlElementOwnership oUmlElementOwnership = oNameSpaceNode.getNamespaceElement().getElementOwnershipToNamespace();
            if (oUmlElementOwnership != null) {
                IUmlNamespace oUmlNamespace = oUmlElementOwnership.getNamespace();
                oNameSpaceNode.setParent((ANameSpaceNode)this.m_NamespaceTree.get(oUmlNamespace.getElementBase().getIdString()));
            }
        }
    }

    /**
     * Starts from Leaf to  root, i.e. top, to get the export node structure.
     *
     *  We use here the elements owner namespace.
     *  E.g.:
     *  Actor --ownerentry--> Package <-- is own container
     *                     has parent package
     * @param iLeafOrme Leaf
     */
    public void parsePackagePathTillRoot(IUmlNamespace iLeafOrme, boolean bCompleteExport) {
        // This walks up the ownership chain until it reaches a namespace without an owner. Only
        // the ancestors are added, not the starting namespace itself.
        IUmlElementOwnership oUmlElementOwnership = iLeafOrme.getElementOwnershipToNamespace();
        IUmlNamespace oParentForeignClassNode     = iLeafOrme;

        while (oUmlElementOwnership != null) {
            IUmlNamespace oNamespace = oUmlElementOwnership.getNamespace();
            ANameSpaceNode oNameSpaceNode    = new ANameSpaceNode(oNamespace);
            // The flag takes effect only for namespaces new to the tree. Existing nodes keep their
            // earlier setting because putInTree ignores duplicates.
            oNameSpaceNode.setCompleteExport(bCompleteExport);
            putInTree(oNameSpaceNode);

            //  Read up the path to root for this namespace.
            oParentForeignClassNode = oNamespace;
            oUmlElementOwnership = oParentForeignClassNode.getElementOwnershipToNamespace();
        }
    }

    /***
     * Gets root nodes.
     * @return Set of all root nodes.
     */
    public HashSet getRoots() {
        // A root is any node without a parent. Before createParentChildHierarchie runs, every node
        // counts as a root.
        HashSet oHashSet = new HashSet();

        for(Iterator itNameSpaceKeys = this.m_NamespaceTree.keySet().iterator(); itNameSpaceKeys.hasNext(); ) {
            ANameSpaceNode oNameSpaceNode = (ANameSpaceNode)this.m_NamespaceTree.get(itNameSpaceKeys.next());
            if (oNameSpaceNode.getParent() == null) {
                oHashSet.add(oNameSpaceNode);
            }
        }
        return oHashSet;
    }

    /**
    * Puts in hierarchical tree.
    * @param oAdd Sub tree node to add
    */
    public void putInTree(ANameSpaceNode oAdd) {
        // The first node stored for an ID wins. A later node with the same ID is dropped along
        // with its settings.
        ANameSpaceNode oNameSpaceNode = (ANameSpaceNode)this.m_NamespaceTree.get(oAdd.getID());
        if (oNameSpaceNode == null)
            this.m_NamespaceTree.put(oAdd.getID(), oAdd);
    }

    /**
    * Inserts node to the search tree or not if available already
    * @param oAdd Node
    * @param oUmlElemenToAdd Hold by node
    */
    public void putInTree(ANameSpaceNode oAdd, IUmlElement oUmlElemenToAdd) {
        // If a node with this ID exists, the element goes into that existing node and the passed
        // node is discarded.
        ANameSpaceNode oNameSpaceNode = (ANameSpaceNode)this.m_NamespaceTree.get(oAdd.getID());
        if (oNameSpaceNode == null) {
            addElement2Node(oUmlElemenToAdd, oAdd);
            this.m_NamespaceTree.put(oAdd.getID(), oAdd);
            return;
        }
        addElement2Node(oUmlElemenToAdd, oNameSpaceNode);
    }

    /**
     * Add this element to the node.
     * @param oUmlElement Object to write into tree
     * @param oNameSpaceNode
     */
    public void addElement2Node(IUmlElement oUmlElement, ANameSpaceNode oNameSpaceNode) {
        oNameSpaceNode.addExportElement(oUmlElement);
    }

    /**
     * Find embedded diagrams of contained elements.
     * @param oUmlPackage
     * @param oProvider
     * @return ArrayList of the diagram objects.
     */
    public ArrayList getEmbeddedDiagrams(IUmlPackage oUmlPackage, IInterfaceProvider oProvider) {

        ArrayList oEmbeddedDiagrams = new ArrayList(); //  Here we will collect
        // The package must already be a node in the tree.
        ANameSpaceNode oRoot = (ANameSpaceNode)m_NamespaceTree.get(oUmlPackage.getElementBase().getIdString());
        ArrayList oDiagramIDs = new ArrayList();  //  Mere for ID
        // Diagram IDs are collected depth-first, with a node's own diagrams before those of its
        // children.
        findEmbeddedDiagrams(oRoot, oDiagramIDs);

        //  Using upper data provider interface
        IDataLoader oDataLoader = oProvider.getDataLoader();

        for(Iterator itIDs = oDiagramIDs.iterator(); itIDs.hasNext(); ) {
            IUmlDiagram oUmlDiagram = null;
            String sIDString = (String)itIDs.next();
            try {
                // IDs that cannot become an OID are logged at SEVERE and skipped. A null OID or a
                // missing diagram is skipped without logging.
                IOID oDiagramID = AServerRuntime.theInstance().getOIDFactory().createOID(sIDString);
                if (oDiagramID == null)
                    continue;
                oUmlDiagram = oDataLoader.getModelAsUmlDiagram(oDiagramID);
                if (oUmlDiagram != null) {
                    oEmbeddedDiagrams.add(oUmlDiagram);
                }
            }
            catch (AOIDCreationException oE) {
                oProvider.getLogger().log(Level.SEVERE, oE.getMessage(), oE);
            }
        }
       return oEmbeddedDiagrams;
    }

    /**
     * Collects the IDs of the diagrams owned by the given node and all its children.
     * @param oRoot
     * @param oCollectedElements
     */
    private void findEmbeddedDiagrams(ANameSpaceNode oRoot, ArrayList oCollectedElements) {

        //  Follow the contained diagrams
        IUmlNamespace oUmlMainElement = oRoot.getNamespaceElement();
        // Recursion depth equals tree depth. Every descendant's owned diagrams are included.
        List oDiagramSet = oUmlMainElement.getOwnedDiagrams();
        for(Iterator itDiagramSet = oDiagramSet.iterator(); itDiagramSet.hasNext(); ) {
            UmlDiagramDescriptor oUmlDiagramDescriptor = (UmlDiagramDescriptor)itDiagramSet.next();
            oCollectedElements.add(oUmlDiagramDescriptor.getDiagramId().getIdString());
        }

        for(Iterator itChildren = oRoot.getChildren().iterator(); itChildren.hasNext(); ) {
            ANameSpaceNode oRootChild = (ANameSpaceNode)itChildren.next();
            findEmbeddedDiagrams(oRootChild, oCollectedElements);
        }
    }
 }
