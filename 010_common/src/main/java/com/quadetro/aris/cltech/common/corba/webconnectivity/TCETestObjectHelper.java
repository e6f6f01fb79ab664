/*
 * Marshals the CORBA TCETestObject struct. write and read move its seven fields through an ORB
 * stream in a fixed order, and type builds the matching struct TypeCode under the repository id
 * from id. insert and extract wrap a value in an org.omg.CORBA.Any by writing it to the Any's own
 * output stream and reading it back with that TypeCode. The member order in type, read and write
 * must stay identical, because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class TCETestObjectHelper
{
  /**
   * Holds the struct TypeCode, which is built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;
  
  public TCETestObjectHelper()
  {
  }
  
  public static void insert(Any any, TCETestObject that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static TCETestObject extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
    // raises BAD_OPERATION.
    if (any.type().equivalent(type()))
    {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The three id members reuse VSOIDHelper's TypeCode, and the three integer members are CORBA
      // longs, which map to 32-bit Java ints.
      ORB orb = ORB.init();
      StructMember[] _members;
      _members = new StructMember[7];
      _members[0] = new StructMember();
      _members[0].name = "testObjectName";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      _members[1] = new StructMember();
      _members[1].name = "oid";
      _members[1].type = VSOIDHelper.type();
      _members[2] = new StructMember();
      _members[2].name = "sourceOid";
      _members[2].type = VSOIDHelper.type();
      _members[3] = new StructMember();
      _members[3].name = "parentOid";
      _members[3].type = VSOIDHelper.type();
      _members[4] = new StructMember();
      _members[4].name = "level";
      _members[4].type = orb.get_primitive_tc(TCKind.tk_long);
      _members[5] = new StructMember();
      _members[5].name = "position";
      _members[5].type = orb.get_primitive_tc(TCKind.tk_long);
      _members[6] = new StructMember();
      _members[6].name = "symbolNum";
      _members[6].type = orb.get_primitive_tc(TCKind.tk_long);
      typeCode_ = orb.create_struct_tc(id(), "TCETestObject", _members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:webconnectivity/TCETestObject:1.0";
  }
  
  public static TCETestObject read(org.omg.CORBA.portable.InputStream istream)
  {
    TCETestObject valueResult = new TCETestObject();
    // Reads the wide string, then the three ids, then level, position and symbolNum, which is
    // exactly the order that write emits them in.
    valueResult.testObjectName = istream.read_wstring();
    valueResult.oid = VSOIDHelper.read(istream);
    valueResult.sourceOid = VSOIDHelper.read(istream);
    valueResult.parentOid = VSOIDHelper.read(istream);
    valueResult.level = istream.read_long();
    valueResult.position = istream.read_long();
    valueResult.symbolNum = istream.read_long();
    
    return valueResult;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream ostream, TCETestObject value)
  {
    ostream.write_wstring(value.testObjectName);
    VSOIDHelper.write(ostream, value.oid);
    VSOIDHelper.write(ostream, value.sourceOid);
    VSOIDHelper.write(ostream, value.parentOid);
    ostream.write_long(value.level);
    ostream.write_long(value.position);
    ostream.write_long(value.symbolNum);
    
  }
}
