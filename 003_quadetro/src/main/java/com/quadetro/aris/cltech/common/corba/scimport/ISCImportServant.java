/*
 * Implements the ISCImport CORBA operations by forwarding each call to an ISCImportBI core
 * delegate held by the AServant base. Every method brackets the call with _entering and _exiting
 * for logging. It converts CORBA arguments such as file transfers and options into core types,
 * then converts the core result back. Core exceptions are caught by type and rethrown as their
 * CORBA counterparts through convertor classes, so callers only see exceptions declared by
 * ISCImportOperations.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.scimport.ISCImportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ISCImportServant extends AServant
        implements ISCImportOperations{

	/**
	 * The delegate given here has to be an ISCImportBI, since every operation reaches it through
	 * the cast in _delegate.
	 */
	public ISCImportServant(IDelegate delegate){
		super(delegate);
	}

	public void isAvailable()
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		// The ILogInfo returned here is what _exiting needs, so it is obtained before the try and
		// closed in finally whether the call returns or throws.
		final ILogInfo _li = _entering("isAvailable");
		try{
			try {
_delegate().isAvailable();
			} catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException _e) {
				// The core ServerException is a different type from the CORBA one this method
				// declares, so it is converted rather than rethrown.
				throw ServerExceptionConvertor.convert(_e);
			}
		} finally {
			_exiting(_li);
		}
	}

	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(final long sessionID)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer result;
		final ILogInfo _li = _entering("prepareImport");
		try{
			try {
// The core result is converted to the CORBA IFileTransfer before returning; if the conversion
// throws, _exiting still runs.
result = IFileTransferConvertor.convert(
_delegate().prepareImport(sessionID));
			} catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException _e) {
				throw ServerExceptionConvertor.convert(_e);
			}
		} finally {
			_exiting(_li);
		}
		return result;
	}

	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startImport(final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer importFiles,
		 final long sessionID,
		 final long dbSessionID,
		 final com.quadetro.aris.cltech.common.corba.scimport.SCOptions options)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer result;
		final ILogInfo _li = _entering("startImport");
		try{
			try {
// Inputs are converted to core types before the call, the file transfer first and then the
// options, and the progress result is converted back afterwards.
result = IProgressResultsFileTransferConvertor.convert(
_delegate().startImport( IFileTransferConvertor.convert(importFiles),  sessionID, dbSessionID, SCOptionsConvertor.convert(options)));
			} catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException _e) {
				throw ServerExceptionConvertor.convert(_e);
			}
		} finally {
			_exiting(_li);
		}
		return result;
	}

	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer preparePortalImport(final long sessionID,
		 final long dbSessionID,
		 final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws PortalImportException,
		com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyException,
		com.quadetro.aris.cltech.common.corba.scimport.MethodException {
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer result;
		final ILogInfo _li = _entering("preparePortalImport");
		try{
			try {
// Options are converted on the way in, and the file transfer result on the way out.
result = IFileTransferConvertor.convert(
_delegate().preparePortalImport(sessionID, dbSessionID, PortalOptionsConvertor.convert(options)));
			} catch (final com.quadetro.aris.cltech.common.core.scimport.PortalImportException _e) {
				// Each core exception type has its own convertor, so PortalImportException,
				// GroupNotEmptyException and MethodException stay distinct for the client.
				throw PortalImportExceptionConvertor.convert(_e);
			} catch (final com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException _e) {
				throw GroupNotEmptyExceptionConvertor.convert(_e);
			} catch (final com.quadetro.aris.cltech.common.core.scimport.MethodException _e) {
				throw MethodExceptionConvertor.convert(_e);
			}
		} finally {
			_exiting(_li);
		}
		return result;
	}

	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startPortalImport(final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer importFiles,
		 final long sessionID,
		 final long dbSessionID,
		 final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer result;
		final ILogInfo _li = _entering("startPortalImport");
		try{
			try {
// Same conversion path as startImport, with PortalOptions converted in place of SCOptions.
result = IProgressResultsFileTransferConvertor.convert(
_delegate().startPortalImport( IFileTransferConvertor.convert(importFiles),  sessionID, dbSessionID, PortalOptionsConvertor.convert(options)));
			} catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException _e) {
				throw ServerExceptionConvertor.convert(_e);
			}
		} finally {
			_exiting(_li);
		}
		return result;
	}

	public void preparePortalExport(final long sessionID,
		 final long dbSessionID,
		 final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws com.quadetro.aris.cltech.common.corba.scimport.PortalExportException,
		com.quadetro.aris.cltech.common.corba.scimport.MethodException {
		final ILogInfo _li = _entering("preparePortalExport");
		try{
			try {
// The result is void, so only the options need converting; export and method exceptions are mapped
// separately.
_delegate().preparePortalExport(sessionID, dbSessionID, PortalOptionsConvertor.convert(options));
			} catch (final com.quadetro.aris.cltech.common.core.scimport.PortalExportException _e) {
				throw PortalExportExceptionConvertor.convert(_e);
			} catch (final com.quadetro.aris.cltech.common.core.scimport.MethodException _e) {
				throw MethodExceptionConvertor.convert(_e);
			}
		} finally {
			_exiting(_li);
		}
	}

	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startPortalExport(final long sessionID,
		 final long dbSessionID,
		 final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer result;
		final ILogInfo _li = _entering("startPortalExport");
		try{
			try {
// There is no file transfer argument here; only the options are converted before the call and the
// progress reference after it.
result = IProgressResultsFileTransferConvertor.convert(
_delegate().startPortalExport( sessionID, dbSessionID, PortalOptionsConvertor.convert(options)));
			} catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException _e) {
				throw ServerExceptionConvertor.convert(_e);
			}
		} finally {
			_exiting(_li);
		}
		return result;
	}

	/**
	 * The only operation without exception translation, and its int result needs no conversion.
	 */
	public int getVersionNr() {
		int result;
		final ILogInfo _li = _entering("getVersionNr");
		try{
result = 
_delegate().getVersionNr();
		} finally {
			_exiting(_li);
		}
		return result;
	}

	/**
	 * Fully qualified CORBA interface name reported for this servant.
	 */
	public String _getInterface(){
		return "com.quadetro.aris.cltech.common.corba.scimport.ISCImport";
	}

	/**
	 * Casts the delegate stored by AServant, so a delegate of another type throws
	 * ClassCastException on the first call.
	 */
	private ISCImportBI _delegate(){
		return (ISCImportBI) _getDelegate();
	}
}
