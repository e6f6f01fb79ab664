package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

/**
* This class models the following type:
* <pre>
* struct CoScriptProtection {
*   wstring m_sCDKey;
*   long m_nProtectionKind;
*   wstring m_sChkPassword;
* };
* </pre>
*/
final public class CoScriptProtectionHelper
{
  /**
   * Built on the first call to type() and reused; there is no lock around the check.
   */
  private static TypeCode typeCode_ = null;

  /** Insert the given type into the given Any. */
  public static void insert (final org.omg.CORBA.Any any, final CoScriptProtection that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  /** Extract the given type from the given Any. */
  public static CoScriptProtection extract (final org.omg.CORBA.Any any)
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
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Member order and kinds must match read(), write() and the IDL struct, since this TypeCode
      // describes the wire layout.
      final org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
      members[0] = new org.omg.CORBA.StructMember ();
      members[0].name = "m_sCDKey";
      members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember ();
      members[1].name = "m_nProtectionKind";
      // tk_long is the 32-bit signed kind, which matches read_long() and write_long().
      members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[2] = new org.omg.CORBA.StructMember ();
      members[2].name = "m_sChkPassword";
      members[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc (CoScriptProtectionHelper.id (), "CoScriptProtection", members);
    }
    return typeCode_;
  }

  /** Return the given type's RepositoryId. */
  public static String id ()
  {
    return "IDL:webreportbase/CoScriptProtection:1.0";
  }

  /** Read the value from the given InputStream. */
  public static CoScriptProtection read (final org.omg.CORBA.portable.InputStream ins)
  {
    CoScriptProtection that = new CoScriptProtection ();
    // The stream carries no field names. Fields are read in declaration order, and this must
    // mirror write().
    that.m_sCDKey = ins.read_wstring ();
    that.m_nProtectionKind = ins.read_long ();
    that.m_sChkPassword = ins.read_wstring ();
    return that;
  }

  /** Write the value to the given OutputStream. */
  public static void write (final org.omg.CORBA.portable.OutputStream outs, final CoScriptProtection that)
  {
    // The struct must be non-null, because each field is read directly.
    outs.write_wstring (that.m_sCDKey);
    outs.write_long (that.m_nProtectionKind);
    outs.write_wstring (that.m_sChkPassword);
  }

}
