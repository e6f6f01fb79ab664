/*
 * Callback that resolves an entity name to its DTDEntity definition.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

public interface EntityExpansion {

  public DTDEntity expandEntity(String name);

}
