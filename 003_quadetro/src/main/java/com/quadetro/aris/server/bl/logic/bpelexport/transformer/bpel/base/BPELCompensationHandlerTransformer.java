/*
 * Builds a compensation handler from the first outgoing type-596 connection of an occurrence. The
 * handler takes ARIS attributes from the connection definition and uses the activity reached
 * through that connection as its compensation activity. When no such connection exists the result
 * is null, which BPELBlockTransformer passes on as the block's compensation handler.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCompensationHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Transformer for BPELCompensationHandler
 * 
 */
public class BPELCompensationHandlerTransformer extends ToBPELTransformerDefault {

    @Override
    public IAsXMLRepresentable transformToBPEL(IObjOcc occurrence, ILanguage language)
            throws AULException, ABEBpelExportFailedException {

        ICxnOcc[] cxns = occurrence.getCxnOccs();

        for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {
            ICxnOcc currentCxn = cxns[cxnIndex];

            // Only the first matching connection is used; the method returns inside the loop, so
            // later matches are ignored.
            if (currentCxn.getTypeNum() == 596
                    && currentCxn.getSource().equals(occurrence)) {

                BPELCompensationHandler handler = new BPELCompensationHandler();
                TransformerHelper.setARISAttributes((ICxnDef) currentCxn.getDefinition(),
                        handler, getTransformerEnvironment(), language);

                handler.setCompensationActivity(TransformerHelper.getTargetActivity(currentCxn,
                        language, getTransformerEnvironment()));

                // Extension handling is keyed on the connection rather than on the occurrence.
                return (handleBPELExtension(currentCxn, handler));
            }
        }
        return null;
    }
}
