/*
 * Marshals SessionInfo arrays as a CORBA sequence: an unsigned length prefix followed by each
 * element encoded by SessionInfoHelper. type() wraps an unbounded sequence TypeCode of SessionInfo
 * in an alias named SessionInfoInfoSeq.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Helper class for SessionInfo[]
 *
 */

     final public class SessionInfoInfoSeqHelper
     { 
     private static org.omg.CORBA.TypeCode typeCode_ = null;
     public static void insert (org.omg.CORBA.Any a, SessionInfo[] s)
     {
          org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
          write (out, s);
          a.read_value (out.create_input_stream (), type ());
     }
     public static SessionInfo[] extract (org.omg.CORBA.Any a)
     {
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
               // A bound of 0 makes the sequence unbounded.
               typeCode_ = orb.create_alias_tc (id(), "SessionInfoInfoSeq", orb.create_sequence_tc (0, SessionInfoHelper.type()));
          }
          return typeCode_;
     } 
     public static String id () { return "IDL:lockservice/SessionInfoInfoSeq:1.0"; }
     public static SessionInfo[] read (org.omg.CORBA.portable.InputStream istream)
     {
          SessionInfo[] s;
          // The array is sized from the length prefix, so an empty sequence with prefix 0 reads
          // back as a zero-length array; write must emit the prefix before the elements for the
          // two to line up.
          int len0 = istream.read_ulong ();
          s = new SessionInfo [len0];
          for (int i0 = 0; i0 < s.length; i0++)
               s[i0] = SessionInfoHelper.read (istream);
          return s;
     }
     public static void write (org.omg.CORBA.portable.OutputStream ostream, SessionInfo[] s)
     {
          ostream.write_ulong (s.length);
          for (int i0 = 0; i0 < s.length; i0++)
               SessionInfoHelper.write (ostream, s[i0]);
     }
}
