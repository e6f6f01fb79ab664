/*
 * Deletes the selected items of a rulesheet's scope tree, removing each one from the tree model
 * and then from the rulesheet's business rules model. The tree component comes from the
 * TREE_COMPONENT parameter, and its view supplies the Swing tree whose model and selection paths
 * drive the loop. A missing component yields an error-message result. Otherwise the action reports
 * success even when nothing was removed; undo is not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.common.ADebug;

import javax.swing.tree.TreePath;

/**
 * This class represents an action of deleting of scope tree item in the rulesheet
 * scope tree.
 * 
 */
public final class BRDesignerDeleteScopeItemAction extends ABRDesignerRulesheetAction 
{
	
    /** 
     * Performs deleting scope tree item.
     * 
     * @param parameters action parameter container needed by the action
     * @return deleting result
     */
    public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters){
        BRDesignerRulesheetScopeTree workElement = (BRDesignerRulesheetScopeTree)parameters.getValueByName(
                 EBRDesignerActionParameterName.TREE_COMPONENT);
        
		if(null == workElement)
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, 
					new BRDesignerMessage(EBRDesignerMessageType.ERROR, 
							              "BRDESIGNER.rulesheet.deleteScopeItem.UnknownFail.ERR"));
		
        // The tree's model is cast to the scope tree model because only that model offers
        // fireTreeNodesRemoved, which returns the removed node.
        BRDesignerTree myTree = workElement.getView().getTree();
        BRDesignerRulesheetScopeTreeModel myTreeModel = 
        	(BRDesignerRulesheetScopeTreeModel)myTree.getModel();
        TreePath[] selectionPaths = myTree.getSelectionPaths();
        
        //no selection yields null
        if (selectionPaths != null)
        {
	        for (TreePath selectionPath : selectionPaths) 
	        {
	        	// A path count of 1 is the root alone, so the root is never deleted. For example,
	        	// a path root > Entity has a count of 2 and is removed, while a path holding only
	        	// the root is skipped.
	        	if (selectionPath != null && selectionPath.getPathCount() > 1)
	        	{
	        		// The tree model is updated first, and the node it returns is then removed
	        		// from the rulesheet's logic, so both sides drop the same ScopeNode.
	        		ScopeNode scopeNode = (ScopeNode) myTreeModel.fireTreeNodesRemoved(selectionPath);
	        		
	        		workElement.getRulesheet().getBusinessRulesLogic().
	        		removeScopeNode(scopeNode);
	        	}        	
	        }
        }
        
        // Success is also returned when the selection is empty or holds only the root.
        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }

    /**
	 *  
	 *  No implementation available
	 *
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		// Clearing the flag marks the deletion as not undoable, and FINISHED is returned rather
		// than a failure.
		return BRDesignerActionResult.FINISHED; 	
	}
}
