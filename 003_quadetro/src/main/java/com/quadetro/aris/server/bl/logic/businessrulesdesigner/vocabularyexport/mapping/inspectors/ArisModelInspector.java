/*
 * Maps one ARIS model into the container by its diagram type. UML class diagrams contribute their
 * mappable objects directly. ERM and IE models add their ERM objects and then inspect each ERM
 * object for ancestors. They then follow the clusters of the ERM model into their assigned models,
 * recursing through new ArisModelInspector instances on the same container. Any other model type
 * only produces a warning.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.inspectors;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.exception.BRDAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.MappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMMappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLMappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableArisObjectContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

import java.util.ArrayList;
import java.util.List;

public class ArisModelInspector extends AArisObjectInspector {

  public ArisModelInspector(IModel pArisObject, BaseMapper pBaseMapper) {
    super(pArisObject, pBaseMapper);
  }

  /**
   * Casts the inspected object; the constructor only accepts an IModel, so the cast holds for
   * objects built through it.
   */
  public IModel getModel() {
    return (IModel)mArisObject;
  } 
  
  @Override
  public MappableArisObjectContainer collectMappableObjects(MappableArisObjectContainer pContainer) {
    if(null != mArisObject) {
      IModel model = getModel();
      // The environment decides how the model type is recognised in the checks below.
      ArisOmEnvironment arisOmEnv = mBaseMapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment();
      /*
       * container does contains the current model -> no need to continue  
       */
      if(pContainer.containsModel(model)) {
        // This early return stops repeated work when several paths, such as groups and clusters,
        // lead to the same model.
        return pContainer;
      }
      
      /*
       * UML
       */    
      if(ObjectIdentifier.isUMLClassDiagram(model, arisOmEnv)) {
        pContainer.addMappableUMLObjects(UMLMappingUtils.getAllMappableArisObjectsFromUMLClassDiagram(model));
        // The model is recorded only after its objects have been added.
        pContainer.addMappableModel(model);
      }
    /*
     * Check for ERM/IE Model
     */
    else if(ObjectIdentifier.isERMModel(model, arisOmEnv) || ObjectIdentifier.isIEModel(model, arisOmEnv)){    
      pContainer.addMappableERMObjects(ERMMappingUtils.getAllMappableArisObjectsFromERMModel(model, mBaseMapper));
      // The model is recorded before its clusters are walked. A cluster chain that leads back here
      // then meets the containsModel check and returns instead of recursing again.
      pContainer.addMappableModel(model);
     
      //copy the ERM objects first, inspecting them adds further objects to the container
      List<MappableERMObject> mappableERMObjectsSave = new ArrayList<MappableERMObject>();
      // The copy holds every ERM object in the container at this point, including those from
      // earlier models, not just the ones this model added.
      for(MappableERMObject mappableERMObject : pContainer.getMappableERMObjects()) {
        mappableERMObjectsSave.add(mappableERMObject);
      }
      
      for(MappableERMObject mappableERMObject : mappableERMObjectsSave) {
        // Each ERM object is checked for ancestor objects, which are added to the same container.
        new ArisMappableObjDefInspector(mappableERMObject.getArisObject(), mBaseMapper).collectMappableObjects(pContainer);
      }
      
      //walk through each cluster: warn if it has no assigned models, otherwise inspect its assigned models
      for(IObjDef erMCluster : ERMMappingUtils.getAllERMClusterFromERMModel(model, mBaseMapper)) {
        // A cluster with no assigned models produces a warning and is not followed further.
        if(ERMMappingUtils.isClusterWithoutAssignedModels(erMCluster)) {
          // The empty default keeps the warning possible when the name attribute is missing,
          // because the exception below is swallowed.
          String clusterName = "";
          try {
            clusterName = MappingUtils.getAttributeNameAsString(erMCluster, 1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
          } catch (BRDAttributeNotMaintainedException e) {
            //if name is not set, we simple switch to empty string
          }          
          mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "ERM_CLUSTER_WITHOUT_ASSIGNED_MODEL.WRG", new String[]{ERMMappingUtils.getQualifiedDisplayName(clusterName)}, false);  
        }
        else {
          List<IModel> models = ERMMappingUtils.getAssignedModelsFromERMCluster(erMCluster, mBaseMapper, true);
          for(IModel nestedModel : models) {
            // The nested model is inspected recursively with the same base mapper and container.
            ArisModelInspector ami = new ArisModelInspector(nestedModel, mBaseMapper);
            ami.collectMappableObjects(pContainer);
          }
        }
      }        
    }
    else {
      // Unsupported models are never recorded, so each visit to the same model adds this warning
      // again.
      mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.WARRNING, "NOT_SUPPORTED_MODEL_TYPE.WRG");
    }
  }
  return pContainer;
}
}
