package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is a holder class for the struct VSysConfAttrValueIconPair.
 */
public final class VSysConfAttrValueIconPairHolder implements Streamable
{
	/**
	 * The VSysConfAttrValueIconPair data member.
	 */
	public VSysConfAttrValueIconPair value;

	/**
	 * Creates an empty VSysConfAttrValueIconPairHolder instance.
	 */
	public VSysConfAttrValueIconPairHolder()
	{
	}

	/**
	 * Creates an VSysConfAttrValueIconPairHolder instance with the given value.
	 * @param value The initial value for the instance.
	 */
	public VSysConfAttrValueIconPairHolder(VSysConfAttrValueIconPair value)
	{
		// The given struct is kept by reference, not copied.
		this.value = value;
	}

	/**
	 * Reads the data member from the given stream.
	 * @param stream The input stream to read from.
	 */
	public void _read(InputStream stream)
	{
		// _read always replaces value with a newly read pair.
		value = VSysConfAttrValueIconPairHelper.read(stream);
	}

	/**
	 * Writes the data member to the given stream.
	 * @param stream The output stream to write to.
	 */
	public void _write(OutputStream stream)
	{
		// value must be non-null, because the helper reads its fields directly.
		VSysConfAttrValueIconPairHelper.write(stream, value);
	}

	/**
	 * Returns the type code for the VSysConfAttrValueIconPair struct.
	 * @return The TypeCode of the struct.
	 */
	public TypeCode _type()
	{
		// This returns the same cached type code as the helper.
		return VSysConfAttrValueIconPairHelper.type();
	}
}
