/*
 * Assembles a modal "more elements" dialog from three parts: a page, an
 * AMappingViewMoreElementsHandler, and an AActionDialog. It uses the context-information page when
 * the selected tree node holds context information or is itself the context-information meta node,
 * and the general elements page otherwise. The title is formatted from the element name that the
 * page reports. The page receives the handler, so a double-click can finish the dialog, and the
 * handler receives the dialog, so it can close it. showDialog runs the dialog and returns its
 * result.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView.moreattributes;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTree;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeMappedObject;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewSelectionController;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewContextInfo;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.awt.Frame;
import java.util.ArrayList;

public class AMappingViewMoreElementsDialog{

    public AMappingViewMoreElementsDialog(Frame parentFrame, AMappingViewSelectionController controller, AMTDesignerActionHandler handler, AMappingTree mappingTree, AMappingTreeMappedObject mappedObjectAlreadyAddedToTheTree, ILanguage language){
        // Gives null when nothing is selected; the null check below then sends that case to the
        // general elements page.
        AMappingTreeNode currentRootNode = (AMappingTreeNode)mappingTree.getLastSelectedPathComponent();
        if(currentRootNode!=null && ( (currentRootNode.getUserObject() instanceof AMappingViewContextInfo)  || AMappingTreeNode.TYPE_META_CONTEXT_INFO.equals(currentRootNode.getType()))){
            mPage = new AMappingViewMoreContextInformationPage(controller, handler, mappingTree, language);
            String elementName = mPage.getElementName();
            String title = handler.getBundle().formatString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_CONTEXT_INFORMATION.DBI", new String[]{elementName});
            mHandler = new AMappingViewMoreElementsHandler(title, "ID_MORE_ELEMENTS", mPage, mappingTree, controller, mappedObjectAlreadyAddedToTheTree);
        }else{
            mPage = new AMappingViewMoreElementsPage(controller, handler, mappingTree, language);
            String elementName = mPage.getElementName();
            String title = handler.getBundle().formatString("MT_ADMIN_MAPPINGVIEW_MORE_ELEMENT_TITLE.DBT", new String[]{elementName});
            mHandler = new AMappingViewMoreElementsHandler(title, "ID_MORE_ELEMENTS", mPage, mappingTree, controller, mappedObjectAlreadyAddedToTheTree);
        }
        // The handler must be built before the dialog, because AActionDialog takes it. It is
        // attached to the page and given the dialog afterwards, which closes the page, handler and
        // dialog loop.
        mPage.setDialogHandler(mHandler);
        mDialog = new AActionDialog(parentFrame , mHandler);
        mHandler.setDialog(mDialog);
    }

    AMappingViewMoreElementsPage mPage;
    AMappingViewMoreElementsHandler mHandler;
    AMappingViewSelectionController mSelectionController;
    AActionDialog mDialog;
    private boolean mDialogResult = false;

    public boolean showDialog(){
        if(mDialog != null){
            // The value from startDialog is stored in the field, so a later call that skips the
            // dialog would return the previous result.
            mDialogResult = mDialog.startDialog();
        }
        return mDialogResult;
    }

    public ArrayList getElements(){
        return null;
    }

    public int getElementsType(){
        return 0;
    }

}
