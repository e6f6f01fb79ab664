package com.quadetro.aris.cltech.common.corba.variantstypes;

import org.omg.CORBA.portable.OutputStream;

/**  
 * Helper class for : VariantType
 */ 
public final class VariantTypeHelper
{
   /**
    * Built on the first call to type() and reused for every later call.
    */
   private static org.omg.CORBA.TypeCode typeCode_ = null;

   /**
    * Inserts a value of {@link VariantType} into an any
    * @param any the any
    * @param value the {@link VariantType} value
    */
   public static void insert( org.omg.CORBA.Any any, VariantType value)
   {
      // The value is marshaled and read back, so the any holds both the encoded value and this
      // type code.
      OutputStream out = any.create_output_stream();
      write(out, value);
      any.read_value(out.create_input_stream(), type());
   }

   /**
    * Extracts a value of {@link VariantType} from an any
    * @param any the any
    * @return the {@link VariantType} value
    */
   public static VariantType extract( org.omg.CORBA.Any any)
   {
      // An any holding any other type throws BAD_OPERATION before anything is read from it.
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
    * Retrieves the type code a value of {@link VariantType}
    * @return the type code
    */
   public static org.omg.CORBA.TypeCode type()
   {
      if (com.quadetro.aris.cltech.common.corba.variantstypes.VariantTypeHelper.typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

         // A CORBA enum travels as the ulong index of its member, so this order must match the
         // integers of VariantType: MASTER_NOT_IN_DB is 2.
         String[] members = {
            "VARIANT" ,
            "MASTER" ,
            "MASTER_NOT_IN_DB" ,
            "MASTER_NOT_READABLE"};
         com.quadetro.aris.cltech.common.corba.variantstypes.VariantTypeHelper.typeCode_ = orb.create_enum_tc(com.quadetro.aris.cltech.common.corba.variantstypes.VariantTypeHelper.id(),
            "VariantType",
            members);
      }
      return com.quadetro.aris.cltech.common.corba.variantstypes.VariantTypeHelper.typeCode_;
   }

   /**
    * Retrieves the repository id.
    * @return the repository id
    */
   public static String id()
   {
      // Peers must use the same repository id, or values they put in an any fail the check in
      // extract.
      return "IDL:variantstypes/VariantType:1.0";
   }

   /**
    * Reads a value of {@link VariantType} from a CORBA stream
    * @param in the CORBA stream
    * @return the value
    */
   public static VariantType read( org.omg.CORBA.portable.InputStream in)
   {
      int i = in.read_ulong();
      return VariantType.from_int(i);
   }

   /**
    * Writes a value of {@link VariantType} to a CORBA stream
    * @param out the CORBA stream
    * @param value the value
    */
   public static void write( org.omg.CORBA.portable.OutputStream out, VariantType value)
   {
      // A null value throws NullPointerException here.
      out.write_ulong(value.value());
   }

}
