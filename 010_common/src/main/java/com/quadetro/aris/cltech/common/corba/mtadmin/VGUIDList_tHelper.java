/*
 * Aliases the ariscommon VGUIDList_t sequence type under an mtadmin repository id. type() caches
 * the alias TypeCode, and read and write delegate to the ariscommon helper. insert marshals the
 * array into a scratch stream taken from the Any, and extract reads it out again only when the
 * Any's type is equivalent.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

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
 * VGUIDList_tHelper.
 * 
 */
public final class VGUIDList_tHelper
{
   private static TypeCode typeCode_;

   public static void insert(Any any, VGUID[] data)
   {
      // Writing first and then reading back with type() sets both the Any's content and its
      // TypeCode in one step.
      OutputStream os = any.create_output_stream();
      write(os, data);
      any.read_value(os.create_input_stream(), type());
   }

   public static VGUID[] extract(Any any)
   {
      if (any.type().equivalent(type()))
      {
         return VGUIDList_tHelper.read(any.create_input_stream());
      }
      else
      {
         throw new BAD_OPERATION();
      }
   }

   public static TypeCode type()
   {
      if (typeCode_ == null)
      {
         ORB orb_ = ORB.init();
         TypeCode tc1 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.type();

         typeCode_ = orb_.create_alias_tc(id(), "VGUIDList_t", tc1);
      }

      return typeCode_;
   }

   public static String id()
   {
      return "IDL:mtadmin/VGUIDList_t:1.0";
   }

   public static VGUID[] read(InputStream inputstream)
   {
      return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(inputstream);
   }

   public static void write(OutputStream outputstream, VGUID[] guids)
   {
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write(outputstream, guids);
   }
}
