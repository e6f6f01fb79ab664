/*
 * Holds the model-level defaults that VImportOptions passes along to an import. These are an
 * orthogonal-connection setting, grid use and size, print and display scale, background colour and
 * attribute handling. All are plain public fields, set in declaration order by the full
 * constructor and left zero or false by the empty one.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

public class VModelDefaults  implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 2672102602517685049L;
	public short m_nOrthoCxn;
    public boolean m_bUseGrid;
    public short m_nGridSize;
    public short m_nPrintScale;
    public short m_nScale;
    /**
     * Declared int while the size and scale fields are short, so values above 32767 fit here but
     * would overflow there.
     */
    public int m_lBackColor;
    public short m_nAttrHandling;

    public VModelDefaults()
    {
    }

    public VModelDefaults(final short nOrthoCxn, final boolean bUseGrid, final short nGridSize, final short nPrintScale, final short nScale, final int lBackColor, final short nAttrHandling)
    {
        m_nOrthoCxn = nOrthoCxn;
        m_bUseGrid = bUseGrid;
        m_nGridSize = nGridSize;
        m_nPrintScale = nPrintScale;
        m_nScale = nScale;
        m_lBackColor = lBackColor;
        m_nAttrHandling = nAttrHandling;
    }

    public String _getCLID() 
    { 
        return "IDL:xmlimport/VModelDefaults:1.0";
    }
}
