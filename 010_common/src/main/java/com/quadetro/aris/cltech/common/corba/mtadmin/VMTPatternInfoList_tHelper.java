/*
 * Marshals the alias VMTPatternInfoList_t, an unbounded sequence of VMTPatternInfo, as a Java
 * array. On the wire it is an unsigned element count followed by each element as encoded by
 * VMTPatternInfoHelper. The type code is built on first use and cached: an alias over a sequence
 * type code whose bound of 0 means unbounded.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL alias "VMTPatternInfoList_t"
 */
public final class VMTPatternInfoList_tHelper
{
  private static TypeCode typeCode_;

  public VMTPatternInfoList_tHelper()
  {
  }

  public static void insert(Any any, VMTPatternInfo [] val)
  {
    OutputStream os = any.create_output_stream();
    write(os, val);
    any.read_value(os.create_input_stream(), type());
}

  public static VMTPatternInfo [] extract(Any any)
  {
    if (!any.type().equivalent(type()))
      {
        throw new BAD_OPERATION();
      }
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
        if (typeCode_ == null)
          {
            // get the global scope ORB to create a typecode
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(VMTPatternInfoList_tHelper.id(),
              "VMTPatternInfoList_t",
              orb.create_sequence_tc(0, VMTPatternInfoHelper.type())
              );
          }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:mtadmin/VMTPatternInfoList_t:1.0";
  }
  

  public static VMTPatternInfo [] read(InputStream is)
  {
    VMTPatternInfo [] _v;
    // The count comes first: a stream holding count 2 yields a two-element array filled by two
    // successive struct reads, and count 0 yields an empty array.
    int _len0 = is.read_ulong();
    _v = new VMTPatternInfo[_len0];
    for (int _o1 = 0;_o1 < _v.length; ++_o1)
      
        _v[_o1] = VMTPatternInfoHelper.read(is);
    return _v;
  }

  public static void write(OutputStream os, VMTPatternInfo [] val)
  {
    // val must be non-null because its length is written first; each element, null or not, is
    // handed on to VMTPatternInfoHelper.write.
    os.write_ulong(val.length);
    for (int _i0 = 0;_i0 < val.length; ++_i0)
      
    VMTPatternInfoHelper.write(os, val[_i0]);
  }
}
