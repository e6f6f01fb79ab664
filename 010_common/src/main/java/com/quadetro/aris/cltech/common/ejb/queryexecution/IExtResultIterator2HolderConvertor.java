/*
 * Converts IExtResultIterator2Holder objects between this package's type and the same-named type
 * in the core queryexecution package. It handles one holder, a one-dimensional array or a
 * two-dimensional array. Each holder conversion creates a fresh holder and converts only its value
 * field through IExtResultIterator2Convertor. The array overloads loop over elements and reuse the
 * single-holder or one-dimensional overload, so every nesting level ends in the same element
 * conversion. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class IExtResultIterator2HolderConvertor 
{
    // IExtResultIterator2Holder -> core IExtResultIterator2Holder
    public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder convert( IExtResultIterator2Holder core )
    {
        // Null in gives null out, so a null entry inside an array stays null at the same index of
        // the result.
        if( core == null )
            return null;
            
        com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder bi = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder();

		// The overload of IExtResultIterator2Convertor that runs is chosen by the static type of
		// value, so the value fields of both holder classes must match one of its convert
		// overloads.
		bi.value = com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIterator2Convertor.convert( core.value );
        
        return bi;
    }
    
    // core IExtResultIterator2Holder -> IExtResultIterator2Holder
    public static IExtResultIterator2Holder convert( com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder bi )
    {
        if( bi == null )
            return null;
            
        IExtResultIterator2Holder core = new IExtResultIterator2Holder();

		core.value = com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIterator2Convertor.convert( bi.value );
        
        return core;
    }
    
	// IExtResultIterator2Holder[] -> core IExtResultIterator2Holder[]
	public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[] convert( IExtResultIterator2Holder[] core )
	{
		// Returns an empty array instead of null, so callers can read length without a null check.
		if( core == null )
			return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[0];

		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[] bi = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[core.length];
		for( int i = 0; i < core.length; i++ )
			bi[i] = IExtResultIterator2HolderConvertor.convert( core[i] );

		return bi;
	}

	// IExtResultIterator2Holder[][] -> core IExtResultIterator2Holder[][]
	public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[][] convert( IExtResultIterator2Holder[][] core )
	{
		if( core == null )
			return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[0][];

		// Only the outer dimension is allocated here and each row comes from the one-dimensional
		// overload, so a null row becomes an empty row, e.g. {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[][] bi = new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[core.length][];
		for( int i = 0; i < core.length; i++ )
			bi[i] = IExtResultIterator2HolderConvertor.convert( core[i] );

		return bi;
	}

	// core IExtResultIterator2Holder[] -> IExtResultIterator2Holder[]
	public static IExtResultIterator2Holder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[] bi )
	{
		if( bi == null )
			return new IExtResultIterator2Holder[0];

		IExtResultIterator2Holder[] core = new IExtResultIterator2Holder[bi.length];
		for( int i = 0; i < bi.length; i++ )
			core[i] = IExtResultIterator2HolderConvertor.convert( bi[i] );

		return core;
	}

	// core IExtResultIterator2Holder[][] -> IExtResultIterator2Holder[][]
	public static IExtResultIterator2Holder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Holder[][] bi )
	{
		if( bi == null )
			return new IExtResultIterator2Holder[0][];

		IExtResultIterator2Holder[][] core = new IExtResultIterator2Holder[bi.length][];
		for( int i = 0; i < bi.length; i++ )
			core[i] = IExtResultIterator2HolderConvertor.convert( bi[i] );

		return core;
	}

}
