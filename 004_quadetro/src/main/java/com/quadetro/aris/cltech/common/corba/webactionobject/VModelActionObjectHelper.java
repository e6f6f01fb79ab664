/*
 * Supports the VModelActionObject value type in the CORBA runtime: packing it into and out of an
 * Any, describing it with a TypeCode, and reading and writing it as a value on CORBA 2.3 streams.
 * The TypeCode is built once on first use and cached in typeCode_; insert, extract and
 * VModelActionObjectHolder all rely on it. read and write go through the stream's value-type
 * machinery keyed by id(), the same repository id VModelActionObject reports as its truncatable
 * id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VModelActionObjectHelper
{
  public static void insert (org.omg.CORBA.Any a, VModelActionObject that)
  {
    // The value is stored together with the full TypeCode, so extract can later check equivalence
    // against it.
    a.insert_Value (that, type ());
  }

  public static VModelActionObject extract (org.omg.CORBA.Any a)
  {
    // The Any must hold an equivalent type; otherwise BAD_OPERATION is thrown before anything is
    // extracted.
    if ( ! a.type ().equivalent (type ()) )
      throw new org.omg.CORBA.BAD_OPERATION ();
    java.io.Serializable _temp = a.extract_Value ();

    // A null value passes through as null; a value of any other class raises BAD_OPERATION.
    if ( (_temp == null || _temp instanceof VModelActionObject) )
      return (VModelActionObject)_temp;
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Cache for the TypeCode, null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The singleton ORB from ORB.init() serves here only as a TypeCode factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Fourteen members, one per field declared in VModelActionObject, in the same order as its
      // _read and _write; inherited fields are described by the base TypeCode instead.
      org.omg.CORBA.ValueMember[] _members0 = new org.omg.CORBA.ValueMember [14];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // tk_long is the 32-bit IDL long, matching the int field; the short fields below use
      // tk_short.
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        _members0[0] = new org.omg.CORBA.ValueMember (
          "m_iFlags",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        _members0[1] = new org.omg.CORBA.ValueMember (
          "m_iItemType",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
        _members0[2] = new org.omg.CORBA.ValueMember (
          "m_shScale",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
        _members0[3] = new org.omg.CORBA.ValueMember (
          "m_shPrintScale",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
        _members0[4] = new org.omg.CORBA.ValueMember (
          "m_shGridSize",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        _members0[5] = new org.omg.CORBA.ValueMember (
          "m_iBackGroundColor",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        _members0[6] = new org.omg.CORBA.ValueMember (
          "m_iAttrHandling",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      // Members of constructed types take their TypeCode from the matching helper.
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.type ();
        _members0[7] = new org.omg.CORBA.ValueMember (
          "m_ParentGroupID",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        _members0[8] = new org.omg.CORBA.ValueMember (
          "m_iArcRadius",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        _members0[9] = new org.omg.CORBA.ValueMember (
          "m_iCurveRadius",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        _members0[10] = new org.omg.CORBA.ValueMember (
          "m_iAccessRight",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type ();
        _members0[11] = new org.omg.CORBA.ValueMember (
          "m_template",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type ();
        _members0[12] = new org.omg.CORBA.ValueMember (
          "m_typeGUID",
          null,
          null,
          null,
          _tcOf_members0,
          null,
          org.omg.CORBA.PUBLIC_MEMBER.value
          );
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type ();
      _members0[13] = new org.omg.CORBA.ValueMember (
        "m_lockOwner",
        null,
        null,
        null,
        _tcOf_members0,
        null,
        org.omg.CORBA.PUBLIC_MEMBER.value
        );

      // The base value TypeCode, which makes this a derived value type of
      // VAttrDefObjectActionObject.
      org.omg.CORBA.TypeCode _tcOf_interfaceson1_VModelActionObject = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObjectHelper.type ();

      // VM_NONE marks the type as neither custom, abstract nor truncatable.
      typeCode_ = orb.create_value_tc ("IDL:webactionobject/VModelActionObject:1.0", "VModelActionObject", org.omg.CORBA.VM_NONE.value, _tcOf_interfaceson1_VModelActionObject, _members0);
    }
    return typeCode_;
  }

  /**
   * This string is also what VModelActionObjectConvertor compares against the CL id.
   */
  public static String id ()
  {
    return "IDL:webactionobject/VModelActionObject:1.0";
  }

  public static VModelActionObject read (org.omg.CORBA.portable.InputStream istream)
  {
    // Value types need the CORBA 2.3 stream API, so any older stream is rejected with BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();

    return (VModelActionObject)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value (id ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VModelActionObject value)
  {
    // Same stream requirement as read; the value is written with this type's repository id.
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value (value, id ());
  }

}
