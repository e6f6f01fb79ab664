/*
 * Holds one parameter-dependency value so it can be passed as a CORBA out or inout argument.
 * _read, _write and _type all delegate to CoParameterDependencyHelper, and _write needs value to
 * be non-null because the helper reads its fields.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.portable.Streamable;

final public class CoParameterDependencyHolder
  implements Streamable
{
  public CoParameterDependency value;

  public CoParameterDependencyHolder()
  {
  }

  public CoParameterDependencyHolder(CoParameterDependency initialValue)
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream in )
  {
    value = CoParameterDependencyHelper.read( in );
  }

  public void _write( org.omg.CORBA.portable.OutputStream out )
  {
    CoParameterDependencyHelper.write( out, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CoParameterDependencyHelper.type();
  }
}
