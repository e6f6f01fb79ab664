/*
 * Exposes the mtcommon VMTLocalizedDataList_t sequence inside this package under its own alias id.
 * VMTInfoHelper uses it for the name/description member, and VMTInfoHelper's TypeCode embeds the
 * alias built here. Reading and writing pass straight through to the mtcommon list helper, so the
 * encoded form is the same.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;

public final class VMTLocalizedDataList_tHelper
{
  private static org.omg.CORBA.TypeCode _tc;

  public static void insert (org.omg.CORBA.Any any, VMTLocalizedData[] _s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    VMTLocalizedDataList_tHelper.write (out, _s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VMTLocalizedData[] extract (org.omg.CORBA.Any any)
  {
    if (any.type ().equivalent (type ()))
      return VMTLocalizedDataList_tHelper.read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.TypeCode _tcOf_tmp = null;
      // The aliased TypeCode comes from the mtcommon list helper, which defines the sequence and
      // its element type.
      _tcOf_tmp = com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataList_tHelper.type ();
      _tc = _orb.create_alias_tc (VMTLocalizedDataList_tHelper.id (), "VMTLocalizedDataList_t", _tcOf_tmp);
    }
    return _tc;
  }

  public static String id ()
  {
    return "IDL:mtadmin/VMTLocalizedDataList_t:1.0";
  }

  public static VMTLocalizedData[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VMTLocalizedData value[] = null;
    // Length prefix and elements are decoded by the mtcommon helper; this method only returns its
    // result.
    value = com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataList_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VMTLocalizedData[] value)
  {
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataList_tHelper.write (ostream, value);
  }

}
