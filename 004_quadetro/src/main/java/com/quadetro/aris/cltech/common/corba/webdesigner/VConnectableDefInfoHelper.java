/*
 * Provides the CORBA marshalling entry points for the VConnectableDefInfo value type. Unlike the
 * struct helpers, read and write pass the whole value to the CORBA 2.3 stream's read_value and
 * write_value under the fixed repository id. insert and extract store the object itself in an Any.
 * type() builds a value TypeCode with three members, m_OID, m_kindNum and m_typeNum, on first use
 * and caches it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VConnectableDefInfoHelper
{
  public VConnectableDefInfoHelper()
  {
  }

  public static void insert(Any any, VConnectableDefInfo val)
  {
    any.insert_Value(val, type());
  }

  public static VConnectableDefInfo extract(Any any)
  {
    if(any.type().equivalent(type()))
    {
      Serializable val = any.extract_Value();
      // A null value is accepted and returned as null. A non-null value of another class falls
      // through to BAD_OPERATION.
      if(val == null || (val instanceof VConnectableDefInfo))
        return (VConnectableDefInfo)val;
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      ValueMember members[] = new ValueMember[3];
      members[0] = new ValueMember();
      members[0].name = "m_OID";
      members[0].type = VNodeIdHelper.type();
      // Access 1 marks each member as public, which matches the public fields on
      // VConnectableDefInfo.
      members[0].access = 1;
      members[1] = new ValueMember();
      members[1].name = "m_kindNum";
      members[1].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1].access = 1;
      members[2] = new ValueMember();
      members[2].name = "m_typeNum";
      members[2].type = orb.get_primitive_tc(TCKind.tk_long);
      members[2].access = 1;
      // Modifier 0 and a null concrete base give a plain value type with no base value type.
      typeCode_ = orb.create_value_tc(id(), "VConnectableDefInfo", (short)0, null, members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webdesigner/VConnectableDefInfo:1.0";
  }

  public static VConnectableDefInfo read(InputStream in)
  {
    // Value types need the CORBA 2.3 stream API, so a plain stream is rejected with BAD_PARAM
    // instead of being read.
    if(!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    else
      return (VConnectableDefInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
  }

  public static void write(OutputStream _out, VConnectableDefInfo val)
  {
    // The same requirement applies to writing: a pre-2.3 output stream is rejected with BAD_PARAM.
    if(!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    else
      ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(val, id());
  }

  private static TypeCode typeCode_ = null;
}
