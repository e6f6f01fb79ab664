package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : AScriptCategory
 */
public final class AScriptCategoryHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_;

  public AScriptCategoryHelper() {}

  /**
   * Insert AScriptCategory into an any
   * @param any An AnyObject 
   * @param s An AScriptCategory
   */
  public static void insert(org.omg.CORBA.Any any, AScriptCategory s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // The any ends up holding both the encoded value and this struct's TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract AScriptCategory from an any
   * @param any An AnyObject 
   * @return s An AScriptCategory 
   */
  public static AScriptCategory extract(org.omg.CORBA.Any any)
  {
    // Any other TypeCode throws BAD_OPERATION.
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Return the AScriptCategory TypeCode
   */
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];

      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "name";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "deleteAllowed";
      members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);

      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "componentID";
      members[2].type = orb.get_primitive_tc(TCKind.tk_long);

      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "children";
      // The struct contains a sequence of itself, so children refers back to it through a
      // recursive TypeCode. That id must equal the id() passed to create_struct_tc below.
      org.omg.CORBA.TypeCode _AScriptCategory_alias_children= orb.create_recursive_tc(id());
      // A bound of 0 makes the sequence unbounded.
      members[3].type = orb.create_sequence_tc(0, _AScriptCategory_alias_children);

      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "scripts";
      members[4].type = scriptinfolistHelper.type();

      typeCode_ = orb.create_struct_tc(id(), "AScriptCategory", members);
    }

    return typeCode_;
  }

  /**
   * Return the AScriptCategory IDL ID
   */
  public static String id()
  {
    return "IDL:webreportbase/AScriptCategory:1.0";
  }

  /**
   * Read AScriptCategory from a marshalled stream
   * @param in The InputStream to read from 
   * @return s<tt>AScriptCategory</tt> 
   */
  public static AScriptCategory read(org.omg.CORBA.portable.InputStream in)
  {
    AScriptCategory s = new AScriptCategory();

    // The read order must match write() and the member order in type().
    s.name = in.read_wstring();
    s.deleteAllowed = in.read_boolean();
    s.componentID = in.read_long();
    // The unsigned count is held in an int. A count above 2147483647 comes back negative, and
    // allocating the array then throws NegativeArraySizeException.
    int _children_len0 = in.read_ulong();
    s.children = new com.quadetro.aris.cltech.common.corba.webreportbase.AScriptCategory[_children_len0];
    for (int i = 0; i < _children_len0; i++) {
    // Each child is read recursively, depth first, before scripts.
    s.children[i] = AScriptCategoryHelper.read(in);
    }
    s.scripts = scriptinfolistHelper.read(in);

    return s;
  }

  /**
   * Write the AScriptCategory to a marshalled stream
   * @param out The OutputStream to write to 
   * @param s<tt>AScriptCategory</tt> 
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, AScriptCategory s)
  {
    out.write_wstring(s.name);
    out.write_boolean(s.deleteAllowed);
    out.write_long(s.componentID);
    // children must be non-null. An empty array writes a count of 0, and each element must be
    // non-null, because write() reads its fields.
    int _children_len0 = s.children.length;
    out.write_ulong(_children_len0);
    for (int i = 0; i < _children_len0; i++) {
      AScriptCategoryHelper.write(out, s.children[i]);
    }
    scriptinfolistHelper.write(out, s.scripts);
  }

}
