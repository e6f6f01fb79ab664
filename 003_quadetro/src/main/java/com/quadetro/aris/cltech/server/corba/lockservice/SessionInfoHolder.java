package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Holder class for SessionInfo
 *
 */

     public final class SessionInfoHolder implements org.omg.CORBA.portable.Streamable
     { 
     /* public instance fields */

     public SessionInfo value;

     /* constructors */

     public SessionInfoHolder() { }
     /**
      * Holder for passing a SessionInfo as a CORBA out or inout parameter, encoded through
      * SessionInfoHelper.
      */
     public SessionInfoHolder(SessionInfo _initial_value) { value = _initial_value; }

     /* instance methods overriding those of org.omg.CORBA.portable.Streamable */

     /* reads the object from the buffer */
     public void _read(org.omg.CORBA.portable.InputStream _input) { value = SessionInfoHelper.read(_input); }

     /* returns the TypeCode that represents the IDL type of the object represented by this */
     public org.omg.CORBA.TypeCode _type() { return SessionInfoHelper.type(); }

     /* writes the object into the buffer */
     public void _write(org.omg.CORBA.portable.OutputStream _output) { SessionInfoHelper.write(_output,value); }

     }
