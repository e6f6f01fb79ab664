/*
 * Converts LockInfoList_tHolder objects between this corba package and the matching core package,
 * both ways, for single holders and for one- and two-dimensional arrays. A single conversion
 * creates a fresh holder and passes the held VLockInfo array to VLockInfoConvertor.convert, so
 * elements are converted rather than shared. Array overloads allocate a target of the same length
 * and fill each slot through the next lower overload, ending at the single-holder converter. A
 * null holder maps to null, while a null array of holders maps to a new zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class LockInfoList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder convert(LockInfoList_tHolder from)
  {
    if (from == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder();
    // The overload chosen is the one taking the corba VLockInfo array type; the core holder gets
    // whatever array that converter builds.
    to.value = VLockInfoConvertor.convert(from.value);
    return to;
  }

  public static LockInfoList_tHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder from)
  {
    if (from == null)
    {
      return null;
    }

    LockInfoList_tHolder to = new LockInfoList_tHolder();
    // The mirror direction also delegates to VLockInfoConvertor, here with the core VLockInfo
    // array.
    to.value = VLockInfoConvertor.convert(from.value);
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[] convert(LockInfoList_tHolder[] from)
  {
    if (from == null)
    {
      // A null input array gives an empty result, not null; a null slot inside the array still
      // converts to null.
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[0];
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[][] convert(LockInfoList_tHolder[][] from)
  {
    if (from == null)
    {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[0][];
    }

    // Only the outer dimension is allocated; each row goes through the one-dimensional overload,
    // so a null row becomes an empty row.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static LockInfoList_tHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[] from)
  {
    if (from == null)
    {
      return new LockInfoList_tHolder[0];
    }

    LockInfoList_tHolder[] to = new LockInfoList_tHolder[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static LockInfoList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.LockInfoList_tHolder[][] from)
  {
    if (from == null)
    {
      return new LockInfoList_tHolder[0][];
    }

    LockInfoList_tHolder[][] to = new LockInfoList_tHolder[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }
}
