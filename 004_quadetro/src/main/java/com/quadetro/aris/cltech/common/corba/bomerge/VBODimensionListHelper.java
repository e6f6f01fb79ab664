/*
 * Marshals a VBODimension[] as the IDL type VBODimensionList, an alias of an unbounded sequence of
 * VBODimension structs, to and from CORBA streams and Any values. On the wire it is an unsigned
 * count followed by each struct, written by VBODimensionHelper. Two dimensions, for example, go
 * out as 2, id1, name1, id2, name2. extract checks the Any's type code before reading and throws
 * BAD_OPERATION on a mismatch.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBODimensionListHelper {
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, VBODimension[] that) {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBODimension[] extract(Any a) {
    if (!a.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      TypeCode _tcOf_members0 = null;
      // The element type code comes from VBODimensionHelper, so the list type follows any change
      // to the struct type.
      _tcOf_members0 = VBODimensionHelper.type();
      typeCode_ =
          orb.create_alias_tc(id(), "VBODimensionList",
              orb.create_sequence_tc(0, _tcOf_members0));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:bomerge/VBODimensionList:1.0";
  }

  public static VBODimension[] read(InputStream in) {
    VBODimension _value[] = null;
    int _len0 = in.read_ulong();
    _value = new VBODimension[_len0];
    for (int _o1 = 0; _o1 < _value.length; ++_o1) {
      _value[_o1] = VBODimensionHelper.read(in);
    }
    return _value;
  }

  public static void write(OutputStream _out, VBODimension[] _value) {
    int _len0 = _value.length;
    _out.write_ulong(_len0);
    for (int _o1 = 0; _o1 < _len0; ++_o1) {
      VBODimensionHelper.write(_out, _value[_o1]);
    }
  }
}
