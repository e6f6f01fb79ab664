/*
 * Marshals a sequence of item-style structs as a length-prefixed list and describes it with an
 * alias TypeCode over an unbounded sequence of the struct type; each element is handled by
 * VBOItemStyleHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOItemStyleListHelper {
   private static TypeCode typeCode_ = null;

   public VBOItemStyleListHelper() {
   }

   public static void insert(Any any, VBOItemStyle[] styles) {
      OutputStream stream = any.create_output_stream();
      write(stream, styles);
      any.read_value(stream.create_input_stream(), type());
   }

   public static VBOItemStyle[] extract(Any any) {
      if (!any.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         return read(any.create_input_stream());
      }
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         // A bound of 0 makes the sequence unbounded; the alias names it with this list's
         // repository id, and the result is cached.
         typeCode_ = orb.create_alias_tc(id(), "VBOItemStyleList", orb.create_sequence_tc(0, VBOItemStyleHelper.type()));
      }

      return typeCode_;
   }

   public static String id() {
      return "IDL:boanalysis/VBOItemStyleList:1.0";
   }

   public static VBOItemStyle[] read(InputStream stream) {
      // The unsigned count is read into an int and sizes the array before any element is read.
      int length = stream.read_ulong();
      VBOItemStyle[] styles = new VBOItemStyle[length];

      for (int i = 0; i < length; ++i) {
         styles[i] = VBOItemStyleHelper.read(stream);
      }

      return styles;
   }

   public static void write(OutputStream stream, VBOItemStyle[] styles) {
      // The array must not be null, since its length is read first.
      int length = styles.length;
      stream.write_ulong(length);

      for (int i = 0; i < length; ++i) {
         VBOItemStyleHelper.write(stream, styles[i]);
      }

   }
}
