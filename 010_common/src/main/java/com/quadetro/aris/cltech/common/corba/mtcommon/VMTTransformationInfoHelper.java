/*
 * Marshals VMTTransformationInfo as a CORBA struct. write and read stream its five fields in one
 * fixed order, type builds and caches the matching struct TypeCode, and insert and extract move a
 * record into and out of an Any using that TypeCode. Nested fields go through the ID,
 * localized-data-list and profile-list helpers, and the two strings travel as wide strings.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTTransformationInfoHelper
{

  /**
   * Built by type() on its first call and reused after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert (final org.omg.CORBA.Any any, final VMTTransformationInfo value)
  {
    final org.omg.CORBA.portable.OutputStream str = any.create_output_stream ();
    write (str, value);
    // The value is first marshalled into a scratch output stream and then read back into the Any
    // together with the struct TypeCode, so the Any holds both the encoded data and its type.
    any.read_value (str.create_input_stream (), type ());
  } // insert

  public static VMTTransformationInfo extract (final org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode is not equivalent to this struct's TypeCode is rejected with
    // BAD_OPERATION instead of being decoded.
    if (any.type ().equivalent (type ()))
    {
      return read (any.create_input_stream ());
    } // if
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    } // else
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB. init ();
      // The five members must be listed in the same order in which read and write stream the
      // fields, because the TypeCode describes that layout.
      final org.omg.CORBA.StructMember[] _members_ = new org.omg.CORBA.StructMember [5];
      org.omg.CORBA.TypeCode _tcOf_members_ = null;

      _tcOf_members_ = VMTTransformationIDHelper.type ();
      _members_[0] = new org.omg.CORBA.StructMember (
                "m_TransformationID",
                _tcOf_members_,
                null);
      _tcOf_members_ = VMTLocalizedDataList_tHelper.type ();
      _members_[1] = new org.omg.CORBA.StructMember (
                "m_NameAndDescription",
                _tcOf_members_,
                null);
      _tcOf_members_ = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members_[2] = new org.omg.CORBA.StructMember (
                "m_sTargetModelTypes",
                _tcOf_members_,
                null);
      _tcOf_members_ = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members_[3] = new org.omg.CORBA.StructMember (
                "m_sContextModelTypes",
                _tcOf_members_,
                null);
      _tcOf_members_ = VMTProfileInfoList_tHelper.type ();
      _members_[4] = new org.omg.CORBA.StructMember (
                "m_Profiles",
                _tcOf_members_,
                null);
      typeCode_ = orb.create_struct_tc (VMTTransformationInfoHelper.id (), "VMTTransformationInfo", _members_);
    } // if

    return typeCode_;
  } // type

  public static String id ()
  {
    return "IDL:mtcommon/VMTTransformationInfo:1.0";
  }

  public static VMTTransformationInfo read (final org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write emits them. The stream carries no field names, so
    // reordering only one of the two methods would misread every field after the change.
    VMTTransformationInfo value = new VMTTransformationInfo ();
    value.m_TransformationID = VMTTransformationIDHelper.read (istream);
    value.m_NameAndDescription = VMTLocalizedDataList_tHelper.read (istream);
    value.m_sTargetModelTypes = istream.read_wstring ();
    value.m_sContextModelTypes = istream.read_wstring ();
    value.m_Profiles = VMTProfileInfoList_tHelper.read (istream);
    return value;
  } // read

  public static void write (final org.omg.CORBA.portable.OutputStream ostream, final VMTTransformationInfo value)
  {
    VMTTransformationIDHelper.write (ostream, value.m_TransformationID);
    VMTLocalizedDataList_tHelper.write (ostream, value.m_NameAndDescription);
    ostream.write_wstring (value.m_sTargetModelTypes);
    ostream.write_wstring (value.m_sContextModelTypes);
    VMTProfileInfoList_tHelper.write (ostream, value.m_Profiles);
  } // write

} // class VMTTransformationInfoHelper
