/*
 * Tie servant for IXMIImportComp. Each of the three operations forwards unchanged to a replaceable
 * IXMIImportCompOperations delegate, and an optional POA from the constructor serves as the
 * default POA.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class IXMIImportCompPOATie extends IXMIImportCompPOA
{
	/**
	 * Receives every forwarded call. It can be replaced at any time through _delegate(delegate).
	 */
	private IXMIImportCompOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_;
	
	public IXMIImportCompPOATie(IXMIImportCompOperations delegate)
	{
	    _ob_delegate_ = delegate;
	}
	
	public IXMIImportCompPOATie(IXMIImportCompOperations delegate, org.omg.PortableServer.POA poa)
	{
	    _ob_delegate_ = delegate;
	    _ob_poa_ = poa;
	}

	public IXMIImportCompOperations _delegate()
	{
	    return _ob_delegate_;
	}
	
	public void _delegate(IXMIImportCompOperations delegate)
	{
	    _ob_delegate_ = delegate;
	}
	
	/**
	 * Uses the constructor-supplied POA when one was given; otherwise it falls back to the Servant
	 * base default, the ORB's root POA.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
	    if(_ob_poa_ != null)
	    {
	        return _ob_poa_;
	    }
	    else
	    {
	        return super._default_POA();
	    }
	}
	
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(long dbid)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.prepareImport(dbid);
	}
	
	public com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress startImport(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer, long dbid, com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptions importOptions)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		return _ob_delegate_.startImport(fileTransfer, dbid, importOptions);
	}
	
	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
	
}
