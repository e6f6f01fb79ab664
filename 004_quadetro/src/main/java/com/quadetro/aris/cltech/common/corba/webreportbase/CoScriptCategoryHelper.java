/*
 * Marshals the CoScriptCategory struct to and from CORBA streams and Any values, and builds its
 * TypeCode once, caching it in a static field. read and write follow the same field order: name as
 * a wide string, deleteAllowed, componentID, a length-prefixed children sequence of nested
 * categories, then scripts through CoScriptInfoListHelper. The two must therefore change together.
 * insert writes the value to a stream and loads the Any from it under type(); extract checks that
 * TypeCode before reading.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoScriptCategoryHelper
{
  private static TypeCode typeCode_;
  public CoScriptCategoryHelper()
  {
  }

  public static void insert(Any a, CoScriptCategory that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static CoScriptCategory extract(Any _any)
  {
    // An Any holding any type not equivalent to this struct's TypeCode causes BAD_OPERATION
    // instead of a misread stream.
    if (_any.type().equivalent(type()))
      return read(_any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = ORB.init();
      StructMember _members[] = new StructMember[5];
      _members[0] = new StructMember();
      _members[0].name = "name";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

      _members[1] = new StructMember();
      _members[1].name = "deleteAllowed";
      _members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);

      _members[2] = new StructMember();
      _members[2].name = "componentID";
      _members[2].type = orb.get_primitive_tc(TCKind.tk_long);

      _members[3] = new StructMember();
      _members[3].name = "children";
      // The struct contains a sequence of itself, so the element type is a recursive TypeCode that
      // refers back to this struct's repository id; a bound of 0 makes the sequence unbounded.
      TypeCode _itc = orb.create_recursive_tc("IDL:webreportbase/CoScriptCategory:1.0");
      _members[3].type = orb.create_sequence_tc(0, _itc);

      _members[4] = new StructMember();
      _members[4].name = "scripts";
      _members[4].type = CoScriptInfoListHelper.type();

      // The member order here must match the order read and write use on the wire.
      typeCode_ = orb.create_struct_tc(id(), "CoScriptCategory", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreportbase/CoScriptCategory:1.0";
  }

  public static CoScriptCategory read(org.omg.CORBA.portable.InputStream istream)
  {
    CoScriptCategory value = new CoScriptCategory();
    int _len;
    value.name = istream.read_wstring();

    value.deleteAllowed = istream.read_boolean();

    value.componentID = istream.read_long();

    // The children count arrives as an unsigned long stored in an int; each child is read fully,
    // including its own children and scripts, before its next sibling.
    _len = istream.read_ulong();
    value.children = new CoScriptCategory[_len];
    for (int i0 = 0;i0 < _len;i0++)
      value.children[i0] = read(istream);

    value.scripts = CoScriptInfoListHelper.read(istream);

    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, CoScriptCategory value)
  {
    ostream.write_wstring(value.name);
    ostream.write_boolean(value.deleteAllowed);
    ostream.write_long(value.componentID);
    // children must be non-null because its length is read; children are written depth-first after
    // their count, so the order mirrors read.
    int _len5 = value.children.length;
    ostream.write_ulong(_len5);
    for (int i01 = 0;i01 < _len5;i01++)
      write(ostream, value.children[i01]);
    CoScriptInfoListHelper.write(ostream, value.scripts);
  }

}
