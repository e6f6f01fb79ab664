/*
 * Abstract CORBA value type extending VAttrDefActionObject with a wide string and an int, streamed
 * after the inherited fields.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Java class for IDL value type VAttrTextAndLongDefActionObject
 */
abstract public class VAttrTextAndLongDefActionObject
  extends    VAttrDefActionObject
{
  /**
   * Holds only this type's own repository id; the convertors use its first entry as their registry
   * key.
   */
  private static String _OB_truncatableIds_[] =
    { VAttrTextAndLongDefActionObjectHelper.id()
    };

	/**
	 * @see org.omg.CORBA.portable.ValueBase#_truncatable_ids()
	 */
	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

  // pass-by-value field m_sTextValue
  public String m_sTextValue;

  // pass-by-value field m_iLongValue
  public int m_iLongValue;

	/**
	 * @see org.omg.CORBA.portable.StreamableValue#_read(org.omg.CORBA.portable.InputStream)
	 */
	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		// Inherited fields are read first, then the string and the int; _write uses the same
		// order, and changing either one alone would misalign the stream.
		super._read(_in);
		m_sTextValue = _in.read_wstring();
		m_iLongValue = _in.read_long();
	}

	/**
	 * @see org.omg.CORBA.portable.StreamableValue#_write(org.omg.CORBA.portable.OutputStream)
	 */
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		super._write(_out);
		_out.write_wstring(m_sTextValue);
		_out.write_long(m_iLongValue);
	}

	/**
	 * @see org.omg.CORBA.portable.ValueBase#_type()
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return VAttrTextAndLongDefActionObjectHelper.type();
	}
}
