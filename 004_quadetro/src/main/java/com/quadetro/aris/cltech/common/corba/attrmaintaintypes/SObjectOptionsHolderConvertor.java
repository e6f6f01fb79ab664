/*
 * Converts SObjectOptionsHolder objects between the CORBA package and the core package, in both
 * directions, singly or as one- and two-dimensional arrays. A single-holder overload creates a new
 * holder and passes the wrapped value to SObjectOptionsConvertor. The array overloads loop over
 * their input and call the next smaller overload for each element. Java's overload resolution on
 * the static parameter type picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SObjectOptionsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder convert( SObjectOptionsHolder corbaSObjectOptionsHolder )
    {
        // A null holder maps to null, so null slots inside an array remain null after conversion.
        if(corbaSObjectOptionsHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder coreSObjectOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder();
		// SObjectOptionsConvertor maps a null value to null, so a holder with no value converts to
		// a new holder that also has no value.
		coreSObjectOptionsHolder.value = SObjectOptionsConvertor.convert( corbaSObjectOptionsHolder.value );
		return coreSObjectOptionsHolder;
    }

    public static SObjectOptionsHolder convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder coreSObjectOptionsHolder )
    {
        if(coreSObjectOptionsHolder == null)
			return null;

		SObjectOptionsHolder corbaSObjectOptionsHolder = new SObjectOptionsHolder();
		corbaSObjectOptionsHolder.value = SObjectOptionsConvertor.convert( coreSObjectOptionsHolder.value );
		return corbaSObjectOptionsHolder;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[] convert( SObjectOptionsHolder[] corbaSObjectOptionsHolder )
    {
    	// A null array becomes an empty array rather than null; for example, null gives length 0,
    	// while an array of 2 holders gives 2 new holders in the same order.
    	if( corbaSObjectOptionsHolder == null)
    		return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[0];

    	com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[] coreSObjectOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[corbaSObjectOptionsHolder.length];
        for( int i = 0 ; i < corbaSObjectOptionsHolder.length ; i++ )
    	{
    	    coreSObjectOptionsHolder[i] = convert( corbaSObjectOptionsHolder[i] );
    	}
    	return coreSObjectOptionsHolder;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[][] convert( SObjectOptionsHolder[][] corbaSObjectOptionsHolder )
    {
    	if( corbaSObjectOptionsHolder == null)
    		return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[0][];

        // Only the outer dimension is allocated here and each row goes through the one-dimensional
        // overload, so ragged row lengths are kept and a null row turns into an empty row.
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[][] coreSObjectOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[corbaSObjectOptionsHolder.length][];
    	for( int i = 0 ; i < corbaSObjectOptionsHolder.length ; i++ )
    	{
    	    coreSObjectOptionsHolder[i] = convert( corbaSObjectOptionsHolder[i] );
    	}
    	return coreSObjectOptionsHolder;
    }

    public static SObjectOptionsHolder[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[] coreSObjectOptionsHolder )
    {
    	// Core-to-CORBA counterpart with the same rules: null becomes an empty array, and each
    	// element is converted by the single-holder overload.
    	if( coreSObjectOptionsHolder == null)
    		return new SObjectOptionsHolder[0];

    	SObjectOptionsHolder[] corbaSObjectOptionsHolder = new SObjectOptionsHolder[coreSObjectOptionsHolder.length];
        for( int i = 0 ; i < coreSObjectOptionsHolder.length ; i++ )
    	{
    	    corbaSObjectOptionsHolder[i] = convert( coreSObjectOptionsHolder[i] );
    	}
    	return corbaSObjectOptionsHolder;
    }

    public static SObjectOptionsHolder[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[][] coreSObjectOptionsHolder )
    {
    	if( coreSObjectOptionsHolder == null)
    		return new SObjectOptionsHolder[0][];

        SObjectOptionsHolder[][] corbaSObjectOptionsHolder = new SObjectOptionsHolder[coreSObjectOptionsHolder.length][];
    	for( int i = 0 ; i < coreSObjectOptionsHolder.length ; i++ )
    	{
    	    corbaSObjectOptionsHolder[i] = convert( coreSObjectOptionsHolder[i] );
    	}
    	return corbaSObjectOptionsHolder;
    }
}
