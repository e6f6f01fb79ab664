/*
 * Marshals an unbounded sequence of VBOItem, declared as the alias VBOItemList, as a Java array:
 * write emits the element count and then each struct through VBOItemHelper, read rebuilds the
 * array in the same order, and insert, extract and type mirror VBOItemHelper for Any handling.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VBOItemListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, VBOItem[] value )
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write( output, value );
    any.read_value( output.create_input_stream(), type() );
  }

  public static VBOItem[] extract( org.omg.CORBA.Any any )
  {
    if (any.type().equivalent( type() ))
      return read( any.create_input_stream() );
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Bound 0 makes the sequence unbounded; the alias wraps it under this list's repository id.
      typeCode_ = orb.create_alias_tc( id(), "VBOItemList", orb.create_sequence_tc( 0, VBOItemHelper.type() ) );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:boimport/VBOItemList:1.0";
  }

  public static VBOItem[] read( org.omg.CORBA.portable.InputStream input )
  {
    VBOItem value[] = null;
    // The count prefix sizes the array; two items arrive as the count 2 followed by two VBOItem
    // structs.
    int length = input.read_ulong();
    value = new VBOItem[length];
    for (int i = 0; i < length; i++)
      value[i] = VBOItemHelper.read( input );
    return value;
  }

  public static void write( org.omg.CORBA.portable.OutputStream output, VBOItem[] value )
  {
    output.write_ulong( value.length );
    for (VBOItem valueElem : value)
    {
      VBOItemHelper.write( output, valueElem );
    }
  }
}
