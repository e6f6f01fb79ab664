package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

/**
 * Value type : VAttributeInfo
 */
abstract public class VAttributeInfo
	implements StreamableValue
{
	/**
	 * The value data : m_attrTypeNum
	 */
	public int m_attrTypeNum;

	/**
	 * The value data : m_value
	 */
	public String m_value;

	/**
	 * Method retrieving VAttributeInfo actual truncatable ids
	 * @return an array list of fully qualified truncatable ids known by the 
	 *          current VAttributeInfo
	 */
	public String[] _truncatable_ids()
	{
		// Index 0 is this type's own id. The convertors use it to look up registered convertors
		// and implementors.
		return _OB_truncatableIds_;
	}

	/**
	 * type /webdesigner/VAttributeInfo id
	 */
	private static String[] _OB_truncatableIds_ = new String[]
{
	com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHelper.id()
};

	/**
	 * unmarshals value by reading on the stream
	 * @param istream the input stream
	 */
	public void _read(InputStream istream)
	{
		// Read order must mirror _write: a long, then a wide string.
		this.m_attrTypeNum = istream.read_long();
		this.m_value = istream.read_wstring();
	}

	/**
	 * marshals value by writing on the stream
	 * @param ostream the output stream
	 */
	public void _write(OutputStream ostream)
	{
		// Write order must mirror _read and the members in VAttributeInfoHelper.type().
		ostream.write_long(this.m_attrTypeNum);
		ostream.write_wstring(this.m_value);
	}

	/**
	 * returns the VAttributeInfo TypeCode
	 * @return a TypeCode
	 */
	public TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHelper.type();
	}

}
