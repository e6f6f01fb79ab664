/*
 * Wraps one stub holder for the graphics-provider component in a serializable object, so the
 * reference can be passed as a single value.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a reference to an IGraphicsProviderComp object.
 */
public class IGraphicsProviderCompHolder implements Serializable, ICLObject {

	/**
	 * A fixed serialization id keeps the serialized form compatible. Changing it makes earlier
	 * serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 7378467743724347534L;
	
	public StubHolder value;

	public IGraphicsProviderCompHolder()
	{
	}
	public IGraphicsProviderCompHolder(StubHolder value_)
	{
		value = value_;
	}
}
