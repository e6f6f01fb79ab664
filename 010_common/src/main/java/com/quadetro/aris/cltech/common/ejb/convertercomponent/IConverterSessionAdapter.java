/*
 * Client-side proxy that exposes a remote converter session through the IConverterSessionBI
 * interface and forwards every public call to an IConverterSession EJB stub. Each public method
 * opens a log entry with _entering and calls the stub with the key from _getKey() placed before
 * the caller's own arguments. It then closes the entry with _exiting in a finally block, so the
 * pair stays balanced even when the call fails. The EJB-package ConvCmpException is turned into
 * the core ConvCmpException by ConvCmpExceptionConvertor, and RemoteException is replaced by
 * whatever _createCLException builds. The adapter holds no state of its own beyond the key and
 * stub it hands to AAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException;
import com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * A ConvCmpException in this package shares its simple name with the imported core one, and the
 * single-type import takes precedence. So the unqualified name in the throws clauses means the
 * core type, and the catch clauses must spell out the EJB class in full.
 */
public class IConverterSessionAdapter extends AAdapter implements IConverterSessionBI {

   /**
    * objectKey is sent as the first argument of every remote call. The stub must be an
    * IConverterSession because _stub() casts it back to that type.
    */
   public IConverterSessionAdapter(String objectKey, IConverterSession stub) {
      super(objectKey, stub);
   }

