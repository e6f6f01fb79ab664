/*
 * Marshals the one-member IDL struct VXMLSchemaImportResult. write emits schemaElements through
 * VSOIDList_tHelper, and read builds a new struct from the same encoding. type builds a struct
 * TypeCode describing that member and caches it, and insert and extract use these routines to load
 * and unload a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Helper class for : VXMLSchemaImportResult
 */

public final class VXMLSchemaImportResultHelper
{

  public static void insert(org.omg.CORBA.Any a, VXMLSchemaImportResult that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VXMLSchemaImportResult extract(org.omg.CORBA.Any a)
  {
    // extract accepts only an Any whose TypeCode is equivalent to this struct's; any other content
    // raises BAD_OPERATION before the stream is read.
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();

    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_;
  /**
   * Return the VXMLSchemaImportResult TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null) 
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The member order in the TypeCode must match the order that read and write use on the
      // stream; with one member, that is just schemaElements.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];

      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "schemaElements";
      members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
      typeCode_  = orb.create_struct_tc(id(), "VXMLSchemaImportResult", members);
    }
    return typeCode_;
  }

  /**
   * Return the VXMLSchemaImportResult IDL ID
   */
  public static String id()
  {
    return "IDL:wsdlimport/VXMLSchemaImportResult:1.0";
  }

  public static VXMLSchemaImportResult read(org.omg.CORBA.portable.InputStream istream)
  {
    VXMLSchemaImportResult value = new VXMLSchemaImportResult();
    value.schemaElements = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VXMLSchemaImportResult value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(ostream, value.schemaElements);
  }

}
