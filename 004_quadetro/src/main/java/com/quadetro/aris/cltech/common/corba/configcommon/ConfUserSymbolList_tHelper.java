/*
 * Serializes the ConfUserSymbolList_t sequence of VConfUserSymbol values: first an unsigned long
 * length, then each element through VConfUserSymbolHelper, and read follows the same order. insert
 * and extract move an array through a CORBA Any. type lazily creates the alias type code that both
 * of them use.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfUserSymbolList_tHelper {
   private static TypeCode typeCode_ = null;

   public static void insert(Any a, VConfUserSymbol[] that) {
      OutputStream out = a.create_output_stream();
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static VConfUserSymbol[] extract(Any a) {
      // extract refuses any Any whose type code is not equivalent to this alias, throwing
      // BAD_OPERATION.
      if (!a.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         return read(a.create_input_stream());
      }
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         // A bound of 0 gives an unbounded sequence, named by the repository id returned from
         // id().
         typeCode_ = orb.create_alias_tc(id(), "ConfUserSymbolList_t", orb.create_sequence_tc(0, VConfUserSymbolHelper.type()));
      }

      return typeCode_;
   }

   public static String id() {
      return "IDL:configcommon/ConfUserSymbolList_t:1.0";
   }

   public static VConfUserSymbol[] read(InputStream _in) {
      // With a count of 3 on the stream, three elements are read in order; a count above the int
      // range turns negative and makes the allocation throw.
      VConfUserSymbol[] _result = new VConfUserSymbol[_in.read_ulong()];

      for(int _i0 = 0; _i0 < _result.length; ++_i0) {
         _result[_i0] = VConfUserSymbolHelper.read(_in);
      }

      return _result;
   }

   public static void write(OutputStream _out, VConfUserSymbol[] _s) {
      int _len0 = _s.length;
      // The count goes out first so that read can size its array before reading elements.
      _out.write_ulong(_len0);

      for(int _i0 = 0; _i0 < _len0; ++_i0) {
         VConfUserSymbolHelper.write(_out, _s[_i0]);
      }

   }
}
