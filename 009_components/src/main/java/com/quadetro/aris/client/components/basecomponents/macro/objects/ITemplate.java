package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a template object.
 */
public interface ITemplate {
  
  /**
   * Returns the GUID of the template.
   */
  public String getGUID();
}
