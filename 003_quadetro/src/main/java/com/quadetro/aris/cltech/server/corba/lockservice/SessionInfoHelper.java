/*
 * Marshals SessionInfo to and from CORBA streams and Any values, and supplies its struct TypeCode.
 * read and write handle the fields in the fixed order sessionID, appServerName, timeoutInterval,
 * which matches the member order built in type(). insert and extract are built on write, read and
 * type().
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Helper class for SessionInfo
 *
 */
public final class SessionInfoHelper  {
     /**
      * Cached struct TypeCode, built on the first call to type() and reused afterwards.
      */
     private static org.omg.CORBA.TypeCode typeCode_ = null;
     public static void insert (org.omg.CORBA.Any a, SessionInfo s)
     {
          org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
          write (out, s);
          // Writing first and then reading the stream back into the Any both stores the encoded
          // value and sets the Any's type to the SessionInfo TypeCode.
          a.read_value (out.create_input_stream (), type ());
     }
     public static SessionInfo extract (org.omg.CORBA.Any a)
     {
          // Only an Any whose type is equivalent to the SessionInfo TypeCode is decoded; any other
          // type raises BAD_OPERATION.
          if (a.type ().equivalent (type ()))
               return read (a.create_input_stream ());
          else
               throw new org.omg.CORBA.BAD_OPERATION ();
     }
     public static org.omg.CORBA.TypeCode type ()
     {
          if (typeCode_ == null)
          {
               org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
               org.omg.CORBA.StructMember[] members;
               members = new org.omg.CORBA.StructMember [3];
               members[0] = new org.omg.CORBA.StructMember ();
               members[0].name = "sessionID";
               members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
               members[1] = new org.omg.CORBA.StructMember ();
               members[1].name = "appServerName";
               members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
               members[2] = new org.omg.CORBA.StructMember ();
               members[2].name = "timeoutInterval";
               members[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
               typeCode_ = orb.create_struct_tc (id(), "SessionInfo", members);
          }
          return typeCode_;
     } 
     public static String id () { return "IDL:lockservice/SessionInfo:1.0"; }
     public static SessionInfo read (org.omg.CORBA.portable.InputStream istream)
     {
          SessionInfo s = new SessionInfo ();
          s.sessionID = istream.read_long ();
          s.appServerName = istream.read_string ();
          s.timeoutInterval = istream.read_long ();
          return s;
     }
     public static void write (org.omg.CORBA.portable.OutputStream ostream, SessionInfo s)
     {
          ostream.write_long (s.sessionID);
          ostream.write_string (s.appServerName);
          ostream.write_long (s.timeoutInterval);
     }
}
