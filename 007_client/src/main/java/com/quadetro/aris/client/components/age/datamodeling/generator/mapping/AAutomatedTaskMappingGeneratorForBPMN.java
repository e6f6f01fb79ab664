/*
 * Builds or refreshes the assignment mapping of a web-service activity straight from wizard data,
 * through a static method that needs no generator instance or init, and then reuses the
 * automated-task steps to fill it.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.AAutomatedTaskWizardData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;

public class AAutomatedTaskMappingGeneratorForBPMN extends AAutomatedTaskMappingGenerator
{
    public static IModel createOrUpdateWebServiceActivityMapping(AAutomatedTaskWizardData data, IObjOcc objOcc, boolean keepOpen, AMacroDesigner designer) throws AMacroException
    {
        final IModel assignmentModel;
        IObjDef taskDef = (IObjDef) designer.getDefinition(objOcc);
        if ( !AMappingGeneratorHelper.hasAssignmentMapping(designer, objOcc) )
        {
            assignmentModel = AMappingGeneratorHelper.createAndOpenEmptyDataflowMapping(designer, objOcc, designer.getDesigner().getContainer());
        }
        else
        {
            assignmentModel = AMappingGeneratorHelper.getAssignmentMapping(designer, objOcc);
            // An existing mapping keeps everything except its symbol-1275 occurrences, so the task
            // occurrence survives and is found again by createMissedElementsIfNeed, while the
            // operation occurrence is rebuilt.
            AMappingGeneratorHelper.removeAllOccBySymbolNum(designer, assignmentModel, 1275);
        }
        createMissedElementsIfNeed(designer, assignmentModel, taskDef, data.getOperation());

        // Closing happens only after createMissedElementsIfNeed has saved the model.
        if ( !keepOpen )
        {
            designer.closeModel(assignmentModel);
        }
        return assignmentModel;
    }
}
