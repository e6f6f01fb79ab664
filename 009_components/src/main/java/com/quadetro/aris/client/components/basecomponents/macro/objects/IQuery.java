package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a query.
 */
public interface IQuery extends IBaseQuery {

  /**
   * Returns the search item kind that has been requested.
   */
  public int getSearchItemKind();
}
