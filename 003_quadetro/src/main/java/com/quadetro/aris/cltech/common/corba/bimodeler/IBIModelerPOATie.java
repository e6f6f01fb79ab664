/*
 * Lets any IBIModelerOperations implementation be dispatched without extending the dispatch class:
 * the tie inherits request decoding from IBIModelerPOA and forwards each of the eight operations
 * unchanged to a replaceable delegate. Declared exceptions from the delegate pass straight
 * through, so the base-class handlers still map them to exception replies. A POA given at
 * construction overrides the base class's default POA.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

/**
 * Interface definition: IBIModeler.
 */


public class IBIModelerPOATie extends IBIModelerPOA
{
    /**
     * Target of every forwarded call; it is not checked for null, so a tie without a delegate
     * fails with NullPointerException when a request arrives.
     */
    private IBIModelerOperations _ob_delegate_;

    private org.omg.PortableServer.POA _ob_poa_;

    public IBIModelerPOATie(IBIModelerOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public IBIModelerPOATie(IBIModelerOperations delegate, org.omg.PortableServer.POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    public IBIModelerOperations _delegate() {
        return _ob_delegate_;
    }
    /**
     * Replacing the delegate redirects all later calls on this tie.
     */
    public void _delegate(IBIModelerOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public org.omg.PortableServer.POA _default_POA() {
        // Uses the constructor-supplied POA when one was given, otherwise falls back to the base
        // class.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    public void isAvailable() throws WebBIModelerException {
        _ob_delegate_.isAvailable();
    }

    public String getLogSys(SAPR3Connection vc, DatabaseInfo dbparams)
    throws WebBIModelerException
    {
        return _ob_delegate_.getLogSys(vc, dbparams);
    }

    public InfoArea[] getRootInfoAreas(SAPR3Connection vc, DatabaseInfo dbparams)
    throws WebBIModelerException,
    ErrorCodeException
    {
        return _ob_delegate_.getRootInfoAreas(vc, dbparams);
    }

    public InfoArea[] getChildInfoAreas(SAPR3Connection vc, DatabaseInfo dbparams, InfoArea req_info_area)
    throws WebBIModelerException,
    ErrorCodeException
    {
        return _ob_delegate_.getChildInfoAreas(vc, dbparams, req_info_area);
    }

    public IProgressResultsFileTransfer sync(SAPR3Connection vc, DatabaseInfo dbparams, VSOID[] models, InfoArea[] dataproviders, SyncOptions options)
    throws WebBIModelerException,
    ErrorCodeException
    {
        return _ob_delegate_.sync(vc, dbparams, models, dataproviders, options);
    }

    public IProgressResultsFileTransfer downloadQueryFiles(SAPR3Connection vc, DatabaseInfo dbparams, VSOID[] models, BIOption options)
    throws WebBIModelerException,
    ErrorCodeException
    {
        return _ob_delegate_.downloadQueryFiles(vc, dbparams, models, options);
    }

    public IProgressResultsFileTransfer downloadQueryFilesEx(SAPR3Connection vc, DatabaseInfo dbparams, VSOID[] models, BIOptionEx options)
    throws WebBIModelerException,
    ErrorCodeException
    {
        return _ob_delegate_.downloadQueryFilesEx(vc, dbparams, models, options);
    }

    public int getVersionNr() {
        // Declares no exceptions, matching the base handler that writes the int without a try
        // block.
        return _ob_delegate_.getVersionNr();
    }

}
