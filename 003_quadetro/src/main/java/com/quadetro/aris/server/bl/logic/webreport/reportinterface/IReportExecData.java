package com.quadetro.aris.server.bl.logic.webreport.reportinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * This class represents and stores all necessary data for executing an ARIS report. It contains the selected ARIS objects, optional output data and properties.
 * Instances of this class are typically generated with {@link IReportScriptInterface#createExecInfo(String, IArisObject[], int)} and used by
 * {@link IReportScriptInterface#execute(IReportExecData)}.
 */
@Arishelp(toclocation = TOCLocation.OM, alias = "ReportExecData", tocpath = { "COMPONENT_INTERFACES", "Report" })
public interface IReportExecData
{
    /**
     * Sets a user data property. Optional user data can be transferred from ARIS Server scripts to client scripts.
     * The data must be set before it is transferred back to the client.
     *
     * @param identifier identifier for the user data
     * @param value the user data value
     */
    public void setProperty(String identifier, String value);

    /**
     * Sets a user data property that contains byte data. Optional user data can
     * be transfered from ARIS Server scripts to client scripts.
     * The data must be set before it is transfered back to the client.
     *
     * @param identifier identifier for the user data
     * @param value the user data byte array value
     */
    public void setPropertyBytes(String identifier, byte[] value);
}
