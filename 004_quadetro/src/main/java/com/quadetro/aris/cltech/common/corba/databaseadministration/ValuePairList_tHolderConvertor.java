/*
 * Translates ValuePairList_t holders between the CORBA holder type in this package and the core
 * holder type of the same simple name, in both directions, for single holders, arrays and
 * two-dimensional arrays. Each holder becomes a new holder whose whole array value is passed to
 * ValuePairConvertor, and the array overloads reduce to the single-holder case one element at a
 * time.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class ValuePairList_tHolderConvertor 
{
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder convert(ValuePairList_tHolder v)
    {
        // A null holder maps to null, whereas the array overloads map a null array to an empty one
        // and never to null.
        if (v == null) return null;
		com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder();		result.value = ValuePairConvertor.convert(v.value);		return result;
	}
	
	public static ValuePairList_tHolder convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder v)
	{
	    if (v == null) return null;
		ValuePairList_tHolder result = new ValuePairList_tHolder();		result.value = ValuePairConvertor.convert(v.value);		return result;
	}

    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[] convert(ValuePairList_tHolder[] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[0];
        com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[] result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[v.length];
	    // Length and positions are kept; for example, {h1, null} becomes {h1', null}.
	    for (int i=0;i<v.length;i++)
		    result[i] = convert(v[i]);
		return result;
	}

    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[][] convert(ValuePairList_tHolder[][] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[v.length][];
	    // Rows go through the one-dimensional overload, so a null row turns into a zero-length row
	    // rather than null.
	    for (int i=0;i<v.length;i++)
		    result[i] = convert(v[i]);
		return result;
	}
	
	public static ValuePairList_tHolder[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[] v)
	{
	    if (v == null) return new ValuePairList_tHolder[0];
		ValuePairList_tHolder[] result = new ValuePairList_tHolder[v.length];
		for (int i=0;i<v.length;i++)
			result[i] = convert(v[i]);
		return result;
	}

	public static ValuePairList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairList_tHolder[][] v)
	{
	    // The same rule holds in this direction: a null outer array gives a zero-length result.
	    if (v == null) return new ValuePairList_tHolder[0][];
		ValuePairList_tHolder[][] result = new ValuePairList_tHolder[v.length][];
		for (int i=0;i<v.length;i++)
			result[i] = convert(v[i]);
		return result;
	}
}
