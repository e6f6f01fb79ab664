/*
 * Servant for the handshake interface that keeps its delegate in the AServant base class and
 * reports the interface name through _getInterface.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class HandshakeResultValuesServant extends AServant
implements HandshakeResultValuesOperations
{
	public HandshakeResultValuesServant(IDelegate delegate)
	{
		super(delegate);
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.bimodeler.HandshakeResultValues";
	}

	private HandshakeResultValuesBI _delegate()
	{
		// Throws ClassCastException if the stored delegate is not a HandshakeResultValuesBI.
		return (HandshakeResultValuesBI)_getDelegate();
	}
}
