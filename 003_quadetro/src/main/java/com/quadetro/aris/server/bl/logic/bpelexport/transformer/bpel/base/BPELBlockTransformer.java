/*
 * Builds a BPELBlock from a block occurrence and makes it the current block in the shared
 * transformer environment. Outgoing type-593 connections supply its variables (symbol 1042) and
 * correlation sets (symbol 1041). The block is then linked to the previously current block as its
 * nesting parent, and event, fault and compensation handlers are built while it is current.
 * getVariable resolves each variable's XSD type, or else its WSDL message type, registers
 * connected type-508 targets with the environment, and adds extension and ARIS id attributes.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCompensationHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelationSet;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEventHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELFaultHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpType;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Transformer to export a BPELBlock.
 */
public class BPELBlockTransformer extends ToBPELTransformerDefault {

    @Override
    public IAsXMLRepresentable transformToBPEL(IObjOcc occurence, ILanguage language)
            throws AULException, ABEBpelExportFailedException {
        BPELBlock block = new BPELBlock();

        // Variables and correlation sets are collected before the block becomes current, so any
        // lookup of the current block during these steps still returns the enclosing block.
        addVariables(occurence, block, language);
        addCorrSets(occurence, block, language);

        // The previous current block becomes this block's nesting parent, which forms a chain back
        // through the enclosing blocks.
        BPELBlock lastBlock = getTransformerEnvironment().getCurrentBPELBlock();

        block.setNestingBlock(lastBlock);
        // This method never restores the previous block, so the new block is still current after
        // it returns.
        getTransformerEnvironment().setCurrentBPELBlock(block);

        // The handler transformers may return null; the compensation handler transformer does so
        // when there is no type-596 connection, and that null is passed straight to the setter.
        block.setEventHandler((BPELEventHandler) TransformerFactory
                .createBPELEventHandlerTransformer(getTransformerEnvironment())
                .transformToBPEL(occurence, language));
        block.setFaultHandler((BPELFaultHandler) TransformerFactory
                .createBPELFaultHandlerTransformer(getTransformerEnvironment())
                .transformToBPEL(occurence, language));
        block.setCompensationHandler((BPELCompensationHandler) TransformerFactory
                .createBPELCompensationHandlerTransformer(getTransformerEnvironment())
                .transformToBPEL(occurence, language));

        return block;
    }

    /**
     * add ARIS Data Objects to Block
     * 
     * @param occur
     *            The block occurrence.
     * @param block
     *            The block the variables are added to.
     * @param language
     *            The current language.
     * @throws AULException
     *             Error in BPA
     */
    private void addVariables(IObjOcc occur, BPELBlock block, ILanguage language)
            throws AULException, ABEBpelExportFailedException {

        ICxnOcc[] cxns = occur.getCxnOccs();
        for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {
            ICxnOcc currentCxn = cxns[cxnIndex];
            // getTarget is checked without a direction test. For an incoming connection, the
            // target is this occurrence, so the symbol test runs against the block itself.
            if (currentCxn.getTypeNum() == 593
                    && currentCxn.getTarget().getSymbolNum() == 1042) {
                IObjOcc target = currentCxn.getTarget();
                // The variable is added to the block before extension handling; the return value
                // of handleBPELExtension is discarded.
                ABEBpVariable variable = getVariable(target, language);
                block.addVariable(variable);
                handleBPELExtension(target, variable);
            }
        }
    }

    /**
     * add correlation sets to the block
     * 
     * @param occur
     *            The block occurrence.
     * @param block
     *            The block the correlation sets are added to.
     * @param language
     *            The current language.
     * @throws AULException
     *             Error in BPA
     */
    private void addCorrSets(IObjOcc occur, BPELBlock block, ILanguage language)
            throws AULException, ABEBpelExportFailedException {

        ICxnOcc[] cxns = occur.getCxnOccs();
        for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {

            ICxnOcc currentCxn = cxns[cxnIndex];

            if (currentCxn.getTypeNum() == 593
                    && currentCxn.getTarget().getSymbolNum() == 1041) {

                // The factory chooses a transformer from the target occurrence, and the cast
                // requires that transformer to return a BPELCorrelationSet.
                BPELCorrelationSet correlationSet = (BPELCorrelationSet) TransformerFactory
                        .createTransformer(currentCxn.getTarget(), getTransformerEnvironment())
                        .transformToBPEL(currentCxn.getTarget(), language);

                block.addCorrelationSet(correlationSet);
            }

        }
    }

