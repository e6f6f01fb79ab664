package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoActionResultHelper
{

  /**
   * Built on the first type() call and cached.
   */
  private static TypeCode typeCode_;
  
  /**
   *  Insert method of datatype "CoActionResult" into Any object.
   */
  public static void insert(org.omg.CORBA.Any any, CoActionResult inst) 
  {
    // Marshals into a fresh stream, then loads it into the Any under the struct type.
    OutputStream stream = any.create_output_stream();
    write(stream,inst);
    any.read_value(stream.create_input_stream(),type());
  }

  /**
   *  Extract method of datatype "CoActionResult" to read values from an Any object.
   */
  public static CoActionResult extract(org.omg.CORBA.Any any) 
  {
    // A non-equivalent type code raises BAD_OPERATION.
    if(any.type().equivalent(type())) 
    {
      return read(any.create_input_stream());
    } 
    else 
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   *  Return type method for type "CoActionResult".
   */
  public static TypeCode type() 
  {
    if(typeCode_ == null) 
    {
      ORB orb = ORB.init();
      // Three members in the same order read() and write() use: a long, then two wide strings.
      StructMember structMembers[] = new StructMember[3];
      structMembers[0] = new StructMember();
      structMembers[0].name = "m_nActionID";
      // The IDL long is 32 bits, matching the Java int field.
      structMembers[0].type = orb.get_primitive_tc(TCKind.tk_long);
      structMembers[1] = new StructMember();
      structMembers[1].name = "m_sAction";
      structMembers[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      structMembers[2] = new StructMember();
      structMembers[2].name = "m_oid";
      structMembers[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(id(), "CoActionResult", structMembers);
    }
    return typeCode_;
  }

  /**
  * Returns Repository ID type "CoActionResult"
  */
  public static String id() 
  {
    return "IDL:webreport/CoActionResult:1.0";
  }

  /**
   *  Reads instance of datatype "CoActionResult" from InputStream and returns it.
   */
  public static CoActionResult read(InputStream istream) 
  {
    CoActionResult inst = new CoActionResult();
    // Fields must be read in the order write() emits them. Reordering one side alone misaligns
    // every later field.
    inst.m_nActionID = istream.read_long();
    inst.m_sAction = istream.read_wstring();
    inst.m_oid = istream.read_wstring();
    return inst;
  }

  /**
   *  Writes instance of datatype "CoActionResult" to OutputStream 
   */
  public static void write(OutputStream ostream, CoActionResult inst) 
  {
    // inst must not be null.
    ostream.write_long(inst.m_nActionID);
    ostream.write_wstring(inst.m_sAction);
    ostream.write_wstring(inst.m_oid);
  }
}
