/*
 * Translates the login-type constant between this ejb package and the core package, for single
 * values, arrays and two-dimensional arrays. Single values use a user-defined convertor from
 * ARegistry when one is registered under this package's class name; otherwise they match by int
 * code. Array overloads convert each element through those methods.
 */
package com.quadetro.aris.cltech.common.ejb.aris.ISessionPackage;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ALoginTypeConvertor
{


  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType convert( ALoginType v )
  {
    if (v == null)
      return null;
    IConvertor uc = ARegistry.getUserDefConvertor( ALoginType.class.getName() );
    if (uc != null)
      return (com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType)uc.convert( v );

    // The fallback carries only the int code: BOLOGIN has value 1, so the result is whatever the
    // core type's from_int returns for 1.
    return com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType.from_int( v.value() );
  }

  public static ALoginType convert( com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType v )
  {
    if (v == null)
      return null;
    IConvertor uc = ARegistry.getUserDefConvertor( ALoginType.class.getName() );
    if (uc != null)
      return (ALoginType)uc.convert( v );

    // The reverse mapping uses this package's from_int, which throws IllegalArgumentException for
    // any code of 2 or more.
    return ALoginType.from_int( v.value() );
  }



  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[] convert( ALoginType[] v )
  {
    // Null arrays give empty arrays, and null elements stay null.
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[0];

    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[] nv = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

  public static com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[][] convert( ALoginType[][] v )
  {
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[0][];

    com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[][] nv = new com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[v.length][];
    // Each row is mapped by the one-dimensional overload, so a null row turns into an empty row.
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

  public static ALoginType[] convert( com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[] v )
  {
    if (v == null)
      return new ALoginType[0];

    ALoginType[] nv = new ALoginType[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

  public static ALoginType[][] convert( com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType[][] v )
  {
    if (v == null)
      return new ALoginType[0][];

    ALoginType[][] nv = new ALoginType[v.length][];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

}
