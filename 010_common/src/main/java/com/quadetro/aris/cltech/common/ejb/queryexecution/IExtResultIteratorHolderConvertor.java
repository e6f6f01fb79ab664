/*
 * Converts IExtResultIteratorHolder objects between this package's type and the core
 * queryexecution type of the same name, for single holders and one- and two-dimensional arrays.
 * Each single conversion builds a new holder and maps its StubHolder value through
 * IExtResultIteratorConvertor. That convertor turns the value into an IExtResultIteratorBI adapter
 * or back, so a registered user-defined convertor also applies here. Array overloads delegate
 * element by element: a null array becomes an empty array and a null holder stays null.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class IExtResultIteratorHolderConvertor 
{
    // IExtResultIteratorHolder -> core IExtResultIteratorHolder
    public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder convert( IExtResultIteratorHolder core )
    {
        if( core == null )
            return null;
            
        com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder bi = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder();

		// A null value goes through IExtResultIteratorConvertor, which returns null for it, so the
		// new holder's value is null as well.
		bi.value = com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert( core.value );
        
        return bi;
    }
    
    // core IExtResultIteratorHolder -> IExtResultIteratorHolder
    public static IExtResultIteratorHolder convert( com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder bi )
    {
        if( bi == null )
            return null;
            
        IExtResultIteratorHolder core = new IExtResultIteratorHolder();

		// Going back, bi.value must be an AAdapter unless a user-defined convertor is registered,
		// because IExtResultIteratorConvertor casts it to build the StubHolder.
		core.value = com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert( bi.value );
        
        return core;
    }
    
	// IExtResultIteratorHolder[] -> core IExtResultIteratorHolder[]
	public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[] convert( IExtResultIteratorHolder[] core )
	{
		if( core == null )
			return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[0];

		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[] bi = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[core.length];
		for( int i = 0; i < core.length; i++ )
			bi[i] = IExtResultIteratorHolderConvertor.convert( core[i] );

		return bi;
	}

	// IExtResultIteratorHolder[][] -> core IExtResultIteratorHolder[][]
	public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[][] convert( IExtResultIteratorHolder[][] core )
	{
		if( core == null )
			return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[0][];

		// Rows are converted by the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}
		// and the null row turns into an empty row.
		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[][] bi = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[core.length][];
		for( int i = 0; i < core.length; i++ )
			bi[i] = IExtResultIteratorHolderConvertor.convert( core[i] );

		return bi;
	}

	// core IExtResultIteratorHolder[] -> IExtResultIteratorHolder[]
	public static IExtResultIteratorHolder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[] bi )
	{
		if( bi == null )
			return new IExtResultIteratorHolder[0];

		IExtResultIteratorHolder[] core = new IExtResultIteratorHolder[bi.length];
		for( int i = 0; i < bi.length; i++ )
			core[i] = IExtResultIteratorHolderConvertor.convert( bi[i] );

		return core;
	}

	// core IExtResultIteratorHolder[][] -> IExtResultIteratorHolder[][]
	public static IExtResultIteratorHolder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[][] bi )
	{
		if( bi == null )
			return new IExtResultIteratorHolder[0][];

		IExtResultIteratorHolder[][] core = new IExtResultIteratorHolder[bi.length][];
		for( int i = 0; i < bi.length; i++ )
			core[i] = IExtResultIteratorHolderConvertor.convert( bi[i] );

		return core;
	}

}
