/*
 * Serializable carrier of seven primitive model settings. VModelDefaultsConvertor copies it field
 * by field, and VImportOptions holds it as m_oModelDefaults.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Title: VModelDefaults</p>
 *
 * <p>Description: Exchange Style Object for VModelDefaults</p>
 *
 */
public class VModelDefaults implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long serialVersionUID =  -5780280886922279834L;

	public short m_nOrthoCxn;

	public boolean m_bUseGrid;

	public short m_nGridSize;

	public short m_nPrintScale;

	public short m_nScale;

	public int m_lBackColor;

	public short m_nAttrHandling;

	public VModelDefaults()
	{
		// Nothing to do here
	}

	/**
	 * Arguments are assigned to the fields in parameter order. Five of them are shorts, so swapped
	 * arguments still compile and silently land in the wrong fields.
	 */
	public VModelDefaults( short nOrthoCxn,
						   boolean bUseGrid,
						   short nGridSize,
						   short nPrintScale,
						   short nScale,
						   int lBackColor,
						   short nAttrHandling )
	{
		m_nOrthoCxn = nOrthoCxn;
		m_bUseGrid = bUseGrid;
		m_nGridSize = nGridSize;
		m_nPrintScale = nPrintScale;
		m_nScale = nScale;
		m_lBackColor = lBackColor;
		m_nAttrHandling = nAttrHandling;
	}

}
