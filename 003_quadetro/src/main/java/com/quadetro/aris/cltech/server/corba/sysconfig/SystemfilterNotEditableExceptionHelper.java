package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;

/**
 * Helper class for : SystemfilterNotEditableException
 *
 */
public final class SystemfilterNotEditableExceptionHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  /**
   * Default constructor
   */
  public SystemfilterNotEditableExceptionHelper()
  {
  }

  /**
   * Insert value into any
   * @param any any
   * @param value value
   */
  public static void insert(org.omg.CORBA.Any any,
    SystemfilterNotEditableException value)
  {
    // Marshals the value into a scratch stream, then loads the any from that stream together with
    // the type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract value from any
   * @param any any
   * @return value value
   */
  public static SystemfilterNotEditableException extract(org.omg.CORBA.Any any)
  {
    // An any whose type code is not equivalent is refused with BAD_OPERATION instead of being
    // read.
    if(any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Retrieve type code
   * @return typeCode_ typeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    // The exception has no members, so the type code carries only the id and the name.
    if(typeCode_ == null)
    {
      // initialize ORB
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // initialize StructMemberSeq
      org.omg.CORBA.StructMember[] structMembers = new org.omg.CORBA.StructMember[0];
      // fill typeCode for exception
      typeCode_ = orb.create_exception_tc(
        SystemfilterNotEditableExceptionHelper.id(),
        "SystemfilterNotEditableException", structMembers);
    }

    return typeCode_;
  }

  /**
   * Retrieve id
   * @return id
   */
  public static String id()
  {
    return "IDL:sysconfig/SystemfilterNotEditableException:1.0";
  }
  /**
   * Read from stream
   * @param in inputstream
   * @return value value
   */
  public static SystemfilterNotEditableException read(
    org.omg.CORBA.portable.InputStream in)
  {
    // The stream must start with this exception's repository id, as write() puts it there. Any
    // other string raises MARSHAL.
    if(!SystemfilterNotEditableExceptionHelper.id().equals(in.read_string()))
    {
      throw new org.omg.CORBA.MARSHAL();
    }
    SystemfilterNotEditableException value =
      new SystemfilterNotEditableException();
    return value;
  }

  /**
   * Write to stream
   * @param out outputstream
   * @param value value
   */
  public static void write(org.omg.CORBA.portable.OutputStream out,
    SystemfilterNotEditableException value)
  {
    // Only the id goes on the stream, since there are no members to write.
    out.write_string(SystemfilterNotEditableExceptionHelper.id());
  }

}
