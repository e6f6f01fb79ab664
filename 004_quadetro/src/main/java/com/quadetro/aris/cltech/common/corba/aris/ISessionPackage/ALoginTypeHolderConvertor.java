/*
 * Copies ALoginType holders between the CORBA and core packages. Each scalar overload builds a new
 * holder of the target type and converts its value through ALoginTypeConvertor, so the two sides
 * never share a holder object. Scalar overloads return null for null. Array overloads return an
 * empty array for a null array and convert each element, so null elements stay null. Null rows of
 * a two-dimensional array become empty arrays, because each row goes through the one-dimensional
 * overload.
 */
package com.quadetro.aris.cltech.common.corba.aris.ISessionPackage;

public class ALoginTypeHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder convert(com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder from) {
    if (from == null)  return null;
    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder to = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder();
    // A holder whose value is null yields a new holder with a null value, since the scalar enum
    // converter passes null through.
    to.value = ALoginTypeConvertor.convert(from.value);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder convert(com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder from) {
    if (from == null)  return null;
    com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder to = new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder();
    // The value goes through the CORBA from_int, so a core value of 2 or above raises BAD_PARAM
    // here.
    to.value = ALoginTypeConvertor.convert(from.value);
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[] convert(com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[0];
    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[] to = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[from.length];
    // Each element gets its own new holder, so setting value on a result holder does not change
    // the source holder.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[][] convert(com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[][] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[0][];
    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[][] to = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[from.length][];
    // An outer array of length 3 gives a result of length 3 whose rows come from the
    // one-dimensional overload; a null row comes back as a zero-length array.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[] convert(com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[] from) {
    // A null array gives a zero-length array, not null.
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[0];
    com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[] to = new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[from.length];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[][] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[0][];
    com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[][] to = new com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHolder[from.length][];
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }
}
