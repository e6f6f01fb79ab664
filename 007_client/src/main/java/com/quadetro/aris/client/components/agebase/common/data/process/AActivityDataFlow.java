/*
 * Converts an ActivityDataFlowModel into a tree of ADFPureNode objects, and flattens such a tree
 * back into a list. valueOf creates a synthetic root, then processNode walks the model's nodes
 * recursively. Each converted node is created with its parent already set and is appended to that
 * parent's child list. transformTreeIntoList walks the resulting tree depth-first, visiting each
 * node before its children.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.process.ActivityDataFlowModel;
import com.quadetro.age.process.ActivityDataFlowNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class AActivityDataFlow {

    /**
     * Placeholder parent for the synthetic root, so the root's parent is a node with empty names
     * rather than null. It has no children, and its own parent is null.
     */
    private static final ADFPureNode NULL_NODE = new ADFPureNode("", new QName(""), "", "", "", ADMPropertyBaseType.ANY, new ArrayList<ADFPureNode>(), false, false, false, null, "", false);

    public static final String ROOT_CONTAINER = "rootContainer";

    private final ADFPureNode m_root;

    public AActivityDataFlow(final ADFPureNode root) {
        m_root = root;
    }

    public ADFPureNode getRoot() {
        return m_root;
    }

    /**
     * Returns null when the model or its root node is null. Otherwise the returned root is the
     * synthetic container, whose single child is the converted model root node.
     */
    public static AActivityDataFlow valueOf(final ActivityDataFlowModel model) {
        AActivityDataFlow result = null;
        if (model != null) {
            if (model.getRootNode() != null) {
                final ADFPureNode root = new ADFPureNode(ROOT_CONTAINER, new QName(ROOT_CONTAINER), "", "", "", ADMPropertyBaseType.ANY, new ArrayList<ADFPureNode>(), false, false, false, NULL_NODE, "", false); // beware not a real container

                processNode(root, model.getRootNode());

                result = new AActivityDataFlow(root);


            }
        }

        return result;
    }

    /**
     * Builds the converted node with its parent set and adds it to the parent's mutable child
     * list. It then recurses into the model node's children so they attach under the new node. The
     * new node gets an empty child list because children are added afterwards through getChilds.
     * Child order follows the iteration order of the model collection.
     */
    private static void processNode(final ADFPureNode parent, final ActivityDataFlowNode objectForConversion) {
        final QName technicalName = objectForConversion.getTechnicalName();
        final String name = objectForConversion.getDisplayName();
        final String bundleKey = objectForConversion.getBundleKey();
        final String hierarchyXPath = objectForConversion.getHierarchyXPath();
        final String executionXPath = objectForConversion.getExecutionXPath();
        final String satelite = objectForConversion.getSatelliteName();
        final ADMPropertyBaseType type = ADMPropertyBaseType.fromURI(objectForConversion.getTypeURI());
        final boolean input = objectForConversion.isInput();
        final boolean output = objectForConversion.isOutput();
        final boolean visible = objectForConversion.isVisible();
        final boolean typeCollection = objectForConversion.isIsTypeCollection();
        final ADFPureNode newNode = new ADFPureNode(name, technicalName, executionXPath, hierarchyXPath, satelite, type, new ArrayList<ADFPureNode>(), input, output, visible, parent, bundleKey, typeCollection);

        parent.getChilds().add(newNode);

        final Collection<ActivityDataFlowNode> aadjsNodes = objectForConversion.getChildren().getNodes();
        // A null or empty child collection ends the recursion for this branch.
        if (aadjsNodes != null) {
            if (!aadjsNodes.isEmpty()) {
                Iterator<ActivityDataFlowNode> it = aadjsNodes.iterator();
                ActivityDataFlowNode obj;
                while (it.hasNext()) {
                    obj = it.next();
                    processNode(newNode, obj);
                }
            }
        }
    }

    /**
     * Collects every node reachable from root, each parent before its children. Example: R with
     * children A (which has child B) and C yields [R, A, B, C]. A null root gives an empty list.
     */
    public static List<ADFPureNode> transformTreeIntoList(final ADFPureNode root) {
        final List<ADFPureNode> result = new ArrayList<>();
        addToList(result, root);
        return result;
    }

    private static void addToList(final List<ADFPureNode> result, final ADFPureNode root) {
        if (root != null) {
            if (result != null) {
                result.add(root);
                final List<ADFPureNode> childs = root.getChilds();
                if (childs != null) {
                    if (!childs.isEmpty()) {
                        Iterator<ADFPureNode> it = childs.iterator();
                        ADFPureNode obj;
                        while (it.hasNext()) {
                            obj = it.next();
                            addToList(result, obj);
                        }
                    }
                }

            }
        }
    }

}
