package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

/**
* This class models the following type:
* <pre>
* struct CoScriptInfo {
*   wstring m_sVersion;
*   CoScriptContextInfo m_contextInfo;
*   CoLocaleDataList m_aLocaleSpecificProperties;
*   octetlist m_aReportDefinitionXml;
*   octetlist m_dialogDefinitions;
* };
* </pre>
*/
final public class CoScriptInfoHelper
{
  /**
   * Built on the first call to type() and reused afterwards. There is no lock, so concurrent first
   * calls may each build an equivalent TypeCode.
   */
  private static TypeCode typeCode_ = null;

  /** Insert the given type into the given Any. */
  public static void insert (final org.omg.CORBA.Any any, final CoScriptInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    // The value is marshalled and read back with the TypeCode, so the Any holds its own encoded
    // copy. Later changes to the object do not reach the Any.
    any.read_value (out.create_input_stream (), type ());
  }

  /** Extract the given type from the given Any. */
  public static CoScriptInfo extract (final org.omg.CORBA.Any any)
  {
    // equivalent() also accepts a TypeCode that differs only by alias or names. Any other type
    // raises BAD_OPERATION.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    else throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /** Return the given type's TypeCode. */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which is used here only to create
      // TypeCodes.
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Member order and kinds must match read(), write() and the IDL struct. Both octet lists
      // reuse the octetlist TypeCode.
      final org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
      members[0] = new org.omg.CORBA.StructMember ();
      members[0].name = "m_sVersion";
      members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember ();
      members[1].name = "m_contextInfo";
      members[1].type = CoScriptContextInfoHelper.type ();
      members[2] = new org.omg.CORBA.StructMember ();
      members[2].name = "m_aLocaleSpecificProperties";
      members[2].type = CoLocaleDataListHelper.type ();
      members[3] = new org.omg.CORBA.StructMember ();
      members[3].name = "m_aReportDefinitionXml";
      members[3].type = octetlistHelper.type ();
      members[4] = new org.omg.CORBA.StructMember ();
      members[4].name = "m_dialogDefinitions";
      members[4].type = octetlistHelper.type ();
      typeCode_ = orb.create_struct_tc (CoScriptInfoHelper.id (), "CoScriptInfo", members);
    }
    return typeCode_;
  }

  /** Return the given type's RepositoryId. */
  public static String id ()
  {
    return "IDL:webreportbase/CoScriptInfo:1.0";
  }

  /** Read the value from the given InputStream. */
  public static CoScriptInfo read (final org.omg.CORBA.portable.InputStream ins)
  {
    CoScriptInfo that = new CoScriptInfo ();
    // The stream carries no field names. Fields are read strictly in declaration order, and this
    // must mirror write().
    that.m_sVersion = ins.read_wstring ();
    that.m_contextInfo = CoScriptContextInfoHelper.read (ins);
    that.m_aLocaleSpecificProperties = CoLocaleDataListHelper.read (ins);
    that.m_aReportDefinitionXml = octetlistHelper.read (ins);
    that.m_dialogDefinitions = octetlistHelper.read (ins);
    return that;
  }

  /** Write the value to the given OutputStream. */
  public static void write (final org.omg.CORBA.portable.OutputStream outs, final CoScriptInfo that)
  {
    // Every field is dereferenced or passed on, so a null struct cannot be written.
    outs.write_wstring (that.m_sVersion);
    CoScriptContextInfoHelper.write (outs, that.m_contextInfo);
    CoLocaleDataListHelper.write (outs, that.m_aLocaleSpecificProperties);
    octetlistHelper.write (outs, that.m_aReportDefinitionXml);
    octetlistHelper.write (outs, that.m_dialogDefinitions);
  }

}
