/*
 * Publisher view of an element that can belong to a union. It can reach its publisher model, build
 * a link map for a zoom factor, report whether it is artificial, and take setters for z-order and
 * type.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;

import java.util.Map;

public interface IBPDesignerHasUnion extends IDesignerHasUnion {
  
  public IBPDesignerModel getIBPDesignerModel();

  /**
   * Returns a raw Map, so this signature fixes neither the key type nor the value type.
   */
  public Map getLinkMap(double dEffectiveZoomFactor);

  public boolean isArtificial();

  public void setZOrder(int zOrder);

  public void setType(int type);

}
