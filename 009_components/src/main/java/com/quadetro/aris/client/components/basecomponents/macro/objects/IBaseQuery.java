package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a query.
 */
public interface IBaseQuery extends IBaseObject {

  /**
   * Returns the GUID of the query.
   */ 
  public String getGUID();
  
  /**
   * Returns the name of the query.
   */ 
  public String getName();
  
  /**
   * Returns the description of the query.
   */
  public String getDescription();
}
