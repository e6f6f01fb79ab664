/*
 * Maps CoFunctionPosition between the corba and the core package, in both directions, for single
 * structs and for one- and two-dimensional arrays. A single convert copies the line number and
 * passes the source info through CoSourceInfoConvertor. The array overloads loop over their
 * elements and call the overload one rank lower. The static argument type picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/**
* Converts CoFunctionPosition between the corba and the core representation.
*/
public class CoFunctionPositionConvertor
{
	/**
	 * Null in gives null out; otherwise a new core struct is built field by field.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition old)
	{
		if(old == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition newoldcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition();
		// The int line number is copied as is, while si needs its own conversion because it is a
		// struct of the other package.
		newoldcorba.lineNumber = old.lineNumber;
		newoldcorba.si = CoSourceInfoConvertor.convert(old.si);
		return newoldcorba;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition newoldcorba)
	{
		if(newoldcorba == null)
			return null;
		com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition();
		old.lineNumber = newoldcorba.lineNumber;
		old.si = CoSourceInfoConvertor.convert(newoldcorba.si);
		return old;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[] old)
	{
		// A null array gives an empty array, while a null element stays null through the
		// single-struct overload.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[0];
		com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] newoldcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[old.length];
		for(int i = 0; i < old.length; i++)
			newoldcorba[i] = convert(old[i]);
		return newoldcorba;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[][]
			convert(com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[][] old)
	{
		// Only the outer dimension is allocated; each row comes from the one-dimensional overload,
		// so a null row becomes empty, e.g. {{p}, null} turns into {{p'}, {}}.
		if(old == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[][] newcorba =
				new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[old.length][];
		for(int i = 0; i < old.length; i++)
			newcorba[i] = convert(old[i]);
		return newcorba;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] newoldcorba)
	{
		// Mirror of the core-bound array overload: null becomes an empty corba array.
		if(newoldcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[0];
		com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[newoldcorba.length];
		for(int i = 0; i < newoldcorba.length; i++)
			old[i] = convert(newoldcorba[i]);
		return old;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[][]
			convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[][] newoldcorba)
	{
		// Rows are built by the one-dimensional overload, so null rows become empty arrays.
		if(newoldcorba == null)
			return new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[0][];
		com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[][] old =
				new com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPosition[newoldcorba.length][];
		for(int i = 0; i < newoldcorba.length; i++)
			old[i] = convert(newoldcorba[i]);
		return old;
	}
}
