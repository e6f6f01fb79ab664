package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Holder class for Session
 *
 */
     final public class SessionHolder implements org.omg.CORBA.portable.Streamable
     { 
     
     /* public instance fields */

     public Session value;

     /* constructors */

     public SessionHolder() { }
     /**
      * Holder for passing a Session as a CORBA out or inout parameter. _read replaces value from
      * the stream, and _write sends the current value through SessionHelper.
      */
     public SessionHolder(Session _initial_value) { value = _initial_value; }

     /* instance methods overriding those of org.omg.CORBA.portable.Streamable */

     /* reads the object from the buffer */
     public void _read(org.omg.CORBA.portable.InputStream _input) { value = SessionHelper.read(_input); }

     /* returns the TypeCode that represents the IDL type of the object represented by this */
     public org.omg.CORBA.TypeCode _type() { return SessionHelper.type(); }

     /* writes the object into the buffer */
     public void _write(org.omg.CORBA.portable.OutputStream _output) { SessionHelper.write(_output,value); }

     }
