/*
 * Converts LockModeHolder objects between this corba package and the matching core package, both
 * ways, for single holders and for one- and two-dimensional arrays. A single conversion creates a
 * fresh holder and translates the held mode through LockModeConvertor, which matches modes by
 * their integer value. Array overloads allocate a target of the same length and fill each slot
 * through the next lower overload, ending at the single-holder converter. A null holder maps to
 * null, a holder whose value is null yields a new holder with a null value, and a null array maps
 * to a new zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class LockModeHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder convert(LockModeHolder from)
  {
    if (from == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder();
    // LockModeConvertor returns null for a null mode, so an empty holder converts to an empty
    // holder rather than failing.
    to.value = LockModeConvertor.convert(from.value);
    return to;
  }

  public static LockModeHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder from)
  {
    if (from == null)
    {
      return null;
    }

    LockModeHolder to = new LockModeHolder();
    to.value = LockModeConvertor.convert(from.value);
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[] convert(LockModeHolder[] from)
  {
    if (from == null)
    {
      // A null array gives an empty result, not null; a null slot still converts to a null slot.
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[0];
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[][] convert(LockModeHolder[][] from)
  {
    if (from == null)
    {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[0][];
    }

    // Only the outer dimension is allocated; each row goes through the one-dimensional overload,
    // so a null row becomes an empty row.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static LockModeHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[] from)
  {
    if (from == null)
    {
      return new LockModeHolder[0];
    }

    LockModeHolder[] to = new LockModeHolder[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static LockModeHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockModeHolder[][] from)
  {
    if (from == null)
    {
      // Same empty-array rule in the core-to-corba direction, e.g. a null two-dimensional input
      // gives a holder array of length zero.
      return new LockModeHolder[0][];
    }

    LockModeHolder[][] to = new LockModeHolder[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }
}
