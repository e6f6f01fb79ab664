/*
 * Marshals the ValuePair struct for CORBA as two plain IDL strings, key then value. type() builds
 * and caches the struct type code, and read and write handle the two fields in that order. insert
 * and extract wrap them for Any values, with extract rejecting a mismatched type through
 * BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ValuePairHelper {
   private static TypeCode typeCode_ = null;

   public static void insert(Any a, ValuePair that) {
      // Writes the struct into a scratch stream, then loads the Any from it so the Any holds both
      // the encoded bytes and this type code.
      OutputStream out = a.create_output_stream();
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static ValuePair extract(Any a) {
      if (!a.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         InputStream in = a.create_input_stream();
         return read(in);
      }
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         StructMember[] _members0 = new StructMember[2];
         _members0[0] = new StructMember();
         _members0[0].name = "key";
         _members0[0].type = orb.get_primitive_tc(TCKind.tk_string);
         _members0[1] = new StructMember();
         _members0[1].name = "value";
         _members0[1].type = orb.get_primitive_tc(TCKind.tk_string);
         typeCode_ = orb.create_struct_tc(id(), "ValuePair", _members0);
      }

      return typeCode_;
   }

   public static String id() {
      String _id = "IDL:databaseadministration/ValuePair:1.0";
      return _id;
   }

   public static ValuePair read(InputStream in) {
      ValuePair _result = new ValuePair();
      // Key must be read before value, matching write, because the stream carries no field names.
      _result.key = in.read_string();
      _result.value = in.read_string();
      return _result;
   }

   public static void write(OutputStream _out, ValuePair _s) {
      _out.write_string(_s.key);
      _out.write_string(_s.value);
   }
}
