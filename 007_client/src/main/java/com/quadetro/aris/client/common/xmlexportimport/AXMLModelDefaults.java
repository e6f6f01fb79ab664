/*
 * Immutable model layout defaults passed along with an XML import. They are either captured from
 * the current model options or given explicitly. The no-arg constructor converts option values to
 * the interface's types: right angles become short 1 or 0, the text representation is narrowed to
 * short, and the background color is packed into an int with getRGB.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLModelDefaults;

class AXMLModelDefaults implements IXMLModelDefaults
{
	private final short m_shOrthoCxn;
	private final boolean m_bUseGrid;
	private final short m_shGridSize;
	private final short m_shPrintScale;
	private final short m_shScale;
	private final int m_nBackgroundColor;
	private final short m_shAttributeHandlingId;
	private final String m_attributeHandlingText;

	public AXMLModelDefaults()
	{
		m_attributeHandlingText = "";
		// Must run before getOptions so that the values read below come from loaded options.
		AModelOption.ensureLoaded();
		AModelOption options = AModelOption.getOptions();

		// For example, right angles switched on gives 1, and off gives 0.
		m_shOrthoCxn = options.getRightAngles() ? (short)1 : (short)0;
		// The narrowing cast keeps only the low 16 bits of the returned int.
		m_shAttributeHandlingId = (short) options.getObjTextRep();
		m_bUseGrid = options.getUseGrid();
		m_nBackgroundColor = options.getBackgroundColor().getRGB();
		m_shGridSize = options.getGridSize();
		m_shPrintScale = options.getPrintScale();
		m_shScale = options.getScale();
	}

	/**
	 * Stores every argument as given, with no range or null checks.
	 */
	public AXMLModelDefaults(short shOrthoCxn, boolean bUseGrid, short shGridSize, short shPrintScale, short shScale, int nBackgroundColor, short shAttributeHandling, String attributeHandlingText)
	{
		m_attributeHandlingText = attributeHandlingText;
		m_bUseGrid = bUseGrid;
		m_nBackgroundColor = nBackgroundColor;
		m_shAttributeHandlingId = shAttributeHandling;
		m_shGridSize = shGridSize;
		m_shOrthoCxn = shOrthoCxn;
		m_shPrintScale = shPrintScale;
		m_shScale = shScale;
	}

	public String getAttributeHandlingText()
	{
		return m_attributeHandlingText;
	}

	public boolean useGrid()
	{
		return m_bUseGrid;
	}

	public int getBackgroundColor()
	{
		return m_nBackgroundColor;
	}

	public short getAttributeHandlingId()
	{
		return m_shAttributeHandlingId;
	}

	public short getGridSize()
	{
		return m_shGridSize;
	}

	public short getOrthoCxn()
	{
		return m_shOrthoCxn;
	}

	public short getPrintScale()
	{
		return m_shPrintScale;
	}

	public short getScale()
	{
		return m_shScale;
	}
}
