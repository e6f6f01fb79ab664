/*
 * Client-side implementation of the core ISCImportBI that forwards each call to a remote ISCImport
 * stub, prepending the key held by AAdapter. Every method has the same shape. _entering logs the
 * start, arguments are converted to remote types and the stub is called. Results and declared
 * remote exceptions are then converted back to core types, and any RemoteException becomes a
 * framework exception via _createCLException. _exiting runs in finally, so it pairs with _entering
 * on every path, including thrown ones.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.ISCImportBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class ISCImportAdapter extends AAdapter
  implements ISCImportBI
{
  /**
   * AAdapter stores the key and the stub. _stub() later narrows that stored stub back to
   * ISCImport.
   */
  public ISCImportAdapter(String key, ISCImport stub)
  {
    super(key, stub);
  }

  public void isAvailable() throws ServerException {
    // The returned logInfo must reach _exiting in the finally block, or entry and exit logging
    // would not pair up when an exception escapes.
    ILogInfo logInfo = _entering("isAvailable");
    try {
      _stub().isAvailable(_getKey());
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
      // The remote ServerException type is not part of the core interface, so it is rebuilt as the
      // core ServerException that this method declares.
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (RemoteException ex) {
      throw _createCLException(ex);
    } finally {
      _exiting(logInfo);
    }
  }

  public IFileTransferBI prepareImport(long lSessionId) throws ServerException
	{
		ILogInfo logInfo = _entering("prepareImport");
		try
		{
			// The StubHolder returned by the stub is wrapped as an IFileTransferBI for the caller.
			return IFileTransferConvertor.convert(_stub()
				.prepareImport(_getKey(), lSessionId));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IProgressResultsFileTransferBI startImport(
		IFileTransferBI file,
		long lSessionId,
		long lWorkspaceId,
		com.quadetro.aris.cltech.common.core.scimport.SCOptions options)
		throws ServerException
	{
		ILogInfo logInfo = _entering("startImport");
		try
		{
			// The file and the options go out in their remote forms. The StubHolder that comes
			// back is wrapped as IProgressResultsFileTransferBI.
			return IProgressResultsFileTransferConvertor
					.convert(
						_stub().startImport(
							_getKey(),
							IFileTransferConvertor.convert(file),
							lSessionId,
							lWorkspaceId,
							SCOptionsConvertor.convert(options)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
  }

	public IFileTransferBI preparePortalImport(long lSessionId, long lWorkspaceId, com.quadetro.aris.cltech.common.core.scimport.PortalOptions options) 
			throws com.quadetro.aris.cltech.common.core.scimport.PortalImportException, 
			com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException, 
			com.quadetro.aris.cltech.common.core.scimport.MethodException
	{
		ILogInfo logInfo = _entering("preparePortalImport");
		try {
			// The unqualified exception names in the catches below are this package's remote
			// types. Each one is converted to the matching core exception that the method
			// declares.
			return IFileTransferConvertor.convert(_stub()
				.preparePortalImport(_getKey(), lSessionId, lWorkspaceId, 
					PortalOptionsConvertor.convert(options)));
		}
		catch (PortalImportException ex)
		{
			throw PortalImportExceptionConvertor.convert(ex);
		}
		catch (GroupNotEmptyException ex)
		{
			throw GroupNotEmptyExceptionConvertor.convert(ex);
		}
		catch (MethodException ex)
		{
			throw MethodExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex)
		{
			// RemoteException is not in this method's throws clause, so _createCLException's
			// result must be an unchecked throwable.
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
  }

  public IProgressResultsFileTransferBI startPortalImport(IFileTransferBI file, long lSessionId, long lWorkspaceId, com.quadetro.aris.cltech.common.core.scimport.PortalOptions options) throws ServerException {
    ILogInfo logInfo = _entering("startPortalImport");
    try {
      // Same flow as startImport, but the options are converted with PortalOptionsConvertor in
      // place of SCOptionsConvertor.
      return IProgressResultsFileTransferConvertor
        .convert(
        _stub().startPortalImport(
		      _getKey(), 
			  IFileTransferConvertor.convert(file), 
			  lSessionId, 
			  lWorkspaceId, 
		      PortalOptionsConvertor.convert(options)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (RemoteException ex) {
      throw _createCLException(ex); } finally {
      _exiting(logInfo);
    }
  }

	public void preparePortalExport(
		long lSessionId, 
		long lWorkspaceId, 
		com.quadetro.aris.cltech.common.core.scimport.PortalOptions options)
	throws com.quadetro.aris.cltech.common.core.scimport.PortalExportException, com.quadetro.aris.cltech.common.core.scimport.MethodException
	{
		ILogInfo logInfo = _entering("preparePortalExport");
		try
		{
			// There is no result; success means returning without an exception.
			_stub().preparePortalExport(
				_getKey(),
				lSessionId,
				lWorkspaceId,
				PortalOptionsConvertor.convert(options));
		}
		catch (PortalExportException ex)
		{
			throw PortalExportExceptionConvertor.convert(ex);
		}
		catch (MethodException ex)
		{
			throw MethodExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IProgressResultsFileTransferBI startPortalExport(
		long lSessionId,
		long lWorkspaceId,
		com.quadetro.aris.cltech.common.core.scimport.PortalOptions options)
		throws ServerException
	{
		ILogInfo logInfo = _entering("startPortalExport");
		try
		{
			// Export needs no file argument; only the returned progress handle is converted.
			return IProgressResultsFileTransferConvertor
					.convert(
						_stub().startPortalExport(
							_getKey(),
							lSessionId,
							lWorkspaceId, 
							PortalOptionsConvertor.convert(options)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * ISCImport does not list this method itself, so the stub call is inherited through
	 * IArisComponent.
	 */
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			return _stub().getVersionNr(_getKey());
		}
		catch (RemoteException ex)
		{
			// This method declares no exceptions, so the converted RemoteException is thrown
			// unchecked.
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Narrows the stub stored by AAdapter; the constructor accepts only an ISCImport.
	 */
	private ISCImport _stub()
	{
		return (ISCImport) _getStub();
	}
}
