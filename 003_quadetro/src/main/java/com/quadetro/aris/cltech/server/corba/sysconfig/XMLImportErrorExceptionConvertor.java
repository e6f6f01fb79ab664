/*
 * Maps XMLImportErrorException between this CORBA package and the core sysconfig package in both
 * directions, for single values and for one- and two-dimensional arrays. The exception has no
 * fields to copy, so each single conversion builds a new target exception with its no-argument
 * constructor, whatever message the source had. Array overloads delegate element by element to the
 * lower overloads.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class XMLImportErrorExceptionConvertor 
{
	public XMLImportErrorExceptionConvertor()
	{
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException convert( 
		XMLImportErrorException arg )
	{
		if ( null == arg )
		{
			return null;
		}
		else
		{
			// Nothing is read from arg; the only information passed on is that it was non-null.
			com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException(); 
			return retVal;
		}
	}
	
	public static XMLImportErrorException convert( 
		com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException arg )
	{
		if ( null == arg )
		{
			return null;
		}
		else
		{
			XMLImportErrorException retVal = new XMLImportErrorException(); 
			return retVal;
		}
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[] convert(
		XMLImportErrorException[] arg )
	{
		// A null array yields an empty array, not null; null elements in a non-null array still
		// map to null.
		if ( null == arg )
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[0];
		}
		else
		{
			com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[] retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[
					arg.length];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[][] convert( 
		XMLImportErrorException[][] arg )
	{
		if ( null == arg )
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[0][];
		}
		else
		{
			// The outer array is allocated with its rows unset, and each row is filled by the
			// one-dimensional overload, so a null row turns into a zero-length row.
			com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[][] retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[
					arg.length][];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static XMLImportErrorException[] convert(
		com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[] arg )
	{
		if ( null == arg )
		{
			return new XMLImportErrorException[0];
		}
		else
		{
			// Example: {e, null} becomes {e', null}, where e' is a fresh exception of this
			// package's type.
			XMLImportErrorException[] retVal = new XMLImportErrorException[arg.length];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static XMLImportErrorException[][] convert( 
		com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException[][] arg )
	{
		if ( null == arg )
		{
			return new XMLImportErrorException[0][];
		}
		else
		{
			XMLImportErrorException[][] retVal = new XMLImportErrorException[arg.length][];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
}
