/*
 * Streamable holder that carries a VMTTableMappingInfo as an out or inout argument; _read, _write
 * and _type all defer to VMTTableMappingInfoHelper, and _read replaces value with a newly read
 * object.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTTableMappingInfoHolder implements Streamable
{
  public VMTTableMappingInfo value;
  
  public VMTTableMappingInfoHolder() {}
  
  public VMTTableMappingInfoHolder(VMTTableMappingInfo initial)
  {
    value = initial;
  }
  
  public void _read(InputStream i)
  {
    value = VMTTableMappingInfoHelper.read(i);
  }
  
  public void _write(OutputStream o) {
    VMTTableMappingInfoHelper.write(o, value);
  }
  
  public TypeCode _type() {
    return VMTTableMappingInfoHelper.type();
  }
}
