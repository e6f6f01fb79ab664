/*
 * Streamable holder for a VARISToLDAPAttrMapping array, as CORBA uses for out and inout arguments;
 * reading, writing and the type code are all delegated to ARISToLDAPAttrMapping_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder Class for IDL sequence "ARISToLDAPAttrMapping_t".<br>
 */
public final class ARISToLDAPAttrMapping_tHolder implements Streamable
{
  public VARISToLDAPAttrMapping[] value;

  public ARISToLDAPAttrMapping_tHolder() { }

  public ARISToLDAPAttrMapping_tHolder(VARISToLDAPAttrMapping[] that)
  {
    value = that;
  }

  public void _read(InputStream in)
  {
    value = ARISToLDAPAttrMapping_tHelper.read(in);
  }

  /**
   * value must be non-null, because the helper writes value.length as the sequence count before
   * the elements.
   */
  public void _write(OutputStream out)
  {
    ARISToLDAPAttrMapping_tHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ARISToLDAPAttrMapping_tHelper.type();
  }

}
