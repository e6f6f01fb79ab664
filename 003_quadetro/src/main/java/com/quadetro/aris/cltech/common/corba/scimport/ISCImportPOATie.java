/*
 * Tie servant for ISCImport that inherits request dispatch from ISCImportPOA and forwards each
 * operation to a held ISCImportOperations object. Each call passes the same arguments, returns the
 * result unchanged, and lets declared exceptions pass through for the dispatcher to marshal. An
 * optional POA given at construction overrides the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.PortableServer.POA;

public class ISCImportPOATie extends ISCImportPOA {

	/**
	 * Target of every forwarded call; it is not checked for null, so a tie built or reset with
	 * null throws NullPointerException on the first forwarded request.
	 */
	private ISCImportOperations _ob_delegate_;
	/**
	 * Stays null with the one-argument constructor, which makes _default_POA fall back to the
	 * inherited default.
	 */
	private POA _ob_poa_;


	public ISCImportPOATie(ISCImportOperations delegate) {
	_ob_delegate_ = delegate;
	}

	public ISCImportPOATie(ISCImportOperations delegate, POA poa) {
	_ob_delegate_ = delegate;
	_ob_poa_ = poa;
	}

	public ISCImportOperations _delegate() {
	return _ob_delegate_;
	}

	/**
	 * Each forwarding method reads this field when it runs, so requests arriving after the swap go
	 * to the new object.
	 */
	public void _delegate(ISCImportOperations delegate) {
	_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
	if (_ob_poa_ != null)
		return _ob_poa_;
	else
		return super._default_POA();
	}

	// Attributes and operations
	public void isAvailable()
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		// A ServerException from the target reaches the ISCImportPOA handler, which writes it as
		// an exception reply.
		_ob_delegate_.isAvailable();

	}

	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(final long sessionID)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer result;
		result = _ob_delegate_.prepareImport( sessionID);
		return result;
	}

	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startImport(final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer importFiles ,
		final long sessionID ,
		final long dbSessionID ,
		final com.quadetro.aris.cltech.common.corba.scimport.SCOptions options)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer result;
		// Arguments go to the target in the order received, and the returned progress reference
		// comes back as is.
		result = _ob_delegate_.startImport(importFiles,  sessionID,  dbSessionID,  options);
		return result;
	}

	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer preparePortalImport(final long sessionID ,
		final long dbSessionID ,
		final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws PortalImportException,
		com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyException,
		com.quadetro.aris.cltech.common.corba.scimport.MethodException {
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer result;
		// Any of the three declared exceptions propagates to the dispatcher, which writes each
		// with its own helper.
		result = _ob_delegate_.preparePortalImport( sessionID,  dbSessionID,  options);
		return result;
	}

	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startPortalImport(final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer importFiles ,
		final long sessionID ,
		final long dbSessionID ,
		final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer result;
		result = _ob_delegate_.startPortalImport(importFiles,  sessionID,  dbSessionID,  options);
		return result;
	}

	public void preparePortalExport(final long sessionID ,
		final long dbSessionID ,
		final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws com.quadetro.aris.cltech.common.corba.scimport.PortalExportException,
		com.quadetro.aris.cltech.common.corba.scimport.MethodException {
		_ob_delegate_.preparePortalExport( sessionID,  dbSessionID,  options);

	}

	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer startPortalExport(final long sessionID ,
		final long dbSessionID ,
		final com.quadetro.aris.cltech.common.corba.scimport.PortalOptions options)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer result;
		result = _ob_delegate_.startPortalExport( sessionID,  dbSessionID,  options);
		return result;
	}

	public int getVersionNr() {
		// Declares no exceptions, so only unchecked failures from the target can escape to the
		// dispatcher.
		return _ob_delegate_.getVersionNr();
	}

}
