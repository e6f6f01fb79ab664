/*
 * Wraps a CORBA IReportClientFactory stub behind the IReportClientFactoryBI interface, so callers
 * see neither CORBA types nor CORBA system exceptions. Every public method has the same shape.
 * _entering opens a log record named after the method. The call then goes to the stub returned by
 * _stub(), and results are converted where needed (an IReportClient, or a ValuePair array). The
 * finally block passes the record to _exiting whether the call returned or threw. CORBA system
 * exceptions are translated one to one into framework exceptions, so a new method should copy the
 * whole catch ladder in the same order.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI;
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
 * The stub is handed to AAdapter once, through the constructor. IReportClientFactoryConvertor
 * creates these adapters and later takes the stub back out through _getStub.
 */
public class IReportClientFactoryAdapter extends AAdapter implements IReportClientFactoryBI {

   /**
    * IReportClientFactoryConvertor returns null instead of calling this constructor when the stub
    * is null.
    */
   public IReportClientFactoryAdapter(IReportClientFactory i) {
      super(i);
   }

   /**
    * The remote call returns a CORBA IReportClient, which IReportClientConvertor turns into the
    * core IReportClientBI interface inside the same try, so a conversion failure is mapped like a
    * remote one.
    */
   public IReportClientBI createIReportClient(java.lang.String scriptIdentity, java.lang.String version) {
      // logInfo is taken before the try so the finally block can always hand it to _exiting,
      // keeping every _entering paired with exactly one _exiting.
      ILogInfo logInfo = _entering("createIReportClient");
      try {
         return IReportClientConvertor.convert(_stub().createIReportClient(scriptIdentity, version));
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * Returns the remote answer unchanged, with the same failure mapping as createIReportClient.
    */
   public boolean isWordAvailable() {
      ILogInfo logInfo = _entering("isWordAvailable");
      try {
         return _stub().isWordAvailable();
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   public boolean isExcelAvailable() {
      ILogInfo logInfo = _entering("isExcelAvailable");
      try {
         return _stub().isExcelAvailable();
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * Both strings go to the remote side as given, and no comparison of the checksum happens in
    * this adapter.
    */
   public boolean needsUpdatedScripts(java.lang.String scriptArchiveName, java.lang.String scriptChecksum) {
      ILogInfo logInfo = _entering("needsUpdatedScripts");
      try {
         return _stub().needsUpdatedScripts(scriptArchiveName, scriptChecksum);
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * The whole archive is passed as one byte array in a single remote call, and the boolean result
    * comes straight back from the remote side.
    */
   public boolean updateScripts(java.lang.String scriptArchiveName, byte[] scriptsAsZip, java.lang.String scriptChecksum, boolean applyChanges) {
      ILogInfo logInfo = _entering("updateScripts");
      try {
         return _stub().updateScripts(scriptArchiveName, scriptsAsZip, scriptChecksum, applyChanges);
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * There is no return value: a reachable peer shows only as a normal return, and an unreachable
    * one surfaces as one of the mapped exceptions, such as TransientException or CommException.
    */
   public void isAlive() {
      ILogInfo logInfo = _entering("isAlive");
      try {
         _stub().isAlive();
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * The boolean result of the remote restart is returned without interpretation.
    */
   public boolean restart() {
      ILogInfo logInfo = _entering("restart");
      try {
         return _stub().restart();
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * If the remote side stops before it replies, the call can end in one of the communication
    * exceptions above rather than a normal return.
    */
   public void shutdown() {
      ILogInfo logInfo = _entering("shutdown");
      try {
         _stub().shutdown();
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * Same pattern as shutdown; a mapped exception here does not by itself show whether the remote
    * server stopped.
    */
   public void killServer() {
      ILogInfo logInfo = _entering("killServer");
      try {
         _stub().killServer();
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * The remote state array is converted element by element into core ValuePair objects by
    * ValuePairConvertor.
    */
   public ValuePair[] getState() {
      ILogInfo logInfo = _entering("getState");
      try {
         return ValuePairConvertor.convert(_stub().getState());
      } catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
         throw new TransientException(e);
      } catch (COMM_FAILURE e) {
         throw new CommException(e);
      } catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
         throw new BadParamException(e);
      } catch (SystemException e) {
         throw new RemoteException(e);
      } catch (CLException e) {
         throw e;
      } catch (Exception e) {
         throw new UnknownException(e);
      } finally {
         _exiting(logInfo);
      }
   }

   /**
    * _stub() is called inside each try, so a ClassCastException from this cast would reach the
    * caller wrapped as UnknownException.
    */
   private IReportClientFactory _stub() {
      return (IReportClientFactory)_getStub();
   }
}
