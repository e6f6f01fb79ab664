/*
 * Deletes the nodes selected in a rulesheet scope tree from both the tree model and the
 * rulesheet's asset model. The tree comes from the TREE_COMPONENT parameter. Without it the action
 * fails with an error message, and undo is not supported.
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

public final class BRDesignerDeleteScopeItemAction extends ABRDesignerRulesheetAction {

    public BRDesignerActionResult execute(BRDesignerActionParameterContainer param) {
        BRDesignerRulesheetScopeTree tree = (BRDesignerRulesheetScopeTree) param.getValueByName(EBRDesignerActionParameterName.TREE_COMPONENT);
        if (null == tree) {
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.rulesheet.deleteScopeItem.UnknownFail.ERR"));
        } else {
            BRDesignerTree componentTree = tree.getView().getTree();
            BRDesignerRulesheetScopeTreeModel model = (BRDesignerRulesheetScopeTreeModel) componentTree.getModel();
            // getSelectionPaths returns null when nothing is selected. The loop then runs over an
            // empty array, and the action still finishes successfully.
            TreePath pathForDeletion[] = componentTree.getSelectionPaths();
            for (TreePath item : null == pathForDeletion ? new TreePath[0] : pathForDeletion) {
                // Null paths and paths holding only the root are skipped, so the root is never
                // deleted. For example, a path root, entity, attribute has a count of 3 and is
                // processed.
                if (null != item && item.getPathCount() > 1) {
                    // The node returned by the model's fireTreeNodesRemoved for this path is cast
                    // to ScopeNode and then removed from the rulesheet's asset model.
                    ScopeNode node = (ScopeNode) model.fireTreeNodesRemoved(item);
                    tree.getRulesheet().getAssetModelAPI().removeScopeNode(node);
                }
            }
            return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
        }
    }


    /**
     * Undo is not supported. It clears mReadyToUndone and returns FINISHED without restoring
     * deleted nodes.
     */
    public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer param) throws BRDesignerClientException {
        ADebug.println("No implementation available");
        mReadyToUndone = false;
        return BRDesignerActionResult.FINISHED;
    }
}
