/*
 * Turns a set of models or object definitions into a request for a new generated model, and
 * returns the result as a macro model object. Both public generate methods pass their input to one
 * private routine. That routine converts the inputs to node ids, fills an AModelGenerationOptions
 * instance and hands it to the model generation component given at construction. When the caller
 * passes no options, defaults are built from the user registry's MODELGEN section.
 */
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

public class AMacroModelGeneration
  implements IModelGeneration
{
  /**
   * Component that performs the actual generation; it is set once in the constructor and used by
   * every generate call.
   */
  private final AModelGenerationComponent m_modelGenerationComponent;
  
  public AMacroModelGeneration(AModelGenerationComponent aModelGenerationComponent)
  {
    m_modelGenerationComponent = aModelGenerationComponent;
  }
  
  /**
   * Models-only entry point: the object list is passed as null, so the options end up with
   * object-definition mode switched off.
   */
  public IModel generateModelFromModels(IModel[] lstModels, String m_sModelName, int m_nModelType, IGroup aTargetGroup, IMacroModelGenerationOptions aModelGenerationOptions)
    throws IllegalArgumentException
  {
    return generateModel(lstModels, null, m_sModelName, m_nModelType, aTargetGroup, aModelGenerationOptions);
  }
  
  /**
   * Objects-only entry point: the model list is passed as null, so the private routine switches
   * object-definition mode on.
   */
  public IModel generateModelFromObjects(IObjDef[] lstObjects, String m_sModelName, int m_nModelType, IGroup aTargetGroup, IMacroModelGenerationOptions aModelGenerationOptions)
    throws IllegalArgumentException
  {
    return generateModel(null, lstObjects, m_sModelName, m_nModelType, aTargetGroup, aModelGenerationOptions);
  }
  
  /**
   * Called only from the two public entry points, so at most one of the two lists is non-null.
   */
  private IModel generateModel(IModel[] lstModels, IObjDef[] lstObjects, String m_sModelName, int m_nModelType, IGroup aTargetGroup, IMacroModelGenerationOptions aModelGenerationOptions)
    throws IllegalArgumentException
  {
    INodeId[] nidModels = null;
    INodeId[] nidObjects = null;
    // An empty array is treated like null and leaves the matching id array null.
    if ((lstModels != null) && (lstModels.length > 0)) {
      nidModels = AObjectAccessor.getNodeIds(lstModels);
    }
    if ((lstObjects != null) && (lstObjects.length > 0)) {
      nidObjects = AObjectAccessor.getNodeIds(lstObjects);
    }
    // Rejects the call when neither list produced ids, the name is empty or no target group is
    // given; for example, an empty object array with null models fails here.
    if (((nidObjects == null) && (nidModels == null)) || (m_sModelName.length() == 0) || (aTargetGroup == null)) {
      throw new IllegalArgumentException();
    }
    INodeId nidTargetGroupId = AObjectAccessor.getNodeId(aTargetGroup);
    if (aModelGenerationOptions == null) {
      aModelGenerationOptions = createModelGenerationOptions();
    }
    // The cast requires caller-supplied options to be AModelGenerationOptions instances, otherwise
    // a ClassCastException is thrown; the object is filled in place, so these values overwrite
    // whatever the caller's instance held.
    AModelGenerationOptions options = (AModelGenerationOptions)aModelGenerationOptions;
    options.m_lstModels = nidModels;
    options.m_lstObjects = nidObjects;
    options.m_nModelType = m_nModelType;
    options.m_sModelName = m_sModelName;
    options.m_TargetGroupOID = nidTargetGroupId;
    // True only on the objects path, because an empty object array has already thrown above.
    options.m_bObjDefModus = (lstObjects != null);
    // The component's return value is wrapped by the factory and cast to AMacroModel, so the
    // factory must produce that type for it.
    AMacroModel aResult = 
      (AMacroModel)AMacroObjectFactory.createObject(m_modelGenerationComponent.startModelGeneration(options, true));
    return aResult;
  }
  
  /**
   * Builds a fresh options object from MODELGEN registry values, passing true or 0 as the third
   * argument for each key.
   */
  public IMacroModelGenerationOptions createModelGenerationOptions()
  {
    AModelGenerationOptions cretedOptions = new AModelGenerationOptions();
    ARegistry registry = ARegistry.getInstance();
    cretedOptions.m_bMultipleOccs = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_MULTIPLE_OCCS, true);
    // Depth values are read as int and narrowed to short, so values outside the short range wrap
    // around.
    cretedOptions.m_nExpandModelDepth = ((short)registry.getIntProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH, 0));
    cretedOptions.m_bOnlyCxnsWithOccs = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_CXN_WITH_OCCS, true);
    cretedOptions.m_bOptimize = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_OPTIMIZE, true);
    cretedOptions.m_nExpandModelDepthProcess = ((short)registry.getIntProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH_PROCESS, 0));
    cretedOptions.m_bInputCxns = registry.getBooleanProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_INPUT_CXNS, true);
    cretedOptions.m_nObjDefLinkDepth = ((short)registry.getIntProperty(AUserSectionType.MODELGEN, AUserPropertyType.MODGEN_LINK_DEPTH, 0));
    // These two flags are fixed to true rather than read from the registry.
    cretedOptions.m_bOpenModel = true;
    cretedOptions.m_bShowProgress = true;
    return cretedOptions;
  }
  
  /**
   * No work is done here; the component reference is left as it is.
   */
  public void destroy() {}
}
