/*
 * Marshals CoMinimalRuleKind as an IDL struct of four wide strings. write and read move the fields
 * in the fixed order m_sGUID, m_sRuleKind, sName, sDescription, and the TypeCode built by type
 * lists the members in that same order, so all three must change together. insert and extract use
 * these methods to put a struct into, or take it out of, a CORBA Any.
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

public final class CoMinimalRuleKindHelper
{
  private static String  _id = "IDL:semanticcheck/CoMinimalRuleKind:1.0";

  public static void insert (Any a, CoMinimalRuleKind that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CoMinimalRuleKind extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // The TypeCode is built on the first call and then cached in __typeCode. Each of the four
    // members is an unbounded wstring taken from get_primitive_tc.
    if (__typeCode == null)
    {
      ORB orb = ORB.init();
			
			StructMember members[] = new StructMember[4];
			
			members[0] = new StructMember();
			members[0].name = "m_sGUID";
			members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

			members[1] = new StructMember();
			members[1].name = "m_sRuleKind";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			
			members[2] = new StructMember();
			members[2].name = "sName";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			
			members[3] = new StructMember();
			members[3].name = "sDescription";
			members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
						
			__typeCode = orb.create_struct_tc(CoMinimalRuleKindHelper.id(),"CoMinimalRuleKind", members);
      
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CoMinimalRuleKind read (InputStream istream)
  {
    CoMinimalRuleKind value = new CoMinimalRuleKind ();
    // Fields are read in the order write sends them. Swapping two of these lines would, for
    // example, put the name into m_sRuleKind on the receiving side.
    value.m_sGUID = istream.read_wstring ();
    value.m_sRuleKind = istream.read_wstring ();
    value.sName = istream.read_wstring ();
    value.sDescription = istream.read_wstring ();
    return value;
  }

  public static void write (OutputStream ostream, CoMinimalRuleKind value)
  {
    ostream.write_wstring (value.m_sGUID);
    ostream.write_wstring (value.m_sRuleKind);
    ostream.write_wstring (value.sName);
    ostream.write_wstring (value.sDescription);
    
  }

}
