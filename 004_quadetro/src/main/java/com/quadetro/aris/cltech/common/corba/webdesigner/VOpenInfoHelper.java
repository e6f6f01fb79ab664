/*
 * Marshals VOpenInfo as a CORBA value type through an Any or ORB streams. The type method builds
 * the value TypeCode once, caches it statically, and describes m_iErrorCode as a long and
 * m_sErrorMessage as a wide string, in the same order VOpenInfo writes them. insert and extract
 * both check against that TypeCode. read and write pass the repository id from id to the CORBA 2.3
 * value-type stream calls.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VOpenInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any any, VOpenInfo val)
  {
    any.insert_Value((java.io.Serializable) val, type());
  }
  public static VOpenInfo extract (org.omg.CORBA.Any any)
  {
    // Any content of a different type raises BAD_OPERATION before any value is extracted.
    if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
    java.io.Serializable value = any.extract_Value();
    // Null comes back as null; a non-null object of the wrong class also raises BAD_OPERATION.
    if (value == null || value instanceof VOpenInfo)
      return (VOpenInfo)value;
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    // Lazily built on the first call and reused afterwards.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.ValueMember[] valMember = new org.omg.CORBA.ValueMember[2];
      valMember[0] = new org.omg.CORBA.ValueMember();    valMember[0].name = "m_iErrorCode";    valMember[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);    valMember[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      valMember[1] = new org.omg.CORBA.ValueMember();    valMember[1].name = "m_sErrorMessage";    valMember[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);    valMember[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      typeCode_ = orb.create_value_tc(VOpenInfoHelper.id(), "VOpenInfo", org.omg.CORBA.VM_NONE.value, null, valMember);
    }
    return typeCode_;
  }
  public static String id ()
  {
    return "IDL:webdesigner/VOpenInfo:1.0";
  }
  public static VOpenInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_value exists only on CORBA 2.3 streams, so older streams get BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();

    return (VOpenInfo) ((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VOpenInfo value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();

    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value((java.io.Serializable) value, id());
  }
}
