/*
 * Fills a BPELWait activity from an object occurrence: after the superclass does its part,
 * attribute 2394 selects the wait type and attribute 2395 supplies the expression text.
 * transformToBPELCustom casts its activity argument to BPELWait, which holds when that activity
 * was produced by createActivity.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELWait;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Transformer to export a Wait object.
 * 
 * 
 */
public class BPELWaitTransformer extends BPELActivityTransformer implements
        IToBPELTransformer {

    @Override
    public void transformToBPELCustom(BPELActivity activity,
            IObjOcc occurence, ILanguage language) throws AULException,
            ABEBpelExportFailedException {
        super.transformToBPELCustom(activity, occurence, language);
        // The cast throws ClassCastException if an activity of another type is passed in.
        BPELWait wait = (BPELWait) activity;

        // When attribute 2394 is absent, neither the type nor its content is set.
        IAttrDef typeAttrDef = occurence.getAttrDef(language, 2394);
        if (null != typeAttrDef) {
            // Only the value 1465 yields "for"; any other value, for example 1466, yields "until".
            if (((IAttrLongDef) typeAttrDef).getInt() == 1465) {
                wait.setType("for");
            } else {
                wait.setType("until");
            }
            // The content in attribute 2395 is read only when a type was found, so content without
            // a type is dropped.
            IAttrTextDef typeContent = (IAttrTextDef) occurence.getAttrDef(
                    language, 2395);
            if (typeContent != null) {

                // Namespaces in the expression are rewritten to prefixes known to the environment.
                wait.setTypeContent(TransformerHelper.translateNSIntoPrefixes(
                        typeContent.getText(), getTransformerEnvironment()));
            }
        }

    }

    @Override
    public BPELActivity createActivity() {
        return new BPELWait();
    }
}
