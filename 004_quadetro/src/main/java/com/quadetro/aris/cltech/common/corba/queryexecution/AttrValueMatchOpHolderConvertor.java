package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Holder: Convertor between the corba and core layers.<br>
 * IDL representation:
 * <pre>
 * enum AttrValueMatchOp
 * {
 * 	EQ		= 0; // compare attribute value equal operator
 * 	GT		= 1; // compare attribute value greater operator
 * 	LT		= 2; // compare attribute value lower operator
 * 	GEQ		= 3; // compare attribute value equal or greater operator
 * 	LEQ		= 4; // compare attribute value equal or lower operator
 * 	NEQ		= 5; // compare attribute value not equal operator
 * 	PRESENT	= 6; // check attribute value is present operator
 * 	NOTPRESENT = 7; // check attribute value not is present operator
 * };
 * </pre>
 */
public class AttrValueMatchOpHolderConvertor
{
	/** Converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder convert( AttrValueMatchOpHolder holder )
	{
		// A null holder maps to null, unlike the array overloads, which return empty arrays.
		if (null == holder) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder();
		// The enum is mapped by numeric value, and a null value stays null.
		ret.value = AttrValueMatchOpConvertor.convert( holder.value );
		return ret;
	}

	/** Converter from internal to corba representation. */
	public static AttrValueMatchOpHolder convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder holder )
	{
		if (null == holder) {
			return null;
		}
		
		AttrValueMatchOpHolder ret = new AttrValueMatchOpHolder();
		// The new holder shares nothing with the input, since the enum constants are looked up
		// rather than copied.
		ret.value = AttrValueMatchOpConvertor.convert( holder.value );
		return ret;
	}
	
	/** Array converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[] convert( AttrValueMatchOpHolder[] holder )
	{
		if (null == holder) {
			// A null array becomes an empty array, never null; null elements stay null.
			return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[0];
		}
		com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[] ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[holder.length];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}

	/** Array (2d) converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[][] convert( AttrValueMatchOpHolder[][] holder )
	{
		if (null == holder) {
			return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[0][];
		}
		// Rows go through the 1d overload, so a null row becomes an empty array rather than null.
		com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[][] ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[holder.length][];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}

	/** Array converter from internal to corba representation. */
	public static AttrValueMatchOpHolder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[] holder )
	{
		if (null == holder) {
			return new AttrValueMatchOpHolder[0];
		}
		// Output has the same length and order as the input; a null holder inside gives a null
		// slot.
		AttrValueMatchOpHolder[] ret = new AttrValueMatchOpHolder[holder.length];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}
	
	/** Array (2d) converter from internal to corba representation. */
	public static AttrValueMatchOpHolder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOpHolder[][] holder )
	{
		if (null == holder) {
			return new AttrValueMatchOpHolder[0][];
		}
		// Only the outer dimension is allocated here; each row is built by the 1d overload.
		AttrValueMatchOpHolder[][] ret = new AttrValueMatchOpHolder[holder.length][];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}
}
