/*
 * Lets any BPDataTransferFactoryOperations object act as the servant by forwarding
 * createDataTransfer to a replaceable delegate, so the implementation need not extend the POA
 * class.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.PortableServer.POA;

public class  BPDataTransferFactoryPOATie
	extends BPDataTransferFactoryPOA
{
	private BPDataTransferFactoryOperations _ob_delegate_;
	private POA _ob_poa_;

	public BPDataTransferFactoryPOATie (BPDataTransferFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public BPDataTransferFactoryPOATie (BPDataTransferFactoryOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public BPDataTransferFactoryOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(BPDataTransferFactoryOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Returns the POA given at construction, or the superclass default if none was given.
	 */
	public POA _default_POA()
	{
		if ( _ob_poa_ != null )
			return _ob_poa_;
		else
			return super._default_POA();
	}

	public IBPDataTransfer createDataTransfer(String connect, DataTransferType transferType)
		throws CreateExportException
	{
		return _ob_delegate_.createDataTransfer(connect, transferType);
	}

}
