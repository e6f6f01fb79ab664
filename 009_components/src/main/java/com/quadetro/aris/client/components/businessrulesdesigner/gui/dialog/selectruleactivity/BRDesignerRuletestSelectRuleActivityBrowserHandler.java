/*
 * Decides which models a rule-activity browser may offer, depending on the vocabulary of an
 * optional element. The constructor passes the fixed model type numbers to the base browser
 * handler together with the parent page. The checkModelContent override then answers, for a given
 * model id, whether that model passes.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.selectruleactivity;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerDefaultDialogPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.BRDesignerBrowserControlHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public class BRDesignerRuletestSelectRuleActivityBrowserHandler extends BRDesignerBrowserControlHandler {

    // model types offered for selection
    private static int[] RULE_ACTIVITY_MODELS = {215, 216};

    /**
     * May be null; the selection page creates this handler with a null element when it was given
     * none.
     */
    private ABRDesignerElementWithAssignedVocabulary mBRDElementWithAssignedVocabulary;

    public BRDesignerRuletestSelectRuleActivityBrowserHandler( ABRDesignerDefaultDialogPage pParent, ABRDesignerElementWithAssignedVocabulary pBRDElementWithAssignedVocabulary ) {

        super( pParent, RULE_ACTIVITY_MODELS );

        mBRDElementWithAssignedVocabulary = pBRDElementWithAssignedVocabulary;
    }

    @Override
    protected boolean checkModelContent( INodeId pModelId ) {
        boolean lResult = false;

        if ( null != mBRDElementWithAssignedVocabulary ) {
            BRDesignerVocabulary pVocabulary = mBRDElementWithAssignedVocabulary.getVocabulary();
            // An element without a vocabulary imposes no restriction, so the model is accepted at
            // once.
            if ( null == pVocabulary ) {
                return true;
            }

            // With a vocabulary, the model is accepted only when the element's operations report
            // that this vocabulary is assigned to the model id.
            try {
                // check, if as assignment attribute the chosen Vocabulary is linked 
                lResult = mBRDElementWithAssignedVocabulary.getOperations().isBRDElementAssignedToBRDElement( pVocabulary,
                        pModelId );
            } catch ( BRDesignerLowLevelException lExc ) {
                // A lookup failure is only printed. lResult stays false, so the model is rejected
                // instead of the exception reaching the browser.
                ADebug.printStackTrace( lExc );
            }
        } else {
            try {
                // check, if a Vocabulary has been assigned to the chosen UML activity
                lResult = null == mBRDElementWithAssignedVocabulary
                        || ABRDesignerElementOperations.hasBRDElementAssignedBRDElementType(
                                EBRDesignerElementType.VOCABULARY, pModelId );
            } catch ( BRDesignerLowLevelException lExc ) {
                ADebug.printStackTrace( lExc );
            }
        }

        return lResult;

    }
}
