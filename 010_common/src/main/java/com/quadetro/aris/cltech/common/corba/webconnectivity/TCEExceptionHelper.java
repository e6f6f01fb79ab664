/*
 * Marshals TCEException for CORBA. write emits the repository id string, then the code as a long
 * and the two strings as wide strings. read expects exactly that order and rejects any other id
 * with MARSHAL. insert and extract carry the exception inside an Any by round-tripping through
 * this stream format, and type builds the matching exception TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TCEExceptionHelper
{
  /**
   * Stays null until type() first runs; after that every call reuses the same TypeCode.
   */
  private static TypeCode typeCode_;
  
  public static void insert(Any any, TCEException val)
  {
    OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static TCEException extract(Any any)
  {
    // Matches by TypeCode equivalence rather than identity. An Any holding any other type throws
    // BAD_OPERATION before any read.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which serves here only as a TypeCode
      // factory.
      ORB orb = ORB.init();
      StructMember[] _members = new StructMember[3];
      _members[0] = new StructMember();
      _members[0].name = "m_lErrorCode";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      _members[1] = new StructMember();
      _members[1].name = "m_sErrorCodeString";
      _members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      _members[2] = new StructMember();
      _members[2].name = "m_sErrorMessage";
      _members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
      
      typeCode_ = orb.create_exception_tc(id(), "TCEException", _members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:webconnectivity/TCEException:1.0";
  }
  
  public static TCEException read(InputStream istream)
  {
    TCEException value = new TCEException();
    
    // The id comes first on the wire, matching write. A stream positioned at some other type
    // therefore fails here before any field is read.
    String _id = istream.read_string();
    if (!id().equals(_id)) {
      throw new MARSHAL();
    }
    value.m_lErrorCode = istream.read_long();
    value.m_sErrorCodeString = istream.read_wstring();
    value.m_sErrorMessage = istream.read_wstring();
    return value;
  }
  
  public static void write(OutputStream ostream, TCEException value)
  {
    ostream.write_string(id());
    // The field order must stay long, wstring, wstring to match read; changing one side alone
    // breaks decoding.
    ostream.write_long(value.m_lErrorCode);
    ostream.write_wstring(value.m_sErrorCodeString);
    ostream.write_wstring(value.m_sErrorMessage);
  }
}
