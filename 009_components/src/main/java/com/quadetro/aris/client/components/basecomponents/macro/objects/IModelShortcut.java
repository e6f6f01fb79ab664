package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a model shortcut object.
 */
public interface IModelShortcut extends IBaseObject {

  /**
   * Returns the model that is the target of the shortcut.
   */
  public IModel getTarget();
}
