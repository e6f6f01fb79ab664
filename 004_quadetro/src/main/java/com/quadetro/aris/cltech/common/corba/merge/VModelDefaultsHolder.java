/*
 * Wraps a VModelDefaults in a CORBA Streamable for out and inout parameters. Reading, writing and
 * the type query all delegate to VModelDefaultsHelper, and _read replaces value with a newly read
 * struct.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

final public class VModelDefaultsHolder implements Streamable
{
  public VModelDefaults value = null;

  public VModelDefaultsHolder ()
  {
  }

  public VModelDefaultsHolder (VModelDefaults initial)
  {
    value = initial;
  }

   public void _read(org.omg.CORBA.portable.InputStream in)
   {
       value = VModelDefaultsHelper.read(in);
   }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VModelDefaultsHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VModelDefaultsHelper.type();
  }

}
