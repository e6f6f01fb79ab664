/*
 * Connects VExplorerItemData to CORBA Any values and CORBA 2.3 streams under the repository id
 * "IDL:webexplorer/VExplorerItemData:1.0". type() builds the value TypeCode once and caches it.
 * insert, extract and the holder all rely on it, and extract accepts an Any only when its type is
 * equivalent to that code. read and write need CORBA 2.3 streams because value types are
 * marshalled with read_value and write_value; any other stream raises BAD_PARAM.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VExplorerItemDataHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any a, VExplorerItemData that)
  {
    a.insert_Value(that, type());
  }

  public static VExplorerItemData extract(Any a)
  {
    Serializable s = null;
    if (a.type().equivalent(type()))
    {
      s = a.extract_Value();
      // A null value is accepted and returned as null; a non-null value of another class falls
      // through to BAD_OPERATION.
      if ((s == null) || ((s instanceof VExplorerItemData)))
      {
        return (VExplorerItemData)s;
      }
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      ValueMember[] valueMembers_ = new ValueMember[2];
      valueMembers_[0] = new ValueMember();
      valueMembers_[0].name = "m_itemTree";
      valueMembers_[0].type = treelistHelper.type();
      // Access 1 marks the member as public (PUBLIC_MEMBER).
      valueMembers_[0].access = 1;

      valueMembers_[1] = new ValueMember();
      valueMembers_[1].name = "m_nameData";
      valueMembers_[1].type = namelistHelper.type();
      valueMembers_[1].access = 1;

      // Modifier 0 is VM_NONE: a plain value type with no concrete base.
      typeCode_ = orb.create_value_tc(id(), "VExplorerItemData", (short)0, null, valueMembers_);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webexplorer/VExplorerItemData:1.0";
  }

  public static VExplorerItemData read(InputStream istream)
  {
    if ((istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
      return (VExplorerItemData)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    throw new BAD_PARAM();
  }

  public static void write(OutputStream ostream, VExplorerItemData value)
  {
    if ((ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
    else
      throw new BAD_PARAM();
  }
}
