package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * This is the base object for all other macro objects.
 */
public interface IBaseObject {
  
  /**
   * Returns the kind of the object.
   */
  public int getItemKind();

  /**
   * Returns whether the object is permanent.
   */
  public boolean isPermanent();

  /**
   * Returns whether the object is valid.
   */
  public boolean isValid();
  
  /**
   * Gets the name of the server where the object is located at.
   */ 
  public String getServerName();
}
