package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELFaultHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * This transformer class transforms a {@link com.quadetro.aris.server.ul.aris.IObjOcc}
 * and its outgoing {@link com.quadetro.aris.server.ul.aris.ICxnOcc} into an
 * {@link com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELFaultHandler}.
 * 
 *
 */
public class BPELFaultHandlerTransformer extends ToBPELTransformerDefault {

    // ~ methods
    // ---------------------------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault
     * #transformToBPEL(com.quadetro.aris.server.ul.aris.IObjOcc, com.quadetro.aris.server.ul.aris.ILanguage)
     */
    @Override
    public IAsXMLRepresentable transformToBPEL(IObjOcc occOfDefByConn, ILanguage language) throws AULException,
            ABEBpelExportFailedException {
        BPELFaultHandler.BPELCatch theCatch;
        // This stays null unless the occurrence has an outgoing 608 or 597 connection, and null is
        // then returned.
        BPELFaultHandler faultHandler = null;

        // handle all connections
        ICxnOcc[] connections = occOfDefByConn.getCxnOccs();
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc theConn = connections[i];
            // catch all activity
            if (theConn.getTypeNum() == 608
                    && theConn.getSource().equals(occOfDefByConn)) {
                // Type 608 (catch-all) counts only when this occurrence is the source.
                if (faultHandler == null) {
                    faultHandler = new BPELFaultHandler();
                }

                // The attributes of the connection definition go onto the fault handler itself,
                // not onto a catch.
                faultHandler.setCatchAllActivity(TransformerHelper.getTargetActivity(theConn, language,
                        getTransformerEnvironment()));
                // set attributes of connection definition
                TransformerHelper.setARISAttributes((ICxnDef) theConn.getDefinition(), faultHandler,
                        getTransformerEnvironment(), language);

            } else if (theConn.getTypeNum() == 597
                    && theConn.getSource().equals(occOfDefByConn)) {
                // Each outgoing 597 connection creates a separate catch in the shared handler.
                if (faultHandler == null) {
                    faultHandler = new BPELFaultHandler();
                }

                // catch

                theCatch = faultHandler.new BPELCatch();

                // set attributes
                TransformerHelper.setARISAttributes((IObjDef) theConn.getTarget().getDefinition(), theCatch,
                        getTransformerEnvironment(), language);

                // This runs with the catch's own occurrence. The incoming 597 connection from the
                // handler occurrence fails the source check there, so it is not read as a fault.
                transformConnectedToBPEL(theCatch, theConn.getTarget(), language);

                // handle assigned objects
                IObjOcc targetAssigned = TransformerHelper.getOccInAssigned(theConn.getTarget(),
                        getTransformerEnvironment().getArisTransactionNum());

                // The assigned occurrence's connections feed the same catch, and its BPEL
                // extension is handled as well.
                if (targetAssigned != null) {
                    transformConnectedToBPEL(theCatch, targetAssigned, language);
                }

            }
        }

        return faultHandler;
    }

    /**
     * Handles all connections of a {@link IObjOcc}. Handled connection types are:
     * <ul>
     * <li>597 (fault), if the occurrence is the source,</li>
     * <li>605 (fault variable),</li>
     * <li>598 (activity), if the occurrence is the source.</li>
     * </ul>
     * 
     * @param theCatch
     *            - the {@link BPELFaultHandler.BPELCatch}
     * @param cxnOccOfDefByConn
     *            - the {@link IObjOcc}
     * @param language
     *            - the {@link ILanguage}
     * @throws AULException
     *             - if an exception occurs while accessing the database
     * @throws ABEBpelExportFailedException
     *             - if the export fails
     */
    public void transformConnectedToBPEL(BPELFaultHandler.BPELCatch theCatch, IObjOcc cxnOccOfDefByConn,
            ILanguage language) throws AULException, ABEBpelExportFailedException {
        // handle connected objects
        ICxnOcc[] connections = cxnOccOfDefByConn.getCxnOccs();
        // Fault and activity need this occurrence as the source, while the fault variable (605) is
        // taken in either direction.
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc theConn = connections[i];
            // fault
            if (theConn.getTypeNum() == 597
                    && theConn.getSource().equals(cxnOccOfDefByConn)) {
                // create WSDLFault
                theCatch.setFault((WSDLFault) TransformerFactory.createTransformer(theConn.getTarget(),
                        getTransformerEnvironment()).transformToBPEL(theConn.getTarget(), language));
            }
            // fault variable
            else if (theConn.getTypeNum() == 605) {
                // reference to variable
                theCatch.setFaultVariable(getTransformerEnvironment().getVariableByName(
                        theConn.getTarget().getName(language)));
            }
            // activity
            else if (theConn.getTypeNum() == 598
                    && theConn.getSource().equals(cxnOccOfDefByConn)) {
                theCatch.setCatchActivity(TransformerHelper.getTargetActivity(theConn, language,
                        getTransformerEnvironment()));
            }
        }
        // Handle BPEL-Extensions
        handleBPELExtension(cxnOccOfDefByConn, theCatch);
    }

}// end of class BPELFaultHandlerTransformer;
