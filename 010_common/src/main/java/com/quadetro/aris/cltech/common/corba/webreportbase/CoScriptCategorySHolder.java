/*
 * Wraps a CoScriptCategoryS so it can be passed as a CORBA out or inout argument. Reading, writing
 * and the TypeCode are all delegated to CoScriptCategorySHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	Generated from IDL definition of struct "CoScriptCategoryS"
*/

public final class CoScriptCategorySHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CoScriptCategoryS value;
	
	public CoScriptCategorySHolder ()
	{
	}
	public CoScriptCategorySHolder (final CoScriptCategoryS initial)
	{
		this.value = initial;
	}
	
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		this.value = CoScriptCategorySHelper.read (in);
	}
	
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		// value must be set before writing, since the helper dereferences it and its children
		// array.
		CoScriptCategorySHelper.write (out,this.value);
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return CoScriptCategorySHelper.type();
	}
}
