/*
 * Exposes the remote import component through the core IXMLImportBI interface. prepareImport
 * returns the same IFileTransferBI type that the start methods accept as their import file, and
 * each start method returns an IResultProgressBI. Each call method logs entry and exit with
 * _entering and with _exiting in finally, and sends the adapter's key first. It converts core
 * arguments to EJB types on the way in and converts results back on the way out. ServerException
 * is mapped to its core type, and RemoteException becomes the exception built by
 * _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IXMLImportAdapter extends AAdapter implements IXMLImportBI {

  /**
   * p_key is sent as the auth key with every remote call made through this adapter.
   */
  public IXMLImportAdapter(java.lang.String p_key, IXMLImport p_stub) {
    super(p_key, p_stub);
  }

  public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI prepareImport(long p_reserved) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo l_logInfo = _entering("prepareImport");
    try {

      // p_reserved is forwarded as is, and the StubHolder reply becomes a core IFileTransferBI.
      StubHolder l_retVal = _stub().prepareImport(_getKey(), p_reserved);
      return IFileTransferConvertor.convert(l_retVal);

    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      // Server-side errors are converted to the core ServerException this method declares. Only
      // transport failures go through _createCLException.
      throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI startImport(long p_reserved1, long p_reserved2, com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions p_importOptions, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI p_importFile) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo l_logInfo = _entering("startImport");
    try {

      // Both arguments are converted to EJB types before the call: the options by
      // VImportOptionsConvertor and the file handle by IFileTransferConvertor, back into a
      // StubHolder.
      StubHolder l_retVal = _stub().startImport(_getKey(), p_reserved1, p_reserved2, VImportOptionsConvertor.convert(p_importOptions), IFileTransferConvertor.convert(p_importFile));
      // IResultProgressConvertor turns the reply into an IResultProgressBI. It returns null for a
      // null holder and uses any convertor registered in ARegistry.
      return IResultProgressConvertor.convert(l_retVal);

    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI startESRImport(long p_reserved1, long p_reserved2, com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR p_importOptionsESR, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI p_importFile) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo l_logInfo = _entering("startESRImport");
    try {

      // Same flow as startImport, with the ESR option type and its own convertor.
      StubHolder l_retVal = _stub().startESRImport(_getKey(), p_reserved1, p_reserved2, VImportOptionsESRConvertor.convert(p_importOptionsESR), IFileTransferConvertor.convert(p_importFile));
      return IResultProgressConvertor.convert(l_retVal);

    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI startExpressImport(long p_reserved1, long p_reserved2, com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions p_importOptions, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI p_importFile) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo l_logInfo = _entering("startExpressImport");
    try {

      // Same flow as startImport, with express options converted by
      // VExpressImportOptionsConvertor.
      StubHolder l_retVal = _stub().startExpressImport(_getKey(), p_reserved1, p_reserved2, VExpressImportOptionsConvertor.convert(p_importOptions), IFileTransferConvertor.convert(p_importFile));
      return IResultProgressConvertor.convert(l_retVal);

    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI startARISAlignImport(long p_reserved, com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions p_importOptions, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI p_importFile) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    ILogInfo l_logInfo = _entering("startARISAlignImport");
    try {

      // Only one reserved value is forwarded here, unlike the other start methods.
      StubHolder l_retVal = _stub().startARISAlignImport(_getKey(), p_reserved, VARISAlignImportOptionsConvertor.convert(p_importOptions), IFileTransferConvertor.convert(p_importFile));
      return IResultProgressConvertor.convert(l_retVal);

    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public int getVersionNr() {
    ILogInfo l_logInfo = _entering("getVersionNr");
    try {

      // getVersionNr is not declared in IXMLImport itself. The stub inherits it from
      // IArisComponent, and it takes only the key.
      int l_retVal = _stub().getVersionNr(_getKey());
      return l_retVal;

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  /**
   * Narrows the base-class stub to IXMLImport for each call, so a stub of another type fails with
   * ClassCastException.
   */
  private IXMLImport _stub() {
    return (IXMLImport)_getStub();
  }

}