   /**
    * Returns the server's boolean unchanged; the credentials are passed through with no local
    * check.
    */
   public boolean checkSourcePassword(String username, String password)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("checkSourcePassword");
      try {
         return _stub().checkSourcePassword(_getKey(), username, password);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         // The EJB exception type is not what the interface declares, so it is translated into the
         // core ConvCmpException before it leaves the adapter.
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         // RemoteException is not declared by the interface method, so callers receive the
         // exception built by _createCLException instead.
         throw _createCLException(e);
      }
      finally {
         // Runs on a normal return and on both failure paths, so every _entering is matched by an
         // _exiting with the same logInfo.
         _exiting(logInfo);
      }
   }

   /**
    * Same forwarding as checkSourcePassword, but it calls the stub's checkTargetPassword.
    */
   public boolean checkTargetPassword(String username, String password)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("checkTargetPassword");
      try {
         return _stub().checkTargetPassword(_getKey(), username, password);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * Returns the remote result as is; nothing is cached, so repeated calls reach the server again.
    */
   public boolean checkSourceConfigPassword(String username, String password)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("checkSourceConfigPassword");
      try {
         return _stub().checkSourceConfigPassword(_getKey(), username, password);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public boolean checkTargetConfigPassword(String username, String password)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("checkTargetConfigPassword");
      try {
         return _stub().checkTargetConfigPassword(_getKey(), username, password);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * Whatever array the server returns, including an empty one, reaches the caller; the adapter
    * does not copy or filter it.
    */
   public String[] getTargetDatabaseServer()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("getTargetDatabaseServer");
      try {
         return _stub().getTargetDatabaseServer(_getKey());
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * targetServer is forwarded as given and is not checked here against the result of
    * getTargetDatabaseServer.
    */
   public String[] getSourceDatabases(String targetServer)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("getSourceDatabases");
      try {
         return _stub().getSourceDatabases(_getKey(), targetServer);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public String[] getTargetDatabases(String targetServer)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("getTargetDatabases");
      try {
         return _stub().getTargetDatabases(_getKey(), targetServer);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * The channel comes back typed as Object, so callers must cast it to the type they expect.
    */
   public Object getMessageEventChannel()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("getMessageEventChannel");
      try {
         return _stub().getMessageEventChannel(_getKey());
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * A void remote call; locally, only the log pair and the exception mapping happen.
    */
   public void abortSession()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("abortSession");
      try {
         _stub().abortSession(_getKey());
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void releaseSession()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("releaseSession");
      try {
         _stub().releaseSession(_getKey());
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * Returns the raw log bytes from the stub; decoding them is left to the caller.
    */
   public byte[] getLogFile()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("getLogFile");
      try {
         return _stub().getLogFile(_getKey());
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void deleteTargetDatabase()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("deleteTargetDatabase");
      try {
         _stub().deleteTargetDatabase(_getKey());
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * Unlike the other methods, this one declares no ConvCmpException and catches only
    * RemoteException, so no translation through ConvCmpExceptionConvertor happens here.
    */
   public void startConversion() {
      ILogInfo logInfo = _entering("startConversion");
      try {
         _stub().startConversion(_getKey());
      }
      catch(RemoteException e) {
         // This is thrown from a method with no throws clause, so the result of _createCLException
         // must be an unchecked exception.
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * The adapter keeps no copy of dbServer; it is only sent to the stub together with the key.
    */
   public void setSourceDbServer(String dbServer)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setSourceDbServer");
      try {
         _stub().setSourceDbServer(_getKey(), dbServer);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void setSourceDb(String db)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setSourceDb");
      try {
         _stub().setSourceDb(_getKey(), db);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * passwd goes to the stub as given; only the method name is passed to _entering.
    */
   public void setSourceDBAdminPasswd(String passwd)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setSourceDBAdminPasswd");
      try {
         _stub().setSourceDBAdminPasswd(_getKey(), passwd);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void setSourceConfigDBAdminPasswd(String passwd)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setSourceConfigDBAdminPasswd");
      try {
         _stub().setSourceConfigDBAdminPasswd(_getKey(), passwd);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void setTargetDbServer(String dbServer)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setTargetDbServer");
      try {
         _stub().setTargetDbServer(_getKey(), dbServer);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void setTargetDb(String db)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setTargetDb");
      try {
         _stub().setTargetDb(_getKey(), db);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void setTargetDBAdminPasswd(String passwd)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setTargetDBAdminPasswd");
      try {
         _stub().setTargetDBAdminPasswd(_getKey(), passwd);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   public void setTargetConfigDBAdminPasswd(String passwd)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setTargetConfigDBAdminPasswd");
      try {
         _stub().setTargetConfigDBAdminPasswd(_getKey(), passwd);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * The flag is forwarded as a primitive, so there is no null case to handle.
    */
   public void setImportConfigDbFlag(boolean importConfigDbFlag)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setImportConfigDbFlag");
      try {
         _stub().setImportConfigDbFlag(_getKey(), importConfigDbFlag);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * settings is forwarded as a plain int; its valid values are not checked here.
    */
   public void setImportConfigSettings(int settings)
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setImportConfigSettings");
      try {
         _stub().setImportConfigSettings(_getKey(), settings);
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * The stub returns an EJB-level transfer object, which IACDFileTransferConvertor turns into the
    * IACDFileTransferBI that callers use. The conversion runs inside the try, so _exiting still
    * runs if it throws.
    */
   public IACDFileTransferBI setDbACDFile()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setDbACDFile");
      try {
         return IACDFileTransferConvertor.convert(_stub().setDbACDFile(_getKey()));
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * Same conversion path as setDbACDFile, but it uses the stub's setConfigDbACDFile.
    */
   public IACDFileTransferBI setConfigDbACDFile()
         throws ConvCmpException {
      ILogInfo logInfo = _entering("setConfigDbACDFile");
      try {
         return IACDFileTransferConvertor.convert(_stub().setConfigDbACDFile(_getKey()));
      }
      catch(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException e) {
         throw ConvCmpExceptionConvertor.convert(e);
      }
      catch(RemoteException e) {
         throw _createCLException(e);
      }
      finally {
         _exiting(logInfo);
      }
   }

   /**
    * Casts the stub kept by AAdapter back to IConverterSession; this holds because the constructor
    * accepts only that type.
    */
   private IConverterSession _stub() {
      return (IConverterSession)_getStub();
   }
}
