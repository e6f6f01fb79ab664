/*
 * Marshals the enum for the ORB. It writes the value as an unsigned long and reads it back through
 * from_int, packs it into an Any, and builds its TypeCode once on first use.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eSubmitActionHelper {
   private static TypeCode typeCode_ = null;

   public static void insert(Any any, eSubmitAction action) {
      OutputStream stream = any.create_output_stream();
      write(stream, action);
      // The value is written to a scratch stream and then loaded into the Any together with the
      // enum TypeCode, so the Any carries both data and type.
      any.read_value(stream.create_input_stream(), type());
   }

   public static eSubmitAction extract(Any any) {
      // Only an Any whose TypeCode is equivalent to this enum's can be extracted; any other type
      // throws BAD_OPERATION.
      if (!any.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         return read(any.create_input_stream());
      }
   }

   public static TypeCode type() {
      // Built lazily with the singleton ORB, and the member names are listed in value order 0, 1,
      // 2.
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         typeCode_ = orb.create_enum_tc(id(), "eSubmitAction", new String[]{"ADDED", "CHANGED", "DELETED"});
      }

      return typeCode_;
   }

   public static String id() {
      return "IDL:versioning/eSubmitAction:1.0";
   }

   public static eSubmitAction read(InputStream stream) {
      // The wire value is an unsigned long; from_int rejects values above 2.
      return eSubmitAction.from_int(stream.read_ulong());
   }

   public static void write(OutputStream stream, eSubmitAction action) {
      stream.write_ulong(action.value());
   }
}
