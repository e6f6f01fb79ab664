/*
 * Assigns a vocabulary chosen through a wizard to the rulesheet passed as SELECTED_BRD_ELEMENT,
 * then rebuilds each vocabulary tree that shows it. The asset model is repointed first: the old
 * resource URI is remapped to the new vocabulary's temp file, or the vocabulary root is set when
 * the ruleset has none. After that the element links, listener registration, pool state and tree
 * models are updated in that order. Any exception becomes a FAILED_WITH_ERROR result, and undo is
 * not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheetOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.vocabularytree.BRDesignerRulesheetVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class BRDesignerAssignVocabularyToRulesheetAction extends ABRDesignerRulesheetAction {

    public BRDesignerActionResult execute(BRDesignerActionParameterContainer param) throws BRDesignerClientException {
        BRDesignerActionParameter p = param.getParameterByName(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT);
        ADebug.Assert(!p.isEmpty(), "Parameter can not be null");
        // The parameter must hold a BRDesignerRulesheet, because the cast on the next line depends
        // on it.
        ADebug.Assert(p.getValue() instanceof BRDesignerRulesheet, "Parameter must be of type BRDesignerRulesheet");
        BRDesignerRulesheet rs = (BRDesignerRulesheet) p.getValue();
        BRDesignerRulesheetOperations rsOp = rs.getOperations();
        try {
            BRDesignerVocabulary vc = rsOp.obtainVocabularyByWizard(rs);
            // A null vocabulary from the wizard ends the action with FINISHED and leaves the
            // rulesheet untouched.
            if (null == vc) {
                return BRDesignerActionResult.FINISHED;
            } else {
                // The rulesheet's own vocabulary tree is looked up among its registered
                // components. The cast requires a RULESHEET_VOCABULARY_TREE component to be
                // registered.
                BRDVocabularyTree tree = ((BRDesignerRulesheetVocabularyTree) rs.getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_VOCABULARY_TREE)).getView().getTree();
                BRDesignerVocabulary rsVc = rs.getVocabulary();
                // Three cases repoint the asset model. A vocabulary that is already assigned has
                // its EMF resource URI remapped to the new one's local temp file. With none
                // assigned, the ruleset's stored vocabulary package is remapped the same way, or,
                // if the ruleset has no package, the new vocabulary's root is set instead.
                if (null != rsVc) {
                    // Choosing the vocabulary that is already assigned returns FINISHED, so none
                    // of the steps below run.
                    if (rsVc == vc) {
                        return BRDesignerActionResult.FINISHED;
                    } else {
                        boolean b = rs.getAssetModelAPI().remapResource(rsVc.getLocalTempFile().getEMFFileURI(), vc.getLocalTempFile().getEMFFileURI());
                        tree.setVocabulary(vc);
                        // A false result from the asset model is raised as an exception, which the
                        // catch below turns into FAILED_WITH_ERROR.
                        if (!b) {
                            throw ABRDesignerElementOperations.createBRDesignerCorticonException();
                        }
                    }
                } else {
                    EPackage assVoc = rs.getAssetModelAPI().findRuleset().getVocabulary();
                    if (null == assVoc) {
                        boolean b = rs.getAssetModelAPI().setVocabulary(vc.getAssetModelAPI().findRoot());
                        tree.setVocabulary(vc);
                        if (!b) {
                            throw ABRDesignerElementOperations.createBRDesignerCorticonException();
                        }
                    } else {
                        boolean b = rs.getAssetModelAPI().remapResource(EcoreUtil.getURI(assVoc), vc.getLocalTempFile().getEMFFileURI());
                        tree.setVocabulary(vc);
                        if (!b) {
                            throw ABRDesignerElementOperations.createBRDesignerCorticonException();
                        }
                    }
                }
                // The existing VOCABULARY links are removed before the new vocabulary is assigned.
                rsOp.removeAllAssignedElementsOfType(rs, EBRDesignerElementType.VOCABULARY, false);
                rsOp.assignBRDElementToBRDElementInArisLevel(rs, vc, false);
                if (null != rsVc) {
                    // The rulesheet stops listening to the old vocabulary, and the old vocabulary
                    // is closed for this rulesheet when it differs from vc.
                    rs.removeRegisteredElementByListenedElement(EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER, rsVc);
                    if (rsVc != vc) {
                        rsVc.getOperations().closeElement(rs, false, false, false);
                    }
                }
                // This listener ties the rulesheet to vc, so the VOCABULARY_CHANGED_LISTENER
                // notifications at the end reach it.
                vc.registerElementListener(new BRDesignerVocabularyChangeListener(vc, rs));
                BRDesignerElementPool iPool = mBRDComponent.getElementPool();
                iPool.updateOnWritableStateChange(rs);
                tree.setModel(rs.getVocabularyTreeModelInstance(vc.getVocabularyTreeModel()), vc);
                tree.repaint();
                // Each element connected to the rulesheet in the pool that has a vocabulary tree
                // gets a model built from the new vocabulary. Elements with a null tree are
                // skipped.
                for (ABRDesignerElement e : iPool.findItem(rs).getAllConnectedBRDElements()) {
                    if (e instanceof ABRDElementWithVocabulary) {
                        ABRDElementWithVocabulary elWithVoc = (ABRDElementWithVocabulary) e;
                        BRDVocabularyTree rsDt = elWithVoc.getVocabularyTree();
                        if (null != rsDt) {
                            rsDt.setModel(elWithVoc.getVocabularyTreeModelInstance(vc.getVocabularyTreeModel()), vc);
                            rsDt.repaint();
                        }
                    }
                }
                // The rulesheet is made writable and its GUI refreshed before listeners are
                // notified, first with a validate event and then with a GUI update event.
                rs.getStateManager().setWritableState(true);
                rs.updateGUIAccordingToWritableState();
                vc.notifyListeningElements(EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER, EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_EVENT.createEvent(vc));
                vc.notifyListeningElements(EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER, EBRDesignerElementEventType.UPDATE_GUI_EVENT.createEvent(vc));
                return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
            }
        } catch (BRDesignerLowLevelException e) {
            // Both catch blocks give the same FAILED_WITH_ERROR result with the same message key,
            // wrapping the original exception as the cause.
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException("BRDESIGNER.rulesheet.assign.Default.ERR", e));
        } catch (Exception e) {
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException("BRDESIGNER.rulesheet.assign.Default.ERR", e));
        } finally {
            // Runs on every exit, including early returns, and prints the element pool when
            // development messages are on.
            if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
                ADebug.println(mBRDComponent.getElementPool().toString());
            }
        }
    }

    /**
     * Undo is not supported. It clears mReadyToUndone and reports FINISHED without reverting the
     * assignment.
     */
    public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer param) throws BRDesignerClientException {
        ADebug.println("No implementation available");
        mReadyToUndone = false;
        return BRDesignerActionResult.FINISHED;
    }
}
