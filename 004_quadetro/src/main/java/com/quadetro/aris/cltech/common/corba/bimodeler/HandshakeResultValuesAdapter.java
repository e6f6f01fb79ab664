package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Exposes a HandshakeResultValues remote reference as HandshakeResultValuesBI.
 * HandshakeResultValuesConvertor builds this adapter and later unwraps the reference again through
 * _getStub.
 */
public class HandshakeResultValuesAdapter extends AAdapter implements HandshakeResultValuesBI {

	/**
	 * Constructor for a new Adapter instance, containing a wrapped
	 * Stub instance, which offers access to regular CORBA-Stub functionality.
	 */
	public HandshakeResultValuesAdapter(HandshakeResultValues remoteAPI) {
		super(remoteAPI);
	}

	/**
	 * Delivers the wrapped Stub instance
	 */
	private HandshakeResultValues _stub() {
		// The cast holds because the constructor accepts only a HandshakeResultValues.
		return (HandshakeResultValues) _getStub();
	}

}
