/*
 * Marshals VOccInfo as a CORBA value type: insert and extract move it through an Any, and read and
 * write move it across ORB streams. The type method builds the TypeCode that both Any operations
 * check against, and caches it in a static field on first use. That TypeCode uses the repository
 * id from id and describes two long members, m_itemKind and m_itemType. Stream access needs CORBA
 * 2.3 streams because value types go through read_value and write_value keyed by that id.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VOccInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any any, VOccInfo val)
  {
    any.insert_Value((java.io.Serializable) val, type());
  }
  public static VOccInfo extract (org.omg.CORBA.Any any)
  {
    // An Any holding any other type is rejected before extraction, so extract never returns a
    // mismatched value.
    if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
    java.io.Serializable value = any.extract_Value();
    // A null value passes through as null; a non-null object of another class raises
    // BAD_OPERATION.
    if (value == null || value instanceof VOccInfo)
      return (VOccInfo)value;
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once and then reused, so every later call returns the same TypeCode object.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.ValueMember[] valMember = new org.omg.CORBA.ValueMember[2];
      valMember[0] = new org.omg.CORBA.ValueMember();    valMember[0].name = "m_itemKind";    valMember[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);    valMember[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      valMember[1] = new org.omg.CORBA.ValueMember();    valMember[1].name = "m_itemType";    valMember[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);    valMember[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      typeCode_ = orb.create_value_tc(VOccInfoHelper.id(), "VOccInfo", org.omg.CORBA.VM_NONE.value, null, valMember);
    }
    return typeCode_;
  }
  public static String id ()
  {
    return "IDL:webdesigner/VOccInfo:1.0";
  }
  public static VOccInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Plain streams lack read_value, so anything older than CORBA 2.3 is refused with BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();

    return (VOccInfo) ((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VOccInfo value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();

    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value((java.io.Serializable) value, id());
  }
}
