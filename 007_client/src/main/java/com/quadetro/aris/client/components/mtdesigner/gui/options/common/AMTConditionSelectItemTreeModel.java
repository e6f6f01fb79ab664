/*
 * Builds a Swing tree of selectable condition items. The tree has a localized root with an
 * attributes group, plus connector and property groups when those input lists are non-empty. The
 * constructor or updateModel first derives the allowed base-type names from the condition type.
 * createStructure then builds a fresh root every time and installs it with setRoot, so the whole
 * tree is replaced, not patched. Attributes are nested using the method's type tables, and when a
 * non-empty type list is set, only items whose base-type name appears in it are added.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTCommonConditionHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.DefaultTreeModel;

/**
 * Tree model offering attributes, connectors and properties for condition item selection.
 * 
 */
@SuppressWarnings("serial")
public class AMTConditionSelectItemTreeModel extends DefaultTreeModel {

    /**
     * Supplies the resource bundle used for the root and group labels.
     */
    private AMTDesignerComponent mComponent;
    /**
     * Source of the attribute type table, base-type table and allowed-parent lookups that decide
     * how attributes are nested.
     */
    private IMethod mMethod;
    /**
     * Base-type names accepted by the current condition type; stays null until a non-null
     * condition type is given, and keeps its old value when a later call passes null.
     */
    private ArrayList<String> mConditionsType;
    /**
     * True only when mConditionsType holds at least one name; a null or empty list turns filtering
     * off, so every item is shown.
     */
    private boolean mIsSetConditionType;

    /**
     * 
     * @param mappingViewAttributes
     *            Attributes from the mapping view to display in this tree
     * @param connectorsElements
     *            Connector elements which can be selected
     * @param propertyElements
     *            Property elements which can be selected.
     * @param component
     *            The component
     * @param emptyRoot
     *            Flag which indicate that the empty model should be created.
     * @param method
     *            The mapping view related method
     * @param conditionsType
     *            Condition type used to filter the elements, may be null
     */
    public AMTConditionSelectItemTreeModel(ArrayList<AMappingViewAttributes> mappingViewAttributes,
            ArrayList<AMTConditionPropConnElement> connectorsElements,
            ArrayList<AMTConditionPropConnElement> propertyElements, AMTDesignerComponent component,
            boolean emptyRoot, IMethod method, String conditionsType) {
        // Starts without a root; when emptyRoot is true the model stays rootless until updateModel
        // is called, and the element lists are not read.
        super(null);
        mComponent = component;
        mMethod = method;
        if (conditionsType != null) {
            mConditionsType = AMTCommonConditionHelper.getsuitableConditionsType(conditionsType);
        }
        mIsSetConditionType = mConditionsType != null && !mConditionsType.isEmpty();
        if (!emptyRoot) {
            createStructure(mappingViewAttributes, connectorsElements, propertyElements);
        }
    }

