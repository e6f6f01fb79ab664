/*
 * Marshals the VPrefix value type for CORBA. It builds and caches the TypeCode, inserts the value
 * into and extracts it from Any, and reads and writes it on streams by repository id. insert and
 * extract depend on type(), and read and write depend on id(), which returns the same string the
 * convertor compares CLIDs against.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

final public class VPrefixHelper {

public static void insert(org.omg.CORBA.Any any, VPrefix val)
{
  any.insert_Value(val, type());
}

public static VPrefix extract(org.omg.CORBA.Any any)
{
  // Only an Any whose type code is equivalent to this one is unpacked; any other Any raises
  // BAD_OPERATION.
  if(any.type().equivalent(type())) {
    java.io.Serializable value = any.extract_Value();
    // A null value passes the check and is returned as null, but a non-null object of another
    // class raises BAD_OPERATION.
    if(value != null && !(value instanceof VPrefix))
      throw new org.omg.CORBA.BAD_OPERATION();
    return (VPrefix) value;
  }
  throw new org.omg.CORBA.BAD_OPERATION();
}

/**
 * Lazily created type code.
 */
private static org.omg.CORBA.TypeCode typeCode_ = null;
public static org.omg.CORBA.TypeCode type()
{
  // The type code is built on first use and then reused for all later calls.
  if(typeCode_ == null) {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

    // The three members are listed in the order m_Id, m_PrefixValue, m_IsStandard, matching the
    // fields the convertor copies.
    org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[3];

    members[0] = new org.omg.CORBA.ValueMember();
    members[0].name = "m_Id";
    members[0].type = VNodeIdHelper.type();
    members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;    
    members[1] = new org.omg.CORBA.ValueMember();
    members[1].name = "m_PrefixValue";
    members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
    members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;    
    members[2] = new org.omg.CORBA.ValueMember();
    members[2].name = "m_IsStandard";
    members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
    members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;    

    // VM_NONE gives the value type no modifier, and the null concrete base means it declares no
    // base value type.
    typeCode_ = orb.create_value_tc(id(), "VPrefix", 
      org.omg.CORBA.VM_NONE.value, null, members);  
  }
  return typeCode_;
}

public static String id()
{
  return "IDL:webadministrator/VPrefix:1.0";
}

public static VPrefix read(org.omg.CORBA.portable.InputStream is)
{
  // Value types need the CORBA 2.3 stream API, so an older stream is rejected with BAD_PARAM
  // before anything is read.
  if(!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
    throw new org.omg.CORBA.BAD_PARAM();
  return (VPrefix)
    ((org.omg.CORBA_2_3.portable.InputStream) is).read_value(id());
}

public static void write(org.omg.CORBA.portable.OutputStream os, VPrefix val)
{
  if(!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
    throw new org.omg.CORBA.BAD_PARAM();
  ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(val, id());
}

}
