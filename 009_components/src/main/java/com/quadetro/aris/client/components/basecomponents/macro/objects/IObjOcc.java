package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an occurrence object.
 */
public interface IObjOcc extends IConnectableOcc {
  
  /**
   * Returns the symbol number.
   */
  public int getSymbolNum();
}
