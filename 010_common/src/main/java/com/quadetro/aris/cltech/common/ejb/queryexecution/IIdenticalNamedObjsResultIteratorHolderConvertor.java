/*
 * Converts IIdenticalNamedObjsResultIteratorHolder objects between this package's type and the
 * same-named core queryexecution type, singly or in one- and two-dimensional arrays. A single
 * conversion creates a new holder and converts only value through
 * IIdenticalNamedObjsResultIteratorConvertor. That convertor maps a StubHolder to an
 * IIdenticalNamedObjsResultIteratorBI adapter in one direction and back in the other, consulting
 * any user-defined convertor in ARegistry. The array overloads reuse these element by element, so
 * nesting changes only the loops, never the element rule.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class IIdenticalNamedObjsResultIteratorHolderConvertor 
{
    // IIdenticalNamedObjsResultIteratorHolder -> core IIdenticalNamedObjsResultIteratorHolder
    public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder convert( IIdenticalNamedObjsResultIteratorHolder core )
    {
        // A null holder gives null, which the array overloads keep at the same index.
        if( core == null )
            return null;
            
        com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder bi = new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder();

		// A holder with a null value yields a new holder whose value is null, since the value
		// convertor returns null for null.
		bi.value = com.quadetro.aris.cltech.common.ejb.queryexecution.IIdenticalNamedObjsResultIteratorConvertor.convert( core.value );
        
        return bi;
    }
    
    // core IIdenticalNamedObjsResultIteratorHolder -> IIdenticalNamedObjsResultIteratorHolder
    public static IIdenticalNamedObjsResultIteratorHolder convert( com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder bi )
    {
        if( bi == null )
            return null;
            
        IIdenticalNamedObjsResultIteratorHolder core = new IIdenticalNamedObjsResultIteratorHolder();

		// On the way back, bi.value must be an AAdapter unless a user-defined convertor is
		// registered, because the value convertor casts it to read the key and stub.
		core.value = com.quadetro.aris.cltech.common.ejb.queryexecution.IIdenticalNamedObjsResultIteratorConvertor.convert( bi.value );
        
        return core;
    }
    
	// IIdenticalNamedObjsResultIteratorHolder[] -> core IIdenticalNamedObjsResultIteratorHolder[]
	public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] convert( IIdenticalNamedObjsResultIteratorHolder[] core )
	{
		// Null arrays become empty arrays rather than null, so results can be iterated without a
		// null check.
		if( core == null )
			return new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[0];

		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] bi = new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[core.length];
		for( int i = 0; i < core.length; i++ )
			bi[i] = IIdenticalNamedObjsResultIteratorHolderConvertor.convert( core[i] );

		return bi;
	}

	// IIdenticalNamedObjsResultIteratorHolder[][] -> core IIdenticalNamedObjsResultIteratorHolder[][]
	public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] convert( IIdenticalNamedObjsResultIteratorHolder[][] core )
	{
		if( core == null )
			return new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[0][];

		// Only the outer array is sized here and the one-dimensional overload fills each row, so
		// {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] bi = new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[core.length][];
		for( int i = 0; i < core.length; i++ )
			bi[i] = IIdenticalNamedObjsResultIteratorHolderConvertor.convert( core[i] );

		return bi;
	}

	// core IIdenticalNamedObjsResultIteratorHolder[] -> IIdenticalNamedObjsResultIteratorHolder[]
	public static IIdenticalNamedObjsResultIteratorHolder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] bi )
	{
		if( bi == null )
			return new IIdenticalNamedObjsResultIteratorHolder[0];

		IIdenticalNamedObjsResultIteratorHolder[] core = new IIdenticalNamedObjsResultIteratorHolder[bi.length];
		for( int i = 0; i < bi.length; i++ )
			core[i] = IIdenticalNamedObjsResultIteratorHolderConvertor.convert( bi[i] );

		return core;
	}

	// core IIdenticalNamedObjsResultIteratorHolder[][] -> IIdenticalNamedObjsResultIteratorHolder[][]
	public static IIdenticalNamedObjsResultIteratorHolder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] bi )
	{
		// The same rule applies in this direction: a null outer array gives an empty array, and a
		// null row gives an empty row.
		if( bi == null )
			return new IIdenticalNamedObjsResultIteratorHolder[0][];

		IIdenticalNamedObjsResultIteratorHolder[][] core = new IIdenticalNamedObjsResultIteratorHolder[bi.length][];
		for( int i = 0; i < bi.length; i++ )
			core[i] = IIdenticalNamedObjsResultIteratorHolderConvertor.convert( bi[i] );

		return core;
	}

}
