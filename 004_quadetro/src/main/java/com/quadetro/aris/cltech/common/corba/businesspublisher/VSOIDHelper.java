/*
 * Describes businesspublisher's VSOID as an alias of the ariscommon VSOID type. read and write
 * delegate to the ariscommon helper, which gives both aliases the same wire encoding. insert
 * stores the value in the Any with insert_Value under the alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
* <BR>ID: BPBU <EN>Helper for the VSOID alias type</EN>
*/
public final class VSOIDHelper
{

  //--// Members //------------------------------------------------------------
  private static org.omg.CORBA.TypeCode typeCode_;

  //--// Interface methods //--------------------------------------------------

  public static void insert (org.omg.CORBA.Any any, VSOID val)
  {
    any.insert_Value(val, type());
  } // insert

  public static VSOID extract (org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      {
        java.io.Serializable value = any.extract_Value();
        // Returns null or a VSOID instance. A TypeCode that is not equivalent, or content of
        // another class, leads to BAD_OPERATION.
        if (value == null || value instanceof VSOID)
          {
            return (VSOID) value;
          } // if
      } // if
    throw new org.omg.CORBA.BAD_OPERATION();
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    // The alias TypeCode is built from the ariscommon VSOID TypeCode on first use and kept in
    // typeCode_.
    if (typeCode_ == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        typeCode_ =
          orb.create_alias_tc(VSOIDHelper.id(), "VSOID",
                  com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
      } // if
    return typeCode_;
  } // type

  public static String id ()
  {
    return "IDL:businesspublisher/VSOID:1.0";
  } // id

  public static VSOID read (org.omg.CORBA.portable.InputStream in)
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read (in);
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream out, VSOID value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write (out, value);
  } // write

} // class VSOIDHelper
