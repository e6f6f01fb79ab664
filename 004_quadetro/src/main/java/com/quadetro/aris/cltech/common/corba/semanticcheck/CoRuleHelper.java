/*
 * Marshals CoRule values to and from CORBA streams and Any values. write puts m_id as a wide
 * string, then the description list, then the parameter list. read takes them back in that same
 * order, and type() describes that layout as a struct TypeCode. insert and extract wrap write and
 * read around an Any, and extract checks the TypeCode first.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoRuleHelper
{
  /**
   * Stays null until the first call to type() builds the struct TypeCode. Later calls return that
   * same object.
   */
  private static TypeCode typeCode_ = null;

  public CoRuleHelper ()
  {}

  public static void insert( Any any, CoRule that )
  {
    // The value is written to a fresh stream, and then the Any reads it back together with the
    // struct TypeCode, so the Any holds both the encoded value and its type.
    OutputStream out = any.create_output_stream ();
    write ( out, that );
    any.read_value ( out.create_input_stream (), type () );
  }

  public static CoRule extract ( Any any )
  {
    // The stream is decoded only when the Any's type is equivalent to CoRule's TypeCode. Any other
    // content raises BAD_OPERATION instead of being read in the wrong layout.
    if ( any.type ().equivalent ( type () ) )
      return read ( any.create_input_stream () );
    else
      throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if ( typeCode_ == null )
    {
      // ORB.init() with no arguments returns the singleton ORB, which is used here only to make
      // TypeCodes.
      ORB orb = ORB.init();
      // The member order here must match the order used by read and write, or Any values would be
      // described with a layout different from the bytes they hold.
      StructMember[] members =
        new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_id";
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[1] = new StructMember();
      members[1].name = "m_nameAndDescription";
      members[1].type = CoLocalizedDescriptionListHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_parameters";
      members[2].type = CoRuleParameterListHelper.type();
      typeCode_ = orb.create_struct_tc(
        id(),
        "CoRule",
        members
      );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:semanticcheck/CoRule:1.0";
  }

  public static CoRule read( InputStream istream )
  {
    CoRule ret = new CoRule();
    // The fields are read in the exact order write emits them. Reordering either method alone
    // would misread every later field.
    ret.m_id = istream.read_wstring();
    ret.m_nameAndDescription = CoLocalizedDescriptionListHelper.read( istream );
    ret.m_parameters = CoRuleParameterListHelper.read( istream );
    return ret;
  }

  public static void write( OutputStream ostream, CoRule value )
  {
    // Writes the id first, then the descriptions, then the parameters. This order must stay in
    // step with read() and with the members listed in type().
    ostream.write_wstring( value.m_id );
    CoLocalizedDescriptionListHelper.write( ostream, value.m_nameAndDescription );
    CoRuleParameterListHelper.write( ostream, value.m_parameters );
  }
}
