/*
 * Declares the shared read-only view of an item: a type string, attributes as a list or looked up
 * by name, and an identifier string.
 */
package com.quadetro.aris.server.plugins.bpel;

import java.util.List;

public interface IBpelItem
{
  public abstract String getType();
  
  /**
   * Returns a raw List, so callers cast each element themselves.
   */
  public abstract List getAttributes();
  
  public abstract Attribute getAttribute(String name);
  
  public abstract String getGUID();
}
