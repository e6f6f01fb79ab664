/*
 * Gives the ID of a database session as an int.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

public interface ISessionInfo {

  public int getDbSessionID();

}
