package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class BooleanListHelper
{

  /**
   * Created on the first type() call and cached.
   */
  private static TypeCode typeCode_;
  
  /**
   *  Insert method of datatype "BooleanList" into Any object.
   */
  public static void insert(org.omg.CORBA.Any any, boolean[] inst) 
  {
    // Writes into a new stream, then reads it back into the Any under this alias type.
    OutputStream stream = any.create_output_stream();
    write(stream,inst);
    any.read_value(stream.create_input_stream(),type());
  }

  /**
   *  Extract method of datatype "BooleanList" to read values from an Any object.
   */
  public static boolean[] extract(org.omg.CORBA.Any any) 
  {
    // A non-equivalent type code raises BAD_OPERATION.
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
   *  Return type method for type "BooleanList".
   */
  public static TypeCode type() 
  {
    if(typeCode_ == null) 
    {
      ORB orb = ORB.init();
      // An alias under id() over booleans. A bound of 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(), "BooleanList",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_boolean)));
    }

    return typeCode_;
  }

  /**
  * Returns Repository ID type "BooleanList"
  */
  public static String id() 
  {
    return "IDL:webreport/BooleanList:1.0"; 
  }

  /**
   *  Reads instance of datatype "BooleanList" from InputStream and returns it.
   */
  public static boolean[] read(InputStream istream) 
  {
    // Reads the count first, then the booleans as one block, in the same order write() uses.
    int _len0 = istream.read_ulong();
    boolean[] inst  = new boolean[_len0];
    istream.read_boolean_array(inst,0,inst.length);
    return inst;
  }

  /**
   *  Writes instance of datatype "BooleanList" to OutputStream 
   */
  public static void write(OutputStream ostream, boolean[] inst) 
  {
    // inst must not be null. An empty array writes just the count 0.
    int _len0 = inst.length;
    ostream.write_ulong(_len0);
    ostream.write_boolean_array(inst,0,inst.length);
  }
}
