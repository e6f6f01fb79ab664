/*
 * Marshals arrays of CoParameterDefinition as a CORBA sequence, which is wrapped in a named alias
 * type code. write emits the element count and then each struct through
 * CoParameterDefinitionHelper, and read consumes them in the same order. insert and extract move
 * such arrays in and out of Any values after a type check.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoParameterDefinitionListHelper
{

  /**
   * Marshals the whole array into a fresh stream, then loads it back into the Any with the alias
   * type code.
   */
  public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[] that) 
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  /**
   * Throws BAD_OPERATION when the Any's type code is not equivalent to the list alias.
   */
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[] extract(org.omg.CORBA.Any a) 
  {
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }
  
  private static org.omg.CORBA.TypeCode typeCode_;
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A sequence bound of 0 makes the sequence unbounded, and the alias gives it the repository
      // ID returned by id().
      typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionListHelper.id(), "CoParameterDefinitionList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:scriptadmin/CoParameterDefinitionList:1.0";
  }
  
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[] read(org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[] value = null;
    // The length prefix sizes the array; for example, a prefix of 2 is followed by two structs
    // that are read one after another.
    int _len0 = istream.read_ulong();
    value = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionHelper.read(istream);
    return value;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[] value)
  {
    // Writes the element count first, then each element; a two-element array produces ulong 2
    // followed by two struct encodings.
    ostream.write_ulong(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionHelper.write(ostream, value[_i0]);
  }
  
}
