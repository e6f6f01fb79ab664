/*
 * Runs the model-transformation macro on a business process and saves one resulting model. A
 * transformation interface is fetched from the component controller, execution options are built
 * from the data container, and the source model is transformed with a fixed transformation id and
 * profile. The runWithUI flag controls both interaction parameters of the call. If the result
 * lists model GUIDs, they are scanned with a fresh macro designer, and the first model of type 246
 * that saves without a macro error is stored. Each handler and designer that was obtained is
 * released in finally.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

/**
 * Engine caller which uses the model transformation macro to run a 
 * transformation from business process to bpmn process.
 */
class ABusinessProcesstoBpmnEngineCaller
{
    private IClientComponent m_ClientComponent;
    private IResourceBundle m_resourceBundle;
    /**
     * Fixed at construction; the one-argument constructor sets it to true.
     */
    private boolean m_RunWithUI;
    
    /**
     * Transformation identifier passed unchanged to doTransformation.
     */
    private static final String BUSINESSPROCESS_TO_BPMN_TRANSFORMATION_ID
        = "EPC2BPMNTransformation/2ffa8851-a1ee-11de-4531-00155882d57a";
    
    /**
     * Profile GUID string set on every execution options object.
     */
    private static final String BUSINESSPROCESS_TO_BPMN_TRANSFORMATION_PROFILE_ID
        = "304dd873-a1ee-11de-4531-00155882d57a";
    
    /**
     * User-property key under which the target diagram name is handed to the transformation.
     */
    private static final String USER_DEFIND_MODEL_NAME_PROP
        = "<T_PROCESS_NAME>";
    
    ABusinessProcesstoBpmnEngineCaller(IClientComponent clientComponent)
    {
        this(clientComponent, true);
    }
    
    ABusinessProcesstoBpmnEngineCaller(IClientComponent clientComponent, boolean runWithUI)
    {
        m_ClientComponent = clientComponent;
        m_resourceBundle = AWmIntegrationResourceBundle.getBundle(m_ClientComponent);
        m_RunWithUI = runWithUI;
    }
    
    /**
     * Transform a business process to a BPMN process.
     * 
     * @param dataContainer DataContainer which contains information about the
     * transformation process.
     */
    public void transformBusinessProcessToBpmn(IBusinessProcessToBpmnDataContainer dataContainer)
    {
        IMacroHandler transformHandler = AMacroBase.getMacroComponent(getClientContainer().getComponentController(), AMacroInterfaceId.MODELTRANSFORMATION);

        // The interface is obtained before the try, so the finally only runs once there is an
        // interface to destroy.
        IMTExecutionMacroInterface macroTransformation = (IMTExecutionMacroInterface) transformHandler.getInterface();
        try
        {
        
        // Options are built before the source model is wrapped; both read only from the container.
        IMTExecutionMacroOptions execOptions = createAndFillExecutionOptions(macroTransformation, dataContainer);

        IModel sourceModel = (IModel) AMacroObjectFactory.createObject(dataContainer.getSourceBusinessProcess());
        
        // runWithUI is passed for both of the last two parameters, so the two always agree.
        IMTExecutionMacroResult execResult = 
            macroTransformation.doTransformation(sourceModel,
            BUSINESSPROCESS_TO_BPMN_TRANSFORMATION_ID, 
            execOptions, getRunWithUI(), getRunWithUI());
        
        // A null or empty GUID array means no result models, and then nothing is saved.
        if(execResult.getResultModelGUIDs() != null && execResult.getResultModelGUIDs().length != 0) 
        {
            // save target model
            saveTargetModel(execResult, dataContainer.getDatabaseContext());
        }
        
        }
        finally
        {
            // The interface is returned to its handler even when the transformation throws.
            transformHandler.destroy(macroTransformation);
        }
    }

    /**
     * Creates a new {@link IMTExecutionMacroOptions} and fills this options with 
     * the defaults for a business process to bpmn process transformation.
     * 
     * @param mteMacro Model transformation macro interface which should be used to create the options.
     * @param dataContainer Data container holding further informations for the transformation.
     * @return A new created and filled execution options.
     */
    private IMTExecutionMacroOptions createAndFillExecutionOptions(IMTExecutionMacroInterface mteMacro, IBusinessProcessToBpmnDataContainer dataContainer)
    {
        // fill the execution options
        IMTExecutionMacroOptions execOptions = mteMacro.createDefaultExecutionOptions();
        // Assignments, merging, semantic checks, attribute merging and detail messages are all
        // disabled for this transformation.
        execOptions.setConsiderAssignments(false);
        execOptions.setDoMerge(false);
        execOptions.setDoSemanticChecks(false);
        execOptions.setMergeAttributes(false);
        execOptions.setShowDetailMessages(false);
        
        HashMap<String, String> userProperties = new HashMap<String, String>();
        // The value is the container's target name and may be null if no name was set.
        userProperties.put(USER_DEFIND_MODEL_NAME_PROP, dataContainer.getTargetDiagramName());
        execOptions.setUserProperties(userProperties);
        execOptions.setProfileGuid(BUSINESSPROCESS_TO_BPMN_TRANSFORMATION_PROFILE_ID);
        
        // The container's target group node is wrapped as a group and becomes the location for
        // created models.
        IGroup targetGroup = (IGroup) AMacroObjectFactory.createObject(dataContainer.getTargetGroupNodeId());
        execOptions.setTargetGroup(targetGroup);        
        
        return execOptions;
    }

    /**
     * Save the result model.
     * 
     * @param execResult The macro execution result.
     * @param databaseContext Database context to load the result models from.
     */
    private void saveTargetModel(IMTExecutionMacroResult execResult, IDatabaseContext databaseContext)
    {
        IDesigner macroDesigner = null;
        
        try
        {
            // A separate designer is fetched just for saving and is released in finally.
            macroDesigner = Utils.getMacroDesigner(getClientComponent());
            // Example: for GUIDs [NULL, a of type 100, b of type 246 whose save fails, c of type
            // 246], the loop skips NULL and a, tries b, then saves c and stops.
            for(IGUID wmProcGUID : execResult.getResultModelGUIDs()) 
            {
                // find the bpmn process model and save the first one that can be saved
                if(!wmProcGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) 
                {
                    // The GUID is resolved in its extended string form within the source's
                    // database context.
                    IModel processModel = Utils.getModelByGUID(wmProcGUID.toExtendedString(), macroDesigner, databaseContext);
                    if(processModel.getType() == 246) 
                    {
                        try
                        {
                            macroDesigner.save(processModel);
                            // The break ends the scan after the first successful save, so later
                            // candidates are left unsaved.
                            break;
                        }
                        catch (AMacroException e)
                        {
                            // Nothing to do here
                        }
                    }
                }
            }
        }
        finally
        {
            // A null designer means getMacroDesigner failed before the loop started.
            if (macroDesigner != null)
            {
                AMacroDesignerHelper.destroy(macroDesigner);
            }
        }
    }
    
    private IClientComponent getClientComponent()
    {
        return m_ClientComponent;
    }    
    
    private IClientContainer getClientContainer()
    {
        return getClientComponent().getContainer();
    }
    
    private boolean getRunWithUI()
    {
        return m_RunWithUI;
    }
}
