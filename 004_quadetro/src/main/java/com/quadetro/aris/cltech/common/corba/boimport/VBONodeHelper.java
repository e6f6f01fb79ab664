/*
 * Marshals the recursive VBONode struct for CORBA. write emits a node's item, its flag, the child
 * count and then each child by calling itself, and read consumes the same layout depth-first, so a
 * tree travels as one pre-order stream. The TypeCode from type() lists the same three members,
 * with the child sequence pointing back at this struct through a recursive TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VBONodeHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, VBONode value )
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write( output, value );
    any.read_value( output.create_input_stream(), type() );
  }

  public static VBONode extract( org.omg.CORBA.Any any )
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
      // m_children refers back to VBONode itself
      org.omg.CORBA.TypeCode recursiveType = orb.create_recursive_tc( id() );
      // The recursive TypeCode only resolves because its id equals this struct's id, which both
      // calls take from id().
      typeCode_ = orb.create_struct_tc( id(), "VBONode", new org.omg.CORBA.StructMember[]
      {
          new org.omg.CORBA.StructMember( "m_item",
              VBOItemHelper.type(), null ),
          new org.omg.CORBA.StructMember( "m_isEnable",
              orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ), null ),
          new org.omg.CORBA.StructMember( "m_children",
              orb.create_sequence_tc( 0, recursiveType ), null )
      } );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:boimport/VBONode:1.0";
  }

  public static VBONode read( org.omg.CORBA.portable.InputStream input )
  {
    VBONode value = new VBONode();
    value.m_item = VBOItemHelper.read( input );
    value.m_isEnable = input.read_boolean();
    // A root with two leaf children is read as: root item, flag, count 2, then first child item,
    // flag, count 0, then second child item, flag, count 0.
    int length = input.read_ulong();
    value.m_children = new VBONode[length];
    for (int i = 0; i < length; i++)
      value.m_children[i] = VBONodeHelper.read( input );
    return value;
  }

  public static void write( org.omg.CORBA.portable.OutputStream output, VBONode value )
  {
    VBOItemHelper.write( output, value.m_item );
    output.write_boolean( value.m_isEnable );
    // m_children must be non-null here since its length is written directly; an empty array writes
    // count 0 and ends the recursion.
    output.write_ulong( value.m_children.length );
    for (VBONode valueElem : value.m_children)
    {
      VBONodeHelper.write( output, valueElem );
    }
  }
}
