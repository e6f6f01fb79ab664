/*
 * Converts between the CORBA script-admin reference and the core IScriptAdminBI interface. The
 * CORBA-to-core direction wraps the reference in a new IScriptAdminAdapter, and the core-to-CORBA
 * direction unwraps the adapter's stub. Array overloads loop and call the overload one dimension
 * lower, mapping a null array to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IScriptAdminConvertor
{
  public static IScriptAdminBI convert( IScriptAdmin arg )
  {
    if ( arg == null )
    {
      return null;
    }
    return new IScriptAdminAdapter( arg );
  }

  public static IScriptAdmin convert( IScriptAdminBI arg )
  {
    if ( arg == null )
    {
      return null;
    }
    // Only an AAdapter whose stub implements IScriptAdmin can be converted; any other
    // implementation fails here with a ClassCastException.
    AAdapter adapter = (AAdapter) arg;
    return (IScriptAdmin) adapter._getStub();
  }

  public static IScriptAdmin[] convert( IScriptAdminBI[] arg )
  {
    if ( arg == null )
    {
      return new IScriptAdmin[0];
    }
    IScriptAdmin[] result = new IScriptAdmin[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  /**
   * A null row becomes an empty row, and null elements stay null.
   */
  public static IScriptAdmin[][] convert( IScriptAdminBI[][] arg )
  {
    if ( arg == null )
    {
      return new IScriptAdmin[0][];
    }
    IScriptAdmin[][] result = new IScriptAdmin[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  public static IScriptAdminBI[] convert( IScriptAdmin[] arg )
  {
    if ( arg == null )
    {
      return new IScriptAdminBI[0];
    }
    IScriptAdminBI[] result = new IScriptAdminBI[ arg.length ];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

  public static IScriptAdminBI[][] convert( IScriptAdmin[][] arg )
  {
    if ( arg == null )
    {
      return new IScriptAdminBI[0][];
    }
    IScriptAdminBI[][] result = new IScriptAdminBI[ arg.length ][];
    for ( int i = 0; i < arg.length; i++ )
    {
      result[i] = convert( arg[ i] );
    }
    return result;
  }

}
