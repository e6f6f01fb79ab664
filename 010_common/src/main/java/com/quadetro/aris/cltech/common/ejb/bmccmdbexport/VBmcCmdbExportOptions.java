/*
 * Serializable value object whose public fields hold the settings for one export run: the selected
 * items, a subtree flag, the language, two depth limits, the target URL, credentials and an export
 * name.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * All information needed to export data to the CMDB.
 * @aris.hidden
 */


public class VBmcCmdbExportOptions
                        implements Serializable, ITLObject {

    /**
     * The fixed serialVersionUID keeps serialized forms readable across compatible class changes.
     * Change it only when old streams must be rejected.
     */
    static final long serialVersionUID = 8964885384315811493L;

    public VSOID[] m_SelectedItems;
    public boolean m_bSubtree;
    public VSOID m_Language;
    public int m_nAssignmentDepth;
    public int m_nRelationDepth;
    public String m_sCmdbUrl;
    public String m_sUserName;
    public String m_sUserPassword;
    public String m_sExportName;


    public VBmcCmdbExportOptions () {
    }

    public VBmcCmdbExportOptions (VSOID[] SelectedItems, boolean bSubtree, VSOID Language,
                                    int nAssignmentDepth, int nRelationDepth, String sCmdbUrl,
                                    String sUserName, String sUserPassword, String sExportName) {
        // The array is stored as given, not copied, so later changes made by the caller show
        // through.
        m_SelectedItems = SelectedItems;
        m_bSubtree = bSubtree;
        m_Language = Language;
        m_nAssignmentDepth = nAssignmentDepth;
        m_nRelationDepth = nRelationDepth;
        m_sCmdbUrl = sCmdbUrl;
        m_sUserName = sUserName;
        m_sUserPassword = sUserPassword;
        m_sExportName = sExportName;
    }

}
