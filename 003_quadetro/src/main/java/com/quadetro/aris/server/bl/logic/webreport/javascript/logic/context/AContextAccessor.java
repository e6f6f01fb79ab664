/*
 * Static helpers that let callers holding only the IReportContext interface reach methods of
 * AReportContext. Each method casts its argument to AReportContext and delegates the call. Any
 * other implementation therefore throws ClassCastException, and a null context throws
 * NullPointerException everywhere except getReportLogger.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.helper.AJReportLogger;
import com.quadetro.aris.server.bl.logic.webreport.scripting.AJavaScriptReportThread;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.report.execution.result.IActionResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;

public class AContextAccessor {

    public static String getStatusText(IReportContext context) {
        return ((AReportContext) context).getStatusText();
    }

    public static AUserData[] getUserData(IReportContext entXMLReport) {
        return ((AReportContext) entXMLReport).getUserData();
    }

    public static IActionResult[] getActionResults(IReportContext entXMLReport) {
        return ((AReportContext) entXMLReport).getActionResults();
    }

    /**
     * The NoTemp variants call separate getters on the context, distinct from the user data and
     * action result getters above.
     */
    public static AUserData[] getNoTempUserData(IReportContext entXMLReport) {
        return ((AReportContext) entXMLReport).getNoTempUserData();
    }

    public static IActionResult[] getNoTempActionResults(IReportContext entXMLReport) {
        return ((AReportContext) entXMLReport).getNoTempActionResults();
    }

    /**
     * The action is appended to the context's action results, which getActionResults later
     * returns.
     */
    public static void addAction(IReportContext entXMLReport, IClientInfoSupport.AReportClientTransfer action) {
        ((AReportContext) entXMLReport).addActionResult(action);

    }

    public static AReportResult getResultFiles(IReportContext entXMLReport) {
        return ((AReportContext) entXMLReport).getResultFiles();
    }

    public static void closeContext(IReportContext entXMLReport) throws AReportExecutionException {
        ((AReportContext) entXMLReport).closeContext();
    }

    /**
     * Returns null for a null context instead of failing, so callers must cope with a missing
     * logger.
     */
    public static AJReportLogger getReportLogger(IReportContext context) {
        if (context != null) {
            return ((AReportContext) context).getLogger();
        }
        return null;
    }

    /**
     * Hands the running script thread to the context, which may reject it with
     * AReportExecutionException.
     */
    public static void setThreadControl(IReportContext context,
            AJavaScriptReportThread thread) throws AReportExecutionException {
        ((AReportContext) context).setThreadControl(thread);
    }
}
