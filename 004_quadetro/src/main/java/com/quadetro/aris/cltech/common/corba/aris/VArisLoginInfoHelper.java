/*
 * Serializes VArisLoginInfo to and from CORBA streams and Any values and builds its TypeCode. read
 * and write handle the six fields in one fixed order, which matches the member order in the
 * TypeCode; insert and extract go through write and read, and extract checks the Any's type
 * against type() first.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper;

import org.omg.CORBA.BAD_OPERATION;

public final class VArisLoginInfoHelper
{
  /**
   * Writes the struct into a fresh output stream of the Any, then loads those bytes back into the
   * Any tagged with this struct's TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, VArisLoginInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads only when the Any's TypeCode is equivalent to this struct's; any other type raises
   * BAD_OPERATION.
   */
  public static VArisLoginInfo extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  /**
   * Built on the first call to type() and returned as is on later calls.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The no-argument init returns the singleton ORB, which serves here only as a TypeCode
      // factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember [] _members0 = new org.omg.CORBA.StructMember [6];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember (
                                    "m_DatabaseName",
                                    _tcOf_members0,
                                    null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember (
                                    "m_UserName",
                                    _tcOf_members0,
                                    null);
      _tcOf_members0 = VGUIDHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
                                    "m_Filter",
                                    _tcOf_members0,
                                    null);
      // The language ID is declared through the LocaleId_t alias, while the Java field is a plain
      // int.
      _tcOf_members0 = LocaleId_tHelper.type ();
      _members0[3] = new org.omg.CORBA.StructMember (
                                    "m_DbLanguageID",
                                    _tcOf_members0,
                                    null);
      _tcOf_members0 = VGUIDList_tHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
                                    "m_listFilterGuid",
                                    _tcOf_members0,
                                    null);
      _tcOf_members0 = BLOB_tHelper.type ();
      _members0[5] = new org.omg.CORBA.StructMember (
                                    "m_UserToken",
                                    _tcOf_members0,
                                    null);
      __typeCode = orb.create_struct_tc (VArisLoginInfoHelper.id (), "VArisLoginInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:aris/VArisLoginInfo:1.0";
  }

  /**
   * Fields must be read in the same order write puts them on the stream; swapping any two would
   * misread every later field.
   */
  public static VArisLoginInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    VArisLoginInfo value = new VArisLoginInfo ();
    value.m_DatabaseName = istream.read_wstring ();
    value.m_UserName = istream.read_wstring ();
    value.m_Filter = VGUIDHelper.read (istream);
    value.m_DbLanguageID = LocaleId_tHelper.read (istream);
    value.m_listFilterGuid = VGUIDList_tHelper.read (istream);
    value.m_UserToken = BLOB_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VArisLoginInfo value)
  {
    ostream.write_wstring (value.m_DatabaseName);
    ostream.write_wstring (value.m_UserName);
    VGUIDHelper.write (ostream, value.m_Filter);
    LocaleId_tHelper.write (ostream, value.m_DbLanguageID);
    VGUIDList_tHelper.write (ostream, value.m_listFilterGuid);
    BLOB_tHelper.write (ostream, value.m_UserToken);
  }

}
