/*
 * Supplies the CORBA TypeCode and stream handling for the DBHomeProperties alias of a Property
 * sequence. type() creates the alias TypeCode over PropertySeqHelper's type once and caches it.
 * read and write delegate directly to PropertySeqHelper, so the bytes match a plain Property
 * sequence. insert and extract carry a Property array through an Any, and extract throws
 * BAD_OPERATION unless the Any's type is equivalent to this alias.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DBHomePropertiesHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, Property[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Property[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      _type = ORB.init().create_alias_tc(com.quadetro.aris.cltech.server.corba.lockservice.DBHomePropertiesHelper.id (), "DBHomeProperties", PropertySeqHelper.type ());
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:lockservice/DBHomeProperties:1.0";
  }

  public static Property[] read(InputStream istream)
  {
    Property[] value = PropertySeqHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, Property[] value)
  {
    PropertySeqHelper.write (ostream, value);
  }
}
