package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VAttributeInfo
 */
final public class VAttributeInfoHolder
	implements Streamable
{
	/**
	 * Internal VAttributeInfo value
	 */
	public VAttributeInfo value;

	/**
	 * Default constructor
	 */
	public VAttributeInfoHolder()
	{ }

	/**
	 * Constructor with value initialisation
     * @param initial the initial value
	 */
	public VAttributeInfoHolder(VAttributeInfo initial)
	{
		value = initial;
	}

	/**
	 * Read VAttributeInfo from a marshalled stream
	 * @param istream the input stream
	 */
	public void _read(InputStream istream)
	{
		// Delegates to the helper, which rejects streams that are not CORBA 2.3 with BAD_PARAM.
		value = VAttributeInfoHelper.read(istream);
	}

	/**
	 * Write VAttributeInfo into a marshalled stream
	 * @param ostream the output stream
	 */
	public void _write(OutputStream ostream)
	{
		// The stream kind is checked by the helper, not by the holder, so a wrong stream fails
		// here.
		VAttributeInfoHelper.write(ostream, value);
	}

	/**
	 * Return the VAttributeInfo TypeCode
	 * @return a TypeCode
	 */
	public TypeCode _type()
	{
		return VAttributeInfoHelper.type();
	}

}
