/*
 * Gives the mtadmin module its own VGUID alias. type() caches an alias TypeCode that carries this
 * module's repository id over the ariscommon VGUID TypeCode. read and write delegate straight to
 * the ariscommon helper, so the bytes on the wire match the base type. insert and extract use the
 * Any's value-type calls.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * 
 * <b>The CORBA interface specification.</b><br>
 * <br>
 * VGUIDHelper.
 * 
 */
public final class VGUIDHelper
{
   private static TypeCode typeCode_;

   public static void insert(Any any, VGUID vguid)
   {
      any.insert_Value(vguid, type());
   }

   public static VGUID extract(Any any)
   {
      if (any.type().equivalent(type()))
      {
         Serializable valueSerializable = any.extract_Value();
         // A null value is returned as null. A value that is not a VGUID, like a TypeCode
         // mismatch, falls through to BAD_OPERATION.
         if (valueSerializable == null || valueSerializable instanceof VGUID)
         {
            return (VGUID) valueSerializable;
         }
      }
      throw new BAD_OPERATION();
   }

   public static TypeCode type()
   {
      if (typeCode_ == null)
      {
         ORB orb_ = ORB.init();
         TypeCode tc1 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();

         typeCode_ = orb_.create_alias_tc(id(), "VGUID", tc1);
      }
      return typeCode_;
   }

   public static String id()
   {
      return "IDL:mtadmin/VGUID:1.0";
   }

   public static VGUID read(InputStream inputstream)
   {
      return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(inputstream);
   }

   public static void write(OutputStream outputstream, VGUID vguid)
   {
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(outputstream, vguid);
   }
}
