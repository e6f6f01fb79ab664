/*
 * Exposes a remote IMTExecution stub through the IMTExecutionBI interface. Each method opens a log
 * entry, converts its arguments from core types to CORBA types, calls the stub and converts the
 * result back. It then closes the log entry in finally, so the entry is closed whether the method
 * returns or throws. Every method maps CORBA system exceptions to the framework's exception types
 * in the same way, lets CLException pass unchanged, and wraps anything else in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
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

public class IMTExecutionAdapter extends AAdapter implements IMTExecutionBI {

  public IMTExecutionAdapter(IMTExecution stub) {
    super(stub);
  }

  public IResultProgressBI executeTransformation(long hmMTId, long hmInstanceId, com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions executionoptions, VGUID[] groups, VGUID Output) {
    ILogInfo info = _entering("executeTransformation");
    try {
      // Arguments are converted before the remote call, so an exception from a conversion is
      // caught by the same catch chain below as one from the call itself.
      return IResultProgressConvertor.convert(_stub().executeTransformation(hmMTId, hmInstanceId, VMTExecutionOptionsConvertor.convert(executionoptions), VGUIDConvertor.convert(groups), VGUIDConvertor.convert(Output)));
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch(org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch(org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch(org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch(org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch(org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch(org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch(CLException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new UnknownException(ex);
    } finally {
      // Runs on both return and throw, so every _entering call is matched by an _exiting call.
      _exiting(info);
    }
  }

  public com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] getAvailableTransformations(long accountId) {
    ILogInfo info = _entering("getAvailableTransformations");
    try {
      // accountId goes to the stub as it is, and only the returned array is converted, through
      // VMTInfoConvertor.
      return VMTInfoConvertor.convert(_stub().getAvailableTransformations(accountId));
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch(org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch(org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch(org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch(org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch(org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch(org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch(CLException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(info);
    }
  }

  public IResultProgressBI rebuildTransformationRules(VGUID session, VGUID[] databaseId, long accountId) {
    ILogInfo info = _entering("rebuildTransformationRules");
    try {
      // session and the databaseId array are converted with VGUIDConvertor before the call, and
      // the returned progress stub goes through IResultProgressConvertor.
      return IResultProgressConvertor.convert(_stub().rebuildTransformationRules(VGUIDConvertor.convert(session), VGUIDConvertor.convert(databaseId), accountId));
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch(org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch(org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch(org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch(org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch(org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch(org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch(CLException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(info);
    }
  }

  public int getVersionNr() {
    ILogInfo info = _entering("getVersionNr");
    try {
      // The int result needs no conversion, but the call still goes through the same exception
      // mapping.
      return _stub().getVersionNr();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch(org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch(org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch(org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch(org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch(org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch(org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch(CLException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(info);
    }
  }

  
  /**
   * Recovers the base adapter's stub as IMTExecution so the methods can call its operations; any
   * other object would throw ClassCastException here.
   */
  private IMTExecution _stub() {
    return (IMTExecution) _getStub();
  }
  
}
