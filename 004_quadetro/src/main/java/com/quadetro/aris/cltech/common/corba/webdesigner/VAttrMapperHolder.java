package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VAttrMapper
 */
final public class VAttrMapperHolder
	implements Streamable
{
	/**
	 * Internal VAttrMapper value
	 */
	public VAttrMapper value;

	/**
	 * Default constructor
	 */
	public VAttrMapperHolder()
	{ }

	/**
	 * Constructor with value initialisation
     * @param initial the initial value
	 */
	public VAttrMapperHolder(VAttrMapper initial)
	{
		value = initial;
	}

	/**
	 * Read VAttrMapper from a marshalled stream
	 * @param istream the input stream
	 */
	public void _read(InputStream istream)
	{
		// Delegates to the helper, which rejects streams that are not CORBA 2.3 with BAD_PARAM.
		value = VAttrMapperHelper.read(istream);
	}

	/**
	 * Write VAttrMapper into a marshalled stream
	 * @param ostream the output stream
	 */
	public void _write(OutputStream ostream)
	{
		// The stream kind is checked by the helper, not by the holder.
		VAttrMapperHelper.write(ostream, value);
	}

	/**
	 * Return the VAttrMapper TypeCode
	 * @return a TypeCode
	 */
	public TypeCode _type()
	{
		return VAttrMapperHelper.type();
	}

}
