/*
 * Converts SModelOptionsHolder objects between the CORBA package and the core package, in both
 * directions, one at a time or as one- and two-dimensional arrays. A single-holder overload
 * creates a new holder and hands the wrapped value to SModelOptionsConvertor. Each array overload
 * loops and calls the next smaller overload, so a two-dimensional call goes down to rows and then
 * to single holders. Java chooses the direction from the static parameter type, which is why every
 * overload can share the name convert.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SModelOptionsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder convert( SModelOptionsHolder corbaSModelOptionsHolder)
    {
		// A null holder maps to null, so a null slot inside an array stays null in the converted
		// array instead of raising an exception.
		if(corbaSModelOptionsHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder coreSModelOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder();
		// Only the wrapped value is converted; the returned holder is a new object, so replacing
		// its value later does not touch the source holder.
		coreSModelOptionsHolder.value = SModelOptionsConvertor.convert( corbaSModelOptionsHolder.value );
		return coreSModelOptionsHolder;
    }

    public static SModelOptionsHolder convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder coreSModelOptionsHolder)
    {
    	if(coreSModelOptionsHolder == null)
			return null;

		SModelOptionsHolder corbaSModelOptionsHolder = new SModelOptionsHolder();
		corbaSModelOptionsHolder.value = SModelOptionsConvertor.convert( coreSModelOptionsHolder.value );
		return corbaSModelOptionsHolder;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[] convert( SModelOptionsHolder[] corbaSModelOptionsHolder )
    {
    	// Unlike the single-holder overloads, a null array becomes an empty array rather than
    	// null, so callers can loop over the result without checking it first.
    	if( corbaSModelOptionsHolder == null)
    		return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[0];

    	com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[] coreSModelOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[corbaSModelOptionsHolder.length];
        for( int i = 0 ; i < corbaSModelOptionsHolder.length ; i++ )
    	{
    	    coreSModelOptionsHolder[i] = convert( corbaSModelOptionsHolder[i] );
    	}
    	return coreSModelOptionsHolder;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[][] convert( SModelOptionsHolder[][] corbaSModelOptionsHolder )
    {
    	if( corbaSModelOptionsHolder == null)
    		return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[0][];

        // Only the outer dimension is allocated here and each row is filled by the one-dimensional
        // overload, so rows keep their own lengths; for example, rows of length 2 and 0 come back
        // as 2 and 0, and a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[][] coreSModelOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[corbaSModelOptionsHolder.length][];
    	for( int i = 0 ; i < corbaSModelOptionsHolder.length ; i++ )
    	{
    	    coreSModelOptionsHolder[i] = convert( corbaSModelOptionsHolder[i] );
    	}
    	return coreSModelOptionsHolder;
    }

    public static SModelOptionsHolder[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[] coreSModelOptionsHolder )
    {
    	// Core-to-CORBA counterpart of the overload above, with the same rules: a null array gives
    	// an empty array, and each element goes through the single-holder overload in the opposite
    	// direction.
    	if( coreSModelOptionsHolder == null)
    		return new SModelOptionsHolder[0];

    	SModelOptionsHolder[] corbaSModelOptionsHolder = new SModelOptionsHolder[coreSModelOptionsHolder.length];
        for( int i = 0 ; i < coreSModelOptionsHolder.length ; i++ )
    	{
            corbaSModelOptionsHolder[i] = convert( coreSModelOptionsHolder[i] );
    	}
    	return corbaSModelOptionsHolder;
    }

    public static SModelOptionsHolder[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[][] coreSModelOptionsHolder )
    {
    	if( coreSModelOptionsHolder == null)
    		return new SModelOptionsHolder[0][];

        SModelOptionsHolder[][] corbaSModelOptionsHolder = new SModelOptionsHolder[coreSModelOptionsHolder.length][];
    	for( int i = 0 ; i < coreSModelOptionsHolder.length ; i++ )
    	{
    	    corbaSModelOptionsHolder[i] = convert( coreSModelOptionsHolder[i] );
    	}
    	return corbaSModelOptionsHolder;
    }
}
