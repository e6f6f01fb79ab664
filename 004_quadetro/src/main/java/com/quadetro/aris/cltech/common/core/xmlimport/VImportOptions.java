/*
 * Bundles what startImport needs besides the session, model and file transfer. That covers two
 * locale ids, a target group VSOID, the nested merge options and model defaults, and the m_bImport
 * and m_bStopOnError flags. VImportOptionsESR wraps one of these, so both start calls share this
 * layout. Fields are public and are stored exactly as passed.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

public class VImportOptions  implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -6690420954056751770L;
	public int m_ConfictLocaleId;
    public int m_GUILocaleId;
    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_importGroupID;
    public VImportMergeOptions m_oMergeOptions;
    public com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults m_oModelDefaults;
    public boolean m_bImport;
    public boolean m_bStopOnError;

    /**
     * Leaves the three object fields null and the flags false, so code reading m_oMergeOptions or
     * m_oModelDefaults must check for null or set them first.
     */
    public VImportOptions()
    {
    }

    public VImportOptions(final int ConfictLocaleId, final int GUILocaleId, final com.quadetro.aris.cltech.common.core.ariscommon.VSOID importGroupID, final VImportMergeOptions oMergeOptions, final com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults oModelDefaults, final boolean bImport, final boolean bStopOnError)
    {
        m_ConfictLocaleId = ConfictLocaleId;
        m_GUILocaleId = GUILocaleId;
        m_importGroupID = importGroupID;
        m_oMergeOptions = oMergeOptions;
        m_oModelDefaults = oModelDefaults;
        m_bImport = bImport;
        m_bStopOnError = bStopOnError;
    }

    public String _getCLID() 
    { 
        return "IDL:xmlimport/VImportOptions:1.0";
    }
}
