/*
 * Fills a BPELWhile activity from an occurrence: the condition comes from attribute 2189, and the
 * single body activity is the target of the occurrence's one outgoing type-598 connection that
 * TransformerHelper marks as a starting activity. A second such connection aborts the export.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELWhile;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Transformer to export a 'While' object.
 * 
 * 
 */
public class BPELWhileTransformer extends BPELActivityTransformer implements
        IToBPELTransformer {

    @Override
    public void transformToBPELCustom(BPELActivity activity,
            IObjOcc occurence, ILanguage language) throws AULException,
            ABEBpelExportFailedException {
        super.transformToBPELCustom(activity, occurence, language);
        // Assumes the activity was created by createActivity; any other type makes the cast fail.
        BPELWhile bpelw = (BPELWhile) activity;

        // add condition attribute
        IAttrTextDef conditionAttrDef = (IAttrTextDef) occurence.getAttrDef(
                language, 2189);
        // Without the attribute the condition stays unset.
        if (conditionAttrDef != null) {
            bpelw.setCondition(TransformerHelper.translateNSIntoPrefixes(
                    conditionAttrDef.getText(), getTransformerEnvironment()));
        }
        // parse follows
        ICxnOcc[] cxns = occurence.getCxnOccs();
        // Records whether a body activity was already found, so that a second one can be rejected.
        boolean occurencefound = false;
        for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {
            ICxnOcc currentCxn = cxns[cxnIndex];
            // The connection must be of type 598, leave this occurrence and lead to a starting
            // activity; incoming connections are skipped.
            if (currentCxn.getTypeNum() == 598
                    && currentCxn.getSource().equals(occurence)
                    && TransformerHelper.isStartingActivity(currentCxn)) {

                // only one contained activity is allowed
                if (occurencefound) {
                    // The first body was already set, but the exception ends the transformation.
                    // With zero matches the body simply stays unset.
                    throw new ABEBpelExportFailedException(99);
                }

                occurencefound = true;
                BPELActivity containerActivity = TransformerHelper
                        .getTargetActivity(currentCxn, language,
                                getTransformerEnvironment());
                // The helper turns the connection's target into a BPEL activity that becomes the
                // loop body.
                bpelw.setWhileActivity(containerActivity);

            }
        }
    }

    @Override
    public BPELActivity createActivity() {
        return new BPELWhile();
    }
}
