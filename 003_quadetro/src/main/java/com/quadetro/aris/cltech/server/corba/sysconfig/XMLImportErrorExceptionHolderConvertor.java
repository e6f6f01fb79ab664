/*
 * Converts XMLImportErrorException holders between the CORBA and core sysconfig packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each non-null holder
 * becomes a new holder of the other type, whose value comes from XMLImportErrorExceptionConvertor.
 * A held exception therefore becomes a new empty exception, and a held null stays null. Array
 * overloads walk their input and delegate per element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class XMLImportErrorExceptionHolderConvertor 
{
	public XMLImportErrorExceptionHolderConvertor()
	{
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder convert( 
		XMLImportErrorExceptionHolder arg )
	{
		// A null holder gives null, unlike the array overloads, which turn a null array into an
		// empty one.
		if ( null == arg )
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder(); 
			// The source holder is not reused, so later changes to retVal.value do not reach arg.
			retVal.value = XMLImportErrorExceptionConvertor.convert( arg.value );
			return retVal;
		}
	}
	
	public static XMLImportErrorExceptionHolder convert( 
		com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder arg )
	{
		if ( null == arg )
		{
			return null;
		}
		else
		{
			XMLImportErrorExceptionHolder retVal = new XMLImportErrorExceptionHolder(); 
			retVal.value = XMLImportErrorExceptionConvertor.convert( arg.value );
			return retVal;
		}
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[] convert(
		XMLImportErrorExceptionHolder[] arg )
	{
		// Example: null gives a length-0 array, and {h, null} gives {h', null}, with h' a fresh
		// holder.
		if ( null == arg )
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[0];
		}
		else
		{
			com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[] retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[
					arg.length];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[][] convert( 
		XMLImportErrorExceptionHolder[][] arg )
	{
		if ( null == arg )
		{
			return new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[0][];
		}
		else
		{
			// Rows are left unset here and filled by the one-dimensional overload, which turns
			// each null row into an empty array.
			com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[][] retVal = 
				new com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[
					arg.length][];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static XMLImportErrorExceptionHolder[] convert(
		com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[] arg )
	{
		if ( null == arg )
		{
			return new XMLImportErrorExceptionHolder[0];
		}
		else
		{
			// The result has the input's length, and each slot is filled by the single-holder
			// overload above.
			XMLImportErrorExceptionHolder[] retVal = new XMLImportErrorExceptionHolder[arg.length];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
	public static XMLImportErrorExceptionHolder[][] convert( 
		com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorExceptionHolder[][] arg )
	{
		if ( null == arg )
		{
			return new XMLImportErrorExceptionHolder[0][];
		}
		else
		{
			XMLImportErrorExceptionHolder[][] retVal = new XMLImportErrorExceptionHolder[arg.length][];
			for ( int i=0; i<arg.length; i+=1 )
			{
				retVal[i] = convert( arg[i] );
			}
			return retVal;
		}
	}
	
}
