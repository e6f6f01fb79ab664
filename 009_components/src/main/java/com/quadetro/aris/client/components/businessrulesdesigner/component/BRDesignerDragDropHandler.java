/*
 * Routes drag-and-drop for the business rules designer component according to the selected tab. On
 * a ruleflow tab, that tab's DnD controller acts as both drag source and drop target. On a
 * vocabulary tab, an inner drop target handler takes over. It records the dragged nodes in drag,
 * checks them in isDropEnabled and, in dropComplete, invokes the add-to-vocabulary action with
 * them, so these calls must come in that order. The four brokers are created once per handler and
 * handed out unchanged.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowExplorerToRuleflowDragDropBroker;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowInnerDesignerDragDropBroker;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerRuleflowTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerVocabularyTabItem;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.utils.text.ATextHelper;

public class BRDesignerDragDropHandler implements IDragDropHandler {

    private BRDesignerComponent mComponent;
    /**
     * One instance is reused for every vocabulary drop, so the node ids it saves carry over from
     * one drag to the next until a later drag replaces or clears them.
     */
    private IDropTargetHandler mDropTargetHandler = new InnerDropTargetHandler();

    private IDragDropBroker[] mDragDropBrokers;

    public BRDesignerDragDropHandler(BRDesignerComponent component) {
        this.mComponent = component;
        // Built once here; getDragDropBrokers returns this same array instance to every caller.
        mDragDropBrokers = new IDragDropBroker[]{new BRDesignerRuleflowInnerDesignerDragDropBroker(mComponent),
            new BRDesignerRuleflowExplorerToRuleflowDragDropBroker(mComponent),
            new BRDesignerExplorerToVocabularyDragDropBroker(mComponent),
            new BRDesignerFindDialogToVocabularyDragDropBroker(mComponent)};
    }

    @Override
    public IDragSourceHandler getDragSourceHandler() {
        // Only a ruleflow tab can be a drag source; with any other tab selected this returns null.
        if (mComponent.getTabbedPane().getSelectedTabItem() instanceof BRDesignerRuleflowTabItem) {
            return ((BRDesignerRuleflowTabItem) mComponent.getTabbedPane().getSelectedTabItem()).getDndController();
        }
        return null;
    }

    @Override
    public IDropTargetHandler getDropTargetHandler() {
        IDropTargetHandler result = null;
        // A vocabulary tab gets the shared inner handler; any other tab kind yields null.
        if (mComponent.getTabbedPane().getSelectedTabItem() instanceof BRDesignerRuleflowTabItem) {
            result = ((BRDesignerRuleflowTabItem) mComponent.getTabbedPane().getSelectedTabItem()).getDndController();
        } else if (mComponent.getTabbedPane().getSelectedTabItem() instanceof BRDesignerVocabularyTabItem) {
            result = mDropTargetHandler;
        }
        return result;
    }

    @Override
    public IDragDropBroker[] getDragDropBrokers() {
        return mDragDropBrokers;
    }

    /**
     * Internal drop target handler to handle dropping nodes from explorer to vocabulary
     */
    private class InnerDropTargetHandler implements IDropTargetHandler {

        /** saves the source node while drag operation */
        private INodeId[] mSrcNodeIds = null;

        public InnerDropTargetHandler() {
           
        }

        @Override
        public ITransferTargetContext getTargetContext(ADragDropOptions options) {
            // The fixed target component id 200 set here is the one dropComplete requires before
            // acting.
            return new ATransferTargetContext(200, null);
        }

        /**
         * called while drag operation
         */
        @Override
        public void drag(ADragState state, ITransferSourceContext source, ITransferTargetContext target,
                ADragDropOptions options) {

            // A null source leaves the ids saved by an earlier drag in place.
            if (null != source) {
                // save selected nodes
                mSrcNodeIds = source.getSourceNodes();

                // validate selected nodes
                if ((202 == source.getSourceCompId()
                        || 204 == source.getSourceCompId())) {

                    // For sources 202 and 204 only single-node selections survive; dragging three
                    // nodes clears the saved ids, so isDropEnabled then returns false. Other
                    // source ids keep selections of any size.
                    if (null != mSrcNodeIds && mSrcNodeIds.length != 1) {
                        mSrcNodeIds = null;
                        return;
                    }
                }

            }
        }

        @Override
        public boolean isDropEnabled(ADragDropOptions options) {

            // The filter check and the filter name in the message use only the first saved node.
            if (null != mSrcNodeIds) {
                // if selected model is != from the database filter -> error
                boolean correctFilter =
                        BRDesignerMappableObjects.isBRDModelsAllowedInCurrentFilter(mSrcNodeIds[0]);
                // The error dialog appears on every call made while the filter is wrong, and the
                // mappability loop still runs afterwards.
                if (!correctFilter) {
                    AMessageDialog.showErrorDialog(
                            mComponent.getParentFrame(),
                            ATextHelper.FormatString(
                                    mComponent.getResourceBundle().getString("BRDESIGNER.WrongDBFilter.ERR"),
                                    BRDesignerGUIUtils.getFilterName(mSrcNodeIds[0])));
                }

                // if selected node are not allowed to be mapped -> return false
                for (INodeId nodeId : mSrcNodeIds) {
                    // Every saved node must be mappable in the component's container; the first
                    // one that is not returns false, even after a filter error has been shown.
                    if (!BRDesignerMappableObjects.isNodeMappable(nodeId, mComponent.getContainer())) {
                        return false;
                    }
                }
                // All nodes are mappable here, so the result depends only on the filter check.
                return correctFilter;
            }

            return false;
        }

        /**
         * called while drop operation
         */
        @Override
        public void dropComplete(ITransferTargetContext target, boolean success) {

            // Nothing happens on a failed drop or on a target other than 200. The selected tab
            // component is then cast to BRDTabItemToolbarPanel without a check.
            if (success && 200 == target.getTargetCompId()) {
                BRDTabItemToolbarPanel tabItem =
                        (BRDTabItemToolbarPanel) mComponent.getTabbedPane().getSelectedComponent();

                // A toolbar panel whose view is not a vocabulary view is ignored.
                if (tabItem.getView() instanceof BRDesignerVocabularyView) {
                    // get underlying controller from gui
                    BRDesignerVocabulary vocabulary =
                            ((BRDesignerVocabularyView) tabItem.getView()).getController();

                    // The duplicate check only applies when the first node is not a model and has
                    // a name. Models and unnamed nodes skip straight to the action. A name counts
                    // as already used only when findEntity returns an entity and the entity name
                    // list also contains it; in that case a warning is shown and nothing is added.
                    if (mSrcNodeIds[0].getKind() != ANodeKind.MODEL && mSrcNodeIds[0] instanceof IHasNodeName) {

                        // get node name
                        String newNodeName = ((IHasNodeName) mSrcNodeIds[0]).getNodeName();
                        // check if this node is allready in vocabulary
                        if (null != vocabulary.getAssetModelAPI().findEntity(newNodeName)
                                && vocabulary.getAssetModelAPI().getListEntityNames().contains(newNodeName)) {
                            // show info message
                            AMessageDialog.showWarningDialog(
                                    mComponent.getParentFrame(),
                                    ATextHelper.FormatString(
                                            mComponent.getResourceBundle().getString(
                                                    "BRDESIGNER.EntityAllreadyUsed.WRG"), newNodeName));
                            // return nothing to do ..
                            return;
                        }
                    }

                    // All saved node ids, not just the first, are passed with the vocabulary as
                    // action parameters.
                    BRDesignerActionManager.invokeAction( EBRDesignerActionType.ADD_TO_VOCABULARY_ACTION, null,new BRDesignerActionParameter[] {
                            new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_IDS,
                                    mSrcNodeIds),
                            new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY, vocabulary) });
                }
            }
        }

        /**
         * Left empty: the drop's effect is carried out in dropComplete.
         */
        @Override
        public void drop() {
        }

    }
}
