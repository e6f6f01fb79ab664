/*
 * Deletes the vocabulary elements behind the tree nodes currently selected in the vocabulary tree
 * component, after the user confirms. The tree component comes from the parameter container. The
 * vocabulary operations supply the dialog and the cleanup of object occurrences, and the
 * vocabulary model API performs the actual removals. Model notifications stay suppressed for the
 * whole batch and are switched back on in the finally block. The tree's expand/collapse state is
 * saved before the removals and restored after them.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDVocabularyTreeComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.common.ADebug;

import java.util.List;

/**
 * Action executor for removal of vocabulary tree items.
 */
public class BRDesignerRemoveVocabularyItemAction extends ABRDesignerVocabularyAction {

    /**
     * {@inheritDoc}
     */
    @Override
    public BRDesignerActionResult execute(final BRDesignerActionParameterContainer parameterContainer) {
        // Declared outside the try so the finally block can see it; it stays null unless the user
        // confirms, so notifications are only re-enabled if they were inhibited.
        IVocabularyTreeModelAPI vocApi = null;
        try {
            // getValueByName returns null when no TREE_COMPONENT parameter was passed, which leads
            // to INTERRUPTED below; a value of another type makes the cast throw instead.
            final BRDVocabularyTreeComponent treeComponent = (BRDVocabularyTreeComponent) parameterContainer.getValueByName(EBRDesignerActionParameterName.TREE_COMPONENT);
            if (null == treeComponent) {
                ADebug.SoftAssert(false, "Null Vocabulary Tree is returned.");
                return BRDesignerActionResult.INTERRUPTED;
            }

            final List<BRDVocabularyMutableTreeNode> selectedNodes = treeComponent.getSelectedTreeNodesAsList();
            final BRDesignerVocabularyOperations vocabularyOperations = treeComponent.getVocabulary().getOperations();
            // The flag tells the dialog whether several items are selected, e.g. 3 selected nodes
            // pass true, while 1 or 0 pass false; with 0 nodes the loop below removes nothing.
            if (vocabularyOperations.showDeleteConfirmDialog(selectedNodes.size() > 1)) {
                vocApi = treeComponent.getVocabulary().getVocabularyModelAPI();
                // Suppresses model change events while elements are removed one by one.
                vocApi.setInhibitNotification(true);

                final BRDVocabularyTree tree = treeComponent.getView().getTree();
                tree.saveExpandCollapseState(true);

                for (final BRDVocabularyMutableTreeNode node : selectedNodes) {
                    // Null entries, nodes without a GUID and GUIDs not found in the model are each
                    // skipped without stopping the loop.
                    if (null == node) {
                        continue;
                    }
                    final String nodeGUID = node.getTreeNodeUserObject().getGUID();
                    if (null != nodeGUID) {
                        final IElement vElement = vocApi.findElementByGUID(nodeGUID);
                        if (null != vElement) {
                            // EntityObjOcc are removed before the vocabulary element itself
                            try {
                                vocabularyOperations.removeEntityObjOccFromVocabulary(nodeGUID, vElement);
                            } catch (final BRDesignerLowLevelException e) {
                                // A failure here is only printed, and the element itself is still
                                // removed on the next step.
                                e.printStackTrace();
                            }
                            vocApi.removeVocabularyElement(vElement);
                        }
                    }
                }
                // When the removals leave the vocabulary root with no children, every remaining
                // custom data type row is deleted, starting at row 0, e.g. 4 rows give
                // deleteCustomDataTypeRows(0, 4).
                if (!vocApi.findRoot().hasChildren()) {
                    // row type 3: custom data types
                    final int customDataTypeRows = vocApi.getRowCountActual(3);
                    if (customDataTypeRows > 0) {
                        vocApi.deleteCustomDataTypeRows(0, customDataTypeRows);
                    }
                }

                treeComponent.getVocabulary().getVocabularyTreeModelInstance();
                tree.restoreExpandCollapseState(true);
            }
        } finally {
            if (null != vocApi) {
                vocApi.setInhibitNotification(false);
            }
        }
        // Returned both after the removals and when the user declines the confirmation, so the
        // result does not tell these two cases apart.
        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }

    @Override
    public BRDesignerActionResult executeUndo(final BRDesignerActionParameterContainer parameterContainer) throws BRDesignerClientException {

        ADebug.println("No implementation available");
        // Clears the inherited readiness flag; the action manager pushes an action onto the undo
        // stack only when isReadyToUndo() holds.
        mReadyToUndone = false;
        return BRDesignerActionResult.FINISHED;
    }

}
