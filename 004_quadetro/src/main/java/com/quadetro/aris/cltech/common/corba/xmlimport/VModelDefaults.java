/*
 * Holds model default settings as a CORBA struct value with seven public fields, set one by one or
 * all at once through the full constructor. VModelDefaultsHelper reads and writes these fields in
 * the order they are declared here, and its id() returns the same repository id as this class.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VModelDefaults
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final java.lang.String _ob_id = "IDL:xmlimport/VModelDefaults:1.0";
	public short m_nOrthoCxn;
	public boolean m_bUseGrid;
	public short m_nGridSize;
	public short m_nPrintScale;
	public short m_nScale;
	public int m_lBackColor;
	public short m_nAttrHandling;
	public VModelDefaults()
	{
	}
	public VModelDefaults(
		short m_nOrthoCxn,
		boolean m_bUseGrid,
		short m_nGridSize,
		short m_nPrintScale,
		short m_nScale,
		int m_lBackColor,
		short m_nAttrHandling)
	{
		this.m_nOrthoCxn = m_nOrthoCxn;
		this.m_bUseGrid = m_bUseGrid;
		this.m_nGridSize = m_nGridSize;
		this.m_nPrintScale = m_nPrintScale;
		this.m_nScale = m_nScale;
		this.m_lBackColor = m_lBackColor;
		this.m_nAttrHandling = m_nAttrHandling;
	}
}
