/*
 * Marshals HandshakeValueList, an alias for an unbounded sequence of HandshakeValue, as a length
 * prefix followed by each struct in turn through HandshakeValueHelper. insert and extract go
 * through Any values the same way the struct helper does. The alias type code is cached after it
 * is first built.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Helper: HandshakeValueListHelper
//
// *********************************************************************
public final class HandshakeValueListHelper {

   /**
    * Cached alias type code, null until type() first runs.
    */
   private static org.omg.CORBA.TypeCode typeCode_;

   // ---------------------------------------------------------------------

   public static void insert(org.omg.CORBA.Any any, HandshakeValue[] val) {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, val);
      any.read_value(out.create_input_stream(), type());
   }

   // ---------------------------------------------------------------------

   public static HandshakeValue[] extract(org.omg.CORBA.Any any) {
      if (any.type().equivalent(type())) {
         return read(any.create_input_stream());
      }
      else {
         throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   // ---------------------------------------------------------------------

   public static org.omg.CORBA.TypeCode type() {
      if (typeCode_ == null) {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         // A bound of 0 makes the sequence unbounded, and wrapping it in an alias keeps the list's
         // own repository id in the type code.
         typeCode_ = orb.create_alias_tc(id(), "HandshakeValueList", orb.create_sequence_tc(0, HandshakeValueHelper.type()));
      }
      return typeCode_;
   }

   // ---------------------------------------------------------------------

   public static String id() {
      return "IDL:bimodeler/HandshakeValueList:1.0";
   }

   // ---------------------------------------------------------------------

   public static HandshakeValue[] read(org.omg.CORBA.portable.InputStream in) {
      HandshakeValue[] aux0;
      // The unsigned count is read into an int, so a count of 2^31 or more reads as negative, and
      // the array allocation then throws NegativeArraySizeException.
      int len0 = in.read_ulong();
      aux0 = new HandshakeValue[len0];
      for (int i0 = 0; i0 < len0; i0++) {
         aux0[i0] = HandshakeValueHelper.read(in);
      }
      return aux0;
   }

   // ---------------------------------------------------------------------

   public static void write(org.omg.CORBA.portable.OutputStream out, HandshakeValue[] val) {
      // The length goes first so read knows how many structs follow; a zero-length array writes
      // only the count 0.
      int len0 = val.length;
      out.write_ulong(len0);
      for (int i0 = 0; i0 < len0; i0++) {
         HandshakeValueHelper.write(out, val[i0]);
      }
   }

}
