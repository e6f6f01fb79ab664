/*
 * Marshals TransformationServiceException for CORBA streams and Any values. On the wire the
 * exception is nothing but its repository id string: write sends id() and ignores the exception's
 * contents, while read checks the id and returns a new empty exception.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TransformationServiceExceptionHelper
{
  public TransformationServiceExceptionHelper()
  {
  }

  public static void insert(Any any, TransformationServiceException importserviceexception)
  {
    org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
    write(outputstream, importserviceexception);
    any.read_value(outputstream.create_input_stream(), type());
  }

  public static TransformationServiceException extract(Any any)
  {
    // extract only accepts an Any whose type code is equivalent to type(); any other Any gets
    // BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    // The type code is built on first use from the singleton ORB.init(), as an exception type with
    // no members, and cached in typeCode_.
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember astructmember[] = new StructMember[0];
      typeCode_ = orb.create_exception_tc(id(), "TransformationServiceException", astructmember);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:transformationservice/TransformationServiceException:1.0";
  }

  public static TransformationServiceException read(InputStream inputstream)
  {
    // A different id in the stream throws MARSHAL rather than returning a wrong exception.
    if (!id().equals(inputstream.read_string()))
    {
      throw new MARSHAL();
    } else
    {
      TransformationServiceException importserviceexception = new TransformationServiceException();
      return importserviceexception;
    }
  }

  public static void write(OutputStream outputstream, TransformationServiceException importserviceexception)
  {
    outputstream.write_string(id());
  }

  private static TypeCode typeCode_ = null;

}
