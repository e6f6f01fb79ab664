package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.ABPELExportLogic;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.ABEBpPartnerLink;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPortType;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;
import com.quadetro.aris.server.bl.logic.bpelexport.util.SubProcessHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.logging.Level;

/**
 * Transformer for {@link BPELEndpoint Endpoints}. 
 * 
 *
 */
public class BPELEndpointTransformer extends ToBPELTransformerDefault {
    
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
        // The endpoint is always returned, even when no connection matches, so callers that cast
        // the result to BPELEndpoint never receive null.
        BPELEndpoint endpoint = new BPELEndpoint();
        IObjOcc targetOcc;
        // The operation name is kept across iterations because connection order is not fixed. If
        // the implementation connection comes before the partner connection, setOperation has no
        // port type yet and does nothing. The name is applied later, when the partner link
        // supplies a port type.
        String operationName = null;
        // 598: undirected connection, 1039: BPEL_Partner symbol, 1052: BPEL_Implementation symbol
        for (ICxnOcc connection : occOfDefByConn.getCxnOccs()) {
            targetOcc = connection.getTarget();

            // Every branch needs connection type 598. Checks on the target symbol come before
            // checks on the source symbol, so a partner object as target means partnerRole and a
            // partner object as source means myRole.
            if (connection.getTypeNum() == 598
                    && targetOcc.getSymbolNum() == 1039) {
                // connected with a BPEL_Partner symbol
                setPartnerLinkPartnerRole(endpoint, language, operationName, targetOcc, getTransformerEnvironment());

                // A null result means there is no subprocess to export for this partner. The set
                // of already processed model OIDs is passed along with the BPEL context.
                IOID subProcessOid = SubProcessHelper.getSubProcess(getTransformerEnvironment()
                        .getTransformationGlobalData().getBPELContext(), targetOcc.getDefinition().getOID(),
                        getTransformerEnvironment().getTransformationGlobalData().getAllProcessedModelOIDs());

                if (null != subProcessOid){
                	// The subprocess export runs at once, in the middle of building this endpoint,
                	// using the same global transformation data.
                	ABPELExportLogic.doExport(subProcessOid, getTransformerEnvironment().getTransformationGlobalData());
                }
            } else if (connection.getTypeNum() == 598
                    && targetOcc.getSymbolNum() == 1052) {
                // connected with a BPEL_Implementation symbol
                // get the name of the connected implementation
                operationName = targetOcc.getName(language);
                // This call only takes effect if a partner link has already set a port type.
                // Otherwise the stored operationName covers it.
                setOperation(endpoint, operationName);
            } else if (connection.getTypeNum() == 598
                    && connection.getSource().getSymbolNum() == 1039) {
                // BPEL_Partner symbol is the source of the connection
                setPartnerLinkMyRole(endpoint, language, operationName, connection.getSource(), getTransformerEnvironment());
            } else if (connection.getTypeNum() == 598
                    && connection.getSource().getSymbolNum() == 1052) {
                // get the name of the connected implementation
                operationName = connection.getSource().getName(language);
                setOperation(endpoint, operationName);
            }
        }
        return endpoint;
    }

    /**
     * Sets the PartnerLink, with the partnerRole of an endpoint.
     * 
     * @param endpointIn
     *            - the enpoint, for which the partnerLink with his partnerRole should be set
     * @param languageIn
     *            - the language
     * @param operationNameIn
     *            - the operation's name
     * @param targetOccIn
     *            - the occurence of the BPEL_Partner
     * @param transformerEnvironmentIn
     *            - the TransformerEnvironment
     * @throws AULException
     *             - if an exception occurs while accessing the database
     */
    private void setPartnerLinkPartnerRole(BPELEndpoint endpointIn, ILanguage languageIn, String operationNameIn,
            IObjOcc targetOccIn, TransformerEnvironment transformerEnvironmentIn) throws AULException {
        // The partner link is looked up by the partner object's name in the given language. A
        // renamed object therefore no longer matches its partner link.
        ABEBpPartnerLink partnerLink = transformerEnvironmentIn.getPartnerLinkByName(targetOccIn.getName(languageIn));
        // set an reference to the BPEL PartnerLink
        endpointIn.setPartnerLink(partnerLink);
        // The port type comes only from the partnerRole. Without one, the endpoint keeps whatever
        // port type it had before.
        if (partnerLink.getPartnerRole() != null) {
            endpointIn.setPortType(partnerLink.getPartnerRole().getPortType());
        }
        // set operation name
        if (operationNameIn != null) {
            // This re-applies an operation name found earlier in the loop, now that a port type
            // may exist.
            setOperation(endpointIn, operationNameIn);
        }
    }

    /**
     * Sets the PartnerLink, with the myRole of an endpoint.
     * 
     * @param endpointIn
     *            - the enpoint, for which the partnerLink with his myRole should be set
     * @param languageIn
     *            - the language
     * @param operationNameIn
     *            - the operation's name
     * @param sourceOccIn
     *            - the occurence of the BPEL_Partner
     * @param transformerEnvironmentIn
     *            - the TransformerEnvironment
     * @throws AULException
     *             - if an exception occurs while accessing the database
     */
    private void setPartnerLinkMyRole(BPELEndpoint endpointIn, ILanguage languageIn, String operationNameIn,
            IObjOcc sourceOccIn, TransformerEnvironment transformerEnvironmentIn) throws AULException {
        // The lookup works as in setPartnerLinkPartnerRole, but the source occurrence's name is
        // used.
        ABEBpPartnerLink partnerLink = transformerEnvironmentIn.getPartnerLinkByName(sourceOccIn.getName(languageIn));
        // set an reference to the BPEL PartnerLink
        endpointIn.setPartnerLink(partnerLink);
        // The port type comes only from myRole. Without one, the endpoint keeps its previous port
        // type.
        if (partnerLink.getMyRole() != null) {
            endpointIn.setPortType(partnerLink.getMyRole().getPortType());
        }
        // set operation name
        if (operationNameIn != null) {
            setOperation(endpointIn, operationNameIn);
        }
    }

    /**
     * @param endpointIn
     *            - the enpoint, for which the operation to set
     * @param operationNameIn
     *            - the operation's name
     */
    private void setOperation(BPELEndpoint endpointIn, String operationNameIn) {
        // reference to the operation, if a BPEL_Implementation symbol was connected
        ABEBpPortType portType = endpointIn.getPortType();
        // Without a port type the operation cannot be resolved, so nothing is set and nothing is
        // logged.
        if (portType != null) {
            // linked BPEL_Partner
            ABEBpPortType.WSDLOperation wsdlOperation = portType.getOperationByName(operationNameIn);
            // An unknown operation is logged at INFO with the operation name and does not abort
            // the export.
            if (wsdlOperation == null) {
                // operation is not existing ; log a message
                getTransformerEnvironment().addLogMessage(Level.INFO.intValue(), "OPERATION_NOT_DEFINED.WRG",
                        new String[] { operationNameIn });
            }
            // This call also runs when the lookup returned null, so an operation resolved earlier
            // is replaced by null.
            endpointIn.setOperation(wsdlOperation);
        }
    }

}// end of class BPELEndpointTransformer;
