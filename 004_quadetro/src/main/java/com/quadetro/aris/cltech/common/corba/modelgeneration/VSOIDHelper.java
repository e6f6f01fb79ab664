/*
 * Re-exports the ariscommon VSOID type under its own modelgeneration repository id. Read and write
 * pass straight to the ariscommon helper, type() wraps that helper's TypeCode in an alias, and
 * insert and extract carry VSOID values in an Any as valuetypes.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

final public class VSOIDHelper
{
  private static String  _id = "IDL:modelgeneration/VSOID:1.0";

  public static void insert (org.omg.CORBA.Any a, VSOID that)
  {
    a.insert_Value (that, type ());
  }

  public static VSOID extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this alias, holding null or a VSOID, is
    // accepted; anything else ends in BAD_OPERATION.
    if (a.type ().equivalent (type ()))
    {
      Serializable value = a.extract_Value ();
      if (value == null || value instanceof VSOID)
        return (VSOID) value;
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VSOIDHelper.id (), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VSOID read (org.omg.CORBA.portable.InputStream istream)
  {
    return (com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read (istream));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VSOID value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write (ostream, value);
  }

}
