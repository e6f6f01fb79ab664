/*
 * Marshals SemanticCheckException for CORBA. write puts the repository id, then nError as a long,
 * then message as a wide string, and read expects exactly that order. insert and extract go
 * through these stream methods, and type() lazily builds a matching exception TypeCode with the
 * same two members.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SemanticCheckExceptionHelper
{
  public static void insert(Any any, SemanticCheckException that)
  {
    OutputStream out = any.create_output_stream();
    write(out,that);
    // The value is first written to a scratch stream and then read back into the Any under this
    // TypeCode.
    any.read_value(out.create_input_stream(),type());
  }

  public static SemanticCheckException extract(Any any)
  {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_ = null;

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[2];

      members[0] = new StructMember();
      members[0].name = "nError";
      members[0].type = orb.get_primitive_tc( TCKind.tk_long );
      members[1] = new StructMember();
      members[1].name = "message";
      members[1].type = orb.get_primitive_tc( TCKind.tk_wstring );

      typeCode_ = orb.create_exception_tc( id(), "SemanticCheckException", members );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:semanticcheck/SemanticCheckException:1.0";
  }

  public static SemanticCheckException read(InputStream istream)
  {
    // A stream that does not start with this repository id is rejected with MARSHAL before any
    // field is read.
    if (!id().equals( istream.read_string() ) ) throw new MARSHAL();
    SemanticCheckException that = new SemanticCheckException();
    that.nError=istream.read_long();
    that.message=istream.read_wstring();
    return that;
  }

  public static void write(OutputStream ostream,SemanticCheckException value)
  {
    ostream.write_string(id());
    ostream.write_long(value.nError);
    ostream.write_wstring(value.message);
  }
}