    /**
     * transforms data object occurrence
     * 
     * @param varOccurence
     * @param language
     * @return Data Object
     * @throws AULException
     * @throws ABEBpelExportFailedException
     */
    private ABEBpVariable getVariable(IObjOcc varOccurence, ILanguage language)
            throws AULException, ABEBpelExportFailedException {
        // The variable is named after the occurrence in the requested language.
        ABEBpVariable variable = new ABEBpVariable(varOccurence.getName(language));

        // A null result means no XSD type was found, and the code then falls back to searching for
        // a WSDL message type below.
        ABEBpType bpType = (ABEBpType) TransformerFactory.createXSDTypeTransformer(
                getTransformerEnvironment()).transformToBPEL(varOccurence, language);

        // add connected XSDElement, if exists
        ICxnOcc[] cxns = varOccurence.getCxnOccs();
        for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {
            ICxnOcc currentCxn = cxns[cxnIndex];

            // Every outgoing type-508 target is registered with the environment, whether or not a
            // type was resolved.
            if (currentCxn.getSource().equals(varOccurence)
                    && currentCxn.getTypeNum() == 508) {
                getTransformerEnvironment().addWsdlOrXsdElement(currentCxn.getTarget());
            }
        }

        // add 'type' if XSDType is available
        if (bpType == null) {
            // search for WSDL messageType
            cxns = varOccurence.getCxnOccs();
            for (int cxnIndex = 0; cxnIndex < cxns.length; cxnIndex++) {
                ICxnOcc currentCxn = cxns[cxnIndex];

                // This search does not check direction; it accepts any type-508 connection whose
                // target has symbol 1051. Each match calls setMessageType again.
                if (currentCxn.getTypeNum() == 508
                        && currentCxn.getTarget().getSymbolNum() == 1051) {

                    ABEBpMessage varMessageType = (ABEBpMessage) TransformerFactory
                            .createWSDLMessageTransformer(getTransformerEnvironment())
                            .transformToBPEL(currentCxn.getTarget(), language);
                    variable.setMessageType(varMessageType);
                }
            }
        } else {
            variable.setType(bpType);
        }

        // Extension attributes are read from the object definition, not from the occurrence.
        setVariableAnyAttributes(varOccurence.getDefinition(), language, variable);

        if (getTransformerEnvironment().isARISAttributesToExport()) {
            try {
                IObjDef definition = (IObjDef) varOccurence.getDefinition();
                // This runs only when the environment asks for ARIS attributes; the definition
                // GUID becomes the ids:aguid attribute.
                variable.addAnyAttribute("ids:aguid", definition.getGUID().toString());

                // A missing attribute fails the instanceof test, so ids:eguid is only added when
                // attribute 3605 holds a GUID-and-long value.
                IAttrDef attrDef = definition.getAttrDef(3605, language, true);
                if (attrDef instanceof IAttrGUIDAndLongDef) {
                    variable.addAnyAttribute("ids:eguid", ((IAttrGUIDAndLongDef) attrDef).getGUID()
                            .toString());
                }
            } catch (AULException e) {
                // ignore
            }
        }

        return variable;
    }

    /**
     * Adds extension attributes of an object definition to a variable
     * 
     * @param object
     *            ArisModel Definition Object witch contains the Attribute
     * @param language
     *            Language
     * @param variable
     *            The transformed variable
     * @throws AULException
     *             Error in BPA
     */
    private void setVariableAnyAttributes(IAttrDefObject object, ILanguage language,
            ABEBpVariable variable) throws AULException {
        // With the IDs [10, 11, 20, 21], for example, attribute 10 names the first extension
        // attribute and 11 holds its value, then 20 and 21 form the second pair.
        int[] attrIDs = getTransformerEnvironment().getExtensionAttributesIDs();

        // the IDs come in pairs of name attribute and value attribute
        for (int i = 0; i < attrIDs.length; i = i + 2) {

            IAttrTextDef anyAttributeName = (IAttrTextDef) object.getAttrDef(attrIDs[i], language);

            // A pair is added only when both its name and its value attribute are present.
            if (anyAttributeName != null) {
                IAttrTextDef anyAttributeValue = (IAttrTextDef) object.getAttrDef(attrIDs[i + 1],
                        language);
                if (anyAttributeValue != null) {
                    variable.addAnyAttribute(anyAttributeName.getText(), anyAttributeValue.getText());
                }
            }
        }

    }

}
