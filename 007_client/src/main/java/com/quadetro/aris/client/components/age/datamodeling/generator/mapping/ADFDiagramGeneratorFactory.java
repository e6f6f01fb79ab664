/*
 * Chooses the mapping generator for an occurrence by testing its kind in a fixed order, takes the
 * first match and initializes it with the container, designer and occurrence. It returns null for
 * occurrences outside the supported model type, when no test matches, or when a check inside the
 * try throws AMacroException.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

public class ADFDiagramGeneratorFactory
{
    public static IDFDiagramGenerator getGenerator(IClientContainer container, IDesigner designer, IObjOcc objOcc)
    {
        IDesignerObjOcc cid = AMacroDesignerHelper.toIDesignerObjOcc(designer, objOcc);
        boolean isEmailTask = AGEUtil.Designer.isEmailTask(objOcc, designer);
        boolean isLiveMessageTask = AGEUtil.Designer.isLiveMessageTask(objOcc, designer);
        boolean isEPCRuleEvent = ADFMethod.isEPCRuleEvent(cid);
        boolean isTerminateTaskEvent = ADFMethod.isAgeTerminateEvent(cid);
        final IDFDiagramGenerator generator;
        try
        {
            // only occurrences in model type 13 get a mapping generator
            if (designer.getModel(objOcc).getType() != 13)
            {
                return null;
            }
            else if (isEmailTask || isLiveMessageTask)
            {
                // Order decides overlapping kinds: an occurrence that is both an email task and a
                // human task gets AEmailMappingGenerator, because the human-task test is never
                // reached.
                generator = new AEmailMappingGenerator();
            }
            else if (AGEUtil.Designer.isHumanTask(objOcc, designer))
            {
                generator = new AHumanTaskMappingGenerator();
            }
            else if (ADFMethod.isAutomatedTask(cid))
            {
                generator = new AAutomatedTaskMappingGenerator();
            }
            else if (ADFMethod.isTimerIntermediateEvent(cid))
            {
                generator = new AIntermediateTimerEventMappingGenerator();
            }
            else if (isEPCRuleEvent || isTerminateTaskEvent)
            {
                // Rule events and terminate events share one generator, which picks the symbol
                // itself in createModel.
                generator = new AEPCIntermediateEventMappingGenerator();
            }
            else if (ADFMethod.isTriggerProcessEvent(cid))
            {
                generator = new AStartEventMappingGenerator();
            }
            else if (ADFMethod.isNOP(cid))
            {
                generator = new ANopTaskMappingGenerator();
            }
            else
            {
                return null;
            }
        }
        catch (AMacroException e)
        {
            // The failure is only printed, so callers see the same null as for an unsupported
            // occurrence.
            e.printStackTrace();
            return null;
        }
        // init runs only for a chosen generator, so every non-null result already has its fields
        // and any existing mapping model set.
        generator.init(container, designer, objOcc);
        return generator;
    }

    /**
     * Returned without init, so the fields of AAbstractMappingGenerator stay null until the caller
     * calls init.
     */
    public static AEmailMappingGenerator getBPMNEMailMappingGenerator(AEmailWizardData data)
    {
        return new ABPMNEmailMappingGenerator(data);
    }
}
