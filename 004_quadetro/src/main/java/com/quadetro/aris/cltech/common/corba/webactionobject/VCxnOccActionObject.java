/*
 * Marshals two extra int fields after all of the VCxnOccBaseActionObject state, and reports only
 * its own repository id as truncatable.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VCxnOccActionObject extends VCxnOccBaseActionObject
{

	public int m_sourceArrow;
	public int m_targetArrow;

	public VCxnOccActionObject()
	{
	}

	public String[] _truncatable_ids()
	{
		return truncatableIds;
	}

	/**
	 * The superclass state is read first, so this order must match _write field for field, because
	 * the stream is positional.
	 */
	public void _read(InputStream istream)
	{
		super._read(istream);
		m_sourceArrow = istream.read_long();
		m_targetArrow = istream.read_long();
	}

	public void _write(OutputStream ostream)
	{
		super._write(ostream);
		ostream.write_long(m_sourceArrow);
		ostream.write_long(m_targetArrow);
	}

	public TypeCode _type()
	{
		return VCxnOccActionObjectHelper.type();
	}

	/**
	 * Holds only this type's own id, which is the index 0 entry that registry lookups use.
	 */
	private static String truncatableIds[] = {
		VCxnOccActionObjectHelper.id()
	};

}
