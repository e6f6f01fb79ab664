/*
 * Exposes the license service over CORBA by forwarding each operation to a core business object
 * held as the delegate. Every method brackets the forwarded call with _entering and _exiting.
 * Because _exiting sits in a finally block, the exit bookkeeping runs whether the delegate returns
 * or throws. CORBA struct arguments are turned into core types by the matching Convertor classes
 * before the call, and results such as the state array are converted back. Checked exceptions from
 * the core ILicenseServicePackage are caught one by one and rethrown as the CORBA exceptions of
 * the same name, so the throws clauses list only CORBA-side types.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientIDOnServeralHostsConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientLicenseNotUniqueConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLow;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exClientVersionTooLowConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicenses;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exNoMoreLicensesConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpired;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exServerLicenseExpiredConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrv;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownAppSrvConvertor;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClient;
import com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage.exUnknownClientConvertor;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ILicenseServiceServant extends AServant implements ILicenseServiceOperations {
  /**
   * The delegate passed here is stored by AServant and later read back through _delegate(), which
   * casts it to ILicenseServiceBI. A delegate of any other type makes every forwarding method fail
   * with a ClassCastException.
   */
  public ILicenseServiceServant(IDelegate __del) {
    super(__del);
  }
  
  /**
   * The int produced by the core on registration is returned unchanged.
   */
  public int registerApplicationServer() {
    ILogInfo __logObj = _entering("registerApplicationServer");
    try {
      return _delegate().registerApplicationServer();
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public void unregisterApplicationServer(int m_AppSrvID) throws exUnknownAppSrv {
    ILogInfo __logObj = _entering("unregisterApplicationServer");
    try {
      _delegate().unregisterApplicationServer(m_AppSrvID);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
      throw exUnknownAppSrvConvertor.convert(__ex);
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public void keepAlive(int m_AppSrvID) throws exUnknownAppSrv {
    ILogInfo __logObj = _entering("keepAlive");
    try {
      _delegate().keepAlive(m_AppSrvID);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
      throw exUnknownAppSrvConvertor.convert(__ex);
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public void createSession(int m_AppSrvID, VClientInfo m_ClientInfo) throws exNoMoreLicenses, exUnknownAppSrv, exServerLicenseExpired, exInvalidServerLicenseKey, exClientIDOnServeralHosts, exClientLicenseNotUnique, exInvalidClientLicenseKey, exClientVersionTooLow {
    ILogInfo __logObj = _entering("createSession");
    try {
      // Each catch below maps one core exception to the CORBA exception of the same name through
      // its Convertor. A new checked exception declared by the core method needs both a catch here
      // and an entry in the throws clause, or this method no longer compiles.
      _delegate().createSession(m_AppSrvID, VClientInfoConvertor.convert(m_ClientInfo));
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses __ex) {
      throw exNoMoreLicensesConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
      throw exUnknownAppSrvConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired __ex) {
      throw exServerLicenseExpiredConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey __ex) {
      throw exInvalidServerLicenseKeyConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts __ex) {
      throw exClientIDOnServeralHostsConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique __ex) {
      throw exClientLicenseNotUniqueConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey __ex) {
      throw exInvalidClientLicenseKeyConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow __ex) {
      throw exClientVersionTooLowConvertor.convert(__ex);
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public void releaseSession(int m_AppSrvID, VClientInfo m_ClientInfo) throws exUnknownAppSrv, exUnknownClient {
    ILogInfo __logObj = _entering("releaseSession");
    try {
      // The client info is converted the same way as in createSession. An unknown app server and
      // an unknown client are reported as separate exception types.
      _delegate().releaseSession(m_AppSrvID, VClientInfoConvertor.convert(m_ClientInfo));
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv __ex) {
      throw exUnknownAppSrvConvertor.convert(__ex);
    } catch (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient __ex) {
      throw exUnknownClientConvertor.convert(__ex);
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public void log(VAccountLog m_Log) {
    ILogInfo __logObj = _entering("log");
    try {
      // The record is converted to the core VAccountLog first. A null argument reaches the core as
      // null, because the convertor returns null for null.
      _delegate().log(VAccountLogConvertor.convert(m_Log));
    } finally {
      _exiting(__logObj);
    } 
  }
  
  /**
   * This method has no result. It succeeds by returning normally, and any exception from the core
   * reaches the caller.
   */
  public void isAlive() {
    ILogInfo __logObj = _entering("isAlive");
    try {
      _delegate().isAlive();
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public boolean restart() {
    ILogInfo __logObj = _entering("restart");
    try {
      // The boolean from the core is returned as is. The finally block still runs after the return
      // value has been computed.
      return _delegate().restart();
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public void shutdown() {
    ILogInfo __logObj = _entering("shutdown");
    try {
      _delegate().shutdown();
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public void killServer() {
    ILogInfo __logObj = _entering("killServer");
    try {
      _delegate().killServer();
    } finally {
      _exiting(__logObj);
    } 
  }
  
  public ValuePair[] getState() {
    ILogInfo __logObj = _entering("getState");
    try {
      // The core state array is converted into the CORBA ValuePair array on the way out.
      return ValuePairConvertor.convert(_delegate().getState());
    } finally {
      _exiting(__logObj);
    } 
  }
  
  /**
   * Returns the fully qualified name of the CORBA-side interface as a fixed string, not one
   * derived from this class.
   */
  public String _getInterface() {
    return "com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService";
  }
  
  /**
   * This is the single place where the stored delegate is cast to the core interface, and every
   * forwarding method goes through it.
   */
  private ILicenseServiceBI _delegate() {
    return (ILicenseServiceBI)_getDelegate();
  }
}
