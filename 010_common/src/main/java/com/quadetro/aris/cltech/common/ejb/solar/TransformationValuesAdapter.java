/*
 * Wraps a named TransformationValues stub in AAdapter to expose it as TransformationValuesBI;
 * _stub casts the stored stub back.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class TransformationValuesAdapter extends AAdapter implements TransformationValuesBI {

	public TransformationValuesAdapter(String name, TransformationValues stub) {
		super(name, stub);
	}
	private TransformationValues _stub() { return (TransformationValues) _getStub(); } 
}
