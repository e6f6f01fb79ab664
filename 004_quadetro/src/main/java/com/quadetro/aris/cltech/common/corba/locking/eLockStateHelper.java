/*
 * Moves the CORBA eLockState to and from ORB streams and Any values. Each value is written as its
 * integer in an unsigned long and read back through from_int. insert and extract wrap that
 * encoding with a type code that type() builds on first use and then caches.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/** 
 *	Generated from IDL definition of enum "eLockState"
 */

public final class eLockStateHelper
{
	private static org.omg.CORBA.TypeCode _type;

	/**
	 * The value is encoded into a stream from the Any and then read back into the Any together
	 * with this type code.
	 */
	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.locking.eLockState s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  		write (out,s);
  		any.read_value(out.create_input_stream(),type());
	}

	public static com.quadetro.aris.cltech.common.corba.locking.eLockState extract (org.omg.CORBA.Any any)
	{
		// An Any with a type code that is not equivalent to this enum's is rejected with
		// BAD_OPERATION before anything is read.
		if ( ! any.type().equivalent( type() ) )
				throw new  org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
		return read (in);
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
			// The names follow the integer values 0, 1 and 2, because an enum type code identifies
			// members by position.
			_type = _orb.create_enum_tc( id(),"eLockState",new String[] { "UNLOCKED","LOCKED","MODEL_WITH_OBJECTS_LOCKED" });
		}

		return _type;
	}

	public static String id ()
	{
		return "IDL:locking/eLockState:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.locking.eLockState read (org.omg.CORBA.portable.InputStream in)
	{
		return	com.quadetro.aris.cltech.common.corba.locking.eLockState.from_int( in.read_ulong() ) ;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.locking.eLockState s)
	{
		out.write_ulong( s.value() );
	}

}
