package com.quadetro.aris.client.components.simulation.experiments;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.common.ISimModelListener;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.model.ASimModelController;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimBPMNModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimBaseModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimEPCModel;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.List;

/**
 * Container class for functionality concerning the models belonging to the experiments.
 *
 */
public class AExperimentsModels
{
    /** The owner of this object. */
    private IExperimentsComponent component;

    /** Saving the options for the simulation runs. */
    private ISimulationOptionsInfo optionsInfo;

    /** Controller for the models. */
    private ASimModelController modelControl;

    /** Model of the simulation. */
    private ASimAnimBaseModel animModel;
    
    /** Top level model listener. */
    private List<ISimModelListener> modelListeners = new ArrayList<ISimModelListener>();

    /**
     * Constructor.
     */
    public AExperimentsModels(IExperimentsComponent component)
    {
        this.component = component;
        // Options are read once, when this object is created.
        optionsInfo = ASimulationState.getSimOptionsInfo();
    }

    /**
     * Initialize and fill the model controller.
     */
    public void initModels()
    {
        initModels(component.getSelectedModelIds());
    }

    /**
     * Add model listener. Will be added intermediately also to the model controller.
     * @param modelListener listener
     */
    public void addModelListener(ISimModelListener modelListener)
    {
    	modelListeners.add(modelListener);
    }
    
    /**
     * Initialize and fill the model controller.
     * @param models models to be added
     */
    public void initModels(INodeId[] models)
    {
        // For null or empty input, the existing controller stays as it is; on the first call there
        // is none, so no listener is notified.
        if (models == null || models.length <= 0)
        {
            return;
        }

        // Each depth stays 0 when its sharing option is off.
        int nControlFlowObjectDepth = 0;
        if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL))
        {
            nControlFlowObjectDepth = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT);
        }

        int nResourceDepth = 0;
        if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL))
        {
            nResourceDepth = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT);
        }

        int nAssignmentDepth = 0;
        if (optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL))
        {
            nAssignmentDepth = optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);
        }

        // The previous controller's designer is cleaned before it is replaced.
        if (modelControl != null)
        {
            modelControl.cleanDesigner();
        }

        modelControl = new ASimModelController(component, false);

        // Listeners are handed over before fillModels, so they are registered when the models are
        // filled. Listeners added later do not reach this controller.
        modelControl.addModelListeners(modelListeners);
        modelControl.fillModels(models, nAssignmentDepth, nControlFlowObjectDepth, nResourceDepth, false);
    }

    /**
     * @return IDs models belonging to the experiments
     */
    public INodeId[] getModels()
    {
        ASimModel[] models = modelControl.getModels();
        // An empty model list yields an empty array, not null.
        if (models.length == 0)
        {
            return new INodeId[0];
        }
        INodeId[] modelIds = new INodeId[models.length];
        for (int i = 0; i < modelIds.length; i++)
        {
            modelIds[i] = AObjectAccessor.getNodeId(models[i].getModel());
        }
        return modelIds;
    }

    /**
     * Creates ASimAnimModel from the dependent models and call initAnimModel to it.
     */
    public void initAnimModel()
    {
        try
        {
            // A macro error is only logged, and animModel keeps its previous value.
            animModel = getSimAnimModel(modelControl.getModels(), modelControl.getSimModelType());
            animModel.initAnimModel();
        }
        catch (AMacroException e)
        {
            IClientLogger.Logger.warning(e, e.getLocalizedMessage());
        }
    }

    /**
     * Returns the animation model for the simulation type
     * @param models dependent models
     * @param nModelTypeNo model type: BPMN or EPC
     * @return the correct animation model depending on the model type
     */
    private ASimAnimBaseModel getSimAnimModel(ASimModel[] models, int nModelTypeNo)
    {
        switch (nModelTypeNo)
        {
            // Type 1 selects BPMN. Any other value falls back to EPC.
            case 1 : // BPMN models
                return new ASimAnimBPMNModel(models, component);
            default :
                return new ASimAnimEPCModel(models, component);
        }
    }

    /**
     * @return simulation type
     */
    public int getModelType()
    {
        return modelControl.getSimModelType();
    }

    /**
     * Create/find the correct object ID from the occurrence
     * Cannot return null, returns "" if the OID cannot be created.
     * @param occ where the object ID should be got from
     * @param designer designer used to look up the OIDs
     * @return Object ID as string
     * @throws AMacroException if MACRO exception occurs by getting OID.
     */
    public String getSimOID(IOcc occ, IDesigner designer) throws AMacroException
    {
        // search occurrence in the animation model
        String objOID = ASimUtils.convertOIDtoSimForm(designer.getOID(occ));

        // The occurrence OID is tried first, then the OID of its definition. The empty string is
        // returned when neither is in the animation model. initAnimModel must have run.
        if (animModel.getObject(objOID) != null)
            return objOID;

        // try definition belonging to the occurrence
        String definitionOid = ASimUtils.convertOIDtoSimForm(designer.getOID((IObjDef) designer.getDefinition(occ)));
        if (animModel.getObject(definitionOid) != null)
            return definitionOid;

        return "";
    }
}
