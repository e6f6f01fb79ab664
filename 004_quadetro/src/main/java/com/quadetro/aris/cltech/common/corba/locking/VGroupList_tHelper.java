/*
 * Marshals the VGroupList_t alias, a sequence of VGroup, as a count followed by that many structs,
 * and moves it through Any values the same way VGroupHelper does for a single struct.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VGroupList_tHelper
{
  private static TypeCode typeCode_;
  
  public VGroupList_tHelper(){}
  
  public static void insert(Any any, VGroup[] s){
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static VGroup[] extract(Any any){
    if ( any.type().equivalent(type()) )
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }
  
  public static TypeCode type(){
    if (typeCode_ == null){
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded; the alias TypeCode wraps it and is cached after
      // the first call.
      typeCode_ = orb.create_alias_tc(id(), "VGroupList_t", orb.create_sequence_tc(0,VGroupHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id(){
    return "IDL:locking/VGroupList_t:1.0";
  }
  
  public static VGroup[] read(InputStream in){
    // The length prefix sizes the array before any element is read; a count of 2 reads exactly two
    // VGroup structs in order.
    int _len0 = in.read_ulong();
    VGroup[] _sq = new VGroup[_len0];
    for(int _o1 = 0;_o1 < _sq.length; ++_o1)
      _sq[_o1] = VGroupHelper.read(in);
    return _sq;
  }
  
  public static void write(OutputStream out, VGroup[] s){
    int _len0 = s.length;
    out.write_ulong(_len0);
    for (int _i0 = 0;_i0 < _len0; ++_i0)
      VGroupHelper.write(out, s[_i0]);
  }
}
