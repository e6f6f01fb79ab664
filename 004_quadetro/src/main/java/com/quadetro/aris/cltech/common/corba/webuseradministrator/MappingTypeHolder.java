/*
 * Boxes a mapping-type value so it can serve as a CORBA out or inout parameter. Reading, writing
 * and type lookup all delegate to MappingTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class MappingTypeHolder implements Streamable
{
  public MappingType value;

  public MappingTypeHolder ()
  {
  }

  public MappingTypeHolder (MappingType initial)
  {
    value = initial;
  }

  public void _read (InputStream i)
  {
    value = MappingTypeHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    MappingTypeHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return MappingTypeHelper.type ();
  }

}
