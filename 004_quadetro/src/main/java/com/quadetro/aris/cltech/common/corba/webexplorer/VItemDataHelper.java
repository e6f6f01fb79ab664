/*
 * Connects VItemData to CORBA Any values and CORBA 2.3 streams under the repository id
 * "IDL:webexplorer/VItemData:1.0". type() builds a value TypeCode with four members the first time
 * it is called and caches it. insert, extract and VItemDataHolder use that code. read and write
 * accept only CORBA 2.3 streams, since values are marshalled with read_value and write_value, and
 * they throw BAD_PARAM otherwise.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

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

public final class VItemDataHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any a, VItemData that)
  {
    a.insert_Value(that, type());
  }

  public static VItemData extract(Any a)
  {
    Serializable s = null;
    if (a.type().equivalent(type()))
    {
      s = a.extract_Value();
      // A null value is returned as null; a value of another class falls through to BAD_OPERATION.
      if ((s == null) || ((s instanceof VItemData)))
      {
        return (VItemData)s;
      }
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      ValueMember[] valueMembers_ = new ValueMember[4];
      valueMembers_[0] = new ValueMember();
      valueMembers_[0].name = "m_nodeId";
      // Members are listed in the same order VItemData._read and _write marshal them: node id,
      // kind, type, name id.
      valueMembers_[0].type = VNodeIdHelper.type();
      // Access 1 marks the member as public (PUBLIC_MEMBER).
      valueMembers_[0].access = 1;

      valueMembers_[1] = new ValueMember();
      valueMembers_[1].name = "m_iItemKind";
      // tk_long matches the Java int fields, which are written with write_long.
      valueMembers_[1].type = orb.get_primitive_tc(TCKind.tk_long);
      valueMembers_[1].access = 1;

      valueMembers_[2] = new ValueMember();
      valueMembers_[2].name = "m_iItemType";
      valueMembers_[2].type = orb.get_primitive_tc(TCKind.tk_long);
      valueMembers_[2].access = 1;

      valueMembers_[3] = new ValueMember();
      valueMembers_[3].name = "m_nameId";
      valueMembers_[3].type = VNodeIdHelper.type();
      valueMembers_[3].access = 1;

      // Modifier 0 is VM_NONE, and the null concrete base means VItemData derives from no other
      // value type.
      typeCode_ = orb.create_value_tc(id(), "VItemData", (short)0, null, valueMembers_);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webexplorer/VItemData:1.0";
  }

  public static VItemData read(InputStream istream)
  {
    if ((istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
      return (VItemData)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    // Plain, non-2.3 streams cannot read value types by repository id, so they are rejected.
    throw new BAD_PARAM();
  }

  public static void write(OutputStream ostream, VItemData value)
  {
    if ((ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
    else
      throw new BAD_PARAM();
  }
}
