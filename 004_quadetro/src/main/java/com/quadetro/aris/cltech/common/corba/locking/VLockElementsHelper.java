/*
 * Marshals VLockElements to and from CORBA streams and Any values and builds its TypeCode. The
 * stream holds only values, so read, write and the member list in type() must keep the same order:
 * m_DbSessionID, m_OIDs, m_bIncludeObjDefs, m_lockActionType, m_bRecursive, m_macrocall. insert
 * and extract combine write, read and type() through the Any.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLockElementsHelper
{
  private static TypeCode typeCode_;
  
  public VLockElementsHelper(){}
  
  /**
   * Writes the struct to a fresh stream and loads those bytes back into the Any under this
   * TypeCode.
   */
  public static void insert(Any any, VLockElements s){
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  
  /**
   * Only an Any with an equivalent TypeCode is read; anything else raises BAD_OPERATION.
   */
  public static VLockElements extract(Any any){
    if ( any.type().equivalent(type()) )
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }
  
  /**
   * Computed on the first call and kept in the static field afterwards; the member TypeCodes for
   * the session ID, ID list and action type come from their own helpers, so they describe what
   * those helpers read and write.
   */
  public static TypeCode type(){
    if (typeCode_ == null){
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[6];
      members[0] = new StructMember();
      members[0].name = "m_DbSessionID";
      members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.type();
      members[1] = new StructMember();
      members[1].name = "m_OIDs";
      members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_bIncludeObjDefs";
      members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
      members[3] = new StructMember();
      members[3].name = "m_lockActionType";
      members[3].type = eLockActionTypeHelper.type();
      members[4] = new StructMember();
      members[4].name = "m_bRecursive";
      members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
      members[5] = new StructMember();
      members[5].name = "m_macrocall";
      members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
      typeCode_ = orb.create_struct_tc(id(),"VLockElements",members);
    }
    return typeCode_;
  }
  
  public static String id(){
    return "IDL:locking/VLockElements:1.0";
  }
  
  /**
   * Fields are read back in exactly the order write emits them; swapping two boolean reads would
   * quietly mix up the flags, because all three look the same on the wire.
   */
  public static VLockElements read(InputStream in){
    VLockElements s = new VLockElements();
    s.m_DbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
    s.m_OIDs = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(in);
    s.m_bIncludeObjDefs = in.read_boolean();
    s.m_lockActionType = eLockActionTypeHelper.read(in);
    s.m_bRecursive = in.read_boolean();
    s.m_macrocall = in.read_boolean();
    return s;
  }
  
  public static void write(OutputStream out, VLockElements s){
    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, s.m_DbSessionID);
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(out, s.m_OIDs);
    out.write_boolean(s.m_bIncludeObjDefs);
    eLockActionTypeHelper.write(out, s.m_lockActionType);
    out.write_boolean(s.m_bRecursive);
    out.write_boolean(s.m_macrocall);
  }
}
