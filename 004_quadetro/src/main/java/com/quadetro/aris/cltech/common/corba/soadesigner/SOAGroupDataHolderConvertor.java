/*
 * Converts SOAGroupData holders between their core and CORBA classes by creating a new holder and
 * converting its value through SOAGroupDataConvertor. A null holder maps to null and a null array
 * maps to an empty array, and two-dimensional arrays are converted row by row through the
 * one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Converts between SOAGroupDataHolder value classes (<code>com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder</code>) 
 * and idl package SOAGroupDataHolder CL internal interface (<code>com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataHolder</code>).
 */
public class SOAGroupDataHolderConvertor
{
	/** Converts from implementation class to corba type. */
	public static SOAGroupDataHolder convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder obj )
	{
		// A null holder yields null and not an empty holder; a holder whose value is null yields a
		// new holder with a null value, because the value convertor returns null for null.
		if (obj == null) { return null; }
		SOAGroupDataHolder target = new SOAGroupDataHolder();
		// The value goes through SOAGroupDataConvertor's static overload, so registered
		// user-defined and subtype convertors also apply to holder contents.
		target.value = com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataConvertor.convert( obj.value );
		return target;
	}

  /** Converts from corba type to implementation class. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder convert( SOAGroupDataHolder obj )
	{
		if (obj == null) { return null; }
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder();
		// In this direction the CORBA value is turned into a core object, which may be
		// instantiated reflectively from the registry's implementor class.
		target.value = com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataConvertor.convert( obj.value );
		return target;
	}

/** Converts from implementation classes to corba types. */
	public static SOAGroupDataHolder[] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[] obj )
	{
		SOAGroupDataHolder[] target;
		// The length is kept and nulls stay in place: three holders with a null in the middle give
		// three results with a null in the middle.
		if (obj == null) target = new SOAGroupDataHolder[0];
		else
		{
			target = new SOAGroupDataHolder[obj.length];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}

	/** Converts from implementation classes to corba types. */
	public static SOAGroupDataHolder[][] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[][] obj )
	{
		SOAGroupDataHolder[][] target;
		// Rows pass through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		if (obj == null) target = new SOAGroupDataHolder[0][];
		else
		{
			target = new SOAGroupDataHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}
    
	/** Converts from corba types to implementation classes. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[] convert( SOAGroupDataHolder[] obj )
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[] target;
		if (obj == null) target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[0];
		else
		{
			target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[obj.length];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}

	/** Converts from corba types to implementation classes. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[][] convert( SOAGroupDataHolder[][] obj )
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[][] target;
		if (obj == null) target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[0][];
		else
		{
			target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupDataHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}
    
}
