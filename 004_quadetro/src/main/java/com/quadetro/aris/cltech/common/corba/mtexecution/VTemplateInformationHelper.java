/*
 * Marshals VTemplateInformation over CORBA streams and into Any values. write and read handle the
 * fields in one fixed order, first the model type as a 32-bit long and then the GUID through
 * VGUIDHelper. type() lazily builds a struct TypeCode that names the same two members in the same
 * order.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VTemplateInformationHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
  
  public static void insert(org.omg.CORBA.Any a, VTemplateInformation t)
  {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
    write(os, t);
    // The struct is encoded into an output stream created by the Any, and that stream is then
    // loaded back into the Any together with this TypeCode.
    a.read_value(os.create_input_stream(), type());
  }
  
  public static VTemplateInformation extract(org.omg.CORBA.Any a)
  {
    if (a.type().equivalent(type()))
    {
      return read(a.create_input_stream());
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
    
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_lModelType";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_TemplateGuid";
      members[1].type = VGUIDHelper.type();

      
      typeCode_ = orb.create_struct_tc(id(), "VTemplateInformation", members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:mtexecution/VTemplateInformation:1.0";
  }
  
  public static VTemplateInformation read(org.omg.CORBA.portable.InputStream istream)
  {
    VTemplateInformation value = new VTemplateInformation();
    // Fields must be read in the same order that write emits them, because swapping either side
    // would break every encoded value.
    value.m_lModelType = istream.read_long();
    value.m_TemplateGuid = VGUIDHelper.read(istream);

    return value;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VTemplateInformation value)
  {
    ostream.write_long(value.m_lModelType);
    VGUIDHelper.write(ostream, value.m_TemplateGuid);
  }
}
