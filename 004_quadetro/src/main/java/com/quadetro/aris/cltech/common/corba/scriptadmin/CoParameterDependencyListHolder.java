/*
 * Holds an array of parameter dependencies for use as a CORBA out or inout argument, delegating
 * reading, writing and its type code to CoParameterDependencyListHelper. Writing needs a non-null
 * value, because the helper reads its length.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.portable.Streamable;

final public class CoParameterDependencyListHolder
  implements Streamable
{
  public CoParameterDependency[] value;

  public CoParameterDependencyListHolder()
  {
  }

  public CoParameterDependencyListHolder(CoParameterDependency[] initialValue)
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream in )
  {
    value = CoParameterDependencyListHelper.read( in );
  }

  public void _write( org.omg.CORBA.portable.OutputStream out )
  {
    CoParameterDependencyListHelper.write( out, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CoParameterDependencyListHelper.type();
  }
}
