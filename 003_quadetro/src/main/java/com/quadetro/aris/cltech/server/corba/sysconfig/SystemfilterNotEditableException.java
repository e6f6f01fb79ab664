package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

/**
 * IDL:sysconfig/SystemfilterNotEditableException:1.0
 */
public final class SystemfilterNotEditableException
  extends UserException
{

  /**
   * Must equal SystemfilterNotEditableExceptionHelper.id(), and it also begins the message.
   */
  private static final String _ob_id =
    "IDL:sysconfig/SystemfilterNotEditableException:1.0";

  /**
   * Constructs a <code>SystemfilterNotEditableException</code> instance.
   */
  public SystemfilterNotEditableException()
  {
    super(_ob_id);
  }

  /**
   * Constructs a <code>SystemfilterNotEditableException</code> instance with
   * the specified detail.
   * @param s reason
   */
  public SystemfilterNotEditableException(String s)
  {
    // For s = "x" the message is the id, a space, then x.
    super(_ob_id + " " + s);
  }
}
