/*
 * Extends the container with objects tied to an ERM or IE entity. It does this only when
 * ObjectIdentifier classes the wrapped object definition as such an entity. The ancestor lookup is
 * handed the container, so what it returns may depend on what has already been collected. Other
 * definitions, and a null one, leave the container untouched.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.inspectors;

import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMMappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.AMappableArisObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableArisObjectContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;

import java.util.List;

public class ArisMappableObjDefInspector extends AArisObjectInspector {

  public ArisMappableObjDefInspector(IObjDef pArisObject, BaseMapper pBaseMapper) {
    super(pArisObject, pBaseMapper);
  }
  
  @Override
  public MappableArisObjectContainer collectMappableObjects(MappableArisObjectContainer pContainer) {
    if(null != mArisObject) {
     IObjDef entity = (IObjDef) mArisObject;
     
     if(ObjectIdentifier.isERMorIEEntity(entity)) {
       //collect the ancestor mappable objects of this entity
       List<AMappableArisObject> mappableRelationships = ERMMappingUtils.findAncestorMappableArisObjectsForERMObject(entity, mBaseMapper, pContainer);
       for(AMappableArisObject mappableRelationship : mappableRelationships) {
         // Each returned item must be a MappableERMObject; any other subtype makes this cast throw
         // ClassCastException.
         pContainer.addMappableERMObject((MappableERMObject) mappableRelationship);
       }       
     }
     
    }
    return pContainer;
  }  

}
