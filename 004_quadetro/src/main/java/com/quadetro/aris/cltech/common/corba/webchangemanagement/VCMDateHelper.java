/*
 * Static CORBA helper for the VCMDate value type. It builds and caches the TypeCode, supplies the
 * repository ID, moves values into and out of an Any, and reads or writes them on CORBA 2.3
 * streams. The TypeCode places VCMDate under VCMAttrDef and adds the date member, which matches
 * VCMDate._read calling the base read before reading the date.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * VCMDate value's helper class.
 */
public final class VCMDateHelper
{
   /**
    * Built on the first call to type() and reused on later calls.
    */
   private static TypeCode typeCode_;


   /**
    * Puts given value into an Any.
    */
   public static void insert(Any any, VCMDate value)
   {
      any.insert_Value(value, type());
   }

   /**
    * Gets the value from an Any.
    */
   public static VCMDate extract(Any any)
   {
      // Succeeds only when the Any's TypeCode is equivalent to this type's. Null is returned as
      // is, and anything else throws BAD_OPERATION.
      if (any.type().equivalent(type()))
      {
         Serializable s = any.extract_Value();
         if ( s == null || s instanceof VCMDate )
         {
            return (VCMDate) s;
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
         ValueMember[] vm = new ValueMember[1];

         vm[0] = new ValueMember();
         vm[0].name = "m_DateValue";
         // The member's type is the VDate value TypeCode, so the date is described as a nested
         // value rather than a primitive.
         vm[0].type = VDateHelper.type();
         vm[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

         // Inherited members come from the VCMAttrDef TypeCode, so only m_DateValue is listed
         // here.
         TypeCode baseTypeCode = VCMAttrDefHelper.type();
         typeCode_ = orb.create_value_tc( id(), "VCMDate", org.omg.CORBA.VM_NONE.value, baseTypeCode, vm );
      }
      return typeCode_;
   }

   /**
    * Returns repository ID of the value's type.
    */
   public static String id()
   {
      return "IDL:webchangemanagement/VCMDate:1.0";
   }

   /**
    * Reads value from a stream.
    */
   public static VCMDate read(InputStream is)
   {
      // Reading by repository ID needs the CORBA 2.3 input stream, so any other stream is rejected
      // with BAD_PARAM.
      if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
      {
         throw new BAD_PARAM();
      }
      return (VCMDate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
   }

   /**
    * Writes value to a stream.
    */
   public static void write(OutputStream os, VCMDate value)
   {
      // Writing by repository ID likewise needs the CORBA 2.3 output stream.
      if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
      {
         throw new BAD_PARAM();
      }
      ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(value, id());
   }
}
