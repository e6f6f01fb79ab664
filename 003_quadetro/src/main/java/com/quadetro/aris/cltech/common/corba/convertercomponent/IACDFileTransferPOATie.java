/*
 * Tie servant for IACDFileTransfer that forwards every operation dispatched by the POA skeleton,
 * unchanged, to a separate IACDFileTransferOperations delegate, so the implementation does not
 * have to extend the POA class.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.PortableServer.POA;

public class IACDFileTransferPOATie extends IACDFileTransferPOA
{

	private IACDFileTransferOperations _ob_delegate_;
	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the superclass's choice.
	 */
	private POA _ob_poa_;
	
	public IACDFileTransferPOATie(IACDFileTransferOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IACDFileTransferPOATie(IACDFileTransferOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IACDFileTransferOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Replaces the delegate, so calls dispatched after this reach the new object.
	 */
	public void _delegate(IACDFileTransferOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public POA _default_POA()
	{
		if(_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	public void PushFileChunk(byte[] FileChunk)
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		_ob_delegate_.PushFileChunk(FileChunk);
	}

	public void transferComplete()
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		_ob_delegate_.transferComplete();
	}

	public void restore()
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		_ob_delegate_.restore();
	}

	public boolean tryToOpen()
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		return _ob_delegate_.tryToOpen();
	}

	public void update(String trdType, int instId)
		throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException
	{
		_ob_delegate_.update(trdType, instId);
	}
}
