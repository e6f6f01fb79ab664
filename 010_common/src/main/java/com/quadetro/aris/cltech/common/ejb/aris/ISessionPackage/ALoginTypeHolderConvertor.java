/*
 * Copies ALoginTypeHolder between the ejb and core packages by building a new holder on the target
 * side and converting its value through ALoginTypeConvertor. The int-code mapping and any
 * registered login-type convertor therefore apply to the content. Array overloads map holders one
 * by one through the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.aris.ISessionPackage;

public class ALoginTypeHolderConvertor
{


  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder convert( ALoginTypeHolder v )
  {
    if (v == null)
      return null;

    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder nv = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder();
    // A null value stays null in the new holder because the element convertor returns null for
    // null; the source holder is only read, never changed.
    nv.value = ALoginTypeConvertor.convert( v.value );
    return nv;
  }

  public static ALoginTypeHolder convert( com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder v )
  {
    if (v == null)
      return null;

    ALoginTypeHolder nv = new ALoginTypeHolder();
    // Without a registered convertor, a code of 2 or more in the core value makes this package's
    // from_int throw IllegalArgumentException here.
    nv.value = ALoginTypeConvertor.convert( v.value );
    return nv;
  }



  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[] convert( ALoginTypeHolder[] v )
  {
    // A null array gives an empty array, and null holders in it stay null.
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[0];

    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[] nv = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }



  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[][] convert( ALoginTypeHolder[][] v )
  {
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[0][];

    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[][] nv = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[v.length][];
    // Rows go through the one-dimensional overload, so a null row becomes an empty row.
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }



  public static ALoginTypeHolder[] convert( com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[] v )
  {
    if (v == null)
      return new ALoginTypeHolder[0];

    ALoginTypeHolder[] nv = new ALoginTypeHolder[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }



  public static ALoginTypeHolder[][] convert( com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginTypeHolder[][] v )
  {
    if (v == null)
      return new ALoginTypeHolder[0][];

    ALoginTypeHolder[][] nv = new ALoginTypeHolder[v.length][];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

}
