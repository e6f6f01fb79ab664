/*
 * Marshals SimulationServerException to and from streams and CORBA Any values, and builds its
 * exception TypeCode once on first use. write and read share one layout: the repository id as a
 * string, then the message as a wide string, the code as a long and the origin flag as a boolean.
 * The TypeCode lists its members in that same order.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

final public class SimulationServerExceptionHelper
{
  private static  org.omg.CORBA.TypeCode typeCode_;
  
  /**
   * Encodes the exception into a scratch stream and reads the result back into the Any under the
   * exception TypeCode.
   */
  public static void insert (org.omg.CORBA.Any any, SimulationServerException value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  /**
   * Fails with BAD_OPERATION unless the Any's TypeCode is equivalent to this exception's.
   */
  public static SimulationServerException extract (org.omg.CORBA.Any any) {
    if (any.type ().equivalent (type ())) {
      return com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.read (any.create_input_stream ());
    } else {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }	
  }
  
  public static org.omg.CORBA.TypeCode type () {
    if (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The three members follow the order that write and read use, so the TypeCode describes the
      // bytes those methods produce.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
      members[0] = new org.omg.CORBA.StructMember ();
      members[0].name = "m_sErrorMessageSimulationServer";
      members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember ();
      members[1].name = "m_shErrorCodeSimulationServer";
      members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[2] = new org.omg.CORBA.StructMember ();
      members[2].name = "isFromSimulationServer";
      members[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      typeCode_ = orb.create_exception_tc (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.id (), "SimulationServerException", members);
    }
    return typeCode_;
  }
  
  public static String id () {
    return "IDL:simulation/SimulationServerException:1.0";
  }
  
  /**
   * The leading id is checked first: any other string throws MARSHAL before any field is read.
   */
  public static SimulationServerException read (org.omg.CORBA.portable.InputStream istream){
    SimulationServerException value = new SimulationServerException ();
    String _id = istream.read_string ();
    if (!com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.id ().equals (_id))
      throw new org.omg.CORBA.MARSHAL ();
    value.m_sErrorMessageSimulationServer = istream.read_wstring ();
    value.m_shErrorCodeSimulationServer = istream.read_long ();
    value.isFromSimulationServer = istream.read_boolean ();
    return value;
  }
  
  /**
   * Writes the id before the fields so that read can check it. A null value throws
   * NullPointerException at the first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, SimulationServerException value) {
    ostream.write_string (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.id ());
    ostream.write_wstring (value.m_sErrorMessageSimulationServer);
    ostream.write_long (value.m_shErrorCodeSimulationServer);
    ostream.write_boolean (value.isFromSimulationServer);
  }
}
