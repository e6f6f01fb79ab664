/*
 * Maps MemberType values between this CORBA package and the core winpersistenceservice package by
 * integer value. The two enumerations must therefore number their constants the same way. Array
 * and two-level array overloads reuse the single-value mapping.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class MemberTypeConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType convert(MemberType v)
  {
    // Null stays null, which keeps null elements in place inside the arrays.
    if (v == null) {
      return null;
    }
    // For instance, T_PERIOD with value 12 becomes whatever the core side's from_int(12) returns.
    return com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType.from_int(v.value());
  }

  public static MemberType convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType v)
  {
    if (v == null) {
      return null;
    }
    return MemberType.from_int(v.value());
  }

  public static MemberType[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[] v) {
    // A null array becomes an empty array rather than null.
    if (v == null) return new MemberType[0];

    MemberType[] result = new MemberType[v.length];
    for (int i = 0; i < v.length; ++i)
    {
      result[i] = MemberTypeConvertor.convert(v[i]);
    }
    return result;
  }

  public static MemberType[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[][] v)
  {
    if (v == null) return new MemberType[0][0];

    // Rows are converted by the one-dimensional overload, so a null row becomes an empty row. For
    // example, {{T_BOOL}, null} becomes {{T_BOOL}, {}} in the other package.
    MemberType[][] result = new MemberType[v.length][];
    for (int i = 0; i < v.length; ++i)
    {
      result[i] = MemberTypeConvertor.convert(v[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[] convert(MemberType[] v) {
    if (v == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[0];

    com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[v.length];
    for (int i = 0; i < v.length; ++i)
    {
      result[i] = MemberTypeConvertor.convert(v[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[][] convert(MemberType[][] v)
  {
    if (v == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[0][0];

    com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[][] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.MemberType[v.length][];
    for (int i = 0; i < v.length; ++i)
    {
      result[i] = MemberTypeConvertor.convert(v[i]);
    }
    return result;
  }
}
