/*
 * Moves the CORBA eLockActionType to and from ORB streams and Any values. write and read carry the
 * enum as its integer value in an unsigned long, and read turns the number back into an instance
 * through from_int. insert and extract build on those two and on the type code that type() creates
 * once and then caches.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/** 
 *	Generated from IDL definition of enum "eLockActionType"
 */

public final class eLockActionTypeHelper
{
	private static org.omg.CORBA.TypeCode _type;

	/**
	 * The value is written to a stream taken from the Any and then read back into the Any under
	 * this type code, so the Any ends up holding both the data and its type.
	 */
	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.locking.eLockActionType s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  		write (out,s);
  		any.read_value(out.create_input_stream(),type());
	}

	public static com.quadetro.aris.cltech.common.corba.locking.eLockActionType extract (org.omg.CORBA.Any any)
	{
		// Only an Any whose type code is equivalent to this enum's is decoded; any other Any
		// raises BAD_OPERATION.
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
			// An enum type code identifies members by position, so these names must stay in the
			// same order as the integer values that write sends.
			_type = _orb.create_enum_tc( id(),"eLockActionType",new String[] { "MODELS","OBJDEFS","MODELS_AND_OBJDEFS" });
		}

		return _type;
	}

	public static String id ()
	{
		return "IDL:locking/eLockActionType:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.locking.eLockActionType read (org.omg.CORBA.portable.InputStream in)
	{
		return	com.quadetro.aris.cltech.common.corba.locking.eLockActionType.from_int( in.read_ulong() ) ;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.locking.eLockActionType s)
	{
		out.write_ulong( s.value() );
	}

}
