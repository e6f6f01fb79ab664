/*
 * Translates holders of dialog state records between the CORBA and core packages, in both
 * directions, for single holders, arrays and arrays of arrays. Each holder conversion creates a
 * new holder and passes its value to ADialogStateDataConvertor, so the record inside is converted
 * as well rather than shared. The array overloads work element by element through the
 * single-holder forms, picked by the static type of each element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ADialogStateDataHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder convert(com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder from)
	{
		// A null holder gives null. A holder whose value is null gives a new holder whose value is
		// null, since the record convertor maps null to null.
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder to = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder();
		to.value=com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor.convert(from.value);
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder from)
	{
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder to = new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder();
		to.value=com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor.convert(from.value);
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[] convert(com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[] from)
	{
		// A null array gives an empty array, but null entries inside a non-null array stay null.
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[0]);

		com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder [] to = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[][] convert(com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[][] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[0][]);
	
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder [][] to = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[from.length][];
		for(int i=0;i<from.length;i++)
		{
			// Rows are converted by the one-dimensional overload, so a null row turns into an
			// empty array: an input of length 2 with a null second row yields a second row of
			// length 0.
			to[i]=convert(from[i]);
		}
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[0]);

		com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder [] to = new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateDataHolder[][] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[0][]);
	
		com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder [][] to = new com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHolder[from.length][];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}
}
