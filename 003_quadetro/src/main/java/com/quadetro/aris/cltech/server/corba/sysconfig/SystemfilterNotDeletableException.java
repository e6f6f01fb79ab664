package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

/**
 * IDL:sysconfig/SystemfilterNotDeletableException:1.0
 */
public final class SystemfilterNotDeletableException
  extends UserException
{

  /**
   * Must equal SystemfilterNotDeletableExceptionHelper.id(), and it also begins the message.
   */
  private static final String _ob_id =
    "IDL:sysconfig/SystemfilterNotDeletableException:1.0";

  /**
   * Constructs a <code>SystemfilterNotDeletableException</code> instance.
   */
  public SystemfilterNotDeletableException()
  {
    super(_ob_id);
  }

  /**
   * Constructs a <code>SystemfilterNotDeletableException</code> instance with
   * the specified detail.
   * @param s reason
   */
  public SystemfilterNotDeletableException(String s)
  {
    // For s = "x" the message is the id, a space, then x.
    super(_ob_id + " " + s);
  }
}
