package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import java.util.ArrayList;
import java.util.List;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfTemplSymbolList_tHelper {

  private static TypeCode typeCode_;

  /**
   * Writes into the Any's own stream and then reloads it under this alias type code. That way
   * extract on the same Any passes the equivalence check.
   */
  public static void insert(Any any, VConfTemplSymbol[] t) {
    OutputStream out = any.create_output_stream();
    write(out, t);
    any.read_value(out.create_input_stream(), type());
  }

  public static VConfTemplSymbol[] extract(Any any) {
    if (!any.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    // Built once and cached. A sequence bound of 0 means unbounded.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "ConfTemplSymbolList_t",
                                      orb.create_sequence_tc(0, VConfTemplSymbolHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:configcommon/ConfTemplSymbolList_t:1.0";
  }

  public static VConfTemplSymbol[] read(InputStream in) {
    VConfTemplSymbol[] result;
    // The wire order is a length prefix and then each element, matching write. A length above
    // Integer.MAX_VALUE reads as negative and is rejected. Elements are collected as they are
    // read, so storage grows only with the data actually present.
    int size = in.read_ulong();
    if (size < 0) {
      throw new MARSHAL();
    }
    List<VConfTemplSymbol> list = new ArrayList<VConfTemplSymbol>();
    for (int i = 0; i < size; i++)
      list.add(VConfTemplSymbolHelper.read(in));
    result = list.toArray(new VConfTemplSymbol[list.size()]);
    return result;
  }


  public static void write(OutputStream out, VConfTemplSymbol[] s) {
    int len = s.length;
    out.write_ulong(len);
    for (int i = 0; i < len; i++) {
      VConfTemplSymbolHelper.write(out, s[i]);
    }
  }

}
