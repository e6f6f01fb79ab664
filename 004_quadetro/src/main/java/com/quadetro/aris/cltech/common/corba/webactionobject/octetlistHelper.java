/*
 * Marshals the octetlist alias, an unbounded sequence of octets held as a Java byte[]. On the wire
 * it is a ulong length followed by the raw bytes. The alias TypeCode is cached after first use,
 * and the Any insert and extract are built on the same read and write.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class octetlistHelper
{
  private static TypeCode typeCode_ = null;


  public static void insert( org.omg.CORBA.Any any, byte[] t )
  {
    // The bytes are written to a scratch stream made by the Any, then loaded back into the Any
    // under the alias TypeCode.
    OutputStream os = any.create_output_stream();
    write(os, t);
    any.read_value(os.create_input_stream(), type());
  }


  public static byte[] extract( org.omg.CORBA.Any any )
  {
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }


  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(), "octetlist", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
    } /* endif */
    return typeCode_;
  }


  public static String id()
  {
    return "IDL:webactionobject/octetlist:1.0";
  }


  public static byte[] read( InputStream is )
  {
    byte[] seq0_;
    {
      // The length prefix sizes the array exactly; a prefix of 3 reads three octets.
      int length = is.read_ulong();
      seq0_ = new byte[length];
      is.read_octet_array(seq0_, 0, seq0_.length);
    }
    return seq0_;
  }


  public static void write( OutputStream os, byte[] t )
  {
    {
      // t must be non-null; an empty array writes only a zero length.
      int length = t.length;
      os.write_ulong(length);
      os.write_octet_array(t, 0, length);
    }
  }

}
