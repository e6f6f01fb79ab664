package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEventHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * This transformer class transforms a {@link com.quadetro.aris.server.ul.aris.IObjOcc} whose connections
 * (type 593) lead to onAlarm (symbol 1047) or onMessage (symbol 1046) objects into an
 * {@link com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEventHandler} .
 * 
 *
 */
public class BPELEventHandlerTransformer extends ToBPELTransformerDefault {

    // ~ Methods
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
        BPELEventHandler.BPELOnAlarm onAlarm;
        BPELEventHandler.BPELOnMessage onMessage;
        // This stays null unless an onAlarm or onMessage connection exists, and null is then
        // returned.
        BPELEventHandler eventHandler = null;

        ICxnOcc[] connections = occOfDefByConn.getCxnOccs();
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc connection = connections[i];
            IObjOcc targetOcc = connection.getTarget();
            // Only type 593 connections are handled, and the symbol of the target decides between
            // onAlarm (1047) and onMessage (1046).
            if (connection.getTypeNum() == 593
                    && targetOcc.getSymbolNum() == 1047) {
                // The handler is created lazily, and all alarms and messages of this occurrence
                // share it.
                if (eventHandler == null) {
                    eventHandler = new BPELEventHandler();
                }

                // Inner-class instances are bound to this eventHandler.
                onAlarm = eventHandler.new BPELOnAlarm();

                // set attributes
                TransformerHelper.setARISAttributes((IObjDef) targetOcc.getDefinition(), onAlarm,
                        getTransformerEnvironment(), language);

                // handle type and activity
                handleOnAlarm(onAlarm, targetOcc, language);

                // handle BPEL extension
                handleBPELExtension(targetOcc, onAlarm);
            } else if (connection.getTypeNum() == 593
                    && targetOcc.getSymbolNum() == 1046) {
                if (eventHandler == null) {
                    eventHandler = new BPELEventHandler();
                }

                // A new onMessage is created for every matching connection.
                onMessage = eventHandler.new BPELOnMessage();

                // set attributes
                TransformerHelper.setARISAttributes((IObjDef) targetOcc.getDefinition(), onMessage,
                        getTransformerEnvironment(), language);

                // handle connected objects
                transformConnectedToBPEL(onMessage, targetOcc, language);

                // handle assigned objects
                IObjOcc targetAssigned = TransformerHelper.getOccInAssigned(targetOcc,
                        getTransformerEnvironment().getArisTransactionNum());

                // The assigned occurrence is processed with the same onMessage.
                // transformConnectedToBPEL calls setEndPoint again, this time with the endpoint
                // built from the assigned occurrence.
                if (targetAssigned != null) {
                    transformConnectedToBPEL(onMessage, targetAssigned, language);
                }

                // handle BPEL extension
                handleBPELExtension(targetOcc, onMessage);
            }
        }

        // A null return means this occurrence has no event handler.
        return eventHandler;
    }

    // ~ Methods
    // ---------------------------------------------------------------------------------------------
    /**
     * Handle an occurrence of an onAlarm object.
     * 
     * @param onAlarmIn
     *            - the {@link BPELEventHandler.BPELOnAlarm}
     * @param occIn
     *            - the {@link IObjOcc}
     * @param languageIn
     *            - the {@link ILanguage}
     * @throws AULException
     *             - if an exception occurs while accessing the database
     * @throws ABEBpelExportFailedException
     *             - if the export fails
     */
    private void handleOnAlarm(BPELEventHandler.BPELOnAlarm onAlarmIn, IObjOcc occIn, ILanguage languageIn)
            throws AULException, ABEBpelExportFailedException {
        // set type

        IAttrDef attrDef = occIn.getAttrDef(languageIn, 2394);
        // Without attribute 2394, neither the type nor the typeContent is set.
        if (attrDef != null) {
            // The cast assumes attribute 2394 is a long attribute. Value 1465 maps to "for" and
            // any other value maps to "until".
            if (((IAttrLongDef) attrDef).getInt() == 1465) {
                onAlarmIn.setType("for");
            } else {
                onAlarmIn.setType("until");
            }

            // set attribute typeContent
            IAttrTextDef textAttrDef = (IAttrTextDef) occIn.getAttrDef(languageIn, 2395);
            // The cast assumes attribute 2395 is a text attribute.
            if (textAttrDef != null) {
                // Namespaces in the expression are replaced by the prefixes known to the
                // transformer environment.
                onAlarmIn.setTypeContent(TransformerHelper.translateNSIntoPrefixes(textAttrDef.getText(),
                        getTransformerEnvironment()));
            }

        }

        // Connected activities are handled whether or not a type attribute exists.
        transformConnectedToBPEL(onAlarmIn, occIn, languageIn);

        // handle assigned objects

        IObjOcc targetAssigned = TransformerHelper.getOccInAssigned(occIn,
                getTransformerEnvironment().getArisTransactionNum());

        // Connections of the assigned occurrence are also scanned, and a matching activity there
        // calls setActivity again.
        if (targetAssigned != null) {
            transformConnectedToBPEL(onAlarmIn, targetAssigned, languageIn);
        }
    }

    /**
     * Handle all connections for a {@link BPELEventHandler.BPELOnAlarm}, respectively an {@link IObjOcc} of
     * an onAlarm object.
     * 
     * @param onAlarmIn
     *            - the {@link BPELEventHandler.BPELOnAlarm}
     * @param occIn
     *            - the {@link IObjOcc}
     * @param languageIn
     *            - the {@link ILanguage}
     * @throws AULException
     *             - if an exception occurs while accessing the database
     * @throws ABEBpelExportFailedException
     *             - if the export fails
     */
    private void transformConnectedToBPEL(BPELEventHandler.BPELOnAlarm onAlarmIn, IObjOcc occIn,
            ILanguage languageIn) throws AULException, ABEBpelExportFailedException {
        // handle connected objects
        ICxnOcc[] connections = occIn.getCxnOccs();
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc theConn = connections[i];

            // connected activity is the handled activity
            if (theConn.getTypeNum() == 598
                    && theConn.getSource().equals(occIn)) {
                // Only outgoing 598 connections count. Each match calls setActivity again.
                onAlarmIn.setActivity(TransformerHelper.getTargetActivity(theConn, languageIn,
                        getTransformerEnvironment()));
            }
        }
    }

    /**
     * Handle all connections for a {@link BPELEventHandler.BPELOnMessage}, respectively an {@link IObjOcc} of
     * an onMessage object.
     * 
     * @param onMsgIn
     *            - the {@link BPELEventHandler.BPELOnMessage}
     * @param occIn
     *            - the {@link IObjOcc}
     * @param languageIn
     *            - the {@link ILanguage}
     * @throws AULException
     *             - if an exception occurs while accessing the database
     * @throws ABEBpelExportFailedException
     *             - if the export fails
     */
    private void transformConnectedToBPEL(BPELEventHandler.BPELOnMessage onMsgIn, IObjOcc occIn,
            ILanguage languageIn) throws AULException, ABEBpelExportFailedException {
        // message type
        onMsgIn.setEndPoint((BPELEndpoint) TransformerFactory.createBPELEndpointTransformer(
                getTransformerEnvironment()).transformToBPEL(occIn, languageIn));

        // handle connected objects
        ICxnOcc[] connections = occIn.getCxnOccs();
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc theConn = connections[i];

            // output variable
            if (theConn.getTypeNum() == 605) {
                // The variable is resolved by the target's name in the given language, whatever
                // the direction of the 605 connection.
                onMsgIn.setOutputVariable(getTransformerEnvironment().getVariableByName(
                        theConn.getTarget().getName(languageIn)));
            }
            // correlation
            else if (theConn.getTypeNum() == 595
                    && theConn.getTarget().getSymbolNum() == 1041) {
                // create a correlation
                BPELCorrelation bpelCorr = BPELCorrelationTransformer.createCorrelation(theConn, languageIn,
                        getTransformerEnvironment());
                // Correlations accumulate through addCorrelation, unlike the single activity and
                // output variable.
                onMsgIn.addCorrelation(bpelCorr);

                // handle BPEL extension
                handleBPELExtension(theConn, bpelCorr);
            }
            // activity
            else if (theConn.getTypeNum() == 598
                    && theConn.getSource().getSymbolNum() != 1039
                    && theConn.getSource().getSymbolNum() != 1052) {
                // Type 598 connections from partner (1039) or implementation (1052) symbols
                // describe the endpoint and were handled above, so they are excluded here. Unlike
                // onAlarm, the direction is not checked.
                onMsgIn.setActivity(TransformerHelper.getTargetActivity(theConn, languageIn,
                        getTransformerEnvironment()));
            }
        }
    }

}// end of class BPELEventHandlerTransformer;
