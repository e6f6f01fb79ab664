/*
 * Translates exUserNotFound between this ejb package and the core package of the same name. It
 * works in both directions and for single values, arrays and two-dimensional arrays. Single-value
 * methods first ask ARegistry for a user-defined convertor keyed by this package's class name and
 * use it when one is present; otherwise they build a new instance. Array overloads delegate
 * element by element, so the registry lookup happens once per element.
 */
package com.quadetro.aris.cltech.common.ejb.aris.IArisLoginPackage;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class exUserNotFoundConvertor
{


  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound convert( exUserNotFound v )
  {
    if (v == null)
      return null;
    // Both directions look up the same key, so a convertor registered under it receives inputs of
    // either type. It must return the matching target type, or the cast throws ClassCastException.
    IConvertor uc = ARegistry.getUserDefConvertor( exUserNotFound.class.getName() );
    if (uc != null)
      return (com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound)uc.convert( v );

    // The fallback copies nothing from v: the result comes from the no-argument constructor.
    return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound(  );
  }

  public static exUserNotFound convert( com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound v )
  {
    if (v == null)
      return null;
    IConvertor uc = ARegistry.getUserDefConvertor( exUserNotFound.class.getName() );
    if (uc != null)
      return (exUserNotFound)uc.convert( v );

    return new exUserNotFound(  );
  }


  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[] convert( exUserNotFound[] v )
  {
    // A null array yields an empty array rather than null, while null elements inside stay null
    // through convert(exUserNotFound).
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[0];

    com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[] nv = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[][] convert( exUserNotFound[][] v )
  {
    if (v == null)
      return new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[0][];

    com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[][] nv = new com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[v.length][];
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{a,
    // null}, null} gives {{a', null}, {}}.
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

  public static exUserNotFound[] convert( com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[] v )
  {
    if (v == null)
      return new exUserNotFound[0];

    exUserNotFound[] nv = new exUserNotFound[v.length];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

  public static exUserNotFound[][] convert( com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound[][] v )
  {
    if (v == null)
      return new exUserNotFound[0][];

    exUserNotFound[][] nv = new exUserNotFound[v.length][];
    for (int i = 0; i < v.length; i++)
      nv[i] = convert( v[i] );
    return nv;
  }

}
