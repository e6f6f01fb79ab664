/*
 * Copies SOAIdlException between its core and CORBA exception classes in both directions, field by
 * field, into a newly created exception. Only the error message and the stack-trace array are
 * carried over. The target shares the source's array reference, so a change to the array through
 * either exception shows in both.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Converts between SOAIdlException value classes (<code>com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException</code>) 
 * and idl package SOAIdlException CL internal interface (<code>com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException</code>).
 */
public class SOAIdlExceptionConvertor
{
	/** Converts from implementation class to corba type. */
	public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException obj )
	{
		if (obj == null) { return null; }
		// The no-argument constructor gives the target just the repository id as its message, so
		// reason text in the source's exception message is not carried over.
		com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException();
		target.m_sErrorMessage = obj.m_sErrorMessage;
		// Assigning the array shares one String[] between source and target; a null trace stays
		// null.
		target.m_sServerStackTrace =  obj.m_sServerStackTrace; // array of builtin types, class or enum types
		return target;
	}

  /** Converts from corba type to implementation class. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException convert( com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException obj )
	{
		// A null exception maps to null rather than to an empty exception.
		if (obj == null) { return null; }
		com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException();
		target.m_sErrorMessage = obj.m_sErrorMessage;
		target.m_sServerStackTrace =  obj.m_sServerStackTrace; // array of builtin types, class or enum types
		return target;
	}

/** Converts from implementation classes to corba types. */
	public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[] obj )
	{
		com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[] target;
		// A null array becomes an empty array, while null elements stay null because the single
		// convert returns null for them.
		if (obj == null) target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[0];
		else
		{
			target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[obj.length];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}

	/** Converts from implementation classes to corba types. */
	public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[][] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[][] obj )
	{
		com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[][] target;
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row;
		// for example {null} becomes {{}}.
		if (obj == null) target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[0][];
		else
		{
			target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[obj.length][];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}
    
	/** Converts from corba types to implementation classes. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[] convert( com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[] obj )
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[] target;
		if (obj == null) target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[0];
		else
		{
			target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[obj.length];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		// The result always has the same length as a non-null input, with each element converted
		// independently.
		return target;
	}

	/** Converts from corba types to implementation classes. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[][] convert( com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException[][] obj )
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[][] target;
		if (obj == null) target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[0][];
		else
		{
			target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[obj.length][];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}
    
}
