/*
 * Marshals byte arrays as the IDL alias octetlist, an unbounded sequence of octet. On the wire it
 * is a ulong count followed by the raw bytes in one block. insert and extract carry that form
 * inside a CORBA Any tagged with the alias TypeCode, which is created on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.web;

public final class octetlistHelper {

   private static org.omg.CORBA.TypeCode typeCode_;

   public static void insert(org.omg.CORBA.Any any, byte[] value) {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, value);
      // Reading the written stream back into the Any sets both its value and its TypeCode.
      any.read_value(out.create_input_stream(), type());
   }

   public static byte[] extract(org.omg.CORBA.Any any) {
      // If the TypeCode of the Any is not equivalent to the alias, extract throws BAD_OPERATION.
      if (any.type().equivalent(type())) {
         return read(any.create_input_stream());
      }
      else {
         throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   public static org.omg.CORBA.TypeCode type() {
      if (typeCode_ == null) {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         typeCode_ = orb.create_alias_tc(id(), "octetlist", orb.create_sequence_tc(0,
                  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
      }
      return typeCode_;
   }

   /**
    * Returns the type-string for the idl type "octetlist".
    */
   public static String id() {
      return "IDL:web/octetlist:1.0";
   }

   public static byte[] read(org.omg.CORBA.portable.InputStream in) {
      byte[] value;
      int len0 = in.read_ulong();
      value = new byte[len0];
      // A single bulk call reads all len0 bytes, and a count of 0 gives an empty array.
      in.read_octet_array(value, 0, len0);
      return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, byte[] value) {
      int len0 = value.length;
      out.write_ulong(len0);
      // The value must be non-null, because its length is taken before writing.
      out.write_octet_array(value, 0, len0);
   }

}
