package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;

/**
 * Holds the report info and the temporary profile GUID string of one semantic check; both are
 * fixed at construction.
 */
class ASemanticCheck implements ISemanticCheck {

    private AReportClientInfo m_reportInfo;

    private String m_sTemporaryProfileGUID;

    ASemanticCheck(
        AReportClientInfo reportInfo,
        String sTemporaryProfileGUI
    ) {
        m_reportInfo = reportInfo;
        m_sTemporaryProfileGUID = sTemporaryProfileGUI;
    }


    /**
     *   Returns the GUID of the temporary profile.
     */
    String getTempProfileGuid() {
        // Returns the string exactly as it was passed to the constructor.
        return m_sTemporaryProfileGUID;
    }

    /**
     * Returns the report information object associated with this semantic check.
     * @return The report information object.
     */
    public AReportClientInfo    getReportInfo () {
        return m_reportInfo;
    }

}
