package com.quadetro.aris.cltech.common.core.configservice;

/**
 * structure XAML_PortMapEntry
 */
public class PortMapEntry implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Leaves m_SymbolNum at 0 and m_Ports at null; callers must check m_Ports before iterating.
	 */
	public PortMapEntry()
	{
	}

	/**
	 * The Ports array is kept by reference, not copied; passing null leaves m_Ports null.
	 */
	public PortMapEntry (int SymbolNum, Port[] Ports)
	{
		// The symbol is identified by a plain int here, while GetUserDefSymbolPorts selects
		// symbols by VGUID.
		m_SymbolNum = SymbolNum;
		m_Ports = Ports;
	}

	/* memberfunction CLID() */
	public java.lang.String _getCLID()
	{
		// Fixed type identifier of the form IDL:module/name:version, here PortMapEntry version
		// 1.0.
		return "IDL:configservice/PortMapEntry:1.0";
	}

	/** m_SymbolNum m Symbol GUID */
	public int m_SymbolNum;	

	/** m_Ports m Ports on speciified Symbol  */
	public Port[] m_Ports;	

	/** for reliable serialization see Object.writeObject() */
	static final long serialVersionUID = 5505070379008169314L;
}
