/*
 * Extends IProgressBI with the current message, state and CoReportResult, and with dialog replies
 * that, unlike their IReportBI counterparts, take no session id. Here continueScript returns only
 * a boolean, while callDialogFunc returns a CoReportResult.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;

public interface IReportProgressBI extends IProgressBI
{
    public abstract String getCurrentMessage();
    public abstract int getCurrentState();
    public abstract CoReportResult getCurrentResult();
    public abstract boolean continueScript(ADialogStateData dialogState) throws ReportException;
    public abstract CoReportResult callDialogFunc(ADialogStateData dialogState, long elementId, int function, int argument) throws ReportException;
}
