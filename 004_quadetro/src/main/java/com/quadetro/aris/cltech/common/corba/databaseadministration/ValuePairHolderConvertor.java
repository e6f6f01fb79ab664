/*
 * Translates ValuePair holders between the CORBA holder type in this package and the core holder
 * type of the same simple name, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each holder is rebuilt as a new object whose value goes through ValuePairConvertor, and
 * the array overloads reduce element by element to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class ValuePairHolderConvertor 
{
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder convert(ValuePairHolder v)
    {
        // A null holder stays null, unlike the array overloads, which turn a null array into an
        // empty array.
        if (v == null) return null;
		com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder();		result.value = ValuePairConvertor.convert(v.value);		return result;
	}
	
	public static ValuePairHolder convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder v)
	{
	    if (v == null) return null;
		ValuePairHolder result = new ValuePairHolder();		result.value = ValuePairConvertor.convert(v.value);		return result;
	}

    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[] convert(ValuePairHolder[] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[0];
        com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[] result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[v.length];
	    // Length and positions are kept, and a null element comes back null through the
	    // single-holder overload.
	    for (int i=0;i<v.length;i++)
		    result[i] = convert(v[i]);
		return result;
	}

    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[][] convert(ValuePairHolder[][] v)
    {
        if (v == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[0][];
        com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[][] result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[v.length][];
	    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
	    // {null, {h}} yields {{}, {h'}}.
	    for (int i=0;i<v.length;i++)
		    result[i] = convert(v[i]);
		return result;
	}
	
	public static ValuePairHolder[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[] v)
	{
	    if (v == null) return new ValuePairHolder[0];
		ValuePairHolder[] result = new ValuePairHolder[v.length];
		for (int i=0;i<v.length;i++)
			result[i] = convert(v[i]);
		return result;
	}

	public static ValuePairHolder[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePairHolder[][] v)
	{
	    if (v == null) return new ValuePairHolder[0][];
		ValuePairHolder[][] result = new ValuePairHolder[v.length][];
		for (int i=0;i<v.length;i++)
			result[i] = convert(v[i]);
		return result;
	}
}
