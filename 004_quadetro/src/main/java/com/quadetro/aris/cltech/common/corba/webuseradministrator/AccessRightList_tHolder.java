/*
 * Streamable holder for a VAccessRight array, as CORBA uses for out and inout arguments; _read,
 * _write and _type all go through AccessRightList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder Class for IDL sequence "AccessRightList_t".<br>
 */
public final class AccessRightList_tHolder implements Streamable
{
  public VAccessRight[] value;

  public AccessRightList_tHolder() { }

  public AccessRightList_tHolder(VAccessRight[] that)
  {
    value = that;
  }

  public void _read(InputStream in)
  {
    value = AccessRightList_tHelper.read(in);
  }

  /**
   * value must not be null here, since the helper reads value.length to write the count first.
   */
  public void _write(OutputStream out)
  {
    AccessRightList_tHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return AccessRightList_tHelper.type();
  }

}
