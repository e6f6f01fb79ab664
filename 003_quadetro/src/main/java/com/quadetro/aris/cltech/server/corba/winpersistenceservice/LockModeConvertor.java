/*
 * Translates LockMode values between this corba package and the matching core package, both ways,
 * for single values and for one- and two-dimensional arrays. A single value is mapped by its
 * integer: value() is read from the source and passed to the other side's from_int, so the result
 * is the constant that shares the number. Array overloads allocate a target of the same length and
 * fill each slot through the next lower overload. A null value maps to null, but a null array maps
 * to a new zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class LockModeConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode convert(LockMode from)
  {
    if (from == null)
    {
      return null;
    }

    // Example: a corba mode with value 1 becomes core LockMode.from_int(1); a number the core
    // table does not hold fails in that from_int.
    return com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode.from_int(from.value());
  }

  public static LockMode convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode from)
  {
    if (from == null)
    {
      return null;
    }

    // The reverse lookup uses this package's table, so any core value outside 0 to 3 throws
    // BAD_PARAM here.
    return LockMode.from_int(from.value());
  }

  public static LockMode[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[] from)
  {
    if (from == null)
    {
      // A null array becomes an empty one, while null entries inside an array are kept as null
      // slots.
      return new LockMode[0];
    }

    LockMode[] to = new LockMode[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static LockMode[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[][] from)
  {
    if (from == null)
    {
      return new LockMode[0][];
    }

    // Only the outer dimension is allocated; each row goes through the one-dimensional overload,
    // so a null row becomes an empty row.
    LockMode[][] to = new LockMode[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[] convert(LockMode[] from)
  {
    if (from == null)
    {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[0];
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[][] convert(LockMode[][] from)
  {
    if (from == null)
    {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[0][];
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }
}