    /**
     * The attribute group is always added, even when empty, while the connector and property
     * groups appear only for non-empty input lists; the filter can still leave them present but
     * childless.
     */
    private void createStructure(ArrayList<AMappingViewAttributes> mappingViewAttributes,
            ArrayList<AMTConditionPropConnElement> connectorsElements,
            ArrayList<AMTConditionPropConnElement> propertyElements) {
        AMTConditionSelectElementAndItemTreeNode rootNode = createRootNode();
        String attibuteGroupName = mComponent.getBundle().getString(
                "MTADMIN_PROPERTIES_PAGE_ATTRIBUTE_ELEMENTS.DBI");
        String connectorsGroupName = mComponent.getBundle().getString(
                "MTADMIN_PROPERTIES_PAGE_CONNECTORS_ELEMENTS.DBI");
        String propGroupName = mComponent.getBundle().getString(
                "MTADMIN_PROPERTIES_PAGE_PROPERTY_ELEMENTS.DBI");
        AMTConditionSelectElementAndItemTreeNode attributeGroup = createGroupNode(
                attibuteGroupName, AMTConditionSelectElementAndItemTreeNode.TYPE_META_ATTRIBUTES);
        setAttributes(mappingViewAttributes, attributeGroup);
        rootNode.add(attributeGroup);

        if (connectorsElements.size() > 0) {
            AMTConditionSelectElementAndItemTreeNode connectorsGroup = createGroupNode(
                    connectorsGroupName, AMTConditionSelectElementAndItemTreeNode.TYPE_META_MISCS);
            for (AMTConditionPropConnElement item : connectorsElements) {
                // With a filter set, items whose base-type name is not listed are skipped, and the
                // continue keeps the unfiltered add below from also running.
                if (mIsSetConditionType) {
                    if (mConditionsType.contains(item.getBaseTYpeName())) {
                        connectorsGroup
                                .add(createLeafNode(item.getName(), item.getAPIName(),
                                        AMTConditionSelectElementAndItemTreeNode.TYPE_MISC));
                    }
                    continue;
                }
                connectorsGroup
                        .add(createLeafNode(item.getName(), item.getAPIName(),
                                AMTConditionSelectElementAndItemTreeNode.TYPE_MISC));
            }
            rootNode.add(connectorsGroup);
        }

        if (propertyElements.size() > 0) {
            AMTConditionSelectElementAndItemTreeNode propertyGroup = createGroupNode(propGroupName,
                    AMTConditionSelectElementAndItemTreeNode.TYPE_META_PROPERTIES);
            for (AMTConditionPropConnElement item : propertyElements) {
                // Same filtering as for connectors, but producing property leaves.
                if (mIsSetConditionType) {
                    if (mConditionsType.contains(item.getBaseTYpeName())) {
                        propertyGroup
                                .add(createLeafNode(item.getName(), item.getAPIName(),
                                        AMTConditionSelectElementAndItemTreeNode.TYPE_PROPERTY));
                    }
                    continue;
                }
                propertyGroup
                        .add(createLeafNode(item.getName(), item.getAPIName(),
                                AMTConditionSelectElementAndItemTreeNode.TYPE_PROPERTY));
            }
            rootNode.add(propertyGroup);
        }

        // DefaultTreeModel.setRoot notifies listeners of a structure change, so views reload the
        // whole tree.
        setRoot(rootNode);
    }

    /**
     * 
     * @param mappingViewAttributes
     *            Attributes from the mapping view to display in this tree
     * @param connectorsElements
     *            Connector elements which can be selected
     * @param propertyElements
     *            Property elements which can be selected.
     * @param conditionsType
     *            Condition type used to filter the elements, may be null
     */
    public AMTConditionSelectItemTreeModel updateModel(
            ArrayList<AMappingViewAttributes> mappingViewAttributes,
            ArrayList<AMTConditionPropConnElement> connectorsElements,
            ArrayList<AMTConditionPropConnElement> propertyElements, String conditionsType) {
        // A null condition type keeps the previous type list and filter rather than clearing them.
        if (conditionsType != null) {
            mConditionsType = AMTCommonConditionHelper.getsuitableConditionsType(conditionsType);
        }
        mIsSetConditionType = mConditionsType != null && !mConditionsType.isEmpty();
        createStructure(mappingViewAttributes, connectorsElements, propertyElements);
        // Returns the same instance, so callers can use the updated model directly.
        return this;
    }

    private AMTConditionSelectElementAndItemTreeNode createRootNode() {
        String rootLabel = mComponent.getBundle().getString(
                "MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ITEMS.DBI");
        return new AMTConditionSelectElementAndItemTreeNode(rootLabel,
                AMTConditionSelectElementAndItemTreeNode.TYPE_FOLDER, null);
    }

    private AMTConditionSelectElementAndItemTreeNode createGroupNode(String label, String type) {
        return new AMTConditionSelectElementAndItemTreeNode(label, type,
                null);
    }

    /**
     * The element is the value stored on the node for selection; every leaf built in this class
     * passes an API name.
     */
    private AMTConditionSelectElementAndItemTreeNode createLeafNode(String label, Object element,
            String type) {
        return new AMTConditionSelectElementAndItemTreeNode(label, type, element);
    }

