package com.quadetro.aris.server.bl.logic.aris;

/**
 * Interface for BL components identified by an ID.
 */
public interface IServerComponent {

  /**
   * Identifies the component; IServerComponentActivator.activate returns objects of this type.
   */
  public String getID();

}
