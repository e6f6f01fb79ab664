package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Type: Convertor between the corba and core layers.<br>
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
public class AttrValueMatchOpConvertor
{
	/** Converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp convert( AttrValueMatchOp type )
	{
		if (null == type) {
			return null;
		}
		// Mapping is by numeric value alone, so the corba and core enums must keep the same
		// numbering.
		return com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp.from_int( type.value() );
	}

	/** Converter from internal to corba representation. */ 
	public static AttrValueMatchOp convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp type )
	{
		if (null == type) {
			return null;
		}
		// The corba from_int raises BAD_PARAM for any value outside 0 to 7.
		return AttrValueMatchOp.from_int( type.value() );
	}
	
	/** Array converter from internal to corba representation. */
	public static AttrValueMatchOp[] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[] type )
	{
		if (null == type) {
			// A null array becomes an empty array; null elements stay null through the single
			// overload.
			return new AttrValueMatchOp[0];
		}
		AttrValueMatchOp[] ret = new AttrValueMatchOp[type.length];
		for (int i=0; i<type.length;i++) {
			ret[i] = convert(type[i]);
		}
		return ret;
	}

	/** Array (2d) converter from internal to corba representation. */
	public static AttrValueMatchOp[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[][] type )
	{
		if (null == type) {
			return new AttrValueMatchOp[0][];
		}
		// Each row goes through the 1d overload, so a null row becomes an empty array, while the
		// outer length is kept.
		AttrValueMatchOp[][] ret = new AttrValueMatchOp[type.length][];
		for (int i=0; i<type.length;i++) {
			ret[i] = convert(type[i]);
		}
		return ret;
	}

	/** Array converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[] convert( AttrValueMatchOp[] type )
	{
		if (null == type) {
			return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[0];
		}
		// Same rule in this direction: a null array gives an empty array, and each null element
		// stays null.
		com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[] ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[type.length];
		for (int i=0; i<type.length;i++) {
			ret[i] = convert(type[i]);
		}
		return ret;
	}
	
	/** Array (2d) converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[][] convert( AttrValueMatchOp[][] type )
	{
		if (null == type) {
			return new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[0][];
		}
		com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[][] ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp[type.length][];
		for (int i=0; i<type.length;i++) {
			ret[i] = convert(type[i]);
		}
		return ret;
	}
}
