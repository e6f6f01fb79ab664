/*
 * Marshals arrays of VLangInfo as the IDL alias VLangInfoList, an unbounded sequence of VLangInfo.
 * write sends a ulong count and then each element through VLangInfoHelper, and read mirrors that
 * order. insert and extract carry the same stream form inside a CORBA Any tagged with the alias
 * TypeCode that type() builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.web;

public final class VLangInfoListHelper {

   /**
    * Built on the first call to type() and reused after that.
    */
   private static org.omg.CORBA.TypeCode typeCode_;

   public static void insert(org.omg.CORBA.Any any, VLangInfo[] value) {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, value);
      // Reading the bytes just written back into the Any stores the value and sets its TypeCode to
      // the alias in one step.
      any.read_value(out.create_input_stream(), type());
   }

   public static VLangInfo[] extract(org.omg.CORBA.Any any) {
      // An Any whose TypeCode is not equivalent to the alias is refused with BAD_OPERATION instead
      // of being misread.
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
         // A bound of 0 makes the sequence unbounded.
         typeCode_ = orb.create_alias_tc(id(), "VLangInfoList", orb.create_sequence_tc(
                  0, VLangInfoHelper.type()));
      }
      return typeCode_;
   }

   /**
    * Returns the type-string for the idl type "VLangInfoList".
    */
   public static String id() {
      return "IDL:web/VLangInfoList:1.0";
   }

   public static VLangInfo[] read(org.omg.CORBA.portable.InputStream in) {
      VLangInfo[] value;
      // The ulong count sizes the array, so an empty sequence gives a zero-length array.
      int len0 = in.read_ulong();
      value = new VLangInfo[len0];
      for (int i0 = 0; i0 < len0; i0++) {
         value[i0] = VLangInfoHelper.read(in);
      }
      return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, VLangInfo[] value) {
      int len0 = value.length;
      out.write_ulong(len0);
      for (int i0 = 0; i0 < len0; i0++) {
         VLangInfoHelper.write(out, value[i0]);
      }
   }

}
