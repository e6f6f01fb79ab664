/*
 * Marshals int arrays as the IDL alias longlist, an unbounded sequence of IDL long. On the wire it
 * is a ulong count followed by the elements written as one block. insert and extract carry the
 * same form inside a CORBA Any under the alias TypeCode, which is built lazily and cached.
 */
package com.quadetro.aris.cltech.common.corba.web;

public final class longlistHelper {

   private static org.omg.CORBA.TypeCode typeCode_;

   public static void insert(org.omg.CORBA.Any any, int[] value) {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, value);
      // Reading back the freshly written stream both stores the value and tags the Any with the
      // alias.
      any.read_value(out.create_input_stream(), type());
   }

   public static int[] extract(org.omg.CORBA.Any any) {
      // If the TypeCodes are not equivalent, extract throws BAD_OPERATION rather than decoding.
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
         typeCode_ = orb.create_alias_tc(id(), "longlist", orb.create_sequence_tc(0,
                  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
      }
      return typeCode_;
   }

   /**
    * Returns the type-string for the idl type "longlist".
    */
   public static String id() {
      return "IDL:web/longlist:1.0";
   }

   public static int[] read(org.omg.CORBA.portable.InputStream in) {
      int[] value;
      int len0 = in.read_ulong();
      value = new int[len0];
      // One bulk read fills all len0 slots, and a count of 0 gives an empty array.
      in.read_long_array(value, 0, len0);
      return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, int[] value) {
      int len0 = value.length;
      out.write_ulong(len0);
      // The value must be non-null, because its length is read before anything is written.
      out.write_long_array(value, 0, len0);
   }

}
