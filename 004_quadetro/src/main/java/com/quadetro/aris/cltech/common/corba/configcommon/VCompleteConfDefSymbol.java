/*
 * CORBA struct pairing a user symbol with its list of name structs; the helper streams m_Symbol
 * first, then m_lstNames.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VCompleteConfDefSymbol
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:configcommon/VCompleteConfDefSymbol:1.0";
	public VCompleteConfDefSymbol(){}
	public VConfUserSymbol m_Symbol;
	public VConfNameStruct[] m_lstNames;
	public VCompleteConfDefSymbol(VConfUserSymbol m_Symbol, VConfNameStruct[] m_lstNames)
	{
		this.m_Symbol = m_Symbol;
		this.m_lstNames = m_lstNames;
	}
}
