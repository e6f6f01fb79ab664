/*
 * Wraps a remote IServerAccess reference so that callers use the core IServerAccessBI types
 * instead of the CORBA ones. Each public method follows the same pattern: it opens a log record
 * with _entering, converts core arguments to their CORBA form, calls the stub returned by _stub(),
 * converts the result back, and closes the log record in a finally block. Failures are translated
 * on the way out: remote ServerExceptions become core ServerExceptions, and CORBA system
 * exceptions become framework exceptions. Framework exceptions pass through unchanged, and
 * anything else is wrapped as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Schnittstelle zum ESR Server Access
 * 
 */
public class IServerAccessAdapter extends AAdapter implements IServerAccessBI {

  /**
   * Constructor for IServerAccessAdapter
   * 
   * @param delegatee Zugrundeliegendes COR-Stub
   */
  public IServerAccessAdapter(IServerAccess delegatee) {
    // The delegatee is handed to AAdapter, and IServerAccessConvertor can later read it back as
    // the CORBA side of this adapter.
    super(delegatee);
  } // constructor

  /**
   * Returns the COR of this AAdapter.
   * 
   * @return the COR
   */
  private IServerAccess _stub() {
    
    // The constructor accepts only an IServerAccess, so this cast recovers the delegatee's remote
    // interface for the forwarding methods below.
    return(IServerAccess)_getStub();
  } // _stub
  
  /**
   * Liesst das WSDL-Dokument
   * 
   * @param id ID
   * 
   * @param vguid VGUID
   * 
   * @param szLocale Locale
   * 
   * @return WSDL
   */
  public byte[] getWSDL(long id, VGUID vguid, String szLocale) throws ServerException {
    
    // The same ILogInfo is given to _exiting in the finally block, so the exit is logged whether
    // the call returns normally or throws.
    ILogInfo _logInfo = _entering("getWSDL");
    try {
      // The core VGUID is converted to its CORBA counterpart before the remote call, and the
      // returned byte array is passed back as delivered.
      return _stub().getWSDL(id, VGUIDConvertor.convert(vguid), szLocale);
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      // This is the only checked error the method declares, so the remote server error is
      // converted into its core equivalent rather than wrapped.
      throw ServerExceptionConvertor.convert(e);
    } catch(OBJECT_NOT_EXIST e) {
      // The specific CORBA system exceptions must come before SystemException, which is their
      // superclass; otherwise every one of them would surface as a plain RemoteException.
      throw new ObjectNotExistException(e);
    } catch(TRANSIENT e) {
      throw new TransientException(e);
    } catch(COMM_FAILURE e) {
      throw new CommException(e);
    } catch(NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch(BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch(BAD_PARAM e) {
      throw new BadParamException(e);
    } catch(SystemException e) {
      // Any remaining CORBA system exception that is not matched above becomes a generic
      // RemoteException.
      throw new RemoteException(e);
    } catch(CLException e) {
      // Framework exceptions are rethrown unchanged, so the catch-all clause below does not wrap
      // them a second time as UnknownException.
      throw e;
    } catch(Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(_logInfo);
    } // finally
  } // getWSDL

  /**
   * Liefert den Link zum Server Access
   * 
   * @param id ID
   * 
   * @param vguid VGUID
   * 
   * @param szLocale Locale
   * 
   * @return Link
   */
  public String getLink(long id, VGUID vguid, String szLocale) throws ServerException {
    
    ILogInfo _logInfo = _entering("getLink");
    try {
      // Same conversion and exception mapping as getWSDL; only the returned value differs, here a
      // link string.
      return _stub().getLink(id, VGUIDConvertor.convert(vguid), szLocale);
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch(OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch(TRANSIENT e) {
      throw new TransientException(e);
    } catch(COMM_FAILURE e) {
      throw new CommException(e);
    } catch(NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch(BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch(BAD_PARAM e) {
      throw new BadParamException(e);
    } catch(SystemException e) {
      throw new RemoteException(e);
    } catch(CLException e) {
      throw e;
    } catch(Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(_logInfo);
    } // finally
  } // getLink

  /**
   * Liefert die ARIS-Komponente zum angegebenen Typ
   * 
   * @param componentType CompomentType
   * 
   * @return Komponente
   */
  public IArisComponentBI getArisComponent(String componentType) throws ServerException {
    
    ILogInfo _logInfo = _entering("getArisComponent");
    try {
      // The CORBA component reference returned by the server is wrapped into its core BI form
      // before it reaches the caller.
      return IArisComponentConvertor.convert(_stub().getArisComponent(componentType));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch(OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch(TRANSIENT e) {
      throw new TransientException(e);
    } catch(COMM_FAILURE e) {
      throw new CommException(e);
    } catch(NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch(BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch(BAD_PARAM e) {
      throw new BadParamException(e);
    } catch(SystemException e) {
      throw new RemoteException(e);
    } catch(CLException e) {
      throw e;
    } catch(Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(_logInfo);
    } // finally
  } // getArisComponent

  /**
   * @return the Version.
   */
  public int getVersionNr() {
    
    ILogInfo _logInfo = _entering("getVersionNr");
    try {
      // No argument conversion is needed, and there is no ServerException clause, so any checked
      // exception from the stub falls through to the UnknownException clause.
      return _stub().getVersionNr();
    } catch(OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch(TRANSIENT e) {
      throw new TransientException(e);
    } catch(COMM_FAILURE e) {
      throw new CommException(e);
    } catch(NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch(BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch(BAD_PARAM e) {
      throw new BadParamException(e);
    } catch(SystemException e) {
      throw new RemoteException(e);
    } catch(CLException e) {
      throw e;
    } catch(Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(_logInfo);
    } // finally
  } // getVersionNr
  
} // class IServerAccessAdapter
