/*
 * Marshals the ObjectInfoList_t alias, an unbounded sequence of VObjectInfo, to and from CORBA
 * streams and Any values. read and write use a length prefix followed by each element through
 * VObjectInfoHelper. insert and extract route through them, and extract first checks the Any's
 * type code against type().
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ObjectInfoList_tHelper {
   private static TypeCode typeCode_ = null;

   public static void insert(Any a, VObjectInfo[] that) {
      OutputStream out = a.create_output_stream();
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static VObjectInfo[] extract(Any a) {
      if (!a.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         InputStream in = a.create_input_stream();
         return read(in);
      }
   }

   /**
    * Built on the first call and cached in typeCode_; bound 0 in create_sequence_tc makes the
    * sequence unbounded.
    */
   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         typeCode_ = orb.create_alias_tc(id(), "ObjectInfoList_t", orb.create_sequence_tc(0, VObjectInfoHelper.type()));
      }

      return typeCode_;
   }

   public static String id() {
      String _id = "IDL:databaseadministration/ObjectInfoList_t:1.0";
      return _id;
   }

   public static VObjectInfo[] read(InputStream in) {
      // A three-element list arrives as ulong 3 followed by three VObjectInfo structs, mirroring
      // write.
      int length = in.read_ulong();
      VObjectInfo[] _result = new VObjectInfo[length];

      for(int i = 0; i < length; ++i) {
         _result[i] = VObjectInfoHelper.read(in);
      }

      return _result;
   }

   public static void write(OutputStream _out, VObjectInfo[] _s) {
      int length = _s.length;
      _out.write_ulong(length);

      for(int i = 0; i < length; ++i) {
         VObjectInfoHelper.write(_out, _s[i]);
      }

   }
}
