/*
 * Marshals exInvalidServerLicenseKey for CORBA. write puts only the repository id on the stream,
 * and read checks it back. insert and extract move the exception into and out of an Any, checked
 * against a type code that is built on first use and then cached.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exInvalidServerLicenseKeyHelper {
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, exInvalidServerLicenseKey value){
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }

  public static exInvalidServerLicenseKey extract(org.omg.CORBA.Any any){
    // Extraction proceeds only when the Any holds an equivalent type code; any other content
    // raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read( any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type(){
    if (typeCode_ == null){
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[0];

      typeCode_ = orb.create_exception_tc(exInvalidServerLicenseKeyHelper.id(),"exInvalidServerLicenseKey",members);
    }
    return typeCode_;
  }

  public static String id(){
    return "IDL:licenseservice/ILicenseService/exInvalidServerLicenseKey:1.0";
  }

  public static exInvalidServerLicenseKey read(org.omg.CORBA.portable.InputStream in){
    // The id read from the stream must match exactly before an instance is created; a different
    // string raises MARSHAL.
    if (!exInvalidServerLicenseKeyHelper.id().equals(in.read_string())) throw new org.omg.CORBA.MARSHAL();
    exInvalidServerLicenseKey result = new exInvalidServerLicenseKey();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, exInvalidServerLicenseKey value){
    out.write_string(exInvalidServerLicenseKeyHelper.id());
  }

}
