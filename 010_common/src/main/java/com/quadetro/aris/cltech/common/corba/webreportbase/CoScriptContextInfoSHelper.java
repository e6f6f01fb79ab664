/*
 * Turns a CoScriptContextInfoS struct into CORBA wire form and back, and describes it with a
 * TypeCode. write puts the eighteen fields on an output stream one after another, and read takes
 * them off in the same order into a new object. type() builds a struct TypeCode whose members list
 * the same fields in the same order, and caches it in a static field after the first call. insert
 * and extract wrap a value in an Any and unwrap it again, using write, read and type() together,
 * while nested fields are handed to the helpers of their own types.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
  * context info extended version
  * Objects, types with IDL:(...)S are IDL_SEQUENCE struct objects. and can be empty
  */
public final class CoScriptContextInfoSHelper
{
  /**
   * Cached struct TypeCode, null until type() first runs; every later call returns this same
   * instance instead of building a new one.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Marshals the value into a stream created by the Any, then has the Any read that stream back
   * under this struct's TypeCode, so the Any ends up holding both the data and its type.
   */
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any, such as
    // one holding a different struct, gets BAD_OPERATION instead of a misread value.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init returns the singleton ORB, which is used here only as a factory
      // for TypeCodes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The array size is the field count, and this member order, read and write must stay in
      // step, because struct fields travel untagged and are matched purely by position.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[18];


      members[0] = new org.omg.CORBA.StructMember ();
      members[0].name = "m_nComponentID";
      members [0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);

      members[1] = new org.omg.CORBA.StructMember ();
      members[1].name = "m_context";
      // Member types of nested sequences, structs and enums come from their own helpers, which may
      // build their own TypeCodes during this call.
      members [1].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHelper.type();

      members[2] = new org.omg.CORBA.StructMember ();
      members[2].name = "m_runtype";
      members [2].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHelper.type();

      members[3] = new org.omg.CORBA.StructMember ();
      members[3].name = "m_sScriptID";
      members [3].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);

      members[4] = new org.omg.CORBA.StructMember ();
      members[4].name = "m_aExtraItemTypes";
      members [4].type = wstringlistHelper.type();

      members[5] = new org.omg.CORBA.StructMember ();
      members[5].name = "m_nContextType";
      members [5].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);

      members[6] = new org.omg.CORBA.StructMember ();
      members[6].name = "m_aEventIds";
      members [6].type = longlistHelper.type();

      members[7] = new org.omg.CORBA.StructMember ();
      members[7].name = "m_aOutputFormats";
      members [7].type = longlistHelper.type();

      members[8] = new org.omg.CORBA.StructMember ();
      members[8].name = "m_nScriptlanguage";
      members [8].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);

      members[9] = new org.omg.CORBA.StructMember ();
      members[9].name = "m_guidFilter";
      members [9].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);

      members[10] = new org.omg.CORBA.StructMember ();
      members[10].name = "m_protection";
      members [10].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionHelper.type();

      members[11] = new org.omg.CORBA.StructMember ();
      members[11].name = "m_aExecOptions";
      members [11].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptExecOptionListHelper.type();

      members[12] = new org.omg.CORBA.StructMember ();
      members[12].name = "m_aImports";
      members [12].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionListHelper.type();

      members[13] = new org.omg.CORBA.StructMember ();
      members[13].name = "m_sTemplateScriptID";
      members [13].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);

      members[14] = new org.omg.CORBA.StructMember ();
      members[14].name = "m_pageformat";
      members [14].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.type();

      members[15] = new org.omg.CORBA.StructMember ();
      members[15].name = "m_debugInfo";
      members [15].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptDebugInfoHelper.type();

      members[16] = new org.omg.CORBA.StructMember ();
      members[16].name = "m_userRights";
      members [16].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoSciptUserRightsListHelper.type();

      members[17] = new org.omg.CORBA.StructMember ();
      members[17].name = "m_nSoftwareComponent";
      members [17].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);

      // Pairs the repository id from id() with the struct name and the members; extract compares
      // incoming Any values against this TypeCode.
      typeCode_ = orb.create_struct_tc (id (), "CoScriptContextInfoS", members);
    }
    return typeCode_;
  }


  public static String id ()
  {
    return "IDL:webreportbase/CoScriptContextInfoS:1.0";
  }

  /**
   * Builds a fresh object and fills each field straight from the stream in the order write emits
   * them; reading any field out of place would shift the reading of every field after it.
   */
  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS value = new com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS ();
    value.m_nComponentID = istream.read_long ();
    value.m_context = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHelper.read(istream);
    value.m_runtype = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHelper.read(istream);
    value.m_sScriptID = istream.read_wstring ();
    value.m_aExtraItemTypes = com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.read(istream);
    value.m_nContextType = istream.read_long ();
    // Event ids and output formats use the same long-list helper but are two separate sequences,
    // each read with its own length.
    value.m_aEventIds = com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.read(istream);
    value.m_aOutputFormats = com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.read(istream);
    value.m_nScriptlanguage = istream.read_long ();
    value.m_guidFilter = istream.read_wstring ();
    value.m_protection = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionHelper.read(istream);
    value.m_aExecOptions = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptExecOptionListHelper.read(istream);
    value.m_aImports = com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionListHelper.read(istream);
    value.m_sTemplateScriptID = istream.read_wstring ();
    value.m_pageformat = com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.read(istream);
    value.m_debugInfo = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptDebugInfoHelper.read(istream);
    value.m_userRights = com.quadetro.aris.cltech.common.corba.webreportbase.CoSciptUserRightsListHelper.read(istream);
    value.m_nSoftwareComponent = istream.read_long ();
    return value;
  }

  /**
   * Emits the fields in the member order of type(); value must not be null, since its first field
   * is read directly, and nested fields are passed to their helpers as they are.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoS value)
  {
    ostream.write_long (value.m_nComponentID);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListSHelper.write(ostream, value.m_context);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHelper.write(ostream, value.m_runtype);
    ostream.write_wstring (value.m_sScriptID);
    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(ostream, value.m_aExtraItemTypes);
    ostream.write_long (value.m_nContextType);
    com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write(ostream, value.m_aEventIds);
    com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write(ostream, value.m_aOutputFormats);
    ostream.write_long (value.m_nScriptlanguage);
    ostream.write_wstring (value.m_guidFilter);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionHelper.write(ostream, value.m_protection);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptExecOptionListHelper.write(ostream, value.m_aExecOptions);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoNameAndDescriptionListHelper.write(ostream, value.m_aImports);
    ostream.write_wstring (value.m_sTemplateScriptID);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.write(ostream, value.m_pageformat);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptDebugInfoHelper.write(ostream, value.m_debugInfo);
    com.quadetro.aris.cltech.common.corba.webreportbase.CoSciptUserRightsListHelper.write(ostream, value.m_userRights);
    ostream.write_long (value.m_nSoftwareComponent);
  }

}
