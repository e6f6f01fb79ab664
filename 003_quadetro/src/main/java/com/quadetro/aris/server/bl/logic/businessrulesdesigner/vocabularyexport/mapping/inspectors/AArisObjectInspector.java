package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.inspectors;

import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableArisObjectContainer;

/**
 * This abstract class has the role to inspect an {@link IArisObject} according to some 
 * specific criteria. It should evaluate if some elements in the tree starting at the current 
 * IArisObject node are suitable to be mapped or not. 
 * <p>In case a {@link MappableArisObjectContainer} is provided, the inspector can collect 
 * objects having passed the specific criterion.
 */
public abstract class AArisObjectInspector {
  
  /**
   * May be null; each subclass shown then skips inspection and returns the container unchanged.
   */
  protected IArisObject mArisObject;
  protected BaseMapper mBaseMapper;

  /**
   * Both references are stored as given, without null checks. The base mapper supplies the
   * environment and the message container used during inspection.
   */
  public AArisObjectInspector(IArisObject pArisObject, BaseMapper pBaseMapper) {
    mArisObject = pArisObject;
    mBaseMapper = pBaseMapper;    
  }
  
  /**
   * This method does the inspection of this {@link #mArisObject}. Based on the implementation besides the inspection
   * it might allows the collection of specific elements in the {@link MappableArisObjectContainer}.
   * @param pContainer The container into which specific suitable elements are put  
   * @return The container which was passed into this method.  
   */
  public abstract MappableArisObjectContainer collectMappableObjects(MappableArisObjectContainer pContainer);
}
