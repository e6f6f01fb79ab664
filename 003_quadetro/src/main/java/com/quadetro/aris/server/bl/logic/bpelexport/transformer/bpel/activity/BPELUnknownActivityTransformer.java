package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELUnknownActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Transformer for BPELUnknownActivity. Also handles the event handler, fault
 * handler and compensation handler connected to the occurrence.
 */
public class BPELUnknownActivityTransformer extends BPELActivityTransformer {

    @Override
    public BPELActivity createActivity() {
        return new BPELUnknownActivity();
    }

    /**
     * Collects contained activities and handlers first from the occurrence and then from its
     * assigned occurrence, if there is one. Everything found in both goes into one activity, and
     * the occurrence's own elements come first.
     */
    @Override
    public IAsXMLRepresentable transformToBPEL(IObjOcc occurence,
            ILanguage language) throws AULException,
            ABEBpelExportFailedException {

        BPELUnknownActivity activity = new BPELUnknownActivity();

        // Contained activities are added before the handlers, so additional elements are added in
        // this order: activities, event handler, fault handler, compensation handler.
        processAdditionalActivity(activity, occurence, language);
        processSpecialHandler(activity, occurence, language);

        // When an assigned occurrence exists, its activities and its three handlers are added as
        // well. The activity can then hold a second set of handlers.
        IObjOcc inAssigned = TransformerHelper.getOccInAssigned(occurence,
                getTransformerEnvironment().getArisTransactionNum());
        if (null != inAssigned) {
            processAdditionalActivity(activity, inAssigned, language);
            processSpecialHandler(activity, inAssigned, language);
        }

        // The result of handleBPELExtension is returned, not the bare activity.
        return handleBPELExtension(occurence, activity);
    }

    /**
     * if there are connections to other activities, they will be exported as
     * additional activities inside of this unknown activity.
     * 
     * @param activity
     *            - all additional activities should be added to this activity
     * @param occur
     *            - according occurrence which holds the connections
     * @param language
     *            - current processed language
     * @throws AULException
     *             - connection unavailable
     */
    private void processAdditionalActivity(BPELUnknownActivity activity,
            IObjOcc occur, ILanguage language) throws AULException,
            ABEBpelExportFailedException {
        ICxnOcc[] cxns = occur.getCxnOccs();
        for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {

            ICxnOcc currentCxn = cxns[cxnIndex];
            // Only connections of this type that start at this occurrence and lead to a starting
            // activity count. Incoming connections of the same type are skipped.
            if (currentCxn.getTypeNum() == 598
                    && currentCxn.getSource().equals(occur)
                    && TransformerHelper.isStartingActivity(currentCxn)) {
                BPELActivity targetActivity = TransformerHelper
                        .getTargetActivity(currentCxn, language,
                                getTransformerEnvironment());
                // One element is added per matching connection, in connection order. Repeated
                // targets are not merged.
                activity.addAdditionalBPELElement(targetActivity);
            }

        }
    }

    /**
     * Looks for event/compensation/fault handler connections.
     * 
     * @param activity
     *            - all handlers should added to this activity
     * @param occur
     *            - according occurrence which holds the handler connections
     * @param language
     *            - current processed language
     * @throws AULException
     *             - connection unavailable
     */
    private void processSpecialHandler(BPELUnknownActivity activity,
            IObjOcc occur, ILanguage language) throws AULException,
            ABEBpelExportFailedException {

        // add event handler
        activity
                .addAdditionalBPELElement(TransformerFactory
                        .createBPELEventHandlerTransformer(
                                getTransformerEnvironment()).transformToBPEL(
                                occur, language));
        // add fault handler
        activity
                .addAdditionalBPELElement(TransformerFactory
                        .createBPELFaultHandlerTransformer(
                                getTransformerEnvironment()).transformToBPEL(
                                occur, language));
        // add compensation handler
        activity.addAdditionalBPELElement(TransformerFactory
                .createBPELCompensationHandlerTransformer(
                        getTransformerEnvironment()).transformToBPEL(occur,
                        language));

    }

}
