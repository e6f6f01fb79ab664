package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : AReportResult
 */
public final class AReportResultHelper
{
  /**
   * Built on the first call to type() and reused by every later call.
   */
  private static TypeCode typeCode_;

  public AReportResultHelper() {}

  /**
   * Insert AReportResult into an any
   * @param any An AnyObject 
   * @param s An AReportResult
   */
  public static void insert(org.omg.CORBA.Any any, AReportResult s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // The value is marshalled and then read back into the any together with the struct TypeCode,
    // so the any carries both the type and the encoded data.
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract AReportResult from an any
   * @param any An AnyObject 
   * @return s An AReportResult 
   */
  public static AReportResult extract(org.omg.CORBA.Any any)
  {
    // Only an any whose TypeCode is equivalent to this struct's is accepted; any other type throws
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Return the AReportResult TypeCode
   */
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The six members must stay in the same order as the fields in read() and write().
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];

      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_nType";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);

      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_dialog";
      members[1].type = ADialogDataHelper.type();

      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_dialogState";
      members[2].type = ADialogStateDataHelper.type();

      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_zipResultFiles";
      members[3].type = octetlistHelper.type();

      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_sDisplayFileName";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_sMessage";
      members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      typeCode_ = orb.create_struct_tc(id(), "AReportResult", members);
    }

    return typeCode_;
  }

  /**
   * Return the AReportResult IDL ID
   */
  public static String id()
  {
    return "IDL:webreportbase/AReportResult:1.0";
  }

  /**
   * Read AReportResult from a marshalled stream
   * @param in The InputStream to read from 
   * @return s<tt>AReportResult</tt> 
   */
  public static AReportResult read(org.omg.CORBA.portable.InputStream in)
  {
    AReportResult s = new AReportResult();

    // Fields are read in the same order write() emits them; changing one order without the other
    // misaligns every later field.
    s.m_nType = in.read_long();
    s.m_dialog = ADialogDataHelper.read(in);
    s.m_dialogState = ADialogStateDataHelper.read(in);
    s.m_zipResultFiles = octetlistHelper.read(in);
    s.m_sDisplayFileName = in.read_wstring();
    s.m_sMessage = in.read_wstring();

    return s;
  }

  /**
   * Write the AReportResult to a marshalled stream
   * @param out The OutputStream to write to 
   * @param s<tt>AReportResult</tt> 
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, AReportResult s)
  {
    out.write_long(s.m_nType);
    ADialogDataHelper.write(out, s.m_dialog);
    ADialogStateDataHelper.write(out, s.m_dialogState);
    octetlistHelper.write(out, s.m_zipResultFiles);
    out.write_wstring(s.m_sDisplayFileName);
    out.write_wstring(s.m_sMessage);
  }

}
