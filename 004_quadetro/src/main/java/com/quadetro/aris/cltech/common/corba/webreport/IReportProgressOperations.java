/*
 * Declares the operations of a report progress object, extending the generic progress operations
 * with the current message, state and result, and with dialog callbacks that can throw
 * ReportException.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressOperations;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;

public interface IReportProgressOperations
    extends IProgressOperations
{

    public abstract String getCurrentMessage();

    public abstract int getCurrentState();

    public abstract CoReportResult getCurrentResult();

    public abstract boolean continueScript(ADialogStateData adialogstatedata)
        throws ReportException;

    public abstract CoReportResult callDialogFunc(ADialogStateData adialogstatedata, long l, int i, int j)
        throws ReportException;
}
