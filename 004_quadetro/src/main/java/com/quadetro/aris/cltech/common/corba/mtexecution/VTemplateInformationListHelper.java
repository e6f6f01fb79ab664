/*
 * Marshals VTemplateInformationList, an unbounded sequence of VTemplateInformation, as an unsigned
 * 32-bit count followed by each element as encoded by VTemplateInformationHelper. type() lazily
 * builds an alias TypeCode over a sequence TypeCode, and insert and extract use that TypeCode to
 * move arrays into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VTemplateInformationListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
  
  public static void insert(org.omg.CORBA.Any a, VTemplateInformation[] vt)
  {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
    write(os, vt);
    a.read_value(os.create_input_stream(), type());
  }
  
  public static VTemplateInformation[] extract(org.omg.CORBA.Any a)
  {
    if (a.type().equivalent(type()))
    {
      org.omg.CORBA.portable.InputStream is = a.create_input_stream();
      
      return read(is);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A bound of 0 passed to create_sequence_tc marks the sequence as unbounded.
      typeCode_ = orb.create_alias_tc(id(), "VTemplateInformationList", orb.create_sequence_tc(0, VTemplateInformationHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:mtexecution/VTemplateInformationList:1.0";
  }
  
  public static VTemplateInformation[] read(org.omg.CORBA.portable.InputStream istream)
  {
    // The count sizes the result, so a count of 3 leads to three element reads.
    int len = istream.read_ulong();
    VTemplateInformation[] result = new VTemplateInformation[len];
    for (int i = 0; i < len; i++) {
      result[i] = VTemplateInformationHelper.read(istream);
    }
    return result;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VTemplateInformation[] value)
  {
    int len = value.length;
    // The array must not be null, and its length goes first so that read knows how many elements
    // follow.
    ostream.write_ulong(len);
    for (int i = 0; i < len; i++) {
      VTemplateInformationHelper.write(ostream, value[i]);
    }
  }
}
