/*
 * Marshals Port as a CORBA struct. write and read move its five ints as IDL longs in the declared
 * order, insert and extract wrap that in an Any, and type() builds the matching struct TypeCode
 * once and keeps it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PortHelper {
   private static TypeCode typeCode_;

   public static void insert(Any any, Port port) {
      // The Port is first written to a scratch stream obtained from the Any, then read back into
      // the Any under this TypeCode.
      OutputStream out = any.create_output_stream();
      write(out, port);
      any.read_value(out.create_input_stream(), type());
   }

   public static Port extract(Any any) {
      if (any.type().equivalent(type())) {
         return read(any.create_input_stream());
      }
      throw new BAD_OPERATION();
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         // Member names and order here must match the order used by read and write; IDL long maps
         // to Java int.
         StructMember[] sm = new StructMember[5];
         sm[0] = new StructMember();
         sm[0].name = "m_SinglePortNum";
         sm[0].type = orb.get_primitive_tc(TCKind.tk_long);
         sm[1] = new StructMember();
         sm[1].name = "m_FromX";
         sm[1].type = orb.get_primitive_tc(TCKind.tk_long);
         sm[2] = new StructMember();
         sm[2].name = "m_FromY";
         sm[2].type = orb.get_primitive_tc(TCKind.tk_long);
         sm[3] = new StructMember();
         sm[3].name = "m_ToX";
         sm[3].type = orb.get_primitive_tc(TCKind.tk_long);
         sm[4] = new StructMember();
         sm[4].name = "m_ToY";
         sm[4].type = orb.get_primitive_tc(TCKind.tk_long);
         typeCode_ = orb.create_struct_tc(id(), "Port", sm);
      }
      return typeCode_;
   }

   public static String id() {
      return "IDL:configservice/Port:1.0";
   }

   public static Port read(InputStream in) {
      Port port = new Port();
      // Fields are read in exactly the order write sends them; e.g. Port(3, 0, 0, 10, 20) travels
      // as the longs 3, 0, 0, 10, 20.
      port.m_SinglePortNum = in.read_long();
      port.m_FromX = in.read_long();
      port.m_FromY = in.read_long();
      port.m_ToX = in.read_long();
      port.m_ToY = in.read_long();
      return port;
   }

   public static void write(OutputStream out, Port port) {
      out.write_long(port.m_SinglePortNum);
      out.write_long(port.m_FromX);
      out.write_long(port.m_FromY);
      out.write_long(port.m_ToX);
      out.write_long(port.m_ToY);
   }
}
