/*
 * Passes converter-component calls (opening a converter session, fetching an ARIS component by
 * URL, reading a version number) straight to the target held by the ADelegate base. Results and
 * exceptions come back unchanged. It also reports the interface, provider class and JNDI name for
 * this type. IConvCmpFactory creates it, and IConvCmpProvider stores it by key.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;


import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IConvCmpDelegate extends ADelegate implements IConvCmpBI {

	public IConvCmpDelegate(String strKey, IConvCmpBI oTarget, boolean bIsRemote) {
		super(strKey, oTarget, bIsRemote);
	}
	
	public IConverterSessionBI getConverterSession (String[] args, Locale prefereredLanguage) throws ConvCmpException {
		return _delegate().getConverterSession(args, prefereredLanguage);
	}
	
	
	public IArisComponentBI getArisComponent (String strArisComponentURL) throws ServerException {
		return _delegate().getArisComponent(strArisComponentURL);
	}

	/**
	 * Declares no checked exception, so any failure in the target reaches the caller only as an
	 * unchecked exception.
	 */
	public int getVersionNr () {
		return _delegate().getVersionNr();
	}
	
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI";
	}
	
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpProvider";
	}
	
	public String _getJndiName() {
		return "quadetro.com/aris/convertercomponent.IConvCmpBean";
	}
	
	/**
	 * This is the single cast point for all forwarded calls.
	 */
	private IConvCmpBI _delegate() {
		return (IConvCmpBI) _getDelegate();
	}
	
}
