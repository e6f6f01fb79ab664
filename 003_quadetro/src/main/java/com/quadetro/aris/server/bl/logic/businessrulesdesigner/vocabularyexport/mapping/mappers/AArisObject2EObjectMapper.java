/*
 * Abstract base for mappers that turn one mappable ARIS object into an EMF EObject. Mappers form a
 * tree through a parent link and a child list. Each carries status flags (mapped, content mapped,
 * hidden, valid, top level) that subclasses read and set around doMapping. The shared BaseMapper
 * and its context are fixed at construction.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers;

import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.AMappableArisObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class AArisObject2EObjectMapper {

  protected BaseMapper mBaseMapper;
  protected MapperContext mContext;
  /**
   * The mappable object, GUID string, EObject and top-level flag are assigned only by subclasses.
   * Until the mappable object is set, getArisObject throws NullPointerException.
   */
  protected AMappableArisObject mMappableArisObject;
  protected String mArisObjectGUIDString;
  protected AArisObject2EObjectMapper mParent;
  private List<AArisObject2EObjectMapper> mChildren;
  protected EObject mEObject;
  protected boolean mEcoreTopLevel;
  protected boolean mMapped;
  protected boolean mContentMapped;
  protected boolean mHidden;
  protected boolean mValid;
  
  public AArisObject2EObjectMapper(BaseMapper pBaseMapper) {
    mBaseMapper = pBaseMapper;
    // The context is read once here, so later context changes on the base mapper are not picked
    // up.
    mContext = pBaseMapper.getContext();
    mChildren = new ArrayList<AArisObject2EObjectMapper>();
    mHidden = false;
    // New mappers start visible and valid, while mapped, content-mapped and top-level default to
    // false.
    mValid = true;
  }
    
  public BaseMapper getBaseMapper() {
    return mBaseMapper;
  }

  public AMappableArisObject getMappableArisObject() {
    return mMappableArisObject;
  }
  
  public IObjDef getArisObject() {
    return mMappableArisObject.getArisObject();
  }  

  public String getArisObjectGUIDString() {
    return mArisObjectGUIDString;
  }

  public AArisObject2EObjectMapper getParent() {
    return mParent;
  }
  
  /**
   * Setting the parent does not register this mapper as a child. Callers must also call addChild
   * on the parent to keep both directions of the tree consistent.
   */
  public void setParent(AArisObject2EObjectMapper pParent) {
    mParent = pParent;
  }  
  
  public boolean isRoot() {
    return null == mParent;
  }

  public List<AArisObject2EObjectMapper> getChildren() {
    return mChildren;
  }

  public void addChild(AArisObject2EObjectMapper pChild) {    
    // This guard only matters if a subclass nulls the list, because the constructor always creates
    // it.
    if(null == mChildren) {
      mChildren = new ArrayList<AArisObject2EObjectMapper>();
    }
    mChildren.add(pChild);
  }
  
  public boolean isLeaf() {
    // A mapper is a leaf when its child list is null or empty.
    return null == mChildren || mChildren.isEmpty();
  }  

  public EObject getEObject() {
    return mEObject;
  }
  
  public boolean isEcoreTopLevel() {
    return mEcoreTopLevel;
  }
  
  public boolean isMapped() {
    return mMapped;
  }

  public void setMapped(boolean pMapped) {
    mMapped = pMapped;
  }  

  public boolean isContentMapped() {
    return mContentMapped;
  }

  public void setContentMapped(boolean pContentMapped) {
    mContentMapped = pContentMapped;
  }  

  public boolean isHidden() {
    return mHidden;
  }

  public void setHidden(boolean pHidden) {
    mHidden = pHidden;
  }
  
  public boolean isValid() {
    return mValid;
  }
  
  public void setValid(boolean pValid) {
    mValid = pValid;
  }

  /**
   * Subclasses perform their mapping here and produce the result exposed by getEObject.
   */
  public abstract void doMapping();

}
