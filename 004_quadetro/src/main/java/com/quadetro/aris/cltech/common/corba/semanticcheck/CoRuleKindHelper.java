/*
 * Marshals CoRuleKind values to and from CORBA streams and Any values. write emits the GUID as a
 * wide string, then the script info through CoScriptInfoHelper, then the rules through
 * CoRuleKindRulesHelper. read takes them back in the same order, and type() builds a matching
 * struct TypeCode once and caches it. insert and extract pass through an Any by using write and
 * read.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoRuleKindHelper
{
  /**
   * Stays null until the first call to type() fills it. After that, the same TypeCode object is
   * returned.
   */
  private static TypeCode typeCode_ = null;

  public CoRuleKindHelper ()
  {}

  public static void insert( Any any, CoRuleKind that )
  {
    // The value is encoded into a new stream and then read back into the Any together with the
    // struct TypeCode, so the Any holds both its bytes and its type.
    OutputStream out = any.create_output_stream ();
    write ( out, that );
    any.read_value ( out.create_input_stream (), type () );
  }

  public static CoRuleKind extract ( Any any )
  {
    // The stream is decoded only when the Any's TypeCode is equivalent to this struct's. Otherwise
    // BAD_OPERATION is thrown.
    if ( any.type ().equivalent ( type () ) )
      return read ( any.create_input_stream () );
    else
      throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if ( typeCode_ == null )
    {
      // The singleton ORB returned by ORB.init() serves only as a factory for TypeCodes here.
      ORB orb = ORB.init();
      // The three members must appear in the same order that read and write use for the fields.
      StructMember[] members =
        new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_sGUID";
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[1] = new StructMember();
      members[1].name = "m_scriptInfo";
      members[1].type = CoScriptInfoHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_rules";
      members[2].type = CoRuleKindRulesHelper.type();
      typeCode_ = orb.create_struct_tc(
        id(),
        "CoRuleKind",
        members
      );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:semanticcheck/CoRuleKind:1.0";
  }

  public static CoRuleKind read( InputStream istream )
  {
    CoRuleKind ret = new CoRuleKind();
    // The read order must mirror write exactly. Reading the script info before the GUID, for
    // example, would misinterpret the stream.
    ret.m_sGUID = istream.read_wstring();
    ret.m_scriptInfo = CoScriptInfoHelper.read( istream );
    ret.m_rules = CoRuleKindRulesHelper.read( istream );
    return ret;
  }

  public static void write( OutputStream ostream, CoRuleKind value )
  {
    // Writes the GUID first, then the script info, then the rules, in step with read() and with
    // type().
    ostream.write_wstring( value.m_sGUID );
    CoScriptInfoHelper.write( ostream, value.m_scriptInfo );
    CoRuleKindRulesHelper.write( ostream, value.m_rules );
  }
}
