/*
 * Ties a report-progress servant to a separate IReportProgressOperations object. Request dispatch
 * comes from IReportProgressPOA, and each operation here calls the same method on the stored
 * delegate with the same arguments and returns its result. The delegate can be replaced through
 * _delegate, and a POA given to the two-argument constructor overrides the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;

public class IReportProgressPOATie extends IReportProgressPOA {
    // Constructors
    public IReportProgressPOATie(IReportProgressOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    public IReportProgressPOATie(IReportProgressOperations delegate, org.omg.PortableServer.POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public IReportProgressOperations _delegate() {
        return this._ob_delegate_;
    }

    public void _delegate(IReportProgressOperations delegate_) {
        this._ob_delegate_ = delegate_;
    }

    /**
     * A non-null POA from the constructor takes precedence; otherwise the base class decides.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (this._ob_poa_ != null) {
            return this._ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    public String getCurrentMessage() {
        return this._ob_delegate_.getCurrentMessage();
    }

    public int getCurrentState() {
        return this._ob_delegate_.getCurrentState();
    }

    public CoReportResult getCurrentResult() {
        return this._ob_delegate_.getCurrentResult();
    }

    public boolean continueScript(ADialogStateData p0) throws ReportException {
        return this._ob_delegate_.continueScript(p0);
    }

    public CoReportResult callDialogFunc(ADialogStateData p0, long p1, int p2, int p3) throws ReportException {
        return this._ob_delegate_.callDialogFunc(p0, p1, p2, p3);
    }

    /**
     * eProcessingError from the delegate is not caught here; it propagates to _OB_op_hasFinished
     * in the base class, which writes it as an exception reply.
     */
    public boolean hasFinished() throws eProcessingError {
        return this._ob_delegate_.hasFinished();
    }

    /**
     * The holder is passed through as is, so whatever the delegate stores in it becomes the
     * out-parameter that the base class writes to the reply.
     */
    public byte getProgress(org.omg.CORBA.StringHolder p0) {
        return this._ob_delegate_.getProgress(p0);
    }

    public void abort() {
        this._ob_delegate_.abort();
    }

    public String getShortMessage() {
        return this._ob_delegate_.getShortMessage();
    }

    public long getDuration() {
        return this._ob_delegate_.getDuration();
    }

    public boolean isActionSuccessful() {
        return this._ob_delegate_.isActionSuccessful();
    }

    public Message[] getMessages() {
        return this._ob_delegate_.getMessages();
    }

    // Data fields
    private IReportProgressOperations _ob_delegate_;
    /**
     * Stays null unless the two-argument constructor was used.
     */
    private org.omg.PortableServer.POA _ob_poa_;
}
