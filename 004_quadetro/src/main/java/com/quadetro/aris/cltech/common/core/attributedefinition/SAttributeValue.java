/*
 * Stores exactly one attribute value together with the AttrKind code that says which kind it is,
 * acting as a tagged union. Each setter marks the union initialized, records the kind code in
 * _disc and replaces the payload, so the most recent setter wins. Each getter first requires that
 * some setter ran, then that _disc matches its own kind, and only then casts the payload. For
 * example, after setLONGDEF(5), getLONGDEF() returns 5, _getDisc() returns LONGDEF, and
 * getTEXTDEF() throws BadOperationException.
 */
package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.cltech.common.core.DoubleHolder;
import com.quadetro.aris.cltech.common.core.IntHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class describes the value of an attribute as a union over the kinds listed in AttrKind.
 */

public class SAttributeValue
	implements Serializable, ICLObject
{

	static final long serialVersionUID = 2979115950526601677L;
	/**
	 * Holds the payload: the text, int and double kinds are wrapped in StringHolder, IntHolder or
	 * DoubleHolder, and the other kinds are stored as the passed object itself.
	 */
	private Object _value;
	/**
	 * False until the first setter call, and no code sets it back to false.
	 */
	private boolean _init;
	/**
	 * Holds the int code from AttrKind, which means something only once _init is true.
	 */
	private int _disc;

	public String getTEXTDEF()
	{
		// On a fresh instance, every getter fails here with "not initialized".
		if( !_init )
			throw new BadOperationException("not initialized");
		// A payload of another kind is refused here instead of failing in the cast below.
		if( !_check( _disc, AttrKind._TEXTDEF) )
			throw new BadOperationException("bad operation");
		return ((StringHolder)_value).value;
	}

	public void setTEXTDEF(String value )
	{
		_init = true;
		_disc = AttrKind._TEXTDEF;
		_value = new StringHolder(value);
	}

	public int getLONGDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._LONGDEF) )
			throw new BadOperationException("bad operation");
		// Unwraps the IntHolder created by setLONGDEF; the value is a Java int.
		return ((IntHolder)_value).value;
	}

	public void setLONGDEF(int value )
	{
		_init = true;
		_disc = AttrKind._LONGDEF;
		_value = new IntHolder(value);
	}

	public double getDOUBLEDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._DOUBLEDEF) )
			throw new BadOperationException("bad operation");
		return ((DoubleHolder)_value).value;
	}

	public void setDOUBLEDEF(double value )
	{
		_init = true;
		_disc = AttrKind._DOUBLEDEF;
		_value = new DoubleHolder(value);
	}

	public VTime getTIMEDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._TIMEDEF) )
			throw new BadOperationException("bad operation");
		return (VTime)_value;
	}

	/**
	 * Keeps the caller's VTime reference, so the union shares that object with the caller; a null
	 * argument is accepted, and getTIMEDEF then returns null.
	 */
	public void setTIMEDEF(VTime value )
	{
		_init = true;
		_disc = AttrKind._TIMEDEF;
		_value = value;
	}

	public VDate getDATEDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._DATEDEF) )
			throw new BadOperationException("bad operation");
		return (VDate)_value;
	}

	public void setDATEDEF(VDate value )
	{
		_init = true;
		_disc = AttrKind._DATEDEF;
		_value = value;
	}

	public VDateAndTime getTIMESTAMPDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._TIMESTAMPDEF) )
			throw new BadOperationException("bad operation");
		return (VDateAndTime)_value;
	}

	public void setTIMESTAMPDEF(VDateAndTime value )
	{
		_init = true;
		_disc = AttrKind._TIMESTAMPDEF;
		_value = value;
	}

	public VPeriod getPERIODDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._PERIODDEF) )
			throw new BadOperationException("bad operation");
		return (VPeriod)_value;
	}

	public void setPERIODDEF(VPeriod value )
	{
		_init = true;
		_disc = AttrKind._PERIODDEF;
		_value = value;
	}

	public SDoubleAndLong getDOUBLEANDLONGDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._DOUBLEANDLONGDEF) )
			throw new BadOperationException("bad operation");
		return (SDoubleAndLong)_value;
	}

	public void setDOUBLEANDLONGDEF(SDoubleAndLong value )
	{
		_init = true;
		_disc = AttrKind._DOUBLEANDLONGDEF;
		_value = value;
	}

	public SGuidAndLong getGUIDANDLONGDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._GUIDANDLONGDEF) )
			throw new BadOperationException("bad operation");
		return (SGuidAndLong)_value;
	}

	public void setGUIDANDLONGDEF(SGuidAndLong value )
	{
		_init = true;
		_disc = AttrKind._GUIDANDLONGDEF;
		_value = value;
	}

	public STextAndLong getTEXTANDLONGDEF()
	{
		if( !_init )
			throw new BadOperationException("not initialized");
		if( !_check( _disc, AttrKind._TEXTANDLONGDEF) )
			throw new BadOperationException("bad operation");
		return (STextAndLong)_value;
	}

	public void setTEXTANDLONGDEF(STextAndLong value )
	{
		_init = true;
		_disc = AttrKind._TEXTANDLONGDEF;
		_value = value;
	}

	/**
	 * Like the getters, this refuses an uninitialized union; otherwise it maps _disc back to the
	 * shared AttrKind instance, so after setDATEDEF it returns AttrKind.DATEDEF.
	 */
	public AttrKind _getDisc()
	{
		if( !_init )
			throw new BadOperationException("not initialized");

		return AttrKind.from_int( _disc );
	}

	/**
	 * Compares kind codes by plain equality; every getter uses this check.
	 */
	private static boolean _check( int discFound, int discNeeded )
	{
		return discFound == discNeeded;
	}

}
