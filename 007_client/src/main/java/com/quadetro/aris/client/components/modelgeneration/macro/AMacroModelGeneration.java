package com.quadetro.aris.client.components.modelgeneration.macro;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.modelgeneration.AModelGenerationComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.client.serverproxy.modelgeneration.IMacroModelGenerationOptions;

/**
 * Checks the arguments, fills the server-proxy options and hands them to the model generation
 * component.
 */
public class AMacroModelGeneration implements IModelGeneration {

    private final AModelGenerationComponent m_modelGenerationComponent;
    
    public AMacroModelGeneration(final AModelGenerationComponent modelGenerationComponent)
    {
        m_modelGenerationComponent = modelGenerationComponent;
    }
        
    /**
     * {@inheritDoc}
     */
    @Override
    public IModel generateModelFromModels(final IModel[] models, final String modelName, final int modelType, final IGroup group, final IMacroModelGenerationOptions options)
                                                                                                                                        throws IllegalArgumentException
    {
        // A null objects array keeps generateModel in model mode.
        return generateModel(models, null, modelName, modelType, group, options);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IModel generateModelFromObjects(final IObjDef[] objects, final String modelName, final int modelType, final IGroup group, final IMacroModelGenerationOptions options)
                                                                                                                                        throws IllegalArgumentException
    {
        // A non-null objects array switches generateModel to object mode.
        return generateModel(null, objects, modelName, modelType, group, options);
    }

    /**
     * Perform model generation based on either model selection or object selection.
     * The generation works in object mode whenever <code>objects</code> is not <code>null</code>.
     * If both arrays are <code>null</code> or empty, the model name is empty or the group is
     * <code>null</code>, an IllegalArgumentException is thrown.
     *
     * @param models the models from which to generate a new model
     * @param objects the objects from which to generate a new model
     * @param m_sModelName name of the newly generated model
     * @param m_nModelType type of the newly generated model
     * @param group group in which the newly generated model will be created
     * @param options for model generation. Use {@link #createModelGenerationOptions()} to create that
     *
     * @return the newly generated model
     * @throws IllegalArgumentException
     */
    private IModel generateModel(final IModel[] models, final IObjDef[] objects, final String m_sModelName, final int m_nModelType, final IGroup group, final IMacroModelGenerationOptions options) throws IllegalArgumentException
    {
        INodeId[] m_lstModels = null;
        INodeId[] m_lstObjects = null;
        // An empty array counts as no selection, the same as null, in the check below.
        if(models != null && models.length > 0) {
          m_lstModels = AObjectAccessor.getNodeIds(models);
        }
        if(objects != null && objects.length > 0) {
          m_lstObjects = AObjectAccessor.getNodeIds(objects);
        }
        // A null model name is not checked for, so it fails with a NullPointerException at
        // length() rather than with IllegalArgumentException.
        if((m_lstModels == null && m_lstObjects == null) ||
                (m_sModelName.length() == 0) || (group == null)) {
          throw new IllegalArgumentException();
        }
        INodeId m_TargetGroupOID = AObjectAccessor.getNodeId(group);

        AModelGenerationOptions m_Options;
        // An options object passed in must be an AModelGenerationOptions, or the cast throws. It
        // is changed in place: the selection, name, type and group fields are overwritten, so on
        // reuse only the preference fields carry over.
        if(options == null)
            m_Options = (AModelGenerationOptions) createModelGenerationOptions();
        else
            m_Options = (AModelGenerationOptions)options;

        m_Options.m_lstModels = m_lstModels;
        m_Options.m_lstObjects = m_lstObjects;

        m_Options.m_nModelType = m_nModelType;
        m_Options.m_sModelName = m_sModelName;
        m_Options.m_TargetGroupOID = m_TargetGroupOID;
        // The public methods pass null for the unused array, so object mode is set exactly when
        // the call came through generateModelFromObjects.
        m_Options.m_bObjDefModus = (objects != null ? true : false);

        final IModel newModel = (AMacroModel)AMacroObjectFactory
                .createObject(m_modelGenerationComponent.startModelGeneration(m_Options, true));
        return newModel;
    }
        
    /**
     * {@inheritDoc}
     */
    @Override
    public IMacroModelGenerationOptions createModelGenerationOptions()
    {
        // The defaults come from the MODELGEN section of the user registry; the last argument of
        // each call is the fallback: true for flags, 0 for depths.
        AModelGenerationOptions genOptions = new AModelGenerationOptions();

        final ARegistry registry = ARegistry.getInstance();

        genOptions.m_bMultipleOccs       = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_MULTIPLE_OCCS, true);
        // Depth values are narrowed to short, so a stored value outside that range wraps; for
        // example 40000 becomes -25536.
        genOptions.m_nExpandModelDepth   = (short) registry.getIntProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH, 0);
        genOptions.m_bOnlyCxnsWithOccs   = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_CXN_WITH_OCCS, true);
        genOptions.m_bOptimize           = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_OPTIMIZE, true);
        genOptions.m_nExpandModelDepthProcess = (short) registry.getIntProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH_PROCESS, 0);
        genOptions.m_bInputCxns          = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_INPUT_CXNS, true);
        genOptions.m_nObjDefLinkDepth    = (short) registry.getIntProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_LINK_DEPTH, 0);
        // Opening the model and showing progress are always on and are not read from the registry.
        genOptions.m_bOpenModel          = true;
        genOptions.m_bShowProgress       = true;

        return genOptions;
    }

    /**
     * {@inheritDoc}
     */
    public void destroy()
    {
    }
        
}
