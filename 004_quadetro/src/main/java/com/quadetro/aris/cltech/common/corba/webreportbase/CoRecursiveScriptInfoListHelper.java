/*
 * Marshals an array of CoRecursiveScriptInfo as a CORBA sequence. write sends a count and then
 * each element through CoRecursiveScriptInfoHelper, and read undoes that in the same order. insert
 * and extract carry the same encoding inside an Any, tagged with the alias TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoRecursiveScriptInfoListHelper
{
  /**
   * Built on the first call to type() and returned as is by later calls.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, CoRecursiveScriptInfo[] infos)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, infos);
    // The Any is filled from the bytes just written, so its value and TypeCode are the ones
    // extract checks for.
    any.read_value(stream.create_input_stream(), type());
  }

  public static CoRecursiveScriptInfo[] extract(Any any)
  {
    // Any other TypeCode, including that of a single element, raises BAD_OPERATION instead of
    // returning null.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded, and the alias gives it the repository id
      // returned by id().
      typeCode_ = orb.create_alias_tc(id(), "CoRecursiveScriptInfoList", orb.create_sequence_tc(0, CoRecursiveScriptInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreportbase/CoRecursiveScriptInfoList:1.0";
  }

  public static CoRecursiveScriptInfo[] read(InputStream stream)
  {
    // The count comes first: a stream holding 2 followed by two encoded elements gives an array of
    // length 2, and a count of 0 gives an empty array.
    int length = stream.read_ulong();
    CoRecursiveScriptInfo[] infos = new CoRecursiveScriptInfo[length];
    for (int i = 0; i < length; i++)
      infos[i] = CoRecursiveScriptInfoHelper.read(stream);
    return infos;
  }

  public static void write(OutputStream stream, CoRecursiveScriptInfo[] infos)
  {
    // infos must not be null, because its length is read before anything is written.
    int length = infos.length;
    stream.write_ulong(length);
    for (int i = 0; i < length; i++)
      CoRecursiveScriptInfoHelper.write(stream, infos[i]);
  }
}
