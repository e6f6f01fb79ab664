/*
 * Packs and unpacks the six-list VMethExtData struct for CORBA. It uses the struct's repository id
 * and its TypeCode, and moves values in and out of an Any or a CDR stream. insert and extract go
 * through write and read, and read and write delegate each member to that list's own helper. The
 * TypeCode is built on the first call to type() and kept in typeCode_. The member order in type(),
 * read and write is the same and fixes the wire layout.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMethExtDataHelper
{
  /**
   * Lazily built struct TypeCode, shared by every call to type(), insert and extract once set.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VMethExtData t)
  {
    // Marshals the struct into a fresh stream from the Any, then loads those bytes back into the
    // Any tagged with the struct TypeCode.
    OutputStream os = any.create_output_stream();
    write(os, t);
    any.read_value(os.create_input_stream(), type());
  }

  public static VMethExtData extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
    // raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());

    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The singleton ORB is enough here because it is only used as a TypeCode factory.
      ORB orb = ORB.init();
      StructMember[] structMember = new StructMember[6];
      structMember[0] = new StructMember();
      structMember[0].name = "m_lstUserSymbol";
      structMember[0].type = ConfUserSymbolList_tHelper.type();

      structMember[1] = new StructMember();
      structMember[1].name = "m_lstUserModel";
      structMember[1].type = ConfUserDefModelList_tHelper.type();

      structMember[2] = new StructMember();
      structMember[2].name = "m_lstName";
      structMember[2].type = ConfNameList_tHelper.type();

      structMember[3] = new StructMember();
      structMember[3].name = "m_lstUserAttr";
      structMember[3].type = ConfUserAttrList_tHelper.type();

      structMember[4] = new StructMember();
      structMember[4].name = "m_lstUserDefAttr";
      structMember[4].type = ConfUserDefAttrList_tHelper.type();

      structMember[5] = new StructMember();
      structMember[5].name = "m_lstIconAttrs";
      structMember[5].type = ConfIconAttrList_tHelper.type();

      // The members listed above become the struct TypeCode under id() and the name VMethExtData.
      typeCode_ = orb.create_struct_tc(id(),"VMethExtData",structMember);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:configcommon/VMethExtData:1.0";
  }

  public static VMethExtData read(InputStream is)
  {
    // Fields are read in the same order write emits them, so the two methods must change together
    // with the member list in type().
    VMethExtData st = new VMethExtData();
    st.m_lstUserSymbol = ConfUserSymbolList_tHelper.read(is);
    st.m_lstUserModel = ConfUserDefModelList_tHelper.read(is);
    st.m_lstName = ConfNameList_tHelper.read(is);
    st.m_lstUserAttr = ConfUserAttrList_tHelper.read(is);
    st.m_lstUserDefAttr = ConfUserDefAttrList_tHelper.read(is);
    st.m_lstIconAttrs = ConfIconAttrList_tHelper.read(is);
    return st;
  }

  public static void write(OutputStream os, VMethExtData s)
  {
    ConfUserSymbolList_tHelper.write(os,s.m_lstUserSymbol);
    ConfUserDefModelList_tHelper.write(os,s.m_lstUserModel);
    ConfNameList_tHelper.write(os,s.m_lstName);
    ConfUserAttrList_tHelper.write(os,s.m_lstUserAttr);
    ConfUserDefAttrList_tHelper.write(os,s.m_lstUserDefAttr);
    ConfIconAttrList_tHelper.write(os,s.m_lstIconAttrs);
  }
}
