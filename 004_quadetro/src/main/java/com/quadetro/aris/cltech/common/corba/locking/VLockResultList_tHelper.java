/*
 * Marshals VLockResultList_t, an IDL alias for an unbounded sequence of VLockEntryResult, as a
 * Java VLockEntryResult array. The wire form is an unsigned 32-bit count followed by that many
 * structs, each read and written by VLockEntryResultHelper; insert and extract wrap this for Any
 * values and check against the alias TypeCode cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;

public final class VLockResultList_tHelper
{
   private static TypeCode typeCode_;

   public static void insert(org.omg.CORBA.Any any, VLockEntryResult[] val)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, val);
      any.read_value(out.create_input_stream(), type());
   }

   public static VLockEntryResult[] extract(org.omg.CORBA.Any any)
   {
      if( any.type().equivalent(type()) )
      {
         org.omg.CORBA.portable.InputStream in = any.create_input_stream();
         return read(in);
      }
      throw new org.omg.CORBA.BAD_OPERATION();
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         // A bound of 0 makes the sequence unbounded, and the alias gives it its own repository id
         // and name.
         typeCode_ = orb.create_alias_tc(id(), "VLockResultList_t", orb.create_sequence_tc(0, VLockEntryResultHelper.type()));
      }
      return typeCode_;
   }

   public static String id()
   {
      return "IDL:locking/VLockResultList_t:1.0";
   }

   public static VLockEntryResult[] read(org.omg.CORBA.portable.InputStream in)
   {
      // The count is read first and sizes the array, so an empty list is a zero count with no
      // elements after it.
      VLockEntryResult[] result = new VLockEntryResult[in.read_ulong()];
      for( int i=0; i<result.length; i++ )
      {
         result[i] = VLockEntryResultHelper.read(in);
      }
      return result;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, VLockEntryResult[] val)
   {
      int len0 = val.length;
      out.write_ulong(len0);
      for( int i0=0;i0 < len0;i0++ )
         VLockEntryResultHelper.write(out, val[i0]);
   }

}
