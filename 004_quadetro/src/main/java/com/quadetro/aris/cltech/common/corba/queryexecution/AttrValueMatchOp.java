package com.quadetro.aris.cltech.common.corba.queryexecution;

// IDL:queryexecution/AttrValueMatchOp:1.0
public class AttrValueMatchOp implements org.omg.CORBA.portable.IDLEntity
{
	private int value_;
	/**
	 * Lookup table indexed by numeric value, filled by the constructor. It must be declared above
	 * the constants: static fields initialize in source order, so placed below them the
	 * constructors would hit a null array.
	 */
	private static AttrValueMatchOp[] values_ = new AttrValueMatchOp[8];
	
	public int value ()
	{
		return value_;
	}
	
	public static AttrValueMatchOp from_int (int value)
	{
		// Only 0 to 7 are accepted; anything else raises BAD_PARAM with COMPLETED_NO.
		if (value >= 0 && value < values_.length) {
			return values_[value];
		} else {
			throw new org.omg.CORBA.BAD_PARAM( "Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO );
		}
	}
	
	protected AttrValueMatchOp (int value)
	{
		value_ = value;
		// A value of 8 or more throws ArrayIndexOutOfBoundsException here, and a repeated value
		// replaces the earlier constant in the table.
		values_[value_] = this;
	}

	/** The compare attribute value equal operator. */
	public static final int _EQ = 0;	
	public static final AttrValueMatchOp EQ = new AttrValueMatchOp( _EQ );

	/** The compare attribute value greater operator. */
	public static final int _GT = 1;	
	public static final AttrValueMatchOp GT = new AttrValueMatchOp( _GT );

	/** The compare attribute value lower operator. */
	public static final int _LT = 2;	
	public static final AttrValueMatchOp LT = new AttrValueMatchOp( _LT );

	/** The compare attribute value equal or greater operator. */
	public static final int _GEQ = 3;	
	public static final AttrValueMatchOp GEQ = new AttrValueMatchOp( _GEQ );

	/** The compare attribute value equal or lower operator. */
	public static final int _LEQ = 4;	
	public static final AttrValueMatchOp LEQ = new AttrValueMatchOp( _LEQ );

	/** The compare attribute value not equal operator. */
	public static final int _NEQ = 5;	
	public static final AttrValueMatchOp NEQ = new AttrValueMatchOp( _NEQ );

	/** The check attribute value is present operator. */
	public static final int _PRESENT = 6;	
	public static final AttrValueMatchOp PRESENT = new AttrValueMatchOp( _PRESENT );

	/** The check attribute value is not present operator. */
	public static final int _NOTPRESENT = 7;	
	public static final AttrValueMatchOp NOTPRESENT = new AttrValueMatchOp( _NOTPRESENT );

	/**
	 * Deserialization returns the registered constant, so comparisons with == keep working.
	 */
	private Object readResolve()
		throws java.io.ObjectStreamException
	{
		return from_int( value() );
	}
}
