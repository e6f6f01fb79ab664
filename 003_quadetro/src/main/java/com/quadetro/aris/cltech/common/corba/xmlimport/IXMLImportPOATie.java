/*
 * Tie form of the IXMLImport skeleton. Dispatch from IXMLImportPOA._invoke ends in these methods,
 * and each one forwards the call unchanged to an IXMLImportOperations delegate. A ServerException
 * thrown by the delegate passes back to the skeleton helper, which turns it into an exception
 * reply. A POA given at construction is returned by _default_POA in place of the inherited
 * default.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class IXMLImportPOATie extends IXMLImportPOA
{
	private IXMLImportOperations _ob_delegate_;

	private org.omg.PortableServer.POA _ob_poa_;

	/**
	 * Leaves _ob_poa_ null, so _default_POA uses the inherited Servant._default_POA.
	 */
	public IXMLImportPOATie(IXMLImportOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IXMLImportPOATie(IXMLImportOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IXMLImportOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Requests dispatched after this call go to the new delegate; with a null delegate, every
	 * operation throws NullPointerException.
	 */
	public void _delegate(IXMLImportOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	@Override
	public org.omg.PortableServer.POA _default_POA()
	{
		// Without a POA from the constructor, Servant._default_POA supplies the root POA of the
		// servant's ORB.
		if (_ob_poa_ != null)
      	{
      		return _ob_poa_;
      	}
      	else
      	{
      		return super._default_POA();
      	}
	}

	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.prepareImport(sessionId);
	}

	public com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress startImport(long sessionId, long dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptions options, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.startImport(sessionId, dbSessionId, options, fileTransfer);
	}

	public com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress startESRImport(long sessionId, long dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESR options, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.startESRImport(sessionId, dbSessionId, options, fileTransfer);
	}

	public com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress startExpressImport(long sessionId, long dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VExpressImportOptions opts, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.startExpressImport(sessionId, dbSessionId, opts, fileTransfer);
	}

	/**
	 * Takes no session id, matching the three arguments read by the skeleton for this operation.
	 */
	public com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress startARISAlignImport(long dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VARISAlignImportOptions options, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.startARISAlignImport(dbSessionId, options, fileTransfer);
	}

	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
}
