/*
 * Marshals the ConfUserDefAttrValueList_t sequence. write puts an unsigned long count and then
 * each element through VConfUserDefAttrValueHelper, and read consumes them in the same order.
 * insert and extract move such an array into and out of a CORBA Any, and type builds the alias
 * type code once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfUserDefAttrValueList_tHelper {
   private static TypeCode typeCode_ = null;

   public static void insert(Any a, VConfUserDefAttrValue[] that) {
      OutputStream out = a.create_output_stream();
      write(out, that);
      // The written bytes are loaded back into the Any together with the alias type code, and
      // extract later compares against that type code.
      a.read_value(out.create_input_stream(), type());
   }

   public static VConfUserDefAttrValue[] extract(Any a) {
      // A mismatched type code throws before any byte is read.
      if (!a.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         return read(a.create_input_stream());
      }
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         // Bound 0 makes the sequence unbounded; the alias wraps it under the repository id from
         // id().
         typeCode_ = orb.create_alias_tc(id(), "ConfUserDefAttrValueList_t", orb.create_sequence_tc(0, VConfUserDefAttrValueHelper.type()));
      }

      return typeCode_;
   }

   public static String id() {
      return "IDL:configcommon/ConfUserDefAttrValueList_t:1.0";
   }

   public static VConfUserDefAttrValue[] read(InputStream _in) {
      // A count of 2 allocates two slots and then reads two elements in order.
      VConfUserDefAttrValue[] _result = new VConfUserDefAttrValue[_in.read_ulong()];

      for(int _i0 = 0; _i0 < _result.length; ++_i0) {
         _result[_i0] = VConfUserDefAttrValueHelper.read(_in);
      }

      return _result;
   }

   public static void write(OutputStream _out, VConfUserDefAttrValue[] _s) {
      int _len0 = _s.length;
      _out.write_ulong(_len0);

      for(int _i0 = 0; _i0 < _len0; ++_i0) {
         VConfUserDefAttrValueHelper.write(_out, _s[_i0]);
      }

   }
}
