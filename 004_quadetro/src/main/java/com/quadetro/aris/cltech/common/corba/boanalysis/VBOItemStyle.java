/*
 * CORBA struct with four int fields and a VBOFont; the fields are public and mutable, and the
 * no-arg constructor leaves the ints at 0 and m_Font null until they are assigned.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOItemStyle  implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:boanalysis/VBOItemStyle:1.0";
	public int m_iStyleId;
	public int m_Foreground;
	public int m_Background;
	public int m_iAlign;
	public VBOFont m_Font;
	public VBOItemStyle() {}
	public VBOItemStyle(
		int _m_iStyleId,
		int _m_Foreground,
		int _m_Background,
		int _m_iAlign,
		VBOFont _m_Font)
	{
		m_iStyleId = _m_iStyleId;
		m_Foreground = _m_Foreground;
		m_Background = _m_Background;
		m_iAlign = _m_iAlign;
		m_Font = _m_Font;
	}
}
