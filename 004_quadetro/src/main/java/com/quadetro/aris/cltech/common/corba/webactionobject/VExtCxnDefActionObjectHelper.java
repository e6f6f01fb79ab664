/*
 * Static marshalling support for the VExtCxnDefActionObject valuetype: it puts values into and
 * takes them out of a CORBA Any, builds the type code, and reads and writes values on portable
 * streams keyed by the repository id. The type code names VCxnDefBaseActionObjectHelper's type as
 * its concrete base and lists no members of its own.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VExtCxnDefActionObjectHelper {
  /**
   * Cached type code, built on the first call to type() and returned from then on.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, VExtCxnDefActionObject that) {
    any.insert_Value((java.io.Serializable) that, type());
  }

  public static VExtCxnDefActionObject extract(org.omg.CORBA.Any any) {
    // Rejects an Any whose type is not equivalent to this type code before extracting anything; a
    // null value inside a matching Any is returned as null.
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    java.io.Serializable obj = any.extract_Value();
    if ((obj instanceof VExtCxnDefActionObject) || (obj == null))
      return (VExtCxnDefActionObject) obj;
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      typeCode_ = org.omg.CORBA.ORB.init().create_value_tc(id(),
          "VExtCxnDefActionObject", org.omg.CORBA.VM_NONE.value,
          VCxnDefBaseActionObjectHelper.type(), new org.omg.CORBA.ValueMember[] {});
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webactionobject/VExtCxnDefActionObject:1.0";
  }

  public static VExtCxnDefActionObject read(org.omg.CORBA.portable.InputStream istream) {
    // Valuetype reads need the CORBA 2.3 stream API, so any older stream is refused with
    // BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA_2_3.portable.InputStream i = (org.omg.CORBA_2_3.portable.InputStream)istream;
    // The repository id is passed so the ORB can resolve the value factory for this type.
    return (VExtCxnDefActionObject) i.read_value(id());
  }

  public static void write(
    org.omg.CORBA.portable.OutputStream ostream,
    VExtCxnDefActionObject obj) {
    // The same 2.3 requirement applies to writes; a null obj is passed on unchanged to
    // write_value.
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA_2_3.portable.OutputStream o = (org.omg.CORBA_2_3.portable.OutputStream)ostream;
    o.write_value((java.io.Serializable) obj, id());
  }
}
