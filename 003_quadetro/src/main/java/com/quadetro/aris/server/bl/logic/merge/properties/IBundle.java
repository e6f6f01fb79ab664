package com.quadetro.aris.server.bl.logic.merge.properties;

/**
 * Properties interface for accessing merge related text entries.
 */
public interface IBundle
{
  /**
   * Returns the string for given ID.
   * 
   * @param stringID
   *          the String ID
   * @return the string for given ID
   */
  public String getString(String stringID);

}
