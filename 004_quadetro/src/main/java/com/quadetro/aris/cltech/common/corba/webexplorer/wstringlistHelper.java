package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class wstringlistHelper
{

  /**
   * Built on the first call to type() and reused after that.
   */
  private static TypeCode typeCode_;
  
  /**
   *  Insert method of datatype "wstringlist" into Any object.
   */
  public static void insert(org.omg.CORBA.Any any, String[] inst) 
  {
    // Marshals into a fresh stream, then loads that stream back into the Any under this alias
    // type.
    OutputStream stream = any.create_output_stream();
    write(stream,inst);
    any.read_value(stream.create_input_stream(),type());
  }

  /**
   *  Extract method of datatype "wstringlist" to read values from an Any object.
   */
  public static String[] extract(org.omg.CORBA.Any any) 
  {
    // Only an equivalent type code is decoded; anything else raises BAD_OPERATION.
    if(any.type().equivalent(type())) 
    {
      return read(any.create_input_stream());
    } 
    else 
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   *  Return type method for type "wstringlist".
   */
  public static TypeCode type() 
  {
    if(typeCode_ == null) 
    {
      ORB orb = ORB.init();
      // An alias named by id() over wide strings. A bound of 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(), "wstringlist",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_wstring)));
    }

    return typeCode_;
  }

  /**
  * Returns Repository ID type "wstringlist"
  */
  public static String id() 
  {
    return "IDL:webexplorer/wstringlist:1.0"; 
  }

  /**
   *  Reads instance of datatype "wstringlist" from InputStream and returns it.
   */
  public static String[] read(InputStream istream) 
  {
    // The count precedes the strings, matching write().
    int _len0 = istream.read_ulong();
    String[] inst  = new String[_len0];
    for(int i0 = 0; i0 < inst.length; i0++) {
      inst[i0] = istream.read_wstring();
    }
    return inst;
  }

  /**
   *  Writes instance of datatype "wstringlist" to OutputStream 
   */
  public static void write(OutputStream ostream, String[] inst) 
  {
    // inst must not be null. An empty array writes only the count 0.
    int _len0 = inst.length;
    ostream.write_ulong(_len0);
    for(int i0 = 0; i0 < _len0; i0++) {
      ostream.write_wstring(inst[i0]);
    }
  }
}
