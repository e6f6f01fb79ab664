/*
 * Creates a BPELCorrelationSet named after an occurrence and collects its properties from type-607
 * connections. The occurrence's own connections are read first, then those of the occurrence
 * returned by TransformerHelper.getOccInAssigned, so both occurrences add properties to the same
 * set before extension handling runs on the occurrence.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelationSet;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Transformer for Correlation Set Transformer. Creates an
 * {@link BPELCorrelationSet} out of an occurrence.
 */
public class BPELCorrelationSetTransformer extends ToBPELTransformerDefault {

    @Override
    public IAsXMLRepresentable transformToBPEL(IObjOcc occurrence, ILanguage language)
            throws AULException, ABEBpelExportFailedException {

        // The set name is the occurrence name in the requested language.
        BPELCorrelationSet bpelSet = new BPELCorrelationSet(occurrence.getName(language));
        TransformerHelper.setARISAttributes((IObjDef) occurrence.getDefinition(), bpelSet,
                getTransformerEnvironment(), language);

        // create the set
        transformCorrSet(bpelSet, occurrence, language);

        // The lookup uses the environment's transaction number.
        IObjOcc inAssigned = TransformerHelper.getOccInAssigned(occurrence,
                getTransformerEnvironment().getArisTransactionNum());
        // A null result leaves the set with only the occurrence's own properties.
        if (null != inAssigned) {
            transformCorrSet(bpelSet, inAssigned, language);
        }

        return (handleBPELExtension(occurrence, bpelSet));
    }

    private void transformCorrSet(BPELCorrelationSet correlationSet, IObjOcc corrSetOccurrence,
            ILanguage language) throws AULException, ABEBpelExportFailedException {
        // lookup property
        ICxnOcc[] cxns = corrSetOccurrence.getCxnOccs();

        for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {

            ICxnOcc currentCxn = cxns[cxnIndex];

            // Connection direction is not checked, so incoming type-607 connections are also read.
            if (currentCxn.getTypeNum() == 607) {

                // The factory picks a transformer from the target occurrence, and the cast
                // requires that transformer to return a BPELProperty.
                BPELProperty property = (BPELProperty) TransformerFactory.createTransformer(
                        currentCxn.getTarget(), getTransformerEnvironment()).transformToBPEL(
                        currentCxn.getTarget(), language);
                correlationSet.addProperty(property);
                // The property is already added to the set; the return value of
                // handleBPELExtension is discarded.
                handleBPELExtension(currentCxn.getTarget(), property);

            }
        }

    }
}
