/*
 * Wraps an AServerReportInfo built by AReportScriptInterface and lets scripts attach user data
 * properties to it. Every write goes into a private AScriptUserData, and the whole property set is
 * then repacked into the report info, so execute reads every property set so far.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportinterface.logic;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;
import com.quadetro.aris.server.bl.logic.webreport.reportinterface.IReportExecData;

public class AReportExecData implements IReportExecData
{
    private AServerReportInfo m_reportInfo = null;
    
    private IUserData m_userData = new AScriptUserData();

    public AReportExecData(AServerReportInfo reportInfo)
    {
        m_reportInfo = reportInfo;
    }

    public void setProperty(String identifier, String value)
    {
        m_userData.setProperty(identifier, value);
        // The cast holds because m_userData is assigned only once, at its declaration, to an
        // AScriptUserData; repacking all entries after each call keeps earlier properties in the
        // report info too.
        m_reportInfo.setUserData(((AScriptUserData)m_userData).packUserData());
    }

    @Override
    public void setPropertyBytes(String identifier, byte[] value) {
        m_userData.setPropertyBytes(identifier, value);
        m_reportInfo.setUserData(((AScriptUserData) m_userData).packUserData());
    }

    public AServerReportInfo getReportInfo(){
        return m_reportInfo;
    }

    @Override
    public String toString() {
        return "ARIS Report exec information";
    }
}
