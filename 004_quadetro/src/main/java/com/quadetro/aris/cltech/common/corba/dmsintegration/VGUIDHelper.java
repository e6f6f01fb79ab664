/*
 * Gives the VGUID type from the ariscommon module a second repository id in this module as an
 * alias. Its wire form is entirely that of the ariscommon VGUIDHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VGUIDHelper
{
   static private org.omg.CORBA.TypeCode typeCode_ = null;
   public static void insert(org.omg.CORBA.Any any, VGUID val)
   {
      // Stored as a value type, so extract gets the object back through extract_Value.
      any.insert_Value(val, type());
   }

   public static VGUID extract(org.omg.CORBA.Any any)
   {
      if (any.type().equivalent(type()))
      {
         java.io.Serializable s = any.extract_Value();
         // A null value is allowed; any other object that is not a VGUID raises BAD_OPERATION.
         if (s == null || s instanceof VGUID)
            return (VGUID) s;
         else
            throw new org.omg.CORBA.BAD_OPERATION();
      }
      else
         throw new org.omg.CORBA.BAD_OPERATION();
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         typeCode_ = orb.create_alias_tc(id(),"VGUID",
         com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type());
      }

      return typeCode_;
   }

   public static String id()
   {
      return "IDL:dmsintegration/VGUID:1.0";
   }

   public static VGUID read(org.omg.CORBA.portable.InputStream _in)
   {
      // The alias adds nothing to the stream, so reading is delegated unchanged.
      return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(_in);
   }

   public static void write(org.omg.CORBA.portable.OutputStream _out, VGUID _s)
   {
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(_out, _s);
   }

}
