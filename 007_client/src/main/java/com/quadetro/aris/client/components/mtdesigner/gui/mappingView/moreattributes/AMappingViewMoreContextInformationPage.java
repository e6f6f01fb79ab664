/*
 * Builds the dialog page that lists context information which can be added to the element selected
 * in the mapping tree. The constructor creates a tree in a scroll pane and fills the inherited
 * model with two lists: the context information the selection controller offers, and the entries
 * already under the context-information meta node. How the model combines them is left to its
 * updateModel. A double-click on any tree row below the first calls the dialog handler's
 * doubleClickFinish, provided a handler has been set.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView.moreattributes;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTree;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewSelectionController;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewContextInfo;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.tree.TreeModel;

public class AMappingViewMoreContextInformationPage extends AMappingViewMoreElementsPage {

    public AMappingViewMoreContextInformationPage(AMappingViewSelectionController controller, AMTDesignerActionHandler handler, AMappingTree mappingTree, ILanguage language){
        super(controller,handler,mappingTree, language);
         // The panel is built only after super(...) returns, because createPanel reads inherited
         // state such as mHandler, mSelectionController and mBundle.
         setPanel(createPanel());
    }

    private ALayoutablePanel createPanel(){
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row = new ARow();
        mElementsTree = new AMappingViewMoreElementsTree();
        MouseAdapter mouseAdapter = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent mouseEvent) {
                // getRowForLocation gives -1 outside every row, and the test "> 0" also rejects
                // row 0, so only clicks on the second row or below count.
                if(mElementsTree.getRowForLocation(mouseEvent.getX(), mouseEvent.getY()) > 0){
                    if(mouseEvent.getClickCount()==2){
                        if (mDialogHandler != null){
                            mDialogHandler.doubleClickFinish();
                        }
                    }
                }
            }
        };
        mElementsTree.addMouseListener(mouseAdapter);
        // The model must exist before the next line, because getAvailableContextInformation fills
        // mModel and returns it.
        mModel = new AMappingViewMoreElementsTreeModel(mElementsTree, mHandler);
        mElementsTree.setModel(getAvailableContextInformation());
        AScrollPane scrollTree = new AScrollPane();
        scrollTree.setViewportView(mElementsTree);
        scrollTree.setBorder(BorderFactory.createLineBorder(Color.black));
        scrollTree.setSize(400,300);
        row.add(scrollTree,AResizing.BOTH);
        panel.add(scrollTree);
        panel.setVisible(true);
        return panel;
    }
    /**
     * Collects the user objects of the children of the context-information meta node and hands
     * them, together with the controller's list and a group label from the bundle, to
     * mModel.updateModel; it returns that same model instance.
     */
    private TreeModel getAvailableContextInformation() {
        ArrayList availableContextInformation = mSelectionController.getContextInformation(false);
        ArrayList contextInformationInTree = new ArrayList();
        AMappingTreeNode currentRootNode = getSelectedMappingTreeNode();
        // Gives null when the top node has no child of the context-information meta type; the list
        // of entries already in the tree then stays empty.
        AMappingTreeNode cxMetaNode = getCorrespondingMetaNode(currentRootNode, AMappingTreeNode.TYPE_META_CONTEXT_INFO);
        if(cxMetaNode != null){
            for(int i = 0; i < cxMetaNode.getChildCount(); i++){
                // Each child is cast to AMappingViewContextInfo, so any child under this meta node
                // whose user object has another type would throw a ClassCastException.
                contextInformationInTree.add((AMappingViewContextInfo)((AMappingTreeNode)cxMetaNode.getChildAt(i)).getUserObject());
            }
        }
        mModel.updateModel(availableContextInformation, contextInformationInTree, mBundle.getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_CONTEXT_INFORMATION.DBI"), true);
        return mModel;
    }

    /**
     * The loop stops once the path length drops to 1, so it always reaches the root: for a node
     * with path length 3 it steps to length 2 and then to 1. It then returns the first direct
     * child of the root whose type equals metaType, or null if there is none.
     */
    private AMappingTreeNode getCorrespondingMetaNode(AMappingTreeNode node, String metaType){
        AMappingTreeNode elementNode =node;
        // climb up to the top level of the tree
        while(elementNode.getPath().length >= 2 ){
            elementNode = (AMappingTreeNode)elementNode.getParent();
        }
        for(int i = 0; i < elementNode .getChildCount(); i++){
            AMappingTreeNode childNode = (AMappingTreeNode)elementNode.getChildAt(i);
            if (childNode.getType().equals(metaType)){
                return childNode;
            }
        }
        return null;
    }

    @Override
    public String getHelpId() {
        return mHandler.getBundle().getString("HID_MTADMIN_MAPPING_VIEW_MORE_CONTEXT_INFO_PAGE.HLP");
    }
}
