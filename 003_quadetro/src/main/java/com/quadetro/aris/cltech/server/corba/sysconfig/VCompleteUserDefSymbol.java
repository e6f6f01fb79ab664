/*
 * Data record pairing a symbol definition with its name entries. The fields are public, null after
 * the empty constructor, and stored as given by the two-argument one.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VCompleteUserDefSymbol implements org.omg.CORBA.portable.IDLEntity
{

	// Type version information logic.
	private final static String _ob_id = "IDL:sysconfig/VCompleteUserDefSymbol:1.0";

	// member declaration
	public VUserDefSymbol m_Symbol;
	public VNameStruct[] m_lstNames;

	// constructors
	public VCompleteUserDefSymbol()
	{
	}

	public VCompleteUserDefSymbol(VUserDefSymbol m_Symbol, VNameStruct[] m_lstNames)
	{
		this.m_Symbol = m_Symbol;
		this.m_lstNames = m_lstNames;
	}

}
