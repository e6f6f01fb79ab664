/*
 * Marshals the missing-symbol exception for CORBA streams and Any values. Because the exception
 * has no members, write sends only its repository id, and read checks that id before creating a
 * new instance. type() builds the exception type code once and caches it, and insert and extract
 * reuse write and read.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : UserDefSymbolDoesNotExistException
 * 
 */
public final class UserDefSymbolDoesNotExistExceptionHelper
{
  /**
   * Set by the first call to type() and reused by insert, extract and the holder.
   */
  private static TypeCode typeCode_ = null;

  public static void insert( Any any, UserDefSymbolDoesNotExistException s )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write( out, s );
    any.read_value( out.create_input_stream(), type() );
  }

  public static UserDefSymbolDoesNotExistException extract( Any any )
  {
    // An Any whose type code is not equivalent to this exception's type code causes BAD_OPERATION.
    if ( any.type().equivalent( type() ) )
    {
      return read( any.create_input_stream() );
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static TypeCode type()
  {
    if ( typeCode_ == null )
    {
      ORB orb = org.omg.CORBA.ORB.init();
      // The array is empty because the exception carries no data members.
      StructMember[] _members_ = new StructMember[]{
      };
      typeCode_ =
      orb.create_exception_tc( id(), "UserDefSymbolDoesNotExistException", _members_ );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/UserDefSymbolDoesNotExistException:1.0";
  }

  public static UserDefSymbolDoesNotExistException read( org.omg.CORBA.portable.InputStream in )
  {
    // The id string on the stream must match id() exactly, otherwise MARSHAL is thrown. A match
    // yields a new exception with the default message, since nothing else is on the stream.
    if ( !id().equals( in.read_string()) )
    {
      throw new org.omg.CORBA.MARSHAL();
    }
    else
    {
      return new UserDefSymbolDoesNotExistException();
    }
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, UserDefSymbolDoesNotExistException s )
  {
    // The exception object itself is not read, so this writes the same bytes for any instance,
    // including null.
    out.write_string( id() );
  }


}
