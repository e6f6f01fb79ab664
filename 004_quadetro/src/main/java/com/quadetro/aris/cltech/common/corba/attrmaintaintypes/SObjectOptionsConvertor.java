/*
 * Copies the two boolean flags of SObjectOptions between the CORBA struct and the core class of
 * the same name, in either direction, for single objects and for one- and two-dimensional arrays.
 * A single conversion builds a new target object and copies both fields. An array conversion
 * allocates the target array and calls the next smaller overload for each element. The static
 * parameter type decides which direction Java overload resolution picks.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SObjectOptionsConvertor
{
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions convert( SObjectOptions corbaSObjectOptions )
    {
        // Null maps to null here, so null slots in an array come through the conversion as null.
        if(corbaSObjectOptions == null)
			return null;

        // The booleans are copied by value, so the result shares no state with the source; a field
        // added to either class must also be copied in both single-object methods, or the new
        // object keeps its default for that field.
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions coreSObjectOptions = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions();
        coreSObjectOptions.m_bObjectVariants = corbaSObjectOptions.m_bObjectVariants;
        coreSObjectOptions.m_bCxnsAtObjects = corbaSObjectOptions.m_bCxnsAtObjects;
        return coreSObjectOptions;
    }

    public static SObjectOptions convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions coreSObjectOptions )
    {
        if(coreSObjectOptions == null)
			return null;

		SObjectOptions corbaSObjectOptions = new SObjectOptions();
		corbaSObjectOptions.m_bObjectVariants = coreSObjectOptions.m_bObjectVariants;
		corbaSObjectOptions.m_bCxnsAtObjects = coreSObjectOptions.m_bCxnsAtObjects;
        return corbaSObjectOptions;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[] convert( SObjectOptions[] corbaSObjectOptions )
    {
    	// A null array yields an empty array instead of null; for example, a null input gives
    	// length 0, and a 3-element input gives 3 converted elements in the same order.
    	if( corbaSObjectOptions == null)
    		return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[0];

    	com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[] coreSObjectOptions = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[corbaSObjectOptions.length];
        for( int i = 0 ; i < corbaSObjectOptions.length ; i++ )
    	{
            coreSObjectOptions[i] = convert( corbaSObjectOptions[i] );
    	}
    	return coreSObjectOptions;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[][] convert( SObjectOptions[][] corbaSObjectOptions )
    {
    	if( corbaSObjectOptions == null)
    		return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[0][];

        // Only the outer level is allocated here; each row is converted by the one-dimensional
        // overload, so a null row becomes an empty row rather than null.
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[][] coreSObjectOptions = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[corbaSObjectOptions.length][];
    	for( int i = 0 ; i < corbaSObjectOptions.length ; i++ )
    	{
            coreSObjectOptions[i] = convert( corbaSObjectOptions[i] );
    	}
    	return coreSObjectOptions;
    }

    public static SObjectOptions[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[] coreSObjectOptions )
    {
    	// The core-to-CORBA direction uses the same rules: a null array becomes empty, and null
    	// elements stay null through the single-object overload.
    	if( coreSObjectOptions == null)
    		return new SObjectOptions[0];

    	SObjectOptions[] corbaSObjectOptions = new SObjectOptions[coreSObjectOptions.length];
        for( int i = 0 ; i < coreSObjectOptions.length ; i++ )
    	{
            corbaSObjectOptions[i] = convert( coreSObjectOptions[i] );
    	}
    	return corbaSObjectOptions;
    }

    public static SObjectOptions[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions[][] coreSObjectOptions )
    {
    	if( coreSObjectOptions == null)
    		return new SObjectOptions[0][];

        SObjectOptions[][] corbaSObjectOptions = new SObjectOptions[coreSObjectOptions.length][];
    	for( int i = 0 ; i < coreSObjectOptions.length ; i++ )
    	{
            corbaSObjectOptions[i] = convert( coreSObjectOptions[i] );
    	}
    	return corbaSObjectOptions;
    }
}
