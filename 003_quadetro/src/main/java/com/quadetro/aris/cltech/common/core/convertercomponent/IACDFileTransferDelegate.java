/*
 * Forwards each file-transfer call (chunk push, completion, restore, open attempt, progress
 * update) unchanged to the object held by the ADelegate base, returning its result and letting its
 * ConvCmpException pass through. It also reports the interface, provider class and JNDI name that
 * belong to this type. IACDFileTransferFactory builds instances, and IACDFileTransferProvider can
 * hold them by key.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IACDFileTransferDelegate extends ADelegate implements IACDFileTransferBI {
	
	public IACDFileTransferDelegate(String strKey, IACDFileTransferBI oTarget, boolean bIsRemote) {
		super(strKey, oTarget, bIsRemote);
	}
	
	public void PushFileChunk (byte[] chunk) throws ConvCmpException {
		_delegate().PushFileChunk(chunk);
	}
  
	public void transferComplete () throws ConvCmpException {
		_delegate().transferComplete();
	}
  
	public void restore () throws ConvCmpException {
		_delegate().restore();
	}
  
	public boolean tryToOpen () throws ConvCmpException {
		return _delegate().tryToOpen();
	}
	
	public void update (String strMessage, int i) throws ConvCmpException {
		_delegate().update(strMessage, i);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI";
	}
	
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferProvider";
	}
	
	public String _getJndiName() {
		return "quadetro.com/aris/convertercomponent.IACDFileTransferBean";
	}
	
	/**
	 * Every forwarding method reaches the target through this cast, so a held object that does not
	 * implement the interface fails only when a call is made.
	 */
	private IACDFileTransferBI _delegate() {
		return (IACDFileTransferBI) _getDelegate();
	}

}