    /**
     * Works in two passes over the same list, so all folders exist before any leaf looks up its
     * parent, whatever the order of the attributes.
     */
    private void setAttributes(ArrayList<AMappingViewAttributes> attributes,
            AMTConditionSelectElementAndItemTreeNode metaAttributeNode) {
        mComponent.getBundle().getString(
                "MT_ADMIN_MAPPINGVIEW_TREE_GROUP_ATTRIBUTES.DBI");
        if (metaAttributeNode == null) {
            return;
        }
        // create map with nodes
        HashMap<Integer, AMTConditionSelectElementAndItemTreeNode> nodeMap = new HashMap<Integer, AMTConditionSelectElementAndItemTreeNode>();
        for (AMappingViewAttributes attribute : attributes) {
            int basetypenum = 0;
            try {
                // If the lookup fails, the error is logged and basetypenum stays 0, so the
                // attribute is treated as a folder and skipped as a leaf.
                basetypenum = mMethod.getAttrTypeTblEntry(attribute.getAttrNum()).AttrBaseTypeNum;
            } catch (AMethodException e) {
                IClientLogger.Logger.severe(e, "");
            }
            // Attributes without a base type are groupings rather than selectable values; they
            // become folders keyed by attribute number.
            if (basetypenum == 0) {
                AMTConditionSelectElementAndItemTreeNode newnode = createGroupNode(
                        attribute.getName(), AMappingTreeNode.TYPE_FOLDER);
                metaAttributeNode.add(newnode);
                nodeMap.put(attribute.getAttrNum(), newnode);
            }
        }
        // create leaves
        for (AMappingViewAttributes attribute : attributes) {
            int basetypenum = 0;
            String basetypeName = "";
            try {
                basetypenum = mMethod.getAttrTypeTblEntry(attribute.getAttrNum()).AttrBaseTypeNum;
                if (basetypenum != 0) {
                    basetypeName = mMethod.getAttrBaseTypeTblEntry(basetypenum).a_APIName;
                }
            } catch (AMethodException e) {
                IClientLogger.Logger.severe(e, "");
            }
            // Folder attributes were already placed in the first pass.
            if (basetypenum == 0) {
                continue;
            }
            // The leaf built here is only used when there are no allowed parents; parent folders
            // receive their own copies in the loop below.
            int parents[] = mMethod.getAllowedParents(attribute.getAttrNum());
            AMTConditionSelectElementAndItemTreeNode newnode = createLeafNode(attribute.getName(),
                    attribute.getApiName(), AMappingTreeNode.TYPE_ATTRIBUTE);
            // Each matching parent group gets its own node instance.
            for (int parent : parents) {
                // Parents without a folder in nodeMap are ignored. For example, with allowed
                // parents [10, 30] where only 10 is a folder, one leaf goes under folder 10. An
                // attribute whose parents all lack folders appears nowhere.
                if (nodeMap.get(parent) != null) {
                    if (mIsSetConditionType) {
                        if (mConditionsType.contains(basetypeName)) {
                            nodeMap.get(parent).add(createLeafNode(attribute.getName(),
                                    attribute.getApiName(), AMappingTreeNode.TYPE_ATTRIBUTE));
                        }
                    } else {
                        nodeMap.get(parent).add(createLeafNode(attribute.getName(),
                                attribute.getApiName(), AMappingTreeNode.TYPE_ATTRIBUTE));
                    }

                }
            }
            // Only attributes with no allowed parents at all go straight under the attributes
            // group.
            if (parents.length == 0) {
                if (mIsSetConditionType) {
                    if (mConditionsType.contains(basetypeName)) {
                        metaAttributeNode.add(newnode);
                    }
                } else {
                    metaAttributeNode.add(newnode);
                }
            }
        }
        // Runs after every leaf is placed, so a folder left with no children, for example because
        // the type filter rejected all its attributes, is removed from the attributes group.
        removeEmptyGroups(nodeMap, metaAttributeNode);
    }

    private void removeEmptyGroups(
            HashMap<Integer, AMTConditionSelectElementAndItemTreeNode> nodeMap,
            AMTConditionSelectElementAndItemTreeNode metaAttributeNode) {
        for (AMTConditionSelectElementAndItemTreeNode node : nodeMap.values()) {
            if (node.getChildCount() == 0) {
                metaAttributeNode.remove(node);
            }
        }
    }

}
