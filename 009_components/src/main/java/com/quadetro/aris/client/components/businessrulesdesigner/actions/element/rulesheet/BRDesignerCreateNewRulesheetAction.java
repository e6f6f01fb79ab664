/*
 * Creates a new rulesheet under a given node, names it from the NAME parameter, binds it to the
 * vocabulary with the given node id, and returns it as the RULESHEET action parameter. Write
 * rights are checked first, then the element pool must accept new items. The vocabulary is reused
 * from the pool or opened by its node id. After the two are linked, the vocabulary root is set in
 * the asset model and the rulesheet is saved, the change listener is registered, the rulesheet
 * joins the pool and is synchronized. On failure, the catch block closes what was opened.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheetOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public final class BRDesignerCreateNewRulesheetAction extends ABRDesignerRulesheetAction {

    public BRDesignerActionResult execute(BRDesignerActionParameterContainer param) {
        // The node id of the new RulesheetId which we're about to create
        BRDesignerActionParameter p = param.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
        ADebug.Assert(!p.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(p.getValue() instanceof INodeId, "Parameter must be of type INodeId");
        INodeId nodeId = (INodeId) p.getValue();

        // Without write rights an error dialog is shown right away and the result is INTERRUPTED,
        // before any other parameter is read.
        if (!BRDesignerGUIUtils.hasSomeWriteRights(nodeId)) {
            AMessageDialog.showErrorDialog(mBRDComponent.getParentFrame(), mBRDComponent.getBRDesignerResourceBundle().getBundle().getString("BRDESIGNER.PERMISSION.NoWritePermission.ERR"));
            return new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
        }

        // The name of the new RulesheetId
        p = param.getParameterByName(EBRDesignerActionParameterName.NAME);
        ADebug.Assert(!p.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(p.getValue() instanceof String, "Parameter must be of type String");
        String name = (String) p.getValue();

        // The node id of Vocabulary we're operating against
        p = param.getParameterByName(EBRDesignerActionParameterName.VOCABULARY_NODE_ID);
        ADebug.Assert(!p.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(p.getValue() instanceof INodeId, "Parameter must be of type INodeId");
        INodeId vocNodeID = (INodeId) p.getValue();

        // needCleaning becomes false only when an already opened vocabulary is reused. In that
        // case the catch block only closes that vocabulary for this rulesheet.
        boolean needCleaning = true;
        BRDesignerRulesheet rs = null;
        BRDesignerVocabulary vc = null;
        try {
            // When the pool accepts no new items, the result is a warning and no rulesheet is
            // created.
            if (mBRDComponent.getElementPool().isPoolAcceptsNew()) {
                BRDesignerElementPool iPool = mBRDComponent.getElementPool();
                rs = new BRDesignerRulesheet(mBRDComponent);
                BRDesignerRulesheetOperations op = rs.getOperations();
                op.constructNewRulesheet(nodeId, name);
                // The pool lookup by node id leads to three cases: the vocabulary is not in the
                // pool, it is in the pool but not opened, or it is in the pool and opened.
                vc = iPool.findVocabularyByNodeID(vocNodeID);
                if (null == vc) {
                    // no one else opened it yet, so we need to establish connection to ARIS repository and construct the item
                    try {
                        op.openCooperatingElement(EBRDesignerElementType.VOCABULARY, vocNodeID, false);
                    } catch (BRDesignerLowLevelException e) {
                        // The open failure is rewrapped under the NoVocabulary key and ends up as
                        // the cause of the final error result.
                        throw new BRDesignerLowLevelException("BRDESIGNER.rulesheet.create.NoVocabulary.ERR", e);
                    }
                    // we'll get Vocabulary item from the pool
                    vc = iPool.findVocabularyByNodeID(vocNodeID);
                } else {
                    // opened so it already has an item, we only have to register rulesheet item as a listener
                    if (!vc.isOpened()) {
                        try {
                            op.openCooperatingElement(vc, false);
                        } catch (BRDesignerLowLevelException e) {
                            throw new BRDesignerLowLevelException("BRDESIGNER.rulesheet.create.NoVocabulary.ERR", e);
                        }
                    } else {
                        // The pool records the new rulesheet against the vocabulary that is
                        // already opened, so the vocabulary is not opened a second time.
                        iPool.addOrUpdateOnAddition(vc, rs, false);
                        needCleaning = false;
                    }
                }

                // vc is checked again because the pool lookup after opening can still return null.
                if (null == vc) {
                    // we get null if error occurred by obtaining Vocabulary item
                    throw new BRDesignerLowLevelException("BRDESIGNER.rulesheet.create.NoVocabulary.ERR");
                }

                op.assignBRDElementToBRDElementInArisLevel(rs, vc, false);
                // A false return here, or from saveElement below, aborts into the catch block.
                if (!rs.getAssetModelAPI().setVocabulary(vc.getAssetModelAPI().findRoot())) {
                    throw ABRDesignerElementOperations.createBRDesignerCorticonException();
                }

                if (!op.saveElement()) {
                    throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
                }

                // All went fine so far, we put Vocabulary item change listener and finish the operation
                vc.registerElementListener(new BRDesignerVocabularyChangeListener(vc, rs));
                // The rulesheet is added to the pool itself only after the save has succeeded.
                iPool.addOrUpdateOnAddition(rs, null, true);
                rs.getOperations().synchronize(false, true);
                return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER, new BRDesignerActionParameter(EBRDesignerActionParameterName.RULESHEET, rs));
            } else {
                return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.rulesheet.common.FullBRDesignerElementPool.DBI"));
            }
        } catch (Exception e) {
            // With needCleaning true, a found vocabulary is closed if it is opened, and its server
            // access facade is destroyed either way. Otherwise it is only closed for this
            // rulesheet.
            if (needCleaning) {
                if (null != vc) {
                    if (vc.isOpened()) {
                        try {
                            vc.getOperations().closeElement(rs, true, false);
                        } catch (BRDesignerLowLevelException e1) {
                            ADebug.printStackTrace(e1);
                        }
                    }
                    vc.getOperations().destroyServerAccessFacade();
                }
            } else {
                try {
                    vc.getOperations().closeElement(rs, false, false, false);
                } catch (BRDesignerLowLevelException e1) {
                    ADebug.printStackTrace(e1);
                }
            }
            // rs is still null only when the pool check or the constructor threw. Otherwise its
            // server access facade is destroyed as well.
            if (null != rs) {
                rs.getOperations().destroyServerAccessFacade();
            }
            // Every failure, including the wrapped NoVocabulary ones, is reported under the
            // Default.ERR key with the original exception as its cause.
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException("BRDESIGNER.rulesheet.create.Default.ERR", e));
        } finally {
            // On every exit, the pool state is printed when development messages are on.
            if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
                ADebug.println(mBRDComponent.getElementPool().toString());
            }
        }
    }

    /**
     * Undo is not supported. It clears mReadyToUndone and returns FINISHED.
     */
    public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer param) throws BRDesignerClientException {
        ADebug.println("No implementation available");
        mReadyToUndone = false;
        return BRDesignerActionResult.FINISHED;
    }
}
