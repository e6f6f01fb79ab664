/*
 * Fills the tree of the more-elements page from lists of available entries and leaves out those
 * already selected. The attribute overload sorts entries into group folders taken from the
 * method's attribute base types. The properties/miscs overload and the context-info overload list
 * their entries flat under one titled root. When a list is given, each overload builds a fresh
 * root and installs it with setRoot, replacing the earlier contents. getSelectedElements reads the
 * user's choice from the tree passed to the constructor.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView.moreattributes;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeModel;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewContextInfo;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewMiscs;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.IMappingViewMapElements;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.TreePath;

public class AMappingViewMoreElementsTreeModel extends AMappingTreeModel {

    /**
     * Replaced on every call to the attribute overload.
     */
    IMethod mMethod;
    AMappingViewMoreElementsTree mTree;
    AMTDesignerActionHandler mActionHandler;

    public AMappingViewMoreElementsTreeModel(AMappingViewMoreElementsTree pTree, AMTDesignerActionHandler pHandler) {
        super(pHandler);

        mActionHandler = pHandler;
        mTree = pTree;
    }


    /**
     * Makes two passes over attributes. The first makes a folder for each attribute whose base
     * type number is 0, keyed by attribute number; already-selected attributes are not excluded
     * there. The second places every other attribute that is not already selected, where already
     * selected means the same attribute number.
     */
    public void updateModel(ArrayList<AMappingViewAttributes> attributes, ArrayList<AMappingViewAttributes> alreadySelected, IMethod pMethod) {
        mMethod = pMethod;

        AMappingTreeNode root = createNodeGroup(mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_ATTRIBUTES.DBI"), null, AMappingTreeNode.TYPE_FOLDER);
        if (root == null) {
            return;
        }

        HashMap<Integer, AMappingTreeNode> groupNodes = new HashMap<Integer, AMappingTreeNode>();

        // attributes with base type 0 become group folders
        for (AMappingViewAttributes attrDef : attributes) {
            // If the lookup fails, baseTypeNum stays 0, so that attribute is treated as a group
            // folder.
            int baseTypeNum = 0;
            try {
                baseTypeNum = mMethod.getAttrTypeTblEntry(attrDef.getAttrNum()).AttrBaseTypeNum;
            } catch (AMethodException e) {
                IClientLogger.Logger.severe(e, "");
            }
            if (baseTypeNum == 0) {
                AMappingTreeNode node = createNodeGroup(attrDef.getName(), null, AMappingTreeNode.TYPE_FOLDER);
                root.add(node);
                groupNodes.put(attrDef.getAttrNum(), node);
            }
        }

        for (AMappingViewAttributes attrDef : attributes) {
            boolean away = false;
            // The inner loop keeps scanning after a match; the result is only whether any number
            // was equal.
            for (AMappingViewAttributes alreadySelectedDef : alreadySelected) {
                if (attrDef.getAttrNum() == alreadySelectedDef.getAttrNum()) {
                    away = true;
                }
            }
            if (away) {
                continue;
            }
            int baseTypeNum = 0;
            try {
                baseTypeNum = mMethod.getAttrTypeTblEntry(attrDef.getAttrNum()).AttrBaseTypeNum;
            } catch (AMethodException e) {
                IClientLogger.Logger.severe(e, "");
            }
            if (baseTypeNum != 0) {
                // Returns the attribute numbers that this attribute may sit under; they are
                // matched against the group folder keys.
                int[] parents = mMethod.getAllowedParents(attrDef.getAttrNum());
                
                AMappingTreeNode nodeAttr = createNodeChild(attrDef.getName(), AMappingTreeNode.TYPE_ATTRIBUTE);
                nodeAttr.setUserObject(attrDef);
                // A separate node is added to each listed parent that has a group. If none of its
                // parents has a group, the attribute appears nowhere.
                for (int i : parents) {
                    if (groupNodes.get(i) != null) {
                        AMappingTreeNode groupAttr = createNodeChild(attrDef.getName(), AMappingTreeNode.TYPE_ATTRIBUTE);
                        groupAttr.setUserObject(attrDef);
                        groupNodes.get(i).add(groupAttr);
                    }
                }
                // An attribute that lists no parents at all goes straight under the root. For
                // example, an empty parents array adds nodeAttr to the root, while parents {10}
                // adds only a copy under folder 10, if that folder exists.
                if (parents.length == 0) {
                    root.add(nodeAttr);
                }
            }
        }

        // Drops folders that received no children, such as a group whose members are all already
        // selected, before the root is installed.
        removeEmptyGroups(groupNodes, root);
        setRoot(root);
    }

    /**
     * Picks the node type from the class of the first element: TYPE_PROPERTY for properties,
     * TYPE_MISC for miscs, and otherwise "". A null list leaves the model unchanged, and an empty
     * list yields a root with no children. Exclusion relies on each element's equals.
     */
    public <T extends IMappingViewMapElements> void updateModel(ArrayList<T> elements, ArrayList<T> alreadySelected, String rootTitle) {
        String type = "";

        if (elements == null) {
            return;
        }

        if (elements.size() > 0) {
            if (elements.get(0) instanceof AMappingViewProperties) {
                type = AMappingTreeNode.TYPE_PROPERTY;
            } else if (elements.get(0) instanceof AMappingViewMiscs) {
                type = AMappingTreeNode.TYPE_MISC;
            }
        }

        AMappingTreeNode root = createNodeGroup(rootTitle, null, AMappingTreeNode.TYPE_FOLDER);
        if (root == null) {
            return;
        }

        for (IMappingViewMapElements def : elements) {
            boolean away = false;
            for (IMappingViewMapElements alreadySelectedDef : alreadySelected) {
                if (def.equals(alreadySelectedDef)) {
                    away = true;
                }
            }
            if (away) {
                continue;
            }

            AMappingTreeNode node = createNodeChild(def.getName(), type);
            root.add(node);
            node.setUserObject(def);
        }

        setRoot(root);
    }

    /**
     * Like the generic overload, but every node is typed TYPE_CONTEXT_INFO when the list is not
     * empty.
     */
    public void updateModel(ArrayList<AMappingViewContextInfo> attributes, ArrayList<AMappingViewContextInfo> alreadySelected, String rootTitle, boolean asObject) {
        String type = "";

        if (attributes == null) {
            return;
        }

        if (attributes.size() > 0) {
            type = AMappingTreeNode.TYPE_CONTEXT_INFO;
        }

        AMappingTreeNode root = createNodeGroup(rootTitle, null, AMappingTreeNode.TYPE_FOLDER);
        if (root == null) {
            return;
        }

        for (AMappingViewContextInfo def : attributes) {
            boolean away = false;
            for (AMappingViewContextInfo alreadySelectedDef : alreadySelected) {
                if (def.equals(alreadySelectedDef)) {
                    away = true;
                }
            }
            if (away) {
                continue;
            }

            AMappingTreeNode node = createNodeChild(def.getName(), type);
            root.add(node);
            node.setUserObject(def);
        }

        setRoot(root);
    }

    /**
     * Returns the last component of each selected path in selection order, which can include the
     * root or a group folder. The list is empty when nothing is selected.
     */
    public ArrayList<AMappingTreeNode> getSelectedElements() {
        TreePath[] selection = mTree.getSelectionPaths();
        ArrayList<AMappingTreeNode> onlyElements = new ArrayList<AMappingTreeNode>();

        if (selection == null) {
            return onlyElements;
        }

        for (TreePath nodePath : selection) {
            onlyElements.add((AMappingTreeNode) nodePath.getLastPathComponent());
        }
        return onlyElements;
    }

    /**
     * Only folders created in the attribute overload are checked; a folder is removed from the
     * root when it has no children.
     */
    private void removeEmptyGroups(HashMap<Integer, AMappingTreeNode> groupNodes, AMappingTreeNode root) {
        for (AMappingTreeNode group : groupNodes.values()) {
            if (group.getChildCount() == 0) {
                root.remove(group);
            }
        }
    }

    /**
     * Group nodes differ from child nodes only in the fourth constructor argument (false here,
     * true in createNodeChild).
     */
    private AMappingTreeNode createNodeGroup(String title, INodeId elementId, String type) {
        return new AMappingTreeNode(title, type, elementId, false, false, 0);
    }

    private AMappingTreeNode createNodeChild(String title, String type) {
        return new AMappingTreeNode(title, type, null, true, false, 0);
    }
}
