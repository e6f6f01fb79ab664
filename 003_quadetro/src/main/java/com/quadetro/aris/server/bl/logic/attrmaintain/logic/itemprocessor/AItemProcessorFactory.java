/*
 * Static entry points that build an IItemProcessor for one kind of item selection. Each method
 * asks AItemProcessorInputFactory for the matching input and wraps it in an AItemProcessor. A null
 * input gives a null processor, so callers must check the result before calling attrMaintain.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainInput;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IContentAttrMaintainInput;

/**
 * Factory for IItemProcessor objects
 */
public class AItemProcessorFactory {

    /**
     * Same pattern as the other getters: build the input, then hand it to createItemProcessor,
     * which may return null.
     */
    public static IItemProcessor getUserProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getUserInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getUserGroupProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getUserGroupInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getFSSProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getFSSInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getGroupProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getGroupInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getModelProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getModelInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getObjDefProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getObjDefInput(input, objectIDes);
        return createItemProcessor(params);
    }

    /**
     * Uses the connection-definitions-for-object-definitions input, the same one
     * getCxnsAtObjDefsProcessor uses.
     */
    public static IItemProcessor getCxnDefForObjDefsProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getCxnDefForObjDefInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getCxnDefProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getCxnDefInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getGroupsInGroupsProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getGroupsInGroupsInput(input, objectIDes);
        return createItemProcessor(params);
    }

    /**
     * The only method that takes an IContentAttrMaintainInput, because the models-in-groups input
     * needs it.
     */
    public static IItemProcessor getModelsInGroupsProcessor(IContentAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getModelsInGroupsInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getObjDefsInGroupsProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getObjDefsInGroupsInput(input, objectIDes);
        return createItemProcessor(params);
    }

    /**
     * Variant items are selected by GUID rather than by IOID.
     */
    public static IItemProcessor getModelVariantsProcessor(IAttrMaintainInput input, IGUID[] objectGUIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getModelVariantsInput(input, objectGUIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getObjDefVariantsProcessor(IAttrMaintainInput input, IGUID[] objectGUIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getObjDefVariantsInput(input, objectGUIDes);
        return createItemProcessor(params);
    }

    /**
     * Builds the same input as getCxnDefForObjDefsProcessor, so both methods yield equivalent
     * processors for the same arguments.
     */
    public static IItemProcessor getCxnsAtObjDefsProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getCxnDefForObjDefInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getObjDefsInModelProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getObjDefsInModelInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getCxnDefsInModelProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getCxnDefsInModelInput(input, objectIDes);
        return createItemProcessor(params);
    }

    public static IItemProcessor getExtCxnDefsInModelProcessor(IAttrMaintainInput input, IOID[] objectIDes) {
        IItemProcessorInput params = AItemProcessorInputFactory.getExtCxnDefsInModelInput(input, objectIDes);
        return createItemProcessor(params);
    }

    /**
     * Selects the input by a single item ID instead of an ID array.
     */
    public static IItemProcessor getItemProcessorForDbItem(IAttrMaintainInput input, int itemID) {
        IItemProcessorInput params = AItemProcessorInputFactory.getInputForDbItem(input, itemID);
        return createItemProcessor(params);
    }

    /**
     * The null check passes a null input through as a null processor, so AItemProcessor is never
     * built around a null input.
     */
    private static IItemProcessor createItemProcessor(IItemProcessorInput params) {
        if (null == params) {
            return null;
        }
        return new AItemProcessor(params);
    }

    /**
     * The three ID arrays are forwarded in order: object definitions, connection definitions,
     * models.
     */
    public static IItemProcessor getUMLContentProcessor(IAttrMaintainInput input,
                                                        IOID[] objDefIDes,
                                                        IOID[] cxnDefIDes,
                                                        IOID[] modelIDes) {

        IItemProcessorInput params = AItemProcessorInputFactory.getInputForUMLContent(input,
                objDefIDes,
                cxnDefIDes,
                modelIDes);
        return createItemProcessor(params);
    }
}
