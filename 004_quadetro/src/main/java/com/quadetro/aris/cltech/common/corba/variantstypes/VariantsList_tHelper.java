package com.quadetro.aris.cltech.common.corba.variantstypes;

import org.omg.CORBA.portable.OutputStream;

/**  
 * Helper class for : VariantsList_t
 */ 
public final class VariantsList_tHelper
{
   /**
    * Built on the first call to type() and reused afterwards.
    */
   private static org.omg.CORBA.TypeCode typeCode_ = null;

   /**
    * Inserts a value of VariantsList_t into an any
    * @param any the any
    * @param value the VariantsList_t value
    */
   public static void insert( org.omg.CORBA.Any any, SVariantInfo[] value)
   {
      OutputStream out = any.create_output_stream();
      write(out, value);
      any.read_value(out.create_input_stream(), type());
   }

   /**
    * Extracts a value of VariantsList_t from an any
    * @param any the any
    * @return the VariantsList_t value
    */
   public static SVariantInfo[] extract( org.omg.CORBA.Any any)
   {
      // equivalent() looks through aliases, so an any typed as the plain sequence of SVariantInfo
      // is also accepted.
      if (!any.type().equivalent(type()))
      {
         throw new org.omg.CORBA.BAD_OPERATION();
      }
      else
      {
         return read(any.create_input_stream());
      }      
   }

   /**
    * Retrieves the type code a value of VariantsList_t
    * @return the type code
    */
   public static org.omg.CORBA.TypeCode type()
   {
      if (com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper.typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         // This is an alias over a sequence with bound 0, which in CORBA means unbounded.
         com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper.typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper.id(), "VariantsList_t", orb.create_sequence_tc(0, SVariantInfoHelper.type()));      
      }
      return com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper.typeCode_;
   }

   /**
    * Retrieves the repository id.
    * @return the repository id
    */
   public static String id()
   {
      return "IDL:variantstypes/VariantsList_t:1.0";
   }

   /**
    * Reads a value of VariantsList_t from a CORBA stream
    * @param in the CORBA stream
    * @return the value
    */
   public static SVariantInfo[] read( org.omg.CORBA.portable.InputStream in)
   {
      SVariantInfo[] result;
      // The element count comes first on the wire. A count of 2^31 or more reads as a negative
      // int, and the array allocation then throws NegativeArraySizeException.
      int l = in.read_ulong();
      result = new SVariantInfo[l];
      for (int i=0;i<l;i++)
         {
            result[i] = com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHelper.read(in);
         }
      return result;
   }

   /**
    * Writes a value of VariantsList_t to a CORBA stream
    * @param out the CORBA stream
    * @param value the value
    */
   public static void write( org.omg.CORBA.portable.OutputStream out, SVariantInfo[] value)
   {
      // The value must not be null. Its length is written as the count ahead of the elements, in
      // the order read() expects.
      int l = value.length;
      out.write_ulong(l);
      for (int i=0;i<l;i++)
      {
         com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfoHelper.write(out, value[i] );      
      }
   }

}
