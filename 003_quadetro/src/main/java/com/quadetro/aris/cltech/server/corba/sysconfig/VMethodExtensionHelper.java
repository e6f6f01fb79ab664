/*
 * Writes and reads VMethodExtension on CORBA streams and in Any values by handing each of its six
 * array fields to the helper of the matching list type. read, write and the TypeCode share one
 * field order. insert and extract wrap write and read with a TypeCode tag and an equivalence
 * check. The struct TypeCode is built once, cached, and embeds the list TypeCodes taken from those
 * helpers.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VMethodExtensionHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert (org.omg.CORBA.Any a, VMethodExtension that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VMethodExtension extract (final org.omg.CORBA.Any a) {
    // Throws BAD_OPERATION unless the Any carries a TypeCode equivalent to this struct's.
    if(a.type().equivalent(type())) {
      return read (a.create_input_stream ());
    } else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type () {
    if (typeCode_ == null) {
      // Member names and order here must line up with read and write, since the TypeCode describes
      // the byte layout they produce.
      typeCode_ = org.omg.CORBA.ORB.init().create_struct_tc(id(), "VMethodExtension", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember("m_lstUserSymbol", UserDefSymbolList_tHelper.type(), null),
        new org.omg.CORBA.StructMember("m_lstUserModel", UserDefModelList_tHelper.type(), null),
        new org.omg.CORBA.StructMember("m_lstName", NameList_tHelper.type(), null),
        new org.omg.CORBA.StructMember("m_lstUserAttr", UserAttrList_tHelper.type(), null),
        new org.omg.CORBA.StructMember("m_lstUserDefAttr", UserDefAttrList_tHelper.type(), null),
        new org.omg.CORBA.StructMember("m_lstIconAttrAssign", ConfIconAttrList_tHelper.type(), null)
      });
    }
    return typeCode_;
  }

  public static String id () {
    return "IDL:sysconfig/VMethodExtension:1.0";
  }

  public static VMethodExtension read (final org.omg.CORBA.portable.InputStream istream)
  {
    VMethodExtension new_one = new VMethodExtension();

    // Reading order follows the declaration order of the fields, from m_lstUserSymbol to
    // m_lstIconAttrAssign; reordering would put data written by the peer into the wrong field.
    new_one.m_lstUserSymbol = UserDefSymbolList_tHelper.read (istream);
    new_one.m_lstUserModel = UserDefModelList_tHelper.read (istream);
    new_one.m_lstName = NameList_tHelper.read (istream);
    new_one.m_lstUserAttr = UserAttrList_tHelper.read (istream);
    new_one.m_lstUserDefAttr = UserDefAttrList_tHelper.read (istream);
    new_one.m_lstIconAttrAssign = ConfIconAttrList_tHelper.read (istream);
    return new_one;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream ostream, final VMethodExtension value)
  {
    // Dereferences value on this line, so a null value throws NullPointerException.
    UserDefSymbolList_tHelper.write (ostream, value.m_lstUserSymbol);
    UserDefModelList_tHelper.write (ostream, value.m_lstUserModel);
    NameList_tHelper.write (ostream, value.m_lstName);
    UserAttrList_tHelper.write (ostream, value.m_lstUserAttr);
    UserDefAttrList_tHelper.write (ostream, value.m_lstUserDefAttr);
    ConfIconAttrList_tHelper.write (ostream, value.m_lstIconAttrAssign);
  }

}
