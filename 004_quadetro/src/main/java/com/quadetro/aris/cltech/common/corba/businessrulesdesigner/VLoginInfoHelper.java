/*
 * Marshals VLoginInfo to and from CORBA streams and Any values. write and read handle the session
 * ID and then the DB session ID through their own helpers. type() builds a struct TypeCode that
 * lists the members in that same order. insert and extract combine the stream calls with that
 * TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLoginInfoHelper {
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VLoginInfo value) {
    OutputStream out = any.create_output_stream();
    write(out, value);
    // The freshly written bytes are read back into the Any together with the struct TypeCode, so
    // the Any carries both the value and its type.
    any.read_value(out.create_input_stream(), type());
  }

  public static VLoginInfo extract(Any any) {
    // Rejects any Any whose TypeCode is not equivalent to this struct before reading, throwing
    // BAD_OPERATION.
    if(!any.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[2];
      
      members[0] = new StructMember();
      members[0].name = "mSessionID";
      members[0].type = SessionIdHelper.type();
      
      members[1] = new StructMember();
      members[1].name = "mDbSessionID";
      members[1].type = DbSessionIdHelper.type();      

      typeCode_ = orb.create_struct_tc(id(), "VLoginInfo", members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:businessrulesdesigner/VLoginInfo:1.0";
  }

  /**
   * Fields are read in the same order that write sends them and that type() lists them; swapping
   * the two reads would pair the wrong values.
   */
  public static VLoginInfo read(InputStream in) {
    VLoginInfo value = new VLoginInfo();
    
    value.mSessionID = SessionIdHelper.read(in);
    value.mDbSessionID = DbSessionIdHelper.read(in);
    return value;
  }

  public static void write(OutputStream out, VLoginInfo value) {
    SessionIdHelper.write(out, value.mSessionID);
    DbSessionIdHelper.write(out, value.mDbSessionID);
  }
}
