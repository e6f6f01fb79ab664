/*
 * Marshals the field-less DBExclusiveLockExist exception. write emits just its repository id
 * string. read consumes one string, throws MARSHAL unless it equals that id, and returns a new
 * exception without a reason. insert and extract route values through an Any checked against
 * type(), which builds the exception TypeCode on first use and caches it.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DBExclusiveLockExistHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, DBExclusiveLockExist that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static DBExclusiveLockExist extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
     ORB orb = ORB.init();
     StructMember[] _members0 = new StructMember [0];
      // Uses an empty member list, because nothing beyond the id is written to the stream.
      _type = orb.create_exception_tc (com.quadetro.aris.cltech.server.corba.lockservice.DBExclusiveLockExistHelper.id (), "DBExclusiveLockExist", _members0);
    }
   return _type;
  }

  public static String id ()
  {
    return "IDL:lockservice/DBExclusiveLockExist:1.0";
  }

  public static DBExclusiveLockExist read (InputStream in)
  {
    String readId = in.read_string();
    if(!id().equals(readId))
    	throw new MARSHAL();
    DBExclusiveLockExist result = new DBExclusiveLockExist ();
    return result;
  }

  public static void write (OutputStream out, DBExclusiveLockExist s)
  {
    out.write_string(id());
  }

}
