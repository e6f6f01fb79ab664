/*
 * Converts between CORBA IBLManager references and the core IBLManagerBI interface, singly and in
 * one- and two-dimensional arrays. The array overloads call the single overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBLManagerConvertor
{
  public static IBLManagerBI convert (IBLManager from)
  {
    if (from == null)
      return null;
    // The CORBA reference is wrapped in a new IBLManagerAdapter.
    IBLManagerBI ret = new IBLManagerAdapter(from);
    return ret;
  }

  public static IBLManager convert (IBLManagerBI from)
  {
    if (from == null)
      return null;
    // The argument must be an AAdapter whose stub is an IBLManager, or the casts throw
    // ClassCastException.
    return (IBLManager) ((AAdapter)from)._getStub();
  }

  public static IBLManagerBI[] convert (IBLManager[] from)
  {
    // Null arrays become empty arrays, so a null row in a two-dimensional input becomes a row of
    // length 0.
    if (from == null)
      return new IBLManagerBI[0];
    IBLManagerBI[] ret = new IBLManagerBI[from.length];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static IBLManagerBI[][] convert (IBLManager[][] from)
  {
    if (from == null)
      return new IBLManagerBI[0][];
    IBLManagerBI[][] ret = new IBLManagerBI[from.length][];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static IBLManager[] convert (IBLManagerBI[] from)
  {
    if (from == null)
      return new IBLManager[0];
    IBLManager[] ret = new IBLManager[from.length];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static IBLManager[][] convert (IBLManagerBI[][] from)
  {
    if (from == null)
      return new IBLManager[0][];
    IBLManager[][] ret = new IBLManager[from.length][];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }
}
