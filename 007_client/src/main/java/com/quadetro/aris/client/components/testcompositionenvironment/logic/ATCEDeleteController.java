package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ACancelException;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.LinkedList;

import javax.swing.JOptionPane;

/**
 * This class is responsible for performing the logic for
 * deleting nodes of the TCE tree.
 */
public class ATCEDeleteController implements IDeleteController {

	 /**
     * Reference to the document
     */
    private AExplorerDocument m_document = null;
    
    /**
     * Reference to the component
     */
    private ATCEComponent m_component;    
    
    /**
     * Registered custom handlers.
     */
    private LinkedList m_handlers = new LinkedList();

    public ATCEDeleteController(ATCEComponent component, AExplorerDocument document) {
        m_document = document;
        m_component = component;
    }

    /**
     * An empty selection cannot be deleted. Every node must pass both the profile handler and its
     * own delete handler.
     */
    private boolean canDelete(AExplorerNode []nodes) { 

        if (nodes.length == 0)
            return false;

        for(int i=0;i<nodes.length;i++) {
            if(!(m_document.getProfileHandler().canDelete(nodes[i]) && nodes[i].getDeleteHandler().canDelete()))
                return  false;
        }
        return true;
    }
        
    
    /**
     * Deletes the first of the given nodes after confirmation
     */
    public  void delete(AExplorerNode [] nodes) {
        try {
        if (!canDelete(nodes))
            return;
        
        // The project root is never deleted; an error dialog is shown instead.
        if (isProjectRoot(nodes)) {
        	 return;
        }
        if (checkIsToDelete(nodes)) {
        	// With several nodes, the dialog uses the multiple-node text, but only nodes[0] is
        	// sent to the server.
        	ATCENodeId nodeId = (ATCENodeId) nodes[0].getNodeHandler().getID();
        	final ATCENodeId tceNodeParent = (ATCENodeId) ATCEHelper
    				.getTCENodeParent(m_component, nodeId);
        	// Only a result of zero or more lets the delete go ahead.
        	int removeIt = ATCEHelper.handlePathImageDeleting(m_component, tceNodeParent, false);        
        	if (removeIt > -1) {
        		try {
        			// set wait cursor
        			AGuiHelper.setWaitCursor(m_component.getContainer()
        					.getParentFrame(), true);        			
					// The wait cursor is set inside the try, so the finally clears it even when
					// the proxy call throws.
					this.m_component.getProxy(
							nodeId.getServerContext()).deleteTCEObject(nodeId,
									nodeId.getTCEObject(),ATCESettings.getInstance().extractTCEOptions());
					
					// After the server delete, the explorer is notified first, then the TCE tree
					// is refreshed from the project root with expanded nodes kept.
					this.m_component.refreshDesignerAndExplorerTree();
					this.m_component.refreshNodeAndReexpand(ATCEProjectDataHolder.getInstance().getProjectRootNodeId());
				} catch (ATCEProxyException e) {					
					 ATCEHelper.handleATCEProxyException(e, m_component);
				} finally {
					// remove wait cursor
					AGuiHelper.setWaitCursor(m_component.getContainer()
							.getParentFrame(), false);
				} 	           	
        }
        
        }
        } catch (ACancelException e) {
            // An ACancelException anywhere in the flow ends the delete without a message.
            return;
        }
    }
    /**
     * @param nodes the selected nodes
     * @return true if to delete the root node else false
     */
    private boolean isProjectRoot(AExplorerNode [] nodes) {
    	// Only nodes[0] is compared with the project root id, using equals.
    	if (nodes[0].getNodeHandler().getID().equals(ATCEProjectDataHolder.getInstance().getProjectRootNodeId())) {
    		AMessageDialog.showError(m_component.getContainer().getParentFrame(), 
					m_component.getResourceBundle()
									.getString("TCE.DELETE_PROJECT_NODE.ERR"),
									m_component.getResourceBundle().getString("TCE.DELETE_TCE_NODE.DBI"));
    		return true;
    	}
    	return false;
    	
    }
    /**
     * Asks the user to confirm the deletion
     * @param nodes the nodes to delete
     * @return true for deletion to do 
     */
    private boolean checkIsToDelete(AExplorerNode [] nodes) {
    	boolean doIt = false;
    	// With zero nodes, no dialog is shown and false is returned; canDelete already rejects
    	// that case.
    	if(nodes.length == 1){
            doIt = showRemoveDialog(false);
        }else if(nodes.length > 1){
            doIt = showRemoveDialog(true);
        }
       return doIt;
    }
    /**
     * Creates a Dialog to confirm deletion of nodes
     * @param multiple if to delete many nodes or a single one
     * @return true if the node is to delete, otherwise false
     */
    private boolean showRemoveDialog(boolean multiple) {
        String title;
        String []buttonText = new String[2];
        char []mnemonics = new char[1];
        int assignedobj = 0;
        IResourceBundle bundle = m_document.getEnvironmentController().getBaseBundle();
        buttonText[0] = bundle.getString("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN");
        mnemonics[0] = bundle.getMnemonic("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN");
        buttonText[1] = bundle.getString("ID_ACONFIRMREMOVE_DIALOG_CANCEL_BUTTON.BTN");
        title = bundle.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT");
        String message = null;
        if(multiple)
            message = bundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR");
        else
            message = bundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR");
    
                 
        // The dialog is parented to the frame that contains the explorer pane.
        assignedobj = AOptionPane.showConfirmDialog(
                                AOptionPane.getFrameForComponent(
                                    m_document.getExplorerComponent()
                            .getControl()
                            .getPane()
                            .getParent()),                                     
                            message,
                            title,
                            JOptionPane.YES_NO_OPTION);
            
        // 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog gives another value.
        if(assignedobj == 0)
            return true;
        else
            return false;
    }
    
    /**
     * Registers custom event handler
     * @param handler
     * @see IDeleteControllerICustomHandler
     */
    public void registerCustomHandler(IDeleteControllerICustomHandler handler) {
        m_handlers.add(handler);
    }

    /**
     * Unregisters custom event handler
     * @param handler
     * @see IDeleteControllerICustomHandler
     */
    public void unregisterCustomHandler(IDeleteControllerICustomHandler handler) {
        m_handlers.remove(handler);
    }
}
