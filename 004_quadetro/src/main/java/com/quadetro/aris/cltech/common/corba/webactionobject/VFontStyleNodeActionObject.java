/*
 * Abstract CORBA value type for a font style node action object, holding a font, a language node
 * id and a style sheet node id on top of the VActionObject fields. Marshalling writes the base
 * fields first, then these three in a fixed order.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VFontStyleNodeActionObject extends VActionObject
{

	public VLogFont m_Font;
	
	public VNodeId m_Language;
	
	public VNodeId m_FontStyleSheet;
	
	/**
	 * Holds just this type's own repository id. Convertors read element 0 of it as the lookup key.
	 */
	private static String[] _OB_truncatableIds_ =
	{
	    VFontStyleNodeActionObjectHelper.id()
	};

public String[] _truncatable_ids()
{
    return _OB_truncatableIds_;
}

public void _read (InputStream istream)
{
	// The read order of base fields, font, language and style sheet must match the write order in
	// _write, or the fields would be misread from the stream.
	super._read(istream);
	m_Font = VLogFontHelper.read(istream);
	m_Language = VNodeIdHelper.read(istream);
	m_FontStyleSheet = VNodeIdHelper.read(istream);
}

public void _write (OutputStream ostream)
{
	super._write(ostream);
	VLogFontHelper.write(ostream, m_Font);
	VNodeIdHelper.write(ostream, m_Language);
	VNodeIdHelper.write(ostream, m_FontStyleSheet);
}



public TypeCode _type ()
{
    return VFontStyleNodeActionObjectHelper.type ();
}
}
