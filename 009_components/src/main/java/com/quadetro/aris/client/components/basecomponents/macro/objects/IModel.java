package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a model.
 */
public interface IModel extends IAttrDefObject, ISearchResult, ISearchStartElement {

  /**
   * Returns the ARIS internal type which defines the kind of the object.
   */
  public int getType();
}
