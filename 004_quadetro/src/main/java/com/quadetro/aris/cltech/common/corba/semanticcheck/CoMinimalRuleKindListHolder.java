package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoMinimalRuleKindList 
 * <br><b>Module</b>: <code>semanticcheck</code>
 * <br>
 */
public final class CoMinimalRuleKindListHolder 
	implements Streamable
{

	/**
	 * Delegate instance.
	 */
	public CoMinimalRuleKind[] value; 

	/**
	 * Empty constructor, initializing the class with its default values.
	 */
	public CoMinimalRuleKindListHolder()
	{
	}

	/**
	 * Constructor, initializing the class with the supplied value.
	 */
	public CoMinimalRuleKindListHolder( CoMinimalRuleKind[] value )
	{
		// Stores the caller's array reference without copying it, so later changes to that array
		// are what _write sends.
		this.value = value;
	}

	/**
	 * Reads the contents of the supplied stream using the delegate helper class.
	 */
	public void _read( InputStream is )
	{
		// Replaces any earlier value with a freshly read array; the previous reference is dropped.
		value = CoMinimalRuleKindListHelper.read( is );
	}

	/**
	 * Writes the contents to the supplied stream using the delegate helper class.
	 */
	public void _write( OutputStream os )
	{
		CoMinimalRuleKindListHelper.write( os, value );
	}

	/**
	 * Returns the associated type code using the delegate helper class.
	 */
	public TypeCode _type()
	{
		return CoMinimalRuleKindListHelper.type();
	}
}
