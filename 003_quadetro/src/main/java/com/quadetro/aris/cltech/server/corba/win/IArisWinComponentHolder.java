/*
 * Carries a component reference for out and inout parameters; streaming and type lookup all go
 * through IArisWinComponentHelper.
 */
package com.quadetro.aris.cltech.server.corba.win;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IArisWinComponentHolder implements Streamable
{
  /**
   * This stays null until it is set directly, set by the constructor, or filled by _read.
   */
  public IArisWinComponent value = null;

  public IArisWinComponentHolder ()
  {
  }

  public IArisWinComponentHolder (IArisWinComponent initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IArisWinComponentHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    IArisWinComponentHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return IArisWinComponentHelper.type ();
  }

}
