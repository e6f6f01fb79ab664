/*
 * Marshals VSubjectInfo arrays as the IDL sequence VSubjectInfoList: a count followed by each
 * struct in index order through VSubjectInfoHelper. insert and extract move that encoding in and
 * out of CORBA Any values. type() builds the alias-of-sequence TypeCode on first use and caches it
 * for later calls.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSubjectInfoListHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VSubjectInfo[] infos)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, infos);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static VSubjectInfo[] extract(Any any)
  {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      
      // A bound of 0 makes the sequence unbounded, and the element TypeCode comes from
      // VSubjectInfoHelper, so that struct's TypeCode is built first.
      typeCode_ = orb.create_alias_tc(id(), "VSubjectInfoList", orb.create_sequence_tc(0, VSubjectInfoHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:bodesigner/VSubjectInfoList:1.0";
  }
  
  public static VSubjectInfo[] read(InputStream stream)
  {
    int length = stream.read_ulong();
    VSubjectInfo[] infos = new VSubjectInfo[length];
    for (int i = 0; i < length; i++) {
      infos[i] = VSubjectInfoHelper.read(stream);
    }
    return infos;
  }
  
  public static void write(OutputStream stream, VSubjectInfo[] infos)
  {
    // infos must be non-null, because its length is read before anything is written.
    int length = infos.length;
    stream.write_ulong(length);
    for (int i = 0; i < length; i++) {
      VSubjectInfoHelper.write(stream, infos[i]);
    }
  }
}
