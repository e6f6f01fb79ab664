package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an object definition shortcut object.
 */
public interface IObjDefShortcut extends IBaseObject {

  /**
   * Returns the object definition that is the target of the shortcut.
   */
  public IObjDef getTarget();
}
