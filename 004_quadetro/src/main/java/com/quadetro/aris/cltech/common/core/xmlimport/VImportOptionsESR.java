/*
 * Extends VImportOptions for startESRImport by composition: the nested options plus a sync flag
 * and the short m_SWCV.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

public class VImportOptionsESR  implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -5694283765890960529L;
	public VImportOptions m_ImportOptions;
    public boolean m_isSyncImport;
    public short m_SWCV;

    /**
     * Leaves m_ImportOptions null, so the nested options must be assigned before any of their
     * fields are read.
     */
    public VImportOptionsESR()
    {
    }

    public VImportOptionsESR(final VImportOptions oImportOptions, final boolean bIsSyncImport, final short SWCV)
    {
        m_ImportOptions = oImportOptions;
        m_isSyncImport = bIsSyncImport;
        m_SWCV = SWCV;
    }

    public String _getCLID() 
    { 
        return "IDL:xmlimport/VImportOptionsESR:1.0";
    }
}
