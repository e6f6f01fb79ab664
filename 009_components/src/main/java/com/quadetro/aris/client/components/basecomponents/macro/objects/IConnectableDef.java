package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a definition that can be connected.
 */
public interface IConnectableDef extends IAttrDefObject {

  /**
   * Returns the ARIS internal type which defines the kind of the object.
   */ 
  public int getType();
}
