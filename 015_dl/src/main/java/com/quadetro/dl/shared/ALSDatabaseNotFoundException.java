package com.quadetro.dl.shared;

/**
 * Die Exception wird geworfen, wenn für eine Datenbank keine LockServiceNode (noch)
 * gefunden wurde.
 */

public class ALSDatabaseNotFoundException extends Exception
{
  private static final long serialVersionUID = -4438904337988906719L;

  public ALSDatabaseNotFoundException()
  {
    super();
  }
  
  /**
   * The message becomes e.toString() when e is not null.
   */
  public ALSDatabaseNotFoundException(Exception e)
  {
    super(e);
  }
}
