/*
 * Converts ListOfLongs_tHolder objects between this corba package and the matching core package,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each array
 * overload allocates a target of the same length and fills each slot through the next lower
 * overload, so a two-dimensional array passes row by row through the one-dimensional converter and
 * then holder by holder through the single converter. A null holder maps to null, but a null array
 * maps to a new zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ListOfLongs_tHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder convert(ListOfLongs_tHolder from)
  {
    if (from == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder();
    // The value field is assigned as it stands, with no per-element conversion; if it is an array,
    // both holders then refer to the same array.
    to.value = from.value;
    return to;
  }

  public static ListOfLongs_tHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder from)
  {
    if (from == null)
    {
      return null;
    }

    ListOfLongs_tHolder to = new ListOfLongs_tHolder();
    to.value = from.value;
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[] convert(ListOfLongs_tHolder[] from)
  {
    // Unlike the single-holder overload, a null array yields an empty array rather than null; null
    // elements inside a non-null array still come back as null slots.
    if (from == null)
    {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[0];
    }

    com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[][] convert(ListOfLongs_tHolder[][] from)
  {
    if (from == null)
    {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[0][];
    }

    // Only the outer dimension is allocated here; each row is built by the one-dimensional
    // overload, so a null row becomes an empty row, e.g. {null, {h}} gives {{}, {converted h}}.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static ListOfLongs_tHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[] from)
  {
    if (from == null)
    {
      return new ListOfLongs_tHolder[0];
    }

    ListOfLongs_tHolder[] to = new ListOfLongs_tHolder[from.length];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }

  public static ListOfLongs_tHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ListOfLongs_tHolder[][] from)
  {
    if (from == null)
    {
      return new ListOfLongs_tHolder[0][];
    }

    ListOfLongs_tHolder[][] to = new ListOfLongs_tHolder[from.length][];
    for (int i = 0; i < from.length; ++i)
    {
      to[i] = convert(from[i]);
    }
    return to;
  }
}
