package com.quadetro.dl.shared;

/**
 * ls server down; check dbconfig, appserver should restart service
 *
 */

public class ALSLockServiceServerDownException extends Exception
{
  private static final long serialVersionUID = 2000867534704366326L;

  /**
   * Creates an exception with no underlying reason.
   */
  public ALSLockServiceServerDownException()
  {
    super();
  }
  
  /**
   * Creates a child of the exception - so what may have caused
   * the this-situation is accessible via the object itself
   */
  public ALSLockServiceServerDownException(Exception e)
  {
    // e becomes the cause, and e.toString() the message when e is not null.
    super(e);
  }


}
