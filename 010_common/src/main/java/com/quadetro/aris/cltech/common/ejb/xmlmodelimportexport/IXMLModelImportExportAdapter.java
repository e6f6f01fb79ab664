/*
 * Client-side adapter that implements the core IXMLModelImportExportBI by forwarding each call to
 * a remote IXMLModelImportExport stub, with the adapter's key as the first argument. Core
 * arguments are converted to remote forms before the call: options go through their convertors and
 * the file-transfer object becomes a StubHolder. Returned StubHolders are wrapped back as core
 * file-transfer or result-progress objects. A remote ServerException is rethrown in core form, a
 * RemoteException becomes the unchecked exception from _createCLException, and entry and exit are
 * logged around every call.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IXMLModelImportExportAdapter
       extends AAdapter
       implements IXMLModelImportExportBI
{
  public IXMLModelImportExportAdapter(java.lang.String  key, IXMLModelImportExport  stub)
  {
    super(key, stub);
  }

  public IFileTransferBI prepareImport(long  parentId) throws ServerException
  {
    ILogInfo i = _entering("prepareImport");

    try
    {
      java.lang.String _arg;
      long _arg_parentId;

      _arg = _getKey();
      _arg_parentId = parentId;

      // The returned StubHolder is wrapped by IFileTransferConvertor into an IFileTransferBI, the
      // same type startImport accepts as ftStub.
      return IFileTransferConvertor.convert(_stub().prepareImport(_arg, _arg_parentId));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      // Rethrown in its core form, matching this method's throws clause.
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public IResultProgressBI startImport(long  parentId, long  versionId, com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions  options, IFileTransferBI  ftStub) throws ServerException
  {
    ILogInfo i = _entering("startImport");

    try
    {
      java.lang.String _arg;
      long _arg_parentId;
      long _arg_versionId;
      VImportOptions _arg_options;
      StubHolder  _arg_ftStub;

      _arg = _getKey();
      _arg_parentId = parentId;
      _arg_versionId = versionId;
      // All arguments are converted before the remote call, so a conversion failure is raised here
      // before anything is sent to the server.
      _arg_options = VImportOptionsConvertor.convert(options);
      // ftStub is reduced to its key and remote stub, so it must be a form IFileTransferConvertor
      // can unwrap.
      _arg_ftStub = IFileTransferConvertor.convert(ftStub);

      // The result becomes an IResultProgressAdapter unless a converter is registered, and the
      // caller polls progress and fetches the VResult through it.
      return IResultProgressConvertor.convert(_stub().startImport(_arg, _arg_parentId, _arg_versionId, _arg_options, _arg_ftStub));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  public IResultProgressBI startExport(long  modelId, long  versionId, com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions  options) throws ServerException
  {
    ILogInfo i = _entering("startExport");

    try
    {
      java.lang.String _arg;
      long _arg_modelId;
      long _arg_versionId;
      VExportOptions _arg_options;

      _arg = _getKey();
      _arg_modelId = modelId;
      _arg_versionId = versionId;
      // As in startImport, the options are converted before the call, and the result is returned
      // as a core progress object.
      _arg_options = VExportOptionsConvertor.convert(options);

      return IResultProgressConvertor.convert(_stub().startExport(_arg, _arg_modelId, _arg_versionId, _arg_options));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  /**
   * IXMLModelImportExport does not declare getVersionNr, so the call resolves through its
   * inherited IArisComponent side; only RemoteException is converted here.
   */
  public int getVersionNr()
  {
    ILogInfo i = _entering("getVersionNr");

    try
    {
      java.lang.String _arg;

      _arg = _getKey();

      return _stub().getVersionNr(_arg);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(i);
    }
  }

  /**
   * Casts the stored stub back to the remote interface; this holds for stubs passed to this
   * class's constructor.
   */
  private IXMLModelImportExport _stub()
  {
    return (IXMLModelImportExport)_getStub();
  }
}
