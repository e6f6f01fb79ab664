/*
 * Marshals VMTPatternInfo to and from CORBA streams and Any values. read and write handle the six
 * fields in one fixed order: name list, GUID, source GUIDs, target GUIDs, mapping GUID, pattern
 * type. That order must also match the member order of the struct type code that type builds on
 * first use and caches. insert and extract wrap an Any around the same stream methods.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL struct "VMTPatternInfo"
 */
public final class VMTPatternInfoHelper
{
  private static TypeCode typeCode_;

  public VMTPatternInfoHelper()
  {
  }

  public static void insert(Any any, VMTPatternInfo val)
  {
    OutputStream os = any.create_output_stream();
    write(os, val);
    any.read_value(os.create_input_stream(), type());
}

  public static VMTPatternInfo extract(Any any)
  {
    // An Any whose type code is not equivalent to this struct's raises BAD_OPERATION instead of
    // being read.
    if (!any.type().equivalent(type()))
      {
        throw new BAD_OPERATION();
      }
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
        if (typeCode_ == null)
          {
            // get the global scope ORB to create a typecode
            ORB orb = ORB.init();
            // create_struct_tc takes members by position, so this array must list them in the same
            // order that read and write use; reordering only one side would describe a layout the
            // streams do not produce.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_NameAndDescription";
            _members[0].type = (VMTLocalizedDataList_tHelper.type());
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_Guid";
            _members[1].type = (VGUIDHelper.type());
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_SourceGuids";
            _members[2].type = (VGUIDList_tHelper.type());
            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_TargetGuids";
            _members[3].type = (VGUIDList_tHelper.type());
            _members[4] = new org.omg.CORBA.StructMember();
            _members[4].name = "m_MappingGuid";
            _members[4].type = (VGUIDHelper.type());
            _members[5] = new org.omg.CORBA.StructMember();
            _members[5].name = "m_lPatternType";
            // The pattern type is an IDL long, a 32-bit int, matching the read_long and write_long
            // calls below.
            _members[5].type = (orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            typeCode_ = orb.create_struct_tc(VMTPatternInfoHelper.id(),
              "VMTPatternInfo",
              _members);
          }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:mtadmin/VMTPatternInfo:1.0";
  }
  

  public static VMTPatternInfo read(InputStream is)
  {
    // Each helper consumes exactly its field's bytes, so the six reads must follow the write order
    // exactly, or every later field is decoded from the wrong offset.
    VMTPatternInfo _v = new VMTPatternInfo();
    _v.m_NameAndDescription = VMTLocalizedDataList_tHelper.read(is);
    _v.m_Guid = VGUIDHelper.read(is);
    _v.m_SourceGuids = VGUIDList_tHelper.read(is);
    _v.m_TargetGuids = VGUIDList_tHelper.read(is);
    _v.m_MappingGuid = VGUIDHelper.read(is);
    _v.m_lPatternType = is.read_long();
    return _v;
  }

  public static void write(OutputStream os, VMTPatternInfo val)
  {
    VMTLocalizedDataList_tHelper.write(os, val.m_NameAndDescription);
    VGUIDHelper.write(os, val.m_Guid);
    VGUIDList_tHelper.write(os, val.m_SourceGuids);
    VGUIDList_tHelper.write(os, val.m_TargetGuids);
    VGUIDHelper.write(os, val.m_MappingGuid);
    os.write_long(val.m_lPatternType);
  }
}
