/*
 * Describes businesspublisher's VGUID as an alias of the ariscommon VGUID type and moves values
 * through it. Stream reading and writing go straight to the ariscommon helper, so both aliases
 * share one wire layout. Any values are stored with insert_Value under this alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

/**
* <BR>ID: BPBU <EN>Helper for the VGUID alias type</EN>
*/
public final class VGUIDHelper
{

  //--// Members //------------------------------------------------------------
  private static org.omg.CORBA.TypeCode typeCode_;

  //--// Interface methods //--------------------------------------------------

  public static void insert (org.omg.CORBA.Any any, VGUID val)
  {
    any.insert_Value(val, type());
  } // insert

  public static VGUID extract (org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      {
        java.io.Serializable value = any.extract_Value();
        // Returns the value if it is null or a VGUID. Any other content, or an Any whose TypeCode
        // is not equivalent to the alias, ends in BAD_OPERATION.
        if (value == null || value instanceof VGUID)
          {
            return (VGUID) value;
          } // if
      } // if
    throw new org.omg.CORBA.BAD_OPERATION();
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    // Created once on the first call and cached for later calls.
    if (typeCode_ == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        typeCode_ =
          orb.create_alias_tc(VGUIDHelper.id(), "VGUID",
                  com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type());
      } // if
    return typeCode_;
  } // type

  public static String id ()
  {
    return "IDL:businesspublisher/VGUID:1.0";
  } // id

  public static VGUID read (org.omg.CORBA.portable.InputStream in)
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read (in);
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream out, VGUID value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write (out, value);
  } // write

} // class VGUIDHelper
