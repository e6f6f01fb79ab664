/*
 * Marshals the value type and gives it a TypeCode, built on first use. Any insertion and
 * extraction use the Any value API with type(). Stream read and write need CORBA 2.3 portable
 * streams and hand the work to their read_value and write_value, keyed by the repository id. The
 * value's own _read and _write then handle its fields. The TypeCode lists both node-id fields as
 * public members, without modifiers or a concrete base.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSheetIdSetInstanceIdHelper  {

  private static TypeCode typeCode_ = null;

  public static void insert(Any a, VBOSheetIdSetInstanceId t) {
	a.insert_Value(t, type());
  }

  public static VBOSheetIdSetInstanceId extract(Any a) {
    // A matching TypeCode alone is not enough; the extracted object must also be this type.
    if (a.type().equivalent(type())) {
      Serializable obj = a.extract_Value();
      // Null counts as a valid extracted value and is returned as null.
      if (obj == null || obj instanceof VBOSheetIdSetInstanceId) {
        return (VBOSheetIdSetInstanceId)obj;
      }
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      ValueMember[] members = new ValueMember[2];
      members[0] = new ValueMember();
      members[0].name = "m_SheetId";
      members[0].type = VNodeIdHelper.type();
			// Public access matches the public fields declared on the value class.
			members[0].access = PUBLIC_MEMBER.value;
	    members[1] = new ValueMember();
      members[1].name = "m_SetInstanceId";
      members[1].type = VNodeIdHelper.type();
			members[1].access = PUBLIC_MEMBER.value;
      // VM_NONE and a null concrete base declare a plain value type without a base type.
      typeCode_ = orb.create_value_tc(id(), "VBOSheetIdSetInstanceId", VM_NONE.value, null, members);
    }
    return typeCode_;
  }

	public static String id() {
		return _id;
	}

	private final static String _id = "IDL:bomerge/VBOSheetIdSetInstanceId:1.0";

	public static VBOSheetIdSetInstanceId read(InputStream in) {
		// Value marshalling needs the CORBA 2.3 stream API; other streams are rejected with
		// BAD_PARAM.
		if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		return (VBOSheetIdSetInstanceId)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
	}

	public static void write(OutputStream out, VBOSheetIdSetInstanceId that) {
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
	}

}
