/*
 * Marshals an array of IBaseService references as a CORBA sequence registered under the
 * ArisServerList_t alias and repository ID. The write method emits the element count and then each
 * reference through IBaseServiceHelper, and the read method consumes them in the same order. The
 * insert and extract methods move the array into and out of an Any tagged with the TypeCode from
 * type().
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper;

public final class ArisServerList_tHelper
{
  /**
   * Built lazily on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, IBaseService[] value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    // The value is written and then read back into the Any, so the Any ends up holding the encoded
    // sequence under this alias TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static IBaseService[] extract(org.omg.CORBA.Any any)
  {
    // The value is extracted only when the Any's TypeCode is equivalent to this alias; any other
    // content raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A bound of 0 makes the sequence unbounded; its element type comes from IBaseServiceHelper.
      typeCode_ = 
        orb.create_alias_tc(id(), "ArisServerList_t", 
          orb.create_sequence_tc(0, 
            IBaseServiceHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:arisserverdispatcher/ArisServerList_t:1.0";
  }

  public static IBaseService[] read(org.omg.CORBA.portable.InputStream in)
  {
    IBaseService[] value = null;
    // The count comes first and sizes the array. For example, a count of 3 is followed by three
    // object references, read in order into indexes 0 to 2.
    int length = in.read_ulong();
    value = new IBaseService[length];
    for (int i = 0; i < value.length; ++i)
      value[i] = IBaseServiceHelper.read(in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IBaseService[] value)
  {
    // The length is written before the elements so that read() can size its array before decoding
    // them.
    out.write_ulong(value.length);
    for (int i = 0; i < value.length; ++i)
      IBaseServiceHelper.write(out, value[i]);
  }

}
