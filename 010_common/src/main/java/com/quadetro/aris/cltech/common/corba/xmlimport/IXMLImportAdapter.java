/*
 * Bridges the core import interface IXMLImportBI to a CORBA IXMLImport stub. Each public method
 * follows the same steps. It opens a log scope with _entering, converts core-side options and
 * file-transfer arguments to their CORBA forms, and calls the stub. It then converts the returned
 * CORBA object back and closes the scope with _exiting in a finally block, so the scope is closed
 * on success and on every exception. Exceptions from the call are translated into framework types.
 * The specific CORBA system exceptions are matched before the generic SystemException, and a
 * catch-all wraps anything left as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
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

/**
 * Declares no fields of its own. Every call reaches the remote object through _stub(), so the
 * adapter depends entirely on the stub passed to the constructor.
 */
public class IXMLImportAdapter extends AAdapter implements IXMLImportBI {

  /**
   * Passes the CORBA stub to the AAdapter constructor. _stub() later casts whatever _getStub()
   * returns back to IXMLImport.
   */
  public IXMLImportAdapter(IXMLImport _stub) {
    super(_stub);
  }

  /**
   * Asks the server to prepare an import into the given folder. It wraps the returned CORBA
   * file-transfer object as an IFileTransferBI, the same type the start methods accept as their
   * file argument.
   */
  public IFileTransferBI prepareImport(long p_folderID) throws ServerException {
    // The returned log token must reach _exiting, and the finally block ensures it does even when
    // the conversion or the remote call throws.
    ILogInfo _log = _entering("prepareImport");
    try {
      return IFileTransferConvertor.convert(this._stub().prepareImport(p_folderID));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * Converts the core VImportOptions and the file-transfer object to CORBA form before the call.
   * Because the conversion runs inside the try, a failure there is mapped the same way as a remote
   * failure.
   */
  public IResultProgressBI startImport(long p_folderID,long p_modelGroupID,com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions p_options,IFileTransferBI p_file) throws ServerException {
    ILogInfo _log = _entering("startImport");
    try {
      return IResultProgressConvertor.convert(this._stub().startImport(p_folderID,p_modelGroupID,VImportOptionsConvertor.convert(p_options),IFileTransferConvertor.convert(p_file)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * Same flow as startImport, but takes a context object ID and a location object ID, with
   * VImportOptionsESR options converted by VImportOptionsESRConvertor.
   */
  public IResultProgressBI startESRImport(long p_contextObjID,long p_locationObjID,com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR p_importOptions,IFileTransferBI p_xmlFile) throws ServerException {
    ILogInfo _log = _entering("startESRImport");
    try {
      return IResultProgressConvertor.convert(this._stub().startESRImport(p_contextObjID,p_locationObjID,VImportOptionsESRConvertor.convert(p_importOptions),IFileTransferConvertor.convert(p_xmlFile)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * The argument order here is model group ID first and folder ID second, the reverse of
   * startImport. Both are passed to the stub in that same order, so swapping them silently targets
   * the wrong objects.
   */
  public IResultProgressBI startExpressImport(long p_modelGroupId,long p_folderId,com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions p_options,IFileTransferBI p_file) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo _log = _entering("startExpressImport");
    try {
      return IResultProgressConvertor.convert(this._stub().startExpressImport(p_modelGroupId,p_folderId,VExpressImportOptionsConvertor.convert(p_options),IFileTransferConvertor.convert(p_file)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * Takes a model group ID and no folder. The options go through VARISAlignImportOptionsConvertor,
   * which maps the nested VSOID, model type and model defaults with their own convertors.
   */
  public IResultProgressBI startARISAlignImport(long p_modelGroupID,com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions p_options,IFileTransferBI p_file) throws ServerException {
    ILogInfo _log = _entering("startARISAlignImport");
    try {
      return IResultProgressConvertor.convert(this._stub().startARISAlignImport(p_modelGroupID,VARISAlignImportOptionsConvertor.convert(p_options),IFileTransferConvertor.convert(p_file)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * Declares no checked exceptions, so there is no ServerException clause. CLException and the
   * wrapper exceptions are thrown here without a throws clause, so they must all be unchecked for
   * this to compile.
   */
  public int getVersionNr() {
    ILogInfo _log = _entering("getVersionNr");
    try {
      return this._stub().getVersionNr();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } catch (CLException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new UnknownException(ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * Casts the object returned by _getStub() to IXMLImport. Every caller invokes this inside its
   * try block, so a failing cast would surface as UnknownException.
   */
  private IXMLImport _stub() {
    return (IXMLImport)this._getStub();
  }
}
