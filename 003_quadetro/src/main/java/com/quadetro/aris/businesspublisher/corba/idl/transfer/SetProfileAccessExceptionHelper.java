/*
 * Converts SetProfileAccessException, which has no members, so its whole stream form is its
 * repository ID string. type() caches an exception TypeCode with an empty member list, and
 * insert() and extract() use that TypeCode to tag and check Any values.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class SetProfileAccessExceptionHelper
{
  private static String  _id = "IDL:transfer/SetProfileAccessException:1.0";

  public static void insert (org.omg.CORBA.Any a, SetProfileAccessException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static SetProfileAccessException extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) ) {
        return read( a.create_input_stream() );
    } else {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A zero-length member array matches the exception having no data fields.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
      __typeCode = orb.create_exception_tc (id (), "SetProfileAccessException", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The ID read from the stream must equal id(), or MARSHAL is thrown. Because only the ID
   * travels, the returned exception is built with the no-argument constructor, and a reason given
   * on the sending side does not come back.
   */
  public static SetProfileAccessException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
    {
      throw new org.omg.CORBA.MARSHAL ();
    }
    return new SetProfileAccessException ();
  }

  /**
   * Only the repository ID is written, so the value's message and reason are ignored.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, SetProfileAccessException value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
