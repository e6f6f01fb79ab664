/*
 * Abstract CORBA valuetype with five fields: two node ids, a locale id, a logical font and a name
 * string. _read and _write handle the fields in one fixed order, so a change to either method must
 * be matched in the other. The type code comes from VFontStyleNodeInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VFontStyleNodeInfo
	implements StreamableValue
{
	public VNodeId m_FontStyleNodeId;
	public VNodeId m_FontStyleSheetId;
	public int m_LangId;
	public VLogFont m_LogFont;
	public String m_FontStyleSheetName;

	/**
	 * The single entry is this valuetype's repository id; the convertor reads element 0 of this
	 * array to key its registry lookups.
	 */
	private static String[] _OB_truncatableIds_ =
	{
		VFontStyleNodeInfoHelper.id()
	};
	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read(InputStream stream)
	{
		this.m_FontStyleNodeId = VNodeIdHelper.read(stream);
		this.m_FontStyleSheetId = VNodeIdHelper.read(stream);
		// The int is decoded through the LocaleId_t alias helper, which keeps it in step with how
		// the writer encodes it.
		this.m_LangId = LocaleId_tHelper.read(stream);
		this.m_LogFont = VLogFontHelper.read(stream);
		this.m_FontStyleSheetName = stream.read_wstring();
	}
	public void _write(OutputStream stream)
	{
		VNodeIdHelper.write(stream, this.m_FontStyleNodeId);
		VNodeIdHelper.write(stream, this.m_FontStyleSheetId);
		LocaleId_tHelper.write(stream, this.m_LangId);
		VLogFontHelper.write(stream, this.m_LogFont);
		stream.write_wstring(this.m_FontStyleSheetName);
	}
	public TypeCode _type()
	{
		return VFontStyleNodeInfoHelper.type();
	}

}
