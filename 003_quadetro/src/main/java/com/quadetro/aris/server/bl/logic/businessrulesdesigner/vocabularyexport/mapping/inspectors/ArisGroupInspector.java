/*
 * Gathers every mappable object reachable from an ARIS group into the caller's container. It
 * inspects each supported model found under the group with ArisModelInspector, walks each child
 * group with a new ArisGroupInspector, then wraps the group's own object definitions. The same
 * container is passed down every call, so all results pile up in one place.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.inspectors;

import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.MappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.AMappableArisObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableArisObjectContainer;

import java.util.List;

public class ArisGroupInspector extends AArisObjectInspector {

  public ArisGroupInspector(IGroup pArisObject, BaseMapper pBaseMapper) {
    super(pArisObject, pBaseMapper);
  }
  
  @Override
  public MappableArisObjectContainer collectMappableObjects(MappableArisObjectContainer pContainer) {
    // A null group adds nothing, and the container is returned unchanged.
    if(null != mArisObject) {   
      // The helper already descends into child groups, so models of nested groups are reached here
      // and again through the child-group walk below.
      List<IModel> models = MappingUtils.getAllMappableModelsFromGroup((IGroup) mArisObject, mBaseMapper);
            
      for(IModel model : models) {
        new ArisModelInspector(model, mBaseMapper).collectMappableObjects(pContainer);          
      }
      
      for(IGroup childGroup : ((IGroup) mArisObject).getChildGroups()) {
        new ArisGroupInspector(childGroup, mBaseMapper).collectMappableObjects(pContainer);          
      }
      
      IObjDef[] objDefs = ((IGroup) mArisObject).getObjDefs();      
      for(IObjDef objDef : objDefs) {  
        // Object definitions for which the factory returns null are skipped.
        AMappableArisObject amoa = AMappableArisObject.createModelSpecificMappableArisObjects(objDef);
        if(null != amoa) {
          pContainer.add(amoa);
        }          
      }  
    }
    return pContainer;
  }
}
