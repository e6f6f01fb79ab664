/*
 * CORBA-facing implementation of the report client factory operations that adapts them to an
 * IReportClientFactoryBI core delegate held by AServant. Each operation opens a log record with
 * _entering and calls the delegate. It closes the record with _exiting in a finally block, so the
 * exit is logged even when the delegate throws. Results for createIReportClient and getState go
 * through convertors from core types to CORBA types, and the other operations pass values straight
 * through.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IReportClientFactoryServant extends AServant implements IReportClientFactoryOperations {

    public IReportClientFactoryServant(IDelegate delegate) {
        // Stores the delegate in AServant; every operation later reaches it through _getDelegate
        // and the cast in _delegate.
        super(delegate);

    } // IReportClientFactoryServant

    public String _getInterface() {
        // Names the CORBA interface this servant implements, using the fully qualified Java
        // interface name.
        return "com.quadetro.aris.cltech.server.corba.reportadapter.IReportClientFactory";

    } // _getInterface

    public IReportClient createIReportClient(String scriptIdentity, String version) {
        ILogInfo log = _entering("createIReportClient");
        try {
            // The core client returned by the delegate is turned into a CORBA IReportClient by
            // IReportClientConvertor before being returned.
            return IReportClientConvertor.convert(_delegate().createIReportClient(scriptIdentity, version));
        } finally {
            _exiting(log);
        } // try, finally

    } // createIReportClient

    public boolean isWordAvailable() {
        ILogInfo log = _entering("isWordAvailable");
        try {
            // Simple pass-through; the only added behaviour is the entering and exiting log calls
            // around it.
            return _delegate().isWordAvailable();
        } finally {
            _exiting(log);
        } // try, finally

    } // isWordAvailable

    public boolean isExcelAvailable() {
        ILogInfo log = _entering("isExcelAvailable");
        try {
            return _delegate().isExcelAvailable();
        } finally {
            _exiting(log);
        } // try, finally

    } // isExcelAvailable

    public boolean needsUpdatedScripts(String scriptArchiveName, String scriptChecksum) {
        ILogInfo log = _entering("needsUpdatedScripts");
        try {
            return _delegate().needsUpdatedScripts(scriptArchiveName, scriptChecksum);
        } finally {
            _exiting(log);
        } // try, finally

    } // needsUpdatedScripts

    public boolean updateScripts(String scriptArchiveName, byte[] scriptsAsZip, String scriptChecksum, boolean applyChanges) {
        ILogInfo log = _entering("updateScripts");
        try {
            return _delegate().updateScripts(scriptArchiveName, scriptsAsZip, scriptChecksum, applyChanges);
        } finally {
            _exiting(log);
        } // try, finally

    } // updateScripts

    public void isAlive() {
        ILogInfo log = _entering("isAlive");
        try {
            _delegate().isAlive();
        } finally {
            _exiting(log);
        } // try, finally

    } // isAlive

    public boolean restart() {
        ILogInfo log = _entering("restart");
        try {
            return _delegate().restart();
        } finally {
            _exiting(log);
        } // try, finally

    } // restart

    public void shutdown() {
        ILogInfo log = _entering("shutdown");
        try {
            _delegate().shutdown();
        } finally {
            _exiting(log);
        } // try, finally

    } // shutdown

    public void killServer() {
        ILogInfo log = _entering("killServer");
        try {
            _delegate().killServer();
        } finally {
            _exiting(log);
        } // try, finally

    } // killServer

    public ValuePair[] getState() {
        ILogInfo log = _entering("getState");
        try {
            // The core state list is converted with ValuePairConvertor into CORBA ValuePair
            // structs for marshalling.
            return ValuePairConvertor.convert(_delegate().getState());
        } finally {
            _exiting(log);
        } // try, finally

    } // getState


    private IReportClientFactoryBI _delegate() {
        // Assumes the delegate given to the constructor implements IReportClientFactoryBI; any
        // other type makes every operation throw ClassCastException here.
        return (IReportClientFactoryBI) _getDelegate();

    } // _delegate

} // class IReportClientFactoryServant
