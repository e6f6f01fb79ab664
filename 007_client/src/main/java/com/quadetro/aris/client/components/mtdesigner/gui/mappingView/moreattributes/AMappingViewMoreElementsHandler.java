/*
 * Handles the "more elements" dialog. On finish or double-click it inserts the items selected on
 * the page into the mapping tree, each under the meta node matching its type, below the currently
 * selected element. Properties, misc entries and context information are looked up again in the
 * selection controller by API name, and attributes by attribute number. An entry that is already a
 * child of the target meta node is skipped. Names of newly inserted items are recorded in
 * mAlreadyAddedToTheTree, which is created lazily; an object passed in by the caller is updated in
 * place.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView.moreattributes;

import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTree;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeMappedObject;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeModel;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewSelectionController;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewContextInfo;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.IMappingViewMapElements;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;

import javax.swing.tree.TreePath;

public class AMappingViewMoreElementsHandler extends ADefaultActionDialogHandler {
    AMappingViewMoreElementsPage mPage;
    AMappingTree mTree;
    AMappingViewSelectionController mSelectionController;
    AActionDialog mDialog;
    /**
     * Null until the first insertion when the caller passes null; otherwise it is the caller's
     * object, and additions are visible to the caller.
     */
    AMappingTreeMappedObject mAlreadyAddedToTheTree;

    public AMappingViewMoreElementsHandler(String title, String dialogId, AMappingViewMoreElementsPage page, AMappingTree mappingTree, AMappingViewSelectionController controller, AMappingTreeMappedObject mappedObjectAlreadyAddedToTheTree){
        super(title, dialogId, page);
        mPage = page;
        mTree = mappingTree;
        mSelectionController = controller;
        mAlreadyAddedToTheTree = mappedObjectAlreadyAddedToTheTree;
    }

    public boolean isModal() {
        return true;
    }

    public void setDialog(AActionDialog dialog){
        mDialog = dialog;
    }

    public boolean isResizeable() {
        return false;
    }

    @Override
    public boolean handleFinish() {
        // The && short-circuits, so super.handleFinish is reached only when okPressed returns
        // true.
        return okPressed() && super.handleFinish();
    }

    public boolean doubleClickFinish(){
        if(okPressed() && super.handleFinish()){
            if(mDialog != null){
                // Runs only after a successful finish. The false argument is passed straight
                // through to AActionDialog.
                mDialog.closeDialogByCancel(false);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean handleCancel() {
        return super.handleCancel();
    }

    /**
     * Each selected item is cast to AMappingTreeNode and dispatched on its type; items of any
     * other type are ignored. For property, misc and context-information items the result becomes
     * true once the item is seen, even if the controller lookup returns null or the entry already
     * exists. For attributes it becomes true only when a node is actually inserted.
     */
    private boolean okPressed(){
        boolean atLeastOneAttributesAddedToTheTree = false;
        ArrayList selectedElements = mPage.getSelectedItems();
        if(selectedElements != null && mTree != null){
            for(Object selectedElement : selectedElements){
                String type = ((AMappingTreeNode) selectedElement).getType();
                if(AMappingTreeNode.TYPE_PROPERTY.equals(type)){
                    AMappingViewProperties selectedProperties = (AMappingViewProperties) ((AMappingTreeNode) selectedElement).getUserObject();
                    // Only the target API name is taken from the page's node; the object inserted
                    // into the tree is the controller's own instance.
                    AMappingViewProperties property = mSelectionController.getPropertyByTargetName(selectedProperties.getTargetAPIName());
                    createNewElementAndAddToTree(property, AMappingTreeNode.TYPE_META_PROPERTIES, AMappingTreeNode.TYPE_PROPERTY);
                    atLeastOneAttributesAddedToTheTree = true;
                }else if(AMappingTreeNode.TYPE_MISC.equals(type)){
                    IMappingViewMapElements selectedMisc = (IMappingViewMapElements) ((AMappingTreeNode) selectedElement).getUserObject();
                    IMappingViewMapElements misc = mSelectionController.getMiscByTargetName(selectedMisc.getTargetAPIName());
                    createNewElementAndAddToTree(misc, AMappingTreeNode.TYPE_META_MISCS, AMappingTreeNode.TYPE_MISC);
                    atLeastOneAttributesAddedToTheTree = true;
                }else if(AMappingTreeNode.TYPE_CONTEXT_INFO.equals(type)){
                    AMappingViewContextInfo selectedCxInf = (AMappingViewContextInfo) ((AMappingTreeNode) selectedElement).getUserObject();
                    AMappingViewContextInfo contextInfo = mSelectionController.getContextInformationByAPIName(selectedCxInf.getApiName());
                    createNewElementAndAddToTree(contextInfo, AMappingTreeNode.TYPE_META_CONTEXT_INFO, AMappingTreeNode.TYPE_CONTEXT_INFO);
                    atLeastOneAttributesAddedToTheTree = true;
                }else if(AMappingTreeNode.TYPE_ATTRIBUTE.equals(type)){
                    AMappingViewAttributes selectedAttr = (AMappingViewAttributes) ((AMappingTreeNode) selectedElement).getUserObject();
                    AMappingViewAttributes attr = mSelectionController.getAttrByAttrNum(selectedAttr.getAttrNum());
                    if(attr == null){
                        // attribute unknown to the controller, skip it
                        continue;
                    }
                    // The insertion point is derived from the current selection in the mapping
                    // tree, not from the page, so the tree must still have a selection at this
                    // point.
                    AMappingTreeNode currentRootNode = (AMappingTreeNode) mTree.getSelectionPath().getLastPathComponent();
                    AMappingTreeNode metaAttrNode = getCorrespondingMetaNode(currentRootNode, AMappingTreeNode.TYPE_META_ATTRIBUTES);
                    if(metaAttrNode != null && ! isAttrInTree(metaAttrNode, selectedAttr.getAttrNum())){
                        AMappingTreeNode newNode = new AMappingTreeNode(
                                attr.getName(),
                                AMappingTreeNode.TYPE_ATTRIBUTE, getCorrespondingElementNode(currentRootNode,"").getNodeId(),
                                true,
                                mTree.isTarget(),
                                0);
                        newNode.setUserObject(attr);
                        addNewNode(metaAttrNode, newNode);
                        if(mAlreadyAddedToTheTree == null){
                            mAlreadyAddedToTheTree = new AMappingTreeMappedObject();
                        }
                        // Records the API name of the page's attribute object, while the tree node
                        // holds the controller's object.
                        mAlreadyAddedToTheTree.addAttribute(selectedAttr.getApiName());
                        atLeastOneAttributesAddedToTheTree = true;
                    }
                }
            }
        }
        return atLeastOneAttributesAddedToTheTree;
    }

    /**
     * Used for properties and misc entries. It returns without changes when the controller found
     * nothing or when the meta node already has a child with the same target API name. After
     * inserting, it records the name as a misc entry or a property, depending on type; other types
     * are inserted but not recorded.
     */
    private void  createNewElementAndAddToTree(IMappingViewMapElements property, String elementType, String type){
        if(property==null){
            return;
        }
        AMappingTreeNode currentRootNode = (AMappingTreeNode)mTree.getSelectionPath().getLastPathComponent();
        AMappingTreeNode propertiesMetaNode = getCorrespondingMetaNode(currentRootNode, elementType);
        if(propertiesMetaNode != null && !isAlreadyInTree(propertiesMetaNode, property.getTargetAPIName())){
            AMappingTreeNode newNode = new AMappingTreeNode(
                    property.getName(),
                    type, getCorrespondingElementNode(currentRootNode,"").getNodeId(),
                    true,
                    mTree.isTarget(),
                    0
            );
            newNode.setUserObject(property);
            addNewNode(propertiesMetaNode, newNode);
            if(mAlreadyAddedToTheTree == null){
                mAlreadyAddedToTheTree = new AMappingTreeMappedObject();
            }
            if(type.equals(AMappingTreeNode.TYPE_MISC)){
                mAlreadyAddedToTheTree.addMiscs(property.getTargetAPIName());
            }else if(type.equals(AMappingTreeNode.TYPE_PROPERTY)){
                mAlreadyAddedToTheTree.addProperty(property.getTargetAPIName());
            }
        }
    }

    /**
     * The call for context information passes a variable declared as AMappingViewContextInfo, so
     * the compiler selects this overload. Duplicates are detected by getApiName instead of the
     * target API name.
     */
    private void  createNewElementAndAddToTree(AMappingViewContextInfo cxInf, String elementType, String type){
        if(cxInf==null){
            return;
        }
        AMappingTreeNode currentRootNode = (AMappingTreeNode)mTree.getSelectionPath().getLastPathComponent();
        AMappingTreeNode cxMetaNode = getCorrespondingMetaNode(currentRootNode, elementType);
        if(cxMetaNode != null && !isAlreadyInTree(cxMetaNode, cxInf.getApiName())){
            AMappingTreeNode newNode = new AMappingTreeNode(
                    cxInf.getName(),
                    type, getCorrespondingElementNode(currentRootNode,"").getNodeId(),
                    true,
                    mTree.isTarget(),
                    0
            );
            newNode.setUserObject(cxInf);
            addNewNode(cxMetaNode, newNode);
            if(mAlreadyAddedToTheTree == null){
                mAlreadyAddedToTheTree = new AMappingTreeMappedObject();
            }
            if(type.equals(AMappingTreeNode.TYPE_CONTEXT_INFO)){
                mAlreadyAddedToTheTree.addContextInfo(cxInf.getApiName());
            }
        }
    }
    /**
     * If the meta node has no parent, it is first attached under the model's root object node. The
     * new node is then added as its last child, the meta node's path is expanded, and the tree is
     * redrawn.
     */
    private void addNewNode(AMappingTreeNode metaNode, AMappingTreeNode newNode) {
        if(metaNode!= null){
            if(metaNode.getParent() == null){
                AMappingTreeNode rootNode = ((AMappingTreeModel)mTree.getModel()).getRootObjectNode();
                rootNode.add(metaNode);
            }
            metaNode.add(newNode);
            mTree.expandPath(new TreePath(metaNode.getPath()));
            mTree.updateUI();
        }
    }

    /**
     * Climbs with the limit that belongs to metaType, then returns the first direct child of that
     * element node with the requested type, or null if there is none.
     */
    private AMappingTreeNode getCorrespondingMetaNode(AMappingTreeNode node, String metaType){
        AMappingTreeNode elementNode = getCorrespondingElementNode(node, metaType);
        for(int i = 0; i < elementNode .getChildCount(); i++){
            AMappingTreeNode childNode = (AMappingTreeNode)elementNode.getChildAt(i);
            if (childNode.getType().equals(metaType)){
                return childNode;
            }
        }
        return null;
    }

    /**
     * Climbs while the path length is at least the limit. With limit 4, a node with path length 5
     * stops at length 3; with limit 2 the climb ends at the root, which has length 1. A node that
     * is already shallower is returned unchanged.
     */
    private AMappingTreeNode getCorrespondingElementNode(AMappingTreeNode node, String metaType ){
        AMappingTreeNode elementNode =node;
        // context information hangs at the top level, other elements one level deeper
        int limit =4;
        if(metaType.equals(AMappingTreeNode.TYPE_META_CONTEXT_INFO)){
            limit = 2;
        }
        while(elementNode.getPath().length >= limit){
            elementNode = (AMappingTreeNode)elementNode.getParent();
        }
        return elementNode;
    }

    /**
     * Checks only the direct children of the node. Context-information children are compared by
     * getApiName; every other child is cast to IMappingViewMapElements and compared by target API
     * name.
     */
    private boolean isAlreadyInTree(AMappingTreeNode node, String apiName) {
        for(int i = 0; i < node.getChildCount(); i++){
            String nodeApiName;
            if(((AMappingTreeNode)node.getChildAt(i)).getUserObject() instanceof AMappingViewContextInfo){
                nodeApiName = ((AMappingViewContextInfo)((AMappingTreeNode)node.getChildAt(i)).getUserObject()).getApiName();
            }else{
                nodeApiName = (((IMappingViewMapElements)((AMappingTreeNode)node.getChildAt(i)).getUserObject())).getTargetAPIName();
            }
            if(nodeApiName.equals(apiName)){
                return true;
            }
        }
        return false;
    }

    /**
     * Every child of the node is cast to AMappingViewAttributes, so this is meant only for the
     * attributes meta node; a match is an equal attribute number.
     */
    private boolean isAttrInTree(AMappingTreeNode node, int attrNum) {
        for(int i = 0; i < node.getChildCount(); i++){
            if(((AMappingViewAttributes)((AMappingTreeNode)node.getChildAt(i)).getUserObject()).getAttrNum() == attrNum){
                return true;
            }
        }
        return false;
    }

}
