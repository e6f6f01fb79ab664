/*
 * Marshals CoParameterDefinition over CORBA streams and into Any values, and supplies its struct
 * type code and repository ID. write and read handle the five fields in one fixed order: type,
 * name, flag, default value, dependency list. Nested parts are delegated to CoOMTypeHelper and
 * CoParameterDependencyListHelper. insert and extract build on write, read and type(), so all
 * three must agree on member order and kinds.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoParameterDefinitionHelper
{

  /**
   * Marshals the struct into a fresh output stream from the Any, then loads those bytes back into
   * the Any together with the struct type code.
   */
  public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition that) 
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  /**
   * The Any must carry an equivalent type code, or BAD_OPERATION is thrown before anything is read
   * from its stream.
   */
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition extract(org.omg.CORBA.Any a) 
  {
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }
  
  /**
   * Built on the first call to type() and returned unchanged afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The ORB obtained here is used only as a factory for type codes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Five members, listed in the same order that read and write use; a mismatch would make the
      // type code describe a layout different from the bytes on the wire.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_type";
      members[0].type = CoOMTypeHelper.type();
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_sName";
      // Both string fields are typed as wide strings, which matches the read_wstring and
      // write_wstring calls below.
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_bHasDependency";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_oDefaultValue";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_dependentOfParameter";
      members[4].type = CoParameterDependencyListHelper.type();
      typeCode_ = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionHelper.id(), "CoParameterDefinition", members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:scriptadmin/CoParameterDefinition:1.0";
  }
  
  /**
   * Reads fields in exactly the order write emits them; every field is overwritten from the
   * stream.
   */
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition read(org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition value = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition();
    value.m_type = CoOMTypeHelper.read(istream);
    value.m_sName = istream.read_wstring();
    value.m_bHasDependency = istream.read_boolean();
    value.m_oDefaultValue = istream.read_wstring();
    value.m_dependentOfParameter = CoParameterDependencyListHelper.read(istream);
    return value;
  }
  
  /**
   * Writes the nested type, then the name, flag and default value, then the length-prefixed
   * dependency list from CoParameterDependencyListHelper.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition value)
  {
    CoOMTypeHelper.write(ostream, value.m_type);
    ostream.write_wstring(value.m_sName);
    ostream.write_boolean(value.m_bHasDependency);
    ostream.write_wstring(value.m_oDefaultValue);
    CoParameterDependencyListHelper.write(ostream, value.m_dependentOfParameter);
  }
  
}
