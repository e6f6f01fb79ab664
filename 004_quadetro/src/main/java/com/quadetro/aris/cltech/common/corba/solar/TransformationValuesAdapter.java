/*
 * Exposes a TransformationValues stub as a core TransformationValuesBI by passing it to the
 * AAdapter base. _stub() casts the stored stub back to its typed form.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class TransformationValuesAdapter 
	extends com.quadetro.aris.common.cl.framework.corba.AAdapter 
	implements com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI 
{

    public TransformationValuesAdapter(com.quadetro.aris.cltech.common.corba.solar.TransformationValues stub) {
		super(stub);
	}
	
	private com.quadetro.aris.cltech.common.corba.solar.TransformationValues _stub() {
		return (com.quadetro.aris.cltech.common.corba.solar.TransformationValues)_getStub();
	}

}
