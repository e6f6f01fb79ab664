/*
 * Marshals a VFilterInfo array as a CORBA sequence. write puts a count and then each element, read
 * reverses it, and insert and extract carry the same encoding inside an Any checked against the
 * lazily cached type code.
 */
package com.quadetro.aris.cltech.common.corba.web;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFilterInfoListHelper
{
  public static void insert (Any a, VFilterInfo[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // Encodes into a scratch stream and loads the Any from it, so the Any holds the sequence
    // tagged with this alias type code.
    a.read_value (out.create_input_stream (), type ());
  }
  
  public static VFilterInfo[] extract (Any a)
  {
    if ( a.type ().equivalent( type() ) )
    {
      InputStream in = a.create_input_stream();
      return read (in);
    }
    else
    {
      throw new BAD_OPERATION();
    }
  }
  
  private static TypeCode typeCode_;
  
  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded, and the alias gives it the repository id from
      // id().
      typeCode_ = orb.create_alias_tc( id(), "VFilterInfoList", orb.create_sequence_tc( 0, VFilterInfoHelper.type()) );
    }
    return typeCode_;
  }
  
  public static String id ()
  {
    return "IDL:web/VFilterInfoList:1.0";
  }
  
  public static VFilterInfo[] read (InputStream in)
  {
    // The unsigned count lands in a signed int, so a count above 2147483647 arrives negative and
    // the array allocation throws.
    int len = in.read_ulong();
    VFilterInfo[] x = new VFilterInfo[len];
    for (int an = 0; an < len; an++) x[an] = VFilterInfoHelper.read (in);
    return x;
  }
  
  public static void write (OutputStream out, VFilterInfo[] that)
  {
    // that must be non-null, or this line throws before anything is written.
    int len = that.length;
    out.write_ulong( len );
    
    for (int an = 0; an < len; an++) VFilterInfoHelper.write (out, that[an]);
  }
  
}
