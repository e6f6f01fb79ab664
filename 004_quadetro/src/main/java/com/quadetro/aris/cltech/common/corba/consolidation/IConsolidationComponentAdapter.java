/*
 * Exposes a CORBA consolidation stub through the core-side IConsolidationComponentBI interface.
 * Each method logs entry with _entering, converts core arguments to CORBA types, calls the stub,
 * converts the result back, and calls _exiting in a finally block with the same log info. Failures
 * are mapped onto framework exceptions: the CORBA ServerException becomes the core one, listed
 * CORBA system exceptions get dedicated wrappers, and any other SystemException becomes
 * RemoteException. CLExceptions are rethrown as they are, and any other Exception becomes
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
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
 * AAdapter keeps the stub passed to the constructor; _stub() casts it back for each call.
 */
public class IConsolidationComponentAdapter extends AAdapter implements IConsolidationComponentBI {
  public IConsolidationComponentAdapter(IConsolidationComponent stub) {
    super(stub);
  }

  @Override
  public IConsolidationProgressBI startConsolidation(long context,
        com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings settings)
        throws ServerException {
    // Taken before the try so the finally block always has the matching log info, even when
    // conversion or the remote call throws.
    ILogInfo logInfo = _entering("startConsolidation");
    try {
      // Settings are converted core to CORBA before the call; the returned progress object is
      // converted CORBA to core through IConsolidationProgressConvertor.
      return IConsolidationProgressConvertor
            .convert(_stub().startConsolidation(context, VConsolidationSettingsConvertor.convert(settings)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      // The CORBA ServerException becomes the core ServerException that this method declares.
      throw ServerExceptionConvertor.convert(ex);
    } catch (OBJECT_NOT_EXIST ex) {
      // The specific system-exception catches must stay ahead of the SystemException catch,
      // because each is a subclass of it and Java rejects a catch that a superclass catch above
      // has made unreachable.
      throw new ObjectNotExistException(ex);
    } catch (TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (SystemException ex) {
      // Any other CORBA system exception, such as MARSHAL or INTERNAL, becomes a generic
      // RemoteException.
      throw new RemoteException(ex);
    } catch (CLException ex) {
      // Framework exceptions are rethrown unchanged so the catch-all below does not wrap them a
      // second time.
      throw ex;
    } catch (Exception ex) {
      // Every other Exception, checked or runtime, is wrapped so callers only see framework
      // exception types.
      throw new UnknownException(ex);
    } finally {
      _exiting(logInfo);
    }
  }

  @Override
  public IConsolidationProgressBI startBlockedConsolidation(long context,
        com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings[] consolidations)
        throws ServerException {
    ILogInfo logInfo = _entering("startBlockedConsolidation");
    try {
      // The whole settings array is converted by VConsolidationSettingsConvertor's array overload
      // before the call.
      return IConsolidationProgressConvertor.convert(_stub().startBlockedConsolidation(context,
            VConsolidationSettingsConvertor.convert(consolidations)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(logInfo);
    }
  }

  @Override
  public com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo[] loadAttrDefObjectInfos(long context,
        VSOID[] attrDefObjectIDs) throws ServerException {
    ILogInfo logInfo = _entering("loadAttrDefObjectInfos");
    try {
      // IDs go out through VSOIDConvertor, and the returned info array comes back through
      // VAttrDefObjectInfoConvertor.
      return VAttrDefObjectInfoConvertor
            .convert(_stub().loadAttrDefObjectInfos(context, VSOIDConvertor.convert(attrDefObjectIDs)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(logInfo);
    }
  }

  @Override
  public int getVersionNr() {
    ILogInfo logInfo = _entering("getVersionNr");
    try {
      // getVersionNr declares no ServerException, so only the system-exception and catch-all
      // mapping applies here.
      return _stub().getVersionNr();
    } catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Casts the stub held by AAdapter back to the CORBA interface that the constructor received.
   */
  private IConsolidationComponent _stub() {
    return (IConsolidationComponent) _getStub();
  }
}
