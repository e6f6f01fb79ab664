/*
 * Marshals VUnlockElements to and from CORBA streams and Any values and describes it with a struct
 * TypeCode. write and read handle the five fields in a fixed order, and insert and extract build
 * on them. insert writes into the Any's own output stream and then loads the Any from that data
 * with this type. extract decodes only when the Any's TypeCode is equivalent to this one.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This IDL defines a structure for a release operation 
 * 
 */ 
public final class VUnlockElementsHelper {
  /**
   * type() builds this on its first call and returns the same TypeCode afterwards.
   */
  private static org.omg.CORBA.TypeCode _tc = null;

  public static void insert (Any any, VUnlockElements that) {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VUnlockElements extract (Any any) {
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_tc == null) {
      // The no-argument ORB.init() returns the singleton ORB, used here only to create primitive
      // and struct TypeCodes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "m_DbSessionID";
      _members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.type ();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "m_OIDs";
      _members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type ();
      _members[2] = new org.omg.CORBA.StructMember();
      _members[2].name = "m_lockActionType";
      _members[2].type = com.quadetro.aris.cltech.common.corba.locking.eLockActionTypeHelper.type ();
      _members[3] = new org.omg.CORBA.StructMember();
      _members[3].name = "m_bRecursive";
      _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[4] = new org.omg.CORBA.StructMember();
      _members[4].name = "m_macrocall";
      _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      // The member order in this TypeCode matches the field order that read and write use.
      _tc = orb.create_struct_tc (id (), "VUnlockElements", _members);
    }
    return _tc;
  }
    public static String id() {
        return "IDL:locking/VUnlockElements:1.0";
    }

  public static VUnlockElements read (InputStream in) {
    VUnlockElements that = new VUnlockElements ();
    // Fields must be read in the order write emits them: session id, OID list, lock action type,
    // then the two booleans. Reordering either method breaks decoding.
    that.m_DbSessionID = DbSessionIdHelper.read (in);
    that.m_OIDs = VSOIDList_tHelper.read (in);
    that.m_lockActionType = eLockActionTypeHelper.read (in);
    that.m_bRecursive = in.read_boolean ();
    that.m_macrocall = in.read_boolean ();
    return that;
  }

  public static void write (OutputStream out, VUnlockElements that) {
    DbSessionIdHelper.write (out, that.m_DbSessionID);
    VSOIDList_tHelper.write (out, that.m_OIDs);
    eLockActionTypeHelper.write (out, that.m_lockActionType);
    out.write_boolean (that.m_bRecursive);
    out.write_boolean (that.m_macrocall);
  }
}
