/*
 * Marshals exNoMoreLicenses for CORBA as the repository id string followed by
 * m_MaxAvailableLicences, and read and write must keep that order. insert and extract move the
 * exception through an Any, checked against a cached type code that lists the single long member.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exNoMoreLicensesHelper {
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, exNoMoreLicenses value){
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }

  public static exNoMoreLicenses extract(org.omg.CORBA.Any any){
    if (any.type().equivalent(type()))
      return read( any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type(){
    if (typeCode_ == null){
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_MaxAvailableLicences";
      // The IDL long is 32 bits wide, matching the Java int field that read_long and write_long
      // transfer.
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      typeCode_ = orb.create_exception_tc(exNoMoreLicensesHelper.id(),"exNoMoreLicenses",members);
    }
    return typeCode_;
  }

  public static String id(){
    return "IDL:licenseservice/ILicenseService/exNoMoreLicenses:1.0";
  }

  public static exNoMoreLicenses read(org.omg.CORBA.portable.InputStream in){
    // The id is checked before the count is read, and a mismatch raises MARSHAL without consuming
    // the count.
    if (!exNoMoreLicensesHelper.id().equals(in.read_string())) throw new org.omg.CORBA.MARSHAL();
    exNoMoreLicenses result = new exNoMoreLicenses();
    result.m_MaxAvailableLicences = in.read_long();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, exNoMoreLicenses value){
    out.write_string(exNoMoreLicensesHelper.id());
    // The count is written after the id, the same order read expects.
    out.write_long(value.m_MaxAvailableLicences);
  }

}
