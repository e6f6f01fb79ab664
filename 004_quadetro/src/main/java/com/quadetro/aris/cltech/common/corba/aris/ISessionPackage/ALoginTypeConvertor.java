/*
 * Maps ALoginType between the CORBA package and the core package by integer value: each scalar
 * overload passes value() to the target type's from_int, so the result is that side's shared
 * constant for the same member. Scalar overloads return null for null. Array overloads return a
 * zero-length array for a null array and convert each element through the scalar overload, so null
 * elements stay null. Two-dimensional overloads convert each row through the one-dimensional
 * overload, so a null row comes back as an empty array, not as null.
 */
package com.quadetro.aris.cltech.common.corba.aris.ISessionPackage;

public class ALoginTypeConvertor {
  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType convert(com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType from) {
    if (from == null)  return null;
    // Relies on both types using the same integer for each member.
    return com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType.from_int(from.value());
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType convert(com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType from) {
    if (from == null)  return null;
    // The CORBA from_int only accepts 0 and 1, so a core value of 2 would raise BAD_PARAM here.
    return com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType.from_int(from.value());
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[] convert(com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[] from) {
    // A null array gives a zero-length array rather than null, so callers can loop over the result
    // without a null check.
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[0];
    com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[] to = new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[from.length];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[][] convert(com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[][] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[0][];
    // For example {null, {BOLOGIN}} becomes {{}, {BOLOGIN}}: the null row passes through the
    // one-dimensional overload and comes back empty.
    com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[][] to = new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[from.length][];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[] convert(com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[0];
    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[] to = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[from.length];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[][] convert(com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType[][] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[0][];
    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[][] to = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[from.length][];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }
}
