/*
 * Marshals VXMLSchemaData arrays as the IDL sequence alias VXMLSchemaDataList. write and read fix
 * the wire layout, and type builds the matching TypeCode once and caches it. insert and extract
 * move an array into and out of a CORBA Any through those same routines.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Helper class for : VXMLSchemaDataList
 */

public final class VXMLSchemaDataListHelper
{

  public static void insert(org.omg.CORBA.Any a, VXMLSchemaData[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the fresh encoding back with this TypeCode loads both the data and its type into the
    // Any.
    a.read_value(out.create_input_stream(), type());
  }

  public static VXMLSchemaData[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();

    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_;
  /**
   * Return the VXMLSchemaDataList TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null) 
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A sequence bound of 0 makes the sequence unbounded.
      typeCode_  = orb.create_alias_tc(id(), "VXMLSchemaDataList", orb.create_sequence_tc(0, VXMLSchemaDataHelper.type()));
    }
    return typeCode_;
  }

  /**
   * Return the VXMLSchemaDataList IDL ID
   */
  public static String id()
  {
    return "IDL:wsdlimport/VXMLSchemaDataList:1.0";
  }

  public static VXMLSchemaData[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VXMLSchemaData[] value = null;
    // The layout is a ulong count followed by each element in order; for example, two elements are
    // read as the count 2 and then two VXMLSchemaData encodings.
    int _len0 = istream.read_ulong();
    value = new VXMLSchemaData[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = VXMLSchemaDataHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VXMLSchemaData[] value)
  {
    ostream.write_ulong(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VXMLSchemaDataHelper.write(ostream, value[_i0]);
  }

}
