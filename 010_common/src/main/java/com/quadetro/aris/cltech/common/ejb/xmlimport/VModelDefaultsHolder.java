package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Title: VModelDefaultsHolder</p>
 *
 * <p>Description: Corresponding ESR for 'VModelDefaultsHolder'.</p>
 *
 */
public class VModelDefaultsHolder implements java.io.Serializable,
						 com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Changing this value breaks deserialization of instances serialized with the old value.
	 */
	static final long serialVersionUID =  4971734223575230085L;

	public VModelDefaults value;

	public VModelDefaultsHolder()
	{
		// Nothing to do here
	}

	public VModelDefaultsHolder( VModelDefaults wrappedValue )
	{
		value = wrappedValue;
	}

}
