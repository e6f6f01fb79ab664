/*
 * Exception thrown by the explorer proxy, carrying one of the numeric error codes below, a message
 * and the causing exception up to AException.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.common.AException;

public class AExplorerProxyException extends AException
{
  //----------------------
  //  General errors
  //----------------------
  public final static int	UNKNOWN_ERROR               = 0;

  /**
   * Codes 1 to 5 cover name uniqueness, a missing database connection and locked models, objects
   * or shortcuts.
   */
  public final static int	NAME_NOT_UNIQUE             = 1;
  public final static int	NOT_CONNECTED_TO_DB         = 2;
  public final static int	MODEL_LOCKED                = 3;
  public final static int	OBJECT_LOCKED               = 4;
  public final static int	SHORTCUT_LOCKED             = 5;
  
  //----------------------------------------------
  //  General errors, used in different commands
  //----------------------------------------------
  public final static int	REMOVE_QUESTION             = 6;
  /**
   * Codes 6 to 12 cover removal prompts, missing rights, items absent from the database and
   * identical source and target.
   */
  public final static int	REMOVE_NO_RIGHTS            = 7;
  public final static int	CREATE_NO_RIGHTS            = 8;
  public final static int	WRITE_NO_RIGHTS             = 9;
  public final static int	NO_RIGHTS                   = 10;
  public final static int	ITEM_NOT_IN_DB              = 11;
  public final static int	SAME_SOURCE_AND_TARGET      = 12;
  
  /**
   * The error number is a long, so these int constants widen to it without loss.
   */
  public AExplorerProxyException(long errorNumber, String errorMsg, Exception exceptionCause)
  {
    super(errorNumber, errorMsg, exceptionCause);
  }


}
