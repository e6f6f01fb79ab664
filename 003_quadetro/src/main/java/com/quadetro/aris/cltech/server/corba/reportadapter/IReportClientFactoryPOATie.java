/*
 * Tie-style servant that inherits the skeleton dispatch from IReportClientFactoryPOA and forwards
 * each of the ten operations unchanged to a separate IReportClientFactoryOperations
 * implementation. It holds only the delegate and an optional POA. Either can be set at
 * construction, and the delegate can be swapped later. No operation checks for a null delegate, so
 * a call made while none is set fails with NullPointerException.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;

import org.omg.PortableServer.POA;

public class IReportClientFactoryPOATie extends IReportClientFactoryPOA {

    //
    // Constructor
    //
    public IReportClientFactoryPOATie(IReportClientFactoryOperations delegate) {
        // With this constructor no POA is stored, so _default_POA falls back to the inherited
        // default.
        _ob_delegate_ = delegate;

    } // POATie

    public IReportClientFactoryPOATie(IReportClientFactoryOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        // The POA given here overrides the inherited default POA for this servant.
        _ob_poa_ = poa;

    } // POATie

    //
    // Get handle to Delegate
    // (Delegate = the implementation object that "ties" to the POA)
    //
    public IReportClientFactoryOperations _delegate() {
        return _ob_delegate_;

    } // _delegate

    //
    // Set delegate ( = implementation object)
    //
    public void _delegate(IReportClientFactoryOperations delegate) {
        // Replaces the implementation that later calls forward to; calls already running keep
        // using whichever delegate they read.
        _ob_delegate_ = delegate;

    } // _delegate

    //
    // Get POA object
    //
    public POA _default_POA() {
        // Prefers the POA given at construction; when none was given, the inherited Servant
        // default is used.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        } // if, else

    } // _default_POA

    //
    // Operations
    //
    public IReportClient createIReportClient(String scriptIdentity, String version) {
        return _ob_delegate_.createIReportClient(scriptIdentity, version);

    } // createIReportClient

    public boolean isWordAvailable() {
        return _ob_delegate_.isWordAvailable();

    } // isWordAvailable

    public boolean isExcelAvailable() {
        return _ob_delegate_.isExcelAvailable();

    } // isExcelAvailable

    public boolean needsUpdatedScripts(String scriptArchiveName, String scriptChecksum) {
        return _ob_delegate_.needsUpdatedScripts(scriptArchiveName, scriptChecksum);

    } // needsUpdatedScripts

    public boolean updateScripts(String scriptArchiveName, byte[] scriptsAsZip, String scriptChecksum, boolean applyChanges) {
        return _ob_delegate_.updateScripts(scriptArchiveName, scriptsAsZip, scriptChecksum, applyChanges);

    } // updateScripts

    public void isAlive() {
        _ob_delegate_.isAlive();

    } // isAlive

    public boolean restart() {
        return _ob_delegate_.restart();

    } // restart

    public void shutdown() {
        _ob_delegate_.shutdown();

    } // shutdown

    public void killServer() {
        _ob_delegate_.killServer();

    } // killServer

    public ValuePair[] getState() {
        return _ob_delegate_.getState();

    } // getState


    //
    // Private attributes
    //
    private IReportClientFactoryOperations _ob_delegate_;
    private POA _ob_poa_;

} // class IReportClientFactoryPOATie
