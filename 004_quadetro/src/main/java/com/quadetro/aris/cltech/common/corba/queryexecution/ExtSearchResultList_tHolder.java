/*
 * Holds one SExtSearchResult array for stream transfer: _read replaces value with a newly decoded
 * array, and _write sends the current one through ExtSearchResultList_tHelper. value must be
 * non-null before _write.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

// IDL:queryexecution/ExtSearchResultList_t:1.0
public final class ExtSearchResultList_tHolder	implements org.omg.CORBA.portable.Streamable
{
	public SExtSearchResult[] value;
	
	public ExtSearchResultList_tHolder ()
	{
	}
	
	public ExtSearchResultList_tHolder (SExtSearchResult[] initial)
	{
		value = initial;
	}
	
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = ExtSearchResultList_tHelper.read( in );
	}
	
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		ExtSearchResultList_tHelper.write( out, value );
	}
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return ExtSearchResultList_tHelper.type();
	}
}
