/*
 * Marshals the IMGParams struct for CORBA. write puts bAsTCode as a boolean and then sSAPServer,
 * sView and sTCode as wide strings, and read takes them back in that same order. type() describes
 * this layout as a struct TypeCode under the repository id from id(). insert and extract move a
 * value into and out of an Any through these stream methods.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class IMGParamsHelper
{
  /**
   * Built by the first type() call that finds it null, then reused.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any a, IMGParams that)
  {
    // Encodes the struct to a stream and loads that stream into the Any together with type(), so
    // the Any holds both the data and its description.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static IMGParams extract(Any a)
  {
    // An Any holding any other type throws BAD_OPERATION instead of being read.
    if(a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which can create TypeCodes.
      ORB orb = ORB.init();

      // Member order must match read and write, or an Any's described layout will not line up with
      // its bytes.
      StructMember[] _members0 = new StructMember[4];
      TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_boolean);
      _members0[0] = new StructMember(
        "bAsTCode",
        _tcOf_members0,
        null);

      _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_wstring);
      _members0[1] = new StructMember(
        "sSAPServer",
        _tcOf_members0,
        null);

      _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_wstring);
      _members0[2] = new StructMember(
        "sView",
        _tcOf_members0,
        null);

      _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_wstring);
      _members0[3] = new StructMember(
        "sTCode",
        _tcOf_members0,
        null);

      typeCode_ = orb.create_struct_tc(id(), "IMGParams", _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webconnectivity/IMGParams:1.0";
  }

  public static IMGParams read(org.omg.CORBA.portable.InputStream in)
  {
    IMGParams result = new IMGParams();
    result.bAsTCode = in.read_boolean();
    result.sSAPServer = in.read_wstring();
    result.sView = in.read_wstring();
    result.sTCode = in.read_wstring();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IMGParams s)
  {
    // s must not be null, since its fields are read directly.
    out.write_boolean(s.bAsTCode);
    out.write_wstring(s.sSAPServer);
    out.write_wstring(s.sView);
    out.write_wstring(s.sTCode);
  }
}
