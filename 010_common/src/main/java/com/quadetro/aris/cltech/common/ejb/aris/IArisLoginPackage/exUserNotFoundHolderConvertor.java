/*
 * Copies exUserNotFoundHolder between the ejb and core packages by creating a new holder on the
 * target side and converting its value through exUserNotFoundConvertor. Any user-defined exception
 * convertor therefore applies to the content, while the holder itself is never looked up in the
 * registry. Array and two-dimensional array overloads map each element through the single-holder
 * methods.
 */
package com.quadetro.aris.cltech.common.ejb.aris.IArisLoginPackage;

public class exUserNotFoundHolderConvertor
{


  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder convert( exUserNotFoundHolder v )
  {
    if (v == null)
      return null;

    com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder nv = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder();
    // A holder whose value is null gives a new holder whose value is also null, since the element
    // convertor returns null for null.
    nv.value = exUserNotFoundConvertor.convert( v.value );
    return nv;
  }

  public static exUserNotFoundHolder convert( com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder v )
  {
    if (v == null)
      return null;

    exUserNotFoundHolder nv = new exUserNotFoundHolder();
    nv.value = exUserNotFoundConvertor.convert( v.value );
    return nv;
  }



  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[] convert( exUserNotFoundHolder[] v )
  {
    // A null array returns an empty array; null holders inside map to null entries, and non-null
    // ones map to new holders.
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[0];

    com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[] nv = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }



  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[][] convert( exUserNotFoundHolder[][] v )
  {
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[0][];

    com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[][] nv = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[v.length][];
    // Rows go through the one-dimensional overload, so a null row comes back as an empty row
    // rather than null.
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }



  public static exUserNotFoundHolder[] convert( com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[] v )
  {
    if (v == null)
      return new exUserNotFoundHolder[0];

    exUserNotFoundHolder[] nv = new exUserNotFoundHolder[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }



  public static exUserNotFoundHolder[][] convert( com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFoundHolder[][] v )
  {
    if (v == null)
      return new exUserNotFoundHolder[0][];

    exUserNotFoundHolder[][] nv = new exUserNotFoundHolder[v.length][];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

}
