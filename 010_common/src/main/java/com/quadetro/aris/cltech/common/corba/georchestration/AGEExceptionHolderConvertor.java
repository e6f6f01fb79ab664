/*
 * Converts AGEExceptionHolder objects between the CORBA holder and the core holder. Each call
 * creates a new holder and fills its value through AGEExceptionConvertor, and array and
 * two-dimensional array overloads call the single-holder converter for each element. A null holder
 * gives null, and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class AGEExceptionHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder convert( AGEExceptionHolder arg )
	{
		if( arg == null )
			return null;
		com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder res = new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder();

		// A holder whose value is null yields a new holder that also has a null value, because the
		// exception converter returns null for null.
		res.value = com.quadetro.aris.cltech.common.corba.georchestration.AGEExceptionConvertor.convert(arg.value);

		return res;
	}

	public static AGEExceptionHolder convert( com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder arg )
	{
		if( arg == null )
			return null;
		AGEExceptionHolder res = new AGEExceptionHolder();

		// The reverse direction works the same way: a new CORBA holder, with its value converted
		// rather than shared.
		res.value = com.quadetro.aris.cltech.common.corba.georchestration.AGEExceptionConvertor.convert(arg.value);

		return res;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[] convert( AGEExceptionHolder [] arg )
	{
		// A null array gives length 0, but null holders inside a non-null array stay null, e.g.
		// {h, null} converts to {h', null}.
		if( arg == null )
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[0];

		com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder [] res = new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[arg.length];

		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEExceptionHolderConvertor.convert(arg[i]);

		return res;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[][] convert( AGEExceptionHolder[][] arg )
	{
		if( arg == null )
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[0][];

		com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder [][] res = new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[ arg.length ][];

		// Each row is passed to the one-dimensional overload, so a null row becomes an empty row:
		// {{h}, null} converts to {{h'}, {}}.
		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEExceptionHolderConvertor.convert(arg[i]);

		return res;
	}

	public static AGEExceptionHolder[] convert( com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder [] arg )
	{
		if( arg == null )
			return new AGEExceptionHolder[0];

		AGEExceptionHolder [] res = new AGEExceptionHolder[arg.length];

		// Every element is converted separately, so the result holds new holder objects and not
		// the source holders.
		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEExceptionHolderConvertor.convert(arg[i]);

		return res;
	}

	public static AGEExceptionHolder[][] convert( com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[][] arg )
	{
		if( arg == null )
			return new AGEExceptionHolder[0][];

		AGEExceptionHolder [][] res = new AGEExceptionHolder[arg.length][];

		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEExceptionHolderConvertor.convert(arg[i]);

		return res;
	}

}
