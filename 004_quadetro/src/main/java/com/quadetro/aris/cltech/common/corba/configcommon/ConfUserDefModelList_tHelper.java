/*
 * Reads and writes the ConfUserDefModelList_t sequence of VConfUserModel values as a length prefix
 * followed by each element through VConfUserModelHelper. insert and extract place such an array
 * into a CORBA Any or take it out after a type check. The type code is created on first use and
 * cached.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfUserDefModelList_tHelper {
   /**
    * Built lazily on the first type() call and then reused by type, insert and extract.
    */
   private static TypeCode typeCode_ = null;

   public static void insert(Any a, VConfUserModel[] that) {
      OutputStream out = a.create_output_stream();
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static VConfUserModel[] extract(Any a) {
      if (!a.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         return read(a.create_input_stream());
      }
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         // Sequence bound 0 means unbounded, wrapped in an alias carrying the id() repository id.
         typeCode_ = orb.create_alias_tc(id(), "ConfUserDefModelList_t", orb.create_sequence_tc(0, VConfUserModelHelper.type()));
      }

      return typeCode_;
   }

   public static String id() {
      return "IDL:configcommon/ConfUserDefModelList_t:1.0";
   }

   public static VConfUserModel[] read(InputStream _in) {
      // The leading unsigned long sets the array size; a count with its top bit set reads as a
      // negative int and makes this allocation throw.
      VConfUserModel[] _result = new VConfUserModel[_in.read_ulong()];

      for(int _i0 = 0; _i0 < _result.length; ++_i0) {
         _result[_i0] = VConfUserModelHelper.read(_in);
      }

      return _result;
   }

   public static void write(OutputStream _out, VConfUserModel[] _s) {
      // A null array throws NullPointerException before any byte is written.
      int _len0 = _s.length;
      _out.write_ulong(_len0);

      for(int _i0 = 0; _i0 < _len0; ++_i0) {
         VConfUserModelHelper.write(_out, _s[_i0]);
      }

   }
}
