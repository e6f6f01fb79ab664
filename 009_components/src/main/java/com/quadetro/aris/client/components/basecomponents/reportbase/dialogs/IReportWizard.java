package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;

/**
 * Report wizards implement this interface to ensure a common
 * interface between ReportCenterWizard and all report wizards.<br>
 */
public interface IReportWizard
{
    /**
     * Executes the main dialog and optional sub-dialogs.
     * 
     * @return true, if a report can run; otherwise false
     */
    boolean showDialog();
    
    /**
     * Returns the AReportClientInfo with all needed parameters.
     * 
     * @return report information
     */
    AReportClientInfo getReportInfo();
}
