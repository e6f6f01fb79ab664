/*
 * Mutable out/inout carrier for one KPIOp whose _read, _write and _type all delegate to
 * KPIOpHelper, so the ORB can stream the public value field.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import org.omg.CORBA.TypeCode;

public final class KPIOpHolder implements org.omg.CORBA.portable.Streamable
{
  public KPIOp value;

  public KPIOpHolder() {}
  public KPIOpHolder(KPIOp initial) { value = initial; }
  public void _read(org.omg.CORBA.portable.InputStream i) { value = KPIOpHelper.read(i); }
  public void _write(org.omg.CORBA.portable.OutputStream o) { KPIOpHelper.write(o,value); }
  public TypeCode _type() { return KPIOpHelper.type(); }
}
