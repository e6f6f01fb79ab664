/*
 * Marshals the WebConnectivityException exception between Java objects, CORBA portable streams and
 * Any values. write emits the repository id string, then the error code as a long, then the
 * message as a wide string. read expects exactly that order and rejects a stream whose leading
 * string is not this id. insert and extract go through the same write/read pair, and type()
 * supplies the exception TypeCode that both use.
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

public final class WebConnectivityExceptionHelper
{
  /**
   * Built on the first type() call from the singleton ORB and reused on every later call.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, WebConnectivityException webconnectivityexception)
  {
    OutputStream outputstream = any.create_output_stream();
    write(outputstream, webconnectivityexception);
    any.read_value(outputstream.create_input_stream(), type());
  }

  public static WebConnectivityException extract(Any any)
  {
    // Compares TypeCodes by equivalence before any bytes are read, and throws BAD_OPERATION when
    // the Any holds some other type.
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember astructmember[] = new StructMember[2];
      astructmember[0] = new StructMember();
      astructmember[0].name = "m_lErrorCode";
      astructmember[0].type = orb.get_primitive_tc(TCKind.tk_long);
      astructmember[1] = new StructMember();
      astructmember[1].name = "m_sErrorMessage";
      astructmember[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = orb.create_exception_tc(id(), "WebConnectivityException", astructmember);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webconnectivity/WebConnectivityException:1.0";
  }

  public static WebConnectivityException read(InputStream inputstream)
  {
    // The id is read as an ordinary string; any other value raises MARSHAL before the code or
    // message is read.
    if(!id().equals(inputstream.read_string()))
    {
      throw new MARSHAL();
    } else
    {
      WebConnectivityException webconnectivityexception = new WebConnectivityException();
      webconnectivityexception.m_lErrorCode = inputstream.read_long();
      webconnectivityexception.m_sErrorMessage = inputstream.read_wstring();
      return webconnectivityexception;
    }
  }

  public static void write(OutputStream outputstream, WebConnectivityException webconnectivityexception)
  {
    // The order here (id, code, message) must stay in step with read, or the reader will mis-parse
    // the stream.
    outputstream.write_string(id());
    outputstream.write_long(webconnectivityexception.m_lErrorCode);
    outputstream.write_wstring(webconnectivityexception.m_sErrorMessage);
  }
}
