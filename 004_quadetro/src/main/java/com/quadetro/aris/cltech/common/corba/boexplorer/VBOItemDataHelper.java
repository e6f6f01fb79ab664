/*
 * Handles Any insertion and extraction, the TypeCode and stream I/O for VBOItemData as a CORBA
 * value type. Unlike struct helpers, it uses the ORB's value machinery: insert_Value and
 * extract_Value for Any, and read_value and write_value with the repository id for streams. The
 * stream methods therefore need CORBA 2.3 streams. The TypeCode is built once and lists the four
 * public members in the same order as VBOItemData._read and _write.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBOItemDataHelper
{
  public static void insert(org.omg.CORBA.Any a, VBOItemData t) {
    // The value and its TypeCode are stored together, without copying through an intermediate
    // stream.
    a.insert_Value(t, type());
  }

  public static VBOItemData extract (org.omg.CORBA.Any a)
  {
    if (!a.type().equivalent(type()))
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    java.io.Serializable sVal = a.extract_Value();
    // A null value is a legal content and is returned as null; any other non-VBOItemData object is
    // rejected with BAD_OPERATION.
    if ((sVal == null) || (sVal instanceof VBOItemData))
    {
      return (VBOItemData)sVal;
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Cached value TypeCode, built on the first type() call.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[4];
      _members[0] = new org.omg.CORBA.ValueMember();
      _members[0].name = "m_nodeId";
      _members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
      _members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      _members[1] = new org.omg.CORBA.ValueMember();
      _members[1].name = "m_iItemKind";
      _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      _members[2] = new org.omg.CORBA.ValueMember();
      _members[2].name = "m_sName";
      _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      _members[3] = new org.omg.CORBA.ValueMember();
      _members[3].name = "m_accessRights";
      _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members[3].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      // VM_NONE with a null base gives a plain value type with no modifier and no concrete base
      // type.
      typeCode_ = orb.create_value_tc(id(), "VBOItemData", org.omg.CORBA.VM_NONE.value, null, _members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:boexplorer/VBOItemData:1.0";
  }

  public static VBOItemData read(org.omg.CORBA.portable.InputStream _in) {
    // Only CORBA 2.3 streams offer read_value with a repository id, so other streams get
    // BAD_PARAM.
    if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Passing id() tells the stream which value type to expect.
    return (VBOItemData)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(id());
  }


  public static void write(org.omg.CORBA.portable.OutputStream _out, VBOItemData _s) {
    // Writing has the same CORBA 2.3 stream requirement as read.
    if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_s, id());
  }
}
