package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a lane.
 */
public interface ILane extends IAttrDefObject {

  /**
   * Returns the ARIS internal type which defines the kind of the object.  
   */
  public abstract int getType();

}
