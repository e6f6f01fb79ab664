/*
 * Marshals the ActionObjectList type, a sequence of VActionObject values, between Java arrays,
 * CORBA streams and Any values. write emits the element count as an unsigned long and then each
 * element through VActionObjectHelper, and read consumes the same layout. type() builds and caches
 * an alias TypeCode over an unbounded sequence of VActionObject, and insert and extract check
 * against it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ActionObjectListHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, VActionObject avactionobject[])
  {
    OutputStream outputstream = any.create_output_stream();
    write(outputstream, avactionobject);
    any.read_value(outputstream.create_input_stream(), type());
  }

  public static VActionObject[] extract(Any any)
  {
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A sequence bound of 0 means unbounded, so the TypeCode puts no limit on the list length.
      typeCode_ = orb.create_alias_tc(id(), "ActionObjectList", orb.create_sequence_tc(0, VActionObjectHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webdesigner/ActionObjectList:1.0";
  }

  public static VActionObject[] read(InputStream inputstream)
  {
    // The count is read as an unsigned long into a Java int, and the array is allocated at that
    // size before any element is read.
    int i = inputstream.read_ulong();
    VActionObject avactionobject[] = new VActionObject[i];
    for(int j = 0; j < i; j++)
      avactionobject[j] = VActionObjectHelper.read(inputstream);

    return avactionobject;
  }

  public static void write(OutputStream outputstream, VActionObject avactionobject[])
  {
    // A null array fails here with NullPointerException before anything is written; an empty array
    // writes only the count 0.
    int i = avactionobject.length;
    outputstream.write_ulong(i);
    for(int j = 0; j < i; j++)
      VActionObjectHelper.write(outputstream, avactionobject[j]);

  }
}
