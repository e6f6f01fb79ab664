/*
 * Static CORBA helper for the VCMAttrTextDef value type. It builds and caches the TypeCode,
 * supplies the repository ID, moves values into and out of an Any, and reads or writes them on
 * CORBA 2.3 streams. insert and extract both test against type(), and read and write both pass
 * id(), the same ID that VCMAttrTextDefConvertor compares against.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * VCMAttrTextDef value's helper class.
 */
public final class VCMAttrTextDefHelper
{
   /**
    * Built on the first call to type() and reused on later calls.
    */
   private static TypeCode typeCode_;


   /**
    * Puts given value into an Any.
    */
   public static void insert(Any any, VCMAttrTextDef value)
   {
      any.insert_Value(value, type());
   }

   /**
    * Gets the value from an Any.
    */
   public static VCMAttrTextDef extract(Any any)
   {
      // Extraction needs the Any's TypeCode to be equivalent to this type's. A null value is
      // returned as is, and any other content throws BAD_OPERATION.
      if (any.type().equivalent(type()))
      {
         Serializable s = any.extract_Value();
         if ( s == null || s instanceof VCMAttrTextDef )
         {
            return (VCMAttrTextDef) s;
         }
      }
      throw new BAD_OPERATION();
   }

   /**
    * Returns the value type code.
    */
   public static TypeCode type()
   {
      if (typeCode_ == null)
      {
         // Called without arguments, ORB.init() returns the singleton ORB, which is enough to
         // create TypeCodes.
         ORB orb = ORB.init();
         // Only the member declared at this level is listed; inherited members come in through the
         // base TypeCode passed below.
         ValueMember[] vm = new ValueMember[1];

         vm[0] = new ValueMember();
         vm[0].name = "m_sTextValue";
         vm[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
         vm[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

         // Makes VCMAttrDef the concrete base, so the new TypeCode describes the base's state
         // followed by m_sTextValue.
         TypeCode baseTypeCode = VCMAttrDefHelper.type();
         typeCode_ = orb.create_value_tc( id(), "VCMAttrTextDef", org.omg.CORBA.VM_NONE.value, baseTypeCode, vm );
      }
      return typeCode_;
   }

   /**
    * Returns repository ID of the value's type.
    */
   public static String id()
   {
      return "IDL:webchangemanagement/VCMAttrTextDef:1.0";
   }

   /**
    * Reads value from a stream.
    */
   public static VCMAttrTextDef read(InputStream is)
   {
      // read_value with a repository ID is only available on the CORBA 2.3 stream, so any other
      // stream is rejected with BAD_PARAM.
      if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
      {
         throw new BAD_PARAM();
      }
      return (VCMAttrTextDef)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
   }

   /**
    * Writes value to a stream.
    */
   public static void write(OutputStream os, VCMAttrTextDef value)
   {
      // write_value with a repository ID likewise needs the CORBA 2.3 output stream.
      if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
      {
         throw new BAD_PARAM();
      }
      ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(value, id());
   }
}
