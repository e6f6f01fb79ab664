package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Title: VImportOptionsESRHolder</p>
 *
 * <p>Description: Corresponding ESR for 'VImportOptionsESRHolder'.</p>
 *
 */
public class VImportOptionsESRHolder implements java.io.Serializable,
						 com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Changing this value breaks deserialization of instances serialized with the old value.
	 */
	static final long serialVersionUID =  -8409270531015095247L;

	public VImportOptionsESR value;

	/**
	 * Leaves value null until it is assigned.
	 */
	public VImportOptionsESRHolder()
	{
		// Nothing to do here
	}

	public VImportOptionsESRHolder( VImportOptionsESR wrappedValue )
	{
		value = wrappedValue;
	}

}
