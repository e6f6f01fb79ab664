/*
 * Translates Member holders between this CORBA package and the core winpersistenceservice package,
 * in both directions. Overloads cover single holders, arrays and two-level arrays. The value
 * inside each holder is translated by MemberConvertor. Array overloads build a new array of the
 * same length and convert each element through the single-holder overload.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class MemberHolderConvertor
{
  public static MemberHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder holder)
  {
    // A null holder maps to null rather than to an empty holder, so null elements inside arrays
    // stay null.
    if (holder == null) {
      return null;
    }
    MemberHolder result = new MemberHolder();
    result.value = MemberConvertor.convert(holder.value);

    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder convert(MemberHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder();
    result.value = MemberConvertor.convert(holder.value);

    return result;
  }

  public static MemberHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[] holder)
  {
    // A null array maps to an empty array, not to null.
    if (holder == null) return new MemberHolder[0];

    MemberHolder[] result = new MemberHolder[holder.length];
    for (int i = 0; i < holder.length; ++i)
    {
      result[i] = MemberHolderConvertor.convert(holder[i]);
    }
    return result;
  }

  public static MemberHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[][] holder)
  {
    if (holder == null) return new MemberHolder[0][0];

    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload. A null row therefore becomes an empty row: {{h}, null} turns into {{converted h},
    // {}}.
    MemberHolder[][] result = new MemberHolder[holder.length][];
    for (int i = 0; i < holder.length; ++i)
    {
      result[i] = MemberHolderConvertor.convert(holder[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[] convert(MemberHolder[] holder)
  {
    if (holder == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[0];

    com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[holder.length];
    for (int i = 0; i < holder.length; ++i)
    {
      result[i] = MemberHolderConvertor.convert(holder[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[][] convert(MemberHolder[][] holder)
  {
    if (holder == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[0][0];

    com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[][] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberHolder[holder.length][];
    for (int i = 0; i < holder.length; ++i)
    {
      result[i] = MemberHolderConvertor.convert(holder[i]);
    }
    return result;
  }
}
