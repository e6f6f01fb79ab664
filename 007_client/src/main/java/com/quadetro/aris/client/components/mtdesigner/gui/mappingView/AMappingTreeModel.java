/*
 * Builds the Swing tree shown on one side of the mapping view from a selection of node IDs.
 * updateModel is the entry point. It stores the selection controller and the record of already
 * added items. For each model, object or connection in the selection, it adds an element node
 * under a folder and fills it with root-object leaves and with attribute, property and misc
 * groups, whose leaves come from the controller. On the source side a context-information group is
 * added last, and the finished root is installed with setRoot. The create methods read
 * mSelectionController and mAlreadyAddedToTheTree, so they only work during or after updateModel.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewSelectionController;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewContextInfo;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewMiscs;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.IMappingViewMapElements;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;

import javax.swing.tree.DefaultTreeModel;

public class AMappingTreeModel extends DefaultTreeModel {

    /**
     * Supplies every leaf list. It is set on each updateModel call and read by all create methods,
     * so it must be set before any of them run.
     */
    AMappingViewSelectionController mSelectionController;
    AMappingTreeNode mRootNode;
    AMTDesignerActionHandler mActionHandler;
    /**
     * Localised labels for the group nodes, read once in the constructor so every updateModel call
     * reuses them.
     */
    String mAttributesName;
    String mPropertiesName;
    String mMiscsName;
    String mContextInfoName;
    /**
     * Names of attributes, properties, miscs and context infos added earlier. It may be null, in
     * which case each create method skips the lookup of added items.
     */
    AMappingTreeMappedObject mAlreadyAddedToTheTree;

    /**
     * Element type codes returned by getElementType and stored on element nodes. Code 0 is used
     * for everything else, including the root, the folder and the attribute, property and misc
     * groups.
     */
    public static final int MODELTYPE = 1;
    public static final int CXNTYPE = 2;
    public static final int OBJTYPE = 3;

    public AMappingTreeModel(AMTDesignerActionHandler actionHandler) {
        // Starts without a root, so the tree stays empty until updateModel calls setRoot.
        super(null);
        mActionHandler = actionHandler;
        mAttributesName = mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_ATTRIBUTES.DBI");
        mPropertiesName = mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_PROPERTIES.DBI");
        mMiscsName = mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_MISCS.DBI");
        mContextInfoName = mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_CONTEXT_INFORMATION.DBI");
    }

    /**
     * Rebuilds the whole tree. A null selection returns early after storing the handler, leaving
     * the previous root in place. Kinds other than model, object or connection (occurrence or
     * definition) are skipped. Example: selecting one model and one text attribute yields the
     * root, then the folder holding one model node, then, on the source side only, the context
     * group.
     */
    public void updateModel(IModel modelToRead, AMTDesignerActionHandler mActionHandler, AMappingViewSelectionController sel, INodeId[] arisObjects, AMappingTreeMappedObject addedAlread, boolean isTarget) {
        this.mActionHandler = mActionHandler;
        if (arisObjects == null) {
            return;
        }
        mSelectionController = sel;
        mAlreadyAddedToTheTree = addedAlread;
        mRootNode = createRootNode(isTarget);
        // The folder gets the same bundle label as the root. It is attached only once the first
        // supported element is found, so a selection with nothing supported leaves the root
        // without it.
        AMappingTreeNode top = createGroupNode(this.mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_ROOT_NODE.DBI"), null, AMappingTreeNode.TYPE_FOLDER, isTarget, 0);
        boolean topAdded = false;
        AMappingTreeNode modelNode;
        AMappingTreeNode attributesNode;
        AMappingTreeNode propertiesNode;
        AMappingTreeNode miscNode;
        for (INodeId nisNodeId : arisObjects) {
            AMacroObject arisObjects1 = AMacroObjectFactory.createObject(nisNodeId);

            if (!((arisObjects1 instanceof IModel) || (arisObjects1 instanceof IObjOcc) || ((Object) arisObjects1 instanceof ICxnOcc) || (arisObjects1 instanceof ICxnDef) || (arisObjects1 instanceof IObjDef))) {
                continue;
            }

            if (!topAdded) {
                mRootNode.add(top);
                topAdded = true;
            }

            // Element node: its label comes from getNodeName, and its type and element type come
            // from the node kind. All following children hang under it in this order: root
            // objects, attributes, properties, miscs.
            modelNode = createGroupNode(this.getNodeName(nisNodeId, modelToRead), nisNodeId, getTreeNodeType(nisNodeId), isTarget, getElementType(nisNodeId));
            top.add(modelNode);

            // Adds the controller's root objects as leaves directly under the element node, ahead
            // of the groups. The same list is added for each selected element.
            createRootObjects(modelNode, nisNodeId, isTarget);

            attributesNode = createGroupNode(mAttributesName, nisNodeId, AMappingTreeNode.TYPE_META_ATTRIBUTES, isTarget, 0);
            modelNode.add(createAttributes(attributesNode, nisNodeId, isTarget));
            propertiesNode = createGroupNode(mPropertiesName, nisNodeId, AMappingTreeNode.TYPE_META_PROPERTIES, isTarget, 0);
            modelNode.add(createProperties(propertiesNode, nisNodeId, isTarget));

            miscNode = createGroupNode(mMiscsName, nisNodeId, AMappingTreeNode.TYPE_META_MISCS, isTarget, 0);
            modelNode.add(createMiscs(miscNode, nisNodeId, isTarget));

        }

        // Context information exists only on the source side and is appended after the folder, so
        // it is the root's last child.
        if (!isTarget) {
            AMappingTreeNode contextNode = createContextInfo(createGroupNode(mContextInfoName, null, AMappingTreeNode.TYPE_META_CONTEXT_INFO, false, 0));
            mRootNode.add(contextNode);
        }
        // All nodes are linked before the root is installed, so listeners get one structure change
        // for the whole tree rather than one per insertion.
        super.setRoot(mRootNode);
    }

    /**
     * Leaf order is mapped context infos first, then default ones not already present, then those
     * whose API name was added earlier. Duplicates are dropped through contains, so equals on
     * AMappingViewContextInfo decides what counts as the same entry. Example: mapped [A], defaults
     * [A, B] and added names [C], with C in the full list, give leaves A, B, C.
     */
    private AMappingTreeNode createContextInfo(AMappingTreeNode mContextNode) {
        ArrayList<AMappingViewContextInfo> defaultObj = mSelectionController.getContextInformation(true);
        ArrayList<AMappingViewContextInfo> objMapped = mSelectionController.getMappedContextInformation();
        for (AMappingViewContextInfo single: defaultObj) {
            if (!objMapped.contains(single))
                objMapped.add(single);
        }

        if (mAlreadyAddedToTheTree != null) {
            // Searches the list fetched with false, not the one merged above. Each stored name
            // adds every entry whose API name equals it, unless that entry is already present.
            ArrayList objAll = mSelectionController.getContextInformation(false);
            ArrayList<String> addObj = mAlreadyAddedToTheTree.getAddedContextInfo();
            for (String name: addObj) {
                for (int i = 0; i < objAll.size(); i++) {
                    AMappingViewContextInfo context = (AMappingViewContextInfo) objAll.get(i);
                    if (context.getApiName().equals(name)) {
                        if (!objMapped.contains(context)) {
                            objMapped.add(context);
                        }
                    }
                }
            }
        }

        //create the leafs
        for (AMappingViewContextInfo info: objMapped) {
            // Context leaves carry no node ID and are draggable. The info object becomes the user
            // object, but the label still shows the name given here, because
            // AMappingTreeNode.toString returns that name.
            AMappingTreeNode singleNode = createLeafNode(info.getName(), null, AMappingTreeNode.TYPE_CONTEXT_INFO, false);
            singleNode.setUserObject(info);
            mContextNode.add(singleNode);
        }
        return mContextNode;
    }

    /**
     * Maps the node kind to a node type string. Occurrences and definitions share a type, and any
     * other kind falls back to TYPE_ROOT.
     */
    private String getTreeNodeType(INodeId nodeId) {
        if (nodeId.getKind() == ANodeKind.MODEL) {
            return AMappingTreeNode.TYPE_MODEL;
        } else if (nodeId.getKind() == ANodeKind.CXNOCC || nodeId.getKind() == ANodeKind.CXNDEF) {
            return AMappingTreeNode.TYPE_CONNECTION;
        } else if (nodeId.getKind() == ANodeKind.OBJOCC || nodeId.getKind() == ANodeKind.OBJDEF) {
            return AMappingTreeNode.TYPE_OBJECT;
        }
        return AMappingTreeNode.TYPE_ROOT;
    }

    public AMappingTreeNode getRootObjectNode() {
        return mRootNode;
    }

    /**
     * Unlike getTreeNodeType, only models and occurrences get a code; CXNDEF, OBJDEF and every
     * other kind return 0.
     */
    public int getElementType(INodeId nodeId) {
        if (nodeId.getKind() == ANodeKind.MODEL) {
            return MODELTYPE;
        } else if (nodeId.getKind() == ANodeKind.CXNOCC) {
            return CXNTYPE;
        } else if (nodeId.getKind() == ANodeKind.OBJOCC) {
            return OBJTYPE;
        }
        return 0;
    }

    /**
     * Picks the label by kind. Object occurrences read attribute 1 of their definition, while
     * object definitions and models read it directly, each in the language of modelToRead.
     * Connections use the method's active name for the connection type. A null name, an
     * unsupported kind or a logged AMacroException all yield an empty string.
     */
    private String getNodeName(INodeId node, IModel model) {
        // The designer is created for each call and released in the finally block, so it must not
        // be kept beyond this method.
        IDesigner macroDesigner  = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
        try {
            if (node.getKind().equals(ANodeKind.OBJOCC)) {
                IOcc obj = (IOcc) AMacroObjectFactory.createObject(node);
                try {
                    String name = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(macroDesigner.getDefinition(obj), 1, macroDesigner.getLanguage(model));
                    if (name != null) {
                        return name;
                    } else {
                        return "";
                    }
                } catch (AMacroException e) {
                    IClientLogger.Logger.severe(e, "");
                }
            } else if (node.getKind().equals(ANodeKind.OBJDEF)) {
                IAttrDefObject obj = (IAttrDefObject) AMacroObjectFactory.createObject(node);
                try {
                    String name = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(obj, 1, macroDesigner.getLanguage(model));
                    if (name != null) {
                        return name;
                    } else {
                        return "";
                    }
                } catch (AMacroException e) {
                    IClientLogger.Logger.severe(e, "");
                }
            } else if (node.getKind().equals(ANodeKind.CXNOCC)) {
                // For an occurrence, the type comes from its definition, which is fetched through
                // the designer and can throw. The CXNDEF branch reads the type directly and has no
                // catch.
                IMethod method = node.getDatabaseContext().getLoginInfo().getCurrentMethod();
                ICxnOcc cxn = (ICxnOcc) (Object) AMacroObjectFactory.createObject(node);
                String cxnName;
                try {
                    ICxnDef def = (ICxnDef) macroDesigner.getDefinition(cxn);
                    cxnName = method.getCxnBaseTypeActiveName(def.getType());
                    if (cxnName != null) {
                        return cxnName;
                    } else {
                        return "";
                    }
                } catch (AMacroException e) {
                    IClientLogger.Logger.severe(e, "");
                }
            } else if (node.getKind().equals(ANodeKind.CXNDEF)) {
                IMethod method = node.getDatabaseContext().getLoginInfo().getCurrentMethod();
                ICxnDef cxn = (ICxnDef) AMacroObjectFactory.createObject(node);
                String cxnName = method.getCxnBaseTypeActiveName(cxn.getType());
                if (cxnName != null) {
                    return cxnName;
                } else {
                    return "";
                }
            } else if (node.getKind().equals(ANodeKind.MODEL)) {
                IModel obj = (IModel) AMacroObjectFactory.createObject(node);
                try {
                    String modelName = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(obj, 1, macroDesigner.getLanguage(model));
                    if (modelName != null) {
                        return modelName;
                    } else {
                        return "";
                    }
                } catch (AMacroException e) {
                    IClientLogger.Logger.severe(e, "");
                }
            }
            return "";
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }

    // Teilbaum der properties
    private AMappingTreeNode createProperties(AMappingTreeNode mPropertiesNode, INodeId nisNodeId, boolean isTarget) {
        ArrayList propertiesAll;
        ArrayList<AMappingViewProperties> propertiesMapped;

        // Follows the same merge as createContextInfo: mapped properties first, then missing
        // entries from the list fetched with true, then earlier added ones matched by target API
        // name in the list fetched with false.
        propertiesAll = mSelectionController.getPropertiesElements(nisNodeId, isTarget, true);
        propertiesMapped = mSelectionController.getMappedProperties(nisNodeId, false, isTarget);

        for (int i = 0; i < propertiesAll.size(); i++) {
            AMappingViewProperties data = (AMappingViewProperties) propertiesAll.get(i);
            if (!propertiesMapped.contains(data)) {
                propertiesMapped.add(data);
            }
        }

        if (mAlreadyAddedToTheTree != null) {
            propertiesAll = mSelectionController.getPropertiesElements(nisNodeId, isTarget, false);
            ArrayList<String> propAlreadyAdded = mAlreadyAddedToTheTree.getAddedProperties();
            for (String name: propAlreadyAdded) {
                for (int i = 0; i < propertiesAll.size(); i++) {
                    AMappingViewProperties prop = (AMappingViewProperties) propertiesAll.get(i);
                    if (prop.getTargetAPIName().equals(name)) {
                        if (!propertiesMapped.contains(prop)) {
                            propertiesMapped.add(prop);
                        }
                    }
                }
            }
        }

        // LeafNodes anhängen
        for (int i = 0; i < propertiesMapped.size(); i++) {
            // Leaves are draggable and tied to the element's node ID. The returned group is the
            // same node that was passed in.
            AMappingViewProperties data = propertiesMapped.get(i);
            AMappingTreeNode mPropertyNode = createLeafNode(data.getName(), nisNodeId, AMappingTreeNode.TYPE_PROPERTY, isTarget);
            mPropertyNode.setUserObject(data);
            mPropertiesNode.add(mPropertyNode);
        }
        return mPropertiesNode;
    }

    // Teilbaum der Miscs element
    private AMappingTreeNode createMiscs(AMappingTreeNode mMiscsNode, INodeId nisNodeId, boolean isTarget) {
        ArrayList<AMappingViewMiscs> miscAll;
        ArrayList<AMappingViewMiscs> miscMapped;

        // Miscs follow the property pattern, including matching earlier added names by target API
        // name.
        miscAll = mSelectionController.getMiscsElements(nisNodeId, isTarget, true);
        miscMapped = mSelectionController.getMappedMiscs(nisNodeId, false, isTarget);

        for (int i = 0; i < miscAll.size(); i++) {
            AMappingViewMiscs misc = miscAll.get(i);
            if (!miscMapped.contains(misc)) {
                miscMapped.add(misc);
            }
        }

        if (mAlreadyAddedToTheTree != null) {
            miscAll = mSelectionController.getMiscsElements(nisNodeId, isTarget, false);
            ArrayList<String> propAlreadyAdded = mAlreadyAddedToTheTree.getAddedMiscs();
            for (String name: propAlreadyAdded) {
                for (int i = 0; i < miscAll.size(); i++) {
                    AMappingViewMiscs misc = miscAll.get(i);
                    if (misc.getTargetAPIName().equals(name)) {
                        if (!miscMapped.contains(misc)) {
                            miscMapped.add(misc);
                        }
                    }
                }
            }
        }

        // LeafNodes anhängen
        for (int i = 0; i < miscMapped.size(); i++) {
            AMappingViewMiscs misc = miscMapped.get(i);
            AMappingTreeNode mMiscNode = createLeafNode(misc.getName(), nisNodeId, AMappingTreeNode.TYPE_MISC, isTarget);
            mMiscNode.setUserObject(misc);
            mMiscsNode.add(mMiscNode);
        }
        return mMiscsNode;
    }

    // Teilbaum der Attribute
    private AMappingTreeNode createAttributes(AMappingTreeNode mAttributeNode, INodeId nisNodeId, boolean isTarget) {
        // Unlike properties and miscs, the default and full attribute lists are fetched with the
        // designer, which is released in finally even if the controller throws.
        // getMappedAttributes is called with true where the other two mapped lookups pass false.
        IDesigner macroDesigner  = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
        try {
            ArrayList<AMappingViewAttributes> attributeAll;
            ArrayList<AMappingViewAttributes> attributeMappend;


            attributeAll = mSelectionController.getDefaultAttributes(nisNodeId, macroDesigner);
            attributeMappend = mSelectionController.getMappedAttributes(nisNodeId, true, isTarget);

            for (int i = 0; i < attributeAll.size(); i++) {
                AMappingViewAttributes data = attributeAll.get(i);
                if (!attributeMappend.contains(data)) {
                    attributeMappend.add(data);
                }
            }

            if (mAlreadyAddedToTheTree != null) {
                attributeAll = mSelectionController.getAttributesElements(nisNodeId, macroDesigner);
                ArrayList<String> attributeAlreadyAdd = mAlreadyAddedToTheTree.getAddedAttributes();
                for (String name : attributeAlreadyAdd) {
                    for (int i = 0; i < attributeAll.size(); i++) {
                        AMappingViewAttributes attributes = attributeAll.get(i);
                        // Attributes match earlier additions by getApiName, not by target API
                        // name.
                        if (attributes.getApiName().equals(name)) {
                            if (!attributeMappend.contains(attributes)) {
                                attributeMappend.add(attributes);
                            }
                        }
                    }
                }
            }

            // LeafNodes anhängem
            for (int i = 0; i < attributeMappend.size(); i++) {
                AMappingViewAttributes data = attributeMappend.get(i);
                AMappingTreeNode mattributesNode = createLeafNode(data.getName(), nisNodeId, AMappingTreeNode.TYPE_ATTRIBUTE, isTarget);
                mattributesNode.setUserObject(data);
                mAttributeNode.add(mattributesNode);
            }
            return mAttributeNode;
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }

    // create root objects
    private AMappingTreeNode createRootObjects(AMappingTreeNode rootNodeToFill, INodeId nisNodeId, boolean isTarget) {
        // Root objects are neither merged nor filtered: every entry becomes a TYPE_PROPERTY leaf
        // carrying this element's node ID.
        ArrayList<IMappingViewMapElements> rootObjectsFromController = mSelectionController.getRootObjects();

        for (int i = 0; i < rootObjectsFromController.size(); i++) {
            IMappingViewMapElements data = rootObjectsFromController.get(i);
            AMappingTreeNode mPropertyNode = createLeafNode(data.getName(), nisNodeId, AMappingTreeNode.TYPE_PROPERTY, isTarget);
            mPropertyNode.setUserObject(data);
            rootNodeToFill.add(mPropertyNode);
        }
        return rootNodeToFill;

    }

    /**
     * The root is the only node built with TYPE_ROOT here. It is neither draggable nor tied to a
     * node ID.
     */
    private AMappingTreeNode createRootNode(boolean isTarget) {
        String name = mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_ROOT_NODE.DBI");
        return new AMappingTreeNode(name, AMappingTreeNode.TYPE_ROOT, null, false, isTarget, 0);
    }


    /**
     * Group nodes are never draggable, while leaves always are and always have element type 0.
     */
    private AMappingTreeNode createGroupNode(String nodeName, INodeId nisNodeId, String nodeType, boolean isTarget, int elementType) {
        return new AMappingTreeNode(nodeName, nodeType, nisNodeId, false, isTarget, elementType);
    }

    private AMappingTreeNode createLeafNode(String nodeName, INodeId nisNodeId, String nodeType, boolean isTarget) {
        return new AMappingTreeNode(nodeName, nodeType, nisNodeId, true, isTarget, 0);
    }
}
