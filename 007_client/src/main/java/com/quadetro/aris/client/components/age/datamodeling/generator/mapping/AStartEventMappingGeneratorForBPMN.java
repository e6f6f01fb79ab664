/*
 * Applies the start event filling to a BPMN start event that may or may not already have an
 * assignment mapping. The open-or-create choice and the closing of the model are decided here, and
 * the actual filling is inherited.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.orchestration.gui.startevent.AStartEventWizardData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;

public class AStartEventMappingGeneratorForBPMN extends AStartEventMappingGenerator {

    public static IModel createOrFillAssignmentMapping(IObjOcc startEventOcc, AMacroDesigner macroDesigner, AStartEventWizardData data, boolean openDataflow) throws AMacroException {
        IObjDef startEventDef = (IObjDef) macroDesigner.getDefinition(startEventOcc);

        IModel dataflowModel = AMappingGeneratorHelper.getAssignmentMapping(macroDesigner, startEventOcc);
        if (dataflowModel != null) {
            // The existing model keeps everything except symbol-39 occurrences. Removing them lets
            // fillAssignmentMapping rebuild the screen object from the current wizard data,
            // because it only creates that object when none is found.
            AMappingGeneratorHelper.removeAllOccBySymbolNum(macroDesigner, dataflowModel, 39);
        } else {
            dataflowModel = AMappingGeneratorHelper.createAndOpenEmptyDataflowMapping(macroDesigner, startEventOcc, macroDesigner.getDesigner().getContainer());
        }

        // The parameter is replaced by the occurrence of the same definition inside the dataflow
        // model. When there is none, nothing is filled, but the model is still returned.
        startEventOcc = AMappingGeneratorHelper.getFirstObjOccDef(macroDesigner, dataflowModel, startEventDef);
        if (startEventOcc != null) {
            fillAssignmentMapping(macroDesigner, dataflowModel, startEventOcc, data, macroDesigner.getDesigner().getContainer());
        }

        // With openDataflow false, the model is closed after filling; it is returned in both
        // cases.
        if (!openDataflow) {
            macroDesigner.closeModel(dataflowModel);
        }

        return dataflowModel;
    }

}
